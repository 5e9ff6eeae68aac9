package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior
import pl.lanrator.ui.components.filters.modules.list.FilterListState

/* copies the list state with the given selection and its tags */
internal suspend fun OfferOfflineFilters.Assortment.selectionState(selection: List<String>, state: FilterListState<String>?): FilterListState<String>? {
  // A null state yields null, so a filter that has no list state yet stays unchanged.
  return state?.let {
    // This cast throws if the behavior is not a string list behavior.
    val behavior = this.behavior as FilterListBehavior<String>

    // Tags are rebuilt from the same selection so they always match what is selected.
    it.copy(
      selection = selection,
      tags = behavior.createTags(selection)
    )
  }
}
