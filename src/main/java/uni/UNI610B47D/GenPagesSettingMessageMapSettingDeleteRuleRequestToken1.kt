/*
 * Subclassing TypeToken records ApiResponseCommon as the type to parse a delete-rule response
 * into.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesSettingMessageMapSettingDeleteRuleRequestToken1 : TypeToken<ApiResponseCommon>()
