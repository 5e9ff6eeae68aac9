package pl.lanrator.ui.components

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/** Popup position provider for dropdown menus which allows defining the position of the dropdown menu.
 *
 * @property contentOffset offset of menu content from its anchor
 * @property density display density
 * @property verticalMargin margin for dropdown menu from the display border
 * @property prefferedPositions holds list of possible possitions to use by position provider
 * @property fallbackPosition possition used by provider when preffered positions are not applicable
 * @property onPositionCalculated callback used to retrieve dropdown menu position and size
 */
@Suppress("UnaryPlus")
internal data class DropdownMenuPositionProvider(
    private val contentOffset: DpOffset,
    private val density: Density,
    private val verticalMargin: Dp,
    private val prefferedPositions: List<DropdownMenuPrefferedPosition>,
    private val fallbackPosition: DropdownMenuPrefferedPosition,
    private val onPositionCalculated: (anchorBounds: IntRect, menuBounds: IntRect) -> Unit
) : PopupPositionProvider {

    /**
     * This fun maps DropdownMenuPrefferedPosition to concrete vertical position
     *
     * @param position Preffered position
     * @param bottom Vertical position below anchor view
     * @param top Vertical position above anchor view
     * @param center Vertical position at the center of anchor view
     * @param displayBottom Vertical position at the bottom of display
     * @param displayTop Vertical position at the top of display
     */
    private fun mapPos(
        position: DropdownMenuPrefferedPosition,
        bottom: Int,
        top: Int,
        center: Int,
        displayBottom: Int,
        displayTop: Int
    ): Int = when (position) {
        DropdownMenuPrefferedPosition.BOTTOM -> bottom
        DropdownMenuPrefferedPosition.TOP -> top
        DropdownMenuPrefferedPosition.CENTER -> center
        DropdownMenuPrefferedPosition.DISPLAY_BOTTOM -> displayBottom
        DropdownMenuPrefferedPosition.DISPLAY_TOP -> displayTop
    }

    /**
     * Method used by PopupPositionProvider to determine position of dropdown menu based on
     * it's size and anchor size (already included in anchorBounds)
     *
     * @param anchorBounds Already calculated anchor bounds
     * @param windowSize Size of native window
     * @param layoutDirection current layout direction
     * @param popupContentSize Dropdown menu size
     */
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val verticalMarginPx = with(density) { verticalMargin.roundToPx() }
        // The unary plus keeps the rounded pixel sign unchanged; UnaryPlus is suppressed for this.
        val contentOffsetX = with(density) { +contentOffset.x.roundToPx() }
        val contentOffsetY = with(density) { +contentOffset.y.roundToPx() }

        val toRight = anchorBounds.left + contentOffsetX
        // Aligns the menu's right edge with the anchor's right edge, shifted inward by the offset.
        val toLeft = anchorBounds.right - contentOffsetX - popupContentSize.width
        val toDisplayLeft = windowSize.width - popupContentSize.width

        // Candidates are tried in reading order, so RTL prefers aligning to the right edge first.
        val x = if (layoutDirection == LayoutDirection.Ltr) {
            sequenceOf(
                toRight,
                toLeft,
                // If the anchor gets outside of the window on the left, fall back to the
                // left edge of the window. Otherwise, fall back to toDisplayLeft.
                if (anchorBounds.left >= 0) toDisplayLeft else 0
            )
        } else {
            sequenceOf(
                toLeft,
                toRight,
                // If the anchor gets outside of the window on the right, fall back to
                // toDisplayLeft. Otherwise, fall back to the left edge of the window.
                if (anchorBounds.right <= windowSize.width) 0 else toDisplayLeft
            )
        }.firstOrNull {
            // Accepts only a position that keeps the whole menu horizontally inside the window.
            it >= 0 && it + popupContentSize.width <= windowSize.width
        } ?: toLeft

        // Ensures the below-anchor position never starts above the top margin.
        val topMargin = maxOf(anchorBounds.bottom + contentOffsetY, verticalMarginPx)

        val toBottom = topMargin
        val toTop = anchorBounds.top - contentOffsetY - popupContentSize.height
        // Centers the menu on the anchor's top edge, not its middle. Example: top 400, height 200
        // gives 300.
        val toCenter = anchorBounds.top - popupContentSize.height / 2
        val toDisplayBottom = windowSize.height - popupContentSize.height - verticalMarginPx
        val toDisplayTop = verticalMarginPx

        // Try to find a preffered position which fits within the window and its vertical margins,
        // if none of the preffered positions fits then fallbackPosition will be used.
        val y = prefferedPositions
            .map { mapPos(it, toBottom, toTop, toCenter, toDisplayBottom, toDisplayTop) }
            .find {
                // A position must keep the menu clear of verticalMargin at both the top and
                // bottom.
                it >= verticalMarginPx &&
                        it + popupContentSize.height <= windowSize.height - verticalMarginPx
            } ?: mapPos(fallbackPosition, toBottom, toTop, toCenter, toDisplayBottom, toDisplayTop)

        // Reports the final bounds before returning, using the same x and y as the offset.
        onPositionCalculated(
            anchorBounds,
            IntRect(
                left = x,
                top = y,
                right = x + popupContentSize.width,
                bottom = y + popupContentSize.height
            )
        )
        return IntOffset(x, y)
    }
}
