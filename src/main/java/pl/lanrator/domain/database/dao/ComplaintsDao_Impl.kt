/*
 * Stores and reads complaints, their documents, complaint boxes and two small response tables in a
 * Room SQLite database. Inserts go through adapters built once in init; each binds one entity's
 * fields to a fixed INSERT statement. Reads prepare a statement, map rows column by column and
 * close the statement in a finally block. Complaint queries attach documents in a second step: a
 * first pass gathers complaint numbers into a map, the statement is reset, one IN query fills each
 * number's document list, and a second pass builds the results. Enums are stored as their constant
 * names and parsed back strictly, and a complaint box's products are stored as JSON text.
 */
package pl.lanrator.domain.database.dao

import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.complaints.ApiComplaintBoxProducts
import pl.lanrator.data.complaints.ComplaintBox
import pl.lanrator.data.complaints.ComplaintBoxResponse
import pl.lanrator.data.complaints.ComplaintDocumentType
import pl.lanrator.data.complaints.ComplaintIdResponse
import pl.lanrator.data.complaints.ComplaintResolution
import pl.lanrator.data.complaints.ComplaintStatus
import pl.lanrator.data.complaints.ComplaintWithDocuments
import pl.lanrator.data.complaints.Complaints
import pl.lanrator.data.complaints.ComplaintsListDocument
import pl.lanrator.domain.database.converters.GenericJsonConverters

/**
 * Implements ComplaintsDao against the RoomDatabase passed to the constructor. Each method borrows
 * a connection from that database only for the duration of its call, so no statement stays open
 * between calls.
 */
@Suppress(
    "CAST_NEVER_SUCCEEDS",
    "JAVA_CLASS_ON_COMPANION",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "RemoveRedundantBackticks",
    "REDUNDANT_NULLABLE",
    "REDUNDANT_PROJECTION",
    "SENSELESS_COMPARISON",
    "UNCHECKED_CAST",
    "UNNECESSARY_SAFE_CALL",
    "UNREACHABLE_CODE",
    "UNUSED_ANONYMOUS_PARAMETER",
)
public class ComplaintsDao_Impl(
    __db: RoomDatabase,
) : ComplaintsDao {
  /**
   * Supplies connections and transactions to every method, and drives the table invalidation that
   * re-runs getComplaintsCountFlow.
   */
  private val __db: RoomDatabase

  /**
   * Used only for the products column of ComplaintBox: it turns the list into JSON text on insert
   * and turns that text back into a list in getAllComplaintBox.
   */
  private val __genericJsonConverters: GenericJsonConverters

  /**
   * Insert adapters are created once in init and reuse the same SQL text on every call; each
   * execution binds one entity.
   */
  private val __insertAdapterOfComplaints: EntityInsertAdapter<Complaints>

  private val __insertAdapterOfComplaintsListDocument: EntityInsertAdapter<ComplaintsListDocument>

  private val __insertAdapterOfComplaintBox: EntityInsertAdapter<ComplaintBox>

  private val __insertAdapterOfComplaintBoxResponse: EntityInsertAdapter<ComplaintBoxResponse>

  private val __insertAdapterOfComplaintIdResponse: EntityInsertAdapter<ComplaintIdResponse>

  init {
    this.__db = __db
    this.__genericJsonConverters = GenericJsonConverters()
    // Binds parameters 1 to 6 in the column order of the SQL. Nullable fields become SQL NULL,
    // enums become their constant names and productsCount is widened to Long. OR ABORT makes a row
    // that breaks a table constraint fail with an exception rather than being skipped or
    // overwritten.
    this.__insertAdapterOfComplaints = object : EntityInsertAdapter<Complaints>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `Complaints` (`complaintNo`,`createDate`,`modificationDate`,`complaintStatus`,`complaintResolution`,`productsCount`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Complaints) {
        statement.bindText(1, entity.complaintNo)
        val _tmpCreateDate: Long? = entity.createDate
        if (_tmpCreateDate == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpCreateDate)
        }
        val _tmpModificationDate: Long? = entity.modificationDate
        if (_tmpModificationDate == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpModificationDate)
        }
        val _tmpComplaintStatus: ComplaintStatus? = entity.complaintStatus
        if (_tmpComplaintStatus == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, __ComplaintStatus_enumToString(_tmpComplaintStatus))
        }
        val _tmpComplaintResolution: ComplaintResolution? = entity.complaintResolution
        if (_tmpComplaintResolution == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, __ComplaintResolution_enumToString(_tmpComplaintResolution))
        }
        val _tmpProductsCount: Int? = entity.productsCount
        if (_tmpProductsCount == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpProductsCount.toLong())
        }
      }
    }
    // Unlike the other adapters this one uses OR REPLACE, so a document whose key collides with an
    // existing row deletes that row and writes the new one. Every field is non-null here, so there
    // are no NULL branches.
    this.__insertAdapterOfComplaintsListDocument = object :
        EntityInsertAdapter<ComplaintsListDocument>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ComplaintsListDocument` (`complaintId`,`type`,`number`,`url`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ComplaintsListDocument) {
        statement.bindText(1, entity.complaintId)
        statement.bindText(2, __ComplaintDocumentType_enumToString(entity.type))
        statement.bindText(3, entity.number)
        statement.bindText(4, entity.url)
      }
    }
    // Same bindings as the Complaints adapter, plus parameter 7, which holds the products list
    // converted to JSON text.
    this.__insertAdapterOfComplaintBox = object : EntityInsertAdapter<ComplaintBox>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `ComplaintBox` (`complaintNo`,`createDate`,`modificationDate`,`complaintStatus`,`complaintResolution`,`productsCount`,`products`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ComplaintBox) {
        statement.bindText(1, entity.complaintNo)
        val _tmpCreateDate: Long? = entity.createDate
        if (_tmpCreateDate == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpCreateDate)
        }
        val _tmpModificationDate: Long? = entity.modificationDate
        if (_tmpModificationDate == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpModificationDate)
        }
        val _tmpComplaintStatus: ComplaintStatus? = entity.complaintStatus
        if (_tmpComplaintStatus == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, __ComplaintStatus_enumToString(_tmpComplaintStatus))
        }
        val _tmpComplaintResolution: ComplaintResolution? = entity.complaintResolution
        if (_tmpComplaintResolution == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, __ComplaintResolution_enumToString(_tmpComplaintResolution))
        }
        val _tmpProductsCount: Int? = entity.productsCount
        if (_tmpProductsCount == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpProductsCount.toLong())
        }
        val products: List<ApiComplaintBoxProducts>? = entity.products
        // The converter receives the nullable list itself and decides how null or empty lists are
        // written; only a null result from it becomes a NULL column.
        val _tmp: String? = __genericJsonConverters.listProductsComplaintBoxToJson(products)
        if (_tmp == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp)
        }
      }
    }
    this.__insertAdapterOfComplaintBoxResponse = object :
        EntityInsertAdapter<ComplaintBoxResponse>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `ComplaintBoxResponse` (`complaintBoxInProgressCount`) VALUES (?)"

      protected override fun bind(statement: SQLiteStatement, entity: ComplaintBoxResponse) {
        // let returns a non-null Unit after binding, so the elvis branch runs only when the count
        // is null. For example, a count of 3 binds 3L and null binds NULL.
        entity.complaintBoxInProgressCount?.let { statement.bindLong(1, it.toLong()) } ?: statement.bindNull(1)
      }
    }
    // Holds one complaint number per row; getComplaintsByIds joins against this table to choose
    // which complaints it returns.
    this.__insertAdapterOfComplaintIdResponse = object :
        EntityInsertAdapter<ComplaintIdResponse>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `ComplaintIdResponse` (`complaintId`) VALUES (?)"

      protected override fun bind(statement: SQLiteStatement, entity: ComplaintIdResponse) {
        statement.bindText(1, entity.complaintId)
      }
    }
  }

  /**
   * Runs as a write inside a transaction (read-only false, transaction true). If any row aborts on
   * a constraint, the earlier rows of the same list are rolled back as well; an empty list
   * executes nothing.
   */
  public override suspend fun insertAll(lists: List<Complaints>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComplaints.insert(_connection, lists)
  }

  /**
   * Same transactional write as insertAll, but because the adapter uses OR REPLACE, duplicate
   * documents overwrite existing rows instead of aborting the batch.
   */
  public override suspend fun insertAllDocuments(documents: List<ComplaintsListDocument>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComplaintsListDocument.insert(_connection, documents)
  }

  /**
   * Returns every complaint paired with its documents, in the table's natural row order because
   * the SQL has no ORDER BY. It runs read-only inside a transaction so that the complaint rows and
   * the separate document query see the same data.
   */
  public override suspend fun getAllComplaints(): List<ComplaintWithDocuments> {
    val _sql: String = "SELECT * FROM Complaints"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are resolved by name once per query; a missing column throws before any row is
        // read.
        val _columnIndexOfComplaintNo: Int = getColumnIndexOrThrow(_stmt, "complaintNo")
        val _columnIndexOfCreateDate: Int = getColumnIndexOrThrow(_stmt, "createDate")
        val _columnIndexOfModificationDate: Int = getColumnIndexOrThrow(_stmt, "modificationDate")
        val _columnIndexOfComplaintStatus: Int = getColumnIndexOrThrow(_stmt, "complaintStatus")
        val _columnIndexOfComplaintResolution: Int = getColumnIndexOrThrow(_stmt, "complaintResolution")
        val _columnIndexOfProductsCount: Int = getColumnIndexOrThrow(_stmt, "productsCount")
        // Maps each complaint number to the list that will hold its documents. A key is added only
        // once, so repeated numbers share one list.
        val _collectionDocuments: ArrayMap<String, MutableList<ComplaintsListDocument>> = ArrayMap<String, MutableList<ComplaintsListDocument>>()
        // The first pass only collects keys, because the document query below needs every number
        // before any result can be completed.
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfComplaintNo)
          if (!_collectionDocuments.containsKey(_key)) {
             _collectionDocuments.put(_key, ArrayList<ComplaintsListDocument>())
          }
        }
        // Rewinds the statement so the second loop reads the same rows from the start. Without the
        // rewind, the next step() would return false and the result would be empty.
        _stmt.reset()
        // Fills the lists in the map in place. Complaints without documents keep an empty list,
        // and an empty map skips the query entirely.
        __fetchRelationshipComplaintsListDocumentAsplFendedex360DataComplaintsComplaintsListDocument(_connection, _collectionDocuments)
        val _result: MutableList<ComplaintWithDocuments> = mutableListOf<ComplaintWithDocuments>()
        while (_stmt.step()) {
          val _item: ComplaintWithDocuments
          // Complaints is filled through a no-argument constructor and mutable properties, while
          // ComplaintBox below is built through its constructor.
          val _tmpComplaint: Complaints = Complaints()
          _tmpComplaint.complaintNo = _stmt.getText(_columnIndexOfComplaintNo)
          if (_stmt.isNull(_columnIndexOfCreateDate)) {
            _tmpComplaint.createDate = null
          } else {
            _tmpComplaint.createDate = _stmt.getLong(_columnIndexOfCreateDate)
          }
          if (_stmt.isNull(_columnIndexOfModificationDate)) {
            _tmpComplaint.modificationDate = null
          } else {
            _tmpComplaint.modificationDate = _stmt.getLong(_columnIndexOfModificationDate)
          }
          if (_stmt.isNull(_columnIndexOfComplaintStatus)) {
            _tmpComplaint.complaintStatus = null
          } else {
            _tmpComplaint.complaintStatus = __ComplaintStatus_stringToEnum(_stmt.getText(_columnIndexOfComplaintStatus))
          }
          if (_stmt.isNull(_columnIndexOfComplaintResolution)) {
            _tmpComplaint.complaintResolution = null
          } else {
            _tmpComplaint.complaintResolution = __ComplaintResolution_stringToEnum(_stmt.getText(_columnIndexOfComplaintResolution))
          }
          if (_stmt.isNull(_columnIndexOfProductsCount)) {
            _tmpComplaint.productsCount = null
          } else {
            // Stored as a 64-bit integer and narrowed back to Int on read.
            _tmpComplaint.productsCount = _stmt.getLong(_columnIndexOfProductsCount).toInt()
          }
          val _tmpDocumentsCollection: MutableList<ComplaintsListDocument>
          val _key_1: String = _stmt.getText(_columnIndexOfComplaintNo)
          // getValue cannot miss here because the first pass added the number of every row.
          // Example: rows A, B, A produce map keys A and B, and both A results hold the same list
          // object.
          _tmpDocumentsCollection = _collectionDocuments.getValue(_key_1)
          _item = ComplaintWithDocuments(_tmpComplaint,_tmpDocumentsCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the row count of Complaints and re-emits whenever Complaints changes, since it is the
   * only table observed. The query runs outside a transaction.
   */
  public override fun getComplaintsCountFlow(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM Complaints"
    return createFlow(__db, false, arrayOf("Complaints")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) always yields exactly one row, so the zero branch only guards an empty result;
        // a table with 5 rows emits 5.
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same two-pass mapping as getAllComplaints, limited by the inner join to complaints
   * whose number appears in ComplaintIdResponse, newest createDate first. A number listed twice
   * produces two results that share one document list. A listed number with no matching complaint
   * produces nothing.
   */
  public override suspend fun getComplaintsByIds(): List<ComplaintWithDocuments> {
    val _sql: String = "SELECT * FROM Complaints c INNER JOIN ComplaintIdResponse cr ON c.complaintNo == cr.complaintId ORDER BY c.createDate DESC"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SELECT * returns the columns of both tables. These lookups resolve by name to Complaints
        // columns, and the joined complaintId column is never read.
        val _columnIndexOfComplaintNo: Int = getColumnIndexOrThrow(_stmt, "complaintNo")
        val _columnIndexOfCreateDate: Int = getColumnIndexOrThrow(_stmt, "createDate")
        val _columnIndexOfModificationDate: Int = getColumnIndexOrThrow(_stmt, "modificationDate")
        val _columnIndexOfComplaintStatus: Int = getColumnIndexOrThrow(_stmt, "complaintStatus")
        val _columnIndexOfComplaintResolution: Int = getColumnIndexOrThrow(_stmt, "complaintResolution")
        val _columnIndexOfProductsCount: Int = getColumnIndexOrThrow(_stmt, "productsCount")
        val _collectionDocuments: ArrayMap<String, MutableList<ComplaintsListDocument>> = ArrayMap<String, MutableList<ComplaintsListDocument>>()
        while (_stmt.step()) {
          val _key: String = _stmt.getText(_columnIndexOfComplaintNo)
          if (!_collectionDocuments.containsKey(_key)) {
             _collectionDocuments.put(_key, ArrayList<ComplaintsListDocument>())
          }
        }
        _stmt.reset()
        __fetchRelationshipComplaintsListDocumentAsplFendedex360DataComplaintsComplaintsListDocument(_connection, _collectionDocuments)
        val _result: MutableList<ComplaintWithDocuments> = mutableListOf<ComplaintWithDocuments>()
        while (_stmt.step()) {
          val _item: ComplaintWithDocuments
          val _tmpComplaint: Complaints = Complaints()
          _tmpComplaint.complaintNo = _stmt.getText(_columnIndexOfComplaintNo)
          if (_stmt.isNull(_columnIndexOfCreateDate)) {
            _tmpComplaint.createDate = null
          } else {
            _tmpComplaint.createDate = _stmt.getLong(_columnIndexOfCreateDate)
          }
          if (_stmt.isNull(_columnIndexOfModificationDate)) {
            _tmpComplaint.modificationDate = null
          } else {
            _tmpComplaint.modificationDate = _stmt.getLong(_columnIndexOfModificationDate)
          }
          if (_stmt.isNull(_columnIndexOfComplaintStatus)) {
            _tmpComplaint.complaintStatus = null
          } else {
            _tmpComplaint.complaintStatus = __ComplaintStatus_stringToEnum(_stmt.getText(_columnIndexOfComplaintStatus))
          }
          if (_stmt.isNull(_columnIndexOfComplaintResolution)) {
            _tmpComplaint.complaintResolution = null
          } else {
            _tmpComplaint.complaintResolution = __ComplaintResolution_stringToEnum(_stmt.getText(_columnIndexOfComplaintResolution))
          }
          if (_stmt.isNull(_columnIndexOfProductsCount)) {
            _tmpComplaint.productsCount = null
          } else {
            _tmpComplaint.productsCount = _stmt.getLong(_columnIndexOfProductsCount).toInt()
          }
          val _tmpDocumentsCollection: MutableList<ComplaintsListDocument>
          val _key_1: String = _stmt.getText(_columnIndexOfComplaintNo)
          _tmpDocumentsCollection = _collectionDocuments.getValue(_key_1)
          _item = ComplaintWithDocuments(_tmpComplaint,_tmpDocumentsCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns at most four complaint boxes, newest createDate first. SQLite compares column names
   * case-insensitively, so CreateDate matches createDate, and NULL dates sort last in descending
   * order. No transaction is used because only one statement runs and there is no relation fetch.
   */
  public override suspend fun getAllComplaintBox(): List<ComplaintBox> {
    val _sql: String = "SELECT * FROM ComplaintBox ORDER BY CreateDate DESC LIMIT 4"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfComplaintNo: Int = getColumnIndexOrThrow(_stmt, "complaintNo")
        val _columnIndexOfCreateDate: Int = getColumnIndexOrThrow(_stmt, "createDate")
        val _columnIndexOfModificationDate: Int = getColumnIndexOrThrow(_stmt, "modificationDate")
        val _columnIndexOfComplaintStatus: Int = getColumnIndexOrThrow(_stmt, "complaintStatus")
        val _columnIndexOfComplaintResolution: Int = getColumnIndexOrThrow(_stmt, "complaintResolution")
        val _columnIndexOfProductsCount: Int = getColumnIndexOrThrow(_stmt, "productsCount")
        val _columnIndexOfProducts: Int = getColumnIndexOrThrow(_stmt, "products")
        val _result: MutableList<ComplaintBox> = mutableListOf<ComplaintBox>()
        while (_stmt.step()) {
          val _item: ComplaintBox
          val _tmpComplaintNo: String
          _tmpComplaintNo = _stmt.getText(_columnIndexOfComplaintNo)
          val _tmpCreateDate: Long?
          if (_stmt.isNull(_columnIndexOfCreateDate)) {
            _tmpCreateDate = null
          } else {
            _tmpCreateDate = _stmt.getLong(_columnIndexOfCreateDate)
          }
          val _tmpModificationDate: Long?
          if (_stmt.isNull(_columnIndexOfModificationDate)) {
            _tmpModificationDate = null
          } else {
            _tmpModificationDate = _stmt.getLong(_columnIndexOfModificationDate)
          }
          val _tmpComplaintStatus: ComplaintStatus?
          if (_stmt.isNull(_columnIndexOfComplaintStatus)) {
            _tmpComplaintStatus = null
          } else {
            _tmpComplaintStatus = __ComplaintStatus_stringToEnum(_stmt.getText(_columnIndexOfComplaintStatus))
          }
          val _tmpComplaintResolution: ComplaintResolution?
          if (_stmt.isNull(_columnIndexOfComplaintResolution)) {
            _tmpComplaintResolution = null
          } else {
            _tmpComplaintResolution = __ComplaintResolution_stringToEnum(_stmt.getText(_columnIndexOfComplaintResolution))
          }
          val _tmpProductsCount: Int?
          if (_stmt.isNull(_columnIndexOfProductsCount)) {
            _tmpProductsCount = null
          } else {
            _tmpProductsCount = _stmt.getLong(_columnIndexOfProductsCount).toInt()
          }
          val _tmpProducts: String?
          if (_stmt.isNull(_columnIndexOfProducts)) {
            _tmpProducts = null
          } else {
            _tmpProducts = _stmt.getText(_columnIndexOfProducts)
          }
          // The nullable JSON text goes straight to the converter, which decides what a NULL
          // column becomes.
          val _tmpProducts_1: List<ApiComplaintBoxProducts>? = __genericJsonConverters.jsonToListProductsComplaintBox(_tmpProducts)
          // Built through the constructor in column order, only after every field of the row has
          // been read.
          _item = ComplaintBox(_tmpComplaintNo,_tmpCreateDate,_tmpModificationDate,_tmpComplaintStatus,_tmpComplaintResolution,_tmpProductsCount,_tmpProducts_1)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads only the first row of ComplaintBoxResponse. Without ORDER BY, SQLite decides which row
   * comes first when several exist. No rows gives 0, and a NULL count also reads as 0 under
   * SQLite's NULL-to-integer conversion.
   */
  public override suspend fun getComplaintBoxInProgressCount(): Int {
    val _sql: String = "SELECT complaintBoxInProgressCount FROM ComplaintBoxResponse"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Boxes abort on constraint conflicts, so inserting a box whose key already exists fails the
   * call, and the transaction undoes the rest of the list.
   */
  public override suspend fun insertComplaintBoxAll(list: List<ComplaintBox>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComplaintBox.insert(_connection, list)
  }

  /**
   * Inserts one row through the adapter's single-entity insert, inside its own write transaction.
   */
  public override suspend fun insertComplaintBoxResponse(list: ComplaintBoxResponse): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComplaintBoxResponse.insert(_connection, list)
  }

  public override suspend fun insertAllComplaintIdResponse(complaintIds: List<ComplaintIdResponse>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComplaintIdResponse.insert(_connection, complaintIds)
  }

  /**
   * Executes the DELETE with a single step(). DELETE returns no rows, so the step result is
   * ignored, and the statement is closed in finally even if execution throws.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM Complaints"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllComplaintIdResponse(): Unit {
    val _sql: String = "DELETE FROM ComplaintIdResponse"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllDocuments(): Unit {
    val _sql: String = "DELETE FROM ComplaintsListDocument"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteComplaintBoxAll(): Unit {
    val _sql: String = "DELETE FROM ComplaintBox"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteComplaintBoxResponse(): Unit {
    val _sql: String = "DELETE FROM ComplaintBoxResponse"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the interface's default replaceAll body inside one suspending transaction, so the DAO
   * calls it makes commit together, or roll back together if any of them throws.
   */
  public override suspend fun replaceAll(lists: List<Complaints>): Unit = performInTransactionSuspending(__db) {
    super@ComplaintsDao_Impl.replaceAll(lists)
  }

  /**
   * Same transactional wrapper as replaceAll, applied to the interface's default body for
   * ComplaintIdResponse.
   */
  public override suspend fun replaceAllComplaintIdResponse(complaintIds: List<ComplaintIdResponse>): Unit = performInTransactionSuspending(__db) {
    super@ComplaintsDao_Impl.replaceAllComplaintIdResponse(complaintIds)
  }

  public override suspend fun replaceAllDocuments(documents: List<ComplaintsListDocument>): Unit = performInTransactionSuspending(__db) {
    super@ComplaintsDao_Impl.replaceAllDocuments(documents)
  }

  /**
   * Same transactional wrapper, applied to the interface's default body for complaint boxes;
   * nested DAO calls join this transaction.
   */
  public override suspend fun replaceComplaintBoxAll(lists: List<ComplaintBox>): Unit = performInTransactionSuspending(__db) {
    super@ComplaintsDao_Impl.replaceComplaintBoxAll(lists)
  }

  public override suspend fun replaceComplaintBoxResponse(lists: ComplaintBoxResponse): Unit = performInTransactionSuspending(__db) {
    super@ComplaintsDao_Impl.replaceComplaintBoxResponse(lists)
  }

  /**
   * Loads documents for every key in the map with one IN query and appends each row to the list
   * stored under its key. The map is both input (its keys) and output (its lists), so callers must
   * pre-fill it with empty lists.
   */
  private fun __fetchRelationshipComplaintsListDocumentAsplFendedex360DataComplaintsComplaintsListDocument(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<ComplaintsListDocument>>) {
    if(`_map`.isEmpty()) {
      return
    }
    // Too many keys for one IN (...) clause; fetch in chunks
    if(`_map`.size > 999) {
      // Example: 1500 keys are split into smaller maps, and each one is passed back into this
      // method so that it reaches the single-query path below.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipComplaintsListDocumentAsplFendedex360DataComplaintsComplaintsListDocument(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Columns are named explicitly in this order, which is why the indexes below can be fixed at 0
    // to 3.
    _stringBuilder.append("SELECT `complaintId`,`type`,`number`,`url` FROM `ComplaintsListDocument` WHERE `complaintId` IN (")
    val _inputSize: Int = _map.size
    // Writes one ? per key, separated by commas; for 3 keys the SQL ends in IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite parameters are 1-based, so the first key binds at 1. Keys bind in the map's iteration
    // order; that order does not matter because only the placeholder count has to match.
    var _argIndex: Int = 1
    for (_item in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // If the key column cannot be found, the method returns with every list left empty; the
      // finally block still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "complaintId")
      if(_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfComplaintId: Int = 0
      val _columnIndexOfType: Int = 1
      val _columnIndexOfNumber: Int = 2
      val _columnIndexOfUrl: Int = 3
      // A complaint with several documents gets one append per row. The query has no ORDER BY, so
      // document order follows whatever SQLite returns.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<ComplaintsListDocument>? = _map[_tmpKey]
        // Rows whose complaintId has no list in the map are skipped instead of failing.
        if (_tmpRelation != null) {
          val _item_1: ComplaintsListDocument
          val _tmpComplaintId: String
          _tmpComplaintId = _stmt.getText(_columnIndexOfComplaintId)
          val _tmpType: ComplaintDocumentType
          // An unknown type string throws here, which fails the whole complaint read that
          // requested the documents.
          _tmpType = __ComplaintDocumentType_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpNumber: String
          _tmpNumber = _stmt.getText(_columnIndexOfNumber)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          _item_1 = ComplaintsListDocument(_tmpComplaintId,_tmpType,_tmpNumber,_tmpUrl)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Stores each constant under exactly its own name. The when is exhaustive, so adding a constant
   * to ComplaintStatus requires adding a branch here.
   */
  private fun __ComplaintStatus_enumToString(_value: ComplaintStatus): String = when (_value) {
    ComplaintStatus.SUBMITED -> "SUBMITED"

    ComplaintStatus.IN_PROGRESS -> "IN_PROGRESS"

    ComplaintStatus.COMPLETED -> "COMPLETED"

    ComplaintStatus.UNDEFINED -> "UNDEFINED"

  }

  /**
   * Parsing is exact and case-sensitive: "IN_PROGRESS" maps back, but "in_progress" or a blank
   * value throws IllegalArgumentException and fails the whole query that reads the row.
   */
  private fun __ComplaintStatus_stringToEnum(_value: String): ComplaintStatus = when (_value) {
    "SUBMITED" -> ComplaintStatus.SUBMITED

    "IN_PROGRESS" -> ComplaintStatus.IN_PROGRESS

    "COMPLETED" -> ComplaintStatus.COMPLETED

    "UNDEFINED" -> ComplaintStatus.UNDEFINED

    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Document types round-trip by name: the document insert adapter writes this string and the
   * relation fetch parses it back.
   */
  private fun __ComplaintDocumentType_enumToString(_value: ComplaintDocumentType): String = when (_value) {
    ComplaintDocumentType.DOCUMENT -> "DOCUMENT"

    ComplaintDocumentType.CORRECTION -> "CORRECTION"

    ComplaintDocumentType.DELIVERY -> "DELIVERY"

  }

  private fun __ComplaintDocumentType_stringToEnum(_value: String): ComplaintDocumentType = when (_value) {
    "DOCUMENT" -> ComplaintDocumentType.DOCUMENT

    "CORRECTION" -> ComplaintDocumentType.CORRECTION

    "DELIVERY" -> ComplaintDocumentType.DELIVERY

    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Resolution names keep their mixed case in the database, unlike the upper-case status and
   * document type names.
   */
  private fun __ComplaintResolution_enumToString(_value: ComplaintResolution): String = when (_value) {
    ComplaintResolution.NotIncluded -> "NotIncluded"

    ComplaintResolution.PartIncluded -> "PartIncluded"

    ComplaintResolution.NoDecision -> "NoDecision"

    ComplaintResolution.Included -> "Included"

    ComplaintResolution.Undefined -> "Undefined"

  }

  /**
   * Matches only the exact mixed-case names: "Included" parses, while "INCLUDED" throws.
   */
  private fun __ComplaintResolution_stringToEnum(_value: String): ComplaintResolution = when (_value) {
    "NotIncluded" -> ComplaintResolution.NotIncluded

    "PartIncluded" -> ComplaintResolution.PartIncluded

    "NoDecision" -> ComplaintResolution.NoDecision

    "Included" -> ComplaintResolution.Included

    "Undefined" -> ComplaintResolution.Undefined

    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Declares no converter classes that must be supplied from outside; GenericJsonConverters is
   * instead created directly in init.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
