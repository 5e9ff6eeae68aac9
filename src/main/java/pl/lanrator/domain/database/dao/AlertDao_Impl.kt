/*
 * Implements AlertDao on top of Room's RoomDatabase by running SQL against the Alert table and
 * converting rows to and from Alert objects field by field. Inserts go through one
 * EntityInsertAdapter. Its bind step fills 26 positional parameters, spreading the optional
 * AlertData over three columns and each of three AlertDate values over a text column and a number
 * column. Every SELECT method finds its columns by name, walks the result with step() and rebuilds
 * Alert, AlertData and AlertDate objects, turning groups whose columns are all NULL back into
 * null. Flag updates expand an IN list to one placeholder per id, and every public method runs its
 * work through performSuspending or performInTransactionSuspending on the shared __db.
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
import pl.lanrator.data.alerts.Alert
import pl.lanrator.data.alerts.AlertData
import pl.lanrator.data.alerts.AlertDate
import pl.lanrator.data.alerts.AlertNature

/**
 * Silences Kotlin warnings about casts, unchecked casts, shadowed names and redundant projections
 * for the whole class; it has no effect at run time. The class takes the database in its
 * constructor and keeps only that handle and one insert adapter, so calls share no state except
 * what the database stores.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "NAME_SHADOWING", "REDUNDANT_PROJECTION")
public class AlertDao_Impl(
  __db: RoomDatabase,
) : AlertDao {
  /**
   * Database handle passed to every performSuspending and performInTransactionSuspending call. The
   * library uses it to obtain connections and to run transactions, so every method here acts on
   * the same database.
   */
  private val __db: RoomDatabase

  /**
   * Created once in init and reused by every insertAll call. It owns both the INSERT text and the
   * per-entity binding, so its column list and the bind indices below must change together.
   */
  private val __insertAdapterOfAlert: EntityInsertAdapter<Alert>
  /**
   * The database field is assigned before the adapter is built, and both are vals, so the DAO's
   * wiring cannot change after construction.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfAlert = object : EntityInsertAdapter<Alert>() {
      // Names 26 columns in a fixed order to match 26 placeholders, and bind() writes the nth
      // value to position n: for example, position 12 is nature, 15 is isInBell and 21 is
      // ReadDatestringDate. With OR ABORT, a constraint violation stops the statement with an
      // error instead of replacing or ignoring the row, so insertAll throws. Adding a column means
      // adding a name, a placeholder and a bind call at the same position.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `Alert` (`id`,`userId`,`contractorId`,`hallId`,`templateId`,`read`,`seen`,`renderedContent`,`renderedTitle`,`renderedRedirect`,`renderedMobileRedirect`,`nature`,`wasSeenButNotSent`,`wasReadButNotSent`,`isInBell`,`displayDeliveryTag`,`displayHallTag`,`orderId`,`additionalProp2`,`additionalProp3`,`ReadDatestringDate`,`ReadDateunixDate`,`SeenDatestringDate`,`SeenDateunixDate`,`CreatedstringDate`,`CreatedunixDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Writes all 26 positions for one entity, choosing bindNull, bindText or bindLong from each
      // value's nullability and type. SQLite has no Boolean type, so every Boolean is stored as
      // the integer 0 or 1. Every Kotlin null, including a null enclosing object, becomes SQL
      // NULL.
      protected override fun bind(statement: SQLiteStatement, entity: Alert) {
        // id is bound without a null check because bindText takes a non-null String. It is always
        // written as text at position 1, and the id filters in the update methods match against
        // it.
        statement.bindText(1, entity.id)
        // userId is an Int widened with toLong() for SQLite's 64-bit integer binding; the readers
        // narrow it back with toInt().
        if (entity.userId == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, entity.userId!!.toLong())
        }
        // contractorId, hallId and templateId (positions 3 to 5) are stored as text or NULL.
        // Whether hallId is NULL is what splits the bell, unread and unseen queries into their
        // Delivery and Hall variants.
        if (entity.contractorId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.contractorId!!)
        }
        if (entity.hallId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.hallId!!)
        }
        if (entity.templateId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.templateId!!)
        }
        // read is a nullable Boolean stored in three states: NULL, 0 for false and 1 for true. The
        // unread queries compare read = 0, and in SQL the test NULL = 0 is not true. An alert
        // whose read is NULL is therefore returned by neither getAllUnreadDelivery nor
        // getAllUnreadHall.
        val tmpRead = entity.read
        if (tmpRead == null) {
          statement.bindNull(6)
        } else {
          val _tmp = if (tmpRead) 1L else 0L
          statement.bindLong(6, _tmp)
        }
        // seen uses the same three-state encoding at position 7, and the unseen queries likewise
        // skip rows whose seen is NULL.
        val tmpSeen = entity.seen
        if (tmpSeen == null) {
          statement.bindNull(7)
        } else {
          val _tmp_1 = if (tmpSeen) 1L else 0L
          statement.bindLong(7, _tmp_1)
        }
        // The four rendered strings, positions 8 to 11, are written verbatim or as NULL; nothing
        // here trims or checks them beyond binding them as parameters.
        if (entity.renderedContent == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, entity.renderedContent!!)
        }
        if (entity.renderedTitle == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, entity.renderedTitle!!)
        }
        if (entity.renderedRedirect == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, entity.renderedRedirect!!)
        }
        if (entity.renderedMobileRedirect == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, entity.renderedMobileRedirect!!)
        }
        // nature is written as its enum name through __AlertNature_enumToString, so
        // AlertNature.POSITIVE becomes the text POSITIVE at position 12. Because names are stored
        // rather than ordinals, reordering the constants leaves existing rows readable. Renaming a
        // constant, however, makes rows holding the old name fail to read.
        val _tmpNature = entity.nature
        if (_tmpNature == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, __AlertNature_enumToString(_tmpNature))
        }
        // wasSeenButNotSent, wasReadButNotSent and isInBell are non-null, so positions 13 to 15
        // always hold 0 or 1 and never NULL. The bell queries test isInBell = 1, and the
        // get...ToBeSentNextTime queries test the two ...ButNotSent columns for 1.
        val _tmp_2 = if (entity.wasSeenButNotSent) 1L else 0L
        statement.bindLong(13, _tmp_2)
        val _tmp_3 = if (entity.wasReadButNotSent) 1L else 0L
        statement.bindLong(14, _tmp_3)
        val _tmp_4 = if (entity.isInBell) 1L else 0L
        statement.bindLong(15, _tmp_4)
        // displayDeliveryTag and displayHallTag go back to the nullable three-state encoding, at
        // positions 16 and 17.
        val tmpDisplayDeliveryTag = entity.displayDeliveryTag
        if (tmpDisplayDeliveryTag == null) {
          statement.bindNull(16)
        } else {
          val _tmp_5 = if (tmpDisplayDeliveryTag) 1L else 0L
          statement.bindLong(16, _tmp_5)
        }
        val tmpDisplayHallTag = entity.displayHallTag
        if (tmpDisplayHallTag == null) {
          statement.bindNull(17)
        } else {
          val _tmp_6 = if (tmpDisplayHallTag) 1L else 0L
          statement.bindLong(17, _tmp_6)
        }
        // AlertData is spread over positions 18 to 20. A null data writes three NULLs. A non-null
        // AlertData whose three fields are all null writes the same three NULLs, so the readers
        // cannot tell the two apart and both come back as data = null.
        val _tmpData = entity.data
        if (_tmpData != null) {
          if (_tmpData.orderId == null) {
            statement.bindNull(18)
          } else {
            statement.bindText(18, _tmpData.orderId)
          }
          if (_tmpData.additionalProp2 == null) {
            statement.bindNull(19)
          } else {
            statement.bindText(19, _tmpData.additionalProp2)
          }
          if (_tmpData.additionalProp3 == null) {
            statement.bindNull(20)
          } else {
            statement.bindText(20, _tmpData.additionalProp3)
          }
        } else {
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
        }
        // Each AlertDate takes two columns, each named by a prefix plus a field name: ReadDate
        // plus unixDate gives ReadDateunixDate at position 22. The text part and the number part
        // are stored independently; nothing checks that they describe the same moment, and one may
        // be NULL while the other is set.
        val _tmpReadDate = entity.readDate
        if (_tmpReadDate != null) {
          if (_tmpReadDate.stringDate == null) {
            statement.bindNull(21)
          } else {
            statement.bindText(21, _tmpReadDate.stringDate)
          }
          if (_tmpReadDate.unixDate == null) {
            statement.bindNull(22)
          } else {
            statement.bindLong(22, _tmpReadDate.unixDate)
          }
        } else {
          statement.bindNull(21)
          statement.bindNull(22)
        }
        // seenDate fills positions 23 and 24 by the same rule; a null seenDate writes NULL to
        // both.
        val _tmpSeenDate = entity.seenDate
        if (_tmpSeenDate != null) {
          if (_tmpSeenDate.stringDate == null) {
            statement.bindNull(23)
          } else {
            statement.bindText(23, _tmpSeenDate.stringDate)
          }
          if (_tmpSeenDate.unixDate == null) {
            statement.bindNull(24)
          } else {
            statement.bindLong(24, _tmpSeenDate.unixDate)
          }
        } else {
          statement.bindNull(23)
          statement.bindNull(24)
        }
        // created fills the last two positions, 25 and 26, matching the end of the column list in
        // createQuery. A null created writes two NULLs and is read back as null.
        val _tmpCreated = entity.created
        if (_tmpCreated != null) {
          if (_tmpCreated.stringDate == null) {
            statement.bindNull(25)
          } else {
            statement.bindText(25, _tmpCreated.stringDate)
          }
          if (_tmpCreated.unixDate == null) {
            statement.bindNull(26)
          } else {
            statement.bindLong(26, _tmpCreated.unixDate)
          }
        } else {
          statement.bindNull(25)
          statement.bindNull(26)
        }
      }
    }
  }

  /**
   * Opens a writable transaction (read-only false, in-transaction true) and hands the whole list
   * to the adapter, which binds and runs the statement once per entity. If any entity fails, for
   * instance through OR ABORT, the exception leaves the transaction and rolls back the rows
   * already inserted in this call. An empty list inserts nothing.
   */
  public override suspend fun insertAll(item: List<Alert>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAlert.insert(_connection, item)
  }

  /**
   * Runs the AlertDao interface's own replaceAll body inside one transaction. Every call that body
   * makes on this DAO therefore commits together, or is rolled back together if one of them
   * throws.
   */
  public override suspend fun replaceAll(list: List<Alert>): Unit = performInTransactionSuspending(__db) {
    // The super@AlertDao_Impl qualifier selects the interface body; a plain replaceAll(list) here
    // would call this override again and recurse without end.
    super@AlertDao_Impl.replaceAll(list)
  }

  /**
   * Writes isInBell = 1 for every row whose id is in ids. Those alerts then return to getAllInBell
   * and to its Delivery or Hall variant, chosen by hallId. Ids with no matching row are ignored,
   * and a repeated id just adds a placeholder that matches the same row again.
   */
  public override suspend fun restoreBellByIdList(ids: List<String>): Unit {
    // The SQL is rebuilt on each call because the IN list needs one ? per id: three ids give
    // UPDATE Alert SET isInBell = 1 WHERE id IN (?,?,?). An empty list gives IN (), which SQLite
    // accepts and which matches no row, so the call then changes nothing.
    val _sql: String = buildString {
      append("UPDATE Alert SET isInBell = 1 WHERE id IN (")
      val _inputSize: Int = ids.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    // Runs writable inside a transaction, so the single UPDATE changes all matching rows or, if it
    // fails, none of them.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameters are numbered from 1. For ids ["a", "b"] the loop binds "a" to 1 and
        // "b" to 2, in the same order in which the markers were appended above.
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // An UPDATE yields no result rows, so one step() runs it to completion and its Boolean
        // result is not needed.
        _stmt.step()
      } finally {
        // Releasing the prepared statement here keeps a failed call from leaving it open on the
        // connection.
        _stmt.close()
      }
    }
  }

  /**
   * Counterpart of restoreBellByIdList that writes isInBell = 0. It drops the listed alerts from
   * all three bell queries but keeps the rows and their read, seen and pending-send flags.
   */
  public override suspend fun clearBellByIdList(ids: List<String>): Unit {
    // Uses the same placeholder expansion as restoreBellByIdList. Each id takes one host
    // parameter, so very long lists are bounded by SQLite's limit on the number of parameters in
    // one statement.
    val _sql: String = buildString {
      append("UPDATE Alert SET isInBell = 0 WHERE id IN (")
      val _inputSize: Int = ids.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids are bound as text, matching the text id that bind() writes at position 1.
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes read = 1 for the listed ids. Rows whose read was NULL also become 1, so afterwards none
   * of the listed alerts can be returned by getAllUnreadDelivery or getAllUnreadHall.
   * wasReadButNotSent is left as it was.
   */
  public override suspend fun setReadByIdList(ids: List<String>): Unit {
    val _sql: String = buildString {
      append("UPDATE Alert SET read = 1 WHERE id IN (")
      val _inputSize: Int = ids.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Each bound id fills the next placeholder. The number of markers and the number of bound
        // ids both come from the same list, so they always agree.
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes seen = 1 for the listed ids, which removes them from getAllUnseenDelivery and
   * getAllUnseenHall. It touches neither read nor wasSeenButNotSent; that flag is set through
   * setSeenToBeSentNextTime or by an insert.
   */
  public override suspend fun setSeenByIdList(ids: List<String>): Unit {
    val _sql: String = buildString {
      append("UPDATE Alert SET seen = 1 WHERE id IN (")
      val _inputSize: Int = ids.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every Alert row as a new list that is fully built before the statement closes; an
   * empty table gives an empty list. The query has no ORDER BY, so callers get whatever order
   * SQLite produces and must sort the list themselves if order matters.
   */
  public override suspend fun getAll(): List<Alert> {
    val _sql: String = "SELECT * FROM Alert"
    // The flags mean read-only and outside a transaction, so the library can use a read-only
    // connection. The lambda's last value becomes the method's result.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Each column's position is found by name once, before the loop, because SELECT * returns
        // columns in table order. getColumnIndexOrThrow throws if a name listed here is missing
        // from the result, so a renamed column fails on the first call rather than reading the
        // wrong data.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
        val _columnIndexOfHallId: Int = getColumnIndexOrThrow(_stmt, "hallId")
        val _columnIndexOfTemplateId: Int = getColumnIndexOrThrow(_stmt, "templateId")
        val _columnIndexOfRead: Int = getColumnIndexOrThrow(_stmt, "read")
        val _columnIndexOfSeen: Int = getColumnIndexOrThrow(_stmt, "seen")
        val _columnIndexOfRenderedContent: Int = getColumnIndexOrThrow(_stmt, "renderedContent")
        val _columnIndexOfRenderedTitle: Int = getColumnIndexOrThrow(_stmt, "renderedTitle")
        val _columnIndexOfRenderedRedirect: Int = getColumnIndexOrThrow(_stmt, "renderedRedirect")
        val _columnIndexOfRenderedMobileRedirect: Int = getColumnIndexOrThrow(_stmt,
            "renderedMobileRedirect")
        val _columnIndexOfNature: Int = getColumnIndexOrThrow(_stmt, "nature")
        val _columnIndexOfWasSeenButNotSent: Int = getColumnIndexOrThrow(_stmt,
            "wasSeenButNotSent")
        val _columnIndexOfWasReadButNotSent: Int = getColumnIndexOrThrow(_stmt,
            "wasReadButNotSent")
        val _columnIndexOfIsInBell: Int = getColumnIndexOrThrow(_stmt, "isInBell")
        val _columnIndexOfDisplayDeliveryTag: Int = getColumnIndexOrThrow(_stmt,
            "displayDeliveryTag")
        val _columnIndexOfDisplayHallTag: Int = getColumnIndexOrThrow(_stmt, "displayHallTag")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfAdditionalProp2: Int = getColumnIndexOrThrow(_stmt, "additionalProp2")
        val _columnIndexOfAdditionalProp3: Int = getColumnIndexOrThrow(_stmt, "additionalProp3")
        // The date columns use numbered variable names: no suffix for ReadDate, _1 for SeenDate
        // and _2 for Created. All six indexes are plain Ints, so swapping two suffixes would
        // compile and silently move values between readDate, seenDate and created.
        val _columnIndexOfStringDate: Int = getColumnIndexOrThrow(_stmt, "ReadDatestringDate")
        val _columnIndexOfUnixDate: Int = getColumnIndexOrThrow(_stmt, "ReadDateunixDate")
        val _columnIndexOfStringDate_1: Int = getColumnIndexOrThrow(_stmt, "SeenDatestringDate")
        val _columnIndexOfUnixDate_1: Int = getColumnIndexOrThrow(_stmt, "SeenDateunixDate")
        val _columnIndexOfStringDate_2: Int = getColumnIndexOrThrow(_stmt, "CreatedstringDate")
        val _columnIndexOfUnixDate_2: Int = getColumnIndexOrThrow(_stmt, "CreatedunixDate")
        // Rows are appended in the order step() returns them, and the finished list is the
        // method's return value.
        val _result: MutableList<Alert> = mutableListOf()
        // step() moves to the next row and returns false after the last one, so an empty result
        // skips the body and the method returns the empty list.
        while (_stmt.step()) {
          val _tmpId: String
          // id is read without an isNull check, matching bind(), which always writes a non-null
          // id.
          _tmpId = _stmt.getText(_columnIndexOfId)
          // userId comes back as a 64-bit value and is narrowed with toInt(), the reverse of the
          // toLong() in bind().
          val _tmpUserId: Int?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          }
          val _tmpContractorId: String?
          if (_stmt.isNull(_columnIndexOfContractorId)) {
            _tmpContractorId = null
          } else {
            _tmpContractorId = _stmt.getText(_columnIndexOfContractorId)
          }
          val _tmpHallId: String?
          if (_stmt.isNull(_columnIndexOfHallId)) {
            _tmpHallId = null
          } else {
            _tmpHallId = _stmt.getText(_columnIndexOfHallId)
          }
          val _tmpTemplateId: String?
          if (_stmt.isNull(_columnIndexOfTemplateId)) {
            _tmpTemplateId = null
          } else {
            _tmpTemplateId = _stmt.getText(_columnIndexOfTemplateId)
          }
          // read decodes NULL to null and any nonzero value to true. A stored 1 gives true and 0
          // gives false; a value such as 2 written by other SQL would also give true. seen and the
          // two display tags use the same decoding.
          val _tmpRead: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfRead)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRead).toInt()
          }
          // The let runs only for a non-null Int, so the three states survive: NULL stays null
          // rather than becoming false.
          _tmpRead = _tmp?.let { it != 0 }
          val _tmpSeen: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfSeen)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfSeen).toInt()
          }
          _tmpSeen = _tmp_1?.let { it != 0 }
          val _tmpRenderedContent: String?
          if (_stmt.isNull(_columnIndexOfRenderedContent)) {
            _tmpRenderedContent = null
          } else {
            _tmpRenderedContent = _stmt.getText(_columnIndexOfRenderedContent)
          }
          val _tmpRenderedTitle: String?
          if (_stmt.isNull(_columnIndexOfRenderedTitle)) {
            _tmpRenderedTitle = null
          } else {
            _tmpRenderedTitle = _stmt.getText(_columnIndexOfRenderedTitle)
          }
          val _tmpRenderedRedirect: String?
          if (_stmt.isNull(_columnIndexOfRenderedRedirect)) {
            _tmpRenderedRedirect = null
          } else {
            _tmpRenderedRedirect = _stmt.getText(_columnIndexOfRenderedRedirect)
          }
          val _tmpRenderedMobileRedirect: String?
          if (_stmt.isNull(_columnIndexOfRenderedMobileRedirect)) {
            _tmpRenderedMobileRedirect = null
          } else {
            _tmpRenderedMobileRedirect = _stmt.getText(_columnIndexOfRenderedMobileRedirect)
          }
          // Unknown nature text makes __AlertNature_stringToEnum throw IllegalArgumentException.
          // That ends the whole query rather than skipping the row, and the finally block still
          // closes the statement.
          val _tmpNature: AlertNature?
          if (_stmt.isNull(_columnIndexOfNature)) {
            _tmpNature = null
          } else {
            _tmpNature = __AlertNature_stringToEnum(_stmt.getText(_columnIndexOfNature))
          }
          // wasSeenButNotSent, wasReadButNotSent and isInBell are decoded without an isNull check.
          // Their local types are non-null Booleans, and bind() always writes 0 or 1 for them.
          val _tmpWasSeenButNotSent: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfWasSeenButNotSent).toInt()
          _tmpWasSeenButNotSent = _tmp_2 != 0
          val _tmpWasReadButNotSent: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfWasReadButNotSent).toInt()
          _tmpWasReadButNotSent = _tmp_3 != 0
          val _tmpIsInBell: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsInBell).toInt()
          _tmpIsInBell = _tmp_4 != 0
          val _tmpDisplayDeliveryTag: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfDisplayDeliveryTag)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfDisplayDeliveryTag).toInt()
          }
          _tmpDisplayDeliveryTag = _tmp_5?.let { it != 0 }
          val _tmpDisplayHallTag: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfDisplayHallTag)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfDisplayHallTag).toInt()
          }
          _tmpDisplayHallTag = _tmp_6?.let { it != 0 }
          // data is null only when orderId, additionalProp2 and additionalProp3 are all NULL. If
          // any one holds a value, an AlertData is built with the missing ones as null. For
          // example, orderId "A1" with both props NULL gives AlertData("A1", null, null), while
          // three NULLs give data = null.
          val _tmpData: AlertData?
          if (_stmt.isNull(_columnIndexOfOrderId) && _stmt.isNull(_columnIndexOfAdditionalProp2) &&
              _stmt.isNull(_columnIndexOfAdditionalProp3)) {
            _tmpData = null
          } else {
            val _tmpOrderId: String?
            if (_stmt.isNull(_columnIndexOfOrderId)) {
              _tmpOrderId = null
            } else {
              _tmpOrderId = _stmt.getText(_columnIndexOfOrderId)
            }
            val _tmpAdditionalProp2: String?
            if (_stmt.isNull(_columnIndexOfAdditionalProp2)) {
              _tmpAdditionalProp2 = null
            } else {
              _tmpAdditionalProp2 = _stmt.getText(_columnIndexOfAdditionalProp2)
            }
            val _tmpAdditionalProp3: String?
            if (_stmt.isNull(_columnIndexOfAdditionalProp3)) {
              _tmpAdditionalProp3 = null
            } else {
              _tmpAdditionalProp3 = _stmt.getText(_columnIndexOfAdditionalProp3)
            }
            _tmpData = AlertData(_tmpOrderId,_tmpAdditionalProp2,_tmpAdditionalProp3)
          }
          // Dates follow the same rule. When both ReadDate columns are NULL, readDate is null;
          // otherwise an AlertDate holds whichever part is present. For example, only
          // ReadDateunixDate = 1000 gives AlertDate(null, 1000).
          val _tmpReadDate: AlertDate?
          if (_stmt.isNull(_columnIndexOfStringDate) && _stmt.isNull(_columnIndexOfUnixDate)) {
            _tmpReadDate = null
          } else {
            val _tmpStringDate: String?
            if (_stmt.isNull(_columnIndexOfStringDate)) {
              _tmpStringDate = null
            } else {
              _tmpStringDate = _stmt.getText(_columnIndexOfStringDate)
            }
            val _tmpUnixDate: Long?
            if (_stmt.isNull(_columnIndexOfUnixDate)) {
              _tmpUnixDate = null
            } else {
              _tmpUnixDate = _stmt.getLong(_columnIndexOfUnixDate)
            }
            _tmpReadDate = AlertDate(_tmpStringDate,_tmpUnixDate)
          }
          // seenDate reads the _1 indexes, SeenDatestringDate and SeenDateunixDate, with the same
          // both-NULL test.
          val _tmpSeenDate: AlertDate?
          if (_stmt.isNull(_columnIndexOfStringDate_1) && _stmt.isNull(_columnIndexOfUnixDate_1)) {
            _tmpSeenDate = null
          } else {
            val _tmpStringDate_1: String?
            if (_stmt.isNull(_columnIndexOfStringDate_1)) {
              _tmpStringDate_1 = null
            } else {
              _tmpStringDate_1 = _stmt.getText(_columnIndexOfStringDate_1)
            }
            val _tmpUnixDate_1: Long?
            if (_stmt.isNull(_columnIndexOfUnixDate_1)) {
              _tmpUnixDate_1 = null
            } else {
              _tmpUnixDate_1 = _stmt.getLong(_columnIndexOfUnixDate_1)
            }
            _tmpSeenDate = AlertDate(_tmpStringDate_1,_tmpUnixDate_1)
          }
          // created reads the _2 indexes; an alert inserted with created = null comes back with
          // created = null.
          val _tmpCreated: AlertDate?
          if (_stmt.isNull(_columnIndexOfStringDate_2) && _stmt.isNull(_columnIndexOfUnixDate_2)) {
            _tmpCreated = null
          } else {
            val _tmpStringDate_2: String?
            if (_stmt.isNull(_columnIndexOfStringDate_2)) {
              _tmpStringDate_2 = null
            } else {
              _tmpStringDate_2 = _stmt.getText(_columnIndexOfStringDate_2)
            }
            val _tmpUnixDate_2: Long?
            if (_stmt.isNull(_columnIndexOfUnixDate_2)) {
              _tmpUnixDate_2 = null
            } else {
              _tmpUnixDate_2 = _stmt.getLong(_columnIndexOfUnixDate_2)
            }
            _tmpCreated = AlertDate(_tmpStringDate_2,_tmpUnixDate_2)
          }
          // Alert is built positionally, in an order that differs from the insert column list:
          // data follows templateId, readDate follows read, seenDate follows seen, and created
          // comes before nature. Several neighbouring arguments share a type, so a reordered or
          // added constructor parameter could still compile while putting values in the wrong
          // fields. This argument list has to follow Alert's declaration.
          _result.add(Alert(_tmpId,_tmpUserId,_tmpContractorId,_tmpHallId,_tmpTemplateId,_tmpData,_tmpRead,_tmpReadDate,_tmpSeen,_tmpSeenDate,_tmpRenderedContent,_tmpRenderedTitle,_tmpRenderedRedirect,_tmpRenderedMobileRedirect,_tmpCreated,_tmpNature,_tmpWasSeenButNotSent,_tmpWasReadButNotSent,_tmpIsInBell,_tmpDisplayDeliveryTag,_tmpDisplayHallTag))
        }
        // The list is the lambda's last expression, so performSuspending passes it back as the
        // method's result.
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or a nature
        // conversion throws.
        _stmt.close()
      }
    }
  }

  /**
   * Returns rows whose isInBell is 1, mapped exactly as in getAll. restoreBellByIdList and
   * clearBellByIdList move rows into and out of this set, and insertAll sets the starting value.
   * The row mapping is written out separately in each query method, so a change to Alert's columns
   * has to be repeated in all of them.
   */
  public override suspend fun getAllInBell(): List<Alert> {
    // This class only ever writes 0 or 1 to isInBell, so the = 1 test catches every alert stored
    // as in the bell.
    val _sql: String = "SELECT * FROM Alert WHERE isInBell = 1"
    // Read-only and outside a transaction, like getAll.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The filter tests isInBell only, but every column is still looked up and read, so each
        // returned Alert is complete.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
        val _columnIndexOfHallId: Int = getColumnIndexOrThrow(_stmt, "hallId")
        val _columnIndexOfTemplateId: Int = getColumnIndexOrThrow(_stmt, "templateId")
        val _columnIndexOfRead: Int = getColumnIndexOrThrow(_stmt, "read")
        val _columnIndexOfSeen: Int = getColumnIndexOrThrow(_stmt, "seen")
        val _columnIndexOfRenderedContent: Int = getColumnIndexOrThrow(_stmt, "renderedContent")
        val _columnIndexOfRenderedTitle: Int = getColumnIndexOrThrow(_stmt, "renderedTitle")
        val _columnIndexOfRenderedRedirect: Int = getColumnIndexOrThrow(_stmt, "renderedRedirect")
        val _columnIndexOfRenderedMobileRedirect: Int = getColumnIndexOrThrow(_stmt,
            "renderedMobileRedirect")
        val _columnIndexOfNature: Int = getColumnIndexOrThrow(_stmt, "nature")
        val _columnIndexOfWasSeenButNotSent: Int = getColumnIndexOrThrow(_stmt,
            "wasSeenButNotSent")
        val _columnIndexOfWasReadButNotSent: Int = getColumnIndexOrThrow(_stmt,
            "wasReadButNotSent")
        val _columnIndexOfIsInBell: Int = getColumnIndexOrThrow(_stmt, "isInBell")
        val _columnIndexOfDisplayDeliveryTag: Int = getColumnIndexOrThrow(_stmt,
            "displayDeliveryTag")
        val _columnIndexOfDisplayHallTag: Int = getColumnIndexOrThrow(_stmt, "displayHallTag")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfAdditionalProp2: Int = getColumnIndexOrThrow(_stmt, "additionalProp2")
        val _columnIndexOfAdditionalProp3: Int = getColumnIndexOrThrow(_stmt, "additionalProp3")
        val _columnIndexOfStringDate: Int = getColumnIndexOrThrow(_stmt, "ReadDatestringDate")
        val _columnIndexOfUnixDate: Int = getColumnIndexOrThrow(_stmt, "ReadDateunixDate")
        val _columnIndexOfStringDate_1: Int = getColumnIndexOrThrow(_stmt, "SeenDatestringDate")
        val _columnIndexOfUnixDate_1: Int = getColumnIndexOrThrow(_stmt, "SeenDateunixDate")
        val _columnIndexOfStringDate_2: Int = getColumnIndexOrThrow(_stmt, "CreatedstringDate")
        val _columnIndexOfUnixDate_2: Int = getColumnIndexOrThrow(_stmt, "CreatedunixDate")
        // The result starts empty, so no matching rows give an empty list, not null.
        val _result: MutableList<Alert> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: Int?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          }
          val _tmpContractorId: String?
          if (_stmt.isNull(_columnIndexOfContractorId)) {
            _tmpContractorId = null
          } else {
            _tmpContractorId = _stmt.getText(_columnIndexOfContractorId)
          }
          val _tmpHallId: String?
          if (_stmt.isNull(_columnIndexOfHallId)) {
            _tmpHallId = null
          } else {
            _tmpHallId = _stmt.getText(_columnIndexOfHallId)
          }
          val _tmpTemplateId: String?
          if (_stmt.isNull(_columnIndexOfTemplateId)) {
            _tmpTemplateId = null
          } else {
            _tmpTemplateId = _stmt.getText(_columnIndexOfTemplateId)
          }
          val _tmpRead: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfRead)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRead).toInt()
          }
          // read may still be null here, since the bell filter says nothing about read; callers
          // get the same three-state values as from getAll.
          _tmpRead = _tmp?.let { it != 0 }
          val _tmpSeen: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfSeen)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfSeen).toInt()
          }
          _tmpSeen = _tmp_1?.let { it != 0 }
          val _tmpRenderedContent: String?
          if (_stmt.isNull(_columnIndexOfRenderedContent)) {
            _tmpRenderedContent = null
          } else {
            _tmpRenderedContent = _stmt.getText(_columnIndexOfRenderedContent)
          }
          val _tmpRenderedTitle: String?
          if (_stmt.isNull(_columnIndexOfRenderedTitle)) {
            _tmpRenderedTitle = null
          } else {
            _tmpRenderedTitle = _stmt.getText(_columnIndexOfRenderedTitle)
          }
          val _tmpRenderedRedirect: String?
          if (_stmt.isNull(_columnIndexOfRenderedRedirect)) {
            _tmpRenderedRedirect = null
          } else {
            _tmpRenderedRedirect = _stmt.getText(_columnIndexOfRenderedRedirect)
          }
          val _tmpRenderedMobileRedirect: String?
          if (_stmt.isNull(_columnIndexOfRenderedMobileRedirect)) {
            _tmpRenderedMobileRedirect = null
          } else {
            _tmpRenderedMobileRedirect = _stmt.getText(_columnIndexOfRenderedMobileRedirect)
          }
          val _tmpNature: AlertNature?
          if (_stmt.isNull(_columnIndexOfNature)) {
            _tmpNature = null
          } else {
            // As in getAll, a single row with unrecognised nature text makes this whole call
            // throw.
            _tmpNature = __AlertNature_stringToEnum(_stmt.getText(_columnIndexOfNature))
          }
          val _tmpWasSeenButNotSent: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfWasSeenButNotSent).toInt()
          _tmpWasSeenButNotSent = _tmp_2 != 0
          val _tmpWasReadButNotSent: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfWasReadButNotSent).toInt()
          _tmpWasReadButNotSent = _tmp_3 != 0
          val _tmpIsInBell: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsInBell).toInt()
          // The WHERE clause admits only rows storing 1, so every Alert returned here has isInBell
          // = true.
          _tmpIsInBell = _tmp_4 != 0
          val _tmpDisplayDeliveryTag: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfDisplayDeliveryTag)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfDisplayDeliveryTag).toInt()
          }
          _tmpDisplayDeliveryTag = _tmp_5?.let { it != 0 }
          val _tmpDisplayHallTag: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfDisplayHallTag)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfDisplayHallTag).toInt()
          }
          _tmpDisplayHallTag = _tmp_6?.let { it != 0 }
          val _tmpData: AlertData?
          if (_stmt.isNull(_columnIndexOfOrderId) && _stmt.isNull(_columnIndexOfAdditionalProp2) &&
              _stmt.isNull(_columnIndexOfAdditionalProp3)) {
            _tmpData = null
          } else {
            val _tmpOrderId: String?
            if (_stmt.isNull(_columnIndexOfOrderId)) {
              _tmpOrderId = null
            } else {
              _tmpOrderId = _stmt.getText(_columnIndexOfOrderId)
            }
            val _tmpAdditionalProp2: String?
            if (_stmt.isNull(_columnIndexOfAdditionalProp2)) {
              _tmpAdditionalProp2 = null
            } else {
              _tmpAdditionalProp2 = _stmt.getText(_columnIndexOfAdditionalProp2)
            }
            val _tmpAdditionalProp3: String?
            if (_stmt.isNull(_columnIndexOfAdditionalProp3)) {
              _tmpAdditionalProp3 = null
            } else {
              _tmpAdditionalProp3 = _stmt.getText(_columnIndexOfAdditionalProp3)
            }
            // AlertData is rebuilt by the all-NULL rule described in getAll.
            _tmpData = AlertData(_tmpOrderId,_tmpAdditionalProp2,_tmpAdditionalProp3)
          }
          val _tmpReadDate: AlertDate?
          if (_stmt.isNull(_columnIndexOfStringDate) && _stmt.isNull(_columnIndexOfUnixDate)) {
            _tmpReadDate = null
          } else {
            val _tmpStringDate: String?
            if (_stmt.isNull(_columnIndexOfStringDate)) {
              _tmpStringDate = null
            } else {
              _tmpStringDate = _stmt.getText(_columnIndexOfStringDate)
            }
            val _tmpUnixDate: Long?
            if (_stmt.isNull(_columnIndexOfUnixDate)) {
              _tmpUnixDate = null
            } else {
              _tmpUnixDate = _stmt.getLong(_columnIndexOfUnixDate)
            }
            _tmpReadDate = AlertDate(_tmpStringDate,_tmpUnixDate)
          }
          val _tmpSeenDate: AlertDate?
          if (_stmt.isNull(_columnIndexOfStringDate_1) && _stmt.isNull(_columnIndexOfUnixDate_1)) {
            _tmpSeenDate = null
          } else {
            val _tmpStringDate_1: String?
            if (_stmt.isNull(_columnIndexOfStringDate_1)) {
              _tmpStringDate_1 = null
            } else {
              _tmpStringDate_1 = _stmt.getText(_columnIndexOfStringDate_1)
            }
            val _tmpUnixDate_1: Long?
            if (_stmt.isNull(_columnIndexOfUnixDate_1)) {
              _tmpUnixDate_1 = null
            } else {
              _tmpUnixDate_1 = _stmt.getLong(_columnIndexOfUnixDate_1)
            }
            _tmpSeenDate = AlertDate(_tmpStringDate_1,_tmpUnixDate_1)
          }
          val _tmpCreated: AlertDate?
          if (_stmt.isNull(_columnIndexOfStringDate_2) && _stmt.isNull(_columnIndexOfUnixDate_2)) {
            _tmpCreated = null
          } else {
            val _tmpStringDate_2: String?
            if (_stmt.isNull(_columnIndexOfStringDate_2)) {
              _tmpStringDate_2 = null
            } else {
              _tmpStringDate_2 = _stmt.getText(_columnIndexOfStringDate_2)
            }
            val _tmpUnixDate_2: Long?
            if (_stmt.isNull(_columnIndexOfUnixDate_2)) {
              _tmpUnixDate_2 = null
            } else {
              _tmpUnixDate_2 = _stmt.getLong(_columnIndexOfUnixDate_2)
            }
            _tmpCreated = AlertDate(_tmpStringDate_2,_tmpUnixDate_2)
          }
          // Same positional constructor call as in getAll; each copy must be changed whenever
          // Alert's constructor changes.
          _result.add(Alert(_tmpId,_tmpUserId,_tmpContractorId,_tmpHallId,_tmpTemplateId,_tmpData,_tmpRead,_tmpReadDate,_tmpSeen,_tmpSeenDate,_tmpRenderedContent,_tmpRenderedTitle,_tmpRenderedRedirect,_tmpRenderedMobileRedirect,_tmpCreated,_tmpNature,_tmpWasSeenButNotSent,_tmpWasReadButNotSent,_tmpIsInBell,_tmpDisplayDeliveryTag,_tmpDisplayHallTag))
        }
        _result
      } finally {
        // The statement is closed on every path, including an exception thrown while mapping a
        // row.
        _stmt.close()
      }
    }
  }

  /**
   * Sets or clears wasSeenButNotSent on the listed rows: markToSend true writes 1, false writes 0.
   * Rows set to 1 are what getSeenToBeSentNextTime returns, so passing false removes them from
   * that result without touching seen.
   */
  public override suspend fun setSeenToBeSentNextTime(ids: List<String>, markToSend: Boolean):
      Unit {
    // Here the flag's placeholder comes before the IN list, so the SQL holds ids.size + 1 markers:
    // two ids give "= ? WHERE id IN (?,?)".
    val _sql: String = buildString {
      append("UPDATE Alert SET wasSeenButNotSent = ? WHERE id IN (")
      val _inputSize: Int = ids.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The flag takes parameter 1 and the ids start at 2. For example, markToSend = true and
        // ids ["x", "y"] bind 1 to the integer 1, 2 to "x" and 3 to "y".
        val _tmp: Long = if (markToSend) 1L else 0L
        _stmt.bindLong(_argIndex, _tmp)
        // Setting the index to 2 outright pins the first id to the slot after the flag. Moving the
        // flag's ? elsewhere in the SQL would require changing both this line and the flag
        // binding.
        _argIndex = 2
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // A single step runs the UPDATE. An empty ids list leaves only the flag bound and IN ()
        // matching nothing, so no row changes.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same shape as setSeenToBeSentNextTime but for wasReadButNotSent, whose rows
   * getReadToBeSentNextTime returns. read itself is not changed here.
   */
  public override suspend fun setReadToBeSentNextTime(ids: List<String>, markToSend: Boolean):
      Unit {
    // The flag's ? again precedes the id markers, giving ids.size + 1 parameters in total.
    val _sql: String = buildString {
      append("UPDATE Alert SET wasReadButNotSent = ? WHERE id IN (")
      val _inputSize: Int = ids.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // true becomes 1 and false becomes 0, matching the 0/1 encoding that bind() uses for this
        // non-null column.
        val _tmp: Long = if (markToSend) 1L else 0L
        _stmt.bindLong(_argIndex, _tmp)
        _argIndex = 2
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // The UPDATE runs inside the transaction opened by performSuspending; if it fails, no row
        // keeps a half-applied flag.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns rows whose wasSeenButNotSent is 1. setSeenToBeSentNextTime with markToSend = true adds
   * rows to this set, and with false removes them. The flag is non-null and written only as 0 or 1
   * here, so every row belongs either to this result or to its complement.
   */
  public override suspend fun getSeenToBeSentNextTime(): List<Alert> {
    // The filter compares a non-null column, so no NULL case arises. An empty table, or one with
    // no flagged rows, gives an empty list.
    val _sql: String = "SELECT * FROM Alert WHERE wasSeenButNotSent = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name as in getAll, so the mapping does not depend on where the
        // table places each column.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
        val _columnIndexOfHallId: Int = getColumnIndexOrThrow(_stmt, "hallId")
        val _columnIndexOfTemplateId: Int = getColumnIndexOrThrow(_stmt, "templateId")
        val _columnIndexOfRead: Int = getColumnIndexOrThrow(_stmt, "read")
        val _columnIndexOfSeen: Int = getColumnIndexOrThrow(_stmt, "seen")
        val _columnIndexOfRenderedContent: Int = getColumnIndexOrThrow(_stmt, "renderedContent")
        val _columnIndexOfRenderedTitle: Int = getColumnIndexOrThrow(_stmt, "renderedTitle")
        val _columnIndexOfRenderedRedirect: Int = getColumnIndexOrThrow(_stmt, "renderedRedirect")
        val _columnIndexOfRenderedMobileRedirect: Int = getColumnIndexOrThrow(_stmt,
            "renderedMobileRedirect")
        val _columnIndexOfNature: Int = getColumnIndexOrThrow(_stmt, "nature")
        val _columnIndexOfWasSeenButNotSent: Int = getColumnIndexOrThrow(_stmt,
            "wasSeenButNotSent")
        val _columnIndexOfWasReadButNotSent: Int = getColumnIndexOrThrow(_stmt,
            "wasReadButNotSent")
        val _columnIndexOfIsInBell: Int = getColumnIndexOrThrow(_stmt, "isInBell")
        val _columnIndexOfDisplayDeliveryTag: Int = getColumnIndexOrThrow(_stmt,
            "displayDeliveryTag")
        val _columnIndexOfDisplayHallTag: Int = getColumnIndexOrThrow(_stmt, "displayHallTag")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfAdditionalProp2: Int = getColumnIndexOrThrow(_stmt, "additionalProp2")
        val _columnIndexOfAdditionalProp3: Int = getColumnIndexOrThrow(_stmt, "additionalProp3")
        val _columnIndexOfStringDate: Int = getColumnIndexOrThrow(_stmt, "ReadDatestringDate")
        val _columnIndexOfUnixDate: Int = getColumnIndexOrThrow(_stmt, "ReadDateunixDate")
        val _columnIndexOfStringDate_1: Int = getColumnIndexOrThrow(_stmt, "SeenDatestringDate")
        val _columnIndexOfUnixDate_1: Int = getColumnIndexOrThrow(_stmt, "SeenDateunixDate")
        val _columnIndexOfStringDate_2: Int = getColumnIndexOrThrow(_stmt, "CreatedstringDate")
        val _columnIndexOfUnixDate_2: Int = getColumnIndexOrThrow(_stmt, "CreatedunixDate")
        val _result: MutableList<Alert> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: Int?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          }
          val _tmpContractorId: String?
          if (_stmt.isNull(_columnIndexOfContractorId)) {
            _tmpContractorId = null
          } else {
            _tmpContractorId = _stmt.getText(_columnIndexOfContractorId)
          }
          val _tmpHallId: String?
          if (_stmt.isNull(_columnIndexOfHallId)) {
            _tmpHallId = null
          } else {
            _tmpHallId = _stmt.getText(_columnIndexOfHallId)
          }
          val _tmpTemplateId: String?
          if (_stmt.isNull(_columnIndexOfTemplateId)) {
            _tmpTemplateId = null
          } else {
            _tmpTemplateId = _stmt.getText(_columnIndexOfTemplateId)
          }
          val _tmpRead: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfRead)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRead).toInt()
          }
          _tmpRead = _tmp?.let { it != 0 }
          val _tmpSeen: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfSeen)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfSeen).toInt()
          }
          _tmpSeen = _tmp_1?.let { it != 0 }
          val _tmpRenderedContent: String?
          if (_stmt.isNull(_columnIndexOfRenderedContent)) {
            _tmpRenderedContent = null
          } else {
            _tmpRenderedContent = _stmt.getText(_columnIndexOfRenderedContent)
          }
          val _tmpRenderedTitle: String?
          if (_stmt.isNull(_columnIndexOfRenderedTitle)) {
            _tmpRenderedTitle = null
          } else {
            _tmpRenderedTitle = _stmt.getText(_columnIndexOfRenderedTitle)
          }
          val _tmpRenderedRedirect: String?
          if (_stmt.isNull(_columnIndexOfRenderedRedirect)) {
            _tmpRenderedRedirect = null
          } else {
            _tmpRenderedRedirect = _stmt.getText(_columnIndexOfRenderedRedirect)
          }
          val _tmpRenderedMobileRedirect: String?
          if (_stmt.isNull(_columnIndexOfRenderedMobileRedirect)) {
            _tmpRenderedMobileRedirect = null
          } else {
            _tmpRenderedMobileRedirect = _stmt.getText(_columnIndexOfRenderedMobileRedirect)
          }
          val _tmpNature: AlertNature?
          if (_stmt.isNull(_columnIndexOfNature)) {
            _tmpNature = null
          } else {
            _tmpNature = __AlertNature_stringToEnum(_stmt.getText(_columnIndexOfNature))
          }
          val _tmpWasSeenButNotSent: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfWasSeenButNotSent).toInt()
          // The flag used in the WHERE clause decodes to true for every row returned here.
          _tmpWasSeenButNotSent = _tmp_2 != 0
          val _tmpWasReadButNotSent: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfWasReadButNotSent).toInt()
          _tmpWasReadButNotSent = _tmp_3 != 0
          val _tmpIsInBell: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsInBell).toInt()
          _tmpIsInBell = _tmp_4 != 0
          val _tmpDisplayDeliveryTag: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfDisplayDeliveryTag)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfDisplayDeliveryTag).toInt()
          }
          _tmpDisplayDeliveryTag = _tmp_5?.let { it != 0 }
          val _tmpDisplayHallTag: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfDisplayHallTag)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfDisplayHallTag).toInt()
          }
          _tmpDisplayHallTag = _tmp_6?.let { it != 0 }
          val _tmpData: AlertData?
          if (_stmt.isNull(_columnIndexOfOrderId) && _stmt.isNull(_columnIndexOfAdditionalProp2) &&
              _stmt.isNull(_columnIndexOfAdditionalProp3)) {
            _tmpData = null
          } else {
            val _tmpOrderId: String?
            if (_stmt.isNull(_columnIndexOfOrderId)) {
              _tmpOrderId = null
            } else {
              _tmpOrderId = _stmt.getText(_columnIndexOfOrderId)
            }
            val _tmpAdditionalProp2: String?
            if (_stmt.isNull(_columnIndexOfAdditionalProp2)) {
              _tmpAdditionalProp2 = null
            } else {
              _tmpAdditionalProp2 = _stmt.getText(_columnIndexOfAdditionalProp2)
            }
            val _tmpAdditionalProp3: String?
            if (_stmt.isNull(_columnIndexOfAdditionalProp3)) {
              _tmpAdditionalProp3 = null
            } else {
              _tmpAdditionalProp3 = _stmt.getText(_columnIndexOfAdditionalProp3)
            }
            _tmpData = AlertData(_tmpOrderId,_tmpAdditionalProp2,_tmpAdditionalProp3)
          }
          val _tmpReadDate: AlertDate?
          if (_stmt.isNull(_columnIndexOfStringDate) && _stmt.isNull(_columnIndexOfUnixDate)) {
            _tmpReadDate = null
          } else {
            val _tmpStringDate: String?
            if (_stmt.isNull(_columnIndexOfStringDate)) {
              _tmpStringDate = null
            } else {
              _tmpStringDate = _stmt.getText(_columnIndexOfStringDate)
            }
            val _tmpUnixDate: Long?
            if (_stmt.isNull(_columnIndexOfUnixDate)) {
              _tmpUnixDate = null
            } else {
              _tmpUnixDate = _stmt.getLong(_columnIndexOfUnixDate)
            }
            _tmpReadDate = AlertDate(_tmpStringDate,_tmpUnixDate)
          }
          val _tmpSeenDate: AlertDate?
          if (_stmt.isNull(_columnIndexOfStringDate_1) && _stmt.isNull(_columnIndexOfUnixDate_1)) {
            _tmpSeenDate = null
          } else {
            val _tmpStringDate_1: String?
            if (_stmt.isNull(_columnIndexOfStringDate_1)) {
              _tmpStringDate_1 = null
            } else {
              _tmpStringDate_1 = _stmt.getText(_columnIndexOfStringDate_1)
            }
            val _tmpUnixDate_1: Long?
            if (_stmt.isNull(_columnIndexOfUnixDate_1)) {
              _tmpUnixDate_1 = null
            } else {
              _tmpUnixDate_1 = _stmt.getLong(_columnIndexOfUnixDate_1)
            }
            _tmpSeenDate = AlertDate(_tmpStringDate_1,_tmpUnixDate_1)
          }
          val _tmpCreated: AlertDate?
          if (_stmt.isNull(_columnIndexOfStringDate_2) && _stmt.isNull(_columnIndexOfUnixDate_2)) {
            _tmpCreated = null
          } else {
            val _tmpStringDate_2: String?
            if (_stmt.isNull(_columnIndexOfStringDate_2)) {
              _tmpStringDate_2 = null
            } else {
              _tmpStringDate_2 = _stmt.getText(_columnIndexOfStringDate_2)
            }
            val _tmpUnixDate_2: Long?
            if (_stmt.isNull(_columnIndexOfUnixDate_2)) {
              _tmpUnixDate_2 = null
            } else {
              _tmpUnixDate_2 = _stmt.getLong(_columnIndexOfUnixDate_2)
            }
            _tmpCreated = AlertDate(_tmpStringDate_2,_tmpUnixDate_2)
          }
          // Built with the same argument order as getAll; wasSeenButNotSent is argument 17 of the
          // constructor.
          _result.add(Alert(_tmpId,_tmpUserId,_tmpContractorId,_tmpHallId,_tmpTemplateId,_tmpData,_tmpRead,_tmpReadDate,_tmpSeen,_tmpSeenDate,_tmpRenderedContent,_tmpRenderedTitle,_tmpRenderedRedirect,_tmpRenderedMobileRedirect,_tmpCreated,_tmpNature,_tmpWasSeenButNotSent,_tmpWasReadButNotSent,_tmpIsInBell,_tmpDisplayDeliveryTag,_tmpDisplayHallTag))
        }
        _result
      } finally {
        // Released in finally, as in the other queries.
        _stmt.close()
      }
    }
  }

  /**
   * Counterpart of getSeenToBeSentNextTime for wasReadButNotSent, which setReadToBeSentNextTime
   * fills and empties. setReadByIdList, setReadById and setAllRead change read but not this flag,
   * so an alert can have read = true and still appear here.
   */
  public override suspend fun getReadToBeSentNextTime(): List<Alert> {
    // The test is for exactly 1, which is what setReadToBeSentNextTime writes for markToSend =
    // true.
    val _sql: String = "SELECT * FROM Alert WHERE wasReadButNotSent = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Every column is looked up again for this call; no indexes are shared with the other
        // query methods.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
        val _columnIndexOfHallId: Int = getColumnIndexOrThrow(_stmt, "hallId")
        val _columnIndexOfTemplateId: Int = getColumnIndexOrThrow(_stmt, "templateId")
        val _columnIndexOfRead: Int = getColumnIndexOrThrow(_stmt, "read")
        val _columnIndexOfSeen: Int = getColumnIndexOrThrow(_stmt, "seen")
        val _columnIndexOfRenderedContent: Int = getColumnIndexOrThrow(_stmt, "renderedContent")
        val _columnIndexOfRenderedTitle: Int = getColumnIndexOrThrow(_stmt, "renderedTitle")
        val _columnIndexOfRenderedRedirect: Int = getColumnIndexOrThrow(_stmt, "renderedRedirect")
        val _columnIndexOfRenderedMobileRedirect: Int = getColumnIndexOrThrow(_stmt,
            "renderedMobileRedirect")
        val _columnIndexOfNature: Int = getColumnIndexOrThrow(_stmt, "nature")
        val _columnIndexOfWasSeenButNotSent: Int = getColumnIndexOrThrow(_stmt,
            "wasSeenButNotSent")
        val _columnIndexOfWasReadButNotSent: Int = getColumnIndexOrThrow(_stmt,
            "wasReadButNotSent")
        val _columnIndexOfIsInBell: Int = getColumnIndexOrThrow(_stmt, "isInBell")
        val _columnIndexOfDisplayDeliveryTag: Int = getColumnIndexOrThrow(_stmt,
            "displayDeliveryTag")
        val _columnIndexOfDisplayHallTag: Int = getColumnIndexOrThrow(_stmt, "displayHallTag")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfAdditionalProp2: Int = getColumnIndexOrThrow(_stmt, "additionalProp2")
        val _columnIndexOfAdditionalProp3: Int = getColumnIndexOrThrow(_stmt, "additionalProp3")
        val _columnIndexOfStringDate: Int = getColumnIndexOrThrow(_stmt, "ReadDatestringDate")
        val _columnIndexOfUnixDate: Int = getColumnIndexOrThrow(_stmt, "ReadDateunixDate")
        val _columnIndexOfStringDate_1: Int = getColumnIndexOrThrow(_stmt, "SeenDatestringDate")
        val _columnIndexOfUnixDate_1: Int = getColumnIndexOrThrow(_stmt, "SeenDateunixDate")
        val _columnIndexOfStringDate_2: Int = getColumnIndexOrThrow(_stmt, "CreatedstringDate")
        val _columnIndexOfUnixDate_2: Int = getColumnIndexOrThrow(_stmt, "CreatedunixDate")
        val _result: MutableList<Alert> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: Int?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          }
          val _tmpContractorId: String?
          if (_stmt.isNull(_columnIndexOfContractorId)) {
            _tmpContractorId = null
          } else {
            _tmpContractorId = _stmt.getText(_columnIndexOfContractorId)
          }
          val _tmpHallId: String?
          if (_stmt.isNull(_columnIndexOfHallId)) {
            _tmpHallId = null
          } else {
            _tmpHallId = _stmt.getText(_columnIndexOfHallId)
          }
          val _tmpTemplateId: String?
          if (_stmt.isNull(_columnIndexOfTemplateId)) {
            _tmpTemplateId = null
          } else {
            _tmpTemplateId = _stmt.getText(_columnIndexOfTemplateId)
          }
          val _tmpRead: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfRead)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRead).toInt()
          }
          _tmpRead = _tmp?.let { it != 0 }
          val _tmpSeen: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfSeen)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfSeen).toInt()
          }
          _tmpSeen = _tmp_1?.let { it != 0 }
          val _tmpRenderedContent: String?
          if (_stmt.isNull(_columnIndexOfRenderedContent)) {
            _tmpRenderedContent = null
          } else {
            _tmpRenderedContent = _stmt.getText(_columnIndexOfRenderedContent)
          }
          val _tmpRenderedTitle: String?
          if (_stmt.isNull(_columnIndexOfRenderedTitle)) {
            _tmpRenderedTitle = null
          } else {
            _tmpRenderedTitle = _stmt.getText(_columnIndexOfRenderedTitle)
          }
          val _tmpRenderedRedirect: String?
          if (_stmt.isNull(_columnIndexOfRenderedRedirect)) {
            _tmpRenderedRedirect = null
          } else {
            _tmpRenderedRedirect = _stmt.getText(_columnIndexOfRenderedRedirect)
          }
          val _tmpRenderedMobileRedirect: String?
          if (_stmt.isNull(_columnIndexOfRenderedMobileRedirect)) {
            _tmpRenderedMobileRedirect = null
          } else {
            _tmpRenderedMobileRedirect = _stmt.getText(_columnIndexOfRenderedMobileRedirect)
          }
          val _tmpNature: AlertNature?
          if (_stmt.isNull(_columnIndexOfNature)) {
            _tmpNature = null
          } else {
            _tmpNature = __AlertNature_stringToEnum(_stmt.getText(_columnIndexOfNature))
          }
          val _tmpWasSeenButNotSent: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfWasSeenButNotSent).toInt()
          _tmpWasSeenButNotSent = _tmp_2 != 0
          val _tmpWasReadButNotSent: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfWasReadButNotSent).toInt()
          // wasReadButNotSent decodes to true for every row this query returns.
          _tmpWasReadButNotSent = _tmp_3 != 0
          val _tmpIsInBell: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsInBell).toInt()
          _tmpIsInBell = _tmp_4 != 0
          val _tmpDisplayDeliveryTag: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfDisplayDeliveryTag)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfDisplayDeliveryTag).toInt()
          }
          _tmpDisplayDeliveryTag = _tmp_5?.let { it != 0 }
          val _tmpDisplayHallTag: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfDisplayHallTag)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfDisplayHallTag).toInt()
          }
          _tmpDisplayHallTag = _tmp_6?.let { it != 0 }
          val _tmpData: AlertData?
          if (_stmt.isNull(_columnIndexOfOrderId) && _stmt.isNull(_columnIndexOfAdditionalProp2) &&
              _stmt.isNull(_columnIndexOfAdditionalProp3)) {
            _tmpData = null
          } else {
            val _tmpOrderId: String?
            if (_stmt.isNull(_columnIndexOfOrderId)) {
              _tmpOrderId = null
            } else {
              _tmpOrderId = _stmt.getText(_columnIndexOfOrderId)
            }
            val _tmpAdditionalProp2: String?
            if (_stmt.isNull(_columnIndexOfAdditionalProp2)) {
              _tmpAdditionalProp2 = null
            } else {
              _tmpAdditionalProp2 = _stmt.getText(_columnIndexOfAdditionalProp2)
            }
            val _tmpAdditionalProp3: String?
            if (_stmt.isNull(_columnIndexOfAdditionalProp3)) {
              _tmpAdditionalProp3 = null
            } else {
              _tmpAdditionalProp3 = _stmt.getText(_columnIndexOfAdditionalProp3)
            }
            _tmpData = AlertData(_tmpOrderId,_tmpAdditionalProp2,_tmpAdditionalProp3)
          }
          val _tmpReadDate: AlertDate?
          if (_stmt.isNull(_columnIndexOfStringDate) && _stmt.isNull(_columnIndexOfUnixDate)) {
            _tmpReadDate = null
          } else {
            val _tmpStringDate: String?
            if (_stmt.isNull(_columnIndexOfStringDate)) {
              _tmpStringDate = null
            } else {
              _tmpStringDate = _stmt.getText(_columnIndexOfStringDate)
            }
            val _tmpUnixDate: Long?
            if (_stmt.isNull(_columnIndexOfUnixDate)) {
              _tmpUnixDate = null
            } else {
              _tmpUnixDate = _stmt.getLong(_columnIndexOfUnixDate)
            }
            _tmpReadDate = AlertDate(_tmpStringDate,_tmpUnixDate)
          }
          val _tmpSeenDate: AlertDate?
          if (_stmt.isNull(_columnIndexOfStringDate_1) && _stmt.isNull(_columnIndexOfUnixDate_1)) {
            _tmpSeenDate = null
          } else {
            val _tmpStringDate_1: String?
            if (_stmt.isNull(_columnIndexOfStringDate_1)) {
              _tmpStringDate_1 = null
            } else {
              _tmpStringDate_1 = _stmt.getText(_columnIndexOfStringDate_1)
            }
            val _tmpUnixDate_1: Long?
            if (_stmt.isNull(_columnIndexOfUnixDate_1)) {
              _tmpUnixDate_1 = null
            } else {
              _tmpUnixDate_1 = _stmt.getLong(_columnIndexOfUnixDate_1)
            }
            _tmpSeenDate = AlertDate(_tmpStringDate_1,_tmpUnixDate_1)
          }
          val _tmpCreated: AlertDate?
          if (_stmt.isNull(_columnIndexOfStringDate_2) && _stmt.isNull(_columnIndexOfUnixDate_2)) {
            _tmpCreated = null
          } else {
            val _tmpStringDate_2: String?
            if (_stmt.isNull(_columnIndexOfStringDate_2)) {
              _tmpStringDate_2 = null
            } else {
              _tmpStringDate_2 = _stmt.getText(_columnIndexOfStringDate_2)
            }
            val _tmpUnixDate_2: Long?
            if (_stmt.isNull(_columnIndexOfUnixDate_2)) {
              _tmpUnixDate_2 = null
            } else {
              _tmpUnixDate_2 = _stmt.getLong(_columnIndexOfUnixDate_2)
            }
            _tmpCreated = AlertDate(_tmpStringDate_2,_tmpUnixDate_2)
          }
          // Constructor call as in getAll; wasReadButNotSent is argument 18.
          _result.add(Alert(_tmpId,_tmpUserId,_tmpContractorId,_tmpHallId,_tmpTemplateId,_tmpData,_tmpRead,_tmpReadDate,_tmpSeen,_tmpSeenDate,_tmpRenderedContent,_tmpRenderedTitle,_tmpRenderedRedirect,_tmpRenderedMobileRedirect,_tmpCreated,_tmpNature,_tmpWasSeenButNotSent,_tmpWasReadButNotSent,_tmpIsInBell,_tmpDisplayDeliveryTag,_tmpDisplayHallTag))
        }
        _result
      } finally {
        // Closed in finally so that a failed mapping does not keep the statement open.
        _stmt.close()
      }
    }
  }

  /**
   * Returns bell alerts that have no hall. Together with getAllInBellHall it splits getAllInBell
   * by whether hallId is NULL. Read at the same moment, the two lists hold the same rows as
   * getAllInBell, with no overlap.
   */
  public override suspend fun getAllInBellDelivery(): List<Alert> {
    // The SQL uses IS NULL rather than = NULL, because a comparison with = NULL is never true; IS
    // NULL is what makes rows without a hall selectable.
    val _sql: String = "SELECT * FROM Alert WHERE hallId is null AND isInBell = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column lookups work as in getAll and throw if the table lacks any of these names.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
        val _columnIndexOfHallId: Int = getColumnIndexOrThrow(_stmt, "hallId")
        val _columnIndexOfTemplateId: Int = getColumnIndexOrThrow(_stmt, "templateId")
        val _columnIndexOfRead: Int = getColumnIndexOrThrow(_stmt, "read")
        val _columnIndexOfSeen: Int = getColumnIndexOrThrow(_stmt, "seen")
        val _columnIndexOfRenderedContent: Int = getColumnIndexOrThrow(_stmt, "renderedContent")
        val _columnIndexOfRenderedTitle: Int = getColumnIndexOrThrow(_stmt, "renderedTitle")
        val _columnIndexOfRenderedRedirect: Int = getColumnIndexOrThrow(_stmt, "renderedRedirect")
        val _columnIndexOfRenderedMobileRedirect: Int = getColumnIndexOrThrow(_stmt,
            "renderedMobileRedirect")
        val _columnIndexOfNature: Int = getColumnIndexOrThrow(_stmt, "nature")
        val _columnIndexOfWasSeenButNotSent: Int = getColumnIndexOrThrow(_stmt,
            "wasSeenButNotSent")
        val _columnIndexOfWasReadButNotSent: Int = getColumnIndexOrThrow(_stmt,
            "wasReadButNotSent")
        val _columnIndexOfIsInBell: Int = getColumnIndexOrThrow(_stmt, "isInBell")
        val _columnIndexOfDisplayDeliveryTag: Int = getColumnIndexOrThrow(_stmt,
            "displayDeliveryTag")
        val _columnIndexOfDisplayHallTag: Int = getColumnIndexOrThrow(_stmt, "displayHallTag")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfAdditionalProp2: Int = getColumnIndexOrThrow(_stmt, "additionalProp2")
        val _columnIndexOfAdditionalProp3: Int = getColumnIndexOrThrow(_stmt, "additionalProp3")
        val _columnIndexOfStringDate: Int = getColumnIndexOrThrow(_stmt, "ReadDatestringDate")
        val _columnIndexOfUnixDate: Int = getColumnIndexOrThrow(_stmt, "ReadDateunixDate")
        val _columnIndexOfStringDate_1: Int = getColumnIndexOrThrow(_stmt, "SeenDatestringDate")
        val _columnIndexOfUnixDate_1: Int = getColumnIndexOrThrow(_stmt, "SeenDateunixDate")
        val _columnIndexOfStringDate_2: Int = getColumnIndexOrThrow(_stmt, "CreatedstringDate")
        val _columnIndexOfUnixDate_2: Int = getColumnIndexOrThrow(_stmt, "CreatedunixDate")
        val _result: MutableList<Alert> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: Int?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          }
          val _tmpContractorId: String?
          if (_stmt.isNull(_columnIndexOfContractorId)) {
            _tmpContractorId = null
          } else {
            _tmpContractorId = _stmt.getText(_columnIndexOfContractorId)
          }
          val _tmpHallId: String?
          if (_stmt.isNull(_columnIndexOfHallId)) {
            // hallId is NULL for every row the filter admits, so this branch always yields null
            // here.
            _tmpHallId = null
          } else {
            _tmpHallId = _stmt.getText(_columnIndexOfHallId)
          }
          val _tmpTemplateId: String?
          if (_stmt.isNull(_columnIndexOfTemplateId)) {
            _tmpTemplateId = null
          } else {
            _tmpTemplateId = _stmt.getText(_columnIndexOfTemplateId)
          }
          val _tmpRead: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfRead)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRead).toInt()
          }
          _tmpRead = _tmp?.let { it != 0 }
          val _tmpSeen: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfSeen)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfSeen).toInt()
          }
          _tmpSeen = _tmp_1?.let { it != 0 }
          val _tmpRenderedContent: String?
          if (_stmt.isNull(_columnIndexOfRenderedContent)) {
            _tmpRenderedContent = null
          } else {
            _tmpRenderedContent = _stmt.getText(_columnIndexOfRenderedContent)
          }
          val _tmpRenderedTitle: String?
          if (_stmt.isNull(_columnIndexOfRenderedTitle)) {
            _tmpRenderedTitle = null
          } else {
            _tmpRenderedTitle = _stmt.getText(_columnIndexOfRenderedTitle)
          }
          val _tmpRenderedRedirect: String?
          if (_stmt.isNull(_columnIndexOfRenderedRedirect)) {
            _tmpRenderedRedirect = null
          } else {
            _tmpRenderedRedirect = _stmt.getText(_columnIndexOfRenderedRedirect)
          }
          val _tmpRenderedMobileRedirect: String?
          if (_stmt.isNull(_columnIndexOfRenderedMobileRedirect)) {
            _tmpRenderedMobileRedirect = null
          } else {
            _tmpRenderedMobileRedirect = _stmt.getText(_columnIndexOfRenderedMobileRedirect)
          }
          val _tmpNature: AlertNature?
          if (_stmt.isNull(_columnIndexOfNature)) {
            _tmpNature = null
          } else {
            _tmpNature = __AlertNature_stringToEnum(_stmt.getText(_columnIndexOfNature))
          }
          val _tmpWasSeenButNotSent: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfWasSeenButNotSent).toInt()
          _tmpWasSeenButNotSent = _tmp_2 != 0
          val _tmpWasReadButNotSent: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfWasReadButNotSent).toInt()
          _tmpWasReadButNotSent = _tmp_3 != 0
          val _tmpIsInBell: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsInBell).toInt()
          // isInBell decodes to true for each returned row, since the filter requires 1.
          _tmpIsInBell = _tmp_4 != 0
          val _tmpDisplayDeliveryTag: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfDisplayDeliveryTag)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfDisplayDeliveryTag).toInt()
          }
          _tmpDisplayDeliveryTag = _tmp_5?.let { it != 0 }
          val _tmpDisplayHallTag: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfDisplayHallTag)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfDisplayHallTag).toInt()
          }
          _tmpDisplayHallTag = _tmp_6?.let { it != 0 }
          val _tmpData: AlertData?
          if (_stmt.isNull(_columnIndexOfOrderId) && _stmt.isNull(_columnIndexOfAdditionalProp2) &&
              _stmt.isNull(_columnIndexOfAdditionalProp3)) {
            _tmpData = null
          } else {
            val _tmpOrderId: String?
            if (_stmt.isNull(_columnIndexOfOrderId)) {
              _tmpOrderId = null
            } else {
              _tmpOrderId = _stmt.getText(_columnIndexOfOrderId)
            }
            val _tmpAdditionalProp2: String?
            if (_stmt.isNull(_columnIndexOfAdditionalProp2)) {
              _tmpAdditionalProp2 = null
            } else {
              _tmpAdditionalProp2 = _stmt.getText(_columnIndexOfAdditionalProp2)
            }
            val _tmpAdditionalProp3: String?
            if (_stmt.isNull(_columnIndexOfAdditionalProp3)) {
              _tmpAdditionalProp3 = null
            } else {
              _tmpAdditionalProp3 = _stmt.getText(_columnIndexOfAdditionalProp3)
            }
            _tmpData = AlertData(_tmpOrderId,_tmpAdditionalProp2,_tmpAdditionalProp3)
          }
          val _tmpReadDate: AlertDate?
          if (_stmt.isNull(_columnIndexOfStringDate) && _stmt.isNull(_columnIndexOfUnixDate)) {
            _tmpReadDate = null
          } else {
            val _tmpStringDate: String?
            if (_stmt.isNull(_columnIndexOfStringDate)) {
              _tmpStringDate = null
            } else {
              _tmpStringDate = _stmt.getText(_columnIndexOfStringDate)
            }
            val _tmpUnixDate: Long?
            if (_stmt.isNull(_columnIndexOfUnixDate)) {
              _tmpUnixDate = null
            } else {
              _tmpUnixDate = _stmt.getLong(_columnIndexOfUnixDate)
            }
            _tmpReadDate = AlertDate(_tmpStringDate,_tmpUnixDate)
          }
          val _tmpSeenDate: AlertDate?
          if (_stmt.isNull(_columnIndexOfStringDate_1) && _stmt.isNull(_columnIndexOfUnixDate_1)) {
            _tmpSeenDate = null
          } else {
            val _tmpStringDate_1: String?
            if (_stmt.isNull(_columnIndexOfStringDate_1)) {
              _tmpStringDate_1 = null
            } else {
              _tmpStringDate_1 = _stmt.getText(_columnIndexOfStringDate_1)
            }
            val _tmpUnixDate_1: Long?
            if (_stmt.isNull(_columnIndexOfUnixDate_1)) {
              _tmpUnixDate_1 = null
            } else {
              _tmpUnixDate_1 = _stmt.getLong(_columnIndexOfUnixDate_1)
            }
            _tmpSeenDate = AlertDate(_tmpStringDate_1,_tmpUnixDate_1)
          }
          val _tmpCreated: AlertDate?
          if (_stmt.isNull(_columnIndexOfStringDate_2) && _stmt.isNull(_columnIndexOfUnixDate_2)) {
            _tmpCreated = null
          } else {
            val _tmpStringDate_2: String?
            if (_stmt.isNull(_columnIndexOfStringDate_2)) {
              _tmpStringDate_2 = null
            } else {
              _tmpStringDate_2 = _stmt.getText(_columnIndexOfStringDate_2)
            }
            val _tmpUnixDate_2: Long?
            if (_stmt.isNull(_columnIndexOfUnixDate_2)) {
              _tmpUnixDate_2 = null
            } else {
              _tmpUnixDate_2 = _stmt.getLong(_columnIndexOfUnixDate_2)
            }
            _tmpCreated = AlertDate(_tmpStringDate_2,_tmpUnixDate_2)
          }
          // Same positional constructor call; hallId, argument 4, is always null in this method's
          // results.
          _result.add(Alert(_tmpId,_tmpUserId,_tmpContractorId,_tmpHallId,_tmpTemplateId,_tmpData,_tmpRead,_tmpReadDate,_tmpSeen,_tmpSeenDate,_tmpRenderedContent,_tmpRenderedTitle,_tmpRenderedRedirect,_tmpRenderedMobileRedirect,_tmpCreated,_tmpNature,_tmpWasSeenButNotSent,_tmpWasReadButNotSent,_tmpIsInBell,_tmpDisplayDeliveryTag,_tmpDisplayHallTag))
        }
        _result
      } finally {
        // Closed in finally like every other prepared statement here.
        _stmt.close()
      }
    }
  }

  /**
   * Returns bell alerts tied to a hall, the complement of getAllInBellDelivery within
   * getAllInBell.
   */
  public override suspend fun getAllInBellHall(): List<Alert> {
    // IS NOT NULL admits a row with any hallId text, so the query tests only whether a hall is
    // present, not which hall it is.
    val _sql: String = "SELECT * FROM Alert WHERE hallId is NOT null AND isInBell = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column lookups as in getAll.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
        val _columnIndexOfHallId: Int = getColumnIndexOrThrow(_stmt, "hallId")
        val _columnIndexOfTemplateId: Int = getColumnIndexOrThrow(_stmt, "templateId")
        val _columnIndexOfRead: Int = getColumnIndexOrThrow(_stmt, "read")
        val _columnIndexOfSeen: Int = getColumnIndexOrThrow(_stmt, "seen")
        val _columnIndexOfRenderedContent: Int = getColumnIndexOrThrow(_stmt, "renderedContent")
        val _columnIndexOfRenderedTitle: Int = getColumnIndexOrThrow(_stmt, "renderedTitle")
        val _columnIndexOfRenderedRedirect: Int = getColumnIndexOrThrow(_stmt, "renderedRedirect")
        val _columnIndexOfRenderedMobileRedirect: Int = getColumnIndexOrThrow(_stmt,
            "renderedMobileRedirect")
        val _columnIndexOfNature: Int = getColumnIndexOrThrow(_stmt, "nature")
        val _columnIndexOfWasSeenButNotSent: Int = getColumnIndexOrThrow(_stmt,
            "wasSeenButNotSent")
        val _columnIndexOfWasReadButNotSent: Int = getColumnIndexOrThrow(_stmt,
            "wasReadButNotSent")
        val _columnIndexOfIsInBell: Int = getColumnIndexOrThrow(_stmt, "isInBell")
        val _columnIndexOfDisplayDeliveryTag: Int = getColumnIndexOrThrow(_stmt,
            "displayDeliveryTag")
        val _columnIndexOfDisplayHallTag: Int = getColumnIndexOrThrow(_stmt, "displayHallTag")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfAdditionalProp2: Int = getColumnIndexOrThrow(_stmt, "additionalProp2")
        val _columnIndexOfAdditionalProp3: Int = getColumnIndexOrThrow(_stmt, "additionalProp3")
        val _columnIndexOfStringDate: Int = getColumnIndexOrThrow(_stmt, "ReadDatestringDate")
        val _columnIndexOfUnixDate: Int = getColumnIndexOrThrow(_stmt, "ReadDateunixDate")
        val _columnIndexOfStringDate_1: Int = getColumnIndexOrThrow(_stmt, "SeenDatestringDate")
        val _columnIndexOfUnixDate_1: Int = getColumnIndexOrThrow(_stmt, "SeenDateunixDate")
        val _columnIndexOfStringDate_2: Int = getColumnIndexOrThrow(_stmt, "CreatedstringDate")
        val _columnIndexOfUnixDate_2: Int = getColumnIndexOrThrow(_stmt, "CreatedunixDate")
        val _result: MutableList<Alert> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: Int?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          }
          val _tmpContractorId: String?
          if (_stmt.isNull(_columnIndexOfContractorId)) {
            _tmpContractorId = null
          } else {
            _tmpContractorId = _stmt.getText(_columnIndexOfContractorId)
          }
          val _tmpHallId: String?
          if (_stmt.isNull(_columnIndexOfHallId)) {
            _tmpHallId = null
          } else {
            // hallId is non-NULL for every row admitted here, so this always takes the getText
            // branch in this method.
            _tmpHallId = _stmt.getText(_columnIndexOfHallId)
          }
          val _tmpTemplateId: String?
          if (_stmt.isNull(_columnIndexOfTemplateId)) {
            _tmpTemplateId = null
          } else {
            _tmpTemplateId = _stmt.getText(_columnIndexOfTemplateId)
          }
          val _tmpRead: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfRead)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRead).toInt()
          }
          _tmpRead = _tmp?.let { it != 0 }
          val _tmpSeen: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfSeen)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfSeen).toInt()
          }
          _tmpSeen = _tmp_1?.let { it != 0 }
          val _tmpRenderedContent: String?
          if (_stmt.isNull(_columnIndexOfRenderedContent)) {
            _tmpRenderedContent = null
          } else {
            _tmpRenderedContent = _stmt.getText(_columnIndexOfRenderedContent)
          }
          val _tmpRenderedTitle: String?
          if (_stmt.isNull(_columnIndexOfRenderedTitle)) {
            _tmpRenderedTitle = null
          } else {
            _tmpRenderedTitle = _stmt.getText(_columnIndexOfRenderedTitle)
          }
          val _tmpRenderedRedirect: String?
          if (_stmt.isNull(_columnIndexOfRenderedRedirect)) {
            _tmpRenderedRedirect = null
          } else {
            _tmpRenderedRedirect = _stmt.getText(_columnIndexOfRenderedRedirect)
          }
          val _tmpRenderedMobileRedirect: String?
          if (_stmt.isNull(_columnIndexOfRenderedMobileRedirect)) {
            _tmpRenderedMobileRedirect = null
          } else {
            _tmpRenderedMobileRedirect = _stmt.getText(_columnIndexOfRenderedMobileRedirect)
          }
          val _tmpNature: AlertNature?
          if (_stmt.isNull(_columnIndexOfNature)) {
            _tmpNature = null
          } else {
            _tmpNature = __AlertNature_stringToEnum(_stmt.getText(_columnIndexOfNature))
          }
          val _tmpWasSeenButNotSent: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfWasSeenButNotSent).toInt()
          _tmpWasSeenButNotSent = _tmp_2 != 0
          val _tmpWasReadButNotSent: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfWasReadButNotSent).toInt()
          _tmpWasReadButNotSent = _tmp_3 != 0
          val _tmpIsInBell: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsInBell).toInt()
          _tmpIsInBell = _tmp_4 != 0
          val _tmpDisplayDeliveryTag: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfDisplayDeliveryTag)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfDisplayDeliveryTag).toInt()
          }
          _tmpDisplayDeliveryTag = _tmp_5?.let { it != 0 }
          val _tmpDisplayHallTag: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfDisplayHallTag)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfDisplayHallTag).toInt()
          }
          _tmpDisplayHallTag = _tmp_6?.let { it != 0 }
          val _tmpData: AlertData?
          if (_stmt.isNull(_columnIndexOfOrderId) && _stmt.isNull(_columnIndexOfAdditionalProp2) &&
              _stmt.isNull(_columnIndexOfAdditionalProp3)) {
            _tmpData = null
          } else {
            val _tmpOrderId: String?
            if (_stmt.isNull(_columnIndexOfOrderId)) {
              _tmpOrderId = null
            } else {
              _tmpOrderId = _stmt.getText(_columnIndexOfOrderId)
            }
            val _tmpAdditionalProp2: String?
            if (_stmt.isNull(_columnIndexOfAdditionalProp2)) {
              _tmpAdditionalProp2 = null
            } else {
              _tmpAdditionalProp2 = _stmt.getText(_columnIndexOfAdditionalProp2)
            }
            val _tmpAdditionalProp3: String?
            if (_stmt.isNull(_columnIndexOfAdditionalProp3)) {
              _tmpAdditionalProp3 = null
            } else {
              _tmpAdditionalProp3 = _stmt.getText(_columnIndexOfAdditionalProp3)
            }
            _tmpData = AlertData(_tmpOrderId,_tmpAdditionalProp2,_tmpAdditionalProp3)
          }
          val _tmpReadDate: AlertDate?
          if (_stmt.isNull(_columnIndexOfStringDate) && _stmt.isNull(_columnIndexOfUnixDate)) {
            _tmpReadDate = null
          } else {
            val _tmpStringDate: String?
            if (_stmt.isNull(_columnIndexOfStringDate)) {
              _tmpStringDate = null
            } else {
              _tmpStringDate = _stmt.getText(_columnIndexOfStringDate)
            }
            val _tmpUnixDate: Long?
            if (_stmt.isNull(_columnIndexOfUnixDate)) {
              _tmpUnixDate = null
            } else {
              _tmpUnixDate = _stmt.getLong(_columnIndexOfUnixDate)
            }
            _tmpReadDate = AlertDate(_tmpStringDate,_tmpUnixDate)
          }
          val _tmpSeenDate: AlertDate?
          if (_stmt.isNull(_columnIndexOfStringDate_1) && _stmt.isNull(_columnIndexOfUnixDate_1)) {
            _tmpSeenDate = null
          } else {
            val _tmpStringDate_1: String?
            if (_stmt.isNull(_columnIndexOfStringDate_1)) {
              _tmpStringDate_1 = null
            } else {
              _tmpStringDate_1 = _stmt.getText(_columnIndexOfStringDate_1)
            }
            val _tmpUnixDate_1: Long?
            if (_stmt.isNull(_columnIndexOfUnixDate_1)) {
              _tmpUnixDate_1 = null
            } else {
              _tmpUnixDate_1 = _stmt.getLong(_columnIndexOfUnixDate_1)
            }
            _tmpSeenDate = AlertDate(_tmpStringDate_1,_tmpUnixDate_1)
          }
          val _tmpCreated: AlertDate?
          if (_stmt.isNull(_columnIndexOfStringDate_2) && _stmt.isNull(_columnIndexOfUnixDate_2)) {
            _tmpCreated = null
          } else {
            val _tmpStringDate_2: String?
            if (_stmt.isNull(_columnIndexOfStringDate_2)) {
              _tmpStringDate_2 = null
            } else {
              _tmpStringDate_2 = _stmt.getText(_columnIndexOfStringDate_2)
            }
            val _tmpUnixDate_2: Long?
            if (_stmt.isNull(_columnIndexOfUnixDate_2)) {
              _tmpUnixDate_2 = null
            } else {
              _tmpUnixDate_2 = _stmt.getLong(_columnIndexOfUnixDate_2)
            }
            _tmpCreated = AlertDate(_tmpStringDate_2,_tmpUnixDate_2)
          }
          // Same positional constructor call as in getAll; here argument 4, hallId, is always
          // non-null.
          _result.add(Alert(_tmpId,_tmpUserId,_tmpContractorId,_tmpHallId,_tmpTemplateId,_tmpData,_tmpRead,_tmpReadDate,_tmpSeen,_tmpSeenDate,_tmpRenderedContent,_tmpRenderedTitle,_tmpRenderedRedirect,_tmpRenderedMobileRedirect,_tmpCreated,_tmpNature,_tmpWasSeenButNotSent,_tmpWasReadButNotSent,_tmpIsInBell,_tmpDisplayDeliveryTag,_tmpDisplayHallTag))
        }
        _result
      } finally {
        // The statement is released even if mapping throws.
        _stmt.close()
      }
    }
  }

  /**
   * Returns hall-less alerts whose read column is exactly 0. Rows with read NULL are returned
   * neither here nor by getAllUnreadHall, so these two queries together do not cover every alert
   * that is not marked read.
   */
  public override suspend fun getAllUnreadDelivery(): List<Alert> {
    // read = 0 is false both for NULL and for 1, so only explicitly unread rows match.
    // setReadByIdList, setReadById and setAllRead each move rows out of this result.
    val _sql: String = "SELECT * FROM Alert WHERE hallId is null AND read = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column lookups as in getAll.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
        val _columnIndexOfHallId: Int = getColumnIndexOrThrow(_stmt, "hallId")
        val _columnIndexOfTemplateId: Int = getColumnIndexOrThrow(_stmt, "templateId")
        val _columnIndexOfRead: Int = getColumnIndexOrThrow(_stmt, "read")
        val _columnIndexOfSeen: Int = getColumnIndexOrThrow(_stmt, "seen")
        val _columnIndexOfRenderedContent: Int = getColumnIndexOrThrow(_stmt, "renderedContent")
        val _columnIndexOfRenderedTitle: Int = getColumnIndexOrThrow(_stmt, "renderedTitle")
        val _columnIndexOfRenderedRedirect: Int = getColumnIndexOrThrow(_stmt, "renderedRedirect")
        val _columnIndexOfRenderedMobileRedirect: Int = getColumnIndexOrThrow(_stmt,
            "renderedMobileRedirect")
        val _columnIndexOfNature: Int = getColumnIndexOrThrow(_stmt, "nature")
        val _columnIndexOfWasSeenButNotSent: Int = getColumnIndexOrThrow(_stmt,
            "wasSeenButNotSent")
        val _columnIndexOfWasReadButNotSent: Int = getColumnIndexOrThrow(_stmt,
            "wasReadButNotSent")
        val _columnIndexOfIsInBell: Int = getColumnIndexOrThrow(_stmt, "isInBell")
        val _columnIndexOfDisplayDeliveryTag: Int = getColumnIndexOrThrow(_stmt,
            "displayDeliveryTag")
        val _columnIndexOfDisplayHallTag: Int = getColumnIndexOrThrow(_stmt, "displayHallTag")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfAdditionalProp2: Int = getColumnIndexOrThrow(_stmt, "additionalProp2")
        val _columnIndexOfAdditionalProp3: Int = getColumnIndexOrThrow(_stmt, "additionalProp3")
        val _columnIndexOfStringDate: Int = getColumnIndexOrThrow(_stmt, "ReadDatestringDate")
        val _columnIndexOfUnixDate: Int = getColumnIndexOrThrow(_stmt, "ReadDateunixDate")
        val _columnIndexOfStringDate_1: Int = getColumnIndexOrThrow(_stmt, "SeenDatestringDate")
        val _columnIndexOfUnixDate_1: Int = getColumnIndexOrThrow(_stmt, "SeenDateunixDate")
        val _columnIndexOfStringDate_2: Int = getColumnIndexOrThrow(_stmt, "CreatedstringDate")
        val _columnIndexOfUnixDate_2: Int = getColumnIndexOrThrow(_stmt, "CreatedunixDate")
        val _result: MutableList<Alert> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: Int?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          }
          val _tmpContractorId: String?
          if (_stmt.isNull(_columnIndexOfContractorId)) {
            _tmpContractorId = null
          } else {
            _tmpContractorId = _stmt.getText(_columnIndexOfContractorId)
          }
          val _tmpHallId: String?
          if (_stmt.isNull(_columnIndexOfHallId)) {
            // hallId is NULL for every row admitted by this filter, so this yields null.
            _tmpHallId = null
          } else {
            _tmpHallId = _stmt.getText(_columnIndexOfHallId)
          }
          val _tmpTemplateId: String?
          if (_stmt.isNull(_columnIndexOfTemplateId)) {
            _tmpTemplateId = null
          } else {
            _tmpTemplateId = _stmt.getText(_columnIndexOfTemplateId)
          }
          val _tmpRead: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfRead)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRead).toInt()
          }
          // read decodes to false for every row this query returns.
          _tmpRead = _tmp?.let { it != 0 }
          val _tmpSeen: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfSeen)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfSeen).toInt()
          }
          _tmpSeen = _tmp_1?.let { it != 0 }
          val _tmpRenderedContent: String?
          if (_stmt.isNull(_columnIndexOfRenderedContent)) {
            _tmpRenderedContent = null
          } else {
            _tmpRenderedContent = _stmt.getText(_columnIndexOfRenderedContent)
          }
          val _tmpRenderedTitle: String?
          if (_stmt.isNull(_columnIndexOfRenderedTitle)) {
            _tmpRenderedTitle = null
          } else {
            _tmpRenderedTitle = _stmt.getText(_columnIndexOfRenderedTitle)
          }
          val _tmpRenderedRedirect: String?
          if (_stmt.isNull(_columnIndexOfRenderedRedirect)) {
            _tmpRenderedRedirect = null
          } else {
            _tmpRenderedRedirect = _stmt.getText(_columnIndexOfRenderedRedirect)
          }
          val _tmpRenderedMobileRedirect: String?
          if (_stmt.isNull(_columnIndexOfRenderedMobileRedirect)) {
            _tmpRenderedMobileRedirect = null
          } else {
            _tmpRenderedMobileRedirect = _stmt.getText(_columnIndexOfRenderedMobileRedirect)
          }
          val _tmpNature: AlertNature?
          if (_stmt.isNull(_columnIndexOfNature)) {
            _tmpNature = null
          } else {
            _tmpNature = __AlertNature_stringToEnum(_stmt.getText(_columnIndexOfNature))
          }
          val _tmpWasSeenButNotSent: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfWasSeenButNotSent).toInt()
          _tmpWasSeenButNotSent = _tmp_2 != 0
          val _tmpWasReadButNotSent: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfWasReadButNotSent).toInt()
          _tmpWasReadButNotSent = _tmp_3 != 0
          val _tmpIsInBell: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsInBell).toInt()
          _tmpIsInBell = _tmp_4 != 0
          val _tmpDisplayDeliveryTag: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfDisplayDeliveryTag)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfDisplayDeliveryTag).toInt()
          }
          _tmpDisplayDeliveryTag = _tmp_5?.let { it != 0 }
          val _tmpDisplayHallTag: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfDisplayHallTag)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfDisplayHallTag).toInt()
          }
          _tmpDisplayHallTag = _tmp_6?.let { it != 0 }
          val _tmpData: AlertData?
          if (_stmt.isNull(_columnIndexOfOrderId) && _stmt.isNull(_columnIndexOfAdditionalProp2) &&
              _stmt.isNull(_columnIndexOfAdditionalProp3)) {
            _tmpData = null
          } else {
            val _tmpOrderId: String?
            if (_stmt.isNull(_columnIndexOfOrderId)) {
              _tmpOrderId = null
            } else {
              _tmpOrderId = _stmt.getText(_columnIndexOfOrderId)
            }
            val _tmpAdditionalProp2: String?
            if (_stmt.isNull(_columnIndexOfAdditionalProp2)) {
              _tmpAdditionalProp2 = null
            } else {
              _tmpAdditionalProp2 = _stmt.getText(_columnIndexOfAdditionalProp2)
            }
            val _tmpAdditionalProp3: String?
            if (_stmt.isNull(_columnIndexOfAdditionalProp3)) {
              _tmpAdditionalProp3 = null
            } else {
              _tmpAdditionalProp3 = _stmt.getText(_columnIndexOfAdditionalProp3)
            }
            _tmpData = AlertData(_tmpOrderId,_tmpAdditionalProp2,_tmpAdditionalProp3)
          }
          val _tmpReadDate: AlertDate?
          if (_stmt.isNull(_columnIndexOfStringDate) && _stmt.isNull(_columnIndexOfUnixDate)) {
            _tmpReadDate = null
          } else {
            val _tmpStringDate: String?
            if (_stmt.isNull(_columnIndexOfStringDate)) {
              _tmpStringDate = null
            } else {
              _tmpStringDate = _stmt.getText(_columnIndexOfStringDate)
            }
            val _tmpUnixDate: Long?
            if (_stmt.isNull(_columnIndexOfUnixDate)) {
              _tmpUnixDate = null
            } else {
              _tmpUnixDate = _stmt.getLong(_columnIndexOfUnixDate)
            }
            _tmpReadDate = AlertDate(_tmpStringDate,_tmpUnixDate)
          }
          val _tmpSeenDate: AlertDate?
          if (_stmt.isNull(_columnIndexOfStringDate_1) && _stmt.isNull(_columnIndexOfUnixDate_1)) {
            _tmpSeenDate = null
          } else {
            val _tmpStringDate_1: String?
            if (_stmt.isNull(_columnIndexOfStringDate_1)) {
              _tmpStringDate_1 = null
            } else {
              _tmpStringDate_1 = _stmt.getText(_columnIndexOfStringDate_1)
            }
            val _tmpUnixDate_1: Long?
            if (_stmt.isNull(_columnIndexOfUnixDate_1)) {
              _tmpUnixDate_1 = null
            } else {
              _tmpUnixDate_1 = _stmt.getLong(_columnIndexOfUnixDate_1)
            }
            _tmpSeenDate = AlertDate(_tmpStringDate_1,_tmpUnixDate_1)
          }
          val _tmpCreated: AlertDate?
          if (_stmt.isNull(_columnIndexOfStringDate_2) && _stmt.isNull(_columnIndexOfUnixDate_2)) {
            _tmpCreated = null
          } else {
            val _tmpStringDate_2: String?
            if (_stmt.isNull(_columnIndexOfStringDate_2)) {
              _tmpStringDate_2 = null
            } else {
              _tmpStringDate_2 = _stmt.getText(_columnIndexOfStringDate_2)
            }
            val _tmpUnixDate_2: Long?
            if (_stmt.isNull(_columnIndexOfUnixDate_2)) {
              _tmpUnixDate_2 = null
            } else {
              _tmpUnixDate_2 = _stmt.getLong(_columnIndexOfUnixDate_2)
            }
            _tmpCreated = AlertDate(_tmpStringDate_2,_tmpUnixDate_2)
          }
          // Constructor call as in getAll; argument 7, read, is false here.
          _result.add(Alert(_tmpId,_tmpUserId,_tmpContractorId,_tmpHallId,_tmpTemplateId,_tmpData,_tmpRead,_tmpReadDate,_tmpSeen,_tmpSeenDate,_tmpRenderedContent,_tmpRenderedTitle,_tmpRenderedRedirect,_tmpRenderedMobileRedirect,_tmpCreated,_tmpNature,_tmpWasSeenButNotSent,_tmpWasReadButNotSent,_tmpIsInBell,_tmpDisplayDeliveryTag,_tmpDisplayHallTag))
        }
        _result
      } finally {
        // Closed in finally.
        _stmt.close()
      }
    }
  }

  /**
   * Hall counterpart of getAllUnreadDelivery: it returns alerts that have a hallId and whose read
   * is exactly 0.
   */
  public override suspend fun getAllUnreadHall(): List<Alert> {
    // Both conditions must hold, and a hall alert with read NULL is excluded, as in the delivery
    // query.
    val _sql: String = "SELECT * FROM Alert WHERE hallId is NOT null AND read = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column lookups as in getAll.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
        val _columnIndexOfHallId: Int = getColumnIndexOrThrow(_stmt, "hallId")
        val _columnIndexOfTemplateId: Int = getColumnIndexOrThrow(_stmt, "templateId")
        val _columnIndexOfRead: Int = getColumnIndexOrThrow(_stmt, "read")
        val _columnIndexOfSeen: Int = getColumnIndexOrThrow(_stmt, "seen")
        val _columnIndexOfRenderedContent: Int = getColumnIndexOrThrow(_stmt, "renderedContent")
        val _columnIndexOfRenderedTitle: Int = getColumnIndexOrThrow(_stmt, "renderedTitle")
        val _columnIndexOfRenderedRedirect: Int = getColumnIndexOrThrow(_stmt, "renderedRedirect")
        val _columnIndexOfRenderedMobileRedirect: Int = getColumnIndexOrThrow(_stmt,
            "renderedMobileRedirect")
        val _columnIndexOfNature: Int = getColumnIndexOrThrow(_stmt, "nature")
        val _columnIndexOfWasSeenButNotSent: Int = getColumnIndexOrThrow(_stmt,
            "wasSeenButNotSent")
        val _columnIndexOfWasReadButNotSent: Int = getColumnIndexOrThrow(_stmt,
            "wasReadButNotSent")
        val _columnIndexOfIsInBell: Int = getColumnIndexOrThrow(_stmt, "isInBell")
        val _columnIndexOfDisplayDeliveryTag: Int = getColumnIndexOrThrow(_stmt,
            "displayDeliveryTag")
        val _columnIndexOfDisplayHallTag: Int = getColumnIndexOrThrow(_stmt, "displayHallTag")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfAdditionalProp2: Int = getColumnIndexOrThrow(_stmt, "additionalProp2")
        val _columnIndexOfAdditionalProp3: Int = getColumnIndexOrThrow(_stmt, "additionalProp3")
        val _columnIndexOfStringDate: Int = getColumnIndexOrThrow(_stmt, "ReadDatestringDate")
        val _columnIndexOfUnixDate: Int = getColumnIndexOrThrow(_stmt, "ReadDateunixDate")
        val _columnIndexOfStringDate_1: Int = getColumnIndexOrThrow(_stmt, "SeenDatestringDate")
        val _columnIndexOfUnixDate_1: Int = getColumnIndexOrThrow(_stmt, "SeenDateunixDate")
        val _columnIndexOfStringDate_2: Int = getColumnIndexOrThrow(_stmt, "CreatedstringDate")
        val _columnIndexOfUnixDate_2: Int = getColumnIndexOrThrow(_stmt, "CreatedunixDate")
        val _result: MutableList<Alert> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: Int?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          }
          val _tmpContractorId: String?
          if (_stmt.isNull(_columnIndexOfContractorId)) {
            _tmpContractorId = null
          } else {
            _tmpContractorId = _stmt.getText(_columnIndexOfContractorId)
          }
          val _tmpHallId: String?
          if (_stmt.isNull(_columnIndexOfHallId)) {
            _tmpHallId = null
          } else {
            _tmpHallId = _stmt.getText(_columnIndexOfHallId)
          }
          val _tmpTemplateId: String?
          if (_stmt.isNull(_columnIndexOfTemplateId)) {
            _tmpTemplateId = null
          } else {
            _tmpTemplateId = _stmt.getText(_columnIndexOfTemplateId)
          }
          val _tmpRead: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfRead)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRead).toInt()
          }
          // read decodes to false for every row this query returns.
          _tmpRead = _tmp?.let { it != 0 }
          val _tmpSeen: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfSeen)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfSeen).toInt()
          }
          _tmpSeen = _tmp_1?.let { it != 0 }
          val _tmpRenderedContent: String?
          if (_stmt.isNull(_columnIndexOfRenderedContent)) {
            _tmpRenderedContent = null
          } else {
            _tmpRenderedContent = _stmt.getText(_columnIndexOfRenderedContent)
          }
          val _tmpRenderedTitle: String?
          if (_stmt.isNull(_columnIndexOfRenderedTitle)) {
            _tmpRenderedTitle = null
          } else {
            _tmpRenderedTitle = _stmt.getText(_columnIndexOfRenderedTitle)
          }
          val _tmpRenderedRedirect: String?
          if (_stmt.isNull(_columnIndexOfRenderedRedirect)) {
            _tmpRenderedRedirect = null
          } else {
            _tmpRenderedRedirect = _stmt.getText(_columnIndexOfRenderedRedirect)
          }
          val _tmpRenderedMobileRedirect: String?
          if (_stmt.isNull(_columnIndexOfRenderedMobileRedirect)) {
            _tmpRenderedMobileRedirect = null
          } else {
            _tmpRenderedMobileRedirect = _stmt.getText(_columnIndexOfRenderedMobileRedirect)
          }
          val _tmpNature: AlertNature?
          if (_stmt.isNull(_columnIndexOfNature)) {
            _tmpNature = null
          } else {
            _tmpNature = __AlertNature_stringToEnum(_stmt.getText(_columnIndexOfNature))
          }
          val _tmpWasSeenButNotSent: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfWasSeenButNotSent).toInt()
          _tmpWasSeenButNotSent = _tmp_2 != 0
          val _tmpWasReadButNotSent: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfWasReadButNotSent).toInt()
          _tmpWasReadButNotSent = _tmp_3 != 0
          val _tmpIsInBell: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsInBell).toInt()
          _tmpIsInBell = _tmp_4 != 0
          val _tmpDisplayDeliveryTag: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfDisplayDeliveryTag)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfDisplayDeliveryTag).toInt()
          }
          _tmpDisplayDeliveryTag = _tmp_5?.let { it != 0 }
          val _tmpDisplayHallTag: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfDisplayHallTag)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfDisplayHallTag).toInt()
          }
          _tmpDisplayHallTag = _tmp_6?.let { it != 0 }
          val _tmpData: AlertData?
          if (_stmt.isNull(_columnIndexOfOrderId) && _stmt.isNull(_columnIndexOfAdditionalProp2) &&
              _stmt.isNull(_columnIndexOfAdditionalProp3)) {
            _tmpData = null
          } else {
            val _tmpOrderId: String?
            if (_stmt.isNull(_columnIndexOfOrderId)) {
              _tmpOrderId = null
            } else {
              _tmpOrderId = _stmt.getText(_columnIndexOfOrderId)
            }
            val _tmpAdditionalProp2: String?
            if (_stmt.isNull(_columnIndexOfAdditionalProp2)) {
              _tmpAdditionalProp2 = null
            } else {
              _tmpAdditionalProp2 = _stmt.getText(_columnIndexOfAdditionalProp2)
            }
            val _tmpAdditionalProp3: String?
            if (_stmt.isNull(_columnIndexOfAdditionalProp3)) {
              _tmpAdditionalProp3 = null
            } else {
              _tmpAdditionalProp3 = _stmt.getText(_columnIndexOfAdditionalProp3)
            }
            _tmpData = AlertData(_tmpOrderId,_tmpAdditionalProp2,_tmpAdditionalProp3)
          }
          val _tmpReadDate: AlertDate?
          if (_stmt.isNull(_columnIndexOfStringDate) && _stmt.isNull(_columnIndexOfUnixDate)) {
            _tmpReadDate = null
          } else {
            val _tmpStringDate: String?
            if (_stmt.isNull(_columnIndexOfStringDate)) {
              _tmpStringDate = null
            } else {
              _tmpStringDate = _stmt.getText(_columnIndexOfStringDate)
            }
            val _tmpUnixDate: Long?
            if (_stmt.isNull(_columnIndexOfUnixDate)) {
              _tmpUnixDate = null
            } else {
              _tmpUnixDate = _stmt.getLong(_columnIndexOfUnixDate)
            }
            _tmpReadDate = AlertDate(_tmpStringDate,_tmpUnixDate)
          }
          val _tmpSeenDate: AlertDate?
          if (_stmt.isNull(_columnIndexOfStringDate_1) && _stmt.isNull(_columnIndexOfUnixDate_1)) {
            _tmpSeenDate = null
          } else {
            val _tmpStringDate_1: String?
            if (_stmt.isNull(_columnIndexOfStringDate_1)) {
              _tmpStringDate_1 = null
            } else {
              _tmpStringDate_1 = _stmt.getText(_columnIndexOfStringDate_1)
            }
            val _tmpUnixDate_1: Long?
            if (_stmt.isNull(_columnIndexOfUnixDate_1)) {
              _tmpUnixDate_1 = null
            } else {
              _tmpUnixDate_1 = _stmt.getLong(_columnIndexOfUnixDate_1)
            }
            _tmpSeenDate = AlertDate(_tmpStringDate_1,_tmpUnixDate_1)
          }
          val _tmpCreated: AlertDate?
          if (_stmt.isNull(_columnIndexOfStringDate_2) && _stmt.isNull(_columnIndexOfUnixDate_2)) {
            _tmpCreated = null
          } else {
            val _tmpStringDate_2: String?
            if (_stmt.isNull(_columnIndexOfStringDate_2)) {
              _tmpStringDate_2 = null
            } else {
              _tmpStringDate_2 = _stmt.getText(_columnIndexOfStringDate_2)
            }
            val _tmpUnixDate_2: Long?
            if (_stmt.isNull(_columnIndexOfUnixDate_2)) {
              _tmpUnixDate_2 = null
            } else {
              _tmpUnixDate_2 = _stmt.getLong(_columnIndexOfUnixDate_2)
            }
            _tmpCreated = AlertDate(_tmpStringDate_2,_tmpUnixDate_2)
          }
          // Positional constructor call; it must stay in step with the copies in the other query
          // methods.
          _result.add(Alert(_tmpId,_tmpUserId,_tmpContractorId,_tmpHallId,_tmpTemplateId,_tmpData,_tmpRead,_tmpReadDate,_tmpSeen,_tmpSeenDate,_tmpRenderedContent,_tmpRenderedTitle,_tmpRenderedRedirect,_tmpRenderedMobileRedirect,_tmpCreated,_tmpNature,_tmpWasSeenButNotSent,_tmpWasReadButNotSent,_tmpIsInBell,_tmpDisplayDeliveryTag,_tmpDisplayHallTag))
        }
        _result
      } finally {
        // Closed in finally.
        _stmt.close()
      }
    }
  }

  /**
   * Returns hall-less alerts whose seen is exactly 0. setSeenByIdList moves rows out of this
   * result, and rows whose seen is NULL never appear in it.
   */
  public override suspend fun getAllUnseenDelivery(): List<Alert> {
    // The seen test is independent of read, so an alert can appear here as unseen while already
    // marked read.
    val _sql: String = "SELECT * FROM Alert WHERE hallId is null AND seen = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column lookups as in getAll.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
        val _columnIndexOfHallId: Int = getColumnIndexOrThrow(_stmt, "hallId")
        val _columnIndexOfTemplateId: Int = getColumnIndexOrThrow(_stmt, "templateId")
        val _columnIndexOfRead: Int = getColumnIndexOrThrow(_stmt, "read")
        val _columnIndexOfSeen: Int = getColumnIndexOrThrow(_stmt, "seen")
        val _columnIndexOfRenderedContent: Int = getColumnIndexOrThrow(_stmt, "renderedContent")
        val _columnIndexOfRenderedTitle: Int = getColumnIndexOrThrow(_stmt, "renderedTitle")
        val _columnIndexOfRenderedRedirect: Int = getColumnIndexOrThrow(_stmt, "renderedRedirect")
        val _columnIndexOfRenderedMobileRedirect: Int = getColumnIndexOrThrow(_stmt,
            "renderedMobileRedirect")
        val _columnIndexOfNature: Int = getColumnIndexOrThrow(_stmt, "nature")
        val _columnIndexOfWasSeenButNotSent: Int = getColumnIndexOrThrow(_stmt,
            "wasSeenButNotSent")
        val _columnIndexOfWasReadButNotSent: Int = getColumnIndexOrThrow(_stmt,
            "wasReadButNotSent")
        val _columnIndexOfIsInBell: Int = getColumnIndexOrThrow(_stmt, "isInBell")
        val _columnIndexOfDisplayDeliveryTag: Int = getColumnIndexOrThrow(_stmt,
            "displayDeliveryTag")
        val _columnIndexOfDisplayHallTag: Int = getColumnIndexOrThrow(_stmt, "displayHallTag")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfAdditionalProp2: Int = getColumnIndexOrThrow(_stmt, "additionalProp2")
        val _columnIndexOfAdditionalProp3: Int = getColumnIndexOrThrow(_stmt, "additionalProp3")
        val _columnIndexOfStringDate: Int = getColumnIndexOrThrow(_stmt, "ReadDatestringDate")
        val _columnIndexOfUnixDate: Int = getColumnIndexOrThrow(_stmt, "ReadDateunixDate")
        val _columnIndexOfStringDate_1: Int = getColumnIndexOrThrow(_stmt, "SeenDatestringDate")
        val _columnIndexOfUnixDate_1: Int = getColumnIndexOrThrow(_stmt, "SeenDateunixDate")
        val _columnIndexOfStringDate_2: Int = getColumnIndexOrThrow(_stmt, "CreatedstringDate")
        val _columnIndexOfUnixDate_2: Int = getColumnIndexOrThrow(_stmt, "CreatedunixDate")
        val _result: MutableList<Alert> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: Int?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          }
          val _tmpContractorId: String?
          if (_stmt.isNull(_columnIndexOfContractorId)) {
            _tmpContractorId = null
          } else {
            _tmpContractorId = _stmt.getText(_columnIndexOfContractorId)
          }
          val _tmpHallId: String?
          if (_stmt.isNull(_columnIndexOfHallId)) {
            _tmpHallId = null
          } else {
            _tmpHallId = _stmt.getText(_columnIndexOfHallId)
          }
          val _tmpTemplateId: String?
          if (_stmt.isNull(_columnIndexOfTemplateId)) {
            _tmpTemplateId = null
          } else {
            _tmpTemplateId = _stmt.getText(_columnIndexOfTemplateId)
          }
          val _tmpRead: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfRead)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRead).toInt()
          }
          _tmpRead = _tmp?.let { it != 0 }
          val _tmpSeen: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfSeen)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfSeen).toInt()
          }
          // seen decodes to false for every row returned here.
          _tmpSeen = _tmp_1?.let { it != 0 }
          val _tmpRenderedContent: String?
          if (_stmt.isNull(_columnIndexOfRenderedContent)) {
            _tmpRenderedContent = null
          } else {
            _tmpRenderedContent = _stmt.getText(_columnIndexOfRenderedContent)
          }
          val _tmpRenderedTitle: String?
          if (_stmt.isNull(_columnIndexOfRenderedTitle)) {
            _tmpRenderedTitle = null
          } else {
            _tmpRenderedTitle = _stmt.getText(_columnIndexOfRenderedTitle)
          }
          val _tmpRenderedRedirect: String?
          if (_stmt.isNull(_columnIndexOfRenderedRedirect)) {
            _tmpRenderedRedirect = null
          } else {
            _tmpRenderedRedirect = _stmt.getText(_columnIndexOfRenderedRedirect)
          }
          val _tmpRenderedMobileRedirect: String?
          if (_stmt.isNull(_columnIndexOfRenderedMobileRedirect)) {
            _tmpRenderedMobileRedirect = null
          } else {
            _tmpRenderedMobileRedirect = _stmt.getText(_columnIndexOfRenderedMobileRedirect)
          }
          val _tmpNature: AlertNature?
          if (_stmt.isNull(_columnIndexOfNature)) {
            _tmpNature = null
          } else {
            _tmpNature = __AlertNature_stringToEnum(_stmt.getText(_columnIndexOfNature))
          }
          val _tmpWasSeenButNotSent: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfWasSeenButNotSent).toInt()
          _tmpWasSeenButNotSent = _tmp_2 != 0
          val _tmpWasReadButNotSent: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfWasReadButNotSent).toInt()
          _tmpWasReadButNotSent = _tmp_3 != 0
          val _tmpIsInBell: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsInBell).toInt()
          _tmpIsInBell = _tmp_4 != 0
          val _tmpDisplayDeliveryTag: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfDisplayDeliveryTag)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfDisplayDeliveryTag).toInt()
          }
          _tmpDisplayDeliveryTag = _tmp_5?.let { it != 0 }
          val _tmpDisplayHallTag: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfDisplayHallTag)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfDisplayHallTag).toInt()
          }
          _tmpDisplayHallTag = _tmp_6?.let { it != 0 }
          val _tmpData: AlertData?
          if (_stmt.isNull(_columnIndexOfOrderId) && _stmt.isNull(_columnIndexOfAdditionalProp2) &&
              _stmt.isNull(_columnIndexOfAdditionalProp3)) {
            _tmpData = null
          } else {
            val _tmpOrderId: String?
            if (_stmt.isNull(_columnIndexOfOrderId)) {
              _tmpOrderId = null
            } else {
              _tmpOrderId = _stmt.getText(_columnIndexOfOrderId)
            }
            val _tmpAdditionalProp2: String?
            if (_stmt.isNull(_columnIndexOfAdditionalProp2)) {
              _tmpAdditionalProp2 = null
            } else {
              _tmpAdditionalProp2 = _stmt.getText(_columnIndexOfAdditionalProp2)
            }
            val _tmpAdditionalProp3: String?
            if (_stmt.isNull(_columnIndexOfAdditionalProp3)) {
              _tmpAdditionalProp3 = null
            } else {
              _tmpAdditionalProp3 = _stmt.getText(_columnIndexOfAdditionalProp3)
            }
            _tmpData = AlertData(_tmpOrderId,_tmpAdditionalProp2,_tmpAdditionalProp3)
          }
          val _tmpReadDate: AlertDate?
          if (_stmt.isNull(_columnIndexOfStringDate) && _stmt.isNull(_columnIndexOfUnixDate)) {
            _tmpReadDate = null
          } else {
            val _tmpStringDate: String?
            if (_stmt.isNull(_columnIndexOfStringDate)) {
              _tmpStringDate = null
            } else {
              _tmpStringDate = _stmt.getText(_columnIndexOfStringDate)
            }
            val _tmpUnixDate: Long?
            if (_stmt.isNull(_columnIndexOfUnixDate)) {
              _tmpUnixDate = null
            } else {
              _tmpUnixDate = _stmt.getLong(_columnIndexOfUnixDate)
            }
            _tmpReadDate = AlertDate(_tmpStringDate,_tmpUnixDate)
          }
          val _tmpSeenDate: AlertDate?
          if (_stmt.isNull(_columnIndexOfStringDate_1) && _stmt.isNull(_columnIndexOfUnixDate_1)) {
            _tmpSeenDate = null
          } else {
            val _tmpStringDate_1: String?
            if (_stmt.isNull(_columnIndexOfStringDate_1)) {
              _tmpStringDate_1 = null
            } else {
              _tmpStringDate_1 = _stmt.getText(_columnIndexOfStringDate_1)
            }
            val _tmpUnixDate_1: Long?
            if (_stmt.isNull(_columnIndexOfUnixDate_1)) {
              _tmpUnixDate_1 = null
            } else {
              _tmpUnixDate_1 = _stmt.getLong(_columnIndexOfUnixDate_1)
            }
            _tmpSeenDate = AlertDate(_tmpStringDate_1,_tmpUnixDate_1)
          }
          val _tmpCreated: AlertDate?
          if (_stmt.isNull(_columnIndexOfStringDate_2) && _stmt.isNull(_columnIndexOfUnixDate_2)) {
            _tmpCreated = null
          } else {
            val _tmpStringDate_2: String?
            if (_stmt.isNull(_columnIndexOfStringDate_2)) {
              _tmpStringDate_2 = null
            } else {
              _tmpStringDate_2 = _stmt.getText(_columnIndexOfStringDate_2)
            }
            val _tmpUnixDate_2: Long?
            if (_stmt.isNull(_columnIndexOfUnixDate_2)) {
              _tmpUnixDate_2 = null
            } else {
              _tmpUnixDate_2 = _stmt.getLong(_columnIndexOfUnixDate_2)
            }
            _tmpCreated = AlertDate(_tmpStringDate_2,_tmpUnixDate_2)
          }
          // Constructor call as in getAll; argument 9, seen, is false here.
          _result.add(Alert(_tmpId,_tmpUserId,_tmpContractorId,_tmpHallId,_tmpTemplateId,_tmpData,_tmpRead,_tmpReadDate,_tmpSeen,_tmpSeenDate,_tmpRenderedContent,_tmpRenderedTitle,_tmpRenderedRedirect,_tmpRenderedMobileRedirect,_tmpCreated,_tmpNature,_tmpWasSeenButNotSent,_tmpWasReadButNotSent,_tmpIsInBell,_tmpDisplayDeliveryTag,_tmpDisplayHallTag))
        }
        _result
      } finally {
        // Closed in finally.
        _stmt.close()
      }
    }
  }

  /**
   * Hall counterpart of getAllUnseenDelivery: it returns alerts that have a hallId and whose seen
   * is exactly 0.
   */
  public override suspend fun getAllUnseenHall(): List<Alert> {
    // Rows whose seen is NULL are excluded, and so are rows without a hall.
    val _sql: String = "SELECT * FROM Alert WHERE hallId is NOT null AND seen = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column lookups as in getAll.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
        val _columnIndexOfHallId: Int = getColumnIndexOrThrow(_stmt, "hallId")
        val _columnIndexOfTemplateId: Int = getColumnIndexOrThrow(_stmt, "templateId")
        val _columnIndexOfRead: Int = getColumnIndexOrThrow(_stmt, "read")
        val _columnIndexOfSeen: Int = getColumnIndexOrThrow(_stmt, "seen")
        val _columnIndexOfRenderedContent: Int = getColumnIndexOrThrow(_stmt, "renderedContent")
        val _columnIndexOfRenderedTitle: Int = getColumnIndexOrThrow(_stmt, "renderedTitle")
        val _columnIndexOfRenderedRedirect: Int = getColumnIndexOrThrow(_stmt, "renderedRedirect")
        val _columnIndexOfRenderedMobileRedirect: Int = getColumnIndexOrThrow(_stmt,
            "renderedMobileRedirect")
        val _columnIndexOfNature: Int = getColumnIndexOrThrow(_stmt, "nature")
        val _columnIndexOfWasSeenButNotSent: Int = getColumnIndexOrThrow(_stmt,
            "wasSeenButNotSent")
        val _columnIndexOfWasReadButNotSent: Int = getColumnIndexOrThrow(_stmt,
            "wasReadButNotSent")
        val _columnIndexOfIsInBell: Int = getColumnIndexOrThrow(_stmt, "isInBell")
        val _columnIndexOfDisplayDeliveryTag: Int = getColumnIndexOrThrow(_stmt,
            "displayDeliveryTag")
        val _columnIndexOfDisplayHallTag: Int = getColumnIndexOrThrow(_stmt, "displayHallTag")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfAdditionalProp2: Int = getColumnIndexOrThrow(_stmt, "additionalProp2")
        val _columnIndexOfAdditionalProp3: Int = getColumnIndexOrThrow(_stmt, "additionalProp3")
        val _columnIndexOfStringDate: Int = getColumnIndexOrThrow(_stmt, "ReadDatestringDate")
        val _columnIndexOfUnixDate: Int = getColumnIndexOrThrow(_stmt, "ReadDateunixDate")
        val _columnIndexOfStringDate_1: Int = getColumnIndexOrThrow(_stmt, "SeenDatestringDate")
        val _columnIndexOfUnixDate_1: Int = getColumnIndexOrThrow(_stmt, "SeenDateunixDate")
        val _columnIndexOfStringDate_2: Int = getColumnIndexOrThrow(_stmt, "CreatedstringDate")
        val _columnIndexOfUnixDate_2: Int = getColumnIndexOrThrow(_stmt, "CreatedunixDate")
        val _result: MutableList<Alert> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpUserId: Int?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          }
          val _tmpContractorId: String?
          if (_stmt.isNull(_columnIndexOfContractorId)) {
            _tmpContractorId = null
          } else {
            _tmpContractorId = _stmt.getText(_columnIndexOfContractorId)
          }
          val _tmpHallId: String?
          if (_stmt.isNull(_columnIndexOfHallId)) {
            _tmpHallId = null
          } else {
            _tmpHallId = _stmt.getText(_columnIndexOfHallId)
          }
          val _tmpTemplateId: String?
          if (_stmt.isNull(_columnIndexOfTemplateId)) {
            _tmpTemplateId = null
          } else {
            _tmpTemplateId = _stmt.getText(_columnIndexOfTemplateId)
          }
          val _tmpRead: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfRead)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfRead).toInt()
          }
          _tmpRead = _tmp?.let { it != 0 }
          val _tmpSeen: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfSeen)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfSeen).toInt()
          }
          // seen decodes to false for every row returned here.
          _tmpSeen = _tmp_1?.let { it != 0 }
          val _tmpRenderedContent: String?
          if (_stmt.isNull(_columnIndexOfRenderedContent)) {
            _tmpRenderedContent = null
          } else {
            _tmpRenderedContent = _stmt.getText(_columnIndexOfRenderedContent)
          }
          val _tmpRenderedTitle: String?
          if (_stmt.isNull(_columnIndexOfRenderedTitle)) {
            _tmpRenderedTitle = null
          } else {
            _tmpRenderedTitle = _stmt.getText(_columnIndexOfRenderedTitle)
          }
          val _tmpRenderedRedirect: String?
          if (_stmt.isNull(_columnIndexOfRenderedRedirect)) {
            _tmpRenderedRedirect = null
          } else {
            _tmpRenderedRedirect = _stmt.getText(_columnIndexOfRenderedRedirect)
          }
          val _tmpRenderedMobileRedirect: String?
          if (_stmt.isNull(_columnIndexOfRenderedMobileRedirect)) {
            _tmpRenderedMobileRedirect = null
          } else {
            _tmpRenderedMobileRedirect = _stmt.getText(_columnIndexOfRenderedMobileRedirect)
          }
          val _tmpNature: AlertNature?
          if (_stmt.isNull(_columnIndexOfNature)) {
            _tmpNature = null
          } else {
            _tmpNature = __AlertNature_stringToEnum(_stmt.getText(_columnIndexOfNature))
          }
          val _tmpWasSeenButNotSent: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfWasSeenButNotSent).toInt()
          _tmpWasSeenButNotSent = _tmp_2 != 0
          val _tmpWasReadButNotSent: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfWasReadButNotSent).toInt()
          _tmpWasReadButNotSent = _tmp_3 != 0
          val _tmpIsInBell: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsInBell).toInt()
          _tmpIsInBell = _tmp_4 != 0
          val _tmpDisplayDeliveryTag: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfDisplayDeliveryTag)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfDisplayDeliveryTag).toInt()
          }
          _tmpDisplayDeliveryTag = _tmp_5?.let { it != 0 }
          val _tmpDisplayHallTag: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfDisplayHallTag)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfDisplayHallTag).toInt()
          }
          _tmpDisplayHallTag = _tmp_6?.let { it != 0 }
          val _tmpData: AlertData?
          if (_stmt.isNull(_columnIndexOfOrderId) && _stmt.isNull(_columnIndexOfAdditionalProp2) &&
              _stmt.isNull(_columnIndexOfAdditionalProp3)) {
            _tmpData = null
          } else {
            val _tmpOrderId: String?
            if (_stmt.isNull(_columnIndexOfOrderId)) {
              _tmpOrderId = null
            } else {
              _tmpOrderId = _stmt.getText(_columnIndexOfOrderId)
            }
            val _tmpAdditionalProp2: String?
            if (_stmt.isNull(_columnIndexOfAdditionalProp2)) {
              _tmpAdditionalProp2 = null
            } else {
              _tmpAdditionalProp2 = _stmt.getText(_columnIndexOfAdditionalProp2)
            }
            val _tmpAdditionalProp3: String?
            if (_stmt.isNull(_columnIndexOfAdditionalProp3)) {
              _tmpAdditionalProp3 = null
            } else {
              _tmpAdditionalProp3 = _stmt.getText(_columnIndexOfAdditionalProp3)
            }
            _tmpData = AlertData(_tmpOrderId,_tmpAdditionalProp2,_tmpAdditionalProp3)
          }
          val _tmpReadDate: AlertDate?
          if (_stmt.isNull(_columnIndexOfStringDate) && _stmt.isNull(_columnIndexOfUnixDate)) {
            _tmpReadDate = null
          } else {
            val _tmpStringDate: String?
            if (_stmt.isNull(_columnIndexOfStringDate)) {
              _tmpStringDate = null
            } else {
              _tmpStringDate = _stmt.getText(_columnIndexOfStringDate)
            }
            val _tmpUnixDate: Long?
            if (_stmt.isNull(_columnIndexOfUnixDate)) {
              _tmpUnixDate = null
            } else {
              _tmpUnixDate = _stmt.getLong(_columnIndexOfUnixDate)
            }
            _tmpReadDate = AlertDate(_tmpStringDate,_tmpUnixDate)
          }
          val _tmpSeenDate: AlertDate?
          if (_stmt.isNull(_columnIndexOfStringDate_1) && _stmt.isNull(_columnIndexOfUnixDate_1)) {
            _tmpSeenDate = null
          } else {
            val _tmpStringDate_1: String?
            if (_stmt.isNull(_columnIndexOfStringDate_1)) {
              _tmpStringDate_1 = null
            } else {
              _tmpStringDate_1 = _stmt.getText(_columnIndexOfStringDate_1)
            }
            val _tmpUnixDate_1: Long?
            if (_stmt.isNull(_columnIndexOfUnixDate_1)) {
              _tmpUnixDate_1 = null
            } else {
              _tmpUnixDate_1 = _stmt.getLong(_columnIndexOfUnixDate_1)
            }
            _tmpSeenDate = AlertDate(_tmpStringDate_1,_tmpUnixDate_1)
          }
          val _tmpCreated: AlertDate?
          if (_stmt.isNull(_columnIndexOfStringDate_2) && _stmt.isNull(_columnIndexOfUnixDate_2)) {
            _tmpCreated = null
          } else {
            val _tmpStringDate_2: String?
            if (_stmt.isNull(_columnIndexOfStringDate_2)) {
              _tmpStringDate_2 = null
            } else {
              _tmpStringDate_2 = _stmt.getText(_columnIndexOfStringDate_2)
            }
            val _tmpUnixDate_2: Long?
            if (_stmt.isNull(_columnIndexOfUnixDate_2)) {
              _tmpUnixDate_2 = null
            } else {
              _tmpUnixDate_2 = _stmt.getLong(_columnIndexOfUnixDate_2)
            }
            _tmpCreated = AlertDate(_tmpStringDate_2,_tmpUnixDate_2)
          }
          // Positional constructor call, in the same order as in getAll.
          _result.add(Alert(_tmpId,_tmpUserId,_tmpContractorId,_tmpHallId,_tmpTemplateId,_tmpData,_tmpRead,_tmpReadDate,_tmpSeen,_tmpSeenDate,_tmpRenderedContent,_tmpRenderedTitle,_tmpRenderedRedirect,_tmpRenderedMobileRedirect,_tmpCreated,_tmpNature,_tmpWasSeenButNotSent,_tmpWasReadButNotSent,_tmpIsInBell,_tmpDisplayDeliveryTag,_tmpDisplayHallTag))
        }
        _result
      } finally {
        // Closed in finally.
        _stmt.close()
      }
    }
  }

  /**
   * Single-id form of setReadByIdList. Because there is only one placeholder, the SQL can be a
   * fixed string. An id that matches no row changes nothing and raises no error.
   */
  public override suspend fun setReadById(id: String): Unit {
    val _sql: String = "UPDATE Alert SET read = 1 WHERE id =?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The one parameter is the id, bound as text at index 1.
        _stmt.bindText(_argIndex, id)
        // One step runs the UPDATE to completion.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every Alert row in one statement inside a writable transaction. Afterwards every query
   * here returns an empty list until insertAll adds rows.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM Alert"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The DELETE yields no rows, so a single step completes it.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Has no WHERE clause, so every row gets read = 1, including rows whose read was NULL. After
   * this call the two unread queries return empty lists.
   */
  public override suspend fun setAllRead(): Unit {
    val _sql: String = "UPDATE Alert SET read = 1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The same single-step pattern as the other updates, with nothing bound.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Maps each AlertNature to its constant name. The when is exhaustive over the four constants, so
   * adding a constant to AlertNature stops this from compiling until a branch is added.
   */
  private fun __AlertNature_enumToString(_value: AlertNature): String = when (_value) {
    AlertNature.NONE -> "NONE"
    AlertNature.NEGATIVE -> "NEGATIVE"
    AlertNature.NEUTRAL -> "NEUTRAL"
    AlertNature.POSITIVE -> "POSITIVE"
  }

  /**
   * Requires an exact, case-sensitive match on the four names written by
   * __AlertNature_enumToString. "NEUTRAL" gives NEUTRAL, while "neutral" or any other text throws
   * an IllegalArgumentException that names the value. Both functions must change together if the
   * stored names change.
   */
  private fun __AlertNature_stringToEnum(_value: String): AlertNature = when (_value) {
    "NONE" -> AlertNature.NONE
    "NEGATIVE" -> AlertNature.NEGATIVE
    "NEUTRAL" -> AlertNature.NEUTRAL
    "POSITIVE" -> AlertNature.POSITIVE
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * getRequiredConverters returns an empty list because this DAO declares no converter classes;
   * its one enum is converted by the two private functions above.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
