/*
 * Row model for a weighed basket item, holding the flattened key columns plus a running weighted
 * sum and the last scan's weight and time.
 */
package pl.lanrator.data.db

import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.domain.basket.data.ProductType

data class BasketItemWeighted(
    val ownerId: String,
    val productId: String,
    val type: String,
    val productType: ProductType = ProductType.NORMAL_PRODUCT,
    var weightedSum: Double = 0.0,
    var lastScanWeight: Double = 0.0,
    var lastScanDate: Long = 0L,
) {

    /**
     * Starts the last-scan fields at 0.0 and 0L.
     */
    constructor(
        key: BasketKey,
        weightedSum: Double,
    ) : this(key.ownerId, key.productId, key.type.id, key.productType, weightedSum, 0.0, 0L)

    /**
     * Unknown type strings become BasketType.Base, and this property is not part of data-class
     * equality.
     */
    val basketKey: BasketKey
        get() = BasketKey(productId, BasketType.fromId(type) ?: BasketType.Base, productType, ownerId)

}
