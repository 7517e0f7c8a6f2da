/*
 * Holds optional format and gradientType strings, both null unless set.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSObject

open class LColorOptions(
    open var format: String? = null,
    open var gradientType: String? = null
) : UTSObject()
