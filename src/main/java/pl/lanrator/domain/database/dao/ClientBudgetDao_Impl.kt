package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.budget.ClientBudget

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
@Generated(value = ["androidx.room.RoomProcessor"])
class ClientBudgetDao_Impl(
  __db: RoomDatabase,
) : ClientBudgetDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfClientBudget: EntityInsertAdapter<ClientBudget>
  init {
    this.__db = __db
    this.__insertAdapterOfClientBudget = object : EntityInsertAdapter<ClientBudget>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `ClientBudget` (`ownerId`,`type`,`budgetBalance`,`budgetUsed`,`budgetUsedInCart`,`totalBudgetUsedInCarts`,`budgetClientId`,`isOverBudget`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ClientBudget) {
        statement.bindText(1, entity.ownerId)
        statement.bindText(2, entity.type)
        val _tmpBudgetBalance: Double? = entity.budgetBalance
        if (_tmpBudgetBalance == null) {
          statement.bindNull(3)
        } else {
          statement.bindDouble(3, _tmpBudgetBalance)
        }
        val _tmpBudgetUsed: Double? = entity.budgetUsed
        if (_tmpBudgetUsed == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpBudgetUsed)
        }
        val _tmpBudgetUsedInCart: Double? = entity.budgetUsedInCart
        if (_tmpBudgetUsedInCart == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpBudgetUsedInCart)
        }
        val _tmpTotalBudgetUsedInCarts: Double? = entity.totalBudgetUsedInCarts
        if (_tmpTotalBudgetUsedInCarts == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpTotalBudgetUsedInCarts)
        }
        val _tmpBudgetClientId: String? = entity.budgetClientId
        if (_tmpBudgetClientId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpBudgetClientId)
        }
        val _tmp: Int = if (entity.isOverBudget) 1 else 0
        statement.bindLong(8, _tmp.toLong())
      }
    }
  }

  public override suspend fun deleteAll(type: String, ownerId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM ClientBudget WHERE type = ? AND ownerId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, type)
      _argIndex = 2
      _stmt.bindText(_argIndex, ownerId)
      _stmt.step()
    }
  }

  public override suspend fun insert(clientBudget: ClientBudget): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfClientBudget.insert(_connection, clientBudget)
  }

  public override suspend fun replace(clientBudget: ClientBudget): Unit = performInTransactionSuspending(__db) {
    super@ClientBudgetDao_Impl.replace(clientBudget)
  }

  public override fun updateClientBudgetOverrunFlag(basketType: String, ownerId: String) {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "UPDATE ClientBudget SET isOverBudget = 0 WHERE type = ? AND ownerId = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, basketType)
        _argIndex = 2
        _stmt.bindText(_argIndex, ownerId)
        _stmt.step()
      }
    }
  }

  public override fun getClientBudget(basketType: String, ownerId: String): Flow<ClientBudget?> {
    val _sql: String = "SELECT * FROM ClientBudget WHERE type = ? AND ownerId = ?"
    return createFlow(__db, false, arrayOf("ClientBudget")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, basketType)
        _argIndex = 2
        _stmt.bindText(_argIndex, ownerId)
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfBudgetBalance: Int = getColumnIndexOrThrow(_stmt, "budgetBalance")
        val _columnIndexOfBudgetUsed: Int = getColumnIndexOrThrow(_stmt, "budgetUsed")
        val _columnIndexOfBudgetUsedInCart: Int = getColumnIndexOrThrow(_stmt, "budgetUsedInCart")
        val _columnIndexOfTotalBudgetUsedInCarts: Int = getColumnIndexOrThrow(_stmt, "totalBudgetUsedInCarts")
        val _columnIndexOfBudgetClientId: Int = getColumnIndexOrThrow(_stmt, "budgetClientId")
        val _columnIndexOfIsOverBudget: Int = getColumnIndexOrThrow(_stmt, "isOverBudget")
        val _result: ClientBudget?
        if (_stmt.step()) {
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpBudgetBalance: Double?
          if (_stmt.isNull(_columnIndexOfBudgetBalance)) {
            _tmpBudgetBalance = null
          } else {
            _tmpBudgetBalance = _stmt.getDouble(_columnIndexOfBudgetBalance)
          }
          val _tmpBudgetUsed: Double?
          if (_stmt.isNull(_columnIndexOfBudgetUsed)) {
            _tmpBudgetUsed = null
          } else {
            _tmpBudgetUsed = _stmt.getDouble(_columnIndexOfBudgetUsed)
          }
          val _tmpBudgetUsedInCart: Double?
          if (_stmt.isNull(_columnIndexOfBudgetUsedInCart)) {
            _tmpBudgetUsedInCart = null
          } else {
            _tmpBudgetUsedInCart = _stmt.getDouble(_columnIndexOfBudgetUsedInCart)
          }
          val _tmpTotalBudgetUsedInCarts: Double?
          if (_stmt.isNull(_columnIndexOfTotalBudgetUsedInCarts)) {
            _tmpTotalBudgetUsedInCarts = null
          } else {
            _tmpTotalBudgetUsedInCarts = _stmt.getDouble(_columnIndexOfTotalBudgetUsedInCarts)
          }
          val _tmpBudgetClientId: String?
          if (_stmt.isNull(_columnIndexOfBudgetClientId)) {
            _tmpBudgetClientId = null
          } else {
            _tmpBudgetClientId = _stmt.getText(_columnIndexOfBudgetClientId)
          }
          val _tmpIsOverBudget: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsOverBudget).toInt()
          _tmpIsOverBudget = _tmp != 0
          _result = ClientBudget(_tmpOwnerId,_tmpType,_tmpBudgetBalance,_tmpBudgetUsed,_tmpBudgetUsedInCart,_tmpTotalBudgetUsedInCarts,_tmpBudgetClientId,_tmpIsOverBudget)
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
