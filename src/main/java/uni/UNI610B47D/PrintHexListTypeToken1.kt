/*
 * Subclassing TypeToken keeps the full generic type ApiResponse of UTSArray of String available at
 * runtime for gson.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class PrintHexListTypeToken1 : TypeToken<ApiResponse<UTSArray<String>>>() {
}
