/*
 * Stores halls and a per-contractor history of selected halls in SQLite through Room, and reads
 * them back. Each Hall row has nineteen columns and maps to a Hall object, with an embedded
 * HallManager and a schedule list kept as JSON text. Writes go through two adapters built once in
 * init: a plain insert adapter for Hall, and an insert-then-update adapter for LastSelectedHall.
 * Every read prepares a statement, resolves column indexes by name, steps through the rows to
 * build objects and closes the statement in a finally block. Suspending, Flow and blocking methods
 * all run against the one RoomDatabase, and every write runs inside a transaction.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.hallSelector.Hall
import pl.lanrator.data.hallSelector.HallManager
import pl.lanrator.data.hallSelector.LastSelectedHall
import pl.lanrator.data.hallSelector.Schedule
import pl.lanrator.domain.database.converters.GenericJsonConverters

/**
 * These suppressions cover the double-underscore fields that share names with the constructor
 * parameter, the underscore-prefixed locals used in every method, and unchecked casts.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
public class HallDao_Impl(
  __db: RoomDatabase,
) : HallDao {
  /**
   * This is the database that every query, flow and write in this class runs against. It is
   * assigned only in init, before either adapter is built.
   */
  private val __db: RoomDatabase

  /**
   * This converter instance belongs to this DAO. The insert path uses it to turn a schedule list
   * into JSON text, and each of the six read paths uses it to turn that text back into a list.
   */
  private val __genericJsonConverters: GenericJsonConverters = GenericJsonConverters()

  /**
   * This is the insert adapter for Hall. Its SQL uses OR ABORT, so inserting a hall whose id is
   * already stored fails with an error instead of replacing the existing row.
   */
  private val __insertAdapterOfHall: EntityInsertAdapter<Hall>

  /**
   * This adapter pairs an insert statement with an update keyed on autoGenerateId. Only
   * upsertLastSelectedHall uses it, and it is never used for Hall.
   */
  private val __upsertAdapterOfLastSelectedHall: EntityUpsertAdapter<LastSelectedHall>
  /**
   * Both adapters are built once per DAO instance. Their SQL text and binding logic do not change
   * between calls, so one instance serves every write.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfHall = object : EntityInsertAdapter<Hall>() {
      // The column list fixes the placeholder positions that bind must use. Position 1 is id, 14
      // is the JSON schedule, and 15 to 19 are the flattened manager fields. Adding, removing or
      // reordering a column here means renumbering every bind call below and every column lookup
      // in the read methods.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `Hall` (`id`,`phone`,`email`,`latitude`,`longitude`,`name`,`formattedName`,`countryCode`,`city`,`postCode`,`street`,`houseNumber`,`formattedStreet`,`schedule`,`managerFirstName`,`managerLastName`,`managerPhone`,`managerMobilePhone`,`managerEmail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Hall) {
        // id is bound without a null check because Hall.id is a non-null String. Every other
        // column is nullable, and each one gets bindNull when its property is null, so absent
        // values are stored as SQL NULL rather than as empty text.
        statement.bindText(1, entity.id)
        val _tmpPhone: String? = entity.phone
        if (_tmpPhone == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpPhone)
        }
        val _tmpEmail: String? = entity.email
        if (_tmpEmail == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpEmail)
        }
        // Coordinates are bound as REAL with bindDouble so the read paths can use getDouble. A
        // missing coordinate stays NULL rather than becoming 0.0, which keeps an unknown position
        // apart from a real position at zero latitude or longitude.
        val _tmpLatitude: Double? = entity.latitude
        if (_tmpLatitude == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpLatitude)
        }
        val _tmpLongitude: Double? = entity.longitude
        if (_tmpLongitude == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpLongitude)
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpName)
        }
        val _tmpFormattedName: String? = entity.formattedName
        if (_tmpFormattedName == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpFormattedName)
        }
        val _tmpCountryCode: String? = entity.countryCode
        if (_tmpCountryCode == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpCountryCode)
        }
        val _tmpCity: String? = entity.city
        if (_tmpCity == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpCity)
        }
        val _tmpPostCode: String? = entity.postCode
        if (_tmpPostCode == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpPostCode)
        }
        val _tmpStreet: String? = entity.street
        if (_tmpStreet == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpStreet)
        }
        val _tmpHouseNumber: String? = entity.houseNumber
        if (_tmpHouseNumber == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpHouseNumber)
        }
        val _tmpFormattedStreet: String? = entity.formattedStreet
        if (_tmpFormattedStreet == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpFormattedStreet)
        }
        // The schedule list has no table of its own. It is stored in one text column, so a change
        // to one day's hours rewrites the whole column for that hall.
        val _tmpSchedule: List<Schedule>? = entity.schedule
        // The converter decides the text format. Whatever it returns is stored as is, and if it
        // returns null the column is written as NULL.
        val _tmp: String? = __genericJsonConverters.hallOpeningHourToJson(_tmpSchedule)
        if (_tmp == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmp)
        }
        // The manager has no table of its own. Its five fields are flattened into the columns
        // prefixed with manager, at positions 15 to 19.
        val _tmpManager: HallManager? = entity.manager
        // When a manager is present, each of its fields is still checked on its own. For example,
        // a manager with only an email set is stored as four NULLs plus the email text.
        if (_tmpManager != null) {
          val _tmpFirstName: String? = _tmpManager.firstName
          if (_tmpFirstName == null) {
            statement.bindNull(15)
          } else {
            statement.bindText(15, _tmpFirstName)
          }
          val _tmpLastName: String? = _tmpManager.lastName
          if (_tmpLastName == null) {
            statement.bindNull(16)
          } else {
            statement.bindText(16, _tmpLastName)
          }
          val _tmpPhone_1: String? = _tmpManager.phone
          if (_tmpPhone_1 == null) {
            statement.bindNull(17)
          } else {
            statement.bindText(17, _tmpPhone_1)
          }
          val _tmpMobilePhone: String? = _tmpManager.mobilePhone
          if (_tmpMobilePhone == null) {
            statement.bindNull(18)
          } else {
            statement.bindText(18, _tmpMobilePhone)
          }
          val _tmpEmail_1: String? = _tmpManager.email
          if (_tmpEmail_1 == null) {
            statement.bindNull(19)
          } else {
            statement.bindText(19, _tmpEmail_1)
          }
        } else {
          // With no manager, all five positions are bound to NULL explicitly rather than left
          // untouched. If the statement is reused for the next entity, these positions then cannot
          // keep values bound for an earlier one. The read paths treat this all-NULL pattern as
          // "no manager". As a result, a HallManager whose five fields are all null is read back
          // as a null manager, not as an empty object.
          statement.bindNull(15)
          statement.bindNull(16)
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
        }
      }
    }
    // Upsert runs the INSERT below first. When the insert hits a uniqueness conflict, it runs the
    // UPDATE that follows with the same entity, so one call either creates a row or rewrites the
    // existing one.
    this.__upsertAdapterOfLastSelectedHall = EntityUpsertAdapter<LastSelectedHall>(object : EntityInsertAdapter<LastSelectedHall>() {
      // nullif(?, 0) turns an autoGenerateId of 0 into NULL, so a new entity built with id 0 gets
      // a key assigned by the database. A nonzero id such as 7 is inserted as 7. If row 7 already
      // exists, that insert conflicts and the upsert falls through to the update of row 7.
      protected override fun createQuery(): String = "INSERT INTO `LastSelectedHall` (`autoGenerateId`,`contractorId`,`hallId`,`timeSelected`,`actualHall`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LastSelectedHall) {
        // autoGenerateId is an Int and is widened to Long for binding. contractorId and hallId are
        // non-null strings, so they are bound directly without a null branch.
        statement.bindLong(1, entity.autoGenerateId.toLong())
        statement.bindText(2, entity.contractorId)
        statement.bindText(3, entity.hallId)
        statement.bindLong(4, entity.timeSelected)
        // actualHall is stored as the integer 1 or 0. This matches the actualHall = 1 test in
        // getActualHall and the actualHall = 0 assignment in setAllActualHallToFalse.
        val _tmp: Int = if (entity.actualHall) 1 else 0
        statement.bindLong(5, _tmp.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<LastSelectedHall>() {
      // The key is both set and matched. Positions 1 and 6 carry the same autoGenerateId, so the
      // update rewrites the other four columns of that one row and leaves its key as it was.
      protected override fun createQuery(): String = "UPDATE `LastSelectedHall` SET `autoGenerateId` = ?,`contractorId` = ?,`hallId` = ?,`timeSelected` = ?,`actualHall` = ? WHERE `autoGenerateId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LastSelectedHall) {
        statement.bindLong(1, entity.autoGenerateId.toLong())
        statement.bindText(2, entity.contractorId)
        statement.bindText(3, entity.hallId)
        statement.bindLong(4, entity.timeSelected)
        val _tmp: Int = if (entity.actualHall) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        // Position 6 feeds the WHERE clause. If no row has this id, the update changes nothing and
        // raises no error.
        statement.bindLong(6, entity.autoGenerateId.toLong())
      }
    })
  }

  /**
   * All halls in the list are inserted on a writable connection inside one transaction. An ABORT
   * conflict on any hall throws, and the transaction rolls back the halls from the same call that
   * were already written, so the list is stored entirely or not at all.
   */
  public override suspend fun insertAll(list: List<Hall?>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfHall.insert(_connection, list)
  }

  /**
   * Emits the whole Hall table as a list. Because the table array names Hall, the query runs again
   * after any change to that table and a fresh list is emitted each time.
   */
  public override fun getAllFlow(): Flow<List<Hall>> {
    // createFlow runs this lambda once per emission on a connection it supplies. Each run prepares
    // and closes its own statement, so no statement outlives a single query.
    val _createFlow: (SQLiteConnection) -> List<Hall> = {
      _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Hall")
      try {
        // Column indexes are resolved by name once, before stepping. If a column is missing,
        // getColumnIndexOrThrow throws here, before any row is read, rather than letting a later
        // column access fail partway through the results.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfFormattedName: Int = getColumnIndexOrThrow(_stmt, "formattedName")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfPostCode: Int = getColumnIndexOrThrow(_stmt, "postCode")
        val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "street")
        val _columnIndexOfHouseNumber: Int = getColumnIndexOrThrow(_stmt, "houseNumber")
        val _columnIndexOfFormattedStreet: Int = getColumnIndexOrThrow(_stmt, "formattedStreet")
        val _columnIndexOfSchedule: Int = getColumnIndexOrThrow(_stmt, "schedule")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "managerFirstName")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "managerLastName")
        val _columnIndexOfPhone_1: Int = getColumnIndexOrThrow(_stmt, "managerPhone")
        val _columnIndexOfMobilePhone: Int = getColumnIndexOrThrow(_stmt, "managerMobilePhone")
        val _columnIndexOfEmail_1: Int = getColumnIndexOrThrow(_stmt, "managerEmail")
        // The result starts empty and rows are appended, so an empty table gives an empty list,
        // never null.
        val _result: MutableList<Hall> = mutableListOf()
        // step returns true for each row and false after the last one, which ends the loop.
        while (_stmt.step()) {
          val _tmpId: String
          // id is read with getText directly and no NULL check, matching its non-null type.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpPhone: String?
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpLatitude: Double?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            // isNull is checked before getDouble, so a NULL coordinate comes back as null rather
            // than being read as a number.
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          }
          val _tmpLongitude: Double?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpFormattedName: String?
          if (_stmt.isNull(_columnIndexOfFormattedName)) {
            _tmpFormattedName = null
          } else {
            _tmpFormattedName = _stmt.getText(_columnIndexOfFormattedName)
          }
          val _tmpCountryCode: String?
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          }
          val _tmpCity: String?
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity)
          }
          val _tmpPostCode: String?
          if (_stmt.isNull(_columnIndexOfPostCode)) {
            _tmpPostCode = null
          } else {
            _tmpPostCode = _stmt.getText(_columnIndexOfPostCode)
          }
          val _tmpStreet: String?
          if (_stmt.isNull(_columnIndexOfStreet)) {
            _tmpStreet = null
          } else {
            _tmpStreet = _stmt.getText(_columnIndexOfStreet)
          }
          val _tmpHouseNumber: String?
          if (_stmt.isNull(_columnIndexOfHouseNumber)) {
            _tmpHouseNumber = null
          } else {
            _tmpHouseNumber = _stmt.getText(_columnIndexOfHouseNumber)
          }
          val _tmpFormattedStreet: String?
          if (_stmt.isNull(_columnIndexOfFormattedStreet)) {
            _tmpFormattedStreet = null
          } else {
            _tmpFormattedStreet = _stmt.getText(_columnIndexOfFormattedStreet)
          }
          val _tmpSchedule: List<Schedule>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfSchedule)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfSchedule)
          }
          // The converter is called for every row, with null when the column is NULL. Whether a
          // stored NULL reaches the caller as null or as an empty list is therefore decided by
          // jsonToListHallOpeningHour, not here.
          _tmpSchedule = __genericJsonConverters.jsonToListHallOpeningHour(_tmp)
          val _tmpManager: HallManager?
          if (_stmt.isNull(_columnIndexOfFirstName) && _stmt.isNull(_columnIndexOfLastName) && _stmt.isNull(_columnIndexOfPhone_1) && _stmt.isNull(_columnIndexOfMobilePhone) && _stmt.isNull(_columnIndexOfEmail_1)) {
            _tmpManager = null
          } else {
            val _tmpFirstName: String?
            if (_stmt.isNull(_columnIndexOfFirstName)) {
              _tmpFirstName = null
            } else {
              _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
            }
            val _tmpLastName: String?
            if (_stmt.isNull(_columnIndexOfLastName)) {
              _tmpLastName = null
            } else {
              _tmpLastName = _stmt.getText(_columnIndexOfLastName)
            }
            val _tmpPhone_1: String?
            if (_stmt.isNull(_columnIndexOfPhone_1)) {
              _tmpPhone_1 = null
            } else {
              _tmpPhone_1 = _stmt.getText(_columnIndexOfPhone_1)
            }
            val _tmpMobilePhone: String?
            if (_stmt.isNull(_columnIndexOfMobilePhone)) {
              _tmpMobilePhone = null
            } else {
              _tmpMobilePhone = _stmt.getText(_columnIndexOfMobilePhone)
            }
            val _tmpEmail_1: String?
            if (_stmt.isNull(_columnIndexOfEmail_1)) {
              _tmpEmail_1 = null
            } else {
              _tmpEmail_1 = _stmt.getText(_columnIndexOfEmail_1)
            }
            // HallManager's arguments are positional: first name, last name, phone, mobile phone,
            // email. This matches the order used when binding positions 15 to 19.
            _tmpManager = HallManager(_tmpFirstName,_tmpLastName,_tmpPhone_1,_tmpMobilePhone,_tmpEmail_1)
          }
          // Hall's arguments are also positional, with the manager last. Any change to Hall's
          // constructor parameter order must be mirrored in each of the six places in this class
          // that build a Hall.
          _result.add(Hall(_tmpId,_tmpPhone,_tmpEmail,_tmpLatitude,_tmpLongitude,_tmpName,_tmpFormattedName,_tmpCountryCode,_tmpCity,_tmpPostCode,_tmpStreet,_tmpHouseNumber,_tmpFormattedStreet,_tmpSchedule,_tmpManager))
        }
        _result
      } finally {
        // Closing the statement in finally releases it even when a column lookup or a schedule
        // conversion throws in the middle of the loop.
        _stmt.close()
      }
    }
    // The false argument means the query does not run in a transaction. The array lists the tables
    // whose changes trigger a re-run; here it is only Hall.
    return createFlow(__db, false, arrayOf("Hall"), _createFlow)
  }

  /**
   * This is the one-shot counterpart of getAllFlow and maps rows the same way. It returns the
   * table's contents at the moment of the call and does not react to later changes.
   */
  public override suspend fun getAll(): List<Hall> {
    val _sql: String = "SELECT * FROM Hall"
    // The flags are read-only true and transaction false, the reverse of the write methods, which
    // use read-only false and transaction true.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfFormattedName: Int = getColumnIndexOrThrow(_stmt, "formattedName")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfPostCode: Int = getColumnIndexOrThrow(_stmt, "postCode")
        val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "street")
        val _columnIndexOfHouseNumber: Int = getColumnIndexOrThrow(_stmt, "houseNumber")
        val _columnIndexOfFormattedStreet: Int = getColumnIndexOrThrow(_stmt, "formattedStreet")
        val _columnIndexOfSchedule: Int = getColumnIndexOrThrow(_stmt, "schedule")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "managerFirstName")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "managerLastName")
        val _columnIndexOfPhone_1: Int = getColumnIndexOrThrow(_stmt, "managerPhone")
        val _columnIndexOfMobilePhone: Int = getColumnIndexOrThrow(_stmt, "managerMobilePhone")
        val _columnIndexOfEmail_1: Int = getColumnIndexOrThrow(_stmt, "managerEmail")
        val _result: MutableList<Hall> = mutableListOf()
        // The query has no ORDER BY, so rows arrive in whatever order SQLite scans the table.
        // Callers should not rely on any particular order.
        while (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpPhone: String?
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpLatitude: Double?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          }
          val _tmpLongitude: Double?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpFormattedName: String?
          if (_stmt.isNull(_columnIndexOfFormattedName)) {
            _tmpFormattedName = null
          } else {
            _tmpFormattedName = _stmt.getText(_columnIndexOfFormattedName)
          }
          val _tmpCountryCode: String?
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          }
          val _tmpCity: String?
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity)
          }
          val _tmpPostCode: String?
          if (_stmt.isNull(_columnIndexOfPostCode)) {
            _tmpPostCode = null
          } else {
            _tmpPostCode = _stmt.getText(_columnIndexOfPostCode)
          }
          val _tmpStreet: String?
          if (_stmt.isNull(_columnIndexOfStreet)) {
            _tmpStreet = null
          } else {
            _tmpStreet = _stmt.getText(_columnIndexOfStreet)
          }
          val _tmpHouseNumber: String?
          if (_stmt.isNull(_columnIndexOfHouseNumber)) {
            _tmpHouseNumber = null
          } else {
            _tmpHouseNumber = _stmt.getText(_columnIndexOfHouseNumber)
          }
          val _tmpFormattedStreet: String?
          if (_stmt.isNull(_columnIndexOfFormattedStreet)) {
            _tmpFormattedStreet = null
          } else {
            _tmpFormattedStreet = _stmt.getText(_columnIndexOfFormattedStreet)
          }
          val _tmpSchedule: List<Schedule>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfSchedule)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfSchedule)
          }
          _tmpSchedule = __genericJsonConverters.jsonToListHallOpeningHour(_tmp)
          val _tmpManager: HallManager?
          if (_stmt.isNull(_columnIndexOfFirstName) && _stmt.isNull(_columnIndexOfLastName) && _stmt.isNull(_columnIndexOfPhone_1) && _stmt.isNull(_columnIndexOfMobilePhone) && _stmt.isNull(_columnIndexOfEmail_1)) {
            _tmpManager = null
          } else {
            val _tmpFirstName: String?
            if (_stmt.isNull(_columnIndexOfFirstName)) {
              _tmpFirstName = null
            } else {
              _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
            }
            val _tmpLastName: String?
            if (_stmt.isNull(_columnIndexOfLastName)) {
              _tmpLastName = null
            } else {
              _tmpLastName = _stmt.getText(_columnIndexOfLastName)
            }
            val _tmpPhone_1: String?
            if (_stmt.isNull(_columnIndexOfPhone_1)) {
              _tmpPhone_1 = null
            } else {
              _tmpPhone_1 = _stmt.getText(_columnIndexOfPhone_1)
            }
            val _tmpMobilePhone: String?
            if (_stmt.isNull(_columnIndexOfMobilePhone)) {
              _tmpMobilePhone = null
            } else {
              _tmpMobilePhone = _stmt.getText(_columnIndexOfMobilePhone)
            }
            val _tmpEmail_1: String?
            if (_stmt.isNull(_columnIndexOfEmail_1)) {
              _tmpEmail_1 = null
            } else {
              _tmpEmail_1 = _stmt.getText(_columnIndexOfEmail_1)
            }
            _tmpManager = HallManager(_tmpFirstName,_tmpLastName,_tmpPhone_1,_tmpMobilePhone,_tmpEmail_1)
          }
          _result.add(Hall(_tmpId,_tmpPhone,_tmpEmail,_tmpLatitude,_tmpLongitude,_tmpName,_tmpFormattedName,_tmpCountryCode,_tmpCity,_tmpPostCode,_tmpStreet,_tmpHouseNumber,_tmpFormattedStreet,_tmpSchedule,_tmpManager))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fetches the halls whose ids appear in the list. The IN clause is built at call time because
   * its number of placeholders depends on the size of the list.
   */
  public override suspend fun getByIds(ids: List<String?>): List<Hall> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM Hall WHERE id IN (")
    // One placeholder is added per element. For ids = ["a", "b", "c"], the SQL becomes SELECT *
    // FROM Hall WHERE id IN (?,?,?).
    appendPlaceholders(_stringBuilder, ids.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The SQL string is complete before the connection block starts, so the prepared statement has
    // exactly ids.size parameters to fill.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Parameters are bound in list order starting at 1, so the nth id fills the nth
        // placeholder.
        for (_item: String? in ids) {
          // A null id is bound as NULL. In SQL, id IN (NULL) is never true, so null entries match
          // no hall and are dropped from the result without an error.
          if (_item == null) _stmt.bindNull(_argIndex) else _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfFormattedName: Int = getColumnIndexOrThrow(_stmt, "formattedName")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfPostCode: Int = getColumnIndexOrThrow(_stmt, "postCode")
        val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "street")
        val _columnIndexOfHouseNumber: Int = getColumnIndexOrThrow(_stmt, "houseNumber")
        val _columnIndexOfFormattedStreet: Int = getColumnIndexOrThrow(_stmt, "formattedStreet")
        val _columnIndexOfSchedule: Int = getColumnIndexOrThrow(_stmt, "schedule")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "managerFirstName")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "managerLastName")
        val _columnIndexOfPhone_1: Int = getColumnIndexOrThrow(_stmt, "managerPhone")
        val _columnIndexOfMobilePhone: Int = getColumnIndexOrThrow(_stmt, "managerMobilePhone")
        val _columnIndexOfEmail_1: Int = getColumnIndexOrThrow(_stmt, "managerEmail")
        val _result: MutableList<Hall> = mutableListOf()
        // Each matching row appears once, however many times its id is repeated in the list.
        // Result order follows the table scan, not the order of ids, and ids with no stored row
        // are simply absent. For ["b", "a", "b", "zz"] with halls a and b stored, the result holds
        // two halls in scan order.
        while (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpPhone: String?
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpLatitude: Double?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          }
          val _tmpLongitude: Double?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpFormattedName: String?
          if (_stmt.isNull(_columnIndexOfFormattedName)) {
            _tmpFormattedName = null
          } else {
            _tmpFormattedName = _stmt.getText(_columnIndexOfFormattedName)
          }
          val _tmpCountryCode: String?
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          }
          val _tmpCity: String?
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity)
          }
          val _tmpPostCode: String?
          if (_stmt.isNull(_columnIndexOfPostCode)) {
            _tmpPostCode = null
          } else {
            _tmpPostCode = _stmt.getText(_columnIndexOfPostCode)
          }
          val _tmpStreet: String?
          if (_stmt.isNull(_columnIndexOfStreet)) {
            _tmpStreet = null
          } else {
            _tmpStreet = _stmt.getText(_columnIndexOfStreet)
          }
          val _tmpHouseNumber: String?
          if (_stmt.isNull(_columnIndexOfHouseNumber)) {
            _tmpHouseNumber = null
          } else {
            _tmpHouseNumber = _stmt.getText(_columnIndexOfHouseNumber)
          }
          val _tmpFormattedStreet: String?
          if (_stmt.isNull(_columnIndexOfFormattedStreet)) {
            _tmpFormattedStreet = null
          } else {
            _tmpFormattedStreet = _stmt.getText(_columnIndexOfFormattedStreet)
          }
          val _tmpSchedule: List<Schedule>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfSchedule)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfSchedule)
          }
          _tmpSchedule = __genericJsonConverters.jsonToListHallOpeningHour(_tmp)
          val _tmpManager: HallManager?
          if (_stmt.isNull(_columnIndexOfFirstName) && _stmt.isNull(_columnIndexOfLastName) && _stmt.isNull(_columnIndexOfPhone_1) && _stmt.isNull(_columnIndexOfMobilePhone) && _stmt.isNull(_columnIndexOfEmail_1)) {
            _tmpManager = null
          } else {
            val _tmpFirstName: String?
            if (_stmt.isNull(_columnIndexOfFirstName)) {
              _tmpFirstName = null
            } else {
              _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
            }
            val _tmpLastName: String?
            if (_stmt.isNull(_columnIndexOfLastName)) {
              _tmpLastName = null
            } else {
              _tmpLastName = _stmt.getText(_columnIndexOfLastName)
            }
            val _tmpPhone_1: String?
            if (_stmt.isNull(_columnIndexOfPhone_1)) {
              _tmpPhone_1 = null
            } else {
              _tmpPhone_1 = _stmt.getText(_columnIndexOfPhone_1)
            }
            val _tmpMobilePhone: String?
            if (_stmt.isNull(_columnIndexOfMobilePhone)) {
              _tmpMobilePhone = null
            } else {
              _tmpMobilePhone = _stmt.getText(_columnIndexOfMobilePhone)
            }
            val _tmpEmail_1: String?
            if (_stmt.isNull(_columnIndexOfEmail_1)) {
              _tmpEmail_1 = null
            } else {
              _tmpEmail_1 = _stmt.getText(_columnIndexOfEmail_1)
            }
            _tmpManager = HallManager(_tmpFirstName,_tmpLastName,_tmpPhone_1,_tmpMobilePhone,_tmpEmail_1)
          }
          _result.add(Hall(_tmpId,_tmpPhone,_tmpEmail,_tmpLatitude,_tmpLongitude,_tmpName,_tmpFormattedName,_tmpCountryCode,_tmpCity,_tmpPostCode,_tmpStreet,_tmpHouseNumber,_tmpFormattedStreet,_tmpSchedule,_tmpManager))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every Hall row in one write transaction. LastSelectedHall rows are left alone, so
   * afterwards getSelectedHall's join finds none of the removed halls, and the selection history
   * keeps hallIds that no longer resolve.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM Hall"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step executes the DELETE. The statement returns no rows, so its result is not
        // checked.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one hall by its id and returns null when no row matches.
   */
  public override suspend fun getById(id: String): Hall? {
    // IS compares like = for the non-null id bound here. Either way, a row is returned only on an
    // exact text match, with case significant under SQLite's default text comparison.
    val _sql: String = "SELECT * FROM Hall WHERE id is ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfFormattedName: Int = getColumnIndexOrThrow(_stmt, "formattedName")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfPostCode: Int = getColumnIndexOrThrow(_stmt, "postCode")
        val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "street")
        val _columnIndexOfHouseNumber: Int = getColumnIndexOrThrow(_stmt, "houseNumber")
        val _columnIndexOfFormattedStreet: Int = getColumnIndexOrThrow(_stmt, "formattedStreet")
        val _columnIndexOfSchedule: Int = getColumnIndexOrThrow(_stmt, "schedule")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "managerFirstName")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "managerLastName")
        val _columnIndexOfPhone_1: Int = getColumnIndexOrThrow(_stmt, "managerPhone")
        val _columnIndexOfMobilePhone: Int = getColumnIndexOrThrow(_stmt, "managerMobilePhone")
        val _columnIndexOfEmail_1: Int = getColumnIndexOrThrow(_stmt, "managerEmail")
        // Only the first row is read. When step returns false there is no match, and the result is
        // null.
        val _result: Hall?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpPhone: String?
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpLatitude: Double?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          }
          val _tmpLongitude: Double?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpFormattedName: String?
          if (_stmt.isNull(_columnIndexOfFormattedName)) {
            _tmpFormattedName = null
          } else {
            _tmpFormattedName = _stmt.getText(_columnIndexOfFormattedName)
          }
          val _tmpCountryCode: String?
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          }
          val _tmpCity: String?
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity)
          }
          val _tmpPostCode: String?
          if (_stmt.isNull(_columnIndexOfPostCode)) {
            _tmpPostCode = null
          } else {
            _tmpPostCode = _stmt.getText(_columnIndexOfPostCode)
          }
          val _tmpStreet: String?
          if (_stmt.isNull(_columnIndexOfStreet)) {
            _tmpStreet = null
          } else {
            _tmpStreet = _stmt.getText(_columnIndexOfStreet)
          }
          val _tmpHouseNumber: String?
          if (_stmt.isNull(_columnIndexOfHouseNumber)) {
            _tmpHouseNumber = null
          } else {
            _tmpHouseNumber = _stmt.getText(_columnIndexOfHouseNumber)
          }
          val _tmpFormattedStreet: String?
          if (_stmt.isNull(_columnIndexOfFormattedStreet)) {
            _tmpFormattedStreet = null
          } else {
            _tmpFormattedStreet = _stmt.getText(_columnIndexOfFormattedStreet)
          }
          val _tmpSchedule: List<Schedule>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfSchedule)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfSchedule)
          }
          _tmpSchedule = __genericJsonConverters.jsonToListHallOpeningHour(_tmp)
          val _tmpManager: HallManager?
          if (_stmt.isNull(_columnIndexOfFirstName) && _stmt.isNull(_columnIndexOfLastName) && _stmt.isNull(_columnIndexOfPhone_1) && _stmt.isNull(_columnIndexOfMobilePhone) && _stmt.isNull(_columnIndexOfEmail_1)) {
            _tmpManager = null
          } else {
            val _tmpFirstName: String?
            if (_stmt.isNull(_columnIndexOfFirstName)) {
              _tmpFirstName = null
            } else {
              _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
            }
            val _tmpLastName: String?
            if (_stmt.isNull(_columnIndexOfLastName)) {
              _tmpLastName = null
            } else {
              _tmpLastName = _stmt.getText(_columnIndexOfLastName)
            }
            val _tmpPhone_1: String?
            if (_stmt.isNull(_columnIndexOfPhone_1)) {
              _tmpPhone_1 = null
            } else {
              _tmpPhone_1 = _stmt.getText(_columnIndexOfPhone_1)
            }
            val _tmpMobilePhone: String?
            if (_stmt.isNull(_columnIndexOfMobilePhone)) {
              _tmpMobilePhone = null
            } else {
              _tmpMobilePhone = _stmt.getText(_columnIndexOfMobilePhone)
            }
            val _tmpEmail_1: String?
            if (_stmt.isNull(_columnIndexOfEmail_1)) {
              _tmpEmail_1 = null
            } else {
              _tmpEmail_1 = _stmt.getText(_columnIndexOfEmail_1)
            }
            _tmpManager = HallManager(_tmpFirstName,_tmpLastName,_tmpPhone_1,_tmpMobilePhone,_tmpEmail_1)
          }
          _result = Hall(_tmpId,_tmpPhone,_tmpEmail,_tmpLatitude,_tmpLongitude,_tmpName,_tmpFormattedName,_tmpCountryCode,_tmpCity,_tmpPostCode,_tmpStreet,_tmpHouseNumber,_tmpFormattedStreet,_tmpSchedule,_tmpManager)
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
   * This is the Flow version of getById. It runs again after every change to the Hall table,
   * including changes to other halls, and emits null while the hall is absent or after it has been
   * deleted.
   */
  public override fun getByIdFlow(id: String): Flow<Hall?> {
    val _sql: String = "SELECT * FROM Hall WHERE id is ?"
    val _createFlow: (SQLiteConnection) -> Hall? = {
      _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // id is captured by the lambda, so every re-run binds the same id that was passed to this
        // call.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfFormattedName: Int = getColumnIndexOrThrow(_stmt, "formattedName")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfPostCode: Int = getColumnIndexOrThrow(_stmt, "postCode")
        val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "street")
        val _columnIndexOfHouseNumber: Int = getColumnIndexOrThrow(_stmt, "houseNumber")
        val _columnIndexOfFormattedStreet: Int = getColumnIndexOrThrow(_stmt, "formattedStreet")
        val _columnIndexOfSchedule: Int = getColumnIndexOrThrow(_stmt, "schedule")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "managerFirstName")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "managerLastName")
        val _columnIndexOfPhone_1: Int = getColumnIndexOrThrow(_stmt, "managerPhone")
        val _columnIndexOfMobilePhone: Int = getColumnIndexOrThrow(_stmt, "managerMobilePhone")
        val _columnIndexOfEmail_1: Int = getColumnIndexOrThrow(_stmt, "managerEmail")
        val _result: Hall?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpPhone: String?
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpLatitude: Double?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          }
          val _tmpLongitude: Double?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpFormattedName: String?
          if (_stmt.isNull(_columnIndexOfFormattedName)) {
            _tmpFormattedName = null
          } else {
            _tmpFormattedName = _stmt.getText(_columnIndexOfFormattedName)
          }
          val _tmpCountryCode: String?
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          }
          val _tmpCity: String?
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity)
          }
          val _tmpPostCode: String?
          if (_stmt.isNull(_columnIndexOfPostCode)) {
            _tmpPostCode = null
          } else {
            _tmpPostCode = _stmt.getText(_columnIndexOfPostCode)
          }
          val _tmpStreet: String?
          if (_stmt.isNull(_columnIndexOfStreet)) {
            _tmpStreet = null
          } else {
            _tmpStreet = _stmt.getText(_columnIndexOfStreet)
          }
          val _tmpHouseNumber: String?
          if (_stmt.isNull(_columnIndexOfHouseNumber)) {
            _tmpHouseNumber = null
          } else {
            _tmpHouseNumber = _stmt.getText(_columnIndexOfHouseNumber)
          }
          val _tmpFormattedStreet: String?
          if (_stmt.isNull(_columnIndexOfFormattedStreet)) {
            _tmpFormattedStreet = null
          } else {
            _tmpFormattedStreet = _stmt.getText(_columnIndexOfFormattedStreet)
          }
          val _tmpSchedule: List<Schedule>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfSchedule)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfSchedule)
          }
          _tmpSchedule = __genericJsonConverters.jsonToListHallOpeningHour(_tmp)
          val _tmpManager: HallManager?
          if (_stmt.isNull(_columnIndexOfFirstName) && _stmt.isNull(_columnIndexOfLastName) && _stmt.isNull(_columnIndexOfPhone_1) && _stmt.isNull(_columnIndexOfMobilePhone) && _stmt.isNull(_columnIndexOfEmail_1)) {
            _tmpManager = null
          } else {
            val _tmpFirstName: String?
            if (_stmt.isNull(_columnIndexOfFirstName)) {
              _tmpFirstName = null
            } else {
              _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
            }
            val _tmpLastName: String?
            if (_stmt.isNull(_columnIndexOfLastName)) {
              _tmpLastName = null
            } else {
              _tmpLastName = _stmt.getText(_columnIndexOfLastName)
            }
            val _tmpPhone_1: String?
            if (_stmt.isNull(_columnIndexOfPhone_1)) {
              _tmpPhone_1 = null
            } else {
              _tmpPhone_1 = _stmt.getText(_columnIndexOfPhone_1)
            }
            val _tmpMobilePhone: String?
            if (_stmt.isNull(_columnIndexOfMobilePhone)) {
              _tmpMobilePhone = null
            } else {
              _tmpMobilePhone = _stmt.getText(_columnIndexOfMobilePhone)
            }
            val _tmpEmail_1: String?
            if (_stmt.isNull(_columnIndexOfEmail_1)) {
              _tmpEmail_1 = null
            } else {
              _tmpEmail_1 = _stmt.getText(_columnIndexOfEmail_1)
            }
            _tmpManager = HallManager(_tmpFirstName,_tmpLastName,_tmpPhone_1,_tmpMobilePhone,_tmpEmail_1)
          }
          _result = Hall(_tmpId,_tmpPhone,_tmpEmail,_tmpLatitude,_tmpLongitude,_tmpName,_tmpFormattedName,_tmpCountryCode,_tmpCity,_tmpPostCode,_tmpStreet,_tmpHouseNumber,_tmpFormattedStreet,_tmpSchedule,_tmpManager)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Only Hall is watched. Changes to LastSelectedHall do not make this flow emit.
    return createFlow(__db, false, arrayOf("Hall"), _createFlow)
  }

  /**
   * Writes the entity through the upsert adapter inside a write transaction, so the insert attempt
   * and any fallback update run together.
   */
  public override suspend fun upsertLastSelectedHall(hall: LastSelectedHall?): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfLastSelectedHall.upsert(_connection, hall)
  }

  /**
   * Clears the actualHall flag on every LastSelectedHall row belonging to one contractor. Rows of
   * other contractors are not touched.
   */
  public override suspend fun setAllActualHallToFalse(contractorId: String): Unit {
    // upsertLastSelectedHall does not clear the flag on other rows. Running this method first and
    // then upserting a row with actualHall true leaves that row as the contractor's only flagged
    // hall, which is what getActualHall and getSelectedHall's ordering expect.
    val _sql: String = "UPDATE LastSelectedHall SET actualHall = 0 WHERE contractorId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, contractorId)
        // An UPDATE that matches no rows is not an error. The step simply completes.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the contractor's row flagged as the actual hall, or null when no row is flagged.
   */
  public override suspend fun getActualHall(contractorId: String): LastSelectedHall? {
    // The query has no ORDER BY. If several of one contractor's rows have actualHall = 1, which
    // row limit 1 returns is not defined. Keeping a single flagged row per contractor is what
    // makes the result stable.
    val _sql: String = "SELECT * FROM LastSelectedHall WHERE actualHall = 1 AND contractorId = ? limit 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, contractorId)
        val _columnIndexOfAutoGenerateId: Int = getColumnIndexOrThrow(_stmt, "autoGenerateId")
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
        val _columnIndexOfHallId: Int = getColumnIndexOrThrow(_stmt, "hallId")
        val _columnIndexOfTimeSelected: Int = getColumnIndexOrThrow(_stmt, "timeSelected")
        val _columnIndexOfActualHall: Int = getColumnIndexOrThrow(_stmt, "actualHall")
        val _result: LastSelectedHall?
        if (_stmt.step()) {
          val _tmpAutoGenerateId: Int
          // The stored key is read as Long and narrowed to Int, mirroring the Int that was widened
          // to Long when the row was written.
          _tmpAutoGenerateId = _stmt.getLong(_columnIndexOfAutoGenerateId).toInt()
          val _tmpContractorId: String
          _tmpContractorId = _stmt.getText(_columnIndexOfContractorId)
          val _tmpHallId: String
          _tmpHallId = _stmt.getText(_columnIndexOfHallId)
          val _tmpTimeSelected: Long
          _tmpTimeSelected = _stmt.getLong(_columnIndexOfTimeSelected)
          val _tmpActualHall: Boolean
          val _tmp: Int
          // Any nonzero stored value reads back as true, so 1 becomes true and 0 becomes false.
          _tmp = _stmt.getLong(_columnIndexOfActualHall).toInt()
          _tmpActualHall = _tmp != 0
          _result = LastSelectedHall(_tmpAutoGenerateId,_tmpContractorId,_tmpHallId,_tmpTimeSelected,_tmpActualHall)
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
   * Returns up to three halls from one contractor's selection history, joined to the Hall table.
   * Unlike most methods here it is not suspending, so the call blocks the calling thread until the
   * query finishes.
   */
  public override fun getSelectedHall(contractorId: String): List<Hall> {
    // Ordering example: take selections with (actualHall 0, time 100), (1, 50), (0, 200) and (0,
    // 10). The time-50 hall comes first because it is flagged, then time 200, then time 100, and
    // limit 3 cuts the time-10 one. This is an inner join, so a selection whose hallId has no Hall
    // row is dropped. A hall selected twice appears twice.
    val _sql: String = """
            |
            |            SELECT * FROM LastSelectedHall lastSelectedHall 
            |            JOIN Hall hall ON hall.id = lastSelectedHall.hallId 
            |            WHERE lastSelectedHall.contractorId = ? 
            |            ORDER BY lastSelectedHall.actualHall DESC, lastSelectedHall.timeSelected DESC limit 3
            |        
        """.trimMargin()
    // The flags are read-only and in a transaction. performBlocking runs the block synchronously
    // on the caller's thread instead of suspending.
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, contractorId)
        // SELECT * returns the columns of both tables. These name lookups resolve to Hall's
        // columns because none of LastSelectedHall's five column names matches any of Hall's
        // nineteen. The LastSelectedHall columns are ignored when the objects are built.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfFormattedName: Int = getColumnIndexOrThrow(_stmt, "formattedName")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfPostCode: Int = getColumnIndexOrThrow(_stmt, "postCode")
        val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "street")
        val _columnIndexOfHouseNumber: Int = getColumnIndexOrThrow(_stmt, "houseNumber")
        val _columnIndexOfFormattedStreet: Int = getColumnIndexOrThrow(_stmt, "formattedStreet")
        val _columnIndexOfSchedule: Int = getColumnIndexOrThrow(_stmt, "schedule")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "managerFirstName")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "managerLastName")
        val _columnIndexOfPhone_1: Int = getColumnIndexOrThrow(_stmt, "managerPhone")
        val _columnIndexOfMobilePhone: Int = getColumnIndexOrThrow(_stmt, "managerMobilePhone")
        val _columnIndexOfEmail_1: Int = getColumnIndexOrThrow(_stmt, "managerEmail")
        // The result can hold zero to three halls. A contractor with no history, or whose selected
        // halls are all gone from the Hall table, gets an empty list.
        val _result: MutableList<Hall> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpPhone: String?
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpLatitude: Double?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          }
          val _tmpLongitude: Double?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpFormattedName: String?
          if (_stmt.isNull(_columnIndexOfFormattedName)) {
            _tmpFormattedName = null
          } else {
            _tmpFormattedName = _stmt.getText(_columnIndexOfFormattedName)
          }
          val _tmpCountryCode: String?
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          }
          val _tmpCity: String?
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity)
          }
          val _tmpPostCode: String?
          if (_stmt.isNull(_columnIndexOfPostCode)) {
            _tmpPostCode = null
          } else {
            _tmpPostCode = _stmt.getText(_columnIndexOfPostCode)
          }
          val _tmpStreet: String?
          if (_stmt.isNull(_columnIndexOfStreet)) {
            _tmpStreet = null
          } else {
            _tmpStreet = _stmt.getText(_columnIndexOfStreet)
          }
          val _tmpHouseNumber: String?
          if (_stmt.isNull(_columnIndexOfHouseNumber)) {
            _tmpHouseNumber = null
          } else {
            _tmpHouseNumber = _stmt.getText(_columnIndexOfHouseNumber)
          }
          val _tmpFormattedStreet: String?
          if (_stmt.isNull(_columnIndexOfFormattedStreet)) {
            _tmpFormattedStreet = null
          } else {
            _tmpFormattedStreet = _stmt.getText(_columnIndexOfFormattedStreet)
          }
          val _tmpSchedule: List<Schedule>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfSchedule)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfSchedule)
          }
          _tmpSchedule = __genericJsonConverters.jsonToListHallOpeningHour(_tmp)
          val _tmpManager: HallManager?
          if (_stmt.isNull(_columnIndexOfFirstName) && _stmt.isNull(_columnIndexOfLastName) && _stmt.isNull(_columnIndexOfPhone_1) && _stmt.isNull(_columnIndexOfMobilePhone) && _stmt.isNull(_columnIndexOfEmail_1)) {
            _tmpManager = null
          } else {
            val _tmpFirstName: String?
            if (_stmt.isNull(_columnIndexOfFirstName)) {
              _tmpFirstName = null
            } else {
              _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
            }
            val _tmpLastName: String?
            if (_stmt.isNull(_columnIndexOfLastName)) {
              _tmpLastName = null
            } else {
              _tmpLastName = _stmt.getText(_columnIndexOfLastName)
            }
            val _tmpPhone_1: String?
            if (_stmt.isNull(_columnIndexOfPhone_1)) {
              _tmpPhone_1 = null
            } else {
              _tmpPhone_1 = _stmt.getText(_columnIndexOfPhone_1)
            }
            val _tmpMobilePhone: String?
            if (_stmt.isNull(_columnIndexOfMobilePhone)) {
              _tmpMobilePhone = null
            } else {
              _tmpMobilePhone = _stmt.getText(_columnIndexOfMobilePhone)
            }
            val _tmpEmail_1: String?
            if (_stmt.isNull(_columnIndexOfEmail_1)) {
              _tmpEmail_1 = null
            } else {
              _tmpEmail_1 = _stmt.getText(_columnIndexOfEmail_1)
            }
            _tmpManager = HallManager(_tmpFirstName,_tmpLastName,_tmpPhone_1,_tmpMobilePhone,_tmpEmail_1)
          }
          // Rows are added in the query's sort order. The first element is therefore the flagged
          // hall, provided one is flagged and its Hall row still exists.
          _result.add(Hall(_tmpId,_tmpPhone,_tmpEmail,_tmpLatitude,_tmpLongitude,_tmpName,_tmpFormattedName,_tmpCountryCode,_tmpCity,_tmpPostCode,_tmpStreet,_tmpHouseNumber,_tmpFormattedStreet,_tmpSchedule,_tmpManager))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Clears the selection history of every contractor at once, blocking the calling thread inside a
   * write transaction.
   */
  public override fun deleteSelectedHalls(): Unit {
    val _sql: String = "DELETE FROM LastSelectedHall"
    // The flags are read-only false and transaction true, the same as the suspending writes. Only
    // the blocking call style differs.
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes one contractor's history entries for one hall. If the same hall was recorded more than
   * once for that contractor, every one of those entries is removed.
   */
  public override suspend fun deleteLastSelectedHall(contractorId: String, hallID: String?):
      Unit {
    // Both conditions must hold, so an entry for the same hall under another contractor is kept.
    val _sql: String = "DELETE FROM LastSelectedHall WHERE hallId = ? AND contractorId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // A null hallID is bound as NULL. Because hallId = NULL is never true, a null hallID
        // deletes nothing.
        if (hallID == null) _stmt.bindNull(_argIndex) else _stmt.bindText(_argIndex, hallID)
        // Positions follow the order of the placeholders in the SQL: hallId first, contractorId
        // second.
        _argIndex = 2
        _stmt.bindText(_argIndex, contractorId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  // Runs the interface's default replaceAll inside a single transaction.
  public override suspend fun replaceAll(list: List<Hall?>?): Unit = performInTransactionSuspending(__db) {
    super@HallDao_Impl.replaceAll(list)
  }

  public companion object {
    /**
     * The list is empty because this class builds its own GenericJsonConverters instance in a
     * field instead of receiving one from the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
