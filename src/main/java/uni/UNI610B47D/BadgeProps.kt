/*
 * Contract of nine mutable badge properties; content and the offset entries are typed Any, and the
 * rest are strings, booleans or a Number.
 */
package uni.UNI610B47D

import io.dcloud.uts.UTSArray

open interface BadgeProps {
    open var content: Any
    
    open var color: String
    
    open var dot: Boolean
    
    open var offset: UTSArray<Any>
    
    open var position: String
    
    open var showZero: Boolean
    
    open var shape: String
    
    open var size: String
    
    open var max: Number
}
