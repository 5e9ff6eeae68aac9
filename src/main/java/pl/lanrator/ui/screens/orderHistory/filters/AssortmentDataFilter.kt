/*
 * Narrows filter state-and-spec pairs for one assortment filter through the collect context.
 */
package pl.lanrator.ui.screens.orderHistory.filters

import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.StateAndSpec

internal class AssortmentDataFilter(private val assortment: OrderFilters.Assortment) {
  /**
   * The result comes from context.except, keyed by this assortment's id.
   */
  suspend operator fun invoke(
      context: FiltersCollectContext,
      dataFilter: List<StateAndSpec>
  ): List<StateAndSpec> = context.except(dataFilter, assortment.id)
}
