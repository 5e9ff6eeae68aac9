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

@Suppress("ConvertCallChainIntoSequence", "DEPRECATION")
public class OfferDao_Impl : OfferDao {
  private val __genericJsonConverters: GenericJsonConverters = GenericJsonConverters()

  // Reads the first offer row matching the given ware id, or null when there is none.
  private fun readOfferByWareId(
    _sql: String,
    wareId: String,
    _connection: SQLiteConnection,
  ): Offer? {
    // The statement is closed in the finally block on every path, including when a column lookup
    // throws or no row matches, so the try must begin right after prepare.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Bind indexes are 1-based, so the single ware id fills the first placeholder in _sql; the
      // SQL must have exactly this one parameter.
      _stmt.bindText(_argIndex, wareId)
      // Column indexes are resolved by name from the statement rather than by position, so the
      // SELECT may list columns in any order, but a missing column throws here before any row is
      // read.
      val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfSortableName: Int = getColumnIndexOrThrow(_stmt, "sortableName")
      val _columnIndexOfNetPrice: Int = getColumnIndexOrThrow(_stmt, "netPrice")
      val _columnIndexOfGrossPrice: Int = getColumnIndexOrThrow(_stmt, "grossPrice")
      val _columnIndexOfPromoPackageNetPrice: Int = getColumnIndexOrThrow(_stmt,
          "promoPackageNetPrice")
      val _columnIndexOfPromoPackageGrossPrice: Int = getColumnIndexOrThrow(_stmt,
          "promoPackageGrossPrice")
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
      val _columnIndexOfCollectivePackagingQuantity: Int = getColumnIndexOrThrow(_stmt,
          "collectivePackagingQuantity")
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
      val _columnIndexOfExtraCentralWarehouse: Int = getColumnIndexOrThrow(_stmt,
          "extraCentralWarehouse")
      val _columnIndexOfPromotionPrice: Int = getColumnIndexOrThrow(_stmt, "promotionPrice")
      val _columnIndexOfPromotionMultiplePrice: Int = getColumnIndexOrThrow(_stmt,
          "promotionMultiplePrice")
      val _columnIndexOfPromotionPackages: Int = getColumnIndexOrThrow(_stmt, "promotionPackages")
      val _columnIndexOfPromotionMultiplePackage: Int = getColumnIndexOrThrow(_stmt,
          "promotionMultiplePackage")
      val _columnIndexOfPromotionCoupon: Int = getColumnIndexOrThrow(_stmt, "promotionCoupon")
      val _columnIndexOfPromotionBonus: Int = getColumnIndexOrThrow(_stmt, "promotionBonus")
      val _columnIndexOfPromotionSalesRepSamplingBonus: Int = getColumnIndexOrThrow(_stmt,
          "promotionSalesRepSamplingBonus")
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
      val _columnIndexOfProductExistInOtherChannels: Int = getColumnIndexOrThrow(_stmt,
          "productExistInOtherChannels")
      // The recommendation type is read from a column named "isRecomendation", not
      // "recomendationType"; renaming either side breaks the lookup.
      val _columnIndexOfRecomendationType: Int = getColumnIndexOrThrow(_stmt, "isRecomendation")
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
      val _result: Offer?
      if (_stmt.step()) {
        val _tmpProductId: String
        // productId, name and sortableName are read without a null check because Offer takes them
        // as non-null String; a NULL in these columns is not mapped to null the way the other
        // columns are.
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
          // The 64-bit column value is narrowed with toInt(), so a stored value outside the Int
          // range wraps instead of failing.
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
          // assortmentId is narrowed from Long to Int the same way as vat.
          _tmpAssortmentId = _stmt.getLong(_columnIndexOfAssortmentId).toInt()
        }
        val _tmpAssortmentName: String?
        if (_stmt.isNull(_columnIndexOfAssortmentName)) {
          _tmpAssortmentName = null
        } else {
          _tmpAssortmentName = _stmt.getText(_columnIndexOfAssortmentName)
        }
        // The raw JSON text is held in _tmp and may be null; the converter is then called even
        // when the column is NULL, so it decides what a missing value becomes.
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfAssortmentFilters)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfAssortmentFilters)
        }
        val _tmpAssortmentFilters: AssortmentFilters? = __genericJsonConverters.jsonToAssortmentFilters(_tmp)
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
          // The enum is looked up by its stored text; a name not in SapStatus goes to
          // __SapStatus_stringToEnum, which decides whether that fails.
          _tmpSapStatus = __SapStatus_stringToEnum(_stmt.getText(_columnIndexOfSapStatus))
        }
        val _tmpExtraMarginRefund: Boolean?
        val _tmp_1: Int?
        if (_stmt.isNull(_columnIndexOfExtraMarginRefund)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfExtraMarginRefund).toInt()
        }
        // Booleans are stored as integers: NULL stays null, 0 maps to false, and any other value,
        // such as 1 or -1, maps to true.
        _tmpExtraMarginRefund = _tmp_1?.let { it != 0 }
        val _tmpExtraCentralWarehouse: Boolean?
        val _tmp_2: Int?
        if (_stmt.isNull(_columnIndexOfExtraCentralWarehouse)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfExtraCentralWarehouse).toInt()
        }
        _tmpExtraCentralWarehouse = _tmp_2?.let { it != 0 }
        val _tmpPromotionPrice: Boolean?
        val _tmp_3: Int?
        if (_stmt.isNull(_columnIndexOfPromotionPrice)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfPromotionPrice).toInt()
        }
        _tmpPromotionPrice = _tmp_3?.let { it != 0 }
        val _tmpPromotionMultiplePrice: Boolean?
        val _tmp_4: Int?
        if (_stmt.isNull(_columnIndexOfPromotionMultiplePrice)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getLong(_columnIndexOfPromotionMultiplePrice).toInt()
        }
        _tmpPromotionMultiplePrice = _tmp_4?.let { it != 0 }
        val _tmpPromotionPackages: Boolean?
        val _tmp_5: Int?
        if (_stmt.isNull(_columnIndexOfPromotionPackages)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getLong(_columnIndexOfPromotionPackages).toInt()
        }
        _tmpPromotionPackages = _tmp_5?.let { it != 0 }
        val _tmpPromotionMultiplePackage: Boolean?
        val _tmp_6: Int?
        if (_stmt.isNull(_columnIndexOfPromotionMultiplePackage)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getLong(_columnIndexOfPromotionMultiplePackage).toInt()
        }
        _tmpPromotionMultiplePackage = _tmp_6?.let { it != 0 }
        val _tmpPromotionCoupon: Boolean?
        val _tmp_7: Int?
        if (_stmt.isNull(_columnIndexOfPromotionCoupon)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getLong(_columnIndexOfPromotionCoupon).toInt()
        }
        _tmpPromotionCoupon = _tmp_7?.let { it != 0 }
        val _tmpPromotionBonus: Boolean?
        val _tmp_8: Int?
        if (_stmt.isNull(_columnIndexOfPromotionBonus)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getLong(_columnIndexOfPromotionBonus).toInt()
        }
        _tmpPromotionBonus = _tmp_8?.let { it != 0 }
        val _tmpPromotionSalesRepSamplingBonus: Boolean?
        val _tmp_9: Int?
        if (_stmt.isNull(_columnIndexOfPromotionSalesRepSamplingBonus)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _stmt.getLong(_columnIndexOfPromotionSalesRepSamplingBonus).toInt()
        }
        _tmpPromotionSalesRepSamplingBonus = _tmp_9?.let { it != 0 }
        val _tmpZtppPromotion: Boolean?
        val _tmp_10: Int?
        if (_stmt.isNull(_columnIndexOfZtppPromotion)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getLong(_columnIndexOfZtppPromotion).toInt()
        }
        _tmpZtppPromotion = _tmp_10?.let { it != 0 }
        val _tmpPromotionDayDeal: Boolean?
        val _tmp_11: Int?
        if (_stmt.isNull(_columnIndexOfPromotionDayDeal)) {
          _tmp_11 = null
        } else {
          _tmp_11 = _stmt.getLong(_columnIndexOfPromotionDayDeal).toInt()
        }
        _tmpPromotionDayDeal = _tmp_11?.let { it != 0 }
        val _tmpPromotionLeaflet: Boolean?
        val _tmp_12: Int?
        if (_stmt.isNull(_columnIndexOfPromotionLeaflet)) {
          _tmp_12 = null
        } else {
          _tmp_12 = _stmt.getLong(_columnIndexOfPromotionLeaflet).toInt()
        }
        _tmpPromotionLeaflet = _tmp_12?.let { it != 0 }
        val _tmpPromotionKuc: Boolean?
        val _tmp_13: Int?
        if (_stmt.isNull(_columnIndexOfPromotionKuc)) {
          _tmp_13 = null
        } else {
          _tmp_13 = _stmt.getLong(_columnIndexOfPromotionKuc).toInt()
        }
        _tmpPromotionKuc = _tmp_13?.let { it != 0 }
        val _tmpHasPriceRank: Boolean?
        val _tmp_14: Int?
        if (_stmt.isNull(_columnIndexOfHasPriceRank)) {
          _tmp_14 = null
        } else {
          _tmp_14 = _stmt.getLong(_columnIndexOfHasPriceRank).toInt()
        }
        _tmpHasPriceRank = _tmp_14?.let { it != 0 }
        val _tmpHasPackageRank: Boolean?
        val _tmp_15: Int?
        if (_stmt.isNull(_columnIndexOfHasPackageRank)) {
          _tmp_15 = null
        } else {
          _tmp_15 = _stmt.getLong(_columnIndexOfHasPackageRank).toInt()
        }
        _tmpHasPackageRank = _tmp_15?.let { it != 0 }
        val _tmpBrandIcon: BrandIcon?
        if (_stmt.isNull(_columnIndexOfBrandIcon)) {
          _tmpBrandIcon = null
        } else {
          // The brand icon is stored as the enum's text and mapped back through
          // __BrandIcon_stringToEnum, like sapStatus.
          _tmpBrandIcon = __BrandIcon_stringToEnum(_stmt.getText(_columnIndexOfBrandIcon))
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
        val _tmpRecomendationType: OfferRecomendationType?
        if (_stmt.isNull(_columnIndexOfRecomendationType)) {
          _tmpRecomendationType = null
        } else {
          // Same text-to-enum mapping as sapStatus and brandIcon, here for OfferRecomendationType.
          _tmpRecomendationType =
              __OfferRecomendationType_stringToEnum(_stmt.getText(_columnIndexOfRecomendationType))
        }
        val _tmpCampaignId: String?
        if (_stmt.isNull(_columnIndexOfCampaignId)) {
          _tmpCampaignId = null
        } else {
          _tmpCampaignId = _stmt.getText(_columnIndexOfCampaignId)
        }
        val _tmpIsUnavailable: Boolean?
        val _tmp_16: Int?
        if (_stmt.isNull(_columnIndexOfIsUnavailable)) {
          _tmp_16 = null
        } else {
          _tmp_16 = _stmt.getLong(_columnIndexOfIsUnavailable).toInt()
        }
        _tmpIsUnavailable = _tmp_16?.let { it != 0 }
        val _tmpLastOrderDate: Long?
        if (_stmt.isNull(_columnIndexOfLastOrderDate)) {
          _tmpLastOrderDate = null
        } else {
          // lastOrderDate is kept as the raw Long from the column with no conversion, so its unit
          // is whatever the writer stored.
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
        val _tmp_17: String?
        if (_stmt.isNull(_columnIndexOfTradeActions)) {
          _tmp_17 = null
        } else {
          _tmp_17 = _stmt.getText(_columnIndexOfTradeActions)
        }
        // Like assortmentFilters, tradeActions is stored as JSON text and the converter also
        // receives null when the column is NULL.
        val _tmpTradeActions: TradeActions? = __genericJsonConverters.jsonToTradeActions(_tmp_17)
        val _tmpExcludedFromBudget: Boolean?
        val _tmp_18: Int?
        if (_stmt.isNull(_columnIndexOfExcludedFromBudget)) {
          _tmp_18 = null
        } else {
          _tmp_18 = _stmt.getLong(_columnIndexOfExcludedFromBudget).toInt()
        }
        _tmpExcludedFromBudget = _tmp_18?.let { it != 0 }
        // PimCategories is embedded across three columns; it becomes null only when all three are
        // NULL. If any one is set, an object is built and the unset ids stay null inside it.
        val _tmpCategories: PimCategories?
        if (_stmt.isNull(_columnIndexOfPimCategoryId1) && _stmt.isNull(_columnIndexOfPimCategoryId2)
            && _stmt.isNull(_columnIndexOfPimCategoryId3)) {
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
          // Arguments are passed by position, so the order must stay id1, id2, id3 to match the
          // three columns.
          _tmpCategories = PimCategories(_tmpPimCategoryId1,_tmpPimCategoryId2,_tmpPimCategoryId3)
        }
        // Offer is built with named arguments, so the order of the reads above does not have to
        // follow the constructor; a new Offer field still needs its own column lookup and read
        // here.
        _result =
            Offer(productId=_tmpProductId,name=_tmpName,sortableName=_tmpSortableName,pimCategories=_tmpCategories,netPrice=_tmpNetPrice,grossPrice=_tmpGrossPrice,promoPackageNetPrice=_tmpPromoPackageNetPrice,promoPackageGrossPrice=_tmpPromoPackageGrossPrice,vat=_tmpVat,saleChannel=_tmpSaleChannel,discount=_tmpDiscount,saleUnit=_tmpSaleUnit,saleUnitLabel=_tmpSaleUnitLabel,packageQuantity=_tmpPackageQuantity,measureUnit=_tmpMeasureUnit,manufacturerName=_tmpManufacturerName,manufacturerBrand=_tmpManufacturerBrand,ean=_tmpEan,packageEan=_tmpPackageEan,image=_tmpImage,sapCategory=_tmpSapCategory,subCategory=_tmpSubCategory,category=_tmpCategory,collectivePackagingQuantity=_tmpCollectivePackagingQuantity,assortmentId=_tmpAssortmentId,assortmentName=_tmpAssortmentName,assortmentFilters=_tmpAssortmentFilters,budgetPromotionId=_tmpBudgetPromotionId,palletPack=_tmpPalletPack,palletUnit=_tmpPalletUnit,layerUnit=_tmpLayerUnit,layerPack=_tmpLayerPack,sapStatus=_tmpSapStatus,extraMarginRefund=_tmpExtraMarginRefund,extraCentralWarehouse=_tmpExtraCentralWarehouse,promotionPrice=_tmpPromotionPrice,promotionMultiplePrice=_tmpPromotionMultiplePrice,promotionPackages=_tmpPromotionPackages,promotionMultiplePackage=_tmpPromotionMultiplePackage,promotionCoupon=_tmpPromotionCoupon,promotionBonus=_tmpPromotionBonus,promotionSalesRepSamplingBonus=_tmpPromotionSalesRepSamplingBonus,ztppPromotion=_tmpZtppPromotion,promotionDayDeal=_tmpPromotionDayDeal,promotionLeaflet=_tmpPromotionLeaflet,promotionKuc=_tmpPromotionKuc,hasPriceRank=_tmpHasPriceRank,hasPackageRank=_tmpHasPackageRank,brandIcon=_tmpBrandIcon,tradeAction=_tmpTradeAction,searchText=_tmpSearchText,searchDigits=_tmpSearchDigits,pimCategoryNames=_tmpPimCategoryNames,productExistInOtherChannels=_tmpProductExistInOtherChannels,recomendationType=_tmpRecomendationType,campaignId=_tmpCampaignId,isUnavailable=_tmpIsUnavailable,lastOrderDate=_tmpLastOrderDate,lastOrderQuantity=_tmpLastOrderQuantity,lastOrderPrice=_tmpLastOrderPrice,tradeActions=_tmpTradeActions,excludedFromBudget=_tmpExcludedFromBudget)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
