/*
 * Shows every dialog of the order-details edit flow and picks which one is visible from the view
 * model's edit step and process and the approve flag. It collects the view model's main, edit and
 * approve state flows. Each dialog callback sends the user's choice back through editMoveToState
 * or an action method, and the updated state then selects the next dialog. Dialogs that apply to
 * every process (information, unsaved changes, inactivity, locked order) are composed first. The
 * rest are grouped under the current EditProcess, and local remembered flags hold the "do not show
 * again" choices for the product-deletion warnings.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.window.Dialog

import cafe.adriel.voyager.core.model.screenModelScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import pl.lanrator.domain.services.EditProcess
import pl.lanrator.domain.services.EditStep
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderApprovingChangesDialog
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderCancelConfirmationDialog
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderCancelDialog
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderCancelErrorDialog
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderCancelingLoadingDialog
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderChangesNotIntroducedDialog
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderChangesNotSaveDialog
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderEditingConfirmationDialog
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderEditingErrorDialog
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderEditingImposibleLockedDialog
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderEditingInformationDialog
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderEditingNotPossibleDialog
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderLogisticMinimumNotMetDialog
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderProcessingChangesLoadingDialog
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderProductDeleteDialog
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderProductDeleteWithBudgetDialog
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderProductDeleteWithPromotionsDialog
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderUserNotActiveDialog
import pl.lanrator.ui.screens.orderHistory.list.history.OrderHistoryListScreen

@Composable
fun OrderHistoryDetailsEditDialogs(
  viewModel: OrderHistoryDetailsViewModel,
) {
  // Each collectAsState recomposes this function on every emission, so the visibility conditions
  // below are always evaluated against the latest step, process and approve flag.
  val viewState by viewModel.state.collectAsState()
  val editState by viewModel.edit.collectAsState()
  val approveState by viewModel.approve.collectAsState()
  val navigator = LocalHurtNavigator.current

  val scope = rememberCoroutineScope()
  // Keyed on editState.enabled, so turning edit mode on or off resets the suppression, while
  // within one edit session the choice persists across deletions.
  var doNotShowDeleteProductDeleteWithPromotionsDialog by remember(editState.enabled) { mutableStateOf(false) } // Reset whenever edit mode changes
  var doNotShowDeleteProductDeleteWithBudgetDialog by remember(editState.enabled) { mutableStateOf(false) } // Reset whenever edit mode changes
  // The initial value is recomputed whenever any of the four keys changes, and in between it can
  // be cleared by the promotions dialog. It is true only for a budget product that is also in a
  // package or bonus promotion with neither warning suppressed. For example, budget=true,
  // promotion=true and both flags false give true, which keeps the budget dialog hidden so the
  // promotions dialog is handled first.
  var deleteProductWithBudgetDependantOnPromotionsConfirmationDialog by remember(
    editState.deleteProductWithBudget,
    editState.isPackageOrBonusPromotion,
    doNotShowDeleteProductDeleteWithPromotionsDialog,
    doNotShowDeleteProductDeleteWithBudgetDialog
  ) {
    mutableStateOf(
      editState.deleteProductWithBudget &&
        editState.isPackageOrBonusPromotion &&
        !doNotShowDeleteProductDeleteWithPromotionsDialog &&
        !doNotShowDeleteProductDeleteWithBudgetDialog
    )
  }

  // The loader is an empty dialog with a no-op dismiss, so it blocks the screen while showLoader
  // is set. It is left out in inspection mode.
  if (viewState.showLoader && !LocalInspectionMode.current) {
    // ---- Loader -------------------------------------------------------------------------------
    Dialog(onDismissRequest = {}) {
    }
  }

  // ---- Editing -------------------------------------------------------------------------------

  OrderEditingInformationDialog(
    isVisible = editState.step == EditStep.Information,
    onUnderstand = { viewModel.editMoveToState(enabled = true, step = null) },
  )

  // The ChangesNotSaved step is split by hasChanges(approveState.enabled): this dialog shows when
  // there are changes and the next one when there are none, so exactly one of them appears for
  // that step.
  OrderChangesNotSaveDialog(
    isVisible = editState.step == EditStep.ChangesNotSaved && editState.hasChanges(approveState.enabled),
    onLeaveAndRejectChanges = { viewModel.editMoveToState(enabled = false, step = null, process = null) },
    onReturnToEditingOrder = { viewModel.editMoveToState(enabled = true, step = null) },
    onSaveChanges = {
      if (approveState.enabled) {
        // In approve mode, saving goes through the ModifyAmount process, whose confirm dialog
        // calls approveUpdateProductAmounts. Otherwise the Save process calls editSaveOrder.
        viewModel.editMoveToState(step = EditStep.Confirm, process = EditProcess.ModifyAmount)
      } else {
        viewModel.editMoveToState(step = EditStep.Confirm, process = EditProcess.Save)
      }
    },
  )

  OrderChangesNotIntroducedDialog(
    isVisible = editState.step == EditStep.ChangesNotSaved && !editState.hasChanges(approveState.enabled),
    onReturnToEditingOrder = { viewModel.editMoveToState(enabled = true, step = null) },
    onLeaveToOrderDetails = { viewModel.editMoveToState(enabled = false, step = null) },
  )

  // The dialog can be dismissed only in approve mode. Both exits return to editing with
  // refreshBlockOrder = true.
  OrderUserNotActiveDialog(
    visible = editState.step == EditStep.UserInactive,
    isDismissible = approveState.enabled,
    onReturnToOrderEdition = { viewModel.editMoveToState(enabled = true, step = null, refreshBlockOrder = true) },
    onDismiss = { viewModel.editMoveToState(enabled = true, step = null, refreshBlockOrder = true) },
  )

  // Leave edit mode after the user has stayed inactive for a minute
  LaunchedEffect(key1 = editState.step == EditStep.UserInactive) {
    // The effect is keyed on a boolean, so when the step leaves UserInactive the key changes and
    // this coroutine is cancelled during the delay, which means edit mode is not left. The check
    // is repeated here because the effect also runs when the key is false.
    if (editState.step == EditStep.UserInactive) {
      // 60000 ms is one minute of inactivity before edit mode is abandoned and the process
      // cleared.
      delay(60000)
      viewModel.editMoveToState(enabled = false, step = null, process = null)
    }
  }

  OrderEditingImposibleLockedDialog(
    visible = editState.step == EditStep.FailureLockedEdit,
    onDismiss = {
      viewModel.editMoveToState(enabled = false, step = null)
      viewModel.screenModelScope.launch {
        // The order data is fetched again after the locked-edit failure. If the header is missing,
        // an empty id is passed.
        viewModel.fetchDataApi(viewModel.state.value.header?.idx ?: "")
      }
    },
  )

  // Only the dialogs of the current process are composed, so a null process or any unlisted one
  // shows none of them.
  when (editState.process) {

    // This is the logistic-minimum path: a warning that returns to editing, plus the
    // impossible-edit dialog, which can also pop back to the order list.
    EditProcess.MinLog -> {
      OrderLogisticMinimumNotMetDialog(
        visible = editState.step == EditStep.WarningLogisticalMinimum,
        onReturnToOrderEdition = { viewModel.editMoveToState(step = null) },
      )
      OrderEditingNotPossibleDialog(
        visible = editState.step == EditStep.FailureImpossible,
        onBackToPurchaseHistory = { navigator.popUntil { it is OrderHistoryListScreen } },
        onDismiss = { viewModel.editMoveToState(step = null) },
      )
    }

    // Save and ModifyAmount share the same confirm, progress, success and failure dialogs and
    // differ only in the action run on approval.
    EditProcess.Save -> {
      OrderApprovingChangesDialog(
        isVisible = editState.step == EditStep.Confirm,
        onApprove = { viewModel.editSaveOrder() },
        onReturn = { viewModel.editMoveToState(step = null) },
      )
      OrderProcessingChangesLoadingDialog(
        visible = editState.step == EditStep.InProgress
      )
      OrderEditingConfirmationDialog(
        visible = editState.step == EditStep.Success,
        onBackToOrder = { viewModel.editMoveToState(step = null) },
      )
      OrderEditingErrorDialog(
        visible = editState.step == EditStep.Failure,
        onBackToOrderDetails = { viewModel.editMoveToState(step = null) },
      )
    }

    EditProcess.ModifyAmount -> {
      OrderApprovingChangesDialog(
        isVisible = editState.step == EditStep.Confirm,
        onApprove = { viewModel.approveUpdateProductAmounts() },
        onReturn = { viewModel.editMoveToState(step = null) },
      )
      OrderProcessingChangesLoadingDialog(
        visible = editState.step == EditStep.InProgress
      )
      OrderEditingConfirmationDialog(
        visible = editState.step == EditStep.Success,
        onBackToOrder = { viewModel.editMoveToState(step = null) },
      )
      OrderEditingErrorDialog(
        visible = editState.step == EditStep.Failure,
        onBackToOrderDetails = { viewModel.editMoveToState(step = null) },
      )
    }

    EditProcess.Cancel -> {
      // Unlike the other processes, returning from the cancel confirmation goes through
      // onHideCancelOrder rather than editMoveToState.
      OrderCancelDialog( // Ok and NOk cancel
        show = editState.step == EditStep.Confirm,
        showMinlogWarning = editState.minLogWarningOnConfirm,
        onCancelOrder = { viewModel.editCancelOrder() },
        onReturn = { viewModel.onHideCancelOrder() },
      )
      OrderCancelingLoadingDialog(
        isVisible = editState.step == EditStep.InProgress // is on loading
      )
      // After a successful cancellation the user is taken back to the order list first, and only
      // then is the step cleared.
      OrderCancelConfirmationDialog(
        isVisible = editState.step == EditStep.Success,
        onClose = {
          navigator.popUntil { it is OrderHistoryListScreen }
          viewModel.editMoveToState(step = null)
        },
      )
      OrderCancelErrorDialog(
        show = editState.step == EditStep.Failure,
        onBackToOrder = { viewModel.editMoveToState(step = null) },
      )
      OrderEditingNotPossibleDialog(
        visible = editState.step == EditStep.FailureImpossible,
        onBackToPurchaseHistory = { navigator.popUntil { it is OrderHistoryListScreen } },
        onDismiss = { viewModel.editMoveToState(step = null) },
      )
    }

    // Taken together, the visibility conditions below keep the promotions dialog, the budget
    // dialog and the plain delete dialog apart: a promotion product shows its warning until it is
    // suppressed, a budget product shows its own until it is suppressed, and the plain delete
    // dialog appears only once neither warning applies.
    EditProcess.DeleteProduct -> {
      // Promotional
      OrderProductDeleteWithPromotionsDialog(
        visible = editState.step == EditStep.Confirm &&
          editState.isPackageOrBonusPromotion &&
          !doNotShowDeleteProductDeleteWithPromotionsDialog,
        onDeleteProduct = {
          viewModel.editSetRemoved(
            editState.position,
            !deleteProductWithBudgetDependantOnPromotionsConfirmationDialog,
            true,
            deleteProductWithBudgetDependantOnPromotionsConfirmationDialog,
            deleteProductWithBudgetDependantOnPromotionsConfirmationDialog
          )
          deleteProductWithBudgetDependantOnPromotionsConfirmationDialog = false
        },
        onCancel = { viewModel.editMoveToState(step = null) },
        onChecked = { checked -> scope.launch { delay(1000); doNotShowDeleteProductDeleteWithPromotionsDialog = checked } }
      )
      // With budget
      OrderProductDeleteWithBudgetDialog(
        isVisible = editState.step == EditStep.Confirm &&
          editState.deleteProductWithBudget &&
          !doNotShowDeleteProductDeleteWithBudgetDialog &&
          !deleteProductWithBudgetDependantOnPromotionsConfirmationDialog,
        onDeleteProduct = { viewModel.editSetRemoved(editState.position, true, true, true) },
        onCancel = {
          viewModel.editSetRemoved(editState.position, false, true, true, false)
          viewModel.editMoveToState(step = null)
        },
        onChecked = { checked -> scope.launch { delay(1000); doNotShowDeleteProductDeleteWithBudgetDialog = checked } }
      )
      // Delete confirmation
      OrderProductDeleteDialog(
        visible = editState.step == EditStep.Confirm &&
          (!editState.isPackageOrBonusPromotion || editState.isPackageOrBonusPromotion && doNotShowDeleteProductDeleteWithPromotionsDialog) &&
          (!editState.deleteProductWithBudget || editState.deleteProductWithBudget && doNotShowDeleteProductDeleteWithBudgetDialog),
        onDeleteProduct = { viewModel.editSetRemoved(editState.position, true, true) },
        onCancel = { viewModel.editMoveToState(step = null) },
      )
    }

    else -> Unit
  }


}
