/*
 * Stores and loads DashboardProduct rows in one SQLite table through a Room database. insertAll
 * binds each entity into a 24-column INSERT. getAll and getByProductType read rows back and
 * rebuild the entities, deleteAll empties the table, and replaceAll runs the interface's own
 * replaceAll inside one transaction. Writers and readers rely on one shared column layout:
 * nullable Doubles and Strings become NULL or a value, nullable Booleans become NULL, 1 or 0, and
 * both enums become their constant names as text. The eleven flags of the optional
 * DashboardPromotion sit as flat columns in the same row, so renaming an enum constant or moving a
 * column affects every method here at once.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import pl.lanrator.data.dashboard.DashboardProduct
import pl.lanrator.data.dashboard.DashboardPromotion
import pl.lanrator.data.offer.BrandIcon
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.ProductBoxType

/**
 * Implements BoxProductsDao over the given RoomDatabase. Each method borrows a connection from
 * __db through performSuspending for the length of one call, so no connection or prepared
 * statement is kept between calls.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class BoxProductsDao_Impl(
  private val __db: RoomDatabase,
) : BoxProductsDao {
  /**
   * Built once per DAO and reused by every insertAll call. The adapter prepares the statement from
   * createQuery, then runs bind and a step for each entity in the list it is given.
   */
  private val insertAdapterOfDashboardProduct: EntityInsertAdapter<DashboardProduct> =
      object : EntityInsertAdapter<DashboardProduct>() {
    // OR ABORT means that a row breaking a table constraint makes SQLite cancel that statement and
    // raise an error, rather than skipping or replacing the row. The error then propagates out of
    // insertAll's transaction. The 24 placeholders line up one to one with the column list,
    // numbered from 1 in bind.
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `DashboardProduct` (`productId`,`name`,`netPrice`,`grossPrice`,`brandIcon`,`hasPriceRank`,`hasPackageRank`,`saleUnit`,`packageQuantity`,`measureUnit`,`image`,`saleChannel`,`productBoxType`,`pricePromotion`,`multiplePricePromotions`,`packagePromotion`,`couponPromotion`,`bonusPromotion`,`multiplePackagePromotions`,`smsPromotion`,`leafletPromotion`,`hdPromotion`,`finalPriceDiscount`,`ztppPromotion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Placeholder numbers 1 to 24 must follow the column order in createQuery exactly. If a column
    // is moved in one place but not the other, values land in the wrong column with no error
    // whenever their SQL types happen to fit.
    protected override fun bind(statement: SQLiteStatement, entity: DashboardProduct) {
      // productId and name are bound with no null check because the entity types them as non-null
      // String, and the readers also read them back without a null check.
      statement.bindText(1, entity.productId)
      statement.bindText(2, entity.name)
      // A missing price is bound as SQL NULL rather than 0.0, so the readers can still tell "no
      // price" apart from a price of zero.
      val _tmpNetPrice: Double? = entity.netPrice
      if (_tmpNetPrice == null) {
        statement.bindNull(3)
      } else {
        statement.bindDouble(3, _tmpNetPrice)
      }
      val _tmpGrossPrice: Double? = entity.grossPrice
      if (_tmpGrossPrice == null) {
        statement.bindNull(4)
      } else {
        statement.bindDouble(4, _tmpGrossPrice)
      }
      // A null icon leaves column 5 NULL, and the readers then return null without calling
      // brandIconFromString.
      val _tmp: BrandIcon? = entity.brandIcon
      if (_tmp == null) {
        statement.bindNull(5)
      } else {
        // The icon is stored by its constant name. For example, BrandIcon.BrandK is written as the
        // text BrandK.
        statement.bindText(5, brandIconToString(_tmp))
      }
      // Each nullable Boolean takes one of three column states: NULL for null, 1 for true and 0
      // for false.
      val _tmpHasPriceRank: Boolean? = entity.hasPriceRank
      if (_tmpHasPriceRank == null) {
        statement.bindNull(6)
      } else {
        // Converting to Int and then to Long is how a Boolean reaches bindLong, because SQLite has
        // no boolean type.
        val _tmp_1: Int = if (_tmpHasPriceRank) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
      }
      val _tmpHasPackageRank: Boolean? = entity.hasPackageRank
      if (_tmpHasPackageRank == null) {
        statement.bindNull(7)
      } else {
        val _tmp_2: Int = if (_tmpHasPackageRank) 1 else 0
        statement.bindLong(7, _tmp_2.toLong())
      }
      // saleUnit and packageQuantity are stored as floating-point numbers, so fractional
      // quantities such as 0.5 keep their exact Double value.
      val _tmpSaleUnit: Double? = entity.saleUnit
      if (_tmpSaleUnit == null) {
        statement.bindNull(8)
      } else {
        statement.bindDouble(8, _tmpSaleUnit)
      }
      val _tmpPackageQuantity: Double? = entity.packageQuantity
      if (_tmpPackageQuantity == null) {
        statement.bindNull(9)
      } else {
        statement.bindDouble(9, _tmpPackageQuantity)
      }
      // Text fields are bound as given, and NULL is used only when the Kotlin value is null.
      val _tmpMeasureUnit: String? = entity.measureUnit
      if (_tmpMeasureUnit == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpMeasureUnit)
      }
      val _tmpImage: String? = entity.image
      if (_tmpImage == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpImage)
      }
      val _tmpSaleChannel: String? = entity.saleChannel
      if (_tmpSaleChannel == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmpSaleChannel)
      }
      // productBoxType is non-null in the entity, so column 13 always gets one of the three names
      // from productBoxTypeToString. This is the column that getByProductType filters on.
      statement.bindText(13, productBoxTypeToString(entity.productBoxType))
      // The optional promotion object has no table of its own. Its eleven flags fill columns 14 to
      // 24 of the same row.
      val _tmpPromotions: DashboardPromotion? = entity.promotions
      // This check on the whole object picks between binding real flags and binding eleven NULLs.
      // Inside this branch, each flag is still null-checked on its own.
      if (_tmpPromotions != null) {
        val _tmpPricePromotion: Boolean? = _tmpPromotions.pricePromotion
        if (_tmpPricePromotion == null) {
          statement.bindNull(14)
        } else {
          val _tmp_3: Int = if (_tmpPricePromotion) 1 else 0
          statement.bindLong(14, _tmp_3.toLong())
        }
        val _tmpMultiplePricePromotions: Boolean? = _tmpPromotions.multiplePricePromotions
        if (_tmpMultiplePricePromotions == null) {
          statement.bindNull(15)
        } else {
          val _tmp_4: Int = if (_tmpMultiplePricePromotions) 1 else 0
          statement.bindLong(15, _tmp_4.toLong())
        }
        val _tmpPackagePromotion: Boolean? = _tmpPromotions.packagePromotion
        if (_tmpPackagePromotion == null) {
          statement.bindNull(16)
        } else {
          val _tmp_5: Int = if (_tmpPackagePromotion) 1 else 0
          statement.bindLong(16, _tmp_5.toLong())
        }
        val _tmpCouponPromotion: Boolean? = _tmpPromotions.couponPromotion
        if (_tmpCouponPromotion == null) {
          statement.bindNull(17)
        } else {
          val _tmp_6: Int = if (_tmpCouponPromotion) 1 else 0
          statement.bindLong(17, _tmp_6.toLong())
        }
        val _tmpBonusPromotion: Boolean? = _tmpPromotions.bonusPromotion
        if (_tmpBonusPromotion == null) {
          statement.bindNull(18)
        } else {
          val _tmp_7: Int = if (_tmpBonusPromotion) 1 else 0
          statement.bindLong(18, _tmp_7.toLong())
        }
        val _tmpMultiplePackagePromotions: Boolean? = _tmpPromotions.multiplePackagePromotions
        if (_tmpMultiplePackagePromotions == null) {
          statement.bindNull(19)
        } else {
          val _tmp_8: Int = if (_tmpMultiplePackagePromotions) 1 else 0
          statement.bindLong(19, _tmp_8.toLong())
        }
        val _tmpSmsPromotion: Boolean? = _tmpPromotions.smsPromotion
        if (_tmpSmsPromotion == null) {
          statement.bindNull(20)
        } else {
          val _tmp_9: Int = if (_tmpSmsPromotion) 1 else 0
          statement.bindLong(20, _tmp_9.toLong())
        }
        val _tmpLeafletPromotion: Boolean? = _tmpPromotions.leafletPromotion
        if (_tmpLeafletPromotion == null) {
          statement.bindNull(21)
        } else {
          val _tmp_10: Int = if (_tmpLeafletPromotion) 1 else 0
          statement.bindLong(21, _tmp_10.toLong())
        }
        val _tmpHdPromotion: Boolean? = _tmpPromotions.hdPromotion
        if (_tmpHdPromotion == null) {
          statement.bindNull(22)
        } else {
          val _tmp_11: Int = if (_tmpHdPromotion) 1 else 0
          statement.bindLong(22, _tmp_11.toLong())
        }
        val _tmpFinalPriceDiscount: Boolean? = _tmpPromotions.finalPriceDiscount
        if (_tmpFinalPriceDiscount == null) {
          statement.bindNull(23)
        } else {
          val _tmp_12: Int = if (_tmpFinalPriceDiscount) 1 else 0
          statement.bindLong(23, _tmp_12.toLong())
        }
        val _tmpZtppPromotion: Boolean? = _tmpPromotions.ztppPromotion
        if (_tmpZtppPromotion == null) {
          statement.bindNull(24)
        } else {
          val _tmp_13: Int = if (_tmpZtppPromotion) 1 else 0
          statement.bindLong(24, _tmp_13.toLong())
        }
      } else {
        // A null promotions object is written as eleven NULLs. That is the same column state as a
        // non-null DashboardPromotion whose fields are all null, and the readers turn that state
        // back into null promotions in both cases.
        statement.bindNull(14)
        statement.bindNull(15)
        statement.bindNull(16)
        statement.bindNull(17)
        statement.bindNull(18)
        statement.bindNull(19)
        statement.bindNull(20)
        statement.bindNull(21)
        statement.bindNull(22)
        statement.bindNull(23)
        statement.bindNull(24)
      }
    }
  }

  /**
   * This when has no else branch, so adding a BrandIcon constant will not compile here until the
   * constant is given a stored name.
   */
  private fun brandIconToString(_value: BrandIcon): String = when (_value) {
    BrandIcon.BrandDW -> "BrandDW"
    BrandIcon.BrandK -> "BrandK"
    BrandIcon.BrandGAMA -> "BrandGAMA"
    BrandIcon.BrandES -> "BrandES"
    BrandIcon.BrandPSD -> "BrandPSD"
    BrandIcon.BrandL -> "BrandL"
    BrandIcon.BrandG -> "BrandG"
    BrandIcon.BrandFW -> "BrandFW"
  }

  /**
   * Reverses brandIconToString and must list the same names with exactly the same case. Any other
   * text throws IllegalArgumentException, which fails the whole read rather than just the one row.
   */
  private fun brandIconFromString(_value: String): BrandIcon = when (_value) {
    "BrandDW" -> BrandIcon.BrandDW
    "BrandK" -> BrandIcon.BrandK
    "BrandGAMA" -> BrandIcon.BrandGAMA
    "BrandES" -> BrandIcon.BrandES
    "BrandPSD" -> BrandIcon.BrandPSD
    "BrandL" -> BrandIcon.BrandL
    "BrandG" -> BrandIcon.BrandG
    "BrandFW" -> BrandIcon.BrandFW
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
        _value)
  }

  /**
   * Exhaustive over the three ProductBoxType constants. The names written here are also the values
   * that getByProductType compares against.
   */
  private fun productBoxTypeToString(_value: ProductBoxType): String = when (_value) {
    ProductBoxType.STABLE_PRICES -> "STABLE_PRICES"
    ProductBoxType.BEST_ON_HALL -> "BEST_ON_HALL"
    ProductBoxType.BEST_ON_DELIVERY -> "BEST_ON_DELIVERY"
  }

  /**
   * Text outside these three names, including a different case such as best_on_hall, throws. That
   * exception ends the surrounding getAll or getByProductType call.
   */
  private fun productBoxTypeFromString(_value: String): ProductBoxType = when (_value) {
    "STABLE_PRICES" -> ProductBoxType.STABLE_PRICES
    "BEST_ON_HALL" -> ProductBoxType.BEST_ON_HALL
    "BEST_ON_DELIVERY" -> ProductBoxType.BEST_ON_DELIVERY
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
        _value)
  }

  /**
   * The false and true flags open a writable connection inside a transaction. If any entity fails
   * to insert, the rows already inserted by this call are rolled back as well. An empty list
   * writes no row.
   */
  public override suspend fun insertAll(item: List<DashboardProduct>): Unit = performSuspending(__db, false, true) { _connection ->
    insertAdapterOfDashboardProduct.insert(_connection, item)
  }

  /**
   * Returns every row with no ORDER BY, so list order is whatever SQLite returns. An empty table
   * gives an empty list, not null.
   */
  public override suspend fun getAll(): List<DashboardProduct> {
    val _sql: String = "SELECT * FROM DashboardProduct"
    // The true and false flags ask for a read-only connection with no transaction, which is enough
    // for a single SELECT.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement even when a missing column, an unknown enum text or
      // a cancelled coroutine stops the loop partway.
      try {
        // Columns are found by name, so SELECT * works whatever the table's physical column order
        // is. A renamed or dropped column throws here, before any row is read.
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfNetPrice: Int = getColumnIndexOrThrow(_stmt, "netPrice")
        val _columnIndexOfGrossPrice: Int = getColumnIndexOrThrow(_stmt, "grossPrice")
        val _columnIndexOfBrandIcon: Int = getColumnIndexOrThrow(_stmt, "brandIcon")
        val _columnIndexOfHasPriceRank: Int = getColumnIndexOrThrow(_stmt, "hasPriceRank")
        val _columnIndexOfHasPackageRank: Int = getColumnIndexOrThrow(_stmt, "hasPackageRank")
        val _columnIndexOfSaleUnit: Int = getColumnIndexOrThrow(_stmt, "saleUnit")
        val _columnIndexOfPackageQuantity: Int = getColumnIndexOrThrow(_stmt, "packageQuantity")
        val _columnIndexOfMeasureUnit: Int = getColumnIndexOrThrow(_stmt, "measureUnit")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfSaleChannel: Int = getColumnIndexOrThrow(_stmt, "saleChannel")
        val _columnIndexOfProductBoxType: Int = getColumnIndexOrThrow(_stmt, "productBoxType")
        val _columnIndexOfPricePromotion: Int = getColumnIndexOrThrow(_stmt, "pricePromotion")
        val _columnIndexOfMultiplePricePromotions: Int = getColumnIndexOrThrow(_stmt, "multiplePricePromotions")
        val _columnIndexOfPackagePromotion: Int = getColumnIndexOrThrow(_stmt, "packagePromotion")
        val _columnIndexOfCouponPromotion: Int = getColumnIndexOrThrow(_stmt, "couponPromotion")
        val _columnIndexOfBonusPromotion: Int = getColumnIndexOrThrow(_stmt, "bonusPromotion")
        val _columnIndexOfMultiplePackagePromotions: Int = getColumnIndexOrThrow(_stmt, "multiplePackagePromotions")
        val _columnIndexOfSmsPromotion: Int = getColumnIndexOrThrow(_stmt, "smsPromotion")
        val _columnIndexOfLeafletPromotion: Int = getColumnIndexOrThrow(_stmt, "leafletPromotion")
        val _columnIndexOfHdPromotion: Int = getColumnIndexOrThrow(_stmt, "hdPromotion")
        val _columnIndexOfFinalPriceDiscount: Int = getColumnIndexOrThrow(_stmt, "finalPriceDiscount")
        val _columnIndexOfZtppPromotion: Int = getColumnIndexOrThrow(_stmt, "ztppPromotion")
        // Entities are collected in this local list, and only the finished list leaves the
        // connection block.
        val _result: MutableList<DashboardProduct> = mutableListOf()
        // Each step() moves to the next row and returns false once the rows run out, which ends
        // the loop.
        while (_stmt.step()) {
          val _tmpProductId: String
          // Read without an isNull check, to match the non-null String fields that bind writes
          // without one.
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          // isNull is checked before each getDouble, because reading a NULL column as a double
          // gives 0.0 rather than null.
          val _tmpNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfNetPrice)) {
            _tmpNetPrice = null
          } else {
            _tmpNetPrice = _stmt.getDouble(_columnIndexOfNetPrice)
          }
          val _tmpGrossPrice: Double?
          if (_stmt.isNull(_columnIndexOfGrossPrice)) {
            _tmpGrossPrice = null
          } else {
            _tmpGrossPrice = _stmt.getDouble(_columnIndexOfGrossPrice)
          }
          // The NULL check comes before the conversion, so a missing icon never reaches
          // brandIconFromString.
          val _tmpBrandIcon: BrandIcon?
          if (_stmt.isNull(_columnIndexOfBrandIcon)) {
            _tmpBrandIcon = null
          } else {
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfBrandIcon)
            _tmpBrandIcon = brandIconFromString(_tmp)
          }
          val _tmpHasPriceRank: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfHasPriceRank)) {
            _tmp_1 = null
          } else {
            // The stored integer is narrowed to Int. For the 0 and 1 values that bind writes,
            // nothing is lost.
            _tmp_1 = _stmt.getLong(_columnIndexOfHasPriceRank).toInt()
          }
          // Any non-zero value counts as true: 1 becomes true, 0 becomes false, and a NULL column
          // stays null.
          _tmpHasPriceRank = _tmp_1?.let { it != 0 }
          val _tmpHasPackageRank: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfHasPackageRank)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfHasPackageRank).toInt()
          }
          _tmpHasPackageRank = _tmp_2?.let { it != 0 }
          val _tmpSaleUnit: Double?
          if (_stmt.isNull(_columnIndexOfSaleUnit)) {
            _tmpSaleUnit = null
          } else {
            _tmpSaleUnit = _stmt.getDouble(_columnIndexOfSaleUnit)
          }
          val _tmpPackageQuantity: Double?
          if (_stmt.isNull(_columnIndexOfPackageQuantity)) {
            _tmpPackageQuantity = null
          } else {
            _tmpPackageQuantity = _stmt.getDouble(_columnIndexOfPackageQuantity)
          }
          val _tmpMeasureUnit: String?
          if (_stmt.isNull(_columnIndexOfMeasureUnit)) {
            _tmpMeasureUnit = null
          } else {
            _tmpMeasureUnit = _stmt.getText(_columnIndexOfMeasureUnit)
          }
          val _tmpImage: String?
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null
          } else {
            _tmpImage = _stmt.getText(_columnIndexOfImage)
          }
          val _tmpSaleChannel: String?
          if (_stmt.isNull(_columnIndexOfSaleChannel)) {
            _tmpSaleChannel = null
          } else {
            _tmpSaleChannel = _stmt.getText(_columnIndexOfSaleChannel)
          }
          // The box type is read without a null check because the entity field is non-null, and
          // every insert writes column 13.
          val _tmpProductBoxType: ProductBoxType
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfProductBoxType)
          // An unknown stored name throws from productBoxTypeFromString, so the whole result is
          // discarded rather than returned partially.
          _tmpProductBoxType = productBoxTypeFromString(_tmp_3)
          // A DashboardPromotion is rebuilt only when at least one of the eleven flag columns is
          // non-NULL. All eleven NULL gives null promotions, even when a non-null object with
          // all-null fields was the one inserted.
          val _tmpPromotions: DashboardPromotion?
          if (_stmt.isNull(_columnIndexOfPricePromotion) &&
              _stmt.isNull(_columnIndexOfMultiplePricePromotions) &&
              _stmt.isNull(_columnIndexOfPackagePromotion) &&
              _stmt.isNull(_columnIndexOfCouponPromotion) &&
              _stmt.isNull(_columnIndexOfBonusPromotion) &&
              _stmt.isNull(_columnIndexOfMultiplePackagePromotions) &&
              _stmt.isNull(_columnIndexOfSmsPromotion) &&
              _stmt.isNull(_columnIndexOfLeafletPromotion) &&
              _stmt.isNull(_columnIndexOfHdPromotion) &&
              _stmt.isNull(_columnIndexOfFinalPriceDiscount) &&
              _stmt.isNull(_columnIndexOfZtppPromotion)) {
            _tmpPromotions = null
          } else {
            // Once any flag is present, every flag is decoded on its own. The others may therefore
            // still be null inside a non-null DashboardPromotion, for example pricePromotion true
            // with every other flag null.
            val _tmpPricePromotion: Boolean?
            val _tmp_4: Int?
            if (_stmt.isNull(_columnIndexOfPricePromotion)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getLong(_columnIndexOfPricePromotion).toInt()
            }
            _tmpPricePromotion = _tmp_4?.let { it != 0 }
            val _tmpMultiplePricePromotions: Boolean?
            val _tmp_5: Int?
            if (_stmt.isNull(_columnIndexOfMultiplePricePromotions)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _stmt.getLong(_columnIndexOfMultiplePricePromotions).toInt()
            }
            _tmpMultiplePricePromotions = _tmp_5?.let { it != 0 }
            val _tmpPackagePromotion: Boolean?
            val _tmp_6: Int?
            if (_stmt.isNull(_columnIndexOfPackagePromotion)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfPackagePromotion).toInt()
            }
            _tmpPackagePromotion = _tmp_6?.let { it != 0 }
            val _tmpCouponPromotion: Boolean?
            val _tmp_7: Int?
            if (_stmt.isNull(_columnIndexOfCouponPromotion)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getLong(_columnIndexOfCouponPromotion).toInt()
            }
            _tmpCouponPromotion = _tmp_7?.let { it != 0 }
            val _tmpBonusPromotion: Boolean?
            val _tmp_8: Int?
            if (_stmt.isNull(_columnIndexOfBonusPromotion)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _stmt.getLong(_columnIndexOfBonusPromotion).toInt()
            }
            _tmpBonusPromotion = _tmp_8?.let { it != 0 }
            val _tmpMultiplePackagePromotions: Boolean?
            val _tmp_9: Int?
            if (_stmt.isNull(_columnIndexOfMultiplePackagePromotions)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getLong(_columnIndexOfMultiplePackagePromotions).toInt()
            }
            _tmpMultiplePackagePromotions = _tmp_9?.let { it != 0 }
            val _tmpSmsPromotion: Boolean?
            val _tmp_10: Int?
            if (_stmt.isNull(_columnIndexOfSmsPromotion)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _stmt.getLong(_columnIndexOfSmsPromotion).toInt()
            }
            _tmpSmsPromotion = _tmp_10?.let { it != 0 }
            val _tmpLeafletPromotion: Boolean?
            val _tmp_11: Int?
            if (_stmt.isNull(_columnIndexOfLeafletPromotion)) {
              _tmp_11 = null
            } else {
              _tmp_11 = _stmt.getLong(_columnIndexOfLeafletPromotion).toInt()
            }
            _tmpLeafletPromotion = _tmp_11?.let { it != 0 }
            val _tmpHdPromotion: Boolean?
            val _tmp_12: Int?
            if (_stmt.isNull(_columnIndexOfHdPromotion)) {
              _tmp_12 = null
            } else {
              _tmp_12 = _stmt.getLong(_columnIndexOfHdPromotion).toInt()
            }
            _tmpHdPromotion = _tmp_12?.let { it != 0 }
            val _tmpFinalPriceDiscount: Boolean?
            val _tmp_13: Int?
            if (_stmt.isNull(_columnIndexOfFinalPriceDiscount)) {
              _tmp_13 = null
            } else {
              _tmp_13 = _stmt.getLong(_columnIndexOfFinalPriceDiscount).toInt()
            }
            _tmpFinalPriceDiscount = _tmp_13?.let { it != 0 }
            val _tmpZtppPromotion: Boolean?
            val _tmp_14: Int?
            if (_stmt.isNull(_columnIndexOfZtppPromotion)) {
              _tmp_14 = null
            } else {
              _tmp_14 = _stmt.getLong(_columnIndexOfZtppPromotion).toInt()
            }
            _tmpZtppPromotion = _tmp_14?.let { it != 0 }
            // Arguments are positional and are passed in the same order as the promotion columns
            // in the INSERT. Reordering them would silently swap flags between promotions.
            _tmpPromotions = DashboardPromotion(_tmpPricePromotion,_tmpMultiplePricePromotions,_tmpPackagePromotion,_tmpCouponPromotion,_tmpBonusPromotion,_tmpMultiplePackagePromotions,_tmpSmsPromotion,_tmpLeafletPromotion,_tmpHdPromotion,_tmpFinalPriceDiscount,_tmpZtppPromotion)
          }
          // Arguments are positional. promotions goes in sixth, right after brandIcon, even though
          // its columns come last in the table; the remaining values follow the column order.
          _result.add(DashboardProduct(_tmpProductId,_tmpName,_tmpNetPrice,_tmpGrossPrice,_tmpBrandIcon,_tmpPromotions,_tmpHasPriceRank,_tmpHasPackageRank,_tmpSaleUnit,_tmpPackageQuantity,_tmpMeasureUnit,_tmpImage,_tmpSaleChannel,_tmpProductBoxType))
        }
        // The filled list is the block's result. performSuspending returns it after the finally
        // block has closed the statement.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Decodes rows exactly as getAll does, but keeps only the rows whose stored productBoxType text
   * equals the name of the given constant.
   */
  public override suspend fun getByProductType(productBoxType: ProductBoxType):
      List<DashboardProduct> {
    // The single placeholder is filled with the enum's stored name, never concatenated into the
    // SQL text.
    val _sql: String = "SELECT * FROM DashboardProduct WHERE productBoxType = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // There is only one parameter, so the index stays at 1.
        var _argIndex: Int = 1
        // The same converter that insertAll uses turns the enum into text, so the WHERE clause
        // compares stored names with stored names. For example, BEST_ON_DELIVERY binds the text
        // BEST_ON_DELIVERY.
        _stmt.bindText(_argIndex, productBoxTypeToString(productBoxType))
        // These lookups and the loop below repeat getAll's mapping line for line, so any change to
        // how a row becomes a DashboardProduct must be made in both methods.
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfNetPrice: Int = getColumnIndexOrThrow(_stmt, "netPrice")
        val _columnIndexOfGrossPrice: Int = getColumnIndexOrThrow(_stmt, "grossPrice")
        val _columnIndexOfBrandIcon: Int = getColumnIndexOrThrow(_stmt, "brandIcon")
        val _columnIndexOfHasPriceRank: Int = getColumnIndexOrThrow(_stmt, "hasPriceRank")
        val _columnIndexOfHasPackageRank: Int = getColumnIndexOrThrow(_stmt, "hasPackageRank")
        val _columnIndexOfSaleUnit: Int = getColumnIndexOrThrow(_stmt, "saleUnit")
        val _columnIndexOfPackageQuantity: Int = getColumnIndexOrThrow(_stmt, "packageQuantity")
        val _columnIndexOfMeasureUnit: Int = getColumnIndexOrThrow(_stmt, "measureUnit")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfSaleChannel: Int = getColumnIndexOrThrow(_stmt, "saleChannel")
        val _columnIndexOfProductBoxType: Int = getColumnIndexOrThrow(_stmt, "productBoxType")
        val _columnIndexOfPricePromotion: Int = getColumnIndexOrThrow(_stmt, "pricePromotion")
        val _columnIndexOfMultiplePricePromotions: Int = getColumnIndexOrThrow(_stmt, "multiplePricePromotions")
        val _columnIndexOfPackagePromotion: Int = getColumnIndexOrThrow(_stmt, "packagePromotion")
        val _columnIndexOfCouponPromotion: Int = getColumnIndexOrThrow(_stmt, "couponPromotion")
        val _columnIndexOfBonusPromotion: Int = getColumnIndexOrThrow(_stmt, "bonusPromotion")
        val _columnIndexOfMultiplePackagePromotions: Int = getColumnIndexOrThrow(_stmt, "multiplePackagePromotions")
        val _columnIndexOfSmsPromotion: Int = getColumnIndexOrThrow(_stmt, "smsPromotion")
        val _columnIndexOfLeafletPromotion: Int = getColumnIndexOrThrow(_stmt, "leafletPromotion")
        val _columnIndexOfHdPromotion: Int = getColumnIndexOrThrow(_stmt, "hdPromotion")
        val _columnIndexOfFinalPriceDiscount: Int = getColumnIndexOrThrow(_stmt, "finalPriceDiscount")
        val _columnIndexOfZtppPromotion: Int = getColumnIndexOrThrow(_stmt, "ztppPromotion")
        // A type with no stored rows leaves this list empty, and the empty list is what gets
        // returned.
        val _result: MutableList<DashboardProduct> = mutableListOf()
        while (_stmt.step()) {
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfNetPrice)) {
            _tmpNetPrice = null
          } else {
            _tmpNetPrice = _stmt.getDouble(_columnIndexOfNetPrice)
          }
          val _tmpGrossPrice: Double?
          if (_stmt.isNull(_columnIndexOfGrossPrice)) {
            _tmpGrossPrice = null
          } else {
            _tmpGrossPrice = _stmt.getDouble(_columnIndexOfGrossPrice)
          }
          val _tmpBrandIcon: BrandIcon?
          if (_stmt.isNull(_columnIndexOfBrandIcon)) {
            _tmpBrandIcon = null
          } else {
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfBrandIcon)
            _tmpBrandIcon = brandIconFromString(_tmp)
          }
          val _tmpHasPriceRank: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfHasPriceRank)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfHasPriceRank).toInt()
          }
          _tmpHasPriceRank = _tmp_1?.let { it != 0 }
          val _tmpHasPackageRank: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfHasPackageRank)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfHasPackageRank).toInt()
          }
          _tmpHasPackageRank = _tmp_2?.let { it != 0 }
          val _tmpSaleUnit: Double?
          if (_stmt.isNull(_columnIndexOfSaleUnit)) {
            _tmpSaleUnit = null
          } else {
            _tmpSaleUnit = _stmt.getDouble(_columnIndexOfSaleUnit)
          }
          val _tmpPackageQuantity: Double?
          if (_stmt.isNull(_columnIndexOfPackageQuantity)) {
            _tmpPackageQuantity = null
          } else {
            _tmpPackageQuantity = _stmt.getDouble(_columnIndexOfPackageQuantity)
          }
          val _tmpMeasureUnit: String?
          if (_stmt.isNull(_columnIndexOfMeasureUnit)) {
            _tmpMeasureUnit = null
          } else {
            _tmpMeasureUnit = _stmt.getText(_columnIndexOfMeasureUnit)
          }
          val _tmpImage: String?
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null
          } else {
            _tmpImage = _stmt.getText(_columnIndexOfImage)
          }
          val _tmpSaleChannel: String?
          if (_stmt.isNull(_columnIndexOfSaleChannel)) {
            _tmpSaleChannel = null
          } else {
            _tmpSaleChannel = _stmt.getText(_columnIndexOfSaleChannel)
          }
          val _tmpProductBoxType: ProductBoxType
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfProductBoxType)
          _tmpProductBoxType = productBoxTypeFromString(_tmp_3)
          // The same all-NULL rule as in getAll decides between null promotions and a rebuilt
          // DashboardPromotion.
          val _tmpPromotions: DashboardPromotion?
          if (_stmt.isNull(_columnIndexOfPricePromotion) &&
              _stmt.isNull(_columnIndexOfMultiplePricePromotions) &&
              _stmt.isNull(_columnIndexOfPackagePromotion) &&
              _stmt.isNull(_columnIndexOfCouponPromotion) &&
              _stmt.isNull(_columnIndexOfBonusPromotion) &&
              _stmt.isNull(_columnIndexOfMultiplePackagePromotions) &&
              _stmt.isNull(_columnIndexOfSmsPromotion) &&
              _stmt.isNull(_columnIndexOfLeafletPromotion) &&
              _stmt.isNull(_columnIndexOfHdPromotion) &&
              _stmt.isNull(_columnIndexOfFinalPriceDiscount) &&
              _stmt.isNull(_columnIndexOfZtppPromotion)) {
            _tmpPromotions = null
          } else {
            val _tmpPricePromotion: Boolean?
            val _tmp_4: Int?
            if (_stmt.isNull(_columnIndexOfPricePromotion)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getLong(_columnIndexOfPricePromotion).toInt()
            }
            _tmpPricePromotion = _tmp_4?.let { it != 0 }
            val _tmpMultiplePricePromotions: Boolean?
            val _tmp_5: Int?
            if (_stmt.isNull(_columnIndexOfMultiplePricePromotions)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _stmt.getLong(_columnIndexOfMultiplePricePromotions).toInt()
            }
            _tmpMultiplePricePromotions = _tmp_5?.let { it != 0 }
            val _tmpPackagePromotion: Boolean?
            val _tmp_6: Int?
            if (_stmt.isNull(_columnIndexOfPackagePromotion)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfPackagePromotion).toInt()
            }
            _tmpPackagePromotion = _tmp_6?.let { it != 0 }
            val _tmpCouponPromotion: Boolean?
            val _tmp_7: Int?
            if (_stmt.isNull(_columnIndexOfCouponPromotion)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getLong(_columnIndexOfCouponPromotion).toInt()
            }
            _tmpCouponPromotion = _tmp_7?.let { it != 0 }
            val _tmpBonusPromotion: Boolean?
            val _tmp_8: Int?
            if (_stmt.isNull(_columnIndexOfBonusPromotion)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _stmt.getLong(_columnIndexOfBonusPromotion).toInt()
            }
            _tmpBonusPromotion = _tmp_8?.let { it != 0 }
            val _tmpMultiplePackagePromotions: Boolean?
            val _tmp_9: Int?
            if (_stmt.isNull(_columnIndexOfMultiplePackagePromotions)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getLong(_columnIndexOfMultiplePackagePromotions).toInt()
            }
            _tmpMultiplePackagePromotions = _tmp_9?.let { it != 0 }
            val _tmpSmsPromotion: Boolean?
            val _tmp_10: Int?
            if (_stmt.isNull(_columnIndexOfSmsPromotion)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _stmt.getLong(_columnIndexOfSmsPromotion).toInt()
            }
            _tmpSmsPromotion = _tmp_10?.let { it != 0 }
            val _tmpLeafletPromotion: Boolean?
            val _tmp_11: Int?
            if (_stmt.isNull(_columnIndexOfLeafletPromotion)) {
              _tmp_11 = null
            } else {
              _tmp_11 = _stmt.getLong(_columnIndexOfLeafletPromotion).toInt()
            }
            _tmpLeafletPromotion = _tmp_11?.let { it != 0 }
            val _tmpHdPromotion: Boolean?
            val _tmp_12: Int?
            if (_stmt.isNull(_columnIndexOfHdPromotion)) {
              _tmp_12 = null
            } else {
              _tmp_12 = _stmt.getLong(_columnIndexOfHdPromotion).toInt()
            }
            _tmpHdPromotion = _tmp_12?.let { it != 0 }
            val _tmpFinalPriceDiscount: Boolean?
            val _tmp_13: Int?
            if (_stmt.isNull(_columnIndexOfFinalPriceDiscount)) {
              _tmp_13 = null
            } else {
              _tmp_13 = _stmt.getLong(_columnIndexOfFinalPriceDiscount).toInt()
            }
            _tmpFinalPriceDiscount = _tmp_13?.let { it != 0 }
            val _tmpZtppPromotion: Boolean?
            val _tmp_14: Int?
            if (_stmt.isNull(_columnIndexOfZtppPromotion)) {
              _tmp_14 = null
            } else {
              _tmp_14 = _stmt.getLong(_columnIndexOfZtppPromotion).toInt()
            }
            _tmpZtppPromotion = _tmp_14?.let { it != 0 }
            _tmpPromotions = DashboardPromotion(_tmpPricePromotion,_tmpMultiplePricePromotions,_tmpPackagePromotion,_tmpCouponPromotion,_tmpBonusPromotion,_tmpMultiplePackagePromotions,_tmpSmsPromotion,_tmpLeafletPromotion,_tmpHdPromotion,_tmpFinalPriceDiscount,_tmpZtppPromotion)
          }
          // Matching rows are added in SQLite's order, and no sorting is applied.
          _result.add(DashboardProduct(_tmpProductId,_tmpName,_tmpNetPrice,_tmpGrossPrice,_tmpBrandIcon,_tmpPromotions,_tmpHasPriceRank,_tmpHasPackageRank,_tmpSaleUnit,_tmpPackageQuantity,_tmpMeasureUnit,_tmpImage,_tmpSaleChannel,_tmpProductBoxType))
        }
        // Returned through performSuspending once the finally block has closed the statement.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row in a writable transaction. On an empty table it changes nothing and raises
   * no error.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM DashboardProduct"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE yields no result rows, so one step() runs it to completion. Its return value is
        // not needed.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs BoxProductsDao's default replaceAll inside a single transaction, so any writes it makes
   * commit together or, if one throws, roll back together.
   */
  public override suspend fun replaceAll(list: List<DashboardProduct>): Unit = performInTransactionSuspending(__db) {
    // Targets the interface's own body, not this override, which avoids endless recursion. Any
    // calls that body makes to this DAO's methods dispatch back to this class while the
    // transaction is open.
    super@BoxProductsDao_Impl.replaceAll(list)
  }

  public companion object {
    /**
     * The list is empty because both enum types are converted by the private functions in this
     * class rather than by separate converter classes.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
