/*
 * Holds the same captured type as its sibling token, ApiResponse of Page.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesSettingLiveSettingGenGetTagListFnRequest2 : TypeToken<ApiResponse<Page>>()
