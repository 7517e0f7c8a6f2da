/*
 * Gson type token for deserializing an ApiResponse wrapping a string array.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesSettingNewTagTestPrintRequestType1 : TypeToken<ApiResponse<UTSArray<String>>>() {
}
