/*
 * Base method for extra filters whose defaults return the state unchanged on clear, start from a
 * default FilterExtraState, ignore tag removal and count selected items.
 */
package pl.lanrator.ui.components.filters.modules.extra

import pl.lanrator.domain.filters.FilterMethod
import pl.lanrator.domain.filters.FilterTag

abstract class FilterExtraMethod<Item, Query : Any?> : FilterMethod<FilterExtraState<Item>, Query>() {

    companion object {
        fun <Item, Query> empty(): FilterExtraMethod<Item, Query> {
            // The anonymous subclass overrides nothing, so every default above applies.
            return object : FilterExtraMethod<Item, Query>() {}
        }
    }

    override suspend fun clearSelection(state: FilterExtraState<Item>): FilterExtraState<Item> {
        return state
    }

    override suspend fun initialState(): FilterExtraState<Item> {
        return FilterExtraState()
    }

    open suspend fun removeTag(state: FilterExtraState<Item>, tag: FilterTag) {
    }

    open fun attributeCount(state: FilterExtraState<Item>): Int {
        return state.selection.size
    }

    override fun filterId(item: Any?): Any {
        // Hash codes as ids mean equal items share an id, and null maps to 0.
        return item?.hashCode() ?: 0
    }
}
