/*
 * Extends UTSJSONObject with a Content_Type property that starts as "application/json" and can be
 * reassigned.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSJSONObject

class GenPagesLoginLoginGenLoginWithPwdFnJsonObject : UTSJSONObject {
    constructor() : super()
    var Content_Type: String = "application/json"
}
