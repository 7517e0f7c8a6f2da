/*
 * Platform option object carrying a numeric value and display label.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSJSONObject

/**
 * 抖音平台
 */
internal class DouyinPlatform : UTSJSONObject() {
    var value: Number = 0;
    var label: String = "\u6296\u97f3";
}
