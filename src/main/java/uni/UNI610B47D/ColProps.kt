/*
 * Declares the properties a grid column reads, with span, offset and style loosely typed as Any.
 */
package uni.UNI610B47D

interface ColProps {
    var span: Any
    var offset: Any
    var aspectRatio: Number
    var order: Number
    var lStyle: Any
}
