/*
 * A selection is valid when every filter that has a state accepts the count, and some attributes
 * are selected or filtering without attributes is allowed.
 */
package pl.lanrator.domain.filters

private suspend fun <Query, Items> Filters<Query, Items>.isSelectionValid(
    states: Filters.States,
    count: FilterCount,
    selected: List<FlatSpecState<Items, Any?>>
): Boolean {
    // Filters without a state are treated as valid.
    val allValid = withSpec(states).all { item ->
        val behavior = item.spec.behaviorAsAny
        val state = item.state
        state == null || behavior.isStateValid(state, count)
    }
    // For example, an empty selection with allowFilteringWithNoAttributes false gives false, even
    // if all states are valid.
    return allValid && (selected.isNotEmpty() || states.allowFilteringWithNoAttributes)
}
