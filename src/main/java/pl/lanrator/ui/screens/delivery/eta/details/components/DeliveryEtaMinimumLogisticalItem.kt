/*
 * Lays out one labelled row that shows how far a logistical minimum has been met. A gray label
 * sits on the left and the shared progress component sits on the right. Both are top-aligned, so a
 * label that wraps onto several lines keeps the progress bar level with its first line.
 */
package pl.lanrator.ui.screens.delivery.eta.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.data.offer.LogisticalMinimum
import pl.lanrator.ui.screens.delivery.schedule.list.components.LogisticalMinimumFullfilledProgress
import pl.lanrator.ui.theme.Gray as gray
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean

@Composable
fun DeliveryEtaMinimumLogisticalItem(
    modifier: Modifier = Modifier,
    label: String,
    logisticalMinimum: LogisticalMinimum
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caller's modifier goes on the inner row, not the outer column, and full width and
        // 10dp vertical padding are chained after it.
        Row(
            modifier = modifier.then(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.dp)
            ),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Weights 4 and 6 split the width left after the 10dp gap. For example, a 210dp row
            // leaves 200dp, which gives the label 80dp and the progress 120dp.
            Text(
                modifier = Modifier.weight(4f),
                text = label,
                style = styleBodyRegularClean,
                color = gray
            )

            // The short form of the missing-amount text resource is passed in.
            LogisticalMinimumFullfilledProgress(
                modifier = Modifier.weight(6f),
                minimum = logisticalMinimum,
                missingTextRes = R.string.missing_to_fulfillment_logistical_minimum_short
            )
        }
    }
}
