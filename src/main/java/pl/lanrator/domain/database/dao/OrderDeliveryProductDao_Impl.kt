/*
 * Reads, searches, inserts and clears OrderDeliveryProductEntity rows in a Room database through
 * androidx.sqlite connections. Each of the three readers prepares one SELECT and looks up every
 * column index by name once. It then steps through the rows and builds one entity per row with the
 * same column-to-constructor mapping, putting rows with a nonzero IsGratis ahead of the rest. The
 * writers run inside a transaction, and insertAll passes the list to a shared insert adapter whose
 * column names must stay in step with the names the readers look up. replaceAll wraps the
 * interface's default body in one transaction, so everything that body does commits or fails as
 * one unit.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import kotlin.reflect.KClass
import pl.lanrator.data.basket.summary.OrderDeliveryProductEntity

@Suppress("NAME_SHADOWING", "MAGIC_NUMBER", "UNCHECKED_CAST", "LOCAL_VARIABLE_EARLY_DECLARATION")
public class OrderDeliveryProductDao_Impl(
  __db: RoomDatabase,
) : OrderDeliveryProductDao {
  /**
   * Database that lends a connection to every query and write through performSuspending; it is set
   * once in init and never replaced.
   */
  private val __db: RoomDatabase

  /**
   * A single adapter instance, built in init and reused by every insertAll call; it holds the
   * INSERT text and the binding of each entity field.
   */
  private val __insertAdapterOfOrderDeliveryProductEntity:
      EntityInsertAdapter<OrderDeliveryProductEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfOrderDeliveryProductEntity = OrderDeliveryProductEntityInsertAdapter()
  }

  /**
   * The arguments true, false ask for a read-only connection without a transaction. The whole
   * table is returned, with nonzero IsGratis rows first. SQLite matches isGratis to the IsGratis
   * column because it ignores case in column names. The query does not fix the order among rows
   * with equal IsGratis.
   */
  override suspend fun getAll(): List<OrderDeliveryProductEntity> = performSuspending(__db, true,
      false) { _connection ->
    val _sql: String = "SELECT * FROM OrderDeliveryProductEntity ORDER BY isGratis DESC"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfPrimaryKey: Int = getColumnIndexOrThrow(_stmt, "primaryKey")
      val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "ProductId")
      val _columnIndexOfNetPrice: Int = getColumnIndexOrThrow(_stmt, "NetPrice")
      val _columnIndexOfGrossPrice: Int = getColumnIndexOrThrow(_stmt, "GrossPrice")
      val _columnIndexOfNetvarue: Int = getColumnIndexOrThrow(_stmt, "Netvarue")
      val _columnIndexOfGrossValue: Int = getColumnIndexOrThrow(_stmt, "GrossValue")
      val _columnIndexOfPhotoUrl: Int = getColumnIndexOrThrow(_stmt, "PhotoUrl")
      val _columnIndexOfProductName: Int = getColumnIndexOrThrow(_stmt, "ProductName")
      val _columnIndexOfSalesUnitValue: Int = getColumnIndexOrThrow(_stmt, "SalesUnitValue")
      val _columnIndexOfPackageUnitValue: Int = getColumnIndexOrThrow(_stmt, "PackageUnitValue")
      val _columnIndexOfIsGratis: Int = getColumnIndexOrThrow(_stmt, "IsGratis")
      // An empty table leaves this list empty, so callers get an empty list rather than null.
      val _result: MutableList<OrderDeliveryProductEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: OrderDeliveryProductEntity
        val _tmpPrimaryKey: Int
        // The stored integer is read as a Long and narrowed with toInt, which keeps only its low
        // 32 bits, to fit the Int key field.
        _tmpPrimaryKey = _stmt.getLong(_columnIndexOfPrimaryKey).toInt()
        // Each nullable column is tested with isNull before it is read, so SQL NULL becomes Kotlin
        // null. The same pattern repeats for every column except primaryKey and IsGratis.
        val _tmpProductId: String?
        if (_stmt.isNull(_columnIndexOfProductId)) {
          _tmpProductId = null
        } else {
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
        }
        val _tmpNetPrice: Double?
        if (_stmt.isNull(_columnIndexOfNetPrice)) {
          _tmpNetPrice = null
        } else {
          _tmpNetPrice = _stmt.getDouble(_columnIndexOfNetPrice)
        }
        val _tmpGrossPrice: Double?
        if (_stmt.isNull(_columnIndexOfGrossPrice)) {
          _tmpGrossPrice = null
        } else {
          _tmpGrossPrice = _stmt.getDouble(_columnIndexOfGrossPrice)
        }
        val _tmpNetvarue: Double?
        if (_stmt.isNull(_columnIndexOfNetvarue)) {
          _tmpNetvarue = null
        } else {
          _tmpNetvarue = _stmt.getDouble(_columnIndexOfNetvarue)
        }
        val _tmpGrossValue: Double?
        if (_stmt.isNull(_columnIndexOfGrossValue)) {
          _tmpGrossValue = null
        } else {
          _tmpGrossValue = _stmt.getDouble(_columnIndexOfGrossValue)
        }
        val _tmpPhotoUrl: String?
        if (_stmt.isNull(_columnIndexOfPhotoUrl)) {
          _tmpPhotoUrl = null
        } else {
          _tmpPhotoUrl = _stmt.getText(_columnIndexOfPhotoUrl)
        }
        val _tmpProductName: String?
        if (_stmt.isNull(_columnIndexOfProductName)) {
          _tmpProductName = null
        } else {
          _tmpProductName = _stmt.getText(_columnIndexOfProductName)
        }
        val _tmpSalesUnitValue: Double?
        if (_stmt.isNull(_columnIndexOfSalesUnitValue)) {
          _tmpSalesUnitValue = null
        } else {
          _tmpSalesUnitValue = _stmt.getDouble(_columnIndexOfSalesUnitValue)
        }
        val _tmpPackageUnitValue: Double?
        if (_stmt.isNull(_columnIndexOfPackageUnitValue)) {
          _tmpPackageUnitValue = null
        } else {
          _tmpPackageUnitValue = _stmt.getDouble(_columnIndexOfPackageUnitValue)
        }
        val _tmpIsGratis: Boolean
        val _tmp: Int
        // IsGratis is stored as an integer, and any nonzero value reads as true, for example 1
        // gives true and 0 gives false.
        _tmp = _stmt.getLong(_columnIndexOfIsGratis).toInt()
        _tmpIsGratis = _tmp != 0
        // The arguments are positional and must follow the constructor's parameter order, the same
        // order used in the other two readers.
        _item = OrderDeliveryProductEntity(_tmpPrimaryKey,_tmpProductId,_tmpNetPrice,_tmpGrossPrice,_tmpNetvarue,_tmpGrossValue,_tmpPhotoUrl,_tmpProductName,_tmpSalesUnitValue,_tmpPackageUnitValue,_tmpIsGratis)
        _result.add(_item)
      }
      _result
    }
  }

  override suspend fun getProductsByProductsId(productsId: List<String>):
      List<OrderDeliveryProductEntity> {
    // The SQL is built on each call because the number of IN placeholders follows productsId. For
    // ["A","B"] it becomes "… IN (?,?) ORDER BY isGratis DESC".
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM OrderDeliveryProductEntity WHERE OrderDeliveryProductEntity.ProductId IN (")
    val _inputSize: Int = productsId.size
    // An empty productsId adds no placeholders and gives IN (), which SQLite accepts and which
    // matches no rows, so the result is an empty list.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ORDER BY isGratis DESC")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Placeholders are 1-based and are bound in list order, and their count matches _inputSize
        // because the same list built the SQL. A duplicate id is bound twice, but a matching row
        // is still returned once because IN only tests membership.
        for (_item: String in productsId) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfPrimaryKey: Int = getColumnIndexOrThrow(_stmt, "primaryKey")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "ProductId")
        val _columnIndexOfNetPrice: Int = getColumnIndexOrThrow(_stmt, "NetPrice")
        val _columnIndexOfGrossPrice: Int = getColumnIndexOrThrow(_stmt, "GrossPrice")
        val _columnIndexOfNetvarue: Int = getColumnIndexOrThrow(_stmt, "Netvarue")
        val _columnIndexOfGrossValue: Int = getColumnIndexOrThrow(_stmt, "GrossValue")
        val _columnIndexOfPhotoUrl: Int = getColumnIndexOrThrow(_stmt, "PhotoUrl")
        val _columnIndexOfProductName: Int = getColumnIndexOrThrow(_stmt, "ProductName")
        val _columnIndexOfSalesUnitValue: Int = getColumnIndexOrThrow(_stmt, "SalesUnitValue")
        val _columnIndexOfPackageUnitValue: Int = getColumnIndexOrThrow(_stmt, "PackageUnitValue")
        val _columnIndexOfIsGratis: Int = getColumnIndexOrThrow(_stmt, "IsGratis")
        val _result: MutableList<OrderDeliveryProductEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: OrderDeliveryProductEntity
          val _tmpPrimaryKey: Int
          _tmpPrimaryKey = _stmt.getLong(_columnIndexOfPrimaryKey).toInt()
          val _tmpProductId: String?
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null
          } else {
            _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          }
          val _tmpNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfNetPrice)) {
            _tmpNetPrice = null
          } else {
            _tmpNetPrice = _stmt.getDouble(_columnIndexOfNetPrice)
          }
          val _tmpGrossPrice: Double?
          if (_stmt.isNull(_columnIndexOfGrossPrice)) {
            _tmpGrossPrice = null
          } else {
            _tmpGrossPrice = _stmt.getDouble(_columnIndexOfGrossPrice)
          }
          val _tmpNetvarue: Double?
          if (_stmt.isNull(_columnIndexOfNetvarue)) {
            _tmpNetvarue = null
          } else {
            _tmpNetvarue = _stmt.getDouble(_columnIndexOfNetvarue)
          }
          val _tmpGrossValue: Double?
          if (_stmt.isNull(_columnIndexOfGrossValue)) {
            _tmpGrossValue = null
          } else {
            _tmpGrossValue = _stmt.getDouble(_columnIndexOfGrossValue)
          }
          val _tmpPhotoUrl: String?
          if (_stmt.isNull(_columnIndexOfPhotoUrl)) {
            _tmpPhotoUrl = null
          } else {
            _tmpPhotoUrl = _stmt.getText(_columnIndexOfPhotoUrl)
          }
          val _tmpProductName: String?
          if (_stmt.isNull(_columnIndexOfProductName)) {
            _tmpProductName = null
          } else {
            _tmpProductName = _stmt.getText(_columnIndexOfProductName)
          }
          val _tmpSalesUnitValue: Double?
          if (_stmt.isNull(_columnIndexOfSalesUnitValue)) {
            _tmpSalesUnitValue = null
          } else {
            _tmpSalesUnitValue = _stmt.getDouble(_columnIndexOfSalesUnitValue)
          }
          val _tmpPackageUnitValue: Double?
          if (_stmt.isNull(_columnIndexOfPackageUnitValue)) {
            _tmpPackageUnitValue = null
          } else {
            _tmpPackageUnitValue = _stmt.getDouble(_columnIndexOfPackageUnitValue)
          }
          val _tmpIsGratis: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsGratis).toInt()
          _tmpIsGratis = _tmp != 0
          _item_1 =
              OrderDeliveryProductEntity(_tmpPrimaryKey,_tmpProductId,_tmpNetPrice,_tmpGrossPrice,_tmpNetvarue,_tmpGrossValue,_tmpPhotoUrl,_tmpProductName,_tmpSalesUnitValue,_tmpPackageUnitValue,_tmpIsGratis)
          _result.add(_item_1)
        }
        _result
      }
    }
  }

  override suspend fun getOrderDeliveryProductWithSearch(phrase: String):
      List<OrderDeliveryProductEntity> {
    // Joins each delivery product to the Offer rows that share its productId and keeps those where
    // phrase occurs in searchDigits, searchText or the lowercased pimCategoryNames. A product that
    // matches several Offer rows appears once for each of them. Only pimCategoryNames is
    // lowercased in SQL, and phrase is passed as given; SQLite's LIKE ignores ASCII case by
    // default. Any '%' or '_' inside phrase acts as a LIKE wildcard.
    val _sql: String = "SELECT oD.* FROM OrderDeliveryProductEntity AS oD JOIN Offer AS o ON oD.productId = o.productId WHERE (o.searchDigits LIKE '%' || ? || '%' OR o.searchText LIKE '%' || ? || '%' OR LOWER(o.pimCategoryNames) LIKE '%' || ? || '%' ) ORDER BY oD.IsGratis DESC"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The same phrase fills all three ? slots, numbered 1 to 3 in the order they appear in the
        // WHERE clause.
        _stmt.bindText(_argIndex, phrase)
        _argIndex = 2
        _stmt.bindText(_argIndex, phrase)
        _argIndex = 3
        _stmt.bindText(_argIndex, phrase)
        // oD.* keeps the entity's own column names, so these lookups match those in getAll, and no
        // Offer column reaches the result.
        val _columnIndexOfPrimaryKey: Int = getColumnIndexOrThrow(_stmt, "primaryKey")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "ProductId")
        val _columnIndexOfNetPrice: Int = getColumnIndexOrThrow(_stmt, "NetPrice")
        val _columnIndexOfGrossPrice: Int = getColumnIndexOrThrow(_stmt, "GrossPrice")
        val _columnIndexOfNetvarue: Int = getColumnIndexOrThrow(_stmt, "Netvarue")
        val _columnIndexOfGrossValue: Int = getColumnIndexOrThrow(_stmt, "GrossValue")
        val _columnIndexOfPhotoUrl: Int = getColumnIndexOrThrow(_stmt, "PhotoUrl")
        val _columnIndexOfProductName: Int = getColumnIndexOrThrow(_stmt, "ProductName")
        val _columnIndexOfSalesUnitValue: Int = getColumnIndexOrThrow(_stmt, "SalesUnitValue")
        val _columnIndexOfPackageUnitValue: Int = getColumnIndexOrThrow(_stmt, "PackageUnitValue")
        val _columnIndexOfIsGratis: Int = getColumnIndexOrThrow(_stmt, "IsGratis")
        val _result: MutableList<OrderDeliveryProductEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: OrderDeliveryProductEntity
          val _tmpPrimaryKey: Int
          _tmpPrimaryKey = _stmt.getLong(_columnIndexOfPrimaryKey).toInt()
          val _tmpProductId: String?
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null
          } else {
            _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          }
          val _tmpNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfNetPrice)) {
            _tmpNetPrice = null
          } else {
            _tmpNetPrice = _stmt.getDouble(_columnIndexOfNetPrice)
          }
          val _tmpGrossPrice: Double?
          if (_stmt.isNull(_columnIndexOfGrossPrice)) {
            _tmpGrossPrice = null
          } else {
            _tmpGrossPrice = _stmt.getDouble(_columnIndexOfGrossPrice)
          }
          val _tmpNetvarue: Double?
          if (_stmt.isNull(_columnIndexOfNetvarue)) {
            _tmpNetvarue = null
          } else {
            _tmpNetvarue = _stmt.getDouble(_columnIndexOfNetvarue)
          }
          val _tmpGrossValue: Double?
          if (_stmt.isNull(_columnIndexOfGrossValue)) {
            _tmpGrossValue = null
          } else {
            _tmpGrossValue = _stmt.getDouble(_columnIndexOfGrossValue)
          }
          val _tmpPhotoUrl: String?
          if (_stmt.isNull(_columnIndexOfPhotoUrl)) {
            _tmpPhotoUrl = null
          } else {
            _tmpPhotoUrl = _stmt.getText(_columnIndexOfPhotoUrl)
          }
          val _tmpProductName: String?
          if (_stmt.isNull(_columnIndexOfProductName)) {
            _tmpProductName = null
          } else {
            _tmpProductName = _stmt.getText(_columnIndexOfProductName)
          }
          val _tmpSalesUnitValue: Double?
          if (_stmt.isNull(_columnIndexOfSalesUnitValue)) {
            _tmpSalesUnitValue = null
          } else {
            _tmpSalesUnitValue = _stmt.getDouble(_columnIndexOfSalesUnitValue)
          }
          val _tmpPackageUnitValue: Double?
          if (_stmt.isNull(_columnIndexOfPackageUnitValue)) {
            _tmpPackageUnitValue = null
          } else {
            _tmpPackageUnitValue = _stmt.getDouble(_columnIndexOfPackageUnitValue)
          }
          val _tmpIsGratis: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsGratis).toInt()
          _tmpIsGratis = _tmp != 0
          _item = OrderDeliveryProductEntity(_tmpPrimaryKey,_tmpProductId,_tmpNetPrice,_tmpGrossPrice,_tmpNetvarue,_tmpGrossValue,_tmpPhotoUrl,_tmpProductName,_tmpSalesUnitValue,_tmpPackageUnitValue,_tmpIsGratis)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * The arguments false, true ask for a writable connection inside a transaction. If any row fails
   * under INSERT OR ABORT, the whole batch is rolled back instead of being stored in part. An
   * empty list writes nothing.
   */
  override suspend fun insertAll(list: List<OrderDeliveryProductEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOrderDeliveryProductEntity.insert(_connection, list)
  }

  /**
   * Runs in a transaction, as insertAll does. A single step executes the DELETE, which binds
   * nothing and returns no rows, so the step result is not checked.
   */
  override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM OrderDeliveryProductEntity"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  // Runs the interface's default replaceAll inside a single transaction.
  override suspend fun replaceAll(list: List<OrderDeliveryProductEntity>): Unit = performInTransactionSuspending(__db) {
    super.replaceAll(list)
  }

  public companion object {
    /**
     * Lists the type converter classes this DAO needs. The list is empty because every column maps
     * directly to a Long, Double or String binding.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
