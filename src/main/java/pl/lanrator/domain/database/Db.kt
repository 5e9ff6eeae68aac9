/*
 * Defines the app's Room database as an abstract RoomDatabase whose DAO getters Room implements.
 * Each getter covers one data area, such as offers, baskets, coupons, deliveries, user session or
 * analytics, and callers reach every DAO through this class. DbService.Impl wraps an instance of
 * it to run suspending transactions, clear tables and open the readable database through its
 * openHelper. The companion's DB_VERSION is 5, which is also the end version of the Migration(4,
 * 5) declared in this package.
 */
package pl.lanrator.domain.database

import androidx.room.RoomDatabase
import pl.lanrator.domain.database.dao.AlertDao
import pl.lanrator.domain.database.dao.AllPromotionsDao
import pl.lanrator.domain.database.dao.AnaliticsDao
import pl.lanrator.domain.database.dao.AssortmentDao
import pl.lanrator.domain.database.dao.BannerDao
import pl.lanrator.domain.database.dao.BasketApiDao
import pl.lanrator.domain.database.dao.BasketBudgetItemDao
import pl.lanrator.domain.database.dao.BasketCreditLimitsDao
import pl.lanrator.domain.database.dao.BasketDao
import pl.lanrator.domain.database.dao.BasketInteractionsDao
import pl.lanrator.domain.database.dao.BasketItemWeightedDao
import pl.lanrator.domain.database.dao.BasketRequestDao
import pl.lanrator.domain.database.dao.BasketSelectedDao
import pl.lanrator.domain.database.dao.BoxProductsDao
import pl.lanrator.domain.database.dao.ChangeModeTooltipDao
import pl.lanrator.domain.database.dao.ClientBudgetDao
import pl.lanrator.domain.database.dao.ComplaintsDao
import pl.lanrator.domain.database.dao.ConcessionsDao
import pl.lanrator.domain.database.dao.ContactsDao
import pl.lanrator.domain.database.dao.ContractorDao
import pl.lanrator.domain.database.dao.CouponDashboardDao
import pl.lanrator.domain.database.dao.CouponListDao
import pl.lanrator.domain.database.dao.CouponOfflineDao
import pl.lanrator.domain.database.dao.CutoffHourDao
import pl.lanrator.domain.database.dao.DailyOccasionsDao
import pl.lanrator.domain.database.dao.DashboardDao
import pl.lanrator.domain.database.dao.DashboardTallerioDao
import pl.lanrator.domain.database.dao.DatedSalesRepContractorsDao
import pl.lanrator.domain.database.dao.DayHitsDao
import pl.lanrator.domain.database.dao.DealsDao
import pl.lanrator.domain.database.dao.DebugViewDao
import pl.lanrator.domain.database.dao.DeliveryDayScheduleDao
import pl.lanrator.domain.database.dao.DeliveryEtaDao
import pl.lanrator.domain.database.dao.DeliveryStatisticsDao
import pl.lanrator.domain.database.dao.DeltaDao
import pl.lanrator.domain.database.dao.DocumentsDao
import pl.lanrator.domain.database.dao.DownloadsDao
import pl.lanrator.domain.database.dao.EstimatorFreshDao
import pl.lanrator.domain.database.dao.FavoriteDao
import pl.lanrator.domain.database.dao.FilterStorageDao
import pl.lanrator.domain.database.dao.FinanceDao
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

/**
 * The class is abstract, so it is never constructed directly; Room supplies the concrete subclass
 * and the bodies of all the getters below, and DbService.Impl relies on this type for openHelper
 * and withTransaction.
 */
abstract class Db : RoomDatabase() {
    /**
     * Offer data is reached through three getters with separate DAO types: offerDao here, then
     * offerStatusDao and offerCategoryDao further down, so a query in one type is not available
     * through the others.
     */
    abstract fun offerDao(): OfferDao

    abstract fun userPermissionsDao(): UserPermissionsDao

    abstract fun userSessionDao(): UserSessionDao

    abstract fun regulationsDao(): RegulationsDao

    /**
     * The getter's name does not match its return type: callers use hitsOfTheDayDao() to obtain a
     * DayHitsDao.
     */
    abstract fun hitsOfTheDayDao(): DayHitsDao

    abstract fun documentsDao(): DocumentsDao

    abstract fun salesFreshDao(): SalesFreshDao

    abstract fun downloadsDao(): DownloadsDao

    abstract fun complaintsDao(): ComplaintsDao

    abstract fun orderDeliveryProductDao(): OrderDeliveryProductDao

    abstract fun orderHistoryDao(): OrderHistoryDao

    abstract fun pushDao(): PushDao

    abstract fun dashboardDao(): DashboardDao

    abstract fun alertDao(): AlertDao

    abstract fun debugViewDao(): DebugViewDao

    /**
     * Coupon data is split across three DAO types: CouponDashboardDao here, CouponListDao on the
     * next getter and CouponOfflineDao near the end of the class.
     */
    abstract fun couponDashboardDao(): CouponDashboardDao

    abstract fun couponListDao(): CouponListDao

    abstract fun deliveryEtaDao(): DeliveryEtaDao

    abstract fun deltaDao(): DeltaDao

    abstract fun contractorDao(): ContractorDao

    abstract fun contactsDao(): ContactsDao

    abstract fun dailyOccasionsDao(): DailyOccasionsDao

    abstract fun deliveryDayScheduleDao(): DeliveryDayScheduleDao

    abstract fun concessionsDao(): ConcessionsDao

    abstract fun estimatorFreshDao(): EstimatorFreshDao

    abstract fun lastOrderDao(): LastOrderDao

    abstract fun assortmentDao(): AssortmentDao

    abstract fun userSettingsDao(): UserSettingsDao

    abstract fun userRankTypeDao(): UserRankTypeDao

    /**
     * InteractionsDao is a different type from the BasketInteractionsDao returned by
     * basketIteractionDao further down, so the two getters cannot stand in for each other.
     */
    abstract fun interactionDao(): InteractionsDao

    /**
     * Basket data is spread over eight getters in this class, from basketApiDao to
     * basketRequestDao, and each one returns its own DAO type.
     */
    abstract fun basketApiDao(): BasketApiDao

    abstract fun basketBudgetItemDao(): BasketBudgetItemDao

    abstract fun basketCreditLimitsDao(): BasketCreditLimitsDao

    abstract fun stockLevelDao(): StockLevelDao

    abstract fun dealsDao(): DealsDao

    abstract fun clientBudgetDao(): ClientBudgetDao

    abstract fun bannerDao(): BannerDao

    /**
     * DashboardTallerioDao is a separate type from the TallerioDao that tallerioDao returns a few
     * getters further down.
     */
    abstract fun dashboardTallerioDao(): DashboardTallerioDao

    abstract fun sideMenuDao(): SideMenuDao

    /**
     * PromotionsDao and AllPromotionsDao on the next getter are two distinct DAO types, each
     * obtained through its own getter.
     */
    abstract fun promotionsDao(): PromotionsDao

    abstract fun allPromotionsDao(): AllPromotionsDao

    abstract fun tallerioDao(): TallerioDao

    abstract fun favoriteDao(): FavoriteDao

    abstract fun searchHistoryDao(): SearchHistoryDao

    abstract fun basketDao(): BasketDao

    abstract fun offerStatusDao(): OfferStatusDao

    abstract fun basketSelectedDao(): BasketSelectedDao

    abstract fun offerCategoryDao(): OfferCategoryDao

    abstract fun shoppingListDao(): ShoppingListDao

    abstract fun savedOrderDao(): SavedOrderDao

    abstract fun basketItemWeightedDao(): BasketItemWeightedDao

    /**
     * The getter is spelled basketIteractionDao, and callers must use that exact name to obtain a
     * BasketInteractionsDao.
     */
    abstract fun basketIteractionDao(): BasketInteractionsDao

    abstract fun basketRequestDao(): BasketRequestDao

    abstract fun boxProductsDao(): BoxProductsDao

    abstract fun financeDao(): FinanceDao

    abstract fun recentEventDao(): RecentEventsDao

    abstract fun navigationHistoryDao(): NavigationHistoryDao

    abstract fun filterStorageDao(): FilterStorageDao

    abstract fun deliveryStatisticsDao(): DeliveryStatisticsDao

    /**
     * Logistic minimum data uses two DAO types: LogisticalMinimumDao here and
     * LogisticMinimumExtendedDao on the next getter.
     */
    abstract fun logisticalMinimumDao(): LogisticalMinimumDao

    abstract fun logisticMinimumExtendedDao(): LogisticMinimumExtendedDao

    abstract fun tradingActionDao(): TradingActionsDao

    abstract fun cutoffHourDao(): CutoffHourDao

    abstract fun hallDao(): HallDao

    /**
     * The getter is named userReportDao, yet it returns a UserLoginInfoDao.
     */
    abstract fun userReportDao(): UserLoginInfoDao

    abstract fun salesStatisticsDao(): SalesStatisticsDao

    abstract fun newsDao(): NewsDao

    abstract fun scannerHistoryDao(): ScannerHistoryDao

    abstract fun analiticsDao(): AnaliticsDao

    abstract fun couponOfflineDao(): CouponOfflineDao

    abstract fun datedSalesRepContractorsDao(): DatedSalesRepContractorsDao

    abstract fun serverTimeDao(): ServerTimeDao

    abstract fun tableSwapDao(): TableSwapDao

    abstract fun highlightingDao(): HighlightingDao

    abstract fun changeModeTooltipDao(): ChangeModeTooltipDao

    companion object {
        /**
         * The value 5 is the same number as the end version of Db_AutoMigration_4_5_Impl, which
         * upgrades a version-4 database to this version.
         */
        const val DB_VERSION = 5
    }
}
