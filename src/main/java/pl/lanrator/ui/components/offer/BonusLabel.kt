/*
 * Draws one row that pairs a caller-supplied icon with a text label. The two are centred
 * vertically and packed to the start, and the label is set in the basketPzbActivated style.
 */
package pl.lanrator.ui.components.offer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.basketPzbActivated

@Composable
fun BonusLabel(
    modifier: Modifier = Modifier,
    painter: Painter,
    text: String,
) {
    // The caller's modifier comes first and the 6 dp top padding is appended to it, so caller
    // padding adds to that gap rather than replacing it.
    Row(
        modifier = modifier.padding(top = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A null content description hides the icon from accessibility services, so only the text
        // is read out.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
        )

        Text(
            modifier = Modifier.padding(start = 8.dp),
            text = text,
            style = basketPzbActivated
        )
    }
}
