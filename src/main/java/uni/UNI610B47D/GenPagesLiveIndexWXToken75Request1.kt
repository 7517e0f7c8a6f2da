/*
 * Captures ApiResponse<MessageDataType>, keeping its generic argument at runtime for parsing.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesLiveIndexWXToken75Request1 : TypeToken<ApiResponse<MessageDataType>> {
    constructor() : super()
}
