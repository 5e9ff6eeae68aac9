@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pl.lanrator.di

import app.compose.state.ComposeUtils
import app.di.dispatch.ParamScopeDispatcher
import app.di.dispatch.ServicesSocketFactory
import app.di.dispatch.SyncDefinitionFactory
import app.di.dispatch.SyncDefinitionSecondFactory
import app.di.dispatch.UiUserValidatorFactory
import app.helpers.CommonHelpers
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.ScopeDSL
import org.koin.dsl.bind
import pl.lanrator.domain.synchronization.SyncMode
import pl.lanrator.domain.synchronization.SyncScope
import pl.lanrator.domain.synchronization.SyncScopeService
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.synchronization.getQualifier
import pl.lanrator.domain.synchronization.tasks.AlertsSyncTask
import pl.lanrator.domain.synchronization.tasks.AllPromotionsDeliverySyncTask
import pl.lanrator.domain.synchronization.tasks.AllPromotionsHallSyncTask
import pl.lanrator.domain.synchronization.tasks.AllPromotionsSyncTask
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
import pl.lanrator.domain.synchronization.tasks.ContactPhSyncTask
import pl.lanrator.domain.synchronization.tasks.ContactsSyncTask
import pl.lanrator.domain.synchronization.tasks.ContractorsSyncTask
import pl.lanrator.domain.synchronization.tasks.CouponDashboardSyncTask
import pl.lanrator.domain.synchronization.tasks.CouponListSyncTask
import pl.lanrator.domain.synchronization.tasks.CreditLimitsSyncTask
import pl.lanrator.domain.synchronization.tasks.CutoffHourSyncTask
import pl.lanrator.domain.synchronization.tasks.DailyOccasionSyncTask
import pl.lanrator.domain.synchronization.tasks.DashboardTallerioSyncTask
import pl.lanrator.domain.synchronization.tasks.DashboardTradingActionsSyncTask
import pl.lanrator.domain.synchronization.tasks.DayHitsRefreshSyncTask
import pl.lanrator.domain.synchronization.tasks.DayHitsSingleSyncTask
import pl.lanrator.domain.synchronization.tasks.DayHitsSyncTask
import pl.lanrator.domain.synchronization.tasks.DealsSyncTask
import pl.lanrator.domain.synchronization.tasks.DebugCleanupTask
import pl.lanrator.domain.synchronization.tasks.DeliveryEtaSyncTask
import pl.lanrator.domain.synchronization.tasks.DeliveryScheduleSyncTask
import pl.lanrator.domain.synchronization.tasks.DeliveryStatisticsTask
import pl.lanrator.domain.synchronization.tasks.DocumentsLasSyncTask
import pl.lanrator.domain.synchronization.tasks.DocumentsSyncTask
import pl.lanrator.domain.synchronization.tasks.DownloadsSyncTask
import pl.lanrator.domain.synchronization.tasks.EstimatorFreshSyncTask
import pl.lanrator.domain.synchronization.tasks.EventWrapperSyncTask
import pl.lanrator.domain.synchronization.tasks.HallSelectorSyncTask
import pl.lanrator.domain.synchronization.tasks.InvoicesSyncTask
import pl.lanrator.domain.synchronization.tasks.LastOrderSyncTask
import pl.lanrator.domain.synchronization.tasks.TallerioSyncTask
import pl.lanrator.domain.synchronization.tasks.LogisticMinimumExtendedSyncTask
import pl.lanrator.domain.synchronization.tasks.LogisticalMinimumSyncTask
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
import pl.lanrator.domain.synchronization.tasks.ProductsBoxSyncTask
import pl.lanrator.domain.synchronization.tasks.PromotionHasProductInStockSyncTask
import pl.lanrator.domain.synchronization.tasks.PromotionsDeliverySyncTask
import pl.lanrator.domain.synchronization.tasks.PromotionsHallSyncTask
import pl.lanrator.domain.synchronization.tasks.PromotionsSyncTask
import pl.lanrator.domain.synchronization.tasks.RegulationsSyncTask
import pl.lanrator.domain.synchronization.tasks.RequiredInternetAccessSyncTask
import pl.lanrator.domain.synchronization.tasks.SalesFreshSyncTask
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
import pl.lanrator.domain.synchronization.tasks.salesRepresentative.OfferSalesRepSyncTask
import pl.lanrator.domain.synchronization.tasks.salesRepresentative.SalesRepVisitsSyncTask

// Registers SyncService, SyncScopeService and the sync tasks of the SyncScope.
// Most tasks are registered once per sync mode and once unqualified, bound as SyncTask.
private fun syncModuleDefinitions(flag: Boolean, koinModule: Module) {
    // The first argument is this function's own parameter, so the same module code can build a
    // differently configured SyncService; the meaning of the 1 is kept exactly as the dispatcher
    // expects it.
    val scopeDispatcher = ParamScopeDispatcher(flag, 1)
    val rootScopeQualifier = ScopeRegistry.rootScopeQualifier
    val singletonKind = Kind.Singleton
    val syncServiceDefinition = BeanDefinition(rootScopeQualifier, SyncService::class, null, scopeDispatcher, singletonKind, emptyList())
    val syncServiceFactory = SingleInstanceFactory(syncServiceDefinition)
    // Indexing under the primary type is what lets SyncService be resolved by its class; without
    // it the factory exists but no lookup reaches it.
    koinModule.indexPrimaryType(syncServiceFactory)
    // SyncService is always marked for eager creation, whatever the module's own createdAtStart
    // setting, so it is built when Koin starts rather than on first use.
    koinModule.prepareForCreationAtStart(syncServiceFactory)
    KoinDefinition(koinModule, syncServiceFactory)

    val syncScopeSelector = ServicesSocketFactory(11)
    val syncScopeRootQualifier = ScopeRegistry.rootScopeQualifier
    val syncScopeFactory = ComposeUtils.registerSingleFactory(
        BeanDefinition(syncScopeRootQualifier, SyncScopeService::class, null, syncScopeSelector, singletonKind, emptyList()),
        koinModule
    )
    // Unlike SyncService, SyncScopeService is only created eagerly when the module itself was
    // declared createdAtStart; otherwise it is built lazily on first resolution.
    if (koinModule._createdAtStart) {
        koinModule.prepareForCreationAtStart(syncScopeFactory)
    }
    KoinDefinition(koinModule, syncScopeFactory)

    // Every task below is declared inside a scope keyed by the SyncScope type, so each task can
    // only be resolved from a scope of that type and never from the root scope.
    val syncScopeTypeQualifier = TypeQualifier(SyncScope::class)
    val scopeDsl = ScopeDSL(syncScopeTypeQualifier, koinModule)
    // Factory kind means every resolution builds a fresh task instance; tasks are never shared
    // between two lookups, even inside the same scope.
    val factoryKind = Kind.Factory

    // These first task definitions carry no mode qualifier and are not bound to SyncTask, so they
    // are reachable only by asking for their concrete class and never appear in a lookup of all
    // SyncTask instances.
    val offerBaseSelector = ServicesSocketFactory(22)
    val offerBaseFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, OfferBaseSyncTask::class, null, offerBaseSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, offerBaseFactory)

    // The integer passed to each selector differs per task and is paired with that task's class;
    // the same number may appear with a different selector class, as 27 does for three classes
    // here, so a number only has meaning together with its selector type.
    val offerDeliveryContractorSelector = SyncDefinitionFactory(3)
    val offerDeliveryContractorFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, OfferDeliveryContractorSyncTask::class, null, offerDeliveryContractorSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, offerDeliveryContractorFactory)

    val offerHallContractorSelector = SyncDefinitionFactory(15)
    val offerHallContractorFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, OfferHallContractorSyncTask::class, null, offerHallContractorSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, offerHallContractorFactory)

    val offerDeliveryPriceRankSelector = SyncDefinitionFactory(27)
    val offerDeliveryPriceRankFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, OfferDeliveryPriceRankSyncTask::class, null, offerDeliveryPriceRankSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, offerDeliveryPriceRankFactory)

    val offerHallPriceRankSelector = SyncDefinitionSecondFactory(9)
    val offerHallPriceRankFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, OfferHallPriceRankSyncTask::class, null, offerHallPriceRankSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, offerHallPriceRankFactory)

    val dayHitsSelector = SyncDefinitionSecondFactory(21)
    val dayHitsFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, DayHitsSyncTask::class, null, dayHitsSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, dayHitsFactory)

    val promotionHasProductInStockSelector = SyncDefinitionSecondFactory(27)
    val promotionHasProductInStockFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, PromotionHasProductInStockSyncTask::class, null, promotionHasProductInStockSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, promotionHasProductInStockFactory)

    val offerRecomendationsDeliverySelector = SyncDefinitionSecondFactory(28)
    val offerRecomendationsDeliveryFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, OfferRecomendationsDeliverySyncTask::class, null, offerRecomendationsDeliverySelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, offerRecomendationsDeliveryFactory)

    val offerRecomendationsHallSelector = SyncDefinitionFactory(8)
    val offerRecomendationsHallFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, OfferRecomendationsHallSyncTask::class, null, offerRecomendationsHallSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, offerRecomendationsHallFactory)

    val dayHitsSingleSelector = SyncDefinitionFactory(19)
    val dayHitsSingleFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, DayHitsSingleSyncTask::class, null, dayHitsSingleSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, dayHitsSingleFactory)

    val offerSalesRepDeliveryContractorSelector = SyncDefinitionSecondFactory(0)
    val offerSalesRepDeliveryContractorFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, OfferSalesRepDeliveryContractorSyncTask::class, null, offerSalesRepDeliveryContractorSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, offerSalesRepDeliveryContractorFactory)

    val offerSalesRepHallContractorSelector = SyncDefinitionSecondFactory(11)
    val offerSalesRepHallContractorFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, OfferSalesRepHallContractorSyncTask::class, null, offerSalesRepHallContractorSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, offerSalesRepHallContractorFactory)

    val offerSalesRepDeliveryPriceRankSelector = SyncDefinitionSecondFactory(22)
    val offerSalesRepDeliveryPriceRankFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, OfferSalesRepDeliveryPriceRankSyncTask::class, null, offerSalesRepDeliveryPriceRankSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, offerSalesRepDeliveryPriceRankFactory)

    val offerSalesRepHallPriceRankSelector = SyncDefinitionSecondFactory(29)
    val offerSalesRepHallPriceRankFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, OfferSalesRepHallPriceRankSyncTask::class, null, offerSalesRepHallPriceRankSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, offerSalesRepHallPriceRankFactory)

    val offerSalesRepBaseSelector = UiUserValidatorFactory(0)
    val offerSalesRepBaseFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, OfferSalesRepBaseSyncTask::class, null, offerSalesRepBaseSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, offerSalesRepBaseFactory)

    // Pattern used for most tasks below: one definition per SyncMode, keyed by the qualifier
    // getQualifier returns for that mode, plus one unqualified definition bound to SyncTask. The
    // qualified and unqualified entries have different keys, so they coexist without clashing.
    val requiredInternetAccessSelector = ServicesSocketFactory(8)
    // The mode array and the loop bound of 2 must stay in step; adding a third mode to the array
    // without raising the bound would silently skip it, and shrinking the array would index past
    // its end.
    val requiredInternetAccessModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var requiredInternetAccessIndex = 0
    // The loop ends only when the value returned by defineAndAdd reaches 2, so that call is what
    // advances the index; if it ever returned the same index the loop would never stop.
    while (requiredInternetAccessIndex < 2) {
        // Both iterations reuse the same selector object, so the Client and SalesRep definitions
        // build the task the same way and differ only in the qualifier they are stored under.
        val requiredInternetAccessQualifier = getQualifier(requiredInternetAccessModes[requiredInternetAccessIndex])
        requiredInternetAccessIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, RequiredInternetAccessSyncTask::class, requiredInternetAccessQualifier, requiredInternetAccessSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            requiredInternetAccessIndex,
            1
        )
    }
    // Only this unqualified definition is bound to SyncTask; the mode-qualified ones are not, so a
    // lookup of all SyncTask instances yields exactly one entry per task class rather than three.
    val requiredInternetAccessDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, RequiredInternetAccessSyncTask::class, null, requiredInternetAccessSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    // bind adds SyncTask as a secondary type of this definition, which is what makes the task
    // visible to code that collects or resolves SyncTask rather than the concrete class.
    KoinDefinition(scopeDsl.module, requiredInternetAccessDefaultFactory).bind(SyncTask::class)

    val detectSalesRepSelector = ServicesSocketFactory(9)
    val detectSalesRepModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var detectSalesRepIndex = 0
    while (detectSalesRepIndex < 2) {
        val detectSalesRepQualifier = getQualifier(detectSalesRepModes[detectSalesRepIndex])
        detectSalesRepIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, DetectSalesRepStatusChangeCleanupSyncTask::class, detectSalesRepQualifier, detectSalesRepSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            detectSalesRepIndex,
            1
        )
    }
    val detectSalesRepDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, DetectSalesRepStatusChangeCleanupSyncTask::class, null, detectSalesRepSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, detectSalesRepDefaultFactory).bind(SyncTask::class)

    val contractorsSelector = ServicesSocketFactory(10)
    val contractorsModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var contractorsIndex = 0
    while (contractorsIndex < 2) {
        val contractorsQualifier = getQualifier(contractorsModes[contractorsIndex])
        contractorsIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, ContractorsSyncTask::class, contractorsQualifier, contractorsSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            contractorsIndex,
            1
        )
    }
    val contractorsDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, ContractorsSyncTask::class, null, contractorsSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, contractorsDefaultFactory).bind(SyncTask::class)

    val userPermissionsSelector = ServicesSocketFactory(12)
    val userPermissionsModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var userPermissionsIndex = 0
    while (userPermissionsIndex < 2) {
        val userPermissionsQualifier = getQualifier(userPermissionsModes[userPermissionsIndex])
        userPermissionsIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, UserPermissionsSyncTask::class, userPermissionsQualifier, userPermissionsSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            userPermissionsIndex,
            1
        )
    }
    val userPermissionsDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, UserPermissionsSyncTask::class, null, userPermissionsSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, userPermissionsDefaultFactory).bind(SyncTask::class)

    // Tasks given only SyncMode.Client get a Client-qualified definition and no SalesRep one;
    // resolving them with the SalesRep qualifier finds no definition, while the unqualified
    // definition still serves any caller.
    val client = SyncMode.Client
    val offerSyncModes = arrayOf(client)
    val offerSyncSelector = ServicesSocketFactory(13)
    // With a single-mode array the loop is unnecessary, so index 0 is used directly; the array is
    // still built so each block reads the same as the two-mode ones.
    val offerSyncQualifier = getQualifier(offerSyncModes[0])
    val offerSyncFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, OfferSyncTask::class, offerSyncQualifier, offerSyncSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    // The qualified definition here is not bound to SyncTask, matching the two-mode blocks; only
    // the default below joins the SyncTask set.
    KoinDefinition(scopeDsl.module, offerSyncFactory)
    val offerSyncDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, OfferSyncTask::class, null, offerSyncSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, offerSyncDefaultFactory).bind(SyncTask::class)

    val offerOnDemandModes = arrayOf(client)
    val offerOnDemandSelector = ServicesSocketFactory(14)
    val offerOnDemandQualifier = getQualifier(offerOnDemandModes[0])
    val offerOnDemandFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, OfferOnDemandSyncTask::class, offerOnDemandQualifier, offerOnDemandSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, offerOnDemandFactory)
    val offerOnDemandDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, OfferOnDemandSyncTask::class, null, offerOnDemandSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, offerOnDemandDefaultFactory).bind(SyncTask::class)

    val basketCleanupSelector = ServicesSocketFactory(15)
    // This block starts from the local client value rather than SyncMode.Client; both refer to the
    // same enum entry, so the order Client then SalesRep is the same as elsewhere.
    val basketCleanupModes = arrayOf(client, SyncMode.SalesRep)
    var basketCleanupIndex = 0
    while (basketCleanupIndex < 2) {
        val basketCleanupQualifier = getQualifier(basketCleanupModes[basketCleanupIndex])
        basketCleanupIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, BasketCleanupTask::class, basketCleanupQualifier, basketCleanupSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            basketCleanupIndex,
            1
        )
    }
    val basketCleanupDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, BasketCleanupTask::class, null, basketCleanupSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, basketCleanupDefaultFactory).bind(SyncTask::class)

    val debugCleanupSelector = ServicesSocketFactory(16)
    val debugCleanupModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var debugCleanupIndex = 0
    while (debugCleanupIndex < 2) {
        val debugCleanupQualifier = getQualifier(debugCleanupModes[debugCleanupIndex])
        debugCleanupIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, DebugCleanupTask::class, debugCleanupQualifier, debugCleanupSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            debugCleanupIndex,
            1
        )
    }
    val debugCleanupDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, DebugCleanupTask::class, null, debugCleanupSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, debugCleanupDefaultFactory).bind(SyncTask::class)

    val newsSelector = ServicesSocketFactory(17)
    val newsModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var newsIndex = 0
    while (newsIndex < 2) {
        val newsQualifier = getQualifier(newsModes[newsIndex])
        newsIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, NewsSyncTask::class, newsQualifier, newsSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            newsIndex,
            1
        )
    }
    val newsDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, NewsSyncTask::class, null, newsSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, newsDefaultFactory).bind(SyncTask::class)

    val deliveryStatisticsSelector = ServicesSocketFactory(18)
    val deliveryStatisticsModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var deliveryStatisticsIndex = 0
    while (deliveryStatisticsIndex < 2) {
        val deliveryStatisticsQualifier = getQualifier(deliveryStatisticsModes[deliveryStatisticsIndex])
        deliveryStatisticsIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, DeliveryStatisticsTask::class, deliveryStatisticsQualifier, deliveryStatisticsSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            deliveryStatisticsIndex,
            1
        )
    }
    val deliveryStatisticsDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, DeliveryStatisticsTask::class, null, deliveryStatisticsSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, deliveryStatisticsDefaultFactory).bind(SyncTask::class)

    val invoicesSelector = ServicesSocketFactory(19)
    val invoicesModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var invoicesIndex = 0
    while (invoicesIndex < 2) {
        val invoicesQualifier = getQualifier(invoicesModes[invoicesIndex])
        invoicesIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, InvoicesSyncTask::class, invoicesQualifier, invoicesSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            invoicesIndex,
            1
        )
    }
    val invoicesDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, InvoicesSyncTask::class, null, invoicesSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, invoicesDefaultFactory).bind(SyncTask::class)

    val creditLimitsSelector = ServicesSocketFactory(20)
    val creditLimitsModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var creditLimitsIndex = 0
    while (creditLimitsIndex < 2) {
        val creditLimitsQualifier = getQualifier(creditLimitsModes[creditLimitsIndex])
        creditLimitsIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, CreditLimitsSyncTask::class, creditLimitsQualifier, creditLimitsSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            creditLimitsIndex,
            1
        )
    }
    val creditLimitsDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, CreditLimitsSyncTask::class, null, creditLimitsSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, creditLimitsDefaultFactory).bind(SyncTask::class)

    val documentsSelector = ServicesSocketFactory(21)
    val documentsModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var documentsIndex = 0
    while (documentsIndex < 2) {
        val documentsQualifier = getQualifier(documentsModes[documentsIndex])
        documentsIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, DocumentsSyncTask::class, documentsQualifier, documentsSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            documentsIndex,
            1
        )
    }
    val documentsDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, DocumentsSyncTask::class, null, documentsSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, documentsDefaultFactory).bind(SyncTask::class)

    val concessionsSelector = ServicesSocketFactory(23)
    val concessionsModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var concessionsIndex = 0
    while (concessionsIndex < 2) {
        val concessionsQualifier = getQualifier(concessionsModes[concessionsIndex])
        concessionsIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, ConcessionsSyncTask::class, concessionsQualifier, concessionsSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            concessionsIndex,
            1
        )
    }
    val concessionsDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, ConcessionsSyncTask::class, null, concessionsSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, concessionsDefaultFactory).bind(SyncTask::class)

    val assortmentsSelector = ServicesSocketFactory(24)
    val assortmentsModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var assortmentsIndex = 0
    while (assortmentsIndex < 2) {
        val assortmentsQualifier = getQualifier(assortmentsModes[assortmentsIndex])
        assortmentsIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, AssortmentsSyncTask::class, assortmentsQualifier, assortmentsSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            assortmentsIndex,
            1
        )
    }
    val assortmentsDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, AssortmentsSyncTask::class, null, assortmentsSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, assortmentsDefaultFactory).bind(SyncTask::class)

    val logisticalMinimumSelector = ServicesSocketFactory(25)
    val logisticalMinimumModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var logisticalMinimumIndex = 0
    while (logisticalMinimumIndex < 2) {
        val logisticalMinimumQualifier = getQualifier(logisticalMinimumModes[logisticalMinimumIndex])
        logisticalMinimumIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, LogisticalMinimumSyncTask::class, logisticalMinimumQualifier, logisticalMinimumSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            logisticalMinimumIndex,
            1
        )
    }
    val logisticalMinimumDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, LogisticalMinimumSyncTask::class, null, logisticalMinimumSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, logisticalMinimumDefaultFactory).bind(SyncTask::class)

    val deliveryScheduleSelector = ServicesSocketFactory(26)
    val deliveryScheduleModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var deliveryScheduleIndex = 0
    while (deliveryScheduleIndex < 2) {
        val deliveryScheduleQualifier = getQualifier(deliveryScheduleModes[deliveryScheduleIndex])
        deliveryScheduleIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, DeliveryScheduleSyncTask::class, deliveryScheduleQualifier, deliveryScheduleSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            deliveryScheduleIndex,
            1
        )
    }
    val deliveryScheduleDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, DeliveryScheduleSyncTask::class, null, deliveryScheduleSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, deliveryScheduleDefaultFactory).bind(SyncTask::class)

    val contactsSelector = ServicesSocketFactory(27)
    val contactsModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var contactsIndex = 0
    while (contactsIndex < 2) {
        val contactsQualifier = getQualifier(contactsModes[contactsIndex])
        contactsIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, ContactsSyncTask::class, contactsQualifier, contactsSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            contactsIndex,
            1
        )
    }
    val contactsDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, ContactsSyncTask::class, null, contactsSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, contactsDefaultFactory).bind(SyncTask::class)

    val contactPhSelector = ServicesSocketFactory(28)
    val contactPhModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var contactPhIndex = 0
    while (contactPhIndex < 2) {
        val contactPhQualifier = getQualifier(contactPhModes[contactPhIndex])
        contactPhIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, ContactPhSyncTask::class, contactPhQualifier, contactPhSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            contactPhIndex,
            1
        )
    }
    val contactPhDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, ContactPhSyncTask::class, null, contactPhSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, contactPhDefaultFactory).bind(SyncTask::class)

    val downloadsSelector = ServicesSocketFactory(29)
    val downloadsModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var downloadsIndex = 0
    while (downloadsIndex < 2) {
        val downloadsQualifier = getQualifier(downloadsModes[downloadsIndex])
        downloadsIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, DownloadsSyncTask::class, downloadsQualifier, downloadsSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            downloadsIndex,
            1
        )
    }
    val downloadsDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, DownloadsSyncTask::class, null, downloadsSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, downloadsDefaultFactory).bind(SyncTask::class)

    // Order history for the client has a Client-only qualified definition, while the sales
    // representative variant further down is a separate class with a SalesRep-only one; the two
    // never share a qualifier.
    val orderHistoryModes = arrayOf(client)
    val orderHistorySelector = SyncDefinitionFactory(0)
    val orderHistoryQualifier = getQualifier(orderHistoryModes[0])
    val orderHistoryFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, OrderHistorySyncTask::class, orderHistoryQualifier, orderHistorySelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, orderHistoryFactory)
    val orderHistoryDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, OrderHistorySyncTask::class, null, orderHistorySelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, orderHistoryDefaultFactory).bind(SyncTask::class)

    // From here the selectors switch to SyncDefinitionFactory and then to
    // SyncDefinitionSecondFactory; the integer sequence restarts with each selector class, so a
    // gap or repeat in the numbers does not by itself mean a task is missing or duplicated.
    val dealsSelector = SyncDefinitionFactory(1)
    val dealsModes = arrayOf(client, SyncMode.SalesRep)
    var dealsIndex = 0
    while (dealsIndex < 2) {
        val dealsQualifier = getQualifier(dealsModes[dealsIndex])
        dealsIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, DealsSyncTask::class, dealsQualifier, dealsSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            dealsIndex,
            1
        )
    }
    val dealsDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, DealsSyncTask::class, null, dealsSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, dealsDefaultFactory).bind(SyncTask::class)

    val documentsLasSelector = SyncDefinitionFactory(2)
    val documentsLasModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var documentsLasIndex = 0
    while (documentsLasIndex < 2) {
        val documentsLasQualifier = getQualifier(documentsLasModes[documentsLasIndex])
        documentsLasIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, DocumentsLasSyncTask::class, documentsLasQualifier, documentsLasSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            documentsLasIndex,
            1
        )
    }
    val documentsLasDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, DocumentsLasSyncTask::class, null, documentsLasSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, documentsLasDefaultFactory).bind(SyncTask::class)

    val tallerioSelector = SyncDefinitionFactory(4)
    val tallerioModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var tallerioIndex = 0
    while (tallerioIndex < 2) {
        val tallerioQualifier = getQualifier(tallerioModes[tallerioIndex])
        tallerioIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, TallerioSyncTask::class, tallerioQualifier, tallerioSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            tallerioIndex,
            1
        )
    }
    val tallerioDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, TallerioSyncTask::class, null, tallerioSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, tallerioDefaultFactory).bind(SyncTask::class)

    val logisticMinimumExtendedSelector = SyncDefinitionFactory(5)
    val logisticMinimumExtendedModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var logisticMinimumExtendedIndex = 0
    while (logisticMinimumExtendedIndex < 2) {
        val logisticMinimumExtendedQualifier = getQualifier(logisticMinimumExtendedModes[logisticMinimumExtendedIndex])
        logisticMinimumExtendedIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, LogisticMinimumExtendedSyncTask::class, logisticMinimumExtendedQualifier, logisticMinimumExtendedSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            logisticMinimumExtendedIndex,
            1
        )
    }
    val logisticMinimumExtendedDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, LogisticMinimumExtendedSyncTask::class, null, logisticMinimumExtendedSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, logisticMinimumExtendedDefaultFactory).bind(SyncTask::class)

    val hallSelectorSelector = SyncDefinitionFactory(6)
    val hallSelectorModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var hallSelectorIndex = 0
    while (hallSelectorIndex < 2) {
        val hallSelectorQualifier = getQualifier(hallSelectorModes[hallSelectorIndex])
        hallSelectorIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, HallSelectorSyncTask::class, hallSelectorQualifier, hallSelectorSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            hallSelectorIndex,
            1
        )
    }
    val hallSelectorDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, HallSelectorSyncTask::class, null, hallSelectorSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, hallSelectorDefaultFactory).bind(SyncTask::class)

    val deliveryEtaSelector = SyncDefinitionFactory(7)
    val deliveryEtaModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var deliveryEtaIndex = 0
    while (deliveryEtaIndex < 2) {
        val deliveryEtaQualifier = getQualifier(deliveryEtaModes[deliveryEtaIndex])
        deliveryEtaIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, DeliveryEtaSyncTask::class, deliveryEtaQualifier, deliveryEtaSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            deliveryEtaIndex,
            1
        )
    }
    val deliveryEtaDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, DeliveryEtaSyncTask::class, null, deliveryEtaSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, deliveryEtaDefaultFactory).bind(SyncTask::class)

    val estimatorFreshSelector = SyncDefinitionFactory(9)
    val estimatorFreshModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var estimatorFreshIndex = 0
    while (estimatorFreshIndex < 2) {
        val estimatorFreshQualifier = getQualifier(estimatorFreshModes[estimatorFreshIndex])
        estimatorFreshIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, EstimatorFreshSyncTask::class, estimatorFreshQualifier, estimatorFreshSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            estimatorFreshIndex,
            1
        )
    }
    val estimatorFreshDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, EstimatorFreshSyncTask::class, null, estimatorFreshSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, estimatorFreshDefaultFactory).bind(SyncTask::class)

    val shoppingListSelector = SyncDefinitionFactory(10)
    val shoppingListModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var shoppingListIndex = 0
    while (shoppingListIndex < 2) {
        val shoppingListQualifier = getQualifier(shoppingListModes[shoppingListIndex])
        shoppingListIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, ShoppingListSyncTask::class, shoppingListQualifier, shoppingListSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            shoppingListIndex,
            1
        )
    }
    val shoppingListDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, ShoppingListSyncTask::class, null, shoppingListSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, shoppingListDefaultFactory).bind(SyncTask::class)

    val salesFreshSelector = SyncDefinitionFactory(11)
    val salesFreshModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var salesFreshIndex = 0
    while (salesFreshIndex < 2) {
        val salesFreshQualifier = getQualifier(salesFreshModes[salesFreshIndex])
        salesFreshIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, SalesFreshSyncTask::class, salesFreshQualifier, salesFreshSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            salesFreshIndex,
            1
        )
    }
    val salesFreshDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, SalesFreshSyncTask::class, null, salesFreshSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, salesFreshDefaultFactory).bind(SyncTask::class)

    val dayHitsRefreshSelector = SyncDefinitionFactory(12)
    val dayHitsRefreshModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var dayHitsRefreshIndex = 0
    while (dayHitsRefreshIndex < 2) {
        val dayHitsRefreshQualifier = getQualifier(dayHitsRefreshModes[dayHitsRefreshIndex])
        dayHitsRefreshIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, DayHitsRefreshSyncTask::class, dayHitsRefreshQualifier, dayHitsRefreshSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            dayHitsRefreshIndex,
            1
        )
    }
    val dayHitsRefreshDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, DayHitsRefreshSyncTask::class, null, dayHitsRefreshSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, dayHitsRefreshDefaultFactory).bind(SyncTask::class)

    val offerCategorySelector = SyncDefinitionFactory(13)
    val offerCategoryModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var offerCategoryIndex = 0
    while (offerCategoryIndex < 2) {
        val offerCategoryQualifier = getQualifier(offerCategoryModes[offerCategoryIndex])
        offerCategoryIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, OfferCategorySyncTask::class, offerCategoryQualifier, offerCategorySelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            offerCategoryIndex,
            1
        )
    }
    val offerCategoryDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, OfferCategorySyncTask::class, null, offerCategorySelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, offerCategoryDefaultFactory).bind(SyncTask::class)

    val complaintsSelector = SyncDefinitionFactory(14)
    val complaintsModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var complaintsIndex = 0
    while (complaintsIndex < 2) {
        val complaintsQualifier = getQualifier(complaintsModes[complaintsIndex])
        complaintsIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, ComplaintsSyncTask::class, complaintsQualifier, complaintsSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            complaintsIndex,
            1
        )
    }
    val complaintsDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, ComplaintsSyncTask::class, null, complaintsSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, complaintsDefaultFactory).bind(SyncTask::class)

    val complaintBoxSelector = SyncDefinitionFactory(16)
    val complaintBoxModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var complaintBoxIndex = 0
    while (complaintBoxIndex < 2) {
        val complaintBoxQualifier = getQualifier(complaintBoxModes[complaintBoxIndex])
        complaintBoxIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, ComplaintBoxSyncTask::class, complaintBoxQualifier, complaintBoxSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            complaintBoxIndex,
            1
        )
    }
    val complaintBoxDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, ComplaintBoxSyncTask::class, null, complaintBoxSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, complaintBoxDefaultFactory).bind(SyncTask::class)

    val promotionsSelector = SyncDefinitionFactory(17)
    val promotionsModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var promotionsIndex = 0
    while (promotionsIndex < 2) {
        val promotionsQualifier = getQualifier(promotionsModes[promotionsIndex])
        promotionsIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, PromotionsSyncTask::class, promotionsQualifier, promotionsSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            promotionsIndex,
            1
        )
    }
    val promotionsDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, PromotionsSyncTask::class, null, promotionsSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, promotionsDefaultFactory).bind(SyncTask::class)

    val promotionsDeliverySelector = SyncDefinitionFactory(18)
    val promotionsDeliveryModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var promotionsDeliveryIndex = 0
    while (promotionsDeliveryIndex < 2) {
        val promotionsDeliveryQualifier = getQualifier(promotionsDeliveryModes[promotionsDeliveryIndex])
        promotionsDeliveryIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, PromotionsDeliverySyncTask::class, promotionsDeliveryQualifier, promotionsDeliverySelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            promotionsDeliveryIndex,
            1
        )
    }
    val promotionsDeliveryDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, PromotionsDeliverySyncTask::class, null, promotionsDeliverySelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, promotionsDeliveryDefaultFactory).bind(SyncTask::class)

    val promotionsHallSelector = SyncDefinitionFactory(20)
    val promotionsHallModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var promotionsHallIndex = 0
    while (promotionsHallIndex < 2) {
        val promotionsHallQualifier = getQualifier(promotionsHallModes[promotionsHallIndex])
        promotionsHallIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, PromotionsHallSyncTask::class, promotionsHallQualifier, promotionsHallSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            promotionsHallIndex,
            1
        )
    }
    val promotionsHallDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, PromotionsHallSyncTask::class, null, promotionsHallSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, promotionsHallDefaultFactory).bind(SyncTask::class)

    val allPromotionsSelector = SyncDefinitionFactory(21)
    val allPromotionsModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var allPromotionsIndex = 0
    while (allPromotionsIndex < 2) {
        val allPromotionsQualifier = getQualifier(allPromotionsModes[allPromotionsIndex])
        allPromotionsIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, AllPromotionsSyncTask::class, allPromotionsQualifier, allPromotionsSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            allPromotionsIndex,
            1
        )
    }
    val allPromotionsDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, AllPromotionsSyncTask::class, null, allPromotionsSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, allPromotionsDefaultFactory).bind(SyncTask::class)

    val allPromotionsDeliverySelector = SyncDefinitionFactory(22)
    val allPromotionsDeliveryModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var allPromotionsDeliveryIndex = 0
    while (allPromotionsDeliveryIndex < 2) {
        val allPromotionsDeliveryQualifier = getQualifier(allPromotionsDeliveryModes[allPromotionsDeliveryIndex])
        allPromotionsDeliveryIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, AllPromotionsDeliverySyncTask::class, allPromotionsDeliveryQualifier, allPromotionsDeliverySelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            allPromotionsDeliveryIndex,
            1
        )
    }
    val allPromotionsDeliveryDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, AllPromotionsDeliverySyncTask::class, null, allPromotionsDeliverySelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, allPromotionsDeliveryDefaultFactory).bind(SyncTask::class)

    val allPromotionsHallSelector = SyncDefinitionFactory(23)
    val allPromotionsHallModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var allPromotionsHallIndex = 0
    while (allPromotionsHallIndex < 2) {
        val allPromotionsHallQualifier = getQualifier(allPromotionsHallModes[allPromotionsHallIndex])
        allPromotionsHallIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, AllPromotionsHallSyncTask::class, allPromotionsHallQualifier, allPromotionsHallSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            allPromotionsHallIndex,
            1
        )
    }
    val allPromotionsHallDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, AllPromotionsHallSyncTask::class, null, allPromotionsHallSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, allPromotionsHallDefaultFactory).bind(SyncTask::class)

    val regulationsSelector = SyncDefinitionFactory(24)
    val regulationsModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var regulationsIndex = 0
    while (regulationsIndex < 2) {
        val regulationsQualifier = getQualifier(regulationsModes[regulationsIndex])
        regulationsIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, RegulationsSyncTask::class, regulationsQualifier, regulationsSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            regulationsIndex,
            1
        )
    }
    val regulationsDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, RegulationsSyncTask::class, null, regulationsSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, regulationsDefaultFactory).bind(SyncTask::class)

    val sideMenuAccessSelector = SyncDefinitionFactory(25)
    val sideMenuAccessModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var sideMenuAccessIndex = 0
    while (sideMenuAccessIndex < 2) {
        val sideMenuAccessQualifier = getQualifier(sideMenuAccessModes[sideMenuAccessIndex])
        sideMenuAccessIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, SideMenuAccessSyncTask::class, sideMenuAccessQualifier, sideMenuAccessSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            sideMenuAccessIndex,
            1
        )
    }
    val sideMenuAccessDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, SideMenuAccessSyncTask::class, null, sideMenuAccessSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, sideMenuAccessDefaultFactory).bind(SyncTask::class)

    val sideMenuDataSelector = SyncDefinitionFactory(26)
    val sideMenuDataModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var sideMenuDataIndex = 0
    while (sideMenuDataIndex < 2) {
        val sideMenuDataQualifier = getQualifier(sideMenuDataModes[sideMenuDataIndex])
        sideMenuDataIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, SideMenuDataSyncTask::class, sideMenuDataQualifier, sideMenuDataSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            sideMenuDataIndex,
            1
        )
    }
    val sideMenuDataDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, SideMenuDataSyncTask::class, null, sideMenuDataSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, sideMenuDataDefaultFactory).bind(SyncTask::class)

    val basketCreditLimitsSelector = SyncDefinitionFactory(28)
    val basketCreditLimitsModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var basketCreditLimitsIndex = 0
    while (basketCreditLimitsIndex < 2) {
        val basketCreditLimitsQualifier = getQualifier(basketCreditLimitsModes[basketCreditLimitsIndex])
        basketCreditLimitsIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, BasketCreditLimitsSyncTask::class, basketCreditLimitsQualifier, basketCreditLimitsSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            basketCreditLimitsIndex,
            1
        )
    }
    val basketCreditLimitsDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, BasketCreditLimitsSyncTask::class, null, basketCreditLimitsSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, basketCreditLimitsDefaultFactory).bind(SyncTask::class)

    val sideMenuSelector = SyncDefinitionFactory(29)
    val sideMenuModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var sideMenuIndex = 0
    while (sideMenuIndex < 2) {
        val sideMenuQualifier = getQualifier(sideMenuModes[sideMenuIndex])
        sideMenuIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, SideMenuSyncTask::class, sideMenuQualifier, sideMenuSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            sideMenuIndex,
            1
        )
    }
    val sideMenuDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, SideMenuSyncTask::class, null, sideMenuSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, sideMenuDefaultFactory).bind(SyncTask::class)

    val cutoffHourSelector = SyncDefinitionSecondFactory(1)
    val cutoffHourModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var cutoffHourIndex = 0
    while (cutoffHourIndex < 2) {
        val cutoffHourQualifier = getQualifier(cutoffHourModes[cutoffHourIndex])
        cutoffHourIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, CutoffHourSyncTask::class, cutoffHourQualifier, cutoffHourSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            cutoffHourIndex,
            1
        )
    }
    val cutoffHourDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, CutoffHourSyncTask::class, null, cutoffHourSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, cutoffHourDefaultFactory).bind(SyncTask::class)

    val dashboardTallerioSelector = SyncDefinitionSecondFactory(2)
    val dashboardTallerioModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var dashboardTallerioIndex = 0
    while (dashboardTallerioIndex < 2) {
        val dashboardTallerioQualifier = getQualifier(dashboardTallerioModes[dashboardTallerioIndex])
        dashboardTallerioIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, DashboardTallerioSyncTask::class, dashboardTallerioQualifier, dashboardTallerioSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            dashboardTallerioIndex,
            1
        )
    }
    val dashboardTallerioDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, DashboardTallerioSyncTask::class, null, dashboardTallerioSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, dashboardTallerioDefaultFactory).bind(SyncTask::class)

    val cmsDashboardSelector = SyncDefinitionSecondFactory(3)
    val cmsDashboardModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var cmsDashboardIndex = 0
    while (cmsDashboardIndex < 2) {
        val cmsDashboardQualifier = getQualifier(cmsDashboardModes[cmsDashboardIndex])
        cmsDashboardIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, CmsDashboardSyncTask::class, cmsDashboardQualifier, cmsDashboardSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            cmsDashboardIndex,
            1
        )
    }
    val cmsDashboardDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, CmsDashboardSyncTask::class, null, cmsDashboardSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, cmsDashboardDefaultFactory).bind(SyncTask::class)

    val bannersSelector = SyncDefinitionSecondFactory(4)
    val bannersModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var bannersIndex = 0
    while (bannersIndex < 2) {
        val bannersQualifier = getQualifier(bannersModes[bannersIndex])
        bannersIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, BannersSyncTask::class, bannersQualifier, bannersSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            bannersIndex,
            1
        )
    }
    val bannersDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, BannersSyncTask::class, null, bannersSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, bannersDefaultFactory).bind(SyncTask::class)

    val bannerCacheCleanupSelector = SyncDefinitionSecondFactory(5)
    val bannerCacheCleanupModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var bannerCacheCleanupIndex = 0
    while (bannerCacheCleanupIndex < 2) {
        val bannerCacheCleanupQualifier = getQualifier(bannerCacheCleanupModes[bannerCacheCleanupIndex])
        bannerCacheCleanupIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, BannerCacheCleanupTask::class, bannerCacheCleanupQualifier, bannerCacheCleanupSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            bannerCacheCleanupIndex,
            1
        )
    }
    val bannerCacheCleanupDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, BannerCacheCleanupTask::class, null, bannerCacheCleanupSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, bannerCacheCleanupDefaultFactory).bind(SyncTask::class)

    val userCheckLoginSelector = SyncDefinitionSecondFactory(6)
    val userCheckLoginModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var userCheckLoginIndex = 0
    while (userCheckLoginIndex < 2) {
        val userCheckLoginQualifier = getQualifier(userCheckLoginModes[userCheckLoginIndex])
        userCheckLoginIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, UserCheckLoginSyncTask::class, userCheckLoginQualifier, userCheckLoginSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            userCheckLoginIndex,
            1
        )
    }
    val userCheckLoginDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, UserCheckLoginSyncTask::class, null, userCheckLoginSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, userCheckLoginDefaultFactory).bind(SyncTask::class)

    val couponDashboardSelector = SyncDefinitionSecondFactory(7)
    val couponDashboardModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var couponDashboardIndex = 0
    while (couponDashboardIndex < 2) {
        val couponDashboardQualifier = getQualifier(couponDashboardModes[couponDashboardIndex])
        couponDashboardIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, CouponDashboardSyncTask::class, couponDashboardQualifier, couponDashboardSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            couponDashboardIndex,
            1
        )
    }
    val couponDashboardDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, CouponDashboardSyncTask::class, null, couponDashboardSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, couponDashboardDefaultFactory).bind(SyncTask::class)

    val couponListSelector = SyncDefinitionSecondFactory(8)
    val couponListModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var couponListIndex = 0
    while (couponListIndex < 2) {
        val couponListQualifier = getQualifier(couponListModes[couponListIndex])
        couponListIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, CouponListSyncTask::class, couponListQualifier, couponListSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            couponListIndex,
            1
        )
    }
    val couponListDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, CouponListSyncTask::class, null, couponListSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, couponListDefaultFactory).bind(SyncTask::class)

    val dailyOccasionSelector = SyncDefinitionSecondFactory(10)
    val dailyOccasionModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var dailyOccasionIndex = 0
    while (dailyOccasionIndex < 2) {
        val dailyOccasionQualifier = getQualifier(dailyOccasionModes[dailyOccasionIndex])
        dailyOccasionIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, DailyOccasionSyncTask::class, dailyOccasionQualifier, dailyOccasionSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            dailyOccasionIndex,
            1
        )
    }
    val dailyOccasionDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, DailyOccasionSyncTask::class, null, dailyOccasionSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, dailyOccasionDefaultFactory).bind(SyncTask::class)

    val basketOnlineRunSelector = SyncDefinitionSecondFactory(12)
    val basketOnlineRunModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var basketOnlineRunIndex = 0
    while (basketOnlineRunIndex < 2) {
        val basketOnlineRunQualifier = getQualifier(basketOnlineRunModes[basketOnlineRunIndex])
        basketOnlineRunIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, BasketOnlineRunWithRecalculate::class, basketOnlineRunQualifier, basketOnlineRunSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            basketOnlineRunIndex,
            1
        )
    }
    val basketOnlineRunDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, BasketOnlineRunWithRecalculate::class, null, basketOnlineRunSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, basketOnlineRunDefaultFactory).bind(SyncTask::class)

    val productsBoxSelector = SyncDefinitionSecondFactory(13)
    val productsBoxModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var productsBoxIndex = 0
    while (productsBoxIndex < 2) {
        val productsBoxQualifier = getQualifier(productsBoxModes[productsBoxIndex])
        productsBoxIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, ProductsBoxSyncTask::class, productsBoxQualifier, productsBoxSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            productsBoxIndex,
            1
        )
    }
    val productsBoxDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, ProductsBoxSyncTask::class, null, productsBoxSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, productsBoxDefaultFactory).bind(SyncTask::class)

    val alertsSelector = SyncDefinitionSecondFactory(14)
    val alertsModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var alertsIndex = 0
    while (alertsIndex < 2) {
        val alertsQualifier = getQualifier(alertsModes[alertsIndex])
        alertsIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, AlertsSyncTask::class, alertsQualifier, alertsSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            alertsIndex,
            1
        )
    }
    val alertsDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, AlertsSyncTask::class, null, alertsSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, alertsDefaultFactory).bind(SyncTask::class)

    val lastOrderSelector = SyncDefinitionSecondFactory(15)
    val lastOrderModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var lastOrderIndex = 0
    while (lastOrderIndex < 2) {
        val lastOrderQualifier = getQualifier(lastOrderModes[lastOrderIndex])
        lastOrderIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, LastOrderSyncTask::class, lastOrderQualifier, lastOrderSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            lastOrderIndex,
            1
        )
    }
    val lastOrderDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, LastOrderSyncTask::class, null, lastOrderSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, lastOrderDefaultFactory).bind(SyncTask::class)

    val analiticsCleanUpSelector = SyncDefinitionSecondFactory(16)
    val analiticsCleanUpModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var analiticsCleanUpIndex = 0
    while (analiticsCleanUpIndex < 2) {
        val analiticsCleanUpQualifier = getQualifier(analiticsCleanUpModes[analiticsCleanUpIndex])
        analiticsCleanUpIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, AnaliticsCleanUpTask::class, analiticsCleanUpQualifier, analiticsCleanUpSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            analiticsCleanUpIndex,
            1
        )
    }
    val analiticsCleanUpDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, AnaliticsCleanUpTask::class, null, analiticsCleanUpSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, analiticsCleanUpDefaultFactory).bind(SyncTask::class)

    val analiticsInteractionLoginSelector = SyncDefinitionSecondFactory(17)
    val analiticsInteractionLoginModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var analiticsInteractionLoginIndex = 0
    while (analiticsInteractionLoginIndex < 2) {
        val analiticsInteractionLoginQualifier = getQualifier(analiticsInteractionLoginModes[analiticsInteractionLoginIndex])
        analiticsInteractionLoginIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, AnaliticsInteractionLoginTask::class, analiticsInteractionLoginQualifier, analiticsInteractionLoginSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            analiticsInteractionLoginIndex,
            1
        )
    }
    val analiticsInteractionLoginDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, AnaliticsInteractionLoginTask::class, null, analiticsInteractionLoginSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, analiticsInteractionLoginDefaultFactory).bind(SyncTask::class)

    val dashboardTradingActionsSelector = SyncDefinitionSecondFactory(18)
    val dashboardTradingActionsModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var dashboardTradingActionsIndex = 0
    while (dashboardTradingActionsIndex < 2) {
        val dashboardTradingActionsQualifier = getQualifier(dashboardTradingActionsModes[dashboardTradingActionsIndex])
        dashboardTradingActionsIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, DashboardTradingActionsSyncTask::class, dashboardTradingActionsQualifier, dashboardTradingActionsSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            dashboardTradingActionsIndex,
            1
        )
    }
    val dashboardTradingActionsDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, DashboardTradingActionsSyncTask::class, null, dashboardTradingActionsSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, dashboardTradingActionsDefaultFactory).bind(SyncTask::class)

    val userGetRankTypeSelector = SyncDefinitionSecondFactory(19)
    val userGetRankTypeModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var userGetRankTypeIndex = 0
    while (userGetRankTypeIndex < 2) {
        val userGetRankTypeQualifier = getQualifier(userGetRankTypeModes[userGetRankTypeIndex])
        userGetRankTypeIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, UserGetRankTypeSyncTask::class, userGetRankTypeQualifier, userGetRankTypeSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            userGetRankTypeIndex,
            1
        )
    }
    val userGetRankTypeDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, UserGetRankTypeSyncTask::class, null, userGetRankTypeSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, userGetRankTypeDefaultFactory).bind(SyncTask::class)

    val eventWrapperSelector = SyncDefinitionSecondFactory(20)
    val eventWrapperModes = arrayOf(SyncMode.Client, SyncMode.SalesRep)
    var eventWrapperIndex = 0
    while (eventWrapperIndex < 2) {
        val eventWrapperQualifier = getQualifier(eventWrapperModes[eventWrapperIndex])
        eventWrapperIndex = ComposeUtils.defineAndAdd(
            scopeDsl.module,
            CommonHelpers.registerFactoryInstance(
                BeanDefinition(scopeDsl.scopeQualifier, EventWrapperSyncTask::class, eventWrapperQualifier, eventWrapperSelector, factoryKind, emptyList()),
                scopeDsl.module
            ),
            eventWrapperIndex,
            1
        )
    }
    val eventWrapperDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, EventWrapperSyncTask::class, null, eventWrapperSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, eventWrapperDefaultFactory).bind(SyncTask::class)

    // Tasks from here on exist only for SyncMode.SalesRep; resolving them with the Client
    // qualifier finds no definition.
    val rep = SyncMode.SalesRep
    val salesRepVisitsModes = arrayOf(rep)
    val salesRepVisitsSelector = SyncDefinitionSecondFactory(23)
    val salesRepVisitsQualifier = getQualifier(salesRepVisitsModes[0])
    val salesRepVisitsFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, SalesRepVisitsSyncTask::class, salesRepVisitsQualifier, salesRepVisitsSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, salesRepVisitsFactory)
    val salesRepVisitsDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, SalesRepVisitsSyncTask::class, null, salesRepVisitsSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, salesRepVisitsDefaultFactory).bind(SyncTask::class)

    val salesRepOrderHistoryModes = arrayOf(rep)
    val salesRepOrderHistorySelector = SyncDefinitionSecondFactory(24)
    val salesRepOrderHistoryQualifier = getQualifier(salesRepOrderHistoryModes[0])
    val salesRepOrderHistoryFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, SalesRepOrderHistorySyncTask::class, salesRepOrderHistoryQualifier, salesRepOrderHistorySelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, salesRepOrderHistoryFactory)
    val salesRepOrderHistoryDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, SalesRepOrderHistorySyncTask::class, null, salesRepOrderHistorySelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, salesRepOrderHistoryDefaultFactory).bind(SyncTask::class)

    val salesStatisticsBoxModes = arrayOf(rep)
    val salesStatisticsBoxSelector = SyncDefinitionSecondFactory(25)
    val salesStatisticsBoxQualifier = getQualifier(salesStatisticsBoxModes[0])
    val salesStatisticsBoxFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, SalesStatisticsBoxSyncTask::class, salesStatisticsBoxQualifier, salesStatisticsBoxSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, salesStatisticsBoxFactory)
    val salesStatisticsBoxDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, SalesStatisticsBoxSyncTask::class, null, salesStatisticsBoxSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, salesStatisticsBoxDefaultFactory).bind(SyncTask::class)

    val offerSalesRepModes = arrayOf(rep)
    val offerSalesRepSelector = SyncDefinitionSecondFactory(26)
    val offerSalesRepQualifier = getQualifier(offerSalesRepModes[0])
    // This qualified definition is built and indexed directly instead of going through
    // registerFactoryInstance; it must still be indexed under its primary type, or the
    // SalesRep-qualified lookup for OfferSalesRepSyncTask would find nothing.
    val offerSalesRepDefinition = BeanDefinition(scopeDsl.scopeQualifier, OfferSalesRepSyncTask::class, offerSalesRepQualifier, offerSalesRepSelector, factoryKind, emptyList())
    // FactoryInstanceFactory keeps the factory kind chosen above, so like every other task this
    // one is created fresh on each resolution.
    val offerSalesRepInstanceFactory = FactoryInstanceFactory(offerSalesRepDefinition)
    scopeDsl.module.indexPrimaryType(offerSalesRepInstanceFactory)
    KoinDefinition(scopeDsl.module, offerSalesRepInstanceFactory)
    // The unqualified OfferSalesRepSyncTask definition is bound to SyncTask like the others, even
    // though its qualified counterpart exists only for SalesRep.
    val offerSalesRepDefaultFactory = CommonHelpers.registerFactoryInstance(
        BeanDefinition(scopeDsl.scopeQualifier, OfferSalesRepSyncTask::class, null, offerSalesRepSelector, factoryKind, emptyList()),
        scopeDsl.module
    )
    KoinDefinition(scopeDsl.module, offerSalesRepDefaultFactory).bind(SyncTask::class)

    // Adding the scope qualifier to the module registers the SyncScope scope declared above;
    // without it the scoped task definitions would have no declared scope to be created from.
    koinModule.scopes.add(syncScopeTypeQualifier)
}
