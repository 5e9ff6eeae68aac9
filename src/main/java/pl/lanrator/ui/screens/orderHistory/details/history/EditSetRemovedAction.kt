/*
 * Marks an order position as removed, or takes it off that list, while an order is being edited,
 * by updating the view model's edit and state flows. A removal that still needs confirmation only
 * moves the edit flow to the Confirm step for DeleteProduct. An un-removal drops the position from
 * the removed collection. A removal passed with noConfirm runs the service's checkMinLog and adds
 * the position only if that check allows it. The check's callbacks hand control to the view
 * model's cancel and impossible handlers, or to EditSetRemovedMinLogWarning.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import kotlinx.coroutines.flow.update
import pl.lanrator.data.order.history.OrderPosition
import pl.lanrator.domain.services.EditProcess
import pl.lanrator.domain.services.EditStep

internal class EditSetRemovedAction(
    private val item: OrderPosition?,
    private val removed: Boolean,
    private val noConfirm: Boolean,
    private val viewModel: OrderHistoryDetailsViewModel,
    private val triggerBudgetDialog: Boolean,
    private val askDeleteBudget: Boolean,
) {
    suspend operator fun invoke() {
        // With no position there is nothing to mark, so neither flow changes.
        if (item == null) return

        // The position is only stored here; it joins removed later, when this action runs again
        // with noConfirm set.
        if (removed && !noConfirm) {
            viewModel._edit.update { edit ->
                edit.copy(
                    step = EditStep.Confirm,
                    process = EditProcess.DeleteProduct,
                    position = item,
                    askDeleteBudget = askDeleteBudget,
                )
            }
            return
        }

        // Only the askDeleteBudget flag changes, so the removed collection and the current process
        // stay as they are.
        if (triggerBudgetDialog && !removed) {
            viewModel._edit.update { edit ->
                edit.copy(
                    askDeleteBudget = askDeleteBudget,
                )
            }
            return
        }

        if (!removed) {
            viewModel._edit.update { edit ->
                edit.copy(
                    removed = edit.removed.minusElement(item),
                    process = null,
                    position = null,
                    askDeleteBudget = askDeleteBudget,
                )
            }
            return

        } else {
            // Without a loaded header the check cannot run, so it returns before the loader is
            // shown and nothing is written.
            val header = viewModel.state.value.header ?: return

            viewModel._state.update { state -> state.copy(showLoader = true) }

            // The check is given the already-removed positions plus this one, and
            // minLogWarningShowed is passed as ignoreWarning.
            val result = viewModel.orderHistoryService.checkMinLog(
                header = header,
                position = viewModel.edit.value.removed + setOfNotNull(
                    item
                ),
                ignoreWarning = viewModel._edit.value.minLogWarningShowed,

                onFailure = { viewModel.onEditSetRemovedCancel(it) },
                onDeliveryDocument = { viewModel.onEditSetRemovedImpossible() },
                onWarningIncomplete = { EditSetRemovedMinLogWarning(viewModel)() },
            )
            // Removal goes ahead only when the check succeeded and the order is not a delivery document
            val proceed = result.exceptionOrNull() == null &&
                result.getOrNull()?.isDeliveryDocument != true

            // The loader is hidden before proceed is tested, so it is cleared even when the
            // removal is blocked.
            viewModel._state.update { state -> state.copy(showLoader = false) }

            // askDeleteBudget is written whether or not the removal goes ahead.
            viewModel._edit.update { edit ->
                edit.copy(
                    askDeleteBudget = askDeleteBudget,
                )
            }

            if (!proceed) return

            viewModel._edit.update { edit ->
                edit.copy(
                    removed = edit.removed + item
                )
            }
        }
    }
}
