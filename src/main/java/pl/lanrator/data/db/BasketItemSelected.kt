/*
 * Row model for a basket item's selected flag. The key is stored as plain columns and rebuilt on
 * demand, and as a plain class it compares by identity.
 */
package pl.lanrator.data.db

import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.domain.basket.data.ProductType

class BasketItemSelected(
    val ownerId: String,
    val productId: String,
    val type: String,
    val productType: ProductType = ProductType.NORMAL_PRODUCT,
    var isSelected: Boolean,
) {

    constructor(
        key: BasketKey,
        selected: Boolean,
    ) : this(key.ownerId, key.productId, key.type.id, key.productType, selected)

    /**
     * A type string that fromId does not resolve falls back to BasketType.Base.
     */
    val basketKey: BasketKey
        get() = BasketKey(productId, BasketType.fromId(type) ?: BasketType.Base, productType, ownerId)
}
