// Stand-in for the host runtime's TypeToken (io.dcloud.uts.gson.reflect): captures a generic type in a subclass.
package io.dcloud.uts.gson.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class TypeToken<T> protected constructor() {
    @get:JvmName("typeValue")
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    @get:JvmName("rawTypeValue")
    val rawType: Class<in T>
        @Suppress("UNCHECKED_CAST")
        get() = io.dcloud.uts.JSON.rawClass(type) as Class<in T>
    fun getType(): Type = type
    fun getRawType(): Class<in T> = rawType
}
