/*
 * Stores DashboardLeaflet rows in one SQLite table through Room's connection API and reads them
 * back as entities. Writes go through a single insert adapter that binds each entity field to a
 * numbered placeholder. Each read query maps columns back by name, so the INSERT column list, the
 * bind indices and the read-side column names must stay in step. SalesChannelType is stored as its
 * constant name and converted back by two private functions, and the optional badge is spread over
 * two columns. Reads filter by a time window, by id or by sales channel, getFlow re-runs its query
 * when the table changes, and replaceAll runs the inherited routine inside one transaction.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.dashboard.DashboardLeaflet
import pl.lanrator.data.tallerio.LeafletBadge
import pl.lanrator.data.offer.SalesChannelType

/**
 * Needs a RoomDatabase at construction. Between calls it keeps no state other than that database
 * and the reusable insert adapter, and both are fixed in init.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class DashboardTallerioDao_Impl(
  __db: RoomDatabase,
) : DashboardTallerioDao {
  /**
   * Every read, write, flow and transaction in this class goes through this one database instance.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insertAll call. It pairs the INSERT text with the bind
   * rule that fills its 21 placeholders from one entity.
   */
  private val __insertAdapterOfDashboardLeaflet: EntityInsertAdapter<DashboardLeaflet>
  init {
    this.__db = __db
    this.__insertAdapterOfDashboardLeaflet = object : EntityInsertAdapter<DashboardLeaflet>() {
      // INSERT OR ABORT makes a constraint conflict stop this statement with an exception instead
      // of replacing the existing row. nullif(?, 0) turns an autoIncrement of 0 into NULL and
      // passes any other value through. The order of this column list fixes the placeholder
      // numbers that bind uses below.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `DashboardLeaflet` (`autoIncrement`,`leafletId`,`name`,`firstPageId`,`type`,`dateFrom`,`dateTo`,`modified`,`onDashboard`,`showBoxMob`,`pagesCount`,`range`,`firstPageFile`,`firstPageBgFile`,`firstPageJpgFile`,`typeName`,`department`,`typeOrder`,`salesChannel`,`badgeText`,`badgeColor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the column list in the query text. A value bound to
      // the wrong index is stored in another column without any error. Each nullable field becomes
      // SQL NULL when absent, and Int fields are widened to Long because integers are bound
      // through bindLong.
      protected override fun bind(statement: SQLiteStatement, entity: DashboardLeaflet) {
        // This value goes into nullif, so an autoIncrement of 0 stores NULL while 7 stores 7.
        statement.bindLong(1, entity.autoIncrement.toLong())
        statement.bindLong(2, entity.leafletId.toLong())
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpName)
        }
        val _tmpFirstPageId: Int? = entity.firstPageId
        if (_tmpFirstPageId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpFirstPageId.toLong())
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpType)
        }
        // Timestamps are stored as raw Long values. The read queries compare them directly with
        // the caller's now, so both must use the same unit and epoch.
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
        val _tmpModified: Long? = entity.modified
        if (_tmpModified == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpModified)
        }
        // onDashboard, showBoxMob and pagesCount are non-null Int fields, so they are always bound
        // as numbers and never as NULL.
        statement.bindLong(9, entity.onDashboard.toLong())
        statement.bindLong(10, entity.showBoxMob.toLong())
        statement.bindLong(11, entity.pagesCount.toLong())
        val _tmpRange: String? = entity.range
        if (_tmpRange == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpRange)
        }
        val _tmpFirstPageFile: String? = entity.firstPageFile
        if (_tmpFirstPageFile == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpFirstPageFile)
        }
        val _tmpFirstPageBgFile: String? = entity.firstPageBgFile
        if (_tmpFirstPageBgFile == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpFirstPageBgFile)
        }
        val _tmpFirstPageJpgFile: String? = entity.firstPageJpgFile
        if (_tmpFirstPageJpgFile == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpFirstPageJpgFile)
        }
        val _tmpTypeName: String? = entity.typeName
        if (_tmpTypeName == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpTypeName)
        }
        val _tmpDepartment: String? = entity.department
        if (_tmpDepartment == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpDepartment)
        }
        // typeOrder is also non-null and is always bound as a number.
        statement.bindLong(18, entity.typeOrder.toLong())
        val _tmpSalesChannel: SalesChannelType? = entity.salesChannel
        if (_tmpSalesChannel == null) {
          statement.bindNull(19)
        } else {
          // The enum is stored as its constant name, so HALL is written as the text "HALL".
          // __SalesChannelType_stringToEnum reads it back, which means renaming a constant makes
          // rows already stored with the old name unreadable.
          statement.bindText(19, __SalesChannelType_enumToString(_tmpSalesChannel))
        }
        // The badge is spread over two columns. A missing badge and a badge whose text and color
        // are both null write the same pair of NULLs. The read side turns that pair into a null
        // badge, so the second case comes back as null rather than as an empty LeafletBadge.
        val _tmpBadge: LeafletBadge? = entity.badge
        if (_tmpBadge != null) {
          val _tmpText: String? = _tmpBadge.text
          if (_tmpText == null) {
            statement.bindNull(20)
          } else {
            statement.bindText(20, _tmpText)
          }
          val _tmpColor: String? = _tmpBadge.color
          if (_tmpColor == null) {
            statement.bindNull(21)
          } else {
            statement.bindText(21, _tmpColor)
          }
        } else {
          // With no badge, both columns are still bound explicitly. This keeps every one of the 21
          // placeholders set for each entity.
          statement.bindNull(20)
          statement.bindNull(21)
        }
      }
    }
  }

  /**
   * Maps each constant to its name. The when must cover every constant, so adding a constant to
   * SalesChannelType stops compilation here until a branch is added.
   */
  private fun __SalesChannelType_enumToString(_value: SalesChannelType): String = when (_value) {
    SalesChannelType.DELIVERY -> "DELIVERY"
    SalesChannelType.HALL -> "HALL"
    SalesChannelType.PICKUP -> "PICKUP"
    SalesChannelType.INVALID -> "INVALID"
  }

  /**
   * Reverses __SalesChannelType_enumToString. Matching is exact and case-sensitive: "PICKUP" gives
   * PICKUP, but "pickup" or any unlisted text throws IllegalArgumentException. That exception ends
   * the whole read query rather than skipping the one row.
   */
  private fun __SalesChannelType_stringToEnum(_value: String): SalesChannelType = when (_value) {
    "DELIVERY" -> SalesChannelType.DELIVERY
    "HALL" -> SalesChannelType.HALL
    "PICKUP" -> SalesChannelType.PICKUP
    "INVALID" -> SalesChannelType.INVALID
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * The flags ask for a writable connection inside a transaction. Each list element is bound and
   * inserted in turn. Under INSERT OR ABORT a conflict throws, and because the exception leaves
   * the transaction, earlier rows from the same call are not kept. An empty list inserts nothing.
   */
  public override suspend fun insertAll(item: List<DashboardLeaflet>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDashboardLeaflet.insert(_connection, item)
  }

  /**
   * Has no WHERE clause, so it removes every row. It runs in a write transaction like insertAll.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM DashboardLeaflet"
    // A single step executes the DELETE, and use closes the statement afterwards even if step
    // throws.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Returns the rows whose window contains now, both bounds included, with the latest dateFrom
   * first. With now = 1000, rows spanning 1000–1000 and 900–1100 are both returned, in that order,
   * while a row ending at 999 is not. A row with NULL dateFrom or dateTo never matches, because a
   * comparison with NULL is not true. The query runs read-only and outside a transaction.
   */
  public override suspend fun get(now: Long): List<DashboardLeaflet> {
    val _sql: String = "SELECT * FROM DashboardLeaflet WHERE dateFrom <= ? AND dateTo >= ? ORDER BY dateFrom DESC"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The same now fills both placeholders: the first belongs to dateFrom <= ? and the second
        // to dateTo >= ?.
        _stmt.bindLong(_argIndex, now)
        _argIndex = 2
        _stmt.bindLong(_argIndex, now)
        // Column positions are looked up by name once, before stepping, and reused for every row.
        // getColumnIndexOrThrow throws if any name is missing from the result, so a table lacking
        // one of these columns fails before any row is read.
        val _columnIndexOfAutoIncrement: Int = getColumnIndexOrThrow(_stmt, "autoIncrement")
        val _columnIndexOfLeafletId: Int = getColumnIndexOrThrow(_stmt, "leafletId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfFirstPageId: Int = getColumnIndexOrThrow(_stmt, "firstPageId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDateFrom: Int = getColumnIndexOrThrow(_stmt, "dateFrom")
        val _columnIndexOfDateTo: Int = getColumnIndexOrThrow(_stmt, "dateTo")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfOnDashboard: Int = getColumnIndexOrThrow(_stmt, "onDashboard")
        val _columnIndexOfShowBoxMob: Int = getColumnIndexOrThrow(_stmt, "showBoxMob")
        val _columnIndexOfPagesCount: Int = getColumnIndexOrThrow(_stmt, "pagesCount")
        val _columnIndexOfRange: Int = getColumnIndexOrThrow(_stmt, "range")
        val _columnIndexOfFirstPageFile: Int = getColumnIndexOrThrow(_stmt, "firstPageFile")
        val _columnIndexOfFirstPageBgFile: Int = getColumnIndexOrThrow(_stmt, "firstPageBgFile")
        val _columnIndexOfFirstPageJpgFile: Int = getColumnIndexOrThrow(_stmt, "firstPageJpgFile")
        val _columnIndexOfTypeName: Int = getColumnIndexOrThrow(_stmt, "typeName")
        val _columnIndexOfDepartment: Int = getColumnIndexOrThrow(_stmt, "department")
        val _columnIndexOfTypeOrder: Int = getColumnIndexOrThrow(_stmt, "typeOrder")
        val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(_stmt, "salesChannel")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "badgeText")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "badgeColor")
        val _result: MutableList<DashboardLeaflet> = mutableListOf()
        // Each step moves to the next row and returns false after the last one, so no matching
        // rows gives an empty list.
        while (_stmt.step()) {
          val _item: DashboardLeaflet
          val _tmpAutoIncrement: Int
          // Integer columns are read as Long and narrowed with toInt, which keeps only the low 32
          // bits. A stored 4294967297 therefore reads back as 1.
          _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
          val _tmpLeafletId: Int
          _tmpLeafletId = _stmt.getLong(_columnIndexOfLeafletId).toInt()
          // Nullable columns are checked with isNull first, so SQL NULL becomes Kotlin null
          // instead of being read through getText or getLong.
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpFirstPageId: Int?
          if (_stmt.isNull(_columnIndexOfFirstPageId)) {
            _tmpFirstPageId = null
          } else {
            _tmpFirstPageId = _stmt.getLong(_columnIndexOfFirstPageId).toInt()
          }
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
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
          val _tmpModified: Long?
          if (_stmt.isNull(_columnIndexOfModified)) {
            _tmpModified = null
          } else {
            _tmpModified = _stmt.getLong(_columnIndexOfModified)
          }
          val _tmpOnDashboard: Int
          // onDashboard, showBoxMob, pagesCount and typeOrder are read without an isNull check.
          // SQLite reports a NULL read as an integer as 0.
          _tmpOnDashboard = _stmt.getLong(_columnIndexOfOnDashboard).toInt()
          val _tmpShowBoxMob: Int
          _tmpShowBoxMob = _stmt.getLong(_columnIndexOfShowBoxMob).toInt()
          val _tmpPagesCount: Int
          _tmpPagesCount = _stmt.getLong(_columnIndexOfPagesCount).toInt()
          val _tmpRange: String?
          if (_stmt.isNull(_columnIndexOfRange)) {
            _tmpRange = null
          } else {
            _tmpRange = _stmt.getText(_columnIndexOfRange)
          }
          val _tmpFirstPageFile: String?
          if (_stmt.isNull(_columnIndexOfFirstPageFile)) {
            _tmpFirstPageFile = null
          } else {
            _tmpFirstPageFile = _stmt.getText(_columnIndexOfFirstPageFile)
          }
          val _tmpFirstPageBgFile: String?
          if (_stmt.isNull(_columnIndexOfFirstPageBgFile)) {
            _tmpFirstPageBgFile = null
          } else {
            _tmpFirstPageBgFile = _stmt.getText(_columnIndexOfFirstPageBgFile)
          }
          val _tmpFirstPageJpgFile: String?
          if (_stmt.isNull(_columnIndexOfFirstPageJpgFile)) {
            _tmpFirstPageJpgFile = null
          } else {
            _tmpFirstPageJpgFile = _stmt.getText(_columnIndexOfFirstPageJpgFile)
          }
          val _tmpTypeName: String?
          if (_stmt.isNull(_columnIndexOfTypeName)) {
            _tmpTypeName = null
          } else {
            _tmpTypeName = _stmt.getText(_columnIndexOfTypeName)
          }
          val _tmpDepartment: String?
          if (_stmt.isNull(_columnIndexOfDepartment)) {
            _tmpDepartment = null
          } else {
            _tmpDepartment = _stmt.getText(_columnIndexOfDepartment)
          }
          val _tmpTypeOrder: Int
          _tmpTypeOrder = _stmt.getLong(_columnIndexOfTypeOrder).toInt()
          val _tmpSalesChannel: SalesChannelType?
          if (_stmt.isNull(_columnIndexOfSalesChannel)) {
            _tmpSalesChannel = null
          } else {
            // Any text other than the four constant names throws here and aborts the whole call,
            // not just this row.
            _tmpSalesChannel = __SalesChannelType_stringToEnum(_stmt.getText(_columnIndexOfSalesChannel))
          }
          // A badge object is built only when at least one of badgeText and badgeColor is
          // non-null. Text "New" with a NULL color gives LeafletBadge("New", null), and two NULLs
          // give a null badge.
          val _tmpBadge: LeafletBadge?
          if (_stmt.isNull(_columnIndexOfText) && _stmt.isNull(_columnIndexOfColor)) {
            _tmpBadge = null
          } else {
            val _tmpText_1: String?
            if (_stmt.isNull(_columnIndexOfText)) {
              _tmpText_1 = null
            } else {
              _tmpText_1 = _stmt.getText(_columnIndexOfText)
            }
            val _tmpColor_1: String?
            if (_stmt.isNull(_columnIndexOfColor)) {
              _tmpColor_1 = null
            } else {
              _tmpColor_1 = _stmt.getText(_columnIndexOfColor)
            }
            _tmpBadge = LeafletBadge(_tmpText_1,_tmpColor_1)
          }
          // Arguments follow the entity constructor, not the column order. Here the badge comes
          // before salesChannel, while the columns list salesChannel first, so any reordering must
          // follow the constructor.
          _item = DashboardLeaflet(_tmpAutoIncrement,_tmpLeafletId,_tmpName,_tmpFirstPageId,_tmpType,_tmpDateFrom,_tmpDateTo,_tmpModified,_tmpOnDashboard,_tmpShowBoxMob,_tmpPagesCount,_tmpRange,_tmpFirstPageFile,_tmpFirstPageBgFile,_tmpFirstPageJpgFile,_tmpTypeName,_tmpDepartment,_tmpTypeOrder,_tmpBadge,_tmpSalesChannel)
          _result.add(_item)
        }
        // The list is the value of the use block, so it is returned after the statement has been
        // closed.
        _result
      }
    }
  }

  /**
   * Uses the same query and row mapping as get, but returns a Flow. Collecting it runs the query,
   * and Room runs it again and emits a fresh list whenever a write invalidates the
   * DashboardLeaflet table. now is fixed when the Flow is created, so rows that enter or leave the
   * window only as time passes cause no new emission.
   */
  public override fun getFlow(now: Long): Flow<List<DashboardLeaflet>> {
    val _sql: String = "SELECT * FROM DashboardLeaflet WHERE dateFrom <= ? AND dateTo >= ? ORDER BY dateFrom DESC"
    // The table array decides which writes trigger a re-run; the false flag means the query does
    // not run inside a transaction.
    return createFlow(__db, false, arrayOf("DashboardLeaflet")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, now)
        _argIndex = 2
        _stmt.bindLong(_argIndex, now)
        // The column lookup and row mapping below are repeated in get, getById and
        // getBySalesChannel. A change to the table's columns must be made in all four copies.
        val _columnIndexOfAutoIncrement: Int = getColumnIndexOrThrow(_stmt, "autoIncrement")
        val _columnIndexOfLeafletId: Int = getColumnIndexOrThrow(_stmt, "leafletId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfFirstPageId: Int = getColumnIndexOrThrow(_stmt, "firstPageId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDateFrom: Int = getColumnIndexOrThrow(_stmt, "dateFrom")
        val _columnIndexOfDateTo: Int = getColumnIndexOrThrow(_stmt, "dateTo")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfOnDashboard: Int = getColumnIndexOrThrow(_stmt, "onDashboard")
        val _columnIndexOfShowBoxMob: Int = getColumnIndexOrThrow(_stmt, "showBoxMob")
        val _columnIndexOfPagesCount: Int = getColumnIndexOrThrow(_stmt, "pagesCount")
        val _columnIndexOfRange: Int = getColumnIndexOrThrow(_stmt, "range")
        val _columnIndexOfFirstPageFile: Int = getColumnIndexOrThrow(_stmt, "firstPageFile")
        val _columnIndexOfFirstPageBgFile: Int = getColumnIndexOrThrow(_stmt, "firstPageBgFile")
        val _columnIndexOfFirstPageJpgFile: Int = getColumnIndexOrThrow(_stmt, "firstPageJpgFile")
        val _columnIndexOfTypeName: Int = getColumnIndexOrThrow(_stmt, "typeName")
        val _columnIndexOfDepartment: Int = getColumnIndexOrThrow(_stmt, "department")
        val _columnIndexOfTypeOrder: Int = getColumnIndexOrThrow(_stmt, "typeOrder")
        val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(_stmt, "salesChannel")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "badgeText")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "badgeColor")
        val _result: MutableList<DashboardLeaflet> = mutableListOf()
        // Each re-run builds a new list from scratch, so every emission reflects the whole table
        // state at that moment.
        while (_stmt.step()) {
          val _item: DashboardLeaflet
          val _tmpAutoIncrement: Int
          _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
          val _tmpLeafletId: Int
          _tmpLeafletId = _stmt.getLong(_columnIndexOfLeafletId).toInt()
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpFirstPageId: Int?
          if (_stmt.isNull(_columnIndexOfFirstPageId)) {
            _tmpFirstPageId = null
          } else {
            _tmpFirstPageId = _stmt.getLong(_columnIndexOfFirstPageId).toInt()
          }
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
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
          val _tmpModified: Long?
          if (_stmt.isNull(_columnIndexOfModified)) {
            _tmpModified = null
          } else {
            _tmpModified = _stmt.getLong(_columnIndexOfModified)
          }
          val _tmpOnDashboard: Int
          _tmpOnDashboard = _stmt.getLong(_columnIndexOfOnDashboard).toInt()
          val _tmpShowBoxMob: Int
          _tmpShowBoxMob = _stmt.getLong(_columnIndexOfShowBoxMob).toInt()
          val _tmpPagesCount: Int
          _tmpPagesCount = _stmt.getLong(_columnIndexOfPagesCount).toInt()
          val _tmpRange: String?
          if (_stmt.isNull(_columnIndexOfRange)) {
            _tmpRange = null
          } else {
            _tmpRange = _stmt.getText(_columnIndexOfRange)
          }
          val _tmpFirstPageFile: String?
          if (_stmt.isNull(_columnIndexOfFirstPageFile)) {
            _tmpFirstPageFile = null
          } else {
            _tmpFirstPageFile = _stmt.getText(_columnIndexOfFirstPageFile)
          }
          val _tmpFirstPageBgFile: String?
          if (_stmt.isNull(_columnIndexOfFirstPageBgFile)) {
            _tmpFirstPageBgFile = null
          } else {
            _tmpFirstPageBgFile = _stmt.getText(_columnIndexOfFirstPageBgFile)
          }
          val _tmpFirstPageJpgFile: String?
          if (_stmt.isNull(_columnIndexOfFirstPageJpgFile)) {
            _tmpFirstPageJpgFile = null
          } else {
            _tmpFirstPageJpgFile = _stmt.getText(_columnIndexOfFirstPageJpgFile)
          }
          val _tmpTypeName: String?
          if (_stmt.isNull(_columnIndexOfTypeName)) {
            _tmpTypeName = null
          } else {
            _tmpTypeName = _stmt.getText(_columnIndexOfTypeName)
          }
          val _tmpDepartment: String?
          if (_stmt.isNull(_columnIndexOfDepartment)) {
            _tmpDepartment = null
          } else {
            _tmpDepartment = _stmt.getText(_columnIndexOfDepartment)
          }
          val _tmpTypeOrder: Int
          _tmpTypeOrder = _stmt.getLong(_columnIndexOfTypeOrder).toInt()
          val _tmpSalesChannel: SalesChannelType?
          if (_stmt.isNull(_columnIndexOfSalesChannel)) {
            _tmpSalesChannel = null
          } else {
            // An unrecognised salesChannel text throws inside the flow, and the collector receives
            // that exception, which ends the collection.
            _tmpSalesChannel = __SalesChannelType_stringToEnum(_stmt.getText(_columnIndexOfSalesChannel))
          }
          val _tmpBadge: LeafletBadge?
          if (_stmt.isNull(_columnIndexOfText) && _stmt.isNull(_columnIndexOfColor)) {
            _tmpBadge = null
          } else {
            val _tmpText_1: String?
            if (_stmt.isNull(_columnIndexOfText)) {
              _tmpText_1 = null
            } else {
              _tmpText_1 = _stmt.getText(_columnIndexOfText)
            }
            val _tmpColor_1: String?
            if (_stmt.isNull(_columnIndexOfColor)) {
              _tmpColor_1 = null
            } else {
              _tmpColor_1 = _stmt.getText(_columnIndexOfColor)
            }
            _tmpBadge = LeafletBadge(_tmpText_1,_tmpColor_1)
          }
          _item = DashboardLeaflet(_tmpAutoIncrement,_tmpLeafletId,_tmpName,_tmpFirstPageId,_tmpType,_tmpDateFrom,_tmpDateTo,_tmpModified,_tmpOnDashboard,_tmpShowBoxMob,_tmpPagesCount,_tmpRange,_tmpFirstPageFile,_tmpFirstPageBgFile,_tmpFirstPageJpgFile,_tmpTypeName,_tmpDepartment,_tmpTypeOrder,_tmpBadge,_tmpSalesChannel)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Returns exactly one leaflet for the id. If several rows share the leafletId, only the first
   * row the statement yields is used. If none match, error throws IllegalStateException. A null id
   * binds SQL NULL, and leafletId = NULL is never true, so a null argument always ends in that
   * exception.
   */
  public override suspend fun getById(leafletId: Int?): DashboardLeaflet {
    val _sql: String = "SELECT * FROM DashboardLeaflet WHERE leafletId = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        if (leafletId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, leafletId.toLong())
        }
        // Column positions are resolved once here, the same way as in get, before the single step.
        val _columnIndexOfAutoIncrement: Int = getColumnIndexOrThrow(_stmt, "autoIncrement")
        val _columnIndexOfLeafletId: Int = getColumnIndexOrThrow(_stmt, "leafletId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfFirstPageId: Int = getColumnIndexOrThrow(_stmt, "firstPageId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDateFrom: Int = getColumnIndexOrThrow(_stmt, "dateFrom")
        val _columnIndexOfDateTo: Int = getColumnIndexOrThrow(_stmt, "dateTo")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfOnDashboard: Int = getColumnIndexOrThrow(_stmt, "onDashboard")
        val _columnIndexOfShowBoxMob: Int = getColumnIndexOrThrow(_stmt, "showBoxMob")
        val _columnIndexOfPagesCount: Int = getColumnIndexOrThrow(_stmt, "pagesCount")
        val _columnIndexOfRange: Int = getColumnIndexOrThrow(_stmt, "range")
        val _columnIndexOfFirstPageFile: Int = getColumnIndexOrThrow(_stmt, "firstPageFile")
        val _columnIndexOfFirstPageBgFile: Int = getColumnIndexOrThrow(_stmt, "firstPageBgFile")
        val _columnIndexOfFirstPageJpgFile: Int = getColumnIndexOrThrow(_stmt, "firstPageJpgFile")
        val _columnIndexOfTypeName: Int = getColumnIndexOrThrow(_stmt, "typeName")
        val _columnIndexOfDepartment: Int = getColumnIndexOrThrow(_stmt, "department")
        val _columnIndexOfTypeOrder: Int = getColumnIndexOrThrow(_stmt, "typeOrder")
        val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(_stmt, "salesChannel")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "badgeText")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "badgeColor")
        val _result: DashboardLeaflet
        // step is called only once: true means at least one row matched, and any further rows are
        // never read.
        if (_stmt.step()) {
          val _tmpAutoIncrement: Int
          _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
          val _tmpLeafletId: Int
          _tmpLeafletId = _stmt.getLong(_columnIndexOfLeafletId).toInt()
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpFirstPageId: Int?
          if (_stmt.isNull(_columnIndexOfFirstPageId)) {
            _tmpFirstPageId = null
          } else {
            _tmpFirstPageId = _stmt.getLong(_columnIndexOfFirstPageId).toInt()
          }
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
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
          val _tmpModified: Long?
          if (_stmt.isNull(_columnIndexOfModified)) {
            _tmpModified = null
          } else {
            _tmpModified = _stmt.getLong(_columnIndexOfModified)
          }
          val _tmpOnDashboard: Int
          _tmpOnDashboard = _stmt.getLong(_columnIndexOfOnDashboard).toInt()
          val _tmpShowBoxMob: Int
          _tmpShowBoxMob = _stmt.getLong(_columnIndexOfShowBoxMob).toInt()
          val _tmpPagesCount: Int
          _tmpPagesCount = _stmt.getLong(_columnIndexOfPagesCount).toInt()
          val _tmpRange: String?
          if (_stmt.isNull(_columnIndexOfRange)) {
            _tmpRange = null
          } else {
            _tmpRange = _stmt.getText(_columnIndexOfRange)
          }
          val _tmpFirstPageFile: String?
          if (_stmt.isNull(_columnIndexOfFirstPageFile)) {
            _tmpFirstPageFile = null
          } else {
            _tmpFirstPageFile = _stmt.getText(_columnIndexOfFirstPageFile)
          }
          val _tmpFirstPageBgFile: String?
          if (_stmt.isNull(_columnIndexOfFirstPageBgFile)) {
            _tmpFirstPageBgFile = null
          } else {
            _tmpFirstPageBgFile = _stmt.getText(_columnIndexOfFirstPageBgFile)
          }
          val _tmpFirstPageJpgFile: String?
          if (_stmt.isNull(_columnIndexOfFirstPageJpgFile)) {
            _tmpFirstPageJpgFile = null
          } else {
            _tmpFirstPageJpgFile = _stmt.getText(_columnIndexOfFirstPageJpgFile)
          }
          val _tmpTypeName: String?
          if (_stmt.isNull(_columnIndexOfTypeName)) {
            _tmpTypeName = null
          } else {
            _tmpTypeName = _stmt.getText(_columnIndexOfTypeName)
          }
          val _tmpDepartment: String?
          if (_stmt.isNull(_columnIndexOfDepartment)) {
            _tmpDepartment = null
          } else {
            _tmpDepartment = _stmt.getText(_columnIndexOfDepartment)
          }
          val _tmpTypeOrder: Int
          _tmpTypeOrder = _stmt.getLong(_columnIndexOfTypeOrder).toInt()
          val _tmpSalesChannel: SalesChannelType?
          if (_stmt.isNull(_columnIndexOfSalesChannel)) {
            _tmpSalesChannel = null
          } else {
            // The same converter as the list queries, so an unknown stored name throws here too.
            _tmpSalesChannel = __SalesChannelType_stringToEnum(_stmt.getText(_columnIndexOfSalesChannel))
          }
          val _tmpBadge: LeafletBadge?
          if (_stmt.isNull(_columnIndexOfText) && _stmt.isNull(_columnIndexOfColor)) {
            _tmpBadge = null
          } else {
            val _tmpText_1: String?
            if (_stmt.isNull(_columnIndexOfText)) {
              _tmpText_1 = null
            } else {
              _tmpText_1 = _stmt.getText(_columnIndexOfText)
            }
            val _tmpColor_1: String?
            if (_stmt.isNull(_columnIndexOfColor)) {
              _tmpColor_1 = null
            } else {
              _tmpColor_1 = _stmt.getText(_columnIndexOfColor)
            }
            _tmpBadge = LeafletBadge(_tmpText_1,_tmpColor_1)
          }
          // The constructor argument order matches the other queries, with the badge before
          // salesChannel.
          _result = DashboardLeaflet(_tmpAutoIncrement,_tmpLeafletId,_tmpName,_tmpFirstPageId,_tmpType,_tmpDateFrom,_tmpDateTo,_tmpModified,_tmpOnDashboard,_tmpShowBoxMob,_tmpPagesCount,_tmpRange,_tmpFirstPageFile,_tmpFirstPageBgFile,_tmpFirstPageJpgFile,_tmpTypeName,_tmpDepartment,_tmpTypeOrder,_tmpBadge,_tmpSalesChannel)
        } else {
          // error throws IllegalStateException, so a missing id reaches the caller as an exception
          // and never as null.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <pl.lanrator.`data`.dashboard.DashboardLeaflet>.")
        }
        _result
      }
    }
  }

  /**
   * Uses the same inclusive window and newest-first order as get, limited to one channel compared
   * by its stored name. With now = 1000 and HALL, a row spanning 900–1100 stored as "HALL" is
   * returned, but the same row stored as "PICKUP" is not. A null channel binds NULL, and
   * salesChannel = NULL is never true, so it returns an empty list rather than the rows with no
   * channel.
   */
  public override suspend fun getBySalesChannel(now: Long, salesChannelType: SalesChannelType?): List<DashboardLeaflet> {
    val _sql: String = "SELECT * FROM DashboardLeaflet WHERE dateFrom <= ? AND dateTo >= ? AND salesChannel = ? ORDER BY dateFrom DESC"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, now)
        _argIndex = 2
        _stmt.bindLong(_argIndex, now)
        _argIndex = 3
        // The argument goes through the same enumToString used when inserting, so the compared
        // text matches what bind stored.
        if (salesChannelType == null) _stmt.bindNull(_argIndex) else _stmt.bindText(_argIndex, __SalesChannelType_enumToString(salesChannelType))
        val _columnIndexOfAutoIncrement: Int = getColumnIndexOrThrow(_stmt, "autoIncrement")
        val _columnIndexOfLeafletId: Int = getColumnIndexOrThrow(_stmt, "leafletId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfFirstPageId: Int = getColumnIndexOrThrow(_stmt, "firstPageId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDateFrom: Int = getColumnIndexOrThrow(_stmt, "dateFrom")
        val _columnIndexOfDateTo: Int = getColumnIndexOrThrow(_stmt, "dateTo")
        val _columnIndexOfModified: Int = getColumnIndexOrThrow(_stmt, "modified")
        val _columnIndexOfOnDashboard: Int = getColumnIndexOrThrow(_stmt, "onDashboard")
        val _columnIndexOfShowBoxMob: Int = getColumnIndexOrThrow(_stmt, "showBoxMob")
        val _columnIndexOfPagesCount: Int = getColumnIndexOrThrow(_stmt, "pagesCount")
        val _columnIndexOfRange: Int = getColumnIndexOrThrow(_stmt, "range")
        val _columnIndexOfFirstPageFile: Int = getColumnIndexOrThrow(_stmt, "firstPageFile")
        val _columnIndexOfFirstPageBgFile: Int = getColumnIndexOrThrow(_stmt, "firstPageBgFile")
        val _columnIndexOfFirstPageJpgFile: Int = getColumnIndexOrThrow(_stmt, "firstPageJpgFile")
        val _columnIndexOfTypeName: Int = getColumnIndexOrThrow(_stmt, "typeName")
        val _columnIndexOfDepartment: Int = getColumnIndexOrThrow(_stmt, "department")
        val _columnIndexOfTypeOrder: Int = getColumnIndexOrThrow(_stmt, "typeOrder")
        val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(_stmt, "salesChannel")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "badgeText")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "badgeColor")
        // An empty list means no row both covers now and carries the requested channel.
        val _result: MutableList<DashboardLeaflet> = mutableListOf()
        while (_stmt.step()) {
          val _item: DashboardLeaflet
          val _tmpAutoIncrement: Int
          _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
          val _tmpLeafletId: Int
          _tmpLeafletId = _stmt.getLong(_columnIndexOfLeafletId).toInt()
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpFirstPageId: Int?
          if (_stmt.isNull(_columnIndexOfFirstPageId)) {
            _tmpFirstPageId = null
          } else {
            _tmpFirstPageId = _stmt.getLong(_columnIndexOfFirstPageId).toInt()
          }
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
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
          val _tmpModified: Long?
          if (_stmt.isNull(_columnIndexOfModified)) {
            _tmpModified = null
          } else {
            _tmpModified = _stmt.getLong(_columnIndexOfModified)
          }
          val _tmpOnDashboard: Int
          _tmpOnDashboard = _stmt.getLong(_columnIndexOfOnDashboard).toInt()
          val _tmpShowBoxMob: Int
          _tmpShowBoxMob = _stmt.getLong(_columnIndexOfShowBoxMob).toInt()
          val _tmpPagesCount: Int
          _tmpPagesCount = _stmt.getLong(_columnIndexOfPagesCount).toInt()
          val _tmpRange: String?
          if (_stmt.isNull(_columnIndexOfRange)) {
            _tmpRange = null
          } else {
            _tmpRange = _stmt.getText(_columnIndexOfRange)
          }
          val _tmpFirstPageFile: String?
          if (_stmt.isNull(_columnIndexOfFirstPageFile)) {
            _tmpFirstPageFile = null
          } else {
            _tmpFirstPageFile = _stmt.getText(_columnIndexOfFirstPageFile)
          }
          val _tmpFirstPageBgFile: String?
          if (_stmt.isNull(_columnIndexOfFirstPageBgFile)) {
            _tmpFirstPageBgFile = null
          } else {
            _tmpFirstPageBgFile = _stmt.getText(_columnIndexOfFirstPageBgFile)
          }
          val _tmpFirstPageJpgFile: String?
          if (_stmt.isNull(_columnIndexOfFirstPageJpgFile)) {
            _tmpFirstPageJpgFile = null
          } else {
            _tmpFirstPageJpgFile = _stmt.getText(_columnIndexOfFirstPageJpgFile)
          }
          val _tmpTypeName: String?
          if (_stmt.isNull(_columnIndexOfTypeName)) {
            _tmpTypeName = null
          } else {
            _tmpTypeName = _stmt.getText(_columnIndexOfTypeName)
          }
          val _tmpDepartment: String?
          if (_stmt.isNull(_columnIndexOfDepartment)) {
            _tmpDepartment = null
          } else {
            _tmpDepartment = _stmt.getText(_columnIndexOfDepartment)
          }
          val _tmpTypeOrder: Int
          _tmpTypeOrder = _stmt.getLong(_columnIndexOfTypeOrder).toInt()
          val _tmpSalesChannel: SalesChannelType?
          if (_stmt.isNull(_columnIndexOfSalesChannel)) {
            _tmpSalesChannel = null
          } else {
            // A row only reaches this point if salesChannel = ? matched, so its text equals a name
            // produced by enumToString and this conversion does not throw here.
            _tmpSalesChannel = __SalesChannelType_stringToEnum(_stmt.getText(_columnIndexOfSalesChannel))
          }
          val _tmpBadge: LeafletBadge?
          if (_stmt.isNull(_columnIndexOfText) && _stmt.isNull(_columnIndexOfColor)) {
            _tmpBadge = null
          } else {
            val _tmpText_1: String?
            if (_stmt.isNull(_columnIndexOfText)) {
              _tmpText_1 = null
            } else {
              _tmpText_1 = _stmt.getText(_columnIndexOfText)
            }
            val _tmpColor_1: String?
            if (_stmt.isNull(_columnIndexOfColor)) {
              _tmpColor_1 = null
            } else {
              _tmpColor_1 = _stmt.getText(_columnIndexOfColor)
            }
            _tmpBadge = LeafletBadge(_tmpText_1,_tmpColor_1)
          }
          _item = DashboardLeaflet(_tmpAutoIncrement,_tmpLeafletId,_tmpName,_tmpFirstPageId,_tmpType,_tmpDateFrom,_tmpDateTo,_tmpModified,_tmpOnDashboard,_tmpShowBoxMob,_tmpPagesCount,_tmpRange,_tmpFirstPageFile,_tmpFirstPageBgFile,_tmpFirstPageJpgFile,_tmpTypeName,_tmpDepartment,_tmpTypeOrder,_tmpBadge,_tmpSalesChannel)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Runs the body inherited from DashboardTallerioDao inside one suspending transaction on __db.
   * All the database calls that body makes commit together, and an exception thrown from it leaves
   * none of its writes in place.
   */
  public override suspend fun replaceAll(list: List<DashboardLeaflet>) {
    performInTransactionSuspending(__db, {
      // The super@DashboardTallerioDao_Impl qualifier selects the interface's implementation.
      // Without it the call would reach this override again and recurse without end.
      super@DashboardTallerioDao_Impl.replaceAll(list)
    })
  }

  public companion object {
    /**
     * Returns an empty list: the class needs no external converter classes, because
     * SalesChannelType goes through the private functions and the badge is mapped inline.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
