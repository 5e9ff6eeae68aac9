/*
 * Implements FavoriteDao on a RoomDatabase. Every write (upsert and the three deletes) runs
 * through performSuspending as a writable transaction. One-shot reads run read-only without a
 * transaction, and findFlow and favoriteItemsWithOfferImpl return Flows that re-query when the
 * tables they observe change. favoriteItemsWithOfferImpl first reads an owner's Favorite rows and
 * collects their wareId values. It then batch-loads rows with matching productId from Offer,
 * OfferDelivery and OfferHall and pairs each favorite with what was found. The three private
 * fetchers decode 64 fixed-position columns per row, using the shared GenericJsonConverters
 * instance and the string-to-enum helpers at the end of the class.
 */
package pl.lanrator.domain.database.dao

import androidx.collection.ArrayMap
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.db.Favorite
import pl.lanrator.data.offer.BrandIcon
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.OfferDelivery
import pl.lanrator.data.offer.OfferHall
import pl.lanrator.data.offer.OfferRecomendationType
import pl.lanrator.data.offer.PimCategories
import pl.lanrator.data.offer.SapStatus
import pl.lanrator.data.offer.TradeActions
import pl.lanrator.domain.database.converters.AssortmentFilters
import pl.lanrator.domain.database.converters.GenericJsonConverters
import pl.lanrator.domain.database.query.FavoriteItemAndOffer

/**
 * Each query prepares its own SQLiteStatement on the connection passed in by performSuspending or
 * createFlow and closes it in a finally block, so no statement outlives one call. The only state
 * kept between calls is the three fields set in init.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class FavoriteDao_Impl(
  __db: RoomDatabase,
) : FavoriteDao {
  /**
   * Passed to every performSuspending and createFlow call. It supplies the connection each query
   * block receives and, for the Flows, the table-change notifications that trigger re-queries.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance, created in init and reused for every decoded row in all three relation
   * fetchers. It turns the assortmentFilters and tradeActions text columns into AssortmentFilters
   * and TradeActions objects.
   */
  private val __genericJsonConverters: GenericJsonConverters

  /**
   * Combines FavoriteInsertAdapter with FavoriteUpdateAdapter so that upsert can insert a new row
   * or, when the insert hits a uniqueness conflict, update the existing row matched by ownerId and
   * wareId.
   */
  private val __upsertAdapterOfFavorite: EntityUpsertAdapter<Favorite>
  init {
    // The database is stored first because every DAO method reads it; the converter and adapter
    // below hold no reference to it and only receive a connection per call.
    this.__db = __db
    this.__genericJsonConverters = GenericJsonConverters()
    // The insert adapter goes first and the update adapter second, as the constructor expects.
    // Their types differ, so the compiler checks this order.
    this.__upsertAdapterOfFavorite = EntityUpsertAdapter<Favorite>(FavoriteInsertAdapter(),
        FavoriteUpdateAdapter())
  }

  /**
   * Runs in a writable transaction: isReadOnly is false and inTransaction is true. Example:
   * upserting a Favorite whose ownerId and wareId are already stored makes the insert conflict.
   * The update then rewrites that row, so addedTimestamp takes the new value and no second row
   * appears.
   */
  override suspend fun upsert(favorite: Favorite): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfFavorite.upsert(_connection, favorite)
  }

  /**
   * Removes the single favorite identified by the owner and ware pair. If no row matches, the
   * statement affects nothing and the call returns normally, because the number of deleted rows is
   * never read.
   */
  override suspend fun delete(ownerId: String, wareId: String) {
    val _sql: String = "DELETE FROM Favorite WHERE ownerId = ? AND wareId = ?"
    // The same flags as upsert: a writable connection inside a transaction, so the delete is
    // committed before the suspend call resumes.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // Binding happens inside try, so the statement is closed even when binding or stepping
      // throws. Placeholder 1 is ownerId and placeholder 2 is wareId, in the order they appear in
      // the SQL text.
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ownerId)
        _argIndex = 2
        _stmt.bindText(_argIndex, wareId)
        // A DELETE returns no result rows, so the Boolean from step is ignored. One step is enough
        // to execute the whole statement.
        _stmt.step()
      } finally {
        // Closing in finally releases the prepared statement on both success and failure, and the
        // connection goes back to performSuspending.
        _stmt.close()
      }
    }
  }

  /**
   * Clears every favorite that belongs to ownerId, whatever the ware. Favorites of other owners
   * are untouched because the WHERE clause filters on ownerId alone.
   */
  override suspend fun deleteAll(ownerId: String) {
    val _sql: String = "DELETE FROM Favorite WHERE ownerId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ownerId)
        // A single step executes the delete, as in delete above. An owner with no favorites
        // deletes zero rows without error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes this owner's favorites whose wareId is in the given list, using one statement whose IN
   * clause has one placeholder per list element. Duplicate ids in the list produce duplicate
   * placeholders, which match the same rows and change nothing.
   */
  override suspend fun deleteByWareIds(wareId: List<String>, ownerId: String) {
    val _stringBuilder: StringBuilder = newStringBuilder()
    // The SQL text depends on the list size, so it is built on each call instead of being a fixed
    // string like the other queries.
    _stringBuilder.append("DELETE FROM Favorite WHERE wareId IN (")
    val _inputSize: Int = wareId.size
    // appendPlaceholders writes _inputSize question marks separated by commas. For an empty list
    // it writes none, which leaves an empty IN list.
    appendPlaceholders(_stringBuilder, _inputSize)
    // ownerId comes after the list, so its placeholder is always the last one, at position
    // _inputSize + 1.
    _stringBuilder.append(") AND ownerId = ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    // The statement text is final before the transaction starts; only binding and stepping happen
    // on the connection.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ware ids are bound in list order to positions 1 through _inputSize, and _argIndex is
        // incremented after each bind.
        for (_item: String in wareId) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Set directly rather than taken from the loop counter; both give the same value. Example:
        // with wareId = [a, b, c], the ids occupy positions 1 to 3 and ownerId is bound at 1 + 3 =
        // 4.
        _argIndex = 1 + _inputSize
        _stmt.bindText(_argIndex, ownerId)
        // One step runs the DELETE over all listed ids at once, inside the single transaction
        // opened by performSuspending.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot lookup of a single favorite, run read-only and outside a transaction. Returns null
   * when no row has this ownerId and wareId pair.
   */
  override suspend fun find(ownerId: String, wareId: String): Favorite? {
    val _sql: String = "SELECT * FROM Favorite WHERE ownerId = ? AND wareId = ?"
    // isReadOnly true and inTransaction false: a plain read on a reader connection, in contrast
    // with the write methods above.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ownerId)
        _argIndex = 2
        _stmt.bindText(_argIndex, wareId)
        // SELECT * leaves column order to the table schema, so indexes are resolved by name.
        // getColumnIndexOrThrow fails the call when a column is missing from the result instead of
        // reading the wrong position.
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfWareId: Int = getColumnIndexOrThrow(_stmt, "wareId")
        val _columnIndexOfAddedTimestamp: Int = getColumnIndexOrThrow(_stmt, "addedTimestamp")
        // Only one step is taken, so at most the first matching row becomes a Favorite; any
        // further matching rows are never read.
        val _result: Favorite?
        if (_stmt.step()) {
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpWareId: String
          _tmpWareId = _stmt.getText(_columnIndexOfWareId)
          val _tmpAddedTimestamp: Long
          // All three columns are read with non-null getters because Favorite is built from a
          // String, a String and a Long.
          _tmpAddedTimestamp = _stmt.getLong(_columnIndexOfAddedTimestamp)
          _result = Favorite(_tmpOwnerId,_tmpWareId,_tmpAddedTimestamp)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The same query and row mapping as find, returned as a Flow. It emits a fresh result each time
   * the Favorite table is reported changed, including null after the favorite is deleted, and the
   * current Favorite once it exists.
   */
  override fun findFlow(ownerId: String, wareId: String): Flow<Favorite?> {
    val _sql: String = "SELECT * FROM Favorite WHERE ownerId = ? AND wareId = ?"
    // false means the query block is not wrapped in a transaction. Only Favorite is observed,
    // because this query reads no other table.
    return createFlow(__db, false, arrayOf("Favorite")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ownerId)
        _argIndex = 2
        _stmt.bindText(_argIndex, wareId)
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfWareId: Int = getColumnIndexOrThrow(_stmt, "wareId")
        val _columnIndexOfAddedTimestamp: Int = getColumnIndexOrThrow(_stmt, "addedTimestamp")
        // As in find, a missing row gives null and only the first matching row is used.
        val _result: Favorite?
        if (_stmt.step()) {
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpWareId: String
          _tmpWareId = _stmt.getText(_columnIndexOfWareId)
          val _tmpAddedTimestamp: Long
          _tmpAddedTimestamp = _stmt.getLong(_columnIndexOfAddedTimestamp)
          _result = Favorite(_tmpOwnerId,_tmpWareId,_tmpAddedTimestamp)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads all favorites of one owner in whatever order SQLite returns them, since the query has no
   * ORDER BY. An owner with no favorites gets an empty list, never null.
   */
  override suspend fun getAll(ownerId: String): List<Favorite> {
    val _sql: String = "SELECT * FROM Favorite WHERE ownerId = ?"
    // A read-only, non-transactional read, like find.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ownerId)
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfWareId: Int = getColumnIndexOrThrow(_stmt, "wareId")
        val _columnIndexOfAddedTimestamp: Int = getColumnIndexOrThrow(_stmt, "addedTimestamp")
        // Starts empty, so a query that matches no rows returns this empty list unchanged.
        val _result: MutableList<Favorite> = mutableListOf()
        // Each step moves to the next row until step returns false. Every row becomes one
        // Favorite, appended in the order it was read.
        while (_stmt.step()) {
          val _item: Favorite
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpWareId: String
          _tmpWareId = _stmt.getText(_columnIndexOfWareId)
          val _tmpAddedTimestamp: Long
          _tmpAddedTimestamp = _stmt.getLong(_columnIndexOfAddedTimestamp)
          _item = Favorite(_tmpOwnerId,_tmpWareId,_tmpAddedTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Builds the owner's favorites joined to their offer data, oldest addedTimestamp first. The
   * statement is walked twice. The first pass only gathers wareId keys. The three relation
   * fetchers then fill the key maps, and the second pass builds one FavoriteItemAndOffer per
   * Favorite row from those maps.
   */
  override fun favoriteItemsWithOfferImpl(ownerId: String): Flow<List<FavoriteItemAndOffer>> {
    // ORDER BY addedTimestamp sorts ascending. Example: favorites A with timestamp 5 and B with
    // timestamp 2 come out as B then A.
    val _sql: String = "SELECT * FROM Favorite WHERE ownerId = ? ORDER BY addedTimestamp"
    // The block runs inside a transaction (true), so the Favorite query and the three relation
    // queries all read one consistent state. The Flow observes all four tables, so a change to any
    // offer table re-emits the whole list, not only a change to Favorite.
    return createFlow(__db, true, arrayOf("Offer", "OfferDelivery", "OfferHall", "Favorite")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ownerId)
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfWareId: Int = getColumnIndexOrThrow(_stmt, "wareId")
        val _columnIndexOfAddedTimestamp: Int = getColumnIndexOrThrow(_stmt, "addedTimestamp")
        // One map per related table, each keyed by wareId. Keys are first inserted with null
        // values, and a fetcher replaces a null only when its table has a row whose productId
        // equals the key.
        val _collectionOffer: ArrayMap<String, Offer?> = ArrayMap<String, Offer?>()
        val _collectionOfferDelivery: ArrayMap<String, OfferDelivery?> = ArrayMap<String, OfferDelivery?>()
        val _collectionOfferHall: ArrayMap<String, OfferHall?> = ArrayMap<String, OfferHall?>()
        // First pass: only the key column matters here. A wareId that appears on several rows
        // collapses to one key in each map.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfWareId)
          // The null value marks the key as requested but not yet found; the fetcher uses the key
          // set to build its IN list.
          _collectionOffer.put(_tmpKey, null)
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfWareId)
          // The same wareId is read again for the OfferDelivery map, so all three maps end up with
          // an identical key set.
          _collectionOfferDelivery.put(_tmpKey_1, null)
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfWareId)
          _collectionOfferHall.put(_tmpKey_2, null)
        }
        // Rewinds the statement to before its first row so that the second loop can walk the same
        // results again. The ownerId binding survives the reset, so the statement is not bound
        // again.
        _stmt.reset()
        // The fetchers must run after the first pass, since they query only the keys collected
        // there, and before the second pass, which reads their results. Each fetcher returns at
        // once when no favorites were found.
        __fetchRelationshipOfferAsplFendedex360DataOfferOffer(_connection, _collectionOffer)
        __fetchRelationshipOfferDeliveryAsplFendedex360DataOfferOfferDelivery(_connection, _collectionOfferDelivery)
        __fetchRelationshipOfferHallAsplFendedex360DataOfferOfferHall(_connection, _collectionOfferHall)
        // Second pass: one result item per Favorite row, in the same addedTimestamp order as the
        // first pass.
        val _result: MutableList<FavoriteItemAndOffer> = mutableListOf()
        while (_stmt.step()) {
          val _item: FavoriteItemAndOffer
          // The Favorite part of each item is decoded the same way as in getAll.
          val _tmpFavorite: Favorite
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpWareId: String
          _tmpWareId = _stmt.getText(_columnIndexOfWareId)
          val _tmpAddedTimestamp: Long
          _tmpAddedTimestamp = _stmt.getLong(_columnIndexOfAddedTimestamp)
          _tmpFavorite = Favorite(_tmpOwnerId,_tmpWareId,_tmpAddedTimestamp)
          val _tmpOfferAsplFendedex360DataOfferOffer: Offer?
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfWareId)
          // ArrayMap.get returns null both for a key with no Offer row and for a key that is
          // absent. A favorite whose ware has no offer therefore still appears in the list, with a
          // null Offer.
          _tmpOfferAsplFendedex360DataOfferOffer = _collectionOffer.get(_tmpKey_3)
          val _tmpOfferAsplFendedex360DataOfferOfferDelivery: OfferDelivery?
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(_columnIndexOfWareId)
          // Looked up independently of the Offer lookup: a ware may have a row in OfferDelivery
          // and none in Offer, or the other way round.
          _tmpOfferAsplFendedex360DataOfferOfferDelivery = _collectionOfferDelivery.get(_tmpKey_4)
          val _tmpOfferAsplFendedex360DataOfferOfferHall: OfferHall?
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(_columnIndexOfWareId)
          // The OfferHall value is found the same way, so each item can carry any mix of present
          // and null relations.
          _tmpOfferAsplFendedex360DataOfferOfferHall = _collectionOfferHall.get(_tmpKey_5)
          // Arguments go in the order Favorite, Offer, OfferDelivery, OfferHall, and each relation
          // may be null on its own.
          _item =
              FavoriteItemAndOffer(_tmpFavorite,_tmpOfferAsplFendedex360DataOfferOffer,_tmpOfferAsplFendedex360DataOfferOfferDelivery,_tmpOfferAsplFendedex360DataOfferOfferHall)
          _result.add(_item)
        }
        // An owner with no favorites gets an empty list. In that case the fetchers saw empty key
        // sets and issued no queries.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fills _map in place: for each key, the Offer row whose productId equals the key replaces the
   * null placed by the caller. Keys with no matching row keep their null value.
   */
  private fun __fetchRelationshipOfferAsplFendedex360DataOfferOffer(_connection: SQLiteConnection,
      _map: ArrayMap<String, Offer?>) {
    val _keySet: Set<String> = _map.keys
    // With nothing to look up, no statement is prepared. This is the path taken for an owner with
    // no favorites.
    if (_keySet.isEmpty()) {
      return
    }
    // Large key sets are split into chunks to stay under SQLite's bound-variable limit
    if (_map.size > 999) {
      // Each chunk comes back into this same method with a smaller map, so it reaches the
      // single-query path below. Example: 1000 keys exceed 999 and are handed to
      // recursiveFetchArrayMap, while a map of exactly 999 keys is queried directly.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipOfferAsplFendedex360DataOfferOffer(_connection, _tmpMap)
      }
      // This return is required: falling through would also build one query holding every key.
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    // The column list is explicit, and its order defines the fixed indexes 0 to 63 used below.
    // Adding, removing or reordering a column here means renumbering those indexes and every read
    // that uses them.
    _stringBuilder.append("SELECT `productId`,`name`,`sortableName`,`netPrice`,`grossPrice`,`promoPackageNetPrice`,`promoPackageGrossPrice`,`vat`,`saleChannel`,`discount`,`saleUnit`,`saleUnitLabel`,`packageQuantity`,`measureUnit`,`manufacturerName`,`manufacturerBrand`,`ean`,`packageEan`,`image`,`sapCategory`,`subCategory`,`category`,`collectivePackagingQuantity`,`assortmentId`,`assortmentName`,`assortmentFilters`,`budgetPromotionId`,`palletPack`,`palletUnit`,`layerUnit`,`layerPack`,`sapStatus`,`extraMarginRefund`,`extraCentralWarehouse`,`promotionPrice`,`promotionMultiplePrice`,`promotionPackages`,`promotionMultiplePackage`,`promotionCoupon`,`promotionBonus`,`promotionSalesRepSamplingBonus`,`ztppPromotion`,`promotionDayDeal`,`promotionLeaflet`,`promotionKuc`,`hasPriceRank`,`hasPackageRank`,`brandIcon`,`tradeAction`,`searchText`,`searchDigits`,`pimCategoryNames`,`productExistInOtherChannels`,`isRecomendation`,`campaignId`,`isUnavailable`,`lastOrderDate`,`lastOrderQuantity`,`lastOrderPrice`,`tradeActions`,`excludedFromBudget`,`pimCategoryId1`,`pimCategoryId2`,`pimCategoryId3` FROM `Offer` WHERE `productId` IN (")
    val _inputSize: Int = _keySet.size
    // One placeholder per distinct key in _map; the map size here is at most 999 because of the
    // check above.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Prepared and bound before the try block; the try/finally below covers reading and closing.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the map's key-set iteration order to positions 1 to _inputSize. The order
    // has no effect on which rows an IN list matches.
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // productId is looked up by name because the key column is used to check membership in _map.
      // It is the first selected column, so in practice this is index 0.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "productId")
      // If the result has no productId column, _map is left untouched and every key keeps its
      // null. The finally block still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      // These positions follow the SELECT list above, so they are constants and need no name
      // lookups.
      val _columnIndexOfProductId: Int = 0
      val _columnIndexOfName: Int = 1
      val _columnIndexOfSortableName: Int = 2
      val _columnIndexOfNetPrice: Int = 3
      val _columnIndexOfGrossPrice: Int = 4
      val _columnIndexOfPromoPackageNetPrice: Int = 5
      val _columnIndexOfPromoPackageGrossPrice: Int = 6
      val _columnIndexOfVatPrice: Int = 7
      val _columnIndexOfSaleChannel: Int = 8
      val _columnIndexOfDiscount: Int = 9
      val _columnIndexOfSaleUnit: Int = 10
      val _columnIndexOfSaleUnitLabel: Int = 11
      val _columnIndexOfPackageQuantity: Int = 12
      val _columnIndexOfMeasureUnit: Int = 13
      val _columnIndexOfManufacturerName: Int = 14
      val _columnIndexOfManufacturerBrand: Int = 15
      val _columnIndexOfEan: Int = 16
      val _columnIndexOfPackageEan: Int = 17
      val _columnIndexOfImage: Int = 18
      val _columnIndexOfSapCategory: Int = 19
      val _columnIndexOfSubCategory: Int = 20
      val _columnIndexOfCategory: Int = 21
      val _columnIndexOfCollectivePackagingQuantity: Int = 22
      val _columnIndexOfAssortmentId: Int = 23
      val _columnIndexOfAssortmentName: Int = 24
      val _columnIndexOfAssortmentFilters: Int = 25
      val _columnIndexOfBudgetPromotionId: Int = 26
      val _columnIndexOfPalletPack: Int = 27
      val _columnIndexOfPalletUnit: Int = 28
      val _columnIndexOfLayerUnit: Int = 29
      val _columnIndexOfLayerPack: Int = 30
      val _columnIndexOfSapStatus: Int = 31
      val _columnIndexOfExtraMarginRefund: Int = 32
      val _columnIndexOfExtraCentralWarehouse: Int = 33
      val _columnIndexOfPromotionPrice: Int = 34
      val _columnIndexOfPromotionMultiplePrice: Int = 35
      val _columnIndexOfPromotionPackages: Int = 36
      val _columnIndexOfPromotionMultiplePackage: Int = 37
      val _columnIndexOfPromotionCoupon: Int = 38
      val _columnIndexOfPromotionBonus: Int = 39
      val _columnIndexOfPromotionSalesRepSamplingBonus: Int = 40
      val _columnIndexOfZtppPromotion: Int = 41
      val _columnIndexOfPromotionDayDeal: Int = 42
      val _columnIndexOfPromotionLeaflet: Int = 43
      val _columnIndexOfPromotionKuc: Int = 44
      val _columnIndexOfHasPriceRank: Int = 45
      val _columnIndexOfHasPackageRank: Int = 46
      val _columnIndexOfBrandIcon: Int = 47
      val _columnIndexOfTradeAction: Int = 48
      val _columnIndexOfSearchText: Int = 49
      val _columnIndexOfSearchDigits: Int = 50
      val _columnIndexOfPimCategoryNames: Int = 51
      val _columnIndexOfProductExistInOtherChannels: Int = 52
      val _columnIndexOfIsRecomendation: Int = 53
      val _columnIndexOfCampaignId: Int = 54
      val _columnIndexOfIsUnavailable: Int = 55
      val _columnIndexOfLastOrderDate: Int = 56
      val _columnIndexOfLastOrderQuantity: Int = 57
      val _columnIndexOfLastOrderPrice: Int = 58
      val _columnIndexOfTradeActions: Int = 59
      val _columnIndexOfExcludedFromBudget: Int = 60
      val _columnIndexOfItemCategoryHierarchyItemCategoryId1: Int = 61
      val _columnIndexOfItemCategoryHierarchyItemCategoryId2: Int = 62
      val _columnIndexOfItemCategoryHierarchyItemCategoryId3: Int = 63
      // One pass over the returned rows. Each row's key is read first, so rows for unrequested
      // keys cost only one column read.
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // Skips rows whose productId was not requested, so only keys the caller supplied are
        // filled.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: Offer
          val _tmpProductId: String
          // productId, name and sortableName are read without NULL checks because Offer takes them
          // as non-null Strings. Every later column is nullable and is checked with isNull first.
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSortableName: String
          _tmpSortableName = _stmt.getText(_columnIndexOfSortableName)
          // The nullable REAL pattern used throughout: SQL NULL becomes Kotlin null, and anything
          // else is read with getDouble. Example: a stored 12.5 gives 12.5, and a NULL netPrice
          // gives null.
          val _tmpNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfNetPrice)) {
            _tmpNetPrice = null
          } else {
            _tmpNetPrice = _stmt.getDouble(_columnIndexOfNetPrice)
          }
          val _tmpGrossPrice: Double?
          if (_stmt.isNull(_columnIndexOfGrossPrice)) {
            _tmpGrossPrice = null
          } else {
            _tmpGrossPrice = _stmt.getDouble(_columnIndexOfGrossPrice)
          }
          val _tmpPromoPackageNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfPromoPackageNetPrice)) {
            _tmpPromoPackageNetPrice = null
          } else {
            _tmpPromoPackageNetPrice = _stmt.getDouble(_columnIndexOfPromoPackageNetPrice)
          }
          val _tmpPromoPackageGrossPrice: Double?
          if (_stmt.isNull(_columnIndexOfPromoPackageGrossPrice)) {
            _tmpPromoPackageGrossPrice = null
          } else {
            _tmpPromoPackageGrossPrice = _stmt.getDouble(_columnIndexOfPromoPackageGrossPrice)
          }
          // Read from the vat column as a 64-bit integer and narrowed with toInt. The NULL check
          // comes first, so a missing value stays null.
          val _tmpVatPrice: Int?
          if (_stmt.isNull(_columnIndexOfVatPrice)) {
            _tmpVatPrice = null
          } else {
            _tmpVatPrice = _stmt.getLong(_columnIndexOfVatPrice).toInt()
          }
          // Nullable TEXT columns use the same shape, with getText in place of getDouble.
          val _tmpSaleChannel: String?
          if (_stmt.isNull(_columnIndexOfSaleChannel)) {
            _tmpSaleChannel = null
          } else {
            _tmpSaleChannel = _stmt.getText(_columnIndexOfSaleChannel)
          }
          val _tmpDiscount: String?
          if (_stmt.isNull(_columnIndexOfDiscount)) {
            _tmpDiscount = null
          } else {
            _tmpDiscount = _stmt.getText(_columnIndexOfDiscount)
          }
          val _tmpSaleUnit: Double?
          if (_stmt.isNull(_columnIndexOfSaleUnit)) {
            _tmpSaleUnit = null
          } else {
            _tmpSaleUnit = _stmt.getDouble(_columnIndexOfSaleUnit)
          }
          val _tmpSaleUnitLabel: String?
          if (_stmt.isNull(_columnIndexOfSaleUnitLabel)) {
            _tmpSaleUnitLabel = null
          } else {
            _tmpSaleUnitLabel = _stmt.getText(_columnIndexOfSaleUnitLabel)
          }
          val _tmpPackageQuantity: Double?
          if (_stmt.isNull(_columnIndexOfPackageQuantity)) {
            _tmpPackageQuantity = null
          } else {
            _tmpPackageQuantity = _stmt.getDouble(_columnIndexOfPackageQuantity)
          }
          val _tmpMeasureUnit: String?
          if (_stmt.isNull(_columnIndexOfMeasureUnit)) {
            _tmpMeasureUnit = null
          } else {
            _tmpMeasureUnit = _stmt.getText(_columnIndexOfMeasureUnit)
          }
          val _tmpManufacturerName: String?
          if (_stmt.isNull(_columnIndexOfManufacturerName)) {
            _tmpManufacturerName = null
          } else {
            _tmpManufacturerName = _stmt.getText(_columnIndexOfManufacturerName)
          }
          val _tmpManufacturerBrand: String?
          if (_stmt.isNull(_columnIndexOfManufacturerBrand)) {
            _tmpManufacturerBrand = null
          } else {
            _tmpManufacturerBrand = _stmt.getText(_columnIndexOfManufacturerBrand)
          }
          val _tmpEan: String?
          if (_stmt.isNull(_columnIndexOfEan)) {
            _tmpEan = null
          } else {
            _tmpEan = _stmt.getText(_columnIndexOfEan)
          }
          val _tmpPackageEan: String?
          if (_stmt.isNull(_columnIndexOfPackageEan)) {
            _tmpPackageEan = null
          } else {
            _tmpPackageEan = _stmt.getText(_columnIndexOfPackageEan)
          }
          val _tmpImage: String?
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null
          } else {
            _tmpImage = _stmt.getText(_columnIndexOfImage)
          }
          val _tmpSapCategory: String?
          if (_stmt.isNull(_columnIndexOfSapCategory)) {
            _tmpSapCategory = null
          } else {
            _tmpSapCategory = _stmt.getText(_columnIndexOfSapCategory)
          }
          val _tmpSubCategory: String?
          if (_stmt.isNull(_columnIndexOfSubCategory)) {
            _tmpSubCategory = null
          } else {
            _tmpSubCategory = _stmt.getText(_columnIndexOfSubCategory)
          }
          val _tmpCategory: String?
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          }
          val _tmpCollectivePackagingQuantity: Double?
          if (_stmt.isNull(_columnIndexOfCollectivePackagingQuantity)) {
            _tmpCollectivePackagingQuantity = null
          } else {
            _tmpCollectivePackagingQuantity = _stmt.getDouble(_columnIndexOfCollectivePackagingQuantity)
          }
          // The same 64-bit read narrowed to Int as for the vat column.
          val _tmpAssortmentId: Int?
          if (_stmt.isNull(_columnIndexOfAssortmentId)) {
            _tmpAssortmentId = null
          } else {
            _tmpAssortmentId = _stmt.getLong(_columnIndexOfAssortmentId).toInt()
          }
          val _tmpAssortmentName: String?
          if (_stmt.isNull(_columnIndexOfAssortmentName)) {
            _tmpAssortmentName = null
          } else {
            _tmpAssortmentName = _stmt.getText(_columnIndexOfAssortmentName)
          }
          // The raw JSON text is read first, with NULL kept as null, and only then handed to the
          // converter.
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfAssortmentFilters)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfAssortmentFilters)
          }
          // Conversion happens per row through the shared converter instance. The nullable raw
          // text is passed as it is, including null.
          val _tmpAssortmentFilters: AssortmentFilters? = __genericJsonConverters.jsonToAssortmentFilters(_tmp_1)
          val _tmpBudgetPromotionId: String?
          if (_stmt.isNull(_columnIndexOfBudgetPromotionId)) {
            _tmpBudgetPromotionId = null
          } else {
            _tmpBudgetPromotionId = _stmt.getText(_columnIndexOfBudgetPromotionId)
          }
          val _tmpPalletPack: Double?
          if (_stmt.isNull(_columnIndexOfPalletPack)) {
            _tmpPalletPack = null
          } else {
            _tmpPalletPack = _stmt.getDouble(_columnIndexOfPalletPack)
          }
          val _tmpPalletUnit: Double?
          if (_stmt.isNull(_columnIndexOfPalletUnit)) {
            _tmpPalletUnit = null
          } else {
            _tmpPalletUnit = _stmt.getDouble(_columnIndexOfPalletUnit)
          }
          val _tmpLayerUnit: Double?
          if (_stmt.isNull(_columnIndexOfLayerUnit)) {
            _tmpLayerUnit = null
          } else {
            _tmpLayerUnit = _stmt.getDouble(_columnIndexOfLayerUnit)
          }
          val _tmpLayerPack: Double?
          if (_stmt.isNull(_columnIndexOfLayerPack)) {
            _tmpLayerPack = null
          } else {
            _tmpLayerPack = _stmt.getDouble(_columnIndexOfLayerPack)
          }
          // NULL stays null. Any non-null text goes through __SapStatus_stringToEnum, which throws
          // on a name it does not list, and that fails the whole fetch.
          val _tmpSapStatus: SapStatus?
          if (_stmt.isNull(_columnIndexOfSapStatus)) {
            _tmpSapStatus = null
          } else {
            _tmpSapStatus = __SapStatus_stringToEnum(_stmt.getText(_columnIndexOfSapStatus))
          }
          // Boolean flags are stored as integers: NULL becomes null and any non-zero value becomes
          // true. Example: 1 and 2 both give true, and 0 gives false.
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfExtraMarginRefund)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfExtraMarginRefund).toInt()
          }
          val _tmpExtraMarginRefund: Boolean?
          _tmpExtraMarginRefund = _tmp_2?.let { it != 0 }
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfExtraCentralWarehouse)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfExtraCentralWarehouse).toInt()
          }
          val _tmpExtraCentralWarehouse: Boolean?
          _tmpExtraCentralWarehouse = _tmp_3?.let { it != 0 }
          // Every promotion and rank flag below is decoded with this same integer-to-Boolean rule.
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfPromotionPrice)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfPromotionPrice).toInt()
          }
          val _tmpPromotionPrice: Boolean?
          _tmpPromotionPrice = _tmp_4?.let { it != 0 }
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfPromotionMultiplePrice)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfPromotionMultiplePrice).toInt()
          }
          val _tmpPromotionMultiplePrice: Boolean?
          _tmpPromotionMultiplePrice = _tmp_5?.let { it != 0 }
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfPromotionPackages)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfPromotionPackages).toInt()
          }
          val _tmpPromotionPackages: Boolean?
          _tmpPromotionPackages = _tmp_6?.let { it != 0 }
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfPromotionMultiplePackage)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfPromotionMultiplePackage).toInt()
          }
          val _tmpPromotionMultiplePackage: Boolean?
          _tmpPromotionMultiplePackage = _tmp_7?.let { it != 0 }
          val _tmp_8: Int?
          if (_stmt.isNull(_columnIndexOfPromotionCoupon)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfPromotionCoupon).toInt()
          }
          val _tmpPromotionCoupon: Boolean?
          _tmpPromotionCoupon = _tmp_8?.let { it != 0 }
          val _tmp_9: Int?
          if (_stmt.isNull(_columnIndexOfPromotionBonus)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfPromotionBonus).toInt()
          }
          val _tmpPromotionBonus: Boolean?
          _tmpPromotionBonus = _tmp_9?.let { it != 0 }
          val _tmp_10: Int?
          if (_stmt.isNull(_columnIndexOfPromotionSalesRepSamplingBonus)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfPromotionSalesRepSamplingBonus).toInt()
          }
          val _tmpPromotionSalesRepSamplingBonus: Boolean?
          _tmpPromotionSalesRepSamplingBonus = _tmp_10?.let { it != 0 }
          val _tmp_11: Int?
          if (_stmt.isNull(_columnIndexOfZtppPromotion)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfZtppPromotion).toInt()
          }
          val _tmpZtppPromotion: Boolean?
          _tmpZtppPromotion = _tmp_11?.let { it != 0 }
          val _tmp_12: Int?
          if (_stmt.isNull(_columnIndexOfPromotionDayDeal)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getLong(_columnIndexOfPromotionDayDeal).toInt()
          }
          val _tmpPromotionDayDeal: Boolean?
          _tmpPromotionDayDeal = _tmp_12?.let { it != 0 }
          val _tmp_13: Int?
          if (_stmt.isNull(_columnIndexOfPromotionLeaflet)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getLong(_columnIndexOfPromotionLeaflet).toInt()
          }
          val _tmpPromotionLeaflet: Boolean?
          _tmpPromotionLeaflet = _tmp_13?.let { it != 0 }
          val _tmp_14: Int?
          if (_stmt.isNull(_columnIndexOfPromotionKuc)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getLong(_columnIndexOfPromotionKuc).toInt()
          }
          val _tmpPromotionKuc: Boolean?
          _tmpPromotionKuc = _tmp_14?.let { it != 0 }
          val _tmp_15: Int?
          if (_stmt.isNull(_columnIndexOfHasPriceRank)) {
            _tmp_15 = null
          } else {
            _tmp_15 = _stmt.getLong(_columnIndexOfHasPriceRank).toInt()
          }
          val _tmpHasPriceRank: Boolean?
          _tmpHasPriceRank = _tmp_15?.let { it != 0 }
          val _tmp_16: Int?
          if (_stmt.isNull(_columnIndexOfHasPackageRank)) {
            _tmp_16 = null
          } else {
            _tmp_16 = _stmt.getLong(_columnIndexOfHasPackageRank).toInt()
          }
          val _tmpHasPackageRank: Boolean?
          _tmpHasPackageRank = _tmp_16?.let { it != 0 }
          // The same enum path as sapStatus, using the BrandIcon mapping.
          val _tmpBrandIcon: BrandIcon?
          if (_stmt.isNull(_columnIndexOfBrandIcon)) {
            _tmpBrandIcon = null
          } else {
            _tmpBrandIcon = __BrandIcon_stringToEnum(_stmt.getText(_columnIndexOfBrandIcon))
          }
          val _tmpTradeAction: String?
          if (_stmt.isNull(_columnIndexOfTradeAction)) {
            _tmpTradeAction = null
          } else {
            _tmpTradeAction = _stmt.getText(_columnIndexOfTradeAction)
          }
          val _tmpSearchText: String?
          if (_stmt.isNull(_columnIndexOfSearchText)) {
            _tmpSearchText = null
          } else {
            _tmpSearchText = _stmt.getText(_columnIndexOfSearchText)
          }
          val _tmpSearchDigits: String?
          if (_stmt.isNull(_columnIndexOfSearchDigits)) {
            _tmpSearchDigits = null
          } else {
            _tmpSearchDigits = _stmt.getText(_columnIndexOfSearchDigits)
          }
          val _tmpPimCategoryNames: String?
          if (_stmt.isNull(_columnIndexOfPimCategoryNames)) {
            _tmpPimCategoryNames = null
          } else {
            _tmpPimCategoryNames = _stmt.getText(_columnIndexOfPimCategoryNames)
          }
          val _tmpProductExistInOtherChannels: String?
          if (_stmt.isNull(_columnIndexOfProductExistInOtherChannels)) {
            _tmpProductExistInOtherChannels = null
          } else {
            _tmpProductExistInOtherChannels = _stmt.getText(_columnIndexOfProductExistInOtherChannels)
          }
          // isRecomendation is stored as an enum name, not a flag. Only the two names listed in
          // __OfferRecomendationType_stringToEnum are accepted.
          val _tmpIsRecomendation: OfferRecomendationType?
          if (_stmt.isNull(_columnIndexOfIsRecomendation)) {
            _tmpIsRecomendation = null
          } else {
            _tmpIsRecomendation = __OfferRecomendationType_stringToEnum(_stmt.getText(_columnIndexOfIsRecomendation))
          }
          val _tmpCampaignId: String?
          if (_stmt.isNull(_columnIndexOfCampaignId)) {
            _tmpCampaignId = null
          } else {
            _tmpCampaignId = _stmt.getText(_columnIndexOfCampaignId)
          }
          // isUnavailable follows the integer-to-Boolean rule.
          val _tmp_17: Int?
          if (_stmt.isNull(_columnIndexOfIsUnavailable)) {
            _tmp_17 = null
          } else {
            _tmp_17 = _stmt.getLong(_columnIndexOfIsUnavailable).toInt()
          }
          val _tmpIsUnavailable: Boolean?
          _tmpIsUnavailable = _tmp_17?.let { it != 0 }
          // Kept as a full Long without narrowing, unlike the Int columns.
          val _tmpLastOrderDate: Long?
          if (_stmt.isNull(_columnIndexOfLastOrderDate)) {
            _tmpLastOrderDate = null
          } else {
            _tmpLastOrderDate = _stmt.getLong(_columnIndexOfLastOrderDate)
          }
          val _tmpLastOrderQuantity: Double?
          if (_stmt.isNull(_columnIndexOfLastOrderQuantity)) {
            _tmpLastOrderQuantity = null
          } else {
            _tmpLastOrderQuantity = _stmt.getDouble(_columnIndexOfLastOrderQuantity)
          }
          val _tmpLastOrderPrice: Double?
          if (_stmt.isNull(_columnIndexOfLastOrderPrice)) {
            _tmpLastOrderPrice = null
          } else {
            _tmpLastOrderPrice = _stmt.getDouble(_columnIndexOfLastOrderPrice)
          }
          val _tmp_18: String?
          if (_stmt.isNull(_columnIndexOfTradeActions)) {
            _tmp_18 = null
          } else {
            _tmp_18 = _stmt.getText(_columnIndexOfTradeActions)
          }
          // tradeActions is decoded through the JSON converter in the same way as
          // assortmentFilters.
          val _tmpTradeActions: TradeActions? = __genericJsonConverters.jsonToTradeActions(_tmp_18)
          val _tmp_19: Int?
          if (_stmt.isNull(_columnIndexOfExcludedFromBudget)) {
            _tmp_19 = null
          } else {
            _tmp_19 = _stmt.getLong(_columnIndexOfExcludedFromBudget).toInt()
          }
          val _tmpExcludedFromBudget: Boolean?
          _tmpExcludedFromBudget = _tmp_19?.let { it != 0 }
          // The three category id columns are grouped into one PimCategories value. It is built
          // when at least one of them is non-NULL; when all three are NULL, the hierarchy is null
          // rather than a PimCategories of three nulls. Example: with only pimCategoryId2 set, the
          // result is PimCategories(null, id2, null).
          val _tmpItemCategoryHierarchy: PimCategories?
          if ((!_stmt.isNull(_columnIndexOfItemCategoryHierarchyItemCategoryId1) || !_stmt.isNull(_columnIndexOfItemCategoryHierarchyItemCategoryId2) || !_stmt.isNull(_columnIndexOfItemCategoryHierarchyItemCategoryId3))) {
            val _tmpItemCategoryId1: String?
            if (_stmt.isNull(_columnIndexOfItemCategoryHierarchyItemCategoryId1)) {
              _tmpItemCategoryId1 = null
            } else {
              _tmpItemCategoryId1 = _stmt.getText(_columnIndexOfItemCategoryHierarchyItemCategoryId1)
            }
            val _tmpItemCategoryId2: String?
            if (_stmt.isNull(_columnIndexOfItemCategoryHierarchyItemCategoryId2)) {
              _tmpItemCategoryId2 = null
            } else {
              _tmpItemCategoryId2 = _stmt.getText(_columnIndexOfItemCategoryHierarchyItemCategoryId2)
            }
            val _tmpItemCategoryId3: String?
            if (_stmt.isNull(_columnIndexOfItemCategoryHierarchyItemCategoryId3)) {
              _tmpItemCategoryId3 = null
            } else {
              _tmpItemCategoryId3 = _stmt.getText(_columnIndexOfItemCategoryHierarchyItemCategoryId3)
            }
            _tmpItemCategoryHierarchy = PimCategories(_tmpItemCategoryId1,_tmpItemCategoryId2,_tmpItemCategoryId3)
          } else {
            _tmpItemCategoryHierarchy = null
          }
          // The category hierarchy is the fourth constructor argument, although its columns are
          // the last three selected. The argument order follows the Offer constructor, not the
          // column order.
          _item_1 =
              Offer(_tmpProductId,_tmpName,_tmpSortableName,_tmpItemCategoryHierarchy,_tmpNetPrice,_tmpGrossPrice,_tmpPromoPackageNetPrice,_tmpPromoPackageGrossPrice,_tmpVatPrice,_tmpSaleChannel,_tmpDiscount,_tmpSaleUnit,_tmpSaleUnitLabel,_tmpPackageQuantity,_tmpMeasureUnit,_tmpManufacturerName,_tmpManufacturerBrand,_tmpEan,_tmpPackageEan,_tmpImage,_tmpSapCategory,_tmpSubCategory,_tmpCategory,_tmpCollectivePackagingQuantity,_tmpAssortmentId,_tmpAssortmentName,_tmpAssortmentFilters,_tmpBudgetPromotionId,_tmpPalletPack,_tmpPalletUnit,_tmpLayerUnit,_tmpLayerPack,_tmpSapStatus,_tmpExtraMarginRefund,_tmpExtraCentralWarehouse,_tmpPromotionPrice,_tmpPromotionMultiplePrice,_tmpPromotionPackages,_tmpPromotionMultiplePackage,_tmpPromotionCoupon,_tmpPromotionBonus,_tmpPromotionSalesRepSamplingBonus,_tmpZtppPromotion,_tmpPromotionDayDeal,_tmpPromotionLeaflet,_tmpPromotionKuc,_tmpHasPriceRank,_tmpHasPackageRank,_tmpBrandIcon,_tmpTradeAction,_tmpSearchText,_tmpSearchDigits,_tmpPimCategoryNames,_tmpProductExistInOtherChannels,_tmpIsRecomendation,_tmpCampaignId,_tmpIsUnavailable,_tmpLastOrderDate,_tmpLastOrderQuantity,_tmpLastOrderPrice,_tmpTradeActions,_tmpExcludedFromBudget)
          // Replaces the caller's null for this key. If two rows shared a productId, the later one
          // read would win.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      // Closed here both after the early return on a missing productId column and after normal
      // completion.
      _stmt.close()
    }
  }

  /**
   * The same lookup as the Offer fetcher, run against OfferDelivery and producing OfferDelivery
   * objects. It fills the OfferDelivery map built by favoriteItemsWithOfferImpl, and keys without
   * a row stay null.
   */
  private fun __fetchRelationshipOfferDeliveryAsplFendedex360DataOfferOfferDelivery(_connection: SQLiteConnection,
      _map: ArrayMap<String, OfferDelivery?>) {
    val _keySet: Set<String> = _map.keys
    // Returns without querying when favoriteItemsWithOfferImpl found no favorites.
    if (_keySet.isEmpty()) {
      return
    }
    // Large key sets are split into chunks to stay under SQLite's bound-variable limit
    if (_map.size > 999) {
      // Oversized maps go through recursiveFetchArrayMap, whose callback re-enters this method
      // once per chunk.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipOfferDeliveryAsplFendedex360DataOfferOfferDelivery(_connection, _tmpMap)
      }
      // Stops here so the full map is not also queried in one statement.
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    // The same 64 columns in the same order as the Offer query; only the table differs, so the
    // fixed indexes below match those of the Offer fetcher.
    _stringBuilder.append("SELECT `productId`,`name`,`sortableName`,`netPrice`,`grossPrice`,`promoPackageNetPrice`,`promoPackageGrossPrice`,`vat`,`saleChannel`,`discount`,`saleUnit`,`saleUnitLabel`,`packageQuantity`,`measureUnit`,`manufacturerName`,`manufacturerBrand`,`ean`,`packageEan`,`image`,`sapCategory`,`subCategory`,`category`,`collectivePackagingQuantity`,`assortmentId`,`assortmentName`,`assortmentFilters`,`budgetPromotionId`,`palletPack`,`palletUnit`,`layerUnit`,`layerPack`,`sapStatus`,`extraMarginRefund`,`extraCentralWarehouse`,`promotionPrice`,`promotionMultiplePrice`,`promotionPackages`,`promotionMultiplePackage`,`promotionCoupon`,`promotionBonus`,`promotionSalesRepSamplingBonus`,`ztppPromotion`,`promotionDayDeal`,`promotionLeaflet`,`promotionKuc`,`hasPriceRank`,`hasPackageRank`,`brandIcon`,`tradeAction`,`searchText`,`searchDigits`,`pimCategoryNames`,`productExistInOtherChannels`,`isRecomendation`,`campaignId`,`isUnavailable`,`lastOrderDate`,`lastOrderQuantity`,`lastOrderPrice`,`tradeActions`,`excludedFromBudget`,`pimCategoryId1`,`pimCategoryId2`,`pimCategoryId3` FROM `OfferDelivery` WHERE `productId` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // As in the Offer fetcher, binding happens before the try; the try/finally covers reading and
    // closing.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Every distinct key gets one positional parameter, numbered from 1.
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // A missing productId column ends the fetch early and leaves all OfferDelivery entries null.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "productId")
      if (_itemKeyIndex == -1) {
        return
      }
      // Constant positions, tied to the order of the SELECT list.
      val _columnIndexOfProductId: Int = 0
      val _columnIndexOfName: Int = 1
      val _columnIndexOfSortableName: Int = 2
      val _columnIndexOfNetPrice: Int = 3
      val _columnIndexOfGrossPrice: Int = 4
      val _columnIndexOfPromoPackageNetPrice: Int = 5
      val _columnIndexOfPromoPackageGrossPrice: Int = 6
      val _columnIndexOfVatPrice: Int = 7
      val _columnIndexOfSaleChannel: Int = 8
      val _columnIndexOfDiscount: Int = 9
      val _columnIndexOfSaleUnit: Int = 10
      val _columnIndexOfSaleUnitLabel: Int = 11
      val _columnIndexOfPackageQuantity: Int = 12
      val _columnIndexOfMeasureUnit: Int = 13
      val _columnIndexOfManufacturerName: Int = 14
      val _columnIndexOfManufacturerBrand: Int = 15
      val _columnIndexOfEan: Int = 16
      val _columnIndexOfPackageEan: Int = 17
      val _columnIndexOfImage: Int = 18
      val _columnIndexOfSapCategory: Int = 19
      val _columnIndexOfSubCategory: Int = 20
      val _columnIndexOfCategory: Int = 21
      val _columnIndexOfCollectivePackagingQuantity: Int = 22
      val _columnIndexOfAssortmentId: Int = 23
      val _columnIndexOfAssortmentName: Int = 24
      val _columnIndexOfAssortmentFilters: Int = 25
      val _columnIndexOfBudgetPromotionId: Int = 26
      val _columnIndexOfPalletPack: Int = 27
      val _columnIndexOfPalletUnit: Int = 28
      val _columnIndexOfLayerUnit: Int = 29
      val _columnIndexOfLayerPack: Int = 30
      val _columnIndexOfSapStatus: Int = 31
      val _columnIndexOfExtraMarginRefund: Int = 32
      val _columnIndexOfExtraCentralWarehouse: Int = 33
      val _columnIndexOfPromotionPrice: Int = 34
      val _columnIndexOfPromotionMultiplePrice: Int = 35
      val _columnIndexOfPromotionPackages: Int = 36
      val _columnIndexOfPromotionMultiplePackage: Int = 37
      val _columnIndexOfPromotionCoupon: Int = 38
      val _columnIndexOfPromotionBonus: Int = 39
      val _columnIndexOfPromotionSalesRepSamplingBonus: Int = 40
      val _columnIndexOfZtppPromotion: Int = 41
      val _columnIndexOfPromotionDayDeal: Int = 42
      val _columnIndexOfPromotionLeaflet: Int = 43
      val _columnIndexOfPromotionKuc: Int = 44
      val _columnIndexOfHasPriceRank: Int = 45
      val _columnIndexOfHasPackageRank: Int = 46
      val _columnIndexOfBrandIcon: Int = 47
      val _columnIndexOfTradeAction: Int = 48
      val _columnIndexOfSearchText: Int = 49
      val _columnIndexOfSearchDigits: Int = 50
      val _columnIndexOfPimCategoryNames: Int = 51
      val _columnIndexOfProductExistInOtherChannels: Int = 52
      val _columnIndexOfIsRecomendation: Int = 53
      val _columnIndexOfCampaignId: Int = 54
      val _columnIndexOfIsUnavailable: Int = 55
      val _columnIndexOfLastOrderDate: Int = 56
      val _columnIndexOfLastOrderQuantity: Int = 57
      val _columnIndexOfLastOrderPrice: Int = 58
      val _columnIndexOfTradeActions: Int = 59
      val _columnIndexOfExcludedFromBudget: Int = 60
      val _columnIndexOfItemCategoryHierarchyItemCategoryId1: Int = 61
      val _columnIndexOfItemCategoryHierarchyItemCategoryId2: Int = 62
      val _columnIndexOfItemCategoryHierarchyItemCategoryId3: Int = 63
      // Each returned row is decoded only if its productId is one of the requested keys.
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: OfferDelivery
          val _tmpProductId: String
          // The three leading text columns are read without NULL checks, matching the non-null
          // String parameters of OfferDelivery.
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSortableName: String
          _tmpSortableName = _stmt.getText(_columnIndexOfSortableName)
          // NULL-aware reads as in the Offer fetcher: each nullable column is checked with isNull
          // before its typed getter is called.
          val _tmpNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfNetPrice)) {
            _tmpNetPrice = null
          } else {
            _tmpNetPrice = _stmt.getDouble(_columnIndexOfNetPrice)
          }
          val _tmpGrossPrice: Double?
          if (_stmt.isNull(_columnIndexOfGrossPrice)) {
            _tmpGrossPrice = null
          } else {
            _tmpGrossPrice = _stmt.getDouble(_columnIndexOfGrossPrice)
          }
          val _tmpPromoPackageNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfPromoPackageNetPrice)) {
            _tmpPromoPackageNetPrice = null
          } else {
            _tmpPromoPackageNetPrice = _stmt.getDouble(_columnIndexOfPromoPackageNetPrice)
          }
          val _tmpPromoPackageGrossPrice: Double?
          if (_stmt.isNull(_columnIndexOfPromoPackageGrossPrice)) {
            _tmpPromoPackageGrossPrice = null
          } else {
            _tmpPromoPackageGrossPrice = _stmt.getDouble(_columnIndexOfPromoPackageGrossPrice)
          }
          val _tmpVatPrice: Int?
          if (_stmt.isNull(_columnIndexOfVatPrice)) {
            _tmpVatPrice = null
          } else {
            _tmpVatPrice = _stmt.getLong(_columnIndexOfVatPrice).toInt()
          }
          val _tmpSaleChannel: String?
          if (_stmt.isNull(_columnIndexOfSaleChannel)) {
            _tmpSaleChannel = null
          } else {
            _tmpSaleChannel = _stmt.getText(_columnIndexOfSaleChannel)
          }
          val _tmpDiscount: String?
          if (_stmt.isNull(_columnIndexOfDiscount)) {
            _tmpDiscount = null
          } else {
            _tmpDiscount = _stmt.getText(_columnIndexOfDiscount)
          }
          val _tmpSaleUnit: Double?
          if (_stmt.isNull(_columnIndexOfSaleUnit)) {
            _tmpSaleUnit = null
          } else {
            _tmpSaleUnit = _stmt.getDouble(_columnIndexOfSaleUnit)
          }
          val _tmpSaleUnitLabel: String?
          if (_stmt.isNull(_columnIndexOfSaleUnitLabel)) {
            _tmpSaleUnitLabel = null
          } else {
            _tmpSaleUnitLabel = _stmt.getText(_columnIndexOfSaleUnitLabel)
          }
          val _tmpPackageQuantity: Double?
          if (_stmt.isNull(_columnIndexOfPackageQuantity)) {
            _tmpPackageQuantity = null
          } else {
            _tmpPackageQuantity = _stmt.getDouble(_columnIndexOfPackageQuantity)
          }
          val _tmpMeasureUnit: String?
          if (_stmt.isNull(_columnIndexOfMeasureUnit)) {
            _tmpMeasureUnit = null
          } else {
            _tmpMeasureUnit = _stmt.getText(_columnIndexOfMeasureUnit)
          }
          val _tmpManufacturerName: String?
          if (_stmt.isNull(_columnIndexOfManufacturerName)) {
            _tmpManufacturerName = null
          } else {
            _tmpManufacturerName = _stmt.getText(_columnIndexOfManufacturerName)
          }
          val _tmpManufacturerBrand: String?
          if (_stmt.isNull(_columnIndexOfManufacturerBrand)) {
            _tmpManufacturerBrand = null
          } else {
            _tmpManufacturerBrand = _stmt.getText(_columnIndexOfManufacturerBrand)
          }
          val _tmpEan: String?
          if (_stmt.isNull(_columnIndexOfEan)) {
            _tmpEan = null
          } else {
            _tmpEan = _stmt.getText(_columnIndexOfEan)
          }
          val _tmpPackageEan: String?
          if (_stmt.isNull(_columnIndexOfPackageEan)) {
            _tmpPackageEan = null
          } else {
            _tmpPackageEan = _stmt.getText(_columnIndexOfPackageEan)
          }
          val _tmpImage: String?
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null
          } else {
            _tmpImage = _stmt.getText(_columnIndexOfImage)
          }
          val _tmpSapCategory: String?
          if (_stmt.isNull(_columnIndexOfSapCategory)) {
            _tmpSapCategory = null
          } else {
            _tmpSapCategory = _stmt.getText(_columnIndexOfSapCategory)
          }
          val _tmpSubCategory: String?
          if (_stmt.isNull(_columnIndexOfSubCategory)) {
            _tmpSubCategory = null
          } else {
            _tmpSubCategory = _stmt.getText(_columnIndexOfSubCategory)
          }
          val _tmpCategory: String?
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          }
          val _tmpCollectivePackagingQuantity: Double?
          if (_stmt.isNull(_columnIndexOfCollectivePackagingQuantity)) {
            _tmpCollectivePackagingQuantity = null
          } else {
            _tmpCollectivePackagingQuantity = _stmt.getDouble(_columnIndexOfCollectivePackagingQuantity)
          }
          val _tmpAssortmentId: Int?
          if (_stmt.isNull(_columnIndexOfAssortmentId)) {
            _tmpAssortmentId = null
          } else {
            // Narrowed from Long to Int, as for vat in the same row.
            _tmpAssortmentId = _stmt.getLong(_columnIndexOfAssortmentId).toInt()
          }
          val _tmpAssortmentName: String?
          if (_stmt.isNull(_columnIndexOfAssortmentName)) {
            _tmpAssortmentName = null
          } else {
            _tmpAssortmentName = _stmt.getText(_columnIndexOfAssortmentName)
          }
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfAssortmentFilters)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfAssortmentFilters)
          }
          // The assortmentFilters JSON is read as nullable text and decoded per row by the shared
          // converter.
          val _tmpAssortmentFilters: AssortmentFilters? = __genericJsonConverters.jsonToAssortmentFilters(_tmp_1)
          val _tmpBudgetPromotionId: String?
          if (_stmt.isNull(_columnIndexOfBudgetPromotionId)) {
            _tmpBudgetPromotionId = null
          } else {
            _tmpBudgetPromotionId = _stmt.getText(_columnIndexOfBudgetPromotionId)
          }
          val _tmpPalletPack: Double?
          if (_stmt.isNull(_columnIndexOfPalletPack)) {
            _tmpPalletPack = null
          } else {
            _tmpPalletPack = _stmt.getDouble(_columnIndexOfPalletPack)
          }
          val _tmpPalletUnit: Double?
          if (_stmt.isNull(_columnIndexOfPalletUnit)) {
            _tmpPalletUnit = null
          } else {
            _tmpPalletUnit = _stmt.getDouble(_columnIndexOfPalletUnit)
          }
          val _tmpLayerUnit: Double?
          if (_stmt.isNull(_columnIndexOfLayerUnit)) {
            _tmpLayerUnit = null
          } else {
            _tmpLayerUnit = _stmt.getDouble(_columnIndexOfLayerUnit)
          }
          val _tmpLayerPack: Double?
          if (_stmt.isNull(_columnIndexOfLayerPack)) {
            _tmpLayerPack = null
          } else {
            _tmpLayerPack = _stmt.getDouble(_columnIndexOfLayerPack)
          }
          val _tmpSapStatus: SapStatus?
          if (_stmt.isNull(_columnIndexOfSapStatus)) {
            _tmpSapStatus = null
          } else {
            // Enum text is mapped through the same helpers as for Offer, so an unknown stored name
            // throws and ends the fetch.
            _tmpSapStatus = __SapStatus_stringToEnum(_stmt.getText(_columnIndexOfSapStatus))
          }
          // Integer flags map NULL to null, 0 to false and any other value to true.
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfExtraMarginRefund)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfExtraMarginRefund).toInt()
          }
          val _tmpExtraMarginRefund: Boolean?
          _tmpExtraMarginRefund = _tmp_2?.let { it != 0 }
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfExtraCentralWarehouse)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfExtraCentralWarehouse).toInt()
          }
          val _tmpExtraCentralWarehouse: Boolean?
          _tmpExtraCentralWarehouse = _tmp_3?.let { it != 0 }
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfPromotionPrice)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfPromotionPrice).toInt()
          }
          val _tmpPromotionPrice: Boolean?
          _tmpPromotionPrice = _tmp_4?.let { it != 0 }
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfPromotionMultiplePrice)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfPromotionMultiplePrice).toInt()
          }
          val _tmpPromotionMultiplePrice: Boolean?
          _tmpPromotionMultiplePrice = _tmp_5?.let { it != 0 }
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfPromotionPackages)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfPromotionPackages).toInt()
          }
          val _tmpPromotionPackages: Boolean?
          _tmpPromotionPackages = _tmp_6?.let { it != 0 }
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfPromotionMultiplePackage)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfPromotionMultiplePackage).toInt()
          }
          val _tmpPromotionMultiplePackage: Boolean?
          _tmpPromotionMultiplePackage = _tmp_7?.let { it != 0 }
          val _tmp_8: Int?
          if (_stmt.isNull(_columnIndexOfPromotionCoupon)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfPromotionCoupon).toInt()
          }
          val _tmpPromotionCoupon: Boolean?
          _tmpPromotionCoupon = _tmp_8?.let { it != 0 }
          val _tmp_9: Int?
          if (_stmt.isNull(_columnIndexOfPromotionBonus)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfPromotionBonus).toInt()
          }
          val _tmpPromotionBonus: Boolean?
          _tmpPromotionBonus = _tmp_9?.let { it != 0 }
          val _tmp_10: Int?
          if (_stmt.isNull(_columnIndexOfPromotionSalesRepSamplingBonus)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfPromotionSalesRepSamplingBonus).toInt()
          }
          val _tmpPromotionSalesRepSamplingBonus: Boolean?
          _tmpPromotionSalesRepSamplingBonus = _tmp_10?.let { it != 0 }
          val _tmp_11: Int?
          if (_stmt.isNull(_columnIndexOfZtppPromotion)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfZtppPromotion).toInt()
          }
          val _tmpZtppPromotion: Boolean?
          _tmpZtppPromotion = _tmp_11?.let { it != 0 }
          val _tmp_12: Int?
          if (_stmt.isNull(_columnIndexOfPromotionDayDeal)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getLong(_columnIndexOfPromotionDayDeal).toInt()
          }
          val _tmpPromotionDayDeal: Boolean?
          _tmpPromotionDayDeal = _tmp_12?.let { it != 0 }
          val _tmp_13: Int?
          if (_stmt.isNull(_columnIndexOfPromotionLeaflet)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getLong(_columnIndexOfPromotionLeaflet).toInt()
          }
          val _tmpPromotionLeaflet: Boolean?
          _tmpPromotionLeaflet = _tmp_13?.let { it != 0 }
          val _tmp_14: Int?
          if (_stmt.isNull(_columnIndexOfPromotionKuc)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getLong(_columnIndexOfPromotionKuc).toInt()
          }
          val _tmpPromotionKuc: Boolean?
          _tmpPromotionKuc = _tmp_14?.let { it != 0 }
          val _tmp_15: Int?
          if (_stmt.isNull(_columnIndexOfHasPriceRank)) {
            _tmp_15 = null
          } else {
            _tmp_15 = _stmt.getLong(_columnIndexOfHasPriceRank).toInt()
          }
          val _tmpHasPriceRank: Boolean?
          _tmpHasPriceRank = _tmp_15?.let { it != 0 }
          val _tmp_16: Int?
          if (_stmt.isNull(_columnIndexOfHasPackageRank)) {
            _tmp_16 = null
          } else {
            _tmp_16 = _stmt.getLong(_columnIndexOfHasPackageRank).toInt()
          }
          val _tmpHasPackageRank: Boolean?
          _tmpHasPackageRank = _tmp_16?.let { it != 0 }
          val _tmpBrandIcon: BrandIcon?
          if (_stmt.isNull(_columnIndexOfBrandIcon)) {
            _tmpBrandIcon = null
          } else {
            _tmpBrandIcon = __BrandIcon_stringToEnum(_stmt.getText(_columnIndexOfBrandIcon))
          }
          val _tmpTradeAction: String?
          if (_stmt.isNull(_columnIndexOfTradeAction)) {
            _tmpTradeAction = null
          } else {
            _tmpTradeAction = _stmt.getText(_columnIndexOfTradeAction)
          }
          val _tmpSearchText: String?
          if (_stmt.isNull(_columnIndexOfSearchText)) {
            _tmpSearchText = null
          } else {
            _tmpSearchText = _stmt.getText(_columnIndexOfSearchText)
          }
          val _tmpSearchDigits: String?
          if (_stmt.isNull(_columnIndexOfSearchDigits)) {
            _tmpSearchDigits = null
          } else {
            _tmpSearchDigits = _stmt.getText(_columnIndexOfSearchDigits)
          }
          val _tmpPimCategoryNames: String?
          if (_stmt.isNull(_columnIndexOfPimCategoryNames)) {
            _tmpPimCategoryNames = null
          } else {
            _tmpPimCategoryNames = _stmt.getText(_columnIndexOfPimCategoryNames)
          }
          val _tmpProductExistInOtherChannels: String?
          if (_stmt.isNull(_columnIndexOfProductExistInOtherChannels)) {
            _tmpProductExistInOtherChannels = null
          } else {
            _tmpProductExistInOtherChannels = _stmt.getText(_columnIndexOfProductExistInOtherChannels)
          }
          val _tmpIsRecomendation: OfferRecomendationType?
          if (_stmt.isNull(_columnIndexOfIsRecomendation)) {
            _tmpIsRecomendation = null
          } else {
            // Mapped through __OfferRecomendationType_stringToEnum only when the column is
            // non-NULL.
            _tmpIsRecomendation = __OfferRecomendationType_stringToEnum(_stmt.getText(_columnIndexOfIsRecomendation))
          }
          val _tmpCampaignId: String?
          if (_stmt.isNull(_columnIndexOfCampaignId)) {
            _tmpCampaignId = null
          } else {
            _tmpCampaignId = _stmt.getText(_columnIndexOfCampaignId)
          }
          val _tmp_17: Int?
          if (_stmt.isNull(_columnIndexOfIsUnavailable)) {
            _tmp_17 = null
          } else {
            _tmp_17 = _stmt.getLong(_columnIndexOfIsUnavailable).toInt()
          }
          val _tmpIsUnavailable: Boolean?
          _tmpIsUnavailable = _tmp_17?.let { it != 0 }
          val _tmpLastOrderDate: Long?
          if (_stmt.isNull(_columnIndexOfLastOrderDate)) {
            _tmpLastOrderDate = null
          } else {
            // lastOrderDate keeps the full 64-bit value.
            _tmpLastOrderDate = _stmt.getLong(_columnIndexOfLastOrderDate)
          }
          val _tmpLastOrderQuantity: Double?
          if (_stmt.isNull(_columnIndexOfLastOrderQuantity)) {
            _tmpLastOrderQuantity = null
          } else {
            _tmpLastOrderQuantity = _stmt.getDouble(_columnIndexOfLastOrderQuantity)
          }
          val _tmpLastOrderPrice: Double?
          if (_stmt.isNull(_columnIndexOfLastOrderPrice)) {
            _tmpLastOrderPrice = null
          } else {
            _tmpLastOrderPrice = _stmt.getDouble(_columnIndexOfLastOrderPrice)
          }
          val _tmp_18: String?
          if (_stmt.isNull(_columnIndexOfTradeActions)) {
            _tmp_18 = null
          } else {
            _tmp_18 = _stmt.getText(_columnIndexOfTradeActions)
          }
          // tradeActions goes through the shared JSON converter, with NULL text passed on as null.
          val _tmpTradeActions: TradeActions? = __genericJsonConverters.jsonToTradeActions(_tmp_18)
          val _tmp_19: Int?
          if (_stmt.isNull(_columnIndexOfExcludedFromBudget)) {
            _tmp_19 = null
          } else {
            _tmp_19 = _stmt.getLong(_columnIndexOfExcludedFromBudget).toInt()
          }
          val _tmpExcludedFromBudget: Boolean?
          _tmpExcludedFromBudget = _tmp_19?.let { it != 0 }
          // The category hierarchy is null only when all three id columns are NULL. Any one
          // non-NULL id creates a PimCategories, with the missing ids set to null.
          val _tmpItemCategoryHierarchy: PimCategories?
          if ((!_stmt.isNull(_columnIndexOfItemCategoryHierarchyItemCategoryId1) || !_stmt.isNull(_columnIndexOfItemCategoryHierarchyItemCategoryId2) || !_stmt.isNull(_columnIndexOfItemCategoryHierarchyItemCategoryId3))) {
            val _tmpItemCategoryId1: String?
            if (_stmt.isNull(_columnIndexOfItemCategoryHierarchyItemCategoryId1)) {
              _tmpItemCategoryId1 = null
            } else {
              _tmpItemCategoryId1 = _stmt.getText(_columnIndexOfItemCategoryHierarchyItemCategoryId1)
            }
            val _tmpItemCategoryId2: String?
            if (_stmt.isNull(_columnIndexOfItemCategoryHierarchyItemCategoryId2)) {
              _tmpItemCategoryId2 = null
            } else {
              _tmpItemCategoryId2 = _stmt.getText(_columnIndexOfItemCategoryHierarchyItemCategoryId2)
            }
            val _tmpItemCategoryId3: String?
            if (_stmt.isNull(_columnIndexOfItemCategoryHierarchyItemCategoryId3)) {
              _tmpItemCategoryId3 = null
            } else {
              _tmpItemCategoryId3 = _stmt.getText(_columnIndexOfItemCategoryHierarchyItemCategoryId3)
            }
            _tmpItemCategoryHierarchy = PimCategories(_tmpItemCategoryId1,_tmpItemCategoryId2,_tmpItemCategoryId3)
          } else {
            _tmpItemCategoryHierarchy = null
          }
          // OfferDelivery takes its arguments in the same order as Offer, with the category
          // hierarchy fourth.
          _item_1 =
              OfferDelivery(_tmpProductId,_tmpName,_tmpSortableName,_tmpItemCategoryHierarchy,_tmpNetPrice,_tmpGrossPrice,_tmpPromoPackageNetPrice,_tmpPromoPackageGrossPrice,_tmpVatPrice,_tmpSaleChannel,_tmpDiscount,_tmpSaleUnit,_tmpSaleUnitLabel,_tmpPackageQuantity,_tmpMeasureUnit,_tmpManufacturerName,_tmpManufacturerBrand,_tmpEan,_tmpPackageEan,_tmpImage,_tmpSapCategory,_tmpSubCategory,_tmpCategory,_tmpCollectivePackagingQuantity,_tmpAssortmentId,_tmpAssortmentName,_tmpAssortmentFilters,_tmpBudgetPromotionId,_tmpPalletPack,_tmpPalletUnit,_tmpLayerUnit,_tmpLayerPack,_tmpSapStatus,_tmpExtraMarginRefund,_tmpExtraCentralWarehouse,_tmpPromotionPrice,_tmpPromotionMultiplePrice,_tmpPromotionPackages,_tmpPromotionMultiplePackage,_tmpPromotionCoupon,_tmpPromotionBonus,_tmpPromotionSalesRepSamplingBonus,_tmpZtppPromotion,_tmpPromotionDayDeal,_tmpPromotionLeaflet,_tmpPromotionKuc,_tmpHasPriceRank,_tmpHasPackageRank,_tmpBrandIcon,_tmpTradeAction,_tmpSearchText,_tmpSearchDigits,_tmpPimCategoryNames,_tmpProductExistInOtherChannels,_tmpIsRecomendation,_tmpCampaignId,_tmpIsUnavailable,_tmpLastOrderDate,_tmpLastOrderQuantity,_tmpLastOrderPrice,_tmpTradeActions,_tmpExcludedFromBudget)
          // The decoded row overwrites the null entry for its key.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      // Runs on every exit from the try, including the early return.
      _stmt.close()
    }
  }

  /**
   * The OfferHall counterpart of the two fetchers above. It fills the OfferHall map by productId,
   * leaves null for wares with no OfferHall row, and shares their chunking, column layout and
   * decoding rules.
   */
  private fun __fetchRelationshipOfferHallAsplFendedex360DataOfferOfferHall(_connection: SQLiteConnection,
      _map: ArrayMap<String, OfferHall?>) {
    val _keySet: Set<String> = _map.keys
    // An empty key set means no favorites, so no statement is prepared.
    if (_keySet.isEmpty()) {
      return
    }
    // Large key sets are split into chunks to stay under SQLite's bound-variable limit
    if (_map.size > 999) {
      // Chunks of an oversized map come back into this method and each is queried separately.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipOfferHallAsplFendedex360DataOfferOfferHall(_connection, _tmpMap)
      }
      // This return keeps the oversized map from also being queried whole.
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    // The same column list as the other two fetchers, so the constants below use the same
    // positions.
    _stringBuilder.append("SELECT `productId`,`name`,`sortableName`,`netPrice`,`grossPrice`,`promoPackageNetPrice`,`promoPackageGrossPrice`,`vat`,`saleChannel`,`discount`,`saleUnit`,`saleUnitLabel`,`packageQuantity`,`measureUnit`,`manufacturerName`,`manufacturerBrand`,`ean`,`packageEan`,`image`,`sapCategory`,`subCategory`,`category`,`collectivePackagingQuantity`,`assortmentId`,`assortmentName`,`assortmentFilters`,`budgetPromotionId`,`palletPack`,`palletUnit`,`layerUnit`,`layerPack`,`sapStatus`,`extraMarginRefund`,`extraCentralWarehouse`,`promotionPrice`,`promotionMultiplePrice`,`promotionPackages`,`promotionMultiplePackage`,`promotionCoupon`,`promotionBonus`,`promotionSalesRepSamplingBonus`,`ztppPromotion`,`promotionDayDeal`,`promotionLeaflet`,`promotionKuc`,`hasPriceRank`,`hasPackageRank`,`brandIcon`,`tradeAction`,`searchText`,`searchDigits`,`pimCategoryNames`,`productExistInOtherChannels`,`isRecomendation`,`campaignId`,`isUnavailable`,`lastOrderDate`,`lastOrderQuantity`,`lastOrderPrice`,`tradeActions`,`excludedFromBudget`,`pimCategoryId1`,`pimCategoryId2`,`pimCategoryId3` FROM `OfferHall` WHERE `productId` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Prepared once per call with exactly _inputSize placeholders.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // A missing productId column ends the fetch early and leaves all OfferHall entries null.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "productId")
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed positions that match the SELECT order; they must change together with it.
      val _columnIndexOfProductId: Int = 0
      val _columnIndexOfName: Int = 1
      val _columnIndexOfSortableName: Int = 2
      val _columnIndexOfNetPrice: Int = 3
      val _columnIndexOfGrossPrice: Int = 4
      val _columnIndexOfPromoPackageNetPrice: Int = 5
      val _columnIndexOfPromoPackageGrossPrice: Int = 6
      val _columnIndexOfVatPrice: Int = 7
      val _columnIndexOfSaleChannel: Int = 8
      val _columnIndexOfDiscount: Int = 9
      val _columnIndexOfSaleUnit: Int = 10
      val _columnIndexOfSaleUnitLabel: Int = 11
      val _columnIndexOfPackageQuantity: Int = 12
      val _columnIndexOfMeasureUnit: Int = 13
      val _columnIndexOfManufacturerName: Int = 14
      val _columnIndexOfManufacturerBrand: Int = 15
      val _columnIndexOfEan: Int = 16
      val _columnIndexOfPackageEan: Int = 17
      val _columnIndexOfImage: Int = 18
      val _columnIndexOfSapCategory: Int = 19
      val _columnIndexOfSubCategory: Int = 20
      val _columnIndexOfCategory: Int = 21
      val _columnIndexOfCollectivePackagingQuantity: Int = 22
      val _columnIndexOfAssortmentId: Int = 23
      val _columnIndexOfAssortmentName: Int = 24
      val _columnIndexOfAssortmentFilters: Int = 25
      val _columnIndexOfBudgetPromotionId: Int = 26
      val _columnIndexOfPalletPack: Int = 27
      val _columnIndexOfPalletUnit: Int = 28
      val _columnIndexOfLayerUnit: Int = 29
      val _columnIndexOfLayerPack: Int = 30
      val _columnIndexOfSapStatus: Int = 31
      val _columnIndexOfExtraMarginRefund: Int = 32
      val _columnIndexOfExtraCentralWarehouse: Int = 33
      val _columnIndexOfPromotionPrice: Int = 34
      val _columnIndexOfPromotionMultiplePrice: Int = 35
      val _columnIndexOfPromotionPackages: Int = 36
      val _columnIndexOfPromotionMultiplePackage: Int = 37
      val _columnIndexOfPromotionCoupon: Int = 38
      val _columnIndexOfPromotionBonus: Int = 39
      val _columnIndexOfPromotionSalesRepSamplingBonus: Int = 40
      val _columnIndexOfZtppPromotion: Int = 41
      val _columnIndexOfPromotionDayDeal: Int = 42
      val _columnIndexOfPromotionLeaflet: Int = 43
      val _columnIndexOfPromotionKuc: Int = 44
      val _columnIndexOfHasPriceRank: Int = 45
      val _columnIndexOfHasPackageRank: Int = 46
      val _columnIndexOfBrandIcon: Int = 47
      val _columnIndexOfTradeAction: Int = 48
      val _columnIndexOfSearchText: Int = 49
      val _columnIndexOfSearchDigits: Int = 50
      val _columnIndexOfPimCategoryNames: Int = 51
      val _columnIndexOfProductExistInOtherChannels: Int = 52
      val _columnIndexOfIsRecomendation: Int = 53
      val _columnIndexOfCampaignId: Int = 54
      val _columnIndexOfIsUnavailable: Int = 55
      val _columnIndexOfLastOrderDate: Int = 56
      val _columnIndexOfLastOrderQuantity: Int = 57
      val _columnIndexOfLastOrderPrice: Int = 58
      val _columnIndexOfTradeActions: Int = 59
      val _columnIndexOfExcludedFromBudget: Int = 60
      val _columnIndexOfItemCategoryHierarchyItemCategoryId1: Int = 61
      val _columnIndexOfItemCategoryHierarchyItemCategoryId2: Int = 62
      val _columnIndexOfItemCategoryHierarchyItemCategoryId3: Int = 63
      // One pass over the OfferHall rows returned for the requested ids.
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // Rows for keys not in _map are ignored.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: OfferHall
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSortableName: String
          _tmpSortableName = _stmt.getText(_columnIndexOfSortableName)
          // Nullable numeric columns: isNull is checked first, then getDouble.
          val _tmpNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfNetPrice)) {
            _tmpNetPrice = null
          } else {
            _tmpNetPrice = _stmt.getDouble(_columnIndexOfNetPrice)
          }
          val _tmpGrossPrice: Double?
          if (_stmt.isNull(_columnIndexOfGrossPrice)) {
            _tmpGrossPrice = null
          } else {
            _tmpGrossPrice = _stmt.getDouble(_columnIndexOfGrossPrice)
          }
          val _tmpPromoPackageNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfPromoPackageNetPrice)) {
            _tmpPromoPackageNetPrice = null
          } else {
            _tmpPromoPackageNetPrice = _stmt.getDouble(_columnIndexOfPromoPackageNetPrice)
          }
          val _tmpPromoPackageGrossPrice: Double?
          if (_stmt.isNull(_columnIndexOfPromoPackageGrossPrice)) {
            _tmpPromoPackageGrossPrice = null
          } else {
            _tmpPromoPackageGrossPrice = _stmt.getDouble(_columnIndexOfPromoPackageGrossPrice)
          }
          val _tmpVatPrice: Int?
          if (_stmt.isNull(_columnIndexOfVatPrice)) {
            _tmpVatPrice = null
          } else {
            // vat is read as a 64-bit integer and narrowed to Int, as in the other two fetchers.
            _tmpVatPrice = _stmt.getLong(_columnIndexOfVatPrice).toInt()
          }
          val _tmpSaleChannel: String?
          if (_stmt.isNull(_columnIndexOfSaleChannel)) {
            _tmpSaleChannel = null
          } else {
            _tmpSaleChannel = _stmt.getText(_columnIndexOfSaleChannel)
          }
          val _tmpDiscount: String?
          if (_stmt.isNull(_columnIndexOfDiscount)) {
            _tmpDiscount = null
          } else {
            _tmpDiscount = _stmt.getText(_columnIndexOfDiscount)
          }
          val _tmpSaleUnit: Double?
          if (_stmt.isNull(_columnIndexOfSaleUnit)) {
            _tmpSaleUnit = null
          } else {
            _tmpSaleUnit = _stmt.getDouble(_columnIndexOfSaleUnit)
          }
          val _tmpSaleUnitLabel: String?
          if (_stmt.isNull(_columnIndexOfSaleUnitLabel)) {
            _tmpSaleUnitLabel = null
          } else {
            _tmpSaleUnitLabel = _stmt.getText(_columnIndexOfSaleUnitLabel)
          }
          val _tmpPackageQuantity: Double?
          if (_stmt.isNull(_columnIndexOfPackageQuantity)) {
            _tmpPackageQuantity = null
          } else {
            _tmpPackageQuantity = _stmt.getDouble(_columnIndexOfPackageQuantity)
          }
          val _tmpMeasureUnit: String?
          if (_stmt.isNull(_columnIndexOfMeasureUnit)) {
            _tmpMeasureUnit = null
          } else {
            _tmpMeasureUnit = _stmt.getText(_columnIndexOfMeasureUnit)
          }
          val _tmpManufacturerName: String?
          if (_stmt.isNull(_columnIndexOfManufacturerName)) {
            _tmpManufacturerName = null
          } else {
            _tmpManufacturerName = _stmt.getText(_columnIndexOfManufacturerName)
          }
          val _tmpManufacturerBrand: String?
          if (_stmt.isNull(_columnIndexOfManufacturerBrand)) {
            _tmpManufacturerBrand = null
          } else {
            _tmpManufacturerBrand = _stmt.getText(_columnIndexOfManufacturerBrand)
          }
          val _tmpEan: String?
          if (_stmt.isNull(_columnIndexOfEan)) {
            _tmpEan = null
          } else {
            _tmpEan = _stmt.getText(_columnIndexOfEan)
          }
          val _tmpPackageEan: String?
          if (_stmt.isNull(_columnIndexOfPackageEan)) {
            _tmpPackageEan = null
          } else {
            _tmpPackageEan = _stmt.getText(_columnIndexOfPackageEan)
          }
          val _tmpImage: String?
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null
          } else {
            _tmpImage = _stmt.getText(_columnIndexOfImage)
          }
          val _tmpSapCategory: String?
          if (_stmt.isNull(_columnIndexOfSapCategory)) {
            _tmpSapCategory = null
          } else {
            _tmpSapCategory = _stmt.getText(_columnIndexOfSapCategory)
          }
          val _tmpSubCategory: String?
          if (_stmt.isNull(_columnIndexOfSubCategory)) {
            _tmpSubCategory = null
          } else {
            _tmpSubCategory = _stmt.getText(_columnIndexOfSubCategory)
          }
          val _tmpCategory: String?
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          }
          val _tmpCollectivePackagingQuantity: Double?
          if (_stmt.isNull(_columnIndexOfCollectivePackagingQuantity)) {
            _tmpCollectivePackagingQuantity = null
          } else {
            _tmpCollectivePackagingQuantity = _stmt.getDouble(_columnIndexOfCollectivePackagingQuantity)
          }
          val _tmpAssortmentId: Int?
          if (_stmt.isNull(_columnIndexOfAssortmentId)) {
            _tmpAssortmentId = null
          } else {
            _tmpAssortmentId = _stmt.getLong(_columnIndexOfAssortmentId).toInt()
          }
          val _tmpAssortmentName: String?
          if (_stmt.isNull(_columnIndexOfAssortmentName)) {
            _tmpAssortmentName = null
          } else {
            _tmpAssortmentName = _stmt.getText(_columnIndexOfAssortmentName)
          }
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfAssortmentFilters)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfAssortmentFilters)
          }
          // assortmentFilters JSON is decoded per row by the shared converter instance.
          val _tmpAssortmentFilters: AssortmentFilters? = __genericJsonConverters.jsonToAssortmentFilters(_tmp_1)
          val _tmpBudgetPromotionId: String?
          if (_stmt.isNull(_columnIndexOfBudgetPromotionId)) {
            _tmpBudgetPromotionId = null
          } else {
            _tmpBudgetPromotionId = _stmt.getText(_columnIndexOfBudgetPromotionId)
          }
          val _tmpPalletPack: Double?
          if (_stmt.isNull(_columnIndexOfPalletPack)) {
            _tmpPalletPack = null
          } else {
            _tmpPalletPack = _stmt.getDouble(_columnIndexOfPalletPack)
          }
          val _tmpPalletUnit: Double?
          if (_stmt.isNull(_columnIndexOfPalletUnit)) {
            _tmpPalletUnit = null
          } else {
            _tmpPalletUnit = _stmt.getDouble(_columnIndexOfPalletUnit)
          }
          val _tmpLayerUnit: Double?
          if (_stmt.isNull(_columnIndexOfLayerUnit)) {
            _tmpLayerUnit = null
          } else {
            _tmpLayerUnit = _stmt.getDouble(_columnIndexOfLayerUnit)
          }
          val _tmpLayerPack: Double?
          if (_stmt.isNull(_columnIndexOfLayerPack)) {
            _tmpLayerPack = null
          } else {
            _tmpLayerPack = _stmt.getDouble(_columnIndexOfLayerPack)
          }
          val _tmpSapStatus: SapStatus?
          if (_stmt.isNull(_columnIndexOfSapStatus)) {
            _tmpSapStatus = null
          } else {
            // SapStatus text must exactly match a name listed in __SapStatus_stringToEnum, or the
            // fetch throws.
            _tmpSapStatus = __SapStatus_stringToEnum(_stmt.getText(_columnIndexOfSapStatus))
          }
          // Integer flag columns become nullable Booleans with zero as false.
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfExtraMarginRefund)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfExtraMarginRefund).toInt()
          }
          val _tmpExtraMarginRefund: Boolean?
          _tmpExtraMarginRefund = _tmp_2?.let { it != 0 }
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfExtraCentralWarehouse)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfExtraCentralWarehouse).toInt()
          }
          val _tmpExtraCentralWarehouse: Boolean?
          _tmpExtraCentralWarehouse = _tmp_3?.let { it != 0 }
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfPromotionPrice)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfPromotionPrice).toInt()
          }
          val _tmpPromotionPrice: Boolean?
          _tmpPromotionPrice = _tmp_4?.let { it != 0 }
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfPromotionMultiplePrice)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfPromotionMultiplePrice).toInt()
          }
          val _tmpPromotionMultiplePrice: Boolean?
          _tmpPromotionMultiplePrice = _tmp_5?.let { it != 0 }
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfPromotionPackages)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfPromotionPackages).toInt()
          }
          val _tmpPromotionPackages: Boolean?
          _tmpPromotionPackages = _tmp_6?.let { it != 0 }
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfPromotionMultiplePackage)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfPromotionMultiplePackage).toInt()
          }
          val _tmpPromotionMultiplePackage: Boolean?
          _tmpPromotionMultiplePackage = _tmp_7?.let { it != 0 }
          val _tmp_8: Int?
          if (_stmt.isNull(_columnIndexOfPromotionCoupon)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfPromotionCoupon).toInt()
          }
          val _tmpPromotionCoupon: Boolean?
          _tmpPromotionCoupon = _tmp_8?.let { it != 0 }
          val _tmp_9: Int?
          if (_stmt.isNull(_columnIndexOfPromotionBonus)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfPromotionBonus).toInt()
          }
          val _tmpPromotionBonus: Boolean?
          _tmpPromotionBonus = _tmp_9?.let { it != 0 }
          val _tmp_10: Int?
          if (_stmt.isNull(_columnIndexOfPromotionSalesRepSamplingBonus)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfPromotionSalesRepSamplingBonus).toInt()
          }
          val _tmpPromotionSalesRepSamplingBonus: Boolean?
          _tmpPromotionSalesRepSamplingBonus = _tmp_10?.let { it != 0 }
          val _tmp_11: Int?
          if (_stmt.isNull(_columnIndexOfZtppPromotion)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfZtppPromotion).toInt()
          }
          val _tmpZtppPromotion: Boolean?
          _tmpZtppPromotion = _tmp_11?.let { it != 0 }
          val _tmp_12: Int?
          if (_stmt.isNull(_columnIndexOfPromotionDayDeal)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getLong(_columnIndexOfPromotionDayDeal).toInt()
          }
          val _tmpPromotionDayDeal: Boolean?
          _tmpPromotionDayDeal = _tmp_12?.let { it != 0 }
          val _tmp_13: Int?
          if (_stmt.isNull(_columnIndexOfPromotionLeaflet)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getLong(_columnIndexOfPromotionLeaflet).toInt()
          }
          val _tmpPromotionLeaflet: Boolean?
          _tmpPromotionLeaflet = _tmp_13?.let { it != 0 }
          val _tmp_14: Int?
          if (_stmt.isNull(_columnIndexOfPromotionKuc)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getLong(_columnIndexOfPromotionKuc).toInt()
          }
          val _tmpPromotionKuc: Boolean?
          _tmpPromotionKuc = _tmp_14?.let { it != 0 }
          val _tmp_15: Int?
          if (_stmt.isNull(_columnIndexOfHasPriceRank)) {
            _tmp_15 = null
          } else {
            _tmp_15 = _stmt.getLong(_columnIndexOfHasPriceRank).toInt()
          }
          val _tmpHasPriceRank: Boolean?
          _tmpHasPriceRank = _tmp_15?.let { it != 0 }
          val _tmp_16: Int?
          if (_stmt.isNull(_columnIndexOfHasPackageRank)) {
            _tmp_16 = null
          } else {
            _tmp_16 = _stmt.getLong(_columnIndexOfHasPackageRank).toInt()
          }
          val _tmpHasPackageRank: Boolean?
          _tmpHasPackageRank = _tmp_16?.let { it != 0 }
          val _tmpBrandIcon: BrandIcon?
          if (_stmt.isNull(_columnIndexOfBrandIcon)) {
            _tmpBrandIcon = null
          } else {
            // BrandIcon text must exactly match one of the eight names in
            // __BrandIcon_stringToEnum.
            _tmpBrandIcon = __BrandIcon_stringToEnum(_stmt.getText(_columnIndexOfBrandIcon))
          }
          val _tmpTradeAction: String?
          if (_stmt.isNull(_columnIndexOfTradeAction)) {
            _tmpTradeAction = null
          } else {
            _tmpTradeAction = _stmt.getText(_columnIndexOfTradeAction)
          }
          val _tmpSearchText: String?
          if (_stmt.isNull(_columnIndexOfSearchText)) {
            _tmpSearchText = null
          } else {
            _tmpSearchText = _stmt.getText(_columnIndexOfSearchText)
          }
          val _tmpSearchDigits: String?
          if (_stmt.isNull(_columnIndexOfSearchDigits)) {
            _tmpSearchDigits = null
          } else {
            _tmpSearchDigits = _stmt.getText(_columnIndexOfSearchDigits)
          }
          val _tmpPimCategoryNames: String?
          if (_stmt.isNull(_columnIndexOfPimCategoryNames)) {
            _tmpPimCategoryNames = null
          } else {
            _tmpPimCategoryNames = _stmt.getText(_columnIndexOfPimCategoryNames)
          }
          val _tmpProductExistInOtherChannels: String?
          if (_stmt.isNull(_columnIndexOfProductExistInOtherChannels)) {
            _tmpProductExistInOtherChannels = null
          } else {
            _tmpProductExistInOtherChannels = _stmt.getText(_columnIndexOfProductExistInOtherChannels)
          }
          val _tmpIsRecomendation: OfferRecomendationType?
          if (_stmt.isNull(_columnIndexOfIsRecomendation)) {
            _tmpIsRecomendation = null
          } else {
            // Only FirstPlace and FifthPlace decode; other text throws.
            _tmpIsRecomendation = __OfferRecomendationType_stringToEnum(_stmt.getText(_columnIndexOfIsRecomendation))
          }
          val _tmpCampaignId: String?
          if (_stmt.isNull(_columnIndexOfCampaignId)) {
            _tmpCampaignId = null
          } else {
            _tmpCampaignId = _stmt.getText(_columnIndexOfCampaignId)
          }
          val _tmp_17: Int?
          if (_stmt.isNull(_columnIndexOfIsUnavailable)) {
            _tmp_17 = null
          } else {
            _tmp_17 = _stmt.getLong(_columnIndexOfIsUnavailable).toInt()
          }
          val _tmpIsUnavailable: Boolean?
          _tmpIsUnavailable = _tmp_17?.let { it != 0 }
          val _tmpLastOrderDate: Long?
          if (_stmt.isNull(_columnIndexOfLastOrderDate)) {
            _tmpLastOrderDate = null
          } else {
            _tmpLastOrderDate = _stmt.getLong(_columnIndexOfLastOrderDate)
          }
          val _tmpLastOrderQuantity: Double?
          if (_stmt.isNull(_columnIndexOfLastOrderQuantity)) {
            _tmpLastOrderQuantity = null
          } else {
            _tmpLastOrderQuantity = _stmt.getDouble(_columnIndexOfLastOrderQuantity)
          }
          val _tmpLastOrderPrice: Double?
          if (_stmt.isNull(_columnIndexOfLastOrderPrice)) {
            _tmpLastOrderPrice = null
          } else {
            _tmpLastOrderPrice = _stmt.getDouble(_columnIndexOfLastOrderPrice)
          }
          val _tmp_18: String?
          if (_stmt.isNull(_columnIndexOfTradeActions)) {
            _tmp_18 = null
          } else {
            _tmp_18 = _stmt.getText(_columnIndexOfTradeActions)
          }
          // tradeActions JSON is decoded by the shared converter.
          val _tmpTradeActions: TradeActions? = __genericJsonConverters.jsonToTradeActions(_tmp_18)
          val _tmp_19: Int?
          if (_stmt.isNull(_columnIndexOfExcludedFromBudget)) {
            _tmp_19 = null
          } else {
            _tmp_19 = _stmt.getLong(_columnIndexOfExcludedFromBudget).toInt()
          }
          val _tmpExcludedFromBudget: Boolean?
          _tmpExcludedFromBudget = _tmp_19?.let { it != 0 }
          // PimCategories is built when any of the three category ids is non-NULL, and is null
          // otherwise.
          val _tmpItemCategoryHierarchy: PimCategories?
          if ((!_stmt.isNull(_columnIndexOfItemCategoryHierarchyItemCategoryId1) || !_stmt.isNull(_columnIndexOfItemCategoryHierarchyItemCategoryId2) || !_stmt.isNull(_columnIndexOfItemCategoryHierarchyItemCategoryId3))) {
            val _tmpItemCategoryId1: String?
            if (_stmt.isNull(_columnIndexOfItemCategoryHierarchyItemCategoryId1)) {
              _tmpItemCategoryId1 = null
            } else {
              _tmpItemCategoryId1 = _stmt.getText(_columnIndexOfItemCategoryHierarchyItemCategoryId1)
            }
            val _tmpItemCategoryId2: String?
            if (_stmt.isNull(_columnIndexOfItemCategoryHierarchyItemCategoryId2)) {
              _tmpItemCategoryId2 = null
            } else {
              _tmpItemCategoryId2 = _stmt.getText(_columnIndexOfItemCategoryHierarchyItemCategoryId2)
            }
            val _tmpItemCategoryId3: String?
            if (_stmt.isNull(_columnIndexOfItemCategoryHierarchyItemCategoryId3)) {
              _tmpItemCategoryId3 = null
            } else {
              _tmpItemCategoryId3 = _stmt.getText(_columnIndexOfItemCategoryHierarchyItemCategoryId3)
            }
            _tmpItemCategoryHierarchy = PimCategories(_tmpItemCategoryId1,_tmpItemCategoryId2,_tmpItemCategoryId3)
          } else {
            _tmpItemCategoryHierarchy = null
          }
          // Constructor arguments follow the same order as for Offer and OfferDelivery, with the
          // category hierarchy fourth.
          _item_1 =
              OfferHall(_tmpProductId,_tmpName,_tmpSortableName,_tmpItemCategoryHierarchy,_tmpNetPrice,_tmpGrossPrice,_tmpPromoPackageNetPrice,_tmpPromoPackageGrossPrice,_tmpVatPrice,_tmpSaleChannel,_tmpDiscount,_tmpSaleUnit,_tmpSaleUnitLabel,_tmpPackageQuantity,_tmpMeasureUnit,_tmpManufacturerName,_tmpManufacturerBrand,_tmpEan,_tmpPackageEan,_tmpImage,_tmpSapCategory,_tmpSubCategory,_tmpCategory,_tmpCollectivePackagingQuantity,_tmpAssortmentId,_tmpAssortmentName,_tmpAssortmentFilters,_tmpBudgetPromotionId,_tmpPalletPack,_tmpPalletUnit,_tmpLayerUnit,_tmpLayerPack,_tmpSapStatus,_tmpExtraMarginRefund,_tmpExtraCentralWarehouse,_tmpPromotionPrice,_tmpPromotionMultiplePrice,_tmpPromotionPackages,_tmpPromotionMultiplePackage,_tmpPromotionCoupon,_tmpPromotionBonus,_tmpPromotionSalesRepSamplingBonus,_tmpZtppPromotion,_tmpPromotionDayDeal,_tmpPromotionLeaflet,_tmpPromotionKuc,_tmpHasPriceRank,_tmpHasPackageRank,_tmpBrandIcon,_tmpTradeAction,_tmpSearchText,_tmpSearchDigits,_tmpPimCategoryNames,_tmpProductExistInOtherChannels,_tmpIsRecomendation,_tmpCampaignId,_tmpIsUnavailable,_tmpLastOrderDate,_tmpLastOrderQuantity,_tmpLastOrderPrice,_tmpTradeActions,_tmpExcludedFromBudget)
          // Replaces the null placed for this key by favoriteItemsWithOfferImpl.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      // Always closes the statement, including after the early return.
      _stmt.close()
    }
  }

  /**
   * Maps stored text to BrandIcon by exact, case-sensitive match on the eight listed names. Any
   * other string, such as brandpsd, throws IllegalArgumentException, which propagates out of the
   * fetch and fails the enclosing read or Flow. Callers never pass NULL, since they check isNull
   * first.
   */
  private fun __BrandIcon_stringToEnum(_value: String): BrandIcon = when (_value) {
    "BrandPSD" -> BrandIcon.BrandPSD
    "BrandGAMA" -> BrandIcon.BrandGAMA
    "BrandDW" -> BrandIcon.BrandDW
    "BrandES" -> BrandIcon.BrandES
    "BrandFW" -> BrandIcon.BrandFW
    "BrandG" -> BrandIcon.BrandG
    "BrandK" -> BrandIcon.BrandK
    "BrandL" -> BrandIcon.BrandL
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
        _value)
  }

  /**
   * Accepts only FirstPlace and FifthPlace; any other stored text throws. Adding an
   * OfferRecomendationType constant therefore needs a branch here before rows holding it can be
   * read.
   */
  private fun __OfferRecomendationType_stringToEnum(_value: String): OfferRecomendationType = when (_value) {
    "FirstPlace" -> OfferRecomendationType.FirstPlace
    "FifthPlace" -> OfferRecomendationType.FifthPlace
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
        _value)
  }

  /**
   * Exact-match mapping for the four SapStatus names; unknown text throws IllegalArgumentException
   * from inside the relation fetch.
   */
  private fun __SapStatus_stringToEnum(_value: String): SapStatus = when (_value) {
    "TemporaryUnavailable" -> SapStatus.TemporaryUnavailable
    "Sale" -> SapStatus.Sale
    "LowAmount" -> SapStatus.LowAmount
    "NewAddition" -> SapStatus.NewAddition
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
        _value)
  }

  /**
   * Returns an empty list: this DAO needs no converter supplied from outside, since
   * GenericJsonConverters is created directly in init.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
