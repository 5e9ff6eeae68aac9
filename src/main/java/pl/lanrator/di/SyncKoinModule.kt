package pl.lanrator.di

import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.AlertsSyncTask
import pl.lanrator.domain.synchronization.tasks.AllPromotionsDeliverySyncTask
import pl.lanrator.domain.synchronization.tasks.AnaliticsCleanUpTask
import pl.lanrator.domain.synchronization.tasks.AnaliticsInteractionLoginTask
import pl.lanrator.domain.synchronization.tasks.AssortmentsSyncTask
import pl.lanrator.domain.synchronization.tasks.BannerCacheCleanupTask
import pl.lanrator.domain.synchronization.tasks.BannersSyncTask
import pl.lanrator.domain.synchronization.tasks.BasketCleanupTask
import pl.lanrator.domain.synchronization.tasks.BasketCreditLimitsSyncTask
import pl.lanrator.domain.synchronization.tasks.BasketOnlineRunWithRecalculate
import pl.lanrator.domain.synchronization.tasks.CmsDashboardSyncTask
import pl.lanrator.domain.synchronization.tasks.ComplaintBoxSyncTask
import pl.lanrator.domain.synchronization.tasks.ComplaintsSyncTask
import pl.lanrator.domain.synchronization.tasks.ConcessionsSyncTask
import pl.lanrator.domain.synchronization.tasks.ContactsSyncTask
import pl.lanrator.domain.synchronization.tasks.ContractorsSyncTask
import pl.lanrator.domain.synchronization.tasks.CouponDashboardSyncTask
import pl.lanrator.domain.synchronization.tasks.CreditLimitsSyncTask
import pl.lanrator.domain.synchronization.tasks.CutoffHourSyncTask
import pl.lanrator.domain.synchronization.tasks.DashboardTallerioSyncTask
import pl.lanrator.domain.synchronization.tasks.DayHitsRefreshSyncTask
import pl.lanrator.domain.synchronization.tasks.DayHitsSingleSyncTask
import pl.lanrator.domain.synchronization.tasks.DayHitsSyncTask
import pl.lanrator.domain.synchronization.tasks.DealsSyncTask
import pl.lanrator.domain.synchronization.tasks.DebugCleanupTask
import pl.lanrator.domain.synchronization.tasks.DeliveryEtaSyncTask
import pl.lanrator.domain.synchronization.tasks.DeliveryScheduleSyncTask
import pl.lanrator.domain.synchronization.tasks.DeliveryStatisticsTask
import pl.lanrator.domain.synchronization.tasks.DocumentsLasSyncTask
import pl.lanrator.domain.synchronization.tasks.DownloadsSyncTask
import pl.lanrator.domain.synchronization.tasks.EstimatorFreshSyncTask
import pl.lanrator.domain.synchronization.tasks.EventWrapperSyncTask
import pl.lanrator.domain.synchronization.tasks.HallSelectorSyncTask
import pl.lanrator.domain.synchronization.tasks.InvoicesSyncTask
import pl.lanrator.domain.synchronization.tasks.LastOrderSyncTask
import pl.lanrator.domain.synchronization.tasks.TallerioSyncTask
import pl.lanrator.domain.synchronization.tasks.LogisticMinimumExtendedSyncTask
import pl.lanrator.domain.synchronization.tasks.NewsSyncTask
import pl.lanrator.domain.synchronization.tasks.OfferBaseSyncTask
import pl.lanrator.domain.synchronization.tasks.OfferCategorySyncTask
import pl.lanrator.domain.synchronization.tasks.OfferDeliveryContractorSyncTask
import pl.lanrator.domain.synchronization.tasks.OfferDeliveryPriceRankSyncTask
import pl.lanrator.domain.synchronization.tasks.OfferHallContractorSyncTask
import pl.lanrator.domain.synchronization.tasks.OfferHallPriceRankSyncTask
import pl.lanrator.domain.synchronization.tasks.OfferOnDemandSyncTask
import pl.lanrator.domain.synchronization.tasks.OfferRecomendationsDeliverySyncTask
import pl.lanrator.domain.synchronization.tasks.OfferRecomendationsHallSyncTask
import pl.lanrator.domain.synchronization.tasks.OfferSyncTask
import pl.lanrator.domain.synchronization.tasks.OrderHistorySyncTask
import pl.lanrator.domain.synchronization.tasks.PromotionsDeliverySyncTask
import pl.lanrator.domain.synchronization.tasks.PromotionsHallSyncTask
import pl.lanrator.domain.synchronization.tasks.PromotionsSyncTask
import pl.lanrator.domain.synchronization.tasks.RequiredInternetAccessSyncTask
import pl.lanrator.domain.synchronization.tasks.SalesRepOrderHistorySyncTask
import pl.lanrator.domain.synchronization.tasks.SalesStatisticsBoxSyncTask
import pl.lanrator.domain.synchronization.tasks.ShoppingListSyncTask
import pl.lanrator.domain.synchronization.tasks.SideMenuAccessSyncTask
import pl.lanrator.domain.synchronization.tasks.SideMenuDataSyncTask
import pl.lanrator.domain.synchronization.tasks.SideMenuSyncTask
import pl.lanrator.domain.synchronization.tasks.UserCheckLoginSyncTask
import pl.lanrator.domain.synchronization.tasks.UserGetRankTypeSyncTask
import pl.lanrator.domain.synchronization.tasks.UserPermissionsSyncTask
import pl.lanrator.domain.synchronization.tasks.salesRepresentative.DetectSalesRepStatusChangeCleanupSyncTask
import pl.lanrator.domain.synchronization.tasks.salesRepresentative.OfferSalesRepBaseSyncTask
import pl.lanrator.domain.synchronization.tasks.salesRepresentative.OfferSalesRepDeliveryContractorSyncTask
import pl.lanrator.domain.synchronization.tasks.salesRepresentative.OfferSalesRepDeliveryPriceRankSyncTask
import pl.lanrator.domain.synchronization.tasks.salesRepresentative.OfferSalesRepHallContractorSyncTask
import pl.lanrator.domain.synchronization.tasks.salesRepresentative.OfferSalesRepHallPriceRankSyncTask
import pl.lanrator.domain.synchronization.tasks.salesRepresentative.SalesRepVisitsSyncTask

/**
 * Builds the sync definitions into a fresh module. createdAtStart = false means no definition here
 * is instantiated when Koin starts; each one is built on first lookup. The inPreview flag is
 * passed through unchanged to buildSyncModule, so preview and normal builds share one place that
 * decides which definitions differ.
 */
fun KoinApplication.syncModule(inPreview: Boolean): Module = module(createdAtStart = false) { buildSyncModule(inPreview, this) }

// Entry points handing out the module definitions and each sync task or service.
fun provideOfferDeliveryContractorSyncTask(scope: Scope, params: ParametersHolder): OfferDeliveryContractorSyncTask = createOfferDeliveryContractorSyncTask(scope, params)
/**
 * Each provideX function passes the Koin scope and the call-site parameters straight to the
 * matching createX function. These one-line wrappers add nothing else. Any rule about which
 * parameters a task expects, and in what order, is kept in the createX function, not here.
 */
fun provideOfferOnDemandSyncTask(scope: Scope, params: ParametersHolder): OfferOnDemandSyncTask = createOfferOnDemandSyncTask(scope, params)
fun provideEstimatorFreshSyncTask(scope: Scope, params: ParametersHolder): EstimatorFreshSyncTask = createEstimatorFreshSyncTask(scope, params)
/**
 * There are separate providers for CreditLimitsSyncTask and BasketCreditLimitsSyncTask. They
 * return different types, so Koin resolves them independently. Changing one of them does not
 * change the other.
 */
fun provideCreditLimitsSyncTask(scope: Scope, params: ParametersHolder): CreditLimitsSyncTask = createCreditLimitsSyncTask(scope, params)
fun provideDeliveryStatisticsTask(scope: Scope, params: ParametersHolder): DeliveryStatisticsTask = createDeliveryStatisticsTask(scope, params)
fun provideDocumentsLasSyncTask(scope: Scope, params: ParametersHolder): DocumentsLasSyncTask = createDocumentsLasSyncTask(scope, params)
/**
 * Same registration as syncModule, but it writes into a module the caller already owns instead of
 * creating one. Use it when the sync definitions have to live in the same module as other
 * definitions. Calling both this and syncModule for one application registers the same types
 * twice.
 */
fun applySyncModule(inPreview: Boolean, module: Module): Unit = buildSyncModule(inPreview, module)
fun provideTallerioSyncTask(scope: Scope, params: ParametersHolder): TallerioSyncTask = createTallerioSyncTask(scope, params)
fun provideOfferBaseSyncTask(scope: Scope, params: ParametersHolder): OfferBaseSyncTask = createOfferBaseSyncTask(scope, params)
fun provideSideMenuDataSyncTask(scope: Scope, params: ParametersHolder): SideMenuDataSyncTask = createSideMenuDataSyncTask(scope, params)
fun provideOfferSyncTask(scope: Scope, params: ParametersHolder): OfferSyncTask = createOfferSyncTask(scope, params)
/**
 * The salesRepresentative tasks have their own providers next to the plain Offer ones, for example
 * OfferSalesRepDeliveryPriceRankSyncTask and OfferDeliveryPriceRankSyncTask. They are different
 * types, so renaming or removing one pair member leaves the other registered.
 */
fun provideOfferSalesRepDeliveryPriceRankSyncTask(scope: Scope, params: ParametersHolder): OfferSalesRepDeliveryPriceRankSyncTask = createOfferSalesRepDeliveryPriceRankSyncTask(scope, params)
fun provideUserPermissionsSyncTask(scope: Scope, params: ParametersHolder): UserPermissionsSyncTask = createUserPermissionsSyncTask(scope, params)
fun provideDeliveryEtaSyncTask(scope: Scope, params: ParametersHolder): DeliveryEtaSyncTask = createDeliveryEtaSyncTask(scope, params)
fun provideSalesRepVisitsSyncTask(scope: Scope, params: ParametersHolder): SalesRepVisitsSyncTask = createSalesRepVisitsSyncTask(scope, params)
fun provideComplaintBoxSyncTask(scope: Scope, params: ParametersHolder): ComplaintBoxSyncTask = createComplaintBoxSyncTask(scope, params)
fun provideOfferDeliveryPriceRankSyncTask(scope: Scope, params: ParametersHolder): OfferDeliveryPriceRankSyncTask = createOfferDeliveryPriceRankSyncTask(scope, params)
fun provideNewsSyncTask(scope: Scope, params: ParametersHolder): NewsSyncTask = createNewsSyncTask(scope, params)
fun providePromotionsDeliverySyncTask(scope: Scope, params: ParametersHolder): PromotionsDeliverySyncTask = createPromotionsDeliverySyncTask(scope, params)
fun provideConcessionsSyncTask(scope: Scope, params: ParametersHolder): ConcessionsSyncTask = createConcessionsSyncTask(scope, params)
fun provideDashboardTallerioSyncTask(scope: Scope, params: ParametersHolder): DashboardTallerioSyncTask = createDashboardTallerioSyncTask(scope, params)
fun provideAssortmentsSyncTask(scope: Scope, params: ParametersHolder): AssortmentsSyncTask = createAssortmentsSyncTask(scope, params)
fun provideContractorsSyncTask(scope: Scope, params: ParametersHolder): ContractorsSyncTask = createContractorsSyncTask(scope, params)
/**
 * Type names such as AnaliticsCleanUpTask and OfferRecomendationsHallSyncTask are the real class
 * names. Renaming a provider or its type here without renaming the class breaks resolution,
 * because the return type is the lookup key.
 */
fun provideAnaliticsCleanUpTask(scope: Scope, params: ParametersHolder): AnaliticsCleanUpTask = createAnaliticsCleanUpTask(scope, params)
fun provideSalesStatisticsBoxSyncTask(scope: Scope, params: ParametersHolder): SalesStatisticsBoxSyncTask = createSalesStatisticsBoxSyncTask(scope, params)
fun provideOfferRecomendationsHallSyncTask(scope: Scope, params: ParametersHolder): OfferRecomendationsHallSyncTask = createOfferRecomendationsHallSyncTask(scope, params)
fun provideOfferSalesRepHallContractorSyncTask(scope: Scope, params: ParametersHolder): OfferSalesRepHallContractorSyncTask = createOfferSalesRepHallContractorSyncTask(scope, params)
fun provideContactsSyncTask(scope: Scope, params: ParametersHolder): ContactsSyncTask = createContactsSyncTask(scope, params)
fun provideBannerCacheCleanupTask(scope: Scope, params: ParametersHolder): BannerCacheCleanupTask = createBannerCacheCleanupTask(scope, params)
fun provideBasketCleanupTask(scope: Scope, params: ParametersHolder): BasketCleanupTask = createBasketCleanupTask(scope, params)
fun provideOfferCategorySyncTask(scope: Scope, params: ParametersHolder): OfferCategorySyncTask = createOfferCategorySyncTask(scope, params)
fun provideSideMenuAccessSyncTask(scope: Scope, params: ParametersHolder): SideMenuAccessSyncTask = createSideMenuAccessSyncTask(scope, params)
fun provideLastOrderSyncTask(scope: Scope, params: ParametersHolder): LastOrderSyncTask = createLastOrderSyncTask(scope, params)
fun provideBasketCreditLimitsSyncTask(scope: Scope, params: ParametersHolder): BasketCreditLimitsSyncTask = createBasketCreditLimitsSyncTask(scope, params)
/**
 * Three day-hits tasks are exposed separately: single, full and refresh. Each has its own
 * provider, so a caller that needs one of them resolves that exact type and never gets the others.
 */
fun provideDayHitsSingleSyncTask(scope: Scope, params: ParametersHolder): DayHitsSingleSyncTask = createDayHitsSingleSyncTask(scope, params)
fun provideInvoicesSyncTask(scope: Scope, params: ParametersHolder): InvoicesSyncTask = createInvoicesSyncTask(scope, params)
fun provideOfferHallPriceRankSyncTask(scope: Scope, params: ParametersHolder): OfferHallPriceRankSyncTask = createOfferHallPriceRankSyncTask(scope, params)
fun provideOfferRecomendationsDeliverySyncTask(scope: Scope, params: ParametersHolder): OfferRecomendationsDeliverySyncTask = createOfferRecomendationsDeliverySyncTask(scope, params)
fun provideSideMenuSyncTask(scope: Scope, params: ParametersHolder): SideMenuSyncTask = createSideMenuSyncTask(scope, params)
fun provideDebugCleanupTask(scope: Scope, params: ParametersHolder): DebugCleanupTask = createDebugCleanupTask(scope, params)
fun provideDownloadsSyncTask(scope: Scope, params: ParametersHolder): DownloadsSyncTask = createDownloadsSyncTask(scope, params)
fun provideRequiredInternetAccessSyncTask(scope: Scope, params: ParametersHolder): RequiredInternetAccessSyncTask = createRequiredInternetAccessSyncTask(scope, params)
fun provideCmsDashboardSyncTask(scope: Scope, params: ParametersHolder): CmsDashboardSyncTask = createCmsDashboardSyncTask(scope, params)
fun provideDeliveryScheduleSyncTask(scope: Scope, params: ParametersHolder): DeliveryScheduleSyncTask = createDeliveryScheduleSyncTask(scope, params)
fun provideAnaliticsInteractionLoginTask(scope: Scope, params: ParametersHolder): AnaliticsInteractionLoginTask = createAnaliticsInteractionLoginTask(scope, params)
fun provideDealsSyncTask(scope: Scope, params: ParametersHolder): DealsSyncTask = createDealsSyncTask(scope, params)
fun provideOfferSalesRepDeliveryContractorSyncTask(scope: Scope, params: ParametersHolder): OfferSalesRepDeliveryContractorSyncTask = createOfferSalesRepDeliveryContractorSyncTask(scope, params)
fun provideSalesRepOrderHistorySyncTask(scope: Scope, params: ParametersHolder): SalesRepOrderHistorySyncTask = createSalesRepOrderHistorySyncTask(scope, params)
fun providePromotionsSyncTask(scope: Scope, params: ParametersHolder): PromotionsSyncTask = createPromotionsSyncTask(scope, params)
fun provideOfferSalesRepBaseSyncTask(scope: Scope, params: ParametersHolder): OfferSalesRepBaseSyncTask = createOfferSalesRepBaseSyncTask(scope, params)
fun provideEventWrapperSyncTask(scope: Scope, params: ParametersHolder): EventWrapperSyncTask = createEventWrapperSyncTask(scope, params)
fun provideUserCheckLoginSyncTask(scope: Scope, params: ParametersHolder): UserCheckLoginSyncTask = createUserCheckLoginSyncTask(scope, params)
fun provideDayHitsSyncTask(scope: Scope, params: ParametersHolder): DayHitsSyncTask = createDayHitsSyncTask(scope, params)
fun provideAllPromotionsDeliverySyncTask(scope: Scope, params: ParametersHolder): AllPromotionsDeliverySyncTask = createAllPromotionsDeliverySyncTask(scope, params)
fun provideUserGetRankTypeSyncTask(scope: Scope, params: ParametersHolder): UserGetRankTypeSyncTask = createUserGetRankTypeSyncTask(scope, params)
fun provideAlertsSyncTask(scope: Scope, params: ParametersHolder): AlertsSyncTask = createAlertsSyncTask(scope, params)
fun provideDayHitsRefreshSyncTask(scope: Scope, params: ParametersHolder): DayHitsRefreshSyncTask = createDayHitsRefreshSyncTask(scope, params)
fun provideOfferSalesRepHallPriceRankSyncTask(scope: Scope, params: ParametersHolder): OfferSalesRepHallPriceRankSyncTask = createOfferSalesRepHallPriceRankSyncTask(scope, params)
fun provideComplaintsSyncTask(scope: Scope, params: ParametersHolder): ComplaintsSyncTask = createComplaintsSyncTask(scope, params)
/**
 * This is the only provider that takes inPreview. The SyncService is built differently depending
 * on that flag, while every task provider builds the same way in both modes. A caller has to pass
 * the same inPreview value that the module was built with, or the service will not match the rest
 * of the registered definitions.
 */
fun provideSyncService(inPreview: Boolean, scope: Scope, params: ParametersHolder): SyncService = createSyncService(inPreview, scope, params)
fun provideOrderHistorySyncTask(scope: Scope, params: ParametersHolder): OrderHistorySyncTask = createOrderHistorySyncTask(scope, params)
fun provideCutoffHourSyncTask(scope: Scope, params: ParametersHolder): CutoffHourSyncTask = createCutoffHourSyncTask(scope, params)
fun provideShoppingListSyncTask(scope: Scope, params: ParametersHolder): ShoppingListSyncTask = createShoppingListSyncTask(scope, params)
fun providePromotionsHallSyncTask(scope: Scope, params: ParametersHolder): PromotionsHallSyncTask = createPromotionsHallSyncTask(scope, params)
fun provideHallSelectorSyncTask(scope: Scope, params: ParametersHolder): HallSelectorSyncTask = createHallSelectorSyncTask(scope, params)
/**
 * BasketOnlineRunWithRecalculate breaks the SyncTask naming pattern. Its provider still follows
 * the same scope-and-params shape as every other task.
 */
fun provideBasketOnlineRunWithRecalculate(scope: Scope, params: ParametersHolder): BasketOnlineRunWithRecalculate = createBasketOnlineRunWithRecalculate(scope, params)
fun provideBannersSyncTask(scope: Scope, params: ParametersHolder): BannersSyncTask = createBannersSyncTask(scope, params)
fun provideLogisticMinimumExtendedSyncTask(scope: Scope, params: ParametersHolder): LogisticMinimumExtendedSyncTask = createLogisticMinimumExtendedSyncTask(scope, params)
fun provideDetectSalesRepStatusChangeCleanupSyncTask(scope: Scope, params: ParametersHolder): DetectSalesRepStatusChangeCleanupSyncTask = createDetectSalesRepStatusChangeCleanupSyncTask(scope, params)
fun provideCouponDashboardSyncTask(scope: Scope, params: ParametersHolder): CouponDashboardSyncTask = createCouponDashboardSyncTask(scope, params)
fun provideOfferHallContractorSyncTask(scope: Scope, params: ParametersHolder): OfferHallContractorSyncTask = createOfferHallContractorSyncTask(scope, params)
