/*
 * Orders PromotionModalPrice items by ascending net price using compareValues. Elements of any
 * other type fail the cast with an exception.
 */
package pl.lanrator.ui.screens.promotions.modal

import kotlin.comparisons.compareValues
import pl.lanrator.data.promotions.modal.PromotionModalPrice

internal class OfflinePriceComparator<T> : Comparator<T> {
    override fun compare(a: T?, b: T?): Int {
        return compareValues((a as PromotionModalPrice).netPrice, (b as PromotionModalPrice).netPrice)
    }
}
