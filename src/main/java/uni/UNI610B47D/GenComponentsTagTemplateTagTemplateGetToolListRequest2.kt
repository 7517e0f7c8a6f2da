/*
 * A Gson type token that keeps the nested generic ApiResponse of a UTSArray of toolItem at
 * runtime.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class GenComponentsTagTemplateTagTemplateGetToolListRequest2 : TypeToken<ApiResponse<UTSArray<toolItem>>>()
