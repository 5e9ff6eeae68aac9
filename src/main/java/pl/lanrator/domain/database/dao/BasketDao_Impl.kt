/*
 * Stores basket rows in SQLite through Room and reads them back, alone or joined with offer, API
 * and selection data. Writes go through adapters built once in the constructor, each binding
 * entity fields to positional parameters. Reads use two passes. The first pass over a result
 * collects product ids and composite keys into ArrayMaps. The fetch helpers fill those maps with
 * one IN query per table, and a second pass builds each result object from the row plus its map
 * entries. Companion functions hold the per-query work and receive the DAO as `$this`, while the
 * public overrides choose read or write mode, transaction or not, and suspend, block or Flow.
 */
package pl.lanrator.domain.database.dao

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.basket.BasketApiLadder
import pl.lanrator.data.basket.BasketItemApi
import pl.lanrator.data.basket.BasketSearch
import pl.lanrator.data.db.BasketItem
import pl.lanrator.data.db.BasketItemRemoved
import pl.lanrator.data.hitsOfTheDay.HitsState
import pl.lanrator.data.offer.BrandIcon
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.OfferDelivery
import pl.lanrator.data.offer.OfferHall
import pl.lanrator.data.offer.OfferRecomendationType
import pl.lanrator.data.offer.PimCategories
import pl.lanrator.data.offer.SapStatus
import pl.lanrator.data.offer.TradeActions
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.domain.basket.data.ProductType
import pl.lanrator.domain.database.converters.AssortmentFilters
import pl.lanrator.domain.database.converters.EnumConverter
import pl.lanrator.domain.database.converters.GenericJsonConverters
import pl.lanrator.domain.database.query.BasketItemAndOffer
import pl.lanrator.domain.database.query.BasketItemAndOfferDelivery
import pl.lanrator.domain.database.query.BasketItemAndOfferHall
import pl.lanrator.domain.database.query.BasketItemApiAndOffer
import kotlin.reflect.KClass

/**
 * Implements BasketDao on one RoomDatabase. Each public override only picks an execution wrapper
 * and hands a connection to a companion function or adapter. Shared converters and adapters are
 * created once in init and reused for every call, so they must stay free of per-call state.
 */
@Suppress("ktlint", "UNCHECKED_CAST")
public class BasketDao_Impl(
  __db: RoomDatabase,
) : BasketDao() {
  /**
   * Database every call runs against. Each wrapper (performSuspending, performBlocking,
   * performInTransactionSuspending, createFlow) takes it to get a connection and, where asked, a
   * transaction.
   */
  private val __db: RoomDatabase

  /**
   * Turns ProductType into text and back for the productType column. Its conversions can return
   * null, and every reader below rejects a null result with error(). Writers bind a null result as
   * SQL NULL.
   */
  private val __enumConverter: EnumConverter = EnumConverter()

  /**
   * Parses JSON text columns into BasketApiLadder lists, AssortmentFilters and TradeActions when
   * related rows are read. It is only used for reading. A NULL column is passed through to it as
   * null.
   */
  private val __genericJsonConverters: GenericJsonConverters = GenericJsonConverters()

  /**
   * Writes BasketSearch rows in bulk for insertAllSearch. Because its SQL uses INSERT OR REPLACE,
   * a row whose key already exists replaces the old row instead of failing.
   */
  private val __insertAdapterOfBasketSearch: EntityInsertAdapter<BasketSearch>

  /**
   * Insert-then-update pair for BasketItem, used by both upsert overloads. The update half matches
   * ownerId, wareId, type and productType, so those four values identify a row.
   */
  private val __upsertAdapterOfBasketItem: EntityUpsertAdapter<BasketItem>

  /**
   * Same insert-then-update scheme as the BasketItem adapter, applied to the BasketItemRemoved
   * table with its own column order.
   */
  private val __upsertAdapterOfBasketItemRemoved: EntityUpsertAdapter<BasketItemRemoved>
  /**
   * Builds the adapters once per DAO instance. The bind functions refer to __enumConverter, so
   * that field must be initialised before any adapter is used; it is, because property
   * initialisers run before this block.
   */
  init {
    this.__db = __db
    // Inserts search results. Each entity fills the three placeholders in the order token,
    // productKey, position.
    this.__insertAdapterOfBasketSearch = object : EntityInsertAdapter<BasketSearch>() {
      // OR REPLACE means a conflicting row is deleted and the new one inserted. A repeated insert
      // with the same key therefore leaves one row holding the latest position.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `BasketSearch` (`token`,`productKey`,`position`) VALUES (?,?,?)"

      // Parameter indexes are 1-based and must follow the column list in createQuery exactly.
      // Swapping two binds would silently store values in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: BasketSearch) {
        statement.bindText(1, entity.token)
        statement.bindText(2, entity.productKey)
        // SQLite has only a 64-bit integer binding, so the Int position is widened. For example, 7
        // is stored as 7L and reads back unchanged.
        statement.bindLong(3, entity.position.toLong())
      }
    }
    // EntityUpsertAdapter runs the INSERT first. If that fails on a unique or primary-key
    // constraint, it runs the UPDATE with the same entity, so a call either creates the row or
    // overwrites it.
    this.__upsertAdapterOfBasketItem = EntityUpsertAdapter(
        object : EntityInsertAdapter<BasketItem>() {
          // Plain INSERT with no conflict clause, so a duplicate key raises the constraint error
          // that the upsert adapter relies on to switch to the UPDATE.
          protected override fun createQuery(): String =
              "INSERT INTO `BasketItem` (`ownerId`,`wareId`,`type`,`count`,`productType`,`compositeKey`,`localCreated`,`localUserModified`) VALUES (?,?,?,?,?,?,?,?)"

          // Fills the eight INSERT placeholders. The entity's productId goes into the wareId
          // column at index 2. The index order here must match the column list above.
          protected override fun bind(statement: SQLiteStatement, entity: BasketItem) {
            statement.bindText(1, entity.ownerId)
            statement.bindText(2, entity.productId)
            statement.bindText(3, entity.type)
            // count is a Double, so fractional quantities such as 1.5 are stored as REAL without
            // rounding.
            statement.bindDouble(4, entity.count)
            // The enum becomes text before binding. A null from the converter is bound as SQL NULL
            // rather than failing here.
            val _tmp: String? = __enumConverter.fromProductTypeToString(entity.productType)
            if (_tmp == null) {
              statement.bindNull(5)
            } else {
              statement.bindText(5, _tmp)
            }
            // The composite key is stored as a separate column. The relation lookups below join
            // BasketItemApi on it, and allByCompositeKey and getBasketItem filter by it.
            statement.bindText(6, entity.compositeKey)
            // The two timestamps are stored as raw Long values. This code never converts or
            // compares them.
            statement.bindLong(7, entity.localCreated)
            statement.bindLong(8, entity.localUserModified)
          }
        },
        object : EntityDeleteOrUpdateAdapter<BasketItem>() {
          // SET rewrites all eight columns. WHERE finds the row by the four key columns, so the
          // key columns are rewritten with the same values they are matched on.
          protected override fun createQuery(): String =
              "UPDATE `BasketItem` SET `ownerId` = ?,`wareId` = ?,`type` = ?,`count` = ?,`productType` = ?,`compositeKey` = ?,`localCreated` = ?,`localUserModified` = ? WHERE `ownerId` = ? AND `wareId` = ? AND `type` = ? AND `productType` = ?"

          // Binds 12 parameters: 1 to 8 feed SET in the INSERT's column order, and 9 to 12 feed
          // the WHERE clause.
          protected override fun bind(statement: SQLiteStatement, entity: BasketItem) {
            statement.bindText(1, entity.ownerId)
            statement.bindText(2, entity.productId)
            statement.bindText(3, entity.type)
            statement.bindDouble(4, entity.count)
            val _tmp: String? = __enumConverter.fromProductTypeToString(entity.productType)
            if (_tmp == null) {
              statement.bindNull(5)
            } else {
              statement.bindText(5, _tmp)
            }
            statement.bindText(6, entity.compositeKey)
            statement.bindLong(7, entity.localCreated)
            statement.bindLong(8, entity.localUserModified)
            // The WHERE values come from the same entity as the SET values. The UPDATE can
            // therefore only reach the row that has this entity's own key.
            statement.bindText(9, entity.ownerId)
            statement.bindText(10, entity.productId)
            statement.bindText(11, entity.type)
            // The enum is converted a second time for the WHERE slot. Parameter 12 gets the same
            // text as parameter 5, or NULL when the converter returns null.
            val _tmp_1: String? = __enumConverter.fromProductTypeToString(entity.productType)
            if (_tmp_1 == null) {
              statement.bindNull(12)
            } else {
              statement.bindText(12, _tmp_1)
            }
          }
        },
    )
    // Upsert pair for BasketItemRemoved. Its table lists productType before count, so the bind
    // indexes differ from the BasketItem adapter even though the fields have the same names.
    this.__upsertAdapterOfBasketItemRemoved = EntityUpsertAdapter(
        object : EntityInsertAdapter<BasketItemRemoved>() {
          // Seven columns: there is no localCreated column, unlike BasketItem. Note that
          // productType sits at position 4 here.
          protected override fun createQuery(): String =
              "INSERT INTO `BasketItemRemoved` (`ownerId`,`wareId`,`type`,`productType`,`count`,`compositeKey`,`localUserModified`) VALUES (?,?,?,?,?,?,?)"

          // Binds in the BasketItemRemoved column order: productType at 4, count at 5. Copying the
          // BasketItem binder over this one would swap those two values.
          protected override fun bind(statement: SQLiteStatement, entity: BasketItemRemoved) {
            statement.bindText(1, entity.ownerId)
            statement.bindText(2, entity.productId)
            statement.bindText(3, entity.type)
            // Enum text, or NULL, goes into the fourth slot here rather than the fifth.
            val _tmp: String? = __enumConverter.fromProductTypeToString(entity.productType)
            if (_tmp == null) {
              statement.bindNull(4)
            } else {
              statement.bindText(4, _tmp)
            }
            // The quantity lands in slot 5 to match `count` being fifth in this table's column
            // list.
            statement.bindDouble(5, entity.count)
            statement.bindText(6, entity.compositeKey)
            statement.bindLong(7, entity.localUserModified)
          }
        },
        object : EntityDeleteOrUpdateAdapter<BasketItemRemoved>() {
          // Updates all seven columns. The row is found by the same four key columns that
          // BasketItem uses.
          protected override fun createQuery(): String =
              "UPDATE `BasketItemRemoved` SET `ownerId` = ?,`wareId` = ?,`type` = ?,`productType` = ?,`count` = ?,`compositeKey` = ?,`localUserModified` = ? WHERE `ownerId` = ? AND `wareId` = ? AND `type` = ? AND `productType` = ?"

          // Slots 1 to 7 mirror the INSERT order, and slots 8 to 11 carry the key for the WHERE
          // clause.
          protected override fun bind(statement: SQLiteStatement, entity: BasketItemRemoved) {
            statement.bindText(1, entity.ownerId)
            statement.bindText(2, entity.productId)
            statement.bindText(3, entity.type)
            val _tmp: String? = __enumConverter.fromProductTypeToString(entity.productType)
            if (_tmp == null) {
              statement.bindNull(4)
            } else {
              statement.bindText(4, _tmp)
            }
            statement.bindDouble(5, entity.count)
            statement.bindText(6, entity.compositeKey)
            statement.bindLong(7, entity.localUserModified)
            // The key values are bound again from the same entity, so the WHERE slots always match
            // the SET values for those columns.
            statement.bindText(8, entity.ownerId)
            statement.bindText(9, entity.productId)
            statement.bindText(10, entity.type)
            val _tmp_1: String? = __enumConverter.fromProductTypeToString(entity.productType)
            if (_tmp_1 == null) {
              statement.bindNull(11)
            } else {
              statement.bindText(11, _tmp_1)
            }
          }
        },
    )
  }

  /**
   * Runs the base class's remove inside one transaction. Every statement that method issues
   * commits together or rolls back together if it throws.
   */
  public override suspend fun remove(key: BasketKey): Long = performInTransactionSuspending(__db) {
    super@BasketDao_Impl.remove(key)
  }

  /**
   * Single-row upsert. The flags ask for a writable connection and a transaction, so the INSERT
   * and any fallback UPDATE happen atomically.
   */
  public override suspend fun upsert(item: BasketItem): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfBasketItem.upsert(_connection, item)
  }

  /**
   * Single-row upsert into BasketItemRemoved, using the same writable, transactional mode as
   * upsert.
   */
  public override suspend fun upsertRemoved(item: BasketItemRemoved): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfBasketItemRemoved.upsert(_connection, item)
  }

  /**
   * Bulk form of remove. The base implementation runs in one transaction, so a failure part way
   * through leaves no keys removed.
   */
  public override suspend fun remove(keys: List<BasketKey>): Unit = performInTransactionSuspending(__db) {
    super@BasketDao_Impl.remove(keys)
  }

  /**
   * Bulk upsert. The whole list shares one transaction, so it is all-or-nothing. An empty list
   * touches no rows.
   */
  public override suspend fun upsert(item: List<BasketItem>): Unit = performSuspending(__db, false, true) { _connection ->
    upsert(this, item, _connection)
  }

  /**
   * Bulk upsert into BasketItemRemoved, with the same all-or-nothing transaction as upsert(List).
   */
  public override suspend fun upsertRemoved(item: List<BasketItemRemoved>): Unit = performSuspending(__db, false, true) { _connection ->
    upsertRemoved(this, item, _connection)
  }

  /**
   * Read-only with no transaction, because it is a single SELECT that needs no consistency with
   * another query.
   */
  public override suspend fun all(ownerId: String, type: String): List<BasketItem> = performSuspending(__db, true, false) { _connection ->
    all(this, ownerId, type, _connection)
  }

  /**
   * The SQL is built per call, because the number of placeholders equals the list size.
   */
  public override suspend fun allByCompositeKey(compositeKey: List<String>): List<BasketItem> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM BasketItem WHERE compositeKey IN (")
    val _inputSize: Int = compositeKey.size
    // Appends one comma-separated placeholder per key. For example, three keys give "IN (?,?,?)".
    // The companion function then binds the keys in list order to indexes 1, 2 and 3.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Single read without a transaction. The SQL string and the list travel together, so the
    // placeholder count always matches the number of binds.
    return performSuspending(__db, true, false) { _connection ->
      allByCompositeKey(this, _sql, compositeKey, _connection)
    }
  }

  /**
   * Returns every removed-item row for the owner and type, read without a transaction.
   */
  public override suspend fun allRemoved(ownerId: String, type: String): List<BasketItemRemoved> = performSuspending(__db, true, false) { _connection ->
    allRemoved(this, ownerId, type, _connection)
  }

  /**
   * Read-only but transactional. The main SELECT and the Offer and BasketItemApi lookups then see
   * the same database state, and no write can slip between the passes.
   */
  public override suspend fun allSamplingGratisItems(ownerId: String, type: String): List<BasketItemAndOffer> = performSuspending(__db, true, true) { _connection ->
    allSamplingGratisItems(this, ownerId, type, _connection)
  }

  /**
   * Transactional read, because the result combines three queries: the join with
   * BasketItemSelected, then Offer, then BasketItemApi.
   */
  public override suspend fun allWithOffer(ownerId: String, type: String): List<BasketItemAndOffer> = performSuspending(__db, true, true) { _connection ->
    allWithOffer(this, ownerId, type, _connection)
  }

  /**
   * Same as allWithOffer, except that the offer side comes from the OfferDelivery table. It is
   * transactional for the same reason.
   */
  public override suspend fun allWithOfferDelivery(ownerId: String, type: String): List<BasketItemAndOfferDelivery> = performSuspending(__db, true, true) { _connection ->
    allWithOfferDelivery(this, ownerId, type, _connection)
  }

  /**
   * Same as allWithOffer, except that the offer side comes from OfferHall. The companion query and
   * its existing comment hold the join details.
   */
  public override suspend fun allWithOfferHall(ownerId: String, type: String): List<BasketItemAndOfferHall> = performSuspending(__db, true, true) { _connection ->
    allWithOfferHall(this, ownerId, type, _connection)
  }

  /**
   * Blocking variant: it holds the calling thread until the DELETE finishes, and runs as a write
   * inside a transaction.
   */
  public override fun clearWithMissingOffer(ownerId: String) {
    performBlocking(__db, false, true) { _connection ->
      clearWithMissingOffer(ownerId, _connection)
    }
  }

  /**
   * Removes every BasketSearch row for one token as a single transactional write.
   */
  public override suspend fun deleteAllSearch(token: String): Unit = performSuspending(__db, false, true) { _connection ->
    deleteAllSearch(_connection, token)
  }

  /**
   * Delegates to the base class's deleteRemoved inside a transaction and returns its Long result
   * unchanged.
   */
  public override suspend fun deleteRemoved(key: BasketKey): Long = performInTransactionSuspending(__db) {
    super@BasketDao_Impl.deleteRemoved(key)
  }

  /**
   * Runs caller-supplied SQL and returns the first column of the first row as a Long. The
   * connection is opened read-only, so the SQL is expected to be a query.
   */
  public override suspend fun execute(query: SupportSQLiteQuery): Long {
    // Copies the SQL text and its bound arguments out of the SupportSQLiteQuery into a
    // RoomRawQuery. The arguments can then be applied to a SQLiteStatement later, through its
    // binding function.
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    // No transaction: a single statement needs none.
    return performSuspending(__db, true, false) { _connection ->
      executeImpl(_sql, _connection, _rawQuery)
    }
  }

  /**
   * Three-way filter on owner, basket type and search token, read in a transaction because the
   * Offer lookup is a second query.
   */
  public override suspend fun filteredFrebies(
    ownerId: String,
    type: String,
    token: String,
  ): List<BasketItemApiAndOffer> {
    return performSuspending(__db, true, true) { _connection ->
      filteredFrebies(this, ownerId, type, token, _connection)
    }
  }

  /**
   * Reads basket items matched by a search token in a transaction, so the item rows and their
   * Offer and BasketItemApi lookups come from the same snapshot.
   */
  public override suspend fun filteredItems(
    ownerId: String,
    type: String,
    token: String,
  ): List<BasketItemAndOffer> {
    return performSuspending(__db, true, true) { _connection ->
      filteredItems(this, ownerId, type, token, _connection)
    }
  }

  /**
   * Same shape as filteredItems, but the companion query keeps only rows whose sampling-bonus flag
   * is 1.
   */
  public override suspend fun filteredSalesRepGratises(
    ownerId: String,
    type: String,
    token: String,
  ): List<BasketItemAndOffer> {
    return performSuspending(__db, true, true) { _connection ->
      filteredSalesRepGratises(this, ownerId, type, token, _connection)
    }
  }

  /**
   * Runs the base class's get inside a transaction, so all the reads it makes see one consistent
   * state.
   */
  public override suspend fun get(key: BasketKey): List<BasketItem> = performInTransactionSuspending(__db) {
    super@BasketDao_Impl.get(key)
  }

  /**
   * Observable single lookup. The Flow re-runs the query whenever the BasketItem table changes,
   * and it emits null while no row has the key.
   */
  public override fun getBasketItem(compositeKey: String): Flow<BasketItem?> {
    val _tables: Array<String> = arrayOf("BasketItem")
    // The false flag means each re-run reads without a transaction. Only BasketItem is observed,
    // so changes to other tables do not trigger a new emission.
    return createFlow(__db, false, _tables) { _connection ->
      getBasketItem(this, compositeKey, _connection)
    }
  }

  /**
   * Bulk insert of search rows in one write transaction. Conflicts are resolved by the adapter's
   * OR REPLACE.
   */
  public override suspend fun insertAllSearch(list: List<BasketSearch>): Unit = performSuspending(__db, false, true) { _connection ->
    insertAllSearch(this, list, _connection)
  }

  /**
   * Runs arbitrary SQL and maps each row with the lenient converter. Columns the SQL does not
   * return fall back to defaults or raise errors, as described there.
   */
  public override suspend fun query(query: SupportSQLiteQuery): List<BasketItem> {
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    return performSuspending(__db, true, false) { _connection ->
      Companion.query(this, _sql, _rawQuery, _connection)
    }
  }

  /**
   * Flow form of query. It re-runs the caller's SQL whenever BasketItem changes. Arguments are
   * copied once, so every re-run uses the same bound values.
   */
  public override fun queryFlow(query: SupportSQLiteQuery): Flow<List<BasketItem>> {
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    // Only BasketItem is observed. If the caller's SQL also reads other tables, changes to those
    // tables do not cause a new emission.
    val _tables: Array<String> = arrayOf("BasketItem")
    return createFlow(__db, false, _tables) { _connection ->
      queryFlow(this, _sql, _rawQuery, _connection)
    }
  }

  /**
   * Runs caller SQL whose rows are treated as BasketItem columns plus an optional isSelected. The
   * related Offer and BasketItemApi are attached inside one read transaction.
   */
  public override suspend fun rawQuery(query: SimpleSQLiteQuery): List<BasketItemAndOffer> {
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    return performSuspending(__db, true, true) { _connection ->
      rawQuery(this, _sql, _rawQuery, _connection)
    }
  }

  /**
   * Deletes every BasketItem row for all owners as one write. BasketItemRemoved and BasketSearch
   * are left untouched.
   */
  public override suspend fun removeAll(): Unit = performSuspending(__db, false, true) { _connection ->
    removeAll(_connection)
  }

  /**
   * Maps stored text to BrandIcon by exact, case-sensitive name. Any other text, such as
   * "brandPSD", throws IllegalArgumentException and aborts the whole read that hit it.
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
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Text-to-enum mapping for the hitState column of BasketItemApi. An unknown value throws instead
   * of becoming null.
   */
  private fun __HitsState_stringToEnum(value: String): HitsState = when (value) {
    "Unknown" -> HitsState.Unknown
    "Min" -> HitsState.Min
    "Mid" -> HitsState.Mid
    "Max" -> HitsState.Max
    "End" -> HitsState.End
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
  }

  /**
   * Accepts only two stored names. Anything else in the isRecomendation column makes the Offer
   * read throw.
   */
  private fun __OfferRecomendationType_stringToEnum(_value: String): OfferRecomendationType = when (_value) {
    "FirstPlace" -> OfferRecomendationType.FirstPlace
    "FifthPlace" -> OfferRecomendationType.FifthPlace
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Decodes sapStatus text and rejects unknown values with IllegalArgumentException. A NULL column
   * is handled by the caller before this is reached.
   */
  private fun __SapStatus_stringToEnum(_value: String): SapStatus = when (_value) {
    "TemporaryUnavailable" -> SapStatus.TemporaryUnavailable
    "Sale" -> SapStatus.Sale
    "LowAmount" -> SapStatus.LowAmount
    "NewAddition" -> SapStatus.NewAddition
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Builds a BasketItem from whatever columns a caller's raw SQL returned, looking each one up by
   * name. It is used by query and queryFlow, whose column set is not known in advance. Lookup
   * happens on every row.
   */
  private fun __entityStatementConverter_plFendedex360DataDbBasketItem(statement: SQLiteStatement): BasketItem {
    // getColumnIndex returns -1 instead of throwing when a column is absent. The checks below
    // decide for each field whether absence is an error or gets a default.
    val _columnIndexOfOwnerId: Int = getColumnIndex(statement, "ownerId")
    val _columnIndexOfProductId: Int = getColumnIndex(statement, "wareId")
    val _columnIndexOfType: Int = getColumnIndex(statement, "type")
    val _columnIndexOfCount: Int = getColumnIndex(statement, "count")
    val _columnIndexOfProductType: Int = getColumnIndex(statement, "productType")
    val _columnIndexOfCompositeKey: Int = getColumnIndex(statement, "compositeKey")
    val _columnIndexOfLocalCreated: Int = getColumnIndex(statement, "localCreated")
    val _columnIndexOfLocalUserModified: Int = getColumnIndex(statement, "localUserModified")
    // Text key fields have no default. A SELECT that omits ownerId fails here through error() with
    // an IllegalStateException, even though the message speaks of a NULL value.
    if (_columnIndexOfOwnerId == -1) {
      error("Missing value for a NON-NULL column 'ownerId', found NULL value instead.")
    }
    val _tmpOwnerId: String = statement.getText(_columnIndexOfOwnerId)
    if (_columnIndexOfProductId == -1) {
      error("Missing value for a NON-NULL column 'wareId', found NULL value instead.")
    }
    val _tmpProductId: String = statement.getText(_columnIndexOfProductId)
    if (_columnIndexOfType == -1) {
      error("Missing value for a NON-NULL column 'type', found NULL value instead.")
    }
    val _tmpType: String = statement.getText(_columnIndexOfType)
    // count is optional in raw results. A SELECT without it yields 0.0 rather than an error.
    val _tmpCount: Double = if (_columnIndexOfCount == -1) 0.0 else statement.getDouble(_columnIndexOfCount)
    if (_columnIndexOfProductType == -1) {
      error("Missing value for a NON-NULL column 'productType', found NULL value instead.")
    }
    // The column must exist, but its value may be SQL NULL. NULL is passed to the converter, whose
    // null result is rejected just below.
    val _tmp: String? = if (statement.isNull(_columnIndexOfProductType)) null else statement.getText(_columnIndexOfProductType)
    val _tmpProductType: ProductType? = __enumConverter.fromStringToProductType(_tmp)
    // A NULL or unconvertible productType is never allowed into a BasketItem. The read fails
    // instead.
    if (_tmpProductType == null) {
      error("Expected NON-NULL 'pl.lanrator.domain.basket.`data`.ProductType', but it was NULL.")
    }
    if (_columnIndexOfCompositeKey == -1) {
      error("Missing value for a NON-NULL column 'compositeKey', found NULL value instead.")
    }
    val _tmpCompositeKey: String = statement.getText(_columnIndexOfCompositeKey)
    // Both timestamps default to 0 when the raw SQL does not select them. For example, "SELECT
    // ownerId, wareId, type, productType, compositeKey FROM BasketItem" gives localCreated = 0 and
    // count = 0.0.
    val _tmpLocalCreated: Long = if (_columnIndexOfLocalCreated == -1) 0L else statement.getLong(_columnIndexOfLocalCreated)
    val _tmpLocalUserModified: Long = if (_columnIndexOfLocalUserModified == -1) 0L else statement.getLong(_columnIndexOfLocalUserModified)
    // Constructor argument order follows BasketItem's parameters, not the column order in the
    // query.
    return BasketItem(_tmpOwnerId,_tmpProductId,_tmpType,_tmpCount,_tmpProductType,_tmpCompositeKey,_tmpLocalCreated,_tmpLocalUserModified)
  }

  /**
   * Fills a map from compositeKey to BasketItemApi. Keys arrive with null values, and each key
   * that has a row is overwritten with the parsed item. Keys with no match stay null, which
   * becomes the nullable api field of the results.
   */
  private fun __fetchRelationshipBasketItemApiAsplFendedex360DataBasketBasketItemApi(_connection: SQLiteConnection, _map: ArrayMap<String, BasketItemApi?>) {
    // ArrayMap keys are unique, so a composite key seen on several basket rows is queried only
    // once.
    val __mapKeySet: Set<String> = _map.keys
    // With nothing to look up, no SQL is prepared at all, and an empty IN list is never built.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Split large key sets into chunks to stay under SQLite's bind-variable limit.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipBasketItemApiAsplFendedex360DataBasketBasketItemApi(_connection, _tmpMap)
      }
      return
    }
    // The SELECT names its columns explicitly. The positional reads below depend on exactly this
    // order.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `ownerId`,`type`,`apiKey`,`apiBasketKey`,`cartProductParts`,`checked`,`collectivePackagesQuantityStr`,`createdDate`,`grossPrice`,`grossValue`,`unitOfMeasure`,`hasPricePromotion`,`hasPackagePromotion`,`hasHitsPromotion`,`hasBudgetDiscount`,`hitState`,`isGratis`,`lastUpdate`,`modifiedDate`,`netPrice`,`netValue`,`netPriceMinimum`,`netPackagePriceMinimum`,`productId`,`baseQuantity`,`totalQuantity`,`userModifiedDate`,`vat`,`isSalesRepSamplingBonus`,`compositeKey` FROM `BasketItemApi` WHERE `compositeKey` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Prepared before the try block, so a failing prepare leaves nothing to close.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the map's iteration order to indexes 1..n, matching the n placeholders
    // appended above.
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // If the key column is missing from the result, the method returns early and every value
      // stays null. The finally block still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "compositeKey")
      if (_itemKeyIndex == -1) {
        return
      }
      // Each row with a key present in the map replaces that key's null. A second row with the
      // same compositeKey would overwrite the first.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // The key was bound from this map, so this check only skips a row whose key text does not
        // match any map entry.
        if (_map.containsKey(_tmpKey)) {
          // Columns are read by fixed position 0 to 29, following the SELECT list. Adding or
          // reordering a column there requires renumbering every read below it.
          val _tmpOwnerId: String = _stmt.getText(0)
          val _tmpType: String = _stmt.getText(1)
          val _tmpApiKey: String = _stmt.getText(2)
          val _tmpApiBasketKey: String = _stmt.getText(3)
          // cartProductParts is stored as JSON text. NULL is handed to the converter as null, and
          // its return value is used as is.
          val _tmp: String? = if (_stmt.isNull(4)) null else _stmt.getText(4)
          val _tmpCartProductParts: List<BasketApiLadder>? = __genericJsonConverters.jsonToListBasketApiLadders(_tmp)
          // Booleans are stored as integers. NULL stays null, 0 becomes false and any other value
          // becomes true, so 1 and 2 both read as true.
          val _tmp_1: Int? = if (_stmt.isNull(5)) null else _stmt.getLong(5).toInt()
          val _tmpIsChecked: Boolean? = _tmp_1?.let { it != 0 }
          val _tmpCollectivePackagesQuantityStr: String? = if (_stmt.isNull(6)) null else _stmt.getText(6)
          val _tmpCreatedDate: Long? = if (_stmt.isNull(7)) null else _stmt.getLong(7)
          val _tmpGrossPrice: Double? = if (_stmt.isNull(8)) null else _stmt.getDouble(8)
          val _tmpGrossValue: Double? = if (_stmt.isNull(9)) null else _stmt.getDouble(9)
          val _tmpUnitOfMeasure: String? = if (_stmt.isNull(10)) null else _stmt.getText(10)
          val _tmp_2: Int? = if (_stmt.isNull(11)) null else _stmt.getLong(11).toInt()
          val _tmpHasPricePromotion: Boolean? = _tmp_2?.let { it != 0 }
          val _tmp_3: Int? = if (_stmt.isNull(12)) null else _stmt.getLong(12).toInt()
          val _tmpHasPackagePromotion: Boolean? = _tmp_3?.let { it != 0 }
          val _tmp_4: Int? = if (_stmt.isNull(13)) null else _stmt.getLong(13).toInt()
          val _tmpHasHitsPromotion: Boolean? = _tmp_4?.let { it != 0 }
          val _tmp_5: Int? = if (_stmt.isNull(14)) null else _stmt.getLong(14).toInt()
          val _tmpHasBudgetDiscount: Boolean? = _tmp_5?.let { it != 0 }
          // A NULL hitState gives null. Any text must be a known HitsState name, or the whole
          // lookup throws.
          val _tmpHitState: HitsState? = if (_stmt.isNull(15)) null else __HitsState_stringToEnum(_stmt.getText(15))
          val _tmp_6: Int? = if (_stmt.isNull(16)) null else _stmt.getLong(16).toInt()
          val _tmpIsGratis: Boolean? = _tmp_6?.let { it != 0 }
          val _tmp_7: Int? = if (_stmt.isNull(17)) null else _stmt.getLong(17).toInt()
          val _tmpLastUpdate: Boolean? = _tmp_7?.let { it != 0 }
          val _tmpIsModified: Long? = if (_stmt.isNull(18)) null else _stmt.getLong(18)
          val _tmpNetPrice: Double? = if (_stmt.isNull(19)) null else _stmt.getDouble(19)
          val _tmpNetValue: Double? = if (_stmt.isNull(20)) null else _stmt.getDouble(20)
          val _tmpNetPriceMinimum: Double? = if (_stmt.isNull(21)) null else _stmt.getDouble(21)
          val _tmpNetPackagePriceMinimum: Double? = if (_stmt.isNull(22)) null else _stmt.getDouble(22)
          // productId is read without a NULL check, so this column is expected to always hold
          // text.
          val _tmpProductId: String = _stmt.getText(23)
          val _tmpBaseQuantity: Double? = if (_stmt.isNull(24)) null else _stmt.getDouble(24)
          val _tmpTotalQuantity: Double? = if (_stmt.isNull(25)) null else _stmt.getDouble(25)
          val _tmpUserModifiedDate: Long? = if (_stmt.isNull(26)) null else _stmt.getLong(26)
          val _tmpVat: Int? = if (_stmt.isNull(27)) null else _stmt.getLong(27).toInt()
          val _tmp_8: Int? = if (_stmt.isNull(28)) null else _stmt.getLong(28).toInt()
          val _tmpIsSalesRepSamplingBonus: Boolean? = _tmp_8?.let { it != 0 }
          val _tmpCompositeKey: String = _stmt.getText(29)
          val _item_1: BasketItemApi = BasketItemApi(_tmpOwnerId,_tmpType,_tmpApiKey,_tmpApiBasketKey,_tmpCartProductParts,_tmpIsChecked,_tmpCollectivePackagesQuantityStr,_tmpCreatedDate,_tmpGrossPrice,_tmpGrossValue,_tmpUnitOfMeasure,_tmpHasPricePromotion,_tmpHasPackagePromotion,_tmpHasHitsPromotion,_tmpHasBudgetDiscount,_tmpHitState,_tmpIsGratis,_tmpLastUpdate,_tmpIsModified,_tmpNetPrice,_tmpNetValue,_tmpNetPriceMinimum,_tmpNetPackagePriceMinimum,_tmpProductId,_tmpBaseQuantity,_tmpTotalQuantity,_tmpUserModifiedDate,_tmpVat,_tmpIsSalesRepSamplingBonus,_tmpCompositeKey)
          // Overwrites the placeholder null for this key. This is how the caller's later map
          // lookup finds the related row.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      // Closing in finally releases the statement even when a converter or enum mapping throws in
      // the middle of the loop.
      _stmt.close()
    }
  }

  /**
   * Fills a map from productId to Offer, reading 64 columns by position. Basket rows whose product
   * has no Offer row keep a null value. That is how callers receive a null offer rather than
   * losing the basket row.
   */
  private fun __fetchRelationshipOfferAsplFendedex360DataOfferOffer(_connection: SQLiteConnection, _map: ArrayMap<String, Offer?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Split large key sets into chunks to stay under SQLite's bind-variable limit.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipOfferAsplFendedex360DataOfferOffer(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Columns 0 to 63 in this exact order. The reads below rely on the indexes, and the three
    // pimCategoryId columns are deliberately last.
    _stringBuilder.append("SELECT `productId`,`name`,`sortableName`,`netPrice`,`grossPrice`,`promoPackageNetPrice`,`promoPackageGrossPrice`,`vat`,`saleChannel`,`discount`,`saleUnit`,`saleUnitLabel`,`packageQuantity`,`measureUnit`,`manufacturerName`,`manufacturerBrand`,`ean`,`packageEan`,`image`,`sapCategory`,`subCategory`,`category`,`collectivePackagingQuantity`,`assortmentId`,`assortmentName`,`assortmentFilters`,`budgetPromotionId`,`palletPack`,`palletUnit`,`layerUnit`,`layerPack`,`sapStatus`,`extraMarginRefund`,`extraCentralWarehouse`,`promotionPrice`,`promotionMultiplePrice`,`promotionPackages`,`promotionMultiplePackage`,`promotionCoupon`,`promotionBonus`,`promotionSalesRepSamplingBonus`,`ztppPromotion`,`promotionDayDeal`,`promotionLeaflet`,`promotionKuc`,`hasPriceRank`,`hasPackageRank`,`brandIcon`,`tradeAction`,`searchText`,`searchDigits`,`pimCategoryNames`,`productExistInOtherChannels`,`isRecomendation`,`campaignId`,`isUnavailable`,`lastOrderDate`,`lastOrderQuantity`,`lastOrderPrice`,`tradeActions`,`excludedFromBudget`,`pimCategoryId1`,`pimCategoryId2`,`pimCategoryId3` FROM `Offer` WHERE `productId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The lookup key is productId, the column the callers filled with BasketItem.wareId values.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "productId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          // Positions 0 to 2 are read without NULL checks, so productId, name and sortableName are
          // expected to be non-null text.
          val _tmpProductId: String = _stmt.getText(0)
          val _tmpName: String = _stmt.getText(1)
          val _tmpSortableName: String = _stmt.getText(2)
          val _tmpNetPrice: Double? = if (_stmt.isNull(3)) null else _stmt.getDouble(3)
          val _tmpGrossPrice: Double? = if (_stmt.isNull(4)) null else _stmt.getDouble(4)
          val _tmpPromoPackageNetPrice: Double? = if (_stmt.isNull(5)) null else _stmt.getDouble(5)
          val _tmpPromoPackageGrossPrice: Double? = if (_stmt.isNull(6)) null else _stmt.getDouble(6)
          val _tmpVat: Int? = if (_stmt.isNull(7)) null else _stmt.getLong(7).toInt()
          val _tmpSaleChannel: String? = if (_stmt.isNull(8)) null else _stmt.getText(8)
          val _tmpDiscount: String? = if (_stmt.isNull(9)) null else _stmt.getText(9)
          val _tmpSaleUnit: Double? = if (_stmt.isNull(10)) null else _stmt.getDouble(10)
          val _tmpSaleUnitLabel: String? = if (_stmt.isNull(11)) null else _stmt.getText(11)
          val _tmpPackageQuantity: Double? = if (_stmt.isNull(12)) null else _stmt.getDouble(12)
          val _tmpMeasureUnit: String? = if (_stmt.isNull(13)) null else _stmt.getText(13)
          val _tmpManufacturerName: String? = if (_stmt.isNull(14)) null else _stmt.getText(14)
          val _tmpManufacturerBrand: String? = if (_stmt.isNull(15)) null else _stmt.getText(15)
          val _tmpEan: String? = if (_stmt.isNull(16)) null else _stmt.getText(16)
          val _tmpPackageEan: String? = if (_stmt.isNull(17)) null else _stmt.getText(17)
          val _tmpImage: String? = if (_stmt.isNull(18)) null else _stmt.getText(18)
          val _tmpSapCategory: String? = if (_stmt.isNull(19)) null else _stmt.getText(19)
          val _tmpSubCategory: String? = if (_stmt.isNull(20)) null else _stmt.getText(20)
          val _tmpCategory: String? = if (_stmt.isNull(21)) null else _stmt.getText(21)
          val _tmpCollectivePackagingQuantity: Double? = if (_stmt.isNull(22)) null else _stmt.getDouble(22)
          val _tmpAssortmentId: Int? = if (_stmt.isNull(23)) null else _stmt.getLong(23).toInt()
          val _tmpAssortmentName: String? = if (_stmt.isNull(24)) null else _stmt.getText(24)
          val _tmp: String? = if (_stmt.isNull(25)) null else _stmt.getText(25)
          // assortmentFilters holds JSON text that the shared converter parses. A NULL column
          // reaches the converter as null.
          val _tmpAssortmentFilters: AssortmentFilters? = __genericJsonConverters.jsonToAssortmentFilters(_tmp)
          val _tmpBudgetPromotionId: String? = if (_stmt.isNull(26)) null else _stmt.getText(26)
          val _tmpPalletPack: Double? = if (_stmt.isNull(27)) null else _stmt.getDouble(27)
          val _tmpPalletUnit: Double? = if (_stmt.isNull(28)) null else _stmt.getDouble(28)
          val _tmpLayerUnit: Double? = if (_stmt.isNull(29)) null else _stmt.getDouble(29)
          val _tmpLayerPack: Double? = if (_stmt.isNull(30)) null else _stmt.getDouble(30)
          // An unknown sapStatus text throws from the enum mapper and aborts the whole basket
          // read, not just this offer.
          val _tmpSapStatus: SapStatus? = if (_stmt.isNull(31)) null else __SapStatus_stringToEnum(_stmt.getText(31))
          val _tmp_1: Int? = if (_stmt.isNull(32)) null else _stmt.getLong(32).toInt()
          val _tmpExtraMarginRefund: Boolean? = _tmp_1?.let { it != 0 }
          val _tmp_2: Int? = if (_stmt.isNull(33)) null else _stmt.getLong(33).toInt()
          val _tmpExtraCentralWarehouse: Boolean? = _tmp_2?.let { it != 0 }
          val _tmp_3: Int? = if (_stmt.isNull(34)) null else _stmt.getLong(34).toInt()
          val _tmpPromotionPrice: Boolean? = _tmp_3?.let { it != 0 }
          val _tmp_4: Int? = if (_stmt.isNull(35)) null else _stmt.getLong(35).toInt()
          val _tmpPromotionMultiplePrice: Boolean? = _tmp_4?.let { it != 0 }
          val _tmp_5: Int? = if (_stmt.isNull(36)) null else _stmt.getLong(36).toInt()
          val _tmpPromotionPackages: Boolean? = _tmp_5?.let { it != 0 }
          val _tmp_6: Int? = if (_stmt.isNull(37)) null else _stmt.getLong(37).toInt()
          val _tmpPromotionMultiplePackage: Boolean? = _tmp_6?.let { it != 0 }
          val _tmp_7: Int? = if (_stmt.isNull(38)) null else _stmt.getLong(38).toInt()
          val _tmpPromotionCoupon: Boolean? = _tmp_7?.let { it != 0 }
          val _tmp_8: Int? = if (_stmt.isNull(39)) null else _stmt.getLong(39).toInt()
          val _tmpPromotionBonus: Boolean? = _tmp_8?.let { it != 0 }
          val _tmp_9: Int? = if (_stmt.isNull(40)) null else _stmt.getLong(40).toInt()
          val _tmpPromotionSalesRepSamplingBonus: Boolean? = _tmp_9?.let { it != 0 }
          val _tmp_10: Int? = if (_stmt.isNull(41)) null else _stmt.getLong(41).toInt()
          val _tmpZtppPromotion: Boolean? = _tmp_10?.let { it != 0 }
          val _tmp_11: Int? = if (_stmt.isNull(42)) null else _stmt.getLong(42).toInt()
          val _tmpPromotionDayDeal: Boolean? = _tmp_11?.let { it != 0 }
          val _tmp_12: Int? = if (_stmt.isNull(43)) null else _stmt.getLong(43).toInt()
          val _tmpPromotionLeaflet: Boolean? = _tmp_12?.let { it != 0 }
          val _tmp_13: Int? = if (_stmt.isNull(44)) null else _stmt.getLong(44).toInt()
          val _tmpPromotionKuc: Boolean? = _tmp_13?.let { it != 0 }
          val _tmp_14: Int? = if (_stmt.isNull(45)) null else _stmt.getLong(45).toInt()
          val _tmpHasPriceRank: Boolean? = _tmp_14?.let { it != 0 }
          val _tmp_15: Int? = if (_stmt.isNull(46)) null else _stmt.getLong(46).toInt()
          val _tmpHasPackageRank: Boolean? = _tmp_15?.let { it != 0 }
          // brandIcon goes through the strict mapper, so only the eight listed names are accepted.
          val _tmpBrandIcon: BrandIcon? = if (_stmt.isNull(47)) null else __BrandIcon_stringToEnum(_stmt.getText(47))
          val _tmpTradeAction: String? = if (_stmt.isNull(48)) null else _stmt.getText(48)
          val _tmpSearchText: String? = if (_stmt.isNull(49)) null else _stmt.getText(49)
          val _tmpSearchDigits: String? = if (_stmt.isNull(50)) null else _stmt.getText(50)
          val _tmpPimCategoryNames: String? = if (_stmt.isNull(51)) null else _stmt.getText(51)
          val _tmpProductExistInOtherChannels: String? = if (_stmt.isNull(52)) null else _stmt.getText(52)
          // isRecomendation is stored as enum text, not as a boolean, despite its name.
          val _tmpIsRecomendation: OfferRecomendationType? = if (_stmt.isNull(53)) null else __OfferRecomendationType_stringToEnum(_stmt.getText(53))
          val _tmpCampaignId: String? = if (_stmt.isNull(54)) null else _stmt.getText(54)
          val _tmp_16: Int? = if (_stmt.isNull(55)) null else _stmt.getLong(55).toInt()
          val _tmpIsUnavailable: Boolean? = _tmp_16?.let { it != 0 }
          val _tmpLastOrderDate: Long? = if (_stmt.isNull(56)) null else _stmt.getLong(56)
          val _tmpLastOrderQuantity: Double? = if (_stmt.isNull(57)) null else _stmt.getDouble(57)
          val _tmpLastOrderPrice: Double? = if (_stmt.isNull(58)) null else _stmt.getDouble(58)
          val _tmp_17: String? = if (_stmt.isNull(59)) null else _stmt.getText(59)
          // tradeActions is separate from the plain-text tradeAction at position 48. This one is
          // JSON parsed into TradeActions.
          val _tmpTradeActions: TradeActions? = __genericJsonConverters.jsonToTradeActions(_tmp_17)
          val _tmp_18: Int? = if (_stmt.isNull(60)) null else _stmt.getLong(60).toInt()
          val _tmpExcludedFromBudget: Boolean? = _tmp_18?.let { it != 0 }
          // The three category ids are grouped into one PimCategories object. It is null only when
          // all three columns are NULL. For example, id1 = "x" with the others NULL gives
          // PimCategories("x", null, null).
          val _tmpPimCategories: PimCategories?
          if (!(_stmt.isNull(61) && _stmt.isNull(62) && _stmt.isNull(63))) {
            val _tmpPimCategoryId1: String? = if (_stmt.isNull(61)) null else _stmt.getText(61)
            val _tmpPimCategoryId2: String? = if (_stmt.isNull(62)) null else _stmt.getText(62)
            val _tmpPimCategoryId3: String? = if (_stmt.isNull(63)) null else _stmt.getText(63)
            _tmpPimCategories = PimCategories(_tmpPimCategoryId1,_tmpPimCategoryId2,_tmpPimCategoryId3)
          } else {
            _tmpPimCategories = null
          }
          // Offer takes pimCategories as its fourth argument even though those columns were read
          // last, so the argument order differs from the SELECT order.
          val _item_1: Offer = Offer(_tmpProductId,_tmpName,_tmpSortableName,_tmpPimCategories,_tmpNetPrice,_tmpGrossPrice,_tmpPromoPackageNetPrice,_tmpPromoPackageGrossPrice,_tmpVat,_tmpSaleChannel,_tmpDiscount,_tmpSaleUnit,_tmpSaleUnitLabel,_tmpPackageQuantity,_tmpMeasureUnit,_tmpManufacturerName,_tmpManufacturerBrand,_tmpEan,_tmpPackageEan,_tmpImage,_tmpSapCategory,_tmpSubCategory,_tmpCategory,_tmpCollectivePackagingQuantity,_tmpAssortmentId,_tmpAssortmentName,_tmpAssortmentFilters,_tmpBudgetPromotionId,_tmpPalletPack,_tmpPalletUnit,_tmpLayerUnit,_tmpLayerPack,_tmpSapStatus,_tmpExtraMarginRefund,_tmpExtraCentralWarehouse,_tmpPromotionPrice,_tmpPromotionMultiplePrice,_tmpPromotionPackages,_tmpPromotionMultiplePackage,_tmpPromotionCoupon,_tmpPromotionBonus,_tmpPromotionSalesRepSamplingBonus,_tmpZtppPromotion,_tmpPromotionDayDeal,_tmpPromotionLeaflet,_tmpPromotionKuc,_tmpHasPriceRank,_tmpHasPackageRank,_tmpBrandIcon,_tmpTradeAction,_tmpSearchText,_tmpSearchDigits,_tmpPimCategoryNames,_tmpProductExistInOtherChannels,_tmpIsRecomendation,_tmpCampaignId,_tmpIsUnavailable,_tmpLastOrderDate,_tmpLastOrderQuantity,_tmpLastOrderPrice,_tmpTradeActions,_tmpExcludedFromBudget)
          // Replaces this productId's placeholder. Later rows with the same productId would
          // overwrite it.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same logic as the Offer fetch, but it reads the OfferDelivery table and builds OfferDelivery
   * objects. The column positions are identical, so changes to one column list must be mirrored in
   * the other.
   */
  private fun __fetchRelationshipOfferDeliveryAsplFendedex360DataOfferOfferDelivery(_connection: SQLiteConnection, _map: ArrayMap<String, OfferDelivery?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Split large key sets into chunks to stay under SQLite's bind-variable limit.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipOfferDeliveryAsplFendedex360DataOfferOfferDelivery(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Same 64 columns in the same order as the Offer query, taken from OfferDelivery.
    _stringBuilder.append("SELECT `productId`,`name`,`sortableName`,`netPrice`,`grossPrice`,`promoPackageNetPrice`,`promoPackageGrossPrice`,`vat`,`saleChannel`,`discount`,`saleUnit`,`saleUnitLabel`,`packageQuantity`,`measureUnit`,`manufacturerName`,`manufacturerBrand`,`ean`,`packageEan`,`image`,`sapCategory`,`subCategory`,`category`,`collectivePackagingQuantity`,`assortmentId`,`assortmentName`,`assortmentFilters`,`budgetPromotionId`,`palletPack`,`palletUnit`,`layerUnit`,`layerPack`,`sapStatus`,`extraMarginRefund`,`extraCentralWarehouse`,`promotionPrice`,`promotionMultiplePrice`,`promotionPackages`,`promotionMultiplePackage`,`promotionCoupon`,`promotionBonus`,`promotionSalesRepSamplingBonus`,`ztppPromotion`,`promotionDayDeal`,`promotionLeaflet`,`promotionKuc`,`hasPriceRank`,`hasPackageRank`,`brandIcon`,`tradeAction`,`searchText`,`searchDigits`,`pimCategoryNames`,`productExistInOtherChannels`,`isRecomendation`,`campaignId`,`isUnavailable`,`lastOrderDate`,`lastOrderQuantity`,`lastOrderPrice`,`tradeActions`,`excludedFromBudget`,`pimCategoryId1`,`pimCategoryId2`,`pimCategoryId3` FROM `OfferDelivery` WHERE `productId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "productId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpProductId: String = _stmt.getText(0)
          val _tmpName: String = _stmt.getText(1)
          val _tmpSortableName: String = _stmt.getText(2)
          val _tmpNetPrice: Double? = if (_stmt.isNull(3)) null else _stmt.getDouble(3)
          val _tmpGrossPrice: Double? = if (_stmt.isNull(4)) null else _stmt.getDouble(4)
          val _tmpPromoPackageNetPrice: Double? = if (_stmt.isNull(5)) null else _stmt.getDouble(5)
          val _tmpPromoPackageGrossPrice: Double? = if (_stmt.isNull(6)) null else _stmt.getDouble(6)
          val _tmpVat: Int? = if (_stmt.isNull(7)) null else _stmt.getLong(7).toInt()
          val _tmpSaleChannel: String? = if (_stmt.isNull(8)) null else _stmt.getText(8)
          val _tmpDiscount: String? = if (_stmt.isNull(9)) null else _stmt.getText(9)
          val _tmpSaleUnit: Double? = if (_stmt.isNull(10)) null else _stmt.getDouble(10)
          val _tmpSaleUnitLabel: String? = if (_stmt.isNull(11)) null else _stmt.getText(11)
          val _tmpPackageQuantity: Double? = if (_stmt.isNull(12)) null else _stmt.getDouble(12)
          val _tmpMeasureUnit: String? = if (_stmt.isNull(13)) null else _stmt.getText(13)
          val _tmpManufacturerName: String? = if (_stmt.isNull(14)) null else _stmt.getText(14)
          val _tmpManufacturerBrand: String? = if (_stmt.isNull(15)) null else _stmt.getText(15)
          val _tmpEan: String? = if (_stmt.isNull(16)) null else _stmt.getText(16)
          val _tmpPackageEan: String? = if (_stmt.isNull(17)) null else _stmt.getText(17)
          val _tmpImage: String? = if (_stmt.isNull(18)) null else _stmt.getText(18)
          val _tmpSapCategory: String? = if (_stmt.isNull(19)) null else _stmt.getText(19)
          val _tmpSubCategory: String? = if (_stmt.isNull(20)) null else _stmt.getText(20)
          val _tmpCategory: String? = if (_stmt.isNull(21)) null else _stmt.getText(21)
          val _tmpCollectivePackagingQuantity: Double? = if (_stmt.isNull(22)) null else _stmt.getDouble(22)
          val _tmpAssortmentId: Int? = if (_stmt.isNull(23)) null else _stmt.getLong(23).toInt()
          val _tmpAssortmentName: String? = if (_stmt.isNull(24)) null else _stmt.getText(24)
          val _tmp: String? = if (_stmt.isNull(25)) null else _stmt.getText(25)
          val _tmpAssortmentFilters: AssortmentFilters? = __genericJsonConverters.jsonToAssortmentFilters(_tmp)
          val _tmpBudgetPromotionId: String? = if (_stmt.isNull(26)) null else _stmt.getText(26)
          val _tmpPalletPack: Double? = if (_stmt.isNull(27)) null else _stmt.getDouble(27)
          val _tmpPalletUnit: Double? = if (_stmt.isNull(28)) null else _stmt.getDouble(28)
          val _tmpLayerUnit: Double? = if (_stmt.isNull(29)) null else _stmt.getDouble(29)
          val _tmpLayerPack: Double? = if (_stmt.isNull(30)) null else _stmt.getDouble(30)
          val _tmpSapStatus: SapStatus? = if (_stmt.isNull(31)) null else __SapStatus_stringToEnum(_stmt.getText(31))
          val _tmp_1: Int? = if (_stmt.isNull(32)) null else _stmt.getLong(32).toInt()
          val _tmpExtraMarginRefund: Boolean? = _tmp_1?.let { it != 0 }
          val _tmp_2: Int? = if (_stmt.isNull(33)) null else _stmt.getLong(33).toInt()
          val _tmpExtraCentralWarehouse: Boolean? = _tmp_2?.let { it != 0 }
          val _tmp_3: Int? = if (_stmt.isNull(34)) null else _stmt.getLong(34).toInt()
          val _tmpPromotionPrice: Boolean? = _tmp_3?.let { it != 0 }
          val _tmp_4: Int? = if (_stmt.isNull(35)) null else _stmt.getLong(35).toInt()
          val _tmpPromotionMultiplePrice: Boolean? = _tmp_4?.let { it != 0 }
          val _tmp_5: Int? = if (_stmt.isNull(36)) null else _stmt.getLong(36).toInt()
          val _tmpPromotionPackages: Boolean? = _tmp_5?.let { it != 0 }
          val _tmp_6: Int? = if (_stmt.isNull(37)) null else _stmt.getLong(37).toInt()
          val _tmpPromotionMultiplePackage: Boolean? = _tmp_6?.let { it != 0 }
          val _tmp_7: Int? = if (_stmt.isNull(38)) null else _stmt.getLong(38).toInt()
          val _tmpPromotionCoupon: Boolean? = _tmp_7?.let { it != 0 }
          val _tmp_8: Int? = if (_stmt.isNull(39)) null else _stmt.getLong(39).toInt()
          val _tmpPromotionBonus: Boolean? = _tmp_8?.let { it != 0 }
          val _tmp_9: Int? = if (_stmt.isNull(40)) null else _stmt.getLong(40).toInt()
          val _tmpPromotionSalesRepSamplingBonus: Boolean? = _tmp_9?.let { it != 0 }
          val _tmp_10: Int? = if (_stmt.isNull(41)) null else _stmt.getLong(41).toInt()
          val _tmpZtppPromotion: Boolean? = _tmp_10?.let { it != 0 }
          val _tmp_11: Int? = if (_stmt.isNull(42)) null else _stmt.getLong(42).toInt()
          val _tmpPromotionDayDeal: Boolean? = _tmp_11?.let { it != 0 }
          val _tmp_12: Int? = if (_stmt.isNull(43)) null else _stmt.getLong(43).toInt()
          val _tmpPromotionLeaflet: Boolean? = _tmp_12?.let { it != 0 }
          val _tmp_13: Int? = if (_stmt.isNull(44)) null else _stmt.getLong(44).toInt()
          val _tmpPromotionKuc: Boolean? = _tmp_13?.let { it != 0 }
          val _tmp_14: Int? = if (_stmt.isNull(45)) null else _stmt.getLong(45).toInt()
          val _tmpHasPriceRank: Boolean? = _tmp_14?.let { it != 0 }
          val _tmp_15: Int? = if (_stmt.isNull(46)) null else _stmt.getLong(46).toInt()
          val _tmpHasPackageRank: Boolean? = _tmp_15?.let { it != 0 }
          val _tmpBrandIcon: BrandIcon? = if (_stmt.isNull(47)) null else __BrandIcon_stringToEnum(_stmt.getText(47))
          val _tmpTradeAction: String? = if (_stmt.isNull(48)) null else _stmt.getText(48)
          val _tmpSearchText: String? = if (_stmt.isNull(49)) null else _stmt.getText(49)
          val _tmpSearchDigits: String? = if (_stmt.isNull(50)) null else _stmt.getText(50)
          val _tmpPimCategoryNames: String? = if (_stmt.isNull(51)) null else _stmt.getText(51)
          val _tmpProductExistInOtherChannels: String? = if (_stmt.isNull(52)) null else _stmt.getText(52)
          val _tmpIsRecomendation: OfferRecomendationType? = if (_stmt.isNull(53)) null else __OfferRecomendationType_stringToEnum(_stmt.getText(53))
          val _tmpCampaignId: String? = if (_stmt.isNull(54)) null else _stmt.getText(54)
          val _tmp_16: Int? = if (_stmt.isNull(55)) null else _stmt.getLong(55).toInt()
          val _tmpIsUnavailable: Boolean? = _tmp_16?.let { it != 0 }
          val _tmpLastOrderDate: Long? = if (_stmt.isNull(56)) null else _stmt.getLong(56)
          val _tmpLastOrderQuantity: Double? = if (_stmt.isNull(57)) null else _stmt.getDouble(57)
          val _tmpLastOrderPrice: Double? = if (_stmt.isNull(58)) null else _stmt.getDouble(58)
          val _tmp_17: String? = if (_stmt.isNull(59)) null else _stmt.getText(59)
          val _tmpTradeActions: TradeActions? = __genericJsonConverters.jsonToTradeActions(_tmp_17)
          val _tmp_18: Int? = if (_stmt.isNull(60)) null else _stmt.getLong(60).toInt()
          val _tmpExcludedFromBudget: Boolean? = _tmp_18?.let { it != 0 }
          val _tmpPimCategories: PimCategories?
          if (!(_stmt.isNull(61) && _stmt.isNull(62) && _stmt.isNull(63))) {
            val _tmpPimCategoryId1: String? = if (_stmt.isNull(61)) null else _stmt.getText(61)
            val _tmpPimCategoryId2: String? = if (_stmt.isNull(62)) null else _stmt.getText(62)
            val _tmpPimCategoryId3: String? = if (_stmt.isNull(63)) null else _stmt.getText(63)
            _tmpPimCategories = PimCategories(_tmpPimCategoryId1,_tmpPimCategoryId2,_tmpPimCategoryId3)
          } else {
            _tmpPimCategories = null
          }
          // Argument order matches the Offer constructor call, with pimCategories fourth.
          val _item_1: OfferDelivery = OfferDelivery(_tmpProductId,_tmpName,_tmpSortableName,_tmpPimCategories,_tmpNetPrice,_tmpGrossPrice,_tmpPromoPackageNetPrice,_tmpPromoPackageGrossPrice,_tmpVat,_tmpSaleChannel,_tmpDiscount,_tmpSaleUnit,_tmpSaleUnitLabel,_tmpPackageQuantity,_tmpMeasureUnit,_tmpManufacturerName,_tmpManufacturerBrand,_tmpEan,_tmpPackageEan,_tmpImage,_tmpSapCategory,_tmpSubCategory,_tmpCategory,_tmpCollectivePackagingQuantity,_tmpAssortmentId,_tmpAssortmentName,_tmpAssortmentFilters,_tmpBudgetPromotionId,_tmpPalletPack,_tmpPalletUnit,_tmpLayerUnit,_tmpLayerPack,_tmpSapStatus,_tmpExtraMarginRefund,_tmpExtraCentralWarehouse,_tmpPromotionPrice,_tmpPromotionMultiplePrice,_tmpPromotionPackages,_tmpPromotionMultiplePackage,_tmpPromotionCoupon,_tmpPromotionBonus,_tmpPromotionSalesRepSamplingBonus,_tmpZtppPromotion,_tmpPromotionDayDeal,_tmpPromotionLeaflet,_tmpPromotionKuc,_tmpHasPriceRank,_tmpHasPackageRank,_tmpBrandIcon,_tmpTradeAction,_tmpSearchText,_tmpSearchDigits,_tmpPimCategoryNames,_tmpProductExistInOtherChannels,_tmpIsRecomendation,_tmpCampaignId,_tmpIsUnavailable,_tmpLastOrderDate,_tmpLastOrderQuantity,_tmpLastOrderPrice,_tmpTradeActions,_tmpExcludedFromBudget)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Third copy of the offer fetch, this time for the OfferHall table. It has the same
   * null-placeholder contract and the same fixed column positions.
   */
  private fun __fetchRelationshipOfferHallAsplFendedex360DataOfferOfferHall(_connection: SQLiteConnection, _map: ArrayMap<String, OfferHall?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Split large key sets into chunks to stay under SQLite's bind-variable limit.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipOfferHallAsplFendedex360DataOfferOfferHall(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The column list must stay aligned with the Offer and OfferDelivery lists, because the
    // positional reads below are identical.
    _stringBuilder.append("SELECT `productId`,`name`,`sortableName`,`netPrice`,`grossPrice`,`promoPackageNetPrice`,`promoPackageGrossPrice`,`vat`,`saleChannel`,`discount`,`saleUnit`,`saleUnitLabel`,`packageQuantity`,`measureUnit`,`manufacturerName`,`manufacturerBrand`,`ean`,`packageEan`,`image`,`sapCategory`,`subCategory`,`category`,`collectivePackagingQuantity`,`assortmentId`,`assortmentName`,`assortmentFilters`,`budgetPromotionId`,`palletPack`,`palletUnit`,`layerUnit`,`layerPack`,`sapStatus`,`extraMarginRefund`,`extraCentralWarehouse`,`promotionPrice`,`promotionMultiplePrice`,`promotionPackages`,`promotionMultiplePackage`,`promotionCoupon`,`promotionBonus`,`promotionSalesRepSamplingBonus`,`ztppPromotion`,`promotionDayDeal`,`promotionLeaflet`,`promotionKuc`,`hasPriceRank`,`hasPackageRank`,`brandIcon`,`tradeAction`,`searchText`,`searchDigits`,`pimCategoryNames`,`productExistInOtherChannels`,`isRecomendation`,`campaignId`,`isUnavailable`,`lastOrderDate`,`lastOrderQuantity`,`lastOrderPrice`,`tradeActions`,`excludedFromBudget`,`pimCategoryId1`,`pimCategoryId2`,`pimCategoryId3` FROM `OfferHall` WHERE `productId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "productId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpProductId: String = _stmt.getText(0)
          val _tmpName: String = _stmt.getText(1)
          val _tmpSortableName: String = _stmt.getText(2)
          val _tmpNetPrice: Double? = if (_stmt.isNull(3)) null else _stmt.getDouble(3)
          val _tmpGrossPrice: Double? = if (_stmt.isNull(4)) null else _stmt.getDouble(4)
          val _tmpPromoPackageNetPrice: Double? = if (_stmt.isNull(5)) null else _stmt.getDouble(5)
          val _tmpPromoPackageGrossPrice: Double? = if (_stmt.isNull(6)) null else _stmt.getDouble(6)
          val _tmpVat: Int? = if (_stmt.isNull(7)) null else _stmt.getLong(7).toInt()
          val _tmpSaleChannel: String? = if (_stmt.isNull(8)) null else _stmt.getText(8)
          val _tmpDiscount: String? = if (_stmt.isNull(9)) null else _stmt.getText(9)
          val _tmpSaleUnit: Double? = if (_stmt.isNull(10)) null else _stmt.getDouble(10)
          val _tmpSaleUnitLabel: String? = if (_stmt.isNull(11)) null else _stmt.getText(11)
          val _tmpPackageQuantity: Double? = if (_stmt.isNull(12)) null else _stmt.getDouble(12)
          val _tmpMeasureUnit: String? = if (_stmt.isNull(13)) null else _stmt.getText(13)
          val _tmpManufacturerName: String? = if (_stmt.isNull(14)) null else _stmt.getText(14)
          val _tmpManufacturerBrand: String? = if (_stmt.isNull(15)) null else _stmt.getText(15)
          val _tmpEan: String? = if (_stmt.isNull(16)) null else _stmt.getText(16)
          val _tmpPackageEan: String? = if (_stmt.isNull(17)) null else _stmt.getText(17)
          val _tmpImage: String? = if (_stmt.isNull(18)) null else _stmt.getText(18)
          val _tmpSapCategory: String? = if (_stmt.isNull(19)) null else _stmt.getText(19)
          val _tmpSubCategory: String? = if (_stmt.isNull(20)) null else _stmt.getText(20)
          val _tmpCategory: String? = if (_stmt.isNull(21)) null else _stmt.getText(21)
          val _tmpCollectivePackagingQuantity: Double? = if (_stmt.isNull(22)) null else _stmt.getDouble(22)
          val _tmpAssortmentId: Int? = if (_stmt.isNull(23)) null else _stmt.getLong(23).toInt()
          val _tmpAssortmentName: String? = if (_stmt.isNull(24)) null else _stmt.getText(24)
          val _tmp: String? = if (_stmt.isNull(25)) null else _stmt.getText(25)
          val _tmpAssortmentFilters: AssortmentFilters? = __genericJsonConverters.jsonToAssortmentFilters(_tmp)
          val _tmpBudgetPromotionId: String? = if (_stmt.isNull(26)) null else _stmt.getText(26)
          val _tmpPalletPack: Double? = if (_stmt.isNull(27)) null else _stmt.getDouble(27)
          val _tmpPalletUnit: Double? = if (_stmt.isNull(28)) null else _stmt.getDouble(28)
          val _tmpLayerUnit: Double? = if (_stmt.isNull(29)) null else _stmt.getDouble(29)
          val _tmpLayerPack: Double? = if (_stmt.isNull(30)) null else _stmt.getDouble(30)
          val _tmpSapStatus: SapStatus? = if (_stmt.isNull(31)) null else __SapStatus_stringToEnum(_stmt.getText(31))
          val _tmp_1: Int? = if (_stmt.isNull(32)) null else _stmt.getLong(32).toInt()
          val _tmpExtraMarginRefund: Boolean? = _tmp_1?.let { it != 0 }
          val _tmp_2: Int? = if (_stmt.isNull(33)) null else _stmt.getLong(33).toInt()
          val _tmpExtraCentralWarehouse: Boolean? = _tmp_2?.let { it != 0 }
          val _tmp_3: Int? = if (_stmt.isNull(34)) null else _stmt.getLong(34).toInt()
          val _tmpPromotionPrice: Boolean? = _tmp_3?.let { it != 0 }
          val _tmp_4: Int? = if (_stmt.isNull(35)) null else _stmt.getLong(35).toInt()
          val _tmpPromotionMultiplePrice: Boolean? = _tmp_4?.let { it != 0 }
          val _tmp_5: Int? = if (_stmt.isNull(36)) null else _stmt.getLong(36).toInt()
          val _tmpPromotionPackages: Boolean? = _tmp_5?.let { it != 0 }
          val _tmp_6: Int? = if (_stmt.isNull(37)) null else _stmt.getLong(37).toInt()
          val _tmpPromotionMultiplePackage: Boolean? = _tmp_6?.let { it != 0 }
          val _tmp_7: Int? = if (_stmt.isNull(38)) null else _stmt.getLong(38).toInt()
          val _tmpPromotionCoupon: Boolean? = _tmp_7?.let { it != 0 }
          val _tmp_8: Int? = if (_stmt.isNull(39)) null else _stmt.getLong(39).toInt()
          val _tmpPromotionBonus: Boolean? = _tmp_8?.let { it != 0 }
          val _tmp_9: Int? = if (_stmt.isNull(40)) null else _stmt.getLong(40).toInt()
          val _tmpPromotionSalesRepSamplingBonus: Boolean? = _tmp_9?.let { it != 0 }
          val _tmp_10: Int? = if (_stmt.isNull(41)) null else _stmt.getLong(41).toInt()
          val _tmpZtppPromotion: Boolean? = _tmp_10?.let { it != 0 }
          val _tmp_11: Int? = if (_stmt.isNull(42)) null else _stmt.getLong(42).toInt()
          val _tmpPromotionDayDeal: Boolean? = _tmp_11?.let { it != 0 }
          val _tmp_12: Int? = if (_stmt.isNull(43)) null else _stmt.getLong(43).toInt()
          val _tmpPromotionLeaflet: Boolean? = _tmp_12?.let { it != 0 }
          val _tmp_13: Int? = if (_stmt.isNull(44)) null else _stmt.getLong(44).toInt()
          val _tmpPromotionKuc: Boolean? = _tmp_13?.let { it != 0 }
          val _tmp_14: Int? = if (_stmt.isNull(45)) null else _stmt.getLong(45).toInt()
          val _tmpHasPriceRank: Boolean? = _tmp_14?.let { it != 0 }
          val _tmp_15: Int? = if (_stmt.isNull(46)) null else _stmt.getLong(46).toInt()
          val _tmpHasPackageRank: Boolean? = _tmp_15?.let { it != 0 }
          val _tmpBrandIcon: BrandIcon? = if (_stmt.isNull(47)) null else __BrandIcon_stringToEnum(_stmt.getText(47))
          val _tmpTradeAction: String? = if (_stmt.isNull(48)) null else _stmt.getText(48)
          val _tmpSearchText: String? = if (_stmt.isNull(49)) null else _stmt.getText(49)
          val _tmpSearchDigits: String? = if (_stmt.isNull(50)) null else _stmt.getText(50)
          val _tmpPimCategoryNames: String? = if (_stmt.isNull(51)) null else _stmt.getText(51)
          val _tmpProductExistInOtherChannels: String? = if (_stmt.isNull(52)) null else _stmt.getText(52)
          val _tmpIsRecomendation: OfferRecomendationType? = if (_stmt.isNull(53)) null else __OfferRecomendationType_stringToEnum(_stmt.getText(53))
          val _tmpCampaignId: String? = if (_stmt.isNull(54)) null else _stmt.getText(54)
          val _tmp_16: Int? = if (_stmt.isNull(55)) null else _stmt.getLong(55).toInt()
          val _tmpIsUnavailable: Boolean? = _tmp_16?.let { it != 0 }
          val _tmpLastOrderDate: Long? = if (_stmt.isNull(56)) null else _stmt.getLong(56)
          val _tmpLastOrderQuantity: Double? = if (_stmt.isNull(57)) null else _stmt.getDouble(57)
          val _tmpLastOrderPrice: Double? = if (_stmt.isNull(58)) null else _stmt.getDouble(58)
          val _tmp_17: String? = if (_stmt.isNull(59)) null else _stmt.getText(59)
          val _tmpTradeActions: TradeActions? = __genericJsonConverters.jsonToTradeActions(_tmp_17)
          val _tmp_18: Int? = if (_stmt.isNull(60)) null else _stmt.getLong(60).toInt()
          val _tmpExcludedFromBudget: Boolean? = _tmp_18?.let { it != 0 }
          val _tmpPimCategories: PimCategories?
          if (!(_stmt.isNull(61) && _stmt.isNull(62) && _stmt.isNull(63))) {
            val _tmpPimCategoryId1: String? = if (_stmt.isNull(61)) null else _stmt.getText(61)
            val _tmpPimCategoryId2: String? = if (_stmt.isNull(62)) null else _stmt.getText(62)
            val _tmpPimCategoryId3: String? = if (_stmt.isNull(63)) null else _stmt.getText(63)
            _tmpPimCategories = PimCategories(_tmpPimCategoryId1,_tmpPimCategoryId2,_tmpPimCategoryId3)
          } else {
            _tmpPimCategories = null
          }
          // Builds an OfferHall with the same argument order as Offer.
          val _item_1: OfferHall = OfferHall(_tmpProductId,_tmpName,_tmpSortableName,_tmpPimCategories,_tmpNetPrice,_tmpGrossPrice,_tmpPromoPackageNetPrice,_tmpPromoPackageGrossPrice,_tmpVat,_tmpSaleChannel,_tmpDiscount,_tmpSaleUnit,_tmpSaleUnitLabel,_tmpPackageQuantity,_tmpMeasureUnit,_tmpManufacturerName,_tmpManufacturerBrand,_tmpEan,_tmpPackageEan,_tmpImage,_tmpSapCategory,_tmpSubCategory,_tmpCategory,_tmpCollectivePackagingQuantity,_tmpAssortmentId,_tmpAssortmentName,_tmpAssortmentFilters,_tmpBudgetPromotionId,_tmpPalletPack,_tmpPalletUnit,_tmpLayerUnit,_tmpLayerPack,_tmpSapStatus,_tmpExtraMarginRefund,_tmpExtraCentralWarehouse,_tmpPromotionPrice,_tmpPromotionMultiplePrice,_tmpPromotionPackages,_tmpPromotionMultiplePackage,_tmpPromotionCoupon,_tmpPromotionBonus,_tmpPromotionSalesRepSamplingBonus,_tmpZtppPromotion,_tmpPromotionDayDeal,_tmpPromotionLeaflet,_tmpPromotionKuc,_tmpHasPriceRank,_tmpHasPackageRank,_tmpBrandIcon,_tmpTradeAction,_tmpSearchText,_tmpSearchDigits,_tmpPimCategoryNames,_tmpProductExistInOtherChannels,_tmpIsRecomendation,_tmpCampaignId,_tmpIsUnavailable,_tmpLastOrderDate,_tmpLastOrderQuantity,_tmpLastOrderPrice,_tmpTradeActions,_tmpExcludedFromBudget)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Holds the SQL work for each public method. The instance is passed as `$this` so these
   * functions can reach the converters, adapters and relation fetchers.
   */
  public companion object {
    /**
     * Empty because both converter types are created directly as fields instead of being supplied
     * to the database from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Runs the BasketItem upsert for each element in list order, on the connection the caller's
     * transaction already opened.
     */
    private fun upsert(
      `$this`: BasketDao_Impl,
      item: List<BasketItem>,
      _connection: SQLiteConnection,
    ) {
      `$this`.__upsertAdapterOfBasketItem.upsert(_connection, item)
    }

    /**
     * List upsert for removed items, using the BasketItemRemoved adapter on the caller's
     * connection.
     */
    private fun upsertRemoved(
      `$this`: BasketDao_Impl,
      item: List<BasketItemRemoved>,
      _connection: SQLiteConnection,
    ) {
      `$this`.__upsertAdapterOfBasketItemRemoved.upsert(_connection, item)
    }

    /**
     * Reads an owner's basket rows of one type without joins. Each row must convert fully, or the
     * whole call fails.
     */
    private fun all(
      `$this`: BasketDao_Impl,
      ownerId: String,
      type: String,
      _connection: SQLiteConnection,
    ): List<BasketItem> {
      // SELECT * relies on the BasketItem table having exactly the columns looked up below.
      val _sql: String = "SELECT * FROM BasketItem WHERE ownerId = ? AND type = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ownerId)
        _argIndex = 2
        _stmt.bindText(_argIndex, type)
        // Unlike the lenient converter, these lookups throw when a column is missing, because the
        // query always selects the full table.
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "wareId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfProductType: Int = getColumnIndexOrThrow(_stmt, "productType")
        val _columnIndexOfCompositeKey: Int = getColumnIndexOrThrow(_stmt, "compositeKey")
        val _columnIndexOfLocalCreated: Int = getColumnIndexOrThrow(_stmt, "localCreated")
        val _columnIndexOfLocalUserModified: Int = getColumnIndexOrThrow(_stmt, "localUserModified")
        // An empty result gives an empty list, never null.
        val _result: MutableList<BasketItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: BasketItem
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpCount: Double
          // count is read without a NULL check, so a NULL in that column would read as 0.0.
          _tmpCount = _stmt.getDouble(_columnIndexOfCount)
          val _tmpProductType: ProductType?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfProductType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfProductType)
          }
          // productType NULL, or text the converter rejects, ends the read with error(), the same
          // rule as in the raw-row converter.
          _tmpProductType = `$this`.__enumConverter.fromStringToProductType(_tmp)
          if (_tmpProductType == null) {
            error("Expected NON-NULL 'pl.lanrator.domain.basket.`data`.ProductType', but it was NULL.")
          }
          val _tmpCompositeKey: String
          _tmpCompositeKey = _stmt.getText(_columnIndexOfCompositeKey)
          val _tmpLocalCreated: Long
          // Timestamps are read as plain Long values with no NULL handling.
          _tmpLocalCreated = _stmt.getLong(_columnIndexOfLocalCreated)
          val _tmpLocalUserModified: Long
          _tmpLocalUserModified = _stmt.getLong(_columnIndexOfLocalUserModified)
          _item = BasketItem(_tmpOwnerId,_tmpProductId,_tmpType,_tmpCount,_tmpProductType,_tmpCompositeKey,_tmpLocalCreated,_tmpLocalUserModified)
          _result.add(_item)
        }
        // Returned inside try, so the finally block closes the statement before the caller gets
        // the list.
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Binds every key to the placeholders built by the public method. The key count and the
     * placeholder count must be equal, which holds because both come from the same list.
     */
    private fun allByCompositeKey(
      `$this`: BasketDao_Impl,
      _sql: String,
      compositeKey: List<String>,
      _connection: SQLiteConnection,
    ): List<BasketItem> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Keys are bound in list order starting at 1. Duplicate keys just repeat a value inside IN
        // and do not duplicate rows.
        for (_item: String in compositeKey) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "wareId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfProductType: Int = getColumnIndexOrThrow(_stmt, "productType")
        val _columnIndexOfCompositeKey: Int = getColumnIndexOrThrow(_stmt, "compositeKey")
        val _columnIndexOfLocalCreated: Int = getColumnIndexOrThrow(_stmt, "localCreated")
        val _columnIndexOfLocalUserModified: Int = getColumnIndexOrThrow(_stmt, "localUserModified")
        val _result: MutableList<BasketItem> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: BasketItem
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpCount: Double
          _tmpCount = _stmt.getDouble(_columnIndexOfCount)
          val _tmpProductType: ProductType?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfProductType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfProductType)
          }
          _tmpProductType = `$this`.__enumConverter.fromStringToProductType(_tmp)
          if (_tmpProductType == null) {
            error("Expected NON-NULL 'pl.lanrator.domain.basket.`data`.ProductType', but it was NULL.")
          }
          val _tmpCompositeKey: String
          _tmpCompositeKey = _stmt.getText(_columnIndexOfCompositeKey)
          val _tmpLocalCreated: Long
          _tmpLocalCreated = _stmt.getLong(_columnIndexOfLocalCreated)
          val _tmpLocalUserModified: Long
          _tmpLocalUserModified = _stmt.getLong(_columnIndexOfLocalUserModified)
          _item_1 = BasketItem(_tmpOwnerId,_tmpProductId,_tmpType,_tmpCount,_tmpProductType,_tmpCompositeKey,_tmpLocalCreated,_tmpLocalUserModified)
          _result.add(_item_1)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Reads BasketItemRemoved rows for one owner and basket type, with strict column lookups.
     */
    private fun allRemoved(
      `$this`: BasketDao_Impl,
      ownerId: String,
      type: String,
      _connection: SQLiteConnection,
    ): List<BasketItemRemoved> {
      val _sql: String = "SELECT * FROM BasketItemRemoved WHERE ownerId = ? AND type = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ownerId)
        _argIndex = 2
        _stmt.bindText(_argIndex, type)
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "wareId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        // productType is looked up before count here only to mirror the table's column order.
        // Lookup is by name, so the order has no effect on the values.
        val _columnIndexOfProductType: Int = getColumnIndexOrThrow(_stmt, "productType")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfCompositeKey: Int = getColumnIndexOrThrow(_stmt, "compositeKey")
        val _columnIndexOfLocalUserModified: Int = getColumnIndexOrThrow(_stmt, "localUserModified")
        val _result: MutableList<BasketItemRemoved> = mutableListOf()
        while (_stmt.step()) {
          val _item: BasketItemRemoved
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpProductType: ProductType?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfProductType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfProductType)
          }
          _tmpProductType = `$this`.__enumConverter.fromStringToProductType(_tmp)
          if (_tmpProductType == null) {
            error("Expected NON-NULL 'pl.lanrator.domain.basket.`data`.ProductType', but it was NULL.")
          }
          val _tmpCount: Double
          _tmpCount = _stmt.getDouble(_columnIndexOfCount)
          val _tmpCompositeKey: String
          _tmpCompositeKey = _stmt.getText(_columnIndexOfCompositeKey)
          val _tmpLocalUserModified: Long
          _tmpLocalUserModified = _stmt.getLong(_columnIndexOfLocalUserModified)
          // BasketItemRemoved takes productType before count, matching its own parameter order.
          _item = BasketItemRemoved(_tmpOwnerId,_tmpProductId,_tmpType,_tmpProductType,_tmpCount,_tmpCompositeKey,_tmpLocalUserModified)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Returns the owner's basket items whose API row has the sampling-bonus flag set to 1, each
     * paired with its Offer, BasketItemApi and selection flag.
     */
    private fun allSamplingGratisItems(
      `$this`: BasketDao_Impl,
      ownerId: String,
      type: String,
      _connection: SQLiteConnection,
    ): List<BasketItemAndOffer> {
      // Both joins are inner. An item with no BasketItemApi row, or no BasketItemSelected row with
      // all four key values equal, is left out entirely.
      val _sql: String =
          "\n        SELECT BI.*, BIS.isSelected\n        FROM BasketItem BI\n        INNER JOIN BasketItemApi AS BIA ON BIA.compositeKey = BI.compositeKey\n        INNER JOIN BasketItemSelected AS BIS ON \n            BI.ownerId = BIS.ownerId AND \n            BI.wareId = BIS.wareId AND \n            BI.type = BIS.type AND\n            BI.productType = BIS.productType\n        WHERE BI.ownerId = ? AND BI.type = ? AND BIA.isSalesRepSamplingBonus = 1\n    "
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ownerId)
        _argIndex = 2
        _stmt.bindText(_argIndex, type)
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "wareId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfProductType: Int = getColumnIndexOrThrow(_stmt, "productType")
        val _columnIndexOfCompositeKey: Int = getColumnIndexOrThrow(_stmt, "compositeKey")
        val _columnIndexOfLocalCreated: Int = getColumnIndexOrThrow(_stmt, "localCreated")
        val _columnIndexOfLocalUserModified: Int = getColumnIndexOrThrow(_stmt, "localUserModified")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        // Keys collected in the first pass. Offers are keyed by wareId and API rows by
        // compositeKey, and both start with null values.
        val _collectionOffer: ArrayMap<String, Offer?> = ArrayMap<String, Offer?>()
        val _collectionApi: ArrayMap<String, BasketItemApi?> = ArrayMap<String, BasketItemApi?>()
        // First pass: it only collects keys. Repeated ids collapse into one map entry, so every
        // related row is fetched once.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfProductId)
          _collectionOffer[_tmpKey] = null
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfCompositeKey)
          _collectionApi[_tmpKey_1] = null
        }
        // Rewinds the statement so the same result can be stepped again. The bound owner and type
        // stay in place for the second pass.
        _stmt.reset()
        // The related lookups run on the same connection between the two passes. They must finish
        // before the second pass reads from the maps.
        `$this`.__fetchRelationshipOfferAsplFendedex360DataOfferOffer(_connection, _collectionOffer)
        `$this`.__fetchRelationshipBasketItemApiAsplFendedex360DataBasketBasketItemApi(_connection, _collectionApi)
        val _result: MutableList<BasketItemAndOffer> = mutableListOf()
        // Second pass: this step builds the results. It reads the rows again in the same order as
        // the first pass and looks up the related objects by key.
        while (_stmt.step()) {
          val _item: BasketItemAndOffer
          val _tmpBasketItem: BasketItem
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpCount: Double
          _tmpCount = _stmt.getDouble(_columnIndexOfCount)
          val _tmpProductType: ProductType?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfProductType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfProductType)
          }
          _tmpProductType = `$this`.__enumConverter.fromStringToProductType(_tmp)
          if (_tmpProductType == null) {
            error("Expected NON-NULL 'pl.lanrator.domain.basket.`data`.ProductType', but it was NULL.")
          }
          val _tmpCompositeKey: String
          _tmpCompositeKey = _stmt.getText(_columnIndexOfCompositeKey)
          val _tmpLocalCreated: Long
          _tmpLocalCreated = _stmt.getLong(_columnIndexOfLocalCreated)
          val _tmpLocalUserModified: Long
          _tmpLocalUserModified = _stmt.getLong(_columnIndexOfLocalUserModified)
          _tmpBasketItem = BasketItem(_tmpOwnerId,_tmpProductId,_tmpType,_tmpCount,_tmpProductType,_tmpCompositeKey,_tmpLocalCreated,_tmpLocalUserModified)
          val _tmpOfferOfferNullable: Offer?
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfProductId)
          // Null either when the product has no Offer row or when the Offer table lacked the key
          // column. Both cases are passed on as a null offer.
          _tmpOfferOfferNullable = _collectionOffer[_tmpKey_2]
          val _tmpApiBasketItemApiNullable: BasketItemApi?
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfCompositeKey)
          _tmpApiBasketItemApiNullable = _collectionApi[_tmpKey_3]
          val _tmpIsSelected: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfIsSelected)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfIsSelected).toInt()
          }
          // isSelected comes from BasketItemSelected. NULL gives null, and any nonzero value gives
          // true.
          _tmpIsSelected = _tmp_2?.let { it != 0 }
          _item = BasketItemAndOffer(_tmpBasketItem,_tmpOfferOfferNullable,_tmpApiBasketItemApiNullable,_tmpIsSelected)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Basket items of one owner and type, with their selection flag, Offer and BasketItemApi. The
     * Offer variant of the three near-identical queries.
     */
    private fun allWithOffer(
      `$this`: BasketDao_Impl,
      ownerId: String,
      type: String,
      _connection: SQLiteConnection,
    ): List<BasketItemAndOffer> {
      // JOIN here is an inner join, so items without a matching BasketItemSelected row are missing
      // from the result rather than returned with a null flag.
      val _sql: String =
          "\n        SELECT BasketItem.*, BasketItemSelected.isSelected\n        FROM BasketItem \n        JOIN BasketItemSelected \n        on \n            BasketItem.ownerId == BasketItemSelected.ownerId AND \n            BasketItem.wareId == BasketItemSelected.wareId AND \n            BasketItem.type == BasketItemSelected.type AND\n            BasketItem.productType == BasketItemSelected.productType\n        WHERE BasketItem.ownerId = ? AND BasketItem.type = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ownerId)
        _argIndex = 2
        _stmt.bindText(_argIndex, type)
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "wareId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfProductType: Int = getColumnIndexOrThrow(_stmt, "productType")
        val _columnIndexOfCompositeKey: Int = getColumnIndexOrThrow(_stmt, "compositeKey")
        val _columnIndexOfLocalCreated: Int = getColumnIndexOrThrow(_stmt, "localCreated")
        val _columnIndexOfLocalUserModified: Int = getColumnIndexOrThrow(_stmt, "localUserModified")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        val _collectionOffer: ArrayMap<String, Offer?> = ArrayMap<String, Offer?>()
        val _collectionApi: ArrayMap<String, BasketItemApi?> = ArrayMap<String, BasketItemApi?>()
        // Collects wareId and compositeKey values so that each related table is queried once, with
        // all of them in one IN list.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfProductId)
          _collectionOffer[_tmpKey] = null
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfCompositeKey)
          _collectionApi[_tmpKey_1] = null
        }
        // Rewinds so the join is read again from its first row. The relation queries below use
        // other statements on the same connection.
        _stmt.reset()
        `$this`.__fetchRelationshipOfferAsplFendedex360DataOfferOffer(_connection, _collectionOffer)
        `$this`.__fetchRelationshipBasketItemApiAsplFendedex360DataBasketBasketItemApi(_connection, _collectionApi)
        val _result: MutableList<BasketItemAndOffer> = mutableListOf()
        while (_stmt.step()) {
          val _item: BasketItemAndOffer
          val _tmpBasketItem: BasketItem
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpCount: Double
          _tmpCount = _stmt.getDouble(_columnIndexOfCount)
          val _tmpProductType: ProductType?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfProductType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfProductType)
          }
          _tmpProductType = `$this`.__enumConverter.fromStringToProductType(_tmp)
          if (_tmpProductType == null) {
            error("Expected NON-NULL 'pl.lanrator.domain.basket.`data`.ProductType', but it was NULL.")
          }
          val _tmpCompositeKey: String
          _tmpCompositeKey = _stmt.getText(_columnIndexOfCompositeKey)
          val _tmpLocalCreated: Long
          _tmpLocalCreated = _stmt.getLong(_columnIndexOfLocalCreated)
          val _tmpLocalUserModified: Long
          _tmpLocalUserModified = _stmt.getLong(_columnIndexOfLocalUserModified)
          _tmpBasketItem = BasketItem(_tmpOwnerId,_tmpProductId,_tmpType,_tmpCount,_tmpProductType,_tmpCompositeKey,_tmpLocalCreated,_tmpLocalUserModified)
          val _tmpOfferOfferNullable: Offer?
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfProductId)
          _tmpOfferOfferNullable = _collectionOffer[_tmpKey_2]
          val _tmpApiBasketItemApiNullable: BasketItemApi?
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfCompositeKey)
          _tmpApiBasketItemApiNullable = _collectionApi[_tmpKey_3]
          val _tmpIsSelected: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfIsSelected)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfIsSelected).toInt()
          }
          _tmpIsSelected = _tmp_2?.let { it != 0 }
          _item = BasketItemAndOffer(_tmpBasketItem,_tmpOfferOfferNullable,_tmpApiBasketItemApiNullable,_tmpIsSelected)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Same query as allWithOffer, except that offers come from OfferDelivery and results are
     * BasketItemAndOfferDelivery.
     */
    private fun allWithOfferDelivery(
      `$this`: BasketDao_Impl,
      ownerId: String,
      type: String,
      _connection: SQLiteConnection,
    ): List<BasketItemAndOfferDelivery> {
      val _sql: String =
          "\n        SELECT BasketItem.*, BasketItemSelected.isSelected\n        FROM BasketItem \n        JOIN BasketItemSelected \n        on \n            BasketItem.ownerId == BasketItemSelected.ownerId AND \n            BasketItem.wareId == BasketItemSelected.wareId AND \n            BasketItem.type == BasketItemSelected.type AND\n            BasketItem.productType == BasketItemSelected.productType\n        WHERE BasketItem.ownerId = ? AND BasketItem.type = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ownerId)
        _argIndex = 2
        _stmt.bindText(_argIndex, type)
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "wareId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfProductType: Int = getColumnIndexOrThrow(_stmt, "productType")
        val _columnIndexOfCompositeKey: Int = getColumnIndexOrThrow(_stmt, "compositeKey")
        val _columnIndexOfLocalCreated: Int = getColumnIndexOrThrow(_stmt, "localCreated")
        val _columnIndexOfLocalUserModified: Int = getColumnIndexOrThrow(_stmt, "localUserModified")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        // Typed for OfferDelivery, so its fetch helper, not the Offer one, fills this map.
        val _collectionOffer: ArrayMap<String, OfferDelivery?> = ArrayMap<String, OfferDelivery?>()
        val _collectionApi: ArrayMap<String, BasketItemApi?> = ArrayMap<String, BasketItemApi?>()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfProductId)
          _collectionOffer[_tmpKey] = null
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfCompositeKey)
          _collectionApi[_tmpKey_1] = null
        }
        _stmt.reset()
        // Fills the OfferDelivery map before the second pass. Items with no delivery offer keep a
        // null there.
        `$this`.__fetchRelationshipOfferDeliveryAsplFendedex360DataOfferOfferDelivery(_connection, _collectionOffer)
        `$this`.__fetchRelationshipBasketItemApiAsplFendedex360DataBasketBasketItemApi(_connection, _collectionApi)
        val _result: MutableList<BasketItemAndOfferDelivery> = mutableListOf()
        while (_stmt.step()) {
          val _item: BasketItemAndOfferDelivery
          val _tmpBasketItem: BasketItem
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpCount: Double
          _tmpCount = _stmt.getDouble(_columnIndexOfCount)
          val _tmpProductType: ProductType?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfProductType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfProductType)
          }
          _tmpProductType = `$this`.__enumConverter.fromStringToProductType(_tmp)
          if (_tmpProductType == null) {
            error("Expected NON-NULL 'pl.lanrator.domain.basket.`data`.ProductType', but it was NULL.")
          }
          val _tmpCompositeKey: String
          _tmpCompositeKey = _stmt.getText(_columnIndexOfCompositeKey)
          val _tmpLocalCreated: Long
          _tmpLocalCreated = _stmt.getLong(_columnIndexOfLocalCreated)
          val _tmpLocalUserModified: Long
          _tmpLocalUserModified = _stmt.getLong(_columnIndexOfLocalUserModified)
          _tmpBasketItem = BasketItem(_tmpOwnerId,_tmpProductId,_tmpType,_tmpCount,_tmpProductType,_tmpCompositeKey,_tmpLocalCreated,_tmpLocalUserModified)
          val _tmpOfferOfferNullable: OfferDelivery?
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfProductId)
          _tmpOfferOfferNullable = _collectionOffer[_tmpKey_2]
          val _tmpApiBasketItemApiNullable: BasketItemApi?
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfCompositeKey)
          _tmpApiBasketItemApiNullable = _collectionApi[_tmpKey_3]
          val _tmpIsSelected: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfIsSelected)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfIsSelected).toInt()
          }
          _tmpIsSelected = _tmp_2?.let { it != 0 }
          _item = BasketItemAndOfferDelivery(_tmpBasketItem,_tmpOfferOfferNullable,_tmpApiBasketItemApiNullable,_tmpIsSelected)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun allWithOfferHall(
      `$this`: BasketDao_Impl,
      ownerId: String,
      type: String,
      _connection: SQLiteConnection,
    ): List<BasketItemAndOfferHall> {
      // Like the Offer and Delivery variants, this join matches all four key columns, including
      // productType, so a selection row for another product type is not attached.
      val _sql: String =
          "\n        SELECT BasketItem.*, BasketItemSelected.isSelected\n        FROM BasketItem \n        JOIN BasketItemSelected \n        on \n            BasketItem.ownerId == BasketItemSelected.ownerId AND \n            BasketItem.wareId == BasketItemSelected.wareId AND \n            BasketItem.type == BasketItemSelected.type AND\n            BasketItem.productType == BasketItemSelected.productType\n        WHERE BasketItem.ownerId = ? AND BasketItem.type = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ownerId)
        _argIndex = 2
        _stmt.bindText(_argIndex, type)
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "wareId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfProductType: Int = getColumnIndexOrThrow(_stmt, "productType")
        val _columnIndexOfCompositeKey: Int = getColumnIndexOrThrow(_stmt, "compositeKey")
        val _columnIndexOfLocalCreated: Int = getColumnIndexOrThrow(_stmt, "localCreated")
        val _columnIndexOfLocalUserModified: Int = getColumnIndexOrThrow(_stmt, "localUserModified")
        val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
        // Keyed by wareId like the other variants, but filled from OfferHall.
        val _collectionOffer: ArrayMap<String, OfferHall?> = ArrayMap<String, OfferHall?>()
        val _collectionApi: ArrayMap<String, BasketItemApi?> = ArrayMap<String, BasketItemApi?>()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfProductId)
          _collectionOffer[_tmpKey] = null
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfCompositeKey)
          _collectionApi[_tmpKey_1] = null
        }
        _stmt.reset()
        // The hall fetch runs before the second pass. Products missing from OfferHall give null
        // offers but keep their basket rows.
        `$this`.__fetchRelationshipOfferHallAsplFendedex360DataOfferOfferHall(_connection, _collectionOffer)
        `$this`.__fetchRelationshipBasketItemApiAsplFendedex360DataBasketBasketItemApi(_connection, _collectionApi)
        val _result: MutableList<BasketItemAndOfferHall> = mutableListOf()
        while (_stmt.step()) {
          val _item: BasketItemAndOfferHall
          val _tmpBasketItem: BasketItem
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpCount: Double
          _tmpCount = _stmt.getDouble(_columnIndexOfCount)
          val _tmpProductType: ProductType?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfProductType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfProductType)
          }
          _tmpProductType = `$this`.__enumConverter.fromStringToProductType(_tmp)
          if (_tmpProductType == null) {
            error("Expected NON-NULL 'pl.lanrator.domain.basket.`data`.ProductType', but it was NULL.")
          }
          val _tmpCompositeKey: String
          _tmpCompositeKey = _stmt.getText(_columnIndexOfCompositeKey)
          val _tmpLocalCreated: Long
          _tmpLocalCreated = _stmt.getLong(_columnIndexOfLocalCreated)
          val _tmpLocalUserModified: Long
          _tmpLocalUserModified = _stmt.getLong(_columnIndexOfLocalUserModified)
          _tmpBasketItem = BasketItem(_tmpOwnerId,_tmpProductId,_tmpType,_tmpCount,_tmpProductType,_tmpCompositeKey,_tmpLocalCreated,_tmpLocalUserModified)
          val _tmpOfferOfferNullable: OfferHall?
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfProductId)
          _tmpOfferOfferNullable = _collectionOffer[_tmpKey_2]
          val _tmpApiBasketItemApiNullable: BasketItemApi?
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfCompositeKey)
          _tmpApiBasketItemApiNullable = _collectionApi[_tmpKey_3]
          val _tmpIsSelected: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfIsSelected)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfIsSelected).toInt()
          }
          _tmpIsSelected = _tmp_2?.let { it != 0 }
          _item = BasketItemAndOfferHall(_tmpBasketItem,_tmpOfferOfferNullable,_tmpApiBasketItemApiNullable,_tmpIsSelected)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Unfiltered delete of the whole BasketItem table. One step runs the DELETE, because it
     * returns no rows.
     */
    private fun removeAll(_connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM BasketItem"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // step() performs the write. No row count is read or returned.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Single-row read behind the getBasketItem Flow. It runs again each time BasketItem changes.
     */
    private fun getBasketItem(
      `$this`: BasketDao_Impl,
      compositeKey: String,
      _connection: SQLiteConnection,
    ): BasketItem? {
      val _sql: String = "SELECT * FROM BasketItem WHERE compositeKey = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, compositeKey)
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "wareId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfProductType: Int = getColumnIndexOrThrow(_stmt, "productType")
        val _columnIndexOfCompositeKey: Int = getColumnIndexOrThrow(_stmt, "compositeKey")
        val _columnIndexOfLocalCreated: Int = getColumnIndexOrThrow(_stmt, "localCreated")
        val _columnIndexOfLocalUserModified: Int = getColumnIndexOrThrow(_stmt, "localUserModified")
        // Only the first row is used. If several rows shared a compositeKey, the rest would be
        // ignored.
        val _result: BasketItem?
        if (_stmt.step()) {
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpCount: Double
          _tmpCount = _stmt.getDouble(_columnIndexOfCount)
          val _tmpProductType: ProductType?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfProductType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfProductType)
          }
          _tmpProductType = `$this`.__enumConverter.fromStringToProductType(_tmp)
          if (_tmpProductType == null) {
            error("Expected NON-NULL 'pl.lanrator.domain.basket.`data`.ProductType', but it was NULL.")
          }
          val _tmpCompositeKey: String
          _tmpCompositeKey = _stmt.getText(_columnIndexOfCompositeKey)
          val _tmpLocalCreated: Long
          _tmpLocalCreated = _stmt.getLong(_columnIndexOfLocalCreated)
          val _tmpLocalUserModified: Long
          _tmpLocalUserModified = _stmt.getLong(_columnIndexOfLocalUserModified)
          _result = BasketItem(_tmpOwnerId,_tmpProductId,_tmpType,_tmpCount,_tmpProductType,_tmpCompositeKey,_tmpLocalCreated,_tmpLocalUserModified)
        } else {
          // No match gives null, which the Flow emits as the current value.
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Deletes the owner's basket rows whose wareId is among BasketItem wareIds that have no Offer
     * row with that productId.
     */
    private fun clearWithMissingOffer(ownerId: String, _connection: SQLiteConnection) {
      // The LEFT JOIN keeps every basket row, with NULL offer columns where no Offer matches.
      // Testing o.productId IS NULL therefore finds exactly the basket wareIds that have no offer.
      // The outer WHERE then limits the delete to the bound owner.
      val _sql: String =
          "\n        DELETE FROM BasketItem\n        WHERE ownerId = ? and wareId in (\n            SELECT b.wareId from BasketItem b \n            LEFT JOIN OFFER o on o.productId = b.wareId \n            WHERE o.productId IS NULL\n        )\n    "
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ownerId)
        // A single step executes the DELETE.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Deletes the stored search results for one token. BasketItem and BasketItemApi rows are
     * untouched.
     */
    private fun deleteAllSearch(_connection: SQLiteConnection, token: String) {
      val _sql: String = "DELETE FROM BasketSearch WHERE token = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, token)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Runs the prepared raw SQL and turns a scalar result into a Long.
     */
    private fun executeImpl(_sql: String, _connection: SQLiteConnection, query: RoomRawQuery): Long {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Applies the arguments captured from the SupportSQLiteQuery to this statement. Without
        // it, the placeholders would stay unbound.
        query.getBindingFunction().invoke(_stmt)
        // Reads only column 0 of the first row. For example, "SELECT COUNT(*) FROM BasketItem"
        // returns the count, and a statement that yields no row returns 0.
        return if (_stmt.step()) {
          _stmt.getLong(0)
        } else {
          0L
        }
      } finally {
        _stmt.close()
      }
    }

    /**
     * Maps each row of caller SQL with the lenient converter. An empty result gives an empty list.
     */
    private fun query(
      `$this`: BasketDao_Impl,
      _sql: String,
      query: RoomRawQuery,
      _connection: SQLiteConnection,
    ): List<BasketItem> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        query.getBindingFunction().invoke(_stmt)
        val _result: MutableList<BasketItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: BasketItem
          // Column indexes are looked up again for every row, because the converter takes only the
          // statement.
          _item = `$this`.__entityStatementConverter_plFendedex360DataDbBasketItem(_stmt)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * The body the queryFlow Flow runs on each emission. Its logic is the same as query, with the
     * same lenient mapping.
     */
    private fun queryFlow(
      `$this`: BasketDao_Impl,
      _sql: String,
      query: RoomRawQuery,
      _connection: SQLiteConnection,
    ): List<BasketItem> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        query.getBindingFunction().invoke(_stmt)
        val _result: MutableList<BasketItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: BasketItem
          _item = `$this`.__entityStatementConverter_plFendedex360DataDbBasketItem(_stmt)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Returns the owner's BasketItemApi rows flagged isGratis = 1 that appear in the search
     * results for the token, in search order, each paired with its Offer.
     */
    private fun filteredFrebies(
      `$this`: BasketDao_Impl,
      ownerId: String,
      type: String,
      token: String,
      _connection: SQLiteConnection,
    ): List<BasketItemApiAndOffer> {
      // The inner join drops API rows with no search entry for the token. ORDER BY position
      // returns them in the stored search order.
      val _sql: String =
          "\n        SELECT BIA.*\n        FROM BasketItemApi BIA\n        INNER JOIN BasketSearch AS BS ON BS.productKey = BIA.apiKey\n        WHERE BIA.ownerId = ? AND BIA.type = ? AND isGratis = 1 AND BS.token = ?\n        ORDER BY BS.position ASC\n        "
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ownerId)
        _argIndex = 2
        _stmt.bindText(_argIndex, type)
        _argIndex = 3
        _stmt.bindText(_argIndex, token)
        // Strict lookups over the BasketItemApi columns from BIA.*. Here the columns are read by
        // name, unlike the fetch helper's fixed positions.
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfApiKey: Int = getColumnIndexOrThrow(_stmt, "apiKey")
        val _columnIndexOfApiBasketKey: Int = getColumnIndexOrThrow(_stmt, "apiBasketKey")
        val _columnIndexOfCartProductParts: Int = getColumnIndexOrThrow(_stmt, "cartProductParts")
        val _columnIndexOfIsChecked: Int = getColumnIndexOrThrow(_stmt, "checked")
        val _columnIndexOfCollectivePackagesQuantityStr: Int = getColumnIndexOrThrow(_stmt, "collectivePackagesQuantityStr")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "createdDate")
        val _columnIndexOfGrossPrice: Int = getColumnIndexOrThrow(_stmt, "grossPrice")
        val _columnIndexOfGrossValue: Int = getColumnIndexOrThrow(_stmt, "grossValue")
        val _columnIndexOfUnitOfMeasure: Int = getColumnIndexOrThrow(_stmt, "unitOfMeasure")
        val _columnIndexOfHasPricePromotion: Int = getColumnIndexOrThrow(_stmt, "hasPricePromotion")
        val _columnIndexOfHasPackagePromotion: Int = getColumnIndexOrThrow(_stmt, "hasPackagePromotion")
        val _columnIndexOfHasHitsPromotion: Int = getColumnIndexOrThrow(_stmt, "hasHitsPromotion")
        val _columnIndexOfHasBudgetDiscount: Int = getColumnIndexOrThrow(_stmt, "hasBudgetDiscount")
        val _columnIndexOfHitState: Int = getColumnIndexOrThrow(_stmt, "hitState")
        val _columnIndexOfIsGratis: Int = getColumnIndexOrThrow(_stmt, "isGratis")
        val _columnIndexOfLastUpdate: Int = getColumnIndexOrThrow(_stmt, "lastUpdate")
        val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "modifiedDate")
        val _columnIndexOfNetPrice: Int = getColumnIndexOrThrow(_stmt, "netPrice")
        val _columnIndexOfNetValue: Int = getColumnIndexOrThrow(_stmt, "netValue")
        val _columnIndexOfNetPriceMinimum: Int = getColumnIndexOrThrow(_stmt, "netPriceMinimum")
        val _columnIndexOfNetPackagePriceMinimum: Int = getColumnIndexOrThrow(_stmt, "netPackagePriceMinimum")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfBaseQuantity: Int = getColumnIndexOrThrow(_stmt, "baseQuantity")
        val _columnIndexOfTotalQuantity: Int = getColumnIndexOrThrow(_stmt, "totalQuantity")
        val _columnIndexOfUserModifiedDate: Int = getColumnIndexOrThrow(_stmt, "userModifiedDate")
        val _columnIndexOfVat: Int = getColumnIndexOrThrow(_stmt, "vat")
        val _columnIndexOfIsSalesRepSamplingBonus: Int = getColumnIndexOrThrow(_stmt, "isSalesRepSamplingBonus")
        val _columnIndexOfCompositeKey: Int = getColumnIndexOrThrow(_stmt, "compositeKey")
        // Only offers are attached here, because the API row itself is the main result.
        val _collectionOffer: ArrayMap<String, Offer?> = ArrayMap<String, Offer?>()
        while (_stmt.step()) {
          val _tmpKey: String
          // The Offer key is BasketItemApi.productId, not a BasketItem wareId.
          _tmpKey = _stmt.getText(_columnIndexOfProductId)
          _collectionOffer[_tmpKey] = null
        }
        // Rewind so the ordered rows can be read again after the Offer lookup.
        _stmt.reset()
        `$this`.__fetchRelationshipOfferAsplFendedex360DataOfferOffer(_connection, _collectionOffer)
        val _result: MutableList<BasketItemApiAndOffer> = mutableListOf()
        while (_stmt.step()) {
          val _item: BasketItemApiAndOffer
          val _tmpItem: BasketItemApi
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpApiKey: String
          _tmpApiKey = _stmt.getText(_columnIndexOfApiKey)
          val _tmpApiBasketKey: String
          _tmpApiBasketKey = _stmt.getText(_columnIndexOfApiBasketKey)
          val _tmpCartProductParts: List<BasketApiLadder>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCartProductParts)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCartProductParts)
          }
          _tmpCartProductParts = `$this`.__genericJsonConverters.jsonToListBasketApiLadders(_tmp)
          val _tmpIsChecked: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfIsChecked)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfIsChecked).toInt()
          }
          _tmpIsChecked = _tmp_1?.let { it != 0 }
          val _tmpCollectivePackagesQuantityStr: String?
          if (_stmt.isNull(_columnIndexOfCollectivePackagesQuantityStr)) {
            _tmpCollectivePackagesQuantityStr = null
          } else {
            _tmpCollectivePackagesQuantityStr = _stmt.getText(_columnIndexOfCollectivePackagesQuantityStr)
          }
          val _tmpCreatedDate: Long?
          if (_stmt.isNull(_columnIndexOfCreatedDate)) {
            _tmpCreatedDate = null
          } else {
            _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
          }
          val _tmpGrossPrice: Double?
          if (_stmt.isNull(_columnIndexOfGrossPrice)) {
            _tmpGrossPrice = null
          } else {
            _tmpGrossPrice = _stmt.getDouble(_columnIndexOfGrossPrice)
          }
          val _tmpGrossValue: Double?
          if (_stmt.isNull(_columnIndexOfGrossValue)) {
            _tmpGrossValue = null
          } else {
            _tmpGrossValue = _stmt.getDouble(_columnIndexOfGrossValue)
          }
          val _tmpUnitOfMeasure: String?
          if (_stmt.isNull(_columnIndexOfUnitOfMeasure)) {
            _tmpUnitOfMeasure = null
          } else {
            _tmpUnitOfMeasure = _stmt.getText(_columnIndexOfUnitOfMeasure)
          }
          val _tmpHasPricePromotion: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfHasPricePromotion)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfHasPricePromotion).toInt()
          }
          _tmpHasPricePromotion = _tmp_2?.let { it != 0 }
          val _tmpHasPackagePromotion: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfHasPackagePromotion)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfHasPackagePromotion).toInt()
          }
          _tmpHasPackagePromotion = _tmp_3?.let { it != 0 }
          val _tmpHasHitsPromotion: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfHasHitsPromotion)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfHasHitsPromotion).toInt()
          }
          _tmpHasHitsPromotion = _tmp_4?.let { it != 0 }
          val _tmpHasBudgetDiscount: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfHasBudgetDiscount)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfHasBudgetDiscount).toInt()
          }
          _tmpHasBudgetDiscount = _tmp_5?.let { it != 0 }
          val _tmpHitState: HitsState?
          if (_stmt.isNull(_columnIndexOfHitState)) {
            _tmpHitState = null
          } else {
            _tmpHitState = `$this`.__HitsState_stringToEnum(_stmt.getText(_columnIndexOfHitState))
          }
          val _tmpIsGratis: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfIsGratis)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfIsGratis).toInt()
          }
          _tmpIsGratis = _tmp_6?.let { it != 0 }
          val _tmpLastUpdate: Boolean?
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfLastUpdate)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfLastUpdate).toInt()
          }
          _tmpLastUpdate = _tmp_7?.let { it != 0 }
          val _tmpIsModified: Long?
          if (_stmt.isNull(_columnIndexOfIsModified)) {
            _tmpIsModified = null
          } else {
            _tmpIsModified = _stmt.getLong(_columnIndexOfIsModified)
          }
          val _tmpNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfNetPrice)) {
            _tmpNetPrice = null
          } else {
            _tmpNetPrice = _stmt.getDouble(_columnIndexOfNetPrice)
          }
          val _tmpNetValue: Double?
          if (_stmt.isNull(_columnIndexOfNetValue)) {
            _tmpNetValue = null
          } else {
            _tmpNetValue = _stmt.getDouble(_columnIndexOfNetValue)
          }
          val _tmpNetPriceMinimum: Double?
          if (_stmt.isNull(_columnIndexOfNetPriceMinimum)) {
            _tmpNetPriceMinimum = null
          } else {
            _tmpNetPriceMinimum = _stmt.getDouble(_columnIndexOfNetPriceMinimum)
          }
          val _tmpNetPackagePriceMinimum: Double?
          if (_stmt.isNull(_columnIndexOfNetPackagePriceMinimum)) {
            _tmpNetPackagePriceMinimum = null
          } else {
            _tmpNetPackagePriceMinimum = _stmt.getDouble(_columnIndexOfNetPackagePriceMinimum)
          }
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpBaseQuantity: Double?
          if (_stmt.isNull(_columnIndexOfBaseQuantity)) {
            _tmpBaseQuantity = null
          } else {
            _tmpBaseQuantity = _stmt.getDouble(_columnIndexOfBaseQuantity)
          }
          val _tmpTotalQuantity: Double?
          if (_stmt.isNull(_columnIndexOfTotalQuantity)) {
            _tmpTotalQuantity = null
          } else {
            _tmpTotalQuantity = _stmt.getDouble(_columnIndexOfTotalQuantity)
          }
          val _tmpUserModifiedDate: Long?
          if (_stmt.isNull(_columnIndexOfUserModifiedDate)) {
            _tmpUserModifiedDate = null
          } else {
            _tmpUserModifiedDate = _stmt.getLong(_columnIndexOfUserModifiedDate)
          }
          val _tmpVat: Int?
          if (_stmt.isNull(_columnIndexOfVat)) {
            _tmpVat = null
          } else {
            _tmpVat = _stmt.getLong(_columnIndexOfVat).toInt()
          }
          val _tmpIsSalesRepSamplingBonus: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(_columnIndexOfIsSalesRepSamplingBonus)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfIsSalesRepSamplingBonus).toInt()
          }
          _tmpIsSalesRepSamplingBonus = _tmp_8?.let { it != 0 }
          val _tmpCompositeKey: String
          _tmpCompositeKey = _stmt.getText(_columnIndexOfCompositeKey)
          _tmpItem = BasketItemApi(_tmpOwnerId,_tmpType,_tmpApiKey,_tmpApiBasketKey,_tmpCartProductParts,_tmpIsChecked,_tmpCollectivePackagesQuantityStr,_tmpCreatedDate,_tmpGrossPrice,_tmpGrossValue,_tmpUnitOfMeasure,_tmpHasPricePromotion,_tmpHasPackagePromotion,_tmpHasHitsPromotion,_tmpHasBudgetDiscount,_tmpHitState,_tmpIsGratis,_tmpLastUpdate,_tmpIsModified,_tmpNetPrice,_tmpNetValue,_tmpNetPriceMinimum,_tmpNetPackagePriceMinimum,_tmpProductId,_tmpBaseQuantity,_tmpTotalQuantity,_tmpUserModifiedDate,_tmpVat,_tmpIsSalesRepSamplingBonus,_tmpCompositeKey)
          val _tmpOfferOfferNullable: Offer?
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfProductId)
          // Null when no Offer row has this productId.
          _tmpOfferOfferNullable = _collectionOffer[_tmpKey_1]
          // Pairs the API row with its offer. There is no selection flag in this result type.
          _item = BasketItemApiAndOffer(_tmpItem,_tmpOfferOfferNullable)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Returns basket items whose API row matches the token's search results and has the
     * sampling-bonus flag at 0, ordered by search position.
     */
    private fun filteredItems(
      `$this`: BasketDao_Impl,
      ownerId: String,
      type: String,
      token: String,
      _connection: SQLiteConnection,
    ): List<BasketItemAndOffer> {
      // isSalesRepSamplingBonus = 0 excludes rows where the flag is NULL as well as those where it
      // is 1, because NULL = 0 is not true in SQL.
      val _sql: String =
          "\n        SELECT BI.*\n        FROM BasketItem BI\n        INNER JOIN BasketItemApi AS BIA ON BIA.compositeKey = BI.compositeKey\n        INNER JOIN BasketSearch AS BS ON BS.productKey = BIA.apiKey\n        WHERE BI.ownerId = ? AND BI.type = ? AND BS.token = ? AND isSalesRepSamplingBonus = 0\n        ORDER BY BS.position ASC\n        "
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ownerId)
        _argIndex = 2
        _stmt.bindText(_argIndex, type)
        _argIndex = 3
        _stmt.bindText(_argIndex, token)
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "wareId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfProductType: Int = getColumnIndexOrThrow(_stmt, "productType")
        val _columnIndexOfCompositeKey: Int = getColumnIndexOrThrow(_stmt, "compositeKey")
        val _columnIndexOfLocalCreated: Int = getColumnIndexOrThrow(_stmt, "localCreated")
        val _columnIndexOfLocalUserModified: Int = getColumnIndexOrThrow(_stmt, "localUserModified")
        val _collectionOffer: ArrayMap<String, Offer?> = ArrayMap<String, Offer?>()
        val _collectionApi: ArrayMap<String, BasketItemApi?> = ArrayMap<String, BasketItemApi?>()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfProductId)
          _collectionOffer[_tmpKey] = null
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfCompositeKey)
          _collectionApi[_tmpKey_1] = null
        }
        _stmt.reset()
        `$this`.__fetchRelationshipOfferAsplFendedex360DataOfferOffer(_connection, _collectionOffer)
        `$this`.__fetchRelationshipBasketItemApiAsplFendedex360DataBasketBasketItemApi(_connection, _collectionApi)
        val _result: MutableList<BasketItemAndOffer> = mutableListOf()
        while (_stmt.step()) {
          val _item: BasketItemAndOffer
          val _tmpBasketItem: BasketItem
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpCount: Double
          _tmpCount = _stmt.getDouble(_columnIndexOfCount)
          val _tmpProductType: ProductType?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfProductType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfProductType)
          }
          _tmpProductType = `$this`.__enumConverter.fromStringToProductType(_tmp)
          if (_tmpProductType == null) {
            error("Expected NON-NULL 'pl.lanrator.domain.basket.`data`.ProductType', but it was NULL.")
          }
          val _tmpCompositeKey: String
          _tmpCompositeKey = _stmt.getText(_columnIndexOfCompositeKey)
          val _tmpLocalCreated: Long
          _tmpLocalCreated = _stmt.getLong(_columnIndexOfLocalCreated)
          val _tmpLocalUserModified: Long
          _tmpLocalUserModified = _stmt.getLong(_columnIndexOfLocalUserModified)
          _tmpBasketItem = BasketItem(_tmpOwnerId,_tmpProductId,_tmpType,_tmpCount,_tmpProductType,_tmpCompositeKey,_tmpLocalCreated,_tmpLocalUserModified)
          val _tmpOfferOfferNullable: Offer?
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfProductId)
          _tmpOfferOfferNullable = _collectionOffer[_tmpKey_2]
          val _tmpApiBasketItemApiNullable: BasketItemApi?
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfCompositeKey)
          _tmpApiBasketItemApiNullable = _collectionApi[_tmpKey_3]
          // The query selects no isSelected column, so the flag is always null in these results.
          _item = BasketItemAndOffer(_tmpBasketItem,_tmpOfferOfferNullable,_tmpApiBasketItemApiNullable,null)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Counterpart of filteredItems that keeps only rows whose sampling-bonus flag is 1, in the
     * same search order.
     */
    private fun filteredSalesRepGratises(
      `$this`: BasketDao_Impl,
      ownerId: String,
      type: String,
      token: String,
      _connection: SQLiteConnection,
    ): List<BasketItemAndOffer> {
      // Identical joins and ordering to filteredItems. Only the flag test differs, so a row can
      // appear in at most one of the two results.
      val _sql: String =
          "\n        SELECT BI.*\n        FROM BasketItem BI\n        INNER JOIN BasketItemApi AS BIA ON BIA.compositeKey = BI.compositeKey\n        INNER JOIN BasketSearch AS BS ON BS.productKey = BIA.apiKey\n        WHERE BI.ownerId = ? AND BI.type = ? AND isSalesRepSamplingBonus = 1 AND BS.token = ?\n        ORDER BY BS.position ASC\n        "
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ownerId)
        _argIndex = 2
        _stmt.bindText(_argIndex, type)
        _argIndex = 3
        _stmt.bindText(_argIndex, token)
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "wareId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfProductType: Int = getColumnIndexOrThrow(_stmt, "productType")
        val _columnIndexOfCompositeKey: Int = getColumnIndexOrThrow(_stmt, "compositeKey")
        val _columnIndexOfLocalCreated: Int = getColumnIndexOrThrow(_stmt, "localCreated")
        val _columnIndexOfLocalUserModified: Int = getColumnIndexOrThrow(_stmt, "localUserModified")
        val _collectionOffer: ArrayMap<String, Offer?> = ArrayMap<String, Offer?>()
        val _collectionApi: ArrayMap<String, BasketItemApi?> = ArrayMap<String, BasketItemApi?>()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfProductId)
          _collectionOffer[_tmpKey] = null
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfCompositeKey)
          _collectionApi[_tmpKey_1] = null
        }
        _stmt.reset()
        `$this`.__fetchRelationshipOfferAsplFendedex360DataOfferOffer(_connection, _collectionOffer)
        `$this`.__fetchRelationshipBasketItemApiAsplFendedex360DataBasketBasketItemApi(_connection, _collectionApi)
        val _result: MutableList<BasketItemAndOffer> = mutableListOf()
        while (_stmt.step()) {
          val _item: BasketItemAndOffer
          val _tmpBasketItem: BasketItem
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpCount: Double
          _tmpCount = _stmt.getDouble(_columnIndexOfCount)
          val _tmpProductType: ProductType?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfProductType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfProductType)
          }
          _tmpProductType = `$this`.__enumConverter.fromStringToProductType(_tmp)
          if (_tmpProductType == null) {
            error("Expected NON-NULL 'pl.lanrator.domain.basket.`data`.ProductType', but it was NULL.")
          }
          val _tmpCompositeKey: String
          _tmpCompositeKey = _stmt.getText(_columnIndexOfCompositeKey)
          val _tmpLocalCreated: Long
          _tmpLocalCreated = _stmt.getLong(_columnIndexOfLocalCreated)
          val _tmpLocalUserModified: Long
          _tmpLocalUserModified = _stmt.getLong(_columnIndexOfLocalUserModified)
          _tmpBasketItem = BasketItem(_tmpOwnerId,_tmpProductId,_tmpType,_tmpCount,_tmpProductType,_tmpCompositeKey,_tmpLocalCreated,_tmpLocalUserModified)
          val _tmpOfferOfferNullable: Offer?
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfProductId)
          _tmpOfferOfferNullable = _collectionOffer[_tmpKey_2]
          val _tmpApiBasketItemApiNullable: BasketItemApi?
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfCompositeKey)
          _tmpApiBasketItemApiNullable = _collectionApi[_tmpKey_3]
          // The selection flag is always null here too, because the query never joins
          // BasketItemSelected.
          _item = BasketItemAndOffer(_tmpBasketItem,_tmpOfferOfferNullable,_tmpApiBasketItemApiNullable,null)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Inserts each search row through the OR REPLACE adapter on the caller's connection.
     */
    private fun insertAllSearch(
      `$this`: BasketDao_Impl,
      list: List<BasketSearch>,
      _connection: SQLiteConnection,
    ) {
      // The adapter prepares its statement once and binds and steps it for each element. An empty
      // list inserts nothing.
      `$this`.__insertAdapterOfBasketSearch.insert(_connection, list)
    }

    /**
     * Maps rows of caller SQL to BasketItemAndOffer, looking up the related Offer and
     * BasketItemApi in between two passes, like the fixed queries. Column lookups are lenient
     * here.
     */
    private fun rawQuery(
      `$this`: BasketDao_Impl,
      _sql: String,
      query: RoomRawQuery,
      _connection: SQLiteConnection,
    ): List<BasketItemAndOffer> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        query.getBindingFunction().invoke(_stmt)
        // Every column is optional at lookup time. The per-field checks in the second pass decide
        // which absences are errors.
        val _columnIndexOfIsSelected: Int = getColumnIndex(_stmt, "isSelected")
        val _columnIndexOfOwnerId: Int = getColumnIndex(_stmt, "ownerId")
        val _columnIndexOfProductId: Int = getColumnIndex(_stmt, "wareId")
        val _columnIndexOfType: Int = getColumnIndex(_stmt, "type")
        val _columnIndexOfCount: Int = getColumnIndex(_stmt, "count")
        val _columnIndexOfProductType: Int = getColumnIndex(_stmt, "productType")
        val _columnIndexOfCompositeKey: Int = getColumnIndex(_stmt, "compositeKey")
        val _columnIndexOfLocalCreated: Int = getColumnIndex(_stmt, "localCreated")
        val _columnIndexOfLocalUserModified: Int = getColumnIndex(_stmt, "localUserModified")
        val _collectionOffer: ArrayMap<String, Offer?> = ArrayMap<String, Offer?>()
        val _collectionApi: ArrayMap<String, BasketItemApi?> = ArrayMap<String, BasketItemApi?>()
        // First pass collecting wareId and compositeKey keys. The SQL must select both columns,
        // because they are read here before any -1 check.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfProductId)
          _collectionOffer[_tmpKey] = null
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfCompositeKey)
          _collectionApi[_tmpKey_1] = null
        }
        _stmt.reset()
        `$this`.__fetchRelationshipOfferAsplFendedex360DataOfferOffer(_connection, _collectionOffer)
        `$this`.__fetchRelationshipBasketItemApiAsplFendedex360DataBasketBasketItemApi(_connection, _collectionApi)
        val _result: MutableList<BasketItemAndOffer> = mutableListOf()
        while (_stmt.step()) {
          val _item: BasketItemAndOffer
          val _tmpBasketItem: BasketItem
          val _tmpIsSelected: Boolean?
          if (_columnIndexOfIsSelected == -1) {
            _tmpIsSelected = null
          } else {
            val _tmp: Int?
            if (_stmt.isNull(_columnIndexOfIsSelected)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
            }
            _tmpIsSelected = _tmp?.let { it != 0 }
          }
          val _tmpOwnerId: String
          // The text key fields must be selected. Leaving one out ends the read with error().
          if (_columnIndexOfOwnerId == -1) {
            error("Missing value for a NON-NULL column 'ownerId', found NULL value instead.")
          }
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpProductId: String
          if (_columnIndexOfProductId == -1) {
            error("Missing value for a NON-NULL column 'wareId', found NULL value instead.")
          }
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpType: String
          if (_columnIndexOfType == -1) {
            error("Missing value for a NON-NULL column 'type', found NULL value instead.")
          }
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpCount: Double
          // Absent count means 0.0, the same default the plain raw-row converter uses.
          if (_columnIndexOfCount == -1) {
            _tmpCount = 0.0
          } else {
            _tmpCount = _stmt.getDouble(_columnIndexOfCount)
          }
          val _tmpProductType: ProductType?
          val _tmp_1: String?
          if (_columnIndexOfProductType == -1) {
            error("Missing value for a NON-NULL column 'productType', found NULL value instead.")
          }
          if (_stmt.isNull(_columnIndexOfProductType)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfProductType)
          }
          _tmpProductType = `$this`.__enumConverter.fromStringToProductType(_tmp_1)
          if (_tmpProductType == null) {
            error("Expected NON-NULL 'pl.lanrator.domain.basket.`data`.ProductType', but it was NULL.")
          }
          val _tmpCompositeKey: String
          if (_columnIndexOfCompositeKey == -1) {
            error("Missing value for a NON-NULL column 'compositeKey', found NULL value instead.")
          }
          _tmpCompositeKey = _stmt.getText(_columnIndexOfCompositeKey)
          val _tmpLocalCreated: Long
          // Absent timestamps default to 0L. Present ones are read without NULL checks.
          if (_columnIndexOfLocalCreated == -1) {
            _tmpLocalCreated = 0L
          } else {
            _tmpLocalCreated = _stmt.getLong(_columnIndexOfLocalCreated)
          }
          val _tmpLocalUserModified: Long
          if (_columnIndexOfLocalUserModified == -1) {
            _tmpLocalUserModified = 0L
          } else {
            _tmpLocalUserModified = _stmt.getLong(_columnIndexOfLocalUserModified)
          }
          _tmpBasketItem = BasketItem(_tmpOwnerId,_tmpProductId,_tmpType,_tmpCount,_tmpProductType,_tmpCompositeKey,_tmpLocalCreated,_tmpLocalUserModified)
          val _tmpOfferOfferNullable: Offer?
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfProductId)
          _tmpOfferOfferNullable = _collectionOffer[_tmpKey_2]
          val _tmpApiBasketItemApiNullable: BasketItemApi?
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfCompositeKey)
          _tmpApiBasketItemApiNullable = _collectionApi[_tmpKey_3]
          // Combines the item, its offer, its API row and the optional flag. The related objects
          // are null wherever the lookups found no row.
          _item = BasketItemAndOffer(_tmpBasketItem,_tmpOfferOfferNullable,_tmpApiBasketItemApiNullable,_tmpIsSelected)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
