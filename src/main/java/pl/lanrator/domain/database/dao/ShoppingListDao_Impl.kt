/*
 * Implements ShoppingListDao on a Room database. Every call turns into SQL run on a connection
 * obtained through performSuspending or performInTransactionSuspending. Lists and products are
 * written through two insert adapters and read back row by row: each nullable column is checked
 * with isNull before its getter, and booleans are kept as 0/1 integers. Queries that return
 * products with offers make two passes over one statement. The first pass gathers distinct
 * wareIds; private fetch helpers then fill keyed maps from the Offer, OfferDelivery and OfferHall
 * tables; the second pass pairs each product row with its looked-up entries. Several overrides
 * only run the interface's default bodies, some of them wrapped in one transaction.
 */
package pl.lanrator.domain.database.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import pl.lanrator.data.offer.BrandIcon
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.OfferDelivery
import pl.lanrator.data.offer.OfferHall
import pl.lanrator.data.offer.OfferRecomendationType
import pl.lanrator.data.offer.PimCategories
import pl.lanrator.data.offer.SapStatus
import pl.lanrator.data.offer.TradeActions
import pl.lanrator.data.shoppingLists.ShoppingList
import pl.lanrator.data.shoppingLists.ShoppingListProduct
import pl.lanrator.data.shoppingLists.ShoppingListProductsWithOffer
import pl.lanrator.data.shoppingLists.ShoppingListType
import pl.lanrator.data.shoppingLists.ShoppingListWithCount
import pl.lanrator.data.shoppingLists.ShoppingListWithProducts
import pl.lanrator.domain.database.converters.AssortmentFilters
import pl.lanrator.domain.database.converters.EnumConverter
import pl.lanrator.domain.database.converters.GenericJsonConverters

/**
 * Holds one RoomDatabase and sends every operation through it. The two insert adapters and the two
 * converters are created once per instance and reused by all calls. No method keeps other state
 * between calls: each query builds its own maps and lists, and closes its statement before
 * returning.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "RemoveRedundantQualifierName", "UNUSED_VARIABLE")
class ShoppingListDao_Impl(
  __db: RoomDatabase,
) : ShoppingListDao {
  /**
   * Assigned in init from the constructor parameter of the same name. Every method passes it to
   * performSuspending or performInTransactionSuspending, which supply the connection each
   * statement runs on and decide whether a transaction is opened.
   */
  private val __db: RoomDatabase

  /**
   * Writes ShoppingList rows for insertAll and insertShoppingList. It is an anonymous object
   * inside the class, so its bind can reach __enumConverter; a nested class could not.
   */
  private val __insertAdapterOfShoppingList: EntityInsertAdapter<ShoppingList>

  /**
   * Writes ShoppingListProduct rows for insertAllProducts and insertProduct. Its binding needs no
   * converter, so it is a nested private class with no link to the outer instance.
   */
  private val __insertAdapterOfShoppingListProduct: EntityInsertAdapter<ShoppingListProduct>

  /**
   * Converts ShoppingListType to and from the text stored in the type column. The insert adapter,
   * getShoppingListsByType and every ShoppingList read use this same instance, so writes and reads
   * go through its matching pair of methods.
   */
  private val __enumConverter: EnumConverter = EnumConverter()

  /**
   * Turns the JSON text columns assortmentFilters and tradeActions into objects while offer rows
   * are read. The raw column text, which may be null, is passed in unchanged, and the converter's
   * result is stored as is.
   */
  private val __genericJsonConverters: GenericJsonConverters = GenericJsonConverters()
  /**
   * Property initializers run in declaration order before this block, so both converters already
   * exist when the adapters below are created.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfShoppingList = object : EntityInsertAdapter<ShoppingList>() {
      // INSERT OR ABORT makes a constraint conflict, such as a duplicate key, fail the statement
      // with an exception rather than replacing or skipping the row. The seven columns must stay
      // in the same order as bind indices 1 to 7 below; reordering one side alone would put values
      // into the wrong columns.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `ShoppingList` (`id`,`name`,`type`,`dateFrom`,`dateTo`,`addRelative`,`leftIcon`) VALUES (?,?,?,?,?,?,?)"

      // Copies one ShoppingList into the statement. Each nullable property becomes SQL NULL when
      // it is null rather than a default value.
      protected override fun bind(statement: SQLiteStatement, entity: ShoppingList) {
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          // NULL is bound explicitly instead of leaving the index untouched. SQLite keeps a
          // parameter's last value until it is rebound, so when one statement is reused for
          // several entities a skipped index would repeat the previous entity's id.
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId.toLong())
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        val _tmpType: ShoppingListType? = entity.type
        // The type goes through the converter before binding. If the converter yields null for the
        // given value, column 3 gets NULL.
        val _tmp: String? = __enumConverter.fromShoppingListTypeToString(_tmpType)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        // Dates are stored as the raw Long values held by the entity. Nothing is converted here,
        // so readers get back exactly the number written.
        val _tmpDateFrom: Long? = entity.dateFrom
        if (_tmpDateFrom == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpDateFrom)
        }
        val _tmpDateTo: Long? = entity.dateTo
        if (_tmpDateTo == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpDateTo)
        }
        val _tmpAddRelative: Boolean? = entity.addRelative
        // Booleans are stored as integers: true becomes 1, false 0, and null stays NULL. Readers
        // map any non-zero value back to true, so a row written as 1 reads back as true.
        val _tmp_1: Int? = if (_tmpAddRelative == null) null else if (_tmpAddRelative) 1 else 0
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_1.toLong())
        }
        val _tmpLeftIcon: Int? = entity.leftIcon
        if (_tmpLeftIcon == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpLeftIcon.toLong())
        }
      }
    }
    // Created after the ShoppingList adapter. It needs nothing from the outer instance.
    this.__insertAdapterOfShoppingListProduct = ShoppingListProductInsertAdapter()
  }

  /**
   * Binds a ShoppingListProduct into five columns. shoppingListId and wareId are non-null
   * properties and are bound directly, while count, order and createdDate fall back to NULL when
   * unset.
   */
  private class ShoppingListProductInsertAdapter : EntityInsertAdapter<ShoppingListProduct>() {
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `ShoppingListProduct` (`shoppingListId`,`wareId`,`count`,`order`,`createdDate`) VALUES (?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: ShoppingListProduct) {
      // The Int list id widens to Long, because SQLite integers are bound through bindLong. Reads
      // narrow it back with toInt.
      statement.bindLong(1, entity.shoppingListId.toLong())
      statement.bindText(2, entity.wareId)
      // count is a Double and is bound with bindDouble, so fractional quantities such as 1.5 are
      // kept rather than truncated.
      val _tmpCount: Double? = entity.count
      if (_tmpCount == null) {
        statement.bindNull(3)
      } else {
        statement.bindDouble(3, _tmpCount)
      }
      val _tmpOrder: Int? = entity.order
      if (_tmpOrder == null) {
        statement.bindNull(4)
      } else {
        statement.bindLong(4, _tmpOrder.toLong())
      }
      val _tmpCreatedDate: Long? = entity.createdDate
      if (_tmpCreatedDate == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, _tmpCreatedDate)
      }
    }
  }

  /**
   * Runs the interface's default updateShoppingList body inside one transaction. All statements it
   * issues commit together, and an exception rolls every one of them back.
   */
  override suspend fun updateShoppingList(id: Int, shoppingList: ShoppingList) = performInTransactionSuspending(__db) {
      super<ShoppingListDao>.updateShoppingList(id, shoppingList)
}

  /**
   * Renames one list. The flags false, true ask performSuspending for a writable connection inside
   * a transaction. If no row has the given id, the UPDATE changes nothing and raises no error.
   * This overload takes the name first and the id second, unlike the transactional overload above.
   */
  override suspend fun updateShoppingList(shoppingListName: String, shoppingListId: Int): Unit = performSuspending(__db, false, true) { _connection ->
      val _sql: String = "UPDATE ShoppingList SET name = ? WHERE id = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Parameters follow the SQL: the name is bound to ?1 and the id to ?2. Swapping them would
        // compare the id column against the name text.
        _stmt.bindText(_argIndex, shoppingListName)
        _argIndex = 2
        _stmt.bindLong(_argIndex, shoppingListId.toLong())
        _stmt.step()
      }
    }

  /**
   * Maps stored brandIcon text back to a BrandIcon by an exact, case-sensitive match on the
   * constant name. Any other text throws IllegalArgumentException, which aborts the whole query
   * reading that offer. A constant added to BrandIcon therefore needs a branch here as well, or
   * rows holding it will fail to load.
   */
  private fun __BrandIcon_stringToEnum(_value: String): BrandIcon = when (_value) {
    "BrandPSD" -> BrandIcon.BrandPSD
    "BrandGAMA" -> BrandIcon.BrandGAMA
    "BrandDW" -> BrandIcon.BrandDW
    "BrandES" -> BrandIcon.BrandES
    "BrandFW" -> BrandIcon.BrandFW
    "BrandG" -> BrandIcon.BrandG
    "BrandK" -> BrandIcon.BrandK
    "BrandL" -> BrandIcon.BrandL
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Decodes the isRecomendation column with the same exact matching. Only the two listed names are
   * accepted; a row holding any other text fails the query instead of reading as null.
   */
  private fun __OfferRecomendationType_stringToEnum(_value: String): OfferRecomendationType = when (_value) {
    "FirstPlace" -> OfferRecomendationType.FirstPlace
    "FifthPlace" -> OfferRecomendationType.FifthPlace
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Decodes the sapStatus column. Unknown text throws rather than becoming null. NULL columns
   * never reach these helpers, because callers check isNull first and assign null themselves.
   */
  private fun __SapStatus_stringToEnum(_value: String): SapStatus = when (_value) {
    "TemporaryUnavailable" -> SapStatus.TemporaryUnavailable
    "Sale" -> SapStatus.Sale
    "LowAmount" -> SapStatus.LowAmount
    "NewAddition" -> SapStatus.NewAddition
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Fills the given map, keyed by productId, with matching Offer rows. Callers put every wanted
   * key, the products' wareIds, with a null value. Keys with no row in Offer stay null afterwards,
   * and rows whose key is not in the map are ignored. The map is changed in place; nothing is
   * returned.
   */
  private fun __fetchRelationshipOfferAsplFendedex360DataOfferOffer(_connection: SQLiteConnection, _map: ArrayMap<String, Offer?>) {
    val __mapKeySet: Set<String> = _map.keys
    // No keys means no query, so the map is left as it is. getShoppingListWithOfferProductsImpl
    // reaches this with an empty map when the list has no products.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Many SQLite builds allow at most 999 parameters per statement, so larger maps go to
    // recursiveFetchArrayMap. It calls this method again on smaller sub-maps and writes their
    // results back into _map. For example, 2500 keys are fetched over several calls of at most 999
    // keys each.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, isRelationCollection = false) { _tmpMap ->
        __fetchRelationshipOfferAsplFendedex360DataOfferOffer(_connection, _tmpMap)
        Unit
      }
      return
    }
    // The select list fixes the column positions read below: productId is 0, name 1, and so on up
    // to pimCategoryId3 at 63. Adding, removing or reordering a column here means shifting every
    // hard-coded index in the row-reading block.
    val _stringBuilder: StringBuilder = StringBuilder("SELECT `productId`,`name`,`sortableName`,`netPrice`,`grossPrice`,`promoPackageNetPrice`,`promoPackageGrossPrice`,`vat`,`saleChannel`,`discount`,`saleUnit`,`saleUnitLabel`,`packageQuantity`,`measureUnit`,`manufacturerName`,`manufacturerBrand`,`ean`,`packageEan`,`image`,`sapCategory`,`subCategory`,`category`,`collectivePackagingQuantity`,`assortmentId`,`assortmentName`,`assortmentFilters`,`budgetPromotionId`,`palletPack`,`palletUnit`,`layerUnit`,`layerPack`,`sapStatus`,`extraMarginRefund`,`extraCentralWarehouse`,`promotionPrice`,`promotionMultiplePrice`,`promotionPackages`,`promotionMultiplePackage`,`promotionCoupon`,`promotionBonus`,`promotionSalesRepSamplingBonus`,`ztppPromotion`,`promotionDayDeal`,`promotionLeaflet`,`promotionKuc`,`hasPriceRank`,`hasPackageRank`,`brandIcon`,`tradeAction`,`searchText`,`searchDigits`,`pimCategoryNames`,`productExistInOtherChannels`,`isRecomendation`,`campaignId`,`isUnavailable`,`lastOrderDate`,`lastOrderQuantity`,`lastOrderPrice`,`tradeActions`,`excludedFromBudget`,`pimCategoryId1`,`pimCategoryId2`,`pimCategoryId3` FROM `Offer` WHERE `productId` IN (")
    val _inputSize: Int = __mapKeySet.size
    // appendPlaceholders writes one ? per key, separated by commas. With three keys the clause
    // becomes `IN (?,?,?)` once the closing parenthesis is appended.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the map's iteration order, starting at index 1. The order does not matter,
    // because results are matched back by key, not by position.
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // productId comes first in the select list, so this lookup finds index 0. A -1 result would
      // return early and leave every entry null. The finally block still closes the statement on
      // that early return.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "productId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_itemKeyIndex)
        // Only keys the caller asked for are filled; any other row is skipped, so the map never
        // grows past the requested keys.
        if (_map.containsKey(_key)) {
          val _item_1: Offer
          val _tmpProductId: String
          // The first three columns are read without an isNull check, matching the non-null String
          // types they are assigned to. Every later column is optional.
          _tmpProductId = _stmt.getText(0)
          val _tmpName: String
          _tmpName = _stmt.getText(1)
          val _tmpSortableName: String
          _tmpSortableName = _stmt.getText(2)
          // For nullable REAL columns, isNull is checked first so a NULL becomes null. getDouble
          // alone would return 0.0 and hide the difference between "no price" and "price zero".
          val _tmpNetPrice: Double?
          if (_stmt.isNull(3)) {
            _tmpNetPrice = null
          } else {
            _tmpNetPrice = _stmt.getDouble(3)
          }
          val _tmpGrossPrice: Double?
          if (_stmt.isNull(4)) {
            _tmpGrossPrice = null
          } else {
            _tmpGrossPrice = _stmt.getDouble(4)
          }
          val _tmpPromoPackageNetPrice: Double?
          if (_stmt.isNull(5)) {
            _tmpPromoPackageNetPrice = null
          } else {
            _tmpPromoPackageNetPrice = _stmt.getDouble(5)
          }
          val _tmpPromoPackageGrossPrice: Double?
          if (_stmt.isNull(6)) {
            _tmpPromoPackageGrossPrice = null
          } else {
            _tmpPromoPackageGrossPrice = _stmt.getDouble(6)
          }
          val _tmpVat: Int?
          if (_stmt.isNull(7)) {
            _tmpVat = null
          } else {
            // Integer columns are read as Long and narrowed with toInt. toInt keeps only the low
            // 32 bits if a stored value exceeds the Int range.
            _tmpVat = _stmt.getLong(7).toInt()
          }
          val _tmpSaleChannel: String?
          if (_stmt.isNull(8)) {
            _tmpSaleChannel = null
          } else {
            _tmpSaleChannel = _stmt.getText(8)
          }
          val _tmpDiscount: String?
          if (_stmt.isNull(9)) {
            _tmpDiscount = null
          } else {
            _tmpDiscount = _stmt.getText(9)
          }
          val _tmpSaleUnit: Double?
          if (_stmt.isNull(10)) {
            _tmpSaleUnit = null
          } else {
            _tmpSaleUnit = _stmt.getDouble(10)
          }
          val _tmpSaleUnitLabel: String?
          if (_stmt.isNull(11)) {
            _tmpSaleUnitLabel = null
          } else {
            _tmpSaleUnitLabel = _stmt.getText(11)
          }
          val _tmpPackageQuantity: Double?
          if (_stmt.isNull(12)) {
            _tmpPackageQuantity = null
          } else {
            _tmpPackageQuantity = _stmt.getDouble(12)
          }
          val _tmpMeasureUnit: String?
          if (_stmt.isNull(13)) {
            _tmpMeasureUnit = null
          } else {
            _tmpMeasureUnit = _stmt.getText(13)
          }
          val _tmpManufacturerName: String?
          if (_stmt.isNull(14)) {
            _tmpManufacturerName = null
          } else {
            _tmpManufacturerName = _stmt.getText(14)
          }
          val _tmpManufacturerBrand: String?
          if (_stmt.isNull(15)) {
            _tmpManufacturerBrand = null
          } else {
            _tmpManufacturerBrand = _stmt.getText(15)
          }
          val _tmpEan: String?
          if (_stmt.isNull(16)) {
            _tmpEan = null
          } else {
            _tmpEan = _stmt.getText(16)
          }
          val _tmpPackageEan: String?
          if (_stmt.isNull(17)) {
            _tmpPackageEan = null
          } else {
            _tmpPackageEan = _stmt.getText(17)
          }
          val _tmpImage: String?
          if (_stmt.isNull(18)) {
            _tmpImage = null
          } else {
            _tmpImage = _stmt.getText(18)
          }
          val _tmpSapCategory: String?
          if (_stmt.isNull(19)) {
            _tmpSapCategory = null
          } else {
            _tmpSapCategory = _stmt.getText(19)
          }
          val _tmpSubCategory: String?
          if (_stmt.isNull(20)) {
            _tmpSubCategory = null
          } else {
            _tmpSubCategory = _stmt.getText(20)
          }
          val _tmpCategory: String?
          if (_stmt.isNull(21)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(21)
          }
          val _tmpCollectivePackagingQuantity: Double?
          if (_stmt.isNull(22)) {
            _tmpCollectivePackagingQuantity = null
          } else {
            _tmpCollectivePackagingQuantity = _stmt.getDouble(22)
          }
          val _tmpAssortmentId: Int?
          if (_stmt.isNull(23)) {
            _tmpAssortmentId = null
          } else {
            _tmpAssortmentId = _stmt.getLong(23).toInt()
          }
          val _tmpAssortmentName: String?
          if (_stmt.isNull(24)) {
            _tmpAssortmentName = null
          } else {
            _tmpAssortmentName = _stmt.getText(24)
          }
          // The assortmentFilters column is read as raw nullable text into _tmp and then parsed by
          // __genericJsonConverters. The stored value is whatever that converter returns,
          // including for null text.
          val _tmp: String?
          if (_stmt.isNull(25)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(25)
          }
          val _tmpAssortmentFilters: AssortmentFilters?
          _tmpAssortmentFilters = __genericJsonConverters.jsonToAssortmentFilters(_tmp)
          val _tmpBudgetPromotionId: String?
          if (_stmt.isNull(26)) {
            _tmpBudgetPromotionId = null
          } else {
            _tmpBudgetPromotionId = _stmt.getText(26)
          }
          val _tmpPalletPack: Double?
          if (_stmt.isNull(27)) {
            _tmpPalletPack = null
          } else {
            _tmpPalletPack = _stmt.getDouble(27)
          }
          val _tmpPalletUnit: Double?
          if (_stmt.isNull(28)) {
            _tmpPalletUnit = null
          } else {
            _tmpPalletUnit = _stmt.getDouble(28)
          }
          val _tmpLayerUnit: Double?
          if (_stmt.isNull(29)) {
            _tmpLayerUnit = null
          } else {
            _tmpLayerUnit = _stmt.getDouble(29)
          }
          val _tmpLayerPack: Double?
          if (_stmt.isNull(30)) {
            _tmpLayerPack = null
          } else {
            _tmpLayerPack = _stmt.getDouble(30)
          }
          val _tmpSapStatus: SapStatus?
          if (_stmt.isNull(31)) {
            _tmpSapStatus = null
          } else {
            // Enum columns call the string-to-enum helpers only when the column is non-null. So a
            // NULL becomes a null SapStatus, while unknown text throws.
            _tmpSapStatus = __SapStatus_stringToEnum(_stmt.getText(31))
          }
          val _tmpExtraMarginRefund: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(32)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(32).toInt()
          }
          // Integer flags decode as follows: 0 is false, any other number is true, and NULL is
          // null. For example, a stored 2 reads as true. The same pattern repeats for every
          // Boolean column that follows.
          _tmpExtraMarginRefund = _tmp_1?.let { it != 0 }
          val _tmpExtraCentralWarehouse: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(33)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(33).toInt()
          }
          _tmpExtraCentralWarehouse = _tmp_2?.let { it != 0 }
          val _tmpPromotionPrice: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(34)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(34).toInt()
          }
          _tmpPromotionPrice = _tmp_3?.let { it != 0 }
          val _tmpPromotionMultiplePrice: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(35)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(35).toInt()
          }
          _tmpPromotionMultiplePrice = _tmp_4?.let { it != 0 }
          val _tmpPromotionPackages: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(36)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(36).toInt()
          }
          _tmpPromotionPackages = _tmp_5?.let { it != 0 }
          val _tmpPromotionMultiplePackage: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(37)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(37).toInt()
          }
          _tmpPromotionMultiplePackage = _tmp_6?.let { it != 0 }
          val _tmpPromotionCoupon: Boolean?
          val _tmp_7: Int?
          if (_stmt.isNull(38)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(38).toInt()
          }
          _tmpPromotionCoupon = _tmp_7?.let { it != 0 }
          val _tmpPromotionBonus: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(39)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(39).toInt()
          }
          _tmpPromotionBonus = _tmp_8?.let { it != 0 }
          val _tmpPromotionSalesRepSamplingBonus: Boolean?
          val _tmp_9: Int?
          if (_stmt.isNull(40)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(40).toInt()
          }
          _tmpPromotionSalesRepSamplingBonus = _tmp_9?.let { it != 0 }
          val _tmpZtppPromotion: Boolean?
          val _tmp_10: Int?
          if (_stmt.isNull(41)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getLong(41).toInt()
          }
          _tmpZtppPromotion = _tmp_10?.let { it != 0 }
          val _tmpPromotionDayDeal: Boolean?
          val _tmp_11: Int?
          if (_stmt.isNull(42)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(42).toInt()
          }
          _tmpPromotionDayDeal = _tmp_11?.let { it != 0 }
          val _tmpPromotionLeaflet: Boolean?
          val _tmp_12: Int?
          if (_stmt.isNull(43)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getLong(43).toInt()
          }
          _tmpPromotionLeaflet = _tmp_12?.let { it != 0 }
          val _tmpPromotionKuc: Boolean?
          val _tmp_13: Int?
          if (_stmt.isNull(44)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getLong(44).toInt()
          }
          _tmpPromotionKuc = _tmp_13?.let { it != 0 }
          val _tmpHasPriceRank: Boolean?
          val _tmp_14: Int?
          if (_stmt.isNull(45)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getLong(45).toInt()
          }
          _tmpHasPriceRank = _tmp_14?.let { it != 0 }
          val _tmpHasPackageRank: Boolean?
          val _tmp_15: Int?
          if (_stmt.isNull(46)) {
            _tmp_15 = null
          } else {
            _tmp_15 = _stmt.getLong(46).toInt()
          }
          _tmpHasPackageRank = _tmp_15?.let { it != 0 }
          // brandIcon is decoded through __BrandIcon_stringToEnum. Text that is not one of its
          // listed names stops the whole fetch with an exception.
          val _tmpBrandIcon: BrandIcon?
          if (_stmt.isNull(47)) {
            _tmpBrandIcon = null
          } else {
            _tmpBrandIcon = __BrandIcon_stringToEnum(_stmt.getText(47))
          }
          val _tmpTradeAction: String?
          if (_stmt.isNull(48)) {
            _tmpTradeAction = null
          } else {
            _tmpTradeAction = _stmt.getText(48)
          }
          val _tmpSearchText: String?
          if (_stmt.isNull(49)) {
            _tmpSearchText = null
          } else {
            _tmpSearchText = _stmt.getText(49)
          }
          val _tmpSearchDigits: String?
          if (_stmt.isNull(50)) {
            _tmpSearchDigits = null
          } else {
            _tmpSearchDigits = _stmt.getText(50)
          }
          val _tmpPimCategoryNames: String?
          if (_stmt.isNull(51)) {
            _tmpPimCategoryNames = null
          } else {
            _tmpPimCategoryNames = _stmt.getText(51)
          }
          val _tmpProductExistInOtherChannels: String?
          if (_stmt.isNull(52)) {
            _tmpProductExistInOtherChannels = null
          } else {
            _tmpProductExistInOtherChannels = _stmt.getText(52)
          }
          // Column 53 holds text for OfferRecomendationType and is decoded by its helper. Unknown
          // text fails the query rather than reading as null.
          val _tmpIsRecomendation: OfferRecomendationType?
          if (_stmt.isNull(53)) {
            _tmpIsRecomendation = null
          } else {
            _tmpIsRecomendation = __OfferRecomendationType_stringToEnum(_stmt.getText(53))
          }
          val _tmpCampaignId: String?
          if (_stmt.isNull(54)) {
            _tmpCampaignId = null
          } else {
            _tmpCampaignId = _stmt.getText(54)
          }
          val _tmpIsUnavailable: Boolean?
          val _tmp_16: Int?
          if (_stmt.isNull(55)) {
            _tmp_16 = null
          } else {
            _tmp_16 = _stmt.getLong(55).toInt()
          }
          _tmpIsUnavailable = _tmp_16?.let { it != 0 }
          // lastOrderDate is kept as the stored Long without conversion, the same as the dates in
          // ShoppingList.
          val _tmpLastOrderDate: Long?
          if (_stmt.isNull(56)) {
            _tmpLastOrderDate = null
          } else {
            _tmpLastOrderDate = _stmt.getLong(56)
          }
          val _tmpLastOrderQuantity: Double?
          if (_stmt.isNull(57)) {
            _tmpLastOrderQuantity = null
          } else {
            _tmpLastOrderQuantity = _stmt.getDouble(57)
          }
          val _tmpLastOrderPrice: Double?
          if (_stmt.isNull(58)) {
            _tmpLastOrderPrice = null
          } else {
            _tmpLastOrderPrice = _stmt.getDouble(58)
          }
          val _tmp_17: String?
          if (_stmt.isNull(59)) {
            _tmp_17 = null
          } else {
            _tmp_17 = _stmt.getText(59)
          }
          // tradeActions is another JSON text column, parsed by the same converter object as
          // assortmentFilters.
          val _tmpTradeActions: TradeActions?
          _tmpTradeActions = __genericJsonConverters.jsonToTradeActions(_tmp_17)
          val _tmpExcludedFromBudget: Boolean?
          val _tmp_18: Int?
          if (_stmt.isNull(60)) {
            _tmp_18 = null
          } else {
            _tmp_18 = _stmt.getLong(60).toInt()
          }
          _tmpExcludedFromBudget = _tmp_18?.let { it != 0 }
          // PimCategories is an embedded value spread over columns 61 to 63. The three ids are
          // read first, and the object is built afterwards.
          val _tmpPimCategories: PimCategories?
          val _tmpPimCategoryId1: String?
          if (_stmt.isNull(61)) {
            _tmpPimCategoryId1 = null
          } else {
            _tmpPimCategoryId1 = _stmt.getText(61)
          }
          val _tmpPimCategoryId2: String?
          if (_stmt.isNull(62)) {
            _tmpPimCategoryId2 = null
          } else {
            _tmpPimCategoryId2 = _stmt.getText(62)
          }
          val _tmpPimCategoryId3: String?
          if (_stmt.isNull(63)) {
            _tmpPimCategoryId3 = null
          } else {
            _tmpPimCategoryId3 = _stmt.getText(63)
          }
          // The embedded object is built when at least one of its three columns is non-null. If
          // all three are NULL, the offer gets a null PimCategories rather than an object holding
          // three nulls. For example, ids ("a", NULL, NULL) give PimCategories("a", null, null).
          if (!(_stmt.isNull(61) && _stmt.isNull(62) && _stmt.isNull(63))) {
            _tmpPimCategories = PimCategories(_tmpPimCategoryId1,_tmpPimCategoryId2,_tmpPimCategoryId3)
          } else {
            _tmpPimCategories = null
          }
          // The constructor takes pimCategories fourth, right after sortableName, which differs
          // from the column order. The remaining arguments follow the select list from netPrice to
          // excludedFromBudget, and the indices 61 to 63 are folded into that one argument.
          _item_1 = Offer(_tmpProductId,_tmpName,_tmpSortableName,_tmpPimCategories,_tmpNetPrice,_tmpGrossPrice,_tmpPromoPackageNetPrice,_tmpPromoPackageGrossPrice,_tmpVat,_tmpSaleChannel,_tmpDiscount,_tmpSaleUnit,_tmpSaleUnitLabel,_tmpPackageQuantity,_tmpMeasureUnit,_tmpManufacturerName,_tmpManufacturerBrand,_tmpEan,_tmpPackageEan,_tmpImage,_tmpSapCategory,_tmpSubCategory,_tmpCategory,_tmpCollectivePackagingQuantity,_tmpAssortmentId,_tmpAssortmentName,_tmpAssortmentFilters,_tmpBudgetPromotionId,_tmpPalletPack,_tmpPalletUnit,_tmpLayerUnit,_tmpLayerPack,_tmpSapStatus,_tmpExtraMarginRefund,_tmpExtraCentralWarehouse,_tmpPromotionPrice,_tmpPromotionMultiplePrice,_tmpPromotionPackages,_tmpPromotionMultiplePackage,_tmpPromotionCoupon,_tmpPromotionBonus,_tmpPromotionSalesRepSamplingBonus,_tmpZtppPromotion,_tmpPromotionDayDeal,_tmpPromotionLeaflet,_tmpPromotionKuc,_tmpHasPriceRank,_tmpHasPackageRank,_tmpBrandIcon,_tmpTradeAction,_tmpSearchText,_tmpSearchDigits,_tmpPimCategoryNames,_tmpProductExistInOtherChannels,_tmpIsRecomendation,_tmpCampaignId,_tmpIsUnavailable,_tmpLastOrderDate,_tmpLastOrderQuantity,_tmpLastOrderPrice,_tmpTradeActions,_tmpExcludedFromBudget)
          // Replaces the null placeholder for this key. If two rows share a productId, the later
          // row wins.
          _map[_key] = _item_1
        }
      }
    } finally {
      // Closing in finally releases the statement whether the loop ends normally, returns early,
      // or a decode throws.
      _stmt.close()
    }
  }

  /**
   * Same lookup as the Offer fetch, but against the OfferDelivery table, producing OfferDelivery
   * values. Each of the three fetch methods hard-codes its own copy of the select list and
   * indices, so a column change must be made in every method that reads the changed table.
   */
  private fun __fetchRelationshipOfferDeliveryAsplFendedex360DataOfferOfferDelivery(_connection: SQLiteConnection, _map: ArrayMap<String, OfferDelivery?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Oversized key sets are split the same way, recursing into this method rather than the Offer
    // one.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, isRelationCollection = false) { _tmpMap ->
        __fetchRelationshipOfferDeliveryAsplFendedex360DataOfferOfferDelivery(_connection, _tmpMap)
        Unit
      }
      return
    }
    // Reads from `OfferDelivery`. The select list matches the Offer one, so indices 0 to 63 below
    // mean the same columns as in the Offer fetch.
    val _stringBuilder: StringBuilder = StringBuilder("SELECT `productId`,`name`,`sortableName`,`netPrice`,`grossPrice`,`promoPackageNetPrice`,`promoPackageGrossPrice`,`vat`,`saleChannel`,`discount`,`saleUnit`,`saleUnitLabel`,`packageQuantity`,`measureUnit`,`manufacturerName`,`manufacturerBrand`,`ean`,`packageEan`,`image`,`sapCategory`,`subCategory`,`category`,`collectivePackagingQuantity`,`assortmentId`,`assortmentName`,`assortmentFilters`,`budgetPromotionId`,`palletPack`,`palletUnit`,`layerUnit`,`layerPack`,`sapStatus`,`extraMarginRefund`,`extraCentralWarehouse`,`promotionPrice`,`promotionMultiplePrice`,`promotionPackages`,`promotionMultiplePackage`,`promotionCoupon`,`promotionBonus`,`promotionSalesRepSamplingBonus`,`ztppPromotion`,`promotionDayDeal`,`promotionLeaflet`,`promotionKuc`,`hasPriceRank`,`hasPackageRank`,`brandIcon`,`tradeAction`,`searchText`,`searchDigits`,`pimCategoryNames`,`productExistInOtherChannels`,`isRecomendation`,`campaignId`,`isUnavailable`,`lastOrderDate`,`lastOrderQuantity`,`lastOrderPrice`,`tradeActions`,`excludedFromBudget`,`pimCategoryId1`,`pimCategoryId2`,`pimCategoryId3` FROM `OfferDelivery` WHERE `productId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "productId")
      if (_itemKeyIndex == -1) {
        // Returning here still runs the finally block and leaves every requested key mapped to
        // null.
        return
      }
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_key)) {
          val _item_1: OfferDelivery
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(0)
          val _tmpName: String
          _tmpName = _stmt.getText(1)
          val _tmpSortableName: String
          _tmpSortableName = _stmt.getText(2)
          val _tmpNetPrice: Double?
          if (_stmt.isNull(3)) {
            _tmpNetPrice = null
          } else {
            _tmpNetPrice = _stmt.getDouble(3)
          }
          val _tmpGrossPrice: Double?
          if (_stmt.isNull(4)) {
            _tmpGrossPrice = null
          } else {
            _tmpGrossPrice = _stmt.getDouble(4)
          }
          val _tmpPromoPackageNetPrice: Double?
          if (_stmt.isNull(5)) {
            _tmpPromoPackageNetPrice = null
          } else {
            _tmpPromoPackageNetPrice = _stmt.getDouble(5)
          }
          val _tmpPromoPackageGrossPrice: Double?
          if (_stmt.isNull(6)) {
            _tmpPromoPackageGrossPrice = null
          } else {
            _tmpPromoPackageGrossPrice = _stmt.getDouble(6)
          }
          val _tmpVat: Int?
          if (_stmt.isNull(7)) {
            _tmpVat = null
          } else {
            _tmpVat = _stmt.getLong(7).toInt()
          }
          val _tmpSaleChannel: String?
          if (_stmt.isNull(8)) {
            _tmpSaleChannel = null
          } else {
            _tmpSaleChannel = _stmt.getText(8)
          }
          val _tmpDiscount: String?
          if (_stmt.isNull(9)) {
            _tmpDiscount = null
          } else {
            _tmpDiscount = _stmt.getText(9)
          }
          val _tmpSaleUnit: Double?
          if (_stmt.isNull(10)) {
            _tmpSaleUnit = null
          } else {
            _tmpSaleUnit = _stmt.getDouble(10)
          }
          val _tmpSaleUnitLabel: String?
          if (_stmt.isNull(11)) {
            _tmpSaleUnitLabel = null
          } else {
            _tmpSaleUnitLabel = _stmt.getText(11)
          }
          val _tmpPackageQuantity: Double?
          if (_stmt.isNull(12)) {
            _tmpPackageQuantity = null
          } else {
            _tmpPackageQuantity = _stmt.getDouble(12)
          }
          val _tmpMeasureUnit: String?
          if (_stmt.isNull(13)) {
            _tmpMeasureUnit = null
          } else {
            _tmpMeasureUnit = _stmt.getText(13)
          }
          val _tmpManufacturerName: String?
          if (_stmt.isNull(14)) {
            _tmpManufacturerName = null
          } else {
            _tmpManufacturerName = _stmt.getText(14)
          }
          val _tmpManufacturerBrand: String?
          if (_stmt.isNull(15)) {
            _tmpManufacturerBrand = null
          } else {
            _tmpManufacturerBrand = _stmt.getText(15)
          }
          val _tmpEan: String?
          if (_stmt.isNull(16)) {
            _tmpEan = null
          } else {
            _tmpEan = _stmt.getText(16)
          }
          val _tmpPackageEan: String?
          if (_stmt.isNull(17)) {
            _tmpPackageEan = null
          } else {
            _tmpPackageEan = _stmt.getText(17)
          }
          val _tmpImage: String?
          if (_stmt.isNull(18)) {
            _tmpImage = null
          } else {
            _tmpImage = _stmt.getText(18)
          }
          val _tmpSapCategory: String?
          if (_stmt.isNull(19)) {
            _tmpSapCategory = null
          } else {
            _tmpSapCategory = _stmt.getText(19)
          }
          val _tmpSubCategory: String?
          if (_stmt.isNull(20)) {
            _tmpSubCategory = null
          } else {
            _tmpSubCategory = _stmt.getText(20)
          }
          val _tmpCategory: String?
          if (_stmt.isNull(21)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(21)
          }
          val _tmpCollectivePackagingQuantity: Double?
          if (_stmt.isNull(22)) {
            _tmpCollectivePackagingQuantity = null
          } else {
            _tmpCollectivePackagingQuantity = _stmt.getDouble(22)
          }
          val _tmpAssortmentId: Int?
          if (_stmt.isNull(23)) {
            _tmpAssortmentId = null
          } else {
            _tmpAssortmentId = _stmt.getLong(23).toInt()
          }
          val _tmpAssortmentName: String?
          if (_stmt.isNull(24)) {
            _tmpAssortmentName = null
          } else {
            _tmpAssortmentName = _stmt.getText(24)
          }
          val _tmp: String?
          if (_stmt.isNull(25)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(25)
          }
          val _tmpAssortmentFilters: AssortmentFilters?
          _tmpAssortmentFilters = __genericJsonConverters.jsonToAssortmentFilters(_tmp)
          val _tmpBudgetPromotionId: String?
          if (_stmt.isNull(26)) {
            _tmpBudgetPromotionId = null
          } else {
            _tmpBudgetPromotionId = _stmt.getText(26)
          }
          val _tmpPalletPack: Double?
          if (_stmt.isNull(27)) {
            _tmpPalletPack = null
          } else {
            _tmpPalletPack = _stmt.getDouble(27)
          }
          val _tmpPalletUnit: Double?
          if (_stmt.isNull(28)) {
            _tmpPalletUnit = null
          } else {
            _tmpPalletUnit = _stmt.getDouble(28)
          }
          val _tmpLayerUnit: Double?
          if (_stmt.isNull(29)) {
            _tmpLayerUnit = null
          } else {
            _tmpLayerUnit = _stmt.getDouble(29)
          }
          val _tmpLayerPack: Double?
          if (_stmt.isNull(30)) {
            _tmpLayerPack = null
          } else {
            _tmpLayerPack = _stmt.getDouble(30)
          }
          val _tmpSapStatus: SapStatus?
          if (_stmt.isNull(31)) {
            _tmpSapStatus = null
          } else {
            _tmpSapStatus = __SapStatus_stringToEnum(_stmt.getText(31))
          }
          val _tmpExtraMarginRefund: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(32)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(32).toInt()
          }
          _tmpExtraMarginRefund = _tmp_1?.let { it != 0 }
          val _tmpExtraCentralWarehouse: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(33)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(33).toInt()
          }
          _tmpExtraCentralWarehouse = _tmp_2?.let { it != 0 }
          val _tmpPromotionPrice: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(34)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(34).toInt()
          }
          _tmpPromotionPrice = _tmp_3?.let { it != 0 }
          val _tmpPromotionMultiplePrice: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(35)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(35).toInt()
          }
          _tmpPromotionMultiplePrice = _tmp_4?.let { it != 0 }
          val _tmpPromotionPackages: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(36)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(36).toInt()
          }
          _tmpPromotionPackages = _tmp_5?.let { it != 0 }
          val _tmpPromotionMultiplePackage: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(37)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(37).toInt()
          }
          _tmpPromotionMultiplePackage = _tmp_6?.let { it != 0 }
          val _tmpPromotionCoupon: Boolean?
          val _tmp_7: Int?
          if (_stmt.isNull(38)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(38).toInt()
          }
          _tmpPromotionCoupon = _tmp_7?.let { it != 0 }
          val _tmpPromotionBonus: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(39)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(39).toInt()
          }
          _tmpPromotionBonus = _tmp_8?.let { it != 0 }
          val _tmpPromotionSalesRepSamplingBonus: Boolean?
          val _tmp_9: Int?
          if (_stmt.isNull(40)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(40).toInt()
          }
          _tmpPromotionSalesRepSamplingBonus = _tmp_9?.let { it != 0 }
          val _tmpZtppPromotion: Boolean?
          val _tmp_10: Int?
          if (_stmt.isNull(41)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getLong(41).toInt()
          }
          _tmpZtppPromotion = _tmp_10?.let { it != 0 }
          val _tmpPromotionDayDeal: Boolean?
          val _tmp_11: Int?
          if (_stmt.isNull(42)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(42).toInt()
          }
          _tmpPromotionDayDeal = _tmp_11?.let { it != 0 }
          val _tmpPromotionLeaflet: Boolean?
          val _tmp_12: Int?
          if (_stmt.isNull(43)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getLong(43).toInt()
          }
          _tmpPromotionLeaflet = _tmp_12?.let { it != 0 }
          val _tmpPromotionKuc: Boolean?
          val _tmp_13: Int?
          if (_stmt.isNull(44)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getLong(44).toInt()
          }
          _tmpPromotionKuc = _tmp_13?.let { it != 0 }
          val _tmpHasPriceRank: Boolean?
          val _tmp_14: Int?
          if (_stmt.isNull(45)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getLong(45).toInt()
          }
          _tmpHasPriceRank = _tmp_14?.let { it != 0 }
          val _tmpHasPackageRank: Boolean?
          val _tmp_15: Int?
          if (_stmt.isNull(46)) {
            _tmp_15 = null
          } else {
            _tmp_15 = _stmt.getLong(46).toInt()
          }
          _tmpHasPackageRank = _tmp_15?.let { it != 0 }
          val _tmpBrandIcon: BrandIcon?
          if (_stmt.isNull(47)) {
            _tmpBrandIcon = null
          } else {
            _tmpBrandIcon = __BrandIcon_stringToEnum(_stmt.getText(47))
          }
          val _tmpTradeAction: String?
          if (_stmt.isNull(48)) {
            _tmpTradeAction = null
          } else {
            _tmpTradeAction = _stmt.getText(48)
          }
          val _tmpSearchText: String?
          if (_stmt.isNull(49)) {
            _tmpSearchText = null
          } else {
            _tmpSearchText = _stmt.getText(49)
          }
          val _tmpSearchDigits: String?
          if (_stmt.isNull(50)) {
            _tmpSearchDigits = null
          } else {
            _tmpSearchDigits = _stmt.getText(50)
          }
          val _tmpPimCategoryNames: String?
          if (_stmt.isNull(51)) {
            _tmpPimCategoryNames = null
          } else {
            _tmpPimCategoryNames = _stmt.getText(51)
          }
          val _tmpProductExistInOtherChannels: String?
          if (_stmt.isNull(52)) {
            _tmpProductExistInOtherChannels = null
          } else {
            _tmpProductExistInOtherChannels = _stmt.getText(52)
          }
          val _tmpIsRecomendation: OfferRecomendationType?
          if (_stmt.isNull(53)) {
            _tmpIsRecomendation = null
          } else {
            _tmpIsRecomendation = __OfferRecomendationType_stringToEnum(_stmt.getText(53))
          }
          val _tmpCampaignId: String?
          if (_stmt.isNull(54)) {
            _tmpCampaignId = null
          } else {
            _tmpCampaignId = _stmt.getText(54)
          }
          val _tmpIsUnavailable: Boolean?
          val _tmp_16: Int?
          if (_stmt.isNull(55)) {
            _tmp_16 = null
          } else {
            _tmp_16 = _stmt.getLong(55).toInt()
          }
          _tmpIsUnavailable = _tmp_16?.let { it != 0 }
          val _tmpLastOrderDate: Long?
          if (_stmt.isNull(56)) {
            _tmpLastOrderDate = null
          } else {
            _tmpLastOrderDate = _stmt.getLong(56)
          }
          val _tmpLastOrderQuantity: Double?
          if (_stmt.isNull(57)) {
            _tmpLastOrderQuantity = null
          } else {
            _tmpLastOrderQuantity = _stmt.getDouble(57)
          }
          val _tmpLastOrderPrice: Double?
          if (_stmt.isNull(58)) {
            _tmpLastOrderPrice = null
          } else {
            _tmpLastOrderPrice = _stmt.getDouble(58)
          }
          val _tmp_17: String?
          if (_stmt.isNull(59)) {
            _tmp_17 = null
          } else {
            _tmp_17 = _stmt.getText(59)
          }
          val _tmpTradeActions: TradeActions?
          _tmpTradeActions = __genericJsonConverters.jsonToTradeActions(_tmp_17)
          val _tmpExcludedFromBudget: Boolean?
          val _tmp_18: Int?
          if (_stmt.isNull(60)) {
            _tmp_18 = null
          } else {
            _tmp_18 = _stmt.getLong(60).toInt()
          }
          _tmpExcludedFromBudget = _tmp_18?.let { it != 0 }
          val _tmpPimCategories: PimCategories?
          val _tmpPimCategoryId1: String?
          if (_stmt.isNull(61)) {
            _tmpPimCategoryId1 = null
          } else {
            _tmpPimCategoryId1 = _stmt.getText(61)
          }
          val _tmpPimCategoryId2: String?
          if (_stmt.isNull(62)) {
            _tmpPimCategoryId2 = null
          } else {
            _tmpPimCategoryId2 = _stmt.getText(62)
          }
          val _tmpPimCategoryId3: String?
          if (_stmt.isNull(63)) {
            _tmpPimCategoryId3 = null
          } else {
            _tmpPimCategoryId3 = _stmt.getText(63)
          }
          // The embedded PimCategories follows the same rule: it is null only when all three id
          // columns are NULL.
          if (!(_stmt.isNull(61) && _stmt.isNull(62) && _stmt.isNull(63))) {
            _tmpPimCategories = PimCategories(_tmpPimCategoryId1,_tmpPimCategoryId2,_tmpPimCategoryId3)
          } else {
            _tmpPimCategories = null
          }
          // OfferDelivery is built with the same argument order as Offer, with pimCategories
          // fourth.
          _item_1 = OfferDelivery(_tmpProductId,_tmpName,_tmpSortableName,_tmpPimCategories,_tmpNetPrice,_tmpGrossPrice,_tmpPromoPackageNetPrice,_tmpPromoPackageGrossPrice,_tmpVat,_tmpSaleChannel,_tmpDiscount,_tmpSaleUnit,_tmpSaleUnitLabel,_tmpPackageQuantity,_tmpMeasureUnit,_tmpManufacturerName,_tmpManufacturerBrand,_tmpEan,_tmpPackageEan,_tmpImage,_tmpSapCategory,_tmpSubCategory,_tmpCategory,_tmpCollectivePackagingQuantity,_tmpAssortmentId,_tmpAssortmentName,_tmpAssortmentFilters,_tmpBudgetPromotionId,_tmpPalletPack,_tmpPalletUnit,_tmpLayerUnit,_tmpLayerPack,_tmpSapStatus,_tmpExtraMarginRefund,_tmpExtraCentralWarehouse,_tmpPromotionPrice,_tmpPromotionMultiplePrice,_tmpPromotionPackages,_tmpPromotionMultiplePackage,_tmpPromotionCoupon,_tmpPromotionBonus,_tmpPromotionSalesRepSamplingBonus,_tmpZtppPromotion,_tmpPromotionDayDeal,_tmpPromotionLeaflet,_tmpPromotionKuc,_tmpHasPriceRank,_tmpHasPackageRank,_tmpBrandIcon,_tmpTradeAction,_tmpSearchText,_tmpSearchDigits,_tmpPimCategoryNames,_tmpProductExistInOtherChannels,_tmpIsRecomendation,_tmpCampaignId,_tmpIsUnavailable,_tmpLastOrderDate,_tmpLastOrderQuantity,_tmpLastOrderPrice,_tmpTradeActions,_tmpExcludedFromBudget)
          // Keys with no OfferDelivery row remain null. The product queries pass that null through
          // as a missing delivery offer.
          _map[_key] = _item_1
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Third copy of the pattern: reads the OfferHall table into OfferHall values for the requested
   * productIds. Keys not found stay null.
   */
  private fun __fetchRelationshipOfferHallAsplFendedex360DataOfferOfferHall(_connection: SQLiteConnection, _map: ArrayMap<String, OfferHall?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // More than 999 keys are split through recursiveFetchArrayMap, recursing into this OfferHall
    // method.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, isRelationCollection = false) { _tmpMap ->
        __fetchRelationshipOfferHallAsplFendedex360DataOfferOfferHall(_connection, _tmpMap)
        Unit
      }
      return
    }
    // Select list and column positions are the same as in the two fetches above, with `OfferHall`
    // as the table.
    val _stringBuilder: StringBuilder = StringBuilder("SELECT `productId`,`name`,`sortableName`,`netPrice`,`grossPrice`,`promoPackageNetPrice`,`promoPackageGrossPrice`,`vat`,`saleChannel`,`discount`,`saleUnit`,`saleUnitLabel`,`packageQuantity`,`measureUnit`,`manufacturerName`,`manufacturerBrand`,`ean`,`packageEan`,`image`,`sapCategory`,`subCategory`,`category`,`collectivePackagingQuantity`,`assortmentId`,`assortmentName`,`assortmentFilters`,`budgetPromotionId`,`palletPack`,`palletUnit`,`layerUnit`,`layerPack`,`sapStatus`,`extraMarginRefund`,`extraCentralWarehouse`,`promotionPrice`,`promotionMultiplePrice`,`promotionPackages`,`promotionMultiplePackage`,`promotionCoupon`,`promotionBonus`,`promotionSalesRepSamplingBonus`,`ztppPromotion`,`promotionDayDeal`,`promotionLeaflet`,`promotionKuc`,`hasPriceRank`,`hasPackageRank`,`brandIcon`,`tradeAction`,`searchText`,`searchDigits`,`pimCategoryNames`,`productExistInOtherChannels`,`isRecomendation`,`campaignId`,`isUnavailable`,`lastOrderDate`,`lastOrderQuantity`,`lastOrderPrice`,`tradeActions`,`excludedFromBudget`,`pimCategoryId1`,`pimCategoryId2`,`pimCategoryId3` FROM `OfferHall` WHERE `productId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "productId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_itemKeyIndex)
        // As before, rows for keys that were not requested are skipped.
        if (_map.containsKey(_key)) {
          val _item_1: OfferHall
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(0)
          val _tmpName: String
          _tmpName = _stmt.getText(1)
          val _tmpSortableName: String
          _tmpSortableName = _stmt.getText(2)
          val _tmpNetPrice: Double?
          if (_stmt.isNull(3)) {
            _tmpNetPrice = null
          } else {
            _tmpNetPrice = _stmt.getDouble(3)
          }
          val _tmpGrossPrice: Double?
          if (_stmt.isNull(4)) {
            _tmpGrossPrice = null
          } else {
            _tmpGrossPrice = _stmt.getDouble(4)
          }
          val _tmpPromoPackageNetPrice: Double?
          if (_stmt.isNull(5)) {
            _tmpPromoPackageNetPrice = null
          } else {
            _tmpPromoPackageNetPrice = _stmt.getDouble(5)
          }
          val _tmpPromoPackageGrossPrice: Double?
          if (_stmt.isNull(6)) {
            _tmpPromoPackageGrossPrice = null
          } else {
            _tmpPromoPackageGrossPrice = _stmt.getDouble(6)
          }
          val _tmpVat: Int?
          if (_stmt.isNull(7)) {
            _tmpVat = null
          } else {
            _tmpVat = _stmt.getLong(7).toInt()
          }
          val _tmpSaleChannel: String?
          if (_stmt.isNull(8)) {
            _tmpSaleChannel = null
          } else {
            _tmpSaleChannel = _stmt.getText(8)
          }
          val _tmpDiscount: String?
          if (_stmt.isNull(9)) {
            _tmpDiscount = null
          } else {
            _tmpDiscount = _stmt.getText(9)
          }
          val _tmpSaleUnit: Double?
          if (_stmt.isNull(10)) {
            _tmpSaleUnit = null
          } else {
            _tmpSaleUnit = _stmt.getDouble(10)
          }
          val _tmpSaleUnitLabel: String?
          if (_stmt.isNull(11)) {
            _tmpSaleUnitLabel = null
          } else {
            _tmpSaleUnitLabel = _stmt.getText(11)
          }
          val _tmpPackageQuantity: Double?
          if (_stmt.isNull(12)) {
            _tmpPackageQuantity = null
          } else {
            _tmpPackageQuantity = _stmt.getDouble(12)
          }
          val _tmpMeasureUnit: String?
          if (_stmt.isNull(13)) {
            _tmpMeasureUnit = null
          } else {
            _tmpMeasureUnit = _stmt.getText(13)
          }
          val _tmpManufacturerName: String?
          if (_stmt.isNull(14)) {
            _tmpManufacturerName = null
          } else {
            _tmpManufacturerName = _stmt.getText(14)
          }
          val _tmpManufacturerBrand: String?
          if (_stmt.isNull(15)) {
            _tmpManufacturerBrand = null
          } else {
            _tmpManufacturerBrand = _stmt.getText(15)
          }
          val _tmpEan: String?
          if (_stmt.isNull(16)) {
            _tmpEan = null
          } else {
            _tmpEan = _stmt.getText(16)
          }
          val _tmpPackageEan: String?
          if (_stmt.isNull(17)) {
            _tmpPackageEan = null
          } else {
            _tmpPackageEan = _stmt.getText(17)
          }
          val _tmpImage: String?
          if (_stmt.isNull(18)) {
            _tmpImage = null
          } else {
            _tmpImage = _stmt.getText(18)
          }
          val _tmpSapCategory: String?
          if (_stmt.isNull(19)) {
            _tmpSapCategory = null
          } else {
            _tmpSapCategory = _stmt.getText(19)
          }
          val _tmpSubCategory: String?
          if (_stmt.isNull(20)) {
            _tmpSubCategory = null
          } else {
            _tmpSubCategory = _stmt.getText(20)
          }
          val _tmpCategory: String?
          if (_stmt.isNull(21)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(21)
          }
          val _tmpCollectivePackagingQuantity: Double?
          if (_stmt.isNull(22)) {
            _tmpCollectivePackagingQuantity = null
          } else {
            _tmpCollectivePackagingQuantity = _stmt.getDouble(22)
          }
          val _tmpAssortmentId: Int?
          if (_stmt.isNull(23)) {
            _tmpAssortmentId = null
          } else {
            _tmpAssortmentId = _stmt.getLong(23).toInt()
          }
          val _tmpAssortmentName: String?
          if (_stmt.isNull(24)) {
            _tmpAssortmentName = null
          } else {
            _tmpAssortmentName = _stmt.getText(24)
          }
          val _tmp: String?
          if (_stmt.isNull(25)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(25)
          }
          val _tmpAssortmentFilters: AssortmentFilters?
          _tmpAssortmentFilters = __genericJsonConverters.jsonToAssortmentFilters(_tmp)
          val _tmpBudgetPromotionId: String?
          if (_stmt.isNull(26)) {
            _tmpBudgetPromotionId = null
          } else {
            _tmpBudgetPromotionId = _stmt.getText(26)
          }
          val _tmpPalletPack: Double?
          if (_stmt.isNull(27)) {
            _tmpPalletPack = null
          } else {
            _tmpPalletPack = _stmt.getDouble(27)
          }
          val _tmpPalletUnit: Double?
          if (_stmt.isNull(28)) {
            _tmpPalletUnit = null
          } else {
            _tmpPalletUnit = _stmt.getDouble(28)
          }
          val _tmpLayerUnit: Double?
          if (_stmt.isNull(29)) {
            _tmpLayerUnit = null
          } else {
            _tmpLayerUnit = _stmt.getDouble(29)
          }
          val _tmpLayerPack: Double?
          if (_stmt.isNull(30)) {
            _tmpLayerPack = null
          } else {
            _tmpLayerPack = _stmt.getDouble(30)
          }
          val _tmpSapStatus: SapStatus?
          if (_stmt.isNull(31)) {
            _tmpSapStatus = null
          } else {
            _tmpSapStatus = __SapStatus_stringToEnum(_stmt.getText(31))
          }
          val _tmpExtraMarginRefund: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(32)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(32).toInt()
          }
          _tmpExtraMarginRefund = _tmp_1?.let { it != 0 }
          val _tmpExtraCentralWarehouse: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(33)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(33).toInt()
          }
          _tmpExtraCentralWarehouse = _tmp_2?.let { it != 0 }
          val _tmpPromotionPrice: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(34)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(34).toInt()
          }
          _tmpPromotionPrice = _tmp_3?.let { it != 0 }
          val _tmpPromotionMultiplePrice: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(35)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(35).toInt()
          }
          _tmpPromotionMultiplePrice = _tmp_4?.let { it != 0 }
          val _tmpPromotionPackages: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(36)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(36).toInt()
          }
          _tmpPromotionPackages = _tmp_5?.let { it != 0 }
          val _tmpPromotionMultiplePackage: Boolean?
          val _tmp_6: Int?
          if (_stmt.isNull(37)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(37).toInt()
          }
          _tmpPromotionMultiplePackage = _tmp_6?.let { it != 0 }
          val _tmpPromotionCoupon: Boolean?
          val _tmp_7: Int?
          if (_stmt.isNull(38)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(38).toInt()
          }
          _tmpPromotionCoupon = _tmp_7?.let { it != 0 }
          val _tmpPromotionBonus: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(39)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(39).toInt()
          }
          _tmpPromotionBonus = _tmp_8?.let { it != 0 }
          val _tmpPromotionSalesRepSamplingBonus: Boolean?
          val _tmp_9: Int?
          if (_stmt.isNull(40)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(40).toInt()
          }
          _tmpPromotionSalesRepSamplingBonus = _tmp_9?.let { it != 0 }
          val _tmpZtppPromotion: Boolean?
          val _tmp_10: Int?
          if (_stmt.isNull(41)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getLong(41).toInt()
          }
          _tmpZtppPromotion = _tmp_10?.let { it != 0 }
          val _tmpPromotionDayDeal: Boolean?
          val _tmp_11: Int?
          if (_stmt.isNull(42)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(42).toInt()
          }
          _tmpPromotionDayDeal = _tmp_11?.let { it != 0 }
          val _tmpPromotionLeaflet: Boolean?
          val _tmp_12: Int?
          if (_stmt.isNull(43)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getLong(43).toInt()
          }
          _tmpPromotionLeaflet = _tmp_12?.let { it != 0 }
          val _tmpPromotionKuc: Boolean?
          val _tmp_13: Int?
          if (_stmt.isNull(44)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getLong(44).toInt()
          }
          _tmpPromotionKuc = _tmp_13?.let { it != 0 }
          val _tmpHasPriceRank: Boolean?
          val _tmp_14: Int?
          if (_stmt.isNull(45)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getLong(45).toInt()
          }
          _tmpHasPriceRank = _tmp_14?.let { it != 0 }
          val _tmpHasPackageRank: Boolean?
          val _tmp_15: Int?
          if (_stmt.isNull(46)) {
            _tmp_15 = null
          } else {
            _tmp_15 = _stmt.getLong(46).toInt()
          }
          _tmpHasPackageRank = _tmp_15?.let { it != 0 }
          val _tmpBrandIcon: BrandIcon?
          if (_stmt.isNull(47)) {
            _tmpBrandIcon = null
          } else {
            _tmpBrandIcon = __BrandIcon_stringToEnum(_stmt.getText(47))
          }
          val _tmpTradeAction: String?
          if (_stmt.isNull(48)) {
            _tmpTradeAction = null
          } else {
            _tmpTradeAction = _stmt.getText(48)
          }
          val _tmpSearchText: String?
          if (_stmt.isNull(49)) {
            _tmpSearchText = null
          } else {
            _tmpSearchText = _stmt.getText(49)
          }
          val _tmpSearchDigits: String?
          if (_stmt.isNull(50)) {
            _tmpSearchDigits = null
          } else {
            _tmpSearchDigits = _stmt.getText(50)
          }
          val _tmpPimCategoryNames: String?
          if (_stmt.isNull(51)) {
            _tmpPimCategoryNames = null
          } else {
            _tmpPimCategoryNames = _stmt.getText(51)
          }
          val _tmpProductExistInOtherChannels: String?
          if (_stmt.isNull(52)) {
            _tmpProductExistInOtherChannels = null
          } else {
            _tmpProductExistInOtherChannels = _stmt.getText(52)
          }
          val _tmpIsRecomendation: OfferRecomendationType?
          if (_stmt.isNull(53)) {
            _tmpIsRecomendation = null
          } else {
            _tmpIsRecomendation = __OfferRecomendationType_stringToEnum(_stmt.getText(53))
          }
          val _tmpCampaignId: String?
          if (_stmt.isNull(54)) {
            _tmpCampaignId = null
          } else {
            _tmpCampaignId = _stmt.getText(54)
          }
          val _tmpIsUnavailable: Boolean?
          val _tmp_16: Int?
          if (_stmt.isNull(55)) {
            _tmp_16 = null
          } else {
            _tmp_16 = _stmt.getLong(55).toInt()
          }
          _tmpIsUnavailable = _tmp_16?.let { it != 0 }
          val _tmpLastOrderDate: Long?
          if (_stmt.isNull(56)) {
            _tmpLastOrderDate = null
          } else {
            _tmpLastOrderDate = _stmt.getLong(56)
          }
          val _tmpLastOrderQuantity: Double?
          if (_stmt.isNull(57)) {
            _tmpLastOrderQuantity = null
          } else {
            _tmpLastOrderQuantity = _stmt.getDouble(57)
          }
          val _tmpLastOrderPrice: Double?
          if (_stmt.isNull(58)) {
            _tmpLastOrderPrice = null
          } else {
            _tmpLastOrderPrice = _stmt.getDouble(58)
          }
          val _tmp_17: String?
          if (_stmt.isNull(59)) {
            _tmp_17 = null
          } else {
            _tmp_17 = _stmt.getText(59)
          }
          val _tmpTradeActions: TradeActions?
          _tmpTradeActions = __genericJsonConverters.jsonToTradeActions(_tmp_17)
          val _tmpExcludedFromBudget: Boolean?
          val _tmp_18: Int?
          if (_stmt.isNull(60)) {
            _tmp_18 = null
          } else {
            _tmp_18 = _stmt.getLong(60).toInt()
          }
          _tmpExcludedFromBudget = _tmp_18?.let { it != 0 }
          val _tmpPimCategories: PimCategories?
          val _tmpPimCategoryId1: String?
          if (_stmt.isNull(61)) {
            _tmpPimCategoryId1 = null
          } else {
            _tmpPimCategoryId1 = _stmt.getText(61)
          }
          val _tmpPimCategoryId2: String?
          if (_stmt.isNull(62)) {
            _tmpPimCategoryId2 = null
          } else {
            _tmpPimCategoryId2 = _stmt.getText(62)
          }
          val _tmpPimCategoryId3: String?
          if (_stmt.isNull(63)) {
            _tmpPimCategoryId3 = null
          } else {
            _tmpPimCategoryId3 = _stmt.getText(63)
          }
          if (!(_stmt.isNull(61) && _stmt.isNull(62) && _stmt.isNull(63))) {
            _tmpPimCategories = PimCategories(_tmpPimCategoryId1,_tmpPimCategoryId2,_tmpPimCategoryId3)
          } else {
            _tmpPimCategories = null
          }
          // OfferHall is built with the same argument order as the other two offer types, with
          // pimCategories fourth.
          _item_1 = OfferHall(_tmpProductId,_tmpName,_tmpSortableName,_tmpPimCategories,_tmpNetPrice,_tmpGrossPrice,_tmpPromoPackageNetPrice,_tmpPromoPackageGrossPrice,_tmpVat,_tmpSaleChannel,_tmpDiscount,_tmpSaleUnit,_tmpSaleUnitLabel,_tmpPackageQuantity,_tmpMeasureUnit,_tmpManufacturerName,_tmpManufacturerBrand,_tmpEan,_tmpPackageEan,_tmpImage,_tmpSapCategory,_tmpSubCategory,_tmpCategory,_tmpCollectivePackagingQuantity,_tmpAssortmentId,_tmpAssortmentName,_tmpAssortmentFilters,_tmpBudgetPromotionId,_tmpPalletPack,_tmpPalletUnit,_tmpLayerUnit,_tmpLayerPack,_tmpSapStatus,_tmpExtraMarginRefund,_tmpExtraCentralWarehouse,_tmpPromotionPrice,_tmpPromotionMultiplePrice,_tmpPromotionPackages,_tmpPromotionMultiplePackage,_tmpPromotionCoupon,_tmpPromotionBonus,_tmpPromotionSalesRepSamplingBonus,_tmpZtppPromotion,_tmpPromotionDayDeal,_tmpPromotionLeaflet,_tmpPromotionKuc,_tmpHasPriceRank,_tmpHasPackageRank,_tmpBrandIcon,_tmpTradeAction,_tmpSearchText,_tmpSearchDigits,_tmpPimCategoryNames,_tmpProductExistInOtherChannels,_tmpIsRecomendation,_tmpCampaignId,_tmpIsUnavailable,_tmpLastOrderDate,_tmpLastOrderQuantity,_tmpLastOrderPrice,_tmpTradeActions,_tmpExcludedFromBudget)
          _map[_key] = _item_1
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Loads products for every shopping-list id in the LongSparseArray. Unlike the offer fetches,
   * each key maps to a list the caller has already created, and every matching product row is
   * appended, so one id can collect many products. For example, keys {1, 2} with products x, y for
   * list 1 leave list 1 holding [x, y] and list 2 empty.
   */
  private fun __fetchRelationshipShoppingListProductAsplFendedex360DataShoppingListsShoppingListProduct(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<ShoppingListProduct>>) {
    if (_map.isEmpty()) {
      return
    }
    // isRelationCollection = true tells the splitting helper that values are lists, to be carried
    // back whole rather than treated as single entities.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, isRelationCollection = true) { _tmpMap ->
        __fetchRelationshipShoppingListProductAsplFendedex360DataShoppingListsShoppingListProduct(_connection, _tmpMap)
        Unit
      }
      return
    }
    // Column positions follow this select list: shoppingListId 0, wareId 1, count 2, order 3,
    // createdDate 4. The reads below use these fixed numbers.
    val _stringBuilder: StringBuilder = StringBuilder("SELECT `shoppingListId`,`wareId`,`count`,`order`,`createdDate` FROM `ShoppingListProduct` WHERE `shoppingListId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    val _mapKeySize: Int = _map.size()
    // LongSparseArray keys are visited by position through keyAt, and binding starts at 1.
    for (i in 0 until _mapKeySize) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "shoppingListId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: Long = _stmt.getLong(_itemKeyIndex)
        // The lookup returns null for ids that were not requested, and such rows are skipped.
        val _tmpRelation: MutableList<ShoppingListProduct>? = _map[_key]
        if (_tmpRelation != null) {
          val _item_1: ShoppingListProduct
          val _tmpShoppingListId: Int
          // The Long column narrows to the entity's Int shoppingListId.
          _tmpShoppingListId = _stmt.getLong(0).toInt()
          val _tmpWareId: String
          _tmpWareId = _stmt.getText(1)
          val _tmpCount: Double?
          if (_stmt.isNull(2)) {
            _tmpCount = null
          } else {
            _tmpCount = _stmt.getDouble(2)
          }
          val _tmpOrder: Int?
          if (_stmt.isNull(3)) {
            _tmpOrder = null
          } else {
            _tmpOrder = _stmt.getLong(3).toInt()
          }
          val _tmpCreatedDate: Long?
          if (_stmt.isNull(4)) {
            _tmpCreatedDate = null
          } else {
            _tmpCreatedDate = _stmt.getLong(4)
          }
          _item_1 = ShoppingListProduct(_tmpShoppingListId,_tmpWareId,_tmpCount,_tmpOrder,_tmpCreatedDate)
          // Appends rather than replaces. Products arrive in the order SQLite returns them,
          // because the query has no ORDER BY.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs the interface's default createShoppingListWithProducts inside a single transaction. Its
   * statements commit together or, on an exception, not at all.
   */
  override suspend fun createShoppingListWithProducts(shoppingList: ShoppingList?, products: List<ShoppingListProduct>) = performInTransactionSuspending(__db) {
      super<ShoppingListDao>.createShoppingListWithProducts(shoppingList, products)
}

  /**
   * Deletes every ShoppingList row in a write transaction. The statement names only ShoppingList;
   * product rows have their own deleteAllProducts.
   */
  override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM ShoppingList"
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }

  /**
   * Empties ShoppingListProduct for all lists at once. The ShoppingList rows are left as they are.
   */
  override suspend fun deleteAllProducts(): Unit = performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM ShoppingListProduct"
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }

  /**
   * Removes the products of one list. An id with no products deletes nothing and raises no error.
   */
  override suspend fun deleteAllProductsByShoppingListId(shoppingListId: Int): Unit = performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM ShoppingListProduct WHERE shoppingListId = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, shoppingListId.toLong())
        _stmt.step()
      }
    }

  /**
   * Deletes one list row by id. Its products are removed by deleteAllProductsByShoppingListId, not
   * by this statement.
   */
  override suspend fun deleteShoppingList(id: Int): Unit = performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM ShoppingList WHERE id = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        _stmt.step()
      }
    }

  /**
   * Returns the products of one list whose wareId is among wareIds, each paired with its Offer,
   * OfferDelivery and OfferHall, looked up by wareId. The SQL is built before the connection block
   * because its placeholder count depends on the size of the list.
   */
  override suspend fun getProductsByIds(wareIds: List<String>, shoppingListId: Int): List<ShoppingListProductsWithOffer> {
    val _param1: String = "SELECT * FROM ShoppingListProduct slp WHERE slp.wareId in ("
    val _stringBuilder: StringBuilder = StringBuilder(_param1)
    val _inputSize: Int = wareIds?.size ?: 1
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    // The list id goes after the IN list, so its parameter index is _inputSize + 1. For wareIds
    // [A, B, C] the SQL reads `in (?,?,?) AND slp.shoppingListId = ?`, and the id is bound at 4.
    // An empty wareIds gives `in ()`, which SQLite treats as matching nothing, so the result is
    // empty.
    _stringBuilder.append(" AND slp.shoppingListId = ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    // The flags true, true mean a read-only connection inside a transaction. The product query and
    // the three offer queries therefore see the same data.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (wareIds == null) {
          _stmt.bindNull(1)
        } else {
          var _argIndex: Int = 1
          for (_item: String in wareIds) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
          }
        }
        // Bound after the ware ids so the index lines up with the last ? in the SQL.
        _stmt.bindLong(_inputSize + 1, shoppingListId.toLong())
        // Column indices are looked up by name because SELECT * leaves their positions to the
        // table definition. A missing column throws before any row is read.
        val _columnIndexOfShoppingListId: Int = getColumnIndexOrThrow(_stmt, "shoppingListId")
        val _columnIndexOfWareId: Int = getColumnIndexOrThrow(_stmt, "wareId")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "createdDate")
        val _collectionOffer: ArrayMap<String, Offer?> = ArrayMap()
        val _collectionOfferDelivery: ArrayMap<String, OfferDelivery?> = ArrayMap()
        val _collectionOfferHall: ArrayMap<String, OfferHall?> = ArrayMap()
        // First pass: each row's wareId goes into all three maps as a key with a null value.
        // ArrayMap keys are unique, so a ware id seen on several rows is fetched only once.
        while (_stmt.step()) {
          _collectionOffer.put(_stmt.getText(_columnIndexOfWareId), null)
          _collectionOfferDelivery.put(_stmt.getText(_columnIndexOfWareId), null)
          _collectionOfferHall.put(_stmt.getText(_columnIndexOfWareId), null)
        }
        // reset rewinds the statement to before its first row and keeps the bound parameters, so
        // the second loop runs the same query again.
        _stmt.reset()
        // The three fetches run on the same connection and fill the maps in place. Keys with no
        // row in a table stay null.
        __fetchRelationshipOfferAsplFendedex360DataOfferOffer(_connection, _collectionOffer)
        __fetchRelationshipOfferDeliveryAsplFendedex360DataOfferOfferDelivery(_connection, _collectionOfferDelivery)
        __fetchRelationshipOfferHallAsplFendedex360DataOfferOfferHall(_connection, _collectionOfferHall)
        val _result: MutableList<ShoppingListProductsWithOffer> = ArrayList()
        // Second pass: one result per product row, in SQLite's order, each joined to the maps by
        // its wareId.
        while (_stmt.step()) {
          val _tmpShoppingListId: Int = _stmt.getLong(_columnIndexOfShoppingListId).toInt()
          val _tmpWareId: String = _stmt.getText(_columnIndexOfWareId)
          val _tmpCount: Double?
          if (_stmt.isNull(_columnIndexOfCount)) {
            _tmpCount = null
          } else {
            _tmpCount = _stmt.getDouble(_columnIndexOfCount)
          }
          val _tmpOrder: Int?
          if (_stmt.isNull(_columnIndexOfOrder)) {
            _tmpOrder = null
          } else {
            _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          }
          val _tmpCreatedDate: Long?
          if (_stmt.isNull(_columnIndexOfCreatedDate)) {
            _tmpCreatedDate = null
          } else {
            _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
          }
          val _tmpProduct = ShoppingListProduct(_tmpShoppingListId,_tmpWareId,_tmpCount,_tmpOrder,_tmpCreatedDate)
          // A null here means the ware has no row in that table. The product is still returned
          // with that slot empty.
          val _tmpOffer: Offer? = _collectionOffer[_stmt.getText(_columnIndexOfWareId)]
          val _tmpOfferDelivery: OfferDelivery? = _collectionOfferDelivery[_stmt.getText(_columnIndexOfWareId)]
          val _tmpOfferHall: OfferHall? = _collectionOfferHall[_stmt.getText(_columnIndexOfWareId)]
          _result.add(ShoppingListProductsWithOffer(_tmpProduct,_tmpOffer,_tmpOfferDelivery,_tmpOfferHall))
        }
        // The list is the value of the block and becomes the method's result; the finally clause
        // has already closed the statement.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fetches one list by id. The flags true, false mean a read-only connection with no transaction,
   * since only one query runs.
   */
  override suspend fun getShoppingListById(id: Int): ShoppingList? = performSuspending(__db, true, false) { _connection ->
      val _sql: String = "SELECT * FROM ShoppingList WHERE ShoppingList.id = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id.toLong())
        // getColumnIndexOrThrow fails here, before stepping, if the ShoppingList table lacks a
        // column the entity needs.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDateFrom: Int = getColumnIndexOrThrow(_stmt, "dateFrom")
        val _columnIndexOfDateTo: Int = getColumnIndexOrThrow(_stmt, "dateTo")
        val _columnIndexOfAddRelative: Int = getColumnIndexOrThrow(_stmt, "addRelative")
        val _columnIndexOfLeftIcon: Int = getColumnIndexOrThrow(_stmt, "leftIcon")
        // A missing id gives null.
        if (!_stmt.step()) {
          return@performSuspending null
        }
        // Only the first row is turned into a ShoppingList; any further rows are not examined.
        val _result = ShoppingList()
        if (_stmt.isNull(_columnIndexOfId)) {
          _result.id = null
        } else {
          _result.id = _stmt.getLong(_columnIndexOfId).toInt()
        }
        if (_stmt.isNull(_columnIndexOfName)) {
          _result.name = null
        } else {
          _result.name = _stmt.getText(_columnIndexOfName)
        }
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfType)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfType)
        }
        // The type text goes back through the same converter the insert adapter used, so write and
        // read stay symmetric.
        _result.type = __enumConverter.fromStringToShoppingListType(_tmp)
        if (_stmt.isNull(_columnIndexOfDateFrom)) {
          _result.dateFrom = null
        } else {
          _result.dateFrom = _stmt.getLong(_columnIndexOfDateFrom)
        }
        if (_stmt.isNull(_columnIndexOfDateTo)) {
          _result.dateTo = null
        } else {
          _result.dateTo = _stmt.getLong(_columnIndexOfDateTo)
        }
        val _tmp_1: Int?
        if (_stmt.isNull(_columnIndexOfAddRelative)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfAddRelative).toInt()
        }
        _result.addRelative = _tmp_1?.let { it != 0 }
        if (_stmt.isNull(_columnIndexOfLeftIcon)) {
          _result.leftIcon = null
        } else {
          _result.leftIcon = _stmt.getLong(_columnIndexOfLeftIcon).toInt()
        }
        _result
      } finally {
        _stmt.close()
      }
    }

  /**
   * Delegates to the interface's default body directly; no transaction is opened here.
   */
  override suspend fun getShoppingListWithOfferCount(): List<ShoppingListWithCount> = super.getShoppingListWithOfferCount()

  /**
   * Likewise runs the default getShoppingListWithOfferProducts without wrapping it, passing i
   * through unchanged.
   */
  override suspend fun getShoppingListWithOfferProducts(i: Int): List<ShoppingListProductsWithOffer> = super.getShoppingListWithOfferProducts(i)

  /**
   * Loads all products of one list with their offers, using the same two-pass scheme as
   * getProductsByIds but filtered only by shoppingListId. A list with no products yields an empty
   * result, and the offer fetches return at once on their empty maps.
   */
  override suspend fun getShoppingListWithOfferProductsImpl(shoppingListId: Int): List<ShoppingListProductsWithOffer> = performSuspending(__db, true, true) { _connection ->
      val _sql: String = "SELECT * FROM ShoppingListProduct slp WHERE slp.shoppingListId = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, shoppingListId.toLong())
        val _columnIndexOfShoppingListId: Int = getColumnIndexOrThrow(_stmt, "shoppingListId")
        val _columnIndexOfWareId: Int = getColumnIndexOrThrow(_stmt, "wareId")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "createdDate")
        val _collectionOffer: ArrayMap<String, Offer?> = ArrayMap()
        val _collectionOfferDelivery: ArrayMap<String, OfferDelivery?> = ArrayMap()
        val _collectionOfferHall: ArrayMap<String, OfferHall?> = ArrayMap()
        // Example: rows with wareIds A, B, A give two keys. Each offer table is then queried once
        // with `IN (?,?)`, and both A rows later receive the same looked-up objects.
        while (_stmt.step()) {
          _collectionOffer.put(_stmt.getText(_columnIndexOfWareId), null)
          _collectionOfferDelivery.put(_stmt.getText(_columnIndexOfWareId), null)
          _collectionOfferHall.put(_stmt.getText(_columnIndexOfWareId), null)
        }
        // Without this reset the second loop's step would report no more rows, and the result
        // would be empty even when products exist.
        _stmt.reset()
        __fetchRelationshipOfferAsplFendedex360DataOfferOffer(_connection, _collectionOffer)
        __fetchRelationshipOfferDeliveryAsplFendedex360DataOfferOfferDelivery(_connection, _collectionOfferDelivery)
        __fetchRelationshipOfferHallAsplFendedex360DataOfferOfferHall(_connection, _collectionOfferHall)
        val _result: MutableList<ShoppingListProductsWithOffer> = ArrayList()
        // Products whose wareId has no offer in a table get null for that slot.
        while (_stmt.step()) {
          val _tmpShoppingListId: Int = _stmt.getLong(_columnIndexOfShoppingListId).toInt()
          val _tmpWareId: String = _stmt.getText(_columnIndexOfWareId)
          val _tmpCount: Double?
          if (_stmt.isNull(_columnIndexOfCount)) {
            _tmpCount = null
          } else {
            _tmpCount = _stmt.getDouble(_columnIndexOfCount)
          }
          val _tmpOrder: Int?
          if (_stmt.isNull(_columnIndexOfOrder)) {
            _tmpOrder = null
          } else {
            _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          }
          val _tmpCreatedDate: Long?
          if (_stmt.isNull(_columnIndexOfCreatedDate)) {
            _tmpCreatedDate = null
          } else {
            _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
          }
          val _tmpProduct = ShoppingListProduct(_tmpShoppingListId,_tmpWareId,_tmpCount,_tmpOrder,_tmpCreatedDate)
          val _tmpOffer: Offer? = _collectionOffer[_stmt.getText(_columnIndexOfWareId)]
          val _tmpOfferDelivery: OfferDelivery? = _collectionOfferDelivery[_stmt.getText(_columnIndexOfWareId)]
          val _tmpOfferHall: OfferHall? = _collectionOfferHall[_stmt.getText(_columnIndexOfWareId)]
          _result.add(ShoppingListProductsWithOffer(_tmpProduct,_tmpOffer,_tmpOfferDelivery,_tmpOfferHall))
        }
        _result
      } finally {
        _stmt.close()
      }
    }

  /**
   * Loads one list and its products in a read transaction. The first pass over the list query
   * records the list id with an empty product list. After the products are fetched, the row is
   * read again to build the ShoppingList.
   */
  override suspend fun getShoppingListWithProductsById(id: Int): ShoppingListWithProducts? = performSuspending(__db, true, true) { _connection ->
      val _sql: String = "SELECT * FROM ShoppingList WHERE ShoppingList.id = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDateFrom: Int = getColumnIndexOrThrow(_stmt, "dateFrom")
        val _columnIndexOfDateTo: Int = getColumnIndexOrThrow(_stmt, "dateTo")
        val _columnIndexOfAddRelative: Int = getColumnIndexOrThrow(_stmt, "addRelative")
        val _columnIndexOfLeftIcon: Int = getColumnIndexOrThrow(_stmt, "leftIcon")
        // Keyed by list id as Long. It is passed to the product fetch, which appends into the
        // lists stored here.
        val _collectionProducts: LongSparseArray<MutableList<ShoppingListProduct>> = LongSparseArray()
        while (_stmt.step()) {
          val _tmpKey: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfId)
          }
          // Each id is added once. A NULL id gets no entry and later receives an empty product
          // list.
          if (_tmpKey != null && !_collectionProducts.containsKey(_tmpKey)) {
            _collectionProducts.put(_tmpKey, ArrayList())
          }
        }
        // The row is re-read after the products are fetched. If the query returns no row, null is
        // returned.
        _stmt.reset()
        // Products are appended into the pre-created list for the id, so the list held in
        // _collectionProducts is the one returned.
        __fetchRelationshipShoppingListProductAsplFendedex360DataShoppingListsShoppingListProduct(_connection, _collectionProducts)
        if (!_stmt.step()) {
          return@performSuspending null
        }
        val _tmpShoppingList = ShoppingList()
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpShoppingList.id = null
        } else {
          _tmpShoppingList.id = _stmt.getLong(_columnIndexOfId).toInt()
        }
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpShoppingList.name = null
        } else {
          _tmpShoppingList.name = _stmt.getText(_columnIndexOfName)
        }
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfType)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfType)
        }
        _tmpShoppingList.type = __enumConverter.fromStringToShoppingListType(_tmp)
        if (_stmt.isNull(_columnIndexOfDateFrom)) {
          _tmpShoppingList.dateFrom = null
        } else {
          _tmpShoppingList.dateFrom = _stmt.getLong(_columnIndexOfDateFrom)
        }
        if (_stmt.isNull(_columnIndexOfDateTo)) {
          _tmpShoppingList.dateTo = null
        } else {
          _tmpShoppingList.dateTo = _stmt.getLong(_columnIndexOfDateTo)
        }
        val _tmp_1: Int?
        if (_stmt.isNull(_columnIndexOfAddRelative)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfAddRelative).toInt()
        }
        _tmpShoppingList.addRelative = _tmp_1?.let { it != 0 }
        if (_stmt.isNull(_columnIndexOfLeftIcon)) {
          _tmpShoppingList.leftIcon = null
        } else {
          _tmpShoppingList.leftIcon = _stmt.getLong(_columnIndexOfLeftIcon).toInt()
        }
        // The id is read again from the current row to find this row's entry in
        // _collectionProducts.
        val _tmpKey_1: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpKey_1 = null
        } else {
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
        }
        val _tmpProductsCollection: MutableList<ShoppingListProduct>
        if (_tmpKey_1 != null) {
          // checkNotNull holds for a non-null id because the first pass created an entry for every
          // non-null id that the same query returned within this transaction.
          _tmpProductsCollection = checkNotNull(_collectionProducts[_tmpKey_1])
        } else {
          _tmpProductsCollection = ArrayList()
        }
        // Pairs the list with its products. Products come back in SQLite's order, not sorted by
        // order or createdDate.
        ShoppingListWithProducts(_tmpShoppingList, _tmpProductsCollection)
      } finally {
        _stmt.close()
      }
    }

  /**
   * Returns lists whose stored type text equals the converted type. No transaction is opened
   * because a single query builds the result.
   */
  override suspend fun getShoppingListsByType(type: ShoppingListType): List<ShoppingList> = performSuspending(__db, true, false) { _connection ->
      val _sql: String = "SELECT * FROM ShoppingList WHERE type= ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _tmpType: String? = __enumConverter.fromShoppingListTypeToString(type)
        // If the converter returns null, NULL is bound. `type = NULL` is never true in SQL, so the
        // result would then be empty.
        if (_tmpType == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, _tmpType)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDateFrom: Int = getColumnIndexOrThrow(_stmt, "dateFrom")
        val _columnIndexOfDateTo: Int = getColumnIndexOrThrow(_stmt, "dateTo")
        val _columnIndexOfAddRelative: Int = getColumnIndexOrThrow(_stmt, "addRelative")
        val _columnIndexOfLeftIcon: Int = getColumnIndexOrThrow(_stmt, "leftIcon")
        // Rows become ShoppingList objects in SQLite's order, since the query has no ORDER BY. No
        // matches gives an empty list.
        val _result: MutableList<ShoppingList> = ArrayList()
        while (_stmt.step()) {
          val _item = ShoppingList()
          if (_stmt.isNull(_columnIndexOfId)) {
            _item.id = null
          } else {
            _item.id = _stmt.getLong(_columnIndexOfId).toInt()
          }
          if (_stmt.isNull(_columnIndexOfName)) {
            _item.name = null
          } else {
            _item.name = _stmt.getText(_columnIndexOfName)
          }
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfType)
          }
          _item.type = __enumConverter.fromStringToShoppingListType(_tmp)
          if (_stmt.isNull(_columnIndexOfDateFrom)) {
            _item.dateFrom = null
          } else {
            _item.dateFrom = _stmt.getLong(_columnIndexOfDateFrom)
          }
          if (_stmt.isNull(_columnIndexOfDateTo)) {
            _item.dateTo = null
          } else {
            _item.dateTo = _stmt.getLong(_columnIndexOfDateTo)
          }
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfAddRelative)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfAddRelative).toInt()
          }
          _item.addRelative = _tmp_1?.let { it != 0 }
          if (_stmt.isNull(_columnIndexOfLeftIcon)) {
            _item.leftIcon = null
          } else {
            _item.leftIcon = _stmt.getLong(_columnIndexOfLeftIcon).toInt()
          }
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }

  /**
   * Returns each list with the number of its products, newest id first. The LEFT JOIN keeps a list
   * with no products as one row with a NULL wareId, and the CASE turns that row into 0 and each
   * matched product into 1, so the SUM is the product count. For example, three products give
   * 1+1+1 = 3, and an empty list sums a single 0. GROUP BY sl.id yields one row per list.
   */
  override suspend fun getShoppingListsWithCount(): MutableList<ShoppingListWithCount> = performSuspending(__db, true, true) { _connection ->
      val _sql: String = "SELECT sl.*, SUM(case when slp.wareId is null then 0 else 1 END) as count FROM ShoppingList sl LEFT JOIN ShoppingListProduct slp on slp.shoppingListId = sl.id GROUP BY sl.id ORDER BY sl.id DESC"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDateFrom: Int = getColumnIndexOrThrow(_stmt, "dateFrom")
        val _columnIndexOfDateTo: Int = getColumnIndexOrThrow(_stmt, "dateTo")
        val _columnIndexOfAddRelative: Int = getColumnIndexOrThrow(_stmt, "addRelative")
        val _columnIndexOfLeftIcon: Int = getColumnIndexOrThrow(_stmt, "leftIcon")
        // count is an alias from the query, not a table column. It follows the sl.* columns, and
        // looking it up by name avoids depending on its position.
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _result: MutableList<ShoppingListWithCount> = ArrayList()
        while (_stmt.step()) {
          // Each group has at least one row and the CASE yields only 0 or 1, so the SUM is never
          // NULL. That is why count is read without an isNull check.
          val _tmpCount: Int = _stmt.getLong(_columnIndexOfCount).toInt()
          val _tmpShoppingList = ShoppingList()
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpShoppingList.id = null
          } else {
            _tmpShoppingList.id = _stmt.getLong(_columnIndexOfId).toInt()
          }
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpShoppingList.name = null
          } else {
            _tmpShoppingList.name = _stmt.getText(_columnIndexOfName)
          }
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfType)
          }
          _tmpShoppingList.type = __enumConverter.fromStringToShoppingListType(_tmp)
          if (_stmt.isNull(_columnIndexOfDateFrom)) {
            _tmpShoppingList.dateFrom = null
          } else {
            _tmpShoppingList.dateFrom = _stmt.getLong(_columnIndexOfDateFrom)
          }
          if (_stmt.isNull(_columnIndexOfDateTo)) {
            _tmpShoppingList.dateTo = null
          } else {
            _tmpShoppingList.dateTo = _stmt.getLong(_columnIndexOfDateTo)
          }
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfAddRelative)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfAddRelative).toInt()
          }
          _tmpShoppingList.addRelative = _tmp_1?.let { it != 0 }
          if (_stmt.isNull(_columnIndexOfLeftIcon)) {
            _tmpShoppingList.leftIcon = null
          } else {
            _tmpShoppingList.leftIcon = _stmt.getLong(_columnIndexOfLeftIcon).toInt()
          }
          // The count is kept beside the list, not stored in it.
          _result.add(ShoppingListWithCount(_tmpShoppingList, _tmpCount))
        }
        _result
      } finally {
        _stmt.close()
      }
    }

  /**
   * Inserts every list in one write transaction. With INSERT OR ABORT, a conflict on any entity
   * throws, and the transaction rolls back, so none of the batch remains.
   */
  override suspend fun insertAll(shoppingLists: List<ShoppingList>) = performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfShoppingList.insert(_connection, shoppingLists)
    }

  /**
   * Inserts all products in one write transaction; a conflict on any of them discards the whole
   * batch the same way.
   */
  override suspend fun insertAllProducts(shoppingListProducts: List<ShoppingListProduct>) = performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfShoppingListProduct.insert(_connection, shoppingListProducts)
    }

  /**
   * Inserts a single product. A conflicting key throws from the adapter.
   */
  override suspend fun insertProduct(shoppingListProduct: ShoppingListProduct) = performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfShoppingListProduct.insert(_connection, shoppingListProduct)
    }

  /**
   * Inserts a single list through the adapter that converts its type.
   */
  override suspend fun insertShoppingList(shoppingList: ShoppingList) = performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfShoppingList.insert(_connection, shoppingList)
    }

  /**
   * Runs the default replaceAll body in one transaction, so whatever statements it issues are
   * applied together or not at all.
   */
  override suspend fun replaceAll(list: List<ShoppingList>) = performInTransactionSuspending(__db) {
      super<ShoppingListDao>.replaceAll(list)
}

  /**
   * Runs the default replaceAllProducts body in one transaction with the same all-or-nothing
   * effect.
   */
  override suspend fun replaceAllProducts(products: List<ShoppingListProduct>) = performInTransactionSuspending(__db) {
      super<ShoppingListDao>.replaceAllProducts(products)
}

  /**
   * Runs the default updateShoppingListWithProducts body in one transaction, so its changes for
   * shoppingListId land together.
   */
  override suspend fun updateShoppingListWithProducts(shoppingListId: Int, products: List<ShoppingListProduct>) = performInTransactionSuspending(__db) {
      super<ShoppingListDao>.updateShoppingListWithProducts(shoppingListId, products)
}

  /**
   * Reports no converters to be supplied from outside. The two converters this class uses are
   * created as its own fields.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
