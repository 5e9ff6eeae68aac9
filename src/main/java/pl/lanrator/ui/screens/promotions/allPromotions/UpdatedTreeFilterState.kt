/*
 * Builds the category tree filter state from a promotions filter response. Facets named in
 * categoryNamesList become Category items tagged with a level code, which are nested into a
 * three-level tree by id prefix under an empty root. Selected items of every level become both the
 * selection and the tags, and the finished tree is rendered through categories.renderTree using
 * the state's expanded set.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.data.promotions.Category
import pl.lanrator.data.promotions.PromotionsFilterResponse
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.utility.TreeNode
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListState

fun AllPromotionsOnlineFilters.updatedTreeFilterState(
    response: PromotionsFilterResponse,
    states: Filters.States,
    state: FilterTreeListState<Category>?
): FilterTreeListState<Category>? {
    // Level codes: "01" first level, "02" second level, "03" everything else
    val items = response.facets
        .filter { categoryNamesList.contains(it.name) }
        .flatMap { facet ->
            facet.values.map { value ->
                Category(
                    value.name ?: "",
                    value.id,
                    when (facet.name) {
                        "productsCategoriesIdsFirstLevel" -> "01"
                        "productsCategoriesIdsSecondLevel" -> "02"
                        else -> "03"
                    },
                    value.selected ?: false,
                    value.disabled ?: false
                )
            }
        }

    // Third-level nodes are leaves, built once and shared by every second-level parent whose id
    // prefixes theirs.
    val lastLevel = items.filter { it.level == "03" }
        .map { TreeNode(it) }

    val secondLevel = items.filter { it.level == "02" }
        .map { secondLevelItem ->
            TreeNode(
                item = secondLevelItem,
                children = lastLevel.filter {
                    // A child belongs to a parent when its id starts with the parent's id, e.g.
                    // parent "12" takes "1203" but not "1302"; a null id on either side matches
                    // nothing, and a child matching several parents appears under each.
                    secondLevelItem.id?.let { secondLevelItemId -> it.item.id?.startsWith(secondLevelItemId) } == true
                }
            )
        }

    val rootLevel = items.filter { it.level == "01" }
        .map { rootLevelItem ->
            TreeNode(
                item = rootLevelItem,
                children = secondLevel.filter {
                    rootLevelItem.id?.let { rootLevelItemId -> it.item.id?.startsWith(rootLevelItemId) } == true
                }
            )
        }

    // The placeholder Category() root holds only the first-level nodes as children.
    val treeItems = TreeNode(
        item = Category(),
        children = rootLevel.toMutableList()
    )

    // Selected items from all levels count, so a selected parent and a selected child each produce
    // a tag.
    val tags = items.filter { it.selected == true }

    // Tags are named with the incoming state's mapName, before the copy below replaces it with one
    // returning the category name or an empty string.
    return state
        ?.copy(
            selection = tags,
            tags = tags.map { FilterTag(it, it, state.mapName(it)) },
            root = treeItems
        )
        ?.let { updated ->
            updated.copy(
                data = categories.renderTree(updated, updated.expanded),
                mapName = { category -> category.name ?: "" }
            )
        }
}
