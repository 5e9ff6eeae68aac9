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

@Suppress("UNCHECKED_CAST", "DeprecatedCallableAddReplaceWith")
public class OfferDao_Impl(
  private val __genericJsonConverters: GenericJsonConverters,
) : OfferDao {
  public companion object {
    // Runs the query for offers by ware ids, sorted by name, and turns each result row into an Offer.
    private fun loadOffersByWareIdsSortedByName(
      _sql: String,
      productIds: List<String>,
      _impl: OfferDao_Impl,
      _connection: SQLiteConnection,
    ): List<Offer> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite bind indices are 1-based, so the first id goes to parameter 1; each id in
        // productIds fills the next placeholder in order, so _sql must hold exactly one
        // placeholder per id.
        var _argIndex: Int = 1
        // An empty productIds binds nothing; the query then runs with whatever placeholders _sql
        // has left unbound.
        for (_item: String in productIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Every column index is looked up once, before stepping, so the per-row loop reads by
        // position only; any of these names missing from the result throws here before a single
        // row is read.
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
        val _columnIndexOfPromotionSalesRepSamplingBonus: Int =
            getColumnIndexOrThrow(_stmt, "promotionSalesRepSamplingBonus")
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
        val _columnIndexOfProductExistInOtherChannels: Int =
            getColumnIndexOrThrow(_stmt, "productExistInOtherChannels")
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
        val _result: MutableList<Offer> = mutableListOf()
        // step() returns false once the rows are exhausted, so a query that matches nothing yields
        // an empty list rather than null.
        while (_stmt.step()) {
          val _offer: Offer
          val _tmpProductId: String
          // productId, name and sortableName are read without a null check because Offer takes
          // them as non-null Strings; every other column below is checked with isNull first so SQL
          // NULL maps to Kotlin null.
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
            // SQLite hands integers back as 64-bit values; toInt() keeps only the low 32 bits, so
            // a stored value above Int.MAX_VALUE would come back wrapped rather than failing.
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
            // Same 64-bit to Int narrowing as vat: the assortment id must fit in an Int to
            // round-trip unchanged.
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
          // The converter is called even when the column is NULL, so jsonToAssortmentFilters
          // receives a null string and decides the result itself.
          val _tmpAssortmentFilters: AssortmentFilters? =
              _impl.__genericJsonConverters.jsonToAssortmentFilters(_tmpAssortmentFiltersJson)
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
            // Non-null text is handed to the enum lookup on the DAO instance; a stored name that
            // matches no SapStatus constant is handled by that lookup, not here.
            _tmpSapStatus = _impl.__SapStatus_stringToEnum(_stmt.getText(_columnIndexOfSapStatus))
          }
          val _tmpExtraMarginRefundValue: Int?
          if (_stmt.isNull(_columnIndexOfExtraMarginRefund)) {
              _tmpExtraMarginRefundValue = null
          } else {
            _tmpExtraMarginRefundValue = _stmt.getLong(_columnIndexOfExtraMarginRefund).toInt()
          }
          // Booleans are stored as integers: 0 maps to false, any other value to true, and NULL
          // stays null. For example 1 or 2 both read as true.
          val _tmpExtraMarginRefund: Boolean? = _tmpExtraMarginRefundValue?.let { it != 0 }
          val _tmpExtraCentralWarehouseValue: Int?
          if (_stmt.isNull(_columnIndexOfExtraCentralWarehouse)) {
              _tmpExtraCentralWarehouseValue = null
          } else {
            _tmpExtraCentralWarehouseValue = _stmt.getLong(_columnIndexOfExtraCentralWarehouse).toInt()
          }
          val _tmpExtraCentralWarehouse: Boolean? = _tmpExtraCentralWarehouseValue?.let { it != 0 }
          val _tmpPromotionPriceValue: Int?
          if (_stmt.isNull(_columnIndexOfPromotionPrice)) {
              _tmpPromotionPriceValue = null
          } else {
            _tmpPromotionPriceValue = _stmt.getLong(_columnIndexOfPromotionPrice).toInt()
          }
          val _tmpPromotionPrice: Boolean? = _tmpPromotionPriceValue?.let { it != 0 }
          val _tmpPromotionMultiplePriceValue: Int?
          if (_stmt.isNull(_columnIndexOfPromotionMultiplePrice)) {
              _tmpPromotionMultiplePriceValue = null
          } else {
            _tmpPromotionMultiplePriceValue = _stmt.getLong(_columnIndexOfPromotionMultiplePrice).toInt()
          }
          val _tmpPromotionMultiplePrice: Boolean? = _tmpPromotionMultiplePriceValue?.let { it != 0 }
          val _tmpPromotionPackagesValue: Int?
          if (_stmt.isNull(_columnIndexOfPromotionPackages)) {
              _tmpPromotionPackagesValue = null
          } else {
            _tmpPromotionPackagesValue = _stmt.getLong(_columnIndexOfPromotionPackages).toInt()
          }
          val _tmpPromotionPackages: Boolean? = _tmpPromotionPackagesValue?.let { it != 0 }
          val _tmpPromotionMultiplePackageValue: Int?
          if (_stmt.isNull(_columnIndexOfPromotionMultiplePackage)) {
              _tmpPromotionMultiplePackageValue = null
          } else {
            _tmpPromotionMultiplePackageValue = _stmt.getLong(_columnIndexOfPromotionMultiplePackage).toInt()
          }
          val _tmpPromotionMultiplePackage: Boolean? = _tmpPromotionMultiplePackageValue?.let { it != 0 }
          val _tmpPromotionCouponValue: Int?
          if (_stmt.isNull(_columnIndexOfPromotionCoupon)) {
              _tmpPromotionCouponValue = null
          } else {
            _tmpPromotionCouponValue = _stmt.getLong(_columnIndexOfPromotionCoupon).toInt()
          }
          val _tmpPromotionCoupon: Boolean? = _tmpPromotionCouponValue?.let { it != 0 }
          val _tmpPromotionBonusValue: Int?
          if (_stmt.isNull(_columnIndexOfPromotionBonus)) {
              _tmpPromotionBonusValue = null
          } else {
            _tmpPromotionBonusValue = _stmt.getLong(_columnIndexOfPromotionBonus).toInt()
          }
          val _tmpPromotionBonus: Boolean? = _tmpPromotionBonusValue?.let { it != 0 }
          val _tmpPromotionSalesRepSamplingBonusValue: Int?
          if (_stmt.isNull(_columnIndexOfPromotionSalesRepSamplingBonus)) {
              _tmpPromotionSalesRepSamplingBonusValue = null
          } else {
            _tmpPromotionSalesRepSamplingBonusValue =
                _stmt.getLong(_columnIndexOfPromotionSalesRepSamplingBonus).toInt()
          }
          val _tmpPromotionSalesRepSamplingBonus: Boolean? = _tmpPromotionSalesRepSamplingBonusValue?.let { it != 0 }
          val _tmpZtppPromotionValue: Int?
          if (_stmt.isNull(_columnIndexOfZtppPromotion)) {
              _tmpZtppPromotionValue = null
          } else {
            _tmpZtppPromotionValue = _stmt.getLong(_columnIndexOfZtppPromotion).toInt()
          }
          val _tmpZtppPromotion: Boolean? = _tmpZtppPromotionValue?.let { it != 0 }
          val _tmpPromotionDayDealValue: Int?
          if (_stmt.isNull(_columnIndexOfPromotionDayDeal)) {
              _tmpPromotionDayDealValue = null
          } else {
            _tmpPromotionDayDealValue = _stmt.getLong(_columnIndexOfPromotionDayDeal).toInt()
          }
          val _tmpPromotionDayDeal: Boolean? = _tmpPromotionDayDealValue?.let { it != 0 }
          val _tmpPromotionLeafletValue: Int?
          if (_stmt.isNull(_columnIndexOfPromotionLeaflet)) {
              _tmpPromotionLeafletValue = null
          } else {
            _tmpPromotionLeafletValue = _stmt.getLong(_columnIndexOfPromotionLeaflet).toInt()
          }
          val _tmpPromotionLeaflet: Boolean? = _tmpPromotionLeafletValue?.let { it != 0 }
          val _tmpPromotionKucValue: Int?
          if (_stmt.isNull(_columnIndexOfPromotionKuc)) {
              _tmpPromotionKucValue = null
          } else {
            _tmpPromotionKucValue = _stmt.getLong(_columnIndexOfPromotionKuc).toInt()
          }
          val _tmpPromotionKuc: Boolean? = _tmpPromotionKucValue?.let { it != 0 }
          val _tmpHasPriceRankValue: Int?
          if (_stmt.isNull(_columnIndexOfHasPriceRank)) {
              _tmpHasPriceRankValue = null
          } else {
            _tmpHasPriceRankValue = _stmt.getLong(_columnIndexOfHasPriceRank).toInt()
          }
          val _tmpHasPriceRank: Boolean? = _tmpHasPriceRankValue?.let { it != 0 }
          val _tmpHasPackageRankValue: Int?
          if (_stmt.isNull(_columnIndexOfHasPackageRank)) {
              _tmpHasPackageRankValue = null
          } else {
            _tmpHasPackageRankValue = _stmt.getLong(_columnIndexOfHasPackageRank).toInt()
          }
          val _tmpHasPackageRank: Boolean? = _tmpHasPackageRankValue?.let { it != 0 }
          val _tmpBrandIcon: BrandIcon?
          if (_stmt.isNull(_columnIndexOfBrandIcon)) {
              _tmpBrandIcon = null
          } else {
            // Same enum lookup pattern as SapStatus, applied to the brand icon column.
            _tmpBrandIcon = _impl.__BrandIcon_stringToEnum(_stmt.getText(_columnIndexOfBrandIcon))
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
          val _tmpIsRecomendation: OfferRecomendationType?
          if (_stmt.isNull(_columnIndexOfIsRecomendation)) {
              _tmpIsRecomendation = null
          } else {
            // The column is named isRecomendation but holds text that is mapped to an
            // OfferRecomendationType, not a Boolean.
            _tmpIsRecomendation =
                _impl.__OfferRecomendationType_stringToEnum(_stmt.getText(_columnIndexOfIsRecomendation))
          }
          val _tmpCampaignId: String?
          if (_stmt.isNull(_columnIndexOfCampaignId)) {
              _tmpCampaignId = null
          } else {
            _tmpCampaignId = _stmt.getText(_columnIndexOfCampaignId)
          }
          val _tmpIsUnavailableValue: Int?
          if (_stmt.isNull(_columnIndexOfIsUnavailable)) {
              _tmpIsUnavailableValue = null
          } else {
            _tmpIsUnavailableValue = _stmt.getLong(_columnIndexOfIsUnavailable).toInt()
          }
          val _tmpIsUnavailable: Boolean? = _tmpIsUnavailableValue?.let { it != 0 }
          val _tmpLastOrderDate: Long?
          if (_stmt.isNull(_columnIndexOfLastOrderDate)) {
              _tmpLastOrderDate = null
          } else {
            // lastOrderDate is kept as the raw Long from the column, with no conversion to a date
            // type here.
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
          // As with assortment filters, a NULL column reaches the converter as null and the
          // converter decides what TradeActions value results.
          val _tmpTradeActions: TradeActions? = _impl.__genericJsonConverters.jsonToTradeActions(_tmpTradeActionsJson)
          val _tmpExcludedFromBudgetValue: Int?
          if (_stmt.isNull(_columnIndexOfExcludedFromBudget)) {
              _tmpExcludedFromBudgetValue = null
          } else {
            _tmpExcludedFromBudgetValue = _stmt.getLong(_columnIndexOfExcludedFromBudget).toInt()
          }
          val _tmpExcludedFromBudget: Boolean? = _tmpExcludedFromBudgetValue?.let { it != 0 }
          // PimCategories is null only when all three id columns are NULL; if any one of them has
          // a value, an object is built and the missing ids stay null inside it. For example ids
          // (A, NULL, NULL) give PimCategories(A, null, null).
          val _tmpPimCategories: PimCategories?
          if (_stmt.isNull(_columnIndexOfPimCategoryId1) && _stmt.isNull(_columnIndexOfPimCategoryId2) &&
              _stmt.isNull(_columnIndexOfPimCategoryId3)) {
              _tmpPimCategories = null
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
            _tmpPimCategories = PimCategories(_tmpPimCategoryId1, _tmpPimCategoryId2, _tmpPimCategoryId3)
          }
          // Arguments are positional and must follow the Offer constructor order exactly; note
          // that pimCategories comes fourth, ahead of the prices, even though its columns are read
          // last.
          _offer =
              Offer(_tmpProductId,_tmpName,_tmpSortableName,_tmpPimCategories,_tmpNetPrice,_tmpGrossPrice,_tmpPromoPackageNetPrice,_tmpPromoPackageGrossPrice,_tmpVat,_tmpSaleChannel,_tmpDiscount,_tmpSaleUnit,_tmpSaleUnitLabel,_tmpPackageQuantity,_tmpMeasureUnit,_tmpManufacturerName,_tmpManufacturerBrand,_tmpEan,_tmpPackageEan,_tmpImage,_tmpSapCategory,_tmpSubCategory,_tmpCategory,_tmpCollectivePackagingQuantity,_tmpAssortmentId,_tmpAssortmentName,_tmpAssortmentFilters,_tmpBudgetPromotionId,_tmpPalletPack,_tmpPalletUnit,_tmpLayerUnit,_tmpLayerPack,_tmpSapStatus,_tmpExtraMarginRefund,_tmpExtraCentralWarehouse,_tmpPromotionPrice,_tmpPromotionMultiplePrice,_tmpPromotionPackages,_tmpPromotionMultiplePackage,_tmpPromotionCoupon,_tmpPromotionBonus,_tmpPromotionSalesRepSamplingBonus,_tmpZtppPromotion,_tmpPromotionDayDeal,_tmpPromotionLeaflet,_tmpPromotionKuc,_tmpHasPriceRank,_tmpHasPackageRank,_tmpBrandIcon,_tmpTradeAction,_tmpSearchText,_tmpSearchDigits,_tmpPimCategoryNames,_tmpProductExistInOtherChannels,_tmpIsRecomendation,_tmpCampaignId,_tmpIsUnavailable,_tmpLastOrderDate,_tmpLastOrderQuantity,_tmpLastOrderPrice,_tmpTradeActions,_tmpExcludedFromBudget)
          _result.add(_offer)
        }
        return _result
      } finally {
        // The statement is closed in finally so it is released whether the rows are read fully or
        // a lookup or read throws partway.
        _stmt.close()
      }
    }
  }
}
