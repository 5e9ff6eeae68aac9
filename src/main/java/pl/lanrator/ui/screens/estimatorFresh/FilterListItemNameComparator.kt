/*
 * Orders FilterListItem values of any item type by their name, ascending.
 */
package pl.lanrator.ui.screens.estimatorFresh

import pl.lanrator.ui.components.filters.modules.list.FilterListItem

class FilterListItemNameComparator<T> : Comparator<FilterListItem<T>> by compareBy(FilterListItem<T>::name)
