package pl.lanrator.domain.database

import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import javax.`annotation`.processing.Generated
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
import kotlin.reflect.KClass

// Room implementation of Db: the lazily created DAO accessors,
// the table-clearing and invalidation-tracking setup, and the auto-migration list.
@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class Db_Impl : Db() {
  private val _debugViewDao: Lazy<DebugViewDao> = lazy {
    DebugViewDao_Impl(this)
  }

  private val _deliveryDayScheduleDao: Lazy<DeliveryDayScheduleDao> = lazy {
    DeliveryDayScheduleDao_Impl(this)
  }

  private val _deliveryStatisticsDao: Lazy<DeliveryStatisticsDao> = lazy {
    DeliveryStatisticsDao_Impl(this)
  }

  private val _contractorDao: Lazy<ContractorDao> = lazy {
    ContractorDao_Impl(this)
  }

  private val _financeDao: Lazy<FinanceDao> = lazy {
    FinanceDao_Impl(this)
  }

  private val _concessionsDao: Lazy<ConcessionsDao> = lazy {
    ConcessionsDao_Impl(this)
  }

  private val _documentsDao: Lazy<DocumentsDao> = lazy {
    DocumentsDao_Impl(this)
  }

  private val _contactsDao: Lazy<ContactsDao> = lazy {
    ContactsDao_Impl(this)
  }

  private val _downloadsDao: Lazy<DownloadsDao> = lazy {
    DownloadsDao_Impl(this)
  }

  private val _deltaDao: Lazy<DeltaDao> = lazy {
    DeltaDao_Impl(this)
  }

  private val _dealsDao: Lazy<DealsDao> = lazy {
    DealsDao_Impl(this)
  }

  private val _favoriteDao: Lazy<FavoriteDao> = lazy {
    FavoriteDao_Impl(this)
  }

  private val _estimatorFreshDao: Lazy<EstimatorFreshDao> = lazy {
    EstimatorFreshDao_Impl(this)
  }

  private val _filterStorageDao: Lazy<FilterStorageDao> = lazy {
    FilterStorageDao_Impl(this)
  }

  private val _deliveryEtaDao: Lazy<DeliveryEtaDao> = lazy {
    DeliveryEtaDao_Impl(this)
  }

  private val _complaintsDao: Lazy<ComplaintsDao> = lazy {
    ComplaintsDao_Impl(this)
  }

  private val _basketSelectedDao: Lazy<BasketSelectedDao> = lazy {
    BasketSelectedDao_Impl(this)
  }

  private val _dashboardDao: Lazy<DashboardDao> = lazy {
    DashboardDao_Impl(this)
  }

  private val _cutoffHourDao: Lazy<CutoffHourDao> = lazy {
    CutoffHourDao_Impl(this)
  }

  private val _dashboardTallerioDao: Lazy<DashboardTallerioDao> = lazy {
    DashboardTallerioDao_Impl(this)
  }

  private val _couponDashboardDao: Lazy<CouponDashboardDao> = lazy {
    CouponDashboardDao_Impl(this)
  }

  private val _couponListDao: Lazy<CouponListDao> = lazy {
    CouponListDao_Impl(this)
  }

  private val _dailyOccasionsDao: Lazy<DailyOccasionsDao> = lazy {
    DailyOccasionsDao_Impl(this)
  }

  private val _boxProductsDao: Lazy<BoxProductsDao> = lazy {
    BoxProductsDao_Impl(this)
  }

  private val _couponOfflineDao: Lazy<CouponOfflineDao> = lazy {
    CouponOfflineDao_Impl(this)
  }

  private val _clientBudgetDao: Lazy<ClientBudgetDao> = lazy {
    ClientBudgetDao_Impl(this)
  }

  private val _datedSalesRepContractorsDao: Lazy<DatedSalesRepContractorsDao> = lazy {
    DatedSalesRepContractorsDao_Impl(this)
  }

  private val _changeModeTooltipDao: Lazy<ChangeModeTooltipDao> = lazy {
    ChangeModeTooltipDao_Impl(this)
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

  public override fun debugViewDao(): DebugViewDao = _debugViewDao.value

  public override fun deliveryDayScheduleDao(): DeliveryDayScheduleDao = _deliveryDayScheduleDao.value

  public override fun deliveryStatisticsDao(): DeliveryStatisticsDao = _deliveryStatisticsDao.value

  public override fun contractorDao(): ContractorDao = _contractorDao.value

  public override fun financeDao(): FinanceDao = _financeDao.value

  public override fun concessionsDao(): ConcessionsDao = _concessionsDao.value

  public override fun documentsDao(): DocumentsDao = _documentsDao.value

  public override fun contactsDao(): ContactsDao = _contactsDao.value

  public override fun downloadsDao(): DownloadsDao = _downloadsDao.value

  public override fun deltaDao(): DeltaDao = _deltaDao.value

  public override fun dealsDao(): DealsDao = _dealsDao.value

  public override fun favoriteDao(): FavoriteDao = _favoriteDao.value

  public override fun estimatorFreshDao(): EstimatorFreshDao = _estimatorFreshDao.value

  public override fun filterStorageDao(): FilterStorageDao = _filterStorageDao.value

  public override fun deliveryEtaDao(): DeliveryEtaDao = _deliveryEtaDao.value

  public override fun complaintsDao(): ComplaintsDao = _complaintsDao.value

  public override fun basketSelectedDao(): BasketSelectedDao = _basketSelectedDao.value

  public override fun dashboardDao(): DashboardDao = _dashboardDao.value

  public override fun cutoffHourDao(): CutoffHourDao = _cutoffHourDao.value

  public override fun dashboardTallerioDao(): DashboardTallerioDao = _dashboardTallerioDao.value

  public override fun couponDashboardDao(): CouponDashboardDao = _couponDashboardDao.value

  public override fun couponListDao(): CouponListDao = _couponListDao.value

  public override fun dailyOccasionsDao(): DailyOccasionsDao = _dailyOccasionsDao.value

  public override fun boxProductsDao(): BoxProductsDao = _boxProductsDao.value

  public override fun couponOfflineDao(): CouponOfflineDao = _couponOfflineDao.value

  public override fun clientBudgetDao(): ClientBudgetDao = _clientBudgetDao.value

  public override fun datedSalesRepContractorsDao(): DatedSalesRepContractorsDao = _datedSalesRepContractorsDao.value

  public override fun changeModeTooltipDao(): ChangeModeTooltipDao = _changeModeTooltipDao.value
}
