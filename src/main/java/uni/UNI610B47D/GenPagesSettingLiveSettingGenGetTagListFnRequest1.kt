/*
 * Captures ApiResponse of Page as a runtime type for JSON parsing.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesSettingLiveSettingGenGetTagListFnRequest1 : TypeToken<ApiResponse<Page>>()
