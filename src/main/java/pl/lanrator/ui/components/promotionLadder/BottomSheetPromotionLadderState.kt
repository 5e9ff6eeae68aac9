/*
 * Groups one price, three lists and an optional measure unit into a single immutable value for the
 * promotion ladder.
 */
package pl.lanrator.ui.components.promotionLadder

import pl.lanrator.data.offer.PromotionPrice
import pl.lanrator.data.promotions.modal.PromotionModalKuc
import pl.lanrator.ui.components.promotionLadder.advantageSection.AdvantageSectionItem

/**
 * Every field has a default (zero price, empty lists, null unit), so a no-argument call gives an
 * empty state.
 */
data class BottomSheetPromotionLadderState(
    val price : Double = 0.0,
    val promotionPrice: List<PromotionPrice> = listOf(),
    val promotionPackage : List<AdvantageSectionItem> = listOf(),
    val promotionKuc : List<PromotionModalKuc> = listOf(),
    val measureUnit : String? = null,
)
