/*
 * Type token giving getInitSetting the full generic ApiResponse<Res__5> type for decoding.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

internal class LoadSettingResponseType : TypeToken<ApiResponse<Res__5>>()
