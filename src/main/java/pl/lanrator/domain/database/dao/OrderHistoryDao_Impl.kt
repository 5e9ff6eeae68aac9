/*
 * Stores and reads order history in SQLite through Room: order headers, their positions, invoice
 * numbers, per-position Prices rows and per-product medians. Each public method hands a block to a
 * Room helper (performSuspending, performBlocking, performInTransactionSuspending or createFlow),
 * which lends a connection. The block prepares one statement, binds arguments, steps it and closes
 * it in finally. Readers that return a parent with children run the parent query twice. The first
 * pass collects parent ids into a LongSparseArray, a private fetch fills the lists with one IN
 * query, and the second pass builds the results. Median work shares the OrderProductMedianTemp
 * table: fillOrderProductMedianTemp writes rows, then insertAndCalculateAllMedians turns them into
 * OrderProductMedian rows.
 */
package pl.lanrator.domain.database.dao

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SimpleSQLiteQuery
import java.util.ArrayList
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.order.OrderTransport
import pl.lanrator.data.order.history.OrderHeader
import pl.lanrator.data.order.history.OrderHeaderApprovalOrder
import pl.lanrator.data.order.history.OrderHeaderWithInvoices
import pl.lanrator.data.order.history.OrderHeaderWithPositions
import pl.lanrator.data.order.history.OrderInvoiceNumbers
import pl.lanrator.data.order.history.OrderPosition
import pl.lanrator.data.order.history.OrderProductMedian
import pl.lanrator.data.order.history.OrderPromotions
import pl.lanrator.data.order.history.PriceDetail
import pl.lanrator.data.order.history.Prices
import pl.lanrator.data.order.history.PricesWithOrderPosition
import pl.lanrator.domain.database.converters.GenericJsonConverters
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreenViewModel
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreenViewModel.OrderHistoryDisplayItem

/**
 * Implements OrderHistoryDao on the RoomDatabase passed in. The interface's default methods
 * purgeOrderHistoryTables, replaceHeaderAndPositions and replacePositionsAndPrices are called
 * through super inside a transaction. Every other method is answered here with SQL run on a
 * connection that Room lends for the length of one block.
 */
@Suppress(names = ["RemoveRedundantQualifierName", "UNCHECKED_CAST"])
public class OrderHistoryDao_Impl(
    __db: RoomDatabase,
) : OrderHistoryDao {
  /**
   * Source of every connection and transaction used below. It is assigned once in init and never
   * replaced, so each adapter, flow and query in this class works against the same database.
   */
  private val __db: RoomDatabase

  /**
   * Header insert adapter built with no constructor argument and used only by insertHeaders.
   * Compare __insertAdapterOfOrderHeader_1, which is built with "REPLACE".
   */
  private val __insertAdapterOfOrderHeader: EntityInsertAdapter<OrderHeader>

  /**
   * Header adapter built with the "REPLACE" argument. updateHeaders goes through it, so updating
   * headers runs this adapter's insert rather than an UPDATE statement.
   */
  private val __insertAdapterOfOrderHeader_1: EntityInsertAdapter<OrderHeader>

  /**
   * INSERT OR ABORT adapter for positions, used by insertPositions. A row whose key already exists
   * fails the statement. Because insertPositions runs inside a transaction, the whole list is then
   * rolled back.
   */
  private val __insertAdapterOfOrderPosition: EntityInsertAdapter<OrderPosition>

  /**
   * INSERT OR REPLACE adapter for positions, used by updatePositions. A row with an existing key
   * is replaced as a whole, so all 42 columns are rewritten, including those the entity leaves
   * null.
   */
  private val __insertAdapterOfOrderPosition_1: EntityInsertAdapter<OrderPosition>

  /**
   * Plain Prices insert adapter, used by insertPrices. A separate PricesInsertAdapter instance
   * sits inside __upsertAdapterOfPrices, so the two never share state.
   */
  private val __insertAdapterOfPrices: EntityInsertAdapter<Prices>

  /**
   * Invoice-number adapter used by insertInvoices.
   */
  private val __insertAdapterOfOrderInvoiceNumbers: EntityInsertAdapter<OrderInvoiceNumbers>

  /**
   * Invoice-number adapter used by updateInvoices, so updating invoices is also done through an
   * insert adapter.
   */
  private val __insertAdapterOfOrderInvoiceNumbers_1: EntityInsertAdapter<OrderInvoiceNumbers>

  /**
   * Used only by upsertPrices. It pairs an insert adapter with an update adapter for the same
   * entity.
   */
  private val __upsertAdapterOfPrices: EntityUpsertAdapter<Prices>

  /**
   * Shared JSON converter for the transports list. The position adapters call orderTransportToJson
   * when binding, and every position reader calls jsonToListOrderTransport when mapping rows back.
   * Both directions therefore use one format.
   */
  private val __genericJsonConverters: GenericJsonConverters


  /**
   * Assigns every final field. The two anonymous position adapters read __genericJsonConverters
   * only when bind runs, which happens after init has finished.
   */
  init {
    this.__db = __db
    this.__genericJsonConverters = GenericJsonConverters()
    // The two header adapters differ only in the constructor argument. The argument-less one
    // serves inserts and the "REPLACE" one serves updates.
    this.__insertAdapterOfOrderHeader = OrderHeaderInsertAdapter()
    this.__insertAdapterOfOrderHeader_1 = OrderHeaderInsertAdapter("REPLACE")
    // Anonymous adapter for plain inserts of positions. createQuery gives the SQL and bind fills
    // its 42 placeholders for each entity. The column list, the placeholder count and the bind
    // indexes below must therefore change together.
    this.__insertAdapterOfOrderPosition = object : EntityInsertAdapter<OrderPosition>() {
      // The column order here is the contract for bind. Placeholder n receives the value bound at
      // index n, so orderPositionId is 1, orderHeaderId is 2 and
      // promotionsmultiplePackagePromotions is 42.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `OrderPosition` (`orderPositionId`,`orderHeaderId`,`idx`,`commodityId`,`replacementCommodityId`,`amount`,`budgetPromotionId`,`budgetPromotionPrice`,`netPrice`,`netValue`,`grossPrice`,`grossValue`,`realAmount`,`rejectedReason`,`rejectReasonSymbol`,`deliveryNumber`,`invoiceNumber`,`budgetPrice`,`itemName`,`bonifikata`,`vat`,`AveragePrice`,`AveragePriceGross`,`exactIssueDate`,`itemType`,`transports`,`assortmentId`,`modificationDate`,`pimUrl`,`productUnit`,`editionType`,`hasBudgetDiscount`,`totalQuatity`,`totalNetValue`,`totalGrossValue`,`promotionsbonusPromotion`,`promotionsbudgetPromotion`,`promotionscouponPromotion`,`promotionspackagePromotion`,`promotionspricePromotion`,`promotionsmultiplePricePromotions`,`promotionsmultiplePackagePromotions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds one entity to the prepared statement, which is reused for every element of the list.
      // Each nullable field is bound as NULL when absent. Embedded objects are spread over their
      // own columns, so a null embedded object writes NULL into all of them.
      protected override fun bind(statement: SQLiteStatement, entity: OrderPosition) {
        // The two ids are non-null Longs and are bound without a null check. orderHeaderId is the
        // value the position readers later group by.
        statement.bindLong(1, entity.orderPositionId)
        statement.bindLong(2, entity.orderHeaderId)
        // Nullable text fields follow one pattern: null becomes bindNull and anything else becomes
        // bindText at the fixed index.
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
        // Doubles such as amount and the prices are stored with bindDouble. A null stays NULL
        // rather than 0.0, so readers can tell a missing value from a zero.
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
        // The Int vat is widened to Long because the statement binds integers as 64-bit values.
        // The readers narrow it back with toInt.
        val _tmpVat: Int? = entity.vat
        if (_tmpVat == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmpVat.toLong())
        }
        // The column is named AveragePrice with a capital letter while the field is averagePrice.
        // The SQL and all readers use the capitalized column name.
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
        // The transports list has no column type of its own, so it is turned into a JSON string
        // first. When the converter returns null, the column is NULL.
        val _tmpTransports: List<OrderTransport>? = entity.transports
        val _tmpTransportsJson: String? = __genericJsonConverters.orderTransportToJson(_tmpTransports)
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
        // modificationDate is stored as an integer. fillOrderProductMedianTemp and
        // getCommodityPriceHistory compare it with their date bounds and sort by it, so a NULL
        // here keeps the position out of both.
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
        // hasBudgetDiscount is non-null and is always written as 1 or 0, never NULL. The readers
        // map any non-zero value back to true.
        val _tmpHasBudgetDiscount: Boolean = entity.hasBudgetDiscount
        statement.bindLong(32, if (_tmpHasBudgetDiscount) 1L else 0L)
        // PriceDetail is embedded: its three fields occupy columns 33 to 35 of this row instead of
        // a table of their own.
        val _tmpPriceDetail: PriceDetail? = entity.priceDetail
        if (_tmpPriceDetail != null) {
          // The field and column are spelled totalQuatity. Readers look the column up under the
          // same spelling, so both sides must change together.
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
          // A missing PriceDetail writes NULL to all three columns. Readers rebuild PriceDetail
          // only when at least one of the three is not NULL. A PriceDetail whose three fields are
          // all null therefore comes back as null, not as an empty object.
          statement.bindNull(33)
          statement.bindNull(34)
          statement.bindNull(35)
        }
        // OrderPromotions is embedded in columns 36 to 42, one per Boolean flag. The column names
        // carry the prefix promotions before each field name.
        val _tmpPromotions: OrderPromotions? = entity.promotions
        if (_tmpPromotions != null) {
          val _tmpBonusPromotion: Boolean? = _tmpPromotions.bonusPromotion
          // Nullable Booleans are stored as three states: true becomes 1, false becomes 0 and null
          // stays NULL. For example, bonusPromotion = true with couponPromotion = null binds 1 at
          // index 36 and NULL at index 38.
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
          // No promotions object means NULL in all seven columns. As with PriceDetail, an
          // OrderPromotions whose seven flags are all null reads back as null.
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
    // Same binding as the adapter above; only the conflict clause of the SQL differs. Keep the two
    // bind bodies identical when the entity changes, since both write the same 42 columns.
    this.__insertAdapterOfOrderPosition_1 = object : EntityInsertAdapter<OrderPosition>() {
      // OR REPLACE removes the existing row with the same key and inserts this one. The stored row
      // ends up equal to the entity passed in, with no column merged from the old row.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `OrderPosition` (`orderPositionId`,`orderHeaderId`,`idx`,`commodityId`,`replacementCommodityId`,`amount`,`budgetPromotionId`,`budgetPromotionPrice`,`netPrice`,`netValue`,`grossPrice`,`grossValue`,`realAmount`,`rejectedReason`,`rejectReasonSymbol`,`deliveryNumber`,`invoiceNumber`,`budgetPrice`,`itemName`,`bonifikata`,`vat`,`AveragePrice`,`AveragePriceGross`,`exactIssueDate`,`itemType`,`transports`,`assortmentId`,`modificationDate`,`pimUrl`,`productUnit`,`editionType`,`hasBudgetDiscount`,`totalQuatity`,`totalNetValue`,`totalGrossValue`,`promotionsbonusPromotion`,`promotionsbudgetPromotion`,`promotionscouponPromotion`,`promotionspackagePromotion`,`promotionspricePromotion`,`promotionsmultiplePricePromotions`,`promotionsmultiplePackagePromotions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Identical to the ABORT adapter's bind. Index n here must match column n of the REPLACE
      // statement above.
      protected override fun bind(statement: SQLiteStatement, entity: OrderPosition) {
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
        val _tmpTransports: List<OrderTransport>? = entity.transports
        // Same JSON conversion as for inserts, so both write paths store transports in the one
        // format the readers decode.
        val _tmpTransportsJson: String? = __genericJsonConverters.orderTransportToJson(_tmpTransports)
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
        // As in the insert adapter, the flag is always 1 or 0 here, never NULL.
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
          // A missing PriceDetail again becomes three NULLs, so a replaced row loses any previous
          // totals.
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
          // No promotions object clears all seven flag columns of the replaced row.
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
    // Inserts of Prices go through this instance; the upsert adapter below gets its own
    // PricesInsertAdapter.
    this.__insertAdapterOfPrices = PricesInsertAdapter()
    // The invoice adapters follow the same split as positions: the first serves insertInvoices and
    // the second serves updateInvoices.
    this.__insertAdapterOfOrderInvoiceNumbers = OrderInvoiceNumbersAbortInsertAdapter()
    this.__insertAdapterOfOrderInvoiceNumbers_1 = OrderInvoiceNumbersReplaceInsertAdapter()
    // An upsert tries the insert first and falls back to the update on a key conflict.
    this.__upsertAdapterOfPrices = EntityUpsertAdapter<Prices>(PricesInsertAdapter(), PricesUpdateAdapter())
  }

  /**
   * Inserts all headers in one write transaction. The block delegates to the companion helper and
   * passes this instance so the helper can reach the private adapter.
   */
  public override suspend fun insertHeaders(list: List<OrderHeader>) {
    // The flags ask Room for a writable connection (isReadOnly false) inside a transaction
    // (inTransaction true). A failure on any element therefore rolls back the elements written
    // before it.
    performSuspending(__db, false, true) { _connection ->
      OrderHistoryDao_Impl.insertHeaders(this@OrderHistoryDao_Impl, list, _connection)
    }
  }

  /**
   * Inserts positions with INSERT OR ABORT. A position whose key is already stored makes the call
   * throw, and none of the list stays written.
   */
  public override suspend fun insertPositions(list: List<OrderPosition>) {
    performSuspending(__db, false, true) { _connection ->
      OrderHistoryDao_Impl.insertPositions(this@OrderHistoryDao_Impl, list, _connection)
    }
  }

  /**
   * Inserts invoice numbers in one write transaction through __insertAdapterOfOrderInvoiceNumbers.
   */
  public override suspend fun insertInvoices(list: List<OrderInvoiceNumbers>) {
    performSuspending(__db, false, true) { _connection ->
      OrderHistoryDao_Impl.insertInvoices(this@OrderHistoryDao_Impl, list, _connection)
    }
  }

  /**
   * Inserts Prices rows in one write transaction through __insertAdapterOfPrices.
   */
  public override suspend fun insertPrices(list: List<Prices>) {
    performSuspending(__db, false, true) { _connection ->
      OrderHistoryDao_Impl.insertPrices(this@OrderHistoryDao_Impl, list, _connection)
    }
  }

  /**
   * Writes headers through the adapter built with "REPLACE" rather than through an UPDATE
   * statement, all within one write transaction.
   */
  public override suspend fun updateHeaders(list: List<OrderHeader>) {
    performSuspending(__db, false, true) { _connection ->
      updateHeadersBlock(this@OrderHistoryDao_Impl, list, _connection)
    }
  }

  /**
   * Writes invoice numbers through the second invoice adapter in one write transaction.
   */
  public override suspend fun updateInvoices(list: List<OrderInvoiceNumbers>) {
    performSuspending(__db, false, true) { _connection ->
      updateInvoicesBlock(this@OrderHistoryDao_Impl, list, _connection)
    }
  }

  /**
   * Writes positions with INSERT OR REPLACE inside a single transaction. A position whose key is
   * not stored yet is inserted, and one that is stored is replaced.
   */
  public override suspend fun updatePositions(list: List<OrderPosition>) {
    performSuspending(__db, false, true) { _connection ->
      updatePositionsBlock(this@OrderHistoryDao_Impl, list, _connection)
    }
  }

  /**
   * Upserts Prices rows in one write transaction through __upsertAdapterOfPrices.
   */
  public override suspend fun upsertPrices(list: List<Prices>) {
    performSuspending(__db, false, true) { _connection ->
      upsertPricesBlock(this@OrderHistoryDao_Impl, list, _connection)
    }
  }

  /**
   * Deletes every OrderHeader row. This statement touches only OrderHeader; positions, invoices
   * and prices have their own purge methods.
   */
  public override suspend fun purgeHeaders() {
    performSuspending(__db, false, true) { _connection ->
      purgeHeadersBlock(" DELETE FROM OrderHeader", _connection)
    }
  }

  /**
   * Deletes every OrderPosition row in one write transaction.
   */
  public override suspend fun purgePositions() {
    performSuspending(__db, false, true) { _connection ->
      purgePositionsBlock(" DELETE FROM OrderPosition", _connection)
    }
  }

  /**
   * Removes every position of the header with this id. Positions of other headers stay as they
   * are.
   */
  public override suspend fun purgePositionsByHeaderId(headerId: Long) {
    // Write transaction; the header id is bound inside purgePositionsByHeaderIdBlock, not here.
    performSuspending(__db, false, true) { _connection ->
      purgePositionsByHeaderIdBlock(" DELETE FROM OrderPosition WHERE orderHeaderId = ?",
          headerId, _connection)
    }
  }

  /**
   * Deletes every OrderInvoiceNumbers row in one write transaction.
   */
  public override suspend fun purgeInvoices() {
    performSuspending(__db, false, true) { _connection ->
      purgeInvoicesBlock(" DELETE FROM OrderInvoiceNumbers", _connection)
    }
  }

  /**
   * Deletes every Prices row in one write transaction.
   */
  public override suspend fun purgePrices() {
    performSuspending(__db, false, true) { _connection ->
      purgePricesBlock(" DELETE FROM Prices", _connection)
    }
  }

  /**
   * Deletes the Prices rows whose orderPositionId is in the list. The SQL is built before the
   * transaction with one placeholder per id, so three ids give IN (?,?,?). purgePricesByIdsBlock
   * then binds the ids in list order.
   */
  public override suspend fun purgePricesByOrderPositionId(orderPositionsIds: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM Prices WHERE orderPositionId IN (")
    // one bind placeholder per id
    appendPlaceholders(_stringBuilder, orderPositionsIds.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The finished SQL and the list go into the block together, so binding happens on the
    // transaction's connection.
    performSuspending(__db, false, true) { _connection ->
      purgePricesByIdsBlock(_sql, orderPositionsIds, _connection)
    }
  }

  /**
   * Empties OrderProductMedian through deleteAllOrderProductMedians, inside a write transaction.
   */
  public override suspend fun clearOrderProductMedian() {
    performSuspending(__db, false, true) { _connection ->
      deleteAllOrderProductMedians(_connection)
    }
  }

  /**
   * Empties OrderProductMedianTemp. fillOrderProductMedianTemp uses INSERT OR REPLACE and never
   * deletes, so rows from an earlier fill stay until this runs.
   */
  public override suspend fun clearOrderProductMedianTemp() {
    performSuspending(__db, false, true) { _connection ->
      OrderHistoryDao_Impl.clearOrderProductMedianTemp("DELETE FROM OrderProductMedianTemp", _connection)
    }
  }

  public override suspend fun purgeOrderHistoryTables() {
    // The super call runs while the transaction is open. Room commits when the call returns and
    // rolls back if it throws, so whatever the default body deletes is removed together or not at
    // all.
    performInTransactionSuspending(__db) {
      super@OrderHistoryDao_Impl.purgeOrderHistoryTables()
    }
  }

  // Runs the interface's default implementation inside a single transaction.
  public override suspend fun replaceHeaderAndPositions(header: OrderHeader) {
    // A failure part way through the default body rolls back the writes it made before the
    // failure.
    performInTransactionSuspending(__db) {
      super@OrderHistoryDao_Impl.replaceHeaderAndPositions(header)
    }
  }

  // Runs the interface's default implementation inside a single transaction.
  public override suspend fun replacePositionsAndPrices(positions: List<OrderPosition>?) {
    performInTransactionSuspending(__db) {
      super@OrderHistoryDao_Impl.replacePositionsAndPrices(positions)
    }
  }

  /**
   * Emits the number of headers whose status is in the list, and emits again whenever OrderHeader
   * changes.
   */
  public override fun hasAnyOrdersToAcceptFlow(toAcceptStatuses: List<String>): Flow<Long> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT count(*) FROM OrderHeader WHERE status IN (")
    // one bind placeholder per status
    appendPlaceholders(_stringBuilder, toAcceptStatuses.size)
    _stringBuilder.append(")")
    // The SQL text is fixed when the flow is created, so the number of placeholders matches the
    // list size at this call. The same list is bound again on every re-run.
    val _sql: String = _stringBuilder.toString()
    // createFlow re-runs the block each time Room reports a change to OrderHeader. The false
    // argument means the count query is not wrapped in a transaction.
    return createFlow(__db, false, arrayOf("OrderHeader")) { _connection ->
      OrderHistoryDao_Impl.hasAnyOrdersToAcceptFlow(_sql, toAcceptStatuses, _connection)
    }
  }

  /**
   * Emits the total count of OrderHeader rows and refreshes it on each change to that table. Zero
   * means no headers are stored.
   */
  public override fun hasAnyOrdersFlow(): Flow<Long> = createFlow(__db, false,
      arrayOf("OrderHeader")) { _connection ->
    OrderHistoryDao_Impl.hasAnyOrdersFlow("SELECT count(*) FROM OrderHeader", _connection)
  }

  /**
   * Emits true when at least one header's user column equals currentUser. The CASE yields 1 or 0,
   * which hasAnyMineItemsFlow turns into a Boolean. A NULL user never equals the bound text.
   */
  public override fun hasAnyMineItemsFlow(currentUser: String): Flow<Boolean> = createFlow(__db,
      false, arrayOf("OrderHeader")) { _connection ->
    OrderHistoryDao_Impl.hasAnyMineItemsFlow("SELECT CASE WHEN COUNT(*) > 0 THEN 1 ELSE 0 END FROM OrderHeader WHERE user = ?",
        currentUser, _connection)
  }

  /**
   * Matches on both headerId and contractorId, so a header belonging to another contractor is not
   * found. LIMIT 1 keeps at most one row.
   */
  public override suspend fun getHeaderWithPositionsByHeaderId(headerId: Long, contractorId: String):
      OrderHeaderWithPositions? = performSuspending(__db, true, true) { _connection ->
    readHeaderWithPositionsByHeaderId("\n        SELECT * FROM OrderHeader \n        WHERE headerId = ?\n            AND contractorId = ?\n        LIMIT 1\n    ",
        headerId, contractorId, _connection)
  }

  /**
   * Same lookup as by header id, but matched on idx. The read runs in a read-only transaction
   * because it issues the header query and the positions query one after the other, and both
   * should see the same data.
   */
  public override suspend fun getHeaderWithPositionsByIdx(idx: String, contractorId: String):
      OrderHeaderWithPositions? = performSuspending(__db, true, true) { _connection ->
    getHeaderWithPositionsByIdx("\n        SELECT * FROM OrderHeader \n        WHERE idx = ?\n            AND contractorId = ?\n        LIMIT 1\n    ",
        idx, contractorId, this, _connection)
  }

  /**
   * Returns the first header that matches idx and contractorId, together with its invoice numbers,
   * or null. The first argument fills idx and the second fills contractorId.
   */
  public override suspend fun getHeaderWithInvoicesByIdx(idx: String, contractorId: String):
      OrderHeaderWithInvoices? = performSuspending(__db, true, true) { _connection ->
    queryHeaderWithInvoicesByIdx("\n                    SELECT * FROM OrderHeader\n                        WHERE idx = ?\n                            AND contractorId = ?\n                    LIMIT 1\n                ",
        idx, contractorId, this, _connection)
  }

  /**
   * The SQL binds headerId first and contractorId second.
   */
  public override suspend fun getHeaderWithInvoicesById(headerId: Long, contractorId: String):
      OrderHeaderWithInvoices? = performSuspending(__db, true, true) { _connection ->
    readHeaderWithInvoices("\n                    SELECT * FROM OrderHeader\n                        WHERE headerId = ?\n                            AND contractorId = ?\n                    LIMIT 1\n                ",
        headerId, contractorId, this, _connection)
  }

  /**
   * Returns only headers for the contractor whose realizationDate is set and is at or after
   * minDate, newest first. Headers with a null realizationDate are never returned.
   */
  public override suspend fun getAllHeadersWithPositions(minDate: Long, contractorId: String):
      List<OrderHeaderWithPositions> = performSuspending(__db, true, true) { _connection ->
    getAllHeadersWithPositionsLambda("\n    SELECT * FROM OrderHeader\n    WHERE contractorId = ?\n      AND realizationDate >= ?\n      AND realizationDate IS NOT NULL\n    ORDER BY realizationDate DESC\n    ",
        contractorId, minDate, this, _connection)
  }

  /**
   * Returns every position in OrderPosition, each paired with its Prices rows. A position without
   * prices gets an empty list, not null.
   */
  public override suspend fun getAllPrices(): List<PricesWithOrderPosition> =
      performSuspending(__db, true, true) { _connection ->
    getAllPricesLambda("SELECT * FROM OrderPosition", this, _connection)
  }

  /**
   * Returns one median row for the product, or null. The flags request a read-only connection
   * without a transaction, since only one query runs.
   */
  public override suspend fun getMedianForProduct(productId: String): OrderProductMedian? =
      performSuspending(__db, true, false) { _connection ->
    getMedianForProduct("SELECT * FROM OrderProductMedian WHERE productId = ?", productId, _connection)
  }

  /**
   * Computes medians from OrderProductMedianTemp and writes them into OrderProductMedian. It reads
   * only what the temp table holds, so fillOrderProductMedianTemp has to run first for the
   * contractor and date range wanted.
   */
  public override suspend fun insertAndCalculateAllMedians() {
    performSuspending(__db, false, true) { _connection ->
      calculateAllMedians(_connection)
    }
  }

  /**
   * Lists the amount medians of one contractor. The SQL selects only three columns, so the net and
   * gross medians of every returned item are null even when they are stored.
   */
  public override suspend fun getAllMediansForContractor(contractorId: String):
      List<OrderProductMedian> = performSuspending(__db, true, false) { _connection ->
    getAllMediansForContractorLambda("SELECT productId, contractorId, amountMedian FROM OrderProductMedian WHERE contractorId = ?",
        contractorId, _connection)
  }

  /**
   * Rebuilds per-product rows in OrderProductMedianTemp for one contractor, covering positions
   * modified at or after minDate. Because of INSERT OR REPLACE, a row that collides with an
   * existing key overwrites it instead of failing.
   */
  public override suspend fun fillOrderProductMedianTemp(contractorId: String, minDate: Long) {
    // Worked example: a position with realAmount 5 and two Prices rows with quantity 2 and 3 joins
    // to two rows, so its amount is 2 + 3 = 5. A position with no Prices row joins one NULL row
    // and contributes its realAmount. Positions of the same commodity in one header are summed
    // into one row. netPrice and grossPrice are averages over the joined rows, and a row whose
    // quantity and realAmount are both NULL or 0 is left out.
    performSuspending(__db, false, true) { _connection ->
      OrderHistoryDao_Impl.fillOrderProductMedianTemp(
          "\n        INSERT OR REPLACE INTO OrderProductMedianTemp (contractorId, headerId, orderPositionId, productId, realAmount, netPrice, grossPrice)\n            SELECT \n                oh.contractorId, \n                oh.headerId, \n                op.orderPositionId, \n                op.commodityId, \n                SUM(COALESCE(pr.quantity, op.realAmount)) as amount,\n                AVG(COALESCE(pr.netPrice, op.netPrice)) AS netPrice,\n                AVG(COALESCE(pr.grossPrice, op.grossPrice)) AS grossPrice\n            FROM OrderHeader AS oh\n            INNER JOIN OrderPosition AS op ON oh.headerId = op.orderHeaderId\n            LEFT JOIN Prices AS pr ON pr.orderPositionId = op.orderPositionId\n            WHERE\n                op.modificationDate IS NOT NULL\n                AND oh.contractorId = ?\n                AND op.modificationDate >= ?\n                AND COALESCE(pr.quantity, op.realAmount, 0) != 0\n            GROUP BY oh.contractorId, oh.headerId, op.commodityId\n            ORDER BY op.modificationDate DESC\n    ",
          contractorId, minDate, _connection)
    }
  }

  /**
   * Returns one position with its Prices rows, or null when orderPositionId matches nothing.
   */
  public override suspend fun getPositionWithPrices(orderPositionId: Long):
      PricesWithOrderPosition? = performSuspending(__db, true, true) { _connection ->
    OrderHistoryDao_Impl.getPositionWithPrices("\n        SELECT * FROM OrderPosition\n                WHERE orderPositionId = ?\n    ",
        orderPositionId, this, _connection)
  }

  /**
   * Delegates to getCommodityPriceHistory with the commodity and an exclusive lower date bound.
   * The read runs read-only and without a transaction.
   */
  public override suspend fun getOrderPositionsHistoryItems(commodityId: String, lowerDateBound:
      Long): List<OfferDetailsScreenViewModel.OrderHistoryDisplayItem> =
      performSuspending(__db, true, false) { _connection ->
    getCommodityPriceHistory(commodityId, lowerDateBound, _connection)
  }

  /**
   * Runs caller-supplied SQL and maps each row to an OrderHeader. Unlike the suspend methods, this
   * blocks the calling thread until every row is read.
   */
  public override fun rawQuery(query: SimpleSQLiteQuery): List<OrderHeader> {
    // copyFrom takes the SQL and its arguments out of the SimpleSQLiteQuery so they can be bound
    // later, on the connection Room hands out.
    val rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = rawQuery.sql
    // Read-only, no transaction. A column missing from the caller's SELECT leaves the matching
    // OrderHeader field as OrderHeader() set it.
    return performBlocking(__db, true, false) { _connection ->
      rawQueryBlock(_sql, rawQuery, this, _connection)
    }
  }

  /**
   * Runs caller-supplied SQL and returns the first column of every row as an Int.
   */
  public override fun rawQueryInt(query: SimpleSQLiteQuery): List<Int> {
    val rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = rawQuery.sql
    return performBlocking(__db, true, false) { _connection ->
      rawQueryIntBlock(_sql, rawQuery, _connection)
    }
  }

  /**
   * Runs caller-supplied SQL and returns the first column of every row as text.
   */
  public override fun rawQueryString(query: SimpleSQLiteQuery): List<String> {
    val rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = rawQuery.sql
    return performBlocking(__db, true, false) { _connection ->
      rawQueryStringBlock(_sql, rawQuery, _connection)
    }
  }

  /**
   * Returns the header with this id (given as text) and contractor, paired with its positions, or
   * null when no header matches. Only the first row is mapped.
   */
  override suspend fun getHeaderWithPositionsByHeaderId(
    headerId: String,
    contractorId: String,
  ): OrderHeaderWithPositions? =
    performSuspending(this.__db, true, true) { _connection: SQLiteConnection ->
      val _sql: String =
        "SELECT * FROM OrderHeader WHERE headerId = ? AND contractorId = ? LIMIT 1"
      // The statement is prepared once and closed in the finally below, so it is released both on
      // return and on any exception from binding or reading.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholders are 1-based and bound in the order they appear in the SQL. The
        // first one is the header id and the second the contractor id.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, headerId)
        _argIndex = 2
        _stmt.bindText(_argIndex, contractorId)
        // Every column index is resolved by name before stepping. getColumnIndexOrThrow fails at
        // once if the result lacks one of these columns, instead of reading a wrong position
        // later.
        val _columnIndexOfHeaderId: Int = getColumnIndexOrThrow(_stmt, "headerId")
        val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
        val _columnIndexOfActionId: Int = getColumnIndexOrThrow(_stmt, "actionId")
        val _columnIndexOfDepartment: Int = getColumnIndexOrThrow(_stmt, "department")
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
        val _columnIndexOfLogisticsAddressPartnerId: Int =
          getColumnIndexOrThrow(_stmt, "logisticsAddressPartnerId")
        val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(_stmt, "salesChannel")
        val _columnIndexOfPaymentMethod: Int = getColumnIndexOrThrow(_stmt, "paymentMethod")
        val _columnIndexOfRealizationDate: Int = getColumnIndexOrThrow(_stmt, "realizationDate")
        val _columnIndexOfTransport: Int = getColumnIndexOrThrow(_stmt, "transport")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfSendDate: Int = getColumnIndexOrThrow(_stmt, "sendDate")
        val _columnIndexOfMarketPromotionId: Int = getColumnIndexOrThrow(_stmt, "marketPromotionId")
        val _columnIndexOfDealPromotionId: Int = getColumnIndexOrThrow(_stmt, "dealPromotionId")
        val _columnIndexOfForRealization: Int = getColumnIndexOrThrow(_stmt, "forRealization")
        val _columnIndexOfIssueDate: Int = getColumnIndexOrThrow(_stmt, "issueDate")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfStatusLabel: Int = getColumnIndexOrThrow(_stmt, "statusLabel")
        val _columnIndexOfStatusColor: Int = getColumnIndexOrThrow(_stmt, "statusColor")
        val _columnIndexOfNetValue: Int = getColumnIndexOrThrow(_stmt, "netValue")
        val _columnIndexOfGrossValue: Int = getColumnIndexOrThrow(_stmt, "grossValue")
        val _columnIndexOfNetValueSent: Int = getColumnIndexOrThrow(_stmt, "netValueSent")
        val _columnIndexOfGrossValueSent: Int = getColumnIndexOrThrow(_stmt, "grossValueSent")
        val _columnIndexOfSubOfferNumber: Int = getColumnIndexOrThrow(_stmt, "subOfferNumber")
        val _columnIndexOfOrigin: Int = getColumnIndexOrThrow(_stmt, "origin")
        val _columnIndexOfSapOrderNumber: Int = getColumnIndexOrThrow(_stmt, "sapOrderNumber")
        val _columnIndexOfRepresentativeId: Int = getColumnIndexOrThrow(_stmt, "representativeId")
        val _columnIndexOfForeignRepresentative: Int = getColumnIndexOrThrow(_stmt, "foreignRepresentative")
        val _columnIndexOfUser: Int = getColumnIndexOrThrow(_stmt, "user")
        val _columnIndexOfPurchaserUser: Int = getColumnIndexOrThrow(_stmt, "purchaserUser")
        val _columnIndexOfDeliveryName: Int = getColumnIndexOrThrow(_stmt, "deliveryName")
        val _columnIndexOfDeliveryShort: Int = getColumnIndexOrThrow(_stmt, "deliveryShort")
        val _columnIndexOfDeliveryAddress: Int = getColumnIndexOrThrow(_stmt, "deliveryAddress")
        val _columnIndexOfDeliveryCity: Int = getColumnIndexOrThrow(_stmt, "deliveryCity")
        val _columnIndexOfDeliveryZipCode: Int = getColumnIndexOrThrow(_stmt, "deliveryZipCode")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfMarket: Int = getColumnIndexOrThrow(_stmt, "market")
        val _columnIndexOfOfferType2: Int = getColumnIndexOrThrow(_stmt, "offerType2")
        val _columnIndexOfAssortmentName: Int = getColumnIndexOrThrow(_stmt, "assortmentName")
        val _columnIndexOfNewTypePromo: Int = getColumnIndexOrThrow(_stmt, "newTypePromo")
        val _columnIndexOfDeliveryNumber: Int = getColumnIndexOrThrow(_stmt, "deliveryNumber")
        val _columnIndexOfEditUser: Int = getColumnIndexOrThrow(_stmt, "editUser")
        val _columnIndexOfEditDate: Int = getColumnIndexOrThrow(_stmt, "editDate")
        val _columnIndexOfCanEdit: Int = getColumnIndexOrThrow(_stmt, "canEdit")
        val _columnIndexOfLockEdit: Int = getColumnIndexOrThrow(_stmt, "lockEdit")
        val _columnIndexOfHasShortages: Int = getColumnIndexOrThrow(_stmt, "hasShortages")
        val _columnIndexOfProcessing: Int = getColumnIndexOrThrow(_stmt, "processing")
        val _columnIndexOfTransportStr: Int = getColumnIndexOrThrow(_stmt, "transportStr")
        val _columnIndexOfWarningIcon: Int = getColumnIndexOrThrow(_stmt, "warningIcon")
        val _columnIndexOfBranch: Int = getColumnIndexOrThrow(_stmt, "branch")
        val _columnIndexOfRecalculateTotalNetValue: Int =
          getColumnIndexOrThrow(_stmt, "recalculateTotalNetValue")
        val _columnIndexOfRecalculateTotalGrossValue: Int =
          getColumnIndexOrThrow(_stmt, "recalculateTotalGrossValue")
        // The embedded approval order is stored under prefixed names, so its canEdit and lockEdit
        // stay apart from the header's own canEdit and lockEdit columns.
        val _columnIndexOfCanEdit_1: Int = getColumnIndexOrThrow(_stmt, "approvalOrder_canEdit")
        val _columnIndexOfLockEdit_1: Int = getColumnIndexOrThrow(_stmt, "approvalOrder_lockEdit")
        // Holds one empty list per headerId found in the first pass. The relationship fetch adds
        // positions to these same list objects.
        val _collectionPositions: LongSparseArray<MutableList<OrderPosition>> = LongSparseArray()
        // First pass: only headerId is read from each row. With LIMIT 1 this collects at most one
        // key, and containsKey keeps an existing list if a key repeats.
        while (_stmt.step()) {
          val _key: Long = _stmt.getLong(_columnIndexOfHeaderId)
          if (!_collectionPositions.containsKey(_key)) {
            _collectionPositions.put(_key, ArrayList())
          }
        }
        // reset rewinds the statement to before the first row and keeps the bound arguments, so
        // the next step reads the same header again.
        _stmt.reset()
        // Loads all positions for the collected ids with one IN query. If no header matched, the
        // map is empty and the fetch returns at once.
        __fetchRelationshipOrderPositionAsplFendedex360DataOrderHistoryOrderPosition(
          _connection,
          _collectionPositions,
        )
        // Second pass: only the first row is mapped, and no row at all gives null.
        val _result: OrderHeaderWithPositions?
        if (_stmt.step()) {
          // The approval order is null only when both of its columns are NULL. If either holds a
          // value the object is built and the NULL side becomes a null Boolean; for example,
          // canEdit 1 with lockEdit NULL gives OrderHeaderApprovalOrder(true, null).
          val _tmpApprovalOrder: OrderHeaderApprovalOrder?
          if (
            _stmt.isNull(_columnIndexOfCanEdit_1) &&
            _stmt.isNull(
              _columnIndexOfLockEdit_1,
            )
          ) {
            _tmpApprovalOrder = null
          } else {
            val _tmp: Int?
            _tmp = if (_stmt.isNull(_columnIndexOfCanEdit_1)) null else _stmt.getLong(
              _columnIndexOfCanEdit_1,
            ).toInt()
            // Stored integers map to Booleans by a non-zero test: 0 is false, any other value is
            // true, and NULL stays null.
            val _tmpCanEdit: Boolean? = _tmp?.let { it != 0 }
            val _tmp_1: Int?
            _tmp_1 = if (_stmt.isNull(_columnIndexOfLockEdit_1)) null else _stmt.getLong(
              _columnIndexOfLockEdit_1,
            ).toInt()
            val _tmpLockEdit: Boolean? = _tmp_1?.let { it != 0 }
            _tmpApprovalOrder = OrderHeaderApprovalOrder(_tmpCanEdit, _tmpLockEdit)
          }
          // OrderHeader is built empty and filled field by field. Every nullable column maps SQL
          // NULL to Kotlin null.
          val _tmpHeader: OrderHeader = OrderHeader()
          // headerId is read with getLong and no null check, so SQLite would report a NULL there
          // as 0.
          _tmpHeader.headerId = _stmt.getLong(_columnIndexOfHeaderId)
          if (_stmt.isNull(_columnIndexOfIdx)) {
            _tmpHeader.idx = null
          } else {
            _tmpHeader.idx = _stmt.getText(_columnIndexOfIdx)
          }
          if (_stmt.isNull(_columnIndexOfActionId)) {
            _tmpHeader.actionId = null
          } else {
            _tmpHeader.actionId = _stmt.getText(_columnIndexOfActionId)
          }
          if (_stmt.isNull(_columnIndexOfDepartment)) {
            _tmpHeader.department = null
          } else {
            _tmpHeader.department = _stmt.getText(_columnIndexOfDepartment)
          }
          if (_stmt.isNull(_columnIndexOfContractorId)) {
            _tmpHeader.contractorId = null
          } else {
            _tmpHeader.contractorId = _stmt.getText(_columnIndexOfContractorId)
          }
          if (_stmt.isNull(_columnIndexOfLogisticsAddressPartnerId)) {
            _tmpHeader.logisticsAddressPartnerId = null
          } else {
            _tmpHeader.logisticsAddressPartnerId = _stmt.getText(_columnIndexOfLogisticsAddressPartnerId)
          }
          if (_stmt.isNull(_columnIndexOfSalesChannel)) {
            _tmpHeader.salesChannel = null
          } else {
            _tmpHeader.salesChannel = _stmt.getText(_columnIndexOfSalesChannel)
          }
          if (_stmt.isNull(_columnIndexOfPaymentMethod)) {
            _tmpHeader.paymentMethod = null
          } else {
            _tmpHeader.paymentMethod = _stmt.getText(_columnIndexOfPaymentMethod)
          }
          // realizationDate is stored as an integer and read back as a Long.
          // getAllHeadersWithPositions filters and sorts on the same column.
          if (_stmt.isNull(_columnIndexOfRealizationDate)) {
            _tmpHeader.realizationDate = null
          } else {
            _tmpHeader.realizationDate = _stmt.getLong(_columnIndexOfRealizationDate)
          }
          if (_stmt.isNull(_columnIndexOfTransport)) {
            _tmpHeader.transport = null
          } else {
            _tmpHeader.transport = _stmt.getText(_columnIndexOfTransport)
          }
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpHeader.description = null
          } else {
            _tmpHeader.description = _stmt.getText(_columnIndexOfDescription)
          }
          if (_stmt.isNull(_columnIndexOfSendDate)) {
            _tmpHeader.sendDate = null
          } else {
            _tmpHeader.sendDate = _stmt.getLong(_columnIndexOfSendDate)
          }
          if (_stmt.isNull(_columnIndexOfMarketPromotionId)) {
            _tmpHeader.marketPromotionId = null
          } else {
            _tmpHeader.marketPromotionId = _stmt.getText(_columnIndexOfMarketPromotionId)
          }
          if (_stmt.isNull(_columnIndexOfDealPromotionId)) {
            _tmpHeader.dealPromotionId = null
          } else {
            _tmpHeader.dealPromotionId = _stmt.getText(_columnIndexOfDealPromotionId)
          }
          if (_stmt.isNull(_columnIndexOfForRealization)) {
            _tmpHeader.forRealization = null
          } else {
            // Integer columns such as forRealization are read as Long and narrowed with toInt,
            // which keeps only the low 32 bits of larger values.
            _tmpHeader.forRealization = _stmt.getLong(_columnIndexOfForRealization).toInt()
          }
          if (_stmt.isNull(_columnIndexOfIssueDate)) {
            _tmpHeader.issueDate = null
          } else {
            _tmpHeader.issueDate = _stmt.getLong(_columnIndexOfIssueDate)
          }
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpHeader.status = null
          } else {
            _tmpHeader.status = _stmt.getText(_columnIndexOfStatus)
          }
          if (_stmt.isNull(_columnIndexOfStatusLabel)) {
            _tmpHeader.statusLabel = null
          } else {
            _tmpHeader.statusLabel = _stmt.getText(_columnIndexOfStatusLabel)
          }
          if (_stmt.isNull(_columnIndexOfStatusColor)) {
            _tmpHeader.statusColor = null
          } else {
            _tmpHeader.statusColor = _stmt.getText(_columnIndexOfStatusColor)
          }
          if (_stmt.isNull(_columnIndexOfNetValue)) {
            _tmpHeader.netValue = null
          } else {
            _tmpHeader.netValue = _stmt.getDouble(_columnIndexOfNetValue)
          }
          if (_stmt.isNull(_columnIndexOfGrossValue)) {
            _tmpHeader.grossValue = null
          } else {
            _tmpHeader.grossValue = _stmt.getDouble(_columnIndexOfGrossValue)
          }
          if (_stmt.isNull(_columnIndexOfNetValueSent)) {
            _tmpHeader.netValueSent = null
          } else {
            _tmpHeader.netValueSent = _stmt.getDouble(_columnIndexOfNetValueSent)
          }
          if (_stmt.isNull(_columnIndexOfGrossValueSent)) {
            _tmpHeader.grossValueSent = null
          } else {
            _tmpHeader.grossValueSent = _stmt.getDouble(_columnIndexOfGrossValueSent)
          }
          if (_stmt.isNull(_columnIndexOfSubOfferNumber)) {
            _tmpHeader.subOfferNumber = null
          } else {
            _tmpHeader.subOfferNumber = _stmt.getLong(_columnIndexOfSubOfferNumber).toInt()
          }
          if (_stmt.isNull(_columnIndexOfOrigin)) {
            _tmpHeader.origin = null
          } else {
            _tmpHeader.origin = _stmt.getLong(_columnIndexOfOrigin).toInt()
          }
          if (_stmt.isNull(_columnIndexOfSapOrderNumber)) {
            _tmpHeader.sapOrderNumber = null
          } else {
            _tmpHeader.sapOrderNumber = _stmt.getText(_columnIndexOfSapOrderNumber)
          }
          if (_stmt.isNull(_columnIndexOfRepresentativeId)) {
            _tmpHeader.representativeId = null
          } else {
            _tmpHeader.representativeId = _stmt.getLong(_columnIndexOfRepresentativeId).toInt()
          }
          if (_stmt.isNull(_columnIndexOfForeignRepresentative)) {
            _tmpHeader.foreignRepresentative = null
          } else {
            _tmpHeader.foreignRepresentative = _stmt.getText(_columnIndexOfForeignRepresentative)
          }
          if (_stmt.isNull(_columnIndexOfUser)) {
            _tmpHeader.user = null
          } else {
            _tmpHeader.user = _stmt.getText(_columnIndexOfUser)
          }
          if (_stmt.isNull(_columnIndexOfPurchaserUser)) {
            _tmpHeader.purchaserUser = null
          } else {
            _tmpHeader.purchaserUser = _stmt.getText(_columnIndexOfPurchaserUser)
          }
          if (_stmt.isNull(_columnIndexOfDeliveryName)) {
            _tmpHeader.deliveryName = null
          } else {
            _tmpHeader.deliveryName = _stmt.getText(_columnIndexOfDeliveryName)
          }
          if (_stmt.isNull(_columnIndexOfDeliveryShort)) {
            _tmpHeader.deliveryShort = null
          } else {
            _tmpHeader.deliveryShort = _stmt.getText(_columnIndexOfDeliveryShort)
          }
          if (_stmt.isNull(_columnIndexOfDeliveryAddress)) {
            _tmpHeader.deliveryAddress = null
          } else {
            _tmpHeader.deliveryAddress = _stmt.getText(_columnIndexOfDeliveryAddress)
          }
          if (_stmt.isNull(_columnIndexOfDeliveryCity)) {
            _tmpHeader.deliveryCity = null
          } else {
            _tmpHeader.deliveryCity = _stmt.getText(_columnIndexOfDeliveryCity)
          }
          if (_stmt.isNull(_columnIndexOfDeliveryZipCode)) {
            _tmpHeader.deliveryZipCode = null
          } else {
            _tmpHeader.deliveryZipCode = _stmt.getText(_columnIndexOfDeliveryZipCode)
          }
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpHeader.source = null
          } else {
            _tmpHeader.source = _stmt.getText(_columnIndexOfSource)
          }
          if (_stmt.isNull(_columnIndexOfMarket)) {
            _tmpHeader.market = null
          } else {
            _tmpHeader.market = _stmt.getText(_columnIndexOfMarket)
          }
          if (_stmt.isNull(_columnIndexOfOfferType2)) {
            _tmpHeader.offerType2 = null
          } else {
            _tmpHeader.offerType2 = _stmt.getLong(_columnIndexOfOfferType2).toInt()
          }
          if (_stmt.isNull(_columnIndexOfAssortmentName)) {
            _tmpHeader.assortmentName = null
          } else {
            _tmpHeader.assortmentName = _stmt.getText(_columnIndexOfAssortmentName)
          }
          if (_stmt.isNull(_columnIndexOfNewTypePromo)) {
            _tmpHeader.newTypePromo = null
          } else {
            _tmpHeader.newTypePromo = _stmt.getText(_columnIndexOfNewTypePromo)
          }
          if (_stmt.isNull(_columnIndexOfDeliveryNumber)) {
            _tmpHeader.deliveryNumber = null
          } else {
            _tmpHeader.deliveryNumber = _stmt.getText(_columnIndexOfDeliveryNumber)
          }
          if (_stmt.isNull(_columnIndexOfEditUser)) {
            _tmpHeader.editUser = null
          } else {
            _tmpHeader.editUser = _stmt.getText(_columnIndexOfEditUser)
          }
          if (_stmt.isNull(_columnIndexOfEditDate)) {
            _tmpHeader.editDate = null
          } else {
            _tmpHeader.editDate = _stmt.getLong(_columnIndexOfEditDate)
          }
          val _tmp_2: Int?
          _tmp_2 = if (_stmt.isNull(_columnIndexOfCanEdit)) null else _stmt.getLong(
            _columnIndexOfCanEdit,
          ).toInt()
          // Header-level flags use the same 1/0/NULL convention as the approval order.
          _tmpHeader.canEdit = _tmp_2?.let { it != 0 }
          val _tmp_3: Int?
          _tmp_3 = if (_stmt.isNull(_columnIndexOfLockEdit)) null else _stmt.getLong(
            _columnIndexOfLockEdit,
          ).toInt()
          _tmpHeader.lockEdit = _tmp_3?.let { it != 0 }
          val _tmp_4: Int?
          _tmp_4 = if (_stmt.isNull(_columnIndexOfHasShortages)) null else {
            _stmt.getLong(_columnIndexOfHasShortages).toInt()
          }
          _tmpHeader.hasShortages = _tmp_4?.let { it != 0 }
          val _tmp_5: Int?
          _tmp_5 = if (_stmt.isNull(_columnIndexOfProcessing)) null else _stmt.getLong(
            _columnIndexOfProcessing,
          ).toInt()
          _tmpHeader.processing = _tmp_5?.let { it != 0 }
          if (_stmt.isNull(_columnIndexOfTransportStr)) {
            _tmpHeader.transportStr = null
          } else {
            _tmpHeader.transportStr = _stmt.getText(_columnIndexOfTransportStr)
          }
          val _tmp_6: Int?
          _tmp_6 = if (_stmt.isNull(_columnIndexOfWarningIcon)) null else _stmt.getLong(
            _columnIndexOfWarningIcon,
          ).toInt()
          _tmpHeader.warningIcon = _tmp_6?.let { it != 0 }
          if (_stmt.isNull(_columnIndexOfBranch)) {
            _tmpHeader.branch = null
          } else {
            _tmpHeader.branch = _stmt.getText(_columnIndexOfBranch)
          }
          if (_stmt.isNull(_columnIndexOfRecalculateTotalNetValue)) {
            _tmpHeader.recalculateTotalNetValue = null
          } else {
            _tmpHeader.recalculateTotalNetValue = _stmt.getDouble(_columnIndexOfRecalculateTotalNetValue)
          }
          if (_stmt.isNull(_columnIndexOfRecalculateTotalGrossValue)) {
            _tmpHeader.recalculateTotalGrossValue = null
          } else {
            _tmpHeader.recalculateTotalGrossValue =
              _stmt.getDouble(
                _columnIndexOfRecalculateTotalGrossValue,
              )
          }
          // Attaches the approval order that was computed before the header was created.
          _tmpHeader.approvalOrder = _tmpApprovalOrder
          val _tmpPositionsCollection: MutableList<OrderPosition>
          // Positions are looked up by the id read from this row. The first pass put that id in
          // the map, so checkNotNull fails only if the two passes saw different rows.
          val _tmpKey_1: Long = _stmt.getLong(_columnIndexOfHeaderId)
          _tmpPositionsCollection = checkNotNull(_collectionPositions.get(_tmpKey_1))
          // The list in the result is the same mutable instance the fetch filled.
          _result = OrderHeaderWithPositions(_tmpHeader, _tmpPositionsCollection)
        } else {
          _result = null
        }
        // The value of the try block is the block's result, and performSuspending passes it back
        // to the caller.
        _result
      } finally {
        _stmt.close()
      }
    }

  // Builds an OrderHeader from the current row; columns absent from the result are left untouched.
  private fun __entityStatementConverter_plFendedex360DataOrderHistoryOrderHeader(_stmt: SQLiteStatement): OrderHeader {
    // getColumnIndex, unlike getColumnIndexOrThrow, returns -1 for a missing column. Every
    // assignment below checks for -1, which is what lets rawQuery accept any SELECT list.
    val _columnIndexOfHeaderId =
      getColumnIndex(
        _stmt,
        "headerId",
      )
    val _columnIndexOfIdx =
      getColumnIndex(
        _stmt,
        "idx",
      )
    val _columnIndexOfActionId =
      getColumnIndex(
        _stmt,
        "actionId",
      )
    val _columnIndexOfDepartment =
      getColumnIndex(
        _stmt,
        "department",
      )
    val _columnIndexOfContractorId =
      getColumnIndex(
        _stmt,
        "contractorId",
      )
    val _columnIndexOfLogisticsAddressPartnerId =
      getColumnIndex(
        _stmt,
        "logisticsAddressPartnerId",
      )
    val _columnIndexOfSalesChannel =
      getColumnIndex(
        _stmt,
        "salesChannel",
      )
    val _columnIndexOfPaymentMethod =
      getColumnIndex(
        _stmt,
        "paymentMethod",
      )
    val _columnIndexOfRealizationDate =
      getColumnIndex(
        _stmt,
        "realizationDate",
      )
    val _columnIndexOfTransport =
      getColumnIndex(
        _stmt,
        "transport",
      )
    val _columnIndexOfDescription =
      getColumnIndex(
        _stmt,
        "description",
      )
    val _columnIndexOfSendDate =
      getColumnIndex(
        _stmt,
        "sendDate",
      )
    val _columnIndexOfMarketPromotionId =
      getColumnIndex(
        _stmt,
        "marketPromotionId",
      )
    val _columnIndexOfDealPromotionId =
      getColumnIndex(
        _stmt,
        "dealPromotionId",
      )
    val _columnIndexOfForRealization =
      getColumnIndex(
        _stmt,
        "forRealization",
      )
    val _columnIndexOfIssueDate =
      getColumnIndex(
        _stmt,
        "issueDate",
      )
    val _columnIndexOfStatus =
      getColumnIndex(
        _stmt,
        "status",
      )
    val _columnIndexOfStatusLabel =
      getColumnIndex(
        _stmt,
        "statusLabel",
      )
    val _columnIndexOfStatusColor =
      getColumnIndex(
        _stmt,
        "statusColor",
      )
    val _columnIndexOfNetValue =
      getColumnIndex(
        _stmt,
        "netValue",
      )
    val _columnIndexOfGrossValue =
      getColumnIndex(
        _stmt,
        "grossValue",
      )
    val _columnIndexOfNetValueSent =
      getColumnIndex(
        _stmt,
        "netValueSent",
      )
    val _columnIndexOfGrossValueSent =
      getColumnIndex(
        _stmt,
        "grossValueSent",
      )
    val _columnIndexOfSubOfferNumber =
      getColumnIndex(
        _stmt,
        "subOfferNumber",
      )
    val _columnIndexOfOrigin =
      getColumnIndex(
        _stmt,
        "origin",
      )
    val _columnIndexOfSapOrderNumber =
      getColumnIndex(
        _stmt,
        "sapOrderNumber",
      )
    val _columnIndexOfRepresentativeId =
      getColumnIndex(
        _stmt,
        "representativeId",
      )
    val _columnIndexOfForeignRepresentative =
      getColumnIndex(
        _stmt,
        "foreignRepresentative",
      )
    val _columnIndexOfUser =
      getColumnIndex(
        _stmt,
        "user",
      )
    val _columnIndexOfPurchaserUser =
      getColumnIndex(
        _stmt,
        "purchaserUser",
      )
    val _columnIndexOfDeliveryName =
      getColumnIndex(
        _stmt,
        "deliveryName",
      )
    val _columnIndexOfDeliveryShort =
      getColumnIndex(
        _stmt,
        "deliveryShort",
      )
    val _columnIndexOfDeliveryAddress =
      getColumnIndex(
        _stmt,
        "deliveryAddress",
      )
    val _columnIndexOfDeliveryCity =
      getColumnIndex(
        _stmt,
        "deliveryCity",
      )
    val _columnIndexOfDeliveryZipCode =
      getColumnIndex(
        _stmt,
        "deliveryZipCode",
      )
    val _columnIndexOfSource =
      getColumnIndex(
        _stmt,
        "source",
      )
    val _columnIndexOfMarket =
      getColumnIndex(
        _stmt,
        "market",
      )
    val _columnIndexOfOfferType2 =
      getColumnIndex(
        _stmt,
        "offerType2",
      )
    val _columnIndexOfAssortmentName =
      getColumnIndex(
        _stmt,
        "assortmentName",
      )
    val _columnIndexOfNewTypePromo =
      getColumnIndex(
        _stmt,
        "newTypePromo",
      )
    val _columnIndexOfDeliveryNumber =
      getColumnIndex(
        _stmt,
        "deliveryNumber",
      )
    val _columnIndexOfEditUser =
      getColumnIndex(
        _stmt,
        "editUser",
      )
    val _columnIndexOfEditDate =
      getColumnIndex(
        _stmt,
        "editDate",
      )
    val _columnIndexOfCanEdit =
      getColumnIndex(
        _stmt,
        "canEdit",
      )
    val _columnIndexOfLockEdit =
      getColumnIndex(
        _stmt,
        "lockEdit",
      )
    val _columnIndexOfHasShortages =
      getColumnIndex(
        _stmt,
        "hasShortages",
      )
    val _columnIndexOfProcessing =
      getColumnIndex(
        _stmt,
        "processing",
      )
    val _columnIndexOfTransportStr =
      getColumnIndex(
        _stmt,
        "transportStr",
      )
    val _columnIndexOfWarningIcon =
      getColumnIndex(
        _stmt,
        "warningIcon",
      )
    val _columnIndexOfBranch =
      getColumnIndex(
        _stmt,
        "branch",
      )
    val _columnIndexOfRecalculateTotalNetValue =
      getColumnIndex(
        _stmt,
        "recalculateTotalNetValue",
      )
    val _columnIndexOfRecalculateTotalGrossValue =
      getColumnIndex(
        _stmt,
        "recalculateTotalGrossValue",
      )
    // The prefixed columns hold the embedded approval order. They are looked up like the rest and
    // may be absent from a raw query.
    val _columnIndexOfApprovalOrderCanEdit =
      getColumnIndex(
        _stmt,
        "approvalOrder_canEdit",
      )
    val _columnIndexOfApprovalOrderLockEdit =
      getColumnIndex(
        _stmt,
        "approvalOrder_lockEdit",
      )
    // The embedded approval order is only created when at least one of its columns holds a value.
    val _tmpApprovalOrder: OrderHeaderApprovalOrder? =
      if ((_columnIndexOfApprovalOrderCanEdit != (-1)) && !_stmt.isNull(_columnIndexOfApprovalOrderCanEdit) ||
        (_columnIndexOfApprovalOrderLockEdit != (-1)) && !_stmt.isNull(_columnIndexOfApprovalOrderLockEdit)
      ) {
        // A side whose column is absent becomes null, the same as a column that is present but
        // NULL.
        val __canEdit: Boolean?
        if (_columnIndexOfApprovalOrderCanEdit == (-1)) {
          __canEdit = null
        } else {
          val _tmpApprovalCanEditValue =
            if (_stmt.isNull(_columnIndexOfApprovalOrderCanEdit)) {
              null
            } else {
              _stmt.getLong(_columnIndexOfApprovalOrderCanEdit).toInt()
            }
          __canEdit = _tmpApprovalCanEditValue?.let { it != 0 }
        }
        val __lockEdit: Boolean?
        if (_columnIndexOfApprovalOrderLockEdit == (-1)) {
          __lockEdit = null
        } else {
          val _tmpApprovalLockEditValue =
            if (_stmt.isNull(_columnIndexOfApprovalOrderLockEdit)) {
              null
            } else {
              _stmt.getLong(_columnIndexOfApprovalOrderLockEdit).toInt()
            }
          __lockEdit = _tmpApprovalLockEditValue?.let { it != 0 }
        }
        OrderHeaderApprovalOrder(
          __canEdit,
          __lockEdit,
        )
      } else {
        null
      }
    // apply fills a fresh OrderHeader. A field whose column is absent keeps the value
    // OrderHeader() gave it; for example, SELECT headerId, status sets only those two fields, and
    // approvalOrder ends up null.
    val _item: OrderHeader =
      OrderHeader().apply {
        // headerId has no null check. When the column is present it is read with getLong even if
        // the value is NULL.
        if (_columnIndexOfHeaderId != (-1)) {
          this.headerId = _stmt.getLong(_columnIndexOfHeaderId)
        }
        if (_columnIndexOfIdx != (-1)) {
          this.idx =
            if (_stmt.isNull(_columnIndexOfIdx)) {
              null
            } else {
              _stmt.getText(_columnIndexOfIdx)
            }
        }
        if (_columnIndexOfActionId != (-1)) {
          this.actionId =
            if (_stmt.isNull(_columnIndexOfActionId)) {
              null
            } else {
              _stmt.getText(_columnIndexOfActionId)
            }
        }
        if (_columnIndexOfDepartment != (-1)) {
          this.department =
            if (_stmt.isNull(_columnIndexOfDepartment)) {
              null
            } else {
              _stmt.getText(_columnIndexOfDepartment)
            }
        }
        if (_columnIndexOfContractorId != (-1)) {
          this.contractorId =
            if (_stmt.isNull(_columnIndexOfContractorId)) {
              null
            } else {
              _stmt.getText(_columnIndexOfContractorId)
            }
        }
        if (_columnIndexOfLogisticsAddressPartnerId != (-1)) {
          this.logisticsAddressPartnerId =
            if (_stmt.isNull(_columnIndexOfLogisticsAddressPartnerId)) {
              null
            } else {
              _stmt.getText(_columnIndexOfLogisticsAddressPartnerId)
            }
        }
        if (_columnIndexOfSalesChannel != (-1)) {
          this.salesChannel =
            if (_stmt.isNull(_columnIndexOfSalesChannel)) {
              null
            } else {
              _stmt.getText(_columnIndexOfSalesChannel)
            }
        }
        if (_columnIndexOfPaymentMethod != (-1)) {
          this.paymentMethod =
            if (_stmt.isNull(_columnIndexOfPaymentMethod)) {
              null
            } else {
              _stmt.getText(_columnIndexOfPaymentMethod)
            }
        }
        if (_columnIndexOfRealizationDate != (-1)) {
          this.realizationDate =
            if (_stmt.isNull(_columnIndexOfRealizationDate)) {
              null
            } else {
              _stmt.getLong(_columnIndexOfRealizationDate)
            }
        }
        if (_columnIndexOfTransport != (-1)) {
          this.transport =
            if (_stmt.isNull(_columnIndexOfTransport)) {
              null
            } else {
              _stmt.getText(_columnIndexOfTransport)
            }
        }
        if (_columnIndexOfDescription != (-1)) {
          this.description =
            if (_stmt.isNull(_columnIndexOfDescription)) {
              null
            } else {
              _stmt.getText(_columnIndexOfDescription)
            }
        }
        if (_columnIndexOfSendDate != (-1)) {
          this.sendDate =
            if (_stmt.isNull(_columnIndexOfSendDate)) {
              null
            } else {
              _stmt.getLong(_columnIndexOfSendDate)
            }
        }
        if (_columnIndexOfMarketPromotionId != (-1)) {
          this.marketPromotionId =
            if (_stmt.isNull(_columnIndexOfMarketPromotionId)) {
              null
            } else {
              _stmt.getText(_columnIndexOfMarketPromotionId)
            }
        }
        if (_columnIndexOfDealPromotionId != (-1)) {
          this.dealPromotionId =
            if (_stmt.isNull(_columnIndexOfDealPromotionId)) {
              null
            } else {
              _stmt.getText(_columnIndexOfDealPromotionId)
            }
        }
        if (_columnIndexOfForRealization != (-1)) {
          this.forRealization =
            if (_stmt.isNull(_columnIndexOfForRealization)) {
              null
            } else {
              _stmt.getLong(_columnIndexOfForRealization).toInt()
            }
        }
        if (_columnIndexOfIssueDate != (-1)) {
          this.issueDate =
            if (_stmt.isNull(_columnIndexOfIssueDate)) {
              null
            } else {
              _stmt.getLong(_columnIndexOfIssueDate)
            }
        }
        if (_columnIndexOfStatus != (-1)) {
          this.status =
            if (_stmt.isNull(_columnIndexOfStatus)) {
              null
            } else {
              _stmt.getText(_columnIndexOfStatus)
            }
        }
        if (_columnIndexOfStatusLabel != (-1)) {
          this.statusLabel =
            if (_stmt.isNull(_columnIndexOfStatusLabel)) {
              null
            } else {
              _stmt.getText(_columnIndexOfStatusLabel)
            }
        }
        if (_columnIndexOfStatusColor != (-1)) {
          this.statusColor =
            if (_stmt.isNull(_columnIndexOfStatusColor)) {
              null
            } else {
              _stmt.getText(_columnIndexOfStatusColor)
            }
        }
        if (_columnIndexOfNetValue != (-1)) {
          this.netValue =
            if (_stmt.isNull(_columnIndexOfNetValue)) {
              null
            } else {
              _stmt.getDouble(_columnIndexOfNetValue)
            }
        }
        if (_columnIndexOfGrossValue != (-1)) {
          this.grossValue =
            if (_stmt.isNull(_columnIndexOfGrossValue)) {
              null
            } else {
              _stmt.getDouble(_columnIndexOfGrossValue)
            }
        }
        if (_columnIndexOfNetValueSent != (-1)) {
          this.netValueSent =
            if (_stmt.isNull(_columnIndexOfNetValueSent)) {
              null
            } else {
              _stmt.getDouble(_columnIndexOfNetValueSent)
            }
        }
        if (_columnIndexOfGrossValueSent != (-1)) {
          this.grossValueSent =
            if (_stmt.isNull(_columnIndexOfGrossValueSent)) {
              null
            } else {
              _stmt.getDouble(_columnIndexOfGrossValueSent)
            }
        }
        if (_columnIndexOfSubOfferNumber != (-1)) {
          this.subOfferNumber =
            if (_stmt.isNull(_columnIndexOfSubOfferNumber)) {
              null
            } else {
              _stmt.getLong(_columnIndexOfSubOfferNumber).toInt()
            }
        }
        if (_columnIndexOfOrigin != (-1)) {
          this.origin =
            if (_stmt.isNull(_columnIndexOfOrigin)) {
              null
            } else {
              _stmt.getLong(_columnIndexOfOrigin).toInt()
            }
        }
        if (_columnIndexOfSapOrderNumber != (-1)) {
          this.sapOrderNumber =
            if (_stmt.isNull(_columnIndexOfSapOrderNumber)) {
              null
            } else {
              _stmt.getText(_columnIndexOfSapOrderNumber)
            }
        }
        if (_columnIndexOfRepresentativeId != (-1)) {
          this.representativeId =
            if (_stmt.isNull(_columnIndexOfRepresentativeId)) {
              null
            } else {
              _stmt.getLong(_columnIndexOfRepresentativeId).toInt()
            }
        }
        if (_columnIndexOfForeignRepresentative != (-1)) {
          this.foreignRepresentative =
            if (_stmt.isNull(_columnIndexOfForeignRepresentative)) {
              null
            } else {
              _stmt.getText(_columnIndexOfForeignRepresentative)
            }
        }
        if (_columnIndexOfUser != (-1)) {
          this.user =
            if (_stmt.isNull(_columnIndexOfUser)) {
              null
            } else {
              _stmt.getText(_columnIndexOfUser)
            }
        }
        if (_columnIndexOfPurchaserUser != (-1)) {
          this.purchaserUser =
            if (_stmt.isNull(_columnIndexOfPurchaserUser)) {
              null
            } else {
              _stmt.getText(_columnIndexOfPurchaserUser)
            }
        }
        if (_columnIndexOfDeliveryName != (-1)) {
          this.deliveryName =
            if (_stmt.isNull(_columnIndexOfDeliveryName)) {
              null
            } else {
              _stmt.getText(_columnIndexOfDeliveryName)
            }
        }
        if (_columnIndexOfDeliveryShort != (-1)) {
          this.deliveryShort =
            if (_stmt.isNull(_columnIndexOfDeliveryShort)) {
              null
            } else {
              _stmt.getText(_columnIndexOfDeliveryShort)
            }
        }
        if (_columnIndexOfDeliveryAddress != (-1)) {
          this.deliveryAddress =
            if (_stmt.isNull(_columnIndexOfDeliveryAddress)) {
              null
            } else {
              _stmt.getText(_columnIndexOfDeliveryAddress)
            }
        }
        if (_columnIndexOfDeliveryCity != (-1)) {
          this.deliveryCity =
            if (_stmt.isNull(_columnIndexOfDeliveryCity)) {
              null
            } else {
              _stmt.getText(_columnIndexOfDeliveryCity)
            }
        }
        if (_columnIndexOfDeliveryZipCode != (-1)) {
          this.deliveryZipCode =
            if (_stmt.isNull(_columnIndexOfDeliveryZipCode)) {
              null
            } else {
              _stmt.getText(_columnIndexOfDeliveryZipCode)
            }
        }
        if (_columnIndexOfSource != (-1)) {
          this.source =
            if (_stmt.isNull(_columnIndexOfSource)) {
              null
            } else {
              _stmt.getText(_columnIndexOfSource)
            }
        }
        if (_columnIndexOfMarket != (-1)) {
          this.market =
            if (_stmt.isNull(_columnIndexOfMarket)) {
              null
            } else {
              _stmt.getText(_columnIndexOfMarket)
            }
        }
        if (_columnIndexOfOfferType2 != (-1)) {
          this.offerType2 =
            if (_stmt.isNull(_columnIndexOfOfferType2)) {
              null
            } else {
              _stmt.getLong(_columnIndexOfOfferType2).toInt()
            }
        }
        if (_columnIndexOfAssortmentName != (-1)) {
          this.assortmentName =
            if (_stmt.isNull(_columnIndexOfAssortmentName)) {
              null
            } else {
              _stmt.getText(_columnIndexOfAssortmentName)
            }
        }
        if (_columnIndexOfNewTypePromo != (-1)) {
          this.newTypePromo =
            if (_stmt.isNull(_columnIndexOfNewTypePromo)) {
              null
            } else {
              _stmt.getText(_columnIndexOfNewTypePromo)
            }
        }
        if (_columnIndexOfDeliveryNumber != (-1)) {
          this.deliveryNumber =
            if (_stmt.isNull(_columnIndexOfDeliveryNumber)) {
              null
            } else {
              _stmt.getText(_columnIndexOfDeliveryNumber)
            }
        }
        if (_columnIndexOfEditUser != (-1)) {
          this.editUser =
            if (_stmt.isNull(_columnIndexOfEditUser)) {
              null
            } else {
              _stmt.getText(_columnIndexOfEditUser)
            }
        }
        if (_columnIndexOfEditDate != (-1)) {
          this.editDate =
            if (_stmt.isNull(_columnIndexOfEditDate)) {
              null
            } else {
              _stmt.getLong(_columnIndexOfEditDate)
            }
        }
        // Boolean columns pass through an Int first and then a non-zero test; for example, a
        // stored 2 reads as true.
        if (_columnIndexOfCanEdit != (-1)) {
          val _tmpCanEdit =
            if (_stmt.isNull(_columnIndexOfCanEdit)) {
              null
            } else {
              _stmt.getLong(_columnIndexOfCanEdit).toInt()
            }
          this.canEdit = _tmpCanEdit?.let { it != 0 }
        }
        if (_columnIndexOfLockEdit != (-1)) {
          val _tmpLockEdit =
            if (_stmt.isNull(_columnIndexOfLockEdit)) {
              null
            } else {
              _stmt.getLong(_columnIndexOfLockEdit).toInt()
            }
          this.lockEdit = _tmpLockEdit?.let { it != 0 }
        }
        if (_columnIndexOfHasShortages != (-1)) {
          val _tmpHasShortages =
            if (_stmt.isNull(_columnIndexOfHasShortages)) {
              null
            } else {
              _stmt.getLong(_columnIndexOfHasShortages).toInt()
            }
          this.hasShortages = _tmpHasShortages?.let { it != 0 }
        }
        if (_columnIndexOfProcessing != (-1)) {
          val _tmpProcessing =
            if (_stmt.isNull(_columnIndexOfProcessing)) {
              null
            } else {
              _stmt.getLong(_columnIndexOfProcessing).toInt()
            }
          this.processing = _tmpProcessing?.let { it != 0 }
        }
        if (_columnIndexOfTransportStr != (-1)) {
          this.transportStr =
            if (_stmt.isNull(_columnIndexOfTransportStr)) {
              null
            } else {
              _stmt.getText(_columnIndexOfTransportStr)
            }
        }
        if (_columnIndexOfWarningIcon != (-1)) {
          val _tmpWarningIcon =
            if (_stmt.isNull(_columnIndexOfWarningIcon)) {
              null
            } else {
              _stmt.getLong(_columnIndexOfWarningIcon).toInt()
            }
          this.warningIcon = _tmpWarningIcon?.let { it != 0 }
        }
        if (_columnIndexOfBranch != (-1)) {
          this.branch =
            if (_stmt.isNull(_columnIndexOfBranch)) {
              null
            } else {
              _stmt.getText(_columnIndexOfBranch)
            }
        }
        if (_columnIndexOfRecalculateTotalNetValue != (-1)) {
          this.recalculateTotalNetValue =
            if (_stmt.isNull(_columnIndexOfRecalculateTotalNetValue)) {
              null
            } else {
              _stmt.getDouble(_columnIndexOfRecalculateTotalNetValue)
            }
        }
        if (_columnIndexOfRecalculateTotalGrossValue != (-1)) {
          this.recalculateTotalGrossValue =
            if (_stmt.isNull(_columnIndexOfRecalculateTotalGrossValue)) {
              null
            } else {
              _stmt.getDouble(_columnIndexOfRecalculateTotalGrossValue)
            }
        }
        // approvalOrder is always assigned here. It is null when both prefixed columns are absent
        // or NULL, whatever OrderHeader() had set.
        this.approvalOrder = _tmpApprovalOrder
      }
    return _item
  }

  /**
   * Fills the lists in _map with invoice numbers. Each key is an orderHeaderId, and every
   * OrderInvoiceNumbers row whose orderHeaderId is a key is appended to that key's list. Keys with
   * no rows keep their empty list.
   */
  private fun
      __fetchRelationshipOrderInvoiceNumbersAsplFendedex360DataOrderHistoryOrderInvoiceNumbers(_connection: SQLiteConnection, _map: androidx.collection.LongSparseArray<kotlin.collections.MutableList<pl.lanrator.data.order.history.OrderInvoiceNumbers>>) {
    // No keys means no parent rows were read. Returning here skips building a query with an empty
    // IN list.
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks.
    if (_map.size() > 999) {
      // recursiveFetchLongSparseArray splits the keys into batches and calls this method again for
      // each batch. The 999 bound matches the bound-parameter limit of older SQLite builds, and
      // the true argument marks the map values as collections.
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipOrderInvoiceNumbersAsplFendedex360DataOrderHistoryOrderInvoiceNumbers(_connection, _tmpMap)
        Unit
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The explicit column list fixes the column positions, so the row reads below can use indexes
    // 0 to 3 directly.
    _stringBuilder.append("SELECT `orderInvoiceId`,`orderHeaderId`,`invoiceNumber`,`displayInvoiceNumber` FROM `OrderInvoiceNumbers` WHERE `orderHeaderId` IN (")
    val _inputSize: Int = _map.size()
    // One ? per key: with keys 7 and 9, the statement ends in IN (?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // Keys are bound in the order keyAt returns them, which for a LongSparseArray is ascending.
    // The order does not affect an IN test.
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // orderHeaderId is looked up by name to find each row's owner. If the column is missing,
      // nothing is added and the finally block still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "orderHeaderId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        // A null lookup means no list waits for this id, and the row is ignored.
        val _tmpRelation: MutableList<OrderInvoiceNumbers>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          // Columns 0 and 1 are non-null ids. The two text columns keep SQL NULL as Kotlin null.
          _tmpRelation.add(OrderInvoiceNumbers(orderInvoiceId=_stmt.getLong(0),
              orderHeaderId=_stmt.getLong(1), invoiceNumber=if (_stmt.isNull(2)) null else _stmt.getText(2),
              displayInvoiceNumber=if (_stmt.isNull(3)) null else _stmt.getText(3)))
        }
      }
    } finally {
      // Closed on every path, including the early return above.
      _stmt.close()
    }
  }

  /**
   * Same scheme as the invoice fetch, applied to positions: every OrderPosition whose
   * orderHeaderId is a key is appended to that key's list. The column names below must stay in the
   * same order as the indexes read from each row.
   */
  private fun __fetchRelationshipOrderPositionAsplFendedex360DataOrderHistoryOrderPosition(_connection: SQLiteConnection, _map: androidx.collection.LongSparseArray<kotlin.collections.MutableList<pl.lanrator.data.order.history.OrderPosition>>) {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipOrderPositionAsplFendedex360DataOrderHistoryOrderPosition(_connection, _tmpMap)
        Unit
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The SELECT lists the 42 columns in the same order as the insert adapters. Read index i here
    // therefore corresponds to bind index i + 1 there; for example, totalQuatity is bound at 33
    // and read at 32.
    _stringBuilder.append("SELECT `orderPositionId`,`orderHeaderId`,`idx`,`commodityId`,`replacementCommodityId`,`amount`,`budgetPromotionId`,`budgetPromotionPrice`,`netPrice`,`netValue`,`grossPrice`,`grossValue`,`realAmount`,`rejectedReason`,`rejectReasonSymbol`,`deliveryNumber`,`invoiceNumber`,`budgetPrice`,`itemName`,`bonifikata`,`vat`,`AveragePrice`,`AveragePriceGross`,`exactIssueDate`,`itemType`,`transports`,`assortmentId`,`modificationDate`,`pimUrl`,`productUnit`,`editionType`,`hasBudgetDiscount`,`totalQuatity`,`totalNetValue`,`totalGrossValue`,`promotionsbonusPromotion`,`promotionsbudgetPromotion`,`promotionscouponPromotion`,`promotionspackagePromotion`,`promotionspricePromotion`,`promotionsmultiplePricePromotions`,`promotionsmultiplePackagePromotions` FROM `OrderPosition` WHERE `orderHeaderId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "orderHeaderId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<OrderPosition>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          // Columns 32 to 34 hold the embedded PriceDetail. It is rebuilt only when at least one
          // of them is not NULL.
          val _tmp: PriceDetail?
          if (_stmt.isNull(32) && _stmt.isNull(33) && _stmt.isNull(34)) {
            _tmp = null
          } else {
            _tmp = PriceDetail().apply {
              totalQuatity = if (_stmt.isNull(32)) null else _stmt.getDouble(32)
              totalNetValue = if (_stmt.isNull(33)) null else _stmt.getDouble(33)
              totalGrossValue = if (_stmt.isNull(34)) null else _stmt.getDouble(34)
            }
          }
          // Columns 35 to 41 hold the seven promotion flags. All NULL gives a null
          // OrderPromotions; otherwise each flag maps 1, 0 or NULL to true, false or null.
          val _tmp_1: OrderPromotions?
          if (_stmt.isNull(35) && _stmt.isNull(36) && _stmt.isNull(37) && _stmt.isNull(38) && _stmt.isNull(39) && _stmt.isNull(40) && _stmt.isNull(41)) {
            _tmp_1 = null
          } else {
            _tmp_1 = OrderPromotions(bonusPromotion=if (_stmt.isNull(35)) null else (_stmt.getLong(35).toInt() != 0), budgetPromotion=if (_stmt.isNull(36)) null else (_stmt.getLong(36).toInt() != 0), couponPromotion=if (_stmt.isNull(37)) null else (_stmt.getLong(37).toInt() != 0), packagePromotion=if (_stmt.isNull(38)) null else (_stmt.getLong(38).toInt() != 0), pricePromotion=if (_stmt.isNull(39)) null else (_stmt.getLong(39).toInt() != 0), multiplePricePromotions=if (_stmt.isNull(40)) null else (_stmt.getLong(40).toInt() != 0), multiplePackagePromotions=if (_stmt.isNull(41)) null else (_stmt.getLong(41).toInt() != 0))
          }
          // Each row becomes a new OrderPosition appended to its header's list. Rows arrive in the
          // order SQLite returns them, since the query has no ORDER BY.
          _tmpRelation.add(OrderPosition().apply {
            orderPositionId = _stmt.getLong(0)
            orderHeaderId = _stmt.getLong(1)
            idx = if (_stmt.isNull(2)) null else _stmt.getText(2)
            commodityId = if (_stmt.isNull(3)) null else _stmt.getText(3)
            replacementCommodityId = if (_stmt.isNull(4)) null else _stmt.getText(4)
            amount = if (_stmt.isNull(5)) null else _stmt.getDouble(5)
            budgetPromotionId = if (_stmt.isNull(6)) null else _stmt.getText(6)
            budgetPromotionPrice = if (_stmt.isNull(7)) null else _stmt.getDouble(7)
            netPrice = if (_stmt.isNull(8)) null else _stmt.getDouble(8)
            netValue = if (_stmt.isNull(9)) null else _stmt.getDouble(9)
            grossPrice = if (_stmt.isNull(10)) null else _stmt.getDouble(10)
            grossValue = if (_stmt.isNull(11)) null else _stmt.getDouble(11)
            realAmount = if (_stmt.isNull(12)) null else _stmt.getDouble(12)
            rejectedReason = if (_stmt.isNull(13)) null else _stmt.getText(13)
            rejectReasonSymbol = if (_stmt.isNull(14)) null else _stmt.getText(14)
            deliveryNumber = if (_stmt.isNull(15)) null else _stmt.getText(15)
            invoiceNumber = if (_stmt.isNull(16)) null else _stmt.getText(16)
            budgetPrice = if (_stmt.isNull(17)) null else _stmt.getDouble(17)
            itemName = if (_stmt.isNull(18)) null else _stmt.getText(18)
            bonifikata = if (_stmt.isNull(19)) null else _stmt.getDouble(19)
            vat = if (_stmt.isNull(20)) null else _stmt.getLong(20).toInt()
            averagePrice = if (_stmt.isNull(21)) null else _stmt.getDouble(21)
            averagePriceGross = if (_stmt.isNull(22)) null else _stmt.getDouble(22)
            exactIssueDate = if (_stmt.isNull(23)) null else _stmt.getLong(23)
            itemType = if (_stmt.isNull(24)) null else _stmt.getText(24)
            // The transports text is read first so that NULL can be handed to the converter as
            // null.
            val _tmp_2: String?
            if (_stmt.isNull(25)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getText(25)
            }
            // The JSON text from column 25 is decoded back into a list, and toMutableList gives
            // the entity its own mutable copy.
            transports = __genericJsonConverters.jsonToListOrderTransport(_tmp_2)?.toMutableList()
            assortmentId = if (_stmt.isNull(26)) null else _stmt.getText(26)
            modificationDate = if (_stmt.isNull(27)) null else _stmt.getLong(27)
            pimUrl = if (_stmt.isNull(28)) null else _stmt.getText(28)
            productUnit = if (_stmt.isNull(29)) null else _stmt.getText(29)
            editionType = if (_stmt.isNull(30)) null else _stmt.getLong(30).toInt()
            // hasBudgetDiscount has no null check: 0 is false and anything else is true.
            hasBudgetDiscount = _stmt.getLong(31).toInt() != 0
            priceDetail = _tmp
            promotions = _tmp_1
          })
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each list in _map with the Prices rows whose orderPositionId is its key. Both readers
   * that pair positions with prices rely on this fetch.
   */
  private fun __fetchRelationshipPricesAsplFendedex360DataOrderHistoryPrices(_connection: SQLiteConnection, _map: androidx.collection.LongSparseArray<kotlin.collections.MutableList<pl.lanrator.data.order.history.Prices>>) {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipPricesAsplFendedex360DataOrderHistoryPrices(_connection, _tmpMap)
        Unit
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Five columns in fixed order. autoIncrement at 0 and orderPositionId at 1 are read without
    // null checks.
    _stringBuilder.append("SELECT `autoIncrement`,`orderPositionId`,`quantity`,`netPrice`,`grossPrice` FROM `Prices` WHERE `orderPositionId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // Rows are matched to their position through orderPositionId, looked up by name.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "orderPositionId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<Prices>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          // autoIncrement is narrowed to Int with toInt. quantity and the two prices keep NULL as
          // null.
          _tmpRelation.add(Prices(autoIncrement=_stmt.getLong(0).toInt(),
              orderPositionId=_stmt.getLong(1), quantity=if (_stmt.isNull(2)) null else _stmt.getDouble(2),
              netPrice=if (_stmt.isNull(3)) null else _stmt.getDouble(3), grossPrice=if (_stmt.isNull(4)) null else _stmt.getDouble(4)))
        }
      }
    } finally {
      _stmt.close()
    }
  }


  // Reads order positions from the query and attaches the prices of each position.
  private fun getAllPricesLambda(
    sql: String,
    dao: OrderHistoryDao_Impl,
    _connection: SQLiteConnection,
  ): List<PricesWithOrderPosition> {
    // use closes the statement when the block ends, whether it returns or throws.
    return _connection.prepare(sql).use { _stmt ->
      val _columnIndexOfOrderPositionId: Int = getColumnIndexOrThrow(_stmt, "orderPositionId")
      val _columnIndexOfOrderHeaderId: Int = getColumnIndexOrThrow(_stmt, "orderHeaderId")
      val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
      val _columnIndexOfCommodityId: Int = getColumnIndexOrThrow(_stmt, "commodityId")
      val _columnIndexOfReplacementCommodityId: Int = getColumnIndexOrThrow(_stmt, "replacementCommodityId")
      val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
      val _columnIndexOfBudgetPromotionId: Int = getColumnIndexOrThrow(_stmt, "budgetPromotionId")
      val _columnIndexOfBudgetPromotionPrice: Int = getColumnIndexOrThrow(_stmt, "budgetPromotionPrice")
      val _columnIndexOfNetPrice: Int = getColumnIndexOrThrow(_stmt, "netPrice")
      val _columnIndexOfNetValue: Int = getColumnIndexOrThrow(_stmt, "netValue")
      val _columnIndexOfGrossPrice: Int = getColumnIndexOrThrow(_stmt, "grossPrice")
      val _columnIndexOfGrossValue: Int = getColumnIndexOrThrow(_stmt, "grossValue")
      val _columnIndexOfRealAmount: Int = getColumnIndexOrThrow(_stmt, "realAmount")
      val _columnIndexOfRejectedReason: Int = getColumnIndexOrThrow(_stmt, "rejectedReason")
      val _columnIndexOfRejectReasonSymbol: Int = getColumnIndexOrThrow(_stmt, "rejectReasonSymbol")
      val _columnIndexOfDeliveryNumber: Int = getColumnIndexOrThrow(_stmt, "deliveryNumber")
      val _columnIndexOfInvoiceNumber: Int = getColumnIndexOrThrow(_stmt, "invoiceNumber")
      val _columnIndexOfBudgetPrice: Int = getColumnIndexOrThrow(_stmt, "budgetPrice")
      val _columnIndexOfItemName: Int = getColumnIndexOrThrow(_stmt, "itemName")
      val _columnIndexOfBonifikata: Int = getColumnIndexOrThrow(_stmt, "bonifikata")
      val _columnIndexOfVat: Int = getColumnIndexOrThrow(_stmt, "vat")
      val _columnIndexOfAveragePrice: Int = getColumnIndexOrThrow(_stmt, "AveragePrice")
      val _columnIndexOfAveragePriceGross: Int = getColumnIndexOrThrow(_stmt, "AveragePriceGross")
      val _columnIndexOfExactIssueDate: Int = getColumnIndexOrThrow(_stmt, "exactIssueDate")
      val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
      val _columnIndexOfTransports: Int = getColumnIndexOrThrow(_stmt, "transports")
      val _columnIndexOfAssortmentId: Int = getColumnIndexOrThrow(_stmt, "assortmentId")
      val _columnIndexOfModificationDate: Int = getColumnIndexOrThrow(_stmt, "modificationDate")
      val _columnIndexOfPimUrl: Int = getColumnIndexOrThrow(_stmt, "pimUrl")
      val _columnIndexOfProductUnit: Int = getColumnIndexOrThrow(_stmt, "productUnit")
      val _columnIndexOfEditionType: Int = getColumnIndexOrThrow(_stmt, "editionType")
      val _columnIndexOfHasBudgetDiscount: Int = getColumnIndexOrThrow(_stmt, "hasBudgetDiscount")
      val _columnIndexOfTotalQuatity: Int = getColumnIndexOrThrow(_stmt, "totalQuatity")
      val _columnIndexOfTotalNetValue: Int = getColumnIndexOrThrow(_stmt, "totalNetValue")
      val _columnIndexOfTotalGrossValue: Int = getColumnIndexOrThrow(_stmt, "totalGrossValue")
      val _columnIndexOfBonusPromotion: Int = getColumnIndexOrThrow(_stmt, "promotionsbonusPromotion")
      val _columnIndexOfBudgetPromotion: Int = getColumnIndexOrThrow(_stmt, "promotionsbudgetPromotion")
      val _columnIndexOfCouponPromotion: Int = getColumnIndexOrThrow(_stmt, "promotionscouponPromotion")
      val _columnIndexOfPackagePromotion: Int = getColumnIndexOrThrow(_stmt, "promotionspackagePromotion")
      val _columnIndexOfPricePromotion: Int = getColumnIndexOrThrow(_stmt, "promotionspricePromotion")
      val _columnIndexOfMultiplePricePromotions: Int =
        getColumnIndexOrThrow(_stmt, "promotionsmultiplePricePromotions")
      val _columnIndexOfMultiplePackagePromotions: Int =
        getColumnIndexOrThrow(_stmt, "promotionsmultiplePackagePromotions")
      // Keyed by orderPositionId, with one list per position found in the first pass.
      val _collectionPrices: LongSparseArray<MutableList<Prices>> = LongSparseArray<MutableList<Prices>>()
      // The first pass collects every orderPositionId so that one IN query can load all Prices.
      // With more than 999 positions, the fetch splits itself into batches.
      while (_stmt.step()) {
        val _key: Long = _stmt.getLong(_columnIndexOfOrderPositionId)
        if (!_collectionPrices.containsKey(_key)) {
          _collectionPrices.put(_key, mutableListOf<Prices>())
        }
      }
      // Rewinds to the first row with the same SQL, so the second pass can build the positions.
      _stmt.reset()
      dao.__fetchRelationshipPricesAsplFendedex360DataOrderHistoryPrices(_connection, _collectionPrices)
      // Holds one result per OrderPosition row, in the order SQLite returns them.
      val _result: MutableList<PricesWithOrderPosition> = mutableListOf<PricesWithOrderPosition>()
      while (_stmt.step()) {
        val _item: OrderPosition
        // Same rule as the other readers: a PriceDetail exists only when at least one of its three
        // columns is set.
        val _tmpPriceDetail: PriceDetail?
        if (
          (
            _stmt.isNull(_columnIndexOfTotalQuatity) &&
              _stmt.isNull(_columnIndexOfTotalNetValue) &&
              _stmt.isNull(_columnIndexOfTotalGrossValue)
          )
        ) {
          _tmpPriceDetail = null
        } else {
          _tmpPriceDetail =
            PriceDetail()
          if (_stmt.isNull(_columnIndexOfTotalQuatity)) {
            _tmpPriceDetail.totalQuatity = null
          } else {
            _tmpPriceDetail.totalQuatity = _stmt.getDouble(_columnIndexOfTotalQuatity)
          }
          if (_stmt.isNull(_columnIndexOfTotalNetValue)) {
            _tmpPriceDetail.totalNetValue = null
          } else {
            _tmpPriceDetail.totalNetValue = _stmt.getDouble(_columnIndexOfTotalNetValue)
          }
          if (_stmt.isNull(_columnIndexOfTotalGrossValue)) {
            _tmpPriceDetail.totalGrossValue = null
          } else {
            _tmpPriceDetail.totalGrossValue = _stmt.getDouble(_columnIndexOfTotalGrossValue)
          }
        }
        // OrderPromotions is null only when all seven flag columns are NULL.
        val _tmpPromotions: OrderPromotions?
        if (
          (
            _stmt.isNull(_columnIndexOfBonusPromotion) &&
              _stmt.isNull(_columnIndexOfBudgetPromotion) &&
              _stmt.isNull(_columnIndexOfCouponPromotion) &&
              _stmt.isNull(_columnIndexOfPackagePromotion) &&
              _stmt.isNull(_columnIndexOfPricePromotion) &&
              _stmt.isNull(_columnIndexOfMultiplePricePromotions) &&
              _stmt.isNull(_columnIndexOfMultiplePackagePromotions)
          )
        ) {
          _tmpPromotions = null
        } else {
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfBonusPromotion)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfBonusPromotion).toInt()
          }
          val _tmpBonusPromotion: Boolean? = _tmp_1?.let { it != 0 }
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfBudgetPromotion)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfBudgetPromotion).toInt()
          }
          val _tmpBudgetPromotion: Boolean? = _tmp_2?.let { it != 0 }
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfCouponPromotion)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCouponPromotion).toInt()
          }
          val _tmpCouponPromotion: Boolean? = _tmp_3?.let { it != 0 }
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfPackagePromotion)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfPackagePromotion).toInt()
          }
          val _tmpPackagePromotion: Boolean? = _tmp_4?.let { it != 0 }
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfPricePromotion)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfPricePromotion).toInt()
          }
          val _tmpPricePromotion: Boolean? = _tmp_5?.let { it != 0 }
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfMultiplePricePromotions)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfMultiplePricePromotions).toInt()
          }
          val _tmpMultiplePricePromotions: Boolean? = _tmp_6?.let { it != 0 }
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfMultiplePackagePromotions)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfMultiplePackagePromotions).toInt()
          }
          val _tmpMultiplePackagePromotions: Boolean? = _tmp_7?.let { it != 0 }
          _tmpPromotions =
            OrderPromotions(
              _tmpBonusPromotion,
              _tmpBudgetPromotion,
              _tmpCouponPromotion,
              _tmpPackagePromotion,
              _tmpPricePromotion,
              _tmpMultiplePricePromotions,
              _tmpMultiplePackagePromotions,
            )
        }
        _item =
          OrderPosition()
        // The two ids are read without null checks, as the adapters always bind them.
        _item.orderPositionId = _stmt.getLong(_columnIndexOfOrderPositionId)
        _item.orderHeaderId = _stmt.getLong(_columnIndexOfOrderHeaderId)
        if (_stmt.isNull(_columnIndexOfIdx)) {
          _item.idx = null
        } else {
          _item.idx = _stmt.getText(_columnIndexOfIdx)
        }
        if (_stmt.isNull(_columnIndexOfCommodityId)) {
          _item.commodityId = null
        } else {
          _item.commodityId = _stmt.getText(_columnIndexOfCommodityId)
        }
        if (_stmt.isNull(_columnIndexOfReplacementCommodityId)) {
          _item.replacementCommodityId = null
        } else {
          _item.replacementCommodityId = _stmt.getText(_columnIndexOfReplacementCommodityId)
        }
        if (_stmt.isNull(_columnIndexOfAmount)) {
          _item.amount = null
        } else {
          _item.amount = _stmt.getDouble(_columnIndexOfAmount)
        }
        if (_stmt.isNull(_columnIndexOfBudgetPromotionId)) {
          _item.budgetPromotionId = null
        } else {
          _item.budgetPromotionId = _stmt.getText(_columnIndexOfBudgetPromotionId)
        }
        if (_stmt.isNull(_columnIndexOfBudgetPromotionPrice)) {
          _item.budgetPromotionPrice = null
        } else {
          _item.budgetPromotionPrice = _stmt.getDouble(_columnIndexOfBudgetPromotionPrice)
        }
        if (_stmt.isNull(_columnIndexOfNetPrice)) {
          _item.netPrice = null
        } else {
          _item.netPrice = _stmt.getDouble(_columnIndexOfNetPrice)
        }
        if (_stmt.isNull(_columnIndexOfNetValue)) {
          _item.netValue = null
        } else {
          _item.netValue = _stmt.getDouble(_columnIndexOfNetValue)
        }
        if (_stmt.isNull(_columnIndexOfGrossPrice)) {
          _item.grossPrice = null
        } else {
          _item.grossPrice = _stmt.getDouble(_columnIndexOfGrossPrice)
        }
        if (_stmt.isNull(_columnIndexOfGrossValue)) {
          _item.grossValue = null
        } else {
          _item.grossValue = _stmt.getDouble(_columnIndexOfGrossValue)
        }
        if (_stmt.isNull(_columnIndexOfRealAmount)) {
          _item.realAmount = null
        } else {
          _item.realAmount = _stmt.getDouble(_columnIndexOfRealAmount)
        }
        if (_stmt.isNull(_columnIndexOfRejectedReason)) {
          _item.rejectedReason = null
        } else {
          _item.rejectedReason = _stmt.getText(_columnIndexOfRejectedReason)
        }
        if (_stmt.isNull(_columnIndexOfRejectReasonSymbol)) {
          _item.rejectReasonSymbol = null
        } else {
          _item.rejectReasonSymbol = _stmt.getText(_columnIndexOfRejectReasonSymbol)
        }
        if (_stmt.isNull(_columnIndexOfDeliveryNumber)) {
          _item.deliveryNumber = null
        } else {
          _item.deliveryNumber = _stmt.getText(_columnIndexOfDeliveryNumber)
        }
        if (_stmt.isNull(_columnIndexOfInvoiceNumber)) {
          _item.invoiceNumber = null
        } else {
          _item.invoiceNumber = _stmt.getText(_columnIndexOfInvoiceNumber)
        }
        if (_stmt.isNull(_columnIndexOfBudgetPrice)) {
          _item.budgetPrice = null
        } else {
          _item.budgetPrice = _stmt.getDouble(_columnIndexOfBudgetPrice)
        }
        if (_stmt.isNull(_columnIndexOfItemName)) {
          _item.itemName = null
        } else {
          _item.itemName = _stmt.getText(_columnIndexOfItemName)
        }
        if (_stmt.isNull(_columnIndexOfBonifikata)) {
          _item.bonifikata = null
        } else {
          _item.bonifikata = _stmt.getDouble(_columnIndexOfBonifikata)
        }
        if (_stmt.isNull(_columnIndexOfVat)) {
          _item.vat = null
        } else {
          _item.vat = _stmt.getLong(_columnIndexOfVat).toInt()
        }
        if (_stmt.isNull(_columnIndexOfAveragePrice)) {
          _item.averagePrice = null
        } else {
          _item.averagePrice = _stmt.getDouble(_columnIndexOfAveragePrice)
        }
        if (_stmt.isNull(_columnIndexOfAveragePriceGross)) {
          _item.averagePriceGross = null
        } else {
          _item.averagePriceGross = _stmt.getDouble(_columnIndexOfAveragePriceGross)
        }
        if (_stmt.isNull(_columnIndexOfExactIssueDate)) {
          _item.exactIssueDate = null
        } else {
          _item.exactIssueDate = _stmt.getLong(_columnIndexOfExactIssueDate)
        }
        if (_stmt.isNull(_columnIndexOfItemType)) {
          _item.itemType = null
        } else {
          _item.itemType = _stmt.getText(_columnIndexOfItemType)
        }
        val _tmp_8: String?
        if (_stmt.isNull(_columnIndexOfTransports)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(_columnIndexOfTransports)
        }
        // transports is decoded with the converter held by dao. A NULL column passes null to
        // jsonToListOrderTransport, and whatever it returns is copied with toMutableList.
        _item.transports = dao.__genericJsonConverters.jsonToListOrderTransport(_tmp_8)?.toMutableList()
        if (_stmt.isNull(_columnIndexOfAssortmentId)) {
          _item.assortmentId = null
        } else {
          _item.assortmentId = _stmt.getText(_columnIndexOfAssortmentId)
        }
        if (_stmt.isNull(_columnIndexOfModificationDate)) {
          _item.modificationDate = null
        } else {
          _item.modificationDate = _stmt.getLong(_columnIndexOfModificationDate)
        }
        if (_stmt.isNull(_columnIndexOfPimUrl)) {
          _item.pimUrl = null
        } else {
          _item.pimUrl = _stmt.getText(_columnIndexOfPimUrl)
        }
        if (_stmt.isNull(_columnIndexOfProductUnit)) {
          _item.productUnit = null
        } else {
          _item.productUnit = _stmt.getText(_columnIndexOfProductUnit)
        }
        if (_stmt.isNull(_columnIndexOfEditionType)) {
          _item.editionType = null
        } else {
          _item.editionType = _stmt.getLong(_columnIndexOfEditionType).toInt()
        }
        // hasBudgetDiscount cannot be null in the entity, so the column is read directly.
        _item.hasBudgetDiscount = _stmt.getLong(_columnIndexOfHasBudgetDiscount).toInt() != 0
        _item.priceDetail = _tmpPriceDetail
        _item.promotions = _tmpPromotions
        // The first pass put every orderPositionId in the map, so this lookup finds at least an
        // empty list.
        val _tmpPricesCollection: MutableList<Prices>? = _collectionPrices.get(_stmt.getLong(_columnIndexOfOrderPositionId))
        // error throws IllegalStateException with the same message the other readers use.
        if (_tmpPricesCollection == null) error("Required value was null.") else {
          _result.add(PricesWithOrderPosition(_item, _tmpPricesCollection))
        }
      }
      // The list is the value of use, and therefore the value of the method.
      _result
    }
  }

  // Reads the first matching order header together with its invoice numbers.
  private fun readHeaderWithInvoices(
    sql: String,
    headerId: Long,
    textArg: String,
    dao: OrderHistoryDao_Impl,
    _connection: SQLiteConnection
): OrderHeaderWithInvoices? {
                        // The statement is prepared here and closed in finally on every path,
                        // including the return below.
                        val _stmt: SQLiteStatement = _connection.prepare(sql)
                        try {
                          // bindLong places headerId at placeholder 1; a header id given as text
                          // would need bindText instead.
                          _stmt.bindLong(1, headerId)
                          _stmt.bindText(2, textArg)
                          val _columnIndexOfHeaderId: Int = getColumnIndexOrThrow(_stmt, "headerId")
                          val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
                          val _columnIndexOfActionId: Int = getColumnIndexOrThrow(_stmt, "actionId")
                          val _columnIndexOfDepartment: Int = getColumnIndexOrThrow(_stmt, "department")
                          val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
                          val _columnIndexOfLogisticsAddressPartnerId: Int = getColumnIndexOrThrow(_stmt, "logisticsAddressPartnerId")
                          val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(_stmt, "salesChannel")
                          val _columnIndexOfPaymentMethod: Int = getColumnIndexOrThrow(_stmt, "paymentMethod")
                          val _columnIndexOfRealizationDate: Int = getColumnIndexOrThrow(_stmt, "realizationDate")
                          val _columnIndexOfTransport: Int = getColumnIndexOrThrow(_stmt, "transport")
                          val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                          val _columnIndexOfSendDate: Int = getColumnIndexOrThrow(_stmt, "sendDate")
                          val _columnIndexOfMarketPromotionId: Int = getColumnIndexOrThrow(_stmt, "marketPromotionId")
                          val _columnIndexOfDealPromotionId: Int = getColumnIndexOrThrow(_stmt, "dealPromotionId")
                          val _columnIndexOfForRealization: Int = getColumnIndexOrThrow(_stmt, "forRealization")
                          val _columnIndexOfIssueDate: Int = getColumnIndexOrThrow(_stmt, "issueDate")
                          val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                          val _columnIndexOfStatusLabel: Int = getColumnIndexOrThrow(_stmt, "statusLabel")
                          val _columnIndexOfStatusColor: Int = getColumnIndexOrThrow(_stmt, "statusColor")
                          val _columnIndexOfNetValue: Int = getColumnIndexOrThrow(_stmt, "netValue")
                          val _columnIndexOfGrossValue: Int = getColumnIndexOrThrow(_stmt, "grossValue")
                          val _columnIndexOfNetValueSent: Int = getColumnIndexOrThrow(_stmt, "netValueSent")
                          val _columnIndexOfGrossValueSent: Int = getColumnIndexOrThrow(_stmt, "grossValueSent")
                          val _columnIndexOfSubOfferNumber: Int = getColumnIndexOrThrow(_stmt, "subOfferNumber")
                          val _columnIndexOfOrigin: Int = getColumnIndexOrThrow(_stmt, "origin")
                          val _columnIndexOfSapOrderNumber: Int = getColumnIndexOrThrow(_stmt, "sapOrderNumber")
                          val _columnIndexOfRepresentativeId: Int = getColumnIndexOrThrow(_stmt, "representativeId")
                          val _columnIndexOfForeignRepresentative: Int = getColumnIndexOrThrow(_stmt, "foreignRepresentative")
                          val _columnIndexOfUser: Int = getColumnIndexOrThrow(_stmt, "user")
                          val _columnIndexOfPurchaserUser: Int = getColumnIndexOrThrow(_stmt, "purchaserUser")
                          val _columnIndexOfDeliveryName: Int = getColumnIndexOrThrow(_stmt, "deliveryName")
                          val _columnIndexOfDeliveryShort: Int = getColumnIndexOrThrow(_stmt, "deliveryShort")
                          val _columnIndexOfDeliveryAddress: Int = getColumnIndexOrThrow(_stmt, "deliveryAddress")
                          val _columnIndexOfDeliveryCity: Int = getColumnIndexOrThrow(_stmt, "deliveryCity")
                          val _columnIndexOfDeliveryZipCode: Int = getColumnIndexOrThrow(_stmt, "deliveryZipCode")
                          val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
                          val _columnIndexOfMarket: Int = getColumnIndexOrThrow(_stmt, "market")
                          val _columnIndexOfOfferType2: Int = getColumnIndexOrThrow(_stmt, "offerType2")
                          val _columnIndexOfAssortmentName: Int = getColumnIndexOrThrow(_stmt, "assortmentName")
                          val _columnIndexOfNewTypePromo: Int = getColumnIndexOrThrow(_stmt, "newTypePromo")
                          val _columnIndexOfDeliveryNumber: Int = getColumnIndexOrThrow(_stmt, "deliveryNumber")
                          val _columnIndexOfEditUser: Int = getColumnIndexOrThrow(_stmt, "editUser")
                          val _columnIndexOfEditDate: Int = getColumnIndexOrThrow(_stmt, "editDate")
                          val _columnIndexOfCanEdit: Int = getColumnIndexOrThrow(_stmt, "canEdit")
                          val _columnIndexOfLockEdit: Int = getColumnIndexOrThrow(_stmt, "lockEdit")
                          val _columnIndexOfHasShortages: Int = getColumnIndexOrThrow(_stmt, "hasShortages")
                          val _columnIndexOfProcessing: Int = getColumnIndexOrThrow(_stmt, "processing")
                          val _columnIndexOfTransportStr: Int = getColumnIndexOrThrow(_stmt, "transportStr")
                          val _columnIndexOfWarningIcon: Int = getColumnIndexOrThrow(_stmt, "warningIcon")
                          val _columnIndexOfBranch: Int = getColumnIndexOrThrow(_stmt, "branch")
                          val _columnIndexOfRecalculateTotalNetValue: Int = getColumnIndexOrThrow(_stmt, "recalculateTotalNetValue")
                          val _columnIndexOfRecalculateTotalGrossValue: Int = getColumnIndexOrThrow(_stmt, "recalculateTotalGrossValue")
                          val _columnIndexOfApprovalOrderCanEdit: Int = getColumnIndexOrThrow(_stmt, "approvalOrder_canEdit")
                          val _columnIndexOfApprovalOrderLockEdit: Int = getColumnIndexOrThrow(_stmt, "approvalOrder_lockEdit")
                          // Keys are header ids, and the lists collect invoice numbers for them.
                          val _map: LongSparseArray<MutableList<OrderInvoiceNumbers>> = LongSparseArray<MutableList<OrderInvoiceNumbers>>()
                          // The first pass reads at most one row, because of LIMIT 1 in the SQL,
                          // to learn the header id.
                          while (_stmt.step()) {
                            val _tmpKey: Long
                            _tmpKey = _stmt.getLong(_columnIndexOfHeaderId)
                            if (!_map.containsKey(_tmpKey)) {
                              _map.put(_tmpKey, ArrayList<OrderInvoiceNumbers>())
                            }
                          }
                          // Rewinds so the header row can be read again below.
                          _stmt.reset()
                          // Loads the invoices for the collected id with one IN query before the
                          // header is mapped.
                          dao.__fetchRelationshipOrderInvoiceNumbersAsplFendedex360DataOrderHistoryOrderInvoiceNumbers(_connection, _map)
                          val _result: OrderHeaderWithInvoices?
                          if (_stmt.step()) {
                            // The approval order is null only when both prefixed columns are NULL.
                            val _tmpApprovalOrder: OrderHeaderApprovalOrder?
                            if (_stmt.isNull(_columnIndexOfApprovalOrderCanEdit) && _stmt.isNull(_columnIndexOfApprovalOrderLockEdit)) {
                              _tmpApprovalOrder = null
                            } else {
                              val _tmpCanEdit: Boolean?
                              val _tmp: Int?
                              if (_stmt.isNull(_columnIndexOfApprovalOrderCanEdit)) {
                                _tmp = null
                              } else {
                                _tmp = _stmt.getLong(_columnIndexOfApprovalOrderCanEdit).toInt()
                              }
                              // A stored 0 gives false and a NULL gives null, so false and unknown
                              // stay distinguishable.
                              _tmpCanEdit = _tmp?.let { it != 0 }
                              val _tmpLockEdit: Boolean?
                              val _tmp_1: Int?
                              if (_stmt.isNull(_columnIndexOfApprovalOrderLockEdit)) {
                                _tmp_1 = null
                              } else {
                                _tmp_1 = _stmt.getLong(_columnIndexOfApprovalOrderLockEdit).toInt()
                              }
                              _tmpLockEdit = _tmp_1?.let { it != 0 }
                              _tmpApprovalOrder = OrderHeaderApprovalOrder(canEdit = _tmpCanEdit,lockEdit = _tmpLockEdit)
                            }
                            val _tmpHeader: OrderHeader
                            // The header entity is filled column by column, and each nullable
                            // column keeps NULL as null.
                            _tmpHeader = OrderHeader()
                            val _tmpHeaderId_1: Long
                            _tmpHeaderId_1 = _stmt.getLong(_columnIndexOfHeaderId)
                            _tmpHeader.headerId = _tmpHeaderId_1
                            val _tmpIdx: String?
                            if (_stmt.isNull(_columnIndexOfIdx)) {
                              _tmpIdx = null
                            } else {
                              _tmpIdx = _stmt.getText(_columnIndexOfIdx)
                            }
                            _tmpHeader.idx = _tmpIdx
                            val _tmpActionId: String?
                            if (_stmt.isNull(_columnIndexOfActionId)) {
                              _tmpActionId = null
                            } else {
                              _tmpActionId = _stmt.getText(_columnIndexOfActionId)
                            }
                            _tmpHeader.actionId = _tmpActionId
                            val _tmpDepartment: String?
                            if (_stmt.isNull(_columnIndexOfDepartment)) {
                              _tmpDepartment = null
                            } else {
                              _tmpDepartment = _stmt.getText(_columnIndexOfDepartment)
                            }
                            _tmpHeader.department = _tmpDepartment
                            val _tmpContractorId: String?
                            if (_stmt.isNull(_columnIndexOfContractorId)) {
                              _tmpContractorId = null
                            } else {
                              _tmpContractorId = _stmt.getText(_columnIndexOfContractorId)
                            }
                            _tmpHeader.contractorId = _tmpContractorId
                            val _tmpLogisticsAddressPartnerId: String?
                            if (_stmt.isNull(_columnIndexOfLogisticsAddressPartnerId)) {
                              _tmpLogisticsAddressPartnerId = null
                            } else {
                              _tmpLogisticsAddressPartnerId = _stmt.getText(_columnIndexOfLogisticsAddressPartnerId)
                            }
                            _tmpHeader.logisticsAddressPartnerId = _tmpLogisticsAddressPartnerId
                            val _tmpSalesChannel: String?
                            if (_stmt.isNull(_columnIndexOfSalesChannel)) {
                              _tmpSalesChannel = null
                            } else {
                              _tmpSalesChannel = _stmt.getText(_columnIndexOfSalesChannel)
                            }
                            _tmpHeader.salesChannel = _tmpSalesChannel
                            val _tmpPaymentMethod: String?
                            if (_stmt.isNull(_columnIndexOfPaymentMethod)) {
                              _tmpPaymentMethod = null
                            } else {
                              _tmpPaymentMethod = _stmt.getText(_columnIndexOfPaymentMethod)
                            }
                            _tmpHeader.paymentMethod = _tmpPaymentMethod
                            // realizationDate is an integer column; NULL stays null.
                            val _tmpRealizationDate: Long?
                            if (_stmt.isNull(_columnIndexOfRealizationDate)) {
                              _tmpRealizationDate = null
                            } else {
                              _tmpRealizationDate = _stmt.getLong(_columnIndexOfRealizationDate)
                            }
                            _tmpHeader.realizationDate = _tmpRealizationDate
                            val _tmpTransport: String?
                            if (_stmt.isNull(_columnIndexOfTransport)) {
                              _tmpTransport = null
                            } else {
                              _tmpTransport = _stmt.getText(_columnIndexOfTransport)
                            }
                            _tmpHeader.transport = _tmpTransport
                            val _tmpDescription: String?
                            if (_stmt.isNull(_columnIndexOfDescription)) {
                              _tmpDescription = null
                            } else {
                              _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                            }
                            _tmpHeader.description = _tmpDescription
                            val _tmpSendDate: Long?
                            if (_stmt.isNull(_columnIndexOfSendDate)) {
                              _tmpSendDate = null
                            } else {
                              _tmpSendDate = _stmt.getLong(_columnIndexOfSendDate)
                            }
                            _tmpHeader.sendDate = _tmpSendDate
                            val _tmpMarketPromotionId: String?
                            if (_stmt.isNull(_columnIndexOfMarketPromotionId)) {
                              _tmpMarketPromotionId = null
                            } else {
                              _tmpMarketPromotionId = _stmt.getText(_columnIndexOfMarketPromotionId)
                            }
                            _tmpHeader.marketPromotionId = _tmpMarketPromotionId
                            val _tmpDealPromotionId: String?
                            if (_stmt.isNull(_columnIndexOfDealPromotionId)) {
                              _tmpDealPromotionId = null
                            } else {
                              _tmpDealPromotionId = _stmt.getText(_columnIndexOfDealPromotionId)
                            }
                            _tmpHeader.dealPromotionId = _tmpDealPromotionId
                            val _tmpForRealization: Int?
                            if (_stmt.isNull(_columnIndexOfForRealization)) {
                              _tmpForRealization = null
                            } else {
                              _tmpForRealization = _stmt.getLong(_columnIndexOfForRealization).toInt()
                            }
                            _tmpHeader.forRealization = _tmpForRealization
                            val _tmpIssueDate: Long?
                            if (_stmt.isNull(_columnIndexOfIssueDate)) {
                              _tmpIssueDate = null
                            } else {
                              _tmpIssueDate = _stmt.getLong(_columnIndexOfIssueDate)
                            }
                            _tmpHeader.issueDate = _tmpIssueDate
                            val _tmpStatus: String?
                            if (_stmt.isNull(_columnIndexOfStatus)) {
                              _tmpStatus = null
                            } else {
                              _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                            }
                            _tmpHeader.status = _tmpStatus
                            val _tmpStatusLabel: String?
                            if (_stmt.isNull(_columnIndexOfStatusLabel)) {
                              _tmpStatusLabel = null
                            } else {
                              _tmpStatusLabel = _stmt.getText(_columnIndexOfStatusLabel)
                            }
                            _tmpHeader.statusLabel = _tmpStatusLabel
                            val _tmpStatusColor: String?
                            if (_stmt.isNull(_columnIndexOfStatusColor)) {
                              _tmpStatusColor = null
                            } else {
                              _tmpStatusColor = _stmt.getText(_columnIndexOfStatusColor)
                            }
                            _tmpHeader.statusColor = _tmpStatusColor
                            val _tmpNetValue: Double?
                            if (_stmt.isNull(_columnIndexOfNetValue)) {
                              _tmpNetValue = null
                            } else {
                              _tmpNetValue = _stmt.getDouble(_columnIndexOfNetValue)
                            }
                            _tmpHeader.netValue = _tmpNetValue
                            val _tmpGrossValue: Double?
                            if (_stmt.isNull(_columnIndexOfGrossValue)) {
                              _tmpGrossValue = null
                            } else {
                              _tmpGrossValue = _stmt.getDouble(_columnIndexOfGrossValue)
                            }
                            _tmpHeader.grossValue = _tmpGrossValue
                            val _tmpNetValueSent: Double?
                            if (_stmt.isNull(_columnIndexOfNetValueSent)) {
                              _tmpNetValueSent = null
                            } else {
                              _tmpNetValueSent = _stmt.getDouble(_columnIndexOfNetValueSent)
                            }
                            _tmpHeader.netValueSent = _tmpNetValueSent
                            val _tmpGrossValueSent: Double?
                            if (_stmt.isNull(_columnIndexOfGrossValueSent)) {
                              _tmpGrossValueSent = null
                            } else {
                              _tmpGrossValueSent = _stmt.getDouble(_columnIndexOfGrossValueSent)
                            }
                            _tmpHeader.grossValueSent = _tmpGrossValueSent
                            val _tmpSubOfferNumber: Int?
                            if (_stmt.isNull(_columnIndexOfSubOfferNumber)) {
                              _tmpSubOfferNumber = null
                            } else {
                              _tmpSubOfferNumber = _stmt.getLong(_columnIndexOfSubOfferNumber).toInt()
                            }
                            _tmpHeader.subOfferNumber = _tmpSubOfferNumber
                            val _tmpOrigin: Int?
                            if (_stmt.isNull(_columnIndexOfOrigin)) {
                              _tmpOrigin = null
                            } else {
                              _tmpOrigin = _stmt.getLong(_columnIndexOfOrigin).toInt()
                            }
                            _tmpHeader.origin = _tmpOrigin
                            val _tmpSapOrderNumber: String?
                            if (_stmt.isNull(_columnIndexOfSapOrderNumber)) {
                              _tmpSapOrderNumber = null
                            } else {
                              _tmpSapOrderNumber = _stmt.getText(_columnIndexOfSapOrderNumber)
                            }
                            _tmpHeader.sapOrderNumber = _tmpSapOrderNumber
                            val _tmpRepresentativeId: Int?
                            if (_stmt.isNull(_columnIndexOfRepresentativeId)) {
                              _tmpRepresentativeId = null
                            } else {
                              _tmpRepresentativeId = _stmt.getLong(_columnIndexOfRepresentativeId).toInt()
                            }
                            _tmpHeader.representativeId = _tmpRepresentativeId
                            val _tmpForeignRepresentative: String?
                            if (_stmt.isNull(_columnIndexOfForeignRepresentative)) {
                              _tmpForeignRepresentative = null
                            } else {
                              _tmpForeignRepresentative = _stmt.getText(_columnIndexOfForeignRepresentative)
                            }
                            _tmpHeader.foreignRepresentative = _tmpForeignRepresentative
                            val _tmpUser: String?
                            if (_stmt.isNull(_columnIndexOfUser)) {
                              _tmpUser = null
                            } else {
                              _tmpUser = _stmt.getText(_columnIndexOfUser)
                            }
                            _tmpHeader.user = _tmpUser
                            val _tmpPurchaserUser: String?
                            if (_stmt.isNull(_columnIndexOfPurchaserUser)) {
                              _tmpPurchaserUser = null
                            } else {
                              _tmpPurchaserUser = _stmt.getText(_columnIndexOfPurchaserUser)
                            }
                            _tmpHeader.purchaserUser = _tmpPurchaserUser
                            val _tmpDeliveryName: String?
                            if (_stmt.isNull(_columnIndexOfDeliveryName)) {
                              _tmpDeliveryName = null
                            } else {
                              _tmpDeliveryName = _stmt.getText(_columnIndexOfDeliveryName)
                            }
                            _tmpHeader.deliveryName = _tmpDeliveryName
                            val _tmpDeliveryShort: String?
                            if (_stmt.isNull(_columnIndexOfDeliveryShort)) {
                              _tmpDeliveryShort = null
                            } else {
                              _tmpDeliveryShort = _stmt.getText(_columnIndexOfDeliveryShort)
                            }
                            _tmpHeader.deliveryShort = _tmpDeliveryShort
                            val _tmpDeliveryAddress: String?
                            if (_stmt.isNull(_columnIndexOfDeliveryAddress)) {
                              _tmpDeliveryAddress = null
                            } else {
                              _tmpDeliveryAddress = _stmt.getText(_columnIndexOfDeliveryAddress)
                            }
                            _tmpHeader.deliveryAddress = _tmpDeliveryAddress
                            val _tmpDeliveryCity: String?
                            if (_stmt.isNull(_columnIndexOfDeliveryCity)) {
                              _tmpDeliveryCity = null
                            } else {
                              _tmpDeliveryCity = _stmt.getText(_columnIndexOfDeliveryCity)
                            }
                            _tmpHeader.deliveryCity = _tmpDeliveryCity
                            val _tmpDeliveryZipCode: String?
                            if (_stmt.isNull(_columnIndexOfDeliveryZipCode)) {
                              _tmpDeliveryZipCode = null
                            } else {
                              _tmpDeliveryZipCode = _stmt.getText(_columnIndexOfDeliveryZipCode)
                            }
                            _tmpHeader.deliveryZipCode = _tmpDeliveryZipCode
                            val _tmpSource: String?
                            if (_stmt.isNull(_columnIndexOfSource)) {
                              _tmpSource = null
                            } else {
                              _tmpSource = _stmt.getText(_columnIndexOfSource)
                            }
                            _tmpHeader.source = _tmpSource
                            val _tmpMarket: String?
                            if (_stmt.isNull(_columnIndexOfMarket)) {
                              _tmpMarket = null
                            } else {
                              _tmpMarket = _stmt.getText(_columnIndexOfMarket)
                            }
                            _tmpHeader.market = _tmpMarket
                            val _tmpOfferType2: Int?
                            if (_stmt.isNull(_columnIndexOfOfferType2)) {
                              _tmpOfferType2 = null
                            } else {
                              _tmpOfferType2 = _stmt.getLong(_columnIndexOfOfferType2).toInt()
                            }
                            _tmpHeader.offerType2 = _tmpOfferType2
                            val _tmpAssortmentName: String?
                            if (_stmt.isNull(_columnIndexOfAssortmentName)) {
                              _tmpAssortmentName = null
                            } else {
                              _tmpAssortmentName = _stmt.getText(_columnIndexOfAssortmentName)
                            }
                            _tmpHeader.assortmentName = _tmpAssortmentName
                            val _tmpNewTypePromo: String?
                            if (_stmt.isNull(_columnIndexOfNewTypePromo)) {
                              _tmpNewTypePromo = null
                            } else {
                              _tmpNewTypePromo = _stmt.getText(_columnIndexOfNewTypePromo)
                            }
                            _tmpHeader.newTypePromo = _tmpNewTypePromo
                            val _tmpDeliveryNumber: String?
                            if (_stmt.isNull(_columnIndexOfDeliveryNumber)) {
                              _tmpDeliveryNumber = null
                            } else {
                              _tmpDeliveryNumber = _stmt.getText(_columnIndexOfDeliveryNumber)
                            }
                            _tmpHeader.deliveryNumber = _tmpDeliveryNumber
                            val _tmpEditUser: String?
                            if (_stmt.isNull(_columnIndexOfEditUser)) {
                              _tmpEditUser = null
                            } else {
                              _tmpEditUser = _stmt.getText(_columnIndexOfEditUser)
                            }
                            _tmpHeader.editUser = _tmpEditUser
                            val _tmpEditDate: Long?
                            if (_stmt.isNull(_columnIndexOfEditDate)) {
                              _tmpEditDate = null
                            } else {
                              _tmpEditDate = _stmt.getLong(_columnIndexOfEditDate)
                            }
                            // editDate is an integer column read as Long, with NULL kept as null.
                            _tmpHeader.editDate = _tmpEditDate
                            val _tmpCanEdit_1: Boolean?
                            val _tmp_2: Int?
                            if (_stmt.isNull(_columnIndexOfCanEdit)) {
                              _tmp_2 = null
                            } else {
                              _tmp_2 = _stmt.getLong(_columnIndexOfCanEdit).toInt()
                            }
                            _tmpCanEdit_1 = _tmp_2?.let { it != 0 }
                            _tmpHeader.canEdit = _tmpCanEdit_1
                            val _tmpLockEdit_1: Boolean?
                            val _tmp_3: Int?
                            if (_stmt.isNull(_columnIndexOfLockEdit)) {
                              _tmp_3 = null
                            } else {
                              _tmp_3 = _stmt.getLong(_columnIndexOfLockEdit).toInt()
                            }
                            _tmpLockEdit_1 = _tmp_3?.let { it != 0 }
                            _tmpHeader.lockEdit = _tmpLockEdit_1
                            val _tmpHasShortages: Boolean?
                            val _tmp_4: Int?
                            if (_stmt.isNull(_columnIndexOfHasShortages)) {
                              _tmp_4 = null
                            } else {
                              _tmp_4 = _stmt.getLong(_columnIndexOfHasShortages).toInt()
                            }
                            _tmpHasShortages = _tmp_4?.let { it != 0 }
                            _tmpHeader.hasShortages = _tmpHasShortages
                            val _tmpProcessing: Boolean?
                            val _tmp_5: Int?
                            if (_stmt.isNull(_columnIndexOfProcessing)) {
                              _tmp_5 = null
                            } else {
                              _tmp_5 = _stmt.getLong(_columnIndexOfProcessing).toInt()
                            }
                            _tmpProcessing = _tmp_5?.let { it != 0 }
                            _tmpHeader.processing = _tmpProcessing
                            val _tmpTransportStr: String?
                            if (_stmt.isNull(_columnIndexOfTransportStr)) {
                              _tmpTransportStr = null
                            } else {
                              _tmpTransportStr = _stmt.getText(_columnIndexOfTransportStr)
                            }
                            _tmpHeader.transportStr = _tmpTransportStr
                            val _tmpWarningIcon: Boolean?
                            val _tmp_6: Int?
                            if (_stmt.isNull(_columnIndexOfWarningIcon)) {
                              _tmp_6 = null
                            } else {
                              _tmp_6 = _stmt.getLong(_columnIndexOfWarningIcon).toInt()
                            }
                            _tmpWarningIcon = _tmp_6?.let { it != 0 }
                            _tmpHeader.warningIcon = _tmpWarningIcon
                            val _tmpBranch: String?
                            if (_stmt.isNull(_columnIndexOfBranch)) {
                              _tmpBranch = null
                            } else {
                              _tmpBranch = _stmt.getText(_columnIndexOfBranch)
                            }
                            _tmpHeader.branch = _tmpBranch
                            val _tmpRecalculateTotalNetValue: Double?
                            if (_stmt.isNull(_columnIndexOfRecalculateTotalNetValue)) {
                              _tmpRecalculateTotalNetValue = null
                            } else {
                              _tmpRecalculateTotalNetValue = _stmt.getDouble(_columnIndexOfRecalculateTotalNetValue)
                            }
                            _tmpHeader.recalculateTotalNetValue = _tmpRecalculateTotalNetValue
                            val _tmpRecalculateTotalGrossValue: Double?
                            if (_stmt.isNull(_columnIndexOfRecalculateTotalGrossValue)) {
                              _tmpRecalculateTotalGrossValue = null
                            } else {
                              _tmpRecalculateTotalGrossValue = _stmt.getDouble(_columnIndexOfRecalculateTotalGrossValue)
                            }
                            _tmpHeader.recalculateTotalGrossValue = _tmpRecalculateTotalGrossValue
                            _tmpHeader.approvalOrder = _tmpApprovalOrder
                            val _tmpInvoiceNumbersId: Long
                            _tmpInvoiceNumbersId = _stmt.getLong(_columnIndexOfHeaderId)
                            // The header id, read again from this row, selects the list the fetch
                            // filled.
                            val _tmpInvoiceNumbersCollection: MutableList<OrderInvoiceNumbers>? = _map.get(_tmpInvoiceNumbersId)
                            // This cannot be null when both passes saw the same row, since the
                            // first pass added a list for that id.
                            if (_tmpInvoiceNumbersCollection == null) {
                              error("Required value was null.")
                            }
                            val _tmpInvoiceNumbersCollection_1: MutableList<OrderInvoiceNumbers> = _tmpInvoiceNumbersCollection
                            // A header without invoices still yields a result, with an empty list.
                            _result = OrderHeaderWithInvoices(header = _tmpHeader,invoiceNumbers = _tmpInvoiceNumbersCollection_1)
                          } else {
                            _result = null
                          }
                          // Returning inside try still runs finally, so the statement is closed.
                          return _result
                        } finally {
                          _stmt.close()
                        }
                      }

  /**
   * Reads the first header that matches idx and contractorId and pairs it with its invoice
   * numbers. The second argument is bound right after the first, so the arguments must come in the
   * order of the SQL's placeholders.
   */
  private fun queryHeaderWithInvoicesByIdx(sql: String, ordinalNumber: String, orderNumber: String, __impl: OrderHistoryDao_Impl, __connection: SQLiteConnection): OrderHeaderWithInvoices? {
    val _stmt: SQLiteStatement = __connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      // Placeholder 1 receives idx and placeholder 2 receives contractorId, both bound as text.
      _stmt.bindText(_argIndex, ordinalNumber)
      _argIndex++
      _stmt.bindText(_argIndex, orderNumber)
      val _columnIndexOfHeaderId: Int = getColumnIndexOrThrow(_stmt, "headerId")
      val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
      val _columnIndexOfActionId: Int = getColumnIndexOrThrow(_stmt, "actionId")
      val _columnIndexOfDepartment: Int = getColumnIndexOrThrow(_stmt, "department")
      val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
      val _columnIndexOfLogisticsAddressPartnerId: Int = getColumnIndexOrThrow(_stmt, "logisticsAddressPartnerId")
      val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(_stmt, "salesChannel")
      val _columnIndexOfPaymentMethod: Int = getColumnIndexOrThrow(_stmt, "paymentMethod")
      val _columnIndexOfRealizationDate: Int = getColumnIndexOrThrow(_stmt, "realizationDate")
      val _columnIndexOfTransport: Int = getColumnIndexOrThrow(_stmt, "transport")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfSendDate: Int = getColumnIndexOrThrow(_stmt, "sendDate")
      val _columnIndexOfMarketPromotionId: Int = getColumnIndexOrThrow(_stmt, "marketPromotionId")
      val _columnIndexOfDealPromotionId: Int = getColumnIndexOrThrow(_stmt, "dealPromotionId")
      val _columnIndexOfForRealization: Int = getColumnIndexOrThrow(_stmt, "forRealization")
      val _columnIndexOfIssueDate: Int = getColumnIndexOrThrow(_stmt, "issueDate")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfStatusLabel: Int = getColumnIndexOrThrow(_stmt, "statusLabel")
      val _columnIndexOfStatusColor: Int = getColumnIndexOrThrow(_stmt, "statusColor")
      val _columnIndexOfNetValue: Int = getColumnIndexOrThrow(_stmt, "netValue")
      val _columnIndexOfGrossValue: Int = getColumnIndexOrThrow(_stmt, "grossValue")
      val _columnIndexOfNetValueSent: Int = getColumnIndexOrThrow(_stmt, "netValueSent")
      val _columnIndexOfGrossValueSent: Int = getColumnIndexOrThrow(_stmt, "grossValueSent")
      val _columnIndexOfSubOfferNumber: Int = getColumnIndexOrThrow(_stmt, "subOfferNumber")
      val _columnIndexOfOrigin: Int = getColumnIndexOrThrow(_stmt, "origin")
      val _columnIndexOfSapOrderNumber: Int = getColumnIndexOrThrow(_stmt, "sapOrderNumber")
      val _columnIndexOfRepresentativeId: Int = getColumnIndexOrThrow(_stmt, "representativeId")
      val _columnIndexOfForeignRepresentative: Int = getColumnIndexOrThrow(_stmt, "foreignRepresentative")
      val _columnIndexOfUser: Int = getColumnIndexOrThrow(_stmt, "user")
      val _columnIndexOfPurchaserUser: Int = getColumnIndexOrThrow(_stmt, "purchaserUser")
      val _columnIndexOfDeliveryName: Int = getColumnIndexOrThrow(_stmt, "deliveryName")
      val _columnIndexOfDeliveryShort: Int = getColumnIndexOrThrow(_stmt, "deliveryShort")
      val _columnIndexOfDeliveryAddress: Int = getColumnIndexOrThrow(_stmt, "deliveryAddress")
      val _columnIndexOfDeliveryCity: Int = getColumnIndexOrThrow(_stmt, "deliveryCity")
      val _columnIndexOfDeliveryZipCode: Int = getColumnIndexOrThrow(_stmt, "deliveryZipCode")
      val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
      val _columnIndexOfMarket: Int = getColumnIndexOrThrow(_stmt, "market")
      val _columnIndexOfOfferType2: Int = getColumnIndexOrThrow(_stmt, "offerType2")
      val _columnIndexOfAssortmentName: Int = getColumnIndexOrThrow(_stmt, "assortmentName")
      val _columnIndexOfNewTypePromo: Int = getColumnIndexOrThrow(_stmt, "newTypePromo")
      val _columnIndexOfDeliveryNumber: Int = getColumnIndexOrThrow(_stmt, "deliveryNumber")
      val _columnIndexOfEditUser: Int = getColumnIndexOrThrow(_stmt, "editUser")
      val _columnIndexOfEditDate: Int = getColumnIndexOrThrow(_stmt, "editDate")
      val _columnIndexOfCanEdit: Int = getColumnIndexOrThrow(_stmt, "canEdit")
      val _columnIndexOfLockEdit: Int = getColumnIndexOrThrow(_stmt, "lockEdit")
      val _columnIndexOfHasShortages: Int = getColumnIndexOrThrow(_stmt, "hasShortages")
      val _columnIndexOfProcessing: Int = getColumnIndexOrThrow(_stmt, "processing")
      val _columnIndexOfTransportStr: Int = getColumnIndexOrThrow(_stmt, "transportStr")
      val _columnIndexOfWarningIcon: Int = getColumnIndexOrThrow(_stmt, "warningIcon")
      val _columnIndexOfBranch: Int = getColumnIndexOrThrow(_stmt, "branch")
      val _columnIndexOfRecalculateTotalNetValue: Int = getColumnIndexOrThrow(_stmt, "recalculateTotalNetValue")
      val _columnIndexOfRecalculateTotalGrossValue: Int = getColumnIndexOrThrow(_stmt, "recalculateTotalGrossValue")
      val _columnIndexOfCanEdit_1: Int = getColumnIndexOrThrow(_stmt, "approvalOrder_canEdit")
      val _columnIndexOfLockEdit_1: Int = getColumnIndexOrThrow(_stmt, "approvalOrder_lockEdit")
      // One empty list per header id seen. The fetch below adds invoice numbers to these same
      // lists.
      val _collectionInvoiceNumbers: LongSparseArray<MutableList<OrderInvoiceNumbers>> = LongSparseArray<MutableList<OrderInvoiceNumbers>>()
      while (_stmt.step()) {
        val _key: Long = _stmt.getLong(_columnIndexOfHeaderId)
        if (!_collectionInvoiceNumbers.containsKey(_key)) {
          _collectionInvoiceNumbers.put(_key, ArrayList<OrderInvoiceNumbers>())
        }
      }
      // Back to the first row, with the arguments still bound.
      _stmt.reset()
      __impl.__fetchRelationshipOrderInvoiceNumbersAsplFendedex360DataOrderHistoryOrderInvoiceNumbers(__connection, _collectionInvoiceNumbers)
      val _result: OrderHeaderWithInvoices?
      if (_stmt.step()) {
        // Here the invoice list is looked up before the header fields are mapped. An id the first
        // pass did not see stops the method with an exception.
        val _tmpInvoiceNumbers: MutableList<OrderInvoiceNumbers>? = _collectionInvoiceNumbers.get(_stmt.getLong(_columnIndexOfHeaderId))
        if (_tmpInvoiceNumbers == null) {
          error("Required value was null.")
        }
        // The embedded approval order is only created when at least one of its columns is set
        val _tmpApprovalOrder: OrderHeaderApprovalOrder?
        if (_stmt.isNull(_columnIndexOfCanEdit_1) && _stmt.isNull(_columnIndexOfLockEdit_1)) {
          _tmpApprovalOrder = null
        } else {
          val _tmpCanEdit: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfCanEdit_1)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCanEdit_1).toInt()
          }
          _tmpCanEdit = _tmp?.let { it != 0 }
          val _tmpLockEdit: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfLockEdit_1)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfLockEdit_1).toInt()
          }
          _tmpLockEdit = _tmp_1?.let { it != 0 }
          _tmpApprovalOrder = OrderHeaderApprovalOrder(_tmpCanEdit, _tmpLockEdit)
        }
        // Each nullable field takes null for SQL NULL and the typed value otherwise.
        val _item: OrderHeader = OrderHeader()
        _item.headerId = _stmt.getLong(_columnIndexOfHeaderId)
        _item.idx = if (_stmt.isNull(_columnIndexOfIdx)) null else _stmt.getText(_columnIndexOfIdx)
        _item.actionId = if (_stmt.isNull(_columnIndexOfActionId)) null else _stmt.getText(_columnIndexOfActionId)
        _item.department = if (_stmt.isNull(_columnIndexOfDepartment)) null else _stmt.getText(_columnIndexOfDepartment)
        _item.contractorId = if (_stmt.isNull(_columnIndexOfContractorId)) null else _stmt.getText(_columnIndexOfContractorId)
        _item.logisticsAddressPartnerId = if (_stmt.isNull(_columnIndexOfLogisticsAddressPartnerId)) null else _stmt.getText(_columnIndexOfLogisticsAddressPartnerId)
        _item.salesChannel = if (_stmt.isNull(_columnIndexOfSalesChannel)) null else _stmt.getText(_columnIndexOfSalesChannel)
        _item.paymentMethod = if (_stmt.isNull(_columnIndexOfPaymentMethod)) null else _stmt.getText(_columnIndexOfPaymentMethod)
        _item.realizationDate = if (_stmt.isNull(_columnIndexOfRealizationDate)) null else _stmt.getLong(_columnIndexOfRealizationDate)
        _item.transport = if (_stmt.isNull(_columnIndexOfTransport)) null else _stmt.getText(_columnIndexOfTransport)
        _item.description = if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription)
        _item.sendDate = if (_stmt.isNull(_columnIndexOfSendDate)) null else _stmt.getLong(_columnIndexOfSendDate)
        _item.marketPromotionId = if (_stmt.isNull(_columnIndexOfMarketPromotionId)) null else _stmt.getText(_columnIndexOfMarketPromotionId)
        _item.dealPromotionId = if (_stmt.isNull(_columnIndexOfDealPromotionId)) null else _stmt.getText(_columnIndexOfDealPromotionId)
        // forRealization goes through Long and toInt, keeping only the low 32 bits.
        val _tmpForRealization: Int?
        if (_stmt.isNull(_columnIndexOfForRealization)) {
          _tmpForRealization = null
        } else {
          _tmpForRealization = _stmt.getLong(_columnIndexOfForRealization).toInt()
        }
        _item.forRealization = _tmpForRealization
        _item.issueDate = if (_stmt.isNull(_columnIndexOfIssueDate)) null else _stmt.getLong(_columnIndexOfIssueDate)
        _item.status = if (_stmt.isNull(_columnIndexOfStatus)) null else _stmt.getText(_columnIndexOfStatus)
        _item.statusLabel = if (_stmt.isNull(_columnIndexOfStatusLabel)) null else _stmt.getText(_columnIndexOfStatusLabel)
        _item.statusColor = if (_stmt.isNull(_columnIndexOfStatusColor)) null else _stmt.getText(_columnIndexOfStatusColor)
        _item.netValue = if (_stmt.isNull(_columnIndexOfNetValue)) null else _stmt.getDouble(_columnIndexOfNetValue)
        _item.grossValue = if (_stmt.isNull(_columnIndexOfGrossValue)) null else _stmt.getDouble(_columnIndexOfGrossValue)
        _item.netValueSent = if (_stmt.isNull(_columnIndexOfNetValueSent)) null else _stmt.getDouble(_columnIndexOfNetValueSent)
        _item.grossValueSent = if (_stmt.isNull(_columnIndexOfGrossValueSent)) null else _stmt.getDouble(_columnIndexOfGrossValueSent)
        val _tmpSubOfferNumber: Int?
        if (_stmt.isNull(_columnIndexOfSubOfferNumber)) {
          _tmpSubOfferNumber = null
        } else {
          _tmpSubOfferNumber = _stmt.getLong(_columnIndexOfSubOfferNumber).toInt()
        }
        _item.subOfferNumber = _tmpSubOfferNumber
        val _tmpOrigin: Int?
        if (_stmt.isNull(_columnIndexOfOrigin)) {
          _tmpOrigin = null
        } else {
          _tmpOrigin = _stmt.getLong(_columnIndexOfOrigin).toInt()
        }
        _item.origin = _tmpOrigin
        _item.sapOrderNumber = if (_stmt.isNull(_columnIndexOfSapOrderNumber)) null else _stmt.getText(_columnIndexOfSapOrderNumber)
        val _tmpRepresentativeId: Int?
        if (_stmt.isNull(_columnIndexOfRepresentativeId)) {
          _tmpRepresentativeId = null
        } else {
          _tmpRepresentativeId = _stmt.getLong(_columnIndexOfRepresentativeId).toInt()
        }
        _item.representativeId = _tmpRepresentativeId
        _item.foreignRepresentative = if (_stmt.isNull(_columnIndexOfForeignRepresentative)) null else _stmt.getText(_columnIndexOfForeignRepresentative)
        _item.user = if (_stmt.isNull(_columnIndexOfUser)) null else _stmt.getText(_columnIndexOfUser)
        _item.purchaserUser = if (_stmt.isNull(_columnIndexOfPurchaserUser)) null else _stmt.getText(_columnIndexOfPurchaserUser)
        _item.deliveryName = if (_stmt.isNull(_columnIndexOfDeliveryName)) null else _stmt.getText(_columnIndexOfDeliveryName)
        _item.deliveryShort = if (_stmt.isNull(_columnIndexOfDeliveryShort)) null else _stmt.getText(_columnIndexOfDeliveryShort)
        _item.deliveryAddress = if (_stmt.isNull(_columnIndexOfDeliveryAddress)) null else _stmt.getText(_columnIndexOfDeliveryAddress)
        _item.deliveryCity = if (_stmt.isNull(_columnIndexOfDeliveryCity)) null else _stmt.getText(_columnIndexOfDeliveryCity)
        _item.deliveryZipCode = if (_stmt.isNull(_columnIndexOfDeliveryZipCode)) null else _stmt.getText(_columnIndexOfDeliveryZipCode)
        _item.source = if (_stmt.isNull(_columnIndexOfSource)) null else _stmt.getText(_columnIndexOfSource)
        _item.market = if (_stmt.isNull(_columnIndexOfMarket)) null else _stmt.getText(_columnIndexOfMarket)
        val _tmpOfferType2: Int?
        if (_stmt.isNull(_columnIndexOfOfferType2)) {
          _tmpOfferType2 = null
        } else {
          _tmpOfferType2 = _stmt.getLong(_columnIndexOfOfferType2).toInt()
        }
        _item.offerType2 = _tmpOfferType2
        _item.assortmentName = if (_stmt.isNull(_columnIndexOfAssortmentName)) null else _stmt.getText(_columnIndexOfAssortmentName)
        _item.newTypePromo = if (_stmt.isNull(_columnIndexOfNewTypePromo)) null else _stmt.getText(_columnIndexOfNewTypePromo)
        _item.deliveryNumber = if (_stmt.isNull(_columnIndexOfDeliveryNumber)) null else _stmt.getText(_columnIndexOfDeliveryNumber)
        _item.editUser = if (_stmt.isNull(_columnIndexOfEditUser)) null else _stmt.getText(_columnIndexOfEditUser)
        _item.editDate = if (_stmt.isNull(_columnIndexOfEditDate)) null else _stmt.getLong(_columnIndexOfEditDate)
        val _tmpCanEdit_1: Boolean?
        val _tmp_2: Int?
        if (_stmt.isNull(_columnIndexOfCanEdit)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfCanEdit).toInt()
        }
        _tmpCanEdit_1 = _tmp_2?.let { it != 0 }
        _item.canEdit = _tmpCanEdit_1
        val _tmpLockEdit_1: Boolean?
        val _tmp_3: Int?
        if (_stmt.isNull(_columnIndexOfLockEdit)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfLockEdit).toInt()
        }
        _tmpLockEdit_1 = _tmp_3?.let { it != 0 }
        _item.lockEdit = _tmpLockEdit_1
        val _tmpHasShortages: Boolean?
        val _tmp_4: Int?
        if (_stmt.isNull(_columnIndexOfHasShortages)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getLong(_columnIndexOfHasShortages).toInt()
        }
        _tmpHasShortages = _tmp_4?.let { it != 0 }
        _item.hasShortages = _tmpHasShortages
        val _tmpProcessing: Boolean?
        val _tmp_5: Int?
        if (_stmt.isNull(_columnIndexOfProcessing)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getLong(_columnIndexOfProcessing).toInt()
        }
        _tmpProcessing = _tmp_5?.let { it != 0 }
        _item.processing = _tmpProcessing
        _item.transportStr = if (_stmt.isNull(_columnIndexOfTransportStr)) null else _stmt.getText(_columnIndexOfTransportStr)
        val _tmpWarningIcon: Boolean?
        val _tmp_6: Int?
        if (_stmt.isNull(_columnIndexOfWarningIcon)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getLong(_columnIndexOfWarningIcon).toInt()
        }
        _tmpWarningIcon = _tmp_6?.let { it != 0 }
        _item.warningIcon = _tmpWarningIcon
        _item.branch = if (_stmt.isNull(_columnIndexOfBranch)) null else _stmt.getText(_columnIndexOfBranch)
        _item.recalculateTotalNetValue = if (_stmt.isNull(_columnIndexOfRecalculateTotalNetValue)) null else _stmt.getDouble(_columnIndexOfRecalculateTotalNetValue)
        _item.recalculateTotalGrossValue = if (_stmt.isNull(_columnIndexOfRecalculateTotalGrossValue)) null else _stmt.getDouble(_columnIndexOfRecalculateTotalGrossValue)
        _item.approvalOrder = _tmpApprovalOrder
        // The invoice list was checked for null above, and error never returns, so the smart cast
        // lets it pass as non-null.
        _result = OrderHeaderWithInvoices(_item,_tmpInvoiceNumbers)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  // Builds a single order header with its approval flags and its positions from the query result.
  private fun readHeaderWithPositionsByHeaderId(
    _sql: String,
    headerId: Long,
    branch: String,
    _connection: SQLiteConnection,
  ): OrderHeaderWithPositions? {
    // Prepared before try; the finally at the end closes it on every return.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Placeholder 1 gets headerId as an integer. Placeholder 2 gets the text value of branch,
      // which getHeaderWithPositionsByHeaderId supplies from its contractorId.
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, headerId)
      _argIndex = 2
      _stmt.bindText(_argIndex, branch)
      val _columnIndexOfHeaderId: Int = getColumnIndexOrThrow(_stmt, "headerId")
      val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
      val _columnIndexOfActionId: Int = getColumnIndexOrThrow(_stmt, "actionId")
      val _columnIndexOfDepartment: Int = getColumnIndexOrThrow(_stmt, "department")
      val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
      val _columnIndexOfLogisticsAddressPartnerId: Int = getColumnIndexOrThrow(_stmt, "logisticsAddressPartnerId")
      val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(_stmt, "salesChannel")
      val _columnIndexOfPaymentMethod: Int = getColumnIndexOrThrow(_stmt, "paymentMethod")
      val _columnIndexOfRealizationDate: Int = getColumnIndexOrThrow(_stmt, "realizationDate")
      val _columnIndexOfTransport: Int = getColumnIndexOrThrow(_stmt, "transport")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfSendDate: Int = getColumnIndexOrThrow(_stmt, "sendDate")
      val _columnIndexOfMarketPromotionId: Int = getColumnIndexOrThrow(_stmt, "marketPromotionId")
      val _columnIndexOfDealPromotionId: Int = getColumnIndexOrThrow(_stmt, "dealPromotionId")
      val _columnIndexOfForRealization: Int = getColumnIndexOrThrow(_stmt, "forRealization")
      val _columnIndexOfIssueDate: Int = getColumnIndexOrThrow(_stmt, "issueDate")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfStatusLabel: Int = getColumnIndexOrThrow(_stmt, "statusLabel")
      val _columnIndexOfStatusColor: Int = getColumnIndexOrThrow(_stmt, "statusColor")
      val _columnIndexOfNetValue: Int = getColumnIndexOrThrow(_stmt, "netValue")
      val _columnIndexOfGrossValue: Int = getColumnIndexOrThrow(_stmt, "grossValue")
      val _columnIndexOfNetValueSent: Int = getColumnIndexOrThrow(_stmt, "netValueSent")
      val _columnIndexOfGrossValueSent: Int = getColumnIndexOrThrow(_stmt, "grossValueSent")
      val _columnIndexOfSubOfferNumber: Int = getColumnIndexOrThrow(_stmt, "subOfferNumber")
      val _columnIndexOfOrigin: Int = getColumnIndexOrThrow(_stmt, "origin")
      val _columnIndexOfSapOrderNumber: Int = getColumnIndexOrThrow(_stmt, "sapOrderNumber")
      val _columnIndexOfRepresentativeId: Int = getColumnIndexOrThrow(_stmt, "representativeId")
      val _columnIndexOfForeignRepresentative: Int = getColumnIndexOrThrow(_stmt, "foreignRepresentative")
      val _columnIndexOfUser: Int = getColumnIndexOrThrow(_stmt, "user")
      val _columnIndexOfPurchaserUser: Int = getColumnIndexOrThrow(_stmt, "purchaserUser")
      val _columnIndexOfDeliveryName: Int = getColumnIndexOrThrow(_stmt, "deliveryName")
      val _columnIndexOfDeliveryShort: Int = getColumnIndexOrThrow(_stmt, "deliveryShort")
      val _columnIndexOfDeliveryAddress: Int = getColumnIndexOrThrow(_stmt, "deliveryAddress")
      val _columnIndexOfDeliveryCity: Int = getColumnIndexOrThrow(_stmt, "deliveryCity")
      val _columnIndexOfDeliveryZipCode: Int = getColumnIndexOrThrow(_stmt, "deliveryZipCode")
      val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
      val _columnIndexOfMarket: Int = getColumnIndexOrThrow(_stmt, "market")
      val _columnIndexOfOfferType2: Int = getColumnIndexOrThrow(_stmt, "offerType2")
      val _columnIndexOfAssortmentName: Int = getColumnIndexOrThrow(_stmt, "assortmentName")
      val _columnIndexOfNewTypePromo: Int = getColumnIndexOrThrow(_stmt, "newTypePromo")
      val _columnIndexOfDeliveryNumber: Int = getColumnIndexOrThrow(_stmt, "deliveryNumber")
      val _columnIndexOfEditUser: Int = getColumnIndexOrThrow(_stmt, "editUser")
      val _columnIndexOfEditDate: Int = getColumnIndexOrThrow(_stmt, "editDate")
      val _columnIndexOfCanEdit: Int = getColumnIndexOrThrow(_stmt, "canEdit")
      val _columnIndexOfLockEdit: Int = getColumnIndexOrThrow(_stmt, "lockEdit")
      val _columnIndexOfHasShortages: Int = getColumnIndexOrThrow(_stmt, "hasShortages")
      val _columnIndexOfProcessing: Int = getColumnIndexOrThrow(_stmt, "processing")
      val _columnIndexOfTransportStr: Int = getColumnIndexOrThrow(_stmt, "transportStr")
      val _columnIndexOfWarningIcon: Int = getColumnIndexOrThrow(_stmt, "warningIcon")
      val _columnIndexOfBranch: Int = getColumnIndexOrThrow(_stmt, "branch")
      val _columnIndexOfRecalculateTotalNetValue: Int = getColumnIndexOrThrow(_stmt, "recalculateTotalNetValue")
      val _columnIndexOfRecalculateTotalGrossValue: Int = getColumnIndexOrThrow(_stmt, "recalculateTotalGrossValue")
      val _columnIndexOfApprovalOrderCanEdit: Int = getColumnIndexOrThrow(_stmt, "approvalOrder_canEdit")
      val _columnIndexOfApprovalOrderLockEdit: Int = getColumnIndexOrThrow(_stmt, "approvalOrder_lockEdit")
      // Maps header id to positions. The fetch fills it after the first pass.
      val _collectionPositions: LongSparseArray<MutableList<OrderPosition>> = LongSparseArray<MutableList<OrderPosition>>()
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_columnIndexOfHeaderId)
        if (!_collectionPositions.containsKey(_tmpKey)) {
          _collectionPositions.put(_tmpKey, mutableListOf<OrderPosition>())
        }
      }
      // The statement is read twice: the first pass only collects every headerId as a key with an
      // empty list, and reset rewinds it so the second pass starts again at the first row with the
      // same bound arguments. Dropping the reset would leave the second step past the end and the
      // method would always return null as if the result were empty.
      _stmt.reset()
      // All positions for the collected header id are loaded into the map before the header row is
      // read again.
      __fetchRelationshipOrderPositionAsplFendedex360DataOrderHistoryOrderPosition(_connection,
          _collectionPositions)
      // Second pass: a row means a header was found; otherwise the method returns null.
      if (_stmt.step()) {
        val _item: OrderHeaderWithPositions
        // order stays null when both approval columns are NULL. _tmpCanEdit is declared outside
        // the branch but assigned only inside it.
        val order: OrderHeaderApprovalOrder?
        val _tmpCanEdit: Boolean?
        if (_stmt.isNull(_columnIndexOfApprovalOrderCanEdit) &&
            _stmt.isNull(_columnIndexOfApprovalOrderLockEdit)) {
          order = null
        } else {
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfApprovalOrderCanEdit)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfApprovalOrderCanEdit).toInt()
          }
          _tmpCanEdit = _tmp?.let { it != 0 }
          val _tmpLockEdit: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfApprovalOrderLockEdit)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfApprovalOrderLockEdit).toInt()
          }
          _tmpLockEdit = _tmp_1?.let { it != 0 }
          // Either side can be null independently; the object exists because at least one column
          // held a value.
          order = OrderHeaderApprovalOrder(
            canEdit = _tmpCanEdit,
            lockEdit = _tmpLockEdit,
          )
        }
        val _tmpOrder: OrderHeader
        _tmpOrder = OrderHeader()
        val _tmpHeaderId: Long
        _tmpHeaderId = _stmt.getLong(_columnIndexOfHeaderId)
        _tmpOrder.headerId = _tmpHeaderId
        val _tmpIdx: String?
        if (_stmt.isNull(_columnIndexOfIdx)) {
          _tmpIdx = null
        } else {
          _tmpIdx = _stmt.getText(_columnIndexOfIdx)
        }
        _tmpOrder.idx = _tmpIdx
        val _tmpActionId: String?
        if (_stmt.isNull(_columnIndexOfActionId)) {
          _tmpActionId = null
        } else {
          _tmpActionId = _stmt.getText(_columnIndexOfActionId)
        }
        _tmpOrder.actionId = _tmpActionId
        val _tmpDepartment: String?
        if (_stmt.isNull(_columnIndexOfDepartment)) {
          _tmpDepartment = null
        } else {
          _tmpDepartment = _stmt.getText(_columnIndexOfDepartment)
        }
        _tmpOrder.department = _tmpDepartment
        val _tmpContractorId: String?
        if (_stmt.isNull(_columnIndexOfContractorId)) {
          _tmpContractorId = null
        } else {
          _tmpContractorId = _stmt.getText(_columnIndexOfContractorId)
        }
        _tmpOrder.contractorId = _tmpContractorId
        val _tmpLogisticsAddressPartnerId: String?
        if (_stmt.isNull(_columnIndexOfLogisticsAddressPartnerId)) {
          _tmpLogisticsAddressPartnerId = null
        } else {
          _tmpLogisticsAddressPartnerId = _stmt.getText(_columnIndexOfLogisticsAddressPartnerId)
        }
        _tmpOrder.logisticsAddressPartnerId = _tmpLogisticsAddressPartnerId
        val _tmpSalesChannel: String?
        if (_stmt.isNull(_columnIndexOfSalesChannel)) {
          _tmpSalesChannel = null
        } else {
          _tmpSalesChannel = _stmt.getText(_columnIndexOfSalesChannel)
        }
        _tmpOrder.salesChannel = _tmpSalesChannel
        val _tmpPaymentMethod: String?
        if (_stmt.isNull(_columnIndexOfPaymentMethod)) {
          _tmpPaymentMethod = null
        } else {
          _tmpPaymentMethod = _stmt.getText(_columnIndexOfPaymentMethod)
        }
        _tmpOrder.paymentMethod = _tmpPaymentMethod
        val _tmpRealizationDate: Long?
        if (_stmt.isNull(_columnIndexOfRealizationDate)) {
          _tmpRealizationDate = null
        } else {
          _tmpRealizationDate = _stmt.getLong(_columnIndexOfRealizationDate)
        }
        // realizationDate stays null when the column is NULL.
        _tmpOrder.realizationDate = _tmpRealizationDate
        val _tmpTransport: String?
        if (_stmt.isNull(_columnIndexOfTransport)) {
          _tmpTransport = null
        } else {
          _tmpTransport = _stmt.getText(_columnIndexOfTransport)
        }
        _tmpOrder.transport = _tmpTransport
        val _tmpDescription: String?
        if (_stmt.isNull(_columnIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
        }
        _tmpOrder.description = _tmpDescription
        val _tmpSendDate: Long?
        if (_stmt.isNull(_columnIndexOfSendDate)) {
          _tmpSendDate = null
        } else {
          _tmpSendDate = _stmt.getLong(_columnIndexOfSendDate)
        }
        _tmpOrder.sendDate = _tmpSendDate
        val _tmpMarketPromotionId: String?
        if (_stmt.isNull(_columnIndexOfMarketPromotionId)) {
          _tmpMarketPromotionId = null
        } else {
          _tmpMarketPromotionId = _stmt.getText(_columnIndexOfMarketPromotionId)
        }
        _tmpOrder.marketPromotionId = _tmpMarketPromotionId
        val _tmpDealPromotionId: String?
        if (_stmt.isNull(_columnIndexOfDealPromotionId)) {
          _tmpDealPromotionId = null
        } else {
          _tmpDealPromotionId = _stmt.getText(_columnIndexOfDealPromotionId)
        }
        _tmpOrder.dealPromotionId = _tmpDealPromotionId
        val _tmpForRealization: Int?
        if (_stmt.isNull(_columnIndexOfForRealization)) {
          _tmpForRealization = null
        } else {
          _tmpForRealization = _stmt.getLong(_columnIndexOfForRealization).toInt()
        }
        _tmpOrder.forRealization = _tmpForRealization
        val _tmpIssueDate: Long?
        if (_stmt.isNull(_columnIndexOfIssueDate)) {
          _tmpIssueDate = null
        } else {
          _tmpIssueDate = _stmt.getLong(_columnIndexOfIssueDate)
        }
        _tmpOrder.issueDate = _tmpIssueDate
        val _tmpStatus: String?
        if (_stmt.isNull(_columnIndexOfStatus)) {
          _tmpStatus = null
        } else {
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
        }
        _tmpOrder.status = _tmpStatus
        val _tmpStatusLabel: String?
        if (_stmt.isNull(_columnIndexOfStatusLabel)) {
          _tmpStatusLabel = null
        } else {
          _tmpStatusLabel = _stmt.getText(_columnIndexOfStatusLabel)
        }
        _tmpOrder.statusLabel = _tmpStatusLabel
        val _tmpStatusColor: String?
        if (_stmt.isNull(_columnIndexOfStatusColor)) {
          _tmpStatusColor = null
        } else {
          _tmpStatusColor = _stmt.getText(_columnIndexOfStatusColor)
        }
        _tmpOrder.statusColor = _tmpStatusColor
        val _tmpNetValue: Double?
        if (_stmt.isNull(_columnIndexOfNetValue)) {
          _tmpNetValue = null
        } else {
          _tmpNetValue = _stmt.getDouble(_columnIndexOfNetValue)
        }
        _tmpOrder.netValue = _tmpNetValue
        val _tmpGrossValue: Double?
        if (_stmt.isNull(_columnIndexOfGrossValue)) {
          _tmpGrossValue = null
        } else {
          _tmpGrossValue = _stmt.getDouble(_columnIndexOfGrossValue)
        }
        _tmpOrder.grossValue = _tmpGrossValue
        val _tmpNetValueSent: Double?
        if (_stmt.isNull(_columnIndexOfNetValueSent)) {
          _tmpNetValueSent = null
        } else {
          _tmpNetValueSent = _stmt.getDouble(_columnIndexOfNetValueSent)
        }
        _tmpOrder.netValueSent = _tmpNetValueSent
        val _tmpGrossValueSent: Double?
        if (_stmt.isNull(_columnIndexOfGrossValueSent)) {
          _tmpGrossValueSent = null
        } else {
          _tmpGrossValueSent = _stmt.getDouble(_columnIndexOfGrossValueSent)
        }
        _tmpOrder.grossValueSent = _tmpGrossValueSent
        val _tmpSubOfferNumber: Int?
        if (_stmt.isNull(_columnIndexOfSubOfferNumber)) {
          _tmpSubOfferNumber = null
        } else {
          _tmpSubOfferNumber = _stmt.getLong(_columnIndexOfSubOfferNumber).toInt()
        }
        _tmpOrder.subOfferNumber = _tmpSubOfferNumber
        val _tmpOrigin: Int?
        if (_stmt.isNull(_columnIndexOfOrigin)) {
          _tmpOrigin = null
        } else {
          _tmpOrigin = _stmt.getLong(_columnIndexOfOrigin).toInt()
        }
        _tmpOrder.origin = _tmpOrigin
        val _tmpSapOrderNumber: String?
        if (_stmt.isNull(_columnIndexOfSapOrderNumber)) {
          _tmpSapOrderNumber = null
        } else {
          _tmpSapOrderNumber = _stmt.getText(_columnIndexOfSapOrderNumber)
        }
        _tmpOrder.sapOrderNumber = _tmpSapOrderNumber
        val _tmpRepresentativeId: Int?
        if (_stmt.isNull(_columnIndexOfRepresentativeId)) {
          _tmpRepresentativeId = null
        } else {
          _tmpRepresentativeId = _stmt.getLong(_columnIndexOfRepresentativeId).toInt()
        }
        _tmpOrder.representativeId = _tmpRepresentativeId
        val _tmpForeignRepresentative: String?
        if (_stmt.isNull(_columnIndexOfForeignRepresentative)) {
          _tmpForeignRepresentative = null
        } else {
          _tmpForeignRepresentative = _stmt.getText(_columnIndexOfForeignRepresentative)
        }
        _tmpOrder.foreignRepresentative = _tmpForeignRepresentative
        val _tmpUser: String?
        if (_stmt.isNull(_columnIndexOfUser)) {
          _tmpUser = null
        } else {
          _tmpUser = _stmt.getText(_columnIndexOfUser)
        }
        _tmpOrder.user = _tmpUser
        val _tmpPurchaserUser: String?
        if (_stmt.isNull(_columnIndexOfPurchaserUser)) {
          _tmpPurchaserUser = null
        } else {
          _tmpPurchaserUser = _stmt.getText(_columnIndexOfPurchaserUser)
        }
        _tmpOrder.purchaserUser = _tmpPurchaserUser
        val _tmpDeliveryName: String?
        if (_stmt.isNull(_columnIndexOfDeliveryName)) {
          _tmpDeliveryName = null
        } else {
          _tmpDeliveryName = _stmt.getText(_columnIndexOfDeliveryName)
        }
        _tmpOrder.deliveryName = _tmpDeliveryName
        val _tmpDeliveryShort: String?
        if (_stmt.isNull(_columnIndexOfDeliveryShort)) {
          _tmpDeliveryShort = null
        } else {
          _tmpDeliveryShort = _stmt.getText(_columnIndexOfDeliveryShort)
        }
        _tmpOrder.deliveryShort = _tmpDeliveryShort
        val _tmpDeliveryAddress: String?
        if (_stmt.isNull(_columnIndexOfDeliveryAddress)) {
          _tmpDeliveryAddress = null
        } else {
          _tmpDeliveryAddress = _stmt.getText(_columnIndexOfDeliveryAddress)
        }
        _tmpOrder.deliveryAddress = _tmpDeliveryAddress
        val _tmpDeliveryCity: String?
        if (_stmt.isNull(_columnIndexOfDeliveryCity)) {
          _tmpDeliveryCity = null
        } else {
          _tmpDeliveryCity = _stmt.getText(_columnIndexOfDeliveryCity)
        }
        _tmpOrder.deliveryCity = _tmpDeliveryCity
        val _tmpDeliveryZipCode: String?
        if (_stmt.isNull(_columnIndexOfDeliveryZipCode)) {
          _tmpDeliveryZipCode = null
        } else {
          _tmpDeliveryZipCode = _stmt.getText(_columnIndexOfDeliveryZipCode)
        }
        _tmpOrder.deliveryZipCode = _tmpDeliveryZipCode
        val _tmpSource: String?
        if (_stmt.isNull(_columnIndexOfSource)) {
          _tmpSource = null
        } else {
          _tmpSource = _stmt.getText(_columnIndexOfSource)
        }
        _tmpOrder.source = _tmpSource
        val _tmpMarket: String?
        if (_stmt.isNull(_columnIndexOfMarket)) {
          _tmpMarket = null
        } else {
          _tmpMarket = _stmt.getText(_columnIndexOfMarket)
        }
        _tmpOrder.market = _tmpMarket
        val _tmpOfferType2: Int?
        if (_stmt.isNull(_columnIndexOfOfferType2)) {
          _tmpOfferType2 = null
        } else {
          _tmpOfferType2 = _stmt.getLong(_columnIndexOfOfferType2).toInt()
        }
        _tmpOrder.offerType2 = _tmpOfferType2
        val _tmpAssortmentName: String?
        if (_stmt.isNull(_columnIndexOfAssortmentName)) {
          _tmpAssortmentName = null
        } else {
          _tmpAssortmentName = _stmt.getText(_columnIndexOfAssortmentName)
        }
        _tmpOrder.assortmentName = _tmpAssortmentName
        val _tmpNewTypePromo: String?
        if (_stmt.isNull(_columnIndexOfNewTypePromo)) {
          _tmpNewTypePromo = null
        } else {
          _tmpNewTypePromo = _stmt.getText(_columnIndexOfNewTypePromo)
        }
        _tmpOrder.newTypePromo = _tmpNewTypePromo
        val _tmpDeliveryNumber: String?
        if (_stmt.isNull(_columnIndexOfDeliveryNumber)) {
          _tmpDeliveryNumber = null
        } else {
          _tmpDeliveryNumber = _stmt.getText(_columnIndexOfDeliveryNumber)
        }
        _tmpOrder.deliveryNumber = _tmpDeliveryNumber
        val _tmpEditUser: String?
        if (_stmt.isNull(_columnIndexOfEditUser)) {
          _tmpEditUser = null
        } else {
          _tmpEditUser = _stmt.getText(_columnIndexOfEditUser)
        }
        _tmpOrder.editUser = _tmpEditUser
        val _tmpEditDate: Long?
        if (_stmt.isNull(_columnIndexOfEditDate)) {
          _tmpEditDate = null
        } else {
          _tmpEditDate = _stmt.getLong(_columnIndexOfEditDate)
        }
        _tmpOrder.editDate = _tmpEditDate
        val _tmpCanEdit_1: Boolean?
        val _tmp_2: Int?
        if (_stmt.isNull(_columnIndexOfCanEdit)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfCanEdit).toInt()
        }
        _tmpCanEdit_1 = _tmp_2?.let { it != 0 }
        _tmpOrder.canEdit = _tmpCanEdit_1
        val _tmpLockEdit_1: Boolean?
        val _tmp_3: Int?
        if (_stmt.isNull(_columnIndexOfLockEdit)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfLockEdit).toInt()
        }
        _tmpLockEdit_1 = _tmp_3?.let { it != 0 }
        _tmpOrder.lockEdit = _tmpLockEdit_1
        val _tmpHasShortages: Boolean?
        val _tmp_4: Int?
        if (_stmt.isNull(_columnIndexOfHasShortages)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getLong(_columnIndexOfHasShortages).toInt()
        }
        _tmpHasShortages = _tmp_4?.let { it != 0 }
        _tmpOrder.hasShortages = _tmpHasShortages
        val _tmpProcessing: Boolean?
        val _tmp_5: Int?
        if (_stmt.isNull(_columnIndexOfProcessing)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getLong(_columnIndexOfProcessing).toInt()
        }
        _tmpProcessing = _tmp_5?.let { it != 0 }
        _tmpOrder.processing = _tmpProcessing
        val _tmpTransportStr: String?
        if (_stmt.isNull(_columnIndexOfTransportStr)) {
          _tmpTransportStr = null
        } else {
          _tmpTransportStr = _stmt.getText(_columnIndexOfTransportStr)
        }
        _tmpOrder.transportStr = _tmpTransportStr
        val _tmpWarningIcon: Boolean?
        val _tmp_6: Int?
        if (_stmt.isNull(_columnIndexOfWarningIcon)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getLong(_columnIndexOfWarningIcon).toInt()
        }
        _tmpWarningIcon = _tmp_6?.let { it != 0 }
        _tmpOrder.warningIcon = _tmpWarningIcon
        val _tmpBranch: String?
        if (_stmt.isNull(_columnIndexOfBranch)) {
          _tmpBranch = null
        } else {
          _tmpBranch = _stmt.getText(_columnIndexOfBranch)
        }
        _tmpOrder.branch = _tmpBranch
        val _tmpRecalculateTotalNetValue: Double?
        if (_stmt.isNull(_columnIndexOfRecalculateTotalNetValue)) {
          _tmpRecalculateTotalNetValue = null
        } else {
          _tmpRecalculateTotalNetValue = _stmt.getDouble(_columnIndexOfRecalculateTotalNetValue)
        }
        _tmpOrder.recalculateTotalNetValue = _tmpRecalculateTotalNetValue
        val _tmpRecalculateTotalGrossValue: Double?
        if (_stmt.isNull(_columnIndexOfRecalculateTotalGrossValue)) {
          _tmpRecalculateTotalGrossValue = null
        } else {
          _tmpRecalculateTotalGrossValue = _stmt.getDouble(_columnIndexOfRecalculateTotalGrossValue)
        }
        _tmpOrder.recalculateTotalGrossValue = _tmpRecalculateTotalGrossValue
        _tmpOrder.approvalOrder = order
        // The lookup uses the header id of this row, which the first pass put in the map.
        val _tmpPositionsCollection: MutableList<OrderPosition>? =
            _collectionPositions.get(_stmt.getLong(_columnIndexOfHeaderId))
        val _tmpPositions: MutableList<OrderPosition>
        // Found: the filled list is used. A missing list would mean the passes disagreed, and that
        // throws IllegalStateException.
        if (_tmpPositionsCollection != null) {
          _tmpPositions = _tmpPositionsCollection
        } else {
          val _message: String =
              "Required value was null."
          throw IllegalStateException(_message)
        }
        // The positions list is the same instance the fetch filled.
        _item = OrderHeaderWithPositions(
          header = _tmpOrder,
          positions = _tmpPositions,
        )
        return _item
      } else {
        return null
      }
    } finally {
      // The statement is closed in finally, so it is released after either return.
      _stmt.close()
    }
  }


  /**
   * Reads the first header that matches idx and contractorId and pairs it with its positions, or
   * returns null when none match. The DAO instance is passed in to reach the private relationship
   * fetch.
   */
  private fun getHeaderWithPositionsByIdx(
    _sql: String,
    _firstArg: String,
    _secondArg: String,
    __OrderHistoryDao_Impl: OrderHistoryDao_Impl,
    _connection: SQLiteConnection,
  ): OrderHeaderWithPositions? {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Placeholder 1 is idx and placeholder 2 is contractorId, both bound as text.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, _firstArg)
      _argIndex = 2
      _stmt.bindText(_argIndex, _secondArg)
      val _columnIndexOfHeaderId: Int = getColumnIndexOrThrow(_stmt, "headerId")
      val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
      val _columnIndexOfActionId: Int = getColumnIndexOrThrow(_stmt, "actionId")
      val _columnIndexOfDepartment: Int = getColumnIndexOrThrow(_stmt, "department")
      val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
      val _columnIndexOfLogisticsAddressPartnerId: Int = getColumnIndexOrThrow(_stmt, "logisticsAddressPartnerId")
      val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(_stmt, "salesChannel")
      val _columnIndexOfPaymentMethod: Int = getColumnIndexOrThrow(_stmt, "paymentMethod")
      val _columnIndexOfRealizationDate: Int = getColumnIndexOrThrow(_stmt, "realizationDate")
      val _columnIndexOfTransport: Int = getColumnIndexOrThrow(_stmt, "transport")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfSendDate: Int = getColumnIndexOrThrow(_stmt, "sendDate")
      val _columnIndexOfMarketPromotionId: Int = getColumnIndexOrThrow(_stmt, "marketPromotionId")
      val _columnIndexOfDealPromotionId: Int = getColumnIndexOrThrow(_stmt, "dealPromotionId")
      val _columnIndexOfForRealization: Int = getColumnIndexOrThrow(_stmt, "forRealization")
      val _columnIndexOfIssueDate: Int = getColumnIndexOrThrow(_stmt, "issueDate")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfStatusLabel: Int = getColumnIndexOrThrow(_stmt, "statusLabel")
      val _columnIndexOfStatusColor: Int = getColumnIndexOrThrow(_stmt, "statusColor")
      val _columnIndexOfNetValue: Int = getColumnIndexOrThrow(_stmt, "netValue")
      val _columnIndexOfGrossValue: Int = getColumnIndexOrThrow(_stmt, "grossValue")
      val _columnIndexOfNetValueSent: Int = getColumnIndexOrThrow(_stmt, "netValueSent")
      val _columnIndexOfGrossValueSent: Int = getColumnIndexOrThrow(_stmt, "grossValueSent")
      val _columnIndexOfSubOfferNumber: Int = getColumnIndexOrThrow(_stmt, "subOfferNumber")
      val _columnIndexOfOrigin: Int = getColumnIndexOrThrow(_stmt, "origin")
      val _columnIndexOfSapOrderNumber: Int = getColumnIndexOrThrow(_stmt, "sapOrderNumber")
      val _columnIndexOfRepresentativeId: Int = getColumnIndexOrThrow(_stmt, "representativeId")
      val _columnIndexOfForeignRepresentative: Int = getColumnIndexOrThrow(_stmt, "foreignRepresentative")
      val _columnIndexOfUser: Int = getColumnIndexOrThrow(_stmt, "user")
      val _columnIndexOfPurchaserUser: Int = getColumnIndexOrThrow(_stmt, "purchaserUser")
      val _columnIndexOfDeliveryName: Int = getColumnIndexOrThrow(_stmt, "deliveryName")
      val _columnIndexOfDeliveryShort: Int = getColumnIndexOrThrow(_stmt, "deliveryShort")
      val _columnIndexOfDeliveryAddress: Int = getColumnIndexOrThrow(_stmt, "deliveryAddress")
      val _columnIndexOfDeliveryCity: Int = getColumnIndexOrThrow(_stmt, "deliveryCity")
      val _columnIndexOfDeliveryZipCode: Int = getColumnIndexOrThrow(_stmt, "deliveryZipCode")
      val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
      val _columnIndexOfMarket: Int = getColumnIndexOrThrow(_stmt, "market")
      val _columnIndexOfOfferType2: Int = getColumnIndexOrThrow(_stmt, "offerType2")
      val _columnIndexOfAssortmentName: Int = getColumnIndexOrThrow(_stmt, "assortmentName")
      val _columnIndexOfNewTypePromo: Int = getColumnIndexOrThrow(_stmt, "newTypePromo")
      val _columnIndexOfDeliveryNumber: Int = getColumnIndexOrThrow(_stmt, "deliveryNumber")
      val _columnIndexOfEditUser: Int = getColumnIndexOrThrow(_stmt, "editUser")
      val _columnIndexOfEditDate: Int = getColumnIndexOrThrow(_stmt, "editDate")
      val _columnIndexOfCanEdit: Int = getColumnIndexOrThrow(_stmt, "canEdit")
      val _columnIndexOfLockEdit: Int = getColumnIndexOrThrow(_stmt, "lockEdit")
      val _columnIndexOfHasShortages: Int = getColumnIndexOrThrow(_stmt, "hasShortages")
      val _columnIndexOfProcessing: Int = getColumnIndexOrThrow(_stmt, "processing")
      val _columnIndexOfTransportString: Int = getColumnIndexOrThrow(_stmt, "transportStr")
      val _columnIndexOfWarningIcon: Int = getColumnIndexOrThrow(_stmt, "warningIcon")
      val _columnIndexOfBranch: Int = getColumnIndexOrThrow(_stmt, "branch")
      val _columnIndexOfRecalculateTotalNetValue: Int = getColumnIndexOrThrow(_stmt, "recalculateTotalNetValue")
      val _columnIndexOfRecalculateTotalGrossValue: Int = getColumnIndexOrThrow(_stmt, "recalculateTotalGrossValue")
      val _columnIndexOfApprovalOrderCanEdit: Int = getColumnIndexOrThrow(_stmt, "approvalOrder_canEdit")
      val _columnIndexOfApprovalOrderLockEdit: Int = getColumnIndexOrThrow(_stmt, "approvalOrder_lockEdit")
      // Maps header id to a list of positions, built during the first pass.
      val _collectionOrderPositions: LongSparseArray<MutableList<OrderPosition>> = LongSparseArray<MutableList<OrderPosition>>()
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_columnIndexOfHeaderId)
        if (!_collectionOrderPositions.containsKey(_tmpKey)) {
          _collectionOrderPositions.put(_tmpKey, ArrayList<OrderPosition>())
        }
      }
      // Rewinds for the second pass; the bindings stay in place.
      _stmt.reset()
      // One IN query fills the list of the id collected above.
      __OrderHistoryDao_Impl.__fetchRelationshipOrderPositionAsplFendedex360DataOrderHistoryOrderPosition(_connection, _collectionOrderPositions)
      val _result: OrderHeaderWithPositions?
      if (_stmt.step()) {
        // The approval order comes from the prefixed columns. It is built when either column is
        // set and is null when both are NULL.
        val _tmpApprovalOrder: OrderHeaderApprovalOrder?
        if (!(_stmt.isNull(_columnIndexOfApprovalOrderCanEdit) && _stmt.isNull(_columnIndexOfApprovalOrderLockEdit))) {
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfApprovalOrderCanEdit)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfApprovalOrderCanEdit).toInt()
          }
          val _tmp_1: Boolean?
          if (_tmp == null) {
            _tmp_1 = null
          } else {
            _tmp_1 = _tmp != 0
          }
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfApprovalOrderLockEdit)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfApprovalOrderLockEdit).toInt()
          }
          val _tmp_3: Boolean?
          if (_tmp_2 == null) {
            _tmp_3 = null
          } else {
            _tmp_3 = _tmp_2 != 0
          }
          // Both Booleans follow the 1/0/NULL convention, so a stored 0 gives false and not null.
          _tmpApprovalOrder = OrderHeaderApprovalOrder(_tmp_1, _tmp_3)
        } else {
          _tmpApprovalOrder = null
        }
        // The header entity is created empty and filled column by column below.
        val _item: OrderHeader = OrderHeader()
        _item.headerId = _stmt.getLong(_columnIndexOfHeaderId)
        if (_stmt.isNull(_columnIndexOfIdx)) {
          _item.idx = null
        } else {
          _item.idx = _stmt.getText(_columnIndexOfIdx)
        }
        if (_stmt.isNull(_columnIndexOfActionId)) {
          _item.actionId = null
        } else {
          _item.actionId = _stmt.getText(_columnIndexOfActionId)
        }
        if (_stmt.isNull(_columnIndexOfDepartment)) {
          _item.department = null
        } else {
          _item.department = _stmt.getText(_columnIndexOfDepartment)
        }
        if (_stmt.isNull(_columnIndexOfContractorId)) {
          _item.contractorId = null
        } else {
          _item.contractorId = _stmt.getText(_columnIndexOfContractorId)
        }
        if (_stmt.isNull(_columnIndexOfLogisticsAddressPartnerId)) {
          _item.logisticsAddressPartnerId = null
        } else {
          _item.logisticsAddressPartnerId = _stmt.getText(_columnIndexOfLogisticsAddressPartnerId)
        }
        if (_stmt.isNull(_columnIndexOfSalesChannel)) {
          _item.salesChannel = null
        } else {
          _item.salesChannel = _stmt.getText(_columnIndexOfSalesChannel)
        }
        if (_stmt.isNull(_columnIndexOfPaymentMethod)) {
          _item.paymentMethod = null
        } else {
          _item.paymentMethod = _stmt.getText(_columnIndexOfPaymentMethod)
        }
        if (_stmt.isNull(_columnIndexOfRealizationDate)) {
          _item.realizationDate = null
        } else {
          _item.realizationDate = _stmt.getLong(_columnIndexOfRealizationDate)
        }
        if (_stmt.isNull(_columnIndexOfTransport)) {
          _item.transport = null
        } else {
          _item.transport = _stmt.getText(_columnIndexOfTransport)
        }
        if (_stmt.isNull(_columnIndexOfDescription)) {
          _item.description = null
        } else {
          _item.description = _stmt.getText(_columnIndexOfDescription)
        }
        if (_stmt.isNull(_columnIndexOfSendDate)) {
          _item.sendDate = null
        } else {
          _item.sendDate = _stmt.getLong(_columnIndexOfSendDate)
        }
        if (_stmt.isNull(_columnIndexOfMarketPromotionId)) {
          _item.marketPromotionId = null
        } else {
          _item.marketPromotionId = _stmt.getText(_columnIndexOfMarketPromotionId)
        }
        if (_stmt.isNull(_columnIndexOfDealPromotionId)) {
          _item.dealPromotionId = null
        } else {
          _item.dealPromotionId = _stmt.getText(_columnIndexOfDealPromotionId)
        }
        if (_stmt.isNull(_columnIndexOfForRealization)) {
          _item.forRealization = null
        } else {
          _item.forRealization = _stmt.getLong(_columnIndexOfForRealization).toInt()
        }
        if (_stmt.isNull(_columnIndexOfIssueDate)) {
          _item.issueDate = null
        } else {
          _item.issueDate = _stmt.getLong(_columnIndexOfIssueDate)
        }
        if (_stmt.isNull(_columnIndexOfStatus)) {
          _item.status = null
        } else {
          _item.status = _stmt.getText(_columnIndexOfStatus)
        }
        if (_stmt.isNull(_columnIndexOfStatusLabel)) {
          _item.statusLabel = null
        } else {
          _item.statusLabel = _stmt.getText(_columnIndexOfStatusLabel)
        }
        if (_stmt.isNull(_columnIndexOfStatusColor)) {
          _item.statusColor = null
        } else {
          _item.statusColor = _stmt.getText(_columnIndexOfStatusColor)
        }
        if (_stmt.isNull(_columnIndexOfNetValue)) {
          _item.netValue = null
        } else {
          _item.netValue = _stmt.getDouble(_columnIndexOfNetValue)
        }
        if (_stmt.isNull(_columnIndexOfGrossValue)) {
          _item.grossValue = null
        } else {
          _item.grossValue = _stmt.getDouble(_columnIndexOfGrossValue)
        }
        if (_stmt.isNull(_columnIndexOfNetValueSent)) {
          _item.netValueSent = null
        } else {
          _item.netValueSent = _stmt.getDouble(_columnIndexOfNetValueSent)
        }
        if (_stmt.isNull(_columnIndexOfGrossValueSent)) {
          _item.grossValueSent = null
        } else {
          _item.grossValueSent = _stmt.getDouble(_columnIndexOfGrossValueSent)
        }
        if (_stmt.isNull(_columnIndexOfSubOfferNumber)) {
          _item.subOfferNumber = null
        } else {
          _item.subOfferNumber = _stmt.getLong(_columnIndexOfSubOfferNumber).toInt()
        }
        if (_stmt.isNull(_columnIndexOfOrigin)) {
          _item.origin = null
        } else {
          _item.origin = _stmt.getLong(_columnIndexOfOrigin).toInt()
        }
        if (_stmt.isNull(_columnIndexOfSapOrderNumber)) {
          _item.sapOrderNumber = null
        } else {
          _item.sapOrderNumber = _stmt.getText(_columnIndexOfSapOrderNumber)
        }
        if (_stmt.isNull(_columnIndexOfRepresentativeId)) {
          _item.representativeId = null
        } else {
          _item.representativeId = _stmt.getLong(_columnIndexOfRepresentativeId).toInt()
        }
        if (_stmt.isNull(_columnIndexOfForeignRepresentative)) {
          _item.foreignRepresentative = null
        } else {
          _item.foreignRepresentative = _stmt.getText(_columnIndexOfForeignRepresentative)
        }
        if (_stmt.isNull(_columnIndexOfUser)) {
          _item.user = null
        } else {
          _item.user = _stmt.getText(_columnIndexOfUser)
        }
        if (_stmt.isNull(_columnIndexOfPurchaserUser)) {
          _item.purchaserUser = null
        } else {
          _item.purchaserUser = _stmt.getText(_columnIndexOfPurchaserUser)
        }
        if (_stmt.isNull(_columnIndexOfDeliveryName)) {
          _item.deliveryName = null
        } else {
          _item.deliveryName = _stmt.getText(_columnIndexOfDeliveryName)
        }
        if (_stmt.isNull(_columnIndexOfDeliveryShort)) {
          _item.deliveryShort = null
        } else {
          _item.deliveryShort = _stmt.getText(_columnIndexOfDeliveryShort)
        }
        if (_stmt.isNull(_columnIndexOfDeliveryAddress)) {
          _item.deliveryAddress = null
        } else {
          _item.deliveryAddress = _stmt.getText(_columnIndexOfDeliveryAddress)
        }
        if (_stmt.isNull(_columnIndexOfDeliveryCity)) {
          _item.deliveryCity = null
        } else {
          _item.deliveryCity = _stmt.getText(_columnIndexOfDeliveryCity)
        }
        if (_stmt.isNull(_columnIndexOfDeliveryZipCode)) {
          _item.deliveryZipCode = null
        } else {
          _item.deliveryZipCode = _stmt.getText(_columnIndexOfDeliveryZipCode)
        }
        if (_stmt.isNull(_columnIndexOfSource)) {
          _item.source = null
        } else {
          _item.source = _stmt.getText(_columnIndexOfSource)
        }
        if (_stmt.isNull(_columnIndexOfMarket)) {
          _item.market = null
        } else {
          _item.market = _stmt.getText(_columnIndexOfMarket)
        }
        if (_stmt.isNull(_columnIndexOfOfferType2)) {
          _item.offerType2 = null
        } else {
          _item.offerType2 = _stmt.getLong(_columnIndexOfOfferType2).toInt()
        }
        if (_stmt.isNull(_columnIndexOfAssortmentName)) {
          _item.assortmentName = null
        } else {
          _item.assortmentName = _stmt.getText(_columnIndexOfAssortmentName)
        }
        if (_stmt.isNull(_columnIndexOfNewTypePromo)) {
          _item.newTypePromo = null
        } else {
          _item.newTypePromo = _stmt.getText(_columnIndexOfNewTypePromo)
        }
        if (_stmt.isNull(_columnIndexOfDeliveryNumber)) {
          _item.deliveryNumber = null
        } else {
          _item.deliveryNumber = _stmt.getText(_columnIndexOfDeliveryNumber)
        }
        if (_stmt.isNull(_columnIndexOfEditUser)) {
          _item.editUser = null
        } else {
          _item.editUser = _stmt.getText(_columnIndexOfEditUser)
        }
        if (_stmt.isNull(_columnIndexOfEditDate)) {
          _item.editDate = null
        } else {
          _item.editDate = _stmt.getLong(_columnIndexOfEditDate)
        }
        val _tmp_4: Int?
        if (_stmt.isNull(_columnIndexOfCanEdit)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getLong(_columnIndexOfCanEdit).toInt()
        }
        // A non-null stored value maps to a Boolean by a non-zero test, and null stays null.
        _item.canEdit = if (_tmp_4 != null) _tmp_4 != 0 else null
        val _tmp_5: Int?
        if (_stmt.isNull(_columnIndexOfLockEdit)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getLong(_columnIndexOfLockEdit).toInt()
        }
        _item.lockEdit = if (_tmp_5 != null) _tmp_5 != 0 else null
        val _tmp_6: Int?
        if (_stmt.isNull(_columnIndexOfHasShortages)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getLong(_columnIndexOfHasShortages).toInt()
        }
        _item.hasShortages = if (_tmp_6 != null) _tmp_6 != 0 else null
        val _tmp_7: Int?
        if (_stmt.isNull(_columnIndexOfProcessing)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getLong(_columnIndexOfProcessing).toInt()
        }
        _item.processing = if (_tmp_7 != null) _tmp_7 != 0 else null
        if (_stmt.isNull(_columnIndexOfTransportString)) {
          _item.transportStr = null
        } else {
          _item.transportStr = _stmt.getText(_columnIndexOfTransportString)
        }
        val _tmp_8: Int?
        if (_stmt.isNull(_columnIndexOfWarningIcon)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getLong(_columnIndexOfWarningIcon).toInt()
        }
        _item.warningIcon = if (_tmp_8 != null) _tmp_8 != 0 else null
        if (_stmt.isNull(_columnIndexOfBranch)) {
          _item.branch = null
        } else {
          _item.branch = _stmt.getText(_columnIndexOfBranch)
        }
        if (_stmt.isNull(_columnIndexOfRecalculateTotalNetValue)) {
          _item.recalculateTotalNetValue = null
        } else {
          _item.recalculateTotalNetValue = _stmt.getDouble(_columnIndexOfRecalculateTotalNetValue)
        }
        if (_stmt.isNull(_columnIndexOfRecalculateTotalGrossValue)) {
          _item.recalculateTotalGrossValue = null
        } else {
          _item.recalculateTotalGrossValue = _stmt.getDouble(_columnIndexOfRecalculateTotalGrossValue)
        }
        _item.approvalOrder = _tmpApprovalOrder
        // Positions are found by the id of this row; the first pass guarantees that a list exists
        // for it.
        val _tmpPositionsCollection: MutableList<OrderPosition>? = _collectionOrderPositions.get(_stmt.getLong(_columnIndexOfHeaderId))
        val _tmpPositions: MutableList<OrderPosition>
        if (_tmpPositionsCollection != null) {
          _tmpPositions = _tmpPositionsCollection
        } else {
          error("Required value was null.")
        }
        _result = OrderHeaderWithPositions(_item, _tmpPositions)
      } else {
        _result = null
      }
      // Null when the query returned no row.
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Maps the first OrderProductMedian row for a product id, or returns null when there is none.
   * Only the first row is read even if several contractors have a row for the product, and the
   * query has no ORDER BY to choose among them.
   */
  private fun getMedianForProduct(
    _sql: String,
    _value: String,
    _connection: SQLiteConnection,
  ): OrderProductMedian? {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The single placeholder receives the product id as text.
      _stmt.bindText(_argIndex, _value)
      // Five columns are looked up by name because the query uses SELECT *.
      val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
      val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
      val _columnIndexOfAmountMedian: Int = getColumnIndexOrThrow(_stmt, "amountMedian")
      val _columnIndexOfNetPriceMedian: Int = getColumnIndexOrThrow(_stmt, "netPriceMedian")
      val _columnIndexOfGrossPriceMedian: Int = getColumnIndexOrThrow(_stmt, "grossPriceMedian")
      val _result: OrderProductMedian?
      if (_stmt.step()) {
        // productId and contractorId are read without null checks. The three medians keep NULL as
        // null.
        _result = OrderProductMedian(
          productId = _stmt.getText(_columnIndexOfProductId),
          contractorId = _stmt.getText(_columnIndexOfContractorId),
          amountMedian = if (_stmt.isNull(_columnIndexOfAmountMedian)) {
            null
          } else {
            _stmt.getDouble(_columnIndexOfAmountMedian)
          },
          netPriceMedian = if (_stmt.isNull(_columnIndexOfNetPriceMedian)) {
            null
          } else {
            _stmt.getDouble(_columnIndexOfNetPriceMedian)
          },
          grossPriceMedian = if (_stmt.isNull(_columnIndexOfGrossPriceMedian)) {
            null
          } else {
            _stmt.getDouble(_columnIndexOfGrossPriceMedian)
          },
        )
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }


  /**
   * Holds statement helpers that need no instance state. Helpers that touch the adapters or the
   * converter receive the DAO instance as a parameter.
   */
  public companion object {
    /**
     * Nothing has to be supplied from outside: the only converter, GenericJsonConverters, is
     * created in init.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Runs a DELETE with no arguments. One step executes it, and the statement is closed even if
     * the step throws.
     */
    private fun purgeHeadersBlock(sql: String, connection: SQLiteConnection) {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        statement.step()
      } finally {
        statement.close()
      }
    }

    /**
     * Same pattern as purgeHeadersBlock, applied to OrderInvoiceNumbers.
     */
    private fun purgeInvoicesBlock(sql: String, connection: SQLiteConnection) {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        statement.step()
      } finally {
        statement.close()
      }
    }

    /**
     * Same pattern, applied to OrderPosition.
     */
    private fun purgePositionsBlock(sql: String, connection: SQLiteConnection) {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        statement.step()
      } finally {
        statement.close()
      }
    }

    /**
     * Deletes the positions of one header; the only placeholder takes headerId.
     */
    private fun purgePositionsByHeaderIdBlock(sql: String, headerId: Long,
        connection: SQLiteConnection) {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        statement.bindLong(1, headerId)
        statement.step()
      } finally {
        statement.close()
      }
    }

    /**
     * Same pattern, applied to Prices.
     */
    private fun purgePricesBlock(sql: String, connection: SQLiteConnection) {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        statement.step()
      } finally {
        statement.close()
      }
    }

    /**
     * Binds each id of the list, in order, to the placeholders built by
     * purgePricesByOrderPositionId. List size and placeholder count agree because both come from
     * the same list.
     */
    private fun purgePricesByIdsBlock(sql: String, list: List<Long>,
        connection: SQLiteConnection) {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        // bind indexes start at 1
        var index = 1
        for (item in list) {
          statement.bindLong(index, item)
          index++
        }
        // One step runs the whole DELETE, whatever the number of ids.
        statement.step()
      } finally {
        statement.close()
      }
    }

    /**
     * Runs the caller's SQL with its copied bindings and maps each row through the OrderHeader
     * converter that tolerates missing columns.
     */
    private fun rawQueryBlock(sql: String, query: RoomRawQuery, impl: OrderHistoryDao_Impl,
        connection: SQLiteConnection): List<OrderHeader> {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        // Applies the arguments captured from the SimpleSQLiteQuery to this statement before the
        // first step.
        query.getBindingFunction().invoke(statement)
        val result: MutableList<OrderHeader> = ArrayList()
        while (statement.step()) {
          // Each row goes through
          // __entityStatementConverter_plFendedex360DataOrderHistoryOrderHeader, which resolves
          // the column indexes by name again for every row.
          result.add(impl.__entityStatementConverter_plFendedex360DataOrderHistoryOrderHeader(statement))
        }
        return result
      } finally {
        statement.close()
      }
    }

    /**
     * Reads column 0 of every row as a Long and narrows it with toInt. For example, 4294967297
     * becomes 1, since only the low 32 bits are kept.
     */
    private fun rawQueryIntBlock(sql: String, query: RoomRawQuery,
        connection: SQLiteConnection): List<Int> {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        query.getBindingFunction().invoke(statement)
        val result: MutableList<Int> = ArrayList()
        while (statement.step()) {
          result.add(statement.getLong(0).toInt())
        }
        return result
      } finally {
        statement.close()
      }
    }

    /**
     * Reads column 0 of every row with getText.
     */
    private fun rawQueryStringBlock(sql: String, query: RoomRawQuery,
        connection: SQLiteConnection): List<String> {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        query.getBindingFunction().invoke(statement)
        val result: MutableList<String> = ArrayList()
        while (statement.step()) {
          result.add(statement.getText(0))
        }
        return result
      } finally {
        statement.close()
      }
    }

    /**
     * Runs the header list through the "REPLACE" adapter on the transaction's connection.
     */
    private fun updateHeadersBlock(impl: OrderHistoryDao_Impl, list: List<OrderHeader>,
        connection: SQLiteConnection) {
      impl.__insertAdapterOfOrderHeader_1.insert(connection, list)
    }

    /**
     * updateInvoices goes through the second invoice adapter.
     */
    private fun updateInvoicesBlock(impl: OrderHistoryDao_Impl, list: List<OrderInvoiceNumbers>,
        connection: SQLiteConnection) {
      impl.__insertAdapterOfOrderInvoiceNumbers_1.insert(connection, list)
    }

    /**
     * updatePositions goes through the INSERT OR REPLACE adapter, so each entity either overwrites
     * the stored row with the same key or is added.
     */
    private fun updatePositionsBlock(impl: OrderHistoryDao_Impl, list: List<OrderPosition>,
        connection: SQLiteConnection) {
      impl.__insertAdapterOfOrderPosition_1.insert(connection, list)
    }

    /**
     * Each Prices entity is inserted, or updated instead on a key conflict, through the upsert
     * adapter set up in init.
     */
    private fun upsertPricesBlock(impl: OrderHistoryDao_Impl, list: List<Prices>,
        connection: SQLiteConnection) {
      impl.__upsertAdapterOfPrices.upsert(connection, list)
    }

    /**
     * Builds price history rows for one commodity. Only positions with at least one Prices row
     * count, because of the INNER JOIN, and only those modified strictly after dateLimit. Rows are
     * grouped per header and commodity, newest first. Example: Prices rows with quantity 1 at
     * netPrice 10 and quantity 3 at netPrice 14 give amount 4 and netPrice 12, since the price is
     * a plain average, not weighted by quantity.
     */
    public fun getCommodityPriceHistory(
      commodityId: `kotlin`.String,
      dateLimit: Long,
      connection: SQLiteConnection
    ): kotlin.collections.List<OrderHistoryDisplayItem> = OrderHistoryDao_Impl.getOrderPositionsHistoryItems("\n        SELECT             \n            op.modificationDate as date, \n            SUM(COALESCE(p.quantity, op.realAmount)) as amount,\n            LOWER(op.productUnit) as measureUnit,\n            AVG(COALESCE(p.netPrice, op.netPrice)) AS netPrice,\n            AVG(COALESCE(p.grossPrice, op.grossPrice)) AS grossPrice\n        FROM OrderPosition op\n        INNER JOIN Prices p ON op.orderPositionId = p.orderPositionId\n        WHERE op.commodityId = ? \n            AND op.modificationDate > ?\n            AND COALESCE(p.quantity, op.realAmount, 0) != 0\n        GROUP BY op.orderHeaderId, op.commodityId\n        ORDER BY op.modificationDate DESC\n    ",
        commodityId, dateLimit, connection)

    /**
     * Deletes every OrderProductMedian row; clearOrderProductMedian in the class calls it inside a
     * write transaction.
     */
    public fun deleteAllOrderProductMedians(connection: SQLiteConnection): Unit =
        OrderHistoryDao_Impl.clearOrderProductMedian("DELETE FROM OrderProductMedian", connection)

    /**
     * Executes the DELETE passed in by deleteAllOrderProductMedians and closes the statement
     * afterwards.
     */
    private fun clearOrderProductMedian(_sql: kotlin.String, _connection: SQLiteConnection): Unit {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Executes the DELETE on OrderProductMedianTemp with one step.
     */
    private fun clearOrderProductMedianTemp(_sql: kotlin.String, _connection: SQLiteConnection): Unit {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Runs the temp-table fill. startDate fills placeholder 1 (oh.contractorId = ?) and endDate
     * fills placeholder 2 (op.modificationDate >= ?), matching what fillOrderProductMedianTemp in
     * the class passes. One step executes the whole INSERT ... SELECT.
     */
    private fun fillOrderProductMedianTemp(
      _sql: kotlin.String,
      startDate: kotlin.String,
      endDate: kotlin.Long,
      _connection: SQLiteConnection
    ): Unit {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, startDate)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endDate)
        // An INSERT ... SELECT returns no rows, so one step completes it.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Each CTE finds a median per product and contractor without a median function. Values are
     * scaled by 1000, printed as ten-digit zero-padded text, sorted and joined into one string,
     * and middle is 1 + 10 * (count / 2). For amounts 1, 2.5 and 4 the string is
     * 000000100000000025000000004000 with count 3 and middle 11, giving 2500 / 1000 = 2.5. For 1,
     * 2, 3 and 4, middle is 21, and averaging the values at positions 11 and 21 gives 2.5.
     */
    public fun calculateAllMedians(_connection: SQLiteConnection): Unit =
        OrderHistoryDao_Impl.insertAndCalculateAllMedians("\n        WITH \n        MedianAmount AS (\n            SELECT productId, contractorId, \n                CASE WHEN count % 2 = 0 THEN\n                    (0.5 * substr(string_list, middle - 10, 10) + 0.5 * substr(string_list, middle, 10)) / 1000\n                ELSE\n                    (1.0 * substr(string_list, middle, 10)) / 1000\n                END AS median\n            FROM (\n                SELECT productId, contractorId, group_concat(value_string, '') AS string_list, count() AS count, 1 + 10 * (count() / 2) AS middle\n                FROM (\n                    SELECT productId, contractorId,\n                    printf('%010d', realAmount * 1000) AS value_string\n                    FROM OrderProductMedianTemp\n                    ORDER BY productId, value_string\n                )\n                GROUP BY productId, contractorId\n            )\n        ),\n        MedianPriceNet AS (\n            SELECT productId, contractorId, \n                CASE WHEN count % 2 = 0 THEN\n                    (0.5 * substr(string_list, middle - 10, 10) + 0.5 * substr(string_list, middle, 10)) / 1000\n                ELSE\n                    (1.0 * substr(string_list, middle, 10)) / 1000\n                END AS median\n            FROM (\n                SELECT productId, contractorId, group_concat(value_string, '') AS string_list, count() AS count, 1 + 10 * (count() / 2) AS middle\n                FROM (\n                    SELECT productId, contractorId,\n                    printf('%010d', netPrice * 1000) AS value_string\n                    FROM OrderProductMedianTemp\n                    ORDER BY productId, value_string\n                )\n                GROUP BY productId, contractorId\n            )\n        ),\n        MedianPriceGross AS (\n            SELECT productId, contractorId, \n                CASE WHEN count % 2 = 0 THEN\n                    (0.5 * substr(string_list, middle - 10, 10) + 0.5 * substr(string_list, middle, 10)) / 1000\n                ELSE\n                    (1.0 * substr(string_list, middle, 10)) / 1000\n                END AS median\n            FROM (\n                SELECT productId, contractorId, group_concat(value_string, '') AS string_list, count() AS count, 1 + 10 * (count() / 2) AS middle\n                FROM (\n                    SELECT productId, contractorId,\n                    printf('%010d', grossPrice * 1000) AS value_string\n                    FROM OrderProductMedianTemp\n                    ORDER BY productId, value_string\n                )\n                GROUP BY productId, contractorId\n            )\n        )\n        INSERT OR REPLACE INTO OrderProductMedian (productId, contractorId, amountMedian, netPriceMedian, grossPriceMedian)\n        SELECT ma.productId, ma.contractorId, ma.median, mpn.median, mpg.median\n        FROM MedianAmount AS ma\n        LEFT JOIN MedianPriceNet AS mpn\n            ON ma.contractorId = mpn.contractorId AND ma.productId = mpn.productId\n        LEFT JOIN MedianPriceGross AS mpg\n            ON ma.contractorId = mpg.contractorId AND ma.productId = mpg.productId;\n        ",
        _connection)

    /**
     * Binds contractorId at 1 and the date bound id at 2, then collects header ids in a first
     * pass. It loads every matching position with one IN query and builds one
     * OrderHeaderWithPositions per row, in the SQL's realizationDate DESC order.
     */
    private fun getAllHeadersWithPositionsLambda(
      sql: String,
      contractorId: String,
      id: Long,
      dao: OrderHistoryDao_Impl,
      connection: SQLiteConnection,
    ): List<OrderHeaderWithPositions> {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        // Placeholder order follows the WHERE clause: contractorId first, then the lower bound on
        // realizationDate.
        var _argIndex: Int = 1
        statement.bindText(_argIndex, contractorId)
        _argIndex = 2
        statement.bindLong(_argIndex, id)
        val _columnIndexOfHeaderId: Int = getColumnIndexOrThrow(statement, "headerId")
        val _columnIndexOfIdx: Int = getColumnIndexOrThrow(statement, "idx")
        val _columnIndexOfActionId: Int = getColumnIndexOrThrow(statement, "actionId")
        val _columnIndexOfDepartment: Int = getColumnIndexOrThrow(statement, "department")
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(statement, "contractorId")
        val _columnIndexOfLogisticsAddressPartnerId: Int = getColumnIndexOrThrow(statement, "logisticsAddressPartnerId")
        val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(statement, "salesChannel")
        val _columnIndexOfPaymentMethod: Int = getColumnIndexOrThrow(statement, "paymentMethod")
        val _columnIndexOfRealizationDate: Int = getColumnIndexOrThrow(statement, "realizationDate")
        val _columnIndexOfTransport: Int = getColumnIndexOrThrow(statement, "transport")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(statement, "description")
        val _columnIndexOfSendDate: Int = getColumnIndexOrThrow(statement, "sendDate")
        val _columnIndexOfMarketPromotionId: Int = getColumnIndexOrThrow(statement, "marketPromotionId")
        val _columnIndexOfDealPromotionId: Int = getColumnIndexOrThrow(statement, "dealPromotionId")
        val _columnIndexOfForRealization: Int = getColumnIndexOrThrow(statement, "forRealization")
        val _columnIndexOfIssueDate: Int = getColumnIndexOrThrow(statement, "issueDate")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(statement, "status")
        val _columnIndexOfStatusLabel: Int = getColumnIndexOrThrow(statement, "statusLabel")
        val _columnIndexOfStatusColor: Int = getColumnIndexOrThrow(statement, "statusColor")
        val _columnIndexOfNetValue: Int = getColumnIndexOrThrow(statement, "netValue")
        val _columnIndexOfGrossValue: Int = getColumnIndexOrThrow(statement, "grossValue")
        val _columnIndexOfNetValueSent: Int = getColumnIndexOrThrow(statement, "netValueSent")
        val _columnIndexOfGrossValueSent: Int = getColumnIndexOrThrow(statement, "grossValueSent")
        val _columnIndexOfSubOfferNumber: Int = getColumnIndexOrThrow(statement, "subOfferNumber")
        val _columnIndexOfOrigin: Int = getColumnIndexOrThrow(statement, "origin")
        val _columnIndexOfSapOrderNumber: Int = getColumnIndexOrThrow(statement, "sapOrderNumber")
        val _columnIndexOfRepresentativeId: Int = getColumnIndexOrThrow(statement, "representativeId")
        val _columnIndexOfForeignRepresentative: Int = getColumnIndexOrThrow(statement, "foreignRepresentative")
        val _columnIndexOfUser: Int = getColumnIndexOrThrow(statement, "user")
        val _columnIndexOfPurchaserUser: Int = getColumnIndexOrThrow(statement, "purchaserUser")
        val _columnIndexOfDeliveryName: Int = getColumnIndexOrThrow(statement, "deliveryName")
        val _columnIndexOfDeliveryShort: Int = getColumnIndexOrThrow(statement, "deliveryShort")
        val _columnIndexOfDeliveryAddress: Int = getColumnIndexOrThrow(statement, "deliveryAddress")
        val _columnIndexOfDeliveryCity: Int = getColumnIndexOrThrow(statement, "deliveryCity")
        val _columnIndexOfDeliveryZipCode: Int = getColumnIndexOrThrow(statement, "deliveryZipCode")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(statement, "source")
        val _columnIndexOfMarket: Int = getColumnIndexOrThrow(statement, "market")
        val _columnIndexOfOfferType2: Int = getColumnIndexOrThrow(statement, "offerType2")
        val _columnIndexOfAssortmentName: Int = getColumnIndexOrThrow(statement, "assortmentName")
        val _columnIndexOfNewTypePromo: Int = getColumnIndexOrThrow(statement, "newTypePromo")
        val _columnIndexOfDeliveryNumber: Int = getColumnIndexOrThrow(statement, "deliveryNumber")
        val _columnIndexOfEditUser: Int = getColumnIndexOrThrow(statement, "editUser")
        val _columnIndexOfEditDate: Int = getColumnIndexOrThrow(statement, "editDate")
        val _columnIndexOfCanEdit: Int = getColumnIndexOrThrow(statement, "canEdit")
        val _columnIndexOfLockEdit: Int = getColumnIndexOrThrow(statement, "lockEdit")
        val _columnIndexOfHasShortages: Int = getColumnIndexOrThrow(statement, "hasShortages")
        val _columnIndexOfProcessing: Int = getColumnIndexOrThrow(statement, "processing")
        val _columnIndexOfTransportStr: Int = getColumnIndexOrThrow(statement, "transportStr")
        val _columnIndexOfWarningIcon: Int = getColumnIndexOrThrow(statement, "warningIcon")
        val _columnIndexOfBranch: Int = getColumnIndexOrThrow(statement, "branch")
        val _columnIndexOfRecalculateTotalNetValue: Int = getColumnIndexOrThrow(statement, "recalculateTotalNetValue")
        val _columnIndexOfRecalculateTotalGrossValue: Int = getColumnIndexOrThrow(statement, "recalculateTotalGrossValue")
        val _columnIndexOfApprovalOrderCanEdit: Int = getColumnIndexOrThrow(statement, "approvalOrder_canEdit")
        val _columnIndexOfApprovalOrderLockEdit: Int = getColumnIndexOrThrow(statement, "approvalOrder_lockEdit")
        // First pass collects the header ids so their positions can be loaded in one go.
        val _collectionposition: LongSparseArray<MutableList<OrderPosition>> = LongSparseArray<MutableList<OrderPosition>>()
        // A header id seen twice keeps its first list, so both results for that id would share one
        // list instance.
        while (statement.step()) {
          val _key: Long = statement.getLong(_columnIndexOfHeaderId)
          if (!_collectionposition.containsKey(_key)) {
            _collectionposition.put(_key, ArrayList<OrderPosition>())
          }
        }
        // Rewinds for the mapping pass; the two bindings remain.
        statement.reset()
        // With more than 999 headers, the fetch splits itself into batches.
        dao.__fetchRelationshipOrderPositionAsplFendedex360DataOrderHistoryOrderPosition(connection, _collectionposition)
        val _result: MutableList<OrderHeaderWithPositions> = ArrayList<OrderHeaderWithPositions>()
        // Second pass: every row becomes a result, so the output keeps the query's order.
        while (statement.step()) {
          // The approval order is built only when at least one of its columns is not NULL.
          val _tmpApprovalOrder: OrderHeaderApprovalOrder?
          if (statement.isNull(_columnIndexOfApprovalOrderCanEdit) && statement.isNull(_columnIndexOfApprovalOrderLockEdit)) {
            _tmpApprovalOrder = null
          } else {
            val _tmpCanEdit: Int?
            if (statement.isNull(_columnIndexOfApprovalOrderCanEdit)) {
              _tmpCanEdit = null
            } else {
              _tmpCanEdit = statement.getLong(_columnIndexOfApprovalOrderCanEdit).toInt()
            }
            val _tmp: Boolean? = _tmpCanEdit?.let { it != 0 }
            val _tmpLockEdit: Int?
            if (statement.isNull(_columnIndexOfApprovalOrderLockEdit)) {
              _tmpLockEdit = null
            } else {
              _tmpLockEdit = statement.getLong(_columnIndexOfApprovalOrderLockEdit).toInt()
            }
            val _tmp_1: Boolean? = _tmpLockEdit?.let { it != 0 }
            _tmpApprovalOrder = OrderHeaderApprovalOrder(
              canEdit = _tmp,
              lockEdit = _tmp_1,
            )
          }
          val _item: OrderHeader = OrderHeader()
          val _tmpHeaderId: Long
          _tmpHeaderId = statement.getLong(_columnIndexOfHeaderId)
          _item.headerId = _tmpHeaderId
          if (statement.isNull(_columnIndexOfIdx)) {
            _item.idx = null
          } else {
            _item.idx = statement.getText(_columnIndexOfIdx)
          }
          if (statement.isNull(_columnIndexOfActionId)) {
            _item.actionId = null
          } else {
            _item.actionId = statement.getText(_columnIndexOfActionId)
          }
          if (statement.isNull(_columnIndexOfDepartment)) {
            _item.department = null
          } else {
            _item.department = statement.getText(_columnIndexOfDepartment)
          }
          if (statement.isNull(_columnIndexOfContractorId)) {
            _item.contractorId = null
          } else {
            _item.contractorId = statement.getText(_columnIndexOfContractorId)
          }
          if (statement.isNull(_columnIndexOfLogisticsAddressPartnerId)) {
            _item.logisticsAddressPartnerId = null
          } else {
            _item.logisticsAddressPartnerId = statement.getText(_columnIndexOfLogisticsAddressPartnerId)
          }
          if (statement.isNull(_columnIndexOfSalesChannel)) {
            _item.salesChannel = null
          } else {
            _item.salesChannel = statement.getText(_columnIndexOfSalesChannel)
          }
          if (statement.isNull(_columnIndexOfPaymentMethod)) {
            _item.paymentMethod = null
          } else {
            _item.paymentMethod = statement.getText(_columnIndexOfPaymentMethod)
          }
          // realizationDate is never NULL here because the WHERE clause excludes such rows, but
          // the null check is still applied.
          if (statement.isNull(_columnIndexOfRealizationDate)) {
            _item.realizationDate = null
          } else {
            _item.realizationDate = statement.getLong(_columnIndexOfRealizationDate)
          }
          if (statement.isNull(_columnIndexOfTransport)) {
            _item.transport = null
          } else {
            _item.transport = statement.getText(_columnIndexOfTransport)
          }
          if (statement.isNull(_columnIndexOfDescription)) {
            _item.description = null
          } else {
            _item.description = statement.getText(_columnIndexOfDescription)
          }
          if (statement.isNull(_columnIndexOfSendDate)) {
            _item.sendDate = null
          } else {
            _item.sendDate = statement.getLong(_columnIndexOfSendDate)
          }
          if (statement.isNull(_columnIndexOfMarketPromotionId)) {
            _item.marketPromotionId = null
          } else {
            _item.marketPromotionId = statement.getText(_columnIndexOfMarketPromotionId)
          }
          if (statement.isNull(_columnIndexOfDealPromotionId)) {
            _item.dealPromotionId = null
          } else {
            _item.dealPromotionId = statement.getText(_columnIndexOfDealPromotionId)
          }
          if (statement.isNull(_columnIndexOfForRealization)) {
            _item.forRealization = null
          } else {
            val _tmp_2: Int
            _tmp_2 = statement.getLong(_columnIndexOfForRealization).toInt()
            _item.forRealization = _tmp_2
          }
          if (statement.isNull(_columnIndexOfIssueDate)) {
            _item.issueDate = null
          } else {
            _item.issueDate = statement.getLong(_columnIndexOfIssueDate)
          }
          if (statement.isNull(_columnIndexOfStatus)) {
            _item.status = null
          } else {
            _item.status = statement.getText(_columnIndexOfStatus)
          }
          if (statement.isNull(_columnIndexOfStatusLabel)) {
            _item.statusLabel = null
          } else {
            _item.statusLabel = statement.getText(_columnIndexOfStatusLabel)
          }
          if (statement.isNull(_columnIndexOfStatusColor)) {
            _item.statusColor = null
          } else {
            _item.statusColor = statement.getText(_columnIndexOfStatusColor)
          }
          if (statement.isNull(_columnIndexOfNetValue)) {
            _item.netValue = null
          } else {
            _item.netValue = statement.getDouble(_columnIndexOfNetValue)
          }
          if (statement.isNull(_columnIndexOfGrossValue)) {
            _item.grossValue = null
          } else {
            _item.grossValue = statement.getDouble(_columnIndexOfGrossValue)
          }
          if (statement.isNull(_columnIndexOfNetValueSent)) {
            _item.netValueSent = null
          } else {
            _item.netValueSent = statement.getDouble(_columnIndexOfNetValueSent)
          }
          if (statement.isNull(_columnIndexOfGrossValueSent)) {
            _item.grossValueSent = null
          } else {
            _item.grossValueSent = statement.getDouble(_columnIndexOfGrossValueSent)
          }
          if (statement.isNull(_columnIndexOfSubOfferNumber)) {
            _item.subOfferNumber = null
          } else {
            val _tmp_3: Int
            _tmp_3 = statement.getLong(_columnIndexOfSubOfferNumber).toInt()
            _item.subOfferNumber = _tmp_3
          }
          if (statement.isNull(_columnIndexOfOrigin)) {
            _item.origin = null
          } else {
            val _tmp_4: Int
            _tmp_4 = statement.getLong(_columnIndexOfOrigin).toInt()
            _item.origin = _tmp_4
          }
          if (statement.isNull(_columnIndexOfSapOrderNumber)) {
            _item.sapOrderNumber = null
          } else {
            _item.sapOrderNumber = statement.getText(_columnIndexOfSapOrderNumber)
          }
          if (statement.isNull(_columnIndexOfRepresentativeId)) {
            _item.representativeId = null
          } else {
            val _tmp_5: Int
            _tmp_5 = statement.getLong(_columnIndexOfRepresentativeId).toInt()
            _item.representativeId = _tmp_5
          }
          if (statement.isNull(_columnIndexOfForeignRepresentative)) {
            _item.foreignRepresentative = null
          } else {
            _item.foreignRepresentative = statement.getText(_columnIndexOfForeignRepresentative)
          }
          if (statement.isNull(_columnIndexOfUser)) {
            _item.user = null
          } else {
            _item.user = statement.getText(_columnIndexOfUser)
          }
          if (statement.isNull(_columnIndexOfPurchaserUser)) {
            _item.purchaserUser = null
          } else {
            _item.purchaserUser = statement.getText(_columnIndexOfPurchaserUser)
          }
          if (statement.isNull(_columnIndexOfDeliveryName)) {
            _item.deliveryName = null
          } else {
            _item.deliveryName = statement.getText(_columnIndexOfDeliveryName)
          }
          if (statement.isNull(_columnIndexOfDeliveryShort)) {
            _item.deliveryShort = null
          } else {
            _item.deliveryShort = statement.getText(_columnIndexOfDeliveryShort)
          }
          if (statement.isNull(_columnIndexOfDeliveryAddress)) {
            _item.deliveryAddress = null
          } else {
            _item.deliveryAddress = statement.getText(_columnIndexOfDeliveryAddress)
          }
          if (statement.isNull(_columnIndexOfDeliveryCity)) {
            _item.deliveryCity = null
          } else {
            _item.deliveryCity = statement.getText(_columnIndexOfDeliveryCity)
          }
          if (statement.isNull(_columnIndexOfDeliveryZipCode)) {
            _item.deliveryZipCode = null
          } else {
            _item.deliveryZipCode = statement.getText(_columnIndexOfDeliveryZipCode)
          }
          if (statement.isNull(_columnIndexOfSource)) {
            _item.source = null
          } else {
            _item.source = statement.getText(_columnIndexOfSource)
          }
          if (statement.isNull(_columnIndexOfMarket)) {
            _item.market = null
          } else {
            _item.market = statement.getText(_columnIndexOfMarket)
          }
          if (statement.isNull(_columnIndexOfOfferType2)) {
            _item.offerType2 = null
          } else {
            val _tmp_6: Int
            _tmp_6 = statement.getLong(_columnIndexOfOfferType2).toInt()
            _item.offerType2 = _tmp_6
          }
          if (statement.isNull(_columnIndexOfAssortmentName)) {
            _item.assortmentName = null
          } else {
            _item.assortmentName = statement.getText(_columnIndexOfAssortmentName)
          }
          if (statement.isNull(_columnIndexOfNewTypePromo)) {
            _item.newTypePromo = null
          } else {
            _item.newTypePromo = statement.getText(_columnIndexOfNewTypePromo)
          }
          if (statement.isNull(_columnIndexOfDeliveryNumber)) {
            _item.deliveryNumber = null
          } else {
            _item.deliveryNumber = statement.getText(_columnIndexOfDeliveryNumber)
          }
          if (statement.isNull(_columnIndexOfEditUser)) {
            _item.editUser = null
          } else {
            _item.editUser = statement.getText(_columnIndexOfEditUser)
          }
          if (statement.isNull(_columnIndexOfEditDate)) {
            _item.editDate = null
          } else {
            _item.editDate = statement.getLong(_columnIndexOfEditDate)
          }
          val _tmpCanEdit_1: Int?
          if (statement.isNull(_columnIndexOfCanEdit)) {
            _tmpCanEdit_1 = null
          } else {
            _tmpCanEdit_1 = statement.getLong(_columnIndexOfCanEdit).toInt()
          }
          _item.canEdit = _tmpCanEdit_1?.let { it != 0 }
          val _tmpLockEdit_1: Int?
          if (statement.isNull(_columnIndexOfLockEdit)) {
            _tmpLockEdit_1 = null
          } else {
            _tmpLockEdit_1 = statement.getLong(_columnIndexOfLockEdit).toInt()
          }
          _item.lockEdit = _tmpLockEdit_1?.let { it != 0 }
          val _tmpHasShortages: Int?
          if (statement.isNull(_columnIndexOfHasShortages)) {
            _tmpHasShortages = null
          } else {
            _tmpHasShortages = statement.getLong(_columnIndexOfHasShortages).toInt()
          }
          _item.hasShortages = _tmpHasShortages?.let { it != 0 }
          val _tmpProcessing: Int?
          if (statement.isNull(_columnIndexOfProcessing)) {
            _tmpProcessing = null
          } else {
            _tmpProcessing = statement.getLong(_columnIndexOfProcessing).toInt()
          }
          _item.processing = _tmpProcessing?.let { it != 0 }
          if (statement.isNull(_columnIndexOfTransportStr)) {
            _item.transportStr = null
          } else {
            _item.transportStr = statement.getText(_columnIndexOfTransportStr)
          }
          val _tmpWarningIcon: Int?
          if (statement.isNull(_columnIndexOfWarningIcon)) {
            _tmpWarningIcon = null
          } else {
            _tmpWarningIcon = statement.getLong(_columnIndexOfWarningIcon).toInt()
          }
          _item.warningIcon = _tmpWarningIcon?.let { it != 0 }
          if (statement.isNull(_columnIndexOfBranch)) {
            _item.branch = null
          } else {
            _item.branch = statement.getText(_columnIndexOfBranch)
          }
          if (statement.isNull(_columnIndexOfRecalculateTotalNetValue)) {
            _item.recalculateTotalNetValue = null
          } else {
            _item.recalculateTotalNetValue = statement.getDouble(_columnIndexOfRecalculateTotalNetValue)
          }
          if (statement.isNull(_columnIndexOfRecalculateTotalGrossValue)) {
            _item.recalculateTotalGrossValue = null
          } else {
            _item.recalculateTotalGrossValue = statement.getDouble(_columnIndexOfRecalculateTotalGrossValue)
          }
          _item.approvalOrder = _tmpApprovalOrder
          // Each header picks up the list filled for its id during the fetch. A header with no
          // positions gets an empty list.
          val _tmpPositionsCollection: MutableList<OrderPosition>? =
              _collectionposition.get(statement.getLong(_columnIndexOfHeaderId))
          // checkNotNull throws IllegalStateException with this message and smart-casts the list
          // to non-null for the next line.
          checkNotNull(_tmpPositionsCollection) { "Required value was null." }
          _result.add(OrderHeaderWithPositions(_item, _tmpPositionsCollection))
        }
        return _result
      } finally {
        statement.close()
      }
    }

    /**
     * Maps each row of productId, contractorId and amountMedian to an OrderProductMedian. The two
     * remaining medians are passed as null.
     */
    private fun getAllMediansForContractorLambda(
      sql: String,
      contractorId: String,
      connection: SQLiteConnection,
    ): List<OrderProductMedian> {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        statement.bindText(_argIndex, contractorId)
        // The indexes are fixed at 0, 1 and 2 because the SELECT names exactly these three columns
        // in this order.
        val _columnIndexOfProductId: Int = 0
        val _columnIndexOfContractorId: Int = 1
        val _columnIndexOfMedian: Int = 2
        val _result: MutableList<OrderProductMedian> = ArrayList<OrderProductMedian>()
        while (statement.step()) {
          val _item: OrderProductMedian
          val _tmpProductId: String
          _tmpProductId = statement.getText(_columnIndexOfProductId)
          val _tmpContractorId: String
          _tmpContractorId = statement.getText(_columnIndexOfContractorId)
          val _tmpMedian: Double?
          if (statement.isNull(_columnIndexOfMedian)) {
            _tmpMedian = null
          } else {
            _tmpMedian = statement.getDouble(_columnIndexOfMedian)
          }
          // The last two constructor arguments are null, so only the ids and the amount median
          // carry data.
          _item = OrderProductMedian(_tmpProductId,_tmpContractorId,_tmpMedian,null,null)
          _result.add(_item)
        }
        return _result
      } finally {
        statement.close()
      }
    }

    /**
     * Runs the history SQL. The text argument fills op.commodityId = ? and the Long fills
     * op.modificationDate > ?; each row then becomes an OrderHistoryDisplayItem.
     */
    private fun getOrderPositionsHistoryItems(
      sql: String,
      orderHeaderId: String,
      excludePositionId: Long,
      connection: SQLiteConnection,
    ): List<OrderHistoryDisplayItem> {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      return try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, orderHeaderId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, excludePositionId)
        val _result: MutableList<OrderHistoryDisplayItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: OrderHistoryDisplayItem
          val _tmpOrderPositionId: Long
          // Columns are read by position 0 to 4 without null checks, so the order of the SELECT
          // list decides which value reaches each constructor argument.
          _tmpOrderPositionId = _stmt.getLong(0)
          val _tmpNetPrice: Double
          _tmpNetPrice = _stmt.getDouble(1)
          val _tmpConsIdx: String
          _tmpConsIdx = _stmt.getText(2)
          val _tmpAmount: Double
          _tmpAmount = _stmt.getDouble(3)
          val _tmpTotalNetValue: Double
          _tmpTotalNetValue = _stmt.getDouble(4)
          // The last constructor argument is always null here.
          _item =
              OrderHistoryDisplayItem(_tmpOrderPositionId, _tmpNetPrice, _tmpConsIdx, _tmpTotalNetValue,
                  _tmpAmount, null)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Reads one position by orderPositionId together with its Prices rows, or returns null when
     * the id is unknown.
     */
    private fun getPositionWithPrices(
      sql: String,
      id: Long,
      `__dao`: OrderHistoryDao_Impl,
      connection: SQLiteConnection,
    ): PricesWithOrderPosition? {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      return try {
        var _argIndex: Int = 1
        // The single placeholder takes the position id.
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfOrderPositionId: Int = getColumnIndexOrThrow(_stmt, "orderPositionId")
        val _columnIndexOfOrderHeaderId: Int = getColumnIndexOrThrow(_stmt, "orderHeaderId")
        val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
        val _columnIndexOfCommodityId: Int = getColumnIndexOrThrow(_stmt, "commodityId")
        val _columnIndexOfReplacementCommodityId: Int = getColumnIndexOrThrow(_stmt,
            "replacementCommodityId")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfBudgetPromotionId: Int = getColumnIndexOrThrow(_stmt, "budgetPromotionId")
        val _columnIndexOfBudgetPromotionPrice: Int = getColumnIndexOrThrow(_stmt,
            "budgetPromotionPrice")
        val _columnIndexOfNetPrice: Int = getColumnIndexOrThrow(_stmt, "netPrice")
        val _columnIndexOfNetValue: Int = getColumnIndexOrThrow(_stmt, "netValue")
        val _columnIndexOfGrossPrice: Int = getColumnIndexOrThrow(_stmt, "grossPrice")
        val _columnIndexOfGrossValue: Int = getColumnIndexOrThrow(_stmt, "grossValue")
        val _columnIndexOfRealAmount: Int = getColumnIndexOrThrow(_stmt, "realAmount")
        val _columnIndexOfRejectedReason: Int = getColumnIndexOrThrow(_stmt, "rejectedReason")
        val _columnIndexOfRejectReasonSymbol: Int = getColumnIndexOrThrow(_stmt,
            "rejectReasonSymbol")
        val _columnIndexOfDeliveryNumber: Int = getColumnIndexOrThrow(_stmt, "deliveryNumber")
        val _columnIndexOfInvoiceNumber: Int = getColumnIndexOrThrow(_stmt, "invoiceNumber")
        val _columnIndexOfBudgetPrice: Int = getColumnIndexOrThrow(_stmt, "budgetPrice")
        val _columnIndexOfItemName: Int = getColumnIndexOrThrow(_stmt, "itemName")
        val _columnIndexOfBonifikata: Int = getColumnIndexOrThrow(_stmt, "bonifikata")
        val _columnIndexOfVat: Int = getColumnIndexOrThrow(_stmt, "vat")
        val _columnIndexOfAveragePrice: Int = getColumnIndexOrThrow(_stmt, "AveragePrice")
        val _columnIndexOfAveragePriceGross: Int = getColumnIndexOrThrow(_stmt,
            "AveragePriceGross")
        val _columnIndexOfExactIssueDate: Int = getColumnIndexOrThrow(_stmt, "exactIssueDate")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
        val _columnIndexOfTransports: Int = getColumnIndexOrThrow(_stmt, "transports")
        val _columnIndexOfAssortmentId: Int = getColumnIndexOrThrow(_stmt, "assortmentId")
        val _columnIndexOfModificationDate: Int = getColumnIndexOrThrow(_stmt, "modificationDate")
        val _columnIndexOfPimUrl: Int = getColumnIndexOrThrow(_stmt, "pimUrl")
        val _columnIndexOfProductUnit: Int = getColumnIndexOrThrow(_stmt, "productUnit")
        val _columnIndexOfEditionType: Int = getColumnIndexOrThrow(_stmt, "editionType")
        val _columnIndexOfHasBudgetDiscount: Int = getColumnIndexOrThrow(_stmt,
            "hasBudgetDiscount")
        val _columnIndexOfTotalQuatity: Int = getColumnIndexOrThrow(_stmt, "totalQuatity")
        val _columnIndexOfTotalNetValue: Int = getColumnIndexOrThrow(_stmt, "totalNetValue")
        val _columnIndexOfTotalGrossValue: Int = getColumnIndexOrThrow(_stmt, "totalGrossValue")
        val _columnIndexOfBonusPromotion: Int = getColumnIndexOrThrow(_stmt,
            "promotionsbonusPromotion")
        val _columnIndexOfBudgetPromotion: Int = getColumnIndexOrThrow(_stmt,
            "promotionsbudgetPromotion")
        val _columnIndexOfCouponPromotion: Int = getColumnIndexOrThrow(_stmt,
            "promotionscouponPromotion")
        val _columnIndexOfPackagePromotion: Int = getColumnIndexOrThrow(_stmt,
            "promotionspackagePromotion")
        val _columnIndexOfPricePromotion: Int = getColumnIndexOrThrow(_stmt,
            "promotionspricePromotion")
        val _columnIndexOfMultiplePricePromotions: Int = getColumnIndexOrThrow(_stmt,
            "promotionsmultiplePricePromotions")
        val _columnIndexOfMultiplePackagePromotions: Int = getColumnIndexOrThrow(_stmt,
            "promotionsmultiplePackagePromotions")
        // Holds one list per orderPositionId read in the first pass.
        val _collectionPrices: LongSparseArray<MutableList<Prices>> = LongSparseArray<MutableList<Prices>>()
        while (_stmt.step()) {
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfOrderPositionId)
          if (!_collectionPrices.containsKey(_tmpKey)) {
            _collectionPrices.put(_tmpKey, mutableListOf<Prices>())
          }
        }
        // Rewinds; the id stays bound.
        _stmt.reset()
        `__dao`.__fetchRelationshipPricesAsplFendedex360DataOrderHistoryPrices(connection,
            _collectionPrices)
        // Second pass: only the first row is mapped.
        val _result: PricesWithOrderPosition?
        if (_stmt.step()) {
          val _tmpOrderPosition: OrderPosition
          _tmpOrderPosition = OrderPosition()
          val _tmpOrderPositionId: Long
          _tmpOrderPositionId = _stmt.getLong(_columnIndexOfOrderPositionId)
          _tmpOrderPosition.orderPositionId = _tmpOrderPositionId
          val _tmpOrderHeaderId: Long
          _tmpOrderHeaderId = _stmt.getLong(_columnIndexOfOrderHeaderId)
          _tmpOrderPosition.orderHeaderId = _tmpOrderHeaderId
          val _tmpIdx: String?
          if (_stmt.isNull(_columnIndexOfIdx)) {
            _tmpIdx = null
          } else {
            _tmpIdx = _stmt.getText(_columnIndexOfIdx)
          }
          _tmpOrderPosition.idx = _tmpIdx
          val _tmpCommodityId: String?
          if (_stmt.isNull(_columnIndexOfCommodityId)) {
            _tmpCommodityId = null
          } else {
            _tmpCommodityId = _stmt.getText(_columnIndexOfCommodityId)
          }
          _tmpOrderPosition.commodityId = _tmpCommodityId
          val _tmpReplacementCommodityId: String?
          if (_stmt.isNull(_columnIndexOfReplacementCommodityId)) {
            _tmpReplacementCommodityId = null
          } else {
            _tmpReplacementCommodityId = _stmt.getText(_columnIndexOfReplacementCommodityId)
          }
          _tmpOrderPosition.replacementCommodityId = _tmpReplacementCommodityId
          val _tmpAmount: Double?
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmpAmount = null
          } else {
            _tmpAmount = _stmt.getDouble(_columnIndexOfAmount)
          }
          _tmpOrderPosition.amount = _tmpAmount
          val _tmpBudgetPromotionId: String?
          if (_stmt.isNull(_columnIndexOfBudgetPromotionId)) {
            _tmpBudgetPromotionId = null
          } else {
            _tmpBudgetPromotionId = _stmt.getText(_columnIndexOfBudgetPromotionId)
          }
          _tmpOrderPosition.budgetPromotionId = _tmpBudgetPromotionId
          val _tmpBudgetPromotionPrice: Double?
          if (_stmt.isNull(_columnIndexOfBudgetPromotionPrice)) {
            _tmpBudgetPromotionPrice = null
          } else {
            _tmpBudgetPromotionPrice = _stmt.getDouble(_columnIndexOfBudgetPromotionPrice)
          }
          _tmpOrderPosition.budgetPromotionPrice = _tmpBudgetPromotionPrice
          val _tmpNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfNetPrice)) {
            _tmpNetPrice = null
          } else {
            _tmpNetPrice = _stmt.getDouble(_columnIndexOfNetPrice)
          }
          _tmpOrderPosition.netPrice = _tmpNetPrice
          val _tmpNetValue: Double?
          if (_stmt.isNull(_columnIndexOfNetValue)) {
            _tmpNetValue = null
          } else {
            _tmpNetValue = _stmt.getDouble(_columnIndexOfNetValue)
          }
          _tmpOrderPosition.netValue = _tmpNetValue
          val _tmpGrossPrice: Double?
          if (_stmt.isNull(_columnIndexOfGrossPrice)) {
            _tmpGrossPrice = null
          } else {
            _tmpGrossPrice = _stmt.getDouble(_columnIndexOfGrossPrice)
          }
          _tmpOrderPosition.grossPrice = _tmpGrossPrice
          val _tmpGrossValue: Double?
          if (_stmt.isNull(_columnIndexOfGrossValue)) {
            _tmpGrossValue = null
          } else {
            _tmpGrossValue = _stmt.getDouble(_columnIndexOfGrossValue)
          }
          _tmpOrderPosition.grossValue = _tmpGrossValue
          val _tmpRealAmount: Double?
          if (_stmt.isNull(_columnIndexOfRealAmount)) {
            _tmpRealAmount = null
          } else {
            _tmpRealAmount = _stmt.getDouble(_columnIndexOfRealAmount)
          }
          _tmpOrderPosition.realAmount = _tmpRealAmount
          val _tmpRejectedReason: String?
          if (_stmt.isNull(_columnIndexOfRejectedReason)) {
            _tmpRejectedReason = null
          } else {
            _tmpRejectedReason = _stmt.getText(_columnIndexOfRejectedReason)
          }
          _tmpOrderPosition.rejectedReason = _tmpRejectedReason
          val _tmpRejectReasonSymbol: String?
          if (_stmt.isNull(_columnIndexOfRejectReasonSymbol)) {
            _tmpRejectReasonSymbol = null
          } else {
            _tmpRejectReasonSymbol = _stmt.getText(_columnIndexOfRejectReasonSymbol)
          }
          _tmpOrderPosition.rejectReasonSymbol = _tmpRejectReasonSymbol
          val _tmpDeliveryNumber: String?
          if (_stmt.isNull(_columnIndexOfDeliveryNumber)) {
            _tmpDeliveryNumber = null
          } else {
            _tmpDeliveryNumber = _stmt.getText(_columnIndexOfDeliveryNumber)
          }
          _tmpOrderPosition.deliveryNumber = _tmpDeliveryNumber
          val _tmpInvoiceNumber: String?
          if (_stmt.isNull(_columnIndexOfInvoiceNumber)) {
            _tmpInvoiceNumber = null
          } else {
            _tmpInvoiceNumber = _stmt.getText(_columnIndexOfInvoiceNumber)
          }
          _tmpOrderPosition.invoiceNumber = _tmpInvoiceNumber
          val _tmpBudgetPrice: Double?
          if (_stmt.isNull(_columnIndexOfBudgetPrice)) {
            _tmpBudgetPrice = null
          } else {
            _tmpBudgetPrice = _stmt.getDouble(_columnIndexOfBudgetPrice)
          }
          _tmpOrderPosition.budgetPrice = _tmpBudgetPrice
          val _tmpItemName: String?
          if (_stmt.isNull(_columnIndexOfItemName)) {
            _tmpItemName = null
          } else {
            _tmpItemName = _stmt.getText(_columnIndexOfItemName)
          }
          _tmpOrderPosition.itemName = _tmpItemName
          val _tmpBonifikata: Double?
          if (_stmt.isNull(_columnIndexOfBonifikata)) {
            _tmpBonifikata = null
          } else {
            _tmpBonifikata = _stmt.getDouble(_columnIndexOfBonifikata)
          }
          _tmpOrderPosition.bonifikata = _tmpBonifikata
          val _tmpVat: Int?
          if (_stmt.isNull(_columnIndexOfVat)) {
            _tmpVat = null
          } else {
            _tmpVat = _stmt.getLong(_columnIndexOfVat).toInt()
          }
          _tmpOrderPosition.vat = _tmpVat
          val _tmpAveragePrice: Double?
          if (_stmt.isNull(_columnIndexOfAveragePrice)) {
            _tmpAveragePrice = null
          } else {
            _tmpAveragePrice = _stmt.getDouble(_columnIndexOfAveragePrice)
          }
          _tmpOrderPosition.averagePrice = _tmpAveragePrice
          val _tmpAveragePriceGross: Double?
          if (_stmt.isNull(_columnIndexOfAveragePriceGross)) {
            _tmpAveragePriceGross = null
          } else {
            _tmpAveragePriceGross = _stmt.getDouble(_columnIndexOfAveragePriceGross)
          }
          _tmpOrderPosition.averagePriceGross = _tmpAveragePriceGross
          val _tmpExactIssueDate: Long?
          if (_stmt.isNull(_columnIndexOfExactIssueDate)) {
            _tmpExactIssueDate = null
          } else {
            _tmpExactIssueDate = _stmt.getLong(_columnIndexOfExactIssueDate)
          }
          _tmpOrderPosition.exactIssueDate = _tmpExactIssueDate
          val _tmpItemType: String?
          if (_stmt.isNull(_columnIndexOfItemType)) {
            _tmpItemType = null
          } else {
            _tmpItemType = _stmt.getText(_columnIndexOfItemType)
          }
          _tmpOrderPosition.itemType = _tmpItemType
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTransports)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTransports)
          }
          // Transports are decoded through the DAO's converter, as in the other position readers.
          _tmpOrderPosition.transports = `__dao`.__genericJsonConverters.jsonToListOrderTransport(_tmp)?.toMutableList()
          val _tmpAssortmentId: String?
          if (_stmt.isNull(_columnIndexOfAssortmentId)) {
            _tmpAssortmentId = null
          } else {
            _tmpAssortmentId = _stmt.getText(_columnIndexOfAssortmentId)
          }
          _tmpOrderPosition.assortmentId = _tmpAssortmentId
          val _tmpModificationDate: Long?
          if (_stmt.isNull(_columnIndexOfModificationDate)) {
            _tmpModificationDate = null
          } else {
            _tmpModificationDate = _stmt.getLong(_columnIndexOfModificationDate)
          }
          _tmpOrderPosition.modificationDate = _tmpModificationDate
          val _tmpPimUrl: String?
          if (_stmt.isNull(_columnIndexOfPimUrl)) {
            _tmpPimUrl = null
          } else {
            _tmpPimUrl = _stmt.getText(_columnIndexOfPimUrl)
          }
          _tmpOrderPosition.pimUrl = _tmpPimUrl
          val _tmpProductUnit: String?
          if (_stmt.isNull(_columnIndexOfProductUnit)) {
            _tmpProductUnit = null
          } else {
            _tmpProductUnit = _stmt.getText(_columnIndexOfProductUnit)
          }
          _tmpOrderPosition.productUnit = _tmpProductUnit
          val _tmpEditionType: Int?
          if (_stmt.isNull(_columnIndexOfEditionType)) {
            _tmpEditionType = null
          } else {
            _tmpEditionType = _stmt.getLong(_columnIndexOfEditionType).toInt()
          }
          _tmpOrderPosition.editionType = _tmpEditionType
          val _tmpHasBudgetDiscount: Boolean
          // The adapters store this flag as 1 or 0; any non-zero value reads as true.
          _tmpHasBudgetDiscount = _stmt.getLong(_columnIndexOfHasBudgetDiscount).toInt() != 0
          _tmpOrderPosition.hasBudgetDiscount = _tmpHasBudgetDiscount
          val _tmpPriceDetail: PriceDetail?
          if (_stmt.isNull(_columnIndexOfTotalQuatity) && _stmt.isNull(_columnIndexOfTotalNetValue)
              && _stmt.isNull(_columnIndexOfTotalGrossValue)) {
            _tmpPriceDetail = null
          } else {
            _tmpPriceDetail = PriceDetail()
            val _tmpTotalQuatity: Double?
            if (_stmt.isNull(_columnIndexOfTotalQuatity)) {
              _tmpTotalQuatity = null
            } else {
              _tmpTotalQuatity = _stmt.getDouble(_columnIndexOfTotalQuatity)
            }
            _tmpPriceDetail.totalQuatity = _tmpTotalQuatity
            val _tmpTotalNetValue: Double?
            if (_stmt.isNull(_columnIndexOfTotalNetValue)) {
              _tmpTotalNetValue = null
            } else {
              _tmpTotalNetValue = _stmt.getDouble(_columnIndexOfTotalNetValue)
            }
            _tmpPriceDetail.totalNetValue = _tmpTotalNetValue
            val _tmpTotalGrossValue: Double?
            if (_stmt.isNull(_columnIndexOfTotalGrossValue)) {
              _tmpTotalGrossValue = null
            } else {
              _tmpTotalGrossValue = _stmt.getDouble(_columnIndexOfTotalGrossValue)
            }
            _tmpPriceDetail.totalGrossValue = _tmpTotalGrossValue
          }
          // The PriceDetail is null when all three total columns are NULL, as with every position
          // reader.
          _tmpOrderPosition.priceDetail = _tmpPriceDetail
          val _tmpPromotions: OrderPromotions?
          if (_stmt.isNull(_columnIndexOfBonusPromotion) && _stmt.isNull(_columnIndexOfBudgetPromotion)
              && _stmt.isNull(_columnIndexOfCouponPromotion) && _stmt.isNull(_columnIndexOfPackagePromotion)
              && _stmt.isNull(_columnIndexOfPricePromotion)
              && _stmt.isNull(_columnIndexOfMultiplePricePromotions)
              && _stmt.isNull(_columnIndexOfMultiplePackagePromotions)) {
            _tmpPromotions = null
          } else {
            val _tmpBonusPromotion: Boolean?
            val _tmp_1: Int?
            if (_stmt.isNull(_columnIndexOfBonusPromotion)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _stmt.getLong(_columnIndexOfBonusPromotion).toInt()
            }
            _tmpBonusPromotion = _tmp_1?.let {
              it != 0
            }
            val _tmpBudgetPromotion: Boolean?
            val _tmp_2: Int?
            if (_stmt.isNull(_columnIndexOfBudgetPromotion)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfBudgetPromotion).toInt()
            }
            _tmpBudgetPromotion = _tmp_2?.let {
              it != 0
            }
            val _tmpCouponPromotion: Boolean?
            val _tmp_3: Int?
            if (_stmt.isNull(_columnIndexOfCouponPromotion)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _stmt.getLong(_columnIndexOfCouponPromotion).toInt()
            }
            _tmpCouponPromotion = _tmp_3?.let {
              it != 0
            }
            val _tmpPackagePromotion: Boolean?
            val _tmp_4: Int?
            if (_stmt.isNull(_columnIndexOfPackagePromotion)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getLong(_columnIndexOfPackagePromotion).toInt()
            }
            _tmpPackagePromotion = _tmp_4?.let {
              it != 0
            }
            val _tmpPricePromotion: Boolean?
            val _tmp_5: Int?
            if (_stmt.isNull(_columnIndexOfPricePromotion)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _stmt.getLong(_columnIndexOfPricePromotion).toInt()
            }
            _tmpPricePromotion = _tmp_5?.let {
              it != 0
            }
            val _tmpMultiplePricePromotions: Boolean?
            val _tmp_6: Int?
            if (_stmt.isNull(_columnIndexOfMultiplePricePromotions)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfMultiplePricePromotions).toInt()
            }
            _tmpMultiplePricePromotions = _tmp_6?.let {
              it != 0
            }
            val _tmpMultiplePackagePromotions: Boolean?
            val _tmp_7: Int?
            if (_stmt.isNull(_columnIndexOfMultiplePackagePromotions)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getLong(_columnIndexOfMultiplePackagePromotions).toInt()
            }
            _tmpMultiplePackagePromotions = _tmp_7?.let {
              it != 0
            }
            _tmpPromotions = OrderPromotions(_tmpBonusPromotion, _tmpBudgetPromotion,
                _tmpCouponPromotion, _tmpPackagePromotion, _tmpPricePromotion,
                _tmpMultiplePricePromotions, _tmpMultiplePackagePromotions)
          }
          _tmpOrderPosition.promotions = _tmpPromotions
          val _tmpPricesCollection: MutableList<Prices>
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfOrderPositionId)
          // The first pass added a list for this id. The check turns a missing list into an
          // IllegalStateException.
          _tmpPricesCollection = checkNotNull(_collectionPrices.get(_tmpKey_1)) {
            "Required value was null."
          }
          _result = PricesWithOrderPosition(_tmpOrderPosition, _tmpPricesCollection)
        } else {
          // An empty result gives null, matching the nullable return type of the DAO method.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Reads the single count(*) value. An aggregate without GROUP BY always yields one row, so the
     * 0L branch is only a fallback.
     */
    private fun hasAnyOrdersFlow(sql: String, connection: SQLiteConnection): Long {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      return try {
        val _result: Long
        if (_stmt.step()) {
          val _tmp: Long
          _tmp = _stmt.getLong(0)
          _result = _tmp
        } else {
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Binds the user name to the only placeholder and turns the 1 or 0 from the CASE into a
     * Boolean. No row gives false.
     */
    private fun hasAnyMineItemsFlow(
      sql: String,
      searchPhrase: String,
      connection: SQLiteConnection,
    ): Boolean {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      return try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, searchPhrase)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Binds every status in the list, in list order, to the placeholders built in
     * hasAnyOrdersToAcceptFlow, then returns the count.
     */
    private fun hasAnyOrdersToAcceptFlow(
      sql: String,
      allIdx: List<String>,
      connection: SQLiteConnection,
    ): Long {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      return try {
        var _argIndex: Int = 1
        // Placeholder count and list size come from the same list, so each ? gets exactly one
        // status.
        for (_item: String in allIdx) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _result: Long
        if (_stmt.step()) {
          val _tmp: Long
          _tmp = _stmt.getLong(0)
          _result = _tmp
        } else {
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Inserts headers with the argument-less header adapter on the given connection.
     */
    private fun insertHeaders(
      `__dao`: OrderHistoryDao_Impl,
      headers: List<OrderHeader>,
      connection: SQLiteConnection,
    ) {
      `__dao`.__insertAdapterOfOrderHeader.insert(connection, headers)
    }

    /**
     * Inserts positions with INSERT OR ABORT. A duplicate key throws, and the surrounding
     * transaction rolls back.
     */
    private fun insertPositions(
      `__dao`: OrderHistoryDao_Impl,
      positions: List<OrderPosition>,
      connection: SQLiteConnection,
    ) {
      `__dao`.__insertAdapterOfOrderPosition.insert(connection, positions)
    }

    /**
     * Inserts Prices rows with the plain Prices adapter.
     */
    private fun insertPrices(
      `__dao`: OrderHistoryDao_Impl,
      prices: List<Prices>,
      connection: SQLiteConnection,
    ) {
      `__dao`.__insertAdapterOfPrices.insert(connection, prices)
    }

    /**
     * Inserts invoice numbers with the first invoice adapter.
     */
    private fun insertInvoices(
      `__dao`: OrderHistoryDao_Impl,
      invoices: List<OrderInvoiceNumbers>,
      connection: SQLiteConnection,
    ) {
      `__dao`.__insertAdapterOfOrderInvoiceNumbers.insert(connection, invoices)
    }

    /**
     * Runs the median statement with a single step; it takes no arguments. Text order equals
     * numeric order only for non-negative values that fit in ten digits after scaling, which is
     * below 10,000,000. printf with %010d keeps whole thousandths and drops finer fractions.
     */
    private fun insertAndCalculateAllMedians(sql: String, connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }
}
