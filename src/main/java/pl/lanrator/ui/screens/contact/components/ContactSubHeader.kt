/*
 * Draws a section heading row with the given text and, only when showArrow is true, a small help
 * icon button at the right end that runs the supplied callback. Callers set the gap below the
 * heading.
 */
package pl.lanrator.ui.screens.contact.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

@Composable
fun ContactSubHeader(
    text: String,
    bottomPadding: Dp,
    showArrow: Boolean,
    onInfoIconClicked: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = bottomPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Center alignment only acts inside the text's own width, because this Text is not
        // stretched, so the heading still sits at the row's start.
        Text(
            text = text,
            color = black,
            textAlign = TextAlign.Center,
            style = styleH3Clean

        )

        if (showArrow) {
            // Filling the width left after the text gives the button's TopEnd alignment room to
            // push it to the row's right edge.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // The 20dp size keeps the icon button small beside the heading.
                IconButton(
                    onClick = { onInfoIconClicked() },
                    modifier = Modifier
                        .size(20.dp)
                        .align(Alignment.TopEnd),
                )
                {
                    HelpIconContent()
                }
            }
        }
    }
}
