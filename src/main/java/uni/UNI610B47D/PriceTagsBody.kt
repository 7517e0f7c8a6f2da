/*
 * Builds a JSON request body from an id reference and a list of tags.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class PriceTagsBody : UTSJSONObject {
	var id: String?
	var priceTags: String
	constructor(id: Ref<String>, priceTags: UTSArray<String>) : super() {
		this.id = id.value;
		// For example, tags ["a","b"] become "a,b".
		this.priceTags = priceTags.join(",");
	}
	
}
