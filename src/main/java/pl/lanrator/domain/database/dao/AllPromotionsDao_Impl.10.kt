package pl.lanrator.domain.database.dao

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import pl.lanrator.data.offer.OfferPriceLadderResponse
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.promotions.allPromotions.AllPromotionsResponseDelivery
import pl.lanrator.data.promotions.allPromotions.AllPromotionsResponseHall
import pl.lanrator.data.promotions.allPromotions.AllPromotionsSearch

@Suppress(
  "CAST_NEVER_SUCCEEDS",
  "ArrayPrimitive",
  "SpellCheckingInspection",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "UNCHECKED_CAST",
  "FunctionName",
  "ClassName",
  "REDUNDANT_PROJECTION",
  "LocalVariableDeclarationSideEffect",
  "KotlinRedundantDiagnosticSuppress",
)
public class AllPromotionsDao_Impl(
  __db: RoomDatabase,
) : AllPromotionsDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  // Runs the interface's default implementation inside a database transaction.
  public override suspend fun replaceAllPromotionsDataDelivery(response: AllPromotionsResponseDelivery,
      clearDatabase: Boolean): Unit = performInTransactionSuspending(__db) {
    super.replaceAllPromotionsDataDelivery(response, clearDatabase)
  }

  /**
   * Wraps the interface's default implementation in a transaction, so its steps commit or roll
   * back together.
   */
  public override suspend fun replaceAllPromotionsDataHall(response: AllPromotionsResponseHall,
      clearDatabase: Boolean): Unit = performInTransactionSuspending(__db) {
    super.replaceAllPromotionsDataHall(response, clearDatabase)
  }

  /**
   * Wraps the interface's default implementation in a transaction, so its steps commit or roll
   * back together.
   */
  public override suspend fun replaceAllPromotionsSearch(data: List<AllPromotionsSearch>): Unit =
      performInTransactionSuspending(__db) {
    super.replaceAllPromotionsSearch(data)
  }

  /**
   * Wraps the interface's default implementation in a transaction, so its steps commit or roll
   * back together.
   */
  public override suspend fun replacePriceLadderByProductId(priceLadder: OfferPriceLadderResponse):
      Unit = performInTransactionSuspending(__db) {
    super.replacePriceLadderByProductId(priceLadder)
  }

  /**
   * Deletes every row of AllPromotionsItem in one statement. The flags passed are read-only false
   * and in-transaction true.
   */
  public override suspend fun resetAllPromotions(): Unit = performSuspending(__db, false, true) {
        _connection ->
    val _sql: String = "DELETE FROM AllPromotionsItem"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes every row of AllPromotionsItemDelivery in one statement.
   */
  public override suspend fun resetAllPromotionsDelivery(): Unit = performSuspending(__db, false,
      true) { _connection ->
    val _sql: String = "DELETE FROM AllPromotionsItemDelivery"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes every row of AllPromotionsItemHall in one statement.
   */
  public override suspend fun resetAllPromotionsHall(): Unit = performSuspending(__db, false,
      true) { _connection ->
    val _sql: String = "DELETE FROM AllPromotionsItemHall"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Wraps the interface's default implementation in a transaction, so its steps commit or roll
   * back together.
   */
  public override suspend fun setCurrentPromotions(tableSwapDao: TableSwapDao,
      activeBasket: SalesChannelType): Unit = performInTransactionSuspending(__db) {
    super.setCurrentPromotions(tableSwapDao, activeBasket)
  }

  /**
   * Sets hasAnyProductInStock to value for every AllPromotionsItem whose id is in ids. The IN list
   * gets one "?" per id, so for ids of size 3 the SQL ends "IN (?,?,?)".
   */
  public override suspend fun updateAllPromotions(value: Int, ids: List<String>): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE AllPromotionsItem SET hasAnyProductInStock = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" WHERE id in (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // SQLite parameters are 1-based. Index 1 is always the value, and the ids fill indexes 2 to
      // ids.size + 1 in list order.
      var _argIndex: Int = 1
      // The Int is widened to a Long because SQLiteStatement only binds integers as Long.
      _stmt.bindLong(_argIndex, value.toLong())
      _argIndex = 2
      ids.forEach { _item -> 
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // One step runs the whole UPDATE. The statement returns no rows, so its result is not read.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same as updateAllPromotions, but it targets AllPromotionsItemDelivery.
   */
  public override suspend fun updateAllPromotionsDelivery(value: Int, ids: List<String>): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE AllPromotionsItemDelivery SET hasAnyProductInStock = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" WHERE id in (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, value.toLong())
      _argIndex = 2
      ids.forEach { _item -> 
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same as updateAllPromotions, but it targets AllPromotionsItemHall.
   */
  public override suspend fun updateAllPromotionsHall(value: Int, ids: List<String>): Unit = performSuspending(__db, false, true) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE AllPromotionsItemHall SET hasAnyProductInStock = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" WHERE id in (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, value.toLong())
      _argIndex = 2
      ids.forEach { _item -> 
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Wraps the interface's default implementation in a transaction, so its steps commit or roll
   * back together.
   */
  public override suspend fun updateHasAnyProductInStock(): Unit =
      performInTransactionSuspending(__db) {
    super.updateHasAnyProductInStock()
  }

  /**
   * Only the AllPromotionsItem table is changed. "IN (?)" with a single placeholder matches just
   * the one promotionId.
   */
  public override suspend fun updatePromotionMaxQuantityLimit(promotionId: String,
      maxQuantity: Double): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String =
        "UPDATE AllPromotionsItem SET maxQuantityLimit = ? WHERE id in (?)"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // maxQuantity is bound at index 1 and promotionId at index 2, matching the order of the
      // placeholders in the SQL.
      _stmt.bindDouble(_argIndex, maxQuantity)
      _argIndex = 2
      _stmt.bindText(_argIndex, promotionId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * This DAO uses no type converters, so the list is always empty.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
