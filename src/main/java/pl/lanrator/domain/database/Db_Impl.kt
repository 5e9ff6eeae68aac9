package pl.lanrator.domain.database

import pl.lanrator.domain.database.dao.AlertDao
import pl.lanrator.domain.database.dao.AlertDao_Impl
import pl.lanrator.domain.database.dao.AllPromotionsDao
import pl.lanrator.domain.database.dao.AllPromotionsDao_Impl
import pl.lanrator.domain.database.dao.AnaliticsDao
import pl.lanrator.domain.database.dao.AnaliticsDao_Impl
import pl.lanrator.domain.database.dao.AssortmentDao
import pl.lanrator.domain.database.dao.AssortmentDao_Impl
import pl.lanrator.domain.database.dao.BannerDao
import pl.lanrator.domain.database.dao.BannerDao_Impl
import pl.lanrator.domain.database.dao.BasketApiDao
import pl.lanrator.domain.database.dao.BasketApiDao_Impl
import pl.lanrator.domain.database.dao.BasketBudgetItemDao
import pl.lanrator.domain.database.dao.BasketBudgetItemDao_Impl
import pl.lanrator.domain.database.dao.BasketCreditLimitsDao
import pl.lanrator.domain.database.dao.BasketCreditLimitsDao_Impl
import pl.lanrator.domain.database.dao.BasketDao
import pl.lanrator.domain.database.dao.BasketDao_Impl
import pl.lanrator.domain.database.dao.BasketInteractionsDao
import pl.lanrator.domain.database.dao.BasketInteractionsDao_Impl
import pl.lanrator.domain.database.dao.BasketItemWeightedDao
import pl.lanrator.domain.database.dao.BasketItemWeightedDao_Impl
import pl.lanrator.domain.database.dao.BasketRequestDao
import pl.lanrator.domain.database.dao.BasketRequestDao_Impl
import pl.lanrator.domain.database.dao.BasketSelectedDao
import pl.lanrator.domain.database.dao.BasketSelectedDao_Impl
import pl.lanrator.domain.database.dao.BoxProductsDao
import pl.lanrator.domain.database.dao.BoxProductsDao_Impl
import pl.lanrator.domain.database.dao.ChangeModeTooltipDao
import pl.lanrator.domain.database.dao.ChangeModeTooltipDao_Impl
import pl.lanrator.domain.database.dao.ClientBudgetDao
import pl.lanrator.domain.database.dao.ClientBudgetDao_Impl
import pl.lanrator.domain.database.dao.ComplaintsDao
import pl.lanrator.domain.database.dao.ComplaintsDao_Impl
import pl.lanrator.domain.database.dao.ConcessionsDao
import pl.lanrator.domain.database.dao.ConcessionsDao_Impl
import pl.lanrator.domain.database.dao.ContactsDao
import pl.lanrator.domain.database.dao.ContactsDao_Impl
import pl.lanrator.domain.database.dao.ContractorDao
import pl.lanrator.domain.database.dao.ContractorDao_Impl
import pl.lanrator.domain.database.dao.CouponDashboardDao
import pl.lanrator.domain.database.dao.CouponDashboardDao_Impl
import pl.lanrator.domain.database.dao.CouponListDao
import pl.lanrator.domain.database.dao.CouponListDao_Impl
import pl.lanrator.domain.database.dao.CouponOfflineDao
import pl.lanrator.domain.database.dao.CouponOfflineDao_Impl
import pl.lanrator.domain.database.dao.CutoffHourDao
import pl.lanrator.domain.database.dao.CutoffHourDao_Impl
import pl.lanrator.domain.database.dao.DailyOccasionsDao
import pl.lanrator.domain.database.dao.DailyOccasionsDao_Impl
import pl.lanrator.domain.database.dao.DashboardDao
import pl.lanrator.domain.database.dao.DashboardDao_Impl
import pl.lanrator.domain.database.dao.DashboardTallerioDao
import pl.lanrator.domain.database.dao.DashboardTallerioDao_Impl
import pl.lanrator.domain.database.dao.DatedSalesRepContractorsDao
import pl.lanrator.domain.database.dao.DatedSalesRepContractorsDao_Impl
import pl.lanrator.domain.database.dao.DayHitsDao
import pl.lanrator.domain.database.dao.DayHitsDao_Impl
import pl.lanrator.domain.database.dao.DealsDao
import pl.lanrator.domain.database.dao.DealsDao_Impl
import pl.lanrator.domain.database.dao.DebugViewDao
import pl.lanrator.domain.database.dao.DebugViewDao_Impl
import pl.lanrator.domain.database.dao.DeliveryDayScheduleDao
import pl.lanrator.domain.database.dao.DeliveryDayScheduleDao_Impl
import pl.lanrator.domain.database.dao.DeliveryEtaDao
import pl.lanrator.domain.database.dao.DeliveryEtaDao_Impl
import pl.lanrator.domain.database.dao.DeliveryStatisticsDao
import pl.lanrator.domain.database.dao.DeliveryStatisticsDao_Impl
import pl.lanrator.domain.database.dao.DeltaDao
import pl.lanrator.domain.database.dao.DeltaDao_Impl
import pl.lanrator.domain.database.dao.DocumentsDao
import pl.lanrator.domain.database.dao.DocumentsDao_Impl
import pl.lanrator.domain.database.dao.DownloadsDao
import pl.lanrator.domain.database.dao.DownloadsDao_Impl
import pl.lanrator.domain.database.dao.EstimatorFreshDao
import pl.lanrator.domain.database.dao.EstimatorFreshDao_Impl
import pl.lanrator.domain.database.dao.FavoriteDao
import pl.lanrator.domain.database.dao.FavoriteDao_Impl
import pl.lanrator.domain.database.dao.FilterStorageDao
import pl.lanrator.domain.database.dao.FilterStorageDao_Impl
import pl.lanrator.domain.database.dao.FinanceDao
import pl.lanrator.domain.database.dao.FinanceDao_Impl
import pl.lanrator.domain.database.dao.HallDao
import pl.lanrator.domain.database.dao.HallDao_Impl
import pl.lanrator.domain.database.dao.HighlightingDao
import pl.lanrator.domain.database.dao.HighlightingDao_Impl
import pl.lanrator.domain.database.dao.InteractionsDao
import pl.lanrator.domain.database.dao.InteractionsDao_Impl
import pl.lanrator.domain.database.dao.LastOrderDao
import pl.lanrator.domain.database.dao.LastOrderDao_Impl
import pl.lanrator.domain.database.dao.TallerioDao
import pl.lanrator.domain.database.dao.TallerioDao_Impl
import pl.lanrator.domain.database.dao.LogisticMinimumExtendedDao
import pl.lanrator.domain.database.dao.LogisticMinimumExtendedDao_Impl
import pl.lanrator.domain.database.dao.LogisticalMinimumDao
import pl.lanrator.domain.database.dao.LogisticalMinimumDao_Impl
import pl.lanrator.domain.database.dao.NavigationHistoryDao
import pl.lanrator.domain.database.dao.NavigationHistoryDao_Impl
import pl.lanrator.domain.database.dao.NewsDao
import pl.lanrator.domain.database.dao.NewsDao_Impl
import pl.lanrator.domain.database.dao.OfferCategoryDao
import pl.lanrator.domain.database.dao.OfferCategoryDao_Impl
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.database.dao.OfferDao_Impl
import pl.lanrator.domain.database.dao.OfferStatusDao
import pl.lanrator.domain.database.dao.OfferStatusDao_Impl
import pl.lanrator.domain.database.dao.OrderDeliveryProductDao
import pl.lanrator.domain.database.dao.OrderDeliveryProductDao_Impl
import pl.lanrator.domain.database.dao.OrderHistoryDao
import pl.lanrator.domain.database.dao.OrderHistoryDao_Impl
import pl.lanrator.domain.database.dao.PromotionsDao
import pl.lanrator.domain.database.dao.PromotionsDao_Impl
import pl.lanrator.domain.database.dao.PushDao
import pl.lanrator.domain.database.dao.PushDao_Impl
import pl.lanrator.domain.database.dao.RecentEventsDao
import pl.lanrator.domain.database.dao.RecentEventsDao_Impl
import pl.lanrator.domain.database.dao.RegulationsDao
import pl.lanrator.domain.database.dao.RegulationsDao_Impl
import pl.lanrator.domain.database.dao.SalesFreshDao
import pl.lanrator.domain.database.dao.SalesFreshDao_Impl
import pl.lanrator.domain.database.dao.SalesStatisticsDao
import pl.lanrator.domain.database.dao.SalesStatisticsDao_Impl
import pl.lanrator.domain.database.dao.SavedOrderDao
import pl.lanrator.domain.database.dao.SavedOrderDao_Impl
import pl.lanrator.domain.database.dao.ScannerHistoryDao
import pl.lanrator.domain.database.dao.ScannerHistoryDao_Impl
import pl.lanrator.domain.database.dao.SearchHistoryDao
import pl.lanrator.domain.database.dao.SearchHistoryDao_Impl
import pl.lanrator.domain.database.dao.ServerTimeDao
import pl.lanrator.domain.database.dao.ServerTimeDao_Impl
import pl.lanrator.domain.database.dao.ShoppingListDao
import pl.lanrator.domain.database.dao.ShoppingListDao_Impl
import pl.lanrator.domain.database.dao.SideMenuDao
import pl.lanrator.domain.database.dao.SideMenuDao_Impl
import pl.lanrator.domain.database.dao.StockLevelDao
import pl.lanrator.domain.database.dao.StockLevelDao_Impl
import pl.lanrator.domain.database.dao.TableSwapDao
import pl.lanrator.domain.database.dao.TableSwapDao_Impl
import pl.lanrator.domain.database.dao.TradingActionsDao
import pl.lanrator.domain.database.dao.TradingActionsDao_Impl
import pl.lanrator.domain.database.dao.UserLoginInfoDao
import pl.lanrator.domain.database.dao.UserLoginInfoDao_Impl
import pl.lanrator.domain.database.dao.UserPermissionsDao
import pl.lanrator.domain.database.dao.UserPermissionsDao_Impl
import pl.lanrator.domain.database.dao.UserRankTypeDao
import pl.lanrator.domain.database.dao.UserRankTypeDao_Impl
import pl.lanrator.domain.database.dao.UserSessionDao
import pl.lanrator.domain.database.dao.UserSessionDao_Impl
import pl.lanrator.domain.database.dao.UserSettingsDao
import pl.lanrator.domain.database.dao.UserSettingsDao_Impl

/**
 * Concrete database class whose every DAO getter returns one lazily built implementation per
 * database instance. The suppressions keep lint quiet about the long lines, the
 * underscore-prefixed property names and the one-line class header, all of which follow the
 * generated naming pattern used throughout this file.
 */
@Suppress("ktlint:standard:max-line-length", "ktlint:standard:property-naming", "ktlint:standard:class-signature")
class Db_Impl : Db() {
    // Each DAO implementation is created on first access
    private val _interactionsDao: Lazy<InteractionsDao> = lazy { InteractionsDao_Impl(this) }
    /**
     * Kotlin's lazy with no mode argument is synchronized, so two threads asking for the same DAO
     * at once still get one shared instance. Each implementation receives this database, so it
     * must not be built before the database object itself exists, which is why construction is
     * deferred rather than done in the field initializer.
     */
    private val _debugViewDao: Lazy<DebugViewDao> = lazy { DebugViewDao_Impl(this) }
    /**
     * Every Lazy field here follows the same rule: the implementation type must match the
     * interface its getter returns, and the constructor takes only this database. Adding a DAO
     * means adding a field, a getter override and the two imports together; leaving out the
     * override fails compilation against the abstract getter in Db.
     */
    private val _basketDao: Lazy<BasketDao> = lazy { BasketDao_Impl(this) }
    private val _userSessionDao: Lazy<UserSessionDao> = lazy { UserSessionDao_Impl(this) }
    private val _userPermissionsDao: Lazy<UserPermissionsDao> = lazy { UserPermissionsDao_Impl(this) }
    private val _assortmentDao: Lazy<AssortmentDao> = lazy { AssortmentDao_Impl(this) }
    private val _logisticalMinimumDao: Lazy<LogisticalMinimumDao> = lazy { LogisticalMinimumDao_Impl(this) }
    private val _deliveryDayScheduleDao: Lazy<DeliveryDayScheduleDao> = lazy { DeliveryDayScheduleDao_Impl(this) }
    private val _deliveryStatisticsDao: Lazy<DeliveryStatisticsDao> = lazy { DeliveryStatisticsDao_Impl(this) }
    private val _contractorDao: Lazy<ContractorDao> = lazy { ContractorDao_Impl(this) }
    private val _offerDao: Lazy<OfferDao> = lazy { OfferDao_Impl(this) }
    private val _scannerHistoryDao: Lazy<ScannerHistoryDao> = lazy { ScannerHistoryDao_Impl(this) }
    private val _recentEventsDao: Lazy<RecentEventsDao> = lazy { RecentEventsDao_Impl(this) }
    private val _newsDao: Lazy<NewsDao> = lazy { NewsDao_Impl(this) }
    private val _financeDao: Lazy<FinanceDao> = lazy { FinanceDao_Impl(this) }
    private val _concessionsDao: Lazy<ConcessionsDao> = lazy { ConcessionsDao_Impl(this) }
    private val _documentsDao: Lazy<DocumentsDao> = lazy { DocumentsDao_Impl(this) }
    private val _contactsDao: Lazy<ContactsDao> = lazy { ContactsDao_Impl(this) }
    private val _downloadsDao: Lazy<DownloadsDao> = lazy { DownloadsDao_Impl(this) }
    private val _tallerioDao: Lazy<TallerioDao> = lazy { TallerioDao_Impl(this) }
    private val _orderHistoryDao: Lazy<OrderHistoryDao> = lazy { OrderHistoryDao_Impl(this) }
    private val _savedOrderDao: Lazy<SavedOrderDao> = lazy { SavedOrderDao_Impl(this) }
    private val _deltaDao: Lazy<DeltaDao> = lazy { DeltaDao_Impl(this) }
    private val _dealsDao: Lazy<DealsDao> = lazy { DealsDao_Impl(this) }
    /**
     * The field name and type differ only slightly from the logistical minimum DAO above; they are
     * separate interfaces with separate implementations, so swapping them in a getter would
     * compile only if the types matched, and here they do not.
     */
    private val _logisticMinimumExtendedDao: Lazy<LogisticMinimumExtendedDao> = lazy { LogisticMinimumExtendedDao_Impl(this) }
    private val _favoriteDao: Lazy<FavoriteDao> = lazy { FavoriteDao_Impl(this) }
    private val _searchHistoryDao: Lazy<SearchHistoryDao> = lazy { SearchHistoryDao_Impl(this) }
    private val _userSettingsDao: Lazy<UserSettingsDao> = lazy { UserSettingsDao_Impl(this) }
    private val _estimatorFreshDao: Lazy<EstimatorFreshDao> = lazy { EstimatorFreshDao_Impl(this) }
    private val _serverTimeDao: Lazy<ServerTimeDao> = lazy { ServerTimeDao_Impl(this) }
    private val _hallDao: Lazy<HallDao> = lazy { HallDao_Impl(this) }
    private val _filterStorageDao: Lazy<FilterStorageDao> = lazy { FilterStorageDao_Impl(this) }
    private val _deliveryEtaDao: Lazy<DeliveryEtaDao> = lazy { DeliveryEtaDao_Impl(this) }
    private val _shoppingListDao: Lazy<ShoppingListDao> = lazy { ShoppingListDao_Impl(this) }
    private val _salesFreshDao: Lazy<SalesFreshDao> = lazy { SalesFreshDao_Impl(this) }
    private val _navigationHistoryDao: Lazy<NavigationHistoryDao> = lazy { NavigationHistoryDao_Impl(this) }
    private val _dayHitsDao: Lazy<DayHitsDao> = lazy { DayHitsDao_Impl(this) }
    private val _offerCategoryDao: Lazy<OfferCategoryDao> = lazy { OfferCategoryDao_Impl(this) }
    private val _complaintsDao: Lazy<ComplaintsDao> = lazy { ComplaintsDao_Impl(this) }
    private val _promotionsDao: Lazy<PromotionsDao> = lazy { PromotionsDao_Impl(this) }
    /**
     * Promotions and all promotions are distinct DAOs with their own Lazy fields; a caller holding
     * one does not trigger creation of the other.
     */
    private val _allPromotionsDao: Lazy<AllPromotionsDao> = lazy { AllPromotionsDao_Impl(this) }
    private val _basketRequestDao: Lazy<BasketRequestDao> = lazy { BasketRequestDao_Impl(this) }
    private val _basketSelectedDao: Lazy<BasketSelectedDao> = lazy { BasketSelectedDao_Impl(this) }
    private val _basketApiDao: Lazy<BasketApiDao> = lazy { BasketApiDao_Impl(this) }
    private val _regulationsDao: Lazy<RegulationsDao> = lazy { RegulationsDao_Impl(this) }
    private val _sideMenuDao: Lazy<SideMenuDao> = lazy { SideMenuDao_Impl(this) }
    private val _basketCreditLimitsDao: Lazy<BasketCreditLimitsDao> = lazy { BasketCreditLimitsDao_Impl(this) }
    private val _dashboardDao: Lazy<DashboardDao> = lazy { DashboardDao_Impl(this) }
    private val _cutoffHourDao: Lazy<CutoffHourDao> = lazy { CutoffHourDao_Impl(this) }
    private val _dashboardTallerioDao: Lazy<DashboardTallerioDao> = lazy { DashboardTallerioDao_Impl(this) }
    private val _bannerDao: Lazy<BannerDao> = lazy { BannerDao_Impl(this) }
    private val _userLoginInfoDao: Lazy<UserLoginInfoDao> = lazy { UserLoginInfoDao_Impl(this) }
    private val _orderDeliveryProductDao: Lazy<OrderDeliveryProductDao> = lazy { OrderDeliveryProductDao_Impl(this) }
    private val _couponDashboardDao: Lazy<CouponDashboardDao> = lazy { CouponDashboardDao_Impl(this) }
    private val _couponListDao: Lazy<CouponListDao> = lazy { CouponListDao_Impl(this) }
    private val _dailyOccasionsDao: Lazy<DailyOccasionsDao> = lazy { DailyOccasionsDao_Impl(this) }
    private val _tableSwapDao: Lazy<TableSwapDao> = lazy { TableSwapDao_Impl(this) }
    private val _alertDao: Lazy<AlertDao> = lazy { AlertDao_Impl(this) }
    private val _boxProductsDao: Lazy<BoxProductsDao> = lazy { BoxProductsDao_Impl(this) }
    private val _offerStatusDao: Lazy<OfferStatusDao> = lazy { OfferStatusDao_Impl(this) }
    private val _highlightingDao: Lazy<HighlightingDao> = lazy { HighlightingDao_Impl(this) }
    private val _pushDao: Lazy<PushDao> = lazy { PushDao_Impl(this) }
    private val _basketItemWeightedDao: Lazy<BasketItemWeightedDao> = lazy { BasketItemWeightedDao_Impl(this) }
    private val _salesStatisticsDao: Lazy<SalesStatisticsDao> = lazy { SalesStatisticsDao_Impl(this) }
    private val _couponOfflineDao: Lazy<CouponOfflineDao> = lazy { CouponOfflineDao_Impl(this) }
    private val _stockLevelDao: Lazy<StockLevelDao> = lazy { StockLevelDao_Impl(this) }
    private val _basketInteractionsDao: Lazy<BasketInteractionsDao> = lazy { BasketInteractionsDao_Impl(this) }
    /**
     * The spelling of this name is kept as it stands because the getter override must match the
     * abstract member declared in Db exactly.
     */
    private val _analiticsDao: Lazy<AnaliticsDao> = lazy { AnaliticsDao_Impl(this) }
    private val _lastOrderDao: Lazy<LastOrderDao> = lazy { LastOrderDao_Impl(this) }
    private val _tradingActionsDao: Lazy<TradingActionsDao> = lazy { TradingActionsDao_Impl(this) }
    private val _basketBudgetItemDao: Lazy<BasketBudgetItemDao> = lazy { BasketBudgetItemDao_Impl(this) }
    private val _clientBudgetDao: Lazy<ClientBudgetDao> = lazy { ClientBudgetDao_Impl(this) }
    /**
     * Long names such as this one are the reason the max-line-length rule is suppressed for the
     * class.
     */
    private val _datedSalesRepContractorsDao: Lazy<DatedSalesRepContractorsDao> = lazy { DatedSalesRepContractorsDao_Impl(this) }
    private val _changeModeTooltipDao: Lazy<ChangeModeTooltipDao> = lazy { ChangeModeTooltipDao_Impl(this) }
    private val _userRankTypeDao: Lazy<UserRankTypeDao> = lazy { UserRankTypeDao_Impl(this) }

    /**
     * Each getter reads value, which builds the implementation on the first call and returns the
     * same object on every later call for the life of this database instance. A new Db_Impl starts
     * with all fields unbuilt, so DAO instances are never shared between two database objects.
     */
    override fun getInteractionsDao(): InteractionsDao = this._interactionsDao.value

    override fun getDebugViewDao(): DebugViewDao = this._debugViewDao.value

    override fun getBasketDao(): BasketDao = this._basketDao.value

    override fun getUserSessionDao(): UserSessionDao = this._userSessionDao.value

    override fun getUserPermissionsDao(): UserPermissionsDao = this._userPermissionsDao.value

    override fun getAssortmentDao(): AssortmentDao = this._assortmentDao.value

    override fun getLogisticalMinimumDao(): LogisticalMinimumDao = this._logisticalMinimumDao.value

    override fun getDeliveryDayScheduleDao(): DeliveryDayScheduleDao = this._deliveryDayScheduleDao.value

    override fun getDeliveryStatisticsDao(): DeliveryStatisticsDao = this._deliveryStatisticsDao.value

    override fun getContractorDao(): ContractorDao = this._contractorDao.value

    override fun getOfferDao(): OfferDao = this._offerDao.value

    override fun getScannerHistoryDao(): ScannerHistoryDao = this._scannerHistoryDao.value

    override fun getRecentEventsDao(): RecentEventsDao = this._recentEventsDao.value

    override fun getNewsDao(): NewsDao = this._newsDao.value

    override fun getFinanceDao(): FinanceDao = this._financeDao.value

    override fun getConcessionsDao(): ConcessionsDao = this._concessionsDao.value

    override fun getDocumentsDao(): DocumentsDao = this._documentsDao.value

    override fun getContactsDao(): ContactsDao = this._contactsDao.value

    override fun getDownloadsDao(): DownloadsDao = this._downloadsDao.value

    override fun getTallerioDao(): TallerioDao = this._tallerioDao.value

    override fun getOrderHistoryDao(): OrderHistoryDao = this._orderHistoryDao.value

    override fun getSavedOrderDao(): SavedOrderDao = this._savedOrderDao.value

    override fun getDeltaDao(): DeltaDao = this._deltaDao.value

    override fun getDealsDao(): DealsDao = this._dealsDao.value

    /**
     * Like every getter here, this is an override; its name and return type are fixed by the
     * abstract declaration in Db, so renaming it here alone breaks compilation.
     */
    override fun getLogisticMinimumExtendedDao(): LogisticMinimumExtendedDao = this._logisticMinimumExtendedDao.value

    override fun getFavoriteDao(): FavoriteDao = this._favoriteDao.value

    override fun getSearchHistoryDao(): SearchHistoryDao = this._searchHistoryDao.value

    override fun getUserSettingsDao(): UserSettingsDao = this._userSettingsDao.value

    override fun getEstimatorFreshDao(): EstimatorFreshDao = this._estimatorFreshDao.value

    override fun getServerTimeDao(): ServerTimeDao = this._serverTimeDao.value

    override fun getHallDao(): HallDao = this._hallDao.value

    override fun getFilterStorageDao(): FilterStorageDao = this._filterStorageDao.value

    override fun getDeliveryEtaDao(): DeliveryEtaDao = this._deliveryEtaDao.value

    override fun getShoppingListDao(): ShoppingListDao = this._shoppingListDao.value

    override fun getSalesFreshDao(): SalesFreshDao = this._salesFreshDao.value

    override fun getNavigationHistoryDao(): NavigationHistoryDao = this._navigationHistoryDao.value

    override fun getDayHitsDao(): DayHitsDao = this._dayHitsDao.value

    override fun getOfferCategoryDao(): OfferCategoryDao = this._offerCategoryDao.value

    override fun getComplaintsDao(): ComplaintsDao = this._complaintsDao.value

    override fun getPromotionsDao(): PromotionsDao = this._promotionsDao.value

    override fun getAllPromotionsDao(): AllPromotionsDao = this._allPromotionsDao.value

    override fun getBasketRequestDao(): BasketRequestDao = this._basketRequestDao.value

    override fun getBasketSelectedDao(): BasketSelectedDao = this._basketSelectedDao.value

    override fun getBasketApiDao(): BasketApiDao = this._basketApiDao.value

    override fun getRegulationsDao(): RegulationsDao = this._regulationsDao.value

    override fun getSideMenuDao(): SideMenuDao = this._sideMenuDao.value

    override fun getBasketCreditLimitsDao(): BasketCreditLimitsDao = this._basketCreditLimitsDao.value

    override fun getDashboardDao(): DashboardDao = this._dashboardDao.value

    override fun getCutoffHourDao(): CutoffHourDao = this._cutoffHourDao.value

    override fun getDashboardTallerioDao(): DashboardTallerioDao = this._dashboardTallerioDao.value

    override fun getBannerDao(): BannerDao = this._bannerDao.value

    override fun getUserLoginInfoDao(): UserLoginInfoDao = this._userLoginInfoDao.value

    override fun getOrderDeliveryProductDao(): OrderDeliveryProductDao = this._orderDeliveryProductDao.value

    override fun getCouponDashboardDao(): CouponDashboardDao = this._couponDashboardDao.value

    override fun getCouponListDao(): CouponListDao = this._couponListDao.value

    override fun getDailyOccasionsDao(): DailyOccasionsDao = this._dailyOccasionsDao.value

    /**
     * Getter order has no effect on behavior; fields and getters are built independently, so
     * nothing depends on their position in the file.
     */
    override fun getTableSwapDao(): TableSwapDao = this._tableSwapDao.value

    override fun getAlertDao(): AlertDao = this._alertDao.value

    override fun getBoxProductsDao(): BoxProductsDao = this._boxProductsDao.value

    override fun getOfferStatusDao(): OfferStatusDao = this._offerStatusDao.value

    override fun getHighlightingDao(): HighlightingDao = this._highlightingDao.value

    override fun getPushDao(): PushDao = this._pushDao.value

    override fun getBasketItemWeightedDao(): BasketItemWeightedDao = this._basketItemWeightedDao.value

    override fun getSalesStatisticsDao(): SalesStatisticsDao = this._salesStatisticsDao.value

    override fun getCouponOfflineDao(): CouponOfflineDao = this._couponOfflineDao.value

    override fun getStockLevelDao(): StockLevelDao = this._stockLevelDao.value

    override fun getBasketInteractionsDao(): BasketInteractionsDao = this._basketInteractionsDao.value

    override fun getAnaliticsDao(): AnaliticsDao = this._analiticsDao.value

    override fun getLastOrderDao(): LastOrderDao = this._lastOrderDao.value

    override fun getTradingActionsDao(): TradingActionsDao = this._tradingActionsDao.value

    override fun getBasketBudgetItemDao(): BasketBudgetItemDao = this._basketBudgetItemDao.value

    override fun getClientBudgetDao(): ClientBudgetDao = this._clientBudgetDao.value

    /**
     * No getter ever returns null: value either yields the built implementation or rethrows
     * whatever the implementation constructor threw, and in that case the next call tries to build
     * it again.
     */
    override fun getDatedSalesRepContractorsDao(): DatedSalesRepContractorsDao = this._datedSalesRepContractorsDao.value

    override fun getChangeModeTooltipDao(): ChangeModeTooltipDao = this._changeModeTooltipDao.value

    /**
     * This is the last of the DAO getters; a new DAO added to Db needs a matching override here
     * and a matching Lazy field above.
     */
    override fun getUserRankTypeDao(): UserRankTypeDao = this._userRankTypeDao.value
}
