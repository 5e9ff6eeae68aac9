/*
 * Stores analytics interaction records in the Room table AnaliticsInteraction and groups them by
 * the batchId column. insert writes one record through the prebuilt insert adapter. updateBatchIds
 * moves up to a limit of rows from one batchId to another, getBatch reads the rows of one batchId
 * back into objects, deleteBatch removes them, and clearBatchIds writes one value into every row's
 * batchId. Every write runs through performSuspending as a writable transaction, and getBatch runs
 * read-only without one. On the way in and out, additionalData passes through the shared JSON
 * converter and salesChannel through the two private enum mappers.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import pl.lanrator.data.interactions.AnaliticsInteraction
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.domain.database.converters.GenericJsonConverters

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class InteractionsDao_Impl(
  __db: RoomDatabase,
) : InteractionsDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insert call, so the SQL text and the binding logic stay
   * paired.
   */
  private val __insertAdapterOfAnaliticsInteraction: EntityInsertAdapter<AnaliticsInteraction>

  /**
   * One instance serves both bind and getBatch, so additionalData is read back with the same
   * converter that wrote it.
   */
  private val __genericJsonConverters: GenericJsonConverters = GenericJsonConverters()

  init {
    this.__db = __db
    this.__insertAdapterOfAnaliticsInteraction = object : EntityInsertAdapter<AnaliticsInteraction>() {
      // With OR ABORT, a constraint conflict such as a duplicate key fails the statement, and the
      // exception surfaces from insert. The 24 placeholders are 1-based and follow this column
      // list, so bind must use the same positions.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `AnaliticsInteraction` (`id`,`batchId`,`system`,`businessUnit`,`date`,`platform`,`mobileSystem`,`deviceId`,`contractor`,`department`,`salesChannel`,`userLogin`,`userType`,`userRank`,`type`,`productId`,`objectId`,`info1`,`info2`,`additionalData`,`page`,`placementId`,`subPlacementId`,`campaignId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fields the entity declares non-null are bound directly. Each nullable field is checked
      // first and bound as SQL NULL when absent, so the column keeps a real NULL.
      protected override fun bind(statement: SQLiteStatement, entity: AnaliticsInteraction) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.batchId)
        statement.bindText(3, entity.system)
        statement.bindText(4, entity.businessUnit)
        // The date is stored as an integer column.
        statement.bindLong(5, entity.date)
        statement.bindText(6, entity.platform)
        statement.bindText(7, entity.mobileSystem)
        statement.bindText(8, entity.deviceId)
        val _tmpContractor: String? = entity.contractor
        if (_tmpContractor == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpContractor)
        }
        val _tmpDepartment: String? = entity.department
        if (_tmpDepartment == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpDepartment)
        }
        val _tmpSalesChannel: SalesChannelType? = entity.salesChannel
        if (_tmpSalesChannel == null) {
          statement.bindNull(11)
        } else {
          // The enum is stored as its constant name, for example HALL becomes the text "HALL",
          // which getBatch maps back.
          statement.bindText(11, __SalesChannelType_enumToString(_tmpSalesChannel))
        }
        val _tmpUserLogin: String? = entity.userLogin
        if (_tmpUserLogin == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpUserLogin)
        }
        val _tmpUserType: String? = entity.userType
        if (_tmpUserType == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpUserType)
        }
        val _tmpUserRank: String? = entity.userRank
        if (_tmpUserRank == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpUserRank)
        }
        statement.bindText(15, entity.type)
        val _tmpProductId: String? = entity.productId
        if (_tmpProductId == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpProductId)
        }
        val _tmpObjectId: String? = entity.objectId
        if (_tmpObjectId == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpObjectId)
        }
        val _tmpInfo1: String? = entity.info1
        if (_tmpInfo1 == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpInfo1)
        }
        val _tmpInfo2: String? = entity.info2
        if (_tmpInfo2 == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpInfo2)
        }
        val _tmpAdditionalData: List<Map<String, Any?>>? = entity.additionalData
        // The list is converted before the null check. Whatever text the converter returns is
        // stored, and a null result becomes SQL NULL.
        val _tmpJsonString2: String? = __genericJsonConverters.interactionsDataToJson(_tmpAdditionalData)
        if (_tmpJsonString2 == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpJsonString2)
        }
        val _tmpPage: String? = entity.page
        if (_tmpPage == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpPage)
        }
        val _tmpPlacementId: String? = entity.placementId
        if (_tmpPlacementId == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpPlacementId)
        }
        val _tmpSubPlacementId: String? = entity.subPlacementId
        if (_tmpSubPlacementId == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpSubPlacementId)
        }
        val _tmpCampaignId: String? = entity.campaignId
        if (_tmpCampaignId == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpCampaignId)
        }
      }
    }
  }

  /**
   * Runs as a writable transaction, so a failed insert leaves no partial row.
   */
  public override suspend fun insert(interaction: AnaliticsInteraction): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAnaliticsInteraction.insert(_connection, interaction)
  }

  /**
   * Relabels at most limit rows from fromBatchId to batchId. For example, with 120 rows in
   * "pending" and limit 50, 50 rows get the new batchId and 70 stay. The subquery has no ORDER BY,
   * so SQLite decides which rows are taken. A limit of 0 changes nothing, and in SQLite a negative
   * LIMIT removes the cap.
   */
  public override suspend fun updateBatchIds(
    batchId: String,
    limit: Int,
    fromBatchId: String,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE AnaliticsInteraction SET batchId = ? WHERE id IN (SELECT id FROM AnaliticsInteraction WHERE batchId = ? LIMIT ?)"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // The positions follow the SQL rather than the Kotlin parameter order: 1 is the new batchId,
      // 2 is the source batchId and 3 is the limit.
      _stmt.bindText(_argIndex, batchId)
      _argIndex = 2
      _stmt.bindText(_argIndex, fromBatchId)
      _argIndex = 3
      _stmt.bindLong(_argIndex, limit.toLong())
      // A single step runs the UPDATE. It produces no rows, so its result is ignored.
      _stmt.step()
    }
  }

  /**
   * The UPDATE has no WHERE clause, so every row in the table ends up with resetTo as its batchId,
   * whatever batch it was in.
   */
  public override suspend fun clearBatchIds(resetTo: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE AnaliticsInteraction SET batchId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, resetTo)
      _stmt.step()
    }
  }

  /**
   * Deletes every row carrying this batchId. An unknown batchId deletes nothing and raises no
   * error.
   */
  public override suspend fun deleteBatch(batchId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM AnaliticsInteraction WHERE batchId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, batchId)
      _stmt.step()
    }
  }

  /**
   * Each column index is looked up by name once before the loop, and getColumnIndexOrThrow throws
   * if the table lacks a column. The read is read-only and runs outside a transaction.
   */
  public override suspend fun getBatch(batchId: String): List<AnaliticsInteraction> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM AnaliticsInteraction WHERE batchId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, batchId)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfBatchId: Int = getColumnIndexOrThrow(_stmt, "batchId")
      val _columnIndexOfSystem: Int = getColumnIndexOrThrow(_stmt, "system")
      val _columnIndexOfBusinessUnit: Int = getColumnIndexOrThrow(_stmt, "businessUnit")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfPlatform: Int = getColumnIndexOrThrow(_stmt, "platform")
      val _columnIndexOfMobileSystem: Int = getColumnIndexOrThrow(_stmt, "mobileSystem")
      val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
      val _columnIndexOfContractor: Int = getColumnIndexOrThrow(_stmt, "contractor")
      val _columnIndexOfDepartment: Int = getColumnIndexOrThrow(_stmt, "department")
      val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(_stmt, "salesChannel")
      val _columnIndexOfUserLogin: Int = getColumnIndexOrThrow(_stmt, "userLogin")
      val _columnIndexOfUserType: Int = getColumnIndexOrThrow(_stmt, "userType")
      val _columnIndexOfUserRank: Int = getColumnIndexOrThrow(_stmt, "userRank")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
      val _columnIndexOfObjectId: Int = getColumnIndexOrThrow(_stmt, "objectId")
      val _columnIndexOfInfo1: Int = getColumnIndexOrThrow(_stmt, "info1")
      val _columnIndexOfInfo2: Int = getColumnIndexOrThrow(_stmt, "info2")
      val _columnIndexOfAdditionalData: Int = getColumnIndexOrThrow(_stmt, "additionalData")
      val _columnIndexOfPage: Int = getColumnIndexOrThrow(_stmt, "page")
      val _columnIndexOfPlacementId: Int = getColumnIndexOrThrow(_stmt, "placementId")
      val _columnIndexOfSubPlacementId: Int = getColumnIndexOrThrow(_stmt, "subPlacementId")
      val _columnIndexOfCampaignId: Int = getColumnIndexOrThrow(_stmt, "campaignId")
      // One object is added per row returned. If no row matches, the result is an empty list.
      val _result: MutableList<AnaliticsInteraction> = mutableListOf()
      while (_stmt.step()) {
        val _item: AnaliticsInteraction
        val _tmpId: String
        // Columns that map to non-null properties are read without an isNull check.
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpBatchId: String
        _tmpBatchId = _stmt.getText(_columnIndexOfBatchId)
        val _tmpSystem: String
        _tmpSystem = _stmt.getText(_columnIndexOfSystem)
        val _tmpBusinessUnit: String
        _tmpBusinessUnit = _stmt.getText(_columnIndexOfBusinessUnit)
        val _tmpDate: Long
        _tmpDate = _stmt.getLong(_columnIndexOfDate)
        val _tmpPlatform: String
        _tmpPlatform = _stmt.getText(_columnIndexOfPlatform)
        val _tmpMobileSystem: String
        _tmpMobileSystem = _stmt.getText(_columnIndexOfMobileSystem)
        val _tmpDeviceId: String
        _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
        val _tmpContractor: String?
        if (_stmt.isNull(_columnIndexOfContractor)) {
          _tmpContractor = null
        } else {
          _tmpContractor = _stmt.getText(_columnIndexOfContractor)
        }
        val _tmpDepartment: String?
        if (_stmt.isNull(_columnIndexOfDepartment)) {
          _tmpDepartment = null
        } else {
          _tmpDepartment = _stmt.getText(_columnIndexOfDepartment)
        }
        val _tmpSalesChannel: SalesChannelType?
        if (_stmt.isNull(_columnIndexOfSalesChannel)) {
          _tmpSalesChannel = null
        } else {
          // The stored name is mapped back to the enum. Text that matches no constant throws
          // IllegalArgumentException, which fails the whole getBatch call.
          _tmpSalesChannel = __SalesChannelType_stringToEnum(_stmt.getText(_columnIndexOfSalesChannel))
        }
        val _tmpUserLogin: String?
        if (_stmt.isNull(_columnIndexOfUserLogin)) {
          _tmpUserLogin = null
        } else {
          _tmpUserLogin = _stmt.getText(_columnIndexOfUserLogin)
        }
        val _tmpUserType: String?
        if (_stmt.isNull(_columnIndexOfUserType)) {
          _tmpUserType = null
        } else {
          _tmpUserType = _stmt.getText(_columnIndexOfUserType)
        }
        val _tmpUserRank: String?
        if (_stmt.isNull(_columnIndexOfUserRank)) {
          _tmpUserRank = null
        } else {
          _tmpUserRank = _stmt.getText(_columnIndexOfUserRank)
        }
        val _tmpType: String
        _tmpType = _stmt.getText(_columnIndexOfType)
        val _tmpProductId: String?
        if (_stmt.isNull(_columnIndexOfProductId)) {
          _tmpProductId = null
        } else {
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
        }
        val _tmpObjectId: String?
        if (_stmt.isNull(_columnIndexOfObjectId)) {
          _tmpObjectId = null
        } else {
          _tmpObjectId = _stmt.getText(_columnIndexOfObjectId)
        }
        val _tmpInfo1: String?
        if (_stmt.isNull(_columnIndexOfInfo1)) {
          _tmpInfo1 = null
        } else {
          _tmpInfo1 = _stmt.getText(_columnIndexOfInfo1)
        }
        val _tmpInfo2: String?
        if (_stmt.isNull(_columnIndexOfInfo2)) {
          _tmpInfo2 = null
        } else {
          _tmpInfo2 = _stmt.getText(_columnIndexOfInfo2)
        }
        val _tmpAdditionalData: List<Map<String, Any>>?
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfAdditionalData)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfAdditionalData)
        }
        // The converter is called on every row, including rows where the column is NULL, in which
        // case it receives null.
        _tmpAdditionalData = __genericJsonConverters.jsonToInteractionsData(_tmp)
        val _tmpPage: String?
        if (_stmt.isNull(_columnIndexOfPage)) {
          _tmpPage = null
        } else {
          _tmpPage = _stmt.getText(_columnIndexOfPage)
        }
        val _tmpPlacementId: String?
        if (_stmt.isNull(_columnIndexOfPlacementId)) {
          _tmpPlacementId = null
        } else {
          _tmpPlacementId = _stmt.getText(_columnIndexOfPlacementId)
        }
        val _tmpSubPlacementId: String?
        if (_stmt.isNull(_columnIndexOfSubPlacementId)) {
          _tmpSubPlacementId = null
        } else {
          _tmpSubPlacementId = _stmt.getText(_columnIndexOfSubPlacementId)
        }
        val _tmpCampaignId: String?
        if (_stmt.isNull(_columnIndexOfCampaignId)) {
          _tmpCampaignId = null
        } else {
          _tmpCampaignId = _stmt.getText(_columnIndexOfCampaignId)
        }
        // The arguments are positional and must follow the parameter order of the
        // AnaliticsInteraction constructor.
        _item =
            AnaliticsInteraction(_tmpId,_tmpBatchId,_tmpSystem,_tmpBusinessUnit,_tmpDate,_tmpPlatform,_tmpMobileSystem,_tmpDeviceId,_tmpContractor,_tmpDepartment,_tmpSalesChannel,_tmpUserLogin,_tmpUserType,_tmpUserRank,_tmpType,_tmpProductId,_tmpObjectId,_tmpInfo1,_tmpInfo2,_tmpAdditionalData,_tmpPage,_tmpPlacementId,_tmpSubPlacementId,_tmpCampaignId)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * This when must cover every SalesChannelType constant, so a new constant needs a branch here
   * and a matching string in the reverse mapper below.
   */
  private fun __SalesChannelType_enumToString(_value: SalesChannelType): String = when (_value) {
    SalesChannelType.INVALID -> "INVALID"
    SalesChannelType.DELIVERY -> "DELIVERY"
    SalesChannelType.HALL -> "HALL"
    SalesChannelType.PICKUP -> "PICKUP"
  }

  /**
   * Matching is exact and case-sensitive, so "hall" throws.
   */
  private fun __SalesChannelType_stringToEnum(_value: String): SalesChannelType = when (_value) {
    "INVALID" -> SalesChannelType.INVALID
    "DELIVERY" -> SalesChannelType.DELIVERY
    "HALL" -> SalesChannelType.HALL
    "PICKUP" -> SalesChannelType.PICKUP
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * Returns an empty list because GenericJsonConverters is created inside this class rather than
     * supplied to it.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
