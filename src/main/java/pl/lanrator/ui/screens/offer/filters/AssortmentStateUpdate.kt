/*
 * maps the assortment entry of the filter states to a copy carrying the new selection and its
 * tags.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.domain.filters.Filters

internal suspend fun Filters.States.applyAssortmentSelection(
  offerOfflineFilters: OfferOfflineFilters,
  selection: List<String>,
  assortment: OfferOfflineFilters.Assortment
): Filters.States = updateFilterTyped(offerOfflineFilters.assortment) { state ->
    assortment.selectionState(selection, state)
}
