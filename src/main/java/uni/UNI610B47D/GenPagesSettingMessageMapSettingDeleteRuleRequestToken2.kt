/*
 * A second token with the same ApiResponseCommon target type as the first delete-rule token.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesSettingMessageMapSettingDeleteRuleRequestToken2 : TypeToken<ApiResponseCommon>()
