/*
 * Keeps scan-history rows in the ScannerHistory table and reads them back paired with their Offer
 * rows, all through Room's SQLite connection API. The upsert and the four delete methods each run
 * one statement inside performSuspending as a writable transaction, while getAll runs as a
 * read-only one. getAll makes two passes over a single prepared statement. The first pass gathers
 * the distinct wareIds into an ArrayMap, the relationship fetcher then fills that map with the
 * Offer rows whose productId matches, and the second pass builds each ScannerHistoryAndOffer from
 * its row plus its map entry. The fetcher decodes Offer columns by fixed position, using
 * genericJsonConverters for the JSON columns and the private string-to-enum functions for the enum
 * columns.
 */
package pl.lanrator.domain.database.dao

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import pl.lanrator.data.offer.BrandIcon
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.OfferRecomendationType
import pl.lanrator.data.offer.PimCategories
import pl.lanrator.data.offer.SapStatus
import pl.lanrator.data.offer.TradeActions
import pl.lanrator.data.scanner.ScannerHistory
import pl.lanrator.domain.database.converters.AssortmentFilters
import pl.lanrator.domain.database.converters.GenericJsonConverters
import pl.lanrator.domain.database.query.ScannerHistoryAndOffer

/**
 * Implements ScannerHistoryDao on a RoomDatabase. Each DAO method borrows a connection through
 * performSuspending for the length of one call, so the class keeps no open connection or statement
 * between calls.
 */
@Suppress("OVERRIDE_BY_INLINE", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
class ScannerHistoryDao_Impl(
  __db: RoomDatabase,
) : ScannerHistoryDao {
  /**
   * The database every performSuspending call runs against; it is assigned once in init and never
   * replaced.
   */
  private val __db: RoomDatabase

  /**
   * One instance shared by every decoded Offer row for the assortmentFilters and tradeActions JSON
   * columns. It is built here rather than passed in, which matches getRequiredConverters returning
   * an empty list.
   */
  private val genericJsonConverters: GenericJsonConverters = GenericJsonConverters()

  init {
    this.__db = __db
  }

  /**
   * Backs upsert: the insert adapter is tried first, and Room falls back to the update adapter
   * when the insert fails on a uniqueness conflict.
   */
  private val __upsertAdapterOfScannerHistory: EntityUpsertAdapter<ScannerHistory> = EntityUpsertAdapter<ScannerHistory>(
      entityInsertAdapter = object : EntityInsertAdapter<ScannerHistory>() {
        // The five placeholders follow the column order listed here, so bind below must use
        // positions 1 to 5 in exactly the same order.
        protected override fun createQuery(): String = "INSERT INTO `ScannerHistory` (`timestamp`,`owner`,`wareId`,`weighted`,`basketTypeId`) VALUES (?,?,?,?,?)"

        // Positions are 1-based, as SQLite requires. Reordering the columns in createQuery without
        // reordering these calls would store values in the wrong columns.
        protected override fun bind(statement: SQLiteStatement, entity: ScannerHistory) {
          statement.bindLong(1, entity.timestamp)
          statement.bindText(2, entity.owner)
          statement.bindText(3, entity.wareId)
          statement.bindText(4, entity.weighted)
          statement.bindText(5, entity.basketTypeId)
        }
      }, updateAdapter = object : EntityDeleteOrUpdateAdapter<ScannerHistory>() {
        // Because the WHERE clause matches on all five columns and SET writes the same five
        // values, any row this update matches ends up with the same contents it already had.
        protected override fun createQuery(): String = "UPDATE `ScannerHistory` SET `timestamp` = ?,`owner` = ?,`wareId` = ?,`weighted` = ?,`basketTypeId` = ? WHERE `timestamp` = ? AND `owner` = ? AND `wareId` = ? AND `weighted` = ? AND `basketTypeId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: ScannerHistory) {
          statement.bindLong(1, entity.timestamp)
          statement.bindText(2, entity.owner)
          statement.bindText(3, entity.wareId)
          statement.bindText(4, entity.weighted)
          statement.bindText(5, entity.basketTypeId)
          // Positions 6 to 10 bind the same entity values a second time, this time for the WHERE
          // clause, in the same column order as positions 1 to 5.
          statement.bindLong(6, entity.timestamp)
          statement.bindText(7, entity.owner)
          statement.bindText(8, entity.wareId)
          statement.bindText(9, entity.weighted)
          statement.bindText(10, entity.basketTypeId)
        }
      })

  /**
   * The arguments false, true mean not read-only and run inside a transaction, so the insert and
   * any fallback update happen as one unit.
   */
  public override suspend fun upsert(item: ScannerHistory): Unit = performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfScannerHistory.upsert(_connection, item)
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM ScannerHistory"
      _connection.prepare(_sql).use { _stmt ->
          _stmt.step()
      }
  }

  /**
   * Removes the caller's rows for one ware and basket type whose weighted value equals the empty
   * argument. deleteWeightedByWareId uses the same filter with != instead, so the two calls
   * together split those rows into two non-overlapping sets.
   */
  public override suspend fun deleteRegularByWareId(
    wareId: String,
    ownerId: String,
    empty: String,
    basketTypeId: String,
  ): Unit = performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM ScannerHistory WHERE ScannerHistory.wareId = ? AND owner = ? AND ScannerHistory.weighted == ? AND ScannerHistory.basketTypeId = ?"
      // The statement is closed by use even if binding or stepping throws.
      _connection.prepare(_sql).use { _stmt ->
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, wareId)
          _argIndex = 2
          _stmt.bindText(_argIndex, ownerId)
          _argIndex = 3
          // Position 3 is compared with ScannerHistory.weighted. Both delete methods bind the same
          // value here and differ only in the operator.
          _stmt.bindText(_argIndex, empty)
          _argIndex = 4
          _stmt.bindText(_argIndex, basketTypeId)
          // A single step runs the DELETE. There is no result row to read and no count of deleted
          // rows is returned.
          _stmt.step()
      }
  }

  /**
   * Covers the rows left out by deleteRegularByWareId: same ware, owner and basket type, but a
   * weighted value that differs from the empty argument.
   */
  public override suspend fun deleteWeightedByWareId(
    wareId: String,
    ownerId: String,
    empty: String,
    basketTypeId: String,
  ): Unit = performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM ScannerHistory WHERE ScannerHistory.wareId = ? AND owner = ? AND ScannerHistory.weighted != ? AND ScannerHistory.basketTypeId = ?"
      // Binding order matches the SQL text: ware, owner, the empty value, then basket type.
      _connection.prepare(_sql).use { _stmt ->
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, wareId)
          _argIndex = 2
          _stmt.bindText(_argIndex, ownerId)
          _argIndex = 3
          _stmt.bindText(_argIndex, empty)
          _argIndex = 4
          _stmt.bindText(_argIndex, basketTypeId)
          _stmt.step()
      }
  }

  /**
   * Returns the owner's history for one basket type, newest first, each entry paired with the
   * Offer whose productId equals its wareId, or null when there is no such Offer.
   */
  public override suspend fun getAll(ownerId: String, basketTypeId: String): List<ScannerHistoryAndOffer> = performSuspending(__db, true, true) { _connection ->
      val _sql: String = "SELECT * FROM ScannerHistory WHERE owner = ? AND ScannerHistory.basketTypeId = ? ORDER BY timestamp DESC"
      _connection.prepare(_sql).use { _stmt ->
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, ownerId)
          _argIndex = 2
          _stmt.bindText(_argIndex, basketTypeId)
          // Looks up each column by name once, before any step; a missing column throws here
          // instead of returning a bad index later.
          val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
          val _cursorIndexOfOwner: Int = getColumnIndexOrThrow(_stmt, "owner")
          val _cursorIndexOfWareId: Int = getColumnIndexOrThrow(_stmt, "wareId")
          val _cursorIndexOfWeighted: Int = getColumnIndexOrThrow(_stmt, "weighted")
          val _cursorIndexOfBasketTypeId: Int = getColumnIndexOrThrow(_stmt, "basketTypeId")
          // Keyed by wareId, so duplicate wareIds collapse into one key. For example, rows with
          // wareIds A, B, A produce two keys and a two-placeholder IN query, and both A rows later
          // receive the same Offer instance.
          val _collectionOffer: ArrayMap<String, Offer?> = ArrayMap<String, Offer?>()
          // First pass: only the keys are collected, each starting with a null value that the
          // relationship fetch may replace.
          while (_stmt.step()) {
            val _tmpKey: String
            _tmpKey = _stmt.getText(_cursorIndexOfWareId)
            _collectionOffer.put(_tmpKey, null)
          }
          // Rewinds the statement so the second loop reads the same rows again from the start. The
          // parameter bindings stay in place across a SQLite reset, so nothing needs to be bound
          // again.
          _stmt.reset()
          // Has to run between the two passes: the second pass only reads from the map, so without
          // this call every entry would carry a null Offer.
          __fetchRelationshipOfferAsplFendedex360DataOfferOffer(_connection, _collectionOffer)
          val _result: MutableList<ScannerHistoryAndOffer> = mutableListOf()
          // Second pass: builds one result per history row, in the timestamp DESC order of the
          // query.
          while (_stmt.step()) {
            val _item: ScannerHistoryAndOffer
            val _tmpHistory: ScannerHistory
            val _tmpTimestamp: Long
            _tmpTimestamp = _stmt.getLong(_cursorIndexOfTimestamp)
            val _tmpOwner: String
            _tmpOwner = _stmt.getText(_cursorIndexOfOwner)
            val _tmpWareId: String
            _tmpWareId = _stmt.getText(_cursorIndexOfWareId)
            val _tmpWeighted: String
            _tmpWeighted = _stmt.getText(_cursorIndexOfWeighted)
            val _tmpBasketTypeId: String
            _tmpBasketTypeId = _stmt.getText(_cursorIndexOfBasketTypeId)
            _tmpHistory = ScannerHistory(_tmpTimestamp,_tmpOwner,_tmpWareId,_tmpWeighted,_tmpBasketTypeId)
            val _tmpOfferRelation: Offer?
            val _tmpKey_1: String
            _tmpKey_1 = _stmt.getText(_cursorIndexOfWareId)
            // Returns null both for a wareId with no Offer row and for a key that was never
            // filled, and both cases come back as a null offer in the pair.
            _tmpOfferRelation = _collectionOffer.get(_tmpKey_1)
            _item = ScannerHistoryAndOffer(_tmpHistory,_tmpOfferRelation)
            _result.add(_item)
          }
          // The list is empty when the owner has no rows for this basket type; in that case the
          // fetcher returns at once because the map is empty.
          _result
      }
  }

  /**
   * Uses a strict less-than: with timestamp 1000, a row stamped 999 is deleted and a row stamped
   * exactly 1000 is kept.
   */
  public override suspend fun deleteOldHistory(timestamp: Long): Unit = performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM ScannerHistory WHERE ScannerHistory.timestamp < ?"
      _connection.prepare(_sql).use { _stmt ->
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, timestamp)
          _stmt.step()
      }
  }

  // Loads the Offer rows whose productId is a key of [map] and stores them in place.
  private fun __fetchRelationshipOfferAsplFendedex360DataOfferOffer(connection: SQLiteConnection, map: ArrayMap<String, Offer?>) {
    // Reads the keys without copying them. The loop below binds them in this set's order, which
    // has to match the placeholder count built from the same set.
    val __mapKeySet: Set<String> = map.keys
    // An empty map would give an IN () list with no placeholders, so the method returns before
    // building any SQL.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Limits one query to 999 parameters, the long-standing SQLite default. recursiveFetchArrayMap
    // splits the keys into chunks of at most 999, calls this method on each chunk and copies the
    // results back into map. For example, 2500 keys run as 999, 999 and 502.
    if (map.size > 999) {
      recursiveFetchArrayMap(map, false) { _tmpMap ->
        __fetchRelationshipOfferAsplFendedex360DataOfferOffer(connection, _tmpMap)
      }
      return
    }
    // The order of the columns here fixes the read positions used below: productId is 0, name is
    // 1, and so on up to pimCategoryId3 at 63. Adding or moving a column means shifting every
    // later getX and isNull index.
    val _sql: String = buildString {
      append("SELECT ")
      append("`productId`")
      append(",")
      append("`name`")
      append(",")
      append("`sortableName`")
      append(",")
      append("`netPrice`")
      append(",")
      append("`grossPrice`")
      append(",")
      append("`promoPackageNetPrice`")
      append(",")
      append("`promoPackageGrossPrice`")
      append(",")
      append("`vat`")
      append(",")
      append("`saleChannel`")
      append(",")
      append("`discount`")
      append(",")
      append("`saleUnit`")
      append(",")
      append("`saleUnitLabel`")
      append(",")
      append("`packageQuantity`")
      append(",")
      append("`measureUnit`")
      append(",")
      append("`manufacturerName`")
      append(",")
      append("`manufacturerBrand`")
      append(",")
      append("`ean`")
      append(",")
      append("`packageEan`")
      append(",")
      append("`image`")
      append(",")
      append("`sapCategory`")
      append(",")
      append("`subCategory`")
      append(",")
      append("`category`")
      append(",")
      append("`collectivePackagingQuantity`")
      append(",")
      append("`assortmentId`")
      append(",")
      append("`assortmentName`")
      append(",")
      append("`assortmentFilters`")
      append(",")
      append("`budgetPromotionId`")
      append(",")
      append("`palletPack`")
      append(",")
      append("`palletUnit`")
      append(",")
      append("`layerUnit`")
      append(",")
      append("`layerPack`")
      append(",")
      append("`sapStatus`")
      append(",")
      append("`extraMarginRefund`")
      append(",")
      append("`extraCentralWarehouse`")
      append(",")
      append("`promotionPrice`")
      append(",")
      append("`promotionMultiplePrice`")
      append(",")
      append("`promotionPackages`")
      append(",")
      append("`promotionMultiplePackage`")
      append(",")
      append("`promotionCoupon`")
      append(",")
      append("`promotionBonus`")
      append(",")
      append("`promotionSalesRepSamplingBonus`")
      append(",")
      append("`ztppPromotion`")
      append(",")
      append("`promotionDayDeal`")
      append(",")
      append("`promotionLeaflet`")
      append(",")
      append("`promotionKuc`")
      append(",")
      append("`hasPriceRank`")
      append(",")
      append("`hasPackageRank`")
      append(",")
      append("`brandIcon`")
      append(",")
      append("`tradeAction`")
      append(",")
      append("`searchText`")
      append(",")
      append("`searchDigits`")
      append(",")
      append("`pimCategoryNames`")
      append(",")
      append("`productExistInOtherChannels`")
      append(",")
      append("`isRecomendation`")
      append(",")
      append("`campaignId`")
      append(",")
      append("`isUnavailable`")
      append(",")
      append("`lastOrderDate`")
      append(",")
      append("`lastOrderQuantity`")
      append(",")
      append("`lastOrderPrice`")
      append(",")
      append("`tradeActions`")
      append(",")
      append("`excludedFromBudget`")
      append(",")
      append("`pimCategoryId1`")
      append(",")
      append("`pimCategoryId2`")
      append(",")
      append("`pimCategoryId3`")
      // Filters the Offer rows down to the history's wareIds, so only the Offers that will be
      // attached are read.
      append(" FROM `Offer` WHERE `productId` IN (")
      val _inputSize: Int = __mapKeySet.size
      // Appends one comma-separated ? per key, so three keys give "?,?,?".
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    var _argIndex: Int = 1
    // Binding starts at position 1 and goes up by one per key, matching the placeholders appended
    // above.
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Returns -1 rather than throwing when the column is absent. In that case the method returns
      // early, the finally block still closes the statement, and every map value stays null.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "productId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // Guards against keys outside the requested set, which can come up when this method runs
        // on a chunk handed over by recursiveFetchArrayMap.
        if (map.containsKey(_tmpKey)) {
          val _item_1: Offer
          val _tmpProductId: String
          // Columns 0 to 2 are read with getText and no null check, so these three columns are
          // expected to hold values.
          _tmpProductId = _stmt.getText(0)
          val _tmpName: String
          _tmpName = _stmt.getText(1)
          val _tmpSortableName: String
          _tmpSortableName = _stmt.getText(2)
          // Declared here but only assigned near the end, from the three pimCategoryId columns at
          // 61 to 63.
          val _tmpPimCategory: PimCategories?
          val _tmpNetPrice: Double?
          if (_stmt.isNull(3)) {
            _tmpNetPrice = null
          } else {
            _tmpNetPrice = _stmt.getDouble(3)
          }
          val _tmpGrossPrice: Double?
          if (_stmt.isNull(4)) {
            _tmpGrossPrice = null
          } else {
            _tmpGrossPrice = _stmt.getDouble(4)
          }
          val _tmpPromoPackageNetPrice: Double?
          if (_stmt.isNull(5)) {
            _tmpPromoPackageNetPrice = null
          } else {
            _tmpPromoPackageNetPrice = _stmt.getDouble(5)
          }
          val _tmpPromoPackageGrossPrice: Double?
          if (_stmt.isNull(6)) {
            _tmpPromoPackageGrossPrice = null
          } else {
            _tmpPromoPackageGrossPrice = _stmt.getDouble(6)
          }
          val _tmpVat: Int?
          if (_stmt.isNull(7)) {
            _tmpVat = null
          } else {
            // The stored 64-bit integer is narrowed with toInt, which keeps only the low 32 bits
            // when the value does not fit in an Int.
            _tmpVat = _stmt.getLong(7).toInt()
          }
          val _tmpSaleChannel: String?
          if (_stmt.isNull(8)) {
            _tmpSaleChannel = null
          } else {
            _tmpSaleChannel = _stmt.getText(8)
          }
          val _tmpDiscount: String?
          if (_stmt.isNull(9)) {
            _tmpDiscount = null
          } else {
            _tmpDiscount = _stmt.getText(9)
          }
          val _tmpSaleUnit: Double?
          if (_stmt.isNull(10)) {
            _tmpSaleUnit = null
          } else {
            _tmpSaleUnit = _stmt.getDouble(10)
          }
          val _tmpSaleUnitLabel: String?
          if (_stmt.isNull(11)) {
            _tmpSaleUnitLabel = null
          } else {
            _tmpSaleUnitLabel = _stmt.getText(11)
          }
          val _tmpPackageQuantity: Double?
          if (_stmt.isNull(12)) {
            _tmpPackageQuantity = null
          } else {
            _tmpPackageQuantity = _stmt.getDouble(12)
          }
          val _tmpMeasureUnit: String?
          if (_stmt.isNull(13)) {
            _tmpMeasureUnit = null
          } else {
            _tmpMeasureUnit = _stmt.getText(13)
          }
          val _tmpManufacturerName: String?
          if (_stmt.isNull(14)) {
            _tmpManufacturerName = null
          } else {
            _tmpManufacturerName = _stmt.getText(14)
          }
          val _tmpManufacturerBrand: String?
          if (_stmt.isNull(15)) {
            _tmpManufacturerBrand = null
          } else {
            _tmpManufacturerBrand = _stmt.getText(15)
          }
          val _tmpEan: String?
          if (_stmt.isNull(16)) {
            _tmpEan = null
          } else {
            _tmpEan = _stmt.getText(16)
          }
          val _tmpPackageEan: String?
          if (_stmt.isNull(17)) {
            _tmpPackageEan = null
          } else {
            _tmpPackageEan = _stmt.getText(17)
          }
          val _tmpImage: String?
          if (_stmt.isNull(18)) {
            _tmpImage = null
          } else {
            _tmpImage = _stmt.getText(18)
          }
          val _tmpSapCategory: String?
          if (_stmt.isNull(19)) {
            _tmpSapCategory = null
          } else {
            _tmpSapCategory = _stmt.getText(19)
          }
          val _tmpSubCategory: String?
          if (_stmt.isNull(20)) {
            _tmpSubCategory = null
          } else {
            _tmpSubCategory = _stmt.getText(20)
          }
          val _tmpCategory: String?
          if (_stmt.isNull(21)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(21)
          }
          val _tmpCollectivePackagingQuantity: Double?
          if (_stmt.isNull(22)) {
            _tmpCollectivePackagingQuantity = null
          } else {
            _tmpCollectivePackagingQuantity = _stmt.getDouble(22)
          }
          val _tmpAssortmentId: Int?
          if (_stmt.isNull(23)) {
            _tmpAssortmentId = null
          } else {
            _tmpAssortmentId = _stmt.getLong(23).toInt()
          }
          val _tmpAssortmentName: String?
          if (_stmt.isNull(24)) {
            _tmpAssortmentName = null
          } else {
            _tmpAssortmentName = _stmt.getText(24)
          }
          val _tmp: String?
          if (_stmt.isNull(25)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(25)
          }
          val _tmpAssortmentFilters: AssortmentFilters?
          _tmpAssortmentFilters = genericJsonConverters.jsonToAssortmentFilters(_tmp)
          val _tmpBudgetPromotionId: String?
          if (_stmt.isNull(26)) {
            _tmpBudgetPromotionId = null
          } else {
            _tmpBudgetPromotionId = _stmt.getText(26)
          }
          val _tmpPalletPack: Double?
          if (_stmt.isNull(27)) {
            _tmpPalletPack = null
          } else {
            _tmpPalletPack = _stmt.getDouble(27)
          }
          val _tmpPalletUnit: Double?
          if (_stmt.isNull(28)) {
            _tmpPalletUnit = null
          } else {
            _tmpPalletUnit = _stmt.getDouble(28)
          }
          val _tmpLayerUnit: Double?
          if (_stmt.isNull(29)) {
            _tmpLayerUnit = null
          } else {
            _tmpLayerUnit = _stmt.getDouble(29)
          }
          val _tmpLayerPack: Double?
          if (_stmt.isNull(30)) {
            _tmpLayerPack = null
          } else {
            _tmpLayerPack = _stmt.getDouble(30)
          }
          val _tmpSapStatus: SapStatus?
          if (_stmt.isNull(31)) {
            _tmpSapStatus = null
          } else {
            val _tmp_1: String
            _tmp_1 = _stmt.getText(31)
            // An unknown stored name throws IllegalArgumentException from sapStatusFromString, and
            // the exception escapes the whole getAll call rather than leaving this one field null.
            _tmpSapStatus = sapStatusFromString(_tmp_1)
          }
          val _tmpExtraMarginRefund: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(32)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(32).toInt()
          }
          // Booleans are stored as integers: 0 maps to false, any other value to true, and SQL
          // NULL stays null. The same pattern is used for every Boolean? column below.
          _tmpExtraMarginRefund = _tmp_2?.let { it != 0 }
          val _tmpExtraCentralWarehouse: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(33)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(33).toInt()
          }
          _tmpExtraCentralWarehouse = _tmp_3?.let { it != 0 }
          val _tmpPromotionPrice: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(34)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(34).toInt()
          }
          _tmpPromotionPrice = _tmp_4?.let { it != 0 }
          val _tmpPromotionMultiplePrice: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(35)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(35).toInt()
          }
          _tmpPromotionMultiplePrice = _tmp_5?.let { it != 0 }
          val _tmpPromotionPackages: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(36)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(36).toInt()
          }
          _tmpPromotionPackages = _tmp_6?.let { it != 0 }
          val _tmpPromotionMultiplePackage: Boolean?
          val _tmp_7: Int?
          if (_stmt.isNull(37)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(37).toInt()
          }
          _tmpPromotionMultiplePackage = _tmp_7?.let { it != 0 }
          val _tmpPromotionCoupon: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(38)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(38).toInt()
          }
          _tmpPromotionCoupon = _tmp_8?.let { it != 0 }
          val _tmpPromotionBonus: Boolean?
          val _tmp_9: Int?
          if (_stmt.isNull(39)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(39).toInt()
          }
          _tmpPromotionBonus = _tmp_9?.let { it != 0 }
          val _tmpPromotionSalesRepSamplingBonus: Boolean?
          val _tmp_10: Int?
          if (_stmt.isNull(40)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getLong(40).toInt()
          }
          _tmpPromotionSalesRepSamplingBonus = _tmp_10?.let { it != 0 }
          val _tmpZtppPromotion: Boolean?
          val _tmp_11: Int?
          if (_stmt.isNull(41)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(41).toInt()
          }
          _tmpZtppPromotion = _tmp_11?.let { it != 0 }
          val _tmpPromotionDayDeal: Boolean?
          val _tmp_12: Int?
          if (_stmt.isNull(42)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getLong(42).toInt()
          }
          _tmpPromotionDayDeal = _tmp_12?.let { it != 0 }
          val _tmpPromotionLeaflet: Boolean?
          val _tmp_13: Int?
          if (_stmt.isNull(43)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getLong(43).toInt()
          }
          _tmpPromotionLeaflet = _tmp_13?.let { it != 0 }
          val _tmpPromotionKuc: Boolean?
          val _tmp_14: Int?
          if (_stmt.isNull(44)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getLong(44).toInt()
          }
          _tmpPromotionKuc = _tmp_14?.let { it != 0 }
          val _tmpHasPriceRank: Boolean?
          val _tmp_15: Int?
          if (_stmt.isNull(45)) {
            _tmp_15 = null
          } else {
            _tmp_15 = _stmt.getLong(45).toInt()
          }
          _tmpHasPriceRank = _tmp_15?.let { it != 0 }
          val _tmpHasPackageRank: Boolean?
          val _tmp_16: Int?
          if (_stmt.isNull(46)) {
            _tmp_16 = null
          } else {
            _tmp_16 = _stmt.getLong(46).toInt()
          }
          _tmpHasPackageRank = _tmp_16?.let { it != 0 }
          val _tmpBrandIcon: BrandIcon?
          if (_stmt.isNull(47)) {
            _tmpBrandIcon = null
          } else {
            val _tmp_17: String
            _tmp_17 = _stmt.getText(47)
            // Converted only when the column is non-null, because brandIconFromString accepts a
            // non-null String only.
            _tmpBrandIcon = brandIconFromString(_tmp_17)
          }
          val _tmpTradeAction: String?
          if (_stmt.isNull(48)) {
            _tmpTradeAction = null
          } else {
            _tmpTradeAction = _stmt.getText(48)
          }
          val _tmpSearchText: String?
          if (_stmt.isNull(49)) {
            _tmpSearchText = null
          } else {
            _tmpSearchText = _stmt.getText(49)
          }
          val _tmpSearchDigits: String?
          if (_stmt.isNull(50)) {
            _tmpSearchDigits = null
          } else {
            _tmpSearchDigits = _stmt.getText(50)
          }
          val _tmpPimCategoryNames: String?
          if (_stmt.isNull(51)) {
            _tmpPimCategoryNames = null
          } else {
            _tmpPimCategoryNames = _stmt.getText(51)
          }
          val _tmpProductExistInOtherChannels: String?
          if (_stmt.isNull(52)) {
            _tmpProductExistInOtherChannels = null
          } else {
            _tmpProductExistInOtherChannels = _stmt.getText(52)
          }
          val _tmpIsRecomendation: OfferRecomendationType?
          if (_stmt.isNull(53)) {
            _tmpIsRecomendation = null
          } else {
            val _tmp_18: String
            _tmp_18 = _stmt.getText(53)
            // Like the other enum columns, any text that isn't an exact constant name makes the
            // mapping function throw.
            _tmpIsRecomendation = offerRecomendationTypeFromString(_tmp_18)
          }
          val _tmpCampaignId: String?
          if (_stmt.isNull(54)) {
            _tmpCampaignId = null
          } else {
            _tmpCampaignId = _stmt.getText(54)
          }
          val _tmpIsUnavailable: Boolean?
          val _tmp_19: Int?
          if (_stmt.isNull(55)) {
            _tmp_19 = null
          } else {
            _tmp_19 = _stmt.getLong(55).toInt()
          }
          _tmpIsUnavailable = _tmp_19?.let { it != 0 }
          val _tmpLastOrderDate: Long?
          if (_stmt.isNull(56)) {
            _tmpLastOrderDate = null
          } else {
            _tmpLastOrderDate = _stmt.getLong(56)
          }
          val _tmpLastOrderQuantity: Double?
          if (_stmt.isNull(57)) {
            _tmpLastOrderQuantity = null
          } else {
            _tmpLastOrderQuantity = _stmt.getDouble(57)
          }
          val _tmpLastOrderPrice: Double?
          if (_stmt.isNull(58)) {
            _tmpLastOrderPrice = null
          } else {
            _tmpLastOrderPrice = _stmt.getDouble(58)
          }
          val _tmp_20: String?
          if (_stmt.isNull(59)) {
            _tmp_20 = null
          } else {
            _tmp_20 = _stmt.getText(59)
          }
          val _tmpTradeActions: TradeActions?
          _tmpTradeActions = genericJsonConverters.jsonToTradeActions(_tmp_20)
          val _tmpExcludedFromBudget: Boolean?
          val _tmp_21: Int?
          if (_stmt.isNull(60)) {
            _tmp_21 = null
          } else {
            _tmp_21 = _stmt.getLong(60).toInt()
          }
          _tmpExcludedFromBudget = _tmp_21?.let { it != 0 }
          // Builds PimCategories only when at least one of its three columns holds a value. If all
          // three are NULL the Offer gets a null pimCategory, not an object holding three nulls.
          if (!(_stmt.isNull(61) && _stmt.isNull(62) && _stmt.isNull(63))) {
            val _tmpPimCategoryId1: String?
            if (_stmt.isNull(61)) {
              _tmpPimCategoryId1 = null
            } else {
              _tmpPimCategoryId1 = _stmt.getText(61)
            }
            val _tmpPimCategoryId2: String?
            if (_stmt.isNull(62)) {
              _tmpPimCategoryId2 = null
            } else {
              _tmpPimCategoryId2 = _stmt.getText(62)
            }
            val _tmpPimCategoryId3: String?
            if (_stmt.isNull(63)) {
              _tmpPimCategoryId3 = null
            } else {
              _tmpPimCategoryId3 = _stmt.getText(63)
            }
            _tmpPimCategory = PimCategories(_tmpPimCategoryId1,_tmpPimCategoryId2,_tmpPimCategoryId3)
          } else {
            _tmpPimCategory = null
          }
          // Arguments are passed by position, so their order has to match the Offer constructor.
          // This order differs from the SELECT order, since pimCategory comes fourth here.
          _item_1 =
              Offer(_tmpProductId,_tmpName,_tmpSortableName,_tmpPimCategory,_tmpNetPrice,_tmpGrossPrice,_tmpPromoPackageNetPrice,_tmpPromoPackageGrossPrice,_tmpVat,_tmpSaleChannel,_tmpDiscount,_tmpSaleUnit,_tmpSaleUnitLabel,_tmpPackageQuantity,_tmpMeasureUnit,_tmpManufacturerName,_tmpManufacturerBrand,_tmpEan,_tmpPackageEan,_tmpImage,_tmpSapCategory,_tmpSubCategory,_tmpCategory,_tmpCollectivePackagingQuantity,_tmpAssortmentId,_tmpAssortmentName,_tmpAssortmentFilters,_tmpBudgetPromotionId,_tmpPalletPack,_tmpPalletUnit,_tmpLayerUnit,_tmpLayerPack,_tmpSapStatus,_tmpExtraMarginRefund,_tmpExtraCentralWarehouse,_tmpPromotionPrice,_tmpPromotionMultiplePrice,_tmpPromotionPackages,_tmpPromotionMultiplePackage,_tmpPromotionCoupon,_tmpPromotionBonus,_tmpPromotionSalesRepSamplingBonus,_tmpZtppPromotion,_tmpPromotionDayDeal,_tmpPromotionLeaflet,_tmpPromotionKuc,_tmpHasPriceRank,_tmpHasPackageRank,_tmpBrandIcon,_tmpTradeAction,_tmpSearchText,_tmpSearchDigits,_tmpPimCategoryNames,_tmpProductExistInOtherChannels,_tmpIsRecomendation,_tmpCampaignId,_tmpIsUnavailable,_tmpLastOrderDate,_tmpLastOrderQuantity,_tmpLastOrderPrice,_tmpTradeActions,_tmpExcludedFromBudget)
          // Replaces the null placeholder that getAll stored for this key; getAll reads the value
          // back by wareId in its second pass.
          map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      // Runs on every exit, including the early return and any exception thrown during decoding.
      _stmt.close()
    }
  }

  /**
   * Matches the exact stored name, case included, and throws IllegalArgumentException on any other
   * text, which fails the enclosing query.
   */
  private fun brandIconFromString(_value: String): BrandIcon = when (_value) {
    "BrandPSD" -> BrandIcon.BrandPSD
    "BrandGAMA" -> BrandIcon.BrandGAMA
    "BrandDW" -> BrandIcon.BrandDW
    "BrandES" -> BrandIcon.BrandES
    "BrandFW" -> BrandIcon.BrandFW
    "BrandG" -> BrandIcon.BrandG
    "BrandK" -> BrandIcon.BrandK
    "BrandL" -> BrandIcon.BrandL
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Only two stored names are accepted; any other text throws IllegalArgumentException during
   * decoding.
   */
  private fun offerRecomendationTypeFromString(_value: String): OfferRecomendationType = when (_value) {
    "FirstPlace" -> OfferRecomendationType.FirstPlace
    "FifthPlace" -> OfferRecomendationType.FifthPlace
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Maps the four stored names to SapStatus constants by exact match; any other text throws
   * IllegalArgumentException and fails the Offer read.
   */
  private fun sapStatusFromString(_value: String): SapStatus = when (_value) {
    "TemporaryUnavailable" -> SapStatus.TemporaryUnavailable
    "Sale" -> SapStatus.Sale
    "LowAmount" -> SapStatus.LowAmount
    "NewAddition" -> SapStatus.NewAddition
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * Declares no converter classes to be supplied from outside, since genericJsonConverters is
     * constructed in place above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
