/*
 * Loads order details through fetchDataDb and then fetchDataApi, optionally between showLoader on
 * and off. It then applies the opening edit-mode arguments once per view model and requests
 * rewrite-to-cart options for the header that was loaded.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import kotlinx.coroutines.flow.update
import pl.lanrator.Cfg
import pl.lanrator.domain.services.EditStep

internal class FetchDataAction (
    private val withLoader: Boolean,
    private val viewModel: OrderHistoryDetailsViewModel,
    private val idx: String,
    private val editMode: Boolean,
) {
    suspend operator fun invoke() {
        if (withLoader) viewModel._state.update { state -> state.copy(showLoader = true) }
        viewModel.fetchDataDb(idx, viewModel._state.value.orderId)
        viewModel.fetchDataApi(idx, viewModel._state.value.orderId)
        if (withLoader) viewModel._state.update { state -> state.copy(showLoader = false) }

        // The argsApplied guard makes later calls on the same view model leave the edit state
        // alone.
        if (!viewModel.argsApplied) {
            viewModel.argsApplied = true

            val advanceState = Cfg.Flags.orderHistoryEditIos
            // The step is null outside edit mode, or when Cfg.Flags.orderHistoryEditIos is set.
            val step = if (editMode && !advanceState) EditStep.Information else null
            viewModel.editMoveToState(
                editMode,
                step,
            )
        }

        // The header is read after both fetches; if none was loaded, no options are requested.
        viewModel._state.value.header?.let { header ->
            viewModel.fetchRewriteOrdersToCartOptions(listOf(header.headerId))
        }
    }
}
