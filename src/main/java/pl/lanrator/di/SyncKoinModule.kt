/*
 * Registers the synchronization engine in a Koin module. It declares a SyncService that is built
 * eagerly, a SyncScopeService that is built lazily, and, inside a scope keyed by the SyncScope
 * type, a factory for each sync task. Setup enters through syncModule, which creates a new module,
 * or through applySyncModule, which fills a module the caller owns; both run buildSyncModule. Each
 * definition lambda calls a public provideX function, which passes its Scope and ParametersHolder
 * to a private createX that pulls every constructor argument from that scope by type. The syncTask
 * helper turns one task lambda into factories under each SyncMode qualifier plus one unqualified
 * factory bound to SyncTask, while a few offer tasks are plain factories reachable only by class.
 */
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
import kotlinx.coroutines.GlobalScope
import org.koin.core.definition.Definition
import org.koin.dsl.ScopeDSL
import org.koin.dsl.bind
import pl.lanrator.domain.synchronization.SyncMode
import pl.lanrator.domain.synchronization.SyncScope
import pl.lanrator.domain.synchronization.SyncScopeService
import pl.lanrator.domain.synchronization.SyncServiceImpl
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.synchronization.getQualifier
import pl.lanrator.domain.synchronization.tasks.AllPromotionsHallSyncTask
import pl.lanrator.domain.synchronization.tasks.AllPromotionsSyncTask
import pl.lanrator.domain.synchronization.tasks.ContactPhSyncTask
import pl.lanrator.domain.synchronization.tasks.CouponListSyncTask
import pl.lanrator.domain.synchronization.tasks.DailyOccasionSyncTask
import pl.lanrator.domain.synchronization.tasks.DashboardTradingActionsSyncTask
import pl.lanrator.domain.synchronization.tasks.DocumentsSyncTask
import pl.lanrator.domain.synchronization.tasks.LogisticalMinimumSyncTask
import pl.lanrator.domain.synchronization.tasks.ProductsBoxSyncTask
import pl.lanrator.domain.synchronization.tasks.PromotionHasProductInStockSyncTask
import pl.lanrator.domain.synchronization.tasks.RegulationsSyncTask
import pl.lanrator.domain.synchronization.tasks.SalesFreshSyncTask
import pl.lanrator.domain.synchronization.tasks.salesRepresentative.OfferSalesRepSyncTask

/**
 * Creates a new module whose definitions default to lazy creation, then fills it through
 * buildSyncModule with that module as receiver. The KoinApplication receiver is not read. The
 * inPreview value is fixed into the SyncService definition at this moment, so every SyncService
 * this module builds later follows the value passed here. Calling it twice gives two separate
 * modules that declare the same types.
 */
fun KoinApplication.syncModule(inPreview: Boolean): Module = module(createdAtStart = false) { buildSyncModule(inPreview, this) }

// Entry points handing out the module definitions and each sync task or service.
fun provideOfferDeliveryContractorSyncTask(scope: Scope, params: ParametersHolder): OfferDeliveryContractorSyncTask = createOfferDeliveryContractorSyncTask(scope, params)
/**
 * Like every provideX here, this passes its Scope and ParametersHolder unchanged to the private
 * createX of the same task. An instance built through it gets the same dependencies the Koin
 * definition would give it. A direct call with some other scope still works, as long as that scope
 * can resolve the task's constructor argument types.
 */
fun provideOfferOnDemandSyncTask(scope: Scope, params: ParametersHolder): OfferOnDemandSyncTask = createOfferOnDemandSyncTask(scope, params)
fun provideEstimatorFreshSyncTask(scope: Scope, params: ParametersHolder): EstimatorFreshSyncTask = createEstimatorFreshSyncTask(scope, params)
fun provideCreditLimitsSyncTask(scope: Scope, params: ParametersHolder): CreditLimitsSyncTask = createCreditLimitsSyncTask(scope, params)
fun provideDeliveryStatisticsTask(scope: Scope, params: ParametersHolder): DeliveryStatisticsTask = createDeliveryStatisticsTask(scope, params)
fun provideDocumentsLasSyncTask(scope: Scope, params: ParametersHolder): DocumentsLasSyncTask = createDocumentsLasSyncTask(scope, params)
/**
 * Fills a module the caller already created instead of making a new one. The SyncScopeService
 * single therefore takes that module's own createdAtStart default rather than the false that
 * syncModule sets. The SyncService single stays eager either way, because it sets createdAtStart
 * itself.
 */
fun applySyncModule(inPreview: Boolean, module: Module): Unit = buildSyncModule(inPreview, module)
fun provideTallerioSyncTask(scope: Scope, params: ParametersHolder): TallerioSyncTask = createTallerioSyncTask(scope, params)
fun provideOfferBaseSyncTask(scope: Scope, params: ParametersHolder): OfferBaseSyncTask = createOfferBaseSyncTask(scope, params)
fun provideSideMenuDataSyncTask(scope: Scope, params: ParametersHolder): SideMenuDataSyncTask = createSideMenuDataSyncTask(scope, params)
fun provideOfferSyncTask(scope: Scope, params: ParametersHolder): OfferSyncTask = createOfferSyncTask(scope, params)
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
 * The only provider that takes inPreview, which chooses between the mock and the real service. The
 * definition in buildSyncModule captures the flag when the module is built, so switching mode
 * needs a rebuilt module.
 */
fun provideSyncService(inPreview: Boolean, scope: Scope, params: ParametersHolder): SyncService = createSyncService(inPreview, scope, params)
fun provideOrderHistorySyncTask(scope: Scope, params: ParametersHolder): OrderHistorySyncTask = createOrderHistorySyncTask(scope, params)
fun provideCutoffHourSyncTask(scope: Scope, params: ParametersHolder): CutoffHourSyncTask = createCutoffHourSyncTask(scope, params)
fun provideShoppingListSyncTask(scope: Scope, params: ParametersHolder): ShoppingListSyncTask = createShoppingListSyncTask(scope, params)
fun providePromotionsHallSyncTask(scope: Scope, params: ParametersHolder): PromotionsHallSyncTask = createPromotionsHallSyncTask(scope, params)
fun provideHallSelectorSyncTask(scope: Scope, params: ParametersHolder): HallSelectorSyncTask = createHallSelectorSyncTask(scope, params)
fun provideBasketOnlineRunWithRecalculate(scope: Scope, params: ParametersHolder): BasketOnlineRunWithRecalculate = createBasketOnlineRunWithRecalculate(scope, params)
fun provideBannersSyncTask(scope: Scope, params: ParametersHolder): BannersSyncTask = createBannersSyncTask(scope, params)
fun provideLogisticMinimumExtendedSyncTask(scope: Scope, params: ParametersHolder): LogisticMinimumExtendedSyncTask = createLogisticMinimumExtendedSyncTask(scope, params)
fun provideDetectSalesRepStatusChangeCleanupSyncTask(scope: Scope, params: ParametersHolder): DetectSalesRepStatusChangeCleanupSyncTask = createDetectSalesRepStatusChangeCleanupSyncTask(scope, params)
fun provideCouponDashboardSyncTask(scope: Scope, params: ParametersHolder): CouponDashboardSyncTask = createCouponDashboardSyncTask(scope, params)
fun provideOfferHallContractorSyncTask(scope: Scope, params: ParametersHolder): OfferHallContractorSyncTask = createOfferHallContractorSyncTask(scope, params)

/**
 * The providers from here down are the same kind of pass-through. The order in which providers are
 * declared has no effect on registration, which follows the calls inside buildSyncModule.
 */
fun provideAllPromotionsSyncTask(scope: Scope, params: ParametersHolder): AllPromotionsSyncTask = createAllPromotionsSyncTask(scope, params)
fun provideDailyOccasionSyncTask(scope: Scope, params: ParametersHolder): DailyOccasionSyncTask = createDailyOccasionSyncTask(scope, params)
fun provideContactPhSyncTask(scope: Scope, params: ParametersHolder): ContactPhSyncTask = createContactPhSyncTask(scope, params)
fun provideOfferSalesRepSyncTask(scope: Scope, params: ParametersHolder): OfferSalesRepSyncTask = createOfferSalesRepSyncTask(scope, params)
fun providePromotionHasProductInStockSyncTask(scope: Scope, params: ParametersHolder): PromotionHasProductInStockSyncTask = createPromotionHasProductInStockSyncTask(scope, params)
fun provideCouponListSyncTask(scope: Scope, params: ParametersHolder): CouponListSyncTask = createCouponListSyncTask(scope, params)
fun provideAllPromotionsHallSyncTask(scope: Scope, params: ParametersHolder): AllPromotionsHallSyncTask = createAllPromotionsHallSyncTask(scope, params)
fun provideDocumentsSyncTask(scope: Scope, params: ParametersHolder): DocumentsSyncTask = createDocumentsSyncTask(scope, params)
fun provideProductsBoxSyncTask(scope: Scope, params: ParametersHolder): ProductsBoxSyncTask = createProductsBoxSyncTask(scope, params)
fun provideSalesFreshSyncTask(scope: Scope, params: ParametersHolder): SalesFreshSyncTask = createSalesFreshSyncTask(scope, params)
/**
 * Returns a new SyncScopeService on each call. Only the single definition in buildSyncModule
 * limits it to one instance per Koin container.
 */
fun provideSyncScopeService(scope: Scope, params: ParametersHolder): SyncScopeService = createSyncScopeService(scope, params)
fun provideRegulationsSyncTask(scope: Scope, params: ParametersHolder): RegulationsSyncTask = createRegulationsSyncTask(scope, params)
fun provideDashboardTradingActionsSyncTask(scope: Scope, params: ParametersHolder): DashboardTradingActionsSyncTask = createDashboardTradingActionsSyncTask(scope, params)
fun provideLogisticalMinimumSyncTask(scope: Scope, params: ParametersHolder): LogisticalMinimumSyncTask = createLogisticalMinimumSyncTask(scope, params)

// Registers SyncService, SyncScopeService and the sync tasks of the SyncScope.
// Most tasks are registered once per sync mode and once unqualified, bound as SyncTask.
private fun buildSyncModule(inPreview: Boolean, module: Module) = with(module) {
    // Marked createdAtStart, so Koin builds it with the eager instances at start-up although the
    // module's default is lazy. Outside preview, that build also resolves the user service, so a
    // definition for that type must be loadable at start-up or building the service fails at that
    // point.
    single(createdAtStart = true) { provideSyncService(inPreview, this, it) }
    // Built on first request and then shared. Because it is declared at module level rather than
    // under SyncScope, it can be fetched without first opening a SyncScope scope.
    single { provideSyncScopeService(this, it) }

    // Every task below is declared inside a scope keyed by the SyncScope type, so each task can
    // only be resolved from a scope of that type and never from the root scope. Factories build a
    // fresh task instance on every resolution; tasks are never shared between two lookups.
    scope<SyncScope> {
        // These offer sub-tasks are plain factories with no mode qualifier and no SyncTask
        // binding. They are found only by asking the scope for their exact class, and a lookup of
        // everything bound to SyncTask does not return them.
        factory { provideOfferBaseSyncTask(this, it) }
        factory { provideOfferDeliveryContractorSyncTask(this, it) }
        factory { provideOfferHallContractorSyncTask(this, it) }
        factory { provideOfferDeliveryPriceRankSyncTask(this, it) }
        factory { provideOfferHallPriceRankSyncTask(this, it) }
        factory { provideDayHitsSyncTask(this, it) }
        // Like the offer entries around it, this task is registered by class only, so it is left
        // out of the SyncTask bindings and has no definition under either mode qualifier.
        factory { providePromotionHasProductInStockSyncTask(this, it) }
        factory { provideOfferRecomendationsDeliverySyncTask(this, it) }
        factory { provideOfferRecomendationsHallSyncTask(this, it) }
        // DayHitsSingleSyncTask is a plain factory, like DayHitsSyncTask above, whereas
        // DayHitsRefreshSyncTask further down goes through syncTask. Of the three day-hits tasks,
        // only the refresh one appears among the SyncTask bindings.
        factory { provideDayHitsSingleSyncTask(this, it) }
        // The SalesRep offer sub-tasks also bypass syncTask, so nothing in this registration ties
        // them to SyncMode.SalesRep. The only SalesRep-qualified offer entry is
        // OfferSalesRepSyncTask at the end of the scope.
        factory { provideOfferSalesRepDeliveryContractorSyncTask(this, it) }
        factory { provideOfferSalesRepHallContractorSyncTask(this, it) }
        factory { provideOfferSalesRepDeliveryPriceRankSyncTask(this, it) }
        factory { provideOfferSalesRepHallPriceRankSyncTask(this, it) }
        factory { provideOfferSalesRepBaseSyncTask(this, it) }

        // Tasks bound for both modes, Client and SalesRep.
        syncTask { provideRequiredInternetAccessSyncTask(this, it) }
        // A syncTask call without a mode argument uses the default array of both modes, so each
        // such task gets three factories: one under the Client qualifier, one under the SalesRep
        // qualifier, and one unqualified factory bound to SyncTask.
        syncTask { provideDetectSalesRepStatusChangeCleanupSyncTask(this, it) }
        syncTask { provideContractorsSyncTask(this, it) }
        syncTask { provideUserPermissionsSyncTask(this, it) }
        // With only SyncMode.Client passed, this task gets two factories: the Client-qualified one
        // and the unqualified SyncTask binding. Asking for OfferSyncTask under the SalesRep
        // qualifier finds no definition.
        syncTask(SyncMode.Client) { provideOfferSyncTask(this, it) }
        // Also Client-only, so the on-demand offer task has no SalesRep-qualified definition
        // either. Its unqualified definition is still reachable by class or through the SyncTask
        // bindings.
        syncTask(SyncMode.Client) { provideOfferOnDemandSyncTask(this, it) }
        syncTask { provideBasketCleanupTask(this, it) }
        syncTask { provideDebugCleanupTask(this, it) }
        syncTask { provideNewsSyncTask(this, it) }
        syncTask { provideDeliveryStatisticsTask(this, it) }
        syncTask { provideInvoicesSyncTask(this, it) }
        syncTask { provideCreditLimitsSyncTask(this, it) }
        syncTask { provideDocumentsSyncTask(this, it) }
        syncTask { provideConcessionsSyncTask(this, it) }
        syncTask { provideAssortmentsSyncTask(this, it) }
        syncTask { provideLogisticalMinimumSyncTask(this, it) }
        syncTask { provideDeliveryScheduleSyncTask(this, it) }
        syncTask { provideContactsSyncTask(this, it) }
        syncTask { provideContactPhSyncTask(this, it) }
        syncTask { provideDownloadsSyncTask(this, it) }
        // Client-only. Its counterpart SalesRepOrderHistorySyncTask is registered SalesRep-only
        // further down, and the two create functions request the same orderHistoryDao and deltaDao
        // argument names.
        syncTask(SyncMode.Client) { provideOrderHistorySyncTask(this, it) }
        syncTask { provideDealsSyncTask(this, it) }
        syncTask { provideDocumentsLasSyncTask(this, it) }
        syncTask { provideTallerioSyncTask(this, it) }
        syncTask { provideLogisticMinimumExtendedSyncTask(this, it) }
        syncTask { provideHallSelectorSyncTask(this, it) }
        syncTask { provideDeliveryEtaSyncTask(this, it) }
        syncTask { provideEstimatorFreshSyncTask(this, it) }
        syncTask { provideShoppingListSyncTask(this, it) }
        syncTask { provideSalesFreshSyncTask(this, it) }
        // Registered for both modes, so a mode-qualified lookup of this type works under either
        // qualifier. Its two day-hits siblings in the plain group can only be fetched unqualified
        // by class.
        syncTask { provideDayHitsRefreshSyncTask(this, it) }
        syncTask { provideOfferCategorySyncTask(this, it) }
        syncTask { provideComplaintsSyncTask(this, it) }
        syncTask { provideComplaintBoxSyncTask(this, it) }
        syncTask { providePromotionsSyncTask(this, it) }
        syncTask { providePromotionsDeliverySyncTask(this, it) }
        syncTask { providePromotionsHallSyncTask(this, it) }
        syncTask { provideAllPromotionsSyncTask(this, it) }
        syncTask { provideAllPromotionsDeliverySyncTask(this, it) }
        syncTask { provideAllPromotionsHallSyncTask(this, it) }
        syncTask { provideRegulationsSyncTask(this, it) }
        syncTask { provideSideMenuAccessSyncTask(this, it) }
        syncTask { provideSideMenuDataSyncTask(this, it) }
        syncTask { provideBasketCreditLimitsSyncTask(this, it) }
        syncTask { provideSideMenuSyncTask(this, it) }
        syncTask { provideCutoffHourSyncTask(this, it) }
        syncTask { provideDashboardTallerioSyncTask(this, it) }
        syncTask { provideCmsDashboardSyncTask(this, it) }
        syncTask { provideBannersSyncTask(this, it) }
        syncTask { provideBannerCacheCleanupTask(this, it) }
        syncTask { provideUserCheckLoginSyncTask(this, it) }
        syncTask { provideCouponDashboardSyncTask(this, it) }
        syncTask { provideCouponListSyncTask(this, it) }
        syncTask { provideDailyOccasionSyncTask(this, it) }
        syncTask { provideBasketOnlineRunWithRecalculate(this, it) }
        syncTask { provideProductsBoxSyncTask(this, it) }
        syncTask { provideAlertsSyncTask(this, it) }
        syncTask { provideLastOrderSyncTask(this, it) }
        syncTask { provideAnaliticsCleanUpTask(this, it) }
        syncTask { provideAnaliticsInteractionLoginTask(this, it) }
        syncTask { provideDashboardTradingActionsSyncTask(this, it) }
        syncTask { provideUserGetRankTypeSyncTask(this, it) }
        syncTask { provideEventWrapperSyncTask(this, it) }
        // The last four entries are SalesRep-only, the mirror of the Client-only entries above.
        // Each gets the SalesRep-qualified factory and the unqualified SyncTask binding, but
        // nothing under the Client qualifier.
        syncTask(SyncMode.SalesRep) { provideSalesRepVisitsSyncTask(this, it) }
        syncTask(SyncMode.SalesRep) { provideSalesRepOrderHistorySyncTask(this, it) }
        syncTask(SyncMode.SalesRep) { provideSalesStatisticsBoxSyncTask(this, it) }
        // Built from the same argument names as OfferSyncTask (tableSwapDao, offerService,
        // userService) but registered for the other mode. OfferSyncTask exists only under the
        // Client qualifier and this task only under the SalesRep qualifier.
        syncTask(SyncMode.SalesRep) { provideOfferSalesRepSyncTask(this, it) }
    }
}

/**
 * Pattern used for most tasks: one definition per SyncMode, keyed by the qualifier getQualifier
 * returns for that mode, plus one unqualified definition bound to SyncTask. Tasks given only
 * SyncMode.Client (or only SyncMode.SalesRep) get no definition for the other mode; the
 * unqualified definition still serves any caller.
 */
private inline fun <reified T : SyncTask> ScopeDSL.syncTask(
    vararg modes: SyncMode = arrayOf(SyncMode.Client, SyncMode.SalesRep),
    noinline definition: Definition<T>,
) {
    // The helper is inline because it needs the reified T: factory takes the task type from T
    // rather than from a class argument. Each mode is turned into a qualifier by getQualifier, so
    // the default two modes add two qualified factories here. An empty modes array skips the loop
    // and leaves only the unqualified definition, and naming a mode twice would declare the same
    // type and qualifier twice.
    modes.forEach { factory(it.getQualifier(), definition) }
    // Declares T once more with no qualifier, then bind adds SyncTask as a secondary type. Asking
    // for T without a qualifier, or collecting the SyncTask bindings, reaches this definition,
    // while the qualified factories above carry only T. All of them share one lambda, and each
    // lookup runs it anew. For example, syncTask(SyncMode.Client) leaves two definitions: the
    // Client-qualified one and this one.
    factory(definition = definition) bind SyncTask::class
}

/**
 * With inPreview set, SyncService becomes SyncService.Mock and needs no user service. The real
 * implementation runs against the definition's own Koin scope; its coroutine scope is GlobalScope,
 * so work launched there is not cancelled when the definition's scope closes.
 */
private fun createSyncService(inPreview: Boolean, scope: Scope, params: ParametersHolder): SyncService =
    if (inPreview) SyncService.Mock() else SyncServiceImpl(koinScope = scope, scope = GlobalScope, userService = scope.get())

/**
 * Takes nothing from the scope or the parameters, so building it cannot fail on a missing
 * definition, and preview and non-preview modules create it the same way.
 */
private fun createSyncScopeService(scope: Scope, params: ParametersHolder): SyncScopeService = SyncScopeService()

// Each createX resolves the task's dependencies by type from the SyncScope when the task is built;
// the call fails at that point if no definition matches a parameter's type.
private fun createOfferBaseSyncTask(scope: Scope, params: ParametersHolder): OfferBaseSyncTask = OfferBaseSyncTask(apiSyncOffer = scope.get(), offerDao = scope.get())
/**
 * Named arguments are evaluated left to right, so when several types are missing, the first
 * scope.get() in the list is the one that throws. The delivery variants need only the offer API
 * and the offer DAO.
 */
private fun createOfferDeliveryContractorSyncTask(scope: Scope, params: ParametersHolder): OfferDeliveryContractorSyncTask = OfferDeliveryContractorSyncTask(apiSyncOffer = scope.get(), offerDao = scope.get())
/**
 * The hall contractor and hall price-rank tasks also take userService, unlike their delivery
 * counterparts, so a scope that cannot resolve the user service type breaks only the hall
 * variants.
 */
private fun createOfferHallContractorSyncTask(scope: Scope, params: ParametersHolder): OfferHallContractorSyncTask = OfferHallContractorSyncTask(apiSyncOffer = scope.get(), offerDao = scope.get(), userService = scope.get())
private fun createOfferDeliveryPriceRankSyncTask(scope: Scope, params: ParametersHolder): OfferDeliveryPriceRankSyncTask = OfferDeliveryPriceRankSyncTask(apiSyncOffer = scope.get(), offerDao = scope.get())
private fun createOfferHallPriceRankSyncTask(scope: Scope, params: ParametersHolder): OfferHallPriceRankSyncTask = OfferHallPriceRankSyncTask(apiSyncOffer = scope.get(), offerDao = scope.get(), userService = scope.get())
/**
 * The three day-hits tasks share apiHalina, dayHitsDao and userService. DayHitsSingleSyncTask also
 * needs offerDao and DayHitsRefreshSyncTask also needs dbService, so each of them can fail on a
 * different missing type.
 */
private fun createDayHitsSyncTask(scope: Scope, params: ParametersHolder): DayHitsSyncTask = DayHitsSyncTask(apiHalina = scope.get(), dayHitsDao = scope.get(), userService = scope.get())
/**
 * Only a DAO is resolved, so this task builds without any API client in the scope.
 */
private fun createPromotionHasProductInStockSyncTask(scope: Scope, params: ParametersHolder): PromotionHasProductInStockSyncTask = PromotionHasProductInStockSyncTask(dao = scope.get())
/**
 * Requests both apiHurt and apiSalesRep, so both client types must resolve before this task can be
 * built. The hall variant below needs them too.
 */
private fun createOfferRecomendationsDeliverySyncTask(scope: Scope, params: ParametersHolder): OfferRecomendationsDeliverySyncTask = OfferRecomendationsDeliverySyncTask(apiHurt = scope.get(), apiSalesRep = scope.get(), userService = scope.get(), offerDao = scope.get())
private fun createOfferRecomendationsHallSyncTask(scope: Scope, params: ParametersHolder): OfferRecomendationsHallSyncTask = OfferRecomendationsHallSyncTask(apiHurt = scope.get(), apiSalesRep = scope.get(), offerDao = scope.get(), userService = scope.get())
private fun createDayHitsSingleSyncTask(scope: Scope, params: ParametersHolder): DayHitsSingleSyncTask = DayHitsSingleSyncTask(apiHalina = scope.get(), userService = scope.get(), dayHitsDao = scope.get(), offerDao = scope.get())
/**
 * The SalesRep offer sub-tasks use apiSalesRep in place of apiSyncOffer. The hall variants also
 * take userService, and so does the SalesRep base task, unlike OfferBaseSyncTask.
 */
private fun createOfferSalesRepDeliveryContractorSyncTask(scope: Scope, params: ParametersHolder): OfferSalesRepDeliveryContractorSyncTask = OfferSalesRepDeliveryContractorSyncTask(apiSalesRep = scope.get(), offerDao = scope.get())
private fun createOfferSalesRepHallContractorSyncTask(scope: Scope, params: ParametersHolder): OfferSalesRepHallContractorSyncTask = OfferSalesRepHallContractorSyncTask(apiSalesRep = scope.get(), offerDao = scope.get(), userService = scope.get())
private fun createOfferSalesRepDeliveryPriceRankSyncTask(scope: Scope, params: ParametersHolder): OfferSalesRepDeliveryPriceRankSyncTask = OfferSalesRepDeliveryPriceRankSyncTask(apiSalesRep = scope.get(), offerDao = scope.get())
private fun createOfferSalesRepHallPriceRankSyncTask(scope: Scope, params: ParametersHolder): OfferSalesRepHallPriceRankSyncTask = OfferSalesRepHallPriceRankSyncTask(apiSalesRep = scope.get(), offerDao = scope.get(), userService = scope.get())
private fun createOfferSalesRepBaseSyncTask(scope: Scope, params: ParametersHolder): OfferSalesRepBaseSyncTask = OfferSalesRepBaseSyncTask(apiSalesRep = scope.get(), offerDao = scope.get(), userService = scope.get())
/**
 * Needs only the connectivity service, so building it resolves no API client and no DAO.
 */
private fun createRequiredInternetAccessSyncTask(scope: Scope, params: ParametersHolder): RequiredInternetAccessSyncTask = RequiredInternetAccessSyncTask(connectivityService = scope.get())
/**
 * Takes db rather than a specific DAO, and userService is its only other input.
 */
private fun createDetectSalesRepStatusChangeCleanupSyncTask(scope: Scope, params: ParametersHolder): DetectSalesRepStatusChangeCleanupSyncTask = DetectSalesRepStatusChangeCleanupSyncTask(userService = scope.get(), db = scope.get())
/**
 * Takes two API clients and two contractor DAOs. datedSalesRepContractorsDao is also requested by
 * SalesRepVisitsSyncTask, so if both parameters share a type, both tasks draw on the same
 * definition.
 */
private fun createContractorsSyncTask(scope: Scope, params: ParametersHolder): ContractorsSyncTask = ContractorsSyncTask(apiSync = scope.get(), apiSalesRep = scope.get(), contractorsDao = scope.get(), datedSalesRepContractorsDao = scope.get(), userService = scope.get())
private fun createUserPermissionsSyncTask(scope: Scope, params: ParametersHolder): UserPermissionsSyncTask = UserPermissionsSyncTask(apiSync = scope.get(), userPermissionsDao = scope.get())
/**
 * Reaches its data through offerService and tableSwapDao instead of an API client.
 * PromotionsSyncTask, AllPromotionsSyncTask and OfferSalesRepSyncTask are likewise built around a
 * service plus tableSwapDao.
 */
private fun createOfferSyncTask(scope: Scope, params: ParametersHolder): OfferSyncTask = OfferSyncTask(tableSwapDao = scope.get(), offerService = scope.get(), userService = scope.get())
/**
 * Needs the offer API and the user service but no DAO, so nothing from the database layer is
 * resolved for it.
 */
private fun createOfferOnDemandSyncTask(scope: Scope, params: ParametersHolder): OfferOnDemandSyncTask = OfferOnDemandSyncTask(apiSyncOffer = scope.get(), userService = scope.get())
/**
 * Resolves three separate basket DAOs plus userService. Because this is a factory, those four
 * lookups run again every time the task is requested.
 */
private fun createBasketCleanupTask(scope: Scope, params: ParametersHolder): BasketCleanupTask = BasketCleanupTask(basketDao = scope.get(), basketSelectedDao = scope.get(), basketRequestDao = scope.get(), userService = scope.get())
/**
 * Only recentEventsDao is resolved, so the task has no API or user service dependency.
 */
private fun createDebugCleanupTask(scope: Scope, params: ParametersHolder): DebugCleanupTask = DebugCleanupTask(recentEventsDao = scope.get())
/**
 * The only create function here that takes apiMine.
 */
private fun createNewsSyncTask(scope: Scope, params: ParametersHolder): NewsSyncTask = NewsSyncTask(apiMine = scope.get(), newsDao = scope.get(), userService = scope.get())
private fun createDeliveryStatisticsTask(scope: Scope, params: ParametersHolder): DeliveryStatisticsTask = DeliveryStatisticsTask(apiSync = scope.get(), deliveryStatisticsDao = scope.get())
/**
 * The parameter name dao says nothing about what is fetched; only the declared type of each
 * constructor parameter counts. Two tasks that both have a dao parameter can therefore receive
 * different DAO types.
 */
private fun createInvoicesSyncTask(scope: Scope, params: ParametersHolder): InvoicesSyncTask = InvoicesSyncTask(apiSync = scope.get(), dao = scope.get())
private fun createCreditLimitsSyncTask(scope: Scope, params: ParametersHolder): CreditLimitsSyncTask = CreditLimitsSyncTask(apiSync = scope.get(), dao = scope.get(), userService = scope.get())
private fun createDocumentsSyncTask(scope: Scope, params: ParametersHolder): DocumentsSyncTask = DocumentsSyncTask(apiSync = scope.get(), documentsDao = scope.get(), userService = scope.get())
private fun createConcessionsSyncTask(scope: Scope, params: ParametersHolder): ConcessionsSyncTask = ConcessionsSyncTask(apiSync = scope.get(), dao = scope.get(), userService = scope.get())
private fun createAssortmentsSyncTask(scope: Scope, params: ParametersHolder): AssortmentsSyncTask = AssortmentsSyncTask(apiSync = scope.get(), dao = scope.get())
private fun createLogisticalMinimumSyncTask(scope: Scope, params: ParametersHolder): LogisticalMinimumSyncTask = LogisticalMinimumSyncTask(apiSync = scope.get(), dao = scope.get())
private fun createDeliveryScheduleSyncTask(scope: Scope, params: ParametersHolder): DeliveryScheduleSyncTask = DeliveryScheduleSyncTask(apiSync = scope.get(), dao = scope.get())
private fun createContactsSyncTask(scope: Scope, params: ParametersHolder): ContactsSyncTask = ContactsSyncTask(apiSync = scope.get(), contactsDao = scope.get(), userService = scope.get())
/**
 * Requests the same argument names as ContactsSyncTask. If the declared types match too, the two
 * tasks draw on the same definitions, and a change to one of those definitions affects both.
 */
private fun createContactPhSyncTask(scope: Scope, params: ParametersHolder): ContactPhSyncTask = ContactPhSyncTask(apiSync = scope.get(), contactsDao = scope.get(), userService = scope.get())
private fun createDownloadsSyncTask(scope: Scope, params: ParametersHolder): DownloadsSyncTask = DownloadsSyncTask(apiSync = scope.get(), downloadsDao = scope.get())
/**
 * deltaDao is also requested by SalesRepOrderHistorySyncTask, which swaps apiSync for apiSalesRep
 * but keeps the other three names.
 */
private fun createOrderHistorySyncTask(scope: Scope, params: ParametersHolder): OrderHistorySyncTask = OrderHistorySyncTask(userService = scope.get(), apiSync = scope.get(), orderHistoryDao = scope.get(), deltaDao = scope.get())
private fun createDealsSyncTask(scope: Scope, params: ParametersHolder): DealsSyncTask = DealsSyncTask(apiSync = scope.get(), dealsDao = scope.get())
/**
 * Besides its own dao, it takes contractorDao and userService, which makes four lookups in all.
 */
private fun createDocumentsLasSyncTask(scope: Scope, params: ParametersHolder): DocumentsLasSyncTask = DocumentsLasSyncTask(apiSync = scope.get(), dao = scope.get(), contractorDao = scope.get(), userService = scope.get())
private fun createTallerioSyncTask(scope: Scope, params: ParametersHolder): TallerioSyncTask = TallerioSyncTask(apiSync = scope.get(), dao = scope.get(), userService = scope.get())
private fun createLogisticMinimumExtendedSyncTask(scope: Scope, params: ParametersHolder): LogisticMinimumExtendedSyncTask = LogisticMinimumExtendedSyncTask(apiSync = scope.get(), dao = scope.get())
/**
 * Takes both hallDao and hallRepository, plus apiHalina and userService.
 */
private fun createHallSelectorSyncTask(scope: Scope, params: ParametersHolder): HallSelectorSyncTask = HallSelectorSyncTask(apiHalina = scope.get(), hallDao = scope.get(), userService = scope.get(), hallRepository = scope.get())
private fun createDeliveryEtaSyncTask(scope: Scope, params: ParametersHolder): DeliveryEtaSyncTask = DeliveryEtaSyncTask(apiSync = scope.get(), dao = scope.get())
private fun createEstimatorFreshSyncTask(scope: Scope, params: ParametersHolder): EstimatorFreshSyncTask = EstimatorFreshSyncTask(apiSync = scope.get(), estimatorFreshDao = scope.get())
/**
 * baskets is also requested by DashboardTallerioSyncTask, CouponListSyncTask and
 * BasketOnlineRunWithRecalculate. The lifetime of that definition decides whether these tasks
 * share one instance.
 */
private fun createShoppingListSyncTask(scope: Scope, params: ParametersHolder): ShoppingListSyncTask = ShoppingListSyncTask(apiSync = scope.get(), shoppingListDao = scope.get(), baskets = scope.get(), userService = scope.get())
private fun createSalesFreshSyncTask(scope: Scope, params: ParametersHolder): SalesFreshSyncTask = SalesFreshSyncTask(apiSync = scope.get(), salesFreshDao = scope.get())
/**
 * Adds dbService to the usual day-hits trio; it is the only create function here that asks for
 * that name.
 */
private fun createDayHitsRefreshSyncTask(scope: Scope, params: ParametersHolder): DayHitsRefreshSyncTask = DayHitsRefreshSyncTask(apiHalina = scope.get(), dayHitsDao = scope.get(), userService = scope.get(), dbService = scope.get())
/**
 * Needs both the SalesRep and the offer API as well as two DAOs, a generic dao and offerDao, which
 * makes five lookups in all.
 */
private fun createOfferCategorySyncTask(scope: Scope, params: ParametersHolder): OfferCategorySyncTask = OfferCategorySyncTask(apiSalesRep = scope.get(), apiSyncOffer = scope.get(), userService = scope.get(), dao = scope.get(), offerDao = scope.get())
private fun createComplaintsSyncTask(scope: Scope, params: ParametersHolder): ComplaintsSyncTask = ComplaintsSyncTask(apiSync = scope.get(), complaintsDao = scope.get())
private fun createComplaintBoxSyncTask(scope: Scope, params: ParametersHolder): ComplaintBoxSyncTask = ComplaintBoxSyncTask(apiSync = scope.get(), dao = scope.get(), userService = scope.get())
/**
 * Built from promotionsService and tableSwapDao alone, with no user service. The delivery and hall
 * promotion tasks below take apiPromotion, promotionsDao and userService instead.
 */
private fun createPromotionsSyncTask(scope: Scope, params: ParametersHolder): PromotionsSyncTask = PromotionsSyncTask(tableSwapDao = scope.get(), promotionsService = scope.get())
private fun createPromotionsDeliverySyncTask(scope: Scope, params: ParametersHolder): PromotionsDeliverySyncTask = PromotionsDeliverySyncTask(apiPromotion = scope.get(), promotionsDao = scope.get(), userService = scope.get())
private fun createPromotionsHallSyncTask(scope: Scope, params: ParametersHolder): PromotionsHallSyncTask = PromotionsHallSyncTask(apiPromotion = scope.get(), promotionsDao = scope.get(), userService = scope.get())
/**
 * Same shape as PromotionsSyncTask but with allPromotionsService. Because the arguments are named,
 * the listing here does not need to follow the constructor's parameter order.
 */
private fun createAllPromotionsSyncTask(scope: Scope, params: ParametersHolder): AllPromotionsSyncTask = AllPromotionsSyncTask(allPromotionsService = scope.get(), tableSwapDao = scope.get())
private fun createAllPromotionsDeliverySyncTask(scope: Scope, params: ParametersHolder): AllPromotionsDeliverySyncTask = AllPromotionsDeliverySyncTask(apiPromotion = scope.get(), allPromotionsDao = scope.get(), userService = scope.get())
private fun createAllPromotionsHallSyncTask(scope: Scope, params: ParametersHolder): AllPromotionsHallSyncTask = AllPromotionsHallSyncTask(apiPromotion = scope.get(), allPromotionsDao = scope.get(), userService = scope.get())
/**
 * Takes regulationsService and regulationsDao alongside apiHurt and userService.
 */
private fun createRegulationsSyncTask(scope: Scope, params: ParametersHolder): RegulationsSyncTask = RegulationsSyncTask(apiHurt = scope.get(), regulationsDao = scope.get(), userService = scope.get(), regulationsService = scope.get())
private fun createSideMenuAccessSyncTask(scope: Scope, params: ParametersHolder): SideMenuAccessSyncTask = SideMenuAccessSyncTask(apiSync = scope.get(), dao = scope.get(), userService = scope.get())
private fun createSideMenuDataSyncTask(scope: Scope, params: ParametersHolder): SideMenuDataSyncTask = SideMenuDataSyncTask(apiSync = scope.get(), dao = scope.get(), userService = scope.get())
/**
 * Only basketCreditLimitsDao is resolved, whereas CreditLimitsSyncTask above needs apiSync, its
 * own dao and userService.
 */
private fun createBasketCreditLimitsSyncTask(scope: Scope, params: ParametersHolder): BasketCreditLimitsSyncTask = BasketCreditLimitsSyncTask(basketCreditLimitsDao = scope.get())
/**
 * Uses apiCms and sideMenuDao without userService, while the side-menu access and data tasks above
 * take apiSync, dao and userService.
 */
private fun createSideMenuSyncTask(scope: Scope, params: ParametersHolder): SideMenuSyncTask = SideMenuSyncTask(apiCms = scope.get(), sideMenuDao = scope.get())
private fun createCutoffHourSyncTask(scope: Scope, params: ParametersHolder): CutoffHourSyncTask = CutoffHourSyncTask(apiHurt = scope.get(), dao = scope.get(), userService = scope.get())
private fun createDashboardTallerioSyncTask(scope: Scope, params: ParametersHolder): DashboardTallerioSyncTask = DashboardTallerioSyncTask(apiHurt = scope.get(), dao = scope.get(), userService = scope.get(), baskets = scope.get())
private fun createCmsDashboardSyncTask(scope: Scope, params: ParametersHolder): CmsDashboardSyncTask = CmsDashboardSyncTask(apiCms = scope.get(), dashboardDao = scope.get(), userService = scope.get())
private fun createBannersSyncTask(scope: Scope, params: ParametersHolder): BannersSyncTask = BannersSyncTask(apiHalina = scope.get(), dao = scope.get(), userService = scope.get())
/**
 * Relies only on bannerCacheService, none of the apiHalina, dao and userService that
 * BannersSyncTask uses.
 */
private fun createBannerCacheCleanupTask(scope: Scope, params: ParametersHolder): BannerCacheCleanupTask = BannerCacheCleanupTask(bannerCacheService = scope.get())
private fun createUserCheckLoginSyncTask(scope: Scope, params: ParametersHolder): UserCheckLoginSyncTask = UserCheckLoginSyncTask(apiSync = scope.get(), userService = scope.get(), userReportDao = scope.get())
/**
 * The two coupon tasks differ in their fourth argument: couponService here, and baskets for
 * CouponListSyncTask.
 */
private fun createCouponDashboardSyncTask(scope: Scope, params: ParametersHolder): CouponDashboardSyncTask = CouponDashboardSyncTask(apiSync = scope.get(), dao = scope.get(), userService = scope.get(), couponService = scope.get())
private fun createCouponListSyncTask(scope: Scope, params: ParametersHolder): CouponListSyncTask = CouponListSyncTask(apiSync = scope.get(), dao = scope.get(), userService = scope.get(), baskets = scope.get())
private fun createDailyOccasionSyncTask(scope: Scope, params: ParametersHolder): DailyOccasionSyncTask = DailyOccasionSyncTask(apiPromotion = scope.get(), dao = scope.get(), userService = scope.get())
/**
 * Takes only baskets, so it builds whenever that one type resolves.
 */
private fun createBasketOnlineRunWithRecalculate(scope: Scope, params: ParametersHolder): BasketOnlineRunWithRecalculate = BasketOnlineRunWithRecalculate(baskets = scope.get())
private fun createProductsBoxSyncTask(scope: Scope, params: ParametersHolder): ProductsBoxSyncTask = ProductsBoxSyncTask(apiHurt = scope.get(), dao = scope.get(), userService = scope.get())
private fun createAlertsSyncTask(scope: Scope, params: ParametersHolder): AlertsSyncTask = AlertsSyncTask(apiHalina = scope.get(), dao = scope.get(), userService = scope.get())
/**
 * Like ContractorsSyncTask and the recommendation tasks, this one requests two API clients,
 * apiSync and apiSalesRep.
 */
private fun createLastOrderSyncTask(scope: Scope, params: ParametersHolder): LastOrderSyncTask = LastOrderSyncTask(apiSync = scope.get(), apiSalesRep = scope.get(), dao = scope.get(), userService = scope.get())
private fun createAnaliticsCleanUpTask(scope: Scope, params: ParametersHolder): AnaliticsCleanUpTask = AnaliticsCleanUpTask(dao = scope.get())
private fun createAnaliticsInteractionLoginTask(scope: Scope, params: ParametersHolder): AnaliticsInteractionLoginTask = AnaliticsInteractionLoginTask(analiticsService = scope.get())
/**
 * The named argument userServie must match the constructor's parameter name exactly, so renaming
 * either side alone stops this call from compiling.
 */
private fun createDashboardTradingActionsSyncTask(scope: Scope, params: ParametersHolder): DashboardTradingActionsSyncTask = DashboardTradingActionsSyncTask(apiKnowMoreCms = scope.get(), userServie = scope.get(), tradingActionsDao = scope.get())
private fun createUserGetRankTypeSyncTask(scope: Scope, params: ParametersHolder): UserGetRankTypeSyncTask = UserGetRankTypeSyncTask(apiSync = scope.get(), userRankTypeDao = scope.get())
/**
 * Takes userService, analitics and sessionDao, but no API client.
 */
private fun createEventWrapperSyncTask(scope: Scope, params: ParametersHolder): EventWrapperSyncTask = EventWrapperSyncTask(userService = scope.get(), analitics = scope.get(), sessionDao = scope.get())
/**
 * Resolves userSessionDao and datedSalesRepContractorsDao alongside apiSalesRep and userService.
 */
private fun createSalesRepVisitsSyncTask(scope: Scope, params: ParametersHolder): SalesRepVisitsSyncTask = SalesRepVisitsSyncTask(apiSalesRep = scope.get(), userSessionDao = scope.get(), datedSalesRepContractorsDao = scope.get(), userService = scope.get())
private fun createSalesRepOrderHistorySyncTask(scope: Scope, params: ParametersHolder): SalesRepOrderHistorySyncTask = SalesRepOrderHistorySyncTask(userService = scope.get(), apiSalesRep = scope.get(), orderHistoryDao = scope.get(), deltaDao = scope.get())
/**
 * Needs only apiSalesRep, userService and its own dao.
 */
private fun createSalesStatisticsBoxSyncTask(scope: Scope, params: ParametersHolder): SalesStatisticsBoxSyncTask = SalesStatisticsBoxSyncTask(apiSalesRep = scope.get(), userService = scope.get(), dao = scope.get())
/**
 * Uses the same three named arguments as createOfferSyncTask. Only the constructed class differs,
 * and so does the mode under which buildSyncModule registers it.
 */
private fun createOfferSalesRepSyncTask(scope: Scope, params: ParametersHolder): OfferSalesRepSyncTask = OfferSalesRepSyncTask(tableSwapDao = scope.get(), offerService = scope.get(), userService = scope.get())
