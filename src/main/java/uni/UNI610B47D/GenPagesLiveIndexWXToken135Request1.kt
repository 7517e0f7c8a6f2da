/*
 * Captures ApiResponse<UTSArray<String>> as a runtime generic type for JSON deserialization.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesLiveIndexWXToken135Request1 : TypeToken<ApiResponse<UTSArray<String>>> {
    constructor() : super()
}
