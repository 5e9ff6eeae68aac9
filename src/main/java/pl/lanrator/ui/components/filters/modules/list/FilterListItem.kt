package pl.lanrator.ui.components.filters.modules.list

/**
 * name defaults to the item's toString(); a disabled entry stays listed but cannot be chosen.
 */
data class FilterListItem<T>(
    val item: T,
    val name: String = item.toString(),
    val enabled: Boolean = true,
)
