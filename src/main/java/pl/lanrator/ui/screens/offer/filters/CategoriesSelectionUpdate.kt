/*
 * Builds new filter states with a changed categories selection for the offline and the online
 * filter set. Each update goes through updateFilterTyped on the set's categories filter, and a
 * lambda produces that filter's new state. categoriesSelectionExtra rebuilds an extra state: a
 * null state stays null, and otherwise it replaces the selection and regenerates the tags from the
 * filter's behavior.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.offer.CategoriesWithName
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraBehavior
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState
import pl.lanrator.data.offer.OfferCategories

internal suspend fun updateCategoriesSelection(
    states: Filters.States,
    filters: OfferOfflineFilters,
    selection: List<CategoriesWithName>,
    categories: OfferOfflineFilters.Categories
): Filters.States = states.updateFilterTyped(filters.categories) { state -> categories.selectionState(selection, state) }

internal fun categoriesSelectionExtra(
    state: FilterExtraState<CategoriesWithName>?,
    selection: List<CategoriesWithName>,
    categories: OfferOfflineFilters.Categories
): FilterExtraState<CategoriesWithName>? {
    // With no state yet there is nothing to update, so null passes through.
    if (state == null) return null

    return state.copy(
        selection = selection,
        tags = (categories.behavior as FilterExtraBehavior<CategoriesWithName>).createTags(selection)
    )
}

internal suspend fun categoriesSelectionUpdate(
  selection: List<OfferCategories>,
  categories: OfferOnlineFilters.Categories,
  filters: OfferOnlineFilters,
  states: Filters.States
): Filters.States {
  return states.updateFilterTyped(filters.categories) { state ->
      categoriesSelectionStateUpdate(
        selection = selection,
        categories = categories,
        states = this,
        state = state
      )
  }
}
