package pl.lanrator.ui.screens.promotions.withBonus.list

import pl.lanrator.data.promotions.withBonus.Statuses
import pl.lanrator.ui.base.polishCollator
import pl.lanrator.ui.components.filters.modules.list.FilterListItem

// Not explicitly deselected first, then enabled ones, then by name
internal fun sortStatusItems(items: List<FilterListItem<Statuses>>): List<FilterListItem<Statuses>> =
    items.sortedBy { it.name }.sortedWith(compareBy<FilterListItem<Statuses>> { it.item.selected == false }.thenBy { !it.enabled }.thenBy(polishCollator) { it.name })
