/*
 * Orders PromotionModalKuc items by ascending promotionId using compareValues. Elements of any
 * other type fail the cast with an exception.
 */
package pl.lanrator.ui.screens.promotions.modal

import kotlin.comparisons.compareValues
import pl.lanrator.data.promotions.modal.PromotionModalKuc

internal class OnlinePromotionIdComparator<T> : Comparator<T> {
    override fun compare(a: T?, b: T?): Int {
        return compareValues((a as PromotionModalKuc).promotionId, (b as PromotionModalKuc).promotionId)
    }
}
