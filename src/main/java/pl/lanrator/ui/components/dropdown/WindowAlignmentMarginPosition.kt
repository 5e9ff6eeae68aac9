/*
 * Computes a menu's offset along one axis from the window size alone, without using the anchor
 * bounds. Each class aligns the menu in the window and clamps the offset so the menu stays margin
 * pixels inside both edges. A menu that cannot fit between the margins is centred instead.
 * Equality on alignment and margin makes instances built from the same arguments compare equal.
 */
package pl.lanrator.ui.components.dropdown

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

// Places the menu by an alignment inside the window, keeping it the given margin away from the window's edges
object WindowAlignmentMarginPosition {

    class Horizontal(
        private val alignment: Alignment.Horizontal,
        private val margin: Int
    ) : MenuPosition.Horizontal {
        /**
         * Returns the menu's left offset, which depends only on the window width, the menu width
         * and the layout direction.
         */
        override fun position(
            anchorBounds: IntRect,
            windowSize: IntSize,
            menuWidth: Int,
            layoutDirection: LayoutDirection
        ): Int {
            // This is the room between the two margins, for example 400 - 2 × 16 = 368.
            val maxWidth = windowSize.width - (margin * 2)
            // For example, a window of 400, a margin of 16 and a menu of 100 with End alignment in
            // left-to-right layout gives 300, which is clamped to 400 - 16 - 100 = 284.
            return when {
                // This branch comes first so coerceIn never gets a lower bound above its upper
                // one: a 380 wide menu would give the range 16..4. It is centred at (400 - 380) /
                // 2 = 10 instead.
                menuWidth >= maxWidth -> Alignment.CenterHorizontally
                    .align(menuWidth, windowSize.width, layoutDirection)

                else -> alignment
                    .align(menuWidth, windowSize.width, layoutDirection)
                    .coerceIn(
                        margin,
                        windowSize.width - margin - menuWidth
                    )
            }
        }

        /**
         * Compares alignment and margin, so two instances made from the same arguments are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Horizontal) return false

            if (alignment != other.alignment) return false
            if (margin != other.margin) return false

            return true
        }

        /**
         * Combines the same two fields that equals compares, keeping it consistent with equals.
         */
        override fun hashCode(): Int {
            var result = alignment.hashCode()
            result = 31 * result + margin.hashCode()
            return result
        }

        override fun toString(): String {
            return "Horizontal(alignment=$alignment, margin=$margin)"
        }

    }

    class Vertical(
        private val alignment: Alignment.Vertical,
        private val margin: Int
    ) : MenuPosition.Vertical {
        override fun position(anchorBounds: IntRect, windowSize: IntSize, menuHeight: Int): Int {
            // Follows the same margin rule as Horizontal, using heights; vertical alignment takes
            // no layout direction.
            val maxHeight = windowSize.height - (margin * 2)
            return when {
                // A menu at least as tall as the room between the margins is centred, which gives
                // a negative top offset when it is taller than the window.
                menuHeight >= maxHeight -> {
                    Alignment.CenterVertically.align(menuHeight, windowSize.height)
                }

                else -> alignment
                    .align(menuHeight, windowSize.height)
                    .coerceIn(
                        margin,
                        windowSize.height - margin - menuHeight
                    )
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Vertical) return false

            if (alignment != other.alignment) return false
            if (margin != other.margin) return false

            return true
        }

        override fun hashCode(): Int {
            var result = alignment.hashCode()
            result = 31 * result + margin.hashCode()
            return result
        }

        override fun toString(): String {
            return "Vertical(alignment=$alignment, margin=$margin)"
        }
    }
}
