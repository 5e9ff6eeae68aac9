/*
 * Draws a text badge that is round for short text and stretches sideways into a pill for longer
 * text. The box gives the shape and colour, and the text is centred inside it.
 */
package pl.lanrator.ui.components.basket

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import pl.lanrator.ui.theme.StyleCaptionBoldCentered as styleCaptionBoldCentered

/**
 * Size sets both the height and the minimum width. The default of 24dp gives a circle for a single
 * digit.
 */
@Composable
fun CircleWithNumber(
    backgroundColor: Color,
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = Color.White,
    size: Dp = 24.dp
) {
    // A corner radius equal to the full height fully rounds both ends. A 24dp-wide box is a
    // circle, and text like "128" widens it into a pill. The 4dp horizontal padding keeps the text
    // clear of the curved edges.
    Box(
        modifier = modifier
            .height(size)
            .defaultMinSize(minWidth = size, minHeight = size)
            .background(backgroundColor,shape= RoundedCornerShape(size))
            .padding(horizontal = 4.dp, vertical = 0.dp),
        contentAlignment = Alignment.TopStart
    ) {

        // align(Center) overrides the box's TopStart alignment, so the text stays centred at any
        // width.
        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.Center),
            style = styleCaptionBoldCentered,
            color = textColor
        )
    }
}
