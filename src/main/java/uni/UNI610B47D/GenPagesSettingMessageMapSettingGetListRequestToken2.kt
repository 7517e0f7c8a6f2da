/*
 * Duplicates the first list token and again captures ApiResponse<Page__6> as the parse target.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesSettingMessageMapSettingGetListRequestToken2 : TypeToken<ApiResponse<Page__6>>()
