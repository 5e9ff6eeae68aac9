package pl.lanrator.domain.database.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.offer.BrandIcon
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.OfferRecomendationType
import pl.lanrator.data.offer.PimCategories
import pl.lanrator.data.offer.SapStatus
import pl.lanrator.data.offer.TradeActions
import pl.lanrator.domain.database.converters.AssortmentFilters
import pl.lanrator.domain.database.converters.GenericJsonConverters

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:property-naming", "ktlint:standard:backing-property-naming", "ktlint:standard:function-naming")
class OfferDao_Impl : OfferDao {
    /**
     * A single converter instance is created with the DAO and reused for every row of every query.
     */
    private val __genericJsonConverters = GenericJsonConverters()

    /**
     * Runs the filtered offer query and maps every result row to an [Offer].
     */
    private fun filteredOfferQuery(
        sql: String,
        impl: OfferDao_Impl,
        connection: SQLiteConnection,
    ): List<Offer> {
        // The statement is closed in the finally block, so it is released even when a column
        // lookup, a read or a converter throws. Any new early return must stay inside the try.
        val _stmt: SQLiteStatement = connection.prepare(sql)
        try {
            // Every column index is resolved once before the first row is read. If the query
            // result lacks any of these column names, getColumnIndexOrThrow throws and no rows are
            // mapped. Renaming a column in the SQL means renaming it here too.
            val _cursorIndexOfProductId = getColumnIndexOrThrow(_stmt, "productId")
            val _cursorIndexOfName = getColumnIndexOrThrow(_stmt, "name")
            val _cursorIndexOfSortableName = getColumnIndexOrThrow(_stmt, "sortableName")
            val _cursorIndexOfNetPrice = getColumnIndexOrThrow(_stmt, "netPrice")
            val _cursorIndexOfGrossPrice = getColumnIndexOrThrow(_stmt, "grossPrice")
            val _cursorIndexOfPromoPackageNetPrice = getColumnIndexOrThrow(_stmt, "promoPackageNetPrice")
            val _cursorIndexOfPromoPackageGrossPrice = getColumnIndexOrThrow(_stmt, "promoPackageGrossPrice")
            val _cursorIndexOfVat = getColumnIndexOrThrow(_stmt, "vat")
            val _cursorIndexOfSaleChannel = getColumnIndexOrThrow(_stmt, "saleChannel")
            val _cursorIndexOfDiscount = getColumnIndexOrThrow(_stmt, "discount")
            val _cursorIndexOfSaleUnit = getColumnIndexOrThrow(_stmt, "saleUnit")
            val _cursorIndexOfSaleUnitLabel = getColumnIndexOrThrow(_stmt, "saleUnitLabel")
            val _cursorIndexOfPackageQuantity = getColumnIndexOrThrow(_stmt, "packageQuantity")
            val _cursorIndexOfMeasureUnit = getColumnIndexOrThrow(_stmt, "measureUnit")
            val _cursorIndexOfManufacturerName = getColumnIndexOrThrow(_stmt, "manufacturerName")
            val _cursorIndexOfManufacturerBrand = getColumnIndexOrThrow(_stmt, "manufacturerBrand")
            val _cursorIndexOfEan = getColumnIndexOrThrow(_stmt, "ean")
            val _cursorIndexOfPackageEan = getColumnIndexOrThrow(_stmt, "packageEan")
            val _cursorIndexOfImage = getColumnIndexOrThrow(_stmt, "image")
            val _cursorIndexOfSapCategory = getColumnIndexOrThrow(_stmt, "sapCategory")
            val _cursorIndexOfSubCategory = getColumnIndexOrThrow(_stmt, "subCategory")
            val _cursorIndexOfCategory = getColumnIndexOrThrow(_stmt, "category")
            val _cursorIndexOfCollectivePackagingQuantity = getColumnIndexOrThrow(_stmt, "collectivePackagingQuantity")
            val _cursorIndexOfAssortmentId = getColumnIndexOrThrow(_stmt, "assortmentId")
            val _cursorIndexOfAssortmentName = getColumnIndexOrThrow(_stmt, "assortmentName")
            val _cursorIndexOfAssortmentFilters = getColumnIndexOrThrow(_stmt, "assortmentFilters")
            val _cursorIndexOfBudgetPromotionId = getColumnIndexOrThrow(_stmt, "budgetPromotionId")
            val _cursorIndexOfPalletPack = getColumnIndexOrThrow(_stmt, "palletPack")
            val _cursorIndexOfPalletUnit = getColumnIndexOrThrow(_stmt, "palletUnit")
            val _cursorIndexOfLayerUnit = getColumnIndexOrThrow(_stmt, "layerUnit")
            val _cursorIndexOfLayerPack = getColumnIndexOrThrow(_stmt, "layerPack")
            val _cursorIndexOfSapStatus = getColumnIndexOrThrow(_stmt, "sapStatus")
            val _cursorIndexOfExtraMarginRefund = getColumnIndexOrThrow(_stmt, "extraMarginRefund")
            val _cursorIndexOfExtraCentralWarehouse = getColumnIndexOrThrow(_stmt, "extraCentralWarehouse")
            val _cursorIndexOfPromotionPrice = getColumnIndexOrThrow(_stmt, "promotionPrice")
            val _cursorIndexOfPromotionMultiplePrice = getColumnIndexOrThrow(_stmt, "promotionMultiplePrice")
            val _cursorIndexOfPromotionPackages = getColumnIndexOrThrow(_stmt, "promotionPackages")
            val _cursorIndexOfPromotionMultiplePackage = getColumnIndexOrThrow(_stmt, "promotionMultiplePackage")
            val _cursorIndexOfPromotionCoupon = getColumnIndexOrThrow(_stmt, "promotionCoupon")
            val _cursorIndexOfPromotionBonus = getColumnIndexOrThrow(_stmt, "promotionBonus")
            val _cursorIndexOfPromotionSalesRepSamplingBonus = getColumnIndexOrThrow(_stmt, "promotionSalesRepSamplingBonus")
            val _cursorIndexOfZtppPromotion = getColumnIndexOrThrow(_stmt, "ztppPromotion")
            val _cursorIndexOfPromotionDayDeal = getColumnIndexOrThrow(_stmt, "promotionDayDeal")
            val _cursorIndexOfPromotionLeaflet = getColumnIndexOrThrow(_stmt, "promotionLeaflet")
            val _cursorIndexOfPromotionKuc = getColumnIndexOrThrow(_stmt, "promotionKuc")
            val _cursorIndexOfHasPriceRank = getColumnIndexOrThrow(_stmt, "hasPriceRank")
            val _cursorIndexOfHasPackageRank = getColumnIndexOrThrow(_stmt, "hasPackageRank")
            val _cursorIndexOfBrandIcon = getColumnIndexOrThrow(_stmt, "brandIcon")
            val _cursorIndexOfTradeAction = getColumnIndexOrThrow(_stmt, "tradeAction")
            val _cursorIndexOfSearchText = getColumnIndexOrThrow(_stmt, "searchText")
            val _cursorIndexOfSearchDigits = getColumnIndexOrThrow(_stmt, "searchDigits")
            val _cursorIndexOfPimCategoryNames = getColumnIndexOrThrow(_stmt, "pimCategoryNames")
            val _cursorIndexOfProductExistInOtherChannels = getColumnIndexOrThrow(_stmt, "productExistInOtherChannels")
            val _cursorIndexOfIsRecomendation = getColumnIndexOrThrow(_stmt, "isRecomendation")
            val _cursorIndexOfCampaignId = getColumnIndexOrThrow(_stmt, "campaignId")
            val _cursorIndexOfIsUnavailable = getColumnIndexOrThrow(_stmt, "isUnavailable")
            val _cursorIndexOfLastOrderDate = getColumnIndexOrThrow(_stmt, "lastOrderDate")
            val _cursorIndexOfLastOrderQuantity = getColumnIndexOrThrow(_stmt, "lastOrderQuantity")
            val _cursorIndexOfLastOrderPrice = getColumnIndexOrThrow(_stmt, "lastOrderPrice")
            val _cursorIndexOfTradeActions = getColumnIndexOrThrow(_stmt, "tradeActions")
            val _cursorIndexOfExcludedFromBudget = getColumnIndexOrThrow(_stmt, "excludedFromBudget")
            val _cursorIndexOfPimCategoryId1 = getColumnIndexOrThrow(_stmt, "pimCategoryId1")
            val _cursorIndexOfPimCategoryId2 = getColumnIndexOrThrow(_stmt, "pimCategoryId2")
            val _cursorIndexOfPimCategoryId3 = getColumnIndexOrThrow(_stmt, "pimCategoryId3")
            // Rows are appended in the order the statement returns them, so any sorting comes only
            // from the SQL.
            val _result = mutableListOf<Offer>()
            // step returns false once the rows are exhausted. A query with no matching rows yields
            // an empty list, never null.
            while (_stmt.step()) {
                val _item: Offer
                val _tmpProductId: String
                // productId, name and sortableName are read with no null check into non-null
                // Strings. The query must never yield NULL in these three columns.
                _tmpProductId = _stmt.getText(_cursorIndexOfProductId)
                val _tmpName: String
                _tmpName = _stmt.getText(_cursorIndexOfName)
                val _tmpSortableName: String
                _tmpSortableName = _stmt.getText(_cursorIndexOfSortableName)
                val _tmpNetPrice: Double?
                if (_stmt.isNull(_cursorIndexOfNetPrice)) {
                    _tmpNetPrice = null
                } else {
                    _tmpNetPrice = _stmt.getDouble(_cursorIndexOfNetPrice)
                }
                val _tmpGrossPrice: Double?
                if (_stmt.isNull(_cursorIndexOfGrossPrice)) {
                    _tmpGrossPrice = null
                } else {
                    _tmpGrossPrice = _stmt.getDouble(_cursorIndexOfGrossPrice)
                }
                val _tmpPromoPackageNetPrice: Double?
                if (_stmt.isNull(_cursorIndexOfPromoPackageNetPrice)) {
                    _tmpPromoPackageNetPrice = null
                } else {
                    _tmpPromoPackageNetPrice = _stmt.getDouble(_cursorIndexOfPromoPackageNetPrice)
                }
                val _tmpPromoPackageGrossPrice: Double?
                if (_stmt.isNull(_cursorIndexOfPromoPackageGrossPrice)) {
                    _tmpPromoPackageGrossPrice = null
                } else {
                    _tmpPromoPackageGrossPrice = _stmt.getDouble(_cursorIndexOfPromoPackageGrossPrice)
                }
                val _tmpVat: Int?
                if (_stmt.isNull(_cursorIndexOfVat)) {
                    _tmpVat = null
                } else {
                    // toInt keeps only the low 32 bits of the stored Long, so out-of-range values
                    // wrap. For example, 4294967297 becomes 1.
                    _tmpVat = _stmt.getLong(_cursorIndexOfVat).toInt()
                }
                val _tmpSaleChannel: String?
                if (_stmt.isNull(_cursorIndexOfSaleChannel)) {
                    _tmpSaleChannel = null
                } else {
                    _tmpSaleChannel = _stmt.getText(_cursorIndexOfSaleChannel)
                }
                val _tmpDiscount: String?
                if (_stmt.isNull(_cursorIndexOfDiscount)) {
                    _tmpDiscount = null
                } else {
                    _tmpDiscount = _stmt.getText(_cursorIndexOfDiscount)
                }
                // The quantity and pallet or layer columns are read as Double, so fractional
                // values survive. NULL stays null rather than becoming 0.0.
                val _tmpSaleUnit: Double?
                if (_stmt.isNull(_cursorIndexOfSaleUnit)) {
                    _tmpSaleUnit = null
                } else {
                    _tmpSaleUnit = _stmt.getDouble(_cursorIndexOfSaleUnit)
                }
                val _tmpSaleUnitLabel: String?
                if (_stmt.isNull(_cursorIndexOfSaleUnitLabel)) {
                    _tmpSaleUnitLabel = null
                } else {
                    _tmpSaleUnitLabel = _stmt.getText(_cursorIndexOfSaleUnitLabel)
                }
                val _tmpPackageQuantity: Double?
                if (_stmt.isNull(_cursorIndexOfPackageQuantity)) {
                    _tmpPackageQuantity = null
                } else {
                    _tmpPackageQuantity = _stmt.getDouble(_cursorIndexOfPackageQuantity)
                }
                val _tmpMeasureUnit: String?
                if (_stmt.isNull(_cursorIndexOfMeasureUnit)) {
                    _tmpMeasureUnit = null
                } else {
                    _tmpMeasureUnit = _stmt.getText(_cursorIndexOfMeasureUnit)
                }
                val _tmpManufacturerName: String?
                if (_stmt.isNull(_cursorIndexOfManufacturerName)) {
                    _tmpManufacturerName = null
                } else {
                    _tmpManufacturerName = _stmt.getText(_cursorIndexOfManufacturerName)
                }
                val _tmpManufacturerBrand: String?
                if (_stmt.isNull(_cursorIndexOfManufacturerBrand)) {
                    _tmpManufacturerBrand = null
                } else {
                    _tmpManufacturerBrand = _stmt.getText(_cursorIndexOfManufacturerBrand)
                }
                val _tmpEan: String?
                if (_stmt.isNull(_cursorIndexOfEan)) {
                    _tmpEan = null
                } else {
                    _tmpEan = _stmt.getText(_cursorIndexOfEan)
                }
                val _tmpPackageEan: String?
                if (_stmt.isNull(_cursorIndexOfPackageEan)) {
                    _tmpPackageEan = null
                } else {
                    _tmpPackageEan = _stmt.getText(_cursorIndexOfPackageEan)
                }
                val _tmpImage: String?
                if (_stmt.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null
                } else {
                    _tmpImage = _stmt.getText(_cursorIndexOfImage)
                }
                val _tmpSapCategory: String?
                if (_stmt.isNull(_cursorIndexOfSapCategory)) {
                    _tmpSapCategory = null
                } else {
                    _tmpSapCategory = _stmt.getText(_cursorIndexOfSapCategory)
                }
                val _tmpSubCategory: String?
                if (_stmt.isNull(_cursorIndexOfSubCategory)) {
                    _tmpSubCategory = null
                } else {
                    _tmpSubCategory = _stmt.getText(_cursorIndexOfSubCategory)
                }
                val _tmpCategory: String?
                if (_stmt.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null
                } else {
                    _tmpCategory = _stmt.getText(_cursorIndexOfCategory)
                }
                val _tmpCollectivePackagingQuantity: Double?
                if (_stmt.isNull(_cursorIndexOfCollectivePackagingQuantity)) {
                    _tmpCollectivePackagingQuantity = null
                } else {
                    _tmpCollectivePackagingQuantity = _stmt.getDouble(_cursorIndexOfCollectivePackagingQuantity)
                }
                val _tmpAssortmentId: Int?
                if (_stmt.isNull(_cursorIndexOfAssortmentId)) {
                    _tmpAssortmentId = null
                } else {
                    // The same Long-to-Int narrowing applies here, so an id above Int.MAX_VALUE
                    // wraps to a different number.
                    _tmpAssortmentId = _stmt.getLong(_cursorIndexOfAssortmentId).toInt()
                }
                val _tmpAssortmentName: String?
                if (_stmt.isNull(_cursorIndexOfAssortmentName)) {
                    _tmpAssortmentName = null
                } else {
                    _tmpAssortmentName = _stmt.getText(_cursorIndexOfAssortmentName)
                }
                val _tmp: String?
                if (_stmt.isNull(_cursorIndexOfAssortmentFilters)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getText(_cursorIndexOfAssortmentFilters)
                }
                val _tmpAssortmentFilters: AssortmentFilters?
                _tmpAssortmentFilters = impl.__genericJsonConverters.jsonToAssortmentFilters(_tmp)
                val _tmpBudgetPromotionId: String?
                if (_stmt.isNull(_cursorIndexOfBudgetPromotionId)) {
                    _tmpBudgetPromotionId = null
                } else {
                    _tmpBudgetPromotionId = _stmt.getText(_cursorIndexOfBudgetPromotionId)
                }
                val _tmpPalletPack: Double?
                if (_stmt.isNull(_cursorIndexOfPalletPack)) {
                    _tmpPalletPack = null
                } else {
                    _tmpPalletPack = _stmt.getDouble(_cursorIndexOfPalletPack)
                }
                val _tmpPalletUnit: Double?
                if (_stmt.isNull(_cursorIndexOfPalletUnit)) {
                    _tmpPalletUnit = null
                } else {
                    _tmpPalletUnit = _stmt.getDouble(_cursorIndexOfPalletUnit)
                }
                val _tmpLayerUnit: Double?
                if (_stmt.isNull(_cursorIndexOfLayerUnit)) {
                    _tmpLayerUnit = null
                } else {
                    _tmpLayerUnit = _stmt.getDouble(_cursorIndexOfLayerUnit)
                }
                val _tmpLayerPack: Double?
                if (_stmt.isNull(_cursorIndexOfLayerPack)) {
                    _tmpLayerPack = null
                } else {
                    _tmpLayerPack = _stmt.getDouble(_cursorIndexOfLayerPack)
                }
                val _tmpSapStatus: SapStatus?
                if (_stmt.isNull(_cursorIndexOfSapStatus)) {
                    _tmpSapStatus = null
                } else {
                    // The string-to-enum helper runs only for non-null text. A NULL column becomes
                    // a null SapStatus without calling it.
                    _tmpSapStatus = impl.__SapStatus_stringToEnum(_stmt.getText(_cursorIndexOfSapStatus))
                }
                val _tmpExtraMarginRefund: Boolean?
                val _tmp_1: Int?
                if (_stmt.isNull(_cursorIndexOfExtraMarginRefund)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(_cursorIndexOfExtraMarginRefund).toInt()
                }
                // The column is read as a Long and narrowed to Int before the zero test, so only
                // the low 32 bits decide the flag. For example, 2 gives true, but 4294967296
                // narrows to 0 and gives false. A SQL NULL stays null and is not turned into
                // false.
                _tmpExtraMarginRefund = _tmp_1?.let { it != 0 }
                val _tmpExtraCentralWarehouse: Boolean?
                val _tmp_2: Int?
                if (_stmt.isNull(_cursorIndexOfExtraCentralWarehouse)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getLong(_cursorIndexOfExtraCentralWarehouse).toInt()
                }
                _tmpExtraCentralWarehouse = _tmp_2?.let { it != 0 }
                val _tmpPromotionPrice: Boolean?
                val _tmp_3: Int?
                if (_stmt.isNull(_cursorIndexOfPromotionPrice)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _stmt.getLong(_cursorIndexOfPromotionPrice).toInt()
                }
                _tmpPromotionPrice = _tmp_3?.let { it != 0 }
                val _tmpPromotionMultiplePrice: Boolean?
                val _tmp_4: Int?
                if (_stmt.isNull(_cursorIndexOfPromotionMultiplePrice)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _stmt.getLong(_cursorIndexOfPromotionMultiplePrice).toInt()
                }
                _tmpPromotionMultiplePrice = _tmp_4?.let { it != 0 }
                val _tmpPromotionPackages: Boolean?
                val _tmp_5: Int?
                if (_stmt.isNull(_cursorIndexOfPromotionPackages)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _stmt.getLong(_cursorIndexOfPromotionPackages).toInt()
                }
                _tmpPromotionPackages = _tmp_5?.let { it != 0 }
                val _tmpPromotionMultiplePackage: Boolean?
                val _tmp_6: Int?
                if (_stmt.isNull(_cursorIndexOfPromotionMultiplePackage)) {
                    _tmp_6 = null
                } else {
                    _tmp_6 = _stmt.getLong(_cursorIndexOfPromotionMultiplePackage).toInt()
                }
                _tmpPromotionMultiplePackage = _tmp_6?.let { it != 0 }
                val _tmpPromotionCoupon: Boolean?
                val _tmp_7: Int?
                if (_stmt.isNull(_cursorIndexOfPromotionCoupon)) {
                    _tmp_7 = null
                } else {
                    _tmp_7 = _stmt.getLong(_cursorIndexOfPromotionCoupon).toInt()
                }
                _tmpPromotionCoupon = _tmp_7?.let { it != 0 }
                val _tmpPromotionBonus: Boolean?
                val _tmp_8: Int?
                if (_stmt.isNull(_cursorIndexOfPromotionBonus)) {
                    _tmp_8 = null
                } else {
                    _tmp_8 = _stmt.getLong(_cursorIndexOfPromotionBonus).toInt()
                }
                _tmpPromotionBonus = _tmp_8?.let { it != 0 }
                val _tmpPromotionSalesRepSamplingBonus: Boolean?
                val _tmp_9: Int?
                if (_stmt.isNull(_cursorIndexOfPromotionSalesRepSamplingBonus)) {
                    _tmp_9 = null
                } else {
                    _tmp_9 = _stmt.getLong(_cursorIndexOfPromotionSalesRepSamplingBonus).toInt()
                }
                _tmpPromotionSalesRepSamplingBonus = _tmp_9?.let { it != 0 }
                val _tmpZtppPromotion: Boolean?
                val _tmp_10: Int?
                if (_stmt.isNull(_cursorIndexOfZtppPromotion)) {
                    _tmp_10 = null
                } else {
                    _tmp_10 = _stmt.getLong(_cursorIndexOfZtppPromotion).toInt()
                }
                _tmpZtppPromotion = _tmp_10?.let { it != 0 }
                val _tmpPromotionDayDeal: Boolean?
                val _tmp_11: Int?
                if (_stmt.isNull(_cursorIndexOfPromotionDayDeal)) {
                    _tmp_11 = null
                } else {
                    _tmp_11 = _stmt.getLong(_cursorIndexOfPromotionDayDeal).toInt()
                }
                _tmpPromotionDayDeal = _tmp_11?.let { it != 0 }
                val _tmpPromotionLeaflet: Boolean?
                val _tmp_12: Int?
                if (_stmt.isNull(_cursorIndexOfPromotionLeaflet)) {
                    _tmp_12 = null
                } else {
                    _tmp_12 = _stmt.getLong(_cursorIndexOfPromotionLeaflet).toInt()
                }
                _tmpPromotionLeaflet = _tmp_12?.let { it != 0 }
                val _tmpPromotionKuc: Boolean?
                val _tmp_13: Int?
                if (_stmt.isNull(_cursorIndexOfPromotionKuc)) {
                    _tmp_13 = null
                } else {
                    _tmp_13 = _stmt.getLong(_cursorIndexOfPromotionKuc).toInt()
                }
                _tmpPromotionKuc = _tmp_13?.let { it != 0 }
                val _tmpHasPriceRank: Boolean?
                val _tmp_14: Int?
                if (_stmt.isNull(_cursorIndexOfHasPriceRank)) {
                    _tmp_14 = null
                } else {
                    _tmp_14 = _stmt.getLong(_cursorIndexOfHasPriceRank).toInt()
                }
                _tmpHasPriceRank = _tmp_14?.let { it != 0 }
                val _tmpHasPackageRank: Boolean?
                val _tmp_15: Int?
                if (_stmt.isNull(_cursorIndexOfHasPackageRank)) {
                    _tmp_15 = null
                } else {
                    _tmp_15 = _stmt.getLong(_cursorIndexOfHasPackageRank).toInt()
                }
                _tmpHasPackageRank = _tmp_15?.let { it != 0 }
                val _tmpBrandIcon: BrandIcon?
                if (_stmt.isNull(_cursorIndexOfBrandIcon)) {
                    _tmpBrandIcon = null
                } else {
                    // The enum helper is skipped for NULL, so a NULL column gives a null icon.
                    _tmpBrandIcon = impl.__BrandIcon_stringToEnum(_stmt.getText(_cursorIndexOfBrandIcon))
                }
                val _tmpTradeAction: String?
                if (_stmt.isNull(_cursorIndexOfTradeAction)) {
                    _tmpTradeAction = null
                } else {
                    _tmpTradeAction = _stmt.getText(_cursorIndexOfTradeAction)
                }
                val _tmpSearchText: String?
                if (_stmt.isNull(_cursorIndexOfSearchText)) {
                    _tmpSearchText = null
                } else {
                    _tmpSearchText = _stmt.getText(_cursorIndexOfSearchText)
                }
                val _tmpSearchDigits: String?
                if (_stmt.isNull(_cursorIndexOfSearchDigits)) {
                    _tmpSearchDigits = null
                } else {
                    _tmpSearchDigits = _stmt.getText(_cursorIndexOfSearchDigits)
                }
                val _tmpPimCategoryNames: String?
                if (_stmt.isNull(_cursorIndexOfPimCategoryNames)) {
                    _tmpPimCategoryNames = null
                } else {
                    _tmpPimCategoryNames = _stmt.getText(_cursorIndexOfPimCategoryNames)
                }
                val _tmpProductExistInOtherChannels: String?
                if (_stmt.isNull(_cursorIndexOfProductExistInOtherChannels)) {
                    _tmpProductExistInOtherChannels = null
                } else {
                    _tmpProductExistInOtherChannels = _stmt.getText(_cursorIndexOfProductExistInOtherChannels)
                }
                val _tmpIsRecomendation: OfferRecomendationType?
                if (_stmt.isNull(_cursorIndexOfIsRecomendation)) {
                    _tmpIsRecomendation = null
                } else {
                    // The enum helper is skipped for NULL, so a NULL column gives a null
                    // recommendation type.
                    _tmpIsRecomendation = impl.__OfferRecomendationType_stringToEnum(_stmt.getText(_cursorIndexOfIsRecomendation))
                }
                val _tmpCampaignId: String?
                if (_stmt.isNull(_cursorIndexOfCampaignId)) {
                    _tmpCampaignId = null
                } else {
                    _tmpCampaignId = _stmt.getText(_cursorIndexOfCampaignId)
                }
                val _tmpIsUnavailable: Boolean?
                val _tmp_16: Int?
                if (_stmt.isNull(_cursorIndexOfIsUnavailable)) {
                    _tmp_16 = null
                } else {
                    _tmp_16 = _stmt.getLong(_cursorIndexOfIsUnavailable).toInt()
                }
                // A NULL availability flag is kept as null, which is distinct from false.
                _tmpIsUnavailable = _tmp_16?.let { it != 0 }
                val _tmpLastOrderDate: Long?
                if (_stmt.isNull(_cursorIndexOfLastOrderDate)) {
                    _tmpLastOrderDate = null
                } else {
                    // The date is kept as the raw stored Long with no conversion. Its unit is
                    // whatever the writer stored.
                    _tmpLastOrderDate = _stmt.getLong(_cursorIndexOfLastOrderDate)
                }
                val _tmpLastOrderQuantity: Double?
                if (_stmt.isNull(_cursorIndexOfLastOrderQuantity)) {
                    _tmpLastOrderQuantity = null
                } else {
                    _tmpLastOrderQuantity = _stmt.getDouble(_cursorIndexOfLastOrderQuantity)
                }
                val _tmpLastOrderPrice: Double?
                if (_stmt.isNull(_cursorIndexOfLastOrderPrice)) {
                    _tmpLastOrderPrice = null
                } else {
                    _tmpLastOrderPrice = _stmt.getDouble(_cursorIndexOfLastOrderPrice)
                }
                val _tmp_17: String?
                if (_stmt.isNull(_cursorIndexOfTradeActions)) {
                    _tmp_17 = null
                } else {
                    _tmp_17 = _stmt.getText(_cursorIndexOfTradeActions)
                }
                val _tmpTradeActions: TradeActions?
                _tmpTradeActions = impl.__genericJsonConverters.jsonToTradeActions(_tmp_17)
                val _tmpExcludedFromBudget: Boolean?
                val _tmp_18: Int?
                if (_stmt.isNull(_cursorIndexOfExcludedFromBudget)) {
                    _tmp_18 = null
                } else {
                    _tmp_18 = _stmt.getLong(_cursorIndexOfExcludedFromBudget).toInt()
                }
                _tmpExcludedFromBudget = _tmp_18?.let { it != 0 }
                // The embedded categories stay null only when all three id columns are null.
                val _tmpPimCategories: PimCategories?
                if (!(_stmt.isNull(_cursorIndexOfPimCategoryId1) && _stmt.isNull(_cursorIndexOfPimCategoryId2) && _stmt.isNull(_cursorIndexOfPimCategoryId3))) {
                    val _tmpPimCategoryId1: String?
                    if (_stmt.isNull(_cursorIndexOfPimCategoryId1)) {
                        _tmpPimCategoryId1 = null
                    } else {
                        _tmpPimCategoryId1 = _stmt.getText(_cursorIndexOfPimCategoryId1)
                    }
                    val _tmpPimCategoryId2: String?
                    if (_stmt.isNull(_cursorIndexOfPimCategoryId2)) {
                        _tmpPimCategoryId2 = null
                    } else {
                        _tmpPimCategoryId2 = _stmt.getText(_cursorIndexOfPimCategoryId2)
                    }
                    val _tmpPimCategoryId3: String?
                    if (_stmt.isNull(_cursorIndexOfPimCategoryId3)) {
                        _tmpPimCategoryId3 = null
                    } else {
                        _tmpPimCategoryId3 = _stmt.getText(_cursorIndexOfPimCategoryId3)
                    }
                    _tmpPimCategories =
                        PimCategories(
                            _tmpPimCategoryId1,
                            _tmpPimCategoryId2,
                            _tmpPimCategoryId3,
                        )
                } else {
                    _tmpPimCategories = null
                }
                // The Offer constructor arguments are positional, so their order must match
                // Offer's parameter list exactly. The categories are read last but passed fourth.
                // Adjacent Double or String arguments in the wrong order would still compile.
                _item =
                    Offer(
                        _tmpProductId,
                        _tmpName,
                        _tmpSortableName,
                        _tmpPimCategories,
                        _tmpNetPrice,
                        _tmpGrossPrice,
                        _tmpPromoPackageNetPrice,
                        _tmpPromoPackageGrossPrice,
                        _tmpVat,
                        _tmpSaleChannel,
                        _tmpDiscount,
                        _tmpSaleUnit,
                        _tmpSaleUnitLabel,
                        _tmpPackageQuantity,
                        _tmpMeasureUnit,
                        _tmpManufacturerName,
                        _tmpManufacturerBrand,
                        _tmpEan,
                        _tmpPackageEan,
                        _tmpImage,
                        _tmpSapCategory,
                        _tmpSubCategory,
                        _tmpCategory,
                        _tmpCollectivePackagingQuantity,
                        _tmpAssortmentId,
                        _tmpAssortmentName,
                        _tmpAssortmentFilters,
                        _tmpBudgetPromotionId,
                        _tmpPalletPack,
                        _tmpPalletUnit,
                        _tmpLayerUnit,
                        _tmpLayerPack,
                        _tmpSapStatus,
                        _tmpExtraMarginRefund,
                        _tmpExtraCentralWarehouse,
                        _tmpPromotionPrice,
                        _tmpPromotionMultiplePrice,
                        _tmpPromotionPackages,
                        _tmpPromotionMultiplePackage,
                        _tmpPromotionCoupon,
                        _tmpPromotionBonus,
                        _tmpPromotionSalesRepSamplingBonus,
                        _tmpZtppPromotion,
                        _tmpPromotionDayDeal,
                        _tmpPromotionLeaflet,
                        _tmpPromotionKuc,
                        _tmpHasPriceRank,
                        _tmpHasPackageRank,
                        _tmpBrandIcon,
                        _tmpTradeAction,
                        _tmpSearchText,
                        _tmpSearchDigits,
                        _tmpPimCategoryNames,
                        _tmpProductExistInOtherChannels,
                        _tmpIsRecomendation,
                        _tmpCampaignId,
                        _tmpIsUnavailable,
                        _tmpLastOrderDate,
                        _tmpLastOrderQuantity,
                        _tmpLastOrderPrice,
                        _tmpTradeActions,
                        _tmpExcludedFromBudget,
                    )
                _result.add(_item)
            }
            // The return is inside the try, so the finally block closes the statement before the
            // list reaches the caller. The list holds plain values that no longer depend on the
            // statement.
            return _result
        } finally {
            _stmt.close()
        }
    }
}
