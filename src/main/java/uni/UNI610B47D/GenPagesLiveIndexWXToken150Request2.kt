/*
 * Supplies ApiResponseCommon as a runtime type token for JSON response parsing.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesLiveIndexWXToken150Request2 : TypeToken<ApiResponseCommon> {
    constructor() : super()
}
