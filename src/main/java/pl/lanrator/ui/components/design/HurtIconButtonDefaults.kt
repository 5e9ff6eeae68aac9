/*
 * Builds the two spec objects that HurtIconButton reads, one for the badge and one for the button.
 * Every parameter has the standard look as its default, so a caller passes only the values it
 * wants to change. Both functions are composable, which lets them be called as default arguments
 * of the composable button.
 */
package pl.lanrator.ui.components.design

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.White as white

/**
 * Default style values for [HurtIconButton].
 */
object HurtIconButtonDefaults {

    /**
     * The 100 in the shape means fully rounded corners. A short number with 4dp padding and the
     * 24dp minimum therefore gives a circle, and longer text gives a pill. The default offset
     * moves the badge 8dp right and 8dp up past the top end corner.
     */
    @Composable
    fun bubbleSpec(
        containerColor: Color         = red,
        contentColor : Color          = white,
        contentPadding: PaddingValues = PaddingValues(4.dp),
        shape         : Shape         = RoundedCornerShape(100),
        alignment     : Alignment     = Alignment.TopEnd,
        offset        : DpOffset      = DpOffset(x = 8.dp, y = (-8).dp),
    ) = HurtIconButtonBubbleSpec(
        containerColor = containerColor,
        contentColor   = contentColor,
        contentPadding = contentPadding,
        shape          = shape,
        alignment      = alignment,
        offset         = offset
    )

    /**
     * The disabled container colour is derived from the containerColor argument. Passing red
     * therefore makes the disabled state red at 0.38 alpha unless it is set separately. The
     * disabled content colour defaults to the enabled one, so the icon itself is not dimmed.
     */
    @Composable
    fun buttonSpec(
        containerColor         : Color         = mainGreen,
        contentColor           : Color         = white,
        disabledContainerColor : Color         = containerColor.copy(alpha = 0.38f),
        disabledContentColor   : Color         = contentColor,
        shape                  : Shape         = CircleShape,
        contentPadding         : PaddingValues = PaddingValues(12.dp),
        alignment              : Alignment     = Alignment.TopStart,
        iconSize               : Dp            = 24.dp,
        iconAsimage            : Boolean       = false,
    ) = HurtIconButtonSpec(
        containerColor         = containerColor,
        contentColor           = contentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor   = disabledContentColor,
        shape                  = shape,
        contentPadding         = contentPadding,
        alignment              = alignment,
        iconSize               = iconSize,
        iconAsimage            = iconAsimage,
    )

}
