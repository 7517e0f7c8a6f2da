/*
 * A Gson type token that keeps ApiResponse of a UTSArray of toolItem at runtime for
 * deserialization.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class GenComponentsTagTemplateTagTemplateGetToolListRequest1 : TypeToken<ApiResponse<UTSArray<toolItem>>>()
