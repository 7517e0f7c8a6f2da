/*
 * Captures ApiResponse of roomTagInfo as a runtime type for JSON parsing.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesSettingLiveSettingGenGetRoomDetailFnRequest1 : TypeToken<ApiResponse<roomTagInfo>>()
