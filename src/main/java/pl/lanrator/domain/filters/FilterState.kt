/*
 * Common contract for a filter's state, with default checks for whether its selection or data is
 * non-empty and whether two states select the same things.
 */
package pl.lanrator.domain.filters

interface FilterState {
    @Suppress("UNCHECKED_CAST")
    fun isSelectionTheSame(other: FilterState): Boolean {
        if (this.javaClass != other.javaClass) return false

        return when {
            selection == null -> other.selection == null
            selection is List<*> -> isSelectionListTheSame(selection as List<Any>, other.selection as List<Any>)
            selection is Set<*> -> isSelectionListTheSame((selection as Set<Any>).toList(), (other.selection as Set<Any>).toList())
            else -> selection == other.selection
        }
    }

    /**
     * Ignores order and repeat counts, since minus drops every occurrence: [1, 1, 2] against [2,
     * 1] gives two empty differences, so true.
     */
    fun isSelectionListTheSame(a: List<Any>, b: List<Any>): Boolean {
        val listAWithoutB = a - b
        val listBWithoutA = b - a
        return listAWithoutB.none() && listBWithoutA.none()
    }

    /**
     * Only null and empty lists or sets count as no selection; any other non-null value counts as
     * selected.
     */
    fun hasSelection(): Boolean =
        selection.let {
            when {
                it == null -> false
                it is List<*> -> it.any()
                it is Set<*> -> it.any()
                else -> true
            }
        }

    fun hasData(): Boolean =
        data.let {
            when {
                it == null -> false
                it is List<*> -> it.any()
                it is Set<*> -> it.any()
                else -> true
            }
        }

    val data: Any?
    val selection: Any?
    val tags: List<FilterTag>
    val id: String
    val name: String
}
