/*
 * Merges a loading flag into a count's inProgress using logical OR.
 */
package pl.lanrator.domain.filters

private fun combineCounts(left: FilterCount, right: Boolean) =
                        left.copy(inProgress = left.inProgress || right)
