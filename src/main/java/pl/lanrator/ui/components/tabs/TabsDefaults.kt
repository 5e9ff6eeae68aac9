/*
 * Builds a TabsOptions value from theme defaults, so callers name only the fields they want to
 * change. Each argument is copied into the matching field unchanged.
 */
package pl.lanrator.ui.components.tabs

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.LightGray as lightGray
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.White as white

object TabsDefaults {
    /**
     * The defaults are evaluated on each call. selectionShape takes whatever shape was passed, so
     * overriding shape also changes the selection unless selectionShape is given too.
     * RoundedCornerShape(50) rounds corners by 50 percent of the shorter side, which gives
     * pill-shaped ends. SelectLast is used when no out-of-bounds behaviour is passed.
     */
    @Composable
    fun options(
        containerColor: Color = white,
        containerBorderColor: Color = lightGray,
        contentColor: Color = black,
        shape: Shape = RoundedCornerShape(50),
        selectionColor: Color = mainGreen,
        selectionTextColor: Color = white,
        selectionShape: Shape = shape,
        textStyle: TextStyle = styleBodySmallBoldClean,
        dividerHeight: Dp = 16.dp,
        outOfBoundsBehaviour: OutOfBoundsBehaviour = OutOfBoundsBehaviour.SelectLast,
    ) = TabsOptions(
        containerColor = containerColor,
        containerBorderColor = containerBorderColor,
        contentColor = contentColor,
        shape = shape,
        selectionColor = selectionColor,
        selectionTextColor = selectionTextColor,
        selectionShape = selectionShape,
        textStyle = textStyle,
        dividerHeight = dividerHeight,
        outOfBoundsBehaviour = outOfBoundsBehaviour,
    )
}
