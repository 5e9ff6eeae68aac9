package org.koin.ksp.generated

import kotlin.Unit
import org.koin.core.module.Module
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

// Public entry points that forward to the private view model factories and the default module block.

public fun createLoginActivityViewModel(scope: Scope, holder: ParametersHolder): LoginActivityViewModel
    = defineLoginActivityViewModel(scope, holder)

/**
 * Each create function passes the scope and holder through unchanged to its private define
 * counterpart. The scope is where that counterpart resolves the view model's dependencies, and the
 * holder carries any runtime parameters supplied at the call site.
 */
public fun createMainActivityViewModel(scope: Scope, holder: ParametersHolder): MainActivityViewModel
    = defineMainActivityViewModel(scope, holder)

/**
 * Holds no state and adds no caching, so every call builds what the define function returns. Two
 * calls with the same scope are not promised to give the same instance.
 */
public fun createSyncActivityViewModel(scope: Scope, holder: ParametersHolder): SyncActivityViewModel
    = defineSyncActivityViewModel(scope, holder)

/**
 * A missing dependency or parameter is not handled here. Whatever the define function throws while
 * resolving from the scope reaches the caller unchanged.
 */
public fun createOverlaySyncOfferInfoViewModel(scope: Scope, holder: ParametersHolder): OverlaySyncOfferInfoViewModel
    = defineOverlaySyncOfferInfoViewModel(scope, holder)

/**
 * Keeps the same (scope, holder) shape as the other entries, so callers can treat all of them as
 * interchangeable factory functions.
 */
public fun createChangeModeSnackBarViewModel(scope: Scope, holder: ParametersHolder): ChangeModeSnackBarViewModel
    = defineChangeModeSnackBarViewModel(scope, holder)

/**
 * This create name and its define name both follow from the class name alone. If the view model
 * class is renamed, both functions must be renamed to match.
 */
public fun createOfferComponentViewModel(scope: Scope, holder: ParametersHolder): OfferComponentViewModel
    = defineOfferComponentViewModel(scope, holder)

public fun createChangeUnitSnackBarViewModel(scope: Scope, holder: ParametersHolder): ChangeUnitSnackBarViewModel
    = defineChangeUnitSnackBarViewModel(scope, holder)

/**
 * The complaint view models (box, details, list) each have their own entry. A screen that uses
 * more than one of them asks for each separately, with the same scope.
 */
public fun createComplaintBoxViewModel(scope: Scope, holder: ParametersHolder): ComplaintBoxViewModel
    = defineComplaintBoxViewModel(scope, holder)

public fun createComplaintDetailsViewModel(scope: Scope, holder: ParametersHolder): ComplaintDetailsViewModel
    = defineComplaintDetailsViewModel(scope, holder)

public fun createComplaintsListViewModel(scope: Scope, holder: ParametersHolder): ComplaintsListViewModel
    = defineComplaintsListViewModel(scope, holder)

/**
 * Forwards the holder as received. If it lacks a parameter the define function reads, resolution
 * fails inside the define function, not here.
 */
public fun createCouponListBottomSheetViewModel(scope: Scope, holder: ParametersHolder): CouponListBottomSheetViewModel
    = defineCouponListBottomSheetViewModel(scope, holder)

public fun createDashboardTallerioBoxViewModel(scope: Scope, holder: ParametersHolder): DashboardTallerioBoxViewModel
    = defineDashboardTallerioBoxViewModel(scope, holder)

public fun createDashboardSaleStatisticsBoxViewModel(scope: Scope, holder: ParametersHolder): DashboardSaleStatisticsBoxViewModel
    = defineDashboardSaleStatisticsBoxViewModel(scope, holder)

public fun createInformationQueueViewModel(scope: Scope, holder: ParametersHolder): InformationQueueViewModel
    = defineInformationQueueViewModel(scope, holder)

public fun createDealsDetailsViewModel(scope: Scope, holder: ParametersHolder): DealsDetailsViewModel
    = defineDealsDetailsViewModel(scope, holder)

/**
 * Exposed like every other entry, with no condition around it, so it can be created wherever the
 * rest can.
 */
public fun createDebugTabQueriesViewModel(scope: Scope, holder: ParametersHolder): DebugTabQueriesViewModel
    = defineDebugTabQueriesViewModel(scope, holder)

public fun createDeliveryEtaBoxViewModel(scope: Scope, holder: ParametersHolder): DeliveryEtaBoxViewModel
    = defineDeliveryEtaBoxViewModel(scope, holder)

public fun createDeliveryEtaDetailsViewModel(scope: Scope, holder: ParametersHolder): DeliveryEtaDetailsViewModel
    = defineDeliveryEtaDetailsViewModel(scope, holder)

public fun createDeliveryScheduleViewModel(scope: Scope, holder: ParametersHolder): DeliveryScheduleViewModel
    = defineDeliveryScheduleViewModel(scope, holder)

public fun createDocumentPdfViewModel(scope: Scope, holder: ParametersHolder): DocumentPdfViewModel
    = defineDocumentPdfViewModel(scope, holder)

public fun createDownloadsListViewModel(scope: Scope, holder: ParametersHolder): DownloadsListViewModel
    = defineDownloadsListViewModel(scope, holder)

/**
 * The details entry comes before its parent here, reversing the import order. The order of these
 * functions carries no meaning, and none depends on another.
 */
public fun createEstimatorFreshDetailsViewModel(scope: Scope, holder: ParametersHolder): EstimatorFreshDetailsViewModel
    = defineEstimatorFreshDetailsViewModel(scope, holder)

public fun createEstimatorFreshViewModel(scope: Scope, holder: ParametersHolder): EstimatorFreshViewModel
    = defineEstimatorFreshViewModel(scope, holder)

public fun createFavoriteViewModel(scope: Scope, holder: ParametersHolder): FavoriteViewModel
    = defineFavoriteViewModel(scope, holder)

public fun createFiltersScreenViewModel(scope: Scope, holder: ParametersHolder): FiltersScreenViewModel
    = defineFiltersScreenViewModel(scope, holder)

public fun createHomeScreenViewModel(scope: Scope, holder: ParametersHolder): HomeScreenViewModel
    = defineHomeScreenViewModel(scope, holder)

/**
 * LeafletScreen and TallerioScreen differ by one letter yet are distinct types with distinct
 * factories. Keep each create paired with the define of the same type.
 */
public fun createLeafletScreenViewModel(scope: Scope, holder: ParametersHolder): LeafletScreenViewModel
    = defineLeafletScreenViewModel(scope, holder)

public fun createTallerioScreenViewModel(scope: Scope, holder: ParametersHolder): TallerioScreenViewModel
    = defineTallerioScreenViewModel(scope, holder)

public fun createLogisticMinimumViewModel(scope: Scope, holder: ParametersHolder): LogisticMinimumViewModel
    = defineLogisticMinimumViewModel(scope, holder)

public fun createNewsDetailsViewModel(scope: Scope, holder: ParametersHolder): NewsDetailsViewModel
    = defineNewsDetailsViewModel(scope, holder)

public fun createNewsListViewModel(scope: Scope, holder: ParametersHolder): NewsListViewModel
    = defineNewsListViewModel(scope, holder)

public fun createOccasionsCommuniquesViewModel(scope: Scope, holder: ParametersHolder): OccasionsCommuniquesViewModel
    = defineOccasionsCommuniquesViewModel(scope, holder)

public fun createOccasionsProductsViewModel(scope: Scope, holder: ParametersHolder): OccasionsProductsViewModel
    = defineOccasionsProductsViewModel(scope, holder)

public fun createOfferScreenViewModel(scope: Scope, holder: ParametersHolder): OfferScreenViewModel
    = defineOfferScreenViewModel(scope, holder)

public fun createOrderHistoryDetailsViewModel(scope: Scope, holder: ParametersHolder): OrderHistoryDetailsViewModel
    = defineOrderHistoryDetailsViewModel(scope, holder)

public fun createOrderApprovalListViewModel(scope: Scope, holder: ParametersHolder): OrderApprovalListViewModel
    = defineOrderApprovalListViewModel(scope, holder)

public fun createPaymentsBoxViewModel(scope: Scope, holder: ParametersHolder): PaymentsBoxViewModel
    = definePaymentsBoxViewModel(scope, holder)

public fun createPaymentsDetailsScreenViewModel(scope: Scope, holder: ParametersHolder): PaymentsDetailsScreenViewModel
    = definePaymentsDetailsScreenViewModel(scope, holder)

public fun createPromotionKucViewModel(scope: Scope, holder: ParametersHolder): PromotionKucViewModel
    = definePromotionKucViewModel(scope, holder)

/**
 * Three promotion-with-bonus view models (component, details, list) come from two packages. Each
 * has its own factory, and none is built from another.
 */
public fun createPromotionWithBonusComponentViewModel(scope: Scope, holder: ParametersHolder): PromotionWithBonusComponentViewModel
    = definePromotionWithBonusComponentViewModel(scope, holder)

public fun createPromotionWithBonusDetailsViewModel(scope: Scope, holder: ParametersHolder): PromotionWithBonusDetailsViewModel
    = definePromotionWithBonusDetailsViewModel(scope, holder)

public fun createPromotionWithBonusViewModel(scope: Scope, holder: ParametersHolder): PromotionWithBonusViewModel
    = definePromotionWithBonusViewModel(scope, holder)

public fun createSalesFreshViewModel(scope: Scope, holder: ParametersHolder): SalesFreshViewModel
    = defineSalesFreshViewModel(scope, holder)

public fun createScannerProblemViewModel(scope: Scope, holder: ParametersHolder): ScannerProblemViewModel
    = defineScannerProblemViewModel(scope, holder)

/**
 * The create prefix stacks on a class that already begins with Create, giving a doubled name.
 * Leave it as is, since it is formed mechanically from the class name.
 */
public fun createCreateListViewModel(scope: Scope, holder: ParametersHolder): CreateListViewModel
    = defineCreateListViewModel(scope, holder)

public fun createShoppingListViewModel(scope: Scope, holder: ParametersHolder): ShoppingListViewModel
    = defineShoppingListViewModel(scope, holder)

public fun createVelviLioViewModel(scope: Scope, holder: ParametersHolder): VelviLioViewModel
    = defineVelviLioViewModel(scope, holder)

public fun createHallDetailsViewModel(scope: Scope, holder: ParametersHolder): HallDetailsViewModel
    = defineHallDetailsViewModel(scope, holder)

public fun createTradingActionDetailsViewModel(scope: Scope, holder: ParametersHolder): TradingActionDetailsViewModel
    = defineTradingActionDetailsViewModel(scope, holder)

public fun createResponsibleDepartmentDetailViewModel(scope: Scope, holder: ParametersHolder): ResponsibleDepartmentDetailViewModel
    = defineResponsibleDepartmentDetailViewModel(scope, holder)

/**
 * Last of the per-type entries. Any new view model needs both a create here and a matching define,
 * or this file will not compile.
 */
public fun createWelcomeViewModel(scope: Scope, holder: ParametersHolder): WelcomeViewModel
    = defineWelcomeViewModel(scope, holder)

/**
 * Registers the default module's definitions into the given module; it returns Unit, so all the
 * work lies in what the private block adds to the module it is handed.
 */
public fun registerDefaultModule(module: Module): Unit {
  return defineDefaultModuleBlock(module)
}
