/*
 * Fetches delivery-channel promotion boxes from the promotions API and stores them locally in two
 * sets: the boxes themselves and a flat list of box-to-product links. doWork runs inside
 * runCatching, so any API or DAO exception skips the remaining writes, is printed, and is returned
 * as a failed Result instead of being thrown.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.promotions.boxes.PromotionBox
import pl.lanrator.data.promotions.boxes.PromotionBoxDelivery
import pl.lanrator.data.promotions.boxes.PromotionBoxDeliveryWithProductOffer
import pl.lanrator.domain.database.dao.PromotionsDao
import pl.lanrator.domain.rest.apiPromotion.ApiPromotion
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService

class PromotionsDeliverySyncTask(
    private val apiPromotion: ApiPromotion,
    private val promotionsDao: PromotionsDao,
    private val userService: UserService,
) : SyncTask(
    storyNameRes = R.string.fetching_promotions,
    priority = standard(),
    taskGroup = PromotionTaskGroup,
) {
    /**
     * Copies only id, value and products from each API box; an empty input gives an empty list.
     */
    private fun mapReponseToPromotionBoxDelivery(promotionBoxes: List<PromotionBox>): List<PromotionBoxDelivery> =
        promotionBoxes.map {
            PromotionBoxDelivery(
                id = it.id,
                value = it.value,
                products = it.products,
            )
        }

    override suspend fun doWork(state: SyncState): Result<Any> {
        return runCatching<Unit> {
            // On a full synchronization both delivery tables are emptied before the fetch, so they
            // stay empty if the request then fails.
            if (state.fullSynchronization) {
                promotionsDao.deleteAllPromotionBoxDelivery()
                promotionsDao.deleteAllProductsDelivery()
            }

            // Delivery promotions are always requested with a null hallId.
            val apiResponse = apiPromotion.getPromotionBoxes(
                salesChannelType = SalesChannelType.DELIVERY,
                hallId = null,
            )
            val boxes = apiResponse.results
            promotionsDao.replaceAllPromotionBoxDelivery(
                boxes.orEmpty().let(::mapReponseToPromotionBoxDelivery)
            )
            promotionsDao.replaceAllProductsDelivery(
                boxes.orEmpty().flatMap {
                    it.products.orEmpty().map { product ->
                        PromotionBoxDeliveryWithProductOffer(
                            promotionBoxId = it.value,
                            offerProductId = product,
                        )
                    }
                }
            )
        }.onFailure {
            it.printStackTrace()
        }
    }
}
