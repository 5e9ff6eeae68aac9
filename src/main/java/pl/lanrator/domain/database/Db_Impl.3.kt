package pl.lanrator.domain.database

import pl.lanrator.domain.database.dao.AlertDao
import pl.lanrator.domain.database.dao.AlertDao_Impl
import pl.lanrator.domain.database.dao.AllPromotionsDao
import pl.lanrator.domain.database.dao.AllPromotionsDao_Impl
import pl.lanrator.domain.database.dao.AnaliticsDao
import pl.lanrator.domain.database.dao.AnaliticsDao_Impl
import pl.lanrator.domain.database.dao.AssortmentDao
import pl.lanrator.domain.database.dao.BannerDao
import pl.lanrator.domain.database.dao.BannerDao_Impl
import pl.lanrator.domain.database.dao.BasketApiDao
import pl.lanrator.domain.database.dao.BasketBudgetItemDao
import pl.lanrator.domain.database.dao.BasketCreditLimitsDao
import pl.lanrator.domain.database.dao.BasketDao
import pl.lanrator.domain.database.dao.BasketDao_Impl
import pl.lanrator.domain.database.dao.BasketInteractionsDao
import pl.lanrator.domain.database.dao.BasketInteractionsDao_Impl
import pl.lanrator.domain.database.dao.BasketItemWeightedDao
import pl.lanrator.domain.database.dao.BasketRequestDao
import pl.lanrator.domain.database.dao.BasketRequestDao_Impl
import pl.lanrator.domain.database.dao.BasketSelectedDao_Impl
import pl.lanrator.domain.database.dao.ChangeModeTooltipDao_Impl
import pl.lanrator.domain.database.dao.ContactsDao_Impl
import pl.lanrator.domain.database.dao.CouponDashboardDao_Impl
import pl.lanrator.domain.database.dao.CouponListDao_Impl
import pl.lanrator.domain.database.dao.CouponOfflineDao_Impl
import pl.lanrator.domain.database.dao.DashboardDao_Impl
import pl.lanrator.domain.database.dao.DatedSalesRepContractorsDao_Impl
import pl.lanrator.domain.database.dao.DayHitsDao_Impl
import pl.lanrator.domain.database.dao.DealsDao_Impl
import pl.lanrator.domain.database.dao.DeliveryDayScheduleDao_Impl
import pl.lanrator.domain.database.dao.DeliveryEtaDao_Impl
import pl.lanrator.domain.database.dao.DeliveryStatisticsDao_Impl
import pl.lanrator.domain.database.dao.DeltaDao_Impl
import pl.lanrator.domain.database.dao.DocumentsDao_Impl
import pl.lanrator.domain.database.dao.DownloadsDao_Impl
import pl.lanrator.domain.database.dao.EstimatorFreshDao_Impl
import pl.lanrator.domain.database.dao.FilterStorageDao_Impl
import pl.lanrator.domain.database.dao.FinanceDao_Impl
import pl.lanrator.domain.database.dao.HallDao_Impl
import pl.lanrator.domain.database.dao.HighlightingDao_Impl
import pl.lanrator.domain.database.dao.TallerioDao_Impl
import pl.lanrator.domain.database.dao.LogisticMinimumExtendedDao_Impl
import pl.lanrator.domain.database.dao.LogisticalMinimumDao_Impl
import pl.lanrator.domain.database.dao.OfferDao_Impl
import pl.lanrator.domain.database.dao.OrderDeliveryProductDao_Impl
import pl.lanrator.domain.database.dao.OrderHistoryDao_Impl
import pl.lanrator.domain.database.dao.PromotionsDao_Impl
import pl.lanrator.domain.database.dao.PushDao_Impl
import pl.lanrator.domain.database.dao.RecentEventsDao_Impl
import pl.lanrator.domain.database.dao.RegulationsDao_Impl
import pl.lanrator.domain.database.dao.SalesFreshDao_Impl
import pl.lanrator.domain.database.dao.SalesStatisticsDao_Impl
import pl.lanrator.domain.database.dao.SavedOrderDao_Impl
import pl.lanrator.domain.database.dao.ScannerHistoryDao_Impl
import pl.lanrator.domain.database.dao.SearchHistoryDao_Impl
import pl.lanrator.domain.database.dao.ServerTimeDao_Impl
import pl.lanrator.domain.database.dao.ShoppingListDao_Impl
import pl.lanrator.domain.database.dao.SideMenuDao_Impl
import pl.lanrator.domain.database.dao.StockLevelDao_Impl
import pl.lanrator.domain.database.dao.TableSwapDao_Impl
import pl.lanrator.domain.database.dao.TradingActionsDao_Impl
import pl.lanrator.domain.database.dao.UserLoginInfoDao_Impl
import pl.lanrator.domain.database.dao.UserPermissionsDao_Impl
import pl.lanrator.domain.database.dao.UserRankTypeDao_Impl
import pl.lanrator.domain.database.dao.UserSessionDao_Impl
import pl.lanrator.domain.database.dao.UserSettingsDao_Impl

// Each DAO implementation is created lazily on first access.
class Db_Impl : Db() {
    /**
     * Uses Kotlin's default lazy mode (synchronized), so concurrent first calls from several
     * threads still build exactly one DAO instance per field; later calls return that same
     * instance.
     */
    private val _basketDao: Lazy<BasketDao> = lazy { createBasketDao(this) }
    private val _assortmentDao: Lazy<AssortmentDao> = lazy { createAssortmentDao(this) }
    private val _allPromotionsDao: Lazy<AllPromotionsDao> = lazy { createAllPromotionsDao(this) }
    private val _basketRequestDao: Lazy<BasketRequestDao> = lazy { createBasketRequestDao(this) }
    private val _basketApiDao: Lazy<BasketApiDao> = lazy { createBasketApiDao(this) }
    private val _basketCreditLimitsDao: Lazy<BasketCreditLimitsDao> = lazy { createBasketCreditLimitsDao(this) }
    private val _bannerDao: Lazy<BannerDao> = lazy { createBannerDao(this) }
    private val _alertDao: Lazy<AlertDao> = lazy { createAlertDao(this) }
    private val _basketItemWeightedDao: Lazy<BasketItemWeightedDao> = lazy { createBasketItemWeightedDao(this) }
    private val _basketInteractionsDao: Lazy<BasketInteractionsDao> = lazy { createBasketInteractionsDao(this) }
    private val _analiticsDao: Lazy<AnaliticsDao> = lazy { createAnaliticsDao(this) }
    private val _basketBudgetItemDao: Lazy<BasketBudgetItemDao> = lazy { createBasketBudgetItemDao(this) }

    /**
     * Every accessor below returns the cached instance from its Lazy field; repeated calls never
     * construct a new DAO, so callers may hold or re-fetch it freely.
     */
    override fun alertDao(): AlertDao = _alertDao.value

    override fun allPromotionsDao(): AllPromotionsDao = _allPromotionsDao.value

    override fun analiticsDao(): AnaliticsDao = _analiticsDao.value

    override fun assortmentDao(): AssortmentDao = _assortmentDao.value

    override fun bannerDao(): BannerDao = _bannerDao.value

    override fun basketApiDao(): BasketApiDao = _basketApiDao.value

    override fun basketBudgetItemDao(): BasketBudgetItemDao = _basketBudgetItemDao.value

    override fun basketCreditLimitsDao(): BasketCreditLimitsDao = _basketCreditLimitsDao.value

    override fun basketDao(): BasketDao = _basketDao.value

    override fun basketItemWeightedDao(): BasketItemWeightedDao = _basketItemWeightedDao.value

    /**
     * The accessor name basketIteractionDao is fixed by the overridden member in Db, so it differs
     * from the field name _basketInteractionsDao; renaming it here alone would no longer override
     * and would not compile.
     */
    override fun basketIteractionDao(): BasketInteractionsDao = _basketInteractionsDao.value

    override fun basketRequestDao(): BasketRequestDao = _basketRequestDao.value

    /**
     * Each factory takes the owning Db_Impl explicitly because companion members have no access to
     * an instance's this; the caller in a lazy block supplies it.
     */
    companion object {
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
