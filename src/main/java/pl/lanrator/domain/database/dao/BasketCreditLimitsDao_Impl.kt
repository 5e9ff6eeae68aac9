/*
 * Keeps basket credit limit records in a Room table. insert writes through an upsert adapter that
 * inserts a row and, if the id already exists, updates it instead. getLatest returns a Flow that
 * runs its query again whenever the BasketCreditLimits table changes, and delete empties the
 * table. The blockingId enum is stored as the text of its constant name, and two matching
 * conversion functions handle it on the write and read paths. replace runs as one transaction, so
 * its steps commit together or not at all.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.basket.BasketCreditLimits
import pl.lanrator.data.basket.BasketCreditLimitsType

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class BasketCreditLimitsDao_Impl(
  __db: RoomDatabase,
) : BasketCreditLimitsDao {
  private val __db: RoomDatabase

  /**
   * Holds an insert statement and an update statement; the update runs when the insert hits an
   * existing id.
   */
  private val __upsertAdapterOfBasketCreditLimits: EntityUpsertAdapter<BasketCreditLimits>
  init {
    this.__db = __db
    this.__upsertAdapterOfBasketCreditLimits = EntityUpsertAdapter<BasketCreditLimits>(object :
        EntityInsertAdapter<BasketCreditLimits>() {
      protected override fun createQuery(): String =
          "INSERT INTO `BasketCreditLimits` (`id`,`blockingId`,`blockingText`,`blockingAmount`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BasketCreditLimits) {
        statement.bindLong(1, entity.id.toLong())
        // Placeholders 1 to 4 follow the column list in the INSERT text, so the bind order must
        // match it; blockingId is non-null and is always bound as text.
        statement.bindText(2, __BasketCreditLimitsType_enumToString(entity.blockingId))
        val _tmpBlockingText: String? = entity.blockingText
        // A null value is bound as SQL NULL, and getLatest reads it back as null through its
        // isNull checks.
        if (_tmpBlockingText == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpBlockingText)
        }
        val _tmpBlockingAmount: Double? = entity.blockingAmount
        if (_tmpBlockingAmount == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpBlockingAmount)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<BasketCreditLimits>() {
      protected override fun createQuery(): String =
          "UPDATE `BasketCreditLimits` SET `id` = ?,`blockingId` = ?,`blockingText` = ?,`blockingAmount` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BasketCreditLimits) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, __BasketCreditLimitsType_enumToString(entity.blockingId))
        val _tmpBlockingText: String? = entity.blockingText
        if (_tmpBlockingText == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpBlockingText)
        }
        val _tmpBlockingAmount: Double? = entity.blockingAmount
        if (_tmpBlockingAmount == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpBlockingAmount)
        }
        // Placeholder 5 is the WHERE id, so the entity's own id picks the row, and SET writes the
        // same id back.
        statement.bindLong(5, entity.id.toLong())
      }
    })
  }

  /**
   * Each constant maps to its own name, for example CreditLimit2 becomes "CreditLimit2". A new
   * enum constant needs a branch here and in stringToEnum.
   */
  private fun __BasketCreditLimitsType_enumToString(_value: BasketCreditLimitsType): String {
    val _result: String = when (_value) {
      BasketCreditLimitsType.None -> "None"
      BasketCreditLimitsType.DebtCollection -> "DebtCollection"
      BasketCreditLimitsType.DebtCollection2 -> "DebtCollection2"
      BasketCreditLimitsType.CreditLimit -> "CreditLimit"
      BasketCreditLimitsType.CreditLimit2 -> "CreditLimit2"
      BasketCreditLimitsType.PaymentDate -> "PaymentDate"
      BasketCreditLimitsType.UnsettledInvoices -> "UnsettledInvoices"
      BasketCreditLimitsType.PricingProblem -> "PricingProblem"
    }
    return _result
  }

  /**
   * Reverses enumToString exactly. Stored text with no match, such as "none" in lower case, throws
   * IllegalArgumentException, and getLatest passes that exception on.
   */
  private fun __BasketCreditLimitsType_stringToEnum(_value: String): BasketCreditLimitsType {
    val _result: BasketCreditLimitsType = when (_value) {
      "None" -> BasketCreditLimitsType.None
      "DebtCollection" -> BasketCreditLimitsType.DebtCollection
      "DebtCollection2" -> BasketCreditLimitsType.DebtCollection2
      "CreditLimit" -> BasketCreditLimitsType.CreditLimit
      "CreditLimit2" -> BasketCreditLimitsType.CreditLimit2
      "PaymentDate" -> BasketCreditLimitsType.PaymentDate
      "UnsettledInvoices" -> BasketCreditLimitsType.UnsettledInvoices
      "PricingProblem" -> BasketCreditLimitsType.PricingProblem
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    return _result
  }

  public override suspend fun insert(item: BasketCreditLimits) {
    // The flags open a writable connection inside a transaction for the upsert.
    return performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfBasketCreditLimits.upsert(_connection, item)
    }
  }

  public override fun getLatest(): Flow<BasketCreditLimits?> {
    // Only the first row that SQLite returns is mapped. An empty table gives null.
    val _sql: String = "SELECT * FROM BasketCreditLimits"
    // Room's invalidation tracker watches the listed table name and re-runs the query after each
    // write to it, including insert and delete here.
    return createFlow(__db, false, arrayOf("BasketCreditLimits")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name, so the column order of SELECT * does not matter. A
        // missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBlockingId: Int = getColumnIndexOrThrow(_stmt, "blockingId")
        val _columnIndexOfBlockingText: Int = getColumnIndexOrThrow(_stmt, "blockingText")
        val _columnIndexOfBlockingAmount: Int = getColumnIndexOrThrow(_stmt, "blockingAmount")
        val _result: BasketCreditLimits?
        if (_stmt.step()) {
          val _tmpId: Int
          // The id is read as a long and narrowed to Int, the type used for it on the write path.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpBlockingId: BasketCreditLimitsType
          _tmpBlockingId = __BasketCreditLimitsType_stringToEnum(_stmt.getText(_columnIndexOfBlockingId))
          val _tmpBlockingText: String?
          if (_stmt.isNull(_columnIndexOfBlockingText)) {
            _tmpBlockingText = null
          } else {
            _tmpBlockingText = _stmt.getText(_columnIndexOfBlockingText)
          }
          val _tmpBlockingAmount: Double?
          if (_stmt.isNull(_columnIndexOfBlockingAmount)) {
            _tmpBlockingAmount = null
          } else {
            _tmpBlockingAmount = _stmt.getDouble(_columnIndexOfBlockingAmount)
          }
          _result = BasketCreditLimits(_tmpId,_tmpBlockingId,_tmpBlockingText,_tmpBlockingAmount)
        } else {
          _result = null
        }
        return@createFlow _result
      } finally {
        // Runs even when the enum conversion throws, so the statement is always released.
        _stmt.close()
      }
    }
  }

  public override suspend fun delete() {
    // With no WHERE clause, this removes every row, and an open getLatest flow then emits null.
    val _sql: String = "DELETE FROM BasketCreditLimits"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  // Runs the interface's default replace implementation inside a transaction.
  public override suspend fun replace(creditLimit: BasketCreditLimits): Unit =
      performInTransactionSuspending(__db) {
    super@BasketCreditLimitsDao_Impl.replace(creditLimit)
  }

  public companion object {
    /**
     * Returns an empty list because this DAO handles its enum itself and uses no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
