package uts.sdk.modules.xlUtsBluetooth

/**
 * Thrown after a failure has already gone to the fail and complete callbacks, so that the API
 * stops without reporting it a second time.
 */
open class IgnorableError : Exception(MSG) {
	companion object {
		val MSG: String = "failure already reported"
	}
}
