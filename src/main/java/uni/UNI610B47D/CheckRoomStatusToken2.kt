/*
 * Same captured type, ApiResponse<Number>, kept as a separate token class.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

internal class CheckRoomStatusToken2: TypeToken<ApiResponse<Number>>()
