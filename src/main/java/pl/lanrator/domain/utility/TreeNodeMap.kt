package pl.lanrator.domain.utility

/**
 * A copy of the tree with every item transformed; the shape of the tree is kept.
 */
fun <T, R> TreeNode<T>.map(transform: (T) -> R): TreeNode<R> =
    TreeNode(transform(item), children.map { it.map(transform) })
