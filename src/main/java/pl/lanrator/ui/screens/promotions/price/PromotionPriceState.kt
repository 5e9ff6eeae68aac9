/*
 * Holds the promotion price screen's display state, which starts empty with an unfulfilled details
 * status.
 */
package pl.lanrator.ui.screens.promotions.price

import pl.lanrator.data.promotions.allPromotions.ItemWithConditionsAndPositions
import pl.lanrator.data.promotions.details.PricePromotionDetails
import pl.lanrator.data.promotions.details.PricePromotionPosition
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsStatus

data class PromotionPriceState(
    val showLoadingDialog: Boolean = false,
    val products: List<PricePromotionPosition> = emptyList(),
    val promotionDetailsStatus: PromotionDetailsStatus = PromotionDetailsStatus.UNFULFILLED,
    val promotionDetails: PricePromotionDetails? = null,
    val promotionItem: ItemWithConditionsAndPositions? = null,
    val productsCount: Int = 0,
    val unitsAndQuantitesToDisplay: MutableMap<String, Double> = mutableMapOf(),
)
