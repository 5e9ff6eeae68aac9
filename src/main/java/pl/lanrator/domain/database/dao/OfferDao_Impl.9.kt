package pl.lanrator.domain.database.dao

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.offer.BrandIcon
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.OfferAndDetails
import pl.lanrator.data.offer.OfferDetails
import pl.lanrator.data.offer.OfferRecomendationType
import pl.lanrator.data.offer.PimCategories
import pl.lanrator.data.offer.SapStatus
import pl.lanrator.data.offer.TradeActions
import pl.lanrator.domain.database.converters.AssortmentFilters
import pl.lanrator.domain.database.converters.GenericJsonConverters

/**
 * These suppressions silence warnings about the underscored local names and the unchecked casts
 * used throughout this file.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName",
        "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName", "UNUSED_VARIABLE")
/**
 * A DAO implementation that maps rows of base_offers_table_360 onto Offer and OfferAndDetails. It
 * uses the injected converters for the JSON-encoded columns.
 */
public class OfferDao_Impl(
        private val __genericJsonConverters: GenericJsonConverters
) : OfferDao {

    /**
     * Returns the offer with this productId together with its related details, or null when no row
     * matches. The statement is read twice: once to collect the relation keys, then again after
     * the reset to build the result.
     */
    public override fun getOfferAndDetailsById(id: String): OfferAndDetails? {
        val _sql: String =
                "SELECT * FROM base_offers_table_360 WHERE productId = ? LIMIT 1"
        // Runs the query on a connection through the Room helper, with the read-only flag set to
        // true and the transaction flag set to false. The value of the lambda becomes the method's
        // return value, so the result must be produced as the lambda's last expression.
        return performBlocking(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Argument indexes start at 1, and id fills the single placeholder in the WHERE
                // clause.
                _stmt.bindText(_argIndex, id)
                // Each column index is looked up by name before any row is read. A renamed or
                // dropped column makes this call throw at once instead of reading the wrong data.
                // Because the query is SELECT *, the table schema must still contain every one of
                // these names.
                val _columnIndexOfProductId: Int =
                        getColumnIndexOrThrow(_stmt, "productId")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfSortableName: Int =
                        getColumnIndexOrThrow(_stmt, "sortableName")
                val _columnIndexOfNetPrice: Int = getColumnIndexOrThrow(_stmt, "netPrice")
                val _columnIndexOfGrossPrice: Int = getColumnIndexOrThrow(_stmt, "grossPrice")
                val _columnIndexOfPromoPackageNetPrice: Int =
                        getColumnIndexOrThrow(_stmt, "promoPackageNetPrice")
                val _columnIndexOfPromoPackageGrossPrice: Int =
                        getColumnIndexOrThrow(_stmt, "promoPackageGrossPrice")
                val _columnIndexOfVat: Int = getColumnIndexOrThrow(_stmt, "vat")
                val _columnIndexOfSaleChannel: Int = getColumnIndexOrThrow(_stmt, "saleChannel")
                val _columnIndexOfDiscount: Int = getColumnIndexOrThrow(_stmt, "discount")
                val _columnIndexOfSaleUnit: Int = getColumnIndexOrThrow(_stmt, "saleUnit")
                val _columnIndexOfSaleUnitLabel: Int =
                        getColumnIndexOrThrow(_stmt, "saleUnitLabel")
                val _columnIndexOfPackageQuantity: Int =
                        getColumnIndexOrThrow(_stmt, "packageQuantity")
                val _columnIndexOfMeasureUnit: Int = getColumnIndexOrThrow(_stmt, "measureUnit")
                val _columnIndexOfManufacturerName: Int =
                        getColumnIndexOrThrow(_stmt, "manufacturerName")
                val _columnIndexOfManufacturerBrand: Int =
                        getColumnIndexOrThrow(_stmt, "manufacturerBrand")
                val _columnIndexOfEan: Int = getColumnIndexOrThrow(_stmt, "ean")
                val _columnIndexOfPackageEan: Int = getColumnIndexOrThrow(_stmt, "packageEan")
                val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
                val _columnIndexOfSapCategory: Int = getColumnIndexOrThrow(_stmt, "sapCategory")
                val _columnIndexOfSubCategory: Int = getColumnIndexOrThrow(_stmt, "subCategory")
                val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
                val _columnIndexOfCollectivePackagingQuantity: Int =
                        getColumnIndexOrThrow(_stmt, "collectivePackagingQuantity")
                val _columnIndexOfAssortmentId: Int =
                        getColumnIndexOrThrow(_stmt, "assortmentId")
                val _columnIndexOfAssortmentName: Int =
                        getColumnIndexOrThrow(_stmt, "assortmentName")
                val _columnIndexOfAssortmentFilters: Int =
                        getColumnIndexOrThrow(_stmt, "assortmentFilters")
                val _columnIndexOfBudgetPromotionId: Int =
                        getColumnIndexOrThrow(_stmt, "budgetPromotionId")
                val _columnIndexOfPalletPack: Int = getColumnIndexOrThrow(_stmt, "palletPack")
                val _columnIndexOfPalletUnit: Int = getColumnIndexOrThrow(_stmt, "palletUnit")
                val _columnIndexOfLayerUnit: Int = getColumnIndexOrThrow(_stmt, "layerUnit")
                val _columnIndexOfLayerPack: Int = getColumnIndexOrThrow(_stmt, "layerPack")
                val _columnIndexOfSapStatus: Int = getColumnIndexOrThrow(_stmt, "sapStatus")
                val _columnIndexOfExtraMarginRefund: Int =
                        getColumnIndexOrThrow(_stmt, "extraMarginRefund")
                val _columnIndexOfExtraCentralWarehouse: Int =
                        getColumnIndexOrThrow(_stmt, "extraCentralWarehouse")
                val _columnIndexOfPromotionPrice: Int =
                        getColumnIndexOrThrow(_stmt, "promotionPrice")
                val _columnIndexOfPromotionMultiplePrice: Int =
                        getColumnIndexOrThrow(_stmt, "promotionMultiplePrice")
                val _columnIndexOfPromotionPackages: Int =
                        getColumnIndexOrThrow(_stmt, "promotionPackages")
                val _columnIndexOfPromotionMultiplePackage: Int =
                        getColumnIndexOrThrow(_stmt, "promotionMultiplePackage")
                val _columnIndexOfPromotionCoupon: Int =
                        getColumnIndexOrThrow(_stmt, "promotionCoupon")
                val _columnIndexOfPromotionBonus: Int = getColumnIndexOrThrow(_stmt, "promotionBonus")
                val _columnIndexOfPromotionSalesRepSamplingBonus: Int =
                        getColumnIndexOrThrow(_stmt, "promotionSalesRepSamplingBonus")
                val _columnIndexOfZtppPromotion: Int = getColumnIndexOrThrow(_stmt, "ztppPromotion")
                val _columnIndexOfPromotionDayDeal: Int =
                        getColumnIndexOrThrow(_stmt, "promotionDayDeal")
                val _columnIndexOfPromotionLeaflet: Int =
                        getColumnIndexOrThrow(_stmt, "promotionLeaflet")
                val _columnIndexOfPromotionKuc: Int = getColumnIndexOrThrow(_stmt, "promotionKuc")
                val _columnIndexOfHasPriceRank: Int = getColumnIndexOrThrow(_stmt, "hasPriceRank")
                val _columnIndexOfHasPackageRank: Int =
                        getColumnIndexOrThrow(_stmt, "hasPackageRank")
                val _columnIndexOfBrandIcon: Int = getColumnIndexOrThrow(_stmt, "brandIcon")
                val _columnIndexOfTradeAction: Int = getColumnIndexOrThrow(_stmt, "tradeAction")
                val _columnIndexOfSearchText: Int = getColumnIndexOrThrow(_stmt, "searchText")
                val _columnIndexOfSearchDigits: Int = getColumnIndexOrThrow(_stmt, "searchDigits")
                val _columnIndexOfPimCategoryNames: Int =
                        getColumnIndexOrThrow(_stmt, "pimCategoryNames")
                val _columnIndexOfProductExistInOtherChannels: Int =
                        getColumnIndexOrThrow(_stmt, "productExistInOtherChannels")
                val _columnIndexOfIsRecomendation: Int =
                        getColumnIndexOrThrow(_stmt, "isRecomendation")
                val _columnIndexOfCampaignId: Int = getColumnIndexOrThrow(_stmt, "campaignId")
                val _columnIndexOfIsUnavailable: Int =
                        getColumnIndexOrThrow(_stmt, "isUnavailable")
                val _columnIndexOfLastOrderDate: Int =
                        getColumnIndexOrThrow(_stmt, "lastOrderDate")
                val _columnIndexOfLastOrderQuantity: Int =
                        getColumnIndexOrThrow(_stmt, "lastOrderQuantity")
                val _columnIndexOfLastOrderPrice: Int =
                        getColumnIndexOrThrow(_stmt, "lastOrderPrice")
                val _columnIndexOfTradeActions: Int = getColumnIndexOrThrow(_stmt, "tradeActions")
                val _columnIndexOfExcludedFromBudget: Int =
                        getColumnIndexOrThrow(_stmt, "excludedFromBudget")
                val _columnIndexOfPimCategoryId1: Int =
                        getColumnIndexOrThrow(_stmt, "pimCategoryId1")
                val _columnIndexOfPimCategoryId2: Int =
                        getColumnIndexOrThrow(_stmt, "pimCategoryId2")
                val _columnIndexOfPimCategoryId3: Int =
                        getColumnIndexOrThrow(_stmt, "pimCategoryId3")
                // The map starts empty. It stays empty if no row matches or if every matching row
                // has a NULL productId.
                val _collectionDetails: ArrayMap<String, OfferDetails?> = ArrayMap()
                // The first pass over the rows only gathers the productId keys, so the related
                // details can be loaded in one batch before any Offer is built. The relation
                // lookup further down depends on this map being filled first.
                while (_stmt.step()) {
                    val _tmpKey: String?
                    if (_stmt.isNull(_columnIndexOfProductId)) {
                        _tmpKey = null
                    } else {
                        _tmpKey = _stmt.getText(_columnIndexOfProductId)
                    }
                    if (_tmpKey != null) {
                        // A null value is stored as a placeholder for each key. Because this is a
                        // map, duplicate productIds collapse into one entry, and rows with a NULL
                        // productId are left out entirely.
                        _collectionDetails.put(_tmpKey, null)
                    }
                }
                // Rewinds the statement so the second step() pass below reads the same rows again.
                // SQLite's reset keeps the bound productId argument, so no rebind is needed.
                // Without this call, the step() that builds the result would see the cursor
                // already exhausted and the method would always return null.
                _stmt.reset()
                // This call is handed the map of collected keys, and the lookup below reads
                // whatever it leaves under each key. A key that is still mapped to null after this
                // call gives null details, not an error.
                __fetchRelationshipOfferDetailsAsplFendedex360DataOfferOfferDetails(_connection,
                        _collectionDetails)
                val _result: OfferAndDetails?
                if (_stmt.step()) {
                    // The Offer is treated as absent only when every mapped column in the row is
                    // NULL. If even one column holds a value, the else branch runs and builds an
                    // Offer from the row.
                    val _tmpOffer: Offer?
                    if (_stmt.isNull(_columnIndexOfProductId) &&
                            _stmt.isNull(_columnIndexOfName) &&
                            _stmt.isNull(_columnIndexOfSortableName) &&
                            _stmt.isNull(_columnIndexOfNetPrice) &&
                            _stmt.isNull(_columnIndexOfGrossPrice) &&
                            _stmt.isNull(_columnIndexOfPromoPackageNetPrice) &&
                            _stmt.isNull(_columnIndexOfPromoPackageGrossPrice) &&
                            _stmt.isNull(_columnIndexOfVat) &&
                            _stmt.isNull(_columnIndexOfSaleChannel) &&
                            _stmt.isNull(_columnIndexOfDiscount) &&
                            _stmt.isNull(_columnIndexOfSaleUnit) &&
                            _stmt.isNull(_columnIndexOfSaleUnitLabel) &&
                            _stmt.isNull(_columnIndexOfPackageQuantity) &&
                            _stmt.isNull(_columnIndexOfMeasureUnit) &&
                            _stmt.isNull(_columnIndexOfManufacturerName) &&
                            _stmt.isNull(_columnIndexOfManufacturerBrand) &&
                            _stmt.isNull(_columnIndexOfEan) &&
                            _stmt.isNull(_columnIndexOfPackageEan) &&
                            _stmt.isNull(_columnIndexOfImage) &&
                            _stmt.isNull(_columnIndexOfSapCategory) &&
                            _stmt.isNull(_columnIndexOfSubCategory) &&
                            _stmt.isNull(_columnIndexOfCategory) &&
                            _stmt.isNull(_columnIndexOfCollectivePackagingQuantity) &&
                            _stmt.isNull(_columnIndexOfAssortmentId) &&
                            _stmt.isNull(_columnIndexOfAssortmentName) &&
                            _stmt.isNull(_columnIndexOfAssortmentFilters) &&
                            _stmt.isNull(_columnIndexOfBudgetPromotionId) &&
                            _stmt.isNull(_columnIndexOfPalletPack) &&
                            _stmt.isNull(_columnIndexOfPalletUnit) &&
                            _stmt.isNull(_columnIndexOfLayerUnit) &&
                            _stmt.isNull(_columnIndexOfLayerPack) &&
                            _stmt.isNull(_columnIndexOfSapStatus) &&
                            _stmt.isNull(_columnIndexOfExtraMarginRefund) &&
                            _stmt.isNull(_columnIndexOfExtraCentralWarehouse) &&
                            _stmt.isNull(_columnIndexOfPromotionPrice) &&
                            _stmt.isNull(_columnIndexOfPromotionMultiplePrice) &&
                            _stmt.isNull(_columnIndexOfPromotionPackages) &&
                            _stmt.isNull(_columnIndexOfPromotionMultiplePackage) &&
                            _stmt.isNull(_columnIndexOfPromotionCoupon) &&
                            _stmt.isNull(_columnIndexOfPromotionBonus) &&
                            _stmt.isNull(_columnIndexOfPromotionSalesRepSamplingBonus) &&
                            _stmt.isNull(_columnIndexOfZtppPromotion) &&
                            _stmt.isNull(_columnIndexOfPromotionDayDeal) &&
                            _stmt.isNull(_columnIndexOfPromotionLeaflet) &&
                            _stmt.isNull(_columnIndexOfPromotionKuc) &&
                            _stmt.isNull(_columnIndexOfHasPriceRank) &&
                            _stmt.isNull(_columnIndexOfHasPackageRank) &&
                            _stmt.isNull(_columnIndexOfBrandIcon) &&
                            _stmt.isNull(_columnIndexOfTradeAction) &&
                            _stmt.isNull(_columnIndexOfSearchText) &&
                            _stmt.isNull(_columnIndexOfSearchDigits) &&
                            _stmt.isNull(_columnIndexOfPimCategoryNames) &&
                            _stmt.isNull(_columnIndexOfProductExistInOtherChannels) &&
                            _stmt.isNull(_columnIndexOfIsRecomendation) &&
                            _stmt.isNull(_columnIndexOfCampaignId) &&
                            _stmt.isNull(_columnIndexOfIsUnavailable) &&
                            _stmt.isNull(_columnIndexOfLastOrderDate) &&
                            _stmt.isNull(_columnIndexOfLastOrderQuantity) &&
                            _stmt.isNull(_columnIndexOfLastOrderPrice) &&
                            _stmt.isNull(_columnIndexOfTradeActions) &&
                            _stmt.isNull(_columnIndexOfExcludedFromBudget) &&
                            _stmt.isNull(_columnIndexOfPimCategoryId1) &&
                            _stmt.isNull(_columnIndexOfPimCategoryId2) &&
                            _stmt.isNull(_columnIndexOfPimCategoryId3)) {
                        _tmpOffer = null
                    } else {
                        val _tmpProductId: String
                        // productId, name and sortableName are read without a null check, because
                        // they fill non-null String slots. Every other column is null-checked
                        // before it is read.
                        _tmpProductId = _stmt.getText(_columnIndexOfProductId)
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpSortableName: String
                        _tmpSortableName = _stmt.getText(_columnIndexOfSortableName)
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
                        val _tmpPromoPackageNetPrice: Double?
                        if (_stmt.isNull(_columnIndexOfPromoPackageNetPrice)) {
                            _tmpPromoPackageNetPrice = null
                        } else {
                            _tmpPromoPackageNetPrice =
                                    _stmt.getDouble(_columnIndexOfPromoPackageNetPrice)
                        }
                        val _tmpPromoPackageGrossPrice: Double?
                        if (_stmt.isNull(_columnIndexOfPromoPackageGrossPrice)) {
                            _tmpPromoPackageGrossPrice = null
                        } else {
                            _tmpPromoPackageGrossPrice =
                                    _stmt.getDouble(_columnIndexOfPromoPackageGrossPrice)
                        }
                        val _tmpVat: Int?
                        if (_stmt.isNull(_columnIndexOfVat)) {
                            _tmpVat = null
                        } else {
                            // The column is read as a Long and narrowed to Int, which keeps only
                            // the low 32 bits. For example, a stored 4294967297 becomes 1. The
                            // same narrowing applies to assortmentId and to every boolean flag
                            // below.
                            _tmpVat = _stmt.getLong(_columnIndexOfVat).toInt()
                        }
                        val _tmpSaleChannel: String?
                        if (_stmt.isNull(_columnIndexOfSaleChannel)) {
                            _tmpSaleChannel = null
                        } else {
                            _tmpSaleChannel = _stmt.getText(_columnIndexOfSaleChannel)
                        }
                        val _tmpDiscount: String?
                        if (_stmt.isNull(_columnIndexOfDiscount)) {
                            _tmpDiscount = null
                        } else {
                            _tmpDiscount = _stmt.getText(_columnIndexOfDiscount)
                        }
                        val _tmpSaleUnit: Double?
                        if (_stmt.isNull(_columnIndexOfSaleUnit)) {
                            _tmpSaleUnit = null
                        } else {
                            _tmpSaleUnit = _stmt.getDouble(_columnIndexOfSaleUnit)
                        }
                        val _tmpSaleUnitLabel: String?
                        if (_stmt.isNull(_columnIndexOfSaleUnitLabel)) {
                            _tmpSaleUnitLabel = null
                        } else {
                            _tmpSaleUnitLabel = _stmt.getText(_columnIndexOfSaleUnitLabel)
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
                        val _tmpManufacturerName: String?
                        if (_stmt.isNull(_columnIndexOfManufacturerName)) {
                            _tmpManufacturerName = null
                        } else {
                            _tmpManufacturerName = _stmt.getText(_columnIndexOfManufacturerName)
                        }
                        val _tmpManufacturerBrand: String?
                        if (_stmt.isNull(_columnIndexOfManufacturerBrand)) {
                            _tmpManufacturerBrand = null
                        } else {
                            _tmpManufacturerBrand = _stmt.getText(_columnIndexOfManufacturerBrand)
                        }
                        val _tmpEan: String?
                        if (_stmt.isNull(_columnIndexOfEan)) {
                            _tmpEan = null
                        } else {
                            _tmpEan = _stmt.getText(_columnIndexOfEan)
                        }
                        val _tmpPackageEan: String?
                        if (_stmt.isNull(_columnIndexOfPackageEan)) {
                            _tmpPackageEan = null
                        } else {
                            _tmpPackageEan = _stmt.getText(_columnIndexOfPackageEan)
                        }
                        val _tmpImage: String?
                        if (_stmt.isNull(_columnIndexOfImage)) {
                            _tmpImage = null
                        } else {
                            _tmpImage = _stmt.getText(_columnIndexOfImage)
                        }
                        val _tmpSapCategory: String?
                        if (_stmt.isNull(_columnIndexOfSapCategory)) {
                            _tmpSapCategory = null
                        } else {
                            _tmpSapCategory = _stmt.getText(_columnIndexOfSapCategory)
                        }
                        val _tmpSubCategory: String?
                        if (_stmt.isNull(_columnIndexOfSubCategory)) {
                            _tmpSubCategory = null
                        } else {
                            _tmpSubCategory = _stmt.getText(_columnIndexOfSubCategory)
                        }
                        val _tmpCategory: String?
                        if (_stmt.isNull(_columnIndexOfCategory)) {
                            _tmpCategory = null
                        } else {
                            _tmpCategory = _stmt.getText(_columnIndexOfCategory)
                        }
                        val _tmpCollectivePackagingQuantity: Double?
                        if (_stmt.isNull(_columnIndexOfCollectivePackagingQuantity)) {
                            _tmpCollectivePackagingQuantity = null
                        } else {
                            _tmpCollectivePackagingQuantity =
                                    _stmt.getDouble(_columnIndexOfCollectivePackagingQuantity)
                        }
                        val _tmpAssortmentId: Int?
                        if (_stmt.isNull(_columnIndexOfAssortmentId)) {
                            _tmpAssortmentId = null
                        } else {
                            _tmpAssortmentId = _stmt.getLong(_columnIndexOfAssortmentId).toInt()
                        }
                        val _tmpAssortmentName: String?
                        if (_stmt.isNull(_columnIndexOfAssortmentName)) {
                            _tmpAssortmentName = null
                        } else {
                            _tmpAssortmentName = _stmt.getText(_columnIndexOfAssortmentName)
                        }
                        val _tmpAssortmentFiltersJson: String?
                        if (_stmt.isNull(_columnIndexOfAssortmentFilters)) {
                            _tmpAssortmentFiltersJson = null
                        } else {
                            _tmpAssortmentFiltersJson = _stmt.getText(_columnIndexOfAssortmentFilters)
                        }
                        // The converter is called even when the column is NULL, so it receives
                        // null and decides for itself what to return in that case.
                        val _tmpAssortmentFilters: AssortmentFilters? =
                                __genericJsonConverters.jsonToAssortmentFilters(_tmpAssortmentFiltersJson)
                        val _tmpBudgetPromotionId: String?
                        if (_stmt.isNull(_columnIndexOfBudgetPromotionId)) {
                            _tmpBudgetPromotionId = null
                        } else {
                            _tmpBudgetPromotionId = _stmt.getText(_columnIndexOfBudgetPromotionId)
                        }
                        val _tmpPalletPack: Double?
                        if (_stmt.isNull(_columnIndexOfPalletPack)) {
                            _tmpPalletPack = null
                        } else {
                            _tmpPalletPack = _stmt.getDouble(_columnIndexOfPalletPack)
                        }
                        val _tmpPalletUnit: Double?
                        if (_stmt.isNull(_columnIndexOfPalletUnit)) {
                            _tmpPalletUnit = null
                        } else {
                            _tmpPalletUnit = _stmt.getDouble(_columnIndexOfPalletUnit)
                        }
                        val _tmpLayerUnit: Double?
                        if (_stmt.isNull(_columnIndexOfLayerUnit)) {
                            _tmpLayerUnit = null
                        } else {
                            _tmpLayerUnit = _stmt.getDouble(_columnIndexOfLayerUnit)
                        }
                        val _tmpLayerPack: Double?
                        if (_stmt.isNull(_columnIndexOfLayerPack)) {
                            _tmpLayerPack = null
                        } else {
                            _tmpLayerPack = _stmt.getDouble(_columnIndexOfLayerPack)
                        }
                        val _tmpSapStatus: SapStatus?
                        if (_stmt.isNull(_columnIndexOfSapStatus)) {
                            _tmpSapStatus = null
                        } else {
                            // The stored text is turned into a SapStatus by the enum mapper. A
                            // NULL column never reaches the mapper; it becomes null directly.
                            _tmpSapStatus =
                                    __SapStatus_stringToEnum(_stmt.getText(_columnIndexOfSapStatus))
                        }
                        val _tmpExtraMarginRefund: Boolean?
                        val _tmpExtraMarginRefundInt: Int?
                        if (_stmt.isNull(_columnIndexOfExtraMarginRefund)) {
                            _tmpExtraMarginRefundInt = null
                        } else {
                            _tmpExtraMarginRefundInt = _stmt.getLong(_columnIndexOfExtraMarginRefund).toInt()
                        }
                        // Any non-zero integer maps to true, only 0 maps to false, and SQL NULL
                        // stays null. For example, a stored 2 reads as true. The other Boolean?
                        // columns below follow the same rule.
                        _tmpExtraMarginRefund = _tmpExtraMarginRefundInt?.let { it != 0 }
                        val _tmpExtraCentralWarehouse: Boolean?
                        val _tmpExtraCentralWarehouseInt: Int?
                        if (_stmt.isNull(_columnIndexOfExtraCentralWarehouse)) {
                            _tmpExtraCentralWarehouseInt = null
                        } else {
                            _tmpExtraCentralWarehouseInt = _stmt.getLong(_columnIndexOfExtraCentralWarehouse).toInt()
                        }
                        _tmpExtraCentralWarehouse = _tmpExtraCentralWarehouseInt?.let { it != 0 }
                        val _tmpPromotionPrice: Boolean?
                        val _tmpPromotionPriceInt: Int?
                        if (_stmt.isNull(_columnIndexOfPromotionPrice)) {
                            _tmpPromotionPriceInt = null
                        } else {
                            _tmpPromotionPriceInt = _stmt.getLong(_columnIndexOfPromotionPrice).toInt()
                        }
                        _tmpPromotionPrice = _tmpPromotionPriceInt?.let { it != 0 }
                        val _tmpPromotionMultiplePrice: Boolean?
                        val _tmpPromotionMultiplePriceInt: Int?
                        if (_stmt.isNull(_columnIndexOfPromotionMultiplePrice)) {
                            _tmpPromotionMultiplePriceInt = null
                        } else {
                            _tmpPromotionMultiplePriceInt = _stmt.getLong(_columnIndexOfPromotionMultiplePrice).toInt()
                        }
                        _tmpPromotionMultiplePrice = _tmpPromotionMultiplePriceInt?.let { it != 0 }
                        val _tmpPromotionPackages: Boolean?
                        val _tmpPromotionPackagesInt: Int?
                        if (_stmt.isNull(_columnIndexOfPromotionPackages)) {
                            _tmpPromotionPackagesInt = null
                        } else {
                            _tmpPromotionPackagesInt = _stmt.getLong(_columnIndexOfPromotionPackages).toInt()
                        }
                        _tmpPromotionPackages = _tmpPromotionPackagesInt?.let { it != 0 }
                        val _tmpPromotionMultiplePackage: Boolean?
                        val _tmpPromotionMultiplePackageInt: Int?
                        if (_stmt.isNull(_columnIndexOfPromotionMultiplePackage)) {
                            _tmpPromotionMultiplePackageInt = null
                        } else {
                            _tmpPromotionMultiplePackageInt = _stmt.getLong(_columnIndexOfPromotionMultiplePackage).toInt()
                        }
                        _tmpPromotionMultiplePackage = _tmpPromotionMultiplePackageInt?.let { it != 0 }
                        val _tmpPromotionCoupon: Boolean?
                        val _tmpPromotionCouponInt: Int?
                        if (_stmt.isNull(_columnIndexOfPromotionCoupon)) {
                            _tmpPromotionCouponInt = null
                        } else {
                            _tmpPromotionCouponInt = _stmt.getLong(_columnIndexOfPromotionCoupon).toInt()
                        }
                        _tmpPromotionCoupon = _tmpPromotionCouponInt?.let { it != 0 }
                        val _tmpPromotionBonus: Boolean?
                        val _tmpPromotionBonusInt: Int?
                        if (_stmt.isNull(_columnIndexOfPromotionBonus)) {
                            _tmpPromotionBonusInt = null
                        } else {
                            _tmpPromotionBonusInt = _stmt.getLong(_columnIndexOfPromotionBonus).toInt()
                        }
                        _tmpPromotionBonus = _tmpPromotionBonusInt?.let { it != 0 }
                        val _tmpPromotionSalesRepSamplingBonus: Boolean?
                        val _tmpPromotionSalesRepSamplingBonusInt: Int?
                        if (_stmt.isNull(_columnIndexOfPromotionSalesRepSamplingBonus)) {
                            _tmpPromotionSalesRepSamplingBonusInt = null
                        } else {
                            _tmpPromotionSalesRepSamplingBonusInt =
                                    _stmt.getLong(_columnIndexOfPromotionSalesRepSamplingBonus).toInt()
                        }
                        _tmpPromotionSalesRepSamplingBonus = _tmpPromotionSalesRepSamplingBonusInt?.let { it != 0 }
                        val _tmpZtppPromotion: Boolean?
                        val _tmpZtppPromotionInt: Int?
                        if (_stmt.isNull(_columnIndexOfZtppPromotion)) {
                            _tmpZtppPromotionInt = null
                        } else {
                            _tmpZtppPromotionInt = _stmt.getLong(_columnIndexOfZtppPromotion).toInt()
                        }
                        _tmpZtppPromotion = _tmpZtppPromotionInt?.let { it != 0 }
                        val _tmpPromotionDayDeal: Boolean?
                        val _tmpPromotionDayDealInt: Int?
                        if (_stmt.isNull(_columnIndexOfPromotionDayDeal)) {
                            _tmpPromotionDayDealInt = null
                        } else {
                            _tmpPromotionDayDealInt = _stmt.getLong(_columnIndexOfPromotionDayDeal).toInt()
                        }
                        _tmpPromotionDayDeal = _tmpPromotionDayDealInt?.let { it != 0 }
                        val _tmpPromotionLeaflet: Boolean?
                        val _tmpPromotionLeafletInt: Int?
                        if (_stmt.isNull(_columnIndexOfPromotionLeaflet)) {
                            _tmpPromotionLeafletInt = null
                        } else {
                            _tmpPromotionLeafletInt = _stmt.getLong(_columnIndexOfPromotionLeaflet).toInt()
                        }
                        _tmpPromotionLeaflet = _tmpPromotionLeafletInt?.let { it != 0 }
                        val _tmpPromotionKuc: Boolean?
                        val _tmpPromotionKucInt: Int?
                        if (_stmt.isNull(_columnIndexOfPromotionKuc)) {
                            _tmpPromotionKucInt = null
                        } else {
                            _tmpPromotionKucInt = _stmt.getLong(_columnIndexOfPromotionKuc).toInt()
                        }
                        _tmpPromotionKuc = _tmpPromotionKucInt?.let { it != 0 }
                        val _tmpHasPriceRank: Boolean?
                        val _tmpHasPriceRankInt: Int?
                        if (_stmt.isNull(_columnIndexOfHasPriceRank)) {
                            _tmpHasPriceRankInt = null
                        } else {
                            _tmpHasPriceRankInt = _stmt.getLong(_columnIndexOfHasPriceRank).toInt()
                        }
                        _tmpHasPriceRank = _tmpHasPriceRankInt?.let { it != 0 }
                        val _tmpHasPackageRank: Boolean?
                        val _tmpHasPackageRankInt: Int?
                        if (_stmt.isNull(_columnIndexOfHasPackageRank)) {
                            _tmpHasPackageRankInt = null
                        } else {
                            _tmpHasPackageRankInt = _stmt.getLong(_columnIndexOfHasPackageRank).toInt()
                        }
                        _tmpHasPackageRank = _tmpHasPackageRankInt?.let { it != 0 }
                        val _tmpBrandIcon: BrandIcon?
                        if (_stmt.isNull(_columnIndexOfBrandIcon)) {
                            _tmpBrandIcon = null
                        } else {
                            // A NULL brandIcon column becomes null without calling the mapper. Any
                            // text value is passed to the mapper as it is.
                            _tmpBrandIcon =
                                    __BrandIcon_stringToEnum(_stmt.getText(_columnIndexOfBrandIcon))
                        }
                        val _tmpTradeAction: String?
                        if (_stmt.isNull(_columnIndexOfTradeAction)) {
                            _tmpTradeAction = null
                        } else {
                            _tmpTradeAction = _stmt.getText(_columnIndexOfTradeAction)
                        }
                        val _tmpSearchText: String?
                        if (_stmt.isNull(_columnIndexOfSearchText)) {
                            _tmpSearchText = null
                        } else {
                            _tmpSearchText = _stmt.getText(_columnIndexOfSearchText)
                        }
                        val _tmpSearchDigits: String?
                        if (_stmt.isNull(_columnIndexOfSearchDigits)) {
                            _tmpSearchDigits = null
                        } else {
                            _tmpSearchDigits = _stmt.getText(_columnIndexOfSearchDigits)
                        }
                        val _tmpPimCategoryNames: String?
                        if (_stmt.isNull(_columnIndexOfPimCategoryNames)) {
                            _tmpPimCategoryNames = null
                        } else {
                            _tmpPimCategoryNames = _stmt.getText(_columnIndexOfPimCategoryNames)
                        }
                        val _tmpProductExistInOtherChannels: String?
                        if (_stmt.isNull(_columnIndexOfProductExistInOtherChannels)) {
                            _tmpProductExistInOtherChannels = null
                        } else {
                            _tmpProductExistInOtherChannels =
                                    _stmt.getText(_columnIndexOfProductExistInOtherChannels)
                        }
                        val _tmpIsRecomendation: OfferRecomendationType?
                        if (_stmt.isNull(_columnIndexOfIsRecomendation)) {
                            _tmpIsRecomendation = null
                        } else {
                            // isRecomendation holds text that is mapped to OfferRecomendationType,
                            // not a boolean, so it is read with getText rather than getLong.
                            _tmpIsRecomendation =
                                    __OfferRecomendationType_stringToEnum(_stmt.getText(_columnIndexOfIsRecomendation))
                        }
                        val _tmpCampaignId: String?
                        if (_stmt.isNull(_columnIndexOfCampaignId)) {
                            _tmpCampaignId = null
                        } else {
                            _tmpCampaignId = _stmt.getText(_columnIndexOfCampaignId)
                        }
                        val _tmpIsUnavailable: Boolean?
                        val _tmpIsUnavailableInt: Int?
                        if (_stmt.isNull(_columnIndexOfIsUnavailable)) {
                            _tmpIsUnavailableInt = null
                        } else {
                            _tmpIsUnavailableInt = _stmt.getLong(_columnIndexOfIsUnavailable).toInt()
                        }
                        _tmpIsUnavailable = _tmpIsUnavailableInt?.let { it != 0 }
                        val _tmpLastOrderDate: Long?
                        if (_stmt.isNull(_columnIndexOfLastOrderDate)) {
                            _tmpLastOrderDate = null
                        } else {
                            // lastOrderDate is kept as a raw Long here. Any conversion to a date
                            // type is left to the caller.
                            _tmpLastOrderDate = _stmt.getLong(_columnIndexOfLastOrderDate)
                        }
                        val _tmpLastOrderQuantity: Double?
                        if (_stmt.isNull(_columnIndexOfLastOrderQuantity)) {
                            _tmpLastOrderQuantity = null
                        } else {
                            _tmpLastOrderQuantity = _stmt.getDouble(_columnIndexOfLastOrderQuantity)
                        }
                        val _tmpLastOrderPrice: Double?
                        if (_stmt.isNull(_columnIndexOfLastOrderPrice)) {
                            _tmpLastOrderPrice = null
                        } else {
                            _tmpLastOrderPrice = _stmt.getDouble(_columnIndexOfLastOrderPrice)
                        }
                        val _tmpTradeActionsJson: String?
                        if (_stmt.isNull(_columnIndexOfTradeActions)) {
                            _tmpTradeActionsJson = null
                        } else {
                            _tmpTradeActionsJson = _stmt.getText(_columnIndexOfTradeActions)
                        }
                        // As with assortmentFilters, a NULL tradeActions column is passed to the
                        // converter as a null string instead of being skipped here.
                        val _tmpTradeActions: TradeActions? =
                                __genericJsonConverters.jsonToTradeActions(_tmpTradeActionsJson)
                        val _tmpExcludedFromBudget: Boolean?
                        val _tmpExcludedFromBudgetInt: Int?
                        if (_stmt.isNull(_columnIndexOfExcludedFromBudget)) {
                            _tmpExcludedFromBudgetInt = null
                        } else {
                            _tmpExcludedFromBudgetInt = _stmt.getLong(_columnIndexOfExcludedFromBudget).toInt()
                        }
                        _tmpExcludedFromBudget = _tmpExcludedFromBudgetInt?.let { it != 0 }
                        // The categories object is null only when all three pimCategoryId columns
                        // are NULL. If any one of them is set, a PimCategories is built that holds
                        // null for the missing ids. For example, a row with only id2 set gives
                        // PimCategories(null, id2, null).
                        val _tmpCategories: PimCategories?
                        if (_stmt.isNull(_columnIndexOfPimCategoryId1) &&
                                _stmt.isNull(_columnIndexOfPimCategoryId2) &&
                                _stmt.isNull(_columnIndexOfPimCategoryId3)) {
                            _tmpCategories = null
                        } else {
                            val _tmpPimCategoryId1: String?
                            if (_stmt.isNull(_columnIndexOfPimCategoryId1)) {
                                _tmpPimCategoryId1 = null
                            } else {
                                _tmpPimCategoryId1 = _stmt.getText(_columnIndexOfPimCategoryId1)
                            }
                            val _tmpPimCategoryId2: String?
                            if (_stmt.isNull(_columnIndexOfPimCategoryId2)) {
                                _tmpPimCategoryId2 = null
                            } else {
                                _tmpPimCategoryId2 = _stmt.getText(_columnIndexOfPimCategoryId2)
                            }
                            val _tmpPimCategoryId3: String?
                            if (_stmt.isNull(_columnIndexOfPimCategoryId3)) {
                                _tmpPimCategoryId3 = null
                            } else {
                                _tmpPimCategoryId3 = _stmt.getText(_columnIndexOfPimCategoryId3)
                            }
                            // The three ids are passed in the order id1, id2, id3, matching the
                            // constructor's parameter order.
                            _tmpCategories = PimCategories(_tmpPimCategoryId1, _tmpPimCategoryId2,
                                    _tmpPimCategoryId3)
                        }
                        // The argument order must follow the Offer constructor exactly. Categories
                        // comes fourth here even though its columns are read last.
                        _tmpOffer = Offer(_tmpProductId, _tmpName, _tmpSortableName, _tmpCategories,
                                _tmpNetPrice, _tmpGrossPrice, _tmpPromoPackageNetPrice,
                                _tmpPromoPackageGrossPrice, _tmpVat, _tmpSaleChannel, _tmpDiscount,
                                _tmpSaleUnit, _tmpSaleUnitLabel, _tmpPackageQuantity, _tmpMeasureUnit,
                                _tmpManufacturerName, _tmpManufacturerBrand, _tmpEan, _tmpPackageEan,
                                _tmpImage, _tmpSapCategory, _tmpSubCategory, _tmpCategory,
                                _tmpCollectivePackagingQuantity, _tmpAssortmentId, _tmpAssortmentName,
                                _tmpAssortmentFilters, _tmpBudgetPromotionId, _tmpPalletPack,
                                _tmpPalletUnit, _tmpLayerUnit, _tmpLayerPack, _tmpSapStatus,
                                _tmpExtraMarginRefund, _tmpExtraCentralWarehouse, _tmpPromotionPrice,
                                _tmpPromotionMultiplePrice, _tmpPromotionPackages,
                                _tmpPromotionMultiplePackage, _tmpPromotionCoupon, _tmpPromotionBonus,
                                _tmpPromotionSalesRepSamplingBonus, _tmpZtppPromotion,
                                _tmpPromotionDayDeal, _tmpPromotionLeaflet, _tmpPromotionKuc,
                                _tmpHasPriceRank, _tmpHasPackageRank, _tmpBrandIcon, _tmpTradeAction,
                                _tmpSearchText, _tmpSearchDigits, _tmpPimCategoryNames,
                                _tmpProductExistInOtherChannels, _tmpIsRecomendation, _tmpCampaignId,
                                _tmpIsUnavailable, _tmpLastOrderDate, _tmpLastOrderQuantity,
                                _tmpLastOrderPrice, _tmpTradeActions, _tmpExcludedFromBudget)
                    }
                    // productId is read again here as the relation key, and it is null-checked,
                    // because this line is also reached when the Offer itself came out null.
                    val _tmpOfferKey: String?
                    if (_stmt.isNull(_columnIndexOfProductId)) {
                        _tmpOfferKey = null
                    } else {
                        _tmpOfferKey = _stmt.getText(_columnIndexOfProductId)
                    }
                    val _tmpDetailsRelation: OfferDetails?
                    if (_tmpOfferKey != null) {
                        // The details are looked up by productId in the map the batch load filled.
                        // A key the batch did not fill yields null.
                        _tmpDetailsRelation = _collectionDetails[_tmpOfferKey]
                    } else {
                        _tmpDetailsRelation = null
                    }
                    // The pair is returned even when the Offer is null, so callers must handle an
                    // OfferAndDetails whose offer is absent.
                    _result = OfferAndDetails(_tmpOffer, _tmpDetailsRelation)
                } else {
                    // No row matched the id, so the method returns null instead of an empty pair.
                    _result = null
                }
                _result
            } finally {
                // The statement is closed in finally, so it is released even when a column lookup
                // throws or row mapping fails partway through.
                _stmt.close()
            }
        }
    }

}
