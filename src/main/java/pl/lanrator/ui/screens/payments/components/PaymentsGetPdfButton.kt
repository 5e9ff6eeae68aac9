/*
 * Renders a pill-shaped, tappable row holding a cloud-download icon and a green label, and calls
 * onDownloadPdfClick on each tap. The label's underline is painted by hand behind the text through
 * drawDownloadUnderline, so its position and thickness come from the Text's measured bounds.
 */
package pl.lanrator.ui.screens.payments.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import pl.lanrator.R
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean

@Composable
fun PaymentsGetPdfButton(modifier: Modifier = Modifier, onDownloadPdfClick: () -> Unit) {
    // Children that read LocalContentColor default to mainGreen; the Text below also sets the same
    // color explicitly.
    CompositionLocalProvider(LocalContentColor provides mainGreen) {
        // clip precedes clickable so the ripple stays inside the rounded shape; padding comes
        // after, so it falls inside the tap area.
        Row(
            modifier = modifier
                .clip(RoundedCornerShape(100))
                .clickable { onDownloadPdfClick() }
                .padding(4.dp),
            verticalAlignment = Alignment.CenterVertically

        ) {
            // The neighbouring label already names the action, so the icon has no content
            // description.
            Image(painter = painterResource(R.drawable.icon_cloud_download), contentDescription = null)
            Spacer(Modifier.size(4.dp))
            // drawBehind paints the underline before the glyphs, so the line sits under the text.
            Text(
                text = stringResource(R.string.invoices_summary_download_pdf),
                modifier = Modifier.drawBehind { drawDownloadUnderline(this) },
                color = mainGreen,
                style = styleBodySmallRegularClean
            )
        }
    }
}

// Draws a 1dp line 2sp above the bottom edge, across the full width.
private fun drawDownloadUnderline(drawScope: DrawScope) = with(drawScope) {
    val strokeWidth = 1.dp.toPx()
    // At density 2 and font scale 1, 2.sp is 4px: a 40px-tall label gets its line at y = 36, with
    // a 2px stroke centred there.
    val y = size.height - 2.sp.toPx()
    drawLine(
        color = mainGreen,
        start = Offset(0f, y),
        end = Offset(size.width, y),
        strokeWidth = strokeWidth
    )
}
