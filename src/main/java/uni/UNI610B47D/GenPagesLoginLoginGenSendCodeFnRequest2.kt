package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

// Captures the response type of the send-code request.
class GenPagesLoginLoginGenSendCodeFnRequest2 : TypeToken<ApiResponseCommon>() {
}
