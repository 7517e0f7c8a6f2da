/*
 * Captures the same ApiResponse of UTSArray of String type as PrintHexListTypeToken1, read at
 * runtime through the anonymous-subclass pattern.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class PrintHexListTypeToken2 : TypeToken<ApiResponse<UTSArray<String>>>() {
}
