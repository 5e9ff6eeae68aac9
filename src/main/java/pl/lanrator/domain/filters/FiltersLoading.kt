/*
 * Suspend predicate that reports loading whenever the given tag set holds at least one entry.
 */
package pl.lanrator.domain.filters

private class FiltersLoading : suspend (Set<String>) -> Boolean {
    override suspend fun invoke(set: Set<String>) = set.isNotEmpty()
}
