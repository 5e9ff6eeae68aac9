package pl.lanrator.ui.screens.velviLio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import org.koin.compose.koinInject
import org.koin.core.component.KoinComponent
import pl.lanrator.data.contractor.Contractor
import pl.lanrator.data.navigation.BottomBarToken
import pl.lanrator.domain.services.HallService
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.voyager.PreferedTransition
import pl.lanrator.ui.base.voyager.PreferedTransitionProvider
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.userData.currentContractor.CurrentContractorViewModel

class VelviLioScreen : HurtScreen(), PreferedTransitionProvider, KoinComponent {

    /**
     * NONE disables the navigator's transition animation for this screen.
     */
    override val preferedTransition: PreferedTransition
        get() = PreferedTransition.NONE

    @Composable
    override fun Content() {
        val viewModel = koinHurtModel<VelviLioViewModel>()
        val state = viewModel.state.collectAsState()
        val elements = viewModel.elements.collectAsState()
        val sessionViewModel = koinHurtModel<CurrentContractorViewModel>()
        val sessionState = sessionViewModel.session.collectAsState()
        val hallService = koinInject<HallService>()
        val navigator = LocalHurtNavigator.current

        val addStoreBottomSheetState = rememberBottomSheetState<Unit>()
        val storeDetailsBottomSheetState = rememberBottomSheetState<Unit>()
        val coroutineScope = rememberCoroutineScope()
        val context = LocalContext.current
        val scrollState = rememberScrollState()
        val sheetScope = rememberCoroutineScope()
        var isLoading by remember { mutableStateOf(false) }
        var isDialogVisible by remember { mutableStateOf(false) }
        val hasInternetConnection = rememberHasInternetConnection()
        var isRefreshing by remember { mutableStateOf(false) }
        var isEditing by remember { mutableStateOf(false) }
        var isDeleting by remember { mutableStateOf(false) }
        var selectedContractor by remember { mutableStateOf<Contractor?>(null) }

        // Keyed on Unit, so event collection starts once per composition entry and lasts as long
        // as this screen stays composed; events emitted while it is off screen are not handled
        // here.
        LaunchedEffect(Unit) {
            viewModel.uiEvents.collect(VelviLioEventCollector(navigator, hallService))
        }
        // Session refresh runs once on entry; the branch below reads the session, so it may show
        // the list first and switch to the offline warning once a session arrives.
        LaunchedEffect(Unit) {
            sessionViewModel.refresh(context)
        }
        HurtScaffold(
            bottomBar = BottomBarToken.MORE,
            topBar = {
                HurtTopAppBar(
                    titlePosition = HurtTopAppBarTitlePosition.CENTER,
                    title = "Sklepy",
                    scrollState = scrollState,
                )
            },
        ) {
            HurtFlowColumn(
                modifier = Modifier.verticalScroll(scrollState).padding(horizontal = HurtTheme.dimens.screenMargins),
                alignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(HurtTheme.dimens.smallSpace),
            ) {
                // The list shows when there is no session yet or the device is online; only an
                // existing session while offline falls back to the warning, so contractors cannot
                // be switched without a connection.
                if (sessionState.value == null || hasInternetConnection.value) {
                    ElementWrapper(
                        listElementsData = elements.value,
                        hasInternetConnection = hasInternetConnection.value,
                        searchQuery = state.value.searchQuery,
                        currentContractor = sessionState.value?.currentContractorId,
                        onSelectContractor = { viewModel.selectContractor(it) },
                        onEditContractor = { selectedContractor = it },
                    )
                } else {
                    OfflineContentWarning(Modifier.fillMaxWidth())
                }
            }
        }
    }
}
