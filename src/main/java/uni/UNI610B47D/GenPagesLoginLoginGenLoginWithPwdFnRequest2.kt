package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

// Captures the generic response type of the password login request.
class GenPagesLoginLoginGenLoginWithPwdFnRequest2 : TypeToken<ApiResponse<LoginResponse>>() {
}
