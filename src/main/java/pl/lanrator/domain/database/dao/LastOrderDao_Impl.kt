package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.annotation.processing.Generated
import kotlin.reflect.KClass
import pl.lanrator.data.lastOrder.LastOrder

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class LastOrderDao_Impl(
  private val __db: RoomDatabase,
) : LastOrderDao {
  private val insertAdapterOfLastOrder: EntityInsertAdapter<LastOrder>
  init {
    this.insertAdapterOfLastOrder = object : EntityInsertAdapter<LastOrder>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `LastOrder` (`productId`,`date`,`quantity`,`price`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LastOrder) {
        statement.bindText(1, entity.productId)
        val _tmpDate: Long? = entity.date
        if (_tmpDate == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpDate)
        }
        val _tmpQuantity: Double? = entity.quantity
        if (_tmpQuantity == null) {
          statement.bindNull(3)
        } else {
          statement.bindDouble(3, _tmpQuantity)
        }
        val _tmpPrice: Double? = entity.price
        if (_tmpPrice == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpPrice)
        }
      }
    }
  }

  public override suspend fun insertAll(items: List<LastOrder>): Unit = performSuspending(__db, false, true) { _connection ->
    insertAdapterOfLastOrder.insert(_connection, items)
  }

  public override suspend fun replaceAll(items: List<LastOrder>): Unit = performInTransactionSuspending(__db) {
    super@LastOrderDao_Impl.replaceAll(items)
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM LastOrder"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override suspend fun getItemsByProductId(productId: String): List<LastOrder> {
    val _sql: String = "SELECT * FROM LastOrder WHERE productId = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, productId)
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _result: MutableList<LastOrder> = mutableListOf()
        while (_stmt.step()) {
          val _item: LastOrder
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpDate: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null
          } else {
            _tmpDate = _stmt.getLong(_columnIndexOfDate)
          }
          val _tmpQuantity: Double?
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _tmpQuantity = null
          } else {
            _tmpQuantity = _stmt.getDouble(_columnIndexOfQuantity)
          }
          val _tmpPrice: Double?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null
          } else {
            _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          }
          _item = LastOrder(_tmpProductId,_tmpDate,_tmpQuantity,_tmpPrice)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override suspend fun getQuantitiesByProductId(id: String): List<Double?> {
    val _sql: String = "SELECT quantity FROM LastOrder WHERE productId = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _result: MutableList<Double?> = mutableListOf()
        while (_stmt.step()) {
          val _item: Double?
          if (_stmt.isNull(0)) {
            _item = null
          } else {
            _item = _stmt.getDouble(0)
          }
          _result.add(_item)
        }
        _result
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
