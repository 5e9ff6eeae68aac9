package pl.lanrator.ui.screens.delivery.eta.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.core.component.KoinComponent
import pl.lanrator.R
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.filters.FilterFloatingButton
import pl.lanrator.ui.components.navigation.HeaderOptions
import pl.lanrator.ui.components.navigation.ShadowType
import pl.lanrator.ui.components.navigation.TopBarWithHeader
import pl.lanrator.ui.screens.delivery.eta.list.components.DeliveryEtaItem

class DeliveryEtaListScreen : HurtScreen(), KoinComponent {

    @Composable
    override fun Content() {
        val viewModel = koinHurtModel<DeliveryEtaListViewModel>()
        val deliveries by viewModel.deliveries.collectAsState()
        val listState = rememberLazyListState()

        HurtScaffold(
            listState = listState,
            topBar = {
                TopBarWithHeader(
                    listState = listState,
                    shadowType = ShadowType.WHEN_NOT_THE_TOP,
                    headerOptions = HeaderOptions(true, stringResource(R.string.delivery_eta_header)),
                )
            },
        ) { padding ->
            Box(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize(),
            ) {
                LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
                    items(deliveries) { item ->
                        DeliveryEtaItem(details = item)
                    }
                }
                FilterFloatingButton(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(8.dp),
                    filters = viewModel.filters,
                )
            }
        }
    }
}
