/*
 * Renders the bottom area of the order history details screen: an edit-mode panel with a total and
 * save/cancel actions, or an add-to-basket/shopping-list panel, followed by a no-connection box.
 * Every input is a State holder read through .value inside invoke, so Compose recomposes when any
 * of them changes. Save and cancel clicks become edit steps on the view model. Basket and
 * shopping-list clicks launch coroutines in the supplied scope to open bottom sheets.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.domain.services.EditProcess
import pl.lanrator.domain.services.EditStep
import pl.lanrator.domain.services.OrderApproveState
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.promotionLadder.NoConnectionBox
import pl.lanrator.ui.components.promotionLadder.NoConnectionComponentType
import pl.lanrator.ui.screens.orderHistory.details.components.products.BottomPanelAddBasketList
import pl.lanrator.ui.screens.orderHistory.details.components.products.BottomPanelEditMode

internal class ContentWithDataContent(
    private val state: OrderHistoryDetailsViewModel.State,
    private val model: OrderHistoryDetailsViewModel,
    private val approveState: State<OrderApproveState>,
    private val scope: CoroutineScope,
    private val showAddToBasketSheetState: BottomSheetState,
    private val hasInternet: State<Boolean>,
    private val shoppingListBottomSheetState: BottomSheetState,
    private val edit: State<OrderHistoryDetailsViewModel.EditState>,
    private val isKeyboardOpen: State<Boolean>,
    private val isHall: MutableState<Boolean>,
    private val showNet: State<Boolean>,
    private val footerButtonsVisible: MutableState<Boolean>,
    private val showNoInternetDialog: MutableState<Boolean>,
    private val isSalesRepUser: State<Boolean>,
    private val showAlert: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke() {
        // The Column stacks the chosen panel above the optional no-connection box.
        Column {
            // While editing with the keyboard open, control falls to the else branch, whose
            // keyboard check also hides the basket panel, so no panel is shown.
            if (edit.value.enabled && !isKeyboardOpen.value && !isHall.value) {
                // Approval mode takes its total from approveValue and plain editing from
                // editValue, both computed from the current edit state.
                val value = if (approveState.value.enabled)
                    state.approveValue(edit.value)
                else
                    state.editValue(edit.value)

                // Cancel always goes to EditStep.ChangesNotSaved, whatever the approval mode.
                BottomPanelEditMode(
                    edit = edit.value,
                    value = value,
                    isNetWorth = showNet.value,
                    isVisible = footerButtonsVisible.value,
                    approvalMode = approveState.value.enabled,
                    onCancelChangesClick = {
                        model.editMoveToState(step = EditStep.ChangesNotSaved)
                    },
                    onSaveChangesClick = {
                        if (approveState.value.enabled) {
                            // In approval mode, saving confirms with the ModifyAmount process;
                            // otherwise it confirms with the Save process.
                            model.editMoveToState(step = EditStep.Confirm, process = EditProcess.ModifyAmount)
                        } else {
                            model.editMoveToState(step = EditStep.Confirm, process = EditProcess.Save)
                        }
                    }
                )
            } else {
                // This branch is reached when editing is off or isHall is true; it still stays
                // hidden while the keyboard is open.
                if (!isKeyboardOpen.value) {
                    // hideSecondButton hides the shopping-list action for sales rep users.
                    BottomPanelAddBasketList(
                        onPrimaryClick = {
                            scope.launch {
                                showAddToBasketSheetState.expand()
                            }
                        },
                        onSecondaryClick = {
                            scope.launch {
                                // Connectivity is read when the click's coroutine runs, not when
                                // the panel was composed.
                                if (hasInternet.value) {
                                    // The lists are requested before the sheet expands, in the
                                    // same coroutine.
                                    model.shoppingListsService.getMineShoppingLists()
                                    shoppingListBottomSheetState.expand()
                                } else {
                                    // Offline, no sheet opens; only the dialog flag is raised.
                                    showNoInternetDialog.value = true
                                }
                            }
                        },
                        hideSecondButton = isSalesRepUser.value
                    )
                }
            }
            // The alert is independent of the panel branch, so it can appear alongside either
            // panel or alone.
            if (showAlert.value) {
                NoConnectionBox(
                    Modifier,
                    NoConnectionComponentType.FULFILLED,
                    NoConnectionComponentType.FULFILLED
                )
            }
        }
    }

}
