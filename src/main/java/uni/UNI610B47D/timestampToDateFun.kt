package uni.UNI610B47D

import io.dcloud.uts.Date
import io.dcloud.uts.padStart
import io.dcloud.uts.toString

/**
 * A time in ms as local "yyyy-MM-dd HH:mm:ss"; without seconds "yyyy-MM-dd HH:mm", and without the date
 * only the time of day.
 */
fun timestampToDateFun(timestamp: Number, withSeconds: Boolean = true, withDate: Boolean = true): String {
    val d = Date(timestamp)
    fun two(n: Number): String = n.toString(10).padStart(2, "0")
    val date = d.getFullYear().toString(10) + "-" + two(d.getMonth().toInt() + 1) + "-" + two(d.getDate())
    var time = two(d.getHours()) + ":" + two(d.getMinutes())
    if (withSeconds) {
        time += ":" + two(d.getSeconds())
    }
    return if (withDate) date + " " + time else time
}
