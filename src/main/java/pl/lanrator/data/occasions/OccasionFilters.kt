/*
 * Pairs an occasion type with the selected items; both classes are Serializable.
 */
package pl.lanrator.data.occasions

import pl.lanrator.domain.filters.FilterTag
import java.io.Serializable

data class OccasionFilters(val type: OccasionsType, val selection: ArrayList<Item>) : Serializable {
    data class Item(val id: String, val name: String) : Serializable {
        /**
         * Builds a new FilterTag on each read from this item and its id and name.
         */
        val tag
        get() = FilterTag(item = this, id = id, name = name)
    }
}
