/*
 * Shows the details of one trading action, looked up by its slug, using a view model obtained
 * through koinHurtModel. The view model's state and confirmationState are collected as Compose
 * state, and the dialog flags and the chosen join type are kept as local state holders. Three
 * effects run alongside the UI: one reacts to confirmation results, one checks RODO consent, and
 * one starts the initial fetch. The same holders are passed to the top bar and content builders,
 * so all of them read and write one shared set of values.
 */
package pl.lanrator.ui.screens.tradingActions.details

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import org.koin.core.component.KoinComponent
import pl.lanrator.data.tradingActions.JoinActionType
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.noBottomBar

/**
 * When slug is null, fetchData is never called.
 */
class TradingActionDetailsScreen(
    val slug: String?
) : HurtScreen(), KoinComponent {
    @Composable
    override fun Content() {
        val viewModel = koinHurtModel<TradingActionDetailsViewModel>()

        val state = viewModel.state.collectAsState()
        val confirmationState = viewModel.confirmationState.collectAsState()
        val listState = rememberLazyListState()
        val bottomSheetState = rememberBottomSheetState()
        val coroutineScope = rememberCoroutineScope()
        val hasInternet = rememberHasInternetConnection()
        // Null until a join type is chosen. It is shared by the effects, the top bar and the
        // content, so all of them see the same choice.
        val confirmedJoinActionType = remember { mutableStateOf<JoinActionType?>(null) }
        // These flags use plain remember rather than rememberSaveable, so they reset when the
        // activity is recreated, unlike expandedSections.
        val showNoInternetDialog = remember { mutableStateOf(false) }
        val showErrorAlert = remember { mutableStateOf(false) }
        val showThankYouDialog = remember { mutableStateOf(false) }
        val showCouldNotRegisterDialog = remember { mutableStateOf(false) }
        val showBottomPhotoOnDialog = remember { mutableStateOf(false) }
        // Every section starts expanded
        val expandedSections = rememberSaveable(state.value.sections) {
            // For three sections this holds [(0, true), (1, true), (2, true)]. With null sections
            // it holds null. A new sections list rebuilds it.
            mutableStateOf(
                state.value.sections?.mapIndexed { index, _ -> index to true }
            )
        }

        // Keyed on the confirmation state, so each new result opens its dialog once.
        LaunchedEffect(confirmationState.value) {
            // The MutableState holders are passed themselves rather than their values, so the
            // called function can set them.
            handleConfirmationState(
                bottomSheetState,
                confirmationState,
                showErrorAlert,
                showThankYouDialog,
                showCouldNotRegisterDialog,
                confirmedJoinActionType,
            )
        }

        // Once the details are loaded, a missing RODO consent opens the consent sheet.
        LaunchedEffect(state.value.details?.data?.agreementRodo) {
            checkRodoAgreement(viewModel, bottomSheetState, state, confirmedJoinActionType)
        }

        // Keyed on Unit, so the fetch runs once each time the screen enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            slug?.let { viewModel.fetchData(it) }
        }

        // Both builders return composable lambdas that are invoked right away. The content builder
        // receives the scaffold's receiver and its argument.
        HurtScaffold(
            topBar = {
                TradingActionDetailsTopBar(
                    listState,
                    state,
                    coroutineScope,
                    bottomSheetState,
                    confirmedJoinActionType,
                )()
            },
            bottomBar = noBottomBar(),
            content = {
                TradingActionDetailsContentLambda(
                    viewModel,
                    bottomSheetState,
                    coroutineScope,
                    hasInternet,
                    this,
                    listState,
                    state,
                    expandedSections,
                    showBottomPhotoOnDialog,
                    showNoInternetDialog,
                    confirmedJoinActionType,
                    showErrorAlert,
                    showThankYouDialog,
                    showCouldNotRegisterDialog,
                )(it)
            }
        )
    }
}
