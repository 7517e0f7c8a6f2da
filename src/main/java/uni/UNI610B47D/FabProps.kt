/*
 * Declares a set of props: implementers must provide gap and icon, while axis, bgColor, magnetic,
 * offset and size default to reading null and ignoring writes.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSArray

interface FabProps {
    var axis: String?
        get() {
            return null
        }
        set(value) {}
    var bgColor: String?
        get() {
            return null
        }
        set(value) {}
    var gap: Any
    var icon: String
    var magnetic: String?
        get() {
            return null
        }
        set(value) {}
    var offset: UTSArray<Number>?
        get() {
            return null
        }
        set(value) {}
    var size: Any?
        get() {
            return null
        }
        set(value) {}
}
