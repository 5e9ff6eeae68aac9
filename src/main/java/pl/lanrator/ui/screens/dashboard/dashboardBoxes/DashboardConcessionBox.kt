/*
 * Shows the concession box on the dashboard, reading concessions as Compose state and asking the
 * view model to init when the composable enters composition.
 */
package pl.lanrator.ui.screens.dashboard.dashboardBoxes

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.screens.concession.components.ConcessionBox

@Composable
fun DashboardConcessionBox() {
    val concessionViewModel: DashboardConcessionBoxViewModel = koinHurtModel<DashboardConcessionBoxViewModel>()
    val concessions by concessionViewModel.concessions.collectAsState()
    // Keyed on Unit, so init runs once per entry into composition, not on every recomposition
    // caused by new concessions.
    LaunchedEffect(Unit) {
        concessionViewModel.init()
    }
    ConcessionBox(modifier = Modifier.padding(horizontal = 12.dp), concessions)
}
