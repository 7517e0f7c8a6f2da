package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One kind of comment template element the editor offers: `name` is the stored templateElement
 * (TEXT, NUMBER or SYMBOL), `desc` its label.
 */
open class MessateItem(
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var desc: String
) : UTSObject()
