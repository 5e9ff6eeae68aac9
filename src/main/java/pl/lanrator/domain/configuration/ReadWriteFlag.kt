/*
 * Adds writing to flags; property delegation and the deprecated setter both go through the
 * abstract value, so subclasses define storage once.
 */
package pl.lanrator.domain.configuration

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class ReadWriteFlag<T>: ReadOnlyFlag<T>, ReadWriteProperty<Any?,T> {
    abstract var value: T
    /**
     * Reads state directly rather than value.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T  = state.value
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
    @Deprecated("")
    fun setValue(value: T,ignored : Boolean = true) {
        this.value = value
    }

    override val meta : Map<String, Any> = HashMap()
}
