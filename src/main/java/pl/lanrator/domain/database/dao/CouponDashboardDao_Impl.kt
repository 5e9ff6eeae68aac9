package pl.lanrator.domain.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.coupon.CouponDashboardItem
import pl.lanrator.data.coupon.MainProduct
import pl.lanrator.data.offer.SalesChannelType

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REDUNDANT_ELEMENT_IN_VARARGS"])
public class CouponDashboardDao_Impl(
  __db: RoomDatabase,
) : CouponDashboardDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfCouponDashboardItem: EntityInsertAdapter<CouponDashboardItem>

  private val __updateAdapterOfCouponDashboardItem: EntityDeleteOrUpdateAdapter<CouponDashboardItem>
  init {
    this.__db = __db
    this.__insertAdapterOfCouponDashboardItem = object : EntityInsertAdapter<CouponDashboardItem>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `CouponDashboardItem` (`couponId`,`activated`,`budget`,`claimed`,`couponsLeft`,`startDate`,`endDate`,`id`,`name`,`productsRequired`,`salesChannel`,`seen`,`type`,`fontHex`,`backgroundHex`,`buttonHex`,`buttonText`,`buttonTextHex`,`usageMaxTime`,`hallActivationCount`,`expiryDate`,`grossPrice`,`MainProductId`,`MainProductName`,`netPrice`,`pimUrl`,`tax`,`unit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CouponDashboardItem) {
        statement.bindText(1, entity.couponId)
        val _tmpActivated: Int? = entity.activated?.let { if (it) 1 else 0 }
        if (_tmpActivated == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpActivated.toLong())
        }
        val _tmpBudget: Int? = entity.budget
        if (_tmpBudget == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpBudget.toLong())
        }
        val _tmpClaimed: Int? = entity.claimed?.let { if (it) 1 else 0 }
        if (_tmpClaimed == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpClaimed.toLong())
        }
        val _tmpCouponsLeft: Int? = entity.couponsLeft
        if (_tmpCouponsLeft == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpCouponsLeft.toLong())
        }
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
        val _tmpSalesChannel: SalesChannelType? = entity.salesChannel
        if (_tmpSalesChannel == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, __SalesChannelType_enumToString(_tmpSalesChannel))
        }
        val _tmpSeen: Int? = entity.seen?.let { if (it) 1 else 0 }
        if (_tmpSeen == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpSeen.toLong())
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpType)
        }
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
        statement.bindText(21, entity.expiryDate)
        val _tmpMainProduct: MainProduct? = entity.mainProduct
        if (_tmpMainProduct != null) {
          val _tmpGrossPrice: Double? = _tmpMainProduct.grossPrice
          if (_tmpGrossPrice == null) {
            statement.bindNull(22)
          } else {
            statement.bindDouble(22, _tmpGrossPrice)
          }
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
    this.__updateAdapterOfCouponDashboardItem = object :
        EntityDeleteOrUpdateAdapter<CouponDashboardItem>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `CouponDashboardItem` SET `couponId` = ?,`activated` = ?,`budget` = ?,`claimed` = ?,`couponsLeft` = ?,`startDate` = ?,`endDate` = ?,`id` = ?,`name` = ?,`productsRequired` = ?,`salesChannel` = ?,`seen` = ?,`type` = ?,`fontHex` = ?,`backgroundHex` = ?,`buttonHex` = ?,`buttonText` = ?,`buttonTextHex` = ?,`usageMaxTime` = ?,`hallActivationCount` = ?,`expiryDate` = ?,`grossPrice` = ?,`MainProductId` = ?,`MainProductName` = ?,`netPrice` = ?,`pimUrl` = ?,`tax` = ?,`unit` = ? WHERE `couponId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CouponDashboardItem) {
        statement.bindText(1, entity.couponId)
        val _tmpActivated: Int? = entity.activated?.let { if (it) 1 else 0 }
        if (_tmpActivated == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpActivated.toLong())
        }
        val _tmpBudget: Int? = entity.budget
        if (_tmpBudget == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpBudget.toLong())
        }
        val _tmpClaimed: Int? = entity.claimed?.let { if (it) 1 else 0 }
        if (_tmpClaimed == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpClaimed.toLong())
        }
        val _tmpCouponsLeft: Int? = entity.couponsLeft
        if (_tmpCouponsLeft == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpCouponsLeft.toLong())
        }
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
        val _tmpSalesChannel: SalesChannelType? = entity.salesChannel
        if (_tmpSalesChannel == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, __SalesChannelType_enumToString(_tmpSalesChannel))
        }
        val _tmpSeen: Int? = entity.seen?.let { if (it) 1 else 0 }
        if (_tmpSeen == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpSeen.toLong())
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpType)
        }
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
        statement.bindText(21, entity.expiryDate)
        val _tmpMainProduct: MainProduct? = entity.mainProduct
        if (_tmpMainProduct != null) {
          val _tmpGrossPrice: Double? = _tmpMainProduct.grossPrice
          if (_tmpGrossPrice == null) {
            statement.bindNull(22)
          } else {
            statement.bindDouble(22, _tmpGrossPrice)
          }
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
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
          statement.bindNull(26)
          statement.bindNull(27)
          statement.bindNull(28)
        }
        statement.bindText(29, entity.couponId)
      }
    }
  }

  public override suspend fun insert(items: List<CouponDashboardItem>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCouponDashboardItem.insert(_connection, items)
  }

  public override suspend fun updateCoupon(coupon: CouponDashboardItem): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfCouponDashboardItem.handle(_connection, coupon)
  }

  public override suspend fun replaceAll(items: List<CouponDashboardItem>): Unit = performInTransactionSuspending(__db) {
    super@CouponDashboardDao_Impl.replaceAll(items)
  }

  public override suspend fun getAllCouponBox(): List<CouponDashboardItem> {
    val _sql: String = "SELECT * FROM CouponDashboardItem"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
        val _result: MutableList<CouponDashboardItem> = mutableListOf()
        while (_stmt.step()) {
          val _tmpMainProduct: MainProduct?
          if (_stmt.isNull(_columnIndexOfGrossPrice) && _stmt.isNull(_columnIndexOfId_1) &&
              _stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfNetPrice) &&
              _stmt.isNull(_columnIndexOfPimUrl) && _stmt.isNull(_columnIndexOfTax) &&
              _stmt.isNull(_columnIndexOfUnit)) {
            _tmpMainProduct = null
          } else {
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
                MainProduct(_tmpGrossPrice,_tmpId_1,_tmpName_1,_tmpNetPrice,_tmpPimUrl,_tmpTax,_tmpUnit)
          }
          val _item: CouponDashboardItem = CouponDashboardItem()
          val _tmpCouponId: String
          _tmpCouponId = _stmt.getText(_columnIndexOfCouponId)
          _item.couponId = _tmpCouponId
          val _tmpActivated: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfActivated)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfActivated).toInt()
          }
          _tmpActivated = _tmp?.let { it != 0 }
          _item.activated = _tmpActivated
          val _tmpBudget: Int?
          if (_stmt.isNull(_columnIndexOfBudget)) {
            _tmpBudget = null
          } else {
            _tmpBudget = _stmt.getLong(_columnIndexOfBudget).toInt()
          }
          _item.budget = _tmpBudget
          val _tmpClaimed: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfClaimed)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfClaimed).toInt()
          }
          _tmpClaimed = _tmp_1?.let { it != 0 }
          _item.claimed = _tmpClaimed
          val _tmpCouponsLeft: Int?
          if (_stmt.isNull(_columnIndexOfCouponsLeft)) {
            _tmpCouponsLeft = null
          } else {
            _tmpCouponsLeft = _stmt.getLong(_columnIndexOfCouponsLeft).toInt()
          }
          _item.couponsLeft = _tmpCouponsLeft
          val _tmpStartDate: Long?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null
          } else {
            _tmpStartDate = _stmt.getLong(_columnIndexOfStartDate)
          }
          _item.startDate = _tmpStartDate
          val _tmpEndDate: Long?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate = null
          } else {
            _tmpEndDate = _stmt.getLong(_columnIndexOfEndDate)
          }
          _item.endDate = _tmpEndDate
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          _item.id = _tmpId
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          _item.name = _tmpName
          val _tmpProductsRequired: Int?
          if (_stmt.isNull(_columnIndexOfProductsRequired)) {
            _tmpProductsRequired = null
          } else {
            _tmpProductsRequired = _stmt.getLong(_columnIndexOfProductsRequired).toInt()
          }
          _item.productsRequired = _tmpProductsRequired
          val _tmpSalesChannel: SalesChannelType?
          if (_stmt.isNull(_columnIndexOfSalesChannel)) {
            _tmpSalesChannel = null
          } else {
            _tmpSalesChannel =
                __SalesChannelType_stringToEnum(_stmt.getText(_columnIndexOfSalesChannel))
          }
          _item.salesChannel = _tmpSalesChannel
          val _tmpSeen: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfSeen)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfSeen).toInt()
          }
          _tmpSeen = _tmp_2?.let { it != 0 }
          _item.seen = _tmpSeen
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          _item.type = _tmpType
          val _tmpFontHex: String?
          if (_stmt.isNull(_columnIndexOfFontHex)) {
            _tmpFontHex = null
          } else {
            _tmpFontHex = _stmt.getText(_columnIndexOfFontHex)
          }
          _item.fontHex = _tmpFontHex
          val _tmpBackgroundHex: String?
          if (_stmt.isNull(_columnIndexOfBackgroundHex)) {
            _tmpBackgroundHex = null
          } else {
            _tmpBackgroundHex = _stmt.getText(_columnIndexOfBackgroundHex)
          }
          _item.backgroundHex = _tmpBackgroundHex
          val _tmpButtonHex: String?
          if (_stmt.isNull(_columnIndexOfButtonHex)) {
            _tmpButtonHex = null
          } else {
            _tmpButtonHex = _stmt.getText(_columnIndexOfButtonHex)
          }
          _item.buttonHex = _tmpButtonHex
          val _tmpButtonText: String?
          if (_stmt.isNull(_columnIndexOfButtonText)) {
            _tmpButtonText = null
          } else {
            _tmpButtonText = _stmt.getText(_columnIndexOfButtonText)
          }
          _item.buttonText = _tmpButtonText
          val _tmpButtonTextHex: String?
          if (_stmt.isNull(_columnIndexOfButtonTextHex)) {
            _tmpButtonTextHex = null
          } else {
            _tmpButtonTextHex = _stmt.getText(_columnIndexOfButtonTextHex)
          }
          _item.buttonTextHex = _tmpButtonTextHex
          val _tmpUsageMaxTime: Long?
          if (_stmt.isNull(_columnIndexOfUsageMaxTime)) {
            _tmpUsageMaxTime = null
          } else {
            _tmpUsageMaxTime = _stmt.getLong(_columnIndexOfUsageMaxTime)
          }
          _item.usageMaxTime = _tmpUsageMaxTime
          val _tmpHallActivationCount: Int?
          if (_stmt.isNull(_columnIndexOfHallActivationCount)) {
            _tmpHallActivationCount = null
          } else {
            _tmpHallActivationCount = _stmt.getLong(_columnIndexOfHallActivationCount).toInt()
          }
          _item.hallActivationCount = _tmpHallActivationCount
          val _tmpExpiryDate: String
          _tmpExpiryDate = _stmt.getText(_columnIndexOfExpiryDate)
          _item.expiryDate = _tmpExpiryDate
          _item.mainProduct = _tmpMainProduct
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllCouponBoxFlow(): Flow<List<CouponDashboardItem>> {
    val _sql: String = "SELECT * FROM CouponDashboardItem"
    return createFlow(__db, false, arrayOf("CouponDashboardItem")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
        val _result: MutableList<CouponDashboardItem> = mutableListOf()
        while (_stmt.step()) {
          val _tmpMainProduct: MainProduct?
          if (_stmt.isNull(_columnIndexOfGrossPrice) && _stmt.isNull(_columnIndexOfId_1) &&
              _stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfNetPrice) &&
              _stmt.isNull(_columnIndexOfPimUrl) && _stmt.isNull(_columnIndexOfTax) &&
              _stmt.isNull(_columnIndexOfUnit)) {
            _tmpMainProduct = null
          } else {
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
                MainProduct(_tmpGrossPrice,_tmpId_1,_tmpName_1,_tmpNetPrice,_tmpPimUrl,_tmpTax,_tmpUnit)
          }
          val _item: CouponDashboardItem = CouponDashboardItem()
          val _tmpCouponId: String
          _tmpCouponId = _stmt.getText(_columnIndexOfCouponId)
          _item.couponId = _tmpCouponId
          val _tmpActivated: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfActivated)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfActivated).toInt()
          }
          _tmpActivated = _tmp?.let { it != 0 }
          _item.activated = _tmpActivated
          val _tmpBudget: Int?
          if (_stmt.isNull(_columnIndexOfBudget)) {
            _tmpBudget = null
          } else {
            _tmpBudget = _stmt.getLong(_columnIndexOfBudget).toInt()
          }
          _item.budget = _tmpBudget
          val _tmpClaimed: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfClaimed)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfClaimed).toInt()
          }
          _tmpClaimed = _tmp_1?.let { it != 0 }
          _item.claimed = _tmpClaimed
          val _tmpCouponsLeft: Int?
          if (_stmt.isNull(_columnIndexOfCouponsLeft)) {
            _tmpCouponsLeft = null
          } else {
            _tmpCouponsLeft = _stmt.getLong(_columnIndexOfCouponsLeft).toInt()
          }
          _item.couponsLeft = _tmpCouponsLeft
          val _tmpStartDate: Long?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null
          } else {
            _tmpStartDate = _stmt.getLong(_columnIndexOfStartDate)
          }
          _item.startDate = _tmpStartDate
          val _tmpEndDate: Long?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate = null
          } else {
            _tmpEndDate = _stmt.getLong(_columnIndexOfEndDate)
          }
          _item.endDate = _tmpEndDate
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          _item.id = _tmpId
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          _item.name = _tmpName
          val _tmpProductsRequired: Int?
          if (_stmt.isNull(_columnIndexOfProductsRequired)) {
            _tmpProductsRequired = null
          } else {
            _tmpProductsRequired = _stmt.getLong(_columnIndexOfProductsRequired).toInt()
          }
          _item.productsRequired = _tmpProductsRequired
          val _tmpSalesChannel: SalesChannelType?
          if (_stmt.isNull(_columnIndexOfSalesChannel)) {
            _tmpSalesChannel = null
          } else {
            _tmpSalesChannel =
                __SalesChannelType_stringToEnum(_stmt.getText(_columnIndexOfSalesChannel))
          }
          _item.salesChannel = _tmpSalesChannel
          val _tmpSeen: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfSeen)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfSeen).toInt()
          }
          _tmpSeen = _tmp_2?.let { it != 0 }
          _item.seen = _tmpSeen
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          _item.type = _tmpType
          val _tmpFontHex: String?
          if (_stmt.isNull(_columnIndexOfFontHex)) {
            _tmpFontHex = null
          } else {
            _tmpFontHex = _stmt.getText(_columnIndexOfFontHex)
          }
          _item.fontHex = _tmpFontHex
          val _tmpBackgroundHex: String?
          if (_stmt.isNull(_columnIndexOfBackgroundHex)) {
            _tmpBackgroundHex = null
          } else {
            _tmpBackgroundHex = _stmt.getText(_columnIndexOfBackgroundHex)
          }
          _item.backgroundHex = _tmpBackgroundHex
          val _tmpButtonHex: String?
          if (_stmt.isNull(_columnIndexOfButtonHex)) {
            _tmpButtonHex = null
          } else {
            _tmpButtonHex = _stmt.getText(_columnIndexOfButtonHex)
          }
          _item.buttonHex = _tmpButtonHex
          val _tmpButtonText: String?
          if (_stmt.isNull(_columnIndexOfButtonText)) {
            _tmpButtonText = null
          } else {
            _tmpButtonText = _stmt.getText(_columnIndexOfButtonText)
          }
          _item.buttonText = _tmpButtonText
          val _tmpButtonTextHex: String?
          if (_stmt.isNull(_columnIndexOfButtonTextHex)) {
            _tmpButtonTextHex = null
          } else {
            _tmpButtonTextHex = _stmt.getText(_columnIndexOfButtonTextHex)
          }
          _item.buttonTextHex = _tmpButtonTextHex
          val _tmpUsageMaxTime: Long?
          if (_stmt.isNull(_columnIndexOfUsageMaxTime)) {
            _tmpUsageMaxTime = null
          } else {
            _tmpUsageMaxTime = _stmt.getLong(_columnIndexOfUsageMaxTime)
          }
          _item.usageMaxTime = _tmpUsageMaxTime
          val _tmpHallActivationCount: Int?
          if (_stmt.isNull(_columnIndexOfHallActivationCount)) {
            _tmpHallActivationCount = null
          } else {
            _tmpHallActivationCount = _stmt.getLong(_columnIndexOfHallActivationCount).toInt()
          }
          _item.hallActivationCount = _tmpHallActivationCount
          val _tmpExpiryDate: String
          _tmpExpiryDate = _stmt.getText(_columnIndexOfExpiryDate)
          _item.expiryDate = _tmpExpiryDate
          _item.mainProduct = _tmpMainProduct
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getCouponBox(couponId: String): CouponDashboardItem? {
    val _sql: String = "SELECT * FROM CouponDashboardItem WHERE couponId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, couponId)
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
        val _result: CouponDashboardItem?
        if (_stmt.step()) {
          val _tmpItem: MainProduct?
          if (_stmt.isNull(_columnIndexOfGrossPrice) && _stmt.isNull(_columnIndexOfId_1) &&
              _stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfNetPrice) &&
              _stmt.isNull(_columnIndexOfPimUrl) && _stmt.isNull(_columnIndexOfTax) &&
              _stmt.isNull(_columnIndexOfUnit)) {
            _tmpItem = null
          } else {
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
            _tmpItem =
                MainProduct(_tmpGrossPrice,_tmpId_1,_tmpName_1,_tmpNetPrice,_tmpPimUrl,_tmpTax,_tmpUnit)
          }
          val _item: CouponDashboardItem
          _item = CouponDashboardItem()
          val _tmpCouponId: String
          _tmpCouponId = _stmt.getText(_columnIndexOfCouponId)
          _item.couponId = _tmpCouponId
          val _tmpActivated: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfActivated)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfActivated).toInt()
          }
          _tmpActivated = _tmp?.let { it != 0 }
          _item.activated = _tmpActivated
          val _tmpBudget: Int?
          if (_stmt.isNull(_columnIndexOfBudget)) {
            _tmpBudget = null
          } else {
            _tmpBudget = _stmt.getLong(_columnIndexOfBudget).toInt()
          }
          _item.budget = _tmpBudget
          val _tmpClaimed: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfClaimed)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfClaimed).toInt()
          }
          _tmpClaimed = _tmp_1?.let { it != 0 }
          _item.claimed = _tmpClaimed
          val _tmpCouponsLeft: Int?
          if (_stmt.isNull(_columnIndexOfCouponsLeft)) {
            _tmpCouponsLeft = null
          } else {
            _tmpCouponsLeft = _stmt.getLong(_columnIndexOfCouponsLeft).toInt()
          }
          _item.couponsLeft = _tmpCouponsLeft
          val _tmpStartDate: Long?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null
          } else {
            _tmpStartDate = _stmt.getLong(_columnIndexOfStartDate)
          }
          _item.startDate = _tmpStartDate
          val _tmpEndDate: Long?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate = null
          } else {
            _tmpEndDate = _stmt.getLong(_columnIndexOfEndDate)
          }
          _item.endDate = _tmpEndDate
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          _item.id = _tmpId
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          _item.name = _tmpName
          val _tmpProductsRequired: Int?
          if (_stmt.isNull(_columnIndexOfProductsRequired)) {
            _tmpProductsRequired = null
          } else {
            _tmpProductsRequired = _stmt.getLong(_columnIndexOfProductsRequired).toInt()
          }
          _item.productsRequired = _tmpProductsRequired
          val _tmpSalesChannel: SalesChannelType?
          if (_stmt.isNull(_columnIndexOfSalesChannel)) {
            _tmpSalesChannel = null
          } else {
            _tmpSalesChannel =
                __SalesChannelType_stringToEnum(_stmt.getText(_columnIndexOfSalesChannel))
          }
          _item.salesChannel = _tmpSalesChannel
          val _tmpSeen: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfSeen)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfSeen).toInt()
          }
          _tmpSeen = _tmp_2?.let { it != 0 }
          _item.seen = _tmpSeen
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          _item.type = _tmpType
          val _tmpFontHex: String?
          if (_stmt.isNull(_columnIndexOfFontHex)) {
            _tmpFontHex = null
          } else {
            _tmpFontHex = _stmt.getText(_columnIndexOfFontHex)
          }
          _item.fontHex = _tmpFontHex
          val _tmpBackgroundHex: String?
          if (_stmt.isNull(_columnIndexOfBackgroundHex)) {
            _tmpBackgroundHex = null
          } else {
            _tmpBackgroundHex = _stmt.getText(_columnIndexOfBackgroundHex)
          }
          _item.backgroundHex = _tmpBackgroundHex
          val _tmpButtonHex: String?
          if (_stmt.isNull(_columnIndexOfButtonHex)) {
            _tmpButtonHex = null
          } else {
            _tmpButtonHex = _stmt.getText(_columnIndexOfButtonHex)
          }
          _item.buttonHex = _tmpButtonHex
          val _tmpButtonText: String?
          if (_stmt.isNull(_columnIndexOfButtonText)) {
            _tmpButtonText = null
          } else {
            _tmpButtonText = _stmt.getText(_columnIndexOfButtonText)
          }
          _item.buttonText = _tmpButtonText
          val _tmpButtonTextHex: String?
          if (_stmt.isNull(_columnIndexOfButtonTextHex)) {
            _tmpButtonTextHex = null
          } else {
            _tmpButtonTextHex = _stmt.getText(_columnIndexOfButtonTextHex)
          }
          _item.buttonTextHex = _tmpButtonTextHex
          val _tmpUsageMaxTime: Long?
          if (_stmt.isNull(_columnIndexOfUsageMaxTime)) {
            _tmpUsageMaxTime = null
          } else {
            _tmpUsageMaxTime = _stmt.getLong(_columnIndexOfUsageMaxTime)
          }
          _item.usageMaxTime = _tmpUsageMaxTime
          val _tmpHallActivationCount: Int?
          if (_stmt.isNull(_columnIndexOfHallActivationCount)) {
            _tmpHallActivationCount = null
          } else {
            _tmpHallActivationCount = _stmt.getLong(_columnIndexOfHallActivationCount).toInt()
          }
          _item.hallActivationCount = _tmpHallActivationCount
          val _tmpExpiryDate: String
          _tmpExpiryDate = _stmt.getText(_columnIndexOfExpiryDate)
          _item.expiryDate = _tmpExpiryDate
          _item.mainProduct = _tmpItem
          _result = _item
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateCouponDetails(
    couponId: String,
    usageMaxTime: Long,
    couponsLeft: Int,
  ) {
    val _sql: String = """
        |
        |        UPDATE CouponDashboardItem 
        |        SET activated = 1, 
        |            usageMaxTime = ?, 
        |            couponsLeft = ? 
        |        WHERE couponId = ?
        |        
        """.trimMargin()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, usageMaxTime)
        _argIndex = 2
        _stmt.bindLong(_argIndex, couponsLeft.toLong())
        _argIndex = 3
        _stmt.bindText(_argIndex, couponId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM CouponDashboardItem"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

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
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
