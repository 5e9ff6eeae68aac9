package pl.lanrator.domain.database.dao

import androidx.room.util.SQLiteStatementUtil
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

/**
 * Room DAO implementation that maps rows of the offer query onto Offer objects; reading is
 * positional by column name, so a renamed column fails at query time rather than silently yielding
 * nulls.
 */
public class OfferDao_Impl : OfferDao {
  private val __genericJsonConverters: GenericJsonConverters = GenericJsonConverters()

  private fun queryRandomOffers(
    _sql: String,
    limit: Int,
    _connection: SQLiteConnection,
  ): List<Offer> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _argIndex: Int = 1
      // The limit is bound to the first placeholder of the SQL, so the query text must contain
      // exactly one parameter in that position.
      _stmt.bindLong(_argIndex, limit.toLong())
      // Every index is looked up before the first row is stepped; if the SQL omits any listed
      // column the call throws immediately, even for an empty result.
      val _columnIndexOfProductId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId")
      val _columnIndexOfName: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfSortableName: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortableName")
      val _columnIndexOfNetPrice: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "netPrice")
      val _columnIndexOfGrossPrice: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grossPrice")
      val _columnIndexOfPromoPackageNetPrice: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "promoPackageNetPrice")
      val _columnIndexOfPromoPackageGrossPrice: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "promoPackageGrossPrice")
      val _columnIndexOfVat: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vat")
      val _columnIndexOfSaleChannel: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saleChannel")
      val _columnIndexOfDiscount: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discount")
      val _columnIndexOfSaleUnit: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saleUnit")
      val _columnIndexOfSaleUnitLabel: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saleUnitLabel")
      val _columnIndexOfPackageQuantity: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "packageQuantity")
      val _columnIndexOfMeasureUnit: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "measureUnit")
      val _columnIndexOfManufacturerName: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "manufacturerName")
      val _columnIndexOfManufacturerBrand: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "manufacturerBrand")
      val _columnIndexOfEan: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ean")
      val _columnIndexOfPackageEan: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "packageEan")
      val _columnIndexOfImage: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image")
      val _columnIndexOfSapCategory: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sapCategory")
      val _columnIndexOfSubCategory: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subCategory")
      val _columnIndexOfCategory: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category")
      val _columnIndexOfCollectivePackagingQuantity: Int =
          SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "collectivePackagingQuantity")
      val _columnIndexOfAssortmentId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "assortmentId")
      val _columnIndexOfAssortmentName: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "assortmentName")
      val _columnIndexOfAssortmentFilters: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "assortmentFilters")
      val _columnIndexOfBudgetPromotionId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "budgetPromotionId")
      val _columnIndexOfPalletPack: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "palletPack")
      val _columnIndexOfPalletUnit: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "palletUnit")
      val _columnIndexOfLayerUnit: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "layerUnit")
      val _columnIndexOfLayerPack: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "layerPack")
      val _columnIndexOfSapStatus: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sapStatus")
      val _columnIndexOfExtraMarginRefund: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "extraMarginRefund")
      val _columnIndexOfExtraCentralWarehouse: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "extraCentralWarehouse")
      val _columnIndexOfPromotionPrice: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "promotionPrice")
      val _columnIndexOfPromotionMultiplePrice: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "promotionMultiplePrice")
      val _columnIndexOfPromotionPackages: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "promotionPackages")
      val _columnIndexOfPromotionMultiplePackage: Int =
          SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "promotionMultiplePackage")
      val _columnIndexOfPromotionCoupon: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "promotionCoupon")
      val _columnIndexOfPromotionBonus: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "promotionBonus")
      val _columnIndexOfPromotionSalesRepSamplingBonus: Int =
          SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "promotionSalesRepSamplingBonus")
      val _columnIndexOfZtppPromotion: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "ztppPromotion")
      val _columnIndexOfPromotionDayDeal: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "promotionDayDeal")
      val _columnIndexOfPromotionLeaflet: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "promotionLeaflet")
      val _columnIndexOfPromotionKuc: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "promotionKuc")
      val _columnIndexOfHasPriceRank: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "hasPriceRank")
      val _columnIndexOfHasPackageRank: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "hasPackageRank")
      val _columnIndexOfBrandIcon: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brandIcon")
      val _columnIndexOfTradeAction: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tradeAction")
      val _columnIndexOfSearchText: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "searchText")
      val _columnIndexOfSearchDigits: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "searchDigits")
      val _columnIndexOfPimCategoryNames: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "pimCategoryNames")
      val _columnIndexOfProductExistInOtherChannels: Int =
          SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productExistInOtherChannels")
      val _columnIndexOfIsRecomendation: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "isRecomendation")
      val _columnIndexOfCampaignId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "campaignId")
      val _columnIndexOfIsUnavailable: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "isUnavailable")
      val _columnIndexOfLastOrderDate: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "lastOrderDate")
      val _columnIndexOfLastOrderQuantity: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "lastOrderQuantity")
      val _columnIndexOfLastOrderPrice: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "lastOrderPrice")
      val _columnIndexOfTradeActions: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "tradeActions")
      val _columnIndexOfExcludedFromBudget: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "excludedFromBudget")
      val _columnIndexOfPimCategoryId1: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "pimCategoryId1")
      val _columnIndexOfPimCategoryId2: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "pimCategoryId2")
      val _columnIndexOfPimCategoryId3: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "pimCategoryId3")
      // An empty result set returns an empty list, never null.
      val _result: MutableList<Offer> = mutableListOf()
      // Each step advances one row; the loop ends when no rows remain, so at most the bound limit
      // of rows is read if the SQL applies it.
      while (_stmt.step()) {
        val _item: Offer
        // Text columns at the top are read without a null check, so a null value arrives here
        // directly from the statement.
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
          // The column is read as a 64-bit integer and truncated to Int; a stored value above Int
          // range would wrap rather than fail.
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
          // Same narrowing as the VAT column: the stored integer is truncated to Int without a
          // range check.
          _tmpAssortmentId = _stmt.getLong(_columnIndexOfAssortmentId).toInt()
        }
        val _tmpAssortmentName: String?
        if (_stmt.isNull(_columnIndexOfAssortmentName)) {
          _tmpAssortmentName = null
        } else {
          _tmpAssortmentName = _stmt.getText(_columnIndexOfAssortmentName)
        }
        // The raw JSON text is held separately so the null check happens before any conversion.
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfAssortmentFilters)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfAssortmentFilters)
        }
        val _tmpAssortmentFilters: AssortmentFilters
        // The converter is called even when the column is null, so it must accept a null string
        // and still return a non-null AssortmentFilters; an empty or missing value is the
        // converter's to interpret.
        _tmpAssortmentFilters = __genericJsonConverters.jsonToAssortmentFilters(_tmp)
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
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfSapStatus)
          // Only non-null text reaches the enum conversion; a stored value with no matching enum
          // constant is handled by that conversion, not here.
          _tmpSapStatus = __SapStatus_stringToEnum(_tmp_1)
        }
        val _tmpExtraMarginRefund: Boolean?
        val _tmp_2: Int?
        if (_stmt.isNull(_columnIndexOfExtraMarginRefund)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfExtraMarginRefund).toInt()
        }
        // SQLite has no boolean type, so flags are stored as integers: zero maps to false, any
        // other value (including negatives) to true, and a null column stays null rather than
        // defaulting to false.
        _tmpExtraMarginRefund = _tmp_2?.let { it != 0 }
        val _tmpExtraCentralWarehouse: Boolean?
        val _tmp_3: Int?
        if (_stmt.isNull(_columnIndexOfExtraCentralWarehouse)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfExtraCentralWarehouse).toInt()
        }
        _tmpExtraCentralWarehouse = _tmp_3?.let { it != 0 }
        val _tmpPromotionPrice: Boolean?
        val _tmp_4: Int?
        if (_stmt.isNull(_columnIndexOfPromotionPrice)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getLong(_columnIndexOfPromotionPrice).toInt()
        }
        _tmpPromotionPrice = _tmp_4?.let { it != 0 }
        val _tmpPromotionMultiplePrice: Boolean?
        val _tmp_5: Int?
        if (_stmt.isNull(_columnIndexOfPromotionMultiplePrice)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getLong(_columnIndexOfPromotionMultiplePrice).toInt()
        }
        _tmpPromotionMultiplePrice = _tmp_5?.let { it != 0 }
        val _tmpPromotionPackages: Boolean?
        val _tmp_6: Int?
        if (_stmt.isNull(_columnIndexOfPromotionPackages)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getLong(_columnIndexOfPromotionPackages).toInt()
        }
        _tmpPromotionPackages = _tmp_6?.let { it != 0 }
        val _tmpPromotionMultiplePackage: Boolean?
        val _tmp_7: Int?
        if (_stmt.isNull(_columnIndexOfPromotionMultiplePackage)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getLong(_columnIndexOfPromotionMultiplePackage).toInt()
        }
        _tmpPromotionMultiplePackage = _tmp_7?.let { it != 0 }
        val _tmpPromotionCoupon: Boolean?
        val _tmp_8: Int?
        if (_stmt.isNull(_columnIndexOfPromotionCoupon)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getLong(_columnIndexOfPromotionCoupon).toInt()
        }
        _tmpPromotionCoupon = _tmp_8?.let { it != 0 }
        val _tmpPromotionBonus: Boolean?
        val _tmp_9: Int?
        if (_stmt.isNull(_columnIndexOfPromotionBonus)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _stmt.getLong(_columnIndexOfPromotionBonus).toInt()
        }
        _tmpPromotionBonus = _tmp_9?.let { it != 0 }
        val _tmpPromotionSalesRepSamplingBonus: Boolean?
        val _tmp_10: Int?
        if (_stmt.isNull(_columnIndexOfPromotionSalesRepSamplingBonus)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getLong(_columnIndexOfPromotionSalesRepSamplingBonus).toInt()
        }
        _tmpPromotionSalesRepSamplingBonus = _tmp_10?.let { it != 0 }
        val _tmpZtppPromotion: Boolean?
        val _tmp_11: Int?
        if (_stmt.isNull(_columnIndexOfZtppPromotion)) {
          _tmp_11 = null
        } else {
          _tmp_11 = _stmt.getLong(_columnIndexOfZtppPromotion).toInt()
        }
        _tmpZtppPromotion = _tmp_11?.let { it != 0 }
        val _tmpPromotionDayDeal: Boolean?
        val _tmp_12: Int?
        if (_stmt.isNull(_columnIndexOfPromotionDayDeal)) {
          _tmp_12 = null
        } else {
          _tmp_12 = _stmt.getLong(_columnIndexOfPromotionDayDeal).toInt()
        }
        _tmpPromotionDayDeal = _tmp_12?.let { it != 0 }
        val _tmpPromotionLeaflet: Boolean?
        val _tmp_13: Int?
        if (_stmt.isNull(_columnIndexOfPromotionLeaflet)) {
          _tmp_13 = null
        } else {
          _tmp_13 = _stmt.getLong(_columnIndexOfPromotionLeaflet).toInt()
        }
        _tmpPromotionLeaflet = _tmp_13?.let { it != 0 }
        val _tmpPromotionKuc: Boolean?
        val _tmp_14: Int?
        if (_stmt.isNull(_columnIndexOfPromotionKuc)) {
          _tmp_14 = null
        } else {
          _tmp_14 = _stmt.getLong(_columnIndexOfPromotionKuc).toInt()
        }
        _tmpPromotionKuc = _tmp_14?.let { it != 0 }
        val _tmpHasPriceRank: Boolean?
        val _tmp_15: Int?
        if (_stmt.isNull(_columnIndexOfHasPriceRank)) {
          _tmp_15 = null
        } else {
          _tmp_15 = _stmt.getLong(_columnIndexOfHasPriceRank).toInt()
        }
        _tmpHasPriceRank = _tmp_15?.let { it != 0 }
        val _tmpHasPackageRank: Boolean?
        val _tmp_16: Int?
        if (_stmt.isNull(_columnIndexOfHasPackageRank)) {
          _tmp_16 = null
        } else {
          _tmp_16 = _stmt.getLong(_columnIndexOfHasPackageRank).toInt()
        }
        _tmpHasPackageRank = _tmp_16?.let { it != 0 }
        val _tmpBrandIcon: BrandIcon?
        if (_stmt.isNull(_columnIndexOfBrandIcon)) {
          _tmpBrandIcon = null
        } else {
          val _tmp_17: String
          _tmp_17 = _stmt.getText(_columnIndexOfBrandIcon)
          // Same rule as the SAP status: the brand icon is converted from its stored text only
          // when the column is not null.
          _tmpBrandIcon = __BrandIcon_stringToEnum(_tmp_17)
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
        // The isRecomendation column holds a string and is mapped to an enum type, not a boolean,
        // so its stored values must match the enum's names.
        val _tmpRecomendationType: OfferRecomendationType?
        if (_stmt.isNull(_columnIndexOfIsRecomendation)) {
          _tmpRecomendationType = null
        } else {
          val _tmp_18: String
          _tmp_18 = _stmt.getText(_columnIndexOfIsRecomendation)
          _tmpRecomendationType = __OfferRecomendationType_stringToEnum(_tmp_18)
        }
        val _tmpCampaignId: String?
        if (_stmt.isNull(_columnIndexOfCampaignId)) {
          _tmpCampaignId = null
        } else {
          _tmpCampaignId = _stmt.getText(_columnIndexOfCampaignId)
        }
        val _tmpIsUnavailable: Boolean?
        val _tmp_19: Int?
        if (_stmt.isNull(_columnIndexOfIsUnavailable)) {
          _tmp_19 = null
        } else {
          _tmp_19 = _stmt.getLong(_columnIndexOfIsUnavailable).toInt()
        }
        _tmpIsUnavailable = _tmp_19?.let { it != 0 }
        val _tmpLastOrderDate: Long?
        if (_stmt.isNull(_columnIndexOfLastOrderDate)) {
          _tmpLastOrderDate = null
        } else {
          // Kept as Long, unlike the other integer columns, so the full 64-bit stored value
          // survives.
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
        val _tmp_20: String?
        if (_stmt.isNull(_columnIndexOfTradeActions)) {
          _tmp_20 = null
        } else {
          _tmp_20 = _stmt.getText(_columnIndexOfTradeActions)
        }
        val _tmpTradeActions: TradeActions
        // As with the assortment filters, a null column is passed straight to the converter, which
        // has to turn it into a non-null TradeActions.
        _tmpTradeActions = __genericJsonConverters.jsonToTradeActions(_tmp_20)
        val _tmpExcludedFromBudget: Boolean?
        val _tmp_21: Int?
        if (_stmt.isNull(_columnIndexOfExcludedFromBudget)) {
          _tmp_21 = null
        } else {
          _tmp_21 = _stmt.getLong(_columnIndexOfExcludedFromBudget).toInt()
        }
        _tmpExcludedFromBudget = _tmp_21?.let { it != 0 }
        // PimCategories is built only when at least one of the three id columns is non-null; a row
        // with all three null yields a null categories object, not a PimCategories holding three
        // nulls.
        val _tmpCategories: PimCategories?
        if (_stmt.isNull(_columnIndexOfPimCategoryId1) &&
            _stmt.isNull(_columnIndexOfPimCategoryId2) && _stmt.isNull(_columnIndexOfPimCategoryId3))
            {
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
          _tmpCategories = PimCategories(_tmpPimCategoryId1,_tmpPimCategoryId2,_tmpPimCategoryId3)
        }
        // Argument order must follow the Offer constructor exactly; categories sits fourth here
        // even though its columns are read last, and reordering either side silently swaps
        // same-typed values.
        _item =
            Offer(_tmpProductId,_tmpName,_tmpSortableName,_tmpCategories,_tmpNetPrice,_tmpGrossPrice,_tmpPromoPackageNetPrice,_tmpPromoPackageGrossPrice,_tmpVat,_tmpSaleChannel,_tmpDiscount,_tmpSaleUnit,_tmpSaleUnitLabel,_tmpPackageQuantity,_tmpMeasureUnit,_tmpManufacturerName,_tmpManufacturerBrand,_tmpEan,_tmpPackageEan,_tmpImage,_tmpSapCategory,_tmpSubCategory,_tmpCategory,_tmpCollectivePackagingQuantity,_tmpAssortmentId,_tmpAssortmentName,_tmpAssortmentFilters,_tmpBudgetPromotionId,_tmpPalletPack,_tmpPalletUnit,_tmpLayerUnit,_tmpLayerPack,_tmpSapStatus,_tmpExtraMarginRefund,_tmpExtraCentralWarehouse,_tmpPromotionPrice,_tmpPromotionMultiplePrice,_tmpPromotionPackages,_tmpPromotionMultiplePackage,_tmpPromotionCoupon,_tmpPromotionBonus,_tmpPromotionSalesRepSamplingBonus,_tmpZtppPromotion,_tmpPromotionDayDeal,_tmpPromotionLeaflet,_tmpPromotionKuc,_tmpHasPriceRank,_tmpHasPackageRank,_tmpBrandIcon,_tmpTradeAction,_tmpSearchText,_tmpSearchDigits,_tmpPimCategoryNames,_tmpProductExistInOtherChannels,_tmpRecomendationType,_tmpCampaignId,_tmpIsUnavailable,_tmpLastOrderDate,_tmpLastOrderQuantity,_tmpLastOrderPrice,_tmpTradeActions,_tmpExcludedFromBudget)
        _result.add(_item)
      }
      return _result
    } finally {
      // The statement is closed in finally so it is released even when a column lookup, a
      // converter or an enum conversion throws mid-loop.
      _stmt.close()
    }
  }
}
