/*
 * Stores CouponItem records in the CouponItem table of a RoomDatabase and reads them back,
 * implementing CouponListDao with prepared SQLite statements. Writes go through one insert adapter
 * that flattens each coupon, including its nested MainProduct, into 28 positional parameters.
 * Reads reverse that mapping column by column: booleans are rebuilt from 0/1 integers,
 * SalesChannelType from its stored name, and MainProduct from seven embedded columns. Every
 * suspending method runs on the shared __db through performSuspending, with writes in a
 * transaction and reads on a read-only connection. The two raw-query methods instead block the
 * calling thread through performBlocking.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlin.reflect.KClass
import pl.lanrator.data.coupon.CouponItem
import pl.lanrator.data.coupon.MainProduct
import pl.lanrator.data.offer.SalesChannelType

/**
 * The suppressed warnings cover unchecked casts and the underscore-prefixed local names used
 * throughout the class; they change no behaviour. The class keeps no state besides __db and the
 * insert adapter, so one instance can serve every caller of CouponListDao.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class CouponListDao_Impl(
  __db: RoomDatabase,
) : CouponListDao {
  /**
   * This is the one database handle that every method below runs against. It is assigned once in
   * init and never reassigned, so reads, writes and the transaction opened by replaceAllCoupons
   * all go through the same RoomDatabase.
   */
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  /**
   * Holds the only INSERT statement, which insertCoupons uses. For each call the adapter prepares
   * createQuery and runs bind for every entity before stepping the statement. Because of this, the
   * column list in the SQL and the numeric indexes in bind must stay aligned one-to-one; adding a
   * column means changing both.
   */
  private val __insertAdapterOfCouponItem: EntityInsertAdapter<CouponItem> = object :
      EntityInsertAdapter<CouponItem>() {
    // INSERT OR ABORT makes any row that breaks a table constraint, such as a repeated unique key,
    // fail with an error and undo that statement. insertCoupons runs in a transaction, so that
    // error also rolls back coupons from the same list that were inserted before it. The 28
    // placeholders are positional: 1 is couponId, 21 is expiryDate, and 22 to 28 are the
    // MainProduct columns, from grossPrice to unit.
    protected override fun createQuery(): String = "INSERT OR ABORT INTO `CouponItem` (`couponId`,`activated`,`budget`,`claimed`,`couponsLeft`,`startDate`,`endDate`,`id`,`name`,`productsRequired`,`salesChannel`,`seen`,`type`,`fontHex`,`backgroundHex`,`buttonHex`,`buttonText`,`buttonTextHex`,`usageMaxTime`,`hallActivationCount`,`expiryDate`,`grossPrice`,`MainProductId`,`MainProductName`,`netPrice`,`pimUrl`,`tax`,`unit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Fills all 28 parameters for one coupon. Each absent nullable field is bound as SQL NULL
    // rather than skipped. The adapter reuses one prepared statement for a whole list, so a
    // skipped index would keep the value bound for the previous entity.
    protected override fun bind(statement: SQLiteStatement, entity: CouponItem) {
      // couponId has a non-null type and is bound as text without a check, so every inserted row
      // carries one. The typed queries below match on this column.
      statement.bindText(1, entity.couponId)
      // A Boolean? becomes 1 for true, 0 for false and NULL for null. For example, activated =
      // false binds 0 at index 2. The read methods turn any non-zero integer back into true.
      val _tmp: Int? = entity.activated?.let { if (it) 1 else 0 }
      if (_tmp == null) {
        statement.bindNull(2)
      } else {
        statement.bindLong(2, _tmp.toLong())
      }
      // Int fields are widened to Long only because bindLong is the sole integer binder. Widening
      // loses nothing, so a budget of -5 is stored as -5.
      val _tmpBudget: Int? = entity.budget
      if (_tmpBudget == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpBudget.toLong())
      }
      // claimed follows the same 1/0/NULL encoding at index 4, and seen does the same at index 12.
      val _tmp_1: Int? = entity.claimed?.let { if (it) 1 else 0 }
      if (_tmp_1 == null) {
        statement.bindNull(4)
      } else {
        statement.bindLong(4, _tmp_1.toLong())
      }
      val _tmpCouponsLeft: Int? = entity.couponsLeft
      if (_tmpCouponsLeft == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, _tmpCouponsLeft.toLong())
      }
      // startDate and endDate are already Long, so they are bound as they are, with no widening.
      // No unit conversion is done here: whatever number the entity holds is stored and read back
      // unchanged.
      val _tmpStartDate: Long? = entity.startDate
      if (_tmpStartDate == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, _tmpStartDate)
      }
      val _tmpEndDate: Long? = entity.endDate
      if (_tmpEndDate == null) {
        statement.bindNull(7)
      } else {
        statement.bindLong(7, _tmpEndDate)
      }
      // This id is the coupon's Int? column at index 8. It is separate from couponId and from the
      // MainProduct id, which is text bound at index 23.
      val _tmpId: Int? = entity.id
      if (_tmpId == null) {
        statement.bindNull(8)
      } else {
        statement.bindLong(8, _tmpId.toLong())
      }
      val _tmpName: String? = entity.name
      if (_tmpName == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpName)
      }
      val _tmpProductsRequired: Int? = entity.productsRequired
      if (_tmpProductsRequired == null) {
        statement.bindNull(10)
      } else {
        statement.bindLong(10, _tmpProductsRequired.toLong())
      }
      // The channel is stored as the text returned by __SalesChannelType_enumToString. For
      // example, HALL is stored as "HALL". The channel queries bind through the same function, so
      // the stored text and the queried text always match.
      val _tmpSalesChannel: SalesChannelType? = entity.salesChannel
      if (_tmpSalesChannel == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, __SalesChannelType_enumToString(_tmpSalesChannel))
      }
      val _tmp_2: Int? = entity.seen?.let { if (it) 1 else 0 }
      if (_tmp_2 == null) {
        statement.bindNull(12)
      } else {
        statement.bindLong(12, _tmp_2.toLong())
      }
      val _tmpType: String? = entity.type
      if (_tmpType == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpType)
      }
      // fontHex, backgroundHex, buttonHex, buttonText and buttonTextHex are stored as given.
      // Nothing here checks their format, so any string the entity holds is exactly what later
      // reads return.
      val _tmpFontHex: String? = entity.fontHex
      if (_tmpFontHex == null) {
        statement.bindNull(14)
      } else {
        statement.bindText(14, _tmpFontHex)
      }
      val _tmpBackgroundHex: String? = entity.backgroundHex
      if (_tmpBackgroundHex == null) {
        statement.bindNull(15)
      } else {
        statement.bindText(15, _tmpBackgroundHex)
      }
      val _tmpButtonHex: String? = entity.buttonHex
      if (_tmpButtonHex == null) {
        statement.bindNull(16)
      } else {
        statement.bindText(16, _tmpButtonHex)
      }
      val _tmpButtonText: String? = entity.buttonText
      if (_tmpButtonText == null) {
        statement.bindNull(17)
      } else {
        statement.bindText(17, _tmpButtonText)
      }
      val _tmpButtonTextHex: String? = entity.buttonTextHex
      if (_tmpButtonTextHex == null) {
        statement.bindNull(18)
      } else {
        statement.bindText(18, _tmpButtonTextHex)
      }
      // usageMaxTime is written here at insert time and is overwritten later by
      // updateCouponDetails.
      val _tmpUsageMaxTime: Long? = entity.usageMaxTime
      if (_tmpUsageMaxTime == null) {
        statement.bindNull(19)
      } else {
        statement.bindLong(19, _tmpUsageMaxTime)
      }
      val _tmpHallActivationCount: Int? = entity.hallActivationCount
      if (_tmpHallActivationCount == null) {
        statement.bindNull(20)
      } else {
        statement.bindLong(20, _tmpHallActivationCount.toLong())
      }
      // Unlike startDate and endDate, expiryDate is a non-null String bound as text at index 21.
      // Every inserted row therefore has an expiryDate value.
      statement.bindText(21, entity.expiryDate)
      // MainProduct has no table of its own. Its seven fields occupy parameters 22 to 28 of the
      // coupon's own row, so a coupon and its product are always written together in one
      // statement.
      val _tmpMainProduct: MainProduct? = entity.mainProduct
      if (_tmpMainProduct != null) {
        // grossPrice and netPrice are bound with bindDouble and read back with getDouble. For
        // example, a gross price of 12.5 comes back as 12.5.
        val _tmpGrossPrice: Double? = _tmpMainProduct.grossPrice
        if (_tmpGrossPrice == null) {
          statement.bindNull(22)
        } else {
          statement.bindDouble(22, _tmpGrossPrice)
        }
        // The product id is a String stored in MainProductId. getCouponsForProduct filters on this
        // column, so it must be bound as text here for the comparison there to match.
        val _tmpId_1: String? = _tmpMainProduct.id
        if (_tmpId_1 == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpId_1)
        }
        val _tmpName_1: String? = _tmpMainProduct.name
        if (_tmpName_1 == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpName_1)
        }
        val _tmpNetPrice: Double? = _tmpMainProduct.netPrice
        if (_tmpNetPrice == null) {
          statement.bindNull(25)
        } else {
          statement.bindDouble(25, _tmpNetPrice)
        }
        val _tmpPimUrl: String? = _tmpMainProduct.pimUrl
        if (_tmpPimUrl == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpPimUrl)
        }
        // tax is an Int? widened to Long like the coupon's other integers. It is read back with
        // toInt.
        val _tmpTax: Int? = _tmpMainProduct.tax
        if (_tmpTax == null) {
          statement.bindNull(27)
        } else {
          statement.bindLong(27, _tmpTax.toLong())
        }
        val _tmpUnit: String? = _tmpMainProduct.unit
        if (_tmpUnit == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpUnit)
        }
      } else {
        // When there is no MainProduct, all seven embedded columns are set to NULL. Reads treat a
        // row whose seven columns are all NULL as having no product. So a coupon saved with
        // mainProduct = null reads back with null, and so does one whose MainProduct has every
        // field null.
        statement.bindNull(22)
        statement.bindNull(23)
        statement.bindNull(24)
        statement.bindNull(25)
        statement.bindNull(26)
        statement.bindNull(27)
        statement.bindNull(28)
      }
    }
  }

  /**
   * Runs the adapter on a writable connection (isReadOnly false) inside a transaction
   * (inTransaction true). Either every item in the list is stored, or, if one aborts, none are. An
   * empty list inserts nothing and completes without error.
   */
  public override suspend fun insertCoupons(items: List<CouponItem>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCouponItem.insert(_connection, items)
  }

  /**
   * Runs the default body declared in CouponListDao inside one transaction on __db. Every database
   * call made by that body commits together, or all of them are rolled back together if the body
   * throws.
   */
  public override suspend fun replaceAllCoupons(items: List<CouponItem>) {
    performInTransactionSuspending(__db) {
      // super@CouponListDao_Impl selects the interface's own implementation rather than this
      // override. Calling replaceAllCoupons directly here would recurse into this method without
      // end.
      super@CouponListDao_Impl.replaceAllCoupons(items)
    }
  }

  /**
   * Removes every row, because the statement has no WHERE clause. It runs on a writable connection
   * in a transaction. On an empty table it changes nothing and does not fail.
   */
  public override suspend fun deleteAllCoupons(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM CouponItem"
    // use closes the prepared statement after the single step, even when step throws. A failed
    // delete therefore leaves no open statement behind.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * In one statement, sets activated to 1 and stores a new usageMaxTime and couponsLeft for the
   * coupon whose couponId matches. An unknown couponId updates no row and raises no error. The
   * method returns Unit, so the caller cannot tell a match from a miss. The update runs on a
   * writable connection inside a transaction.
   */
  public override suspend fun updateCouponDetails(
    couponId: String,
    usageMaxTime: Long,
    couponsLeft: Int,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = """
        |
        |        UPDATE CouponItem 
        |        SET activated = 1, 
        |            usageMaxTime = ?, 
        |            couponsLeft = ? 
        |        WHERE couponId = ?
        |        
        """.trimMargin()
    // Parameters are bound in the order their placeholders appear in the SQL text: 1 is
    // usageMaxTime, 2 is couponsLeft and 3 is couponId. Reordering the SET clause without moving
    // these indexes would write values into the wrong columns. For example,
    // updateCouponDetails("A1", 3600, 5) sets usageMaxTime to 3600 and couponsLeft to 5 on row A1,
    // and forces activated to 1.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, usageMaxTime)
      _argIndex = 2
      _stmt.bindLong(_argIndex, couponsLeft.toLong())
      _argIndex = 3
      _stmt.bindText(_argIndex, couponId)
      // Executing the UPDATE yields no result rows, so the single step is all the work needed.
      _stmt.step()
    }
  }

  /**
   * Looks up one coupon by couponId on a read-only connection, without a transaction. Only the
   * first row the statement yields is mapped. If several rows share the id, the rest are ignored;
   * if none match, the result is null.
   */
  public override suspend fun getCoupon(couponId: String): CouponItem? {
    // SELECT * leaves column order up to the table definition. That is why every column position
    // below is looked up by name rather than assumed.
    val _sql: String = "SELECT * FROM CouponItem WHERE couponId = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, couponId)
        // Each column position is resolved by name before the first step. getColumnIndexOrThrow
        // fails at once if the result lacks one of these columns, so a table that is out of step
        // with CouponItem shows up as an exception rather than as wrong values.
        val _columnIndexOfCouponId: Int = getColumnIndexOrThrow(_stmt, "couponId")
        val _columnIndexOfActivated: Int = getColumnIndexOrThrow(_stmt, "activated")
        val _columnIndexOfBudget: Int = getColumnIndexOrThrow(_stmt, "budget")
        val _columnIndexOfClaimed: Int = getColumnIndexOrThrow(_stmt, "claimed")
        val _columnIndexOfCouponsLeft: Int = getColumnIndexOrThrow(_stmt, "couponsLeft")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfProductsRequired: Int = getColumnIndexOrThrow(_stmt, "productsRequired")
        val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(_stmt, "salesChannel")
        val _columnIndexOfSeen: Int = getColumnIndexOrThrow(_stmt, "seen")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfFontHex: Int = getColumnIndexOrThrow(_stmt, "fontHex")
        val _columnIndexOfBackgroundHex: Int = getColumnIndexOrThrow(_stmt, "backgroundHex")
        val _columnIndexOfButtonHex: Int = getColumnIndexOrThrow(_stmt, "buttonHex")
        val _columnIndexOfButtonText: Int = getColumnIndexOrThrow(_stmt, "buttonText")
        val _columnIndexOfButtonTextHex: Int = getColumnIndexOrThrow(_stmt, "buttonTextHex")
        val _columnIndexOfUsageMaxTime: Int = getColumnIndexOrThrow(_stmt, "usageMaxTime")
        val _columnIndexOfHallActivationCount: Int = getColumnIndexOrThrow(_stmt, "hallActivationCount")
        val _columnIndexOfExpiryDate: Int = getColumnIndexOrThrow(_stmt, "expiryDate")
        val _columnIndexOfGrossPrice: Int = getColumnIndexOrThrow(_stmt, "grossPrice")
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "MainProductId")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "MainProductName")
        val _columnIndexOfNetPrice: Int = getColumnIndexOrThrow(_stmt, "netPrice")
        val _columnIndexOfPimUrl: Int = getColumnIndexOrThrow(_stmt, "pimUrl")
        val _columnIndexOfTax: Int = getColumnIndexOrThrow(_stmt, "tax")
        val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
        val _result: CouponItem?
        if (_stmt.step()) {
          // couponId is read with no isNull check, matching its non-null type in CouponItem.
          val _tmpCouponId: String = _stmt.getText(_columnIndexOfCouponId)
          val _tmpActivated: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfActivated)) {
            _tmp = null
          } else {
            // Integers come back as Long and are narrowed with toInt, which keeps only the low 32
            // bits. A stored 7 becomes 7, but a stored 4294967297 would also come out as 1.
            _tmp = _stmt.getLong(_columnIndexOfActivated).toInt()
          }
          // Any non-zero value maps to true. So a stored 2 or -1 reads as true, 0 reads as false,
          // and NULL stays null.
          _tmpActivated = _tmp?.let { it != 0 }
          val _tmpBudget: Int?
          if (_stmt.isNull(_columnIndexOfBudget)) {
            _tmpBudget = null
          } else {
            _tmpBudget = _stmt.getLong(_columnIndexOfBudget).toInt()
          }
          val _tmpClaimed: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfClaimed)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfClaimed).toInt()
          }
          _tmpClaimed = _tmp_1?.let { it != 0 }
          val _tmpCouponsLeft: Int?
          if (_stmt.isNull(_columnIndexOfCouponsLeft)) {
            _tmpCouponsLeft = null
          } else {
            _tmpCouponsLeft = _stmt.getLong(_columnIndexOfCouponsLeft).toInt()
          }
          val _tmpStartDate: Long?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null
          } else {
            _tmpStartDate = _stmt.getLong(_columnIndexOfStartDate)
          }
          val _tmpEndDate: Long?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate = null
          } else {
            _tmpEndDate = _stmt.getLong(_columnIndexOfEndDate)
          }
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpProductsRequired: Int?
          if (_stmt.isNull(_columnIndexOfProductsRequired)) {
            _tmpProductsRequired = null
          } else {
            _tmpProductsRequired = _stmt.getLong(_columnIndexOfProductsRequired).toInt()
          }
          val _tmpSalesChannel: SalesChannelType?
          if (_stmt.isNull(_columnIndexOfSalesChannel)) {
            _tmpSalesChannel = null
          } else {
            // If the stored channel text is not one of the four known names,
            // __SalesChannelType_stringToEnum throws. The whole read then fails instead of
            // returning a partial coupon.
            _tmpSalesChannel = __SalesChannelType_stringToEnum(_stmt.getText(_columnIndexOfSalesChannel))
          }
          val _tmpSeen: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfSeen)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfSeen).toInt()
          }
          _tmpSeen = _tmp_2?.let { it != 0 }
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpFontHex: String?
          if (_stmt.isNull(_columnIndexOfFontHex)) {
            _tmpFontHex = null
          } else {
            _tmpFontHex = _stmt.getText(_columnIndexOfFontHex)
          }
          val _tmpBackgroundHex: String?
          if (_stmt.isNull(_columnIndexOfBackgroundHex)) {
            _tmpBackgroundHex = null
          } else {
            _tmpBackgroundHex = _stmt.getText(_columnIndexOfBackgroundHex)
          }
          val _tmpButtonHex: String?
          if (_stmt.isNull(_columnIndexOfButtonHex)) {
            _tmpButtonHex = null
          } else {
            _tmpButtonHex = _stmt.getText(_columnIndexOfButtonHex)
          }
          val _tmpButtonText: String?
          if (_stmt.isNull(_columnIndexOfButtonText)) {
            _tmpButtonText = null
          } else {
            _tmpButtonText = _stmt.getText(_columnIndexOfButtonText)
          }
          val _tmpButtonTextHex: String?
          if (_stmt.isNull(_columnIndexOfButtonTextHex)) {
            _tmpButtonTextHex = null
          } else {
            _tmpButtonTextHex = _stmt.getText(_columnIndexOfButtonTextHex)
          }
          val _tmpUsageMaxTime: Long?
          if (_stmt.isNull(_columnIndexOfUsageMaxTime)) {
            _tmpUsageMaxTime = null
          } else {
            _tmpUsageMaxTime = _stmt.getLong(_columnIndexOfUsageMaxTime)
          }
          val _tmpHallActivationCount: Int?
          if (_stmt.isNull(_columnIndexOfHallActivationCount)) {
            _tmpHallActivationCount = null
          } else {
            _tmpHallActivationCount = _stmt.getLong(_columnIndexOfHallActivationCount).toInt()
          }
          // expiryDate is the second column read with no isNull check, because its field is a
          // non-null String.
          val _tmpExpiryDate: String = _stmt.getText(_columnIndexOfExpiryDate)
          // A MainProduct is rebuilt only when at least one of its seven columns holds a value; if
          // all seven are NULL, the coupon gets null. For example, if only tax = 23 is present,
          // the coupon still gets a MainProduct whose tax is 23 and whose other six fields are
          // null.
          val _tmpMainProduct: MainProduct?
          if (!(_stmt.isNull(_columnIndexOfGrossPrice) && _stmt.isNull(_columnIndexOfId_1) &&
              _stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfNetPrice) &&
              _stmt.isNull(_columnIndexOfPimUrl) && _stmt.isNull(_columnIndexOfTax) &&
              _stmt.isNull(_columnIndexOfUnit))) {
            val _tmpGrossPrice: Double?
            if (_stmt.isNull(_columnIndexOfGrossPrice)) {
              _tmpGrossPrice = null
            } else {
              _tmpGrossPrice = _stmt.getDouble(_columnIndexOfGrossPrice)
            }
            val _tmpId_1: String?
            if (_stmt.isNull(_columnIndexOfId_1)) {
              _tmpId_1 = null
            } else {
              _tmpId_1 = _stmt.getText(_columnIndexOfId_1)
            }
            val _tmpName_1: String?
            if (_stmt.isNull(_columnIndexOfName_1)) {
              _tmpName_1 = null
            } else {
              _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
            }
            val _tmpNetPrice: Double?
            if (_stmt.isNull(_columnIndexOfNetPrice)) {
              _tmpNetPrice = null
            } else {
              _tmpNetPrice = _stmt.getDouble(_columnIndexOfNetPrice)
            }
            val _tmpPimUrl: String?
            if (_stmt.isNull(_columnIndexOfPimUrl)) {
              _tmpPimUrl = null
            } else {
              _tmpPimUrl = _stmt.getText(_columnIndexOfPimUrl)
            }
            val _tmpTax: Int?
            if (_stmt.isNull(_columnIndexOfTax)) {
              _tmpTax = null
            } else {
              _tmpTax = _stmt.getLong(_columnIndexOfTax).toInt()
            }
            val _tmpUnit: String?
            if (_stmt.isNull(_columnIndexOfUnit)) {
              _tmpUnit = null
            } else {
              _tmpUnit = _stmt.getText(_columnIndexOfUnit)
            }
            // The product is built from the embedded columns in the same order the insert adapter
            // wrote them, from index 22 to 28.
            _tmpMainProduct =
                MainProduct(grossPrice = _tmpGrossPrice,id = _tmpId_1,name = _tmpName_1,netPrice = _tmpNetPrice,pimUrl = _tmpPimUrl,tax = _tmpTax,unit = _tmpUnit)
          } else {
            _tmpMainProduct = null
          }
          // The coupon is assembled only after every column has been read. Any exception raised
          // while decoding a column leaves no half-built CouponItem behind.
          _result =
              CouponItem(couponId = _tmpCouponId,activated = _tmpActivated,budget = _tmpBudget,claimed = _tmpClaimed,couponsLeft = _tmpCouponsLeft,startDate = _tmpStartDate,endDate = _tmpEndDate,id = _tmpId,mainProduct = _tmpMainProduct,name = _tmpName,productsRequired = _tmpProductsRequired,salesChannel = _tmpSalesChannel,seen = _tmpSeen,type = _tmpType,fontHex = _tmpFontHex,backgroundHex = _tmpBackgroundHex,buttonHex = _tmpButtonHex,buttonText = _tmpButtonText,buttonTextHex = _tmpButtonTextHex,usageMaxTime = _tmpUsageMaxTime,hallActivationCount = _tmpHallActivationCount,expiryDate = _tmpExpiryDate)
          _result.mainProduct = _tmpMainProduct
        } else {
          _result = null
        }
        // The nullable result is returned out of use, which closes the statement before
        // performSuspending hands the value back.
        _result
      }
    }
  }

  /**
   * Reads the whole table into memory in one pass. There is no ORDER BY, so the order of the list
   * is whatever SQLite yields; a caller that needs a stable order must sort the list itself. An
   * empty table gives an empty list, never null.
   */
  public override suspend fun getAllCoupons(): List<CouponItem> {
    val _sql: String = "SELECT * FROM CouponItem"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfCouponId: Int = getColumnIndexOrThrow(_stmt, "couponId")
        val _columnIndexOfActivated: Int = getColumnIndexOrThrow(_stmt, "activated")
        val _columnIndexOfBudget: Int = getColumnIndexOrThrow(_stmt, "budget")
        val _columnIndexOfClaimed: Int = getColumnIndexOrThrow(_stmt, "claimed")
        val _columnIndexOfCouponsLeft: Int = getColumnIndexOrThrow(_stmt, "couponsLeft")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfProductsRequired: Int = getColumnIndexOrThrow(_stmt, "productsRequired")
        val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(_stmt, "salesChannel")
        val _columnIndexOfSeen: Int = getColumnIndexOrThrow(_stmt, "seen")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfFontHex: Int = getColumnIndexOrThrow(_stmt, "fontHex")
        val _columnIndexOfBackgroundHex: Int = getColumnIndexOrThrow(_stmt, "backgroundHex")
        val _columnIndexOfButtonHex: Int = getColumnIndexOrThrow(_stmt, "buttonHex")
        val _columnIndexOfButtonText: Int = getColumnIndexOrThrow(_stmt, "buttonText")
        val _columnIndexOfButtonTextHex: Int = getColumnIndexOrThrow(_stmt, "buttonTextHex")
        val _columnIndexOfUsageMaxTime: Int = getColumnIndexOrThrow(_stmt, "usageMaxTime")
        val _columnIndexOfHallActivationCount: Int = getColumnIndexOrThrow(_stmt, "hallActivationCount")
        val _columnIndexOfExpiryDate: Int = getColumnIndexOrThrow(_stmt, "expiryDate")
        val _columnIndexOfGrossPrice: Int = getColumnIndexOrThrow(_stmt, "grossPrice")
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "MainProductId")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "MainProductName")
        val _columnIndexOfNetPrice: Int = getColumnIndexOrThrow(_stmt, "netPrice")
        val _columnIndexOfPimUrl: Int = getColumnIndexOrThrow(_stmt, "pimUrl")
        val _columnIndexOfTax: Int = getColumnIndexOrThrow(_stmt, "tax")
        val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
        // The list grows one CouponItem per row and is returned as it is. A failure on any row
        // discards everything read so far.
        val _result: MutableList<CouponItem> = mutableListOf()
        // Each step moves to the next row and returns false after the last one, which ends the
        // loop. The statement is stepped exactly once per row.
        while (_stmt.step()) {
          val _item: CouponItem
          val _tmpCouponId: String = _stmt.getText(_columnIndexOfCouponId)
          val _tmpActivated: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfActivated)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfActivated).toInt()
          }
          _tmpActivated = _tmp?.let { it != 0 }
          val _tmpBudget: Int?
          if (_stmt.isNull(_columnIndexOfBudget)) {
            _tmpBudget = null
          } else {
            _tmpBudget = _stmt.getLong(_columnIndexOfBudget).toInt()
          }
          val _tmpClaimed: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfClaimed)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfClaimed).toInt()
          }
          _tmpClaimed = _tmp_1?.let { it != 0 }
          val _tmpCouponsLeft: Int?
          if (_stmt.isNull(_columnIndexOfCouponsLeft)) {
            _tmpCouponsLeft = null
          } else {
            _tmpCouponsLeft = _stmt.getLong(_columnIndexOfCouponsLeft).toInt()
          }
          val _tmpStartDate: Long?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null
          } else {
            _tmpStartDate = _stmt.getLong(_columnIndexOfStartDate)
          }
          val _tmpEndDate: Long?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate = null
          } else {
            _tmpEndDate = _stmt.getLong(_columnIndexOfEndDate)
          }
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpProductsRequired: Int?
          if (_stmt.isNull(_columnIndexOfProductsRequired)) {
            _tmpProductsRequired = null
          } else {
            _tmpProductsRequired = _stmt.getLong(_columnIndexOfProductsRequired).toInt()
          }
          val _tmpSalesChannel: SalesChannelType?
          if (_stmt.isNull(_columnIndexOfSalesChannel)) {
            _tmpSalesChannel = null
          } else {
            // Channel decoding uses the same strict mapping as in getCoupon. One row with an
            // unrecognised name makes the whole list fail.
            _tmpSalesChannel = __SalesChannelType_stringToEnum(_stmt.getText(_columnIndexOfSalesChannel))
          }
          val _tmpSeen: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfSeen)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfSeen).toInt()
          }
          _tmpSeen = _tmp_2?.let { it != 0 }
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpFontHex: String?
          if (_stmt.isNull(_columnIndexOfFontHex)) {
            _tmpFontHex = null
          } else {
            _tmpFontHex = _stmt.getText(_columnIndexOfFontHex)
          }
          val _tmpBackgroundHex: String?
          if (_stmt.isNull(_columnIndexOfBackgroundHex)) {
            _tmpBackgroundHex = null
          } else {
            _tmpBackgroundHex = _stmt.getText(_columnIndexOfBackgroundHex)
          }
          val _tmpButtonHex: String?
          if (_stmt.isNull(_columnIndexOfButtonHex)) {
            _tmpButtonHex = null
          } else {
            _tmpButtonHex = _stmt.getText(_columnIndexOfButtonHex)
          }
          val _tmpButtonText: String?
          if (_stmt.isNull(_columnIndexOfButtonText)) {
            _tmpButtonText = null
          } else {
            _tmpButtonText = _stmt.getText(_columnIndexOfButtonText)
          }
          val _tmpButtonTextHex: String?
          if (_stmt.isNull(_columnIndexOfButtonTextHex)) {
            _tmpButtonTextHex = null
          } else {
            _tmpButtonTextHex = _stmt.getText(_columnIndexOfButtonTextHex)
          }
          val _tmpUsageMaxTime: Long?
          if (_stmt.isNull(_columnIndexOfUsageMaxTime)) {
            _tmpUsageMaxTime = null
          } else {
            _tmpUsageMaxTime = _stmt.getLong(_columnIndexOfUsageMaxTime)
          }
          val _tmpHallActivationCount: Int?
          if (_stmt.isNull(_columnIndexOfHallActivationCount)) {
            _tmpHallActivationCount = null
          } else {
            _tmpHallActivationCount = _stmt.getLong(_columnIndexOfHallActivationCount).toInt()
          }
          val _tmpExpiryDate: String = _stmt.getText(_columnIndexOfExpiryDate)
          // This uses the same all-NULL test as getCoupon. A coupon inserted with mainProduct =
          // null comes back with null here too.
          val _tmpMainProduct: MainProduct?
          if (!(_stmt.isNull(_columnIndexOfGrossPrice) && _stmt.isNull(_columnIndexOfId_1) &&
              _stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfNetPrice) &&
              _stmt.isNull(_columnIndexOfPimUrl) && _stmt.isNull(_columnIndexOfTax) &&
              _stmt.isNull(_columnIndexOfUnit))) {
            val _tmpGrossPrice: Double?
            if (_stmt.isNull(_columnIndexOfGrossPrice)) {
              _tmpGrossPrice = null
            } else {
              _tmpGrossPrice = _stmt.getDouble(_columnIndexOfGrossPrice)
            }
            val _tmpId_1: String?
            if (_stmt.isNull(_columnIndexOfId_1)) {
              _tmpId_1 = null
            } else {
              _tmpId_1 = _stmt.getText(_columnIndexOfId_1)
            }
            val _tmpName_1: String?
            if (_stmt.isNull(_columnIndexOfName_1)) {
              _tmpName_1 = null
            } else {
              _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
            }
            val _tmpNetPrice: Double?
            if (_stmt.isNull(_columnIndexOfNetPrice)) {
              _tmpNetPrice = null
            } else {
              _tmpNetPrice = _stmt.getDouble(_columnIndexOfNetPrice)
            }
            val _tmpPimUrl: String?
            if (_stmt.isNull(_columnIndexOfPimUrl)) {
              _tmpPimUrl = null
            } else {
              _tmpPimUrl = _stmt.getText(_columnIndexOfPimUrl)
            }
            val _tmpTax: Int?
            if (_stmt.isNull(_columnIndexOfTax)) {
              _tmpTax = null
            } else {
              _tmpTax = _stmt.getLong(_columnIndexOfTax).toInt()
            }
            val _tmpUnit: String?
            if (_stmt.isNull(_columnIndexOfUnit)) {
              _tmpUnit = null
            } else {
              _tmpUnit = _stmt.getText(_columnIndexOfUnit)
            }
            _tmpMainProduct =
                MainProduct(grossPrice = _tmpGrossPrice,id = _tmpId_1,name = _tmpName_1,netPrice = _tmpNetPrice,pimUrl = _tmpPimUrl,tax = _tmpTax,unit = _tmpUnit)
          } else {
            _tmpMainProduct = null
          }
          _item =
              CouponItem(couponId = _tmpCouponId,activated = _tmpActivated,budget = _tmpBudget,claimed = _tmpClaimed,couponsLeft = _tmpCouponsLeft,startDate = _tmpStartDate,endDate = _tmpEndDate,id = _tmpId,mainProduct = _tmpMainProduct,name = _tmpName,productsRequired = _tmpProductsRequired,salesChannel = _tmpSalesChannel,seen = _tmpSeen,type = _tmpType,fontHex = _tmpFontHex,backgroundHex = _tmpBackgroundHex,buttonHex = _tmpButtonHex,buttonText = _tmpButtonText,buttonTextHex = _tmpButtonTextHex,usageMaxTime = _tmpUsageMaxTime,hallActivationCount = _tmpHallActivationCount,expiryDate = _tmpExpiryDate)
          _item.mainProduct = _tmpMainProduct
          // Items are appended in step order, so the list follows the order in which the statement
          // returned rows.
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Returns coupons whose stored channel text equals the name of salesChannelType. For example,
   * HALL binds the text "HALL". Rows whose salesChannel is NULL never match, because comparing
   * NULL with = is never true in SQL.
   */
  public override suspend fun getBySalesChannel(salesChannelType: SalesChannelType): List<CouponItem> {
    val _sql: String = "SELECT * FROM CouponItem WHERE salesChannel = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Binding goes through the same enumToString the insert adapter uses, so this filter and
        // the stored text always agree.
        _stmt.bindText(_argIndex, __SalesChannelType_enumToString(salesChannelType))
        val _columnIndexOfCouponId: Int = getColumnIndexOrThrow(_stmt, "couponId")
        val _columnIndexOfActivated: Int = getColumnIndexOrThrow(_stmt, "activated")
        val _columnIndexOfBudget: Int = getColumnIndexOrThrow(_stmt, "budget")
        val _columnIndexOfClaimed: Int = getColumnIndexOrThrow(_stmt, "claimed")
        val _columnIndexOfCouponsLeft: Int = getColumnIndexOrThrow(_stmt, "couponsLeft")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfProductsRequired: Int = getColumnIndexOrThrow(_stmt, "productsRequired")
        val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(_stmt, "salesChannel")
        val _columnIndexOfSeen: Int = getColumnIndexOrThrow(_stmt, "seen")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfFontHex: Int = getColumnIndexOrThrow(_stmt, "fontHex")
        val _columnIndexOfBackgroundHex: Int = getColumnIndexOrThrow(_stmt, "backgroundHex")
        val _columnIndexOfButtonHex: Int = getColumnIndexOrThrow(_stmt, "buttonHex")
        val _columnIndexOfButtonText: Int = getColumnIndexOrThrow(_stmt, "buttonText")
        val _columnIndexOfButtonTextHex: Int = getColumnIndexOrThrow(_stmt, "buttonTextHex")
        val _columnIndexOfUsageMaxTime: Int = getColumnIndexOrThrow(_stmt, "usageMaxTime")
        val _columnIndexOfHallActivationCount: Int = getColumnIndexOrThrow(_stmt, "hallActivationCount")
        val _columnIndexOfExpiryDate: Int = getColumnIndexOrThrow(_stmt, "expiryDate")
        val _columnIndexOfGrossPrice: Int = getColumnIndexOrThrow(_stmt, "grossPrice")
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "MainProductId")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "MainProductName")
        val _columnIndexOfNetPrice: Int = getColumnIndexOrThrow(_stmt, "netPrice")
        val _columnIndexOfPimUrl: Int = getColumnIndexOrThrow(_stmt, "pimUrl")
        val _columnIndexOfTax: Int = getColumnIndexOrThrow(_stmt, "tax")
        val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
        // Each call builds a new list, so callers may change it without touching any other result.
        val _result: MutableList<CouponItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: CouponItem
          val _tmpCouponId: String = _stmt.getText(_columnIndexOfCouponId)
          val _tmpActivated: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfActivated)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfActivated).toInt()
          }
          _tmpActivated = _tmp?.let { it != 0 }
          val _tmpBudget: Int?
          if (_stmt.isNull(_columnIndexOfBudget)) {
            _tmpBudget = null
          } else {
            _tmpBudget = _stmt.getLong(_columnIndexOfBudget).toInt()
          }
          val _tmpClaimed: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfClaimed)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfClaimed).toInt()
          }
          _tmpClaimed = _tmp_1?.let { it != 0 }
          val _tmpCouponsLeft: Int?
          if (_stmt.isNull(_columnIndexOfCouponsLeft)) {
            _tmpCouponsLeft = null
          } else {
            _tmpCouponsLeft = _stmt.getLong(_columnIndexOfCouponsLeft).toInt()
          }
          val _tmpStartDate: Long?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null
          } else {
            _tmpStartDate = _stmt.getLong(_columnIndexOfStartDate)
          }
          val _tmpEndDate: Long?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate = null
          } else {
            _tmpEndDate = _stmt.getLong(_columnIndexOfEndDate)
          }
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpProductsRequired: Int?
          if (_stmt.isNull(_columnIndexOfProductsRequired)) {
            _tmpProductsRequired = null
          } else {
            _tmpProductsRequired = _stmt.getLong(_columnIndexOfProductsRequired).toInt()
          }
          val _tmpSalesChannel: SalesChannelType?
          if (_stmt.isNull(_columnIndexOfSalesChannel)) {
            _tmpSalesChannel = null
          } else {
            // A matching row normally decodes back to salesChannelType itself, since the WHERE
            // clause guarantees its stored text is that constant's name.
            _tmpSalesChannel = __SalesChannelType_stringToEnum(_stmt.getText(_columnIndexOfSalesChannel))
          }
          val _tmpSeen: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfSeen)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfSeen).toInt()
          }
          _tmpSeen = _tmp_2?.let { it != 0 }
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpFontHex: String?
          if (_stmt.isNull(_columnIndexOfFontHex)) {
            _tmpFontHex = null
          } else {
            _tmpFontHex = _stmt.getText(_columnIndexOfFontHex)
          }
          val _tmpBackgroundHex: String?
          if (_stmt.isNull(_columnIndexOfBackgroundHex)) {
            _tmpBackgroundHex = null
          } else {
            _tmpBackgroundHex = _stmt.getText(_columnIndexOfBackgroundHex)
          }
          val _tmpButtonHex: String?
          if (_stmt.isNull(_columnIndexOfButtonHex)) {
            _tmpButtonHex = null
          } else {
            _tmpButtonHex = _stmt.getText(_columnIndexOfButtonHex)
          }
          val _tmpButtonText: String?
          if (_stmt.isNull(_columnIndexOfButtonText)) {
            _tmpButtonText = null
          } else {
            _tmpButtonText = _stmt.getText(_columnIndexOfButtonText)
          }
          val _tmpButtonTextHex: String?
          if (_stmt.isNull(_columnIndexOfButtonTextHex)) {
            _tmpButtonTextHex = null
          } else {
            _tmpButtonTextHex = _stmt.getText(_columnIndexOfButtonTextHex)
          }
          val _tmpUsageMaxTime: Long?
          if (_stmt.isNull(_columnIndexOfUsageMaxTime)) {
            _tmpUsageMaxTime = null
          } else {
            _tmpUsageMaxTime = _stmt.getLong(_columnIndexOfUsageMaxTime)
          }
          val _tmpHallActivationCount: Int?
          if (_stmt.isNull(_columnIndexOfHallActivationCount)) {
            _tmpHallActivationCount = null
          } else {
            _tmpHallActivationCount = _stmt.getLong(_columnIndexOfHallActivationCount).toInt()
          }
          val _tmpExpiryDate: String = _stmt.getText(_columnIndexOfExpiryDate)
          // Whether the coupon gets a product is decided per row, so one list can hold coupons
          // with and without a MainProduct.
          val _tmpMainProduct: MainProduct?
          if (!(_stmt.isNull(_columnIndexOfGrossPrice) && _stmt.isNull(_columnIndexOfId_1) &&
              _stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfNetPrice) &&
              _stmt.isNull(_columnIndexOfPimUrl) && _stmt.isNull(_columnIndexOfTax) &&
              _stmt.isNull(_columnIndexOfUnit))) {
            val _tmpGrossPrice: Double?
            if (_stmt.isNull(_columnIndexOfGrossPrice)) {
              _tmpGrossPrice = null
            } else {
              _tmpGrossPrice = _stmt.getDouble(_columnIndexOfGrossPrice)
            }
            val _tmpId_1: String?
            if (_stmt.isNull(_columnIndexOfId_1)) {
              _tmpId_1 = null
            } else {
              _tmpId_1 = _stmt.getText(_columnIndexOfId_1)
            }
            val _tmpName_1: String?
            if (_stmt.isNull(_columnIndexOfName_1)) {
              _tmpName_1 = null
            } else {
              _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
            }
            val _tmpNetPrice: Double?
            if (_stmt.isNull(_columnIndexOfNetPrice)) {
              _tmpNetPrice = null
            } else {
              _tmpNetPrice = _stmt.getDouble(_columnIndexOfNetPrice)
            }
            val _tmpPimUrl: String?
            if (_stmt.isNull(_columnIndexOfPimUrl)) {
              _tmpPimUrl = null
            } else {
              _tmpPimUrl = _stmt.getText(_columnIndexOfPimUrl)
            }
            val _tmpTax: Int?
            if (_stmt.isNull(_columnIndexOfTax)) {
              _tmpTax = null
            } else {
              _tmpTax = _stmt.getLong(_columnIndexOfTax).toInt()
            }
            val _tmpUnit: String?
            if (_stmt.isNull(_columnIndexOfUnit)) {
              _tmpUnit = null
            } else {
              _tmpUnit = _stmt.getText(_columnIndexOfUnit)
            }
            _tmpMainProduct =
                MainProduct(grossPrice = _tmpGrossPrice,id = _tmpId_1,name = _tmpName_1,netPrice = _tmpNetPrice,pimUrl = _tmpPimUrl,tax = _tmpTax,unit = _tmpUnit)
          } else {
            _tmpMainProduct = null
          }
          _item =
              CouponItem(couponId = _tmpCouponId,activated = _tmpActivated,budget = _tmpBudget,claimed = _tmpClaimed,couponsLeft = _tmpCouponsLeft,startDate = _tmpStartDate,endDate = _tmpEndDate,id = _tmpId,mainProduct = _tmpMainProduct,name = _tmpName,productsRequired = _tmpProductsRequired,salesChannel = _tmpSalesChannel,seen = _tmpSeen,type = _tmpType,fontHex = _tmpFontHex,backgroundHex = _tmpBackgroundHex,buttonHex = _tmpButtonHex,buttonText = _tmpButtonText,buttonTextHex = _tmpButtonTextHex,usageMaxTime = _tmpUsageMaxTime,hallActivationCount = _tmpHallActivationCount,expiryDate = _tmpExpiryDate)
          _item.mainProduct = _tmpMainProduct
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Returns coupons where both conditions hold: MainProductId equals productId as text, and the
   * channel matches. Coupons saved without a MainProduct have NULL in MainProductId, so they are
   * never returned.
   */
  public override suspend fun getCouponsForProduct(productId: String, salesChannelType: SalesChannelType):
      List<CouponItem> {
    val _sql: String = "SELECT * FROM CouponItem WHERE MainProductId = ? AND salesChannel = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // productId fills the first placeholder and the channel name fills the second. This
        // follows the order of the conditions in the WHERE clause.
        _stmt.bindText(_argIndex, productId)
        _argIndex = 2
        _stmt.bindText(_argIndex, __SalesChannelType_enumToString(salesChannelType))
        val _columnIndexOfCouponId: Int = getColumnIndexOrThrow(_stmt, "couponId")
        val _columnIndexOfActivated: Int = getColumnIndexOrThrow(_stmt, "activated")
        val _columnIndexOfBudget: Int = getColumnIndexOrThrow(_stmt, "budget")
        val _columnIndexOfClaimed: Int = getColumnIndexOrThrow(_stmt, "claimed")
        val _columnIndexOfCouponsLeft: Int = getColumnIndexOrThrow(_stmt, "couponsLeft")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfProductsRequired: Int = getColumnIndexOrThrow(_stmt, "productsRequired")
        val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(_stmt, "salesChannel")
        val _columnIndexOfSeen: Int = getColumnIndexOrThrow(_stmt, "seen")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfFontHex: Int = getColumnIndexOrThrow(_stmt, "fontHex")
        val _columnIndexOfBackgroundHex: Int = getColumnIndexOrThrow(_stmt, "backgroundHex")
        val _columnIndexOfButtonHex: Int = getColumnIndexOrThrow(_stmt, "buttonHex")
        val _columnIndexOfButtonText: Int = getColumnIndexOrThrow(_stmt, "buttonText")
        val _columnIndexOfButtonTextHex: Int = getColumnIndexOrThrow(_stmt, "buttonTextHex")
        val _columnIndexOfUsageMaxTime: Int = getColumnIndexOrThrow(_stmt, "usageMaxTime")
        val _columnIndexOfHallActivationCount: Int = getColumnIndexOrThrow(_stmt, "hallActivationCount")
        val _columnIndexOfExpiryDate: Int = getColumnIndexOrThrow(_stmt, "expiryDate")
        val _columnIndexOfGrossPrice: Int = getColumnIndexOrThrow(_stmt, "grossPrice")
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "MainProductId")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "MainProductName")
        val _columnIndexOfNetPrice: Int = getColumnIndexOrThrow(_stmt, "netPrice")
        val _columnIndexOfPimUrl: Int = getColumnIndexOrThrow(_stmt, "pimUrl")
        val _columnIndexOfTax: Int = getColumnIndexOrThrow(_stmt, "tax")
        val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
        val _result: MutableList<CouponItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: CouponItem
          val _tmpCouponId: String = _stmt.getText(_columnIndexOfCouponId)
          val _tmpActivated: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfActivated)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfActivated).toInt()
          }
          _tmpActivated = _tmp?.let { it != 0 }
          val _tmpBudget: Int?
          if (_stmt.isNull(_columnIndexOfBudget)) {
            _tmpBudget = null
          } else {
            _tmpBudget = _stmt.getLong(_columnIndexOfBudget).toInt()
          }
          val _tmpClaimed: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfClaimed)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfClaimed).toInt()
          }
          _tmpClaimed = _tmp_1?.let { it != 0 }
          val _tmpCouponsLeft: Int?
          if (_stmt.isNull(_columnIndexOfCouponsLeft)) {
            _tmpCouponsLeft = null
          } else {
            _tmpCouponsLeft = _stmt.getLong(_columnIndexOfCouponsLeft).toInt()
          }
          val _tmpStartDate: Long?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null
          } else {
            _tmpStartDate = _stmt.getLong(_columnIndexOfStartDate)
          }
          val _tmpEndDate: Long?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate = null
          } else {
            _tmpEndDate = _stmt.getLong(_columnIndexOfEndDate)
          }
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpProductsRequired: Int?
          if (_stmt.isNull(_columnIndexOfProductsRequired)) {
            _tmpProductsRequired = null
          } else {
            _tmpProductsRequired = _stmt.getLong(_columnIndexOfProductsRequired).toInt()
          }
          val _tmpSalesChannel: SalesChannelType?
          if (_stmt.isNull(_columnIndexOfSalesChannel)) {
            _tmpSalesChannel = null
          } else {
            // In a returned row the decoded channel equals salesChannelType, and the product
            // decoded below has the id that was queried.
            _tmpSalesChannel = __SalesChannelType_stringToEnum(_stmt.getText(_columnIndexOfSalesChannel))
          }
          val _tmpSeen: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfSeen)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfSeen).toInt()
          }
          _tmpSeen = _tmp_2?.let { it != 0 }
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpFontHex: String?
          if (_stmt.isNull(_columnIndexOfFontHex)) {
            _tmpFontHex = null
          } else {
            _tmpFontHex = _stmt.getText(_columnIndexOfFontHex)
          }
          val _tmpBackgroundHex: String?
          if (_stmt.isNull(_columnIndexOfBackgroundHex)) {
            _tmpBackgroundHex = null
          } else {
            _tmpBackgroundHex = _stmt.getText(_columnIndexOfBackgroundHex)
          }
          val _tmpButtonHex: String?
          if (_stmt.isNull(_columnIndexOfButtonHex)) {
            _tmpButtonHex = null
          } else {
            _tmpButtonHex = _stmt.getText(_columnIndexOfButtonHex)
          }
          val _tmpButtonText: String?
          if (_stmt.isNull(_columnIndexOfButtonText)) {
            _tmpButtonText = null
          } else {
            _tmpButtonText = _stmt.getText(_columnIndexOfButtonText)
          }
          val _tmpButtonTextHex: String?
          if (_stmt.isNull(_columnIndexOfButtonTextHex)) {
            _tmpButtonTextHex = null
          } else {
            _tmpButtonTextHex = _stmt.getText(_columnIndexOfButtonTextHex)
          }
          val _tmpUsageMaxTime: Long?
          if (_stmt.isNull(_columnIndexOfUsageMaxTime)) {
            _tmpUsageMaxTime = null
          } else {
            _tmpUsageMaxTime = _stmt.getLong(_columnIndexOfUsageMaxTime)
          }
          val _tmpHallActivationCount: Int?
          if (_stmt.isNull(_columnIndexOfHallActivationCount)) {
            _tmpHallActivationCount = null
          } else {
            _tmpHallActivationCount = _stmt.getLong(_columnIndexOfHallActivationCount).toInt()
          }
          // expiryDate is read as text exactly as in the other typed queries; no date parsing is
          // done in this class.
          val _tmpExpiryDate: String = _stmt.getText(_columnIndexOfExpiryDate)
          val _tmpMainProduct: MainProduct?
          if (!(_stmt.isNull(_columnIndexOfGrossPrice) && _stmt.isNull(_columnIndexOfId_1) &&
              _stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfNetPrice) &&
              _stmt.isNull(_columnIndexOfPimUrl) && _stmt.isNull(_columnIndexOfTax) &&
              _stmt.isNull(_columnIndexOfUnit))) {
            val _tmpGrossPrice: Double?
            if (_stmt.isNull(_columnIndexOfGrossPrice)) {
              _tmpGrossPrice = null
            } else {
              _tmpGrossPrice = _stmt.getDouble(_columnIndexOfGrossPrice)
            }
            val _tmpId_1: String?
            if (_stmt.isNull(_columnIndexOfId_1)) {
              _tmpId_1 = null
            } else {
              _tmpId_1 = _stmt.getText(_columnIndexOfId_1)
            }
            val _tmpName_1: String?
            if (_stmt.isNull(_columnIndexOfName_1)) {
              _tmpName_1 = null
            } else {
              _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
            }
            val _tmpNetPrice: Double?
            if (_stmt.isNull(_columnIndexOfNetPrice)) {
              _tmpNetPrice = null
            } else {
              _tmpNetPrice = _stmt.getDouble(_columnIndexOfNetPrice)
            }
            val _tmpPimUrl: String?
            if (_stmt.isNull(_columnIndexOfPimUrl)) {
              _tmpPimUrl = null
            } else {
              _tmpPimUrl = _stmt.getText(_columnIndexOfPimUrl)
            }
            val _tmpTax: Int?
            if (_stmt.isNull(_columnIndexOfTax)) {
              _tmpTax = null
            } else {
              _tmpTax = _stmt.getLong(_columnIndexOfTax).toInt()
            }
            val _tmpUnit: String?
            if (_stmt.isNull(_columnIndexOfUnit)) {
              _tmpUnit = null
            } else {
              _tmpUnit = _stmt.getText(_columnIndexOfUnit)
            }
            _tmpMainProduct =
                MainProduct(grossPrice = _tmpGrossPrice,id = _tmpId_1,name = _tmpName_1,netPrice = _tmpNetPrice,pimUrl = _tmpPimUrl,tax = _tmpTax,unit = _tmpUnit)
          } else {
            _tmpMainProduct = null
          }
          _item =
              CouponItem(couponId = _tmpCouponId,activated = _tmpActivated,budget = _tmpBudget,claimed = _tmpClaimed,couponsLeft = _tmpCouponsLeft,startDate = _tmpStartDate,endDate = _tmpEndDate,id = _tmpId,mainProduct = _tmpMainProduct,name = _tmpName,productsRequired = _tmpProductsRequired,salesChannel = _tmpSalesChannel,seen = _tmpSeen,type = _tmpType,fontHex = _tmpFontHex,backgroundHex = _tmpBackgroundHex,buttonHex = _tmpButtonHex,buttonText = _tmpButtonText,buttonTextHex = _tmpButtonTextHex,usageMaxTime = _tmpUsageMaxTime,hallActivationCount = _tmpHallActivationCount,expiryDate = _tmpExpiryDate)
          _item.mainProduct = _tmpMainProduct
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Runs a SimpleSQLiteQuery supplied by the caller and returns the first column of each row as
   * text; any further columns are ignored. The method does not suspend: performBlocking runs the
   * query on the calling thread, which waits until all rows are read.
   */
  public override fun rawQueryString(query: SimpleSQLiteQuery): List<String?> {
    // The query is copied into a RoomSQLiteQuery and then turned into a RoomRawQuery. That object
    // carries both the SQL text and a function that replays the caller's argument bindings onto a
    // prepared statement.
    val _sql: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql_1: String = _sql.sql
    // The query runs on a read-only connection without a transaction, the same settings the typed
    // reads use.
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql_1).use { _stmt ->
        _sql.getBindingFunction().invoke(_stmt)
        // The list has one entry per row, so its size is the row count even when some values are
        // NULL.
        val _result: MutableList<String?> = mutableListOf()
        while (_stmt.step()) {
          val _item: String?
          if (_stmt.isNull(0)) {
            _item = null
          } else {
            // getText returns SQLite's text form of any stored value. For example, an integer 42
            // in the first column comes back as "42".
            _item = _stmt.getText(0)
          }
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Maps each row of a query supplied by the caller to a CouponItem through toCouponItem. Because
   * that function looks columns up by name and tolerates missing ones, the query may select a
   * subset of columns or reorder them, as long as couponId and expiryDate are included. Like
   * rawQueryString, it blocks the calling thread.
   */
  public override fun rawQuery(query: SimpleSQLiteQuery): List<CouponItem> {
    val _sql: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql_1: String = _sql.sql
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql_1).use { _stmt ->
        _sql.getBindingFunction().invoke(_stmt)
        val _result: MutableList<CouponItem> = mutableListOf()
        while (_stmt.step()) {
          // toCouponItem is called once per row and resolves all 28 column indexes again on every
          // call.
          _result.add(_stmt.toCouponItem())
        }
        _result
      }
    }
  }

  /**
   * Maps each SalesChannelType to the exact text stored in the salesChannel column. The when
   * covers all four constants with no else branch, so adding a constant to the enum stops this
   * from compiling until a mapping is added.
   */
  private fun __SalesChannelType_enumToString(_value: SalesChannelType): String = when (_value) {
    SalesChannelType.INVALID -> "INVALID"
    SalesChannelType.DELIVERY -> "DELIVERY"
    SalesChannelType.HALL -> "HALL"
    SalesChannelType.PICKUP -> "PICKUP"
  }

  /**
   * Reverses enumToString by exact, case-sensitive matching; "hall" or any other text throws an
   * IllegalArgumentException that names the value. Unlike enumToString, this function still
   * compiles after a new enum constant is added. Rows holding the new name would then throw here
   * until the name is added to this list.
   */
  private fun __SalesChannelType_stringToEnum(_value: String): SalesChannelType = when (_value) {
    "PICKUP" -> SalesChannelType.PICKUP
    "INVALID" -> SalesChannelType.INVALID
    "HALL" -> SalesChannelType.HALL
    "DELIVERY" -> SalesChannelType.DELIVERY
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Builds one CouponItem from the statement's current row. It uses getColumnIndex, which returns
   * -1 for a column the query did not select instead of throwing. A nullable column that is absent
   * or NULL becomes null. Only couponId and expiryDate are required, and a missing one stops the
   * read through error(), which throws an IllegalStateException.
   */
  private fun SQLiteStatement.toCouponItem(): CouponItem {
    val _columnIndexOfCouponId: Int = getColumnIndex(this, "couponId")
    val _columnIndexOfActivated: Int = getColumnIndex(this, "activated")
    val _columnIndexOfBudget: Int = getColumnIndex(this, "budget")
    val _columnIndexOfClaimed: Int = getColumnIndex(this, "claimed")
    val _columnIndexOfCouponsLeft: Int = getColumnIndex(this, "couponsLeft")
    val _columnIndexOfStartDate: Int = getColumnIndex(this, "startDate")
    val _columnIndexOfEndDate: Int = getColumnIndex(this, "endDate")
    val _columnIndexOfId: Int = getColumnIndex(this, "id")
    val _columnIndexOfName: Int = getColumnIndex(this, "name")
    val _columnIndexOfProductsRequired: Int = getColumnIndex(this, "productsRequired")
    val _columnIndexOfSalesChannel: Int = getColumnIndex(this, "salesChannel")
    val _columnIndexOfSeen: Int = getColumnIndex(this, "seen")
    val _columnIndexOfType: Int = getColumnIndex(this, "type")
    val _columnIndexOfFontHex: Int = getColumnIndex(this, "fontHex")
    val _columnIndexOfBackgroundHex: Int = getColumnIndex(this, "backgroundHex")
    val _columnIndexOfButtonHex: Int = getColumnIndex(this, "buttonHex")
    val _columnIndexOfButtonText: Int = getColumnIndex(this, "buttonText")
    val _columnIndexOfButtonTextHex: Int = getColumnIndex(this, "buttonTextHex")
    val _columnIndexOfUsageMaxTime: Int = getColumnIndex(this, "usageMaxTime")
    val _columnIndexOfHallActivationCount: Int = getColumnIndex(this, "hallActivationCount")
    val _columnIndexOfExpiryDate: Int = getColumnIndex(this, "expiryDate")
    val _columnIndexOfGrossPrice: Int = getColumnIndex(this, "grossPrice")
    val _columnIndexOfId_1: Int = getColumnIndex(this, "MainProductId")
    val _columnIndexOfName_1: Int = getColumnIndex(this, "MainProductName")
    val _columnIndexOfNetPrice: Int = getColumnIndex(this, "netPrice")
    val _columnIndexOfPimUrl: Int = getColumnIndex(this, "pimUrl")
    val _columnIndexOfTax: Int = getColumnIndex(this, "tax")
    val _columnIndexOfUnit: Int = getColumnIndex(this, "unit")
    // In this function _tmpId holds couponId and _tmpId_1 holds the id column. The pairing differs
    // from the typed reads above, so keep it in mind when copying code between them.
    val _tmpId: String
    if (_columnIndexOfCouponId == -1) {
      error("Missing value for a NON-NULL column 'couponId', found NULL value instead.")
    } else {
      _tmpId = getText(_columnIndexOfCouponId)
    }
    val _tmpActivated: Boolean?
    _tmpActivated = if (_columnIndexOfActivated != -1 && !isNull(_columnIndexOfActivated)) {
      val _tmp: Int = getLong(_columnIndexOfActivated).toInt()
      _tmp != 0
    } else {
      null
    }
    val _tmpBudget: Int?
    if (_columnIndexOfBudget == -1 || isNull(_columnIndexOfBudget)) {
      _tmpBudget = null
    } else {
      _tmpBudget = getLong(_columnIndexOfBudget).toInt()
    }
    val _tmpClaimed: Boolean?
    val _tmp_1: Int?
    if (_columnIndexOfClaimed == -1 || isNull(_columnIndexOfClaimed)) {
      _tmp_1 = null
    } else {
      _tmp_1 = getLong(_columnIndexOfClaimed).toInt()
    }
    // Integer columns absent from the result and those holding NULL both end up null, so the
    // coupon cannot show which of the two was the case.
    _tmpClaimed = _tmp_1?.let { it != 0 }
    val _tmpCouponsLeft: Int?
    if (_columnIndexOfCouponsLeft == -1 || isNull(_columnIndexOfCouponsLeft)) {
      _tmpCouponsLeft = null
    } else {
      _tmpCouponsLeft = getLong(_columnIndexOfCouponsLeft).toInt()
    }
    val _tmpStartDate: Long?
    if (_columnIndexOfStartDate == -1 || isNull(_columnIndexOfStartDate)) {
      _tmpStartDate = null
    } else {
      _tmpStartDate = getLong(_columnIndexOfStartDate)
    }
    val _tmpEndDate: Long?
    if (_columnIndexOfEndDate == -1 || isNull(_columnIndexOfEndDate)) {
      _tmpEndDate = null
    } else {
      _tmpEndDate = getLong(_columnIndexOfEndDate)
    }
    val _tmpId_1: Int?
    if (_columnIndexOfId == -1 || isNull(_columnIndexOfId)) {
      _tmpId_1 = null
    } else {
      _tmpId_1 = getLong(_columnIndexOfId).toInt()
    }
    val _tmpName: String?
    if (_columnIndexOfName == -1 || isNull(_columnIndexOfName)) {
      _tmpName = null
    } else {
      _tmpName = getText(_columnIndexOfName)
    }
    val _tmpProductsRequired: Int?
    if (_columnIndexOfProductsRequired == -1 || isNull(_columnIndexOfProductsRequired)) {
      _tmpProductsRequired = null
    } else {
      _tmpProductsRequired = getLong(_columnIndexOfProductsRequired).toInt()
    }
    val _tmpSalesChannel: SalesChannelType?
    if (_columnIndexOfSalesChannel == -1 || isNull(_columnIndexOfSalesChannel)) {
      _tmpSalesChannel = null
    } else {
      // Even in a raw query, a channel text outside the four known names throws and ends the whole
      // list.
      _tmpSalesChannel = __SalesChannelType_stringToEnum(getText(_columnIndexOfSalesChannel))
    }
    val _tmpSeen: Boolean?
    val _tmp_2: Int?
    if (_columnIndexOfSeen == -1 || isNull(_columnIndexOfSeen)) {
      _tmp_2 = null
    } else {
      _tmp_2 = getLong(_columnIndexOfSeen).toInt()
    }
    _tmpSeen = _tmp_2?.let { it != 0 }
    val _tmpType: String?
    if (_columnIndexOfType == -1 || isNull(_columnIndexOfType)) {
      _tmpType = null
    } else {
      _tmpType = getText(_columnIndexOfType)
    }
    val _tmpFontHex: String?
    if (_columnIndexOfFontHex == -1 || isNull(_columnIndexOfFontHex)) {
      _tmpFontHex = null
    } else {
      _tmpFontHex = getText(_columnIndexOfFontHex)
    }
    val _tmpBackgroundHex: String?
    if (_columnIndexOfBackgroundHex == -1 || isNull(_columnIndexOfBackgroundHex)) {
      _tmpBackgroundHex = null
    } else {
      _tmpBackgroundHex = getText(_columnIndexOfBackgroundHex)
    }
    val _tmpButtonHex: String?
    if (_columnIndexOfButtonHex == -1 || isNull(_columnIndexOfButtonHex)) {
      _tmpButtonHex = null
    } else {
      _tmpButtonHex = getText(_columnIndexOfButtonHex)
    }
    val _tmpButtonText: String?
    if (_columnIndexOfButtonText == -1 || isNull(_columnIndexOfButtonText)) {
      _tmpButtonText = null
    } else {
      _tmpButtonText = getText(_columnIndexOfButtonText)
    }
    val _tmpButtonTextHex: String?
    if (_columnIndexOfButtonTextHex == -1 || isNull(_columnIndexOfButtonTextHex)) {
      _tmpButtonTextHex = null
    } else {
      _tmpButtonTextHex = getText(_columnIndexOfButtonTextHex)
    }
    val _tmpUsageMaxTime: Long?
    if (_columnIndexOfUsageMaxTime == -1 || isNull(_columnIndexOfUsageMaxTime)) {
      _tmpUsageMaxTime = null
    } else {
      _tmpUsageMaxTime = getLong(_columnIndexOfUsageMaxTime)
    }
    val _tmpHallActivationCount: Int?
    if (_columnIndexOfHallActivationCount == -1 || isNull(_columnIndexOfHallActivationCount)) {
      _tmpHallActivationCount = null
    } else {
      _tmpHallActivationCount = getLong(_columnIndexOfHallActivationCount).toInt()
    }
    val _tmpExpiryDate: String
    // Only a missing expiryDate column is caught here. When the column is present, its text is
    // read the same way as in the typed queries.
    if (_columnIndexOfExpiryDate == -1) {
      error("Missing value for a NON-NULL column 'expiryDate', found NULL value instead.")
    } else {
      _tmpExpiryDate = getText(_columnIndexOfExpiryDate)
    }
    // The test is written the other way round from the typed queries: null is chosen when every
    // embedded column is either absent from the query or NULL. For example, a raw query selecting
    // only couponId, expiryDate and unit, with unit "kg", yields a MainProduct whose unit is "kg"
    // and whose other fields are null.
    val _tmpMainProduct: MainProduct?
    if ((_columnIndexOfGrossPrice == -1 || isNull(_columnIndexOfGrossPrice)) &&
        (_columnIndexOfId_1 == -1 || isNull(_columnIndexOfId_1)) &&
        (_columnIndexOfName_1 == -1 || isNull(_columnIndexOfName_1)) &&
        (_columnIndexOfNetPrice == -1 || isNull(_columnIndexOfNetPrice)) &&
        (_columnIndexOfPimUrl == -1 || isNull(_columnIndexOfPimUrl)) &&
        (_columnIndexOfTax == -1 || isNull(_columnIndexOfTax)) &&
        (_columnIndexOfUnit == -1 || isNull(_columnIndexOfUnit))) {
      _tmpMainProduct = null
    } else {
      val _tmpGrossPrice: Double?
      if (_columnIndexOfGrossPrice == -1 || isNull(_columnIndexOfGrossPrice)) {
        _tmpGrossPrice = null
      } else {
        _tmpGrossPrice = getDouble(_columnIndexOfGrossPrice)
      }
      val _tmpId_2: String?
      if (_columnIndexOfId_1 == -1 || isNull(_columnIndexOfId_1)) {
        _tmpId_2 = null
      } else {
        _tmpId_2 = getText(_columnIndexOfId_1)
      }
      val _tmpName_1: String?
      if (_columnIndexOfName_1 == -1 || isNull(_columnIndexOfName_1)) {
        _tmpName_1 = null
      } else {
        _tmpName_1 = getText(_columnIndexOfName_1)
      }
      val _tmpNetPrice: Double?
      if (_columnIndexOfNetPrice == -1 || isNull(_columnIndexOfNetPrice)) {
        _tmpNetPrice = null
      } else {
        _tmpNetPrice = getDouble(_columnIndexOfNetPrice)
      }
      val _tmpPimUrl: String?
      if (_columnIndexOfPimUrl == -1 || isNull(_columnIndexOfPimUrl)) {
        _tmpPimUrl = null
      } else {
        _tmpPimUrl = getText(_columnIndexOfPimUrl)
      }
      val _tmpTax: Int?
      if (_columnIndexOfTax == -1 || isNull(_columnIndexOfTax)) {
        _tmpTax = null
      } else {
        _tmpTax = getLong(_columnIndexOfTax).toInt()
      }
      val _tmpUnit: String?
      if (_columnIndexOfUnit == -1 || isNull(_columnIndexOfUnit)) {
        _tmpUnit = null
      } else {
        _tmpUnit = getText(_columnIndexOfUnit)
      }
      // The product's id comes from the MainProductId column, held here in _tmpId_2, and is
      // distinct from the coupon's Int id.
      _tmpMainProduct =
          MainProduct(grossPrice = _tmpGrossPrice,id = _tmpId_2,name = _tmpName_1,netPrice = _tmpNetPrice,pimUrl = _tmpPimUrl,tax = _tmpTax,unit = _tmpUnit)
    }
    // The coupon is built from the decoded fields in one call. Any field whose column was absent
    // from the query ends up null.
    return CouponItem(couponId = _tmpId,activated = _tmpActivated,budget = _tmpBudget,claimed = _tmpClaimed,couponsLeft = _tmpCouponsLeft,startDate = _tmpStartDate,endDate = _tmpEndDate,id = _tmpId_1,mainProduct = _tmpMainProduct,name = _tmpName,productsRequired = _tmpProductsRequired,salesChannel = _tmpSalesChannel,seen = _tmpSeen,type = _tmpType,fontHex = _tmpFontHex,backgroundHex = _tmpBackgroundHex,buttonHex = _tmpButtonHex,buttonText = _tmpButtonText,buttonTextHex = _tmpButtonTextHex,usageMaxTime = _tmpUsageMaxTime,hallActivationCount = _tmpHallActivationCount,expiryDate = _tmpExpiryDate)
  }

  /**
   * getRequiredConverters lists the type converter classes this DAO needs. The list is empty
   * because this class handles booleans and SalesChannelType itself.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
