package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * A second token with the same ApiResponseCommon target type as the first save-rule token.
 */
class GenPagesSettingMessageMapSettingSaveRuleRequestToken2 : TypeToken<ApiResponseCommon>()
