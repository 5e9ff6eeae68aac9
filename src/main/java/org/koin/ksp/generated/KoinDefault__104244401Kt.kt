package org.koin.ksp.generated

import org.koin.core.KoinApplication
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.meta.annotations.ExternalDefinition
import pl.lanrator.domain.deeplinks.DeeplinksService
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.ui.activities.login.LoginActivityViewModel
import pl.lanrator.ui.activities.main.MainActivityViewModel
import pl.lanrator.ui.activities.sync.SyncActivityViewModel

// Body of the default module: registers every generated definition in it.
private fun registerDefaultModuleDefinitions(module: Module): Unit {
    // Each call adds one definition, and no definition here resolves anything while it is being
    // registered. Dependencies are looked up lazily when an instance is requested, so call order
    // does not need to follow dependency order.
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
    // This entry defines a service rather than a view model, but it is registered the same way;
    // its lifetime, factory or single, is set inside its own define function.
    module.definePlFendedex360UiBasePermissionPermissionService()
    module.definePlFendedex360UiComponentsAppSyncOfferInfoOverlaySyncOfferInfoViewModel()
    module.definePlFendedex360UiComponentsAlertsNotificationBellViewModel()
    // These three activity view models are defined in this file as factories, so each request
    // yields a fresh instance with freshly resolved dependencies.
    module.definePlFendedex360UiActivitiesSyncSyncActivityViewModel()
    module.definePlFendedex360UiActivitiesMainMainActivityViewModel()
    module.definePlFendedex360UiActivitiesLoginLoginActivityViewModel()
}

/**
 * Loads the default module into this application. If another loaded module registers the same type
 * with no qualifier, Koin's override rules decide which one wins.
 */
fun KoinApplication.defaultModule(): KoinApplication {
    // defaultModule here is the module value, not this function; the module's contents come from
    // registerDefaultModuleDefinitions.
    return this.modules(defaultModule)
}

/**
 * The annotation's package string records where the defined class lives, so that a module scanning
 * that package can pick this definition up. It must match the package of LoginActivityViewModel,
 * or the definition is not found by package.
 */
@ExternalDefinition("pl.lanrator.ui.activities.login")
fun Module.definePlFendedex360UiActivitiesLoginLoginActivityViewModel(): KoinDefinition<*> {
    // A new LoginActivityViewModel is built on every resolution, because factory keeps no cached
    // instance. Its ApiHurt is resolved unqualified, so exactly one unqualified ApiHurt definition
    // must be visible to the Koin container, or resolution throws when this factory runs rather
    // than at module load.
    return factory { _ -> LoginActivityViewModel(get<ApiHurt>(qualifier = null, parameters = null)) }
}

@ExternalDefinition("pl.lanrator.ui.activities.main")
fun Module.definePlFendedex360UiActivitiesMainMainActivityViewModel(): KoinDefinition<*> {
    // DeeplinksService is looked up with no qualifier and no parameters, so it must be registered
    // once, unqualified, in a module loaded alongside this one.
    return factory { _ -> MainActivityViewModel(get<DeeplinksService>(qualifier = null, parameters = null)) }
}

@ExternalDefinition("pl.lanrator.ui.activities.sync")
fun Module.definePlFendedex360UiActivitiesSyncSyncActivityViewModel(): KoinDefinition<*> {
    // The second argument is resolved by type inference from the SyncActivityViewModel
    // constructor, not by an explicit type. Changing that constructor parameter's type silently
    // changes which definition is looked up, and a missing one fails only when this factory is
    // first invoked.
    return factory { _ -> SyncActivityViewModel(get<ApiHurt>(qualifier = null, parameters = null), get(qualifier = null, parameters = null)) }
}
