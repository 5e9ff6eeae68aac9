/*
 * Shows the logistical-minimum progress as an ETA box entry, using the same 4dp column spacing and
 * start alignment as DeliveryEtaBoxItem so the entries line up. An optional gray caption sits
 * above the progress composable.
 */
package pl.lanrator.ui.screens.delivery.eta.box.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.data.offer.LogisticalMinimum
import pl.lanrator.ui.screens.delivery.schedule.list.components.LogisticalMinimumFullfilledProgress
import pl.lanrator.ui.theme.Gray75
import pl.lanrator.ui.theme.StyleBodySmallRegularClean

@Composable
fun DeliveryEtaBoxItemWithProgess(
    logisticalMinimum: LogisticalMinimum,
    showLabel: Boolean = true
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth()
    ) {
        // With showLabel false only the progress remains, and no gap is left above it because
        // spacedBy only adds space between children that are present.
        if (showLabel) {
            Text(
                text = stringResource(R.string.fulfillment_logistical_minimum),
                style = StyleBodySmallRegularClean,
                color = Gray75
            )
        }

        // Passes the short form of the missing-amount string and showLink = false; how these
        // render is decided by LogisticalMinimumFullfilledProgress.
        LogisticalMinimumFullfilledProgress(
            minimum = logisticalMinimum,
            missingTextRes = R.string.missing_to_fulfillment_logistical_minimum_short,
            showLink = false
        )
    }
}
