/*
 * Draws a compact file-type label: white semi-bold text on a gray rounded background, kept to one
 * line and drawn only for non-blank text.
 */
package pl.lanrator.ui.screens.downloads.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.v2.presentation.base.backgroundRounded
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.White as white

@Composable
fun DownloadsFileTypeTag(text: String) {
    // Blank or whitespace-only text draws nothing, so no empty gray tag appears.
    if (text.isBlank()) return
    // The tag is at least 28dp tall and at most 120dp wide; longer text is cut off with an
    // ellipsis.
    val dynamicModifier = Modifier
        .wrapContentSize()
        .defaultMinSize(minHeight = 28.dp)
        .widthIn(max = 120.dp)
    // The background is applied before the padding, so the gray fill also covers the padded area
    // around the text.
    val modifier = dynamicModifier
            .backgroundRounded(4, gray75)
            .padding(horizontal = 10.dp, vertical = 5.dp)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = white,
            style = styleBodySmallSemiBoldClean,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
