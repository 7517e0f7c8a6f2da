/*
 * Another type token for ApiResponseCommon, keeping the full type at runtime.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class CancelFunRequest2 : TypeToken<ApiResponseCommon>()
