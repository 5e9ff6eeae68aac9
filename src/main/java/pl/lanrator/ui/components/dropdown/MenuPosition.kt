package pl.lanrator.ui.components.dropdown

import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * How a dropdown menu is placed in the window: each axis gives the menu's offset from the window
 * origin for the anchor bounds, the window size and the menu size.
 */
object MenuPosition {
    fun interface Horizontal {
        fun position(anchorBounds: IntRect, windowSize: IntSize, menuWidth: Int, layoutDirection: LayoutDirection): Int
    }

    fun interface Vertical {
        fun position(anchorBounds: IntRect, windowSize: IntSize, menuHeight: Int): Int
    }
}
