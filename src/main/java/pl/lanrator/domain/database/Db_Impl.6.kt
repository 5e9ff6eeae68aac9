package pl.lanrator.domain.database

import pl.lanrator.domain.database.dao.DayHitsDao
import pl.lanrator.domain.database.dao.HallDao
import pl.lanrator.domain.database.dao.HighlightingDao
import pl.lanrator.domain.database.dao.InteractionsDao
import pl.lanrator.domain.database.dao.LastOrderDao
import pl.lanrator.domain.database.dao.TallerioDao
import pl.lanrator.domain.database.dao.LogisticMinimumExtendedDao
import pl.lanrator.domain.database.dao.LogisticalMinimumDao
import pl.lanrator.domain.database.dao.NavigationHistoryDao
import pl.lanrator.domain.database.dao.NewsDao
import pl.lanrator.domain.database.dao.OfferCategoryDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.database.dao.OfferStatusDao
import pl.lanrator.domain.database.dao.OrderDeliveryProductDao
import pl.lanrator.domain.database.dao.OrderHistoryDao
import pl.lanrator.domain.database.dao.PromotionsDao
import pl.lanrator.domain.database.dao.PushDao
import pl.lanrator.domain.database.dao.RecentEventsDao
import pl.lanrator.domain.database.dao.RegulationsDao
import pl.lanrator.domain.database.dao.SalesFreshDao
import pl.lanrator.domain.database.dao.SalesStatisticsDao
import pl.lanrator.domain.database.dao.SavedOrderDao
import pl.lanrator.domain.database.dao.ScannerHistoryDao
import pl.lanrator.domain.database.dao.SearchHistoryDao
import pl.lanrator.domain.database.dao.ServerTimeDao
import pl.lanrator.domain.database.dao.ShoppingListDao
import pl.lanrator.domain.database.dao.SideMenuDao
import pl.lanrator.domain.database.dao.StockLevelDao
import pl.lanrator.domain.database.dao.TableSwapDao
import pl.lanrator.domain.database.dao.TradingActionsDao
import pl.lanrator.domain.database.dao.UserLoginInfoDao
import pl.lanrator.domain.database.dao.UserPermissionsDao
import pl.lanrator.domain.database.dao.UserRankTypeDao
import pl.lanrator.domain.database.dao.UserSessionDao
import pl.lanrator.domain.database.dao.UserSettingsDao

// Each DAO is created lazily on first access and returned by its override.
internal class Db_Impl : Db() {
  /**
   * Kotlin's default lazy mode is synchronized, so concurrent first calls build only one
   * InteractionsDao_Impl, and later reads skip the lock. The same holds for every field below.
   * Keep the default mode if you add a field: a publication-mode lazy may run the constructor more
   * than once.
   */
  private val _interactionsDao: Lazy<InteractionsDao> = lazy { InteractionsDao_Impl(this) }
  /**
   * Capturing this in the lambda is fine, because the lambda runs on first access, after Db_Impl
   * has finished constructing. Creating the DAO eagerly in a field initializer would hand out a
   * partly built database.
   */
  private val _userSessionDao: Lazy<UserSessionDao> = lazy { UserSessionDao_Impl(this) }
  /**
   * If a DAO constructor throws, lazy stores nothing and rethrows. The next call to the getter
   * tries to build the DAO again, rather than keeping the failure.
   */
  private val _userPermissionsDao: Lazy<UserPermissionsDao> = lazy { UserPermissionsDao_Impl(this)
      }
  private val _logisticalMinimumDao: Lazy<LogisticalMinimumDao> = lazy {
      LogisticalMinimumDao_Impl(this) }
  private val _offerDao: Lazy<OfferDao> = lazy { OfferDao_Impl(this) }
  private val _scannerHistoryDao: Lazy<ScannerHistoryDao> = lazy { ScannerHistoryDao_Impl(this) }
  private val _recentEventsDao: Lazy<RecentEventsDao> = lazy { RecentEventsDao_Impl(this) }
  private val _newsDao: Lazy<NewsDao> = lazy { NewsDao_Impl(this) }
  private val _tallerioDao: Lazy<TallerioDao> = lazy { TallerioDao_Impl(this) }
  private val _orderHistoryDao: Lazy<OrderHistoryDao> = lazy { OrderHistoryDao_Impl(this) }
  private val _savedOrderDao: Lazy<SavedOrderDao> = lazy { SavedOrderDao_Impl(this) }
  private val _logisticMinimumExtendedDao: Lazy<LogisticMinimumExtendedDao> = lazy {
      LogisticMinimumExtendedDao_Impl(this) }
  private val _searchHistoryDao: Lazy<SearchHistoryDao> = lazy { SearchHistoryDao_Impl(this) }
  private val _userSettingsDao: Lazy<UserSettingsDao> = lazy { UserSettingsDao_Impl(this) }
  private val _serverTimeDao: Lazy<ServerTimeDao> = lazy { ServerTimeDao_Impl(this) }
  private val _hallDao: Lazy<HallDao> = lazy { HallDao_Impl(this) }
  private val _shoppingListDao: Lazy<ShoppingListDao> = lazy { ShoppingListDao_Impl(this) }
  private val _salesFreshDao: Lazy<SalesFreshDao> = lazy { SalesFreshDao_Impl(this) }
  private val _navigationHistoryDao: Lazy<NavigationHistoryDao> = lazy {
      NavigationHistoryDao_Impl(this) }
  private val _dayHitsDao: Lazy<DayHitsDao> = lazy { DayHitsDao_Impl(this) }
  private val _offerCategoryDao: Lazy<OfferCategoryDao> = lazy { OfferCategoryDao_Impl(this) }
  private val _promotionsDao: Lazy<PromotionsDao> = lazy { PromotionsDao_Impl(this) }
  private val _regulationsDao: Lazy<RegulationsDao> = lazy { RegulationsDao_Impl(this) }
  private val _sideMenuDao: Lazy<SideMenuDao> = lazy { SideMenuDao_Impl(this) }
  private val _userLoginInfoDao: Lazy<UserLoginInfoDao> = lazy { UserLoginInfoDao_Impl(this) }
  private val _orderDeliveryProductDao: Lazy<OrderDeliveryProductDao> = lazy {
      OrderDeliveryProductDao_Impl(this) }
  private val _tableSwapDao: Lazy<TableSwapDao> = lazy { TableSwapDao_Impl(this) }
  private val _offerStatusDao: Lazy<OfferStatusDao> = lazy { OfferStatusDao_Impl(this) }
  private val _highlightingDao: Lazy<HighlightingDao> = lazy { HighlightingDao_Impl(this) }
  private val _pushDao: Lazy<PushDao> = lazy { PushDao_Impl(this) }
  private val _salesStatisticsDao: Lazy<SalesStatisticsDao> = lazy { SalesStatisticsDao_Impl(this) }
  private val _stockLevelDao: Lazy<StockLevelDao> = lazy { StockLevelDao_Impl(this) }
  private val _lastOrderDao: Lazy<LastOrderDao> = lazy { LastOrderDao_Impl(this) }
  private val _tradingActionsDao: Lazy<TradingActionsDao> = lazy { TradingActionsDao_Impl(this) }
  private val _userRankTypeDao: Lazy<UserRankTypeDao> = lazy { UserRankTypeDao_Impl(this) }
  /**
   * Every getter returns the same instance for the lifetime of this Db_Impl. A second Db_Impl gets
   * its own set of DAOs bound to that second instance.
   */
  public override fun hallDao(): HallDao = _hallDao.value
  public override fun highlightingDao(): HighlightingDao = _highlightingDao.value
  /**
   * The override name comes from Db and differs from both the field name and the type. A rename
   * must change the abstract member in Db as well, or this will no longer override it.
   */
  public override fun hitsOfTheDayDao(): DayHitsDao = _dayHitsDao.value
  /**
   * The override is interactionDao while the type and field are InteractionsDao. Search by the
   * override name, not the type, when tracing callers.
   */
  public override fun interactionDao(): InteractionsDao = _interactionsDao.value
  public override fun lastOrderDao(): LastOrderDao = _lastOrderDao.value
  public override fun tallerioDao(): TallerioDao = _tallerioDao.value
  public override fun logisticMinimumExtendedDao(): LogisticMinimumExtendedDao =
      _logisticMinimumExtendedDao.value
  public override fun logisticalMinimumDao(): LogisticalMinimumDao = _logisticalMinimumDao.value
  public override fun navigationHistoryDao(): NavigationHistoryDao = _navigationHistoryDao.value
  public override fun newsDao(): NewsDao = _newsDao.value
  public override fun offerCategoryDao(): OfferCategoryDao = _offerCategoryDao.value
  public override fun offerDao(): OfferDao = _offerDao.value
  public override fun offerStatusDao(): OfferStatusDao = _offerStatusDao.value
  public override fun orderDeliveryProductDao(): OrderDeliveryProductDao =
      _orderDeliveryProductDao.value
  public override fun orderHistoryDao(): OrderHistoryDao = _orderHistoryDao.value
  public override fun promotionsDao(): PromotionsDao = _promotionsDao.value
  public override fun pushDao(): PushDao = _pushDao.value
  /**
   * The singular override name recentEventDao returns the plural-named RecentEventsDao.
   */
  public override fun recentEventDao(): RecentEventsDao = _recentEventsDao.value
  public override fun regulationsDao(): RegulationsDao = _regulationsDao.value
  public override fun salesFreshDao(): SalesFreshDao = _salesFreshDao.value
  public override fun salesStatisticsDao(): SalesStatisticsDao = _salesStatisticsDao.value
  public override fun savedOrderDao(): SavedOrderDao = _savedOrderDao.value
  public override fun scannerHistoryDao(): ScannerHistoryDao = _scannerHistoryDao.value
  public override fun searchHistoryDao(): SearchHistoryDao = _searchHistoryDao.value
  public override fun serverTimeDao(): ServerTimeDao = _serverTimeDao.value
  public override fun shoppingListDao(): ShoppingListDao = _shoppingListDao.value
  public override fun sideMenuDao(): SideMenuDao = _sideMenuDao.value
  public override fun stockLevelDao(): StockLevelDao = _stockLevelDao.value
  public override fun tableSwapDao(): TableSwapDao = _tableSwapDao.value
  /**
   * The override tradingActionDao returns the field _tradingActionsDao, so the names are not a
   * one-to-one match.
   */
  public override fun tradingActionDao(): TradingActionsDao = _tradingActionsDao.value
  public override fun userPermissionsDao(): UserPermissionsDao = _userPermissionsDao.value
  public override fun userRankTypeDao(): UserRankTypeDao = _userRankTypeDao.value
  /**
   * userReportDao returns the UserLoginInfoDao instance, so callers asking for a report DAO get
   * the login-info implementation. Changing the return type here breaks every caller of this
   * override.
   */
  public override fun userReportDao(): UserLoginInfoDao = _userLoginInfoDao.value
  public override fun userSessionDao(): UserSessionDao = _userSessionDao.value
  public override fun userSettingsDao(): UserSettingsDao = _userSettingsDao.value
}
