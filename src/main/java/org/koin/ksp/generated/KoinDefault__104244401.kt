/*
 * Builds the app's default Koin module. Each Module extension registers one unqualified root-scope
 * factory; two use the view-model DSL instead. Each factory's lambda takes its constructor
 * arguments from the resolving Scope with get. A few also read values by position from the
 * ParametersHolder. Most definitions also bind HurtModel, some add KoinComponent and one adds
 * LifecycleEventObserver, so lookups by those types find them too.
 * registerDefaultModuleDefinitions calls every definition function here on one Module, and
 * defaultModule wraps that in a new module on each read. Public create and provide functions call
 * the same private builders directly.
 */
package org.koin.ksp.generated

import kotlin.Unit
import org.koin.core.module.Module
import pl.lanrator.data.order.history.OrderPosition
import pl.lanrator.data.order.saved.SavedOrderPosition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.lanrator.ui.activities.login.LoginActivityViewModel
import pl.lanrator.ui.activities.main.MainActivityViewModel
import pl.lanrator.ui.activities.sync.SyncActivityViewModel
import pl.lanrator.ui.components.app.syncOfferInfo.OverlaySyncOfferInfoViewModel
import pl.lanrator.ui.components.navigation.ChangeModeSnackBarViewModel
import pl.lanrator.ui.components.offer.OfferComponentViewModel
import pl.lanrator.ui.components.snackabrs.ChangeUnitSnackBarViewModel
import pl.lanrator.ui.screens.complaints.box.ComplaintBoxViewModel
import pl.lanrator.ui.screens.complaints.details.ComplaintDetailsViewModel
import pl.lanrator.ui.screens.complaints.list.ComplaintsListViewModel
import pl.lanrator.ui.screens.coupons.components.bottomSheet.CouponListBottomSheetViewModel
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardTallerioBoxViewModel
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardSaleStatisticsBoxViewModel
import pl.lanrator.ui.screens.dashboard.tutorialQueue.InformationQueueViewModel
import pl.lanrator.ui.screens.deals.details.DealsDetailsViewModel
import pl.lanrator.ui.screens.debug.DebugTabQueriesViewModel
import pl.lanrator.ui.screens.delivery.eta.box.DeliveryEtaBoxViewModel
import pl.lanrator.ui.screens.delivery.eta.details.DeliveryEtaDetailsViewModel
import pl.lanrator.ui.screens.delivery.schedule.list.DeliveryScheduleViewModel
import pl.lanrator.ui.screens.documents.details.components.pdf.DocumentPdfViewModel
import pl.lanrator.ui.screens.downloads.list.DownloadsListViewModel
import pl.lanrator.ui.screens.estimatorFresh.EstimatorFreshViewModel
import pl.lanrator.ui.screens.estimatorFresh.details.EstimatorFreshDetailsViewModel
import pl.lanrator.ui.screens.favorite.FavoriteViewModel
import pl.lanrator.ui.screens.filters.FiltersScreenViewModel
import pl.lanrator.ui.screens.home.HomeScreenViewModel
import pl.lanrator.ui.screens.tallerio.TallerioScreenViewModel
import pl.lanrator.ui.screens.tallerio.leaflet.LeafletScreenViewModel
import pl.lanrator.ui.screens.logisticMinimum.LogisticMinimumViewModel
import pl.lanrator.ui.screens.news.details.NewsDetailsViewModel
import pl.lanrator.ui.screens.news.list.NewsListViewModel
import pl.lanrator.ui.screens.occasions.list.OccasionsCommuniquesViewModel
import pl.lanrator.ui.screens.occasions.products.OccasionsProductsViewModel
import pl.lanrator.ui.screens.offer.OfferScreenViewModel
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDetailsViewModel
import pl.lanrator.ui.screens.orderHistory.list.approval.OrderApprovalListViewModel
import pl.lanrator.ui.screens.payments.box.components.PaymentsBoxViewModel
import pl.lanrator.ui.screens.payments.details.PaymentsDetailsScreenViewModel
import pl.lanrator.ui.screens.promotions.kuc.PromotionKucViewModel
import pl.lanrator.ui.screens.promotions.withBonus.details.PromotionWithBonusComponentViewModel
import pl.lanrator.ui.screens.promotions.withBonus.details.PromotionWithBonusDetailsViewModel
import pl.lanrator.ui.screens.promotions.withBonus.list.PromotionWithBonusViewModel
import pl.lanrator.ui.screens.salesFresh.SalesFreshViewModel
import pl.lanrator.ui.screens.scanner.sheets.scannerProblem.ScannerProblemViewModel
import pl.lanrator.ui.screens.shoppingLists.list.CreateListViewModel
import pl.lanrator.ui.screens.shoppingLists.list.ShoppingListViewModel
import pl.lanrator.ui.screens.velviLio.VelviLioViewModel
import pl.lanrator.ui.screens.velviLio.details.hallDetails.HallDetailsViewModel
import pl.lanrator.ui.screens.tradingActions.details.TradingActionDetailsViewModel
import pl.lanrator.ui.screens.userData.responsibleDepartmentDetails.ResponsibleDepartmentDetailViewModel
import pl.lanrator.ui.screens.welcome.WelcomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.KoinDefinition
import org.koin.dsl.bind
import org.koin.meta.annotations.ExternalDefinition
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.base.permission.PermissionService
import pl.lanrator.ui.components.alerts.NotificationBellViewModel
import pl.lanrator.ui.components.highlighting.engine.HighlightorViewModel
import pl.lanrator.ui.components.offer.sync.OfferStatusViewModel
import pl.lanrator.ui.components.promotionLadder.BottomSheetPromotionLadderViewModel
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.AlertDao
import pl.lanrator.domain.database.dao.BasketApiDao
import pl.lanrator.domain.database.dao.BasketCreditLimitsDao
import pl.lanrator.domain.database.dao.BasketDao
import pl.lanrator.domain.database.dao.ClientBudgetDao
import pl.lanrator.domain.database.dao.DayHitsDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.database.dao.OrderDeliveryProductDao
import pl.lanrator.domain.database.dao.SavedOrderDao
import pl.lanrator.domain.rest.ApiBasket
import pl.lanrator.domain.rest.ApiHalina
import pl.lanrator.domain.rest.ApiHits
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.rest.ApiLogin
import pl.lanrator.domain.rest.ApiSalesRep
import pl.lanrator.domain.services.ConcessionService
import pl.lanrator.domain.services.OfferOnDemandService
import pl.lanrator.domain.services.OfferService
import pl.lanrator.domain.services.application.ApplicationService
import pl.lanrator.domain.sockets.SocketService
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.time.ServerTimeService
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.components.sync.SyncNotificationViewModel
import pl.lanrator.ui.screens.alerts.list.AlertListViewModel
import pl.lanrator.ui.screens.basket.BasketScreenViewModel
import pl.lanrator.ui.screens.basket.summary.SummaryViewModel
import pl.lanrator.ui.screens.clientBudget.ClientBudgetViewModel
import pl.lanrator.ui.screens.clientBudget.products.ClientBudgetListOfProductsViewModel
import pl.lanrator.ui.screens.clock.ClockScreenViewModel
import kotlin.reflect.KClass
import org.koin.core.component.KoinComponent
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.binds
import android.content.Context
import pl.lanrator.domain.coupon.ICouponRepository
import pl.lanrator.domain.database.dao.ComplaintsDao
import pl.lanrator.domain.database.dao.ConcessionsDao
import pl.lanrator.domain.database.dao.ContactsDao
import pl.lanrator.domain.database.dao.ContractorDao
import pl.lanrator.domain.database.dao.CouponListDao
import pl.lanrator.domain.filters.FilterService
import pl.lanrator.domain.rest.ApiHurtFiles
import pl.lanrator.domain.services.ContractorService
import pl.lanrator.domain.services.CouponService
import pl.lanrator.domain.services.DownloadService
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel
import pl.lanrator.ui.screens.concession.ConcessionViewModel
import pl.lanrator.ui.screens.contact.ContactViewModel
import pl.lanrator.ui.screens.contractor.ContractorViewModel
import pl.lanrator.ui.screens.coupons.CouponsListViewModel
import pl.lanrator.domain.database.dao.DocumentsDao
import pl.lanrator.domain.database.dao.DownloadsDao
import pl.lanrator.domain.database.dao.EstimatorFreshDao
import pl.lanrator.domain.database.dao.FavoriteDao
import pl.lanrator.domain.favorite.FavoriteService
import pl.lanrator.ui.screens.documents.DocumentComplaintTypesViewModel
import pl.lanrator.ui.screens.documents.list.DocumentListViewModel
import pl.lanrator.ui.screens.inbox.details.InboxMessageViewModel
import pl.lanrator.ui.screens.inbox.list.InboxListScreenViewModel
import pl.lanrator.domain.database.dao.DailyOccasionsDao
import pl.lanrator.domain.database.dao.TallerioDao
import pl.lanrator.domain.database.dao.LogisticMinimumExtendedDao
import pl.lanrator.domain.database.dao.NewsDao
import pl.lanrator.domain.rest.ApiMine
import pl.lanrator.domain.services.MailNotificationService
import pl.lanrator.ui.screens.occasions.box.OccasionsScreenViewModel
import pl.lanrator.ui.screens.occasions.productsSelected.OccasionsProductsSelectedViewModel
import pl.lanrator.domain.database.dao.HallDao
import pl.lanrator.domain.database.dao.OfferCategoryDao
import pl.lanrator.domain.database.dao.OrderHistoryDao
import pl.lanrator.domain.database.dao.SearchHistoryDao
import pl.lanrator.domain.database.dao.StockLevelDao
import pl.lanrator.domain.database.dao.UserPermissionsDao
import pl.lanrator.domain.orderProducts.OrderProductsService
import pl.lanrator.domain.services.OrderHistoryService
import pl.lanrator.domain.services.ShoppingListsService
import pl.lanrator.domain.user.UserInteractions
import pl.lanrator.ui.screens.offer.OfferScreenViewModelInitParams
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreenViewModel
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreenViewModelInitParams
import pl.lanrator.ui.screens.orderHistory.details.saved.OrderSavedDetailsViewModel
import pl.lanrator.ui.screens.orderHistory.list.history.OrderHistoryListViewModel
import pl.lanrator.domain.database.dao.AllPromotionsDao
import pl.lanrator.domain.database.dao.FinanceDao
import pl.lanrator.domain.database.dao.PromotionsDao
import pl.lanrator.domain.rest.apiPromotion.ApiPromotion
import pl.lanrator.domain.services.AllPromotionsService
import pl.lanrator.domain.services.PromotionsService
import pl.lanrator.ui.screens.payments.list.PaymentsListViewModel
import pl.lanrator.ui.screens.payments.platform.PaymentPlatformViewModel
import pl.lanrator.ui.screens.promotions.allPromotions.AllPromotionsViewModel
import pl.lanrator.ui.screens.promotions.modal.PromotionsModalViewModel
import pl.lanrator.ui.screens.promotions.packet.PromotionPacketViewModel
import kotlin.collections.emptyList
import pl.lanrator.ui.screens.velviLio.details.storeDetails.StoreDetailsViewModel
import pl.lanrator.ui.screens.tradingActions.list.TradingActionsViewModel
import pl.lanrator.ui.screens.userData.additionalPaymentTerms.AdditionalPaymentTermsViewModel
import pl.lanrator.ui.screens.userData.currentContractor.CurrentContractorViewModel
import pl.lanrator.ui.screens.userData.payerDetails.UserPayerDetailsViewModel
import org.koin.dsl.module
import pl.lanrator.domain.database.dao.RegulationsDao
import pl.lanrator.domain.database.dao.UserSessionDao
import pl.lanrator.domain.database.dao.UserSettingsDao
import pl.lanrator.ui.screens.dashboard.DashboardViewModel
import pl.lanrator.ui.screens.dashboard.banner.BannerViewModel
import pl.lanrator.ui.screens.dashboard.box.components.DashboardProductLayoutViewModel
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardConcessionBoxViewModel
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardCouponListViewModel
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardProductBoxViewModel
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardTradingActionsViewModel
import pl.lanrator.ui.screens.deals.details.freshMeat.DealsFreshMeatDetailsViewModel
import pl.lanrator.ui.screens.deals.list.DealsListViewModel
import pl.lanrator.ui.screens.debug.DebugDatabaseViewModel
import pl.lanrator.ui.screens.delivery.eta.list.DeliveryEtaListViewModel
import pl.lanrator.ui.screens.delivery.schedule.details.components.DeliveryScreenViewModel
import pl.lanrator.ui.screens.delivery.statistic.box.DeliveryStatisticsViewModel
import pl.lanrator.ui.screens.delivery.statistic.details.DeliveryStatisticsDetailsViewModel
import pl.lanrator.ui.screens.salesChannel.SalesChannelViewModel
import pl.lanrator.ui.screens.salesChannel.components.dialogs.ModeNotConfiguredDialogViewModel
import pl.lanrator.ui.screens.scanner.ScannerViewModel
import pl.lanrator.ui.screens.scanner.history.ScannerHistoryViewModel
import pl.lanrator.ui.screens.shoppingLists.ShoppingListsViewModel
import pl.lanrator.ui.screens.velviLio.details.hallDetails.components.CurrentContractorHallsViewModel
import pl.lanrator.ui.screens.userData.UserDataViewModel
import org.koin.core.KoinApplication
import pl.lanrator.domain.deeplinks.DeeplinksService
import pl.lanrator.domain.database.dao.BannerDao
import pl.lanrator.domain.database.dao.BoxProductsDao
import pl.lanrator.domain.database.dao.CouponDashboardDao
import pl.lanrator.domain.database.dao.DashboardTallerioDao
import pl.lanrator.domain.database.dao.SalesStatisticsDao
import pl.lanrator.domain.database.dao.TradingActionsDao
import com.google.gson.Gson
import pl.lanrator.domain.database.DbService
import pl.lanrator.domain.database.dao.AssortmentDao
import pl.lanrator.domain.database.dao.DashboardDao
import pl.lanrator.domain.database.dao.DealsDao
import pl.lanrator.domain.database.dao.DebugViewDao
import pl.lanrator.domain.database.dao.DeliveryEtaDao
import pl.lanrator.domain.filters.Query
import pl.lanrator.ui.screens.deals.details.freshFruit.DealsFreshFruitDetailsViewModel
import pl.lanrator.domain.database.dao.DeliveryDayScheduleDao
import pl.lanrator.domain.database.dao.DeliveryStatisticsDao
import pl.lanrator.domain.database.dao.LogisticalMinimumDao
import pl.lanrator.ui.screens.delivery.schedule.list.components.LogisticalMinimumFullfilledViewModel
import pl.lanrator.ui.screens.documents.details.DocumentDetailsViewModel
import androidx.lifecycle.LifecycleEventObserver
import pl.lanrator.data.offer.OfferRepositoryImpl
import pl.lanrator.domain.database.dao.BasketItemWeightedDao
import pl.lanrator.domain.database.dao.ScannerHistoryDao
import pl.lanrator.domain.database.dao.ShoppingListDao
import pl.lanrator.domain.services.location.ILocationManager
import pl.lanrator.domain.validation.EanCodeValidator
import pl.lanrator.domain.validation.PriceCodeValidator
import pl.lanrator.domain.validation.SelfServiceCodeValidator
import pl.lanrator.domain.validation.WeightedProductCodeValidator
import pl.lanrator.ui.screens.settings.SettingsScreenViewModel

// Public entry points that forward to the private view model factories and the default module block.

public fun createComplaintBoxViewModel(scope: Scope, holder: ParametersHolder): ComplaintBoxViewModel
    = scope.definePlFendedex360UiScreensComplaintsBoxComplaintBoxViewModelLambda13(holder)

/**
 * Runs the same private Scope extension that the registered ComplaintDetailsViewModel factory
 * runs, so it resolves ApiHurt, DownloadService, OfferDao and ConnectivityService from scope.
 * holder is forwarded, but the builder reads nothing from it. A missing definition for any of the
 * four makes get throw before the view model exists.
 */
public fun createComplaintDetailsViewModel(scope: Scope, holder: ParametersHolder): ComplaintDetailsViewModel
    = scope.definePlFendedex360UiScreensComplaintsDetailsComplaintDetailsViewModelLambda14(holder)

/**
 * Takes the same route as the registered ComplaintsListViewModel factory: five dependencies,
 * FilterService and DownloadService among them, come from scope. The builder reads no values from
 * holder, so an empty ParametersHolder is enough.
 */
public fun createComplaintsListViewModel(scope: Scope, holder: ParametersHolder): ComplaintsListViewModel
    = scope.definePlFendedex360UiScreensComplaintsListComplaintsListViewModelLambda15(holder)

/**
 * Forwards to the builder shared with the bottom-sheet coupon factory, which pulls nine
 * dependencies from scope in constructor order. ICouponRepository is requested by that interface,
 * so some definition must register or bind ICouponRepository, not only an implementing class.
 */
public fun createCouponListBottomSheetViewModel(scope: Scope, holder: ParametersHolder): CouponListBottomSheetViewModel
    = scope.definePlFendedex360UiScreensCouponsComponentsBottomSheetCouponListBottomSheetViewModelLambda43(holder)

/**
 * Unlike most create functions above, this one depends on holder. The builder reads a String at
 * index 0 and passes it as the last constructor argument. For example, a holder made with
 * parametersOf("P1") yields a view model built with "P1". An empty holder makes Koin's elementAt
 * throw NoParameterFoundException.
 */
public fun createPromotionWithBonusComponentViewModel(scope: Scope, holder: ParametersHolder): PromotionWithBonusComponentViewModel
    = definePlFendedex360UiScreensPromotionsWithBonusDetailsPromotionWithBonusComponentViewModelFactory(scope, holder)

/**
 * Also needs a String at index 0 of holder, passed to the constructor after the scope-resolved
 * dependencies. A holder whose first value is not a String still compiles. It then fails with a
 * ClassCastException when that value is assigned to the String local s.
 */
public fun createPromotionWithBonusDetailsViewModel(scope: Scope, holder: ParametersHolder): PromotionWithBonusDetailsViewModel
    = definePlFendedex360UiScreensPromotionsWithBonusDetailsPromotionWithBonusDetailsViewModelFactory(scope, holder)

/**
 * Forwards to the list builder, which reads nothing from holder and fills all four constructor
 * slots from scope by fully qualified class.
 */
public fun createPromotionWithBonusViewModel(scope: Scope, holder: ParametersHolder): PromotionWithBonusViewModel
    = definePlFendedex360UiScreensPromotionsWithBonusListPromotionWithBonusViewModelFactory(scope, holder)

/**
 * SalesFreshViewModel gets SalesFreshDao and SyncService from scope. SalesFreshDao is written with
 * its full package path in the builder, so a definition must exist for exactly that class.
 */
public fun createSalesFreshViewModel(scope: Scope, holder: ParametersHolder): SalesFreshViewModel
    = definePlFendedex360UiScreensSalesFreshSalesFreshViewModelFactory(scope, holder)

/**
 * ScannerProblemViewModel has no constructor arguments, so this touches neither scope nor holder
 * and cannot fail on a missing definition. Each call returns a new instance.
 */
public fun createScannerProblemViewModel(scope: Scope, holder: ParametersHolder): ScannerProblemViewModel
    = definePlFendedex360UiScreensScannerSheetsScannerProblemScannerProblemViewModelLambda93(scope, holder)

/**
 * Uses the same builder as the create-list factory: seven dependencies are fetched into locals one
 * by one, then passed in constructor order.
 */
public fun createCreateListViewModel(scope: Scope, holder: ParametersHolder): CreateListViewModel
    = definePlFendedex360UiScreensShoppingListsListCreateListViewModelLambda31(scope, holder)

/**
 * The shopping-list builder asks scope for DbService alongside the DAO, API, basket, offer and
 * user services. It reads no parameters, so any holder works.
 */
public fun createShoppingListViewModel(scope: Scope, holder: ParametersHolder): ShoppingListViewModel
    = definePlFendedex360UiScreensShoppingListsListShoppingListViewModelLambda30(scope, holder)

/**
 * The builder makes six untyped scope.get calls, and Kotlin infers each class from the
 * constructor's parameter types. The definitions this needs therefore follow the constructor
 * signature, not anything written in this file.
 */
public fun createVelviLioViewModel(scope: Scope, holder: ParametersHolder): VelviLioViewModel
    = definePlFendedex360UiScreensVelviLioVelviLioViewModelLambda65(scope, holder)

/**
 * HallDetailsViewModel takes two arguments, each resolved with an untyped scope.get that infers
 * its class from the constructor parameter. Changing those parameter types changes which
 * definitions must exist.
 */
public fun createHallDetailsViewModel(scope: Scope, holder: ParametersHolder): HallDetailsViewModel
    = definePlFendedex360UiScreensVelviLioDetailsHallDetailsHallDetailsViewModelLambda62(scope, holder)

/**
 * Fills TradingActionDetailsViewModel with three inferred scope lookups, through the same builder
 * that the HurtModel- and KoinComponent-bound factory calls.
 */
public fun createTradingActionDetailsViewModel(scope: Scope, holder: ParametersHolder): TradingActionDetailsViewModel
    = definePlFendedex360UiScreensTradingActionsDetailsTradingActionDetailsViewModelLambda84(scope, holder)

/**
 * Resolves one inferred dependency from scope and needs no parameters.
 */
public fun createResponsibleDepartmentDetailViewModel(scope: Scope, holder: ParametersHolder): ResponsibleDepartmentDetailViewModel
    = definePlFendedex360UiScreensUserDataResponsibleDepartmentDetailsResponsibleDepartmentDetailViewModelLambda90(scope, holder)

/**
 * Calls the Function2 value shared with the welcome factory. It resolves UserSettingsDao,
 * UserSessionDao and Baskets with explicit null qualifiers and null parameters, which behaves like
 * a plain get<T>().
 */
public fun createWelcomeViewModel(scope: Scope, holder: ParametersHolder): WelcomeViewModel
    = definePlFendedex360UiScreensWelcomeWelcomeViewModelLambda28(scope, holder)

/**
 * Adds every definition of the default module to a Module the caller already holds, for instance
 * inside its own module { } block, instead of loading the separate Module that defaultModule
 * builds.
 */
public fun registerDefaultModule(module: Module): Unit {
  return registerDefaultModuleDefinitions(module)
}

/**
 * Each definition below is an unqualified factory in the module's root scope. Koin builds a fresh
 * instance on every resolution and matches requests by class alone. The ExternalDefinition
 * annotation carries the package of the defined class. PermissionService has no constructor
 * arguments and is also resolvable as HurtModel.
 */
@ExternalDefinition("pl.lanrator.ui.base.permission")
public fun Module.definePlFendedex360UiBasePermissionPermissionService(): KoinDefinition<*> = factory { _ ->
    PermissionService(
  )
} bind (HurtModel::class)

/**
 * Registered with the view-model DSL instead of factory and given no HurtModel binding, so a
 * lookup by HurtModel does not return it. Its five untyped get calls take their classes from
 * NotificationBellViewModel's constructor parameters.
 */
@ExternalDefinition("pl.lanrator.ui.components.alerts")
public fun Module.definePlFendedex360UiComponentsAlertsNotificationBellViewModel(): KoinDefinition<*> = viewModel { _ ->
    NotificationBellViewModel(
     get(),
     get(),
     get(),
     get(),
     get()
  )
}

/**
 * Also goes through viewModel and binds no extra type. Both arguments are resolved by the types
 * the constructor declares.
 */
@ExternalDefinition("pl.lanrator.ui.components.app.syncOfferInfo")
public fun Module.definePlFendedex360UiComponentsAppSyncOfferInfoOverlaySyncOfferInfoViewModel(): KoinDefinition<*> = viewModel { _ ->
    OverlaySyncOfferInfoViewModel(
     get(),
     get()
  )
}

/**
 * A factory with one inferred dependency. bind adds HurtModel as a secondary type to the same
 * definition that factory has just saved in the module.
 */
@ExternalDefinition("pl.lanrator.ui.components.highlighting.engine")
public fun Module.definePlFendedex360UiComponentsHighlightingEngineHighlightorViewModel(): KoinDefinition<*> = factory { _ ->
    HighlightorViewModel(
     get()
  )
} bind (HurtModel::class)

/**
 * A no-argument factory. Because it is not a single, two lookups return two separate snack-bar
 * view models with no shared state.
 */
@ExternalDefinition("pl.lanrator.ui.components.navigation")
public fun Module.definePlFendedex360UiComponentsNavigationChangeModeSnackBarViewModel(): KoinDefinition<*> = factory { _ ->
    ChangeModeSnackBarViewModel(
  )
} bind (HurtModel::class)

/**
 * Seven inferred get calls in constructor order. A missing definition for any one of them aborts
 * creation of the whole OfferComponentViewModel.
 */
@ExternalDefinition("pl.lanrator.ui.components.offer")
public fun Module.definePlFendedex360UiComponentsOfferOfferComponentViewModel(): KoinDefinition<*> = factory { _ ->
    OfferComponentViewModel(
     get(),
     get(),
     get(),
     get(),
     get(),
     get(),
     get()
  )
} bind (HurtModel::class)

/**
 * OfferStatusViewModel receives five dependencies resolved by inferred type, then gets the
 * HurtModel binding.
 */
@ExternalDefinition("pl.lanrator.ui.components.offer.sync")
public fun Module.definePlFendedex360UiComponentsOfferSyncOfferStatusViewModel(): KoinDefinition<*> = factory { _ ->
    OfferStatusViewModel(
     get(),
     get(),
     get(),
     get(),
     get()
  )
} bind (HurtModel::class)

/**
 * Six inferred dependencies. The return type is wrapped onto the next line, but the definition has
 * the same factory-plus-bind shape as its neighbours.
 */
@ExternalDefinition("pl.lanrator.ui.components.promotionLadder")
public fun Module.definePlFendedex360UiComponentsPromotionLadderBottomSheetPromotionLadderViewModel():
    KoinDefinition<*> = factory { _ ->
    BottomSheetPromotionLadderViewModel(
     get(),
     get(),
     get(),
     get(),
     get(),
     get()
  )
} bind (HurtModel::class)

/**
 * No constructor arguments; bound to HurtModel like the other component-level factories.
 */
@ExternalDefinition("pl.lanrator.ui.components.snackabrs")
public fun Module.definePlFendedex360UiComponentsSnackabrsChangeUnitSnackBarViewModel():
    KoinDefinition<*> = factory { _ ->
    ChangeUnitSnackBarViewModel(
  )
} bind (HurtModel::class)

// Koin factory definitions that register view models in the root scope, each built
// from its dependencies looked up in the scope and also bound to HurtModel.
@ExternalDefinition("pl.lanrator.ui.components.sync")
fun Module.definePlFendedex360UiComponentsSyncSyncNotificationViewModel(): KoinDefinition<*> {
  // Unlike the untyped calls above, get<ApiLogin>() names its class. The lookup stays ApiLogin
  // even if the constructor parameter is later widened to a supertype.
  return factory { _ ->
    SyncNotificationViewModel(get<ApiLogin>())
  } bind HurtModel::class
}

@ExternalDefinition("pl.lanrator.ui.screens.alerts.list")
fun Module.definePlFendedex360UiScreensAlertsListAlertListViewModel(): KoinDefinition<*> {
  // Twelve dependencies, each requested by explicit class. The trailing comma after the last
  // argument is legal Kotlin and lets a parameter be appended without editing this line.
  return factory { _ ->
    AlertListViewModel(
        get<AlertDao>(),
        get<ApiHalina>(),
        get<SocketService>(),
        get<SyncService>(),
        get<Baskets>(),
        get<ApiHurt>(),
        get<ApplicationService>(),
        get<ApiSalesRep>(),
        get<UserService>(),
        get<ApiHits>(),
        get<OfferDao>(),
        get<DayHitsDao>(),
    )
  } bind HurtModel::class
}

@ExternalDefinition("pl.lanrator.ui.screens.basket")
fun Module.definePlFendedex360UiScreensBasketBasketScreenViewModel(): KoinDefinition<*> {
  // The largest constructor in this block: nineteen explicitly typed lookups over baskets, DAOs,
  // REST APIs and services. Since this is a factory, each resolution repeats all nineteen lookups.
  // Whether they return shared objects depends on how those classes are defined.
  return factory { _ ->
    BasketScreenViewModel(
        get<Baskets>(),
        get<BasketDao>(),
        get<BasketCreditLimitsDao>(),
        get<SavedOrderDao>(),
        get<ConnectivityService>(),
        get<ApiHurt>(),
        get<ApiBasket>(),
        get<ApiHits>(),
        get<ApiSalesRep>(),
        get<OfferDao>(),
        get<SocketService>(),
        get<UserService>(),
        get<OfferOnDemandService>(),
        get<ConcessionService>(),
        get<BasketApiDao>(),
        get<AnaliticsService>(),
        get<OfferService>(),
        get<ClientBudgetDao>(),
        get<DayHitsDao>(),
    )
  } bind HurtModel::class
}

@ExternalDefinition("pl.lanrator.ui.screens.basket.summary")
fun Module.definePlFendedex360UiScreensBasketSummarySummaryViewModel(): KoinDefinition<*> {
  // Fifteen explicit lookups feed SummaryViewModel. Compared with the basket screen, it also needs
  // OrderDeliveryProductDao and takes ConcessionService in a different position.
  return factory { _ ->
    SummaryViewModel(
        get<Baskets>(),
        get<ApiBasket>(),
        get<ApiHits>(),
        get<ApiSalesRep>(),
        get<OfferDao>(),
        get<BasketCreditLimitsDao>(),
        get<SocketService>(),
        get<OrderDeliveryProductDao>(),
        get<ConnectivityService>(),
        get<UserService>(),
        get<BasketApiDao>(),
        get<ConcessionService>(),
        get<AnaliticsService>(),
        get<OfferService>(),
        get<DayHitsDao>(),
    )
  } bind HurtModel::class
}

@ExternalDefinition("pl.lanrator.ui.screens.clientBudget")
fun Module.definePlFendedex360UiScreensClientBudgetClientBudgetViewModel(): KoinDefinition<*> {
  return factory { _ ->
    ClientBudgetViewModel(get<UserService>())
  } bind HurtModel::class
}

@ExternalDefinition("pl.lanrator.ui.screens.clientBudget.products")
fun Module.definePlFendedex360UiScreensClientBudgetProductsClientBudgetListOfProductsViewModel(): KoinDefinition<*> {
  return factory { _ ->
    ClientBudgetListOfProductsViewModel(get<ApiHurt>())
  } bind HurtModel::class
}

@ExternalDefinition("pl.lanrator.ui.screens.clock")
fun Module.definePlFendedex360UiScreensClockClockScreenViewModel(): KoinDefinition<*> {
  return factory { _ ->
    ClockScreenViewModel(get<ServerTimeService>())
  } bind HurtModel::class
}

@ExternalDefinition("pl.lanrator.ui.screens.complaints.box")
fun Module.definePlFendedex360UiScreensComplaintsBoxComplaintBoxViewModel(): KoinDefinition<*> {
  // This registered factory builds ComplaintBoxViewModel with two inferred get calls. It does not
  // use the private builder that createComplaintBoxViewModel calls, so a constructor change has to
  // be reflected in both places.
  return factory { _ ->
    ComplaintBoxViewModel(get(), get())
  } bind HurtModel::class
}

/**
 * Instance Factory for ComplaintBoxViewModel
 */
private fun Scope.definePlFendedex360UiScreensComplaintsBoxComplaintBoxViewModelLambda13(holder: ParametersHolder) : ComplaintBoxViewModel {
    // Named arguments tie each lookup to a constructor parameter name. Reordering the constructor
    // is harmless here, but renaming dao or syncService breaks compilation of this builder.
    return ComplaintBoxViewModel(
        dao = get<ComplaintsDao>(),
        syncService = get<SyncService>(),
    )
}

/**
 * Factory for ComplaintDetailsViewModel
 * Binds: HurtModel, KoinComponent
 */
@ExternalDefinition("pl.lanrator.ui.screens.complaints.details")
fun Module.definePlFendedex360UiScreensComplaintsDetailsComplaintDetailsViewModel() : KoinDefinition<*> {
    // Inside the factory lambda the receiver is the resolving Scope and it is the
    // ParametersHolder, which is why the private Scope extension can be called with it directly.
    // KoinComponent is added as a second bound type.
    return factory { definePlFendedex360UiScreensComplaintsDetailsComplaintDetailsViewModelLambda14(it) } binds arrayOf(HurtModel::class, KoinComponent::class)
}

/**
 * Instance Factory for ComplaintDetailsViewModel
 */
private fun Scope.definePlFendedex360UiScreensComplaintsDetailsComplaintDetailsViewModelLambda14(holder: ParametersHolder) : ComplaintDetailsViewModel {
    // Four named lookups; holder is accepted to fit the builder shape, but nothing is read from
    // it.
    return ComplaintDetailsViewModel(
        apiHurt = get<ApiHurt>(),
        downloadService = get<DownloadService>(),
        offerDao = get<OfferDao>(),
        connectivityService = get<ConnectivityService>(),
    )
}

/**
 * Factory for ComplaintsListViewModel
 * Binds: HurtModel
 */
@ExternalDefinition("pl.lanrator.ui.screens.complaints.list")
fun Module.definePlFendedex360UiScreensComplaintsListComplaintsListViewModel() : KoinDefinition<*> {
    // Only HurtModel is added here, not KoinComponent, so a lookup by KoinComponent does not reach
    // this definition.
    return factory { definePlFendedex360UiScreensComplaintsListComplaintsListViewModelLambda15(it) } bind HurtModel::class
}

/**
 * Instance Factory for ComplaintsListViewModel
 */
private fun Scope.definePlFendedex360UiScreensComplaintsListComplaintsListViewModelLambda15(holder: ParametersHolder) : ComplaintsListViewModel {
    // Five named dependencies are resolved left to right, so on failure the first missing class in
    // this list is the one reported.
    return ComplaintsListViewModel(
        complaintsDao = get<ComplaintsDao>(),
        synchronizationService = get<SyncService>(),
        api = get<ApiHurt>(),
        filterService = get<FilterService>(),
        downloadService = get<DownloadService>(),
    )
}

/**
 * Factory for NewComplaintViewModel
 * Binds: HurtModel, KoinComponent
 */
@ExternalDefinition("pl.lanrator.ui.screens.complaints.newComplaint")
fun Module.definePlFendedex360UiScreensComplaintsNewComplaintNewComplaintViewModel() : KoinDefinition<*> {
    // Bound to both HurtModel and KoinComponent, like the complaint details factory.
    return factory { definePlFendedex360UiScreensComplaintsNewComplaintNewComplaintViewModelLambda16(it) } binds arrayOf(HurtModel::class, KoinComponent::class)
}

/**
 * Instance Factory for NewComplaintViewModel
 */
private fun Scope.definePlFendedex360UiScreensComplaintsNewComplaintNewComplaintViewModelLambda16(holder: ParametersHolder) : NewComplaintViewModel {
    // get<Context>() needs a Context definition in the graph, such as the one androidContext adds
    // at Koin startup. Without it, creating this view model throws NoDefinitionFoundException.
    return NewComplaintViewModel(
        api = get<ApiHurt>(),
        apiHurtFiles = get<ApiHurtFiles>(),
        userService = get<UserService>(),
        contactsDao = get<ContactsDao>(),
        context = get<Context>(),
    )
}

/**
 * Factory for ConcessionViewModel
 * Binds: HurtModel, KoinComponent
 */
@ExternalDefinition("pl.lanrator.ui.screens.concession")
fun Module.definePlFendedex360UiScreensConcessionConcessionViewModel() : KoinDefinition<*> {
    // Uses the same builder that provideConcessionViewModel calls, bound to HurtModel and
    // KoinComponent.
    return factory { definePlFendedex360UiScreensConcessionConcessionViewModelLambda22(it) } binds arrayOf(HurtModel::class, KoinComponent::class)
}

/**
 * Instance Factory for ConcessionViewModel
 */
private fun Scope.definePlFendedex360UiScreensConcessionConcessionViewModelLambda22(holder: ParametersHolder) : ConcessionViewModel {
    // ConcessionViewModel takes ConcessionsDao and SyncService under the parameter names
    // concessionsDao and syncService.
    return ConcessionViewModel(
        concessionsDao = get<ConcessionsDao>(),
        syncService = get<SyncService>(),
    )
}

/**
 * Factory for ContactViewModel
 * Binds: HurtModel
 */
@ExternalDefinition("pl.lanrator.ui.screens.contact")
fun Module.definePlFendedex360UiScreensContactContactViewModel() : KoinDefinition<*> {
    // Binds only HurtModel; the builder is also reached through provideContactViewModel.
    return factory { definePlFendedex360UiScreensContactContactViewModelLambda17(it) } bind HurtModel::class
}

/**
 * Instance Factory for ContactViewModel
 */
private fun Scope.definePlFendedex360UiScreensContactContactViewModelLambda17(holder: ParametersHolder) : ContactViewModel {
    // ContactsDao is passed as contactsRepository and SyncService as synchronizationService. These
    // names must match the constructor exactly for the call to compile.
    return ContactViewModel(
        contactsRepository = get<ContactsDao>(),
        synchronizationService = get<SyncService>(),
        userService = get<UserService>(),
    )
}

/**
 * Factory for ContractorViewModel
 * Binds: HurtModel, KoinComponent
 */
@ExternalDefinition("pl.lanrator.ui.screens.contractor")
fun Module.definePlFendedex360UiScreensContractorContractorViewModel() : KoinDefinition<*> {
    // Shared by the registered factory and provideContractorViewModel, so both construct the view
    // model the same way.
    return factory { definePlFendedex360UiScreensContractorContractorViewModelLambda20(it) } binds arrayOf(HurtModel::class, KoinComponent::class)
}

/**
 * Instance Factory for ContractorViewModel
 */
private fun Scope.definePlFendedex360UiScreensContractorContractorViewModelLambda20(holder: ParametersHolder) : ContractorViewModel {
    // Four named lookups, with ContractorService resolved next to ContractorDao.
    return ContractorViewModel(
        contractorDao = get<ContractorDao>(),
        userService = get<UserService>(),
        syncService = get<SyncService>(),
        contractorService = get<ContractorService>(),
    )
}

/**
 * Factory for CouponListBottomSheetViewModel
 * Binds: HurtModel
 */
@ExternalDefinition("pl.lanrator.ui.screens.coupons.components.bottomSheet")
fun Module.definePlFendedex360UiScreensCouponsComponentsBottomSheetCouponListBottomSheetViewModel() : KoinDefinition<*> {
    // Binds only HurtModel; createCouponListBottomSheetViewModel calls the same builder.
    return factory { definePlFendedex360UiScreensCouponsComponentsBottomSheetCouponListBottomSheetViewModelLambda43(it) } bind HurtModel::class
}

/**
 * Instance Factory for CouponListBottomSheetViewModel
 */
private fun Scope.definePlFendedex360UiScreensCouponsComponentsBottomSheetCouponListBottomSheetViewModelLambda43(holder: ParametersHolder) : CouponListBottomSheetViewModel {
    // Nine named lookups; OfferDao and ConnectivityService come after the coupon-specific
    // dependencies.
    return CouponListBottomSheetViewModel(
        basketsRepository = get<Baskets>(),
        api = get<ApiHurt>(),
        synchronizationService = get<SyncService>(),
        couponRepository = get<ICouponRepository>(),
        couponService = get<CouponService>(),
        userService = get<UserService>(),
        couponListDao = get<CouponListDao>(),
        offerDao = get<OfferDao>(),
        connectivityService = get<ConnectivityService>(),
    )
}

/**
 * Factory for CouponsListViewModel
 * Binds: HurtModel
 */
@ExternalDefinition("pl.lanrator.ui.screens.coupons")
fun Module.definePlFendedex360UiScreensCouponsCouponsListViewModel() : KoinDefinition<*> {
    // The coupons list factory binds only HurtModel.
    return factory { definePlFendedex360UiScreensCouponsCouponsListViewModelLambda44(it) } bind HurtModel::class
}

/**
 * Instance Factory for CouponsListViewModel
 */
private fun Scope.definePlFendedex360UiScreensCouponsCouponsListViewModelLambda44(holder: ParametersHolder) : CouponsListViewModel {
    // Seven named lookups; AnaliticsService goes to the parameter named analitics.
    return CouponsListViewModel(
        baskets = get<Baskets>(),
        syncService = get<SyncService>(),
        repository = get<ICouponRepository>(),
        couponService = get<CouponService>(),
        couponListDao = get<CouponListDao>(),
        userService = get<UserService>(),
        analitics = get<AnaliticsService>(),
    )
}

// Koin definitions for view models: each registers an unqualified factory in the root scope
// and binds it to the view model's supertypes.

@ExternalDefinition("pl.lanrator.ui.screens.documents")
public fun Module.definePlFendedex360UiScreensDocumentsDocumentComplaintTypesViewModel(): KoinDefinition<*> =
    factory(qualifier = null) {
      // Writing qualifier = null is the same as leaving it out. The definition is keyed by class
      // only, so another unqualified DocumentComplaintTypesViewModel definition would target the
      // same key.
      DocumentComplaintTypesViewModel(get<ApiHurt>(), get<UserService>())
    } bind (HurtModel::class)

@ExternalDefinition("pl.lanrator.ui.screens.documents.list")
public fun Module.definePlFendedex360UiScreensDocumentsListDocumentListViewModel(): KoinDefinition<*> =
    factory(qualifier = null) {
      // One dependency, DocumentsDao. Unlike the other factories in this block, this one also
      // binds KoinComponent.
      DocumentListViewModel(get<DocumentsDao>())
    } binds (arrayOf(HurtModel::class, KoinComponent::class))

@ExternalDefinition("pl.lanrator.ui.screens.downloads.list")
public fun Module.definePlFendedex360UiScreensDownloadsListDownloadsListViewModel(): KoinDefinition<*> =
    factory(qualifier = null) {
      // DownloadsListViewModel is built from its DAO and SyncService, in that order.
      DownloadsListViewModel(get<DownloadsDao>(), get<SyncService>())
    } bind (HurtModel::class)

@ExternalDefinition("pl.lanrator.ui.screens.estimatorFresh.details")
public fun Module.definePlFendedex360UiScreensEstimatorFreshDetailsEstimatorFreshDetailsViewModel(): KoinDefinition<*> =
    factory(qualifier = null) {
      // Two explicit lookups, ApiHurt then OfferDao.
      EstimatorFreshDetailsViewModel(get<ApiHurt>(), get<OfferDao>())
    } bind (HurtModel::class)

@ExternalDefinition("pl.lanrator.ui.screens.estimatorFresh")
public fun Module.definePlFendedex360UiScreensEstimatorFreshEstimatorFreshViewModel(): KoinDefinition<*> =
    factory(qualifier = null) {
      // EstimatorFreshViewModel takes its DAO and ConnectivityService, in that order.
      EstimatorFreshViewModel(get<EstimatorFreshDao>(), get<ConnectivityService>())
    } bind (HurtModel::class)

@ExternalDefinition("pl.lanrator.ui.screens.favorite")
public fun Module.definePlFendedex360UiScreensFavoriteFavoriteViewModel(): KoinDefinition<*> =
    factory(qualifier = null) {
      // Six positional lookups split over two lines. Every class here is different, so a reordered
      // constructor shows up as a compile error rather than a silent mix-up.
      FavoriteViewModel(get<UserService>(), get<FavoriteService>(), get<FavoriteDao>(),
      get<OfferOnDemandService>(), get<Baskets>(), get<OfferService>())
    } bind (HurtModel::class)

@ExternalDefinition("pl.lanrator.ui.screens.filters")
public fun Module.definePlFendedex360UiScreensFiltersFiltersScreenViewModel(): KoinDefinition<*> =
    factory(qualifier = null) {
      // FiltersScreenViewModel has no dependencies, so resolving it never fails on a missing
      // definition.
      FiltersScreenViewModel()
    } bind (HurtModel::class)

@ExternalDefinition("pl.lanrator.ui.screens.home")
public fun Module.definePlFendedex360UiScreensHomeHomeScreenViewModel(): KoinDefinition<*> =
    factory(qualifier = null) {
      // HomeScreenViewModel needs UserService and ApiHurt.
      HomeScreenViewModel(get<UserService>(), get<ApiHurt>())
    } bind (HurtModel::class)

@ExternalDefinition("pl.lanrator.ui.screens.inbox.details")
public fun Module.definePlFendedex360UiScreensInboxDetailsInboxMessageViewModel(): KoinDefinition<*> =
    factory(qualifier = null) {
      // Two lookups; bound to HurtModel and KoinComponent.
      InboxMessageViewModel(get<ApiHalina>(), get<UserService>())
    } binds (arrayOf(HurtModel::class, KoinComponent::class))

// Koin factory definitions for the inbox, tallerio, logistic minimum,
// news and occasions screen view models.

@ExternalDefinition("pl.lanrator.ui.screens.inbox.list")
public fun Module.definePlFendedex360UiScreensInboxListInboxListScreenViewModel(): KoinDefinition<*> =
	factory { _ ->
		InboxListScreenViewModel(get<ApiHalina>(), get<UserService>(),
			get<MailNotificationService>(), get<AnaliticsService>())
	} binds (arrayOf(HurtModel::class, KoinComponent::class))

/**
 * Six explicit lookups for the leaflet screen. The binds list puts one class per line with a
 * trailing comma.
 */
@ExternalDefinition("pl.lanrator.ui.screens.tallerio.leaflet")
public fun Module.definePlFendedex360UiScreensTallerioLeafletLeafletScreenViewModel(): KoinDefinition<*> =
	factory { _ ->
		LeafletScreenViewModel(get<TallerioDao>(), get<OfferDao>(), get<ApiHurt>(),
			get<UserService>(), get<FilterService>(), get<Baskets>())
	} binds arrayOf(
		HurtModel::class,
		KoinComponent::class,
	)

/**
 * Five explicit lookups, with the same HurtModel and KoinComponent bindings as the leaflet
 * definition.
 */
@ExternalDefinition("pl.lanrator.ui.screens.tallerio")
public fun Module.definePlFendedex360UiScreensTallerioTallerioScreenViewModel(): KoinDefinition<*> =
	factory { _ ->
		TallerioScreenViewModel(get<TallerioDao>(), get<ApiHurt>(), get<Baskets>(),
			get<UserService>(), get<ConnectivityService>())
	} binds arrayOf(
		HurtModel::class,
		KoinComponent::class,
	)

/**
 * Arguments follow the constructor's order, which here puts SyncService before
 * LogisticMinimumExtendedDao.
 */
@ExternalDefinition("pl.lanrator.ui.screens.logisticMinimum")
public fun Module.definePlFendedex360UiScreensLogisticMinimumLogisticMinimumViewModel(): KoinDefinition<*> =
	factory { _ ->
		LogisticMinimumViewModel(get<SyncService>(), get<LogisticMinimumExtendedDao>())
	} bind HurtModel::class

/**
 * NewsDetailsViewModel takes NewsDao, ApiMine and UserService.
 */
@ExternalDefinition("pl.lanrator.ui.screens.news.details")
public fun Module.definePlFendedex360UiScreensNewsDetailsNewsDetailsViewModel(): KoinDefinition<*> =
	factory { _ ->
		NewsDetailsViewModel(get<NewsDao>(), get<ApiMine>(), get<UserService>())
	} binds arrayOf(
		HurtModel::class,
		KoinComponent::class,
	)

/**
 * Two lookups, DAO first; bound to HurtModel and KoinComponent.
 */
@ExternalDefinition("pl.lanrator.ui.screens.news.list")
public fun Module.definePlFendedex360UiScreensNewsListNewsListViewModel(): KoinDefinition<*> =
	factory { _ ->
		NewsListViewModel(get<NewsDao>(), get<SyncService>())
	} binds arrayOf(
		HurtModel::class,
		KoinComponent::class,
	)

/**
 * Takes the same two dependencies in the same order as the communiqués definition below; both bind
 * only HurtModel.
 */
@ExternalDefinition("pl.lanrator.ui.screens.occasions.box")
public fun Module.definePlFendedex360UiScreensOccasionsBoxOccasionsScreenViewModel(): KoinDefinition<*> =
	factory { _ ->
		OccasionsScreenViewModel(get<SyncService>(), get<DailyOccasionsDao>())
	} bind HurtModel::class

@ExternalDefinition("pl.lanrator.ui.screens.occasions.list")
public fun Module.definePlFendedex360UiScreensOccasionsListOccasionsCommuniquesViewModel(): KoinDefinition<*> =
	factory { _ ->
		OccasionsCommuniquesViewModel(get<SyncService>(), get<DailyOccasionsDao>())
	} bind HurtModel::class

/**
 * Three lookups: DailyOccasionsDao, OfferDao, then OfferOnDemandService.
 */
@ExternalDefinition("pl.lanrator.ui.screens.occasions.products")
public fun Module.definePlFendedex360UiScreensOccasionsProductsOccasionsProductsViewModel(): KoinDefinition<*> =
	factory { _ ->
		OccasionsProductsViewModel(get<DailyOccasionsDao>(), get<OfferDao>(), get<OfferOnDemandService>())
	} binds arrayOf(
		HurtModel::class,
		KoinComponent::class,
	)

/**
 * Passes a function reference as the definition. A (Scope, ParametersHolder) function is accepted
 * where Koin expects Scope.(ParametersHolder) -> T, because an extension function type equals a
 * function type whose first parameter is the receiver.
 */
@ExternalDefinition("pl.lanrator.ui.screens.occasions.productsSelected")
public fun Module.definePlFendedex360UiScreensOccasionsProductsSelectedOccasionsProductsSelectedViewModel(): KoinDefinition<*> =
	factory(qualifier = null, definition = ::occasionsProductsSelectedViewModelFactory) bind HurtModel::class

/**
 * Reads three positional parameters, then two scope lookups. Callers pass them in order, e.g.
 * parametersOf(firstList, true, secondList): indices 0 and 2 are read as List, index 1 as Boolean.
 * Fewer than three values makes elementAt throw NoParameterFoundException. A swapped Boolean and
 * list fails with ClassCastException at the constructor call. List element types are not checked
 * here.
 */
private fun occasionsProductsSelectedViewModelFactory(_scope: Scope, `_parametersHolder`: ParametersHolder): OccasionsProductsSelectedViewModel =
        OccasionsProductsSelectedViewModel(`_parametersHolder`.elementAt(0, List::class),
        `_parametersHolder`.elementAt(1, Boolean::class),
        `_parametersHolder`.elementAt(2, List::class), _scope.get<DailyOccasionsDao>(), _scope.get<OfferDao>())

/**
 * A private val holding a lambda of type Scope.(ParametersHolder) -> OfferDetailsScreenViewModel,
 * which is Koin's definition type. It is passed to factory unchanged, and its get calls resolve
 * against the receiver Scope.
 */
private val offerDetailsScreenViewModelFactory: (Scope.(parametersHolder:ParametersHolder) -> OfferDetailsScreenViewModel) = { `_parametersHolder` ->
  val params: OfferDetailsScreenViewModelInitParams = `_parametersHolder`.elementAt(0, OfferDetailsScreenViewModelInitParams::class)
  OfferDetailsScreenViewModel(get<OfferDao>(), get<OfferCategoryDao>(), get<ApiHurt>(), get<ApiSalesRep>(), get<FilterService>(), get<OfferOnDemandService>(), get<UserService>(), get<StockLevelDao>(),
        get<AnaliticsService>(), get<OfferService>(), get<OrderHistoryDao>(), get<Baskets>(), params)
}

/**
 * Registers the lambda above. Callers must supply an OfferDetailsScreenViewModelInitParams as the
 * first parameter; the lambda passes it as the last constructor argument after twelve lookups.
 */
@ExternalDefinition("pl.lanrator.ui.screens.offer.details")
fun Module.definePlFendedex360UiScreensOfferDetailsOfferDetailsScreenViewModel(): KoinDefinition<*> =
  factory(qualifier = null, definition = offerDetailsScreenViewModelFactory) bind HurtModel::class

/**
 * Builder used through a reference below. It expects an OfferScreenViewModelInitParams at index 0
 * of the holder.
 */
private fun offerScreenViewModelFactory(_scope: Scope, `_parametersHolder`: ParametersHolder): OfferScreenViewModel {
  // The init params are read first, so a caller that forgets parametersOf(...) gets
  // NoParameterFoundException before any of the ten dependencies is created.
  val params: OfferScreenViewModelInitParams = `_parametersHolder`.elementAt(0, OfferScreenViewModelInitParams::class)
  // Ten scope lookups in constructor order, with params appended last.
  return OfferScreenViewModel(_scope.get<ConnectivityService>(),
        _scope.get<OfferService>(), _scope.get<OfferOnDemandService>(), _scope.get<SearchHistoryDao>(), _scope.get<OrderHistoryDao>(), _scope.get<ClientBudgetDao>(), _scope.get<UserService>(), _scope.get<Baskets>(),
        _scope.get<ApiHurt>(), _scope.get<AnaliticsService>(), params)
}

/**
 * The :: reference turns the private builder into the definition. Private visibility does not
 * block this, because the reference is taken in the same file.
 */
@ExternalDefinition("pl.lanrator.ui.screens.offer")
fun Module.definePlFendedex360UiScreensOfferOfferScreenViewModel(): KoinDefinition<*> =
  factory(qualifier = null, definition = ::offerScreenViewModelFactory) bind HurtModel::class

/**
 * The lambda discards its ParametersHolder with _ and builds the view model from thirteen lookups.
 * get<OrderProductsService<OrderPosition>>() resolves by the class OrderProductsService only,
 * since Koin keys definitions by KClass and type arguments are erased. <OrderPosition> only fixes
 * the static type of the result.
 */
private val orderHistoryDetailsViewModelFactory: (Scope.(parametersHolder:ParametersHolder) -> OrderHistoryDetailsViewModel) = { _ ->
OrderHistoryDetailsViewModel(get<Baskets>(), get<UserService>(), get<OfferDao>(), get<OrderHistoryDao>(), get<HallDao>(), get<UserInteractions>(), get<ApiHurt>(),
        get<ApiSalesRep>(), get<OrderHistoryService>(), get<OrderProductsService<OrderPosition>>(), get<ConnectivityService>(), get<AnaliticsService>(), get<ShoppingListsService>())
}

/**
 * Bound to HurtModel and KoinComponent; each resolution runs the lambda stored above.
 */
@ExternalDefinition("pl.lanrator.ui.screens.orderHistory.details.history")
fun Module.definePlFendedex360UiScreensOrderHistoryDetailsHistoryOrderHistoryDetailsViewModel(): KoinDefinition<*> =
  factory(qualifier = null, definition = orderHistoryDetailsViewModelFactory) binds arrayOf(HurtModel::class, KoinComponent::class)

/**
 * The lookup for OrderProductsService<SavedOrderPosition> uses the same OrderProductsService class
 * key as the OrderPosition lookup above. Whichever definition is registered for that class answers
 * both.
 */
private fun orderSavedDetailsViewModelFactory(_scope: Scope, `_parametersHolder`: ParametersHolder): OrderSavedDetailsViewModel =
        OrderSavedDetailsViewModel(_scope.get<SavedOrderDao>(), _scope.get<OfferDao>(), _scope.get<OrderProductsService<SavedOrderPosition>>())

/**
 * Registers the saved-order builder by reference; it reads no parameters.
 */
@ExternalDefinition("pl.lanrator.ui.screens.orderHistory.details.saved")
fun Module.definePlFendedex360UiScreensOrderHistoryDetailsSavedOrderSavedDetailsViewModel(): KoinDefinition<*> =
  factory(qualifier = null, definition = ::orderSavedDetailsViewModelFactory) bind HurtModel::class

/**
 * Six lookups, with the ParametersHolder discarded by _.
 */
private val orderApprovalListViewModelFactory: (Scope.(parametersHolder:ParametersHolder) -> OrderApprovalListViewModel) = { _ ->
OrderApprovalListViewModel(get<SyncService>(), get<UserService>(), get<OrderHistoryService>(), get<UserPermissionsDao>(), get<ApiHurt>(), get<OrderHistoryDao>())
}

/**
 * Bound to HurtModel and KoinComponent.
 */
@ExternalDefinition("pl.lanrator.ui.screens.orderHistory.list.approval")
fun Module.definePlFendedex360UiScreensOrderHistoryListApprovalOrderApprovalListViewModel(): KoinDefinition<*> =
  factory(qualifier = null, definition = orderApprovalListViewModelFactory) binds arrayOf(HurtModel::class, KoinComponent::class)

/**
 * Five lookups; OrderHistoryService and OrderHistoryDao are also requested by the approval list.
 */
private val orderHistoryListViewModelFactory: (Scope.(parametersHolder:ParametersHolder) -> OrderHistoryListViewModel) = { _ ->
OrderHistoryListViewModel(get<SyncService>(), get<OrderHistoryService>(), get<HallDao>(), get<ApiHurt>(), get<OrderHistoryDao>())
}

/**
 * Same binding pair as the approval list definition.
 */
@ExternalDefinition("pl.lanrator.ui.screens.orderHistory.list.history")
fun Module.definePlFendedex360UiScreensOrderHistoryListHistoryOrderHistoryListViewModel(): KoinDefinition<*> =
  factory(qualifier = null, definition = orderHistoryListViewModelFactory) binds arrayOf(HurtModel::class, KoinComponent::class)

// Koin factory definitions for the payments and promotions view models.

@ExternalDefinition("pl.lanrator.ui.screens.payments.box.components")
fun org.koin.core.module.Module.definePlFendedex360UiScreensPaymentsBoxComponentsPaymentsBoxViewModel(): KoinDefinition<*> =
  factory  { PaymentsBoxViewModel(get<FinanceDao>(),get<SyncService>()) }.binds(arrayOf<kotlin.reflect.KClass<*>>(HurtModel::class, KoinComponent::class))
/**
 * Needs only FinanceDao. Like the box definition above, it spells out Module and KClass with full
 * package names, which name the same types as the imports.
 */
@ExternalDefinition("pl.lanrator.ui.screens.payments.details")
fun org.koin.core.module.Module.definePlFendedex360UiScreensPaymentsDetailsPaymentsDetailsScreenViewModel(): KoinDefinition<*> =
  factory  { PaymentsDetailsScreenViewModel(get<FinanceDao>()) }.binds(arrayOf<kotlin.reflect.KClass<*>>(HurtModel::class, KoinComponent::class))
/**
 * Four lookups: FinanceDao, UserPermissionsDao, SyncService and UserService, bound to HurtModel
 * only.
 */
@ExternalDefinition("pl.lanrator.ui.screens.payments.list")
fun org.koin.core.module.Module.definePlFendedex360UiScreensPaymentsListPaymentsListViewModel(): KoinDefinition<*> =
  factory  { PaymentsListViewModel(get<FinanceDao>(),get<UserPermissionsDao>(),get<SyncService>(),get<UserService>()) }.bind(HurtModel::class)
/**
 * One dependency, ApiHurt.
 */
@ExternalDefinition("pl.lanrator.ui.screens.payments.platform")
fun org.koin.core.module.Module.definePlFendedex360UiScreensPaymentsPlatformPaymentPlatformViewModel(): KoinDefinition<*> =
  factory  { PaymentPlatformViewModel(get<ApiHurt>()) }.bind(HurtModel::class)
/**
 * Ten lookups on one line, in AllPromotionsViewModel's constructor order from SyncService to
 * OfferOnDemandService.
 */
@ExternalDefinition("pl.lanrator.ui.screens.promotions.allPromotions")
fun org.koin.core.module.Module.definePlFendedex360UiScreensPromotionsAllPromotionsAllPromotionsViewModel(): KoinDefinition<*> =
  factory  { AllPromotionsViewModel(get<SyncService>(),get<AllPromotionsDao>(),get<DayHitsDao>(),get<PromotionsDao>(),get<ConnectivityService>(),get<UserPermissionsDao>(),get<FilterService>(),get<PromotionsService>(),get<AllPromotionsService>(),get<OfferOnDemandService>()) }.bind(HurtModel::class)
/**
 * Six lookups, from ApiPromotion to ConnectivityService.
 */
@ExternalDefinition("pl.lanrator.ui.screens.promotions.kuc")
fun org.koin.core.module.Module.definePlFendedex360UiScreensPromotionsKucPromotionKucViewModel(): KoinDefinition<*> =
  factory  { PromotionKucViewModel(get<ApiPromotion>(),get<AllPromotionsDao>(),get<OfferDao>(),get<Baskets>(),get<UserService>(),get<ConnectivityService>()) }.bind(HurtModel::class)
/**
 * Thirteen lookups, the longest promotions constructor in this block. It mixes ApiHurt and
 * ApiPromotion with the coupon dependencies.
 */
@ExternalDefinition("pl.lanrator.ui.screens.promotions.modal")
fun org.koin.core.module.Module.definePlFendedex360UiScreensPromotionsModalPromotionsModalViewModel(): KoinDefinition<*> =
  factory  { PromotionsModalViewModel(get<ApiHurt>(),get<ApiPromotion>(),get<OfferDao>(),get<Baskets>(),get<OfferService>(),get<OfferOnDemandService>(),get<UserService>(),get<ConnectivityService>(),get<ICouponRepository>(),get<CouponService>(),get<CouponListDao>(),get<AllPromotionsDao>(),get<AnaliticsService>()) }.bind(HurtModel::class)
/**
 * Built by the factory function below, in the order of the constructor.
 */
@ExternalDefinition("pl.lanrator.ui.screens.promotions.packet")
fun org.koin.core.module.Module.definePlFendedex360UiScreensPromotionsPacketPromotionPacketViewModel(): KoinDefinition<*> =
  factory  { definePlFendedex360UiScreensPromotionsPacketPromotionPacketViewModelFactory(this,it) }.bind(HurtModel::class)

// Koin factory definitions for several promotion, sales channel and sales fresh view models,
// together with the private factory functions that build each of them.
private fun definePlFendedex360UiScreensPromotionsPacketPromotionPacketViewModelFactory(it : Scope, ps: ParametersHolder) : pl.lanrator.ui.screens.promotions.packet.PromotionPacketViewModel = pl.lanrator.ui.screens.promotions.packet.PromotionPacketViewModel(it.get<pl.lanrator.domain.rest.apiPromotion.ApiPromotion>(), it.get<pl.lanrator.domain.database.dao.AllPromotionsDao>(), it.get<pl.lanrator.domain.database.dao.OfferDao>(), it.get<pl.lanrator.domain.basket.Baskets>(), it.get<pl.lanrator.domain.user.UserService>(), it.get<pl.lanrator.domain.utility.ConnectivityService>(), it.get<pl.lanrator.domain.analitics.AnaliticsService>())
/**
 * This class is also named PromotionPacketViewModel but lives in the testlist subpackage. Koin
 * keys by class, so it does not clash with the packet definition above. In the lambda, this is the
 * Scope and it the ParametersHolder, both handed to the builder.
 */
@ExternalDefinition("pl.lanrator.ui.screens.promotions.packet.testlist")
public fun Module.definePlFendedex360UiScreensPromotionsPacketTestlistPromotionPacketViewModel() : KoinDefinition<*> {
	return factory { definePlFendedex360UiScreensPromotionsPacketTestlistPromotionPacketViewModelFactory(this,it) } bind(HurtModel::class)
}
/**
 * Builds the testlist view model from AllPromotionsDao alone, written with a fully qualified class
 * name.
 */
private fun definePlFendedex360UiScreensPromotionsPacketTestlistPromotionPacketViewModelFactory(it : Scope, ps: ParametersHolder) : pl.lanrator.ui.screens.promotions.packet.testlist.PromotionPacketViewModel = pl.lanrator.ui.screens.promotions.packet.testlist.PromotionPacketViewModel(it.get<pl.lanrator.domain.database.dao.AllPromotionsDao>())
/**
 * Promotion price factory bound to HurtModel, same shape as its neighbours.
 */
@ExternalDefinition("pl.lanrator.ui.screens.promotions.price")
public fun Module.definePlFendedex360UiScreensPromotionsPricePromotionPriceViewModel() : KoinDefinition<*> {
	return factory { definePlFendedex360UiScreensPromotionsPricePromotionPriceViewModelFactory(this,it) } bind(HurtModel::class)
}
/**
 * Six fully qualified lookups; ps is not read.
 */
private fun definePlFendedex360UiScreensPromotionsPricePromotionPriceViewModelFactory(it : Scope, ps: ParametersHolder) : pl.lanrator.ui.screens.promotions.price.PromotionPriceViewModel = pl.lanrator.ui.screens.promotions.price.PromotionPriceViewModel(it.get<pl.lanrator.domain.rest.apiPromotion.ApiPromotion>(), it.get<pl.lanrator.domain.database.dao.AllPromotionsDao>(), it.get<pl.lanrator.domain.database.dao.OfferDao>(), it.get<pl.lanrator.domain.basket.Baskets>(), it.get<pl.lanrator.domain.user.UserService>(), it.get<pl.lanrator.domain.utility.ConnectivityService>())
/**
 * Two definitions carry this ExternalDefinition package, one for each view model class in that
 * package.
 */
@ExternalDefinition("pl.lanrator.ui.screens.promotions.withBonus.details")
public fun Module.definePlFendedex360UiScreensPromotionsWithBonusDetailsPromotionWithBonusComponentViewModel() : KoinDefinition<*> {
	return factory { definePlFendedex360UiScreensPromotionsWithBonusDetailsPromotionWithBonusComponentViewModelFactory(this,it) } bind(HurtModel::class)
}
/**
 * Builder for PromotionWithBonusComponentViewModel. The caller's String at index 0 becomes the
 * last constructor argument, after OfferDao, Baskets, ApiPromotion and UserService. For example,
 * get { parametersOf("P1") } builds it with s = "P1".
 */
private fun definePlFendedex360UiScreensPromotionsWithBonusDetailsPromotionWithBonusComponentViewModelFactory(it : Scope, ps: ParametersHolder) : pl.lanrator.ui.screens.promotions.withBonus.details.PromotionWithBonusComponentViewModel {
	// The String parameter is read before any dependency is resolved
	val s = ps.elementAt<kotlin.String>(0, kotlin.String::class)
	return pl.lanrator.ui.screens.promotions.withBonus.details.PromotionWithBonusComponentViewModel(it.get<pl.lanrator.domain.database.dao.OfferDao>(), it.get<pl.lanrator.domain.basket.Baskets>(), it.get<pl.lanrator.domain.rest.apiPromotion.ApiPromotion>(), it.get<pl.lanrator.domain.user.UserService>(), s)
}
/**
 * Second definition for the same package; it registers the details view model.
 */
@ExternalDefinition("pl.lanrator.ui.screens.promotions.withBonus.details")
public fun Module.definePlFendedex360UiScreensPromotionsWithBonusDetailsPromotionWithBonusDetailsViewModel() : KoinDefinition<*> {
	return factory { definePlFendedex360UiScreensPromotionsWithBonusDetailsPromotionWithBonusDetailsViewModelFactory(this,it) } bind(HurtModel::class)
}
/**
 * Same shape as the component builder: ten scope lookups, then the String s from ps as the last
 * argument.
 */
private fun definePlFendedex360UiScreensPromotionsWithBonusDetailsPromotionWithBonusDetailsViewModelFactory(it : Scope, ps: ParametersHolder) : pl.lanrator.ui.screens.promotions.withBonus.details.PromotionWithBonusDetailsViewModel {
	// The String parameter is read before any dependency is resolved
	val s = ps.elementAt<kotlin.String>(0, kotlin.String::class)
	return pl.lanrator.ui.screens.promotions.withBonus.details.PromotionWithBonusDetailsViewModel(it.get<pl.lanrator.domain.analitics.AnaliticsService>(), it.get<pl.lanrator.domain.rest.ApiHurt>(), it.get<pl.lanrator.domain.database.dao.OfferDao>(), it.get<pl.lanrator.domain.services.OfferService>(), it.get<pl.lanrator.domain.basket.Baskets>(), it.get<pl.lanrator.domain.services.OfferOnDemandService>(), it.get<pl.lanrator.domain.utility.ConnectivityService>(), it.get<pl.lanrator.domain.analitics.AnaliticsService>(), it.get<pl.lanrator.domain.rest.apiPromotion.ApiPromotion>(), it.get<pl.lanrator.domain.user.UserService>(), s)
}
/**
 * Registers the list builder; it needs no parameters.
 */
@ExternalDefinition("pl.lanrator.ui.screens.promotions.withBonus.list")
public fun Module.definePlFendedex360UiScreensPromotionsWithBonusListPromotionWithBonusViewModel() : KoinDefinition<*> {
	return factory { definePlFendedex360UiScreensPromotionsWithBonusListPromotionWithBonusViewModelFactory(this,it) } bind(HurtModel::class)
}
/**
 * Four fully qualified lookups; ps is not read.
 */
private fun definePlFendedex360UiScreensPromotionsWithBonusListPromotionWithBonusViewModelFactory(it : Scope, ps: ParametersHolder) : pl.lanrator.ui.screens.promotions.withBonus.list.PromotionWithBonusViewModel = pl.lanrator.ui.screens.promotions.withBonus.list.PromotionWithBonusViewModel(it.get<pl.lanrator.domain.rest.ApiHurt>(), it.get<pl.lanrator.domain.analitics.AnaliticsService>(), it.get<pl.lanrator.domain.basket.Baskets>(), it.get<pl.lanrator.domain.analitics.AnaliticsService>())
/**
 * Also reachable through provideModeNotConfiguredDialogViewModel.
 */
@ExternalDefinition("pl.lanrator.ui.screens.salesChannel.components.dialogs")
public fun Module.definePlFendedex360UiScreensSalesChannelComponentsDialogsModeNotConfiguredDialogViewModel() : KoinDefinition<*> {
	return factory { definePlFendedex360UiScreensSalesChannelComponentsDialogsModeNotConfiguredDialogViewModelFactory(this,it) } bind(HurtModel::class)
}
/**
 * ModeNotConfiguredDialogViewModel needs ContactsDao only.
 */
private fun definePlFendedex360UiScreensSalesChannelComponentsDialogsModeNotConfiguredDialogViewModelFactory(it : Scope, ps: ParametersHolder) : pl.lanrator.ui.screens.salesChannel.components.dialogs.ModeNotConfiguredDialogViewModel = pl.lanrator.ui.screens.salesChannel.components.dialogs.ModeNotConfiguredDialogViewModel(it.get<pl.lanrator.domain.database.dao.ContactsDao>())
@ExternalDefinition("pl.lanrator.ui.screens.salesChannel")
public fun Module.definePlFendedex360UiScreensSalesChannelSalesChannelViewModel() : KoinDefinition<*> {
	return factory { definePlFendedex360UiScreensSalesChannelSalesChannelViewModelFactory(this,it) } bind(HurtModel::class)
}
/**
 * SalesChannelViewModel has no constructor arguments, so neither the scope nor ps is touched.
 */
private fun definePlFendedex360UiScreensSalesChannelSalesChannelViewModelFactory(it : Scope, ps: ParametersHolder) : pl.lanrator.ui.screens.salesChannel.SalesChannelViewModel = pl.lanrator.ui.screens.salesChannel.SalesChannelViewModel()
@ExternalDefinition("pl.lanrator.ui.screens.salesFresh")
public fun Module.definePlFendedex360UiScreensSalesFreshSalesFreshViewModel() : KoinDefinition<*> {
	return factory { definePlFendedex360UiScreensSalesFreshSalesFreshViewModelFactory(this,it) } bind(HurtModel::class)
}
/**
 * SalesFreshDao is written with its full path here because it is not among the imports.
 */
private fun definePlFendedex360UiScreensSalesFreshSalesFreshViewModelFactory(it : Scope, ps: ParametersHolder) : pl.lanrator.ui.screens.salesFresh.SalesFreshViewModel = pl.lanrator.ui.screens.salesFresh.SalesFreshViewModel(it.get<pl.lanrator.domain.database.dao.SalesFreshDao>(), it.get<pl.lanrator.domain.synchronization.SyncService>())

@ExternalDefinition("pl.lanrator.ui.screens.velviLio.details.hallDetails")
public fun Module.definePlFendedex360UiScreensVelviLioDetailsHallDetailsHallDetailsViewModel():
    KoinDefinition<*> {
    // Registers the builder by reference and binds KoinComponent as well as HurtModel.
    return factory(definition = ::definePlFendedex360UiScreensVelviLioDetailsHallDetailsHallDetailsViewModelLambda62) binds arrayOf(HurtModel::class, KoinComponent::class)
}

/**
 * Both arguments come from untyped scope.get calls, so their classes are the constructor's
 * parameter types.
 */
private fun definePlFendedex360UiScreensVelviLioDetailsHallDetailsHallDetailsViewModelLambda62(
        scope: Scope, 
        parameterHolder: ParametersHolder): HallDetailsViewModel = HallDetailsViewModel(scope.get(),
        scope.get())

/**
 * Store details factory bound to HurtModel; provideStoreDetailsViewModel calls the same builder.
 */
@ExternalDefinition("pl.lanrator.ui.screens.velviLio.details.storeDetails")
public fun Module.definePlFendedex360UiScreensVelviLioDetailsStoreDetailsStoreDetailsViewModel():
    KoinDefinition<*> {
    return factory(definition = ::definePlFendedex360UiScreensVelviLioDetailsStoreDetailsStoreDetailsViewModelLambda64) bind HurtModel::class
}

/**
 * Two inferred lookups, the same pattern as hall details.
 */
private fun definePlFendedex360UiScreensVelviLioDetailsStoreDetailsStoreDetailsViewModelLambda64(
        scope: Scope, 
        parameterHolder: ParametersHolder): StoreDetailsViewModel = StoreDetailsViewModel(scope.get(),
        scope.get())

/**
 * Registers a builder that createVelviLioViewModel also calls.
 */
@ExternalDefinition("pl.lanrator.ui.screens.velviLio")
public fun Module.definePlFendedex360UiScreensVelviLioVelviLioViewModel():
    KoinDefinition<*> {
    return factory(definition = ::definePlFendedex360UiScreensVelviLioVelviLioViewModelLambda65) bind HurtModel::class
}

/**
 * Six inferred lookups. A change in the constructor's parameter types changes which definitions
 * must exist, with no edit here.
 */
private fun definePlFendedex360UiScreensVelviLioVelviLioViewModelLambda65(
        scope: Scope, 
        parameterHolder: ParametersHolder): VelviLioViewModel = VelviLioViewModel(scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get())

/**
 * Bound to HurtModel and KoinComponent; createTradingActionDetailsViewModel uses the same builder.
 */
@ExternalDefinition("pl.lanrator.ui.screens.tradingActions.details")
public fun Module.definePlFendedex360UiScreensTradingActionsDetailsTradingActionDetailsViewModel():
    KoinDefinition<*> {
    return factory(definition = ::definePlFendedex360UiScreensTradingActionsDetailsTradingActionDetailsViewModelLambda84) binds arrayOf(HurtModel::class, KoinComponent::class)
}

private fun definePlFendedex360UiScreensTradingActionsDetailsTradingActionDetailsViewModelLambda84(
        scope: Scope, 
        parameterHolder: ParametersHolder): TradingActionDetailsViewModel =
        TradingActionDetailsViewModel(scope.get(), scope.get(), scope.get())

/**
 * Trading actions list factory, bound only to HurtModel.
 */
@ExternalDefinition("pl.lanrator.ui.screens.tradingActions.list")
public fun Module.definePlFendedex360UiScreensTradingActionsListTradingActionsViewModel():
    KoinDefinition<*> {
    return factory(definition = ::definePlFendedex360UiScreensTradingActionsListTradingActionsViewModelLambda85) bind HurtModel::class
}

/**
 * Three inferred lookups.
 */
private fun definePlFendedex360UiScreensTradingActionsListTradingActionsViewModelLambda85(
        scope: Scope, 
        parameterHolder: ParametersHolder): TradingActionsViewModel = TradingActionsViewModel(scope.get(),
        scope.get(),
        scope.get())

/**
 * Also reached through provideAdditionalPaymentTermsViewModel.
 */
@ExternalDefinition("pl.lanrator.ui.screens.userData.additionalPaymentTerms")
public fun Module.definePlFendedex360UiScreensUserDataAdditionalPaymentTermsAdditionalPaymentTermsViewModel():
    KoinDefinition<*> {
    return factory(definition = ::definePlFendedex360UiScreensUserDataAdditionalPaymentTermsAdditionalPaymentTermsViewModelLambda89) bind HurtModel::class
}

/**
 * One inferred lookup builds AdditionalPaymentTermsViewModel.
 */
private fun definePlFendedex360UiScreensUserDataAdditionalPaymentTermsAdditionalPaymentTermsViewModelLambda89(
        scope: Scope, 
        parameterHolder: ParametersHolder): AdditionalPaymentTermsViewModel =
        AdditionalPaymentTermsViewModel(scope.get())

/**
 * The current-contractor factory binds KoinComponent in addition to HurtModel.
 */
@ExternalDefinition("pl.lanrator.ui.screens.userData.currentContractor")
public fun Module.definePlFendedex360UiScreensUserDataCurrentContractorCurrentContractorViewModel():
    KoinDefinition<*> {
    return factory(definition = ::definePlFendedex360UiScreensUserDataCurrentContractorCurrentContractorViewModelLambda88) binds arrayOf(HurtModel::class, KoinComponent::class)
}

/**
 * Five inferred lookups; provideCurrentContractorViewModel calls this builder too.
 */
private fun definePlFendedex360UiScreensUserDataCurrentContractorCurrentContractorViewModelLambda88(
        scope: Scope, 
        parameterHolder: ParametersHolder): CurrentContractorViewModel = CurrentContractorViewModel(scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get())

/**
 * Also reached through provideUserPayerDetailsViewModel.
 */
@ExternalDefinition("pl.lanrator.ui.screens.userData.payerDetails")
public fun Module.definePlFendedex360UiScreensUserDataPayerDetailsUserPayerDetailsViewModel():
    KoinDefinition<*> {
    return factory(definition = ::definePlFendedex360UiScreensUserDataPayerDetailsUserPayerDetailsViewModelLambda87) bind HurtModel::class
}

/**
 * UserPayerDetailsViewModel takes one inferred dependency.
 */
private fun definePlFendedex360UiScreensUserDataPayerDetailsUserPayerDetailsViewModelLambda87(
        scope: Scope, 
        parameterHolder: ParametersHolder): UserPayerDetailsViewModel = UserPayerDetailsViewModel(scope.get())

/**
 * Also reached through createResponsibleDepartmentDetailViewModel.
 */
@ExternalDefinition("pl.lanrator.ui.screens.userData.responsibleDepartmentDetails")
public fun Module.definePlFendedex360UiScreensUserDataResponsibleDepartmentDetailsResponsibleDepartmentDetailViewModel():
    KoinDefinition<*> {
    return factory(definition = ::definePlFendedex360UiScreensUserDataResponsibleDepartmentDetailsResponsibleDepartmentDetailViewModelLambda90) bind HurtModel::class
}

/**
 * One inferred dependency; parameterHolder is accepted only to match the definition shape.
 */
private fun definePlFendedex360UiScreensUserDataResponsibleDepartmentDetailsResponsibleDepartmentDetailViewModelLambda90(
        scope: Scope, 
        parameterHolder: ParametersHolder): ResponsibleDepartmentDetailViewModel =
        ResponsibleDepartmentDetailViewModel(scope.get())

@ExternalDefinition("pl.lanrator.ui.screens.userData")
public fun Module.definePlFendedex360UiScreensUserDataUserDataViewModel():
    KoinDefinition<*> {
    // The definition here is a Function2<Scope, ParametersHolder, UserDataViewModel> value, not a
    // function reference. Kotlin accepts it because a Function2 with Scope first has the same type
    // as Scope.(ParametersHolder) -> T.
    return factory(definition = definePlFendedex360UiScreensUserDataUserDataViewModelLambda86) bind HurtModel::class
}

/**
 * Each lookup spells out qualifier = null and parameters = null, the same as the defaults. Each
 * therefore resolves the unqualified definition without passing parameters to it.
 */
private val definePlFendedex360UiScreensUserDataUserDataViewModelLambda86:
    Function2<Scope, ParametersHolder, UserDataViewModel> = lambda@ { scope, params ->

    val result = UserDataViewModel(
      scope.get<UserService>(
        qualifier = null,
        parameters = null
      ),
      scope.get<ContractorDao>(
        qualifier = null,
        parameters = null
      ),
      scope.get<SyncService>(
        qualifier = null,
        parameters = null
      ),
      scope.get<RegulationsDao>(
        qualifier = null,
        parameters = null
      )
    )

    // result is the lambda's last expression and so its return value.
    result

  }

/**
 * The welcome factory registers the Function2 value below and binds KoinComponent as well as
 * HurtModel.
 */
@ExternalDefinition("pl.lanrator.ui.screens.welcome")
public fun Module.definePlFendedex360UiScreensWelcomeWelcomeViewModel():
    KoinDefinition<*> {
    return factory(definition = definePlFendedex360UiScreensWelcomeWelcomeViewModelLambda28) binds arrayOf(HurtModel::class, KoinComponent::class)
}

/**
 * Three lookups in constructor order: UserSettingsDao, UserSessionDao, Baskets.
 * createWelcomeViewModel invokes the same value.
 */
private val definePlFendedex360UiScreensWelcomeWelcomeViewModelLambda28:
    Function2<Scope, ParametersHolder, WelcomeViewModel> = lambda@ { scope, params ->

    val result = WelcomeViewModel(
      scope.get<UserSettingsDao>(
        qualifier = null,
        parameters = null
      ),
      scope.get<UserSessionDao>(
        qualifier = null,
        parameters = null
      ),
      scope.get<Baskets>(
        qualifier = null,
        parameters = null
      )
    )

    result

  }

/**
 * Provide the Koin definition for {@link DashboardViewModel}
 */
public fun Scope.provideDashboardViewModel(holder: ParametersHolder): DashboardViewModel =
    createDashboardViewModel(this, holder)

/**
 * Provide the Koin definition for {@link ConcessionViewModel}
 */
public fun Scope.provideConcessionViewModel(holder: ParametersHolder): ConcessionViewModel =
    definePlFendedex360UiScreensConcessionConcessionViewModelLambda22(holder)

/**
 * Provide the Koin definition for {@link UserDataViewModel}
 */
public fun Scope.provideUserDataViewModel(holder: ParametersHolder): UserDataViewModel =
    definePlFendedex360UiScreensUserDataUserDataViewModelLambda86(this,holder)

/**
 * Provide the Koin definition for {@link ContractorViewModel}
 */
public fun Scope.provideContractorViewModel(holder: ParametersHolder): ContractorViewModel =
    definePlFendedex360UiScreensContractorContractorViewModelLambda20(holder)

/**
 * Provide the Koin definition for {@link ModeNotConfiguredDialogViewModel}
 */
public
    /**
     * Each provide function is a public Scope extension that calls a builder directly on this
     * scope. The view model is built without a type lookup for itself, but its dependencies still
     * come from the scope. This one needs no parameters.
     */
    fun Scope.provideModeNotConfiguredDialogViewModel(holder: ParametersHolder): ModeNotConfiguredDialogViewModel =
    definePlFendedex360UiScreensSalesChannelComponentsDialogsModeNotConfiguredDialogViewModelFactory(this, holder)

/**
 * Default Koin module of the generated definitions
 */
public val defaultModule: Module
    get() = _defaultModule

/**
 * Default Koin module of the generated definitions
 */
public val _defaultModule: Module
    get() = module {
  // module { } runs whenever _defaultModule's getter runs, so defaultModule returns a distinct
  // Module object on every read. The definitions inside are the same each time.
  registerDefaultModuleDefinitions(this)
}

/**
 * Provide the Koin definition for {@link CurrentContractorHallsViewModel}
 */
public
    /**
     * Calls the halls builder with this scope. It resolves ILocationManager along with four other
     * dependencies.
     */
    fun Scope.provideCurrentContractorHallsViewModel(holder: ParametersHolder): CurrentContractorHallsViewModel =
    definePlFendedex360UiScreensVelviLioDetailsHallDetailsComponentsCurrentContractorHallsViewModelLambda63(this,holder)

/**
 * Provide the Koin definition for {@link SalesChannelViewModel}
 */
public fun Scope.provideSalesChannelViewModel(holder: ParametersHolder): SalesChannelViewModel =
    definePlFendedex360UiScreensSalesChannelSalesChannelViewModelFactory(this, holder)

/**
 * Provide the Koin definition for {@link AdditionalPaymentTermsViewModel}
 */
public
    /**
     * Builds AdditionalPaymentTermsViewModel with the private builder the factory registers.
     */
    fun Scope.provideAdditionalPaymentTermsViewModel(holder: ParametersHolder): AdditionalPaymentTermsViewModel =
    definePlFendedex360UiScreensUserDataAdditionalPaymentTermsAdditionalPaymentTermsViewModelLambda89(this,holder)

/**
 * Provide the Koin definition for {@link DealsFreshMeatDetailsViewModel}
 */
public
    /**
     * Goes through createDealsFreshMeatDetailsViewModel, the same function its factory references.
     */
    fun Scope.provideDealsFreshMeatDetailsViewModel(holder: ParametersHolder): DealsFreshMeatDetailsViewModel =
    createDealsFreshMeatDetailsViewModel(this, holder)

/**
 * Provide the Koin definition for {@link ScannerHistoryViewModel}
 */
public fun Scope.provideScannerHistoryViewModel(holder: ParametersHolder): ScannerHistoryViewModel =
    definePlFendedex360UiScreensScannerHistoryScannerHistoryViewModelLambda94(this,holder)

/**
 * Provide the Koin definition for {@link ContactViewModel}
 */
public fun Scope.provideContactViewModel(holder: ParametersHolder): ContactViewModel =
    definePlFendedex360UiScreensContactContactViewModelLambda17(holder)

/**
 * Provide the Koin definition for {@link StoreDetailsViewModel}
 */
public fun Scope.provideStoreDetailsViewModel(holder: ParametersHolder): StoreDetailsViewModel =
    definePlFendedex360UiScreensVelviLioDetailsStoreDetailsStoreDetailsViewModelLambda64(this,holder)

/**
 * Provide the Koin definition for {@link DealsListViewModel}
 */
public fun Scope.provideDealsListViewModel(holder: ParametersHolder): DealsListViewModel =
    createDealsListViewModel(this, holder)

/**
 * Provide the Koin definition for {@link PromotionPacketViewModel}
 */
public
    /**
     * Builds the packet-level PromotionPacketViewModel with the packet builder; the testlist class
     * has its own provide function below.
     */
    fun Scope.providePromotionPacketViewModel(holder: ParametersHolder): PromotionPacketViewModel =
    definePlFendedex360UiScreensPromotionsPacketPromotionPacketViewModelFactory(this, holder)

/**
 * Provide the Koin definition for {@link pl.lanrator.ui.screens.promotions.packet.testlist.PromotionPacketViewModel}
 */
public
    /**
     * Returns the testlist PromotionPacketViewModel, named by full path to tell it apart from the
     * packet class.
     */
    fun Scope.provideTestlistPromotionPacketViewModel(holder: ParametersHolder): pl.lanrator.ui.screens.promotions.packet.testlist.PromotionPacketViewModel =
    definePlFendedex360UiScreensPromotionsPacketTestlistPromotionPacketViewModelFactory(this, holder)

/**
 * Provide the Koin definition for {@link CurrentContractorViewModel}
 */
public
    /**
     * Uses the builder shared with the current-contractor factory.
     */
    fun Scope.provideCurrentContractorViewModel(holder: ParametersHolder): CurrentContractorViewModel =
    definePlFendedex360UiScreensUserDataCurrentContractorCurrentContractorViewModelLambda88(this,holder)

/**
 * Provide the Koin definition for {@link UserPayerDetailsViewModel}
 */
public
    /**
     * Uses the builder shared with the payer-details factory.
     */
    fun Scope.provideUserPayerDetailsViewModel(holder: ParametersHolder): UserPayerDetailsViewModel =
    definePlFendedex360UiScreensUserDataPayerDetailsUserPayerDetailsViewModelLambda87(this,holder)

/**
 * Provide the Koin definition for {@link ShoppingListsViewModel}
 */
public fun Scope.provideShoppingListsViewModel(holder: ParametersHolder): ShoppingListsViewModel =
    definePlFendedex360UiScreensShoppingListsShoppingListsViewModelLambda29(this,holder)

/**
 * Provide the Koin definition for {@link ScannerViewModel}
 */
public fun Scope.provideScannerViewModel(holder: ParametersHolder): ScannerViewModel =
    definePlFendedex360UiScreensScannerScannerViewModelLambda95(this,holder)

/**
 * Provide the Koin definition for {@link DebugDatabaseViewModel}
 */
public fun Scope.provideDebugDatabaseViewModel(holder: ParametersHolder): DebugDatabaseViewModel =
    createDebugDatabaseViewModel(this, holder)

// Body of the default module: registers every generated definition in it.
private fun registerDefaultModuleDefinitions(module: Module): Unit {
    // Registration order does not affect resolution. Each factory looks up its dependencies only
    // when an instance is requested, not when it is declared here.
    module.definePlFendedex360UiScreensFiltersFiltersScreenViewModel()
    module.definePlFendedex360UiScreensClientBudgetProductsClientBudgetListOfProductsViewModel()
    module.definePlFendedex360UiScreensClientBudgetClientBudgetViewModel()
    module.definePlFendedex360UiScreensOfferOfferScreenViewModel()
    module.definePlFendedex360UiScreensOfferDetailsOfferDetailsScreenViewModel()
    module.definePlFendedex360UiScreensSettingsSettingsScreenViewModel()
    module.definePlFendedex360UiScreensHomeHomeScreenViewModel()
    module.definePlFendedex360UiScreensBasketSummarySummaryViewModel()
    module.definePlFendedex360UiScreensBasketBasketScreenViewModel()
    module.definePlFendedex360UiScreensPaymentsBoxComponentsPaymentsBoxViewModel()
    module.definePlFendedex360UiScreensPaymentsPlatformPaymentPlatformViewModel()
    module.definePlFendedex360UiScreensPaymentsDetailsPaymentsDetailsScreenViewModel()
    module.definePlFendedex360UiScreensPaymentsListPaymentsListViewModel()
    // Adds the inline ComplaintBoxViewModel factory, not the private builder that
    // createComplaintBoxViewModel calls.
    module.definePlFendedex360UiScreensComplaintsBoxComplaintBoxViewModel()
    module.definePlFendedex360UiScreensComplaintsDetailsComplaintDetailsViewModel()
    module.definePlFendedex360UiScreensComplaintsListComplaintsListViewModel()
    module.definePlFendedex360UiScreensComplaintsNewComplaintNewComplaintViewModel()
    module.definePlFendedex360UiScreensContactContactViewModel()
    module.definePlFendedex360UiScreensInboxDetailsInboxMessageViewModel()
    module.definePlFendedex360UiScreensInboxListInboxListScreenViewModel()
    module.definePlFendedex360UiScreensContractorContractorViewModel()
    module.definePlFendedex360UiScreensSalesFreshSalesFreshViewModel()
    module.definePlFendedex360UiScreensConcessionConcessionViewModel()
    module.definePlFendedex360UiScreensDealsDetailsDealsDetailsViewModel()
    module.definePlFendedex360UiScreensDealsDetailsFreshMeatDealsFreshMeatDetailsViewModel()
    module.definePlFendedex360UiScreensDealsDetailsFreshFruitDealsFreshFruitDetailsViewModel()
    module.definePlFendedex360UiScreensDealsListDealsListViewModel()
    module.definePlFendedex360UiScreensFavoriteFavoriteViewModel()
    module.definePlFendedex360UiScreensWelcomeWelcomeViewModel()
    module.definePlFendedex360UiScreensShoppingListsShoppingListsViewModel()
    module.definePlFendedex360UiScreensShoppingListsListShoppingListViewModel()
    module.definePlFendedex360UiScreensShoppingListsListCreateListViewModel()
    module.definePlFendedex360UiScreensAlertsListAlertListViewModel()
    module.definePlFendedex360UiScreensDashboardBoxComponentsDashboardProductLayoutViewModel()
    module.definePlFendedex360UiScreensDashboardDashboardBoxesDashboardConcessionBoxViewModel()
    module.definePlFendedex360UiScreensDashboardDashboardBoxesDashboardCouponListViewModel()
    module.definePlFendedex360UiScreensDashboardDashboardBoxesDashboardProductBoxViewModel()
    module.definePlFendedex360UiScreensDashboardDashboardBoxesDashboardTradingActionsViewModel()
    module.definePlFendedex360UiScreensDashboardDashboardBoxesDashboardTallerioBoxViewModel()
    module.definePlFendedex360UiScreensDashboardDashboardBoxesDashboardSaleStatisticsBoxViewModel()
    module.definePlFendedex360UiScreensDashboardTutorialQueueInformationQueueViewModel()
    module.definePlFendedex360UiScreensDashboardBannerBannerViewModel()
    module.definePlFendedex360UiScreensDashboardDashboardViewModel()
    module.definePlFendedex360UiScreensCouponsComponentsBottomSheetCouponListBottomSheetViewModel()
    module.definePlFendedex360UiScreensCouponsCouponsListViewModel()
    module.definePlFendedex360UiScreensOrderHistoryDetailsSavedOrderSavedDetailsViewModel()
    module.definePlFendedex360UiScreensOrderHistoryDetailsHistoryOrderHistoryDetailsViewModel()
    module.definePlFendedex360UiScreensOrderHistoryListHistoryOrderHistoryListViewModel()
    module.definePlFendedex360UiScreensOrderHistoryListApprovalOrderApprovalListViewModel()
    module.definePlFendedex360UiScreensPromotionsWithBonusDetailsPromotionWithBonusDetailsViewModel()
    module.definePlFendedex360UiScreensPromotionsWithBonusDetailsPromotionWithBonusComponentViewModel()
    module.definePlFendedex360UiScreensPromotionsWithBonusListPromotionWithBonusViewModel()
    module.definePlFendedex360UiScreensPromotionsAllPromotionsAllPromotionsViewModel()
    module.definePlFendedex360UiScreensPromotionsPricePromotionPriceViewModel()
    module.definePlFendedex360UiScreensPromotionsKucPromotionKucViewModel()
    module.definePlFendedex360UiScreensPromotionsModalPromotionsModalViewModel()
    // The testlist and packet PromotionPacketViewModel classes are distinct, so both definitions
    // live in this one module.
    module.definePlFendedex360UiScreensPromotionsPacketTestlistPromotionPacketViewModel()
    module.definePlFendedex360UiScreensPromotionsPacketPromotionPacketViewModel()
    module.definePlFendedex360UiScreensNewsDetailsNewsDetailsViewModel()
    module.definePlFendedex360UiScreensNewsListNewsListViewModel()
    module.definePlFendedex360UiScreensEstimatorFreshDetailsEstimatorFreshDetailsViewModel()
    module.definePlFendedex360UiScreensEstimatorFreshEstimatorFreshViewModel()
    module.definePlFendedex360UiScreensVelviLioDetailsHallDetailsHallDetailsViewModel()
    module.definePlFendedex360UiScreensVelviLioDetailsHallDetailsComponentsCurrentContractorHallsViewModel()
    module.definePlFendedex360UiScreensVelviLioDetailsStoreDetailsStoreDetailsViewModel()
    module.definePlFendedex360UiScreensVelviLioVelviLioViewModel()
    module.definePlFendedex360UiScreensDeliveryScheduleDetailsComponentsDeliveryScreenViewModel()
    module.definePlFendedex360UiScreensDeliveryScheduleListDeliveryScheduleViewModel()
    module.definePlFendedex360UiScreensDeliveryScheduleListComponentsLogisticalMinimumFullfilledViewModel()
    module.definePlFendedex360UiScreensDeliveryEtaBoxDeliveryEtaBoxViewModel()
    module.definePlFendedex360UiScreensDeliveryEtaDetailsDeliveryEtaDetailsViewModel()
    module.definePlFendedex360UiScreensDeliveryEtaListDeliveryEtaListViewModel()
    module.definePlFendedex360UiScreensDeliveryStatisticBoxDeliveryStatisticsViewModel()
    module.definePlFendedex360UiScreensDeliveryStatisticDetailsDeliveryStatisticsDetailsViewModel()
    module.definePlFendedex360UiScreensDocumentsDocumentComplaintTypesViewModel()
    module.definePlFendedex360UiScreensDocumentsDetailsComponentsPdfDocumentPdfViewModel()
    module.definePlFendedex360UiScreensDocumentsDetailsDocumentDetailsViewModel()
    module.definePlFendedex360UiScreensDocumentsListDocumentListViewModel()
    module.definePlFendedex360UiScreensTallerioLeafletLeafletScreenViewModel()
    module.definePlFendedex360UiScreensTallerioTallerioScreenViewModel()
    module.definePlFendedex360UiScreensOccasionsBoxOccasionsScreenViewModel()
    module.definePlFendedex360UiScreensOccasionsProductsOccasionsProductsViewModel()
    module.definePlFendedex360UiScreensOccasionsProductsSelectedOccasionsProductsSelectedViewModel()
    module.definePlFendedex360UiScreensOccasionsListOccasionsCommuniquesViewModel()
    module.definePlFendedex360UiScreensTradingActionsDetailsTradingActionDetailsViewModel()
    module.definePlFendedex360UiScreensTradingActionsListTradingActionsViewModel()
    module.definePlFendedex360UiScreensUserDataUserDataViewModel()
    module.definePlFendedex360UiScreensUserDataPayerDetailsUserPayerDetailsViewModel()
    module.definePlFendedex360UiScreensUserDataCurrentContractorCurrentContractorViewModel()
    module.definePlFendedex360UiScreensUserDataAdditionalPaymentTermsAdditionalPaymentTermsViewModel()
    module.definePlFendedex360UiScreensUserDataResponsibleDepartmentDetailsResponsibleDepartmentDetailViewModel()
    module.definePlFendedex360UiScreensSalesChannelSalesChannelViewModel()
    module.definePlFendedex360UiScreensSalesChannelComponentsDialogsModeNotConfiguredDialogViewModel()
    module.definePlFendedex360UiScreensScannerSheetsScannerProblemScannerProblemViewModel()
    module.definePlFendedex360UiScreensScannerHistoryScannerHistoryViewModel()
    module.definePlFendedex360UiScreensScannerScannerViewModel()
    module.definePlFendedex360UiScreensDownloadsListDownloadsListViewModel()
    module.definePlFendedex360UiScreensLogisticMinimumLogisticMinimumViewModel()
    module.definePlFendedex360UiScreensClockClockScreenViewModel()
    module.definePlFendedex360UiScreensDebugDebugTabQueriesViewModel()
    module.definePlFendedex360UiScreensDebugDebugDatabaseViewModel()
    module.definePlFendedex360UiComponentsOfferSyncOfferStatusViewModel()
    module.definePlFendedex360UiComponentsOfferOfferComponentViewModel()
    module.definePlFendedex360UiComponentsHighlightingEngineHighlightorViewModel()
    module.definePlFendedex360UiComponentsNavigationChangeModeSnackBarViewModel()
    module.definePlFendedex360UiComponentsPromotionLadderBottomSheetPromotionLadderViewModel()
    module.definePlFendedex360UiComponentsSyncSyncNotificationViewModel()
    module.definePlFendedex360UiComponentsSnackabrsChangeUnitSnackBarViewModel()
    module.definePlFendedex360UiBasePermissionPermissionService()
    // The two view-model DSL definitions are registered next to each other, and neither adds a
    // HurtModel binding.
    module.definePlFendedex360UiComponentsAppSyncOfferInfoOverlaySyncOfferInfoViewModel()
    module.definePlFendedex360UiComponentsAlertsNotificationBellViewModel()
    // The three activity view models are plain factories with no secondary types.
    module.definePlFendedex360UiActivitiesSyncSyncActivityViewModel()
    module.definePlFendedex360UiActivitiesMainMainActivityViewModel()
    module.definePlFendedex360UiActivitiesLoginLoginActivityViewModel()
}

/**
 * Named like the property but called with parentheses. Inside, defaultModule without parentheses
 * refers to the property. It loads a freshly built default module and returns the same
 * KoinApplication for chaining, as in startKoin { defaultModule() }.
 */
fun KoinApplication.defaultModule(): KoinApplication {
    return this.modules(defaultModule)
}

@ExternalDefinition("pl.lanrator.ui.activities.login")
fun Module.definePlFendedex360UiActivitiesLoginLoginActivityViewModel(): KoinDefinition<*> {
    // LoginActivityViewModel gets no bind, so only a lookup by its own class finds it.
    return factory { _ -> LoginActivityViewModel(get<ApiHurt>(qualifier = null, parameters = null)) }
}

@ExternalDefinition("pl.lanrator.ui.activities.main")
fun Module.definePlFendedex360UiActivitiesMainMainActivityViewModel(): KoinDefinition<*> {
    // MainActivityViewModel takes one DeeplinksService, again without secondary types.
    return factory { _ -> MainActivityViewModel(get<DeeplinksService>(qualifier = null, parameters = null)) }
}

@ExternalDefinition("pl.lanrator.ui.activities.sync")
fun Module.definePlFendedex360UiActivitiesSyncSyncActivityViewModel(): KoinDefinition<*> {
    // Four lookups whose classes come from SyncActivityViewModel's constructor, each with an
    // explicit null qualifier and no parameters.
    return factory { _ -> SyncActivityViewModel(get(qualifier = null, parameters = null), get(qualifier = null, parameters = null), get(qualifier = null, parameters = null), get(qualifier = null, parameters = null)) }
}

@ExternalDefinition("pl.lanrator.ui.screens.dashboard.banner")
fun Module.definePlFendedex360UiScreensDashboardBannerBannerViewModel(): KoinDefinition<*> {
    // scope holds this, the Module receiver, not a Koin Scope, so scope.factory is Module.factory.
    // Inside the lambda, get resolves against the Scope Koin passes at creation time.
    val scope = this
    return scope.factory<BannerViewModel>(qualifier = null) {
            BannerViewModel(
             get<BannerDao>(),
                 get<ApiHalina>(),
                 get<SyncService>(),
                 get<Baskets>(),
                 get<AnaliticsService>(),
                 get<ConnectivityService>()
            )
        }.bind(HurtModel::class)
}

/**
 * Same Module-receiver pattern as the banner definition. DashboardProductLayoutViewModel takes
 * OfferDao, AnaliticsService and Baskets.
 */
@ExternalDefinition("pl.lanrator.ui.screens.dashboard.box.components")
fun Module.definePlFendedex360UiScreensDashboardBoxComponentsDashboardProductLayoutViewModel():
        KoinDefinition<*> {
    val scope = this
    return scope.factory<DashboardProductLayoutViewModel>(qualifier = null) {
            DashboardProductLayoutViewModel(
             get<OfferDao>(),
                 get<AnaliticsService>(),
                 get<Baskets>()
            )
        }.bind(HurtModel::class)
}

/**
 * This ExternalDefinition package covers several dashboard box view models, each with its own
 * definition function. The concession box binds KoinComponent too.
 */
@ExternalDefinition("pl.lanrator.ui.screens.dashboard.dashboardBoxes")
fun Module.definePlFendedex360UiScreensDashboardDashboardBoxesDashboardConcessionBoxViewModel():
        KoinDefinition<*> {
    val scope = this
    return scope.factory<DashboardConcessionBoxViewModel>(qualifier = null) {
            DashboardConcessionBoxViewModel(
             get<ConcessionsDao>(),
                 get<SyncService>()
            )
        }.binds(arrayOf(HurtModel::class, KoinComponent::class))
}

/**
 * Eight explicit lookups for the dashboard coupon list, bound to HurtModel only.
 */
@ExternalDefinition("pl.lanrator.ui.screens.dashboard.dashboardBoxes")
fun Module.definePlFendedex360UiScreensDashboardDashboardBoxesDashboardCouponListViewModel():
        KoinDefinition<*> {
    val scope = this
    return scope.factory<DashboardCouponListViewModel>(qualifier = null) {
            DashboardCouponListViewModel(
             get<AnaliticsService>(),
                 get<CouponDashboardDao>(),
                 get<ApiHurt>(),
                 get<SyncService>(),
                 get<Baskets>(),
                 get<ICouponRepository>(),
                 get<CouponService>(),
                 get<OfferDao>()
            )
        }.bind(HurtModel::class)
}

/**
 * Four lookups, starting with its dashboard DAO; bound to HurtModel and KoinComponent.
 */
@ExternalDefinition("pl.lanrator.ui.screens.dashboard.dashboardBoxes")
fun Module.definePlFendedex360UiScreensDashboardDashboardBoxesDashboardTallerioBoxViewModel():
        KoinDefinition<*> {
    val scope = this
    return scope.factory<DashboardTallerioBoxViewModel>(qualifier = null) {
            DashboardTallerioBoxViewModel(
             get<DashboardTallerioDao>(),
                 get<ApiHurt>(),
                 get<Baskets>(),
                 get<UserService>()
            )
        }.binds(arrayOf(HurtModel::class, KoinComponent::class))
}

/**
 * Three lookups, SyncService first; bound to HurtModel and KoinComponent.
 */
@ExternalDefinition("pl.lanrator.ui.screens.dashboard.dashboardBoxes")
fun Module.definePlFendedex360UiScreensDashboardDashboardBoxesDashboardProductBoxViewModel():
        KoinDefinition<*> {
    val scope = this
    return scope.factory<DashboardProductBoxViewModel>(qualifier = null) {
            DashboardProductBoxViewModel(
             get<SyncService>(),
                 get<BoxProductsDao>(),
                 get<Baskets>()
            )
        }.binds(arrayOf(HurtModel::class, KoinComponent::class))
}

/**
 * Two lookups, SalesStatisticsDao then SyncService, bound to HurtModel.
 */
@ExternalDefinition("pl.lanrator.ui.screens.dashboard.dashboardBoxes")
fun Module.definePlFendedex360UiScreensDashboardDashboardBoxesDashboardSaleStatisticsBoxViewModel():
        KoinDefinition<*> {
    val scope = this
    return scope.factory<DashboardSaleStatisticsBoxViewModel>(qualifier = null) {
            DashboardSaleStatisticsBoxViewModel(
             get<SalesStatisticsDao>(),
                 get<SyncService>()
            )
        }.bind(HurtModel::class)
}

/**
 * TradingActionsDao, SyncService and Baskets, bound to HurtModel.
 */
@ExternalDefinition("pl.lanrator.ui.screens.dashboard.dashboardBoxes")
fun Module.definePlFendedex360UiScreensDashboardDashboardBoxesDashboardTradingActionsViewModel():
        KoinDefinition<*> {
    val scope = this
    return scope.factory<DashboardTradingActionsViewModel>(qualifier = null) {
            DashboardTradingActionsViewModel(
             get<TradingActionsDao>(),
                 get<SyncService>(),
                 get<Baskets>()
            )
        }.bind(HurtModel::class)
}

// Each definition function registers a root-scope factory for a view model and binds it to its
// interfaces; each factory function fetches the view model's dependencies from the scope.

@ExternalDefinition("pl.lanrator.ui.screens.dashboard")
public fun Module.definePlFendedex360UiScreensDashboardDashboardViewModel():
        KoinDefinition<*> {
    // Registers createDashboardViewModel, which provideDashboardViewModel also calls. Each
    // resolution creates a new DashboardViewModel from six lookups.
    return factory(definition = ::createDashboardViewModel) bind HurtModel::class
}

/**
 * Six lookups with explicit null qualifier and parameters; parameterHolder is not read.
 */
private fun createDashboardViewModel(scope: Scope, parameterHolder: ParametersHolder):
        DashboardViewModel = DashboardViewModel(scope.get<ApiHurt>(qualifier = null, parameters = null),
    scope.get<DashboardDao>(qualifier = null, parameters = null),
    scope.get<AssortmentDao>(qualifier = null, parameters = null),
    scope.get<Baskets>(qualifier = null, parameters = null),
    scope.get<ConnectivityService>(qualifier = null, parameters = null),
    scope.get<UserService>(qualifier = null, parameters = null))

@ExternalDefinition("pl.lanrator.ui.screens.dashboard.tutorialQueue")
public fun
        Module.definePlFendedex360UiScreensDashboardTutorialQueueInformationQueueViewModel():
        KoinDefinition<*> {
    // Registers the builder below by reference.
    return factory(definition = ::createInformationQueueViewModel) bind HurtModel::class
}

private
        /**
         * AnaliticsService is the only dependency.
         */
        fun createInformationQueueViewModel(scope: Scope, parameterHolder: ParametersHolder):
        InformationQueueViewModel =
        InformationQueueViewModel(scope.get<AnaliticsService>(qualifier = null, parameters = null))

@ExternalDefinition("pl.lanrator.ui.screens.deals.details")
public fun Module.definePlFendedex360UiScreensDealsDetailsDealsDetailsViewModel():
        KoinDefinition<*> {
    // The deals details factory binds HurtModel and KoinComponent.
    return factory(definition = ::createDealsDetailsViewModel) binds
        arrayOf(HurtModel::class, KoinComponent::class)
}

private
        /**
         * Five lookups, DealsDao first and AnaliticsService last.
         */
        fun createDealsDetailsViewModel(scope: Scope, parameterHolder: ParametersHolder):
        DealsDetailsViewModel = DealsDetailsViewModel(scope.get<DealsDao>(qualifier = null,
    parameters = null), scope.get<OfferDao>(qualifier = null, parameters = null),
    scope.get<ApiHurt>(qualifier = null, parameters = null),
    scope.get<OfferOnDemandService>(qualifier = null, parameters = null),
    scope.get<AnaliticsService>(qualifier = null, parameters = null))

@ExternalDefinition("pl.lanrator.ui.screens.deals.details.freshFruit")
public fun
        Module.definePlFendedex360UiScreensDealsDetailsFreshFruitDealsFreshFruitDetailsViewModel():
        KoinDefinition<*> {
    // Same binding pair as the other deals detail factories.
    return factory(definition = ::createDealsFreshFruitDetailsViewModel) binds
        arrayOf(HurtModel::class, KoinComponent::class)
}

private fun
        /**
         * Three lookups, ApiHurt first.
         */
        createDealsFreshFruitDetailsViewModel(scope: Scope, parameterHolder: ParametersHolder):
        DealsFreshFruitDetailsViewModel = DealsFreshFruitDetailsViewModel(scope.get<ApiHurt>(qualifier
        = null, parameters = null), scope.get<OfferDao>(qualifier = null, parameters = null),
        scope.get<AnaliticsService>(qualifier = null, parameters = null))

@ExternalDefinition("pl.lanrator.ui.screens.deals.details.freshMeat")
public fun
        Module.definePlFendedex360UiScreensDealsDetailsFreshMeatDealsFreshMeatDetailsViewModel():
        KoinDefinition<*> {
    // Registers the builder that provideDealsFreshMeatDetailsViewModel also calls.
    return factory(definition = ::createDealsFreshMeatDetailsViewModel) binds
        arrayOf(HurtModel::class, KoinComponent::class)
}

private fun
        /**
         * Same three classes as the fresh-fruit builder in a different order, OfferDao first. All
         * three differ, so a mismatch with the constructor fails to compile.
         */
        createDealsFreshMeatDetailsViewModel(scope: Scope, parameterHolder: ParametersHolder):
        DealsFreshMeatDetailsViewModel = DealsFreshMeatDetailsViewModel(scope.get<OfferDao>(qualifier
        = null, parameters = null), scope.get<ApiHurt>(qualifier = null, parameters = null),
        scope.get<AnaliticsService>(qualifier = null, parameters = null))

@ExternalDefinition("pl.lanrator.ui.screens.deals.list")
public fun Module.definePlFendedex360UiScreensDealsListDealsListViewModel():
        KoinDefinition<*> {
    // createDealsListViewModel is registered here and called by provideDealsListViewModel.
    return factory(definition = ::createDealsListViewModel) binds
        arrayOf(HurtModel::class, KoinComponent::class)
}

private
        /**
         * One lookup, DealsDao.
         */
        fun createDealsListViewModel(scope: Scope, parameterHolder: ParametersHolder):
        DealsListViewModel = DealsListViewModel(scope.get<DealsDao>(qualifier = null, parameters =
        null))

@ExternalDefinition("pl.lanrator.ui.screens.debug")
public fun Module.definePlFendedex360UiScreensDebugDebugDatabaseViewModel():
        KoinDefinition<*> {
    // Registers the database debug builder, which needs a Query parameter.
    return factory(definition = ::createDebugDatabaseViewModel) bind HurtModel::class
}

// The query is taken from the first injection parameter.
private
        /**
         * The Query goes first in the constructor, ahead of DbService and Gson. Callers must pass
         * it, as in parametersOf(query); otherwise elementAt throws NoParameterFoundException.
         */
        fun createDebugDatabaseViewModel(scope: Scope, parameterHolder: ParametersHolder):
        DebugDatabaseViewModel = DebugDatabaseViewModel(parameterHolder.elementAt<Query>(0, Query::class),
    scope.get<DbService>(qualifier = null, parameters = null),
    scope.get<Gson>(qualifier = null, parameters = null))

@ExternalDefinition("pl.lanrator.ui.screens.debug")
public fun Module.definePlFendedex360UiScreensDebugDebugTabQueriesViewModel():
        KoinDefinition<*> {
    return factory(definition = ::createDebugTabQueriesViewModel) bind HurtModel::class
}

/**
 * Uses the same DbService and Gson as the database builder plus DebugViewDao, with no parameters.
 */
private
        fun createDebugTabQueriesViewModel(scope: Scope, parameterHolder: ParametersHolder):
        DebugTabQueriesViewModel = DebugTabQueriesViewModel(scope.get<DbService>(qualifier = null,
    parameters = null), scope.get<DebugViewDao>(qualifier = null, parameters = null),
    scope.get<Gson>(qualifier = null, parameters = null))

@ExternalDefinition("pl.lanrator.ui.screens.delivery.eta.box")
public fun Module.definePlFendedex360UiScreensDeliveryEtaBoxDeliveryEtaBoxViewModel():
        KoinDefinition<*> {
    // The delivery ETA box factory binds only HurtModel.
    return factory(definition = ::createDeliveryEtaBoxViewModel) bind HurtModel::class
}

/**
 * Four lookups, DeliveryEtaDao first and OfferDao last.
 */
private
        fun createDeliveryEtaBoxViewModel(scope: Scope, parameterHolder: ParametersHolder):
        DeliveryEtaBoxViewModel = DeliveryEtaBoxViewModel(scope.get<DeliveryEtaDao>(qualifier =
        null, parameters = null), scope.get<AssortmentDao>(qualifier = null, parameters = null),
        scope.get<SyncService>(qualifier = null, parameters = null),
        scope.get<OfferDao>(qualifier = null, parameters = null))

@ExternalDefinition("pl.lanrator.ui.screens.delivery.eta.details")
public fun Module.definePlFendedex360UiScreensDeliveryEtaDetailsDeliveryEtaDetailsViewModel(): KoinDefinition<*> {
	// Uses the dotted bind call form, which has the same effect as the infix bind used elsewhere.
	return factory(definition = ::deliveryEtaDetailsViewModelFactory).bind(HurtModel::class)
}

/**
 * AssortmentDao comes first here, ahead of DeliveryEtaDao, following this constructor's order.
 */
private fun deliveryEtaDetailsViewModelFactory(scope: Scope, parametersHolder: ParametersHolder): DeliveryEtaDetailsViewModel {
	return DeliveryEtaDetailsViewModel(
		scope.get<AssortmentDao>(),
		scope.get<DeliveryEtaDao>(),
		scope.get<SyncService>(),
		scope.get<OfferDao>(),
	)
}
@ExternalDefinition("pl.lanrator.ui.screens.delivery.eta.list")
public fun Module.definePlFendedex360UiScreensDeliveryEtaListDeliveryEtaListViewModel(): KoinDefinition<*> {
	// The ETA list factory binds KoinComponent as well as HurtModel.
	return factory(definition = ::deliveryEtaListViewModelFactory).binds(arrayOf(HurtModel::class, KoinComponent::class))
}

/**
 * Two lookups, DeliveryEtaDao then SyncService.
 */
private fun deliveryEtaListViewModelFactory(scope: Scope, parametersHolder: ParametersHolder): DeliveryEtaListViewModel {
	return DeliveryEtaListViewModel(
		scope.get<DeliveryEtaDao>(),
		scope.get<SyncService>(),
	)
}
@ExternalDefinition("pl.lanrator.ui.screens.delivery.schedule.details.components")
public fun Module.definePlFendedex360UiScreensDeliveryScheduleDetailsComponentsDeliveryScreenViewModel(): KoinDefinition<*> {
	return factory(definition = ::deliveryScreenViewModelFactory).bind(HurtModel::class)
}

/**
 * DeliveryScreenViewModel takes DeliveryDayScheduleDao then AssortmentDao.
 */
private fun deliveryScreenViewModelFactory(scope: Scope, parametersHolder: ParametersHolder): DeliveryScreenViewModel {
	return DeliveryScreenViewModel(
		scope.get<DeliveryDayScheduleDao>(),
		scope.get<AssortmentDao>(),
	)
}
@ExternalDefinition("pl.lanrator.ui.screens.delivery.schedule.list.components")
public fun Module.definePlFendedex360UiScreensDeliveryScheduleListComponentsLogisticalMinimumFullfilledViewModel(): KoinDefinition<*> {
	return factory(definition = ::logisticalMinimumFullfilledViewModelFactory).binds(arrayOf(HurtModel::class, KoinComponent::class))
}

/**
 * A single OfferDao lookup.
 */
private fun logisticalMinimumFullfilledViewModelFactory(scope: Scope, parametersHolder: ParametersHolder): LogisticalMinimumFullfilledViewModel {
	return LogisticalMinimumFullfilledViewModel(
		scope.get<OfferDao>(),
	)
}
@ExternalDefinition("pl.lanrator.ui.screens.delivery.schedule.list")
public fun Module.definePlFendedex360UiScreensDeliveryScheduleListDeliveryScheduleViewModel(): KoinDefinition<*> {
	// The delivery schedule factory binds only HurtModel.
	return factory(definition = ::deliveryScheduleViewModelFactory).bind(HurtModel::class)
}

private fun deliveryScheduleViewModelFactory(scope: Scope, parametersHolder: ParametersHolder): DeliveryScheduleViewModel {
	return DeliveryScheduleViewModel(
		scope.get<LogisticalMinimumDao>(),
		scope.get<AssortmentDao>(),
		scope.get<DeliveryDayScheduleDao>(),
		scope.get<DeliveryDayScheduleDao>(),
		scope.get<SyncService>(),
	)
}
@ExternalDefinition("pl.lanrator.ui.screens.delivery.statistic.box")
public fun Module.definePlFendedex360UiScreensDeliveryStatisticBoxDeliveryStatisticsViewModel(): KoinDefinition<*> {
	return factory(definition = ::deliveryStatisticsViewModelFactory).bind(HurtModel::class)
}

/**
 * DeliveryStatisticsDao then SyncService.
 */
private fun deliveryStatisticsViewModelFactory(scope: Scope, parametersHolder: ParametersHolder): DeliveryStatisticsViewModel {
	return DeliveryStatisticsViewModel(
		scope.get<DeliveryStatisticsDao>(),
		scope.get<SyncService>(),
	)
}
@ExternalDefinition("pl.lanrator.ui.screens.delivery.statistic.details")
public fun Module.definePlFendedex360UiScreensDeliveryStatisticDetailsDeliveryStatisticsDetailsViewModel(): KoinDefinition<*> {
	return factory(definition = ::deliveryStatisticsDetailsViewModelFactory).bind(HurtModel::class)
}

/**
 * Only DeliveryStatisticsDao.
 */
private fun deliveryStatisticsDetailsViewModelFactory(scope: Scope, parametersHolder: ParametersHolder): DeliveryStatisticsDetailsViewModel {
	return DeliveryStatisticsDetailsViewModel(
		scope.get<DeliveryStatisticsDao>(),
	)
}
@ExternalDefinition("pl.lanrator.ui.screens.documents.details.components.pdf")
public fun Module.definePlFendedex360UiScreensDocumentsDetailsComponentsPdfDocumentPdfViewModel(): KoinDefinition<*> {
	return factory(definition = ::documentPdfViewModelFactory).binds(arrayOf(HurtModel::class, KoinComponent::class))
}

/**
 * The PDF view model needs ApiHurt only.
 */
private fun documentPdfViewModelFactory(scope: Scope, parametersHolder: ParametersHolder): DocumentPdfViewModel {
	return DocumentPdfViewModel(
		scope.get<ApiHurt>(),
	)
}
@ExternalDefinition("pl.lanrator.ui.screens.documents.details")
public fun Module.definePlFendedex360UiScreensDocumentsDetailsDocumentDetailsViewModel(): KoinDefinition<*> {
	return factory(definition = ::documentDetailsViewModelFactory).binds(arrayOf(HurtModel::class, KoinComponent::class))
}

/**
 * Only DocumentsDao.
 */
private fun documentDetailsViewModelFactory(scope: Scope, parametersHolder: ParametersHolder): DocumentDetailsViewModel {
	return DocumentDetailsViewModel(
		scope.get<DocumentsDao>(),
	)
}

@ExternalDefinition("pl.lanrator.ui.screens.scanner.history")
public fun Module.definePlFendedex360UiScreensScannerHistoryScannerHistoryViewModel(): KoinDefinition<*> {
  // The factory is stored first and bound afterwards. The definition is already saved in the
  // module when factory returns, and binds adds HurtModel and KoinComponent to it. Here this is
  // the Scope and parameters the holder.
  val definition = factory<ScannerHistoryViewModel> { parameters ->
      definePlFendedex360UiScreensScannerHistoryScannerHistoryViewModelLambda94(this, parameters) }

  return definition.binds(arrayOf(HurtModel::class, KoinComponent::class)) }

/**
 * Source: pl.lanrator.ui.screens.scanner.history
 */
private fun definePlFendedex360UiScreensScannerHistoryScannerHistoryViewModelLambda94(scope: Scope,
    parameters: ParametersHolder): ScannerHistoryViewModel {
  // Each dependency is resolved into a local in constructor order before the constructor runs, so
  // a missing definition fails at its own line.
  val scannerHistoryDao = scope.get<ScannerHistoryDao>()
  val userService = scope.get<UserService>()
  val baskets = scope.get<Baskets>()
  val offerService = scope.get<OfferService>()
  val offerOnDemandService = scope.get<OfferOnDemandService>()
  return ScannerHistoryViewModel(scannerHistoryDao, userService, baskets, offerService,
      offerOnDemandService)}

@ExternalDefinition("pl.lanrator.ui.screens.scanner")
public fun Module.definePlFendedex360UiScreensScannerScannerViewModel(): KoinDefinition<*> {
  val definition = factory<ScannerViewModel> { parameters ->
      definePlFendedex360UiScreensScannerScannerViewModelLambda95(this, parameters) }

  // This definition can also be found as a LifecycleEventObserver, alongside HurtModel and
  // KoinComponent. Because it is a factory, one lookup by ScannerViewModel and another by
  // LifecycleEventObserver produce two separate instances, not one shared object.
  return definition.binds(arrayOf(HurtModel::class, KoinComponent::class, LifecycleEventObserver::class)) }

/**
 * Source: pl.lanrator.ui.screens.scanner
 */
private fun definePlFendedex360UiScreensScannerScannerViewModelLambda95(scope: Scope,
    parameters: ParametersHolder): ScannerViewModel {
  // Eleven dependencies are fetched one per line. Only the first two locals state their type; the
  // rest take it from get's type argument.
  val baskets: Baskets = scope.get<Baskets>()
  val analiticsService: AnaliticsService = scope.get<AnaliticsService>()
  val userInteractions = scope.get<UserInteractions>()
  // The four code validators are fetched separately and handed to the constructor in the same
  // order.
  val eanCodeValidator = scope.get<EanCodeValidator>()
  val selfServiceCodeValidator = scope.get<SelfServiceCodeValidator>()
  val priceCodeValidator = scope.get<PriceCodeValidator>()
  val weightedProductCodeValidator = scope.get<WeightedProductCodeValidator>()
  // OfferRepositoryImpl is requested by its concrete class. A definition that only exposes one of
  // its interfaces does not satisfy this lookup.
  val offerRepositoryImpl = scope.get<OfferRepositoryImpl>()
  val offerOnDemandService = scope.get<OfferOnDemandService>()
  val basketItemWeightedDao = scope.get<BasketItemWeightedDao>()
  val userService = scope.get<UserService>()
  return ScannerViewModel(baskets, analiticsService, userInteractions, eanCodeValidator,
      selfServiceCodeValidator, priceCodeValidator, weightedProductCodeValidator,
      offerRepositoryImpl, offerOnDemandService, basketItemWeightedDao, userService)}

@ExternalDefinition("pl.lanrator.ui.screens.scanner.sheets.scannerProblem")
public
    fun Module.definePlFendedex360UiScreensScannerSheetsScannerProblemScannerProblemViewModel():
    KoinDefinition<*> {
  // Factory plus bind in two steps, as with the scanner definitions.
  val definition = factory<ScannerProblemViewModel> { parameters ->
      definePlFendedex360UiScreensScannerSheetsScannerProblemScannerProblemViewModelLambda93(this, parameters) }

  return definition.bind(HurtModel::class) }

/**
 * Source: pl.lanrator.ui.screens.scanner.sheets.scannerProblem
 */
private fun definePlFendedex360UiScreensScannerSheetsScannerProblemScannerProblemViewModelLambda93(_scope: Scope,
    parameters: ParametersHolder): ScannerProblemViewModel {
  // ScannerProblemViewModel has no dependencies.
  return ScannerProblemViewModel()}

@ExternalDefinition("pl.lanrator.ui.screens.settings")
public fun Module.definePlFendedex360UiScreensSettingsSettingsScreenViewModel(): KoinDefinition<*> {
  // The settings factory binds HurtModel after the definition is stored.
  val definition = factory<SettingsScreenViewModel> { parameters ->
      definePlFendedex360UiScreensSettingsSettingsScreenViewModelLambda5(this, parameters) }

  return definition.bind(HurtModel::class) }

/**
 * Source: pl.lanrator.ui.screens.settings
 */
private fun definePlFendedex360UiScreensSettingsSettingsScreenViewModelLambda5(scope: Scope,
    parameters: ParametersHolder): SettingsScreenViewModel {
  // Three lookups into locals, then the constructor.
  val regulationsDao = scope.get<RegulationsDao>()
  val apiHurt = scope.get<ApiHurt>()
  val connectivityService = scope.get<ConnectivityService>()
  return SettingsScreenViewModel(regulationsDao, apiHurt, connectivityService)}

@ExternalDefinition("pl.lanrator.ui.screens.shoppingLists.list")
public fun Module.definePlFendedex360UiScreensShoppingListsListCreateListViewModel(): KoinDefinition<*> {
  // createCreateListViewModel runs the same builder, so both paths build the view model
  // identically.
  val definition = factory<CreateListViewModel> { parameters ->
      definePlFendedex360UiScreensShoppingListsListCreateListViewModelLambda31(this, parameters) }

  return definition.bind(HurtModel::class) }

/**
 * Source: pl.lanrator.ui.screens.shoppingLists.list
 */
private fun definePlFendedex360UiScreensShoppingListsListCreateListViewModelLambda31(scope: Scope,
    parameters: ParametersHolder): CreateListViewModel {
  // Seven locals are fetched top to bottom in constructor order.
  val offerDao = scope.get<OfferDao>()
  val shoppingListDao = scope.get<ShoppingListDao>()
  val apiHurt = scope.get<ApiHurt>()
  val connectivityService = scope.get<ConnectivityService>()
  val baskets = scope.get<Baskets>()
  val userService = scope.get<UserService>()
  val offerService = scope.get<OfferService>()
  return CreateListViewModel(offerDao, shoppingListDao, apiHurt, connectivityService, baskets,
      userService, offerService)}

@ExternalDefinition("pl.lanrator.ui.screens.shoppingLists.list")
public fun Module.definePlFendedex360UiScreensShoppingListsListShoppingListViewModel():
    KoinDefinition<*> {
  val definition = factory<ShoppingListViewModel> { parameters ->
      definePlFendedex360UiScreensShoppingListsListShoppingListViewModelLambda30(this, parameters) }

  return definition.bind(HurtModel::class) }

/**
 * Source: pl.lanrator.ui.screens.shoppingLists.list
 */
private fun definePlFendedex360UiScreensShoppingListsListShoppingListViewModelLambda30(scope: Scope,
    parameters: ParametersHolder): ShoppingListViewModel {
  // shoppingItemsDao holds the ShoppingListDao. DbService is the one dependency this builder adds
  // beyond the create-list builder's set.
  val shoppingItemsDao = scope.get<ShoppingListDao>()
  val apiHurt = scope.get<ApiHurt>()
  val baskets = scope.get<Baskets>()
  val dbService = scope.get<DbService>()
  val offerService = scope.get<OfferService>()
  val userService = scope.get<UserService>()
  return ShoppingListViewModel(shoppingItemsDao, apiHurt, baskets, dbService, offerService,
      userService)}

@ExternalDefinition("pl.lanrator.ui.screens.shoppingLists")
public fun Module.definePlFendedex360UiScreensShoppingListsShoppingListsViewModel(): KoinDefinition<*>
    {
  // The shopping lists overview factory binds only HurtModel.
  val definition = factory<ShoppingListsViewModel> { parameters ->
      definePlFendedex360UiScreensShoppingListsShoppingListsViewModelLambda29(this, parameters) }

  return definition.bind(HurtModel::class) }

/**
 * Source: pl.lanrator.ui.screens.shoppingLists
 */
private fun definePlFendedex360UiScreensShoppingListsShoppingListsViewModelLambda29(scope: Scope,
    parameters: ParametersHolder): ShoppingListsViewModel {
  // Five locals; the ApiHurt one is named api.
  val shoppingItemsDao = scope.get<ShoppingListDao>()
  val syncService = scope.get<SyncService>()
  val userService = scope.get<UserService>()
  val favoriteDao = scope.get<FavoriteDao>()
  val api = scope.get<ApiHurt>()
  return ShoppingListsViewModel(shoppingItemsDao, syncService, userService, favoriteDao, api)}

@ExternalDefinition("pl.lanrator.ui.screens.velviLio.details.hallDetails.components")
public fun Module.definePlFendedex360UiScreensVelviLioDetailsHallDetailsComponentsCurrentContractorHallsViewModel():
    KoinDefinition<*> {
  // Registers the builder that provideCurrentContractorHallsViewModel also calls.
  val definition = factory<CurrentContractorHallsViewModel> { parameters ->
      definePlFendedex360UiScreensVelviLioDetailsHallDetailsComponentsCurrentContractorHallsViewModelLambda63(this, parameters) }

  return definition.bind(HurtModel::class) }

/**
 * Source: pl.lanrator.ui.screens.velviLio.details.hallDetails.components
 */
private
    fun definePlFendedex360UiScreensVelviLioDetailsHallDetailsComponentsCurrentContractorHallsViewModelLambda63(scope:
    Scope, parameters: ParametersHolder): CurrentContractorHallsViewModel {
  val hallDao = scope.get<HallDao>()
  val syncService = scope.get<SyncService>()
  val userService = scope.get<UserService>()
  val connectivityService = scope.get<ConnectivityService>()
  // ILocationManager is requested by its interface, so whichever definition registers or binds
  // that interface supplies the location manager.
  val locationManager = scope.get<ILocationManager>()
  return CurrentContractorHallsViewModel(hallDao, syncService, userService, connectivityService,
      locationManager)}
