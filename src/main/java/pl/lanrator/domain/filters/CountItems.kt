/*
 * Asks the filters for their item count under the given states.
 */
package pl.lanrator.domain.filters

internal suspend fun <Query, Items> countItems(
    filters: Filters<Query, Items>,
    states: Filters.States
) = filters.itemsCount(states = states)
