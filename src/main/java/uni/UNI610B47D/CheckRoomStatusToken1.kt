/*
 * Captures ApiResponse<Number> as a runtime type for generic JSON deserialization.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

internal class CheckRoomStatusToken1: TypeToken<ApiResponse<Number>>()
