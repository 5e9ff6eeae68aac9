package com.fendedex.fenix.v2.presentation.components.dropdown

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Positions a dropdown popup against its anchor. The horizontal position is chosen by layout
 * direction, the vertical one from an ordered list of preferred positions. Every result is
 * reported through onPositionCalculated before it is returned.
 */
class FenixDropdownMenuPositionProvider(
    private val contentOffset: DpOffset,
    private val density: Density,
    private val verticalMargin: Dp,
    private val prefferedPositions: List<FenixDropdownMenuPrefferedPosition>,
    private val fallbackPosition: FenixDropdownMenuPrefferedPosition,
    private val onPositionCalculated: (anchorBounds: IntRect, menuBounds: IntRect) -> Unit
) : PopupPositionProvider {

    /**
     * Resolves one preferred position to its precomputed y candidate; the when is exhaustive, so a
     * new enum value must be handled here.
     */
    private fun mapPos(
        p: FenixDropdownMenuPrefferedPosition,
        bottomPos: Int,
        topPos: Int,
        centerPos: Int,
        displayBottomPos:Int,
        displayTopPos:Int
    ) = when (p) {
        FenixDropdownMenuPrefferedPosition.BOTTOM -> bottomPos
        FenixDropdownMenuPrefferedPosition.TOP -> topPos
        FenixDropdownMenuPrefferedPosition.CENTER -> centerPos
        FenixDropdownMenuPrefferedPosition.DISPLAY_BOTTOM -> displayBottomPos
        FenixDropdownMenuPrefferedPosition.DISPLAY_TOP -> displayTopPos
    }

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // The padding set here is used to ensure that the Menu does not stick to the window bounds
        val paddingPx = density.run { verticalMargin.roundToPx() }
        // Rounded to whole pixels once, so every candidate below uses the same integer offsets.
        val dropContentOffsetX = density.run { contentOffset.x.roundToPx() }
        val dropContentOffsetY = density.run { contentOffset.y.roundToPx() }
        // Popup x aligned to the anchor's left edge, shifted by the content offset
        val startX = anchorBounds.left + dropContentOffsetX
        // Popup x aligned to the anchor's right edge, shifted by the content offset
        val endX = anchorBounds.right - dropContentOffsetX - popupContentSize.width

        val popupX = if (layoutDirection == LayoutDirection.Ltr) {
            /*
             * Attempt to position the popup's left edge relative to the anchor's left
             *  edge if there is enough space for the fully expanded menu;
             * Position the popup's right edge relative to the anchor's right edge if there is enough space there;
             * If this is the case but the popup doesn't fit in the window, position it
             * at the edge of the window;
             * Fallback to the right edge relative to anchor.
             */
            sequenceOf(
                startX,
                endX,
                if (anchorBounds.left < 0) 0
                else windowSize.width - popupContentSize.width
            ).firstOrNull {
                // A candidate fits only if the whole popup lies within [0, windowSize.width]; if
                // none fits, endX is used even when it overflows.
                it >= 0 && it + popupContentSize.width <= windowSize.width
            } ?: endX
        } else {
            /*
             * Attempt to position the popup's right edge relative to the anchor's right
             *  edge if there is enough space for the fully expanded menu;
             * Position the popup's left edge relative to the anchor's left edge if there is enough space there;
             * If this is the case but the popup doesn't fit in the window, position it
             * at the edge of the window;
             * Fallback to the right edge relative to anchor.
             */
            sequenceOf(
                endX,
                startX,
                if (anchorBounds.right <= windowSize.width) 0
                else windowSize.width - popupContentSize.width
            ).firstOrNull {
                it >= 0 && it + popupContentSize.width <= windowSize.width
            } ?: endX
        }

        // The y just below the anchor, pushed down by the vertical content offset.
        val popupMinSpace = anchorBounds.bottom + dropContentOffsetY
        // Never above paddingPx, so an anchor near the top cannot give a BOTTOM y inside the top
        // margin.
        val bottomSpace = maxOf(popupMinSpace, paddingPx)
        val topSpace: Int = anchorBounds.top - dropContentOffsetY - popupContentSize.height

        // Puts the popup's vertical midpoint on the anchor's top edge, e.g. top 500 and height 300
        // give 350.
        val centered = anchorBounds.top - popupContentSize.height /2
        // Window 1000, popup 300, padding 16 gives 684, so the bottom edge ends 16 px above the
        // window bottom.
        val displayBottomified = windowSize.height - popupContentSize.height - paddingPx
        val displayToppified = paddingPx

        // Mapped in list order, so the first listed position that fits wins; an empty list goes
        // straight to the fallback.
        val offsets = prefferedPositions.map { mapPos(it,bottomSpace,topSpace,centered,displayBottomified,displayToppified) }
        // Fits when y ≥ paddingPx and y + height ≤ windowHeight − paddingPx. The fallback position
        // is used without this check.
        val popupY = offsets.firstOrNull { it >= paddingPx && it + popupContentSize.height <= windowSize.height - paddingPx } ?:
        mapPos(fallbackPosition,bottomSpace,topSpace,centered,displayBottomified,displayToppified)

        onPositionCalculated(
            anchorBounds,
            IntRect(
                popupX,
                popupY,
                popupX + popupContentSize.width,
                popupY + popupContentSize.height,
            )
        )

        return IntOffset(popupX, popupY)


    }

    /**
     * Compose compares providers to decide whether to reposition. onPositionCalculated is compared
     * by reference, so a new lambda on each recomposition makes the providers unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FenixDropdownMenuPositionProvider) return false
        if (contentOffset != other.contentOffset) return false
        if (density != other.density) return false
        if (verticalMargin != other.verticalMargin) return false
        if (prefferedPositions != other.prefferedPositions) return false
        if (fallbackPosition != other.fallbackPosition) return false
        if (onPositionCalculated != other.onPositionCalculated) return false

        return true
    }

    /**
     * Uses the same fields as equals, keeping the equal-implies-same-hash rule.
     */
    override fun hashCode(): Int {
        var result = contentOffset.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + verticalMargin.hashCode()
        result = 31 * result + prefferedPositions.hashCode()
        result = 31 * result + fallbackPosition.hashCode()
        result = 31 * result + onPositionCalculated.hashCode()
        return result
    }

    override fun toString(): String {
        return "FenixDropdownMenuPositionProvider(" +
                "contentOffset=$contentOffset, " +
                "density=$density, " +
                "verticalMargin=$verticalMargin, " +
                "prefferedPositions=$prefferedPositions, " +
                "fallbackPosition=$fallbackPosition, " +
                "onPositionCalculated=$onPositionCalculated" +
                ")"
    }
}
