/*
 * Moves Leaflet objects between Kotlin and a SQLite table of the same name through Room's
 * connection API, with one insert path, four row readers, an id lister, a bulk delete and a
 * transactional replace. On the write side, one prebuilt insert adapter binds 21 parameters per
 * Leaflet. It flattens the optional badge into two text columns and turns salesChannels into a
 * string with GenericJsonConverters. On the read side, each reader prepares its SELECT, looks up
 * column positions by name, steps through the rows and rebuilds each Leaflet with the same
 * converter and the inverse badge rule. Every method borrows a connection through
 * performSuspending or performInTransactionSuspending and closes its statement in finally. The
 * database handle, the adapter and the converter are fixed at construction and shared by all
 * calls.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import pl.lanrator.data.tallerio.Leaflet
import pl.lanrator.data.tallerio.LeafletBadge
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.domain.database.converters.GenericJsonConverters

/**
 * Implements TallerioDao over the RoomDatabase passed in. Apart from the three fields below it
 * keeps no state between calls, so the methods can be called in any order, and each one sees
 * whatever rows earlier committed writes left in the table.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class TallerioDao_Impl(
  __db: RoomDatabase,
) : TallerioDao {
  /**
   * Database handle that every method passes to performSuspending to borrow a connection. It is
   * set once in init from the constructor parameter of the same name.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insertAll call. It owns both the INSERT text and the
   * mapping from one Leaflet to the 21 bound parameters.
   */
  private val __insertAdapterOfLeaflet: EntityInsertAdapter<Leaflet>

  /**
   * Single converter instance shared by the insert binding and all four row readers. The
   * salesChannels text written in bind and its parsing on read therefore come from the same
   * object.
   */
  private val __genericJsonConverters: GenericJsonConverters = GenericJsonConverters()
  /**
   * Property initialisers and init blocks run in declaration order, so __genericJsonConverters
   * already exists when the adapter below is built and later calls bind.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfLeaflet = object : EntityInsertAdapter<Leaflet>() {
      // The i-th ? fills the i-th listed column, so this column list must stay in step with the
      // indexes 1 to 21 used in bind. nullif(?, 0) stores NULL when autoIncrement is 0 and the
      // value otherwise, for example 0 becomes NULL and 12 stays 12. OR ABORT makes a constraint
      // conflict throw instead of replacing or skipping the row.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `Leaflet` (`autoIncrement`,`leafletId`,`name`,`firstPageId`,`type`,`dateFrom`,`dateTo`,`modified`,`onDashboard`,`showBoxMob`,`pagesCount`,`range`,`firstPageFile`,`firstPageBgFile`,`firstPageJpgFile`,`typeName`,`department`,`typeOrder`,`salesChannels`,`badgeText`,`badgeColor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds all 21 indexes on every call, using bindNull where a value is absent. No index is
      // left unset, so every inserted row is described only by its own entity.
      protected override fun bind(statement: SQLiteStatement, entity: Leaflet) {
        // autoIncrement and leafletId are non-null Ints widened to Long. Index 1 feeds nullif(?,
        // 0) in the query, so an autoIncrement of 0 here reaches the table as NULL.
        statement.bindLong(1, entity.autoIncrement.toLong())
        statement.bindLong(2, entity.leafletId.toLong())
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpName)
        }
        // Nullable Int fields are widened with toLong on write, and the readers narrow them back
        // with toInt.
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
        // dateFrom and dateTo are stored as raw Longs. get and getBySalesChannel compare them
        // directly with the caller's now, so all three values have to use the same unit for those
        // filters to mean anything.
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
        // modified is stored like the date columns but no query in this class filters or sorts on
        // it.
        val _tmpModified: Long? = entity.modified
        if (_tmpModified == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpModified)
        }
        val _tmpOnDashboard: Int? = entity.onDashboard
        if (_tmpOnDashboard == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpOnDashboard.toLong())
        }
        val _tmpShowBoxMob: Int? = entity.showBoxMob
        if (_tmpShowBoxMob == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpShowBoxMob.toLong())
        }
        val _tmpPagesCount: Int? = entity.pagesCount
        if (_tmpPagesCount == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpPagesCount.toLong())
        }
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
        val _tmpTypeOrder: Int? = entity.typeOrder
        if (_tmpTypeOrder == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpTypeOrder.toLong())
        }
        // salesChannels is stored as a single String produced by the converter, not as a list.
        // getBySalesChannel later searches that string with LIKE. A null from the converter binds
        // NULL, and that LIKE filter never matches NULL.
        val _tmpSalesChannels: List<SalesChannelType>? = entity.salesChannels
        val _tmp: String? = __genericJsonConverters.salesChannelTypeToJson(_tmpSalesChannels)
        if (_tmp == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmp)
        }
        // The optional badge is flattened into the two columns 20 and 21. When a badge is present,
        // each of its two fields is bound on its own and may still be NULL.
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
          // Both columns must be bound in this branch too. The readers treat NULL in both columns
          // as no badge, so LeafletBadge(null, null) written through the branch above also reads
          // back as a null badge rather than an empty one.
          statement.bindNull(20)
          statement.bindNull(21)
        }
      }
    }
  }

  /**
   * Runs the adapter over the whole list on a writable connection inside a transaction (false
   * means not read-only, true means in a transaction). If any row throws, the rows already
   * inserted in this call are rolled back with it. An empty list inserts nothing.
   */
  public override suspend fun insertAll(item: List<Leaflet>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfLeaflet.insert(_connection, item)
  }

  /**
   * Returns the leaflets whose date range contains now, with both bounds inclusive and the highest
   * leafletId first. No match, or an empty table, gives an empty list rather than an error.
   */
  public override suspend fun get(now: Long): List<Leaflet> {
    // now is bound twice because the SQL uses it twice. For example, a row with dateFrom 100 and
    // dateTo 200 matches now = 100 and now = 200 but not now = 201. A row with NULL in either date
    // column never matches, because a comparison with NULL is not true.
    val _sql: String =
        "SELECT * FROM Leaflet WHERE dateFrom <= ? AND dateTo >= ? ORDER BY leafletId DESC"
    // true, false asks for a read-only connection and no explicit transaction. The block's value,
    // the finished list, is what this method returns.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement even when a column lookup throws or a row fails to
      // map.
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, now)
        _argIndex = 2
        _stmt.bindLong(_argIndex, now)
        // Column positions are resolved by name once, before the row loop, so the order in which
        // SELECT * returns columns does not matter. A name missing from the table makes
        // getColumnIndexOrThrow throw before any row is read.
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
        val _columnIndexOfSalesChannels: Int = getColumnIndexOrThrow(_stmt, "salesChannels")
        val _columnIndexOfBadgeText: Int = getColumnIndexOrThrow(_stmt, "badgeText")
        val _columnIndexOfBadgeColor: Int = getColumnIndexOrThrow(_stmt, "badgeColor")
        val _result: MutableList<Leaflet> = mutableListOf()
        // step() is true for each row and false once the rows run out, so the list is filled in
        // ORDER BY order.
        while (_stmt.step()) {
          val _item: Leaflet
          val _tmpAutoIncrement: Int
          // toInt keeps only the low 32 bits of the stored Long, so 4294967297 would read as 1.
          // Every Int field below is narrowed the same way.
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
          // The date columns are checked for NULL here too, although the WHERE clause already
          // excludes rows with a NULL date. This mapping is shared in form with getById and
          // getByIds, which have no such filter.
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
          val _tmpOnDashboard: Int?
          if (_stmt.isNull(_columnIndexOfOnDashboard)) {
            _tmpOnDashboard = null
          } else {
            _tmpOnDashboard = _stmt.getLong(_columnIndexOfOnDashboard).toInt()
          }
          val _tmpShowBoxMob: Int?
          if (_stmt.isNull(_columnIndexOfShowBoxMob)) {
            _tmpShowBoxMob = null
          } else {
            _tmpShowBoxMob = _stmt.getLong(_columnIndexOfShowBoxMob).toInt()
          }
          val _tmpPagesCount: Int?
          if (_stmt.isNull(_columnIndexOfPagesCount)) {
            _tmpPagesCount = null
          } else {
            _tmpPagesCount = _stmt.getLong(_columnIndexOfPagesCount).toInt()
          }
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
          val _tmpTypeOrder: Int?
          if (_stmt.isNull(_columnIndexOfTypeOrder)) {
            _tmpTypeOrder = null
          } else {
            _tmpTypeOrder = _stmt.getLong(_columnIndexOfTypeOrder).toInt()
          }
          // salesChannels is non-null in Leaflet. The stored text, or null for a NULL column, goes
          // through the converter, which has to return a list in either case.
          val _tmpSalesChannels: List<SalesChannelType>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfSalesChannels)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfSalesChannels)
          }
          // The same converter instance that produced this text in bind parses it here, which
          // keeps the write format and the read format paired.
          _tmpSalesChannels = __genericJsonConverters.jsonToListSalesChannelType(_tmp)
          // Badge rule, mirroring bind: NULL in both columns gives a null badge, and a value in
          // either column builds a LeafletBadge. For example, text 'A' with a NULL colour reads as
          // LeafletBadge('A', null).
          val _tmpBadge: LeafletBadge?
          if (_stmt.isNull(_columnIndexOfBadgeText) && _stmt.isNull(_columnIndexOfBadgeColor)) {
            _tmpBadge = null
          } else {
            val _tmpText: String?
            if (_stmt.isNull(_columnIndexOfBadgeText)) {
              _tmpText = null
            } else {
              _tmpText = _stmt.getText(_columnIndexOfBadgeText)
            }
            val _tmpColor: String?
            if (_stmt.isNull(_columnIndexOfBadgeColor)) {
              _tmpColor = null
            } else {
              _tmpColor = _stmt.getText(_columnIndexOfBadgeColor)
            }
            _tmpBadge = LeafletBadge(_tmpText,_tmpColor)
          }
          // Arguments are positional and follow the Leaflet constructor, which takes the badge
          // before salesChannels, the reverse of their column order. Changing the constructor or
          // the columns means updating this call in all four readers.
          _item =
              Leaflet(_tmpAutoIncrement,_tmpLeafletId,_tmpName,_tmpFirstPageId,_tmpType,_tmpDateFrom,_tmpDateTo,_tmpModified,_tmpOnDashboard,_tmpShowBoxMob,_tmpPagesCount,_tmpRange,_tmpFirstPageFile,_tmpFirstPageBgFile,_tmpFirstPageJpgFile,_tmpTypeName,_tmpDepartment,_tmpTypeOrder,_tmpBadge,_tmpSalesChannels)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same date window and ordering as get, further limited to rows whose stored
   * salesChannels text contains the argument between two pipe characters.
   */
  public override suspend fun getBySalesChannel(now: Long, salesChannelType: String):
      List<Leaflet> {
    // The pattern is assembled in SQL as '%|' || ? || '|%', so an argument X matches any text
    // containing |X|. With X = 'A', the text '|B|A|' matches, but 'A' and '|AB|' do not. Rows are
    // found only if the converter's text places a value between pipes. Percent and underscore
    // characters in the argument act as LIKE wildcards, and SQLite's LIKE ignores ASCII case by
    // default.
    val _sql: String =
        "SELECT * FROM Leaflet WHERE dateFrom <= ? AND dateTo >= ? AND salesChannels LIKE '%|' || ? || '|%' ORDER BY leafletId DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The ? marks are numbered left to right. Indexes 1 and 2 take now for the two date
        // bounds, and index 3 takes the channel text.
        _stmt.bindLong(_argIndex, now)
        _argIndex = 2
        _stmt.bindLong(_argIndex, now)
        _argIndex = 3
        _stmt.bindText(_argIndex, salesChannelType)
        // This column lookup and the row mapping below repeat get's exactly, so any change to
        // Leaflet's columns must be made in every reader.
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
        val _columnIndexOfSalesChannels: Int = getColumnIndexOrThrow(_stmt, "salesChannels")
        val _columnIndexOfBadgeText: Int = getColumnIndexOrThrow(_stmt, "badgeText")
        val _columnIndexOfBadgeColor: Int = getColumnIndexOrThrow(_stmt, "badgeColor")
        val _result: MutableList<Leaflet> = mutableListOf()
        while (_stmt.step()) {
          val _item: Leaflet
          val _tmpAutoIncrement: Int
          // autoIncrement and leafletId are read without an isNull check because they are non-null
          // in Leaflet. A NULL stored in either would come back as 0.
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
          val _tmpOnDashboard: Int?
          if (_stmt.isNull(_columnIndexOfOnDashboard)) {
            _tmpOnDashboard = null
          } else {
            _tmpOnDashboard = _stmt.getLong(_columnIndexOfOnDashboard).toInt()
          }
          val _tmpShowBoxMob: Int?
          if (_stmt.isNull(_columnIndexOfShowBoxMob)) {
            _tmpShowBoxMob = null
          } else {
            _tmpShowBoxMob = _stmt.getLong(_columnIndexOfShowBoxMob).toInt()
          }
          val _tmpPagesCount: Int?
          if (_stmt.isNull(_columnIndexOfPagesCount)) {
            _tmpPagesCount = null
          } else {
            _tmpPagesCount = _stmt.getLong(_columnIndexOfPagesCount).toInt()
          }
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
          val _tmpTypeOrder: Int?
          if (_stmt.isNull(_columnIndexOfTypeOrder)) {
            _tmpTypeOrder = null
          } else {
            _tmpTypeOrder = _stmt.getLong(_columnIndexOfTypeOrder).toInt()
          }
          val _tmpSalesChannels: List<SalesChannelType>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfSalesChannels)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfSalesChannels)
          }
          // The LIKE filter already drops rows whose salesChannels is NULL, so in this method the
          // converter always receives non-null text.
          _tmpSalesChannels = __genericJsonConverters.jsonToListSalesChannelType(_tmp)
          val _tmpBadge: LeafletBadge?
          if (_stmt.isNull(_columnIndexOfBadgeText) && _stmt.isNull(_columnIndexOfBadgeColor)) {
            _tmpBadge = null
          } else {
            val _tmpText: String?
            if (_stmt.isNull(_columnIndexOfBadgeText)) {
              _tmpText = null
            } else {
              _tmpText = _stmt.getText(_columnIndexOfBadgeText)
            }
            val _tmpColor: String?
            if (_stmt.isNull(_columnIndexOfBadgeColor)) {
              _tmpColor = null
            } else {
              _tmpColor = _stmt.getText(_columnIndexOfBadgeColor)
            }
            _tmpBadge = LeafletBadge(_tmpText,_tmpColor)
          }
          _item =
              Leaflet(_tmpAutoIncrement,_tmpLeafletId,_tmpName,_tmpFirstPageId,_tmpType,_tmpDateFrom,_tmpDateTo,_tmpModified,_tmpOnDashboard,_tmpShowBoxMob,_tmpPagesCount,_tmpRange,_tmpFirstPageFile,_tmpFirstPageBgFile,_tmpFirstPageJpgFile,_tmpTypeName,_tmpDepartment,_tmpTypeOrder,_tmpBadge,_tmpSalesChannels)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns exactly one Leaflet or throws. With no row for the id, the else branch calls error. If
   * several rows share the id, only one of them is mapped, and no ORDER BY decides which.
   */
  public override suspend fun getById(leafletId: Int?): Leaflet {
    val _sql: String = "SELECT * FROM Leaflet WHERE leafletId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // A null id binds SQL NULL, and leafletId = NULL is never true. A null argument therefore
        // always ends in the error branch.
        if (leafletId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, leafletId.toLong())
        }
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
        val _columnIndexOfSalesChannels: Int = getColumnIndexOrThrow(_stmt, "salesChannels")
        val _columnIndexOfBadgeText: Int = getColumnIndexOrThrow(_stmt, "badgeText")
        val _columnIndexOfBadgeColor: Int = getColumnIndexOrThrow(_stmt, "badgeColor")
        val _result: Leaflet
        // step() is called only once. true means the first row is mapped, false means nothing
        // matched.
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
          val _tmpOnDashboard: Int?
          if (_stmt.isNull(_columnIndexOfOnDashboard)) {
            _tmpOnDashboard = null
          } else {
            _tmpOnDashboard = _stmt.getLong(_columnIndexOfOnDashboard).toInt()
          }
          val _tmpShowBoxMob: Int?
          if (_stmt.isNull(_columnIndexOfShowBoxMob)) {
            _tmpShowBoxMob = null
          } else {
            _tmpShowBoxMob = _stmt.getLong(_columnIndexOfShowBoxMob).toInt()
          }
          val _tmpPagesCount: Int?
          if (_stmt.isNull(_columnIndexOfPagesCount)) {
            _tmpPagesCount = null
          } else {
            _tmpPagesCount = _stmt.getLong(_columnIndexOfPagesCount).toInt()
          }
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
          val _tmpTypeOrder: Int?
          if (_stmt.isNull(_columnIndexOfTypeOrder)) {
            _tmpTypeOrder = null
          } else {
            _tmpTypeOrder = _stmt.getLong(_columnIndexOfTypeOrder).toInt()
          }
          val _tmpSalesChannels: List<SalesChannelType>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfSalesChannels)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfSalesChannels)
          }
          _tmpSalesChannels = __genericJsonConverters.jsonToListSalesChannelType(_tmp)
          val _tmpBadge: LeafletBadge?
          if (_stmt.isNull(_columnIndexOfBadgeText) && _stmt.isNull(_columnIndexOfBadgeColor)) {
            _tmpBadge = null
          } else {
            val _tmpText: String?
            if (_stmt.isNull(_columnIndexOfBadgeText)) {
              _tmpText = null
            } else {
              _tmpText = _stmt.getText(_columnIndexOfBadgeText)
            }
            val _tmpColor: String?
            if (_stmt.isNull(_columnIndexOfBadgeColor)) {
              _tmpColor = null
            } else {
              _tmpColor = _stmt.getText(_columnIndexOfBadgeColor)
            }
            _tmpBadge = LeafletBadge(_tmpText,_tmpColor)
          }
          _result =
              Leaflet(_tmpAutoIncrement,_tmpLeafletId,_tmpName,_tmpFirstPageId,_tmpType,_tmpDateFrom,_tmpDateTo,_tmpModified,_tmpOnDashboard,_tmpShowBoxMob,_tmpPagesCount,_tmpRange,_tmpFirstPageFile,_tmpFirstPageBgFile,_tmpFirstPageJpgFile,_tmpTypeName,_tmpDepartment,_tmpTypeOrder,_tmpBadge,_tmpSalesChannels)
        } else {
          // error throws IllegalStateException with this message, and the finally block below
          // still closes the statement.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <pl.lanrator.`data`.tallerio.Leaflet>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The SQL is built on each call because the number of ? marks depends on how many ids are
   * passed.
   */
  public override suspend fun getByIds(leafletId: List<Int>): List<Leaflet> {
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT * FROM Leaflet WHERE leafletId in (")
    val _inputSize: Int = if (leafletId == null) 1 else leafletId.size
    // appendPlaceholders writes one ? per id, separated by commas, so [3, 5, 9] produces 'in
    // (?,?,?)'.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ORDER BY leafletId DESC")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (leafletId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          // Ids bind to indexes 1 to n in list order. A repeated id is bound twice, but IN still
          // matches each row once, so [5, 5] returns one leaflet. Ids with no row are simply
          // absent, and the result follows leafletId DESC, not the input order.
          for (_item: Int in leafletId) {
            _stmt.bindLong(_argIndex, _item.toLong())
            _argIndex++
          }
        }
        // Column lookup and mapping match get's, so the same NULL, narrowing and badge rules apply
        // to each returned row.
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
        val _columnIndexOfSalesChannels: Int = getColumnIndexOrThrow(_stmt, "salesChannels")
        val _columnIndexOfBadgeText: Int = getColumnIndexOrThrow(_stmt, "badgeText")
        val _columnIndexOfBadgeColor: Int = getColumnIndexOrThrow(_stmt, "badgeColor")
        val _result: MutableList<Leaflet> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: Leaflet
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
          val _tmpOnDashboard: Int?
          if (_stmt.isNull(_columnIndexOfOnDashboard)) {
            _tmpOnDashboard = null
          } else {
            _tmpOnDashboard = _stmt.getLong(_columnIndexOfOnDashboard).toInt()
          }
          val _tmpShowBoxMob: Int?
          if (_stmt.isNull(_columnIndexOfShowBoxMob)) {
            _tmpShowBoxMob = null
          } else {
            _tmpShowBoxMob = _stmt.getLong(_columnIndexOfShowBoxMob).toInt()
          }
          val _tmpPagesCount: Int?
          if (_stmt.isNull(_columnIndexOfPagesCount)) {
            _tmpPagesCount = null
          } else {
            _tmpPagesCount = _stmt.getLong(_columnIndexOfPagesCount).toInt()
          }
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
          val _tmpTypeOrder: Int?
          if (_stmt.isNull(_columnIndexOfTypeOrder)) {
            _tmpTypeOrder = null
          } else {
            _tmpTypeOrder = _stmt.getLong(_columnIndexOfTypeOrder).toInt()
          }
          val _tmpSalesChannels: List<SalesChannelType>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfSalesChannels)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfSalesChannels)
          }
          // A NULL salesChannels column can reach the converter here, since this query has no
          // filter on that column.
          _tmpSalesChannels = __genericJsonConverters.jsonToListSalesChannelType(_tmp)
          val _tmpBadge: LeafletBadge?
          if (_stmt.isNull(_columnIndexOfBadgeText) && _stmt.isNull(_columnIndexOfBadgeColor)) {
            _tmpBadge = null
          } else {
            val _tmpText: String?
            if (_stmt.isNull(_columnIndexOfBadgeText)) {
              _tmpText = null
            } else {
              _tmpText = _stmt.getText(_columnIndexOfBadgeText)
            }
            val _tmpColor: String?
            if (_stmt.isNull(_columnIndexOfBadgeColor)) {
              _tmpColor = null
            } else {
              _tmpColor = _stmt.getText(_columnIndexOfBadgeColor)
            }
            _tmpBadge = LeafletBadge(_tmpText,_tmpColor)
          }
          _item_1 =
              Leaflet(_tmpAutoIncrement,_tmpLeafletId,_tmpName,_tmpFirstPageId,_tmpType,_tmpDateFrom,_tmpDateTo,_tmpModified,_tmpOnDashboard,_tmpShowBoxMob,_tmpPagesCount,_tmpRange,_tmpFirstPageFile,_tmpFirstPageBgFile,_tmpFirstPageJpgFile,_tmpTypeName,_tmpDepartment,_tmpTypeOrder,_tmpBadge,_tmpSalesChannels)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists every stored leafletId, highest first, narrowed to Int like the other readers. An empty
   * table gives an empty list.
   */
  public override suspend fun getIds(): List<Int> {
    val _sql: String = "SELECT leafletId FROM Leaflet ORDER BY leafletId DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Int> = mutableListOf()
        while (_stmt.step()) {
          val _item: Int
          // Only leafletId is selected, so it is read by position 0 rather than by name. There is
          // no isNull check, so a NULL id would come back as 0.
          _item = _stmt.getLong(0).toInt()
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row in one statement. A single step() is enough because DELETE returns no rows.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM Leaflet"
    // false, true asks for a writable connection inside a transaction, the same settings as
    // insertAll.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  // Runs the interface's default implementation inside a transaction.
  public override suspend fun replaceAll(list: List<Leaflet>): Unit =
      performInTransactionSuspending(__db) {
    // super@TallerioDao_Impl selects TallerioDao's default body. The transaction opened around it
    // covers the whole call, so any of this DAO's methods run from that body share it: their
    // writes commit together, or roll back together if the body throws.
    super@TallerioDao_Impl.replaceAll(list)
  }

  public companion object {
    /**
     * Lists the converter classes that must be supplied from outside. It is empty because this
     * class constructs GenericJsonConverters itself in the field above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
