/*
 * Shows the delivery ETA box on the dashboard, feeding it two state streams from a view model got
 * through koinHurtModel, so the box recomposes whenever either stream emits.
 */
package pl.lanrator.ui.screens.dashboard.dashboardBoxes

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.screens.delivery.eta.box.DeliveryEtaBox
import pl.lanrator.ui.screens.delivery.eta.box.DeliveryEtaBoxViewModel

@Composable
fun DashboardClosestDeliveryBox() {
    val deliveryEtaBoxViewModel: DeliveryEtaBoxViewModel = koinHurtModel<DeliveryEtaBoxViewModel>()
    val deliveriesList by deliveryEtaBoxViewModel.data.collectAsState()
    val todayDeliveries by deliveryEtaBoxViewModel.todayDeliveries.collectAsState()
    // After the modifier, arguments pass positionally: today's deliveries, then the full list,
    // then a true flag, so keep this order.
    DeliveryEtaBox(modifier = Modifier.padding(horizontal = 12.dp), todayDeliveries, deliveriesList, true)
}
