package pl.lanrator.ui.screens.contact

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.navigation.HeaderOptions
import pl.lanrator.ui.components.navigation.TopBarWithHeader
import pl.lanrator.ui.screens.contact.components.AdditionalContacts
import pl.lanrator.ui.screens.contact.components.CustomerServiceCenter
import pl.lanrator.ui.screens.contact.components.SelectedWholesaler
import pl.lanrator.ui.screens.contact.components.TechnicalSupport
import pl.lanrator.ui.screens.contact.components.YourSaleAssistant
import pl.lanrator.ui.theme.GrayEF as grayEF

/**
 * The contractor's contacts: sale assistant, selected wholesaler, customer service, technical
 * support and the additional contacts, each section shown when it has data.
 */
class ContactScreen : HurtScreen() {

    @Composable
    override fun Content() {
        val viewModel = koinHurtModel<ContactViewModel>()
        val state = viewModel.state.collectAsState()
        val scrollState = rememberScrollState()

        LaunchedEffect(Unit) {
            viewModel.refresh()
        }

        HurtScaffold(
            scrrollState = scrollState,
            topBar = {
                TopBarWithHeader(
                    scrollState = scrollState,
                    headerOptions = HeaderOptions(visible = true, title = stringResource(R.string.side_menu_contacts)),
                )
            },
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .background(grayEF)
                    .verticalScroll(scrollState)
                    .padding(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                state.value.saleAssistant?.let {
                    Column { YourSaleAssistant(saleAssistantDetails = it) }
                }
                state.value.selectedWholesaler?.let {
                    SelectedWholesaler(it)
                }
                state.value.customerServiceCenter?.let {
                    CustomerServiceCenter(it)
                }
                if (state.value.technicalSupport.isNotEmpty()) {
                    Column { TechnicalSupport(state.value.technicalSupport) }
                }
                if (state.value.additionalContacts.isNotEmpty()) {
                    Column { AdditionalContacts(state.value.additionalContacts) }
                }
            }
        }
    }
}
