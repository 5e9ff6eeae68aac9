package pl.lanrator.domain.database.dao

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.db.SimpleSQLiteQuery
import app.dispatch3.SelectorFunction
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.OfferAndDetails
import pl.lanrator.data.offer.OfferBaseline
import pl.lanrator.data.offer.OfferContractorDelivery
import pl.lanrator.data.offer.OfferContractorHall
import pl.lanrator.data.offer.OfferPimCategories
import pl.lanrator.data.offer.OfferPriceLadder
import pl.lanrator.data.offer.OfferPriceLadderDelivery
import pl.lanrator.data.offer.OfferPriceLadderHall
import pl.lanrator.data.offer.OfferPriceLadderWithPromotions
import pl.lanrator.data.offer.OfferPriceRankDelivery
import pl.lanrator.data.offer.OfferPriceRankHall
import pl.lanrator.data.offer.OfferRecomendationDeliveryEntity
import pl.lanrator.data.offer.OfferRecomendationEntity
import pl.lanrator.data.offer.OfferRecomendationHallEntity
import pl.lanrator.data.offer.OfferSearch
import pl.lanrator.data.offer.OfferWithPriceLadder

// Room-backed implementation of OfferDao: deletes, inserts, fetches and replaces
// offer rows by running queries against the database.
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class OfferDao_Impl(
  __db: RoomDatabase,
) : OfferDao {
  /**
   * The database is set once in init and never reassigned. Every query and write here runs through
   * it.
   */
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  /**
   * The second argument is false (a write) and the third is true (in a transaction), so the delete
   * commits as a unit. Every other bulk delete here uses the same flags.
   */
  public override suspend fun deleteAllExtendedHall() {
    performSuspending(__db, false, true, OfferStatusDaoDispatcher(7))
  }

  public override suspend fun deleteAllOfferPriceRanksDelivery() {
    performSuspending(__db, false, true, SchemaSetupFunction(25))
  }

  public override suspend fun deleteAllOfferPriceRanksHall() {
    performSuspending(__db, false, true, SchemaSetupFunction(27))
  }

  public override suspend fun deleteAllOfferSearch() {
    performSuspending(__db, false, true, SchemaSetupFunction(29))
  }

  public override suspend fun deleteAllPriceLaddersDelivery() {
    performSuspending(__db, false, true, OfferStatusDaoDispatcher(1))
  }

  public override suspend fun deleteAllPriceLaddersHall() {
    performSuspending(__db, false, true, SchemaSetupFunction(26))
  }

  public override suspend fun deleteAllRecomendationsDelivery() {
    performSuspending(__db, false, true, OfferStatusDaoDispatcher(6))
  }

  public override suspend fun deleteAllRecomendationsHall() {
    performSuspending(__db, false, true, OfferStatusDaoDispatcher(0))
  }

  /**
   * The third argument is true, so the read runs in a transaction and any related queries it makes
   * stay consistent with each other.
   */
  public override suspend fun fetchPriceLadders(productId: String): List<OfferPriceLadder> =
      performSuspending(__db, true, true, OfferStringDispatchFunction(productId, this@OfferDao_Impl, 4)) as List<OfferPriceLadder>

  /**
   * Read-only but transactional, for the same consistency reason as fetchPriceLadders.
   */
  public override suspend fun fetchPriceRank(productId: String): OfferPriceLadderWithPromotions? =
      performSuspending(__db, true, true, StringConnectionDispatchFunction(productId, 18)) as OfferPriceLadderWithPromotions?

  public override suspend fun getAll(): List<Offer> = performSuspending(__db, true, false,
      OfferDaoDispatcher(this@OfferDao_Impl, 0)) as List<Offer>

  public override suspend fun getAllCategoryIds(): List<OfferPimCategories> =
      performSuspending(__db, true, false, OfferStatusDaoDispatcher(5)) as List<OfferPimCategories>

  public override suspend fun getAllRecomendations(): List<OfferRecomendationEntity> =
      performSuspending(__db, true, false, OfferDaoDispatcher(this@OfferDao_Impl, 2)) as List<OfferRecomendationEntity>

  /**
   * A read-only call without a transaction, like the other single-statement reads here.
   */
  public override suspend fun getAssortmentFiltersForOffer(assortmentId: Int): List<String> =
      performSuspending(__db, true, false, SelectorFunction(assortmentId, 7)) as List<String>

  /**
   * Builds one "?" per id so ids are bound as parameters, never spliced into SQL. For three ids
   * the SQL reads "SELECT COUNT(*) FROM Offer WHERE Offer.productId IN (?,?,?)". The dispatcher
   * must receive the same list, because the placeholder count has to match the bound values.
   */
  public override suspend fun getCountByWareIds(wareId: List<String>): Int {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT COUNT(*) FROM Offer WHERE Offer.productId IN (")
    val _inputSize: Int = wareId.size
    // An empty list yields "IN ()", which SQLite accepts and which matches no rows, so the count
    // is 0. Each id takes one bind parameter, so a very large list can pass SQLite's variable
    // limit and fail.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false, MultiDaoListDispatcher(_sql, wareId, 16)) as Int
  }

  public override suspend fun getCountFromOfferDelivery(): Int =
      performSuspending(__db, true, false, SchemaSetupFunction(23)) as Int

  public override suspend fun getCountFromOfferHall(): Int =
      performSuspending(__db, true, false, SchemaSetupFunction(22)) as Int

  /**
   * Transactional read, so any extra queries for related data see a single snapshot.
   */
  public override suspend fun getFilteredOffer(): List<Offer> =
      performSuspending(__db, true, true, OfferDaoDispatcher(this@OfferDao_Impl, 1)) as List<Offer>

  /**
   * Reads a row with its details, which may take more than one query. The inTransaction flag is
   * true so all of those queries see the same database state.
   */
  public override suspend fun getOfferAndDetailsById(productId: String): OfferAndDetails? =
      performSuspending(__db, true, true, OfferStringDispatchFunction(productId, this@OfferDao_Impl, 2)) as OfferAndDetails?

  public override suspend fun getOfferBaselinesByProductIds(productIds: List<String>):
      List<OfferBaseline> {
    // Same placeholder scheme as getCountByWareIds. The ids go to the dispatcher in list order,
    // matching the "?" order.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM OfferBaseline WHERE OfferBaseline.productId IN (")
    val _inputSize: Int = productIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false, OfferStringListDispatchFunction(_sql,
        productIds, this@OfferDao_Impl, 1)) as List<OfferBaseline>
  }

  /**
   * This method is not suspending. performBlocking holds the calling thread until the query ends.
   */
  public override fun getOfferByEan(ean: String): Offer? = performBlocking(__db, true,
      false, OfferStringDispatchFunction(ean, this@OfferDao_Impl, 0)) as Offer?

  public override suspend fun getOfferByWareId(id: String?): Offer? =
      performSuspending(__db, true, false, OfferStringDispatchFunction(id, this@OfferDao_Impl, 1)) as Offer?

  public override suspend fun getOfferByWareIdCached(id: String?): Offer? =
      super.getOfferByWareIdCached(id)

  public override suspend fun getOfferDeliveryByProductId(id: String): Offer? =
      performSuspending(__db, true, false, OfferStringDispatchFunction(id, this@OfferDao_Impl, 6)) as Offer?

  public override suspend fun getOfferHallByProductId(id: String): Offer? =
      performSuspending(__db, true, false, OfferStringDispatchFunction(id, this@OfferDao_Impl, 5)) as Offer?

  public override suspend fun getOffersByWareIds(wareId: List<String>): List<Offer> {
    // One placeholder per id. The result order is not defined, because the statement has no ORDER
    // BY.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM Offer WHERE Offer.productId IN (")
    val _inputSize: Int = wareId.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false, OfferStringListDispatchFunction(_sql, wareId,
        this@OfferDao_Impl, 0)) as List<Offer>
  }

  /**
   * Same as getOffersByWareIds, but the suffix sorts the rows by the name column. Because the
   * suffix follows the closing parenthesis, ORDER BY applies to the whole result.
   */
  public override suspend fun getOffersByWareIdsSortedByName(wareId: List<String>): List<Offer> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM Offer WHERE Offer.productId IN (")
    val _inputSize: Int = wareId.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ORDER BY name")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false, OfferStringListDispatchFunction(_sql, wareId,
        this@OfferDao_Impl, 2)) as List<Offer>
  }

  public override suspend fun getOffersFilteredByPhrase(searchPhrase: String): List<Offer> =
      performSuspending(__db, true, false, OfferStringDispatchFunction(searchPhrase, this@OfferDao_Impl, 3)) as List<Offer>

  /**
   * Returns only the ids in the list that exist in Offer. Duplicate input ids still give one row
   * per matching Offer row.
   */
  public override suspend fun getProductsIdsOffersByWareIds(wareId: List<String>): List<String> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT productId FROM Offer WHERE Offer.productId IN (")
    val _inputSize: Int = wareId.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false, MultiDaoListDispatcher(_sql, wareId, 15)) as List<String>
  }

  /**
   * Passes count through to the query, so it sets the most rows that can come back.
   */
  public override suspend fun getRandomOffer(count: Int): List<Offer> =
      performSuspending(__db, true, false, MultiDaoDispatcher(count, 3, this@OfferDao_Impl)) as List<Offer>

  public override suspend fun getRandomWareId(): String? =
      performSuspending(__db, true, false, OfferStatusDaoDispatcher(3)) as String?

  public override suspend fun getRecomendation(productId: String): OfferRecomendationEntity? =
      performSuspending(__db, true, false, OfferStringDispatchFunction(productId, this@OfferDao_Impl, 7)) as OfferRecomendationEntity?

  public override suspend fun getSamplingProducts(): List<OfferWithPriceLadder> =
      performSuspending(__db, true, false, OfferDaoDispatcher(this@OfferDao_Impl, 3)) as List<OfferWithPriceLadder>

  /**
   * The filter on isUnavailable comes after the IN list, so it narrows the matched rows further.
   */
  public override suspend fun getUnavailableOffersByWareIds(wareIds: List<String>): List<String> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT Offer.productId FROM Offer WHERE Offer.productId IN (")
    val _inputSize: Int = wareIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND isUnavailable = 0")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false, MultiDaoListDispatcher(_sql, wareIds, 14)) as List<String>
  }

  /**
   * A write in a transaction: if one row fails, none of the list is kept. An empty list leaves the
   * table unchanged.
   */
  public override suspend fun insertAllBaseline(list: List<OfferBaseline>) {
    performSuspending(__db, false, true, OfferListDispatchFunction(this@OfferDao_Impl,
        list, 5))
  }

  public override suspend fun insertAllExtendedDelivery(list: List<OfferContractorDelivery>) {
    performSuspending(__db, false, true, OfferListDispatchFunction(this@OfferDao_Impl,
        list, 9))
  }

  public override suspend fun insertAllExtendedHall(list: List<OfferContractorHall>) {
    performSuspending(__db, false, true, OfferListDispatchFunction(this@OfferDao_Impl,
        list, 4))
  }

  public override suspend fun insertAllOfferPriceRanksDelivery(list: List<OfferPriceRankDelivery>) {
    performSuspending(__db, false, true, OfferListDispatchFunction(this@OfferDao_Impl,
        list, 3))
  }

  public override suspend fun insertAllOfferPriceRanksHall(list: List<OfferPriceRankHall>) {
    performSuspending(__db, false, true, OfferListDispatchFunction(this@OfferDao_Impl,
        list, 2))
  }

  public override suspend fun insertAllOfferSearch(list: List<OfferSearch>) {
    performSuspending(__db, false, true, OfferListDispatchFunction(this@OfferDao_Impl,
        list, 1))
  }

  public override suspend fun insertAllPriceLaddersDelivery(list: List<OfferPriceLadderDelivery>) {
    performSuspending(__db, false, true, OfferListDispatchFunction(this@OfferDao_Impl,
        list, 6))
  }

  public override suspend fun insertAllPriceLaddersHall(list: List<OfferPriceLadderHall>) {
    performSuspending(__db, false, true, OfferListDispatchFunction(this@OfferDao_Impl,
        list, 0))
  }

  /**
   * Same write-in-transaction contract as insertAllBaseline.
   */
  public override suspend fun insertAllRecomendationsDelivery(list:
      List<OfferRecomendationDeliveryEntity>) {
    performSuspending(__db, false, true,
        OfferListDispatchFunction(this@OfferDao_Impl, list, 8))
  }

  public override suspend fun insertAllRecomendationsHall(list: List<OfferRecomendationHallEntity>) {
    performSuspending(__db, false, true, OfferListDispatchFunction(this@OfferDao_Impl,
        list, 7))
  }

  /**
   * Returns an Int rather than a Boolean, so callers must read the number themselves.
   */
  public override suspend fun isInDeliveryOffer(productId: String): Int =
      performSuspending(__db, true, false, StringConnectionDispatchFunction(productId, 19)) as Int

  public override suspend fun isInHallOffer(productId: String): Int =
      performSuspending(__db, true, false, StringConnectionDispatchFunction(productId, 17)) as Int

  /**
   * copyFrom takes the SQL text and bind arguments from the caller's query. The result is run
   * blocking on the calling thread.
   */
  public override fun rawQuery(query: SimpleSQLiteQuery): List<Offer> {
    val _internalQuery: RoomSQLiteQuery = RoomSQLiteQuery.copyFrom(query)
    val _roomSQLiteQuery: RoomRawQuery = _internalQuery.toRoomRawQuery()
    val _sql: String = _roomSQLiteQuery.sql
    return performBlocking(__db, true, false, DaoQueryDispatcher(_sql, _roomSQLiteQuery,
        this@OfferDao_Impl, 4)) as List<Offer>
  }

  /**
   * Same raw-query path as rawQuery, but the dispatcher reads a single Int from the result.
   */
  public override fun rawQueryCount(query: SimpleSQLiteQuery): Int {
    val _internalQuery: RoomSQLiteQuery = RoomSQLiteQuery.copyFrom(query)
    val _roomSQLiteQuery: RoomRawQuery = _internalQuery.toRoomRawQuery()
    val _sql: String = _roomSQLiteQuery.sql
    return performBlocking(__db, true, false, RawQueryDispatcher(_sql, _roomSQLiteQuery, 11)) as Int
  }

  /**
   * Same raw-query path. The caller's SQL must return columns that match OfferPimCategories.
   */
  public override fun rawQueryPimCategories(query: SimpleSQLiteQuery): List<OfferPimCategories> {
    val _internalQuery: RoomSQLiteQuery = RoomSQLiteQuery.copyFrom(query)
    val _roomSQLiteQuery: RoomRawQuery = _internalQuery.toRoomRawQuery()
    val _sql: String = _roomSQLiteQuery.sql
    return performBlocking(__db, true, false, RawQueryDispatcher(_sql, _roomSQLiteQuery, 12)) as List<OfferPimCategories>
  }

  /**
   * Same raw-query path. The result is read as a list of strings.
   */
  public override fun rawQueryString(query: SimpleSQLiteQuery): List<String> {
    val _internalQuery: RoomSQLiteQuery = RoomSQLiteQuery.copyFrom(query)
    val _roomSQLiteQuery: RoomRawQuery = _internalQuery.toRoomRawQuery()
    val _sql: String = _roomSQLiteQuery.sql
    return performBlocking(__db, true, false, RawQueryDispatcher(_sql, _roomSQLiteQuery, 10)) as List<String>
  }

  // Runs the interface's default replace logic inside a single transaction.
  public override suspend fun replaceAllBaseline(list: List<OfferBaseline>) {
    // Room's transaction wrapper makes every statement in the interface's default body commit
    // together. If any step throws, the whole replace rolls back and the earlier rows stay.
    performInTransactionSuspending(__db, {
      super@OfferDao_Impl.replaceAllBaseline(list)
    })
  }

  // Runs the interface's default replace logic inside a single transaction.
  public override suspend fun replaceAllExtendedDelivery(list: List<OfferContractorDelivery>) {
    // Same pattern as replaceAllBaseline: the default body runs atomically, so readers never see a
    // half-replaced table.
    performInTransactionSuspending(__db, {
      super@OfferDao_Impl.replaceAllExtendedDelivery(list)
    })
  }

}
