/*
 * Request body holding the given session id under session_id.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSJSONObject

class XhsCheckPayload(sessionId: String) : UTSJSONObject() {
    var session_id: String = sessionId
}
