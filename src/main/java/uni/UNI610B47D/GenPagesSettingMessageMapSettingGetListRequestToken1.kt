/*
 * Subclassing keeps the generic argument of ApiResponse<Page__6> available at runtime for parsing.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesSettingMessageMapSettingGetListRequestToken1 : TypeToken<ApiResponse<Page__6>>()
