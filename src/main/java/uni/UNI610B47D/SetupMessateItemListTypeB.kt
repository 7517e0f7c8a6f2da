/*
 * Gson type token for the same message-item list-response type as the A variant.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class SetupMessateItemListTypeB: TypeToken<ApiResponse<UTSArray<MessateItem>>> {
	
	constructor() : super() {
		
	}
	
}
