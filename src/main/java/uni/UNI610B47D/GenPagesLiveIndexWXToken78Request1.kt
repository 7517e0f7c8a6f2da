/*
 * Captures ApiResponse<Res> as a runtime generic type for response deserialization.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesLiveIndexWXToken78Request1 : TypeToken<ApiResponse<Res>> {
    constructor() : super()
}
