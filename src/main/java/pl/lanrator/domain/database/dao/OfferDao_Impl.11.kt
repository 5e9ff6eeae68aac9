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

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
class OfferDao_Impl : OfferDao {
  private val __genericJsonConverters: GenericJsonConverters

  /**
   * Runs the by-EAN lookup on an open connection and maps the first matching row to an Offer, or
   * returns null when no row matches. The statement is prepared here and closed in the finally
   * block, so the caller must not reuse or close it.
   */
  private fun getOfferByEanLambda82(
    sql: String,
    ean: String,
    impl: OfferDao_Impl,
    _connection: SQLiteConnection
  ): Offer? {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      // The query has two placeholders and both get the same ean value. Binding indices start at
      // 1. If the SQL text gains or loses a placeholder, these binds must change with it, or
      // binding fails or a parameter is left unbound.
      _stmt.bindText(_argIndex, ean)
      _argIndex = 2
      _stmt.bindText(_argIndex, ean)
      // Column positions are looked up by name once, before stepping. getColumnIndexOrThrow fails
      // at once if the result set lacks a column, so a query that stops selecting any of these
      // names breaks every call, not just rows where the value is null.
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
      // Only the first row is read. If several rows match the ean, the rest are ignored, and their
      // order depends on the query.
      val _result: Offer?
      if (_stmt.step()) {
        // These first three text columns are read with no null check, unlike every later column.
        val _tmpProductId: String?
        _tmpProductId = _stmt.getText(_columnIndexOfProductId)
        val _tmpName: String?
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpSortableName: String?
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
          // The integer is read as a Long and cut to Int with toInt(). A stored value outside the
          // Int range wraps, and no error is raised.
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
          // Same Long-to-Int narrowing as vat.
          _tmpAssortmentId = _stmt.getLong(_columnIndexOfAssortmentId).toInt()
        }
        val _tmpAssortmentName: String?
        if (_stmt.isNull(_columnIndexOfAssortmentName)) {
          _tmpAssortmentName = null
        } else {
          _tmpAssortmentName = _stmt.getText(_columnIndexOfAssortmentName)
        }
        // The raw JSON text is kept as nullable and passed to the converter even when null, so the
        // converter decides what a null column becomes.
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfAssortmentFilters)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfAssortmentFilters)
        }
        // The converter instance comes from the passed-in impl, not from this, so impl must be the
        // DAO that owns the converters.
        val _tmpAssortmentFilters: AssortmentFilters? = impl.__genericJsonConverters.jsonToAssortmentFilters(_tmp)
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
        // The enum converter is only called for non-null text. A null column gives a null
        // SapStatus without calling the converter.
        val _tmpSapStatus: SapStatus?
        if (_stmt.isNull(_columnIndexOfSapStatus)) {
          _tmpSapStatus = null
        } else {
          _tmpSapStatus = impl.__SapStatus_stringToEnum(_stmt.getText(_columnIndexOfSapStatus))
        }
        // Flags are stored as integers. A null column stays null, so "unknown" is kept apart from
        // false. Any non-zero value is true. For example, 0 gives false, and both 1 and 2 give
        // true.
        val _tmpExtraMarginRefund: Boolean?
        val _tmp_1: Int?
        if (_stmt.isNull(_columnIndexOfExtraMarginRefund)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfExtraMarginRefund).toInt()
        }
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
        // Same rule as sapStatus. The converter only sees non-null text.
        val _tmpBrandIcon: BrandIcon?
        if (_stmt.isNull(_columnIndexOfBrandIcon)) {
          _tmpBrandIcon = null
        } else {
          _tmpBrandIcon = impl.__BrandIcon_stringToEnum(_stmt.getText(_columnIndexOfBrandIcon))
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
        // Same rule as sapStatus. Null text stays null and is not sent to the converter.
        val _tmpIsRecomendation: OfferRecomendationType?
        if (_stmt.isNull(_columnIndexOfIsRecomendation)) {
          _tmpIsRecomendation = null
        } else {
          _tmpIsRecomendation = impl.__OfferRecomendationType_stringToEnum(_stmt.getText(_columnIndexOfIsRecomendation))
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
        // Kept as a full Long with no narrowing, unlike the Int columns above.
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
        // The JSON text is passed to the converter even when null, just as for assortmentFilters.
        val _tmp_17: String?
        if (_stmt.isNull(_columnIndexOfTradeActions)) {
          _tmp_17 = null
        } else {
          _tmp_17 = _stmt.getText(_columnIndexOfTradeActions)
        }
        val _tmpTradeActions: TradeActions? = impl.__genericJsonConverters.jsonToTradeActions(_tmp_17)
        val _tmpExcludedFromBudget: Boolean?
        val _tmp_18: Int?
        if (_stmt.isNull(_columnIndexOfExcludedFromBudget)) {
          _tmp_18 = null
        } else {
          _tmp_18 = _stmt.getLong(_columnIndexOfExcludedFromBudget).toInt()
        }
        _tmpExcludedFromBudget = _tmp_18?.let { it != 0 }
        // The three category ids form one embedded PimCategories value. It is null only when all
        // three columns are null. If any one is set, an object is built and the unset ids inside
        // it stay null. For example, if only id2 is set, the result is PimCategories(null, id2,
        // null).
        val _tmpPimCategories: PimCategories?
        if (_stmt.isNull(_columnIndexOfPimCategoryId1) && _stmt.isNull(_columnIndexOfPimCategoryId2)
            && _stmt.isNull(_columnIndexOfPimCategoryId3)) {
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
          // The arguments are positional, in the order id1, id2, id3. Swapping them would quietly
          // mix up category levels.
          _tmpPimCategories = PimCategories(_tmpPimCategoryId1,_tmpPimCategoryId2,_tmpPimCategoryId3)
        }
        // The arguments are positional and must match the Offer constructor order. That order does
        // not follow the column order: pimCategories comes fourth, right after sortableName.
        // Reordering Offer's parameters without changing this call would put values into the wrong
        // fields whenever the types still line up.
        _result = Offer(_tmpProductId,_tmpName,_tmpSortableName,_tmpPimCategories,_tmpNetPrice,_tmpGrossPrice,_tmpPromoPackageNetPrice,_tmpPromoPackageGrossPrice,_tmpVat,_tmpSaleChannel,_tmpDiscount,_tmpSaleUnit,_tmpSaleUnitLabel,_tmpPackageQuantity,_tmpMeasureUnit,_tmpManufacturerName,_tmpManufacturerBrand,_tmpEan,_tmpPackageEan,_tmpImage,_tmpSapCategory,_tmpSubCategory,_tmpCategory,_tmpCollectivePackagingQuantity,_tmpAssortmentId,_tmpAssortmentName,_tmpAssortmentFilters,_tmpBudgetPromotionId,_tmpPalletPack,_tmpPalletUnit,_tmpLayerUnit,_tmpLayerPack,_tmpSapStatus,_tmpExtraMarginRefund,_tmpExtraCentralWarehouse,_tmpPromotionPrice,_tmpPromotionMultiplePrice,_tmpPromotionPackages,_tmpPromotionMultiplePackage,_tmpPromotionCoupon,_tmpPromotionBonus,_tmpPromotionSalesRepSamplingBonus,_tmpZtppPromotion,_tmpPromotionDayDeal,_tmpPromotionLeaflet,_tmpPromotionKuc,_tmpHasPriceRank,_tmpHasPackageRank,_tmpBrandIcon,_tmpTradeAction,_tmpSearchText,_tmpSearchDigits,_tmpPimCategoryNames,_tmpProductExistInOtherChannels,_tmpIsRecomendation,_tmpCampaignId,_tmpIsUnavailable,_tmpLastOrderDate,_tmpLastOrderQuantity,_tmpLastOrderPrice,_tmpTradeActions,_tmpExcludedFromBudget)
      } else {
        // A null result means no row matched. It is not an error.
        _result = null
      }
      return _result
    } finally {
      // Closing in finally frees the statement even when a column lookup, a converter or the Offer
      // constructor throws.
      _stmt.close()
    }
  }

}
