/*
 * Header object pairing a JSON content type with a bearer token.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class AddMessageItemHeaders: UTSJSONObject {
	var Content_Type = "application/json";
	var Authorization: String;
	
	
	/**
	 * The ref is read only once, so later token changes never reach this object.
	 */
	constructor(token: Ref<String>) : super() {
		this.Authorization = "Bearer " + token.value;
	}
	
}
