/*
 * Renders a block with a bold price above a description, optionally followed by a thin vertical
 * divider, plus one full-width sample of that block. LogisticMinBox emits its column and divider
 * as siblings into whatever layout calls it, so where the divider lands is set by the caller's
 * container. ReachedContent turns the divider off and picks one of two description strings from
 * its flag.
 */
package pl.lanrator.ui.screens.basket.summary.components.logisticMin.progressExamples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.GrayD8
import pl.lanrator.ui.theme.StyleCaptionSmallBoldClean as styleCaptionSmallBoldClean
import pl.lanrator.ui.theme.StyleCaptionSmallRegularLeftClean as styleCaptionSmallRegularLeftClean

/**
 * The divider is emitted after the Column, not inside it, so in a Row it becomes a separate child
 * to the right of the text. The modifier goes only to the Column, so a caller's weight or padding
 * never reaches the divider.
 */
@Composable
fun LogisticMinBox(
    modifier: Modifier = Modifier,
    price: Double,
    description: String,
    showDivider: Boolean = true,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = price.asPrice(),
            modifier = Modifier.fillMaxWidth(),
            color = Black,
            textAlign = TextAlign.Start,
            style = styleCaptionSmallBoldClean,
        )

        Text(
            text = description,
            modifier = Modifier.fillMaxWidth(),
            color = Black,
            style = styleCaptionSmallRegularLeftClean,
        )
    }

    if (showDivider) {
        // fillMaxHeight takes the parent's height, so the line's length comes from the caller,
        // such as the 96dp rows in the column examples.
        Box(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight()
                .background(GrayD8)
        )
    }
}

@Composable
fun ReachedContent(sent: Boolean) {
    // A single block needs no divider, and zero horizontal padding keeps the text flush with the
    // parent's edges.
    LogisticMinBox(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 0.dp,
                vertical = 10.dp
            ),
        price = 900.0,
        description = stringResource(
            if (sent) R.string.progress_info_sent_value_description else R.string.progress_info_current_value_description
        ),
        showDivider = false
    )

}
