package uni.UNI610B47D

/** A platform's name by its liveType code ("0" 抖音, "1" 淘宝, "2" 小红书, "3" 视频号); "" for another. */
fun testLiveType(code: String?): String {
    return when (code) {
        "0" -> "抖音"
        "1" -> "淘宝"
        "2" -> "小红书"
        "3" -> "视频号"
        else -> ""
    }
}
