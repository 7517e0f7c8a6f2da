/*
 * Fixed value and label pair for the "multiple" mode, held as a JSON object.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSJSONObject

class ModeMultiple: UTSJSONObject {
	var value = "multiple";
	var label = "指定数字";
	
	
	constructor() : super() {
		
	}
	
}
