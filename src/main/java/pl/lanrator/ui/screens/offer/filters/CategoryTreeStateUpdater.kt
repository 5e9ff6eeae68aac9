/*
 * Rebuilds the category filter's tree state from the offer search response. Flat categories from
 * every group are nested into three levels. The selection merges categories the response marks
 * selected with those already chosen. The result is then rendered and passed through
 * filters.categories. Nothing is built when no previous state is given.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.offer.OfferCategories
import pl.lanrator.data.offer.OfferContractorWithFilters
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.utility.TreeNode
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListState

internal class CategoryTreeStateUpdater(private val response: OfferContractorWithFilters, private val filters: OfferOnlineFilters) {

    /**
     * Returns null when state is null, and states is never read.
     */
    operator fun invoke(states: Filters.States, state: FilterTreeListState<OfferCategories>?): FilterTreeListState<OfferCategories>? {
        val categories = mutableListOf<OfferCategories>()
        val selectedTree = (state?.selection ?: emptyList())

        // The name of each search category group is the level of the categories it holds
        response.filterResponse?.searchCategories?.map { topParentCategory ->
            topParentCategory.values?.map {
                categories.add(
                    OfferCategories(
                        categoryId = it.categoryId ?: "",
                        categoryName = it.name ?: "",
                        categoryLevel = topParentCategory.name ?: "",
                        selected = (it.selected ?: false),
                        disabled = (it.disabled ?: false)
                    )
                )
            }
        }

        // Only groups named exactly "01", "02" and "03" are used, so categories in any other group
        // are left out, and level-3 nodes are leaves.
        val level3 = categories.filter { it.categoryLevel == "03" }.map { TreeNode(it) }

        // A child belongs to a parent whose category id is a prefix of its own
        val level2 = categories.filter { it.categoryLevel == "02" }
            .map { parent -> TreeNode(parent, children = level3.filter { parent.categoryId?.let { child -> it.item.categoryId?.startsWith(child) } == true }) }

        // A level-2 node with no level-1 prefix match is left out of the tree, as is a level-3
        // node with no level-2 match. A child whose id starts with several parents' ids appears
        // under each of them. For example, level-2 "0102" goes under level-1 "01".
        val level1 = categories.filter { it.categoryLevel == "01" }
            .map { parent -> TreeNode(parent, children = level2.filter { parent.categoryId?.let { child -> it.item.categoryId?.startsWith(child) } == true }) }

        // The root wraps a default OfferCategories and is subtracted from the selection and tags
        // below.
        val tree = TreeNode(OfferCategories(), children = level1.toMutableList())

        // Response-selected categories come first, then earlier selections not among them, so a
        // choice missing from the new response is kept.
        val selection = categories.filter { it.selected == true } + selectedTree.filter { selected -> !categories.filter { it.selected == true }.contains(selected) }

        // Each selected category becomes its own tag. The data is rendered with the state's
        // expanded nodes, and preUpdateState then gets the last step.
        return state?.copy(
            selection = selection - tree.item,
            tags = (selection - tree.item).map { FilterTag(it, it) },
            root = tree
        )?.let { it.copy(data = filters.categories.renderTree(it, it.expanded)) }?.let { filters.categories.preUpdateState(it) }
    }
}
