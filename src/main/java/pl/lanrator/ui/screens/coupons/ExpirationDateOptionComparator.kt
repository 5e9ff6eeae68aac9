/*
 * Orders expiration-date filter items by the apiValue of the CouponDateOption whose apiName
 * matches the item's filterName, and logs each lookup at error level.
 */
package pl.lanrator.ui.screens.coupons

import pl.lanrator.data.coupon.CouponDateOption
import pl.lanrator.data.coupon.FilterItem
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.list.FilterListItem

class ExpirationDateOptionComparator(
    private val states: Filters.States,
) : Comparator<FilterListItem<*>> {
    override fun compare(o1: FilterListItem<*>, o2: FilterListItem<*>): Int {
        // The cast throws if an item does not hold a FilterItem.
        val name1 = (o1.item as FilterItem).filterName
        val option1 = CouponDateOption.entries.firstOrNull { it.apiName == (o1.item as FilterItem).filterName }
        states.log.e("coupon $name1, ${option1?.apiValue}")
        // A name with no matching option gets Int.MIN_VALUE, so it sorts before every known
        // option.
        val order1 = CouponDateOption.entries.firstOrNull { it.apiName == (o1.item as FilterItem).filterName }?.apiValue ?: Int.MIN_VALUE

        val name2 = (o2.item as FilterItem).filterName
        val option2 = CouponDateOption.entries.firstOrNull { it.apiName == (o2.item as FilterItem).filterName }
        states.log.e("coupon $name2, ${option2?.apiValue}")
        val order2 = CouponDateOption.entries.firstOrNull { it.apiName == (o2.item as FilterItem).filterName }?.apiValue ?: Int.MIN_VALUE

        // compareTo avoids the overflow that subtracting an Int.MIN_VALUE fallback would cause.
        return order1.compareTo(order2)
    }
}
