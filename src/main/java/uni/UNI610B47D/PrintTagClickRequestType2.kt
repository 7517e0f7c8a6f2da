package uni.UNI610B47D

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

/**
 * 用于泛型类型 ApiResponse<UTSArray<String>> 的 TypeToken
 */
class PrintTagClickRequestType2 : TypeToken<ApiResponse<UTSArray<String>>>()
