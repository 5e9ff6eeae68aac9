/*
 * Implements BasketBudgetItemDao on a RoomDatabase. Writes go through performSuspending with a
 * writable connection inside a transaction. Reads are Flows built by createFlow, which re-run
 * their SELECT whenever the BasketBudgetItem table is invalidated. Inserts and upserts are handed
 * to the statement adapters, while the delete and select methods prepare their own SQL and bind
 * text arguments by index. The only state the methods share is the __db handle, and table
 * invalidation is what links a write to the flows that observe it.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.budget.BasketBudgetItem

/**
 * Holds one database handle and two reusable adapters, all created once at construction; each
 * method obtains its connection from __db for the duration of the call.
 */
@Suppress("UNCHECKED_CAST")
public class BasketBudgetItemDao_Impl(
  __db: RoomDatabase,
) : BasketBudgetItemDao {
  /**
   * Every operation runs against this database, and createFlow also uses it to observe the table
   * so that the flows re-query.
   */
  private val __db: RoomDatabase

  /**
   * Only insertAll uses this adapter. Its INSERT OR REPLACE makes a row with a conflicting unique
   * key replace the existing one instead of failing.
   */
  private val __insertAdapterOfBasketBudgetItem: EntityInsertAdapter<BasketBudgetItem>

  /**
   * Only upsertItem uses this adapter. It pairs a plain INSERT with an UPDATE matched on
   * budgetKey, so an existing row is changed in place rather than deleted and reinserted.
   */
  private val __upsertAdapterOfBasketBudgetItem: EntityUpsertAdapter<BasketBudgetItem>
  init {
    this.__db = __db
    this.__insertAdapterOfBasketBudgetItem = BasketBudgetItemInsertAdapter()
    // The insert adapter must come first and the update adapter second, because the upsert
    // attempts the insert and runs the update only when the insert fails on a unique-constraint
    // conflict.
    this.__upsertAdapterOfBasketBudgetItem = EntityUpsertAdapter<BasketBudgetItem>(BasketBudgetItemUpsertInsertAdapter(), BasketBudgetItemUpdateAdapter())
  }

  /**
   * Runs in a write transaction, so either all rows go in or none do if one statement throws. An
   * empty list executes nothing. When two entries share a conflicting key, the later one wins
   * because of INSERT OR REPLACE.
   */
  public override suspend fun insertAll(list: List<BasketBudgetItem>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBasketBudgetItem.insert(_connection, list)
  }

  /**
   * Attempts to insert the single item. If a row with a conflicting unique key already exists, the
   * adapter catches that failure and updates the row whose budgetKey equals item.budgetKey.
   */
  public override suspend fun upsertItem(item: BasketBudgetItem): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfBasketBudgetItem.upsert(_connection, item)
  }

  // Runs the interface's default replaceAll inside a single transaction.
  public override suspend fun replaceAll(
    list: List<BasketBudgetItem>,
    basketType: String,
    ownerId: String,
  ): Unit = performInTransactionSuspending(__db) {
    // If the default implementation throws, the whole transaction rolls back, so a failure leaves
    // the table as it was before the call.
    super@BasketBudgetItemDao_Impl.replaceAll(list, basketType, ownerId)
  }

  /**
   * Deletes every row whose type column equals basketType and whose ownerId matches. Matching zero
   * rows is not an error; it simply changes nothing.
   */
  public override suspend fun deleteAllFromActualBasket(basketType: String, ownerId: String) {
    val _stmtBlock: (SQLiteConnection) -> Unit = { _connection ->
      val _sql: String = "DELETE FROM BasketBudgetItem WHERE type = ? AND ownerId = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Placeholders are 1-based and bound in the order they appear in the SQL, so basketType
        // goes to type and ownerId to ownerId. Swapping them would silently match the wrong rows.
        _stmt.bindText(_argIndex, basketType)
        _argIndex = 2
        _stmt.bindText(_argIndex, ownerId)
        // One step executes the DELETE. It produces no result rows, so its return value is not
        // read.
        _stmt.step()
      }
    }
    // The false and true flags request a writable connection and a transaction, so flows observing
    // BasketBudgetItem are notified once the delete commits.
    return performSuspending(__db, false, true, _stmtBlock)
  }

  /**
   * Narrows the delete to one product within one basket type and owner. All three values must
   * match, so the same productId under a different type or owner is left alone.
   */
  public override suspend fun deleteByProductId(
    productId: String,
    basketType: String,
    ownerId: String,
  ) {
    val _stmtBlock: (SQLiteConnection) -> Unit = { _connection ->
      val _sql: String = "DELETE FROM BasketBudgetItem WHERE productId = ? AND type = ? AND ownerId = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Bind order follows the WHERE clause: productId, then type, then ownerId.
        _stmt.bindText(_argIndex, productId)
        _argIndex = 2
        _stmt.bindText(_argIndex, basketType)
        _argIndex = 3
        _stmt.bindText(_argIndex, ownerId)
        _stmt.step()
      }
    }
    return performSuspending(__db, false, true, _stmtBlock)
  }

  /**
   * Emits every row for one basket type and owner, and re-queries whenever BasketBudgetItem
   * changes. A basket with no rows emits an empty list, not null.
   */
  public override fun getBasketBudgetItemsFlow(basketType: String, ownerId: String): Flow<List<BasketBudgetItem>> {
    val _sql: String = "SELECT * FROM BasketBudgetItem WHERE type = ? AND ownerId = ?"
    // The false flag runs the read outside a transaction. The table-name array is what ties
    // re-querying to writes on BasketBudgetItem; a table missing from it would not trigger a
    // refresh.
    return createFlow(__db, false, arrayOf("BasketBudgetItem"), {
      _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, basketType)
        _argIndex = 2
        _stmt.bindText(_argIndex, ownerId)
        // Column positions are looked up by name in the SELECT * result, so the mapping does not
        // depend on the table's column order. A missing column throws instead of reading the wrong
        // field.
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfPromotionId: Int = getColumnIndexOrThrow(_stmt, "promotionId")
        val _columnIndexOfPromotionType: Int = getColumnIndexOrThrow(_stmt, "promotionType")
        val _columnIndexOfPromotionNetPrice: Int = getColumnIndexOrThrow(_stmt, "promotionNetPrice")
        val _columnIndexOfPromotionGrossPrice: Int = getColumnIndexOrThrow(_stmt, "promotionGrossPrice")
        val _columnIndexOfBudgetNetPrice: Int = getColumnIndexOrThrow(_stmt, "budgetNetPrice")
        val _columnIndexOfBudgetGrossPrice: Int = getColumnIndexOrThrow(_stmt, "budgetGrossPrice")
        val _columnIndexOfAppliedClientBudgetValue: Int = getColumnIndexOrThrow(_stmt, "appliedClientBudgetValue")
        val _columnIndexOfLowestBudgetNetPrice: Int = getColumnIndexOrThrow(_stmt, "lowestBudgetNetPrice")
        val _columnIndexOfHasBudgetDiscount: Int = getColumnIndexOrThrow(_stmt, "hasBudgetDiscount")
        val _columnIndexOfFinalPriceDiscountId: Int = getColumnIndexOrThrow(_stmt, "finalPriceDiscountId")
        val _columnIndexOfBudgetKey: Int = getColumnIndexOrThrow(_stmt, "budgetKey")
        // Rows are added in the order SQLite returns them. The query has no ORDER BY, so that
        // order is not guaranteed.
        val _result: MutableList<BasketBudgetItem> = mutableListOf()
        // step returns true while a row is available and false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          val _item: BasketBudgetItem
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          // Each nullable column is checked with isNull before it is read, because reading NULL
          // with getDouble or getText does not give null. For example, a NULL promotionNetPrice
          // read with getDouble would come back as 0.0.
          val _tmpPromotionId: String?
          if (_stmt.isNull(_columnIndexOfPromotionId)) {
            _tmpPromotionId = null
          } else {
            _tmpPromotionId = _stmt.getText(_columnIndexOfPromotionId)
          }
          val _tmpPromotionType: String?
          if (_stmt.isNull(_columnIndexOfPromotionType)) {
            _tmpPromotionType = null
          } else {
            _tmpPromotionType = _stmt.getText(_columnIndexOfPromotionType)
          }
          val _tmpPromotionNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfPromotionNetPrice)) {
            _tmpPromotionNetPrice = null
          } else {
            _tmpPromotionNetPrice = _stmt.getDouble(_columnIndexOfPromotionNetPrice)
          }
          val _tmpPromotionGrossPrice: Double?
          if (_stmt.isNull(_columnIndexOfPromotionGrossPrice)) {
            _tmpPromotionGrossPrice = null
          } else {
            _tmpPromotionGrossPrice = _stmt.getDouble(_columnIndexOfPromotionGrossPrice)
          }
          val _tmpBudgetNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfBudgetNetPrice)) {
            _tmpBudgetNetPrice = null
          } else {
            _tmpBudgetNetPrice = _stmt.getDouble(_columnIndexOfBudgetNetPrice)
          }
          val _tmpBudgetGrossPrice: Double?
          if (_stmt.isNull(_columnIndexOfBudgetGrossPrice)) {
            _tmpBudgetGrossPrice = null
          } else {
            _tmpBudgetGrossPrice = _stmt.getDouble(_columnIndexOfBudgetGrossPrice)
          }
          val _tmpAppliedClientBudgetValue: Double?
          if (_stmt.isNull(_columnIndexOfAppliedClientBudgetValue)) {
            _tmpAppliedClientBudgetValue = null
          } else {
            _tmpAppliedClientBudgetValue = _stmt.getDouble(_columnIndexOfAppliedClientBudgetValue)
          }
          val _tmpLowestBudgetNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfLowestBudgetNetPrice)) {
            _tmpLowestBudgetNetPrice = null
          } else {
            _tmpLowestBudgetNetPrice = _stmt.getDouble(_columnIndexOfLowestBudgetNetPrice)
          }
          // hasBudgetDiscount is stored as an integer and decoded in two steps. NULL stays null, 0
          // becomes false, and any other value becomes true, so a stored 1 or 2 both read as true.
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfHasBudgetDiscount)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfHasBudgetDiscount).toInt()
          }
          val _tmpHasBudgetDiscount: Boolean?
          if (_tmp == null) {
            _tmpHasBudgetDiscount = null
          } else {
            _tmpHasBudgetDiscount = _tmp != 0
          }
          val _tmpFinalPriceDiscountId: String?
          if (_stmt.isNull(_columnIndexOfFinalPriceDiscountId)) {
            _tmpFinalPriceDiscountId = null
          } else {
            _tmpFinalPriceDiscountId = _stmt.getText(_columnIndexOfFinalPriceDiscountId)
          }
          // budgetKey, like ownerId, type and productId, maps to a non-null String field and is
          // read without an isNull check.
          val _tmpBudgetKey: String
          _tmpBudgetKey = _stmt.getText(_columnIndexOfBudgetKey)
          // Arguments are positional and follow the BasketBudgetItem constructor order. Several
          // neighbours share a type, so swapping, for example, the two net prices would still
          // compile but fill the wrong fields.
          _item = BasketBudgetItem(_tmpOwnerId,_tmpType,_tmpProductId,_tmpPromotionId,_tmpPromotionType,_tmpPromotionNetPrice,_tmpPromotionGrossPrice,_tmpBudgetNetPrice,_tmpBudgetGrossPrice,_tmpAppliedClientBudgetValue,_tmpLowestBudgetNetPrice,_tmpHasBudgetDiscount,_tmpFinalPriceDiscountId,_tmpBudgetKey)
          _result.add(_item)
        }
        // The list is the value returned by use, so the statement is closed before createFlow
        // emits it.
        _result
      }
    })
  }

  /**
   * Uses the same row mapping as getBasketBudgetItemsFlow with productId added to the filter. It
   * still emits a list: every row matching all three values, or an empty list when the product is
   * not in that basket.
   */
  public override fun getBasketBudgetItemsByIdFlow(
    productId: String,
    basketType: String,
    ownerId: String,
  ): Flow<List<BasketBudgetItem>> {
    val _sql: String = "SELECT * FROM BasketBudgetItem WHERE productId = ? AND type = ? AND ownerId = ?"
    // Observes the whole BasketBudgetItem table, so writes to other products or owners also
    // trigger a re-query.
    return createFlow(__db, false, arrayOf("BasketBudgetItem"), {
      _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Binding order follows the WHERE clause: productId at 1, type at 2, ownerId at 3.
        _stmt.bindText(_argIndex, productId)
        _argIndex = 2
        _stmt.bindText(_argIndex, basketType)
        _argIndex = 3
        _stmt.bindText(_argIndex, ownerId)
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfPromotionId: Int = getColumnIndexOrThrow(_stmt, "promotionId")
        val _columnIndexOfPromotionType: Int = getColumnIndexOrThrow(_stmt, "promotionType")
        val _columnIndexOfPromotionNetPrice: Int = getColumnIndexOrThrow(_stmt, "promotionNetPrice")
        val _columnIndexOfPromotionGrossPrice: Int = getColumnIndexOrThrow(_stmt, "promotionGrossPrice")
        val _columnIndexOfBudgetNetPrice: Int = getColumnIndexOrThrow(_stmt, "budgetNetPrice")
        val _columnIndexOfBudgetGrossPrice: Int = getColumnIndexOrThrow(_stmt, "budgetGrossPrice")
        val _columnIndexOfAppliedClientBudgetValue: Int = getColumnIndexOrThrow(_stmt, "appliedClientBudgetValue")
        val _columnIndexOfLowestBudgetNetPrice: Int = getColumnIndexOrThrow(_stmt, "lowestBudgetNetPrice")
        val _columnIndexOfHasBudgetDiscount: Int = getColumnIndexOrThrow(_stmt, "hasBudgetDiscount")
        val _columnIndexOfFinalPriceDiscountId: Int = getColumnIndexOrThrow(_stmt, "finalPriceDiscountId")
        val _columnIndexOfBudgetKey: Int = getColumnIndexOrThrow(_stmt, "budgetKey")
        val _result: MutableList<BasketBudgetItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: BasketBudgetItem
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpPromotionId: String?
          if (_stmt.isNull(_columnIndexOfPromotionId)) {
            _tmpPromotionId = null
          } else {
            _tmpPromotionId = _stmt.getText(_columnIndexOfPromotionId)
          }
          val _tmpPromotionType: String?
          if (_stmt.isNull(_columnIndexOfPromotionType)) {
            _tmpPromotionType = null
          } else {
            _tmpPromotionType = _stmt.getText(_columnIndexOfPromotionType)
          }
          val _tmpPromotionNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfPromotionNetPrice)) {
            _tmpPromotionNetPrice = null
          } else {
            _tmpPromotionNetPrice = _stmt.getDouble(_columnIndexOfPromotionNetPrice)
          }
          val _tmpPromotionGrossPrice: Double?
          if (_stmt.isNull(_columnIndexOfPromotionGrossPrice)) {
            _tmpPromotionGrossPrice = null
          } else {
            _tmpPromotionGrossPrice = _stmt.getDouble(_columnIndexOfPromotionGrossPrice)
          }
          val _tmpBudgetNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfBudgetNetPrice)) {
            _tmpBudgetNetPrice = null
          } else {
            _tmpBudgetNetPrice = _stmt.getDouble(_columnIndexOfBudgetNetPrice)
          }
          val _tmpBudgetGrossPrice: Double?
          if (_stmt.isNull(_columnIndexOfBudgetGrossPrice)) {
            _tmpBudgetGrossPrice = null
          } else {
            _tmpBudgetGrossPrice = _stmt.getDouble(_columnIndexOfBudgetGrossPrice)
          }
          val _tmpAppliedClientBudgetValue: Double?
          if (_stmt.isNull(_columnIndexOfAppliedClientBudgetValue)) {
            _tmpAppliedClientBudgetValue = null
          } else {
            _tmpAppliedClientBudgetValue = _stmt.getDouble(_columnIndexOfAppliedClientBudgetValue)
          }
          val _tmpLowestBudgetNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfLowestBudgetNetPrice)) {
            _tmpLowestBudgetNetPrice = null
          } else {
            _tmpLowestBudgetNetPrice = _stmt.getDouble(_columnIndexOfLowestBudgetNetPrice)
          }
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfHasBudgetDiscount)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfHasBudgetDiscount).toInt()
          }
          val _tmpHasBudgetDiscount: Boolean?
          if (_tmp == null) {
            _tmpHasBudgetDiscount = null
          } else {
            _tmpHasBudgetDiscount = _tmp != 0
          }
          val _tmpFinalPriceDiscountId: String?
          if (_stmt.isNull(_columnIndexOfFinalPriceDiscountId)) {
            _tmpFinalPriceDiscountId = null
          } else {
            _tmpFinalPriceDiscountId = _stmt.getText(_columnIndexOfFinalPriceDiscountId)
          }
          val _tmpBudgetKey: String
          _tmpBudgetKey = _stmt.getText(_columnIndexOfBudgetKey)
          _item = BasketBudgetItem(_tmpOwnerId,_tmpType,_tmpProductId,_tmpPromotionId,_tmpPromotionType,_tmpPromotionNetPrice,_tmpPromotionGrossPrice,_tmpBudgetNetPrice,_tmpBudgetGrossPrice,_tmpAppliedClientBudgetValue,_tmpLowestBudgetNetPrice,_tmpHasBudgetDiscount,_tmpFinalPriceDiscountId,_tmpBudgetKey)
          _result.add(_item)
        }
        _result
      }
    })
  }

  /**
   * Looks up one row by budgetKey and emits it, or null when no row has that key. Because it
   * re-queries on any change to the table, deleting that row makes the flow emit null.
   */
  public override fun getBasketBudgetItemByBudgetKey(budgetKey: String): Flow<BasketBudgetItem?> {
    val _sql: String = "SELECT * FROM BasketBudgetItem WHERE budgetKey = ?"
    return createFlow(__db, false, arrayOf("BasketBudgetItem"), {
      _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // This is the only argument; the column indexes below are resolved the same way as in the
        // list queries.
        _stmt.bindText(_argIndex, budgetKey)
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfPromotionId: Int = getColumnIndexOrThrow(_stmt, "promotionId")
        val _columnIndexOfPromotionType: Int = getColumnIndexOrThrow(_stmt, "promotionType")
        val _columnIndexOfPromotionNetPrice: Int = getColumnIndexOrThrow(_stmt, "promotionNetPrice")
        val _columnIndexOfPromotionGrossPrice: Int = getColumnIndexOrThrow(_stmt, "promotionGrossPrice")
        val _columnIndexOfBudgetNetPrice: Int = getColumnIndexOrThrow(_stmt, "budgetNetPrice")
        val _columnIndexOfBudgetGrossPrice: Int = getColumnIndexOrThrow(_stmt, "budgetGrossPrice")
        val _columnIndexOfAppliedClientBudgetValue: Int = getColumnIndexOrThrow(_stmt, "appliedClientBudgetValue")
        val _columnIndexOfLowestBudgetNetPrice: Int = getColumnIndexOrThrow(_stmt, "lowestBudgetNetPrice")
        val _columnIndexOfHasBudgetDiscount: Int = getColumnIndexOrThrow(_stmt, "hasBudgetDiscount")
        val _columnIndexOfFinalPriceDiscountId: Int = getColumnIndexOrThrow(_stmt, "finalPriceDiscountId")
        val _columnIndexOfBudgetKey: Int = getColumnIndexOrThrow(_stmt, "budgetKey")
        // step is called once, so only the first matching row is mapped; any later row with the
        // same budgetKey is ignored.
        val _result: BasketBudgetItem?
        if (_stmt.step()) {
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpPromotionId: String?
          if (_stmt.isNull(_columnIndexOfPromotionId)) {
            _tmpPromotionId = null
          } else {
            _tmpPromotionId = _stmt.getText(_columnIndexOfPromotionId)
          }
          val _tmpPromotionType: String?
          if (_stmt.isNull(_columnIndexOfPromotionType)) {
            _tmpPromotionType = null
          } else {
            _tmpPromotionType = _stmt.getText(_columnIndexOfPromotionType)
          }
          val _tmpPromotionNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfPromotionNetPrice)) {
            _tmpPromotionNetPrice = null
          } else {
            _tmpPromotionNetPrice = _stmt.getDouble(_columnIndexOfPromotionNetPrice)
          }
          val _tmpPromotionGrossPrice: Double?
          if (_stmt.isNull(_columnIndexOfPromotionGrossPrice)) {
            _tmpPromotionGrossPrice = null
          } else {
            _tmpPromotionGrossPrice = _stmt.getDouble(_columnIndexOfPromotionGrossPrice)
          }
          val _tmpBudgetNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfBudgetNetPrice)) {
            _tmpBudgetNetPrice = null
          } else {
            _tmpBudgetNetPrice = _stmt.getDouble(_columnIndexOfBudgetNetPrice)
          }
          val _tmpBudgetGrossPrice: Double?
          if (_stmt.isNull(_columnIndexOfBudgetGrossPrice)) {
            _tmpBudgetGrossPrice = null
          } else {
            _tmpBudgetGrossPrice = _stmt.getDouble(_columnIndexOfBudgetGrossPrice)
          }
          val _tmpAppliedClientBudgetValue: Double?
          if (_stmt.isNull(_columnIndexOfAppliedClientBudgetValue)) {
            _tmpAppliedClientBudgetValue = null
          } else {
            _tmpAppliedClientBudgetValue = _stmt.getDouble(_columnIndexOfAppliedClientBudgetValue)
          }
          val _tmpLowestBudgetNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfLowestBudgetNetPrice)) {
            _tmpLowestBudgetNetPrice = null
          } else {
            _tmpLowestBudgetNetPrice = _stmt.getDouble(_columnIndexOfLowestBudgetNetPrice)
          }
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfHasBudgetDiscount)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfHasBudgetDiscount).toInt()
          }
          val _tmpHasBudgetDiscount: Boolean?
          if (_tmp == null) {
            _tmpHasBudgetDiscount = null
          } else {
            _tmpHasBudgetDiscount = _tmp != 0
          }
          val _tmpFinalPriceDiscountId: String?
          if (_stmt.isNull(_columnIndexOfFinalPriceDiscountId)) {
            _tmpFinalPriceDiscountId = null
          } else {
            _tmpFinalPriceDiscountId = _stmt.getText(_columnIndexOfFinalPriceDiscountId)
          }
          val _tmpBudgetKey: String
          _tmpBudgetKey = _stmt.getText(_columnIndexOfBudgetKey)
          _result = BasketBudgetItem(_tmpOwnerId,_tmpType,_tmpProductId,_tmpPromotionId,_tmpPromotionType,_tmpPromotionNetPrice,_tmpPromotionGrossPrice,_tmpBudgetNetPrice,_tmpBudgetGrossPrice,_tmpAppliedClientBudgetValue,_tmpLowestBudgetNetPrice,_tmpHasBudgetDiscount,_tmpFinalPriceDiscountId,_tmpBudgetKey)
        } else {
          // When no row matched, the flow emits null rather than throwing.
          _result = null
        }
        _result
      }
    })
  }

  /**
   * The empty list means none of the mapped columns needs a registered type converter. Strings and
   * doubles are bound directly, and the Boolean is handled inline as 0 or 1.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
