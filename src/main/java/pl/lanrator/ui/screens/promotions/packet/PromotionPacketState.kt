/*
 * Keeps a snapshot of what the promotion packet screen shows, from the loading dialog through the
 * promotion details to the products and their quantities; the defaults describe an empty,
 * unfulfilled promotion before any data arrives.
 */
package pl.lanrator.ui.screens.promotions.packet

import pl.lanrator.data.promotions.allPromotions.ItemWithConditionsAndPositions
import pl.lanrator.data.promotions.details.PacketPromotionCondition
import pl.lanrator.data.promotions.details.PacketPromotionDetails
import pl.lanrator.data.promotions.details.PromotionPacketType
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsStatus

/**
 * Each instance gets its own new map by default, but copy() hands the same
 * unitsAndQuantitesToDisplay map to the new state unless another map is passed. productsCount is
 * stored on its own and is not worked out from products here.
 */
data class PromotionPacketState(
    val showLoadingDialog: Boolean = false,
    val products: List<PacketPromotionCondition> = emptyList(),
    val promotionDetailsStatus: PromotionDetailsStatus = PromotionDetailsStatus.UNFULFILLED,
    val promotionDetails: PacketPromotionDetails? = null,
    val promotionItem: ItemWithConditionsAndPositions? = null,
    val promotionPacketType: PromotionPacketType? = null,
    val productsCount: Int = 0,
    val subType: String? = null,
    val unitsAndQuantitesToDisplay: MutableMap<String, Double> = mutableMapOf(),
)
