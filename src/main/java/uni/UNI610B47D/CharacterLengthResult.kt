/*
 * Pairs a numeric length with a string of characters as one result object.
 */
package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CharacterLengthResult (@JsonNotNull var length: Number, @JsonNotNull var characters: String): UTSObject()
