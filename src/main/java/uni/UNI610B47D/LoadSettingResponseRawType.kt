/*
 * Type token whose raw class name getInitSetting passes to the network listener.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

internal class LoadSettingResponseRawType : TypeToken<ApiResponse<Res__5>>()
