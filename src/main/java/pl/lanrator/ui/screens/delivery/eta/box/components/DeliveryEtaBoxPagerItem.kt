/*
 * Renders one pager page: a sale channel row, then the ETA type details, and tapping it pushes the
 * details screen for the item's transportId.
 */
package pl.lanrator.ui.screens.delivery.eta.box.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.delivery.eta.box.DeliveryEtaBoxItem
import pl.lanrator.ui.screens.delivery.eta.details.DeliveryEtaDetailsScreen

@Composable
fun DeliveryEtaBoxPagerItem(
    modifier: Modifier = Modifier,
    item: DeliveryEtaBoxItem,
) {
    val navigator = LocalHurtNavigator.current
    // The caller's modifier is chained after the click handler, so it adds to the tap-to-details
    // behaviour rather than replacing it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickableNoRipple { navigator.push(DeliveryEtaDetailsScreen(item.transportId)) }
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The item's own channel is used only when both icon and text are present; for example, an
        // item with text but no icon falls back to the DELIVERY defaults.
        if (item.saleChannelIcon != null && item.saleChannelText != null) {
            DeliveryEtaBoxSaleChannelItem(
                icon = item.saleChannelIcon,
                tint = item.saleChannelColor,
                saleChannelText = item.saleChannelText
            )
        } else {
            // Inside run, iconRes, color and defaultDisplayText resolve to the DELIVERY entry's
            // properties.
            SalesChannelType.DELIVERY.run {
                DeliveryEtaBoxSaleChannelItem(
                    icon = iconRes,
                    tint = color,
                    saleChannelText = defaultDisplayText
                )
            }
        }
        DeliveryEtaTypeHelper(item = item)
    }
}
