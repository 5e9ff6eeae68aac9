/*
 * Renders the detail rows of a delivery-estimate box and chooses them by the item's
 * DeliveryEtaType. The two shop-delivery types show the date, delivery hour, gross price and an
 * alternative address. The planning type shows the planning date, gross price, assortment and a
 * logistical-minimum progress row. Each row appears only when its field is non-null, and the rows
 * are stacked in a column with 8.dp gaps.
 */
package pl.lanrator.ui.screens.delivery.eta.box.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.threeten.bp.format.DateTimeFormatter
import pl.lanrator.R
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.toLocalDateTimeFromUtcEpoch
import pl.lanrator.ui.screens.delivery.eta.box.DeliveryEtaBoxItem
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Red as red

@Composable
fun DeliveryEtaTypeHelper(item: DeliveryEtaBoxItem) {
    // Remembered so the day.month.year formatter is built once and reused across recompositions.
    val formatter = remember { DateTimeFormatter.ofPattern("dd.MM.yyyy") }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        if (item.type in listOf(
                DeliveryEtaType.DELIVERY_TO_SHOP_WITH_DELIVERY_ON_TIME,
                DeliveryEtaType.DELIVERY_TO_SHOP_WITH_DELIVERY_HOURS_DELAY
            )
        ) {
            item.deliveryTime?.let {
                // The raw value is converted to Long and read as a UTC epoch through
                // toLocalDateTimeFromUtcEpoch before it is formatted.
                DeliveryEtaBoxItem(
                    label = stringResource(R.string.delivery_eta_date),
                    value = formatter.format(it.toLong().toLocalDateTimeFromUtcEpoch())
                )
            }

            item.deliveryHour?.let {
                // Only the on-time type shows the hour in green; the hours-delay type shows it in
                // red.
                DeliveryEtaBoxItem(
                    label = stringResource(R.string.delivery_eta_delivery_hour),
                    value = it,
                    color = if (item.type == DeliveryEtaType.DELIVERY_TO_SHOP_WITH_DELIVERY_ON_TIME) mainGreen else red
                )
            }

            item.brutto?.let {
                DeliveryEtaBoxItem(
                    label = stringResource(R.string.delivery_eta_brutto),
                    value = it.toDouble().asPrice()
                )
            }

            val deliveryAddress = item.deliveryAddress
            // Comparing with true hides the row when the address is null or its flag is false.
            if (deliveryAddress?.alternative == true) {
                // Each entry of the address array becomes its own text line.
                DeliveryEtaBoxItem(
                    label = stringResource(R.string.delivery_eta_address),
                    value = deliveryAddress.array.joinToString("\n"),
                    tooltip = stringResource(R.string.delivery_eta_address_tooltip),
                )
            }
        } else if (item.type == DeliveryEtaType.PLANNING_DELIVERY_TO_SHOP_AND_LOGISTICAL_MINIMUM) {
            item.deliveryTime?.let {
                DeliveryEtaBoxItem(
                    label = stringResource(R.string.delivery_eta_planning_date),
                    value = formatter.format(it.toLong().toLocalDateTimeFromUtcEpoch())
                )
            }

            item.brutto?.let {
                DeliveryEtaBoxItem(
                    label = stringResource(R.string.delivery_eta_brutto),
                    value = it.toDouble().asPrice()
                )
            }

            item.assortmentName?.let {
                // The icon URL is passed even when it is null; the row depends only on the
                // assortment name.
                DeliveryEtaBoxItem(
                    label = stringResource(R.string.delivery_eta_assortment),
                    value = it,
                    imageUrl = item.assortmentIconUrl,
                )
            }

            // Hands the logistical minimum to the progress-bar variant instead of a plain label
            // row.
            item.logisticalMinimum?.let {
                DeliveryEtaBoxItemWithProgess(it)
            }

        }
    }
}
