package pl.lanrator.domain.database.dao

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.offer.BrandIcon
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.OfferPriceLadder
import pl.lanrator.data.offer.OfferRecomendationType
import pl.lanrator.data.offer.OfferWithPriceLadder
import pl.lanrator.data.offer.PimCategories
import pl.lanrator.data.offer.SapStatus
import pl.lanrator.data.offer.TradeActions
import pl.lanrator.domain.database.converters.AssortmentFilters
import pl.lanrator.domain.database.converters.GenericJsonConverters

@Suppress("ObjectPropertyName", "SpellCheckingInspection")
class OfferDao_Impl : OfferDao {
  private val __genericJsonConverters: GenericJsonConverters

  // Reads offer rows from the query together with their price ladders.
  private fun samplingProductsLambda(query: String, connection: SQLiteConnection): List<OfferWithPriceLadder> {
    // The statement is prepared once and read twice, and the finally block closes it on every
    // path, including when a column lookup, a converter or the price-ladder fetch throws.
    val _stmt: SQLiteStatement = connection.prepare(query)
    try {
      // Every column the mapping needs is looked up by name. If the query's projection lacks any
      // of them, getColumnIndexOrThrow throws before any row is read, so a query change that drops
      // or renames a column fails right away.
      val _cursorIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _cursorIndexOfSortableName: Int = getColumnIndexOrThrow(_stmt, "sortableName")
      val _cursorIndexOfNetPrice: Int = getColumnIndexOrThrow(_stmt, "netPrice")
      val _cursorIndexOfGrossPrice: Int = getColumnIndexOrThrow(_stmt, "grossPrice")
      val _cursorIndexOfPromoPackageNetPrice: Int = getColumnIndexOrThrow(_stmt, "promoPackageNetPrice")
      val _cursorIndexOfPromoPackageGrossPrice: Int = getColumnIndexOrThrow(_stmt, "promoPackageGrossPrice")
      val _cursorIndexOfVat: Int = getColumnIndexOrThrow(_stmt, "vat")
      val _cursorIndexOfSaleChannel: Int = getColumnIndexOrThrow(_stmt, "saleChannel")
      val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_stmt, "discount")
      val _cursorIndexOfSaleUnit: Int = getColumnIndexOrThrow(_stmt, "saleUnit")
      val _cursorIndexOfSaleUnitLabel: Int = getColumnIndexOrThrow(_stmt, "saleUnitLabel")
      val _cursorIndexOfPackageQuantity: Int = getColumnIndexOrThrow(_stmt, "packageQuantity")
      val _cursorIndexOfMeasureUnit: Int = getColumnIndexOrThrow(_stmt, "measureUnit")
      val _cursorIndexOfManufacturerName: Int = getColumnIndexOrThrow(_stmt, "manufacturerName")
      val _cursorIndexOfManufacturerBrand: Int = getColumnIndexOrThrow(_stmt, "manufacturerBrand")
      val _cursorIndexOfEan: Int = getColumnIndexOrThrow(_stmt, "ean")
      val _cursorIndexOfPackageEan: Int = getColumnIndexOrThrow(_stmt, "packageEan")
      val _cursorIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
      val _cursorIndexOfSapCategory: Int = getColumnIndexOrThrow(_stmt, "sapCategory")
      val _cursorIndexOfSubCategory: Int = getColumnIndexOrThrow(_stmt, "subCategory")
      val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
      val _cursorIndexOfCollectivePackagingQuantity: Int =
          getColumnIndexOrThrow(_stmt, "collectivePackagingQuantity")
      val _cursorIndexOfAssortmentId: Int = getColumnIndexOrThrow(_stmt, "assortmentId")
      val _cursorIndexOfAssortmentName: Int = getColumnIndexOrThrow(_stmt, "assortmentName")
      val _cursorIndexOfAssortmentFilters: Int = getColumnIndexOrThrow(_stmt, "assortmentFilters")
      val _cursorIndexOfBudgetPromotionId: Int = getColumnIndexOrThrow(_stmt, "budgetPromotionId")
      val _cursorIndexOfPalletPack: Int = getColumnIndexOrThrow(_stmt, "palletPack")
      val _cursorIndexOfPalletUnit: Int = getColumnIndexOrThrow(_stmt, "palletUnit")
      val _cursorIndexOfLayerUnit: Int = getColumnIndexOrThrow(_stmt, "layerUnit")
      val _cursorIndexOfLayerPack: Int = getColumnIndexOrThrow(_stmt, "layerPack")
      val _cursorIndexOfSapStatus: Int = getColumnIndexOrThrow(_stmt, "sapStatus")
      val _cursorIndexOfExtraMarginRefund: Int = getColumnIndexOrThrow(_stmt, "extraMarginRefund")
      val _cursorIndexOfExtraCentralWarehouse: Int = getColumnIndexOrThrow(_stmt, "extraCentralWarehouse")
      val _cursorIndexOfPromotionPrice: Int = getColumnIndexOrThrow(_stmt, "promotionPrice")
      val _cursorIndexOfPromotionMultiplePrice: Int =
          getColumnIndexOrThrow(_stmt, "promotionMultiplePrice")
      val _cursorIndexOfPromotionPackages: Int = getColumnIndexOrThrow(_stmt, "promotionPackages")
      val _cursorIndexOfPromotionMultiplePackage: Int =
          getColumnIndexOrThrow(_stmt, "promotionMultiplePackage")
      val _cursorIndexOfPromotionCoupon: Int = getColumnIndexOrThrow(_stmt, "promotionCoupon")
      val _cursorIndexOfPromotionBonus: Int = getColumnIndexOrThrow(_stmt, "promotionBonus")
      val _cursorIndexOfPromotionSalesRepSamplingBonus: Int =
          getColumnIndexOrThrow(_stmt, "promotionSalesRepSamplingBonus")
      val _cursorIndexOfZtppPromotion: Int = getColumnIndexOrThrow(_stmt, "ztppPromotion")
      val _cursorIndexOfPromotionDayDeal: Int = getColumnIndexOrThrow(_stmt, "promotionDayDeal")
      val _cursorIndexOfPromotionLeaflet: Int = getColumnIndexOrThrow(_stmt, "promotionLeaflet")
      val _cursorIndexOfPromotionKuc: Int = getColumnIndexOrThrow(_stmt, "promotionKuc")
      val _cursorIndexOfHasPriceRank: Int = getColumnIndexOrThrow(_stmt, "hasPriceRank")
      val _cursorIndexOfHasPackageRank: Int = getColumnIndexOrThrow(_stmt, "hasPackageRank")
      val _cursorIndexOfBrandIcon: Int = getColumnIndexOrThrow(_stmt, "brandIcon")
      val _cursorIndexOfTradeAction: Int = getColumnIndexOrThrow(_stmt, "tradeAction")
      val _cursorIndexOfSearchText: Int = getColumnIndexOrThrow(_stmt, "searchText")
      val _cursorIndexOfSearchDigits: Int = getColumnIndexOrThrow(_stmt, "searchDigits")
      val _cursorIndexOfPimCategoryNames: Int = getColumnIndexOrThrow(_stmt, "pimCategoryNames")
      val _cursorIndexOfProductExistInOtherChannels: Int =
          getColumnIndexOrThrow(_stmt, "productExistInOtherChannels")
      val _cursorIndexOfIsRecomendation: Int = getColumnIndexOrThrow(_stmt, "isRecomendation")
      val _cursorIndexOfCampaignId: Int = getColumnIndexOrThrow(_stmt, "campaignId")
      val _cursorIndexOfIsUnavailable: Int = getColumnIndexOrThrow(_stmt, "isUnavailable")
      val _cursorIndexOfLastOrderDate: Int = getColumnIndexOrThrow(_stmt, "lastOrderDate")
      val _cursorIndexOfLastOrderQuantity: Int = getColumnIndexOrThrow(_stmt, "lastOrderQuantity")
      val _cursorIndexOfLastOrderPrice: Int = getColumnIndexOrThrow(_stmt, "lastOrderPrice")
      val _cursorIndexOfTradeActions: Int = getColumnIndexOrThrow(_stmt, "tradeActions")
      val _cursorIndexOfExcludedFromBudget: Int = getColumnIndexOrThrow(_stmt, "excludedFromBudget")
      val _cursorIndexOfPimCategoryId1: Int = getColumnIndexOrThrow(_stmt, "pimCategoryId1")
      val _cursorIndexOfPimCategoryId2: Int = getColumnIndexOrThrow(_stmt, "pimCategoryId2")
      val _cursorIndexOfPimCategoryId3: Int = getColumnIndexOrThrow(_stmt, "pimCategoryId3")
      // Keyed by productId. Each list starts empty and is filled in place by the relationship
      // fetch, so an offer with no ladder rows still gets an empty list, never null.
      val _collectionPriceLadders: ArrayMap<String, MutableList<OfferPriceLadder>> = ArrayMap()
      // First pass: it only collects the distinct productIds that the second pass will need
      // ladders for. No Offer objects are built here.
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_cursorIndexOfProductId)
        // Rows that share a productId share one list. If the query returns the same product twice,
        // both OfferWithPriceLadder items get the same list instance.
        if (!_collectionPriceLadders.containsKey(_tmpKey)) {
          _collectionPriceLadders.put(_tmpKey, mutableListOf())
        }
      }
      // Rewinds the statement so the second pass sees the same rows from the start. Without the
      // reset the second loop would find the cursor already exhausted and return an empty list.
      _stmt.reset()
      // Runs after the keys are known and before any Offer is built. All ladders are loaded in one
      // go for the whole key set, rather than one query per row.
      __fetchRelationshipOfferPriceLadderAsplFendedex360DataOfferOfferPriceLadder(connection, _collectionPriceLadders)
      val _result: MutableList<OfferWithPriceLadder> = mutableListOf()
      // Second pass: it builds one OfferWithPriceLadder per row, in query order. An empty result
      // set skips both loops and returns an empty list.
      while (_stmt.step()) {
        val _item: OfferWithPriceLadder
        val _tmpOffer: Offer
        val _tmpProductId: String
        // productId, name and sortableName are read without a null check, because Offer takes them
        // as non-null Strings.
        _tmpProductId = _stmt.getText(_cursorIndexOfProductId)
        val _tmpName: String
        _tmpName = _stmt.getText(_cursorIndexOfName)
        val _tmpSortableName: String
        _tmpSortableName = _stmt.getText(_cursorIndexOfSortableName)
        // Declared here to keep the constructor argument order, but assigned only after the
        // pimCategoryId columns are read near the end of the row.
        val _tmpPimCategories: PimCategories?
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
          // The column is read as a Long and narrowed with toInt(). A stored value outside the Int
          // range keeps only its low 32 bits, so it wraps instead of failing.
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
          // Same Long-to-Int narrowing as vat. An id above Int.MAX_VALUE would come back as a
          // different, possibly negative, number.
          _tmpAssortmentId = _stmt.getLong(_cursorIndexOfAssortmentId).toInt()
        }
        val _tmpAssortmentName: String?
        if (_stmt.isNull(_cursorIndexOfAssortmentName)) {
          _tmpAssortmentName = null
        } else {
          _tmpAssortmentName = _stmt.getText(_cursorIndexOfAssortmentName)
        }
        val _tmpAssortmentFilters: AssortmentFilters?
        val _tmp: String?
        if (_stmt.isNull(_cursorIndexOfAssortmentFilters)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_cursorIndexOfAssortmentFilters)
        }
        // This is the only place the AssortmentFilters value comes from. Whatever the converter
        // returns for null or malformed text is stored in the offer unchanged.
        _tmpAssortmentFilters = __genericJsonConverters.jsonToAssortmentFilters(_tmp)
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
          // The enum converter is called only for non-null text, so a NULL column becomes a null
          // SapStatus without reaching the converter.
          _tmpSapStatus = __SapStatus_stringToEnum(_stmt.getText(_cursorIndexOfSapStatus))
        }
        val _tmpExtraMarginRefund: Boolean?
        val _tmp_1: Int?
        if (_stmt.isNull(_cursorIndexOfExtraMarginRefund)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_cursorIndexOfExtraMarginRefund).toInt()
        }
        // SQLite stores booleans as integers. Any non-zero value counts as true, so 1 and 2 both
        // give true, 0 gives false, and NULL stays null rather than turning into false. Every
        // nullable boolean column below follows this same three-way rule.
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
          // Like SapStatus, only non-null text reaches the BrandIcon converter, and a NULL column
          // gives a null icon.
          _tmpBrandIcon = __BrandIcon_stringToEnum(_stmt.getText(_cursorIndexOfBrandIcon))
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
          // Despite the "is" prefix this column holds enum text, not an integer flag. A NULL
          // column gives a null recommendation type.
          _tmpIsRecomendation = __OfferRecomendationType_stringToEnum(_stmt.getText(_cursorIndexOfIsRecomendation))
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
        _tmpIsUnavailable = _tmp_16?.let { it != 0 }
        val _tmpLastOrderDate: Long?
        if (_stmt.isNull(_cursorIndexOfLastOrderDate)) {
          _tmpLastOrderDate = null
        } else {
          // Kept as a full Long with no narrowing, unlike the Int columns, so large stored values
          // survive intact.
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
        val _tmpTradeActions: TradeActions?
        val _tmp_17: String?
        if (_stmt.isNull(_cursorIndexOfTradeActions)) {
          _tmp_17 = null
        } else {
          _tmp_17 = _stmt.getText(_cursorIndexOfTradeActions)
        }
        // tradeActions is the JSON-decoded column. It is separate from the plain-text tradeAction
        // column read earlier, and both are passed to Offer.
        _tmpTradeActions = __genericJsonConverters.jsonToTradeActions(_tmp_17)
        val _tmpExcludedFromBudget: Boolean?
        val _tmp_18: Int?
        if (_stmt.isNull(_cursorIndexOfExcludedFromBudget)) {
          _tmp_18 = null
        } else {
          _tmp_18 = _stmt.getLong(_cursorIndexOfExcludedFromBudget).toInt()
        }
        _tmpExcludedFromBudget = _tmp_18?.let { it != 0 }
        // The embedded PimCategories is built only when at least one of the three id columns is
        // non-null. When all three are NULL the offer gets a null PimCategories, not an object
        // holding three nulls. For example, ids (null, "B", null) give PimCategories(null, "B",
        // null), while (null, null, null) give null.
        val _tmpPimCategoryId1: String?
        if (!(_stmt.isNull(_cursorIndexOfPimCategoryId1)) || !(_stmt.isNull(_cursorIndexOfPimCategoryId2)) || !(_stmt.isNull(_cursorIndexOfPimCategoryId3))) {
          val _tmpPimCategoryId1_1: String?
          if (_stmt.isNull(_cursorIndexOfPimCategoryId1)) {
            _tmpPimCategoryId1_1 = null
          } else {
            _tmpPimCategoryId1_1 = _stmt.getText(_cursorIndexOfPimCategoryId1)
          }
          // Copied through a second local so the same name can be passed as the constructor
          // argument below.
          _tmpPimCategoryId1 = _tmpPimCategoryId1_1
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
          _tmpPimCategories = PimCategories(_tmpPimCategoryId1,_tmpPimCategoryId2,_tmpPimCategoryId3)
        } else {
          _tmpPimCategories = null
        }
        // The arguments are positional and must follow Offer's constructor order exactly. Adding
        // or reordering a column means changing this list in step.
        _tmpOffer = Offer(_tmpProductId,_tmpName,_tmpSortableName,_tmpPimCategories,_tmpNetPrice,_tmpGrossPrice,_tmpPromoPackageNetPrice,_tmpPromoPackageGrossPrice,_tmpVat,_tmpSaleChannel,_tmpDiscount,_tmpSaleUnit,_tmpSaleUnitLabel,_tmpPackageQuantity,_tmpMeasureUnit,_tmpManufacturerName,_tmpManufacturerBrand,_tmpEan,_tmpPackageEan,_tmpImage,_tmpSapCategory,_tmpSubCategory,_tmpCategory,_tmpCollectivePackagingQuantity,_tmpAssortmentId,_tmpAssortmentName,_tmpAssortmentFilters,_tmpBudgetPromotionId,_tmpPalletPack,_tmpPalletUnit,_tmpLayerUnit,_tmpLayerPack,_tmpSapStatus,_tmpExtraMarginRefund,_tmpExtraCentralWarehouse,_tmpPromotionPrice,_tmpPromotionMultiplePrice,_tmpPromotionPackages,_tmpPromotionMultiplePackage,_tmpPromotionCoupon,_tmpPromotionBonus,_tmpPromotionSalesRepSamplingBonus,_tmpZtppPromotion,_tmpPromotionDayDeal,_tmpPromotionLeaflet,_tmpPromotionKuc,_tmpHasPriceRank,_tmpHasPackageRank,_tmpBrandIcon,_tmpTradeAction,_tmpSearchText,_tmpSearchDigits,_tmpPimCategoryNames,_tmpProductExistInOtherChannels,_tmpIsRecomendation,_tmpCampaignId,_tmpIsUnavailable,_tmpLastOrderDate,_tmpLastOrderQuantity,_tmpLastOrderPrice,_tmpTradeActions,_tmpExcludedFromBudget)
        val _tmpPriceLadders: MutableList<OfferPriceLadder>
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_cursorIndexOfProductId)
        // getValue throws if the key is absent. Every productId read here was inserted during the
        // first pass over the same rows, so the lookup finds its list.
        _tmpPriceLadders = _collectionPriceLadders.getValue(_tmpKey_1)
        // Each offer is paired with the ladder list loaded earlier for its productId.
        _item = OfferWithPriceLadder(_tmpOffer,_tmpPriceLadders)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
