/*
 * Callback type that reports a print job's id, a success flag and a message.
 */
package uni.UNI610B47D

internal typealias OnPrintResultFunction = (jobId: Number, success: Boolean, message: String) -> Unit
