/*
 * Flattens the response's category groups into CategoryFilter entries and builds a three-level
 * tree from them. It writes the selection, tags and tree into the existing state, then asks the
 * categories filter's tree behavior to render the visible rows from that tree and the current
 * expanded set. A null state gives a null result.
 */
package pl.lanrator.ui.screens.tallerio

import pl.lanrator.data.tallerio.CategoryFilter
import pl.lanrator.data.tallerio.LeafletFiltersResponse
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.utility.TreeNode
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListBehavior
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListState

internal class FilterTreeListUpdate(
	private val response: LeafletFiltersResponse,
	private val filters: TallerioFilters,
) {
	suspend operator fun invoke(
		states: Filters.States,
		state: FilterTreeListState<CategoryFilter>?,
	): FilterTreeListState<CategoryFilter>? =
		state?.let { s ->
			val list: List<CategoryFilter> = buildList {
				// The group name becomes the level of each of its values, and missing names, ids
				// or flags default to empty strings or false.
				response.searchCategories?.forEach { data ->
					data.values?.forEach { value ->
						CategoryFilter(
							categoryLevel = data.name.orEmpty(),
							categoryName = value.name.orEmpty(),
							categoryId = value.categoryId.orEmpty(),
							selected = value.selected ?: false,
							disabled = value.disabled ?: false,
						).let(::add)
					}
				}
			}

			// Tree levels: "01" holds "02", which holds "03"; children are matched by category id
			val level3Nodes = list.filter { categoryFilter -> categoryFilter.categoryLevel == "03" }.map(::TreeNode)

			// A child matches a parent when the child's id contains the parent's id as a
			// substring: parent "12" takes child "1203". A child that contains several parent ids
			// appears under each of them, and one that contains none is left out of the tree.
			val level2Nodes = list
				.filter { categoryFilter -> categoryFilter.categoryLevel == "02" }
				.map { parent ->
					TreeNode(
						item = parent,
						children = level3Nodes.filter { child -> parent.categoryId in child.item.categoryId },
					)
				}
			// Level 2 nodes are already attached to their level 3 children, so each level 1 node
			// carries its whole subtree.
			val level1Nodes = list
				.filter { categoryFilter -> categoryFilter.categoryLevel == "01" }
				.map { parent ->
					TreeNode(
						item = parent,
						children = level2Nodes.filter { child -> parent.categoryId in child.item.categoryId },
					)
				}.toMutableList()

			// The root is a default CategoryFilter that only holds the level 1 nodes.
			TreeNode(
				item = CategoryFilter(),
				children = level1Nodes,
			).let { tree ->
				val selectedFilters = list.filter { categoryFilter -> categoryFilter.selected == true }
				// Selection is taken from the flat list, so it can include entries that did not
				// make it into the tree. The later cast requires the categories behavior to be a
				// FilterTreeListBehavior.
				s.copy(
					selection = selectedFilters,
					tags = selectedFilters.map { categoryFilter -> FilterTag(categoryFilter, categoryFilter) },
					root = tree,
				)
			}.let { updated ->
				updated.copy(data = (filters.categories.behavior as FilterTreeListBehavior<CategoryFilter>).renderTree(updated, updated.expanded))
			}
		}
}
