/*
 * Request body pairing an id with a template list turned into one JSON string.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class AddMessageItemTemplateBody: UTSJSONObject {
	var id: String;
	/**
	 * 模板
	 */
	var danmuTemplateElement: String;
	
	/**
	 * Both the ref and the array are read once here, and the array is stored as text rather than
	 * as a nested JSON array.
	 */
	constructor(id: Ref<String>, template: UTSArray<AddTtemType>) : super() {
		this.id = id.value
		this.danmuTemplateElement = JSON.stringify(template);
	}
	
}
