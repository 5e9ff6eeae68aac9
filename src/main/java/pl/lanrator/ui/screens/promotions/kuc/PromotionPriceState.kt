package pl.lanrator.ui.screens.promotions.kuc

import pl.lanrator.data.promotions.allPromotions.ItemWithConditionsAndPositions
import pl.lanrator.data.promotions.details.PricePromotionDetails
import pl.lanrator.data.promotions.details.PricePromotionPosition
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsStatus

/**
 * Immutable price promotion state: the product positions and their count, a details status that
 * starts as UNFULFILLED, optional details and item, and Double quantities keyed by string. The
 * map's default is mutable, but this type exposes it only as read-only Map.
 */
data class PromotionPriceState(
    private val showLoadingDialog: Boolean = false,
    val products: List<PricePromotionPosition> = emptyList(),
    val promotionDetailsStatus: PromotionDetailsStatus = PromotionDetailsStatus.UNFULFILLED,
    val promotionDetails: PricePromotionDetails? = null,
    val promotionItem: ItemWithConditionsAndPositions? = null,
    val productsCount: Int = 0,
    val unitsAndQuantitesToDisplay: Map<String, Double> = mutableMapOf(),
)
