/*
 * Labels an item for display, with id defaulting to the item's hash code and name to its string
 * form.
 */
package pl.lanrator.domain.filters

class FilterTag(
    val item: Any,
    val id: Any = item.hashCode(),
    val name: String = item.toString()
) {
    /**
     * Not part of equals or hashCode, so tags differing only here compare equal.
     */
    var filterId: Any = ""

    override fun toString() = "FilterTag(item=$item, id=$id, name=$name)"
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is FilterTag -> false
        item != other.item -> false
        id != other.id -> false
        name != other.name -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = item.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }
}
