/*
 * Converts between text and a reflected parameter's type, so a debug screen can show values and
 * parse what a user types. mapFrom renders a value as pretty-printed JSON, and mapTo parses text
 * according to the parameter's type, giving null when parsing fails.
 */
package pl.lanrator.ui.screens.debug

import com.google.gson.Gson
import java.lang.reflect.Parameter

data class DebugParam(
    private val parameter: Parameter,
    val name: String = parameter.name,
    val type: Class<*> = parameter.type,
    private val gson: Gson,
) {
    val display: String get() = name + ": " + type.simpleName

    fun mapFrom(value: Any?): String {
        return value?.let { gson.newBuilder().setPrettyPrinting().serializeNulls().create().toJson(value) } ?: "null"
    }

    fun mapTo(text: String): Any? {
        return kotlin.runCatching {
            // The text null always gives null. For Boolean, only the five listed spellings give
            // true, so yes gives false. Numbers that cannot be parsed give null.
            when {
                (text == "null") -> null
                (type == Boolean::class.javaObjectType || type == Boolean::class.javaPrimitiveType) -> listOf("1", "true", "True", "On", "TRUE").contains(text)
                (type == Short::class.javaObjectType || type == Short::class.javaPrimitiveType) -> text.toShortOrNull()
                (type == Int::class.javaObjectType || type == Int::class.javaPrimitiveType) -> text.toIntOrNull()
                (type == Long::class.javaObjectType || type == Long::class.javaPrimitiveType) -> text.toLongOrNull()
                (type == Float::class.javaObjectType || type == Float::class.javaPrimitiveType) -> text.toFloatOrNull()
                (type == Double::class.javaObjectType || type == Double::class.javaPrimitiveType) -> text.toDoubleOrNull()
                type == String::class.java -> text
                // An unknown constant name makes first throw, and runCatching turns that into
                // null.
                type.isEnum -> type.enumConstants.first { (it as Enum<*>).name == text }
                else -> gson.fromJson(text, type)
            }
        }.getOrNull()
    }
}
