/*
 * Fetches hall-channel promotion boxes for the hall in the current user session and stores locally
 * both the boxes and a flat list of box-to-product links. Everything runs inside runCatching, so
 * any API or DAO exception skips the remaining writes, is printed, and is returned as a failed
 * Result.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.promotions.boxes.PromotionBox
import pl.lanrator.data.promotions.boxes.PromotionBoxHall
import pl.lanrator.data.promotions.boxes.PromotionBoxHallWithProductOffer
import pl.lanrator.domain.database.dao.PromotionsDao
import pl.lanrator.domain.rest.apiPromotion.ApiPromotion
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.user.UserService

class PromotionsHallSyncTask(
    private val apiPromotion: ApiPromotion,
    private val promotionsDao: PromotionsDao,
    private val userService: UserService,
) : SyncTask(
    storyNameRes = R.string.fetching_promotions,
    priority = standard(),
    taskGroup = PromotionTaskGroup,
) {
    private fun mapReponseToPromotionBoxHall(promotionBoxes: List<PromotionBox>): List<PromotionBoxHall> =
        promotionBoxes.map {
            PromotionBoxHall(
                id = it.id,
                value = it.value,
                products = it.products,
            )
        }

    override suspend fun doWork(state: SyncState): Result<Any> {
        return runCatching<Unit> {
            // A full synchronization empties both hall tables first, so a failure after this point
            // leaves them empty.
            if (state.fullSynchronization) {
                promotionsDao.deleteAllPromotionBoxHall()
                promotionsDao.deleteAllProductsHall()
            }

            // This is null when there is no session or the session has no hall, and the request is
            // then sent with a null hallId.
            val hallId = userService.session.value?.hallId
            val apiResponse = apiPromotion.getPromotionBoxes(
                salesChannelType = SalesChannelType.HALL,
                hallId = hallId,
            )
            val boxes = apiResponse.results
            promotionsDao.replaceAllPromotionBoxHall(
                boxes.orEmpty().let(::mapReponseToPromotionBoxHall)
            )
            // Each product of each box becomes one row keyed by the box's value, so three boxes
            // with two products each give six rows; a null results list gives no rows.
            promotionsDao.replaceAllProductsHall(
                boxes.orEmpty().flatMap {
                    it.products.orEmpty().map { product ->
                        PromotionBoxHallWithProductOffer(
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
