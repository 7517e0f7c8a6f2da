/*
 * Platform option object carrying a numeric value and display label.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSJSONObject

/**
 * 视频号平台
 */
internal class ChannelPlatform : UTSJSONObject() {
    var value: Number = 3;
    var label: String = "\u89c6\u9891\u53f7";
}
