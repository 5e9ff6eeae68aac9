/*
 * Rebuilds the category tree filter from a response. Categories are nested by level 01, 02 and 03
 * under an empty root, and the selection is narrowed to main ids. The tree state then gets the new
 * selection, tags, root and rendered data.
 */
package pl.lanrator.ui.screens.estimatorFresh

import pl.lanrator.data.estimatorFresh.EstimatorFreshFiltersCategory
import pl.lanrator.data.estimatorFresh.EstimatorFreshFiltersResponse
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.utility.TreeNode
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListState

internal suspend fun EstimatorFreshFilters.updateCategories(
	filters: EstimatorFreshFilters,
	states: Filters.States,
	state: FilterTreeListState<EstimatorFreshFiltersCategory>?,
	response: EstimatorFreshFiltersResponse,
): FilterTreeListState<EstimatorFreshFiltersCategory>? {
	fun mapName(item: EstimatorFreshFiltersCategory): String =
		item.categoryName.orEmpty()

	return if (state != null) {
		// A child belongs to a parent when its category id starts with the parent's id
		val nodesLevel03 = response.category.filter { it.categoryLevel == "03" }.map { TreeNode(it) }
		// For example, a level 02 id 0102 adopts the level 03 id 010205. A null parent id becomes
		// an empty prefix, so that node adopts every child that has a non-null id.
		val nodesLevel02 = response.category.filter { it.categoryLevel == "02" }.map { l2 ->
			TreeNode(
				item = l2,
				children = nodesLevel03.filter { it.item.categoryId?.startsWith(l2.categoryId.orEmpty()) == true },
			)
		}
		val nodesRootLevel = response.category.filter { it.categoryLevel == "01" }.map { l1 ->
			TreeNode(
				item = l1,
				children = nodesLevel02.filter { it.item.categoryId?.startsWith(l1.categoryId.orEmpty()) == true },
			)
		}

		val selectedCategories = response.category.filter { it.selected == true }
		// Only selected categories whose id comes back from categoryFilterMainIds stay in the
		// selection and tags.
		val selectedItems = selectedCategories
			.map { it.categoryId }
			.toList()
			.let { filters.categoryFilterMainIds(it) }
			.let { mainIds -> selectedCategories.filter { it.categoryId in mainIds } }

		val rootNode = TreeNode(
			EstimatorFreshFiltersCategory(),
			children = nodesRootLevel.toMutableList(),
		)

		// renderTree works on the already updated copy, so it sees the new root and selection
		// together with the expanded set carried over from the old state.
		state.copy(
			selection = selectedItems,
			tags = selectedItems.map { FilterTag(it, it, state.mapName(it)) },
			root = rootNode,
		).let { updated ->
			updated.copy(
				data = filters.categories.renderTree(updated, updated.expanded),
				mapName = ::mapName,
			)
		}
	} else {
		null
	}
}
