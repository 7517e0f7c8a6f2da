package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

/* 保留泛型类型供 Gson 解析 */
class CommonResponseToken3 : TypeToken<ApiResponseCommon>()
