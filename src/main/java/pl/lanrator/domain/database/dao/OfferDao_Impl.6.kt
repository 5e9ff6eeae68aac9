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

class OfferDao_Impl : OfferDao {

    /**
     * One converter instance belongs to this DAO and is reused for every row. The mapping code
     * reaches it through the offerDao parameter.
     */
    private val __genericJsonConverters: GenericJsonConverters =
        GenericJsonConverters()

    /** Mapuje wiersze bazy na obiekty [Offer] inkl. deserializacji [AssortmentFilters]. */
    private fun queryAllOffers(sql: String, offerDao: OfferDao_Impl, _connection: SQLiteConnection): MutableList<Offer> {
        // The statement is closed in the finally block, so it is released whether the method
        // returns normally or throws, including when a column lookup or a converter fails.
        val _stmt: SQLiteStatement = _connection.prepare(sql)
        try {
            // Every column index is looked up once before the loop. If any named column is missing
            // from the result set, the lookup throws before any row is read, so the SQL must
            // select every column listed here.
            val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfSortableName: Int = getColumnIndexOrThrow(_stmt, "sortableName")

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
            val _columnIndexOfSaleUnitLabel: Int = getColumnIndexOrThrow(_stmt, "saleUnitLabel")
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
            val _columnIndexOfAssortmentId: Int = getColumnIndexOrThrow(_stmt, "assortmentId")
            val _columnIndexOfAssortmentName: Int = getColumnIndexOrThrow(_stmt, "assortmentName")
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
            val _columnIndexOfPromotionPrice: Int = getColumnIndexOrThrow(_stmt, "promotionPrice")
            val _columnIndexOfPromotionMultiplePrice: Int =
                getColumnIndexOrThrow(_stmt, "promotionMultiplePrice")
            val _columnIndexOfPromotionPackages: Int =
                getColumnIndexOrThrow(_stmt, "promotionPackages")
            val _columnIndexOfPromotionMultiplePackage: Int =
                getColumnIndexOrThrow(_stmt, "promotionMultiplePackage")
            val _columnIndexOfPromotionCoupon: Int = getColumnIndexOrThrow(_stmt, "promotionCoupon")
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
            val _columnIndexOfHasPackageRank: Int = getColumnIndexOrThrow(_stmt, "hasPackageRank")
            val _columnIndexOfBrandIcon: Int = getColumnIndexOrThrow(_stmt, "brandIcon")
            val _columnIndexOfTradeAction: Int = getColumnIndexOrThrow(_stmt, "tradeAction")
            val _columnIndexOfSearchText: Int = getColumnIndexOrThrow(_stmt, "searchText")
            val _columnIndexOfSearchDigits: Int = getColumnIndexOrThrow(_stmt, "searchDigits")
            val _columnIndexOfPimCategoryNames: Int =
                getColumnIndexOrThrow(_stmt, "pimCategoryNames")
            val _columnIndexOfProductExistInOtherChannels: Int =
                getColumnIndexOrThrow(_stmt, "productExistInOtherChannels")
            // The column is named "isRecomendation" but it holds the text of an
            // OfferRecomendationType. It is passed to the enum converter, not read as a boolean.
            val _columnIndexOfRecomendationType: Int =
                getColumnIndexOrThrow(_stmt, "isRecomendation")
            val _columnIndexOfCampaignId: Int = getColumnIndexOrThrow(_stmt, "campaignId")
            val _columnIndexOfIsUnavailable: Int = getColumnIndexOrThrow(_stmt, "isUnavailable")
            val _columnIndexOfLastOrderDate: Int = getColumnIndexOrThrow(_stmt, "lastOrderDate")
            val _columnIndexOfLastOrderQuantity: Int =
                getColumnIndexOrThrow(_stmt, "lastOrderQuantity")
            val _columnIndexOfLastOrderPrice: Int = getColumnIndexOrThrow(_stmt, "lastOrderPrice")
            val _columnIndexOfTradeActions: Int = getColumnIndexOrThrow(_stmt, "tradeActions")
            val _columnIndexOfExcludedFromBudget: Int =
                getColumnIndexOrThrow(_stmt, "excludedFromBudget")
            val _columnIndexOfCategoryPimId1: Int = getColumnIndexOrThrow(_stmt, "pimCategoryId1")
            val _columnIndexOfCategoryPimId2: Int = getColumnIndexOrThrow(_stmt, "pimCategoryId2")
            val _columnIndexOfCategoryPimId3: Int = getColumnIndexOrThrow(_stmt, "pimCategoryId3")
            val _result: MutableList<Offer> = mutableListOf()
            // Each step() moves to the next row and returns false after the last one. A query with
            // no rows returns an empty list, not null.
            while (_stmt.step()) {
                // These three columns are read with no null check. The query must never return
                // null in them, because the result is stored in a non-null String.
                val _tmpProductId: String = _stmt.getText(_columnIndexOfProductId)
                val _tmpName: String = _stmt.getText(_columnIndexOfName)
                val _tmpSortableName: String = _stmt.getText(_columnIndexOfSortableName)

                // The embedded categories are absent only when all three id columns are null
                val _tmpPimCategories: PimCategories? =
                    if (_stmt.isNull(_columnIndexOfCategoryPimId1) &&
                        _stmt.isNull(_columnIndexOfCategoryPimId2) &&
                        _stmt.isNull(_columnIndexOfCategoryPimId3)) null
                    else {
                        // The object is built once at least one id is present. Any other id that
                        // is null in the row stays null inside it, so a single non-null id is
                        // enough to get an instance.
                        PimCategories(
                            pimCategoryId1 = if (_stmt.isNull(_columnIndexOfCategoryPimId1)) null else _stmt.getText(_columnIndexOfCategoryPimId1),
                            pimCategoryId2 = if (_stmt.isNull(_columnIndexOfCategoryPimId2)) null else _stmt.getText(_columnIndexOfCategoryPimId2),
                            pimCategoryId3 = if (_stmt.isNull(_columnIndexOfCategoryPimId3)) null else _stmt.getText(_columnIndexOfCategoryPimId3),
                        )
                    }
                // Every nullable numeric column is checked with isNull before it is read. Reading
                // a NULL through getDouble or getLong would give 0 and lose the difference between
                // a missing value and zero.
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
                    // The integer is read as a Long and narrowed with toInt(). A stored value
                    // outside the Int range keeps only its low 32 bits, so 4294967297 becomes 1.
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
                    // The same Long-to-Int narrowing as for vat applies to assortmentId.
                    _tmpAssortmentId = _stmt.getLong(_columnIndexOfAssortmentId).toInt()
                }
                val _tmpAssortmentName: String?
                if (_stmt.isNull(_columnIndexOfAssortmentName)) {
                    _tmpAssortmentName = null
                } else {
                    _tmpAssortmentName = _stmt.getText(_columnIndexOfAssortmentName)
                }
                val _tmpAssortmentFiltersRaw: String?
                if (_stmt.isNull(_columnIndexOfAssortmentFilters)) {
                    _tmpAssortmentFiltersRaw = null
                } else {
                    _tmpAssortmentFiltersRaw = _stmt.getText(_columnIndexOfAssortmentFilters)
                }
                // The raw text goes to the converter even when it is null. The converter decides
                // what a null or malformed JSON string maps to; this method adds no handling of
                // its own.
                val _tmpAssortmentFilters: AssortmentFilters? =
                    offerDao.__genericJsonConverters.jsonToAssortmentFilters(_tmpAssortmentFiltersRaw)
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
                    // The enum converter is called only for non-null text. A null column becomes a
                    // null SapStatus without reaching the converter.
                    _tmpSapStatus =
                        offerDao.__SapStatus_stringToEnum(_stmt.getText(_columnIndexOfSapStatus))
                }
                // Booleans are stored as integers. The value is first read into a nullable Int so
                // that a NULL column stays distinct from false.
                val _tmpExtraMarginRefundInt: Int?
                if (_stmt.isNull(_columnIndexOfExtraMarginRefund)) {
                    _tmpExtraMarginRefundInt = null
                } else {
                    _tmpExtraMarginRefundInt = _stmt.getLong(_columnIndexOfExtraMarginRefund).toInt()
                }
                val _tmpExtraMarginRefund: Boolean?
                if (_tmpExtraMarginRefundInt != null) {
                    // Any non-zero value counts as true, so 1, 2 and -1 all give true and only 0
                    // gives false. NULL gives null, which makes the flag three-state.
                    _tmpExtraMarginRefund = _tmpExtraMarginRefundInt != 0
                } else {
                    _tmpExtraMarginRefund = null
                }
                val _tmpExtraCentralWarehouseInt: Int?
                if (_stmt.isNull(_columnIndexOfExtraCentralWarehouse)) {
                    _tmpExtraCentralWarehouseInt = null
                } else {
                    _tmpExtraCentralWarehouseInt = _stmt.getLong(_columnIndexOfExtraCentralWarehouse).toInt()
                }
                val _tmpExtraCentralWarehouse: Boolean?
                if (_tmpExtraCentralWarehouseInt != null) {
                    _tmpExtraCentralWarehouse = _tmpExtraCentralWarehouseInt != 0
                } else {
                    _tmpExtraCentralWarehouse = null
                }
                val _tmpPromotionPriceInt: Int?
                if (_stmt.isNull(_columnIndexOfPromotionPrice)) {
                    _tmpPromotionPriceInt = null
                } else {
                    _tmpPromotionPriceInt = _stmt.getLong(_columnIndexOfPromotionPrice).toInt()
                }
                val _tmpPromotionPrice: Boolean?
                if (_tmpPromotionPriceInt != null) {
                    _tmpPromotionPrice = _tmpPromotionPriceInt != 0
                } else {
                    _tmpPromotionPrice = null
                }
                val _tmpPromotionMultiplePriceInt: Int?
                if (_stmt.isNull(_columnIndexOfPromotionMultiplePrice)) {
                    _tmpPromotionMultiplePriceInt = null
                } else {
                    _tmpPromotionMultiplePriceInt = _stmt.getLong(_columnIndexOfPromotionMultiplePrice).toInt()
                }
                val _tmpPromotionMultiplePrice: Boolean?
                if (_tmpPromotionMultiplePriceInt != null) {
                    _tmpPromotionMultiplePrice = _tmpPromotionMultiplePriceInt != 0
                } else {
                    _tmpPromotionMultiplePrice = null
                }
                val _tmpPromotionPackagesInt: Int?
                if (_stmt.isNull(_columnIndexOfPromotionPackages)) {
                    _tmpPromotionPackagesInt = null
                } else {
                    _tmpPromotionPackagesInt = _stmt.getLong(_columnIndexOfPromotionPackages).toInt()
                }
                val _tmpPromotionPackages: Boolean?
                if (_tmpPromotionPackagesInt != null) {
                    _tmpPromotionPackages = _tmpPromotionPackagesInt != 0
                } else {
                    _tmpPromotionPackages = null
                }
                val _tmpPromotionMultiplePackageInt: Int?
                if (_stmt.isNull(_columnIndexOfPromotionMultiplePackage)) {
                    _tmpPromotionMultiplePackageInt = null
                } else {
                    _tmpPromotionMultiplePackageInt = _stmt.getLong(_columnIndexOfPromotionMultiplePackage).toInt()
                }
                val _tmpPromotionMultiplePackage: Boolean?
                if (_tmpPromotionMultiplePackageInt != null) {
                    _tmpPromotionMultiplePackage = _tmpPromotionMultiplePackageInt != 0
                } else {
                    _tmpPromotionMultiplePackage = null
                }
                val _tmpPromotionCouponInt: Int?
                if (_stmt.isNull(_columnIndexOfPromotionCoupon)) {
                    _tmpPromotionCouponInt = null
                } else {
                    _tmpPromotionCouponInt = _stmt.getLong(_columnIndexOfPromotionCoupon).toInt()
                }
                val _tmpPromotionCoupon: Boolean?
                if (_tmpPromotionCouponInt != null) {
                    _tmpPromotionCoupon = _tmpPromotionCouponInt != 0
                } else {
                    _tmpPromotionCoupon = null
                }
                val _tmpPromotionBonusInt: Int?
                if (_stmt.isNull(_columnIndexOfPromotionBonus)) {
                    _tmpPromotionBonusInt = null
                } else {
                    _tmpPromotionBonusInt = _stmt.getLong(_columnIndexOfPromotionBonus).toInt()
                }
                val _tmpPromotionBonus: Boolean?
                if (_tmpPromotionBonusInt != null) {
                    _tmpPromotionBonus = _tmpPromotionBonusInt != 0
                } else {
                    _tmpPromotionBonus = null
                }
                val _tmpPromotionSalesRepSamplingBonusInt: Int?
                if (_stmt.isNull(_columnIndexOfPromotionSalesRepSamplingBonus)) {
                    _tmpPromotionSalesRepSamplingBonusInt = null
                } else {
                    _tmpPromotionSalesRepSamplingBonusInt =
                        _stmt.getLong(_columnIndexOfPromotionSalesRepSamplingBonus).toInt()
                }
                val _tmpPromotionSalesRepSamplingBonus: Boolean?
                if (_tmpPromotionSalesRepSamplingBonusInt != null) {
                    _tmpPromotionSalesRepSamplingBonus = _tmpPromotionSalesRepSamplingBonusInt != 0
                } else {
                    _tmpPromotionSalesRepSamplingBonus = null
                }
                val _tmpZtppPromotionInt: Int?
                if (_stmt.isNull(_columnIndexOfZtppPromotion)) {
                    _tmpZtppPromotionInt = null
                } else {
                    _tmpZtppPromotionInt = _stmt.getLong(_columnIndexOfZtppPromotion).toInt()
                }
                val _tmpZtppPromotion: Boolean?
                if (_tmpZtppPromotionInt != null) {
                    _tmpZtppPromotion = _tmpZtppPromotionInt != 0
                } else {
                    _tmpZtppPromotion = null
                }
                val _tmpPromotionDayDealInt: Int?
                if (_stmt.isNull(_columnIndexOfPromotionDayDeal)) {
                    _tmpPromotionDayDealInt = null
                } else {
                    _tmpPromotionDayDealInt = _stmt.getLong(_columnIndexOfPromotionDayDeal).toInt()
                }
                val _tmpPromotionDayDeal: Boolean?
                if (_tmpPromotionDayDealInt != null) {
                    _tmpPromotionDayDeal = _tmpPromotionDayDealInt != 0
                } else {
                    _tmpPromotionDayDeal = null
                }
                val _tmpPromotionLeafletInt: Int?
                if (_stmt.isNull(_columnIndexOfPromotionLeaflet)) {
                    _tmpPromotionLeafletInt = null
                } else {
                    _tmpPromotionLeafletInt = _stmt.getLong(_columnIndexOfPromotionLeaflet).toInt()
                }
                val _tmpPromotionLeaflet: Boolean?
                if (_tmpPromotionLeafletInt != null) {
                    _tmpPromotionLeaflet = _tmpPromotionLeafletInt != 0
                } else {
                    _tmpPromotionLeaflet = null
                }
                val _tmpPromotionKucInt: Int?
                if (_stmt.isNull(_columnIndexOfPromotionKuc)) {
                    _tmpPromotionKucInt = null
                } else {
                    _tmpPromotionKucInt = _stmt.getLong(_columnIndexOfPromotionKuc).toInt()
                }
                val _tmpPromotionKuc: Boolean?
                if (_tmpPromotionKucInt != null) {
                    _tmpPromotionKuc = _tmpPromotionKucInt != 0
                } else {
                    _tmpPromotionKuc = null
                }
                val _tmpHasPriceRankInt: Int?
                if (_stmt.isNull(_columnIndexOfHasPriceRank)) {
                    _tmpHasPriceRankInt = null
                } else {
                    _tmpHasPriceRankInt = _stmt.getLong(_columnIndexOfHasPriceRank).toInt()
                }
                val _tmpHasPriceRank: Boolean?
                if (_tmpHasPriceRankInt != null) {
                    _tmpHasPriceRank = _tmpHasPriceRankInt != 0
                } else {
                    _tmpHasPriceRank = null
                }
                val _tmpHasPackageRankInt: Int?
                if (_stmt.isNull(_columnIndexOfHasPackageRank)) {
                    _tmpHasPackageRankInt = null
                } else {
                    _tmpHasPackageRankInt = _stmt.getLong(_columnIndexOfHasPackageRank).toInt()
                }
                val _tmpHasPackageRank: Boolean?
                if (_tmpHasPackageRankInt != null) {
                    _tmpHasPackageRank = _tmpHasPackageRankInt != 0
                } else {
                    _tmpHasPackageRank = null
                }
                val _tmpBrandIcon: BrandIcon?
                if (_stmt.isNull(_columnIndexOfBrandIcon)) {
                    _tmpBrandIcon = null
                } else {
                    // The enum converter is called only when the column is non-null. The text must
                    // match what that converter accepts.
                    _tmpBrandIcon =
                        offerDao.__BrandIcon_stringToEnum(_stmt.getText(_columnIndexOfBrandIcon))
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
                val _tmpRecomendationType: OfferRecomendationType?
                if (_stmt.isNull(_columnIndexOfRecomendationType)) {
                    _tmpRecomendationType = null
                } else {
                    // The enum converter is called only when the column is non-null. A null column
                    // leaves the recommendation type null.
                    _tmpRecomendationType =
                        offerDao.__OfferRecomendationType_stringToEnum(_stmt.getText(_columnIndexOfRecomendationType))
                }
                val _tmpCampaignId: String?
                if (_stmt.isNull(_columnIndexOfCampaignId)) {
                    _tmpCampaignId = null
                } else {
                    _tmpCampaignId = _stmt.getText(_columnIndexOfCampaignId)
                }
                val _tmpIsUnavailableInt: Int?
                if (_stmt.isNull(_columnIndexOfIsUnavailable)) {
                    _tmpIsUnavailableInt = null
                } else {
                    _tmpIsUnavailableInt = _stmt.getLong(_columnIndexOfIsUnavailable).toInt()
                }
                val _tmpIsUnavailable: Boolean?
                if (_tmpIsUnavailableInt != null) {
                    _tmpIsUnavailable = _tmpIsUnavailableInt != 0
                } else {
                    _tmpIsUnavailable = null
                }

                val _tmpLastOrderDate: Long?
                if (_stmt.isNull(_columnIndexOfLastOrderDate)) {
                    _tmpLastOrderDate = null
                } else {
                    // The value is read as a full Long with no narrowing, unlike the Int columns.
                    // Whatever unit the writer stored is passed through unchanged.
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
                val _tmpTradeActionsRaw: String?
                if (_stmt.isNull(_columnIndexOfTradeActions)) {
                    _tmpTradeActionsRaw = null
                } else {
                    _tmpTradeActionsRaw = _stmt.getText(_columnIndexOfTradeActions)
                }
                // The raw text goes to the converter even when it is null, in the same way as
                // assortmentFilters. The converter defines the result for null or invalid JSON.
                val _tmpTradeActions: TradeActions? =
                    offerDao.__genericJsonConverters.jsonToTradeActions(_tmpTradeActionsRaw)
                val _tmpExcludedFromBudgetInt: Int?
                if (_stmt.isNull(_columnIndexOfExcludedFromBudget)) {
                    _tmpExcludedFromBudgetInt = null
                } else {
                    _tmpExcludedFromBudgetInt = _stmt.getLong(_columnIndexOfExcludedFromBudget).toInt()
                }
                val _tmpExcludedFromBudget: Boolean?
                if (_tmpExcludedFromBudgetInt != null) {
                    _tmpExcludedFromBudget = _tmpExcludedFromBudgetInt != 0
                } else {
                    _tmpExcludedFromBudget = null
                }
                // Rows are added in the order the cursor returns them. Any ordering comes only
                // from the SQL passed in.
                _result.add(
                    Offer(
                        productId = _tmpProductId,
                        name = _tmpName,
                        sortableName = _tmpSortableName,
                        pimCategories = _tmpPimCategories,
                        netPrice = _tmpNetPrice,
                        grossPrice = _tmpGrossPrice,
                        promoPackageNetPrice = _tmpPromoPackageNetPrice,
                        promoPackageGrossPrice = _tmpPromoPackageGrossPrice,
                        vat = _tmpVat,
                        saleChannel = _tmpSaleChannel,
                        discount = _tmpDiscount,
                        saleUnit = _tmpSaleUnit,
                        saleUnitLabel = _tmpSaleUnitLabel,
                        packageQuantity = _tmpPackageQuantity,
                        measureUnit = _tmpMeasureUnit,
                        manufacturerName = _tmpManufacturerName,
                        manufacturerBrand = _tmpManufacturerBrand,
                        ean = _tmpEan,
                        packageEan = _tmpPackageEan,
                        image = _tmpImage,
                        sapCategory = _tmpSapCategory,
                        subCategory = _tmpSubCategory,
                        category = _tmpCategory,
                        collectivePackagingQuantity = _tmpCollectivePackagingQuantity,
                        assortmentId = _tmpAssortmentId,
                        assortmentName = _tmpAssortmentName,
                        assortmentFilters = _tmpAssortmentFilters,
                        budgetPromotionId = _tmpBudgetPromotionId,
                        palletPack = _tmpPalletPack,
                        palletUnit = _tmpPalletUnit,
                        layerUnit = _tmpLayerUnit,
                        layerPack = _tmpLayerPack,
                        sapStatus = _tmpSapStatus,
                        extraMarginRefund = _tmpExtraMarginRefund,
                        extraCentralWarehouse = _tmpExtraCentralWarehouse,
                        promotionPrice = _tmpPromotionPrice,
                        promotionMultiplePrice = _tmpPromotionMultiplePrice,
                        promotionPackages = _tmpPromotionPackages,
                        promotionMultiplePackage = _tmpPromotionMultiplePackage,
                        promotionCoupon = _tmpPromotionCoupon,
                        promotionBonus = _tmpPromotionBonus,
                        promotionSalesRepSamplingBonus = _tmpPromotionSalesRepSamplingBonus,
                        ztppPromotion = _tmpZtppPromotion,
                        promotionDayDeal = _tmpPromotionDayDeal,
                        promotionLeaflet = _tmpPromotionLeaflet,
                        promotionKuc = _tmpPromotionKuc,
                        hasPriceRank = _tmpHasPriceRank,
                        hasPackageRank = _tmpHasPackageRank,
                        brandIcon = _tmpBrandIcon,
                        tradeAction = _tmpTradeAction,
                        searchText = _tmpSearchText,
                        searchDigits = _tmpSearchDigits,
                        pimCategoryNames = _tmpPimCategoryNames,
                        productExistInOtherChannels = _tmpProductExistInOtherChannels,
                        isRecomendation = _tmpRecomendationType,
                        campaignId = _tmpCampaignId,
                        isUnavailable = _tmpIsUnavailable,
                        lastOrderDate = _tmpLastOrderDate,
                        lastOrderQuantity = _tmpLastOrderQuantity,
                        lastOrderPrice = _tmpLastOrderPrice,
                        tradeActions = _tmpTradeActions,
                        excludedFromBudget = _tmpExcludedFromBudget,
                    )
                )
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

}
