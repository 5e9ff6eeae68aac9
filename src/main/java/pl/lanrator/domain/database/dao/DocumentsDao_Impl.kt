/*
 * Stores and loads documents and their related rows in a Room database: Document,
 * DocumentPosition, ComplaintReasons, DocumentsLasFiles and DocumentFile. Rows are written through
 * reusable INSERT OR REPLACE adapters built once in init. They are read back either as plain
 * entities or as a parent wrapped with its children. Every relation read follows the same order of
 * steps: step through the parent rows to collect keys, reset the statement, load all matching
 * children with one IN query per batch of at most 999 keys, then step again and attach the
 * prepared child lists. SalesChannel values are kept as their enum names, and nullable Booleans as
 * 1, 0 or NULL.
 */
package pl.lanrator.domain.database.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.documentLas.DocumentFile
import pl.lanrator.data.documentLas.DocumentsLasFiles
import pl.lanrator.data.documentLas.DocumentsLasWithFiles
import pl.lanrator.data.documents.ComplaintReasons
import pl.lanrator.data.documents.Document
import pl.lanrator.data.documents.DocumentPosition
import pl.lanrator.data.documents.DocumentWithComplaintReasons
import pl.lanrator.data.documents.DocumentWithPositions
import pl.lanrator.data.documents.SalesChannel

/**
 * DAO backed by the given RoomDatabase. It keeps no per-call state: every method takes a
 * connection from performSuspending, createFlow or performInTransactionSuspending and works only
 * with locals, the database handle and the adapters built in init.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
class DocumentsDao_Impl(
  __db: RoomDatabase,
) : DocumentsDao {
  /**
   * Database handle passed to every perform, flow and transaction helper below, so it is the
   * single source of connections and transactions for all methods, the replace methods included.
   */
  private val __db: RoomDatabase

  /**
   * Adapter for Document rows, built once in init and reused by insertAll; it supplies the INSERT
   * OR REPLACE text and binds all 24 columns for each entity of the list.
   */
  private val __insertAdapterOfDocument: EntityInsertAdapter<Document>

  /**
   * Adapter behind insertAllPositions; unlike the other four it is an instance of a named class
   * rather than an inline object.
   */
  private val __insertAdapterOfDocumentPosition: EntityInsertAdapter<DocumentPosition>

  /**
   * Adapter behind insertAllComplaintReasons, writing the three ComplaintReasons columns.
   */
  private val __insertAdapterOfComplaintReasons: EntityInsertAdapter<ComplaintReasons>

  /**
   * Adapter behind insertAllDocumentLasFiles; it binds id directly with no nullif step, so the
   * caller's id value is written unchanged, 0 included.
   */
  private val __insertAdapterOfDocumentsLasFiles: EntityInsertAdapter<DocumentsLasFiles>

  /**
   * Adapter behind insertAllDocumentFile; it maps the entity's fileUrl property onto the
   * fileLasUrl column.
   */
  private val __insertAdapterOfDocumentFile: EntityInsertAdapter<DocumentFile>
  /**
   * Assigns the handle and all five adapters before any DAO method can run, since every method
   * reads these fields.
   */
  init {
    this.__db = __db
    // The bind order must follow the column list in createQuery one for one: index 1 is
    // autoIncrement, 2 is documentHeaderId, and so on up to 24 for relatesToInvoice. Adding a
    // column means adding it at the same position in both the SQL and the bind sequence.
    this.__insertAdapterOfDocument = object : EntityInsertAdapter<Document>() {
      // INSERT OR REPLACE deletes any existing row that clashes on a unique or primary key and
      // inserts the new one, so re-inserting a document overwrites instead of failing. nullif(?,
      // 0) stores an autoIncrement of 0 as NULL, which SQLite replaces with a fresh rowid when the
      // column is an INTEGER PRIMARY KEY; a nonzero value is written unchanged.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `Document` (`autoIncrement`,`documentHeaderId`,`contractorId`,`payerId`,`displayInvoiceNumber`,`visibleRelatesToInvoice`,`date`,`paymentDate`,`netAmount`,`vat`,`grossAmount`,`type`,`businessUnit`,`assignmentDocument`,`splitPayment`,`salesChannel`,`orderNumber`,`tradingPost`,`tradingPostNumber`,`tradingPostAbbreviation`,`tin`,`complaintFresh`,`possibleToComplain`,`relatesToInvoice`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Each nullable property binds SQL NULL when it is null and a typed value otherwise; the
      // non-null ones (autoIncrement, date, paymentDate) are bound directly.
      override fun bind(statement: SQLiteStatement, entity: Document) {
        // autoIncrement is an Int widened to Long for binding; a value of 0 here is what the
        // nullif in the SQL turns into NULL.
        statement.bindLong(1, entity.autoIncrement.toLong())
        val _tmpDocumentHeaderId: String? = entity.documentHeaderId
        if (_tmpDocumentHeaderId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpDocumentHeaderId)
        }
        val _tmpContractorId: String? = entity.contractorId
        if (_tmpContractorId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpContractorId)
        }
        val _tmpPayerId: String? = entity.payerId
        if (_tmpPayerId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpPayerId)
        }
        val _tmpDisplayInvoiceNumber: String? = entity.displayInvoiceNumber
        if (_tmpDisplayInvoiceNumber == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpDisplayInvoiceNumber)
        }
        val _tmpVisibleRelatesToInvoice: String? = entity.visibleRelatesToInvoice
        if (_tmpVisibleRelatesToInvoice == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpVisibleRelatesToInvoice)
        }
        // date and paymentDate are non-null Longs, so these two columns always receive a number on
        // insert, never NULL.
        statement.bindLong(7, entity.date)
        statement.bindLong(8, entity.paymentDate)
        val _tmpNetAmount: Double? = entity.netAmount
        if (_tmpNetAmount == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpNetAmount)
        }
        val _tmpVat: Double? = entity.vat
        if (_tmpVat == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpVat)
        }
        val _tmpGrossAmount: Double? = entity.grossAmount
        if (_tmpGrossAmount == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpGrossAmount)
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpType)
        }
        val _tmpBusinessUnit: String? = entity.businessUnit
        if (_tmpBusinessUnit == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpBusinessUnit)
        }
        val _tmpAssignmentDocument: String? = entity.assignmentDocument
        if (_tmpAssignmentDocument == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpAssignmentDocument)
        }
        // A nullable Boolean becomes 1, 0 or NULL: true gives 1, false gives 0, null gives NULL.
        // This matches the nonzero-is-true decoding used by every read below.
        val _tmp: Int? = entity.splitPayment?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmp.toLong())
        }
        val _tmpSalesChannel: SalesChannel? = entity.salesChannel
        if (_tmpSalesChannel == null) {
          statement.bindNull(16)
        } else {
          // SalesChannel is stored as its enum name through salesChannelToString; for example,
          // SHOPPING_HALL is written as the text SHOPPING_HALL. Readers turn it back with
          // salesChannelFromString.
          statement.bindText(16, salesChannelToString(_tmpSalesChannel))
        }
        val _tmpOrderNumber: String? = entity.orderNumber
        if (_tmpOrderNumber == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpOrderNumber)
        }
        val _tmpTradingPost: String? = entity.tradingPost
        if (_tmpTradingPost == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpTradingPost)
        }
        val _tmpTradingPostNumber: String? = entity.tradingPostNumber
        if (_tmpTradingPostNumber == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpTradingPostNumber)
        }
        val _tmpTradingPostAbbreviation: String? = entity.tradingPostAbbreviation
        if (_tmpTradingPostAbbreviation == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpTradingPostAbbreviation)
        }
        val _tmpTin: String? = entity.tin
        if (_tmpTin == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpTin)
        }
        // complaintFresh here and possibleToComplain just below use the same 1, 0 or NULL encoding
        // as splitPayment.
        val _tmp_1: Int? = entity.complaintFresh?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmp_1.toLong())
        }
        val _tmp_2: Int? = entity.possibleToComplain?.let { if (it) 1 else 0 }
        if (_tmp_2 == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, _tmp_2.toLong())
        }
        val _tmpRelatesToInvoice: String? = entity.relatesToInvoice
        if (_tmpRelatesToInvoice == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpRelatesToInvoice)
        }
      }
    }
    // Positions use an instance of DocumentPositionInsertAdapter instead of an inline object, so
    // the SQL and column binding for positions come from that class.
    this.__insertAdapterOfDocumentPosition = DocumentPositionInsertAdapter()
    // ComplaintReasons rows are written with INSERT OR REPLACE into three columns; there is no
    // nullif, so id is bound exactly as given.
    this.__insertAdapterOfComplaintReasons = object : EntityInsertAdapter<ComplaintReasons>() {
      override fun createQuery(): String = "INSERT OR REPLACE INTO `ComplaintReasons` (`documentId`,`id`,`name`) VALUES (?,?,?)"

      override fun bind(statement: SQLiteStatement, entity: ComplaintReasons) {
        // documentId is a non-null String bound directly; fetchComplaintReasons later matches this
        // column against Document.documentHeaderId values.
        statement.bindText(1, entity.documentId)
        statement.bindLong(2, entity.id.toLong())
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpName)
        }
      }
    }
    // DocumentsLasFiles rows carry id, addedTs, identifier and pages; identifier is the column
    // getDocumentsLasById filters on.
    this.__insertAdapterOfDocumentsLasFiles = object : EntityInsertAdapter<DocumentsLasFiles>() {
      override fun createQuery(): String = "INSERT OR REPLACE INTO `DocumentsLasFiles` (`id`,`addedTs`,`identifier`,`pages`) VALUES (?,?,?,?)"

      override fun bind(statement: SQLiteStatement, entity: DocumentsLasFiles) {
        // id is bound as given; getDocumentsLasById later uses it as the key that groups
        // DocumentFile rows by their documentLasId.
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.addedTs)
        val _tmpIdentifier: String? = entity.identifier
        if (_tmpIdentifier == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpIdentifier)
        }
        // pages is a nullable Int: null binds NULL, and any other value is widened to Long.
        val _tmpPages: Int? = entity.pages
        if (_tmpPages == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpPages.toLong())
        }
      }
    }
    // DocumentFile rows get the same nullif(?, 0) treatment of autoIncrement as Document rows.
    this.__insertAdapterOfDocumentFile = object : EntityInsertAdapter<DocumentFile>() {
      override fun createQuery(): String = "INSERT OR REPLACE INTO `DocumentFile` (`autoIncrement`,`fileLasUrl`,`documentLasId`) VALUES (nullif(?, 0),?,?)"

      override fun bind(statement: SQLiteStatement, entity: DocumentFile) {
        statement.bindLong(1, entity.autoIncrement.toLong())
        // The property fileUrl is written to the fileLasUrl column; fetchDocumentFile reads that
        // column back into the same constructor slot.
        statement.bindText(2, entity.fileUrl)
        // documentLasId links a file to a DocumentsLasFiles id. A null value binds NULL, and NULL
        // never satisfies the IN clause in fetchDocumentFile, so such a file is never attached to
        // a parent.
        val _tmpDocumentLasId: Int? = entity.documentLasId
        if (_tmpDocumentLasId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpDocumentLasId.toLong())
        }
      }
    }
  }

  /**
   * Writes the whole list in one write transaction (read-only false, in-transaction true). If any
   * row fails, the rows already written by the same call are rolled back; an empty list writes
   * nothing.
   */
  override suspend fun insertAll(item: List<Document>) = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDocument.insert(_connection, item)
  }

  /**
   * Returns the first Document whose documentHeaderId equals id, together with its positions, or
   * null when none matches. The read-only transaction keeps this query and the position query in
   * fetchDocumentPosition on the same data.
   */
  override suspend fun getById(id: String): DocumentWithPositions? {
    val _sql: String = "SELECT * FROM Document WHERE documentHeaderId = ? LIMIT 1"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Each column is looked up by name once, before stepping. getColumnIndexOrThrow throws if
        // the result lacks a named column, so a table change without a matching change here fails
        // on the first call.
        val _columnIndexOfAutoIncrement: Int = getColumnIndexOrThrow(_stmt, "autoIncrement")
        val _columnIndexOfDocumentHeaderId: Int = getColumnIndexOrThrow(_stmt, "documentHeaderId")
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
        val _columnIndexOfPayerId: Int = getColumnIndexOrThrow(_stmt, "payerId")
        val _columnIndexOfDisplayInvoiceNumber: Int = getColumnIndexOrThrow(_stmt, "displayInvoiceNumber")
        val _columnIndexOfVisibleRelatesToInvoice: Int = getColumnIndexOrThrow(_stmt, "visibleRelatesToInvoice")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfPaymentDate: Int = getColumnIndexOrThrow(_stmt, "paymentDate")
        val _columnIndexOfNetAmount: Int = getColumnIndexOrThrow(_stmt, "netAmount")
        val _columnIndexOfVat: Int = getColumnIndexOrThrow(_stmt, "vat")
        val _columnIndexOfGrossAmount: Int = getColumnIndexOrThrow(_stmt, "grossAmount")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfBusinessUnit: Int = getColumnIndexOrThrow(_stmt, "businessUnit")
        val _columnIndexOfAssignmentDocument: Int = getColumnIndexOrThrow(_stmt, "assignmentDocument")
        val _columnIndexOfSplitPayment: Int = getColumnIndexOrThrow(_stmt, "splitPayment")
        val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(_stmt, "salesChannel")
        val _columnIndexOfOrderNumber: Int = getColumnIndexOrThrow(_stmt, "orderNumber")
        val _columnIndexOfTradingPost: Int = getColumnIndexOrThrow(_stmt, "tradingPost")
        val _columnIndexOfTradingPostNumber: Int = getColumnIndexOrThrow(_stmt, "tradingPostNumber")
        val _columnIndexOfTradingPostAbbreviation: Int = getColumnIndexOrThrow(_stmt, "tradingPostAbbreviation")
        val _columnIndexOfTin: Int = getColumnIndexOrThrow(_stmt, "tin")
        val _columnIndexOfComplaintFresh: Int = getColumnIndexOrThrow(_stmt, "complaintFresh")
        val _columnIndexOfPossibleToComplain: Int = getColumnIndexOrThrow(_stmt, "possibleToComplain")
        val _columnIndexOfRelatesToInvoice: Int = getColumnIndexOrThrow(_stmt, "relatesToInvoice")
        // Maps each documentHeaderId seen in the result to an empty list that
        // fetchDocumentPosition fills. The same list object is later wrapped in
        // DocumentWithPositions, so nothing is copied between the two steps.
        val _collectionPositions: ArrayMap<String, MutableList<DocumentPosition>> = ArrayMap<String, MutableList<DocumentPosition>>()
        // The first pass over the rows only collects keys; with LIMIT 1 the map gets at most one
        // entry, and a NULL documentHeaderId adds nothing.
        while (_stmt.step()) {
          val _tmpKey: String?
          _tmpKey = if (_stmt.isNull(_columnIndexOfDocumentHeaderId)) null else _stmt.getText(_columnIndexOfDocumentHeaderId)
          if (_tmpKey != null) {
            if (!_collectionPositions.containsKey(_tmpKey)) {
              _collectionPositions.put(_tmpKey, mutableListOf<DocumentPosition>())
            }
          }
        }
        // Rewinds the statement to before its first row while keeping the bound id, so the second
        // pass can read the same result again.
        _stmt.reset()
        // Fills every list in the map with matching DocumentPosition rows, on the same connection
        // and inside the same transaction as the parent query.
        fetchDocumentPosition(_connection, _collectionPositions)
        // The second pass needs a single step because of LIMIT 1; if the first pass found no row,
        // this step finds none either and the result is null.
        val _result: DocumentWithPositions?
        if (_stmt.step()) {
          val _tmpWrapper: Document
          // The Document is built with its no-argument constructor and then filled field by field.
          _tmpWrapper = Document()
          // Non-null columns are read without an isNull check. Under SQLite's conversion rules
          // getLong reports a NULL as 0, and toInt keeps only the low 32 bits of the Long.
          _tmpWrapper.autoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
          _tmpWrapper.documentHeaderId = if (_stmt.isNull(_columnIndexOfDocumentHeaderId)) null else _stmt.getText(_columnIndexOfDocumentHeaderId)
          _tmpWrapper.contractorId = if (_stmt.isNull(_columnIndexOfContractorId)) null else _stmt.getText(_columnIndexOfContractorId)
          _tmpWrapper.payerId = if (_stmt.isNull(_columnIndexOfPayerId)) null else _stmt.getText(_columnIndexOfPayerId)
          _tmpWrapper.displayInvoiceNumber = if (_stmt.isNull(_columnIndexOfDisplayInvoiceNumber)) null else _stmt.getText(_columnIndexOfDisplayInvoiceNumber)
          _tmpWrapper.visibleRelatesToInvoice = if (_stmt.isNull(_columnIndexOfVisibleRelatesToInvoice)) null else _stmt.getText(_columnIndexOfVisibleRelatesToInvoice)
          _tmpWrapper.date = _stmt.getLong(_columnIndexOfDate)
          _tmpWrapper.paymentDate = _stmt.getLong(_columnIndexOfPaymentDate)
          _tmpWrapper.netAmount = if (_stmt.isNull(_columnIndexOfNetAmount)) null else _stmt.getDouble(_columnIndexOfNetAmount)
          _tmpWrapper.vat = if (_stmt.isNull(_columnIndexOfVat)) null else _stmt.getDouble(_columnIndexOfVat)
          _tmpWrapper.grossAmount = if (_stmt.isNull(_columnIndexOfGrossAmount)) null else _stmt.getDouble(_columnIndexOfGrossAmount)
          _tmpWrapper.type = if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(_columnIndexOfType)
          _tmpWrapper.businessUnit = if (_stmt.isNull(_columnIndexOfBusinessUnit)) null else _stmt.getText(_columnIndexOfBusinessUnit)
          _tmpWrapper.assignmentDocument = if (_stmt.isNull(_columnIndexOfAssignmentDocument)) null else _stmt.getText(_columnIndexOfAssignmentDocument)
          val _tmp: Int?
          _tmp = if (_stmt.isNull(_columnIndexOfSplitPayment)) null else _stmt.getLong(_columnIndexOfSplitPayment).toInt()
          // Turns the stored 1 or 0 back into a Boolean: any nonzero value, for example 2, reads
          // as true, and NULL stays null.
          _tmpWrapper.splitPayment = _tmp?.let { it != 0 }
          // Text in salesChannel that matches no enum name makes salesChannelFromString throw
          // IllegalArgumentException, which aborts the whole call.
          _tmpWrapper.salesChannel = if (_stmt.isNull(_columnIndexOfSalesChannel)) null else salesChannelFromString(_stmt.getText(_columnIndexOfSalesChannel))
          _tmpWrapper.orderNumber = if (_stmt.isNull(_columnIndexOfOrderNumber)) null else _stmt.getText(_columnIndexOfOrderNumber)
          _tmpWrapper.tradingPost = if (_stmt.isNull(_columnIndexOfTradingPost)) null else _stmt.getText(_columnIndexOfTradingPost)
          _tmpWrapper.tradingPostNumber = if (_stmt.isNull(_columnIndexOfTradingPostNumber)) null else _stmt.getText(_columnIndexOfTradingPostNumber)
          _tmpWrapper.tradingPostAbbreviation = if (_stmt.isNull(_columnIndexOfTradingPostAbbreviation)) null else _stmt.getText(_columnIndexOfTradingPostAbbreviation)
          _tmpWrapper.tin = if (_stmt.isNull(_columnIndexOfTin)) null else _stmt.getText(_columnIndexOfTin)
          val _tmp_1: Int?
          _tmp_1 = if (_stmt.isNull(_columnIndexOfComplaintFresh)) null else _stmt.getLong(_columnIndexOfComplaintFresh).toInt()
          _tmpWrapper.complaintFresh = _tmp_1?.let { it != 0 }
          val _tmp_2: Int?
          _tmp_2 = if (_stmt.isNull(_columnIndexOfPossibleToComplain)) null else _stmt.getLong(_columnIndexOfPossibleToComplain).toInt()
          _tmpWrapper.possibleToComplain = _tmp_2?.let { it != 0 }
          _tmpWrapper.relatesToInvoice = if (_stmt.isNull(_columnIndexOfRelatesToInvoice)) null else _stmt.getText(_columnIndexOfRelatesToInvoice)
          val _tmpPositionsKey: String?
          _tmpPositionsKey = if (_stmt.isNull(_columnIndexOfDocumentHeaderId)) null else _stmt.getText(_columnIndexOfDocumentHeaderId)
          // getValue cannot miss here, because the first pass added this key. A document with a
          // NULL documentHeaderId gets a fresh empty list instead, since no positions can be
          // matched to it.
          val _tmpPositionsCollection: MutableList<DocumentPosition> = if (_tmpPositionsKey != null) {
            _collectionPositions.getValue(_tmpPositionsKey)
          } else {
            mutableListOf<DocumentPosition>()
          }
          _result = DocumentWithPositions(_tmpWrapper, _tmpPositionsCollection)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement whether the mapping returns normally or
        // throws, for example on an unknown sales channel.
        _stmt.close()
      }
    }
  }

  /**
   * Same one-transaction write as insertAll, but through the position adapter.
   */
  override suspend fun insertAllPositions(item: List<DocumentPosition>) = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDocumentPosition.insert(_connection, item)
  }

  /**
   * Lists the positions of one document whose name or product id matches phrase under SQL LIKE. No
   * wildcards are added, so the caller must supply them: "%milk%" matches any name containing
   * milk, while "milk" matches only that exact text, ignoring ASCII case. With no ORDER BY, the
   * row order is not fixed.
   */
  override suspend fun getDocumentPositionByIdOrPhrase(id: String, phrase: String?): List<DocumentPosition> {
    val _sql: String = "SELECT * FROM DocumentPosition WHERE documentPositionDocumentHeaderId = ? AND (documentPositionName LIKE ? OR documentPositionProductId LIKE ?)"
    // Only a single read-only query runs, so there is no transaction (third argument false).
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        _argIndex = 2
        // The same phrase is bound to both LIKE placeholders. A null phrase binds NULL, and LIKE
        // NULL is never true, so the OR is never satisfied and the list comes back empty.
        if (phrase == null) _stmt.bindNull(_argIndex) else _stmt.bindText(_argIndex, phrase)
        _argIndex = 3
        if (phrase == null) _stmt.bindNull(_argIndex) else _stmt.bindText(_argIndex, phrase)
        // All sixteen DocumentPosition columns are resolved by name; a missing one throws before
        // any row is read.
        val _columnIndexOfAutoIncrement: Int = getColumnIndexOrThrow(_stmt, "autoIncrement")
        val _columnIndexOfDocumentPositionId: Int = getColumnIndexOrThrow(_stmt, "documentPositionId")
        val _columnIndexOfDocumentPositionDocumentHeaderId: Int = getColumnIndexOrThrow(_stmt, "documentPositionDocumentHeaderId")
        val _columnIndexOfDocumentPositionDocumentPositionId: Int = getColumnIndexOrThrow(_stmt, "documentPositionDocumentPositionId")
        val _columnIndexOfDocumentPositionProductId: Int = getColumnIndexOrThrow(_stmt, "documentPositionProductId")
        val _columnIndexOfDocumentPositionProductImage: Int = getColumnIndexOrThrow(_stmt, "documentPositionProductImage")
        val _columnIndexOfDocumentPositionName: Int = getColumnIndexOrThrow(_stmt, "documentPositionName")
        val _columnIndexOfDocumentPositionPackageQuantity: Int = getColumnIndexOrThrow(_stmt, "documentPositionPackageQuantity")
        val _columnIndexOfDocumentPositionQuantity: Int = getColumnIndexOrThrow(_stmt, "documentPositionQuantity")
        val _columnIndexOfDocumentPositionIssuedQuantity: Int = getColumnIndexOrThrow(_stmt, "documentPositionIssuedQuantity")
        val _columnIndexOfDocumentPositionDiscount: Int = getColumnIndexOrThrow(_stmt, "documentPositionDiscount")
        val _columnIndexOfDocumentPositionVat: Int = getColumnIndexOrThrow(_stmt, "documentPositionVat")
        val _columnIndexOfDocumentPositionGrossPrice: Int = getColumnIndexOrThrow(_stmt, "documentPositionGrossPrice")
        val _columnIndexOfDocumentPositionGrossValue: Int = getColumnIndexOrThrow(_stmt, "documentPositionGrossValue")
        val _columnIndexOfDocumentPositionNetPrice: Int = getColumnIndexOrThrow(_stmt, "documentPositionNetPrice")
        val _columnIndexOfDocumentPositionNetValue: Int = getColumnIndexOrThrow(_stmt, "documentPositionNetValue")
        // A query that matches nothing yields an empty list, never null.
        val _result: MutableList<DocumentPosition> = mutableListOf<DocumentPosition>()
        while (_stmt.step()) {
          val _item: DocumentPosition
          val _tmpAutoIncrement: Int
          _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
          val _tmpDocumentPositionId: Int?
          if (_stmt.isNull(_columnIndexOfDocumentPositionId)) {
            _tmpDocumentPositionId = null
          } else {
            _tmpDocumentPositionId = _stmt.getLong(_columnIndexOfDocumentPositionId).toInt()
          }
          val _tmpDocumentPositionDocumentHeaderId: String?
          if (_stmt.isNull(_columnIndexOfDocumentPositionDocumentHeaderId)) {
            _tmpDocumentPositionDocumentHeaderId = null
          } else {
            _tmpDocumentPositionDocumentHeaderId = _stmt.getText(_columnIndexOfDocumentPositionDocumentHeaderId)
          }
          val _tmpDocumentPositionDocumentPositionId: String?
          if (_stmt.isNull(_columnIndexOfDocumentPositionDocumentPositionId)) {
            _tmpDocumentPositionDocumentPositionId = null
          } else {
            _tmpDocumentPositionDocumentPositionId = _stmt.getText(_columnIndexOfDocumentPositionDocumentPositionId)
          }
          val _tmpDocumentPositionProductId: String?
          if (_stmt.isNull(_columnIndexOfDocumentPositionProductId)) {
            _tmpDocumentPositionProductId = null
          } else {
            _tmpDocumentPositionProductId = _stmt.getText(_columnIndexOfDocumentPositionProductId)
          }
          val _tmpDocumentPositionProductImage: String?
          if (_stmt.isNull(_columnIndexOfDocumentPositionProductImage)) {
            _tmpDocumentPositionProductImage = null
          } else {
            _tmpDocumentPositionProductImage = _stmt.getText(_columnIndexOfDocumentPositionProductImage)
          }
          val _tmpDocumentPositionName: String?
          if (_stmt.isNull(_columnIndexOfDocumentPositionName)) {
            _tmpDocumentPositionName = null
          } else {
            _tmpDocumentPositionName = _stmt.getText(_columnIndexOfDocumentPositionName)
          }
          val _tmpDocumentPositionPackageQuantity: Double?
          if (_stmt.isNull(_columnIndexOfDocumentPositionPackageQuantity)) {
            _tmpDocumentPositionPackageQuantity = null
          } else {
            _tmpDocumentPositionPackageQuantity = _stmt.getDouble(_columnIndexOfDocumentPositionPackageQuantity)
          }
          val _tmpDocumentPositionQuantity: Double?
          if (_stmt.isNull(_columnIndexOfDocumentPositionQuantity)) {
            _tmpDocumentPositionQuantity = null
          } else {
            _tmpDocumentPositionQuantity = _stmt.getDouble(_columnIndexOfDocumentPositionQuantity)
          }
          val _tmpDocumentPositionIssuedQuantity: Double?
          if (_stmt.isNull(_columnIndexOfDocumentPositionIssuedQuantity)) {
            _tmpDocumentPositionIssuedQuantity = null
          } else {
            _tmpDocumentPositionIssuedQuantity = _stmt.getDouble(_columnIndexOfDocumentPositionIssuedQuantity)
          }
          val _tmpDocumentPositionDiscount: Double?
          if (_stmt.isNull(_columnIndexOfDocumentPositionDiscount)) {
            _tmpDocumentPositionDiscount = null
          } else {
            _tmpDocumentPositionDiscount = _stmt.getDouble(_columnIndexOfDocumentPositionDiscount)
          }
          val _tmpDocumentPositionVat: Double?
          if (_stmt.isNull(_columnIndexOfDocumentPositionVat)) {
            _tmpDocumentPositionVat = null
          } else {
            _tmpDocumentPositionVat = _stmt.getDouble(_columnIndexOfDocumentPositionVat)
          }
          val _tmpDocumentPositionGrossPrice: Double?
          if (_stmt.isNull(_columnIndexOfDocumentPositionGrossPrice)) {
            _tmpDocumentPositionGrossPrice = null
          } else {
            _tmpDocumentPositionGrossPrice = _stmt.getDouble(_columnIndexOfDocumentPositionGrossPrice)
          }
          val _tmpDocumentPositionGrossValue: Double?
          if (_stmt.isNull(_columnIndexOfDocumentPositionGrossValue)) {
            _tmpDocumentPositionGrossValue = null
          } else {
            _tmpDocumentPositionGrossValue = _stmt.getDouble(_columnIndexOfDocumentPositionGrossValue)
          }
          val _tmpDocumentPositionNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfDocumentPositionNetPrice)) {
            _tmpDocumentPositionNetPrice = null
          } else {
            _tmpDocumentPositionNetPrice = _stmt.getDouble(_columnIndexOfDocumentPositionNetPrice)
          }
          val _tmpDocumentPositionNetValue: Double?
          if (_stmt.isNull(_columnIndexOfDocumentPositionNetValue)) {
            _tmpDocumentPositionNetValue = null
          } else {
            _tmpDocumentPositionNetValue = _stmt.getDouble(_columnIndexOfDocumentPositionNetValue)
          }
          // DocumentPosition is built through its constructor with the arguments in column order.
          // Reordering the constructor parameters requires reordering both this call and the one
          // in fetchDocumentPosition.
          _item = DocumentPosition(_tmpAutoIncrement,_tmpDocumentPositionId,_tmpDocumentPositionDocumentHeaderId,_tmpDocumentPositionDocumentPositionId,_tmpDocumentPositionProductId,_tmpDocumentPositionProductImage,_tmpDocumentPositionName,_tmpDocumentPositionPackageQuantity,_tmpDocumentPositionQuantity,_tmpDocumentPositionIssuedQuantity,_tmpDocumentPositionDiscount,_tmpDocumentPositionVat,_tmpDocumentPositionGrossPrice,_tmpDocumentPositionGrossValue,_tmpDocumentPositionNetPrice,_tmpDocumentPositionNetValue)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes complaint reasons in one transaction; a row that conflicts with an existing one on a
   * unique or primary key replaces it, because of INSERT OR REPLACE.
   */
  override suspend fun insertAllComplaintReasons(item: List<ComplaintReasons>) = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfComplaintReasons.insert(_connection, item)
  }

  /**
   * Uses the same two-pass read as getById, but the children are ComplaintReasons whose documentId
   * equals the document's documentHeaderId.
   */
  override suspend fun getDocumentWithComplaintReasonsById(id: String): DocumentWithComplaintReasons? {
    val _sql: String = "SELECT * FROM Document WHERE documentHeaderId = ? LIMIT 1"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfAutoIncrement: Int = getColumnIndexOrThrow(_stmt, "autoIncrement")
        val _columnIndexOfDocumentHeaderId: Int = getColumnIndexOrThrow(_stmt, "documentHeaderId")
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
        val _columnIndexOfPayerId: Int = getColumnIndexOrThrow(_stmt, "payerId")
        val _columnIndexOfDisplayInvoiceNumber: Int = getColumnIndexOrThrow(_stmt, "displayInvoiceNumber")
        val _columnIndexOfVisibleRelatesToInvoice: Int = getColumnIndexOrThrow(_stmt, "visibleRelatesToInvoice")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfPaymentDate: Int = getColumnIndexOrThrow(_stmt, "paymentDate")
        val _columnIndexOfNetAmount: Int = getColumnIndexOrThrow(_stmt, "netAmount")
        val _columnIndexOfVat: Int = getColumnIndexOrThrow(_stmt, "vat")
        val _columnIndexOfGrossAmount: Int = getColumnIndexOrThrow(_stmt, "grossAmount")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfBusinessUnit: Int = getColumnIndexOrThrow(_stmt, "businessUnit")
        val _columnIndexOfAssignmentDocument: Int = getColumnIndexOrThrow(_stmt, "assignmentDocument")
        val _columnIndexOfSplitPayment: Int = getColumnIndexOrThrow(_stmt, "splitPayment")
        val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(_stmt, "salesChannel")
        val _columnIndexOfOrderNumber: Int = getColumnIndexOrThrow(_stmt, "orderNumber")
        val _columnIndexOfTradingPost: Int = getColumnIndexOrThrow(_stmt, "tradingPost")
        val _columnIndexOfTradingPostNumber: Int = getColumnIndexOrThrow(_stmt, "tradingPostNumber")
        val _columnIndexOfTradingPostAbbreviation: Int = getColumnIndexOrThrow(_stmt, "tradingPostAbbreviation")
        val _columnIndexOfTin: Int = getColumnIndexOrThrow(_stmt, "tin")
        val _columnIndexOfComplaintFresh: Int = getColumnIndexOrThrow(_stmt, "complaintFresh")
        val _columnIndexOfPossibleToComplain: Int = getColumnIndexOrThrow(_stmt, "possibleToComplain")
        val _columnIndexOfRelatesToInvoice: Int = getColumnIndexOrThrow(_stmt, "relatesToInvoice")
        // The keys are documentHeaderId values; fetchComplaintReasons matches them against
        // ComplaintReasons.documentId.
        val _collectionComplaintReasons: ArrayMap<String, MutableList<ComplaintReasons>> = ArrayMap<String, MutableList<ComplaintReasons>>()
        while (_stmt.step()) {
          val _tmpKey: String?
          _tmpKey = if (_stmt.isNull(_columnIndexOfDocumentHeaderId)) null else _stmt.getText(_columnIndexOfDocumentHeaderId)
          if (_tmpKey != null) {
            if (!_collectionComplaintReasons.containsKey(_tmpKey)) {
              _collectionComplaintReasons.put(_tmpKey, mutableListOf<ComplaintReasons>())
            }
          }
        }
        _stmt.reset()
        // Loads the complaint reasons for the collected key (at most one key here, because of
        // LIMIT 1) before the row is rebuilt.
        fetchComplaintReasons(_connection, _collectionComplaintReasons)
        val _result: DocumentWithComplaintReasons?
        if (_stmt.step()) {
          val _tmpWrapper: Document
          _tmpWrapper = Document()
          _tmpWrapper.autoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
          _tmpWrapper.documentHeaderId = if (_stmt.isNull(_columnIndexOfDocumentHeaderId)) null else _stmt.getText(_columnIndexOfDocumentHeaderId)
          _tmpWrapper.contractorId = if (_stmt.isNull(_columnIndexOfContractorId)) null else _stmt.getText(_columnIndexOfContractorId)
          _tmpWrapper.payerId = if (_stmt.isNull(_columnIndexOfPayerId)) null else _stmt.getText(_columnIndexOfPayerId)
          _tmpWrapper.displayInvoiceNumber = if (_stmt.isNull(_columnIndexOfDisplayInvoiceNumber)) null else _stmt.getText(_columnIndexOfDisplayInvoiceNumber)
          _tmpWrapper.visibleRelatesToInvoice = if (_stmt.isNull(_columnIndexOfVisibleRelatesToInvoice)) null else _stmt.getText(_columnIndexOfVisibleRelatesToInvoice)
          _tmpWrapper.date = _stmt.getLong(_columnIndexOfDate)
          _tmpWrapper.paymentDate = _stmt.getLong(_columnIndexOfPaymentDate)
          _tmpWrapper.netAmount = if (_stmt.isNull(_columnIndexOfNetAmount)) null else _stmt.getDouble(_columnIndexOfNetAmount)
          _tmpWrapper.vat = if (_stmt.isNull(_columnIndexOfVat)) null else _stmt.getDouble(_columnIndexOfVat)
          _tmpWrapper.grossAmount = if (_stmt.isNull(_columnIndexOfGrossAmount)) null else _stmt.getDouble(_columnIndexOfGrossAmount)
          _tmpWrapper.type = if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(_columnIndexOfType)
          _tmpWrapper.businessUnit = if (_stmt.isNull(_columnIndexOfBusinessUnit)) null else _stmt.getText(_columnIndexOfBusinessUnit)
          _tmpWrapper.assignmentDocument = if (_stmt.isNull(_columnIndexOfAssignmentDocument)) null else _stmt.getText(_columnIndexOfAssignmentDocument)
          val _tmp: Int?
          _tmp = if (_stmt.isNull(_columnIndexOfSplitPayment)) null else _stmt.getLong(_columnIndexOfSplitPayment).toInt()
          _tmpWrapper.splitPayment = _tmp?.let { it != 0 }
          _tmpWrapper.salesChannel = if (_stmt.isNull(_columnIndexOfSalesChannel)) null else salesChannelFromString(_stmt.getText(_columnIndexOfSalesChannel))
          _tmpWrapper.orderNumber = if (_stmt.isNull(_columnIndexOfOrderNumber)) null else _stmt.getText(_columnIndexOfOrderNumber)
          _tmpWrapper.tradingPost = if (_stmt.isNull(_columnIndexOfTradingPost)) null else _stmt.getText(_columnIndexOfTradingPost)
          _tmpWrapper.tradingPostNumber = if (_stmt.isNull(_columnIndexOfTradingPostNumber)) null else _stmt.getText(_columnIndexOfTradingPostNumber)
          _tmpWrapper.tradingPostAbbreviation = if (_stmt.isNull(_columnIndexOfTradingPostAbbreviation)) null else _stmt.getText(_columnIndexOfTradingPostAbbreviation)
          _tmpWrapper.tin = if (_stmt.isNull(_columnIndexOfTin)) null else _stmt.getText(_columnIndexOfTin)
          val _tmp_1: Int?
          _tmp_1 = if (_stmt.isNull(_columnIndexOfComplaintFresh)) null else _stmt.getLong(_columnIndexOfComplaintFresh).toInt()
          _tmpWrapper.complaintFresh = _tmp_1?.let { it != 0 }
          val _tmp_2: Int?
          _tmp_2 = if (_stmt.isNull(_columnIndexOfPossibleToComplain)) null else _stmt.getLong(_columnIndexOfPossibleToComplain).toInt()
          _tmpWrapper.possibleToComplain = _tmp_2?.let { it != 0 }
          _tmpWrapper.relatesToInvoice = if (_stmt.isNull(_columnIndexOfRelatesToInvoice)) null else _stmt.getText(_columnIndexOfRelatesToInvoice)
          val _tmpComplaintReasonsKey: String?
          _tmpComplaintReasonsKey = if (_stmt.isNull(_columnIndexOfDocumentHeaderId)) null else _stmt.getText(_columnIndexOfDocumentHeaderId)
          // As with positions, a present key always has a list from the first pass, and a NULL
          // documentHeaderId gets a fresh empty list.
          val _tmpComplaintReasonsCollection: MutableList<ComplaintReasons> = if (_tmpComplaintReasonsKey != null) {
            _collectionComplaintReasons.getValue(_tmpComplaintReasonsKey)
          } else {
            mutableListOf<ComplaintReasons>()
          }
          _result = DocumentWithComplaintReasons(_tmpWrapper, _tmpComplaintReasonsCollection)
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
   * Writes DocumentsLasFiles rows in one write transaction through the adapter without nullif.
   */
  override suspend fun insertAllDocumentLasFiles(item: List<DocumentsLasFiles>) = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDocumentsLasFiles.insert(_connection, item)
  }

  /**
   * Returns every DocumentsLasFiles row whose identifier equals documentId, each with its
   * DocumentFile rows. A read-only transaction keeps both queries on the same data. Unlike the
   * Document lookups there is no LIMIT, so several rows can come back.
   */
  override suspend fun getDocumentsLasById(documentId: String): List<DocumentsLasWithFiles> {
    val _sql: String = "SELECT * FROM DocumentsLasFiles WHERE identifier = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, documentId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAddedTs: Int = getColumnIndexOrThrow(_stmt, "addedTs")
        val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
        val _columnIndexOfPages: Int = getColumnIndexOrThrow(_stmt, "pages")
        // Keyed by the Long id of each DocumentsLasFiles row; a LongSparseArray stores primitive
        // long keys without boxing them.
        val _collectionFiles: LongSparseArray<MutableList<DocumentFile>> = LongSparseArray<MutableList<DocumentFile>>()
        while (_stmt.step()) {
          val _tmpKey: Long
          // id is read without a null check, so every row contributes a key; rows with the same id
          // collapse into one entry and share one list.
          _tmpKey = _stmt.getLong(_columnIndexOfId)
          if (!_collectionFiles.containsKey(_tmpKey)) {
            _collectionFiles.put(_tmpKey, mutableListOf<DocumentFile>())
          }
        }
        _stmt.reset()
        // Fills each id's list with the DocumentFile rows whose documentLasId equals that id.
        fetchDocumentFile(_connection, _collectionFiles)
        val _result: MutableList<DocumentsLasWithFiles> = mutableListOf<DocumentsLasWithFiles>()
        while (_stmt.step()) {
          val _item: DocumentsLasWithFiles
          val _tmpWrapper: DocumentsLasFiles
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpAddedTs: Long
          _tmpAddedTs = _stmt.getLong(_columnIndexOfAddedTs)
          val _tmpIdentifier: String?
          if (_stmt.isNull(_columnIndexOfIdentifier)) {
            _tmpIdentifier = null
          } else {
            _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier)
          }
          val _tmpPages: Int?
          _tmpPages = if (_stmt.isNull(_columnIndexOfPages)) null else _stmt.getLong(_columnIndexOfPages).toInt()
          // The row's four columns go into the constructor in table order: id, addedTs,
          // identifier, pages.
          _tmpWrapper = DocumentsLasFiles(_tmpId,_tmpAddedTs,_tmpIdentifier,_tmpPages)
          val _tmpFilesCollection: MutableList<DocumentFile>
          val _tmpKey_1: Long
          // The key is read again in the same way as in the first pass, from the same result rows.
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          // checkNotNull cannot fail here, because the first pass put an entry under every id this
          // pass reads.
          _tmpFilesCollection = checkNotNull(_collectionFiles.get(_tmpKey_1))
          _item = DocumentsLasWithFiles(_tmpWrapper,_tmpFilesCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes DocumentFile rows in one transaction; an autoIncrement of 0 is stored as NULL through
   * the adapter's nullif.
   */
  override suspend fun insertAllDocumentFile(items: List<DocumentFile>) = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDocumentFile.insert(_connection, items)
  }

  /**
   * Counts the Document rows with the given documentHeaderId. COUNT(*) collapses all matches into
   * one row before LIMIT 1 applies, so two documents with that id still return 2, and no match
   * returns 0.
   */
  override suspend fun getCountById(id: String): Int {
    val _sql: String = "SELECT COUNT(*) FROM Document WHERE documentHeaderId = ? LIMIT 1"
    // Read-only and without a transaction, since only this one statement runs.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _result: Int
        // An aggregate query always yields one row, so the else branch that returns 0 is only
        // reached if stepping produces no row at all.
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
   * Emits the full list of Document rows, without positions, each time the Document table changes.
   * Only "Document" is observed, so writes that touch only DocumentPosition or ComplaintReasons do
   * not produce a new list.
   */
  override fun getAllHeadersFlow(): Flow<List<Document>> {
    val _sql: String = "SELECT * FROM Document ORDER BY documentHeaderId DESC"
    // createFlow reruns this block each time the listed table is invalidated; false means no
    // transaction, which fits a single query.
    return createFlow(__db, false, arrayOf("Document")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfAutoIncrement: Int = getColumnIndexOrThrow(_stmt, "autoIncrement")
        val _columnIndexOfDocumentHeaderId: Int = getColumnIndexOrThrow(_stmt, "documentHeaderId")
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
        val _columnIndexOfPayerId: Int = getColumnIndexOrThrow(_stmt, "payerId")
        val _columnIndexOfDisplayInvoiceNumber: Int = getColumnIndexOrThrow(_stmt, "displayInvoiceNumber")
        val _columnIndexOfVisibleRelatesToInvoice: Int = getColumnIndexOrThrow(_stmt, "visibleRelatesToInvoice")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfPaymentDate: Int = getColumnIndexOrThrow(_stmt, "paymentDate")
        val _columnIndexOfNetAmount: Int = getColumnIndexOrThrow(_stmt, "netAmount")
        val _columnIndexOfVat: Int = getColumnIndexOrThrow(_stmt, "vat")
        val _columnIndexOfGrossAmount: Int = getColumnIndexOrThrow(_stmt, "grossAmount")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfBusinessUnit: Int = getColumnIndexOrThrow(_stmt, "businessUnit")
        val _columnIndexOfAssignmentDocument: Int = getColumnIndexOrThrow(_stmt, "assignmentDocument")
        val _columnIndexOfSplitPayment: Int = getColumnIndexOrThrow(_stmt, "splitPayment")
        val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(_stmt, "salesChannel")
        val _columnIndexOfOrderNumber: Int = getColumnIndexOrThrow(_stmt, "orderNumber")
        val _columnIndexOfTradingPost: Int = getColumnIndexOrThrow(_stmt, "tradingPost")
        val _columnIndexOfTradingPostNumber: Int = getColumnIndexOrThrow(_stmt, "tradingPostNumber")
        val _columnIndexOfTradingPostAbbreviation: Int = getColumnIndexOrThrow(_stmt, "tradingPostAbbreviation")
        val _columnIndexOfTin: Int = getColumnIndexOrThrow(_stmt, "tin")
        val _columnIndexOfComplaintFresh: Int = getColumnIndexOrThrow(_stmt, "complaintFresh")
        val _columnIndexOfPossibleToComplain: Int = getColumnIndexOrThrow(_stmt, "possibleToComplain")
        val _columnIndexOfRelatesToInvoice: Int = getColumnIndexOrThrow(_stmt, "relatesToInvoice")
        // A new list is built on every run, and an empty table gives an empty list.
        val _result: MutableList<Document> = mutableListOf<Document>()
        while (_stmt.step()) {
          val _item: Document
          _item = Document()
          _item.autoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
          _item.documentHeaderId = if (_stmt.isNull(_columnIndexOfDocumentHeaderId)) null else _stmt.getText(_columnIndexOfDocumentHeaderId)
          _item.contractorId = if (_stmt.isNull(_columnIndexOfContractorId)) null else _stmt.getText(_columnIndexOfContractorId)
          _item.payerId = if (_stmt.isNull(_columnIndexOfPayerId)) null else _stmt.getText(_columnIndexOfPayerId)
          _item.displayInvoiceNumber = if (_stmt.isNull(_columnIndexOfDisplayInvoiceNumber)) null else _stmt.getText(_columnIndexOfDisplayInvoiceNumber)
          _item.visibleRelatesToInvoice = if (_stmt.isNull(_columnIndexOfVisibleRelatesToInvoice)) null else _stmt.getText(_columnIndexOfVisibleRelatesToInvoice)
          _item.date = _stmt.getLong(_columnIndexOfDate)
          _item.paymentDate = _stmt.getLong(_columnIndexOfPaymentDate)
          _item.netAmount = if (_stmt.isNull(_columnIndexOfNetAmount)) null else _stmt.getDouble(_columnIndexOfNetAmount)
          _item.vat = if (_stmt.isNull(_columnIndexOfVat)) null else _stmt.getDouble(_columnIndexOfVat)
          _item.grossAmount = if (_stmt.isNull(_columnIndexOfGrossAmount)) null else _stmt.getDouble(_columnIndexOfGrossAmount)
          _item.type = if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(_columnIndexOfType)
          _item.businessUnit = if (_stmt.isNull(_columnIndexOfBusinessUnit)) null else _stmt.getText(_columnIndexOfBusinessUnit)
          _item.assignmentDocument = if (_stmt.isNull(_columnIndexOfAssignmentDocument)) null else _stmt.getText(_columnIndexOfAssignmentDocument)
          val _tmp: Int?
          _tmp = if (_stmt.isNull(_columnIndexOfSplitPayment)) null else _stmt.getLong(_columnIndexOfSplitPayment).toInt()
          _item.splitPayment = _tmp?.let { it != 0 }
          _item.salesChannel = if (_stmt.isNull(_columnIndexOfSalesChannel)) null else salesChannelFromString(_stmt.getText(_columnIndexOfSalesChannel))
          _item.orderNumber = if (_stmt.isNull(_columnIndexOfOrderNumber)) null else _stmt.getText(_columnIndexOfOrderNumber)
          _item.tradingPost = if (_stmt.isNull(_columnIndexOfTradingPost)) null else _stmt.getText(_columnIndexOfTradingPost)
          _item.tradingPostNumber = if (_stmt.isNull(_columnIndexOfTradingPostNumber)) null else _stmt.getText(_columnIndexOfTradingPostNumber)
          _item.tradingPostAbbreviation = if (_stmt.isNull(_columnIndexOfTradingPostAbbreviation)) null else _stmt.getText(_columnIndexOfTradingPostAbbreviation)
          _item.tin = if (_stmt.isNull(_columnIndexOfTin)) null else _stmt.getText(_columnIndexOfTin)
          val _tmp_1: Int?
          _tmp_1 = if (_stmt.isNull(_columnIndexOfComplaintFresh)) null else _stmt.getLong(_columnIndexOfComplaintFresh).toInt()
          _item.complaintFresh = _tmp_1?.let { it != 0 }
          val _tmp_2: Int?
          _tmp_2 = if (_stmt.isNull(_columnIndexOfPossibleToComplain)) null else _stmt.getLong(_columnIndexOfPossibleToComplain).toInt()
          _item.possibleToComplain = _tmp_2?.let { it != 0 }
          _item.relatesToInvoice = if (_stmt.isNull(_columnIndexOfRelatesToInvoice)) null else _stmt.getText(_columnIndexOfRelatesToInvoice)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Loads every Document with its positions, in one read-only transaction. Positions for all
   * documents come from one IN query per batch of at most 999 keys, not one query per document.
   */
  override suspend fun getAll(): List<DocumentWithPositions> {
    val _sql: String = "SELECT * FROM Document ORDER BY documentHeaderId DESC"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfAutoIncrement: Int = getColumnIndexOrThrow(_stmt, "autoIncrement")
        val _columnIndexOfDocumentHeaderId: Int = getColumnIndexOrThrow(_stmt, "documentHeaderId")
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
        val _columnIndexOfPayerId: Int = getColumnIndexOrThrow(_stmt, "payerId")
        val _columnIndexOfDisplayInvoiceNumber: Int = getColumnIndexOrThrow(_stmt, "displayInvoiceNumber")
        val _columnIndexOfVisibleRelatesToInvoice: Int = getColumnIndexOrThrow(_stmt, "visibleRelatesToInvoice")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfPaymentDate: Int = getColumnIndexOrThrow(_stmt, "paymentDate")
        val _columnIndexOfNetAmount: Int = getColumnIndexOrThrow(_stmt, "netAmount")
        val _columnIndexOfVat: Int = getColumnIndexOrThrow(_stmt, "vat")
        val _columnIndexOfGrossAmount: Int = getColumnIndexOrThrow(_stmt, "grossAmount")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfBusinessUnit: Int = getColumnIndexOrThrow(_stmt, "businessUnit")
        val _columnIndexOfAssignmentDocument: Int = getColumnIndexOrThrow(_stmt, "assignmentDocument")
        val _columnIndexOfSplitPayment: Int = getColumnIndexOrThrow(_stmt, "splitPayment")
        val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(_stmt, "salesChannel")
        val _columnIndexOfOrderNumber: Int = getColumnIndexOrThrow(_stmt, "orderNumber")
        val _columnIndexOfTradingPost: Int = getColumnIndexOrThrow(_stmt, "tradingPost")
        val _columnIndexOfTradingPostNumber: Int = getColumnIndexOrThrow(_stmt, "tradingPostNumber")
        val _columnIndexOfTradingPostAbbreviation: Int = getColumnIndexOrThrow(_stmt, "tradingPostAbbreviation")
        val _columnIndexOfTin: Int = getColumnIndexOrThrow(_stmt, "tin")
        val _columnIndexOfComplaintFresh: Int = getColumnIndexOrThrow(_stmt, "complaintFresh")
        val _columnIndexOfPossibleToComplain: Int = getColumnIndexOrThrow(_stmt, "possibleToComplain")
        val _columnIndexOfRelatesToInvoice: Int = getColumnIndexOrThrow(_stmt, "relatesToInvoice")
        // Holds one list per distinct documentHeaderId; two documents that share an id share the
        // same list and so receive the same positions.
        val _collectionPositions: ArrayMap<String, MutableList<DocumentPosition>> = ArrayMap<String, MutableList<DocumentPosition>>()
        while (_stmt.step()) {
          val _tmpKey: String?
          _tmpKey = if (_stmt.isNull(_columnIndexOfDocumentHeaderId)) null else _stmt.getText(_columnIndexOfDocumentHeaderId)
          if (_tmpKey != null) {
            if (!_collectionPositions.containsKey(_tmpKey)) {
              _collectionPositions.put(_tmpKey, mutableListOf<DocumentPosition>())
            }
          }
        }
        _stmt.reset()
        fetchDocumentPosition(_connection, _collectionPositions)
        val _result: MutableList<DocumentWithPositions> = mutableListOf<DocumentWithPositions>()
        // The second pass reads every column into locals first and only then copies them into a
        // new Document. The resulting values are the same as with the direct field assignment used
        // in getById.
        while (_stmt.step()) {
          val _item: DocumentWithPositions
          val _tmpWrapper: Document
          val _tmpAutoIncrement: Int
          _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
          val _tmpDocumentHeaderId: String?
          if (_stmt.isNull(_columnIndexOfDocumentHeaderId)) {
            _tmpDocumentHeaderId = null
          } else {
            _tmpDocumentHeaderId = _stmt.getText(_columnIndexOfDocumentHeaderId)
          }
          val _tmpContractorId: String?
          if (_stmt.isNull(_columnIndexOfContractorId)) {
            _tmpContractorId = null
          } else {
            _tmpContractorId = _stmt.getText(_columnIndexOfContractorId)
          }
          val _tmpPayerId: String?
          if (_stmt.isNull(_columnIndexOfPayerId)) {
            _tmpPayerId = null
          } else {
            _tmpPayerId = _stmt.getText(_columnIndexOfPayerId)
          }
          val _tmpDisplayInvoiceNumber: String?
          if (_stmt.isNull(_columnIndexOfDisplayInvoiceNumber)) {
            _tmpDisplayInvoiceNumber = null
          } else {
            _tmpDisplayInvoiceNumber = _stmt.getText(_columnIndexOfDisplayInvoiceNumber)
          }
          val _tmpVisibleRelatesToInvoice: String?
          if (_stmt.isNull(_columnIndexOfVisibleRelatesToInvoice)) {
            _tmpVisibleRelatesToInvoice = null
          } else {
            _tmpVisibleRelatesToInvoice = _stmt.getText(_columnIndexOfVisibleRelatesToInvoice)
          }
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          val _tmpPaymentDate: Long
          _tmpPaymentDate = _stmt.getLong(_columnIndexOfPaymentDate)
          val _tmpNetAmount: Double?
          if (_stmt.isNull(_columnIndexOfNetAmount)) {
            _tmpNetAmount = null
          } else {
            _tmpNetAmount = _stmt.getDouble(_columnIndexOfNetAmount)
          }
          val _tmpVat: Double?
          if (_stmt.isNull(_columnIndexOfVat)) {
            _tmpVat = null
          } else {
            _tmpVat = _stmt.getDouble(_columnIndexOfVat)
          }
          val _tmpGrossAmount: Double?
          if (_stmt.isNull(_columnIndexOfGrossAmount)) {
            _tmpGrossAmount = null
          } else {
            _tmpGrossAmount = _stmt.getDouble(_columnIndexOfGrossAmount)
          }
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpBusinessUnit: String?
          if (_stmt.isNull(_columnIndexOfBusinessUnit)) {
            _tmpBusinessUnit = null
          } else {
            _tmpBusinessUnit = _stmt.getText(_columnIndexOfBusinessUnit)
          }
          val _tmpAssignmentDocument: String?
          if (_stmt.isNull(_columnIndexOfAssignmentDocument)) {
            _tmpAssignmentDocument = null
          } else {
            _tmpAssignmentDocument = _stmt.getText(_columnIndexOfAssignmentDocument)
          }
          val _tmpSplitPayment: Boolean?
          val _tmp: Int?
          _tmp = if (_stmt.isNull(_columnIndexOfSplitPayment)) null else _stmt.getLong(_columnIndexOfSplitPayment).toInt()
          _tmpSplitPayment = _tmp?.let { it != 0 }
          val _tmpSalesChannel: SalesChannel?
          if (_stmt.isNull(_columnIndexOfSalesChannel)) {
            _tmpSalesChannel = null
          } else {
            _tmpSalesChannel = salesChannelFromString(_stmt.getText(_columnIndexOfSalesChannel))
          }
          val _tmpOrderNumber: String?
          if (_stmt.isNull(_columnIndexOfOrderNumber)) {
            _tmpOrderNumber = null
          } else {
            _tmpOrderNumber = _stmt.getText(_columnIndexOfOrderNumber)
          }
          val _tmpTradingPost: String?
          if (_stmt.isNull(_columnIndexOfTradingPost)) {
            _tmpTradingPost = null
          } else {
            _tmpTradingPost = _stmt.getText(_columnIndexOfTradingPost)
          }
          val _tmpTradingPostNumber: String?
          if (_stmt.isNull(_columnIndexOfTradingPostNumber)) {
            _tmpTradingPostNumber = null
          } else {
            _tmpTradingPostNumber = _stmt.getText(_columnIndexOfTradingPostNumber)
          }
          val _tmpTradingPostAbbreviation: String?
          if (_stmt.isNull(_columnIndexOfTradingPostAbbreviation)) {
            _tmpTradingPostAbbreviation = null
          } else {
            _tmpTradingPostAbbreviation = _stmt.getText(_columnIndexOfTradingPostAbbreviation)
          }
          val _tmpTin: String?
          if (_stmt.isNull(_columnIndexOfTin)) {
            _tmpTin = null
          } else {
            _tmpTin = _stmt.getText(_columnIndexOfTin)
          }
          val _tmpComplaintFresh: Boolean?
          val _tmp_1: Int?
          _tmp_1 = if (_stmt.isNull(_columnIndexOfComplaintFresh)) null else _stmt.getLong(_columnIndexOfComplaintFresh).toInt()
          _tmpComplaintFresh = _tmp_1?.let { it != 0 }
          val _tmpPossibleToComplain: Boolean?
          val _tmp_2: Int?
          _tmp_2 = if (_stmt.isNull(_columnIndexOfPossibleToComplain)) null else _stmt.getLong(_columnIndexOfPossibleToComplain).toInt()
          _tmpPossibleToComplain = _tmp_2?.let { it != 0 }
          val _tmpRelatesToInvoice: String?
          if (_stmt.isNull(_columnIndexOfRelatesToInvoice)) {
            _tmpRelatesToInvoice = null
          } else {
            _tmpRelatesToInvoice = _stmt.getText(_columnIndexOfRelatesToInvoice)
          }
          // Fields are assigned only after all columns have been read, so an exception while
          // reading (for example an unknown sales channel) leaves no partly built entity behind.
          _tmpWrapper = Document()
          _tmpWrapper.autoIncrement = _tmpAutoIncrement
          _tmpWrapper.documentHeaderId = _tmpDocumentHeaderId
          _tmpWrapper.contractorId = _tmpContractorId
          _tmpWrapper.payerId = _tmpPayerId
          _tmpWrapper.displayInvoiceNumber = _tmpDisplayInvoiceNumber
          _tmpWrapper.visibleRelatesToInvoice = _tmpVisibleRelatesToInvoice
          _tmpWrapper.date = _tmpDate
          _tmpWrapper.paymentDate = _tmpPaymentDate
          _tmpWrapper.netAmount = _tmpNetAmount
          _tmpWrapper.vat = _tmpVat
          _tmpWrapper.grossAmount = _tmpGrossAmount
          _tmpWrapper.type = _tmpType
          _tmpWrapper.businessUnit = _tmpBusinessUnit
          _tmpWrapper.assignmentDocument = _tmpAssignmentDocument
          _tmpWrapper.splitPayment = _tmpSplitPayment
          _tmpWrapper.salesChannel = _tmpSalesChannel
          _tmpWrapper.orderNumber = _tmpOrderNumber
          _tmpWrapper.tradingPost = _tmpTradingPost
          _tmpWrapper.tradingPostNumber = _tmpTradingPostNumber
          _tmpWrapper.tradingPostAbbreviation = _tmpTradingPostAbbreviation
          _tmpWrapper.tin = _tmpTin
          _tmpWrapper.complaintFresh = _tmpComplaintFresh
          _tmpWrapper.possibleToComplain = _tmpPossibleToComplain
          _tmpWrapper.relatesToInvoice = _tmpRelatesToInvoice
          val _tmpPositionsKey: String?
          _tmpPositionsKey = if (_stmt.isNull(_columnIndexOfDocumentHeaderId)) null else _stmt.getText(_columnIndexOfDocumentHeaderId)
          // The key lookup works as in getById: a present key always has a list, and a NULL header
          // id gets a fresh empty one.
          val _tmpPositionsCollection: MutableList<DocumentPosition> = if (_tmpPositionsKey != null) {
            _collectionPositions.getValue(_tmpPositionsKey)
          } else {
            mutableListOf<DocumentPosition>()
          }
          _item = DocumentWithPositions(_tmpWrapper,_tmpPositionsCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same as getAll, but attaches ComplaintReasons matched by documentId instead of positions.
   */
  override suspend fun getAllDocumentsWithComplaintReasons(): List<DocumentWithComplaintReasons> {
    val _sql: String = "SELECT * FROM Document ORDER BY documentHeaderId DESC"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfAutoIncrement: Int = getColumnIndexOrThrow(_stmt, "autoIncrement")
        val _columnIndexOfDocumentHeaderId: Int = getColumnIndexOrThrow(_stmt, "documentHeaderId")
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
        val _columnIndexOfPayerId: Int = getColumnIndexOrThrow(_stmt, "payerId")
        val _columnIndexOfDisplayInvoiceNumber: Int = getColumnIndexOrThrow(_stmt, "displayInvoiceNumber")
        val _columnIndexOfVisibleRelatesToInvoice: Int = getColumnIndexOrThrow(_stmt, "visibleRelatesToInvoice")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfPaymentDate: Int = getColumnIndexOrThrow(_stmt, "paymentDate")
        val _columnIndexOfNetAmount: Int = getColumnIndexOrThrow(_stmt, "netAmount")
        val _columnIndexOfVat: Int = getColumnIndexOrThrow(_stmt, "vat")
        val _columnIndexOfGrossAmount: Int = getColumnIndexOrThrow(_stmt, "grossAmount")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfBusinessUnit: Int = getColumnIndexOrThrow(_stmt, "businessUnit")
        val _columnIndexOfAssignmentDocument: Int = getColumnIndexOrThrow(_stmt, "assignmentDocument")
        val _columnIndexOfSplitPayment: Int = getColumnIndexOrThrow(_stmt, "splitPayment")
        val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(_stmt, "salesChannel")
        val _columnIndexOfOrderNumber: Int = getColumnIndexOrThrow(_stmt, "orderNumber")
        val _columnIndexOfTradingPost: Int = getColumnIndexOrThrow(_stmt, "tradingPost")
        val _columnIndexOfTradingPostNumber: Int = getColumnIndexOrThrow(_stmt, "tradingPostNumber")
        val _columnIndexOfTradingPostAbbreviation: Int = getColumnIndexOrThrow(_stmt, "tradingPostAbbreviation")
        val _columnIndexOfTin: Int = getColumnIndexOrThrow(_stmt, "tin")
        val _columnIndexOfComplaintFresh: Int = getColumnIndexOrThrow(_stmt, "complaintFresh")
        val _columnIndexOfPossibleToComplain: Int = getColumnIndexOrThrow(_stmt, "possibleToComplain")
        val _columnIndexOfRelatesToInvoice: Int = getColumnIndexOrThrow(_stmt, "relatesToInvoice")
        val _collectionComplaintReasons: ArrayMap<String, MutableList<ComplaintReasons>> = ArrayMap<String, MutableList<ComplaintReasons>>()
        while (_stmt.step()) {
          val _tmpKey: String?
          _tmpKey = if (_stmt.isNull(_columnIndexOfDocumentHeaderId)) null else _stmt.getText(_columnIndexOfDocumentHeaderId)
          if (_tmpKey != null) {
            if (!_collectionComplaintReasons.containsKey(_tmpKey)) {
              _collectionComplaintReasons.put(_tmpKey, mutableListOf<ComplaintReasons>())
            }
          }
        }
        _stmt.reset()
        // With more than 999 distinct header ids, fetchComplaintReasons splits the keys into
        // batches, so every document still gets its reasons.
        fetchComplaintReasons(_connection, _collectionComplaintReasons)
        val _result: MutableList<DocumentWithComplaintReasons> = mutableListOf<DocumentWithComplaintReasons>()
        while (_stmt.step()) {
          val _item: DocumentWithComplaintReasons
          val _tmpWrapper: Document
          val _tmpAutoIncrement: Int
          _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
          val _tmpDocumentHeaderId: String?
          if (_stmt.isNull(_columnIndexOfDocumentHeaderId)) {
            _tmpDocumentHeaderId = null
          } else {
            _tmpDocumentHeaderId = _stmt.getText(_columnIndexOfDocumentHeaderId)
          }
          val _tmpContractorId: String?
          if (_stmt.isNull(_columnIndexOfContractorId)) {
            _tmpContractorId = null
          } else {
            _tmpContractorId = _stmt.getText(_columnIndexOfContractorId)
          }
          val _tmpPayerId: String?
          if (_stmt.isNull(_columnIndexOfPayerId)) {
            _tmpPayerId = null
          } else {
            _tmpPayerId = _stmt.getText(_columnIndexOfPayerId)
          }
          val _tmpDisplayInvoiceNumber: String?
          if (_stmt.isNull(_columnIndexOfDisplayInvoiceNumber)) {
            _tmpDisplayInvoiceNumber = null
          } else {
            _tmpDisplayInvoiceNumber = _stmt.getText(_columnIndexOfDisplayInvoiceNumber)
          }
          val _tmpVisibleRelatesToInvoice: String?
          if (_stmt.isNull(_columnIndexOfVisibleRelatesToInvoice)) {
            _tmpVisibleRelatesToInvoice = null
          } else {
            _tmpVisibleRelatesToInvoice = _stmt.getText(_columnIndexOfVisibleRelatesToInvoice)
          }
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          val _tmpPaymentDate: Long
          _tmpPaymentDate = _stmt.getLong(_columnIndexOfPaymentDate)
          val _tmpNetAmount: Double?
          if (_stmt.isNull(_columnIndexOfNetAmount)) {
            _tmpNetAmount = null
          } else {
            _tmpNetAmount = _stmt.getDouble(_columnIndexOfNetAmount)
          }
          val _tmpVat: Double?
          if (_stmt.isNull(_columnIndexOfVat)) {
            _tmpVat = null
          } else {
            _tmpVat = _stmt.getDouble(_columnIndexOfVat)
          }
          val _tmpGrossAmount: Double?
          if (_stmt.isNull(_columnIndexOfGrossAmount)) {
            _tmpGrossAmount = null
          } else {
            _tmpGrossAmount = _stmt.getDouble(_columnIndexOfGrossAmount)
          }
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpBusinessUnit: String?
          if (_stmt.isNull(_columnIndexOfBusinessUnit)) {
            _tmpBusinessUnit = null
          } else {
            _tmpBusinessUnit = _stmt.getText(_columnIndexOfBusinessUnit)
          }
          val _tmpAssignmentDocument: String?
          if (_stmt.isNull(_columnIndexOfAssignmentDocument)) {
            _tmpAssignmentDocument = null
          } else {
            _tmpAssignmentDocument = _stmt.getText(_columnIndexOfAssignmentDocument)
          }
          val _tmpSplitPayment: Boolean?
          val _tmp: Int?
          _tmp = if (_stmt.isNull(_columnIndexOfSplitPayment)) null else _stmt.getLong(_columnIndexOfSplitPayment).toInt()
          _tmpSplitPayment = _tmp?.let { it != 0 }
          val _tmpSalesChannel: SalesChannel?
          if (_stmt.isNull(_columnIndexOfSalesChannel)) {
            _tmpSalesChannel = null
          } else {
            _tmpSalesChannel = salesChannelFromString(_stmt.getText(_columnIndexOfSalesChannel))
          }
          val _tmpOrderNumber: String?
          if (_stmt.isNull(_columnIndexOfOrderNumber)) {
            _tmpOrderNumber = null
          } else {
            _tmpOrderNumber = _stmt.getText(_columnIndexOfOrderNumber)
          }
          val _tmpTradingPost: String?
          if (_stmt.isNull(_columnIndexOfTradingPost)) {
            _tmpTradingPost = null
          } else {
            _tmpTradingPost = _stmt.getText(_columnIndexOfTradingPost)
          }
          val _tmpTradingPostNumber: String?
          if (_stmt.isNull(_columnIndexOfTradingPostNumber)) {
            _tmpTradingPostNumber = null
          } else {
            _tmpTradingPostNumber = _stmt.getText(_columnIndexOfTradingPostNumber)
          }
          val _tmpTradingPostAbbreviation: String?
          if (_stmt.isNull(_columnIndexOfTradingPostAbbreviation)) {
            _tmpTradingPostAbbreviation = null
          } else {
            _tmpTradingPostAbbreviation = _stmt.getText(_columnIndexOfTradingPostAbbreviation)
          }
          val _tmpTin: String?
          if (_stmt.isNull(_columnIndexOfTin)) {
            _tmpTin = null
          } else {
            _tmpTin = _stmt.getText(_columnIndexOfTin)
          }
          val _tmpComplaintFresh: Boolean?
          val _tmp_1: Int?
          _tmp_1 = if (_stmt.isNull(_columnIndexOfComplaintFresh)) null else _stmt.getLong(_columnIndexOfComplaintFresh).toInt()
          _tmpComplaintFresh = _tmp_1?.let { it != 0 }
          val _tmpPossibleToComplain: Boolean?
          val _tmp_2: Int?
          _tmp_2 = if (_stmt.isNull(_columnIndexOfPossibleToComplain)) null else _stmt.getLong(_columnIndexOfPossibleToComplain).toInt()
          _tmpPossibleToComplain = _tmp_2?.let { it != 0 }
          val _tmpRelatesToInvoice: String?
          if (_stmt.isNull(_columnIndexOfRelatesToInvoice)) {
            _tmpRelatesToInvoice = null
          } else {
            _tmpRelatesToInvoice = _stmt.getText(_columnIndexOfRelatesToInvoice)
          }
          _tmpWrapper = Document()
          _tmpWrapper.autoIncrement = _tmpAutoIncrement
          _tmpWrapper.documentHeaderId = _tmpDocumentHeaderId
          _tmpWrapper.contractorId = _tmpContractorId
          _tmpWrapper.payerId = _tmpPayerId
          _tmpWrapper.displayInvoiceNumber = _tmpDisplayInvoiceNumber
          _tmpWrapper.visibleRelatesToInvoice = _tmpVisibleRelatesToInvoice
          _tmpWrapper.date = _tmpDate
          _tmpWrapper.paymentDate = _tmpPaymentDate
          _tmpWrapper.netAmount = _tmpNetAmount
          _tmpWrapper.vat = _tmpVat
          _tmpWrapper.grossAmount = _tmpGrossAmount
          _tmpWrapper.type = _tmpType
          _tmpWrapper.businessUnit = _tmpBusinessUnit
          _tmpWrapper.assignmentDocument = _tmpAssignmentDocument
          _tmpWrapper.splitPayment = _tmpSplitPayment
          _tmpWrapper.salesChannel = _tmpSalesChannel
          _tmpWrapper.orderNumber = _tmpOrderNumber
          _tmpWrapper.tradingPost = _tmpTradingPost
          _tmpWrapper.tradingPostNumber = _tmpTradingPostNumber
          _tmpWrapper.tradingPostAbbreviation = _tmpTradingPostAbbreviation
          _tmpWrapper.tin = _tmpTin
          _tmpWrapper.complaintFresh = _tmpComplaintFresh
          _tmpWrapper.possibleToComplain = _tmpPossibleToComplain
          _tmpWrapper.relatesToInvoice = _tmpRelatesToInvoice
          val _tmpComplaintReasonsKey: String?
          _tmpComplaintReasonsKey = if (_stmt.isNull(_columnIndexOfDocumentHeaderId)) null else _stmt.getText(_columnIndexOfDocumentHeaderId)
          val _tmpComplaintReasonsCollection: MutableList<ComplaintReasons> = if (_tmpComplaintReasonsKey != null) {
            _collectionComplaintReasons.getValue(_tmpComplaintReasonsKey)
          } else {
            mutableListOf<ComplaintReasons>()
          }
          _item = DocumentWithComplaintReasons(_tmpWrapper,_tmpComplaintReasonsCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs caller-supplied SQL and maps the rows to Document, with positions attached by
   * documentHeaderId. The query is copied and its bound arguments are replayed onto the new
   * statement. Like the fixed queries, this one runs inside a transaction.
   */
  override suspend fun rawQuery(query: SimpleSQLiteQuery): List<DocumentWithPositions> {
    val _internalQuery = RoomSQLiteQuery.copyFrom(query)
    // Only the SQL text is taken here; the statement itself is prepared from it inside the
    // transaction block below.
    val _sql: String = _internalQuery.sql
    val _internalQuery_1: RoomRawQuery = _internalQuery.toRoomRawQuery()
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Binding happens before the first step; any placeholder left unbound would act as NULL in
        // SQLite.
        _internalQuery_1.getBindingFunction().invoke(_stmt)
        // Raw queries may omit columns, so missing ones are skipped instead of failing.
        val _columnIndexOfAutoIncrement: Int = getColumnIndex(_stmt, "autoIncrement")
        val _columnIndexOfDocumentHeaderId: Int = getColumnIndex(_stmt, "documentHeaderId")
        val _columnIndexOfContractorId: Int = getColumnIndex(_stmt, "contractorId")
        val _columnIndexOfPayerId: Int = getColumnIndex(_stmt, "payerId")
        val _columnIndexOfDisplayInvoiceNumber: Int = getColumnIndex(_stmt, "displayInvoiceNumber")
        val _columnIndexOfVisibleRelatesToInvoice: Int = getColumnIndex(_stmt, "visibleRelatesToInvoice")
        val _columnIndexOfDate: Int = getColumnIndex(_stmt, "date")
        val _columnIndexOfPaymentDate: Int = getColumnIndex(_stmt, "paymentDate")
        val _columnIndexOfNetAmount: Int = getColumnIndex(_stmt, "netAmount")
        val _columnIndexOfVat: Int = getColumnIndex(_stmt, "vat")
        val _columnIndexOfGrossAmount: Int = getColumnIndex(_stmt, "grossAmount")
        val _columnIndexOfType: Int = getColumnIndex(_stmt, "type")
        val _columnIndexOfBusinessUnit: Int = getColumnIndex(_stmt, "businessUnit")
        val _columnIndexOfAssignmentDocument: Int = getColumnIndex(_stmt, "assignmentDocument")
        val _columnIndexOfSplitPayment: Int = getColumnIndex(_stmt, "splitPayment")
        val _columnIndexOfSalesChannel: Int = getColumnIndex(_stmt, "salesChannel")
        val _columnIndexOfOrderNumber: Int = getColumnIndex(_stmt, "orderNumber")
        val _columnIndexOfTradingPost: Int = getColumnIndex(_stmt, "tradingPost")
        val _columnIndexOfTradingPostNumber: Int = getColumnIndex(_stmt, "tradingPostNumber")
        val _columnIndexOfTradingPostAbbreviation: Int = getColumnIndex(_stmt, "tradingPostAbbreviation")
        val _columnIndexOfTin: Int = getColumnIndex(_stmt, "tin")
        val _columnIndexOfComplaintFresh: Int = getColumnIndex(_stmt, "complaintFresh")
        val _columnIndexOfPossibleToComplain: Int = getColumnIndex(_stmt, "possibleToComplain")
        val _columnIndexOfRelatesToInvoice: Int = getColumnIndex(_stmt, "relatesToInvoice")
        // The relation keys come from whatever documentHeaderId column the caller's SELECT
        // returns.
        val _collectionPositions: ArrayMap<String, MutableList<DocumentPosition>> = ArrayMap<String, MutableList<DocumentPosition>>()
        // The first pass, as in getAll, collects the documentHeaderId of each returned row before
        // positions are loaded.
        while (_stmt.step()) {
          val _tmpKey: String?
          _tmpKey = if (_stmt.isNull(_columnIndexOfDocumentHeaderId)) null else _stmt.getText(_columnIndexOfDocumentHeaderId)
          if (_tmpKey != null) {
            if (!_collectionPositions.containsKey(_tmpKey)) {
              _collectionPositions.put(_tmpKey, mutableListOf<DocumentPosition>())
            }
          }
        }
        _stmt.reset()
        // Positions are always read from DocumentPosition by documentHeaderId, whatever tables the
        // raw SQL itself reads.
        fetchDocumentPosition(_connection, _collectionPositions)
        val _result: MutableList<DocumentWithPositions> = mutableListOf<DocumentWithPositions>()
        while (_stmt.step()) {
          val _item: DocumentWithPositions
          val _tmpWrapper: Document
          // Columns absent from the result leave in place the default values set by Document's
          // no-argument constructor.
          _tmpWrapper = Document()
          // getColumnIndex returns -1 for a column that is not in the result, and each field is
          // set only when its column was found. For example, "SELECT documentHeaderId FROM
          // Document" fills only documentHeaderId.
          if (_columnIndexOfAutoIncrement != -1) {
            _tmpWrapper.autoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
          }
          if (_columnIndexOfDocumentHeaderId != -1) {
            _tmpWrapper.documentHeaderId = if (_stmt.isNull(_columnIndexOfDocumentHeaderId)) null else _stmt.getText(_columnIndexOfDocumentHeaderId)
          }
          if (_columnIndexOfContractorId != -1) {
            _tmpWrapper.contractorId = if (_stmt.isNull(_columnIndexOfContractorId)) null else _stmt.getText(_columnIndexOfContractorId)
          }
          if (_columnIndexOfPayerId != -1) {
            _tmpWrapper.payerId = if (_stmt.isNull(_columnIndexOfPayerId)) null else _stmt.getText(_columnIndexOfPayerId)
          }
          if (_columnIndexOfDisplayInvoiceNumber != -1) {
            _tmpWrapper.displayInvoiceNumber = if (_stmt.isNull(_columnIndexOfDisplayInvoiceNumber)) null else _stmt.getText(_columnIndexOfDisplayInvoiceNumber)
          }
          if (_columnIndexOfVisibleRelatesToInvoice != -1) {
            _tmpWrapper.visibleRelatesToInvoice = if (_stmt.isNull(_columnIndexOfVisibleRelatesToInvoice)) null else _stmt.getText(_columnIndexOfVisibleRelatesToInvoice)
          }
          if (_columnIndexOfDate != -1) {
            _tmpWrapper.date = _stmt.getLong(_columnIndexOfDate)
          }
          if (_columnIndexOfPaymentDate != -1) {
            _tmpWrapper.paymentDate = _stmt.getLong(_columnIndexOfPaymentDate)
          }
          if (_columnIndexOfNetAmount != -1) {
            _tmpWrapper.netAmount = if (_stmt.isNull(_columnIndexOfNetAmount)) null else _stmt.getDouble(_columnIndexOfNetAmount)
          }
          if (_columnIndexOfVat != -1) {
            _tmpWrapper.vat = if (_stmt.isNull(_columnIndexOfVat)) null else _stmt.getDouble(_columnIndexOfVat)
          }
          if (_columnIndexOfGrossAmount != -1) {
            _tmpWrapper.grossAmount = if (_stmt.isNull(_columnIndexOfGrossAmount)) null else _stmt.getDouble(_columnIndexOfGrossAmount)
          }
          if (_columnIndexOfType != -1) {
            _tmpWrapper.type = if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(_columnIndexOfType)
          }
          if (_columnIndexOfBusinessUnit != -1) {
            _tmpWrapper.businessUnit = if (_stmt.isNull(_columnIndexOfBusinessUnit)) null else _stmt.getText(_columnIndexOfBusinessUnit)
          }
          if (_columnIndexOfAssignmentDocument != -1) {
            _tmpWrapper.assignmentDocument = if (_stmt.isNull(_columnIndexOfAssignmentDocument)) null else _stmt.getText(_columnIndexOfAssignmentDocument)
          }
          if (_columnIndexOfSplitPayment != -1) {
            val _tmp: Int?
            _tmp = if (_stmt.isNull(_columnIndexOfSplitPayment)) null else _stmt.getLong(_columnIndexOfSplitPayment).toInt()
            _tmpWrapper.splitPayment = _tmp?.let { it != 0 }
          }
          if (_columnIndexOfSalesChannel != -1) {
            _tmpWrapper.salesChannel = if (_stmt.isNull(_columnIndexOfSalesChannel)) null else salesChannelFromString(_stmt.getText(_columnIndexOfSalesChannel))
          }
          if (_columnIndexOfOrderNumber != -1) {
            _tmpWrapper.orderNumber = if (_stmt.isNull(_columnIndexOfOrderNumber)) null else _stmt.getText(_columnIndexOfOrderNumber)
          }
          if (_columnIndexOfTradingPost != -1) {
            _tmpWrapper.tradingPost = if (_stmt.isNull(_columnIndexOfTradingPost)) null else _stmt.getText(_columnIndexOfTradingPost)
          }
          if (_columnIndexOfTradingPostNumber != -1) {
            _tmpWrapper.tradingPostNumber = if (_stmt.isNull(_columnIndexOfTradingPostNumber)) null else _stmt.getText(_columnIndexOfTradingPostNumber)
          }
          if (_columnIndexOfTradingPostAbbreviation != -1) {
            _tmpWrapper.tradingPostAbbreviation = if (_stmt.isNull(_columnIndexOfTradingPostAbbreviation)) null else _stmt.getText(_columnIndexOfTradingPostAbbreviation)
          }
          if (_columnIndexOfTin != -1) {
            _tmpWrapper.tin = if (_stmt.isNull(_columnIndexOfTin)) null else _stmt.getText(_columnIndexOfTin)
          }
          if (_columnIndexOfComplaintFresh != -1) {
            val _tmp_1: Int?
            _tmp_1 = if (_stmt.isNull(_columnIndexOfComplaintFresh)) null else _stmt.getLong(_columnIndexOfComplaintFresh).toInt()
            _tmpWrapper.complaintFresh = _tmp_1?.let { it != 0 }
          }
          if (_columnIndexOfPossibleToComplain != -1) {
            val _tmp_2: Int?
            _tmp_2 = if (_stmt.isNull(_columnIndexOfPossibleToComplain)) null else _stmt.getLong(_columnIndexOfPossibleToComplain).toInt()
            _tmpWrapper.possibleToComplain = _tmp_2?.let { it != 0 }
          }
          if (_columnIndexOfRelatesToInvoice != -1) {
            _tmpWrapper.relatesToInvoice = if (_stmt.isNull(_columnIndexOfRelatesToInvoice)) null else _stmt.getText(_columnIndexOfRelatesToInvoice)
          }
          val _tmpPositionsKey: String?
          _tmpPositionsKey = if (_stmt.isNull(_columnIndexOfDocumentHeaderId)) null else _stmt.getText(_columnIndexOfDocumentHeaderId)
          val _tmpPositionsCollection: MutableList<DocumentPosition> = if (_tmpPositionsKey != null) {
            _collectionPositions.getValue(_tmpPositionsKey)
          } else {
            mutableListOf<DocumentPosition>()
          }
          _item = DocumentWithPositions(_tmpWrapper,_tmpPositionsCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs caller-supplied SQL and returns the first column of every row as text, read-only and
   * without a transaction; any further columns are ignored.
   */
  override suspend fun rawQueryString(query: SimpleSQLiteQuery): List<String> {
    val _internalQuery = RoomSQLiteQuery.copyFrom(query)
    val _sql: String = _internalQuery.sql
    val _internalQuery_1: RoomRawQuery = _internalQuery.toRoomRawQuery()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _internalQuery_1.getBindingFunction().invoke(_stmt)
        val _result: MutableList<String> = mutableListOf<String>()
        while (_stmt.step()) {
          val _item: String
          // Column 0 is read with getText, and SQLite converts numbers to their text form, so a
          // query returning 3 yields "3".
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every Document row in a write transaction. The statement names only Document;
   * positions, complaint reasons and the file tables have their own delete methods.
   */
  override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM Document"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step executes the DELETE; it produces no rows, so the Boolean returned by step
        // is not used.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Clears DocumentPosition in its own write transaction, separate from deleteAll.
   */
  override suspend fun deleteAllPositions() {
    val _sql: String = "DELETE FROM DocumentPosition"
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
   * Clears DocumentsLasFiles; DocumentFile rows remain until deleteAllFileLas runs, since this
   * statement names only the one table.
   */
  override suspend fun deleteAllDocumentLas() {
    val _sql: String = "DELETE FROM DocumentsLasFiles"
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
   * Clears DocumentFile in its own write transaction.
   */
  override suspend fun deleteAllFileLas() {
    val _sql: String = "DELETE FROM DocumentFile"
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
   * Clears ComplaintReasons in its own write transaction.
   */
  override suspend fun deleteAllComplaintReasons() {
    val _sql: String = "DELETE FROM ComplaintReasons"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  // The replace methods run the interface's default implementation inside one transaction.
  override suspend fun replaceAll(list: List<Document>): Unit = performInTransactionSuspending(__db) {
    // If the default body throws, performInTransactionSuspending rolls back every write it made,
    // so none of that call's changes are kept.
    super@DocumentsDao_Impl.replaceAll(list)
  }

  override suspend fun replaceAllComplaintReasons(list: List<ComplaintReasons>): Unit = performInTransactionSuspending(__db) {
    super@DocumentsDao_Impl.replaceAllComplaintReasons(list)
  }

  override suspend fun replaceAllDocumentsLas(list: List<DocumentsLasFiles>): Unit = performInTransactionSuspending(__db) {
    super@DocumentsDao_Impl.replaceAllDocumentsLas(list)
  }

  override suspend fun replaceAllDocumentsLasFiles(list: List<DocumentFile>): Unit = performInTransactionSuspending(__db) {
    super@DocumentsDao_Impl.replaceAllDocumentsLasFiles(list)
  }

  override suspend fun replaceAllPositions(list: List<DocumentPosition>): Unit = performInTransactionSuspending(__db) {
    super@DocumentsDao_Impl.replaceAllPositions(list)
  }

  /**
   * Maps each SalesChannel to its constant name. This when has no else branch, so a new enum
   * constant stops it compiling until a branch is added. salesChannelFromString has an else
   * branch, so it has to be updated by hand, or reads of the new name will throw.
   */
  private fun salesChannelToString(_value: SalesChannel): String = when (_value) {
    SalesChannel.DELIVERY -> "DELIVERY"
    SalesChannel.SHOPPING_HALL -> "SHOPPING_HALL"
    SalesChannel.PICKUP -> "PICKUP"
  }

  /**
   * Matches the stored text exactly and case-sensitively: "PICKUP" gives PICKUP, while "pickup" or
   * any other text throws IllegalArgumentException.
   */
  private fun salesChannelFromString(_value: String): SalesChannel = when (_value) {
    "DELIVERY" -> SalesChannel.DELIVERY
    "SHOPPING_HALL" -> SalesChannel.SHOPPING_HALL
    "PICKUP" -> SalesChannel.PICKUP
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Fills each list in _map with the DocumentPosition rows whose documentPositionDocumentHeaderId
   * equals its key. The lists are modified in place, so callers that already hold them see the new
   * rows; an empty map returns at once without touching the database.
   */
  private fun fetchDocumentPosition(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<DocumentPosition>>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    // Too many keys for one statement's bind variables: fetch in chunks.
    if (_map.size > 999) {
      // The helper splits the keys into maps of at most 999 entries and calls this function on
      // each one. The true flag marks the values as lists that are filled in place, so the rows
      // end up in the caller's lists.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchDocumentPosition(_connection, _tmpMap)
      }
      return
    }
    // Builds the SELECT with one placeholder per key; for example, three keys give "... IN
    // (?,?,?)".
    val _stringBuilder: StringBuilder = StringBuilder()
    // The columns are named explicitly so their positions are fixed; the indices 0 to 15 set below
    // depend on this order.
    _stringBuilder.append("SELECT `autoIncrement`,`documentPositionId`,`documentPositionDocumentHeaderId`,`documentPositionDocumentPositionId`,`documentPositionProductId`,`documentPositionProductImage`,`documentPositionName`,`documentPositionPackageQuantity`,`documentPositionQuantity`,`documentPositionIssuedQuantity`,`documentPositionDiscount`,`documentPositionVat`,`documentPositionGrossPrice`,`documentPositionGrossValue`,`documentPositionNetPrice`,`documentPositionNetValue` FROM `DocumentPosition` WHERE `documentPositionDocumentHeaderId` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // Keys are bound in the key set's iteration order, starting at placeholder 1; IN does not
    // depend on that order.
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The key column's index is looked up by name. If it were absent, the early return inside
      // try still runs the finally block that closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "documentPositionDocumentHeaderId")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed indices match the explicit column list in the SELECT above, so no name lookups
      // are needed per column.
      val _columnIndexOfAutoIncrement: Int = 0
      val _columnIndexOfDocumentPositionId: Int = 1
      val _columnIndexOfDocumentPositionDocumentHeaderId: Int = 2
      val _columnIndexOfDocumentPositionDocumentPositionId: Int = 3
      val _columnIndexOfDocumentPositionProductId: Int = 4
      val _columnIndexOfDocumentPositionProductImage: Int = 5
      val _columnIndexOfDocumentPositionName: Int = 6
      val _columnIndexOfDocumentPositionPackageQuantity: Int = 7
      val _columnIndexOfDocumentPositionQuantity: Int = 8
      val _columnIndexOfDocumentPositionIssuedQuantity: Int = 9
      val _columnIndexOfDocumentPositionDiscount: Int = 10
      val _columnIndexOfDocumentPositionVat: Int = 11
      val _columnIndexOfDocumentPositionGrossPrice: Int = 12
      val _columnIndexOfDocumentPositionGrossValue: Int = 13
      val _columnIndexOfDocumentPositionNetPrice: Int = 14
      val _columnIndexOfDocumentPositionNetValue: Int = 15
      while (_stmt.step()) {
        val _tmpKey: String?
        _tmpKey = if (_stmt.isNull(_itemKeyIndex)) null else _stmt.getText(_itemKeyIndex)
        // A row whose header id is NULL has no key and is skipped.
        if (_tmpKey != null) {
          // Only rows whose key has a list in the map are kept; any other row is ignored rather
          // than added under a new key.
          val _tmpRelation: MutableList<DocumentPosition>? = _map[_tmpKey]
          if (_tmpRelation != null) {
            val _item_1: DocumentPosition
            val _tmpAutoIncrement: Int
            _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
            val _tmpDocumentPositionId: Int?
            if (_stmt.isNull(_columnIndexOfDocumentPositionId)) {
              _tmpDocumentPositionId = null
            } else {
              _tmpDocumentPositionId = _stmt.getLong(_columnIndexOfDocumentPositionId).toInt()
            }
            val _tmpDocumentPositionDocumentHeaderId: String?
            if (_stmt.isNull(_columnIndexOfDocumentPositionDocumentHeaderId)) {
              _tmpDocumentPositionDocumentHeaderId = null
            } else {
              _tmpDocumentPositionDocumentHeaderId = _stmt.getText(_columnIndexOfDocumentPositionDocumentHeaderId)
            }
            val _tmpDocumentPositionDocumentPositionId: String?
            if (_stmt.isNull(_columnIndexOfDocumentPositionDocumentPositionId)) {
              _tmpDocumentPositionDocumentPositionId = null
            } else {
              _tmpDocumentPositionDocumentPositionId = _stmt.getText(_columnIndexOfDocumentPositionDocumentPositionId)
            }
            val _tmpDocumentPositionProductId: String?
            if (_stmt.isNull(_columnIndexOfDocumentPositionProductId)) {
              _tmpDocumentPositionProductId = null
            } else {
              _tmpDocumentPositionProductId = _stmt.getText(_columnIndexOfDocumentPositionProductId)
            }
            val _tmpDocumentPositionProductImage: String?
            if (_stmt.isNull(_columnIndexOfDocumentPositionProductImage)) {
              _tmpDocumentPositionProductImage = null
            } else {
              _tmpDocumentPositionProductImage = _stmt.getText(_columnIndexOfDocumentPositionProductImage)
            }
            val _tmpDocumentPositionName: String?
            if (_stmt.isNull(_columnIndexOfDocumentPositionName)) {
              _tmpDocumentPositionName = null
            } else {
              _tmpDocumentPositionName = _stmt.getText(_columnIndexOfDocumentPositionName)
            }
            val _tmpDocumentPositionPackageQuantity: Double?
            if (_stmt.isNull(_columnIndexOfDocumentPositionPackageQuantity)) {
              _tmpDocumentPositionPackageQuantity = null
            } else {
              _tmpDocumentPositionPackageQuantity = _stmt.getDouble(_columnIndexOfDocumentPositionPackageQuantity)
            }
            val _tmpDocumentPositionQuantity: Double?
            if (_stmt.isNull(_columnIndexOfDocumentPositionQuantity)) {
              _tmpDocumentPositionQuantity = null
            } else {
              _tmpDocumentPositionQuantity = _stmt.getDouble(_columnIndexOfDocumentPositionQuantity)
            }
            val _tmpDocumentPositionIssuedQuantity: Double?
            if (_stmt.isNull(_columnIndexOfDocumentPositionIssuedQuantity)) {
              _tmpDocumentPositionIssuedQuantity = null
            } else {
              _tmpDocumentPositionIssuedQuantity = _stmt.getDouble(_columnIndexOfDocumentPositionIssuedQuantity)
            }
            val _tmpDocumentPositionDiscount: Double?
            if (_stmt.isNull(_columnIndexOfDocumentPositionDiscount)) {
              _tmpDocumentPositionDiscount = null
            } else {
              _tmpDocumentPositionDiscount = _stmt.getDouble(_columnIndexOfDocumentPositionDiscount)
            }
            val _tmpDocumentPositionVat: Double?
            if (_stmt.isNull(_columnIndexOfDocumentPositionVat)) {
              _tmpDocumentPositionVat = null
            } else {
              _tmpDocumentPositionVat = _stmt.getDouble(_columnIndexOfDocumentPositionVat)
            }
            val _tmpDocumentPositionGrossPrice: Double?
            if (_stmt.isNull(_columnIndexOfDocumentPositionGrossPrice)) {
              _tmpDocumentPositionGrossPrice = null
            } else {
              _tmpDocumentPositionGrossPrice = _stmt.getDouble(_columnIndexOfDocumentPositionGrossPrice)
            }
            val _tmpDocumentPositionGrossValue: Double?
            if (_stmt.isNull(_columnIndexOfDocumentPositionGrossValue)) {
              _tmpDocumentPositionGrossValue = null
            } else {
              _tmpDocumentPositionGrossValue = _stmt.getDouble(_columnIndexOfDocumentPositionGrossValue)
            }
            val _tmpDocumentPositionNetPrice: Double?
            if (_stmt.isNull(_columnIndexOfDocumentPositionNetPrice)) {
              _tmpDocumentPositionNetPrice = null
            } else {
              _tmpDocumentPositionNetPrice = _stmt.getDouble(_columnIndexOfDocumentPositionNetPrice)
            }
            val _tmpDocumentPositionNetValue: Double?
            if (_stmt.isNull(_columnIndexOfDocumentPositionNetValue)) {
              _tmpDocumentPositionNetValue = null
            } else {
              _tmpDocumentPositionNetValue = _stmt.getDouble(_columnIndexOfDocumentPositionNetValue)
            }
            _item_1 = DocumentPosition(_tmpAutoIncrement,_tmpDocumentPositionId,_tmpDocumentPositionDocumentHeaderId,_tmpDocumentPositionDocumentPositionId,_tmpDocumentPositionProductId,_tmpDocumentPositionProductImage,_tmpDocumentPositionName,_tmpDocumentPositionPackageQuantity,_tmpDocumentPositionQuantity,_tmpDocumentPositionIssuedQuantity,_tmpDocumentPositionDiscount,_tmpDocumentPositionVat,_tmpDocumentPositionGrossPrice,_tmpDocumentPositionGrossValue,_tmpDocumentPositionNetPrice,_tmpDocumentPositionNetValue)
            // Appends to the shared list, so several positions of the same document accumulate in
            // the order the rows arrive.
            _tmpRelation.add(_item_1)
          }
        }
      }
    } finally {
      // Releases the statement whether the loop finishes, returns early or throws.
      _stmt.close()
    }
  }

  /**
   * Fills each list in _map with the ComplaintReasons whose documentId equals its key. It uses the
   * same empty-map return, 999-key batching and single IN query as fetchDocumentPosition.
   */
  private fun fetchComplaintReasons(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<ComplaintReasons>>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    // Too many keys for one statement's bind variables: fetch in chunks.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchComplaintReasons(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Three columns in a fixed order; the indices 0, 1 and 2 below rely on it.
    _stringBuilder.append("SELECT `documentId`,`id`,`name` FROM `ComplaintReasons` WHERE `documentId` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "documentId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfDocumentId: Int = 0
      val _columnIndexOfId: Int = 1
      val _columnIndexOfName: Int = 2
      // Each row is keyed by its documentId text and added only when that key has a list in the
      // map.
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<ComplaintReasons>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: ComplaintReasons
          val _tmpDocumentId: String
          _tmpDocumentId = _stmt.getText(_columnIndexOfDocumentId)
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          _item_1 = ComplaintReasons(_tmpDocumentId,_tmpId,_tmpName)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each id's list with the DocumentFile rows whose documentLasId is that id, using Long
   * keys. An empty map returns at once, and more than 999 keys are split into batches by
   * recursiveFetchLongSparseArray.
   */
  private fun fetchDocumentFile(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<DocumentFile>>) {
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for one statement's bind variables: fetch in chunks.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        fetchDocumentFile(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `autoIncrement`,`fileLasUrl`,`documentLasId` FROM `DocumentFile` WHERE `documentLasId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // LongSparseArray has no key set, so keys are read by position with keyAt, from 0 to size
    // minus 1, and bound as integers.
    for (_index: Int in 0..<_map.size()) {
      val _item: Long = _map.keyAt(_index)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "documentLasId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfAutoIncrement: Int = 0
      val _columnIndexOfFileLasUrl: Int = 1
      val _columnIndexOfDocumentLasId: Int = 2
      while (_stmt.step()) {
        val _tmpKey: Long?
        _tmpKey = if (_stmt.isNull(_itemKeyIndex)) null else _stmt.getLong(_itemKeyIndex)
        // A NULL documentLasId yields no key and the row is skipped; otherwise the Long key
        // selects the list to append to.
        if (_tmpKey != null) {
          val _tmpRelation: MutableList<DocumentFile>? = _map.get(_tmpKey)
          if (_tmpRelation != null) {
            val _item_1: DocumentFile
            val _tmpAutoIncrement: Int
            _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
            val _tmpFileLasUrl: String
            _tmpFileLasUrl = _stmt.getText(_columnIndexOfFileLasUrl)
            val _tmpDocumentLasId: Int?
            if (_stmt.isNull(_columnIndexOfDocumentLasId)) {
              _tmpDocumentLasId = null
            } else {
              _tmpDocumentLasId = _stmt.getLong(_columnIndexOfDocumentLasId).toInt()
            }
            // fileLasUrl goes into the constructor's file URL slot, mirroring the adapter that
            // writes fileUrl into this column.
            _item_1 = DocumentFile(_tmpAutoIncrement,_tmpFileLasUrl,_tmpDocumentLasId)
            _tmpRelation.add(_item_1)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns an empty list: SalesChannel is converted by the private functions in this class, so no
   * converter classes are needed.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
