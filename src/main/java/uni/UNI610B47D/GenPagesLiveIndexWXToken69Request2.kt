/*
 * Supplies ApiResponseCommon as a runtime type token for JSON deserialization.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesLiveIndexWXToken69Request2 : TypeToken<ApiResponseCommon> {
    constructor() : super()
}
