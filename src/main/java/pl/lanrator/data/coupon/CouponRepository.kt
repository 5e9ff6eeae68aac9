/*
 * Activates a coupon for the current basket's sales channel, either through the API when online or
 * by storing it locally when offline. The online path calls the API and then reports analytics
 * through sendInteraction. The offline path is open only to HALL: it checks the coupon's date
 * window from the local list, saves a pending activation due two business days ahead, and lowers
 * the remaining count in the list and dashboard tables. Offline calls never return success; they
 * end in SavedOffline or Unknown.
 */
package pl.lanrator.data.coupon

import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.analitics.events.basket.BasketItemCountChangedEvent
import pl.lanrator.domain.analitics.events.coupons.CouponOrPromotionActivatedEvent
import pl.lanrator.domain.analitics.events.coupons.PromotionToActivateType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.coupon.ICouponRepository
import pl.lanrator.domain.database.dao.CouponDashboardDao
import pl.lanrator.domain.database.dao.CouponListDao
import pl.lanrator.domain.database.dao.CouponOfflineDao
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.base.addBusinessDaysExcludingHolidays
import pl.lanrator.ui.base.nowServerTimeEpoch

class CouponRepository(
    private val api: ApiSync,
    private val baskets: Baskets,
    private val connectivityService: ConnectivityService,
    private val couponOfflineDao: CouponOfflineDao,
    private val couponDashboardDao: CouponDashboardDao,
    private val couponListDao: CouponListDao,
    private val userService: UserService,
    private val analiticsService: AnaliticsService,
) : ICouponRepository {


    /**
     * Reports one item-count event for each cart difference in the API response, treating each as
     * a change from zero to its total quantity (a missing quantity becomes 0.0). It then reports
     * one activation event tagged with the active basket's type.
     */
    private fun sendInteraction(
        result: CouponActivateResponse,
        couponId: String,
        productIdForAnalitics: String? = null,
        interactions: BasketSource.Interactions
    ) {

        result.cartDifferences?.data?.forEach { cartItem ->
            analiticsService.report {
                BasketItemCountChangedEvent(
                    prevValue = 0.0,
                    nextValue = (cartItem.totalQuantity ?: 0.0),
                    productId = cartItem.productId ?: "",
                    basketSource = BasketSource(interactions = interactions, objectId = couponId)
                )
            }
        }
        analiticsService.report {
            CouponOrPromotionActivatedEvent(
                basketType = baskets.active.value.basketType,
                promotionToActivateType = PromotionToActivateType.Coupon,
                subPlacementId = interactions.subPlacement,
                objectId = couponId,
                productId = productIdForAnalitics,
                interactions = interactions
            )
        }
    }


    override suspend fun activateCoupon(
        couponId: String,
        productIdForAnalitics: String?,
        interactions: BasketSource.Interactions
    ): Result<Boolean> {


        if (connectivityService.isOnline.value) {

            // Any exception, from the API call or from analytics reporting, is rethrown wrapped in
            // NetworkError, so the caller gets a failed Result rather than a thrown error.
            return runCatching {

                // The sales channel is taken from the basket type current at call time and decides
                // which channel the API activates the coupon for.
                val basketType = baskets.type.value
                val salesChannelType = basketType.salesChannelType
                val result =
                    api.activateCoupon(couponId, salesChannelType)

                sendInteraction(result, couponId, productIdForAnalitics, interactions)

                true
            }.recoverCatching { throwable ->
                throw CouponActivationException.NetworkError(throwable)
            }


        } else {

            // offline coupon dostępny tylko dla HALL
            return when (baskets.type.value.salesChannelType) {
                SalesChannelType.HALL -> {
                    // A coupon id missing from the local list also yields SavedOffline, with
                    // nothing written.
                    couponListDao.getCoupon(couponId)
                        ?.let { couponEntity ->
                            if (couponEntity.startDate != null) {
                                // The check is inclusive: a coupon whose start equals the current
                                // server time is still rejected, and nothing is stored.
                                if (nowServerTimeEpoch() <= (couponEntity.startDate ?: 0L)) {
                                    return Result.failure(CouponActivationException.SavedOffline)
                                }
                            }
                            if (couponEntity.endDate != null) {
                                // The end check is inclusive too: at or after the end time the
                                // coupon is rejected before any write.
                                if (nowServerTimeEpoch() >= (couponEntity.endDate ?: 0L)) {
                                    return Result.failure(CouponActivationException.SavedOffline)
                                }
                            }


                            // The same deadline goes into the pending record and into both tables,
                            // so they show one usage limit.
                            val dateToShow = addBusinessDaysExcludingHolidays(2)

                            couponOfflineDao.insertCoupon(
                                CouponOfflineActivate(
                                    couponId = couponId,
                                    requestTimeLimit = dateToShow,
                                    salesChannelType = baskets.type.value.salesChannelType,
                                    ownerId = userService.ownerId,
                                )
                            )

                            // The count is decremented from the cached list value, so 3 becomes 2.
                            // A null count is written as 0.
                            couponListDao.updateCouponDetails(
                                couponId = couponId,
                                usageMaxTime = dateToShow,
                                couponsLeft = couponEntity.couponsLeft
                                    ?.minus(1) ?: 0
                            )

                            // The dashboard is updated only when it holds a box for this coupon,
                            // and that box's own count is decremented.
                            couponDashboardDao.getCouponBox(couponId)
                                ?.let { couponBoxEntity ->
                                    couponDashboardDao.updateCouponDetails(
                                        couponId = couponId,
                                        usageMaxTime = dateToShow,
                                        couponsLeft = couponBoxEntity.couponsLeft
                                            ?.minus(
                                            1
                                        ) ?: 0
                                    )
                                }

                            // Even after the writes the result is a failure, so SavedOffline
                            // covers both the stored case and the rejected ones.
                            Result.failure(CouponActivationException.SavedOffline)
                        }
                        ?: Result.failure(CouponActivationException.SavedOffline)

                }

                else -> {
                    // Channels other than HALL get Unknown, and no local data is touched.
                    return Result.failure(CouponActivationException.Unknown)
                }


            }


        }


    }


}
