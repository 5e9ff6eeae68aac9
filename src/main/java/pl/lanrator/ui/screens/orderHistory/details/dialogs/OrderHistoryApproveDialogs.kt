/*
 * Shows the dialogs for approving, rejecting or deleting a product from orders, based only on the
 * OrderApproveState passed in. Each user choice is sent back through onStateChange as a copy of
 * that state. A null step closes the dialogs and InProgress moves the process on, so the caller
 * owns the state and this composable only reflects it. For product deletion, a promotions warning,
 * a budget warning and a plain delete dialog are chained, using local "do not show again" flags.
 * Confirming a final Success or Failure dialog navigates back toward the order history list.
 */
package pl.lanrator.ui.screens.orderHistory.details.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalInspectionMode

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import pl.lanrator.domain.services.OrderApproveProcess
import pl.lanrator.domain.services.OrderApproveState
import pl.lanrator.domain.services.OrderApproveStep
import pl.lanrator.ui.components.dialog.LoadingDialog
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderConfirmationDialog
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderConfirmationErrorDialog
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderConfirmedDialog
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderDiscardLoadingDialog
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderDiscardWasSuccessfulDialog
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderDiscardingDialog
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderDiscardingErrorDialog
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.PricesAndBenefitsDialog
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderProductDeleteDialog
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderProductDeleteWithBudgetDialog
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderProductDeleteWithPromotionsDialog
import pl.lanrator.ui.screens.orderHistory.details.history.OrderApprovalDetailsScreen
import pl.lanrator.ui.screens.orderHistory.list.history.OrderHistoryListScreen

@Composable
fun OrderHistoryApproveDialogs(
    approveState: OrderApproveState,
    onStateChange: (OrderApproveState) -> Unit,
    showLoading: Boolean,
) {
    // These opt-out flags are remember-keyed on approveState.enabled, so they reset to false
    // whenever that value changes and otherwise last for the composition.
    var doNotShowDeleteProductDeleteWithPromotionsDialog by remember(approveState.enabled) { mutableStateOf(false) }
    var doNotShowDeleteProductDeleteWithBudgetDialog by remember(approveState.enabled) { mutableStateOf(false) }
    val step = approveState.step
    val deleteProductWithBudget = approveState.deleteProductWithBudget
    // This value is computed once per recomposition and also serves as a remember key below, so a
    // change in promotions re-initialises the held-back flag.
    val hasPromotionsOnProduct = approveState.isPackageOrBonusPromotion()
    // Holds the budget dialog back until the promotions dialog has been confirmed.
    var showDeleteProductWithPromotionsDelayed by remember(
        step,
        deleteProductWithBudget,
        hasPromotionsOnProduct,
        doNotShowDeleteProductDeleteWithPromotionsDialog,
        doNotShowDeleteProductDeleteWithBudgetDialog,
    ) {
        // The flag is true only when both warnings apply and neither was opted out. Any change to
        // a key, such as the step becoming Confirm again, resets it. Example: budget true,
        // promotions true, both opt-outs false gives true, so the budget dialog stays hidden until
        // the promotions dialog's delete clears it.
        mutableStateOf(
            deleteProductWithBudget &&
                approveState.isPackageOrBonusPromotion() &&
                !doNotShowDeleteProductDeleteWithPromotionsDialog &&
                !doNotShowDeleteProductDeleteWithBudgetDialog
        )
    }
    // This scope runs the delayed opt-out updates from the checkbox callbacks.
    val scope = rememberCoroutineScope()
    val navigator = LocalHurtNavigator.current

    // Pops back to the history list if one is anywhere on the back stack, matching by class.
    // Otherwise it pops only the current screen.
    fun popToHistory() {
        if (navigator.items.any { it::class.java == OrderHistoryListScreen()::class.java }) {
            navigator.popUntil { it is OrderHistoryListScreen }
        } else {
            navigator.pop()
        }
    }

    // The loading dialog is skipped in inspection mode, so previews render without it.
    if (showLoading && !LocalInspectionMode.current) {
        LoadingDialog(cancelable = false)
    }

    // The Information dialog is shown for any process, and dismissing it only clears the step.
    if (step == OrderApproveStep.Information) {
        PricesAndBenefitsDialog(
            onDismiss = { onStateChange(approveState.copy(step = null)) },
        )
    }

    // The process picks the dialog family. For any other process, only the loading and Information
    // dialogs above can appear.
    when (approveState.process) {
        OrderApproveProcess.Reject -> {
            when (step) {
                OrderApproveStep.Confirm ->
                    OrderDiscardingDialog(
                        ordersCount = approveState.orderAmount,
                        onDismiss = { onStateChange(approveState.copy(step = null)) },
                        onClick = { onStateChange(approveState.copy(step = OrderApproveStep.InProgress)) },
                    )

                // If the top screen is not OrderApprovalDetailsScreen, nothing is drawn for this
                // step. Dismissing the loading dialog clears the step and also sets
                // deleteProductWithBudget to true.
                OrderApproveStep.InProgress -> {
                    // The loading dialog is only shown on top of the approval details screen.
                    when (navigator.lastItemOrNull) {
                        is OrderApprovalDetailsScreen ->
                            OrderDiscardLoadingDialog(
                                onDismiss = {
                                    onStateChange(
                                        approveState.copy(
                                            step = null,
                                            deleteProductWithBudget = true,
                                        ),
                                    )
                                },
                            )
                    }
                }

                // Dismissing only clears the step and keeps the current screen, while confirming
                // leaves through popToHistory.
                OrderApproveStep.Success -> {
                    OrderDiscardWasSuccessfulDialog(
                        count = approveState.orderAmount,
                        onDismiss = { onStateChange(approveState.copy(step = null)) },
                        onConfirm = { popToHistory() },
                    )
                }

                OrderApproveStep.Failure -> {
                    OrderDiscardingErrorDialog(
                        count = approveState.orderAmount,
                        onDismiss = { onStateChange(approveState.copy(step = null)) },
                        onConfirm = { popToHistory() },
                    )
                }

                else ->
                    Unit
            }
        }

        // Approve has no InProgress branch, so during that step only the showLoading dialog can
        // appear.
        OrderApproveProcess.Approve -> {
            when (step) {
                OrderApproveStep.Confirm ->
                    OrderConfirmationDialog(
                        ordersCount = approveState.orderAmount,
                        onDismiss = { onStateChange(approveState.copy(step = null)) },
                        onClick = { onStateChange(approveState.copy(step = OrderApproveStep.InProgress)) },
                    )

                OrderApproveStep.Success ->
                    OrderConfirmedDialog(
                        ordersCount = approveState.orderAmount,
                        onDismissRequest = { onStateChange(approveState.copy(step = null)) },
                        onConfirm = { popToHistory() },
                    )

                OrderApproveStep.Failure ->
                    OrderConfirmationErrorDialog(
                        ordersCount = approveState.orderAmount,
                        onDismissRequest = { onStateChange(approveState.copy(step = null)) },
                        onConfirm = { popToHistory() },
                    )

                else ->
                    Unit
            }
        }

        // All three delete dialogs are composed every time, and only their visibility flags decide
        // which one the user sees.
        OrderApproveProcess.DeleteProduct -> {
            val showDeleteProductWithPromotions = step == OrderApproveStep.Confirm &&
                hasPromotionsOnProduct &&
                !doNotShowDeleteProductDeleteWithPromotionsDialog
            // When the budget dialog is held back, delete only clears the hold, which makes the
            // budget dialog visible next. Otherwise the process goes straight to InProgress.
            OrderProductDeleteWithPromotionsDialog(
                visible = showDeleteProductWithPromotions,
                onDeleteProduct = {
                    if (showDeleteProductWithPromotionsDelayed) {
                        showDeleteProductWithPromotionsDelayed = false
                    } else {
                        onStateChange(approveState.copy(step = OrderApproveStep.InProgress))
                    }
                },
                onCancel = { onStateChange(approveState.copy(step = null)) },
                onChecked = {
                    scope.launch {
                        // The opt-out is applied 1000 ms after the checkbox change. Because the
                        // flag is a remember key, setting it to true also re-initialises the
                        // held-back flag to false.
                        delay(1000)
                        doNotShowDeleteProductDeleteWithPromotionsDialog = it
                    }
                },
            )
            // The budget dialog waits until the promotions dialog has released it through the
            // held-back flag.
            val showDeleteProductWithBudget = step == OrderApproveStep.Confirm &&
                deleteProductWithBudget &&
                !doNotShowDeleteProductDeleteWithBudgetDialog &&
                !showDeleteProductWithPromotionsDelayed
            OrderProductDeleteWithBudgetDialog(
                isVisible = showDeleteProductWithBudget,
                onDeleteProduct = { onStateChange(approveState.copy(step = OrderApproveStep.InProgress)) },
                onCancel = { onStateChange(approveState.copy(step = null)) },
                onChecked = {
                    scope.launch {
                        // This works the same way as the promotions opt-out: after 1000 ms the
                        // flag re-keys the held-back state and hides this dialog on later Confirm
                        // steps.
                        delay(1000)
                        doNotShowDeleteProductDeleteWithBudgetDialog = it
                    }
                },
            )
            // The plain dialog appears only when each warning either does not apply or was opted
            // out. Example: promotions true and opted out, budget false, step Confirm gives true.
            val showDeleteProduct = step == OrderApproveStep.Confirm &&
                (!hasPromotionsOnProduct || hasPromotionsOnProduct && doNotShowDeleteProductDeleteWithPromotionsDialog) &&
                (!deleteProductWithBudget || deleteProductWithBudget && doNotShowDeleteProductDeleteWithBudgetDialog)
            // Confirming here moves to InProgress, just as confirming either warning dialog does.
            OrderProductDeleteDialog(
                visible = showDeleteProduct,
                onDeleteProduct = { onStateChange(approveState.copy(step = OrderApproveStep.InProgress)) },
                onCancel = { onStateChange(approveState.copy(step = null)) },
            )
        }

        else -> Unit
    }
}
