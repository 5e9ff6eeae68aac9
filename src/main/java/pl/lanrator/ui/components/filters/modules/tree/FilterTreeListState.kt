/*
 * Holds the immutable state of a tree-shaped filter list: the FilterState fields plus a root node,
 * the expanded items and display flags. It also derives how many distinct nodes are visible among
 * the first maxFirstLevelItems root children, descending only into expanded branches.
 */
package pl.lanrator.ui.components.filters.modules.tree

import java.util.UUID
import pl.lanrator.domain.filters.FilterState
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.utility.TreeNode

data class FilterTreeListState<T>(
    override val id: String = UUID.randomUUID().toString(),
    override val name: String = "",
    override val data: List<FilterTreeListItem<T>> = emptyList(),
    override val selection: List<T> = emptyList(),
    override val tags: List<FilterTag> = emptyList(),

    val root: TreeNode<T>,
    val expanded: List<T> = emptyList(),
    val canExpandInactiveItems: Boolean = false,
    val mapName: (T) -> String = { it.toString() },
    val showSelectedWhenDisabled: Boolean = true,
    val showAllItems: Boolean = false,
    val maxFirstLevelItems: Int = 8,
    val preserveExpanded: Boolean = false,
    val requestExpandedFromSelection: Boolean = false
) : FilterState {

    // Counts distinct nodeIds, so a repeated node counts once; e.g. two root children, the first
    // expanded with three leaves, gives 5.
    val dynamicSizeForMaxFirstLevelItems: Int
        get() = (root.children.take(maxFirstLevelItems).flatMapExpandedChildren(this)).map { it.nodeId }.toSet().size

    // Flattens the nodes, descending only into the children of expanded nodes.
    private fun List<TreeNode<T>>.flatMapExpandedChildren(state: FilterTreeListState<T>): List<TreeNode<T>> = flatMap {
        // A collapsed node contributes only itself, so its descendants are skipped even if they
        // appear in expanded.
        if (it.item !in (state.expanded)) listOf(it) else listOf(it) + (it.children.flatMapExpandedChildren(state))
    }

}
