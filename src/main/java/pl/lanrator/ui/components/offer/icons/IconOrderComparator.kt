/*
 * Sorts offer icons in ascending order of the rank that order() returns for the chosen basket
 * type, so the same icons can sort differently per basket.
 */
package pl.lanrator.ui.components.offer.icons

import kotlin.comparisons.compareValues
import pl.lanrator.domain.basket.BasketType

class IconOrderComparator(private val basketType: BasketType) : Comparator<OfferIconPresets.Icons> {

    override fun compare(first: OfferIconPresets.Icons, second: OfferIconPresets.Icons): Int {
        return compareValues(first.order(basketType), second.order(basketType))
    }

}
