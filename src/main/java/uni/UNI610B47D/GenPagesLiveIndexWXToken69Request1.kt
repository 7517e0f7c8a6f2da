/*
 * Captures ApiResponseCommon as a runtime type so responses can be deserialized.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesLiveIndexWXToken69Request1 : TypeToken<ApiResponseCommon> {
    constructor() : super()
}
