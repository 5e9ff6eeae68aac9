package pl.lanrator.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.AllPromotionsDao
import pl.lanrator.domain.database.dao.BannerDao
import pl.lanrator.domain.database.dao.BasketCreditLimitsDao
import pl.lanrator.domain.database.dao.ComplaintsDao
import pl.lanrator.domain.database.dao.CouponDashboardDao
import pl.lanrator.domain.database.dao.CouponListDao
import pl.lanrator.domain.database.dao.CutoffHourDao
import pl.lanrator.domain.database.dao.DashboardDao
import pl.lanrator.domain.database.dao.DashboardTallerioDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.database.dao.PromotionsDao
import pl.lanrator.domain.database.dao.RegulationsDao
import pl.lanrator.domain.database.dao.SideMenuDao
import pl.lanrator.domain.database.dao.TableSwapDao
import pl.lanrator.domain.database.dao.UserLoginInfoDao
import pl.lanrator.domain.rest.ApiCms
import pl.lanrator.domain.rest.ApiHalina
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.rest.ApiSyncOffer
import pl.lanrator.domain.rest.apiPromotion.ApiPromotion
import pl.lanrator.domain.services.AllPromotionsService
import pl.lanrator.domain.services.BannerCacheService
import pl.lanrator.domain.services.CouponService
import pl.lanrator.domain.services.PromotionsService
import pl.lanrator.domain.services.RegulationsService
import pl.lanrator.domain.synchronization.tasks.AllPromotionsDeliverySyncTask
import pl.lanrator.domain.synchronization.tasks.AllPromotionsHallSyncTask
import pl.lanrator.domain.synchronization.tasks.AllPromotionsSyncTask
import pl.lanrator.domain.synchronization.tasks.BannerCacheCleanupTask
import pl.lanrator.domain.synchronization.tasks.BannersSyncTask
import pl.lanrator.domain.synchronization.tasks.BasketCreditLimitsSyncTask
import pl.lanrator.domain.synchronization.tasks.CmsDashboardSyncTask
import pl.lanrator.domain.synchronization.tasks.ComplaintBoxSyncTask
import pl.lanrator.domain.synchronization.tasks.CouponDashboardSyncTask
import pl.lanrator.domain.synchronization.tasks.CouponListSyncTask
import pl.lanrator.domain.synchronization.tasks.CutoffHourSyncTask
import pl.lanrator.domain.synchronization.tasks.DashboardTallerioSyncTask
import pl.lanrator.domain.synchronization.tasks.OfferDeliveryPriceRankSyncTask
import pl.lanrator.domain.synchronization.tasks.OfferHallPriceRankSyncTask
import pl.lanrator.domain.synchronization.tasks.PromotionsDeliverySyncTask
import pl.lanrator.domain.synchronization.tasks.PromotionsHallSyncTask
import pl.lanrator.domain.synchronization.tasks.PromotionsSyncTask
import pl.lanrator.domain.synchronization.tasks.RegulationsSyncTask
import pl.lanrator.domain.synchronization.tasks.SideMenuAccessSyncTask
import pl.lanrator.domain.synchronization.tasks.SideMenuDataSyncTask
import pl.lanrator.domain.synchronization.tasks.SideMenuSyncTask
import pl.lanrator.domain.synchronization.tasks.UserCheckLoginSyncTask
import pl.lanrator.domain.user.UserService

// Koin provider functions that build the offer, complaint, promotion, regulation, side menu,
// basket credit limit, cutoff hour, dashboard, banner, user login and coupon sync tasks.

private fun Scope.provideOfferDeliveryPriceRankSyncTask(parameters: ParametersHolder) = OfferDeliveryPriceRankSyncTask(get<ApiSyncOffer>(), get<OfferDao>())
/**
 * Each provider resolves its dependencies through get() on the receiving Scope, so every type
 * requested here must already be bound in the Koin graph; a missing binding fails only when this
 * task is first requested, not at module load.
 */
private fun Scope.provideComplaintBoxSyncTask(parameters: ParametersHolder) = ComplaintBoxSyncTask(get<ApiSync>(), get<ComplaintsDao>(), get<UserService>())
/**
 * This task receives no API client, only TableSwapDao and PromotionsService, so it depends on data
 * that the delivery and hall promotion tasks write elsewhere rather than fetching anything itself.
 */
private fun Scope.providePromotionsSyncTask(parameters: ParametersHolder) = PromotionsSyncTask(get<TableSwapDao>(), get<PromotionsService>())
/**
 * Delivery and hall variants take the same three dependencies and write through the same
 * PromotionsDao; changing the DAO binding affects both tasks together.
 */
private fun Scope.providePromotionsDeliverySyncTask(parameters: ParametersHolder) = PromotionsDeliverySyncTask(get<ApiPromotion>(), get<PromotionsDao>(), get<UserService>())
private fun Scope.providePromotionsHallSyncTask(parameters: ParametersHolder) = PromotionsHallSyncTask(get<ApiPromotion>(), get<PromotionsDao>(), get<UserService>())
/**
 * Mirrors providePromotionsSyncTask with the service and TableSwapDao in the opposite constructor
 * order; keep the argument order matched to each constructor, since these are different types and
 * a swap will not compile.
 */
private fun Scope.provideAllPromotionsSyncTask(parameters: ParametersHolder) = AllPromotionsSyncTask(get<AllPromotionsService>(), get<TableSwapDao>())
private fun Scope.provideAllPromotionsDeliverySyncTask(parameters: ParametersHolder) = AllPromotionsDeliverySyncTask(get<ApiPromotion>(), get<AllPromotionsDao>(), get<UserService>())
private fun Scope.provideAllPromotionsHallSyncTask(parameters: ParametersHolder) = AllPromotionsHallSyncTask(get<ApiPromotion>(), get<AllPromotionsDao>(), get<UserService>())
/**
 * Only this regulations task also takes RegulationsService, in addition to the API, DAO and
 * UserService.
 */
private fun Scope.provideRegulationsSyncTask(parameters: ParametersHolder) = RegulationsSyncTask(get<ApiHurt>(), get<RegulationsDao>(), get<UserService>(), get<RegulationsService>())
private fun Scope.provideSideMenuAccessSyncTask(parameters: ParametersHolder) = SideMenuAccessSyncTask(get<ApiSync>(), get<SideMenuDao>(), get<UserService>())
private fun Scope.provideSideMenuDataSyncTask(parameters: ParametersHolder) = SideMenuDataSyncTask(get<ApiSync>(), get<SideMenuDao>(), get<UserService>())
/**
 * Unlike the delivery price rank task, the hall variant also receives UserService, so the two
 * offer tasks are not interchangeable in their constructor shape.
 */
private fun Scope.provideOfferHallPriceRankSyncTask(parameters: ParametersHolder) = OfferHallPriceRankSyncTask(get<ApiSyncOffer>(), get<OfferDao>(), get<UserService>())
/**
 * Takes only the DAO and no API or UserService, so it works purely on locally stored data.
 */
private fun Scope.provideBasketCreditLimitsSyncTask(parameters: ParametersHolder) = BasketCreditLimitsSyncTask(get<BasketCreditLimitsDao>())
private fun Scope.provideSideMenuSyncTask(parameters: ParametersHolder) = SideMenuSyncTask(get<ApiCms>(), get<SideMenuDao>())
private fun Scope.provideCutoffHourSyncTask(parameters: ParametersHolder) = CutoffHourSyncTask(get<ApiHurt>(), get<CutoffHourDao>(), get<UserService>())
/**
 * DashboardTallerioSyncTask and CouponListSyncTask both receive Baskets, so both depend on the
 * Baskets binding being resolvable from this scope.
 */
private fun Scope.provideDashboardTallerioSyncTask(parameters: ParametersHolder) = DashboardTallerioSyncTask(get<ApiHurt>(), get<DashboardTallerioDao>(), get<UserService>(), get<Baskets>())
private fun Scope.provideCmsDashboardSyncTask(parameters: ParametersHolder) = CmsDashboardSyncTask(get<ApiCms>(), get<DashboardDao>(), get<UserService>())
private fun Scope.provideBannersSyncTask(parameters: ParametersHolder) = BannersSyncTask(get<ApiHalina>(), get<BannerDao>(), get<UserService>())
/**
 * Cleanup is wired to BannerCacheService alone and does not share BannerDao with BannersSyncTask.
 */
private fun Scope.provideBannerCacheCleanupTask(parameters: ParametersHolder) = BannerCacheCleanupTask(get<BannerCacheService>())
/**
 * The constructor order here is API, UserService, then DAO, which differs from most tasks in this
 * file that take the DAO before UserService.
 */
private fun Scope.provideUserCheckLoginSyncTask(parameters: ParametersHolder) = UserCheckLoginSyncTask(get<ApiSync>(), get<UserService>(), get<UserLoginInfoDao>())
private fun Scope.provideCouponDashboardSyncTask(parameters: ParametersHolder) = CouponDashboardSyncTask(get<ApiSync>(), get<CouponDashboardDao>(), get<UserService>(), get<CouponService>())
private fun Scope.provideCouponListSyncTask(parameters: ParametersHolder) = CouponListSyncTask(get<ApiSync>(), get<CouponListDao>(), get<UserService>(), get<Baskets>())
