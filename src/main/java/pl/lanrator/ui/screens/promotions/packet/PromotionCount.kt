/*
 * Totals the basket counts of entries whose BasketItem product id is among the product ids of a
 * promotion's conditions.
 */
package pl.lanrator.ui.screens.promotions.packet

import pl.lanrator.data.db.BasketItem
import pl.lanrator.data.promotions.allPromotions.ItemWithConditionsAndPositions
import pl.lanrator.domain.basket.data.BasketEntry

/**
 * Gives null when positions or its conditions are null, and 0.0 when nothing matches; e.g.
 * matching counts 1.0 and 4.0 give 5.0.
 */
internal fun promotionCount(list: List<BasketEntry>, positions: ItemWithConditionsAndPositions?) =
    positions?.conditions?.mapNotNull { it.productId }?.let { productIds ->
        list
            .filter { basketEntry -> (basketEntry.entity as? BasketItem)?.productId?.let { it in productIds } ?: false }
            .fold(0.0) { acc, basketEntry ->
                acc + basketEntry.count
            }
    }
