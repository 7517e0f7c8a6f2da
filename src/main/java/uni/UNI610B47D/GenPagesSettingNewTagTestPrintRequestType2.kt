/*
 * Gson type token capturing an ApiResponse of a string array for deserialization.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesSettingNewTagTestPrintRequestType2 : TypeToken<ApiResponse<UTSArray<String>>>() {
}
