/*
 * Stores one saved order line and maps it onto BaseOrderPosition, with bonus and shortages always
 * false. The secondary constructor copies a basket item and its offer, leaves assortmentName null
 * and fills prices through the two companion helpers. Those helpers take gratis prices from the
 * item API row. For other rows they take the cheaper of the regular and promo-package offer
 * prices.
 */
package pl.lanrator.data.order.saved

import pl.lanrator.data.basket.BasketItemApi
import pl.lanrator.data.db.BasketItem
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.data.ProductType
import kotlin.math.min

data class SavedOrderPosition(
    var savedId: String = "",
    val ownerId: String,
    val wareId: String,
    val type: String,
    override var count: Double,
    val name: String?,
    var assortmentName: String? = null,
    val image: String?,
    val priceNet: Double? = null,
    val priceGross: Double? = null,
    val hasPriceRank: Boolean? = null,
    val isGratisSampling: Boolean? = null,
) : BaseOrderPosition {

    override val productId: String
        get() = wareId

    override val bonus: Boolean
        get() = false

    override val shortages: Boolean
        get() = false

    /**
     * A null flag counts as not gratis.
     */
    override val samplingGratis: Boolean
        get() = isGratisSampling == true

    constructor(savedId: String, item: BasketItem, offer: Offer?, itemApi: BasketItemApi?) : this(
        savedId,
        item.ownerId,
        item.productId,
        item.type,
        item.count,
        offer?.name,
        null,
        offer?.image,
        netPrice(item, offer, itemApi),
        grossPrice(item, offer, itemApi),
        offer?.hasPriceRank,
        isGratisSampling = item.productType == ProductType.SALES_REP_GRATIS,
    )

    companion object {
        private fun netPrice(
            item: BasketItem,
            offer: Offer?,
            itemApi: BasketItemApi?,
        ): Double? {
            // Gratis rows ignore the offer entirely, so a missing API row gives null even when an
            // offer exists.
            if (item.productType == ProductType.SALES_REP_GRATIS) {
                return itemApi?.netPrice
            }

            // Double.MAX_VALUE marks a missing price so that min picks any real one, so null and
            // 5.0 give 5.0.
            val netPrice = offer?.netPrice ?: Double.MAX_VALUE
            val promoPackageNetPrice = offer?.promoPackageNetPrice ?: Double.MAX_VALUE
            // If the offer is null or has neither price, this returns null.
            return min(netPrice, promoPackageNetPrice).takeIf { it != Double.MAX_VALUE }
        }

        private fun grossPrice(
            item: BasketItem,
            offer: Offer?,
            itemApi: BasketItemApi?,
        ): Double? {
            // Same gratis rule as netPrice, but using the API gross price.
            if (item.productType == ProductType.SALES_REP_GRATIS) {
                return itemApi?.grossPrice
            }

            // Gross mirrors netPrice: cheaper of regular and promo-package gross, null when both
            // are absent.
            val netPrice = offer?.grossPrice ?: Double.MAX_VALUE
            // Despite their names, both locals hold gross prices.
            val promoPackageNetPrice = offer?.promoPackageGrossPrice ?: Double.MAX_VALUE
            return min(netPrice, promoPackageNetPrice).takeIf { it != Double.MAX_VALUE }
        }
    }
}
