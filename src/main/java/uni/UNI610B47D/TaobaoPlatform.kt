/*
 * Platform option object carrying a numeric value and display label.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSJSONObject

/**
 * 淘宝平台
 */
internal class TaobaoPlatform : UTSJSONObject() {
    var value: Number = 1;
    var label: String = "\u6dd8\u5b9d";
}
