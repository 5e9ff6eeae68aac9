/*
 * Content gets two view models and the hall service through Koin and collects their flows as
 * Compose state. It also remembers the sheet states, coroutine scopes and local dialog flags. Two
 * LaunchedEffect blocks start separate collectors for UI events and contractor effects. Everything
 * is then passed to VelviLioScreenContent, which renders inside a scaffold with the MORE bottom
 * bar tab selected.
 */
package pl.lanrator.ui.screens.velviLio

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
     * Every read returns NONE, so this screen never asks the provider for a specific transition.
     */
    override val preferedTransition: PreferedTransition
        get() = PreferedTransition.NONE

    @Composable
    override fun Content() {
        val viewModel = koinHurtModel<VelviLioViewModel>()
        // The State objects are passed on, not their values. The content therefore reads the
        // latest value when it uses it and recomposes when the flows emit.
        val state = viewModel.state.collectAsState()
        val menuPositions = viewModel.elements.collectAsState()
        val currentContractorViewModel = koinHurtModel<CurrentContractorViewModel>()
        val session = currentContractorViewModel.session.collectAsState()
        val hallService = koinInject<HallService>()
        val navigator = LocalHurtNavigator.current

        // There are two independent sheet states. Both are remembered, so they keep their open or
        // closed state across recompositions.
        val storeBottomSheetState = rememberBottomSheetState()
        val hallBottomSheetState = rememberBottomSheetState()
        val coroutineScope = rememberCoroutineScope()
        val context = LocalContext.current
        val scrollState = rememberScrollState()
        // This scope is separate from coroutineScope. Both come from rememberCoroutineScope and
        // are cancelled when Content leaves composition.
        val sheetScope = rememberCoroutineScope()
        val hasInternetConnection = rememberHasInternetConnection()
        // These flags are held in remember, so they reset if the composition is recreated. They
        // are passed as MutableState so the content can both read and change them.
        val showTooltip = remember { mutableStateOf(false) }
        val openDialog = remember { mutableStateOf(false) }
        val showNoInternetDialog = remember { mutableStateOf(false) }
        val contractorToChange = remember { mutableStateOf<Contractor?>(null) }
        val shouldIgnoreLimitsOnChange = remember { mutableStateOf(false) }
        val showChangeClientDialog = remember { mutableStateOf(false) }

        // The Unit key starts the collector once when Content enters composition and cancels it
        // when Content leaves. Recomposition does not restart it.
        LaunchedEffect(Unit) {
            collectUiEvents(viewModel, navigator, hallService)
        }
        // This is a separate effect so both collections run at the same time. If the first call
        // suspends while collecting, a shared block would never reach the second.
        LaunchedEffect(Unit) {
            collectContractorEffects(currentContractorViewModel, context)
        }
        HurtScaffold(
            selectedBottomBarToken = BottomBarToken.MORE,
            topBar = { VelviLioTopBar(scrollState) },
        ) {
            // VelviLioScreenContent returns a lambda that is called with the scaffold's content
            // argument. The arguments are positional, so their order must match its parameter
            // list.
            VelviLioScreenContent(
                scrollState,
                storeBottomSheetState,
                currentContractorViewModel,
                hasInternetConnection,
                hallBottomSheetState,
                viewModel,
                state,
                coroutineScope,
                navigator,
                showTooltip,
                session,
                openDialog,
                menuPositions,
                sheetScope,
                context,
                showNoInternetDialog,
                contractorToChange,
                shouldIgnoreLimitsOnChange,
                showChangeClientDialog,
            )(it)
        }
    }
}
