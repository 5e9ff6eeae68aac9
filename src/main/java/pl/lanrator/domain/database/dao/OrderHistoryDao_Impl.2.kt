package pl.lanrator.domain.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.order.OrderTransport
import pl.lanrator.data.order.history.OrderHeader
import pl.lanrator.data.order.history.OrderInvoiceNumbers
import pl.lanrator.data.order.history.OrderPosition
import pl.lanrator.data.order.history.OrderPromotions
import pl.lanrator.data.order.history.PriceDetail
import pl.lanrator.data.order.history.Prices
import pl.lanrator.domain.database.converters.GenericJsonConverters

// Database access for the order history tables. The constructor creates the JSON
// converters and the insert and upsert adapters that bind each entity's fields to a
// SQLite statement.
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_NULLABLE")
public class OrderHistoryDao_Impl(
  __db: RoomDatabase,
) : OrderHistoryDao {
  /**
   * The database handle is kept so queries and transactions run against the same RoomDatabase the
   * adapters were built for.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance serves all bind calls of this DAO. The transports column is written
   * through it in both OrderPosition adapters.
   */
  private val genericJsonConverters: GenericJsonConverters =
      GenericJsonConverters()

  private val __insertAdapterOfOrderHeader: EntityInsertAdapter<OrderHeader>

  private val __replaceInsertAdapterOfOrderHeader: EntityInsertAdapter<OrderHeader>

  private val __insertAdapterOfOrderPosition: EntityInsertAdapter<OrderPosition>

  private val __replaceInsertAdapterOfOrderPosition: EntityInsertAdapter<OrderPosition>

  private val __insertAdapterOfPrices: EntityInsertAdapter<Prices>


  private val __insertAdapterOfOrderInvoiceNumbers: EntityInsertAdapter<OrderInvoiceNumbers>

  private val __replaceInsertAdapterOfOrderInvoiceNumbers:
      EntityInsertAdapter<OrderInvoiceNumbers>

  private val __upsertAdapterOfPrices: EntityUpsertAdapter<Prices>


  init {
    // Every adapter is created once here and reused for each entity, so its SQL text is built once
    // per DAO instance.
    this.__db = __db
    this.__insertAdapterOfOrderHeader = object : EntityInsertAdapter<OrderHeader>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `OrderHeader` (`orderHeaderId`,`customerId`,`externalOrderId`,`orderNumber`,`orderState`,`orderStateDescription`,`documentVersion`,`orderValue`,`grossOrderValue`,`createdDate`,`confirmedDate`,`orderType`,`documentSource`,`priceGroupId`,`orderReasonCode`,`orderReasonDescription`,`posId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OrderHeader) {
        // orderHeaderId is bound straight as a Long, with no nullif, so 0 is stored as an ordinary
        // key value.
        statement.bindLong(1, entity.orderHeaderId)
        // customerId and the other non-null text fields are bound without a null check. Their
        // Kotlin types rule out null here.
        statement.bindText(2, entity.customerId)
        val _tmpExternalOrderId: String? = entity.externalOrderId
        if (_tmpExternalOrderId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpExternalOrderId)
        }
        // orderNumber is nullable and stored as NULL when absent. It is not replaced by 0, so
        // queries on it must allow for NULL.
        val _tmpOrderNumber: Int? = entity.orderNumber
        if (_tmpOrderNumber == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpOrderNumber.toLong())
        }
        val _tmpOrderState: Int = entity.orderState
        statement.bindLong(5, _tmpOrderState.toLong())
        statement.bindText(6, entity.orderStateDescription)
        statement.bindLong(7, entity.documentVersion.toLong())
        val _tmpOrderValue: Double? = entity.orderValue
        if (_tmpOrderValue == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpOrderValue)
        }
        val _tmpGrossOrderValue: Double? = entity.grossOrderValue
        if (_tmpGrossOrderValue == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpGrossOrderValue)
        }
        // Dates are bound as raw Long values. The stored number is exactly what the entity holds,
        // with no conversion in this adapter.
        val _tmpCreatedDate: Long? = entity.createdDate
        if (_tmpCreatedDate == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpCreatedDate)
        }
        val _tmpConfirmedDate: Long? = entity.confirmedDate
        if (_tmpConfirmedDate == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpConfirmedDate)
        }
        statement.bindLong(12, entity.orderType.toLong())
        statement.bindText(13, entity.documentSource)
        statement.bindText(14, entity.priceGroupId)
        statement.bindLong(15, entity.orderReasonCode.toLong())
        statement.bindText(16, entity.orderReasonDescription)
        statement.bindText(17, entity.posId)
      }
    }
    this.__replaceInsertAdapterOfOrderHeader = object : EntityInsertAdapter<OrderHeader>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `OrderHeader` (`orderHeaderId`,`customerId`,`externalOrderId`,`orderNumber`,`orderState`,`orderStateDescription`,`documentVersion`,`orderValue`,`grossOrderValue`,`createdDate`,`confirmedDate`,`orderType`,`documentSource`,`priceGroupId`,`orderReasonCode`,`orderReasonDescription`,`posId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OrderHeader) {
        statement.bindLong(1, entity.orderHeaderId)
        statement.bindText(2, entity.customerId)
        val _tmpExternalOrderId: String? = entity.externalOrderId
        if (_tmpExternalOrderId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpExternalOrderId)
        }
        val _tmpOrderNumber: Int? = entity.orderNumber
        if (_tmpOrderNumber == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpOrderNumber.toLong())
        }
        val _tmpOrderState: Int = entity.orderState
        statement.bindLong(5, _tmpOrderState.toLong())
        statement.bindText(6, entity.orderStateDescription)
        statement.bindLong(7, entity.documentVersion.toLong())
        val _tmpOrderValue: Double? = entity.orderValue
        if (_tmpOrderValue == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpOrderValue)
        }
        val _tmpGrossOrderValue: Double? = entity.grossOrderValue
        if (_tmpGrossOrderValue == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpGrossOrderValue)
        }
        val _tmpCreatedDate: Long? = entity.createdDate
        if (_tmpCreatedDate == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpCreatedDate)
        }
        val _tmpConfirmedDate: Long? = entity.confirmedDate
        if (_tmpConfirmedDate == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpConfirmedDate)
        }
        statement.bindLong(12, entity.orderType.toLong())
        statement.bindText(13, entity.documentSource)
        statement.bindText(14, entity.priceGroupId)
        statement.bindLong(15, entity.orderReasonCode.toLong())
        statement.bindText(16, entity.orderReasonDescription)
        statement.bindText(17, entity.posId)
      }
    }
    this.__insertAdapterOfOrderPosition = object : EntityInsertAdapter<OrderPosition>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `OrderPosition` (`orderPositionId`,`orderHeaderId`,`idx`,`commodityId`,`replacementCommodityId`,`amount`,`budgetPromotionId`,`budgetPromotionPrice`,`netPrice`,`netValue`,`grossPrice`,`grossValue`,`realAmount`,`rejectedReason`,`rejectReasonSymbol`,`deliveryNumber`,`invoiceNumber`,`budgetPrice`,`itemName`,`bonifikata`,`vat`,`AveragePrice`,`AveragePriceGross`,`exactIssueDate`,`itemType`,`transports`,`assortmentId`,`modificationDate`,`pimUrl`,`productUnit`,`editionType`,`hasBudgetDiscount`,`totalQuatity`,`totalNetValue`,`totalGrossValue`,`promotionsbonusPromotion`,`promotionsbudgetPromotion`,`promotionscouponPromotion`,`promotionspackagePromotion`,`promotionspricePromotion`,`promotionsmultiplePricePromotions`,`promotionsmultiplePackagePromotions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OrderPosition) {
        // orderPositionId and orderHeaderId are non-null Longs. orderHeaderId ties the position to
        // its header row, and this adapter does not check that such a header exists.
        statement.bindLong(1, entity.orderPositionId)
        statement.bindLong(2, entity.orderHeaderId)
        val _tmpIdx: String? = entity.idx
        if (_tmpIdx == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpIdx)
        }
        val _tmpCommodityId: String? = entity.commodityId
        if (_tmpCommodityId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpCommodityId)
        }
        val _tmpReplacementCommodityId: String? = entity.replacementCommodityId
        if (_tmpReplacementCommodityId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpReplacementCommodityId)
        }
        val _tmpAmount: Double? = entity.amount
        if (_tmpAmount == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpAmount)
        }
        val _tmpBudgetPromotionId: String? = entity.budgetPromotionId
        if (_tmpBudgetPromotionId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpBudgetPromotionId)
        }
        val _tmpBudgetPromotionPrice: Double? = entity.budgetPromotionPrice
        if (_tmpBudgetPromotionPrice == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpBudgetPromotionPrice)
        }
        val _tmpNetPrice: Double? = entity.netPrice
        if (_tmpNetPrice == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpNetPrice)
        }
        val _tmpNetValue: Double? = entity.netValue
        if (_tmpNetValue == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpNetValue)
        }
        val _tmpGrossPrice: Double? = entity.grossPrice
        if (_tmpGrossPrice == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpGrossPrice)
        }
        val _tmpGrossValue: Double? = entity.grossValue
        if (_tmpGrossValue == null) {
          statement.bindNull(12)
        } else {
          statement.bindDouble(12, _tmpGrossValue)
        }
        val _tmpRealAmount: Double? = entity.realAmount
        if (_tmpRealAmount == null) {
          statement.bindNull(13)
        } else {
          statement.bindDouble(13, _tmpRealAmount)
        }
        val _tmpRejectedReason: String? = entity.rejectedReason
        if (_tmpRejectedReason == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpRejectedReason)
        }
        val _tmpRejectReasonSymbol: String? = entity.rejectReasonSymbol
        if (_tmpRejectReasonSymbol == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpRejectReasonSymbol)
        }
        val _tmpDeliveryNumber: String? = entity.deliveryNumber
        if (_tmpDeliveryNumber == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpDeliveryNumber)
        }
        val _tmpInvoiceNumber: String? = entity.invoiceNumber
        if (_tmpInvoiceNumber == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpInvoiceNumber)
        }
        val _tmpBudgetPrice: Double? = entity.budgetPrice
        if (_tmpBudgetPrice == null) {
          statement.bindNull(18)
        } else {
          statement.bindDouble(18, _tmpBudgetPrice)
        }
        val _tmpItemName: String? = entity.itemName
        if (_tmpItemName == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpItemName)
        }
        val _tmpBonifikata: Double? = entity.bonifikata
        if (_tmpBonifikata == null) {
          statement.bindNull(20)
        } else {
          statement.bindDouble(20, _tmpBonifikata)
        }
        // vat is an Int widened to Long for binding. The widening cannot overflow, and a null vat
        // is stored as NULL rather than 0.
        val _tmpVat: Int? = entity.vat
        if (_tmpVat == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmpVat.toLong())
        }
        // The property averagePrice is written to the column named AveragePrice, with a capital A,
        // and averagePriceGross to AveragePriceGross. These names must stay matched to the
        // schema's spelling.
        val _tmpAveragePrice: Double? = entity.averagePrice
        if (_tmpAveragePrice == null) {
          statement.bindNull(22)
        } else {
          statement.bindDouble(22, _tmpAveragePrice)
        }
        val _tmpAveragePriceGross: Double? = entity.averagePriceGross
        if (_tmpAveragePriceGross == null) {
          statement.bindNull(23)
        } else {
          statement.bindDouble(23, _tmpAveragePriceGross)
        }
        val _tmpExactIssueDate: Long? = entity.exactIssueDate
        if (_tmpExactIssueDate == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmpExactIssueDate)
        }
        val _tmpItemType: String? = entity.itemType
        if (_tmpItemType == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpItemType)
        }
        val _tmpTransports: List<OrderTransport> = entity.transports
        // transports is a non-null list, but the converter's result is typed nullable. A null
        // result is stored as NULL, and an empty list is stored as whatever text the converter
        // returns for it.
        val _tmpTransportsJson: String? = genericJsonConverters.orderTransportToJson(_tmpTransports)
        if (_tmpTransportsJson == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpTransportsJson)
        }
        val _tmpAssortmentId: String? = entity.assortmentId
        if (_tmpAssortmentId == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpAssortmentId)
        }
        val _tmpModificationDate: Long? = entity.modificationDate
        if (_tmpModificationDate == null) {
          statement.bindNull(28)
        } else {
          statement.bindLong(28, _tmpModificationDate)
        }
        val _tmpPimUrl: String? = entity.pimUrl
        if (_tmpPimUrl == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpPimUrl)
        }
        val _tmpProductUnit: String? = entity.productUnit
        if (_tmpProductUnit == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmpProductUnit)
        }
        val _tmpEditionType: Int? = entity.editionType
        if (_tmpEditionType == null) {
          statement.bindNull(31)
        } else {
          statement.bindLong(31, _tmpEditionType.toLong())
        }
        val _tmpHasBudgetDiscount: Boolean = entity.hasBudgetDiscount
        // hasBudgetDiscount is non-null, so this column only ever holds 0 or 1, never NULL.
        statement.bindLong(32, if (_tmpHasBudgetDiscount) 1L else 0L)
        // PriceDetail is embedded: its three fields map to columns 33 to 35 of this row. When
        // priceDetail itself is null, all three columns are set to NULL. That looks the same as a
        // non-null PriceDetail whose fields are all null, and Room reads such a row back as a null
        // embedded object.
        val _tmpPriceDetail: PriceDetail? = entity.priceDetail
        if (_tmpPriceDetail != null) {
          // totalQuatity is spelled as in the entity and the column name. Renaming either side
          // alone breaks the mapping.
          val _tmpTotalQuatity: Double? = _tmpPriceDetail.totalQuatity
          if (_tmpTotalQuatity == null) {
            statement.bindNull(33)
          } else {
            statement.bindDouble(33, _tmpTotalQuatity)
          }
          val _tmpTotalNetValue: Double? = _tmpPriceDetail.totalNetValue
          if (_tmpTotalNetValue == null) {
            statement.bindNull(34)
          } else {
            statement.bindDouble(34, _tmpTotalNetValue)
          }
          val _tmpTotalGrossValue: Double? = _tmpPriceDetail.totalGrossValue
          if (_tmpTotalGrossValue == null) {
            statement.bindNull(35)
          } else {
            statement.bindDouble(35, _tmpTotalGrossValue)
          }
        } else {
          // Every placeholder must be bound on each use of the statement. These NULLs keep a value
          // from a previous entity from leaking into this row.
          statement.bindNull(33)
          statement.bindNull(34)
          statement.bindNull(35)
        }
        // OrderPromotions is embedded with the column prefix "promotions", so bonusPromotion is
        // stored in promotionsbonusPromotion, and so on, in columns 36 to 42. A null promotions
        // object sets all seven to NULL.
        val _tmpPromotions: OrderPromotions? = entity.promotions
        if (_tmpPromotions != null) {
          val _tmpBonusPromotion: Boolean? = _tmpPromotions.bonusPromotion
          // Each nullable Boolean is stored as three states: true as 1, false as 0, null as NULL.
          // A reader has to keep NULL apart from 0 to tell an unknown flag from a false one.
          val _tmpBonusPromotionFlag: Int? = if (_tmpBonusPromotion == null) null else if (_tmpBonusPromotion) 1 else 0
          if (_tmpBonusPromotionFlag == null) {
            statement.bindNull(36)
          } else {
            statement.bindLong(36, _tmpBonusPromotionFlag.toLong())
          }
          val _tmpBudgetPromotion: Boolean? = _tmpPromotions.budgetPromotion
          val _tmpBudgetPromotionFlag: Int? = if (_tmpBudgetPromotion == null) null else if (_tmpBudgetPromotion) 1 else 0
          if (_tmpBudgetPromotionFlag == null) {
            statement.bindNull(37)
          } else {
            statement.bindLong(37, _tmpBudgetPromotionFlag.toLong())
          }
          val _tmpCouponPromotion: Boolean? = _tmpPromotions.couponPromotion
          val _tmpCouponPromotionFlag: Int? = if (_tmpCouponPromotion == null) null else if (_tmpCouponPromotion) 1 else 0
          if (_tmpCouponPromotionFlag == null) {
            statement.bindNull(38)
          } else {
            statement.bindLong(38, _tmpCouponPromotionFlag.toLong())
          }
          val _tmpPackagePromotion: Boolean? = _tmpPromotions.packagePromotion
          val _tmpPackagePromotionFlag: Int? = if (_tmpPackagePromotion == null) null else if (_tmpPackagePromotion) 1 else 0
          if (_tmpPackagePromotionFlag == null) {
            statement.bindNull(39)
          } else {
            statement.bindLong(39, _tmpPackagePromotionFlag.toLong())
          }
          val _tmpPricePromotion: Boolean? = _tmpPromotions.pricePromotion
          val _tmpPricePromotionFlag: Int? = if (_tmpPricePromotion == null) null else if (_tmpPricePromotion) 1 else 0
          if (_tmpPricePromotionFlag == null) {
            statement.bindNull(40)
          } else {
            statement.bindLong(40, _tmpPricePromotionFlag.toLong())
          }
          val _tmpMultiplePricePromotions: Boolean? = _tmpPromotions.multiplePricePromotions
          val _tmpMultiplePricePromotionsFlag: Int? = if (_tmpMultiplePricePromotions == null) null else if (_tmpMultiplePricePromotions) 1 else 0
          if (_tmpMultiplePricePromotionsFlag == null) {
            statement.bindNull(41)
          } else {
            statement.bindLong(41, _tmpMultiplePricePromotionsFlag.toLong())
          }
          val _tmpMultiplePackagePromotions: Boolean? = _tmpPromotions.multiplePackagePromotions
          val _tmpMultiplePackagePromotionsFlag: Int? = if (_tmpMultiplePackagePromotions == null) null else if (_tmpMultiplePackagePromotions) 1 else 0
          if (_tmpMultiplePackagePromotionsFlag == null) {
            statement.bindNull(42)
          } else {
            statement.bindLong(42, _tmpMultiplePackagePromotionsFlag.toLong())
          }
        } else {
          // Binding all seven promotion columns to NULL here, rather than skipping them, stops
          // values from an earlier entity from staying bound on a reused statement.
          statement.bindNull(36)
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
          statement.bindNull(40)
          statement.bindNull(41)
          statement.bindNull(42)
        }
      }
    }
    this.__replaceInsertAdapterOfOrderPosition = object : EntityInsertAdapter<OrderPosition>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `OrderPosition` (`orderPositionId`,`orderHeaderId`,`idx`,`commodityId`,`replacementCommodityId`,`amount`,`budgetPromotionId`,`budgetPromotionPrice`,`netPrice`,`netValue`,`grossPrice`,`grossValue`,`realAmount`,`rejectedReason`,`rejectReasonSymbol`,`deliveryNumber`,`invoiceNumber`,`budgetPrice`,`itemName`,`bonifikata`,`vat`,`AveragePrice`,`AveragePriceGross`,`exactIssueDate`,`itemType`,`transports`,`assortmentId`,`modificationDate`,`pimUrl`,`productUnit`,`editionType`,`hasBudgetDiscount`,`totalQuatity`,`totalNetValue`,`totalGrossValue`,`promotionsbonusPromotion`,`promotionsbudgetPromotion`,`promotionscouponPromotion`,`promotionspackagePromotion`,`promotionspricePromotion`,`promotionsmultiplePricePromotions`,`promotionsmultiplePackagePromotions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OrderPosition) {
        // This body must mirror the ABORT adapter index for index. The two share one column list
        // and differ only in the conflict clause.
        statement.bindLong(1, entity.orderPositionId)
        statement.bindLong(2, entity.orderHeaderId)
        val _tmpIdx: String? = entity.idx
        if (_tmpIdx == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpIdx)
        }
        val _tmpCommodityId: String? = entity.commodityId
        if (_tmpCommodityId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpCommodityId)
        }
        val _tmpReplacementCommodityId: String? = entity.replacementCommodityId
        if (_tmpReplacementCommodityId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpReplacementCommodityId)
        }
        val _tmpAmount: Double? = entity.amount
        if (_tmpAmount == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpAmount)
        }
        val _tmpBudgetPromotionId: String? = entity.budgetPromotionId
        if (_tmpBudgetPromotionId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpBudgetPromotionId)
        }
        val _tmpBudgetPromotionPrice: Double? = entity.budgetPromotionPrice
        if (_tmpBudgetPromotionPrice == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpBudgetPromotionPrice)
        }
        val _tmpNetPrice: Double? = entity.netPrice
        if (_tmpNetPrice == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpNetPrice)
        }
        val _tmpNetValue: Double? = entity.netValue
        if (_tmpNetValue == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpNetValue)
        }
        val _tmpGrossPrice: Double? = entity.grossPrice
        if (_tmpGrossPrice == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpGrossPrice)
        }
        val _tmpGrossValue: Double? = entity.grossValue
        if (_tmpGrossValue == null) {
          statement.bindNull(12)
        } else {
          statement.bindDouble(12, _tmpGrossValue)
        }
        val _tmpRealAmount: Double? = entity.realAmount
        if (_tmpRealAmount == null) {
          statement.bindNull(13)
        } else {
          statement.bindDouble(13, _tmpRealAmount)
        }
        val _tmpRejectedReason: String? = entity.rejectedReason
        if (_tmpRejectedReason == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpRejectedReason)
        }
        val _tmpRejectReasonSymbol: String? = entity.rejectReasonSymbol
        if (_tmpRejectReasonSymbol == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpRejectReasonSymbol)
        }
        val _tmpDeliveryNumber: String? = entity.deliveryNumber
        if (_tmpDeliveryNumber == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpDeliveryNumber)
        }
        val _tmpInvoiceNumber: String? = entity.invoiceNumber
        if (_tmpInvoiceNumber == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpInvoiceNumber)
        }
        val _tmpBudgetPrice: Double? = entity.budgetPrice
        if (_tmpBudgetPrice == null) {
          statement.bindNull(18)
        } else {
          statement.bindDouble(18, _tmpBudgetPrice)
        }
        val _tmpItemName: String? = entity.itemName
        if (_tmpItemName == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpItemName)
        }
        val _tmpBonifikata: Double? = entity.bonifikata
        if (_tmpBonifikata == null) {
          statement.bindNull(20)
        } else {
          statement.bindDouble(20, _tmpBonifikata)
        }
        val _tmpVat: Int? = entity.vat
        if (_tmpVat == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmpVat.toLong())
        }
        val _tmpAveragePrice: Double? = entity.averagePrice
        if (_tmpAveragePrice == null) {
          statement.bindNull(22)
        } else {
          statement.bindDouble(22, _tmpAveragePrice)
        }
        val _tmpAveragePriceGross: Double? = entity.averagePriceGross
        if (_tmpAveragePriceGross == null) {
          statement.bindNull(23)
        } else {
          statement.bindDouble(23, _tmpAveragePriceGross)
        }
        val _tmpExactIssueDate: Long? = entity.exactIssueDate
        if (_tmpExactIssueDate == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmpExactIssueDate)
        }
        val _tmpItemType: String? = entity.itemType
        if (_tmpItemType == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpItemType)
        }
        val _tmpTransports: List<OrderTransport> = entity.transports
        val _tmpTransportsJson: String? = genericJsonConverters.orderTransportToJson(_tmpTransports)
        if (_tmpTransportsJson == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpTransportsJson)
        }
        val _tmpAssortmentId: String? = entity.assortmentId
        if (_tmpAssortmentId == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpAssortmentId)
        }
        val _tmpModificationDate: Long? = entity.modificationDate
        if (_tmpModificationDate == null) {
          statement.bindNull(28)
        } else {
          statement.bindLong(28, _tmpModificationDate)
        }
        val _tmpPimUrl: String? = entity.pimUrl
        if (_tmpPimUrl == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpPimUrl)
        }
        val _tmpProductUnit: String? = entity.productUnit
        if (_tmpProductUnit == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmpProductUnit)
        }
        val _tmpEditionType: Int? = entity.editionType
        if (_tmpEditionType == null) {
          statement.bindNull(31)
        } else {
          statement.bindLong(31, _tmpEditionType.toLong())
        }
        val _tmpHasBudgetDiscount: Boolean = entity.hasBudgetDiscount
        statement.bindLong(32, if (_tmpHasBudgetDiscount) 1L else 0L)
        val _tmpPriceDetail: PriceDetail? = entity.priceDetail
        if (_tmpPriceDetail != null) {
          val _tmpTotalQuatity: Double? = _tmpPriceDetail.totalQuatity
          if (_tmpTotalQuatity == null) {
            statement.bindNull(33)
          } else {
            statement.bindDouble(33, _tmpTotalQuatity)
          }
          val _tmpTotalNetValue: Double? = _tmpPriceDetail.totalNetValue
          if (_tmpTotalNetValue == null) {
            statement.bindNull(34)
          } else {
            statement.bindDouble(34, _tmpTotalNetValue)
          }
          val _tmpTotalGrossValue: Double? = _tmpPriceDetail.totalGrossValue
          if (_tmpTotalGrossValue == null) {
            statement.bindNull(35)
          } else {
            statement.bindDouble(35, _tmpTotalGrossValue)
          }
        } else {
          statement.bindNull(33)
          statement.bindNull(34)
          statement.bindNull(35)
        }
        val _tmpPromotions: OrderPromotions? = entity.promotions
        if (_tmpPromotions != null) {
          val _tmpBonusPromotion: Boolean? = _tmpPromotions.bonusPromotion
          val _tmpBonusPromotionFlag: Int? = if (_tmpBonusPromotion == null) null else if (_tmpBonusPromotion) 1 else 0
          if (_tmpBonusPromotionFlag == null) {
            statement.bindNull(36)
          } else {
            statement.bindLong(36, _tmpBonusPromotionFlag.toLong())
          }
          val _tmpBudgetPromotion: Boolean? = _tmpPromotions.budgetPromotion
          val _tmpBudgetPromotionFlag: Int? = if (_tmpBudgetPromotion == null) null else if (_tmpBudgetPromotion) 1 else 0
          if (_tmpBudgetPromotionFlag == null) {
            statement.bindNull(37)
          } else {
            statement.bindLong(37, _tmpBudgetPromotionFlag.toLong())
          }
          val _tmpCouponPromotion: Boolean? = _tmpPromotions.couponPromotion
          val _tmpCouponPromotionFlag: Int? = if (_tmpCouponPromotion == null) null else if (_tmpCouponPromotion) 1 else 0
          if (_tmpCouponPromotionFlag == null) {
            statement.bindNull(38)
          } else {
            statement.bindLong(38, _tmpCouponPromotionFlag.toLong())
          }
          val _tmpPackagePromotion: Boolean? = _tmpPromotions.packagePromotion
          val _tmpPackagePromotionFlag: Int? = if (_tmpPackagePromotion == null) null else if (_tmpPackagePromotion) 1 else 0
          if (_tmpPackagePromotionFlag == null) {
            statement.bindNull(39)
          } else {
            statement.bindLong(39, _tmpPackagePromotionFlag.toLong())
          }
          val _tmpPricePromotion: Boolean? = _tmpPromotions.pricePromotion
          val _tmpPricePromotionFlag: Int? = if (_tmpPricePromotion == null) null else if (_tmpPricePromotion) 1 else 0
          if (_tmpPricePromotionFlag == null) {
            statement.bindNull(40)
          } else {
            statement.bindLong(40, _tmpPricePromotionFlag.toLong())
          }
          val _tmpMultiplePricePromotions: Boolean? = _tmpPromotions.multiplePricePromotions
          val _tmpMultiplePricePromotionsFlag: Int? = if (_tmpMultiplePricePromotions == null) null else if (_tmpMultiplePricePromotions) 1 else 0
          if (_tmpMultiplePricePromotionsFlag == null) {
            statement.bindNull(41)
          } else {
            statement.bindLong(41, _tmpMultiplePricePromotionsFlag.toLong())
          }
          val _tmpMultiplePackagePromotions: Boolean? = _tmpPromotions.multiplePackagePromotions
          val _tmpMultiplePackagePromotionsFlag: Int? = if (_tmpMultiplePackagePromotions == null) null else if (_tmpMultiplePackagePromotions) 1 else 0
          if (_tmpMultiplePackagePromotionsFlag == null) {
            statement.bindNull(42)
          } else {
            statement.bindLong(42, _tmpMultiplePackagePromotionsFlag.toLong())
          }
        } else {
          statement.bindNull(36)
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
          statement.bindNull(40)
          statement.bindNull(41)
          statement.bindNull(42)
        }
      }
    }
    this.__insertAdapterOfPrices = object : EntityInsertAdapter<Prices>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `Prices` (`priceId`,`idx`,`commodityId`,`budgetPrice`,`netPrice`,`grossPrice`,`averagePrice`,`averagePriceGross`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Prices) {
        statement.bindLong(1, entity.priceId)
        val _tmpIdx: String? = entity.idx
        if (_tmpIdx == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpIdx)
        }
        val _tmpCommodityId: String? = entity.commodityId
        if (_tmpCommodityId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpCommodityId)
        }
        val _tmpBudgetPrice: Double? = entity.budgetPrice
        if (_tmpBudgetPrice == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpBudgetPrice)
        }
        val _tmpNetPrice: Double? = entity.netPrice
        if (_tmpNetPrice == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpNetPrice)
        }
        val _tmpGrossPrice: Double? = entity.grossPrice
        if (_tmpGrossPrice == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpGrossPrice)
        }
        val _tmpAveragePrice: Double? = entity.averagePrice
        if (_tmpAveragePrice == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpAveragePrice)
        }
        val _tmpAveragePriceGross: Double? = entity.averagePriceGross
        if (_tmpAveragePriceGross == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpAveragePriceGross)
        }
      }
    }
    this.__insertAdapterOfOrderInvoiceNumbers = object :
        EntityInsertAdapter<OrderInvoiceNumbers>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `OrderInvoiceNumbers` (`orderInvoiceNumbersId`,`orderPositionId`,`invoiceNumber`,`realAmount`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OrderInvoiceNumbers) {
        // orderInvoiceNumbersId is bound even when it is 0. The SQL's nullif, not this code, turns
        // 0 into NULL.
        statement.bindLong(1, entity.orderInvoiceNumbersId)
        statement.bindLong(2, entity.orderPositionId)
        // invoiceNumber and realAmount are non-null here, so every invoice-number row has both
        // columns filled.
        val _tmpInvoiceNumber: String = entity.invoiceNumber
        statement.bindText(3, _tmpInvoiceNumber)
        val _tmpRealAmount: Double = entity.realAmount
        statement.bindDouble(4, _tmpRealAmount)
      }
    }
    this.__replaceInsertAdapterOfOrderInvoiceNumbers = object :
        EntityInsertAdapter<OrderInvoiceNumbers>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `OrderInvoiceNumbers` (`orderInvoiceNumbersId`,`orderPositionId`,`invoiceNumber`,`realAmount`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OrderInvoiceNumbers) {
        statement.bindLong(1, entity.orderInvoiceNumbersId)
        statement.bindLong(2, entity.orderPositionId)
        val _tmpInvoiceNumber: String = entity.invoiceNumber
        statement.bindText(3, _tmpInvoiceNumber)
        val _tmpRealAmount: Double = entity.realAmount
        statement.bindDouble(4, _tmpRealAmount)
      }
    }
    // Upsert pairs an insert with an update. The insert uses OR ABORT so that a key conflict fails
    // and the update below can run for the same entity. Switching the insert to REPLACE would
    // delete and recreate the row instead of updating it.
    this.__upsertAdapterOfPrices = EntityUpsertAdapter<Prices>(object : EntityInsertAdapter<Prices>()
        {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `Prices` (`priceId`,`idx`,`commodityId`,`budgetPrice`,`netPrice`,`grossPrice`,`averagePrice`,`averagePriceGross`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Prices) {
        statement.bindLong(1, entity.priceId)
        val _tmpIdx: String? = entity.idx
        if (_tmpIdx == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpIdx)
        }
        val _tmpCommodityId: String? = entity.commodityId
        if (_tmpCommodityId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpCommodityId)
        }
        val _tmpBudgetPrice: Double? = entity.budgetPrice
        if (_tmpBudgetPrice == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpBudgetPrice)
        }
        val _tmpNetPrice: Double? = entity.netPrice
        if (_tmpNetPrice == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpNetPrice)
        }
        val _tmpGrossPrice: Double? = entity.grossPrice
        if (_tmpGrossPrice == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpGrossPrice)
        }
        val _tmpAveragePrice: Double? = entity.averagePrice
        if (_tmpAveragePrice == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpAveragePrice)
        }
        val _tmpAveragePriceGross: Double? = entity.averagePriceGross
        if (_tmpAveragePriceGross == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpAveragePriceGross)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<Prices>() {
      protected override fun createQuery(): String =
          "UPDATE `Prices` SET `priceId` = ?,`idx` = ?,`commodityId` = ?,`budgetPrice` = ?,`netPrice` = ?,`grossPrice` = ?,`averagePrice` = ?,`averagePriceGross` = ? WHERE `priceId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Prices) {
        statement.bindLong(1, entity.priceId)
        val _tmpIdx: String? = entity.idx
        if (_tmpIdx == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpIdx)
        }
        val _tmpCommodityId: String? = entity.commodityId
        if (_tmpCommodityId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpCommodityId)
        }
        val _tmpBudgetPrice: Double? = entity.budgetPrice
        if (_tmpBudgetPrice == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpBudgetPrice)
        }
        val _tmpNetPrice: Double? = entity.netPrice
        if (_tmpNetPrice == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpNetPrice)
        }
        val _tmpGrossPrice: Double? = entity.grossPrice
        if (_tmpGrossPrice == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpGrossPrice)
        }
        val _tmpAveragePrice: Double? = entity.averagePrice
        if (_tmpAveragePrice == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpAveragePrice)
        }
        val _tmpAveragePriceGross: Double? = entity.averagePriceGross
        if (_tmpAveragePriceGross == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpAveragePriceGross)
        }
        // priceId is bound twice: at position 1 as the new value and here for the WHERE match.
        // Both come from the same field, so the key itself never changes through this update.
        statement.bindLong(9, entity.priceId)
      }
    })
  }
}
