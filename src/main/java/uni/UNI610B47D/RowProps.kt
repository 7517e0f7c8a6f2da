/*
 * Declares five mutable properties that every RowProps implementation must provide, two of them
 * typed Any.
 */
package uni.UNI610B47D

interface RowProps {
	var wrap: Boolean;
	var gap: Any;
	var align: String ;
	var justify: String ;
	var lStyle: Any;
}
