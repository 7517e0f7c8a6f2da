/*
 * Same as Request1: keeps ApiResponse<UTSArray<String>> available at runtime for parsing.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesLiveIndexWXToken135Request2 : TypeToken<ApiResponse<UTSArray<String>>> {
    constructor() : super()
}
