/*
 * A Gson type token that keeps the generic type ApiResponse of templateTag at runtime for
 * deserialization.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class GenComponentsTagTemplateTagTemplateGetDetailRequest1 : TypeToken<ApiResponse<templateTag>>()
