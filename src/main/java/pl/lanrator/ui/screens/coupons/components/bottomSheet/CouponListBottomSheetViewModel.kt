package pl.lanrator.ui.screens.coupons.components.bottomSheet

import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.core.screen.Screen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.Cfg
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.coupon.CouponItem
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.coupon.ICouponRepository
import pl.lanrator.domain.database.dao.CouponListDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.services.CouponService
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.CouponListSyncTask
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.basket.BasketScreen

/**
 * The coupons of one product in the coupon sheet: read from the stored coupon list, refreshed by a
 * coupon list sync, and activated through the coupon repository.
 */
@Factory
class CouponListBottomSheetViewModel(
    private val basketsRepository: Baskets,
    private val api: ApiHurt,
    private val synchronizationService: SyncService,
    private val couponRepository: ICouponRepository,
    private val couponService: CouponService,
    private val userService: UserService,
    private val couponListDao: CouponListDao,
    private val offerDao: OfferDao,
    private val connectivityService: ConnectivityService,
) : HurtModel {
    val showNet = Cfg.Flags.productShowNet.state

    private val _coupons = MutableStateFlow<List<CouponItem>>(emptyList())
    val coupons = _coupons.asStateFlow()

    fun getCoupons(productId: String, clientType: SalesChannelType) {
        screenModelScope.launch(Dispatchers.IO) {
            _coupons.value = couponListDao.getCouponsForProduct(productId, clientType)
        }
    }

    /**
     * Online, the coupon list is synchronised and the product's coupons are read again.
     */
    fun init(productId: String, salesChannelType: SalesChannelType) {
        if (!connectivityService.isOnline.value) return
        screenModelScope.launch(Dispatchers.IO) {
            synchronizationService.start(screenModelScope, SyncService.TaskSpec(CouponListSyncTask::class)).await()
            _coupons.value = couponListDao.getCouponsForProduct(productId, salesChannelType)
        }
    }

    fun activateCoupon(couponId: String, productId: String, salesChannelType: SalesChannelType, screen: Screen?) {
        screenModelScope.launch(Dispatchers.IO) {
            couponRepository.activateCoupon(
                couponId,
                productId,
                if (screen is BasketScreen) BasketSource.Interactions.BASKET_MODAL_WINDOW
                else BasketSource.Interactions.SHOPPING_COUPONS
            )
            // Activated online or stored offline, the list is read again so the sheet shows it.
            _coupons.value = couponListDao.getCouponsForProduct(productId, salesChannelType)
        }
    }
}
