/*
 * A JSON object whose six String fields start with fixed default values; each field is a var and
 * can be reassigned after construction.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSJSONObject

class GenComponentsTagTemplateTagTemplateData (
) : UTSJSONObject() {
    var UNIQUE_NUMBER: String = "9"
    var DANMU_NICKNAME: String = "测试昵称"
    var DANMU_CONTENT: String = "1"
    var INDEX: String = "0001"
    var SHELF_NUMBER: String = "1"
    var USER_INDEX: String = "1"
}
