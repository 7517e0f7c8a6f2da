/*
 * Pairs a status string with a message; both are marked non-null.
 */
package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PollResult(
    @JsonNotNull
    var status: String,
    @JsonNotNull
    var message: String
) : UTSObject()
