/*
 * Saves and loads TradingActionListItem rows in one SQLite table through Room, as the
 * implementation of TradingActionsDao. On the way in, a single insert adapter binds each entity
 * property to a numbered placeholder, turning Booleans into 1 or 0, enums into their constant
 * names and the two list properties into JSON text through GenericJsonConverters. getAll runs the
 * same path backwards: it finds each column by name, walks every row, undoes the same conversions
 * and fills a new TradingActionListItem for each row. The write side and the read side share the
 * enum helpers and the converter instance, so a change to a stored format on one side must be
 * matched on the other. Each public method runs its SQL inside performSuspending on the database
 * passed to the constructor.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.tradingActions.ActionChannel
import pl.lanrator.data.tradingActions.JoinStatus
import pl.lanrator.data.tradingActions.Sticker
import pl.lanrator.data.tradingActions.TradingActionListItem
import pl.lanrator.domain.database.converters.GenericJsonConverters

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class TradingActionsDao_Impl(
  __db: RoomDatabase,
) : TradingActionsDao {
  /**
   * The database that every public method passes to performSuspending; it is set once in init and
   * never replaced.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insertAll call, so its SQL text and bind logic are
   * fixed for the life of this object.
   */
  private val __insertAdapterOfTradingActionListItem: EntityInsertAdapter<TradingActionListItem>

  /**
   * One instance serves both bind and getAll for the JSON columns actionChannelType and stickers.
   * It is created here instead of being supplied by the database, which is why
   * getRequiredConverters lists nothing.
   */
  private val __genericJsonConverters: GenericJsonConverters = GenericJsonConverters()
  init {
    this.__db = __db
    // Pairs the INSERT text with the code that fills it from one entity; the adapter's insert
    // method calls bind once for each list item on the statement it prepares.
    this.__insertAdapterOfTradingActionListItem = object : EntityInsertAdapter<TradingActionListItem>() {
      // The 31 column names appear in the same order as the placeholders that bind fills. A new
      // entity column needs a name here, one more ? and a matching bind index, or values land in
      // the wrong columns. nullif(?, 0) turns an autoIncrement of 0 into NULL, so 0 is never
      // stored there, while a value such as 7 is stored as given. OR ABORT makes a constraint
      // violation raise an error instead of silently replacing or skipping the row.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `TradingActionListItem` (`autoIncrement`,`actionId`,`name`,`timeTo`,`displayTo`,`timeFrom`,`displayFrom`,`description`,`logo`,`deadlineFrom`,`deadlineTo`,`actionChannelType`,`frame`,`frameFrom`,`frameTo`,`buttonCheckDetailsFrom`,`buttonCheckDetailsTo`,`buttonCheckResultsFrom`,`buttonCheckResultsTo`,`joinStatus`,`agreementTerm`,`agreementRodo`,`slug`,`countTask`,`timeExpired`,`soonButtonSignUp`,`soonButtonCheckDetails`,`soonButtonCheckResults`,`stickers`,`link`,`dashboardSalesChannel`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Bind indices start at 1 and follow the column list above. Every nullable property has an
      // explicit bindNull branch, so all 31 slots are set for each entity, whatever the previous
      // entity held.
      protected override fun bind(statement: SQLiteStatement, entity: TradingActionListItem) {
        // autoIncrement is a non-null Int, so it is bound with no null check; a 0 here is the
        // value that nullif in the SQL turns into NULL.
        statement.bindLong(1, entity.autoIncrement.toLong())
        val _tmpActionId: Int? = entity.actionId
        if (_tmpActionId == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpActionId.toLong())
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpName)
        }
        val _tmpTimeTo: String? = entity.timeTo
        if (_tmpTimeTo == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTimeTo)
        }
        val _tmpDisplayTo: String? = entity.displayTo
        if (_tmpDisplayTo == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpDisplayTo)
        }
        val _tmpTimeFrom: String? = entity.timeFrom
        if (_tmpTimeFrom == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpTimeFrom)
        }
        val _tmpDisplayFrom: String? = entity.displayFrom
        if (_tmpDisplayFrom == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpDisplayFrom)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDescription)
        }
        val _tmpLogo: String? = entity.logo
        if (_tmpLogo == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpLogo)
        }
        val _tmpDeadlineFrom: String? = entity.deadlineFrom
        if (_tmpDeadlineFrom == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpDeadlineFrom)
        }
        val _tmpDeadlineTo: String? = entity.deadlineTo
        if (_tmpDeadlineTo == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpDeadlineTo)
        }
        val _tmpActionChannelType: List<ActionChannel>? = entity.actionChannelType
        // The list goes through the converter even when it is null, and only a null result from
        // the converter becomes SQL NULL, so how a null or empty list is stored depends on
        // GenericJsonConverters.
        val _tmp: String? = __genericJsonConverters.actionChannelTypeToJson(_tmpActionChannelType)
        if (_tmp == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp)
        }
        val _tmpFrame: Boolean? = entity.frame
        // Nullable Booleans are stored as integers: true becomes 1, false becomes 0 and null stays
        // NULL. agreementTerm, agreementRodo, timeExpired and the three soonButton flags below
        // follow the same rule, and getAll reverses it.
        val _tmp_1: Int? = _tmpFrame?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_1.toLong())
        }
        // frameFrom and frameTo are non-null Longs, so they are bound directly with no NULL
        // branch; getAll reads them without an isNull check either.
        statement.bindLong(14, entity.frameFrom)
        statement.bindLong(15, entity.frameTo)
        val _tmpButtonCheckDetailsFrom: String? = entity.buttonCheckDetailsFrom
        if (_tmpButtonCheckDetailsFrom == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpButtonCheckDetailsFrom)
        }
        val _tmpButtonCheckDetailsTo: String? = entity.buttonCheckDetailsTo
        if (_tmpButtonCheckDetailsTo == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpButtonCheckDetailsTo)
        }
        val _tmpButtonCheckResultsFrom: String? = entity.buttonCheckResultsFrom
        if (_tmpButtonCheckResultsFrom == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpButtonCheckResultsFrom)
        }
        val _tmpButtonCheckResultsTo: String? = entity.buttonCheckResultsTo
        if (_tmpButtonCheckResultsTo == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpButtonCheckResultsTo)
        }
        val _tmpJoinStatus: JoinStatus? = entity.joinStatus
        if (_tmpJoinStatus == null) {
          statement.bindNull(20)
        } else {
          // Stores the constant's name through joinStatusToString. joinStatusFromString must
          // accept exactly the same text, or rows written here fail when they are read back.
          statement.bindText(20, this@TradingActionsDao_Impl.joinStatusToString(_tmpJoinStatus))
        }
        val _tmpAgreementTerm: Boolean? = entity.agreementTerm
        val _tmp_2: Int? = _tmpAgreementTerm?.let { if (it) 1 else 0 }
        if (_tmp_2 == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmp_2.toLong())
        }
        val _tmpAgreementRodo: Boolean? = entity.agreementRodo
        val _tmp_3: Int? = _tmpAgreementRodo?.let { if (it) 1 else 0 }
        if (_tmp_3 == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmp_3.toLong())
        }
        val _tmpSlug: String? = entity.slug
        if (_tmpSlug == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpSlug)
        }
        val _tmpCountTask: Int? = entity.countTask
        if (_tmpCountTask == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmpCountTask.toLong())
        }
        val _tmpTimeExpired: Boolean? = entity.timeExpired
        val _tmp_4: Int? = _tmpTimeExpired?.let { if (it) 1 else 0 }
        if (_tmp_4 == null) {
          statement.bindNull(25)
        } else {
          statement.bindLong(25, _tmp_4.toLong())
        }
        val _tmpSoonButtonSignUp: Boolean? = entity.soonButtonSignUp
        val _tmp_5: Int? = _tmpSoonButtonSignUp?.let { if (it) 1 else 0 }
        if (_tmp_5 == null) {
          statement.bindNull(26)
        } else {
          statement.bindLong(26, _tmp_5.toLong())
        }
        val _tmpSoonButtonCheckDetails: Boolean? = entity.soonButtonCheckDetails
        val _tmp_6: Int? = _tmpSoonButtonCheckDetails?.let { if (it) 1 else 0 }
        if (_tmp_6 == null) {
          statement.bindNull(27)
        } else {
          statement.bindLong(27, _tmp_6.toLong())
        }
        val _tmpSoonButtonCheckResults: Boolean? = entity.soonButtonCheckResults
        val _tmp_7: Int? = _tmpSoonButtonCheckResults?.let { if (it) 1 else 0 }
        if (_tmp_7 == null) {
          statement.bindNull(28)
        } else {
          statement.bindLong(28, _tmp_7.toLong())
        }
        val _tmpStickers: List<Sticker>? = entity.stickers
        // Same pattern as actionChannelType: the converter decides what a null or empty sticker
        // list becomes, and only a null result is stored as NULL.
        val _tmp_8: String? = __genericJsonConverters.stickersToJson(_tmpStickers)
        if (_tmp_8 == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmp_8)
        }
        val _tmpLink: String? = entity.link
        if (_tmpLink == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmpLink)
        }
        val _tmpDashboardSalesChannel: SalesChannelType? = entity.dashboardSalesChannel
        if (_tmpDashboardSalesChannel == null) {
          statement.bindNull(31)
        } else {
          // Stores the SalesChannelType constant's name; salesChannelTypeFromString reverses it in
          // getAll.
          statement.bindText(31,
              this@TradingActionsDao_Impl.salesChannelTypeToString(_tmpDashboardSalesChannel))
        }
      }
    }
  }

  /**
   * Runs as a write inside a transaction, because performSuspending is called with read-only false
   * and in-transaction true. The whole list is therefore inserted as one unit: if any row fails,
   * for example on an OR ABORT conflict, the exception escapes and none of the list is kept. An
   * empty list inserts nothing.
   */
  public override suspend fun insertAll(actions: List<TradingActionListItem>) {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfTradingActionListItem.insert(_connection, actions)
    }
  }

  public override suspend fun getAll(): List<TradingActionListItem> {
    // No WHERE and no ORDER BY: every row is returned, in whatever order SQLite produces, so
    // callers should not assume insertion order.
    val _sql: String = "SELECT * FROM TradingActionListItem"
    // Read-only and without a transaction, because the block only runs one SELECT.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement even when a column lookup or a conversion inside
      // the loop throws.
      try {
        // Column positions are looked up by name once, before the loop, so the column order of
        // SELECT * does not matter. A missing column throws here, before any row is read. These
        // read indices start at 0, unlike the 1-based indices in bind.
        val _columnIndexOfAutoIncrement: Int = getColumnIndexOrThrow(_stmt, "autoIncrement")
        val _columnIndexOfActionId: Int = getColumnIndexOrThrow(_stmt, "actionId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTimeTo: Int = getColumnIndexOrThrow(_stmt, "timeTo")
        val _columnIndexOfDisplayTo: Int = getColumnIndexOrThrow(_stmt, "displayTo")
        val _columnIndexOfTimeFrom: Int = getColumnIndexOrThrow(_stmt, "timeFrom")
        val _columnIndexOfDisplayFrom: Int = getColumnIndexOrThrow(_stmt, "displayFrom")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfLogo: Int = getColumnIndexOrThrow(_stmt, "logo")
        val _columnIndexOfDeadlineFrom: Int = getColumnIndexOrThrow(_stmt, "deadlineFrom")
        val _columnIndexOfDeadlineTo: Int = getColumnIndexOrThrow(_stmt, "deadlineTo")
        val _columnIndexOfActionChannelType: Int = getColumnIndexOrThrow(_stmt, "actionChannelType")
        val _columnIndexOfFrame: Int = getColumnIndexOrThrow(_stmt, "frame")
        val _columnIndexOfFrameFrom: Int = getColumnIndexOrThrow(_stmt, "frameFrom")
        val _columnIndexOfFrameTo: Int = getColumnIndexOrThrow(_stmt, "frameTo")
        val _columnIndexOfButtonCheckDetailsFrom: Int = getColumnIndexOrThrow(_stmt,
            "buttonCheckDetailsFrom")
        val _columnIndexOfButtonCheckDetailsTo: Int = getColumnIndexOrThrow(_stmt,
            "buttonCheckDetailsTo")
        val _columnIndexOfButtonCheckResultsFrom: Int = getColumnIndexOrThrow(_stmt,
            "buttonCheckResultsFrom")
        val _columnIndexOfButtonCheckResultsTo: Int = getColumnIndexOrThrow(_stmt,
            "buttonCheckResultsTo")
        val _columnIndexOfJoinStatus: Int = getColumnIndexOrThrow(_stmt, "joinStatus")
        val _columnIndexOfAgreementTerm: Int = getColumnIndexOrThrow(_stmt, "agreementTerm")
        val _columnIndexOfAgreementRodo: Int = getColumnIndexOrThrow(_stmt, "agreementRodo")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfCountTask: Int = getColumnIndexOrThrow(_stmt, "countTask")
        val _columnIndexOfTimeExpired: Int = getColumnIndexOrThrow(_stmt, "timeExpired")
        val _columnIndexOfSoonButtonSignUp: Int = getColumnIndexOrThrow(_stmt, "soonButtonSignUp")
        val _columnIndexOfSoonButtonCheckDetails: Int = getColumnIndexOrThrow(_stmt,
            "soonButtonCheckDetails")
        val _columnIndexOfSoonButtonCheckResults: Int = getColumnIndexOrThrow(_stmt,
            "soonButtonCheckResults")
        val _columnIndexOfStickers: Int = getColumnIndexOrThrow(_stmt, "stickers")
        val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
        val _columnIndexOfDashboardSalesChannel: Int = getColumnIndexOrThrow(_stmt,
            "dashboardSalesChannel")
        // Stays empty when the table has no rows, so getAll returns an empty list rather than
        // null.
        val _result: MutableList<TradingActionListItem> = mutableListOf()
        // step returns true while a row is available, so the body runs once per row and the loop
        // ends after the last one.
        while (_stmt.step()) {
          val _item: TradingActionListItem
          val _tmpAutoIncrement: Int
          // Read with no null check. toInt keeps only the low 32 bits of the stored Long, so a
          // value outside the Int range does not come back unchanged.
          _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
          val _tmpActionId: Int?
          if (_stmt.isNull(_columnIndexOfActionId)) {
            _tmpActionId = null
          } else {
            _tmpActionId = _stmt.getLong(_columnIndexOfActionId).toInt()
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpTimeTo: String?
          if (_stmt.isNull(_columnIndexOfTimeTo)) {
            _tmpTimeTo = null
          } else {
            _tmpTimeTo = _stmt.getText(_columnIndexOfTimeTo)
          }
          val _tmpDisplayTo: String?
          if (_stmt.isNull(_columnIndexOfDisplayTo)) {
            _tmpDisplayTo = null
          } else {
            _tmpDisplayTo = _stmt.getText(_columnIndexOfDisplayTo)
          }
          val _tmpTimeFrom: String?
          if (_stmt.isNull(_columnIndexOfTimeFrom)) {
            _tmpTimeFrom = null
          } else {
            _tmpTimeFrom = _stmt.getText(_columnIndexOfTimeFrom)
          }
          val _tmpDisplayFrom: String?
          if (_stmt.isNull(_columnIndexOfDisplayFrom)) {
            _tmpDisplayFrom = null
          } else {
            _tmpDisplayFrom = _stmt.getText(_columnIndexOfDisplayFrom)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpLogo: String?
          if (_stmt.isNull(_columnIndexOfLogo)) {
            _tmpLogo = null
          } else {
            _tmpLogo = _stmt.getText(_columnIndexOfLogo)
          }
          val _tmpDeadlineFrom: String?
          if (_stmt.isNull(_columnIndexOfDeadlineFrom)) {
            _tmpDeadlineFrom = null
          } else {
            _tmpDeadlineFrom = _stmt.getText(_columnIndexOfDeadlineFrom)
          }
          val _tmpDeadlineTo: String?
          if (_stmt.isNull(_columnIndexOfDeadlineTo)) {
            _tmpDeadlineTo = null
          } else {
            _tmpDeadlineTo = _stmt.getText(_columnIndexOfDeadlineTo)
          }
          val _tmpActionChannelType: List<ActionChannel>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfActionChannelType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfActionChannelType)
          }
          // The stored text, or null, is passed to the converter as it is, and whatever the
          // converter returns is assigned to the property.
          _tmpActionChannelType = __genericJsonConverters.jsonToListActionChannelType(_tmp)
          val _tmpFrame: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfFrame)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfFrame).toInt()
          }
          // Any nonzero stored integer reads as true, so 1 gives true, 2 gives true, 0 gives false
          // and NULL gives null.
          _tmpFrame = _tmp_1?.let { it != 0 }
          val _tmpFrameFrom: Long
          _tmpFrameFrom = _stmt.getLong(_columnIndexOfFrameFrom)
          val _tmpFrameTo: Long
          _tmpFrameTo = _stmt.getLong(_columnIndexOfFrameTo)
          val _tmpButtonCheckDetailsFrom: String?
          if (_stmt.isNull(_columnIndexOfButtonCheckDetailsFrom)) {
            _tmpButtonCheckDetailsFrom = null
          } else {
            _tmpButtonCheckDetailsFrom = _stmt.getText(_columnIndexOfButtonCheckDetailsFrom)
          }
          val _tmpButtonCheckDetailsTo: String?
          if (_stmt.isNull(_columnIndexOfButtonCheckDetailsTo)) {
            _tmpButtonCheckDetailsTo = null
          } else {
            _tmpButtonCheckDetailsTo = _stmt.getText(_columnIndexOfButtonCheckDetailsTo)
          }
          val _tmpButtonCheckResultsFrom: String?
          if (_stmt.isNull(_columnIndexOfButtonCheckResultsFrom)) {
            _tmpButtonCheckResultsFrom = null
          } else {
            _tmpButtonCheckResultsFrom = _stmt.getText(_columnIndexOfButtonCheckResultsFrom)
          }
          val _tmpButtonCheckResultsTo: String?
          if (_stmt.isNull(_columnIndexOfButtonCheckResultsTo)) {
            _tmpButtonCheckResultsTo = null
          } else {
            _tmpButtonCheckResultsTo = _stmt.getText(_columnIndexOfButtonCheckResultsTo)
          }
          val _tmpJoinStatus: JoinStatus?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfJoinStatus)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfJoinStatus)
          }
          // The enum is only parsed when the text is non-null. Unknown text throws, which ends the
          // whole getAll call instead of skipping the row, and the finally block still closes the
          // statement.
          _tmpJoinStatus = _tmp_2?.let { joinStatusFromString(it) }
          val _tmpAgreementTerm: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfAgreementTerm)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfAgreementTerm).toInt()
          }
          _tmpAgreementTerm = _tmp_3?.let { it != 0 }
          val _tmpAgreementRodo: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfAgreementRodo)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfAgreementRodo).toInt()
          }
          _tmpAgreementRodo = _tmp_4?.let { it != 0 }
          val _tmpSlug: String?
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug)
          }
          val _tmpCountTask: Int?
          if (_stmt.isNull(_columnIndexOfCountTask)) {
            _tmpCountTask = null
          } else {
            _tmpCountTask = _stmt.getLong(_columnIndexOfCountTask).toInt()
          }
          val _tmpTimeExpired: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfTimeExpired)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfTimeExpired).toInt()
          }
          _tmpTimeExpired = _tmp_5?.let { it != 0 }
          val _tmpSoonButtonSignUp: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfSoonButtonSignUp)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfSoonButtonSignUp).toInt()
          }
          _tmpSoonButtonSignUp = _tmp_6?.let { it != 0 }
          val _tmpSoonButtonCheckDetails: Boolean?
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfSoonButtonCheckDetails)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfSoonButtonCheckDetails).toInt()
          }
          _tmpSoonButtonCheckDetails = _tmp_7?.let { it != 0 }
          val _tmpSoonButtonCheckResults: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(_columnIndexOfSoonButtonCheckResults)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfSoonButtonCheckResults).toInt()
          }
          _tmpSoonButtonCheckResults = _tmp_8?.let { it != 0 }
          val _tmpStickers: List<Sticker>?
          val _tmp_9: String?
          if (_stmt.isNull(_columnIndexOfStickers)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfStickers)
          }
          // Mirrors stickersToJson in bind; the converter alone decides what NULL text turns into.
          _tmpStickers = __genericJsonConverters.jsonToStickers(_tmp_9)
          val _tmpLink: String?
          if (_stmt.isNull(_columnIndexOfLink)) {
            _tmpLink = null
          } else {
            _tmpLink = _stmt.getText(_columnIndexOfLink)
          }
          val _tmpDashboardSalesChannel: SalesChannelType?
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfDashboardSalesChannel)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfDashboardSalesChannel)
          }
          // NULL stays null; any other text must match a SalesChannelType name, or the whole read
          // fails as it does for joinStatus.
          _tmpDashboardSalesChannel = _tmp_10?.let { salesChannelTypeFromString(it) }
          // The item is built with the no-argument constructor and then filled through setters, so
          // every mapped property has to stay a mutable var with a column of the same name.
          _item = TradingActionListItem()
          _item.autoIncrement = _tmpAutoIncrement
          _item.actionId = _tmpActionId
          _item.name = _tmpName
          _item.timeTo = _tmpTimeTo
          _item.displayTo = _tmpDisplayTo
          _item.timeFrom = _tmpTimeFrom
          _item.displayFrom = _tmpDisplayFrom
          _item.description = _tmpDescription
          _item.logo = _tmpLogo
          _item.deadlineFrom = _tmpDeadlineFrom
          _item.deadlineTo = _tmpDeadlineTo
          _item.actionChannelType = _tmpActionChannelType
          _item.frame = _tmpFrame
          _item.frameFrom = _tmpFrameFrom
          _item.frameTo = _tmpFrameTo
          _item.buttonCheckDetailsFrom = _tmpButtonCheckDetailsFrom
          _item.buttonCheckDetailsTo = _tmpButtonCheckDetailsTo
          _item.buttonCheckResultsFrom = _tmpButtonCheckResultsFrom
          _item.buttonCheckResultsTo = _tmpButtonCheckResultsTo
          _item.joinStatus = _tmpJoinStatus
          _item.agreementTerm = _tmpAgreementTerm
          _item.agreementRodo = _tmpAgreementRodo
          _item.slug = _tmpSlug
          _item.countTask = _tmpCountTask
          _item.timeExpired = _tmpTimeExpired
          _item.soonButtonSignUp = _tmpSoonButtonSignUp
          _item.soonButtonCheckDetails = _tmpSoonButtonCheckDetails
          _item.soonButtonCheckResults = _tmpSoonButtonCheckResults
          _item.stickers = _tmpStickers
          _item.link = _tmpLink
          _item.dashboardSalesChannel = _tmpDashboardSalesChannel
          // Each row produces a new object, so changing an item in the returned list does not
          // touch the table or other items.
          _result.add(_item)
        }
        // This list is the block's value, and performSuspending returns it as the result of
        // getAll.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs as a write inside a transaction. The DELETE has no WHERE, so a single step removes every
   * row, and use closes the statement even if step throws.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM TradingActionListItem"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * The when has no else branch, so adding a JoinStatus constant stops compilation until a branch
   * is added here. The stored text is the constant's name, for example CHECK_DETAILS is stored as
   * "CHECK_DETAILS".
   */
  private fun joinStatusToString(_value: JoinStatus): String = when (_value) {
      JoinStatus.SIGN_UP_FOR_ACTION ->
          "SIGN_UP_FOR_ACTION"
      JoinStatus.CHECK_DETAILS -> "CHECK_DETAILS"
      JoinStatus.CHECK_THE_RESULT -> "CHECK_THE_RESULT"
      JoinStatus.REGISTRATION_COMING_SOON ->
          "REGISTRATION_COMING_SOON"
    }

  /**
   * Matching is exact and case-sensitive: "CHECK_DETAILS" gives CHECK_DETAILS, but "check_details"
   * throws IllegalArgumentException. Renaming a constant without keeping its old text here makes
   * rows saved under the old name unreadable.
   */
  private fun joinStatusFromString(_value: String): JoinStatus = when (_value) {
      "SIGN_UP_FOR_ACTION" ->
          JoinStatus.SIGN_UP_FOR_ACTION
      "CHECK_DETAILS" -> JoinStatus.CHECK_DETAILS
      "CHECK_THE_RESULT" -> JoinStatus.CHECK_THE_RESULT
      "REGISTRATION_COMING_SOON" ->
          JoinStatus.REGISTRATION_COMING_SOON
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

  /**
   * Exhaustive over SalesChannelType like joinStatusToString; each constant is stored under its
   * own name, INVALID included.
   */
  private fun salesChannelTypeToString(_value: SalesChannelType): String = when (_value) {
      SalesChannelType.INVALID -> "INVALID"
      SalesChannelType.DELIVERY -> "DELIVERY"
      SalesChannelType.HALL -> "HALL"
      SalesChannelType.PICKUP -> "PICKUP"
    }

  /**
   * Only the four exact names are accepted; any other text throws IllegalArgumentException, which
   * aborts the getAll call that is reading it.
   */
  private fun salesChannelTypeFromString(_value: String): SalesChannelType = when (_value) {
      "INVALID" -> SalesChannelType.INVALID
      "DELIVERY" -> SalesChannelType.DELIVERY
      "HALL" -> SalesChannelType.HALL
      "PICKUP" -> SalesChannelType.PICKUP
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

  public companion object {
    /**
     * Returns an empty list: this DAO asks the database for no converter instances, because it
     * creates its own GenericJsonConverters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
