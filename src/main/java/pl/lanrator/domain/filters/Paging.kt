/*
 * Holds a row limit and start offset for one page and renders them as a SQL tail, with value
 * equality so Query can compare it.
 */
package pl.lanrator.domain.filters

class Paging(val limit: Int = 50, val offset: Int = 0) {
    fun build(): String {
        // The leading space lets Query append this straight onto its finished SQL, and the
        // defaults give " LIMIT 50 OFFSET 0".
        return " LIMIT $limit OFFSET $offset"
    }

    fun copy(limit: Int = this.limit, offset: Int = this.offset): Paging =
        Paging(limit, offset)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Paging) return false
        if (limit != other.limit) return false
        if (offset != other.offset) return false
        return true
    }

    override fun hashCode(): Int {
        var result = limit
        result = 31 * result + (offset)
        return result
    }

    override fun toString(): String = "Paging(limit=$limit, offset=$offset)"
}
