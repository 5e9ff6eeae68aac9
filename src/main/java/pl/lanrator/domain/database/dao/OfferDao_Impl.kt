package pl.lanrator.domain.database.dao

import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlin.reflect.KClass
import pl.lanrator.data.offer.BrandIcon
import pl.lanrator.data.offer.Characteristics
import pl.lanrator.data.offer.ConcessionType
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.OfferAndDetails
import pl.lanrator.data.offer.OfferBaseline
import pl.lanrator.data.offer.OfferContractorDelivery
import pl.lanrator.data.offer.OfferContractorHall
import pl.lanrator.data.offer.OfferDetails
import pl.lanrator.data.offer.OfferDetailsLogisticalData
import pl.lanrator.data.offer.OfferPimCategories
import pl.lanrator.data.offer.OfferPriceLadder
import pl.lanrator.data.offer.OfferPriceLadderDelivery
import pl.lanrator.data.offer.OfferPriceLadderHall
import pl.lanrator.data.offer.OfferPriceLadderWithPromotions
import pl.lanrator.data.offer.OfferPriceRank
import pl.lanrator.data.offer.OfferPriceRankDelivery
import pl.lanrator.data.offer.OfferPriceRankHall
import pl.lanrator.data.offer.OfferRecomendationDeliveryEntity
import pl.lanrator.data.offer.OfferRecomendationEntity
import pl.lanrator.data.offer.OfferRecomendationHallEntity
import pl.lanrator.data.offer.OfferRecomendationType
import pl.lanrator.data.offer.OfferSearch
import pl.lanrator.data.offer.OfferWithPriceLadder
import pl.lanrator.data.offer.PimCategories
import pl.lanrator.data.offer.PriceSource
import pl.lanrator.data.offer.PromotionType
import pl.lanrator.data.offer.Promotions
import pl.lanrator.data.offer.SapStatus
import pl.lanrator.data.offer.TradeActions
import pl.lanrator.data.offer.Type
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

  private val __insertAdapterOfOfferSearch: EntityInsertAdapter<OfferSearch> = OfferSearchInsertAdapter()

  private val __insertAdapterOfOfferBaseline: EntityInsertAdapter<OfferBaseline> = object :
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

  private val __insertAdapterOfOfferContractorDelivery: EntityInsertAdapter<OfferContractorDelivery> =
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

  private val __insertAdapterOfOfferContractorHall: EntityInsertAdapter<OfferContractorHall> = object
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

  private val __insertAdapterOfOfferPriceLadderDelivery:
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

  private val __insertAdapterOfOfferPriceLadderHall: EntityInsertAdapter<OfferPriceLadderHall> =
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

  private val __insertAdapterOfOfferPriceRankDelivery: EntityInsertAdapter<OfferPriceRankDelivery> = OfferPriceRankDeliveryInsertAdapter()

  private val __insertAdapterOfOfferPriceRankHall: EntityInsertAdapter<OfferPriceRankHall> = OfferPriceRankHallInsertAdapter()

  private val __insertAdapterOfOfferRecomendationDeliveryEntity:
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

  private val __insertAdapterOfOfferRecomendationHallEntity:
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

  /**
   * The second argument is false (a write) and the third is true (in a transaction), so the insert
   * commits as a unit. Every other bulk write here uses the same flags.
   */
  public override suspend fun insertAllOfferSearch(list: List<OfferSearch>?) {
    performSuspending(__db, false, true) { _connection ->
      OfferDao_Impl.insertAllOfferSearch(this, list, _connection)
    }
  }

  /**
   * copyFrom takes the SQL text and bind arguments from the caller's query. The result is run
   * blocking on the calling thread.
   */
  public override fun rawQuery(query: SimpleSQLiteQuery): List<Offer> {
    val _internalQuery: RoomSQLiteQuery = RoomSQLiteQuery.copyFrom(query)
    val _roomSQLiteQuery: RoomRawQuery = _internalQuery.toRoomRawQuery()
    val _sql: String = _roomSQLiteQuery.sql
    return performBlocking(__db, true, false) { _connection ->
      OfferDao_Impl.rawQuery(_sql, _roomSQLiteQuery, this, _connection)
    }
  }

  /**
   * Same raw-query path as rawQuery, but the helper reads a single Int from the result.
   */
  public override fun rawQueryCount(query: SimpleSQLiteQuery): Int {
    val _internalQuery: RoomSQLiteQuery = RoomSQLiteQuery.copyFrom(query)
    val _roomSQLiteQuery: RoomRawQuery = _internalQuery.toRoomRawQuery()
    val _sql: String = _roomSQLiteQuery.sql
    return performBlocking(__db, true, false) { _connection ->
      OfferDao_Impl.rawQueryCount(_sql, _roomSQLiteQuery, _connection)
    }
  }

  /**
   * Same raw-query path. The result is read as a list of strings.
   */
  public override fun rawQueryString(query: SimpleSQLiteQuery): List<String> {
    val _internalQuery: RoomSQLiteQuery = RoomSQLiteQuery.copyFrom(query)
    val _roomSQLiteQuery: RoomRawQuery = _internalQuery.toRoomRawQuery()
    val _sql: String = _roomSQLiteQuery.sql
    return performBlocking(__db, true, false) { _connection ->
      OfferDao_Impl.rawQueryString(_sql, _roomSQLiteQuery, _connection)
    }
  }

  /**
   * Same raw-query path. The caller's SQL must return columns that match OfferPimCategories.
   */
  public override fun rawQueryPimCategories(query: SimpleSQLiteQuery): List<OfferPimCategories> {
    val _internalQuery: RoomSQLiteQuery = RoomSQLiteQuery.copyFrom(query)
    val _roomSQLiteQuery: RoomRawQuery = _internalQuery.toRoomRawQuery()
    val _sql: String = _roomSQLiteQuery.sql
    return performBlocking(__db, true, false) { _connection ->
      OfferDao_Impl.rawQueryPimCategories(_sql, _roomSQLiteQuery, _connection)
    }
  }

  public override suspend fun getAll(): List<Offer> {
    val _sql: String = "SELECT * FROM Offer"
    return performSuspending(__db, true, false) { _connection ->
      queryAllOffers(_sql, this, _connection)
    }
  }

  /**
   * Transactional read, so any extra queries for related data see a single snapshot.
   */
  public override suspend fun getFilteredOffer(): List<Offer> {
    val _sql: String = "SELECT * FROM Offer o JOIN OfferSearch os ON o.productId = os.productId ORDER BY os.position"
    return performSuspending(__db, true, true) { _connection ->
      filteredOfferQuery(_sql, this, _connection)
    }
  }

  public override suspend fun getCountFromOfferDelivery(): Int {
    val _sql: String = "SELECT COUNT(*) FROM OfferDelivery LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      queryCountFromOfferDelivery(_sql, _connection)
    }
  }

  public override suspend fun getCountFromOfferHall(): Int {
    val _sql: String = "SELECT COUNT(*) FROM OfferHall LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      queryCountFromOfferHall(_sql, _connection)
    }
  }

  public override suspend fun deleteAllOfferSearch() {
    val _sql: String = "DELETE FROM OfferSearch"
    performSuspending(__db, false, true) { _connection ->
      deleteAllOfferSearchLambda257(_sql, _connection)
    }
  }

  // Runs the interface's default replace logic inside a single transaction.
  override suspend fun replaceAndGetOfferSearch(data: List<OfferSearch>?): List<Offer> = performInTransactionSuspending(__db) {
    super@OfferDao_Impl.replaceAndGetOfferSearch(data)
  }

  override suspend fun replaceOfferSearch(data: List<OfferSearch>): Unit = performInTransactionSuspending(__db) {
    super@OfferDao_Impl.replaceOfferSearch(data)
  }

  /**
   * The same phrase fills all three placeholders: name, ean and the "21" EAN prefix.
   */
  public override suspend fun getOffersFilteredByPhrase(searchPhrase: String): List<Offer> {
    val _sql: String = "SELECT DISTINCT * FROM Offer WHERE name LIKE ? OR ean LIKE ? OR ean LIKE '21' || ? || '%' ORDER BY name COLLATE NOCASE"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, searchPhrase)
        _stmt.bindText(2, searchPhrase)
        _stmt.bindText(3, searchPhrase)
        val _result: MutableList<Offer> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__entityStatementConverter_plFendedex360DataOfferOffer(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Builds one "?" per id so ids are bound as parameters, never spliced into SQL. The result order
   * is not defined, because the statement has no ORDER BY.
   */
  public override suspend fun getOffersByWareIds(wareId: List<String>): List<Offer> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM Offer WHERE Offer.productId IN (")
    val _inputSize: Int = wareId.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      loadOffersByWareIds(_sql, wareId, this, _connection)
    }
  }

  /**
   * Same as getOffersByWareIds, but the suffix sorts the rows by the name column. Because the
   * suffix follows the closing parenthesis, ORDER BY applies to the whole result.
   */
  public override suspend fun getOffersByWareIdsSortedByName(wareId: List<String>): List<Offer> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM Offer WHERE Offer.productId IN (")
    val _inputSize: Int = wareId.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ORDER BY name")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      loadOffersByWareIdsSortedByName(_sql, wareId, this, _connection)
    }
  }

  /**
   * Returns only the ids in the list that exist in Offer.
   */
  public override suspend fun getProductsIdsOffersByWareIds(wareId: List<String>): List<String> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT productId FROM Offer WHERE Offer.productId IN (")
    val _inputSize: Int = wareId.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      getProductsIdsOffersByWareIds(_sql, wareId, _connection)
    }
  }

  /**
   * This method is not suspending. performBlocking holds the calling thread until the query ends.
   */
  public override fun getOfferByEan(ean: String): Offer? {
    val _sql: String = "SELECT * FROM Offer WHERE Offer.ean LIKE ('|'||?||'|') OR Offer.packageEan LIKE ('|'||?||'|') LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      getOfferByEanLambda82(_sql, ean, this, _connection)
    }
  }

  public override suspend fun deleteAllRecomendationsDelivery() {
    val _sql: String = "DELETE FROM OfferRecomendationDeliveryEntity"
    performSuspending(__db, false, true) { _connection ->
      deleteAllRecomendationsDeliveryLambda265(_sql, _connection)
    }
  }

  public override suspend fun deleteAllRecomendationsHall() {
    val _sql: String = "DELETE FROM OfferRecomendationHallEntity"
    performSuspending(__db, false, true) { _connection ->
      deleteAllRecomendationsHallLambda266(_sql, _connection)
    }
  }

  override suspend fun replaceAllRecomendationsDelivery(list: List<OfferRecomendationDeliveryEntity>): Unit =
      performInTransactionSuspending(__db) {
    super@OfferDao_Impl.replaceAllRecomendationsDelivery(list)
  }

  override suspend fun replaceAllRecomendationsHall(list: List<OfferRecomendationHallEntity>): Unit = performInTransactionSuspending(__db) {
    super@OfferDao_Impl.replaceAllRecomendationsHall(list)
  }

  /**
   * Same write-in-transaction contract as insertAllOfferSearch.
   */
  public override suspend fun insertAllRecomendationsDelivery(list:
      List<OfferRecomendationDeliveryEntity>) {
    performSuspending(__db, false, true) { _connection ->
      OfferDao_Impl.insertAllRecomendationsDelivery(this, list, _connection)
    }
  }

  public override suspend fun insertAllRecomendationsHall(list: List<OfferRecomendationHallEntity>) {
    performSuspending(__db, false, true) { _connection ->
      OfferDao_Impl.insertAllRecomendationsHall(this, list, _connection)
    }
  }

  /**
   * One row at most: the first recommendation stored for the product, or null.
   */
  public override suspend fun getRecomendation(productId: String): OfferRecomendationEntity? {
    val _sql: String = "SELECT * FROM OfferRecomendationEntity WHERE productId = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, productId)
        val _cursorIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _cursorIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _cursorIndexOfLabelColour: Int = getColumnIndexOrThrow(_stmt, "labelColour")
        val _cursorIndexOfCampaignId: Int = getColumnIndexOrThrow(_stmt, "campaignId")
        val _cursorIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _result: OfferRecomendationEntity?
        if (_stmt.step()) {
          _result = OfferRecomendationEntity(
            _stmt.getText(_cursorIndexOfProductId),
            if (_stmt.isNull(_cursorIndexOfType)) null else __OfferRecomendationType_stringToEnum(_stmt.getText(_cursorIndexOfType)),
            if (_stmt.isNull(_cursorIndexOfText)) null else _stmt.getText(_cursorIndexOfText),
            if (_stmt.isNull(_cursorIndexOfLabelColour)) null else _stmt.getText(_cursorIndexOfLabelColour),
            if (_stmt.isNull(_cursorIndexOfCampaignId)) null else _stmt.getText(_cursorIndexOfCampaignId),
            if (_stmt.isNull(_cursorIndexOfOrder)) null else _stmt.getLong(_cursorIndexOfOrder).toInt())
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllRecomendations(): List<OfferRecomendationEntity> {
    val _sql: String = "SELECT * FROM OfferRecomendationEntity"
    return performSuspending(__db, true, false) { _connection ->
      queryAllRecomendations(_sql, _connection)
    }
  }

  public override suspend fun getOfferByWareId(id: String): Offer? {
    val _sql: String = "SELECT * FROM Offer WHERE productId = ?"
    return performSuspending(__db, true, false) { _connection ->
      readOfferByWareId(_sql, id, _connection)
    }
  }

  public override suspend fun getOfferDeliveryByProductId(id: String): Offer? {
    val _sql: String = "SELECT * FROM OfferDelivery WHERE productId = ?"
    return performSuspending(__db, true, false) { _connection ->
      offerDeliveryByProductIdQuery(_sql, id, _connection)
    }
  }

  public override suspend fun getOfferHallByProductId(id: String): Offer? {
    val _sql: String = "SELECT * FROM OfferHall WHERE productId = ?"
    return performSuspending(__db, true, false) { _connection ->
      getOfferHallByProductIdLambda118(_sql, id, _connection)
    }
  }

  /**
   * Only rows whose flag is stored as exactly 1 qualify. The price ladders of every row are read
   * in the same transaction.
   */
  public override suspend fun getSamplingProducts(): List<OfferWithPriceLadder> {
    val _sql: String = "SELECT * FROM Offer WHERE promotionSalesRepSamplingBonus = 1 ORDER BY name"
    return performSuspending(__db, true, true) { _connection ->
      samplingProductsLambda(_sql, _connection)
    }
  }

  /**
   * GROUP BY over all three columns gives each distinct category triple once.
   */
  public override suspend fun getAllCategoryIds(): List<OfferPimCategories> {
    val _sql: String = "SELECT pimCategoryId1, pimCategoryId2, pimCategoryId3 FROM Offer GROUP BY pimCategoryId1, pimCategoryId2, pimCategoryId3"
    return performSuspending(__db, true, false) { _connection ->
      queryAllCategoryIds(_sql, _connection)
    }
  }

  /**
   * Rebuilds OfferDelivery from the baseline, the delivery contractor data and the delivery price
   * ranks in one write transaction.
   */
  public override suspend fun updateOffersDeliveryQuery() {
    performSuspending(__db, false, true) { _connection ->
      updateOffersDelivery(_connection)
    }
  }

  /**
   * Same rebuild for OfferHall, from the hall contractor data and the hall price ranks.
   */
  public override suspend fun updateOffersHallQuery() {
    performSuspending(__db, false, true) { _connection ->
      updateOffersHall(_connection)
    }
  }

  /**
   * Read-only but transactional. Returns null when the product has no price rank.
   */
  public override suspend fun fetchPriceRank(productId: String?): OfferPriceLadderWithPromotions? {
    val _sql: String = "SELECT * FROM OfferPriceRank WHERE productId = ?"
    return performSuspending(__db, true, true) { _connection ->
      fetchPriceRankOnConnection(_sql, productId, _connection)
    }
  }

  public override suspend fun deleteAllOfferPriceRanksDelivery() {
    val _sql: String = "DELETE FROM OfferPriceRankDelivery"
    performSuspending(__db, false, true) { _connection ->
      deleteAllOfferPriceRanksDeliveryLambda263(_sql, _connection)
    }
  }

  override suspend fun replaceAllOfferPriceRanksDelivery(list: List<OfferPriceRankDelivery>): Unit =
      performInTransactionSuspending(__db) {
    super@OfferDao_Impl.replaceAllOfferPriceRanksDelivery(list)
  }

  public override suspend fun insertAllOfferPriceRanksDelivery(list: List<OfferPriceRankDelivery>?) {
    performSuspending(__db, false, true) { _connection ->
      OfferDao_Impl.insertAllOfferPriceRanksDelivery(this, list, _connection)
    }
  }

  public override suspend fun deleteAllOfferPriceRanksHall() {
    val _sql: String = "DELETE FROM OfferPriceRankHall"
    performSuspending(__db, false, true) { _connection ->
      deleteAllOfferPriceRanksHallLambda264(_sql, _connection)
    }
  }

  override suspend fun replaceAllOfferPriceRanksHall(list: List<OfferPriceRankHall>): Unit = performInTransactionSuspending(__db) {
    super@OfferDao_Impl.replaceAllOfferPriceRanksHall(list)
  }

  public override suspend fun insertAllOfferPriceRanksHall(list: List<OfferPriceRankHall>?) {
    performSuspending(__db, false, true) { _connection ->
      OfferDao_Impl.insertAllOfferPriceRanksHall(this, list, _connection)
    }
  }

  public override suspend fun deleteAllPriceLaddersDelivery() {
    val _sql: String = "DELETE FROM OfferPriceLadderDelivery"
    performSuspending(__db, false, true) { _connection ->
      deleteAllPriceLaddersDeliveryLambda261(_sql, _connection)
    }
  }

  override suspend fun replaceAllPriceLaddersDelivery(list: List<OfferPriceLadderDelivery>): Unit =
      performInTransactionSuspending(__db) {
    super@OfferDao_Impl.replaceAllPriceLaddersDelivery(list)
  }

  public override suspend fun insertAllPriceLaddersDelivery(list: List<OfferPriceLadderDelivery>?) {
    performSuspending(__db, false, true) { _connection ->
      OfferDao_Impl.insertAllPriceLaddersDelivery(this, list, _connection)
    }
  }

  public override suspend fun deleteAllPriceLaddersHall() {
    val _sql: String = "DELETE FROM OfferPriceLadderHall"
    performSuspending(__db, false, true) { _connection ->
      deleteAllPriceLaddersHallLambda262(_sql, _connection)
    }
  }

  override suspend fun replaceAllPriceLaddersHall(list: List<OfferPriceLadderHall>): Unit = performInTransactionSuspending(__db) {
    super@OfferDao_Impl.replaceAllPriceLaddersHall(list)
  }

  public override suspend fun insertAllPriceLaddersHall(list: List<OfferPriceLadderHall>?) {
    performSuspending(__db, false, true) { _connection ->
      OfferDao_Impl.insertAllPriceLaddersHall(this, list, _connection)
    }
  }

  /**
   * The third argument is true, so the read runs in a transaction and any related queries it makes
   * stay consistent with each other.
   */
  public override suspend fun fetchPriceLadders(productId: String): List<OfferPriceLadder> {
    val _sql: String = "SELECT * FROM OfferPriceLadder WHERE productId = ? "
    return performSuspending(__db, true, true) { _connection ->
      fetchPriceLaddersOnConnection(_sql, productId, this, _connection)
    }
  }

  public override suspend fun getRandomWareId(): String? {
    val _sql: String = "SELECT productId FROM Offer ORDER BY RANDOM() LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: String?
        if (_stmt.step() && !_stmt.isNull(0)) {
          _result = _stmt.getText(0)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Passes count through to the query, so it sets the most rows that can come back.
   */
  public override suspend fun getRandomOffer(count: Int): List<Offer> {
    val _sql: String = "SELECT * FROM Offer ORDER BY RANDOM() LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      queryRandomOffers(_sql, count, _connection)
    }
  }

  public override suspend fun deleteAllExtendedHall() {
    val _sql: String = "DELETE FROM OfferContractorHall"
    performSuspending(__db, false, true) { _connection ->
      deleteAllExtendedHallLambda260(_sql, _connection)
    }
  }

  override suspend fun replaceAllExtendedHall(list: List<OfferContractorHall>): Unit = performInTransactionSuspending(__db) {
    super@OfferDao_Impl.replaceAllExtendedHall(list)
  }

  public override suspend fun insertAllExtendedHall(list: List<OfferContractorHall>?) {
    performSuspending(__db, false, true) { _connection ->
      OfferDao_Impl.insertAllExtendedHall(this, list, _connection)
    }
  }

  // Runs the interface's default replace logic inside a single transaction.
  public override suspend fun replaceAllExtendedDelivery(list: List<OfferContractorDelivery>) {
    // Same pattern as replaceAllBaseline: the default body runs atomically, so readers never see a
    // half-replaced table.
    performInTransactionSuspending(__db, {
      super@OfferDao_Impl.replaceAllExtendedDelivery(list)
    })
  }

  public override suspend fun insertAllExtendedDelivery(list: List<OfferContractorDelivery>?) {
    performSuspending(__db, false, true) { _connection ->
      OfferDao_Impl.insertAllExtendedDelivery(this, list, _connection)
    }
  }

  // Runs the interface's default replace logic inside a single transaction.
  public override suspend fun replaceAllBaseline(list: List<OfferBaseline>?) {
    // Room's transaction wrapper makes every statement in the interface's default body commit
    // together. If any step throws, the whole replace rolls back and the earlier rows stay.
    performInTransactionSuspending(__db, {
      super@OfferDao_Impl.replaceAllBaseline(list)
    })
  }

  /**
   * A write in a transaction: if one row fails, none of the list is kept.
   */
  public override suspend fun insertAllBaseline(list: List<OfferBaseline?>?) {
    performSuspending(__db, false, true) { _connection ->
      OfferDao_Impl.insertAllBaseline(this, list, _connection)
    }
  }

  /**
   * Same placeholder scheme as getOffersByWareIds. The ids are bound in list order, matching the
   * "?" order.
   */
  public override suspend fun getOfferBaselinesByProductIds(productIds: List<String>):
      List<OfferBaseline?>? {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM OfferBaseline WHERE OfferBaseline.productId IN (")
    val _inputSize: Int = productIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      loadOffersByWareIdsSortedByName(_sql, productIds, _connection)
    }
  }

  /**
   * The filter on isUnavailable comes after the IN list, so it narrows the matched rows further.
   */
  public override suspend fun getUnavailableOffersByWareIds(wareIds: List<String>): List<String> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT Offer.productId FROM Offer WHERE Offer.productId IN (")
    val _inputSize: Int = wareIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND isUnavailable = 0")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      loadUnavailableOffersByWareIds(_sql, wareIds, _connection)
    }
  }

  /**
   * An empty list yields "IN ()", which SQLite accepts and which matches no rows, so the count is
   * 0.
   */
  public override suspend fun getCountByWareIds(wareId: List<String>): Int {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT COUNT(*) FROM Offer WHERE Offer.productId IN (")
    val _inputSize: Int = wareId.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      countByWareIds(_sql, wareId, _connection)
    }
  }

  /**
   * Returns the number of matching hall rows, so 0 means the product is absent.
   */
  public override suspend fun isInHallOffer(productId: String): Int {
    val _sql: String = "SELECT count(*) FROM OfferHall WHERE productId = ?"
    return performSuspending(__db, true, false) { _connection ->
      OfferDao_Impl.isInHallOffer(_sql, productId, _connection)
    }
  }

  public override suspend fun isInDeliveryOffer(productId: String): Int {
    val _sql: String = "SELECT count(*) FROM OfferDelivery WHERE productId = ?"
    return performSuspending(__db, true, false) { _connection ->
      OfferDao_Impl.isInDeliveryOffer(_sql, productId, _connection)
    }
  }

  /**
   * A read-only call without a transaction, like the other single-statement reads here.
   */
  public override suspend fun getAssortmentFiltersForOffer(assortmentId: Int): List<String> {
    val _sql: String = "SELECT assortmentFilters FROM Offer WHERE assortmentId = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      queryAssortmentFiltersForOffer(_sql, assortmentId, _connection).filterNotNull()
    }
  }

  /**
   * count(*) always returns one row, so the 0L branch is only a fallback for a statement that
   * yields no row.
   */
  public override suspend fun countItemsBaseline(): Long {
    val _sql: String = "SELECT count(*) FROM OfferBaseline"
    // Opened as a read-only, non-transactional access; the delete functions pass the opposite
    // flags to get a writable transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long
        if (_stmt.step()) {
          _result = _stmt.getLong(0)
        } else {
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllBaseline() {
    val _sql: String = "DELETE FROM OfferBaseline"
    // Runs in a write transaction, so the whole table is emptied atomically; a failure leaves the
    // rows in place.
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllExtendedDelivery() {
    // Clears only the delivery contractor table; the hall contractor table is left untouched.
    val _sql: String = "DELETE FROM OfferContractorDelivery"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }


  /**
   * Returns the offer with this productId together with its related details, or null when no row
   * matches. The statement is read twice: once to collect the relation keys, then again after
   * the reset to build the result.
   */
  public override suspend fun getOfferAndDetailsById(productId: String): OfferAndDetails? {
    val _sql: String =
        "SELECT * FROM Offer WHERE productId = ?"
    // Runs the query on a connection through the Room helper, with the read-only flag set to
    // true and the transaction flag set to true, so the details read sees the same state. The value of the lambda becomes the method's
    // return value, so the result must be produced as the lambda's last expression.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Argument indexes start at 1, and id fills the single placeholder in the WHERE
        // clause.
        _stmt.bindText(_argIndex, productId)
        // Each column index is looked up by name before any row is read. A renamed or
        // dropped column makes this call throw at once instead of reading the wrong data.
        // Because the query is SELECT *, the table schema must still contain every one of
        // these names.
        val _columnIndexOfProductId: Int =
            getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSortableName: Int =
            getColumnIndexOrThrow(_stmt, "sortableName")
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
        val _columnIndexOfSaleUnitLabel: Int =
            getColumnIndexOrThrow(_stmt, "saleUnitLabel")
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
        val _columnIndexOfAssortmentId: Int =
            getColumnIndexOrThrow(_stmt, "assortmentId")
        val _columnIndexOfAssortmentName: Int =
            getColumnIndexOrThrow(_stmt, "assortmentName")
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
        val _columnIndexOfPromotionPrice: Int =
            getColumnIndexOrThrow(_stmt, "promotionPrice")
        val _columnIndexOfPromotionMultiplePrice: Int =
            getColumnIndexOrThrow(_stmt, "promotionMultiplePrice")
        val _columnIndexOfPromotionPackages: Int =
            getColumnIndexOrThrow(_stmt, "promotionPackages")
        val _columnIndexOfPromotionMultiplePackage: Int =
            getColumnIndexOrThrow(_stmt, "promotionMultiplePackage")
        val _columnIndexOfPromotionCoupon: Int =
            getColumnIndexOrThrow(_stmt, "promotionCoupon")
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
        val _columnIndexOfHasPackageRank: Int =
            getColumnIndexOrThrow(_stmt, "hasPackageRank")
        val _columnIndexOfBrandIcon: Int = getColumnIndexOrThrow(_stmt, "brandIcon")
        val _columnIndexOfTradeAction: Int = getColumnIndexOrThrow(_stmt, "tradeAction")
        val _columnIndexOfSearchText: Int = getColumnIndexOrThrow(_stmt, "searchText")
        val _columnIndexOfSearchDigits: Int = getColumnIndexOrThrow(_stmt, "searchDigits")
        val _columnIndexOfPimCategoryNames: Int =
            getColumnIndexOrThrow(_stmt, "pimCategoryNames")
        val _columnIndexOfProductExistInOtherChannels: Int =
            getColumnIndexOrThrow(_stmt, "productExistInOtherChannels")
        val _columnIndexOfIsRecomendation: Int =
            getColumnIndexOrThrow(_stmt, "isRecomendation")
        val _columnIndexOfCampaignId: Int = getColumnIndexOrThrow(_stmt, "campaignId")
        val _columnIndexOfIsUnavailable: Int =
            getColumnIndexOrThrow(_stmt, "isUnavailable")
        val _columnIndexOfLastOrderDate: Int =
            getColumnIndexOrThrow(_stmt, "lastOrderDate")
        val _columnIndexOfLastOrderQuantity: Int =
            getColumnIndexOrThrow(_stmt, "lastOrderQuantity")
        val _columnIndexOfLastOrderPrice: Int =
            getColumnIndexOrThrow(_stmt, "lastOrderPrice")
        val _columnIndexOfTradeActions: Int = getColumnIndexOrThrow(_stmt, "tradeActions")
        val _columnIndexOfExcludedFromBudget: Int =
            getColumnIndexOrThrow(_stmt, "excludedFromBudget")
        val _columnIndexOfPimCategoryId1: Int =
            getColumnIndexOrThrow(_stmt, "pimCategoryId1")
        val _columnIndexOfPimCategoryId2: Int =
            getColumnIndexOrThrow(_stmt, "pimCategoryId2")
        val _columnIndexOfPimCategoryId3: Int =
            getColumnIndexOrThrow(_stmt, "pimCategoryId3")
        // The map starts empty. It stays empty if no row matches or if every matching row
        // has a NULL productId.
        val _collectionDetails: ArrayMap<String, OfferDetails?> = ArrayMap()
        // The first pass over the rows only gathers the productId keys, so the related
        // details can be loaded in one batch before any Offer is built. The relation
        // lookup further down depends on this map being filled first.
        while (_stmt.step()) {
          val _tmpKey: String?
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfProductId)
          }
          if (_tmpKey != null) {
            // A null value is stored as a placeholder for each key. Because this is a
            // map, duplicate productIds collapse into one entry, and rows with a NULL
            // productId are left out entirely.
            _collectionDetails.put(_tmpKey, null)
          }
        }
        // Rewinds the statement so the second step() pass below reads the same rows again.
        // SQLite's reset keeps the bound productId argument, so no rebind is needed.
        // Without this call, the step() that builds the result would see the cursor
        // already exhausted and the method would always return null.
        _stmt.reset()
        // This call is handed the map of collected keys, and the lookup below reads
        // whatever it leaves under each key. A key that is still mapped to null after this
        // call gives null details, not an error.
        __fetchRelationshipOfferDetailsAsplFendedex360DataOfferOfferDetails(_connection,
            _collectionDetails)
        val _result: OfferAndDetails?
        if (_stmt.step()) {
          // The Offer is treated as absent only when every mapped column in the row is
          // NULL. If even one column holds a value, the else branch runs and builds an
          // Offer from the row.
          val _tmpOffer: Offer?
          if (_stmt.isNull(_columnIndexOfProductId) &&
              _stmt.isNull(_columnIndexOfName) &&
              _stmt.isNull(_columnIndexOfSortableName) &&
              _stmt.isNull(_columnIndexOfNetPrice) &&
              _stmt.isNull(_columnIndexOfGrossPrice) &&
              _stmt.isNull(_columnIndexOfPromoPackageNetPrice) &&
              _stmt.isNull(_columnIndexOfPromoPackageGrossPrice) &&
              _stmt.isNull(_columnIndexOfVat) &&
              _stmt.isNull(_columnIndexOfSaleChannel) &&
              _stmt.isNull(_columnIndexOfDiscount) &&
              _stmt.isNull(_columnIndexOfSaleUnit) &&
              _stmt.isNull(_columnIndexOfSaleUnitLabel) &&
              _stmt.isNull(_columnIndexOfPackageQuantity) &&
              _stmt.isNull(_columnIndexOfMeasureUnit) &&
              _stmt.isNull(_columnIndexOfManufacturerName) &&
              _stmt.isNull(_columnIndexOfManufacturerBrand) &&
              _stmt.isNull(_columnIndexOfEan) &&
              _stmt.isNull(_columnIndexOfPackageEan) &&
              _stmt.isNull(_columnIndexOfImage) &&
              _stmt.isNull(_columnIndexOfSapCategory) &&
              _stmt.isNull(_columnIndexOfSubCategory) &&
              _stmt.isNull(_columnIndexOfCategory) &&
              _stmt.isNull(_columnIndexOfCollectivePackagingQuantity) &&
              _stmt.isNull(_columnIndexOfAssortmentId) &&
              _stmt.isNull(_columnIndexOfAssortmentName) &&
              _stmt.isNull(_columnIndexOfAssortmentFilters) &&
              _stmt.isNull(_columnIndexOfBudgetPromotionId) &&
              _stmt.isNull(_columnIndexOfPalletPack) &&
              _stmt.isNull(_columnIndexOfPalletUnit) &&
              _stmt.isNull(_columnIndexOfLayerUnit) &&
              _stmt.isNull(_columnIndexOfLayerPack) &&
              _stmt.isNull(_columnIndexOfSapStatus) &&
              _stmt.isNull(_columnIndexOfExtraMarginRefund) &&
              _stmt.isNull(_columnIndexOfExtraCentralWarehouse) &&
              _stmt.isNull(_columnIndexOfPromotionPrice) &&
              _stmt.isNull(_columnIndexOfPromotionMultiplePrice) &&
              _stmt.isNull(_columnIndexOfPromotionPackages) &&
              _stmt.isNull(_columnIndexOfPromotionMultiplePackage) &&
              _stmt.isNull(_columnIndexOfPromotionCoupon) &&
              _stmt.isNull(_columnIndexOfPromotionBonus) &&
              _stmt.isNull(_columnIndexOfPromotionSalesRepSamplingBonus) &&
              _stmt.isNull(_columnIndexOfZtppPromotion) &&
              _stmt.isNull(_columnIndexOfPromotionDayDeal) &&
              _stmt.isNull(_columnIndexOfPromotionLeaflet) &&
              _stmt.isNull(_columnIndexOfPromotionKuc) &&
              _stmt.isNull(_columnIndexOfHasPriceRank) &&
              _stmt.isNull(_columnIndexOfHasPackageRank) &&
              _stmt.isNull(_columnIndexOfBrandIcon) &&
              _stmt.isNull(_columnIndexOfTradeAction) &&
              _stmt.isNull(_columnIndexOfSearchText) &&
              _stmt.isNull(_columnIndexOfSearchDigits) &&
              _stmt.isNull(_columnIndexOfPimCategoryNames) &&
              _stmt.isNull(_columnIndexOfProductExistInOtherChannels) &&
              _stmt.isNull(_columnIndexOfIsRecomendation) &&
              _stmt.isNull(_columnIndexOfCampaignId) &&
              _stmt.isNull(_columnIndexOfIsUnavailable) &&
              _stmt.isNull(_columnIndexOfLastOrderDate) &&
              _stmt.isNull(_columnIndexOfLastOrderQuantity) &&
              _stmt.isNull(_columnIndexOfLastOrderPrice) &&
              _stmt.isNull(_columnIndexOfTradeActions) &&
              _stmt.isNull(_columnIndexOfExcludedFromBudget) &&
              _stmt.isNull(_columnIndexOfPimCategoryId1) &&
              _stmt.isNull(_columnIndexOfPimCategoryId2) &&
              _stmt.isNull(_columnIndexOfPimCategoryId3)) {
            _tmpOffer = null
          } else {
            val _tmpProductId: String
            // productId, name and sortableName are read without a null check, because
            // they fill non-null String slots. Every other column is null-checked
            // before it is read.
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
              _tmpPromoPackageNetPrice =
                  _stmt.getDouble(_columnIndexOfPromoPackageNetPrice)
            }
            val _tmpPromoPackageGrossPrice: Double?
            if (_stmt.isNull(_columnIndexOfPromoPackageGrossPrice)) {
              _tmpPromoPackageGrossPrice = null
            } else {
              _tmpPromoPackageGrossPrice =
                  _stmt.getDouble(_columnIndexOfPromoPackageGrossPrice)
            }
            val _tmpVat: Int?
            if (_stmt.isNull(_columnIndexOfVat)) {
              _tmpVat = null
            } else {
              // The column is read as a Long and narrowed to Int, which keeps only
              // the low 32 bits. For example, a stored 4294967297 becomes 1. The
              // same narrowing applies to assortmentId and to every boolean flag
              // below.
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
            // The converter is called even when the column is NULL, so it receives
            // null and decides for itself what to return in that case.
            val _tmpAssortmentFilters: AssortmentFilters? =
                __genericJsonConverters.jsonToAssortmentFilters(_tmpAssortmentFiltersJson)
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
              // The stored text is turned into a SapStatus by the enum mapper. A
              // NULL column never reaches the mapper; it becomes null directly.
              _tmpSapStatus =
                  __SapStatus_stringToEnum(_stmt.getText(_columnIndexOfSapStatus))
            }
            val _tmpExtraMarginRefund: Boolean?
            val _tmpExtraMarginRefundInt: Int?
            if (_stmt.isNull(_columnIndexOfExtraMarginRefund)) {
              _tmpExtraMarginRefundInt = null
            } else {
              _tmpExtraMarginRefundInt = _stmt.getLong(_columnIndexOfExtraMarginRefund).toInt()
            }
            // Any non-zero integer maps to true, only 0 maps to false, and SQL NULL
            // stays null. For example, a stored 2 reads as true. The other Boolean?
            // columns below follow the same rule.
            _tmpExtraMarginRefund = _tmpExtraMarginRefundInt?.let { it != 0 }
            val _tmpExtraCentralWarehouse: Boolean?
            val _tmpExtraCentralWarehouseInt: Int?
            if (_stmt.isNull(_columnIndexOfExtraCentralWarehouse)) {
              _tmpExtraCentralWarehouseInt = null
            } else {
              _tmpExtraCentralWarehouseInt = _stmt.getLong(_columnIndexOfExtraCentralWarehouse).toInt()
            }
            _tmpExtraCentralWarehouse = _tmpExtraCentralWarehouseInt?.let { it != 0 }
            val _tmpPromotionPrice: Boolean?
            val _tmpPromotionPriceInt: Int?
            if (_stmt.isNull(_columnIndexOfPromotionPrice)) {
              _tmpPromotionPriceInt = null
            } else {
              _tmpPromotionPriceInt = _stmt.getLong(_columnIndexOfPromotionPrice).toInt()
            }
            _tmpPromotionPrice = _tmpPromotionPriceInt?.let { it != 0 }
            val _tmpPromotionMultiplePrice: Boolean?
            val _tmpPromotionMultiplePriceInt: Int?
            if (_stmt.isNull(_columnIndexOfPromotionMultiplePrice)) {
              _tmpPromotionMultiplePriceInt = null
            } else {
              _tmpPromotionMultiplePriceInt = _stmt.getLong(_columnIndexOfPromotionMultiplePrice).toInt()
            }
            _tmpPromotionMultiplePrice = _tmpPromotionMultiplePriceInt?.let { it != 0 }
            val _tmpPromotionPackages: Boolean?
            val _tmpPromotionPackagesInt: Int?
            if (_stmt.isNull(_columnIndexOfPromotionPackages)) {
              _tmpPromotionPackagesInt = null
            } else {
              _tmpPromotionPackagesInt = _stmt.getLong(_columnIndexOfPromotionPackages).toInt()
            }
            _tmpPromotionPackages = _tmpPromotionPackagesInt?.let { it != 0 }
            val _tmpPromotionMultiplePackage: Boolean?
            val _tmpPromotionMultiplePackageInt: Int?
            if (_stmt.isNull(_columnIndexOfPromotionMultiplePackage)) {
              _tmpPromotionMultiplePackageInt = null
            } else {
              _tmpPromotionMultiplePackageInt = _stmt.getLong(_columnIndexOfPromotionMultiplePackage).toInt()
            }
            _tmpPromotionMultiplePackage = _tmpPromotionMultiplePackageInt?.let { it != 0 }
            val _tmpPromotionCoupon: Boolean?
            val _tmpPromotionCouponInt: Int?
            if (_stmt.isNull(_columnIndexOfPromotionCoupon)) {
              _tmpPromotionCouponInt = null
            } else {
              _tmpPromotionCouponInt = _stmt.getLong(_columnIndexOfPromotionCoupon).toInt()
            }
            _tmpPromotionCoupon = _tmpPromotionCouponInt?.let { it != 0 }
            val _tmpPromotionBonus: Boolean?
            val _tmpPromotionBonusInt: Int?
            if (_stmt.isNull(_columnIndexOfPromotionBonus)) {
              _tmpPromotionBonusInt = null
            } else {
              _tmpPromotionBonusInt = _stmt.getLong(_columnIndexOfPromotionBonus).toInt()
            }
            _tmpPromotionBonus = _tmpPromotionBonusInt?.let { it != 0 }
            val _tmpPromotionSalesRepSamplingBonus: Boolean?
            val _tmpPromotionSalesRepSamplingBonusInt: Int?
            if (_stmt.isNull(_columnIndexOfPromotionSalesRepSamplingBonus)) {
              _tmpPromotionSalesRepSamplingBonusInt = null
            } else {
              _tmpPromotionSalesRepSamplingBonusInt =
                  _stmt.getLong(_columnIndexOfPromotionSalesRepSamplingBonus).toInt()
            }
            _tmpPromotionSalesRepSamplingBonus = _tmpPromotionSalesRepSamplingBonusInt?.let { it != 0 }
            val _tmpZtppPromotion: Boolean?
            val _tmpZtppPromotionInt: Int?
            if (_stmt.isNull(_columnIndexOfZtppPromotion)) {
              _tmpZtppPromotionInt = null
            } else {
              _tmpZtppPromotionInt = _stmt.getLong(_columnIndexOfZtppPromotion).toInt()
            }
            _tmpZtppPromotion = _tmpZtppPromotionInt?.let { it != 0 }
            val _tmpPromotionDayDeal: Boolean?
            val _tmpPromotionDayDealInt: Int?
            if (_stmt.isNull(_columnIndexOfPromotionDayDeal)) {
              _tmpPromotionDayDealInt = null
            } else {
              _tmpPromotionDayDealInt = _stmt.getLong(_columnIndexOfPromotionDayDeal).toInt()
            }
            _tmpPromotionDayDeal = _tmpPromotionDayDealInt?.let { it != 0 }
            val _tmpPromotionLeaflet: Boolean?
            val _tmpPromotionLeafletInt: Int?
            if (_stmt.isNull(_columnIndexOfPromotionLeaflet)) {
              _tmpPromotionLeafletInt = null
            } else {
              _tmpPromotionLeafletInt = _stmt.getLong(_columnIndexOfPromotionLeaflet).toInt()
            }
            _tmpPromotionLeaflet = _tmpPromotionLeafletInt?.let { it != 0 }
            val _tmpPromotionKuc: Boolean?
            val _tmpPromotionKucInt: Int?
            if (_stmt.isNull(_columnIndexOfPromotionKuc)) {
              _tmpPromotionKucInt = null
            } else {
              _tmpPromotionKucInt = _stmt.getLong(_columnIndexOfPromotionKuc).toInt()
            }
            _tmpPromotionKuc = _tmpPromotionKucInt?.let { it != 0 }
            val _tmpHasPriceRank: Boolean?
            val _tmpHasPriceRankInt: Int?
            if (_stmt.isNull(_columnIndexOfHasPriceRank)) {
              _tmpHasPriceRankInt = null
            } else {
              _tmpHasPriceRankInt = _stmt.getLong(_columnIndexOfHasPriceRank).toInt()
            }
            _tmpHasPriceRank = _tmpHasPriceRankInt?.let { it != 0 }
            val _tmpHasPackageRank: Boolean?
            val _tmpHasPackageRankInt: Int?
            if (_stmt.isNull(_columnIndexOfHasPackageRank)) {
              _tmpHasPackageRankInt = null
            } else {
              _tmpHasPackageRankInt = _stmt.getLong(_columnIndexOfHasPackageRank).toInt()
            }
            _tmpHasPackageRank = _tmpHasPackageRankInt?.let { it != 0 }
            val _tmpBrandIcon: BrandIcon?
            if (_stmt.isNull(_columnIndexOfBrandIcon)) {
              _tmpBrandIcon = null
            } else {
              // A NULL brandIcon column becomes null without calling the mapper. Any
              // text value is passed to the mapper as it is.
              _tmpBrandIcon =
                  __BrandIcon_stringToEnum(_stmt.getText(_columnIndexOfBrandIcon))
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
            val _tmpIsRecomendation: OfferRecomendationType?
            if (_stmt.isNull(_columnIndexOfIsRecomendation)) {
              _tmpIsRecomendation = null
            } else {
              // isRecomendation holds text that is mapped to OfferRecomendationType,
              // not a boolean, so it is read with getText rather than getLong.
              _tmpIsRecomendation =
                  __OfferRecomendationType_stringToEnum(_stmt.getText(_columnIndexOfIsRecomendation))
            }
            val _tmpCampaignId: String?
            if (_stmt.isNull(_columnIndexOfCampaignId)) {
              _tmpCampaignId = null
            } else {
              _tmpCampaignId = _stmt.getText(_columnIndexOfCampaignId)
            }
            val _tmpIsUnavailable: Boolean?
            val _tmpIsUnavailableInt: Int?
            if (_stmt.isNull(_columnIndexOfIsUnavailable)) {
              _tmpIsUnavailableInt = null
            } else {
              _tmpIsUnavailableInt = _stmt.getLong(_columnIndexOfIsUnavailable).toInt()
            }
            _tmpIsUnavailable = _tmpIsUnavailableInt?.let { it != 0 }
            val _tmpLastOrderDate: Long?
            if (_stmt.isNull(_columnIndexOfLastOrderDate)) {
              _tmpLastOrderDate = null
            } else {
              // lastOrderDate is kept as a raw Long here. Any conversion to a date
              // type is left to the caller.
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
            // As with assortmentFilters, a NULL tradeActions column is passed to the
            // converter as a null string instead of being skipped here.
            val _tmpTradeActions: TradeActions? =
                __genericJsonConverters.jsonToTradeActions(_tmpTradeActionsJson)
            val _tmpExcludedFromBudget: Boolean?
            val _tmpExcludedFromBudgetInt: Int?
            if (_stmt.isNull(_columnIndexOfExcludedFromBudget)) {
              _tmpExcludedFromBudgetInt = null
            } else {
              _tmpExcludedFromBudgetInt = _stmt.getLong(_columnIndexOfExcludedFromBudget).toInt()
            }
            _tmpExcludedFromBudget = _tmpExcludedFromBudgetInt?.let { it != 0 }
            // The categories object is null only when all three pimCategoryId columns
            // are NULL. If any one of them is set, a PimCategories is built that holds
            // null for the missing ids. For example, a row with only id2 set gives
            // PimCategories(null, id2, null).
            val _tmpCategories: PimCategories?
            if (_stmt.isNull(_columnIndexOfPimCategoryId1) &&
                _stmt.isNull(_columnIndexOfPimCategoryId2) &&
                _stmt.isNull(_columnIndexOfPimCategoryId3)) {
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
              // The three ids are passed in the order id1, id2, id3, matching the
              // constructor's parameter order.
              _tmpCategories = PimCategories(_tmpPimCategoryId1, _tmpPimCategoryId2,
                  _tmpPimCategoryId3)
            }
            // The argument order must follow the Offer constructor exactly. Categories
            // comes fourth here even though its columns are read last.
            _tmpOffer = Offer(_tmpProductId, _tmpName, _tmpSortableName, _tmpCategories,
                _tmpNetPrice, _tmpGrossPrice, _tmpPromoPackageNetPrice,
                _tmpPromoPackageGrossPrice, _tmpVat, _tmpSaleChannel, _tmpDiscount,
                _tmpSaleUnit, _tmpSaleUnitLabel, _tmpPackageQuantity, _tmpMeasureUnit,
                _tmpManufacturerName, _tmpManufacturerBrand, _tmpEan, _tmpPackageEan,
                _tmpImage, _tmpSapCategory, _tmpSubCategory, _tmpCategory,
                _tmpCollectivePackagingQuantity, _tmpAssortmentId, _tmpAssortmentName,
                _tmpAssortmentFilters, _tmpBudgetPromotionId, _tmpPalletPack,
                _tmpPalletUnit, _tmpLayerUnit, _tmpLayerPack, _tmpSapStatus,
                _tmpExtraMarginRefund, _tmpExtraCentralWarehouse, _tmpPromotionPrice,
                _tmpPromotionMultiplePrice, _tmpPromotionPackages,
                _tmpPromotionMultiplePackage, _tmpPromotionCoupon, _tmpPromotionBonus,
                _tmpPromotionSalesRepSamplingBonus, _tmpZtppPromotion,
                _tmpPromotionDayDeal, _tmpPromotionLeaflet, _tmpPromotionKuc,
                _tmpHasPriceRank, _tmpHasPackageRank, _tmpBrandIcon, _tmpTradeAction,
                _tmpSearchText, _tmpSearchDigits, _tmpPimCategoryNames,
                _tmpProductExistInOtherChannels, _tmpIsRecomendation, _tmpCampaignId,
                _tmpIsUnavailable, _tmpLastOrderDate, _tmpLastOrderQuantity,
                _tmpLastOrderPrice, _tmpTradeActions, _tmpExcludedFromBudget)
          }
          // productId is read again here as the relation key, and it is null-checked,
          // because this line is also reached when the Offer itself came out null.
          val _tmpOfferKey: String?
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpOfferKey = null
          } else {
            _tmpOfferKey = _stmt.getText(_columnIndexOfProductId)
          }
          val _tmpDetailsRelation: OfferDetails?
          if (_tmpOfferKey != null) {
            // The details are looked up by productId in the map the batch load filled.
            // A key the batch did not fill yields null.
            _tmpDetailsRelation = _collectionDetails[_tmpOfferKey]
          } else {
            _tmpDetailsRelation = null
          }
          // The pair is returned even when the Offer is null, so callers must handle an
          // OfferAndDetails whose offer is absent.
          _result = OfferAndDetails(_tmpOffer, _tmpDetailsRelation)
        } else {
          // No row matched the id, so the method returns null instead of an empty pair.
          _result = null
        }
        _result
      } finally {
        // The statement is closed in finally, so it is released even when a column lookup
        // throws or row mapping fails partway through.
        _stmt.close()
      }
    }
  }

  public override suspend fun getOfferByWareIdCached(wareId: String): Offer? =
      super.getOfferByWareIdCached(wareId)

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


  /**
   * Fills each value of _map with the OfferDetails row whose productId equals the key. The caller
   * seeds the keys and reads the filled values back, so the map is both input and output. Keys
   * with no matching row keep whatever value they already had.
   */
  private fun __fetchRelationshipOfferDetailsAsplFendedex360DataOfferOfferDetails(_connection:
      SQLiteConnection, _map: ArrayMap<String, OfferDetails?>) {
    val _mapKeys: Set<String> = _map.keys
    if (_mapKeys.isEmpty()) {
      return
    }
    // Too many keys for a single statement: fetch them in smaller batches
    if (_map.size > 999) {
      // The false flag means values are single objects, not lists. Each batch is written back into
      // _map, so one call still answers for every key.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        fetchRelationshipOfferDetailsLambda273(this, _connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder = StringBuilder()
    // Column order here fixes the positional indexes read below. productId is 0, codeCn 1,
    // tradeAction 2, characteristics run 3 to 18 and logistical data 19 to 37. Adding or moving a
    // column shifts every index after it.
    _stmtBuilder.append("SELECT `productId`,`codeCn`,`tradeAction`,`characteristicsEan`,`characteristicsPackageEan`,`characteristicsManufacturerName`,`characteristicsManufacturerBrand`,`characteristicsCategory`,`characteristicsSubCategory`,`characteristicsShortExpirationDate`,`characteristicsExpirationDate`,`characteristicsCapacityOfContainer`,`characteristicsPackageType`,`characteristicsDiscount`,`characteristicsLowerAgeLimit`,`characteristicsAlcoholRules`,`characteristicsPimCategoryId1`,`characteristicsPimCategoryId2`,`characteristicsPimCategoryId3`,`logisticalDataContainerSize`,`logisticalDataMeasureUnit`,`logisticalDataCollectivePackaging`,`logisticalDataTypeOfCollectivePackaging`,`logisticalDataPalletUnit`,`logisticalDataLayerUnits`,`logisticalDataPalletPackage`,`logisticalDataLayerPackages`,`logisticalDataNetWeight`,`logisticalDataGrossWeight`,`logisticalDataPalletWeight`,`logisticalDataNetContent`,`logisticalDataGrossContent`,`logisticalDataUnitContent`,`logisticalDataDimension`,`logisticalDataRequiredShelfHeight`,`logisticalDataRequiredShelfWidth`,`logisticalDataRequiredShelfDepth`,`logisticalDataRecyclingInformation` FROM `OfferDetails` WHERE `productId` IN (")
    val _inputSize = _mapKeys.size
    // One placeholder is added per key. With 3 keys the clause ends "IN (?,?,?)", and the loop
    // below binds them as 1 to 3.
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _sql = _stmtBuilder.toString()
    val _stmt = _connection.prepare(_sql)
    // SQLite argument indexes start at 1, not 0.
    var _argIndex = 1
    for (_item: String in _mapKeys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    // The statement is prepared and bound before this try, so a failure while binding leaves it
    // unclosed. Everything after this point closes it in the finally block.
    try {
      val _columnIndexOfProductId = getColumnIndex(_stmt, "productId")
      // A result without a productId column cannot be matched to keys, so the map is left
      // untouched.
      if (_columnIndexOfProductId == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String?
        if (_stmt.isNull(_columnIndexOfProductId)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(_columnIndexOfProductId)
        }
        // Rows with a null productId are skipped because they cannot match any key.
        if (_tmpKey != null) {
          // Only rows whose key is already in the map are kept. The IN clause should already
          // ensure this, but the check guards against extra rows.
          if (_map.containsKey(_tmpKey)) {
            val _item_1: OfferDetails
            val _tmpProductId: String?
            if (_stmt.isNull(0)) {
              _tmpProductId = null
            } else {
              _tmpProductId = _stmt.getText(0)
            }
            val _tmpCodeCn: String?
            if (_stmt.isNull(1)) {
              _tmpCodeCn = null
            } else {
              _tmpCodeCn = _stmt.getText(1)
            }
            val _tmpTradeAction: String?
            if (_stmt.isNull(2)) {
              _tmpTradeAction = null
            } else {
              _tmpTradeAction = _stmt.getText(2)
            }
            val _tmpCharacteristics: Characteristics?
            if (_stmt.isNull(3) && _stmt.isNull(4) && _stmt.isNull(5) && _stmt.isNull(6) &&
                _stmt.isNull(7) && _stmt.isNull(8) && _stmt.isNull(9) && _stmt.isNull(10) &&
                _stmt.isNull(11) && _stmt.isNull(12) && _stmt.isNull(13) && _stmt.isNull(14) &&
                _stmt.isNull(15) && _stmt.isNull(16) && _stmt.isNull(17) && _stmt.isNull(18)) {
              _tmpCharacteristics = null
            } else {
              val _tmpEan: RoomSearchableList?
              val _tmp: String?
              if (_stmt.isNull(3)) {
                _tmp = null
              } else {
                _tmp = _stmt.getText(3)
              }
              // The converter receives null for a null column, so its handling of null decides
              // _tmpEan.
              _tmpEan = __searchableColumnConverters.restoreEans(_tmp)
              val _tmpPackageEan: RoomSearchableList?
              val _tmp_1: String?
              if (_stmt.isNull(4)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _stmt.getText(4)
              }
              _tmpPackageEan = __searchableColumnConverters.restoreEans(_tmp_1)
              val _tmpManufacturerName: String?
              if (_stmt.isNull(5)) {
                _tmpManufacturerName = null
              } else {
                _tmpManufacturerName = _stmt.getText(5)
              }
              val _tmpManufacturerBrand: String?
              if (_stmt.isNull(6)) {
                _tmpManufacturerBrand = null
              } else {
                _tmpManufacturerBrand = _stmt.getText(6)
              }
              val _tmpCategory: String?
              if (_stmt.isNull(7)) {
                _tmpCategory = null
              } else {
                _tmpCategory = _stmt.getText(7)
              }
              val _tmpSubCategory: String?
              if (_stmt.isNull(8)) {
                _tmpSubCategory = null
              } else {
                _tmpSubCategory = _stmt.getText(8)
              }
              val _tmpShortExpirationDate: String?
              if (_stmt.isNull(9)) {
                _tmpShortExpirationDate = null
              } else {
                _tmpShortExpirationDate = _stmt.getText(9)
              }
              val _tmpExpirationDate: String?
              if (_stmt.isNull(10)) {
                _tmpExpirationDate = null
              } else {
                _tmpExpirationDate = _stmt.getText(10)
              }
              val _tmpCapacityOfContainer: String?
              if (_stmt.isNull(11)) {
                _tmpCapacityOfContainer = null
              } else {
                _tmpCapacityOfContainer = _stmt.getText(11)
              }
              val _tmpPackageType: String?
              if (_stmt.isNull(12)) {
                _tmpPackageType = null
              } else {
                _tmpPackageType = _stmt.getText(12)
              }
              val _tmpDiscount: String?
              if (_stmt.isNull(13)) {
                _tmpDiscount = null
              } else {
                _tmpDiscount = _stmt.getText(13)
              }
              val _tmpLowerAgeLimit: String?
              if (_stmt.isNull(14)) {
                _tmpLowerAgeLimit = null
              } else {
                _tmpLowerAgeLimit = _stmt.getText(14)
              }
              val _tmpAlcoholRules: String?
              if (_stmt.isNull(15)) {
                _tmpAlcoholRules = null
              } else {
                _tmpAlcoholRules = _stmt.getText(15)
              }
              val _tmpPimCategories: PimCategories?
              if (_stmt.isNull(16) && _stmt.isNull(17) && _stmt.isNull(18)) {
                _tmpPimCategories = null
              } else {
                val _tmpPimCategoryId1: String?
                if (_stmt.isNull(16)) {
                  _tmpPimCategoryId1 = null
                } else {
                  _tmpPimCategoryId1 = _stmt.getText(16)
                }
                val _tmpPimCategoryId2: String?
                if (_stmt.isNull(17)) {
                  _tmpPimCategoryId2 = null
                } else {
                  _tmpPimCategoryId2 = _stmt.getText(17)
                }
                val _tmpPimCategoryId3: String?
                if (_stmt.isNull(18)) {
                  _tmpPimCategoryId3 = null
                } else {
                  _tmpPimCategoryId3 = _stmt.getText(18)
                }
                _tmpPimCategories =
                    PimCategories(_tmpPimCategoryId1,_tmpPimCategoryId2,_tmpPimCategoryId3)
              }
              _tmpCharacteristics = Characteristics(_tmpEan,_tmpPackageEan,_tmpManufacturerName,_tmpManufacturerBrand,_tmpCategory,_tmpSubCategory,_tmpPimCategories,_tmpShortExpirationDate,_tmpExpirationDate,_tmpCapacityOfContainer,_tmpPackageType,_tmpDiscount,_tmpLowerAgeLimit,_tmpAlcoholRules)
            }
            val _tmpLogisticalData: OfferDetailsLogisticalData?
            if (_stmt.isNull(19) && _stmt.isNull(20) && _stmt.isNull(21) && _stmt.isNull(22) &&
                _stmt.isNull(23) && _stmt.isNull(24) && _stmt.isNull(25) && _stmt.isNull(26) &&
                _stmt.isNull(27) && _stmt.isNull(28) && _stmt.isNull(29) && _stmt.isNull(30) &&
                _stmt.isNull(31) && _stmt.isNull(32) && _stmt.isNull(33) && _stmt.isNull(34) &&
                _stmt.isNull(35) && _stmt.isNull(36) && _stmt.isNull(37)) {
              _tmpLogisticalData = null
            } else {
              val _tmpContainerSize: String?
              if (_stmt.isNull(19)) {
                _tmpContainerSize = null
              } else {
                _tmpContainerSize = _stmt.getText(19)
              }
              val _tmpMeasureUnit: String?
              if (_stmt.isNull(20)) {
                _tmpMeasureUnit = null
              } else {
                _tmpMeasureUnit = _stmt.getText(20)
              }
              val _tmpCollectivePackaging: String?
              if (_stmt.isNull(21)) {
                _tmpCollectivePackaging = null
              } else {
                _tmpCollectivePackaging = _stmt.getText(21)
              }
              val _tmpTypeOfCollectivePackaging: String?
              if (_stmt.isNull(22)) {
                _tmpTypeOfCollectivePackaging = null
              } else {
                _tmpTypeOfCollectivePackaging = _stmt.getText(22)
              }
              val _tmpPalletUnit: Int?
              if (_stmt.isNull(23)) {
                _tmpPalletUnit = null
              } else {
                // The stored integer is read as Long and narrowed with toInt(). Values outside the
                // Int range wrap around instead of failing.
                _tmpPalletUnit = _stmt.getLong(23).toInt()
              }
              val _tmpLayerUnits: Int?
              if (_stmt.isNull(24)) {
                _tmpLayerUnits = null
              } else {
                _tmpLayerUnits = _stmt.getLong(24).toInt()
              }
              val _tmpPalletPackage: Int?
              if (_stmt.isNull(25)) {
                _tmpPalletPackage = null
              } else {
                _tmpPalletPackage = _stmt.getLong(25).toInt()
              }
              val _tmpLayerPackages: Int?
              if (_stmt.isNull(26)) {
                _tmpLayerPackages = null
              } else {
                _tmpLayerPackages = _stmt.getLong(26).toInt()
              }
              val _tmpNetWeight: String?
              if (_stmt.isNull(27)) {
                _tmpNetWeight = null
              } else {
                _tmpNetWeight = _stmt.getText(27)
              }
              val _tmpGrossWeight: String?
              if (_stmt.isNull(28)) {
                _tmpGrossWeight = null
              } else {
                _tmpGrossWeight = _stmt.getText(28)
              }
              val _tmpPalletWeight: String?
              if (_stmt.isNull(29)) {
                _tmpPalletWeight = null
              } else {
                _tmpPalletWeight = _stmt.getText(29)
              }
              val _tmpNetContent: String?
              if (_stmt.isNull(30)) {
                _tmpNetContent = null
              } else {
                _tmpNetContent = _stmt.getText(30)
              }
              val _tmpGrossContent: String?
              if (_stmt.isNull(31)) {
                _tmpGrossContent = null
              } else {
                _tmpGrossContent = _stmt.getText(31)
              }
              val _tmpUnitContent: String?
              if (_stmt.isNull(32)) {
                _tmpUnitContent = null
              } else {
                _tmpUnitContent = _stmt.getText(32)
              }
              val _tmpDimension: String?
              if (_stmt.isNull(33)) {
                _tmpDimension = null
              } else {
                _tmpDimension = _stmt.getText(33)
              }
              val _tmpRequiredShelfHeight: String?
              if (_stmt.isNull(34)) {
                _tmpRequiredShelfHeight = null
              } else {
                _tmpRequiredShelfHeight = _stmt.getText(34)
              }
              val _tmpRequiredShelfWidth: String?
              if (_stmt.isNull(35)) {
                _tmpRequiredShelfWidth = null
              } else {
                _tmpRequiredShelfWidth = _stmt.getText(35)
              }
              val _tmpRequiredShelfDepth: String?
              if (_stmt.isNull(36)) {
                _tmpRequiredShelfDepth = null
              } else {
                _tmpRequiredShelfDepth = _stmt.getText(36)
              }
              val _tmpRecyclingInformation: String?
              if (_stmt.isNull(37)) {
                _tmpRecyclingInformation = null
              } else {
                _tmpRecyclingInformation = _stmt.getText(37)
              }
              _tmpLogisticalData =
                  OfferDetailsLogisticalData(_tmpContainerSize,_tmpMeasureUnit,_tmpCollectivePackaging,_tmpTypeOfCollectivePackaging,_tmpPalletUnit,_tmpLayerUnits,_tmpPalletPackage,_tmpLayerPackages,_tmpNetWeight,_tmpGrossWeight,_tmpPalletWeight,_tmpNetContent,_tmpGrossContent,_tmpUnitContent,_tmpDimension,_tmpRequiredShelfHeight,_tmpRequiredShelfWidth,_tmpRequiredShelfDepth,_tmpRecyclingInformation)
            }
            _item_1 =
                OfferDetails(_tmpProductId,_tmpCodeCn,_tmpCharacteristics,_tmpLogisticalData,_tmpTradeAction)
            // If several rows share the same productId, the last one stepped overwrites the
            // earlier ones.
            _map.put(_tmpKey, _item_1)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends every OfferPriceLadder row to the list stored under its productId. The caller must put
   * a list (not null) under each key it wants filled, because keys that map to null are skipped.
   */
  private fun __fetchRelationshipOfferPriceLadderAsplFendedex360DataOfferOfferPriceLadder(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<OfferPriceLadder>>) {
    val _mapKeys: Set<String> = _map.keys
    if (_mapKeys.isEmpty()) {
      return
    }
    // Too many keys for a single statement: fetch them in smaller batches
    if (_map.size > 999) {
      // The true flag marks list values. Each batch's rows are added to the lists of that batch's
      // keys.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchRelationshipOfferPriceLadderLambda274(this, _connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `productId`,`type`,`netPrice`,`grossPrice`,`promotionId`,`availability`,`discount`,`priceLadder`,`promotionType`,`priceSource`,`limit`,`hasLowestPackagePrice`,`productInCondition` FROM `OfferPriceLadder` WHERE `productId` IN (")
    val _inputSize = _mapKeys.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _sql = _stmtBuilder.toString()
    val _stmt = _connection.prepare(_sql)
    var _argIndex = 1
    for (_item: String in _mapKeys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfProductId = getColumnIndex(_stmt, "productId")
      if (_columnIndexOfProductId == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String
        // This read treats productId as non-null, unlike the OfferDetails read, which checks for
        // null first.
        _tmpKey = _stmt.getText(_columnIndexOfProductId)
        // A missing key and a null list both give null here. In either case the row is dropped.
        val _collection: MutableList<OfferPriceLadder>? = _map[_tmpKey]
        if (_collection != null) {
          val _tmpProductId: String
          // productId, type and promotionId are read without null checks, so this method expects
          // those columns to be non-null in stored rows.
          _tmpProductId = _stmt.getText(0)
          val _tmpType: Type
          // Enum columns are stored as text and mapped back through the string-to-enum helpers.
          _tmpType = __Type_stringToEnum(_stmt.getText(1))
          val _tmpNetPrice: Double?
          if (_stmt.isNull(2)) {
            _tmpNetPrice = null
          } else {
            _tmpNetPrice = _stmt.getDouble(2)
          }
          val _tmpGrossPrice: Double?
          if (_stmt.isNull(3)) {
            _tmpGrossPrice = null
          } else {
            _tmpGrossPrice = _stmt.getDouble(3)
          }
          val _tmpPromotionId: String
          _tmpPromotionId = _stmt.getText(4)
          val _tmpAvailability: Int?
          if (_stmt.isNull(5)) {
            _tmpAvailability = null
          } else {
            _tmpAvailability = _stmt.getLong(5).toInt()
          }
          val _tmpDiscount: Double?
          if (_stmt.isNull(6)) {
            _tmpDiscount = null
          } else {
            _tmpDiscount = _stmt.getDouble(6)
          }
          val _tmpPriceLadder: String?
          if (_stmt.isNull(7)) {
            _tmpPriceLadder = null
          } else {
            _tmpPriceLadder = _stmt.getText(7)
          }
          val _tmpPromotionType: PromotionType?
          if (_stmt.isNull(8)) {
            _tmpPromotionType = null
          } else {
            _tmpPromotionType = __PromotionType_stringToEnum(_stmt.getText(8))
          }
          val _tmpPriceSource: PriceSource?
          if (_stmt.isNull(9)) {
            _tmpPriceSource = null
          } else {
            _tmpPriceSource = __PriceSource_stringToEnum(_stmt.getText(9))
          }
          val _tmpLimit: String?
          if (_stmt.isNull(10)) {
            _tmpLimit = null
          } else {
            _tmpLimit = _stmt.getText(10)
          }
          val _tmpHasLowestPackagePrice: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(11)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(11).toInt()
          }
          // Booleans are stored as integers. Any nonzero value means true, 0 means false, and null
          // stays null.
          _tmpHasLowestPackagePrice = _tmp?.let { it != 0 }
          val _tmpProductInCondition: Double?
          if (_stmt.isNull(12)) {
            _tmpProductInCondition = null
          } else {
            _tmpProductInCondition = _stmt.getDouble(12)
          }
          // Rows are appended in the order SQLite returns them. The query has no ORDER BY, so the
          // order within a list is not fixed.
          _collection.add(OfferPriceLadder(_tmpProductId,_tmpType,_tmpNetPrice,_tmpGrossPrice,_tmpPromotionId,_tmpAvailability,_tmpDiscount,_tmpPriceLadder,_tmpPromotionType,_tmpPriceSource,_tmpLimit,_tmpHasLowestPackagePrice,_tmpProductInCondition))
        }
      }
    } finally {
      _stmt.close()
    }
  }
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
              id1 = if (_stmt.isNull(_columnIndexOfCategoryPimId1)) null else _stmt.getText(_columnIndexOfCategoryPimId1),
              id2 = if (_stmt.isNull(_columnIndexOfCategoryPimId2)) null else _stmt.getText(_columnIndexOfCategoryPimId2),
              id3 = if (_stmt.isNull(_columnIndexOfCategoryPimId3)) null else _stmt.getText(_columnIndexOfCategoryPimId3),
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



  /**
   * Category columns are read by position 0, 1, 2, so the SELECT must list id, name and parent id
   * in that order.
   */
  private fun queryAllCategoryIds(sql: String, connection: SQLiteConnection): List<OfferPimCategories> {
    // Each helper closes its statement in finally, so a failing step or mapping still releases it;
    // the connection itself stays open for the caller.
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
      val _result: MutableList<OfferPimCategories> = mutableListOf()
      while (_stmt.step()) {
        val _item: OfferPimCategories
        val _tmpCategoryId: String?
        if (_stmt.isNull(0)) {
          _tmpCategoryId = null
        } else {
          _tmpCategoryId = _stmt.getText(0)
        }
        val _tmpCategoryName: String?
        if (_stmt.isNull(1)) {
          _tmpCategoryName = null
        } else {
          _tmpCategoryName = _stmt.getText(1)
        }
        val _tmpParentCategoryId: String?
        if (_stmt.isNull(2)) {
          _tmpParentCategoryId = null
        } else {
          _tmpParentCategoryId = _stmt.getText(2)
        }
        _item = OfferPimCategories(_tmpCategoryId, _tmpCategoryName, _tmpParentCategoryId)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  private fun queryAllRecomendations(
    sql: String,
    _connection: SQLiteConnection,
  ): List<OfferRecomendationEntity> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      // Recommendation columns are looked up by name once, before stepping, so the mapping does
      // not depend on the SELECT's column order; a missing column throws here rather than
      // mid-loop.
      val _cursorIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _cursorIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
      val _cursorIndexOfLabelColour: Int = getColumnIndexOrThrow(_stmt, "labelColour")
      val _cursorIndexOfCampaignId: Int = getColumnIndexOrThrow(_stmt, "campaignId")
      val _cursorIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
      val _result: MutableList<OfferRecomendationEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: OfferRecomendationEntity
        val _tmpProductId: String
        // productId is read without a null check because the entity field is non-null; the query
        // must never return NULL in this column.
        _tmpProductId = _stmt.getText(_cursorIndexOfProductId)
        val _tmpType: OfferRecomendationType?
        if (_stmt.isNull(_cursorIndexOfType)) {
          _tmpType = null
        } else {
          val _tmp: String
          _tmp = _stmt.getText(_cursorIndexOfType)
          // A non-null type string is converted through the enum mapper; a value with no matching
          // constant is left to that mapper to handle.
          _tmpType = __OfferRecomendationType_stringToEnum(_tmp)
        }
        val _tmpText: String?
        if (_stmt.isNull(_cursorIndexOfText)) {
          _tmpText = null
        } else {
          _tmpText = _stmt.getText(_cursorIndexOfText)
        }
        val _tmpLabelColour: String?
        if (_stmt.isNull(_cursorIndexOfLabelColour)) {
          _tmpLabelColour = null
        } else {
          _tmpLabelColour = _stmt.getText(_cursorIndexOfLabelColour)
        }
        val _tmpCampaignId: String?
        if (_stmt.isNull(_cursorIndexOfCampaignId)) {
          _tmpCampaignId = null
        } else {
          _tmpCampaignId = _stmt.getText(_cursorIndexOfCampaignId)
        }
        val _tmpOrder: Int?
        if (_stmt.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null
        } else {
          // SQLite integers are read as 64-bit; toInt() keeps only the low 32 bits, so a stored
          // order above Int.MAX_VALUE wraps instead of failing.
          _tmpOrder = _stmt.getLong(_cursorIndexOfOrder).toInt()
        }
        _item = OfferRecomendationEntity(_tmpProductId,_tmpType,_tmpText,_tmpLabelColour,_tmpCampaignId,_tmpOrder)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  private fun queryAssortmentFiltersForOffer(
    sql: String,
    _tmpOfferId: Int,
    _connection: SQLiteConnection,
  ): List<String?> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      // The single offer id goes to the first placeholder; the result keeps NULL entries instead
      // of dropping them.
      _stmt.bindLong(_argIndex, _tmpOfferId.toLong())
      val _result: MutableList<String?> = mutableListOf()
      while (_stmt.step()) {
        val _item: String?
        if (_stmt.isNull(0)) {
          _item = null
        } else {
          _item = _stmt.getText(0)
        }
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  private fun countByWareIds(
    sql: String,
    wareIds: List<String>,
    _connection: SQLiteConnection,
  ): Int {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      // Placeholders are 1-based and bound in list order, so the SQL must hold exactly one "?" per
      // ware id; an empty list binds nothing.
      for (_item: String in wareIds) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      val _result: Int
      // A query with no result row counts as 0 rather than throwing, so callers always get a
      // number.
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  private fun queryCountFromOfferDelivery(sql: String, _connection: SQLiteConnection): Int {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  private fun queryCountFromOfferHall(sql: String, _connection: SQLiteConnection): Int {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs the filtered offer query and maps every result row to an [Offer].
   */
  private fun filteredOfferQuery(
    sql: String,
    impl: OfferDao_Impl,
    connection: SQLiteConnection,
  ): List<Offer> {
    // The statement is closed in the finally block, so it is released even when a column
    // lookup, a read or a converter throws. Any new early return must stay inside the try.
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
      // Every column index is resolved once before the first row is read. If the query
      // result lacks any of these column names, getColumnIndexOrThrow throws and no rows are
      // mapped. Renaming a column in the SQL means renaming it here too.
      val _cursorIndexOfProductId = getColumnIndexOrThrow(_stmt, "productId")
      val _cursorIndexOfName = getColumnIndexOrThrow(_stmt, "name")
      val _cursorIndexOfSortableName = getColumnIndexOrThrow(_stmt, "sortableName")
      val _cursorIndexOfNetPrice = getColumnIndexOrThrow(_stmt, "netPrice")
      val _cursorIndexOfGrossPrice = getColumnIndexOrThrow(_stmt, "grossPrice")
      val _cursorIndexOfPromoPackageNetPrice = getColumnIndexOrThrow(_stmt, "promoPackageNetPrice")
      val _cursorIndexOfPromoPackageGrossPrice = getColumnIndexOrThrow(_stmt, "promoPackageGrossPrice")
      val _cursorIndexOfVat = getColumnIndexOrThrow(_stmt, "vat")
      val _cursorIndexOfSaleChannel = getColumnIndexOrThrow(_stmt, "saleChannel")
      val _cursorIndexOfDiscount = getColumnIndexOrThrow(_stmt, "discount")
      val _cursorIndexOfSaleUnit = getColumnIndexOrThrow(_stmt, "saleUnit")
      val _cursorIndexOfSaleUnitLabel = getColumnIndexOrThrow(_stmt, "saleUnitLabel")
      val _cursorIndexOfPackageQuantity = getColumnIndexOrThrow(_stmt, "packageQuantity")
      val _cursorIndexOfMeasureUnit = getColumnIndexOrThrow(_stmt, "measureUnit")
      val _cursorIndexOfManufacturerName = getColumnIndexOrThrow(_stmt, "manufacturerName")
      val _cursorIndexOfManufacturerBrand = getColumnIndexOrThrow(_stmt, "manufacturerBrand")
      val _cursorIndexOfEan = getColumnIndexOrThrow(_stmt, "ean")
      val _cursorIndexOfPackageEan = getColumnIndexOrThrow(_stmt, "packageEan")
      val _cursorIndexOfImage = getColumnIndexOrThrow(_stmt, "image")
      val _cursorIndexOfSapCategory = getColumnIndexOrThrow(_stmt, "sapCategory")
      val _cursorIndexOfSubCategory = getColumnIndexOrThrow(_stmt, "subCategory")
      val _cursorIndexOfCategory = getColumnIndexOrThrow(_stmt, "category")
      val _cursorIndexOfCollectivePackagingQuantity = getColumnIndexOrThrow(_stmt, "collectivePackagingQuantity")
      val _cursorIndexOfAssortmentId = getColumnIndexOrThrow(_stmt, "assortmentId")
      val _cursorIndexOfAssortmentName = getColumnIndexOrThrow(_stmt, "assortmentName")
      val _cursorIndexOfAssortmentFilters = getColumnIndexOrThrow(_stmt, "assortmentFilters")
      val _cursorIndexOfBudgetPromotionId = getColumnIndexOrThrow(_stmt, "budgetPromotionId")
      val _cursorIndexOfPalletPack = getColumnIndexOrThrow(_stmt, "palletPack")
      val _cursorIndexOfPalletUnit = getColumnIndexOrThrow(_stmt, "palletUnit")
      val _cursorIndexOfLayerUnit = getColumnIndexOrThrow(_stmt, "layerUnit")
      val _cursorIndexOfLayerPack = getColumnIndexOrThrow(_stmt, "layerPack")
      val _cursorIndexOfSapStatus = getColumnIndexOrThrow(_stmt, "sapStatus")
      val _cursorIndexOfExtraMarginRefund = getColumnIndexOrThrow(_stmt, "extraMarginRefund")
      val _cursorIndexOfExtraCentralWarehouse = getColumnIndexOrThrow(_stmt, "extraCentralWarehouse")
      val _cursorIndexOfPromotionPrice = getColumnIndexOrThrow(_stmt, "promotionPrice")
      val _cursorIndexOfPromotionMultiplePrice = getColumnIndexOrThrow(_stmt, "promotionMultiplePrice")
      val _cursorIndexOfPromotionPackages = getColumnIndexOrThrow(_stmt, "promotionPackages")
      val _cursorIndexOfPromotionMultiplePackage = getColumnIndexOrThrow(_stmt, "promotionMultiplePackage")
      val _cursorIndexOfPromotionCoupon = getColumnIndexOrThrow(_stmt, "promotionCoupon")
      val _cursorIndexOfPromotionBonus = getColumnIndexOrThrow(_stmt, "promotionBonus")
      val _cursorIndexOfPromotionSalesRepSamplingBonus = getColumnIndexOrThrow(_stmt, "promotionSalesRepSamplingBonus")
      val _cursorIndexOfZtppPromotion = getColumnIndexOrThrow(_stmt, "ztppPromotion")
      val _cursorIndexOfPromotionDayDeal = getColumnIndexOrThrow(_stmt, "promotionDayDeal")
      val _cursorIndexOfPromotionLeaflet = getColumnIndexOrThrow(_stmt, "promotionLeaflet")
      val _cursorIndexOfPromotionKuc = getColumnIndexOrThrow(_stmt, "promotionKuc")
      val _cursorIndexOfHasPriceRank = getColumnIndexOrThrow(_stmt, "hasPriceRank")
      val _cursorIndexOfHasPackageRank = getColumnIndexOrThrow(_stmt, "hasPackageRank")
      val _cursorIndexOfBrandIcon = getColumnIndexOrThrow(_stmt, "brandIcon")
      val _cursorIndexOfTradeAction = getColumnIndexOrThrow(_stmt, "tradeAction")
      val _cursorIndexOfSearchText = getColumnIndexOrThrow(_stmt, "searchText")
      val _cursorIndexOfSearchDigits = getColumnIndexOrThrow(_stmt, "searchDigits")
      val _cursorIndexOfPimCategoryNames = getColumnIndexOrThrow(_stmt, "pimCategoryNames")
      val _cursorIndexOfProductExistInOtherChannels = getColumnIndexOrThrow(_stmt, "productExistInOtherChannels")
      val _cursorIndexOfIsRecomendation = getColumnIndexOrThrow(_stmt, "isRecomendation")
      val _cursorIndexOfCampaignId = getColumnIndexOrThrow(_stmt, "campaignId")
      val _cursorIndexOfIsUnavailable = getColumnIndexOrThrow(_stmt, "isUnavailable")
      val _cursorIndexOfLastOrderDate = getColumnIndexOrThrow(_stmt, "lastOrderDate")
      val _cursorIndexOfLastOrderQuantity = getColumnIndexOrThrow(_stmt, "lastOrderQuantity")
      val _cursorIndexOfLastOrderPrice = getColumnIndexOrThrow(_stmt, "lastOrderPrice")
      val _cursorIndexOfTradeActions = getColumnIndexOrThrow(_stmt, "tradeActions")
      val _cursorIndexOfExcludedFromBudget = getColumnIndexOrThrow(_stmt, "excludedFromBudget")
      val _cursorIndexOfPimCategoryId1 = getColumnIndexOrThrow(_stmt, "pimCategoryId1")
      val _cursorIndexOfPimCategoryId2 = getColumnIndexOrThrow(_stmt, "pimCategoryId2")
      val _cursorIndexOfPimCategoryId3 = getColumnIndexOrThrow(_stmt, "pimCategoryId3")
      // Rows are appended in the order the statement returns them, so any sorting comes only
      // from the SQL.
      val _result = mutableListOf<Offer>()
      // step returns false once the rows are exhausted. A query with no matching rows yields
      // an empty list, never null.
      while (_stmt.step()) {
        val _item: Offer
        val _tmpProductId: String
        // productId, name and sortableName are read with no null check into non-null
        // Strings. The query must never yield NULL in these three columns.
        _tmpProductId = _stmt.getText(_cursorIndexOfProductId)
        val _tmpName: String
        _tmpName = _stmt.getText(_cursorIndexOfName)
        val _tmpSortableName: String
        _tmpSortableName = _stmt.getText(_cursorIndexOfSortableName)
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
          // toInt keeps only the low 32 bits of the stored Long, so out-of-range values
          // wrap. For example, 4294967297 becomes 1.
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
        // The quantity and pallet or layer columns are read as Double, so fractional
        // values survive. NULL stays null rather than becoming 0.0.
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
          // The same Long-to-Int narrowing applies here, so an id above Int.MAX_VALUE
          // wraps to a different number.
          _tmpAssortmentId = _stmt.getLong(_cursorIndexOfAssortmentId).toInt()
        }
        val _tmpAssortmentName: String?
        if (_stmt.isNull(_cursorIndexOfAssortmentName)) {
          _tmpAssortmentName = null
        } else {
          _tmpAssortmentName = _stmt.getText(_cursorIndexOfAssortmentName)
        }
        val _tmp: String?
        if (_stmt.isNull(_cursorIndexOfAssortmentFilters)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_cursorIndexOfAssortmentFilters)
        }
        val _tmpAssortmentFilters: AssortmentFilters?
        _tmpAssortmentFilters = impl.__genericJsonConverters.jsonToAssortmentFilters(_tmp)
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
          // The string-to-enum helper runs only for non-null text. A NULL column becomes
          // a null SapStatus without calling it.
          _tmpSapStatus = impl.__SapStatus_stringToEnum(_stmt.getText(_cursorIndexOfSapStatus))
        }
        val _tmpExtraMarginRefund: Boolean?
        val _tmp_1: Int?
        if (_stmt.isNull(_cursorIndexOfExtraMarginRefund)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_cursorIndexOfExtraMarginRefund).toInt()
        }
        // The column is read as a Long and narrowed to Int before the zero test, so only
        // the low 32 bits decide the flag. For example, 2 gives true, but 4294967296
        // narrows to 0 and gives false. A SQL NULL stays null and is not turned into
        // false.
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
          // The enum helper is skipped for NULL, so a NULL column gives a null icon.
          _tmpBrandIcon = impl.__BrandIcon_stringToEnum(_stmt.getText(_cursorIndexOfBrandIcon))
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
          // The enum helper is skipped for NULL, so a NULL column gives a null
          // recommendation type.
          _tmpIsRecomendation = impl.__OfferRecomendationType_stringToEnum(_stmt.getText(_cursorIndexOfIsRecomendation))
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
        // A NULL availability flag is kept as null, which is distinct from false.
        _tmpIsUnavailable = _tmp_16?.let { it != 0 }
        val _tmpLastOrderDate: Long?
        if (_stmt.isNull(_cursorIndexOfLastOrderDate)) {
          _tmpLastOrderDate = null
        } else {
          // The date is kept as the raw stored Long with no conversion. Its unit is
          // whatever the writer stored.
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
        val _tmp_17: String?
        if (_stmt.isNull(_cursorIndexOfTradeActions)) {
          _tmp_17 = null
        } else {
          _tmp_17 = _stmt.getText(_cursorIndexOfTradeActions)
        }
        val _tmpTradeActions: TradeActions?
        _tmpTradeActions = impl.__genericJsonConverters.jsonToTradeActions(_tmp_17)
        val _tmpExcludedFromBudget: Boolean?
        val _tmp_18: Int?
        if (_stmt.isNull(_cursorIndexOfExcludedFromBudget)) {
          _tmp_18 = null
        } else {
          _tmp_18 = _stmt.getLong(_cursorIndexOfExcludedFromBudget).toInt()
        }
        _tmpExcludedFromBudget = _tmp_18?.let { it != 0 }
        // The embedded categories stay null only when all three id columns are null.
        val _tmpPimCategories: PimCategories?
        if (!(_stmt.isNull(_cursorIndexOfPimCategoryId1) && _stmt.isNull(_cursorIndexOfPimCategoryId2) && _stmt.isNull(_cursorIndexOfPimCategoryId3))) {
          val _tmpPimCategoryId1: String?
          if (_stmt.isNull(_cursorIndexOfPimCategoryId1)) {
            _tmpPimCategoryId1 = null
          } else {
            _tmpPimCategoryId1 = _stmt.getText(_cursorIndexOfPimCategoryId1)
          }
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
          _tmpPimCategories =
            PimCategories(
              _tmpPimCategoryId1,
              _tmpPimCategoryId2,
              _tmpPimCategoryId3,
            )
        } else {
          _tmpPimCategories = null
        }
        // The Offer constructor arguments are positional, so their order must match
        // Offer's parameter list exactly. The categories are read last but passed fourth.
        // Adjacent Double or String arguments in the wrong order would still compile.
        _item =
          Offer(
            _tmpProductId,
            _tmpName,
            _tmpSortableName,
            _tmpPimCategories,
            _tmpNetPrice,
            _tmpGrossPrice,
            _tmpPromoPackageNetPrice,
            _tmpPromoPackageGrossPrice,
            _tmpVat,
            _tmpSaleChannel,
            _tmpDiscount,
            _tmpSaleUnit,
            _tmpSaleUnitLabel,
            _tmpPackageQuantity,
            _tmpMeasureUnit,
            _tmpManufacturerName,
            _tmpManufacturerBrand,
            _tmpEan,
            _tmpPackageEan,
            _tmpImage,
            _tmpSapCategory,
            _tmpSubCategory,
            _tmpCategory,
            _tmpCollectivePackagingQuantity,
            _tmpAssortmentId,
            _tmpAssortmentName,
            _tmpAssortmentFilters,
            _tmpBudgetPromotionId,
            _tmpPalletPack,
            _tmpPalletUnit,
            _tmpLayerUnit,
            _tmpLayerPack,
            _tmpSapStatus,
            _tmpExtraMarginRefund,
            _tmpExtraCentralWarehouse,
            _tmpPromotionPrice,
            _tmpPromotionMultiplePrice,
            _tmpPromotionPackages,
            _tmpPromotionMultiplePackage,
            _tmpPromotionCoupon,
            _tmpPromotionBonus,
            _tmpPromotionSalesRepSamplingBonus,
            _tmpZtppPromotion,
            _tmpPromotionDayDeal,
            _tmpPromotionLeaflet,
            _tmpPromotionKuc,
            _tmpHasPriceRank,
            _tmpHasPackageRank,
            _tmpBrandIcon,
            _tmpTradeAction,
            _tmpSearchText,
            _tmpSearchDigits,
            _tmpPimCategoryNames,
            _tmpProductExistInOtherChannels,
            _tmpIsRecomendation,
            _tmpCampaignId,
            _tmpIsUnavailable,
            _tmpLastOrderDate,
            _tmpLastOrderQuantity,
            _tmpLastOrderPrice,
            _tmpTradeActions,
            _tmpExcludedFromBudget,
          )
        _result.add(_item)
      }
      // The return is inside the try, so the finally block closes the statement before the
      // list reaches the caller. The list holds plain values that no longer depend on the
      // statement.
      return _result
    } finally {
      _stmt.close()
    }
  }

  // Binds each id as a text argument in order and maps every result row to an OfferBaseline.
  private fun loadOffersByWareIdsSortedByName(
    sql: String,
    wareIds: List<String>,
    _connection: SQLiteConnection,
  ): List<OfferBaseline> {
    // The statement is closed in the finally block on every path, including when binding, a
    // missing column or row mapping throws, so no prepared statement outlives this call.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    // SQLite argument indexes start at 1, not 0. The ids bind in list order, so the caller's SQL
    // must hold exactly one placeholder per element of wareIds. With ["a", "b"], "a" binds to 1
    // and "b" to 2.
    var _argIndex: Int = 1
    try {
      // An empty wareIds binds nothing. The query then runs with whatever placeholders the SQL has
      // left unbound.
      for (_item: String in wareIds) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // Each column index is resolved once, before the first step, and reused for every row. A
      // result set that lacks any of these names throws here, before any row is read.
      val _columnIndexOfCapacityOfContainer: Int =
          getColumnIndexOrThrow(_stmt, "capacityOfContainer")
      val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
      val _columnIndexOfDimension: Int = getColumnIndexOrThrow(_stmt, "dimension")
      // The EAN column is named "EAN", not "EANS". The lookup string must match the column alias
      // exactly, whatever the variable is called.
      val _columnIndexOfEANS: Int = getColumnIndexOrThrow(_stmt, "EAN")
      val _columnIndexOfExpirationDate: Int = getColumnIndexOrThrow(_stmt, "expirationDate")
      val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
      val _columnIndexOfLayerPackages: Int = getColumnIndexOrThrow(_stmt, "layerPackages")
      val _columnIndexOfLayerUnits: Int = getColumnIndexOrThrow(_stmt, "layerUnits")
      val _columnIndexOfManufacturerBrand: Int =
          getColumnIndexOrThrow(_stmt, "manufacturerBrand")
      val _columnIndexOfManufacturerName: Int = getColumnIndexOrThrow(_stmt, "manufacturerName")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfSortableName: Int = getColumnIndexOrThrow(_stmt, "sortableName")
      val _columnIndexOfPackageEAN: Int = getColumnIndexOrThrow(_stmt, "packageEAN")
      val _columnIndexOfPackageQuantity: Int = getColumnIndexOrThrow(_stmt, "packageQuantity")
      val _columnIndexOfPalletPackage: Int = getColumnIndexOrThrow(_stmt, "palletPackage")
      val _columnIndexOfPalletUnit: Int = getColumnIndexOrThrow(_stmt, "palletUnit")
      val _columnIndexOfPalletWeight: Int = getColumnIndexOrThrow(_stmt, "palletWeight")
      val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
      val _columnIndexOfSaleUnitLabel: Int = getColumnIndexOrThrow(_stmt, "saleUnitLabel")
      val _columnIndexOfSapCategory: Int = getColumnIndexOrThrow(_stmt, "sapCategory")
      val _columnIndexOfShortExpirationDate: Int =
          getColumnIndexOrThrow(_stmt, "shortExpirationDate")
      val _columnIndexOfSubCategory: Int = getColumnIndexOrThrow(_stmt, "subCategory")
      val _columnIndexOfUnitWeight: Int = getColumnIndexOrThrow(_stmt, "unitWeight")
      val _columnIndexOfVat: Int = getColumnIndexOrThrow(_stmt, "vat")
      val _columnIndexOfBrandIcon: Int = getColumnIndexOrThrow(_stmt, "brandIcon")
      val _columnIndexOfCodeCn: Int = getColumnIndexOrThrow(_stmt, "codeCn")
      val _columnIndexOfPackageType: Int = getColumnIndexOrThrow(_stmt, "packageType")
      val _columnIndexOfAlcoholLowerAgeLimit: Int =
          getColumnIndexOrThrow(_stmt, "alcoholLowerAgeLimit")
      val _columnIndexOfAlcoholRules: Int = getColumnIndexOrThrow(_stmt, "alcoholRules")
      val _columnIndexOfDetailsContainerSize: Int =
          getColumnIndexOrThrow(_stmt, "detailsContainerSize")
      val _columnIndexOfDetailsMeasureUnit: Int =
          getColumnIndexOrThrow(_stmt, "detailsMeasureUnit")
      val _columnIndexOfDetailsCollectivePackaging: Int =
          getColumnIndexOrThrow(_stmt, "detailsCollectivePackaging")
      val _columnIndexOfDetailsTypeOfCollectivePackaging: Int =
          getColumnIndexOrThrow(_stmt, "detailsTypeOfCollectivePackaging")
      val _columnIndexOfDetailsNetWeight: Int = getColumnIndexOrThrow(_stmt, "detailsNetWeight")
      val _columnIndexOfDetailsGrossWeight: Int =
          getColumnIndexOrThrow(_stmt, "detailsGrossWeight")
      val _columnIndexOfDetailsNetContent: Int =
          getColumnIndexOrThrow(_stmt, "detailsNetContent")
      val _columnIndexOfDetailsGrossContent: Int =
          getColumnIndexOrThrow(_stmt, "detailsGrossContent")
      val _columnIndexOfDetailsUnitContent: Int =
          getColumnIndexOrThrow(_stmt, "detailsUnitContent")
      val _columnIndexOfDetailsRequiredShelfHeight: Int =
          getColumnIndexOrThrow(_stmt, "detailsRequiredShelfHeight")
      val _columnIndexOfDetailsRequiredShelfWidth: Int =
          getColumnIndexOrThrow(_stmt, "detailsRequiredShelfWidth")
      val _columnIndexOfDetailsRequiredShelfDepth: Int =
          getColumnIndexOrThrow(_stmt, "detailsRequiredShelfDepth")
      val _columnIndexOfDetailsRecyclingInformation: Int =
          getColumnIndexOrThrow(_stmt, "detailsRecyclingInformation")
      val _columnIndexOfConcessionType: Int = getColumnIndexOrThrow(_stmt, "concessionType")
      val _columnIndexOfCollectivePackagingQuantity: Int =
          getColumnIndexOrThrow(_stmt, "collectivePackagingQuantity")
      val _columnIndexOfSearchText: Int = getColumnIndexOrThrow(_stmt, "searchText")
      val _columnIndexOfSearchDigits: Int = getColumnIndexOrThrow(_stmt, "searchDigits")
      val _columnIndexOfPimCategoryId1: Int = getColumnIndexOrThrow(_stmt, "pimCategoryId1")
      val _columnIndexOfPimCategoryId2: Int = getColumnIndexOrThrow(_stmt, "pimCategoryId2")
      val _columnIndexOfPimCategoryId3: Int = getColumnIndexOrThrow(_stmt, "pimCategoryId3")
      // Rows are added in the order the statement returns them. This method does no sorting of its
      // own, so any order comes from the SQL that is passed in.
      val _result: MutableList<OfferBaseline> = mutableListOf()
      while (_stmt.step()) {
        val _item_1: OfferBaseline
        val _tmpCapacityOfContainer: String?
        if (_stmt.isNull(_columnIndexOfCapacityOfContainer)) {
          _tmpCapacityOfContainer = null
        } else {
          _tmpCapacityOfContainer = _stmt.getText(_columnIndexOfCapacityOfContainer)
        }
        val _tmpCategory: String?
        if (_stmt.isNull(_columnIndexOfCategory)) {
          _tmpCategory = null
        } else {
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
        }
        val _tmpDimension: String?
        if (_stmt.isNull(_columnIndexOfDimension)) {
          _tmpDimension = null
        } else {
          _tmpDimension = _stmt.getText(_columnIndexOfDimension)
        }
        val _tmpEans: String?
        if (_stmt.isNull(_columnIndexOfEANS)) {
          _tmpEans = null
        } else {
          _tmpEans = _stmt.getText(_columnIndexOfEANS)
        }
        // The EAN text, which may be null, always goes through restoreEans, so the offer always
        // gets a RoomSearchableList and never a raw null. What a null input turns into is up to
        // the converter.
        val _tmp: RoomSearchableList? = __searchableColumnConverters.restoreEans(_tmpEans)
        val _tmpExpirationDate: String?
        if (_stmt.isNull(_columnIndexOfExpirationDate)) {
          _tmpExpirationDate = null
        } else {
          _tmpExpirationDate = _stmt.getText(_columnIndexOfExpirationDate)
        }
        val _tmpImage: String?
        if (_stmt.isNull(_columnIndexOfImage)) {
          _tmpImage = null
        } else {
          _tmpImage = _stmt.getText(_columnIndexOfImage)
        }
        val _tmpLayerPackages: Int?
        if (_stmt.isNull(_columnIndexOfLayerPackages)) {
          _tmpLayerPackages = null
        } else {
          // The integer is read as a Long and narrowed with toInt(). A stored value outside the
          // Int range wraps silently instead of failing; for example, 2147483648 becomes
          // -2147483648.
          _tmpLayerPackages = _stmt.getLong(_columnIndexOfLayerPackages).toInt()
        }
        val _tmpLayerUnits: Int?
        if (_stmt.isNull(_columnIndexOfLayerUnits)) {
          _tmpLayerUnits = null
        } else {
          _tmpLayerUnits = _stmt.getLong(_columnIndexOfLayerUnits).toInt()
        }
        val _tmpManufacturerBrand: String?
        if (_stmt.isNull(_columnIndexOfManufacturerBrand)) {
          _tmpManufacturerBrand = null
        } else {
          _tmpManufacturerBrand = _stmt.getText(_columnIndexOfManufacturerBrand)
        }
        val _tmpManufacturerName: String?
        if (_stmt.isNull(_columnIndexOfManufacturerName)) {
          _tmpManufacturerName = null
        } else {
          _tmpManufacturerName = _stmt.getText(_columnIndexOfManufacturerName)
        }
        // name, sortableName, productId, packageQuantity and vat are read without an isNull check.
        // They are treated as non-null columns, and the constructor receives non-null values for
        // them.
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpSortableName: String
        _tmpSortableName = _stmt.getText(_columnIndexOfSortableName)
        val _tmpEans_1: String?
        if (_stmt.isNull(_columnIndexOfPackageEAN)) {
          _tmpEans_1 = null
        } else {
          _tmpEans_1 = _stmt.getText(_columnIndexOfPackageEAN)
        }
        // packageEAN is decoded with the same restoreEans converter as the EAN column, so both
        // fields share one text format.
        val _tmp_1: RoomSearchableList? = __searchableColumnConverters.restoreEans(_tmpEans_1)
        val _tmpPackageQuantity: Double
        // packageQuantity is read as a non-null Double with no null check.
        _tmpPackageQuantity = _stmt.getDouble(_columnIndexOfPackageQuantity)
        val _tmpPalletPackage: Int?
        if (_stmt.isNull(_columnIndexOfPalletPackage)) {
          _tmpPalletPackage = null
        } else {
          _tmpPalletPackage = _stmt.getLong(_columnIndexOfPalletPackage).toInt()
        }
        val _tmpPalletUnit: Int?
        if (_stmt.isNull(_columnIndexOfPalletUnit)) {
          _tmpPalletUnit = null
        } else {
          _tmpPalletUnit = _stmt.getLong(_columnIndexOfPalletUnit).toInt()
        }
        val _tmpPalletWeight: String?
        if (_stmt.isNull(_columnIndexOfPalletWeight)) {
          _tmpPalletWeight = null
        } else {
          _tmpPalletWeight = _stmt.getText(_columnIndexOfPalletWeight)
        }
        val _tmpProductId: String
        _tmpProductId = _stmt.getText(_columnIndexOfProductId)
        val _tmpSaleUnitLabel: String?
        if (_stmt.isNull(_columnIndexOfSaleUnitLabel)) {
          _tmpSaleUnitLabel = null
        } else {
          _tmpSaleUnitLabel = _stmt.getText(_columnIndexOfSaleUnitLabel)
        }
        val _tmpSapCategory: String?
        if (_stmt.isNull(_columnIndexOfSapCategory)) {
          _tmpSapCategory = null
        } else {
          _tmpSapCategory = _stmt.getText(_columnIndexOfSapCategory)
        }
        val _tmpShortExpirationDate: String?
        if (_stmt.isNull(_columnIndexOfShortExpirationDate)) {
          _tmpShortExpirationDate = null
        } else {
          _tmpShortExpirationDate = _stmt.getText(_columnIndexOfShortExpirationDate)
        }
        val _tmpSubCategory: String?
        if (_stmt.isNull(_columnIndexOfSubCategory)) {
          _tmpSubCategory = null
        } else {
          _tmpSubCategory = _stmt.getText(_columnIndexOfSubCategory)
        }
        val _tmpUnitWeight: String?
        if (_stmt.isNull(_columnIndexOfUnitWeight)) {
          _tmpUnitWeight = null
        } else {
          _tmpUnitWeight = _stmt.getText(_columnIndexOfUnitWeight)
        }
        val _tmpVat: Int
        // vat is read as a Long and narrowed to Int with no null check, so the same wrapping as
        // the other integer columns applies.
        _tmpVat = _stmt.getLong(_columnIndexOfVat).toInt()
        val _tmpBrandIcon: BrandIcon?
        if (_stmt.isNull(_columnIndexOfBrandIcon)) {
          _tmpBrandIcon = null
        } else {
          // The enum is decoded only when the column is non-null. The helper gets the raw text,
          // and it is not shown how it handles text that matches no constant.
          _tmpBrandIcon = __BrandIcon_stringToEnum(_stmt.getText(_columnIndexOfBrandIcon))
        }
        val _tmpCodeCn: String?
        if (_stmt.isNull(_columnIndexOfCodeCn)) {
          _tmpCodeCn = null
        } else {
          _tmpCodeCn = _stmt.getText(_columnIndexOfCodeCn)
        }
        val _tmpPackageType: String?
        if (_stmt.isNull(_columnIndexOfPackageType)) {
          _tmpPackageType = null
        } else {
          _tmpPackageType = _stmt.getText(_columnIndexOfPackageType)
        }
        val _tmpAlcoholLowerAgeLimit: String?
        if (_stmt.isNull(_columnIndexOfAlcoholLowerAgeLimit)) {
          _tmpAlcoholLowerAgeLimit = null
        } else {
          _tmpAlcoholLowerAgeLimit = _stmt.getText(_columnIndexOfAlcoholLowerAgeLimit)
        }
        val _tmpAlcoholRules: String?
        if (_stmt.isNull(_columnIndexOfAlcoholRules)) {
          _tmpAlcoholRules = null
        } else {
          _tmpAlcoholRules = _stmt.getText(_columnIndexOfAlcoholRules)
        }
        val _tmpDetailsContainerSize: String?
        if (_stmt.isNull(_columnIndexOfDetailsContainerSize)) {
          _tmpDetailsContainerSize = null
        } else {
          _tmpDetailsContainerSize = _stmt.getText(_columnIndexOfDetailsContainerSize)
        }
        val _tmpDetailsMeasureUnit: String?
        if (_stmt.isNull(_columnIndexOfDetailsMeasureUnit)) {
          _tmpDetailsMeasureUnit = null
        } else {
          _tmpDetailsMeasureUnit = _stmt.getText(_columnIndexOfDetailsMeasureUnit)
        }
        val _tmpDetailsCollectivePackaging: String?
        if (_stmt.isNull(_columnIndexOfDetailsCollectivePackaging)) {
          _tmpDetailsCollectivePackaging = null
        } else {
          _tmpDetailsCollectivePackaging = _stmt.getText(_columnIndexOfDetailsCollectivePackaging)
        }
        val _tmpDetailsTypeOfCollectivePackaging: String?
        if (_stmt.isNull(_columnIndexOfDetailsTypeOfCollectivePackaging)) {
          _tmpDetailsTypeOfCollectivePackaging = null
        } else {
          _tmpDetailsTypeOfCollectivePackaging =
              _stmt.getText(_columnIndexOfDetailsTypeOfCollectivePackaging)
        }
        val _tmpDetailsNetWeight: String?
        if (_stmt.isNull(_columnIndexOfDetailsNetWeight)) {
          _tmpDetailsNetWeight = null
        } else {
          _tmpDetailsNetWeight = _stmt.getText(_columnIndexOfDetailsNetWeight)
        }
        val _tmpDetailsGrossWeight: String?
        if (_stmt.isNull(_columnIndexOfDetailsGrossWeight)) {
          _tmpDetailsGrossWeight = null
        } else {
          _tmpDetailsGrossWeight = _stmt.getText(_columnIndexOfDetailsGrossWeight)
        }
        val _tmpDetailsNetContent: String?
        if (_stmt.isNull(_columnIndexOfDetailsNetContent)) {
          _tmpDetailsNetContent = null
        } else {
          _tmpDetailsNetContent = _stmt.getText(_columnIndexOfDetailsNetContent)
        }
        val _tmpDetailsGrossContent: String?
        if (_stmt.isNull(_columnIndexOfDetailsGrossContent)) {
          _tmpDetailsGrossContent = null
        } else {
          _tmpDetailsGrossContent = _stmt.getText(_columnIndexOfDetailsGrossContent)
        }
        val _tmpDetailsUnitContent: String?
        if (_stmt.isNull(_columnIndexOfDetailsUnitContent)) {
          _tmpDetailsUnitContent = null
        } else {
          _tmpDetailsUnitContent = _stmt.getText(_columnIndexOfDetailsUnitContent)
        }
        val _tmpDetailsRequiredShelfHeight: String?
        if (_stmt.isNull(_columnIndexOfDetailsRequiredShelfHeight)) {
          _tmpDetailsRequiredShelfHeight = null
        } else {
          _tmpDetailsRequiredShelfHeight = _stmt.getText(_columnIndexOfDetailsRequiredShelfHeight)
        }
        val _tmpDetailsRequiredShelfWidth: String?
        if (_stmt.isNull(_columnIndexOfDetailsRequiredShelfWidth)) {
          _tmpDetailsRequiredShelfWidth = null
        } else {
          _tmpDetailsRequiredShelfWidth = _stmt.getText(_columnIndexOfDetailsRequiredShelfWidth)
        }
        val _tmpDetailsRequiredShelfDepth: String?
        if (_stmt.isNull(_columnIndexOfDetailsRequiredShelfDepth)) {
          _tmpDetailsRequiredShelfDepth = null
        } else {
          _tmpDetailsRequiredShelfDepth = _stmt.getText(_columnIndexOfDetailsRequiredShelfDepth)
        }
        val _tmpDetailsRecyclingInformation: String?
        if (_stmt.isNull(_columnIndexOfDetailsRecyclingInformation)) {
          _tmpDetailsRecyclingInformation = null
        } else {
          _tmpDetailsRecyclingInformation = _stmt.getText(_columnIndexOfDetailsRecyclingInformation)
        }
        val _tmpConcessionType: ConcessionType?
        if (_stmt.isNull(_columnIndexOfConcessionType)) {
          _tmpConcessionType = null
        } else {
          // This has the same null guard as brandIcon. Only non-null text reaches the enum helper.
          _tmpConcessionType = __ConcessionType_stringToEnum(_stmt.getText(_columnIndexOfConcessionType))
        }
        val _tmpCollectivePackagingQuantity: Double?
        if (_stmt.isNull(_columnIndexOfCollectivePackagingQuantity)) {
          _tmpCollectivePackagingQuantity = null
        } else {
          // collectivePackagingQuantity is nullable, unlike packageQuantity. A NULL here stays
          // null rather than being read as a number.
          _tmpCollectivePackagingQuantity = _stmt.getDouble(_columnIndexOfCollectivePackagingQuantity)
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
        // The three pim category columns together form one embedded PimCategories value. It is
        // null only when all three columns are NULL. If at least one is set, an object is built,
        // and the missing ids stay null inside it. For example, (NULL, "x", NULL) gives
        // PimCategories(null, "x", null).
        val _tmpPimCategories: PimCategories?
        if (_stmt.isNull(_columnIndexOfPimCategoryId1) &&
            _stmt.isNull(_columnIndexOfPimCategoryId2) &&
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
          _tmpPimCategories = PimCategories(_tmpPimCategoryId1,_tmpPimCategoryId2,_tmpPimCategoryId3)
        }
        // The arguments are positional and must follow the OfferBaseline constructor's parameter
        // order, which differs from the column read order. For example, _tmpPimCategories is
        // passed between palletWeight and productId. Adding or reordering a field needs matching
        // changes both here and in the column lookups above.
        _item_1 =
            OfferBaseline(_tmpCapacityOfContainer,_tmpCategory,_tmpDimension,_tmp,_tmpExpirationDate,_tmpImage,_tmpLayerPackages,_tmpLayerUnits,_tmpManufacturerBrand,_tmpManufacturerName,_tmpName,_tmpSortableName,_tmp_1,_tmpPackageQuantity,_tmpPalletPackage,_tmpPalletUnit,_tmpPalletWeight,_tmpPimCategories,_tmpProductId,_tmpSaleUnitLabel,_tmpSapCategory,_tmpShortExpirationDate,_tmpSubCategory,_tmpUnitWeight,_tmpVat,_tmpBrandIcon,_tmpCodeCn,_tmpPackageType,_tmpAlcoholLowerAgeLimit,_tmpAlcoholRules,_tmpDetailsContainerSize,_tmpDetailsMeasureUnit,_tmpDetailsCollectivePackaging,_tmpDetailsTypeOfCollectivePackaging,_tmpDetailsNetWeight,_tmpDetailsGrossWeight,_tmpDetailsNetContent,_tmpDetailsGrossContent,_tmpDetailsUnitContent,_tmpDetailsRequiredShelfHeight,_tmpDetailsRequiredShelfWidth,_tmpDetailsRequiredShelfDepth,_tmpDetailsRecyclingInformation,_tmpConcessionType,_tmpCollectivePackagingQuantity,_tmpSearchText,_tmpSearchDigits)
        _result.add(_item_1)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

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
            Offer(productId=_tmpProductId,name=_tmpName,sortableName=_tmpSortableName,pimCategories=_tmpCategories,netPrice=_tmpNetPrice,grossPrice=_tmpGrossPrice,promoPackageNetPrice=_tmpPromoPackageNetPrice,promoPackageGrossPrice=_tmpPromoPackageGrossPrice,vat=_tmpVat,saleChannel=_tmpSaleChannel,discount=_tmpDiscount,saleUnit=_tmpSaleUnit,saleUnitLabel=_tmpSaleUnitLabel,packageQuantity=_tmpPackageQuantity,measureUnit=_tmpMeasureUnit,manufacturerName=_tmpManufacturerName,manufacturerBrand=_tmpManufacturerBrand,ean=_tmpEan,packageEan=_tmpPackageEan,image=_tmpImage,sapCategory=_tmpSapCategory,subCategory=_tmpSubCategory,category=_tmpCategory,collectivePackagingQuantity=_tmpCollectivePackagingQuantity,assortmentId=_tmpAssortmentId,assortmentName=_tmpAssortmentName,assortmentFilters=_tmpAssortmentFilters,budgetPromotionId=_tmpBudgetPromotionId,palletPack=_tmpPalletPack,palletUnit=_tmpPalletUnit,layerUnit=_tmpLayerUnit,layerPack=_tmpLayerPack,sapStatus=_tmpSapStatus,extraMarginRefund=_tmpExtraMarginRefund,extraCentralWarehouse=_tmpExtraCentralWarehouse,promotionPrice=_tmpPromotionPrice,promotionMultiplePrice=_tmpPromotionMultiplePrice,promotionPackages=_tmpPromotionPackages,promotionMultiplePackage=_tmpPromotionMultiplePackage,promotionCoupon=_tmpPromotionCoupon,promotionBonus=_tmpPromotionBonus,promotionSalesRepSamplingBonus=_tmpPromotionSalesRepSamplingBonus,ztppPromotion=_tmpZtppPromotion,promotionDayDeal=_tmpPromotionDayDeal,promotionLeaflet=_tmpPromotionLeaflet,promotionKuc=_tmpPromotionKuc,hasPriceRank=_tmpHasPriceRank,hasPackageRank=_tmpHasPackageRank,brandIcon=_tmpBrandIcon,tradeAction=_tmpTradeAction,searchText=_tmpSearchText,searchDigits=_tmpSearchDigits,pimCategoryNames=_tmpPimCategoryNames,productExistInOtherChannels=_tmpProductExistInOtherChannels,isRecomendation=_tmpRecomendationType,campaignId=_tmpCampaignId,isUnavailable=_tmpIsUnavailable,lastOrderDate=_tmpLastOrderDate,lastOrderQuantity=_tmpLastOrderQuantity,lastOrderPrice=_tmpLastOrderPrice,tradeActions=_tmpTradeActions,excludedFromBudget=_tmpExcludedFromBudget)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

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
        val _tmpAssortmentFilters: AssortmentFilters?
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
        val _tmpTradeActions: TradeActions?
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

  // Binds the ware IDs to the query's placeholders in order and maps every result row to an Offer.
  private fun loadOffersByWareIds(
    sql: String,
    wareIds: List<String>,
    __dao: OfferDao_Impl,
    _connection: SQLiteConnection,
  ): List<Offer> {
    // The statement is prepared once and always closed in the finally block, even when binding,
    // column lookup, a converter or the Offer constructor throws, so no statement outlives this
    // call.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      // SQLite parameters are 1-based, so the first ware ID goes to index 1; with three IDs the
      // indexes used are 1, 2 and 3. The count of IDs must equal the count of placeholders in sql,
      // since nothing here checks it.
      var _argIndex: Int = 1
      // Each ID is bound as text in list order, so duplicates bind twice and an empty list binds
      // nothing; the query then decides what an empty IN list returns.
      for (_item: String in wareIds) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      // Every column index is resolved by name once, before stepping, so a query that drops or
      // renames any of these columns fails here with an exception rather than partway through the
      // rows.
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
      // Rows are appended in the order the statement returns them; an empty result yields an empty
      // list, never null.
      val _result: MutableList<Offer> = mutableListOf()
      while (_stmt.step()) {
        val _offer: Offer
        val _tmpProductId: String
        // productId, name and sortableName are read without a null check because Offer takes them
        // as non-null String; a NULL in any of them is not guarded here.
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
          // vat is stored as an integer column and narrowed from Long to Int; a value outside the
          // Int range would wrap rather than fail.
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
        val _tmpAssortmentFiltersJson: String?
        if (_stmt.isNull(_columnIndexOfAssortmentFilters)) {
          _tmpAssortmentFiltersJson = null
        } else {
          _tmpAssortmentFiltersJson = _stmt.getText(_columnIndexOfAssortmentFilters)
        }
        // The converter is called even when the column is NULL, and its result is typed non-null,
        // so it alone decides what an absent assortmentFilters becomes.
        val _tmpAssortmentFilters: AssortmentFilters? =
            __dao.__genericJsonConverters.jsonToAssortmentFilters(_tmpAssortmentFiltersJson)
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
          // Enum columns are stored as text and mapped by the DAO's string-to-enum helper; NULL
          // skips the helper and stays null.
          _tmpSapStatus = __dao.__SapStatus_stringToEnum(_stmt.getText(_columnIndexOfSapStatus))
        }
        val _tmpExtraMarginRefundInt: Int?
        if (_stmt.isNull(_columnIndexOfExtraMarginRefund)) {
          // Boolean flags are stored as integers. The Int is kept nullable so that NULL stays null
          // instead of turning into false.
          _tmpExtraMarginRefundInt = null
        } else {
          _tmpExtraMarginRefundInt = _stmt.getLong(_columnIndexOfExtraMarginRefund).toInt()
        }
        val _tmpExtraMarginRefund: Boolean?
        _tmpExtraMarginRefund = _tmpExtraMarginRefundInt?.let { it != 0 }
        val _tmpExtraCentralWarehouseInt: Int?
        if (_stmt.isNull(_columnIndexOfExtraCentralWarehouse)) {
          _tmpExtraCentralWarehouseInt = null
        } else {
          _tmpExtraCentralWarehouseInt = _stmt.getLong(_columnIndexOfExtraCentralWarehouse).toInt()
        }
        val _tmpExtraCentralWarehouse: Boolean?
        _tmpExtraCentralWarehouse = _tmpExtraCentralWarehouseInt?.let { it != 0 }
        val _tmpPromotionPriceInt: Int?
        if (_stmt.isNull(_columnIndexOfPromotionPrice)) {
          _tmpPromotionPriceInt = null
        } else {
          _tmpPromotionPriceInt = _stmt.getLong(_columnIndexOfPromotionPrice).toInt()
        }
        val _tmpPromotionPrice: Boolean?
        _tmpPromotionPrice = _tmpPromotionPriceInt?.let { it != 0 }
        val _tmpPromotionMultiplePriceInt: Int?
        if (_stmt.isNull(_columnIndexOfPromotionMultiplePrice)) {
          _tmpPromotionMultiplePriceInt = null
        } else {
          _tmpPromotionMultiplePriceInt = _stmt.getLong(_columnIndexOfPromotionMultiplePrice).toInt()
        }
        val _tmpPromotionMultiplePrice: Boolean?
        _tmpPromotionMultiplePrice = _tmpPromotionMultiplePriceInt?.let { it != 0 }
        val _tmpPromotionPackagesInt: Int?
        if (_stmt.isNull(_columnIndexOfPromotionPackages)) {
          _tmpPromotionPackagesInt = null
        } else {
          _tmpPromotionPackagesInt = _stmt.getLong(_columnIndexOfPromotionPackages).toInt()
        }
        val _tmpPromotionPackages: Boolean?
        _tmpPromotionPackages = _tmpPromotionPackagesInt?.let { it != 0 }
        val _tmpPromotionMultiplePackageInt: Int?
        if (_stmt.isNull(_columnIndexOfPromotionMultiplePackage)) {
          _tmpPromotionMultiplePackageInt = null
        } else {
          _tmpPromotionMultiplePackageInt = _stmt.getLong(_columnIndexOfPromotionMultiplePackage).toInt()
        }
        val _tmpPromotionMultiplePackage: Boolean?
        _tmpPromotionMultiplePackage = _tmpPromotionMultiplePackageInt?.let { it != 0 }
        val _tmpPromotionCouponInt: Int?
        if (_stmt.isNull(_columnIndexOfPromotionCoupon)) {
          _tmpPromotionCouponInt = null
        } else {
          _tmpPromotionCouponInt = _stmt.getLong(_columnIndexOfPromotionCoupon).toInt()
        }
        val _tmpPromotionCoupon: Boolean?
        _tmpPromotionCoupon = _tmpPromotionCouponInt?.let { it != 0 }
        val _tmpPromotionBonusInt: Int?
        if (_stmt.isNull(_columnIndexOfPromotionBonus)) {
          _tmpPromotionBonusInt = null
        } else {
          _tmpPromotionBonusInt = _stmt.getLong(_columnIndexOfPromotionBonus).toInt()
        }
        val _tmpPromotionBonus: Boolean?
        _tmpPromotionBonus = _tmpPromotionBonusInt?.let { it != 0 }
        val _tmpPromotionSalesRepSamplingBonusInt: Int?
        if (_stmt.isNull(_columnIndexOfPromotionSalesRepSamplingBonus)) {
          _tmpPromotionSalesRepSamplingBonusInt = null
        } else {
          _tmpPromotionSalesRepSamplingBonusInt = _stmt.getLong(_columnIndexOfPromotionSalesRepSamplingBonus).toInt()
        }
        val _tmpPromotionSalesRepSamplingBonus: Boolean?
        _tmpPromotionSalesRepSamplingBonus = _tmpPromotionSalesRepSamplingBonusInt?.let { it != 0 }
        val _tmpZtppPromotionInt: Int?
        if (_stmt.isNull(_columnIndexOfZtppPromotion)) {
          _tmpZtppPromotionInt = null
        } else {
          _tmpZtppPromotionInt = _stmt.getLong(_columnIndexOfZtppPromotion).toInt()
        }
        val _tmpZtppPromotion: Boolean?
        _tmpZtppPromotion = _tmpZtppPromotionInt?.let { it != 0 }
        val _tmpPromotionDayDealInt: Int?
        if (_stmt.isNull(_columnIndexOfPromotionDayDeal)) {
          _tmpPromotionDayDealInt = null
        } else {
          _tmpPromotionDayDealInt = _stmt.getLong(_columnIndexOfPromotionDayDeal).toInt()
        }
        val _tmpPromotionDayDeal: Boolean?
        _tmpPromotionDayDeal = _tmpPromotionDayDealInt?.let { it != 0 }
        val _tmpPromotionLeafletInt: Int?
        if (_stmt.isNull(_columnIndexOfPromotionLeaflet)) {
          _tmpPromotionLeafletInt = null
        } else {
          _tmpPromotionLeafletInt = _stmt.getLong(_columnIndexOfPromotionLeaflet).toInt()
        }
        val _tmpPromotionLeaflet: Boolean?
        _tmpPromotionLeaflet = _tmpPromotionLeafletInt?.let { it != 0 }
        val _tmpPromotionKucInt: Int?
        if (_stmt.isNull(_columnIndexOfPromotionKuc)) {
          _tmpPromotionKucInt = null
        } else {
          _tmpPromotionKucInt = _stmt.getLong(_columnIndexOfPromotionKuc).toInt()
        }
        val _tmpPromotionKuc: Boolean?
        _tmpPromotionKuc = _tmpPromotionKucInt?.let { it != 0 }
        val _tmpHasPriceRankInt: Int?
        if (_stmt.isNull(_columnIndexOfHasPriceRank)) {
          _tmpHasPriceRankInt = null
        } else {
          _tmpHasPriceRankInt = _stmt.getLong(_columnIndexOfHasPriceRank).toInt()
        }
        val _tmpHasPriceRank: Boolean?
        _tmpHasPriceRank = _tmpHasPriceRankInt?.let { it != 0 }
        val _tmpHasPackageRankInt: Int?
        if (_stmt.isNull(_columnIndexOfHasPackageRank)) {
          _tmpHasPackageRankInt = null
        } else {
          _tmpHasPackageRankInt = _stmt.getLong(_columnIndexOfHasPackageRank).toInt()
        }
        val _tmpHasPackageRank: Boolean?
        _tmpHasPackageRank = _tmpHasPackageRankInt?.let { it != 0 }
        val _tmpBrandIcon: BrandIcon?
        if (_stmt.isNull(_columnIndexOfBrandIcon)) {
          _tmpBrandIcon = null
        } else {
          _tmpBrandIcon = __dao.__BrandIcon_stringToEnum(_stmt.getText(_columnIndexOfBrandIcon))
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
          _tmpIsRecomendation =
              __dao.__OfferRecomendationType_stringToEnum(_stmt.getText(_columnIndexOfIsRecomendation))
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
        _tmpIsUnavailable = _tmpIsUnavailableInt?.let { it != 0 }
        val _tmpLastOrderDate: Long?
        if (_stmt.isNull(_columnIndexOfLastOrderDate)) {
          _tmpLastOrderDate = null
        } else {
          // lastOrderDate is kept as the raw Long from the column, with no unit conversion in this
          // mapping.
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
        // As with assortmentFilters, a NULL tradeActions column is handed to the converter, which
        // must still return a non-null TradeActions.
        val _tmpTradeActions: TradeActions? =
            __dao.__genericJsonConverters.jsonToTradeActions(_tmpTradeActionsJson)
        val _tmpExcludedFromBudgetInt: Int?
        if (_stmt.isNull(_columnIndexOfExcludedFromBudget)) {
          _tmpExcludedFromBudgetInt = null
        } else {
          _tmpExcludedFromBudgetInt = _stmt.getLong(_columnIndexOfExcludedFromBudget).toInt()
        }
        val _tmpExcludedFromBudget: Boolean?
        _tmpExcludedFromBudget = _tmpExcludedFromBudgetInt?.let { it != 0 }
        // The three PIM category columns are folded into one embedded PimCategories. It is null
        // only when all three are NULL; if even one holds a value, an object is built and the
        // other two stay null inside it.
        val _tmpPimCategories: PimCategories?
        if (_stmt.isNull(_columnIndexOfPimCategoryId1) && _stmt.isNull(_columnIndexOfPimCategoryId2) &&
            _stmt.isNull(_columnIndexOfPimCategoryId3)) {
          _tmpPimCategories = null
        } else {
          // The three values are passed in column order 1, 2, 3. Swapping the constructor
          // arguments would silently mix up the category levels.
          _tmpPimCategories = PimCategories(
            if (_stmt.isNull(_columnIndexOfPimCategoryId1)) null else _stmt.getText(_columnIndexOfPimCategoryId1),
            if (_stmt.isNull(_columnIndexOfPimCategoryId2)) null else _stmt.getText(_columnIndexOfPimCategoryId2),
            if (_stmt.isNull(_columnIndexOfPimCategoryId3)) null else _stmt.getText(_columnIndexOfPimCategoryId3)
          )
        }
        // The Offer constructor is positional, and its order differs from the order the columns
        // are read in: pimCategories comes fourth, right after sortableName. Any change to the
        // Offer fields must be mirrored here argument by argument.
        _offer =
            Offer(_tmpProductId,_tmpName,_tmpSortableName,_tmpPimCategories,_tmpNetPrice,_tmpGrossPrice,_tmpPromoPackageNetPrice,_tmpPromoPackageGrossPrice,_tmpVat,_tmpSaleChannel,_tmpDiscount,_tmpSaleUnit,_tmpSaleUnitLabel,_tmpPackageQuantity,_tmpMeasureUnit,_tmpManufacturerName,_tmpManufacturerBrand,_tmpEan,_tmpPackageEan,_tmpImage,_tmpSapCategory,_tmpSubCategory,_tmpCategory,_tmpCollectivePackagingQuantity,_tmpAssortmentId,_tmpAssortmentName,_tmpAssortmentFilters,_tmpBudgetPromotionId,_tmpPalletPack,_tmpPalletUnit,_tmpLayerUnit,_tmpLayerPack,_tmpSapStatus,_tmpExtraMarginRefund,_tmpExtraCentralWarehouse,_tmpPromotionPrice,_tmpPromotionMultiplePrice,_tmpPromotionPackages,_tmpPromotionMultiplePackage,_tmpPromotionCoupon,_tmpPromotionBonus,_tmpPromotionSalesRepSamplingBonus,_tmpZtppPromotion,_tmpPromotionDayDeal,_tmpPromotionLeaflet,_tmpPromotionKuc,_tmpHasPriceRank,_tmpHasPackageRank,_tmpBrandIcon,_tmpTradeAction,_tmpSearchText,_tmpSearchDigits,_tmpPimCategoryNames,_tmpProductExistInOtherChannels,_tmpIsRecomendation,_tmpCampaignId,_tmpIsUnavailable,_tmpLastOrderDate,_tmpLastOrderQuantity,_tmpLastOrderPrice,_tmpTradeActions,_tmpExcludedFromBudget)
        _result.add(_offer)
      }
      return _result
    } finally {
      // close runs after the result list has been built, and the list holds only Kotlin values
      // copied out of the statement, so nothing returned depends on the closed statement.
      _stmt.close()
    }
  }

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

  private fun getProductsIdsOffersByWareIds(
    _sql: String,
    wares: List<String>,
    _connection: SQLiteConnection,
  ): List<String> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // SQLite bind indexes are 1-based, so the first ware binds to parameter 1. The SQL
      // must hold exactly one placeholder per entry in wares, in list order.
      var _argIndex: Int = 1
      for (_item: String in wares) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      val _result: MutableList<String> = mutableListOf()
      while (_stmt.step()) {
        val _item_1: String
        // Only column 0 is read, and it is taken as non-null text.
        _item_1 = _stmt.getText(0)
        _result.add(_item_1)
      }
      return _result
    } finally {
      // The statement is closed even when binding or stepping throws.
      _stmt.close()
    }
  }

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
      val _columnIndexOfPackageQuantity: Int = getColumnIndexOrThrow(_stmt,
          "packageQuantity")
      val _columnIndexOfMeasureUnit: Int = getColumnIndexOrThrow(_stmt, "measureUnit")
      val _columnIndexOfManufacturerName: Int = getColumnIndexOrThrow(_stmt,
          "manufacturerName")
      val _columnIndexOfManufacturerBrand: Int = getColumnIndexOrThrow(_stmt,
          "manufacturerBrand")
      val _columnIndexOfEan: Int = getColumnIndexOrThrow(_stmt, "ean")
      val _columnIndexOfPackageEan: Int = getColumnIndexOrThrow(_stmt, "packageEan")
      val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
      val _columnIndexOfSapCategory: Int = getColumnIndexOrThrow(_stmt, "sapCategory")
      val _columnIndexOfSubCategory: Int = getColumnIndexOrThrow(_stmt, "subCategory")
      val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
      val _columnIndexOfCollectivePackagingQuantity: Int =
          getColumnIndexOrThrow(_stmt, "collectivePackagingQuantity")
      val _columnIndexOfAssortmentId: Int = getColumnIndexOrThrow(_stmt,
          "assortmentId")
      val _columnIndexOfAssortmentName: Int = getColumnIndexOrThrow(_stmt,
          "assortmentName")
      val _columnIndexOfAssortmentFilters: Int = getColumnIndexOrThrow(_stmt,
          "assortmentFilters")
      val _columnIndexOfBudgetPromotionId: Int = getColumnIndexOrThrow(_stmt,
          "budgetPromotionId")
      val _columnIndexOfPalletPack: Int = getColumnIndexOrThrow(_stmt, "palletPack")
      val _columnIndexOfPalletUnit: Int = getColumnIndexOrThrow(_stmt, "palletUnit")
      val _columnIndexOfLayerUnit: Int = getColumnIndexOrThrow(_stmt, "layerUnit")
      val _columnIndexOfLayerPack: Int = getColumnIndexOrThrow(_stmt, "layerPack")
      val _columnIndexOfSapStatus: Int = getColumnIndexOrThrow(_stmt, "sapStatus")
      val _columnIndexOfExtraMarginRefund: Int = getColumnIndexOrThrow(_stmt,
          "extraMarginRefund")
      val _columnIndexOfExtraCentralWarehouse: Int = getColumnIndexOrThrow(_stmt,
          "extraCentralWarehouse")
      val _columnIndexOfPromotionPrice: Int = getColumnIndexOrThrow(_stmt,
          "promotionPrice")
      val _columnIndexOfPromotionMultiplePrice: Int = getColumnIndexOrThrow(_stmt,
          "promotionMultiplePrice")
      val _columnIndexOfPromotionPackages: Int = getColumnIndexOrThrow(_stmt,
          "promotionPackages")
      val _columnIndexOfPromotionMultiplePackage: Int =
          getColumnIndexOrThrow(_stmt, "promotionMultiplePackage")
      val _columnIndexOfPromotionCoupon: Int = getColumnIndexOrThrow(_stmt,
          "promotionCoupon")
      val _columnIndexOfPromotionBonus: Int = getColumnIndexOrThrow(_stmt,
          "promotionBonus")
      val _columnIndexOfPromotionSalesRepSamplingBonus: Int =
          getColumnIndexOrThrow(_stmt, "promotionSalesRepSamplingBonus")
      val _columnIndexOfZtppPromotion: Int = getColumnIndexOrThrow(_stmt,
          "ztppPromotion")
      val _columnIndexOfPromotionDayDeal: Int = getColumnIndexOrThrow(_stmt,
          "promotionDayDeal")
      val _columnIndexOfPromotionLeaflet: Int = getColumnIndexOrThrow(_stmt,
          "promotionLeaflet")
      val _columnIndexOfPromotionKuc: Int = getColumnIndexOrThrow(_stmt,
          "promotionKuc")
      val _columnIndexOfHasPriceRank: Int = getColumnIndexOrThrow(_stmt,
          "hasPriceRank")
      val _columnIndexOfHasPackageRank: Int = getColumnIndexOrThrow(_stmt,
          "hasPackageRank")
      val _columnIndexOfBrandIcon: Int = getColumnIndexOrThrow(_stmt, "brandIcon")
      val _columnIndexOfTradeAction: Int = getColumnIndexOrThrow(_stmt, "tradeAction")
      val _columnIndexOfSearchText: Int = getColumnIndexOrThrow(_stmt, "searchText")
      val _columnIndexOfSearchDigits: Int = getColumnIndexOrThrow(_stmt,
          "searchDigits")
      val _columnIndexOfPimCategoryNames: Int = getColumnIndexOrThrow(_stmt,
          "pimCategoryNames")
      val _columnIndexOfProductExistInOtherChannels: Int =
          getColumnIndexOrThrow(_stmt, "productExistInOtherChannels")
      val _columnIndexOfIsRecomendation: Int = getColumnIndexOrThrow(_stmt,
          "isRecomendation")
      val _columnIndexOfCampaignId: Int = getColumnIndexOrThrow(_stmt, "campaignId")
      val _columnIndexOfIsUnavailable: Int = getColumnIndexOrThrow(_stmt,
          "isUnavailable")
      val _columnIndexOfLastOrderDate: Int = getColumnIndexOrThrow(_stmt,
          "lastOrderDate")
      val _columnIndexOfLastOrderQuantity: Int = getColumnIndexOrThrow(_stmt,
          "lastOrderQuantity")
      val _columnIndexOfLastOrderPrice: Int = getColumnIndexOrThrow(_stmt,
          "lastOrderPrice")
      val _columnIndexOfTradeActions: Int = getColumnIndexOrThrow(_stmt,
          "tradeActions")
      val _columnIndexOfExcludedFromBudget: Int = getColumnIndexOrThrow(_stmt,
          "excludedFromBudget")
      val _columnIndexOfPimCategoryId1: Int = getColumnIndexOrThrow(_stmt,
          "pimCategoryId1")
      val _columnIndexOfPimCategoryId2: Int = getColumnIndexOrThrow(_stmt,
          "pimCategoryId2")
      val _columnIndexOfPimCategoryId3: Int = getColumnIndexOrThrow(_stmt,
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
        val _tmpAssortmentFilters: AssortmentFilters?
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
        val _tmpTradeActions: TradeActions?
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


  private fun __BrandIcon_enumToString(_value: BrandIcon): String = when (_value) {
        // The when has no else branch, so adding a BrandIcon constant stops compilation until it
        // gets a stored string here and a case in the reverse converter.
        BrandIcon.BrandL -> "BrandL"
        BrandIcon.BrandK -> "BrandK"
        BrandIcon.BrandPSD -> "BrandPSD"
        BrandIcon.BrandES -> "BrandES"
        BrandIcon.BrandGAMA -> "BrandGAMA"
        BrandIcon.BrandFW -> "BrandFW"
        BrandIcon.BrandDW -> "BrandDW"
        BrandIcon.BrandG -> "BrandG"
    }

  /**
   * Stored strings must match the constant names exactly, including case. Renaming a constant
   * makes existing rows unreadable, because any unknown value throws IllegalArgumentException.
   */
  private fun __BrandIcon_stringToEnum(_value: String): BrandIcon = when (_value) {
        "BrandL" ->
            BrandIcon.BrandL
        "BrandK" ->
            BrandIcon.BrandK
        "BrandPSD" ->
            BrandIcon.BrandPSD
        "BrandES" ->
            BrandIcon.BrandES
        "BrandGAMA" ->
            BrandIcon.BrandGAMA
        "BrandFW" ->
            BrandIcon.BrandFW
        "BrandDW" ->
            BrandIcon.BrandDW
        "BrandG" ->
            BrandIcon.BrandG
        else ->
            throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
    }

  private fun __ConcessionType_enumToString(_value: ConcessionType): String = when (_value) {
        // INVALID is persisted like any other value, so a row can hold it. It is not the same as
        // NULL.
        ConcessionType.INVALID -> "INVALID"
        ConcessionType.BEER -> "BEER"
        ConcessionType.WINE -> "WINE"
        ConcessionType.VODKA -> "VODKA"
    }

  private fun __ConcessionType_stringToEnum(_value: String): ConcessionType = when (_value) {
        "INVALID" ->
            ConcessionType.INVALID
        "BEER" ->
            ConcessionType.BEER
        "WINE" ->
            ConcessionType.WINE
        "VODKA" ->
            ConcessionType.VODKA
        else ->
            throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
    }

  private fun __OfferRecomendationType_enumToString(_value: OfferRecomendationType): String = when (_value) {
        // Only two recommendation kinds exist. Any other text in that column throws when the row
        // is read.
        OfferRecomendationType.FirstPlace -> "FirstPlace"
        OfferRecomendationType.FifthPlace -> "FifthPlace"
    }

  private fun __OfferRecomendationType_stringToEnum(_value: String): OfferRecomendationType = when (_value) {
        "FirstPlace" ->
            OfferRecomendationType.FirstPlace
        "FifthPlace" ->
            OfferRecomendationType.FifthPlace
        else ->
            throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
    }

  private fun __PriceSource_enumToString(_value: PriceSource): String = when (_value) {
        // These strings are the persisted form. Changing one orphans rows written with the old
        // text.
        PriceSource.Market -> "Market"
        PriceSource.KUC -> "KUC"
        PriceSource.Sms -> "Sms"
        PriceSource.Hits -> "Hits"
        PriceSource.Bonus -> "Bonus"
        PriceSource.PackagesFreePlus -> "PackagesFreePlus"
        PriceSource.SalesRepSamplingBonusPromotion -> "SalesRepSamplingBonusPromotion"
        PriceSource.Deals -> "Deals"
        PriceSource.Tallerio -> "Tallerio"
        PriceSource.SalesRepPromotion -> "SalesRepPromotion"
        PriceSource.Packages -> "Packages"
    }

  private fun __PriceSource_stringToEnum(_value: String): PriceSource = when (_value) {
        "Market" ->
            PriceSource.Market
        "KUC" ->
            PriceSource.KUC
        "Sms" ->
            PriceSource.Sms
        "Hits" ->
            PriceSource.Hits
        "Bonus" ->
            PriceSource.Bonus
        "PackagesFreePlus" ->
            PriceSource.PackagesFreePlus
        "SalesRepSamplingBonusPromotion" ->
            PriceSource.SalesRepSamplingBonusPromotion
        "Deals" ->
            PriceSource.Deals
        "Tallerio" ->
            PriceSource.Tallerio
        "SalesRepPromotion" ->
            PriceSource.SalesRepPromotion
        "Packages" ->
            PriceSource.Packages
        else ->
            throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
    }

  private fun __PromotionType_enumToString(_value: PromotionType): String = when (_value) {
        // Invalid is a real stored value. Rows carrying it decode normally rather than failing.
        PromotionType.PriceUnconditional -> "PriceUnconditional"
        PromotionType.DiscountUnconditional -> "DiscountUnconditional"
        PromotionType.PackageUnifiedWithoutGratis -> "PackageUnifiedWithoutGratis"
        PromotionType.PackageUnifiedWithGratis -> "PackageUnifiedWithGratis"
        PromotionType.Invalid -> "Invalid"
        PromotionType.PackageMixWithGratis -> "PackageMixWithGratis"
        PromotionType.PackageMixWithoutGratis -> "PackageMixWithoutGratis"
    }

  private fun __PromotionType_stringToEnum(_value: String): PromotionType = when (_value) {
        "PriceUnconditional" ->
            PromotionType.PriceUnconditional
        "DiscountUnconditional" ->
            PromotionType.DiscountUnconditional
        "PackageUnifiedWithoutGratis" ->
            PromotionType.PackageUnifiedWithoutGratis
        "PackageUnifiedWithGratis" ->
            PromotionType.PackageUnifiedWithGratis
        "Invalid" ->
            PromotionType.Invalid
        "PackageMixWithGratis" ->
            PromotionType.PackageMixWithGratis
        "PackageMixWithoutGratis" ->
            PromotionType.PackageMixWithoutGratis
        else ->
            throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
    }

  private fun __SapStatus_enumToString(_value: SapStatus): String = when (_value) {
        // The four stored names must stay in step with the reverse converter below. Any mismatch
        // surfaces only at read time.
        SapStatus.TemporaryUnavailable -> "TemporaryUnavailable"
        SapStatus.LowAmount -> "LowAmount"
        SapStatus.Sale -> "Sale"
        SapStatus.NewAddition -> "NewAddition"
    }

  private fun __SapStatus_stringToEnum(_value: String): SapStatus = when (_value) {
        "TemporaryUnavailable" ->
            SapStatus.TemporaryUnavailable
        "LowAmount" ->
            SapStatus.LowAmount
        "Sale" ->
            SapStatus.Sale
        "NewAddition" ->
            SapStatus.NewAddition
        else ->
            throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
    }

  private fun __Type_enumToString(_value: Type): String = when (_value) {
        // Three stored values are supported. Anything else in the column throws when read.
        Type.Price -> "Price"
        Type.Package -> "Package"
        Type.Other -> "Other"
    }

  private fun __Type_stringToEnum(_value: String): Type = when (_value) {
        "Price" ->
            Type.Price
        "Package" ->
            Type.Package
        "Other" ->
            Type.Other
        else ->
            throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
    }

  /**
   * Static helpers that take the connection and, where needed, the DAO instance explicitly, so
   * they do not hold onto an instance.
   */
  public companion object {
    /**
     * Returns an empty list, so no type converters are declared as needing to be provided from
     * outside. The two converter fields above are created directly by this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Returns the first column of the first row as a count. An empty result gives 0 instead of
     * failing.
     */
    private fun countItemsBaselineLambda198(return_query: String, _connection: SQLiteConnection): Long
        {
      val _stmt: SQLiteStatement = _connection.prepare(return_query)
      try {
        val _result: Long
        if (_stmt.step()) {
          _result = _stmt.getLong(0)
        } else {
          _result = 0L
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Runs a statement with no results. A single step is enough for a DELETE, and the statement is
     * closed even if the step throws.
     */
    private fun deleteAllBaselineLambda258(return_query: String, _connection: SQLiteConnection):
        Unit {
      val _stmt: SQLiteStatement = _connection.prepare(return_query)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Same single-step pattern as deleteAllBaselineLambda258. Only the SQL passed in differs.
     */
    private fun deleteAllExtendedDeliveryLambda259(return_query: String, _connection:
        SQLiteConnection): Unit {
      val _stmt: SQLiteStatement = _connection.prepare(return_query)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteAllExtendedHallLambda260(return_query: String, _connection: SQLiteConnection):
        Unit {
      val _stmt: SQLiteStatement = _connection.prepare(return_query)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteAllOfferPriceRanksDeliveryLambda263(return_query: String, _connection:
        SQLiteConnection): Unit {
      val _stmt: SQLiteStatement = _connection.prepare(return_query)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteAllOfferPriceRanksHallLambda264(return_query: String, _connection:
        SQLiteConnection): Unit {
      val _stmt: SQLiteStatement = _connection.prepare(return_query)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteAllOfferSearchLambda257(return_query: String, _connection: SQLiteConnection):
        Unit {
      val _stmt: SQLiteStatement = _connection.prepare(return_query)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteAllPriceLaddersDeliveryLambda261(return_query: String, _connection: SQLiteConnection):
        Unit {
      val _stmt: SQLiteStatement = _connection.prepare(return_query)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteAllPriceLaddersHallLambda262(return_query: String, _connection: SQLiteConnection):
        Unit {
      val _stmt: SQLiteStatement = _connection.prepare(return_query)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteAllRecomendationsDeliveryLambda265(return_query: String, _connection:
        SQLiteConnection): Unit {
      val _stmt: SQLiteStatement = _connection.prepare(return_query)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteAllRecomendationsHallLambda266(return_query: String, _connection:
        SQLiteConnection): Unit {
      val _stmt: SQLiteStatement = _connection.prepare(return_query)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Adapter so that recursiveFetchArrayMap can call back into the instance method with each
     * smaller batch. The recursion ends once a batch is at or under 999 keys.
     */
    private fun fetchRelationshipOfferDetailsLambda273(
      this_: OfferDao_Impl,
      _connection: SQLiteConnection,
      _tmpMap: ArrayMap<String, OfferDetails?>,
    ): Unit {
      this_.__fetchRelationshipOfferDetailsAsplFendedex360DataOfferOfferDetails(_connection, _tmpMap)
    }

    /**
     * Batch adapter for price ladders. Each batch call again splits if it is still larger than 999
     * keys.
     */
    private fun fetchRelationshipOfferPriceLadderLambda274(
      this_: OfferDao_Impl,
      _connection: SQLiteConnection,
      _tmpMap: ArrayMap<String, MutableList<OfferPriceLadder>>,
    ): Unit {
      this_.__fetchRelationshipOfferPriceLadderAsplFendedex360DataOfferOfferPriceLadder(_connection, _tmpMap)
    }


    // Rebuilds OfferDelivery from the baseline, contractor and price rank tables.
    @JvmStatic
    fun updateOffersDelivery(connection: SQLiteConnection): Unit =
      updateOffersDeliveryQuery(
        """
  WITH IsInHall AS (
    SELECT b.productId as productId FROM OfferBaseline b
      INNER JOIN OfferContractorHall e on e.productId = b.productId
      INNER JOIN OfferPriceRankHall p on p.productId = b.productId           
  )
  INSERT or REPLACE INTO OfferDelivery (
    productId,
    name,
    sortableName,
    pimCategoryId1,
    pimCategoryId2,
    pimCategoryId3,
    netPrice,
    grossPrice,
    promoPackageNetPrice,
    promoPackageGrossPrice,
    vat,
    discount,
    saleUnit,
    saleUnitLabel,
    packageQuantity,
    measureUnit,
    manufacturerName,
    manufacturerBrand,
    ean,
    packageEan,
    image,
    sapCategory,
    subCategory,
    category,
    collectivePackagingQuantity,
    assortmentID,
    assortmentName,
    assortmentFilters,
    sapStatus,
    extraMarginRefund,
    extraCentralWarehouse,
    tradeAction,
    promotionPrice,
    promotionMultiplePrice,
    promotionPackages,
    promotionMultiplePackage,
    promotionCoupon,
    promotionBonus,
    promotionSalesRepSamplingBonus,
    ztppPromotion,
    promotionDayDeal,
    promotionLeaflet,
    promotionKuc,
    brandIcon,
    palletPack,
    palletUnit,
    layerPack,
    layerUnit,
    hasPriceRank,
    hasPackageRank,
    searchText,
    searchDigits,
    pimCategoryNames,
    isRecomendation,
    campaignId,
    isUnavailable,
    lastOrderDate,
    lastOrderQuantity,
    lastOrderPrice,
    tradeActions,
    excludedFromBudget,
    productExistInOtherChannels
  )
       SELECT
        b.productId AS productId,
        b.name AS name,
        b.sortableName AS sortedName,
        b.pimCategoryId1 AS pimCategoryId1,
        b.pimCategoryId2 AS pimCategoryId2,
        b.pimCategoryId3 AS pimCategoryId3,
        p.netPrice AS netPrice,
        p.grossPrice AS grossPrice,
        p.promoPackageNetPrice AS promoPackageNetPrice,
        p.promoPackageGrossPrice AS promoPackageGrossPrice,
        b.vat AS vat,
        e.discount AS discount,
        e.saleUnit AS saleUnit,
        b.saleUnitLabel AS saleUnitLabel,
        b.packageQuantity AS packageQuantity,
        b.saleUnitLabel AS measureUnit,
        b.manufacturerName AS manufacturerName,
        b.manufacturerBrand AS manufacturerBrand,
        b.ean AS ean,
        b.packageEan AS packageEan,
        b.image AS image,
        b.sapCategory AS sapCategory,
        b.subCategory AS subCategory,
        b.category AS category,
        b.collectivePackagingQuantity AS collectivePackagingQuantity,
        e.assortmentId AS assortmentId,
        e.assortmentName AS assortmentName,
        e.assortmentFilters AS assortmentFilters,
        e.sapStatus as sapStatus,
        e.extraMarginRefund as extraMarginRefund,
        e.extraCentralWarehouse as extraCentralWarehouse,
        e.tradeAction as tradeAction,
        p.promotionPrice AS promotionPrice,
        p.promotionMultiplePrice AS promotionMultiplePrice,
        p.promotionPackagePromo AS promotionPackages,
        p.promotionMultiplePackage AS promotionMultiplePackage,
        p.promotionCoupon AS promotionCoupon,
        p.promotionBonus AS promotionBonus,
        p.promotionSalesRepSamplingBonusPromotion AS promotionSalesRepSamplingBonusPromotion,
        p.promotionZtpp AS ztppPromotion,
        p.promotionDayDeal AS promotionDayDeal,
        p.promotionLeaflet AS promotionLeaflet, 
        p.promotionKuc AS promotionKuc, 
        b.brandIcon as brandIcon,
        b.palletPackage as palletPack,
        b.palletUnit as palletUnit,
        b.layerPackages as layerPack,
        b.layerUnits as layerUnit,
        p.hasPriceRank as hasPriceRank,
        p.hasPackageRank as hasPackageRank,
        b.searchText as searchText,
        b.searchDigits as searchDigits,
        owpc.name as pimCategoryNames,
        r.type as isRecomendation,
        r.campaignId as campaignId,
        p.isUnavailable as isUnavailable,
        lo.date as lastOrderDate,
        lo.quantity as lastOrderQuantity,
        lo.price as lastOrderPrice,
        e.tradeActions as tradeActions, 
        e.excludedFromBudget as excludedFromBudget,
        CASE 
          WHEN s.productId IS NOT NULL THEN 'Hall'
          ELSE NULL
        END as productExistInOtherChannels
      FROM OfferBaseline b
      INNER JOIN OfferContractorDelivery e on e.productId = b.productId
      INNER JOIN OfferPriceRankDelivery p on p.productId = b.productId
      LEFT OUTER JOIN OfferWithPimCategory owpc on owpc.productId = b.productId
      LEFT OUTER JOIN IsInHall s on s.productId = b.productId
      LEFT OUTER JOIN OfferRecomendationDeliveryEntity r on r.productId = b.productId
      LEFT OUTER JOIN LastOrder lo on lo.productId = b.productId
""",
        connection
      )

    // Rebuilds OfferHall from the baseline, contractor and price rank tables.
    @JvmStatic
    fun updateOffersHall(connection: SQLiteConnection): Unit =
      updateOffersHallQuery(
        """
  WITH IsInDelivery AS (
    SELECT b.productId as productId FROM OfferBaseline b
      INNER JOIN OfferContractorDelivery e on e.productId = b.productId
      INNER JOIN OfferPriceRankDelivery p on p.productId = b.productId           
  )
  INSERT or REPLACE INTO OfferHall (
    productId,
    name,
    sortableName,
    pimCategoryId1,
    pimCategoryId2,
    pimCategoryId3,
    netPrice,
    grossPrice,
    promoPackageNetPrice,
    promoPackageGrossPrice,
    vat,
    discount,
    saleUnit,
    saleUnitLabel,
    packageQuantity,
    measureUnit,
    manufacturerName,
    manufacturerBrand,
    ean,
    packageEan,
    image,
    sapCategory,
    subCategory,
    category,
    collectivePackagingQuantity,
    assortmentID,
    assortmentName,
    assortmentFilters,
    sapStatus,
    extraMarginRefund,
    extraCentralWarehouse,
    tradeAction,
    promotionPrice,
    promotionMultiplePrice,
    promotionPackages,
    promotionMultiplePackage,
    promotionCoupon,
    promotionBonus,
    promotionSalesRepSamplingBonus,
    ztppPromotion,
    promotionDayDeal,
    promotionLeaflet,
    promotionKuc,
    brandIcon,
    palletPack,
    palletUnit,
    layerPack,
    layerUnit,
    hasPriceRank,
    hasPackageRank,
    searchText,
    searchDigits,
    pimCategoryNames,
    isRecomendation,
    campaignId,
    isUnavailable,
    lastOrderDate,
    lastOrderQuantity,
    lastOrderPrice,
    tradeActions,
    excludedFromBudget,
    productExistInOtherChannels
  )
       SELECT
        b.productId AS productId,
        b.name AS name,
        b.sortableName AS sortedName,
        b.pimCategoryId1 AS pimCategoryId1,
        b.pimCategoryId2 AS pimCategoryId2,
        b.pimCategoryId3 AS pimCategoryId3,
        p.netPrice AS netPrice,
        p.grossPrice AS grossPrice,
        p.promoPackageNetPrice AS promoPackageNetPrice,
        p.promoPackageGrossPrice AS promoPackageGrossPrice,
        b.vat AS vat,
        e.discount AS discount,
        e.saleUnit AS saleUnit,
        b.saleUnitLabel AS saleUnitLabel,
        b.packageQuantity AS packageQuantity,
        b.saleUnitLabel AS measureUnit,
        b.manufacturerName AS manufacturerName,
        b.manufacturerBrand AS manufacturerBrand,
        b.ean AS ean,
        b.packageEan AS packageEan,
        b.image AS image,
        b.sapCategory AS sapCategory,
        b.subCategory AS subCategory,
        b.category AS category,
        b.collectivePackagingQuantity AS collectivePackagingQuantity,
        e.assortmentId AS assortmentId,
        e.assortmentName AS assortmentName,
        e.assortmentFilters AS assortmentFilters,
        e.sapStatus as sapStatus,
        e.extraMarginRefund as extraMarginRefund,
        e.extraCentralWarehouse as extraCentralWarehouse,
        e.tradeAction as tradeAction,
        p.promotionPrice AS promotionPrice,
        p.promotionMultiplePrice AS promotionMultiplePrice,
        p.promotionPackagePromo AS promotionPackages,
        p.promotionMultiplePackage AS promotionMultiplePackage,
        p.promotionCoupon AS promotionCoupon,
        p.promotionBonus AS promotionBonus,
        p.promotionSalesRepSamplingBonusPromotion AS promotionSalesRepSamplingBonusPromotion,
        p.promotionZtpp AS ztppPromotion,
        p.promotionDayDeal AS promotionDayDeal,
        p.promotionLeaflet AS promotionLeaflet, 
        p.promotionKuc AS promotionKuc, 
        b.brandIcon as brandIcon,
        b.palletPackage as palletPack,
        b.palletUnit as palletUnit,
        b.layerPackages as layerPack,
        b.layerUnits as layerUnit,
        p.hasPriceRank as hasPriceRank,
        p.hasPackageRank as hasPackageRank,
        b.searchText as searchText,
        b.searchDigits as searchDigits,
        owpc.name as pimCategoryNames,
        r.type as isRecomendation,
        r.campaignId as campaignId,
        p.isUnavailable as isUnavailable,
        lo.date as lastOrderDate,
        lo.quantity as lastOrderQuantity,
        lo.price as lastOrderPrice,
        e.tradeActions as tradeActions, 
        e.excludedFromBudget as excludedFromBudget,
        CASE 
          WHEN s.productId IS NOT NULL THEN 'Delivery'
          ELSE NULL
        END as productExistInOtherChannels
      FROM OfferBaseline b
      INNER JOIN OfferContractorHall e on e.productId = b.productId
      INNER JOIN OfferPriceRankHall p on p.productId = b.productId
      LEFT OUTER JOIN OfferWithPimCategory owpc on owpc.productId = b.productId
      LEFT OUTER JOIN IsInDelivery s on s.productId = b.productId
      LEFT OUTER JOIN OfferRecomendationHallEntity r on r.productId = b.productId
      LEFT OUTER JOIN LastOrder lo on lo.productId = b.productId
""",
        connection
      )

    // Reads every price ladder row of the bound product.
    private fun fetchPriceLaddersOnConnection(
      sql: String,
      productId: String,
      impl: OfferDao_Impl,
      connection: SQLiteConnection
    ): List<OfferPriceLadder> {
      // The statement is closed in the finally block, so it is released on a throwing bind,
      // a missing column or a failing step as well as on success.
      val statement: SQLiteStatement = connection.prepare(sql)
      val result: MutableList<OfferPriceLadder>
      try {
        statement.bindText(1, productId)
        // Column indexes are looked up by name once, before the loop;
        // getColumnIndexOrThrow fails at once if the query does not select a column,
        // instead of reading a wrong position per row.
        val productIdIndex = getColumnIndexOrThrow(statement, "productId")
        val typeIndex = getColumnIndexOrThrow(statement, "type")
        val netPriceIndex = getColumnIndexOrThrow(statement, "netPrice")
        val grossPriceIndex = getColumnIndexOrThrow(statement, "grossPrice")
        val promotionIdIndex = getColumnIndexOrThrow(statement, "promotionId")
        val availabilityIndex = getColumnIndexOrThrow(statement, "availability")
        val discountIndex = getColumnIndexOrThrow(statement, "discount")
        val priceLadderIndex = getColumnIndexOrThrow(statement, "priceLadder")
        val promotionTypeIndex = getColumnIndexOrThrow(statement, "promotionType")
        val priceSourceIndex = getColumnIndexOrThrow(statement, "priceSource")
        // The limit column is looked up by name only, so its clash with the SQL keyword
        // never reaches this code; the query text has to select it under exactly this
        // name.
        val limitIndex = getColumnIndexOrThrow(statement, "limit")
        val hasLowestPackagePriceIndex = getColumnIndexOrThrow(statement, "hasLowestPackagePrice")
        val productInConditionIndex = getColumnIndexOrThrow(statement, "productInCondition")
        // Filled only after every column lookup succeeds; a product with no ladder rows
        // yields an empty list, never an error.
        result = ArrayList()
        while (statement.step()) {
          val rowProductId = statement.getText(productIdIndex)
          // Type and promotionId are read without a null check, unlike the nullable
          // columns below, so the row is expected to carry them.
          val type: Type = impl.__Type_stringToEnum(statement.getText(typeIndex))
          val netPrice: Double? =
            if (statement.isNull(netPriceIndex)) null else statement.getDouble(netPriceIndex)
          val grossPrice: Double? =
            if (statement.isNull(grossPriceIndex)) null else statement.getDouble(grossPriceIndex)
          val promotionId = statement.getText(promotionIdIndex)
          // Availability is stored as a 64-bit integer and narrowed with toInt, so
          // values outside the Int range wrap instead of failing.
          val availability: Int? =
            if (statement.isNull(availabilityIndex)) null else statement.getLong(availabilityIndex).toInt()
          val discount: Double? =
            if (statement.isNull(discountIndex)) null else statement.getDouble(discountIndex)
          val priceLadder: String? =
            if (statement.isNull(priceLadderIndex)) null else statement.getText(priceLadderIndex)
          val promotionType: PromotionType? =
            if (statement.isNull(promotionTypeIndex)) null
            else impl.__PromotionType_stringToEnum(statement.getText(promotionTypeIndex))
          val priceSource: PriceSource? =
            if (statement.isNull(priceSourceIndex)) null
            else impl.__PriceSource_stringToEnum(statement.getText(priceSourceIndex))
          val limit: String? =
            if (statement.isNull(limitIndex)) null else statement.getText(limitIndex)
          // Booleans are stored as integers; null stays null so an unknown flag is kept
          // apart from false, and any non-zero value, such as 1 or 2, reads as true.
          val hasLowestPackagePriceValue: Int? =
            if (statement.isNull(hasLowestPackagePriceIndex)) null
            else statement.getLong(hasLowestPackagePriceIndex).toInt()
          val hasLowestPackagePrice: Boolean? = hasLowestPackagePriceValue?.let { it != 0 }
          val productInCondition: Double? =
            if (statement.isNull(productInConditionIndex)) null
            else statement.getDouble(productInConditionIndex)
          result.add(
            OfferPriceLadder(
              rowProductId, type, netPrice, grossPrice, promotionId, availability, discount,
              priceLadder, promotionType, priceSource, limit, hasLowestPackagePrice, productInCondition
            )
          )
        }
      } finally {
        statement.close()
      }
      return result
    }

    // Reads the single price rank row of the bound product; promotions stay null when all promotion columns are null.
    private fun fetchPriceRankOnConnection(
      sql: String,
      productId: String?,
      connection: SQLiteConnection
    ): OfferPriceLadderWithPromotions? {
      // Same ownership rule as the ladder reader: the statement is closed in finally on
      // every path, including the empty-result throw.
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        if (productId == null) statement.bindNull(1) else statement.bindText(1, productId)
        val productIdIndex = getColumnIndexOrThrow(statement, "productId")
        val netPriceIndex = getColumnIndexOrThrow(statement, "netPrice")
        val grossPriceIndex = getColumnIndexOrThrow(statement, "grossPrice")
        val promoPackageNetPriceIndex = getColumnIndexOrThrow(statement, "promoPackageNetPrice")
        val promoPackageGrossPriceIndex = getColumnIndexOrThrow(statement, "promoPackageGrossPrice")
        val hasPriceRankIndex = getColumnIndexOrThrow(statement, "hasPriceRank")
        val hasPackageRankIndex = getColumnIndexOrThrow(statement, "hasPackageRank")
        val isUnavailableIndex = getColumnIndexOrThrow(statement, "isUnavailable")
        val promotionPriceIndex = getColumnIndexOrThrow(statement, "promotionPrice")
        val promotionMultiplePriceIndex = getColumnIndexOrThrow(statement, "promotionMultiplePrice")
        val promotionPackagePromoIndex = getColumnIndexOrThrow(statement, "promotionPackagePromo")
        val promotionMultiplePackageIndex = getColumnIndexOrThrow(statement, "promotionMultiplePackage")
        val promotionCouponIndex = getColumnIndexOrThrow(statement, "promotionCoupon")
        val promotionBonusIndex = getColumnIndexOrThrow(statement, "promotionBonus")
        val promotionDayDealIndex = getColumnIndexOrThrow(statement, "promotionDayDeal")
        val promotionLeafletIndex = getColumnIndexOrThrow(statement, "promotionLeaflet")
        val promotionKucIndex = getColumnIndexOrThrow(statement, "promotionKuc")
        val promotionSalesRepSamplingBonusIndex =
          getColumnIndexOrThrow(statement, "promotionSalesRepSamplingBonusPromotion")
        val promotionZtppIndex = getColumnIndexOrThrow(statement, "promotionZtpp")
        // Only the first row is read; an empty result gives null. Any further rows are ignored.
        if (!statement.step()) {
          return null
        }
        val rowProductId = statement.getText(productIdIndex)
        val netPrice: Double? =
          if (statement.isNull(netPriceIndex)) null else statement.getDouble(netPriceIndex)
        val grossPrice: Double? =
          if (statement.isNull(grossPriceIndex)) null else statement.getDouble(grossPriceIndex)
        val promoPackageNetPrice: Double? =
          if (statement.isNull(promoPackageNetPriceIndex)) null
          else statement.getDouble(promoPackageNetPriceIndex)
        val promoPackageGrossPrice: Double? =
          if (statement.isNull(promoPackageGrossPriceIndex)) null
          else statement.getDouble(promoPackageGrossPriceIndex)
        // The three rank flags go through the same null-preserving integer-to-boolean read
        // as the promotion flags.
        val hasPriceRank = readNullableBoolean(statement, hasPriceRankIndex)
        val hasPackageRank = readNullableBoolean(statement, hasPackageRankIndex)
        val isUnavailable = readNullableBoolean(statement, isUnavailableIndex)
        // Promotions is null only when all eleven promotion columns are null. If even one
        // is set, for example only promotionCoupon = 1, a Promotions object is built and
        // the other ten fields stay null inside it.
        val promotions: Promotions?
        if (statement.isNull(promotionPriceIndex) && statement.isNull(promotionMultiplePriceIndex)
          && statement.isNull(promotionPackagePromoIndex) && statement.isNull(promotionMultiplePackageIndex)
          && statement.isNull(promotionCouponIndex) && statement.isNull(promotionBonusIndex)
          && statement.isNull(promotionDayDealIndex) && statement.isNull(promotionLeafletIndex)
          && statement.isNull(promotionKucIndex) && statement.isNull(promotionSalesRepSamplingBonusIndex)
          && statement.isNull(promotionZtppIndex)
        ) {
          promotions = null
        } else {
          // Argument order has to match the Promotions constructor; every argument is a
          // nullable Boolean, so swapping two of them still compiles and silently mixes
          // up flags.
          promotions = Promotions(
            readNullableBoolean(statement, promotionPriceIndex),
            readNullableBoolean(statement, promotionMultiplePriceIndex),
            readNullableBoolean(statement, promotionPackagePromoIndex),
            readNullableBoolean(statement, promotionMultiplePackageIndex),
            readNullableBoolean(statement, promotionCouponIndex),
            readNullableBoolean(statement, promotionBonusIndex),
            readNullableBoolean(statement, promotionDayDealIndex),
            readNullableBoolean(statement, promotionLeafletIndex),
            readNullableBoolean(statement, promotionKucIndex),
            readNullableBoolean(statement, promotionSalesRepSamplingBonusIndex),
            readNullableBoolean(statement, promotionZtppIndex)
          )
        }
        // The rank is wrapped in OfferPriceLadderWithPromotions with no ladder rows
        // attached here.
        val rank = OfferPriceRank(
          rowProductId, netPrice, grossPrice, promoPackageNetPrice, promoPackageGrossPrice,
          promotions, hasPriceRank, hasPackageRank, isUnavailable
        )
        return OfferPriceLadderWithPromotions(rank)
      } finally {
        statement.close()
      }
    }

    // Integer column read as a nullable flag: null stays null, non-zero is true.
    private fun readNullableBoolean(statement: SQLiteStatement, index: Int): Boolean? {
      // SQLite has no boolean type; the value is read as an integer and narrowed, so for
      // example 0 gives false, 1 gives true and NULL gives null.
      val value: Int? = if (statement.isNull(index)) null else statement.getLong(index).toInt()
      return value?.let { it != 0 }
    }

    /**
     * Binds productId to the first placeholder, so the SQL must hold exactly one. Returns the
     * first column of the first row as an Int, or 0 when the query yields no row; a value beyond
     * Int range is truncated by toInt.
     */
    private fun isInHallOffer(
      sql: String,
      productId: String,
      connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, productId)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Same contract as isInHallOffer: one bound productId, first column of the first row, 0 when
     * there is no row.
     */
    private fun isInDeliveryOffer(
      sql: String,
      productId: String,
      connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, productId)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Runs the statement once and discards any result; the SQL must need no bound arguments.
     */
    private fun updateOffersHallQuery(sql: String, connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun updateOffersDeliveryQuery(sql: String, connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Each ware id is bound to the next placeholder starting at 1, so the SQL must carry exactly
     * wareIds.size placeholders. For ids ["a","b"] the statement needs two, bound at indexes 1 and
     * 2. An empty list binds nothing and the SQL must then have no placeholders.
     */
    private fun loadUnavailableOffersByWareIds(
      sql: String,
      wareIds: List<String>,
      connection: SQLiteConnection,
    ): List<String> {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in wareIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: String
          // The first column is read as text on every row, so the query must select a non-null
          // string there.
          _item_1 = _stmt.getText(0)
          _result.add(_item_1)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun insertAllOfferSearch(
      impl: OfferDao_Impl,
      entities: List<OfferSearch>?,
      connection: SQLiteConnection,
    ) {
      // All entities go through one prepared statement on the caller's connection; any transaction
      // around the batch is the caller's.
      impl.__insertAdapterOfOfferSearch.insert(connection, entities)
    }

    private fun insertAllBaseline(
      impl: OfferDao_Impl,
      entities: List<OfferBaseline?>?,
      connection: SQLiteConnection,
    ) {
      impl.__insertAdapterOfOfferBaseline.insert(connection, entities)
    }

    private fun insertAllExtendedDelivery(
      impl: OfferDao_Impl,
      entities: List<OfferContractorDelivery>?,
      connection: SQLiteConnection,
    ) {
      impl.__insertAdapterOfOfferContractorDelivery.insert(connection, entities)
    }

    private fun insertAllExtendedHall(
      impl: OfferDao_Impl,
      entities: List<OfferContractorHall>?,
      connection: SQLiteConnection,
    ) {
      impl.__insertAdapterOfOfferContractorHall.insert(connection, entities)
    }

    private fun insertAllPriceLaddersDelivery(
      impl: OfferDao_Impl,
      entities: List<OfferPriceLadderDelivery>?,
      connection: SQLiteConnection,
    ) {
      impl.__insertAdapterOfOfferPriceLadderDelivery.insert(connection, entities)
    }

    private fun insertAllPriceLaddersHall(
      impl: OfferDao_Impl,
      entities: List<OfferPriceLadderHall>?,
      connection: SQLiteConnection,
    ) {
      impl.__insertAdapterOfOfferPriceLadderHall.insert(connection, entities)
    }

    private fun insertAllOfferPriceRanksDelivery(
      impl: OfferDao_Impl,
      entities: List<OfferPriceRankDelivery>?,
      connection: SQLiteConnection,
    ) {
      impl.__insertAdapterOfOfferPriceRankDelivery.insert(connection, entities)
    }

    private fun insertAllOfferPriceRanksHall(
      impl: OfferDao_Impl,
      entities: List<OfferPriceRankHall>?,
      connection: SQLiteConnection,
    ) {
      impl.__insertAdapterOfOfferPriceRankHall.insert(connection, entities)
    }

    private fun insertAllRecomendationsDelivery(
      impl: OfferDao_Impl,
      entities: List<OfferRecomendationDeliveryEntity>,
      connection: SQLiteConnection,
    ) {
      impl.__insertAdapterOfOfferRecomendationDeliveryEntity.insert(connection, entities)
    }

    private fun insertAllRecomendationsHall(
      impl: OfferDao_Impl,
      entities: List<OfferRecomendationHallEntity>,
      connection: SQLiteConnection,
    ) {
      impl.__insertAdapterOfOfferRecomendationHallEntity.insert(connection, entities)
    }

    private fun rawQuery(
      sql: String,
      query: RoomRawQuery,
      impl: OfferDao_Impl,
      connection: SQLiteConnection,
    ): List<Offer> {
      // The raw query's binding function fills the placeholders before stepping, so sql and query
      // must describe the same statement.
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        query.getBindingFunction().invoke(_stmt)
        val _result: MutableList<Offer> = mutableListOf()
        while (_stmt.step()) {
          val _item: Offer
          // Each row is mapped by the Offer converter, which expects the columns that converter
          // reads to be present in the result.
          _item = impl.__entityStatementConverter_plFendedex360DataOfferOffer(_stmt)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun rawQueryString(
      sql: String,
      query: RoomRawQuery,
      connection: SQLiteConnection,
    ): List<String> {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        query.getBindingFunction().invoke(_stmt)
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // Only the first column is read, as text, for every row.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun rawQueryPimCategories(
      sql: String,
      query: RoomRawQuery,
      connection: SQLiteConnection,
    ): List<OfferPimCategories> {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        query.getBindingFunction().invoke(_stmt)
        // A column missing from the raw query reads as null.
        val _columnIndexOfPimCategoryId1: Int = getColumnIndex(_stmt, "pimCategoryId1")
        val _columnIndexOfPimCategoryId2: Int = getColumnIndex(_stmt, "pimCategoryId2")
        val _columnIndexOfPimCategoryId3: Int = getColumnIndex(_stmt, "pimCategoryId3")
        val _result: MutableList<OfferPimCategories> = mutableListOf()
        while (_stmt.step()) {
          val _tmpPimCategoryId1: String?
          if (_columnIndexOfPimCategoryId1 == -1 || _stmt.isNull(_columnIndexOfPimCategoryId1)) {
            _tmpPimCategoryId1 = null
          } else {
            _tmpPimCategoryId1 = _stmt.getText(_columnIndexOfPimCategoryId1)
          }
          val _tmpPimCategoryId2: String?
          if (_columnIndexOfPimCategoryId2 == -1 || _stmt.isNull(_columnIndexOfPimCategoryId2)) {
            _tmpPimCategoryId2 = null
          } else {
            _tmpPimCategoryId2 = _stmt.getText(_columnIndexOfPimCategoryId2)
          }
          val _tmpPimCategoryId3: String?
          if (_columnIndexOfPimCategoryId3 == -1 || _stmt.isNull(_columnIndexOfPimCategoryId3)) {
            _tmpPimCategoryId3 = null
          } else {
            _tmpPimCategoryId3 = _stmt.getText(_columnIndexOfPimCategoryId3)
          }
          // A row whose three columns are all missing or NULL still yields an OfferPimCategories
          // with three null ids rather than being skipped.
          _result.add(OfferPimCategories(_tmpPimCategoryId1, _tmpPimCategoryId2, _tmpPimCategoryId3))
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun rawQueryCount(
      sql: String,
      query: RoomRawQuery,
      connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        query.getBindingFunction().invoke(_stmt)
        val _result: Int
        if (_stmt.step()) {
          // Only the first row's first column is used; a query that yields no row counts as 0, and
          // a value past Int range is truncated by toInt.
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
