package pl.lanrator.di

import android.annotation.SuppressLint
import android.content.Context

import androidx.room.Room

import kotlin.reflect.KClass

import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.module

import pl.lanrator.Cfg
import pl.lanrator.core.domain.proxy.createEmptyProxyInstance
import pl.lanrator.domain.database.Db
import pl.lanrator.domain.database.DbService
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

@SuppressLint("RestrictedApi")
fun KoinApplication.databaseModule(): Module {
    // Every definition here is a Koin singleton. Each instance is created lazily on first
    // resolution and then reused for the rest of the Koin application's life.
    return module {
        // DbService is the root of this module. Every DAO definition below reaches the database
        // through it via Scope.db, so it must be registered whenever any of them is resolved.
        single<DbService> {
            // The Context comes from Koin, so an Android context must already be registered before
            // the first resolution. The database file is named "base".
            val builder = Room.databaseBuilder(get<Context>(), Db::class.java, "base")
                .fallbackToDestructiveMigration()
            if (Cfg.isMarket()) {
            }
            // build() runs once because this is a single. The same Db instance then backs every
            // DAO bound below.
            DbService.Impl(builder.build())
        }
        // Each binding keys the DAO by its declared type, so consumers inject the interface and
        // never touch Db directly. Resolving any of these first triggers the DbService singleton
        // above.
        single<InteractionsDao> { db.interactionDao() }
        single<DebugViewDao> { db.debugViewDao() }
        single<BasketDao> { db.basketDao() }
        single<UserSessionDao> { db.userSessionDao() }
        single<UserPermissionsDao> { db.userPermissionsDao() }
        single<AssortmentDao> { db.assortmentDao() }
        single<LogisticalMinimumDao> { db.logisticalMinimumDao() }
        single<DeliveryDayScheduleDao> { db.deliveryDayScheduleDao() }
        single<DeliveryStatisticsDao> { db.deliveryStatisticsDao() }
        single<ContractorDao> { db.contractorDao() }
        single<OfferDao> { db.offerDao() }
        single<ScannerHistoryDao> { db.scannerHistoryDao() }
        single<RecentEventsDao> { db.recentEventDao() }
        single<NewsDao> { db.newsDao() }
        single<FinanceDao> { db.financeDao() }
        single<ConcessionsDao> { db.concessionsDao() }
        single<ContactsDao> { db.contactsDao() }
        single<DocumentsDao> { db.documentsDao() }
        single<DownloadsDao> { db.downloadsDao() }
        single<OrderHistoryDao> { db.orderHistoryDao() }
        single<TallerioDao> { db.tallerioDao() }
        single<SavedOrderDao> { db.savedOrderDao() }
        single<DeltaDao> { db.deltaDao() }
        single<DealsDao> { db.dealsDao() }
        single<LogisticMinimumExtendedDao> { db.logisticMinimumExtendedDao() }
        single<UserSettingsDao> { db.userSettingsDao() }
        single<SearchHistoryDao> { db.searchHistoryDao() }
        single<FavoriteDao> { db.favoriteDao() }
        single<HallDao> { db.hallDao() }
        single<FilterStorageDao> { db.filterStorageDao() }
        single<DeliveryEtaDao> { db.deliveryEtaDao() }
        single<EstimatorFreshDao> { db.estimatorFreshDao() }
        single<ShoppingListDao> { db.shoppingListDao() }
        single<SalesFreshDao> { db.salesFreshDao() }
        single<NavigationHistoryDao> { db.navigationHistoryDao() }
        // The Db accessor name and the bound type differ here. Koin matches on the type in the
        // angle brackets, so injection uses DayHitsDao.
        single<DayHitsDao> { db.hitsOfTheDayDao() }
        single<OfferCategoryDao> { db.offerCategoryDao() }
        single<ComplaintsDao> { db.complaintsDao() }
        single<PromotionsDao> { db.promotionsDao() }
        single<AllPromotionsDao> { db.allPromotionsDao() }
        single<BasketRequestDao> { db.basketRequestDao() }
        single<BasketSelectedDao> { db.basketSelectedDao() }
        single<BasketItemWeightedDao> { db.basketItemWeightedDao() }
        single<BasketApiDao> { db.basketApiDao() }
        single<ServerTimeDao> { db.serverTimeDao() }
        single<RegulationsDao> { db.regulationsDao() }
        single<SideMenuDao> { db.sideMenuDao() }
        single<BasketCreditLimitsDao> { db.basketCreditLimitsDao() }
        single<DashboardDao> { db.dashboardDao() }
        single<CutoffHourDao> { db.cutoffHourDao() }
        single<DashboardTallerioDao> { db.dashboardTallerioDao() }
        single<BannerDao> { db.bannerDao() }
        // Here too the accessor name differs from the bound type. Consumers ask for
        // UserLoginInfoDao.
        single<UserLoginInfoDao> { db.userReportDao() }
        single<OrderDeliveryProductDao> { db.orderDeliveryProductDao() }
        single<CouponDashboardDao> { db.couponDashboardDao() }
        single<CouponListDao> { db.couponListDao() }
        single<DailyOccasionsDao> { db.dailyOccasionsDao() }
        single<TableSwapDao> { db.tableSwapDao() }
        single<AlertDao> { db.alertDao() }
        single<HighlightingDao> { db.highlightingDao() }
        single<BoxProductsDao> { db.boxProductsDao() }
        single<OfferStatusDao> { db.offerStatusDao() }
        single<PushDao> { db.pushDao() }
        single<SalesStatisticsDao> { db.salesStatisticsDao() }
        single<CouponOfflineDao> { db.couponOfflineDao() }
        single<StockLevelDao> { db.stockLevelDao() }
        single<BasketInteractionsDao> { db.basketIteractionDao() }
        single<AnaliticsDao> { db.analiticsDao() }
        single<LastOrderDao> { db.lastOrderDao() }
        single<TradingActionsDao> { db.tradingActionDao() }
        single<BasketBudgetItemDao> { db.basketBudgetItemDao() }
        single<ClientBudgetDao> { db.clientBudgetDao() }
        single<DatedSalesRepContractorsDao> { db.datedSalesRepContractorsDao() }
        single<ChangeModeTooltipDao> { db.changeModeTooltipDao() }
        single<UserRankTypeDao> { db.userRankTypeDao() }
    }
}

/**
 * The opt-in is needed because indexPrimaryType, SingleInstanceFactory and the BeanDefinition
 * constructor are marked as internal Koin API.
 */
@OptIn(KoinInternalApi::class)
fun KoinApplication.mockDatabaseModule(): Module {
    return module {
        // Registers an empty proxy for every DAO interface exposed by Db
        val daoMembers = Db::class.members.filter {
            it.name.endsWith("Dao") && (it.returnType.classifier as KClass<*>).java.isInterface
        }
        // One singleton is created per matching member, so the set of bound types follows Db's
        // members with no list kept here.
        for (callable in daoMembers) {
            // This class is both the key under which the definition is indexed and the type the
            // proxy is built for.
            val daoClass = callable.returnType.classifier as KClass<*>
            // A definition is built by hand because the type is only known at runtime and the
            // reified single<T> cannot be used. In order, the arguments are: the root scope
            // qualifier, the primary type, no name qualifier, the factory lambda, singleton kind,
            // and no secondary types.
            indexPrimaryType(
                SingleInstanceFactory(
                    BeanDefinition<Any>(
                        StringQualifier("_root_"),
                        daoClass,
                        null,
                        { createEmptyProxyInstance(daoClass) },
                        Kind.Singleton,
                        emptyList()
                    )
                )
            )
        }
        // These explicit definitions come after the reflective loop and use the same type keys in
        // the root scope. The later entry takes the place of the proxy in the module's mappings,
        // so these types get their Mock instead of an empty proxy.
        single<DbService> { DbService.Mock() }
        // Only these DAOs, plus DbService, get a dedicated Mock. Every other DAO exposed by Db
        // stays bound to its empty proxy.
        single<BasketRequestDao> { BasketRequestDao.Mock() }
        single<BasketSelectedDao> { BasketSelectedDao.Mock() }
        single<BasketItemWeightedDao> { BasketItemWeightedDao.Mock() }
        single<BasketDao> { BasketDao.Mock() }
        single<UserSessionDao> { UserSessionDao.Mock() }
        single<ServerTimeDao> { ServerTimeDao.Mock() }
        single<UserLoginInfoDao> { UserLoginInfoDao.Mock() }
        single<UserRankTypeDao> { UserRankTypeDao.Mock() }
        single<PushDao> { PushDao.Mock() }
        single<SavedOrderDao> { SavedOrderDao.Mock() }
    }
}

/**
 * This extension is only used by databaseModule's DAO definitions. It resolves DbService from the
 * current scope and casts it to Impl to reach the Room database. If DbService is bound to
 * DbService.Mock, the cast throws ClassCastException, which is why the mock module never goes
 * through it.
 */
private val Scope.db: Db
    get() = (get<DbService>() as DbService.Impl).db
