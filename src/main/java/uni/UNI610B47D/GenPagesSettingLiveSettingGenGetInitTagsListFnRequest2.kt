/*
 * Holds the same captured type as its sibling token, ApiResponse of a ListItem array.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesSettingLiveSettingGenGetInitTagsListFnRequest2 : TypeToken<ApiResponse<UTSArray<ListItem>>>()
