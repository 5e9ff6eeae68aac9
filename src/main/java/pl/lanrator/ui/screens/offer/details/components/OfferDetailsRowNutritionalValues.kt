/*
 * Lays out one nutrition row: a gray title followed by bold values that share the rest of the
 * width, with an optional divider below. With two or more values, the title column narrows from
 * half the width to 37.5% and the values switch from end-aligned to centered, so multi-value rows
 * read as columns. The caller's modifier is applied after fillMaxWidth and before the inner
 * padding.
 */
package pl.lanrator.ui.screens.offer.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean

@Composable
fun OfferDetailsDetailRowNutritionalValues(
    modifier: Modifier = Modifier,
    title: String,
    items: List<String> = emptyList(),
    separator: Boolean = true,
    lastItem: Boolean = false,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .then(other = modifier)
                .then(
                    Modifier
                        .padding(horizontal = 16.dp)
                        .padding(
                            top = 8.dp,
                            bottom = (if (lastItem) 0 else 8).dp,
                        ),
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fraction applies to the row's maximum width: 0.375 when items has two or more
        // entries, and 0.5 for an empty or single-entry list.
        Text(
            modifier = Modifier.fillMaxWidth(if (items.size <= 1) 0.5f else 0.375f),
            text = title,
            color = gray75,
            style = styleBodyRegularClean,
        )

        // Each value gets an equal weight, so with two values each one takes half of the width the
        // title leaves.
        items.forEach { item ->
            Text(
                modifier = Modifier.weight(1.0f),
                text = item,
                color = black,
                style =
                    styleBodySemiBoldClean.copy(
                        textAlign = if (items.size > 1) TextAlign.Center else TextAlign.End,
                    ),
            )
        }
    }

    // The divider is emitted after the Row rather than inside it, so it lands below the row in the
    // caller's layout.
    if (separator) {
        OfferHorizontalDivider(horizontalPadding = 16.dp)
    }
}
