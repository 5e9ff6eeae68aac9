package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.OfferBaseline
import pl.lanrator.data.offer.OfferContractorDelivery
import pl.lanrator.data.offer.OfferContractorHall
import pl.lanrator.data.offer.OfferPimCategories
import pl.lanrator.data.offer.OfferPriceLadderDelivery
import pl.lanrator.data.offer.OfferPriceLadderHall
import pl.lanrator.data.offer.OfferPriceRankDelivery
import pl.lanrator.data.offer.OfferPriceRankHall
import pl.lanrator.data.offer.OfferRecomendationDeliveryEntity
import pl.lanrator.data.offer.OfferRecomendationHallEntity
import pl.lanrator.data.offer.OfferSearch

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class OfferDao_Impl(
  __db: RoomDatabase,
) : OfferDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfOfferSearch: EntityInsertAdapter<OfferSearch>

  private val __insertAdapterOfOfferBaseline: EntityInsertAdapter<OfferBaseline>

  private val __insertAdapterOfOfferContractorDelivery: EntityInsertAdapter<OfferContractorDelivery>

  private val __insertAdapterOfOfferContractorHall: EntityInsertAdapter<OfferContractorHall>

  private val __insertAdapterOfOfferPriceLadderDelivery: EntityInsertAdapter<OfferPriceLadderDelivery>

  private val __insertAdapterOfOfferPriceRankDelivery: EntityInsertAdapter<OfferPriceRankDelivery>

  private val __insertAdapterOfOfferPriceRankHall: EntityInsertAdapter<OfferPriceRankHall>

  private val __insertAdapterOfOfferPriceLadderHall: EntityInsertAdapter<OfferPriceLadderHall>

  private val __insertAdapterOfOfferRecomendationDeliveryEntity: EntityInsertAdapter<OfferRecomendationDeliveryEntity>

  private val __insertAdapterOfOfferRecomendationHallEntity: EntityInsertAdapter<OfferRecomendationHallEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfOfferSearch = object : EntityInsertAdapter<OfferSearch>() {
      // A conflicting row for the same key is replaced in full, not merged.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `OfferSearch` (`productId`,`searchText`,`searchDigits`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OfferSearch) {
        statement.bindText(1, entity.productId)
        statement.bindText(2, entity.searchText)
        statement.bindText(3, entity.searchDigits)
      }
    }
    this.__insertAdapterOfOfferBaseline = object : EntityInsertAdapter<OfferBaseline>() {
      // INSERT OR REPLACE deletes any existing row that conflicts on a unique key and writes the
      // new one, so re-inserting a product overwrites every column, including ones the new entity
      // leaves null. The column list and the bind indexes below must stay in the same order; 69
      // columns are bound, one per placeholder.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `OfferBaseline` (`productId`,`name`,`sortableName`,`pimCategoryId1`,`pimCategoryId2`,`pimCategoryId3`,`vat`,`saleUnit`,`saleUnitLabel`,`manufacturerName`,`ean`,`image`,`sapCategory`,`subCategory`,`category`,`canShowRecomended`,`manufacturerId`,`canBeRecomended`,`packageQuantity`,`palletUnit`,`palletPackage`,`positionOnPallet`,`layerPackages`,`layerUnits`,`considerLayerLimit`,`collectivePackagingQuantity`,`manufacturerBrand`,`brandIcon`,`packageEan`,`sales199`,`measurement`,`consumer`,`analysisGroup`,`contractorCode`,`long116`,`text25`,`volume`,`selection`,`warExDistUnit`,`warExDistRecPackage`,`penalty`,`refundPackage22_23`,`refundPromotionUnit12_23`,`refundImplComission24_25`,`refundImplComissionUnit24_25`,`temperatureRange`,`commercialRange`,`tnz`,`infoMechanism`,`mechanism`,`portfolioPositionChannel`,`usageCategory`,`endDatePromo`,`loading`,`containerEconomicsLabel`,`logisticsCategory`,`courierForToken`,`containerComment`,`isTopHit`,`freeParcel`,`logo`,`saleUnitEDI`,`measureUnit`,`directDelivery`,`searchText`,`searchDigits`,`isFromHall`,`isFromDelivery`,`isWithoutDistributor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OfferBaseline) {
        statement.bindText(1, entity.productId)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.sortableName)
        statement.bindText(4, entity.pimCategoryId1)
        statement.bindText(5, entity.pimCategoryId2)
        statement.bindText(6, entity.pimCategoryId3)
        statement.bindDouble(7, entity.vat)
        statement.bindText(8, entity.saleUnit)
        statement.bindText(9, entity.saleUnitLabel)
        statement.bindText(10, entity.manufacturerName)
        statement.bindText(11, entity.ean)
        statement.bindText(12, entity.image)
        statement.bindText(13, entity.sapCategory)
        statement.bindText(14, entity.subCategory)
        statement.bindText(15, entity.category)
        // Non-null Booleans are stored as integers 1 or 0, since SQLite has no boolean type.
        val __tmp: Int = if (entity.canShowRecomended) 1 else 0
        statement.bindLong(16, __tmp.toLong())
        statement.bindText(17, entity.manufacturerId)
        val __tmp_1: Int = if (entity.canBeRecomended) 1 else 0
        statement.bindLong(18, __tmp_1.toLong())
        statement.bindText(19, entity.packageQuantity)
        statement.bindText(20, entity.palletUnit)
        statement.bindText(21, entity.palletPackage)
        statement.bindText(22, entity.positionOnPallet)
        statement.bindText(23, entity.layerPackages)
        statement.bindText(24, entity.layerUnits)
        val __tmp_2: Int = if (entity.considerLayerLimit) 1 else 0
        statement.bindLong(25, __tmp_2.toLong())
        statement.bindText(26, entity.collectivePackagingQuantity)
        statement.bindText(27, entity.manufacturerBrand)
        statement.bindText(28, entity.brandIcon)
        statement.bindText(29, entity.packageEan)
        statement.bindText(30, entity.sales199)
        statement.bindText(31, entity.measurement)
        statement.bindText(32, entity.consumer)
        statement.bindText(33, entity.analysisGroup)
        statement.bindText(34, entity.contractorCode)
        statement.bindText(35, entity.long116)
        statement.bindText(36, entity.text25)
        statement.bindText(37, entity.volume)
        statement.bindText(38, entity.selection)
        statement.bindText(39, entity.warExDistUnit)
        statement.bindText(40, entity.warExDistRecPackage)
        statement.bindText(41, entity.penalty)
        statement.bindText(42, entity.refundPackage22_23)
        statement.bindText(43, entity.refundPromotionUnit12_23)
        statement.bindText(44, entity.refundImplComission24_25)
        statement.bindText(45, entity.refundImplComissionUnit24_25)
        statement.bindText(46, entity.temperatureRange)
        statement.bindText(47, entity.commercialRange)
        statement.bindText(48, entity.tnz)
        statement.bindText(49, entity.infoMechanism)
        statement.bindText(50, entity.mechanism)
        statement.bindText(51, entity.portfolioPositionChannel)
        statement.bindText(52, entity.usageCategory)
        statement.bindText(53, entity.endDatePromo)
        statement.bindText(54, entity.loading)
        statement.bindText(55, entity.containerEconomicsLabel)
        statement.bindText(56, entity.logisticsCategory)
        statement.bindText(57, entity.courierForToken)
        statement.bindText(58, entity.containerComment)
        // compareTo(false) maps true to 1 and false to 0, and a null Boolean skips the conversion
        // so the column is written as SQL NULL rather than 0. Readers must therefore treat NULL as
        // a third state distinct from false.
        val __tmp_3: Int? = entity.isTopHit?.let { it.compareTo(false) }
        if (__tmp_3 == null) {
          statement.bindNull(59)
        } else {
          statement.bindLong(59, __tmp_3.toLong())
        }
        val __tmp_4: Int? = entity.freeParcel?.let { it.compareTo(false) }
        if (__tmp_4 == null) {
          statement.bindNull(60)
        } else {
          statement.bindLong(60, __tmp_4.toLong())
        }
        statement.bindText(61, entity.logo)
        statement.bindText(62, entity.saleUnitEDI)
        statement.bindText(63, entity.measureUnit)
        statement.bindText(64, entity.directDelivery)
        statement.bindText(65, entity.searchText)
        statement.bindText(66, entity.searchDigits)
        val __tmp_5: Int? = entity.isFromHall?.let { it.compareTo(false) }
        if (__tmp_5 == null) {
          statement.bindNull(67)
        } else {
          statement.bindLong(67, __tmp_5.toLong())
        }
        val __tmp_6: Int? = entity.isFromDelivery?.let { it.compareTo(false) }
        if (__tmp_6 == null) {
          statement.bindNull(68)
        } else {
          statement.bindLong(68, __tmp_6.toLong())
        }
        val __tmp_7: Int? = entity.isWithoutDistributor?.let { it.compareTo(false) }
        if (__tmp_7 == null) {
          statement.bindNull(69)
        } else {
          statement.bindLong(69, __tmp_7.toLong())
        }
      }
    }
    this.__insertAdapterOfOfferContractorDelivery = object : EntityInsertAdapter<OfferContractorDelivery>() {
      // Twenty placeholders are bound in the order of this column list; adding a column means
      // adding a placeholder and a bind at the matching index.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `OfferContractorDelivery` (`productId`,`distStatus`,`assortmentId`,`assortmentName`,`assortmentFilters`,`orderUnits`,`orderUnitLabels`,`orderUnitsEdi`,`orderQuantities`,`orderPositions`,`saleUnitRatio`,`weightConversion`,`saleUnit`,`discount`,`sapStatus`,`extraMarginRefund`,`extraCentralWarehouse`,`tradeAction`,`tradeActions`,`excludedFromBudget`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OfferContractorDelivery) {
        statement.bindText(1, entity.productId)
        statement.bindText(2, entity.distStatus)
        statement.bindText(3, entity.assortmentId)
        statement.bindText(4, entity.assortmentName)
        statement.bindText(5, entity.assortmentFilters)
        statement.bindText(6, entity.orderUnits)
        statement.bindText(7, entity.orderUnitLabels)
        statement.bindText(8, entity.orderUnitsEdi)
        statement.bindText(9, entity.orderQuantities)
        statement.bindText(10, entity.orderPositions)
        statement.bindText(11, entity.saleUnitRatio)
        statement.bindText(12, entity.weightConversion)
        statement.bindText(13, entity.saleUnit)
        statement.bindDouble(14, entity.discount)
        statement.bindText(15, entity.sapStatus)
        statement.bindText(16, entity.extraMarginRefund)
        statement.bindText(17, entity.extraCentralWarehouse)
        statement.bindText(18, entity.tradeAction)
        statement.bindText(19, entity.tradeActions)
        val __tmp: Int = if (entity.excludedFromBudget) 1 else 0
        statement.bindLong(20, __tmp.toLong())
      }
    }
    this.__insertAdapterOfOfferContractorHall = object : EntityInsertAdapter<OfferContractorHall>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `OfferContractorHall` (`productId`,`assortmentId`,`assortmentName`,`assortmentFilters`,`sapStatus`,`extraMarginRefund`,`extraCentralWarehouse`,`discount`,`tradeAction`,`tradeActions`,`excludedFromBudget`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OfferContractorHall) {
        statement.bindText(1, entity.productId)
        statement.bindText(2, entity.assortmentId)
        statement.bindText(3, entity.assortmentName)
        statement.bindText(4, entity.assortmentFilters)
        statement.bindText(5, entity.sapStatus)
        statement.bindText(6, entity.extraMarginRefund)
        statement.bindText(7, entity.extraCentralWarehouse)
        // Here discount is written as an integer, while the delivery table binds it as a double,
        // so the two tables do not store it the same way.
        statement.bindLong(8, entity.discount.toLong())
        statement.bindText(9, entity.tradeAction)
        statement.bindText(10, entity.tradeActions)
        val __tmp: Int = if (entity.excludedFromBudget) 1 else 0
        statement.bindLong(11, __tmp.toLong())
      }
    }
    this.__insertAdapterOfOfferPriceLadderDelivery = object : EntityInsertAdapter<OfferPriceLadderDelivery>() {
      // A bound id of 0 becomes NULL through nullif, so SQLite assigns a new rowid; any other id
      // replaces the row with that id. An entity built with id 0 therefore always inserts a fresh
      // ladder row instead of overwriting one.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `OfferPriceLadderDelivery` (`id`,`productId`,`netPrice`,`grossPrice`,`netTotal`,`grossTotal`,`quantity`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OfferPriceLadderDelivery) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.productId)
        statement.bindDouble(3, entity.netPrice)
        statement.bindDouble(4, entity.grossPrice)
        statement.bindDouble(5, entity.netTotal)
        statement.bindDouble(6, entity.grossTotal)
        statement.bindText(7, entity.quantity)
      }
    }
    this.__insertAdapterOfOfferPriceRankDelivery = object : EntityInsertAdapter<OfferPriceRankDelivery>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `OfferPriceRankDelivery` (`productId`,`netPrice`,`grossPrice`,`promotionPrice`,`promotionMultiplePrice`,`promoPackageNetPrice`,`promoPackageGrossPrice`,`promotionPackagePromo`,`promotionMultiplePackage`,`promotionCoupon`,`promotionBonus`,`promotionSalesRepSamplingBonusPromotion`,`promotionZtpp`,`promotionDayDeal`,`promotionLeaflet`,`promotionKuc`,`hasPriceRank`,`hasPackageRank`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OfferPriceRankDelivery) {
        statement.bindText(1, entity.productId)
        statement.bindDouble(2, entity.netPrice)
        statement.bindDouble(3, entity.grossPrice)
        statement.bindDouble(4, entity.promotionPrice)
        statement.bindDouble(5, entity.promotionMultiplePrice)
        statement.bindDouble(6, entity.promoPackageNetPrice)
        statement.bindDouble(7, entity.promoPackageGrossPrice)
        statement.bindDouble(8, entity.promotionPackagePromo)
        statement.bindDouble(9, entity.promotionMultiplePackage)
        statement.bindDouble(10, entity.promotionCoupon)
        statement.bindDouble(11, entity.promotionBonus)
        statement.bindDouble(12, entity.promotionSalesRepSamplingBonusPromotion)
        statement.bindDouble(13, entity.promotionZtpp)
        statement.bindDouble(14, entity.promotionDayDeal)
        statement.bindDouble(15, entity.promotionLeaflet)
        // promotionKuc, hasPriceRank and hasPackageRank are bound as integers; all other price
        // fields go in as doubles.
        statement.bindLong(16, entity.promotionKuc.toLong())
        statement.bindLong(17, entity.hasPriceRank.toLong())
        statement.bindLong(18, entity.hasPackageRank.toLong())
      }
    }
    this.__insertAdapterOfOfferPriceRankHall = object : EntityInsertAdapter<OfferPriceRankHall>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `OfferPriceRankHall` (`productId`,`netPrice`,`grossPrice`,`promotionPrice`,`promotionMultiplePrice`,`promoPackageNetPrice`,`promoPackageGrossPrice`,`promotionPackagePromo`,`promotionMultiplePackage`,`promotionCoupon`,`promotionBonus`,`promotionSalesRepSamplingBonusPromotion`,`promotionZtpp`,`promotionDayDeal`,`promotionLeaflet`,`promotionKuc`,`hasPriceRank`,`hasPackageRank`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OfferPriceRankHall) {
        statement.bindText(1, entity.productId)
        statement.bindDouble(2, entity.netPrice)
        statement.bindDouble(3, entity.grossPrice)
        statement.bindDouble(4, entity.promotionPrice)
        statement.bindDouble(5, entity.promotionMultiplePrice)
        statement.bindDouble(6, entity.promoPackageNetPrice)
        statement.bindDouble(7, entity.promoPackageGrossPrice)
        statement.bindDouble(8, entity.promotionPackagePromo)
        statement.bindDouble(9, entity.promotionMultiplePackage)
        statement.bindDouble(10, entity.promotionCoupon)
        statement.bindDouble(11, entity.promotionBonus)
        statement.bindDouble(12, entity.promotionSalesRepSamplingBonusPromotion)
        statement.bindDouble(13, entity.promotionZtpp)
        statement.bindDouble(14, entity.promotionDayDeal)
        statement.bindDouble(15, entity.promotionLeaflet)
        statement.bindLong(16, entity.promotionKuc.toLong())
        statement.bindLong(17, entity.hasPriceRank.toLong())
        statement.bindLong(18, entity.hasPackageRank.toLong())
      }
    }
    this.__insertAdapterOfOfferPriceLadderHall = object : EntityInsertAdapter<OfferPriceLadderHall>() {
      // Same nullif rule as the delivery ladder: id 0 is stored as NULL and gets a generated
      // rowid, a non-zero id replaces the existing row with that id.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `OfferPriceLadderHall` (`id`,`productId`,`netPrice`,`grossPrice`,`netTotal`,`grossTotal`,`quantity`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OfferPriceLadderHall) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.productId)
        statement.bindDouble(3, entity.netPrice)
        statement.bindDouble(4, entity.grossPrice)
        statement.bindDouble(5, entity.netTotal)
        statement.bindDouble(6, entity.grossTotal)
        statement.bindText(7, entity.quantity)
      }
    }
    this.__insertAdapterOfOfferRecomendationDeliveryEntity = object : EntityInsertAdapter<OfferRecomendationDeliveryEntity>() {
      // Unlike the price ladders, the id is bound as is, so an id of 0 is stored as 0 and repeated
      // inserts with id 0 keep replacing that one row.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `OfferRecomendationDeliveryEntity` (`id`,`productId`,`type`,`campaignId`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OfferRecomendationDeliveryEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.productId)
        statement.bindText(3, entity.type)
        statement.bindLong(4, entity.campaignId.toLong())
      }
    }
    this.__insertAdapterOfOfferRecomendationHallEntity = object : EntityInsertAdapter<OfferRecomendationHallEntity>() {
      // The id is bound without nullif, so every entity with the same id, including 0, overwrites
      // the previous row.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `OfferRecomendationHallEntity` (`id`,`productId`,`type`,`campaignId`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OfferRecomendationHallEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.productId)
        statement.bindText(3, entity.type)
        statement.bindLong(4, entity.campaignId.toLong())
      }
    }
  }

  /**
   * count(*) always returns one row, so the 0L branch is only a fallback for a statement that
   * yields no row.
   */
  public override suspend fun countItemsBaseline(): Long {
    val _sql: String = "SELECT count(*) FROM OfferBaseline"
    // Opened as a read-only, non-transactional access; the delete functions pass the opposite
    // flags to get a writable transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long
        if (_stmt.step()) {
          _result = _stmt.getLong(0)
        } else {
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllBaseline() {
    val _sql: String = "DELETE FROM OfferBaseline"
    // Runs in a write transaction, so the whole table is emptied atomically; a failure leaves the
    // rows in place.
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllExtendedDelivery() {
    // Clears only the delivery contractor table; the hall contractor table is left untouched.
    val _sql: String = "DELETE FROM OfferContractorDelivery"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  internal companion object {
    /**
     * Binds productId to the first placeholder, so the SQL must hold exactly one. Returns the
     * first column of the first row as an Int, or 0 when the query yields no row; a value beyond
     * Int range is truncated by toInt.
     */
    private fun isInHallOffer(
      sql: String,
      productId: String,
      connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, productId)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Same contract as isInHallOffer: one bound productId, first column of the first row, 0 when
     * there is no row.
     */
    private fun isInDeliveryOffer(
      sql: String,
      productId: String,
      connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, productId)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Runs the statement once and discards any result; the SQL must need no bound arguments.
     */
    private fun updateOffersHallQuery(sql: String, connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun updateOffersDeliveryQuery(sql: String, connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Each ware id is bound to the next placeholder starting at 1, so the SQL must carry exactly
     * wareIds.size placeholders. For ids ["a","b"] the statement needs two, bound at indexes 1 and
     * 2. An empty list binds nothing and the SQL must then have no placeholders.
     */
    private fun loadUnavailableOffersByWareIds(
      sql: String,
      wareIds: List<String>,
      connection: SQLiteConnection,
    ): List<String> {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in wareIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: String
          // The first column is read as text on every row, so the query must select a non-null
          // string there.
          _item_1 = _stmt.getText(0)
          _result.add(_item_1)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun insertAllOfferSearch(
      impl: OfferDao_Impl,
      entities: List<OfferSearch>,
      connection: SQLiteConnection,
    ) {
      // All entities go through one prepared statement on the caller's connection; any transaction
      // around the batch is the caller's.
      impl.__insertAdapterOfOfferSearch.insert(connection, entities)
    }

    private fun insertAllBaseline(
      impl: OfferDao_Impl,
      entities: List<OfferBaseline>,
      connection: SQLiteConnection,
    ) {
      impl.__insertAdapterOfOfferBaseline.insert(connection, entities)
    }

    private fun insertAllExtendedDelivery(
      impl: OfferDao_Impl,
      entities: List<OfferContractorDelivery>,
      connection: SQLiteConnection,
    ) {
      impl.__insertAdapterOfOfferContractorDelivery.insert(connection, entities)
    }

    private fun insertAllExtendedHall(
      impl: OfferDao_Impl,
      entities: List<OfferContractorHall>,
      connection: SQLiteConnection,
    ) {
      impl.__insertAdapterOfOfferContractorHall.insert(connection, entities)
    }

    private fun insertAllPriceLaddersDelivery(
      impl: OfferDao_Impl,
      entities: List<OfferPriceLadderDelivery>,
      connection: SQLiteConnection,
    ) {
      impl.__insertAdapterOfOfferPriceLadderDelivery.insert(connection, entities)
    }

    private fun insertAllPriceLaddersHall(
      impl: OfferDao_Impl,
      entities: List<OfferPriceLadderHall>,
      connection: SQLiteConnection,
    ) {
      impl.__insertAdapterOfOfferPriceLadderHall.insert(connection, entities)
    }

    private fun insertAllOfferPriceRanksDelivery(
      impl: OfferDao_Impl,
      entities: List<OfferPriceRankDelivery>,
      connection: SQLiteConnection,
    ) {
      impl.__insertAdapterOfOfferPriceRankDelivery.insert(connection, entities)
    }

    private fun insertAllOfferPriceRanksHall(
      impl: OfferDao_Impl,
      entities: List<OfferPriceRankHall>,
      connection: SQLiteConnection,
    ) {
      impl.__insertAdapterOfOfferPriceRankHall.insert(connection, entities)
    }

    private fun insertAllRecomendationsDelivery(
      impl: OfferDao_Impl,
      entities: List<OfferRecomendationDeliveryEntity>,
      connection: SQLiteConnection,
    ) {
      impl.__insertAdapterOfOfferRecomendationDeliveryEntity.insert(connection, entities)
    }

    private fun insertAllRecomendationsHall(
      impl: OfferDao_Impl,
      entities: List<OfferRecomendationHallEntity>,
      connection: SQLiteConnection,
    ) {
      impl.__insertAdapterOfOfferRecomendationHallEntity.insert(connection, entities)
    }

    private fun rawQuery(
      sql: String,
      query: RoomRawQuery,
      impl: OfferDao_Impl,
      connection: SQLiteConnection,
    ): List<Offer> {
      // The raw query's binding function fills the placeholders before stepping, so sql and query
      // must describe the same statement.
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        query.getBindingFunction().invoke(_stmt)
        val _result: MutableList<Offer> = mutableListOf()
        while (_stmt.step()) {
          val _item: Offer
          // Each row is mapped by the Offer converter, which expects the columns that converter
          // reads to be present in the result.
          _item = impl.__entityStatementConverter_plFendedex360DataOfferOffer(_stmt)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun rawQueryString(
      sql: String,
      query: RoomRawQuery,
      connection: SQLiteConnection,
    ): List<String> {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        query.getBindingFunction().invoke(_stmt)
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // Only the first column is read, as text, for every row.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun rawQueryPimCategories(
      sql: String,
      query: RoomRawQuery,
      connection: SQLiteConnection,
    ): List<OfferPimCategories> {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        query.getBindingFunction().invoke(_stmt)
        // A column missing from the raw query reads as null.
        val _columnIndexOfPimCategoryId1: Int = getColumnIndex(_stmt, "pimCategoryId1")
        val _columnIndexOfPimCategoryId2: Int = getColumnIndex(_stmt, "pimCategoryId2")
        val _columnIndexOfPimCategoryId3: Int = getColumnIndex(_stmt, "pimCategoryId3")
        val _result: MutableList<OfferPimCategories> = mutableListOf()
        while (_stmt.step()) {
          val _tmpPimCategoryId1: String?
          if (_columnIndexOfPimCategoryId1 == -1 || _stmt.isNull(_columnIndexOfPimCategoryId1)) {
            _tmpPimCategoryId1 = null
          } else {
            _tmpPimCategoryId1 = _stmt.getText(_columnIndexOfPimCategoryId1)
          }
          val _tmpPimCategoryId2: String?
          if (_columnIndexOfPimCategoryId2 == -1 || _stmt.isNull(_columnIndexOfPimCategoryId2)) {
            _tmpPimCategoryId2 = null
          } else {
            _tmpPimCategoryId2 = _stmt.getText(_columnIndexOfPimCategoryId2)
          }
          val _tmpPimCategoryId3: String?
          if (_columnIndexOfPimCategoryId3 == -1 || _stmt.isNull(_columnIndexOfPimCategoryId3)) {
            _tmpPimCategoryId3 = null
          } else {
            _tmpPimCategoryId3 = _stmt.getText(_columnIndexOfPimCategoryId3)
          }
          // A row whose three columns are all missing or NULL still yields an OfferPimCategories
          // with three null ids rather than being skipped.
          _result.add(OfferPimCategories(_tmpPimCategoryId1, _tmpPimCategoryId2, _tmpPimCategoryId3))
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun rawQueryCount(
      sql: String,
      query: RoomRawQuery,
      connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        query.getBindingFunction().invoke(_stmt)
        val _result: Int
        if (_stmt.step()) {
          // Only the first row's first column is used; a query that yields no row counts as 0, and
          // a value past Int range is truncated by toInt.
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
