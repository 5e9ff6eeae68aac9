package pl.lanrator.domain.database.dao

import androidx.room.RoomDatabase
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

@Suppress(names = ["ClassName", "RedundantVisibilityModifier", "LocalVariableName", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER", "PropertyName", "RedundantNullableReturnType", "KotlinRedundantDiagnosticSuppress", "USELESS_CAST", "RedundantNullabilityAfterJetpackCompose"])
public class OfferDao_Impl(
  __db: RoomDatabase,
) : OfferDao {
  private val __genericJsonConverters: GenericJsonConverters = GenericJsonConverters()

  // Runs the given query for one product id and maps the first row onto an Offer, or returns null.
  private fun offerDeliveryByProductIdQuery(_sql: String, productId: String, _connection: SQLiteConnection):
      Offer? {
    // The statement is closed in the finally block on every path, including when
    // getColumnIndexOrThrow or a converter throws, so no prepared statement outlives this call.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    return try {
      var _argIndex: Int = 1
      // SQLite bind indices start at 1, so the single productId placeholder in _sql is bound at
      // index 1.
      _stmt.bindText(_argIndex, productId)
      // Every column is resolved by name before stepping, so a query that omits any of these
      // columns fails here with an exception rather than returning a partly filled Offer.
      val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfSortableName: Int = getColumnIndexOrThrow(_stmt, "sortableName")
      val _columnIndexOfNetPrice: Int = getColumnIndexOrThrow(_stmt, "netPrice")
      val _columnIndexOfGrossPrice: Int = getColumnIndexOrThrow(_stmt, "grossPrice")
      val _columnIndexOfPromoPackageNetPrice: Int = getColumnIndexOrThrow(_stmt, "promoPackageNetPrice")
      val _columnIndexOfPromoPackageGrossPrice: Int = getColumnIndexOrThrow(_stmt, "promoPackageGrossPrice")
      val _columnIndexOfVat: Int = getColumnIndexOrThrow(_stmt, "vat")
      val _columnIndexOfSaleChannel: Int = getColumnIndexOrThrow(_stmt, "saleChannel")
      val _columnIndexOfDiscount: Int = getColumnIndexOrThrow(_stmt, "discount")
      val _columnIndexOfSaleUnit: Int = getColumnIndexOrThrow(_stmt, "saleUnit")
      val _columnIndexOfSaleUnitLabel: Int = getColumnIndexOrThrow(_stmt, "saleUnitLabel")
      val _columnIndexOfPackageQuantity: Int = getColumnIndexOrThrow(_stmt, "packageQuantity")
      val _columnIndexOfMeasureUnit: Int = getColumnIndexOrThrow(_stmt, "measureUnit")
      val _columnIndexOfManufacturerName: Int = getColumnIndexOrThrow(_stmt, "manufacturerName")
      val _columnIndexOfManufacturerBrand: Int = getColumnIndexOrThrow(_stmt, "manufacturerBrand")
      val _columnIndexOfEan: Int = getColumnIndexOrThrow(_stmt, "ean")
      val _columnIndexOfPackageEan: Int = getColumnIndexOrThrow(_stmt, "packageEan")
      val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
      val _columnIndexOfSapCategory: Int = getColumnIndexOrThrow(_stmt, "sapCategory")
      val _columnIndexOfSubCategory: Int = getColumnIndexOrThrow(_stmt, "subCategory")
      val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
      val _columnIndexOfCollectivePackagingQuantity: Int = getColumnIndexOrThrow(_stmt, "collectivePackagingQuantity")
      val _columnIndexOfAssortmentId: Int = getColumnIndexOrThrow(_stmt, "assortmentId")
      val _columnIndexOfAssortmentName: Int = getColumnIndexOrThrow(_stmt, "assortmentName")
      val _columnIndexOfAssortmentFilters: Int = getColumnIndexOrThrow(_stmt, "assortmentFilters")
      val _columnIndexOfBudgetPromotionId: Int = getColumnIndexOrThrow(_stmt, "budgetPromotionId")
      val _columnIndexOfPalletPack: Int = getColumnIndexOrThrow(_stmt, "palletPack")
      val _columnIndexOfPalletUnit: Int = getColumnIndexOrThrow(_stmt, "palletUnit")
      val _columnIndexOfLayerUnit: Int = getColumnIndexOrThrow(_stmt, "layerUnit")
      val _columnIndexOfLayerPack: Int = getColumnIndexOrThrow(_stmt, "layerPack")
      val _columnIndexOfSapStatus: Int = getColumnIndexOrThrow(_stmt, "sapStatus")
      val _columnIndexOfExtraMarginRefund: Int = getColumnIndexOrThrow(_stmt, "extraMarginRefund")
      val _columnIndexOfExtraCentralWarehouse: Int = getColumnIndexOrThrow(_stmt, "extraCentralWarehouse")
      val _columnIndexOfPromotionPrice: Int = getColumnIndexOrThrow(_stmt, "promotionPrice")
      val _columnIndexOfPromotionMultiplePrice: Int = getColumnIndexOrThrow(_stmt, "promotionMultiplePrice")
      val _columnIndexOfPromotionPackages: Int = getColumnIndexOrThrow(_stmt, "promotionPackages")
      val _columnIndexOfPromotionMultiplePackage: Int = getColumnIndexOrThrow(_stmt, "promotionMultiplePackage")
      val _columnIndexOfPromotionCoupon: Int = getColumnIndexOrThrow(_stmt, "promotionCoupon")
      val _columnIndexOfPromotionBonus: Int = getColumnIndexOrThrow(_stmt, "promotionBonus")
      val _columnIndexOfPromotionSalesRepSamplingBonus: Int = getColumnIndexOrThrow(_stmt, "promotionSalesRepSamplingBonus")
      val _columnIndexOfZtppPromotion: Int = getColumnIndexOrThrow(_stmt, "ztppPromotion")
      val _columnIndexOfPromotionDayDeal: Int = getColumnIndexOrThrow(_stmt, "promotionDayDeal")
      val _columnIndexOfPromotionLeaflet: Int = getColumnIndexOrThrow(_stmt, "promotionLeaflet")
      val _columnIndexOfPromotionKuc: Int = getColumnIndexOrThrow(_stmt, "promotionKuc")
      val _columnIndexOfHasPriceRank: Int = getColumnIndexOrThrow(_stmt, "hasPriceRank")
      val _columnIndexOfHasPackageRank: Int = getColumnIndexOrThrow(_stmt, "hasPackageRank")
      val _columnIndexOfBrandIcon: Int = getColumnIndexOrThrow(_stmt, "brandIcon")
      val _columnIndexOfTradeAction: Int = getColumnIndexOrThrow(_stmt, "tradeAction")
      val _columnIndexOfSearchText: Int = getColumnIndexOrThrow(_stmt, "searchText")
      val _columnIndexOfSearchDigits: Int = getColumnIndexOrThrow(_stmt, "searchDigits")
      val _columnIndexOfPimCategoryNames: Int = getColumnIndexOrThrow(_stmt, "pimCategoryNames")
      val _columnIndexOfProductExistInOtherChannels: Int = getColumnIndexOrThrow(_stmt, "productExistInOtherChannels")
      val _columnIndexOfIsRecomendation: Int = getColumnIndexOrThrow(_stmt, "isRecomendation")
      val _columnIndexOfCampaignId: Int = getColumnIndexOrThrow(_stmt, "campaignId")
      val _columnIndexOfIsUnavailable: Int = getColumnIndexOrThrow(_stmt, "isUnavailable")
      val _columnIndexOfLastOrderDate: Int = getColumnIndexOrThrow(_stmt, "lastOrderDate")
      val _columnIndexOfLastOrderQuantity: Int = getColumnIndexOrThrow(_stmt, "lastOrderQuantity")
      val _columnIndexOfLastOrderPrice: Int = getColumnIndexOrThrow(_stmt, "lastOrderPrice")
      val _columnIndexOfTradeActions: Int = getColumnIndexOrThrow(_stmt, "tradeActions")
      val _columnIndexOfExcludedFromBudget: Int = getColumnIndexOrThrow(_stmt, "excludedFromBudget")
      val _columnIndexOfPimCategoryId1: Int = getColumnIndexOrThrow(_stmt, "pimCategoryId1")
      val _columnIndexOfPimCategoryId2: Int = getColumnIndexOrThrow(_stmt, "pimCategoryId2")
      val _columnIndexOfPimCategoryId3: Int = getColumnIndexOrThrow(_stmt, "pimCategoryId3")
      // Only the first row is read; if the query matches several rows the rest are ignored, and if
      // it matches none the result is null.
      val _result: Offer?
      if (_stmt.step()) {
        // productId, name and sortableName are read without a null check, so these three columns
        // are expected to be non-null for any row that reaches this point.
        val _tmpProductId: String
        _tmpProductId = _stmt.getText(_columnIndexOfProductId)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpSortableName: String
        _tmpSortableName = _stmt.getText(_columnIndexOfSortableName)
        // Each nullable column follows the same pattern: isNull is checked first so that SQL NULL
        // becomes Kotlin null instead of the 0 or 0.0 that getDouble and getLong would return.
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
        // Integer columns are read as Long and narrowed with toInt, so a stored value outside the
        // Int range wraps around; for example, 2147483648 becomes -2147483648.
        val _tmpVat: Int?
        if (_stmt.isNull(_columnIndexOfVat)) {
          _tmpVat = null
        } else {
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
          _tmpAssortmentId = _stmt.getLong(_columnIndexOfAssortmentId).toInt()
        }
        val _tmpAssortmentName: String?
        if (_stmt.isNull(_columnIndexOfAssortmentName)) {
          _tmpAssortmentName = null
        } else {
          _tmpAssortmentName = _stmt.getText(_columnIndexOfAssortmentName)
        }
        // The filters are stored as JSON text and handed to the converter even when null, so the
        // converter decides what a missing or unparsable value becomes.
        val _tmpAssortmentFiltersJson: String?
        if (_stmt.isNull(_columnIndexOfAssortmentFilters)) {
          _tmpAssortmentFiltersJson = null
        } else {
          _tmpAssortmentFiltersJson = _stmt.getText(_columnIndexOfAssortmentFilters)
        }
        // A converter failure here propagates out of the method after the finally block has closed
        // the statement.
        val _tmpAssortmentFilters: AssortmentFilters? = __genericJsonConverters.jsonToAssortmentFilters(_tmpAssortmentFiltersJson)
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
        // Enum columns hold the constant's text; a value with no matching constant is handled by
        // __SapStatus_stringToEnum, not by this method.
        val _tmpSapStatus: SapStatus?
        if (_stmt.isNull(_columnIndexOfSapStatus)) {
          _tmpSapStatus = null
        } else {
          val _tmpSapStatusText: String
          _tmpSapStatusText = _stmt.getText(_columnIndexOfSapStatus)
          _tmpSapStatus = __SapStatus_stringToEnum(_tmpSapStatusText)
        }
        // Booleans are stored as integers: NULL stays null, 0 maps to false and any other value
        // maps to true, so 1, 2 and -1 all read as true.
        val _tmpExtraMarginRefundInt: Int?
        if (_stmt.isNull(_columnIndexOfExtraMarginRefund)) {
          _tmpExtraMarginRefundInt = null
        } else {
          _tmpExtraMarginRefundInt = _stmt.getLong(_columnIndexOfExtraMarginRefund).toInt()
        }
        // Because the comparison runs after toInt, a stored value such as 4294967296 narrows to 0
        // and reads as false.
        val _tmpExtraMarginRefund: Boolean?
        _tmpExtraMarginRefund = if (_tmpExtraMarginRefundInt == null) null else _tmpExtraMarginRefundInt != 0
        val _tmpExtraCentralWarehouseInt: Int?
        if (_stmt.isNull(_columnIndexOfExtraCentralWarehouse)) {
          _tmpExtraCentralWarehouseInt = null
        } else {
          _tmpExtraCentralWarehouseInt = _stmt.getLong(_columnIndexOfExtraCentralWarehouse).toInt()
        }
        val _tmpExtraCentralWarehouse: Boolean?
        _tmpExtraCentralWarehouse = if (_tmpExtraCentralWarehouseInt == null) null else _tmpExtraCentralWarehouseInt != 0
        val _tmpPromotionPriceInt: Int?
        if (_stmt.isNull(_columnIndexOfPromotionPrice)) {
          _tmpPromotionPriceInt = null
        } else {
          _tmpPromotionPriceInt = _stmt.getLong(_columnIndexOfPromotionPrice).toInt()
        }
        val _tmpPromotionPrice: Boolean?
        _tmpPromotionPrice = if (_tmpPromotionPriceInt == null) null else _tmpPromotionPriceInt != 0
        val _tmpPromotionMultiplePriceInt: Int?
        if (_stmt.isNull(_columnIndexOfPromotionMultiplePrice)) {
          _tmpPromotionMultiplePriceInt = null
        } else {
          _tmpPromotionMultiplePriceInt = _stmt.getLong(_columnIndexOfPromotionMultiplePrice).toInt()
        }
        val _tmpPromotionMultiplePrice: Boolean?
        _tmpPromotionMultiplePrice = if (_tmpPromotionMultiplePriceInt == null) null else _tmpPromotionMultiplePriceInt != 0
        val _tmpPromotionPackagesInt: Int?
        if (_stmt.isNull(_columnIndexOfPromotionPackages)) {
          _tmpPromotionPackagesInt = null
        } else {
          _tmpPromotionPackagesInt = _stmt.getLong(_columnIndexOfPromotionPackages).toInt()
        }
        val _tmpPromotionPackages: Boolean?
        _tmpPromotionPackages = if (_tmpPromotionPackagesInt == null) null else _tmpPromotionPackagesInt != 0
        val _tmpPromotionMultiplePackageInt: Int?
        if (_stmt.isNull(_columnIndexOfPromotionMultiplePackage)) {
          _tmpPromotionMultiplePackageInt = null
        } else {
          _tmpPromotionMultiplePackageInt = _stmt.getLong(_columnIndexOfPromotionMultiplePackage).toInt()
        }
        val _tmpPromotionMultiplePackage: Boolean?
        _tmpPromotionMultiplePackage = if (_tmpPromotionMultiplePackageInt == null) null else _tmpPromotionMultiplePackageInt != 0
        val _tmpPromotionCouponInt: Int?
        if (_stmt.isNull(_columnIndexOfPromotionCoupon)) {
          _tmpPromotionCouponInt = null
        } else {
          _tmpPromotionCouponInt = _stmt.getLong(_columnIndexOfPromotionCoupon).toInt()
        }
        val _tmpPromotionCoupon: Boolean?
        _tmpPromotionCoupon = if (_tmpPromotionCouponInt == null) null else _tmpPromotionCouponInt != 0
        val _tmpPromotionBonusInt: Int?
        if (_stmt.isNull(_columnIndexOfPromotionBonus)) {
          _tmpPromotionBonusInt = null
        } else {
          _tmpPromotionBonusInt = _stmt.getLong(_columnIndexOfPromotionBonus).toInt()
        }
        val _tmpPromotionBonus: Boolean?
        _tmpPromotionBonus = if (_tmpPromotionBonusInt == null) null else _tmpPromotionBonusInt != 0
        val _tmpPromotionSalesRepSamplingBonusInt: Int?
        if (_stmt.isNull(_columnIndexOfPromotionSalesRepSamplingBonus)) {
          _tmpPromotionSalesRepSamplingBonusInt = null
        } else {
          _tmpPromotionSalesRepSamplingBonusInt = _stmt.getLong(_columnIndexOfPromotionSalesRepSamplingBonus).toInt()
        }
        val _tmpPromotionSalesRepSamplingBonus: Boolean?
        _tmpPromotionSalesRepSamplingBonus = if (_tmpPromotionSalesRepSamplingBonusInt == null) null else _tmpPromotionSalesRepSamplingBonusInt != 0
        val _tmpZtppPromotionInt: Int?
        if (_stmt.isNull(_columnIndexOfZtppPromotion)) {
          _tmpZtppPromotionInt = null
        } else {
          _tmpZtppPromotionInt = _stmt.getLong(_columnIndexOfZtppPromotion).toInt()
        }
        val _tmpZtppPromotion: Boolean?
        _tmpZtppPromotion = if (_tmpZtppPromotionInt == null) null else _tmpZtppPromotionInt != 0
        val _tmpPromotionDayDealInt: Int?
        if (_stmt.isNull(_columnIndexOfPromotionDayDeal)) {
          _tmpPromotionDayDealInt = null
        } else {
          _tmpPromotionDayDealInt = _stmt.getLong(_columnIndexOfPromotionDayDeal).toInt()
        }
        val _tmpPromotionDayDeal: Boolean?
        _tmpPromotionDayDeal = if (_tmpPromotionDayDealInt == null) null else _tmpPromotionDayDealInt != 0
        val _tmpPromotionLeafletInt: Int?
        if (_stmt.isNull(_columnIndexOfPromotionLeaflet)) {
          _tmpPromotionLeafletInt = null
        } else {
          _tmpPromotionLeafletInt = _stmt.getLong(_columnIndexOfPromotionLeaflet).toInt()
        }
        val _tmpPromotionLeaflet: Boolean?
        _tmpPromotionLeaflet = if (_tmpPromotionLeafletInt == null) null else _tmpPromotionLeafletInt != 0
        val _tmpPromotionKucInt: Int?
        if (_stmt.isNull(_columnIndexOfPromotionKuc)) {
          _tmpPromotionKucInt = null
        } else {
          _tmpPromotionKucInt = _stmt.getLong(_columnIndexOfPromotionKuc).toInt()
        }
        val _tmpPromotionKuc: Boolean?
        _tmpPromotionKuc = if (_tmpPromotionKucInt == null) null else _tmpPromotionKucInt != 0
        val _tmpHasPriceRankInt: Int?
        if (_stmt.isNull(_columnIndexOfHasPriceRank)) {
          _tmpHasPriceRankInt = null
        } else {
          _tmpHasPriceRankInt = _stmt.getLong(_columnIndexOfHasPriceRank).toInt()
        }
        val _tmpHasPriceRank: Boolean?
        _tmpHasPriceRank = if (_tmpHasPriceRankInt == null) null else _tmpHasPriceRankInt != 0
        val _tmpHasPackageRankInt: Int?
        if (_stmt.isNull(_columnIndexOfHasPackageRank)) {
          _tmpHasPackageRankInt = null
        } else {
          _tmpHasPackageRankInt = _stmt.getLong(_columnIndexOfHasPackageRank).toInt()
        }
        val _tmpHasPackageRank: Boolean?
        _tmpHasPackageRank = if (_tmpHasPackageRankInt == null) null else _tmpHasPackageRankInt != 0
        // BrandIcon is stored as text and mapped back through __BrandIcon_stringToEnum, so
        // renaming an enum constant breaks reading rows that were already saved.
        val _tmpBrandIcon: BrandIcon?
        if (_stmt.isNull(_columnIndexOfBrandIcon)) {
          _tmpBrandIcon = null
        } else {
          val _tmpBrandIconText: String
          _tmpBrandIconText = _stmt.getText(_columnIndexOfBrandIcon)
          _tmpBrandIcon = __BrandIcon_stringToEnum(_tmpBrandIconText)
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
          _tmpProductExistInOtherChannels = _stmt.getText(_columnIndexOfProductExistInOtherChannels)
        }
        // The isRecomendation column holds an OfferRecomendationType name as text, not a boolean,
        // despite its name.
        val _tmpIsRecomendation: OfferRecomendationType?
        if (_stmt.isNull(_columnIndexOfIsRecomendation)) {
          _tmpIsRecomendation = null
        } else {
          val _tmpIsRecomendationText: String
          _tmpIsRecomendationText = _stmt.getText(_columnIndexOfIsRecomendation)
          _tmpIsRecomendation = __OfferRecomendationType_stringToEnum(_tmpIsRecomendationText)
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
        _tmpIsUnavailable = if (_tmpIsUnavailableInt == null) null else _tmpIsUnavailableInt != 0
        // lastOrderDate is kept as a raw Long with no conversion, so its unit is whatever the
        // writer stored.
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
        val _tmpTradeActionsJson: String?
        if (_stmt.isNull(_columnIndexOfTradeActions)) {
          _tmpTradeActionsJson = null
        } else {
          _tmpTradeActionsJson = _stmt.getText(_columnIndexOfTradeActions)
        }
        // Trade actions are decoded from JSON the same way as assortment filters, with null JSON
        // passed through to the converter.
        val _tmpTradeActions: TradeActions? = __genericJsonConverters.jsonToTradeActions(_tmpTradeActionsJson)
        val _tmpExcludedFromBudgetInt: Int?
        if (_stmt.isNull(_columnIndexOfExcludedFromBudget)) {
          _tmpExcludedFromBudgetInt = null
        } else {
          _tmpExcludedFromBudgetInt = _stmt.getLong(_columnIndexOfExcludedFromBudget).toInt()
        }
        val _tmpExcludedFromBudget: Boolean?
        _tmpExcludedFromBudget = if (_tmpExcludedFromBudgetInt == null) null else _tmpExcludedFromBudgetInt != 0
        // The three pimCategoryId columns together make up one embedded PimCategories value.
        val _tmpPimCategoryIds: PimCategories?
        val _tmpPimCategoryId1: String?
        if (_stmt.isNull(_columnIndexOfPimCategoryId1) && _stmt.isNull(_columnIndexOfPimCategoryId2)
            && _stmt.isNull(_columnIndexOfPimCategoryId3)) {
          _tmpPimCategoryIds = null
        } else {
          // _tmpPimCategoryId1 is declared outside this branch but assigned only inside it, which
          // is valid because it is read only within the branch.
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
          // The constructor order must match PimCategories' parameters: id1, id2, id3.
          _tmpPimCategoryIds = PimCategories(_tmpPimCategoryId1,_tmpPimCategoryId2,_tmpPimCategoryId3)
        }
        // Arguments are positional and must follow the Offer constructor order, which differs from
        // the column read order; pimCategoryIds comes fourth. Reordering Offer's parameters
        // without updating this call would silently swap values of the same type.
        _result = Offer(_tmpProductId,_tmpName,_tmpSortableName,_tmpPimCategoryIds,_tmpNetPrice,_tmpGrossPrice,_tmpPromoPackageNetPrice,_tmpPromoPackageGrossPrice,_tmpVat,_tmpSaleChannel,_tmpDiscount,_tmpSaleUnit,_tmpSaleUnitLabel,_tmpPackageQuantity,_tmpMeasureUnit,_tmpManufacturerName,_tmpManufacturerBrand,_tmpEan,_tmpPackageEan,_tmpImage,_tmpSapCategory,_tmpSubCategory,_tmpCategory,_tmpCollectivePackagingQuantity,_tmpAssortmentId,_tmpAssortmentName,_tmpAssortmentFilters,_tmpBudgetPromotionId,_tmpPalletPack,_tmpPalletUnit,_tmpLayerUnit,_tmpLayerPack,_tmpSapStatus,_tmpExtraMarginRefund,_tmpExtraCentralWarehouse,_tmpPromotionPrice,_tmpPromotionMultiplePrice,_tmpPromotionPackages,_tmpPromotionMultiplePackage,_tmpPromotionCoupon,_tmpPromotionBonus,_tmpPromotionSalesRepSamplingBonus,_tmpZtppPromotion,_tmpPromotionDayDeal,_tmpPromotionLeaflet,_tmpPromotionKuc,_tmpHasPriceRank,_tmpHasPackageRank,_tmpBrandIcon,_tmpTradeAction,_tmpSearchText,_tmpSearchDigits,_tmpPimCategoryNames,_tmpProductExistInOtherChannels,_tmpIsRecomendation,_tmpCampaignId,_tmpIsUnavailable,_tmpLastOrderDate,_tmpLastOrderQuantity,_tmpLastOrderPrice,_tmpTradeActions,_tmpExcludedFromBudget)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

}
