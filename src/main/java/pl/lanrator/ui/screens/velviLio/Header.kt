/*
 * Holds one header string as an immutable value compared by content.
 */
package pl.lanrator.ui.screens.velviLio

data class Header(val header: String)
