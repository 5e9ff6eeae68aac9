/*
 * Rebuilds the category filter tree from the promotion response. It flattens the response's groups
 * into CategoryPromotionFilter items, links them into a three-level tree by id prefix, records the
 * server-marked items as selection and tags, and then re-renders the rows through the category
 * filter's renderTree. A null incoming state yields null, and nothing is built.
 */
package pl.lanrator.ui.screens.promotions.withBonus.list

import pl.lanrator.data.promotions.withBonus.CategoryPromotionFilter
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusResponse
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.utility.TreeNode
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListState

class PromotionWithBonusCategoryFiltersUpdate(
    private val response: PromotionWithBonusResponse,
    private val filters: PromotionWithBonusFilters
) {

    /**
     * _states is unused; the result comes only from the response and from the incoming state's
     * expanded value and mapName.
     */
    suspend operator fun invoke(_states: Filters.States, state: FilterTreeListState<CategoryPromotionFilter>?): FilterTreeListState<CategoryPromotionFilter>? {
        return state?.let {
            fun categoryNameOf(item: CategoryPromotionFilter): String {
                return item.categoryName
            }
            val categories = mutableListOf<CategoryPromotionFilter>()
            // Each group's name becomes categoryLevel for all of its values. Missing names and ids
            // become empty strings, and missing selected or disabled flags become false.
            response.promotionWithBonusFilters?.categories?.forEach { parent ->
                parent.values.forEach { child ->
                    categories.add(
                        CategoryPromotionFilter(
                            categoryLevel = parent.name.orEmpty(),
                            categoryName = child.name.orEmpty(),
                            categoryId = child.id.orEmpty(),
                            selected = child.selected ?: false,
                            disabled = child.disabled ?: false,
                        )
                    )
                }
            }

            // Three-level tree (01 > 02 > 03); children are matched by the parent's id prefix.
            val leafs = categories.filter { it.categoryLevel == "03" }.map {
                TreeNode(it)
            }

            val parents = categories.filter { it.categoryLevel == "02" }.map { parent ->
                val children = leafs.filter { parent.categoryId.isNotEmpty() && it.item.categoryId.startsWith(parent.categoryId) }
                TreeNode(parent, children)
            }

            val roots = categories.filter { it.categoryLevel == "01" }.map { parent ->
                val children = parents.filter { parent.categoryId.isNotEmpty() && it.item.categoryId.startsWith(parent.categoryId) }
                TreeNode(parent, children)
            }

            // A blank item heads the tree so that all level-01 nodes share one root.
            val rootNode = TreeNode(CategoryPromotionFilter(), roots.toMutableList())

            // Selection counts items at every level, including level names that are neither 01, 02
            // nor 03.
            val selectedFilters = categories.filter { it.selected == true }

            val filterTagsState = state.copy(
                root = rootNode,
                selection = selectedFilters,
                tags = selectedFilters.map { FilterTag(it, it, state.mapName(it)) }
            )


            // Rendering uses the already updated root and selection together with the state's
            // existing expanded value.
            filterTagsState.copy(
                data = filters.categories.renderTree(filterTagsState, filterTagsState.expanded),
                mapName = { categoryNameOf(it) }
            )
        }
    }
}
