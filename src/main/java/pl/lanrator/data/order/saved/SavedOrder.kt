/*
 * Builds a saved order header and its positions from basket rows. The id is random, and the owner
 * and type come from the first row. The net value sums regular rows and gratis rows, which are
 * priced in different ways. Each position is built by SavedOrderPosition and carries the order id.
 */
package pl.lanrator.data.order.saved

import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.data.ProductType
import pl.lanrator.domain.database.query.BasketItemAndOffer
import pl.lanrator.ui.base.nowUtcEpoch
import java.util.Random
import kotlin.math.min

data class SavedOrder(
    val rowId: Long,
    val id: String,
    val ownerId: String,
    val savedAt: Long = nowUtcEpoch(),
    val type: String,
    val netValue: Double,
) {

    companion object {

        fun create(items: List<BasketItemAndOffer>): Pair<SavedOrder, List<SavedOrderPosition>> {

            // Gives a ten-digit decimal string, and the largest possible sum still fits in Int, so
            // it cannot overflow.
            val id = (1000000000 + Random().nextInt(1147483648)).toString()

            val regularItems = items.filter { it.item.productType != ProductType.SALES_REP_GRATIS }
            val gratisItems = items.filter { it.item.productType == ProductType.SALES_REP_GRATIS }

            val regularPositionsNet = regularItems.map {
                // Uses the cheaper of the regular and promo-package prices, so 10.0 and 8.0 at
                // count 3 add 24.0.
                val netPrice = min(
                    it.offer?.netPrice ?: Double.MAX_VALUE,
                    it.offer?.promoPackageNetPrice ?: Double.MAX_VALUE,
                )

                // With no offer at all, both prices stay Double.MAX_VALUE; such items are dropped
                // from the sum.
                netPrice.takeIf { price -> price != Double.MAX_VALUE }?.times(it.item.count)
            }.filterNotNull().reduceOrNull { acc, d -> acc + d } ?: 0.0

            // Gratis rows are valued by the item API net price times count, and rows without that
            // price add nothing.
            val gratisPositionsGross = gratisItems.map {
                it.itemApi?.netPrice?.times(it.item.count)
            }.filterNotNull().reduceOrNull { acc, d -> acc + d } ?: 0.0
            val totalValueNet = regularPositionsNet + gratisPositionsGross

            // Throws on an empty list, and owner and type come only from the first row.
            val order = items.first().let {
                SavedOrder(0, id, it.item.ownerId, type = it.item.type, netValue = totalValueNet)
            }

            // Items without an offer add nothing to netValue and get no saved position.
            return order to items.filter { it.offer != null }.map {
                SavedOrderPosition(order.id, it.item, it.offer, it.itemApi)
            }

        }

        val MOCK = SavedOrder(
            0,
            "123455647",
            "me",
            nowUtcEpoch(),
            BasketType.Base.id,
            123.45,
        )

    }
}
