/*
 * Subclassing TypeToken keeps the ApiResponseCommon type available at runtime for parsing.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesLiveIndexWXToken150Request1 : TypeToken<ApiResponseCommon> {
    constructor() : super()
}
