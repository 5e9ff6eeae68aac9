/*
 * Stores basket items and per-owner promotion state in two SQLite tables and reads them back as
 * Kotlin objects. Three adapters are built once in init and shared by every write: an insert-only
 * one for items, and upsert pairs for items and promotion state, each pairing an INSERT with an
 * UPDATE keyed on the row's identifying columns. Reads either run once on a suspending read-only
 * connection or return a Flow that re-runs the query whenever its table changes. Each mapping
 * stores Booleans as 1/0, HitsState by name and lists as JSON text through one shared converter.
 * Compound operations run the interface's own bodies inside a single transaction.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.basket.BasketApiLadder
import pl.lanrator.data.basket.BasketItemApi
import pl.lanrator.data.basket.BasketPromotionStateApi
import pl.lanrator.data.basket.api.ExpiredPromotion
import pl.lanrator.data.hitsOfTheDay.HitsState
import pl.lanrator.domain.database.converters.GenericJsonConverters
import pl.lanrator.domain.database.query.PriceServerInfo

/**
 * Names such as __db and _tmp_1 break Kotlin naming rules, and inside init the constructor
 * parameter __db shadows the field of the same name; these warnings are silenced rather than the
 * names changed.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
public class BasketApiDao_Impl(
  __db: RoomDatabase,
) : BasketApiDao {
  /**
   * Database every statement runs against. It is assigned from the constructor parameter in init
   * and passed to performSuspending, performBlocking, performInTransactionSuspending and
   * createFlow, which pick the connection and transaction for each call.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance shared by all adapters and readers in this class. It turns ladder
   * lists, string lists and expired-promotion lists into JSON text for their columns and back.
   * Because it is built here rather than supplied to the database, the companion reports no
   * required converters.
   */
  private val __genericJsonConverters: GenericJsonConverters = GenericJsonConverters()

  /**
   * Insert-only adapter for BasketItemApi, used by insertAll. Its INSERT OR ABORT makes a row
   * whose key already exists fail the statement instead of replacing or ignoring it.
   */
  private val __insertAdapterOfBasketItemApi: EntityInsertAdapter<BasketItemApi>

  /**
   * Upsert adapter for BasketItemApi, used by upsert. It tries an INSERT first and, when that hits
   * a unique constraint, runs the paired UPDATE that finds the row by ownerId, type, apiKey and
   * apiBasketKey.
   */
  private val __upsertAdapterOfBasketItemApi: EntityUpsertAdapter<BasketItemApi>

  /**
   * Upsert adapter for the promotion state table. Its UPDATE half matches on ownerId and type
   * only, so an existing state for that owner and basket type is rewritten in place rather than
   * duplicated.
   */
  private val __upsertAdapterOfBasketPromotionStateApi: EntityUpsertAdapter<BasketPromotionStateApi>
  /**
   * Each adapter pairs a SQL template from createQuery with a bind function that fills its ?
   * placeholders from one entity. The numbers used in bind must follow the column list in the SQL
   * exactly, or values land in the wrong columns without any error.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfBasketItemApi = object : EntityInsertAdapter<BasketItemApi>() {
      // Thirty columns and thirty placeholders. The column list fixes positions 1..30 that bind
      // relies on, so adding a column means changing this list, the placeholders and every later
      // bind index together.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `BasketItemApi` (`ownerId`,`type`,`apiKey`,`apiBasketKey`,`cartProductParts`,`checked`,`collectivePackagesQuantityStr`,`createdDate`,`grossPrice`,`grossValue`,`unitOfMeasure`,`hasPricePromotion`,`hasPackagePromotion`,`hasHitsPromotion`,`hasBudgetDiscount`,`hitState`,`isGratis`,`lastUpdate`,`modifiedDate`,`netPrice`,`netValue`,`netPriceMinimum`,`netPackagePriceMinimum`,`productId`,`baseQuantity`,`totalQuantity`,`userModifiedDate`,`vat`,`isSalesRepSamplingBonus`,`compositeKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills the 30 placeholders from one item. Non-null properties (ownerId, type, apiKey,
      // apiBasketKey, productId, compositeKey) are bound directly. Each nullable one is checked
      // first and bound as SQL NULL when absent, so a missing value never turns into 0 or an empty
      // string.
      protected override fun bind(statement: SQLiteStatement, entity: BasketItemApi) {
        // Positions 1 to 4 hold the four text columns that the update adapter later uses to find
        // an existing row.
        statement.bindText(1, entity.ownerId)
        statement.bindText(2, entity.type)
        statement.bindText(3, entity.apiKey)
        statement.bindText(4, entity.apiBasketKey)
        // The ladder list is serialised to JSON by the shared converter. When the converter
        // returns null the column gets NULL, otherwise it gets the JSON text.
        val _tmpCartProductParts: String? = __genericJsonConverters.basketApiLaddersToJson(entity.cartProductParts)
        if (_tmpCartProductParts == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCartProductParts)
        }
        // A nullable Boolean becomes a three-state column: true -> 1, false -> 0, null -> NULL.
        // The readers reverse this with it != 0, so the stored 1 comes back true and 0 comes back
        // false.
        val _tmpChecked: Int? = entity.checked?.let { if (it) 1 else 0 }
        if (_tmpChecked == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpChecked.toLong())
        }
        // The string is stored as given. No parsing into a number happens on the way in or out.
        val _tmpCollectivePackagesQuantityStr: String? = entity.collectivePackagesQuantityStr
        if (_tmpCollectivePackagesQuantityStr == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpCollectivePackagesQuantityStr)
        }
        // Dates are stored as the raw Long the entity carries. There is no unit or time-zone
        // conversion in either direction.
        val _tmpCreatedDate: Long? = entity.createdDate
        if (_tmpCreatedDate == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpCreatedDate)
        }
        // Prices and values go in as SQLite REAL through bindDouble and keep double-precision
        // rounding. For example, an entity holding 0.1 + 0.2 stores 0.30000000000000004.
        val _tmpGrossPrice: Double? = entity.grossPrice
        if (_tmpGrossPrice == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpGrossPrice)
        }
        val _tmpGrossValue: Double? = entity.grossValue
        if (_tmpGrossValue == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpGrossValue)
        }
        val _tmpUnitOfMeasure: String? = entity.unitOfMeasure
        if (_tmpUnitOfMeasure == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpUnitOfMeasure)
        }
        // The same true/false/null to 1/0/NULL mapping as checked. Each of the promotion flags
        // keeps its null state separately.
        val _tmpHasPricePromotion: Int? = entity.hasPricePromotion?.let { if (it) 1 else 0 }
        if (_tmpHasPricePromotion == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpHasPricePromotion.toLong())
        }
        val _tmpHasPackagePromotion: Int? = entity.hasPackagePromotion?.let { if (it) 1 else 0 }
        if (_tmpHasPackagePromotion == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpHasPackagePromotion.toLong())
        }
        val _tmpHasHitsPromotion: Int? = entity.hasHitsPromotion?.let { if (it) 1 else 0 }
        if (_tmpHasHitsPromotion == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpHasHitsPromotion.toLong())
        }
        val _tmpHasBudgetDiscount: Int? = entity.hasBudgetDiscount?.let { if (it) 1 else 0 }
        if (_tmpHasBudgetDiscount == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpHasBudgetDiscount.toLong())
        }
        // HitsState is stored by name through __HitsState_enumToString; for example, HitsState.Mid
        // becomes "Mid". The readers accept only the five exact names back.
        val _tmpHitState: HitsState? = entity.hitState
        if (_tmpHitState == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, __HitsState_enumToString(_tmpHitState))
        }
        val _tmpIsGratis: Int? = entity.isGratis?.let { if (it) 1 else 0 }
        if (_tmpIsGratis == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpIsGratis.toLong())
        }
        // lastUpdate is a Boolean column here, not a timestamp. It gets the same 1/0/NULL encoding
        // as the other flags.
        val _tmpLastUpdate: Int? = entity.lastUpdate?.let { if (it) 1 else 0 }
        if (_tmpLastUpdate == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpLastUpdate.toLong())
        }
        val _tmpModifiedDate: Long? = entity.modifiedDate
        if (_tmpModifiedDate == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmpModifiedDate)
        }
        val _tmpNetPrice: Double? = entity.netPrice
        if (_tmpNetPrice == null) {
          statement.bindNull(20)
        } else {
          statement.bindDouble(20, _tmpNetPrice)
        }
        val _tmpNetValue: Double? = entity.netValue
        if (_tmpNetValue == null) {
          statement.bindNull(21)
        } else {
          statement.bindDouble(21, _tmpNetValue)
        }
        val _tmpNetPriceMinimum: Double? = entity.netPriceMinimum
        if (_tmpNetPriceMinimum == null) {
          statement.bindNull(22)
        } else {
          statement.bindDouble(22, _tmpNetPriceMinimum)
        }
        val _tmpNetPackagePriceMinimum: Double? = entity.netPackagePriceMinimum
        if (_tmpNetPackagePriceMinimum == null) {
          statement.bindNull(23)
        } else {
          statement.bindDouble(23, _tmpNetPackagePriceMinimum)
        }
        // productId is non-null and bound without a check. It sits at position 24, between the
        // price minimums and the quantities, matching the column list.
        statement.bindText(24, entity.productId)
        val _tmpBaseQuantity: Double? = entity.baseQuantity
        if (_tmpBaseQuantity == null) {
          statement.bindNull(25)
        } else {
          statement.bindDouble(25, _tmpBaseQuantity)
        }
        val _tmpTotalQuantity: Double? = entity.totalQuantity
        if (_tmpTotalQuantity == null) {
          statement.bindNull(26)
        } else {
          statement.bindDouble(26, _tmpTotalQuantity)
        }
        // The user modification time is bound as its own column at 27. It is separate from
        // modifiedDate at 19.
        val _tmpUserModifiedDate: Long? = entity.userModifiedDate
        if (_tmpUserModifiedDate == null) {
          statement.bindNull(27)
        } else {
          statement.bindLong(27, _tmpUserModifiedDate)
        }
        // vat is an Int widened to Long for the INTEGER column; for example, 23 is bound as 23L.
        val _tmpVat: Long? = entity.vat?.toLong()
        if (_tmpVat == null) {
          statement.bindNull(28)
        } else {
          statement.bindLong(28, _tmpVat)
        }
        // The last nullable flag sits at position 29, just before the non-null compositeKey.
        val _tmpIsSalesRepSamplingBonus: Int? = entity.isSalesRepSamplingBonus?.let { if (it) 1 else 0 }
        if (_tmpIsSalesRepSamplingBonus == null) {
          statement.bindNull(29)
        } else {
          statement.bindLong(29, _tmpIsSalesRepSamplingBonus.toLong())
        }
        // compositeKey is the last of the 30 positions. It is not part of the update adapter's
        // WHERE clause, so two rows that differ only in compositeKey are treated as the same row
        // by upsert.
        statement.bindText(30, entity.compositeKey)
      }
    }
    // This is the insert half of the upsert pair. It uses a plain INSERT, which keeps SQLite's
    // default ABORT handling, so a key clash raises the constraint error that the upsert adapter
    // turns into the UPDATE below.
    this.__upsertAdapterOfBasketItemApi = EntityUpsertAdapter<BasketItemApi>(object :
        EntityInsertAdapter<BasketItemApi>() {
      // Same column list and placeholders as the insert-only adapter; only the conflict clause
      // differs.
      protected override fun createQuery(): String = "INSERT INTO `BasketItemApi` (`ownerId`,`type`,`apiKey`,`apiBasketKey`,`cartProductParts`,`checked`,`collectivePackagesQuantityStr`,`createdDate`,`grossPrice`,`grossValue`,`unitOfMeasure`,`hasPricePromotion`,`hasPackagePromotion`,`hasHitsPromotion`,`hasBudgetDiscount`,`hitState`,`isGratis`,`lastUpdate`,`modifiedDate`,`netPrice`,`netValue`,`netPriceMinimum`,`netPackagePriceMinimum`,`productId`,`baseQuantity`,`totalQuantity`,`userModifiedDate`,`vat`,`isSalesRepSamplingBonus`,`compositeKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binding matches the insert-only adapter's bind line for line. A change to column order
      // must be made here, there, and in the update's bind to keep all three in step.
      protected override fun bind(statement: SQLiteStatement, entity: BasketItemApi) {
        statement.bindText(1, entity.ownerId)
        statement.bindText(2, entity.type)
        statement.bindText(3, entity.apiKey)
        statement.bindText(4, entity.apiBasketKey)
        // On a conflicting upsert this runs for the insert attempt and again in the update's bind.
        // The ladder list is therefore serialised twice for one row.
        val _tmpCartProductParts: String? = __genericJsonConverters.basketApiLaddersToJson(entity.cartProductParts)
        if (_tmpCartProductParts == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCartProductParts)
        }
        val _tmpChecked: Int? = entity.checked?.let { if (it) 1 else 0 }
        if (_tmpChecked == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpChecked.toLong())
        }
        // Nullable text is checked before binding, as at position 7 in the insert-only adapter.
        val _tmpCollectivePackagesQuantityStr: String? = entity.collectivePackagesQuantityStr
        if (_tmpCollectivePackagesQuantityStr == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpCollectivePackagesQuantityStr)
        }
        val _tmpCreatedDate: Long? = entity.createdDate
        if (_tmpCreatedDate == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpCreatedDate)
        }
        val _tmpGrossPrice: Double? = entity.grossPrice
        if (_tmpGrossPrice == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpGrossPrice)
        }
        val _tmpGrossValue: Double? = entity.grossValue
        if (_tmpGrossValue == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpGrossValue)
        }
        val _tmpUnitOfMeasure: String? = entity.unitOfMeasure
        if (_tmpUnitOfMeasure == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpUnitOfMeasure)
        }
        // The price-promotion flag is encoded as 1/0/NULL exactly as in the other two binders.
        val _tmpHasPricePromotion: Int? = entity.hasPricePromotion?.let { if (it) 1 else 0 }
        if (_tmpHasPricePromotion == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpHasPricePromotion.toLong())
        }
        val _tmpHasPackagePromotion: Int? = entity.hasPackagePromotion?.let { if (it) 1 else 0 }
        if (_tmpHasPackagePromotion == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpHasPackagePromotion.toLong())
        }
        val _tmpHasHitsPromotion: Int? = entity.hasHitsPromotion?.let { if (it) 1 else 0 }
        if (_tmpHasHitsPromotion == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpHasHitsPromotion.toLong())
        }
        val _tmpHasBudgetDiscount: Int? = entity.hasBudgetDiscount?.let { if (it) 1 else 0 }
        if (_tmpHasBudgetDiscount == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpHasBudgetDiscount.toLong())
        }
        // The enum is stored by name again. The when in __HitsState_enumToString is exhaustive, so
        // a HitsState constant without a branch there stops the build.
        val _tmpHitState: HitsState? = entity.hitState
        if (_tmpHitState == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, __HitsState_enumToString(_tmpHitState))
        }
        val _tmpIsGratis: Int? = entity.isGratis?.let { if (it) 1 else 0 }
        if (_tmpIsGratis == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpIsGratis.toLong())
        }
        val _tmpLastUpdate: Int? = entity.lastUpdate?.let { if (it) 1 else 0 }
        if (_tmpLastUpdate == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpLastUpdate.toLong())
        }
        // The date at 19 is written unchanged as its Long value.
        val _tmpModifiedDate: Long? = entity.modifiedDate
        if (_tmpModifiedDate == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmpModifiedDate)
        }
        val _tmpNetPrice: Double? = entity.netPrice
        if (_tmpNetPrice == null) {
          statement.bindNull(20)
        } else {
          statement.bindDouble(20, _tmpNetPrice)
        }
        val _tmpNetValue: Double? = entity.netValue
        if (_tmpNetValue == null) {
          statement.bindNull(21)
        } else {
          statement.bindDouble(21, _tmpNetValue)
        }
        val _tmpNetPriceMinimum: Double? = entity.netPriceMinimum
        if (_tmpNetPriceMinimum == null) {
          statement.bindNull(22)
        } else {
          statement.bindDouble(22, _tmpNetPriceMinimum)
        }
        val _tmpNetPackagePriceMinimum: Double? = entity.netPackagePriceMinimum
        if (_tmpNetPackagePriceMinimum == null) {
          statement.bindNull(23)
        } else {
          statement.bindDouble(23, _tmpNetPackagePriceMinimum)
        }
        // productId stays at position 24 in this binder too. Its position must agree with the
        // column list above.
        statement.bindText(24, entity.productId)
        val _tmpBaseQuantity: Double? = entity.baseQuantity
        if (_tmpBaseQuantity == null) {
          statement.bindNull(25)
        } else {
          statement.bindDouble(25, _tmpBaseQuantity)
        }
        val _tmpTotalQuantity: Double? = entity.totalQuantity
        if (_tmpTotalQuantity == null) {
          statement.bindNull(26)
        } else {
          statement.bindDouble(26, _tmpTotalQuantity)
        }
        // The Long is bound as is; null becomes SQL NULL rather than 0.
        val _tmpUserModifiedDate: Long? = entity.userModifiedDate
        if (_tmpUserModifiedDate == null) {
          statement.bindNull(27)
        } else {
          statement.bindLong(27, _tmpUserModifiedDate)
        }
        // The same Int to Long widening for vat as in the insert-only binder.
        val _tmpVat: Long? = entity.vat?.toLong()
        if (_tmpVat == null) {
          statement.bindNull(28)
        } else {
          statement.bindLong(28, _tmpVat)
        }
        // Position 29 ends the nullable columns; only compositeKey follows.
        val _tmpIsSalesRepSamplingBonus: Int? = entity.isSalesRepSamplingBonus?.let { if (it) 1 else 0 }
        if (_tmpIsSalesRepSamplingBonus == null) {
          statement.bindNull(29)
        } else {
          statement.bindLong(29, _tmpIsSalesRepSamplingBonus.toLong())
        }
        statement.bindText(30, entity.compositeKey)
      }
    },
        object : EntityDeleteOrUpdateAdapter<BasketItemApi>() {
      // The UPDATE rewrites all 30 columns, including the four key columns. It finds the existing
      // row with WHERE on ownerId, type, apiKey and apiBasketKey, giving 34 placeholders in total.
      protected override fun createQuery(): String =
          "UPDATE `BasketItemApi` SET `ownerId` = ?,`type` = ?,`apiKey` = ?,`apiBasketKey` = ?,`cartProductParts` = ?,`checked` = ?,`collectivePackagesQuantityStr` = ?,`createdDate` = ?,`grossPrice` = ?,`grossValue` = ?,`unitOfMeasure` = ?,`hasPricePromotion` = ?,`hasPackagePromotion` = ?,`hasHitsPromotion` = ?,`hasBudgetDiscount` = ?,`hitState` = ?,`isGratis` = ?,`lastUpdate` = ?,`modifiedDate` = ?,`netPrice` = ?,`netValue` = ?,`netPriceMinimum` = ?,`netPackagePriceMinimum` = ?,`productId` = ?,`baseQuantity` = ?,`totalQuantity` = ?,`userModifiedDate` = ?,`vat` = ?,`isSalesRepSamplingBonus` = ?,`compositeKey` = ? WHERE `ownerId` = ? AND `type` = ? AND `apiKey` = ? AND `apiBasketKey` = ?"

      // Positions 1..30 are bound exactly as in the insert. Positions 31..34 repeat the four key
      // values for the WHERE clause; for example, an item with ownerId "o1" binds "o1" at both 1
      // and 31.
      protected override fun bind(statement: SQLiteStatement, entity: BasketItemApi) {
        statement.bindText(1, entity.ownerId)
        statement.bindText(2, entity.type)
        statement.bindText(3, entity.apiKey)
        statement.bindText(4, entity.apiBasketKey)
        // The JSON is produced again for the update path. Whatever the converter returns for an
        // empty or null list is what overwrites the stored value.
        val _tmpCartProductParts: String? = __genericJsonConverters.basketApiLaddersToJson(entity.cartProductParts)
        if (_tmpCartProductParts == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCartProductParts)
        }
        // A null checked here writes NULL over any earlier 1 or 0. An update therefore does not
        // keep old values for properties the entity leaves null.
        val _tmpChecked: Int? = entity.checked?.let { if (it) 1 else 0 }
        if (_tmpChecked == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpChecked.toLong())
        }
        val _tmpCollectivePackagesQuantityStr: String? = entity.collectivePackagesQuantityStr
        if (_tmpCollectivePackagesQuantityStr == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpCollectivePackagesQuantityStr)
        }
        val _tmpCreatedDate: Long? = entity.createdDate
        if (_tmpCreatedDate == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpCreatedDate)
        }
        val _tmpGrossPrice: Double? = entity.grossPrice
        if (_tmpGrossPrice == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpGrossPrice)
        }
        val _tmpGrossValue: Double? = entity.grossValue
        if (_tmpGrossValue == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpGrossValue)
        }
        // Nullable text replaces the stored value, including with NULL.
        val _tmpUnitOfMeasure: String? = entity.unitOfMeasure
        if (_tmpUnitOfMeasure == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpUnitOfMeasure)
        }
        val _tmpHasPricePromotion: Int? = entity.hasPricePromotion?.let { if (it) 1 else 0 }
        if (_tmpHasPricePromotion == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpHasPricePromotion.toLong())
        }
        val _tmpHasPackagePromotion: Int? = entity.hasPackagePromotion?.let { if (it) 1 else 0 }
        if (_tmpHasPackagePromotion == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpHasPackagePromotion.toLong())
        }
        val _tmpHasHitsPromotion: Int? = entity.hasHitsPromotion?.let { if (it) 1 else 0 }
        if (_tmpHasHitsPromotion == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpHasHitsPromotion.toLong())
        }
        val _tmpHasBudgetDiscount: Int? = entity.hasBudgetDiscount?.let { if (it) 1 else 0 }
        if (_tmpHasBudgetDiscount == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpHasBudgetDiscount.toLong())
        }
        // The enum name overwrites the previous hitState. Null clears it to NULL.
        val _tmpHitState: HitsState? = entity.hitState
        if (_tmpHitState == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, __HitsState_enumToString(_tmpHitState))
        }
        val _tmpIsGratis: Int? = entity.isGratis?.let { if (it) 1 else 0 }
        if (_tmpIsGratis == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpIsGratis.toLong())
        }
        val _tmpLastUpdate: Int? = entity.lastUpdate?.let { if (it) 1 else 0 }
        if (_tmpLastUpdate == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpLastUpdate.toLong())
        }
        // Dates are written back as they are in the entity; nothing merges them with the stored
        // row.
        val _tmpModifiedDate: Long? = entity.modifiedDate
        if (_tmpModifiedDate == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmpModifiedDate)
        }
        val _tmpNetPrice: Double? = entity.netPrice
        if (_tmpNetPrice == null) {
          statement.bindNull(20)
        } else {
          statement.bindDouble(20, _tmpNetPrice)
        }
        val _tmpNetValue: Double? = entity.netValue
        if (_tmpNetValue == null) {
          statement.bindNull(21)
        } else {
          statement.bindDouble(21, _tmpNetValue)
        }
        val _tmpNetPriceMinimum: Double? = entity.netPriceMinimum
        if (_tmpNetPriceMinimum == null) {
          statement.bindNull(22)
        } else {
          statement.bindDouble(22, _tmpNetPriceMinimum)
        }
        val _tmpNetPackagePriceMinimum: Double? = entity.netPackagePriceMinimum
        if (_tmpNetPackagePriceMinimum == null) {
          statement.bindNull(23)
        } else {
          statement.bindDouble(23, _tmpNetPackagePriceMinimum)
        }
        // productId is rewritten on every update, so an upsert can change which product a keyed
        // row refers to.
        statement.bindText(24, entity.productId)
        val _tmpBaseQuantity: Double? = entity.baseQuantity
        if (_tmpBaseQuantity == null) {
          statement.bindNull(25)
        } else {
          statement.bindDouble(25, _tmpBaseQuantity)
        }
        val _tmpTotalQuantity: Double? = entity.totalQuantity
        if (_tmpTotalQuantity == null) {
          statement.bindNull(26)
        } else {
          statement.bindDouble(26, _tmpTotalQuantity)
        }
        val _tmpUserModifiedDate: Long? = entity.userModifiedDate
        if (_tmpUserModifiedDate == null) {
          statement.bindNull(27)
        } else {
          statement.bindLong(27, _tmpUserModifiedDate)
        }
        // The vat widening matches the two insert binders, so a round trip keeps the same number.
        val _tmpVat: Long? = entity.vat?.toLong()
        if (_tmpVat == null) {
          statement.bindNull(28)
        } else {
          statement.bindLong(28, _tmpVat)
        }
        val _tmpIsSalesRepSamplingBonus: Int? = entity.isSalesRepSamplingBonus?.let { if (it) 1 else 0 }
        if (_tmpIsSalesRepSamplingBonus == null) {
          statement.bindNull(29)
        } else {
          statement.bindLong(29, _tmpIsSalesRepSamplingBonus.toLong())
        }
        statement.bindText(30, entity.compositeKey)
        // These are the WHERE bindings. Because SET writes the same four values it matches on, an
        // update never moves a row to a different key.
        statement.bindText(31, entity.ownerId)
        statement.bindText(32, entity.type)
        statement.bindText(33, entity.apiKey)
        statement.bindText(34, entity.apiBasketKey)
      }
    })
    // Upsert pair for the promotion state table, keyed per owner and basket type.
    this.__upsertAdapterOfBasketPromotionStateApi =
        EntityUpsertAdapter<BasketPromotionStateApi>(object :
        EntityInsertAdapter<BasketPromotionStateApi>() {
      // Nine columns: owner and type, five JSON-encoded lists, and two non-null flags.
      protected override fun createQuery(): String = "INSERT INTO `BasketPromotionStateApi` (`ownerId`,`type`,`dlxPromotions`,`packagePromotions`,`passedPromotions`,`fulfilledPromotions`,`expiredPromotions`,`hasUnavailableProducts`,`anyLastUpdate`) VALUES (?,?,?,?,?,?,?,?,?)"

      // The four promotion-id lists share listStringToJson. Expired promotions use their own
      // converter because their elements are ExpiredPromotion values, not strings.
      protected override fun bind(statement: SQLiteStatement, entity: BasketPromotionStateApi) {
        statement.bindText(1, entity.ownerId)
        statement.bindText(2, entity.type)
        // A null result from the converter is bound as NULL. Otherwise the JSON text is stored.
        val _tmpDlxPromotions: String? = __genericJsonConverters.listStringToJson(entity.dlxPromotions)
        if (_tmpDlxPromotions == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDlxPromotions)
        }
        val _tmpPackagePromotions: String? = __genericJsonConverters.listStringToJson(entity.packagePromotions)
        if (_tmpPackagePromotions == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpPackagePromotions)
        }
        val _tmpPassedPromotions: String? = __genericJsonConverters.listStringToJson(entity.passedPromotions)
        if (_tmpPassedPromotions == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPassedPromotions)
        }
        val _tmpFulfilledPromotions: String? = __genericJsonConverters.listStringToJson(entity.fulfilledPromotions)
        if (_tmpFulfilledPromotions == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpFulfilledPromotions)
        }
        // Expired promotions are serialised by expiredPromotionToJson and read back with
        // jsonToListExpiredPromotion, so those two must stay compatible.
        val _tmpExpiredPromotions: String? = __genericJsonConverters.expiredPromotionToJson(entity.expiredPromotions)
        if (_tmpExpiredPromotions == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpExpiredPromotions)
        }
        // hasUnavailableProducts and anyLastUpdate are non-null Booleans, always bound as 1 or 0
        // and never NULL. The readers rely on this by reading them without a null check.
        val _tmp: Int = if (entity.hasUnavailableProducts) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        val _tmp_1: Int = if (entity.anyLastUpdate) 1 else 0
        statement.bindLong(9, _tmp_1.toLong())
      }
    },
        object : EntityDeleteOrUpdateAdapter<BasketPromotionStateApi>() {
      // Matches the state row on ownerId and type only. Positions 10 and 11 repeat those two
      // values for the WHERE clause.
      protected override fun createQuery(): String = "UPDATE `BasketPromotionStateApi` SET `ownerId` = ?,`type` = ?,`dlxPromotions` = ?,`packagePromotions` = ?,`passedPromotions` = ?,`fulfilledPromotions` = ?,`expiredPromotions` = ?,`hasUnavailableProducts` = ?,`anyLastUpdate` = ? WHERE `ownerId` = ? AND `type` = ?"

      // Positions 1..9 mirror the insert bind. The two extra positions feed the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: BasketPromotionStateApi) {
        statement.bindText(1, entity.ownerId)
        statement.bindText(2, entity.type)
        // Each list column is replaced wholesale with the new JSON. Lists are never merged with
        // what was stored.
        val _tmpDlxPromotions: String? = __genericJsonConverters.listStringToJson(entity.dlxPromotions)
        if (_tmpDlxPromotions == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDlxPromotions)
        }
        val _tmpPackagePromotions: String? = __genericJsonConverters.listStringToJson(entity.packagePromotions)
        if (_tmpPackagePromotions == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpPackagePromotions)
        }
        val _tmpPassedPromotions: String? = __genericJsonConverters.listStringToJson(entity.passedPromotions)
        if (_tmpPassedPromotions == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPassedPromotions)
        }
        val _tmpFulfilledPromotions: String? = __genericJsonConverters.listStringToJson(entity.fulfilledPromotions)
        if (_tmpFulfilledPromotions == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpFulfilledPromotions)
        }
        val _tmpExpiredPromotions: String? = __genericJsonConverters.expiredPromotionToJson(entity.expiredPromotions)
        if (_tmpExpiredPromotions == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpExpiredPromotions)
        }
        // Both flags are rewritten on every upsert, so a state written with hasUnavailableProducts
        // false clears an earlier true.
        val _tmp: Int = if (entity.hasUnavailableProducts) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        val _tmp_1: Int = if (entity.anyLastUpdate) 1 else 0
        statement.bindLong(9, _tmp_1.toLong())
        // Key values for the WHERE clause, the same as positions 1 and 2.
        statement.bindText(10, entity.ownerId)
        statement.bindText(11, entity.type)
      }
    })
  }

  /**
   * Writes the whole list through the insert-only adapter on a writable connection inside one
   * transaction (flags false, true). If any item conflicts and aborts, the exception propagates
   * and the batch is rolled back. An empty list inserts nothing.
   */
  public override suspend fun insertAll(items: List<BasketItemApi>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBasketItemApi.insert(_connection, items)
  }

  /**
   * Although named in the singular, the parameter is a list. Each element is inserted or, on a key
   * conflict, updated in place, all within one transaction. For example, upserting an item whose
   * four key values match a stored row rewrites that row's prices and flags instead of failing.
   */
  public override suspend fun upsert(item: List<BasketItemApi>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfBasketItemApi.upsert(_connection, item)
  }

  /**
   * Emits the owner's items of one basket type and re-runs the query whenever BasketItemApi
   * changes, because createFlow watches that table name. Nothing is read until the Flow is
   * collected. Each emission is a fresh list, empty when no rows match.
   */
  public override fun getAllFlow(owner: String, type: String): Flow<List<BasketItemApi>> {
    val _sql: String = "SELECT * FROM BasketItemApi WHERE ownerId = ? AND type = ?"
    return createFlow(__db, false, arrayOf("BasketItemApi")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // owner goes to the first ? and type to the second, matching the order in the SQL.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, owner)
        _argIndex = 2
        _stmt.bindText(_argIndex, type)
        // Column positions are looked up by name once per run, because SELECT * promises no fixed
        // order. getColumnIndexOrThrow fails the query if the table lacks any of the 30 names.
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfApiKey: Int = getColumnIndexOrThrow(_stmt, "apiKey")
        val _columnIndexOfApiBasketKey: Int = getColumnIndexOrThrow(_stmt, "apiBasketKey")
        val _columnIndexOfCartProductParts: Int = getColumnIndexOrThrow(_stmt, "cartProductParts")
        val _columnIndexOfChecked: Int = getColumnIndexOrThrow(_stmt, "checked")
        val _columnIndexOfCollectivePackagesQuantityStr: Int = getColumnIndexOrThrow(_stmt,
            "collectivePackagesQuantityStr")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "createdDate")
        val _columnIndexOfGrossPrice: Int = getColumnIndexOrThrow(_stmt, "grossPrice")
        val _columnIndexOfGrossValue: Int = getColumnIndexOrThrow(_stmt, "grossValue")
        val _columnIndexOfUnitOfMeasure: Int = getColumnIndexOrThrow(_stmt, "unitOfMeasure")
        val _columnIndexOfHasPricePromotion: Int = getColumnIndexOrThrow(_stmt, "hasPricePromotion")
        val _columnIndexOfHasPackagePromotion: Int = getColumnIndexOrThrow(_stmt, "hasPackagePromotion")
        val _columnIndexOfHasHitsPromotion: Int = getColumnIndexOrThrow(_stmt, "hasHitsPromotion")
        val _columnIndexOfHasBudgetDiscount: Int = getColumnIndexOrThrow(_stmt, "hasBudgetDiscount")
        val _columnIndexOfHitState: Int = getColumnIndexOrThrow(_stmt, "hitState")
        val _columnIndexOfIsGratis: Int = getColumnIndexOrThrow(_stmt, "isGratis")
        val _columnIndexOfLastUpdate: Int = getColumnIndexOrThrow(_stmt, "lastUpdate")
        val _columnIndexOfModifiedDate: Int = getColumnIndexOrThrow(_stmt, "modifiedDate")
        val _columnIndexOfNetPrice: Int = getColumnIndexOrThrow(_stmt, "netPrice")
        val _columnIndexOfNetValue: Int = getColumnIndexOrThrow(_stmt, "netValue")
        val _columnIndexOfNetPriceMinimum: Int = getColumnIndexOrThrow(_stmt, "netPriceMinimum")
        val _columnIndexOfNetPackagePriceMinimum: Int = getColumnIndexOrThrow(_stmt,
            "netPackagePriceMinimum")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfBaseQuantity: Int = getColumnIndexOrThrow(_stmt, "baseQuantity")
        val _columnIndexOfTotalQuantity: Int = getColumnIndexOrThrow(_stmt, "totalQuantity")
        val _columnIndexOfUserModifiedDate: Int = getColumnIndexOrThrow(_stmt, "userModifiedDate")
        val _columnIndexOfVat: Int = getColumnIndexOrThrow(_stmt, "vat")
        val _columnIndexOfIsSalesRepSamplingBonus: Int = getColumnIndexOrThrow(_stmt, "isSalesRepSamplingBonus")
        val _columnIndexOfCompositeKey: Int = getColumnIndexOrThrow(_stmt, "compositeKey")
        // Rows are added in the order SQLite returns them. The query has no ORDER BY, so no
        // particular order is promised.
        val _result: MutableList<BasketItemApi> = mutableListOf()
        while (_stmt.step()) {
          val _item: BasketItemApi
          val _tmpOwnerId: String
          // Non-null key columns are read with getText and no isNull check, so these columns must
          // hold text in every row.
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpApiKey: String
          _tmpApiKey = _stmt.getText(_columnIndexOfApiKey)
          val _tmpApiBasketKey: String
          _tmpApiBasketKey = _stmt.getText(_columnIndexOfApiBasketKey)
          val _tmpCartProductParts: List<BasketApiLadder>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCartProductParts)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCartProductParts)
          }
          _tmpCartProductParts = __genericJsonConverters.jsonToListBasketApiLadders(_tmp)
          val _tmpChecked: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfChecked)) {
            _tmp_1 = null
          } else {
            // Booleans come back through Long -> Int -> it != 0: 0 reads false, any nonzero value
            // such as 1 or 2 reads true, and NULL stays null.
            _tmp_1 = _stmt.getLong(_columnIndexOfChecked).toInt()
          }
          _tmpChecked = _tmp_1?.let { it != 0 }
          val _tmpCollectivePackagesQuantityStr: String?
          if (_stmt.isNull(_columnIndexOfCollectivePackagesQuantityStr)) {
            _tmpCollectivePackagesQuantityStr = null
          } else {
            _tmpCollectivePackagesQuantityStr = _stmt.getText(_columnIndexOfCollectivePackagesQuantityStr)
          }
          // Nullable Longs are tested with isNull first, so a NULL date becomes null rather than
          // 0.
          val _tmpCreatedDate: Long?
          if (_stmt.isNull(_columnIndexOfCreatedDate)) {
            _tmpCreatedDate = null
          } else {
            _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
          }
          val _tmpGrossPrice: Double?
          if (_stmt.isNull(_columnIndexOfGrossPrice)) {
            _tmpGrossPrice = null
          } else {
            _tmpGrossPrice = _stmt.getDouble(_columnIndexOfGrossPrice)
          }
          val _tmpGrossValue: Double?
          if (_stmt.isNull(_columnIndexOfGrossValue)) {
            _tmpGrossValue = null
          } else {
            _tmpGrossValue = _stmt.getDouble(_columnIndexOfGrossValue)
          }
          val _tmpUnitOfMeasure: String?
          if (_stmt.isNull(_columnIndexOfUnitOfMeasure)) {
            _tmpUnitOfMeasure = null
          } else {
            _tmpUnitOfMeasure = _stmt.getText(_columnIndexOfUnitOfMeasure)
          }
          val _tmpHasPricePromotion: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfHasPricePromotion)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfHasPricePromotion).toInt()
          }
          _tmpHasPricePromotion = _tmp_2?.let { it != 0 }
          val _tmpHasPackagePromotion: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfHasPackagePromotion)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfHasPackagePromotion).toInt()
          }
          _tmpHasPackagePromotion = _tmp_3?.let { it != 0 }
          val _tmpHasHitsPromotion: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfHasHitsPromotion)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfHasHitsPromotion).toInt()
          }
          _tmpHasHitsPromotion = _tmp_4?.let { it != 0 }
          val _tmpHasBudgetDiscount: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfHasBudgetDiscount)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfHasBudgetDiscount).toInt()
          }
          _tmpHasBudgetDiscount = _tmp_5?.let { it != 0 }
          val _tmpHitState: HitsState?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfHitState)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfHitState)
          }
          // The stored name is mapped back to the enum. A value outside the five known names
          // throws IllegalArgumentException, which reaches the Flow's collector instead of an
          // emission.
          _tmpHitState = _tmp_6?.let { __HitsState_stringToEnum(it) }
          val _tmpIsGratis: Boolean?
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfIsGratis)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfIsGratis).toInt()
          }
          _tmpIsGratis = _tmp_7?.let { it != 0 }
          val _tmpLastUpdate: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(_columnIndexOfLastUpdate)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfLastUpdate).toInt()
          }
          _tmpLastUpdate = _tmp_8?.let { it != 0 }
          val _tmpModifiedDate: Long?
          if (_stmt.isNull(_columnIndexOfModifiedDate)) {
            _tmpModifiedDate = null
          } else {
            _tmpModifiedDate = _stmt.getLong(_columnIndexOfModifiedDate)
          }
          val _tmpNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfNetPrice)) {
            _tmpNetPrice = null
          } else {
            _tmpNetPrice = _stmt.getDouble(_columnIndexOfNetPrice)
          }
          val _tmpNetValue: Double?
          if (_stmt.isNull(_columnIndexOfNetValue)) {
            _tmpNetValue = null
          } else {
            _tmpNetValue = _stmt.getDouble(_columnIndexOfNetValue)
          }
          val _tmpNetPriceMinimum: Double?
          if (_stmt.isNull(_columnIndexOfNetPriceMinimum)) {
            _tmpNetPriceMinimum = null
          } else {
            _tmpNetPriceMinimum = _stmt.getDouble(_columnIndexOfNetPriceMinimum)
          }
          val _tmpNetPackagePriceMinimum: Double?
          if (_stmt.isNull(_columnIndexOfNetPackagePriceMinimum)) {
            _tmpNetPackagePriceMinimum = null
          } else {
            _tmpNetPackagePriceMinimum = _stmt.getDouble(_columnIndexOfNetPackagePriceMinimum)
          }
          // productId is read with no null check, like the other non-null text columns.
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpBaseQuantity: Double?
          if (_stmt.isNull(_columnIndexOfBaseQuantity)) {
            _tmpBaseQuantity = null
          } else {
            _tmpBaseQuantity = _stmt.getDouble(_columnIndexOfBaseQuantity)
          }
          val _tmpTotalQuantity: Double?
          if (_stmt.isNull(_columnIndexOfTotalQuantity)) {
            _tmpTotalQuantity = null
          } else {
            _tmpTotalQuantity = _stmt.getDouble(_columnIndexOfTotalQuantity)
          }
          val _tmpUserModifiedDate: Long?
          if (_stmt.isNull(_columnIndexOfUserModifiedDate)) {
            _tmpUserModifiedDate = null
          } else {
            _tmpUserModifiedDate = _stmt.getLong(_columnIndexOfUserModifiedDate)
          }
          val _tmpVat: Int?
          val _tmp_9: Long?
          if (_stmt.isNull(_columnIndexOfVat)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfVat)
          }
          // vat is read as a Long and narrowed with toInt; values within Int range, such as 23,
          // come back unchanged.
          _tmpVat = _tmp_9?.toInt()
          val _tmpIsSalesRepSamplingBonus: Boolean?
          val _tmp_10: Int?
          if (_stmt.isNull(_columnIndexOfIsSalesRepSamplingBonus)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfIsSalesRepSamplingBonus).toInt()
          }
          _tmpIsSalesRepSamplingBonus = _tmp_10?.let { it != 0 }
          val _tmpCompositeKey: String
          _tmpCompositeKey = _stmt.getText(_columnIndexOfCompositeKey)
          // Constructor arguments are positional and follow BasketItemApi's parameter order, which
          // here matches the column list order.
          _item = BasketItemApi(_tmpOwnerId,_tmpType,_tmpApiKey,_tmpApiBasketKey,_tmpCartProductParts,_tmpChecked,_tmpCollectivePackagesQuantityStr,_tmpCreatedDate,_tmpGrossPrice,_tmpGrossValue,_tmpUnitOfMeasure,_tmpHasPricePromotion,_tmpHasPackagePromotion,_tmpHasHitsPromotion,_tmpHasBudgetDiscount,_tmpHitState,_tmpIsGratis,_tmpLastUpdate,_tmpModifiedDate,_tmpNetPrice,_tmpNetValue,_tmpNetPriceMinimum,_tmpNetPackagePriceMinimum,_tmpProductId,_tmpBaseQuantity,_tmpTotalQuantity,_tmpUserModifiedDate,_tmpVat,_tmpIsSalesRepSamplingBonus,_tmpCompositeKey)
          _result.add(_item)
        }
        // This list is the block's result and becomes the Flow's next emission.
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or a converter
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Observes the item with this apiKey. It emits null while no row matches and emits again after
   * every change to BasketItemApi, even one that touched other rows.
   */
  public override fun getBasketItemApi(apiKey: String): Flow<BasketItemApi?> {
    val _sql: String = "SELECT * FROM BasketItemApi WHERE apiKey = ?"
    return createFlow(__db, false, arrayOf("BasketItemApi")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Only apiKey is bound; ownerId, type and apiBasketKey play no part in the match.
        _stmt.bindText(_argIndex, apiKey)
        // Index lookups run before step(), so a missing column fails even when no row matches.
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfApiKey: Int = getColumnIndexOrThrow(_stmt, "apiKey")
        val _columnIndexOfApiBasketKey: Int = getColumnIndexOrThrow(_stmt, "apiBasketKey")
        val _columnIndexOfCartProductParts: Int = getColumnIndexOrThrow(_stmt, "cartProductParts")
        val _columnIndexOfChecked: Int = getColumnIndexOrThrow(_stmt, "checked")
        val _columnIndexOfCollectivePackagesQuantityStr: Int = getColumnIndexOrThrow(_stmt,
            "collectivePackagesQuantityStr")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "createdDate")
        val _columnIndexOfGrossPrice: Int = getColumnIndexOrThrow(_stmt, "grossPrice")
        val _columnIndexOfGrossValue: Int = getColumnIndexOrThrow(_stmt, "grossValue")
        val _columnIndexOfUnitOfMeasure: Int = getColumnIndexOrThrow(_stmt, "unitOfMeasure")
        val _columnIndexOfHasPricePromotion: Int = getColumnIndexOrThrow(_stmt, "hasPricePromotion")
        val _columnIndexOfHasPackagePromotion: Int = getColumnIndexOrThrow(_stmt, "hasPackagePromotion")
        val _columnIndexOfHasHitsPromotion: Int = getColumnIndexOrThrow(_stmt, "hasHitsPromotion")
        val _columnIndexOfHasBudgetDiscount: Int = getColumnIndexOrThrow(_stmt, "hasBudgetDiscount")
        val _columnIndexOfHitState: Int = getColumnIndexOrThrow(_stmt, "hitState")
        val _columnIndexOfIsGratis: Int = getColumnIndexOrThrow(_stmt, "isGratis")
        val _columnIndexOfLastUpdate: Int = getColumnIndexOrThrow(_stmt, "lastUpdate")
        val _columnIndexOfModifiedDate: Int = getColumnIndexOrThrow(_stmt, "modifiedDate")
        val _columnIndexOfNetPrice: Int = getColumnIndexOrThrow(_stmt, "netPrice")
        val _columnIndexOfNetValue: Int = getColumnIndexOrThrow(_stmt, "netValue")
        val _columnIndexOfNetPriceMinimum: Int = getColumnIndexOrThrow(_stmt, "netPriceMinimum")
        val _columnIndexOfNetPackagePriceMinimum: Int = getColumnIndexOrThrow(_stmt,
            "netPackagePriceMinimum")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfBaseQuantity: Int = getColumnIndexOrThrow(_stmt, "baseQuantity")
        val _columnIndexOfTotalQuantity: Int = getColumnIndexOrThrow(_stmt, "totalQuantity")
        val _columnIndexOfUserModifiedDate: Int = getColumnIndexOrThrow(_stmt, "userModifiedDate")
        val _columnIndexOfVat: Int = getColumnIndexOrThrow(_stmt, "vat")
        val _columnIndexOfIsSalesRepSamplingBonus: Int = getColumnIndexOrThrow(_stmt, "isSalesRepSamplingBonus")
        val _columnIndexOfCompositeKey: Int = getColumnIndexOrThrow(_stmt, "compositeKey")
        val _result: BasketItemApi?
        if (_stmt.step()) {
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpApiKey: String
          _tmpApiKey = _stmt.getText(_columnIndexOfApiKey)
          val _tmpApiBasketKey: String
          _tmpApiBasketKey = _stmt.getText(_columnIndexOfApiBasketKey)
          val _tmpCartProductParts: List<BasketApiLadder>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCartProductParts)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCartProductParts)
          }
          // JSON decoding is the same as in getAllFlow. A change to the converter's null handling
          // affects every reader alike.
          _tmpCartProductParts = __genericJsonConverters.jsonToListBasketApiLadders(_tmp)
          val _tmpChecked: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfChecked)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfChecked).toInt()
          }
          _tmpChecked = _tmp_1?.let { it != 0 }
          val _tmpCollectivePackagesQuantityStr: String?
          if (_stmt.isNull(_columnIndexOfCollectivePackagesQuantityStr)) {
            _tmpCollectivePackagesQuantityStr = null
          } else {
            _tmpCollectivePackagesQuantityStr = _stmt.getText(_columnIndexOfCollectivePackagesQuantityStr)
          }
          val _tmpCreatedDate: Long?
          if (_stmt.isNull(_columnIndexOfCreatedDate)) {
            _tmpCreatedDate = null
          } else {
            _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
          }
          val _tmpGrossPrice: Double?
          if (_stmt.isNull(_columnIndexOfGrossPrice)) {
            _tmpGrossPrice = null
          } else {
            _tmpGrossPrice = _stmt.getDouble(_columnIndexOfGrossPrice)
          }
          val _tmpGrossValue: Double?
          if (_stmt.isNull(_columnIndexOfGrossValue)) {
            _tmpGrossValue = null
          } else {
            _tmpGrossValue = _stmt.getDouble(_columnIndexOfGrossValue)
          }
          val _tmpUnitOfMeasure: String?
          if (_stmt.isNull(_columnIndexOfUnitOfMeasure)) {
            _tmpUnitOfMeasure = null
          } else {
            _tmpUnitOfMeasure = _stmt.getText(_columnIndexOfUnitOfMeasure)
          }
          val _tmpHasPricePromotion: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfHasPricePromotion)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfHasPricePromotion).toInt()
          }
          _tmpHasPricePromotion = _tmp_2?.let { it != 0 }
          val _tmpHasPackagePromotion: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfHasPackagePromotion)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfHasPackagePromotion).toInt()
          }
          _tmpHasPackagePromotion = _tmp_3?.let { it != 0 }
          val _tmpHasHitsPromotion: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfHasHitsPromotion)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfHasHitsPromotion).toInt()
          }
          _tmpHasHitsPromotion = _tmp_4?.let { it != 0 }
          val _tmpHasBudgetDiscount: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfHasBudgetDiscount)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfHasBudgetDiscount).toInt()
          }
          _tmpHasBudgetDiscount = _tmp_5?.let { it != 0 }
          val _tmpHitState: HitsState?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfHitState)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfHitState)
          }
          // An unknown hitState name throws here just as in getAllFlow, so one bad row makes this
          // Flow fail rather than emit null.
          _tmpHitState = _tmp_6?.let { __HitsState_stringToEnum(it) }
          val _tmpIsGratis: Boolean?
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfIsGratis)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfIsGratis).toInt()
          }
          _tmpIsGratis = _tmp_7?.let { it != 0 }
          val _tmpLastUpdate: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(_columnIndexOfLastUpdate)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfLastUpdate).toInt()
          }
          _tmpLastUpdate = _tmp_8?.let { it != 0 }
          val _tmpModifiedDate: Long?
          if (_stmt.isNull(_columnIndexOfModifiedDate)) {
            _tmpModifiedDate = null
          } else {
            _tmpModifiedDate = _stmt.getLong(_columnIndexOfModifiedDate)
          }
          val _tmpNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfNetPrice)) {
            _tmpNetPrice = null
          } else {
            _tmpNetPrice = _stmt.getDouble(_columnIndexOfNetPrice)
          }
          val _tmpNetValue: Double?
          if (_stmt.isNull(_columnIndexOfNetValue)) {
            _tmpNetValue = null
          } else {
            _tmpNetValue = _stmt.getDouble(_columnIndexOfNetValue)
          }
          val _tmpNetPriceMinimum: Double?
          if (_stmt.isNull(_columnIndexOfNetPriceMinimum)) {
            _tmpNetPriceMinimum = null
          } else {
            _tmpNetPriceMinimum = _stmt.getDouble(_columnIndexOfNetPriceMinimum)
          }
          val _tmpNetPackagePriceMinimum: Double?
          if (_stmt.isNull(_columnIndexOfNetPackagePriceMinimum)) {
            _tmpNetPackagePriceMinimum = null
          } else {
            _tmpNetPackagePriceMinimum = _stmt.getDouble(_columnIndexOfNetPackagePriceMinimum)
          }
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpBaseQuantity: Double?
          if (_stmt.isNull(_columnIndexOfBaseQuantity)) {
            _tmpBaseQuantity = null
          } else {
            _tmpBaseQuantity = _stmt.getDouble(_columnIndexOfBaseQuantity)
          }
          val _tmpTotalQuantity: Double?
          if (_stmt.isNull(_columnIndexOfTotalQuantity)) {
            _tmpTotalQuantity = null
          } else {
            _tmpTotalQuantity = _stmt.getDouble(_columnIndexOfTotalQuantity)
          }
          val _tmpUserModifiedDate: Long?
          if (_stmt.isNull(_columnIndexOfUserModifiedDate)) {
            _tmpUserModifiedDate = null
          } else {
            _tmpUserModifiedDate = _stmt.getLong(_columnIndexOfUserModifiedDate)
          }
          val _tmpVat: Int?
          val _tmp_9: Long?
          if (_stmt.isNull(_columnIndexOfVat)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfVat)
          }
          // The Long is narrowed to Int the same way as in the list reader.
          _tmpVat = _tmp_9?.toInt()
          val _tmpIsSalesRepSamplingBonus: Boolean?
          val _tmp_10: Int?
          if (_stmt.isNull(_columnIndexOfIsSalesRepSamplingBonus)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfIsSalesRepSamplingBonus).toInt()
          }
          _tmpIsSalesRepSamplingBonus = _tmp_10?.let { it != 0 }
          val _tmpCompositeKey: String
          _tmpCompositeKey = _stmt.getText(_columnIndexOfCompositeKey)
          // The single row is turned into an item with the same 30 positional arguments as the
          // list readers.
          _result = BasketItemApi(_tmpOwnerId,_tmpType,_tmpApiKey,_tmpApiBasketKey,_tmpCartProductParts,_tmpChecked,_tmpCollectivePackagesQuantityStr,_tmpCreatedDate,_tmpGrossPrice,_tmpGrossValue,_tmpUnitOfMeasure,_tmpHasPricePromotion,_tmpHasPackagePromotion,_tmpHasHitsPromotion,_tmpHasBudgetDiscount,_tmpHitState,_tmpIsGratis,_tmpLastUpdate,_tmpModifiedDate,_tmpNetPrice,_tmpNetValue,_tmpNetPriceMinimum,_tmpNetPackagePriceMinimum,_tmpProductId,_tmpBaseQuantity,_tmpTotalQuantity,_tmpUserModifiedDate,_tmpVat,_tmpIsSalesRepSamplingBonus,_tmpCompositeKey)
        } else {
          // No matching row gives null; this is the value emitted after the item is deleted.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot read of the same rows as getAllFlow, on a read-only connection without a transaction
   * (flags true, false). It returns an empty list when nothing matches and does not react to later
   * changes.
   */
  public override suspend fun getAll(owner: String, type: String): List<BasketItemApi> {
    val _sql: String = "SELECT * FROM BasketItemApi WHERE ownerId = ? AND type = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, owner)
        _argIndex = 2
        _stmt.bindText(_argIndex, type)
        // Columns are resolved by name, as in getAllFlow, so this read is unaffected by how the
        // table orders its columns.
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfApiKey: Int = getColumnIndexOrThrow(_stmt, "apiKey")
        val _columnIndexOfApiBasketKey: Int = getColumnIndexOrThrow(_stmt, "apiBasketKey")
        val _columnIndexOfCartProductParts: Int = getColumnIndexOrThrow(_stmt, "cartProductParts")
        val _columnIndexOfChecked: Int = getColumnIndexOrThrow(_stmt, "checked")
        val _columnIndexOfCollectivePackagesQuantityStr: Int = getColumnIndexOrThrow(_stmt,
            "collectivePackagesQuantityStr")
        val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "createdDate")
        val _columnIndexOfGrossPrice: Int = getColumnIndexOrThrow(_stmt, "grossPrice")
        val _columnIndexOfGrossValue: Int = getColumnIndexOrThrow(_stmt, "grossValue")
        val _columnIndexOfUnitOfMeasure: Int = getColumnIndexOrThrow(_stmt, "unitOfMeasure")
        val _columnIndexOfHasPricePromotion: Int = getColumnIndexOrThrow(_stmt, "hasPricePromotion")
        val _columnIndexOfHasPackagePromotion: Int = getColumnIndexOrThrow(_stmt, "hasPackagePromotion")
        val _columnIndexOfHasHitsPromotion: Int = getColumnIndexOrThrow(_stmt, "hasHitsPromotion")
        val _columnIndexOfHasBudgetDiscount: Int = getColumnIndexOrThrow(_stmt, "hasBudgetDiscount")
        val _columnIndexOfHitState: Int = getColumnIndexOrThrow(_stmt, "hitState")
        val _columnIndexOfIsGratis: Int = getColumnIndexOrThrow(_stmt, "isGratis")
        val _columnIndexOfLastUpdate: Int = getColumnIndexOrThrow(_stmt, "lastUpdate")
        val _columnIndexOfModifiedDate: Int = getColumnIndexOrThrow(_stmt, "modifiedDate")
        val _columnIndexOfNetPrice: Int = getColumnIndexOrThrow(_stmt, "netPrice")
        val _columnIndexOfNetValue: Int = getColumnIndexOrThrow(_stmt, "netValue")
        val _columnIndexOfNetPriceMinimum: Int = getColumnIndexOrThrow(_stmt, "netPriceMinimum")
        val _columnIndexOfNetPackagePriceMinimum: Int = getColumnIndexOrThrow(_stmt,
            "netPackagePriceMinimum")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfBaseQuantity: Int = getColumnIndexOrThrow(_stmt, "baseQuantity")
        val _columnIndexOfTotalQuantity: Int = getColumnIndexOrThrow(_stmt, "totalQuantity")
        val _columnIndexOfUserModifiedDate: Int = getColumnIndexOrThrow(_stmt, "userModifiedDate")
        val _columnIndexOfVat: Int = getColumnIndexOrThrow(_stmt, "vat")
        val _columnIndexOfIsSalesRepSamplingBonus: Int = getColumnIndexOrThrow(_stmt, "isSalesRepSamplingBonus")
        val _columnIndexOfCompositeKey: Int = getColumnIndexOrThrow(_stmt, "compositeKey")
        val _result: MutableList<BasketItemApi> = mutableListOf()
        while (_stmt.step()) {
          val _item: BasketItemApi
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpApiKey: String
          _tmpApiKey = _stmt.getText(_columnIndexOfApiKey)
          val _tmpApiBasketKey: String
          _tmpApiBasketKey = _stmt.getText(_columnIndexOfApiBasketKey)
          val _tmpCartProductParts: List<BasketApiLadder>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCartProductParts)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCartProductParts)
          }
          // A NULL ladder column is passed to the converter as null, the same as in the other
          // readers.
          _tmpCartProductParts = __genericJsonConverters.jsonToListBasketApiLadders(_tmp)
          val _tmpChecked: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfChecked)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfChecked).toInt()
          }
          _tmpChecked = _tmp_1?.let { it != 0 }
          val _tmpCollectivePackagesQuantityStr: String?
          if (_stmt.isNull(_columnIndexOfCollectivePackagesQuantityStr)) {
            _tmpCollectivePackagesQuantityStr = null
          } else {
            _tmpCollectivePackagesQuantityStr = _stmt.getText(_columnIndexOfCollectivePackagesQuantityStr)
          }
          val _tmpCreatedDate: Long?
          if (_stmt.isNull(_columnIndexOfCreatedDate)) {
            _tmpCreatedDate = null
          } else {
            _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
          }
          val _tmpGrossPrice: Double?
          if (_stmt.isNull(_columnIndexOfGrossPrice)) {
            _tmpGrossPrice = null
          } else {
            _tmpGrossPrice = _stmt.getDouble(_columnIndexOfGrossPrice)
          }
          val _tmpGrossValue: Double?
          if (_stmt.isNull(_columnIndexOfGrossValue)) {
            _tmpGrossValue = null
          } else {
            _tmpGrossValue = _stmt.getDouble(_columnIndexOfGrossValue)
          }
          val _tmpUnitOfMeasure: String?
          if (_stmt.isNull(_columnIndexOfUnitOfMeasure)) {
            _tmpUnitOfMeasure = null
          } else {
            _tmpUnitOfMeasure = _stmt.getText(_columnIndexOfUnitOfMeasure)
          }
          val _tmpHasPricePromotion: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfHasPricePromotion)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfHasPricePromotion).toInt()
          }
          _tmpHasPricePromotion = _tmp_2?.let { it != 0 }
          val _tmpHasPackagePromotion: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfHasPackagePromotion)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfHasPackagePromotion).toInt()
          }
          _tmpHasPackagePromotion = _tmp_3?.let { it != 0 }
          val _tmpHasHitsPromotion: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfHasHitsPromotion)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfHasHitsPromotion).toInt()
          }
          _tmpHasHitsPromotion = _tmp_4?.let { it != 0 }
          val _tmpHasBudgetDiscount: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfHasBudgetDiscount)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfHasBudgetDiscount).toInt()
          }
          _tmpHasBudgetDiscount = _tmp_5?.let { it != 0 }
          val _tmpHitState: HitsState?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfHitState)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfHitState)
          }
          // A bad hitState name throws here and the suspend call fails with
          // IllegalArgumentException.
          _tmpHitState = _tmp_6?.let { __HitsState_stringToEnum(it) }
          val _tmpIsGratis: Boolean?
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfIsGratis)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfIsGratis).toInt()
          }
          _tmpIsGratis = _tmp_7?.let { it != 0 }
          val _tmpLastUpdate: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(_columnIndexOfLastUpdate)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfLastUpdate).toInt()
          }
          _tmpLastUpdate = _tmp_8?.let { it != 0 }
          val _tmpModifiedDate: Long?
          if (_stmt.isNull(_columnIndexOfModifiedDate)) {
            _tmpModifiedDate = null
          } else {
            _tmpModifiedDate = _stmt.getLong(_columnIndexOfModifiedDate)
          }
          val _tmpNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfNetPrice)) {
            _tmpNetPrice = null
          } else {
            _tmpNetPrice = _stmt.getDouble(_columnIndexOfNetPrice)
          }
          val _tmpNetValue: Double?
          if (_stmt.isNull(_columnIndexOfNetValue)) {
            _tmpNetValue = null
          } else {
            _tmpNetValue = _stmt.getDouble(_columnIndexOfNetValue)
          }
          val _tmpNetPriceMinimum: Double?
          if (_stmt.isNull(_columnIndexOfNetPriceMinimum)) {
            _tmpNetPriceMinimum = null
          } else {
            _tmpNetPriceMinimum = _stmt.getDouble(_columnIndexOfNetPriceMinimum)
          }
          val _tmpNetPackagePriceMinimum: Double?
          if (_stmt.isNull(_columnIndexOfNetPackagePriceMinimum)) {
            _tmpNetPackagePriceMinimum = null
          } else {
            _tmpNetPackagePriceMinimum = _stmt.getDouble(_columnIndexOfNetPackagePriceMinimum)
          }
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpBaseQuantity: Double?
          if (_stmt.isNull(_columnIndexOfBaseQuantity)) {
            _tmpBaseQuantity = null
          } else {
            _tmpBaseQuantity = _stmt.getDouble(_columnIndexOfBaseQuantity)
          }
          val _tmpTotalQuantity: Double?
          if (_stmt.isNull(_columnIndexOfTotalQuantity)) {
            _tmpTotalQuantity = null
          } else {
            _tmpTotalQuantity = _stmt.getDouble(_columnIndexOfTotalQuantity)
          }
          val _tmpUserModifiedDate: Long?
          if (_stmt.isNull(_columnIndexOfUserModifiedDate)) {
            _tmpUserModifiedDate = null
          } else {
            _tmpUserModifiedDate = _stmt.getLong(_columnIndexOfUserModifiedDate)
          }
          // vat is read with getLong().toInt() directly instead of through a nullable Long
          // temporary, with the same outcome as the other readers.
          val _tmpVat: Int?
          if (_stmt.isNull(_columnIndexOfVat)) {
            _tmpVat = null
          } else {
            _tmpVat = _stmt.getLong(_columnIndexOfVat).toInt()
          }
          val _tmpIsSalesRepSamplingBonus: Boolean?
          val _tmp_9: Int?
          if (_stmt.isNull(_columnIndexOfIsSalesRepSamplingBonus)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfIsSalesRepSamplingBonus).toInt()
          }
          _tmpIsSalesRepSamplingBonus = _tmp_9?.let { it != 0 }
          val _tmpCompositeKey: String
          _tmpCompositeKey = _stmt.getText(_columnIndexOfCompositeKey)
          // The argument order matches the other two item readers; all three must change together
          // if BasketItemApi's constructor changes.
          _item = BasketItemApi(_tmpOwnerId,_tmpType,_tmpApiKey,_tmpApiBasketKey,_tmpCartProductParts,_tmpChecked,_tmpCollectivePackagesQuantityStr,_tmpCreatedDate,_tmpGrossPrice,_tmpGrossValue,_tmpUnitOfMeasure,_tmpHasPricePromotion,_tmpHasPackagePromotion,_tmpHasHitsPromotion,_tmpHasBudgetDiscount,_tmpHitState,_tmpIsGratis,_tmpLastUpdate,_tmpModifiedDate,_tmpNetPrice,_tmpNetValue,_tmpNetPriceMinimum,_tmpNetPackagePriceMinimum,_tmpProductId,_tmpBaseQuantity,_tmpTotalQuantity,_tmpUserModifiedDate,_tmpVat,_tmpIsSalesRepSamplingBonus,_tmpCompositeKey)
          _result.add(_item)
        }
        // An empty list, not null, comes back when the owner has no items of this type.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads the promotion state for one owner and basket type, or null when no such row exists. It
   * runs read-only and without a transaction.
   */
  public override suspend fun getPromotionState(ownerId: String, type: String): BasketPromotionStateApi? {
    val _sql: String = "SELECT * FROM BasketPromotionStateApi WHERE ownerId = ? AND type = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ownerId)
        _argIndex = 2
        _stmt.bindText(_argIndex, type)
        // All nine columns are looked up by name before stepping; a missing one throws.
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDlxPromotions: Int = getColumnIndexOrThrow(_stmt, "dlxPromotions")
        val _columnIndexOfPackagePromotions: Int = getColumnIndexOrThrow(_stmt, "packagePromotions")
        val _columnIndexOfPassedPromotions: Int = getColumnIndexOrThrow(_stmt, "passedPromotions")
        val _columnIndexOfFulfilledPromotions: Int = getColumnIndexOrThrow(_stmt, "fulfilledPromotions")
        val _columnIndexOfExpiredPromotions: Int = getColumnIndexOrThrow(_stmt, "expiredPromotions")
        val _columnIndexOfHasUnavailableProducts: Int = getColumnIndexOrThrow(_stmt,
            "hasUnavailableProducts")
        val _columnIndexOfAnyLastUpdate: Int = getColumnIndexOrThrow(_stmt, "anyLastUpdate")
        val _result: BasketPromotionStateApi?
        if (_stmt.step()) {
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpDlxPromotions: List<String>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDlxPromotions)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDlxPromotions)
          }
          // Each of the five list columns goes through the converter even when NULL, so the
          // converter settles what an absent list becomes.
          _tmpDlxPromotions = __genericJsonConverters.jsonToListString(_tmp)
          val _tmpPackagePromotions: List<String>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfPackagePromotions)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfPackagePromotions)
          }
          _tmpPackagePromotions = __genericJsonConverters.jsonToListString(_tmp_1)
          val _tmpPassedPromotions: List<String>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfPassedPromotions)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfPassedPromotions)
          }
          _tmpPassedPromotions = __genericJsonConverters.jsonToListString(_tmp_2)
          val _tmpFulfilledPromotions: List<String>?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfFulfilledPromotions)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfFulfilledPromotions)
          }
          _tmpFulfilledPromotions = __genericJsonConverters.jsonToListString(_tmp_3)
          val _tmpExpiredPromotions: List<ExpiredPromotion>?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfExpiredPromotions)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfExpiredPromotions)
          }
          // Expired promotions use their own decoder, matching expiredPromotionToJson on the write
          // side.
          _tmpExpiredPromotions = __genericJsonConverters.jsonToListExpiredPromotion(_tmp_4)
          val _tmpHasUnavailableProducts: Boolean
          val _tmp_5: Int
          // Read without an isNull check because the writer always binds 1 or 0; any nonzero value
          // reads true.
          _tmp_5 = _stmt.getLong(_columnIndexOfHasUnavailableProducts).toInt()
          _tmpHasUnavailableProducts = _tmp_5 != 0
          val _tmpAnyLastUpdate: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfAnyLastUpdate).toInt()
          _tmpAnyLastUpdate = _tmp_6 != 0
          _result = BasketPromotionStateApi(_tmpOwnerId,_tmpType,_tmpDlxPromotions,_tmpPackagePromotions,_tmpPassedPromotions,_tmpFulfilledPromotions,_tmpExpiredPromotions,_tmpHasUnavailableProducts,_tmpAnyLastUpdate)
        } else {
          // No state row gives null rather than a default object.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Observable version of getPromotionState. It re-runs on every change to
   * BasketPromotionStateApi, including the flag reset in updateUnavailableProductsInfo, and emits
   * null while the row is missing.
   */
  public override fun getPromotionStateFlow(ownerId: String, type: String): Flow<BasketPromotionStateApi?> {
    val _sql: String = "SELECT * FROM BasketPromotionStateApi WHERE ownerId = ? AND type = ?"
    return createFlow(__db, false, arrayOf("BasketPromotionStateApi")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ownerId)
        _argIndex = 2
        _stmt.bindText(_argIndex, type)
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDlxPromotions: Int = getColumnIndexOrThrow(_stmt, "dlxPromotions")
        val _columnIndexOfPackagePromotions: Int = getColumnIndexOrThrow(_stmt, "packagePromotions")
        val _columnIndexOfPassedPromotions: Int = getColumnIndexOrThrow(_stmt, "passedPromotions")
        val _columnIndexOfFulfilledPromotions: Int = getColumnIndexOrThrow(_stmt, "fulfilledPromotions")
        val _columnIndexOfExpiredPromotions: Int = getColumnIndexOrThrow(_stmt, "expiredPromotions")
        val _columnIndexOfHasUnavailableProducts: Int = getColumnIndexOrThrow(_stmt,
            "hasUnavailableProducts")
        val _columnIndexOfAnyLastUpdate: Int = getColumnIndexOrThrow(_stmt, "anyLastUpdate")
        val _result: BasketPromotionStateApi?
        if (_stmt.step()) {
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpDlxPromotions: List<String>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDlxPromotions)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDlxPromotions)
          }
          // The list columns are decoded the same way as in the one-shot reader.
          _tmpDlxPromotions = __genericJsonConverters.jsonToListString(_tmp)
          val _tmpPackagePromotions: List<String>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfPackagePromotions)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfPackagePromotions)
          }
          _tmpPackagePromotions = __genericJsonConverters.jsonToListString(_tmp_1)
          val _tmpPassedPromotions: List<String>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfPassedPromotions)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfPassedPromotions)
          }
          _tmpPassedPromotions = __genericJsonConverters.jsonToListString(_tmp_2)
          val _tmpFulfilledPromotions: List<String>?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfFulfilledPromotions)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfFulfilledPromotions)
          }
          _tmpFulfilledPromotions = __genericJsonConverters.jsonToListString(_tmp_3)
          val _tmpExpiredPromotions: List<ExpiredPromotion>?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfExpiredPromotions)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfExpiredPromotions)
          }
          _tmpExpiredPromotions = __genericJsonConverters.jsonToListExpiredPromotion(_tmp_4)
          val _tmpHasUnavailableProducts: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfHasUnavailableProducts).toInt()
          // A stored 0 reads false; this is the value seen after updateUnavailableProductsInfo
          // runs.
          _tmpHasUnavailableProducts = _tmp_5 != 0
          val _tmpAnyLastUpdate: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfAnyLastUpdate).toInt()
          _tmpAnyLastUpdate = _tmp_6 != 0
          _result = BasketPromotionStateApi(_tmpOwnerId,_tmpType,_tmpDlxPromotions,_tmpPackagePromotions,_tmpPassedPromotions,_tmpFulfilledPromotions,_tmpExpiredPromotions,_tmpHasUnavailableProducts,_tmpAnyLastUpdate)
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
   * Inserts the state row or, when ownerId and type already exist, updates it in place, inside one
   * write transaction.
   */
  public override suspend fun upsertPromotionState(promotionState: BasketPromotionStateApi): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfBasketPromotionStateApi.upsert(_connection, promotionState)
  }

  /**
   * Returns the apiKey of every item in one basket. Only apiBasketKey is filtered, so keys from
   * all owners and types are included. The list is empty when the basket has no items.
   */
  public override suspend fun getAllKeys(basketKey: String): List<String> {
    val _sql: String = "SELECT apiKey FROM BasketItemApi WHERE apiBasketKey = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (basketKey == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, basketKey)
        }
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // Index 0 is the only selected column, apiKey, so no name lookup is needed.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every item of the basket in one statement. A key with no rows deletes nothing and
   * raises no error. Promotion state rows are left untouched; Flows watching BasketItemApi
   * re-query after the write.
   */
  public override suspend fun deleteAll(basketKey: String) {
    val _sql: String = "DELETE FROM BasketItemApi WHERE apiBasketKey = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (basketKey == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, basketKey)
        }
        // A single step executes the DELETE; there are no rows to iterate.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the interface's own replaceAll body inside one transaction, so every DAO call that body
   * makes commits together or rolls back together if any of them throws.
   */
  public override suspend fun replaceAll(basketKey: String, items: List<BasketItemApi>): Unit = performInTransactionSuspending(__db) {
    super@BasketApiDao_Impl.replaceAll(basketKey, items)
  }

  /**
   * Not a suspend function: performBlocking runs the delete on the calling thread and blocks it
   * until done, inside a write transaction (flags false, true).
   */
  public override fun deleteItemByApiKeys(basketKey: String, keys: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM BasketItemApi WHERE apiBasketKey = ? AND apiKey IN (")
    // One placeholder per key: for keys ["a","b"] the SQL ends in apiKey IN (?,?) and needs three
    // bound values. keys.size + 1 must stay within SQLite's limit on bound parameters per
    // statement.
    appendPlaceholders(_stringBuilder, keys.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Position 1 is the basket key, and keys follow from position 2. Key i (counting from 0)
        // lands at i + 2; for example, "b" above goes to 3.
        var _argIndex: Int = 1
        if (basketKey == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, basketKey)
        }
        _argIndex = 2
        // With an empty keys list the loop binds nothing and the IN list is empty, which SQLite
        // evaluates as false, so no row is deleted.
        for (_item: String in keys) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Like replaceAll, the interface's replaceItem body runs in one suspending transaction, so its
   * DAO calls succeed or roll back as a unit.
   */
  public override suspend fun replaceItem(
    item: List<BasketItemApi>,
    basketKey: String,
    keys: List<String>,
  ): Unit = performInTransactionSuspending(__db) {
    super@BasketApiDao_Impl.replaceItem(item, basketKey, keys)
  }

  /**
   * Streams a reduced price view of one owner's basket type and re-runs on any BasketItemApi
   * change. The parameters come as (type, ownerId), the reverse of the other queries, and are
   * bound in that order to match this SQL.
   */
  public override fun flowPriceServerInfo(type: String, ownerId: String): Flow<List<PriceServerInfo>> {
    // trimMargin strips each line up to and including its leading |. SQLite accepts the column
    // alias basketType in WHERE. isGratis != 1 drops free items, and because NULL != 1 is not true
    // in SQL, rows whose isGratis is NULL are dropped as well.
    val _sql: String = """
        |
        |        SELECT productId,
        |            netPrice,
        |            type as basketType,
        |            netPriceMinimum,
        |            netPackagePriceMinimum
        |        FROM BasketItemApi
        |        WHERE basketType = ? AND isGratis != 1 AND ownerId = ?
        |    
        """.trimMargin()
    // Only BasketItemApi is watched, which is the one table the SELECT reads.
    return createFlow(__db, false, arrayOf("BasketItemApi")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, type)
        _argIndex = 2
        _stmt.bindText(_argIndex, ownerId)
        val _result: MutableList<PriceServerInfo> = mutableListOf()
        // Columns are read by fixed index 0..4, following the SELECT list: productId, netPrice,
        // basketType, netPriceMinimum, netPackagePriceMinimum.
        while (_stmt.step()) {
          val _item: PriceServerInfo
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(0)
          val _tmpNetPrice: Double?
          if (_stmt.isNull(1)) {
            _tmpNetPrice = null
          } else {
            _tmpNetPrice = _stmt.getDouble(1)
          }
          val _tmpType: String
          // Index 2 is the basketType alias of the type column, read as non-null text.
          _tmpType = _stmt.getText(2)
          val _tmpNetPriceMinimum: Double?
          if (_stmt.isNull(3)) {
            _tmpNetPriceMinimum = null
          } else {
            _tmpNetPriceMinimum = _stmt.getDouble(3)
          }
          val _tmpNetPackagePriceMinimum: Double?
          if (_stmt.isNull(4)) {
            _tmpNetPackagePriceMinimum = null
          } else {
            _tmpNetPackagePriceMinimum = _stmt.getDouble(4)
          }
          // PriceServerInfo takes type second, ahead of netPrice, so the arguments are reordered
          // relative to the columns.
          _item =
              PriceServerInfo(_tmpProductId,_tmpType,_tmpNetPrice,_tmpNetPriceMinimum,_tmpNetPackagePriceMinimum)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Clears the unavailable-products flag for one owner and basket type by setting it to 0. If no
   * state row exists nothing changes and no row is created.
   */
  public override suspend fun updateUnavailableProductsInfo(
    ownerId: String,
    type: String,
  ) {
    val _sql: String = "UPDATE BasketPromotionStateApi SET hasUnavailableProducts = 0 WHERE ownerId = ? AND type = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ownerId)
        _argIndex = 2
        _stmt.bindText(_argIndex, type)
        // A single step executes the UPDATE, after which getPromotionStateFlow observers re-query
        // the table.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Exhaustive when over the five HitsState constants, each written as its own name. Adding a
   * constant to HitsState stops the build until it gets a branch here. __HitsState_stringToEnum
   * has an else branch, so it still compiles without a new case but throws on the new name.
   */
  private fun __HitsState_enumToString(_value: HitsState): String {
    val _result: String = when (_value) {
      HitsState.Unknown -> "Unknown"

      HitsState.Min -> "Min"

      HitsState.Mid -> "Mid"

      HitsState.Max -> "Max"

      HitsState.End -> "End"
    }
    return _result
  }

  /**
   * Reverse of __HitsState_enumToString. Matching is exact and case-sensitive, so "mid" or " Mid"
   * throw IllegalArgumentException with the offending value in the message.
   */
  private fun __HitsState_stringToEnum(_value: String): HitsState {
    val _result: HitsState = when (_value) {
      "Unknown" -> HitsState.Unknown

      "Min" -> HitsState.Min

      "Mid" -> HitsState.Mid

      "Max" -> HitsState.Max

      "End" -> HitsState.End

      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    return _result
  }

  public companion object {
    /**
     * Lists the type-converter classes the database must supply for this DAO. It is empty because
     * GenericJsonConverters is created inside the class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
