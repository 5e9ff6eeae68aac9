/*
 * Holds one list option, whose label defaults to the item's toString.
 */
package pl.lanrator.ui.components.filters.modules.singleChoiceList

data class FilterSingleChoiceListItem<T>(
    val item: T,
    val name: String = (item.toString()),
    val icon: Int? = null,
    val isEnabled : Boolean = true,
)
