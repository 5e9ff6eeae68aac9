/*
 * Identifies a basket entry by product, basket type, product type and owner, with the owner
 * defaulting to "-".
 */
package pl.lanrator.domain.basket.data

import pl.lanrator.domain.basket.BasketType

data class BasketKey(
    val productId: String,
    val type: BasketType = BasketType.Base,
    val productType: ProductType = ProductType.NORMAL_PRODUCT,
    val ownerId: String = "-"
) {
    /**
     * For example, product P1 with the defaults gives "-/P1/<type id>/false/false/NORMAL_PRODUCT";
     * it uses the enum constant name, not its id.
     */
    val compositeKey: String
        get() = "$ownerId/$productId/${type.id}/false/false/$productType"

    override fun toString(): String {
        return "Key[${productId}/${type.id}/${ownerId}/${productType}]"
    }

    companion object
}
