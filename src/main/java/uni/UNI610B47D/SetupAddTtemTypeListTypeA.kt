/*
 * Gson type token that keeps the full generic list-response type available at runtime.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class SetupAddTtemTypeListTypeA: TypeToken<ApiResponse<UTSArray<AddTtemType>>> {
	
	constructor() : super() {
		
	}
	
}
