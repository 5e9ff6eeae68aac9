/*
 * Orders string list items by UTF-16 code unit, so uppercase letters sort before lowercase.
 */
package pl.lanrator.ui.screens.payments.list

import pl.lanrator.ui.components.filters.modules.list.FilterListItem

internal class StringFilterItemComparator<T> : Comparator<FilterListItem<String>> by compareBy({ it.item })
