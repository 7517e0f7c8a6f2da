/*
 * Same captured type, wxResponse__1<WXRoomInfo>, kept as a separate token class.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

internal class EnterWXRoomInfoToken2: TypeToken<wxResponse__1<WXRoomInfo>>()
