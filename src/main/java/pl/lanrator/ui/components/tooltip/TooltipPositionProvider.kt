/*
 * Positions a tooltip popup next to its anchor inside the window and reports where the tooltip's
 * arrow should sit. calculatePosition works out a candidate offset for each side of the anchor and
 * shifts each one by the optional override offset. It tries the options' preferred sides in order
 * and keeps the first one that fits the window, or else uses the fallback side. It then computes
 * the arrow's x relative to the popup and passes it, with the chosen side, to onArrowPositionX
 * before returning the offset.
 */
package pl.lanrator.ui.components.tooltip

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.center
import androidx.compose.ui.window.PopupPositionProvider
import pl.lanrator.ui.base.toIntOffset

/**
 * onArrowPositionX is called from inside calculatePosition, once on each non-mock positioning
 * pass.
 */
class TooltipPositionProvider constructor(
    private val overrideOffset: Offset?,
    private val options: TooltipPopupOptions,
    private val density: Density,
    private val isMock: Boolean = false,
    private val onArrowPositionX: (TooltipPopupArrowPosition) -> Unit
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // A mock provider puts the popup at the window origin and never calls onArrowPositionX.
        if (isMock) return IntOffset.Zero

        val edgePadding = options.horizontalPaddingInPx(density)
        val arrowPadding = options.arrowPaddingInPx(density)
        // When this is non-null, every ifLet below switches to its override formula.
        val offset = overrideOffset?.toIntOffset()

        // Replaces the value with the action's result when an override offset is set
        fun Int.ifLet(action: (IntOffset) -> Int): Int =
            if (offset != null) action(offset) else this

        // Vertical alternatives
        val topMargin = (anchorBounds.top - popupContentSize.height - arrowPadding)
            .ifLet { anchorBounds.top - popupContentSize.height - arrowPadding + it.y }

        // With an override, subtracting the anchor height turns this into anchor top plus
        // arrowPadding plus y, so the override y is counted from the anchor's top edge.
        val bottomMargin = (anchorBounds.bottom + arrowPadding)
            .ifLet { anchorBounds.bottom + arrowPadding + it.y - anchorBounds.height }

        val verticalCentre = (anchorBounds.center.y - popupContentSize.center.y)
            .ifLet { anchorBounds.center.y - popupContentSize.center.y + it.y - anchorBounds.height / 2 }

        // Horizontal alternatives
        val leftMargin = (anchorBounds.left - popupContentSize.width - arrowPadding + edgePadding)
            .ifLet { anchorBounds.left - popupContentSize.width - arrowPadding + edgePadding + it.x }

        val rightMargin = (anchorBounds.right + arrowPadding - edgePadding)
            .ifLet { anchorBounds.right + arrowPadding - edgePadding + it.x - anchorBounds.width }

        val horizontalCentreOnAnchor = (anchorBounds.center.x - edgePadding)
            .ifLet { anchorBounds.center.x - edgePadding + it.x - anchorBounds.width / 2 }

        // This is the space to the right of the anchor centre, used to check whether half the
        // popup fits on that side.
        val horizontalNextToRightEdge = (windowSize.width - anchorBounds.center.x - edgePadding)
            .ifLet { windowSize.width - anchorBounds.left - it.x }

        // Boolean helpers
        val hasSpaceForCentredPreview = popupContentSize.center.x <= horizontalCentreOnAnchor && popupContentSize.center.x <= horizontalNextToRightEdge
        // True when the popup cannot fit between the edge paddings on both sides of the window.
        val widerThanScreen = popupContentSize.width >= windowSize.width - 2 * edgePadding
        val notCentredOnAnchor = popupContentSize.center.x > horizontalCentreOnAnchor
        val centreOffScreenOnRight = popupContentSize.center.x > horizontalNextToRightEdge

        val rawX = when {
            // For example, with an anchor from 100 to 200, a popup 100 wide, a window 400 wide and
            // edgePadding 10, the two limits are 140 and 240. Both are at least 50, so rawX is 150
            // - 50 = 100.
            hasSpaceForCentredPreview -> (anchorBounds.center.x - popupContentSize.center.x)
                .ifLet { anchorBounds.center.x - popupContentSize.center.x + it.x - anchorBounds.width / 2 }

            widerThanScreen -> 0

            // This lays the popup flush against the window's right edge.
            centreOffScreenOnRight -> windowSize.width - popupContentSize.width

            else -> 0
        }

        // Pick the first preferred position that fits in the window, else the fallback
        var arrowAlignment: TooltipAlignment = TooltipAlignment.Bottom

        // A side fits only if the whole popup lies inside the window with
        // additionalTooltipPadding.botPx still free below it. When a preferred side fits, its
        // alignment comes from the pair built in map.
        val popupOffset = (options.prefferedPositions
            .map {
                when (it) {
                    TooltipAlignment.Top -> IntOffset(rawX, topMargin) to TooltipAlignment.Top
                    TooltipAlignment.Bottom -> IntOffset(rawX, bottomMargin) to TooltipAlignment.Bottom
                    TooltipAlignment.Left -> IntOffset(leftMargin, verticalCentre) to TooltipAlignment.Left
                    TooltipAlignment.Right -> IntOffset(rightMargin, verticalCentre) to TooltipAlignment.Right
                }
            }
            .firstOrNull {
                it.first.let { (x, y) ->
                    x >= 0 &&
                            y >= 0 &&
                            x + popupContentSize.width <= windowSize.width &&
                            y + popupContentSize.height + options.additionalTooltipPadding.botPx <= windowSize.height
                }
            } ?: when (options.fallbackPosition) {
            // This branch is reached when no preferred side fits, including when the list is
            // empty.
            TooltipAlignment.Top -> IntOffset(rawX, topMargin)
            TooltipAlignment.Bottom -> IntOffset(rawX, bottomMargin)
            TooltipAlignment.Left -> IntOffset(leftMargin, verticalCentre)
            TooltipAlignment.Right -> IntOffset(rightMargin, verticalCentre)
        }.let {
            // The let applies only to the fallback branch, and the also below always replaces the
            // initial Bottom alignment.
            val alignment = when (options.fallbackPosition) {
                TooltipAlignment.Top -> TooltipAlignment.Top
                TooltipAlignment.Bottom -> TooltipAlignment.Bottom
                TooltipAlignment.Left -> TooltipAlignment.Left
                TooltipAlignment.Right -> TooltipAlignment.Right
            }
            it to alignment
        }).also { arrowAlignment = it.second }
            .first

        // The result is measured from the popup's left edge. In the centred example the arrow sits
        // at 50 - 10 = 40.
        fun computeArrowX(popupOffset: IntOffset): Int = when {
            hasSpaceForCentredPreview -> popupContentSize.center.x - edgePadding

            // In this case rawX is 0, so the anchor centre minus the popup x gives where the
            // anchor falls inside the popup.
            widerThanScreen -> (anchorBounds.center.x - popupOffset.x - edgePadding)
                .ifLet { anchorBounds.center.x - popupOffset.x - edgePadding + it.x - anchorBounds.width / 2 }

            centreOffScreenOnRight -> {
                val differenceToEdge = popupContentSize.center.x - horizontalNextToRightEdge + popupContentSize.center.x
                (differenceToEdge - 2 * edgePadding)
                    .ifLet {
                        differenceToEdge - 2 * edgePadding + edgePadding
                    }
            }

            notCentredOnAnchor -> (anchorBounds.center.x - edgePadding)
                .ifLet { anchorBounds.center.x - edgePadding + it.x - anchorBounds.width / 2 }

            else -> anchorBounds.center.x
        }

        // The y of the arrow position is fixed at 0, and the callback runs before the offset is
        // returned.
        onArrowPositionX(
            TooltipPopupArrowPosition(
                position = Offset(x = computeArrowX(popupOffset).toFloat(), y = 0f),
                tooltipAlignment = arrowAlignment
            )
        )
        return IntOffset.Zero + popupOffset
    }

    companion object {
        /**
         * A shared provider with density 1, default options and a callback that does nothing. Its
         * isMock flag makes every call return zero.
         */
        val MOCK =
            TooltipPositionProvider(
                overrideOffset = null,
                isMock = true,
                options = TooltipDefaults.popupOptions(),
                density = Density(density = 1.0f),
                onArrowPositionX = {}
            )
    }
}
