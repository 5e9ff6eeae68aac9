/*
 * Implements NavigationHistoryDao on a Room database. put goes through an upsert adapter that
 * pairs a plain INSERT with an UPDATE which finds the row by pageName and params. getRecent and
 * deleteOld bind their integer arguments to raw SQL on a connection from performSuspending. Writes
 * run in a writable transaction, and reads run read-only. Every prepared statement is closed in a
 * finally block.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.userSettings.NavigationHistory
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class NavigationHistoryDao_Impl(
  __db: RoomDatabase,
) : NavigationHistoryDao {
  private val __db: RoomDatabase

  /**
   * Room's upsert adapter tries the INSERT first. If that fails on a key conflict, it runs the
   * UPDATE instead, so put never adds a second row for the same key.
   */
  private val __upsertAdapterOfNavigationHistory: EntityUpsertAdapter<NavigationHistory> =
      EntityUpsertAdapter<NavigationHistory>(object : EntityInsertAdapter<NavigationHistory>() {
        // This is a plain INSERT without OR REPLACE, so a clash raises the conflict that makes the
        // adapter fall back to the update.
        protected override fun createQuery(): String =
            "INSERT INTO `NavigationHistory` (`pageName`,`params`,`date`,`data`) VALUES (?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: NavigationHistory) {
          statement.bindText(1, entity.pageName)
          statement.bindText(2, entity.params)
          statement.bindLong(3, entity.date)
          val _tmpData: ByteArray? = entity.data
          if (_tmpData == null) {
            statement.bindNull(4)
          } else {
            statement.bindBlob(4, _tmpData)
          }
        }
      }, object : EntityDeleteOrUpdateAdapter<NavigationHistory>() {
        protected override fun createQuery(): String =
            "UPDATE `NavigationHistory` SET `pageName` = ?,`params` = ?,`date` = ?,`data` = ? WHERE `pageName` = ? AND `params` = ?"

        // Parameters 1 to 4 carry the new values and 5 to 6 fill the WHERE clause. Since pageName
        // and params are written with the same values they are matched on, only date and data
        // change in the found row.
        protected override fun bind(statement: SQLiteStatement, entity: NavigationHistory) {
          statement.bindText(1, entity.pageName)
          statement.bindText(2, entity.params)
          statement.bindLong(3, entity.date)
          val _tmpData: ByteArray? = entity.data
          if (_tmpData == null) {
            statement.bindNull(4)
          } else {
            statement.bindBlob(4, _tmpData)
          }
          statement.bindText(5, entity.pageName)
          statement.bindText(6, entity.params)
        }
      })

  init {
    this.__db = __db
  }

  public override suspend fun put(record: NavigationHistory): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfNavigationHistory.upsert(_connection, record)
  }

  /**
   * Rows arrive newest-first. With limit 10 and from 20, this returns the 21st to 30th newest
   * records, or fewer if the table ends sooner.
   */
  public override suspend fun getRecent(limit: Int, from: Int): List<NavigationHistory> {
    val _sql: String = "SELECT * FROM NavigationHistory ORDER BY date DESC LIMIT ? OFFSET ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, from.toLong())
        val _columnIndexOfPageName: Int = getColumnIndexOrThrow(_stmt, "pageName")
        val _columnIndexOfParams: Int = getColumnIndexOrThrow(_stmt, "params")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "data")
        val _result: MutableList<NavigationHistory> = mutableListOf()
        while (_stmt.step()) {
          val _item: NavigationHistory
          val _tmpPageName: String
          _tmpPageName = _stmt.getText(_columnIndexOfPageName)
          val _tmpParams: String
          _tmpParams = _stmt.getText(_columnIndexOfParams)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          val _tmpData: ByteArray?
          if (_stmt.isNull(_columnIndexOfData)) {
            _tmpData = null
          } else {
            _tmpData = _stmt.getBlob(_columnIndexOfData)
          }
          // The constructor arguments follow the column order pageName, params, date, data.
          _item = NavigationHistory(_tmpPageName,_tmpParams,_tmpDate,_tmpData)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * With 15 rows and limit 10, the subquery picks the 11th-newest date and rows with earlier dates
   * are deleted, which leaves 11 rows plus any rows with the same date. With limit+1 rows or
   * fewer, the subquery yields NULL, the comparison is never true, and nothing is deleted.
   */
  public override suspend fun deleteOld(limit: Int): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String =
        "DELETE FROM NavigationHistory where date < (SELECT date FROM NavigationHistory ORDER BY date DESC LIMIT 1 OFFSET ?)"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, limit.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
