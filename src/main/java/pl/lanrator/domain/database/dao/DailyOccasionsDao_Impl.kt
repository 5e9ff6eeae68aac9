/*
 * Stores and reads `Occasion` rows in a Room database, turning each entity into statement bindings
 * on write and back into `Occasion` objects on read. The `type` enum is stored as its constant
 * name and the `productsIds` list as JSON text through `GenericJsonConverters`. Writes run through
 * `performSuspending` with a read-write connection inside a transaction, and reads use a read-only
 * connection without one. `replaceAllDailyOccasions` wraps the interface's default body in a
 * single transaction, so every DAO call it makes commits or rolls back together.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import pl.lanrator.data.occasions.Occasion
import pl.lanrator.data.occasions.OccasionsType
import pl.lanrator.domain.database.converters.GenericJsonConverters

public class DailyOccasionsDao_Impl(
  private val __db: RoomDatabase,
) : DailyOccasionsDao {
  /**
   * Built once in `init` and reused for every `insertOccasions` call; `bind` fills one statement
   * per list element.
   */
  private val insertAdapterOfOccasion: EntityInsertAdapter<Occasion>

  private val genericJsonConverters: GenericJsonConverters

  init {
    this.insertAdapterOfOccasion = object : EntityInsertAdapter<Occasion>() {
      // OR REPLACE means a row that conflicts on a unique key is deleted and the new one written,
      // so inserting an id that already exists overwrites it instead of failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Occasion` (`id`,`name`,`type`,`discount`,`netPrice`,`grossPrice`,`productsIds`) VALUES (?,?,?,?,?,?,?)"

      // Placeholder positions are 1-based and follow the column order of `createQuery`; each
      // nullable field binds NULL explicitly rather than skipping the slot.
      protected override fun bind(statement: SQLiteStatement, entity: Occasion) {
        statement.bindText(1, entity.id)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        // Stores the enum's constant name, which `__OccasionsType_stringToEnum` must be able to
        // read back.
        statement.bindText(3, __OccasionsType_enumToString(entity.type))
        val _tmpDiscount: Double? = entity.discount
        if (_tmpDiscount == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpDiscount)
        }
        val _tmpNetPrice: Double? = entity.netPrice
        if (_tmpNetPrice == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpNetPrice)
        }
        val _tmpGrossPrice: Double? = entity.grossPrice
        if (_tmpGrossPrice == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpGrossPrice)
        }
        // The list is saved as one JSON text value, so the database cannot match individual ids
        // inside it.
        val _tmpProductsIds: String? =
            genericJsonConverters.listStringToJson(entity.productsIds)
        if (_tmpProductsIds == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpProductsIds)
        }
      }
    }
    // Assigned after the adapter is created, but the adapter reads it only inside `bind`, which
    // runs later during an insert.
    this.genericJsonConverters = GenericJsonConverters()
  }

  /**
   * Arguments are read-only = false and in-transaction = true, so a failing row rolls back the
   * whole batch.
   */
  public override suspend fun insertOccasions(items: List<Occasion>): Unit = performSuspending(__db,
      false, true) { _connection ->
    insertAdapterOfOccasion.insert(_connection, items)
  }

  /**
   * Removes every row without a WHERE clause; a single `step()` runs the statement.
   */
  public override suspend fun deleteAllItems(): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM Occasion"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override suspend fun getOccasionsByType(type: OccasionsType): List<Occasion> {
    val _sql: String = "SELECT * FROM Occasion WHERE type = ?"
    // Read-only connection with no transaction; the statement is closed by `use` even if mapping
    // throws.
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __OccasionsType_enumToString(type))
        // Column positions are resolved once before the loop; a missing column throws instead of
        // returning partial rows.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDiscount: Int = getColumnIndexOrThrow(_stmt, "discount")
        val _columnIndexOfNetPrice: Int = getColumnIndexOrThrow(_stmt, "netPrice")
        val _columnIndexOfGrossPrice: Int = getColumnIndexOrThrow(_stmt, "grossPrice")
        val _columnIndexOfProductsIds: Int = getColumnIndexOrThrow(_stmt, "productsIds")
        val _result: MutableList<Occasion> = mutableListOf()
        while (_stmt.step()) {
          val _item: Occasion
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpType: OccasionsType
          // An unknown stored type string throws here and aborts the whole query, not only that
          // row.
          _tmpType = __OccasionsType_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpDiscount: Double?
          if (_stmt.isNull(_columnIndexOfDiscount)) {
            _tmpDiscount = null
          } else {
            _tmpDiscount = _stmt.getDouble(_columnIndexOfDiscount)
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
          val _tmpProductsIds: List<String>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfProductsIds)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfProductsIds)
          }
          // Receives null when the column is NULL, so the converter decides what an absent list
          // becomes.
          _tmpProductsIds = genericJsonConverters.jsonToListString(_tmp)
          _item =
              Occasion(_tmpId,_tmpName,_tmpType,_tmpDiscount,_tmpNetPrice,_tmpGrossPrice,_tmpProductsIds)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Returns the raw JSON strings, not parsed ids; DISTINCT removes only identical JSON texts, so
   * two lists holding the same ids in a different order both appear, and a NULL column yields a
   * null element.
   */
  public override suspend fun getProductsIdsByType(type: OccasionsType): List<String?> {
    val _sql: String = "SELECT DISTINCT productsIds FROM Occasion WHERE type = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __OccasionsType_enumToString(type))
        val _result: MutableList<String?> = mutableListOf()
        while (_stmt.step()) {
          val _item: String?
          if (_stmt.isNull(0)) {
            _item = null
          } else {
            _item = _stmt.getText(0)
          }
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override suspend fun getOccasionsByIds(ids: List<String>, type: OccasionsType):
      List<Occasion> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM Occasion WHERE id IN (")
    val _inputSize: Int = ids.size
    // Adds one `?` per id, e.g. three ids give `id IN (?,?,?)`, so the SQL text is rebuilt for
    // each call.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND type = ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // The type placeholder comes after all id placeholders: with three ids it is bound at
        // position 4.
        _argIndex = 1 + _inputSize
        _stmt.bindText(_argIndex, __OccasionsType_enumToString(type))
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDiscount: Int = getColumnIndexOrThrow(_stmt, "discount")
        val _columnIndexOfNetPrice: Int = getColumnIndexOrThrow(_stmt, "netPrice")
        val _columnIndexOfGrossPrice: Int = getColumnIndexOrThrow(_stmt, "grossPrice")
        val _columnIndexOfProductsIds: Int = getColumnIndexOrThrow(_stmt, "productsIds")
        val _result: MutableList<Occasion> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: Occasion
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpType: OccasionsType
          _tmpType = __OccasionsType_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpDiscount: Double?
          if (_stmt.isNull(_columnIndexOfDiscount)) {
            _tmpDiscount = null
          } else {
            _tmpDiscount = _stmt.getDouble(_columnIndexOfDiscount)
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
          val _tmpProductsIds: List<String>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfProductsIds)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfProductsIds)
          }
          _tmpProductsIds = genericJsonConverters.jsonToListString(_tmp)
          _item_1 =
              Occasion(_tmpId,_tmpName,_tmpType,_tmpDiscount,_tmpNetPrice,_tmpGrossPrice,_tmpProductsIds)
          _result.add(_item_1)
        }
        _result
      }
    }
  }

  /**
   * The `when` is exhaustive over both constants, so adding an enum value fails compilation here
   * until it is mapped.
   */
  private fun __OccasionsType_enumToString(_value: OccasionsType): String {
    val _tmp: String = when (_value) {
      OccasionsType.TODAY -> "TODAY"
      OccasionsType.TOMORROW -> "TOMORROW"
    }
    return _tmp
  }

  /**
   * Matching is exact and case-sensitive; any other text, e.g. "today", throws
   * `IllegalArgumentException`.
   */
  private fun __OccasionsType_stringToEnum(_value: String): OccasionsType {
    when (_value) {
      "TODAY" -> return OccasionsType.TODAY
      "TOMORROW" -> return OccasionsType.TOMORROW
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * Delegates to the interface's default implementation but runs it inside one suspending
   * transaction.
   */
  public override suspend fun replaceAllDailyOccasions(occasions: List<Occasion>): Unit =
      performInTransactionSuspending(__db) {
    super@DailyOccasionsDao_Impl.replaceAllDailyOccasions(occasions)
  }

  public companion object {
    /**
     * Empty because `GenericJsonConverters` is constructed directly in `init` rather than supplied
     * by the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
