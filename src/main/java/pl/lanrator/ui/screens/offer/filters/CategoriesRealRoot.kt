/*
 * swaps a categories tree state's root and rebuilds its displayed data.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.offer.CategoriesWithName
import pl.lanrator.domain.utility.TreeNode
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListState

internal suspend fun OfferOfflineFilters.withRealRoot(
  realRootForRealNames: TreeNode<CategoriesWithName>,
  state: FilterTreeListState<CategoriesWithName>
): FilterTreeListState<CategoriesWithName> = state
  .copy(root = realRootForRealNames)
  .let {
    // rendering reads the copy holding the new root, keeping the current expanded nodes.
    it.copy(data = categories.renderTree(it, it.expanded))
  }
