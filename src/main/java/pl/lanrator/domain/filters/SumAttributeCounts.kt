/*
 * Totals attribute counts over all state and spec pairs; entries without a state add zero.
 */
package pl.lanrator.domain.filters

private suspend fun sumAttributeCounts(list: List<StateAndSpec>): Int {
    var count = 0
    list.forEach { item ->
        item.spec.behaviorAsAny.apply {
            count += item.state?.attributeCount() ?: 0
        }
    }
    return count
}
