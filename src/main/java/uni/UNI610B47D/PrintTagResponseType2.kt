package uni.UNI610B47D

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

/**
 * The same type token again; the print-tag request reads only its raw type name.
 */
class PrintTagResponseType2 : TypeToken<ApiResponse<UTSArray<String>>>()
