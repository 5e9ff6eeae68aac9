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

@Suppress(names = arrayOf("UNCHECKED_CAST", "LocalVariableName"))
public class OfferDao_Impl : OfferDao {
    /**
     * One converter instance is created per DAO instance and reused for every row this DAO maps.
     */
    private val __genericJsonConverters: GenericJsonConverters = GenericJsonConverters()

    // Runs the given query for one product id and maps the first row to an offer, or null if none.
    private fun getOfferHallByProductIdLambda118(
        _sql: String,
        _productId: String,
        _connection: SQLiteConnection,
    ): Offer? {
        // The statement is prepared here and closed only in the finally block, so it is released
        // on every path: a found row, no row, a missing column, or a failing converter.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // Binding positions start at 1, so the SQL must contain exactly one placeholder, and
            // it must take the product id. An empty id is bound as it is, with no check.
            _stmt.bindText(1, _productId)
            val _columnIndexOfProductId: Int
            // Every column index is resolved before the first step. If the query does not return
            // any one of these column names, the call throws even when no row would have matched.
            // Any change to the query's column list must keep all of these names.
            _columnIndexOfProductId = getColumnIndexOrThrow(_stmt, "productId")
            val _columnIndexOfName: Int
            _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfSortableName: Int
            _columnIndexOfSortableName = getColumnIndexOrThrow(_stmt, "sortableName")
            val _columnIndexOfNetPrice: Int
            _columnIndexOfNetPrice = getColumnIndexOrThrow(_stmt, "netPrice")
            val _columnIndexOfGrossPrice: Int
            _columnIndexOfGrossPrice = getColumnIndexOrThrow(_stmt, "grossPrice")
            val _columnIndexOfPromoPackageNetPrice: Int
            _columnIndexOfPromoPackageNetPrice = getColumnIndexOrThrow(_stmt, "promoPackageNetPrice")
            val _columnIndexOfPromoPackageGrossPrice: Int
            _columnIndexOfPromoPackageGrossPrice = getColumnIndexOrThrow(_stmt, "promoPackageGrossPrice")
            val _columnIndexOfVat: Int
            _columnIndexOfVat = getColumnIndexOrThrow(_stmt, "vat")
            val _columnIndexOfSaleChannel: Int
            _columnIndexOfSaleChannel = getColumnIndexOrThrow(_stmt, "saleChannel")
            val _columnIndexOfDiscount: Int
            _columnIndexOfDiscount = getColumnIndexOrThrow(_stmt, "discount")
            val _columnIndexOfSaleUnit: Int
            _columnIndexOfSaleUnit = getColumnIndexOrThrow(_stmt, "saleUnit")
            val _columnIndexOfSaleUnitLabel: Int
            _columnIndexOfSaleUnitLabel = getColumnIndexOrThrow(_stmt, "saleUnitLabel")
            val _columnIndexOfPackageQuantity: Int
            _columnIndexOfPackageQuantity = getColumnIndexOrThrow(_stmt, "packageQuantity")
            val _columnIndexOfMeasureUnit: Int
            _columnIndexOfMeasureUnit = getColumnIndexOrThrow(_stmt, "measureUnit")
            val _columnIndexOfManufacturerName: Int
            _columnIndexOfManufacturerName = getColumnIndexOrThrow(_stmt, "manufacturerName")
            val _columnIndexOfManufacturerBrand: Int
            _columnIndexOfManufacturerBrand = getColumnIndexOrThrow(_stmt, "manufacturerBrand")
            val _columnIndexOfEan: Int
            _columnIndexOfEan = getColumnIndexOrThrow(_stmt, "ean")
            val _columnIndexOfPackageEan: Int
            _columnIndexOfPackageEan = getColumnIndexOrThrow(_stmt, "packageEan")
            val _columnIndexOfImage: Int
            _columnIndexOfImage = getColumnIndexOrThrow(_stmt, "image")
            val _columnIndexOfSapCategory: Int
            _columnIndexOfSapCategory = getColumnIndexOrThrow(_stmt, "sapCategory")
            val _columnIndexOfSubCategory: Int
            _columnIndexOfSubCategory = getColumnIndexOrThrow(_stmt, "subCategory")
            val _columnIndexOfCategory: Int
            _columnIndexOfCategory = getColumnIndexOrThrow(_stmt, "category")
            val _columnIndexOfCollectivePackagingQuantity: Int
            _columnIndexOfCollectivePackagingQuantity = getColumnIndexOrThrow(_stmt, "collectivePackagingQuantity")
            val _columnIndexOfAssortmentId: Int
            _columnIndexOfAssortmentId = getColumnIndexOrThrow(_stmt, "assortmentId")
            val _columnIndexOfAssortmentName: Int
            _columnIndexOfAssortmentName = getColumnIndexOrThrow(_stmt, "assortmentName")
            val _columnIndexOfAssortmentFilters: Int
            _columnIndexOfAssortmentFilters = getColumnIndexOrThrow(_stmt, "assortmentFilters")
            val _columnIndexOfBudgetPromotionId: Int
            _columnIndexOfBudgetPromotionId = getColumnIndexOrThrow(_stmt, "budgetPromotionId")
            val _columnIndexOfPalletPack: Int
            _columnIndexOfPalletPack = getColumnIndexOrThrow(_stmt, "palletPack")
            val _columnIndexOfPalletUnit: Int
            _columnIndexOfPalletUnit = getColumnIndexOrThrow(_stmt, "palletUnit")
            val _columnIndexOfLayerUnit: Int
            _columnIndexOfLayerUnit = getColumnIndexOrThrow(_stmt, "layerUnit")
            val _columnIndexOfLayerPack: Int
            _columnIndexOfLayerPack = getColumnIndexOrThrow(_stmt, "layerPack")
            val _columnIndexOfSapStatus: Int
            _columnIndexOfSapStatus = getColumnIndexOrThrow(_stmt, "sapStatus")
            val _columnIndexOfExtraMarginRefund: Int
            _columnIndexOfExtraMarginRefund = getColumnIndexOrThrow(_stmt, "extraMarginRefund")
            val _columnIndexOfExtraCentralWarehouse: Int
            _columnIndexOfExtraCentralWarehouse = getColumnIndexOrThrow(_stmt, "extraCentralWarehouse")
            val _columnIndexOfPromotionPrice: Int
            _columnIndexOfPromotionPrice = getColumnIndexOrThrow(_stmt, "promotionPrice")
            val _columnIndexOfPromotionMultiplePrice: Int
            _columnIndexOfPromotionMultiplePrice = getColumnIndexOrThrow(_stmt, "promotionMultiplePrice")
            val _columnIndexOfPromotionPackages: Int
            _columnIndexOfPromotionPackages = getColumnIndexOrThrow(_stmt, "promotionPackages")
            val _columnIndexOfPromotionMultiplePackage: Int
            _columnIndexOfPromotionMultiplePackage = getColumnIndexOrThrow(_stmt, "promotionMultiplePackage")
            val _columnIndexOfPromotionCoupon: Int
            _columnIndexOfPromotionCoupon = getColumnIndexOrThrow(_stmt, "promotionCoupon")
            val _columnIndexOfPromotionBonus: Int
            _columnIndexOfPromotionBonus = getColumnIndexOrThrow(_stmt, "promotionBonus")
            val _columnIndexOfPromotionSalesRepSamplingBonus: Int
            _columnIndexOfPromotionSalesRepSamplingBonus = getColumnIndexOrThrow(_stmt, "promotionSalesRepSamplingBonus")
            val _columnIndexOfZtppPromotion: Int
            _columnIndexOfZtppPromotion = getColumnIndexOrThrow(_stmt, "ztppPromotion")
            val _columnIndexOfPromotionDayDeal: Int
            _columnIndexOfPromotionDayDeal = getColumnIndexOrThrow(_stmt, "promotionDayDeal")
            val _columnIndexOfPromotionLeaflet: Int
            _columnIndexOfPromotionLeaflet = getColumnIndexOrThrow(_stmt, "promotionLeaflet")
            val _columnIndexOfPromotionKuc: Int
            _columnIndexOfPromotionKuc = getColumnIndexOrThrow(_stmt, "promotionKuc")
            val _columnIndexOfHasPriceRank: Int
            _columnIndexOfHasPriceRank = getColumnIndexOrThrow(_stmt, "hasPriceRank")
            val _columnIndexOfHasPackageRank: Int
            _columnIndexOfHasPackageRank = getColumnIndexOrThrow(_stmt, "hasPackageRank")
            val _columnIndexOfBrandIcon: Int
            _columnIndexOfBrandIcon = getColumnIndexOrThrow(_stmt, "brandIcon")
            val _columnIndexOfTradeAction: Int
            _columnIndexOfTradeAction = getColumnIndexOrThrow(_stmt, "tradeAction")
            val _columnIndexOfSearchText: Int
            _columnIndexOfSearchText = getColumnIndexOrThrow(_stmt, "searchText")
            val _columnIndexOfSearchDigits: Int
            _columnIndexOfSearchDigits = getColumnIndexOrThrow(_stmt, "searchDigits")
            val _columnIndexOfPimCategoryNames: Int
            _columnIndexOfPimCategoryNames = getColumnIndexOrThrow(_stmt, "pimCategoryNames")
            val _columnIndexOfProductExistInOtherChannels: Int
            _columnIndexOfProductExistInOtherChannels = getColumnIndexOrThrow(_stmt, "productExistInOtherChannels")
            val _columnIndexOfIsRecomendation: Int
            _columnIndexOfIsRecomendation = getColumnIndexOrThrow(_stmt, "isRecomendation")
            val _columnIndexOfCampaignId: Int
            _columnIndexOfCampaignId = getColumnIndexOrThrow(_stmt, "campaignId")
            val _columnIndexOfIsUnavailable: Int
            _columnIndexOfIsUnavailable = getColumnIndexOrThrow(_stmt, "isUnavailable")
            val _columnIndexOfLastOrderDate: Int
            _columnIndexOfLastOrderDate = getColumnIndexOrThrow(_stmt, "lastOrderDate")
            val _columnIndexOfLastOrderQuantity: Int
            _columnIndexOfLastOrderQuantity = getColumnIndexOrThrow(_stmt, "lastOrderQuantity")
            val _columnIndexOfLastOrderPrice: Int
            _columnIndexOfLastOrderPrice = getColumnIndexOrThrow(_stmt, "lastOrderPrice")
            val _columnIndexOfTradeActions: Int
            _columnIndexOfTradeActions = getColumnIndexOrThrow(_stmt, "tradeActions")
            val _columnIndexOfExcludedFromBudget: Int
            _columnIndexOfExcludedFromBudget = getColumnIndexOrThrow(_stmt, "excludedFromBudget")
            val _columnIndexOfPimCategoryId1: Int
            _columnIndexOfPimCategoryId1 = getColumnIndexOrThrow(_stmt, "pimCategoryId1")
            val _columnIndexOfPimCategoryId2: Int
            _columnIndexOfPimCategoryId2 = getColumnIndexOrThrow(_stmt, "pimCategoryId2")
            val _columnIndexOfPimCategoryId3: Int
            _columnIndexOfPimCategoryId3 = getColumnIndexOrThrow(_stmt, "pimCategoryId3")
            val _result: Offer?
            if (_stmt.step()) {
                val _tmpProductId: String
                // The product id, name and sortable name are read with no null check, because they
                // feed non-null String fields. These three columns must never hold SQL NULL for a
                // matched row.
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
                    _tmpPromoPackageNetPrice = _stmt.getDouble(_columnIndexOfPromoPackageNetPrice)
                }
                val _tmpPromoPackageGrossPrice: Double?
                if (_stmt.isNull(_columnIndexOfPromoPackageGrossPrice)) {
                    _tmpPromoPackageGrossPrice = null
                } else {
                    _tmpPromoPackageGrossPrice = _stmt.getDouble(_columnIndexOfPromoPackageGrossPrice)
                }
                val _tmpVat: Int?
                if (_stmt.isNull(_columnIndexOfVat)) {
                    _tmpVat = null
                } else {
                    // The value is read as a 64-bit long and narrowed with toInt, which keeps only
                    // the low 32 bits. For example, a stored 4294967297 would come back as 1.
                    // Values must stay within the Int range to read back unchanged.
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
                    _tmpCollectivePackagingQuantity = _stmt.getDouble(_columnIndexOfCollectivePackagingQuantity)
                }
                val _tmpAssortmentId: Int?
                if (_stmt.isNull(_columnIndexOfAssortmentId)) {
                    _tmpAssortmentId = null
                } else {
                    // Narrowed from long to Int the same way as vat, so an id outside the Int
                    // range would wrap instead of failing.
                    _tmpAssortmentId = _stmt.getLong(_columnIndexOfAssortmentId).toInt()
                }
                val _tmpAssortmentName: String?
                if (_stmt.isNull(_columnIndexOfAssortmentName)) {
                    _tmpAssortmentName = null
                } else {
                    _tmpAssortmentName = _stmt.getText(_columnIndexOfAssortmentName)
                }
                val _tmpAssortmentFilters: AssortmentFilters
                // The JSON text is kept nullable, and a NULL column is passed on as null rather
                // than skipped.
                val _tmpAssortmentFiltersJson: String?
                if (_stmt.isNull(_columnIndexOfAssortmentFilters)) {
                    _tmpAssortmentFiltersJson = null
                } else {
                    _tmpAssortmentFiltersJson = _stmt.getText(_columnIndexOfAssortmentFilters)
                }
                // The converter is called even when the column is NULL, and its result goes into a
                // non-null AssortmentFilters slot. A NULL column therefore relies on the converter
                // to produce a non-null value from a null input.
                _tmpAssortmentFilters = __genericJsonConverters.jsonToAssortmentFilters(_tmpAssortmentFiltersJson)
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
                val _tmpSapStatusText: String?
                if (_stmt.isNull(_columnIndexOfSapStatus)) {
                    _tmpSapStatusText = null
                } else {
                    _tmpSapStatusText = _stmt.getText(_columnIndexOfSapStatus)
                }
                // Conversion runs only for non-null text, so a NULL column yields a null status.
                // Any non-null text is handed to the helper.
                _tmpSapStatus = _tmpSapStatusText?.let { __SapStatus_stringToEnum(it) }
                val _tmpExtraMarginRefund: Boolean?
                val _tmpExtraMarginRefundValue: Int?
                if (_stmt.isNull(_columnIndexOfExtraMarginRefund)) {
                    _tmpExtraMarginRefundValue = null
                } else {
                    _tmpExtraMarginRefundValue = _stmt.getLong(_columnIndexOfExtraMarginRefund).toInt()
                }
                // Any non-zero value counts as true, not just 1. For example, a stored 2 or -1
                // reads back as true. The same rule applies to every flag column below.
                _tmpExtraMarginRefund = _tmpExtraMarginRefundValue?.let { it != 0 }
                val _tmpExtraCentralWarehouse: Boolean?
                val _tmpExtraCentralWarehouseValue: Int?
                if (_stmt.isNull(_columnIndexOfExtraCentralWarehouse)) {
                    _tmpExtraCentralWarehouseValue = null
                } else {
                    _tmpExtraCentralWarehouseValue = _stmt.getLong(_columnIndexOfExtraCentralWarehouse).toInt()
                }
                _tmpExtraCentralWarehouse = _tmpExtraCentralWarehouseValue?.let { it != 0 }
                val _tmpPromotionPrice: Boolean?
                val _tmpPromotionPriceValue: Int?
                if (_stmt.isNull(_columnIndexOfPromotionPrice)) {
                    _tmpPromotionPriceValue = null
                } else {
                    _tmpPromotionPriceValue = _stmt.getLong(_columnIndexOfPromotionPrice).toInt()
                }
                _tmpPromotionPrice = _tmpPromotionPriceValue?.let { it != 0 }
                val _tmpPromotionMultiplePrice: Boolean?
                val _tmpPromotionMultiplePriceValue: Int?
                if (_stmt.isNull(_columnIndexOfPromotionMultiplePrice)) {
                    _tmpPromotionMultiplePriceValue = null
                } else {
                    _tmpPromotionMultiplePriceValue = _stmt.getLong(_columnIndexOfPromotionMultiplePrice).toInt()
                }
                _tmpPromotionMultiplePrice = _tmpPromotionMultiplePriceValue?.let { it != 0 }
                val _tmpPromotionPackages: Boolean?
                val _tmpPromotionPackagesValue: Int?
                if (_stmt.isNull(_columnIndexOfPromotionPackages)) {
                    _tmpPromotionPackagesValue = null
                } else {
                    _tmpPromotionPackagesValue = _stmt.getLong(_columnIndexOfPromotionPackages).toInt()
                }
                _tmpPromotionPackages = _tmpPromotionPackagesValue?.let { it != 0 }
                val _tmpPromotionMultiplePackage: Boolean?
                val _tmpPromotionMultiplePackageValue: Int?
                if (_stmt.isNull(_columnIndexOfPromotionMultiplePackage)) {
                    _tmpPromotionMultiplePackageValue = null
                } else {
                    _tmpPromotionMultiplePackageValue = _stmt.getLong(_columnIndexOfPromotionMultiplePackage).toInt()
                }
                _tmpPromotionMultiplePackage = _tmpPromotionMultiplePackageValue?.let { it != 0 }
                val _tmpPromotionCoupon: Boolean?
                val _tmpPromotionCouponValue: Int?
                if (_stmt.isNull(_columnIndexOfPromotionCoupon)) {
                    _tmpPromotionCouponValue = null
                } else {
                    _tmpPromotionCouponValue = _stmt.getLong(_columnIndexOfPromotionCoupon).toInt()
                }
                _tmpPromotionCoupon = _tmpPromotionCouponValue?.let { it != 0 }
                val _tmpPromotionBonus: Boolean?
                val _tmpPromotionBonusValue: Int?
                if (_stmt.isNull(_columnIndexOfPromotionBonus)) {
                    _tmpPromotionBonusValue = null
                } else {
                    _tmpPromotionBonusValue = _stmt.getLong(_columnIndexOfPromotionBonus).toInt()
                }
                _tmpPromotionBonus = _tmpPromotionBonusValue?.let { it != 0 }
                val _tmpPromotionSalesRepSamplingBonus: Boolean?
                val _tmpPromotionSalesRepSamplingBonusValue: Int?
                if (_stmt.isNull(_columnIndexOfPromotionSalesRepSamplingBonus)) {
                    _tmpPromotionSalesRepSamplingBonusValue = null
                } else {
                    _tmpPromotionSalesRepSamplingBonusValue = _stmt.getLong(_columnIndexOfPromotionSalesRepSamplingBonus).toInt()
                }
                _tmpPromotionSalesRepSamplingBonus = _tmpPromotionSalesRepSamplingBonusValue?.let { it != 0 }
                val _tmpZtppPromotion: Boolean?
                val _tmpZtppPromotionValue: Int?
                if (_stmt.isNull(_columnIndexOfZtppPromotion)) {
                    _tmpZtppPromotionValue = null
                } else {
                    _tmpZtppPromotionValue = _stmt.getLong(_columnIndexOfZtppPromotion).toInt()
                }
                _tmpZtppPromotion = _tmpZtppPromotionValue?.let { it != 0 }
                val _tmpPromotionDayDeal: Boolean?
                val _tmpPromotionDayDealValue: Int?
                if (_stmt.isNull(_columnIndexOfPromotionDayDeal)) {
                    _tmpPromotionDayDealValue = null
                } else {
                    _tmpPromotionDayDealValue = _stmt.getLong(_columnIndexOfPromotionDayDeal).toInt()
                }
                _tmpPromotionDayDeal = _tmpPromotionDayDealValue?.let { it != 0 }
                val _tmpPromotionLeaflet: Boolean?
                val _tmpPromotionLeafletValue: Int?
                if (_stmt.isNull(_columnIndexOfPromotionLeaflet)) {
                    _tmpPromotionLeafletValue = null
                } else {
                    _tmpPromotionLeafletValue = _stmt.getLong(_columnIndexOfPromotionLeaflet).toInt()
                }
                _tmpPromotionLeaflet = _tmpPromotionLeafletValue?.let { it != 0 }
                val _tmpPromotionKuc: Boolean?
                val _tmpPromotionKucValue: Int?
                if (_stmt.isNull(_columnIndexOfPromotionKuc)) {
                    _tmpPromotionKucValue = null
                } else {
                    _tmpPromotionKucValue = _stmt.getLong(_columnIndexOfPromotionKuc).toInt()
                }
                _tmpPromotionKuc = _tmpPromotionKucValue?.let { it != 0 }
                val _tmpHasPriceRank: Boolean?
                val _tmpHasPriceRankValue: Int?
                if (_stmt.isNull(_columnIndexOfHasPriceRank)) {
                    _tmpHasPriceRankValue = null
                } else {
                    _tmpHasPriceRankValue = _stmt.getLong(_columnIndexOfHasPriceRank).toInt()
                }
                _tmpHasPriceRank = _tmpHasPriceRankValue?.let { it != 0 }
                val _tmpHasPackageRank: Boolean?
                val _tmpHasPackageRankValue: Int?
                if (_stmt.isNull(_columnIndexOfHasPackageRank)) {
                    _tmpHasPackageRankValue = null
                } else {
                    _tmpHasPackageRankValue = _stmt.getLong(_columnIndexOfHasPackageRank).toInt()
                }
                _tmpHasPackageRank = _tmpHasPackageRankValue?.let { it != 0 }
                val _tmpBrandIcon: BrandIcon?
                val _tmpBrandIconText: String?
                if (_stmt.isNull(_columnIndexOfBrandIcon)) {
                    _tmpBrandIconText = null
                } else {
                    _tmpBrandIconText = _stmt.getText(_columnIndexOfBrandIcon)
                }
                _tmpBrandIcon = _tmpBrandIconText?.let { __BrandIcon_stringToEnum(it) }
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
                    _tmpProductExistInOtherChannels = _stmt.getText(_columnIndexOfProductExistInOtherChannels)
                }
                val _tmpIsRecomendation: OfferRecomendationType?
                val _tmpIsRecomendationText: String?
                if (_stmt.isNull(_columnIndexOfIsRecomendation)) {
                    _tmpIsRecomendationText = null
                } else {
                    _tmpIsRecomendationText = _stmt.getText(_columnIndexOfIsRecomendation)
                }
                // The enum conversion is skipped for NULL, following the same pattern as the
                // status and the icon.
                _tmpIsRecomendation = _tmpIsRecomendationText?.let { __OfferRecomendationType_stringToEnum(it) }
                val _tmpCampaignId: String?
                if (_stmt.isNull(_columnIndexOfCampaignId)) {
                    _tmpCampaignId = null
                } else {
                    _tmpCampaignId = _stmt.getText(_columnIndexOfCampaignId)
                }
                val _tmpIsUnavailable: Boolean?
                val _tmpIsUnavailableValue: Int?
                if (_stmt.isNull(_columnIndexOfIsUnavailable)) {
                    _tmpIsUnavailableValue = null
                } else {
                    _tmpIsUnavailableValue = _stmt.getLong(_columnIndexOfIsUnavailable).toInt()
                }
                _tmpIsUnavailable = _tmpIsUnavailableValue?.let { it != 0 }
                // This value is kept as a full Long with no narrowing, unlike vat and the
                // assortment id, so large stored numbers come back intact.
                val _tmpLastOrderDate: Long?
                if (_stmt.isNull(_columnIndexOfLastOrderDate)) {
                    _tmpLastOrderDate = null
                } else {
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
                val _tmpTradeActions: TradeActions
                // The JSON text for trade actions is nullable here, and NULL is forwarded to the
                // converter unchanged.
                val _tmpTradeActionsJson: String?
                if (_stmt.isNull(_columnIndexOfTradeActions)) {
                    _tmpTradeActionsJson = null
                } else {
                    _tmpTradeActionsJson = _stmt.getText(_columnIndexOfTradeActions)
                }
                // As with the assortment filters, the converter gets a possibly null string and
                // must return a non-null TradeActions, because the target slot is not nullable.
                _tmpTradeActions = __genericJsonConverters.jsonToTradeActions(_tmpTradeActionsJson)
                val _tmpExcludedFromBudget: Boolean?
                val _tmpExcludedFromBudgetValue: Int?
                if (_stmt.isNull(_columnIndexOfExcludedFromBudget)) {
                    _tmpExcludedFromBudgetValue = null
                } else {
                    _tmpExcludedFromBudgetValue = _stmt.getLong(_columnIndexOfExcludedFromBudget).toInt()
                }
                _tmpExcludedFromBudget = _tmpExcludedFromBudgetValue?.let { it != 0 }
                val _tmpPimCategories: PimCategories?
                if (_stmt.isNull(_columnIndexOfPimCategoryId1) && _stmt.isNull(_columnIndexOfPimCategoryId2) && _stmt.isNull(_columnIndexOfPimCategoryId3)) {
                    _tmpPimCategories = null
                } else {
                    val _tmpLevel1: String?
                    if (_stmt.isNull(_columnIndexOfPimCategoryId1)) {
                        _tmpLevel1 = null
                    } else {
                        _tmpLevel1 = _stmt.getText(_columnIndexOfPimCategoryId1)
                    }
                    val _tmpLevel2: String?
                    if (_stmt.isNull(_columnIndexOfPimCategoryId2)) {
                        _tmpLevel2 = null
                    } else {
                        _tmpLevel2 = _stmt.getText(_columnIndexOfPimCategoryId2)
                    }
                    val _tmpLevel3: String?
                    if (_stmt.isNull(_columnIndexOfPimCategoryId3)) {
                        _tmpLevel3 = null
                    } else {
                        _tmpLevel3 = _stmt.getText(_columnIndexOfPimCategoryId3)
                    }
                    // The levels are passed in order 1, 2, 3, so each column maps to the position
                    // matching its number.
                    _tmpPimCategories = PimCategories(_tmpLevel1,_tmpLevel2,_tmpLevel3)
                }
                // Arguments are positional and must follow the Offer constructor order. The
                // categories value is the fourth argument even though it is read last, so
                // reordering the constructor's parameters means updating this list to match.
                _result = Offer(_tmpProductId,_tmpName,_tmpSortableName,_tmpPimCategories,_tmpNetPrice,_tmpGrossPrice,_tmpPromoPackageNetPrice,_tmpPromoPackageGrossPrice,_tmpVat,_tmpSaleChannel,_tmpDiscount,_tmpSaleUnit,_tmpSaleUnitLabel,_tmpPackageQuantity,_tmpMeasureUnit,_tmpManufacturerName,_tmpManufacturerBrand,_tmpEan,_tmpPackageEan,_tmpImage,_tmpSapCategory,_tmpSubCategory,_tmpCategory,_tmpCollectivePackagingQuantity,_tmpAssortmentId,_tmpAssortmentName,_tmpAssortmentFilters,_tmpBudgetPromotionId,_tmpPalletPack,_tmpPalletUnit,_tmpLayerUnit,_tmpLayerPack,_tmpSapStatus,_tmpExtraMarginRefund,_tmpExtraCentralWarehouse,_tmpPromotionPrice,_tmpPromotionMultiplePrice,_tmpPromotionPackages,_tmpPromotionMultiplePackage,_tmpPromotionCoupon,_tmpPromotionBonus,_tmpPromotionSalesRepSamplingBonus,_tmpZtppPromotion,_tmpPromotionDayDeal,_tmpPromotionLeaflet,_tmpPromotionKuc,_tmpHasPriceRank,_tmpHasPackageRank,_tmpBrandIcon,_tmpTradeAction,_tmpSearchText,_tmpSearchDigits,_tmpPimCategoryNames,_tmpProductExistInOtherChannels,_tmpIsRecomendation,_tmpCampaignId,_tmpIsUnavailable,_tmpLastOrderDate,_tmpLastOrderQuantity,_tmpLastOrderPrice,_tmpTradeActions,_tmpExcludedFromBudget,)
            } else {
                // No matching row gives null instead of an exception. Only a missing column or a
                // failing read or converter throws.
                _result = null
            }
            return _result
        } finally {
            // The statement is closed on every exit, including a return from inside the try block.
            _stmt.close()
        }
    }
}
