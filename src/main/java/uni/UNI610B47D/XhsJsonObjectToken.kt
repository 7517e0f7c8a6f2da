/*
 * Type token for deserializing a response as a plain UTSJSONObject.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class XhsJsonObjectToken : TypeToken<UTSJSONObject>() {
}
