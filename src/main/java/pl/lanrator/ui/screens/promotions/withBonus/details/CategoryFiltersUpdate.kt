/*
 * Rebuilds the category filter state from the promotion's search categories. Each level's values
 * become CategoryFilter entries, which are nested into a three-level tree under an empty root, and
 * the server's selected entries are merged with the existing selection. The tree is set on the
 * state before that state is passed to renderTree of filters.categories, which produces the
 * displayed data.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import pl.lanrator.data.promotions.withBonus.details.CategoryFilter
import pl.lanrator.data.promotions.withBonus.details.PromotionWithBonusProductsResponse
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.utility.TreeNode
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListState

internal class CategoryFiltersUpdate(
    private val response: PromotionWithBonusProductsResponse,
    private val filters: PromotionWithBonusProductFilters,
) : suspend (Filters.States, FilterTreeListState<CategoryFilter>?) -> FilterTreeListState<CategoryFilter>? {
    override suspend fun invoke(states: Filters.States, currentState: FilterTreeListState<CategoryFilter>?): FilterTreeListState<CategoryFilter>? {
        val selections = currentState?.selection ?: emptyList()
        // Returns null without reading the response when there is no current state to copy.
        if (currentState == null) return null
        val categoryFilters = response.searchCategories
            ?.flatMap { categoryLevel ->
                categoryLevel.values?.filterNotNull()?.map {
                    // A missing level, id or name becomes an empty string and a missing flag
                    // becomes false.
                    CategoryFilter(
                        categoryLevel = categoryLevel.name.orEmpty(),
                        categoryId = it.categoryId.orEmpty(),
                        categoryName = it.name.orEmpty(),
                        selected = it.selected ?: false,
                        disabled = it.disabled ?: false,
                    )
                } ?: emptyList()
            }
            ?: emptyList()
        // Three levels (01 > 02 > 03); children are matched by category id prefix
        val tree = categoryFilters.let { filters ->
            val l3 = filters.filter { it.categoryLevel == "03" }.map { f ->
                TreeNode(f)
            }

            // A child joins every parent whose id is a prefix of its own: "0312" sits under both
            // "03" and "031". An empty parent id takes all children, and entries with any other
            // level stay out of the tree.
            val l2 = filters.filter { it.categoryLevel == "02" }.map { f ->
                TreeNode(f, children = l3.filter { it.item.categoryId.startsWith(f.categoryId) })
            }

            val l1 = filters.filter { it.categoryLevel == "01" }.map { f ->
                TreeNode(f, children = l2.filter { it.item.categoryId.startsWith(f.categoryId) })
            }

            TreeNode(CategoryFilter(), children = l1.toMutableList())
        }
        val serverSelection = categoryFilters.filter { it.selected == true }

        // Previous selections missing from the server list are appended after it, so the server's
        // choices lead.
        val filtersList = selections.filter { it !in serverSelection }
        val selectedList = serverSelection + filtersList

        val currentStateWithTree =
            currentState.copy(selection = selectedList, tags = selectedList.map { FilterTag(it, it) }, root = tree)

        return currentStateWithTree.copy(data = filters.categories.renderTree(currentStateWithTree, currentStateWithTree.expanded))
    }
}
