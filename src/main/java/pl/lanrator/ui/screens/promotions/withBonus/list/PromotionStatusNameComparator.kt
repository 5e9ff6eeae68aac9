/*
 * Orders nullable promotion statuses by name; a null status yields a null name, which
 * compareValues places before any status.
 */
package pl.lanrator.ui.screens.promotions.withBonus.list

import pl.lanrator.data.promotions.withBonus.PromotionWithBonusStatus

internal class PromotionStatusNameComparator : Comparator<PromotionWithBonusStatus?> {
    override fun compare(a: PromotionWithBonusStatus?, b: PromotionWithBonusStatus?): Int {
        return compareValues(a?.name, b?.name)
    }
}
