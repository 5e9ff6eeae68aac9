/*
 * Stacks an optional grey caption over an optional black text line. Both lines stretch to full
 * width, with a fixed 4dp gap between them.
 */
package pl.lanrator.ui.screens.estimatorFresh.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

@Composable
fun EstimatorFreshProductRows(
    modifier: Modifier = Modifier,
    caption: String? = null,
    text: String? = null,
    bold: Boolean = false
) {
    // fillMaxWidth is chained after the caller's modifier, so the column always fills the width it
    // is offered.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        caption?.let {
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                color = gray75,
                style = styleCaptionRegularClean
            )
        }

        // The spacer is emitted unconditionally. A row with neither caption nor text still takes
        // 4dp of height, and a text without a caption keeps a 4dp top gap.
        SimpleSpacer(4.dp)

        // The bold flag only swaps in the H4 style. The colour stays black either way.
        text?.let {
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                color = black,
                style = if (bold) styleH4Clean else styleBodyRegularClean
            )
        }

    }
}
