/*
 * Pairs a totalPage number with a list of RulePage items; the only constructor sets both lateinit
 * properties.
 */
package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class RulePageObj : UTSObject {
    @JsonNotNull
    open lateinit var totalPage: Number
    @JsonNotNull
    open lateinit var list: UTSArray<RulePage>
    constructor(totalPage: Number, list: UTSArray<RulePage>) : super() {
        this.totalPage = totalPage
        this.list = list
    }
}
