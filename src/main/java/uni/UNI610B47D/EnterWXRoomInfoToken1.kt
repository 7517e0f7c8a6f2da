/*
 * Captures wxResponse__1<WXRoomInfo> as a runtime type for generic JSON deserialization.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

internal class EnterWXRoomInfoToken1: TypeToken<wxResponse__1<WXRoomInfo>>()
