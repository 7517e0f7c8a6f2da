/*
 * Builds JSON request headers with a bearer token read once from a reactive reference.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class PriceHeaders : UTSJSONObject {
	var Content_Type: String = "application/json"
	var Authorization: String
	constructor(token: Ref<String>) : super() {
		this.Authorization = "Bearer " + token.value;
	}
}
