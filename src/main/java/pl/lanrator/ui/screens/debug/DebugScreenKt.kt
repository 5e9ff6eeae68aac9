/*
 * Turns a dotted, camel-case debug name into spaced text with a capital first letter.
 */
@file:JvmName("DebugScreenKt")

package pl.lanrator.ui.screens.debug

import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale

/**
 * Example: "user.lastName" becomes "user lastName", then "user last Name", then "User last Name".
 */
fun String.debugNameToUserReadable(): String {
    return replace(".", " ")
        .replace("([a-z])([A-Z])".toRegex()) {
            "${it.groups[1]?.value} ${it.groups[2]?.value}"
        }
        .capitalize(Locale.current)
}
