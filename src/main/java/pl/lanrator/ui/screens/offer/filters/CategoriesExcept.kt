/*
 * narrows a list of filter states and specs through the collect context, using the categories
 * filter id.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.StateAndSpec

internal suspend fun OfferOfflineFilters.Categories.exceptFiltered(
  context: FiltersCollectContext,
  list: List<StateAndSpec>
): List<StateAndSpec> = context.except(list, id)
