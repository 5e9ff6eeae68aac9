/*
 * Holds flags, both on by default, for nested scrolling of a scaffold's top and bottom bars.
 */
package pl.lanrator.ui.components

data class HurtScaffoldOpptions(
    val topBarNestedScrollEnabled: Boolean = true,
    val bottomBarNestedScrollEnabled: Boolean = true,
)
