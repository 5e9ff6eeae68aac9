package pl.lanrator.ui.screens.alerts.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.dayHits.DayHitsBottomSheet
import pl.lanrator.ui.components.dayHits.DayHitsTypeAlert
import pl.lanrator.ui.components.navigation.HeaderOptions
import pl.lanrator.ui.components.navigation.TopBarWithHeader
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.alerts.components.Alert
import pl.lanrator.ui.screens.basket.BasketScreen
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered

/**
 * The alerts of the notification bell, newest first; tapping one marks it read. Low-availability
 * day hits found in the basket open their bottom sheet here, since the day-hits overlay is off on
 * this screen.
 */
class AlertListScreen : HurtScreen() {

    @Composable
    override fun Content() {
        val navigator = LocalHurtNavigator.current
        val scope = rememberCoroutineScope()
        val viewModel = koinHurtModel<AlertListViewModel>()
        val state = viewModel.state.collectAsState()
        val matchedHitsIds = viewModel.matchedHitsIds.collectAsState()
        val alertProducts = viewModel.alertProducts.collectAsState()
        val sheetState = rememberBottomSheetState()
        val listState = rememberLazyListState()

        LaunchedEffect(Unit) {
            viewModel.init()
        }
        LaunchedEffect(Unit) {
            viewModel.effects.collect {
                when (it) {
                    AlertListViewModel.DayHitsEffect.ShowBottomSheet -> sheetState.expand()
                }
            }
        }
        // Matched low-availability hits are priced and shown once they are known
        LaunchedEffect(matchedHitsIds.value) {
            if (matchedHitsIds.value.isNotEmpty()) viewModel.syncLowAvailabilityProducts()
        }

        HurtScaffold(
            listState = listState,
            topBar = {
                TopBarWithHeader(
                    listState = listState,
                    headerOptions = HeaderOptions(visible = true, title = stringResource(R.string.alert_list_title)),
                )
            },
        ) { paddingValues ->
            if (state.value.alerts.isEmpty()) {
                Box(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.alert_list_empty),
                        style = styleBodyRegularCentered,
                        color = gray75
                    )
                }
            } else {
                LazyColumn(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxSize(),
                    state = listState
                ) {
                    items(state.value.alerts, key = { it.id }) { alert ->
                        Alert(alert = alert, onClick = { scope.launch { viewModel.sendRead(alert.id) } })
                    }
                }
            }
        }

        DayHitsBottomSheet(
            sheetState = sheetState,
            goToBasket = { scope.launch { sheetState.collapse() }; navigator.push(BasketScreen()) },
            priceRiscAccept = { scope.launch { sheetState.collapse() } },
            onCancel = { scope.launch { sheetState.collapse() } },
            alertType = DayHitsTypeAlert.LowAvailability,
            productList = alertProducts.value,
        )
    }
}
