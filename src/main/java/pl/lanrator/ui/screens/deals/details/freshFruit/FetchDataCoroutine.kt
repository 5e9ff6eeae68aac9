package pl.lanrator.ui.screens.deals.details.freshFruit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Fetch header data, offers and bonus data in parallel, then report the deal header
internal class FetchDataCoroutine(private val viewModel: DealsFreshFruitDetailsViewModel, private val idx: String) {
    /**
     * Sets isLoading before the fetches start, so the flag covers all three requests; it is
     * cleared only after awaitAll returns.
     */
    suspend fun run(scope: CoroutineScope) {
        viewModel.updateState { state -> state.copy(showDataLoader = true) }
        listOf(
            scope.async { DealsFreshFruitHeaderLoader(viewModel, idx).load() },
            scope.async { DealsFreshFruitDealLoader(viewModel).load() },
            scope.async { DealsFreshFruitBonusLoader(viewModel).load() },
        ).awaitAll() // Wait for all parallel tasks to complete
        // Reads the header after awaitAll, so fetchHeaderData has already finished; a null header
        // skips the report.
        viewModel.state.value.dealDetailHeader?.let { dealDetailHeader ->
            viewModel.analiticsService.report { DealsFreshFruitClickEventBuilder(dealDetailHeader, viewModel).build() }
        }
        viewModel.updateState { state -> state.copy(showDataLoader = false) } // All data fetched
    }
}
