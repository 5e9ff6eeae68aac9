package pl.lanrator.domain.utility

/**
 * The nodes of the tree depth first, parents before their children; the node itself comes first
 * when [includeRoot] is set.
 */
fun <T> TreeNode<T>.flattenDepthFirst(includeRoot: Boolean): Sequence<TreeNode<T>> =
    (if (includeRoot) sequenceOf(this) else emptySequence()) + allChildren.asSequence()
