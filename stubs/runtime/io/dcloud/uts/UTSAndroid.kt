// Stand-in for the host runtime's Android helpers (io.dcloud.uts.UTSAndroid).
package io.dcloud.uts

import io.dcloud.uts.gson.reflect.TypeToken
import java.lang.reflect.Type

object UTSAndroid {
    inline fun <reified T> getGenericType(): Type = object : TypeToken<T>() {}.type
    inline fun <reified T> getGenericClassName(): String = JSON.rawClass(getGenericType<T>()).name
    /** The runtime's type name of a value: Kotlin number classes by name, else the JavaScript typeof. */
    fun `typeof`(value: Any?): String = when (value) {
        null -> "object"
        is Int -> "Int"
        is Long -> "Long"
        is Number -> "number"
        is String -> "string"
        is Boolean -> "boolean"
        is Function<*> -> "function"
        else -> "object"
    }
    fun getAppContext(): android.content.Context = standin.runtime.Host.context
    /** The app's activity: the one the host started on the Robolectric device. */
    fun getUniActivity(): android.app.Activity? = standin.runtime.Host.activity
    fun getDispatcher(name: String? = null): UTSTaskDispatcher = UTSTaskDispatcher
    /** The stand-in phone's user allows every permission asked for. */
    fun requestSystemPermission(context: android.app.Activity, permissions: UTSArray<String>, success: (Boolean, UTSArray<String>) -> Unit, fail: (Boolean, UTSArray<String>) -> Unit) {
        org.robolectric.Shadows.shadowOf(context.application).grantPermissions(*permissions.toTypedArray())
        success(true, permissions)
    }
    fun onAppActivityDestroy(callback: () -> Unit) { standin.runtime.Host.activityDestroyed.add(callback) }
    fun offAppActivityDestroy(callback: (() -> Unit)?) { standin.runtime.Host.activityDestroyed.remove(callback) }
}

/** Runs a task later on the Android main looper. */
object UTSTaskDispatcher {
    fun async(task: (Any?) -> Unit, param: Any? = null) {
        android.os.Handler(android.os.Looper.getMainLooper()).post { task(param) }
    }
}

/** A function handed in from script code: called with any arguments. */
abstract class UTSCallback {
    abstract fun invoke(vararg args: Any?): Any?
}
