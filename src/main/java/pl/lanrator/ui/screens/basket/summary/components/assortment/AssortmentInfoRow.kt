/*
 * Draws one row with a grey text label on the left and, to its right, a column with an optional
 * description above a value. The checked flag picks the value's colour and style (black body text
 * or a green link style) and decides whether taps on the value call onClick.
 */
package pl.lanrator.ui.screens.basket.summary.components.assortment

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldLeft as styleBodySmallSemiBoldLeft
import pl.lanrator.ui.theme.StyleLinkSmallClean as styleLinkSmallClean

@Composable
fun AssortmentInfoRow(
    @StringRes label: Int,
    checked: Boolean = false,
    value: String?,
    description: String? = null,
    onClick: () -> Unit = {}
) {
    // The row is at least 24dp tall and aligns its children to the top, so the label stays level
    // with the first line of a two-line description instead of being centred against the whole
    // column.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // A fixed 130dp width with a single line lines up the value column across stacked rows;
        // longer labels are cut off rather than pushing the value sideways.
        Text(
            modifier = Modifier.width(130.dp),
            text = stringResource(id = label),
            color = gray75,
            maxLines = 1,
            style = styleBodySmallRegularClean,
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The optional description is stacked above the value and is limited to two lines with
            // an ellipsis; when it is null nothing is drawn and the value moves up.
            description?.let {
                Text(
                    modifier = Modifier.padding(bottom = 8.dp),
                    text = it,
                    color = black,
                    style = styleBodySmallSemiBoldLeft,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
            // A null value is shown as an empty string, so the row keeps its label and layout even
            // with nothing to display.
            Text(
                // Only reacts to clicks when the row is checked
                modifier = Modifier.clickableNoRipple {
                    // The check sits inside the lambda, so the click modifier is always attached
                    // and only the call to onClick depends on the current checked value.
                    if (checked) onClick()
                },
                textAlign = TextAlign.Start,
                text = value ?: "",
                color = if (!checked) black else mainGreen,
                style = if (!checked) styleBodySmallSemiBoldClean else styleLinkSmallClean,
            )
        }
    }
}
