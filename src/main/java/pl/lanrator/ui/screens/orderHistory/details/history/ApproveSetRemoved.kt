/*
 * Handles removing or restoring a position while approving an order. A removal that needs
 * confirmation only opens the DeleteProduct confirm step. A restore with triggerBudgetDialog only
 * forwards askDeleteBudget. Every other case edits the removal sets directly: a removal with
 * noConfirm, or a restore without the budget dialog. The edit set and approveRemovedProducts in
 * state are always changed together, so both stay in step.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import kotlinx.coroutines.flow.update
import pl.lanrator.data.order.history.OrderPosition
import pl.lanrator.domain.services.OrderApproveProcess
import pl.lanrator.domain.services.OrderApproveStep

internal class ApproveSetRemoved(
    private val item: OrderPosition?,
    private val removed: Boolean,
    private val noConfirm: Boolean,
    private val viewModel: OrderHistoryDetailsViewModel,
    private val askDeleteBudget: Boolean,
    private val triggerBudgetDialog: Boolean
) {
    suspend operator fun invoke() {
        item?.also { product ->

            // Logika wyświetlania dialogu

            // Usuwanie produktu (removed=true) wymagające potwierdzenia (noConfirm=false)
            if (removed && !noConfirm) {
                // No list is changed here; the product is passed along so the confirm step knows
                // which position to delete.
                viewModel.approveMoveToState(
                    step = OrderApproveStep.Confirm,
                    process = OrderApproveProcess.DeleteProduct,
                    position = product,
                    askDeleteBudget = askDeleteBudget
                )
            }
            // Przywracanie produktu z wywołaniem dialogu budżetu
            else if (triggerBudgetDialog && !removed) {
                // Removal sets stay untouched in this branch as well.
                viewModel.approveMoveToState(askDeleteBudget = askDeleteBudget)
            }
            // Przywrócenie produktu z listy usuniętych (removed = false) lub dodanie go do niej (removed = true)
            else {
                // Because product is non-null, setOfNotNull always yields exactly one element
                // here.
                if (!removed) {
                    viewModel._edit.update { edit ->
                        edit.copy(removed = (edit.removed - setOfNotNull(product)))
                    }
                    viewModel._state.update { state ->
                        state.copy(approveRemovedProducts = (state.approveRemovedProducts - product))
                    }
                } else {
                    viewModel._edit.update { edit ->
                        edit.copy(removed = (edit.removed + setOfNotNull(product)))
                    }
                    viewModel._state.update { state ->
                        state.copy(approveRemovedProducts = (state.approveRemovedProducts + product))
                    }
                }
            }
        }
    }
}
