/*
 * Maps LogisticMinimumExtended entities to and from the LogisticMinimumExtended table through a
 * RoomDatabase, one borrowed connection per call. Writes go through insertAdapter (insertAll) or
 * raw SQL (deleteAll), each inside a write transaction. Reads prepare a SELECT, look up column
 * positions by name, then turn each row into an entity, either once (getAll, getById) or again
 * after every change to the table (getAllAsFlow). The only state shared between methods is db and
 * the reusable insertAdapter. replaceAll adds a transaction around the interface's own default
 * body, so that its steps commit or fail together.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import pl.lanrator.data.logisticMinimumExtended.LogisticMinimumExtended

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
public class LogisticMinimumExtendedDao_Impl(
  private val db: RoomDatabase,
) : LogisticMinimumExtendedDao {
  /**
   * Built once and reused by every insertAll call. The column list in createQuery and the
   * parameter indexes in bind must stay in the same order: parameter n fills the nth listed
   * column, so adding or reordering a column means changing both.
   */
  private val insertAdapter: EntityInsertAdapter<LogisticMinimumExtended> =
      object : EntityInsertAdapter<LogisticMinimumExtended>() {
        // INSERT OR ABORT makes a constraint conflict throw instead of silently replacing the row.
        // nullif(?, 0) stores NULL for an id of 0 and keeps any other id, e.g. id 0 goes in as
        // NULL, while id 7 goes in as 7.
        protected override fun createQuery(): String =
            "INSERT OR ABORT INTO `LogisticMinimumExtended` (`id`,`marketHallCode`,`tradingPostId`,`value`,`orderedValue`,`assortmentId`,`assortmentName`,`assortmentIconUrl`,`assortmentSortOrder`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

        // Called once per entity by insertAdapter.insert. Indexes are 1-based and follow the
        // column list in createQuery.
        protected override fun bind(statement: SQLiteStatement, entity: LogisticMinimumExtended) {
          // id is bound with no null check because the property is read without one; the value 0
          // is turned into NULL by the nullif in the SQL, not here.
          statement.bindLong(1, entity.id.toLong())
          // Every nullable property below follows the same rule: null binds SQL NULL, and any
          // other value binds with the setter for its type (text, double or long) at its column's
          // index.
          val _tmpmarketHallCode: String? = entity.marketHallCode
          if (_tmpmarketHallCode == null) {
            statement.bindNull(2)
          } else {
            statement.bindText(2, _tmpmarketHallCode)
          }
          val _tmptradingPostId: String? = entity.tradingPostId
          if (_tmptradingPostId == null) {
            statement.bindNull(3)
          } else {
            statement.bindText(3, _tmptradingPostId)
          }
          val _tmpvalue: Double? = entity.value
          if (_tmpvalue == null) {
            statement.bindNull(4)
          } else {
            statement.bindDouble(4, _tmpvalue)
          }
          val _tmporderedValue: Double? = entity.orderedValue
          if (_tmporderedValue == null) {
            statement.bindNull(5)
          } else {
            statement.bindDouble(5, _tmporderedValue)
          }
          val _tmpassortmentId: Long? = entity.assortmentId
          if (_tmpassortmentId == null) {
            statement.bindNull(6)
          } else {
            statement.bindLong(6, _tmpassortmentId)
          }
          val _tmpassortmentName: String? = entity.assortmentName
          if (_tmpassortmentName == null) {
            statement.bindNull(7)
          } else {
            statement.bindText(7, _tmpassortmentName)
          }
          val _tmpassortmentIconUrl: String? = entity.assortmentIconUrl
          if (_tmpassortmentIconUrl == null) {
            statement.bindNull(8)
          } else {
            statement.bindText(8, _tmpassortmentIconUrl)
          }
          val _tmpassortmentSortOrder: Long? = entity.assortmentSortOrder
          if (_tmpassortmentSortOrder == null) {
            statement.bindNull(9)
          } else {
            statement.bindLong(9, _tmpassortmentSortOrder)
          }
        }
      }

  /**
   * The flags ask for a writable connection inside a transaction, so the whole list is inserted as
   * one unit: if any row aborts, the exception propagates and the rows inserted before it are not
   * kept. An empty list inserts nothing.
   */
  public override suspend fun insertAll(items: List<LogisticMinimumExtended>): Unit = performSuspending(db, false, true) { _connection ->
    insertAdapter.insert(_connection, items)
  }


  /**
   * Uses a read-only connection without a transaction and returns every row in the order SQLite
   * yields them. An empty table gives an empty list, never null.
   */
  public override suspend fun getAll(): List<LogisticMinimumExtended> {
    val _sql: String = "SELECT * FROM LogisticMinimumExtended"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are resolved by name once, before stepping, so the mapping does not
        // depend on the column order of SELECT *. A renamed or missing column throws here, before
        // any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMarketHallCode: Int = getColumnIndexOrThrow(_stmt,
            "marketHallCode")
        val _columnIndexOfTradingPostId: Int = getColumnIndexOrThrow(_stmt,
            "tradingPostId")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfOrderedValue: Int = getColumnIndexOrThrow(_stmt,
            "orderedValue")
        val _columnIndexOfAssortmentId: Int = getColumnIndexOrThrow(_stmt,
            "assortmentId")
        val _columnIndexOfAssortmentName: Int = getColumnIndexOrThrow(_stmt,
            "assortmentName")
        val _columnIndexOfAssortmentIconUrl: Int = getColumnIndexOrThrow(_stmt,
            "assortmentIconUrl")
        val _columnIndexOfAssortmentSortOrder: Int = getColumnIndexOrThrow(_stmt,
            "assortmentSortOrder")
        val _result: MutableList<LogisticMinimumExtended> =
            mutableListOf<LogisticMinimumExtended>()
        // step() moves to the next row and returns false after the last one, which ends the loop.
        while (_stmt.step()) {
          val _item: LogisticMinimumExtended
          val _tmpId: Long
          // id is the only column read without an isNull check, which matches the non-null id that
          // bind writes.
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMarketHallCode: String?
          if (_stmt.isNull(_columnIndexOfMarketHallCode)) {
            _tmpMarketHallCode = null
          } else {
            _tmpMarketHallCode = _stmt.getText(_columnIndexOfMarketHallCode)
          }
          val _tmpTradingPostId: String?
          if (_stmt.isNull(_columnIndexOfTradingPostId)) {
            _tmpTradingPostId = null
          } else {
            _tmpTradingPostId = _stmt.getText(_columnIndexOfTradingPostId)
          }
          val _tmpValue: Double?
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null
          } else {
            _tmpValue = _stmt.getDouble(_columnIndexOfValue)
          }
          val _tmpOrderedValue: Double?
          if (_stmt.isNull(_columnIndexOfOrderedValue)) {
            _tmpOrderedValue = null
          } else {
            _tmpOrderedValue = _stmt.getDouble(_columnIndexOfOrderedValue)
          }
          val _tmpAssortmentId: Long?
          if (_stmt.isNull(_columnIndexOfAssortmentId)) {
            _tmpAssortmentId = null
          } else {
            _tmpAssortmentId = _stmt.getLong(_columnIndexOfAssortmentId)
          }
          val _tmpAssortmentName: String?
          if (_stmt.isNull(_columnIndexOfAssortmentName)) {
            _tmpAssortmentName = null
          } else {
            _tmpAssortmentName = _stmt.getText(_columnIndexOfAssortmentName)
          }
          val _tmpAssortmentIconUrl: String?
          if (_stmt.isNull(_columnIndexOfAssortmentIconUrl)) {
            _tmpAssortmentIconUrl = null
          } else {
            _tmpAssortmentIconUrl = _stmt.getText(_columnIndexOfAssortmentIconUrl)
          }
          val _tmpAssortmentSortOrder: Long?
          if (_stmt.isNull(_columnIndexOfAssortmentSortOrder)) {
            _tmpAssortmentSortOrder = null
          } else {
            _tmpAssortmentSortOrder = _stmt.getLong(_columnIndexOfAssortmentSortOrder)
          }
          // The arguments are positional and must follow the order of the entity's constructor
          // parameters, which is also the column order used in createQuery.
          _item =
              LogisticMinimumExtended(_tmpId,_tmpMarketHallCode,_tmpTradingPostId,_tmpValue,_tmpOrderedValue,_tmpAssortmentId,_tmpAssortmentName,_tmpAssortmentIconUrl,_tmpAssortmentSortOrder)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed in finally so it is released even when a getter or the
        // constructor throws partway through the rows.
        _stmt.close()
      }
    }
  }

  /**
   * Not suspending: the query runs when the flow is collected and runs again each time the
   * LogisticMinimumExtended table is written, for example by insertAll or deleteAll, emitting a
   * fresh full list each time.
   */
  public override fun getAllAsFlow(): Flow<List<LogisticMinimumExtended>> {
    val _sql: String = "SELECT * FROM LogisticMinimumExtended"
    return createFlow(db, false, arrayOf("LogisticMinimumExtended")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The row mapping is the same as in getAll and getById; a column change has to be made in
      // all three readers.
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMarketHallCode: Int = getColumnIndexOrThrow(_stmt,
            "marketHallCode")
        val _columnIndexOfTradingPostId: Int = getColumnIndexOrThrow(_stmt,
            "tradingPostId")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfOrderedValue: Int = getColumnIndexOrThrow(_stmt,
            "orderedValue")
        val _columnIndexOfAssortmentId: Int = getColumnIndexOrThrow(_stmt,
            "assortmentId")
        val _columnIndexOfAssortmentName: Int = getColumnIndexOrThrow(_stmt,
            "assortmentName")
        val _columnIndexOfAssortmentIconUrl: Int = getColumnIndexOrThrow(_stmt,
            "assortmentIconUrl")
        val _columnIndexOfAssortmentSortOrder: Int = getColumnIndexOrThrow(_stmt,
            "assortmentSortOrder")
        val _result: MutableList<LogisticMinimumExtended> =
            mutableListOf<LogisticMinimumExtended>()
        while (_stmt.step()) {
          val _item: LogisticMinimumExtended
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMarketHallCode: String?
          if (_stmt.isNull(_columnIndexOfMarketHallCode)) {
            _tmpMarketHallCode = null
          } else {
            _tmpMarketHallCode = _stmt.getText(_columnIndexOfMarketHallCode)
          }
          val _tmpTradingPostId: String?
          if (_stmt.isNull(_columnIndexOfTradingPostId)) {
            _tmpTradingPostId = null
          } else {
            _tmpTradingPostId = _stmt.getText(_columnIndexOfTradingPostId)
          }
          val _tmpValue: Double?
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null
          } else {
            _tmpValue = _stmt.getDouble(_columnIndexOfValue)
          }
          val _tmpOrderedValue: Double?
          if (_stmt.isNull(_columnIndexOfOrderedValue)) {
            _tmpOrderedValue = null
          } else {
            _tmpOrderedValue = _stmt.getDouble(_columnIndexOfOrderedValue)
          }
          val _tmpAssortmentId: Long?
          if (_stmt.isNull(_columnIndexOfAssortmentId)) {
            _tmpAssortmentId = null
          } else {
            _tmpAssortmentId = _stmt.getLong(_columnIndexOfAssortmentId)
          }
          val _tmpAssortmentName: String?
          if (_stmt.isNull(_columnIndexOfAssortmentName)) {
            _tmpAssortmentName = null
          } else {
            _tmpAssortmentName = _stmt.getText(_columnIndexOfAssortmentName)
          }
          val _tmpAssortmentIconUrl: String?
          if (_stmt.isNull(_columnIndexOfAssortmentIconUrl)) {
            _tmpAssortmentIconUrl = null
          } else {
            _tmpAssortmentIconUrl = _stmt.getText(_columnIndexOfAssortmentIconUrl)
          }
          val _tmpAssortmentSortOrder: Long?
          if (_stmt.isNull(_columnIndexOfAssortmentSortOrder)) {
            _tmpAssortmentSortOrder = null
          } else {
            _tmpAssortmentSortOrder = _stmt.getLong(_columnIndexOfAssortmentSortOrder)
          }
          _item =
              LogisticMinimumExtended(_tmpId,_tmpMarketHallCode,_tmpTradingPostId,_tmpValue,_tmpOrderedValue,_tmpAssortmentId,_tmpAssortmentName,_tmpAssortmentIconUrl,_tmpAssortmentSortOrder)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs as a write inside a transaction. A single step executes the DELETE, which returns no
   * rows, and the statement is closed afterwards.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM LogisticMinimumExtended"
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Matches on assortmentId, not on the id key. If several rows share an assortmentId, LIMIT 1
   * returns just one of them; there is no ORDER BY, so which one comes back is not fixed.
   */
  public override suspend fun getById(assortmentId: Long): LogisticMinimumExtended? {
    val _sql: String = "SELECT * FROM LogisticMinimumExtended WHERE assortmentId=? LIMIT 1"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The query has a single placeholder, so the only binding goes at index 1.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, assortmentId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMarketHallCode: Int = getColumnIndexOrThrow(_stmt,
            "marketHallCode")
        val _columnIndexOfTradingPostId: Int = getColumnIndexOrThrow(_stmt,
            "tradingPostId")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfOrderedValue: Int = getColumnIndexOrThrow(_stmt,
            "orderedValue")
        val _columnIndexOfAssortmentId: Int = getColumnIndexOrThrow(_stmt,
            "assortmentId")
        val _columnIndexOfAssortmentName: Int = getColumnIndexOrThrow(_stmt,
            "assortmentName")
        val _columnIndexOfAssortmentIconUrl: Int = getColumnIndexOrThrow(_stmt,
            "assortmentIconUrl")
        val _columnIndexOfAssortmentSortOrder: Int = getColumnIndexOrThrow(_stmt,
            "assortmentSortOrder")
        val _result: LogisticMinimumExtended?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMarketHallCode: String?
          if (_stmt.isNull(_columnIndexOfMarketHallCode)) {
            _tmpMarketHallCode = null
          } else {
            _tmpMarketHallCode = _stmt.getText(_columnIndexOfMarketHallCode)
          }
          val _tmpTradingPostId: String?
          if (_stmt.isNull(_columnIndexOfTradingPostId)) {
            _tmpTradingPostId = null
          } else {
            _tmpTradingPostId = _stmt.getText(_columnIndexOfTradingPostId)
          }
          val _tmpValue: Double?
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null
          } else {
            _tmpValue = _stmt.getDouble(_columnIndexOfValue)
          }
          val _tmpOrderedValue: Double?
          if (_stmt.isNull(_columnIndexOfOrderedValue)) {
            _tmpOrderedValue = null
          } else {
            _tmpOrderedValue = _stmt.getDouble(_columnIndexOfOrderedValue)
          }
          val _tmpAssortmentId: Long?
          if (_stmt.isNull(_columnIndexOfAssortmentId)) {
            _tmpAssortmentId = null
          } else {
            _tmpAssortmentId = _stmt.getLong(_columnIndexOfAssortmentId)
          }
          val _tmpAssortmentName: String?
          if (_stmt.isNull(_columnIndexOfAssortmentName)) {
            _tmpAssortmentName = null
          } else {
            _tmpAssortmentName = _stmt.getText(_columnIndexOfAssortmentName)
          }
          val _tmpAssortmentIconUrl: String?
          if (_stmt.isNull(_columnIndexOfAssortmentIconUrl)) {
            _tmpAssortmentIconUrl = null
          } else {
            _tmpAssortmentIconUrl = _stmt.getText(_columnIndexOfAssortmentIconUrl)
          }
          val _tmpAssortmentSortOrder: Long?
          if (_stmt.isNull(_columnIndexOfAssortmentSortOrder)) {
            _tmpAssortmentSortOrder = null
          } else {
            _tmpAssortmentSortOrder = _stmt.getLong(_columnIndexOfAssortmentSortOrder)
          }
          _result =
              LogisticMinimumExtended(_tmpId,_tmpMarketHallCode,_tmpTradingPostId,_tmpValue,_tmpOrderedValue,_tmpAssortmentId,_tmpAssortmentName,_tmpAssortmentIconUrl,_tmpAssortmentSortOrder)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // Runs the interface's default replaceAll inside a single transaction.
  public override suspend fun replaceAll(items: List<LogisticMinimumExtended>): Unit = performInTransactionSuspending(db){
    // Calling super runs the interface's default body, and every DAO call made from inside it
    // joins this transaction. A failure partway through therefore rolls back the writes that body
    // has already made.
    super@LogisticMinimumExtendedDao_Impl.replaceAll(items)
  }

  public companion object {
    /**
     * Empty because every column binds and reads as a built-in SQLite type (text, double or long),
     * so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
