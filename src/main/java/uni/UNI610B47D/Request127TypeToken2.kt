/*
 * Type token keeping ApiResponse<Res__4> as a full generic type for Gson.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class Request127TypeToken2 : TypeToken<ApiResponse<Res__4>>();
