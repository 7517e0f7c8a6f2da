/*
 * Props for a scroll component: an indicator switch plus optional bar and track colours and sizes.
 */
package uni.UNI610B47D

interface ScrollXProps {
    var indicator: Boolean
    var barColor: String?
    var barWidth: String?
    var trackColor: String?
    var trackWidth: String?
    var trackHeight: String?
}
