package pl.lanrator.domain.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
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
@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress("ktlint:standard:max-line-length", "ktlint:standard:property-naming", "ktlint:standard:class-signature", "class_entity", "SuspiciousCollectionReassignment", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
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
    override fun interactionDao(): InteractionsDao = this._interactionsDao.value

    override fun debugViewDao(): DebugViewDao = this._debugViewDao.value

    override fun basketDao(): BasketDao = this._basketDao.value

    override fun userSessionDao(): UserSessionDao = this._userSessionDao.value

    override fun userPermissionsDao(): UserPermissionsDao = this._userPermissionsDao.value

    override fun assortmentDao(): AssortmentDao = this._assortmentDao.value

    override fun logisticalMinimumDao(): LogisticalMinimumDao = this._logisticalMinimumDao.value

    override fun deliveryDayScheduleDao(): DeliveryDayScheduleDao = this._deliveryDayScheduleDao.value

    override fun deliveryStatisticsDao(): DeliveryStatisticsDao = this._deliveryStatisticsDao.value

    override fun contractorDao(): ContractorDao = this._contractorDao.value

    override fun offerDao(): OfferDao = this._offerDao.value

    override fun scannerHistoryDao(): ScannerHistoryDao = this._scannerHistoryDao.value

    override fun recentEventDao(): RecentEventsDao = this._recentEventsDao.value

    override fun newsDao(): NewsDao = this._newsDao.value

    override fun financeDao(): FinanceDao = this._financeDao.value

    override fun concessionsDao(): ConcessionsDao = this._concessionsDao.value

    override fun documentsDao(): DocumentsDao = this._documentsDao.value

    override fun contactsDao(): ContactsDao = this._contactsDao.value

    override fun downloadsDao(): DownloadsDao = this._downloadsDao.value

    override fun tallerioDao(): TallerioDao = this._tallerioDao.value

    override fun orderHistoryDao(): OrderHistoryDao = this._orderHistoryDao.value

    override fun savedOrderDao(): SavedOrderDao = this._savedOrderDao.value

    override fun deltaDao(): DeltaDao = this._deltaDao.value

    override fun dealsDao(): DealsDao = this._dealsDao.value

    /**
     * Like every getter here, this is an override; its name and return type are fixed by the
     * abstract declaration in Db, so renaming it here alone breaks compilation.
     */
    override fun logisticMinimumExtendedDao(): LogisticMinimumExtendedDao = this._logisticMinimumExtendedDao.value

    override fun favoriteDao(): FavoriteDao = this._favoriteDao.value

    override fun searchHistoryDao(): SearchHistoryDao = this._searchHistoryDao.value

    override fun userSettingsDao(): UserSettingsDao = this._userSettingsDao.value

    override fun estimatorFreshDao(): EstimatorFreshDao = this._estimatorFreshDao.value

    override fun serverTimeDao(): ServerTimeDao = this._serverTimeDao.value

    override fun hallDao(): HallDao = this._hallDao.value

    override fun filterStorageDao(): FilterStorageDao = this._filterStorageDao.value

    override fun deliveryEtaDao(): DeliveryEtaDao = this._deliveryEtaDao.value

    override fun shoppingListDao(): ShoppingListDao = this._shoppingListDao.value

    override fun salesFreshDao(): SalesFreshDao = this._salesFreshDao.value

    override fun navigationHistoryDao(): NavigationHistoryDao = this._navigationHistoryDao.value

    override fun hitsOfTheDayDao(): DayHitsDao = this._dayHitsDao.value

    override fun offerCategoryDao(): OfferCategoryDao = this._offerCategoryDao.value

    override fun complaintsDao(): ComplaintsDao = this._complaintsDao.value

    override fun promotionsDao(): PromotionsDao = this._promotionsDao.value

    override fun allPromotionsDao(): AllPromotionsDao = this._allPromotionsDao.value

    override fun basketRequestDao(): BasketRequestDao = this._basketRequestDao.value

    override fun basketSelectedDao(): BasketSelectedDao = this._basketSelectedDao.value

    override fun basketApiDao(): BasketApiDao = this._basketApiDao.value

    override fun regulationsDao(): RegulationsDao = this._regulationsDao.value

    override fun sideMenuDao(): SideMenuDao = this._sideMenuDao.value

    override fun basketCreditLimitsDao(): BasketCreditLimitsDao = this._basketCreditLimitsDao.value

    override fun dashboardDao(): DashboardDao = this._dashboardDao.value

    override fun cutoffHourDao(): CutoffHourDao = this._cutoffHourDao.value

    override fun dashboardTallerioDao(): DashboardTallerioDao = this._dashboardTallerioDao.value

    override fun bannerDao(): BannerDao = this._bannerDao.value

    override fun userReportDao(): UserLoginInfoDao = this._userLoginInfoDao.value

    override fun orderDeliveryProductDao(): OrderDeliveryProductDao = this._orderDeliveryProductDao.value

    override fun couponDashboardDao(): CouponDashboardDao = this._couponDashboardDao.value

    override fun couponListDao(): CouponListDao = this._couponListDao.value

    override fun dailyOccasionsDao(): DailyOccasionsDao = this._dailyOccasionsDao.value

    /**
     * Getter order has no effect on behavior; fields and getters are built independently, so
     * nothing depends on their position in the file.
     */
    override fun tableSwapDao(): TableSwapDao = this._tableSwapDao.value

    override fun alertDao(): AlertDao = this._alertDao.value

    override fun boxProductsDao(): BoxProductsDao = this._boxProductsDao.value

    override fun offerStatusDao(): OfferStatusDao = this._offerStatusDao.value

    override fun highlightingDao(): HighlightingDao = this._highlightingDao.value

    override fun pushDao(): PushDao = this._pushDao.value

    override fun basketItemWeightedDao(): BasketItemWeightedDao = this._basketItemWeightedDao.value

    override fun salesStatisticsDao(): SalesStatisticsDao = this._salesStatisticsDao.value

    override fun couponOfflineDao(): CouponOfflineDao = this._couponOfflineDao.value

    override fun stockLevelDao(): StockLevelDao = this._stockLevelDao.value

    override fun basketIteractionDao(): BasketInteractionsDao = this._basketInteractionsDao.value

    override fun analiticsDao(): AnaliticsDao = this._analiticsDao.value

    override fun lastOrderDao(): LastOrderDao = this._lastOrderDao.value

    override fun tradingActionDao(): TradingActionsDao = this._tradingActionsDao.value

    override fun basketBudgetItemDao(): BasketBudgetItemDao = this._basketBudgetItemDao.value

    override fun clientBudgetDao(): ClientBudgetDao = this._clientBudgetDao.value

    /**
     * No getter ever returns null: value either yields the built implementation or rethrows
     * whatever the implementation constructor threw, and in that case the next call tries to build
     * it again.
     */
    override fun datedSalesRepContractorsDao(): DatedSalesRepContractorsDao = this._datedSalesRepContractorsDao.value

    override fun changeModeTooltipDao(): ChangeModeTooltipDao = this._changeModeTooltipDao.value

    /**
     * This is the last of the DAO getters; a new DAO added to Db needs a matching override here
     * and a matching Lazy field above.
     */
    override fun userRankTypeDao(): UserRankTypeDao = this._userRankTypeDao.value

    /**
     * Creates the version 5 schema on a fresh install: one table per entity named in clearAllTables and
     * the OfferDetails view that Db_AutoMigration_4_5_Impl recreates on upgrade.
     */
    protected override fun createOpenDelegate(): RoomOpenDelegate {
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(DB_VERSION, "304ba9c0df43033b026af16c5924e2a0", "304ba9c0df43033b026af16c5924e2a0") {
            public override fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL("CREATE TABLE IF NOT EXISTS `AnaliticsInteraction` (`id` TEXT NOT NULL, `batchId` TEXT NOT NULL, `system` TEXT NOT NULL, `businessUnit` TEXT NOT NULL, `date` INTEGER NOT NULL, `platform` TEXT NOT NULL, `mobileSystem` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `contractor` TEXT, `department` TEXT, `salesChannel` TEXT, `userLogin` TEXT, `userType` TEXT, `userRank` TEXT, `type` TEXT NOT NULL, `productId` TEXT, `objectId` TEXT, `info1` TEXT, `info2` TEXT, `additionalData` TEXT, `page` TEXT, `placementId` TEXT, `subPlacementId` TEXT, `campaignId` TEXT, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `UserSession` (`id` INTEGER NOT NULL, `login` TEXT NOT NULL, `accessToken` TEXT, `refreshToken` TEXT, `contractorId` TEXT, `businessUnit` TEXT, `contractorsCount` INTEGER NOT NULL, `currentHall` TEXT, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `UserSalesRepSession` (`login` TEXT NOT NULL, `businessUnit` TEXT NOT NULL, `representativeId` TEXT, `representativeType` TEXT, PRIMARY KEY(`login`, `businessUnit`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `UserPermission` (`name` TEXT NOT NULL, `value` TEXT, `description` TEXT)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Assortment` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `icon` TEXT, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `LogisticalMinimum` (`assortmentId` INTEGER NOT NULL, `logisticMinimum` REAL, `missingToLogisticMinimum` REAL, `valueToNextDelivery` REAL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `DeliveryDayScheduleEntity` (`dateTs` INTEGER NOT NULL, `notificationText` TEXT, `notificationPostponeDate` INTEGER)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Delivery` (`autoIncrement` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deliveryId` INTEGER NOT NULL, `trasnoprtId` TEXT, `assortmentId` INTEGER NOT NULL, `cutOffDate` INTEGER NOT NULL, `cutOffDateChangedFrom` INTEGER, `deliveryFrom` INTEGER NOT NULL, `deliveryTo` INTEGER NOT NULL, `deliveryFromChangedFrom` INTEGER, `deliveryToChangedFrom` INTEGER, `postponedFromDate` INTEGER, `postponedToDate` INTEGER, `logisticMinumumMet` INTEGER, `logisticMinimum` REAL, `orderedNetValue` REAL, `isNearestDelivery` INTEGER, `futureDateSuggestion` INTEGER, `dayOff` INTEGER, `branchReal` TEXT, `dayScheduleDateTs` INTEGER)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `BasketItem` (`ownerId` TEXT NOT NULL, `wareId` TEXT NOT NULL, `type` TEXT NOT NULL, `count` REAL NOT NULL, `productType` TEXT, `compositeKey` TEXT NOT NULL, `localCreated` INTEGER NOT NULL, `localUserModified` INTEGER NOT NULL, PRIMARY KEY(`ownerId`, `wareId`, `type`, `productType`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `BasketItemRemoved` (`ownerId` TEXT NOT NULL, `wareId` TEXT NOT NULL, `type` TEXT NOT NULL, `productType` TEXT, `count` REAL NOT NULL, `compositeKey` TEXT NOT NULL, `localUserModified` INTEGER NOT NULL, PRIMARY KEY(`ownerId`, `wareId`, `type`, `productType`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Contractor` (`contractorId` TEXT NOT NULL, `contractorName` TEXT, `contractorShortName` TEXT, `chainStore` TEXT, `contractorTaxNumber` TEXT, `typeOfBusiness` TEXT, `latitude` REAL, `longitude` REAL, `departmentdepartment` TEXT, `departmentmacroRegion` TEXT, `departmentmacroregionSymbol` TEXT, `departmentaddress` TEXT, `payerid` TEXT, `payername` TEXT, `payertaxNumber` TEXT, `payeraddress` TEXT, `payeraccountNumber` TEXT, `addresscity` TEXT, `addressstreet` TEXT, `addresszipCode` TEXT, `flagsisBaseBasketAllowed` INTEGER, `flagsisSelfServiceBasketAllowed` INTEGER, `flagsisClickAndCollectAllowed` INTEGER, `flagsisComplaintsFreshAllowed` INTEGER)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Offer` (`productId` TEXT NOT NULL, `name` TEXT NOT NULL, `sortableName` TEXT NOT NULL, `pimCategoryId1` TEXT, `pimCategoryId2` TEXT, `pimCategoryId3` TEXT, `netPrice` REAL, `grossPrice` REAL, `promoPackageNetPrice` REAL, `promoPackageGrossPrice` REAL, `vat` INTEGER, `saleChannel` TEXT, `discount` TEXT, `saleUnit` REAL, `saleUnitLabel` TEXT, `packageQuantity` REAL, `measureUnit` TEXT, `manufacturerName` TEXT, `manufacturerBrand` TEXT, `ean` TEXT, `packageEan` TEXT, `image` TEXT, `sapCategory` TEXT, `subCategory` TEXT, `category` TEXT, `collectivePackagingQuantity` REAL, `assortmentId` INTEGER, `assortmentName` TEXT, `assortmentFilters` TEXT, `budgetPromotionId` TEXT, `palletPack` REAL, `palletUnit` REAL, `layerUnit` REAL, `layerPack` REAL, `sapStatus` TEXT, `extraMarginRefund` INTEGER, `extraCentralWarehouse` INTEGER, `promotionPrice` INTEGER, `promotionMultiplePrice` INTEGER, `promotionPackages` INTEGER, `promotionMultiplePackage` INTEGER, `promotionCoupon` INTEGER, `promotionBonus` INTEGER, `promotionSalesRepSamplingBonus` INTEGER, `ztppPromotion` INTEGER, `promotionDayDeal` INTEGER, `promotionLeaflet` INTEGER, `promotionKuc` INTEGER, `hasPriceRank` INTEGER, `hasPackageRank` INTEGER, `brandIcon` TEXT, `tradeAction` TEXT, `searchText` TEXT, `searchDigits` TEXT, `pimCategoryNames` TEXT, `productExistInOtherChannels` TEXT, `isRecomendation` TEXT, `campaignId` TEXT, `isUnavailable` INTEGER, `lastOrderDate` INTEGER, `lastOrderQuantity` REAL, `lastOrderPrice` REAL, `tradeActions` TEXT, `excludedFromBudget` INTEGER, PRIMARY KEY(`productId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `OfferDelivery` (`productId` TEXT NOT NULL, `name` TEXT NOT NULL, `sortableName` TEXT NOT NULL, `pimCategoryId1` TEXT, `pimCategoryId2` TEXT, `pimCategoryId3` TEXT, `netPrice` REAL, `grossPrice` REAL, `promoPackageNetPrice` REAL, `promoPackageGrossPrice` REAL, `vat` INTEGER, `saleChannel` TEXT, `discount` TEXT, `saleUnit` REAL, `saleUnitLabel` TEXT, `packageQuantity` REAL, `measureUnit` TEXT, `manufacturerName` TEXT, `manufacturerBrand` TEXT, `ean` TEXT, `packageEan` TEXT, `image` TEXT, `sapCategory` TEXT, `subCategory` TEXT, `category` TEXT, `collectivePackagingQuantity` REAL, `assortmentId` INTEGER, `assortmentName` TEXT, `assortmentFilters` TEXT, `budgetPromotionId` TEXT, `palletPack` REAL, `palletUnit` REAL, `layerUnit` REAL, `layerPack` REAL, `sapStatus` TEXT, `extraMarginRefund` INTEGER, `extraCentralWarehouse` INTEGER, `promotionPrice` INTEGER, `promotionMultiplePrice` INTEGER, `promotionPackages` INTEGER, `promotionMultiplePackage` INTEGER, `promotionCoupon` INTEGER, `promotionBonus` INTEGER, `promotionSalesRepSamplingBonus` INTEGER, `ztppPromotion` INTEGER, `promotionDayDeal` INTEGER, `promotionLeaflet` INTEGER, `promotionKuc` INTEGER, `hasPriceRank` INTEGER, `hasPackageRank` INTEGER, `brandIcon` TEXT, `tradeAction` TEXT, `searchText` TEXT, `searchDigits` TEXT, `pimCategoryNames` TEXT, `productExistInOtherChannels` TEXT, `isRecomendation` TEXT, `campaignId` TEXT, `isUnavailable` INTEGER, `lastOrderDate` INTEGER, `lastOrderQuantity` REAL, `lastOrderPrice` REAL, `tradeActions` TEXT, `excludedFromBudget` INTEGER, PRIMARY KEY(`productId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `OfferHall` (`productId` TEXT NOT NULL, `name` TEXT NOT NULL, `sortableName` TEXT NOT NULL, `pimCategoryId1` TEXT, `pimCategoryId2` TEXT, `pimCategoryId3` TEXT, `netPrice` REAL, `grossPrice` REAL, `promoPackageNetPrice` REAL, `promoPackageGrossPrice` REAL, `vat` INTEGER, `saleChannel` TEXT, `discount` TEXT, `saleUnit` REAL, `saleUnitLabel` TEXT, `packageQuantity` REAL, `measureUnit` TEXT, `manufacturerName` TEXT, `manufacturerBrand` TEXT, `ean` TEXT, `packageEan` TEXT, `image` TEXT, `sapCategory` TEXT, `subCategory` TEXT, `category` TEXT, `collectivePackagingQuantity` REAL, `assortmentId` INTEGER, `assortmentName` TEXT, `assortmentFilters` TEXT, `budgetPromotionId` TEXT, `palletPack` REAL, `palletUnit` REAL, `layerUnit` REAL, `layerPack` REAL, `sapStatus` TEXT, `extraMarginRefund` INTEGER, `extraCentralWarehouse` INTEGER, `promotionPrice` INTEGER, `promotionMultiplePrice` INTEGER, `promotionPackages` INTEGER, `promotionMultiplePackage` INTEGER, `promotionCoupon` INTEGER, `promotionBonus` INTEGER, `promotionSalesRepSamplingBonus` INTEGER, `ztppPromotion` INTEGER, `promotionDayDeal` INTEGER, `promotionLeaflet` INTEGER, `promotionKuc` INTEGER, `hasPriceRank` INTEGER, `hasPackageRank` INTEGER, `brandIcon` TEXT, `tradeAction` TEXT, `searchText` TEXT, `searchDigits` TEXT, `pimCategoryNames` TEXT, `productExistInOtherChannels` TEXT, `isRecomendation` TEXT, `campaignId` TEXT, `isUnavailable` INTEGER, `lastOrderDate` INTEGER, `lastOrderQuantity` REAL, `lastOrderPrice` REAL, `tradeActions` TEXT, `excludedFromBudget` INTEGER, PRIMARY KEY(`productId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `OfferBaseline` (`capacityOfContainer` TEXT, `category` TEXT, `dimension` TEXT, `EAN` TEXT, `expirationDate` TEXT, `image` TEXT, `layerPackages` INTEGER, `layerUnits` INTEGER, `manufacturerBrand` TEXT, `manufacturerName` TEXT, `name` TEXT NOT NULL, `sortableName` TEXT NOT NULL, `packageEAN` TEXT, `packageQuantity` REAL NOT NULL, `palletPackage` INTEGER, `palletUnit` INTEGER, `palletWeight` TEXT, `productId` TEXT NOT NULL, `saleUnitLabel` TEXT, `sapCategory` TEXT, `shortExpirationDate` TEXT, `subCategory` TEXT, `unitWeight` TEXT, `vat` INTEGER NOT NULL, `brandIcon` TEXT, `codeCn` TEXT, `packageType` TEXT, `alcoholLowerAgeLimit` TEXT, `alcoholRules` TEXT, `detailsContainerSize` TEXT, `detailsMeasureUnit` TEXT, `detailsCollectivePackaging` TEXT, `detailsTypeOfCollectivePackaging` TEXT, `detailsNetWeight` TEXT, `detailsGrossWeight` TEXT, `detailsNetContent` TEXT, `detailsGrossContent` TEXT, `detailsUnitContent` TEXT, `detailsRequiredShelfHeight` TEXT, `detailsRequiredShelfWidth` TEXT, `detailsRequiredShelfDepth` TEXT, `detailsRecyclingInformation` TEXT, `concessionType` TEXT, `collectivePackagingQuantity` REAL, `searchText` TEXT, `searchDigits` TEXT, `pimCategoryId1` TEXT, `pimCategoryId2` TEXT, `pimCategoryId3` TEXT, PRIMARY KEY(`productId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `OfferContractor` (`productId` TEXT NOT NULL, `assortmentId` INTEGER, `assortmentName` TEXT, `assortmentFilters` TEXT, `discount` TEXT, `saleUnit` REAL, `sapStatus` TEXT, `extraMarginRefund` INTEGER, `extraCentralWarehouse` INTEGER, `tradeAction` TEXT, `tradeActions` TEXT, `excludedFromBudget` INTEGER, PRIMARY KEY(`productId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `OfferContractorDelivery` (`productId` TEXT NOT NULL, `assortmentId` INTEGER, `assortmentName` TEXT, `assortmentFilters` TEXT, `discount` TEXT, `saleUnit` REAL, `sapStatus` TEXT, `extraMarginRefund` INTEGER, `extraCentralWarehouse` INTEGER, `tradeAction` TEXT, `tradeActions` TEXT, `excludedFromBudget` INTEGER, PRIMARY KEY(`productId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `OfferContractorHall` (`productId` TEXT NOT NULL, `assortmentId` INTEGER, `assortmentName` TEXT, `assortmentFilters` TEXT, `discount` TEXT, `saleUnit` REAL, `sapStatus` TEXT, `extraMarginRefund` INTEGER, `extraCentralWarehouse` INTEGER, `tradeAction` TEXT, `tradeActions` TEXT, `excludedFromBudget` INTEGER, PRIMARY KEY(`productId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `OfferPriceRank` (`productId` TEXT NOT NULL, `netPrice` REAL, `grossPrice` REAL, `promoPackageNetPrice` REAL, `promoPackageGrossPrice` REAL, `hasPriceRank` INTEGER, `hasPackageRank` INTEGER, `isUnavailable` INTEGER, `promotionPrice` INTEGER, `promotionMultiplePrice` INTEGER, `promotionPackagePromo` INTEGER, `promotionMultiplePackage` INTEGER, `promotionCoupon` INTEGER, `promotionBonus` INTEGER, `promotionDayDeal` INTEGER, `promotionLeaflet` INTEGER, `promotionKuc` INTEGER, `promotionSalesRepSamplingBonusPromotion` INTEGER, `promotionZtpp` INTEGER, PRIMARY KEY(`productId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `OfferPriceRankDelivery` (`productId` TEXT NOT NULL, `netPrice` REAL, `grossPrice` REAL, `promoPackageNetPrice` REAL, `promoPackageGrossPrice` REAL, `hasPriceRank` INTEGER, `hasPackageRank` INTEGER, `isUnavailable` INTEGER, `promotionPrice` INTEGER, `promotionMultiplePrice` INTEGER, `promotionPackagePromo` INTEGER, `promotionMultiplePackage` INTEGER, `promotionCoupon` INTEGER, `promotionBonus` INTEGER, `promotionDayDeal` INTEGER, `promotionLeaflet` INTEGER, `promotionKuc` INTEGER, `promotionSalesRepSamplingBonusPromotion` INTEGER, `promotionZtpp` INTEGER, PRIMARY KEY(`productId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `OfferPriceRankHall` (`productId` TEXT NOT NULL, `netPrice` REAL, `grossPrice` REAL, `promoPackageNetPrice` REAL, `promoPackageGrossPrice` REAL, `hasPriceRank` INTEGER, `hasPackageRank` INTEGER, `isUnavailable` INTEGER, `promotionPrice` INTEGER, `promotionMultiplePrice` INTEGER, `promotionPackagePromo` INTEGER, `promotionMultiplePackage` INTEGER, `promotionCoupon` INTEGER, `promotionBonus` INTEGER, `promotionDayDeal` INTEGER, `promotionLeaflet` INTEGER, `promotionKuc` INTEGER, `promotionSalesRepSamplingBonusPromotion` INTEGER, `promotionZtpp` INTEGER, PRIMARY KEY(`productId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ContractorTermsOfPayments` (`autoIncrement` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `level` TEXT, `condition` TEXT, `description` TEXT, `isCreditLimitAllowed` INTEGER, `termsOfPaymentsId` TEXT)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ScannerHistory` (`timestamp` INTEGER NOT NULL, `owner` TEXT NOT NULL, `wareId` TEXT NOT NULL, `weighted` TEXT NOT NULL, `basketTypeId` TEXT NOT NULL, PRIMARY KEY(`timestamp`, `owner`, `wareId`, `weighted`, `basketTypeId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `RecentEvent` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `message` TEXT NOT NULL, `timeLocal` INTEGER NOT NULL, `timeServer` INTEGER NOT NULL, `timeReadable` TEXT NOT NULL, `data` TEXT NOT NULL, `handlers` TEXT, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `NewsElement` (`id` INTEGER, `content` TEXT, `fullContentMobile` TEXT, `image` TEXT, `newsDate` INTEGER NOT NULL, `title` TEXT, `position` INTEGER, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `NewsCategory` (`autoIncrement` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT, `newsId` INTEGER)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `CreditLimits` (`autoIncrement` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `totalLimit` REAL, `availableLimit` REAL, `blockingAmount` REAL, `increasedLimitAppliesUntil` INTEGER, `hasAnyDocumentInHistory` INTEGER, `limitDetailsBase` REAL, `limitDetailsSeasonal` REAL, `nextPaymentDescription` REAL, `statusId` TEXT, `statusLabel` TEXT, `statusColor` TEXT, `blockadeId` INTEGER, `blockadeTitle` TEXT, `blockadeIcon` TEXT, `blockadeDescription` TEXT, `latePaymentValue` REAL, `numberOfLatePayments` INTEGER)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Invoice` (`autoIncrement` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `documentId` TEXT, `documentTypeName` TEXT, `dateOfIssue` INTEGER, `dateOfPayment` INTEGER, `untilDateOfPayment` TEXT, `paymentMethod` TEXT, `valueOfDocument` REAL, `valueToBePaid` REAL, `valuePaid` REAL, `tradingPostId` INTEGER, `type` TEXT, `salesChannel` TEXT, `isInDokNag` INTEGER, `statusId` TEXT, `statusLabel` TEXT, `statusColor` TEXT, `prefixTestinvoiceFileLabel` TEXT, `prefixTestinvoiceFileName` TEXT, `prefixTestinvoiceFileSource` TEXT)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `DeliveryStatistics` (`id` INTEGER, `completeness` TEXT, `punctuality` TEXT, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Concession` (`autoIncrement` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contractorId` TEXT, `dateTo` INTEGER, `dateFrom` INTEGER, `typeNo` TEXT, `displayName` TEXT, `letter` TEXT, `kindHint` TEXT)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Contact` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `type` TEXT, `typeName` TEXT, `profession` TEXT, `phoneNumber` TEXT, `email` TEXT, `tradingPostId` TEXT, `salesChannelId` TEXT, `mainSalesRepresentative` INTEGER, `person` TEXT, `from` INTEGER, `to` INTEGER)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `PhContactResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `phone` TEXT, `email` TEXT)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Document` (`autoIncrement` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `documentHeaderId` TEXT, `contractorId` TEXT, `payerId` TEXT, `displayInvoiceNumber` TEXT, `visibleRelatesToInvoice` TEXT, `date` INTEGER NOT NULL, `paymentDate` INTEGER NOT NULL, `netAmount` REAL, `vat` REAL, `grossAmount` REAL, `type` TEXT, `businessUnit` TEXT, `assignmentDocument` TEXT, `splitPayment` INTEGER, `salesChannel` TEXT, `orderNumber` TEXT, `tradingPost` TEXT, `tradingPostNumber` TEXT, `tradingPostAbbreviation` TEXT, `tin` TEXT, `complaintFresh` INTEGER, `possibleToComplain` INTEGER, `relatesToInvoice` TEXT)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `DocumentPosition` (`autoIncrement` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `documentPositionId` INTEGER, `documentPositionDocumentHeaderId` TEXT, `documentPositionDocumentPositionId` TEXT, `documentPositionProductId` TEXT, `documentPositionProductImage` TEXT, `documentPositionName` TEXT, `documentPositionPackageQuantity` REAL, `documentPositionQuantity` REAL, `documentPositionIssuedQuantity` REAL, `documentPositionDiscount` REAL, `documentPositionVat` REAL, `documentPositionGrossPrice` REAL, `documentPositionGrossValue` REAL, `documentPositionNetPrice` REAL, `documentPositionNetValue` REAL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `DocumentFile` (`autoIncrement` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileLasUrl` TEXT NOT NULL, `documentLasId` INTEGER)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `DocumentsLasFiles` (`id` INTEGER NOT NULL, `addedTs` INTEGER NOT NULL, `identifier` TEXT, `pages` INTEGER, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `FileDetails` (`id` INTEGER NOT NULL, `displayName` TEXT, `description` TEXT, `fileName` TEXT, `created` INTEGER, `type` TEXT, `categoryId` INTEGER, `categoryName` TEXT, `fileDownloadUrl` TEXT, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `OrderHeader` (`headerId` INTEGER NOT NULL, `idx` TEXT, `actionId` TEXT, `department` TEXT, `contractorId` TEXT, `logisticsAddressPartnerId` TEXT, `salesChannel` TEXT, `paymentMethod` TEXT, `realizationDate` INTEGER, `transport` TEXT, `description` TEXT, `sendDate` INTEGER, `marketPromotionId` TEXT, `dealPromotionId` TEXT, `forRealization` INTEGER, `issueDate` INTEGER, `status` TEXT, `statusLabel` TEXT, `statusColor` TEXT, `netValue` REAL, `grossValue` REAL, `netValueSent` REAL, `grossValueSent` REAL, `subOfferNumber` INTEGER, `origin` INTEGER, `sapOrderNumber` TEXT, `representativeId` INTEGER, `foreignRepresentative` TEXT, `user` TEXT, `purchaserUser` TEXT, `deliveryName` TEXT, `deliveryShort` TEXT, `deliveryAddress` TEXT, `deliveryCity` TEXT, `deliveryZipCode` TEXT, `source` TEXT, `market` TEXT, `offerType2` INTEGER, `assortmentName` TEXT, `newTypePromo` TEXT, `deliveryNumber` TEXT, `editUser` TEXT, `editDate` INTEGER, `canEdit` INTEGER, `lockEdit` INTEGER, `hasShortages` INTEGER, `processing` INTEGER, `transportStr` TEXT, `warningIcon` INTEGER, `branch` TEXT, `recalculateTotalNetValue` REAL, `recalculateTotalGrossValue` REAL, `approvalOrder_canEdit` INTEGER, `approvalOrder_lockEdit` INTEGER, PRIMARY KEY(`headerId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `OrderPosition` (`orderPositionId` INTEGER NOT NULL, `orderHeaderId` INTEGER NOT NULL, `idx` TEXT, `commodityId` TEXT, `replacementCommodityId` TEXT, `amount` REAL, `budgetPromotionId` TEXT, `budgetPromotionPrice` REAL, `netPrice` REAL, `netValue` REAL, `grossPrice` REAL, `grossValue` REAL, `realAmount` REAL, `rejectedReason` TEXT, `rejectReasonSymbol` TEXT, `deliveryNumber` TEXT, `invoiceNumber` TEXT, `budgetPrice` REAL, `itemName` TEXT, `bonifikata` REAL, `vat` INTEGER, `AveragePrice` REAL, `AveragePriceGross` REAL, `exactIssueDate` INTEGER, `itemType` TEXT, `transports` TEXT, `assortmentId` TEXT, `modificationDate` INTEGER, `pimUrl` TEXT, `productUnit` TEXT, `editionType` INTEGER, `hasBudgetDiscount` INTEGER NOT NULL, `totalQuatity` REAL, `totalNetValue` REAL, `totalGrossValue` REAL, `promotionsbonusPromotion` INTEGER, `promotionsbudgetPromotion` INTEGER, `promotionscouponPromotion` INTEGER, `promotionspackagePromotion` INTEGER, `promotionspricePromotion` INTEGER, `promotionsmultiplePricePromotions` INTEGER, `promotionsmultiplePackagePromotions` INTEGER, PRIMARY KEY(`orderPositionId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `SavedOrder` (`id` TEXT NOT NULL, `ownerId` TEXT NOT NULL, `savedAt` INTEGER NOT NULL, `type` TEXT NOT NULL, `netValue` REAL NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `SavedOrderPosition` (`savedId` TEXT NOT NULL, `ownerId` TEXT NOT NULL, `wareId` TEXT NOT NULL, `type` TEXT NOT NULL, `count` REAL NOT NULL, `name` TEXT, `assortmentName` TEXT, `image` TEXT, `priceNet` REAL, `priceGross` REAL, `hasPriceRank` INTEGER, `isGratisSampling` INTEGER, PRIMARY KEY(`savedId`, `wareId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `DeltaTimestamp` (`clientId` TEXT NOT NULL, `uniqueName` TEXT NOT NULL, `lastSyncTs` INTEGER, PRIMARY KEY(`clientId`, `uniqueName`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Deal` (`promotionId` TEXT NOT NULL, `name` TEXT, `description` TEXT, `status` TEXT, `validFrom` INTEGER, `validTo` INTEGER, `dateFrom` INTEGER, `dateTo` INTEGER, `kind` TEXT, `type` TEXT, `dateRead` INTEGER, `declarationDate` INTEGER, `userId` INTEGER, `userName` TEXT, `edition` TEXT, `fresh` INTEGER, `packageType` TEXT, `dateSent` INTEGER, `icon` TEXT, `bonusProductId` TEXT, `productsIds` TEXT, PRIMARY KEY(`promotionId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `DealLastOpened` (`clientId` TEXT NOT NULL, `dealId` TEXT, PRIMARY KEY(`clientId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `EstimatorLastOpened` (`clientId` TEXT NOT NULL, `estimatorId` TEXT, PRIMARY KEY(`clientId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `LogisticMinimumExtended` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `marketHallCode` TEXT, `tradingPostId` TEXT, `value` REAL, `orderedValue` REAL, `assortmentId` INTEGER, `assortmentName` TEXT, `assortmentIconUrl` TEXT, `assortmentSortOrder` INTEGER)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Leaflet` (`autoIncrement` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `leafletId` INTEGER NOT NULL, `name` TEXT, `firstPageId` INTEGER, `type` TEXT, `dateFrom` INTEGER, `dateTo` INTEGER, `modified` INTEGER, `onDashboard` INTEGER, `showBoxMob` INTEGER, `pagesCount` INTEGER, `range` TEXT, `firstPageFile` TEXT, `firstPageBgFile` TEXT, `firstPageJpgFile` TEXT, `typeName` TEXT, `department` TEXT, `typeOrder` INTEGER, `salesChannels` TEXT, `badgeText` TEXT, `badgeColor` TEXT)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Hall` (`id` TEXT NOT NULL, `phone` TEXT, `email` TEXT, `latitude` REAL, `longitude` REAL, `name` TEXT, `formattedName` TEXT, `countryCode` TEXT, `city` TEXT, `postCode` TEXT, `street` TEXT, `houseNumber` TEXT, `formattedStreet` TEXT, `schedule` TEXT, `managerFirstName` TEXT, `managerLastName` TEXT, `managerPhone` TEXT, `managerMobilePhone` TEXT, `managerEmail` TEXT, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `LastSelectedHall` (`autoGenerateId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contractorId` TEXT NOT NULL, `hallId` TEXT NOT NULL, `timeSelected` INTEGER NOT NULL, `actualHall` INTEGER NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `UserSettings` (`loginHashed` TEXT NOT NULL, `showWelcomeScreen` INTEGER NOT NULL, `entersSinceInstall` INTEGER NOT NULL, `lastBasketType` TEXT NOT NULL, PRIMARY KEY(`loginHashed`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `NavigationHistory` (`pageName` TEXT NOT NULL, `params` TEXT NOT NULL, `date` INTEGER NOT NULL, `data` BLOB, PRIMARY KEY(`pageName`, `params`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`timestamp` INTEGER NOT NULL, `owner` TEXT NOT NULL, `nameSpace` TEXT NOT NULL, `phrase` TEXT NOT NULL, `category` TEXT NOT NULL, PRIMARY KEY(`owner`, `nameSpace`, `phrase`, `category`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `FilterStorage` (`identifier` TEXT NOT NULL, `phraseKey` TEXT NOT NULL, `phrase` TEXT NOT NULL, PRIMARY KEY(`identifier`, `phraseKey`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `DeliveryEtaResponse` (`transportId` TEXT NOT NULL, `deliveryId` INTEGER NOT NULL, `deliveryNumber` TEXT, `channel` TEXT, `saleChannel` TEXT, `assortment` INTEGER, `assortmentName` TEXT, `plannedDeliveryDate` INTEGER, `deliveryDate` INTEGER, `deliveryHour` TEXT, `netValue` REAL, `grossValue` REAL, `contractorId` TEXT, `alternative` INTEGER, `city` TEXT, `street` TEXT, `zipCode` TEXT, `name` TEXT, `color` TEXT, `DeliveryEtaStatusName` TEXT, `DeliveryEtaLogisticalMinimumMarketHallCode` TEXT, `DeliveryEtaLogisticalMinimumTradingPostId` TEXT, `DeliveryEtaLogisticalMinimumValue` REAL, `DeliveryEtaLogisticalMinimumOrderedValue` REAL, `DeliveryEtaLogisticalMinimumAssortmentId` INTEGER, `DeliveryEtaLogisticalMinimumAssortmentName` TEXT, `DeliveryEtaLogisticalMinimumAssortmentIcon` TEXT, `DeliveryEtaLogisticalMinimumAssortmentSortOrder` INTEGER)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `DeliveryEtaDocument` (`autoIncrement` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DeliveryEtaDocumentName` TEXT, `url` TEXT, `DeliveryEtaDocumentTransportId` TEXT NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `DeliveryEtaPosition` (`autoIncrement` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DeliveryEtaPositionTransportId` TEXT NOT NULL, `orderPositionId` INTEGER NOT NULL, `orderHeaderId` INTEGER NOT NULL, `idx` TEXT, `commodityId` TEXT, `replacementCommodityId` TEXT, `amount` REAL, `budgetPromotionId` TEXT, `budgetPromotionPrice` REAL, `netPrice` REAL, `netValue` REAL, `grossPrice` REAL, `grossValue` REAL, `realAmount` REAL, `rejectedReason` TEXT, `rejectReasonSymbol` TEXT, `deliveryNumber` TEXT, `invoiceNumber` TEXT, `budgetPrice` REAL, `itemName` TEXT, `bonifikata` REAL, `vat` INTEGER, `AveragePrice` REAL, `AveragePriceGross` REAL, `exactIssueDate` INTEGER, `itemType` TEXT, `transports` TEXT, `assortmentId` TEXT, `modificationDate` INTEGER, `pimUrl` TEXT, `productUnit` TEXT, `editionType` INTEGER, `hasBudgetDiscount` INTEGER NOT NULL, `totalQuatity` REAL, `totalNetValue` REAL, `totalGrossValue` REAL, `promotionsbonusPromotion` INTEGER, `promotionsbudgetPromotion` INTEGER, `promotionscouponPromotion` INTEGER, `promotionspackagePromotion` INTEGER, `promotionspricePromotion` INTEGER, `promotionsmultiplePricePromotions` INTEGER, `promotionsmultiplePackagePromotions` INTEGER)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Favorite` (`ownerId` TEXT NOT NULL, `wareId` TEXT NOT NULL, `addedTimestamp` INTEGER NOT NULL, PRIMARY KEY(`ownerId`, `wareId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `EstimatorFresh` (`estimatorId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT, `name` TEXT, `validFrom` INTEGER, `validTo` INTEGER, `status` TEXT)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ComplaintReasons` (`documentId` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ShoppingList` (`id` INTEGER, `name` TEXT, `type` TEXT, `dateFrom` INTEGER, `dateTo` INTEGER, `addRelative` INTEGER, `leftIcon` INTEGER, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ShoppingListProduct` (`shoppingListId` INTEGER NOT NULL, `wareId` TEXT NOT NULL, `count` REAL, `order` INTEGER, `createdDate` INTEGER)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `SalesFreshResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categories` TEXT, `bonus` TEXT, `descriptions` TEXT, `title` TEXT, `date` TEXT, `amount` REAL, `description` TEXT, `missingAmount` REAL, `intervals` TEXT)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `DayHits` (`dayHitsPromotionId` TEXT, `productId` TEXT NOT NULL, `dayHitsNetPrice` REAL, `dayHitsGrossPrice` REAL, `dayHitsDateFrom` INTEGER, `dayHitsDateTo` INTEGER, `dayHitsState` TEXT, `dayHitsDescription` TEXT, `dayHitsName` TEXT, `dayHitsTotalLimit` REAL, `dayHitsValueLimit` REAL, `dayHitsContractorLimit` REAL, `dayHitsUnit` TEXT, `dayHitsVat` REAL, PRIMARY KEY(`productId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `OfferCategory` (`autoIncrement` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `level` TEXT)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `OfferCategoryItem` (`autoIncrement` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `categoryId` TEXT, `level` TEXT)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `OfferWithPimCategory` (`name` TEXT, `productId` TEXT NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `OfferSearch` (`autoIncrement` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT NOT NULL, `position` INTEGER NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Complaints` (`complaintNo` TEXT NOT NULL, `createDate` INTEGER, `modificationDate` INTEGER, `complaintStatus` TEXT, `complaintResolution` TEXT, `productsCount` INTEGER)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ComplaintsListProduct` (`id` TEXT NOT NULL, `complaintNo` TEXT NOT NULL, `name` TEXT, `quantity` INTEGER, `priceNet` REAL, `reason` TEXT, `deliveryId` TEXT, `status` TEXT, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ComplaintsListDocument` (`complaintId` TEXT NOT NULL, `type` TEXT NOT NULL, `number` TEXT NOT NULL, `url` TEXT NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ComplaintBox` (`complaintNo` TEXT NOT NULL, `createDate` INTEGER, `modificationDate` INTEGER, `complaintStatus` TEXT, `complaintResolution` TEXT, `productsCount` INTEGER, `products` TEXT)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ComplaintIdResponse` (`complaintId` TEXT NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ComplaintBoxResponse` (`complaintBoxInProgressCount` INTEGER)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `PromotionBox` (`id` TEXT, `value` TEXT NOT NULL, `products` TEXT, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `PromotionBoxDelivery` (`id` TEXT, `value` TEXT NOT NULL, `products` TEXT, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `PromotionBoxHall` (`id` TEXT, `value` TEXT NOT NULL, `products` TEXT, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `PromotionBoxWithProductOffer` (`promotionBoxId` TEXT NOT NULL, `offerProductId` TEXT NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `PromotionBoxDeliveryWithProductOffer` (`promotionBoxId` TEXT NOT NULL, `offerProductId` TEXT NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `PromotionBoxHallWithProductOffer` (`promotionBoxId` TEXT NOT NULL, `offerProductId` TEXT NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `AllPromotionsItem` (`id` TEXT NOT NULL, `name` TEXT, `type` TEXT, `description` TEXT, `dateFrom` INTEGER, `dateTo` INTEGER, `promotionType` TEXT, `packageTargetType` TEXT, `packageTargetQuantity` REAL, `packageTargetValue` REAL, `unitOfMeasure` TEXT, `isFullPack` INTEGER, `maxPackages` INTEGER, `maxPackagesUsed` INTEGER, `maxQuantity` REAL, `maxQuantityUse` REAL, `isGratisPlus` INTEGER, `allUnitsUniform` INTEGER, `isCollectivePackaging` INTEGER, `searchText` TEXT, `searchDigits` TEXT, `hasAnyProductInStock` INTEGER, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `AllPromotionsItemDelivery` (`id` TEXT NOT NULL, `name` TEXT, `type` TEXT, `description` TEXT, `dateFrom` INTEGER, `dateTo` INTEGER, `promotionType` TEXT, `packageTargetType` TEXT, `packageTargetQuantity` REAL, `packageTargetValue` REAL, `unitOfMeasure` TEXT, `isFullPack` INTEGER, `maxPackages` INTEGER, `maxPackagesUsed` INTEGER, `maxQuantity` REAL, `maxQuantityUse` REAL, `isGratisPlus` INTEGER, `allUnitsUniform` INTEGER, `isCollectivePackaging` INTEGER, `searchText` TEXT, `searchDigits` TEXT, `hasAnyProductInStock` INTEGER, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `AllPromotionsItemHall` (`id` TEXT NOT NULL, `name` TEXT, `type` TEXT, `description` TEXT, `dateFrom` INTEGER, `dateTo` INTEGER, `promotionType` TEXT, `packageTargetType` TEXT, `packageTargetQuantity` REAL, `packageTargetValue` REAL, `unitOfMeasure` TEXT, `isFullPack` INTEGER, `maxPackages` INTEGER, `maxPackagesUsed` INTEGER, `maxQuantity` REAL, `maxQuantityUse` REAL, `isGratisPlus` INTEGER, `allUnitsUniform` INTEGER, `isCollectivePackaging` INTEGER, `searchText` TEXT, `searchDigits` TEXT, `hasAnyProductInStock` INTEGER, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `AllPromotionsConditions` (`autoIncrement` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT, `packageTargetQuantity` REAL, `packageTargetAmount` REAL, `AllPromotionsConditionsPromotionId` TEXT, `type` TEXT)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `AllPromotionsConditionsDelivery` (`autoIncrement` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT, `packageTargetQuantity` REAL, `packageTargetAmount` REAL, `AllPromotionsConditionsPromotionId` TEXT, `type` TEXT)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `AllPromotionsConditionsHall` (`autoIncrement` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT, `packageTargetQuantity` REAL, `packageTargetAmount` REAL, `AllPromotionsConditionsPromotionId` TEXT, `type` TEXT)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `AllPromotionsPositions` (`autoIncrement` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT, `priceNet` REAL, `priceGross` REAL, `maxQuantity` REAL, `maxQuantityUse` REAL, `quantityLimitReached` INTEGER, `freeOfCharge` REAL, `isGratis` INTEGER, `AllPromotionsPositionsPromotionId` TEXT, `type` TEXT)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `AllPromotionsPositionsDelivery` (`autoIncrement` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT, `priceNet` REAL, `priceGross` REAL, `maxQuantity` REAL, `maxQuantityUse` REAL, `quantityLimitReached` INTEGER, `freeOfCharge` REAL, `isGratis` INTEGER, `AllPromotionsPositionsPromotionId` TEXT, `type` TEXT)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `AllPromotionsPositionsHall` (`autoIncrement` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT, `priceNet` REAL, `priceGross` REAL, `maxQuantity` REAL, `maxQuantityUse` REAL, `quantityLimitReached` INTEGER, `freeOfCharge` REAL, `isGratis` INTEGER, `AllPromotionsPositionsPromotionId` TEXT, `type` TEXT)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `AllPromotionsResponse` (`autoIncrement` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lastSync` INTEGER, `removedPromotions` TEXT)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `AllPromotionsResponseDelivery` (`autoIncrement` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lastSync` INTEGER, `removedPromotions` TEXT)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `AllPromotionsResponseHall` (`autoIncrement` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lastSync` INTEGER, `removedPromotions` TEXT)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ServerTime` (`id` INTEGER NOT NULL, `serverTime` INTEGER, `serverRequestDuration` INTEGER, `lastSucccessfullSync` INTEGER, `lastTimeRunning` INTEGER NOT NULL, `lastTimeBoot` INTEGER NOT NULL, `correctionLocal` INTEGER, `correctionRunning` INTEGER, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `BasketItemSelected` (`ownerId` TEXT NOT NULL, `wareId` TEXT NOT NULL, `type` TEXT NOT NULL, `productType` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`ownerId`, `wareId`, `type`, `productType`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `BasketItemRequest` (`id` TEXT NOT NULL, `requestType` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `createdNo` INTEGER NOT NULL, `status` TEXT NOT NULL, `ownerId` TEXT NOT NULL, `bulkId` TEXT, `type` TEXT, `wareId` TEXT, `isGratis` INTEGER, `count` REAL, `productType` TEXT, `startRequestAt` INTEGER NOT NULL, `endRequestAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `BasketItemApi` (`ownerId` TEXT NOT NULL, `type` TEXT NOT NULL, `apiKey` TEXT NOT NULL, `apiBasketKey` TEXT NOT NULL, `cartProductParts` TEXT, `checked` INTEGER, `collectivePackagesQuantityStr` TEXT, `createdDate` INTEGER, `grossPrice` REAL, `grossValue` REAL, `unitOfMeasure` TEXT, `hasPricePromotion` INTEGER, `hasPackagePromotion` INTEGER, `hasHitsPromotion` INTEGER, `hasBudgetDiscount` INTEGER, `hitState` TEXT, `isGratis` INTEGER, `lastUpdate` INTEGER, `modifiedDate` INTEGER, `netPrice` REAL, `netValue` REAL, `netPriceMinimum` REAL, `netPackagePriceMinimum` REAL, `productId` TEXT NOT NULL, `baseQuantity` REAL, `totalQuantity` REAL, `userModifiedDate` INTEGER, `vat` INTEGER, `isSalesRepSamplingBonus` INTEGER, `compositeKey` TEXT NOT NULL, PRIMARY KEY(`ownerId`, `type`, `apiKey`, `apiBasketKey`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `BasketSearch` (`autoIncrement` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `token` TEXT NOT NULL, `productKey` TEXT NOT NULL, `position` INTEGER NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `BasketPromotionStateApi` (`ownerId` TEXT NOT NULL, `type` TEXT NOT NULL, `dlxPromotions` TEXT, `packagePromotions` TEXT, `passedPromotions` TEXT, `fulfilledPromotions` TEXT, `expiredPromotions` TEXT, `hasUnavailableProducts` INTEGER NOT NULL, `anyLastUpdate` INTEGER NOT NULL, PRIMARY KEY(`ownerId`, `type`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `OfferPriceLadder` (`productId` TEXT NOT NULL, `type` TEXT NOT NULL, `netPrice` REAL, `grossPrice` REAL, `promotionId` TEXT NOT NULL, `availability` INTEGER, `discount` REAL, `priceLadder` TEXT, `promotionType` TEXT, `priceSource` TEXT, `limit` TEXT, `hasLowestPackagePrice` INTEGER, `productInCondition` REAL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `OfferPriceLadderDelivery` (`productId` TEXT NOT NULL, `type` TEXT NOT NULL, `netPrice` REAL, `grossPrice` REAL, `promotionId` TEXT NOT NULL, `availability` INTEGER, `discount` REAL, `priceLadder` TEXT, `promotionType` TEXT, `priceSource` TEXT, `limit` TEXT, `hasLowestPackagePrice` INTEGER, `productInCondition` REAL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `OfferPriceLadderHall` (`productId` TEXT NOT NULL, `type` TEXT NOT NULL, `netPrice` REAL, `grossPrice` REAL, `promotionId` TEXT NOT NULL, `availability` INTEGER, `discount` REAL, `priceLadder` TEXT, `promotionType` TEXT, `priceSource` TEXT, `limit` TEXT, `hasLowestPackagePrice` INTEGER, `productInCondition` REAL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Regulations` (`id` INTEGER, `title` TEXT, `content` TEXT, `accepted` INTEGER, `acceptDate` INTEGER, `regulationsType` TEXT, `isSent` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `AllPromotionsSearch` (`autoIncrement` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `promotionId` TEXT NOT NULL, `position` INTEGER NOT NULL, `kind` TEXT NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `BasketCreditLimits` (`id` INTEGER NOT NULL, `blockingId` TEXT NOT NULL, `blockingText` TEXT, `blockingAmount` REAL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `SideMenu` (`id` INTEGER NOT NULL, `salesChannel` TEXT, `title` TEXT, `titleColor` TEXT, `elementType` TEXT, `order` INTEGER, `actionUrl` TEXT, `dateFrom` INTEGER, `dateTo` INTEGER, `iconLeft` TEXT, `iconColor` TEXT, `backgroundColor` TEXT, `badgeTitle` TEXT, `badgeTextColor` TEXT, `badgeBackgroundColor` TEXT, `badgeVisibleForDays` INTEGER, `header` TEXT, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `MenuElementVisibility` (`elementType` TEXT NOT NULL, `visible` INTEGER NOT NULL, `channel` TEXT NOT NULL, PRIMARY KEY(`elementType`, `channel`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `MenuElementCount` (`elementType` TEXT NOT NULL, `count` REAL NOT NULL, `channel` TEXT NOT NULL, PRIMARY KEY(`elementType`, `channel`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `DashboardModule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `salesChannel` TEXT, `autoslideInterval` INTEGER, `boxType` TEXT)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `CutoffHour` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cutOffDate` INTEGER, `missingToLogisticMinimum` REAL, `assortmentId` INTEGER)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `DashboardLeaflet` (`autoIncrement` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `leafletId` INTEGER NOT NULL, `name` TEXT, `firstPageId` INTEGER, `type` TEXT, `dateFrom` INTEGER, `dateTo` INTEGER, `modified` INTEGER, `onDashboard` INTEGER NOT NULL, `showBoxMob` INTEGER NOT NULL, `pagesCount` INTEGER NOT NULL, `range` TEXT, `firstPageFile` TEXT, `firstPageBgFile` TEXT, `firstPageJpgFile` TEXT, `typeName` TEXT, `department` TEXT, `typeOrder` INTEGER NOT NULL, `salesChannel` TEXT, `badgeText` TEXT, `badgeColor` TEXT)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Banner` (`id` TEXT NOT NULL, `campaignId` TEXT, `htmlContent` TEXT, `contractorId` TEXT, `actionKey` TEXT, `actionId` TEXT, `templateId` INTEGER, `campaignType` TEXT, `marketingArea` TEXT, `bannerTarget` TEXT, `SalesChannel` TEXT, `type` TEXT, `placement` TEXT, `dateFromUtc` INTEGER, `dateToUtc` INTEGER, `maxViews` INTEGER, `views` INTEGER, `path` TEXT, `promotionName` TEXT, `wasBannerDisplayed` INTEGER, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `CachedBanner` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `UserLoginInfo` (`rowId` INTEGER NOT NULL, `userId` INTEGER, `userName` TEXT, `userType` TEXT, `userRank` TEXT, `surveyBase` TEXT, `hideBasketFair` TEXT, `buECT` TEXT, `creditLimitHide` TEXT, `documentsInvoicePDF` TEXT, `ordersApproval` TEXT, `angularSiteMaster` TEXT, `bannerECMVisibility` TEXT, `userShortCustomersList` TEXT, `paymentsPlatform` TEXT, `minLogExt` TEXT, `webSockets` TEXT, `eHurtFair` TEXT, `bannerVisibility` TEXT, `alerts` TEXT, `communiquesCreation` TEXT, `ebizKH` TEXT, `ebizZamWysylka` TEXT, `ebizZamECHOFF` TEXT, `ebizZamECHON` TEXT, `ebizZamPHObcy` TEXT, `ebizZamSap` TEXT, `offerPriceCatalogue` TEXT, `m2Documents` TEXT, `m2Basket` TEXT, `m2ShoppingList` TEXT, `m2Offer` TEXT, `m2Orders` TEXT, `offerNew` TEXT, `r2` TEXT, `offerBlockSettings` TEXT, `employeesManagement` TEXT, `userKHCheck` TEXT, `ordersDelivery` TEXT, `ordersComplaints` TEXT, `consentsCourier` TEXT, `closestDeliveryETA` TEXT, `buECK` TEXT, `complainsFresh` TEXT, `adminBlockedProductsECK` TEXT, `adminBlockedProductsECT` TEXT, `consentsViewsStandard` TEXT, `consentsViewsExpanded` TEXT, `blockedProductsECK` TEXT, `blockedProductsECT` TEXT, `ordersToBeApproved` TEXT, `buECM` TEXT, `magazinesNotBought` TEXT, `ordersEdit` TEXT, `paymentsBalance` TEXT, `promotionsAll` TEXT, `eBizOffer` TEXT, `dataServer` TEXT, `orderTransport` TEXT, `bu` TEXT, `isSalesRepresentative` INTEGER NOT NULL, `leobizAppVersion` TEXT, `isHallManager` INTEGER, PRIMARY KEY(`rowId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `OrderDeliveryProductEntity` (`primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ProductId` TEXT, `NetPrice` REAL, `GrossPrice` REAL, `Netvarue` REAL, `GrossValue` REAL, `PhotoUrl` TEXT, `ProductName` TEXT, `SalesUnitValue` REAL, `PackageUnitValue` REAL, `IsGratis` INTEGER NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `OrderProductMedian` (`productId` TEXT NOT NULL, `contractorId` TEXT NOT NULL, `amountMedian` REAL, `netPriceMedian` REAL, `grossPriceMedian` REAL, PRIMARY KEY(`productId`, `contractorId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `OrderProductMedianTemp` (`contractorId` TEXT NOT NULL, `headerId` INTEGER NOT NULL, `orderPositionId` INTEGER NOT NULL, `productId` TEXT NOT NULL, `realAmount` REAL, `netPrice` REAL, `grossPrice` REAL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `CouponItem` (`couponId` TEXT NOT NULL, `activated` INTEGER, `budget` INTEGER, `claimed` INTEGER, `couponsLeft` INTEGER, `startDate` INTEGER, `endDate` INTEGER, `id` INTEGER, `name` TEXT, `productsRequired` INTEGER, `salesChannel` TEXT, `seen` INTEGER, `type` TEXT, `fontHex` TEXT, `backgroundHex` TEXT, `buttonHex` TEXT, `buttonText` TEXT, `buttonTextHex` TEXT, `usageMaxTime` INTEGER, `hallActivationCount` INTEGER, `expiryDate` TEXT NOT NULL, `grossPrice` REAL, `MainProductId` TEXT, `MainProductName` TEXT, `netPrice` REAL, `pimUrl` TEXT, `tax` INTEGER, `unit` TEXT, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `CouponDashboardItem` (`couponId` TEXT NOT NULL, `activated` INTEGER, `budget` INTEGER, `claimed` INTEGER, `couponsLeft` INTEGER, `startDate` INTEGER, `endDate` INTEGER, `id` INTEGER, `name` TEXT, `productsRequired` INTEGER, `salesChannel` TEXT, `seen` INTEGER, `type` TEXT, `fontHex` TEXT, `backgroundHex` TEXT, `buttonHex` TEXT, `buttonText` TEXT, `buttonTextHex` TEXT, `usageMaxTime` INTEGER, `hallActivationCount` INTEGER, `expiryDate` TEXT NOT NULL, `grossPrice` REAL, `MainProductId` TEXT, `MainProductName` TEXT, `netPrice` REAL, `pimUrl` TEXT, `tax` INTEGER, `unit` TEXT, PRIMARY KEY(`couponId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Occasion` (`id` TEXT NOT NULL, `name` TEXT, `type` TEXT NOT NULL, `discount` REAL, `netPrice` REAL, `grossPrice` REAL, `productsIds` TEXT, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `NotificationAlert` (`alertId` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `notificationType` TEXT NOT NULL, `notificationSource` TEXT NOT NULL, `notificationContent` TEXT NOT NULL, `isDelivery` INTEGER NOT NULL, `isHall` INTEGER NOT NULL, `date` INTEGER NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Prices` (`autoIncrement` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderPositionId` INTEGER NOT NULL, `quantity` REAL, `netPrice` REAL, `grossPrice` REAL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `DashboardProduct` (`productId` TEXT NOT NULL, `name` TEXT NOT NULL, `netPrice` REAL, `grossPrice` REAL, `brandIcon` TEXT, `hasPriceRank` INTEGER, `hasPackageRank` INTEGER, `saleUnit` REAL, `packageQuantity` REAL, `measureUnit` TEXT, `image` TEXT, `saleChannel` TEXT, `productBoxType` TEXT NOT NULL, `pricePromotion` INTEGER, `multiplePricePromotions` INTEGER, `packagePromotion` INTEGER, `couponPromotion` INTEGER, `bonusPromotion` INTEGER, `multiplePackagePromotions` INTEGER, `smsPromotion` INTEGER, `leafletPromotion` INTEGER, `hdPromotion` INTEGER, `finalPriceDiscount` INTEGER, `ztppPromotion` INTEGER)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `OfferPriceLadderResponse` (`productId` TEXT NOT NULL, `netPrice` REAL, `grossPrice` REAL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `PromotionPackage` (`autoIncrement` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT NOT NULL, `promotionId` TEXT, `promotionType` TEXT, `packageTargetQuantity` REAL, `packageTargetValue` REAL, `packageTargetType` TEXT, `unitOfMeasure` TEXT, `isCollectivePackaging` INTEGER, `passedQuantity` REAL, `netPrice` REAL, `salesChannelType` TEXT)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `PromotionPrice` (`autoIncrement` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT NOT NULL, `availability` INTEGER, `passedQuantity` REAL, `netPrice` REAL, `promotionId` TEXT, `priceSource` TEXT, `isPromotion` INTEGER, `salesChannelType` TEXT)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `PromotionModalKuc` (`autoIncrement` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT NOT NULL, `promotionId` TEXT, `benefit` REAL, `limit` REAL, `salesChannelType` TEXT)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `HighlightingEntity` (`id` TEXT NOT NULL, `views` INTEGER NOT NULL, `maxViews` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `OfferStatus` (`id` INTEGER NOT NULL, `DeliveryofferDate` INTEGER, `Deliverystatus` TEXT, `HallofferDate` INTEGER, `Hallstatus` TEXT, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Alert` (`id` TEXT NOT NULL, `userId` INTEGER, `contractorId` TEXT, `hallId` TEXT, `templateId` TEXT, `read` INTEGER, `seen` INTEGER, `renderedContent` TEXT, `renderedTitle` TEXT, `renderedRedirect` TEXT, `renderedMobileRedirect` TEXT, `nature` TEXT, `wasSeenButNotSent` INTEGER NOT NULL, `wasReadButNotSent` INTEGER NOT NULL, `isInBell` INTEGER NOT NULL, `displayDeliveryTag` INTEGER, `displayHallTag` INTEGER, `orderId` TEXT, `additionalProp2` TEXT, `additionalProp3` TEXT, `ReadDatestringDate` TEXT, `ReadDateunixDate` INTEGER, `SeenDatestringDate` TEXT, `SeenDateunixDate` INTEGER, `CreatedstringDate` TEXT, `CreatedunixDate` INTEGER, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `PushSession` (`id` INTEGER NOT NULL, `login` TEXT NOT NULL, `jwtToken` TEXT, `pushPassword` TEXT, `contractorId` TEXT, `registerSuccessfully` INTEGER NOT NULL, `androidVersion` TEXT NOT NULL, `androidVersionApp` TEXT NOT NULL, `firebaseToken` TEXT, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `PushPendingRequest` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `messageId` TEXT NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `BasketItemWeighted` (`ownerId` TEXT NOT NULL, `wareId` TEXT NOT NULL, `type` TEXT NOT NULL, `productType` TEXT, `weightedSum` REAL NOT NULL, `lastScanWeight` REAL NOT NULL, `lastScanDate` INTEGER NOT NULL, PRIMARY KEY(`ownerId`, `wareId`, `type`, `productType`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `OfferRecomendationEntity` (`productId` TEXT NOT NULL, `type` TEXT, `text` TEXT, `labelColour` TEXT, `campaignId` TEXT, `order` INTEGER, PRIMARY KEY(`productId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `OfferRecomendationDeliveryEntity` (`productId` TEXT NOT NULL, `type` TEXT, `text` TEXT, `labelColour` TEXT, `campaignId` TEXT, `order` INTEGER, PRIMARY KEY(`productId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `OfferRecomendationHallEntity` (`productId` TEXT NOT NULL, `type` TEXT, `text` TEXT, `labelColour` TEXT, `campaignId` TEXT, `order` INTEGER, PRIMARY KEY(`productId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `SaleStatisticsResponse` (`totalNetValueForSalesRepresentatives` REAL NOT NULL, `totalNetValueForContractors` REAL NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `CouponOfflineActivate` (`autoIncrement` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `couponId` TEXT NOT NULL, `salesChannelType` TEXT NOT NULL, `ownerId` TEXT NOT NULL, `source` INTEGER NOT NULL, `activateTime` INTEGER NOT NULL, `requestFinished` INTEGER NOT NULL, `requestFinishedTime` INTEGER, `requestTimeLimit` INTEGER)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `StockLevelCache` (`login` TEXT NOT NULL, `stockProductId` TEXT NOT NULL, `productId` TEXT, `quantity` REAL, `unit` TEXT, PRIMARY KEY(`login`, `stockProductId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `BasketItemInteraction` (`ownerId` TEXT NOT NULL, `wareId` TEXT NOT NULL, `type` TEXT NOT NULL, `basketSource` TEXT, PRIMARY KEY(`ownerId`, `wareId`, `type`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `AnaliticsSelectPromotion` (`ownerId` TEXT NOT NULL, `promotionId` TEXT NOT NULL, `firstTimeClick` INTEGER NOT NULL, PRIMARY KEY(`ownerId`, `promotionId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `LastOrder` (`productId` TEXT NOT NULL, `date` INTEGER, `quantity` REAL, `price` REAL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `TradingActionListItem` (`autoIncrement` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `actionId` INTEGER, `name` TEXT, `timeTo` TEXT, `displayTo` TEXT, `timeFrom` TEXT, `displayFrom` TEXT, `description` TEXT, `logo` TEXT, `deadlineFrom` TEXT, `deadlineTo` TEXT, `actionChannelType` TEXT, `frame` INTEGER, `frameFrom` INTEGER NOT NULL, `frameTo` INTEGER NOT NULL, `buttonCheckDetailsFrom` TEXT, `buttonCheckDetailsTo` TEXT, `buttonCheckResultsFrom` TEXT, `buttonCheckResultsTo` TEXT, `joinStatus` TEXT, `agreementTerm` INTEGER, `agreementRodo` INTEGER, `slug` TEXT, `countTask` INTEGER, `timeExpired` INTEGER, `soonButtonSignUp` INTEGER, `soonButtonCheckDetails` INTEGER, `soonButtonCheckResults` INTEGER, `stickers` TEXT, `link` TEXT, `dashboardSalesChannel` TEXT)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `BasketBudgetItem` (`ownerId` TEXT NOT NULL, `type` TEXT NOT NULL, `productId` TEXT NOT NULL, `promotionId` TEXT, `promotionType` TEXT, `promotionNetPrice` REAL, `promotionGrossPrice` REAL, `budgetNetPrice` REAL, `budgetGrossPrice` REAL, `appliedClientBudgetValue` REAL, `lowestBudgetNetPrice` REAL, `hasBudgetDiscount` INTEGER, `finalPriceDiscountId` TEXT, `budgetKey` TEXT NOT NULL, PRIMARY KEY(`budgetKey`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ClientBudget` (`ownerId` TEXT NOT NULL, `type` TEXT NOT NULL, `budgetBalance` REAL, `budgetUsed` REAL, `budgetUsedInCart` REAL, `totalBudgetUsedInCarts` REAL, `budgetClientId` TEXT, `isOverBudget` INTEGER NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `SalesRepContractorVisit` (`contractorId` TEXT, `idx` TEXT NOT NULL, `type` INTEGER, `name` TEXT, `datePlan` INTEGER, `dateFrom` INTEGER, `dateTo` INTEGER, `comment` TEXT, `whoPlanned` TEXT, `required` TEXT, `status` TEXT, `time` TEXT, `modification` INTEGER, `inOrder` INTEGER, `dayOfVisit` TEXT, PRIMARY KEY(`idx`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `OrderInvoiceNumbers` (`orderInvoiceId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderHeaderId` INTEGER NOT NULL, `invoiceNumber` TEXT, `displayInvoiceNumber` TEXT)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ChangeModeTooltipEntity` (`userId` TEXT NOT NULL, `views` INTEGER NOT NULL, PRIMARY KEY(`userId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `RankTypeUserResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fenixRank` TEXT, `fenixRankId` INTEGER, `fenixType` TEXT, `fenixTypeId` INTEGER, `eplRank` TEXT, `eplRankId` INTEGER, `eplType` TEXT, `eplTypeId` INTEGER)")
                connection.execSQL("""
                    CREATE VIEW `OfferDetails` AS SELECT 
                            ob.productId as productId,
                            ob.codeCn as codeCn,

                            ob.EAN as characteristicsEan,
                            ob.packageEAN as characteristicsPackageEan,
                            ob.manufacturerName as characteristicsManufacturerName,
                            ob.manufacturerBrand as characteristicsManufacturerBrand,
                            ob.category as characteristicsCategory,
                            ob.subCategory as characteristicsSubCategory,
                            ob.pimCategoryId1 as characteristicsPimCategoryId1,
                            ob.pimCategoryId2 as characteristicsPimCategoryId2,
                            ob.pimCategoryId3 as characteristicsPimCategoryId3,
                            ob.shortExpirationDate as characteristicsShortExpirationDate,
                            ob.expirationDate as characteristicsExpirationDate,
                            ob.capacityOfContainer as characteristicsCapacityOfContainer,
                            ob.packageType as characteristicsPackageType,
                            oc.discount as characteristicsDiscount,
                            ob.alcoholLowerAgeLimit as characteristicsLowerAgeLimit,
                            ob.alcoholRules as characteristicsAlcoholRules,

                            ob.detailsContainerSize as logisticalDataContainerSize,
                            ob.saleUnitLabel as logisticalDataMeasureUnit,
                            ob.packageQuantity as logisticalDataCollectivePackaging,
                            ob.detailsTypeOfCollectivePackaging as logisticalDataTypeOfCollectivePackaging,
                            ob.palletUnit as logisticalDataPalletUnit,
                            ob.layerUnits as logisticalDataLayerUnits,
                            ob.palletPackage as logisticalDataPalletPackage,
                            ob.layerPackages as logisticalDataLayerPackages,
                            ob.detailsNetWeight as logisticalDataNetWeight,
                            ob.detailsGrossWeight as logisticalDataGrossWeight,
                            ob.palletWeight as logisticalDataPalletWeight,
                            ob.detailsNetContent as logisticalDataNetContent,
                            ob.detailsGrossContent as logisticalDataGrossContent,
                            ob.detailsUnitContent as logisticalDataUnitContent,
                            ob.dimension as logisticalDataDimension,
                            ob.detailsRequiredShelfHeight as logisticalDataRequiredShelfHeight,
                            ob.detailsRequiredShelfWidth as logisticalDataRequiredShelfWidth,
                            ob.detailsRequiredShelfDepth as logisticalDataRequiredShelfDepth,
                            ob.detailsRecyclingInformation as logisticalDataRecyclingInformation,
                            ob.concessionType as concessionType,

                            oc.tradeAction as tradeAction
                        FROM OfferBaseline as ob
                        INNER JOIN OfferContractor as oc ON ob.productId = oc.productId
                """.trimIndent())
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '304ba9c0df43033b026af16c5924e2a0')")
            }

            public override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `AnaliticsInteraction`")
                connection.execSQL("DROP TABLE IF EXISTS `UserSession`")
                connection.execSQL("DROP TABLE IF EXISTS `UserSalesRepSession`")
                connection.execSQL("DROP TABLE IF EXISTS `UserPermission`")
                connection.execSQL("DROP TABLE IF EXISTS `Assortment`")
                connection.execSQL("DROP TABLE IF EXISTS `LogisticalMinimum`")
                connection.execSQL("DROP TABLE IF EXISTS `DeliveryDayScheduleEntity`")
                connection.execSQL("DROP TABLE IF EXISTS `Delivery`")
                connection.execSQL("DROP TABLE IF EXISTS `BasketItem`")
                connection.execSQL("DROP TABLE IF EXISTS `BasketItemRemoved`")
                connection.execSQL("DROP TABLE IF EXISTS `Contractor`")
                connection.execSQL("DROP TABLE IF EXISTS `Offer`")
                connection.execSQL("DROP TABLE IF EXISTS `OfferDelivery`")
                connection.execSQL("DROP TABLE IF EXISTS `OfferHall`")
                connection.execSQL("DROP TABLE IF EXISTS `OfferBaseline`")
                connection.execSQL("DROP TABLE IF EXISTS `OfferContractor`")
                connection.execSQL("DROP TABLE IF EXISTS `OfferContractorDelivery`")
                connection.execSQL("DROP TABLE IF EXISTS `OfferContractorHall`")
                connection.execSQL("DROP TABLE IF EXISTS `OfferPriceRank`")
                connection.execSQL("DROP TABLE IF EXISTS `OfferPriceRankDelivery`")
                connection.execSQL("DROP TABLE IF EXISTS `OfferPriceRankHall`")
                connection.execSQL("DROP TABLE IF EXISTS `ContractorTermsOfPayments`")
                connection.execSQL("DROP TABLE IF EXISTS `ScannerHistory`")
                connection.execSQL("DROP TABLE IF EXISTS `RecentEvent`")
                connection.execSQL("DROP TABLE IF EXISTS `NewsElement`")
                connection.execSQL("DROP TABLE IF EXISTS `NewsCategory`")
                connection.execSQL("DROP TABLE IF EXISTS `CreditLimits`")
                connection.execSQL("DROP TABLE IF EXISTS `Invoice`")
                connection.execSQL("DROP TABLE IF EXISTS `DeliveryStatistics`")
                connection.execSQL("DROP TABLE IF EXISTS `Concession`")
                connection.execSQL("DROP TABLE IF EXISTS `Contact`")
                connection.execSQL("DROP TABLE IF EXISTS `PhContactResponse`")
                connection.execSQL("DROP TABLE IF EXISTS `Document`")
                connection.execSQL("DROP TABLE IF EXISTS `DocumentPosition`")
                connection.execSQL("DROP TABLE IF EXISTS `DocumentFile`")
                connection.execSQL("DROP TABLE IF EXISTS `DocumentsLasFiles`")
                connection.execSQL("DROP TABLE IF EXISTS `FileDetails`")
                connection.execSQL("DROP TABLE IF EXISTS `OrderHeader`")
                connection.execSQL("DROP TABLE IF EXISTS `OrderPosition`")
                connection.execSQL("DROP TABLE IF EXISTS `SavedOrder`")
                connection.execSQL("DROP TABLE IF EXISTS `SavedOrderPosition`")
                connection.execSQL("DROP TABLE IF EXISTS `DeltaTimestamp`")
                connection.execSQL("DROP TABLE IF EXISTS `Deal`")
                connection.execSQL("DROP TABLE IF EXISTS `DealLastOpened`")
                connection.execSQL("DROP TABLE IF EXISTS `EstimatorLastOpened`")
                connection.execSQL("DROP TABLE IF EXISTS `LogisticMinimumExtended`")
                connection.execSQL("DROP TABLE IF EXISTS `Leaflet`")
                connection.execSQL("DROP TABLE IF EXISTS `Hall`")
                connection.execSQL("DROP TABLE IF EXISTS `LastSelectedHall`")
                connection.execSQL("DROP TABLE IF EXISTS `UserSettings`")
                connection.execSQL("DROP TABLE IF EXISTS `NavigationHistory`")
                connection.execSQL("DROP TABLE IF EXISTS `SearchHistory`")
                connection.execSQL("DROP TABLE IF EXISTS `FilterStorage`")
                connection.execSQL("DROP TABLE IF EXISTS `DeliveryEtaResponse`")
                connection.execSQL("DROP TABLE IF EXISTS `DeliveryEtaDocument`")
                connection.execSQL("DROP TABLE IF EXISTS `DeliveryEtaPosition`")
                connection.execSQL("DROP TABLE IF EXISTS `Favorite`")
                connection.execSQL("DROP TABLE IF EXISTS `EstimatorFresh`")
                connection.execSQL("DROP TABLE IF EXISTS `ComplaintReasons`")
                connection.execSQL("DROP TABLE IF EXISTS `ShoppingList`")
                connection.execSQL("DROP TABLE IF EXISTS `ShoppingListProduct`")
                connection.execSQL("DROP TABLE IF EXISTS `SalesFreshResponse`")
                connection.execSQL("DROP TABLE IF EXISTS `DayHits`")
                connection.execSQL("DROP TABLE IF EXISTS `OfferCategory`")
                connection.execSQL("DROP TABLE IF EXISTS `OfferCategoryItem`")
                connection.execSQL("DROP TABLE IF EXISTS `OfferWithPimCategory`")
                connection.execSQL("DROP TABLE IF EXISTS `OfferSearch`")
                connection.execSQL("DROP TABLE IF EXISTS `Complaints`")
                connection.execSQL("DROP TABLE IF EXISTS `ComplaintsListProduct`")
                connection.execSQL("DROP TABLE IF EXISTS `ComplaintsListDocument`")
                connection.execSQL("DROP TABLE IF EXISTS `ComplaintBox`")
                connection.execSQL("DROP TABLE IF EXISTS `ComplaintIdResponse`")
                connection.execSQL("DROP TABLE IF EXISTS `ComplaintBoxResponse`")
                connection.execSQL("DROP TABLE IF EXISTS `PromotionBox`")
                connection.execSQL("DROP TABLE IF EXISTS `PromotionBoxDelivery`")
                connection.execSQL("DROP TABLE IF EXISTS `PromotionBoxHall`")
                connection.execSQL("DROP TABLE IF EXISTS `PromotionBoxWithProductOffer`")
                connection.execSQL("DROP TABLE IF EXISTS `PromotionBoxDeliveryWithProductOffer`")
                connection.execSQL("DROP TABLE IF EXISTS `PromotionBoxHallWithProductOffer`")
                connection.execSQL("DROP TABLE IF EXISTS `AllPromotionsItem`")
                connection.execSQL("DROP TABLE IF EXISTS `AllPromotionsItemDelivery`")
                connection.execSQL("DROP TABLE IF EXISTS `AllPromotionsItemHall`")
                connection.execSQL("DROP TABLE IF EXISTS `AllPromotionsConditions`")
                connection.execSQL("DROP TABLE IF EXISTS `AllPromotionsConditionsDelivery`")
                connection.execSQL("DROP TABLE IF EXISTS `AllPromotionsConditionsHall`")
                connection.execSQL("DROP TABLE IF EXISTS `AllPromotionsPositions`")
                connection.execSQL("DROP TABLE IF EXISTS `AllPromotionsPositionsDelivery`")
                connection.execSQL("DROP TABLE IF EXISTS `AllPromotionsPositionsHall`")
                connection.execSQL("DROP TABLE IF EXISTS `AllPromotionsResponse`")
                connection.execSQL("DROP TABLE IF EXISTS `AllPromotionsResponseDelivery`")
                connection.execSQL("DROP TABLE IF EXISTS `AllPromotionsResponseHall`")
                connection.execSQL("DROP TABLE IF EXISTS `ServerTime`")
                connection.execSQL("DROP TABLE IF EXISTS `BasketItemSelected`")
                connection.execSQL("DROP TABLE IF EXISTS `BasketItemRequest`")
                connection.execSQL("DROP TABLE IF EXISTS `BasketItemApi`")
                connection.execSQL("DROP TABLE IF EXISTS `BasketSearch`")
                connection.execSQL("DROP TABLE IF EXISTS `BasketPromotionStateApi`")
                connection.execSQL("DROP TABLE IF EXISTS `OfferPriceLadder`")
                connection.execSQL("DROP TABLE IF EXISTS `OfferPriceLadderDelivery`")
                connection.execSQL("DROP TABLE IF EXISTS `OfferPriceLadderHall`")
                connection.execSQL("DROP TABLE IF EXISTS `Regulations`")
                connection.execSQL("DROP TABLE IF EXISTS `AllPromotionsSearch`")
                connection.execSQL("DROP TABLE IF EXISTS `BasketCreditLimits`")
                connection.execSQL("DROP TABLE IF EXISTS `SideMenu`")
                connection.execSQL("DROP TABLE IF EXISTS `MenuElementVisibility`")
                connection.execSQL("DROP TABLE IF EXISTS `MenuElementCount`")
                connection.execSQL("DROP TABLE IF EXISTS `DashboardModule`")
                connection.execSQL("DROP TABLE IF EXISTS `CutoffHour`")
                connection.execSQL("DROP TABLE IF EXISTS `DashboardLeaflet`")
                connection.execSQL("DROP TABLE IF EXISTS `Banner`")
                connection.execSQL("DROP TABLE IF EXISTS `CachedBanner`")
                connection.execSQL("DROP TABLE IF EXISTS `UserLoginInfo`")
                connection.execSQL("DROP TABLE IF EXISTS `OrderDeliveryProductEntity`")
                connection.execSQL("DROP TABLE IF EXISTS `OrderProductMedian`")
                connection.execSQL("DROP TABLE IF EXISTS `OrderProductMedianTemp`")
                connection.execSQL("DROP TABLE IF EXISTS `CouponItem`")
                connection.execSQL("DROP TABLE IF EXISTS `CouponDashboardItem`")
                connection.execSQL("DROP TABLE IF EXISTS `Occasion`")
                connection.execSQL("DROP TABLE IF EXISTS `NotificationAlert`")
                connection.execSQL("DROP TABLE IF EXISTS `Prices`")
                connection.execSQL("DROP TABLE IF EXISTS `DashboardProduct`")
                connection.execSQL("DROP TABLE IF EXISTS `OfferPriceLadderResponse`")
                connection.execSQL("DROP TABLE IF EXISTS `PromotionPackage`")
                connection.execSQL("DROP TABLE IF EXISTS `PromotionPrice`")
                connection.execSQL("DROP TABLE IF EXISTS `PromotionModalKuc`")
                connection.execSQL("DROP TABLE IF EXISTS `HighlightingEntity`")
                connection.execSQL("DROP TABLE IF EXISTS `OfferStatus`")
                connection.execSQL("DROP TABLE IF EXISTS `Alert`")
                connection.execSQL("DROP TABLE IF EXISTS `PushSession`")
                connection.execSQL("DROP TABLE IF EXISTS `PushPendingRequest`")
                connection.execSQL("DROP TABLE IF EXISTS `BasketItemWeighted`")
                connection.execSQL("DROP TABLE IF EXISTS `OfferRecomendationEntity`")
                connection.execSQL("DROP TABLE IF EXISTS `OfferRecomendationDeliveryEntity`")
                connection.execSQL("DROP TABLE IF EXISTS `OfferRecomendationHallEntity`")
                connection.execSQL("DROP TABLE IF EXISTS `SaleStatisticsResponse`")
                connection.execSQL("DROP TABLE IF EXISTS `CouponOfflineActivate`")
                connection.execSQL("DROP TABLE IF EXISTS `StockLevelCache`")
                connection.execSQL("DROP TABLE IF EXISTS `BasketItemInteraction`")
                connection.execSQL("DROP TABLE IF EXISTS `AnaliticsSelectPromotion`")
                connection.execSQL("DROP TABLE IF EXISTS `LastOrder`")
                connection.execSQL("DROP TABLE IF EXISTS `TradingActionListItem`")
                connection.execSQL("DROP TABLE IF EXISTS `BasketBudgetItem`")
                connection.execSQL("DROP TABLE IF EXISTS `ClientBudget`")
                connection.execSQL("DROP TABLE IF EXISTS `SalesRepContractorVisit`")
                connection.execSQL("DROP TABLE IF EXISTS `OrderInvoiceNumbers`")
                connection.execSQL("DROP TABLE IF EXISTS `ChangeModeTooltipEntity`")
                connection.execSQL("DROP TABLE IF EXISTS `RankTypeUserResponse`")
                connection.execSQL("DROP VIEW IF EXISTS `OfferDetails`")
            }

            public override fun onCreate(connection: SQLiteConnection) {
            }

            public override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            public override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    public override fun clearAllTables() {
        super.performClear(false, "AnaliticsInteraction", "UserSession", "UserSalesRepSession",
                "UserPermission", "Assortment", "LogisticalMinimum", "DeliveryDayScheduleEntity",
                "Delivery", "BasketItem", "BasketItemRemoved", "Contractor", "Offer", "OfferDelivery",
                "OfferHall", "OfferBaseline", "OfferContractor", "OfferContractorDelivery",
                "OfferContractorHall", "OfferPriceRank", "OfferPriceRankDelivery", "OfferPriceRankHall",
                "ContractorTermsOfPayments", "ScannerHistory", "RecentEvent", "NewsElement", "NewsCategory",
                "CreditLimits", "Invoice", "DeliveryStatistics", "Concession", "Contact",
                "PhContactResponse", "Document", "DocumentPosition", "DocumentFile", "DocumentsLasFiles",
                "FileDetails", "OrderHeader", "OrderPosition", "SavedOrder", "SavedOrderPosition",
                "DeltaTimestamp", "Deal", "DealLastOpened", "EstimatorLastOpened",
                "LogisticMinimumExtended", "Leaflet", "Hall", "LastSelectedHall", "UserSettings",
                "NavigationHistory", "SearchHistory", "FilterStorage", "DeliveryEtaResponse",
                "DeliveryEtaDocument", "DeliveryEtaPosition", "Favorite", "EstimatorFresh",
                "ComplaintReasons", "ShoppingList", "ShoppingListProduct", "SalesFreshResponse", "DayHits",
                "OfferCategory", "OfferCategoryItem", "OfferWithPimCategory", "OfferSearch", "Complaints",
                "ComplaintsListProduct", "ComplaintsListDocument", "ComplaintBox", "ComplaintIdResponse",
                "ComplaintBoxResponse", "PromotionBox", "PromotionBoxDelivery", "PromotionBoxHall",
                "PromotionBoxWithProductOffer", "PromotionBoxDeliveryWithProductOffer",
                "PromotionBoxHallWithProductOffer", "AllPromotionsItem", "AllPromotionsItemDelivery",
                "AllPromotionsItemHall", "AllPromotionsConditions", "AllPromotionsConditionsDelivery",
                "AllPromotionsConditionsHall", "AllPromotionsPositions", "AllPromotionsPositionsDelivery",
                "AllPromotionsPositionsHall", "AllPromotionsResponse", "AllPromotionsResponseDelivery",
                "AllPromotionsResponseHall", "ServerTime", "BasketItemSelected", "BasketItemRequest",
                "BasketItemApi", "BasketSearch", "BasketPromotionStateApi", "OfferPriceLadder",
                "OfferPriceLadderDelivery", "OfferPriceLadderHall", "Regulations", "AllPromotionsSearch",
                "BasketCreditLimits", "SideMenu", "MenuElementVisibility", "MenuElementCount",
                "DashboardModule", "CutoffHour", "DashboardLeaflet", "Banner", "CachedBanner",
                "UserLoginInfo", "OrderDeliveryProductEntity", "OrderProductMedian",
                "OrderProductMedianTemp", "CouponItem", "CouponDashboardItem", "Occasion",
                "NotificationAlert", "Prices", "DashboardProduct", "OfferPriceLadderResponse",
                "PromotionPackage", "PromotionPrice", "PromotionModalKuc", "HighlightingEntity",
                "OfferStatus", "Alert", "PushSession", "PushPendingRequest", "BasketItemWeighted",
                "OfferRecomendationEntity", "OfferRecomendationDeliveryEntity",
                "OfferRecomendationHallEntity", "SaleStatisticsResponse", "CouponOfflineActivate",
                "StockLevelCache", "BasketItemInteraction", "AnaliticsSelectPromotion", "LastOrder",
                "TradingActionListItem", "BasketBudgetItem", "ClientBudget", "SalesRepContractorVisit",
                "OrderInvoiceNumbers", "ChangeModeTooltipEntity", "RankTypeUserResponse")
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap: MutableMap<String, String> = LinkedHashMap()
        val _viewTables: LinkedHashMap<String, Set<String>> = LinkedHashMap()
        _viewTables.put("offerdetails", setOf("OfferBaseline","OfferContractor"))
        return InvalidationTracker(this, shadowTablesMap, _viewTables, "AnaliticsInteraction",
                "UserSession", "UserSalesRepSession", "UserPermission", "Assortment", "LogisticalMinimum",
                "DeliveryDayScheduleEntity", "Delivery", "BasketItem", "BasketItemRemoved", "Contractor",
                "Offer", "OfferDelivery", "OfferHall", "OfferBaseline", "OfferContractor",
                "OfferContractorDelivery", "OfferContractorHall", "OfferPriceRank", "OfferPriceRankDelivery",
                "OfferPriceRankHall", "ContractorTermsOfPayments", "ScannerHistory", "RecentEvent",
                "NewsElement", "NewsCategory", "CreditLimits", "Invoice", "DeliveryStatistics",
                "Concession", "Contact", "PhContactResponse", "Document", "DocumentPosition", "DocumentFile",
                "DocumentsLasFiles", "FileDetails", "OrderHeader", "OrderPosition", "SavedOrder",
                "SavedOrderPosition", "DeltaTimestamp", "Deal", "DealLastOpened", "EstimatorLastOpened",
                "LogisticMinimumExtended", "Leaflet", "Hall", "LastSelectedHall", "UserSettings",
                "NavigationHistory", "SearchHistory", "FilterStorage", "DeliveryEtaResponse",
                "DeliveryEtaDocument", "DeliveryEtaPosition", "Favorite", "EstimatorFresh",
                "ComplaintReasons", "ShoppingList", "ShoppingListProduct", "SalesFreshResponse", "DayHits",
                "OfferCategory", "OfferCategoryItem", "OfferWithPimCategory", "OfferSearch", "Complaints",
                "ComplaintsListProduct", "ComplaintsListDocument", "ComplaintBox", "ComplaintIdResponse",
                "ComplaintBoxResponse", "PromotionBox", "PromotionBoxDelivery", "PromotionBoxHall",
                "PromotionBoxWithProductOffer", "PromotionBoxDeliveryWithProductOffer",
                "PromotionBoxHallWithProductOffer", "AllPromotionsItem", "AllPromotionsItemDelivery",
                "AllPromotionsItemHall", "AllPromotionsConditions", "AllPromotionsConditionsDelivery",
                "AllPromotionsConditionsHall", "AllPromotionsPositions", "AllPromotionsPositionsDelivery",
                "AllPromotionsPositionsHall", "AllPromotionsResponse", "AllPromotionsResponseDelivery",
                "AllPromotionsResponseHall", "ServerTime", "BasketItemSelected", "BasketItemRequest",
                "BasketItemApi", "BasketSearch", "BasketPromotionStateApi", "OfferPriceLadder",
                "OfferPriceLadderDelivery", "OfferPriceLadderHall", "Regulations", "AllPromotionsSearch",
                "BasketCreditLimits", "SideMenu", "MenuElementVisibility", "MenuElementCount",
                "DashboardModule", "CutoffHour", "DashboardLeaflet", "Banner", "CachedBanner",
                "UserLoginInfo", "OrderDeliveryProductEntity", "OrderProductMedian",
                "OrderProductMedianTemp", "CouponItem", "CouponDashboardItem", "Occasion",
                "NotificationAlert", "Prices", "DashboardProduct", "OfferPriceLadderResponse",
                "PromotionPackage", "PromotionPrice", "PromotionModalKuc", "HighlightingEntity",
                "OfferStatus", "Alert", "PushSession", "PushPendingRequest", "BasketItemWeighted",
                "OfferRecomendationEntity", "OfferRecomendationDeliveryEntity",
                "OfferRecomendationHallEntity", "SaleStatisticsResponse", "CouponOfflineActivate",
                "StockLevelCache", "BasketItemInteraction", "AnaliticsSelectPromotion", "LastOrder",
                "TradingActionListItem", "BasketBudgetItem", "ClientBudget", "SalesRepContractorVisit",
                "OrderInvoiceNumbers", "ChangeModeTooltipEntity", "RankTypeUserResponse")
    }

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
            AutoMigrationSpec>): List<Migration> {
        val migrations: MutableList<Migration> = mutableListOf()
        migrations.add(Db_AutoMigration_4_5_Impl())
        return migrations
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }


    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val __map: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        __map.put(InteractionsDao::class, InteractionsDao_Impl.getRequiredConverters())
        __map.put(DebugViewDao::class, DebugViewDao_Impl.getRequiredConverters())
        __map.put(BasketDao::class, BasketDao_Impl.getRequiredConverters())
        __map.put(UserSessionDao::class, UserSessionDao_Impl.getRequiredConverters())
        __map.put(UserPermissionsDao::class, UserPermissionsDao_Impl.getRequiredConverters())
        __map.put(AssortmentDao::class, AssortmentDao_Impl.getRequiredConverters())
        __map.put(LogisticalMinimumDao::class, LogisticalMinimumDao_Impl.getRequiredConverters())
        __map.put(DeliveryDayScheduleDao::class, DeliveryDayScheduleDao_Impl.getRequiredConverters())
        __map.put(DeliveryStatisticsDao::class, DeliveryStatisticsDao_Impl.getRequiredConverters())
        __map.put(ContractorDao::class, ContractorDao_Impl.getRequiredConverters())
        __map.put(OfferDao::class, OfferDao_Impl.getRequiredConverters())
        __map.put(ScannerHistoryDao::class, ScannerHistoryDao_Impl.getRequiredConverters())
        __map.put(RecentEventsDao::class, RecentEventsDao_Impl.getRequiredConverters())
        __map.put(NewsDao::class, NewsDao_Impl.getRequiredConverters())
        __map.put(FinanceDao::class, FinanceDao_Impl.getRequiredConverters())
        __map.put(ConcessionsDao::class, ConcessionsDao_Impl.getRequiredConverters())
        __map.put(DocumentsDao::class, DocumentsDao_Impl.getRequiredConverters())
        __map.put(ContactsDao::class, ContactsDao_Impl.getRequiredConverters())
        __map.put(DownloadsDao::class, DownloadsDao_Impl.getRequiredConverters())
        __map.put(TallerioDao::class, TallerioDao_Impl.getRequiredConverters())
        __map.put(OrderHistoryDao::class, OrderHistoryDao_Impl.getRequiredConverters())
        __map.put(SavedOrderDao::class, SavedOrderDao_Impl.getRequiredConverters())
        __map.put(DeltaDao::class, DeltaDao_Impl.getRequiredConverters())
        __map.put(DealsDao::class, DealsDao_Impl.getRequiredConverters())
        __map.put(LogisticMinimumExtendedDao::class,
                LogisticMinimumExtendedDao_Impl.getRequiredConverters())
        __map.put(FavoriteDao::class, FavoriteDao_Impl.getRequiredConverters())
        __map.put(SearchHistoryDao::class, SearchHistoryDao_Impl.getRequiredConverters())
        __map.put(UserSettingsDao::class, UserSettingsDao_Impl.getRequiredConverters())
        __map.put(EstimatorFreshDao::class, EstimatorFreshDao_Impl.getRequiredConverters())
        __map.put(ServerTimeDao::class, ServerTimeDao_Impl.getRequiredConverters())
        __map.put(HallDao::class, HallDao_Impl.getRequiredConverters())
        __map.put(FilterStorageDao::class, FilterStorageDao_Impl.getRequiredConverters())
        __map.put(DeliveryEtaDao::class, DeliveryEtaDao_Impl.getRequiredConverters())
        __map.put(ShoppingListDao::class, ShoppingListDao_Impl.getRequiredConverters())
        __map.put(SalesFreshDao::class, SalesFreshDao_Impl.getRequiredConverters())
        __map.put(NavigationHistoryDao::class, NavigationHistoryDao_Impl.getRequiredConverters())
        __map.put(DayHitsDao::class, DayHitsDao_Impl.getRequiredConverters())
        __map.put(OfferCategoryDao::class, OfferCategoryDao_Impl.getRequiredConverters())
        __map.put(ComplaintsDao::class, ComplaintsDao_Impl.getRequiredConverters())
        __map.put(PromotionsDao::class, PromotionsDao_Impl.getRequiredConverters())
        __map.put(AllPromotionsDao::class, AllPromotionsDao_Impl.getRequiredConverters())
        __map.put(BasketRequestDao::class, BasketRequestDao_Impl.getRequiredConverters())
        __map.put(BasketSelectedDao::class, BasketSelectedDao_Impl.getRequiredConverters())
        __map.put(BasketApiDao::class, BasketApiDao_Impl.getRequiredConverters())
        __map.put(RegulationsDao::class, RegulationsDao_Impl.getRequiredConverters())
        __map.put(SideMenuDao::class, SideMenuDao_Impl.getRequiredConverters())
        __map.put(BasketCreditLimitsDao::class, BasketCreditLimitsDao_Impl.getRequiredConverters())
        __map.put(DashboardDao::class, DashboardDao_Impl.getRequiredConverters())
        __map.put(CutoffHourDao::class, CutoffHourDao_Impl.getRequiredConverters())
        __map.put(DashboardTallerioDao::class, DashboardTallerioDao_Impl.getRequiredConverters())
        __map.put(BannerDao::class, BannerDao_Impl.getRequiredConverters())
        __map.put(UserLoginInfoDao::class, UserLoginInfoDao_Impl.getRequiredConverters())
        __map.put(OrderDeliveryProductDao::class, OrderDeliveryProductDao_Impl.getRequiredConverters())
        __map.put(CouponDashboardDao::class, CouponDashboardDao_Impl.getRequiredConverters())
        __map.put(CouponListDao::class, CouponListDao_Impl.getRequiredConverters())
        __map.put(DailyOccasionsDao::class, DailyOccasionsDao_Impl.getRequiredConverters())
        __map.put(TableSwapDao::class, TableSwapDao_Impl.getRequiredConverters())
        __map.put(AlertDao::class, AlertDao_Impl.getRequiredConverters())
        __map.put(BoxProductsDao::class, BoxProductsDao_Impl.getRequiredConverters())
        __map.put(OfferStatusDao::class, OfferStatusDao_Impl.getRequiredConverters())
        __map.put(HighlightingDao::class, HighlightingDao_Impl.getRequiredConverters())
        __map.put(PushDao::class, PushDao_Impl.getRequiredConverters())
        __map.put(BasketItemWeightedDao::class, BasketItemWeightedDao_Impl.getRequiredConverters())
        __map.put(SalesStatisticsDao::class, SalesStatisticsDao_Impl.getRequiredConverters())
        __map.put(CouponOfflineDao::class, CouponOfflineDao_Impl.getRequiredConverters())
        __map.put(StockLevelDao::class, StockLevelDao_Impl.getRequiredConverters())
        __map.put(BasketInteractionsDao::class, BasketInteractionsDao_Impl.getRequiredConverters())
        __map.put(AnaliticsDao::class, AnaliticsDao_Impl.getRequiredConverters())
        __map.put(LastOrderDao::class, LastOrderDao_Impl.getRequiredConverters())
        __map.put(TradingActionsDao::class, TradingActionsDao_Impl.getRequiredConverters())
        __map.put(BasketBudgetItemDao::class, BasketBudgetItemDao_Impl.getRequiredConverters())
        __map.put(ClientBudgetDao::class, ClientBudgetDao_Impl.getRequiredConverters())
        __map.put(DatedSalesRepContractorsDao::class,
                DatedSalesRepContractorsDao_Impl.getRequiredConverters())
        __map.put(ChangeModeTooltipDao::class, ChangeModeTooltipDao_Impl.getRequiredConverters())
        __map.put(UserRankTypeDao::class, UserRankTypeDao_Impl.getRequiredConverters())
        return __map
    }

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

        /**
         * Each factory takes the owning Db_Impl explicitly because companion members have no access to
         * an instance's this; the caller in a lazy block supplies it.
         */
        /**
         * Each factory returns the concrete _Impl type, which fits wherever the matching DAO
         * interface is expected.
         */
        private fun createOrderDeliveryProductDao(impl: Db_Impl): OrderDeliveryProductDao_Impl =
            OrderDeliveryProductDao_Impl(impl)

        private fun createOrderHistoryDao(impl: Db_Impl): OrderHistoryDao_Impl =
            OrderHistoryDao_Impl(impl)

        private fun createPromotionsDao(impl: Db_Impl): PromotionsDao_Impl =
            PromotionsDao_Impl(impl)

        private fun createPushDao(impl: Db_Impl): PushDao_Impl =
            PushDao_Impl(impl)

        private fun createRecentEventsDao(impl: Db_Impl): RecentEventsDao_Impl =
            RecentEventsDao_Impl(impl)

        private fun createRegulationsDao(impl: Db_Impl): RegulationsDao_Impl =
            RegulationsDao_Impl(impl)

        private fun createSalesFreshDao(impl: Db_Impl): SalesFreshDao_Impl =
            SalesFreshDao_Impl(impl)

        private fun createSalesStatisticsDao(impl: Db_Impl): SalesStatisticsDao_Impl =
            SalesStatisticsDao_Impl(impl)

        private fun createSavedOrderDao(impl: Db_Impl): SavedOrderDao_Impl =
            SavedOrderDao_Impl(impl)

        private fun createScannerHistoryDao(impl: Db_Impl): ScannerHistoryDao_Impl =
            ScannerHistoryDao_Impl(impl)

        private fun createSearchHistoryDao(impl: Db_Impl): SearchHistoryDao_Impl =
            SearchHistoryDao_Impl(impl)

        private fun createServerTimeDao(impl: Db_Impl): ServerTimeDao_Impl =
            ServerTimeDao_Impl(impl)

        private fun createShoppingListDao(impl: Db_Impl): ShoppingListDao_Impl =
            ShoppingListDao_Impl(impl)

        private fun createSideMenuDao(impl: Db_Impl): SideMenuDao_Impl =
            SideMenuDao_Impl(impl)

        private fun createStockLevelDao(impl: Db_Impl): StockLevelDao_Impl =
            StockLevelDao_Impl(impl)

        private fun createTableSwapDao(impl: Db_Impl): TableSwapDao_Impl =
            TableSwapDao_Impl(impl)

        private fun createTradingActionsDao(impl: Db_Impl): TradingActionsDao_Impl =
            TradingActionsDao_Impl(impl)

        private fun createUserLoginInfoDao(impl: Db_Impl): UserLoginInfoDao_Impl =
            UserLoginInfoDao_Impl(impl)

        private fun createUserPermissionsDao(impl: Db_Impl): UserPermissionsDao_Impl =
            UserPermissionsDao_Impl(impl)

        private fun createUserRankTypeDao(impl: Db_Impl): UserRankTypeDao_Impl =
            UserRankTypeDao_Impl(impl)

        private fun createUserSessionDao(impl: Db_Impl): UserSessionDao_Impl =
            UserSessionDao_Impl(impl)

        private fun createUserSettingsDao(impl: Db_Impl): UserSettingsDao_Impl =
            UserSettingsDao_Impl(impl)
    }
}
