package pl.lanrator.domain.database.dao

import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import pl.lanrator.data.order.history.OrderPosition
import pl.lanrator.data.order.history.OrderPromotions
import pl.lanrator.data.order.history.PriceDetail
import pl.lanrator.data.order.history.Prices
import pl.lanrator.data.order.history.PricesWithOrderPosition
import pl.lanrator.domain.database.converters.GenericJsonConverters

/**
 * Suppresses the naming lint because members here use leading-underscore names.
 */
@Suppress("ktlint:standard:property-naming")
public class OrderHistoryDao_Impl : OrderHistoryDao {
    /**
     * Used from the mapping function through the dao parameter; reading it before it is assigned
     * throws, since it is lateinit.
     */
    private lateinit var __genericJsonConverters: GenericJsonConverters

    // Reads order positions from the query and attaches the prices of each position.
    private fun getAllPricesLambda(
        sql: String,
        dao: OrderHistoryDao_Impl,
        _connection: SQLiteConnection,
    ): List<PricesWithOrderPosition> {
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
            // These two names are looked up with a capital first letter, unlike the other columns,
            // and must match the query's column names as written.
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
            val _collectionPrices: LongSparseArray<MutableList<Prices>> = LongSparseArray<MutableList<Prices>>()
            while (_stmt.step()) {
                val _key: Long = _stmt.getLong(_columnIndexOfOrderPositionId)
                // Duplicate orderPositionId rows share one list, so a position appearing twice in
                // the result gets the same Prices list, not a second fetch.
                if (!_collectionPrices.containsKey(_key)) {
                    _collectionPrices.put(_key, mutableListOf<Prices>())
                }
            }
            // The statement is stepped twice: the first pass only collects distinct
            // orderPositionId keys so prices for all positions can be fetched in one relationship
            // query, and reset rewinds it so the second pass reads the same rows again from the
            // start.
            _stmt.reset()
            // Fills each list in _collectionPrices in place; it must run after every key is
            // registered and before rows are mapped, because the second pass looks the lists up by
            // key and expects them to be filled already.
            dao.__fetchRelationshipPricesAsplFendedex360DataOrderHistoryPrices(_connection, _collectionPrices)
            val _result: MutableList<PricesWithOrderPosition> = mutableListOf<PricesWithOrderPosition>()
            while (_stmt.step()) {
                val _item: OrderPosition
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
                        // The column is read as a Long and narrowed to Int before the zero test; a
                        // stored value whose low 32 bits are zero, such as 4294967296, therefore
                        // reads as false.
                        _tmp_1 = _stmt.getLong(_columnIndexOfBonusPromotion).toInt()
                    }
                    // Integer columns become Boolean with any non-zero value as true, so 0 gives
                    // false, 1 or 5 give true, and NULL stays null instead of false.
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
                // orderPositionId and orderHeaderId are read without a NULL check; a NULL here
                // gives whatever getLong returns for NULL instead of a null field.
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
                    // vat, like editionType below, is read as a Long and narrowed to Int, so
                    // values beyond the Int range wrap.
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
                // The transports text, or null, is always handed to the JSON converter, so how
                // NULL or malformed JSON is handled is decided there, not here.
                val _tmp_8: String?
                if (_stmt.isNull(_columnIndexOfTransports)) {
                    _tmp_8 = null
                } else {
                    _tmp_8 = _stmt.getText(_columnIndexOfTransports)
                }
                _item.transports = dao.__genericJsonConverters.jsonToListOrderTransport(_tmp_8)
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
                // hasBudgetDiscount has no NULL check and is non-null; a NULL column reads through
                // getLong and ends up as false.
                _item.hasBudgetDiscount = _stmt.getLong(_columnIndexOfHasBudgetDiscount).toInt() != 0
                // The embedded objects built at the top of the loop body are attached only after
                // all plain columns are set.
                _item.priceDetail = _tmpPriceDetail
                _item.promotions = _tmpPromotions
                // Every key was added during the first pass, so a missing list would mean the rows
                // changed between passes; that case fails loudly rather than pairing a position
                // with no prices. A position with no prices still gets an empty list, not null.
                val _tmpPricesCollection: MutableList<Prices>? = _collectionPrices.get(_stmt.getLong(_columnIndexOfOrderPositionId))
                if (_tmpPricesCollection == null) error("Required value was null.") else {
                    _result.add(PricesWithOrderPosition(_item, _tmpPricesCollection))
                }
            }
            // The list is returned after the last row; the loop stops when step reports no further
            // rows.
            _result
        }
    }
}
