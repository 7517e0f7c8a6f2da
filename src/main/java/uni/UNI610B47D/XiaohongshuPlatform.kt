/*
 * Platform option object carrying a numeric value and display label.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSJSONObject

/**
 * 小红书平台
 */
internal class XiaohongshuPlatform : UTSJSONObject() {
    var value: Number = 2;
    var label: String = "\u5c0f\u7ea2\u4e66";
}
