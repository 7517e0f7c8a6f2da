/*
 * Fixed value and label pair for the "range" mode, held as a JSON object.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSJSONObject

class ModeRange: UTSJSONObject {
	var value = "range";
	var label = "指定范围";
	
	
	constructor() : super() {
		
	}
	
}
