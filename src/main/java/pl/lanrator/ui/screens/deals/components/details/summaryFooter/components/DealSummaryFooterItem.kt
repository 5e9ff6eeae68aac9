/*
 * Lays out one footer row of up to three text labels, each drawn with the label, modifier and
 * style carried by its DealSummaryFooterItemDetails. Both composables center the labels vertically
 * with 8dp gaps and differ only in where the optional middle label sits and what absorbs the spare
 * row width.
 */
package pl.lanrator.ui.screens.deals.components.details.summaryFooter.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun DealSummaryFooterItem(
    modifier: Modifier = Modifier,
    startLabel: DealSummaryFooterItemDetails,
    middleLabel: DealSummaryFooterItemDetails? = null,
    endLabel: DealSummaryFooterItemDetails
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = startLabel.label,
            modifier = startLabel.modifier,
            style = startLabel.style
        )

        // The middle label gets weight(1f), so it takes all the width the start and end labels
        // leave and pushes the end label to the right edge; without it, start and end sit side by
        // side at the left.
        if (middleLabel != null) {
            Text(
                text = middleLabel.label,
                modifier = middleLabel.modifier.then(Modifier.fillMaxWidth().weight(1f)),
                style = middleLabel.style
            )
        }

        Text(
            text = endLabel.label,
            modifier = endLabel.modifier,
            style = endLabel.style
        )
    }
}

@Composable
fun DealSummaryFooterItemToStart(
    modifier: Modifier = Modifier,
    startLabel: DealSummaryFooterItemDetails,
    middleLabel: DealSummaryFooterItemDetails? = null,
    endLabel: DealSummaryFooterItemDetails
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = startLabel.label,
            modifier = startLabel.modifier,
            style = startLabel.style
        )

        if (middleLabel != null) {
            Text(
                text = middleLabel.label,
                modifier = middleLabel.modifier.widthIn(min = 64.dp),
                style = middleLabel.style
            )
            // The middle label keeps its natural width (at least 64dp) right after the start
            // label, and this spacer takes the leftover width so the end label goes to the right
            // edge; with no middle label there is no spacer, so the end label directly follows the
            // start label.
            Spacer(modifier = Modifier.weight(1f))
        }

        Text(
            text = endLabel.label,
            modifier = endLabel.modifier,
            style = endLabel.style
        )
    }
}
