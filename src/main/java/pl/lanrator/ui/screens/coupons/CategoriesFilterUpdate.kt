/*
 * Turns the category section of a coupon list response into a three-level tree and folds it into
 * the tree filter state. Categories are flattened first, then grouped by level code into nodes,
 * and each parent takes the children whose ids start with its own. The selection merges categories
 * the response marks as selected with earlier ones. The state is then rendered through the
 * filter's tree behavior, and a null incoming state gives null.
 */
package pl.lanrator.ui.screens.coupons

import pl.lanrator.data.coupon.CouponListResponse
import pl.lanrator.data.offer.OfferCategories
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.utility.TreeNode
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListBehavior
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListState

internal class CategoriesFilterUpdate(
    private val response: CouponListResponse,
    private val filter: CouponsOnlineFilter
) : suspend (Filters.States, FilterTreeListState<OfferCategories>?) -> FilterTreeListState<OfferCategories>? {
    override suspend fun invoke(
        states: Filters.States,
        state: FilterTreeListState<OfferCategories>?
    ): FilterTreeListState<OfferCategories>? {
        val categories = mutableListOf<OfferCategories>()
        val previousSelection = state?.selection ?: emptyList()
        // Each outer entry's name becomes the level code for all of its values; missing ids and
        // names become empty strings.
        response.filters?.categories?.forEach { category ->
            category.values?.forEach { value ->
                categories.add(
                    OfferCategories(
                        categoryId = value.categoryId.orEmpty(),
                        categoryName = value.name.orEmpty(),
                        categoryLevel = category.name.orEmpty(),
                        selected = value.selected == true,
                        disabled = value.disabled == true
                    )
                )
            }
        }
        // Levels are built bottom-up so that each level-2 node can take its level-3 children; a
        // category with any other level code is left out of the tree.
        val level3 = categories.filter { it.categoryLevel == "03" }
            .map { TreeNode(item = it) }
        val level2 = categories.filter { it.categoryLevel == "02" }
            .map { TreeNode(item = it, children = childrenOf(it, level3)) }
        val level1 = categories.filter { it.categoryLevel == "01" }
            .map { TreeNode(item = it, children = childrenOf(it, level2)) }
        val root = TreeNode(item = OfferCategories(), children = level1.toMutableList())
        val selectedCategories = categories.filter { it.selected == true }
        // For example, if the response selects A and the earlier selection was [B, A], the result
        // is [A, B].
        val selection = selectedCategories + previousSelection.filter { it !in selectedCategories }
        // The placeholder root item is removed from the selection before tags are made, and each
        // tag uses the category for both of its fields.
        return state?.copy(
            selection = selection - root.item,
            tags = (selection - root.item).map { FilterTag(it, it) },
            root = root
        )?.let { it.copy(data = (filter.categories.behavior as FilterTreeListBehavior<OfferCategories>).renderTree(it, it.expanded)) }
    }

    // A node belongs under a parent when its category id starts with the parent's id
    private fun childrenOf(
        parent: OfferCategories,
        nodes: List<TreeNode<OfferCategories>>
    ): MutableList<TreeNode<OfferCategories>> {
        // An empty or null parent id gives no children, because every id starts with an empty
        // prefix.
        val parentId = parent.categoryId?.takeIf { it.isNotEmpty() } ?: return mutableListOf()
        return nodes.filterTo(mutableListOf()) { node ->
            node.item.categoryId?.startsWith(parentId) == true
        }
    }
}
