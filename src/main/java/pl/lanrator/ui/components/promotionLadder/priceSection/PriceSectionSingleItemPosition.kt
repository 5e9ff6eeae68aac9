/*
 * Lists the three positions an item can take in a ladder section, each holding a string resource
 * id as its description.
 */
package pl.lanrator.ui.components.promotionLadder.priceSection

import pl.lanrator.R

enum class PriceSectionSingleItemPosition(val description: Int) {
    First(R.string.promotion_ladder_section_first_item),
    Middle(R.string.promotion_ladder_section_middle_item),
    Last(R.string.promotion_ladder_section_last_item)
}
