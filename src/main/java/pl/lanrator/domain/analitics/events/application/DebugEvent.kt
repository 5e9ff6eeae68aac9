/*
 * Builds a debug analytics event that carries a type name, a display color taken from its Type, a
 * message and a serialized data payload. Callers pass either ready-made text or any object, which
 * is turned into JSON.
 */
package pl.lanrator.domain.analitics.events.application

import androidx.compose.ui.graphics.Color
import com.google.gson.Gson
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.ui.theme.DebugDarkRed as debugDarkRed
import pl.lanrator.ui.theme.DebugGreen as debugGreen
import pl.lanrator.ui.theme.DebugLightBlue as debugLightBlue
import pl.lanrator.ui.theme.DebugOrange as debugOrange
import pl.lanrator.ui.theme.DebugPurple as debugPurple
import pl.lanrator.ui.theme.DebugRed as debugRed

/**
 * Only the secondary constructors can build an instance, so the name and color always come from
 * the same Type entry.
 */
data class DebugEvent private constructor(
    private val type: String,
    private val color: Color,
    override val message: String,
    private val data: String
) : AnaliticsEvent() {

    constructor(
        type: Type,
        message: String,
        data: String
    ) : this(type.name, type.color, message, data)

    constructor(
        type: Type,
        message: String,
        data: Any? = null
    ) : this(
        type.name, type.color, message, kotlin.runCatching { Gson().toJson(data) }.getOrNull() ?: "Failed to parse"
    )

    /**
     * Types of debug messages
     * @param color - color of the message
     */
    enum class Type(val color: Color) {
        Firebase(debugLightBlue),
        Timber(debugGreen),
        Database(debugRed),
        Navigation(debugPurple),
        Scanner(debugOrange),
        DeepLink(debugDarkRed)
    }

    /**
     * Only the message is returned, so type, color and data never appear in the string form.
     */
    override fun toString() = message
}
