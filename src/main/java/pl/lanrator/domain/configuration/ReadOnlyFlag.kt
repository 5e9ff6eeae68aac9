/*
 * Read side of a flag: its type, key and observable state, plus checks for branching on the value
 * type.
 */
package pl.lanrator.domain.configuration

import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.flow.StateFlow

interface ReadOnlyFlag<T> : ReadOnlyProperty<Any?,T>, FlagMeta{
    val clazz : Class<T>
    val key :String
    val  state: StateFlow<T>
    fun isEnumFlag() : Boolean = clazz.isEnum
    /**
     * Primitive and boxed classes both match, since clazz may be either form.
     */
    fun isBooleanFlag() : Boolean = clazz== Boolean::class.java || clazz== Boolean::class.javaObjectType
    fun isString() : Boolean = clazz== String::class.java
    fun isInt() : Boolean = clazz== Int::class.java || clazz== Int::class.javaObjectType

    fun isLong() : Boolean = clazz== Long::class.java || clazz== Long::class.javaObjectType
}
