/*
 * Suspendable callback that clears the current filter selection and then has the view model save
 * the offer filters.
 */
package pl.lanrator.ui.screens.offer

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.filters.Filters

class ClearFiltersLambda(
    private val viewModel: OfferScreenViewModel,
    private val filtersState: State<Filters<*, List<Offer>>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Clearing must come first so that the save sees the emptied selection.
        filtersState.value.clearSelection()
        viewModel.saveOfferFilters()
    }

}
