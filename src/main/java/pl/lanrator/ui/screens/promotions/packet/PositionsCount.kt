/*
 * Totals the basket counts of entries whose BasketItem product id is among the product ids of a
 * promotion's positions.
 */
package pl.lanrator.ui.screens.promotions.packet

import pl.lanrator.data.db.BasketItem
import pl.lanrator.data.promotions.allPromotions.ItemWithConditionsAndPositions
import pl.lanrator.domain.basket.data.BasketEntry

/**
 * Gives null when positions or its list is null, and 0.0 for an empty basket; non-BasketItem
 * entries are skipped, e.g. matching counts 2.0 and 1.5 give 3.5.
 */
internal fun positionsCount(list: List<BasketEntry>, positions: ItemWithConditionsAndPositions?) =
    positions?.positions?.mapNotNull { it.productId }?.let { productIds ->
        list
            .filter { basketEntry -> (basketEntry.entity as? BasketItem)?.productId?.let { it in productIds } ?: false }
            .fold(0.0) { acc, basketEntry ->
                acc + basketEntry.count
            }
    }
