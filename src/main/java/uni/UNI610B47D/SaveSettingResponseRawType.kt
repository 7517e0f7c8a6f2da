/*
 * Type token whose raw class name saveFun passes to the network listener.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

internal class SaveSettingResponseRawType : TypeToken<ApiResponseCommon>()
