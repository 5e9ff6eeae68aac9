/*
 * Moves SalesRepContractorVisit objects to and from rows of the SalesRepContractorVisit table
 * through a RoomDatabase. The init block builds two adapters once. They hold the INSERT and UPDATE
 * text and bind the fifteen entity fields to numbered parameters. insertVisit and upsertVisits
 * pass whole lists to these adapters inside a write transaction. Each read prepares a SELECT,
 * finds every column index by name and steps through the rows, turning NULL columns into null and
 * dayOfVisit text back into VisitForDay. The private enum converters are shared by the writers and
 * readers, so they must stay the exact inverse of each other. getAll returns a Flow that runs its
 * query again when the table changes, while the two day queries give a single snapshot per call.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.contractor.SalesRepContractorVisit
import pl.lanrator.data.contractor.VisitForDay

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class DatedSalesRepContractorsDao_Impl(
  private val __db: RoomDatabase,
) : DatedSalesRepContractorsDao {
  /**
   * Used only by insertVisit. The OR ABORT conflict clause makes a row that breaks a table
   * constraint fail the statement with an exception instead of being skipped or replacing the old
   * row.
   */
  private val __insertAdapterOfSalesRepContractorVisit: EntityInsertAdapter<SalesRepContractorVisit>

  /**
   * Used only by upsertVisits. EntityUpsertAdapter first runs the INSERT adapter it wraps, and
   * when that fails on a unique constraint it runs the UPDATE adapter for the same entity.
   */
  private val __upsertAdapterOfSalesRepContractorVisit: EntityUpsertAdapter<SalesRepContractorVisit>
  /**
   * Both adapters are assigned here, before any DAO method can run. Their bind methods call the
   * instance's private enum converter, so they are built as objects inside the instance rather
   * than shared statics.
   */
  init {
    this.__insertAdapterOfSalesRepContractorVisit = object : EntityInsertAdapter<SalesRepContractorVisit>() {
      // The order of the column list fixes parameter positions 1 to 15 in bind below. A column
      // added, removed or reordered here must be changed in both places, or values land in the
      // wrong columns.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `SalesRepContractorVisit` (`contractorId`,`idx`,`type`,`name`,`datePlan`,`dateFrom`,`dateTo`,`comment`,`whoPlanned`,`required`,`status`,`time`,`modification`,`inOrder`,`dayOfVisit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Every one of the fifteen positions is bound on each call, with bindNull for an absent
      // value. No parameter can then keep a value from an earlier binding of the same statement.
      protected override fun bind(statement: SQLiteStatement, entity: SalesRepContractorVisit) {
        val _tmpContractorId: String? = entity.contractorId
        if (_tmpContractorId == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmpContractorId)
        }
        // idx is a non-null String on the entity, so it is bound directly with no NULL branch.
        statement.bindText(2, entity.idx)
        val _tmpType: Int? = entity.type
        if (_tmpType == null) {
          statement.bindNull(3)
        } else {
          // Kotlin Int fields are widened to Long because SQLiteStatement binds integers only as
          // 64-bit values.
          statement.bindLong(3, _tmpType.toLong())
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpName)
        }
        val _tmpDatePlan: Long? = entity.datePlan
        if (_tmpDatePlan == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpDatePlan)
        }
        val _tmpDateFrom: Long? = entity.dateFrom
        if (_tmpDateFrom == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpDateFrom)
        }
        val _tmpDateTo: Long? = entity.dateTo
        if (_tmpDateTo == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpDateTo)
        }
        val _tmpComment: String? = entity.comment
        if (_tmpComment == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpComment)
        }
        val _tmpWhoPlanned: String? = entity.whoPlanned
        if (_tmpWhoPlanned == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpWhoPlanned)
        }
        val _tmpRequired: String? = entity.required
        if (_tmpRequired == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpRequired)
        }
        val _tmpStatus: String? = entity.status
        if (_tmpStatus == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpStatus)
        }
        val _tmpTime: String? = entity.time
        if (_tmpTime == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpTime)
        }
        val _tmpModification: Long? = entity.modification
        if (_tmpModification == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpModification)
        }
        val _tmpInOrder: Int? = entity.inOrder
        if (_tmpInOrder == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpInOrder.toLong())
        }
        val _tmpDayOfVisit: VisitForDay? = entity.dayOfVisit
        if (_tmpDayOfVisit == null) {
          statement.bindNull(15)
        } else {
          // The enum is stored as its constant's text, for example VisitForDay.Tomorrow becomes
          // "Tomorrow". The WHERE clauses of the day queries compare against these exact strings.
          statement.bindText(15, __VisitForDay_enumToString(_tmpDayOfVisit))
        }
      }
    }
    // The insert half has no conflict clause, so SQLite's default abort applies. A clash on an
    // existing row raises the constraint error that makes EntityUpsertAdapter fall through to the
    // UPDATE below.
    this.__upsertAdapterOfSalesRepContractorVisit = EntityUpsertAdapter<SalesRepContractorVisit>(object : EntityInsertAdapter<SalesRepContractorVisit>() {
      protected override fun createQuery(): String = "INSERT INTO `SalesRepContractorVisit` (`contractorId`,`idx`,`type`,`name`,`datePlan`,`dateFrom`,`dateTo`,`comment`,`whoPlanned`,`required`,`status`,`time`,`modification`,`inOrder`,`dayOfVisit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // This binding must stay identical to the one in the insert adapter, because both fill the
      // same fifteen-column INSERT.
      protected override fun bind(statement: SQLiteStatement, entity: SalesRepContractorVisit) {
        val _tmpContractorId: String? = entity.contractorId
        if (_tmpContractorId == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmpContractorId)
        }
        statement.bindText(2, entity.idx)
        val _tmpType: Int? = entity.type
        if (_tmpType == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpType.toLong())
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpName)
        }
        val _tmpDatePlan: Long? = entity.datePlan
        if (_tmpDatePlan == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpDatePlan)
        }
        val _tmpDateFrom: Long? = entity.dateFrom
        if (_tmpDateFrom == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpDateFrom)
        }
        val _tmpDateTo: Long? = entity.dateTo
        if (_tmpDateTo == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpDateTo)
        }
        val _tmpComment: String? = entity.comment
        if (_tmpComment == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpComment)
        }
        val _tmpWhoPlanned: String? = entity.whoPlanned
        if (_tmpWhoPlanned == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpWhoPlanned)
        }
        val _tmpRequired: String? = entity.required
        if (_tmpRequired == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpRequired)
        }
        val _tmpStatus: String? = entity.status
        if (_tmpStatus == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpStatus)
        }
        val _tmpTime: String? = entity.time
        if (_tmpTime == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpTime)
        }
        val _tmpModification: Long? = entity.modification
        if (_tmpModification == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpModification)
        }
        val _tmpInOrder: Int? = entity.inOrder
        if (_tmpInOrder == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpInOrder.toLong())
        }
        val _tmpDayOfVisit: VisitForDay? = entity.dayOfVisit
        if (_tmpDayOfVisit == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, __VisitForDay_enumToString(_tmpDayOfVisit))
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<SalesRepContractorVisit>() {
      // The UPDATE rewrites all fifteen columns, idx included, and picks the row by idx. The
      // statement therefore has sixteen parameters, and idx is bound twice.
      protected override fun createQuery(): String = "UPDATE `SalesRepContractorVisit` SET `contractorId` = ?,`idx` = ?,`type` = ?,`name` = ?,`datePlan` = ?,`dateFrom` = ?,`dateTo` = ?,`comment` = ?,`whoPlanned` = ?,`required` = ?,`status` = ?,`time` = ?,`modification` = ?,`inOrder` = ?,`dayOfVisit` = ? WHERE `idx` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SalesRepContractorVisit) {
        val _tmpContractorId: String? = entity.contractorId
        if (_tmpContractorId == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmpContractorId)
        }
        // Position 2 sets idx to the same value that position 16 uses in the WHERE clause, so an
        // update rewrites the key with its own value.
        statement.bindText(2, entity.idx)
        val _tmpType: Int? = entity.type
        if (_tmpType == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpType.toLong())
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpName)
        }
        val _tmpDatePlan: Long? = entity.datePlan
        if (_tmpDatePlan == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpDatePlan)
        }
        val _tmpDateFrom: Long? = entity.dateFrom
        if (_tmpDateFrom == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpDateFrom)
        }
        val _tmpDateTo: Long? = entity.dateTo
        if (_tmpDateTo == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpDateTo)
        }
        val _tmpComment: String? = entity.comment
        if (_tmpComment == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpComment)
        }
        val _tmpWhoPlanned: String? = entity.whoPlanned
        if (_tmpWhoPlanned == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpWhoPlanned)
        }
        val _tmpRequired: String? = entity.required
        if (_tmpRequired == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpRequired)
        }
        val _tmpStatus: String? = entity.status
        if (_tmpStatus == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpStatus)
        }
        val _tmpTime: String? = entity.time
        if (_tmpTime == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpTime)
        }
        val _tmpModification: Long? = entity.modification
        if (_tmpModification == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpModification)
        }
        val _tmpInOrder: Int? = entity.inOrder
        if (_tmpInOrder == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpInOrder.toLong())
        }
        val _tmpDayOfVisit: VisitForDay? = entity.dayOfVisit
        if (_tmpDayOfVisit == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, __VisitForDay_enumToString(_tmpDayOfVisit))
        }
        // The sixteenth parameter selects the row to update. Because it equals position 2, an
        // upsert can change every other field of a visit but never moves it to another idx.
        statement.bindText(16, entity.idx)
      }
    })
  }

  /**
   * performSuspending is called with read-only false and transaction true, so the whole list is
   * written in one transaction. If one row aborts on a conflict, the exception leaves the call and
   * the earlier rows of that list are rolled back with it.
   */
  public override suspend fun insertVisit(visit: List<SalesRepContractorVisit>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSalesRepContractorVisit.insert(_connection, visit)
  }

  /**
   * Each visit is inserted, or updated in place when its insert conflicts, all in one transaction.
   * For example, with a row "A" already stored and the list [A', B], the stored A is overwritten
   * with A' and B is added.
   */
  public override suspend fun upsertVisits(visits: List<SalesRepContractorVisit>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSalesRepContractorVisit.upsert(_connection, visits)
  }

  /**
   * No WHERE clause is used, so every row is removed whatever its dayOfVisit. The change to the
   * table makes collectors of getAll receive a new, empty list.
   */
  public override suspend fun deleteAllVisits(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM SalesRepContractorVisit"
    // The statement is prepared on the connection that performSuspending supplies for the
    // transaction, and it is used only inside this block.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // DELETE returns no rows, so a single step runs the whole statement.
      _stmt.step()
    } finally {
      // Closing in finally releases the prepared statement even when step throws, for example on a
      // locked or failed database.
      _stmt.close()
    }
  }

  /**
   * This method is not suspend. It returns a Flow that runs no query until it is collected. It
   * then queries once and again after each change to the listed table, and each emission is a new
   * full list.
   */
  public override fun getAll(): Flow<List<SalesRepContractorVisit>> {
    val _sql: String = "SELECT * FROM SalesRepContractorVisit"
    // The table-name array is what Room watches for invalidation. A query on other tables added
    // here would need those names too, or changes to them would not trigger a new emission. The
    // false argument means the read runs outside a transaction.
    return createFlow(__db, false, arrayOf("SalesRepContractorVisit")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SELECT * gives no fixed column order, so each index is looked up by name.
        // getColumnIndexOrThrow fails at once if the table lacks a column, rather than reading the
        // wrong one.
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
        val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDatePlan: Int = getColumnIndexOrThrow(_stmt, "datePlan")
        val _columnIndexOfDateFrom: Int = getColumnIndexOrThrow(_stmt, "dateFrom")
        val _columnIndexOfDateTo: Int = getColumnIndexOrThrow(_stmt, "dateTo")
        val _columnIndexOfComment: Int = getColumnIndexOrThrow(_stmt, "comment")
        val _columnIndexOfWhoPlanned: Int = getColumnIndexOrThrow(_stmt, "whoPlanned")
        val _columnIndexOfRequired: Int = getColumnIndexOrThrow(_stmt, "required")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfModification: Int = getColumnIndexOrThrow(_stmt, "modification")
        val _columnIndexOfInOrder: Int = getColumnIndexOrThrow(_stmt, "inOrder")
        val _columnIndexOfDayOfVisit: Int = getColumnIndexOrThrow(_stmt, "dayOfVisit")
        // An empty table yields an empty list, never null.
        val _result: MutableList<SalesRepContractorVisit> = mutableListOf()
        // step returns true while a row is available. Each pass reads one row into one entity and
        // appends it, so the list follows the order SQLite returns, which no ORDER BY fixes.
        while (_stmt.step()) {
          val _item: SalesRepContractorVisit
          val _tmpContractorId: String?
          if (_stmt.isNull(_columnIndexOfContractorId)) {
            _tmpContractorId = null
          } else {
            _tmpContractorId = _stmt.getText(_columnIndexOfContractorId)
          }
          val _tmpIdx: String
          // idx is read without an isNull check because the entity field is non-null. The code
          // relies on the column never holding NULL, which the adapters above never write.
          _tmpIdx = _stmt.getText(_columnIndexOfIdx)
          val _tmpType: Int?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            // The column is read as a 64-bit Long and narrowed with toInt, which keeps only the
            // low 32 bits.
            _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpDatePlan: Long?
          if (_stmt.isNull(_columnIndexOfDatePlan)) {
            _tmpDatePlan = null
          } else {
            _tmpDatePlan = _stmt.getLong(_columnIndexOfDatePlan)
          }
          val _tmpDateFrom: Long?
          if (_stmt.isNull(_columnIndexOfDateFrom)) {
            _tmpDateFrom = null
          } else {
            _tmpDateFrom = _stmt.getLong(_columnIndexOfDateFrom)
          }
          val _tmpDateTo: Long?
          if (_stmt.isNull(_columnIndexOfDateTo)) {
            _tmpDateTo = null
          } else {
            _tmpDateTo = _stmt.getLong(_columnIndexOfDateTo)
          }
          val _tmpComment: String?
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment)
          }
          val _tmpWhoPlanned: String?
          if (_stmt.isNull(_columnIndexOfWhoPlanned)) {
            _tmpWhoPlanned = null
          } else {
            _tmpWhoPlanned = _stmt.getText(_columnIndexOfWhoPlanned)
          }
          val _tmpRequired: String?
          if (_stmt.isNull(_columnIndexOfRequired)) {
            _tmpRequired = null
          } else {
            _tmpRequired = _stmt.getText(_columnIndexOfRequired)
          }
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpTime: String?
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmpTime = null
          } else {
            _tmpTime = _stmt.getText(_columnIndexOfTime)
          }
          val _tmpModification: Long?
          if (_stmt.isNull(_columnIndexOfModification)) {
            _tmpModification = null
          } else {
            _tmpModification = _stmt.getLong(_columnIndexOfModification)
          }
          val _tmpInOrder: Int?
          if (_stmt.isNull(_columnIndexOfInOrder)) {
            _tmpInOrder = null
          } else {
            _tmpInOrder = _stmt.getLong(_columnIndexOfInOrder).toInt()
          }
          val _tmpDayOfVisit: VisitForDay?
          if (_stmt.isNull(_columnIndexOfDayOfVisit)) {
            _tmpDayOfVisit = null
          } else {
            // The text goes back through __VisitForDay_stringToEnum. A value other than the three
            // known names throws IllegalArgumentException, which ends the query, and for this Flow
            // the exception reaches the collector.
            _tmpDayOfVisit = __VisitForDay_stringToEnum(_stmt.getText(_columnIndexOfDayOfVisit))
          }
          // The arguments are positional and follow the column order used in the adapters. A
          // reordered or extended SalesRepContractorVisit constructor must be matched here and in
          // both other readers.
          _item = SalesRepContractorVisit(_tmpContractorId,_tmpIdx,_tmpType,_tmpName,_tmpDatePlan,_tmpDateFrom,_tmpDateTo,_tmpComment,_tmpWhoPlanned,_tmpRequired,_tmpStatus,_tmpTime,_tmpModification,_tmpInOrder,_tmpDayOfVisit)
          _result.add(_item)
        }
        // This list is the lambda's value, which the Flow emits for this run of the query.
        _result
      } finally {
        // The statement is closed in finally even if a conversion above throws, so each run leaves
        // no statement open.
        _stmt.close()
      }
    }
  }

  /**
   * performSuspending is called with read-only true and transaction false, so this is a one-off
   * read with no observation. Callers get a snapshot and must call again after writes to see
   * changes.
   */
  public override suspend fun getTodayVisits(): List<SalesRepContractorVisit> {
    // The literal 'Today' must equal what __VisitForDay_enumToString writes for VisitForDay.Today.
    // Rows with NULL dayOfVisit never match, because NULL compared with = is not true in SQL.
    val _sql: String = "SELECT * FROM SalesRepContractorVisit WHERE dayOfVisit = 'Today'"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The index lookups and the row loop repeat getAll's, so a change to the row mapping has
        // to be made in all three readers.
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
        val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDatePlan: Int = getColumnIndexOrThrow(_stmt, "datePlan")
        val _columnIndexOfDateFrom: Int = getColumnIndexOrThrow(_stmt, "dateFrom")
        val _columnIndexOfDateTo: Int = getColumnIndexOrThrow(_stmt, "dateTo")
        val _columnIndexOfComment: Int = getColumnIndexOrThrow(_stmt, "comment")
        val _columnIndexOfWhoPlanned: Int = getColumnIndexOrThrow(_stmt, "whoPlanned")
        val _columnIndexOfRequired: Int = getColumnIndexOrThrow(_stmt, "required")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfModification: Int = getColumnIndexOrThrow(_stmt, "modification")
        val _columnIndexOfInOrder: Int = getColumnIndexOrThrow(_stmt, "inOrder")
        val _columnIndexOfDayOfVisit: Int = getColumnIndexOrThrow(_stmt, "dayOfVisit")
        val _result: MutableList<SalesRepContractorVisit> = mutableListOf()
        while (_stmt.step()) {
          val _item: SalesRepContractorVisit
          val _tmpContractorId: String?
          if (_stmt.isNull(_columnIndexOfContractorId)) {
            _tmpContractorId = null
          } else {
            _tmpContractorId = _stmt.getText(_columnIndexOfContractorId)
          }
          val _tmpIdx: String
          _tmpIdx = _stmt.getText(_columnIndexOfIdx)
          val _tmpType: Int?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpDatePlan: Long?
          if (_stmt.isNull(_columnIndexOfDatePlan)) {
            _tmpDatePlan = null
          } else {
            _tmpDatePlan = _stmt.getLong(_columnIndexOfDatePlan)
          }
          val _tmpDateFrom: Long?
          if (_stmt.isNull(_columnIndexOfDateFrom)) {
            _tmpDateFrom = null
          } else {
            _tmpDateFrom = _stmt.getLong(_columnIndexOfDateFrom)
          }
          val _tmpDateTo: Long?
          if (_stmt.isNull(_columnIndexOfDateTo)) {
            _tmpDateTo = null
          } else {
            _tmpDateTo = _stmt.getLong(_columnIndexOfDateTo)
          }
          val _tmpComment: String?
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment)
          }
          val _tmpWhoPlanned: String?
          if (_stmt.isNull(_columnIndexOfWhoPlanned)) {
            _tmpWhoPlanned = null
          } else {
            _tmpWhoPlanned = _stmt.getText(_columnIndexOfWhoPlanned)
          }
          val _tmpRequired: String?
          if (_stmt.isNull(_columnIndexOfRequired)) {
            _tmpRequired = null
          } else {
            _tmpRequired = _stmt.getText(_columnIndexOfRequired)
          }
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpTime: String?
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmpTime = null
          } else {
            _tmpTime = _stmt.getText(_columnIndexOfTime)
          }
          val _tmpModification: Long?
          if (_stmt.isNull(_columnIndexOfModification)) {
            _tmpModification = null
          } else {
            _tmpModification = _stmt.getLong(_columnIndexOfModification)
          }
          val _tmpInOrder: Int?
          if (_stmt.isNull(_columnIndexOfInOrder)) {
            _tmpInOrder = null
          } else {
            _tmpInOrder = _stmt.getLong(_columnIndexOfInOrder).toInt()
          }
          val _tmpDayOfVisit: VisitForDay?
          if (_stmt.isNull(_columnIndexOfDayOfVisit)) {
            _tmpDayOfVisit = null
          } else {
            // Every row reaching this point matched 'Today' in the WHERE clause, so the converter
            // can only return VisitForDay.Today here.
            _tmpDayOfVisit = __VisitForDay_stringToEnum(_stmt.getText(_columnIndexOfDayOfVisit))
          }
          _item = SalesRepContractorVisit(_tmpContractorId,_tmpIdx,_tmpType,_tmpName,_tmpDatePlan,_tmpDateFrom,_tmpDateTo,_tmpComment,_tmpWhoPlanned,_tmpRequired,_tmpStatus,_tmpTime,_tmpModification,_tmpInOrder,_tmpDayOfVisit)
          _result.add(_item)
        }
        // If no row is marked 'Today', the result is an empty list.
        _result
      } finally {
        // The statement is released even if a row fails to convert.
        _stmt.close()
      }
    }
  }

  /**
   * This works like getTodayVisits but filters on 'RememberedToday'. Of the methods shown, only
   * getAll returns rows marked 'Tomorrow'.
   */
  public override suspend fun getVisitsRemembered(): List<SalesRepContractorVisit> {
    // The literal must match the converter's text for VisitForDay.RememberedToday exactly,
    // including case.
    val _sql: String = "SELECT * FROM SalesRepContractorVisit WHERE dayOfVisit = 'RememberedToday'"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
        val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDatePlan: Int = getColumnIndexOrThrow(_stmt, "datePlan")
        val _columnIndexOfDateFrom: Int = getColumnIndexOrThrow(_stmt, "dateFrom")
        val _columnIndexOfDateTo: Int = getColumnIndexOrThrow(_stmt, "dateTo")
        val _columnIndexOfComment: Int = getColumnIndexOrThrow(_stmt, "comment")
        val _columnIndexOfWhoPlanned: Int = getColumnIndexOrThrow(_stmt, "whoPlanned")
        val _columnIndexOfRequired: Int = getColumnIndexOrThrow(_stmt, "required")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfModification: Int = getColumnIndexOrThrow(_stmt, "modification")
        val _columnIndexOfInOrder: Int = getColumnIndexOrThrow(_stmt, "inOrder")
        val _columnIndexOfDayOfVisit: Int = getColumnIndexOrThrow(_stmt, "dayOfVisit")
        val _result: MutableList<SalesRepContractorVisit> = mutableListOf()
        while (_stmt.step()) {
          val _item: SalesRepContractorVisit
          val _tmpContractorId: String?
          if (_stmt.isNull(_columnIndexOfContractorId)) {
            _tmpContractorId = null
          } else {
            _tmpContractorId = _stmt.getText(_columnIndexOfContractorId)
          }
          val _tmpIdx: String
          _tmpIdx = _stmt.getText(_columnIndexOfIdx)
          val _tmpType: Int?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpDatePlan: Long?
          if (_stmt.isNull(_columnIndexOfDatePlan)) {
            _tmpDatePlan = null
          } else {
            _tmpDatePlan = _stmt.getLong(_columnIndexOfDatePlan)
          }
          val _tmpDateFrom: Long?
          if (_stmt.isNull(_columnIndexOfDateFrom)) {
            _tmpDateFrom = null
          } else {
            _tmpDateFrom = _stmt.getLong(_columnIndexOfDateFrom)
          }
          val _tmpDateTo: Long?
          if (_stmt.isNull(_columnIndexOfDateTo)) {
            _tmpDateTo = null
          } else {
            _tmpDateTo = _stmt.getLong(_columnIndexOfDateTo)
          }
          val _tmpComment: String?
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment)
          }
          val _tmpWhoPlanned: String?
          if (_stmt.isNull(_columnIndexOfWhoPlanned)) {
            _tmpWhoPlanned = null
          } else {
            _tmpWhoPlanned = _stmt.getText(_columnIndexOfWhoPlanned)
          }
          val _tmpRequired: String?
          if (_stmt.isNull(_columnIndexOfRequired)) {
            _tmpRequired = null
          } else {
            _tmpRequired = _stmt.getText(_columnIndexOfRequired)
          }
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpTime: String?
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmpTime = null
          } else {
            _tmpTime = _stmt.getText(_columnIndexOfTime)
          }
          val _tmpModification: Long?
          if (_stmt.isNull(_columnIndexOfModification)) {
            _tmpModification = null
          } else {
            _tmpModification = _stmt.getLong(_columnIndexOfModification)
          }
          val _tmpInOrder: Int?
          if (_stmt.isNull(_columnIndexOfInOrder)) {
            _tmpInOrder = null
          } else {
            _tmpInOrder = _stmt.getLong(_columnIndexOfInOrder).toInt()
          }
          val _tmpDayOfVisit: VisitForDay?
          if (_stmt.isNull(_columnIndexOfDayOfVisit)) {
            _tmpDayOfVisit = null
          } else {
            // Every matched row holds 'RememberedToday', so this conversion yields
            // VisitForDay.RememberedToday.
            _tmpDayOfVisit = __VisitForDay_stringToEnum(_stmt.getText(_columnIndexOfDayOfVisit))
          }
          _item = SalesRepContractorVisit(_tmpContractorId,_tmpIdx,_tmpType,_tmpName,_tmpDatePlan,_tmpDateFrom,_tmpDateTo,_tmpComment,_tmpWhoPlanned,_tmpRequired,_tmpStatus,_tmpTime,_tmpModification,_tmpInOrder,_tmpDayOfVisit)
          _result.add(_item)
        }
        // This read-only snapshot is returned as a list, and it is empty when no row matches.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The when is an expression over the enum with no else branch, so it must be exhaustive. A new
   * VisitForDay constant fails compilation here until it gets a stored name.
   */
  private fun __VisitForDay_enumToString(_value: VisitForDay): String = when (_value) {
    VisitForDay.Today -> "Today"
    VisitForDay.Tomorrow -> "Tomorrow"
    VisitForDay.RememberedToday -> "RememberedToday"
  }

  /**
   * This is the exact inverse of __VisitForDay_enumToString, and matching is case-sensitive:
   * "Today" maps to VisitForDay.Today, while "today" or an empty string falls to the else branch
   * and throws with the offending value in the message.
   */
  private fun __VisitForDay_stringToEnum(_value: String): VisitForDay = when (_value) {
    "Today" -> VisitForDay.Today
    "Tomorrow" -> VisitForDay.Tomorrow
    "RememberedToday" -> VisitForDay.RememberedToday
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * getRequiredConverters returns an empty list. This DAO needs no type converter classes
   * registered, because the enum is converted by the private functions above.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
