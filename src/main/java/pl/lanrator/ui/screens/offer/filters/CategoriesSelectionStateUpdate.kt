/*
 * Produces the next category tree state for a selection. An existing state is copied with the
 * selection and with tags from the categories behavior; a null state yields null.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.offer.OfferCategories
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListBehavior
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListState

internal fun categoriesSelectionStateUpdate(
  selection: List<OfferCategories>,
  categories: OfferOnlineFilters.Categories,
  states: Filters.States,
  state: FilterTreeListState<OfferCategories>?
): FilterTreeListState<OfferCategories>? {
  // Unlike the brand update, no count text is set here.
  if (state != null) {
    return state.copy(
      selection = selection,
      tags = (categories.behavior as FilterTreeListBehavior<OfferCategories>).createTags(
        selection = selection,
        state = state
      )
    )
  }
  return null
}
