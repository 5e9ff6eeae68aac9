/*
 * Draws a small yellow label with rounded corners and the freebies text centred in black. The
 * caller's modifier is applied first, so any size or placement set outside wraps the background
 * and the padding.
 */
package pl.lanrator.ui.screens.basket.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.Yellow as yellow

@Composable
fun FreebiesBox(modifier: Modifier = Modifier) {
    // The background comes before the padding, so the yellow fill also covers the 12 dp side
    // insets and the 8 dp top and bottom insets around the text.
    Box(
        modifier = modifier
            .background(color = yellow, shape = RoundedCornerShape(4.dp))
            .padding(
                vertical = 8.dp,
                horizontal = 12.dp
            )
    ) {
        Text(
            stringResource(R.string.freebies),
            color = black,
            textAlign = TextAlign.Center,
            style = styleBodySmallSemiBoldClean
        )
    }

}
