package pl.lanrator.domain.database.dao

import androidx.collection.LongSparseArray
import androidx.room.EntityInsertAdapter
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.order.history.OrderHeader
import pl.lanrator.data.order.history.OrderHeaderWithInvoices
import pl.lanrator.data.order.history.OrderHeaderWithPositions
import pl.lanrator.data.order.history.OrderInvoiceNumbers
import pl.lanrator.data.order.history.OrderPosition
import pl.lanrator.data.order.history.OrderPromotions
import pl.lanrator.data.order.history.PriceDetail
import pl.lanrator.data.order.history.Prices
import pl.lanrator.data.order.history.PricesWithOrderPosition
import pl.lanrator.domain.database.converters.GenericJsonConverters
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreenViewModel.OrderHistoryDisplayItem

@Suppress("UNCHECKED_CAST", "LocalVariableName")
class OrderHistoryDao_Impl : OrderHistoryDao {
  private lateinit var genericJsonConverters: GenericJsonConverters

  private lateinit var insertAdapterOfOrderHeader: EntityInsertAdapter<OrderHeader>

  private lateinit var insertAdapterOfOrderPosition: EntityInsertAdapter<OrderPosition>

  private lateinit var insertAdapterOfPrices: EntityInsertAdapter<Prices>

  private lateinit var insertAdapterOfOrderInvoiceNumbers: EntityInsertAdapter<OrderInvoiceNumbers>

  
  companion object {
    private fun getOrderPositionsHistoryItems(
      sql: String,
      orderHeaderId: String,
      excludePositionId: Long,
      connection: SQLiteConnection,
    ): List<OrderHistoryDisplayItem> {
      // Columns are read by position here, so the SQL must select orderPositionId, netPrice,
      // consIdx, amount and totalNetValue in exactly that order.
      val _stmt: SQLiteStatement = connection.prepare(sql)
      return try {
        var _argIndex: Int = 1
        // Parameter 1 is the header id bound as text and parameter 2 is the position to leave out;
        // the SQL must use its placeholders in that order.
        _stmt.bindText(_argIndex, orderHeaderId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, excludePositionId)
        val _result: MutableList<OrderHistoryDisplayItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: OrderHistoryDisplayItem
          val _tmpOrderPositionId: Long
          _tmpOrderPositionId = _stmt.getLong(0)
          val _tmpNetPrice: Double
          _tmpNetPrice = _stmt.getDouble(1)
          val _tmpConsIdx: String
          // consIdx is read with no NULL check into a non-null String, so the query must never
          // yield NULL in this column.
          _tmpConsIdx = _stmt.getText(2)
          val _tmpAmount: Double
          _tmpAmount = _stmt.getDouble(3)
          val _tmpTotalNetValue: Double
          _tmpTotalNetValue = _stmt.getDouble(4)
          // The constructor takes totalNetValue before amount, the reverse of the column order, so
          // keep the arguments in this order when changing either side.
          _item =
              OrderHistoryDisplayItem(_tmpOrderPositionId, _tmpNetPrice, _tmpConsIdx, _tmpTotalNetValue,
                  _tmpAmount)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally frees the native statement even when binding or reading throws.
        _stmt.close()
      }
    }

    private fun getPositionWithPrices(
      sql: String,
      id: Long,
      `__dao`: OrderHistoryDao_Impl,
      connection: SQLiteConnection,
    ): PricesWithOrderPosition {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      return try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // Columns are found by name, not position, so the query must return every one of these
        // names or getColumnIndexOrThrow fails before any row is read. The promotion columns carry
        // a "promotions" prefix from their embedded field.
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
        val _collectionPrices: LongSparseArray<MutableList<Prices>> = LongSparseArray<MutableList<Prices>>()
        while (_stmt.step()) {
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfOrderPositionId)
          // Duplicate orderPositionId values share one list, so repeated rows never reset prices
          // that were already gathered.
          if (!_collectionPrices.containsKey(_tmpKey)) {
            _collectionPrices.put(_tmpKey, mutableListOf<Prices>())
          }
        }
        // The first pass over the rows only collects the orderPositionId keys, so the related
        // Prices can be loaded in one batch; the statement is rewound so the second pass reads the
        // same rows again from the start.
        _stmt.reset()
        // This fills each pre-created list in _collectionPrices in place. Keys with no matching
        // Prices keep their empty list, so a position without prices yields an empty collection
        // rather than a missing key.
        `__dao`.fetchRelationshipPricesAsplFendedex360DataOrderHistoryPrices(connection,
            _collectionPrices)
        val _result: PricesWithOrderPosition
        // Only the first row is mapped even if the query returns several; the first pass still
        // gathered keys from every row.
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
            // A value outside the Int range is truncated by toInt(), so vat must fit in 32 bits.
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
          // The raw JSON text, or null, is passed to the converter; how it turns null or bad JSON
          // into a list is up to GenericJsonConverters.
          _tmpOrderPosition.transports = `__dao`.genericJsonConverters.jsonToListOrderTransport(_tmp)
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
          // This column is read without a NULL check; a NULL reads back as 0 and so becomes false.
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
            // A stored integer maps to a nullable Boolean: NULL stays null, 0 becomes false, and
            // any other value, such as 1 or 5, becomes true.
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
          // The key was put into the map during the first pass over the same rows, so this lookup
          // finds a list unless the fetch step removed it; checkNotNull turns that case into an
          // IllegalStateException.
          _tmpPricesCollection = checkNotNull(_collectionPrices.get(_tmpKey_1)) {
            "Required value was null."
          }
          _result = PricesWithOrderPosition(_tmpOrderPosition, _tmpPricesCollection)
        } else {
          // An empty result is an error, not null, because the return type is non-nullable;
          // callers must only ask for an id that exists.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <pl.lanrator.`data`.order.history.PricesWithOrderPosition>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }

    // This returns the first column of the first row, or 0 when there are no rows, so a count
    // query gives its count directly.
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

    // The first column is read as a flag: 0 means false and any other value means true. No row
    // also gives false.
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

    // Each element binds to the next placeholder starting at 1, so the SQL must hold exactly
    // allIdx.size placeholders. An empty list binds nothing.
    private fun hasAnyOrdersToAcceptFlow(
      sql: String,
      allIdx: List<String>,
      connection: SQLiteConnection,
    ): Long {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      return try {
        var _argIndex: Int = 1
        // Elements are bound in list order, so duplicates in the list bind twice rather than being
        // merged.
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

    fun findHeaderWithPositionsByIdx(
      idx: String,
      contractorId: String,
      `__dao`: OrderHistoryDao_Impl,
      connection: SQLiteConnection,
    ): OrderHeaderWithPositions {
      // LIMIT 1 with both idx and contractorId keeps one header per contractor, so the same idx
      // under another contractor is never returned.
      val _sql: String = """
        |
        |        SELECT * FROM OrderHeader 
        |        WHERE idx = ?
        |            AND contractorId = ?
        |        LIMIT 1
        |    
        """.trimMargin()
      val _result: OrderHeaderWithPositions = getHeaderWithPositionsByIdx(_sql, idx, contractorId,
          `__dao`, connection)
      return _result
    }

    fun findHeaderWithInvoicesById(
      contractorId: String,
      headerId: Long,
      `__dao`: OrderHistoryDao_Impl,
      connection: SQLiteConnection,
    ): OrderHeaderWithInvoices {
      // The SQL binds headerId first and contractorId second, the reverse of this method's
      // parameter order; getHeaderWithInvoicesById is passed its arguments in SQL order.
      val _sql: String = "\n                    SELECT * FROM OrderHeader\n                        WHERE headerId = ?\n                            AND contractorId = ?\n                    LIMIT 1\n                "
      val _result: OrderHeaderWithInvoices = getHeaderWithInvoicesById(_sql, headerId, contractorId,
          `__dao`, connection)
      return _result
    }

    private fun insertHeaders(
      `__dao`: OrderHistoryDao_Impl,
      headers: List<OrderHeader>,
      connection: SQLiteConnection,
    ) {
      // Conflict handling on insert comes from the adapter for each entity, not from these wrapper
      // functions.
      `__dao`.insertAdapterOfOrderHeader.insert(connection, headers)
    }

    private fun insertPositions(
      `__dao`: OrderHistoryDao_Impl,
      positions: List<OrderPosition>,
      connection: SQLiteConnection,
    ) {
      `__dao`.insertAdapterOfOrderPosition.insert(connection, positions)
    }

    private fun insertPrices(
      `__dao`: OrderHistoryDao_Impl,
      prices: List<Prices>,
      connection: SQLiteConnection,
    ) {
      `__dao`.insertAdapterOfPrices.insert(connection, prices)
    }

    private fun insertInvoices(
      `__dao`: OrderHistoryDao_Impl,
      invoices: List<OrderInvoiceNumbers>,
      connection: SQLiteConnection,
    ) {
      `__dao`.insertAdapterOfOrderInvoiceNumbers.insert(connection, invoices)
    }

    // This runs one step of a statement that returns no rows; its effect is whatever the SQL
    // writes.
    private fun insertAndCalculateAllMedians(sql: String, connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        // The result of step() is ignored because no row is expected.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }
}
