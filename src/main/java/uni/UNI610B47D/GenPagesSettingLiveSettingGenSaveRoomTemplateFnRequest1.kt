/*
 * Captures ApiResponseCommon as a runtime type token for JSON parsing.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesSettingLiveSettingGenSaveRoomTemplateFnRequest1 : TypeToken<ApiResponseCommon>()
