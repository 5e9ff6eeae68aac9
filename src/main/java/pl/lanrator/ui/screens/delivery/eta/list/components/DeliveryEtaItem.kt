/*
 * Renders one row of a delivery ETA list from a DeliveryEtaBoxItem as a tappable card: a divider
 * above a white, padded column of label and value rows. The item's type picks the layout. For
 * PLANNING_DELIVERY_TO_SHOP_AND_LOGISTICAL_MINIMUM, the header shows the formatted delivery date
 * instead of the delivery number, the separate date row is dropped, and assortment and
 * logistical-minimum rows are added. Tapping anywhere on the row pushes the details screen for the
 * item's transportId. Missing optional values either hide their row or show an empty string,
 * depending on the row.
 */
package pl.lanrator.ui.screens.delivery.eta.list.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import org.threeten.bp.format.DateTimeFormatter
import pl.lanrator.R
import pl.lanrator.domain.asColor
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.toLocalDateTimeFromUtcEpoch
import pl.lanrator.ui.navigation.consumeHurtNavigator
import pl.lanrator.ui.screens.delivery.eta.box.DeliveryEtaBoxItem
import pl.lanrator.ui.screens.delivery.eta.box.components.DeliveryEtaBoxItemWithProgess
import pl.lanrator.ui.screens.delivery.eta.box.components.DeliveryEtaType
import pl.lanrator.ui.screens.delivery.eta.details.DeliveryEtaDetailsScreen
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.White as white

/**
 * The same formatter serves both the header date and the date row, so the two places always use
 * the same pattern. deliveryTime is converted with toLong and then read by
 * toLocalDateTimeFromUtcEpoch.
 */
@Composable
fun DeliveryEtaItem(
    modifier: Modifier = Modifier,
    details: DeliveryEtaBoxItem
) {
    // remember keeps a single formatter across recompositions of this item instead of building a
    // new one on every pass; the pattern gives a two-digit day, a two-digit month and a four-digit
    // year, separated by dots.
    val dateFormatter = remember { DateTimeFormatter.ofPattern("dd.MM.yyyy") }
    // The navigator is fetched during composition and captured by the click lambda below, so the
    // tap handler needs no lookup of its own.
    val navigator = consumeHurtNavigator()
    // The click modifier sits on the outer column, so taps on the divider also open the details
    // screen.
    Column(
        modifier = modifier.clickableNoRipple { navigator.push(DeliveryEtaDetailsScreen(details.transportId)) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider lies outside the white background, so it is drawn on whatever surface the
        // list provides between items.
        HorizontalDivider(
            thickness = 1.dp,
            color = grayD8,
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(white)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // header and planningDate exclude each other. For the planning type, header is null
            // and planningDate is the formatted deliveryTime, or null when deliveryTime is null.
            // For every other type, planningDate is null and header is deliveryNumber.
            DeliveryEtaItemHeader(
                icon = details.saleChannelIcon,
                iconTint = details.saleChannelColor,
                header = if (details.type == DeliveryEtaType.PLANNING_DELIVERY_TO_SHOP_AND_LOGISTICAL_MINIMUM) null else details.deliveryNumber,
                planningDate = if (details.type != DeliveryEtaType.PLANNING_DELIVERY_TO_SHOP_AND_LOGISTICAL_MINIMUM) null else details.deliveryTime?.let {
                    dateFormatter.format(it.toLong().toLocalDateTimeFromUtcEpoch())
                },
            )
            // This row is skipped for the planning type because that type already shows the date
            // in the header, so the date never appears twice. Its 8.dp top padding separates the
            // detail rows from the header; each later row uses 2.dp.
            details.deliveryTime?.let {
                if (details.type != DeliveryEtaType.PLANNING_DELIVERY_TO_SHOP_AND_LOGISTICAL_MINIMUM) {
                    DeliveryEtaItemDetail(
                        modifier = Modifier.padding(top = 8.dp),
                        label = stringResource(R.string.delivery_eta_date),
                        text = dateFormatter.format(it.toLong().toLocalDateTimeFromUtcEpoch())
                    )
                }
            }

            // The hour row is left out entirely when deliveryHour is null, and its text takes
            // deliveryHourColor.
            details.deliveryHour?.let {
                DeliveryEtaItemDetail(
                    modifier = Modifier.padding(top = 2.dp),
                    label = stringResource(R.string.delivery_eta_delivery_hour),
                    text = it,
                    textColor = details.deliveryHourColor
                )
            }

            // The netto and brutto rows are always shown; a null amount leaves the label with
            // empty text instead of hiding the row.
            DeliveryEtaItemDetail(
                modifier = Modifier.padding(top = 2.dp),
                label = stringResource(R.string.delivery_eta_netto),
                text = details.netto?.asPrice() ?: "",
            )

            DeliveryEtaItemDetail(
                modifier = Modifier.padding(top = 2.dp),
                label = stringResource(R.string.delivery_eta_brutto),
                text = details.brutto?.asPrice() ?: "",
            )

            // The status row is always shown. Its tag color is null when either the status or its
            // color is missing.
            DeliveryEtaItemDetail(
                modifier = Modifier.padding(top = 2.dp),
                label = stringResource(R.string.delivery_eta_status),
                text = details.status?.type?.statusName ?: "",
                tagColor = details.status?.color?.asColor()
            )

            // The assortment row exists only for the planning type; the icon's content description
            // is null.
            if (details.type == DeliveryEtaType.PLANNING_DELIVERY_TO_SHOP_AND_LOGISTICAL_MINIMUM) {
                DeliveryEtaItemDetail(
                    modifier = Modifier.padding(top = 2.dp),
                    label = stringResource(R.string.order_header_label_assortment),
                    trailingContent = {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            AsyncImage(
                                modifier = Modifier
                                    .padding(top = 2.dp)
                                    .size(20.dp),
                                model = details.assortmentIconUrl,
                                contentDescription = null
                            )
                            Text(
                                text = details.assortmentName ?: "",
                                style = styleBodySmallSemiBoldClean,
                            )
                        }
                    }
                )
            }
            // The address row needs alternative to be exactly true, so a null or false flag hides
            // it. Each entry of array becomes its own line.
            details.deliveryAddress?.let { address ->
                if (address.alternative == true) {
                    DeliveryEtaItemDetail(
                        modifier = Modifier.padding(top = 2.dp),
                        label = stringResource(R.string.delivery_eta_address),
                        text = address.array.joinToString("\n"),
                        informationTooltipText = stringResource(R.string.delivery_eta_address_tooltip),
                    )
                }
            }
            // The logistical-minimum row needs both the planning type and a non-null
            // logisticalMinimum.
            if (details.type == DeliveryEtaType.PLANNING_DELIVERY_TO_SHOP_AND_LOGISTICAL_MINIMUM) {
                details.logisticalMinimum?.let { logisticalMinimum ->
                    DeliveryEtaItemDetail(
                        modifier = Modifier.padding(top = 2.dp),
                        label = stringResource(R.string.fulfillment_logistical_minimum),
                        trailingContent = {
                            DeliveryEtaBoxItemWithProgess(logisticalMinimum, false)
                        }
                    )
                }
            }
        }
    }
}
