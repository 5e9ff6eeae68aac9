/*
 * Persists delivery ETA data in SQLite through Room: response rows, plus document and position
 * rows linked to a response by its transportId text. Three insert adapters built in init flatten
 * nested address, status, logistical-minimum, price-detail and promotion objects into column
 * groups, and every reader rebuilds such an object only when at least one column of its group is
 * non-NULL. Relation reads step one statement twice: they collect transportIds, bulk-load the
 * linked rows into per-key lists, then rewind and assemble the results. All methods get
 * connections from the shared database through Room's performSuspending helpers and share one JSON
 * converter instance.
 */
package pl.lanrator.domain.database.dao

import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SimpleSQLiteQuery
import pl.lanrator.data.delivery.DeliveryEtaAddress
import pl.lanrator.data.delivery.DeliveryEtaDocument
import pl.lanrator.data.delivery.DeliveryEtaLogisticalMinimum
import pl.lanrator.data.delivery.DeliveryEtaPosition
import pl.lanrator.data.delivery.DeliveryEtaResponse
import pl.lanrator.data.delivery.DeliveryEtaStatus
import pl.lanrator.data.delivery.DeliveryEtaStatusType
import pl.lanrator.data.delivery.DeliveryEtaWithDocumentsAndProducts
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.order.OrderTransport
import pl.lanrator.data.order.history.OrderPromotions
import pl.lanrator.data.order.history.PriceDetail
import pl.lanrator.domain.database.converters.GenericJsonConverters
import kotlin.reflect.KClass

/**
 * Implements DeliveryEtaDao for the database passed to the constructor. Beyond the database, the
 * three insert adapters and one converter object, the instance keeps no state between calls, so
 * each suspend method gets, uses and releases its own connection through the Room helpers. The
 * insert SQL, the bind positions and the column names the readers look up must all describe the
 * same schema. Adding or renaming an entity field means changing the statement text, every later
 * bind index and every matching column lookup together.
 */
@Suppress("do_not_use_shadowed_names", "ObjectLiteralToLambda", "RemoveWhenByEnumEntries", "RedundantSuppression", "unused", "DEPRECATION")
public class DeliveryEtaDao_Impl(
  __db: RoomDatabase,
) : DeliveryEtaDao {
  /**
   * Database that every method hands to performSuspending or performInTransactionSuspending. It is
   * the only source of connections in this class. The insert adapters never hold a connection of
   * their own; each insert call lends them the connection opened for that call.
   */
  private val __db: RoomDatabase

  /**
   * Adapter for the response table, built once in init and reused by every insertAll call. Only
   * its SQL text and binder are defined here; statement preparation and stepping belong to
   * EntityInsertAdapter.
   */
  private val __insertAdapterOfDeliveryEtaResponse: EntityInsertAdapter<DeliveryEtaResponse>

  /**
   * Adapter for document rows; insertAllDocuments is its only user in this class.
   */
  private val __insertAdapterOfDeliveryEtaDocument: EntityInsertAdapter<DeliveryEtaDocument>

  /**
   * Adapter for position rows with 44 columns; insertAllProducts is its only user in this class.
   */
  private val __insertAdapterOfDeliveryEtaPosition: EntityInsertAdapter<DeliveryEtaPosition>

  /**
   * One converter instance serves the status-type column and the transports column, on both the
   * write and the read paths. Because it is created right here, the companion reports no
   * converters that have to be supplied from outside.
   */
  private val __genericJsonConverters: GenericJsonConverters = GenericJsonConverters()

  /**
   * Builds the three insert adapters. Each pairs a fixed INSERT OR REPLACE statement with a bind
   * function whose 1-based positions follow the column order written in that statement. Inserting
   * or reordering a column without moving every later index would shift values into the wrong
   * columns without any error, since SQLite stores most values in most columns regardless of
   * declared type.
   */
  init {
    this.__db = __db
    // With INSERT OR REPLACE, a response that collides with an existing row on a key or unique
    // constraint removes the old row and writes the new one instead of failing. Inserting the same
    // delivery twice therefore leaves the second version in the table.
    this.__insertAdapterOfDeliveryEtaResponse = object : EntityInsertAdapter<DeliveryEtaResponse>()
        {
      // Twenty-eight columns and twenty-eight placeholders: positions 1 to 12 hold the response's
      // own fields, 13 to 18 the address group, 19 and 20 the status group, and 21 to 28 the
      // logistical-minimum group. Inside the bind function these group boundaries decide which
      // indexes are nulled together.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `DeliveryEtaResponse` (`transportId`,`deliveryId`,`deliveryNumber`,`channel`,`saleChannel`,`assortment`,`assortmentName`,`plannedDeliveryDate`,`deliveryDate`,`deliveryHour`,`netValue`,`grossValue`,`contractorId`,`alternative`,`city`,`street`,`zipCode`,`name`,`color`,`DeliveryEtaStatusName`,`DeliveryEtaLogisticalMinimumMarketHallCode`,`DeliveryEtaLogisticalMinimumTradingPostId`,`DeliveryEtaLogisticalMinimumValue`,`DeliveryEtaLogisticalMinimumOrderedValue`,`DeliveryEtaLogisticalMinimumAssortmentId`,`DeliveryEtaLogisticalMinimumAssortmentName`,`DeliveryEtaLogisticalMinimumAssortmentIcon`,`DeliveryEtaLogisticalMinimumAssortmentSortOrder`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds one entity by position. Each nullable value gets bindNull rather than a bind call
      // with some placeholder value, so the column holds SQL NULL. The readers test that with
      // isNull to restore Kotlin null, which keeps null distinct from 0 or an empty string.
      protected override fun bind(statement: SQLiteStatement, entity: DeliveryEtaResponse) {
        // transportId and deliveryId are bound without a null check, so the entity's types for
        // them must stay non-null. deliveryId is widened from Int to the 64-bit integer that
        // bindLong takes, and readers narrow it back with toInt.
        statement.bindText(1, entity.transportId)
        statement.bindLong(2, entity.deliveryId.toLong())
        // From here on, each optional scalar follows the same pattern: bindNull when absent,
        // otherwise the typed bind call at its fixed position. deliveryNumber, for example, goes
        // to position 3 as text or NULL.
        val _tmpDeliveryNumber: String? = entity.deliveryNumber
        if (_tmpDeliveryNumber == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDeliveryNumber)
        }
        // The sales channel is stored as text, not as an ordinal. Reordering the enum's constants
        // therefore does not change what existing rows mean, but renaming a constant does.
        val _tmpChannel: SalesChannelType? = entity.channel
        if (_tmpChannel == null) {
          statement.bindNull(4)
        } else {
          // The enum goes through the helper at the bottom of the class, so PICKUP is stored as
          // the text PICKUP. Reading it back uses the reverse helper, which throws for any text
          // outside the four names.
          statement.bindText(4, __SalesChannelType_enumToString(_tmpChannel))
        }
        val _tmpSaleChannel: String? = entity.saleChannel
        if (_tmpSaleChannel == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpSaleChannel)
        }
        // assortment is an optional Int stored as a 64-bit integer. Example: 12 is bound as 12L,
        // and null becomes SQL NULL instead of 0.
        val _tmpAssortment: Int? = entity.assortment
        if (_tmpAssortment == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpAssortment.toLong())
        }
        val _tmpAssortmentName: String? = entity.assortmentName
        if (_tmpAssortmentName == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpAssortmentName)
        }
        // Both delivery dates are optional Long values, bound as they are, with no conversion of
        // units or time zone here. Whatever scale the entity uses is the scale stored.
        val _tmpPlannedDeliveryDate: Long? = entity.plannedDeliveryDate
        if (_tmpPlannedDeliveryDate == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpPlannedDeliveryDate)
        }
        val _tmpDeliveryDate: Long? = entity.deliveryDate
        if (_tmpDeliveryDate == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpDeliveryDate)
        }
        val _tmpDeliveryHour: String? = entity.deliveryHour
        if (_tmpDeliveryHour == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpDeliveryHour)
        }
        // Net and gross values are bound as doubles. Readers use getDouble only after an isNull
        // check, so an absent amount comes back as null rather than 0.0.
        val _tmpNetValue: Double? = entity.netValue
        if (_tmpNetValue == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpNetValue)
        }
        val _tmpGrossValue: Double? = entity.grossValue
        if (_tmpGrossValue == null) {
          statement.bindNull(12)
        } else {
          statement.bindDouble(12, _tmpGrossValue)
        }
        // The nested address is flattened into six plain columns, 13 to 18. When the whole object
        // is null, all six are bound to NULL. The readers then see an all-NULL group and return a
        // null address, so an address whose six fields are all null also comes back as null rather
        // than as an empty object.
        val _tmpAddress: DeliveryEtaAddress? = entity.address
        if (_tmpAddress != null) {
          val _tmpContractorId: String? = _tmpAddress.contractorId
          if (_tmpContractorId == null) {
            statement.bindNull(13)
          } else {
            statement.bindText(13, _tmpContractorId)
          }
          // A nullable Boolean has three states in an INTEGER column: true is stored as 1, false
          // as 0 and null as NULL. The readers turn any non-zero number back into true, so a
          // stored 2 would also read as true.
          val _tmp: Boolean? = _tmpAddress.alternative
          val _tmp_1: Int?
          if (_tmp == null) {
            _tmp_1 = null
          } else {
            _tmp_1 = if (_tmp) 1 else 0
          }
          if (_tmp_1 == null) {
            statement.bindNull(14)
          } else {
            statement.bindLong(14, _tmp_1.toLong())
          }
          val _tmpCity: String? = _tmpAddress.city
          if (_tmpCity == null) {
            statement.bindNull(15)
          } else {
            statement.bindText(15, _tmpCity)
          }
          val _tmpStreet: String? = _tmpAddress.street
          if (_tmpStreet == null) {
            statement.bindNull(16)
          } else {
            statement.bindText(16, _tmpStreet)
          }
          val _tmpZipCode: String? = _tmpAddress.zipCode
          if (_tmpZipCode == null) {
            statement.bindNull(17)
          } else {
            statement.bindText(17, _tmpZipCode)
          }
          val _tmpName: String? = _tmpAddress.name
          if (_tmpName == null) {
            statement.bindNull(18)
          } else {
            statement.bindText(18, _tmpName)
          }
        } else {
          // When the address is absent, all six positions are still bound explicitly. That way
          // each row's values for this group come only from the entity being written.
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
          statement.bindNull(17)
          statement.bindNull(18)
        }
        // The status uses positions 19 and 20. color is plain text; the type goes through the JSON
        // converter into the column named DeliveryEtaStatusName. On read, color and that column
        // together decide whether a status object exists at all.
        val _tmpStatus: DeliveryEtaStatus? = entity.status
        if (_tmpStatus != null) {
          val _tmpColor: String? = _tmpStatus.color
          if (_tmpColor == null) {
            statement.bindNull(19)
          } else {
            statement.bindText(19, _tmpColor)
          }
          val _tmpType: DeliveryEtaStatusType? = _tmpStatus.type
          // The converter receives the type even when it is null. Whatever text it returns is
          // bound, and a null result becomes SQL NULL, so the stored form depends entirely on
          // GenericJsonConverters.
          val _tmp_2: String? = __genericJsonConverters.deliveryEtaStatusTypeToJson(_tmpType)
          if (_tmp_2 == null) {
            statement.bindNull(20)
          } else {
            statement.bindText(20, _tmp_2)
          }
        } else {
          statement.bindNull(19)
          statement.bindNull(20)
        }
        // Eight columns with the DeliveryEtaLogisticalMinimum prefix hold this group. The prefix
        // keeps names such as AssortmentName apart from the response's own assortmentName column
        // at position 7, which would otherwise collide.
        val _tmpLogisticalMinimum: DeliveryEtaLogisticalMinimum? = entity.logisticalMinimum
        if (_tmpLogisticalMinimum != null) {
          // Each of the eight minimum fields is optional on its own. A minimum object with only
          // marketHallCode set writes that text to 21 and NULL to 22 through 28.
          val _tmpMarketHallCode: String? = _tmpLogisticalMinimum.marketHallCode
          if (_tmpMarketHallCode == null) {
            statement.bindNull(21)
          } else {
            statement.bindText(21, _tmpMarketHallCode)
          }
          val _tmpTradingPostId: String? = _tmpLogisticalMinimum.tradingPostId
          if (_tmpTradingPostId == null) {
            statement.bindNull(22)
          } else {
            statement.bindText(22, _tmpTradingPostId)
          }
          val _tmpValue: Double? = _tmpLogisticalMinimum.value
          if (_tmpValue == null) {
            statement.bindNull(23)
          } else {
            statement.bindDouble(23, _tmpValue)
          }
          val _tmpOrderedValue: Double? = _tmpLogisticalMinimum.orderedValue
          if (_tmpOrderedValue == null) {
            statement.bindNull(24)
          } else {
            statement.bindDouble(24, _tmpOrderedValue)
          }
          val _tmpAssortmentId: Int? = _tmpLogisticalMinimum.assortmentId
          if (_tmpAssortmentId == null) {
            statement.bindNull(25)
          } else {
            statement.bindLong(25, _tmpAssortmentId.toLong())
          }
          val _tmpAssortmentName_1: String? = _tmpLogisticalMinimum.assortmentName
          if (_tmpAssortmentName_1 == null) {
            statement.bindNull(26)
          } else {
            statement.bindText(26, _tmpAssortmentName_1)
          }
          val _tmpAssortmentIcon: String? = _tmpLogisticalMinimum.assortmentIcon
          if (_tmpAssortmentIcon == null) {
            statement.bindNull(27)
          } else {
            statement.bindText(27, _tmpAssortmentIcon)
          }
          val _tmpAssortmentSortOrder: Int? = _tmpLogisticalMinimum.assortmentSortOrder
          if (_tmpAssortmentSortOrder == null) {
            statement.bindNull(28)
          } else {
            statement.bindLong(28, _tmpAssortmentSortOrder.toLong())
          }
        } else {
          // Same rule as for the address: a null logistical minimum leaves positions 21 to 28
          // NULL, and a later read yields null rather than an object whose eight fields are all
          // null.
          statement.bindNull(21)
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
    // Writes document rows. Each row points to its response through
    // DeliveryEtaDocumentTransportId, the column the document relation loader filters on with IN.
    this.__insertAdapterOfDeliveryEtaDocument = object : EntityInsertAdapter<DeliveryEtaDocument>()
        {
      // nullif(?, 0) turns a bound 0 into NULL for autoIncrement. An entity with autoIncrement 0
      // is inserted with NULL in that column, while one carrying 42 is written with 42 and, under
      // OR REPLACE, replaces any row that collides on that value.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `DeliveryEtaDocument` (`autoIncrement`,`DeliveryEtaDocumentName`,`url`,`DeliveryEtaDocumentTransportId`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DeliveryEtaDocument) {
        // autoIncrement is always bound as a number. The nullif in the SQL, not this binder,
        // decides whether it reaches the column as a value or as NULL.
        statement.bindLong(1, entity.autoIncrement.toLong())
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        // Name and url are both optional; a document with neither is still inserted and linked to
        // its response.
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpUrl)
        }
        // The link value is bound without a null check. It must equal a response's transportId
        // exactly, compared as text, for deliveriesEta and getById to attach this document to that
        // response.
        statement.bindText(4, entity.transportId)
      }
    }
    // Writes order positions: 34 direct fields, then the price-detail group at 35 to 37 and seven
    // promotion flags at 38 to 44. The flag columns carry a promotions prefix in their names.
    this.__insertAdapterOfDeliveryEtaPosition = object : EntityInsertAdapter<DeliveryEtaPosition>()
        {
      // The column list here must stay in step with the explicit SELECT list in
      // fetchPositionsRelationFor, whose fixed indexes 0 to 43 assume this same order and count.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `DeliveryEtaPosition` (`autoIncrement`,`DeliveryEtaPositionTransportId`,`orderPositionId`,`orderHeaderId`,`idx`,`commodityId`,`replacementCommodityId`,`amount`,`budgetPromotionId`,`budgetPromotionPrice`,`netPrice`,`netValue`,`grossPrice`,`grossValue`,`realAmount`,`rejectedReason`,`rejectReasonSymbol`,`deliveryNumber`,`invoiceNumber`,`budgetPrice`,`itemName`,`bonifikata`,`vat`,`AveragePrice`,`AveragePriceGross`,`exactIssueDate`,`itemType`,`transports`,`assortmentId`,`modificationDate`,`pimUrl`,`productUnit`,`editionType`,`hasBudgetDiscount`,`totalQuatity`,`totalNetValue`,`totalGrossValue`,`promotionsbonusPromotion`,`promotionsbudgetPromotion`,`promotionscouponPromotion`,`promotionspackagePromotion`,`promotionspricePromotion`,`promotionsmultiplePricePromotions`,`promotionsmultiplePackagePromotions`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DeliveryEtaPosition) {
        // Same nullif treatment as for documents: autoIncrement 0 is written as NULL.
        statement.bindLong(1, entity.autoIncrement.toLong())
        // The transport link and both order ids are non-null on the entity and bound directly. The
        // position queries filter on this link column, so a wrong link makes the position
        // invisible to its delivery.
        statement.bindText(2, entity.transportId)
        statement.bindLong(3, entity.orderPositionId)
        statement.bindLong(4, entity.orderHeaderId)
        val _tmpIdx: String? = entity.idx
        if (_tmpIdx == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpIdx)
        }
        val _tmpCommodityId: String? = entity.commodityId
        if (_tmpCommodityId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpCommodityId)
        }
        val _tmpReplacementCommodityId: String? = entity.replacementCommodityId
        if (_tmpReplacementCommodityId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpReplacementCommodityId)
        }
        // amount and realAmount (position 15) are the two values the phrase queries compare to
        // split received rows from shortages. A NULL in either keeps the row out of both of those
        // filtered lists.
        val _tmpAmount: Double? = entity.amount
        if (_tmpAmount == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpAmount)
        }
        val _tmpBudgetPromotionId: String? = entity.budgetPromotionId
        if (_tmpBudgetPromotionId == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpBudgetPromotionId)
        }
        val _tmpBudgetPromotionPrice: Double? = entity.budgetPromotionPrice
        if (_tmpBudgetPromotionPrice == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpBudgetPromotionPrice)
        }
        val _tmpNetPrice: Double? = entity.netPrice
        if (_tmpNetPrice == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpNetPrice)
        }
        val _tmpNetValue: Double? = entity.netValue
        if (_tmpNetValue == null) {
          statement.bindNull(12)
        } else {
          statement.bindDouble(12, _tmpNetValue)
        }
        val _tmpGrossPrice: Double? = entity.grossPrice
        if (_tmpGrossPrice == null) {
          statement.bindNull(13)
        } else {
          statement.bindDouble(13, _tmpGrossPrice)
        }
        val _tmpGrossValue: Double? = entity.grossValue
        if (_tmpGrossValue == null) {
          statement.bindNull(14)
        } else {
          statement.bindDouble(14, _tmpGrossValue)
        }
        // realAmount is bound exactly like amount; only its position differs. Together the two
        // decide which of the two phrase queries lists the row.
        val _tmpRealAmount: Double? = entity.realAmount
        if (_tmpRealAmount == null) {
          statement.bindNull(15)
        } else {
          statement.bindDouble(15, _tmpRealAmount)
        }
        val _tmpRejectedReason: String? = entity.rejectedReason
        if (_tmpRejectedReason == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpRejectedReason)
        }
        val _tmpRejectReasonSymbol: String? = entity.rejectReasonSymbol
        if (_tmpRejectReasonSymbol == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpRejectReasonSymbol)
        }
        val _tmpDeliveryNumber: String? = entity.deliveryNumber
        if (_tmpDeliveryNumber == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpDeliveryNumber)
        }
        val _tmpInvoiceNumber: String? = entity.invoiceNumber
        if (_tmpInvoiceNumber == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpInvoiceNumber)
        }
        val _tmpBudgetPrice: Double? = entity.budgetPrice
        if (_tmpBudgetPrice == null) {
          statement.bindNull(20)
        } else {
          statement.bindDouble(20, _tmpBudgetPrice)
        }
        val _tmpItemName: String? = entity.itemName
        if (_tmpItemName == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpItemName)
        }
        val _tmpBonifikata: Double? = entity.bonifikata
        if (_tmpBonifikata == null) {
          statement.bindNull(22)
        } else {
          statement.bindDouble(22, _tmpBonifikata)
        }
        // vat is stored as an integer, so only whole numbers survive; the entity already holds it
        // as Int.
        val _tmpVat: Int? = entity.vat
        if (_tmpVat == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, _tmpVat.toLong())
        }
        val _tmpAveragePrice: Double? = entity.averagePrice
        if (_tmpAveragePrice == null) {
          statement.bindNull(24)
        } else {
          statement.bindDouble(24, _tmpAveragePrice)
        }
        val _tmpAveragePriceGross: Double? = entity.averagePriceGross
        if (_tmpAveragePriceGross == null) {
          statement.bindNull(25)
        } else {
          statement.bindDouble(25, _tmpAveragePriceGross)
        }
        // exactIssueDate and modificationDate (position 30) are stored as raw Long values, so
        // their meaning and scale are set by the entity, not here.
        val _tmpExactIssueDate: Long? = entity.exactIssueDate
        if (_tmpExactIssueDate == null) {
          statement.bindNull(26)
        } else {
          statement.bindLong(26, _tmpExactIssueDate)
        }
        val _tmpItemType: String? = entity.itemType
        if (_tmpItemType == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpItemType)
        }
        // The transports list is turned into one text value by the shared converter, and NULL is
        // bound when the converter returns null. Every reader parses the text back into a list
        // with the matching converter method.
        val _tmpTransports: List<OrderTransport>? = entity.transports
        val _tmp: String? = __genericJsonConverters.orderTransportToJson(_tmpTransports)
        if (_tmp == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmp)
        }
        val _tmpAssortmentId: String? = entity.assortmentId
        if (_tmpAssortmentId == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpAssortmentId)
        }
        val _tmpModificationDate: Long? = entity.modificationDate
        if (_tmpModificationDate == null) {
          statement.bindNull(30)
        } else {
          statement.bindLong(30, _tmpModificationDate)
        }
        val _tmpPimUrl: String? = entity.pimUrl
        if (_tmpPimUrl == null) {
          statement.bindNull(31)
        } else {
          statement.bindText(31, _tmpPimUrl)
        }
        val _tmpProductUnit: String? = entity.productUnit
        if (_tmpProductUnit == null) {
          statement.bindNull(32)
        } else {
          statement.bindText(32, _tmpProductUnit)
        }
        val _tmpEditionType: Int? = entity.editionType
        if (_tmpEditionType == null) {
          statement.bindNull(33)
        } else {
          statement.bindLong(33, _tmpEditionType.toLong())
        }
        // hasBudgetDiscount is a non-null Boolean, so it always gets 1 or 0 and never NULL.
        // Readers treat any non-zero value as true.
        val _tmp_1: Int = if (entity.hasBudgetDiscount) 1 else 0
        statement.bindLong(34, _tmp_1.toLong())
        // The three PriceDetail totals go to positions 35 to 37, or three NULLs when the object is
        // absent. A reader recreates PriceDetail only if at least one of the three columns is
        // non-NULL.
        val _tmpPriceDetail: PriceDetail? = entity.priceDetail
        if (_tmpPriceDetail != null) {
          val _tmpTotalQuatity: Double? = _tmpPriceDetail.totalQuatity
          if (_tmpTotalQuatity == null) {
            statement.bindNull(35)
          } else {
            statement.bindDouble(35, _tmpTotalQuatity)
          }
          val _tmpTotalNetValue: Double? = _tmpPriceDetail.totalNetValue
          if (_tmpTotalNetValue == null) {
            statement.bindNull(36)
          } else {
            statement.bindDouble(36, _tmpTotalNetValue)
          }
          val _tmpTotalGrossValue: Double? = _tmpPriceDetail.totalGrossValue
          if (_tmpTotalGrossValue == null) {
            statement.bindNull(37)
          } else {
            statement.bindDouble(37, _tmpTotalGrossValue)
          }
        } else {
          statement.bindNull(35)
          statement.bindNull(36)
          statement.bindNull(37)
        }
        // Seven nullable flags, each stored as 1, 0 or NULL by the same three-state rule as the
        // address flag. An absent OrderPromotions object writes NULL to all seven positions.
        val _tmpPromotions: OrderPromotions? = entity.promotions
        if (_tmpPromotions != null) {
          // Each flag is first mapped to 1, 0 or null and then bound. A null mapping takes the
          // bindNull branch, so NULL never turns into 0.
          val _tmpBonusPromotion: Boolean? = _tmpPromotions.bonusPromotion
          val _tmp_2: Int?
          if (_tmpBonusPromotion == null) {
            _tmp_2 = null
          } else {
            _tmp_2 = if (_tmpBonusPromotion) 1 else 0
          }
          if (_tmp_2 == null) {
            statement.bindNull(38)
          } else {
            statement.bindLong(38, _tmp_2.toLong())
          }
          val _tmpBudgetPromotion: Boolean? = _tmpPromotions.budgetPromotion
          val _tmp_3: Int?
          if (_tmpBudgetPromotion == null) {
            _tmp_3 = null
          } else {
            _tmp_3 = if (_tmpBudgetPromotion) 1 else 0
          }
          if (_tmp_3 == null) {
            statement.bindNull(39)
          } else {
            statement.bindLong(39, _tmp_3.toLong())
          }
          val _tmpCouponPromotion: Boolean? = _tmpPromotions.couponPromotion
          val _tmp_4: Int?
          if (_tmpCouponPromotion == null) {
            _tmp_4 = null
          } else {
            _tmp_4 = if (_tmpCouponPromotion) 1 else 0
          }
          if (_tmp_4 == null) {
            statement.bindNull(40)
          } else {
            statement.bindLong(40, _tmp_4.toLong())
          }
          val _tmpPackagePromotion: Boolean? = _tmpPromotions.packagePromotion
          val _tmp_5: Int?
          if (_tmpPackagePromotion == null) {
            _tmp_5 = null
          } else {
            _tmp_5 = if (_tmpPackagePromotion) 1 else 0
          }
          if (_tmp_5 == null) {
            statement.bindNull(41)
          } else {
            statement.bindLong(41, _tmp_5.toLong())
          }
          // Example: promotions with only pricePromotion = true writes NULL, NULL, NULL, NULL, 1,
          // NULL, NULL to positions 38 to 44. It reads back as an object with just that flag set
          // and the other six null.
          val _tmpPricePromotion: Boolean? = _tmpPromotions.pricePromotion
          val _tmp_6: Int?
          if (_tmpPricePromotion == null) {
            _tmp_6 = null
          } else {
            _tmp_6 = if (_tmpPricePromotion) 1 else 0
          }
          if (_tmp_6 == null) {
            statement.bindNull(42)
          } else {
            statement.bindLong(42, _tmp_6.toLong())
          }
          val _tmpMultiplePricePromotions: Boolean? = _tmpPromotions.multiplePricePromotions
          val _tmp_7: Int?
          if (_tmpMultiplePricePromotions == null) {
            _tmp_7 = null
          } else {
            _tmp_7 = if (_tmpMultiplePricePromotions) 1 else 0
          }
          if (_tmp_7 == null) {
            statement.bindNull(43)
          } else {
            statement.bindLong(43, _tmp_7.toLong())
          }
          val _tmpMultiplePackagePromotions: Boolean? = _tmpPromotions.multiplePackagePromotions
          val _tmp_8: Int?
          if (_tmpMultiplePackagePromotions == null) {
            _tmp_8 = null
          } else {
            _tmp_8 = if (_tmpMultiplePackagePromotions) 1 else 0
          }
          if (_tmp_8 == null) {
            statement.bindNull(44)
          } else {
            statement.bindLong(44, _tmp_8.toLong())
          }
        } else {
          // Without a promotions object all seven positions are bound NULL, so the row reads back
          // with promotions = null.
          statement.bindNull(38)
          statement.bindNull(39)
          statement.bindNull(40)
          statement.bindNull(41)
          statement.bindNull(42)
          statement.bindNull(43)
          statement.bindNull(44)
        }
      }
    }
  }

  /**
   * Opens a writable connection inside a transaction and inserts every response in the list
   * through the shared adapter. All rows of one call share that transaction, so an exception
   * partway through leaves none of this call's rows stored. An empty list writes nothing and
   * returns.
   */
  public override suspend fun insertAll(deliveriesEta: List<DeliveryEtaResponse>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDeliveryEtaResponse.insert(_connection, deliveriesEta)
  }

  /**
   * Inserts documents the same way, in one writable transaction. Documents are not checked against
   * existing responses here, so they can be written before or after their response.
   */
  public override suspend fun insertAllDocuments(documents: List<DeliveryEtaDocument>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDeliveryEtaDocument.insert(_connection, documents)
  }

  /**
   * Inserts positions in one writable transaction. Each row's transportId decides which response
   * it is later attached to by the relation loader.
   */
  public override suspend fun insertAllProducts(products: List<DeliveryEtaPosition>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDeliveryEtaPosition.insert(_connection, products)
  }

  /**
   * Runs the interface's default replaceAll body inside one transaction through
   * performInTransactionSuspending. The writes it makes are committed together or, if any step
   * throws, rolled back together. The three nullable lists are passed on unchanged, so how null is
   * treated is decided by that default body.
   */
  public override suspend fun replaceAll(
    list: List<DeliveryEtaResponse>?,
    documents: List<DeliveryEtaDocument>?,
    products: List<DeliveryEtaPosition>?,
  ): Unit = performInTransactionSuspending(__db) {
    // super@DeliveryEtaDao_Impl selects the default implementation declared in DeliveryEtaDao. An
    // unqualified replaceAll call here would call this override again and recurse without end.
    super@DeliveryEtaDao_Impl.replaceAll(list, documents, products)
  }

  /**
   * Clears every row of DeliveryEtaResponse in a writable transaction. The statement names only
   * that table; documents and positions have their own delete methods just below.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM DeliveryEtaResponse")
    try {
      // One step runs the DELETE to completion. A DELETE returns no rows, so nothing is read from
      // the statement.
      _stmt.step()
    } finally {
      // Closing in finally releases the prepared statement even when step throws.
      _stmt.close()
    }
  }

  /**
   * Removes all document rows whatever their transportId. Responses still present afterwards read
   * back with empty document lists.
   */
  public override suspend fun deleteAllDocuments(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM DeliveryEtaDocument")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes all position rows. After this, deliveriesEta and getById still return responses, but
   * with empty product lists, and the three position queries return nothing.
   */
  public override suspend fun deleteAllProducts(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM DeliveryEtaPosition")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns every response with its documents and positions. It runs read-only inside a
   * transaction, so the response scan and the two relation queries see the same data. The
   * statement is stepped twice, once to collect keys and once to build results, with a reset in
   * between.
   */
  public override suspend fun deliveriesEta(): List<DeliveryEtaWithDocumentsAndProducts> = performSuspending(__db, true, true) { _connection ->
    val _sql: String = "SELECT * FROM DeliveryEtaResponse"
    // A single prepared statement serves both passes. Closing it in the finally below covers both
    // passes and any exception from the relation loaders.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // getColumnIndexOrThrow resolves all 28 columns by name before any row is read. A schema
      // without one of them fails here with an exception instead of returning partial data.
      val _columnIndexOfTransportId: Int = getColumnIndexOrThrow(_stmt, "transportId")
      val _columnIndexOfDeliveryId: Int = getColumnIndexOrThrow(_stmt, "deliveryId")
      val _columnIndexOfDeliveryNumber: Int = getColumnIndexOrThrow(_stmt, "deliveryNumber")
      val _columnIndexOfChannel: Int = getColumnIndexOrThrow(_stmt, "channel")
      val _columnIndexOfSaleChannel: Int = getColumnIndexOrThrow(_stmt, "saleChannel")
      val _columnIndexOfAssortment: Int = getColumnIndexOrThrow(_stmt, "assortment")
      val _columnIndexOfAssortmentName: Int = getColumnIndexOrThrow(_stmt, "assortmentName")
      val _columnIndexOfPlannedDeliveryDate: Int = getColumnIndexOrThrow(_stmt, "plannedDeliveryDate")
      val _columnIndexOfDeliveryDate: Int = getColumnIndexOrThrow(_stmt, "deliveryDate")
      val _columnIndexOfDeliveryHour: Int = getColumnIndexOrThrow(_stmt, "deliveryHour")
      val _columnIndexOfNetValue: Int = getColumnIndexOrThrow(_stmt, "netValue")
      val _columnIndexOfGrossValue: Int = getColumnIndexOrThrow(_stmt, "grossValue")
      val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
      val _columnIndexOfAlternative: Int = getColumnIndexOrThrow(_stmt, "alternative")
      val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
      val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "street")
      val _columnIndexOfZipCode: Int = getColumnIndexOrThrow(_stmt, "zipCode")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "DeliveryEtaStatusName")
      val _columnIndexOfMarketHallCode: Int = getColumnIndexOrThrow(_stmt, "DeliveryEtaLogisticalMinimumMarketHallCode")
      val _columnIndexOfTradingPostId: Int = getColumnIndexOrThrow(_stmt, "DeliveryEtaLogisticalMinimumTradingPostId")
      val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "DeliveryEtaLogisticalMinimumValue")
      val _columnIndexOfOrderedValue: Int = getColumnIndexOrThrow(_stmt, "DeliveryEtaLogisticalMinimumOrderedValue")
      val _columnIndexOfAssortmentId: Int = getColumnIndexOrThrow(_stmt, "DeliveryEtaLogisticalMinimumAssortmentId")
      val _columnIndexOfAssortmentName_1: Int = getColumnIndexOrThrow(_stmt, "DeliveryEtaLogisticalMinimumAssortmentName")
      val _columnIndexOfAssortmentIcon: Int = getColumnIndexOrThrow(_stmt, "DeliveryEtaLogisticalMinimumAssortmentIcon")
      val _columnIndexOfAssortmentSortOrder: Int = getColumnIndexOrThrow(_stmt, "DeliveryEtaLogisticalMinimumAssortmentSortOrder")
      // Two maps keyed by transportId: _map gathers documents and _map_1 positions. Each list is
      // created empty, so a response with no linked rows still gets an empty list rather than no
      // entry.
      val _map: ArrayMap<String, MutableList<DeliveryEtaDocument>> = ArrayMap<String, MutableList<DeliveryEtaDocument>>()
      // ArrayMap keys are compared with String equals, so ids differing only in case get separate
      // lists.
      val _map_1: ArrayMap<String, MutableList<DeliveryEtaPosition>> = ArrayMap<String, MutableList<DeliveryEtaPosition>>()
      // First pass collects the keys needed to load the related documents and positions
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_columnIndexOfTransportId)
        // A transportId seen twice gets only one list. Every result item with that key then shares
        // the same list object.
        if (!_map.containsKey(_key)) {
          _map.put(_key, mutableListOf<DeliveryEtaDocument>())
        }
        val _key_1: String = _stmt.getText(_columnIndexOfTransportId)
        if (!_map_1.containsKey(_key_1)) {
          _map_1.put(_key_1, mutableListOf<DeliveryEtaPosition>())
        }
      }
      // reset rewinds the statement to before its first row, so the second loop reads the same
      // rows again. The relation queries run on other statements and do not disturb this one.
      _stmt.reset()
      // Both relation loads run between the passes and fill the empty lists in place. The second
      // pass only looks the lists up and never queries again.
      fetchDocumentsRelationFor(_connection, _map)
      fetchPositionsRelationFor(_connection, _map_1)
      // Results are collected in scan order. The SELECT has no ORDER BY, so SQLite does not
      // promise any particular order.
      val _result: MutableList<DeliveryEtaWithDocumentsAndProducts> = mutableListOf<DeliveryEtaWithDocumentsAndProducts>()
      while (_stmt.step()) {
        val _item: DeliveryEtaWithDocumentsAndProducts
        val _tmpTransportId: String
        // Non-null columns such as transportId and deliveryId are read directly. Every nullable
        // column is tested with isNull first, because getLong on a NULL column returns 0 and
        // getDouble returns 0.0, which would hide the absence.
        _tmpTransportId = _stmt.getText(_columnIndexOfTransportId)
        val _tmpDeliveryId: Int
        // toInt keeps the low 32 bits of the stored 64-bit value. Values written by the adapter
        // came from an Int, so they come back unchanged.
        _tmpDeliveryId = _stmt.getLong(_columnIndexOfDeliveryId).toInt()
        val _tmpDeliveryNumber: String?
        if (_stmt.isNull(_columnIndexOfDeliveryNumber)) {
          _tmpDeliveryNumber = null
        } else {
          _tmpDeliveryNumber = _stmt.getText(_columnIndexOfDeliveryNumber)
        }
        val _tmpChannel: SalesChannelType?
        if (_stmt.isNull(_columnIndexOfChannel)) {
          _tmpChannel = null
        } else {
          // Stored channel text outside the four enum names makes the helper throw
          // IllegalArgumentException. That ends this whole read instead of skipping the row.
          _tmpChannel = __SalesChannelType_stringToEnum(_stmt.getText(_columnIndexOfChannel))
        }
        val _tmpSaleChannel: String?
        if (_stmt.isNull(_columnIndexOfSaleChannel)) {
          _tmpSaleChannel = null
        } else {
          _tmpSaleChannel = _stmt.getText(_columnIndexOfSaleChannel)
        }
        val _tmpAssortment: Int?
        if (_stmt.isNull(_columnIndexOfAssortment)) {
          _tmpAssortment = null
        } else {
          // assortment comes back as Int through the same toInt narrowing as deliveryId, after the
          // NULL check.
          _tmpAssortment = _stmt.getLong(_columnIndexOfAssortment).toInt()
        }
        val _tmpAssortmentName: String?
        if (_stmt.isNull(_columnIndexOfAssortmentName)) {
          _tmpAssortmentName = null
        } else {
          _tmpAssortmentName = _stmt.getText(_columnIndexOfAssortmentName)
        }
        val _tmpPlannedDeliveryDate: Long?
        if (_stmt.isNull(_columnIndexOfPlannedDeliveryDate)) {
          _tmpPlannedDeliveryDate = null
        } else {
          // Date columns are read as Long with no conversion, matching how the adapter wrote them.
          _tmpPlannedDeliveryDate = _stmt.getLong(_columnIndexOfPlannedDeliveryDate)
        }
        val _tmpDeliveryDate: Long?
        if (_stmt.isNull(_columnIndexOfDeliveryDate)) {
          _tmpDeliveryDate = null
        } else {
          _tmpDeliveryDate = _stmt.getLong(_columnIndexOfDeliveryDate)
        }
        val _tmpDeliveryHour: String?
        if (_stmt.isNull(_columnIndexOfDeliveryHour)) {
          _tmpDeliveryHour = null
        } else {
          _tmpDeliveryHour = _stmt.getText(_columnIndexOfDeliveryHour)
        }
        val _tmpNetValue: Double?
        if (_stmt.isNull(_columnIndexOfNetValue)) {
          _tmpNetValue = null
        } else {
          // Monetary values come back as doubles; NULL stays null instead of becoming 0.0.
          _tmpNetValue = _stmt.getDouble(_columnIndexOfNetValue)
        }
        val _tmpGrossValue: Double?
        if (_stmt.isNull(_columnIndexOfGrossValue)) {
          _tmpGrossValue = null
        } else {
          _tmpGrossValue = _stmt.getDouble(_columnIndexOfGrossValue)
        }
        // The address is rebuilt only when at least one of its six columns is non-NULL. A row with
        // only city set yields an address with city filled and the other five fields null; a row
        // with all six NULL yields address = null.
        val _tmpAddress: DeliveryEtaAddress?
        if (_stmt.isNull(_columnIndexOfContractorId) && _stmt.isNull(_columnIndexOfAlternative) && _stmt.isNull(_columnIndexOfCity) && _stmt.isNull(_columnIndexOfStreet) && _stmt.isNull(_columnIndexOfZipCode) && _stmt.isNull(_columnIndexOfName)) {
          _tmpAddress = null
        } else {
          val _tmpContractorId: String?
          if (_stmt.isNull(_columnIndexOfContractorId)) {
            _tmpContractorId = null
          } else {
            _tmpContractorId = _stmt.getText(_columnIndexOfContractorId)
          }
          val _tmpAlternative: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfAlternative)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfAlternative).toInt()
          }
          // The let maps 1 to true, 0 to false and any other integer, such as 2, to true, while
          // NULL stays null.
          _tmpAlternative = (_tmp)?.let { it != 0 }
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
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          _tmpAddress = DeliveryEtaAddress(
            contractorId = _tmpContractorId,
            alternative = _tmpAlternative,
            city = _tmpCity,
            street = _tmpStreet,
            zipCode = _tmpZipCode,
            name = _tmpName,
          )
        }
        // A status exists when color or the status column is non-NULL. The type text goes to the
        // JSON converter, which receives null when only color is present.
        val _tmpStatus: DeliveryEtaStatus?
        if (_stmt.isNull(_columnIndexOfColor) && _stmt.isNull(_columnIndexOfType)) {
          _tmpStatus = null
        } else {
          val _tmpColor: String?
          if (_stmt.isNull(_columnIndexOfColor)) {
            _tmpColor = null
          } else {
            _tmpColor = _stmt.getText(_columnIndexOfColor)
          }
          val _tmpType: DeliveryEtaStatusType?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfType)
          }
          // The converter alone decides how the stored text becomes a DeliveryEtaStatusType; this
          // code only passes the text or null through.
          _tmpType = __genericJsonConverters.jsonToDeliveryEtaStatusType(_tmp_1)
          _tmpStatus = DeliveryEtaStatus(color = _tmpColor, type = _tmpType)
        }
        // Same rule over eight columns: one non-NULL value, such as only the ordered value, is
        // enough to create the object with the other seven fields null.
        val _tmpLogisticalMinimum: DeliveryEtaLogisticalMinimum?
        if (_stmt.isNull(_columnIndexOfMarketHallCode) && _stmt.isNull(_columnIndexOfTradingPostId) && _stmt.isNull(_columnIndexOfValue) && _stmt.isNull(_columnIndexOfOrderedValue) && _stmt.isNull(_columnIndexOfAssortmentId) && _stmt.isNull(_columnIndexOfAssortmentName_1) && _stmt.isNull(_columnIndexOfAssortmentIcon) && _stmt.isNull(_columnIndexOfAssortmentSortOrder)) {
          _tmpLogisticalMinimum = null
        } else {
          val _tmpMarketHallCode: String?
          if (_stmt.isNull(_columnIndexOfMarketHallCode)) {
            _tmpMarketHallCode = null
          } else {
            _tmpMarketHallCode = _stmt.getText(_columnIndexOfMarketHallCode)
          }
          val _tmpTradingPostId: String?
          if (_stmt.isNull(_columnIndexOfTradingPostId)) {
            _tmpTradingPostId = null
          } else {
            _tmpTradingPostId = _stmt.getText(_columnIndexOfTradingPostId)
          }
          val _tmpValue: Double?
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null
          } else {
            _tmpValue = _stmt.getDouble(_columnIndexOfValue)
          }
          val _tmpOrderedValue: Double?
          if (_stmt.isNull(_columnIndexOfOrderedValue)) {
            _tmpOrderedValue = null
          } else {
            _tmpOrderedValue = _stmt.getDouble(_columnIndexOfOrderedValue)
          }
          val _tmpAssortmentId_1: Int?
          if (_stmt.isNull(_columnIndexOfAssortmentId)) {
            _tmpAssortmentId_1 = null
          } else {
            // The minimum's assortment id is narrowed from Long to Int like the other integer
            // fields.
            _tmpAssortmentId_1 = _stmt.getLong(_columnIndexOfAssortmentId).toInt()
          }
          val _tmpAssortmentName_2: String?
          if (_stmt.isNull(_columnIndexOfAssortmentName_1)) {
            _tmpAssortmentName_2 = null
          } else {
            _tmpAssortmentName_2 = _stmt.getText(_columnIndexOfAssortmentName_1)
          }
          val _tmpAssortmentIcon: String?
          if (_stmt.isNull(_columnIndexOfAssortmentIcon)) {
            _tmpAssortmentIcon = null
          } else {
            _tmpAssortmentIcon = _stmt.getText(_columnIndexOfAssortmentIcon)
          }
          val _tmpAssortmentSortOrder: Int?
          if (_stmt.isNull(_columnIndexOfAssortmentSortOrder)) {
            _tmpAssortmentSortOrder = null
          } else {
            _tmpAssortmentSortOrder = _stmt.getLong(_columnIndexOfAssortmentSortOrder).toInt()
          }
          _tmpLogisticalMinimum = DeliveryEtaLogisticalMinimum(
            marketHallCode = _tmpMarketHallCode,
            tradingPostId = _tmpTradingPostId,
            value = _tmpValue,
            orderedValue = _tmpOrderedValue,
            assortmentId = _tmpAssortmentId_1,
            assortmentName = _tmpAssortmentName_2,
            assortmentIcon = _tmpAssortmentIcon,
            assortmentSortOrder = _tmpAssortmentSortOrder,
          )
        }
        // The response is built with its no-argument constructor and filled through setters, so
        // the class must keep these properties mutable. The nested objects built above are
        // attached as whole values.
        val _tmp_2: DeliveryEtaResponse
        _tmp_2 = DeliveryEtaResponse()
        _tmp_2.transportId = _tmpTransportId
        _tmp_2.deliveryId = _tmpDeliveryId
        _tmp_2.deliveryNumber = _tmpDeliveryNumber
        _tmp_2.channel = _tmpChannel
        _tmp_2.saleChannel = _tmpSaleChannel
        _tmp_2.assortment = _tmpAssortment
        _tmp_2.assortmentName = _tmpAssortmentName
        _tmp_2.plannedDeliveryDate = _tmpPlannedDeliveryDate
        _tmp_2.deliveryDate = _tmpDeliveryDate
        _tmp_2.deliveryHour = _tmpDeliveryHour
        _tmp_2.netValue = _tmpNetValue
        _tmp_2.grossValue = _tmpGrossValue
        // The three nested objects are assigned even when they are null, so a response whose
        // groups are all NULL ends with null address, status and logisticalMinimum.
        _tmp_2.address = _tmpAddress
        _tmp_2.status = _tmpStatus
        _tmp_2.logisticalMinimum = _tmpLogisticalMinimum
        val _item_documentsCollection: MutableList<DeliveryEtaDocument>
        // getValue throws when a key is absent. The first pass added an entry for every
        // transportId this statement returns, so each lookup finds a list, possibly empty.
        val _tmpKey: String = _stmt.getText(_columnIndexOfTransportId)
        _item_documentsCollection = _map.getValue(_tmpKey)
        val _item_productsCollection: MutableList<DeliveryEtaPosition>
        val _tmpKey_1: String = _stmt.getText(_columnIndexOfTransportId)
        _item_productsCollection = _map_1.getValue(_tmpKey_1)
        // Each item takes its parts by constructor position: response, documents, then positions.
        // Swapping the two list arguments would not compile, since their element types differ.
        _item = DeliveryEtaWithDocumentsAndProducts(
          _tmp_2,
          _item_documentsCollection,
          _item_productsCollection,
        )
        // Each result item holds the same list objects the loaders filled, not copies.
        _result.add(_item)
      }
      // With an empty table the first pass adds no keys, both loaders return at once, and an empty
      // list is returned.
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Loads one response by transportId with its documents and positions. It uses the same two
   * passes as deliveriesEta but with LIMIT 1, and returns null when no row matches.
   */
  public override suspend fun getById(transportId: String): DeliveryEtaWithDocumentsAndProducts? = performSuspending(__db, true, true) { _connection ->
    val _sql: String = "SELECT * FROM DeliveryEtaResponse WHERE transportId = ? LIMIT 1"
    // The statement is prepared once; the id bound below stays bound across the reset between the
    // passes.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The id fills the only placeholder in the WHERE clause and is matched as text, so case and
      // whitespace must agree exactly.
      _stmt.bindText(_argIndex, transportId)
      val _columnIndexOfTransportId: Int = getColumnIndexOrThrow(_stmt, "transportId")
      val _columnIndexOfDeliveryId: Int = getColumnIndexOrThrow(_stmt, "deliveryId")
      val _columnIndexOfDeliveryNumber: Int = getColumnIndexOrThrow(_stmt, "deliveryNumber")
      val _columnIndexOfChannel: Int = getColumnIndexOrThrow(_stmt, "channel")
      val _columnIndexOfSaleChannel: Int = getColumnIndexOrThrow(_stmt, "saleChannel")
      val _columnIndexOfAssortment: Int = getColumnIndexOrThrow(_stmt, "assortment")
      val _columnIndexOfAssortmentName: Int = getColumnIndexOrThrow(_stmt, "assortmentName")
      val _columnIndexOfPlannedDeliveryDate: Int = getColumnIndexOrThrow(_stmt, "plannedDeliveryDate")
      val _columnIndexOfDeliveryDate: Int = getColumnIndexOrThrow(_stmt, "deliveryDate")
      val _columnIndexOfDeliveryHour: Int = getColumnIndexOrThrow(_stmt, "deliveryHour")
      val _columnIndexOfNetValue: Int = getColumnIndexOrThrow(_stmt, "netValue")
      val _columnIndexOfGrossValue: Int = getColumnIndexOrThrow(_stmt, "grossValue")
      val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
      val _columnIndexOfAlternative: Int = getColumnIndexOrThrow(_stmt, "alternative")
      val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
      val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "street")
      val _columnIndexOfZipCode: Int = getColumnIndexOrThrow(_stmt, "zipCode")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "DeliveryEtaStatusName")
      val _columnIndexOfMarketHallCode: Int = getColumnIndexOrThrow(_stmt, "DeliveryEtaLogisticalMinimumMarketHallCode")
      val _columnIndexOfTradingPostId: Int = getColumnIndexOrThrow(_stmt, "DeliveryEtaLogisticalMinimumTradingPostId")
      val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "DeliveryEtaLogisticalMinimumValue")
      val _columnIndexOfOrderedValue: Int = getColumnIndexOrThrow(_stmt, "DeliveryEtaLogisticalMinimumOrderedValue")
      val _columnIndexOfAssortmentId: Int = getColumnIndexOrThrow(_stmt, "DeliveryEtaLogisticalMinimumAssortmentId")
      val _columnIndexOfAssortmentName_1: Int = getColumnIndexOrThrow(_stmt, "DeliveryEtaLogisticalMinimumAssortmentName")
      val _columnIndexOfAssortmentIcon: Int = getColumnIndexOrThrow(_stmt, "DeliveryEtaLogisticalMinimumAssortmentIcon")
      val _columnIndexOfAssortmentSortOrder: Int = getColumnIndexOrThrow(_stmt, "DeliveryEtaLogisticalMinimumAssortmentSortOrder")
      val _map: ArrayMap<String, MutableList<DeliveryEtaDocument>> = ArrayMap<String, MutableList<DeliveryEtaDocument>>()
      val _map_1: ArrayMap<String, MutableList<DeliveryEtaPosition>> = ArrayMap<String, MutableList<DeliveryEtaPosition>>()
      // With LIMIT 1 this loop sees at most one row, so each map ends with zero or one key. Zero
      // keys make both relation loaders return at once.
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_columnIndexOfTransportId)
        if (!_map.containsKey(_key)) {
          _map.put(_key, mutableListOf<DeliveryEtaDocument>())
        }
        val _key_1: String = _stmt.getText(_columnIndexOfTransportId)
        if (!_map_1.containsKey(_key_1)) {
          _map_1.put(_key_1, mutableListOf<DeliveryEtaPosition>())
        }
      }
      // After reset the same single row is available again for building the result.
      _stmt.reset()
      fetchDocumentsRelationFor(_connection, _map)
      fetchPositionsRelationFor(_connection, _map_1)
      // An if replaces the while loop: only the first row, if any, becomes the result. No row
      // after reset means no match, and null is returned.
      val _result: DeliveryEtaWithDocumentsAndProducts?
      if (_stmt.step()) {
        val _tmpTransportId: String
        // The same column handling as in deliveriesEta applies here, so a lookup by id and the
        // full list yield equal field values for the same row.
        _tmpTransportId = _stmt.getText(_columnIndexOfTransportId)
        val _tmpDeliveryId: Int
        _tmpDeliveryId = _stmt.getLong(_columnIndexOfDeliveryId).toInt()
        val _tmpDeliveryNumber: String?
        if (_stmt.isNull(_columnIndexOfDeliveryNumber)) {
          _tmpDeliveryNumber = null
        } else {
          _tmpDeliveryNumber = _stmt.getText(_columnIndexOfDeliveryNumber)
        }
        val _tmpChannel: SalesChannelType?
        if (_stmt.isNull(_columnIndexOfChannel)) {
          _tmpChannel = null
        } else {
          _tmpChannel = __SalesChannelType_stringToEnum(_stmt.getText(_columnIndexOfChannel))
        }
        val _tmpSaleChannel: String?
        if (_stmt.isNull(_columnIndexOfSaleChannel)) {
          _tmpSaleChannel = null
        } else {
          _tmpSaleChannel = _stmt.getText(_columnIndexOfSaleChannel)
        }
        val _tmpAssortment: Int?
        if (_stmt.isNull(_columnIndexOfAssortment)) {
          _tmpAssortment = null
        } else {
          _tmpAssortment = _stmt.getLong(_columnIndexOfAssortment).toInt()
        }
        val _tmpAssortmentName: String?
        if (_stmt.isNull(_columnIndexOfAssortmentName)) {
          _tmpAssortmentName = null
        } else {
          _tmpAssortmentName = _stmt.getText(_columnIndexOfAssortmentName)
        }
        val _tmpPlannedDeliveryDate: Long?
        if (_stmt.isNull(_columnIndexOfPlannedDeliveryDate)) {
          _tmpPlannedDeliveryDate = null
        } else {
          _tmpPlannedDeliveryDate = _stmt.getLong(_columnIndexOfPlannedDeliveryDate)
        }
        val _tmpDeliveryDate: Long?
        if (_stmt.isNull(_columnIndexOfDeliveryDate)) {
          _tmpDeliveryDate = null
        } else {
          _tmpDeliveryDate = _stmt.getLong(_columnIndexOfDeliveryDate)
        }
        val _tmpDeliveryHour: String?
        if (_stmt.isNull(_columnIndexOfDeliveryHour)) {
          _tmpDeliveryHour = null
        } else {
          _tmpDeliveryHour = _stmt.getText(_columnIndexOfDeliveryHour)
        }
        val _tmpNetValue: Double?
        if (_stmt.isNull(_columnIndexOfNetValue)) {
          _tmpNetValue = null
        } else {
          _tmpNetValue = _stmt.getDouble(_columnIndexOfNetValue)
        }
        val _tmpGrossValue: Double?
        if (_stmt.isNull(_columnIndexOfGrossValue)) {
          _tmpGrossValue = null
        } else {
          _tmpGrossValue = _stmt.getDouble(_columnIndexOfGrossValue)
        }
        // Address, status and logistical minimum are rebuilt under the same all-NULL rules as in
        // deliveriesEta.
        val _tmpAddress: DeliveryEtaAddress?
        if (_stmt.isNull(_columnIndexOfContractorId) && _stmt.isNull(_columnIndexOfAlternative) && _stmt.isNull(_columnIndexOfCity) && _stmt.isNull(_columnIndexOfStreet) && _stmt.isNull(_columnIndexOfZipCode) && _stmt.isNull(_columnIndexOfName)) {
          _tmpAddress = null
        } else {
          val _tmpContractorId: String?
          if (_stmt.isNull(_columnIndexOfContractorId)) {
            _tmpContractorId = null
          } else {
            _tmpContractorId = _stmt.getText(_columnIndexOfContractorId)
          }
          val _tmpAlternative: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfAlternative)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfAlternative).toInt()
          }
          // As before, any non-zero stored flag reads as true and NULL reads as null.
          _tmpAlternative = (_tmp)?.let { it != 0 }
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
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          _tmpAddress = DeliveryEtaAddress(
            contractorId = _tmpContractorId,
            alternative = _tmpAlternative,
            city = _tmpCity,
            street = _tmpStreet,
            zipCode = _tmpZipCode,
            name = _tmpName,
          )
        }
        val _tmpStatus: DeliveryEtaStatus?
        if (_stmt.isNull(_columnIndexOfColor) && _stmt.isNull(_columnIndexOfType)) {
          _tmpStatus = null
        } else {
          val _tmpColor: String?
          if (_stmt.isNull(_columnIndexOfColor)) {
            _tmpColor = null
          } else {
            _tmpColor = _stmt.getText(_columnIndexOfColor)
          }
          val _tmpType: DeliveryEtaStatusType?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfType)
          }
          // A NULL status column still reaches the converter as null when color is present.
          _tmpType = __genericJsonConverters.jsonToDeliveryEtaStatusType(_tmp_1)
          _tmpStatus = DeliveryEtaStatus(color = _tmpColor, type = _tmpType)
        }
        val _tmpLogisticalMinimum: DeliveryEtaLogisticalMinimum?
        if (_stmt.isNull(_columnIndexOfMarketHallCode) && _stmt.isNull(_columnIndexOfTradingPostId) && _stmt.isNull(_columnIndexOfValue) && _stmt.isNull(_columnIndexOfOrderedValue) && _stmt.isNull(_columnIndexOfAssortmentId) && _stmt.isNull(_columnIndexOfAssortmentName_1) && _stmt.isNull(_columnIndexOfAssortmentIcon) && _stmt.isNull(_columnIndexOfAssortmentSortOrder)) {
          _tmpLogisticalMinimum = null
        } else {
          val _tmpMarketHallCode: String?
          if (_stmt.isNull(_columnIndexOfMarketHallCode)) {
            _tmpMarketHallCode = null
          } else {
            _tmpMarketHallCode = _stmt.getText(_columnIndexOfMarketHallCode)
          }
          val _tmpTradingPostId: String?
          if (_stmt.isNull(_columnIndexOfTradingPostId)) {
            _tmpTradingPostId = null
          } else {
            _tmpTradingPostId = _stmt.getText(_columnIndexOfTradingPostId)
          }
          val _tmpValue: Double?
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null
          } else {
            _tmpValue = _stmt.getDouble(_columnIndexOfValue)
          }
          val _tmpOrderedValue: Double?
          if (_stmt.isNull(_columnIndexOfOrderedValue)) {
            _tmpOrderedValue = null
          } else {
            _tmpOrderedValue = _stmt.getDouble(_columnIndexOfOrderedValue)
          }
          val _tmpAssortmentId_1: Int?
          if (_stmt.isNull(_columnIndexOfAssortmentId)) {
            _tmpAssortmentId_1 = null
          } else {
            _tmpAssortmentId_1 = _stmt.getLong(_columnIndexOfAssortmentId).toInt()
          }
          val _tmpAssortmentName_2: String?
          if (_stmt.isNull(_columnIndexOfAssortmentName_1)) {
            _tmpAssortmentName_2 = null
          } else {
            _tmpAssortmentName_2 = _stmt.getText(_columnIndexOfAssortmentName_1)
          }
          val _tmpAssortmentIcon: String?
          if (_stmt.isNull(_columnIndexOfAssortmentIcon)) {
            _tmpAssortmentIcon = null
          } else {
            _tmpAssortmentIcon = _stmt.getText(_columnIndexOfAssortmentIcon)
          }
          val _tmpAssortmentSortOrder: Int?
          if (_stmt.isNull(_columnIndexOfAssortmentSortOrder)) {
            _tmpAssortmentSortOrder = null
          } else {
            _tmpAssortmentSortOrder = _stmt.getLong(_columnIndexOfAssortmentSortOrder).toInt()
          }
          _tmpLogisticalMinimum = DeliveryEtaLogisticalMinimum(
            marketHallCode = _tmpMarketHallCode,
            tradingPostId = _tmpTradingPostId,
            value = _tmpValue,
            orderedValue = _tmpOrderedValue,
            assortmentId = _tmpAssortmentId_1,
            assortmentName = _tmpAssortmentName_2,
            assortmentIcon = _tmpAssortmentIcon,
            assortmentSortOrder = _tmpAssortmentSortOrder,
          )
        }
        val _tmp_2: DeliveryEtaResponse
        _tmp_2 = DeliveryEtaResponse()
        _tmp_2.transportId = _tmpTransportId
        _tmp_2.deliveryId = _tmpDeliveryId
        _tmp_2.deliveryNumber = _tmpDeliveryNumber
        _tmp_2.channel = _tmpChannel
        _tmp_2.saleChannel = _tmpSaleChannel
        _tmp_2.assortment = _tmpAssortment
        _tmp_2.assortmentName = _tmpAssortmentName
        _tmp_2.plannedDeliveryDate = _tmpPlannedDeliveryDate
        _tmp_2.deliveryDate = _tmpDeliveryDate
        _tmp_2.deliveryHour = _tmpDeliveryHour
        _tmp_2.netValue = _tmpNetValue
        _tmp_2.grossValue = _tmpGrossValue
        _tmp_2.address = _tmpAddress
        _tmp_2.status = _tmpStatus
        _tmp_2.logisticalMinimum = _tmpLogisticalMinimum
        val _item_documentsCollection: MutableList<DeliveryEtaDocument>
        val _tmpKey: String = _stmt.getText(_columnIndexOfTransportId)
        // getValue cannot miss here: the key comes from the same single row the first loop
        // registered.
        _item_documentsCollection = _map.getValue(_tmpKey)
        val _item_productsCollection: MutableList<DeliveryEtaPosition>
        val _tmpKey_1: String = _stmt.getText(_columnIndexOfTransportId)
        _item_productsCollection = _map_1.getValue(_tmpKey_1)
        _result = DeliveryEtaWithDocumentsAndProducts(
          _tmp_2,
          _item_documentsCollection,
          _item_productsCollection,
        )
      } else {
        // No matching row gives null rather than an exception or an empty wrapper.
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns one delivery's positions whose received quantity covers the ordered one (amount <=
   * realAmount) and that are not zero on both sides. The list is narrowed by a case-insensitive
   * LIKE on item name or commodity id and sorted by item name. It runs read-only without a
   * transaction, since it is a single statement.
   */
  public override suspend fun getEtaPositionByIdOrPhrase(transportId: String, phrase: String): List<DeliveryEtaPosition> {
    // With a matching phrase: amount 5 and realAmount 5 is kept, amount 0 and realAmount 2 is
    // kept, amount 0 and realAmount 0 is dropped, and amount 5 with realAmount 3 is dropped and
    // listed by the shortages query instead. A NULL in either amount drops the row.
    return performSuspending(__db, true, false) { _connection ->
      val _sql: String = "SELECT * FROM DeliveryEtaPosition WHERE DeliveryEtaPositionTransportId = ? AND ((amount <= realAmount) AND (amount != 0.0 OR realAmount != 0.0))AND (UPPER(itemName) LIKE UPPER(?) OR UPPER(commodityId) LIKE UPPER(?))ORDER BY itemName"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // transportId takes position 1 and restricts the search to one delivery's positions.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, transportId)
        _argIndex = 2
        // phrase is used as the LIKE pattern itself; no wildcards are added here. The caller must
        // include % or _ for partial matches, so milk alone matches only a name or id equal to it
        // ignoring case, while %milk% matches any name containing it.
        _stmt.bindText(_argIndex, phrase)
        _argIndex = 3
        // The same phrase fills both LIKE placeholders, so either the name or the commodity id
        // matching is enough. A NULL itemName cannot match, but its row can still match through
        // commodityId.
        _stmt.bindText(_argIndex, phrase)
        // Positions are read from SELECT * by looking up 44 column names. The indexes follow the
        // table's actual column order, not the insert adapter's, and a missing column throws
        // before any row is read.
        val _columnIndexOfAutoIncrement: Int = getColumnIndexOrThrow(_stmt, "autoIncrement")
        val _columnIndexOfTransportId: Int = getColumnIndexOrThrow(_stmt, "DeliveryEtaPositionTransportId")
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
        val _columnIndexOfMultiplePricePromotions: Int = getColumnIndexOrThrow(_stmt, "promotionsmultiplePricePromotions")
        val _columnIndexOfMultiplePackagePromotions: Int = getColumnIndexOrThrow(_stmt, "promotionsmultiplePackagePromotions")
        // An empty list, not null, is returned when nothing matches.
        val _result: MutableList<DeliveryEtaPosition> = mutableListOf<DeliveryEtaPosition>()
        while (_stmt.step()) {
          val _item: DeliveryEtaPosition
          val _tmpAutoIncrement: Int
          // autoIncrement is read as Long and narrowed to Int with no NULL check.
          _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
          val _tmpTransportId: String
          // The transport link is read without a NULL check, matching its non-null write.
          _tmpTransportId = _stmt.getText(_columnIndexOfTransportId)
          val _tmpOrderPositionId: Long
          // Both order ids stay as Long; no narrowing happens for them.
          _tmpOrderPositionId = _stmt.getLong(_columnIndexOfOrderPositionId)
          val _tmpOrderHeaderId: Long
          _tmpOrderHeaderId = _stmt.getLong(_columnIndexOfOrderHeaderId)
          val _tmpIdx: String?
          if (_stmt.isNull(_columnIndexOfIdx)) {
            _tmpIdx = null
          } else {
            _tmpIdx = _stmt.getText(_columnIndexOfIdx)
          }
          val _tmpCommodityId: String?
          if (_stmt.isNull(_columnIndexOfCommodityId)) {
            _tmpCommodityId = null
          } else {
            _tmpCommodityId = _stmt.getText(_columnIndexOfCommodityId)
          }
          val _tmpReplacementCommodityId: String?
          if (_stmt.isNull(_columnIndexOfReplacementCommodityId)) {
            _tmpReplacementCommodityId = null
          } else {
            _tmpReplacementCommodityId = _stmt.getText(_columnIndexOfReplacementCommodityId)
          }
          val _tmpAmount: Double?
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmpAmount = null
          } else {
            // amount is restored as a nullable Double; SQLite ordered rows by itemName, not by
            // this value.
            _tmpAmount = _stmt.getDouble(_columnIndexOfAmount)
          }
          val _tmpBudgetPromotionId: String?
          if (_stmt.isNull(_columnIndexOfBudgetPromotionId)) {
            _tmpBudgetPromotionId = null
          } else {
            _tmpBudgetPromotionId = _stmt.getText(_columnIndexOfBudgetPromotionId)
          }
          val _tmpBudgetPromotionPrice: Double?
          if (_stmt.isNull(_columnIndexOfBudgetPromotionPrice)) {
            _tmpBudgetPromotionPrice = null
          } else {
            _tmpBudgetPromotionPrice = _stmt.getDouble(_columnIndexOfBudgetPromotionPrice)
          }
          val _tmpNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfNetPrice)) {
            _tmpNetPrice = null
          } else {
            _tmpNetPrice = _stmt.getDouble(_columnIndexOfNetPrice)
          }
          val _tmpNetValue: Double?
          if (_stmt.isNull(_columnIndexOfNetValue)) {
            _tmpNetValue = null
          } else {
            _tmpNetValue = _stmt.getDouble(_columnIndexOfNetValue)
          }
          val _tmpGrossPrice: Double?
          if (_stmt.isNull(_columnIndexOfGrossPrice)) {
            _tmpGrossPrice = null
          } else {
            _tmpGrossPrice = _stmt.getDouble(_columnIndexOfGrossPrice)
          }
          val _tmpGrossValue: Double?
          if (_stmt.isNull(_columnIndexOfGrossValue)) {
            _tmpGrossValue = null
          } else {
            _tmpGrossValue = _stmt.getDouble(_columnIndexOfGrossValue)
          }
          val _tmpRealAmount: Double?
          if (_stmt.isNull(_columnIndexOfRealAmount)) {
            _tmpRealAmount = null
          } else {
            _tmpRealAmount = _stmt.getDouble(_columnIndexOfRealAmount)
          }
          val _tmpRejectedReason: String?
          if (_stmt.isNull(_columnIndexOfRejectedReason)) {
            _tmpRejectedReason = null
          } else {
            _tmpRejectedReason = _stmt.getText(_columnIndexOfRejectedReason)
          }
          val _tmpRejectReasonSymbol: String?
          if (_stmt.isNull(_columnIndexOfRejectReasonSymbol)) {
            _tmpRejectReasonSymbol = null
          } else {
            _tmpRejectReasonSymbol = _stmt.getText(_columnIndexOfRejectReasonSymbol)
          }
          val _tmpDeliveryNumber: String?
          if (_stmt.isNull(_columnIndexOfDeliveryNumber)) {
            _tmpDeliveryNumber = null
          } else {
            _tmpDeliveryNumber = _stmt.getText(_columnIndexOfDeliveryNumber)
          }
          val _tmpInvoiceNumber: String?
          if (_stmt.isNull(_columnIndexOfInvoiceNumber)) {
            _tmpInvoiceNumber = null
          } else {
            _tmpInvoiceNumber = _stmt.getText(_columnIndexOfInvoiceNumber)
          }
          val _tmpBudgetPrice: Double?
          if (_stmt.isNull(_columnIndexOfBudgetPrice)) {
            _tmpBudgetPrice = null
          } else {
            _tmpBudgetPrice = _stmt.getDouble(_columnIndexOfBudgetPrice)
          }
          val _tmpItemName: String?
          if (_stmt.isNull(_columnIndexOfItemName)) {
            _tmpItemName = null
          } else {
            _tmpItemName = _stmt.getText(_columnIndexOfItemName)
          }
          val _tmpBonifikata: Double?
          if (_stmt.isNull(_columnIndexOfBonifikata)) {
            _tmpBonifikata = null
          } else {
            _tmpBonifikata = _stmt.getDouble(_columnIndexOfBonifikata)
          }
          val _tmpVat: Int?
          if (_stmt.isNull(_columnIndexOfVat)) {
            _tmpVat = null
          } else {
            // vat is narrowed from Long to Int after its NULL check.
            _tmpVat = _stmt.getLong(_columnIndexOfVat).toInt()
          }
          val _tmpAveragePrice: Double?
          if (_stmt.isNull(_columnIndexOfAveragePrice)) {
            _tmpAveragePrice = null
          } else {
            _tmpAveragePrice = _stmt.getDouble(_columnIndexOfAveragePrice)
          }
          val _tmpAveragePriceGross: Double?
          if (_stmt.isNull(_columnIndexOfAveragePriceGross)) {
            _tmpAveragePriceGross = null
          } else {
            _tmpAveragePriceGross = _stmt.getDouble(_columnIndexOfAveragePriceGross)
          }
          val _tmpExactIssueDate: Long?
          if (_stmt.isNull(_columnIndexOfExactIssueDate)) {
            _tmpExactIssueDate = null
          } else {
            _tmpExactIssueDate = _stmt.getLong(_columnIndexOfExactIssueDate)
          }
          val _tmpItemType: String?
          if (_stmt.isNull(_columnIndexOfItemType)) {
            _tmpItemType = null
          } else {
            _tmpItemType = _stmt.getText(_columnIndexOfItemType)
          }
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTransports)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTransports)
          }
          // The transports text, or null when the column is NULL, goes to the converter either
          // way. The converter's result for null input is what the position receives.
          val _tmpTransports: List<OrderTransport>? = __genericJsonConverters.jsonToListOrderTransport(_tmp)
          val _tmpAssortmentId: String?
          if (_stmt.isNull(_columnIndexOfAssortmentId)) {
            _tmpAssortmentId = null
          } else {
            _tmpAssortmentId = _stmt.getText(_columnIndexOfAssortmentId)
          }
          val _tmpModificationDate: Long?
          if (_stmt.isNull(_columnIndexOfModificationDate)) {
            _tmpModificationDate = null
          } else {
            _tmpModificationDate = _stmt.getLong(_columnIndexOfModificationDate)
          }
          val _tmpPimUrl: String?
          if (_stmt.isNull(_columnIndexOfPimUrl)) {
            _tmpPimUrl = null
          } else {
            _tmpPimUrl = _stmt.getText(_columnIndexOfPimUrl)
          }
          val _tmpProductUnit: String?
          if (_stmt.isNull(_columnIndexOfProductUnit)) {
            _tmpProductUnit = null
          } else {
            _tmpProductUnit = _stmt.getText(_columnIndexOfProductUnit)
          }
          val _tmpEditionType: Int?
          if (_stmt.isNull(_columnIndexOfEditionType)) {
            _tmpEditionType = null
          } else {
            _tmpEditionType = _stmt.getLong(_columnIndexOfEditionType).toInt()
          }
          val _tmpHasBudgetDiscount: Boolean
          val _tmp_1: Int
          // hasBudgetDiscount is read without a NULL check, matching the non-null write. A NULL
          // would read as 0 from getLong and give false.
          _tmp_1 = _stmt.getLong(_columnIndexOfHasBudgetDiscount).toInt()
          _tmpHasBudgetDiscount = _tmp_1 != 0
          // PriceDetail exists only when one of its three total columns is non-NULL. Example: only
          // totalNetValue 10.5 set gives a PriceDetail with that value and two null totals.
          val _tmpPriceDetail: PriceDetail?
          if (_stmt.isNull(_columnIndexOfTotalQuatity) && _stmt.isNull(_columnIndexOfTotalNetValue) && _stmt.isNull(_columnIndexOfTotalGrossValue)) {
            _tmpPriceDetail = null
          } else {
            // Unlike OrderPromotions, which takes its seven flags as named constructor arguments,
            // PriceDetail is created empty and filled through setters, so its properties must be
            // mutable.
            _tmpPriceDetail = PriceDetail()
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
          // Promotions appear only when one of the seven flag columns is non-NULL; each flag is
          // then read by the three-state rule.
          val _tmpPromotions: OrderPromotions?
          if (_stmt.isNull(_columnIndexOfBonusPromotion) && _stmt.isNull(_columnIndexOfBudgetPromotion) && _stmt.isNull(_columnIndexOfCouponPromotion) && _stmt.isNull(_columnIndexOfPackagePromotion) && _stmt.isNull(_columnIndexOfPricePromotion) && _stmt.isNull(_columnIndexOfMultiplePricePromotions) && _stmt.isNull(_columnIndexOfMultiplePackagePromotions)) {
            _tmpPromotions = null
          } else {
            val _tmpBonusPromotion: Boolean?
            val _tmp_2: Int?
            if (_stmt.isNull(_columnIndexOfBonusPromotion)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfBonusPromotion).toInt()
            }
            _tmpBonusPromotion = (_tmp_2)?.let { it != 0 }
            val _tmpBudgetPromotion: Boolean?
            val _tmp_3: Int?
            if (_stmt.isNull(_columnIndexOfBudgetPromotion)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _stmt.getLong(_columnIndexOfBudgetPromotion).toInt()
            }
            _tmpBudgetPromotion = (_tmp_3)?.let { it != 0 }
            val _tmpCouponPromotion: Boolean?
            val _tmp_4: Int?
            if (_stmt.isNull(_columnIndexOfCouponPromotion)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getLong(_columnIndexOfCouponPromotion).toInt()
            }
            _tmpCouponPromotion = (_tmp_4)?.let { it != 0 }
            val _tmpPackagePromotion: Boolean?
            val _tmp_5: Int?
            if (_stmt.isNull(_columnIndexOfPackagePromotion)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _stmt.getLong(_columnIndexOfPackagePromotion).toInt()
            }
            _tmpPackagePromotion = (_tmp_5)?.let { it != 0 }
            val _tmpPricePromotion: Boolean?
            val _tmp_6: Int?
            if (_stmt.isNull(_columnIndexOfPricePromotion)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfPricePromotion).toInt()
            }
            _tmpPricePromotion = (_tmp_6)?.let { it != 0 }
            val _tmpMultiplePricePromotions: Boolean?
            val _tmp_7: Int?
            if (_stmt.isNull(_columnIndexOfMultiplePricePromotions)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getLong(_columnIndexOfMultiplePricePromotions).toInt()
            }
            _tmpMultiplePricePromotions = (_tmp_7)?.let { it != 0 }
            val _tmpMultiplePackagePromotions: Boolean?
            val _tmp_8: Int?
            if (_stmt.isNull(_columnIndexOfMultiplePackagePromotions)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _stmt.getLong(_columnIndexOfMultiplePackagePromotions).toInt()
            }
            _tmpMultiplePackagePromotions = (_tmp_8)?.let { it != 0 }
            // Named arguments tie each decoded flag to its property, so the order of the
            // declarations above does not matter.
            _tmpPromotions = OrderPromotions(bonusPromotion = _tmpBonusPromotion, budgetPromotion =
                _tmpBudgetPromotion, couponPromotion = _tmpCouponPromotion, packagePromotion =
                _tmpPackagePromotion, pricePromotion = _tmpPricePromotion,
                multiplePricePromotions = _tmpMultiplePricePromotions, multiplePackagePromotions =
                _tmpMultiplePackagePromotions)
          }
          // The position is built with its no-argument constructor and filled through setters, in
          // the same shape fetchPositionsRelationFor produces.
          _item = DeliveryEtaPosition()
          _item.autoIncrement = _tmpAutoIncrement
          _item.transportId = _tmpTransportId
          _item.orderPositionId = _tmpOrderPositionId
          _item.orderHeaderId = _tmpOrderHeaderId
          _item.idx = _tmpIdx
          _item.commodityId = _tmpCommodityId
          _item.replacementCommodityId = _tmpReplacementCommodityId
          _item.amount = _tmpAmount
          _item.budgetPromotionId = _tmpBudgetPromotionId
          _item.budgetPromotionPrice = _tmpBudgetPromotionPrice
          _item.netPrice = _tmpNetPrice
          _item.netValue = _tmpNetValue
          _item.grossPrice = _tmpGrossPrice
          _item.grossValue = _tmpGrossValue
          _item.realAmount = _tmpRealAmount
          _item.rejectedReason = _tmpRejectedReason
          _item.rejectReasonSymbol = _tmpRejectReasonSymbol
          _item.deliveryNumber = _tmpDeliveryNumber
          _item.invoiceNumber = _tmpInvoiceNumber
          _item.budgetPrice = _tmpBudgetPrice
          _item.itemName = _tmpItemName
          _item.bonifikata = _tmpBonifikata
          _item.vat = _tmpVat
          _item.averagePrice = _tmpAveragePrice
          _item.averagePriceGross = _tmpAveragePriceGross
          _item.exactIssueDate = _tmpExactIssueDate
          _item.itemType = _tmpItemType
          // toMutableList copies the parsed list into a new mutable list, so edits to the
          // position's list do not reach the list the converter returned.
          _item.transports = _tmpTransports?.toMutableList()
          _item.assortmentId = _tmpAssortmentId
          _item.modificationDate = _tmpModificationDate
          _item.pimUrl = _tmpPimUrl
          _item.productUnit = _tmpProductUnit
          _item.editionType = _tmpEditionType
          _item.hasBudgetDiscount = _tmpHasBudgetDiscount
          _item.priceDetail = _tmpPriceDetail
          _item.promotions = _tmpPromotions
          // Rows are added in the ORDER BY itemName order; in SQLite's ascending order NULL names
          // sort before any text.
          _result.add(_item)
        }
        // As with the other position queries, an empty result is an empty list.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a delivery's positions whose commodityId is in productsIds, sorted by item name. The
   * SQL is built before entering performSuspending, because the number of placeholders depends on
   * productsIds.size.
   */
  public override suspend fun getEtaReplacementPositions(transportId: String, productsIds: List<String>): List<DeliveryEtaPosition> {
    // The statement text is assembled piece by piece; only its length varies, never the values,
    // which are all bound below.
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT * FROM DeliveryEtaPosition WHERE DeliveryEtaPositionTransportId = ? AND commodityId in (")
    // The size taken here must equal the number of binds in the loop below, since both read the
    // same list.
    val _inputSize: Int = productsIds.size
    // For productsIds = [A, B, C] this appends ?,?,? giving in (?,?,?), and the loop below binds
    // A, B and C to parameters 2, 3 and 4, after transportId at 1.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    // Rows whose commodityId is NULL never match IN. Duplicate ids in the list do not duplicate
    // result rows, since each table row is tested once.
    _stringBuilder.append("ORDER BY itemName")
    // The finished text is captured once, outside the lambda, and reused when the connection block
    // runs.
    val _sql: String = _stringBuilder.toString()
    // Runs read-only without a transaction, like the other single-statement position queries.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // _argIndex starts at 2 for the list and is incremented after each bind, so it ends one
        // past the last placeholder. Binding order must match the order in which placeholders were
        // appended.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, transportId)
        _argIndex = 2
        // Ids are bound as text, so they match commodityId only when stored as the same text.
        for (_item: String in productsIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // The same 44 columns are looked up by name as in the phrase query, so both readers fail
        // the same way if the schema changes.
        val _columnIndexOfAutoIncrement: Int = getColumnIndexOrThrow(_stmt, "autoIncrement")
        val _columnIndexOfTransportId: Int = getColumnIndexOrThrow(_stmt, "DeliveryEtaPositionTransportId")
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
        val _columnIndexOfMultiplePricePromotions: Int = getColumnIndexOrThrow(_stmt, "promotionsmultiplePricePromotions")
        val _columnIndexOfMultiplePackagePromotions: Int = getColumnIndexOrThrow(_stmt, "promotionsmultiplePackagePromotions")
        // An empty list is returned when no commodity id matches.
        val _result: MutableList<DeliveryEtaPosition> = mutableListOf<DeliveryEtaPosition>()
        // Each row becomes a position exactly as in the phrase query. It is named _item_1 to stay
        // apart from the loop variable of the binding loop above.
        while (_stmt.step()) {
          val _item_1: DeliveryEtaPosition
          val _tmpAutoIncrement: Int
          _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
          val _tmpTransportId: String
          _tmpTransportId = _stmt.getText(_columnIndexOfTransportId)
          val _tmpOrderPositionId: Long
          _tmpOrderPositionId = _stmt.getLong(_columnIndexOfOrderPositionId)
          val _tmpOrderHeaderId: Long
          _tmpOrderHeaderId = _stmt.getLong(_columnIndexOfOrderHeaderId)
          val _tmpIdx: String?
          if (_stmt.isNull(_columnIndexOfIdx)) {
            _tmpIdx = null
          } else {
            _tmpIdx = _stmt.getText(_columnIndexOfIdx)
          }
          val _tmpCommodityId: String?
          if (_stmt.isNull(_columnIndexOfCommodityId)) {
            _tmpCommodityId = null
          } else {
            _tmpCommodityId = _stmt.getText(_columnIndexOfCommodityId)
          }
          val _tmpReplacementCommodityId: String?
          if (_stmt.isNull(_columnIndexOfReplacementCommodityId)) {
            _tmpReplacementCommodityId = null
          } else {
            _tmpReplacementCommodityId = _stmt.getText(_columnIndexOfReplacementCommodityId)
          }
          val _tmpAmount: Double?
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmpAmount = null
          } else {
            _tmpAmount = _stmt.getDouble(_columnIndexOfAmount)
          }
          val _tmpBudgetPromotionId: String?
          if (_stmt.isNull(_columnIndexOfBudgetPromotionId)) {
            _tmpBudgetPromotionId = null
          } else {
            _tmpBudgetPromotionId = _stmt.getText(_columnIndexOfBudgetPromotionId)
          }
          val _tmpBudgetPromotionPrice: Double?
          if (_stmt.isNull(_columnIndexOfBudgetPromotionPrice)) {
            _tmpBudgetPromotionPrice = null
          } else {
            _tmpBudgetPromotionPrice = _stmt.getDouble(_columnIndexOfBudgetPromotionPrice)
          }
          val _tmpNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfNetPrice)) {
            _tmpNetPrice = null
          } else {
            _tmpNetPrice = _stmt.getDouble(_columnIndexOfNetPrice)
          }
          val _tmpNetValue: Double?
          if (_stmt.isNull(_columnIndexOfNetValue)) {
            _tmpNetValue = null
          } else {
            _tmpNetValue = _stmt.getDouble(_columnIndexOfNetValue)
          }
          val _tmpGrossPrice: Double?
          if (_stmt.isNull(_columnIndexOfGrossPrice)) {
            _tmpGrossPrice = null
          } else {
            _tmpGrossPrice = _stmt.getDouble(_columnIndexOfGrossPrice)
          }
          val _tmpGrossValue: Double?
          if (_stmt.isNull(_columnIndexOfGrossValue)) {
            _tmpGrossValue = null
          } else {
            _tmpGrossValue = _stmt.getDouble(_columnIndexOfGrossValue)
          }
          val _tmpRealAmount: Double?
          if (_stmt.isNull(_columnIndexOfRealAmount)) {
            _tmpRealAmount = null
          } else {
            _tmpRealAmount = _stmt.getDouble(_columnIndexOfRealAmount)
          }
          val _tmpRejectedReason: String?
          if (_stmt.isNull(_columnIndexOfRejectedReason)) {
            _tmpRejectedReason = null
          } else {
            _tmpRejectedReason = _stmt.getText(_columnIndexOfRejectedReason)
          }
          val _tmpRejectReasonSymbol: String?
          if (_stmt.isNull(_columnIndexOfRejectReasonSymbol)) {
            _tmpRejectReasonSymbol = null
          } else {
            _tmpRejectReasonSymbol = _stmt.getText(_columnIndexOfRejectReasonSymbol)
          }
          val _tmpDeliveryNumber: String?
          if (_stmt.isNull(_columnIndexOfDeliveryNumber)) {
            _tmpDeliveryNumber = null
          } else {
            _tmpDeliveryNumber = _stmt.getText(_columnIndexOfDeliveryNumber)
          }
          val _tmpInvoiceNumber: String?
          if (_stmt.isNull(_columnIndexOfInvoiceNumber)) {
            _tmpInvoiceNumber = null
          } else {
            _tmpInvoiceNumber = _stmt.getText(_columnIndexOfInvoiceNumber)
          }
          val _tmpBudgetPrice: Double?
          if (_stmt.isNull(_columnIndexOfBudgetPrice)) {
            _tmpBudgetPrice = null
          } else {
            _tmpBudgetPrice = _stmt.getDouble(_columnIndexOfBudgetPrice)
          }
          val _tmpItemName: String?
          if (_stmt.isNull(_columnIndexOfItemName)) {
            _tmpItemName = null
          } else {
            _tmpItemName = _stmt.getText(_columnIndexOfItemName)
          }
          val _tmpBonifikata: Double?
          if (_stmt.isNull(_columnIndexOfBonifikata)) {
            _tmpBonifikata = null
          } else {
            _tmpBonifikata = _stmt.getDouble(_columnIndexOfBonifikata)
          }
          val _tmpVat: Int?
          if (_stmt.isNull(_columnIndexOfVat)) {
            _tmpVat = null
          } else {
            _tmpVat = _stmt.getLong(_columnIndexOfVat).toInt()
          }
          val _tmpAveragePrice: Double?
          if (_stmt.isNull(_columnIndexOfAveragePrice)) {
            _tmpAveragePrice = null
          } else {
            _tmpAveragePrice = _stmt.getDouble(_columnIndexOfAveragePrice)
          }
          val _tmpAveragePriceGross: Double?
          if (_stmt.isNull(_columnIndexOfAveragePriceGross)) {
            _tmpAveragePriceGross = null
          } else {
            _tmpAveragePriceGross = _stmt.getDouble(_columnIndexOfAveragePriceGross)
          }
          val _tmpExactIssueDate: Long?
          if (_stmt.isNull(_columnIndexOfExactIssueDate)) {
            _tmpExactIssueDate = null
          } else {
            _tmpExactIssueDate = _stmt.getLong(_columnIndexOfExactIssueDate)
          }
          val _tmpItemType: String?
          if (_stmt.isNull(_columnIndexOfItemType)) {
            _tmpItemType = null
          } else {
            _tmpItemType = _stmt.getText(_columnIndexOfItemType)
          }
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTransports)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTransports)
          }
          // The converter parses transports text per row; a malformed value is handled, or thrown,
          // by GenericJsonConverters.
          val _tmpTransports: List<OrderTransport>? = __genericJsonConverters.jsonToListOrderTransport(_tmp)
          val _tmpAssortmentId: String?
          if (_stmt.isNull(_columnIndexOfAssortmentId)) {
            _tmpAssortmentId = null
          } else {
            _tmpAssortmentId = _stmt.getText(_columnIndexOfAssortmentId)
          }
          val _tmpModificationDate: Long?
          if (_stmt.isNull(_columnIndexOfModificationDate)) {
            _tmpModificationDate = null
          } else {
            _tmpModificationDate = _stmt.getLong(_columnIndexOfModificationDate)
          }
          val _tmpPimUrl: String?
          if (_stmt.isNull(_columnIndexOfPimUrl)) {
            _tmpPimUrl = null
          } else {
            _tmpPimUrl = _stmt.getText(_columnIndexOfPimUrl)
          }
          val _tmpProductUnit: String?
          if (_stmt.isNull(_columnIndexOfProductUnit)) {
            _tmpProductUnit = null
          } else {
            _tmpProductUnit = _stmt.getText(_columnIndexOfProductUnit)
          }
          val _tmpEditionType: Int?
          if (_stmt.isNull(_columnIndexOfEditionType)) {
            _tmpEditionType = null
          } else {
            _tmpEditionType = _stmt.getLong(_columnIndexOfEditionType).toInt()
          }
          val _tmpHasBudgetDiscount: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHasBudgetDiscount).toInt()
          _tmpHasBudgetDiscount = _tmp_1 != 0
          // PriceDetail follows the rule that one non-NULL total out of three is enough to create
          // the object.
          val _tmpPriceDetail: PriceDetail?
          if (_stmt.isNull(_columnIndexOfTotalQuatity) && _stmt.isNull(_columnIndexOfTotalNetValue) && _stmt.isNull(_columnIndexOfTotalGrossValue)) {
            _tmpPriceDetail = null
          } else {
            _tmpPriceDetail = PriceDetail()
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
          val _tmpPromotions: OrderPromotions?
          if (_stmt.isNull(_columnIndexOfBonusPromotion) && _stmt.isNull(_columnIndexOfBudgetPromotion) && _stmt.isNull(_columnIndexOfCouponPromotion) && _stmt.isNull(_columnIndexOfPackagePromotion) && _stmt.isNull(_columnIndexOfPricePromotion) && _stmt.isNull(_columnIndexOfMultiplePricePromotions) && _stmt.isNull(_columnIndexOfMultiplePackagePromotions)) {
            _tmpPromotions = null
          } else {
            val _tmpBonusPromotion: Boolean?
            val _tmp_2: Int?
            if (_stmt.isNull(_columnIndexOfBonusPromotion)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfBonusPromotion).toInt()
            }
            _tmpBonusPromotion = (_tmp_2)?.let { it != 0 }
            val _tmpBudgetPromotion: Boolean?
            val _tmp_3: Int?
            if (_stmt.isNull(_columnIndexOfBudgetPromotion)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _stmt.getLong(_columnIndexOfBudgetPromotion).toInt()
            }
            _tmpBudgetPromotion = (_tmp_3)?.let { it != 0 }
            val _tmpCouponPromotion: Boolean?
            val _tmp_4: Int?
            if (_stmt.isNull(_columnIndexOfCouponPromotion)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getLong(_columnIndexOfCouponPromotion).toInt()
            }
            _tmpCouponPromotion = (_tmp_4)?.let { it != 0 }
            val _tmpPackagePromotion: Boolean?
            val _tmp_5: Int?
            if (_stmt.isNull(_columnIndexOfPackagePromotion)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _stmt.getLong(_columnIndexOfPackagePromotion).toInt()
            }
            _tmpPackagePromotion = (_tmp_5)?.let { it != 0 }
            val _tmpPricePromotion: Boolean?
            val _tmp_6: Int?
            if (_stmt.isNull(_columnIndexOfPricePromotion)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfPricePromotion).toInt()
            }
            _tmpPricePromotion = (_tmp_6)?.let { it != 0 }
            val _tmpMultiplePricePromotions: Boolean?
            val _tmp_7: Int?
            if (_stmt.isNull(_columnIndexOfMultiplePricePromotions)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getLong(_columnIndexOfMultiplePricePromotions).toInt()
            }
            _tmpMultiplePricePromotions = (_tmp_7)?.let { it != 0 }
            val _tmpMultiplePackagePromotions: Boolean?
            val _tmp_8: Int?
            if (_stmt.isNull(_columnIndexOfMultiplePackagePromotions)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _stmt.getLong(_columnIndexOfMultiplePackagePromotions).toInt()
            }
            _tmpMultiplePackagePromotions = (_tmp_8)?.let { it != 0 }
            _tmpPromotions = OrderPromotions(bonusPromotion = _tmpBonusPromotion, budgetPromotion =
                _tmpBudgetPromotion, couponPromotion = _tmpCouponPromotion, packagePromotion =
                _tmpPackagePromotion, pricePromotion = _tmpPricePromotion,
                multiplePricePromotions = _tmpMultiplePricePromotions, multiplePackagePromotions =
                _tmpMultiplePackagePromotions)
          }
          // Filled through setters in the same order as the phrase query, so both produce equal
          // objects for the same row.
          _item_1 = DeliveryEtaPosition()
          _item_1.autoIncrement = _tmpAutoIncrement
          _item_1.transportId = _tmpTransportId
          _item_1.orderPositionId = _tmpOrderPositionId
          _item_1.orderHeaderId = _tmpOrderHeaderId
          _item_1.idx = _tmpIdx
          _item_1.commodityId = _tmpCommodityId
          _item_1.replacementCommodityId = _tmpReplacementCommodityId
          _item_1.amount = _tmpAmount
          _item_1.budgetPromotionId = _tmpBudgetPromotionId
          _item_1.budgetPromotionPrice = _tmpBudgetPromotionPrice
          _item_1.netPrice = _tmpNetPrice
          _item_1.netValue = _tmpNetValue
          _item_1.grossPrice = _tmpGrossPrice
          _item_1.grossValue = _tmpGrossValue
          _item_1.realAmount = _tmpRealAmount
          _item_1.rejectedReason = _tmpRejectedReason
          _item_1.rejectReasonSymbol = _tmpRejectReasonSymbol
          _item_1.deliveryNumber = _tmpDeliveryNumber
          _item_1.invoiceNumber = _tmpInvoiceNumber
          _item_1.budgetPrice = _tmpBudgetPrice
          _item_1.itemName = _tmpItemName
          _item_1.bonifikata = _tmpBonifikata
          _item_1.vat = _tmpVat
          _item_1.averagePrice = _tmpAveragePrice
          _item_1.averagePriceGross = _tmpAveragePriceGross
          _item_1.exactIssueDate = _tmpExactIssueDate
          _item_1.itemType = _tmpItemType
          // As elsewhere, the parsed transports are copied into a new mutable list.
          _item_1.transports = _tmpTransports?.toMutableList()
          _item_1.assortmentId = _tmpAssortmentId
          _item_1.modificationDate = _tmpModificationDate
          _item_1.pimUrl = _tmpPimUrl
          _item_1.productUnit = _tmpProductUnit
          _item_1.editionType = _tmpEditionType
          _item_1.hasBudgetDiscount = _tmpHasBudgetDiscount
          _item_1.priceDetail = _tmpPriceDetail
          _item_1.promotions = _tmpPromotions
          _result.add(_item_1)
        }
        // The result keeps ORDER BY itemName; positions with equal names come in no guaranteed
        // order among themselves.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The counterpart of getEtaPositionByIdOrPhrase for the same delivery and phrase: keeps rows
   * where less was received than ordered, or where both amounts are exactly 0. Rows with NULL in
   * amount or realAmount fail both conditions and so appear in neither list.
   */
  public override suspend fun getEtaShortagesPositionByIdOrPhrase(transportId: String, phrase: String): List<DeliveryEtaPosition> {
    // Example: amount 10 and realAmount 7.5 is kept here; amount 0 and realAmount 0 is kept here;
    // amount 4 and realAmount 4 is not, and appears in the other query.
    return performSuspending(__db, true, false) { _connection ->
      val _sql: String = "SELECT * FROM DeliveryEtaPosition WHERE DeliveryEtaPositionTransportId = ? AND ((amount > realAmount) OR (amount = 0.0 AND realAmount = 0.0))AND (UPPER(itemName) LIKE UPPER(?) OR UPPER(commodityId) LIKE UPPER(?))ORDER BY itemName"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The transport id restricts results to one delivery before the amount comparison and
        // phrase filters apply.
        _stmt.bindText(_argIndex, transportId)
        _argIndex = 2
        _stmt.bindText(_argIndex, phrase)
        _argIndex = 3
        // Both LIKE placeholders receive the same phrase, so a row matches when either its item
        // name or its commodity id fits the pattern, ignoring case through UPPER.
        _stmt.bindText(_argIndex, phrase)
        val _columnIndexOfAutoIncrement: Int = getColumnIndexOrThrow(_stmt, "autoIncrement")
        val _columnIndexOfTransportId: Int = getColumnIndexOrThrow(_stmt, "DeliveryEtaPositionTransportId")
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
        val _columnIndexOfMultiplePricePromotions: Int = getColumnIndexOrThrow(_stmt, "promotionsmultiplePricePromotions")
        val _columnIndexOfMultiplePackagePromotions: Int = getColumnIndexOrThrow(_stmt, "promotionsmultiplePackagePromotions")
        // Empty when nothing matches, never null.
        val _result: MutableList<DeliveryEtaPosition> = mutableListOf<DeliveryEtaPosition>()
        while (_stmt.step()) {
          val _item: DeliveryEtaPosition
          val _tmpAutoIncrement: Int
          _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
          val _tmpTransportId: String
          _tmpTransportId = _stmt.getText(_columnIndexOfTransportId)
          val _tmpOrderPositionId: Long
          _tmpOrderPositionId = _stmt.getLong(_columnIndexOfOrderPositionId)
          val _tmpOrderHeaderId: Long
          _tmpOrderHeaderId = _stmt.getLong(_columnIndexOfOrderHeaderId)
          val _tmpIdx: String?
          if (_stmt.isNull(_columnIndexOfIdx)) {
            _tmpIdx = null
          } else {
            _tmpIdx = _stmt.getText(_columnIndexOfIdx)
          }
          val _tmpCommodityId: String?
          if (_stmt.isNull(_columnIndexOfCommodityId)) {
            _tmpCommodityId = null
          } else {
            _tmpCommodityId = _stmt.getText(_columnIndexOfCommodityId)
          }
          val _tmpReplacementCommodityId: String?
          if (_stmt.isNull(_columnIndexOfReplacementCommodityId)) {
            _tmpReplacementCommodityId = null
          } else {
            _tmpReplacementCommodityId = _stmt.getText(_columnIndexOfReplacementCommodityId)
          }
          // amount is read after its NULL check, but the WHERE clause has already dropped rows
          // where it is NULL.
          val _tmpAmount: Double?
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmpAmount = null
          } else {
            _tmpAmount = _stmt.getDouble(_columnIndexOfAmount)
          }
          val _tmpBudgetPromotionId: String?
          if (_stmt.isNull(_columnIndexOfBudgetPromotionId)) {
            _tmpBudgetPromotionId = null
          } else {
            _tmpBudgetPromotionId = _stmt.getText(_columnIndexOfBudgetPromotionId)
          }
          val _tmpBudgetPromotionPrice: Double?
          if (_stmt.isNull(_columnIndexOfBudgetPromotionPrice)) {
            _tmpBudgetPromotionPrice = null
          } else {
            _tmpBudgetPromotionPrice = _stmt.getDouble(_columnIndexOfBudgetPromotionPrice)
          }
          val _tmpNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfNetPrice)) {
            _tmpNetPrice = null
          } else {
            _tmpNetPrice = _stmt.getDouble(_columnIndexOfNetPrice)
          }
          val _tmpNetValue: Double?
          if (_stmt.isNull(_columnIndexOfNetValue)) {
            _tmpNetValue = null
          } else {
            _tmpNetValue = _stmt.getDouble(_columnIndexOfNetValue)
          }
          val _tmpGrossPrice: Double?
          if (_stmt.isNull(_columnIndexOfGrossPrice)) {
            _tmpGrossPrice = null
          } else {
            _tmpGrossPrice = _stmt.getDouble(_columnIndexOfGrossPrice)
          }
          val _tmpGrossValue: Double?
          if (_stmt.isNull(_columnIndexOfGrossValue)) {
            _tmpGrossValue = null
          } else {
            _tmpGrossValue = _stmt.getDouble(_columnIndexOfGrossValue)
          }
          // realAmount likewise cannot be NULL in rows this query returns, yet it is still checked
          // like any optional column.
          val _tmpRealAmount: Double?
          if (_stmt.isNull(_columnIndexOfRealAmount)) {
            _tmpRealAmount = null
          } else {
            _tmpRealAmount = _stmt.getDouble(_columnIndexOfRealAmount)
          }
          val _tmpRejectedReason: String?
          if (_stmt.isNull(_columnIndexOfRejectedReason)) {
            _tmpRejectedReason = null
          } else {
            _tmpRejectedReason = _stmt.getText(_columnIndexOfRejectedReason)
          }
          val _tmpRejectReasonSymbol: String?
          if (_stmt.isNull(_columnIndexOfRejectReasonSymbol)) {
            _tmpRejectReasonSymbol = null
          } else {
            _tmpRejectReasonSymbol = _stmt.getText(_columnIndexOfRejectReasonSymbol)
          }
          val _tmpDeliveryNumber: String?
          if (_stmt.isNull(_columnIndexOfDeliveryNumber)) {
            _tmpDeliveryNumber = null
          } else {
            _tmpDeliveryNumber = _stmt.getText(_columnIndexOfDeliveryNumber)
          }
          val _tmpInvoiceNumber: String?
          if (_stmt.isNull(_columnIndexOfInvoiceNumber)) {
            _tmpInvoiceNumber = null
          } else {
            _tmpInvoiceNumber = _stmt.getText(_columnIndexOfInvoiceNumber)
          }
          val _tmpBudgetPrice: Double?
          if (_stmt.isNull(_columnIndexOfBudgetPrice)) {
            _tmpBudgetPrice = null
          } else {
            _tmpBudgetPrice = _stmt.getDouble(_columnIndexOfBudgetPrice)
          }
          val _tmpItemName: String?
          if (_stmt.isNull(_columnIndexOfItemName)) {
            _tmpItemName = null
          } else {
            _tmpItemName = _stmt.getText(_columnIndexOfItemName)
          }
          val _tmpBonifikata: Double?
          if (_stmt.isNull(_columnIndexOfBonifikata)) {
            _tmpBonifikata = null
          } else {
            _tmpBonifikata = _stmt.getDouble(_columnIndexOfBonifikata)
          }
          val _tmpVat: Int?
          if (_stmt.isNull(_columnIndexOfVat)) {
            _tmpVat = null
          } else {
            _tmpVat = _stmt.getLong(_columnIndexOfVat).toInt()
          }
          val _tmpAveragePrice: Double?
          if (_stmt.isNull(_columnIndexOfAveragePrice)) {
            _tmpAveragePrice = null
          } else {
            _tmpAveragePrice = _stmt.getDouble(_columnIndexOfAveragePrice)
          }
          val _tmpAveragePriceGross: Double?
          if (_stmt.isNull(_columnIndexOfAveragePriceGross)) {
            _tmpAveragePriceGross = null
          } else {
            _tmpAveragePriceGross = _stmt.getDouble(_columnIndexOfAveragePriceGross)
          }
          val _tmpExactIssueDate: Long?
          if (_stmt.isNull(_columnIndexOfExactIssueDate)) {
            _tmpExactIssueDate = null
          } else {
            _tmpExactIssueDate = _stmt.getLong(_columnIndexOfExactIssueDate)
          }
          val _tmpItemType: String?
          if (_stmt.isNull(_columnIndexOfItemType)) {
            _tmpItemType = null
          } else {
            _tmpItemType = _stmt.getText(_columnIndexOfItemType)
          }
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTransports)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTransports)
          }
          // transports text is decoded with the same converter call used by every other position
          // reader.
          val _tmpTransports: List<OrderTransport>? = __genericJsonConverters.jsonToListOrderTransport(_tmp)
          val _tmpAssortmentId: String?
          if (_stmt.isNull(_columnIndexOfAssortmentId)) {
            _tmpAssortmentId = null
          } else {
            _tmpAssortmentId = _stmt.getText(_columnIndexOfAssortmentId)
          }
          val _tmpModificationDate: Long?
          if (_stmt.isNull(_columnIndexOfModificationDate)) {
            _tmpModificationDate = null
          } else {
            _tmpModificationDate = _stmt.getLong(_columnIndexOfModificationDate)
          }
          val _tmpPimUrl: String?
          if (_stmt.isNull(_columnIndexOfPimUrl)) {
            _tmpPimUrl = null
          } else {
            _tmpPimUrl = _stmt.getText(_columnIndexOfPimUrl)
          }
          val _tmpProductUnit: String?
          if (_stmt.isNull(_columnIndexOfProductUnit)) {
            _tmpProductUnit = null
          } else {
            _tmpProductUnit = _stmt.getText(_columnIndexOfProductUnit)
          }
          val _tmpEditionType: Int?
          if (_stmt.isNull(_columnIndexOfEditionType)) {
            _tmpEditionType = null
          } else {
            _tmpEditionType = _stmt.getLong(_columnIndexOfEditionType).toInt()
          }
          val _tmpHasBudgetDiscount: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHasBudgetDiscount).toInt()
          // Any non-zero integer counts as true, matching the 1 the adapter writes.
          _tmpHasBudgetDiscount = _tmp_1 != 0
          val _tmpPriceDetail: PriceDetail?
          if (_stmt.isNull(_columnIndexOfTotalQuatity) && _stmt.isNull(_columnIndexOfTotalNetValue) && _stmt.isNull(_columnIndexOfTotalGrossValue)) {
            _tmpPriceDetail = null
          } else {
            _tmpPriceDetail = PriceDetail()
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
          // Promotions are rebuilt only if one of the seven flag columns holds a value.
          val _tmpPromotions: OrderPromotions?
          if (_stmt.isNull(_columnIndexOfBonusPromotion) && _stmt.isNull(_columnIndexOfBudgetPromotion) && _stmt.isNull(_columnIndexOfCouponPromotion) && _stmt.isNull(_columnIndexOfPackagePromotion) && _stmt.isNull(_columnIndexOfPricePromotion) && _stmt.isNull(_columnIndexOfMultiplePricePromotions) && _stmt.isNull(_columnIndexOfMultiplePackagePromotions)) {
            _tmpPromotions = null
          } else {
            val _tmpBonusPromotion: Boolean?
            val _tmp_2: Int?
            if (_stmt.isNull(_columnIndexOfBonusPromotion)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfBonusPromotion).toInt()
            }
            _tmpBonusPromotion = (_tmp_2)?.let { it != 0 }
            val _tmpBudgetPromotion: Boolean?
            val _tmp_3: Int?
            if (_stmt.isNull(_columnIndexOfBudgetPromotion)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _stmt.getLong(_columnIndexOfBudgetPromotion).toInt()
            }
            _tmpBudgetPromotion = (_tmp_3)?.let { it != 0 }
            val _tmpCouponPromotion: Boolean?
            val _tmp_4: Int?
            if (_stmt.isNull(_columnIndexOfCouponPromotion)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getLong(_columnIndexOfCouponPromotion).toInt()
            }
            _tmpCouponPromotion = (_tmp_4)?.let { it != 0 }
            val _tmpPackagePromotion: Boolean?
            val _tmp_5: Int?
            if (_stmt.isNull(_columnIndexOfPackagePromotion)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _stmt.getLong(_columnIndexOfPackagePromotion).toInt()
            }
            _tmpPackagePromotion = (_tmp_5)?.let { it != 0 }
            val _tmpPricePromotion: Boolean?
            val _tmp_6: Int?
            if (_stmt.isNull(_columnIndexOfPricePromotion)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfPricePromotion).toInt()
            }
            _tmpPricePromotion = (_tmp_6)?.let { it != 0 }
            val _tmpMultiplePricePromotions: Boolean?
            val _tmp_7: Int?
            if (_stmt.isNull(_columnIndexOfMultiplePricePromotions)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getLong(_columnIndexOfMultiplePricePromotions).toInt()
            }
            _tmpMultiplePricePromotions = (_tmp_7)?.let { it != 0 }
            val _tmpMultiplePackagePromotions: Boolean?
            val _tmp_8: Int?
            if (_stmt.isNull(_columnIndexOfMultiplePackagePromotions)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _stmt.getLong(_columnIndexOfMultiplePackagePromotions).toInt()
            }
            _tmpMultiplePackagePromotions = (_tmp_8)?.let { it != 0 }
            _tmpPromotions = OrderPromotions(bonusPromotion = _tmpBonusPromotion, budgetPromotion =
                _tmpBudgetPromotion, couponPromotion = _tmpCouponPromotion, packagePromotion =
                _tmpPackagePromotion, pricePromotion = _tmpPricePromotion,
                multiplePricePromotions = _tmpMultiplePricePromotions, multiplePackagePromotions =
                _tmpMultiplePackagePromotions)
          }
          // The shortage rows are built like every other position, so they can be inserted again
          // through insertAllProducts.
          _item = DeliveryEtaPosition()
          _item.autoIncrement = _tmpAutoIncrement
          _item.transportId = _tmpTransportId
          _item.orderPositionId = _tmpOrderPositionId
          _item.orderHeaderId = _tmpOrderHeaderId
          _item.idx = _tmpIdx
          _item.commodityId = _tmpCommodityId
          _item.replacementCommodityId = _tmpReplacementCommodityId
          _item.amount = _tmpAmount
          _item.budgetPromotionId = _tmpBudgetPromotionId
          _item.budgetPromotionPrice = _tmpBudgetPromotionPrice
          _item.netPrice = _tmpNetPrice
          _item.netValue = _tmpNetValue
          _item.grossPrice = _tmpGrossPrice
          _item.grossValue = _tmpGrossValue
          _item.realAmount = _tmpRealAmount
          _item.rejectedReason = _tmpRejectedReason
          _item.rejectReasonSymbol = _tmpRejectReasonSymbol
          _item.deliveryNumber = _tmpDeliveryNumber
          _item.invoiceNumber = _tmpInvoiceNumber
          _item.budgetPrice = _tmpBudgetPrice
          _item.itemName = _tmpItemName
          _item.bonifikata = _tmpBonifikata
          _item.vat = _tmpVat
          _item.averagePrice = _tmpAveragePrice
          _item.averagePriceGross = _tmpAveragePriceGross
          _item.exactIssueDate = _tmpExactIssueDate
          _item.itemType = _tmpItemType
          // The copy again detaches the position's list from the converter's result.
          _item.transports = _tmpTransports?.toMutableList()
          _item.assortmentId = _tmpAssortmentId
          _item.modificationDate = _tmpModificationDate
          _item.pimUrl = _tmpPimUrl
          _item.productUnit = _tmpProductUnit
          _item.editionType = _tmpEditionType
          _item.hasBudgetDiscount = _tmpHasBudgetDiscount
          _item.priceDetail = _tmpPriceDetail
          _item.promotions = _tmpPromotions
          _result.add(_item)
        }
        // Results keep the item-name order from the SQL.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts the distinct non-NULL sales channel texts among all responses. Example: values A, A, B
   * and NULL give 2. SQLite matches the column name without regard to case, so SaleChannel finds
   * saleChannel.
   */
  public override suspend fun getUniqueValuesSalesChannel(): Int = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT COUNT(DISTINCT SaleChannel) FROM DeliveryEtaResponse WHERE SaleChannel IS NOT NULL"
    // A single statement, read-only and without a transaction.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // The count is narrowed to Int; the number of distinct channels in one table stays far below
      // Int's range.
      val _result: Int
      // An aggregate query returns one row even on an empty table, where COUNT gives 0.
      if (_stmt.step()) {
        val _tmp: Int
        // getLong(0) reads the single result column by position rather than by name.
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        // Fallback when step reports no row.
        _result = 0
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs caller-supplied SQL and maps each row to a DeliveryEtaResponse by column name, without
   * loading documents or positions.
   */
  public override suspend fun rawQuery(query: SimpleSQLiteQuery): List<DeliveryEtaResponse> {
    // The SimpleSQLiteQuery is copied into a RoomSQLiteQuery and turned into a RoomRawQuery, which
    // carries the SQL text and a function that binds the caller's arguments.
    val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    // The SQL text is read once, before the connection block, and the statement is prepared from
    // it inside.
    val _sql: String = _rawQuery.sql
    // Read-only and without a transaction, so the raw SQL must be a query, not a write.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The caller's arguments are applied before the first step; only values, never SQL
        // structure, come through this binding.
        _rawQuery.getBindingFunction().invoke(_stmt)
        val _result: MutableList<DeliveryEtaResponse> = mutableListOf<DeliveryEtaResponse>()
        // Every returned row becomes one entity; an empty result gives an empty list.
        while (_stmt.step()) {
          val _item: DeliveryEtaResponse
          // The tolerant converter below handles queries that select a subset of columns, or extra
          // ones, since it looks columns up by name.
          _item = __entityStatementConverter_plFendedex360DataDeliveryDeliveryEtaResponse(_stmt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // Reads a response row by column name; columns missing from the result are skipped
  private fun __entityStatementConverter_plFendedex360DataDeliveryDeliveryEtaResponse(statement: SQLiteStatement): DeliveryEtaResponse {
    // The entity is created only after all groups are decided, so partial objects are never
    // exposed.
    val _entity: DeliveryEtaResponse
    // getColumnIndex returns -1 instead of throwing when a name is not in the result, and every
    // read below checks for -1 before touching that column.
    val _columnIndexOfTransportId: Int = getColumnIndex(statement, "transportId")
    val _columnIndexOfDeliveryId: Int = getColumnIndex(statement, "deliveryId")
    val _columnIndexOfDeliveryNumber: Int = getColumnIndex(statement, "deliveryNumber")
    val _columnIndexOfChannel: Int = getColumnIndex(statement, "channel")
    val _columnIndexOfSaleChannel: Int = getColumnIndex(statement, "saleChannel")
    val _columnIndexOfAssortment: Int = getColumnIndex(statement, "assortment")
    val _columnIndexOfAssortmentName: Int = getColumnIndex(statement, "assortmentName")
    val _columnIndexOfPlannedDeliveryDate: Int = getColumnIndex(statement, "plannedDeliveryDate")
    val _columnIndexOfDeliveryDate: Int = getColumnIndex(statement, "deliveryDate")
    val _columnIndexOfDeliveryHour: Int = getColumnIndex(statement, "deliveryHour")
    val _columnIndexOfNetValue: Int = getColumnIndex(statement, "netValue")
    val _columnIndexOfGrossValue: Int = getColumnIndex(statement, "grossValue")
    // Address columns are looked up by their plain names, so a raw query that renames them with AS
    // changes what is found.
    val _columnIndexOfContractorId: Int = getColumnIndex(statement, "contractorId")
    val _columnIndexOfAlternative: Int = getColumnIndex(statement, "alternative")
    val _columnIndexOfCity: Int = getColumnIndex(statement, "city")
    val _columnIndexOfStreet: Int = getColumnIndex(statement, "street")
    val _columnIndexOfZipCode: Int = getColumnIndex(statement, "zipCode")
    val _columnIndexOfName: Int = getColumnIndex(statement, "name")
    val _columnIndexOfColor: Int = getColumnIndex(statement, "color")
    val _columnIndexOfType: Int = getColumnIndex(statement, "DeliveryEtaStatusName")
    val _columnIndexOfMarketHallCode: Int = getColumnIndex(statement, "DeliveryEtaLogisticalMinimumMarketHallCode")
    val _columnIndexOfTradingPostId: Int = getColumnIndex(statement, "DeliveryEtaLogisticalMinimumTradingPostId")
    val _columnIndexOfValue: Int = getColumnIndex(statement, "DeliveryEtaLogisticalMinimumValue")
    val _columnIndexOfOrderedValue: Int = getColumnIndex(statement, "DeliveryEtaLogisticalMinimumOrderedValue")
    val _columnIndexOfAssortmentId: Int = getColumnIndex(statement, "DeliveryEtaLogisticalMinimumAssortmentId")
    val _columnIndexOfAssortmentName_1: Int = getColumnIndex(statement, "DeliveryEtaLogisticalMinimumAssortmentName")
    val _columnIndexOfAssortmentIcon: Int = getColumnIndex(statement, "DeliveryEtaLogisticalMinimumAssortmentIcon")
    val _columnIndexOfAssortmentSortOrder: Int = getColumnIndex(statement, "DeliveryEtaLogisticalMinimumAssortmentSortOrder")
    // The address exists when any of its columns is both present and non-NULL. SELECT transportId,
    // city with city X yields an address with only city set, while SELECT transportId alone yields
    // address = null.
    val _tmpAddress: DeliveryEtaAddress?
    if ((_columnIndexOfContractorId != -1 && !statement.isNull(_columnIndexOfContractorId)) || (_columnIndexOfAlternative != -1 && !statement.isNull(_columnIndexOfAlternative)) || (_columnIndexOfCity != -1 && !statement.isNull(_columnIndexOfCity)) || (_columnIndexOfStreet != -1 && !statement.isNull(_columnIndexOfStreet)) || (_columnIndexOfZipCode != -1 && !statement.isNull(_columnIndexOfZipCode)) || (_columnIndexOfName != -1 && !statement.isNull(_columnIndexOfName))) {
      val _tmpContractorId: String?
      if (_columnIndexOfContractorId == -1 || statement.isNull(_columnIndexOfContractorId)) {
        _tmpContractorId = null
      } else {
        _tmpContractorId = statement.getText(_columnIndexOfContractorId)
      }
      val _tmpAlternative: Boolean?
      if (_columnIndexOfAlternative == -1) {
        _tmpAlternative = null
      } else {
        val _tmp: Int?
        if (statement.isNull(_columnIndexOfAlternative)) {
          _tmp = null
        } else {
          _tmp = statement.getLong(_columnIndexOfAlternative).toInt()
        }
        // A present value maps 0 to false and anything else to true.
        _tmpAlternative = (_tmp)?.let { it != 0 }
      }
      val _tmpCity: String?
      if (_columnIndexOfCity == -1 || statement.isNull(_columnIndexOfCity)) {
        _tmpCity = null
      } else {
        _tmpCity = statement.getText(_columnIndexOfCity)
      }
      val _tmpStreet: String?
      if (_columnIndexOfStreet == -1 || statement.isNull(_columnIndexOfStreet)) {
        _tmpStreet = null
      } else {
        _tmpStreet = statement.getText(_columnIndexOfStreet)
      }
      val _tmpZipCode: String?
      if (_columnIndexOfZipCode == -1 || statement.isNull(_columnIndexOfZipCode)) {
        _tmpZipCode = null
      } else {
        _tmpZipCode = statement.getText(_columnIndexOfZipCode)
      }
      val _tmpName: String?
      if (_columnIndexOfName == -1 || statement.isNull(_columnIndexOfName)) {
        _tmpName = null
      } else {
        _tmpName = statement.getText(_columnIndexOfName)
      }
      _tmpAddress = DeliveryEtaAddress(
        contractorId = _tmpContractorId,
        alternative = _tmpAlternative,
        city = _tmpCity,
        street = _tmpStreet,
        zipCode = _tmpZipCode,
        name = _tmpName,
      )
    } else {
      _tmpAddress = null
    }
    // A status exists when color or the status column is present and non-NULL.
    val _tmpStatus: DeliveryEtaStatus?
    if ((_columnIndexOfColor != -1 && !statement.isNull(_columnIndexOfColor)) || (_columnIndexOfType != -1 && !statement.isNull(_columnIndexOfType))) {
      val _tmpColor: String?
      if (_columnIndexOfColor == -1 || statement.isNull(_columnIndexOfColor)) {
        _tmpColor = null
      } else {
        _tmpColor = statement.getText(_columnIndexOfColor)
      }
      val _tmpType: DeliveryEtaStatusType?
      if (_columnIndexOfType == -1) {
        // The column is present here; a NULL value still goes through the converter as null.
        _tmpType = null
      } else {
        val _tmp_1: String?
        if (statement.isNull(_columnIndexOfType)) {
          _tmp_1 = null
        } else {
          _tmp_1 = statement.getText(_columnIndexOfType)
        }
        // The converter turns the stored text into the status type, exactly as in the other
        // readers.
        _tmpType = __genericJsonConverters.jsonToDeliveryEtaStatusType(_tmp_1)
      }
      // Color and type are set together through the constructor.
      _tmpStatus = DeliveryEtaStatus(color = _tmpColor, type = _tmpType)
    } else {
      _tmpStatus = null
    }
    // Written as the negation of the address test: the object is null when every one of its eight
    // columns is absent or NULL.
    val _tmpLogisticalMinimum: DeliveryEtaLogisticalMinimum?
    if ((_columnIndexOfMarketHallCode == -1 || statement.isNull(_columnIndexOfMarketHallCode)) && (_columnIndexOfTradingPostId == -1 || statement.isNull(_columnIndexOfTradingPostId)) && (_columnIndexOfValue == -1 || statement.isNull(_columnIndexOfValue)) && (_columnIndexOfOrderedValue == -1 || statement.isNull(_columnIndexOfOrderedValue)) && (_columnIndexOfAssortmentId == -1 || statement.isNull(_columnIndexOfAssortmentId)) && (_columnIndexOfAssortmentName_1 == -1 || statement.isNull(_columnIndexOfAssortmentName_1)) && (_columnIndexOfAssortmentIcon == -1 || statement.isNull(_columnIndexOfAssortmentIcon)) && (_columnIndexOfAssortmentSortOrder == -1 || statement.isNull(_columnIndexOfAssortmentSortOrder))) {
      _tmpLogisticalMinimum = null
    } else {
      val _tmpMarketHallCode: String?
      if (_columnIndexOfMarketHallCode == -1 || statement.isNull(_columnIndexOfMarketHallCode)) {
        _tmpMarketHallCode = null
      } else {
        _tmpMarketHallCode = statement.getText(_columnIndexOfMarketHallCode)
      }
      val _tmpTradingPostId: String?
      if (_columnIndexOfTradingPostId == -1 || statement.isNull(_columnIndexOfTradingPostId)) {
        _tmpTradingPostId = null
      } else {
        _tmpTradingPostId = statement.getText(_columnIndexOfTradingPostId)
      }
      val _tmpValue: Double?
      if (_columnIndexOfValue == -1 || statement.isNull(_columnIndexOfValue)) {
        _tmpValue = null
      } else {
        _tmpValue = statement.getDouble(_columnIndexOfValue)
      }
      val _tmpOrderedValue: Double?
      if (_columnIndexOfOrderedValue == -1 || statement.isNull(_columnIndexOfOrderedValue)) {
        _tmpOrderedValue = null
      } else {
        _tmpOrderedValue = statement.getDouble(_columnIndexOfOrderedValue)
      }
      val _tmpAssortmentId: Int?
      if (_columnIndexOfAssortmentId == -1 || statement.isNull(_columnIndexOfAssortmentId)) {
        _tmpAssortmentId = null
      } else {
        _tmpAssortmentId = statement.getLong(_columnIndexOfAssortmentId).toInt()
      }
      val _tmpAssortmentName_1: String?
      if (_columnIndexOfAssortmentName_1 == -1 || statement.isNull(_columnIndexOfAssortmentName_1)) {
        _tmpAssortmentName_1 = null
      } else {
        _tmpAssortmentName_1 = statement.getText(_columnIndexOfAssortmentName_1)
      }
      val _tmpAssortmentIcon: String?
      if (_columnIndexOfAssortmentIcon == -1 || statement.isNull(_columnIndexOfAssortmentIcon)) {
        _tmpAssortmentIcon = null
      } else {
        _tmpAssortmentIcon = statement.getText(_columnIndexOfAssortmentIcon)
      }
      val _tmpAssortmentSortOrder: Int?
      if (_columnIndexOfAssortmentSortOrder == -1 || statement.isNull(_columnIndexOfAssortmentSortOrder)) {
        _tmpAssortmentSortOrder = null
      } else {
        _tmpAssortmentSortOrder = statement.getLong(_columnIndexOfAssortmentSortOrder).toInt()
      }
      _tmpLogisticalMinimum = DeliveryEtaLogisticalMinimum(
        marketHallCode = _tmpMarketHallCode,
        tradingPostId = _tmpTradingPostId,
        value = _tmpValue,
        orderedValue = _tmpOrderedValue,
        assortmentId = _tmpAssortmentId,
        assortmentName = _tmpAssortmentName_1,
        assortmentIcon = _tmpAssortmentIcon,
        assortmentSortOrder = _tmpAssortmentSortOrder,
      )
    }
    // Scalar fields are set only when their column is present. An absent column leaves the value
    // the no-argument constructor gave, whereas a present NULL column sets the field to null.
    _entity = DeliveryEtaResponse()
    // transportId is set only when the query selected it.
    if (_columnIndexOfTransportId != -1) {
      _entity.transportId = statement.getText(_columnIndexOfTransportId)
    }
    // deliveryId, when present, is narrowed from Long to Int.
    if (_columnIndexOfDeliveryId != -1) {
      _entity.deliveryId = statement.getLong(_columnIndexOfDeliveryId).toInt()
    }
    if (_columnIndexOfDeliveryNumber != -1) {
      if (statement.isNull(_columnIndexOfDeliveryNumber)) {
        _entity.deliveryNumber = null
      } else {
        _entity.deliveryNumber = statement.getText(_columnIndexOfDeliveryNumber)
      }
    }
    // The channel is decoded only when its column is present and non-NULL.
    if (_columnIndexOfChannel != -1) {
      if (statement.isNull(_columnIndexOfChannel)) {
        _entity.channel = null
      } else {
        // Unknown channel text throws here as in the other readers, ending the raw query.
        _entity.channel = __SalesChannelType_stringToEnum(statement.getText(_columnIndexOfChannel))
      }
    }
    if (_columnIndexOfSaleChannel != -1) {
      if (statement.isNull(_columnIndexOfSaleChannel)) {
        _entity.saleChannel = null
      } else {
        _entity.saleChannel = statement.getText(_columnIndexOfSaleChannel)
      }
    }
    if (_columnIndexOfAssortment != -1) {
      if (statement.isNull(_columnIndexOfAssortment)) {
        _entity.assortment = null
      } else {
        _entity.assortment = statement.getLong(_columnIndexOfAssortment).toInt()
      }
    }
    if (_columnIndexOfAssortmentName != -1) {
      if (statement.isNull(_columnIndexOfAssortmentName)) {
        _entity.assortmentName = null
      } else {
        _entity.assortmentName = statement.getText(_columnIndexOfAssortmentName)
      }
    }
    if (_columnIndexOfPlannedDeliveryDate != -1) {
      if (statement.isNull(_columnIndexOfPlannedDeliveryDate)) {
        _entity.plannedDeliveryDate = null
      } else {
        _entity.plannedDeliveryDate = statement.getLong(_columnIndexOfPlannedDeliveryDate)
      }
    }
    if (_columnIndexOfDeliveryDate != -1) {
      if (statement.isNull(_columnIndexOfDeliveryDate)) {
        _entity.deliveryDate = null
      } else {
        _entity.deliveryDate = statement.getLong(_columnIndexOfDeliveryDate)
      }
    }
    if (_columnIndexOfDeliveryHour != -1) {
      if (statement.isNull(_columnIndexOfDeliveryHour)) {
        _entity.deliveryHour = null
      } else {
        _entity.deliveryHour = statement.getText(_columnIndexOfDeliveryHour)
      }
    }
    if (_columnIndexOfNetValue != -1) {
      if (statement.isNull(_columnIndexOfNetValue)) {
        _entity.netValue = null
      } else {
        _entity.netValue = statement.getDouble(_columnIndexOfNetValue)
      }
    }
    if (_columnIndexOfGrossValue != -1) {
      if (statement.isNull(_columnIndexOfGrossValue)) {
        _entity.grossValue = null
      } else {
        _entity.grossValue = statement.getDouble(_columnIndexOfGrossValue)
      }
    }
    // The three nested objects are always assigned, so a query that selects none of their columns
    // sets them to null, even if the constructor had provided something else.
    _entity.address = _tmpAddress
    _entity.status = _tmpStatus
    _entity.logisticalMinimum = _tmpLogisticalMinimum
    // Each call returns a new entity; the converter keeps no state between rows.
    return _entity
  }

  /**
   * Fills each list in _map with the document rows whose DeliveryEtaDocumentTransportId equals
   * that list's key, using one IN query over all keys. Rows are appended to the existing lists, so
   * the caller sees them through the list objects it stored.
   */
  private fun fetchDocumentsRelationFor(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DeliveryEtaDocument>>) {
    // The key set is a live view of the map's keys; it is read here but never changed.
    val _keySet: Set<String> = _map.keys
    // No keys means nothing to fetch, and no statement is prepared; this is the path for an empty
    // response table.
    if (_keySet.isEmpty()) return
    // Large key sets are fetched in batches
    if (_map.size > 999) {
      // recursiveFetchArrayMap calls back with smaller maps, and the callback re-enters this
      // method. Because of the size check, the IN query below is only ever built for at most 999
      // keys, each one bound parameter.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchDocumentsRelationFor(_connection, _tmpMap)
      }
      return
    }
    // The explicit column list fixes the positions read below at 0 to 3.
    val _sql: String = buildString {
      append("SELECT `autoIncrement`,`DeliveryEtaDocumentName`,`url`,`DeliveryEtaDocumentTransportId` FROM `DeliveryEtaDocument` WHERE `DeliveryEtaDocumentTransportId` IN (")
      val _inputSize: Int = _keySet.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    // The statement is prepared on the caller's connection, so it runs inside the caller's read
    // transaction.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // Parameters are 1-based; the first key goes to placeholder 1.
    var _argIndex: Int = 1
    // Keys are bound in the key set's iteration order. IN ignores order; only the count must match
    // the placeholders.
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    // Statement handling from here on sits inside the try, so the finally closes it.
    try {
      // If the key column cannot be found, the method returns with every list still empty; the
      // finally block still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "DeliveryEtaDocumentTransportId")
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed indexes 0 to 3 match the order of the SELECT list above.
      val _columnIndexOfAutoIncrement: Int = 0
      val _columnIndexOfName: Int = 1
      val _columnIndexOfUrl: Int = 2
      val _columnIndexOfDeliveryEtaDocumentTransportId: Int = 3
      // Each returned document row is processed once; rows come in no guaranteed order.
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // The map lookup uses the row's link value as text.
        val _tmpRelation: MutableList<DeliveryEtaDocument>? = _map[_tmpKey]
        // A row whose key has no list is skipped instead of failing.
        if (_tmpRelation != null) {
          val _item_1: DeliveryEtaDocument
          val _tmpAutoIncrement: Int
          // autoIncrement is narrowed from Long to Int.
          _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          val _tmpDeliveryEtaDocumentTransportId: String
          // The link value is stored on the document as well as used as the map key.
          _tmpDeliveryEtaDocumentTransportId = _stmt.getText(_columnIndexOfDeliveryEtaDocumentTransportId)
          // Documents are built through the constructor in column order: autoIncrement, name, url,
          // then transportId.
          _item_1 = DeliveryEtaDocument(
            _tmpAutoIncrement,
            _tmpName,
            _tmpUrl,
            _tmpDeliveryEtaDocumentTransportId,
          )
          // Appending to the shared list makes the document visible to every result item holding
          // that list.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // Closed in finally, including after the early return for a missing key column.
      _stmt.close()
    }
  }

  /**
   * Same batching and key matching as for documents, but over all 44 position columns. The fixed
   * indexes 0 to 43 follow the explicit SELECT list, so that list and these constants must change
   * together.
   */
  private fun fetchPositionsRelationFor(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<DeliveryEtaPosition>>) {
    // A live view of the keys collected by the caller's first pass.
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) return
    // Large key sets are fetched in batches
    if (_map.size > 999) {
      // As with documents, each recursive call receives a smaller map and appends into the
      // caller's lists.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchPositionsRelationFor(_connection, _tmpMap)
      }
      return
    }
    // The column order written here is the one the index constants below rely on.
    val _sql: String = buildString {
      append("SELECT `autoIncrement`,`DeliveryEtaPositionTransportId`,`orderPositionId`,`orderHeaderId`,`idx`,`commodityId`,`replacementCommodityId`,`amount`,`budgetPromotionId`,`budgetPromotionPrice`,`netPrice`,`netValue`,`grossPrice`,`grossValue`,`realAmount`,`rejectedReason`,`rejectReasonSymbol`,`deliveryNumber`,`invoiceNumber`,`budgetPrice`,`itemName`,`bonifikata`,`vat`,`AveragePrice`,`AveragePriceGross`,`exactIssueDate`,`itemType`,`transports`,`assortmentId`,`modificationDate`,`pimUrl`,`productUnit`,`editionType`,`hasBudgetDiscount`,`totalQuatity`,`totalNetValue`,`totalGrossValue`,`promotionsbonusPromotion`,`promotionsbudgetPromotion`,`promotionscouponPromotion`,`promotionspackagePromotion`,`promotionspricePromotion`,`promotionsmultiplePricePromotions`,`promotionsmultiplePackagePromotions` FROM `DeliveryEtaPosition` WHERE `DeliveryEtaPositionTransportId` IN (")
      val _inputSize: Int = _keySet.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Each key takes one parameter, starting at 1.
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Returns early with empty lists when the link column is not found; the finally closes the
      // statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "DeliveryEtaPositionTransportId")
      if (_itemKeyIndex == -1) {
        return
      }
      // Indexes are constants rather than name lookups, because the SELECT list above fixes every
      // position.
      val _columnIndexOfAutoIncrement: Int = 0
      val _columnIndexOfDeliveryEtaPositionTransportId: Int = 1
      val _columnIndexOfOrderPositionId: Int = 2
      val _columnIndexOfOrderHeaderId: Int = 3
      val _columnIndexOfIdx: Int = 4
      val _columnIndexOfCommodityId: Int = 5
      val _columnIndexOfReplacementCommodityId: Int = 6
      val _columnIndexOfAmount: Int = 7
      val _columnIndexOfBudgetPromotionId: Int = 8
      val _columnIndexOfBudgetPromotionPrice: Int = 9
      val _columnIndexOfNetPrice: Int = 10
      val _columnIndexOfNetValue: Int = 11
      val _columnIndexOfGrossPrice: Int = 12
      val _columnIndexOfGrossValue: Int = 13
      val _columnIndexOfRealAmount: Int = 14
      val _columnIndexOfRejectedReason: Int = 15
      val _columnIndexOfRejectReasonSymbol: Int = 16
      val _columnIndexOfDeliveryNumber: Int = 17
      val _columnIndexOfInvoiceNumber: Int = 18
      val _columnIndexOfBudgetPrice: Int = 19
      val _columnIndexOfItemName: Int = 20
      val _columnIndexOfBonifikata: Int = 21
      val _columnIndexOfVat: Int = 22
      val _columnIndexOfAveragePrice: Int = 23
      val _columnIndexOfAveragePriceGross: Int = 24
      val _columnIndexOfExactIssueDate: Int = 25
      val _columnIndexOfItemType: Int = 26
      val _columnIndexOfTransports: Int = 27
      val _columnIndexOfAssortmentId: Int = 28
      val _columnIndexOfModificationDate: Int = 29
      val _columnIndexOfPimUrl: Int = 30
      val _columnIndexOfProductUnit: Int = 31
      val _columnIndexOfEditionType: Int = 32
      val _columnIndexOfHasBudgetDiscount: Int = 33
      val _columnIndexOfTotalQuatity: Int = 34
      val _columnIndexOfTotalNetValue: Int = 35
      val _columnIndexOfTotalGrossValue: Int = 36
      val _columnIndexOfBonusPromotion: Int = 37
      val _columnIndexOfBudgetPromotion: Int = 38
      val _columnIndexOfCouponPromotion: Int = 39
      val _columnIndexOfPackagePromotion: Int = 40
      val _columnIndexOfPricePromotion: Int = 41
      val _columnIndexOfMultiplePricePromotions: Int = 42
      val _columnIndexOfMultiplePackagePromotions: Int = 43
      // Each returned row is attached to the list for its transportId.
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // A position whose key has no list is skipped.
        val _tmpRelation: MutableList<DeliveryEtaPosition>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: DeliveryEtaPosition
          val _tmpAutoIncrement: Int
          // Field decoding from here matches the phrase queries, so positions reached through a
          // relation and through a search compare equal.
          _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
          val _tmpDeliveryEtaPositionTransportId: String
          _tmpDeliveryEtaPositionTransportId = _stmt.getText(_columnIndexOfDeliveryEtaPositionTransportId)
          val _tmpOrderPositionId: Long
          _tmpOrderPositionId = _stmt.getLong(_columnIndexOfOrderPositionId)
          val _tmpOrderHeaderId: Long
          _tmpOrderHeaderId = _stmt.getLong(_columnIndexOfOrderHeaderId)
          val _tmpIdx: String?
          if (_stmt.isNull(_columnIndexOfIdx)) {
            _tmpIdx = null
          } else {
            _tmpIdx = _stmt.getText(_columnIndexOfIdx)
          }
          val _tmpCommodityId: String?
          if (_stmt.isNull(_columnIndexOfCommodityId)) {
            _tmpCommodityId = null
          } else {
            _tmpCommodityId = _stmt.getText(_columnIndexOfCommodityId)
          }
          val _tmpReplacementCommodityId: String?
          if (_stmt.isNull(_columnIndexOfReplacementCommodityId)) {
            _tmpReplacementCommodityId = null
          } else {
            _tmpReplacementCommodityId = _stmt.getText(_columnIndexOfReplacementCommodityId)
          }
          val _tmpAmount: Double?
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmpAmount = null
          } else {
            _tmpAmount = _stmt.getDouble(_columnIndexOfAmount)
          }
          val _tmpBudgetPromotionId: String?
          if (_stmt.isNull(_columnIndexOfBudgetPromotionId)) {
            _tmpBudgetPromotionId = null
          } else {
            _tmpBudgetPromotionId = _stmt.getText(_columnIndexOfBudgetPromotionId)
          }
          val _tmpBudgetPromotionPrice: Double?
          if (_stmt.isNull(_columnIndexOfBudgetPromotionPrice)) {
            _tmpBudgetPromotionPrice = null
          } else {
            _tmpBudgetPromotionPrice = _stmt.getDouble(_columnIndexOfBudgetPromotionPrice)
          }
          val _tmpNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfNetPrice)) {
            _tmpNetPrice = null
          } else {
            _tmpNetPrice = _stmt.getDouble(_columnIndexOfNetPrice)
          }
          val _tmpNetValue: Double?
          if (_stmt.isNull(_columnIndexOfNetValue)) {
            _tmpNetValue = null
          } else {
            _tmpNetValue = _stmt.getDouble(_columnIndexOfNetValue)
          }
          val _tmpGrossPrice: Double?
          if (_stmt.isNull(_columnIndexOfGrossPrice)) {
            _tmpGrossPrice = null
          } else {
            _tmpGrossPrice = _stmt.getDouble(_columnIndexOfGrossPrice)
          }
          val _tmpGrossValue: Double?
          if (_stmt.isNull(_columnIndexOfGrossValue)) {
            _tmpGrossValue = null
          } else {
            _tmpGrossValue = _stmt.getDouble(_columnIndexOfGrossValue)
          }
          val _tmpRealAmount: Double?
          if (_stmt.isNull(_columnIndexOfRealAmount)) {
            _tmpRealAmount = null
          } else {
            _tmpRealAmount = _stmt.getDouble(_columnIndexOfRealAmount)
          }
          val _tmpRejectedReason: String?
          if (_stmt.isNull(_columnIndexOfRejectedReason)) {
            _tmpRejectedReason = null
          } else {
            _tmpRejectedReason = _stmt.getText(_columnIndexOfRejectedReason)
          }
          val _tmpRejectReasonSymbol: String?
          if (_stmt.isNull(_columnIndexOfRejectReasonSymbol)) {
            _tmpRejectReasonSymbol = null
          } else {
            _tmpRejectReasonSymbol = _stmt.getText(_columnIndexOfRejectReasonSymbol)
          }
          val _tmpDeliveryNumber: String?
          if (_stmt.isNull(_columnIndexOfDeliveryNumber)) {
            _tmpDeliveryNumber = null
          } else {
            _tmpDeliveryNumber = _stmt.getText(_columnIndexOfDeliveryNumber)
          }
          val _tmpInvoiceNumber: String?
          if (_stmt.isNull(_columnIndexOfInvoiceNumber)) {
            _tmpInvoiceNumber = null
          } else {
            _tmpInvoiceNumber = _stmt.getText(_columnIndexOfInvoiceNumber)
          }
          val _tmpBudgetPrice: Double?
          if (_stmt.isNull(_columnIndexOfBudgetPrice)) {
            _tmpBudgetPrice = null
          } else {
            _tmpBudgetPrice = _stmt.getDouble(_columnIndexOfBudgetPrice)
          }
          val _tmpItemName: String?
          if (_stmt.isNull(_columnIndexOfItemName)) {
            _tmpItemName = null
          } else {
            _tmpItemName = _stmt.getText(_columnIndexOfItemName)
          }
          val _tmpBonifikata: Double?
          if (_stmt.isNull(_columnIndexOfBonifikata)) {
            _tmpBonifikata = null
          } else {
            _tmpBonifikata = _stmt.getDouble(_columnIndexOfBonifikata)
          }
          val _tmpVat: Int?
          if (_stmt.isNull(_columnIndexOfVat)) {
            _tmpVat = null
          } else {
            _tmpVat = _stmt.getLong(_columnIndexOfVat).toInt()
          }
          val _tmpAveragePrice: Double?
          if (_stmt.isNull(_columnIndexOfAveragePrice)) {
            _tmpAveragePrice = null
          } else {
            _tmpAveragePrice = _stmt.getDouble(_columnIndexOfAveragePrice)
          }
          val _tmpAveragePriceGross: Double?
          if (_stmt.isNull(_columnIndexOfAveragePriceGross)) {
            _tmpAveragePriceGross = null
          } else {
            _tmpAveragePriceGross = _stmt.getDouble(_columnIndexOfAveragePriceGross)
          }
          val _tmpExactIssueDate: Long?
          if (_stmt.isNull(_columnIndexOfExactIssueDate)) {
            _tmpExactIssueDate = null
          } else {
            _tmpExactIssueDate = _stmt.getLong(_columnIndexOfExactIssueDate)
          }
          val _tmpItemType: String?
          if (_stmt.isNull(_columnIndexOfItemType)) {
            _tmpItemType = null
          } else {
            _tmpItemType = _stmt.getText(_columnIndexOfItemType)
          }
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTransports)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTransports)
          }
          // transports text is parsed by the shared converter, as in the query readers.
          val _tmpTransports: List<OrderTransport>? = __genericJsonConverters.jsonToListOrderTransport(_tmp)
          val _tmpAssortmentId: String?
          if (_stmt.isNull(_columnIndexOfAssortmentId)) {
            _tmpAssortmentId = null
          } else {
            _tmpAssortmentId = _stmt.getText(_columnIndexOfAssortmentId)
          }
          val _tmpModificationDate: Long?
          if (_stmt.isNull(_columnIndexOfModificationDate)) {
            _tmpModificationDate = null
          } else {
            _tmpModificationDate = _stmt.getLong(_columnIndexOfModificationDate)
          }
          val _tmpPimUrl: String?
          if (_stmt.isNull(_columnIndexOfPimUrl)) {
            _tmpPimUrl = null
          } else {
            _tmpPimUrl = _stmt.getText(_columnIndexOfPimUrl)
          }
          val _tmpProductUnit: String?
          if (_stmt.isNull(_columnIndexOfProductUnit)) {
            _tmpProductUnit = null
          } else {
            _tmpProductUnit = _stmt.getText(_columnIndexOfProductUnit)
          }
          val _tmpEditionType: Int?
          if (_stmt.isNull(_columnIndexOfEditionType)) {
            _tmpEditionType = null
          } else {
            _tmpEditionType = _stmt.getLong(_columnIndexOfEditionType).toInt()
          }
          val _tmpHasBudgetDiscount: Boolean
          val _tmp_1: Int
          // A non-zero integer reads as true.
          _tmp_1 = _stmt.getLong(_columnIndexOfHasBudgetDiscount).toInt()
          _tmpHasBudgetDiscount = _tmp_1 != 0
          val _tmpPriceDetail: PriceDetail?
          if (_stmt.isNull(_columnIndexOfTotalQuatity) && _stmt.isNull(_columnIndexOfTotalNetValue) && _stmt.isNull(_columnIndexOfTotalGrossValue)) {
            _tmpPriceDetail = null
          } else {
            // PriceDetail is created only when one of its three totals is non-NULL, then filled
            // through setters.
            _tmpPriceDetail = PriceDetail()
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
          val _tmpPromotions: OrderPromotions?
          if (_stmt.isNull(_columnIndexOfBonusPromotion) && _stmt.isNull(_columnIndexOfBudgetPromotion) && _stmt.isNull(_columnIndexOfCouponPromotion) && _stmt.isNull(_columnIndexOfPackagePromotion) && _stmt.isNull(_columnIndexOfPricePromotion) && _stmt.isNull(_columnIndexOfMultiplePricePromotions) && _stmt.isNull(_columnIndexOfMultiplePackagePromotions)) {
            _tmpPromotions = null
          } else {
            val _tmpBonusPromotion: Boolean?
            val _tmp_2: Int?
            if (_stmt.isNull(_columnIndexOfBonusPromotion)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfBonusPromotion).toInt()
            }
            _tmpBonusPromotion = (_tmp_2)?.let { it != 0 }
            val _tmpBudgetPromotion: Boolean?
            val _tmp_3: Int?
            if (_stmt.isNull(_columnIndexOfBudgetPromotion)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _stmt.getLong(_columnIndexOfBudgetPromotion).toInt()
            }
            _tmpBudgetPromotion = (_tmp_3)?.let { it != 0 }
            val _tmpCouponPromotion: Boolean?
            val _tmp_4: Int?
            if (_stmt.isNull(_columnIndexOfCouponPromotion)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getLong(_columnIndexOfCouponPromotion).toInt()
            }
            _tmpCouponPromotion = (_tmp_4)?.let { it != 0 }
            val _tmpPackagePromotion: Boolean?
            val _tmp_5: Int?
            if (_stmt.isNull(_columnIndexOfPackagePromotion)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _stmt.getLong(_columnIndexOfPackagePromotion).toInt()
            }
            _tmpPackagePromotion = (_tmp_5)?.let { it != 0 }
            val _tmpPricePromotion: Boolean?
            val _tmp_6: Int?
            if (_stmt.isNull(_columnIndexOfPricePromotion)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfPricePromotion).toInt()
            }
            _tmpPricePromotion = (_tmp_6)?.let { it != 0 }
            val _tmpMultiplePricePromotions: Boolean?
            val _tmp_7: Int?
            if (_stmt.isNull(_columnIndexOfMultiplePricePromotions)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getLong(_columnIndexOfMultiplePricePromotions).toInt()
            }
            _tmpMultiplePricePromotions = (_tmp_7)?.let { it != 0 }
            val _tmpMultiplePackagePromotions: Boolean?
            val _tmp_8: Int?
            if (_stmt.isNull(_columnIndexOfMultiplePackagePromotions)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _stmt.getLong(_columnIndexOfMultiplePackagePromotions).toInt()
            }
            _tmpMultiplePackagePromotions = (_tmp_8)?.let { it != 0 }
            // The seven decoded flags are passed by name.
            _tmpPromotions = OrderPromotions(bonusPromotion = _tmpBonusPromotion,
                budgetPromotion = _tmpBudgetPromotion, couponPromotion = _tmpCouponPromotion,
                packagePromotion = _tmpPackagePromotion, pricePromotion = _tmpPricePromotion,
                multiplePricePromotions = _tmpMultiplePricePromotions,
                multiplePackagePromotions = _tmpMultiplePackagePromotions)
          }
          // Built with the no-argument constructor and filled field by field.
          _item_1 = DeliveryEtaPosition()
          _item_1.autoIncrement = _tmpAutoIncrement
          // The link read at index 1 becomes the position's transportId.
          _item_1.transportId = _tmpDeliveryEtaPositionTransportId
          _item_1.orderPositionId = _tmpOrderPositionId
          _item_1.orderHeaderId = _tmpOrderHeaderId
          _item_1.idx = _tmpIdx
          _item_1.commodityId = _tmpCommodityId
          _item_1.replacementCommodityId = _tmpReplacementCommodityId
          _item_1.amount = _tmpAmount
          _item_1.budgetPromotionId = _tmpBudgetPromotionId
          _item_1.budgetPromotionPrice = _tmpBudgetPromotionPrice
          _item_1.netPrice = _tmpNetPrice
          _item_1.netValue = _tmpNetValue
          _item_1.grossPrice = _tmpGrossPrice
          _item_1.grossValue = _tmpGrossValue
          _item_1.realAmount = _tmpRealAmount
          _item_1.rejectedReason = _tmpRejectedReason
          _item_1.rejectReasonSymbol = _tmpRejectReasonSymbol
          _item_1.deliveryNumber = _tmpDeliveryNumber
          _item_1.invoiceNumber = _tmpInvoiceNumber
          _item_1.budgetPrice = _tmpBudgetPrice
          _item_1.itemName = _tmpItemName
          _item_1.bonifikata = _tmpBonifikata
          _item_1.vat = _tmpVat
          _item_1.averagePrice = _tmpAveragePrice
          _item_1.averagePriceGross = _tmpAveragePriceGross
          _item_1.exactIssueDate = _tmpExactIssueDate
          _item_1.itemType = _tmpItemType
          // The parsed list is copied before it is stored on the position.
          _item_1.transports = _tmpTransports?.toMutableList()
          _item_1.assortmentId = _tmpAssortmentId
          _item_1.modificationDate = _tmpModificationDate
          _item_1.pimUrl = _tmpPimUrl
          _item_1.productUnit = _tmpProductUnit
          _item_1.editionType = _tmpEditionType
          _item_1.hasBudgetDiscount = _tmpHasBudgetDiscount
          _item_1.priceDetail = _tmpPriceDetail
          _item_1.promotions = _tmpPromotions
          // Appended to the shared list, so every response item with this transportId sees the
          // position.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Maps each of the four SalesChannelType constants to its exact name. The when has no else
   * branch, so a constant added to the enum stops this from compiling until it gets a branch.
   */
  private fun __SalesChannelType_enumToString(_value: SalesChannelType): String = when (_value) {
    SalesChannelType.INVALID -> "INVALID"
    SalesChannelType.DELIVERY -> "DELIVERY"
    SalesChannelType.HALL -> "HALL"
    SalesChannelType.PICKUP -> "PICKUP"
  }

  /**
   * Exact, case-sensitive reverse of the mapping above: HALL gives SalesChannelType.HALL, but hall
   * or any text outside the four names throws IllegalArgumentException with the value in its
   * message.
   */
  private fun __SalesChannelType_stringToEnum(_value: String): SalesChannelType = when (_value) {
    "INVALID" -> SalesChannelType.INVALID
    "DELIVERY" -> SalesChannelType.DELIVERY
    "HALL" -> SalesChannelType.HALL
    "PICKUP" -> SalesChannelType.PICKUP
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
  }

  /**
   * Holds only the converter listing; it has no state.
   */
  public companion object {
    /**
     * Returns an empty list: no converter instances have to be supplied from outside for this DAO,
     * because the JSON converter it uses is created in its own field.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
