/*
 * Room implementation of TableSwapDao's raw query. The SimpleSQLiteQuery is converted to a
 * RoomRawQuery, then prepared on a connection obtained with performBlocking, which blocks the
 * calling thread; the statement is bound, stepped once and closed.
 */
package pl.lanrator.domain.database.dao

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class TableSwapDao_Impl(
    __db: RoomDatabase,
) : TableSwapDao {
    private val __db: RoomDatabase
    init {
        this.__db = __db
    }

    public override fun rawQueryNoResponse(query: SimpleSQLiteQuery): Long {
        val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val _sql: String = _rawQuery.sql
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Applies the bindings carried over from the original query; the helpers in
                // TableSwapDao build their queries without arguments.
                _rawQuery.getBindingFunction().invoke(_stmt)
                val _result: Long
                // A DELETE or INSERT yields no row, so step returns false and the result is 0.
                // Only a statement that returns a row gives its first column as a Long.
                if (_stmt.step()) {
                  val _tmp: Long
                  _tmp = _stmt.getLong(0)
                  _result = _tmp
                } else {
                  _result = 0L
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
