/*
 * Holds one tree-filter row: its value, depth, optional node, display name and enabled flag.
 */
package pl.lanrator.ui.components.filters.modules.tree

import androidx.compose.runtime.Stable
import pl.lanrator.domain.utility.TreeNode

@Stable
data class FilterTreeListItem<T>(
    val item: T,
    val level: Int = 0,
    val node: TreeNode<*>? = null,
    val name: String = item.toString(),
    val isEnabled: Boolean = true,
)
