package pl.lanrator.ui.screens.payments.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import org.koin.core.component.KoinComponent
import pl.lanrator.R
import pl.lanrator.data.concession.Invoice
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.navigation.HeaderOptions
import pl.lanrator.ui.components.navigation.ShadowType
import pl.lanrator.ui.components.navigation.TopBarWithHeader
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.payments.details.PaymentsDetailsScreen

class PaymentsListScreen : HurtScreen(), KoinComponent {

    @Composable
    override fun Content() {
        val viewModel = koinHurtModel<PaymentsListViewModel>()
        val state by viewModel.state.collectAsState()
        val list by viewModel.invoicesList.collectAsState()
        val selected by viewModel.selected.collectAsState()
        val listState = rememberLazyListState()
        val navigator = LocalHurtNavigator.current
        val invoiceToDownload = remember { mutableStateOf<Invoice?>(null) }

        HurtScaffold(
            listState = listState,
            topBar = {
                TopBarWithHeader(
                    listState = listState,
                    shadowType = ShadowType.WHEN_NOT_THE_TOP,
                    headerOptions = HeaderOptions(true, stringResource(R.string.payments)),
                )
            },
        ) { padding ->
            Box(modifier = Modifier.padding(padding)) {
            PaymentsListContent(
                blockade = state.blockade,
                total = selected.sumOf { it.valueToBePaid ?: 0.0 },
                listState = listState,
                list = list,
                filters = viewModel.filters,
                selected = selected,
                onSelectionChanged = viewModel::onSelectionChanged,
                invoiceToDownload = invoiceToDownload.value,
                onDownloadPdfClick = { invoiceToDownload.value = it },
                onPdfDownloadDismiss = { invoiceToDownload.value = null },
                onArrowClick = { invoice ->
                    invoice.id?.let { navigator.push(PaymentsDetailsScreen(it, state.isUserPermitted ?: true)) }
                },
                hasAnyDocumentInHistory = state.hasAnyDocumentInHistory,
                showBottomBar = state.isUserPermitted ?: true,
            )
            }
        }
    }
}
