package uni.UNI610B47D

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Type token that captures ApiResponse<UTSArray<String>>; the print-tag request reads its full
 * generic type.
 */
class PrintTagResponseType1 : TypeToken<ApiResponse<UTSArray<String>>>()
