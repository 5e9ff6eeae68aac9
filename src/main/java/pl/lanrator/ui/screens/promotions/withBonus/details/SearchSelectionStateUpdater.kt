/*
 * Refreshes the search state's selection from the Search entry of the shared selectedFilters map.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState

internal object SearchSelectionStateUpdater :
    suspend (Filters.States?, FilterExtraState<String>?) -> FilterExtraState<String>? {
    /**
     * A null previous state gives null, and a missing or non-List entry gives an empty selection;
     * previousStates is not used.
     */
    override suspend fun invoke(
        previousStates: Filters.States?,
        previousState: FilterExtraState<String>?,
    ): FilterExtraState<String>? = previousState?.copy(
        selection = (PromotionWithBonusProductFilters.selectedFilters[PromotionWithBonusProductFilters.Search::class.java] as? List<String>).orEmpty(),
    )
}
