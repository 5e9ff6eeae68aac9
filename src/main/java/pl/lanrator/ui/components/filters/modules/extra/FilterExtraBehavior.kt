/*
 * Extra filter behavior that forwards tag removal and attribute counting to the attached method
 * whenever that method is a FilterExtraMethod, and turns a selection into tags.
 */
package pl.lanrator.ui.components.filters.modules.extra

import pl.lanrator.domain.filters.FilterBehavior
import pl.lanrator.domain.filters.FilterMethod
import pl.lanrator.domain.filters.FilterTag

open class FilterExtraBehavior<T> : FilterBehavior<FilterExtraState<T>>() {

    override suspend fun removeTag(state: FilterExtraState<T>, tag: FilterTag) {
        // With any other method kind, tag removal silently does nothing.
        val target = method as? FilterExtraMethod<T, *> ?: return
        target.removeTag(state, tag)
    }

    override fun attributeCount(state: FilterExtraState<T>): Int {
        // Falls back to the base count when the cast fails.
        return (method as? FilterExtraMethod<T, *>)?.attributeCount(state) ?: super.attributeCount(state)
    }

    open fun createTags(selection: List<T>): List<FilterTag> {
        return selection.map {
            // Each tag's id comes from filterId and its display name from the item's toString.
            FilterTag(item = it as Any, id = filterId(it), name = it.toString())
        }
    }
}
