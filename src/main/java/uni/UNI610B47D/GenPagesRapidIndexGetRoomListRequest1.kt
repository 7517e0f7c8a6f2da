package uni.UNI610B47D

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

// Keeps the generic response type at runtime for JSON parsing
class GenPagesRapidIndexGetRoomListRequest1 : TypeToken<ApiResponse<UTSArray<RoomInfo>>>()
