/*
 * Holds the same captured type as its sibling token, ApiResponse wrapping a RulePageObj.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesSettingLiveSettingGenGetMessageMapListFnRequest2 : TypeToken<ApiResponse<RulePageObj>>()
