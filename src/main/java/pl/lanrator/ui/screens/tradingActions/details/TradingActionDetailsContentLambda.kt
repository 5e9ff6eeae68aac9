/*
 * Renders the body of the trading action details screen and wires its user actions to coroutine
 * routines. When success is true, a lazy list of sticky-headed sections and an optional bottom
 * banner fills the space above an optional bottom button. When success is false a no-actions
 * message is shown, and while it is null only the grey background appears. The terms/RODO sheet
 * and four dialogs are composed on every pass, each driven by a visibility flag passed in by the
 * caller, while the photo dialog appears only while its flag is set. Joining starts from
 * submitRules or the sheet's accept callback, which launch routines on the given scope, the
 * network ones on Dispatchers.IO.
 */
package pl.lanrator.ui.screens.tradingActions.details

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.data.tradingActions.JoinActionType
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.dialog.SendingFormRequestErrorDialog
import pl.lanrator.ui.components.dialog.UpsFailedToSaveChangesErrorDialog
import pl.lanrator.ui.screens.promotions.components.details.CouldNotRegisterForActionDialog
import pl.lanrator.ui.screens.tradingActions.details.components.TradingActionBottomButton
import pl.lanrator.ui.screens.tradingActions.details.sections.PhotoDialog
import pl.lanrator.ui.screens.tradingActions.dialogs.ThankYouDialog
import pl.lanrator.ui.screens.tradingActions.list.ActionTermAndRodoBottomSheet
import pl.lanrator.ui.screens.tradingActions.list.components.NoTradingActions
import pl.lanrator.ui.theme.GrayEF

/**
 * Keeps the view model, sheet state, scope and every visibility flag as fields so invoke needs
 * only the padding; the MutableState fields are the caller's own objects, so writes made here are
 * visible to the caller and the reverse.
 */
internal class TradingActionDetailsContentLambda(
    private val viewModel: TradingActionDetailsViewModel,
    private val termAndRodoSheetState: BottomSheetState,
    private val scope: CoroutineScope,
    private val hasInternetDelegate: State<Boolean>,
    private val screen: TradingActionDetailsScreen,
    private val listState: LazyListState,
    private val stateDelegate: State<TradingActionDetailsState>,
    private val isExpanded: MutableState<List<Pair<Int, Boolean>>?>,
    private val showBottomPhotoOnDialogDelegate: MutableState<Boolean>,
    private val noInternetDialogVisibleDelegate: MutableState<Boolean>,
    private val bottomSheetTypeDelegate: MutableState<JoinActionType?>,
    private val isSendingErrorDialogVisibleDelegate: MutableState<Boolean>,
    private val isThankYouDialogVisibleDelegate: MutableState<Boolean>,
    private val isCouldNotRegisterForActionDialogVisibleDelegate: MutableState<Boolean>,
) {

    /**
     * Emits the body column, then the sheet and the dialogs as its siblings; each dialog gets its
     * flag value and decides visibility from it.
     */
    @Composable
    operator fun invoke(
        it: PaddingValues,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = GrayEF),
        ) {
            // success is nullable: true shows the list and button, false shows the empty message,
            // null shows neither.
            if (stateDelegate.value.success == true) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    state = listState,
                ) {
                    // The list scope is passed explicitly as lazyColumn so buildSectionItems can
                    // add items outside this lambda.
                    buildSectionItems(stateDelegate, isExpanded, showBottomPhotoOnDialogDelegate, this)
                }

                // The button appears only when the state supplies a buttonCase; its click goes to
                // submitRules, which either joins at once or starts the terms acceptance flow.
                stateDelegate.value.buttonCase?.let {
                    TradingActionBottomButton(
                        buttonCase = it,
                        onClick = {
                            submitRules(
                                scope,
                                stateDelegate,
                                viewModel,
                                screen,
                                hasInternetDelegate,
                                noInternetDialogVisibleDelegate,
                                termAndRodoSheetState,
                                bottomSheetTypeDelegate
                            )
                        },
                    )
                }
            } else if (stateDelegate.value.success == false) {
                // Only shown when success is exactly false.
                NoTradingActions(
                    messageId = R.string.no_trading_action,
                )
            }
        }
        // While no type has been chosen the sheet renders as TERM, and title, button name and
        // content all follow the same TERM-or-not choice, so any non-TERM type, RODO included,
        // takes the rodo texts.
        ActionTermAndRodoBottomSheet(
            sheetState = termAndRodoSheetState,
            type = bottomSheetTypeDelegate.value ?: JoinActionType.TERM,
            title = if (bottomSheetTypeDelegate.value == JoinActionType.TERM) {
                stateDelegate.value.rules?.heading
            } else {
                stateDelegate.value.rodo?.title
            },
            buttonName = if (bottomSheetTypeDelegate.value == JoinActionType.TERM) {
                stateDelegate.value.rules?.buttonName
            } else {
                stateDelegate.value.rodo?.buttonName
            },
            content = if (bottomSheetTypeDelegate.value == JoinActionType.TERM) {
                // Missing HTML becomes an empty string so the sheet always receives text.
                stateDelegate.value.rules?.html ?: ""
            } else {
                stateDelegate.value.rodo?.html ?: ""
            },
            confirmationState = viewModel.confirmationState,
            onAccept = {
                launchSubmitAction(
                    scope,
                    viewModel,
                    screen,
                    bottomSheetTypeDelegate,
                    hasInternetDelegate,
                    noInternetDialogVisibleDelegate
                )
            },
        )
        // The photo shown is the bottom banner's content, or an empty string when there is no
        // bottom banner; closing only clears the flag.
        if (showBottomPhotoOnDialogDelegate.value) {
            PhotoDialog(
                stateDelegate.value.bottomBanner?.data?.content ?: "",
                { hidePhotoDialog(showBottomPhotoOnDialogDelegate) }
            )
        }
        // Dismissing the sending-error dialog lowers its flag and then clears the view model's
        // confirmation state.
        SendingFormRequestErrorDialog(
            isSendingErrorDialogVisibleDelegate.value,
            { dismissConfirmation(viewModel, isSendingErrorDialogVisibleDelegate) }
        )
        // Two callbacks: the first only hides the no-internet dialog, the second retries the join
        // through relaunchSubmission.
        UpsFailedToSaveChangesErrorDialog(
            noInternetDialogVisibleDelegate.value,
            { dismissNoInternetDialog(noInternetDialogVisibleDelegate) },
            {
                relaunchSubmission(
                    scope,
                    viewModel,
                    screen,
                    bottomSheetTypeDelegate,
                    hasInternetDelegate,
                    noInternetDialogVisibleDelegate
                )
            }
        )
        // Closing the thank-you dialog calls closeConfirmationState, not clearConfirmationState as
        // the error dialogs do.
        ThankYouDialog(
            isThankYouDialogVisibleDelegate.value,
            { closeConfirmation(viewModel, isThankYouDialogVisibleDelegate) }
        )
        // Dismissing also clears the view model's confirmation state.
        CouldNotRegisterForActionDialog(
            isCouldNotRegisterForActionDialogVisibleDelegate.value,
            { dismissCouldNotRegisterDialog(viewModel, isCouldNotRegisterForActionDialogVisibleDelegate) }
        )
    }

    /**
     * The flag is lowered before the view model call; this handler serves the sending-error
     * dialog.
     */
    fun dismissConfirmation(
        viewModel: TradingActionDetailsViewModel,
        bottomSheet: MutableState<Boolean>,
    ) {
        bottomSheet.value = false
        viewModel.clearConfirmationState()
    }

    /**
     * Serves the thank-you dialog and ends the confirmation through closeConfirmationState.
     */
    fun closeConfirmation(
        viewModel: TradingActionDetailsViewModel,
        bottomSheet: MutableState<Boolean>,
    ) {
        bottomSheet.value = false
        viewModel.closeConfirmationState()
    }

    fun dismissNoInternetDialog(visibility: MutableState<Boolean>) {
        visibility.value = false
    }

    fun hidePhotoDialog(showBottomPhotoOnDialog: MutableState<Boolean>) {
        showBottomPhotoOnDialog.value = false
    }

    /**
     * Retry path of the no-internet dialog: it runs the same internet-checked join as the sheet's
     * accept button, on Dispatchers.IO in the given scope.
     */
    fun relaunchSubmission(
        scope: CoroutineScope,
        viewModel: TradingActionDetailsViewModel,
        screen: TradingActionDetailsScreen,
        bottomSheetType: MutableState<JoinActionType?>,
        hasInternetDelegate: State<Boolean>,
        noInternetDialogVisibleDelegate: MutableState<Boolean>,
    ) {

        scope.launch(Dispatchers.IO) {
            relaunchSubmissionAction(
                viewModel,
                screen,
                bottomSheetType,
                scope,
                hasInternetDelegate,
                noInternetDialogVisibleDelegate
            )
        }
    }

    /**
     * Here the flag is the could-not-register dialog's visibility, whatever the parameter name.
     */
    fun dismissCouldNotRegisterDialog(
        viewModel: TradingActionDetailsViewModel,
        isActionRegistered: MutableState<Boolean>,
    ) {
        isActionRegistered.value = false
        viewModel.clearConfirmationState()
    }

    /**
     * For section i it adds a sticky header and a body item whose keys embed i with different
     * suffixes, so keys stay unique, e.g. section 2 gives "2stickyStateSections" and
     * "2ExpandableSectionContent". Null sections add no section items.
     */
    @OptIn(ExperimentalFoundationApi::class)
    fun buildSectionItems(
        stateDelegate: State<TradingActionDetailsState>,
        isExpanded: MutableState<List<Pair<Int, Boolean>>?>,
        showBottomPhotoOnDialogDelegate: MutableState<Boolean>,
        lazyColumn: LazyListScope,
    ) {
        (stateDelegate.value.sections ?: emptyList()).forEachIndexed { i, section ->
            // The header stays sticky while the section's content scrolls underneath it.
            lazyColumn.stickyHeader(
                "${i}stickyStateSections"
            ) {
                // Header and body are given the same isExpanded state and the same index i.
                TradingActionDetailsSectionHeader(section, isExpanded, i)(this, i)
            }
            lazyColumn.item(
                key = "${i}ExpandableSectionContent",
            ) {
                TradingActionDetailsSectionBody(isExpanded, i, section, stateDelegate)(this)
            }
        }

        // The banner item has no key and follows every section, so it is always last; it gets the
        // flag that PhotoDialog in invoke depends on.
        if (stateDelegate.value.bottomBanner != null) {
            lazyColumn.item {
                TradingActionDetailsBottomBanner(showBottomPhotoOnDialogDelegate, stateDelegate)(this)
            }
        }
    }

    /**
     * Handler of the bottom button. Without rules, the term join is submitted at once on
     * Dispatchers.IO. With rules, termAcceptanceAction runs on the scope's own dispatcher and
     * receives the sheet state and sheet type.
     */
    fun submitRules(
        scope: CoroutineScope,
        stateDelegate: State<TradingActionDetailsState>,
        viewModel: TradingActionDetailsViewModel,
        screen: TradingActionDetailsScreen,
        hasInternetDelegate: State<Boolean>,
        noInternetDialogVisibleDelegate: MutableState<Boolean>,
        termAndRodoSheetState: BottomSheetState,
        bottomSheetType: MutableState<JoinActionType?>,
    ) {
        if (stateDelegate.value.rules == null) {
            scope.launch(Dispatchers.IO) {
                rulesSubmissionRoutine(
                    viewModel,
                    screen,
                    scope,
                    hasInternetDelegate,
                    noInternetDialogVisibleDelegate
                )
            }
        } else {
            scope.launch {
                rulesConfirmationRoutine(
                    viewModel,
                    termAndRodoSheetState,
                    bottomSheetType
                )
            }
        }
    }

    /**
     * Accept callback of the sheet; it runs the internet-checked join on Dispatchers.IO.
     */
    fun launchSubmitAction(
        scope: CoroutineScope,
        viewModel: TradingActionDetailsViewModel,
        screen: TradingActionDetailsScreen,
        bottomSheetType: MutableState<JoinActionType?>,
        hasInternetDelegate: State<Boolean>,
        noInternetDialogVisibleDelegate: MutableState<Boolean>,
    ) {
        scope.launch(Dispatchers.IO) {
            submitRodoRoutine(
                viewModel,
                screen,
                bottomSheetType,
                scope,
                hasInternetDelegate,
                noInternetDialogVisibleDelegate
            )
        }
    }

    /**
     * Builds the internet-checked join action and invokes it with the passed scope; it matches
     * submitRodoRoutine exactly.
     */
    private suspend fun relaunchSubmissionAction(
        viewModel: TradingActionDetailsViewModel,
        screen: TradingActionDetailsScreen,
        bottomSheetType: MutableState<JoinActionType?>,
        scope: CoroutineScope,
        hasInternetDelegate: State<Boolean>,
        noInternetDialogVisibleDelegate: MutableState<Boolean>,
    ) = performJoinWithInternetCheck(scope, hasInternetDelegate, noInternetDialogVisibleDelegate, viewModel, screen, bottomSheetType).invoke(scope)

    /**
     * Wraps a term join in performActionOrShowErrorDialog, which also gets the internet state and
     * the no-internet dialog flag.
     */
    private suspend fun rulesSubmissionRoutine(
        viewModel: TradingActionDetailsViewModel,
        screen: TradingActionDetailsScreen,
        scope: CoroutineScope,
        hasInternetDelegate: State<Boolean>,
        noInternetDialogVisibleDelegate: MutableState<Boolean>,
    ) = performActionOrShowErrorDialog(scope, hasInternetDelegate, noInternetDialogVisibleDelegate, TradingActionDetailsTermJoin(viewModel, screen))

    /**
     * Declared on CoroutineScope so the launched coroutine's own scope, this, is the one the
     * acceptance action is invoked with.
     */
    private suspend fun CoroutineScope.rulesConfirmationRoutine(
        viewModel: TradingActionDetailsViewModel,
        termAndRodoSheetState: BottomSheetState,
        bottomSheetType: MutableState<JoinActionType?>,
    ) = termAcceptanceAction(viewModel, termAndRodoSheetState, bottomSheetType).invoke(this)

    /**
     * Used by launchSubmitAction; same body as relaunchSubmissionAction.
     */
    private suspend fun submitRodoRoutine(
        viewModel: TradingActionDetailsViewModel,
        screen: TradingActionDetailsScreen,
        bottomSheetType: MutableState<JoinActionType?>,
        scope: CoroutineScope,
        hasInternetDelegate: State<Boolean>,
        noInternetDialogVisibleDelegate: MutableState<Boolean>,
    ) = performJoinWithInternetCheck(scope, hasInternetDelegate, noInternetDialogVisibleDelegate, viewModel, screen, bottomSheetType).invoke(scope)
}
