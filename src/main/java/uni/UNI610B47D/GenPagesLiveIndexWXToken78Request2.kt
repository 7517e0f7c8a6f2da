/*
 * Supplies ApiResponse<Res> as a runtime type token for JSON parsing.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesLiveIndexWXToken78Request2 : TypeToken<ApiResponse<Res>> {
    constructor() : super()
}
