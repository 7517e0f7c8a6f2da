/*
 * Three fixed string tags, each held as a field of a JSON object.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSJSONObject

class MessageDetailObjType: UTSJSONObject {
	var NUMBER = "number";
	var TEXT = "custom";
	var SYMBOL = "other";
	
	
	constructor() : super() {
		
	}
	
}
