/*
 * Shows the delivery statistics box on the dashboard: it takes a DeliveryStatisticsViewModel from
 * koinHurtModel, collects its data flow as Compose state and passes it to DeliveryStatisticsBox
 * with 12dp horizontal padding.
 */
package pl.lanrator.ui.screens.dashboard.dashboardBoxes

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.screens.delivery.statistic.box.DeliveryStatisticsBox
import pl.lanrator.ui.screens.delivery.statistic.box.DeliveryStatisticsViewModel

@Composable
fun DashboardStatisticsBox(){
    val viewModel = koinHurtModel<DeliveryStatisticsViewModel>()
    // Each new emission of data recomposes this function with the latest value.
    val state by viewModel.data.collectAsState()

    DeliveryStatisticsBox(
        modifier = Modifier
            .padding(horizontal = 12.dp),
        data = state,
    )
}
