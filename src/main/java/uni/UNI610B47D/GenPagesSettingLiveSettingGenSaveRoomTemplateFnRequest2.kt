/*
 * Holds the same captured type as its sibling token, ApiResponseCommon.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesSettingLiveSettingGenSaveRoomTemplateFnRequest2 : TypeToken<ApiResponseCommon>()
