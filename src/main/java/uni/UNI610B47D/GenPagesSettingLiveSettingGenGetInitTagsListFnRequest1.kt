/*
 * Keeps ApiResponse of a ListItem array as a full runtime type for JSON parsing.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesSettingLiveSettingGenGetInitTagsListFnRequest1 : TypeToken<ApiResponse<UTSArray<ListItem>>>()
