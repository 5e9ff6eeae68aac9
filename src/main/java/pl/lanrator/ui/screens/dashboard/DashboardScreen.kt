/*
 * Builds the home dashboard screen. It gets services and view models from Koin, turns their flows
 * into Compose State, and keeps screen-local flags such as dialog visibility and the tutorial
 * switch in remembered state. It passes those State holders, the shared list state and two
 * bottom-sheet states to DashboardTopBar and DashboardContent, which read and write them, so the
 * screen itself composes only the scaffold. Two one-time effects start event collection from the
 * VelviLio and contractor view models. A top-level helper scrolls a lazy list to an index twice
 * with a short pause between the scrolls.
 */
package pl.lanrator.ui.screens.dashboard

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.core.component.KoinComponent
import pl.lanrator.data.contractor.Contractor
import pl.lanrator.data.navigation.BottomBarToken
import pl.lanrator.domain.services.HallService
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.voyager.PreferedTransition
import pl.lanrator.ui.base.voyager.PreferedTransitionProvider
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.HurtScaffoldOpptions
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.velviLio.VelviLioViewModel
import pl.lanrator.ui.screens.userData.currentContractor.CurrentContractorViewModel
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DashboardScreen : HurtScreen(), KoinComponent, PreferedTransitionProvider {
    override val preferedTransition: PreferedTransition
        get() = PreferedTransition.NONE

    @Composable
    override fun Content() {
        val navigator = LocalHurtNavigator.current
        val scope = rememberCoroutineScope()
        val hallService = koinInject<HallService>()
        // There are two independent sheet states, one for stores and one for halls, and each
        // expand lambda below drives only its own sheet.
        val storeBottomSheetState = rememberBottomSheetState()
        val hallBottomSheetState = rememberBottomSheetState()
        val context = LocalContext.current
        val dashboardViewModel = koinHurtModel<DashboardViewModel>()
        // Flows are collected into State objects and passed down as State rather than plain
        // values, so .value is read inside the child composables.
        val modules = dashboardViewModel.modules.collectAsState()
        val dashboardState = dashboardViewModel.state.collectAsState()
        val listState = rememberLazyListState()
        val internetConnectionAvailable = rememberHasInternetConnection()
        val userService = koinInject<UserService>()
        val isSalesRepresentative = userService.isSalesRepresentative().collectAsState()
        var fabExpanded by remember { mutableStateOf(false) }
        // These holders are remembered, so they survive recomposition, and they are passed down as
        // MutableState so children can both read and set them; this flag starts true while the
        // others start false or null.
        val shouldIgnoreLimitsOnChange = remember { mutableStateOf(true) }
        val openDialog = remember { mutableStateOf(false) }
        val showNoInternetDialog = remember { mutableStateOf(false) }
        val tutorialActive = remember { mutableStateOf(false) }
        val currentContractorViewModel = koinHurtModel<CurrentContractorViewModel>()
        val currentCurrentContractor = currentContractorViewModel.currentCurrentContractor.collectAsState()
        val userSession = currentContractorViewModel.session.collectAsState()
        val contractorToChange = remember { mutableStateOf<Contractor?>(null) }
        val showChangeClientDialog = remember { mutableStateOf(false) }

        // The store picker is only offered when the session has more than one contractor.
        val expandStoreBottomSheet = {
            if ((userSession.value?.contractorsCount ?: 0) > 1) {
                scope.launch {
                    storeBottomSheetState.expand()
                }
            } else {
                // The lambda returns a Job when the sheet opens and null otherwise, so its
                // inferred type is () -> Job?.
                null
            }
        }
        val velviLioViewModel = koinHurtModel<VelviLioViewModel>()
        // This lambda always launches a coroutine, but inside it nothing happens without a
        // session; with a session it resets fabExpanded and then expands the hall sheet.
        val expandHallBottomSheet = {
            scope.launch {
                if (userSession.value != null) {
                    fabExpanded = false
                    hallBottomSheetState.expand()
                }
            }
        }

        // Keyed on Unit, this effect starts once when the screen enters composition and is
        // cancelled when the screen leaves; recomposition does not restart it.
        LaunchedEffect(Unit) {
            collectVelviLioEvents(velviLioViewModel, navigator, hallService)
        }

        // This collection runs in its own coroutine, separate from the effect above, with the same
        // once-per-composition lifetime.
        LaunchedEffect(Unit) {
            collectContractorEffects(dashboardViewModel, currentContractorViewModel, context)
        }

        // DashboardContent returns a function, which is invoked right away with the scaffold's
        // padding values.
        HurtScaffold(
            topBar = {
                DashboardTopBar(
                    listState = listState,
                    coroutineScope = scope,
                    state = dashboardState,
                    expandStoreBottomSheet = expandStoreBottomSheet,
                    expandHallBottomSheet = expandHallBottomSheet,
                    session = userSession,
                )
            },
            selectedBottomBarToken = BottomBarToken.HOME,
        ) { paddingValues ->
            DashboardContent(
                listState = listState,
                modules = modules,
                session = userSession,
                isSalesRepresentative = isSalesRepresentative,
                storeBottomSheetState = storeBottomSheetState,
                currentContractorViewModel = currentContractorViewModel,
                hasInternetConnection = internetConnectionAvailable,
                hallBottomSheetState = hallBottomSheetState,
                velviLioViewModel = velviLioViewModel,
                state = dashboardState,
                contractorToChange = contractorToChange,
                shouldIgnoreLimitsOnChange = shouldIgnoreLimitsOnChange,
                showChangeClientDialog = showChangeClientDialog,
                showNoInternetDialog = showNoInternetDialog,
                openDialog = openDialog,
                tutorialActive = tutorialActive,
                curentContractor = currentCurrentContractor,
            )(paddingValues)
        }
    }

    companion object
}

/**
 * Launches one coroutine in the caller's scope, so the function returns at once and the caller
 * gets no Job back. The second animated scroll starts only after the first one finishes and a 50
 * ms pause has passed, which brings the list back to the index if it moved during the first
 * scroll.
 */
fun scrollTwice(
    scope: CoroutineScope,
    listState: LazyListState,
    index: Int,
) {
    scope.launch {
        listState.animateScrollToItem(index = index)
        delay(50)
        listState.animateScrollToItem(index = index)
    }
}
