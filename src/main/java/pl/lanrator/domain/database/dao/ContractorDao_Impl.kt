/*
 * Stores and loads Contractor records and their terms of payments through SQLite, as the
 * ContractorDao implementation backed by one RoomDatabase. Writes go through two insert adapters
 * built once in init, which bind every entity field to numbered placeholders of an INSERT OR ABORT
 * statement. Reads prepare a SELECT, find each column index by name, and rebuild every Contractor
 * together with its four nested groups (Department, Payer, Address, Flags) from flat prefixed
 * columns. The two relation queries make two passes over the Contractor rows with the
 * terms-loading step between them: the first collects contractor ids into an ArrayMap,
 * fetchTermsOfPaymentsForMap then fills that map, and the second builds the results. Each public
 * method runs its work through the shared __db as a suspending call, a blocking call or a Flow,
 * and the read-write ones run inside a transaction.
 */
package pl.lanrator.domain.database.dao

import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.contractor.Address
import pl.lanrator.data.contractor.Contractor
import pl.lanrator.data.contractor.ContractorWithTermsOfPayments
import pl.lanrator.data.contractor.Department
import pl.lanrator.data.contractor.Flags
import pl.lanrator.data.contractor.Payer
import pl.lanrator.data.contractor.TermsOfPayments
import kotlin.reflect.KClass

/**
 * Takes the database through its constructor and keeps no other changing state, so one instance
 * can serve every caller; each field below is assigned once in init and never reassigned.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class ContractorDao_Impl(
  __db: RoomDatabase,
) : ContractorDao {
  /**
   * Every method passes this database to performSuspending, performBlocking,
   * performInTransactionSuspending or createFlow, which supply the connection and any transaction
   * around the SQL.
   */
  private val __db: RoomDatabase

  /**
   * Built once and reused by insertAll; its query text and its bind method must list the same 24
   * columns in the same order.
   */
  private val __insertAdapterOfContractor: EntityInsertAdapter<Contractor>

  /**
   * Built once and reused by insertTermsOfPayments; writes the six columns of
   * ContractorTermsOfPayments.
   */
  private val __insertAdapterOfTermsOfPayments: EntityInsertAdapter<TermsOfPayments>
  /**
   * The constructor parameter has the same name as the field, so each assignment uses this. to
   * write the field rather than the parameter.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfContractor = object : EntityInsertAdapter<Contractor>() {
      // Each nested object is stored flat, with its field names prefixed: department to
      // departmentaddress are slots 9–12, payer slots 13–17, address slots 18–20 and flags slots
      // 21–24. OR ABORT means a row that breaks a table constraint makes the statement fail with
      // an error instead of replacing or skipping the existing row.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `Contractor` (`contractorId`,`contractorName`,`contractorShortName`,`chainStore`,`contractorTaxNumber`,`typeOfBusiness`,`latitude`,`longitude`,`departmentdepartment`,`departmentmacroRegion`,`departmentmacroregionSymbol`,`departmentaddress`,`payerid`,`payername`,`payertaxNumber`,`payeraddress`,`payeraccountNumber`,`addresscity`,`addressstreet`,`addresszipCode`,`flagsisBaseBasketAllowed`,`flagsisSelfServiceBasketAllowed`,`flagsisClickAndCollectAllowed`,`flagsisComplaintsFreshAllowed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds every one of the 24 slots on each call, using NULL where a value is missing. This
      // matters if one prepared statement is reused across a list, because an SQLite reset keeps
      // earlier bindings, and an unbound slot could carry the previous entity's value.
      protected override fun bind(statement: SQLiteStatement, entity: Contractor) {
        // id is non-null in the model, so it is bound as text with no null branch; it fills the
        // contractorId column that every read uses as its key.
        statement.bindText(1, entity.id)
        val _tmpContractorName: String? = entity.contractorName
        if (_tmpContractorName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpContractorName)
        }
        val _tmpShortName: String? = entity.shortName
        if (_tmpShortName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpShortName)
        }
        val _tmpChainStore: String? = entity.chainStore
        if (_tmpChainStore == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpChainStore)
        }
        val _tmpTaxNumber: String? = entity.taxNumber
        if (_tmpTaxNumber == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpTaxNumber)
        }
        val _tmpTypeOfBusiness: String? = entity.typeOfBusiness
        if (_tmpTypeOfBusiness == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpTypeOfBusiness)
        }
        // Coordinates go in as REAL through bindDouble; a missing latitude or longitude becomes
        // NULL rather than 0.0, so the readers can tell "unknown" apart from the equator.
        val _tmpLatitude: Double? = entity.latitude
        if (_tmpLatitude == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpLatitude)
        }
        val _tmpLongitude: Double? = entity.longitude
        if (_tmpLongitude == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpLongitude)
        }
        // A null Department writes NULL into all four department columns. The readers turn four
        // NULLs back into a null department, so a Department whose own four fields are all null
        // also reads back as null rather than as an empty object.
        val _tmpDepartment: Department? = entity.department
        if (_tmpDepartment != null) {
          val _tmpDepartment_1: String? = _tmpDepartment.department
          if (_tmpDepartment_1 == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmpDepartment_1)
          }
          val _tmpMacroRegion: String? = _tmpDepartment.macroRegion
          if (_tmpMacroRegion == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmpMacroRegion)
          }
          val _tmpMacroregionSymbol: String? = _tmpDepartment.macroregionSymbol
          if (_tmpMacroregionSymbol == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmpMacroregionSymbol)
          }
          val _tmpAddress: String? = _tmpDepartment.address
          if (_tmpAddress == null) {
            statement.bindNull(12)
          } else {
            statement.bindText(12, _tmpAddress)
          }
        } else {
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
        }
        // Same rule as the department block for the five payer columns, slots 13–17: a null Payer
        // and a Payer with all fields null are stored the same way.
        val _tmpPayer: Payer? = entity.payer
        if (_tmpPayer != null) {
          val _tmpPayer_1: String? = _tmpPayer.id
          if (_tmpPayer_1 == null) {
            statement.bindNull(13)
          } else {
            statement.bindText(13, _tmpPayer_1)
          }
          val _tmpName: String? = _tmpPayer.name
          if (_tmpName == null) {
            statement.bindNull(14)
          } else {
            statement.bindText(14, _tmpName)
          }
          val _tmpTaxNumber_1: String? = _tmpPayer.taxNumber
          if (_tmpTaxNumber_1 == null) {
            statement.bindNull(15)
          } else {
            statement.bindText(15, _tmpTaxNumber_1)
          }
          val _tmpAddress_1: String? = _tmpPayer.address
          if (_tmpAddress_1 == null) {
            statement.bindNull(16)
          } else {
            statement.bindText(16, _tmpAddress_1)
          }
          val _tmpAccountNumber: String? = _tmpPayer.accountNumber
          if (_tmpAccountNumber == null) {
            statement.bindNull(17)
          } else {
            statement.bindText(17, _tmpAccountNumber)
          }
        } else {
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
          statement.bindNull(17)
        }
        // The nested Address fills slots 18–20; it is a different thing from Department.address,
        // which lives in departmentaddress at slot 12.
        val _tmpAddress_2: Address? = entity.address
        if (_tmpAddress_2 != null) {
          val _tmpCity: String? = _tmpAddress_2.city
          if (_tmpCity == null) {
            statement.bindNull(18)
          } else {
            statement.bindText(18, _tmpCity)
          }
          val _tmpStreet: String? = _tmpAddress_2.street
          if (_tmpStreet == null) {
            statement.bindNull(19)
          } else {
            statement.bindText(19, _tmpStreet)
          }
          val _tmpZipCode: String? = _tmpAddress_2.zipCode
          if (_tmpZipCode == null) {
            statement.bindNull(20)
          } else {
            statement.bindText(20, _tmpZipCode)
          }
        } else {
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
        }
        // Each Boolean? flag is stored as INTEGER with three states: true becomes 1, false becomes
        // 0 and null becomes NULL. For example, Flags(true, false, null, true) binds 1, 0, NULL, 1
        // into slots 21–24.
        val _tmpFlags: Flags? = entity.flags
        if (_tmpFlags != null) {
          val _tmp: Int?
          val _tmpIsBaseBasketAllowed: Boolean? = _tmpFlags.isBaseBasketAllowed
          // Converts to Int? first so that null stays distinct from false; writing 0 for null
          // would make the readers return false instead of null.
          _tmp = if (_tmpIsBaseBasketAllowed == null) {
            null
          } else {
            if (_tmpIsBaseBasketAllowed) 1 else 0
          }
          if (_tmp == null) {
            statement.bindNull(21)
          } else {
            statement.bindLong(21, _tmp.toLong())
          }
          val _tmp_1: Int?
          val _tmpIsSelfServiceBasketAllowed: Boolean? = _tmpFlags.isSelfServiceBasketAllowed
          _tmp_1 = if (_tmpIsSelfServiceBasketAllowed == null) {
            null
          } else {
            if (_tmpIsSelfServiceBasketAllowed) 1 else 0
          }
          if (_tmp_1 == null) {
            statement.bindNull(22)
          } else {
            statement.bindLong(22, _tmp_1.toLong())
          }
          val _tmp_2: Int?
          val _tmpIsClickAndCollectAllowed: Boolean? = _tmpFlags.isClickAndCollectAllowed
          _tmp_2 = if (_tmpIsClickAndCollectAllowed == null) {
            null
          } else {
            if (_tmpIsClickAndCollectAllowed) 1 else 0
          }
          if (_tmp_2 == null) {
            statement.bindNull(23)
          } else {
            statement.bindLong(23, _tmp_2.toLong())
          }
          val _tmp_3: Int?
          val _tmpIsComplaintsFreshAllowed: Boolean? = _tmpFlags.isComplaintsFreshAllowed
          _tmp_3 = if (_tmpIsComplaintsFreshAllowed == null) {
            null
          } else {
            if (_tmpIsComplaintsFreshAllowed) 1 else 0
          }
          if (_tmp_3 == null) {
            statement.bindNull(24)
          } else {
            statement.bindLong(24, _tmp_3.toLong())
          }
        } else {
          // With no Flags object, all four slots get NULL, which the readers map back to flags =
          // null.
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
        }
      }
    }
    this.__insertAdapterOfTermsOfPayments = object : EntityInsertAdapter<TermsOfPayments>() {
      // nullif(?, 0) turns a bound 0 into NULL, so an entity whose autoIncrement is 0 lets the
      // database choose the key when that column is an automatic integer key. Any other value,
      // such as 7, is inserted as given and can collide with an existing key under OR ABORT.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `ContractorTermsOfPayments` (`autoIncrement`,`level`,`condition`,`description`,`isCreditLimitAllowed`,`termsOfPaymentsId`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TermsOfPayments) {
        // autoIncrement is a non-null Int, widened to Long for bindLong; the nullif in the SQL,
        // not this code, decides whether the database supplies the value.
        statement.bindLong(1, entity.autoIncrement.toLong())
        val _tmpLevel: String? = entity.level
        if (_tmpLevel == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpLevel)
        }
        val _tmpCondition: String? = entity.condition
        if (_tmpCondition == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpCondition)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDescription)
        }
        // Stored the same three-state way as the contractor flags: true is 1, false is 0, null is
        // NULL; fetchTermsOfPaymentsForMap reads any nonzero value back as true.
        val _tmp: Int?
        val _tmpIsCreditLimitAllowed: Boolean? = entity.isCreditLimitAllowed
        _tmp = if (_tmpIsCreditLimitAllowed == null) {
          null
        } else {
          if (_tmpIsCreditLimitAllowed) 1 else 0
        }
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp.toLong())
        }
        // This column is what fetchTermsOfPaymentsForMap compares against the contractorId keys
        // when it attaches terms to contractors.
        val _tmpTermsOfPaymentsId: String? = entity.termsOfPaymentsId
        if (_tmpTermsOfPaymentsId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpTermsOfPaymentsId)
        }
      }
    }
  }

  /**
   * Writable (isReadOnly false) and run in a transaction, so every contractor in the list is
   * inserted inside one transaction, and an aborting row stops the call with an error. An empty
   * list inserts nothing.
   */
  public override suspend fun insertAll(list: List<Contractor>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfContractor.insert(_connection, list)
  }

  /**
   * Runs the body that ContractorDao itself defines for this method, called through super, inside
   * one suspending transaction. Whatever DAO calls that body makes therefore commit together or
   * not at all.
   */
  public override suspend fun insertTermsOfPaymentsForContractor(contractorId: String,
      termsOfPaymentsList: List<TermsOfPayments>): Unit = performInTransactionSuspending(__db) {
    super@ContractorDao_Impl.insertTermsOfPaymentsForContractor(contractorId, termsOfPaymentsList)
  }

  /**
   * Removes every row of Contractor with no WHERE clause. The statement names only that table;
   * terms rows are removed by deleteTermsOfPayments.
   */
  public override suspend fun deleteAll() {
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM Contractor"
      // use closes the prepared statement even if step throws. The Boolean from step is ignored
      // because a DELETE returns no rows.
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  /**
   * Like insertTermsOfPaymentsForContractor, this runs the ContractorDao body inside a single
   * transaction, so its steps are applied as one unit.
   */
  public override suspend fun replaceAll(list: List<Contractor>): Unit = performInTransactionSuspending(__db) {
    super@ContractorDao_Impl.replaceAll(list)
  }

  /**
   * Same transaction setup as insertAll, using the terms adapter. A 0 in autoIncrement is turned
   * into NULL by the adapter's SQL.
   */
  public override suspend fun insertTermsOfPayments(list: List<TermsOfPayments>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTermsOfPayments.insert(_connection, list)
  }

  /**
   * Clears all of ContractorTermsOfPayments, whichever contractor each row belongs to.
   */
  public override suspend fun deleteTermsOfPayments() {
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM ContractorTermsOfPayments"
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  /**
   * Returns the number of rows in ContractorTermsOfPayments, not the rows themselves. It is
   * read-only with no transaction.
   */
  public override suspend fun getTermsOfPayments(): Int {
    val _sql: String = "SELECT COUNT(*) FROM ContractorTermsOfPayments"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        if (_stmt.step()) {
          val _result: Int
          val _tmp: Int
          // SQLite returns the count as a 64-bit value; toInt keeps the low 32 bits, so a count
          // above Int.MAX_VALUE would wrap.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
          _result
        } else  {
          0
        }
      }
    }
  }

  /**
   * Returns a Flow that runs the query when collected and runs it again whenever the Contractor
   * table is written through this database, because that is the only table passed to createFlow.
   * Writes to ContractorTermsOfPayments do not trigger a new emission. ORDER BY contractorName ASC
   * puts rows with a NULL name first, because SQLite sorts NULL before text.
   */
  public override fun getAll(): Flow<List<Contractor>> {
    val _sql: String = "SELECT * FROM Contractor ORDER BY contractorName ASC"
    return createFlow(__db, false, arrayOf("Contractor")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
        val _columnIndexOfContractorName: Int = getColumnIndexOrThrow(_stmt, "contractorName")
        val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "contractorShortName")
        val _columnIndexOfChainStore: Int = getColumnIndexOrThrow(_stmt, "chainStore")
        val _columnIndexOfTaxNumber: Int = getColumnIndexOrThrow(_stmt, "contractorTaxNumber")
        val _columnIndexOfTypeOfBusiness: Int = getColumnIndexOrThrow(_stmt, "typeOfBusiness")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfDepartment: Int = getColumnIndexOrThrow(_stmt, "departmentdepartment")
        val _columnIndexOfMacroRegion: Int = getColumnIndexOrThrow(_stmt, "departmentmacroRegion")
        val _columnIndexOfMacroregionSymbol: Int = getColumnIndexOrThrow(_stmt, "departmentmacroregionSymbol")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "departmentaddress")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "payerid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "payername")
        val _columnIndexOfTaxNumber_1: Int = getColumnIndexOrThrow(_stmt, "payertaxNumber")
        val _columnIndexOfAddress_1: Int = getColumnIndexOrThrow(_stmt, "payeraddress")
        val _columnIndexOfAccountNumber: Int = getColumnIndexOrThrow(_stmt, "payeraccountNumber")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "addresscity")
        val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "addressstreet")
        val _columnIndexOfZipCode: Int = getColumnIndexOrThrow(_stmt, "addresszipCode")
        val _columnIndexOfIsBaseBasketAllowed: Int = getColumnIndexOrThrow(_stmt, "flagsisBaseBasketAllowed")
        val _columnIndexOfIsSelfServiceBasketAllowed: Int = getColumnIndexOrThrow(_stmt, "flagsisSelfServiceBasketAllowed")
        val _columnIndexOfIsClickAndCollectAllowed: Int = getColumnIndexOrThrow(_stmt, "flagsisClickAndCollectAllowed")
        val _columnIndexOfIsComplaintsFreshAllowed: Int = getColumnIndexOrThrow(_stmt, "flagsisComplaintsFreshAllowed")
        // An empty table gives an empty list, not null, so collectors always receive a list.
        val _result: MutableList<Contractor> = mutableListOf()
        while (_stmt.step()) {
          val _item: Contractor
          // Department is null only when all four of its columns are NULL. If departmentdepartment
          // is "A" and the rest are NULL, the result is Department("A", null, null, null).
          val _tmpDepartment: Department?
          if (_stmt.isNull(_columnIndexOfDepartment) && _stmt.isNull(_columnIndexOfMacroRegion) &&
              _stmt.isNull(_columnIndexOfMacroregionSymbol) && _stmt.isNull(_columnIndexOfAddress)) {
            _tmpDepartment = null
          } else {
            val _tmpDepartment_1: String?
            if (_stmt.isNull(_columnIndexOfDepartment)) {
              _tmpDepartment_1 = null
            } else {
              _tmpDepartment_1 = _stmt.getText(_columnIndexOfDepartment)
            }
            val _tmpMacroRegion: String?
            if (_stmt.isNull(_columnIndexOfMacroRegion)) {
              _tmpMacroRegion = null
            } else {
              _tmpMacroRegion = _stmt.getText(_columnIndexOfMacroRegion)
            }
            val _tmpMacroregionSymbol: String?
            if (_stmt.isNull(_columnIndexOfMacroregionSymbol)) {
              _tmpMacroregionSymbol = null
            } else {
              _tmpMacroregionSymbol = _stmt.getText(_columnIndexOfMacroregionSymbol)
            }
            val _tmpAddress: String?
            if (_stmt.isNull(_columnIndexOfAddress)) {
              _tmpAddress = null
            } else {
              _tmpAddress = _stmt.getText(_columnIndexOfAddress)
            }
            _tmpDepartment = Department(_tmpDepartment_1,_tmpMacroRegion,_tmpMacroregionSymbol,_tmpAddress)
          }
          // Payer becomes null only when all five payer columns are NULL; if even one is set, a
          // Payer is built with the missing fields left null.
          val _tmpPayer: Payer?
          if (_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfTaxNumber_1)
              && _stmt.isNull(_columnIndexOfAddress_1) && _stmt.isNull(_columnIndexOfAccountNumber)) {
            _tmpPayer = null
          } else {
            val _tmpId: String?
            if (_stmt.isNull(_columnIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _stmt.getText(_columnIndexOfId)
            }
            val _tmpName: String?
            if (_stmt.isNull(_columnIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _stmt.getText(_columnIndexOfName)
            }
            val _tmpTaxNumber: String?
            if (_stmt.isNull(_columnIndexOfTaxNumber_1)) {
              _tmpTaxNumber = null
            } else {
              _tmpTaxNumber = _stmt.getText(_columnIndexOfTaxNumber_1)
            }
            val _tmpAddress_1: String?
            if (_stmt.isNull(_columnIndexOfAddress_1)) {
              _tmpAddress_1 = null
            } else {
              _tmpAddress_1 = _stmt.getText(_columnIndexOfAddress_1)
            }
            val _tmpAccountNumber: String?
            if (_stmt.isNull(_columnIndexOfAccountNumber)) {
              _tmpAccountNumber = null
            } else {
              _tmpAccountNumber = _stmt.getText(_columnIndexOfAccountNumber)
            }
            _tmpPayer = Payer(_tmpId,_tmpName,_tmpTaxNumber,_tmpAddress_1,_tmpAccountNumber)
          }
          // The nested Address is built from city, street and zip code; it is null only when all
          // three are NULL.
          val _tmpAddress_2: Address?
          if (_stmt.isNull(_columnIndexOfCity) && _stmt.isNull(_columnIndexOfStreet) && _stmt.isNull(_columnIndexOfZipCode)) {
            _tmpAddress_2 = null
          } else {
            val _tmpCity: String?
            if (_stmt.isNull(_columnIndexOfCity)) {
              _tmpCity = null
            } else {
              _tmpCity = _stmt.getText(_columnIndexOfCity)
            }
            val _tmpStreet: String?
            if (_stmt.isNull(_columnIndexOfStreet)) {
              _tmpStreet = null
            } else {
              _tmpStreet = _stmt.getText(_columnIndexOfStreet)
            }
            val _tmpZipCode: String?
            if (_stmt.isNull(_columnIndexOfZipCode)) {
              _tmpZipCode = null
            } else {
              _tmpZipCode = _stmt.getText(_columnIndexOfZipCode)
            }
            _tmpAddress_2 = Address(_tmpCity,_tmpStreet,_tmpZipCode)
          }
          // Flags is null only when all four flag columns are NULL; otherwise each flag is read on
          // its own as true, false or null.
          val _tmpFlags: Flags?
          if (_stmt.isNull(_columnIndexOfIsBaseBasketAllowed) &&
              _stmt.isNull(_columnIndexOfIsSelfServiceBasketAllowed) &&
              _stmt.isNull(_columnIndexOfIsClickAndCollectAllowed) &&
              _stmt.isNull(_columnIndexOfIsComplaintsFreshAllowed)) {
            _tmpFlags = null
          } else {
            val _tmpIsBaseBasketAllowed: Boolean?
            val _tmp: Int?
            if (_stmt.isNull(_columnIndexOfIsBaseBasketAllowed)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_columnIndexOfIsBaseBasketAllowed).toInt()
            }
            // Any nonzero integer counts as true, so a stored 2 reads back as true, 0 as false,
            // and NULL as null.
            _tmpIsBaseBasketAllowed = _tmp?.let { it != 0 }
            val _tmpIsSelfServiceBasketAllowed: Boolean?
            val _tmp_1: Int?
            if (_stmt.isNull(_columnIndexOfIsSelfServiceBasketAllowed)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _stmt.getLong(_columnIndexOfIsSelfServiceBasketAllowed).toInt()
            }
            _tmpIsSelfServiceBasketAllowed = _tmp_1?.let { it != 0 }
            val _tmpIsClickAndCollectAllowed: Boolean?
            val _tmp_2: Int?
            if (_stmt.isNull(_columnIndexOfIsClickAndCollectAllowed)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfIsClickAndCollectAllowed).toInt()
            }
            _tmpIsClickAndCollectAllowed = _tmp_2?.let { it != 0 }
            val _tmpIsComplaintsFreshAllowed: Boolean?
            val _tmp_3: Int?
            if (_stmt.isNull(_columnIndexOfIsComplaintsFreshAllowed)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _stmt.getLong(_columnIndexOfIsComplaintsFreshAllowed).toInt()
            }
            _tmpIsComplaintsFreshAllowed = _tmp_3?.let { it != 0 }
            _tmpFlags = Flags(_tmpIsBaseBasketAllowed,_tmpIsSelfServiceBasketAllowed,
                _tmpIsClickAndCollectAllowed,_tmpIsComplaintsFreshAllowed)
          }
          // The Contractor is made with its no-argument constructor and then filled through
          // setters; the nested groups are built first and attached at the end.
          _item = Contractor()
          // Read with no NULL check, matching the insert adapter, which always binds id as text.
          _item.id = _stmt.getText(_columnIndexOfContractorId)
          val _tmpContractorName: String?
          if (_stmt.isNull(_columnIndexOfContractorName)) {
            _tmpContractorName = null
          } else {
            _tmpContractorName = _stmt.getText(_columnIndexOfContractorName)
          }
          _item.contractorName = _tmpContractorName
          val _tmpShortName: String?
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null
          } else {
            _tmpShortName = _stmt.getText(_columnIndexOfShortName)
          }
          _item.shortName = _tmpShortName
          val _tmpChainStore: String?
          if (_stmt.isNull(_columnIndexOfChainStore)) {
            _tmpChainStore = null
          } else {
            _tmpChainStore = _stmt.getText(_columnIndexOfChainStore)
          }
          _item.chainStore = _tmpChainStore
          val _tmpTaxNumber_1: String?
          if (_stmt.isNull(_columnIndexOfTaxNumber)) {
            _tmpTaxNumber_1 = null
          } else {
            _tmpTaxNumber_1 = _stmt.getText(_columnIndexOfTaxNumber)
          }
          _item.taxNumber = _tmpTaxNumber_1
          val _tmpTypeOfBusiness: String?
          if (_stmt.isNull(_columnIndexOfTypeOfBusiness)) {
            _tmpTypeOfBusiness = null
          } else {
            _tmpTypeOfBusiness = _stmt.getText(_columnIndexOfTypeOfBusiness)
          }
          _item.typeOfBusiness = _tmpTypeOfBusiness
          // Nullable REAL columns are read with getDouble only when not NULL, so a missing
          // coordinate stays null instead of becoming 0.0.
          val _tmpLatitude: Double?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          }
          _item.latitude = _tmpLatitude
          val _tmpLongitude: Double?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          }
          _item.longitude = _tmpLongitude
          _item.department = _tmpDepartment
          _item.payer = _tmpPayer
          _item.address = _tmpAddress_2
          _item.flags = _tmpFlags
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Finds one contractor by contractorId and returns null when no row matches. It is read-only
   * with no transaction; LIMIT 1 means only the first match is mapped even if the id repeats.
   */
  public override suspend fun getById(id: String): Contractor? {
    val _sql: String = "SELECT * FROM Contractor WHERE contractorId = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
        val _columnIndexOfContractorName: Int = getColumnIndexOrThrow(_stmt, "contractorName")
        val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "contractorShortName")
        val _columnIndexOfChainStore: Int = getColumnIndexOrThrow(_stmt, "chainStore")
        val _columnIndexOfTaxNumber: Int = getColumnIndexOrThrow(_stmt, "contractorTaxNumber")
        val _columnIndexOfTypeOfBusiness: Int = getColumnIndexOrThrow(_stmt, "typeOfBusiness")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfDepartment: Int = getColumnIndexOrThrow(_stmt, "departmentdepartment")
        val _columnIndexOfMacroRegion: Int = getColumnIndexOrThrow(_stmt, "departmentmacroRegion")
        val _columnIndexOfMacroregionSymbol: Int = getColumnIndexOrThrow(_stmt, "departmentmacroregionSymbol")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "departmentaddress")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "payerid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "payername")
        val _columnIndexOfTaxNumber_1: Int = getColumnIndexOrThrow(_stmt, "payertaxNumber")
        val _columnIndexOfAddress_1: Int = getColumnIndexOrThrow(_stmt, "payeraddress")
        val _columnIndexOfAccountNumber: Int = getColumnIndexOrThrow(_stmt, "payeraccountNumber")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "addresscity")
        val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "addressstreet")
        val _columnIndexOfZipCode: Int = getColumnIndexOrThrow(_stmt, "addresszipCode")
        val _columnIndexOfIsBaseBasketAllowed: Int = getColumnIndexOrThrow(_stmt, "flagsisBaseBasketAllowed")
        val _columnIndexOfIsSelfServiceBasketAllowed: Int = getColumnIndexOrThrow(_stmt, "flagsisSelfServiceBasketAllowed")
        val _columnIndexOfIsClickAndCollectAllowed: Int = getColumnIndexOrThrow(_stmt, "flagsisClickAndCollectAllowed")
        val _columnIndexOfIsComplaintsFreshAllowed: Int = getColumnIndexOrThrow(_stmt, "flagsisComplaintsFreshAllowed")
        // Filled from the single row when step finds one, otherwise set to null below; either way
        // it is returned after the statement is closed.
        val _result: Contractor?
        if (_stmt.step()) {
          val _tmpDepartment: Department?
          if (_stmt.isNull(_columnIndexOfDepartment) && _stmt.isNull(_columnIndexOfMacroRegion) &&
              _stmt.isNull(_columnIndexOfMacroregionSymbol) && _stmt.isNull(_columnIndexOfAddress)) {
            _tmpDepartment = null
          } else {
            val _tmpDepartment_1: String?
            if (_stmt.isNull(_columnIndexOfDepartment)) {
              _tmpDepartment_1 = null
            } else {
              _tmpDepartment_1 = _stmt.getText(_columnIndexOfDepartment)
            }
            val _tmpMacroRegion: String?
            if (_stmt.isNull(_columnIndexOfMacroRegion)) {
              _tmpMacroRegion = null
            } else {
              _tmpMacroRegion = _stmt.getText(_columnIndexOfMacroRegion)
            }
            val _tmpMacroregionSymbol: String?
            if (_stmt.isNull(_columnIndexOfMacroregionSymbol)) {
              _tmpMacroregionSymbol = null
            } else {
              _tmpMacroregionSymbol = _stmt.getText(_columnIndexOfMacroregionSymbol)
            }
            val _tmpAddress: String?
            if (_stmt.isNull(_columnIndexOfAddress)) {
              _tmpAddress = null
            } else {
              _tmpAddress = _stmt.getText(_columnIndexOfAddress)
            }
            _tmpDepartment = Department(_tmpDepartment_1,_tmpMacroRegion,_tmpMacroregionSymbol,_tmpAddress)
          }
          val _tmpPayer: Payer?
          if (_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfTaxNumber_1)
              && _stmt.isNull(_columnIndexOfAddress_1) && _stmt.isNull(_columnIndexOfAccountNumber)) {
            _tmpPayer = null
          } else {
            val _tmpId: String?
            if (_stmt.isNull(_columnIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _stmt.getText(_columnIndexOfId)
            }
            val _tmpName: String?
            if (_stmt.isNull(_columnIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _stmt.getText(_columnIndexOfName)
            }
            val _tmpTaxNumber: String?
            if (_stmt.isNull(_columnIndexOfTaxNumber_1)) {
              _tmpTaxNumber = null
            } else {
              _tmpTaxNumber = _stmt.getText(_columnIndexOfTaxNumber_1)
            }
            val _tmpAddress_1: String?
            if (_stmt.isNull(_columnIndexOfAddress_1)) {
              _tmpAddress_1 = null
            } else {
              _tmpAddress_1 = _stmt.getText(_columnIndexOfAddress_1)
            }
            val _tmpAccountNumber: String?
            if (_stmt.isNull(_columnIndexOfAccountNumber)) {
              _tmpAccountNumber = null
            } else {
              _tmpAccountNumber = _stmt.getText(_columnIndexOfAccountNumber)
            }
            _tmpPayer = Payer(_tmpId,_tmpName,_tmpTaxNumber,_tmpAddress_1,_tmpAccountNumber)
          }
          val _tmpAddress_2: Address?
          if (_stmt.isNull(_columnIndexOfCity) && _stmt.isNull(_columnIndexOfStreet) && _stmt.isNull(_columnIndexOfZipCode)) {
            _tmpAddress_2 = null
          } else {
            val _tmpCity: String?
            if (_stmt.isNull(_columnIndexOfCity)) {
              _tmpCity = null
            } else {
              _tmpCity = _stmt.getText(_columnIndexOfCity)
            }
            val _tmpStreet: String?
            if (_stmt.isNull(_columnIndexOfStreet)) {
              _tmpStreet = null
            } else {
              _tmpStreet = _stmt.getText(_columnIndexOfStreet)
            }
            val _tmpZipCode: String?
            if (_stmt.isNull(_columnIndexOfZipCode)) {
              _tmpZipCode = null
            } else {
              _tmpZipCode = _stmt.getText(_columnIndexOfZipCode)
            }
            _tmpAddress_2 = Address(_tmpCity,_tmpStreet,_tmpZipCode)
          }
          val _tmpFlags: Flags?
          if (_stmt.isNull(_columnIndexOfIsBaseBasketAllowed) &&
              _stmt.isNull(_columnIndexOfIsSelfServiceBasketAllowed) &&
              _stmt.isNull(_columnIndexOfIsClickAndCollectAllowed) &&
              _stmt.isNull(_columnIndexOfIsComplaintsFreshAllowed)) {
            _tmpFlags = null
          } else {
            val _tmpIsBaseBasketAllowed: Boolean?
            val _tmp: Int?
            if (_stmt.isNull(_columnIndexOfIsBaseBasketAllowed)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_columnIndexOfIsBaseBasketAllowed).toInt()
            }
            _tmpIsBaseBasketAllowed = _tmp?.let { it != 0 }
            val _tmpIsSelfServiceBasketAllowed: Boolean?
            val _tmp_1: Int?
            if (_stmt.isNull(_columnIndexOfIsSelfServiceBasketAllowed)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _stmt.getLong(_columnIndexOfIsSelfServiceBasketAllowed).toInt()
            }
            _tmpIsSelfServiceBasketAllowed = _tmp_1?.let { it != 0 }
            val _tmpIsClickAndCollectAllowed: Boolean?
            val _tmp_2: Int?
            if (_stmt.isNull(_columnIndexOfIsClickAndCollectAllowed)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfIsClickAndCollectAllowed).toInt()
            }
            _tmpIsClickAndCollectAllowed = _tmp_2?.let { it != 0 }
            val _tmpIsComplaintsFreshAllowed: Boolean?
            val _tmp_3: Int?
            if (_stmt.isNull(_columnIndexOfIsComplaintsFreshAllowed)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _stmt.getLong(_columnIndexOfIsComplaintsFreshAllowed).toInt()
            }
            _tmpIsComplaintsFreshAllowed = _tmp_3?.let { it != 0 }
            _tmpFlags = Flags(_tmpIsBaseBasketAllowed,_tmpIsSelfServiceBasketAllowed,
                _tmpIsClickAndCollectAllowed,_tmpIsComplaintsFreshAllowed)
          }
          _result = Contractor()
          _result.id = _stmt.getText(_columnIndexOfContractorId)
          val _tmpContractorName: String?
          if (_stmt.isNull(_columnIndexOfContractorName)) {
            _tmpContractorName = null
          } else {
            _tmpContractorName = _stmt.getText(_columnIndexOfContractorName)
          }
          _result.contractorName = _tmpContractorName
          val _tmpShortName: String?
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null
          } else {
            _tmpShortName = _stmt.getText(_columnIndexOfShortName)
          }
          _result.shortName = _tmpShortName
          val _tmpChainStore: String?
          if (_stmt.isNull(_columnIndexOfChainStore)) {
            _tmpChainStore = null
          } else {
            _tmpChainStore = _stmt.getText(_columnIndexOfChainStore)
          }
          _result.chainStore = _tmpChainStore
          val _tmpTaxNumber_1: String?
          if (_stmt.isNull(_columnIndexOfTaxNumber)) {
            _tmpTaxNumber_1 = null
          } else {
            _tmpTaxNumber_1 = _stmt.getText(_columnIndexOfTaxNumber)
          }
          _result.taxNumber = _tmpTaxNumber_1
          val _tmpTypeOfBusiness: String?
          if (_stmt.isNull(_columnIndexOfTypeOfBusiness)) {
            _tmpTypeOfBusiness = null
          } else {
            _tmpTypeOfBusiness = _stmt.getText(_columnIndexOfTypeOfBusiness)
          }
          _result.typeOfBusiness = _tmpTypeOfBusiness
          val _tmpLatitude: Double?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          }
          _result.latitude = _tmpLatitude
          val _tmpLongitude: Double?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          }
          _result.longitude = _tmpLongitude
          _result.department = _tmpDepartment
          _result.payer = _tmpPayer
          _result.address = _tmpAddress_2
          _result.flags = _tmpFlags
        } else {
          // No matching row, so the caller gets null rather than an error, unlike
          // getContractorWithTermsOfPaymentsById.
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Blocking and not suspend, so it runs on the calling thread. It is read-only but runs in a
   * transaction, so the Contractor scan and the terms query inside fetchTermsOfPaymentsForMap read
   * the same database state. The rows come back in whatever order SQLite returns them, since there
   * is no ORDER BY.
   */
  public override fun getContractorsWithTermsOfPayments(): List<ContractorWithTermsOfPayments> {
    val _sql: String = "SELECT * FROM Contractor"
    return performBlocking(__db, true, true) { _connection ->
      _connection.prepare(_sql).use { _stmtContractor ->
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmtContractor, "contractorId")
        val _columnIndexOfContractorName: Int = getColumnIndexOrThrow(_stmtContractor, "contractorName")
        val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmtContractor, "contractorShortName")
        val _columnIndexOfChainStore: Int = getColumnIndexOrThrow(_stmtContractor, "chainStore")
        val _columnIndexOfTaxNumber: Int = getColumnIndexOrThrow(_stmtContractor, "contractorTaxNumber")
        val _columnIndexOfTypeOfBusiness: Int = getColumnIndexOrThrow(_stmtContractor, "typeOfBusiness")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmtContractor, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmtContractor, "longitude")
        val _columnIndexOfDepartment: Int = getColumnIndexOrThrow(_stmtContractor, "departmentdepartment")
        val _columnIndexOfMacroRegion: Int = getColumnIndexOrThrow(_stmtContractor, "departmentmacroRegion")
        val _columnIndexOfMacroregionSymbol: Int = getColumnIndexOrThrow(_stmtContractor, "departmentmacroregionSymbol")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmtContractor, "departmentaddress")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmtContractor, "payerid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmtContractor, "payername")
        val _columnIndexOfTaxNumber_1: Int = getColumnIndexOrThrow(_stmtContractor, "payertaxNumber")
        val _columnIndexOfAddress_1: Int = getColumnIndexOrThrow(_stmtContractor, "payeraddress")
        val _columnIndexOfAccountNumber: Int = getColumnIndexOrThrow(_stmtContractor, "payeraccountNumber")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmtContractor, "addresscity")
        val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmtContractor, "addressstreet")
        val _columnIndexOfZipCode: Int = getColumnIndexOrThrow(_stmtContractor, "addresszipCode")
        val _columnIndexOfIsBaseBasketAllowed: Int = getColumnIndexOrThrow(_stmtContractor, "flagsisBaseBasketAllowed")
        val _columnIndexOfIsSelfServiceBasketAllowed: Int = getColumnIndexOrThrow(_stmtContractor, "flagsisSelfServiceBasketAllowed")
        val _columnIndexOfIsClickAndCollectAllowed: Int = getColumnIndexOrThrow(_stmtContractor, "flagsisClickAndCollectAllowed")
        val _columnIndexOfIsComplaintsFreshAllowed: Int = getColumnIndexOrThrow(_stmtContractor, "flagsisComplaintsFreshAllowed")
        // Maps each contractorId to the list that will hold its terms; it is filled with keys in
        // the first pass and with terms by fetchTermsOfPaymentsForMap.
        val _collectionTermsOfPayments: ArrayMap<String, MutableList<TermsOfPayments>> =
            ArrayMap<String, MutableList<TermsOfPayments>>()
        // First pass: registers every contractor id with an empty list. The containsKey check
        // keeps the first list when an id repeats, so duplicate rows share one list instead of
        // replacing it.
        while (_stmtContractor.step()) {
          val _key: String
          _key = _stmtContractor.getText(_columnIndexOfContractorId)
          if (!_collectionTermsOfPayments.containsKey(_key)) {
            _collectionTermsOfPayments[_key] = mutableListOf()
          }
        }
        // Rewinds the statement so the second loop runs the query again from the first row;
        // nothing is bound here, so no bindings need restoring.
        _stmtContractor.reset()
        // Must run between the two passes: the keys have to be known before the IN query is built,
        // and the lists must be filled before the second pass hands them to results.
        fetchTermsOfPaymentsForMap(_connection, _collectionTermsOfPayments)
        val _result: MutableList<ContractorWithTermsOfPayments> = mutableListOf()
        // Second pass: builds each Contractor the same way getAll does and pairs it with the terms
        // list collected for its id.
        while (_stmtContractor.step()) {
          val _item: ContractorWithTermsOfPayments
          val _tmpContractor: Contractor
          val _tmpDepartment: Department?
          if (_stmtContractor.isNull(_columnIndexOfDepartment) && _stmtContractor.isNull(_columnIndexOfMacroRegion) &&
              _stmtContractor.isNull(_columnIndexOfMacroregionSymbol) &&
              _stmtContractor.isNull(_columnIndexOfAddress)) {
            _tmpDepartment = null
          } else {
            val _tmpDepartment_1: String?
            if (_stmtContractor.isNull(_columnIndexOfDepartment)) {
              _tmpDepartment_1 = null
            } else {
              _tmpDepartment_1 = _stmtContractor.getText(_columnIndexOfDepartment)
            }
            val _tmpMacroRegion: String?
            if (_stmtContractor.isNull(_columnIndexOfMacroRegion)) {
              _tmpMacroRegion = null
            } else {
              _tmpMacroRegion = _stmtContractor.getText(_columnIndexOfMacroRegion)
            }
            val _tmpMacroregionSymbol: String?
            if (_stmtContractor.isNull(_columnIndexOfMacroregionSymbol)) {
              _tmpMacroregionSymbol = null
            } else {
              _tmpMacroregionSymbol = _stmtContractor.getText(_columnIndexOfMacroregionSymbol)
            }
            val _tmpAddress: String?
            if (_stmtContractor.isNull(_columnIndexOfAddress)) {
              _tmpAddress = null
            } else {
              _tmpAddress = _stmtContractor.getText(_columnIndexOfAddress)
            }
            _tmpDepartment = Department(_tmpDepartment_1,_tmpMacroRegion,_tmpMacroregionSymbol,_tmpAddress)
          }
          val _tmpPayer: Payer?
          if (_stmtContractor.isNull(_columnIndexOfId) && _stmtContractor.isNull(_columnIndexOfName) &&
              _stmtContractor.isNull(_columnIndexOfTaxNumber_1) &&
              _stmtContractor.isNull(_columnIndexOfAddress_1) &&
              _stmtContractor.isNull(_columnIndexOfAccountNumber)) {
            _tmpPayer = null
          } else {
            val _tmpId: String?
            if (_stmtContractor.isNull(_columnIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _stmtContractor.getText(_columnIndexOfId)
            }
            val _tmpName: String?
            if (_stmtContractor.isNull(_columnIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _stmtContractor.getText(_columnIndexOfName)
            }
            val _tmpTaxNumber: String?
            if (_stmtContractor.isNull(_columnIndexOfTaxNumber_1)) {
              _tmpTaxNumber = null
            } else {
              _tmpTaxNumber = _stmtContractor.getText(_columnIndexOfTaxNumber_1)
            }
            val _tmpAddress_1: String?
            if (_stmtContractor.isNull(_columnIndexOfAddress_1)) {
              _tmpAddress_1 = null
            } else {
              _tmpAddress_1 = _stmtContractor.getText(_columnIndexOfAddress_1)
            }
            val _tmpAccountNumber: String?
            if (_stmtContractor.isNull(_columnIndexOfAccountNumber)) {
              _tmpAccountNumber = null
            } else {
              _tmpAccountNumber = _stmtContractor.getText(_columnIndexOfAccountNumber)
            }
            _tmpPayer = Payer(_tmpId,_tmpName,_tmpTaxNumber,_tmpAddress_1,_tmpAccountNumber)
          }
          val _tmpAddress_2: Address?
          if (_stmtContractor.isNull(_columnIndexOfCity) && _stmtContractor.isNull(_columnIndexOfStreet) &&
              _stmtContractor.isNull(_columnIndexOfZipCode)) {
            _tmpAddress_2 = null
          } else {
            val _tmpCity: String?
            if (_stmtContractor.isNull(_columnIndexOfCity)) {
              _tmpCity = null
            } else {
              _tmpCity = _stmtContractor.getText(_columnIndexOfCity)
            }
            val _tmpStreet: String?
            if (_stmtContractor.isNull(_columnIndexOfStreet)) {
              _tmpStreet = null
            } else {
              _tmpStreet = _stmtContractor.getText(_columnIndexOfStreet)
            }
            val _tmpZipCode: String?
            if (_stmtContractor.isNull(_columnIndexOfZipCode)) {
              _tmpZipCode = null
            } else {
              _tmpZipCode = _stmtContractor.getText(_columnIndexOfZipCode)
            }
            _tmpAddress_2 = Address(_tmpCity,_tmpStreet,_tmpZipCode)
          }
          val _tmpFlags: Flags?
          if (_stmtContractor.isNull(_columnIndexOfIsBaseBasketAllowed) &&
              _stmtContractor.isNull(_columnIndexOfIsSelfServiceBasketAllowed) &&
              _stmtContractor.isNull(_columnIndexOfIsClickAndCollectAllowed) &&
              _stmtContractor.isNull(_columnIndexOfIsComplaintsFreshAllowed)) {
            _tmpFlags = null
          } else {
            val _tmpIsBaseBasketAllowed: Boolean?
            val _tmp: Int?
            if (_stmtContractor.isNull(_columnIndexOfIsBaseBasketAllowed)) {
              _tmp = null
            } else {
              _tmp = _stmtContractor.getLong(_columnIndexOfIsBaseBasketAllowed).toInt()
            }
            _tmpIsBaseBasketAllowed = _tmp?.let { it != 0 }
            val _tmpIsSelfServiceBasketAllowed: Boolean?
            val _tmp_1: Int?
            if (_stmtContractor.isNull(_columnIndexOfIsSelfServiceBasketAllowed)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _stmtContractor.getLong(_columnIndexOfIsSelfServiceBasketAllowed).toInt()
            }
            _tmpIsSelfServiceBasketAllowed = _tmp_1?.let { it != 0 }
            val _tmpIsClickAndCollectAllowed: Boolean?
            val _tmp_2: Int?
            if (_stmtContractor.isNull(_columnIndexOfIsClickAndCollectAllowed)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmtContractor.getLong(_columnIndexOfIsClickAndCollectAllowed).toInt()
            }
            _tmpIsClickAndCollectAllowed = _tmp_2?.let { it != 0 }
            val _tmpIsComplaintsFreshAllowed: Boolean?
            val _tmp_3: Int?
            if (_stmtContractor.isNull(_columnIndexOfIsComplaintsFreshAllowed)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _stmtContractor.getLong(_columnIndexOfIsComplaintsFreshAllowed).toInt()
            }
            _tmpIsComplaintsFreshAllowed = _tmp_3?.let { it != 0 }
            _tmpFlags = Flags(_tmpIsBaseBasketAllowed,_tmpIsSelfServiceBasketAllowed,
                _tmpIsClickAndCollectAllowed,_tmpIsComplaintsFreshAllowed)
          }
          _tmpContractor = Contractor()
          _tmpContractor.id = _stmtContractor.getText(_columnIndexOfContractorId)
          val _tmpContractorName: String?
          if (_stmtContractor.isNull(_columnIndexOfContractorName)) {
            _tmpContractorName = null
          } else {
            _tmpContractorName = _stmtContractor.getText(_columnIndexOfContractorName)
          }
          _tmpContractor.contractorName = _tmpContractorName
          val _tmpShortName: String?
          if (_stmtContractor.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null
          } else {
            _tmpShortName = _stmtContractor.getText(_columnIndexOfShortName)
          }
          _tmpContractor.shortName = _tmpShortName
          val _tmpChainStore: String?
          if (_stmtContractor.isNull(_columnIndexOfChainStore)) {
            _tmpChainStore = null
          } else {
            _tmpChainStore = _stmtContractor.getText(_columnIndexOfChainStore)
          }
          _tmpContractor.chainStore = _tmpChainStore
          val _tmpTaxNumber_1: String?
          if (_stmtContractor.isNull(_columnIndexOfTaxNumber)) {
            _tmpTaxNumber_1 = null
          } else {
            _tmpTaxNumber_1 = _stmtContractor.getText(_columnIndexOfTaxNumber)
          }
          _tmpContractor.taxNumber = _tmpTaxNumber_1
          val _tmpTypeOfBusiness: String?
          if (_stmtContractor.isNull(_columnIndexOfTypeOfBusiness)) {
            _tmpTypeOfBusiness = null
          } else {
            _tmpTypeOfBusiness = _stmtContractor.getText(_columnIndexOfTypeOfBusiness)
          }
          _tmpContractor.typeOfBusiness = _tmpTypeOfBusiness
          val _tmpLatitude: Double?
          if (_stmtContractor.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmtContractor.getDouble(_columnIndexOfLatitude)
          }
          _tmpContractor.latitude = _tmpLatitude
          val _tmpLongitude: Double?
          if (_stmtContractor.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmtContractor.getDouble(_columnIndexOfLongitude)
          }
          _tmpContractor.longitude = _tmpLongitude
          _tmpContractor.department = _tmpDepartment
          _tmpContractor.payer = _tmpPayer
          _tmpContractor.address = _tmpAddress_2
          _tmpContractor.flags = _tmpFlags
          val _tmpTermsOfPaymentsCollection: MutableList<TermsOfPayments>
          val _tmpKey: String
          // The id is read again from the current row to look up the list filled for this
          // contractor.
          _tmpKey = _stmtContractor.getText(_columnIndexOfContractorId)
          // getValue throws if the key is missing; the first pass, inside the same transaction,
          // added every id this pass can see. The list is the map's own instance, so contractors
          // with the same id receive the same list object.
          _tmpTermsOfPaymentsCollection = _collectionTermsOfPayments.getValue(_tmpKey)
          // A contractor with no matching terms still gets an empty list, never null, because the
          // first pass created a list for every id.
          _item = ContractorWithTermsOfPayments(_tmpContractor,_tmpTermsOfPaymentsCollection)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Returns one contractor with its terms, or throws when the id is not found, since the return
   * type is non-null. It uses the same two-pass, read-only transaction pattern as
   * getContractorsWithTermsOfPayments, limited by LIMIT 1.
   */
  public override fun getContractorWithTermsOfPaymentsById(id: String): ContractorWithTermsOfPayments {
    val _sql: String = "SELECT * FROM Contractor WHERE contractorId = ? LIMIT 1"
    return performBlocking(__db, true, true) { _connection ->
      _connection.prepare(_sql).use { _stmtContractor ->
        var _argIndex: Int = 1
        // The id is bound once, before the first pass; reset keeps this binding, so the second
        // pass runs the same filtered query.
        _stmtContractor.bindText(_argIndex, id)
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmtContractor, "contractorId")
        val _columnIndexOfContractorName: Int = getColumnIndexOrThrow(_stmtContractor, "contractorName")
        val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmtContractor, "contractorShortName")
        val _columnIndexOfChainStore: Int = getColumnIndexOrThrow(_stmtContractor, "chainStore")
        val _columnIndexOfTaxNumber: Int = getColumnIndexOrThrow(_stmtContractor, "contractorTaxNumber")
        val _columnIndexOfTypeOfBusiness: Int = getColumnIndexOrThrow(_stmtContractor, "typeOfBusiness")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmtContractor, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmtContractor, "longitude")
        val _columnIndexOfDepartment: Int = getColumnIndexOrThrow(_stmtContractor, "departmentdepartment")
        val _columnIndexOfMacroRegion: Int = getColumnIndexOrThrow(_stmtContractor, "departmentmacroRegion")
        val _columnIndexOfMacroregionSymbol: Int = getColumnIndexOrThrow(_stmtContractor, "departmentmacroregionSymbol")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmtContractor, "departmentaddress")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmtContractor, "payerid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmtContractor, "payername")
        val _columnIndexOfTaxNumber_1: Int = getColumnIndexOrThrow(_stmtContractor, "payertaxNumber")
        val _columnIndexOfAddress_1: Int = getColumnIndexOrThrow(_stmtContractor, "payeraddress")
        val _columnIndexOfAccountNumber: Int = getColumnIndexOrThrow(_stmtContractor, "payeraccountNumber")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmtContractor, "addresscity")
        val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmtContractor, "addressstreet")
        val _columnIndexOfZipCode: Int = getColumnIndexOrThrow(_stmtContractor, "addresszipCode")
        val _columnIndexOfIsBaseBasketAllowed: Int = getColumnIndexOrThrow(_stmtContractor, "flagsisBaseBasketAllowed")
        val _columnIndexOfIsSelfServiceBasketAllowed: Int = getColumnIndexOrThrow(_stmtContractor, "flagsisSelfServiceBasketAllowed")
        val _columnIndexOfIsClickAndCollectAllowed: Int = getColumnIndexOrThrow(_stmtContractor, "flagsisClickAndCollectAllowed")
        val _columnIndexOfIsComplaintsFreshAllowed: Int = getColumnIndexOrThrow(_stmtContractor, "flagsisComplaintsFreshAllowed")
        val _collectionTermsOfPayments: ArrayMap<String, MutableList<TermsOfPayments>> =
            ArrayMap<String, MutableList<TermsOfPayments>>()
        // Because of LIMIT 1, this pass sees at most one row, so the map holds zero or one key.
        while (_stmtContractor.step()) {
          val _key: String
          _key = _stmtContractor.getText(_columnIndexOfContractorId)
          if (!_collectionTermsOfPayments.containsKey(_key)) {
            _collectionTermsOfPayments[_key] = mutableListOf()
          }
        }
        // Rewinds the statement so the following step revisits the same single row.
        _stmtContractor.reset()
        // With an unknown id the map is empty here, so fetchTermsOfPaymentsForMap returns at once
        // and the error below is raised.
        fetchTermsOfPaymentsForMap(_connection, _collectionTermsOfPayments)
        val _result: ContractorWithTermsOfPayments
        if (_stmtContractor.step()) {
          val _tmpContractor: Contractor
          val _tmpDepartment: Department?
          if (_stmtContractor.isNull(_columnIndexOfDepartment) && _stmtContractor.isNull(_columnIndexOfMacroRegion) &&
              _stmtContractor.isNull(_columnIndexOfMacroregionSymbol) &&
              _stmtContractor.isNull(_columnIndexOfAddress)) {
            _tmpDepartment = null
          } else {
            val _tmpDepartment_1: String?
            if (_stmtContractor.isNull(_columnIndexOfDepartment)) {
              _tmpDepartment_1 = null
            } else {
              _tmpDepartment_1 = _stmtContractor.getText(_columnIndexOfDepartment)
            }
            val _tmpMacroRegion: String?
            if (_stmtContractor.isNull(_columnIndexOfMacroRegion)) {
              _tmpMacroRegion = null
            } else {
              _tmpMacroRegion = _stmtContractor.getText(_columnIndexOfMacroRegion)
            }
            val _tmpMacroregionSymbol: String?
            if (_stmtContractor.isNull(_columnIndexOfMacroregionSymbol)) {
              _tmpMacroregionSymbol = null
            } else {
              _tmpMacroregionSymbol = _stmtContractor.getText(_columnIndexOfMacroregionSymbol)
            }
            val _tmpAddress: String?
            if (_stmtContractor.isNull(_columnIndexOfAddress)) {
              _tmpAddress = null
            } else {
              _tmpAddress = _stmtContractor.getText(_columnIndexOfAddress)
            }
            _tmpDepartment = Department(_tmpDepartment_1,_tmpMacroRegion,_tmpMacroregionSymbol,_tmpAddress)
          }
          val _tmpPayer: Payer?
          if (_stmtContractor.isNull(_columnIndexOfId) && _stmtContractor.isNull(_columnIndexOfName) &&
              _stmtContractor.isNull(_columnIndexOfTaxNumber_1) &&
              _stmtContractor.isNull(_columnIndexOfAddress_1) &&
              _stmtContractor.isNull(_columnIndexOfAccountNumber)) {
            _tmpPayer = null
          } else {
            val _tmpId: String?
            if (_stmtContractor.isNull(_columnIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _stmtContractor.getText(_columnIndexOfId)
            }
            val _tmpName: String?
            if (_stmtContractor.isNull(_columnIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _stmtContractor.getText(_columnIndexOfName)
            }
            val _tmpTaxNumber: String?
            if (_stmtContractor.isNull(_columnIndexOfTaxNumber_1)) {
              _tmpTaxNumber = null
            } else {
              _tmpTaxNumber = _stmtContractor.getText(_columnIndexOfTaxNumber_1)
            }
            val _tmpAddress_1: String?
            if (_stmtContractor.isNull(_columnIndexOfAddress_1)) {
              _tmpAddress_1 = null
            } else {
              _tmpAddress_1 = _stmtContractor.getText(_columnIndexOfAddress_1)
            }
            val _tmpAccountNumber: String?
            if (_stmtContractor.isNull(_columnIndexOfAccountNumber)) {
              _tmpAccountNumber = null
            } else {
              _tmpAccountNumber = _stmtContractor.getText(_columnIndexOfAccountNumber)
            }
            _tmpPayer = Payer(_tmpId,_tmpName,_tmpTaxNumber,_tmpAddress_1,_tmpAccountNumber)
          }
          val _tmpAddress_2: Address?
          if (_stmtContractor.isNull(_columnIndexOfCity) && _stmtContractor.isNull(_columnIndexOfStreet) &&
              _stmtContractor.isNull(_columnIndexOfZipCode)) {
            _tmpAddress_2 = null
          } else {
            val _tmpCity: String?
            if (_stmtContractor.isNull(_columnIndexOfCity)) {
              _tmpCity = null
            } else {
              _tmpCity = _stmtContractor.getText(_columnIndexOfCity)
            }
            val _tmpStreet: String?
            if (_stmtContractor.isNull(_columnIndexOfStreet)) {
              _tmpStreet = null
            } else {
              _tmpStreet = _stmtContractor.getText(_columnIndexOfStreet)
            }
            val _tmpZipCode: String?
            if (_stmtContractor.isNull(_columnIndexOfZipCode)) {
              _tmpZipCode = null
            } else {
              _tmpZipCode = _stmtContractor.getText(_columnIndexOfZipCode)
            }
            _tmpAddress_2 = Address(_tmpCity,_tmpStreet,_tmpZipCode)
          }
          val _tmpFlags: Flags?
          if (_stmtContractor.isNull(_columnIndexOfIsBaseBasketAllowed) &&
              _stmtContractor.isNull(_columnIndexOfIsSelfServiceBasketAllowed) &&
              _stmtContractor.isNull(_columnIndexOfIsClickAndCollectAllowed) &&
              _stmtContractor.isNull(_columnIndexOfIsComplaintsFreshAllowed)) {
            _tmpFlags = null
          } else {
            val _tmpIsBaseBasketAllowed: Boolean?
            val _tmp: Int?
            if (_stmtContractor.isNull(_columnIndexOfIsBaseBasketAllowed)) {
              _tmp = null
            } else {
              _tmp = _stmtContractor.getLong(_columnIndexOfIsBaseBasketAllowed).toInt()
            }
            _tmpIsBaseBasketAllowed = _tmp?.let { it != 0 }
            val _tmpIsSelfServiceBasketAllowed: Boolean?
            val _tmp_1: Int?
            if (_stmtContractor.isNull(_columnIndexOfIsSelfServiceBasketAllowed)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _stmtContractor.getLong(_columnIndexOfIsSelfServiceBasketAllowed).toInt()
            }
            _tmpIsSelfServiceBasketAllowed = _tmp_1?.let { it != 0 }
            val _tmpIsClickAndCollectAllowed: Boolean?
            val _tmp_2: Int?
            if (_stmtContractor.isNull(_columnIndexOfIsClickAndCollectAllowed)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmtContractor.getLong(_columnIndexOfIsClickAndCollectAllowed).toInt()
            }
            _tmpIsClickAndCollectAllowed = _tmp_2?.let { it != 0 }
            val _tmpIsComplaintsFreshAllowed: Boolean?
            val _tmp_3: Int?
            if (_stmtContractor.isNull(_columnIndexOfIsComplaintsFreshAllowed)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _stmtContractor.getLong(_columnIndexOfIsComplaintsFreshAllowed).toInt()
            }
            _tmpIsComplaintsFreshAllowed = _tmp_3?.let { it != 0 }
            _tmpFlags = Flags(_tmpIsBaseBasketAllowed,_tmpIsSelfServiceBasketAllowed,
                _tmpIsClickAndCollectAllowed,_tmpIsComplaintsFreshAllowed)
          }
          _tmpContractor = Contractor()
          _tmpContractor.id = _stmtContractor.getText(_columnIndexOfContractorId)
          val _tmpContractorName: String?
          if (_stmtContractor.isNull(_columnIndexOfContractorName)) {
            _tmpContractorName = null
          } else {
            _tmpContractorName = _stmtContractor.getText(_columnIndexOfContractorName)
          }
          _tmpContractor.contractorName = _tmpContractorName
          val _tmpShortName: String?
          if (_stmtContractor.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null
          } else {
            _tmpShortName = _stmtContractor.getText(_columnIndexOfShortName)
          }
          _tmpContractor.shortName = _tmpShortName
          val _tmpChainStore: String?
          if (_stmtContractor.isNull(_columnIndexOfChainStore)) {
            _tmpChainStore = null
          } else {
            _tmpChainStore = _stmtContractor.getText(_columnIndexOfChainStore)
          }
          _tmpContractor.chainStore = _tmpChainStore
          val _tmpTaxNumber_1: String?
          if (_stmtContractor.isNull(_columnIndexOfTaxNumber)) {
            _tmpTaxNumber_1 = null
          } else {
            _tmpTaxNumber_1 = _stmtContractor.getText(_columnIndexOfTaxNumber)
          }
          _tmpContractor.taxNumber = _tmpTaxNumber_1
          val _tmpTypeOfBusiness: String?
          if (_stmtContractor.isNull(_columnIndexOfTypeOfBusiness)) {
            _tmpTypeOfBusiness = null
          } else {
            _tmpTypeOfBusiness = _stmtContractor.getText(_columnIndexOfTypeOfBusiness)
          }
          _tmpContractor.typeOfBusiness = _tmpTypeOfBusiness
          val _tmpLatitude: Double?
          if (_stmtContractor.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmtContractor.getDouble(_columnIndexOfLatitude)
          }
          _tmpContractor.latitude = _tmpLatitude
          val _tmpLongitude: Double?
          if (_stmtContractor.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmtContractor.getDouble(_columnIndexOfLongitude)
          }
          _tmpContractor.longitude = _tmpLongitude
          _tmpContractor.department = _tmpDepartment
          _tmpContractor.payer = _tmpPayer
          _tmpContractor.address = _tmpAddress_2
          _tmpContractor.flags = _tmpFlags
          val _tmpTermsOfPaymentsCollection: MutableList<TermsOfPayments>
          val _tmpKey: String
          _tmpKey = _stmtContractor.getText(_columnIndexOfContractorId)
          // The key was added in the first pass over the same row, so getValue finds it.
          _tmpTermsOfPaymentsCollection = _collectionTermsOfPayments.getValue(_tmpKey)
          _result = ContractorWithTermsOfPayments(_tmpContractor,_tmpTermsOfPaymentsCollection)
        } else {
          // error throws IllegalStateException, so callers that may pass an unknown id should use
          // getById first or catch the exception.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <pl.lanrator.`data`.contractor.ContractorWithTermsOfPayments>.")
        }
        _result
      }
    }
  }

  /**
   * Fills the lists already in _map, without adding keys, with every ContractorTermsOfPayments row
   * whose termsOfPaymentsId equals a key. Rows with a NULL termsOfPaymentsId are never matched. It
   * must run on the same connection as the caller, inside the caller's transaction.
   */
  private fun fetchTermsOfPaymentsForMap(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<TermsOfPayments>>) {
    // An empty map would produce "IN ()", so the method returns before building any SQL.
    if (_map.isEmpty()) {
      return
    }
    // SQLite's default limit is 999 bound parameters. A larger map is handed to
    // recursiveFetchArrayMap, which splits it into chunks of at most 999 keys and calls this
    // method on each chunk. With 2500 keys, each chunk query stays within the limit, and because
    // the chunks hold the same list objects, filling a chunk fills _map.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchTermsOfPaymentsForMap(_connection, _tmpMap)
      }
      return
    }
    // Builds the IN list with one placeholder per key: 3 keys give "... IN (?,?,?)".
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT `autoIncrement`,`level`,`condition`,`description`,`isCreditLimitAllowed`,`termsOfPaymentsId` FROM `ContractorTermsOfPayments` WHERE `termsOfPaymentsId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Prepared outside the try, with the finally below closing it once binding is done.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound from 1 in map iteration order; for IN the order does not affect which rows
    // match.
    for (_item in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // If the result has no termsOfPaymentsId column, the method returns with every list left
      // empty; the finally still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "termsOfPaymentsId")
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed indexes that match the explicit column order in the SELECT above: autoIncrement is 0
      // and termsOfPaymentsId is 5. Reordering that SELECT without changing these would read the
      // wrong columns.
      val _columnIndexOfLevel: Int = 1
      val _columnIndexOfCondition: Int = 2
      val _columnIndexOfDescription: Int = 3
      val _columnIndexOfIsCreditLimitAllowed: Int = 4
      val _columnIndexOfTermsOfPaymentsId: Int = 5
      val _columnIndexOfAutoIncrement: Int = 0
      while (_stmt.step()) {
        val _tmpKey: String?
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex)
        }
        // A row with a NULL key cannot belong to any contractor, so it is skipped.
        if (_tmpKey != null) {
          // Returns null for a key not in this map, so only requested contractors receive rows; a
          // term matching a repeated id is added once, to the shared list.
          val _tmpRelation: MutableList<TermsOfPayments>? = _map[_tmpKey]
          if (_tmpRelation != null) {
            val _item_1: TermsOfPayments
            val _tmpAutoIncrement: Int
            // autoIncrement is a non-null Int in the model, so it is read with no NULL check.
            _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
            val _tmpLevel: String?
            if (_stmt.isNull(_columnIndexOfLevel)) {
              _tmpLevel = null
            } else {
              _tmpLevel = _stmt.getText(_columnIndexOfLevel)
            }
            val _tmpCondition: String?
            if (_stmt.isNull(_columnIndexOfCondition)) {
              _tmpCondition = null
            } else {
              _tmpCondition = _stmt.getText(_columnIndexOfCondition)
            }
            val _tmpDescription: String?
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfDescription)
            }
            val _tmpIsCreditLimitAllowed: Boolean?
            val _tmp: Int?
            if (_stmt.isNull(_columnIndexOfIsCreditLimitAllowed)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_columnIndexOfIsCreditLimitAllowed).toInt()
            }
            // As with the contractor flags, any nonzero value is true and NULL stays null.
            _tmpIsCreditLimitAllowed = _tmp?.let { it != 0 }
            val _tmpTermsOfPaymentsId: String?
            if (_stmt.isNull(_columnIndexOfTermsOfPaymentsId)) {
              _tmpTermsOfPaymentsId = null
            } else {
              _tmpTermsOfPaymentsId = _stmt.getText(_columnIndexOfTermsOfPaymentsId)
            }
            _item_1 = TermsOfPayments(_tmpAutoIncrement,_tmpLevel,_tmpCondition,_tmpDescription,_tmpIsCreditLimitAllowed,_tmpTermsOfPaymentsId)
            // Appends to the map's own list, so the caller sees the terms through the same list
            // object it will attach to the contractor.
            _tmpRelation.add(_item_1)
          }
        }
      }
    } finally {
      // Closes the statement on every path, including the early return when the key column is
      // absent and any exception thrown while stepping.
      _stmt.close()
    }
  }

  /**
   * No type converters are listed, since every column here is text, REAL or INTEGER, mapped
   * directly with Boolean stored as 0 or 1.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
