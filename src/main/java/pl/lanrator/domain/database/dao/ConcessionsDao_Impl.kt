/*
 * Implements ConcessionsDao on a Room database for the Concession table. Writes go through one
 * insert adapter that binds each entity's eight fields to statement parameters, and two readers
 * turn rows back into Concession objects: one as a Flow that re-runs on table changes, one as a
 * single suspend read. Both readers map columns by name, turn SQL NULL into Kotlin null and
 * convert kindHint text through the private converter pair, which must stay in step with the
 * adapter's binding. The only state is the database handle and the adapter, both set once in the
 * constructor and shared by every call.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.concession.Concession
import pl.lanrator.data.concession.ConcessionKind

/**
 * Every method takes its connection from the given RoomDatabase, so calls need no order other than
 * what the caller needs for its data.
 */
public class ConcessionsDao_Impl(
  __db: RoomDatabase,
) : ConcessionsDao {
  private val __db: RoomDatabase

  /**
   * Built once and reused by each insertAll call; its query and bind order are fixed together.
   */
  private val __insertAdapterOfConcession: EntityInsertAdapter<Concession>
  init {
    this.__db = __db
    this.__insertAdapterOfConcession = object : EntityInsertAdapter<Concession>() {
      // nullif(?, 0) turns an autoIncrement of 0 into NULL, so SQLite assigns a fresh row id; any
      // nonzero value is stored as given. OR REPLACE makes a key clash overwrite the existing
      // row.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `Concession` (`autoIncrement`,`contractorId`,`dateTo`,`dateFrom`,`typeNo`,`displayName`,`letter`,`kindHint`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      // Parameter positions 1 to 8 follow the column list of createQuery, so a column added or
      // moved there must be moved here as well. Each nullable field binds SQL NULL when it is
      // null; autoIncrement is never null and is always bound as a long.
      public override fun bind(statement: SQLiteStatement, entity: Concession) {
        statement.bindLong(1, entity.autoIncrement.toLong())
        val _tmpContractorId: String? = entity.contractorId
        if (_tmpContractorId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpContractorId)
        }
        val _tmpDateTo: Long? = entity.dateTo
        if (_tmpDateTo == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpDateTo)
        }
        val _tmpDateFrom: Long? = entity.dateFrom
        if (_tmpDateFrom == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpDateFrom)
        }
        val _tmpTypeNo: String? = entity.typeNo
        if (_tmpTypeNo == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpTypeNo)
        }
        val _tmpDisplayName: String? = entity.displayName
        if (_tmpDisplayName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDisplayName)
        }
        val _tmpLetter: String? = entity.letter
        if (_tmpLetter == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpLetter)
        }
        val _tmpKindHint: ConcessionKind? = entity.kindHint
        if (_tmpKindHint == null) {
          statement.bindNull(8)
        } else {
          // The enum is stored as its name text, for example ConcessionKind.B as "B", and
          // __ConcessionKind_stringToEnum must accept exactly these texts when the row is read
          // back.
          statement.bindText(8, __ConcessionKind_enumToString(_tmpKindHint))
        }
      }
    }
  }

  /**
   * The write flag with no transaction means each batch runs as a single adapter call; a clash on
   * any row replaces the stored row.
   */
  public override suspend fun insertAll(list: List<Concession>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfConcession.insert(_connection, list)
  }

  /**
   * The flow is tied to the "Concession" table, so it runs the query again and emits a fresh list
   * after any write to that table; an empty table emits an empty list.
   */
  public override fun getAll(): Flow<List<Concession>> {
    val _sql: String = "SELECT * FROM Concession"
    return createFlow(__db, false, arrayOf("Concession")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A missing column throws here before any row is read, so a schema that no longer matches
        // fails the whole query instead of giving partly filled objects.
        val _columnIndexOfAutoIncrement: Int = getColumnIndexOrThrow(_stmt, "autoIncrement")
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
        val _columnIndexOfDateTo: Int = getColumnIndexOrThrow(_stmt, "dateTo")
        val _columnIndexOfDateFrom: Int = getColumnIndexOrThrow(_stmt, "dateFrom")
        val _columnIndexOfTypeNo: Int = getColumnIndexOrThrow(_stmt, "typeNo")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfLetter: Int = getColumnIndexOrThrow(_stmt, "letter")
        val _columnIndexOfKindHint: Int = getColumnIndexOrThrow(_stmt, "kindHint")
        val _result: MutableList<Concession> = mutableListOf()
        while (_stmt.step()) {
          val _item: Concession
          val _tmpAutoIncrement: Int
          // The stored value is read as a long and narrowed to Int, which keeps only the low 32
          // bits: 4294967297 becomes 1.
          _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
          val _tmpContractorId: String?
          if (_stmt.isNull(_columnIndexOfContractorId)) {
            _tmpContractorId = null
          } else {
            _tmpContractorId = _stmt.getText(_columnIndexOfContractorId)
          }
          val _tmpDateTo: Long?
          if (_stmt.isNull(_columnIndexOfDateTo)) {
            _tmpDateTo = null
          } else {
            _tmpDateTo = _stmt.getLong(_columnIndexOfDateTo)
          }
          val _tmpDateFrom: Long?
          if (_stmt.isNull(_columnIndexOfDateFrom)) {
            _tmpDateFrom = null
          } else {
            _tmpDateFrom = _stmt.getLong(_columnIndexOfDateFrom)
          }
          val _tmpTypeNo: String?
          if (_stmt.isNull(_columnIndexOfTypeNo)) {
            _tmpTypeNo = null
          } else {
            _tmpTypeNo = _stmt.getText(_columnIndexOfTypeNo)
          }
          val _tmpDisplayName: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          }
          val _tmpLetter: String?
          if (_stmt.isNull(_columnIndexOfLetter)) {
            _tmpLetter = null
          } else {
            _tmpLetter = _stmt.getText(_columnIndexOfLetter)
          }
          val _tmpKindHint: ConcessionKind?
          if (_stmt.isNull(_columnIndexOfKindHint)) {
            _tmpKindHint = null
          } else {
            // Any text other than "A", "B" or "C" throws, and that ends the whole read, not only
            // this row.
            _tmpKindHint = __ConcessionKind_stringToEnum(_stmt.getText(_columnIndexOfKindHint))
          }
          _item = Concession(_tmpAutoIncrement,_tmpContractorId,_tmpDateTo,_tmpDateFrom,_tmpTypeNo,_tmpDisplayName,_tmpLetter,_tmpKindHint)
          _result.add(_item)
        }
        _result
      } finally {
        // The finally block closes the statement even when a lookup or conversion above throws.
        _stmt.close()
      }
    }
  }

  /**
   * Reads once on a read-only connection outside a transaction and returns a snapshot list, which
   * is empty when the table has no rows; unlike getAll it does not follow later changes.
   */
  public override suspend fun getList(): List<Concession> {
    val _sql: String = "SELECT * FROM Concession"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfAutoIncrement: Int = getColumnIndexOrThrow(_stmt, "autoIncrement")
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
        val _columnIndexOfDateTo: Int = getColumnIndexOrThrow(_stmt, "dateTo")
        val _columnIndexOfDateFrom: Int = getColumnIndexOrThrow(_stmt, "dateFrom")
        val _columnIndexOfTypeNo: Int = getColumnIndexOrThrow(_stmt, "typeNo")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfLetter: Int = getColumnIndexOrThrow(_stmt, "letter")
        val _columnIndexOfKindHint: Int = getColumnIndexOrThrow(_stmt, "kindHint")
        val _result: MutableList<Concession> = mutableListOf()
        while (_stmt.step()) {
          val _item: Concession
          val _tmpAutoIncrement: Int
          // The same Int narrowing as in getAll applies here.
          _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
          val _tmpContractorId: String?
          if (_stmt.isNull(_columnIndexOfContractorId)) {
            _tmpContractorId = null
          } else {
            _tmpContractorId = _stmt.getText(_columnIndexOfContractorId)
          }
          val _tmpDateTo: Long?
          if (_stmt.isNull(_columnIndexOfDateTo)) {
            _tmpDateTo = null
          } else {
            _tmpDateTo = _stmt.getLong(_columnIndexOfDateTo)
          }
          val _tmpDateFrom: Long?
          if (_stmt.isNull(_columnIndexOfDateFrom)) {
            _tmpDateFrom = null
          } else {
            _tmpDateFrom = _stmt.getLong(_columnIndexOfDateFrom)
          }
          val _tmpTypeNo: String?
          if (_stmt.isNull(_columnIndexOfTypeNo)) {
            _tmpTypeNo = null
          } else {
            _tmpTypeNo = _stmt.getText(_columnIndexOfTypeNo)
          }
          val _tmpDisplayName: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          }
          val _tmpLetter: String?
          if (_stmt.isNull(_columnIndexOfLetter)) {
            _tmpLetter = null
          } else {
            _tmpLetter = _stmt.getText(_columnIndexOfLetter)
          }
          val _tmpKindHint: ConcessionKind?
          if (_stmt.isNull(_columnIndexOfKindHint)) {
            _tmpKindHint = null
          } else {
            _tmpKindHint = __ConcessionKind_stringToEnum(_stmt.getText(_columnIndexOfKindHint))
          }
          _item = Concession(_tmpAutoIncrement,_tmpContractorId,_tmpDateTo,_tmpDateFrom,_tmpTypeNo,_tmpDisplayName,_tmpLetter,_tmpKindHint)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses a writer connection; one step runs the delete, which returns no rows, and every row goes
   * whatever its values.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection
      ->
    val _sql: String = "DELETE FROM Concession"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs the default replaceAll body from ConcessionsDao inside one transaction, so a failure
   * partway rolls back every step of that body.
   */
  public override suspend fun replaceAll(list: List<Concession>): Unit = performInTransactionSuspending(__db) {
    super@ConcessionsDao_Impl.replaceAll(list)
  }

  /**
   * The when is exhaustive over the three constants, so adding a constant to ConcessionKind fails
   * to compile here until a text is given for it.
   */
  private fun __ConcessionKind_enumToString(_value: ConcessionKind): String = when (_value) {
    ConcessionKind.A -> "A"
    ConcessionKind.B -> "B"
    ConcessionKind.C -> "C"
  }

  /**
   * This is the reverse of __ConcessionKind_enumToString; a new constant must be added here as
   * well or its rows will hit the else branch when read.
   */
  private fun __ConcessionKind_stringToEnum(_value: String): ConcessionKind = when (_value) {
    "A" -> ConcessionKind.A
    "B" -> ConcessionKind.B
    "C" -> ConcessionKind.C
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * No type converters are needed, since the only enum column is converted by the two private
   * functions above.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
