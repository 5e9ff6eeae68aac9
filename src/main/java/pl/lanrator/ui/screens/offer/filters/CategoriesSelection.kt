/*
 * handles selection updates for the categories tree filter.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.offer.CategoriesWithName
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListBehavior
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListState

/* copies the tree state with the given selection and its tags */

internal suspend fun OfferOfflineFilters.Categories.selectionState(selection: List<CategoriesWithName>, state: FilterTreeListState<CategoriesWithName>?): FilterTreeListState<CategoriesWithName>? {
  // a null state yields null; no state is created.
  return state?.let {
    val behavior = this.behavior as FilterTreeListBehavior<CategoriesWithName>

    // tags use both the selection and the current tree state, unlike the assortment list version.
    it.copy(
      selection = selection,
      tags = behavior.createTags(selection, it)
    )
  }
}
