/*
 * A Gson type token that keeps the generic type ApiResponse of templateTag available at runtime.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class GenComponentsTagTemplateTagTemplateGetDetailRequest2 : TypeToken<ApiResponse<templateTag>>()
