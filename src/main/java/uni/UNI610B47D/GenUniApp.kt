/*
 * Exposes the running app's root component as GenApp, and holds one GenGlobalData instance for
 * app-wide shared values.
 */
package uni.UNI610B47D

import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.framework.appVm

open class GenUniApp : UniAppImpl() {
    open val vm: GenApp
        get() {
            return (appVm as GenApp)
        }
    /**
     * Same cast as vm, repeated on every read, so it throws if appVm is not a GenApp.
     */
    open val `$vm`: GenApp
        get() {
            return (appVm as GenApp)
        }
    open var globalData: GenGlobalData = GenGlobalData()
}
