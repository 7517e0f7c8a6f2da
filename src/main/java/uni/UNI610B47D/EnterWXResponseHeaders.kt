/*
 * JSON request headers whose bearer token is liveId appended to "Bearer " unchanged.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSJSONObject

internal class EnterWXResponseHeaders internal constructor(liveId: String): UTSJSONObject() {
    var Content_Type: String = "application/json";
    var Authorization: String = "Bearer ".plus(liveId);
}
