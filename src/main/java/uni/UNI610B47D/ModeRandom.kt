/*
 * Fixed value and label pair for the "random" mode, held as a JSON object.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSJSONObject

class ModeRandom: UTSJSONObject {
	var value = "random";
	var label = "任意数字";
	
	
	constructor() : super() {
		
	}
	
}
