package pl.lanrator.ui.components.filters.modules.tree

import kotlin.random.Random
import pl.lanrator.domain.utility.flattenDepthFirst
import pl.lanrator.domain.utility.testTreeNoStrangers

/**
 * Fixed seed makes the shuffled selection the same on every run.
 */
private val random2 = Random(745)
val testTreeData = testTreeNoStrangers.flattenDepthFirst(true)
    .map { node -> FilterTreeListItem(node.item, node.level, node) }.toList()
/**
 * Picks ten items, fewer if the flattened tree has under ten entries.
 */
val testTreeSelection = testTreeData.shuffled(random2).take(10).map { it.item }
