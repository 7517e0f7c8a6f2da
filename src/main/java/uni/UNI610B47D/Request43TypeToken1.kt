/*
 * Type token keeping ApiResponse<MessageDataType__3> as a full generic type for Gson.
 */
package uni.UNI610B47D

import io.dcloud.uts.gson.reflect.TypeToken

class Request43TypeToken1 : TypeToken<ApiResponse<MessageDataType__3>>();
