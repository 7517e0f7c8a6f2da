/*
 * A Gson type token that captures ApiResponseCommon, so a response can be deserialized into that
 * type.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class GenComponentsTagTemplateTagTemplateSaveTemplateRequest2 : TypeToken<ApiResponseCommon>()
