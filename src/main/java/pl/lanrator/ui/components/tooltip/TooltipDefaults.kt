/*
 * Gathers the tooltip popup defaults in one object. popupOptions builds a TooltipPopupOptions
 * where every setting has a default that a caller can override by name. The size constants and
 * CloseIcon supply the dimensions and icon for the leading icon and the close button. No state is
 * kept, and each popupOptions call returns a new options value.
 */
package pl.lanrator.ui.components.tooltip

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import pl.lanrator.R
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.White

object TooltipDefaults {

    /**
     * Defaults are evaluated in parameter order, so fallbackPositions can read alignments. With
     * listOf(Left, Right) it becomes Left. With an empty list, firstOrNull gives null and it
     * becomes Bottom.
     */
    fun popupOptions(
        containerColor: Color = Black,
        contentColor: Color = White,
        contentPadding: Dp = Dp(8f),
        arrowHeight: Dp = Dp(8f),
        arrowAdditionalPadding: Dp = Dp(4f),
        arrowColor: Color = Black,
        arrowAllowed: Boolean = true,
        horizontalPadding: Dp = Dp(16f),
        additionalTooltipPadding: AdditionalTooltipPadding = AdditionalTooltipPadding(),
        cornerRadius: Dp = Dp(18f),
        showCloseButton: Boolean = true,
        showRearButton: Boolean = false,
        alignments: List<TooltipAlignment> = listOf(TooltipAlignment.Bottom, TooltipAlignment.Top),
        fallbackPositions: TooltipAlignment = alignments.firstOrNull() ?: TooltipAlignment.Bottom,
        wrapContentSize: Boolean = true,
        requesterClickIndicator: Boolean = true,
        requesterClickIndicatorShape: Shape? = null,
        paddingToCloseButton: Dp = Dp(0f),
        focusable: Boolean = false,
        dismissOnClickOutside: Boolean = true,
    ): TooltipPopupOptions {
        // Arguments are passed by position, so their order must match the TooltipPopupOptions
        // constructor, not this parameter list. Here arrowColor is passed before arrowHeight.
        return TooltipPopupOptions(
            containerColor,
            contentColor,
            contentPadding,
            arrowColor,
            arrowHeight,
            arrowAdditionalPadding,
            arrowAllowed,
            horizontalPadding,
            additionalTooltipPadding,
            cornerRadius,
            showCloseButton,
            showRearButton,
            alignments,
            fallbackPositions,
            wrapContentSize,
            requesterClickIndicator,
            requesterClickIndicatorShape,
            paddingToCloseButton,
            focusable,
            dismissOnClickOutside,
        )
    }
    /**
     * CloseIcon applies only closeButtonIconSize (12dp) to its icon; this object does not use the
     * two 20dp sizes itself.
     */
    val leadingIconSize = Dp(20f)
    val closeButtonSize = Dp(20f)
    val closeButtonIconSize = Dp(12f)

    /** The close button's icon, drawn in the current content colour. */
    val CloseIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_close),
            contentDescription = null,
            modifier = Modifier.size(closeButtonIconSize)
        )
    }
}
