/*
 * Gson type token for the same common response type as the A variant.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class SetupApiResponseCommonTypeB: TypeToken<ApiResponseCommon> {
	
	constructor() : super() {
		
	}
	
}
