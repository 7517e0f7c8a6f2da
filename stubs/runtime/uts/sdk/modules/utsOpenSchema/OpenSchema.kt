// Stand-in for the outside module that opens a link in the phone's browser: the host records the link and shows it.
package uts.sdk.modules.utsOpenSchema

fun openSchema(url: String) { standin.runtime.Host.opened.add(url) }
