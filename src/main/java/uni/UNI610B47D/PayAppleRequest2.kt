/*
 * Another type token for ApiResponse of AppleOrderInfo, keeping the full type.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class PayAppleRequest2 : TypeToken<ApiResponse<AppleOrderInfo>>()
