/*
 * Implements HighlightingDao directly on a RoomDatabase. Each method passes its SQL to
 * performSuspending, whose two flags mark the work as read-only or as a write run in a
 * transaction. Writes go through one reusable insert adapter that binds entity fields to
 * positional parameters. The read prepares a statement, binds the id and maps the first row to a
 * HighlightingEntity. Every prepared statement is closed in a finally block.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import pl.lanrator.data.highlighting.HighlightingEntity

@Suppress("ktlint")
class HighlightingDao_Impl(
  __db: RoomDatabase,
) : HighlightingDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  private val __insertAdapterOfHighlightingEntity: EntityInsertAdapter<HighlightingEntity> =
      object : EntityInsertAdapter<HighlightingEntity>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `HighlightingEntity` (`id`,`views`,`maxViews`) VALUES (?,?,?)"

        // Parameter positions 1 to 3 follow the column order in createQuery. The Int counters are
        // widened because SQLiteStatement binds integers as Long.
        protected override fun bind(statement: SQLiteStatement, entity: HighlightingEntity) {
          statement.bindText(1, entity.id)
          statement.bindLong(2, entity.views.toLong())
          statement.bindLong(3, entity.maxViews.toLong())
        }
      }

  /**
   * The flags mean not read-only and run in a transaction; INSERT OR REPLACE overwrites any row
   * with the same id.
   */
  public override suspend fun upsertHighlighting(item: HighlightingEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfHighlightingEntity.insert(_connection, item)
  }

  public override suspend fun get(id: String): HighlightingEntity? {
    val _sql: String = "SELECT * FROM HighlightingEntity WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // The lookups throw if a column is missing, so a schema mismatch fails loudly instead of
        // reading the wrong column.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfViews: Int = getColumnIndexOrThrow(_stmt, "views")
        val _columnIndexOfMaxViews: Int = getColumnIndexOrThrow(_stmt, "maxViews")
        val _result: HighlightingEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpViews: Int
          // SQLite returns 64-bit integers; toInt narrows them back to the entity's Int fields.
          _tmpViews = _stmt.getLong(_columnIndexOfViews).toInt()
          val _tmpMaxViews: Int
          _tmpMaxViews = _stmt.getLong(_columnIndexOfMaxViews).toInt()
          _result = HighlightingEntity(_tmpId,_tmpViews,_tmpMaxViews)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM HighlightingEntity"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step executes the DELETE; it returns no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * This DAO needs no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
