package pl.lanrator.ui.components.filters.modules.searchableList

/**
 * name defaults to the item's toString(); a disabled entry stays listed but cannot be chosen.
 */
data class FilterSearchableListItem<T>(
    val item: T,
    val name: String = item.toString(),
    val isEnabled: Boolean = true,
)
