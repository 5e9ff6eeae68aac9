package pl.lanrator.domain.database

import pl.lanrator.domain.database.dao.AlertDao_Impl
import pl.lanrator.domain.database.dao.AllPromotionsDao_Impl
import pl.lanrator.domain.database.dao.AnaliticsDao_Impl
import pl.lanrator.domain.database.dao.AssortmentDao_Impl
import pl.lanrator.domain.database.dao.BannerDao_Impl
import pl.lanrator.domain.database.dao.BasketApiDao_Impl
import pl.lanrator.domain.database.dao.BasketBudgetItemDao_Impl
import pl.lanrator.domain.database.dao.BasketCreditLimitsDao_Impl
import pl.lanrator.domain.database.dao.BasketDao_Impl
import pl.lanrator.domain.database.dao.BasketInteractionsDao_Impl
import pl.lanrator.domain.database.dao.BasketItemWeightedDao_Impl
import pl.lanrator.domain.database.dao.BasketRequestDao_Impl
import pl.lanrator.domain.database.dao.BasketSelectedDao_Impl
import pl.lanrator.domain.database.dao.BoxProductsDao_Impl
import pl.lanrator.domain.database.dao.ChangeModeTooltipDao_Impl
import pl.lanrator.domain.database.dao.ClientBudgetDao_Impl
import pl.lanrator.domain.database.dao.ComplaintsDao_Impl
import pl.lanrator.domain.database.dao.ConcessionsDao_Impl
import pl.lanrator.domain.database.dao.ContactsDao_Impl
import pl.lanrator.domain.database.dao.ContractorDao_Impl
import pl.lanrator.domain.database.dao.CouponDashboardDao_Impl
import pl.lanrator.domain.database.dao.CouponListDao_Impl
import pl.lanrator.domain.database.dao.CouponOfflineDao_Impl
import pl.lanrator.domain.database.dao.CutoffHourDao_Impl
import pl.lanrator.domain.database.dao.DailyOccasionsDao_Impl
import pl.lanrator.domain.database.dao.DashboardDao_Impl
import pl.lanrator.domain.database.dao.DashboardTallerioDao_Impl
import pl.lanrator.domain.database.dao.DatedSalesRepContractorsDao_Impl
import pl.lanrator.domain.database.dao.DayHitsDao_Impl
import pl.lanrator.domain.database.dao.DealsDao_Impl
import pl.lanrator.domain.database.dao.DebugViewDao_Impl
import pl.lanrator.domain.database.dao.DeliveryDayScheduleDao_Impl
import pl.lanrator.domain.database.dao.DeliveryEtaDao_Impl
import pl.lanrator.domain.database.dao.DeliveryStatisticsDao_Impl
import pl.lanrator.domain.database.dao.DeltaDao_Impl
import pl.lanrator.domain.database.dao.DocumentsDao_Impl
import pl.lanrator.domain.database.dao.DownloadsDao_Impl
import pl.lanrator.domain.database.dao.EstimatorFreshDao_Impl
import pl.lanrator.domain.database.dao.FavoriteDao_Impl
import pl.lanrator.domain.database.dao.FilterStorageDao_Impl
import pl.lanrator.domain.database.dao.FinanceDao_Impl
import pl.lanrator.domain.database.dao.HallDao_Impl
import pl.lanrator.domain.database.dao.HighlightingDao_Impl
import pl.lanrator.domain.database.dao.InteractionsDao_Impl
import pl.lanrator.domain.database.dao.LastOrderDao_Impl
import pl.lanrator.domain.database.dao.TallerioDao_Impl
import pl.lanrator.domain.database.dao.LogisticMinimumExtendedDao_Impl
import pl.lanrator.domain.database.dao.LogisticalMinimumDao_Impl
import pl.lanrator.domain.database.dao.NavigationHistoryDao_Impl
import pl.lanrator.domain.database.dao.NewsDao_Impl
import pl.lanrator.domain.database.dao.OfferCategoryDao_Impl
import pl.lanrator.domain.database.dao.OfferDao_Impl
import pl.lanrator.domain.database.dao.OfferStatusDao_Impl
import pl.lanrator.domain.database.dao.PromotionsDao_Impl
import pl.lanrator.domain.database.dao.SalesStatisticsDao_Impl
import pl.lanrator.domain.database.dao.SavedOrderDao_Impl
import pl.lanrator.domain.database.dao.ScannerHistoryDao_Impl
import pl.lanrator.domain.database.dao.SearchHistoryDao_Impl
import pl.lanrator.domain.database.dao.ServerTimeDao_Impl
import pl.lanrator.domain.database.dao.StockLevelDao_Impl
import pl.lanrator.domain.database.dao.UserLoginInfoDao_Impl

/**
 * Only warnings are silenced here. Removing any listed name brings its compiler warnings back for
 * the whole class, and the build does not change.
 */
@Suppress(
    "class_entity",
    "SuspiciousCollectionReassignment",
    "UNCHECKED_CAST",
    "DEPRECATION"
)
/**
 * Subclass of Db. The companion exposes one public obtain function per DAO type. Each obtain
 * function takes the database explicitly rather than using the enclosing instance.
 */
class Db_Impl : Db() {
  /**
   * Nothing in this companion caches a DAO. Two calls with the same database return two distinct
   * objects. A caller that needs one shared DAO must keep the first reference itself.
   */
  companion object {
    // Each call builds a new DAO instance bound to the given database.
    @JvmStatic
    public fun obtainCutoffHourDao(_db: Db_Impl): CutoffHourDao_Impl = createCutoffHourDao(_db)
    @JvmStatic
    public fun obtainClientBudgetDao(_db: Db_Impl): ClientBudgetDao_Impl = createClientBudgetDao(_db)

    @JvmStatic
    public fun obtainNewsDao(_db: Db_Impl): NewsDao_Impl = createNewsDao(_db)

    @JvmStatic
    public fun obtainContractorDao(_db: Db_Impl): ContractorDao_Impl = createContractorDao(_db)

    @JvmStatic
    public fun obtainSearchHistoryDao(_db: Db_Impl): SearchHistoryDao_Impl = createSearchHistoryDao(_db)

    @JvmStatic
    public fun obtainSalesStatisticsDao(_db: Db_Impl): SalesStatisticsDao_Impl = createSalesStatisticsDao(_db)

    @JvmStatic
    public fun obtainDailyOccasionsDao(_db: Db_Impl): DailyOccasionsDao_Impl = createDailyOccasionsDao(_db)

    @JvmStatic
    public fun obtainInteractionsDao(_db: Db_Impl): InteractionsDao_Impl = createInteractionsDao(_db)

    @JvmStatic
    public fun obtainNavigationHistoryDao(_db: Db_Impl): NavigationHistoryDao_Impl = createNavigationHistoryDao(_db)

    @JvmStatic
    public fun obtainLastOrderDao(_db: Db_Impl): LastOrderDao_Impl = createLastOrderDao(_db)

    @JvmStatic
    public fun obtainBasketItemWeightedDao(_db: Db_Impl): BasketItemWeightedDao_Impl = createBasketItemWeightedDao(_db)

    @JvmStatic
    public fun obtainBasketApiDao(_db: Db_Impl): BasketApiDao_Impl = createBasketApiDao(_db)

    @JvmStatic
    public fun obtainOfferCategoryDao(_db: Db_Impl): OfferCategoryDao_Impl = createOfferCategoryDao(_db)

    @JvmStatic
    public fun obtainStockLevelDao(_db: Db_Impl): StockLevelDao_Impl = createStockLevelDao(_db)

    @JvmStatic
    public fun obtainBoxProductsDao(_db: Db_Impl): BoxProductsDao_Impl = createBoxProductsDao(_db)

    @JvmStatic
    public fun obtainAssortmentDao(_db: Db_Impl): AssortmentDao_Impl = createAssortmentDao(_db)

    @JvmStatic
    public fun obtainServerTimeDao(_db: Db_Impl): ServerTimeDao_Impl = createServerTimeDao(_db)

    @JvmStatic
    public fun obtainOfferStatusDao(_db: Db_Impl): OfferStatusDao_Impl = createOfferStatusDao(_db)

    @JvmStatic
    public fun obtainDashboardTallerioDao(_db: Db_Impl): DashboardTallerioDao_Impl = createDashboardTallerioDao(_db)

    @JvmStatic
    public fun obtainConcessionsDao(_db: Db_Impl): ConcessionsDao_Impl = createConcessionsDao(_db)

    @JvmStatic
    public fun obtainFavoriteDao(_db: Db_Impl): FavoriteDao_Impl = createFavoriteDao(_db)

    @JvmStatic
    public fun obtainScannerHistoryDao(_db: Db_Impl): ScannerHistoryDao_Impl = createScannerHistoryDao(_db)

    /**
     * The signature is wrapped onto two lines only for length. It behaves the same as the
     * single-line obtain functions.
     */
    @JvmStatic
    public fun obtainBasketCreditLimitsDao(_db: Db_Impl): BasketCreditLimitsDao_Impl =
        createBasketCreditLimitsDao(_db)

    @JvmStatic
    public fun obtainComplaintsDao(_db: Db_Impl): ComplaintsDao_Impl = createComplaintsDao(_db)

    @JvmStatic
    public fun obtainUserLoginInfoDao(_db: Db_Impl): UserLoginInfoDao_Impl = createUserLoginInfoDao(_db)

    @JvmStatic
    public fun obtainDebugViewDao(_db: Db_Impl): DebugViewDao_Impl = createDebugViewDao(_db)

    @JvmStatic
    public fun obtainPromotionsDao(_db: Db_Impl): PromotionsDao_Impl = createPromotionsDao(_db)

    @JvmStatic
    public fun obtainSavedOrderDao(_db: Db_Impl): SavedOrderDao_Impl = createSavedOrderDao(_db)

    @JvmStatic
    public fun obtainBasketBudgetItemDao(_db: Db_Impl): BasketBudgetItemDao_Impl = createBasketBudgetItemDao(_db)

    /**
     * The create functions are private to the companion. Outside code reaches a DAO only through a
     * public obtain function. A create function with no obtain counterpart can be called only from
     * inside this companion. Giving such a DAO outside access means adding a matching public
     * obtain function, not widening the create function.
     */
    @JvmStatic
    private fun createAlertDao(_db: Db_Impl): AlertDao_Impl = AlertDao_Impl(_db)

    @JvmStatic
    private fun createAllPromotionsDao(_db: Db_Impl): AllPromotionsDao_Impl =
        AllPromotionsDao_Impl(_db)

    @JvmStatic
    private fun createAnaliticsDao(_db: Db_Impl): AnaliticsDao_Impl = AnaliticsDao_Impl(_db)

    /**
     * Each create function passes the same database it received straight to the DAO constructor.
     * It does no checks, so whatever that constructor does with the database applies unchanged.
     */
    @JvmStatic
    private fun createAssortmentDao(_db: Db_Impl): AssortmentDao_Impl = AssortmentDao_Impl(_db)

    @JvmStatic
    private fun createBannerDao(_db: Db_Impl): BannerDao_Impl = BannerDao_Impl(_db)

    @JvmStatic
    private fun createBasketApiDao(_db: Db_Impl): BasketApiDao_Impl = BasketApiDao_Impl(_db)

    @JvmStatic
    private fun createBasketBudgetItemDao(_db: Db_Impl): BasketBudgetItemDao_Impl = BasketBudgetItemDao_Impl(_db)

    @JvmStatic
    private fun createBasketCreditLimitsDao(_db: Db_Impl): BasketCreditLimitsDao_Impl =
        BasketCreditLimitsDao_Impl(_db)

    @JvmStatic
    private fun createBasketDao(_db: Db_Impl): BasketDao_Impl = BasketDao_Impl(_db)

    @JvmStatic
    private fun createBasketInteractionsDao(_db: Db_Impl): BasketInteractionsDao_Impl =
        BasketInteractionsDao_Impl(_db)

    @JvmStatic
    private fun createBasketItemWeightedDao(_db: Db_Impl): BasketItemWeightedDao_Impl =
        BasketItemWeightedDao_Impl(_db)

    @JvmStatic
    private fun createBasketRequestDao(_db: Db_Impl): BasketRequestDao_Impl =
        BasketRequestDao_Impl(_db)

    @JvmStatic
    private fun createBasketSelectedDao(_db: Db_Impl): BasketSelectedDao_Impl =
        BasketSelectedDao_Impl(_db)

    @JvmStatic
    private fun createBoxProductsDao(_db: Db_Impl): BoxProductsDao_Impl = BoxProductsDao_Impl(_db)

    @JvmStatic
    private fun createChangeModeTooltipDao(_db: Db_Impl): ChangeModeTooltipDao_Impl =
        ChangeModeTooltipDao_Impl(_db)

    @JvmStatic
    private fun createClientBudgetDao(_db: Db_Impl): ClientBudgetDao_Impl = ClientBudgetDao_Impl(_db)

    @JvmStatic
    private fun createComplaintsDao(_db: Db_Impl): ComplaintsDao_Impl = ComplaintsDao_Impl(_db)

    @JvmStatic
    private fun createConcessionsDao(_db: Db_Impl): ConcessionsDao_Impl = ConcessionsDao_Impl(_db)

    @JvmStatic
    private fun createContactsDao(_db: Db_Impl): ContactsDao_Impl = ContactsDao_Impl(_db)

    @JvmStatic
    private fun createContractorDao(_db: Db_Impl): ContractorDao_Impl = ContractorDao_Impl(_db)

    @JvmStatic
    private fun createCouponDashboardDao(_db: Db_Impl): CouponDashboardDao_Impl =
        CouponDashboardDao_Impl(_db)

    @JvmStatic
    private fun createCouponListDao(_db: Db_Impl): CouponListDao_Impl = CouponListDao_Impl(_db)

    @JvmStatic
    private fun createCouponOfflineDao(_db: Db_Impl): CouponOfflineDao_Impl = CouponOfflineDao_Impl(_db)

    /**
     * This is the target of obtainCutoffHourDao. Renaming a create function means updating the
     * obtain wrapper that delegates to it, or the companion stops compiling.
     */
    @JvmStatic
    private fun createCutoffHourDao(_db: Db_Impl): CutoffHourDao_Impl = CutoffHourDao_Impl(_db)

    @JvmStatic
    private fun createDailyOccasionsDao(_db: Db_Impl): DailyOccasionsDao_Impl =
        DailyOccasionsDao_Impl(_db)

    @JvmStatic
    private fun createDashboardDao(_db: Db_Impl): DashboardDao_Impl = DashboardDao_Impl(_db)

    @JvmStatic
    private fun createDashboardTallerioDao(_db: Db_Impl): DashboardTallerioDao_Impl =
        DashboardTallerioDao_Impl(_db)

    @JvmStatic
    private fun createDatedSalesRepContractorsDao(_db: Db_Impl): DatedSalesRepContractorsDao_Impl =
        DatedSalesRepContractorsDao_Impl(_db)

    @JvmStatic
    private fun createDayHitsDao(_db: Db_Impl): DayHitsDao_Impl = DayHitsDao_Impl(_db)

    @JvmStatic
    private fun createDealsDao(_db: Db_Impl): DealsDao_Impl = DealsDao_Impl(_db)

    @JvmStatic
    private fun createDebugViewDao(_db: Db_Impl): DebugViewDao_Impl = DebugViewDao_Impl(_db)

    @JvmStatic
    private fun createDeliveryDayScheduleDao(_db: Db_Impl): DeliveryDayScheduleDao_Impl =
        DeliveryDayScheduleDao_Impl(_db)

    @JvmStatic
    private fun createDeliveryEtaDao(_db: Db_Impl): DeliveryEtaDao_Impl = DeliveryEtaDao_Impl(_db)

    @JvmStatic
    private fun createDeliveryStatisticsDao(_db: Db_Impl): DeliveryStatisticsDao_Impl =
        DeliveryStatisticsDao_Impl(_db)

    @JvmStatic
    private fun createDeltaDao(_db: Db_Impl): DeltaDao_Impl = DeltaDao_Impl(_db)

    @JvmStatic
    private fun createDocumentsDao(_db: Db_Impl): DocumentsDao_Impl = DocumentsDao_Impl(_db)

    @JvmStatic
    private fun createDownloadsDao(_db: Db_Impl): DownloadsDao_Impl = DownloadsDao_Impl(_db)

    @JvmStatic
    private fun createEstimatorFreshDao(_db: Db_Impl): EstimatorFreshDao_Impl =
        EstimatorFreshDao_Impl(_db)

    @JvmStatic
    private fun createFavoriteDao(_db: Db_Impl): FavoriteDao_Impl = FavoriteDao_Impl(_db)

    @JvmStatic
    private fun createFilterStorageDao(_db: Db_Impl): FilterStorageDao_Impl = FilterStorageDao_Impl(_db)

    @JvmStatic
    private fun createFinanceDao(_db: Db_Impl): FinanceDao_Impl = FinanceDao_Impl(_db)

    @JvmStatic
    private fun createHallDao(_db: Db_Impl): HallDao_Impl = HallDao_Impl(_db)

    @JvmStatic
    private fun createHighlightingDao(_db: Db_Impl): HighlightingDao_Impl = HighlightingDao_Impl(_db)

    @JvmStatic
    private fun createInteractionsDao(_db: Db_Impl): InteractionsDao_Impl = InteractionsDao_Impl(_db)

    @JvmStatic
    private fun createLastOrderDao(_db: Db_Impl): LastOrderDao_Impl = LastOrderDao_Impl(_db)

    @JvmStatic
    private fun createTallerioDao(_db: Db_Impl): TallerioDao_Impl = TallerioDao_Impl(_db)

    @JvmStatic
    private fun createLogisticMinimumExtendedDao(_db: Db_Impl): LogisticMinimumExtendedDao_Impl =
        LogisticMinimumExtendedDao_Impl(_db)

    @JvmStatic
    private fun createLogisticalMinimumDao(_db: Db_Impl): LogisticalMinimumDao_Impl =
        LogisticalMinimumDao_Impl(_db)

    @JvmStatic
    private fun createNavigationHistoryDao(_db: Db_Impl): NavigationHistoryDao_Impl =
        NavigationHistoryDao_Impl(_db)

    @JvmStatic
    private fun createNewsDao(_db: Db_Impl): NewsDao_Impl = NewsDao_Impl(_db)

    @JvmStatic
    private fun createOfferCategoryDao(_db: Db_Impl): OfferCategoryDao_Impl = OfferCategoryDao_Impl(_db)

    @JvmStatic
    private fun createOfferDao(_db: Db_Impl): OfferDao_Impl = OfferDao_Impl(_db)

    @JvmStatic
    private fun createOfferStatusDao(_db: Db_Impl): OfferStatusDao_Impl = OfferStatusDao_Impl(_db)
  }
}
