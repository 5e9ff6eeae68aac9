package pl.lanrator.domain.database.dao

import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.offer.BrandIcon
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.OfferRecomendationType
import pl.lanrator.data.offer.PimCategories
import pl.lanrator.data.offer.SapStatus
import pl.lanrator.data.offer.TradeActions
import pl.lanrator.domain.database.converters.AssortmentFilters
import pl.lanrator.domain.database.converters.GenericJsonConverters

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class OfferDao_Impl : OfferDao {
  /**
   * One converter instance is shared by all rows read through this DAO. It handles the JSON-typed
   * columns assortmentFilters and tradeActions.
   */
  private val __genericJsonConverters: GenericJsonConverters = GenericJsonConverters()

  // Reads one row into an Offer; a column missing from the result maps to null,
  // except productId, name and sortableName, which must be present.
  private fun __entityStatementConverter_plFendedex360DataOfferOffer(statement: SQLiteStatement): Offer {
    // Each index is looked up by name once per row. -1 means the query did not select that column,
    // which lets partial projections map onto Offer.
    val _columnIndexOfProductId: Int = getColumnIndex(statement, "productId")
    val _columnIndexOfName: Int = getColumnIndex(statement, "name")
    val _columnIndexOfSortableName: Int = getColumnIndex(statement, "sortableName")
    val _columnIndexOfNetPrice: Int = getColumnIndex(statement, "netPrice")
    val _columnIndexOfGrossPrice: Int = getColumnIndex(statement, "grossPrice")
    val _columnIndexOfPromoPackageNetPrice: Int = getColumnIndex(statement, "promoPackageNetPrice")
    val _columnIndexOfPromoPackageGrossPrice: Int =
        getColumnIndex(statement, "promoPackageGrossPrice")
    val _columnIndexOfVat: Int = getColumnIndex(statement, "vat")
    val _columnIndexOfSaleChannel: Int = getColumnIndex(statement, "saleChannel")
    val _columnIndexOfDiscount: Int = getColumnIndex(statement, "discount")
    val _columnIndexOfSaleUnit: Int = getColumnIndex(statement, "saleUnit")
    val _columnIndexOfSaleUnitLabel: Int = getColumnIndex(statement, "saleUnitLabel")
    val _columnIndexOfPackageQuantity: Int = getColumnIndex(statement, "packageQuantity")
    val _columnIndexOfMeasureUnit: Int = getColumnIndex(statement, "measureUnit")
    val _columnIndexOfManufacturerName: Int = getColumnIndex(statement, "manufacturerName")
    val _columnIndexOfManufacturerBrand: Int = getColumnIndex(statement, "manufacturerBrand")
    val _columnIndexOfEan: Int = getColumnIndex(statement, "ean")
    val _columnIndexOfPackageEan: Int = getColumnIndex(statement, "packageEan")
    val _columnIndexOfImage: Int = getColumnIndex(statement, "image")
    val _columnIndexOfSapCategory: Int = getColumnIndex(statement, "sapCategory")
    val _columnIndexOfSubCategory: Int = getColumnIndex(statement, "subCategory")
    val _columnIndexOfCategory: Int = getColumnIndex(statement, "category")
    val _columnIndexOfCollectivePackagingQuantity: Int =
        getColumnIndex(statement, "collectivePackagingQuantity")
    val _columnIndexOfAssortmentId: Int = getColumnIndex(statement, "assortmentId")
    val _columnIndexOfAssortmentName: Int = getColumnIndex(statement, "assortmentName")
    val _columnIndexOfAssortmentFilters: Int = getColumnIndex(statement, "assortmentFilters")
    val _columnIndexOfBudgetPromotionId: Int = getColumnIndex(statement, "budgetPromotionId")
    val _columnIndexOfPalletPack: Int = getColumnIndex(statement, "palletPack")
    val _columnIndexOfPalletUnit: Int = getColumnIndex(statement, "palletUnit")
    val _columnIndexOfLayerUnit: Int = getColumnIndex(statement, "layerUnit")
    val _columnIndexOfLayerPack: Int = getColumnIndex(statement, "layerPack")
    val _columnIndexOfSapStatus: Int = getColumnIndex(statement, "sapStatus")
    val _columnIndexOfExtraMarginRefund: Int = getColumnIndex(statement, "extraMarginRefund")
    val _columnIndexOfExtraCentralWarehouse: Int = getColumnIndex(statement, "extraCentralWarehouse")
    val _columnIndexOfPromotionPrice: Int = getColumnIndex(statement, "promotionPrice")
    val _columnIndexOfPromotionMultiplePrice: Int = getColumnIndex(statement, "promotionMultiplePrice")
    val _columnIndexOfPromotionPackages: Int = getColumnIndex(statement, "promotionPackages")
    val _columnIndexOfPromotionMultiplePackage: Int =
        getColumnIndex(statement, "promotionMultiplePackage")
    val _columnIndexOfPromotionCoupon: Int = getColumnIndex(statement, "promotionCoupon")
    val _columnIndexOfPromotionBonus: Int = getColumnIndex(statement, "promotionBonus")
    val _columnIndexOfPromotionSalesRepSamplingBonus: Int =
        getColumnIndex(statement, "promotionSalesRepSamplingBonus")
    val _columnIndexOfZtppPromotion: Int = getColumnIndex(statement, "ztppPromotion")
    val _columnIndexOfPromotionDayDeal: Int = getColumnIndex(statement, "promotionDayDeal")
    val _columnIndexOfPromotionLeaflet: Int = getColumnIndex(statement, "promotionLeaflet")
    val _columnIndexOfPromotionKuc: Int = getColumnIndex(statement, "promotionKuc")
    val _columnIndexOfHasPriceRank: Int = getColumnIndex(statement, "hasPriceRank")
    val _columnIndexOfHasPackageRank: Int = getColumnIndex(statement, "hasPackageRank")
    val _columnIndexOfBrandIcon: Int = getColumnIndex(statement, "brandIcon")
    val _columnIndexOfTradeAction: Int = getColumnIndex(statement, "tradeAction")
    val _columnIndexOfSearchText: Int = getColumnIndex(statement, "searchText")
    val _columnIndexOfSearchDigits: Int = getColumnIndex(statement, "searchDigits")
    val _columnIndexOfPimCategoryNames: Int = getColumnIndex(statement, "pimCategoryNames")
    val _columnIndexOfProductExistInOtherChannels: Int =
        getColumnIndex(statement, "productExistInOtherChannels")
    val _columnIndexOfIsRecomendation: Int = getColumnIndex(statement, "isRecomendation")
    val _columnIndexOfCampaignId: Int = getColumnIndex(statement, "campaignId")
    val _columnIndexOfIsUnavailable: Int = getColumnIndex(statement, "isUnavailable")
    val _columnIndexOfLastOrderDate: Int = getColumnIndex(statement, "lastOrderDate")
    val _columnIndexOfLastOrderQuantity: Int = getColumnIndex(statement, "lastOrderQuantity")
    val _columnIndexOfLastOrderPrice: Int = getColumnIndex(statement, "lastOrderPrice")
    val _columnIndexOfTradeActions: Int = getColumnIndex(statement, "tradeActions")
    val _columnIndexOfExcludedFromBudget: Int = getColumnIndex(statement, "excludedFromBudget")
    val _columnIndexOfPimCategoryId1: Int = getColumnIndex(statement, "pimCategoryId1")
    val _columnIndexOfPimCategoryId2: Int = getColumnIndex(statement, "pimCategoryId2")
    val _columnIndexOfPimCategoryId3: Int = getColumnIndex(statement, "pimCategoryId3")
    val _result: Offer
    // A missing productId column throws an IllegalStateException rather than producing a partial
    // Offer. The check covers only a column absent from the result; a column that is present but
    // holds NULL falls through to getText.
    if (_columnIndexOfProductId == -1) {
      error("Missing value for a NON-NULL column 'productId', found NULL value instead.")
    }
    val _tmpProductId: String
    _tmpProductId = statement.getText(_columnIndexOfProductId)
    val _tmpName: String
    // Same rule as productId: the query must select a name column, or reading the row fails.
    if (_columnIndexOfName == -1) {
      error("Missing value for a NON-NULL column 'name', found NULL value instead.")
    }
    _tmpName = statement.getText(_columnIndexOfName)
    val _tmpSortableName: String
    // sortableName is the third required column; queries that project a subset of Offer fields
    // must still include all three of these.
    if (_columnIndexOfSortableName == -1) {
      error("Missing value for a NON-NULL column 'sortableName', found NULL value instead.")
    }
    _tmpSortableName = statement.getText(_columnIndexOfSortableName)
    val _tmpNetPrice: Double?
    if (_columnIndexOfNetPrice == -1 || statement.isNull(_columnIndexOfNetPrice)) {
      _tmpNetPrice = null
    } else {
      _tmpNetPrice = statement.getDouble(_columnIndexOfNetPrice)
    }
    val _tmpGrossPrice: Double?
    if (_columnIndexOfGrossPrice == -1 || statement.isNull(_columnIndexOfGrossPrice)) {
      _tmpGrossPrice = null
    } else {
      _tmpGrossPrice = statement.getDouble(_columnIndexOfGrossPrice)
    }
    val _tmpPromoPackageNetPrice: Double?
    if (_columnIndexOfPromoPackageNetPrice == -1 || statement.isNull(_columnIndexOfPromoPackageNetPrice)) {
      _tmpPromoPackageNetPrice = null
    } else {
      _tmpPromoPackageNetPrice = statement.getDouble(_columnIndexOfPromoPackageNetPrice)
    }
    val _tmpPromoPackageGrossPrice: Double?
    if (_columnIndexOfPromoPackageGrossPrice == -1 || statement.isNull(_columnIndexOfPromoPackageGrossPrice)) {
      _tmpPromoPackageGrossPrice = null
    } else {
      _tmpPromoPackageGrossPrice = statement.getDouble(_columnIndexOfPromoPackageGrossPrice)
    }
    val _tmpVat: Int?
    if (_columnIndexOfVat == -1 || statement.isNull(_columnIndexOfVat)) {
      _tmpVat = null
    } else {
      // The value is read as a 64-bit long and narrowed with toInt(), so a stored value outside
      // the Int range wraps silently. For example, 2147483648 becomes -2147483648.
      _tmpVat = statement.getLong(_columnIndexOfVat).toInt()
    }
    val _tmpSaleChannel: String?
    if (_columnIndexOfSaleChannel == -1 || statement.isNull(_columnIndexOfSaleChannel)) {
      _tmpSaleChannel = null
    } else {
      _tmpSaleChannel = statement.getText(_columnIndexOfSaleChannel)
    }
    val _tmpDiscount: String?
    if (_columnIndexOfDiscount == -1 || statement.isNull(_columnIndexOfDiscount)) {
      _tmpDiscount = null
    } else {
      _tmpDiscount = statement.getText(_columnIndexOfDiscount)
    }
    val _tmpSaleUnit: Double?
    if (_columnIndexOfSaleUnit == -1 || statement.isNull(_columnIndexOfSaleUnit)) {
      _tmpSaleUnit = null
    } else {
      _tmpSaleUnit = statement.getDouble(_columnIndexOfSaleUnit)
    }
    val _tmpSaleUnitLabel: String?
    if (_columnIndexOfSaleUnitLabel == -1 || statement.isNull(_columnIndexOfSaleUnitLabel)) {
      _tmpSaleUnitLabel = null
    } else {
      _tmpSaleUnitLabel = statement.getText(_columnIndexOfSaleUnitLabel)
    }
    val _tmpPackageQuantity: Double?
    if (_columnIndexOfPackageQuantity == -1 || statement.isNull(_columnIndexOfPackageQuantity)) {
      _tmpPackageQuantity = null
    } else {
      _tmpPackageQuantity = statement.getDouble(_columnIndexOfPackageQuantity)
    }
    val _tmpMeasureUnit: String?
    if (_columnIndexOfMeasureUnit == -1 || statement.isNull(_columnIndexOfMeasureUnit)) {
      _tmpMeasureUnit = null
    } else {
      _tmpMeasureUnit = statement.getText(_columnIndexOfMeasureUnit)
    }
    val _tmpManufacturerName: String?
    if (_columnIndexOfManufacturerName == -1 || statement.isNull(_columnIndexOfManufacturerName)) {
      _tmpManufacturerName = null
    } else {
      _tmpManufacturerName = statement.getText(_columnIndexOfManufacturerName)
    }
    val _tmpManufacturerBrand: String?
    if (_columnIndexOfManufacturerBrand == -1 || statement.isNull(_columnIndexOfManufacturerBrand)) {
      _tmpManufacturerBrand = null
    } else {
      _tmpManufacturerBrand = statement.getText(_columnIndexOfManufacturerBrand)
    }
    val _tmpEan: String?
    if (_columnIndexOfEan == -1 || statement.isNull(_columnIndexOfEan)) {
      _tmpEan = null
    } else {
      _tmpEan = statement.getText(_columnIndexOfEan)
    }
    val _tmpPackageEan: String?
    if (_columnIndexOfPackageEan == -1 || statement.isNull(_columnIndexOfPackageEan)) {
      _tmpPackageEan = null
    } else {
      _tmpPackageEan = statement.getText(_columnIndexOfPackageEan)
    }
    val _tmpImage: String?
    if (_columnIndexOfImage == -1 || statement.isNull(_columnIndexOfImage)) {
      _tmpImage = null
    } else {
      _tmpImage = statement.getText(_columnIndexOfImage)
    }
    val _tmpSapCategory: String?
    if (_columnIndexOfSapCategory == -1 || statement.isNull(_columnIndexOfSapCategory)) {
      _tmpSapCategory = null
    } else {
      _tmpSapCategory = statement.getText(_columnIndexOfSapCategory)
    }
    val _tmpSubCategory: String?
    if (_columnIndexOfSubCategory == -1 || statement.isNull(_columnIndexOfSubCategory)) {
      _tmpSubCategory = null
    } else {
      _tmpSubCategory = statement.getText(_columnIndexOfSubCategory)
    }
    val _tmpCategory: String?
    if (_columnIndexOfCategory == -1 || statement.isNull(_columnIndexOfCategory)) {
      _tmpCategory = null
    } else {
      _tmpCategory = statement.getText(_columnIndexOfCategory)
    }
    val _tmpCollectivePackagingQuantity: Double?
    if (_columnIndexOfCollectivePackagingQuantity == -1 || statement.isNull(_columnIndexOfCollectivePackagingQuantity)) {
      _tmpCollectivePackagingQuantity = null
    } else {
      _tmpCollectivePackagingQuantity = statement.getDouble(_columnIndexOfCollectivePackagingQuantity)
    }
    val _tmpAssortmentId: Int?
    if (_columnIndexOfAssortmentId == -1 || statement.isNull(_columnIndexOfAssortmentId)) {
      _tmpAssortmentId = null
    } else {
      // assortmentId is narrowed from Long to Int the same way as vat, with the same wrapping
      // beyond the Int range.
      _tmpAssortmentId = statement.getLong(_columnIndexOfAssortmentId).toInt()
    }
    val _tmpAssortmentName: String?
    if (_columnIndexOfAssortmentName == -1 || statement.isNull(_columnIndexOfAssortmentName)) {
      _tmpAssortmentName = null
    } else {
      _tmpAssortmentName = statement.getText(_columnIndexOfAssortmentName)
    }
    val _tmpAssortmentFilters: AssortmentFilters?
    if (_columnIndexOfAssortmentFilters == -1) {
      _tmpAssortmentFilters = null
    } else {
      val _tmp: String?
      if (statement.isNull(_columnIndexOfAssortmentFilters)) {
        _tmp = null
      } else {
        _tmp = statement.getText(_columnIndexOfAssortmentFilters)
      }
      _tmpAssortmentFilters = __genericJsonConverters.jsonToAssortmentFilters(_tmp)
    }
    val _tmpBudgetPromotionId: String?
    if (_columnIndexOfBudgetPromotionId == -1 || statement.isNull(_columnIndexOfBudgetPromotionId)) {
      _tmpBudgetPromotionId = null
    } else {
      _tmpBudgetPromotionId = statement.getText(_columnIndexOfBudgetPromotionId)
    }
    val _tmpPalletPack: Double?
    if (_columnIndexOfPalletPack == -1 || statement.isNull(_columnIndexOfPalletPack)) {
      _tmpPalletPack = null
    } else {
      _tmpPalletPack = statement.getDouble(_columnIndexOfPalletPack)
    }
    val _tmpPalletUnit: Double?
    if (_columnIndexOfPalletUnit == -1 || statement.isNull(_columnIndexOfPalletUnit)) {
      _tmpPalletUnit = null
    } else {
      _tmpPalletUnit = statement.getDouble(_columnIndexOfPalletUnit)
    }
    val _tmpLayerUnit: Double?
    if (_columnIndexOfLayerUnit == -1 || statement.isNull(_columnIndexOfLayerUnit)) {
      _tmpLayerUnit = null
    } else {
      _tmpLayerUnit = statement.getDouble(_columnIndexOfLayerUnit)
    }
    val _tmpLayerPack: Double?
    if (_columnIndexOfLayerPack == -1 || statement.isNull(_columnIndexOfLayerPack)) {
      _tmpLayerPack = null
    } else {
      _tmpLayerPack = statement.getDouble(_columnIndexOfLayerPack)
    }
    val _tmpSapStatus: SapStatus?
    if (_columnIndexOfSapStatus == -1 || statement.isNull(_columnIndexOfSapStatus)) {
      _tmpSapStatus = null
    } else {
      // The stored text must match a name known to __SapStatus_stringToEnum. A NULL column never
      // reaches that conversion.
      _tmpSapStatus = __SapStatus_stringToEnum(statement.getText(_columnIndexOfSapStatus))
    }
    val _tmpExtraMarginRefund: Boolean?
    if (_columnIndexOfExtraMarginRefund == -1) {
      _tmpExtraMarginRefund = null
    } else {
      val _tmp_1: Int?
      if (statement.isNull(_columnIndexOfExtraMarginRefund)) {
        _tmp_1 = null
      } else {
        _tmp_1 = statement.getLong(_columnIndexOfExtraMarginRefund).toInt()
      }
      // The let keeps null as null instead of turning it into false.
      _tmpExtraMarginRefund = _tmp_1?.let { it != 0 }
    }
    val _tmpExtraCentralWarehouse: Boolean?
    if (_columnIndexOfExtraCentralWarehouse == -1) {
      _tmpExtraCentralWarehouse = null
    } else {
      val _tmp_2: Int?
      if (statement.isNull(_columnIndexOfExtraCentralWarehouse)) {
        _tmp_2 = null
      } else {
        _tmp_2 = statement.getLong(_columnIndexOfExtraCentralWarehouse).toInt()
      }
      _tmpExtraCentralWarehouse = _tmp_2?.let { it != 0 }
    }
    val _tmpPromotionPrice: Boolean?
    if (_columnIndexOfPromotionPrice == -1) {
      _tmpPromotionPrice = null
    } else {
      val _tmp_3: Int?
      if (statement.isNull(_columnIndexOfPromotionPrice)) {
        _tmp_3 = null
      } else {
        _tmp_3 = statement.getLong(_columnIndexOfPromotionPrice).toInt()
      }
      _tmpPromotionPrice = _tmp_3?.let { it != 0 }
    }
    val _tmpPromotionMultiplePrice: Boolean?
    if (_columnIndexOfPromotionMultiplePrice == -1) {
      _tmpPromotionMultiplePrice = null
    } else {
      val _tmp_4: Int?
      if (statement.isNull(_columnIndexOfPromotionMultiplePrice)) {
        _tmp_4 = null
      } else {
        _tmp_4 = statement.getLong(_columnIndexOfPromotionMultiplePrice).toInt()
      }
      _tmpPromotionMultiplePrice = _tmp_4?.let { it != 0 }
    }
    val _tmpPromotionPackages: Boolean?
    if (_columnIndexOfPromotionPackages == -1) {
      _tmpPromotionPackages = null
    } else {
      val _tmp_5: Int?
      if (statement.isNull(_columnIndexOfPromotionPackages)) {
        _tmp_5 = null
      } else {
        _tmp_5 = statement.getLong(_columnIndexOfPromotionPackages).toInt()
      }
      _tmpPromotionPackages = _tmp_5?.let { it != 0 }
    }
    val _tmpPromotionMultiplePackage: Boolean?
    if (_columnIndexOfPromotionMultiplePackage == -1) {
      _tmpPromotionMultiplePackage = null
    } else {
      val _tmp_6: Int?
      if (statement.isNull(_columnIndexOfPromotionMultiplePackage)) {
        _tmp_6 = null
      } else {
        _tmp_6 = statement.getLong(_columnIndexOfPromotionMultiplePackage).toInt()
      }
      _tmpPromotionMultiplePackage = _tmp_6?.let { it != 0 }
    }
    val _tmpPromotionCoupon: Boolean?
    if (_columnIndexOfPromotionCoupon == -1) {
      _tmpPromotionCoupon = null
    } else {
      val _tmp_7: Int?
      if (statement.isNull(_columnIndexOfPromotionCoupon)) {
        _tmp_7 = null
      } else {
        _tmp_7 = statement.getLong(_columnIndexOfPromotionCoupon).toInt()
      }
      _tmpPromotionCoupon = _tmp_7?.let { it != 0 }
    }
    val _tmpPromotionBonus: Boolean?
    if (_columnIndexOfPromotionBonus == -1) {
      _tmpPromotionBonus = null
    } else {
      val _tmp_8: Int?
      if (statement.isNull(_columnIndexOfPromotionBonus)) {
        _tmp_8 = null
      } else {
        _tmp_8 = statement.getLong(_columnIndexOfPromotionBonus).toInt()
      }
      _tmpPromotionBonus = _tmp_8?.let { it != 0 }
    }
    val _tmpPromotionSalesRepSamplingBonus: Boolean?
    if (_columnIndexOfPromotionSalesRepSamplingBonus == -1) {
      _tmpPromotionSalesRepSamplingBonus = null
    } else {
      val _tmp_9: Int?
      if (statement.isNull(_columnIndexOfPromotionSalesRepSamplingBonus)) {
        _tmp_9 = null
      } else {
        _tmp_9 = statement.getLong(_columnIndexOfPromotionSalesRepSamplingBonus).toInt()
      }
      _tmpPromotionSalesRepSamplingBonus = _tmp_9?.let { it != 0 }
    }
    val _tmpZtppPromotion: Boolean?
    if (_columnIndexOfZtppPromotion == -1) {
      _tmpZtppPromotion = null
    } else {
      val _tmp_10: Int?
      if (statement.isNull(_columnIndexOfZtppPromotion)) {
        _tmp_10 = null
      } else {
        _tmp_10 = statement.getLong(_columnIndexOfZtppPromotion).toInt()
      }
      _tmpZtppPromotion = _tmp_10?.let { it != 0 }
    }
    val _tmpPromotionDayDeal: Boolean?
    if (_columnIndexOfPromotionDayDeal == -1) {
      _tmpPromotionDayDeal = null
    } else {
      val _tmp_11: Int?
      if (statement.isNull(_columnIndexOfPromotionDayDeal)) {
        _tmp_11 = null
      } else {
        _tmp_11 = statement.getLong(_columnIndexOfPromotionDayDeal).toInt()
      }
      _tmpPromotionDayDeal = _tmp_11?.let { it != 0 }
    }
    val _tmpPromotionLeaflet: Boolean?
    if (_columnIndexOfPromotionLeaflet == -1) {
      _tmpPromotionLeaflet = null
    } else {
      val _tmp_12: Int?
      if (statement.isNull(_columnIndexOfPromotionLeaflet)) {
        _tmp_12 = null
      } else {
        _tmp_12 = statement.getLong(_columnIndexOfPromotionLeaflet).toInt()
      }
      _tmpPromotionLeaflet = _tmp_12?.let { it != 0 }
    }
    val _tmpPromotionKuc: Boolean?
    if (_columnIndexOfPromotionKuc == -1) {
      _tmpPromotionKuc = null
    } else {
      val _tmp_13: Int?
      if (statement.isNull(_columnIndexOfPromotionKuc)) {
        _tmp_13 = null
      } else {
        _tmp_13 = statement.getLong(_columnIndexOfPromotionKuc).toInt()
      }
      _tmpPromotionKuc = _tmp_13?.let { it != 0 }
    }
    val _tmpHasPriceRank: Boolean?
    if (_columnIndexOfHasPriceRank == -1) {
      _tmpHasPriceRank = null
    } else {
      val _tmp_14: Int?
      if (statement.isNull(_columnIndexOfHasPriceRank)) {
        _tmp_14 = null
      } else {
        _tmp_14 = statement.getLong(_columnIndexOfHasPriceRank).toInt()
      }
      _tmpHasPriceRank = _tmp_14?.let { it != 0 }
    }
    val _tmpHasPackageRank: Boolean?
    if (_columnIndexOfHasPackageRank == -1) {
      _tmpHasPackageRank = null
    } else {
      val _tmp_15: Int?
      if (statement.isNull(_columnIndexOfHasPackageRank)) {
        _tmp_15 = null
      } else {
        _tmp_15 = statement.getLong(_columnIndexOfHasPackageRank).toInt()
      }
      _tmpHasPackageRank = _tmp_15?.let { it != 0 }
    }
    val _tmpBrandIcon: BrandIcon?
    if (_columnIndexOfBrandIcon == -1 || statement.isNull(_columnIndexOfBrandIcon)) {
      _tmpBrandIcon = null
    } else {
      // brandIcon is stored as text and mapped through __BrandIcon_stringToEnum; only non-NULL
      // values are converted.
      _tmpBrandIcon = __BrandIcon_stringToEnum(statement.getText(_columnIndexOfBrandIcon))
    }
    val _tmpTradeAction: String?
    if (_columnIndexOfTradeAction == -1 || statement.isNull(_columnIndexOfTradeAction)) {
      _tmpTradeAction = null
    } else {
      _tmpTradeAction = statement.getText(_columnIndexOfTradeAction)
    }
    val _tmpSearchText: String?
    if (_columnIndexOfSearchText == -1 || statement.isNull(_columnIndexOfSearchText)) {
      _tmpSearchText = null
    } else {
      _tmpSearchText = statement.getText(_columnIndexOfSearchText)
    }
    val _tmpSearchDigits: String?
    if (_columnIndexOfSearchDigits == -1 || statement.isNull(_columnIndexOfSearchDigits)) {
      _tmpSearchDigits = null
    } else {
      _tmpSearchDigits = statement.getText(_columnIndexOfSearchDigits)
    }
    val _tmpPimCategoryNames: String?
    if (_columnIndexOfPimCategoryNames == -1 || statement.isNull(_columnIndexOfPimCategoryNames)) {
      _tmpPimCategoryNames = null
    } else {
      _tmpPimCategoryNames = statement.getText(_columnIndexOfPimCategoryNames)
    }
    val _tmpProductExistInOtherChannels: String?
    if (_columnIndexOfProductExistInOtherChannels == -1 || statement.isNull(_columnIndexOfProductExistInOtherChannels)) {
      _tmpProductExistInOtherChannels = null
    } else {
      _tmpProductExistInOtherChannels = statement.getText(_columnIndexOfProductExistInOtherChannels)
    }
    val _tmpIsRecomendation: OfferRecomendationType?
    if (_columnIndexOfIsRecomendation == -1 || statement.isNull(_columnIndexOfIsRecomendation)) {
      _tmpIsRecomendation = null
    } else {
      // isRecomendation holds enum text for OfferRecomendationType, not an integer flag, despite
      // its name.
      _tmpIsRecomendation = __OfferRecomendationType_stringToEnum(statement.getText(_columnIndexOfIsRecomendation))
    }
    val _tmpCampaignId: String?
    if (_columnIndexOfCampaignId == -1 || statement.isNull(_columnIndexOfCampaignId)) {
      _tmpCampaignId = null
    } else {
      _tmpCampaignId = statement.getText(_columnIndexOfCampaignId)
    }
    val _tmpIsUnavailable: Boolean?
    if (_columnIndexOfIsUnavailable == -1) {
      _tmpIsUnavailable = null
    } else {
      val _tmp_16: Int?
      if (statement.isNull(_columnIndexOfIsUnavailable)) {
        _tmp_16 = null
      } else {
        _tmp_16 = statement.getLong(_columnIndexOfIsUnavailable).toInt()
      }
      _tmpIsUnavailable = _tmp_16?.let { it != 0 }
    }
    // lastOrderDate is kept as the raw Long, with no conversion applied here.
    val _tmpLastOrderDate: Long?
    if (_columnIndexOfLastOrderDate == -1 || statement.isNull(_columnIndexOfLastOrderDate)) {
      _tmpLastOrderDate = null
    } else {
      _tmpLastOrderDate = statement.getLong(_columnIndexOfLastOrderDate)
    }
    val _tmpLastOrderQuantity: Double?
    if (_columnIndexOfLastOrderQuantity == -1 || statement.isNull(_columnIndexOfLastOrderQuantity)) {
      _tmpLastOrderQuantity = null
    } else {
      _tmpLastOrderQuantity = statement.getDouble(_columnIndexOfLastOrderQuantity)
    }
    val _tmpLastOrderPrice: Double?
    if (_columnIndexOfLastOrderPrice == -1 || statement.isNull(_columnIndexOfLastOrderPrice)) {
      _tmpLastOrderPrice = null
    } else {
      _tmpLastOrderPrice = statement.getDouble(_columnIndexOfLastOrderPrice)
    }
    val _tmpTradeActions: TradeActions?
    if (_columnIndexOfTradeActions == -1) {
      _tmpTradeActions = null
    } else {
      val _tmp_17: String?
      if (statement.isNull(_columnIndexOfTradeActions)) {
        _tmp_17 = null
      } else {
        _tmp_17 = statement.getText(_columnIndexOfTradeActions)
      }
      _tmpTradeActions = __genericJsonConverters.jsonToTradeActions(_tmp_17)
    }
    val _tmpExcludedFromBudget: Boolean?
    if (_columnIndexOfExcludedFromBudget == -1) {
      _tmpExcludedFromBudget = null
    } else {
      val _tmp_18: Int?
      if (statement.isNull(_columnIndexOfExcludedFromBudget)) {
        _tmp_18 = null
      } else {
        _tmp_18 = statement.getLong(_columnIndexOfExcludedFromBudget).toInt()
      }
      _tmpExcludedFromBudget = _tmp_18?.let { it != 0 }
    }
    // PimCategories is null only when all three id columns are absent or NULL; if any one has a
    // value, an object is built and the other ids stay null inside it. For example, a row with
    // only pimCategoryId2 set gives PimCategories(null, id2, null), not a null PimCategories.
    val _tmpPimCategories: PimCategories?
    if ((_columnIndexOfPimCategoryId1 == -1 || statement.isNull(_columnIndexOfPimCategoryId1)) && (_columnIndexOfPimCategoryId2 == -1 || statement.isNull(_columnIndexOfPimCategoryId2)) && (_columnIndexOfPimCategoryId3 == -1 || statement.isNull(_columnIndexOfPimCategoryId3))) {
      _tmpPimCategories = null
    } else {
      val _tmpPimCategoryId1: String?
      if (_columnIndexOfPimCategoryId1 == -1 || statement.isNull(_columnIndexOfPimCategoryId1)) {
        _tmpPimCategoryId1 = null
      } else {
        _tmpPimCategoryId1 = statement.getText(_columnIndexOfPimCategoryId1)
      }
      val _tmpPimCategoryId2: String?
      if (_columnIndexOfPimCategoryId2 == -1 || statement.isNull(_columnIndexOfPimCategoryId2)) {
        _tmpPimCategoryId2 = null
      } else {
        _tmpPimCategoryId2 = statement.getText(_columnIndexOfPimCategoryId2)
      }
      val _tmpPimCategoryId3: String?
      if (_columnIndexOfPimCategoryId3 == -1 || statement.isNull(_columnIndexOfPimCategoryId3)) {
        _tmpPimCategoryId3 = null
      } else {
        _tmpPimCategoryId3 = statement.getText(_columnIndexOfPimCategoryId3)
      }
      _tmpPimCategories = PimCategories(_tmpPimCategoryId1,_tmpPimCategoryId2,_tmpPimCategoryId3)
    }
    // The order of arguments must match the Offer constructor exactly. PimCategories goes fourth,
    // right after sortableName, even though its columns are read last, so reordering fields in
    // Offer means reordering this list too.
    _result = Offer(_tmpProductId,_tmpName,_tmpSortableName,_tmpPimCategories,_tmpNetPrice,_tmpGrossPrice,_tmpPromoPackageNetPrice,_tmpPromoPackageGrossPrice,_tmpVat,_tmpSaleChannel,_tmpDiscount,_tmpSaleUnit,_tmpSaleUnitLabel,_tmpPackageQuantity,_tmpMeasureUnit,_tmpManufacturerName,_tmpManufacturerBrand,_tmpEan,_tmpPackageEan,_tmpImage,_tmpSapCategory,_tmpSubCategory,_tmpCategory,_tmpCollectivePackagingQuantity,_tmpAssortmentId,_tmpAssortmentName,_tmpAssortmentFilters,_tmpBudgetPromotionId,_tmpPalletPack,_tmpPalletUnit,_tmpLayerUnit,_tmpLayerPack,_tmpSapStatus,_tmpExtraMarginRefund,_tmpExtraCentralWarehouse,_tmpPromotionPrice,_tmpPromotionMultiplePrice,_tmpPromotionPackages,_tmpPromotionMultiplePackage,_tmpPromotionCoupon,_tmpPromotionBonus,_tmpPromotionSalesRepSamplingBonus,_tmpZtppPromotion,_tmpPromotionDayDeal,_tmpPromotionLeaflet,_tmpPromotionKuc,_tmpHasPriceRank,_tmpHasPackageRank,_tmpBrandIcon,_tmpTradeAction,_tmpSearchText,_tmpSearchDigits,_tmpPimCategoryNames,_tmpProductExistInOtherChannels,_tmpIsRecomendation,_tmpCampaignId,_tmpIsUnavailable,_tmpLastOrderDate,_tmpLastOrderQuantity,_tmpLastOrderPrice,_tmpTradeActions,_tmpExcludedFromBudget)
    return _result
  }

}
