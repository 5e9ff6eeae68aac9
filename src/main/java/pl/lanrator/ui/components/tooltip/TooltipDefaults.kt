package pl.lanrator.ui.components.tooltip

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.White

/**
 * fallbackPositions defaults to the first preferred position, or Bottom when the list is empty.
 */
object TooltipDefaults {

    /**
     * Builds TooltipPopupOptions positionally, so the argument order below must match that
     * constructor, not this parameter list.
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
        roundedCornerSize: Dp = Dp(18f),
        showCloseButton: Boolean = true,
        showRearButton: Boolean = false,
        prefferedPositions: List<TooltipAlignment> = listOf(TooltipAlignment.Bottom, TooltipAlignment.Top),
        fallbackPositions: TooltipAlignment = prefferedPositions.firstOrNull() ?: TooltipAlignment.Bottom,
        wrapContentSize: Boolean = true,
        requesterClickIndicator: Boolean = true,
        requesterClickIndicatorShape: Shape? = null,
        paddingToCloseButton: Dp = Dp(0f)
    ): TooltipPopupOptions {
        // arrowColor is passed before arrowHeight here, unlike the parameter order above.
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
            roundedCornerSize,
            showCloseButton,
            showRearButton,
            prefferedPositions,
            fallbackPositions,
            wrapContentSize,
            requesterClickIndicator,
            requesterClickIndicatorShape,
            paddingToCloseButton
        )
    }
    /**
     * Fixed icon sizes shared by tooltip content; the close icon is 12dp inside a 20dp button.
     */
    val leadingIconSize = Dp(20f)
    val closeButtonSize = Dp(20f)
    val closeButtonIconSize = Dp(12f)
}
