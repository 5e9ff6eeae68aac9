package pl.lanrator.ui.components.filters.modules.tree

import pl.lanrator.domain.filters.FilterBehavior
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.utility.TreeNode

/**
 * A selected node stands for its whole subtree, so its descendants show as checked without being
 * in the selection themselves.
 */
open class FilterTreeListBehavior<T>(
    val multiSelect: Boolean = true
) : FilterBehavior<FilterTreeListState<T>>() {

    open suspend fun changeState(state: FilterTreeListState<T>, change: Any) {
        when (change) {
            is ChangeSelection<*> -> {
                @Suppress("UNCHECKED_CAST")
                val item = change.item.item as T
                val selection = when {
                    !multiSelect -> if (change.selected) listOf(item) else emptyList()
                    change.selected -> select(state, item)
                    else -> deselect(state, item)
                }
                method.updateState(
                    state.copy(
                        selection = selection,
                        tags = createTags(selection, state)
                    )
                )
            }

            is ChangeExpanded<*> -> {
                @Suppress("UNCHECKED_CAST")
                val item = change.item.item as T
                val expanded = if (item in state.expanded) state.expanded - item else state.expanded + item
                method.updateState(
                    state.copy(
                        expanded = expanded,
                        data = renderTree(state, expanded)
                    )
                )
            }

            ToggleShowMore -> method.updateState(state.copy(showAllItems = !state.showAllItems))
        }
    }

    /**
     * The chosen node replaces any of its descendants in the selection.
     */
    private fun select(state: FilterTreeListState<T>, item: T): List<T> {
        val descendants = findNodeById(state, item)?.allChildren?.map { it.item }.orEmpty()
        return state.selection.filterNot { it in descendants || it == item } + item
    }

    /**
     * Unchecking a node covered by a selected ancestor replaces that ancestor with the siblings
     * along the path down to the node, so everything else under the ancestor stays chosen.
     */
    private fun deselect(state: FilterTreeListState<T>, item: T): List<T> {
        val node = findNodeById(state, item) ?: return state.selection - item
        val path = node.nodePath
        val ancestorIndex = path.dropLast(1).indexOfFirst { it.item in state.selection }
        if (ancestorIndex < 0) return state.selection - item

        val siblings = (ancestorIndex until path.size - 1).flatMap { index ->
            path[index].children.filter { it !== path[index + 1] }.map { it.item }
        }
        return state.selection - path[ancestorIndex].item + siblings
    }

    fun renderTree(state: FilterTreeListState<T>, expanded: List<T>): List<FilterTreeListItem<T>> {
        fun render(nodes: List<TreeNode<T>>): List<FilterTreeListItem<T>> = nodes.flatMap { node ->
            listOf(renderNode(state, node)) + if (node.item in expanded) render(node.children) else emptyList()
        }
        return render(state.root.children)
    }

    /**
     * Levels count from the first level under the root, which is 0.
     */
    open fun renderNode(state: FilterTreeListState<T>, node: TreeNode<T>): FilterTreeListItem<T> {
        return FilterTreeListItem(
            item = node.item,
            level = node.level - 1,
            node = node,
            name = state.mapName(node.item)
        )
    }

    fun findNodeById(state: FilterTreeListState<T>, id: T): TreeNode<T>? =
        if (state.root.item == id) state.root else state.root.allChildren.find { it.item == id }

    /**
     * True when any ancestor of the node, the root included, is selected.
     */
    fun isParentSelected(state: FilterTreeListState<T>, item: FilterTreeListItem<T>, node: TreeNode<T>?): Boolean =
        node?.nodePath?.dropLast(1)?.any { it.item in state.selection } ?: false

    /**
     * True when some descendant of the node is selected.
     */
    fun isPartiallySelected(state: FilterTreeListState<T>, item: FilterTreeListItem<T>, node: TreeNode<T>?): Boolean =
        node?.allChildren?.any { it.item in state.selection } ?: false

    open fun createTags(selection: List<T>, state: FilterTreeListState<T>): List<FilterTag> {
        return selection.map { FilterTag(it as Any, filterId(it), state.mapName(it)) }
    }

    override suspend fun removeTag(state: FilterTreeListState<T>, tag: FilterTag) {
        // Tags belonging to another filter, or to a value no longer selected, are ignored.
        if (tag.filterId != state.id) return
        if (state.selection.none { it == tag.item }) return

        method.updateState(
            state.copy(
                selection = state.selection.filter { it != tag.item },
                tags = state.tags - tag
            )
        )
    }

    data class ChangeSelection<T>(
        val item: FilterTreeListItem<T>,
        val selected: Boolean,
    )

    data class ChangeExpanded<T>(
        val item: FilterTreeListItem<T>,
    )

    object ToggleShowMore
}
