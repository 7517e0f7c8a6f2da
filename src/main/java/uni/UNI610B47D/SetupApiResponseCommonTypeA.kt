/*
 * Gson type token that keeps the common response type available at runtime.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class SetupApiResponseCommonTypeA: TypeToken<ApiResponseCommon> {
	
	constructor() : super() {
		
	}
	
}
