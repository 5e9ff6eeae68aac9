/*
 * Defines two enum constants naming the top and bottom app bars.
 */
package pl.lanrator.ui.base

enum class AppBarKey {
    TOP_BAR,
    BOTTOM_BAR
}
