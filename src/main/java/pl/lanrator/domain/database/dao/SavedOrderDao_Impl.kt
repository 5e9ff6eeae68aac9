/*
 * Maps saved orders and their positions between Kotlin objects and the SavedOrder and
 * SavedOrderPosition tables. Each public DAO method hands a connection to a private helper through
 * a Room perform call, and that call decides read-only or write access and whether a transaction
 * wraps the work. Inserts, deletes and upserts go through adapter objects built once in init.
 * Those adapters bind entity fields to numbered SQL placeholders. Reads map statement columns back
 * into entities, and getWithPositionsById joins an order to its positions with a second keyed
 * query on the same connection. The count flow re-queries whenever the SavedOrder table is
 * reported changed.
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
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.order.saved.SavedOrder
import pl.lanrator.data.order.saved.SavedOrderPosition
import pl.lanrator.data.order.saved.SavedOrderWithPositions
import pl.lanrator.domain.basket.BasketType

/**
 * The suppressions cover the double-underscore field names that shadow the constructor parameter
 * and the unchecked casts in this class.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
class SavedOrderDao_Impl(
  __db: RoomDatabase,
) : SavedOrderDao {
  /**
   * Every perform, transaction and flow call goes through this database, which supplies the
   * connection each helper receives.
   */
  private val __db: RoomDatabase

  /**
   * Uses INSERT OR REPLACE, so an order whose id already exists is replaced rather than rejected.
   */
  private val __insertAdapterOfSavedOrder: EntityInsertAdapter<SavedOrder>

  private val __insertAdapterOfSavedOrderPosition: EntityInsertAdapter<SavedOrderPosition>

  /**
   * Deletes by id only, so the other fields of the passed order do not need to match the stored
   * row.
   */
  private val __deleteAdapterOfSavedOrder: EntityDeleteOrUpdateAdapter<SavedOrder>

  /**
   * Matches rows on the pair savedId and wareId, so the same ware under another savedId is left
   * alone.
   */
  private val __deleteAdapterOfSavedOrderPosition: EntityDeleteOrUpdateAdapter<SavedOrderPosition>

  /**
   * Pairs a plain INSERT with an UPDATE keyed on id; the plain INSERT is tried first and the
   * UPDATE runs when the insert conflicts on a unique key.
   */
  private val __upsertAdapterOfSavedOrder: EntityUpsertAdapter<SavedOrder>

  private val __upsertAdapterOfSavedOrderPosition: EntityUpsertAdapter<SavedOrderPosition>
  /**
   * The adapters are built once here and reused by every call; their SQL strings are fixed when
   * they are built.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfSavedOrder = SavedOrderInsertAdapter()
    this.__insertAdapterOfSavedOrderPosition = SavedOrderPositionInsertAdapter()
    this.__deleteAdapterOfSavedOrder = SavedOrderDeleteAdapter()
    this.__deleteAdapterOfSavedOrderPosition = SavedOrderPositionDeleteAdapter()
    this.__upsertAdapterOfSavedOrder = EntityUpsertAdapter<SavedOrder>(SavedOrderUpsertInsertAdapter(),
        SavedOrderUpsertUpdateAdapter())
    // Built the same way as the order upsert, but its UPDATE is keyed on savedId and wareId
    // together.
    this.__upsertAdapterOfSavedOrderPosition =
        EntityUpsertAdapter<SavedOrderPosition>(SavedOrderPositionUpsertInsertAdapter(),
        SavedOrderPositionUpsertUpdateAdapter())
  }

  /**
   * The flags select a write connection (read-only false) inside a transaction (true); the five
   * mutators below pass the same pair.
   */
  public override suspend fun delete(order: SavedOrder): Unit = performSuspending(__db, false, true)
      { _connection ->
    deleteOrderOnConnection(this, order, _connection)
  }

  public override suspend fun insert(order: SavedOrder): Unit = performSuspending(__db, false, true)
      { _connection ->
    insertOrderOnConnection(this, order, _connection)
  }

  /**
   * Despite the name, this is an upsert: an order that is not yet stored is inserted, not skipped.
   */
  public override suspend fun update(order: SavedOrder): Unit = performSuspending(__db, false, true)
      { _connection ->
    upsertOrderOnConnection(this, order, _connection)
  }

  /**
   * The deletes run one by one inside one transaction, so a failure partway rolls back the earlier
   * rows of the list.
   */
  public override suspend fun delete(positions: List<SavedOrderPosition>): Unit =
      performSuspending(__db, false, true) { _connection ->
    deletePositionList(this, positions, _connection)
  }

  public override suspend fun insert(positions: List<SavedOrderPosition>): Unit =
      performSuspending(__db, false, true) { _connection ->
    insertPositions(this, positions, _connection)
  }

  /**
   * Upserts each position on its savedId and wareId key; an empty list writes nothing.
   */
  public override suspend fun update(positions: List<SavedOrderPosition>): Unit =
      performSuspending(__db, false, true) { _connection ->
    upsertPositions(this, positions, _connection)
  }

  /**
   * Read-only and without a transaction, since a single COUNT statement needs no consistency with
   * other reads.
   */
  public override suspend fun countForUser(ownerId: String): Long = performSuspending(__db, true,
      false) { _connection ->
    val _result: Long = countOrdersForUser(ownerId, _connection)
    _result
  }

  public override fun countForUserFlow(ownerId: String): Flow<Long> {
    // The flow lists only the SavedOrder table, so it re-runs the count when saved orders change,
    // not when positions alone change.
    val _flow: Flow<Long> = createFlow(__db, false, arrayOf("SavedOrder")) { _connection ->
      val _result: Long = countOrdersForUserFlow(ownerId, _connection)
      _result
    }
    return _flow
  }

  /**
   * Clears every SavedOrder row in one statement and leaves the SavedOrderPosition table to
   * deletePositions.
   */
  public override suspend fun deleteHeaders(): Unit = performSuspending(__db, false, true) { _connection ->
    deleteAllHeaders(_connection)
  }

  /**
   * The interface's default body runs inside one transaction, so its writes commit together or
   * roll back together if it throws.
   */
  public override suspend fun deleteOrderWithPositions(orderWithPositions: SavedOrderWithPositions): Unit =
      performInTransactionSuspending(__db) {
    super@SavedOrderDao_Impl.deleteOrderWithPositions(orderWithPositions)
  }

  public override suspend fun deletePositions(): Unit = performSuspending(__db, false, true) { _connection ->
    deleteAllPositions(_connection)
  }

  /**
   * Both flags are true: the order row and its positions are read inside one transaction so the
   * two queries see the same data.
   */
  public override suspend fun getWithPositionsById(id: String): SavedOrderWithPositions? =
      performSuspending(__db, true, true) { _connection ->
    val _result: SavedOrderWithPositions? = findWithPositions(this, id, _connection)
    _result
  }

  /**
   * Runs on the calling thread and blocks it until every row has been mapped.
   */
  public override fun rawQuery(query: SimpleSQLiteQuery): List<SavedOrder> {
    // Copies the caller's SQL and bound arguments into a raw query, so later changes to the passed
    // object do not reach the statement.
    val _query: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _query.sql
    return performBlocking(__db, true, false) { _connection ->
      val _result: List<SavedOrder> = queryOrders(this, _sql, _query, _connection)
      _result
    }
  }

  /**
   * Same blocking path as rawQuery, but only the first column of each row is kept, read as text.
   */
  public override fun rawQueryString(query: SimpleSQLiteQuery): List<String> {
    val _query: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _query.sql
    return performBlocking(__db, true, false) { _connection ->
      val _result: List<String> = queryStrings(_sql, _query, _connection)
      _result
    }
  }

  public override
      /**
       * Like deleteOrderWithPositions, this wraps the interface's default body in one transaction,
       * so a partly saved basket is rolled back when that body throws.
       */
      suspend fun saveBasket(
    basketDao: BasketDao,
    type: BasketType,
    selectedOnly: Boolean,
    isSalesRepresentative: Boolean,
  ): Unit = performInTransactionSuspending(__db) {
    super@SavedOrderDao_Impl.saveBasket(basketDao, type, selectedOnly, isSalesRepresentative)
  }

  private fun SavedOrderPositionInsertAdapter(): EntityInsertAdapter<SavedOrderPosition> {
    // The placeholder order here is savedId, ownerId, wareId; bind must follow it, and the upsert
    // adapters below use a different order.
    val _sql: String =
        "INSERT OR REPLACE INTO `SavedOrderPosition` (`savedId`,`ownerId`,`wareId`,`type`,`count`,`name`,`assortmentName`,`image`,`priceNet`,`priceGross`,`hasPriceRank`,`isGratisSampling`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
    return object : EntityInsertAdapter<SavedOrderPosition>() {
      protected override fun createQuery(): String = _sql

      protected override fun bind(statement: SQLiteStatement, entity: SavedOrderPosition) {
        statement.bindText(1, entity.savedId)
        statement.bindText(2, entity.ownerId)
        statement.bindText(3, entity.wareId)
        statement.bindText(4, entity.type)
        statement.bindDouble(5, entity.count)
        // Nullable text and numeric fields become SQL NULL, not empty strings or zero.
        if (entity.name == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.name)
        }
        if (entity.assortmentName == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.assortmentName!!)
        }
        if (entity.image == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, entity.image)
        }
        if (entity.priceNet == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, entity.priceNet)
        }
        if (entity.priceGross == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, entity.priceGross)
        }
        // A Boolean? is stored as an integer: true becomes 1, false becomes 0 and null stays NULL,
        // for example hasPriceRank = false binds 0 to placeholder 11.
        val _tmpHasPriceRank: Int? = entity.hasPriceRank?.let { if (it) 1 else 0 }
        if (_tmpHasPriceRank == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpHasPriceRank.toLong())
        }
        val _tmpIsGratisSampling: Int? = entity.isGratisSampling?.let { if (it) 1 else 0 }
        if (_tmpIsGratisSampling == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpIsGratisSampling.toLong())
        }
      }
    }
  }

  /**
   * Binds all five columns with no null checks, so each SavedOrder field written here is non-null.
   */
  private fun SavedOrderInsertAdapter(): EntityInsertAdapter<SavedOrder> {
    val _sql: String =
        "INSERT OR REPLACE INTO `SavedOrder` (`id`,`ownerId`,`savedAt`,`type`,`netValue`) VALUES (?,?,?,?,?)"
    return object : EntityInsertAdapter<SavedOrder>() {
      protected override fun createQuery(): String = _sql

      protected override fun bind(statement: SQLiteStatement, entity: SavedOrder) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.ownerId)
        statement.bindLong(3, entity.savedAt)
        statement.bindText(4, entity.type)
        statement.bindDouble(5, entity.netValue)
      }
    }
  }

  /**
   * Only placeholder 1 is bound, from entity.id.
   */
  private fun SavedOrderDeleteAdapter(): EntityDeleteOrUpdateAdapter<SavedOrder> {
    val _sql: String = "DELETE FROM `SavedOrder` WHERE `id` = ?"
    return object : EntityDeleteOrUpdateAdapter<SavedOrder>() {
      protected override fun createQuery(): String = _sql

      protected override fun bind(statement: SQLiteStatement, entity: SavedOrder) {
        statement.bindText(1, entity.id)
      }
    }
  }

  private fun SavedOrderPositionDeleteAdapter(): EntityDeleteOrUpdateAdapter<SavedOrderPosition> {
    val _sql: String = "DELETE FROM `SavedOrderPosition` WHERE `savedId` = ? AND `wareId` = ?"
    return object : EntityDeleteOrUpdateAdapter<SavedOrderPosition>() {
      protected override fun createQuery(): String = _sql

      protected override fun bind(statement: SQLiteStatement, entity: SavedOrderPosition) {
        statement.bindText(1, entity.savedId)
        statement.bindText(2, entity.wareId)
      }
    }
  }

  /**
   * A plain INSERT with no conflict clause: a duplicate key makes it fail, and that failure is
   * what lets the upsert fall through to the update adapter.
   */
  private fun SavedOrderUpsertInsertAdapter(): EntityInsertAdapter<SavedOrder> {
    val _sql: String =
        "INSERT INTO `SavedOrder` (`id`,`ownerId`,`savedAt`,`type`,`netValue`) VALUES (?,?,?,?,?)"
    return object : EntityInsertAdapter<SavedOrder>() {
      protected override fun createQuery(): String = _sql

      protected override fun bind(statement: SQLiteStatement, entity: SavedOrder) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.ownerId)
        statement.bindLong(3, entity.savedAt)
        statement.bindText(4, entity.type)
        statement.bindDouble(5, entity.netValue)
      }
    }
  }

  /**
   * Rewrites every column, id included, on the row whose id matches; id is bound twice, once as a
   * value and once as the key.
   */
  private fun SavedOrderUpsertUpdateAdapter(): EntityDeleteOrUpdateAdapter<SavedOrder> {
    val _sql: String =
        "UPDATE `SavedOrder` SET `id` = ?,`ownerId` = ?,`savedAt` = ?,`type` = ?,`netValue` = ? WHERE `id` = ?"
    return object : EntityDeleteOrUpdateAdapter<SavedOrder>() {
      protected override fun createQuery(): String = _sql

      protected override fun bind(statement: SQLiteStatement, entity: SavedOrder) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.ownerId)
        statement.bindLong(3, entity.savedAt)
        statement.bindText(4, entity.type)
        statement.bindDouble(5, entity.netValue)
        // Placeholder 6 is the WHERE key; without it the update would have no bound row to match.
        statement.bindText(6, entity.id)
      }
    }
  }

  private fun SavedOrderPositionUpsertInsertAdapter(): EntityInsertAdapter<SavedOrderPosition> {
    // The column list here puts wareId second, so the bind calls below follow that order instead
    // of the insert adapter's order.
    val _sql: String =
        "INSERT INTO `SavedOrderPosition` (`savedId`,`wareId`,`ownerId`,`type`,`count`,`name`,`assortmentName`,`image`,`priceNet`,`priceGross`,`hasPriceRank`,`isGratisSampling`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
    return object : EntityInsertAdapter<SavedOrderPosition>() {
      protected override fun createQuery(): String = _sql

      protected override fun bind(statement: SQLiteStatement, entity: SavedOrderPosition) {
        statement.bindText(1, entity.savedId)
        statement.bindText(2, entity.wareId)
        statement.bindText(3, entity.ownerId)
        statement.bindText(4, entity.type)
        statement.bindDouble(5, entity.count)
        if (entity.name == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.name)
        }
        if (entity.assortmentName == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.assortmentName!!)
        }
        if (entity.image == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, entity.image)
        }
        if (entity.priceNet == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, entity.priceNet)
        }
        if (entity.priceGross == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, entity.priceGross)
        }
        val _tmpHasPriceRank: Int? = entity.hasPriceRank?.let { if (it) 1 else 0 }
        if (_tmpHasPriceRank == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpHasPriceRank.toLong())
        }
        val _tmpIsGratisSampling: Int? = entity.isGratisSampling?.let { if (it) 1 else 0 }
        if (_tmpIsGratisSampling == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpIsGratisSampling.toLong())
        }
      }
    }
  }

  private
      /**
       * Used only as the update half of the position upsert, after the plain insert has reported a
       * conflict.
       */
      fun SavedOrderPositionUpsertUpdateAdapter(): EntityDeleteOrUpdateAdapter<SavedOrderPosition> {
    // Fourteen placeholders: twelve new values, then the savedId and wareId of the row to change.
    val _sql: String =
        "UPDATE `SavedOrderPosition` SET `savedId` = ?,`wareId` = ?,`ownerId` = ?,`type` = ?,`count` = ?,`name` = ?,`assortmentName` = ?,`image` = ?,`priceNet` = ?,`priceGross` = ?,`hasPriceRank` = ?,`isGratisSampling` = ? WHERE `savedId` = ? AND `wareId` = ?"
    return object : EntityDeleteOrUpdateAdapter<SavedOrderPosition>() {
      protected override fun createQuery(): String = _sql

      protected override fun bind(statement: SQLiteStatement, entity: SavedOrderPosition) {
        statement.bindText(1, entity.savedId)
        statement.bindText(2, entity.wareId)
        statement.bindText(3, entity.ownerId)
        statement.bindText(4, entity.type)
        statement.bindDouble(5, entity.count)
        if (entity.name == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.name)
        }
        if (entity.assortmentName == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.assortmentName!!)
        }
        if (entity.image == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, entity.image)
        }
        if (entity.priceNet == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, entity.priceNet)
        }
        if (entity.priceGross == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, entity.priceGross)
        }
        val _tmpHasPriceRank: Int? = entity.hasPriceRank?.let { if (it) 1 else 0 }
        if (_tmpHasPriceRank == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpHasPriceRank.toLong())
        }
        val _tmpIsGratisSampling: Int? = entity.isGratisSampling?.let { if (it) 1 else 0 }
        if (_tmpIsGratisSampling == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpIsGratisSampling.toLong())
        }
        // The key pair is bound after the twelve values so that it fills the two WHERE
        // placeholders, 13 and 14.
        statement.bindText(13, entity.savedId)
        statement.bindText(14, entity.wareId)
      }
    }
  }

  /**
   * Maps the current row of a raw query, whose projection is caller-chosen, so columns are looked
   * up by name and any of them may be absent.
   */
  private fun toSavedOrder(_stmt: SQLiteStatement): SavedOrder {
    val _cursorIndexOfRowId: Int = getColumnIndex(_stmt, "rowId")
    val _cursorIndexOfId: Int = getColumnIndex(_stmt, "id")
    val _cursorIndexOfOwnerId: Int = getColumnIndex(_stmt, "ownerId")
    val _cursorIndexOfSavedAt: Int = getColumnIndex(_stmt, "savedAt")
    val _cursorIndexOfType: Int = getColumnIndex(_stmt, "type")
    val _cursorIndexOfNetValue: Int = getColumnIndex(_stmt, "netValue")
    val _result: SavedOrder
    // A projection without id, ownerId or type throws; a missing rowId, savedAt or netValue
    // instead falls back to 0, so SELECT id, ownerId, type FROM SavedOrder yields savedAt 0 and
    // netValue 0.0.
    if (_cursorIndexOfId == -1) {
      error("Missing value for a NON-NULL column 'id', found NULL value instead.")
    } else if (_cursorIndexOfOwnerId == -1) {
      error("Missing value for a NON-NULL column 'ownerId', found NULL value instead.")
    } else if (_cursorIndexOfType == -1) {
      error("Missing value for a NON-NULL column 'type', found NULL value instead.")
    } else {
      val _tmpRowId: Long
      if (_cursorIndexOfRowId == -1) {
        _tmpRowId = 0L
      } else {
        _tmpRowId = _stmt.getLong(_cursorIndexOfRowId)
      }
      val _tmpId: String
      _tmpId = _stmt.getText(_cursorIndexOfId)
      val _tmpOwnerId: String
      _tmpOwnerId = _stmt.getText(_cursorIndexOfOwnerId)
      val _tmpSavedAt: Long
      if (_cursorIndexOfSavedAt == -1) {
        _tmpSavedAt = 0L
      } else {
        _tmpSavedAt = _stmt.getLong(_cursorIndexOfSavedAt)
      }
      val _tmpType: String
      _tmpType = _stmt.getText(_cursorIndexOfType)
      val _tmpNetValue: Double
      if (_cursorIndexOfNetValue == -1) {
        _tmpNetValue = 0.0
      } else {
        _tmpNetValue = _stmt.getDouble(_cursorIndexOfNetValue)
      }
      _result = SavedOrder(_tmpRowId, _tmpId, _tmpOwnerId, _tmpSavedAt, _tmpType, _tmpNetValue)
    }
    return _result
  }

  /**
   * Fills each list in the map with the positions whose savedId equals that list's key; the map's
   * keys are the input and its lists are the output.
   */
  private fun __fetchRelationshipSavedOrderPositionAsplFendedex360DataOrderSavedSavedOrderPosition(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<SavedOrderPosition>>) {
    // With no keys there is nothing to query, and this also prevents an IN () clause with no
    // placeholders.
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for one statement's bind parameters: fetch in chunks.
    if (_map.size > 999) {
      // Passing true makes each chunk share the caller's list objects, so rows found for a chunk
      // land in the original map; 2500 keys run as chunks of 999, 999 and 502.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipSavedOrderPositionAsplFendedex360DataOrderSavedSavedOrderPosition(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder("SELECT `savedId`,`ownerId`,`wareId`,`type`,`count`,`name`,`assortmentName`,`image`,`priceNet`,`priceGross`,`hasPriceRank`,`isGratisSampling` FROM `SavedOrderPosition` WHERE `savedId` IN (")
    val _inputSize: Int = _map.size
    // Appends one placeholder per key, so three keys give IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the map's own iteration order starting at index 1, matching the
    // placeholders one to one.
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The key column is found by name, and if it is not found the lists stay empty and nothing
      // is read.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "savedId")
      if (_itemKeyIndex == -1) {
        return
      }
      // The columns are then read by fixed positions 0 to 11, which depend on the order of the
      // SELECT list built above.
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // A row whose savedId is not a key in this map is skipped, not added.
        val _tmpRelation: MutableList<SavedOrderPosition>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: SavedOrderPosition
          val _tmpSavedId: String
          _tmpSavedId = _stmt.getText(0)
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(1)
          val _tmpWareId: String
          _tmpWareId = _stmt.getText(2)
          val _tmpType: String
          _tmpType = _stmt.getText(3)
          val _tmpCount: Double
          _tmpCount = _stmt.getDouble(4)
          val _tmpName: String?
          if (_stmt.isNull(5)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(5)
          }
          val _tmpAssortmentName: String?
          if (_stmt.isNull(6)) {
            _tmpAssortmentName = null
          } else {
            _tmpAssortmentName = _stmt.getText(6)
          }
          val _tmpImage: String?
          if (_stmt.isNull(7)) {
            _tmpImage = null
          } else {
            _tmpImage = _stmt.getText(7)
          }
          val _tmpPriceNet: Double?
          if (_stmt.isNull(8)) {
            _tmpPriceNet = null
          } else {
            _tmpPriceNet = _stmt.getDouble(8)
          }
          val _tmpPriceGross: Double?
          if (_stmt.isNull(9)) {
            _tmpPriceGross = null
          } else {
            _tmpPriceGross = _stmt.getDouble(9)
          }
          val _tmpHasPriceRank: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(10)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(10).toInt()
          }
          // Any non-zero stored value maps to true, so a stored 2 reads as true and NULL stays
          // null.
          _tmpHasPriceRank = _tmp?.let { it != 0 }
          val _tmpIsGratisSampling: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(11)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(11).toInt()
          }
          _tmpIsGratisSampling = _tmp_1?.let { it != 0 }
          _item_1 = SavedOrderPosition(_tmpSavedId, _tmpOwnerId, _tmpWareId, _tmpType, _tmpCount,
              _tmpName, _tmpAssortmentName, _tmpImage, _tmpPriceNet, _tmpPriceGross, _tmpHasPriceRank,
              _tmpIsGratisSampling)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // The statement is closed even when a read throws, including on the early return when the
      // key column is missing.
      _stmt.close()
    }
  }

  public companion object {
    /**
     * The list is empty, so the database needs no type converters for this DAO; booleans are
     * converted inline in the adapters and mappers.
     */
    public fun getRequiredConverters(): List<KClass<out Any>> = emptyList()

    /**
     * The companion helpers take the DAO instance as _this because the adapters they use are
     * instance fields.
     */
    private fun insertOrderOnConnection(_this: SavedOrderDao_Impl, order: SavedOrder,
        _connection: SQLiteConnection) {
      _this.__insertAdapterOfSavedOrder.insert(_connection, order)
    }

    private fun insertPositions(_this: SavedOrderDao_Impl, positions: List<SavedOrderPosition>,
        _connection: SQLiteConnection) {
      _this.__insertAdapterOfSavedOrderPosition.insert(_connection, positions)
    }

    private fun deleteOrderOnConnection(_this: SavedOrderDao_Impl, order: SavedOrder,
        _connection: SQLiteConnection) {
      _this.__deleteAdapterOfSavedOrder.handle(_connection, order)
    }

    /**
     * handleMultiple runs the delete statement once per position in the list.
     */
    private fun deletePositionList(_this: SavedOrderDao_Impl, positions: List<SavedOrderPosition>,
        _connection: SQLiteConnection) {
      _this.__deleteAdapterOfSavedOrderPosition.handleMultiple(_connection, positions)
    }

    /**
     * Delegates to the upsert adapter, so update(order) inserts an order that is not yet stored.
     */
    private fun upsertOrderOnConnection(_this: SavedOrderDao_Impl, order: SavedOrder,
        _connection: SQLiteConnection) {
      _this.__upsertAdapterOfSavedOrder.upsert(_connection, order)
    }

    private fun upsertPositions(_this: SavedOrderDao_Impl, positions: List<SavedOrderPosition>,
        _connection: SQLiteConnection) {
      _this.__upsertAdapterOfSavedOrderPosition.upsert(_connection, positions)
    }

    /**
     * Runs one query per flow emission, started by createFlow whenever SavedOrder changes.
     */
    private fun countOrdersForUserFlow(ownerId: String, _connection: SQLiteConnection): Long {
      val _sql: String = "SELECT COUNT(*) FROM SavedOrder WHERE ownerId = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ownerId)
        val _result: Long
        // COUNT(*) returns a single row even when nothing matches, so an unknown ownerId yields 0
        // here; the 0L branch covers a step that returns no row.
        if (_stmt.step()) {
          val _tmp: Long
          _tmp = _stmt.getLong(0)
          _result = _tmp
        } else {
          _result = 0L
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Runs the same statement as the flow helper, but once, for the suspend countForUser.
     */
    private fun countOrdersForUser(ownerId: String, _connection: SQLiteConnection): Long {
      val _sql: String = "SELECT COUNT(*) FROM SavedOrder WHERE ownerId = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ownerId)
        val _result: Long
        if (_stmt.step()) {
          val _tmp: Long
          _tmp = _stmt.getLong(0)
          _result = _tmp
        } else {
          _result = 0L
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * The statement needs a single step to run; it binds nothing and returns no rows.
     */
    private fun deleteAllHeaders(_connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM SavedOrder"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Removes every position of every order and leaves the SavedOrder rows in place.
     */
    private fun deleteAllPositions(_connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM SavedOrderPosition"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Maps each row with toSavedOrder, so a projection lacking id, ownerId or type makes the whole
     * call throw.
     */
    private fun queryOrders(_this: SavedOrderDao_Impl, _sql: String, query: RoomRawQuery,
        _connection: SQLiteConnection): List<SavedOrder> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Applies the raw query's saved arguments to this statement before the first step.
        query.getBindingFunction().invoke(_stmt)
        val _result: MutableList<SavedOrder> = ArrayList<SavedOrder>()
        while (_stmt.step()) {
          val _item: SavedOrder
          _item = _this.toSavedOrder(_stmt)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun queryStrings(_sql: String, query: RoomRawQuery, _connection: SQLiteConnection):
        List<String> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        query.getBindingFunction().invoke(_stmt)
        val _result: MutableList<String> = ArrayList<String>()
        while (_stmt.step()) {
          val _item: String
          // Reads column 0 of each row, so the query should project the wanted value first, for
          // example SELECT id FROM SavedOrder.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Reads the statement twice: the first pass collects order ids, the positions are fetched by
     * those ids, and a second pass builds the order around its position list.
     */
    private fun findWithPositions(_this: SavedOrderDao_Impl, id: String, _connection: SQLiteConnection):
        SavedOrderWithPositions? {
      // LIMIT 1 means at most one order id is collected, so the position fetch runs with a single
      // key or with none.
      val _sql: String = "SELECT * FROM SavedOrder WHERE id = ? LIMIT 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _cursorIndexOfRowId: Int = getColumnIndex(_stmt, "rowId")
        // These columns must exist in SELECT * on the table, so a missing one throws before any
        // row is read; rowId alone is optional.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _cursorIndexOfSavedAt: Int = getColumnIndexOrThrow(_stmt, "savedAt")
        val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _cursorIndexOfNetValue: Int = getColumnIndexOrThrow(_stmt, "netValue")
        // Each order id maps to an empty list that the relationship fetch then fills, and an order
        // with no positions keeps its empty list.
        val _collectionPositions: ArrayMap<String, MutableList<SavedOrderPosition>> = ArrayMap<String, MutableList<SavedOrderPosition>>()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_cursorIndexOfId)
          // The containsKey check means a repeated id keeps its first list rather than getting a
          // new empty one.
          if (!_collectionPositions.containsKey(_tmpKey)) {
            _collectionPositions.put(_tmpKey, ArrayList<SavedOrderPosition>())
          }
        }
        // Reset rewinds the statement so the next step returns the first row again, and the bound
        // id from the first pass is used again.
        _stmt.reset()
        // The positions are fetched on the same connection, inside the transaction opened by
        // getWithPositionsById.
        _this.__fetchRelationshipSavedOrderPositionAsplFendedex360DataOrderSavedSavedOrderPosition(_connection,
            _collectionPositions)
        val _result: SavedOrderWithPositions?
        if (_stmt.step()) {
          val _tmpOrder: SavedOrder
          val _tmpRowId: Long
          // The table has no rowId column (SELECT * leaves SQLite's rowid out): 0, as the raw-query mapper gives.
          _tmpRowId = if (_cursorIndexOfRowId == -1) 0L else _stmt.getLong(_cursorIndexOfRowId)
          val _tmpId: String
          _tmpId = _stmt.getText(_cursorIndexOfId)
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_cursorIndexOfOwnerId)
          val _tmpSavedAt: Long
          _tmpSavedAt = _stmt.getLong(_cursorIndexOfSavedAt)
          val _tmpType: String
          _tmpType = _stmt.getText(_cursorIndexOfType)
          val _tmpNetValue: Double
          _tmpNetValue = _stmt.getDouble(_cursorIndexOfNetValue)
          _tmpOrder = SavedOrder(_tmpRowId, _tmpId, _tmpOwnerId, _tmpSavedAt, _tmpType, _tmpNetValue)
          val _tmpPositionsCollection: MutableList<SavedOrderPosition>
          val _item: String
          _item = _stmt.getText(_cursorIndexOfId)
          // getValue does not miss here, because the first pass put this same id into the map.
          _tmpPositionsCollection = _collectionPositions.getValue(_item)
          _result = SavedOrderWithPositions(_tmpOrder, _tmpPositionsCollection)
        } else {
          // An unknown id returns null, not an order with an empty position list.
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
