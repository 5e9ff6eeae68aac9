/*
 * Compares filter list items only by whether their value's selected flag is exactly false; the
 * casts need T to be FilterListItem<ValueX>.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import pl.lanrator.data.promotions.withBonus.details.ValueX
import pl.lanrator.ui.components.filters.modules.list.FilterListItem

// Items explicitly marked as not selected go last.
internal class PromotionWithBonusFilterCompareBy<T> : Comparator<T> {
  override fun compare(a: T, b: T): Int {
    val filterResultA = a as FilterListItem<ValueX>
    val filterResultB = b as FilterListItem<ValueX>
    // false sorts before true, so a null flag stays in the front group.
    return compareValues(filterResultA.item.selected == false, filterResultB.item.selected == false)
  }
}
