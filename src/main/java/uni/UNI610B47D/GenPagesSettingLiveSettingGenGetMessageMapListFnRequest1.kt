/*
 * Captures ApiResponse of RulePageObj as a runtime type so JSON can be parsed into it.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesSettingLiveSettingGenGetMessageMapListFnRequest1 : TypeToken<ApiResponse<RulePageObj>>()
