/*
 * Type token giving Gson the ApiResponseCommon type to parse responses into.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class Request34TypeToken1 : TypeToken<ApiResponseCommon>();
