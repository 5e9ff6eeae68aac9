/*
 * Rebuilds the deals category filter tree by merging server categories with those in the current
 * tree, then nesting them into three levels by id prefix. Response entries keep their selected
 * flag and replace tree entries with the same id, while tree-only entries come in unselected. The
 * new root, the selected items and their tags go into a copy of the state, which is then rendered
 * into its data.
 */
package pl.lanrator.ui.screens.deals.list

import pl.lanrator.data.deals.DealsFiltersCategoryFilter
import pl.lanrator.data.deals.DealsFiltersResponse
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.utility.TreeNode
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListState

internal class CategoryFilterStateUpdater(
    private val response: DealsFiltersResponse,
    private val filters: DealsFilters,
) {

    suspend operator fun invoke(
        states: Filters.States,
        state: FilterTreeListState<DealsFiltersCategoryFilter>?
    ): FilterTreeListState<DealsFiltersCategoryFilter>? {
        if (state == null) {
            return null
        }

        // Ids of the response categories; a tree entry whose id is in this list is dropped, so the
        // response version is used instead.
        val recentlyVisited = response.categoryFilter.orEmpty()
            .filter { it.categoryId != null }
            .map { it.categoryId.orEmpty() }

        // The filtering and clearing apply only to the tree entries, since those calls bind before
        // the plus. The stable sort puts unselected entries first and selected ones last.
        val filtersEnriched = (response.categoryFilter.orEmpty()
                + state.root.allChildren.mapNotNull {
            it.toCategoryFilter()
        }.filterNot {
            it.isListedCategory(recentlyVisited)
        }.map {
            it.clearSelected()
        }.toList())
            .sortedBy { item -> item.selected ?: false }

        // Children are attached to a parent by id prefix; a child without an id is skipped and a
        // parent without one is dropped.
        val levels3 = filtersEnriched.filter { it.categoryLevel == "03" }
            .map { TreeNode(it) }
        val levels2 = filtersEnriched.filter { it.categoryLevel == "02" }
            .mapNotNull { category ->
                val matching = ArrayList<TreeNode<DealsFiltersCategoryFilter>>()
                for (level3 in levels3) {
                    // A level-3 node with no id is skipped.
                    val childId = level3.item.categoryId ?: continue
                    // The drop happens only once an id-bearing child is reached, so when no child
                    // has an id, a parent lacking an id is kept with no children.
                    val parentId = category.categoryId ?: return@mapNotNull null
                    // This is a plain prefix test: parent "12" takes child "1234" but also "120",
                    // and a child can sit under several parents.
                    if (childId.startsWith(parentId)) {
                        matching.add(level3)
                    }
                }
                TreeNode(category, matching)
            }
        val levels1 = filtersEnriched.filter { it.categoryLevel == "01" }
            .mapNotNull { category ->
                val matching = ArrayList<TreeNode<DealsFiltersCategoryFilter>>()
                for (level2 in levels2) {
                    val childId = level2.item.categoryId ?: continue
                    val parentId = category.categoryId ?: return@mapNotNull null
                    if (childId.startsWith(parentId)) {
                        matching.add(level2)
                    }
                }
                TreeNode(category, matching)
            }

        // The root holds an empty item, and level-2 nodes that match no level-1 parent cannot be
        // reached from it.
        val root = TreeNode(DealsFiltersCategoryFilter(), levels1.toMutableList())

        val selected = filtersEnriched.filter { item ->
            item.selected ?: false
        }

        val updated = state.copy(
            selection = selected,
            tags = selected.map {
                FilterTag(it, it)
            },
            root = root
        )
        // Rendering runs on the copy so that it sees the new root.
        return updated.copy(
            data = filters.categories.renderTree(updated, updated.expanded)
        )
    }

    private companion object {

        fun TreeNode<*>.toCategoryFilter() = item as? DealsFiltersCategoryFilter

        fun DealsFiltersCategoryFilter.isListedCategory(
            recentlyVisited: List<String>,
        ) = recentlyVisited.contains(categoryId)

        fun DealsFiltersCategoryFilter.clearSelected() = copy(
            selected = false,
        )
    }
}
