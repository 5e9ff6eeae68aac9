/*
 * Maps a free-form alignment string to one of three alignment objects, falling back to Left when
 * nothing matches.
 */
package pl.lanrator.ui.screens.tradingActions.html

sealed class ContentAdjustment {
    data object Left : ContentAdjustment()

    data object Center : ContentAdjustment()

    data object Right : ContentAdjustment()

    companion object {
        /**
         * Tests are case-insensitive substring checks in the order center, right, left, so "left
         * right" yields Right and an empty string yields Left.
         */
        fun parse(value: String): ContentAdjustment {
            return if (value.lowercase().contains("center")) {
                Center
            } else if (value.lowercase().contains("right")) {
                Right
            } else if (value.lowercase().contains("left")) {
                Left
            } else {
                Left
            }
        }
    }
}
