/*
 * Stores and reads two kinds of finance data in SQLite through Room: one credit-limit record
 * flattened into the CreditLimits table, and invoices flattened into the Invoice table. Writes go
 * through two insert adapters. Each adapter binds every entity field, including the fields of
 * nested objects, to a numbered placeholder. Reads walk the result columns back into the same
 * nested objects, and an all-NULL group of columns becomes a null nested object. Insert and delete
 * methods run on a writable connection inside a transaction, while lookups run on a read-only one.
 * The two replace methods wrap the interface's own bodies in one transaction, and the count flow
 * re-runs its query whenever the Invoice table changes.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.concession.Invoice
import pl.lanrator.data.concession.InvoiceFile
import pl.lanrator.data.concession.InvoicesSalesChannel
import pl.lanrator.data.finance.Blockade
import pl.lanrator.data.finance.CreditLimits
import pl.lanrator.data.finance.LimitDetails
import pl.lanrator.data.finance.NextPayment
import pl.lanrator.data.finance.OverduePaymentsSummary
import pl.lanrator.data.finance.Status

/**
 * Holds no state besides the database handle and two insert adapters built once per instance. Each
 * method that prepares its own SQL does so on a connection Room lends for that one call, and
 * closes the statement through use, so no statement outlives its call.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "ReplaceGetOrSet")
public class FinanceDao_Impl(
  private val __db: RoomDatabase,
) : FinanceDao {
  /**
   * Maps one CreditLimits onto the 18 columns of CreditLimits. The nested LimitDetails,
   * NextPayment with its Status, Blockade and OverduePaymentsSummary have no tables of their own
   * and are stored as extra columns of the same row.
   */
  private val insertAdapterOfCreditLimits: EntityInsertAdapter<CreditLimits> = object : EntityInsertAdapter<CreditLimits>() {
    // INSERT OR ABORT makes a constraint clash end the statement with an error instead of
    // replacing the existing row. nullif(?, 0) stores an autoIncrement of 0 as NULL, which SQLite
    // fills with a fresh rowid when that column is an INTEGER PRIMARY KEY; any other value is
    // written as given. The column order here fixes the placeholder numbers used in bind, so both
    // must change together.
    protected override fun createQuery(): String = "INSERT OR ABORT INTO `CreditLimits` (`autoIncrement`,`totalLimit`,`availableLimit`,`blockingAmount`,`increasedLimitAppliesUntil`,`hasAnyDocumentInHistory`,`limitDetailsBase`,`limitDetailsSeasonal`,`nextPaymentDescription`,`statusId`,`statusLabel`,`statusColor`,`blockadeId`,`blockadeTitle`,`blockadeIcon`,`blockadeDescription`,`latePaymentValue`,`numberOfLatePayments`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Binds all 18 slots on every call, with explicit NULLs wherever a value or a whole nested
    // object is missing. A prepared statement keeps its earlier bindings after reset, so a skipped
    // slot would carry a previous entity's value.
    protected override fun bind(statement: SQLiteStatement, entity: CreditLimits) {
      // autoIncrement is a non-null Int bound as it is; it becomes NULL only through nullif in the
      // SQL.
      statement.bindLong(1, entity.autoIncrement.toLong())
      // Each nullable field is copied into a local first so Kotlin can smart-cast it to non-null
      // for bindDouble after the null check.
      val _tmpTotalLimit: Double? = entity.totalLimit
      if (_tmpTotalLimit == null) {
        statement.bindNull(2)
      } else {
        statement.bindDouble(2, _tmpTotalLimit)
      }
      val _tmpAvailableLimit: Double? = entity.availableLimit
      if (_tmpAvailableLimit == null) {
        statement.bindNull(3)
      } else {
        statement.bindDouble(3, _tmpAvailableLimit)
      }
      val _tmpBlockingAmount: Double? = entity.blockingAmount
      if (_tmpBlockingAmount == null) {
        statement.bindNull(4)
      } else {
        statement.bindDouble(4, _tmpBlockingAmount)
      }
      // increasedLimitAppliesUntil is bound as a plain integer and read back with getLong, so no
      // unit or time zone conversion happens in this class.
      val _tmpIncreasedLimitAppliesUntil: Long? = entity.increasedLimitAppliesUntil
      if (_tmpIncreasedLimitAppliesUntil == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, _tmpIncreasedLimitAppliesUntil)
      }
      val _tmpHasAnyDocumentInHistory: Boolean? = entity.hasAnyDocumentInHistory
      // Booleans are stored as integers: true is 1, false is 0 and null stays NULL, matching the
      // non-zero test used when reading.
      val _tmp_1: Int? = _tmpHasAnyDocumentInHistory?.let { if (it) 1 else 0 }
      if (_tmp_1 == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, _tmp_1.toLong())
      }
      // A null LimitDetails writes NULL to both of its columns. get cannot tell that apart from a
      // LimitDetails whose base and seasonal are both null, and returns null for either.
      val _tmpLimitDetails: LimitDetails? = entity.limitDetails
      if (_tmpLimitDetails != null) {
        val _tmpBase: Double? = _tmpLimitDetails.base
        if (_tmpBase == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpBase)
        }
        val _tmpSeasonal: Double? = _tmpLimitDetails.seasonal
        if (_tmpSeasonal == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpSeasonal)
        }
      } else {
        statement.bindNull(7)
        statement.bindNull(8)
      }
      // NextPayment fills slots 9 to 12. Its valueToBePaid goes into the column named
      // nextPaymentDescription, and its nested Status goes into statusId, statusLabel and
      // statusColor, so that column name does not describe the Double stored in it.
      val _tmpNextPayment: NextPayment? = entity.nextPayment
      if (_tmpNextPayment != null) {
        val _tmpValueToBePaid: Double? = _tmpNextPayment.valueToBePaid
        if (_tmpValueToBePaid == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpValueToBePaid)
        }
        // A null Status inside a present NextPayment clears only slots 10 to 12; slot 9 still
        // carries valueToBePaid.
        val _tmpStatus: Status? = _tmpNextPayment.status
        if (_tmpStatus != null) {
          val _tmpId: String? = _tmpStatus.id
          if (_tmpId == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmpId)
          }
          val _tmpLabel: String? = _tmpStatus.label
          if (_tmpLabel == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmpLabel)
          }
          val _tmpColor: String? = _tmpStatus.color
          if (_tmpColor == null) {
            statement.bindNull(12)
          } else {
            statement.bindText(12, _tmpColor)
          }
        } else {
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
        }
      } else {
        // With no NextPayment at all, the value column and all three Status columns are cleared
        // together.
        statement.bindNull(9)
        statement.bindNull(10)
        statement.bindNull(11)
        statement.bindNull(12)
      }
      // Blockade id is an Int widened to Long for binding; get narrows it back with toInt.
      val _tmpBlockade: Blockade? = entity.blockade
      if (_tmpBlockade != null) {
        val _tmpId_1: Int? = _tmpBlockade.id
        if (_tmpId_1 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpId_1.toLong())
        }
        val _tmpTitle: String? = _tmpBlockade.title
        if (_tmpTitle == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpTitle)
        }
        val _tmpIcon: String? = _tmpBlockade.icon
        if (_tmpIcon == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpIcon)
        }
        val _tmpDescription: String? = _tmpBlockade.description
        if (_tmpDescription == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpDescription)
        }
      } else {
        statement.bindNull(13)
        statement.bindNull(14)
        statement.bindNull(15)
        statement.bindNull(16)
      }
      // OverduePaymentsSummary is stored under latePaymentValue and numberOfLatePayments, names
      // not built from its field names, so get must look up those same two names.
      val _tmpOverduePaymentsSummary: OverduePaymentsSummary? = entity.overduePaymentsSummary
      if (_tmpOverduePaymentsSummary != null) {
        val _tmpValue: Double? = _tmpOverduePaymentsSummary.value
        if (_tmpValue == null) {
          statement.bindNull(17)
        } else {
          statement.bindDouble(17, _tmpValue)
        }
        val _tmpAmount: Int? = _tmpOverduePaymentsSummary.amount
        if (_tmpAmount == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpAmount.toLong())
        }
      } else {
        statement.bindNull(17)
        statement.bindNull(18)
      }
    }
  }

  /**
   * Maps one Invoice onto the 21 columns of Invoice. The nested Status goes into statusId,
   * statusLabel and statusColor, and the nested InvoiceFile into the three prefixTestinvoiceFile
   * columns. The list overload of insertAll uses this adapter.
   */
  private val insertAdapterOfInvoice: EntityInsertAdapter<Invoice> = object : EntityInsertAdapter<Invoice>() {
    // Follows the same INSERT OR ABORT and nullif(?, 0) rules as the CreditLimits query. Slot 2
    // holds the separate id field, so an Invoice carries both its own id and a row key, and
    // getInvoiceById compares id, not autoIncrement.
    protected override fun createQuery(): String = "INSERT OR ABORT INTO `Invoice` (`autoIncrement`,`id`,`documentId`,`documentTypeName`,`dateOfIssue`,`dateOfPayment`,`untilDateOfPayment`,`paymentMethod`,`valueOfDocument`,`valueToBePaid`,`valuePaid`,`tradingPostId`,`type`,`salesChannel`,`isInDokNag`,`statusId`,`statusLabel`,`statusColor`,`prefixTestinvoiceFileLabel`,`prefixTestinvoiceFileName`,`prefixTestinvoiceFileSource`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Binds slots 1 to 21 in column order, with explicit NULLs for every absent value or absent
    // nested object, in the same way as the CreditLimits bind.
    protected override fun bind(statement: SQLiteStatement, entity: Invoice) {
      statement.bindLong(1, entity.autoIncrement.toLong())
      // id is optional and separate from autoIncrement. A null id is stored as NULL and can then
      // never match getInvoiceById, because a comparison with NULL is never true in SQL.
      val _tmpId: Int? = entity.id
      if (_tmpId == null) {
        statement.bindNull(2)
      } else {
        statement.bindLong(2, _tmpId.toLong())
      }
      val _tmpDocumentId: String? = entity.documentId
      if (_tmpDocumentId == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpDocumentId)
      }
      val _tmpDocumentTypeName: String? = entity.documentTypeName
      if (_tmpDocumentTypeName == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpDocumentTypeName)
      }
      // dateOfIssue and dateOfPayment are bound as integers, while untilDateOfPayment is a String
      // bound as text. getInvoices sorts on the integer dateOfPayment; a text column would sort
      // character by character instead.
      val _tmpDateOfIssue: Long? = entity.dateOfIssue
      if (_tmpDateOfIssue == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, _tmpDateOfIssue)
      }
      val _tmpDateOfPayment: Long? = entity.dateOfPayment
      if (_tmpDateOfPayment == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, _tmpDateOfPayment)
      }
      val _tmpUntilDateOfPayment: String? = entity.untilDateOfPayment
      if (_tmpUntilDateOfPayment == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpUntilDateOfPayment)
      }
      val _tmpPaymentMethod: String? = entity.paymentMethod
      if (_tmpPaymentMethod == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpPaymentMethod)
      }
      val _tmpValueOfDocument: Double? = entity.valueOfDocument
      if (_tmpValueOfDocument == null) {
        statement.bindNull(9)
      } else {
        statement.bindDouble(9, _tmpValueOfDocument)
      }
      val _tmpValueToBePaid: Double? = entity.valueToBePaid
      if (_tmpValueToBePaid == null) {
        statement.bindNull(10)
      } else {
        statement.bindDouble(10, _tmpValueToBePaid)
      }
      val _tmpValuePaid: Double? = entity.valuePaid
      if (_tmpValuePaid == null) {
        statement.bindNull(11)
      } else {
        statement.bindDouble(11, _tmpValuePaid)
      }
      val _tmpTradingPostId: Int? = entity.tradingPostId
      if (_tmpTradingPostId == null) {
        statement.bindNull(12)
      } else {
        statement.bindLong(12, _tmpTradingPostId.toLong())
      }
      val _tmpType: String? = entity.type
      if (_tmpType == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpType)
      }
      // salesChannel is stored as the exact name of its enum constant. Renaming a constant
      // therefore changes what is written, and rows holding the old name no longer convert when
      // read.
      val _tmpSalesChannel: InvoicesSalesChannel? = entity.salesChannel
      if (_tmpSalesChannel == null) {
        statement.bindNull(14)
      } else {
        statement.bindText(14, __InvoicesSalesChannel_enumToString(_tmpSalesChannel))
      }
      // Same Boolean encoding as hasAnyDocumentInHistory: 1, 0 or NULL.
      val _tmpIsInDokNag: Boolean? = entity.isInDokNag
      val _tmp_1: Int? = _tmpIsInDokNag?.let { if (it) 1 else 0 }
      if (_tmp_1 == null) {
        statement.bindNull(15)
      } else {
        statement.bindLong(15, _tmp_1.toLong())
      }
      // The invoice Status uses the same three column names as the next-payment Status of
      // CreditLimits, but in its own table.
      val _tmpStatus: Status? = entity.status
      if (_tmpStatus != null) {
        val _tmpId_1: String? = _tmpStatus.id
        if (_tmpId_1 == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpId_1)
        }
        val _tmpLabel: String? = _tmpStatus.label
        if (_tmpLabel == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpLabel)
        }
        val _tmpColor: String? = _tmpStatus.color
        if (_tmpColor == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpColor)
        }
      } else {
        statement.bindNull(16)
        statement.bindNull(17)
        statement.bindNull(18)
      }
      // files is a single InvoiceFile, not a list; its label, name and source go into slots 19 to
      // 21.
      val _tmpFiles: InvoiceFile? = entity.files
      if (_tmpFiles != null) {
        val _tmpLabel_1: String? = _tmpFiles.label
        if (_tmpLabel_1 == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpLabel_1)
        }
        val _tmpName: String? = _tmpFiles.name
        if (_tmpName == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpName)
        }
        val _tmpSource: String? = _tmpFiles.source
        if (_tmpSource == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpSource)
        }
      } else {
        statement.bindNull(19)
        statement.bindNull(20)
        statement.bindNull(21)
      }
    }
  }

  /**
   * The false and true arguments ask for a writable connection inside a transaction, so an insert
   * that fails leaves the table unchanged.
   */
  public override suspend fun insertAll(item: CreditLimits?): Unit = performSuspending(__db, false, true) { _connection ->
    insertAdapterOfCreditLimits.insert(_connection, item)
  }

  /**
   * Inserts the whole list inside one transaction. If any row fails under INSERT OR ABORT, the
   * error escapes and the transaction rolls back, so none of the list is kept.
   */
  public override suspend fun insertAll(item: List<Invoice>?): Unit = performSuspending(__db, false, true) { _connection ->
    insertAdapterOfInvoice.insert(_connection, item)
  }

  /**
   * Runs FinanceDao's own replaceAll body inside one transaction, so the steps it takes commit
   * together or roll back together.
   */
  public override suspend fun replaceAll(list: CreditLimits?): Unit = performInTransactionSuspending(__db) {
    super@FinanceDao_Impl.replaceAll(list)
  }

  /**
   * Runs the interface's own replaceAllInvoices body inside one transaction. Its writes to Invoice
   * reach getInvoicesCountFlow as one change once it commits.
   */
  public override suspend fun replaceAllInvoices(list: List<Invoice>): Unit = performInTransactionSuspending(__db) {
    super@FinanceDao_Impl.replaceAllInvoices(list)
  }

  /**
   * Removes every CreditLimits row, with no WHERE clause. It runs writable in a transaction and
   * returns nothing, so the number of removed rows is not reported.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM CreditLimits"
    // A DELETE yields no rows, so a single step runs it to completion; use closes the statement
    // even if step throws.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Clearing Invoice counts as a write to that table, so a collector of getInvoicesCountFlow
   * receives a fresh count of 0 after the delete commits.
   */
  public override suspend fun deleteAllInvoices(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Invoice"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Reads at most one CreditLimits row, and an empty table gives null. With no ORDER BY, if the
   * table holds several rows SQLite returns whichever it reaches first.
   */
  public override suspend fun get(): CreditLimits? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM CreditLimits LIMIT 1"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfAutoIncrement: Int = getColumnIndexOrThrow(_stmt, "autoIncrement")
      val _columnIndexOfTotalLimit: Int = getColumnIndexOrThrow(_stmt, "totalLimit")
      val _columnIndexOfAvailableLimit: Int = getColumnIndexOrThrow(_stmt, "availableLimit")
      val _columnIndexOfBlockingAmount: Int = getColumnIndexOrThrow(_stmt, "blockingAmount")
      val _columnIndexOfIncreasedLimitAppliesUntil: Int = getColumnIndexOrThrow(_stmt, "increasedLimitAppliesUntil")
      val _columnIndexOfHasAnyDocumentInHistory: Int = getColumnIndexOrThrow(_stmt, "hasAnyDocumentInHistory")
      val _columnIndexOfLimitDetailsBase: Int = getColumnIndexOrThrow(_stmt, "limitDetailsBase")
      val _columnIndexOfLimitDetailsSeasonal: Int = getColumnIndexOrThrow(_stmt, "limitDetailsSeasonal")
      val _columnIndexOfNextPaymentDescription: Int = getColumnIndexOrThrow(_stmt, "nextPaymentDescription")
      // The next-payment Status is read from the plain statusId, statusLabel and statusColor
      // columns, the same names the insert adapter writes in slots 10 to 12.
      val _columnIndexOfNextPaymentStatusId: Int = getColumnIndexOrThrow(_stmt, "statusId")
      val _columnIndexOfNextPaymentStatusLabel: Int = getColumnIndexOrThrow(_stmt, "statusLabel")
      val _columnIndexOfNextPaymentStatusColor: Int = getColumnIndexOrThrow(_stmt, "statusColor")
      val _columnIndexOfBlockadeId: Int = getColumnIndexOrThrow(_stmt, "blockadeId")
      val _columnIndexOfBlockadeTitle: Int = getColumnIndexOrThrow(_stmt, "blockadeTitle")
      val _columnIndexOfBlockadeIcon: Int = getColumnIndexOrThrow(_stmt, "blockadeIcon")
      val _columnIndexOfBlockadeDescription: Int = getColumnIndexOrThrow(_stmt, "blockadeDescription")
      // The overdue summary is read from latePaymentValue and numberOfLatePayments, matching slots
      // 17 and 18 of the insert.
      val _columnIndexOfOverduePaymentsSummaryValue: Int = getColumnIndexOrThrow(_stmt, "latePaymentValue")
      val _columnIndexOfOverduePaymentsSummaryAmount: Int = getColumnIndexOrThrow(_stmt, "numberOfLatePayments")
      val _result: CreditLimits?
      if (_stmt.step()) {
        val _tmpAutoIncrement: Int
        // autoIncrement has no NULL check because the local is a non-null Int. getLong followed by
        // toInt keeps only the low 32 bits, so a stored 4294967297 reads as 1.
        _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
        val _tmpTotalLimit: Double?
        if (_stmt.isNull(_columnIndexOfTotalLimit)) {
          _tmpTotalLimit = null
        } else {
          _tmpTotalLimit = _stmt.getDouble(_columnIndexOfTotalLimit)
        }
        val _tmpAvailableLimit: Double?
        if (_stmt.isNull(_columnIndexOfAvailableLimit)) {
          _tmpAvailableLimit = null
        } else {
          _tmpAvailableLimit = _stmt.getDouble(_columnIndexOfAvailableLimit)
        }
        val _tmpBlockingAmount: Double?
        if (_stmt.isNull(_columnIndexOfBlockingAmount)) {
          _tmpBlockingAmount = null
        } else {
          _tmpBlockingAmount = _stmt.getDouble(_columnIndexOfBlockingAmount)
        }
        val _tmpIncreasedLimitAppliesUntil: Long?
        if (_stmt.isNull(_columnIndexOfIncreasedLimitAppliesUntil)) {
          _tmpIncreasedLimitAppliesUntil = null
        } else {
          _tmpIncreasedLimitAppliesUntil = _stmt.getLong(_columnIndexOfIncreasedLimitAppliesUntil)
        }
        val _tmpHasAnyDocumentInHistory: Boolean?
        val _tmp: Int?
        if (_stmt.isNull(_columnIndexOfHasAnyDocumentInHistory)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfHasAnyDocumentInHistory).toInt()
        }
        // Any non-zero integer reads as true, so a stored 2 gives true, 0 gives false, and NULL
        // gives null.
        _tmpHasAnyDocumentInHistory = _tmp?.let { it != 0 }
        val _tmpLimitDetails: LimitDetails?
        if (_stmt.isNull(_columnIndexOfLimitDetailsBase) && _stmt.isNull(_columnIndexOfLimitDetailsSeasonal)) {
          _tmpLimitDetails = null
        } else {
          val _tmpBase: Double?
          if (_stmt.isNull(_columnIndexOfLimitDetailsBase)) {
            _tmpBase = null
          } else {
            _tmpBase = _stmt.getDouble(_columnIndexOfLimitDetailsBase)
          }
          val _tmpSeasonal: Double?
          if (_stmt.isNull(_columnIndexOfLimitDetailsSeasonal)) {
            _tmpSeasonal = null
          } else {
            _tmpSeasonal = _stmt.getDouble(_columnIndexOfLimitDetailsSeasonal)
          }
          _tmpLimitDetails = LimitDetails(_tmpBase,_tmpSeasonal)
        }
        val _tmpNextPayment: NextPayment?
        if (_stmt.isNull(_columnIndexOfNextPaymentDescription) && _stmt.isNull(_columnIndexOfNextPaymentStatusId) && _stmt.isNull(_columnIndexOfNextPaymentStatusLabel) && _stmt.isNull(_columnIndexOfNextPaymentStatusColor)) {
          _tmpNextPayment = null
        } else {
          val _tmpValueToBePaid: Double?
          if (_stmt.isNull(_columnIndexOfNextPaymentDescription)) {
            _tmpValueToBePaid = null
          } else {
            // The Double for valueToBePaid is read back from nextPaymentDescription, where bind
            // stored it.
            _tmpValueToBePaid = _stmt.getDouble(_columnIndexOfNextPaymentDescription)
          }
          val _tmpStatus: Status?
          if (_stmt.isNull(_columnIndexOfNextPaymentStatusId) && _stmt.isNull(_columnIndexOfNextPaymentStatusLabel) && _stmt.isNull(_columnIndexOfNextPaymentStatusColor)) {
            _tmpStatus = null
          } else {
            val _tmpId: String?
            if (_stmt.isNull(_columnIndexOfNextPaymentStatusId)) {
              _tmpId = null
            } else {
              _tmpId = _stmt.getText(_columnIndexOfNextPaymentStatusId)
            }
            val _tmpLabel: String?
            if (_stmt.isNull(_columnIndexOfNextPaymentStatusLabel)) {
              _tmpLabel = null
            } else {
              _tmpLabel = _stmt.getText(_columnIndexOfNextPaymentStatusLabel)
            }
            val _tmpColor: String?
            if (_stmt.isNull(_columnIndexOfNextPaymentStatusColor)) {
              _tmpColor = null
            } else {
              _tmpColor = _stmt.getText(_columnIndexOfNextPaymentStatusColor)
            }
            _tmpStatus = Status(_tmpId,_tmpLabel,_tmpColor)
          }
          _tmpNextPayment = NextPayment(_tmpValueToBePaid,_tmpStatus)
        }
        val _tmpBlockade: Blockade?
        if (_stmt.isNull(_columnIndexOfBlockadeId) && _stmt.isNull(_columnIndexOfBlockadeTitle) && _stmt.isNull(_columnIndexOfBlockadeIcon) && _stmt.isNull(_columnIndexOfBlockadeDescription)) {
          _tmpBlockade = null
        } else {
          val _tmpId_1: Int?
          if (_stmt.isNull(_columnIndexOfBlockadeId)) {
            _tmpId_1 = null
          } else {
            _tmpId_1 = _stmt.getLong(_columnIndexOfBlockadeId).toInt()
          }
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfBlockadeTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfBlockadeTitle)
          }
          val _tmpIcon: String?
          if (_stmt.isNull(_columnIndexOfBlockadeIcon)) {
            _tmpIcon = null
          } else {
            _tmpIcon = _stmt.getText(_columnIndexOfBlockadeIcon)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfBlockadeDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfBlockadeDescription)
          }
          _tmpBlockade = Blockade(_tmpId_1,_tmpTitle,_tmpIcon,_tmpDescription)
        }
        val _tmpOverduePaymentsSummary: OverduePaymentsSummary?
        if (_stmt.isNull(_columnIndexOfOverduePaymentsSummaryValue) && _stmt.isNull(_columnIndexOfOverduePaymentsSummaryAmount)) {
          _tmpOverduePaymentsSummary = null
        } else {
          val _tmpValue: Double?
          if (_stmt.isNull(_columnIndexOfOverduePaymentsSummaryValue)) {
            _tmpValue = null
          } else {
            _tmpValue = _stmt.getDouble(_columnIndexOfOverduePaymentsSummaryValue)
          }
          val _tmpAmount: Int?
          if (_stmt.isNull(_columnIndexOfOverduePaymentsSummaryAmount)) {
            _tmpAmount = null
          } else {
            _tmpAmount = _stmt.getLong(_columnIndexOfOverduePaymentsSummaryAmount).toInt()
          }
          _tmpOverduePaymentsSummary = OverduePaymentsSummary(_tmpValue,_tmpAmount)
        }
        // Arguments follow the CreditLimits constructor order, not the column order. limitDetails
        // and nextPayment come before increasedLimitAppliesUntil, and hasAnyDocumentInHistory
        // comes last, so reordering the constructor means reordering this call.
        _result = CreditLimits(_tmpAutoIncrement,_tmpTotalLimit,_tmpAvailableLimit,_tmpBlockingAmount,_tmpLimitDetails,_tmpNextPayment,_tmpIncreasedLimitAppliesUntil,_tmpBlockade,_tmpOverduePaymentsSummary,_tmpHasAnyDocumentInHistory)
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * Looks up by the id field, not by autoIncrement, and returns the first match or null. If
   * several rows share an id, the query does not fix which one comes back.
   */
  public override suspend fun getInvoiceById(id: Int): Invoice? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM Invoice WHERE id == ? LIMIT 1"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindLong(1, id.toLong())
      val _columnIndexOfAutoIncrement: Int = getColumnIndexOrThrow(_stmt, "autoIncrement")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfDocumentId: Int = getColumnIndexOrThrow(_stmt, "documentId")
      val _columnIndexOfDocumentTypeName: Int = getColumnIndexOrThrow(_stmt, "documentTypeName")
      val _columnIndexOfDateOfIssue: Int = getColumnIndexOrThrow(_stmt, "dateOfIssue")
      val _columnIndexOfDateOfPayment: Int = getColumnIndexOrThrow(_stmt, "dateOfPayment")
      val _columnIndexOfUntilDateOfPayment: Int = getColumnIndexOrThrow(_stmt, "untilDateOfPayment")
      val _columnIndexOfPaymentMethod: Int = getColumnIndexOrThrow(_stmt, "paymentMethod")
      val _columnIndexOfValueOfDocument: Int = getColumnIndexOrThrow(_stmt, "valueOfDocument")
      val _columnIndexOfValueToBePaid: Int = getColumnIndexOrThrow(_stmt, "valueToBePaid")
      val _columnIndexOfValuePaid: Int = getColumnIndexOrThrow(_stmt, "valuePaid")
      val _columnIndexOfTradingPostId: Int = getColumnIndexOrThrow(_stmt, "tradingPostId")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(_stmt, "salesChannel")
      val _columnIndexOfIsInDokNag: Int = getColumnIndexOrThrow(_stmt, "isInDokNag")
      val _columnIndexOfStatusId: Int = getColumnIndexOrThrow(_stmt, "statusId")
      val _columnIndexOfStatusLabel: Int = getColumnIndexOrThrow(_stmt, "statusLabel")
      val _columnIndexOfStatusColor: Int = getColumnIndexOrThrow(_stmt, "statusColor")
      // The nested InvoiceFile is read from the prefixTestinvoiceFile columns, the same names the
      // insert adapter writes.
      val _columnIndexOfFilesLabel: Int = getColumnIndexOrThrow(_stmt, "prefixTestinvoiceFileLabel")
      val _columnIndexOfFilesName: Int = getColumnIndexOrThrow(_stmt, "prefixTestinvoiceFileName")
      val _columnIndexOfFilesSource: Int = getColumnIndexOrThrow(_stmt, "prefixTestinvoiceFileSource")
      val _result: Invoice?
      if (_stmt.step()) {
        val _tmpAutoIncrement: Int
        _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
        val _tmpId: Int?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        }
        val _tmpDocumentId: String?
        if (_stmt.isNull(_columnIndexOfDocumentId)) {
          _tmpDocumentId = null
        } else {
          _tmpDocumentId = _stmt.getText(_columnIndexOfDocumentId)
        }
        val _tmpDocumentTypeName: String?
        if (_stmt.isNull(_columnIndexOfDocumentTypeName)) {
          _tmpDocumentTypeName = null
        } else {
          _tmpDocumentTypeName = _stmt.getText(_columnIndexOfDocumentTypeName)
        }
        val _tmpDateOfIssue: Long?
        if (_stmt.isNull(_columnIndexOfDateOfIssue)) {
          _tmpDateOfIssue = null
        } else {
          _tmpDateOfIssue = _stmt.getLong(_columnIndexOfDateOfIssue)
        }
        val _tmpDateOfPayment: Long?
        if (_stmt.isNull(_columnIndexOfDateOfPayment)) {
          _tmpDateOfPayment = null
        } else {
          _tmpDateOfPayment = _stmt.getLong(_columnIndexOfDateOfPayment)
        }
        val _tmpUntilDateOfPayment: String?
        if (_stmt.isNull(_columnIndexOfUntilDateOfPayment)) {
          _tmpUntilDateOfPayment = null
        } else {
          _tmpUntilDateOfPayment = _stmt.getText(_columnIndexOfUntilDateOfPayment)
        }
        val _tmpPaymentMethod: String?
        if (_stmt.isNull(_columnIndexOfPaymentMethod)) {
          _tmpPaymentMethod = null
        } else {
          _tmpPaymentMethod = _stmt.getText(_columnIndexOfPaymentMethod)
        }
        val _tmpValueOfDocument: Double?
        if (_stmt.isNull(_columnIndexOfValueOfDocument)) {
          _tmpValueOfDocument = null
        } else {
          _tmpValueOfDocument = _stmt.getDouble(_columnIndexOfValueOfDocument)
        }
        val _tmpValueToBePaid: Double?
        if (_stmt.isNull(_columnIndexOfValueToBePaid)) {
          _tmpValueToBePaid = null
        } else {
          _tmpValueToBePaid = _stmt.getDouble(_columnIndexOfValueToBePaid)
        }
        val _tmpValuePaid: Double?
        if (_stmt.isNull(_columnIndexOfValuePaid)) {
          _tmpValuePaid = null
        } else {
          _tmpValuePaid = _stmt.getDouble(_columnIndexOfValuePaid)
        }
        val _tmpTradingPostId: Int?
        if (_stmt.isNull(_columnIndexOfTradingPostId)) {
          _tmpTradingPostId = null
        } else {
          _tmpTradingPostId = _stmt.getLong(_columnIndexOfTradingPostId).toInt()
        }
        val _tmpType: String?
        if (_stmt.isNull(_columnIndexOfType)) {
          _tmpType = null
        } else {
          _tmpType = _stmt.getText(_columnIndexOfType)
        }
        val _tmpSalesChannel: InvoicesSalesChannel?
        if (_stmt.isNull(_columnIndexOfSalesChannel)) {
          _tmpSalesChannel = null
        } else {
          // A salesChannel text that matches no constant throws IllegalArgumentException out of
          // this read, so one bad value makes getInvoiceById fail instead of returning null.
          _tmpSalesChannel = __InvoicesSalesChannel_stringToEnum(_stmt.getText(_columnIndexOfSalesChannel))
        }
        val _tmpIsInDokNag: Boolean?
        val _tmp: Int?
        if (_stmt.isNull(_columnIndexOfIsInDokNag)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfIsInDokNag).toInt()
        }
        _tmpIsInDokNag = _tmp?.let { it != 0 }
        val _tmpStatus: Status?
        if (_stmt.isNull(_columnIndexOfStatusId) && _stmt.isNull(_columnIndexOfStatusLabel) && _stmt.isNull(_columnIndexOfStatusColor)) {
          _tmpStatus = null
        } else {
          val _tmpId_1: String?
          if (_stmt.isNull(_columnIndexOfStatusId)) {
            _tmpId_1 = null
          } else {
            _tmpId_1 = _stmt.getText(_columnIndexOfStatusId)
          }
          val _tmpLabel: String?
          if (_stmt.isNull(_columnIndexOfStatusLabel)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(_columnIndexOfStatusLabel)
          }
          val _tmpColor: String?
          if (_stmt.isNull(_columnIndexOfStatusColor)) {
            _tmpColor = null
          } else {
            _tmpColor = _stmt.getText(_columnIndexOfStatusColor)
          }
          _tmpStatus = Status(_tmpId_1,_tmpLabel,_tmpColor)
        }
        val _tmpFiles: InvoiceFile?
        if (_stmt.isNull(_columnIndexOfFilesLabel) && _stmt.isNull(_columnIndexOfFilesName) && _stmt.isNull(_columnIndexOfFilesSource)) {
          _tmpFiles = null
        } else {
          val _tmpLabel_1: String?
          if (_stmt.isNull(_columnIndexOfFilesLabel)) {
            _tmpLabel_1 = null
          } else {
            _tmpLabel_1 = _stmt.getText(_columnIndexOfFilesLabel)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfFilesName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfFilesName)
          }
          val _tmpSource: String?
          if (_stmt.isNull(_columnIndexOfFilesSource)) {
            _tmpSource = null
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfFilesSource)
          }
          _tmpFiles = InvoiceFile(_tmpLabel_1,_tmpName,_tmpSource)
        }
        // After salesChannel, the Invoice constructor takes status, files and then isInDokNag,
        // unlike the column order, where isInDokNag comes before the status columns.
        _result = Invoice(_tmpAutoIncrement,_tmpId,_tmpDocumentId,_tmpDocumentTypeName,_tmpDateOfIssue,_tmpDateOfPayment,_tmpUntilDateOfPayment,_tmpPaymentMethod,_tmpValueOfDocument,_tmpValueToBePaid,_tmpValuePaid,_tmpTradingPostId,_tmpType,_tmpSalesChannel,_tmpStatus,_tmpFiles,_tmpIsInDokNag)
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * Returns every invoice sorted by dateOfPayment, with documentId breaking ties. SQLite puts
   * NULLs first in ascending order, so invoices without a payment date lead the list. An empty
   * table gives an empty list.
   */
  public override suspend fun getInvoices(): List<Invoice> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM Invoice ORDER BY dateOfPayment ASC, documentId ASC"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfAutoIncrement: Int = getColumnIndexOrThrow(_stmt, "autoIncrement")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfDocumentId: Int = getColumnIndexOrThrow(_stmt, "documentId")
      val _columnIndexOfDocumentTypeName: Int = getColumnIndexOrThrow(_stmt, "documentTypeName")
      val _columnIndexOfDateOfIssue: Int = getColumnIndexOrThrow(_stmt, "dateOfIssue")
      val _columnIndexOfDateOfPayment: Int = getColumnIndexOrThrow(_stmt, "dateOfPayment")
      val _columnIndexOfUntilDateOfPayment: Int = getColumnIndexOrThrow(_stmt, "untilDateOfPayment")
      val _columnIndexOfPaymentMethod: Int = getColumnIndexOrThrow(_stmt, "paymentMethod")
      val _columnIndexOfValueOfDocument: Int = getColumnIndexOrThrow(_stmt, "valueOfDocument")
      val _columnIndexOfValueToBePaid: Int = getColumnIndexOrThrow(_stmt, "valueToBePaid")
      val _columnIndexOfValuePaid: Int = getColumnIndexOrThrow(_stmt, "valuePaid")
      val _columnIndexOfTradingPostId: Int = getColumnIndexOrThrow(_stmt, "tradingPostId")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(_stmt, "salesChannel")
      val _columnIndexOfIsInDokNag: Int = getColumnIndexOrThrow(_stmt, "isInDokNag")
      val _columnIndexOfStatusId: Int = getColumnIndexOrThrow(_stmt, "statusId")
      val _columnIndexOfStatusLabel: Int = getColumnIndexOrThrow(_stmt, "statusLabel")
      val _columnIndexOfStatusColor: Int = getColumnIndexOrThrow(_stmt, "statusColor")
      val _columnIndexOfFilesLabel: Int = getColumnIndexOrThrow(_stmt, "prefixTestinvoiceFileLabel")
      val _columnIndexOfFilesName: Int = getColumnIndexOrThrow(_stmt, "prefixTestinvoiceFileName")
      val _columnIndexOfFilesSource: Int = getColumnIndexOrThrow(_stmt, "prefixTestinvoiceFileSource")
      // Rows are appended in the order step yields them, which is the ORDER BY order.
      val _result: MutableList<Invoice> = mutableListOf()
      // Each step moves to the next row until it returns false past the last one; the column
      // indexes found above are reused for every row.
      while (_stmt.step()) {
        val _item: Invoice
        val _tmpAutoIncrement: Int
        _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
        val _tmpId: Int?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        }
        val _tmpDocumentId: String?
        if (_stmt.isNull(_columnIndexOfDocumentId)) {
          _tmpDocumentId = null
        } else {
          _tmpDocumentId = _stmt.getText(_columnIndexOfDocumentId)
        }
        val _tmpDocumentTypeName: String?
        if (_stmt.isNull(_columnIndexOfDocumentTypeName)) {
          _tmpDocumentTypeName = null
        } else {
          _tmpDocumentTypeName = _stmt.getText(_columnIndexOfDocumentTypeName)
        }
        val _tmpDateOfIssue: Long?
        if (_stmt.isNull(_columnIndexOfDateOfIssue)) {
          _tmpDateOfIssue = null
        } else {
          _tmpDateOfIssue = _stmt.getLong(_columnIndexOfDateOfIssue)
        }
        val _tmpDateOfPayment: Long?
        if (_stmt.isNull(_columnIndexOfDateOfPayment)) {
          _tmpDateOfPayment = null
        } else {
          _tmpDateOfPayment = _stmt.getLong(_columnIndexOfDateOfPayment)
        }
        val _tmpUntilDateOfPayment: String?
        if (_stmt.isNull(_columnIndexOfUntilDateOfPayment)) {
          _tmpUntilDateOfPayment = null
        } else {
          _tmpUntilDateOfPayment = _stmt.getText(_columnIndexOfUntilDateOfPayment)
        }
        val _tmpPaymentMethod: String?
        if (_stmt.isNull(_columnIndexOfPaymentMethod)) {
          _tmpPaymentMethod = null
        } else {
          _tmpPaymentMethod = _stmt.getText(_columnIndexOfPaymentMethod)
        }
        val _tmpValueOfDocument: Double?
        if (_stmt.isNull(_columnIndexOfValueOfDocument)) {
          _tmpValueOfDocument = null
        } else {
          _tmpValueOfDocument = _stmt.getDouble(_columnIndexOfValueOfDocument)
        }
        val _tmpValueToBePaid: Double?
        if (_stmt.isNull(_columnIndexOfValueToBePaid)) {
          _tmpValueToBePaid = null
        } else {
          _tmpValueToBePaid = _stmt.getDouble(_columnIndexOfValueToBePaid)
        }
        val _tmpValuePaid: Double?
        if (_stmt.isNull(_columnIndexOfValuePaid)) {
          _tmpValuePaid = null
        } else {
          _tmpValuePaid = _stmt.getDouble(_columnIndexOfValuePaid)
        }
        val _tmpTradingPostId: Int?
        if (_stmt.isNull(_columnIndexOfTradingPostId)) {
          _tmpTradingPostId = null
        } else {
          _tmpTradingPostId = _stmt.getLong(_columnIndexOfTradingPostId).toInt()
        }
        val _tmpType: String?
        if (_stmt.isNull(_columnIndexOfType)) {
          _tmpType = null
        } else {
          _tmpType = _stmt.getText(_columnIndexOfType)
        }
        val _tmpSalesChannel: InvoicesSalesChannel?
        if (_stmt.isNull(_columnIndexOfSalesChannel)) {
          _tmpSalesChannel = null
        } else {
          // As in getInvoiceById, an unknown salesChannel text throws here and ends the whole
          // read, so no partial list is returned.
          _tmpSalesChannel = __InvoicesSalesChannel_stringToEnum(_stmt.getText(_columnIndexOfSalesChannel))
        }
        val _tmpIsInDokNag: Boolean?
        val _tmp: Int?
        if (_stmt.isNull(_columnIndexOfIsInDokNag)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfIsInDokNag).toInt()
        }
        _tmpIsInDokNag = _tmp?.let { it != 0 }
        val _tmpStatus: Status?
        if (_stmt.isNull(_columnIndexOfStatusId) && _stmt.isNull(_columnIndexOfStatusLabel) && _stmt.isNull(_columnIndexOfStatusColor)) {
          _tmpStatus = null
        } else {
          val _tmpId_1: String?
          if (_stmt.isNull(_columnIndexOfStatusId)) {
            _tmpId_1 = null
          } else {
            _tmpId_1 = _stmt.getText(_columnIndexOfStatusId)
          }
          val _tmpLabel: String?
          if (_stmt.isNull(_columnIndexOfStatusLabel)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(_columnIndexOfStatusLabel)
          }
          val _tmpColor: String?
          if (_stmt.isNull(_columnIndexOfStatusColor)) {
            _tmpColor = null
          } else {
            _tmpColor = _stmt.getText(_columnIndexOfStatusColor)
          }
          _tmpStatus = Status(_tmpId_1,_tmpLabel,_tmpColor)
        }
        val _tmpFiles: InvoiceFile?
        if (_stmt.isNull(_columnIndexOfFilesLabel) && _stmt.isNull(_columnIndexOfFilesName) && _stmt.isNull(_columnIndexOfFilesSource)) {
          _tmpFiles = null
        } else {
          val _tmpLabel_1: String?
          if (_stmt.isNull(_columnIndexOfFilesLabel)) {
            _tmpLabel_1 = null
          } else {
            _tmpLabel_1 = _stmt.getText(_columnIndexOfFilesLabel)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfFilesName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfFilesName)
          }
          val _tmpSource: String?
          if (_stmt.isNull(_columnIndexOfFilesSource)) {
            _tmpSource = null
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfFilesSource)
          }
          _tmpFiles = InvoiceFile(_tmpLabel_1,_tmpName,_tmpSource)
        }
        _item = Invoice(_tmpAutoIncrement,_tmpId,_tmpDocumentId,_tmpDocumentTypeName,_tmpDateOfIssue,_tmpDateOfPayment,_tmpUntilDateOfPayment,_tmpPaymentMethod,_tmpValueOfDocument,_tmpValueToBePaid,_tmpValuePaid,_tmpTradingPostId,_tmpType,_tmpSalesChannel,_tmpStatus,_tmpFiles,_tmpIsInDokNag)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Counts invoices whose statusId equals the given text; no date column is compared. Example:
   * with statusIds A, A and B stored, passing A returns 2.
   */
  public override suspend fun getInvoicesAfterDeadlineCount(status: String): Int = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT COUNT(*) FROM Invoice WHERE statusId == ?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindText(1, status)
      val _result: Int
      // COUNT(*) yields one row even when nothing matches, and that row already reads 0, so the
      // else branch is only a fallback.
      if (_stmt.step()) {
        val _tmp: Int
        // Column 0 holds the count, narrowed to Int with toInt.
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      _result
    }
  }

  /**
   * Emits the invoice count, then a new count each time Room sees a write to the Invoice table,
   * such as insertAll of a list or deleteAllInvoices. The flow is cold: no query runs until it is
   * collected.
   */
  public override fun getInvoicesCountFlow(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM Invoice"
    // false means each re-run is not wrapped in a transaction; arrayOf("Invoice") names the only
    // table whose changes trigger a re-run.
    return createFlow(__db, false, arrayOf("Invoice")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      }
    }
  }

  /**
   * Runs caller-supplied SQL and maps each row to an Invoice with the converter below, so the
   * query may select any subset of Invoice's columns. Its bind arguments are applied to the
   * prepared statement before the first step.
   */
  public override suspend fun rawQuery(query: SimpleSQLiteQuery): List<Invoice> {
    // copyFrom takes the SQL text and bind arguments out of the SimpleSQLiteQuery; toRoomRawQuery
    // then exposes that SQL and a function that binds those arguments.
    val _internalQuery: RoomSQLiteQuery = RoomSQLiteQuery.copyFrom(query)
    val _rawQuery: RoomRawQuery = _internalQuery.toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    // true asks for a read-only connection, as with the other lookups.
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _rawQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<Invoice> = mutableListOf()
        while (_stmt.step()) {
          val _item: Invoice
          // The converter is called once per row and returns a new Invoice each time.
          _item = __entityStatementConverter_plFendedex360DataConcessionInvoice(_stmt)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Runs caller-supplied SQL the same way as rawQuery, but keeps only the first column of each row
   * as text; no matching rows give an empty list.
   */
  public override suspend fun rawQueryString(query: SimpleSQLiteQuery): List<String> {
    val _internalQuery: RoomSQLiteQuery = RoomSQLiteQuery.copyFrom(query)
    val _rawQuery: RoomRawQuery = _internalQuery.toRoomRawQuery()
    val _sql: String = _rawQuery.sql
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _rawQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // Only column 0 is read; any further selected columns are ignored.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * A when over the enum must be exhaustive, so adding a constant to InvoicesSalesChannel without
   * a branch here fails to compile. Each constant is written as its exact name.
   */
  private fun __InvoicesSalesChannel_enumToString(_value: InvoicesSalesChannel): String = when (_value) {
    InvoicesSalesChannel.HALL -> "HALL"
    InvoicesSalesChannel.DELIVERY -> "DELIVERY"
    InvoicesSalesChannel.PICKUP -> "PICKUP"
  }

  /**
   * Matching is exact and case-sensitive: "HALL" maps back, but "hall" or any unknown text throws
   * IllegalArgumentException. This when has an else branch, so a new constant compiles without a
   * branch here and then cannot be read back.
   */
  private fun __InvoicesSalesChannel_stringToEnum(_value: String): InvoicesSalesChannel = when (_value) {
    "HALL" -> InvoicesSalesChannel.HALL
    "DELIVERY" -> InvoicesSalesChannel.DELIVERY
    "PICKUP" -> InvoicesSalesChannel.PICKUP
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  // Raw queries may return only some columns: missing ones fall back to defaults instead of failing.
  private fun __entityStatementConverter_plFendedex360DataConcessionInvoice(statement: SQLiteStatement): Invoice {
    // getColumnIndex returns -1 for a column the query did not select, and every field below
    // checks for -1 before reading. Example: SELECT id, documentId FROM Invoice gives an Invoice
    // with autoIncrement 0, those two fields filled, and every other field, including status and
    // files, null.
    val _columnIndexOfAutoIncrement: Int = getColumnIndex(statement, "autoIncrement")
    val _columnIndexOfId: Int = getColumnIndex(statement, "id")
    val _columnIndexOfDocumentId: Int = getColumnIndex(statement, "documentId")
    val _columnIndexOfDocumentTypeName: Int = getColumnIndex(statement, "documentTypeName")
    val _columnIndexOfDateOfIssue: Int = getColumnIndex(statement, "dateOfIssue")
    val _columnIndexOfDateOfPayment: Int = getColumnIndex(statement, "dateOfPayment")
    val _columnIndexOfUntilDateOfPayment: Int = getColumnIndex(statement, "untilDateOfPayment")
    val _columnIndexOfPaymentMethod: Int = getColumnIndex(statement, "paymentMethod")
    val _columnIndexOfValueOfDocument: Int = getColumnIndex(statement, "valueOfDocument")
    val _columnIndexOfValueToBePaid: Int = getColumnIndex(statement, "valueToBePaid")
    val _columnIndexOfValuePaid: Int = getColumnIndex(statement, "valuePaid")
    val _columnIndexOfTradingPostId: Int = getColumnIndex(statement, "tradingPostId")
    val _columnIndexOfType: Int = getColumnIndex(statement, "type")
    val _columnIndexOfSalesChannel: Int = getColumnIndex(statement, "salesChannel")
    val _columnIndexOfIsInDokNag: Int = getColumnIndex(statement, "isInDokNag")
    val _columnIndexOfStatusId: Int = getColumnIndex(statement, "statusId")
    val _columnIndexOfStatusLabel: Int = getColumnIndex(statement, "statusLabel")
    val _columnIndexOfStatusColor: Int = getColumnIndex(statement, "statusColor")
    val _columnIndexOfFilesLabel: Int = getColumnIndex(statement, "prefixTestinvoiceFileLabel")
    val _columnIndexOfFilesName: Int = getColumnIndex(statement, "prefixTestinvoiceFileName")
    val _columnIndexOfFilesSource: Int = getColumnIndex(statement, "prefixTestinvoiceFileSource")
    val _tmpAutoIncrement: Int
    // autoIncrement is the only non-null field, so a missing column gives 0 rather than null.
    if (_columnIndexOfAutoIncrement == -1) {
      _tmpAutoIncrement = 0
    } else {
      _tmpAutoIncrement = statement.getLong(_columnIndexOfAutoIncrement).toInt()
    }
    val _tmpId: Int?
    if (_columnIndexOfId == -1 || statement.isNull(_columnIndexOfId)) {
      _tmpId = null
    } else {
      _tmpId = statement.getLong(_columnIndexOfId).toInt()
    }
    val _tmpDocumentId: String?
    if (_columnIndexOfDocumentId == -1 || statement.isNull(_columnIndexOfDocumentId)) {
      _tmpDocumentId = null
    } else {
      _tmpDocumentId = statement.getText(_columnIndexOfDocumentId)
    }
    val _tmpDocumentTypeName: String?
    if (_columnIndexOfDocumentTypeName == -1 || statement.isNull(_columnIndexOfDocumentTypeName)) {
      _tmpDocumentTypeName = null
    } else {
      _tmpDocumentTypeName = statement.getText(_columnIndexOfDocumentTypeName)
    }
    val _tmpDateOfIssue: Long?
    if (_columnIndexOfDateOfIssue == -1 || statement.isNull(_columnIndexOfDateOfIssue)) {
      _tmpDateOfIssue = null
    } else {
      _tmpDateOfIssue = statement.getLong(_columnIndexOfDateOfIssue)
    }
    val _tmpDateOfPayment: Long?
    if (_columnIndexOfDateOfPayment == -1 || statement.isNull(_columnIndexOfDateOfPayment)) {
      _tmpDateOfPayment = null
    } else {
      _tmpDateOfPayment = statement.getLong(_columnIndexOfDateOfPayment)
    }
    val _tmpUntilDateOfPayment: String?
    if (_columnIndexOfUntilDateOfPayment == -1 || statement.isNull(_columnIndexOfUntilDateOfPayment)) {
      _tmpUntilDateOfPayment = null
    } else {
      _tmpUntilDateOfPayment = statement.getText(_columnIndexOfUntilDateOfPayment)
    }
    val _tmpPaymentMethod: String?
    if (_columnIndexOfPaymentMethod == -1 || statement.isNull(_columnIndexOfPaymentMethod)) {
      _tmpPaymentMethod = null
    } else {
      _tmpPaymentMethod = statement.getText(_columnIndexOfPaymentMethod)
    }
    val _tmpValueOfDocument: Double?
    if (_columnIndexOfValueOfDocument == -1 || statement.isNull(_columnIndexOfValueOfDocument)) {
      _tmpValueOfDocument = null
    } else {
      _tmpValueOfDocument = statement.getDouble(_columnIndexOfValueOfDocument)
    }
    val _tmpValueToBePaid: Double?
    if (_columnIndexOfValueToBePaid == -1 || statement.isNull(_columnIndexOfValueToBePaid)) {
      _tmpValueToBePaid = null
    } else {
      _tmpValueToBePaid = statement.getDouble(_columnIndexOfValueToBePaid)
    }
    val _tmpValuePaid: Double?
    if (_columnIndexOfValuePaid == -1 || statement.isNull(_columnIndexOfValuePaid)) {
      _tmpValuePaid = null
    } else {
      _tmpValuePaid = statement.getDouble(_columnIndexOfValuePaid)
    }
    val _tmpTradingPostId: Int?
    if (_columnIndexOfTradingPostId == -1 || statement.isNull(_columnIndexOfTradingPostId)) {
      _tmpTradingPostId = null
    } else {
      _tmpTradingPostId = statement.getLong(_columnIndexOfTradingPostId).toInt()
    }
    val _tmpType: String?
    if (_columnIndexOfType == -1 || statement.isNull(_columnIndexOfType)) {
      _tmpType = null
    } else {
      _tmpType = statement.getText(_columnIndexOfType)
    }
    val _tmpSalesChannel: InvoicesSalesChannel?
    if (_columnIndexOfSalesChannel == -1 || statement.isNull(_columnIndexOfSalesChannel)) {
      _tmpSalesChannel = null
    } else {
      // A selected salesChannel still goes through the strict enum converter, so tolerance applies
      // to missing columns, not to unknown values.
      _tmpSalesChannel = __InvoicesSalesChannel_stringToEnum(statement.getText(_columnIndexOfSalesChannel))
    }
    val _tmpIsInDokNag: Boolean?
    if (_columnIndexOfIsInDokNag == -1) {
      _tmpIsInDokNag = null
    } else {
      val _tmp: Int?
      if (statement.isNull(_columnIndexOfIsInDokNag)) {
        _tmp = null
      } else {
        _tmp = statement.getLong(_columnIndexOfIsInDokNag).toInt()
      }
      _tmpIsInDokNag = _tmp?.let { it != 0 }
    }
    val _tmpStatus: Status?
    if ((_columnIndexOfStatusId == -1 || statement.isNull(_columnIndexOfStatusId)) && (_columnIndexOfStatusLabel == -1 || statement.isNull(_columnIndexOfStatusLabel)) && (_columnIndexOfStatusColor == -1 || statement.isNull(_columnIndexOfStatusColor))) {
      _tmpStatus = null
    } else {
      val _tmpId_1: String?
      if (_columnIndexOfStatusId == -1 || statement.isNull(_columnIndexOfStatusId)) {
        _tmpId_1 = null
      } else {
        _tmpId_1 = statement.getText(_columnIndexOfStatusId)
      }
      val _tmpLabel: String?
      if (_columnIndexOfStatusLabel == -1 || statement.isNull(_columnIndexOfStatusLabel)) {
        _tmpLabel = null
      } else {
        _tmpLabel = statement.getText(_columnIndexOfStatusLabel)
      }
      val _tmpColor: String?
      if (_columnIndexOfStatusColor == -1 || statement.isNull(_columnIndexOfStatusColor)) {
        _tmpColor = null
      } else {
        _tmpColor = statement.getText(_columnIndexOfStatusColor)
      }
      _tmpStatus = Status(_tmpId_1,_tmpLabel,_tmpColor)
    }
    val _tmpFiles: InvoiceFile?
    if ((_columnIndexOfFilesLabel == -1 || statement.isNull(_columnIndexOfFilesLabel)) && (_columnIndexOfFilesName == -1 || statement.isNull(_columnIndexOfFilesName)) && (_columnIndexOfFilesSource == -1 || statement.isNull(_columnIndexOfFilesSource))) {
      _tmpFiles = null
    } else {
      val _tmpLabel_1: String?
      if (_columnIndexOfFilesLabel == -1 || statement.isNull(_columnIndexOfFilesLabel)) {
        _tmpLabel_1 = null
      } else {
        _tmpLabel_1 = statement.getText(_columnIndexOfFilesLabel)
      }
      val _tmpName: String?
      if (_columnIndexOfFilesName == -1 || statement.isNull(_columnIndexOfFilesName)) {
        _tmpName = null
      } else {
        _tmpName = statement.getText(_columnIndexOfFilesName)
      }
      val _tmpSource: String?
      if (_columnIndexOfFilesSource == -1 || statement.isNull(_columnIndexOfFilesSource)) {
        _tmpSource = null
      } else {
        _tmpSource = statement.getText(_columnIndexOfFilesSource)
      }
      _tmpFiles = InvoiceFile(_tmpLabel_1,_tmpName,_tmpSource)
    }
    // Same constructor argument order as the mapping in getInvoices, with status, files and
    // isInDokNag last.
    return Invoice(_tmpAutoIncrement,_tmpId,_tmpDocumentId,_tmpDocumentTypeName,_tmpDateOfIssue,_tmpDateOfPayment,_tmpUntilDateOfPayment,_tmpPaymentMethod,_tmpValueOfDocument,_tmpValueToBePaid,_tmpValuePaid,_tmpTradingPostId,_tmpType,_tmpSalesChannel,_tmpStatus,_tmpFiles,_tmpIsInDokNag)
  }

  public companion object {
    /**
     * Returns an empty list because every conversion, including the enum and Boolean ones, is done
     * inline in this class rather than through separate type converter classes.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
