/*
 * Gson type token for the same list-response type as the A variant.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class SetupAddTtemTypeListTypeB: TypeToken<ApiResponse<UTSArray<AddTtemType>>> {
	
	constructor() : super() {
		
	}
	
}
