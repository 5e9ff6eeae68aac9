/*
 * Narrows a list of filter states and specs by handing them to scope.except along with the id of
 * the promotion type fixed at construction.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.StateAndSpec

internal class PromotionTypeExcept(private val type: AllPromotionsOfflineFilters.PromotionType) {
    suspend operator fun invoke(
        scope: FiltersCollectContext,
        specs: List<StateAndSpec>
    ): List<StateAndSpec> {
        return scope.except(specs, type.id)
    }
}
