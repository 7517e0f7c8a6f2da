// Stand-in for the host runtime's TypeToken (io.dcloud.uts.gson.reflect): captures a generic type in a subclass.
package io.dcloud.uts.gson.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class TypeToken<T> protected constructor() {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
