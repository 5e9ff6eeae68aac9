package org.koin.ksp.generated

import app.helpers.CommonHelpers
import org.koin.core.component.KoinComponent
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import org.koin.meta.annotations.ExternalDefinition
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.ContractorDao
import pl.lanrator.domain.database.dao.RegulationsDao
import pl.lanrator.domain.database.dao.UserSessionDao
import pl.lanrator.domain.database.dao.UserSettingsDao
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.base.permission.PermissionService
import pl.lanrator.ui.components.alerts.NotificationBellViewModel
import pl.lanrator.ui.components.highlighting.engine.HighlightorViewModel
import pl.lanrator.ui.components.offer.sync.OfferStatusViewModel
import pl.lanrator.ui.components.promotionLadder.BottomSheetPromotionLadderViewModel
import pl.lanrator.ui.components.sync.SyncNotificationViewModel
import pl.lanrator.ui.screens.alerts.list.AlertListViewModel
import pl.lanrator.ui.screens.basket.BasketScreenViewModel
import pl.lanrator.ui.screens.basket.summary.SummaryViewModel
import pl.lanrator.ui.screens.clientBudget.ClientBudgetViewModel
import pl.lanrator.ui.screens.clientBudget.products.ClientBudgetListOfProductsViewModel
import pl.lanrator.ui.screens.clock.ClockScreenViewModel
import pl.lanrator.ui.screens.concession.ConcessionViewModel
import pl.lanrator.ui.screens.contact.ContactViewModel
import pl.lanrator.ui.screens.contractor.ContractorViewModel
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
import pl.lanrator.ui.screens.documents.DocumentComplaintTypesViewModel
import pl.lanrator.ui.screens.documents.list.DocumentListViewModel
import pl.lanrator.ui.screens.inbox.details.InboxMessageViewModel
import pl.lanrator.ui.screens.inbox.list.InboxListScreenViewModel
import pl.lanrator.ui.screens.occasions.productsSelected.OccasionsProductsSelectedViewModel
import pl.lanrator.ui.screens.payments.list.PaymentsListViewModel
import pl.lanrator.ui.screens.payments.platform.PaymentPlatformViewModel
import pl.lanrator.ui.screens.promotions.allPromotions.AllPromotionsViewModel
import pl.lanrator.ui.screens.promotions.modal.PromotionsModalViewModel
import pl.lanrator.ui.screens.promotions.packet.PromotionPacketViewModel
import pl.lanrator.ui.screens.salesChannel.SalesChannelViewModel
import pl.lanrator.ui.screens.salesChannel.components.dialogs.ModeNotConfiguredDialogViewModel
import pl.lanrator.ui.screens.scanner.ScannerViewModel
import pl.lanrator.ui.screens.scanner.history.ScannerHistoryViewModel
import pl.lanrator.ui.screens.shoppingLists.ShoppingListsViewModel
import pl.lanrator.ui.screens.velviLio.details.hallDetails.components.CurrentContractorHallsViewModel
import pl.lanrator.ui.screens.velviLio.details.storeDetails.StoreDetailsViewModel
import pl.lanrator.ui.screens.userData.UserDataViewModel
import pl.lanrator.ui.screens.userData.additionalPaymentTerms.AdditionalPaymentTermsViewModel
import pl.lanrator.ui.screens.userData.currentContractor.CurrentContractorViewModel
import pl.lanrator.ui.screens.userData.payerDetails.UserPayerDetailsViewModel
import pl.lanrator.ui.screens.welcome.WelcomeViewModel

@ExternalDefinition("pl.lanrator.ui.screens.userData")
public fun Module.definePlFendedex360UiScreensUserDataUserDataViewModel():
    KoinDefinition<*> {
  // Built with Kind.Factory in the root scope: every resolution of UserDataViewModel runs the
  // constructor lambda again and returns a new instance, so no state is shared between callers.
  // The qualifier is null, so a second unqualified definition of the same primary type in a loaded
  // module would collide with this one.
  val definition = BeanDefinition(
    scopeQualifier = ScopeRegistry.rootScopeQualifier,
    primaryType = UserDataViewModel::class,
    qualifier = null,
    definition = definePlFendedex360UiScreensUserDataUserDataViewModelLambda86,
    kind = Kind.Factory,
    secondaryTypes = emptyList(),
  )


  // Registration goes through CommonHelpers.registerFactoryInstance with this module as the
  // target, and the factory it returns is what the KoinDefinition wraps. Any secondary binding
  // added afterwards attaches to that same factory, so the registration must run before bind.
  val factory = CommonHelpers.registerFactoryInstance(definition, this)
  // Binding HurtModel lets callers that ask for HurtModel receive a UserDataViewModel built by the
  // same factory. secondaryTypes starts empty, so this bind is the only source of that extra type.
  return KoinDefinition(
    module = this,
    factory = factory
  ).bind( HurtModel::class )
}

/**
 * Resolves the four constructor dependencies from the calling scope, in the order the constructor
 * takes them. All four lookups use no qualifier and no parameters. The ParametersHolder passed in
 * is never read, so values supplied at the call site do not reach the view model. If any of these
 * types has no definition visible from the scope, the lookup throws and no instance is created.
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

    // The lambda's last expression is its return value, and that value is the instance the factory
    // hands out.
    result

  }

/**
 * Registered under the welcome package name, so it is grouped separately from the userData
 * definition above while keeping the same root scope and factory kind.
 */
@ExternalDefinition("pl.lanrator.ui.screens.welcome")
public fun Module.definePlFendedex360UiScreensWelcomeWelcomeViewModel():
    KoinDefinition<*> {
  // This is also a root-scope factory with no qualifier, so each resolution of WelcomeViewModel
  // builds a fresh instance from the lambda below.
  val definition = BeanDefinition(
    scopeQualifier = ScopeRegistry.rootScopeQualifier,
    primaryType = WelcomeViewModel::class,
    qualifier = null,
    definition = definePlFendedex360UiScreensWelcomeWelcomeViewModelLambda28,
    kind = Kind.Factory,
    secondaryTypes = emptyList(),
  )


  // The same registration step as the userData definition: the factory returned here is the object
  // that the binds call extends.
  val factory = CommonHelpers.registerFactoryInstance(definition, this)
  // Two secondary types are bound in one call here, against the single bind used for
  // UserDataViewModel. A lookup by HurtModel or by KoinComponent can therefore return this view
  // model. When both this module and the userData definition are loaded, HurtModel has two
  // providers with no qualifier to tell them apart.
  return KoinDefinition(
    module = this,
    factory = factory
  ).binds( arrayOf( HurtModel::class,KoinComponent::class ) )
}

/**
 * Resolves UserSettingsDao, UserSessionDao and Baskets from the calling scope, in that order,
 * without qualifiers or parameters. The supplied params are ignored, and a missing definition for
 * any of the three makes the lookup throw.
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

    // The constructed view model is the lambda's return value.
    result

  }

/**
 * Provide the Koin definition for {@link PromotionsModalViewModel}
 */
public fun Scope.providePromotionsModalViewModel(holder: ParametersHolder): PromotionsModalViewModel =
    definePlFendedex360UiScreensPromotionsModalPromotionsModalViewModelLambda55(this,holder)

/**
 * Provide the Koin definition for {@link DashboardViewModel}
 */
public fun Scope.provideDashboardViewModel(holder: ParametersHolder): DashboardViewModel =
    definePlFendedex360UiScreensDashboardDashboardViewModelLambda42(this,holder)

/**
 * Provide the Koin definition for {@link BasketScreenViewModel}
 */
public fun Scope.provideBasketScreenViewModel(holder: ParametersHolder): BasketScreenViewModel =
    definePlFendedex360UiScreensBasketBasketScreenViewModelLambda8(this,holder)

/**
 * Provide the Koin definition for {@link DashboardProductLayoutViewModel}
 */
public fun Scope.provideDashboardProductLayoutViewModel(holder: ParametersHolder): DashboardProductLayoutViewModel =
    definePlFendedex360UiScreensDashboardBoxComponentsDashboardProductLayoutViewModelLambda33(this,holder)

/**
 * Provide the Koin definition for {@link ConcessionViewModel}
 */
public fun Scope.provideConcessionViewModel(holder: ParametersHolder): ConcessionViewModel =
    definePlFendedex360UiScreensConcessionConcessionViewModelLambda22(this,holder)

/**
 * Provide the Koin definition for {@link UserDataViewModel}
 */
public fun Scope.provideUserDataViewModel(holder: ParametersHolder): UserDataViewModel =
    definePlFendedex360UiScreensUserDataUserDataViewModelLambda86(this,holder)

/**
 * Provide the Koin definition for {@link ContractorViewModel}
 */
public fun Scope.provideContractorViewModel(holder: ParametersHolder): ContractorViewModel =
    definePlFendedex360UiScreensContractorContractorViewModelLambda20(this,holder)

/**
 * Provide the Koin definition for {@link ModeNotConfiguredDialogViewModel}
 */
public
    /**
     * Like every provide function in this file, this calls the named lambda directly with the
     * receiver scope and the given holder. Nothing here registers the result in a module or caches
     * it, so each call builds a new instance. The referenced lambda is not declared in this file.
     */
    fun Scope.provideModeNotConfiguredDialogViewModel(holder: ParametersHolder): ModeNotConfiguredDialogViewModel =
    definePlFendedex360UiScreensSalesChannelComponentsDialogsModeNotConfiguredDialogViewModelLambda92(this,holder)

/**
 * Provide the Koin definition for {@link AllPromotionsViewModel}
 */
public fun Scope.provideAllPromotionsViewModel(holder: ParametersHolder): AllPromotionsViewModel =
    definePlFendedex360UiScreensPromotionsAllPromotionsAllPromotionsViewModelLambda52(this,holder)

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
  // Only these two definitions are added to the module. The many provide functions in this file
  // are not registered by it and are reached only when called directly.
  definePlFendedex360UiScreensUserDataUserDataViewModel()
  // The order of the two calls sets the order in which they are registered. Their primary types
  // differ, but both bind HurtModel, so loading the module puts two providers behind that one
  // type.
  definePlFendedex360UiScreensWelcomeWelcomeViewModel()
}

/**
 * Provide the Koin definition for {@link CurrentContractorHallsViewModel}
 */
public
    /**
     * This delegates straight to its lambda with the caller's scope and parameters and returns
     * that lambda's result unchanged.
     */
    fun Scope.provideCurrentContractorHallsViewModel(holder: ParametersHolder): CurrentContractorHallsViewModel =
    definePlFendedex360UiScreensVelviLioDetailsHallDetailsComponentsCurrentContractorHallsViewModelLambda63(this,holder)

/**
 * Provide the Koin definition for {@link SalesChannelViewModel}
 */
public fun Scope.provideSalesChannelViewModel(holder: ParametersHolder): SalesChannelViewModel =
    definePlFendedex360UiScreensSalesChannelSalesChannelViewModelLambda91(this,holder)

/**
 * Provide the Koin definition for {@link DeliveryStatisticsViewModel}
 */
public
    /**
     * There is no scope check or caching here; every call produces whatever the delegated lambda
     * builds.
     */
    fun Scope.provideDeliveryStatisticsViewModel(holder: ParametersHolder): DeliveryStatisticsViewModel =
    definePlFendedex360UiScreensDeliveryStatisticBoxDeliveryStatisticsViewModelLambda72(this,holder)

/**
 * Provide the Koin definition for {@link SyncNotificationViewModel}
 */
public fun Scope.provideSyncNotificationViewModel(holder: ParametersHolder): SyncNotificationViewModel =
    definePlFendedex360UiComponentsSyncSyncNotificationViewModelLambda106(this,holder)

/**
 * Provide the Koin definition for {@link AdditionalPaymentTermsViewModel}
 */
public
    /**
     * The holder is passed through unchanged, so any parameters it carries reach the delegated
     * lambda only if that lambda reads them.
     */
    fun Scope.provideAdditionalPaymentTermsViewModel(holder: ParametersHolder): AdditionalPaymentTermsViewModel =
    definePlFendedex360UiScreensUserDataAdditionalPaymentTermsAdditionalPaymentTermsViewModelLambda89(this,holder)

/**
 * Provide the Koin definition for {@link DealsFreshMeatDetailsViewModel}
 */
public
    /**
     * This is a direct delegation. The definition behind it comes from the lambda named here, not
     * from defaultModule.
     */
    fun Scope.provideDealsFreshMeatDetailsViewModel(holder: ParametersHolder): DealsFreshMeatDetailsViewModel =
    definePlFendedex360UiScreensDealsDetailsFreshMeatDealsFreshMeatDetailsViewModelLambda24(this,holder)

/**
 * Provide the Koin definition for {@link AlertListViewModel}
 */
public fun Scope.provideAlertListViewModel(holder: ParametersHolder): AlertListViewModel =
    definePlFendedex360UiScreensAlertsListAlertListViewModelLambda32(this,holder)

/**
 * Provide the Koin definition for {@link PermissionService}
 */
public fun Scope.providePermissionService(holder: ParametersHolder): PermissionService =
    definePlFendedex360UiBasePermissionPermissionServiceLambda108(this,holder)

/**
 * Provide the Koin definition for {@link ScannerHistoryViewModel}
 */
public fun Scope.provideScannerHistoryViewModel(holder: ParametersHolder): ScannerHistoryViewModel =
    definePlFendedex360UiScreensScannerHistoryScannerHistoryViewModelLambda94(this,holder)

/**
 * Provide the Koin definition for {@link PaymentPlatformViewModel}
 */
public fun Scope.providePaymentPlatformViewModel(holder: ParametersHolder): PaymentPlatformViewModel =
    definePlFendedex360UiScreensPaymentsPlatformPaymentPlatformViewModelLambda10(this,holder)

/**
 * Provide the Koin definition for {@link OccasionsProductsSelectedViewModel}
 */
public
    /**
     * This is a direct delegation to the lambda with the same scope and holder and no extra
     * resolution step.
     */
    fun Scope.provideOccasionsProductsSelectedViewModel(holder: ParametersHolder): OccasionsProductsSelectedViewModel =
    definePlFendedex360UiScreensOccasionsProductsSelectedOccasionsProductsSelectedViewModelLambda82(this,holder)

/**
 * Provide the Koin definition for {@link ContactViewModel}
 */
public fun Scope.provideContactViewModel(holder: ParametersHolder): ContactViewModel =
    definePlFendedex360UiScreensContactContactViewModelLambda17(this,holder)

/**
 * Provide the Koin definition for {@link BottomSheetPromotionLadderViewModel}
 */
public
    /**
     * This is a direct delegation. Dependencies come from the receiver scope, so calling it on a
     * different scope can resolve different instances.
     */
    fun Scope.provideBottomSheetPromotionLadderViewModel(holder: ParametersHolder): BottomSheetPromotionLadderViewModel =
    definePlFendedex360UiComponentsPromotionLadderBottomSheetPromotionLadderViewModelLambda105(this,holder)

/**
 * Provide the Koin definition for {@link DeliveryScreenViewModel}
 */
public
    /**
     * This is a direct delegation. The result is never kept, so repeated calls are independent.
     */
    fun Scope.provideDeliveryScreenViewModel(holder: ParametersHolder): DeliveryScreenViewModel =
    definePlFendedex360UiScreensDeliveryScheduleDetailsComponentsDeliveryScreenViewModelLambda66(this,holder)

/**
 * Provide the Koin definition for {@link DashboardConcessionBoxViewModel}
 */
public
    /**
     * This is a direct delegation with scope and parameters forwarded as they were received.
     */
    fun Scope.provideDashboardConcessionBoxViewModel(holder: ParametersHolder): DashboardConcessionBoxViewModel =
    definePlFendedex360UiScreensDashboardDashboardBoxesDashboardConcessionBoxViewModelLambda34(this,holder)

/**
 * Provide the Koin definition for {@link InboxMessageViewModel}
 */
public fun Scope.provideInboxMessageViewModel(holder: ParametersHolder): InboxMessageViewModel =
    definePlFendedex360UiScreensInboxDetailsInboxMessageViewModelLambda18(this,holder)

/**
 * Provide the Koin definition for {@link BannerViewModel}
 */
public fun Scope.provideBannerViewModel(holder: ParametersHolder): BannerViewModel =
    definePlFendedex360UiScreensDashboardBannerBannerViewModelLambda41(this,holder)

/**
 * Provide the Koin definition for {@link StoreDetailsViewModel}
 */
public fun Scope.provideStoreDetailsViewModel(holder: ParametersHolder): StoreDetailsViewModel =
    definePlFendedex360UiScreensVelviLioDetailsStoreDetailsStoreDetailsViewModelLambda64(this,holder)

/**
 * Provide the Koin definition for {@link DealsListViewModel}
 */
public fun Scope.provideDealsListViewModel(holder: ParametersHolder): DealsListViewModel =
    definePlFendedex360UiScreensDealsListDealsListViewModelLambda26(this,holder)

/**
 * Provide the Koin definition for {@link DashboardProductBoxViewModel}
 */
public
    /**
     * This is a direct delegation to the named lambda, and nothing is registered as a side effect.
     */
    fun Scope.provideDashboardProductBoxViewModel(holder: ParametersHolder): DashboardProductBoxViewModel =
    definePlFendedex360UiScreensDashboardDashboardBoxesDashboardProductBoxViewModelLambda36(this,holder)

/**
 * Provide the Koin definition for {@link HighlightorViewModel}
 */
public fun Scope.provideHighlightorViewModel(holder: ParametersHolder): HighlightorViewModel =
    definePlFendedex360UiComponentsHighlightingEngineHighlightorViewModelLambda103(this,holder)

/**
 * Provide the Koin definition for {@link PromotionPacketViewModel}
 */
public
    /**
     * This returns the promotions.packet PromotionPacketViewModel. A type with the same simple
     * name in the testlist package has its own provider further down.
     */
    fun Scope.providePromotionPacketViewModel(holder: ParametersHolder): PromotionPacketViewModel =
    definePlFendedex360UiScreensPromotionsPacketPromotionPacketViewModelLambda57(this,holder)

/**
 * Provide the Koin definition for {@link DeliveryStatisticsDetailsViewModel}
 */
public
    /**
     * This is a direct delegation. Scope and holder are forwarded as given.
     */
    fun Scope.provideDeliveryStatisticsDetailsViewModel(holder: ParametersHolder): DeliveryStatisticsDetailsViewModel =
    definePlFendedex360UiScreensDeliveryStatisticDetailsDeliveryStatisticsDetailsViewModelLambda73(this,holder)

/**
 * Provide the Koin definition for {@link PaymentsListViewModel}
 */
public fun Scope.providePaymentsListViewModel(holder: ParametersHolder): PaymentsListViewModel =
    definePlFendedex360UiScreensPaymentsListPaymentsListViewModelLambda12(this,holder)

/**
 * Provide the Koin definition for {@link pl.lanrator.ui.screens.promotions.packet.testlist.PromotionPacketViewModel}
 */
public
    /**
     * The fully qualified return type tells this PromotionPacketViewModel apart from the imported
     * one of the same simple name. Importing both would clash, which is why this one is spelled
     * out.
     */
    fun Scope.provideTestlistPromotionPacketViewModel(holder: ParametersHolder): pl.lanrator.ui.screens.promotions.packet.testlist.PromotionPacketViewModel =
    definePlFendedex360UiScreensPromotionsPacketTestlistPromotionPacketViewModelLambda56(this,holder)

/**
 * Provide the Koin definition for {@link DocumentListViewModel}
 */
public fun Scope.provideDocumentListViewModel(holder: ParametersHolder): DocumentListViewModel =
    definePlFendedex360UiScreensDocumentsListDocumentListViewModelLambda77(this,holder)

/**
 * Provide the Koin definition for {@link CurrentContractorViewModel}
 */
public
    /**
     * This is a direct delegation. Each call builds a new instance from the receiver scope.
     */
    fun Scope.provideCurrentContractorViewModel(holder: ParametersHolder): CurrentContractorViewModel =
    definePlFendedex360UiScreensUserDataCurrentContractorCurrentContractorViewModelLambda88(this,holder)

/**
 * Provide the Koin definition for {@link DashboardTradingActionsViewModel}
 */
public
    /**
     * This is a direct delegation to the lambda, and nothing is added to any module.
     */
    fun Scope.provideDashboardTradingActionsViewModel(holder: ParametersHolder): DashboardTradingActionsViewModel =
    definePlFendedex360UiScreensDashboardDashboardBoxesDashboardTradingActionsViewModelLambda37(this,holder)

/**
 * Provide the Koin definition for {@link ClientBudgetViewModel}
 */
public fun Scope.provideClientBudgetViewModel(holder: ParametersHolder): ClientBudgetViewModel =
    definePlFendedex360UiScreensClientBudgetClientBudgetViewModelLambda2(this,holder)

/**
 * Provide the Koin definition for {@link DocumentComplaintTypesViewModel}
 */
public
    /**
     * This is a direct delegation with parameters forwarded unchanged.
     */
    fun Scope.provideDocumentComplaintTypesViewModel(holder: ParametersHolder): DocumentComplaintTypesViewModel =
    definePlFendedex360UiScreensDocumentsDocumentComplaintTypesViewModelLambda74(this,holder)

/**
 * Provide the Koin definition for {@link SummaryViewModel}
 */
public fun Scope.provideSummaryViewModel(holder: ParametersHolder): SummaryViewModel =
    definePlFendedex360UiScreensBasketSummarySummaryViewModelLambda7(this,holder)

/**
 * Provide the Koin definition for {@link ClientBudgetListOfProductsViewModel}
 */
public
    /**
     * This is a direct delegation. The result is exactly what the lambda returns.
     */
    fun Scope.provideClientBudgetListOfProductsViewModel(holder: ParametersHolder): ClientBudgetListOfProductsViewModel =
    definePlFendedex360UiScreensClientBudgetProductsClientBudgetListOfProductsViewModelLambda1(this,holder)

/**
 * Provide the Koin definition for {@link ClockScreenViewModel}
 */
public fun Scope.provideClockScreenViewModel(holder: ParametersHolder): ClockScreenViewModel =
    definePlFendedex360UiScreensClockClockScreenViewModelLambda98(this,holder)

/**
 * Provide the Koin definition for {@link DeliveryEtaListViewModel}
 */
public fun Scope.provideDeliveryEtaListViewModel(holder: ParametersHolder): DeliveryEtaListViewModel =
    definePlFendedex360UiScreensDeliveryEtaListDeliveryEtaListViewModelLambda71(this,holder)

/**
 * Provide the Koin definition for {@link UserPayerDetailsViewModel}
 */
public
    /**
     * This is a direct delegation with the same scope and holder passed on.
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
 * Provide the Koin definition for {@link DashboardCouponListViewModel}
 */
public
    /**
     * This is a direct delegation with no caching between calls.
     */
    fun Scope.provideDashboardCouponListViewModel(holder: ParametersHolder): DashboardCouponListViewModel =
    definePlFendedex360UiScreensDashboardDashboardBoxesDashboardCouponListViewModelLambda35(this,holder)

/**
 * Provide the Koin definition for {@link InboxListScreenViewModel}
 */
public
    /**
     * This is a direct delegation. Dependencies resolve against the receiver scope.
     */
    fun Scope.provideInboxListScreenViewModel(holder: ParametersHolder): InboxListScreenViewModel =
    definePlFendedex360UiScreensInboxListInboxListScreenViewModelLambda19(this,holder)

/**
 * Provide the Koin definition for {@link NotificationBellViewModel}
 */
public fun Scope.provideNotificationBellViewModel(holder: ParametersHolder): NotificationBellViewModel =
    definePlFendedex360UiComponentsAlertsNotificationBellViewModelLambda110(this,holder)

/**
 * Provide the Koin definition for {@link OfferStatusViewModel}
 */
public fun Scope.provideOfferStatusViewModel(holder: ParametersHolder): OfferStatusViewModel =
    definePlFendedex360UiComponentsOfferSyncOfferStatusViewModelLambda101(this,holder)

/**
 * Provide the Koin definition for {@link DebugDatabaseViewModel}
 */
public fun Scope.provideDebugDatabaseViewModel(holder: ParametersHolder): DebugDatabaseViewModel =
    definePlFendedex360UiScreensDebugDebugDatabaseViewModelLambda100(this,holder)
