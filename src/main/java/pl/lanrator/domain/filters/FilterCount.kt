/*
 * Holds a result count, null until known, plus a loading flag.
 */
package pl.lanrator.domain.filters

data class FilterCount(
    val count: Int? = null,
    val inProgress: Boolean = false
)
