/*
 * Stores and reads `DayHits` rows in a SQLite table through a Room database handle, offering
 * suspend reads and writes plus two Flow observers. Each write runs through performSuspending as a
 * writable call inside a transaction, and each one-shot read runs as a read-only call without one.
 * The two observers use createFlow, which re-runs their query whenever the DayHits table changes.
 * Bulk inserts share one INSERT OR REPLACE adapter, while the single-row upsert pairs a plain
 * insert with an UPDATE keyed on productId. Every read decodes rows with the same column-by-column
 * null checks, and the enum column is stored as its constant name, converted by two private
 * helpers on both paths.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.hitsOfTheDay.DayHits
import pl.lanrator.data.hitsOfTheDay.HitsState

@Suppress("CAST_NEVER_SUCCEEDS")
public class DayHitsDao_Impl(
  __db: RoomDatabase,
) : DayHitsDao {
  /**
   * Every statement in this class is prepared against this database, and createFlow uses it as the
   * source of table-change notifications for the observers.
   */
  private val __db: RoomDatabase

  /**
   * Shared by insertAllHits, insertHits and insertOfferProducts. Its statement replaces a
   * conflicting row instead of failing, so inserting a product whose key already exists overwrites
   * all 14 columns of that row.
   */
  private val __insertAdapterOfDayHits: EntityInsertAdapter<DayHits>

  /**
   * Used only by upsert. Its insert has no conflict clause, so a key clash is resolved by the
   * paired UPDATE rather than by the delete-and-reinsert that OR REPLACE performs.
   */
  private val __upsertAdapterOfDayHits: EntityUpsertAdapter<DayHits>

  init {
    // The constructor parameter shares the property's name, so the explicit `this.` is what stores
    // the handle in the property rather than reassigning the parameter.
    this.__db = __db
    // The adapter supplies only the SQL text and a bind routine. Its insert call prepares the
    // statement once and binds and steps it for each entity in the list, all on the connection
    // handed in by performSuspending.
    this.__insertAdapterOfDayHits = object : EntityInsertAdapter<DayHits>() {
      // This column order fixes the placeholder indexes used in bind: index 1 is
      // dayHitsPromotionId and index 14 is dayHitsVat. Reordering the list without reordering the
      // binds would store values in the wrong columns.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `DayHits` (`dayHitsPromotionId`,`productId`,`dayHitsNetPrice`,`dayHitsGrossPrice`,`dayHitsDateFrom`,`dayHitsDateTo`,`dayHitsState`,`dayHitsDescription`,`dayHitsName`,`dayHitsTotalLimit`,`dayHitsValueLimit`,`dayHitsContractorLimit`,`dayHitsUnit`,`dayHitsVat`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Each nullable property becomes SQL NULL when absent. For example, a DayHits carrying only
      // a productId still inserts, with the other 13 columns left NULL.
      protected override fun bind(statement: SQLiteStatement, entity: DayHits) {
        val _tmpDayHitsPromotionId: String? = entity.dayHitsPromotionId
        if (_tmpDayHitsPromotionId == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmpDayHitsPromotionId)
        }
        // productId is the one non-nullable property, so it is bound without a null check. It is
        // also the column that the upsert's UPDATE and the delete queries match on.
        statement.bindText(2, entity.productId)
        val _tmpDayHitsNetPrice: Double? = entity.dayHitsNetPrice
        if (_tmpDayHitsNetPrice == null) {
          statement.bindNull(3)
        } else {
          // Prices are stored as REAL. A net price of 12.5 goes in as 12.5 and comes back
          // unchanged through getDouble in the readers below.
          statement.bindDouble(3, _tmpDayHitsNetPrice)
        }
        val _tmpDayHitsGrossPrice: Double? = entity.dayHitsGrossPrice
        if (_tmpDayHitsGrossPrice == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpDayHitsGrossPrice)
        }
        // Both dates are stored as INTEGER values exactly as the entity holds them, and no unit or
        // time-zone conversion happens on either the write or the read side.
        val _tmpDayHitsDateFrom: Long? = entity.dayHitsDateFrom
        if (_tmpDayHitsDateFrom == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpDayHitsDateFrom)
        }
        val _tmpDayHitsDateTo: Long? = entity.dayHitsDateTo
        if (_tmpDayHitsDateTo == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpDayHitsDateTo)
        }
        val _tmpDayHitsState: HitsState? = entity.dayHitsState
        if (_tmpDayHitsState == null) {
          statement.bindNull(7)
        } else {
          // The enum is written as its constant name, so HitsState.Mid becomes the text "Mid".
          // Reading it back depends on __HitsState_stringToEnum accepting exactly that spelling.
          statement.bindText(7, __HitsState_enumToString(_tmpDayHitsState))
        }
        val _tmpDayHitsDescription: String? = entity.dayHitsDescription
        if (_tmpDayHitsDescription == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDayHitsDescription)
        }
        val _tmpDayHitsName: String? = entity.dayHitsName
        if (_tmpDayHitsName == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpDayHitsName)
        }
        // The three limits and the VAT below are stored as REAL values, with NULL kept distinct
        // from 0.0. A limit of zero therefore reads back as 0.0, not null.
        val _tmpDayHitsTotalLimit: Double? = entity.dayHitsTotalLimit
        if (_tmpDayHitsTotalLimit == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpDayHitsTotalLimit)
        }
        val _tmpDayHitsValueLimit: Double? = entity.dayHitsValueLimit
        if (_tmpDayHitsValueLimit == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpDayHitsValueLimit)
        }
        val _tmpDayHitsContractorLimit: Double? = entity.dayHitsContractorLimit
        if (_tmpDayHitsContractorLimit == null) {
          statement.bindNull(12)
        } else {
          statement.bindDouble(12, _tmpDayHitsContractorLimit)
        }
        val _tmpDayHitsUnit: String? = entity.dayHitsUnit
        if (_tmpDayHitsUnit == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpDayHitsUnit)
        }
        val _tmpDayHitsVat: Double? = entity.dayHitsVat
        if (_tmpDayHitsVat == null) {
          statement.bindNull(14)
        } else {
          statement.bindDouble(14, _tmpDayHitsVat)
        }
      }
    }
    // The upsert adapter holds two statements. It tries the plain insert first, and when that
    // fails with a uniqueness conflict it runs the UPDATE for the same entity instead, so the row
    // keeps its identity rather than being deleted and reinserted.
    this.__upsertAdapterOfDayHits = EntityUpsertAdapter<DayHits>(object : EntityInsertAdapter<DayHits>() {
      // There is deliberately no OR REPLACE here: the conflict has to surface as an error so the
      // upsert adapter can detect it and fall back to the UPDATE.
      protected override fun createQuery(): String =
          "INSERT INTO `DayHits` (`dayHitsPromotionId`,`productId`,`dayHitsNetPrice`,`dayHitsGrossPrice`,`dayHitsDateFrom`,`dayHitsDateTo`,`dayHitsState`,`dayHitsDescription`,`dayHitsName`,`dayHitsTotalLimit`,`dayHitsValueLimit`,`dayHitsContractorLimit`,`dayHitsUnit`,`dayHitsVat`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // This routine binds the same 14 values in the same order as the insert adapter's bind. Each
      // routine must match its own column list whenever a column is added or moved.
      protected override fun bind(statement: SQLiteStatement, entity: DayHits) {
        val _tmpDayHitsPromotionId: String? = entity.dayHitsPromotionId
        if (_tmpDayHitsPromotionId == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmpDayHitsPromotionId)
        }
        statement.bindText(2, entity.productId)
        val _tmpDayHitsNetPrice: Double? = entity.dayHitsNetPrice
        if (_tmpDayHitsNetPrice == null) {
          statement.bindNull(3)
        } else {
          statement.bindDouble(3, _tmpDayHitsNetPrice)
        }
        val _tmpDayHitsGrossPrice: Double? = entity.dayHitsGrossPrice
        if (_tmpDayHitsGrossPrice == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpDayHitsGrossPrice)
        }
        val _tmpDayHitsDateFrom: Long? = entity.dayHitsDateFrom
        if (_tmpDayHitsDateFrom == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpDayHitsDateFrom)
        }
        val _tmpDayHitsDateTo: Long? = entity.dayHitsDateTo
        if (_tmpDayHitsDateTo == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpDayHitsDateTo)
        }
        val _tmpDayHitsState: HitsState? = entity.dayHitsState
        if (_tmpDayHitsState == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, __HitsState_enumToString(_tmpDayHitsState))
        }
        val _tmpDayHitsDescription: String? = entity.dayHitsDescription
        if (_tmpDayHitsDescription == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDayHitsDescription)
        }
        val _tmpDayHitsName: String? = entity.dayHitsName
        if (_tmpDayHitsName == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpDayHitsName)
        }
        val _tmpDayHitsTotalLimit: Double? = entity.dayHitsTotalLimit
        if (_tmpDayHitsTotalLimit == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpDayHitsTotalLimit)
        }
        val _tmpDayHitsValueLimit: Double? = entity.dayHitsValueLimit
        if (_tmpDayHitsValueLimit == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpDayHitsValueLimit)
        }
        val _tmpDayHitsContractorLimit: Double? = entity.dayHitsContractorLimit
        if (_tmpDayHitsContractorLimit == null) {
          statement.bindNull(12)
        } else {
          statement.bindDouble(12, _tmpDayHitsContractorLimit)
        }
        val _tmpDayHitsUnit: String? = entity.dayHitsUnit
        if (_tmpDayHitsUnit == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpDayHitsUnit)
        }
        val _tmpDayHitsVat: Double? = entity.dayHitsVat
        if (_tmpDayHitsVat == null) {
          statement.bindNull(14)
        } else {
          statement.bindDouble(14, _tmpDayHitsVat)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<DayHits>() {
      // The SET clause lists all 14 columns, productId included, and the WHERE matches on
      // productId, so the whole matched row is rewritten. When no row has that productId, nothing
      // changes and no error is raised.
      protected override fun createQuery(): String =
          "UPDATE `DayHits` SET `dayHitsPromotionId` = ?,`productId` = ?,`dayHitsNetPrice` = ?,`dayHitsGrossPrice` = ?,`dayHitsDateFrom` = ?,`dayHitsDateTo` = ?,`dayHitsState` = ?,`dayHitsDescription` = ?,`dayHitsName` = ?,`dayHitsTotalLimit` = ?,`dayHitsValueLimit` = ?,`dayHitsContractorLimit` = ?,`dayHitsUnit` = ?,`dayHitsVat` = ? WHERE `productId` = ?"

      // Placeholders 1 to 14 fill the SET clause in column order, and one more placeholder for the
      // WHERE clause follows at the end.
      protected override fun bind(statement: SQLiteStatement, entity: DayHits) {
        val _tmpDayHitsPromotionId: String? = entity.dayHitsPromotionId
        if (_tmpDayHitsPromotionId == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmpDayHitsPromotionId)
        }
        // productId is bound twice: here as the value the SET clause writes, and again at index 15
        // for the WHERE. Because both slots hold the same text, the updated row keeps its key.
        statement.bindText(2, entity.productId)
        val _tmpDayHitsNetPrice: Double? = entity.dayHitsNetPrice
        if (_tmpDayHitsNetPrice == null) {
          statement.bindNull(3)
        } else {
          statement.bindDouble(3, _tmpDayHitsNetPrice)
        }
        val _tmpDayHitsGrossPrice: Double? = entity.dayHitsGrossPrice
        if (_tmpDayHitsGrossPrice == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpDayHitsGrossPrice)
        }
        val _tmpDayHitsDateFrom: Long? = entity.dayHitsDateFrom
        if (_tmpDayHitsDateFrom == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpDayHitsDateFrom)
        }
        val _tmpDayHitsDateTo: Long? = entity.dayHitsDateTo
        if (_tmpDayHitsDateTo == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpDayHitsDateTo)
        }
        val _tmpDayHitsState: HitsState? = entity.dayHitsState
        if (_tmpDayHitsState == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, __HitsState_enumToString(_tmpDayHitsState))
        }
        val _tmpDayHitsDescription: String? = entity.dayHitsDescription
        if (_tmpDayHitsDescription == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDayHitsDescription)
        }
        val _tmpDayHitsName: String? = entity.dayHitsName
        if (_tmpDayHitsName == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpDayHitsName)
        }
        val _tmpDayHitsTotalLimit: Double? = entity.dayHitsTotalLimit
        if (_tmpDayHitsTotalLimit == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpDayHitsTotalLimit)
        }
        val _tmpDayHitsValueLimit: Double? = entity.dayHitsValueLimit
        if (_tmpDayHitsValueLimit == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpDayHitsValueLimit)
        }
        val _tmpDayHitsContractorLimit: Double? = entity.dayHitsContractorLimit
        if (_tmpDayHitsContractorLimit == null) {
          statement.bindNull(12)
        } else {
          statement.bindDouble(12, _tmpDayHitsContractorLimit)
        }
        val _tmpDayHitsUnit: String? = entity.dayHitsUnit
        if (_tmpDayHitsUnit == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpDayHitsUnit)
        }
        val _tmpDayHitsVat: Double? = entity.dayHitsVat
        if (_tmpDayHitsVat == null) {
          statement.bindNull(14)
        } else {
          statement.bindDouble(14, _tmpDayHitsVat)
        }
        // Index 15 is the WHERE placeholder. Left unbound it would be NULL, and `productId = NULL`
        // matches no row, so the update would silently change nothing.
        statement.bindText(15, entity.productId)
      }
    })
  }

  /**
   * Clears the table in one statement. Because the call is writable and transactional, any
   * collector of observeDayHits or observeSingleDayHit re-runs its query after the delete commits.
   * deleteAllHits runs the identical statement.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM DayHits")
    // try/finally closes the prepared statement even when step throws, so the statement is not
    // left open on the connection.
    try {
      // A single step runs the DELETE to completion. Its boolean result is ignored because a
      // DELETE produces no result rows.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Declared without override. It writes one entity through the upsert adapter, so a productId
   * already in the table is updated in place and a new one is inserted, all in one transactional
   * call.
   */
  public suspend fun upsert(dayHits: DayHits): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfDayHits.upsert(_connection, dayHits)
  }

  /**
   * Reads the whole table once as a snapshot. An empty table yields an empty list rather than an
   * error.
   */
  public override suspend fun getAll(): List<DayHits> {
    val _sql: String = "SELECT * FROM DayHits"
    // The flags mark the call as read-only and outside a transaction. The writers in this class
    // pass the opposite pair, false and true.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name rather than by position, so the mapping below still works if
        // the table's physical column order differs. If a column is missing, this throws before
        // any row is read.
        val _columnIndexOfDayHitsPromotionId: Int = getColumnIndexOrThrow(_stmt, "dayHitsPromotionId")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfDayHitsNetPrice: Int = getColumnIndexOrThrow(_stmt, "dayHitsNetPrice")
        val _columnIndexOfDayHitsGrossPrice: Int = getColumnIndexOrThrow(_stmt, "dayHitsGrossPrice")
        val _columnIndexOfDayHitsDateFrom: Int = getColumnIndexOrThrow(_stmt, "dayHitsDateFrom")
        val _columnIndexOfDayHitsDateTo: Int = getColumnIndexOrThrow(_stmt, "dayHitsDateTo")
        val _columnIndexOfDayHitsState: Int = getColumnIndexOrThrow(_stmt, "dayHitsState")
        val _columnIndexOfDayHitsDescription: Int = getColumnIndexOrThrow(_stmt, "dayHitsDescription")
        val _columnIndexOfDayHitsName: Int = getColumnIndexOrThrow(_stmt, "dayHitsName")
        val _columnIndexOfDayHitsTotalLimit: Int = getColumnIndexOrThrow(_stmt, "dayHitsTotalLimit")
        val _columnIndexOfDayHitsValueLimit: Int = getColumnIndexOrThrow(_stmt, "dayHitsValueLimit")
        val _columnIndexOfDayHitsContractorLimit: Int = getColumnIndexOrThrow(_stmt, "dayHitsContractorLimit")
        val _columnIndexOfDayHitsUnit: Int = getColumnIndexOrThrow(_stmt, "dayHitsUnit")
        val _columnIndexOfDayHitsVat: Int = getColumnIndexOrThrow(_stmt, "dayHitsVat")
        // Rows are appended in the order SQLite returns them. The query has no ORDER BY, so
        // callers should not rely on any particular order.
        val _result: MutableList<DayHits> = mutableListOf()
        // step returns true while a row is available and false after the last one, which ends the
        // loop. With zero rows, the body never runs.
        while (_stmt.step()) {
          val _item: DayHits
          val _tmpDayHitsPromotionId: String?
          if (_stmt.isNull(_columnIndexOfDayHitsPromotionId)) {
            _tmpDayHitsPromotionId = null
          } else {
            _tmpDayHitsPromotionId = _stmt.getText(_columnIndexOfDayHitsPromotionId)
          }
          val _tmpProductId: String
          // Read without a null check because the entity requires a non-null productId, and every
          // write path binds it as text.
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpDayHitsNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsNetPrice)) {
            _tmpDayHitsNetPrice = null
          } else {
            _tmpDayHitsNetPrice = _stmt.getDouble(_columnIndexOfDayHitsNetPrice)
          }
          val _tmpDayHitsGrossPrice: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsGrossPrice)) {
            _tmpDayHitsGrossPrice = null
          } else {
            _tmpDayHitsGrossPrice = _stmt.getDouble(_columnIndexOfDayHitsGrossPrice)
          }
          val _tmpDayHitsDateFrom: Long?
          if (_stmt.isNull(_columnIndexOfDayHitsDateFrom)) {
            _tmpDayHitsDateFrom = null
          } else {
            _tmpDayHitsDateFrom = _stmt.getLong(_columnIndexOfDayHitsDateFrom)
          }
          val _tmpDayHitsDateTo: Long?
          if (_stmt.isNull(_columnIndexOfDayHitsDateTo)) {
            _tmpDayHitsDateTo = null
          } else {
            _tmpDayHitsDateTo = _stmt.getLong(_columnIndexOfDayHitsDateTo)
          }
          val _tmpDayHitsState: HitsState?
          if (_stmt.isNull(_columnIndexOfDayHitsState)) {
            _tmpDayHitsState = null
          } else {
            // Stored text that matches no constant throws IllegalArgumentException here, which
            // aborts the whole read instead of skipping that one row.
            _tmpDayHitsState = __HitsState_stringToEnum(_stmt.getText(_columnIndexOfDayHitsState))
          }
          val _tmpDayHitsDescription: String?
          if (_stmt.isNull(_columnIndexOfDayHitsDescription)) {
            _tmpDayHitsDescription = null
          } else {
            _tmpDayHitsDescription = _stmt.getText(_columnIndexOfDayHitsDescription)
          }
          val _tmpDayHitsName: String?
          if (_stmt.isNull(_columnIndexOfDayHitsName)) {
            _tmpDayHitsName = null
          } else {
            _tmpDayHitsName = _stmt.getText(_columnIndexOfDayHitsName)
          }
          val _tmpDayHitsTotalLimit: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsTotalLimit)) {
            _tmpDayHitsTotalLimit = null
          } else {
            _tmpDayHitsTotalLimit = _stmt.getDouble(_columnIndexOfDayHitsTotalLimit)
          }
          val _tmpDayHitsValueLimit: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsValueLimit)) {
            _tmpDayHitsValueLimit = null
          } else {
            _tmpDayHitsValueLimit = _stmt.getDouble(_columnIndexOfDayHitsValueLimit)
          }
          val _tmpDayHitsContractorLimit: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsContractorLimit)) {
            _tmpDayHitsContractorLimit = null
          } else {
            _tmpDayHitsContractorLimit = _stmt.getDouble(_columnIndexOfDayHitsContractorLimit)
          }
          val _tmpDayHitsUnit: String?
          if (_stmt.isNull(_columnIndexOfDayHitsUnit)) {
            _tmpDayHitsUnit = null
          } else {
            _tmpDayHitsUnit = _stmt.getText(_columnIndexOfDayHitsUnit)
          }
          val _tmpDayHitsVat: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsVat)) {
            _tmpDayHitsVat = null
          } else {
            _tmpDayHitsVat = _stmt.getDouble(_columnIndexOfDayHitsVat)
          }
          // The arguments are positional, so their order must follow the DayHits constructor's
          // parameter order; two swapped Double arguments would still build without error.
          _item = DayHits(_tmpDayHitsPromotionId,_tmpProductId,_tmpDayHitsNetPrice,_tmpDayHitsGrossPrice,_tmpDayHitsDateFrom,_tmpDayHitsDateTo,_tmpDayHitsState,_tmpDayHitsDescription,_tmpDayHitsName,_tmpDayHitsTotalLimit,_tmpDayHitsValueLimit,_tmpDayHitsContractorLimit,_tmpDayHitsUnit,_tmpDayHitsVat)
          _result.add(_item)
        }
        // The list is the value of the lambda and is returned to the caller through
        // performSuspending, after the finally block has closed the statement.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the rows whose productId is any of the given ids. The SQL is built on each call
   * because the number of placeholders depends on the list size.
   */
  public override suspend fun getDayHitsByWareIds(productId: List<String?>?): List<DayHits> {
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT * FROM DayHits WHERE DayHits.productId IN (")
    // A null list still gets one placeholder. Three ids produce "IN (?,?,?)". An empty list
    // produces "IN ()", which SQLite accepts; it matches nothing, so the result is empty.
    val _inputSize: Int = if (productId == null) 1 else productId.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    // The SQL text is fixed before entering the database call, so the lambda only prepares, binds
    // and reads.
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // For a null list, the single placeholder is bound to NULL. Since `IN (NULL)` never
        // matches, a null argument always yields an empty list.
        if (productId == null) {
          _stmt.bindNull(_argIndex)
        } else for (_item: String? in productId) {
          // A null element binds NULL in its slot, which matches no row, while the other ids still
          // match. Repeated ids do not repeat rows, because IN only tests membership.
          if (_item == null) _stmt.bindNull(_argIndex) else _stmt.bindText(_argIndex, _item)
          // Each element takes the next 1-based index, which keeps values aligned with the
          // placeholders appended above. A list longer than SQLite's bound-parameter limit fails
          // when the statement is prepared.
          _argIndex++
        }
        val _columnIndexOfDayHitsPromotionId: Int = getColumnIndexOrThrow(_stmt, "dayHitsPromotionId")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfDayHitsNetPrice: Int = getColumnIndexOrThrow(_stmt, "dayHitsNetPrice")
        val _columnIndexOfDayHitsGrossPrice: Int = getColumnIndexOrThrow(_stmt, "dayHitsGrossPrice")
        val _columnIndexOfDayHitsDateFrom: Int = getColumnIndexOrThrow(_stmt, "dayHitsDateFrom")
        val _columnIndexOfDayHitsDateTo: Int = getColumnIndexOrThrow(_stmt, "dayHitsDateTo")
        val _columnIndexOfDayHitsState: Int = getColumnIndexOrThrow(_stmt, "dayHitsState")
        val _columnIndexOfDayHitsDescription: Int = getColumnIndexOrThrow(_stmt, "dayHitsDescription")
        val _columnIndexOfDayHitsName: Int = getColumnIndexOrThrow(_stmt, "dayHitsName")
        val _columnIndexOfDayHitsTotalLimit: Int = getColumnIndexOrThrow(_stmt, "dayHitsTotalLimit")
        val _columnIndexOfDayHitsValueLimit: Int = getColumnIndexOrThrow(_stmt, "dayHitsValueLimit")
        val _columnIndexOfDayHitsContractorLimit: Int = getColumnIndexOrThrow(_stmt, "dayHitsContractorLimit")
        val _columnIndexOfDayHitsUnit: Int = getColumnIndexOrThrow(_stmt, "dayHitsUnit")
        val _columnIndexOfDayHitsVat: Int = getColumnIndexOrThrow(_stmt, "dayHitsVat")
        val _result: MutableList<DayHits> = mutableListOf()
        // The same decoding loop as getAll, applied only to the rows whose productId matched the
        // list.
        while (_stmt.step()) {
          val _item_1: DayHits
          val _tmpDayHitsPromotionId: String?
          if (_stmt.isNull(_columnIndexOfDayHitsPromotionId)) {
            _tmpDayHitsPromotionId = null
          } else {
            _tmpDayHitsPromotionId = _stmt.getText(_columnIndexOfDayHitsPromotionId)
          }
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpDayHitsNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsNetPrice)) {
            _tmpDayHitsNetPrice = null
          } else {
            _tmpDayHitsNetPrice = _stmt.getDouble(_columnIndexOfDayHitsNetPrice)
          }
          val _tmpDayHitsGrossPrice: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsGrossPrice)) {
            _tmpDayHitsGrossPrice = null
          } else {
            _tmpDayHitsGrossPrice = _stmt.getDouble(_columnIndexOfDayHitsGrossPrice)
          }
          val _tmpDayHitsDateFrom: Long?
          if (_stmt.isNull(_columnIndexOfDayHitsDateFrom)) {
            _tmpDayHitsDateFrom = null
          } else {
            _tmpDayHitsDateFrom = _stmt.getLong(_columnIndexOfDayHitsDateFrom)
          }
          val _tmpDayHitsDateTo: Long?
          if (_stmt.isNull(_columnIndexOfDayHitsDateTo)) {
            _tmpDayHitsDateTo = null
          } else {
            _tmpDayHitsDateTo = _stmt.getLong(_columnIndexOfDayHitsDateTo)
          }
          val _tmpDayHitsState: HitsState?
          if (_stmt.isNull(_columnIndexOfDayHitsState)) {
            _tmpDayHitsState = null
          } else {
            _tmpDayHitsState = __HitsState_stringToEnum(_stmt.getText(_columnIndexOfDayHitsState))
          }
          val _tmpDayHitsDescription: String?
          if (_stmt.isNull(_columnIndexOfDayHitsDescription)) {
            _tmpDayHitsDescription = null
          } else {
            _tmpDayHitsDescription = _stmt.getText(_columnIndexOfDayHitsDescription)
          }
          val _tmpDayHitsName: String?
          if (_stmt.isNull(_columnIndexOfDayHitsName)) {
            _tmpDayHitsName = null
          } else {
            _tmpDayHitsName = _stmt.getText(_columnIndexOfDayHitsName)
          }
          val _tmpDayHitsTotalLimit: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsTotalLimit)) {
            _tmpDayHitsTotalLimit = null
          } else {
            _tmpDayHitsTotalLimit = _stmt.getDouble(_columnIndexOfDayHitsTotalLimit)
          }
          val _tmpDayHitsValueLimit: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsValueLimit)) {
            _tmpDayHitsValueLimit = null
          } else {
            _tmpDayHitsValueLimit = _stmt.getDouble(_columnIndexOfDayHitsValueLimit)
          }
          val _tmpDayHitsContractorLimit: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsContractorLimit)) {
            _tmpDayHitsContractorLimit = null
          } else {
            _tmpDayHitsContractorLimit = _stmt.getDouble(_columnIndexOfDayHitsContractorLimit)
          }
          val _tmpDayHitsUnit: String?
          if (_stmt.isNull(_columnIndexOfDayHitsUnit)) {
            _tmpDayHitsUnit = null
          } else {
            _tmpDayHitsUnit = _stmt.getText(_columnIndexOfDayHitsUnit)
          }
          val _tmpDayHitsVat: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsVat)) {
            _tmpDayHitsVat = null
          } else {
            _tmpDayHitsVat = _stmt.getDouble(_columnIndexOfDayHitsVat)
          }
          _item_1 = DayHits(_tmpDayHitsPromotionId,_tmpProductId,_tmpDayHitsNetPrice,_tmpDayHitsGrossPrice,_tmpDayHitsDateFrom,_tmpDayHitsDateTo,_tmpDayHitsState,_tmpDayHitsDescription,_tmpDayHitsName,_tmpDayHitsTotalLimit,_tmpDayHitsValueLimit,_tmpDayHitsContractorLimit,_tmpDayHitsUnit,_tmpDayHitsVat)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the first row for the given productId and treats a missing row as an error, not as
   * null.
   */
  public override suspend fun getByProductId(productId: String?): DayHits {
    // LIMIT 1 stops the query after one row, even if several rows share the productId.
    val _sql: String = "SELECT * FROM DayHits WHERE productId = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // A null id binds SQL NULL. Because `productId = NULL` is never true, such a call finds no
        // row and always reaches the error branch below.
        if (productId == null) _stmt.bindNull(_argIndex) else _stmt.bindText(_argIndex, productId)
        val _columnIndexOfDayHitsPromotionId: Int = getColumnIndexOrThrow(_stmt, "dayHitsPromotionId")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfDayHitsNetPrice: Int = getColumnIndexOrThrow(_stmt, "dayHitsNetPrice")
        val _columnIndexOfDayHitsGrossPrice: Int = getColumnIndexOrThrow(_stmt, "dayHitsGrossPrice")
        val _columnIndexOfDayHitsDateFrom: Int = getColumnIndexOrThrow(_stmt, "dayHitsDateFrom")
        val _columnIndexOfDayHitsDateTo: Int = getColumnIndexOrThrow(_stmt, "dayHitsDateTo")
        val _columnIndexOfDayHitsState: Int = getColumnIndexOrThrow(_stmt, "dayHitsState")
        val _columnIndexOfDayHitsDescription: Int = getColumnIndexOrThrow(_stmt, "dayHitsDescription")
        val _columnIndexOfDayHitsName: Int = getColumnIndexOrThrow(_stmt, "dayHitsName")
        val _columnIndexOfDayHitsTotalLimit: Int = getColumnIndexOrThrow(_stmt, "dayHitsTotalLimit")
        val _columnIndexOfDayHitsValueLimit: Int = getColumnIndexOrThrow(_stmt, "dayHitsValueLimit")
        val _columnIndexOfDayHitsContractorLimit: Int = getColumnIndexOrThrow(_stmt, "dayHitsContractorLimit")
        val _columnIndexOfDayHitsUnit: Int = getColumnIndexOrThrow(_stmt, "dayHitsUnit")
        val _columnIndexOfDayHitsVat: Int = getColumnIndexOrThrow(_stmt, "dayHitsVat")
        // Declared without a value. Each branch either assigns it exactly once or throws, which
        // the non-null return type requires.
        val _result: DayHits
        // The row is read only if step reports one. A false result means the lookup found nothing.
        if (_stmt.step()) {
          val _tmpDayHitsPromotionId: String?
          if (_stmt.isNull(_columnIndexOfDayHitsPromotionId)) {
            _tmpDayHitsPromotionId = null
          } else {
            _tmpDayHitsPromotionId = _stmt.getText(_columnIndexOfDayHitsPromotionId)
          }
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpDayHitsNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsNetPrice)) {
            _tmpDayHitsNetPrice = null
          } else {
            _tmpDayHitsNetPrice = _stmt.getDouble(_columnIndexOfDayHitsNetPrice)
          }
          val _tmpDayHitsGrossPrice: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsGrossPrice)) {
            _tmpDayHitsGrossPrice = null
          } else {
            _tmpDayHitsGrossPrice = _stmt.getDouble(_columnIndexOfDayHitsGrossPrice)
          }
          val _tmpDayHitsDateFrom: Long?
          if (_stmt.isNull(_columnIndexOfDayHitsDateFrom)) {
            _tmpDayHitsDateFrom = null
          } else {
            _tmpDayHitsDateFrom = _stmt.getLong(_columnIndexOfDayHitsDateFrom)
          }
          val _tmpDayHitsDateTo: Long?
          if (_stmt.isNull(_columnIndexOfDayHitsDateTo)) {
            _tmpDayHitsDateTo = null
          } else {
            _tmpDayHitsDateTo = _stmt.getLong(_columnIndexOfDayHitsDateTo)
          }
          val _tmpDayHitsState: HitsState?
          if (_stmt.isNull(_columnIndexOfDayHitsState)) {
            _tmpDayHitsState = null
          } else {
            _tmpDayHitsState = __HitsState_stringToEnum(_stmt.getText(_columnIndexOfDayHitsState))
          }
          val _tmpDayHitsDescription: String?
          if (_stmt.isNull(_columnIndexOfDayHitsDescription)) {
            _tmpDayHitsDescription = null
          } else {
            _tmpDayHitsDescription = _stmt.getText(_columnIndexOfDayHitsDescription)
          }
          val _tmpDayHitsName: String?
          if (_stmt.isNull(_columnIndexOfDayHitsName)) {
            _tmpDayHitsName = null
          } else {
            _tmpDayHitsName = _stmt.getText(_columnIndexOfDayHitsName)
          }
          val _tmpDayHitsTotalLimit: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsTotalLimit)) {
            _tmpDayHitsTotalLimit = null
          } else {
            _tmpDayHitsTotalLimit = _stmt.getDouble(_columnIndexOfDayHitsTotalLimit)
          }
          val _tmpDayHitsValueLimit: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsValueLimit)) {
            _tmpDayHitsValueLimit = null
          } else {
            _tmpDayHitsValueLimit = _stmt.getDouble(_columnIndexOfDayHitsValueLimit)
          }
          val _tmpDayHitsContractorLimit: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsContractorLimit)) {
            _tmpDayHitsContractorLimit = null
          } else {
            _tmpDayHitsContractorLimit = _stmt.getDouble(_columnIndexOfDayHitsContractorLimit)
          }
          val _tmpDayHitsUnit: String?
          if (_stmt.isNull(_columnIndexOfDayHitsUnit)) {
            _tmpDayHitsUnit = null
          } else {
            _tmpDayHitsUnit = _stmt.getText(_columnIndexOfDayHitsUnit)
          }
          val _tmpDayHitsVat: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsVat)) {
            _tmpDayHitsVat = null
          } else {
            _tmpDayHitsVat = _stmt.getDouble(_columnIndexOfDayHitsVat)
          }
          _result = DayHits(_tmpDayHitsPromotionId,_tmpProductId,_tmpDayHitsNetPrice,_tmpDayHitsGrossPrice,_tmpDayHitsDateFrom,_tmpDayHitsDateTo,_tmpDayHitsState,_tmpDayHitsDescription,_tmpDayHitsName,_tmpDayHitsTotalLimit,_tmpDayHitsValueLimit,_tmpDayHitsContractorLimit,_tmpDayHitsUnit,_tmpDayHitsVat)
        } else {
          // error() throws IllegalStateException with this message. A caller that may ask for an
          // absent product has to catch it or use observeSingleDayHit, which yields null instead.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <pl.lanrator.`data`.hitsOfTheDay.DayHits>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks rows up by the promotion id column instead of productId, and returns null when nothing
   * matches.
   */
  public override suspend fun getItemByHitId(dayHitId: String?): DayHits? {
    // This query has no LIMIT, but only the first row is decoded below. When several rows share a
    // promotion id, the first one SQLite returns wins, and the rest are discarded when the
    // statement closes.
    val _sql: String = "SELECT * FROM DayHits WHERE DayHits.dayHitsPromotionId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // A null id binds NULL, which never equals any stored value, so a null argument always
        // yields null.
        if (dayHitId == null) _stmt.bindNull(_argIndex) else _stmt.bindText(_argIndex, dayHitId)
        val _columnIndexOfDayHitsPromotionId: Int = getColumnIndexOrThrow(_stmt, "dayHitsPromotionId")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfDayHitsNetPrice: Int = getColumnIndexOrThrow(_stmt, "dayHitsNetPrice")
        val _columnIndexOfDayHitsGrossPrice: Int = getColumnIndexOrThrow(_stmt, "dayHitsGrossPrice")
        val _columnIndexOfDayHitsDateFrom: Int = getColumnIndexOrThrow(_stmt, "dayHitsDateFrom")
        val _columnIndexOfDayHitsDateTo: Int = getColumnIndexOrThrow(_stmt, "dayHitsDateTo")
        val _columnIndexOfDayHitsState: Int = getColumnIndexOrThrow(_stmt, "dayHitsState")
        val _columnIndexOfDayHitsDescription: Int = getColumnIndexOrThrow(_stmt, "dayHitsDescription")
        val _columnIndexOfDayHitsName: Int = getColumnIndexOrThrow(_stmt, "dayHitsName")
        val _columnIndexOfDayHitsTotalLimit: Int = getColumnIndexOrThrow(_stmt, "dayHitsTotalLimit")
        val _columnIndexOfDayHitsValueLimit: Int = getColumnIndexOrThrow(_stmt, "dayHitsValueLimit")
        val _columnIndexOfDayHitsContractorLimit: Int = getColumnIndexOrThrow(_stmt, "dayHitsContractorLimit")
        val _columnIndexOfDayHitsUnit: Int = getColumnIndexOrThrow(_stmt, "dayHitsUnit")
        val _columnIndexOfDayHitsVat: Int = getColumnIndexOrThrow(_stmt, "dayHitsVat")
        // Nullable, unlike getByProductId's result: an empty result is reported as null instead of
        // throwing.
        val _result: DayHits?
        if (_stmt.step()) {
          val _tmpDayHitsPromotionId: String?
          if (_stmt.isNull(_columnIndexOfDayHitsPromotionId)) {
            _tmpDayHitsPromotionId = null
          } else {
            _tmpDayHitsPromotionId = _stmt.getText(_columnIndexOfDayHitsPromotionId)
          }
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpDayHitsNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsNetPrice)) {
            _tmpDayHitsNetPrice = null
          } else {
            _tmpDayHitsNetPrice = _stmt.getDouble(_columnIndexOfDayHitsNetPrice)
          }
          val _tmpDayHitsGrossPrice: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsGrossPrice)) {
            _tmpDayHitsGrossPrice = null
          } else {
            _tmpDayHitsGrossPrice = _stmt.getDouble(_columnIndexOfDayHitsGrossPrice)
          }
          val _tmpDayHitsDateFrom: Long?
          if (_stmt.isNull(_columnIndexOfDayHitsDateFrom)) {
            _tmpDayHitsDateFrom = null
          } else {
            _tmpDayHitsDateFrom = _stmt.getLong(_columnIndexOfDayHitsDateFrom)
          }
          val _tmpDayHitsDateTo: Long?
          if (_stmt.isNull(_columnIndexOfDayHitsDateTo)) {
            _tmpDayHitsDateTo = null
          } else {
            _tmpDayHitsDateTo = _stmt.getLong(_columnIndexOfDayHitsDateTo)
          }
          val _tmpDayHitsState: HitsState?
          if (_stmt.isNull(_columnIndexOfDayHitsState)) {
            _tmpDayHitsState = null
          } else {
            _tmpDayHitsState = __HitsState_stringToEnum(_stmt.getText(_columnIndexOfDayHitsState))
          }
          val _tmpDayHitsDescription: String?
          if (_stmt.isNull(_columnIndexOfDayHitsDescription)) {
            _tmpDayHitsDescription = null
          } else {
            _tmpDayHitsDescription = _stmt.getText(_columnIndexOfDayHitsDescription)
          }
          val _tmpDayHitsName: String?
          if (_stmt.isNull(_columnIndexOfDayHitsName)) {
            _tmpDayHitsName = null
          } else {
            _tmpDayHitsName = _stmt.getText(_columnIndexOfDayHitsName)
          }
          val _tmpDayHitsTotalLimit: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsTotalLimit)) {
            _tmpDayHitsTotalLimit = null
          } else {
            _tmpDayHitsTotalLimit = _stmt.getDouble(_columnIndexOfDayHitsTotalLimit)
          }
          val _tmpDayHitsValueLimit: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsValueLimit)) {
            _tmpDayHitsValueLimit = null
          } else {
            _tmpDayHitsValueLimit = _stmt.getDouble(_columnIndexOfDayHitsValueLimit)
          }
          val _tmpDayHitsContractorLimit: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsContractorLimit)) {
            _tmpDayHitsContractorLimit = null
          } else {
            _tmpDayHitsContractorLimit = _stmt.getDouble(_columnIndexOfDayHitsContractorLimit)
          }
          val _tmpDayHitsUnit: String?
          if (_stmt.isNull(_columnIndexOfDayHitsUnit)) {
            _tmpDayHitsUnit = null
          } else {
            _tmpDayHitsUnit = _stmt.getText(_columnIndexOfDayHitsUnit)
          }
          val _tmpDayHitsVat: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsVat)) {
            _tmpDayHitsVat = null
          } else {
            _tmpDayHitsVat = _stmt.getDouble(_columnIndexOfDayHitsVat)
          }
          _result = DayHits(_tmpDayHitsPromotionId,_tmpProductId,_tmpDayHitsNetPrice,_tmpDayHitsGrossPrice,_tmpDayHitsDateFrom,_tmpDayHitsDateTo,_tmpDayHitsState,_tmpDayHitsDescription,_tmpDayHitsName,_tmpDayHitsTotalLimit,_tmpDayHitsValueLimit,_tmpDayHitsContractorLimit,_tmpDayHitsUnit,_tmpDayHitsVat)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the whole list through the INSERT OR REPLACE adapter in one transactional call. An
   * exception part way through rolls back the rows already written in that call.
   */
  public override suspend fun insertAllHits(list: List<DayHits?>?): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDayHits.insert(_connection, list)
  }

  /**
   * Runs the same statement as deleteAll, with the same writable, transactional flags and the same
   * effect on observers.
   */
  public override suspend fun deleteAllHits(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM DayHits")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes the rows whose productId equals the argument. An id with no row leaves the table
   * unchanged and raises no error.
   */
  public override suspend fun deleteSingleHit(productId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM DayHits WHERE productId = ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, productId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Builds a DELETE with one placeholder per id; for example, two ids give "IN (?,?)". All
   * matching rows go in one statement.
   */
  public override suspend fun deleteHitsByIds(productIds: List<String>): Unit {
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("DELETE FROM DayHits WHERE productId IN (")
    // An empty list produces "IN ()", which SQLite accepts and which deletes nothing. Duplicate
    // ids in the list are harmless.
    val _inputSize: Int = productIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Values are bound in list order, starting at index 1, to match the placeholders appended
        // above.
        for (_item: String in productIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // One step runs the DELETE for every listed id at once, inside the transaction opened by
        // performSuspending.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The same adapter and the same transactional write as insertAllHits: existing productIds are
   * overwritten and new ones are added.
   */
  public override suspend fun insertHits(items: List<DayHits?>?): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDayHits.insert(_connection, items)
  }

  /**
   * Emits the full table as a list when collection starts, and again after each committed change
   * to DayHits. Each emission is a freshly built list.
   */
  public override fun observeDayHits(): Flow<List<DayHits>> {
    val _sql: String = "SELECT * FROM DayHits"
    // The table-name array is what ties this flow to invalidation, so writes to other tables do
    // not re-run it. The false flag means the query itself runs outside a transaction.
    return createFlow(__db, false, arrayOf("DayHits")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfDayHitsPromotionId: Int = getColumnIndexOrThrow(_stmt, "dayHitsPromotionId")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfDayHitsNetPrice: Int = getColumnIndexOrThrow(_stmt, "dayHitsNetPrice")
        val _columnIndexOfDayHitsGrossPrice: Int = getColumnIndexOrThrow(_stmt, "dayHitsGrossPrice")
        val _columnIndexOfDayHitsDateFrom: Int = getColumnIndexOrThrow(_stmt, "dayHitsDateFrom")
        val _columnIndexOfDayHitsDateTo: Int = getColumnIndexOrThrow(_stmt, "dayHitsDateTo")
        val _columnIndexOfDayHitsState: Int = getColumnIndexOrThrow(_stmt, "dayHitsState")
        val _columnIndexOfDayHitsDescription: Int = getColumnIndexOrThrow(_stmt, "dayHitsDescription")
        val _columnIndexOfDayHitsName: Int = getColumnIndexOrThrow(_stmt, "dayHitsName")
        val _columnIndexOfDayHitsTotalLimit: Int = getColumnIndexOrThrow(_stmt, "dayHitsTotalLimit")
        val _columnIndexOfDayHitsValueLimit: Int = getColumnIndexOrThrow(_stmt, "dayHitsValueLimit")
        val _columnIndexOfDayHitsContractorLimit: Int = getColumnIndexOrThrow(_stmt, "dayHitsContractorLimit")
        val _columnIndexOfDayHitsUnit: Int = getColumnIndexOrThrow(_stmt, "dayHitsUnit")
        val _columnIndexOfDayHitsVat: Int = getColumnIndexOrThrow(_stmt, "dayHitsVat")
        val _result: MutableList<DayHits> = mutableListOf()
        while (_stmt.step()) {
          val _item: DayHits
          val _tmpDayHitsPromotionId: String?
          if (_stmt.isNull(_columnIndexOfDayHitsPromotionId)) {
            _tmpDayHitsPromotionId = null
          } else {
            _tmpDayHitsPromotionId = _stmt.getText(_columnIndexOfDayHitsPromotionId)
          }
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpDayHitsNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsNetPrice)) {
            _tmpDayHitsNetPrice = null
          } else {
            _tmpDayHitsNetPrice = _stmt.getDouble(_columnIndexOfDayHitsNetPrice)
          }
          val _tmpDayHitsGrossPrice: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsGrossPrice)) {
            _tmpDayHitsGrossPrice = null
          } else {
            _tmpDayHitsGrossPrice = _stmt.getDouble(_columnIndexOfDayHitsGrossPrice)
          }
          val _tmpDayHitsDateFrom: Long?
          if (_stmt.isNull(_columnIndexOfDayHitsDateFrom)) {
            _tmpDayHitsDateFrom = null
          } else {
            _tmpDayHitsDateFrom = _stmt.getLong(_columnIndexOfDayHitsDateFrom)
          }
          val _tmpDayHitsDateTo: Long?
          if (_stmt.isNull(_columnIndexOfDayHitsDateTo)) {
            _tmpDayHitsDateTo = null
          } else {
            _tmpDayHitsDateTo = _stmt.getLong(_columnIndexOfDayHitsDateTo)
          }
          val _tmpDayHitsState: HitsState?
          if (_stmt.isNull(_columnIndexOfDayHitsState)) {
            _tmpDayHitsState = null
          } else {
            _tmpDayHitsState = __HitsState_stringToEnum(_stmt.getText(_columnIndexOfDayHitsState))
          }
          val _tmpDayHitsDescription: String?
          if (_stmt.isNull(_columnIndexOfDayHitsDescription)) {
            _tmpDayHitsDescription = null
          } else {
            _tmpDayHitsDescription = _stmt.getText(_columnIndexOfDayHitsDescription)
          }
          val _tmpDayHitsName: String?
          if (_stmt.isNull(_columnIndexOfDayHitsName)) {
            _tmpDayHitsName = null
          } else {
            _tmpDayHitsName = _stmt.getText(_columnIndexOfDayHitsName)
          }
          val _tmpDayHitsTotalLimit: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsTotalLimit)) {
            _tmpDayHitsTotalLimit = null
          } else {
            _tmpDayHitsTotalLimit = _stmt.getDouble(_columnIndexOfDayHitsTotalLimit)
          }
          val _tmpDayHitsValueLimit: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsValueLimit)) {
            _tmpDayHitsValueLimit = null
          } else {
            _tmpDayHitsValueLimit = _stmt.getDouble(_columnIndexOfDayHitsValueLimit)
          }
          val _tmpDayHitsContractorLimit: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsContractorLimit)) {
            _tmpDayHitsContractorLimit = null
          } else {
            _tmpDayHitsContractorLimit = _stmt.getDouble(_columnIndexOfDayHitsContractorLimit)
          }
          val _tmpDayHitsUnit: String?
          if (_stmt.isNull(_columnIndexOfDayHitsUnit)) {
            _tmpDayHitsUnit = null
          } else {
            _tmpDayHitsUnit = _stmt.getText(_columnIndexOfDayHitsUnit)
          }
          val _tmpDayHitsVat: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsVat)) {
            _tmpDayHitsVat = null
          } else {
            _tmpDayHitsVat = _stmt.getDouble(_columnIndexOfDayHitsVat)
          }
          _item = DayHits(_tmpDayHitsPromotionId,_tmpProductId,_tmpDayHitsNetPrice,_tmpDayHitsGrossPrice,_tmpDayHitsDateFrom,_tmpDayHitsDateTo,_tmpDayHitsState,_tmpDayHitsDescription,_tmpDayHitsName,_tmpDayHitsTotalLimit,_tmpDayHitsValueLimit,_tmpDayHitsContractorLimit,_tmpDayHitsUnit,_tmpDayHitsVat)
          _result.add(_item)
        }
        // This list becomes the next value emitted by the flow.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the matching row or null, and re-evaluates after every change to DayHits. Deleting the
   * row therefore makes the flow emit null, and a write to an unrelated row still re-runs the
   * query, possibly emitting a value equal to the last one.
   */
  public override fun observeSingleDayHit(productId: String?): Flow<DayHits?> {
    val _sql: String = "SELECT * FROM DayHits WHERE productId = ? LIMIT 1"
    return createFlow(__db, false, arrayOf("DayHits")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // A null productId binds NULL, which matches no row, so the flow then emits only null.
        if (productId == null) _stmt.bindNull(_argIndex) else _stmt.bindText(_argIndex, productId)
        val _columnIndexOfDayHitsPromotionId: Int = getColumnIndexOrThrow(_stmt, "dayHitsPromotionId")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfDayHitsNetPrice: Int = getColumnIndexOrThrow(_stmt, "dayHitsNetPrice")
        val _columnIndexOfDayHitsGrossPrice: Int = getColumnIndexOrThrow(_stmt, "dayHitsGrossPrice")
        val _columnIndexOfDayHitsDateFrom: Int = getColumnIndexOrThrow(_stmt, "dayHitsDateFrom")
        val _columnIndexOfDayHitsDateTo: Int = getColumnIndexOrThrow(_stmt, "dayHitsDateTo")
        val _columnIndexOfDayHitsState: Int = getColumnIndexOrThrow(_stmt, "dayHitsState")
        val _columnIndexOfDayHitsDescription: Int = getColumnIndexOrThrow(_stmt, "dayHitsDescription")
        val _columnIndexOfDayHitsName: Int = getColumnIndexOrThrow(_stmt, "dayHitsName")
        val _columnIndexOfDayHitsTotalLimit: Int = getColumnIndexOrThrow(_stmt, "dayHitsTotalLimit")
        val _columnIndexOfDayHitsValueLimit: Int = getColumnIndexOrThrow(_stmt, "dayHitsValueLimit")
        val _columnIndexOfDayHitsContractorLimit: Int = getColumnIndexOrThrow(_stmt, "dayHitsContractorLimit")
        val _columnIndexOfDayHitsUnit: Int = getColumnIndexOrThrow(_stmt, "dayHitsUnit")
        val _columnIndexOfDayHitsVat: Int = getColumnIndexOrThrow(_stmt, "dayHitsVat")
        // Null when the table has no row for this productId, so the flow can report absence
        // without failing the collector.
        val _result: DayHits?
        if (_stmt.step()) {
          val _tmpDayHitsPromotionId: String?
          if (_stmt.isNull(_columnIndexOfDayHitsPromotionId)) {
            _tmpDayHitsPromotionId = null
          } else {
            _tmpDayHitsPromotionId = _stmt.getText(_columnIndexOfDayHitsPromotionId)
          }
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpDayHitsNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsNetPrice)) {
            _tmpDayHitsNetPrice = null
          } else {
            _tmpDayHitsNetPrice = _stmt.getDouble(_columnIndexOfDayHitsNetPrice)
          }
          val _tmpDayHitsGrossPrice: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsGrossPrice)) {
            _tmpDayHitsGrossPrice = null
          } else {
            _tmpDayHitsGrossPrice = _stmt.getDouble(_columnIndexOfDayHitsGrossPrice)
          }
          val _tmpDayHitsDateFrom: Long?
          if (_stmt.isNull(_columnIndexOfDayHitsDateFrom)) {
            _tmpDayHitsDateFrom = null
          } else {
            _tmpDayHitsDateFrom = _stmt.getLong(_columnIndexOfDayHitsDateFrom)
          }
          val _tmpDayHitsDateTo: Long?
          if (_stmt.isNull(_columnIndexOfDayHitsDateTo)) {
            _tmpDayHitsDateTo = null
          } else {
            _tmpDayHitsDateTo = _stmt.getLong(_columnIndexOfDayHitsDateTo)
          }
          val _tmpDayHitsState: HitsState?
          if (_stmt.isNull(_columnIndexOfDayHitsState)) {
            _tmpDayHitsState = null
          } else {
            _tmpDayHitsState = __HitsState_stringToEnum(_stmt.getText(_columnIndexOfDayHitsState))
          }
          val _tmpDayHitsDescription: String?
          if (_stmt.isNull(_columnIndexOfDayHitsDescription)) {
            _tmpDayHitsDescription = null
          } else {
            _tmpDayHitsDescription = _stmt.getText(_columnIndexOfDayHitsDescription)
          }
          val _tmpDayHitsName: String?
          if (_stmt.isNull(_columnIndexOfDayHitsName)) {
            _tmpDayHitsName = null
          } else {
            _tmpDayHitsName = _stmt.getText(_columnIndexOfDayHitsName)
          }
          val _tmpDayHitsTotalLimit: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsTotalLimit)) {
            _tmpDayHitsTotalLimit = null
          } else {
            _tmpDayHitsTotalLimit = _stmt.getDouble(_columnIndexOfDayHitsTotalLimit)
          }
          val _tmpDayHitsValueLimit: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsValueLimit)) {
            _tmpDayHitsValueLimit = null
          } else {
            _tmpDayHitsValueLimit = _stmt.getDouble(_columnIndexOfDayHitsValueLimit)
          }
          val _tmpDayHitsContractorLimit: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsContractorLimit)) {
            _tmpDayHitsContractorLimit = null
          } else {
            _tmpDayHitsContractorLimit = _stmt.getDouble(_columnIndexOfDayHitsContractorLimit)
          }
          val _tmpDayHitsUnit: String?
          if (_stmt.isNull(_columnIndexOfDayHitsUnit)) {
            _tmpDayHitsUnit = null
          } else {
            _tmpDayHitsUnit = _stmt.getText(_columnIndexOfDayHitsUnit)
          }
          val _tmpDayHitsVat: Double?
          if (_stmt.isNull(_columnIndexOfDayHitsVat)) {
            _tmpDayHitsVat = null
          } else {
            _tmpDayHitsVat = _stmt.getDouble(_columnIndexOfDayHitsVat)
          }
          _result = DayHits(_tmpDayHitsPromotionId,_tmpProductId,_tmpDayHitsNetPrice,_tmpDayHitsGrossPrice,_tmpDayHitsDateFrom,_tmpDayHitsDateTo,_tmpDayHitsState,_tmpDayHitsDescription,_tmpDayHitsName,_tmpDayHitsTotalLimit,_tmpDayHitsValueLimit,_tmpDayHitsContractorLimit,_tmpDayHitsUnit,_tmpDayHitsVat)
        } else {
          _result = null
        }
        // Returned as the flow's next value. The statement is closed in finally before the next
        // re-run prepares a new one.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Another entry point to the same transactional insert-or-replace write used by insertAllHits
   * and insertHits.
   */
  public override suspend fun insertOfferProducts(items: List<DayHits?>?): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDayHits.insert(_connection, items)
  }

  // The replace* operations run the interface's default implementations inside one transaction.
  public override suspend fun replaceAllHits(list: List<DayHits>?): Unit = performInTransactionSuspending(__db) {
    // The inherited body runs while the transaction opened here is active. Writes it makes through
    // this class's methods join that transaction, so an exception part way rolls back the earlier
    // steps of the same call.
    super@DayHitsDao_Impl.replaceAllHits(list)
  }

  /**
   * Same wrapping as replaceAllHits: the inherited body, with both arguments passed unchanged,
   * runs inside one transaction.
   */
  public override suspend fun replaceSingleHit(items: List<DayHits>, productId: String): Unit = performInTransactionSuspending(__db) {
    super@DayHitsDao_Impl.replaceSingleHit(items, productId)
  }

  /**
   * Same wrapping again: the inherited body runs in a single transaction, so its writes commit
   * together or not at all.
   */
  public override suspend fun replaceUpdatedOfferProductsById(items: List<DayHits>): Unit = performInTransactionSuspending(__db) {
    super@DayHitsDao_Impl.replaceUpdatedOfferProductsById(items)
  }

  /**
   * Maps each constant to its exact name, the form used in every bind above. The `when` covers
   * every HitsState constant, so adding a constant without a branch here stops the project from
   * building.
   */
  private fun __HitsState_enumToString(_value: HitsState): String = when (_value) {
      HitsState.Unknown -> "Unknown"
      HitsState.Min -> "Min"
      HitsState.Mid -> "Mid"
      HitsState.Max -> "Max"
      HitsState.End -> "End"
  }

  /**
   * The inverse of __HitsState_enumToString. Matching is exact and case-sensitive, so stored text
   * such as "mid", or an old name after a constant is renamed, throws and makes the enclosing read
   * fail.
   */
  private fun __HitsState_stringToEnum(_value: String): HitsState = when (_value) {
      "Unknown" -> HitsState.Unknown
      "Min" -> HitsState.Min
      "Mid" -> HitsState.Mid
      "Max" -> HitsState.Max
      "End" -> HitsState.End
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
  }

  /**
   * An empty list: this DAO relies on no type converter classes, since the enum column is handled
   * by the two private helpers above.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
