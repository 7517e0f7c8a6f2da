/*
 * UTSObject record with required templateElement, elementValue and maxLength fields, and an
 * optional numberType that defaults to null.
 */
package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AddTtemType(
    @JsonNotNull
    open var templateElement: String,
    @JsonNotNull
    open var elementValue: String,
    @JsonNotNull
    open var maxLength: Number,
    open var numberType: String? = null
) : UTSObject()
