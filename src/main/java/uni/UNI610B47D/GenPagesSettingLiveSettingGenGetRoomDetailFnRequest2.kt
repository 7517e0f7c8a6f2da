/*
 * Holds the same captured type as its sibling token, ApiResponse of roomTagInfo.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesSettingLiveSettingGenGetRoomDetailFnRequest2 : TypeToken<ApiResponse<roomTagInfo>>()
