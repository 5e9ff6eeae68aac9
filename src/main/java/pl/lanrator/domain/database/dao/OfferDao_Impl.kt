package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import pl.lanrator.data.offer.BrandIcon
import pl.lanrator.data.offer.ConcessionType
import pl.lanrator.data.offer.OfferBaseline
import pl.lanrator.data.offer.OfferContractorDelivery
import pl.lanrator.data.offer.OfferContractorHall
import pl.lanrator.data.offer.OfferPriceLadderDelivery
import pl.lanrator.data.offer.OfferPriceLadderHall
import pl.lanrator.data.offer.OfferPriceRankDelivery
import pl.lanrator.data.offer.OfferPriceRankHall
import pl.lanrator.data.offer.OfferRecomendationDeliveryEntity
import pl.lanrator.data.offer.OfferRecomendationHallEntity
import pl.lanrator.data.offer.OfferRecomendationType
import pl.lanrator.data.offer.OfferSearch
import pl.lanrator.data.offer.PimCategories
import pl.lanrator.data.offer.PriceSource
import pl.lanrator.data.offer.PromotionType
import pl.lanrator.data.offer.SapStatus
import pl.lanrator.data.offer.TradeActions
import pl.lanrator.domain.database.converters.AssortmentFilters
import pl.lanrator.domain.database.converters.GenericJsonConverters
import pl.lanrator.domain.database.converters.RoomSearchableList
import pl.lanrator.domain.database.converters.SearchableColumnConverters

/**
 * Implements OfferDao over the given RoomDatabase. Each insert adapter below pairs one SQL INSERT
 * with a bind method, and the index passed to every bind call must match the position of its
 * column in that adapter's column list. Reordering either side without the other silently writes
 * values into the wrong columns.
 */
class OfferDao_Impl(
  private val __db: RoomDatabase,
) : OfferDao {
  /**
   * Shared by both EAN columns of OfferBaseline, so EAN and packageEAN are always stored in the
   * same text form.
   */
  private val __searchableColumnConverters: SearchableColumnConverters =
      SearchableColumnConverters()

  /**
   * Used by both contractor adapters, so assortmentFilters and tradeActions are written as the
   * same JSON text for delivery and hall rows.
   */
  private val __genericJsonConverters: GenericJsonConverters = GenericJsonConverters()

  private val insertAdapterOfOfferSearch: EntityInsertAdapter<OfferSearch> = object :
      EntityInsertAdapter<OfferSearch>() {
    // OR REPLACE means a row whose key matches an existing one overwrites it instead of failing,
    // so re-saving a product's search text is an upsert.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `OfferSearch` (`productId`,`text`,`digits`) VALUES (?,?,?)"

    // All three values go through bindText with no null branch, so each must be present on every
    // OfferSearch.
    protected override fun bind(statement: SQLiteStatement, entity: OfferSearch) {
      statement.bindText(1, entity.productId)
      statement.bindText(2, entity.text)
      statement.bindText(3, entity.digits)
    }
  }

  private val insertAdapterOfOfferBaseline: EntityInsertAdapter<OfferBaseline> = object :
      EntityInsertAdapter<OfferBaseline>() {
    // The statement lists 49 columns and 49 placeholders. Adding a column means extending both
    // lists and adding a bind at the matching index, or the placeholder count stops matching. OR
    // REPLACE lets a fresh baseline overwrite the stored row for the same key.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `OfferBaseline` (`capacityOfContainer`,`category`,`dimension`,`EAN`,`expirationDate`,`image`,`layerPackages`,`layerUnits`,`manufacturerBrand`,`manufacturerName`,`name`,`sortableName`,`packageEAN`,`packageQuantity`,`palletPackage`,`palletUnit`,`palletWeight`,`productId`,`saleUnitLabel`,`sapCategory`,`shortExpirationDate`,`subCategory`,`unitWeight`,`vat`,`brandIcon`,`codeCn`,`packageType`,`alcoholLowerAgeLimit`,`alcoholRules`,`detailsContainerSize`,`detailsMeasureUnit`,`detailsCollectivePackaging`,`detailsTypeOfCollectivePackaging`,`detailsNetWeight`,`detailsGrossWeight`,`detailsNetContent`,`detailsGrossContent`,`detailsUnitContent`,`detailsRequiredShelfHeight`,`detailsRequiredShelfWidth`,`detailsRequiredShelfDepth`,`detailsRecyclingInformation`,`concessionType`,`collectivePackagingQuantity`,`searchText`,`searchDigits`,`pimCategoryId1`,`pimCategoryId2`,`pimCategoryId3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: OfferBaseline) {
      val _tmpCapacityOfContainer: String? = entity.capacityOfContainer
      if (_tmpCapacityOfContainer == null) {
        statement.bindNull(1)
      } else {
        statement.bindText(1, _tmpCapacityOfContainer)
      }
      val _tmpCategory: String? = entity.category
      if (_tmpCategory == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpCategory)
      }
      val _tmpDimension: String? = entity.dimension
      if (_tmpDimension == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpDimension)
      }
      // The EAN list is not stored directly but turned into a String by the converter first. A
      // null result, whatever the input, becomes SQL NULL.
      val _tmp: RoomSearchableList? = entity.EAN
      val _tmp_1: String? = __searchableColumnConverters.saveEans(_tmp)
      if (_tmp_1 == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmp_1)
      }
      val _tmpExpirationDate: String? = entity.expirationDate
      if (_tmpExpirationDate == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpExpirationDate)
      }
      val _tmpImage: String? = entity.image
      if (_tmpImage == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpImage)
      }
      val _tmpLayerPackages: Int? = entity.layerPackages
      if (_tmpLayerPackages == null) {
        statement.bindNull(7)
      } else {
        statement.bindLong(7, _tmpLayerPackages.toLong())
      }
      val _tmpLayerUnits: Int? = entity.layerUnits
      if (_tmpLayerUnits == null) {
        statement.bindNull(8)
      } else {
        statement.bindLong(8, _tmpLayerUnits.toLong())
      }
      val _tmpManufacturerBrand: String? = entity.manufacturerBrand
      if (_tmpManufacturerBrand == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpManufacturerBrand)
      }
      val _tmpManufacturerName: String? = entity.manufacturerName
      if (_tmpManufacturerName == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpManufacturerName)
      }
      // name and sortableName are bound without a null check, so both are always written as text.
      statement.bindText(11, entity.name)
      statement.bindText(12, entity.sortableName)
      val _tmp_2: RoomSearchableList? = entity.packageEAN
      val _tmp_3: String? = __searchableColumnConverters.saveEans(_tmp_2)
      if (_tmp_3 == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmp_3)
      }
      // packageQuantity is bound as a plain Double with no null branch, so a value is always
      // stored.
      statement.bindDouble(14, entity.packageQuantity)
      val _tmpPalletPackage: Int? = entity.palletPackage
      if (_tmpPalletPackage == null) {
        statement.bindNull(15)
      } else {
        statement.bindLong(15, _tmpPalletPackage.toLong())
      }
      val _tmpPalletUnit: Int? = entity.palletUnit
      if (_tmpPalletUnit == null) {
        statement.bindNull(16)
      } else {
        statement.bindLong(16, _tmpPalletUnit.toLong())
      }
      val _tmpPalletWeight: String? = entity.palletWeight
      if (_tmpPalletWeight == null) {
        statement.bindNull(17)
      } else {
        statement.bindText(17, _tmpPalletWeight)
      }
      // productId sits at index 18 here, not first, because binding follows the column list order
      // above.
      statement.bindText(18, entity.productId)
      val _tmpSaleUnitLabel: String? = entity.saleUnitLabel
      if (_tmpSaleUnitLabel == null) {
        statement.bindNull(19)
      } else {
        statement.bindText(19, _tmpSaleUnitLabel)
      }
      val _tmpSapCategory: String? = entity.sapCategory
      if (_tmpSapCategory == null) {
        statement.bindNull(20)
      } else {
        statement.bindText(20, _tmpSapCategory)
      }
      val _tmpShortExpirationDate: String? = entity.shortExpirationDate
      if (_tmpShortExpirationDate == null) {
        statement.bindNull(21)
      } else {
        statement.bindText(21, _tmpShortExpirationDate)
      }
      val _tmpSubCategory: String? = entity.subCategory
      if (_tmpSubCategory == null) {
        statement.bindNull(22)
      } else {
        statement.bindText(22, _tmpSubCategory)
      }
      val _tmpUnitWeight: String? = entity.unitWeight
      if (_tmpUnitWeight == null) {
        statement.bindNull(23)
      } else {
        statement.bindText(23, _tmpUnitWeight)
      }
      // vat is widened from Int to Long because SQLite binds integers as 64-bit. The value is
      // unchanged, for example 23 stays 23.
      statement.bindLong(24, entity.vat.toLong())
      val _tmpBrandIcon: BrandIcon? = entity.brandIcon
      if (_tmpBrandIcon == null) {
        statement.bindNull(25)
      } else {
        // Enums are stored as text produced by the enum-to-string helper. Whatever text it yields
        // is what reads must parse back.
        val _tmp_4: String = __BrandIcon_enumToString(_tmpBrandIcon)
        statement.bindText(25, _tmp_4)
      }
      val _tmpCodeCn: String? = entity.codeCn
      if (_tmpCodeCn == null) {
        statement.bindNull(26)
      } else {
        statement.bindText(26, _tmpCodeCn)
      }
      val _tmpPackageType: String? = entity.packageType
      if (_tmpPackageType == null) {
        statement.bindNull(27)
      } else {
        statement.bindText(27, _tmpPackageType)
      }
      val _tmpAlcoholLowerAgeLimit: String? = entity.alcoholLowerAgeLimit
      if (_tmpAlcoholLowerAgeLimit == null) {
        statement.bindNull(28)
      } else {
        statement.bindText(28, _tmpAlcoholLowerAgeLimit)
      }
      val _tmpAlcoholRules: String? = entity.alcoholRules
      if (_tmpAlcoholRules == null) {
        statement.bindNull(29)
      } else {
        statement.bindText(29, _tmpAlcoholRules)
      }
      val _tmpDetailsContainerSize: String? = entity.detailsContainerSize
      if (_tmpDetailsContainerSize == null) {
        statement.bindNull(30)
      } else {
        statement.bindText(30, _tmpDetailsContainerSize)
      }
      val _tmpDetailsMeasureUnit: String? = entity.detailsMeasureUnit
      if (_tmpDetailsMeasureUnit == null) {
        statement.bindNull(31)
      } else {
        statement.bindText(31, _tmpDetailsMeasureUnit)
      }
      val _tmpDetailsCollectivePackaging: String? = entity.detailsCollectivePackaging
      if (_tmpDetailsCollectivePackaging == null) {
        statement.bindNull(32)
      } else {
        statement.bindText(32, _tmpDetailsCollectivePackaging)
      }
      val _tmpDetailsTypeOfCollectivePackaging: String? = entity.detailsTypeOfCollectivePackaging
      if (_tmpDetailsTypeOfCollectivePackaging == null) {
        statement.bindNull(33)
      } else {
        statement.bindText(33, _tmpDetailsTypeOfCollectivePackaging)
      }
      val _tmpDetailsNetWeight: String? = entity.detailsNetWeight
      if (_tmpDetailsNetWeight == null) {
        statement.bindNull(34)
      } else {
        statement.bindText(34, _tmpDetailsNetWeight)
      }
      val _tmpDetailsGrossWeight: String? = entity.detailsGrossWeight
      if (_tmpDetailsGrossWeight == null) {
        statement.bindNull(35)
      } else {
        statement.bindText(35, _tmpDetailsGrossWeight)
      }
      val _tmpDetailsNetContent: String? = entity.detailsNetContent
      if (_tmpDetailsNetContent == null) {
        statement.bindNull(36)
      } else {
        statement.bindText(36, _tmpDetailsNetContent)
      }
      val _tmpDetailsGrossContent: String? = entity.detailsGrossContent
      if (_tmpDetailsGrossContent == null) {
        statement.bindNull(37)
      } else {
        statement.bindText(37, _tmpDetailsGrossContent)
      }
      val _tmpDetailsUnitContent: String? = entity.detailsUnitContent
      if (_tmpDetailsUnitContent == null) {
        statement.bindNull(38)
      } else {
        statement.bindText(38, _tmpDetailsUnitContent)
      }
      val _tmpDetailsRequiredShelfHeight: String? = entity.detailsRequiredShelfHeight
      if (_tmpDetailsRequiredShelfHeight == null) {
        statement.bindNull(39)
      } else {
        statement.bindText(39, _tmpDetailsRequiredShelfHeight)
      }
      val _tmpDetailsRequiredShelfWidth: String? = entity.detailsRequiredShelfWidth
      if (_tmpDetailsRequiredShelfWidth == null) {
        statement.bindNull(40)
      } else {
        statement.bindText(40, _tmpDetailsRequiredShelfWidth)
      }
      val _tmpDetailsRequiredShelfDepth: String? = entity.detailsRequiredShelfDepth
      if (_tmpDetailsRequiredShelfDepth == null) {
        statement.bindNull(41)
      } else {
        statement.bindText(41, _tmpDetailsRequiredShelfDepth)
      }
      val _tmpDetailsRecyclingInformation: String? = entity.detailsRecyclingInformation
      if (_tmpDetailsRecyclingInformation == null) {
        statement.bindNull(42)
      } else {
        statement.bindText(42, _tmpDetailsRecyclingInformation)
      }
      val _tmpConcessionType: ConcessionType? = entity.concessionType
      if (_tmpConcessionType == null) {
        statement.bindNull(43)
      } else {
        val _tmp_5: String = __ConcessionType_enumToString(_tmpConcessionType)
        statement.bindText(43, _tmp_5)
      }
      val _tmpCollectivePackagingQuantity: Double? = entity.collectivePackagingQuantity
      if (_tmpCollectivePackagingQuantity == null) {
        statement.bindNull(44)
      } else {
        statement.bindDouble(44, _tmpCollectivePackagingQuantity)
      }
      val _tmpSearchText: String? = entity.searchText
      if (_tmpSearchText == null) {
        statement.bindNull(45)
      } else {
        statement.bindText(45, _tmpSearchText)
      }
      val _tmpSearchDigits: String? = entity.searchDigits
      if (_tmpSearchDigits == null) {
        statement.bindNull(46)
      } else {
        statement.bindText(46, _tmpSearchDigits)
      }
      // pimCategories is flattened into three columns, 47 to 49, rather than stored as one value.
      // A null container nulls all three, the same result as a container whose three ids are all
      // null.
      val _tmpPimCategories: PimCategories? = entity.pimCategories
      if (_tmpPimCategories != null) {
        val _tmpId1: String? = _tmpPimCategories.id1
        if (_tmpId1 == null) {
          statement.bindNull(47)
        } else {
          statement.bindText(47, _tmpId1)
        }
        val _tmpId2: String? = _tmpPimCategories.id2
        if (_tmpId2 == null) {
          statement.bindNull(48)
        } else {
          statement.bindText(48, _tmpId2)
        }
        val _tmpId3: String? = _tmpPimCategories.id3
        if (_tmpId3 == null) {
          statement.bindNull(49)
        } else {
          statement.bindText(49, _tmpId3)
        }
      } else {
        statement.bindNull(47)
        statement.bindNull(48)
        statement.bindNull(49)
      }
    }
  }

  private val insertAdapterOfOfferContractorDelivery: EntityInsertAdapter<OfferContractorDelivery> =
      object : EntityInsertAdapter<OfferContractorDelivery>() {
    // OR ABORT makes a constraint conflict fail the statement instead of replacing the row. This
    // differs from the OR REPLACE used for OfferSearch, OfferBaseline and the recommendation
    // tables, so callers may need to clear old rows before re-inserting.
    protected override fun createQuery(): String = "INSERT OR ABORT INTO `OfferContractorDelivery` (`productId`,`assortmentId`,`assortmentName`,`assortmentFilters`,`discount`,`saleUnit`,`sapStatus`,`extraMarginRefund`,`extraCentralWarehouse`,`tradeAction`,`tradeActions`,`excludedFromBudget`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: OfferContractorDelivery) {
      statement.bindText(1, entity.productId)
      val _tmpAssortmentId: Int? = entity.assortmentId
      if (_tmpAssortmentId == null) {
        statement.bindNull(2)
      } else {
        statement.bindLong(2, _tmpAssortmentId.toLong())
      }
      val _tmpAssortmentName: String? = entity.assortmentName
      if (_tmpAssortmentName == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpAssortmentName)
      }
      // A null JSON result from the converter is stored as NULL, the same as an absent filter
      // object.
      val _tmp: AssortmentFilters? = entity.assortmentFilters
      val _tmp_1: String? = __genericJsonConverters.assortmentFiltersToJson(_tmp)
      if (_tmp_1 == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmp_1)
      }
      val _tmpDiscount: String? = entity.discount
      if (_tmpDiscount == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpDiscount)
      }
      val _tmpSaleUnit: Double? = entity.saleUnit
      if (_tmpSaleUnit == null) {
        statement.bindNull(6)
      } else {
        statement.bindDouble(6, _tmpSaleUnit)
      }
      val _tmpSapStatus: SapStatus? = entity.sapStatus
      if (_tmpSapStatus == null) {
        statement.bindNull(7)
      } else {
        val _tmp_2: String = __SapStatus_enumToString(_tmpSapStatus)
        statement.bindText(7, _tmp_2)
      }
      val _tmpExtraMarginRefund: Boolean? = entity.extraMarginRefund
      // Nullable booleans become 1, 0 or NULL, which keeps three states apart. For example, true
      // stores 1, false stores 0 and null stores NULL, so "false" never merges with "unknown".
      val _tmp_3: Int? = _tmpExtraMarginRefund?.let { if (it) 1 else 0 }
      if (_tmp_3 == null) {
        statement.bindNull(8)
      } else {
        statement.bindLong(8, _tmp_3.toLong())
      }
      val _tmpExtraCentralWarehouse: Boolean? = entity.extraCentralWarehouse
      val _tmp_4: Int? = _tmpExtraCentralWarehouse?.let { if (it) 1 else 0 }
      if (_tmp_4 == null) {
        statement.bindNull(9)
      } else {
        statement.bindLong(9, _tmp_4.toLong())
      }
      val _tmpTradeAction: String? = entity.tradeAction
      if (_tmpTradeAction == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpTradeAction)
      }
      val _tmp_5: TradeActions? = entity.tradeActions
      val _tmp_6: String? = __genericJsonConverters.tradeActionsToJson(_tmp_5)
      if (_tmp_6 == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmp_6)
      }
      val _tmpExcludedFromBudget: Boolean? = entity.excludedFromBudget
      val _tmp_7: Int? = _tmpExcludedFromBudget?.let { if (it) 1 else 0 }
      if (_tmp_7 == null) {
        statement.bindNull(12)
      } else {
        statement.bindLong(12, _tmp_7.toLong())
      }
    }
  }

  private val insertAdapterOfOfferContractorHall: EntityInsertAdapter<OfferContractorHall> = object
      : EntityInsertAdapter<OfferContractorHall>() {
    // Same columns, binding order and OR ABORT policy as the delivery adapter, writing to the hall
    // table instead. Changing one without the other makes the two tables diverge.
    protected override fun createQuery(): String = "INSERT OR ABORT INTO `OfferContractorHall` (`productId`,`assortmentId`,`assortmentName`,`assortmentFilters`,`discount`,`saleUnit`,`sapStatus`,`extraMarginRefund`,`extraCentralWarehouse`,`tradeAction`,`tradeActions`,`excludedFromBudget`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: OfferContractorHall) {
      statement.bindText(1, entity.productId)
      val _tmpAssortmentId: Int? = entity.assortmentId
      if (_tmpAssortmentId == null) {
        statement.bindNull(2)
      } else {
        statement.bindLong(2, _tmpAssortmentId.toLong())
      }
      val _tmpAssortmentName: String? = entity.assortmentName
      if (_tmpAssortmentName == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpAssortmentName)
      }
      val _tmp: AssortmentFilters? = entity.assortmentFilters
      val _tmp_1: String? = __genericJsonConverters.assortmentFiltersToJson(_tmp)
      if (_tmp_1 == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmp_1)
      }
      val _tmpDiscount: String? = entity.discount
      if (_tmpDiscount == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpDiscount)
      }
      val _tmpSaleUnit: Double? = entity.saleUnit
      if (_tmpSaleUnit == null) {
        statement.bindNull(6)
      } else {
        statement.bindDouble(6, _tmpSaleUnit)
      }
      val _tmpSapStatus: SapStatus? = entity.sapStatus
      if (_tmpSapStatus == null) {
        statement.bindNull(7)
      } else {
        val _tmp_2: String = __SapStatus_enumToString(_tmpSapStatus)
        statement.bindText(7, _tmp_2)
      }
      val _tmpExtraMarginRefund: Boolean? = entity.extraMarginRefund
      val _tmp_3: Int? = _tmpExtraMarginRefund?.let { if (it) 1 else 0 }
      if (_tmp_3 == null) {
        statement.bindNull(8)
      } else {
        statement.bindLong(8, _tmp_3.toLong())
      }
      val _tmpExtraCentralWarehouse: Boolean? = entity.extraCentralWarehouse
      val _tmp_4: Int? = _tmpExtraCentralWarehouse?.let { if (it) 1 else 0 }
      if (_tmp_4 == null) {
        statement.bindNull(9)
      } else {
        statement.bindLong(9, _tmp_4.toLong())
      }
      val _tmpTradeAction: String? = entity.tradeAction
      if (_tmpTradeAction == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpTradeAction)
      }
      val _tmp_5: TradeActions? = entity.tradeActions
      val _tmp_6: String? = __genericJsonConverters.tradeActionsToJson(_tmp_5)
      if (_tmp_6 == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmp_6)
      }
      val _tmpExcludedFromBudget: Boolean? = entity.excludedFromBudget
      val _tmp_7: Int? = _tmpExcludedFromBudget?.let { if (it) 1 else 0 }
      if (_tmp_7 == null) {
        statement.bindNull(12)
      } else {
        statement.bindLong(12, _tmp_7.toLong())
      }
    }
  }

  private val insertAdapterOfOfferPriceLadderDelivery:
      EntityInsertAdapter<OfferPriceLadderDelivery> = object :
      EntityInsertAdapter<OfferPriceLadderDelivery>() {
    // `limit` is backtick-quoted because LIMIT is an SQL keyword, and it would not parse bare in
    // the column list. OR ABORT fails on a conflicting row instead of overwriting it.
    protected override fun createQuery(): String = "INSERT OR ABORT INTO `OfferPriceLadderDelivery` (`productId`,`type`,`netPrice`,`grossPrice`,`promotionId`,`availability`,`discount`,`priceLadder`,`promotionType`,`priceSource`,`limit`,`hasLowestPackagePrice`,`productInCondition`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: OfferPriceLadderDelivery) {
      statement.bindText(1, entity.productId)
      // type is non-null and always written through the enum-to-string helper, unlike the nullable
      // enums further down.
      val _tmp: String = __Type_enumToString(entity.type)
      statement.bindText(2, _tmp)
      val _tmpNetPrice: Double? = entity.netPrice
      if (_tmpNetPrice == null) {
        statement.bindNull(3)
      } else {
        statement.bindDouble(3, _tmpNetPrice)
      }
      val _tmpGrossPrice: Double? = entity.grossPrice
      if (_tmpGrossPrice == null) {
        statement.bindNull(4)
      } else {
        statement.bindDouble(4, _tmpGrossPrice)
      }
      // promotionId has no null branch, so it is always bound as text.
      statement.bindText(5, entity.promotionId)
      val _tmpAvailability: Int? = entity.availability
      if (_tmpAvailability == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, _tmpAvailability.toLong())
      }
      val _tmpDiscount: Double? = entity.discount
      if (_tmpDiscount == null) {
        statement.bindNull(7)
      } else {
        statement.bindDouble(7, _tmpDiscount)
      }
      val _tmpPriceLadder: String? = entity.priceLadder
      if (_tmpPriceLadder == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpPriceLadder)
      }
      val _tmpPromotionType: PromotionType? = entity.promotionType
      if (_tmpPromotionType == null) {
        statement.bindNull(9)
      } else {
        val _tmp_1: String = __PromotionType_enumToString(_tmpPromotionType)
        statement.bindText(9, _tmp_1)
      }
      val _tmpPriceSource: PriceSource? = entity.priceSource
      if (_tmpPriceSource == null) {
        statement.bindNull(10)
      } else {
        val _tmp_2: String = __PriceSource_enumToString(_tmpPriceSource)
        statement.bindText(10, _tmp_2)
      }
      val _tmpLimit: String? = entity.limit
      if (_tmpLimit == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpLimit)
      }
      val _tmpHasLowestPackagePrice: Boolean? = entity.hasLowestPackagePrice
      val _tmp_3: Int? = _tmpHasLowestPackagePrice?.let { if (it) 1 else 0 }
      if (_tmp_3 == null) {
        statement.bindNull(12)
      } else {
        statement.bindLong(12, _tmp_3.toLong())
      }
      val _tmpProductInCondition: Double? = entity.productInCondition
      if (_tmpProductInCondition == null) {
        statement.bindNull(13)
      } else {
        statement.bindDouble(13, _tmpProductInCondition)
      }
    }
  }

  private val insertAdapterOfOfferPriceLadderHall: EntityInsertAdapter<OfferPriceLadderHall> =
      object : EntityInsertAdapter<OfferPriceLadderHall>() {
    // Mirrors the delivery price ladder adapter column for column, with the same quoted `limit`
    // column and OR ABORT policy.
    protected override fun createQuery(): String = "INSERT OR ABORT INTO `OfferPriceLadderHall` (`productId`,`type`,`netPrice`,`grossPrice`,`promotionId`,`availability`,`discount`,`priceLadder`,`promotionType`,`priceSource`,`limit`,`hasLowestPackagePrice`,`productInCondition`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: OfferPriceLadderHall) {
      statement.bindText(1, entity.productId)
      val _tmp: String = __Type_enumToString(entity.type)
      statement.bindText(2, _tmp)
      val _tmpNetPrice: Double? = entity.netPrice
      if (_tmpNetPrice == null) {
        statement.bindNull(3)
      } else {
        statement.bindDouble(3, _tmpNetPrice)
      }
      val _tmpGrossPrice: Double? = entity.grossPrice
      if (_tmpGrossPrice == null) {
        statement.bindNull(4)
      } else {
        statement.bindDouble(4, _tmpGrossPrice)
      }
      statement.bindText(5, entity.promotionId)
      val _tmpAvailability: Int? = entity.availability
      if (_tmpAvailability == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, _tmpAvailability.toLong())
      }
      val _tmpDiscount: Double? = entity.discount
      if (_tmpDiscount == null) {
        statement.bindNull(7)
      } else {
        statement.bindDouble(7, _tmpDiscount)
      }
      val _tmpPriceLadder: String? = entity.priceLadder
      if (_tmpPriceLadder == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpPriceLadder)
      }
      val _tmpPromotionType: PromotionType? = entity.promotionType
      if (_tmpPromotionType == null) {
        statement.bindNull(9)
      } else {
        val _tmp_1: String = __PromotionType_enumToString(_tmpPromotionType)
        statement.bindText(9, _tmp_1)
      }
      val _tmpPriceSource: PriceSource? = entity.priceSource
      if (_tmpPriceSource == null) {
        statement.bindNull(10)
      } else {
        val _tmp_2: String = __PriceSource_enumToString(_tmpPriceSource)
        statement.bindText(10, _tmp_2)
      }
      val _tmpLimit: String? = entity.limit
      if (_tmpLimit == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpLimit)
      }
      val _tmpHasLowestPackagePrice: Boolean? = entity.hasLowestPackagePrice
      val _tmp_3: Int? = _tmpHasLowestPackagePrice?.let { if (it) 1 else 0 }
      if (_tmp_3 == null) {
        statement.bindNull(12)
      } else {
        statement.bindLong(12, _tmp_3.toLong())
      }
      val _tmpProductInCondition: Double? = entity.productInCondition
      if (_tmpProductInCondition == null) {
        statement.bindNull(13)
      } else {
        statement.bindDouble(13, _tmpProductInCondition)
      }
    }
  }

  private val insertAdapterOfOfferPriceRankDelivery:
      EntityInsertAdapter<OfferPriceRankDelivery> = object :
      EntityInsertAdapter<OfferPriceRankDelivery>() {
    // `key` and `value` are backtick-quoted so the names are read as columns, not keywords. key is
    // always bound, while value may be NULL.
    protected override fun createQuery(): String = "INSERT OR ABORT INTO `OfferPriceRankDelivery` (`productId`,`key`,`value`) VALUES (?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: OfferPriceRankDelivery) {
      statement.bindText(1, entity.productId)
      statement.bindText(2, entity.key)
      val _tmpValue: String? = entity.value
      if (_tmpValue == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpValue)
      }
    }
  }

  private val insertAdapterOfOfferPriceRankHall: EntityInsertAdapter<OfferPriceRankHall> =
      object : EntityInsertAdapter<OfferPriceRankHall>() {
    // Same shape as the delivery price rank adapter, writing to the hall table.
    protected override fun createQuery(): String = "INSERT OR ABORT INTO `OfferPriceRankHall` (`productId`,`key`,`value`) VALUES (?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: OfferPriceRankHall) {
      statement.bindText(1, entity.productId)
      statement.bindText(2, entity.key)
      val _tmpValue: String? = entity.value
      if (_tmpValue == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpValue)
      }
    }
  }

  private val insertAdapterOfOfferRecomendationDeliveryEntity:
      EntityInsertAdapter<OfferRecomendationDeliveryEntity> = object :
      EntityInsertAdapter<OfferRecomendationDeliveryEntity>() {
    // `order` is backtick-quoted because ORDER is an SQL keyword. OR REPLACE lets a recommendation
    // row be overwritten on a key conflict.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `OfferRecomendationDeliveryEntity` (`productId`,`type`,`text`,`labelColour`,`campaignId`,`order`) VALUES (?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement,
        entity: OfferRecomendationDeliveryEntity) {
      statement.bindText(1, entity.productId)
      val _tmpType: OfferRecomendationType? = entity.type
      if (_tmpType == null) {
        statement.bindNull(2)
      } else {
        // A null type is stored as NULL, while a set type goes through the enum-to-string helper.
        val _tmp: String = __OfferRecomendationType_enumToString(_tmpType)
        statement.bindText(2, _tmp)
      }
      val _tmpText: String? = entity.text
      if (_tmpText == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpText)
      }
      val _tmpLabelColour: String? = entity.labelColour
      if (_tmpLabelColour == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpLabelColour)
      }
      val _tmpCampaignId: String? = entity.campaignId
      if (_tmpCampaignId == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpCampaignId)
      }
      // order is widened from Int to Long for binding, and null is kept as NULL rather than
      // defaulted to 0.
      val _tmpOrder: Int? = entity.order
      if (_tmpOrder == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, _tmpOrder.toLong())
      }
    }
  }

  private val insertAdapterOfOfferRecomendationHallEntity:
      EntityInsertAdapter<OfferRecomendationHallEntity> = object :
      EntityInsertAdapter<OfferRecomendationHallEntity>() {
    // Mirrors the delivery recommendation adapter, with the same quoted `order` column and OR
    // REPLACE policy.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `OfferRecomendationHallEntity` (`productId`,`type`,`text`,`labelColour`,`campaignId`,`order`) VALUES (?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement,
        entity: OfferRecomendationHallEntity) {
      statement.bindText(1, entity.productId)
      val _tmpType: OfferRecomendationType? = entity.type
      if (_tmpType == null) {
        statement.bindNull(2)
      } else {
        val _tmp: String = __OfferRecomendationType_enumToString(_tmpType)
        statement.bindText(2, _tmp)
      }
      val _tmpText: String? = entity.text
      if (_tmpText == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpText)
      }
      val _tmpLabelColour: String? = entity.labelColour
      if (_tmpLabelColour == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpLabelColour)
      }
      val _tmpCampaignId: String? = entity.campaignId
      if (_tmpCampaignId == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpCampaignId)
      }
      val _tmpOrder: Int? = entity.order
      if (_tmpOrder == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, _tmpOrder.toLong())
      }
    }
  }

  companion object {
    /**
     * Returns an empty list, so no type converters are declared as needing to be provided from
     * outside. The two converter fields above are created directly by this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
