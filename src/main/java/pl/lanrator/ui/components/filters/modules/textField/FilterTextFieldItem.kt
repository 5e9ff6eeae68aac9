/*
 * Wraps a filter value with a display name that defaults to toString.
 */
package pl.lanrator.ui.components.filters.modules.textField

data class FilterTextFieldItem<T>(
    val item: T,
    val name: String = item.toString(),
    val isEnabled: Boolean = true
)
