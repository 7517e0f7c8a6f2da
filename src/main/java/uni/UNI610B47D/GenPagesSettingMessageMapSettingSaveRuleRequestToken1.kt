package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Records ApiResponseCommon as the target type for parsing a save-rule response.
 */
class GenPagesSettingMessageMapSettingSaveRuleRequestToken1 : TypeToken<ApiResponseCommon>()
