package pl.lanrator.ui.screens.tradingActions.details

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import pl.lanrator.data.tradingActions.JoinActionType
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.noBottomBar

class TradingActionDetailsScreen(
    val slug: String?
) : HurtScreen(), KoinComponent {
    @Composable
    override fun Content() {
        val viewModel = koinHurtModel<TradingActionDetailsViewModel>()

        val state by viewModel.state.collectAsState()
        val confirmationState by viewModel.confirmationState.collectAsState()
        val listState = rememberLazyListState()
        val bottomSheetState = rememberBottomSheetState()
        val coroutineScope = rememberCoroutineScope()
        val hasInternet by rememberHasInternetConnection()
        var confirmedJoinActionType by remember { mutableStateOf<JoinActionType?>(null) }
        var showNoInternetDialog by remember { mutableStateOf(false) }
        var confirmationSuccessful by remember { mutableStateOf(false) }
        var showErrorAlert by remember { mutableStateOf(false) }
        var shouldNavigateBack by remember { mutableStateOf(false) }
        // Every section starts expanded
        val expandedSections = rememberSaveable(state.sections) {
            mutableStateOf(
                state.sections?.mapIndexed { index, _ -> index to true }
            )
        }
        // Flipped by the content through the callback; a change of value forces a recomposition.
        var recompose by remember { mutableStateOf(false) }

        // Keyed on the confirmation state, so each new Success or Error runs once. Success also
        // clears the pending join type so the consent effect cannot join a second time.
        LaunchedEffect(confirmationState) {
            when (confirmationState) {
                is ConfirmationState.Success -> {
                    bottomSheetState.hide()
                    confirmedJoinActionType = null
                    confirmationSuccessful = true
                    // Passed to the content, which reads and resets it through the change
                    // callback.
                    shouldNavigateBack = true
                }
                is ConfirmationState.Error -> {
                    // The pending join type is kept on error, unlike on success.
                    bottomSheetState.hide()
                    showErrorAlert = true
                }
                else -> Unit
            }
        }

        // Restarts only when the consent flag changes. A join type picked before consent was given
        // is carried out here once the flag turns true; with no pending type, nothing is joined.
        LaunchedEffect(state.details?.data?.agreementRodo) {
            // Read into a local so the null check and the call see the same value.
            val joinActionType = confirmedJoinActionType
            if (state.details?.data?.agreementRodo == true && joinActionType != null) {
                bottomSheetState.hide()
                viewModel.joinAction(joinActionType)
            }
        }

        // Fetches once per entry into composition; a null slug loads nothing.
        LaunchedEffect(Unit) {
            slug?.let { viewModel.fetchData(it) }
        }

        // Runs the action only when online, otherwise shows the no-internet dialog
        fun performActionOrShowErrorDialog(
            action: suspend () -> Unit
        ) {
            // Reads the connection state at call time, not when the function was declared. The
            // action runs in the screen's scope and is cancelled when the screen leaves
            // composition.
            if (hasInternet) coroutineScope.launch {
                action()
            }
            else {
                showNoInternetDialog = true
            }
        }

        HurtScaffold(
            topBar = {
                TradingActionDetailsTopBar(
                    listState = listState,
                    state = state,
                    coroutineScope = coroutineScope,
                    bottomSheetState = bottomSheetState,
                    confirmationAction = {
                        confirmedJoinActionType = it
                    }
                )
            },
            bottomBar = noBottomBar(),
            content = {
                TradingActionDetailsScreenContent(
                    viewModel = viewModel,
                    bottomSheetState = bottomSheetState,
                    coroutineScope = coroutineScope,
                    slug = slug,
                    listState = listState,
                    state = state,
                    expandedSections = expandedSections,
                    recompose = recompose,
                    onRecomposeChange = { recompose = it },
                    shouldNavigateBack = shouldNavigateBack,
                    onShouldNavigateBackChange = { shouldNavigateBack = it },
                    confirmedJoinActionType = confirmedJoinActionType,
                    onConfirmedJoinActionTypeChange = { confirmedJoinActionType = it },
                    showNoInternetDialog = showNoInternetDialog,
                    onNoInternetDialogChange = { showNoInternetDialog = it },
                    showErrorAlert = showErrorAlert,
                    onErrorAlertChange = { showErrorAlert = it },
                    confirmationSuccessful = confirmationSuccessful,
                    onConfirmationSuccessfulChange = { confirmationSuccessful = it },
                    performAction = { action -> performActionOrShowErrorDialog(action) }
                )
            }
        )
    }
}
