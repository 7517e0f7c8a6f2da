/*
 * Captures the same ApiResponse<Logininfo> generic type as GetUserInfoRequest1, through its own
 * TypeToken subclass.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class GetUserInfoRequest2 : TypeToken<ApiResponse<Logininfo>>()
