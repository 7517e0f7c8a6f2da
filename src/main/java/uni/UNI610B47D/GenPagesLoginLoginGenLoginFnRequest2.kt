package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

// Captures the generic response type of the code login request.
class GenPagesLoginLoginGenLoginFnRequest2 : TypeToken<ApiResponse<LoginResponse>>() {
}
