/*
 * Copies the positions of a saved order into the active basket, running on the IO dispatcher. It
 * can clear the basket first, then keeps only positions whose products have offers and sums their
 * counts per product and sampling flag. Each sum is added to the basket unless that key already
 * holds a count. The shared details state is reset to null at the start and gets the added and
 * not-added totals at the end, after which the callback runs.
 */
package pl.lanrator.domain.orderProducts

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.order.saved.BaseOrderPosition
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.domain.basket.data.ProductType
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.user.UserService

class OrderProductsServiceImpl(
    val offerDao: OfferDao,
    private val userService: UserService,
    val baskets: Baskets,
) : OrderProductsService<BaseOrderPosition> {
    override suspend fun addAllPositionsToCartOffline(
        products: List<BaseOrderPosition>,
        clearCartFirstly: Boolean,
        addShortages: Boolean,
        details: MutableState<AddToBasketInformation?>,
        extraAction: () -> Unit,
    ) {
        withContext(Dispatchers.IO) {
            // The state holder is captured once, and its value is read again at each use below.
            val order = baskets.active
            val config = order.value.config

            if (clearCartFirstly) {
                order.value.clear()
            }
            // Cleared before the work starts, so the result of an earlier call is not shown while
            // this one runs.
            details.value = null
            delay(100)
            // Positions without a product id are left out of the offer lookup.
            val ids = products.mapNotNull {
                it.productId
            }
            val productIdsList = offerDao.getProductsIdsOffersByWareIds(ids)
            var removedStatesCounter = 0
            val addedProductIds = mutableSetOf<Any>()
            // Bonus positions are always dropped. When addShortages is true, only positions
            // flagged as shortages are kept.
            val positionList = products.filter { pos ->
                pos.productId in productIdsList && (!addShortages || pos.shortages) && !pos.bonus
            }
            val positions = positionList.groupBy {
                it.productId
            }
            val premotion = offerDao.getOffersByWareIds(positionList.mapNotNull { it.productId }).map { it.productId }
            // Summed counts per (product id, sampling gratis) pair, only for products that have an offer
            val positionsGroupedBySampling = positionList.groupBy {
                Pair(it.productId, it.samplingGratis)
            }.filter { it.key.first in premotion }.mapValues {
                (it.value.sumOf { pos ->
                    pos.count ?: 0.0
                })
            }
            // For example, two positions for the same product and sampling flag with counts 2.0
            // and 3.0 become one increase of 5.0.
            for (key in positionsGroupedBySampling) {
                val productIdx = key.key.first ?: continue
                val type = ProductType.from(key.key.second)
                val basketKey = BasketKey(productIdx, config.type, type)
                // When the basket is not cleared, a key that already has a count is skipped, so
                // existing quantities are left unchanged.
                val shouldAddProduct = if (clearCartFirstly) true else (order.value.getCount(basketKey).toDouble() == 0.0)
                if (shouldAddProduct) {
                    // Despite its name, this counts product ids added, not removed; it feeds the added
                    // count in the result.
                    if (addedProductIds.add(productIdx)) {
                        removedStatesCounter++
                    }
                    order.value.increaseCount(basketKey, key.value, BasketSource(BasketSource.ApiSource.ORDER))
                }
            }
            // Compares distinct added product ids against product ids, so a product split across
            // both sampling values is counted once. With
            // 3 product ids of which 2 were added, this gives 2 added, 1 not added, false.
            details.value = AddToBasketInformation(
                removedStatesCounter,
                maxOf(0, positions.size) - removedStatesCounter,
                maxOf(0, positions.size) == removedStatesCounter
            )
            // Runs on the IO dispatcher, after details has been set.
            extraAction()
        }
    }
}
