/*
 * Same as Request1: a runtime type token for ApiResponse<MessageDataType> responses.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesLiveIndexWXToken75Request2 : TypeToken<ApiResponse<MessageDataType>> {
    constructor() : super()
}
