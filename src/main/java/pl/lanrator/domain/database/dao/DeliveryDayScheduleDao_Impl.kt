/*
 * Stores and reads delivery day schedules and their deliveries in a Room database. Writes go
 * through two insert adapters, and reads go through SQLite statements that bind their arguments by
 * hand. Every public method runs its SQL through performSuspending on the same RoomDatabase,
 * choosing read-only or writable access and whether to wrap the work in a transaction. getAll and
 * getByDay read DeliveryDayScheduleEntity rows in two passes over one statement. The first pass
 * gathers each dateTs as a key, the private fetch helper then appends matching Delivery rows to
 * per-key lists, and the second pass pairs each schedule with its list. The single-Delivery
 * queries decode one row field by field and turn stored integers back into nullable booleans.
 */
package pl.lanrator.domain.database.dao

import androidx.collection.LongSparseArray
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import pl.lanrator.data.delivery.DayScheduleAndDeliveries
import pl.lanrator.data.delivery.Delivery
import pl.lanrator.data.delivery.DeliveryDayScheduleEntity

/**
 * Implements DeliveryDayScheduleDao over the given RoomDatabase. The database and both insert
 * adapters are fixed at construction and shared by every call, and each query method prepares and
 * closes its own statement.
 */
@Suppress("NAME_SHADOWING", "LocalVariableName")
public class DeliveryDayScheduleDao_Impl(
  __db: RoomDatabase,
) : DeliveryDayScheduleDao {
  /**
   * Database that every method hands to performSuspending; it supplies the connection and applies
   * the read-only and transaction choices of each call.
   */
  private val __db: RoomDatabase

  /**
   * Writes DeliveryDayScheduleEntity rows; only insertAll uses it.
   */
  private val __insertAdapterOfDeliveryDayScheduleEntity:
      EntityInsertAdapter<DeliveryDayScheduleEntity>

  /**
   * Writes Delivery rows; only insertAllDeliveries uses it.
   */
  private val __insertAdapterOfDelivery: EntityInsertAdapter<Delivery>
  init {
    this.__db = __db
    // Maps a schedule entity to the three columns dateTs, notificationText and
    // notificationPostponeDate in that order, so bind positions 1 to 3 must follow the column list
    // in createQuery.
    this.__insertAdapterOfDeliveryDayScheduleEntity = object :
        EntityInsertAdapter<DeliveryDayScheduleEntity>() {
      // OR ABORT makes any constraint conflict fail the statement with an exception instead of
      // replacing or skipping the existing row.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `DeliveryDayScheduleEntity` (`dateTs`,`notificationText`,`notificationPostponeDate`) VALUES (?,?,?)"

      // Positions start at 1; dateTs is a non-null Long, so it is bound directly with no null
      // branch.
      protected override fun bind(statement: SQLiteStatement, entity: DeliveryDayScheduleEntity) {
        statement.bindLong(1, entity.dateTs)
        val _tmpNotificationText: String? = entity.notificationText
        // A null notification text is written as SQL NULL rather than as an empty string, and the
        // readers turn it back into null through isNull.
        if (_tmpNotificationText == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpNotificationText)
        }
        val _tmpNotificationPostponeDate: Long? = entity.notificationPostponeDate
        // A missing postpone date is handled the same way and stored as NULL, not as 0.
        if (_tmpNotificationPostponeDate == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpNotificationPostponeDate)
        }
      }
    }
    // Maps a Delivery to twenty columns. Bind positions 1 to 20 follow the column list exactly, so
    // moving a column in one place without the other would shift every later value.
    this.__insertAdapterOfDelivery = object : EntityInsertAdapter<Delivery>() {
      // nullif(?, 0) writes NULL into autoIncrement when the bound value is 0 and writes the value
      // itself otherwise; for example 0 becomes NULL and 7 stays 7.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `Delivery` (`autoIncrement`,`deliveryId`,`trasnoprtId`,`assortmentId`,`cutOffDate`,`cutOffDateChangedFrom`,`deliveryFrom`,`deliveryTo`,`deliveryFromChangedFrom`,`deliveryToChangedFrom`,`postponedFromDate`,`postponedToDate`,`logisticMinumumMet`,`logisticMinimum`,`orderedNetValue`,`isNearestDelivery`,`futureDateSuggestion`,`dayOff`,`branchReal`,`dayScheduleDateTs`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Delivery) {
        // The Int widens to Long without loss; a 0 bound here is what the nullif in the SQL
        // replaces with NULL.
        statement.bindLong(1, entity.autoIncrement.toLong())
        statement.bindLong(2, entity.deliveryId.toLong())
        // trasnoprtId is nullable text, and null is bound as SQL NULL.
        val _tmpTrasnoprtId: String? = entity.trasnoprtId
        if (_tmpTrasnoprtId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTrasnoprtId)
        }
        // assortmentId, like deliveryId, is an Int widened to Long; both getNext queries filter on
        // this column.
        statement.bindLong(4, entity.assortmentId.toLong())
        // cutOffDate, deliveryFrom and deliveryTo are non-null Longs and are always bound; the
        // getNext queries compare cutOffDate and deliveryTo against their date arguments.
        statement.bindLong(5, entity.cutOffDate)
        // Each ChangedFrom and postponed date is optional, and a null one is stored as SQL NULL.
        val _tmpCutOffDateChangedFrom: Long? = entity.cutOffDateChangedFrom
        if (_tmpCutOffDateChangedFrom == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpCutOffDateChangedFrom)
        }
        statement.bindLong(7, entity.deliveryFrom)
        statement.bindLong(8, entity.deliveryTo)
        val _tmpDeliveryFromChangedFrom: Long? = entity.deliveryFromChangedFrom
        if (_tmpDeliveryFromChangedFrom == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpDeliveryFromChangedFrom)
        }
        val _tmpDeliveryToChangedFrom: Long? = entity.deliveryToChangedFrom
        if (_tmpDeliveryToChangedFrom == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpDeliveryToChangedFrom)
        }
        val _tmpPostponedFromDate: Long? = entity.postponedFromDate
        if (_tmpPostponedFromDate == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpPostponedFromDate)
        }
        // Keeping a null postponedToDate as NULL matters because getNextDeliveryByAssortmentId
        // returns only rows where postponedToDate IS NULL.
        val _tmpPostponedToDate: Long? = entity.postponedToDate
        if (_tmpPostponedToDate == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpPostponedToDate)
        }
        val _tmp: Boolean? = entity.logisticMinumumMet
        // Boolean.compareTo(false) encodes the flag as an integer: true gives 1 and false gives 0.
        // A null flag skips the conversion and is bound as NULL.
        val _tmp_1: Int? = _tmp?.let { it.compareTo(other = false) }
        if (_tmp_1 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_1.toLong())
        }
        // logisticMinimum and orderedNetValue are bound as REAL values; null stays NULL rather
        // than becoming 0.0.
        val _tmpLogisticMinimum: Double? = entity.logisticMinimum
        if (_tmpLogisticMinimum == null) {
          statement.bindNull(14)
        } else {
          statement.bindDouble(14, _tmpLogisticMinimum)
        }
        val _tmpOrderedNetValue: Double? = entity.orderedNetValue
        if (_tmpOrderedNetValue == null) {
          statement.bindNull(15)
        } else {
          statement.bindDouble(15, _tmpOrderedNetValue)
        }
        val _tmp_2: Boolean? = entity.isNearestDelivery
        // isNearestDelivery uses the same encoding. Storing true as 1 is what the IS 1 test in
        // getNextDeliveryByAssortmentIdAndDeliveryTo matches, while 0 and NULL do not match.
        val _tmp_3: Int? = _tmp_2?.let { it.compareTo(other = false) }
        if (_tmp_3 == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmp_3.toLong())
        }
        val _tmpFutureDateSuggestion: Long? = entity.futureDateSuggestion
        if (_tmpFutureDateSuggestion == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpFutureDateSuggestion)
        }
        val _tmp_4: Boolean? = entity.dayOff
        // dayOff uses the same 1, 0 or NULL encoding.
        val _tmp_5: Int? = _tmp_4?.let { it.compareTo(other = false) }
        if (_tmp_5 == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmp_5.toLong())
        }
        val _tmpBranchReal: String? = entity.branchReal
        if (_tmpBranchReal == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpBranchReal)
        }
        // dayScheduleDateTs links a delivery to a schedule's dateTs. A delivery stored with NULL
        // here matches neither the IN list of the relation fetch nor the equality in getById, so
        // only the getNext queries can return it.
        val _tmpDayScheduleDateTs: Long? = entity.dayScheduleDateTs
        if (_tmpDayScheduleDateTs == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmpDayScheduleDateTs)
        }
      }
    }
  }

  /**
   * Inserts the whole list in one write transaction using the adapter's INSERT OR ABORT statement.
   * If any row aborts, the exception leaves performSuspending and the transaction is rolled back,
   * so no row of the list is kept. An empty list writes no rows.
   */
  public override suspend
      fun insertAll(items: List<DeliveryDayScheduleEntity>): Unit = performSuspending(db = __db,
      isReadOnly = false, inTransaction = true) { _connection ->
      __insertAdapterOfDeliveryDayScheduleEntity.insert(_connection, items)
  }

  /**
   * Inserts the deliveries with the same all-or-nothing transaction. They appear in getAll and
   * getByDay only when their dayScheduleDateTs equals the dateTs of a stored schedule.
   */
  public override suspend fun insertAllDeliveries(items: List<Delivery>): Unit =
      performSuspending(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
      __insertAdapterOfDelivery.insert(_connection, items)
  }

  /**
   * Returns every schedule with its deliveries. The first read, the relation query and the second
   * read all run inside one read transaction, so the keys gathered in the first pass belong to the
   * same data the second pass decodes.
   */
  public override suspend fun getAll(): List<DayScheduleAndDeliveries> {
    val _sql: String = "SELECT * FROM DeliveryDayScheduleEntity"
    return performSuspending(db = __db, isReadOnly = true, inTransaction = true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by name because SELECT * leaves column order to the table
        // definition; a missing column throws before any row is read.
        val _columnIndexOfDateTs: Int = getColumnIndexOrThrow(_stmt, "dateTs")
        val _columnIndexOfNotificationText: Int = getColumnIndexOrThrow(_stmt, "notificationText")
        val _columnIndexOfNotificationPostponeDate: Int =
            getColumnIndexOrThrow(_stmt, "notificationPostponeDate")
        // Maps each schedule dateTs to the list that will collect its deliveries; LongSparseArray
        // keeps the Long keys unboxed and sorted.
        val _collectionDeliveries: LongSparseArray<MutableList<Delivery>> =
            LongSparseArray<MutableList<Delivery>>()
        // First pass, which only collects keys. This lets the relation fetch load deliveries for
        // all schedules with one IN query instead of one query per schedule.
        while (_stmt.step()) {
          val _key: Long = _stmt.getLong(_columnIndexOfDateTs)
          // If two schedule rows share a dateTs, the second finds the key already present, and
          // both results later receive the same list object.
          if (!_collectionDeliveries.containsKey(_key)) {
            _collectionDeliveries.put(_key, mutableListOf<Delivery>())
          }
        }
        // reset rewinds the statement so the second loop starts again at the first row of the same
        // result.
        _stmt.reset()
        // Fills each list in place. After this call every key has a list, which is empty when no
        // delivery matches.
        __fetchRelationshipDeliveryAsplFendedex360DataDeliveryDelivery(_connection, _collectionDeliveries)
        val _result: MutableList<DayScheduleAndDeliveries> = mutableListOf<DayScheduleAndDeliveries>()
        // Second pass: decodes each schedule row and attaches the list prepared for its dateTs.
        while (_stmt.step()) {
          val _item: DeliveryDayScheduleEntity
          val _tmpDateTs: Long
          _tmpDateTs = _stmt.getLong(_columnIndexOfDateTs)
          val _tmpNotificationText: String?
          if (_stmt.isNull(_columnIndexOfNotificationText)) {
            _tmpNotificationText = null
          } else {
            _tmpNotificationText = _stmt.getText(_columnIndexOfNotificationText)
          }
          // isNull is checked before getLong because getLong on a NULL column yields 0, which
          // would be indistinguishable from a real date of 0.
          val _tmpNotificationPostponeDate: Long?
          if (_stmt.isNull(_columnIndexOfNotificationPostponeDate)) {
            _tmpNotificationPostponeDate = null
          } else {
            _tmpNotificationPostponeDate = _stmt.getLong(_columnIndexOfNotificationPostponeDate)
          }
          _item = DeliveryDayScheduleEntity(dateTs = _tmpDateTs,
              notificationText = _tmpNotificationText,
              notificationPostponeDate = _tmpNotificationPostponeDate)
          // Reads the key again from the current row; it equals _tmpDateTs and was put into the
          // map during the first pass.
          val _tmpDeliveriesCollection: MutableList<Delivery>? =
              _collectionDeliveries.get(_stmt.getLong(_columnIndexOfDateTs))
          if (_tmpDeliveriesCollection == null) {
            // Reached only when the second pass meets a dateTs that the first pass did not record;
            // error throws IllegalStateException with this message.
            error("Required value was null.")
          } else {
            val _tmpDeliveriesCollection_1: MutableList<Delivery> = _tmpDeliveriesCollection
            _result.add(DayScheduleAndDeliveries(_item, _tmpDeliveriesCollection_1))
          }
        }
        // An empty schedule table gives an empty list, because the key map stays empty and the
        // fetch helper returns at once.
        _result
      } finally {
        // The statement is closed in finally, both on success and on any exception thrown while
        // reading.
        _stmt.close()
      }
    }
  }

  /**
   * Returns the schedule whose dateTs equals date together with its deliveries, or null when there
   * is none. It uses the same two-pass pattern as getAll inside one read transaction.
   */
  public override suspend fun getByDay(date: Long): DayScheduleAndDeliveries? {
    // LIMIT 1 caps the result at one row, so the key map below holds at most one entry.
    val _sql: String = "SELECT * FROM DeliveryDayScheduleEntity WHERE dateTs=? LIMIT 1"
    return performSuspending(db = __db, isReadOnly = true, inTransaction = true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // date fills the only placeholder, at position 1.
        _stmt.bindLong(_argIndex, date)
        val _columnIndexOfDateTs: Int = getColumnIndexOrThrow(_stmt, "dateTs")
        val _columnIndexOfNotificationText: Int = getColumnIndexOrThrow(_stmt, "notificationText")
        val _columnIndexOfNotificationPostponeDate: Int =
            getColumnIndexOrThrow(_stmt, "notificationPostponeDate")
        val _collectionDeliveries: LongSparseArray<MutableList<Delivery>> =
            LongSparseArray<MutableList<Delivery>>()
        // First pass over at most one row, only to record its key for the relation fetch.
        while (_stmt.step()) {
          val _key: Long = _stmt.getLong(_columnIndexOfDateTs)
          if (!_collectionDeliveries.containsKey(_key)) {
            _collectionDeliveries.put(_key, mutableListOf<Delivery>())
          }
        }
        // Rewinds the statement so the single row can be stepped again for decoding.
        _stmt.reset()
        __fetchRelationshipDeliveryAsplFendedex360DataDeliveryDelivery(_connection, _collectionDeliveries)
        // If the step fails there is no schedule for that day and the result is null. In that case
        // the relation fetch has already run with an empty map and done nothing.
        val _result: DayScheduleAndDeliveries?
        if (_stmt.step()) {
          val _item: DeliveryDayScheduleEntity
          val _tmpDateTs: Long
          _tmpDateTs = _stmt.getLong(_columnIndexOfDateTs)
          val _tmpNotificationText: String?
          if (_stmt.isNull(_columnIndexOfNotificationText)) {
            _tmpNotificationText = null
          } else {
            _tmpNotificationText = _stmt.getText(_columnIndexOfNotificationText)
          }
          val _tmpNotificationPostponeDate: Long?
          if (_stmt.isNull(_columnIndexOfNotificationPostponeDate)) {
            _tmpNotificationPostponeDate = null
          } else {
            _tmpNotificationPostponeDate = _stmt.getLong(_columnIndexOfNotificationPostponeDate)
          }
          _item = DeliveryDayScheduleEntity(dateTs = _tmpDateTs,
              notificationText = _tmpNotificationText,
              notificationPostponeDate = _tmpNotificationPostponeDate)
          // Looks up the list that the first pass created for this same row's dateTs.
          val _tmpDeliveriesCollection: MutableList<Delivery>? =
              _collectionDeliveries.get(_stmt.getLong(_columnIndexOfDateTs))
          if (_tmpDeliveriesCollection == null) {
            error("Required value was null.")
          } else {
            val _tmpDeliveriesCollection_1: MutableList<Delivery> = _tmpDeliveriesCollection
            _result = DayScheduleAndDeliveries(_item, _tmpDeliveriesCollection_1)
          }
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
   * Finds one Delivery by deliveryId within the schedule day date, or returns null when no row
   * matches both values.
   */
  public override suspend fun getById(id: Int, date: Long): Delivery? {
    // Both conditions must hold, so a row with NULL dayScheduleDateTs fails the equality and is
    // never returned. If several rows share the pair, LIMIT 1 keeps one of them, and no ORDER BY
    // decides which.
    val _sql: String = "SELECT * FROM Delivery WHERE deliveryId=? AND dayScheduleDateTs=? LIMIT 1"
    // A single SELECT needs no transaction, so inTransaction is false here, unlike the two-pass
    // schedule reads.
    return performSuspending(db = __db, isReadOnly = true, inTransaction = false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // id binds to position 1 as a Long and date to position 2, in the order of the
        // placeholders in the SQL.
        _stmt.bindLong(_argIndex, id.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, date)
        // All twenty Delivery columns are resolved by name; a column missing from the table throws
        // before stepping.
        val _columnIndexOfAutoIncrement: Int = getColumnIndexOrThrow(_stmt, "autoIncrement")
        val _columnIndexOfDeliveryId: Int = getColumnIndexOrThrow(_stmt, "deliveryId")
        val _columnIndexOfTrasnoprtId: Int = getColumnIndexOrThrow(_stmt, "trasnoprtId")
        val _columnIndexOfAssortmentId: Int = getColumnIndexOrThrow(_stmt, "assortmentId")
        val _columnIndexOfCutOffDate: Int = getColumnIndexOrThrow(_stmt, "cutOffDate")
        val _columnIndexOfCutOffDateChangedFrom: Int = getColumnIndexOrThrow(_stmt,
            "cutOffDateChangedFrom")
        val _columnIndexOfDeliveryFrom: Int = getColumnIndexOrThrow(_stmt, "deliveryFrom")
        val _columnIndexOfDeliveryTo: Int = getColumnIndexOrThrow(_stmt, "deliveryTo")
        val _columnIndexOfDeliveryFromChangedFrom: Int = getColumnIndexOrThrow(_stmt,
            "deliveryFromChangedFrom")
        val _columnIndexOfDeliveryToChangedFrom: Int = getColumnIndexOrThrow(_stmt,
            "deliveryToChangedFrom")
        val _columnIndexOfPostponedFromDate: Int = getColumnIndexOrThrow(_stmt,
            "postponedFromDate")
        val _columnIndexOfPostponedToDate: Int = getColumnIndexOrThrow(_stmt, "postponedToDate")
        val _columnIndexOfLogisticMinumumMet: Int = getColumnIndexOrThrow(_stmt,
            "logisticMinumumMet")
        val _columnIndexOfLogisticMinimum: Int = getColumnIndexOrThrow(_stmt, "logisticMinimum")
        val _columnIndexOfOrderedNetValue: Int = getColumnIndexOrThrow(_stmt, "orderedNetValue")
        val _columnIndexOfIsNearestDelivery: Int = getColumnIndexOrThrow(_stmt, "isNearestDelivery")
        val _columnIndexOfFutureDateSuggestion: Int = getColumnIndexOrThrow(_stmt,
            "futureDateSuggestion")
        val _columnIndexOfDayOff: Int = getColumnIndexOrThrow(_stmt, "dayOff")
        val _columnIndexOfBranchReal: Int = getColumnIndexOrThrow(_stmt, "branchReal")
        val _columnIndexOfDayScheduleDateTs: Int = getColumnIndexOrThrow(_stmt, "dayScheduleDateTs")
        // Only the first row is read; when step finds none, the result is null.
        val _result: Delivery?
        if (_stmt.step()) {
          val _tmpAutoIncrement: Int
          // Int fields come from getLong followed by toInt, which keeps the low 32 bits, so a
          // stored 4294967301 would read back as 5.
          _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
          val _tmpDeliveryId: Int
          _tmpDeliveryId = _stmt.getLong(_columnIndexOfDeliveryId).toInt()
          // Nullable columns are tested with isNull first, because getLong and getText alone
          // cannot tell NULL apart from a value.
          val _tmpTrasnoprtId: String?
          if (_stmt.isNull(_columnIndexOfTrasnoprtId)) {
            _tmpTrasnoprtId = null
          } else {
            _tmpTrasnoprtId = _stmt.getText(_columnIndexOfTrasnoprtId)
          }
          val _tmpAssortmentId: Int
          _tmpAssortmentId = _stmt.getLong(_columnIndexOfAssortmentId).toInt()
          val _tmpCutOffDate: Long
          _tmpCutOffDate = _stmt.getLong(_columnIndexOfCutOffDate)
          val _tmpCutOffDateChangedFrom: Long?
          if (_stmt.isNull(_columnIndexOfCutOffDateChangedFrom)) {
            _tmpCutOffDateChangedFrom = null
          } else {
            _tmpCutOffDateChangedFrom = _stmt.getLong(_columnIndexOfCutOffDateChangedFrom)
          }
          val _tmpDeliveryFrom: Long
          _tmpDeliveryFrom = _stmt.getLong(_columnIndexOfDeliveryFrom)
          val _tmpDeliveryTo: Long
          _tmpDeliveryTo = _stmt.getLong(_columnIndexOfDeliveryTo)
          val _tmpDeliveryFromChangedFrom: Long?
          if (_stmt.isNull(_columnIndexOfDeliveryFromChangedFrom)) {
            _tmpDeliveryFromChangedFrom = null
          } else {
            _tmpDeliveryFromChangedFrom = _stmt.getLong(_columnIndexOfDeliveryFromChangedFrom)
          }
          val _tmpDeliveryToChangedFrom: Long?
          if (_stmt.isNull(_columnIndexOfDeliveryToChangedFrom)) {
            _tmpDeliveryToChangedFrom = null
          } else {
            _tmpDeliveryToChangedFrom = _stmt.getLong(_columnIndexOfDeliveryToChangedFrom)
          }
          val _tmpPostponedFromDate: Long?
          if (_stmt.isNull(_columnIndexOfPostponedFromDate)) {
            _tmpPostponedFromDate = null
          } else {
            _tmpPostponedFromDate = _stmt.getLong(_columnIndexOfPostponedFromDate)
          }
          val _tmpPostponedToDate: Long?
          if (_stmt.isNull(_columnIndexOfPostponedToDate)) {
            _tmpPostponedToDate = null
          } else {
            _tmpPostponedToDate = _stmt.getLong(_columnIndexOfPostponedToDate)
          }
          val _tmpLogisticMinumumMet: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfLogisticMinumumMet)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfLogisticMinumumMet).toInt()
          }
          // Decodes the flag: NULL gives null, 0 gives false, and any other integer gives true, so
          // a stored 2 also reads as true.
          _tmpLogisticMinumumMet = _tmp?.let { it != 0 }
          val _tmpLogisticMinimum: Double?
          if (_stmt.isNull(_columnIndexOfLogisticMinimum)) {
            _tmpLogisticMinimum = null
          } else {
            // REAL columns come back through getDouble, and NULL stays null rather than 0.0.
            _tmpLogisticMinimum = _stmt.getDouble(_columnIndexOfLogisticMinimum)
          }
          val _tmpOrderedNetValue: Double?
          if (_stmt.isNull(_columnIndexOfOrderedNetValue)) {
            _tmpOrderedNetValue = null
          } else {
            _tmpOrderedNetValue = _stmt.getDouble(_columnIndexOfOrderedNetValue)
          }
          val _tmpIsNearestDelivery: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfIsNearestDelivery)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfIsNearestDelivery).toInt()
          }
          _tmpIsNearestDelivery = _tmp_1?.let { it != 0 }
          val _tmpFutureDateSuggestion: Long?
          if (_stmt.isNull(_columnIndexOfFutureDateSuggestion)) {
            _tmpFutureDateSuggestion = null
          } else {
            _tmpFutureDateSuggestion = _stmt.getLong(_columnIndexOfFutureDateSuggestion)
          }
          val _tmpDayOff: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfDayOff)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfDayOff).toInt()
          }
          _tmpDayOff = _tmp_2?.let { it != 0 }
          val _tmpBranchReal: String?
          if (_stmt.isNull(_columnIndexOfBranchReal)) {
            _tmpBranchReal = null
          } else {
            _tmpBranchReal = _stmt.getText(_columnIndexOfBranchReal)
          }
          val _tmpDayScheduleDateTs: Long?
          if (_stmt.isNull(_columnIndexOfDayScheduleDateTs)) {
            _tmpDayScheduleDateTs = null
          } else {
            _tmpDayScheduleDateTs = _stmt.getLong(_columnIndexOfDayScheduleDateTs)
          }
          // Builds the Delivery from the decoded locals. Every argument is passed by name, so the
          // constructor's parameter order does not matter here.
          _result = Delivery(autoIncrement = _tmpAutoIncrement, deliveryId = _tmpDeliveryId,
            trasnoprtId = _tmpTrasnoprtId, assortmentId = _tmpAssortmentId,
            cutOffDate = _tmpCutOffDate, cutOffDateChangedFrom = _tmpCutOffDateChangedFrom,
            deliveryFrom = _tmpDeliveryFrom, deliveryTo = _tmpDeliveryTo,
            deliveryFromChangedFrom = _tmpDeliveryFromChangedFrom,
            deliveryToChangedFrom = _tmpDeliveryToChangedFrom,
            postponedFromDate = _tmpPostponedFromDate, postponedToDate = _tmpPostponedToDate,
            logisticMinumumMet = _tmpLogisticMinumumMet, logisticMinimum = _tmpLogisticMinimum,
            orderedNetValue = _tmpOrderedNetValue, isNearestDelivery = _tmpIsNearestDelivery,
            futureDateSuggestion = _tmpFutureDateSuggestion, dayOff = _tmpDayOff,
            branchReal = _tmpBranchReal, dayScheduleDateTs = _tmpDayScheduleDateTs)
        } else {
          // No matching row yields null.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the earliest-scheduled Delivery for the assortment that is flagged as nearest and
   * whose cutOffDate is strictly after date. The date argument is compared only with cutOffDate.
   */
  public override suspend fun getNextDeliveryByAssortmentIdAndDeliveryTo(assortmentId: Int,
      date: Long): Delivery? {
    // isNearestDelivery IS 1 matches only rows stored as 1, excluding 0 and NULL. For example,
    // with date = 100 a row with cutOffDate 101 is kept and one with 100 is not. In ascending
    // order SQLite sorts NULL lowest, so rows with a NULL dayScheduleDateTs come first.
    val _sql: String = "SELECT * FROM Delivery WHERE assortmentId=? AND isNearestDelivery IS 1 AND cutOffDate > ? ORDER BY dayScheduleDateTs ASC LIMIT 1"
    return performSuspending(db = __db, isReadOnly = true, inTransaction = false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Position 1 takes assortmentId and position 2 takes date.
        _stmt.bindLong(_argIndex, assortmentId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, date)
        val _columnIndexOfAutoIncrement: Int = getColumnIndexOrThrow(_stmt, "autoIncrement")
        val _columnIndexOfDeliveryId: Int = getColumnIndexOrThrow(_stmt, "deliveryId")
        val _columnIndexOfTrasnoprtId: Int = getColumnIndexOrThrow(_stmt, "trasnoprtId")
        val _columnIndexOfAssortmentId: Int = getColumnIndexOrThrow(_stmt, "assortmentId")
        val _columnIndexOfCutOffDate: Int = getColumnIndexOrThrow(_stmt, "cutOffDate")
        val _columnIndexOfCutOffDateChangedFrom: Int = getColumnIndexOrThrow(_stmt,
            "cutOffDateChangedFrom")
        val _columnIndexOfDeliveryFrom: Int = getColumnIndexOrThrow(_stmt, "deliveryFrom")
        val _columnIndexOfDeliveryTo: Int = getColumnIndexOrThrow(_stmt, "deliveryTo")
        val _columnIndexOfDeliveryFromChangedFrom: Int = getColumnIndexOrThrow(_stmt,
            "deliveryFromChangedFrom")
        val _columnIndexOfDeliveryToChangedFrom: Int = getColumnIndexOrThrow(_stmt,
            "deliveryToChangedFrom")
        val _columnIndexOfPostponedFromDate: Int = getColumnIndexOrThrow(_stmt,
            "postponedFromDate")
        val _columnIndexOfPostponedToDate: Int = getColumnIndexOrThrow(_stmt, "postponedToDate")
        val _columnIndexOfLogisticMinumumMet: Int = getColumnIndexOrThrow(_stmt,
            "logisticMinumumMet")
        val _columnIndexOfLogisticMinimum: Int = getColumnIndexOrThrow(_stmt, "logisticMinimum")
        val _columnIndexOfOrderedNetValue: Int = getColumnIndexOrThrow(_stmt, "orderedNetValue")
        val _columnIndexOfIsNearestDelivery: Int = getColumnIndexOrThrow(_stmt, "isNearestDelivery")
        val _columnIndexOfFutureDateSuggestion: Int = getColumnIndexOrThrow(_stmt,
            "futureDateSuggestion")
        val _columnIndexOfDayOff: Int = getColumnIndexOrThrow(_stmt, "dayOff")
        val _columnIndexOfBranchReal: Int = getColumnIndexOrThrow(_stmt, "branchReal")
        val _columnIndexOfDayScheduleDateTs: Int = getColumnIndexOrThrow(_stmt, "dayScheduleDateTs")
        // Only the first row of the ordered result is decoded.
        val _result: Delivery?
        if (_stmt.step()) {
          val _tmpAutoIncrement: Int
          _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
          val _tmpDeliveryId: Int
          _tmpDeliveryId = _stmt.getLong(_columnIndexOfDeliveryId).toInt()
          val _tmpTrasnoprtId: String?
          if (_stmt.isNull(_columnIndexOfTrasnoprtId)) {
            _tmpTrasnoprtId = null
          } else {
            _tmpTrasnoprtId = _stmt.getText(_columnIndexOfTrasnoprtId)
          }
          val _tmpAssortmentId: Int
          _tmpAssortmentId = _stmt.getLong(_columnIndexOfAssortmentId).toInt()
          val _tmpCutOffDate: Long
          _tmpCutOffDate = _stmt.getLong(_columnIndexOfCutOffDate)
          val _tmpCutOffDateChangedFrom: Long?
          if (_stmt.isNull(_columnIndexOfCutOffDateChangedFrom)) {
            _tmpCutOffDateChangedFrom = null
          } else {
            _tmpCutOffDateChangedFrom = _stmt.getLong(_columnIndexOfCutOffDateChangedFrom)
          }
          val _tmpDeliveryFrom: Long
          _tmpDeliveryFrom = _stmt.getLong(_columnIndexOfDeliveryFrom)
          val _tmpDeliveryTo: Long
          _tmpDeliveryTo = _stmt.getLong(_columnIndexOfDeliveryTo)
          val _tmpDeliveryFromChangedFrom: Long?
          if (_stmt.isNull(_columnIndexOfDeliveryFromChangedFrom)) {
            _tmpDeliveryFromChangedFrom = null
          } else {
            _tmpDeliveryFromChangedFrom = _stmt.getLong(_columnIndexOfDeliveryFromChangedFrom)
          }
          val _tmpDeliveryToChangedFrom: Long?
          if (_stmt.isNull(_columnIndexOfDeliveryToChangedFrom)) {
            _tmpDeliveryToChangedFrom = null
          } else {
            _tmpDeliveryToChangedFrom = _stmt.getLong(_columnIndexOfDeliveryToChangedFrom)
          }
          val _tmpPostponedFromDate: Long?
          if (_stmt.isNull(_columnIndexOfPostponedFromDate)) {
            _tmpPostponedFromDate = null
          } else {
            _tmpPostponedFromDate = _stmt.getLong(_columnIndexOfPostponedFromDate)
          }
          val _tmpPostponedToDate: Long?
          if (_stmt.isNull(_columnIndexOfPostponedToDate)) {
            _tmpPostponedToDate = null
          } else {
            _tmpPostponedToDate = _stmt.getLong(_columnIndexOfPostponedToDate)
          }
          val _tmpLogisticMinumumMet: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfLogisticMinumumMet)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfLogisticMinumumMet).toInt()
          }
          _tmpLogisticMinumumMet = _tmp?.let { it != 0 }
          val _tmpLogisticMinimum: Double?
          if (_stmt.isNull(_columnIndexOfLogisticMinimum)) {
            _tmpLogisticMinimum = null
          } else {
            _tmpLogisticMinimum = _stmt.getDouble(_columnIndexOfLogisticMinimum)
          }
          val _tmpOrderedNetValue: Double?
          if (_stmt.isNull(_columnIndexOfOrderedNetValue)) {
            _tmpOrderedNetValue = null
          } else {
            _tmpOrderedNetValue = _stmt.getDouble(_columnIndexOfOrderedNetValue)
          }
          val _tmpIsNearestDelivery: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfIsNearestDelivery)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfIsNearestDelivery).toInt()
          }
          // A row that passed IS 1 decodes to true here, because any nonzero integer reads as
          // true.
          _tmpIsNearestDelivery = _tmp_1?.let { it != 0 }
          val _tmpFutureDateSuggestion: Long?
          if (_stmt.isNull(_columnIndexOfFutureDateSuggestion)) {
            _tmpFutureDateSuggestion = null
          } else {
            _tmpFutureDateSuggestion = _stmt.getLong(_columnIndexOfFutureDateSuggestion)
          }
          val _tmpDayOff: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfDayOff)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfDayOff).toInt()
          }
          _tmpDayOff = _tmp_2?.let { it != 0 }
          val _tmpBranchReal: String?
          if (_stmt.isNull(_columnIndexOfBranchReal)) {
            _tmpBranchReal = null
          } else {
            _tmpBranchReal = _stmt.getText(_columnIndexOfBranchReal)
          }
          val _tmpDayScheduleDateTs: Long?
          if (_stmt.isNull(_columnIndexOfDayScheduleDateTs)) {
            _tmpDayScheduleDateTs = null
          } else {
            _tmpDayScheduleDateTs = _stmt.getLong(_columnIndexOfDayScheduleDateTs)
          }
          _result = Delivery(autoIncrement = _tmpAutoIncrement, deliveryId = _tmpDeliveryId,
            trasnoprtId = _tmpTrasnoprtId, assortmentId = _tmpAssortmentId,
            cutOffDate = _tmpCutOffDate, cutOffDateChangedFrom = _tmpCutOffDateChangedFrom,
            deliveryFrom = _tmpDeliveryFrom, deliveryTo = _tmpDeliveryTo,
            deliveryFromChangedFrom = _tmpDeliveryFromChangedFrom,
            deliveryToChangedFrom = _tmpDeliveryToChangedFrom,
            postponedFromDate = _tmpPostponedFromDate, postponedToDate = _tmpPostponedToDate,
            logisticMinumumMet = _tmpLogisticMinumumMet, logisticMinimum = _tmpLogisticMinimum,
            orderedNetValue = _tmpOrderedNetValue, isNearestDelivery = _tmpIsNearestDelivery,
            futureDateSuggestion = _tmpFutureDateSuggestion, dayOff = _tmpDayOff,
            branchReal = _tmpBranchReal, dayScheduleDateTs = _tmpDayScheduleDateTs)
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
   * Returns the earliest-scheduled Delivery for the assortment that has no postponedToDate and
   * meets one of two tests. Either its cutOffDate is after now and not before the given
   * cutOffDate, or its cutOffDate is at or before now while deliveryTo is still after now.
   */
  public override suspend fun getNextDeliveryByAssortmentId(
    assortmentId: Int,
    cutOffDate: Long,
    now: Long,
  ): Delivery? {
    // trimMargin strips each line up to its leading | and drops the blank first and last lines, so
    // only the query text is prepared.
    val _sql: String = """
        |
        |        SELECT *
        |        FROM Delivery
        |        WHERE assortmentId = ?
        |        AND (
        |            (cutOffDate > ? AND cutOffDate >= ?)
        |            OR (cutOffDate <= ? AND deliveryTo > ?)
        |        )
        |        AND postponedToDate IS NULL
        |        ORDER BY dayScheduleDateTs ASC
        |        LIMIT 1
        |    
        """.trimMargin()
    return performSuspending(db = __db, isReadOnly = true, inTransaction = false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The placeholders are bound in the order assortmentId, now, cutOffDate, now, now.
        // Position 2 feeds cutOffDate > ?, position 3 feeds cutOffDate >= ?, and positions 4 and 5
        // fill both tests of the second branch.
        _stmt.bindLong(_argIndex, assortmentId.toLong())
        _argIndex = 2
        // Example with now = 100 and cutOffDate = 150. A row with cutOffDate 200 passes the first
        // branch, and cutOffDate 120 fails both because 120 < 150 and 120 > 100. cutOffDate 90
        // with deliveryTo 110 passes the second branch, while deliveryTo 100 would fail it.
        _stmt.bindLong(_argIndex, now)
        _argIndex = 3
        _stmt.bindLong(_argIndex, cutOffDate)
        _argIndex = 4
        _stmt.bindLong(_argIndex, now)
        _argIndex = 5
        _stmt.bindLong(_argIndex, now)
        val _columnIndexOfAutoIncrement: Int = getColumnIndexOrThrow(_stmt, "autoIncrement")
        val _columnIndexOfDeliveryId: Int = getColumnIndexOrThrow(_stmt, "deliveryId")
        val _columnIndexOfTrasnoprtId: Int = getColumnIndexOrThrow(_stmt, "trasnoprtId")
        val _columnIndexOfAssortmentId: Int = getColumnIndexOrThrow(_stmt, "assortmentId")
        val _columnIndexOfCutOffDate: Int = getColumnIndexOrThrow(_stmt, "cutOffDate")
        val _columnIndexOfCutOffDateChangedFrom: Int = getColumnIndexOrThrow(_stmt,
            "cutOffDateChangedFrom")
        val _columnIndexOfDeliveryFrom: Int = getColumnIndexOrThrow(_stmt, "deliveryFrom")
        val _columnIndexOfDeliveryTo: Int = getColumnIndexOrThrow(_stmt, "deliveryTo")
        val _columnIndexOfDeliveryFromChangedFrom: Int = getColumnIndexOrThrow(_stmt,
            "deliveryFromChangedFrom")
        val _columnIndexOfDeliveryToChangedFrom: Int = getColumnIndexOrThrow(_stmt,
            "deliveryToChangedFrom")
        val _columnIndexOfPostponedFromDate: Int = getColumnIndexOrThrow(_stmt,
            "postponedFromDate")
        val _columnIndexOfPostponedToDate: Int = getColumnIndexOrThrow(_stmt, "postponedToDate")
        val _columnIndexOfLogisticMinumumMet: Int = getColumnIndexOrThrow(_stmt,
            "logisticMinumumMet")
        val _columnIndexOfLogisticMinimum: Int = getColumnIndexOrThrow(_stmt, "logisticMinimum")
        val _columnIndexOfOrderedNetValue: Int = getColumnIndexOrThrow(_stmt, "orderedNetValue")
        val _columnIndexOfIsNearestDelivery: Int = getColumnIndexOrThrow(_stmt, "isNearestDelivery")
        val _columnIndexOfFutureDateSuggestion: Int = getColumnIndexOrThrow(_stmt,
            "futureDateSuggestion")
        val _columnIndexOfDayOff: Int = getColumnIndexOrThrow(_stmt, "dayOff")
        val _columnIndexOfBranchReal: Int = getColumnIndexOrThrow(_stmt, "branchReal")
        val _columnIndexOfDayScheduleDateTs: Int = getColumnIndexOrThrow(_stmt, "dayScheduleDateTs")
        // ORDER BY dayScheduleDateTs ASC with LIMIT 1 keeps only the earliest day among the rows
        // that pass either branch.
        val _result: Delivery?
        if (_stmt.step()) {
          val _tmpAutoIncrement: Int
          _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
          val _tmpDeliveryId: Int
          _tmpDeliveryId = _stmt.getLong(_columnIndexOfDeliveryId).toInt()
          val _tmpTrasnoprtId: String?
          if (_stmt.isNull(_columnIndexOfTrasnoprtId)) {
            _tmpTrasnoprtId = null
          } else {
            _tmpTrasnoprtId = _stmt.getText(_columnIndexOfTrasnoprtId)
          }
          val _tmpAssortmentId: Int
          _tmpAssortmentId = _stmt.getLong(_columnIndexOfAssortmentId).toInt()
          val _tmpCutOffDate: Long
          _tmpCutOffDate = _stmt.getLong(_columnIndexOfCutOffDate)
          val _tmpCutOffDateChangedFrom: Long?
          if (_stmt.isNull(_columnIndexOfCutOffDateChangedFrom)) {
            _tmpCutOffDateChangedFrom = null
          } else {
            _tmpCutOffDateChangedFrom = _stmt.getLong(_columnIndexOfCutOffDateChangedFrom)
          }
          val _tmpDeliveryFrom: Long
          _tmpDeliveryFrom = _stmt.getLong(_columnIndexOfDeliveryFrom)
          val _tmpDeliveryTo: Long
          _tmpDeliveryTo = _stmt.getLong(_columnIndexOfDeliveryTo)
          val _tmpDeliveryFromChangedFrom: Long?
          if (_stmt.isNull(_columnIndexOfDeliveryFromChangedFrom)) {
            _tmpDeliveryFromChangedFrom = null
          } else {
            _tmpDeliveryFromChangedFrom = _stmt.getLong(_columnIndexOfDeliveryFromChangedFrom)
          }
          val _tmpDeliveryToChangedFrom: Long?
          if (_stmt.isNull(_columnIndexOfDeliveryToChangedFrom)) {
            _tmpDeliveryToChangedFrom = null
          } else {
            _tmpDeliveryToChangedFrom = _stmt.getLong(_columnIndexOfDeliveryToChangedFrom)
          }
          val _tmpPostponedFromDate: Long?
          if (_stmt.isNull(_columnIndexOfPostponedFromDate)) {
            _tmpPostponedFromDate = null
          } else {
            _tmpPostponedFromDate = _stmt.getLong(_columnIndexOfPostponedFromDate)
          }
          val _tmpPostponedToDate: Long?
          if (_stmt.isNull(_columnIndexOfPostponedToDate)) {
            _tmpPostponedToDate = null
          } else {
            // A returned row has NULL in postponedToDate because the query requires it, so this
            // field decodes to null.
            _tmpPostponedToDate = _stmt.getLong(_columnIndexOfPostponedToDate)
          }
          val _tmpLogisticMinumumMet: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfLogisticMinumumMet)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfLogisticMinumumMet).toInt()
          }
          _tmpLogisticMinumumMet = _tmp?.let { it != 0 }
          val _tmpLogisticMinimum: Double?
          if (_stmt.isNull(_columnIndexOfLogisticMinimum)) {
            _tmpLogisticMinimum = null
          } else {
            _tmpLogisticMinimum = _stmt.getDouble(_columnIndexOfLogisticMinimum)
          }
          val _tmpOrderedNetValue: Double?
          if (_stmt.isNull(_columnIndexOfOrderedNetValue)) {
            _tmpOrderedNetValue = null
          } else {
            _tmpOrderedNetValue = _stmt.getDouble(_columnIndexOfOrderedNetValue)
          }
          val _tmpIsNearestDelivery: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfIsNearestDelivery)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfIsNearestDelivery).toInt()
          }
          _tmpIsNearestDelivery = _tmp_1?.let { it != 0 }
          val _tmpFutureDateSuggestion: Long?
          if (_stmt.isNull(_columnIndexOfFutureDateSuggestion)) {
            _tmpFutureDateSuggestion = null
          } else {
            _tmpFutureDateSuggestion = _stmt.getLong(_columnIndexOfFutureDateSuggestion)
          }
          val _tmpDayOff: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfDayOff)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfDayOff).toInt()
          }
          _tmpDayOff = _tmp_2?.let { it != 0 }
          val _tmpBranchReal: String?
          if (_stmt.isNull(_columnIndexOfBranchReal)) {
            _tmpBranchReal = null
          } else {
            _tmpBranchReal = _stmt.getText(_columnIndexOfBranchReal)
          }
          val _tmpDayScheduleDateTs: Long?
          if (_stmt.isNull(_columnIndexOfDayScheduleDateTs)) {
            _tmpDayScheduleDateTs = null
          } else {
            _tmpDayScheduleDateTs = _stmt.getLong(_columnIndexOfDayScheduleDateTs)
          }
          _result = Delivery(autoIncrement = _tmpAutoIncrement, deliveryId = _tmpDeliveryId,
            trasnoprtId = _tmpTrasnoprtId, assortmentId = _tmpAssortmentId,
            cutOffDate = _tmpCutOffDate, cutOffDateChangedFrom = _tmpCutOffDateChangedFrom,
            deliveryFrom = _tmpDeliveryFrom, deliveryTo = _tmpDeliveryTo,
            deliveryFromChangedFrom = _tmpDeliveryFromChangedFrom,
            deliveryToChangedFrom = _tmpDeliveryToChangedFrom,
            postponedFromDate = _tmpPostponedFromDate, postponedToDate = _tmpPostponedToDate,
            logisticMinumumMet = _tmpLogisticMinumumMet, logisticMinimum = _tmpLogisticMinimum,
            orderedNetValue = _tmpOrderedNetValue, isNearestDelivery = _tmpIsNearestDelivery,
            futureDateSuggestion = _tmpFutureDateSuggestion, dayOff = _tmpDayOff,
            branchReal = _tmpBranchReal, dayScheduleDateTs = _tmpDayScheduleDateTs)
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
   * Deletes every DeliveryDayScheduleEntity row in one write transaction. The statement names only
   * that table; Delivery rows are cleared through deleteAllDeliveries.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM DeliveryDayScheduleEntity"
    return performSuspending(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step runs the DELETE, and no row is read because DELETE returns none.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every Delivery row in its own write transaction, so calling both delete methods runs
   * two separate transactions.
   */
  public override suspend fun deleteAllDeliveries(): Unit {
    val _sql: String = "DELETE FROM Delivery"
    return performSuspending(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Appends to each list in _map the Delivery rows whose dayScheduleDateTs equals that list's key.
   * Callers create the keys and empty lists first, and keys with no matching delivery keep their
   * empty list.
   */
  private fun __fetchRelationshipDeliveryAsplFendedex360DataDeliveryDelivery(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<Delivery>>): Unit {
    // With no keys there is nothing to fill, so no statement is prepared.
    if (_map.isEmpty()) {
      return
    }
    // Above 999 keys, the map is processed in smaller parts through recursive calls, keeping each
    // IN list within 999 bound parameters, a common SQLite limit. For example, 2500 keys are
    // fetched in batches of at most 999.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipDeliveryAsplFendedex360DataDeliveryDelivery(_connection, _tmpMap)
      }
      return
    }
    // Builds the query with the columns spelled out, so their positions are fixed at 0 to 19 below
    // instead of being looked up.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `autoIncrement`,`deliveryId`,`trasnoprtId`,`assortmentId`,`cutOffDate`,`cutOffDateChangedFrom`,`deliveryFrom`,`deliveryTo`,`deliveryFromChangedFrom`,`deliveryToChangedFrom`,`postponedFromDate`,`postponedToDate`,`logisticMinumumMet`,`logisticMinimum`,`orderedNetValue`,`isNearestDelivery`,`futureDateSuggestion`,`dayOff`,`branchReal`,`dayScheduleDateTs` FROM `Delivery` WHERE `dayScheduleDateTs` IN (")
    val _inputSize: Int = _map.size()
    // Adds one ? per key, separated by commas, so three keys give IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the array's index order, so position i + 1 carries keyAt(i).
    for (i in 0 until _map.size()) {
      _stmt.bindLong(_argIndex, _map.keyAt(i))
      _argIndex++
    }
    try {
      // The key column is found by name. The return for -1 happens inside try, so finally still
      // closes the statement, and every list stays empty.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "dayScheduleDateTs")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed indexes mirror the SELECT list order, so adding or moving a column in the
      // SELECT needs the same change here.
      val _columnIndexOfAutoIncrement: Int = 0
      val _columnIndexOfDeliveryId: Int = 1
      val _columnIndexOfTrasnoprtId: Int = 2
      val _columnIndexOfAssortmentId: Int = 3
      val _columnIndexOfCutOffDate: Int = 4
      val _columnIndexOfCutOffDateChangedFrom: Int = 5
      val _columnIndexOfDeliveryFrom: Int = 6
      val _columnIndexOfDeliveryTo: Int = 7
      val _columnIndexOfDeliveryFromChangedFrom: Int = 8
      val _columnIndexOfDeliveryToChangedFrom: Int = 9
      val _columnIndexOfPostponedFromDate: Int = 10
      val _columnIndexOfPostponedToDate: Int = 11
      val _columnIndexOfLogisticMinumumMet: Int = 12
      val _columnIndexOfLogisticMinimum: Int = 13
      val _columnIndexOfOrderedNetValue: Int = 14
      val _columnIndexOfIsNearestDelivery: Int = 15
      val _columnIndexOfFutureDateSuggestion: Int = 16
      val _columnIndexOfDayOff: Int = 17
      val _columnIndexOfBranchReal: Int = 18
      val _columnIndexOfDayScheduleDateTs: Int = 19
      // The query has no ORDER BY, so rows arrive in no guaranteed order, and each is appended to
      // its key's list in the order read.
      while (_stmt.step()) {
        val _tmpKey: Long?
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getLong(_itemKeyIndex)
        }
        // A row with a NULL key, or with a key missing from the map, is skipped without being
        // decoded; the IN filter means neither should occur.
        if (_tmpKey != null) {
          val _tmpRelation: MutableList<Delivery>? = _map[_tmpKey]
          if (_tmpRelation != null) {
            val _item_1: Delivery
            val _tmpAutoIncrement: Int
            _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
            val _tmpDeliveryId: Int
            _tmpDeliveryId = _stmt.getLong(_columnIndexOfDeliveryId).toInt()
            val _tmpTrasnoprtId: String?
            if (_stmt.isNull(_columnIndexOfTrasnoprtId)) {
              _tmpTrasnoprtId = null
            } else {
              _tmpTrasnoprtId = _stmt.getText(_columnIndexOfTrasnoprtId)
            }
            val _tmpAssortmentId: Int
            _tmpAssortmentId = _stmt.getLong(_columnIndexOfAssortmentId).toInt()
            val _tmpCutOffDate: Long
            _tmpCutOffDate = _stmt.getLong(_columnIndexOfCutOffDate)
            val _tmpCutOffDateChangedFrom: Long?
            if (_stmt.isNull(_columnIndexOfCutOffDateChangedFrom)) {
              _tmpCutOffDateChangedFrom = null
            } else {
              _tmpCutOffDateChangedFrom = _stmt.getLong(_columnIndexOfCutOffDateChangedFrom)
            }
            val _tmpDeliveryFrom: Long
            _tmpDeliveryFrom = _stmt.getLong(_columnIndexOfDeliveryFrom)
            val _tmpDeliveryTo: Long
            _tmpDeliveryTo = _stmt.getLong(_columnIndexOfDeliveryTo)
            val _tmpDeliveryFromChangedFrom: Long?
            if (_stmt.isNull(_columnIndexOfDeliveryFromChangedFrom)) {
              _tmpDeliveryFromChangedFrom = null
            } else {
              _tmpDeliveryFromChangedFrom = _stmt.getLong(_columnIndexOfDeliveryFromChangedFrom)
            }
            val _tmpDeliveryToChangedFrom: Long?
            if (_stmt.isNull(_columnIndexOfDeliveryToChangedFrom)) {
              _tmpDeliveryToChangedFrom = null
            } else {
              _tmpDeliveryToChangedFrom = _stmt.getLong(_columnIndexOfDeliveryToChangedFrom)
            }
            val _tmpPostponedFromDate: Long?
            if (_stmt.isNull(_columnIndexOfPostponedFromDate)) {
              _tmpPostponedFromDate = null
            } else {
              _tmpPostponedFromDate = _stmt.getLong(_columnIndexOfPostponedFromDate)
            }
            val _tmpPostponedToDate: Long?
            if (_stmt.isNull(_columnIndexOfPostponedToDate)) {
              _tmpPostponedToDate = null
            } else {
              _tmpPostponedToDate = _stmt.getLong(_columnIndexOfPostponedToDate)
            }
            val _tmpLogisticMinumumMet: Boolean?
            val _tmp: Int?
            if (_stmt.isNull(_columnIndexOfLogisticMinumumMet)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_columnIndexOfLogisticMinumumMet).toInt()
            }
            _tmpLogisticMinumumMet = _tmp?.let { it != 0 }
            val _tmpLogisticMinimum: Double?
            if (_stmt.isNull(_columnIndexOfLogisticMinimum)) {
              _tmpLogisticMinimum = null
            } else {
              _tmpLogisticMinimum = _stmt.getDouble(_columnIndexOfLogisticMinimum)
            }
            val _tmpOrderedNetValue: Double?
            if (_stmt.isNull(_columnIndexOfOrderedNetValue)) {
              _tmpOrderedNetValue = null
            } else {
              _tmpOrderedNetValue = _stmt.getDouble(_columnIndexOfOrderedNetValue)
            }
            val _tmpIsNearestDelivery: Boolean?
            val _tmp_1: Int?
            if (_stmt.isNull(_columnIndexOfIsNearestDelivery)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _stmt.getLong(_columnIndexOfIsNearestDelivery).toInt()
            }
            _tmpIsNearestDelivery = _tmp_1?.let { it != 0 }
            val _tmpFutureDateSuggestion: Long?
            if (_stmt.isNull(_columnIndexOfFutureDateSuggestion)) {
              _tmpFutureDateSuggestion = null
            } else {
              _tmpFutureDateSuggestion = _stmt.getLong(_columnIndexOfFutureDateSuggestion)
            }
            val _tmpDayOff: Boolean?
            val _tmp_2: Int?
            if (_stmt.isNull(_columnIndexOfDayOff)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfDayOff).toInt()
            }
            _tmpDayOff = _tmp_2?.let { it != 0 }
            val _tmpBranchReal: String?
            if (_stmt.isNull(_columnIndexOfBranchReal)) {
              _tmpBranchReal = null
            } else {
              _tmpBranchReal = _stmt.getText(_columnIndexOfBranchReal)
            }
            val _tmpDayScheduleDateTs: Long?
            if (_stmt.isNull(_columnIndexOfDayScheduleDateTs)) {
              _tmpDayScheduleDateTs = null
            } else {
              _tmpDayScheduleDateTs = _stmt.getLong(_columnIndexOfDayScheduleDateTs)
            }
            _item_1 = Delivery(autoIncrement = _tmpAutoIncrement, deliveryId = _tmpDeliveryId,
              trasnoprtId = _tmpTrasnoprtId, assortmentId = _tmpAssortmentId,
              cutOffDate = _tmpCutOffDate, cutOffDateChangedFrom = _tmpCutOffDateChangedFrom,
              deliveryFrom = _tmpDeliveryFrom, deliveryTo = _tmpDeliveryTo,
              deliveryFromChangedFrom = _tmpDeliveryFromChangedFrom,
              deliveryToChangedFrom = _tmpDeliveryToChangedFrom,
              postponedFromDate = _tmpPostponedFromDate, postponedToDate = _tmpPostponedToDate,
              logisticMinumumMet = _tmpLogisticMinumumMet, logisticMinimum = _tmpLogisticMinimum,
              orderedNetValue = _tmpOrderedNetValue, isNearestDelivery = _tmpIsNearestDelivery,
              futureDateSuggestion = _tmpFutureDateSuggestion, dayOff = _tmpDayOff,
              branchReal = _tmpBranchReal, dayScheduleDateTs = _tmpDayScheduleDateTs)
            // Appends to the list object held by the caller's map, which is how the decoded
            // deliveries reach getAll and getByDay without a return value.
            _tmpRelation.add(_item_1)
          }
        }
      }
    } finally {
      // Closes the statement whether the loop ends normally, returns early or throws.
      _stmt.close()
    }
  }

  /**
   * Reports the type converter classes this DAO needs. The list is empty because every column is
   * read and written as a Long, Int, Double or String, or as a Boolean encoded inline.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
