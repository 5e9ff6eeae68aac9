/*
 * Saves offline coupon activation records in the CouponOfflineActivate table of a Room database
 * and reads back an owner's unfinished ones. Inserts and updates go through two entity adapters
 * that bind the same nine columns in the same order. The sales channel enum is stored as its
 * constant name and the boolean as 0 or 1, and getCoupons maps each row back through the reverse
 * conversions. Writes run through performBlocking as a writable transaction and the read as a
 * read-only call, each blocking the calling thread until the statement finishes.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import pl.lanrator.data.coupon.CouponOfflineActivate
import pl.lanrator.data.offer.SalesChannelType

@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class CouponOfflineDao_Impl(
  private val __db: RoomDatabase,
) : CouponOfflineDao {
  /**
   * INSERT OR REPLACE overwrites a row that clashes on a unique key, and nullif(?, 0) turns an
   * autoIncrement of 0 into NULL so the table can assign the key itself; for example, an entity
   * with autoIncrement 0 gets a new row, while one with 7 replaces row 7.
   */
  private val __insertAdapterOfCouponOfflineActivate: EntityInsertAdapter<CouponOfflineActivate> =
      object : EntityInsertAdapter<CouponOfflineActivate>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `CouponOfflineActivate` (`autoIncrement`,`couponId`,`salesChannelType`,`ownerId`,`source`,`activateTime`,`requestFinished`,`requestFinishedTime`,`requestTimeLimit`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

        // Indices 1 to 9 follow the column list in createQuery, so reordering either one, or the
        // update adapter's binding, breaks the mapping.
        protected override fun bind(statement: SQLiteStatement, entity: CouponOfflineActivate) {
          statement.bindLong(1, entity.autoIncrement.toLong())
          statement.bindText(2, entity.couponId)
          statement.bindText(3, __SalesChannelType_enumToString(entity.salesChannelType))
          statement.bindText(4, entity.ownerId)
          statement.bindLong(5, entity.source.toLong())
          statement.bindLong(6, entity.activateTime)
          // Stored as 1 or 0; getCoupons treats any nonzero value as true, and its query matches
          // unfinished rows by the stored 0.
          val _tmp_1: Int = if (entity.requestFinished) 1 else 0
          statement.bindLong(7, _tmp_1.toLong())
          // Null times are bound as SQL NULL rather than 0, so the isNull check in getCoupons
          // restores null.
          val _tmpRequestFinishedTime: Long? = entity.requestFinishedTime
          if (_tmpRequestFinishedTime == null) {
            statement.bindNull(8)
          } else {
            statement.bindLong(8, _tmpRequestFinishedTime)
          }
          val _tmpRequestTimeLimit: Long? = entity.requestTimeLimit
          if (_tmpRequestTimeLimit == null) {
            statement.bindNull(9)
          } else {
            statement.bindLong(9, _tmpRequestTimeLimit)
          }
        }
      }

  /**
   * Rows are matched by autoIncrement; an entity whose key has no row changes nothing.
   */
  private val __updateAdapterOfCouponOfflineActivate:
      EntityDeleteOrUpdateAdapter<CouponOfflineActivate> = object :
      EntityDeleteOrUpdateAdapter<CouponOfflineActivate>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `CouponOfflineActivate` SET `autoIncrement` = ?,`couponId` = ?,`salesChannelType` = ?,`ownerId` = ?,`source` = ?,`activateTime` = ?,`requestFinished` = ?,`requestFinishedTime` = ?,`requestTimeLimit` = ? WHERE `autoIncrement` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: CouponOfflineActivate) {
      statement.bindLong(1, entity.autoIncrement.toLong())
      statement.bindText(2, entity.couponId)
      statement.bindText(3, __SalesChannelType_enumToString(entity.salesChannelType))
      statement.bindText(4, entity.ownerId)
      statement.bindLong(5, entity.source.toLong())
      statement.bindLong(6, entity.activateTime)
      val _tmp_1: Int = if (entity.requestFinished) 1 else 0
      statement.bindLong(7, _tmp_1.toLong())
      val _tmpRequestFinishedTime: Long? = entity.requestFinishedTime
      if (_tmpRequestFinishedTime == null) {
        statement.bindNull(8)
      } else {
        statement.bindLong(8, _tmpRequestFinishedTime)
      }
      val _tmpRequestTimeLimit: Long? = entity.requestTimeLimit
      if (_tmpRequestTimeLimit == null) {
        statement.bindNull(9)
      } else {
        statement.bindLong(9, _tmpRequestTimeLimit)
      }
      // The WHERE key is bound with the same value as parameter 1, so the key column is rewritten
      // to itself.
      statement.bindLong(10, entity.autoIncrement.toLong())
    }
  }

  override public fun insertCoupon(coupon: CouponOfflineActivate): Unit = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfCouponOfflineActivate.insert(_connection, coupon)
  }

  override public fun getCoupons(ownerId: String): List<CouponOfflineActivate> {
    // Once a record is updated with requestFinished true, it no longer appears in this owner's
    // results.
    val _sql: String = "SELECT * FROM CouponOfflineActivate WHERE requestFinished = 0 AND ownerId = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ownerId)
        // Column positions are looked up by name once, before the row loop; a missing column
        // throws before any row is read.
        val _columnIndexOfAutoIncrement: Int = getColumnIndexOrThrow(_stmt, "autoIncrement")
        val _columnIndexOfCouponId: Int = getColumnIndexOrThrow(_stmt, "couponId")
        val _columnIndexOfSalesChannelType: Int = getColumnIndexOrThrow(_stmt, "salesChannelType")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfActivateTime: Int = getColumnIndexOrThrow(_stmt, "activateTime")
        val _columnIndexOfRequestFinished: Int = getColumnIndexOrThrow(_stmt, "requestFinished")
        val _columnIndexOfRequestFinishedTime: Int = getColumnIndexOrThrow(_stmt,
            "requestFinishedTime")
        val _columnIndexOfRequestTimeLimit: Int = getColumnIndexOrThrow(_stmt, "requestTimeLimit")
        val _result: MutableList<CouponOfflineActivate> = mutableListOf()
        // Each step advances one row, and no matching rows gives an empty list.
        while (_stmt.step()) {
          val _item: CouponOfflineActivate
          val _tmpAutoIncrement: Int
          _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
          val _tmpCouponId: String
          _tmpCouponId = _stmt.getText(_columnIndexOfCouponId)
          val _tmpSalesChannelType: SalesChannelType
          // Text that matches no constant throws IllegalArgumentException and aborts the whole
          // read.
          _tmpSalesChannelType = __SalesChannelType_stringToEnum(_stmt.getText(_columnIndexOfSalesChannelType))
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpSource: Int
          _tmpSource = _stmt.getLong(_columnIndexOfSource).toInt()
          val _tmpActivateTime: Long
          _tmpActivateTime = _stmt.getLong(_columnIndexOfActivateTime)
          val _tmpRequestFinished: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfRequestFinished).toInt()
          _tmpRequestFinished = _tmp_1 != 0
          val _tmpRequestFinishedTime: Long?
          if (_stmt.isNull(_columnIndexOfRequestFinishedTime)) {
            _tmpRequestFinishedTime = null
          } else {
            _tmpRequestFinishedTime = _stmt.getLong(_columnIndexOfRequestFinishedTime)
          }
          val _tmpRequestTimeLimit: Long?
          if (_stmt.isNull(_columnIndexOfRequestTimeLimit)) {
            _tmpRequestTimeLimit = null
          } else {
            _tmpRequestTimeLimit = _stmt.getLong(_columnIndexOfRequestTimeLimit)
          }
          _item =
              CouponOfflineActivate(_tmpAutoIncrement,_tmpCouponId,_tmpSalesChannelType,_tmpOwnerId,_tmpSource,_tmpActivateTime,_tmpRequestFinished,_tmpRequestFinishedTime,_tmpRequestTimeLimit)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed even when row mapping throws.
        _stmt.close()
      }
    }
  }

  override public fun updateCoupon(coupon: CouponOfflineActivate): Unit = performBlocking(__db,
      false, true) { _connection ->
    __updateAdapterOfCouponOfflineActivate.handle(_connection, coupon)
  }

  /**
   * The stored text is the exact constant name, and this function must stay the mirror of
   * __SalesChannelType_stringToEnum.
   */
  private fun __SalesChannelType_enumToString(_value: SalesChannelType): String = when (_value) {
    SalesChannelType.INVALID -> "INVALID"
    SalesChannelType.DELIVERY -> "DELIVERY"
    SalesChannelType.HALL -> "HALL"
    SalesChannelType.PICKUP -> "PICKUP"
  }

  private fun __SalesChannelType_stringToEnum(_value: String): SalesChannelType = when (_value) {
    "INVALID" -> SalesChannelType.INVALID
    "DELIVERY" -> SalesChannelType.DELIVERY
    "HALL" -> SalesChannelType.HALL
    "PICKUP" -> SalesChannelType.PICKUP
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * Empty because the enum column is mapped by the private functions above, not by a registered
     * converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
