package pl.lanrator.domain.utility

/**
 * A node of a tree of items (filter categories). A node knows the parent it was last put under, so
 * its [level], [nodePath] and [nodeId] follow from there; the root is at level 0.
 */
class TreeNode<T>(
    val item: T,
    val children: List<TreeNode<T>> = emptyList(),
) {
    var parent: TreeNode<T>? = null
        private set

    init {
        children.forEach { it.parent = this }
    }

    val level: Int get() = parent?.let { it.level + 1 } ?: 0

    // From the root down to this node.
    val nodePath: List<TreeNode<T>> get() = (parent?.nodePath ?: emptyList()) + this

    val nodeId: String get() = nodePath.joinToString("/") { it.item.toString() }

    // Every node below this one, depth first.
    val allChildren: List<TreeNode<T>> get() = children.flatMap { listOf(it) + it.allChildren }

    companion object {
        val empty: TreeNode<Any?> = TreeNode(null)
    }
}
