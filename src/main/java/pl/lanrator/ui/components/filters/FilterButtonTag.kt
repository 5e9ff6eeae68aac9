/*
 * Renders a short tag as centered bold white caption text on a filled circular background, black
 * unless another color is passed.
 */
package pl.lanrator.ui.components.filters

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleCaptionBoldCentered as styleCaptionBoldCentered
import pl.lanrator.ui.theme.White as white

@Composable
fun FilterButtonTag(
    modifier: Modifier = Modifier,
    tag: String,
    color: Color = black
) {
    // For text wider than tall, CircleShape fully rounds the ends, so the background becomes a
    // pill.
    val shape = CircleShape

    // The caller's modifier is chained after the padding, so it acts inside the colored area of at
    // least 24 dp.
    Text(
        modifier = Modifier
            .sizeIn(minWidth = 24.dp, minHeight = 24.dp)
            .background(color, shape)
            .padding(4.dp)
            .then(modifier),
        text = tag,
        color = white,
        style = styleCaptionBoldCentered
    )
}
