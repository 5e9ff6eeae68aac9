package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import pl.lanrator.data.mode.ChangeModeTooltipEntity

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
@Generated(value = ["androidx.room.RoomProcessor"])
class ChangeModeTooltipDao_Impl(
  __db: RoomDatabase,
) : ChangeModeTooltipDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfChangeModeTooltipEntity: EntityInsertAdapter<ChangeModeTooltipEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfChangeModeTooltipEntity = object : EntityInsertAdapter<ChangeModeTooltipEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `ChangeModeTooltipEntity` (`userId`,`views`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ChangeModeTooltipEntity) {
        statement.bindText(1, entity.userId)
        statement.bindLong(2, entity.views.toLong())
      }
    }
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM ChangeModeTooltipEntity"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override suspend fun upsert(item: ChangeModeTooltipEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfChangeModeTooltipEntity.insert(_connection, item)
  }

  public override suspend fun get(userId: String): ChangeModeTooltipEntity? {
    val _sql: String = "SELECT * FROM ChangeModeTooltipEntity WHERE userId = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userId)
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfViews: Int = getColumnIndexOrThrow(_stmt, "views")
        val _result: ChangeModeTooltipEntity?
        if (_stmt.step()) {
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpViews: Int
          _tmpViews = _stmt.getLong(_columnIndexOfViews).toInt()
          _result = ChangeModeTooltipEntity(_tmpUserId,_tmpViews)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
