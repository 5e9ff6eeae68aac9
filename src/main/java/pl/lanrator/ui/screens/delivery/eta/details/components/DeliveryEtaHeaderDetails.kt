/*
 * Renders the expandable details panel of a delivery ETA entry, plus a reusable row that lists
 * address lines. DeliveryEtaDetails reads two MutableState flags owned by the caller. The top
 * section shows when either flag is true, and the lower section (alternative address and
 * logistical minimum) shows only when isExpanded is true. While collapsed, the last row of the top
 * section shows a gradient and sets isExpanded to true on tap; nothing in this code sets it back
 * to false. Which rows appear depends on item.type: the planning type shows values, status and
 * assortment, and every other type shows date, hour, values and status.
 */
package pl.lanrator.ui.screens.delivery.eta.details.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.threeten.bp.format.DateTimeFormatter
import pl.lanrator.R
import pl.lanrator.domain.asColor
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.toLocalDateTimeFromUtcEpoch
import pl.lanrator.ui.screens.delivery.eta.box.DeliveryEtaBoxItem
import pl.lanrator.ui.screens.delivery.eta.box.components.DeliveryEtaType
import pl.lanrator.ui.screens.documents.details.components.DocumentDetailsItem
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.White as white

@Composable
fun DeliveryAddress(list: List<String>? = null, divider: Boolean = true) {
    DocumentDetailsItem(
        label = stringResource(id = R.string.delivery_eta_address),
        content = {},
        subtitle = list?.joinToString(separator = "\n") ?: "",
        showDivider = divider,
    )
}

@Composable
fun DeliveryEtaDetails(
    modifier: Modifier = Modifier,
    item: DeliveryEtaBoxItem,
    isExpanded: MutableState<Boolean>,
    isFirstHalfExpanded: MutableState<Boolean>,
) {

    // remember keeps one formatter across recompositions. The pattern prints the day without a
    // leading zero, a two-digit month and a four-digit year.
    val dayFormat = remember { DateTimeFormatter.ofPattern("d.MM.yyyy") }

    // While collapsed, tapping the header item expands the details.
    val expandModifier = if (!isExpanded.value) {
        // The same modifier goes to whichever row ends the top section for the item's type, so
        // only that row takes the tap.
        Modifier.clickableNoRipple { isExpanded.value = true }
    } else {
        Modifier
    }

    // then puts the caller's modifier first, so its settings apply before the full width and white
    // background.
    Column(
        modifier = modifier.then(
            Modifier
                .fillMaxWidth()
                .background(white)
        )
    ) {
        // When both flags are false, this block is hidden and only the empty outer Column remains.
        AnimatedVisibility(visible = isFirstHalfExpanded.value || isExpanded.value) {
            Column {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 20.dp)
                        .padding(horizontal = 16.dp),
                ) {
                    if (item.type == DeliveryEtaType.PLANNING_DELIVERY_TO_SHOP_AND_LOGISTICAL_MINIMUM) {
                        // A null netto gives a null subtitle rather than a formatted price; the
                        // same holds for brutto below.
                        DocumentDetailsItem(
                            label = stringResource(id = R.string.invoice_value_netto),
                            subtitle = item.netto?.asPrice(),
                            showDivider = true,
                            forceSubtitle = true,
                        )
                        DocumentDetailsItem(
                            label = stringResource(id = R.string.invoice_value_brutto),
                            subtitle = item.brutto?.asPrice(),
                            showDivider = true,
                            forceSubtitle = true,
                        )
                        DocumentDetailsItem(
                            label = stringResource(id = R.string.delivery_eta_status),
                            subtitle = item.status?.type?.statusName,
                            tagColor = item.status?.color?.asColor(),
                            forceSubtitle = true,
                        )

                        // This row ends the top section for the planning type. Its modifier and
                        // its onClick both set isExpanded only while it is false, and the gradient
                        // shows only while collapsed.
                        DocumentDetailsItem(
                            modifier = expandModifier,
                            label = stringResource(id = R.string.delivery_eta_assortment),
                            iconUrl = item.assortmentIconUrl,
                            subtitle = item.assortmentName,
                            showDivider = true,
                            showGradient = !isExpanded.value,
                            forceSubtitle = false,
                            onClick = {
                                if (!isExpanded.value) isExpanded.value = true
                            },
                        )
                    } else {
                        // The color is read once here and used by the status row that ends this
                        // branch.
                        val itemColor = item.status?.color?.asColor()
                        // deliveryTime is converted to Long and read as a UTC epoch value before
                        // formatting with dayFormat; a null deliveryTime leaves the subtitle null.
                        DocumentDetailsItem(
                            label = stringResource(id = R.string.delivery_eta_date),
                            subtitle = item.deliveryTime?.let { dayFormat.format(it.toLong().toLocalDateTimeFromUtcEpoch()) },
                            showDivider = true,
                            forceSubtitle = false,
                        )
                        // The hour text is red only for the delay type and green for every other
                        // non-planning type.
                        DocumentDetailsItem(
                            label = stringResource(id = R.string.delivery_eta_delivery_hour),
                            subtitle = item.deliveryHour,
                            showDivider = true,
                            forceSubtitle = false,
                            textColor = if (item.type == DeliveryEtaType.DELIVERY_TO_SHOP_WITH_DELIVERY_HOURS_DELAY) red else mainGreen,
                        )
                        DocumentDetailsItem(
                            label = stringResource(id = R.string.invoice_value_netto),
                            subtitle = item.netto?.asPrice(),
                            showDivider = true,
                            forceSubtitle = true,
                        )
                        DocumentDetailsItem(
                            label = stringResource(id = R.string.invoice_value_brutto),
                            subtitle = item.brutto?.asPrice(),
                            showDivider = true,
                            forceSubtitle = true,
                        )

                        // The divider shows only when an alternative address exists, because only
                        // then does the expanded section add a row below this one for these types.
                        DocumentDetailsItem(
                            modifier = expandModifier,
                            label = stringResource(id = R.string.delivery_eta_status),
                            subtitle = item.status?.type?.statusName,
                            tagColor = itemColor,
                            showGradient = !isExpanded.value,
                            showDivider = item.deliveryAddress?.alternative ?: false,
                            forceSubtitle = true,
                            onClick = {
                                if (!isExpanded.value) isExpanded.value = true
                            },
                        )
                    }

                    // Unlike the top section, this part ignores isFirstHalfExpanded and needs the
                    // full expansion.
                    AnimatedVisibility(visible = isExpanded.value) {
                        Column(modifier = Modifier.fillMaxWidth()) {
                            if (item.deliveryAddress?.alternative == true) {
                                // Reaching this line means alternative was true, so
                                // deliveryAddress is non-null here; the divider is off for this
                                // row.
                                DeliveryAddress(item.deliveryAddress.array, false)
                            }
                            if (item.type == DeliveryEtaType.PLANNING_DELIVERY_TO_SHOP_AND_LOGISTICAL_MINIMUM) {
                                // Without a logisticalMinimum, the same label is still shown, as a
                                // plain row with an empty subtitle.
                                if (item.logisticalMinimum != null) {
                                    DeliveryEtaMinimumLogisticalItem(
                                        label = stringResource(id = R.string.fulfillment_logistical_minimum),
                                        logisticalMinimum = item.logisticalMinimum,
                                    )
                                } else {
                                    DocumentDetailsItem(
                                        label = stringResource(id = R.string.fulfillment_logistical_minimum),
                                        subtitle = "",
                                        showDivider = false,
                                        forceSubtitle = true,
                                    )
                                }
                            }
                        }
                    }
                }
                // The divider sits inside the animated block, so it hides together with the top
                // section.
                HorizontalDivider(color = grayD8)
            }
        }
    }
}
