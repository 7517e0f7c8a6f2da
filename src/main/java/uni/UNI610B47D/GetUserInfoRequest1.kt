/*
 * Subclassing TypeToken keeps the generic ApiResponse<Logininfo> type available at runtime for
 * gson parsing.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class GetUserInfoRequest1 : TypeToken<ApiResponse<Logininfo>>()
