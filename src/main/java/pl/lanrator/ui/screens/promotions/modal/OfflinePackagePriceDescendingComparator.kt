/*
 * Orders PromotionModalPackage items by net price, highest first, because b is passed to
 * compareValues before a. Elements of any other type fail the cast.
 */
package pl.lanrator.ui.screens.promotions.modal

import kotlin.comparisons.compareValues
import pl.lanrator.data.promotions.modal.PromotionModalPackage

internal class OfflinePackagePriceDescendingComparator<T> : Comparator<T> {
    override fun compare(a: T?, b: T?): Int {
        return compareValues((b as PromotionModalPackage).netPrice, (a as PromotionModalPackage).netPrice)
    }
}
