/*
 * Turns a call to filters.onTagRemoved for one fixed tag into a suspend block run with a
 * CoroutineScope receiver.
 */
package pl.lanrator.domain.filters

import kotlinx.coroutines.CoroutineScope

private class FiltersOnTagRemoved<Query : Any, Items>(
    private val filters: Filters<Query, Items>,
    private val tag: FilterTag
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        filters.onTagRemoved(tag)
    }
}
