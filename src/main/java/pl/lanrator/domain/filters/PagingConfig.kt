/*
 * Pairs a page size with an offset as a plain value type, compared and hashed by both fields.
 */
package pl.lanrator.domain.filters

class PagingConfig(val pageSize: Int, val offset: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PagingConfig) return false
        if (pageSize != other.pageSize) return false
        if (offset != other.offset) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash mixes both fields, so (10, 0) gives 310 and (10, 20) gives 330.
        var result = pageSize
        result = 31 * result + (offset)
        return result
    }

    override fun toString(): String = "PagingConfig(pageSize=$pageSize, offset=$offset)"
}
