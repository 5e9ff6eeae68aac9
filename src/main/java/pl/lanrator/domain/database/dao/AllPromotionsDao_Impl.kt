/*
 * Implements AllPromotionsDao over one shared RoomDatabase. It writes promotion items, conditions,
 * positions, search rows and price-ladder rows for the delivery and hall channels through
 * per-table insert adapters. It reads them back with prepared SQLite statements whose columns are
 * mapped to entity objects by hand. Every public method runs its work through performSuspending,
 * performBlocking or performInTransactionSuspending, which supply the connection; the two booleans
 * passed say whether the work is read-only and whether it needs a transaction. Reads that return
 * parents with child lists step the parent rows twice: first to collect keys into ArrayMaps, then,
 * after batched IN queries have filled those maps, to build each parent with its lists. Enums are
 * stored as their constant names and converted by private when-tables that throw on unknown text.
 */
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
import pl.lanrator.data.offer.OfferPriceLadderResponse
import pl.lanrator.data.offer.OfferPriceLadderResponseWithPromotionPricePackageAndKuc
import pl.lanrator.data.offer.PackageTargetType
import pl.lanrator.data.offer.PriceLadderHeader
import pl.lanrator.data.offer.PriceSource
import pl.lanrator.data.offer.PromotionPackage
import pl.lanrator.data.offer.PromotionPrice
import pl.lanrator.data.offer.PromotionType
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.promotions.allPromotions.AllPromotionType
import pl.lanrator.data.promotions.allPromotions.AllPromotionsConditions
import pl.lanrator.data.promotions.allPromotions.AllPromotionsConditionsDelivery
import pl.lanrator.data.promotions.allPromotions.AllPromotionsConditionsHall
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItem
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItemDelivery
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItemHall
import pl.lanrator.data.promotions.allPromotions.AllPromotionsPositions
import pl.lanrator.data.promotions.allPromotions.AllPromotionsPositionsDelivery
import pl.lanrator.data.promotions.allPromotions.AllPromotionsPositionsHall
import pl.lanrator.data.promotions.allPromotions.AllPromotionsResponseDelivery
import pl.lanrator.data.promotions.allPromotions.AllPromotionsResponseHall
import pl.lanrator.data.promotions.allPromotions.AllPromotionsSearch
import pl.lanrator.data.promotions.allPromotions.ItemWithConditionsAndPositions
import pl.lanrator.data.promotions.details.PromotionPacketType
import pl.lanrator.data.promotions.modal.PromotionModalKuc

/**
 * Takes the database in the constructor and builds every insert adapter once in init. The adapters
 * keep no state between calls, so one instance serves all later inserts. This class never opens a
 * connection itself; each public method receives one from the perform helpers and passes it on to
 * the companion helpers it calls.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "DEPRECATION", "REDUNDANT_PROJECTION")
class AllPromotionsDao_Impl(
    __db: RoomDatabase,
) : AllPromotionsDao {
    /**
     * The single database behind every statement in this class. It is also what
     * performInTransactionSuspending opens its transactions on, so the interface default methods
     * called through super below run their inner DAO calls inside that same transaction.
     */
    private val __db: RoomDatabase

    /**
     * Each adapter pairs an INSERT statement from createQuery with a bind routine that maps one
     * entity onto its numbered placeholders. insert(connection, …) applies that routine per
     * element on the connection the caller supplies. Both item tables use INSERT OR REPLACE, so an
     * item whose id already exists replaces the stored row instead of failing.
     */
    private val __insertAdapterOfAllPromotionsItemDelivery: EntityInsertAdapter<AllPromotionsItemDelivery>

    /**
     * Same 22 columns and same bind order as the delivery item adapter, but aimed at
     * AllPromotionsItemHall. The column list in createQuery and the bind indexes must stay in
     * step: adding a column to one and not the other shifts every later value into the wrong
     * column.
     */
    private val __insertAdapterOfAllPromotionsItemHall: EntityInsertAdapter<AllPromotionsItemHall>

    /**
     * Writes delivery conditions. The key goes through nullif(?, 0) in SQL, so an entity carrying
     * autoIncrement 0 stores NULL there and the table picks the key, while a nonzero key is kept
     * as given.
     */
    private val __insertAdapterOfAllPromotionsConditionsDelivery: EntityInsertAdapter<AllPromotionsConditionsDelivery>

    /**
     * Hall twin of the delivery conditions adapter, with the same six columns in the same order
     * and the same nullif handling of the key.
     */
    private val __insertAdapterOfAllPromotionsConditionsHall: EntityInsertAdapter<AllPromotionsConditionsHall>

    /**
     * Writes hall positions, 11 columns with the parent promotion id and the promotion type last.
     * It is used only by insertAllPromotionsPositionsHall in the companion.
     */
    private val __insertAdapterOfAllPromotionsPositionsHall: EntityInsertAdapter<AllPromotionsPositionsHall>

    /**
     * Delivery twin of the hall positions adapter. Both use OR REPLACE, so a position sent with an
     * existing nonzero key overwrites that row.
     */
    private val __insertAdapterOfAllPromotionsPositionsDelivery: EntityInsertAdapter<AllPromotionsPositionsDelivery>

    /**
     * Set in init from AllPromotionsSearchInsertAdapter(). It is used only by the companion's
     * insertAllPromotionsSearch, which passes through a nullable list of nullable rows.
     */
    private val __insertAdapterOfAllPromotionsSearch: EntityInsertAdapter<AllPromotionsSearch>

    /**
     * Set in init from OfferPriceLadderResponseInsertAdapter(). It writes one ladder header row
     * per call to insertPriceLadderResponse.
     */
    private val __insertAdapterOfOfferPriceLadderResponse: EntityInsertAdapter<OfferPriceLadderResponse>

    /**
     * Writes PromotionPrice rows with INSERT OR ABORT, so a clash on a unique key fails the
     * statement instead of replacing the stored row. Because the key is sent through nullif(?, 0),
     * rows carrying 0 always get a fresh key and never clash on it.
     */
    private val __insertAdapterOfPromotionPrice: EntityInsertAdapter<PromotionPrice>

    /**
     * Writes PromotionPackage rows with INSERT OR ABORT and the same nullif key rule as
     * PromotionPrice.
     */
    private val __insertAdapterOfPromotionPackage: EntityInsertAdapter<PromotionPackage>

    /**
     * Writes PromotionModalKuc rows with INSERT OR ABORT. The reader for these rows groups them by
     * productId, not by promotionId.
     */
    private val __insertAdapterOfPromotionModalKuc: EntityInsertAdapter<PromotionModalKuc>

    /**
     * Assigns the database first and then each adapter, in field order. The adapters only use the
     * entity passed to bind and this instance's enum converters, so building them here, before any
     * query runs, is enough.
     */
    init {
        this.__db = __db
        // Delivery item adapter: 22 placeholders, one per column named in createQuery, bound in
        // that same order from index 1 to 22.
        this.__insertAdapterOfAllPromotionsItemDelivery = object :
                EntityInsertAdapter<AllPromotionsItemDelivery>() {
            // INSERT OR REPLACE means saving an item whose id is already stored removes the old
            // row and inserts this one, so saving the same promotion twice leaves one row holding
            // the latest values.
            protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `AllPromotionsItemDelivery` (`id`,`name`,`type`,`description`,`dateFrom`,`dateTo`,`promotionType`,`packageTargetType`,`packageTargetQuantity`,`packageTargetValue`,`unitOfMeasure`,`isFullPack`,`maxPackages`,`maxPackagesUsed`,`maxQuantity`,`maxQuantityUse`,`isGratisPlus`,`allUnitsUniform`,`isCollectivePackaging`,`searchText`,`searchDigits`,`hasAnyProductInStock`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Every nullable field goes through the same test. Null binds SQL NULL and any other
            // value binds its typed form, so a missing value is stored as NULL and never as 0 or
            // an empty string.
            protected override fun bind(statement: SQLiteStatement, entity: AllPromotionsItemDelivery) {
                // The id is bound without a null test because the property is a non-null String.
                // Under OR REPLACE it is the value that decides which existing row gets replaced.
                statement.bindText(1, entity.id)
                val _tmpName: String? = entity.name
                if (_tmpName == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpName)
                }
                val _tmpType: AllPromotionType? = entity.type
                if (_tmpType == null) {
                    statement.bindNull(3)
                } else {
                    // Enums are stored as their constant names. For example,
                    // AllPromotionType.GratisMix is written as the text GratisMix. Readers map the
                    // text back through the matching stringToEnum table, which throws on any name
                    // it does not list.
                    statement.bindText(3, __AllPromotionType_enumToString(_tmpType))
                }
                val _tmpDescription: String? = entity.description
                if (_tmpDescription == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpDescription)
                }
                val _tmpDateFrom: Long? = entity.dateFrom
                if (_tmpDateFrom == null) {
                    statement.bindNull(5)
                } else {
                    // Dates are stored as whatever Long the entity holds; no time conversion
                    // happens here. The MIN and MAX queries further down compare these raw
                    // numbers.
                    statement.bindLong(5, _tmpDateFrom)
                }
                val _tmpDateTo: Long? = entity.dateTo
                if (_tmpDateTo == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmpDateTo)
                }
                val _tmpPromotionType: PromotionPacketType? = entity.promotionType
                if (_tmpPromotionType == null) {
                    statement.bindNull(7)
                } else {
                    // promotionType is a PromotionPacketType, not a PromotionType. Its names, such
                    // as PACKET_PROMO_3_34, must match the entries in
                    // __PromotionPacketType_stringToEnum or the row cannot be read back.
                    statement.bindText(7, __PromotionPacketType_enumToString(_tmpPromotionType))
                }
                val _tmpPackageTargetType: PackageTargetType? = entity.packageTargetType
                if (_tmpPackageTargetType == null) {
                    statement.bindNull(8)
                } else {
                    // PackageTargetType is stored as TARGET_VALUE or TARGET_QUANTITY. These are
                    // the only two names its reader accepts.
                    statement.bindText(8, __PackageTargetType_enumToString(_tmpPackageTargetType))
                }
                val _tmpPackageTargetQuantity: Double? = entity.packageTargetQuantity
                if (_tmpPackageTargetQuantity == null) {
                    statement.bindNull(9)
                } else {
                    // Quantities and values are Doubles bound as REAL. A target of 2.5 is kept as
                    // 2.5, not rounded.
                    statement.bindDouble(9, _tmpPackageTargetQuantity)
                }
                val _tmpPackageTargetValue: Double? = entity.packageTargetValue
                if (_tmpPackageTargetValue == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindDouble(10, _tmpPackageTargetValue)
                }
                val _tmpUnitOfMeasure: String? = entity.unitOfMeasure
                if (_tmpUnitOfMeasure == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpUnitOfMeasure)
                }
                // Nullable Booleans map to 1, 0 or NULL: true gives 1, false gives 0 and null
                // stays NULL. Readers turn any nonzero value back into true, so 1 round-trips to
                // true.
                val _tmp: Boolean? = entity.isFullPack
                val _tmp_1: Int? = if (_tmp == null) {
                    null
                } else {
                    if (_tmp) 1 else 0
                }
                if (_tmp_1 == null) {
                    statement.bindNull(12)
                } else {
                    // The Int from the Boolean step is widened to Long because SQLiteStatement
                    // binds integers only as Long.
                    statement.bindLong(12, _tmp_1.toLong())
                }
                val _tmpMaxPackages: Int? = entity.maxPackages
                if (_tmpMaxPackages == null) {
                    statement.bindNull(13)
                } else {
                    // maxPackages is an Int widened to Long for binding. Readers narrow it back
                    // with toInt, which round-trips any value that fitted in an Int.
                    statement.bindLong(13, _tmpMaxPackages.toLong())
                }
                val _tmpMaxPackagesUsed: Int? = entity.maxPackagesUsed
                if (_tmpMaxPackagesUsed == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindLong(14, _tmpMaxPackagesUsed.toLong())
                }
                val _tmpMaxQuantity: Double? = entity.maxQuantity
                if (_tmpMaxQuantity == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindDouble(15, _tmpMaxQuantity)
                }
                val _tmpMaxQuantityUse: Double? = entity.maxQuantityUse
                if (_tmpMaxQuantityUse == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindDouble(16, _tmpMaxQuantityUse)
                }
                // isGratisPlus uses the same 1/0/NULL encoding as isFullPack. It lands in column
                // 17.
                val _tmp_2: Boolean? = entity.isGratisPlus
                val _tmp_3: Int? = if (_tmp_2 == null) {
                    null
                } else {
                    if (_tmp_2) 1 else 0
                }
                if (_tmp_3 == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindLong(17, _tmp_3.toLong())
                }
                val _tmp_4: Boolean? = entity.allUnitsUniform
                val _tmp_5: Int? = if (_tmp_4 == null) {
                    null
                } else {
                    if (_tmp_4) 1 else 0
                }
                if (_tmp_5 == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindLong(18, _tmp_5.toLong())
                }
                val _tmp_6: Boolean? = entity.isCollectivePackaging
                val _tmp_7: Int? = if (_tmp_6 == null) {
                    null
                } else {
                    if (_tmp_6) 1 else 0
                }
                if (_tmp_7 == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindLong(19, _tmp_7.toLong())
                }
                // searchText and searchDigits are stored on the item as given. The phrase searches
                // in this class match against Offer.searchText and Offer.searchDigits, not against
                // these columns.
                val _tmpSearchText: String? = entity.searchText
                if (_tmpSearchText == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindText(20, _tmpSearchText)
                }
                val _tmpSearchDigits: String? = entity.searchDigits
                if (_tmpSearchDigits == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindText(21, _tmpSearchDigits)
                }
                // hasAnyProductInStock is the flag that the reset and update methods below rewrite
                // in bulk. It is stored with the same 1/0/NULL encoding.
                val _tmp_8: Boolean? = entity.hasAnyProductInStock
                val _tmp_9: Int? = if (_tmp_8 == null) {
                    null
                } else {
                    if (_tmp_8) 1 else 0
                }
                if (_tmp_9 == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindLong(22, _tmp_9.toLong())
                }
            }
        }
        // Hall item adapter, field for field the same as the delivery one above except for the
        // target table.
        this.__insertAdapterOfAllPromotionsItemHall = object :
                EntityInsertAdapter<AllPromotionsItemHall>() {
            // The same OR REPLACE rule applies per table. A promotion id may exist in both
            // AllPromotionsItemHall and AllPromotionsItemDelivery without either row replacing the
            // other.
            protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `AllPromotionsItemHall` (`id`,`name`,`type`,`description`,`dateFrom`,`dateTo`,`promotionType`,`packageTargetType`,`packageTargetQuantity`,`packageTargetValue`,`unitOfMeasure`,`isFullPack`,`maxPackages`,`maxPackagesUsed`,`maxQuantity`,`maxQuantityUse`,`isGratisPlus`,`allUnitsUniform`,`isCollectivePackaging`,`searchText`,`searchDigits`,`hasAnyProductInStock`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: AllPromotionsItemHall) {
                // Index 1 must stay the id because column 1 in createQuery is id. Moving a column
                // in the SQL means renumbering every bind that follows it.
                statement.bindText(1, entity.id)
                val _tmpName: String? = entity.name
                if (_tmpName == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpName)
                }
                val _tmpType: AllPromotionType? = entity.type
                if (_tmpType == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, __AllPromotionType_enumToString(_tmpType))
                }
                val _tmpDescription: String? = entity.description
                if (_tmpDescription == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpDescription)
                }
                val _tmpDateFrom: Long? = entity.dateFrom
                if (_tmpDateFrom == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmpDateFrom)
                }
                val _tmpDateTo: Long? = entity.dateTo
                if (_tmpDateTo == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmpDateTo)
                }
                val _tmpPromotionType: PromotionPacketType? = entity.promotionType
                if (_tmpPromotionType == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, __PromotionPacketType_enumToString(_tmpPromotionType))
                }
                val _tmpPackageTargetType: PackageTargetType? = entity.packageTargetType
                if (_tmpPackageTargetType == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, __PackageTargetType_enumToString(_tmpPackageTargetType))
                }
                val _tmpPackageTargetQuantity: Double? = entity.packageTargetQuantity
                if (_tmpPackageTargetQuantity == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindDouble(9, _tmpPackageTargetQuantity)
                }
                val _tmpPackageTargetValue: Double? = entity.packageTargetValue
                if (_tmpPackageTargetValue == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindDouble(10, _tmpPackageTargetValue)
                }
                val _tmpUnitOfMeasure: String? = entity.unitOfMeasure
                if (_tmpUnitOfMeasure == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpUnitOfMeasure)
                }
                // As in the delivery adapter, a null isFullPack stays NULL rather than being
                // stored as false, so readers can tell "unknown" from "no".
                val _tmp: Boolean? = entity.isFullPack
                val _tmp_1: Int? = if (_tmp == null) {
                    null
                } else {
                    if (_tmp) 1 else 0
                }
                if (_tmp_1 == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindLong(12, _tmp_1.toLong())
                }
                val _tmpMaxPackages: Int? = entity.maxPackages
                if (_tmpMaxPackages == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindLong(13, _tmpMaxPackages.toLong())
                }
                val _tmpMaxPackagesUsed: Int? = entity.maxPackagesUsed
                if (_tmpMaxPackagesUsed == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindLong(14, _tmpMaxPackagesUsed.toLong())
                }
                val _tmpMaxQuantity: Double? = entity.maxQuantity
                if (_tmpMaxQuantity == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindDouble(15, _tmpMaxQuantity)
                }
                val _tmpMaxQuantityUse: Double? = entity.maxQuantityUse
                if (_tmpMaxQuantityUse == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindDouble(16, _tmpMaxQuantityUse)
                }
                val _tmp_2: Boolean? = entity.isGratisPlus
                val _tmp_3: Int? = if (_tmp_2 == null) {
                    null
                } else {
                    if (_tmp_2) 1 else 0
                }
                if (_tmp_3 == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindLong(17, _tmp_3.toLong())
                }
                val _tmp_4: Boolean? = entity.allUnitsUniform
                val _tmp_5: Int? = if (_tmp_4 == null) {
                    null
                } else {
                    if (_tmp_4) 1 else 0
                }
                if (_tmp_5 == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindLong(18, _tmp_5.toLong())
                }
                val _tmp_6: Boolean? = entity.isCollectivePackaging
                val _tmp_7: Int? = if (_tmp_6 == null) {
                    null
                } else {
                    if (_tmp_6) 1 else 0
                }
                if (_tmp_7 == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindLong(19, _tmp_7.toLong())
                }
                val _tmpSearchText: String? = entity.searchText
                if (_tmpSearchText == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindText(20, _tmpSearchText)
                }
                val _tmpSearchDigits: String? = entity.searchDigits
                if (_tmpSearchDigits == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindText(21, _tmpSearchDigits)
                }
                val _tmp_8: Boolean? = entity.hasAnyProductInStock
                val _tmp_9: Int? = if (_tmp_8 == null) {
                    null
                } else {
                    if (_tmp_8) 1 else 0
                }
                if (_tmp_9 == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindLong(22, _tmp_9.toLong())
                }
            }
        }
        // Delivery conditions adapter. Its six placeholders are the key, productId, the two
        // package targets, the parent promotion id and the type.
        this.__insertAdapterOfAllPromotionsConditionsDelivery = object :
                EntityInsertAdapter<AllPromotionsConditionsDelivery>() {
            // nullif(?, 0) decides the key inside SQL. Binding autoIncrement 0 stores NULL, so the
            // table assigns the key; binding 17 stores 17 and, with OR REPLACE, overwrites any row
            // already keyed 17.
            protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `AllPromotionsConditionsDelivery` (`autoIncrement`,`productId`,`packageTargetQuantity`,`packageTargetAmount`,`AllPromotionsConditionsPromotionId`,`type`) VALUES (nullif(?, 0),?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement,
                    entity: AllPromotionsConditionsDelivery) {
                // The key is bound unconditionally as a Long because the property is a non-null
                // Int. Whether it is used is decided by the nullif in the SQL, not by Kotlin.
                statement.bindLong(1, entity.autoIncrement.toLong())
                val _tmpProductId: String? = entity.productId
                if (_tmpProductId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpProductId)
                }
                val _tmpPackageTargetQuantity: Double? = entity.packageTargetQuantity
                if (_tmpPackageTargetQuantity == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindDouble(3, _tmpPackageTargetQuantity)
                }
                val _tmpPackageTargetAmount: Double? = entity.packageTargetAmount
                if (_tmpPackageTargetAmount == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindDouble(4, _tmpPackageTargetAmount)
                }
                // Column AllPromotionsConditionsPromotionId is filled from the entity's id
                // property. The relation loaders and the phrase query filter on that column name,
                // so this id is what links a condition to its promotion.
                val _tmpAllPromotionsConditionsPromotionId: String? = entity.id
                if (_tmpAllPromotionsConditionsPromotionId == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpAllPromotionsConditionsPromotionId)
                }
                // The type column uses the same AllPromotionType names as the items.
                // getPromotionIdsInConditions filters on it with IN.
                val _tmpType: AllPromotionType? = entity.type
                if (_tmpType == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, __AllPromotionType_enumToString(_tmpType))
                }
            }
        }
        // Hall conditions adapter, identical in column order to the delivery one.
        this.__insertAdapterOfAllPromotionsConditionsHall = object :
                EntityInsertAdapter<AllPromotionsConditionsHall>() {
            protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `AllPromotionsConditionsHall` (`autoIncrement`,`productId`,`packageTargetQuantity`,`packageTargetAmount`,`AllPromotionsConditionsPromotionId`,`type`) VALUES (nullif(?, 0),?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement,
                    entity: AllPromotionsConditionsHall) {
                statement.bindLong(1, entity.autoIncrement.toLong())
                val _tmpProductId: String? = entity.productId
                if (_tmpProductId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpProductId)
                }
                val _tmpPackageTargetQuantity: Double? = entity.packageTargetQuantity
                if (_tmpPackageTargetQuantity == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindDouble(3, _tmpPackageTargetQuantity)
                }
                val _tmpPackageTargetAmount: Double? = entity.packageTargetAmount
                if (_tmpPackageTargetAmount == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindDouble(4, _tmpPackageTargetAmount)
                }
                // As in the delivery adapter, entity.id becomes the parent promotion id column.
                val _tmpAllPromotionsConditionsPromotionId: String? = entity.id
                if (_tmpAllPromotionsConditionsPromotionId == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpAllPromotionsConditionsPromotionId)
                }
                val _tmpType: AllPromotionType? = entity.type
                if (_tmpType == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, __AllPromotionType_enumToString(_tmpType))
                }
            }
        }
        // Hall positions adapter: 11 placeholders, with the key first through nullif and the
        // parent id and type last.
        this.__insertAdapterOfAllPromotionsPositionsHall = object :
                EntityInsertAdapter<AllPromotionsPositionsHall>() {
            // Column order here is the order bind follows. quantityLimitReached and isGratis sit
            // at 7 and 9, with freeOfCharge, a REAL, between them at 8.
            protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `AllPromotionsPositionsHall` (`autoIncrement`,`productId`,`priceNet`,`priceGross`,`maxQuantity`,`maxQuantityUse`,`quantityLimitReached`,`freeOfCharge`,`isGratis`,`AllPromotionsPositionsPromotionId`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: AllPromotionsPositionsHall) {
                statement.bindLong(1, entity.autoIncrement.toLong())
                val _tmpProductId: String? = entity.productId
                if (_tmpProductId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpProductId)
                }
                val _tmpPriceNet: Double? = entity.priceNet
                if (_tmpPriceNet == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindDouble(3, _tmpPriceNet)
                }
                val _tmpPriceGross: Double? = entity.priceGross
                if (_tmpPriceGross == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindDouble(4, _tmpPriceGross)
                }
                val _tmpMaxQuantity: Double? = entity.maxQuantity
                if (_tmpMaxQuantity == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindDouble(5, _tmpMaxQuantity)
                }
                val _tmpMaxQuantityUse: Double? = entity.maxQuantityUse
                if (_tmpMaxQuantityUse == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindDouble(6, _tmpMaxQuantityUse)
                }
                // quantityLimitReached uses the 1/0/NULL Boolean encoding, read back as nonzero
                // means true.
                val _tmp: Boolean? = entity.quantityLimitReached
                val _tmp_1: Int? = if (_tmp == null) {
                    null
                } else {
                    if (_tmp) 1 else 0
                }
                if (_tmp_1 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmp_1.toLong())
                }
                // freeOfCharge is a Double bound as REAL, not a flag, so a value such as 2.0 is
                // stored as a number.
                val _tmpFreeOfCharge: Double? = entity.freeOfCharge
                if (_tmpFreeOfCharge == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindDouble(8, _tmpFreeOfCharge)
                }
                val _tmp_2: Boolean? = entity.isGratis
                val _tmp_3: Int? = if (_tmp_2 == null) {
                    null
                } else {
                    if (_tmp_2) 1 else 0
                }
                if (_tmp_3 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmp_3.toLong())
                }
                // entity.id goes into AllPromotionsPositionsPromotionId, the column the positions
                // loader groups children by.
                val _tmpAllPromotionsPositionsPromotionId: String? = entity.id
                if (_tmpAllPromotionsPositionsPromotionId == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmpAllPromotionsPositionsPromotionId)
                }
                val _tmpType: AllPromotionType? = entity.type
                if (_tmpType == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, __AllPromotionType_enumToString(_tmpType))
                }
            }
        }
        // Delivery positions adapter with the same 11 columns as the hall one.
        this.__insertAdapterOfAllPromotionsPositionsDelivery = object :
                EntityInsertAdapter<AllPromotionsPositionsDelivery>() {
            protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `AllPromotionsPositionsDelivery` (`autoIncrement`,`productId`,`priceNet`,`priceGross`,`maxQuantity`,`maxQuantityUse`,`quantityLimitReached`,`freeOfCharge`,`isGratis`,`AllPromotionsPositionsPromotionId`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement,
                    entity: AllPromotionsPositionsDelivery) {
                statement.bindLong(1, entity.autoIncrement.toLong())
                val _tmpProductId: String? = entity.productId
                if (_tmpProductId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpProductId)
                }
                val _tmpPriceNet: Double? = entity.priceNet
                if (_tmpPriceNet == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindDouble(3, _tmpPriceNet)
                }
                val _tmpPriceGross: Double? = entity.priceGross
                if (_tmpPriceGross == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindDouble(4, _tmpPriceGross)
                }
                val _tmpMaxQuantity: Double? = entity.maxQuantity
                if (_tmpMaxQuantity == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindDouble(5, _tmpMaxQuantity)
                }
                val _tmpMaxQuantityUse: Double? = entity.maxQuantityUse
                if (_tmpMaxQuantityUse == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindDouble(6, _tmpMaxQuantityUse)
                }
                val _tmp: Boolean? = entity.quantityLimitReached
                val _tmp_1: Int? = if (_tmp == null) {
                    null
                } else {
                    if (_tmp) 1 else 0
                }
                if (_tmp_1 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmp_1.toLong())
                }
                val _tmpFreeOfCharge: Double? = entity.freeOfCharge
                if (_tmpFreeOfCharge == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindDouble(8, _tmpFreeOfCharge)
                }
                val _tmp_2: Boolean? = entity.isGratis
                val _tmp_3: Int? = if (_tmp_2 == null) {
                    null
                } else {
                    if (_tmp_2) 1 else 0
                }
                if (_tmp_3 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmp_3.toLong())
                }
                // The parent promotion id again comes from the entity's id property, so a
                // position's id property is not its own key; the key is autoIncrement.
                val _tmpAllPromotionsPositionsPromotionId: String? = entity.id
                if (_tmpAllPromotionsPositionsPromotionId == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmpAllPromotionsPositionsPromotionId)
                }
                val _tmpType: AllPromotionType? = entity.type
                if (_tmpType == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, __AllPromotionType_enumToString(_tmpType))
                }
            }
        }
        // This adapter comes from its own class rather than an inline object. It is reached only
        // through the companion's insertAllPromotionsSearch.
        this.__insertAdapterOfAllPromotionsSearch = AllPromotionsSearchInsertAdapter()
        // Set once here and reached only through the companion's insertPriceLadderResponse, which
        // passes a single ladder object.
        this.__insertAdapterOfOfferPriceLadderResponse = OfferPriceLadderResponseInsertAdapter()
        // PromotionPrice adapter: nine columns with productId at 2 as a required value.
        this.__insertAdapterOfPromotionPrice = object : EntityInsertAdapter<PromotionPrice>() {
            // OR ABORT, unlike the promotion tables. A constraint clash aborts this statement, and
            // inside the caller's transaction that error reaches the caller.
            protected override fun createQuery(): String =
                    "INSERT OR ABORT INTO `PromotionPrice` (`autoIncrement`,`productId`,`availability`,`passedQuantity`,`netPrice`,`promotionId`,`priceSource`,`isPromotion`,`salesChannelType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: PromotionPrice) {
                statement.bindLong(1, entity.autoIncrement.toLong())
                // productId is non-null here and is also the key that
                // __fetchRelationshipPromotionPrice… groups prices by when the ladder is read.
                statement.bindText(2, entity.productId)
                val _tmpAvailability: Int? = entity.availability
                if (_tmpAvailability == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmpAvailability.toLong())
                }
                val _tmpPassedQuantity: Double? = entity.passedQuantity
                if (_tmpPassedQuantity == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindDouble(4, _tmpPassedQuantity)
                }
                val _tmpNetPrice: Double? = entity.netPrice
                if (_tmpNetPrice == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindDouble(5, _tmpNetPrice)
                }
                val _tmpPromotionId: String? = entity.promotionId
                if (_tmpPromotionId == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpPromotionId)
                }
                val _tmpPriceSource: PriceSource? = entity.priceSource
                if (_tmpPriceSource == null) {
                    statement.bindNull(7)
                } else {
                    // PriceSource names are written by __PriceSource_enumToString and read by
                    // __PriceSource_stringToEnum. Both tables list the same eleven names.
                    statement.bindText(7, __PriceSource_enumToString(_tmpPriceSource))
                }
                // isPromotion uses the 1/0/NULL Boolean encoding.
                val _tmp: Boolean? = entity.isPromotion
                val _tmp_1: Int? = if (_tmp == null) {
                    null
                } else {
                    if (_tmp) 1 else 0
                }
                if (_tmp_1 == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmp_1.toLong())
                }
                val _tmpSalesChannelType: SalesChannelType? = entity.salesChannelType
                if (_tmpSalesChannelType == null) {
                    statement.bindNull(9)
                } else {
                    // The sales channel is stored as INVALID, DELIVERY, HALL or PICKUP, the four
                    // names its reader accepts.
                    statement.bindText(9, __SalesChannelType_enumToString(_tmpSalesChannelType))
                }
            }
        }
        // PromotionPackage adapter: 12 columns, bound in createQuery order.
        this.__insertAdapterOfPromotionPackage = object : EntityInsertAdapter<PromotionPackage>() {
            protected override fun createQuery(): String =
                    "INSERT OR ABORT INTO `PromotionPackage` (`autoIncrement`,`productId`,`promotionId`,`promotionType`,`packageTargetQuantity`,`packageTargetValue`,`packageTargetType`,`unitOfMeasure`,`isCollectivePackaging`,`passedQuantity`,`netPrice`,`salesChannelType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: PromotionPackage) {
                // productId is required and is the grouping key when packages are attached to a
                // ladder.
                statement.bindLong(1, entity.autoIncrement.toLong())
                statement.bindText(2, entity.productId)
                val _tmpPromotionId: String? = entity.promotionId
                if (_tmpPromotionId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpPromotionId)
                }
                val _tmpPromotionType: PromotionType? = entity.promotionType
                if (_tmpPromotionType == null) {
                    statement.bindNull(4)
                } else {
                    // PromotionType uses its own converter pair. Its seven names are a separate
                    // set from AllPromotionType and PromotionPacketType.
                    statement.bindText(4, __PromotionType_enumToString(_tmpPromotionType))
                }
                val _tmpPackageTargetQuantity: Double? = entity.packageTargetQuantity
                if (_tmpPackageTargetQuantity == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindDouble(5, _tmpPackageTargetQuantity)
                }
                val _tmpPackageTargetValue: Double? = entity.packageTargetValue
                if (_tmpPackageTargetValue == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindDouble(6, _tmpPackageTargetValue)
                }
                val _tmpPackageTargetType: PackageTargetType? = entity.packageTargetType
                if (_tmpPackageTargetType == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, __PackageTargetType_enumToString(_tmpPackageTargetType))
                }
                val _tmpUnitOfMeasure: String? = entity.unitOfMeasure
                if (_tmpUnitOfMeasure == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpUnitOfMeasure)
                }
                // isCollectivePackaging uses the 1/0/NULL encoding, the same as on items.
                val _tmp: Boolean? = entity.isCollectivePackaging
                val _tmp_1: Int? = if (_tmp == null) {
                    null
                } else {
                    if (_tmp) 1 else 0
                }
                if (_tmp_1 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmp_1.toLong())
                }
                val _tmpPassedQuantity: Double? = entity.passedQuantity
                if (_tmpPassedQuantity == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindDouble(10, _tmpPassedQuantity)
                }
                val _tmpNetPrice: Double? = entity.netPrice
                if (_tmpNetPrice == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindDouble(11, _tmpNetPrice)
                }
                val _tmpSalesChannelType: SalesChannelType? = entity.salesChannelType
                if (_tmpSalesChannelType == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, __SalesChannelType_enumToString(_tmpSalesChannelType))
                }
            }
        }
        // PromotionModalKuc adapter: six columns, key through nullif.
        this.__insertAdapterOfPromotionModalKuc = object : EntityInsertAdapter<PromotionModalKuc>() {
            // limit is back-quoted because LIMIT is an SQL keyword; without the quotes the column
            // list would not parse.
            protected override fun createQuery(): String =
                    "INSERT OR ABORT INTO `PromotionModalKuc` (`autoIncrement`,`productId`,`promotionId`,`benefit`,`limit`,`salesChannelType`) VALUES (nullif(?, 0),?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: PromotionModalKuc) {
                statement.bindLong(1, entity.autoIncrement.toLong())
                // productId is required and is the key the KUC loader groups rows by.
                statement.bindText(2, entity.productId)
                val _tmpPromotionId: String? = entity.promotionId
                if (_tmpPromotionId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpPromotionId)
                }
                val _tmpBenefit: Double? = entity.benefit
                if (_tmpBenefit == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindDouble(4, _tmpBenefit)
                }
                // limit is stored as REAL from a nullable Double.
                val _tmpLimit: Double? = entity.limit
                if (_tmpLimit == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindDouble(5, _tmpLimit)
                }
                val _tmpSalesChannelType: SalesChannelType? = entity.salesChannelType
                if (_tmpSalesChannelType == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, __SalesChannelType_enumToString(_tmpSalesChannelType))
                }
            }
        }
    }


    /**
     * Builds the SQL on each call because the IN list needs one placeholder per type. For example,
     * types [Price, KUC] give "type IN (?,?)", with the product id bound at 1, Price at 2 and KUC
     * at 3.
     */
    override suspend fun getPromotionIdsInConditions(
        productId: String,
        types: List<AllPromotionType>,
    ): List<String> {
        val _stringBuilder: StringBuilder = StringBuilder("SELECT DISTINCT AllPromotionsConditionsPromotionId FROM AllPromotionsConditions WHERE productId = ? AND type IN (")
        // appendPlaceholders writes types.size comma-separated question marks. With an empty list
        // it writes none, and SQLite treats "IN ()" as false, so the call returns an empty list.
        appendPlaceholders(_stringBuilder, types.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // Read-only and outside a transaction: one statement needs no transaction to stay
        // consistent.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
              // Argument 1 is always the product id. The type names start at 2 in list order,
              // matching the placeholders written above.
              var _argIndex: Int = 1
              _stmt.bindText(_argIndex, productId)
              _argIndex = 2
              for (_item: AllPromotionType in types) {
                  _stmt.bindText(_argIndex, __AllPromotionType_enumToString(_item))
                  _argIndex++
              }
              // DISTINCT makes each promotion id appear once even when the product has several
              // condition rows for it. The list follows the row order SQLite returns.
              buildList {
                while (_stmt.step()) {
                  // Only column 0 is selected, so it holds the promotion id. It is read as
                  // non-null text.
                  val _item_1: String = _stmt.getText(0)
                  add(element = _item_1)
                }
              }
            } finally {
              // Closing in finally releases the prepared statement even when a bind or step
              // throws.
              _stmt.close()
            }

        }
    }

    /**
     * Same lookup as getPromotionIdsInConditions, but against positions, returning the distinct
     * parent ids of rows that name the product with one of the given types.
     */
    override suspend fun getPromotionIdsInPosition(
        productId: String,
        types: List<AllPromotionType>,
    ): List<String> {
        // Reads AllPromotionsPositions. The adapters in this class write only the Delivery and
        // Hall positions tables, never this one.
        val _stringBuilder: StringBuilder = StringBuilder("SELECT DISTINCT AllPromotionsPositionsPromotionId FROM AllPromotionsPositions WHERE productId = ? AND type IN (")
        appendPlaceholders(_stringBuilder, types.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
              var _argIndex: Int = 1
              _stmt.bindText(_argIndex, productId)
              _argIndex = 2
              // Each type is converted to its stored name before binding. A type added to the enum
              // but missing from the converter would not compile.
              for (_item: AllPromotionType in types) {
                  _stmt.bindText(_argIndex, __AllPromotionType_enumToString(_item))
                  _argIndex++
              }
              buildList {
                while (_stmt.step()) {
                  val _item_1: String = _stmt.getText(0)
                  add(element = _item_1)
                }
              }
            } finally {
              _stmt.close()
            }

        }
    }

    /**
     * Unfiltered variant: the SQL is constant with a single placeholder, so it needs no builder.
     */
    override suspend fun getPromotionIdsInConditions(productId: String): List<String> {
        val _sql: String = "SELECT DISTINCT AllPromotionsConditionsPromotionId FROM AllPromotionsConditions WHERE productId = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
              val _argIndex: Int = 1
              // The product id is the only argument. An id with no condition rows yields an empty
              // list, not null.
              _stmt.bindText(_argIndex, productId)
              buildList {
                while (_stmt.step()) {
                  val _item: String = _stmt.getText(0)
                  add(element = _item)
                }
              }
            } finally {
              _stmt.close()
            }

        }
    }

    /**
     * Positions twin of the unfiltered conditions lookup.
     */
    override suspend fun getPromotionIdsInPosition(productId: String): List<String> {
        val _sql: String = "SELECT DISTINCT AllPromotionsPositionsPromotionId FROM AllPromotionsPositions WHERE productId = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
              val _argIndex: Int = 1
              _stmt.bindText(_argIndex, productId)
              buildList {
                while (_stmt.step()) {
                  val _item: String = _stmt.getText(0)
                  add(element = _item)
                }
              }
            } finally {
              _stmt.close()
            }

        }
    }

    /**
     * Returns every AllPromotionsItem linked to the product through a condition, a position or
     * both, each with all of its own conditions and positions, not only the ones for this product.
     */
    public override suspend fun getPromotionsByProductId(productId: String):
            List<ItemWithConditionsAndPositions> {
        // The two subqueries are joined by OR on the outer table. A promotion linked to the
        // product in both tables still appears once, because each AllPromotionsItem row is read
        // once.
        val _sql: String =
                "SELECT * FROM AllPromotionsItem WHERE id IN (SELECT AllPromotionsConditionsPromotionId FROM AllPromotionsConditions WHERE productId = ?) OR id IN (SELECT AllPromotionsPositionsPromotionId FROM AllPromotionsPositions WHERE productId = ?)"
        // Read-only but inside a transaction: the item query and the two child queries run as
        // separate statements, and the transaction makes them see the same data.
        return performSuspending(__db, true, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, productId)
                _argIndex = 2
                // The same product id fills both placeholders, one per subquery.
                _stmt.bindText(_argIndex, productId)
                // Columns are looked up by name and throw if absent, so a table missing any of
                // these 22 columns fails here before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfDateFrom: Int = getColumnIndexOrThrow(_stmt, "dateFrom")
                val _columnIndexOfDateTo: Int = getColumnIndexOrThrow(_stmt, "dateTo")
                val _columnIndexOfPromotionType: Int = getColumnIndexOrThrow(_stmt, "promotionType")
                val _columnIndexOfPackageTargetType: Int = getColumnIndexOrThrow(_stmt,
                        "packageTargetType")
                val _columnIndexOfPackageTargetQuantity: Int = getColumnIndexOrThrow(_stmt,
                        "packageTargetQuantity")
                val _columnIndexOfPackageTargetValue: Int = getColumnIndexOrThrow(_stmt,
                        "packageTargetValue")
                val _columnIndexOfUnitOfMeasure: Int = getColumnIndexOrThrow(_stmt, "unitOfMeasure")
                val _columnIndexOfIsFullPack: Int = getColumnIndexOrThrow(_stmt, "isFullPack")
                val _columnIndexOfMaxPackages: Int = getColumnIndexOrThrow(_stmt, "maxPackages")
                val _columnIndexOfMaxPackagesUsed: Int = getColumnIndexOrThrow(_stmt, "maxPackagesUsed")
                val _columnIndexOfMaxQuantity: Int = getColumnIndexOrThrow(_stmt, "maxQuantity")
                val _columnIndexOfMaxQuantityUse: Int = getColumnIndexOrThrow(_stmt, "maxQuantityUse")
                val _columnIndexOfIsGratisPlus: Int = getColumnIndexOrThrow(_stmt, "isGratisPlus")
                val _columnIndexOfAllUnitsUniform: Int = getColumnIndexOrThrow(_stmt, "allUnitsUniform")
                val _columnIndexOfIsCollectivePackaging: Int = getColumnIndexOrThrow(_stmt,
                        "isCollectivePackaging")
                val _columnIndexOfSearchText: Int = getColumnIndexOrThrow(_stmt, "searchText")
                val _columnIndexOfSearchDigits: Int = getColumnIndexOrThrow(_stmt, "searchDigits")
                val _columnIndexOfHasAnyProductInStock: Int = getColumnIndexOrThrow(_stmt,
                        "hasAnyProductInStock")
                // Maps from promotion id to that promotion's child list. They are filled with
                // empty lists in the first pass and with rows by the relation loaders.
                val _collectionPromotionPacketConditions:
                        ArrayMap<String, MutableList<AllPromotionsConditions>> = ArrayMap()
                val _collectionPromotionPacketPositions:
                        ArrayMap<String, MutableList<AllPromotionsPositions>> = ArrayMap()
                // First pass only: every item id gets an empty list in both maps, so a promotion
                // with no children still ends up with empty lists.
                while (_stmt.step()) {
                    val _tmpKey_1: String
                    _tmpKey_1 = _stmt.getText(_columnIndexOfId)
                    // The containment test keeps the first list when the same id appears twice, so
                    // duplicate parents would share one list.
                    if (_tmpKey_1 !in _collectionPromotionPacketConditions) {
                        _collectionPromotionPacketConditions.put(_tmpKey_1, mutableListOf())
                    }
                    val _tmpKey_2: String
                    _tmpKey_2 = _stmt.getText(_columnIndexOfId)
                    if (_tmpKey_2 !in _collectionPromotionPacketPositions) {
                        _collectionPromotionPacketPositions.put(_tmpKey_2, mutableListOf())
                    }
                }
                // reset rewinds the statement to before its first row. The bound product ids stay
                // in place, so the second loop sees the same rows again.
                _stmt.reset()
                // Loads the conditions for all collected ids in one IN query, or in several when
                // there are more than 999 ids, appending them to the lists in the map.
                __fetchRelationshipAllPromotionsConditionsAsplFendedex360DataPromotionsAllPromotionsAllPromotionsConditions(_connection,
                        _collectionPromotionPacketConditions)
                // Same for positions. Both loads happen before the second pass, so the lists are
                // complete when attached.
                __fetchRelationshipAllPromotionsPositionsAsplFendedex360DataPromotionsAllPromotionsAllPromotionsPositions(_connection,
                        _collectionPromotionPacketPositions)
                // Second pass: builds one ItemWithConditionsAndPositions per item row, in row
                // order.
                val _result: MutableList<ItemWithConditionsAndPositions> = mutableListOf()
                while (_stmt.step()) {
                    val _item: ItemWithConditionsAndPositions
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpType: AllPromotionType?
                    if (_stmt.isNull(_columnIndexOfType)) {
                        _tmpType = null
                    } else {
                        // The type text goes back through the AllPromotionType table, so an
                        // unknown stored name throws and ends the whole read.
                        _tmpType = __AllPromotionType_stringToEnum(_stmt.getText(_columnIndexOfType))
                    }
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpDateFrom: Long?
                    if (_stmt.isNull(_columnIndexOfDateFrom)) {
                        _tmpDateFrom = null
                    } else {
                        _tmpDateFrom = _stmt.getLong(_columnIndexOfDateFrom)
                    }
                    val _tmpDateTo: Long?
                    if (_stmt.isNull(_columnIndexOfDateTo)) {
                        _tmpDateTo = null
                    } else {
                        _tmpDateTo = _stmt.getLong(_columnIndexOfDateTo)
                    }
                    val _tmpPromotionType: PromotionPacketType?
                    if (_stmt.isNull(_columnIndexOfPromotionType)) {
                        _tmpPromotionType = null
                    } else {
                        // promotionType uses the PromotionPacketType table; a NULL column skips
                        // conversion and stays null.
                        _tmpPromotionType = __PromotionPacketType_stringToEnum(_stmt.getText(_columnIndexOfPromotionType))
                    }
                    val _tmpPackageTargetType: PackageTargetType?
                    if (_stmt.isNull(_columnIndexOfPackageTargetType)) {
                        _tmpPackageTargetType = null
                    } else {
                        _tmpPackageTargetType = __PackageTargetType_stringToEnum(_stmt.getText(_columnIndexOfPackageTargetType))
                    }
                    val _tmpPackageTargetQuantity: Double?
                    if (_stmt.isNull(_columnIndexOfPackageTargetQuantity)) {
                        _tmpPackageTargetQuantity = null
                    } else {
                        _tmpPackageTargetQuantity = _stmt.getDouble(_columnIndexOfPackageTargetQuantity)
                    }
                    val _tmpPackageTargetValue: Double?
                    if (_stmt.isNull(_columnIndexOfPackageTargetValue)) {
                        _tmpPackageTargetValue = null
                    } else {
                        _tmpPackageTargetValue = _stmt.getDouble(_columnIndexOfPackageTargetValue)
                    }
                    val _tmpUnitOfMeasure: String?
                    if (_stmt.isNull(_columnIndexOfUnitOfMeasure)) {
                        _tmpUnitOfMeasure = null
                    } else {
                        _tmpUnitOfMeasure = _stmt.getText(_columnIndexOfUnitOfMeasure)
                    }
                    val _tmpIsFullPack: Boolean?
                    val _tmp: Int?
                    if (_stmt.isNull(_columnIndexOfIsFullPack)) {
                        _tmp = null
                    } else {
                        // The flag is read as Long and narrowed. Only zero versus nonzero matters
                        // in the next step.
                        _tmp = _stmt.getLong(_columnIndexOfIsFullPack).toInt()
                    }
                    // Maps 1 to true, 0 to false and NULL to null. Any nonzero value, such as 2,
                    // also reads as true.
                    _tmpIsFullPack = _tmp?.let { it != 0 }
                    val _tmpMaxPackages: Int?
                    if (_stmt.isNull(_columnIndexOfMaxPackages)) {
                        _tmpMaxPackages = null
                    } else {
                        _tmpMaxPackages = _stmt.getLong(_columnIndexOfMaxPackages).toInt()
                    }
                    val _tmpMaxPackagesUsed: Int?
                    if (_stmt.isNull(_columnIndexOfMaxPackagesUsed)) {
                        _tmpMaxPackagesUsed = null
                    } else {
                        _tmpMaxPackagesUsed = _stmt.getLong(_columnIndexOfMaxPackagesUsed).toInt()
                    }
                    val _tmpMaxQuantity: Double?
                    if (_stmt.isNull(_columnIndexOfMaxQuantity)) {
                        _tmpMaxQuantity = null
                    } else {
                        _tmpMaxQuantity = _stmt.getDouble(_columnIndexOfMaxQuantity)
                    }
                    val _tmpMaxQuantityUse: Double?
                    if (_stmt.isNull(_columnIndexOfMaxQuantityUse)) {
                        _tmpMaxQuantityUse = null
                    } else {
                        _tmpMaxQuantityUse = _stmt.getDouble(_columnIndexOfMaxQuantityUse)
                    }
                    val _tmpIsGratisPlus: Boolean?
                    val _tmp_1: Int?
                    if (_stmt.isNull(_columnIndexOfIsGratisPlus)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfIsGratisPlus).toInt()
                    }
                    _tmpIsGratisPlus = _tmp_1?.let { it != 0 }
                    val _tmpAllUnitsUniform: Boolean?
                    val _tmp_2: Int?
                    if (_stmt.isNull(_columnIndexOfAllUnitsUniform)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfAllUnitsUniform).toInt()
                    }
                    _tmpAllUnitsUniform = _tmp_2?.let { it != 0 }
                    val _tmpIsCollectivePackaging: Boolean?
                    val _tmp_3: Int?
                    if (_stmt.isNull(_columnIndexOfIsCollectivePackaging)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getLong(_columnIndexOfIsCollectivePackaging).toInt()
                    }
                    _tmpIsCollectivePackaging = _tmp_3?.let { it != 0 }
                    val _tmpHasAnyProductInStock: Boolean?
                    val _tmp_4: Int?
                    if (_stmt.isNull(_columnIndexOfHasAnyProductInStock)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getLong(_columnIndexOfHasAnyProductInStock).toInt()
                    }
                    _tmpHasAnyProductInStock = _tmp_4?.let { it != 0 }
                    val _tmpItem: AllPromotionsItem
                    // The constructor order differs from the column order: maxQuantity and
                    // maxQuantityUse come before maxPackages and maxPackagesUsed, and
                    // hasAnyProductInStock before isCollectivePackaging. Reordering these
                    // arguments would swap values of the same type without any compile error.
                    _tmpItem =
                            AllPromotionsItem(_tmpId,_tmpName,_tmpType,_tmpDescription,_tmpDateFrom,_tmpDateTo,_tmpPromotionType,_tmpPackageTargetType,_tmpPackageTargetQuantity,_tmpPackageTargetValue,_tmpUnitOfMeasure,_tmpIsFullPack,_tmpMaxQuantity,_tmpMaxQuantityUse,_tmpMaxPackages,_tmpMaxPackagesUsed,_tmpIsGratisPlus,_tmpAllUnitsUniform,_tmpHasAnyProductInStock,_tmpIsCollectivePackaging)
                    // searchText and searchDigits are not constructor parameters, so they are set
                    // as properties after the item is built.
                    if (_stmt.isNull(_columnIndexOfSearchText)) {
                        _tmpItem.searchText = null
                    } else {
                        _tmpItem.searchText = _stmt.getText(_columnIndexOfSearchText)
                    }
                    if (_stmt.isNull(_columnIndexOfSearchDigits)) {
                        _tmpItem.searchDigits = null
                    } else {
                        _tmpItem.searchDigits = _stmt.getText(_columnIndexOfSearchDigits)
                    }
                    // The item becomes the parent object of the relation wrapper built below.
                    val relationshipItemWithConditionsAndPositions: AllPromotionsItem
                            = _tmpItem
                    val _tmpKey_3: String
                    _tmpKey_3 = _stmt.getText(_columnIndexOfId)
                    // getValue cannot miss here, because the first pass put every id from these
                    // same rows into the map.
                    val _tmpPromotionPacketConditionsCollection: MutableList<AllPromotionsConditions>
                            = _collectionPromotionPacketConditions.getValue(_tmpKey_3)
                    val _tmpKey_4: String
                    _tmpKey_4 = _stmt.getText(_columnIndexOfId)
                    val _tmpPromotionPacketPositionsCollection: MutableList<AllPromotionsPositions>
                            = _collectionPromotionPacketPositions.getValue(_tmpKey_4)
                    // The wrapper receives the mutable lists held in the maps themselves, not
                    // copies.
                    _item =
                            ItemWithConditionsAndPositions(relationshipItemWithConditionsAndPositions,_tmpPromotionPacketConditionsCollection,_tmpPromotionPacketPositionsCollection)
                    _result.add(_item)
                }
                // Items come back in the order SQLite returned the parent rows. No sort is
                // applied.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Conditions of one promotion whose product matches a phrase, either by the product id itself
     * or by the text fields of that product's Offer row.
     */
    public override suspend fun getPromotionConditionsByPhrase(promotionId: String, phrase: String):
            List<AllPromotionsConditions> {
        // Each phrase placeholder is wrapped as '%' || ? || '%', a substring match. SQLite LIKE
        // ignores case for ASCII letters, and % or _ inside the phrase act as wildcards. An empty
        // phrase gives '%%', which matches every non-null productId, so all of the promotion's
        // conditions with a product come back.
        val _sql: String =
                "SELECT * FROM AllPromotionsConditions WHERE AllPromotionsConditionsPromotionId = ? AND (productId LIKE '%' || ? || '%' OR productId IN (SELECT productId FROM Offer WHERE searchText LIKE '%' || ? || '%' OR searchDigits LIKE '%' || ? || '%'))"
        // Read-only, no transaction: a single statement builds the whole result.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Placeholder 1 is the promotion id. Placeholders 2, 3 and 4 each take the same
                // phrase, because every ? in the SQL is bound separately.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, promotionId)
                _argIndex = 2
                _stmt.bindText(_argIndex, phrase)
                _argIndex = 3
                _stmt.bindText(_argIndex, phrase)
                _argIndex = 4
                _stmt.bindText(_argIndex, phrase)
                // Column lookups throw when a column is absent, so the table must have all six
                // listed columns.
                val _columnIndexOfAutoIncrement: Int = getColumnIndexOrThrow(_stmt, "autoIncrement")
                val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
                val _columnIndexOfPackageTargetQuantity: Int = getColumnIndexOrThrow(_stmt,
                        "packageTargetQuantity")
                val _columnIndexOfPackageTargetAmount: Int = getColumnIndexOrThrow(_stmt,
                        "packageTargetAmount")
                // The parent id column is mapped into the constructor's promotion-id slot; its
                // name differs from the property name.
                val _columnIndexOfPromotionId: Int = getColumnIndexOrThrow(_stmt,
                        "AllPromotionsConditionsPromotionId")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _result: MutableList<AllPromotionsConditions> = mutableListOf()
                while (_stmt.step()) {
                    val _item: AllPromotionsConditions
                    val _tmpAutoIncrement: Int
                    // The key is read as Long and narrowed with toInt, which keeps the low 32
                    // bits. Keys within Int range round-trip unchanged.
                    _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
                    val _tmpProductId: String?
                    if (_stmt.isNull(_columnIndexOfProductId)) {
                        _tmpProductId = null
                    } else {
                        _tmpProductId = _stmt.getText(_columnIndexOfProductId)
                    }
                    val _tmpPackageTargetQuantity: Double?
                    if (_stmt.isNull(_columnIndexOfPackageTargetQuantity)) {
                        _tmpPackageTargetQuantity = null
                    } else {
                        _tmpPackageTargetQuantity = _stmt.getDouble(_columnIndexOfPackageTargetQuantity)
                    }
                    val _tmpPackageTargetAmount: Double?
                    if (_stmt.isNull(_columnIndexOfPackageTargetAmount)) {
                        _tmpPackageTargetAmount = null
                    } else {
                        _tmpPackageTargetAmount = _stmt.getDouble(_columnIndexOfPackageTargetAmount)
                    }
                    val _tmpPromotionId: String?
                    if (_stmt.isNull(_columnIndexOfPromotionId)) {
                        _tmpPromotionId = null
                    } else {
                        _tmpPromotionId = _stmt.getText(_columnIndexOfPromotionId)
                    }
                    val _tmpType: AllPromotionType?
                    if (_stmt.isNull(_columnIndexOfType)) {
                        _tmpType = null
                    } else {
                        _tmpType = __AllPromotionType_stringToEnum(_stmt.getText(_columnIndexOfType))
                    }
                    // Arguments follow the constructor order, which here matches the column order
                    // of the adapters.
                    _item =
                            AllPromotionsConditions(_tmpAutoIncrement,_tmpProductId,_tmpPackageTargetQuantity,_tmpPackageTargetAmount,_tmpPromotionId,_tmpType)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Positions twin of getPromotionConditionsByPhrase, with the same phrase rules and the same
     * argument layout.
     */
    public override suspend fun getPromotionPositionsByPhrase(promotionId: String, phrase: String):
            List<AllPromotionsPositions> {
        // A row with a NULL productId matches neither branch, because both LIKE and IN yield NULL
        // for it, so it is left out.
        val _sql: String =
                "SELECT * FROM AllPromotionsPositions WHERE AllPromotionsPositionsPromotionId = ? AND (productId LIKE '%' || ? || '%' OR productId IN (SELECT productId FROM Offer WHERE searchText LIKE '%' || ? || '%' OR searchDigits LIKE '%' || ? || '%'))"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, promotionId)
                _argIndex = 2
                _stmt.bindText(_argIndex, phrase)
                _argIndex = 3
                _stmt.bindText(_argIndex, phrase)
                _argIndex = 4
                // Placeholder 4 matches Offer.searchDigits. Passing digits, for example "590", can
                // reach products whose id does not contain them.
                _stmt.bindText(_argIndex, phrase)
                val _columnIndexOfAutoIncrement: Int = getColumnIndexOrThrow(_stmt, "autoIncrement")
                val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
                val _columnIndexOfPriceNet: Int = getColumnIndexOrThrow(_stmt, "priceNet")
                val _columnIndexOfPriceGross: Int = getColumnIndexOrThrow(_stmt, "priceGross")
                val _columnIndexOfMaxQuantity: Int = getColumnIndexOrThrow(_stmt, "maxQuantity")
                val _columnIndexOfMaxQuantityUse: Int = getColumnIndexOrThrow(_stmt, "maxQuantityUse")
                val _columnIndexOfQuantityLimitReached: Int = getColumnIndexOrThrow(_stmt,
                        "quantityLimitReached")
                val _columnIndexOfFreeOfCharge: Int = getColumnIndexOrThrow(_stmt, "freeOfCharge")
                val _columnIndexOfIsGratis: Int = getColumnIndexOrThrow(_stmt, "isGratis")
                // The promotion id column sits at position 10 of 11 in the table; the name lookup
                // makes its place irrelevant here.
                val _columnIndexOfPromotionId: Int = getColumnIndexOrThrow(_stmt,
                        "AllPromotionsPositionsPromotionId")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _result: MutableList<AllPromotionsPositions> = mutableListOf()
                while (_stmt.step()) {
                    val _item: AllPromotionsPositions
                    val _tmpAutoIncrement: Int
                    _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
                    val _tmpProductId: String?
                    if (_stmt.isNull(_columnIndexOfProductId)) {
                        _tmpProductId = null
                    } else {
                        _tmpProductId = _stmt.getText(_columnIndexOfProductId)
                    }
                    val _tmpPriceNet: Double?
                    if (_stmt.isNull(_columnIndexOfPriceNet)) {
                        _tmpPriceNet = null
                    } else {
                        _tmpPriceNet = _stmt.getDouble(_columnIndexOfPriceNet)
                    }
                    val _tmpPriceGross: Double?
                    if (_stmt.isNull(_columnIndexOfPriceGross)) {
                        _tmpPriceGross = null
                    } else {
                        _tmpPriceGross = _stmt.getDouble(_columnIndexOfPriceGross)
                    }
                    val _tmpMaxQuantity: Double?
                    if (_stmt.isNull(_columnIndexOfMaxQuantity)) {
                        _tmpMaxQuantity = null
                    } else {
                        _tmpMaxQuantity = _stmt.getDouble(_columnIndexOfMaxQuantity)
                    }
                    val _tmpMaxQuantityUse: Double?
                    if (_stmt.isNull(_columnIndexOfMaxQuantityUse)) {
                        _tmpMaxQuantityUse = null
                    } else {
                        _tmpMaxQuantityUse = _stmt.getDouble(_columnIndexOfMaxQuantityUse)
                    }
                    val _tmpQuantityLimitReached: Boolean?
                    val _tmp: Int?
                    if (_stmt.isNull(_columnIndexOfQuantityLimitReached)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfQuantityLimitReached).toInt()
                    }
                    // quantityLimitReached follows the nonzero-means-true rule.
                    _tmpQuantityLimitReached = _tmp?.let { it != 0 }
                    val _tmpFreeOfCharge: Double?
                    if (_stmt.isNull(_columnIndexOfFreeOfCharge)) {
                        _tmpFreeOfCharge = null
                    } else {
                        _tmpFreeOfCharge = _stmt.getDouble(_columnIndexOfFreeOfCharge)
                    }
                    val _tmpIsGratis: Boolean?
                    val _tmp_1: Int?
                    if (_stmt.isNull(_columnIndexOfIsGratis)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfIsGratis).toInt()
                    }
                    _tmpIsGratis = _tmp_1?.let { it != 0 }
                    val _tmpPromotionId: String?
                    if (_stmt.isNull(_columnIndexOfPromotionId)) {
                        _tmpPromotionId = null
                    } else {
                        _tmpPromotionId = _stmt.getText(_columnIndexOfPromotionId)
                    }
                    val _tmpType: AllPromotionType?
                    if (_stmt.isNull(_columnIndexOfType)) {
                        _tmpType = null
                    } else {
                        _tmpType = __AllPromotionType_stringToEnum(_stmt.getText(_columnIndexOfType))
                    }
                    // The positions constructor order matches the table's column order, so the
                    // arguments line up one for one.
                    _item =
                            AllPromotionsPositions(_tmpAutoIncrement,_tmpProductId,_tmpPriceNet,_tmpPriceGross,_tmpMaxQuantity,_tmpMaxQuantityUse,_tmpQuantityLimitReached,_tmpFreeOfCharge,_tmpIsGratis,_tmpPromotionId,_tmpType)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    // Runs the interface's default implementation inside a database transaction.
    public override suspend fun replaceAllPromotionsDataDelivery(response: AllPromotionsResponseDelivery,
            clearDatabase: Boolean): Unit = performInTransactionSuspending(__db) {
        // If the default body throws, the transaction rolls back, so no partly replaced promotion
        // data is committed.
        super.replaceAllPromotionsDataDelivery(response, clearDatabase)
    }

    /**
     * Hall counterpart of the delivery replace, with the same transaction wrapping around the
     * interface's default body.
     */
    public override suspend fun replaceAllPromotionsDataHall(response: AllPromotionsResponseHall,
            clearDatabase: Boolean): Unit = performInTransactionSuspending(__db) {
        // Every DAO call the default body makes joins this transaction and commits together when
        // it returns.
        super.replaceAllPromotionsDataHall(response, clearDatabase)
    }

    /**
     * Replaces the search rows through the default body inside one transaction, so any delete and
     * insert it makes land together.
     */
    public override suspend fun replaceAllPromotionsSearch(data: List<AllPromotionsSearch?>): Unit =
            performInTransactionSuspending(__db) {
        // The list may contain null elements; they are handed to the default body unchanged.
        super.replaceAllPromotionsSearch(data)
    }

    /**
     * Replaces one product's ladder data through the default body in a single transaction.
     */
    public override suspend fun replacePriceLadderByProductId(priceLadder: OfferPriceLadderResponse):
            Unit = performInTransactionSuspending(__db) {
        // Any delete-then-insert sequence inside the default body is atomic, so other readers
        // never see the ladder half-written.
        super.replacePriceLadderByProductId(priceLadder)
    }

    /**
     * Marks every row of AllPromotionsItem as having a product in stock, in one statement. The flags passed are read-only false
     * and in-transaction true.
     */
    public override suspend fun resetAllPromotions(): Unit = performSuspending(__db, false, true) {
                _connection ->
        val _sql: String = "UPDATE AllPromotionsItem SET hasAnyProductInStock = 1"
        // Constant SQL with no placeholders, prepared on the connection the helper opened for this
        // write.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // UPDATE returns no rows, so one step runs the whole statement and its Boolean result
            // is not needed.
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Same reset for AllPromotionsItemDelivery.
     */
    public override suspend fun resetAllPromotionsDelivery(): Unit = performSuspending(__db, false,
            true) { _connection ->
        val _sql: String = "UPDATE AllPromotionsItemDelivery SET hasAnyProductInStock = 1"
        // Same one-statement pattern; the only difference from resetAllPromotions is the target
        // table.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Same reset for AllPromotionsItemHall.
     */
    public override suspend fun resetAllPromotionsHall(): Unit = performSuspending(__db, false,
            true) { _connection ->
        val _sql: String = "UPDATE AllPromotionsItemHall SET hasAnyProductInStock = 1"
        // Sets the flag to 1 on every hall item; updateAllPromotionsHall can then lower it for
        // chosen ids.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Runs the default body in a transaction, passing through the TableSwapDao and the optional
     * sales channel as given.
     */
    public override suspend fun setCurrentPromotions(tableSwapDao: TableSwapDao,
            activeBasket: SalesChannelType?): Unit = performInTransactionSuspending(__db) {
        // Calls made through tableSwapDao share this transaction as well, because all DAOs of the
        // database use the same connection inside it.
        super.setCurrentPromotions(tableSwapDao, activeBasket)
    }

    /**
     * Sets hasAnyProductInStock to value for the listed item ids. The value is written as given,
     * so callers pass 1 or 0 to keep the nonzero-means-true reading. Example: value 0 and ids
     * ["a","b"] produce "… = ? WHERE id in (?,?)" with 0 bound at 1, "a" at 2 and "b" at 3.
     */
    public override suspend fun updateAllPromotions(value: Int, ids: List<String?>): Unit = performSuspending(__db, false, true) { _connection ->
        val _stringBuilder: StringBuilder = StringBuilder()
        // The SQL is assembled inside the connection block on each call, because its length
        // depends on ids.size.
        _stringBuilder.append("UPDATE AllPromotionsItem SET hasAnyProductInStock = ")
        _stringBuilder.append("?")
        _stringBuilder.append(" WHERE id in (")
        val _inputSize: Int = ids.size
        // An empty ids list yields "in ()", which matches no row, so nothing changes and no error
        // is raised.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // The value is bound first because its placeholder comes before the IN list in the
            // SQL.
            _stmt.bindLong(_argIndex, value.toLong())
            _argIndex = 2
            // A null id binds NULL, and "id in (NULL)" never matches, so null entries change
            // nothing.
            ids.forEach { _item -> 
                if (_item == null) _stmt.bindNull(_argIndex) else _stmt.bindText(_argIndex, _item)
                _argIndex++
            }
            // One step runs the update; the number of changed rows is not read.
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Delivery-table twin of updateAllPromotions with identical binding.
     */
    public override suspend fun updateAllPromotionsDelivery(value: Int, ids: List<String?>): Unit = performSuspending(__db, false, true) { _connection ->
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("UPDATE AllPromotionsItemDelivery SET hasAnyProductInStock = ")
        _stringBuilder.append("?")
        _stringBuilder.append(" WHERE id in (")
        // ids.size decides the placeholder count; more ids than SQLite's bind limit would make
        // prepare fail, and no batching is done here.
        val _inputSize: Int = ids.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, value.toLong())
            _argIndex = 2
            // Ids keep their list order from index 2 onward.
            ids.forEach { _item -> 
                if (_item == null) _stmt.bindNull(_argIndex) else _stmt.bindText(_argIndex, _item)
                _argIndex++
            }
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Hall-table twin of updateAllPromotions.
     */
    public override suspend fun updateAllPromotionsHall(value: Int, ids: List<String?>): Unit = performSuspending(__db, false, true) { _connection ->
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("UPDATE AllPromotionsItemHall SET hasAnyProductInStock = ")
        _stringBuilder.append("?")
        _stringBuilder.append(" WHERE id in (")
        val _inputSize: Int = ids.size
        // Placeholders are written only after the value's "?", so the IN list starts at argument
        // 2.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, value.toLong())
            _argIndex = 2
            ids.forEach { _item -> 
                if (_item == null) _stmt.bindNull(_argIndex) else _stmt.bindText(_argIndex, _item)
                _argIndex++
            }
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Runs the default body of the interface in a transaction, so the flag updates it makes commit
     * together.
     */
    public override suspend fun updateHasAnyProductInStock(): Unit =
            performInTransactionSuspending(__db) {
        // Inside this transaction a reset followed by an update, if the default body does that, is
        // never seen half done.
        super.updateHasAnyProductInStock()
    }

    /**
     * Changes maxQuantity only in AllPromotionsItem, not in the Delivery or Hall tables.
     */
    public override suspend fun updatePromotionMaxQuantityLimit(promotionId: String,
            maxQuantity: Double): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String =
                "UPDATE AllPromotionsItem SET maxQuantity = ? WHERE id = ?"
        // Prepared on the write connection from performSuspending(false, true), so the update runs
        // inside a transaction.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // The new limit is bound first, matching "SET maxQuantity = ?" before "WHERE id = ?".
            _stmt.bindDouble(_argIndex, maxQuantity)
            _argIndex = 2
            _stmt.bindText(_argIndex, promotionId)
            // An id with no matching row updates nothing and raises no error.
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }


    /**
     * One "?" is appended per type after the product id, so the SQL text depends on types.size.
     */
    override suspend fun getPromotionsInPosition(productId: String, types: List<AllPromotionType>):
        List<AllPromotionsPositions> {
        // Selects whole position rows rather than just ids, reading the same table as
        // getPromotionIdsInPosition.
        val _stringBuilder: StringBuilder = StringBuilder("SELECT * FROM AllPromotionsPositions WHERE productId = ? AND type IN (")
        // An empty types list gives "IN ()" and so an empty result.
        appendPlaceholders(_stringBuilder, types.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // Delegates to the companion helper and passes this instance, which the helper needs for
        // the enum converters. The helper's first parameter is named promotionId, but it receives
        // the product id and fills the productId placeholder.
        return performSuspending(__db, true, false) { _connection ->
            getPromotionsInPosition(_sql, productId, types, this, _connection)
        }
    }

    /**
     * Runs caller-built SQL against AllPromotionsItem rows. Rows are mapped by the lenient
     * converter, so the query may select a subset of columns as long as id is one of them.
     */
    override fun rawQuery(query: SimpleSQLiteQuery): List<AllPromotionsItem> {
        // copyFrom takes the SQL and bound arguments from the SimpleSQLiteQuery. toRoomRawQuery
        // then carries them as a binding function applied to the prepared statement.
        val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val _sql: String = _rawQuery.sql
        // performBlocking runs on the calling thread and waits for the result; that is why this
        // method is not suspending.
        return performBlocking(__db, true, false) { _connection ->
            AllPromotionsDao_Impl.rawQuery(_sql, _rawQuery, this, _connection)
        }
    }

    /**
     * Like rawQuery, but only column 0 of each row is read, as text.
     */
    override fun rawQueryString(query: SimpleSQLiteQuery): List<String> {
        val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val _sql: String = _rawQuery.sql
        // Read-only, no transaction; the single caller-supplied statement is the whole unit of
        // work.
        return performBlocking(__db, true, false) { _connection ->
            AllPromotionsDao_Impl.rawQueryString(_sql, _rawQuery, _connection)
        }
    }

    /**
     * Ids of promotions none of whose positions has an offer in stock (every joined offer is
     * unavailable).
     */
    override suspend fun getAllPromotionsWithoutAnyProductInStock(): List<String> {
        // The two inner joins drop any promotion with no positions or no matching Offer rows, so
        // it is never returned. HAVING keeps ids whose joined isUnavailable values sum to 0.
        // Example: three offers with 0, 0, 0 sum to 0 and the id is returned; 0, 1, 0 sums to 1
        // and it is dropped.
        val _sql: String = "SELECT id FROM (SELECT pi.id as id, SUM(o.isUnavailable) as sumInStock FROM AllPromotionsItem as pi INNER JOIN AllPromotionsPositions as pp ON pi.id = pp.AllPromotionsPositionsPromotionId INNER JOIN Offer o ON o.productId = pp.productId GROUP BY pi.id HAVING sumInStock = 0)"
        // Reuses the companion's id reader, which just collects column 0 of each row as text; its
        // name has no effect on what it reads.
        return performSuspending(__db, true, false) { _connection ->
            AllPromotionsDao_Impl.getSavedPromotionsDeliveryIds(_sql, _connection)
        }
    }

    /**
     * Hall variant of the same aggregation, over the hall item and hall position tables.
     */
    override suspend fun getAllPromotionsHallWithoutAnyProductInStock(): List<String> {
        // Offers are joined by productId alone, so one Offer row counts once for every position
        // that names its product.
        val _sql: String = "SELECT id FROM (SELECT pi.id as id, SUM(o.isUnavailable) as sumInStock FROM AllPromotionsItemHall as pi INNER JOIN AllPromotionsPositionsHall as pp ON pi.id = pp.AllPromotionsPositionsPromotionId INNER JOIN Offer o ON o.productId = pp.productId GROUP BY pi.id HAVING sumInStock = 0)"
        // The hall id reader has the same body as the delivery one; either would return the same
        // list.
        return performSuspending(__db, true, false) { _connection ->
            AllPromotionsDao_Impl.getSavedPromotionsHallIds(_sql, _connection)
        }
    }

    /**
     * Delivery variant over the delivery item and position tables.
     */
    override suspend fun getAllPromotionsDeliveryWithoutAnyProductInStock(): List<String> {
        // The same HAVING rule applies. Example: a promotion whose two positions join offers with
        // isUnavailable 0 and 0 sums to 0 and is returned.
        val _sql: String = "SELECT id FROM (SELECT pi.id as id, SUM(o.isUnavailable) as sumInStock FROM AllPromotionsItemDelivery as pi INNER JOIN AllPromotionsPositionsDelivery as pp ON pi.id = pp.AllPromotionsPositionsPromotionId INNER JOIN Offer o ON o.productId = pp.productId GROUP BY pi.id HAVING sumInStock = 0)"
        return performSuspending(__db, true, false) { _connection ->
            AllPromotionsDao_Impl.getSavedPromotionsDeliveryIds(_sql, _connection)
        }
    }

    /**
     * Every id in the hall item table, in the order SQLite returns them.
     */
    override suspend fun getSavedPromotionsHallIds(): List<String> {
        val _sql: String = "SELECT id FROM AllPromotionsItemHall"
        return performSuspending(__db, true, false) { _connection ->
            AllPromotionsDao_Impl.getSavedPromotionsHallIds(_sql, _connection)
        }
    }

    /**
     * Every id in the delivery item table; an empty table yields an empty list.
     */
    override suspend fun getSavedPromotionsDeliveryIds(): List<String> {
        val _sql: String = "SELECT id FROM AllPromotionsItemDelivery"
        return performSuspending(__db, true, false) { _connection ->
            AllPromotionsDao_Impl.getSavedPromotionsDeliveryIds(_sql, _connection)
        }
    }

    /**
     * Same SQL and same mapper as getOfflinePromotions, so both return every AllPromotionsItem row
     * with no filter applied here.
     */
    override suspend fun getFilteredPromotions(): List<AllPromotionsItem> {
        val _sql: String = "SELECT * FROM AllPromotionsItem"
        // The strict mapper is used: every item column must be present or it throws.
        return performSuspending(__db, true, false) { _connection ->
            getOfflinePromotions(_sql, _connection)
        }
    }

    /**
     * Write in a transaction: if any element fails, none of the list is kept.
     */
    override suspend fun insertAllPromotionsItemsDelivery(items: List<AllPromotionsItemDelivery>) {
        // The companion helper receives this instance so that it can reach the private adapter
        // field.
        performSuspending(__db, false, true) { _connection ->
            AllPromotionsDao_Impl.insertAllPromotionsItemsDelivery(this, items, _connection)
        }
    }

    /**
     * Hall items go through OR REPLACE as well, so existing ids are overwritten.
     */
    override suspend fun insertAllPromotionsItemsHall(items: List<AllPromotionsItemHall>) {
        performSuspending(__db, false, true) { _connection ->
            AllPromotionsDao_Impl.insertAllPromotionsItemsHall(this, items, _connection)
        }
    }

    /**
     * The list may hold null elements; it is passed on to the adapter unchanged.
     */
    override suspend fun insertAllPromotionsConditionsDelivery(conditions: List<AllPromotionsConditionsDelivery?>) {
        performSuspending(__db, false, true) { _connection ->
            AllPromotionsDao_Impl.insertAllPromotionsConditionsDelivery(this, conditions, _connection)
        }
    }

    /**
     * Hall conditions are written in a transaction, the same way as delivery conditions.
     */
    override suspend fun insertAllPromotionsConditionsHall(conditions: List<AllPromotionsConditionsHall?>) {
        performSuspending(__db, false, true) { _connection ->
            AllPromotionsDao_Impl.insertAllPromotionsConditionsHall(this, conditions, _connection)
        }
    }

    /**
     * Delivery positions in one transaction; keys of 0 become new rows through nullif.
     */
    override suspend fun insertAllPromotionsPositionsDelivery(positions: List<AllPromotionsPositionsDelivery>) {
        performSuspending(__db, false, true) { _connection ->
            AllPromotionsDao_Impl.insertAllPromotionsPositionsDelivery(this, positions, _connection)
        }
    }

    /**
     * Hall positions, written the same way.
     */
    override suspend fun insertAllPromotionsPositionsHall(positions: List<AllPromotionsPositionsHall>) {
        performSuspending(__db, false, true) { _connection ->
            AllPromotionsDao_Impl.insertAllPromotionsPositionsHall(this, positions, _connection)
        }
    }

    /**
     * Empties the whole delivery positions table in one statement inside a transaction.
     */
    override suspend fun deleteAllPromotionsPositionsDelivery() {
        // The SQL text is passed to a companion helper that only prepares it and steps it once.
        performSuspending(__db, false, true) { _connection ->
            AllPromotionsDao_Impl.deleteAllPromotionsPositionsDelivery("DELETE FROM AllPromotionsPositionsDelivery", _connection)
        }
    }

    /**
     * Empties the hall positions table.
     */
    override suspend fun deleteAllPromotionsPositionsHall() {
        performSuspending(__db, false, true) { _connection ->
            AllPromotionsDao_Impl.deleteAllPromotionsPositionsHall("DELETE FROM AllPromotionsPositionsHall", _connection)
        }
    }

    /**
     * Empties the delivery items table. Conditions and positions of those items are deleted only
     * by their own calls.
     */
    override suspend fun deleteAllPromotionsItemsDelivery() {
        performSuspending(__db, false, true) { _connection ->
            AllPromotionsDao_Impl.deleteAllPromotionsItemsDelivery("DELETE FROM AllPromotionsItemDelivery", _connection)
        }
    }

    /**
     * Empties the hall items table.
     */
    override suspend fun deleteAllPromotionsItemsHall() {
        performSuspending(__db, false, true) { _connection ->
            AllPromotionsDao_Impl.deleteAllPromotionsItemsHall("DELETE FROM AllPromotionsItemHall", _connection)
        }
    }

    /**
     * Empties the delivery conditions table.
     */
    override suspend fun deleteAllPromotionsConditionsDelivery() {
        performSuspending(__db, false, true) { _connection ->
            AllPromotionsDao_Impl.deleteAllPromotionsConditionsDelivery("DELETE FROM AllPromotionsConditionsDelivery", _connection)
        }
    }

    /**
     * Empties the hall conditions table.
     */
    override suspend fun deleteAllPromotionsConditionsHall() {
        performSuspending(__db, false, true) { _connection ->
            AllPromotionsDao_Impl.deleteAllPromotionsConditionsHall("DELETE FROM AllPromotionsConditionsHall", _connection)
        }
    }

    /**
     * Both the list and its elements may be null; they go to the OR ABORT price adapter unchanged.
     */
    override suspend fun insertAllPriceLadderPromotionPrice(list: List<PromotionPrice?>?) {
        performSuspending(__db, false, true) { _connection ->
            AllPromotionsDao_Impl.insertAllPriceLadderPromotionPrice(this, list, _connection)
        }
    }

    /**
     * Writes package rows in one transaction through the OR ABORT adapter.
     */
    override suspend fun insertAllPriceLadderPromotionPackage(list: List<PromotionPackage?>?) {
        performSuspending(__db, false, true) { _connection ->
            AllPromotionsDao_Impl.insertAllPriceLadderPromotionPackage(this, list, _connection)
        }
    }

    /**
     * Writes KUC rows in one transaction through the OR ABORT adapter.
     */
    override suspend fun insertAllPriceLadderPromotionKuc(list: List<PromotionModalKuc?>?) {
        performSuspending(__db, false, true) { _connection ->
            AllPromotionsDao_Impl.insertAllPriceLadderPromotionKuc(this, list, _connection)
        }
    }

    /**
     * Writes one ladder header row through the adapter built from
     * OfferPriceLadderResponseInsertAdapter.
     */
    override suspend fun insertPriceLadderResponse(item: OfferPriceLadderResponse) {
        performSuspending(__db, false, true) { _connection ->
            AllPromotionsDao_Impl.insertPriceLadderResponse(this, item, _connection)
        }
    }

    /**
     * Deletes the price rows of one product. A null id binds NULL, and "productId = NULL" is never
     * true, so a null id deletes nothing.
     */
    override suspend fun deleteAllPromotionsPriceByPriceLadderId(id: String?) {
        // The id is bound by the helper; the SQL fixes the single placeholder.
        performSuspending(__db, false, true) { _connection ->
            AllPromotionsDao_Impl.deleteAllPromotionsPriceByPriceLadderId("DELETE FROM PromotionPrice WHERE productId = ?", id, _connection)
        }
    }

    /**
     * Package rows for one product, with the same null rule.
     */
    override suspend fun deleteAllPromotionsPackageByPriceLadderId(id: String?) {
        performSuspending(__db, false, true) { _connection ->
            AllPromotionsDao_Impl.deleteAllPromotionsPackageByPriceLadderId("DELETE FROM PromotionPackage WHERE productId = ?", id, _connection)
        }
    }

    /**
     * KUC rows for one product, with the same null rule.
     */
    override suspend fun deleteAllPromotionsKucByPriceLadderId(id: String?) {
        performSuspending(__db, false, true) { _connection ->
            AllPromotionsDao_Impl.deleteAllPromotionsKucByPriceLadderId("DELETE FROM PromotionModalKuc WHERE productId = ?", id, _connection)
        }
    }

    /**
     * Removes the ladder header for one product; a null product id deletes no row.
     */
    override suspend fun deletePriceLadderResponseByProductId(productId: String?) {
        performSuspending(__db, false, true) { _connection ->
            AllPromotionsDao_Impl.deletePriceLadderResponseByProductId("DELETE FROM OfferPriceLadderResponse WHERE productId = ?", productId, _connection)
        }
    }

    /**
     * MAX over an empty table still returns one row holding NULL, so the result is null rather
     * than an exception.
     */
    override suspend fun getHighestDateTo(): Long? {
        val _sql: String = "SELECT MAX(dateTo) FROM AllPromotionsItem"
        // The shared single-value reader works for any one-column query; it reads a Long from
        // column 0 of the first row.
        return performSuspending(__db, true, false) { _connection ->
            getLowestDateFrom(_sql, _connection)
        }
    }

    /**
     * MIN over dateFrom, read the same way. Example: stored values 100, 40 and NULL give 40,
     * because MIN skips NULLs.
     */
    override suspend fun getLowestDateFrom(): Long? {
        val _sql: String = "SELECT MIN(dateFrom) FROM AllPromotionsItem"
        return performSuspending(__db, true, false) { _connection ->
            getLowestDateFrom(_sql, _connection)
        }
    }

    /**
     * One "?" per id; the rows come back in table order, not in the order of ids.
     */
    override suspend fun getAllPromotionsItemsByids(ids: List<String>): List<AllPromotionsItem> {
        // One placeholder per id. An empty list gives "IN ()" and an empty result.
        val _stringBuilder: StringBuilder = StringBuilder("SELECT * FROM AllPromotionsItem WHERE id IN (")
        // Duplicate ids add duplicate placeholders, but each matching row is still returned once.
        appendPlaceholders(_stringBuilder, ids.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Ids are bound from index 1, since the IN list holds the only placeholders.
                for (_item: String in ids) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                val _result: MutableList<AllPromotionsItem> = mutableListOf()
                while (_stmt.step()) {
                    // Maps rows through the lenient converter, which looks columns up by name on
                    // every row.
                    _result.add(__entityStatementConverter_plFendedex360DataPromotionsAllPromotionsAllPromotionsItem(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun getOfflinePromotions(): List<AllPromotionsItem> {
        // Reads every item row with the strict mapper; no WHERE clause, so nothing is filtered.
        val _sql: String = "SELECT * FROM AllPromotionsItem"
        return performSuspending(__db, true, false) { _connection ->
            getOfflinePromotions(_sql, _connection)
        }
    }

    /**
     * The item comes with its conditions and positions, read in the same transaction.
     */
    override suspend fun getPromotionById(promotionId: String): ItemWithConditionsAndPositions? {
        // LIMIT 1 means at most one row, so the relation maps hold at most one key.
        val _sql: String = "SELECT * FROM AllPromotionsItem WHERE id = ? LIMIT 1"
        // Read-only inside a transaction, so the item and its conditions and positions are read
        // from one consistent state.
        return performSuspending(__db, true, true) { _connection ->
            getPromotionById(_sql, promotionId, _connection)
        }
    }

    /**
     * Inserts search rows in a transaction; null list or elements are handed to the adapter as
     * given.
     */
    override suspend fun insertAllPromotionsSearch(list: List<AllPromotionsSearch?>?) {
        performSuspending(__db, false, true) { _connection ->
            AllPromotionsDao_Impl.insertAllPromotionsSearch(this, list, _connection)
        }
    }

    /**
     * Clears the whole AllPromotionsSearch table.
     */
    override suspend fun deleteAllPromotionsSearch() {
        performSuspending(__db, false, true) { _connection ->
            AllPromotionsDao_Impl.deleteAllPromotionsSearch("DELETE FROM AllPromotionsSearch", _connection)
        }
    }

    /**
     * Not suspending: the ladder and its price, package and KUC rows are read in one blocking
     * transaction.
     */
    override fun getOfferPriceLadderResponseWithPromotions(id: String): OfferPriceLadderResponseWithPromotionPricePackageAndKuc? {
        // Looks the ladder up by productId and attaches price, package and KUC rows that share
        // that productId.
        val _sql: String = "SELECT * FROM OfferPriceLadderResponse WHERE productId = ?"
        // Blocking, read-only and in a transaction, so the header and its three child queries see
        // one state.
        return performBlocking(__db, true, true) { _connection ->
            getOfferPriceLadderResponseWithPromotions(_sql, id, _connection)
        }
    }

    /**
     * Deletes delivery positions whose parent id is in the list. An empty list gives "IN ()" and
     * deletes nothing.
     */
    override suspend fun deletePromotionsPositionsDeliveryByIds(ids: List<String>) {
        // The filter is the parent promotion id column, not the position's own key.
        val _stringBuilder: StringBuilder = StringBuilder("DELETE FROM AllPromotionsPositionsDelivery WHERE AllPromotionsPositionsPromotionId IN (")
        appendPlaceholders(_stringBuilder, ids.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // The shared helper only binds the ids in order and steps once, so it fits any SQL whose
        // placeholders are exactly these ids.
        performSuspending(__db, false, true) { _connection ->
            AllPromotionsDao_Impl.deletePromotionsDeliveryByIds(_sql, ids, _connection)
        }
    }

    /**
     * Hall positions, deleted by parent id through the same generic id binder.
     */
    override suspend fun deletePromotionsPositionsHallByIds(ids: List<String>) {
        val _stringBuilder: StringBuilder = StringBuilder("DELETE FROM AllPromotionsPositionsHall WHERE AllPromotionsPositionsPromotionId IN (")
        appendPlaceholders(_stringBuilder, ids.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // The helper name says delivery, but it binds whatever SQL it is given; here that is the
        // hall positions delete.
        performSuspending(__db, false, true) { _connection ->
            AllPromotionsDao_Impl.deletePromotionsDeliveryByIds(_sql, ids, _connection)
        }
    }

    /**
     * Deletes delivery items by their own id. Their conditions and positions need the matching
     * ByIds calls.
     */
    override suspend fun deletePromotionsDeliveryByIds(ids: List<String>) {
        val _stringBuilder: StringBuilder = StringBuilder("DELETE FROM AllPromotionsItemDelivery WHERE id IN (")
        appendPlaceholders(_stringBuilder, ids.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        performSuspending(__db, false, true) { _connection ->
            AllPromotionsDao_Impl.deletePromotionsDeliveryByIds(_sql, ids, _connection)
        }
    }

    /**
     * Hall items by id through the same binder.
     */
    override suspend fun deletePromotionsHallByIds(ids: List<String>) {
        val _stringBuilder: StringBuilder = StringBuilder("DELETE FROM AllPromotionsItemHall WHERE id IN (")
        appendPlaceholders(_stringBuilder, ids.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        performSuspending(__db, false, true) { _connection ->
            AllPromotionsDao_Impl.deletePromotionsDeliveryByIds(_sql, ids, _connection)
        }
    }

    /**
     * Delivery conditions by parent id through the conditions-specific binder, which has the same
     * body as the generic one.
     */
    override suspend fun deletePromotionsConditionsDeliveryByIds(ids: List<String>) {
        val _stringBuilder: StringBuilder = StringBuilder("DELETE FROM AllPromotionsConditionsDelivery WHERE AllPromotionsConditionsPromotionId IN (")
        appendPlaceholders(_stringBuilder, ids.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        performSuspending(__db, false, true) { _connection ->
            AllPromotionsDao_Impl.deletePromotionsConditionsDeliveryByIds(_sql, ids, _connection)
        }
    }

    /**
     * Hall conditions by parent id.
     */
    override suspend fun deletePromotionsConditionsHallByIds(ids: List<String>) {
        val _stringBuilder: StringBuilder = StringBuilder("DELETE FROM AllPromotionsConditionsHall WHERE AllPromotionsConditionsPromotionId IN (")
        appendPlaceholders(_stringBuilder, ids.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // Write in a transaction; an empty list runs "IN ()" and removes no rows.
        performSuspending(__db, false, true) { _connection ->
            AllPromotionsDao_Impl.deletePromotionsConditionsHallByIds(_sql, ids, _connection)
        }
    }

    /**
     * Reverse of __PromotionPacketType_enumToString. Any stored text not listed, including a
     * lower-case form of a listed name, throws IllegalArgumentException and ends the read that hit
     * it.
     */
    private fun __PromotionPacketType_stringToEnum(_value: String): PromotionPacketType = when (_value) {
        "PACKET_PROMO_2_1" -> PromotionPacketType.PACKET_PROMO_2_1
        "PACKET_PROMO_2_2" -> PromotionPacketType.PACKET_PROMO_2_2
        "PACKET_PROMO_2_3" -> PromotionPacketType.PACKET_PROMO_2_3
        "PACKET_PROMO_2_4" -> PromotionPacketType.PACKET_PROMO_2_4
        "PACKET_PROMO_2_5" -> PromotionPacketType.PACKET_PROMO_2_5
        "PACKET_PROMO_2_6" -> PromotionPacketType.PACKET_PROMO_2_6
        "PACKET_PROMO_2_11" -> PromotionPacketType.PACKET_PROMO_2_11
        "PACKET_PROMO_2_12" -> PromotionPacketType.PACKET_PROMO_2_12
        "PACKET_PROMO_2_13" -> PromotionPacketType.PACKET_PROMO_2_13
        "PACKET_PROMO_2_14" -> PromotionPacketType.PACKET_PROMO_2_14
        "PACKET_PROMO_2_17" -> PromotionPacketType.PACKET_PROMO_2_17
        "PACKET_PROMO_1_1" -> PromotionPacketType.PACKET_PROMO_1_1
        "PACKET_PROMO_1_2" -> PromotionPacketType.PACKET_PROMO_1_2
        "PACKET_PROMO_1_3" -> PromotionPacketType.PACKET_PROMO_1_3
        "PACKET_PROMO_1_4" -> PromotionPacketType.PACKET_PROMO_1_4
        "PACKET_PROMO_1_5" -> PromotionPacketType.PACKET_PROMO_1_5
        "PACKET_PROMO_1_6" -> PromotionPacketType.PACKET_PROMO_1_6
        "PACKET_PROMO_1_7" -> PromotionPacketType.PACKET_PROMO_1_7
        "PACKET_PROMO_1_8" -> PromotionPacketType.PACKET_PROMO_1_8
        "PACKET_PROMO_3_1" -> PromotionPacketType.PACKET_PROMO_3_1
        "PACKET_PROMO_3_2" -> PromotionPacketType.PACKET_PROMO_3_2
        "PACKET_PROMO_3_3" -> PromotionPacketType.PACKET_PROMO_3_3
        "PACKET_PROMO_3_4" -> PromotionPacketType.PACKET_PROMO_3_4
        "PACKET_PROMO_3_7" -> PromotionPacketType.PACKET_PROMO_3_7
        "PACKET_PROMO_3_9" -> PromotionPacketType.PACKET_PROMO_3_9
        "PACKET_PROMO_3_10" -> PromotionPacketType.PACKET_PROMO_3_10
        "PACKET_PROMO_3_11" -> PromotionPacketType.PACKET_PROMO_3_11
        "PACKET_PROMO_3_12" -> PromotionPacketType.PACKET_PROMO_3_12
        "PACKET_PROMO_3_13" -> PromotionPacketType.PACKET_PROMO_3_13
        "PACKET_PROMO_3_14" -> PromotionPacketType.PACKET_PROMO_3_14
        "PACKET_PROMO_3_16" -> PromotionPacketType.PACKET_PROMO_3_16
        "PACKET_PROMO_3_19" -> PromotionPacketType.PACKET_PROMO_3_19
        "PACKET_PROMO_3_26" -> PromotionPacketType.PACKET_PROMO_3_26
        "PACKET_PROMO_3_33" -> PromotionPacketType.PACKET_PROMO_3_33
        "PACKET_PROMO_3_34" -> PromotionPacketType.PACKET_PROMO_3_34
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    /**
     * The when has no else branch, so adding a constant to PromotionType stops compilation until a
     * name is added here.
     */
    private fun __PromotionType_enumToString(_value: PromotionType): String = when (_value) {
        PromotionType.Invalid -> "Invalid"
        PromotionType.PriceUnconditional -> "PriceUnconditional"
        PromotionType.DiscountUnconditional -> "DiscountUnconditional"
        PromotionType.PackageUnifiedWithGratis -> "PackageUnifiedWithGratis"
        PromotionType.PackageUnifiedWithoutGratis -> "PackageUnifiedWithoutGratis"
        PromotionType.PackageMixWithGratis -> "PackageMixWithGratis"
        PromotionType.PackageMixWithoutGratis -> "PackageMixWithoutGratis"
    }

    /**
     * Parses the seven PromotionType names written above. The match is exact and case-sensitive.
     */
    private fun __PromotionType_stringToEnum(_value: String): PromotionType = when (_value) {
        "Invalid" -> PromotionType.Invalid
        "PriceUnconditional" -> PromotionType.PriceUnconditional
        "DiscountUnconditional" -> PromotionType.DiscountUnconditional
        "PackageUnifiedWithGratis" -> PromotionType.PackageUnifiedWithGratis
        "PackageUnifiedWithoutGratis" -> PromotionType.PackageUnifiedWithoutGratis
        "PackageMixWithGratis" -> PromotionType.PackageMixWithGratis
        "PackageMixWithoutGratis" -> PromotionType.PackageMixWithoutGratis
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    /**
     * Exhaustive over the four SalesChannelType constants with no else, so a new constant must be
     * added here to compile.
     */
    private fun __SalesChannelType_enumToString(_value: SalesChannelType): String = when (_value)
            {
        SalesChannelType.INVALID -> "INVALID"
        SalesChannelType.DELIVERY -> "DELIVERY"
        SalesChannelType.HALL -> "HALL"
        SalesChannelType.PICKUP -> "PICKUP"
    }

    /**
     * Reverse table for the four channel names; anything else throws.
     */
    private fun __SalesChannelType_stringToEnum(_value: String): SalesChannelType = when (_value) {
        "INVALID" -> SalesChannelType.INVALID
        "DELIVERY" -> SalesChannelType.DELIVERY
        "HALL" -> SalesChannelType.HALL
        "PICKUP" -> SalesChannelType.PICKUP
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    /**
     * Builds an AllPromotionsItem from whatever columns the statement has. It uses getColumnIndex,
     * which returns -1 for an absent column, so rawQuery and getAllPromotionsItemsByids can select
     * fewer columns. Absent columns become null, except id, whose absence is an error.
     */
    private fun __entityStatementConverter_plFendedex360DataPromotionsAllPromotionsAllPromotionsItem(statement: SQLiteStatement): AllPromotionsItem {
        // Indexes are looked up again on every call, that is once per row, because the converter
        // receives only the statement.
        val _columnIndexOfId: Int = getColumnIndex(statement, "id")
        val _columnIndexOfTitle: Int = getColumnIndex(statement, "name")
        val _columnIndexOfProductBoundType: Int = getColumnIndex(statement, "type")
        val _columnIndexOfDescription: Int = getColumnIndex(statement, "description")
        val _columnIndexOfDateFrom: Int = getColumnIndex(statement, "dateFrom")
        val _columnIndexOfDateTo: Int = getColumnIndex(statement, "dateTo")
        val _columnIndexOfPromotionType: Int = getColumnIndex(statement, "promotionType")
        val _columnIndexOfTargetType: Int = getColumnIndex(statement, "packageTargetType")
        val _columnIndexOfTargetQuantity: Int = getColumnIndex(statement, "packageTargetQuantity")
        val _columnIndexOfTargetAmount: Int = getColumnIndex(statement, "packageTargetValue")
        val _columnIndexOfUnitOfMeasure: Int = getColumnIndex(statement, "unitOfMeasure")
        val _columnIndexOfPacketType: Int = getColumnIndex(statement, "isFullPack")
        val _columnIndexOfMaxPackages: Int = getColumnIndex(statement, "maxPackages")
        val _columnIndexOfMaxPackagesUsed: Int = getColumnIndex(statement, "maxPackagesUsed")
        val _columnIndexOfAvailableQuantity: Int = getColumnIndex(statement, "maxQuantity")
        val _columnIndexOfMaxQuantityUse: Int = getColumnIndex(statement, "maxQuantityUse")
        val _columnIndexOfIsGratisPlus: Int = getColumnIndex(statement, "isGratisPlus")
        val _columnIndexOfAllUnitsUniform: Int = getColumnIndex(statement, "allUnitsUniform")
        val _columnIndexOfCollectivePackaging: Int = getColumnIndex(statement, "isCollectivePackaging")
        val _columnIndexOfSearchText: Int = getColumnIndex(statement, "searchText")
        val _columnIndexOfSearchDigits: Int = getColumnIndex(statement, "searchDigits")
        val _columnIndexOfHasAnyProductInStock: Int = getColumnIndex(statement, "hasAnyProductInStock")
        // id is required. Without it the converter stops with an error instead of building an item
        // with no key.
        if (_columnIndexOfId == -1) {
            error("Missing value for a NON-NULL column 'id', found NULL value instead.")
        }
        val _tmpId: String
        _tmpId = statement.getText(_columnIndexOfId)
        // Each nullable field has two fallbacks: an absent column gives null and a NULL value
        // gives null, so callers cannot tell the two apart.
        val _tmpTitle: String?
        if (_columnIndexOfTitle == -1) {
            _tmpTitle = null
        } else {
            if (statement.isNull(_columnIndexOfTitle)) {
                _tmpTitle = null
            } else {
                _tmpTitle = statement.getText(_columnIndexOfTitle)
            }
        }
        val _tmpProductBoundType: AllPromotionType?
        if (_columnIndexOfProductBoundType == -1) {
            _tmpProductBoundType = null
        } else {
            if (statement.isNull(_columnIndexOfProductBoundType)) {
                _tmpProductBoundType = null
            } else {
                // The type text is converted only when the column exists and is not NULL; unknown
                // names still throw.
                _tmpProductBoundType =
                        __AllPromotionType_stringToEnum(statement.getText(_columnIndexOfProductBoundType))
            }
        }
        val _tmpDescription: String?
        if (_columnIndexOfDescription == -1) {
            _tmpDescription = null
        } else {
            if (statement.isNull(_columnIndexOfDescription)) {
                _tmpDescription = null
            } else {
                _tmpDescription = statement.getText(_columnIndexOfDescription)
            }
        }
        val _tmpDateFrom: Long?
        if (_columnIndexOfDateFrom == -1) {
            _tmpDateFrom = null
        } else {
            if (statement.isNull(_columnIndexOfDateFrom)) {
                _tmpDateFrom = null
            } else {
                _tmpDateFrom = statement.getLong(_columnIndexOfDateFrom)
            }
        }
        val _tmpDateTo: Long?
        if (_columnIndexOfDateTo == -1) {
            _tmpDateTo = null
        } else {
            if (statement.isNull(_columnIndexOfDateTo)) {
                _tmpDateTo = null
            } else {
                _tmpDateTo = statement.getLong(_columnIndexOfDateTo)
            }
        }
        val _tmpPacketType: PromotionPacketType?
        if (_columnIndexOfPromotionType == -1) {
            _tmpPacketType = null
        } else {
            if (statement.isNull(_columnIndexOfPromotionType)) {
                _tmpPacketType = null
            } else {
                _tmpPacketType =
                        __PromotionPacketType_stringToEnum(statement.getText(_columnIndexOfPromotionType))
            }
        }
        val _tmpTargetType: PackageTargetType?
        if (_columnIndexOfTargetType == -1) {
            _tmpTargetType = null
        } else {
            if (statement.isNull(_columnIndexOfTargetType)) {
                _tmpTargetType = null
            } else {
                _tmpTargetType =
                        __PackageTargetType_stringToEnum(statement.getText(_columnIndexOfTargetType))
            }
        }
        val _tmpTargetQuantity: Double?
        if (_columnIndexOfTargetQuantity == -1) {
            _tmpTargetQuantity = null
        } else {
            if (statement.isNull(_columnIndexOfTargetQuantity)) {
                _tmpTargetQuantity = null
            } else {
                _tmpTargetQuantity = statement.getDouble(_columnIndexOfTargetQuantity)
            }
        }
        val _tmpTargetAmount: Double?
        if (_columnIndexOfTargetAmount == -1) {
            _tmpTargetAmount = null
        } else {
            if (statement.isNull(_columnIndexOfTargetAmount)) {
                _tmpTargetAmount = null
            } else {
                _tmpTargetAmount = statement.getDouble(_columnIndexOfTargetAmount)
            }
        }
        val _tmpUnitOfMeasure: String?
        if (_columnIndexOfUnitOfMeasure == -1) {
            _tmpUnitOfMeasure = null
        } else {
            if (statement.isNull(_columnIndexOfUnitOfMeasure)) {
                _tmpUnitOfMeasure = null
            } else {
                _tmpUnitOfMeasure = statement.getText(_columnIndexOfUnitOfMeasure)
            }
        }
        // isFullPack is decoded only when its column exists. Otherwise it stays null rather than
        // false.
        val _tmpIsFullPack: Boolean?
        if (_columnIndexOfPacketType == -1) {
            _tmpIsFullPack = null
        } else {
            val _tmp: Int?
            if (statement.isNull(_columnIndexOfPacketType)) {
                _tmp = null
            } else {
                _tmp = statement.getLong(_columnIndexOfPacketType).toInt()
            }
            // Nonzero gives true and zero gives false, the same rule as the strict readers.
            _tmpIsFullPack = _tmp?.let { it != 0 }
        }
        val _tmpMaxPackages: Int?
        if (_columnIndexOfMaxPackages == -1) {
            _tmpMaxPackages = null
        } else {
            if (statement.isNull(_columnIndexOfMaxPackages)) {
                _tmpMaxPackages = null
            } else {
                _tmpMaxPackages = statement.getLong(_columnIndexOfMaxPackages).toInt()
            }
        }
        val _tmpMaxPackagesUse: Int?
        if (_columnIndexOfMaxPackagesUsed == -1) {
            _tmpMaxPackagesUse = null
        } else {
            if (statement.isNull(_columnIndexOfMaxPackagesUsed)) {
                _tmpMaxPackagesUse = null
            } else {
                _tmpMaxPackagesUse = statement.getLong(_columnIndexOfMaxPackagesUsed).toInt()
            }
        }
        val _tmpAvailableQuantity: Double?
        if (_columnIndexOfAvailableQuantity == -1) {
            _tmpAvailableQuantity = null
        } else {
            if (statement.isNull(_columnIndexOfAvailableQuantity)) {
                _tmpAvailableQuantity = null
            } else {
                _tmpAvailableQuantity = statement.getDouble(_columnIndexOfAvailableQuantity)
            }
        }
        val _tmpMaxQuantityUse: Double?
        if (_columnIndexOfMaxQuantityUse == -1) {
            _tmpMaxQuantityUse = null
        } else {
            if (statement.isNull(_columnIndexOfMaxQuantityUse)) {
                _tmpMaxQuantityUse = null
            } else {
                _tmpMaxQuantityUse = statement.getDouble(_columnIndexOfMaxQuantityUse)
            }
        }
        val _tmpIsGratisPlus: Boolean?
        if (_columnIndexOfIsGratisPlus == -1) {
            _tmpIsGratisPlus = null
        } else {
            val _tmp_1: Int?
            if (statement.isNull(_columnIndexOfIsGratisPlus)) {
                _tmp_1 = null
            } else {
                _tmp_1 = statement.getLong(_columnIndexOfIsGratisPlus).toInt()
            }
            _tmpIsGratisPlus = _tmp_1?.let { it != 0 }
        }
        val _tmpAllUnitsUniform: Boolean?
        if (_columnIndexOfAllUnitsUniform == -1) {
            _tmpAllUnitsUniform = null
        } else {
            val _tmp_2: Int?
            if (statement.isNull(_columnIndexOfAllUnitsUniform)) {
                _tmp_2 = null
            } else {
                _tmp_2 = statement.getLong(_columnIndexOfAllUnitsUniform).toInt()
            }
            _tmpAllUnitsUniform = _tmp_2?.let { it != 0 }
        }
        val _tmpIsCollectivePackaging: Boolean?
        if (_columnIndexOfCollectivePackaging == -1) {
            _tmpIsCollectivePackaging = null
        } else {
            val _tmp_3: Int?
            if (statement.isNull(_columnIndexOfCollectivePackaging)) {
                _tmp_3 = null
            } else {
                _tmp_3 = statement.getLong(_columnIndexOfCollectivePackaging).toInt()
            }
            _tmpIsCollectivePackaging = _tmp_3?.let { it != 0 }
        }
        val _tmpHasAnyProductInStock: Boolean?
        if (_columnIndexOfHasAnyProductInStock == -1) {
            _tmpHasAnyProductInStock = null
        } else {
            val _tmp_4: Int?
            if (statement.isNull(_columnIndexOfHasAnyProductInStock)) {
                _tmp_4 = null
            } else {
                _tmp_4 = statement.getLong(_columnIndexOfHasAnyProductInStock).toInt()
            }
            _tmpHasAnyProductInStock = _tmp_4?.let { it != 0 }
        }
        // The same argument order as the other item readers: maxQuantity and maxQuantityUse before
        // maxPackages and maxPackagesUsed, and hasAnyProductInStock before isCollectivePackaging.
        val _result = AllPromotionsItem(_tmpId,_tmpTitle,_tmpProductBoundType,_tmpDescription,_tmpDateFrom,_tmpDateTo,_tmpPacketType,_tmpTargetType,_tmpTargetQuantity,_tmpTargetAmount,_tmpUnitOfMeasure,_tmpIsFullPack,_tmpAvailableQuantity,_tmpMaxQuantityUse,_tmpMaxPackages,_tmpMaxPackagesUse,_tmpIsGratisPlus,_tmpAllUnitsUniform,_tmpHasAnyProductInStock,_tmpIsCollectivePackaging)
        // searchText is set only when its column exists. Otherwise the property keeps whatever the
        // constructor gave it.
        if (_columnIndexOfSearchText != -1) {
            if (statement.isNull(_columnIndexOfSearchText)) {
                _result.searchText = null
            } else {
                _result.searchText = statement.getText(_columnIndexOfSearchText)
            }
        }
        if (_columnIndexOfSearchDigits != -1) {
            if (statement.isNull(_columnIndexOfSearchDigits)) {
                _result.searchDigits = null
            } else {
                _result.searchDigits = statement.getText(_columnIndexOfSearchDigits)
            }
        }
        // The returned item is independent of the statement; the caller keeps stepping to the next
        // row.
        return _result
    }

    /**
     * Fills the given map's lists with AllPromotionsConditions rows whose parent id is one of the
     * map's keys. It returns nothing because it appends into the lists the caller already holds.
     */
    private fun __fetchRelationshipAllPromotionsConditionsAsplFendedex360DataPromotionsAllPromotionsAllPromotionsConditions(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<AllPromotionsConditions>>) {
        val _tmpIsRelationCollectionEmpty: Boolean
        _tmpIsRelationCollectionEmpty = _map.isEmpty()
        // No keys means nothing to fetch; returning early avoids preparing an "IN ()" query.
        if (_tmpIsRelationCollectionEmpty) {
            return
        }
        // SQLite caps bound parameters per statement. Above 999 keys, recursiveFetchArrayMap
        // splits the map into smaller maps and this method runs again on each.
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, true) {
                __fetchRelationshipAllPromotionsConditionsAsplFendedex360DataPromotionsAllPromotionsAllPromotionsConditions(_connection,
                        it)
            }
            // After the recursive pass every key's list is filled, so the direct query below must
            // not run.
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // The columns are named explicitly in a fixed order, which lets the fixed indexes below be
        // used instead of name lookups.
        _stringBuilder.append("SELECT `autoIncrement`,`productId`,`packageTargetQuantity`,`packageTargetAmount`,`AllPromotionsConditionsPromotionId`,`type` FROM `AllPromotionsConditions` WHERE `AllPromotionsConditionsPromotionId` IN (")
        val _inputSize: Int = _map.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // Prepared before the try block, so a failure during binding skips the finally and the
        // close in it.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        // Keys are bound in the map's iteration order. Any order works, because the results are
        // routed by key, not by position.
        for (_item in _map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // If the parent id column is not found, the method returns and every list stays empty.
            val _itemKeyIndex: Int =
                    getColumnIndex(_stmt, "AllPromotionsConditionsPromotionId")
            if (_itemKeyIndex == -1) {
                return
            }
            // Indexes 0 to 5 follow the SELECT list above. Editing that list without these numbers
            // reads the wrong columns.
            val _columnIndexOfAutoIncrement: Int = 0
            val _columnIndexOfProductId: Int = 1
            val _columnIndexOfPackageTargetQuantity: Int = 2
            val _columnIndexOfPackageTargetAmount: Int = 3
            val _columnIndexOfAllPromotionsConditionsPromotionId: Int = 4
            val _columnIndexOfType: Int = 5
            while (_stmt.step()) {
                val _tmpKey: String?
                if (_stmt.isNull(_itemKeyIndex)) {
                    _tmpKey = null
                } else {
                    _tmpKey = _stmt.getText(_itemKeyIndex)
                }
                // Rows whose parent id is NULL are skipped, since they cannot be assigned to any
                // parent.
                if (_tmpKey != null) {
                    val _tmpRelation: MutableList<AllPromotionsConditions>? = _map.get(_tmpKey)
                    // A key not in the map is skipped. With a batched map, each call only fills
                    // the keys of its own batch.
                    if (_tmpRelation != null) {
                        val _item_1: AllPromotionsConditions
                        val _tmpAutoIncrement: Int
                        _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
                        val _tmpProductId: String?
                        if (_stmt.isNull(_columnIndexOfProductId)) {
                            _tmpProductId = null
                        } else {
                            _tmpProductId = _stmt.getText(_columnIndexOfProductId)
                        }
                        val _tmpPackageTargetQuantity: Double?
                        if (_stmt.isNull(_columnIndexOfPackageTargetQuantity)) {
                            _tmpPackageTargetQuantity = null
                        } else {
                            _tmpPackageTargetQuantity = _stmt.getDouble(_columnIndexOfPackageTargetQuantity)
                        }
                        val _tmpPackageTargetAmount: Double?
                        if (_stmt.isNull(_columnIndexOfPackageTargetAmount)) {
                            _tmpPackageTargetAmount = null
                        } else {
                            _tmpPackageTargetAmount = _stmt.getDouble(_columnIndexOfPackageTargetAmount)
                        }
                        val _tmpAllPromotionsConditionsPromotionId: String?
                        if (_stmt.isNull(_columnIndexOfAllPromotionsConditionsPromotionId)) {
                            _tmpAllPromotionsConditionsPromotionId = null
                        } else {
                            _tmpAllPromotionsConditionsPromotionId =
                                    _stmt.getText(_columnIndexOfAllPromotionsConditionsPromotionId)
                        }
                        val _tmpType: AllPromotionType?
                        if (_stmt.isNull(_columnIndexOfType)) {
                            _tmpType = null
                        } else {
                            _tmpType = __AllPromotionType_stringToEnum(_stmt.getText(_columnIndexOfType))
                        }
                        _item_1 = AllPromotionsConditions(_tmpAutoIncrement,_tmpProductId,_tmpPackageTargetQuantity,_tmpPackageTargetAmount,_tmpAllPromotionsConditionsPromotionId,_tmpType)
                        // Appends to the list stored in the caller's map, so the caller sees the
                        // rows through its own references.
                        _tmpRelation.add(_item_1)
                    }
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Positions counterpart of the conditions loader: the same empty check, the same 999 split and
     * the same routing by parent id.
     */
    private fun __fetchRelationshipAllPromotionsPositionsAsplFendedex360DataPromotionsAllPromotionsAllPromotionsPositions(
        _connection: SQLiteConnection,
        _map: ArrayMap<String, MutableList<AllPromotionsPositions>>,
    ) {
        // The key set is taken once and used for the empty check, the placeholder count and the
        // binding.
        val _mapKeySet: Set<String> = _map.keys
        if (_mapKeySet.isEmpty()) {
            return
        }
        // Split key sets over 999 into smaller batches
        if (_map.size > 999) {
            // Each smaller map holds lists that are also in the caller's map, so filling them
            // fills the caller's lists.
            recursiveFetchArrayMap(_map, true) { _tmpMap ->
                __fetchRelationshipAllPromotionsPositionsAsplFendedex360DataPromotionsAllPromotionsAllPromotionsPositions(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // Eleven columns in table order; the fixed indexes 0 to 10 below depend on this order.
        _stringBuilder.append("SELECT `autoIncrement`,`productId`,`priceNet`,`priceGross`,`maxQuantity`,`maxQuantityUse`,`quantityLimitReached`,`freeOfCharge`,`isGratis`,`AllPromotionsPositionsPromotionId`,`type` FROM `AllPromotionsPositions` WHERE `AllPromotionsPositionsPromotionId` IN (")
        val _inputSize: Int = _mapKeySet.size
        val _argCount: Int = _inputSize
        appendPlaceholders(_stringBuilder, _argCount)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _mapKeySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // A missing key column makes the method return with the lists left empty.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "AllPromotionsPositionsPromotionId")
            if (_itemKeyIndex == -1) {
                return
            }
            // The position key is column 0, the parent id column 9 and the type column 10.
            val _columnIndexOfAutoIncrement: Int = 0
            val _columnIndexOfProductId: Int = 1
            val _columnIndexOfPriceNet: Int = 2
            val _columnIndexOfPriceGross: Int = 3
            val _columnIndexOfMaxQuantity: Int = 4
            val _columnIndexOfMaxQuantityUse: Int = 5
            val _columnIndexOfQuantityLimitReached: Int = 6
            val _columnIndexOfFreeOfCharge: Int = 7
            val _columnIndexOfIsGratis: Int = 8
            val _columnIndexOfAllPromotionsPositionsPromotionId: Int = 9
            val _columnIndexOfType: Int = 10
            while (_stmt.step()) {
                val _tmpKey: String?
                if (_stmt.isNull(_itemKeyIndex)) {
                    _tmpKey = null
                } else {
                    _tmpKey = _stmt.getText(_itemKeyIndex)
                }
                if (_tmpKey != null) {
                    // Indexing the map with [] returns null for an unknown key, which skips the
                    // row.
                    val _tmpRelation: MutableList<AllPromotionsPositions>? = _map[_tmpKey]
                    if (_tmpRelation != null) {
                        val _item_1: AllPromotionsPositions
                        val _tmpAutoIncrement: Int
                        _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
                        val _tmpProductId: String?
                        if (_stmt.isNull(_columnIndexOfProductId)) {
                            _tmpProductId = null
                        } else {
                            _tmpProductId = _stmt.getText(_columnIndexOfProductId)
                        }
                        val _tmpPriceNet: Double?
                        if (_stmt.isNull(_columnIndexOfPriceNet)) {
                            _tmpPriceNet = null
                        } else {
                            _tmpPriceNet = _stmt.getDouble(_columnIndexOfPriceNet)
                        }
                        val _tmpPriceGross: Double?
                        if (_stmt.isNull(_columnIndexOfPriceGross)) {
                            _tmpPriceGross = null
                        } else {
                            _tmpPriceGross = _stmt.getDouble(_columnIndexOfPriceGross)
                        }
                        val _tmpMaxQuantity: Double?
                        if (_stmt.isNull(_columnIndexOfMaxQuantity)) {
                            _tmpMaxQuantity = null
                        } else {
                            _tmpMaxQuantity = _stmt.getDouble(_columnIndexOfMaxQuantity)
                        }
                        val _tmpMaxQuantityUse: Double?
                        if (_stmt.isNull(_columnIndexOfMaxQuantityUse)) {
                            _tmpMaxQuantityUse = null
                        } else {
                            _tmpMaxQuantityUse = _stmt.getDouble(_columnIndexOfMaxQuantityUse)
                        }
                        val _tmpQuantityLimitReached: Boolean?
                        val _tmp: Int?
                        if (_stmt.isNull(_columnIndexOfQuantityLimitReached)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getLong(_columnIndexOfQuantityLimitReached).toInt()
                        }
                        _tmpQuantityLimitReached = _tmp?.let { it != 0 }
                        val _tmpFreeOfCharge: Double?
                        if (_stmt.isNull(_columnIndexOfFreeOfCharge)) {
                            _tmpFreeOfCharge = null
                        } else {
                            _tmpFreeOfCharge = _stmt.getDouble(_columnIndexOfFreeOfCharge)
                        }
                        val _tmpIsGratis: Boolean?
                        val _tmp_1: Int?
                        if (_stmt.isNull(_columnIndexOfIsGratis)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getLong(_columnIndexOfIsGratis).toInt()
                        }
                        _tmpIsGratis = _tmp_1?.let { it != 0 }
                        val _tmpAllPromotionsPositionsPromotionId: String?
                        if (_stmt.isNull(_columnIndexOfAllPromotionsPositionsPromotionId)) {
                            _tmpAllPromotionsPositionsPromotionId = null
                        } else {
                            _tmpAllPromotionsPositionsPromotionId =
                                    _stmt.getText(_columnIndexOfAllPromotionsPositionsPromotionId)
                        }
                        val _tmpType: AllPromotionType?
                        if (_stmt.isNull(_columnIndexOfType)) {
                            _tmpType = null
                        } else {
                            _tmpType = __AllPromotionType_stringToEnum(_stmt.getText(_columnIndexOfType))
                        }
                        // Constructor arguments follow the fixed column order above.
                        _item_1 =
                                AllPromotionsPositions(_tmpAutoIncrement, _tmpProductId, _tmpPriceNet, _tmpPriceGross, _tmpMaxQuantity, _tmpMaxQuantityUse, _tmpQuantityLimitReached, _tmpFreeOfCharge, _tmpIsGratis, _tmpAllPromotionsPositionsPromotionId, _tmpType)
                        // The row lands in the list of its parent id, so a parent's positions keep
                        // SQLite's return order.
                        _tmpRelation.add(_item_1)
                    }
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Loads KUC rows for ladder products, keyed by productId instead of by a promotion id.
     */
    private fun __fetchRelationshipPromotionModalKucAsplFendedex360DataPromotionsModalPromotionModalKuc(
        _connection: SQLiteConnection,
        _map: ArrayMap<String, MutableList<PromotionModalKuc>>,
    ) {
        val _mapKeySet: Set<String> = _map.keys
        if (_mapKeySet.isEmpty()) {
            return
        }
        // Split key sets over 999 into smaller batches
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, true) { _tmpMap ->
                __fetchRelationshipPromotionModalKucAsplFendedex360DataPromotionsModalPromotionModalKuc(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // Filtered by productId IN the keys, so each product's ladder gets all of its KUC rows
        // regardless of promotionId.
        _stringBuilder.append("SELECT `autoIncrement`,`productId`,`promotionId`,`benefit`,`limit`,`salesChannelType` FROM `PromotionModalKuc` WHERE `productId` IN (")
        val _inputSize: Int = _mapKeySet.size
        val _argCount: Int = _inputSize
        appendPlaceholders(_stringBuilder, _argCount)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _mapKeySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // If productId is not found, the method returns and the ladder's KUC list stays empty.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "productId")
            if (_itemKeyIndex == -1) {
                return
            }
            val _columnIndexOfAutoIncrement: Int = 0
            val _columnIndexOfProductId: Int = 1
            val _columnIndexOfPromotionId: Int = 2
            val _columnIndexOfBenefit: Int = 3
            val _columnIndexOfLimit: Int = 4
            val _columnIndexOfSalesChannelType: Int = 5
            while (_stmt.step()) {
                val _tmpKey: String
                // The key is read without a NULL test because productId is non-null in
                // PromotionModalKuc, as the adapter's unconditional bind shows.
                _tmpKey = _stmt.getText(_itemKeyIndex)
                // Rows for products outside this batch are skipped.
                val _tmpRelation: MutableList<PromotionModalKuc>? = _map[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: PromotionModalKuc
                    val _tmpAutoIncrement: Int
                    _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
                    val _tmpProductId: String
                    // The product id is read again for the entity, from column 1 of the explicit
                    // SELECT list.
                    _tmpProductId = _stmt.getText(_columnIndexOfProductId)
                    val _tmpPromotionId: String?
                    if (_stmt.isNull(_columnIndexOfPromotionId)) {
                        _tmpPromotionId = null
                    } else {
                        _tmpPromotionId = _stmt.getText(_columnIndexOfPromotionId)
                    }
                    val _tmpBenefit: Double?
                    if (_stmt.isNull(_columnIndexOfBenefit)) {
                        _tmpBenefit = null
                    } else {
                        _tmpBenefit = _stmt.getDouble(_columnIndexOfBenefit)
                    }
                    val _tmpLimit: Double?
                    if (_stmt.isNull(_columnIndexOfLimit)) {
                        _tmpLimit = null
                    } else {
                        _tmpLimit = _stmt.getDouble(_columnIndexOfLimit)
                    }
                    val _tmpSalesChannelType: SalesChannelType?
                    if (_stmt.isNull(_columnIndexOfSalesChannelType)) {
                        _tmpSalesChannelType = null
                    } else {
                        _tmpSalesChannelType =
                                __SalesChannelType_stringToEnum(_stmt.getText(_columnIndexOfSalesChannelType))
                    }
                    _item_1 =
                            PromotionModalKuc(_tmpAutoIncrement, _tmpProductId, _tmpPromotionId, _tmpBenefit, _tmpLimit, _tmpSalesChannelType)
                    // The row joins its product's list in the caller's map.
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Loads PromotionPackage rows for ladder products, keyed by productId, with the same empty
     * check and 999 split.
     */
    private fun __fetchRelationshipPromotionPackageAsplFendedex360DataOfferPromotionPackage(
        _connection: SQLiteConnection,
        _map: ArrayMap<String, MutableList<PromotionPackage>>,
    ) {
        val _mapKeySet: Set<String> = _map.keys
        if (_mapKeySet.isEmpty()) {
            return
        }
        // Split key sets over 999 into smaller batches
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, true) { _tmpMap ->
                __fetchRelationshipPromotionPackageAsplFendedex360DataOfferPromotionPackage(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // Twelve columns in the adapter's order, so the fixed indexes 0 to 11 below line up.
        _stringBuilder.append("SELECT `autoIncrement`,`productId`,`promotionId`,`promotionType`,`packageTargetQuantity`,`packageTargetValue`,`packageTargetType`,`unitOfMeasure`,`isCollectivePackaging`,`passedQuantity`,`netPrice`,`salesChannelType` FROM `PromotionPackage` WHERE `productId` IN (")
        val _inputSize: Int = _mapKeySet.size
        val _argCount: Int = _inputSize
        appendPlaceholders(_stringBuilder, _argCount)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _mapKeySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // The grouping column must be found or the loader returns with the lists empty.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "productId")
            if (_itemKeyIndex == -1) {
                return
            }
            val _columnIndexOfAutoIncrement: Int = 0
            val _columnIndexOfProductId: Int = 1
            val _columnIndexOfPromotionId: Int = 2
            val _columnIndexOfPromotionType: Int = 3
            val _columnIndexOfPackageTargetQuantity: Int = 4
            val _columnIndexOfPackageTargetValue: Int = 5
            val _columnIndexOfPackageTargetType: Int = 6
            val _columnIndexOfUnitOfMeasure: Int = 7
            val _columnIndexOfIsCollectivePackaging: Int = 8
            val _columnIndexOfPassedQuantity: Int = 9
            val _columnIndexOfNetPrice: Int = 10
            val _columnIndexOfSalesChannelType: Int = 11
            while (_stmt.step()) {
                val _tmpKey: String
                // productId is read as non-null text because the package adapter always binds it.
                _tmpKey = _stmt.getText(_itemKeyIndex)
                val _tmpRelation: MutableList<PromotionPackage>? = _map[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: PromotionPackage
                    val _tmpAutoIncrement: Int
                    _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
                    val _tmpProductId: String
                    _tmpProductId = _stmt.getText(_columnIndexOfProductId)
                    val _tmpPromotionId: String?
                    if (_stmt.isNull(_columnIndexOfPromotionId)) {
                        _tmpPromotionId = null
                    } else {
                        _tmpPromotionId = _stmt.getText(_columnIndexOfPromotionId)
                    }
                    val _tmpPromotionType: PromotionType?
                    if (_stmt.isNull(_columnIndexOfPromotionType)) {
                        _tmpPromotionType = null
                    } else {
                        // Uses the PromotionType table, not PromotionPacketType, matching how the
                        // package adapter wrote the column.
                        _tmpPromotionType =
                                __PromotionType_stringToEnum(_stmt.getText(_columnIndexOfPromotionType))
                    }
                    val _tmpPackageTargetQuantity: Double?
                    if (_stmt.isNull(_columnIndexOfPackageTargetQuantity)) {
                        _tmpPackageTargetQuantity = null
                    } else {
                        _tmpPackageTargetQuantity = _stmt.getDouble(_columnIndexOfPackageTargetQuantity)
                    }
                    val _tmpPackageTargetValue: Double?
                    if (_stmt.isNull(_columnIndexOfPackageTargetValue)) {
                        _tmpPackageTargetValue = null
                    } else {
                        _tmpPackageTargetValue = _stmt.getDouble(_columnIndexOfPackageTargetValue)
                    }
                    val _tmpPackageTargetType: PackageTargetType?
                    if (_stmt.isNull(_columnIndexOfPackageTargetType)) {
                        _tmpPackageTargetType = null
                    } else {
                        _tmpPackageTargetType =
                                __PackageTargetType_stringToEnum(_stmt.getText(_columnIndexOfPackageTargetType))
                    }
                    val _tmpUnitOfMeasure: String?
                    if (_stmt.isNull(_columnIndexOfUnitOfMeasure)) {
                        _tmpUnitOfMeasure = null
                    } else {
                        _tmpUnitOfMeasure = _stmt.getText(_columnIndexOfUnitOfMeasure)
                    }
                    val _tmpIsCollectivePackaging: Boolean?
                    val _tmp: Int?
                    if (_stmt.isNull(_columnIndexOfIsCollectivePackaging)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfIsCollectivePackaging).toInt()
                    }
                    _tmpIsCollectivePackaging = _tmp?.let { it != 0 }
                    val _tmpPassedQuantity: Double?
                    if (_stmt.isNull(_columnIndexOfPassedQuantity)) {
                        _tmpPassedQuantity = null
                    } else {
                        _tmpPassedQuantity = _stmt.getDouble(_columnIndexOfPassedQuantity)
                    }
                    val _tmpNetPrice: Double?
                    if (_stmt.isNull(_columnIndexOfNetPrice)) {
                        _tmpNetPrice = null
                    } else {
                        _tmpNetPrice = _stmt.getDouble(_columnIndexOfNetPrice)
                    }
                    val _tmpSalesChannelType: SalesChannelType?
                    if (_stmt.isNull(_columnIndexOfSalesChannelType)) {
                        _tmpSalesChannelType = null
                    } else {
                        _tmpSalesChannelType =
                                __SalesChannelType_stringToEnum(_stmt.getText(_columnIndexOfSalesChannelType))
                    }
                    _item_1 =
                            PromotionPackage(_tmpAutoIncrement, _tmpProductId, _tmpPromotionId, _tmpPromotionType, _tmpPackageTargetQuantity, _tmpPackageTargetValue, _tmpPackageTargetType, _tmpUnitOfMeasure, _tmpIsCollectivePackaging, _tmpPassedQuantity, _tmpNetPrice, _tmpSalesChannelType)
                    // Appends the package to its product's list.
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Loads PromotionPrice rows for ladder products, keyed by productId.
     */
    private fun __fetchRelationshipPromotionPriceAsplFendedex360DataOfferPromotionPrice(
        _connection: SQLiteConnection,
        _map: ArrayMap<String, MutableList<PromotionPrice>>,
    ) {
        val _mapKeySet: Set<String> = _map.keys
        if (_mapKeySet.isEmpty()) {
            return
        }
        // Split key sets over 999 into smaller batches
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, true) { _tmpMap ->
                __fetchRelationshipPromotionPriceAsplFendedex360DataOfferPromotionPrice(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // Nine columns in the adapter's order; availability is column 2.
        _stringBuilder.append("SELECT `autoIncrement`,`productId`,`availability`,`passedQuantity`,`netPrice`,`promotionId`,`priceSource`,`isPromotion`,`salesChannelType` FROM `PromotionPrice` WHERE `productId` IN (")
        val _inputSize: Int = _mapKeySet.size
        val _argCount: Int = _inputSize
        appendPlaceholders(_stringBuilder, _argCount)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _mapKeySet) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // Without a productId column the price lists stay empty.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "productId")
            if (_itemKeyIndex == -1) {
                return
            }
            val _columnIndexOfAutoIncrement: Int = 0
            val _columnIndexOfProductId: Int = 1
            val _columnIndexOfAvailability: Int = 2
            val _columnIndexOfPassedQuantity: Int = 3
            val _columnIndexOfNetPrice: Int = 4
            val _columnIndexOfPromotionId: Int = 5
            val _columnIndexOfPriceSource: Int = 6
            val _columnIndexOfIsPromotion: Int = 7
            val _columnIndexOfSalesChannelType: Int = 8
            while (_stmt.step()) {
                val _tmpKey: String
                // The grouping key is read without a NULL test, since price rows always carry a
                // productId.
                _tmpKey = _stmt.getText(_itemKeyIndex)
                val _tmpRelation: MutableList<PromotionPrice>? = _map[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: PromotionPrice
                    val _tmpAutoIncrement: Int
                    _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
                    val _tmpProductId: String
                    _tmpProductId = _stmt.getText(_columnIndexOfProductId)
                    val _tmpAvailability: Int?
                    if (_stmt.isNull(_columnIndexOfAvailability)) {
                        _tmpAvailability = null
                    } else {
                        // availability is an Int column read through getLong and narrowed with
                        // toInt.
                        _tmpAvailability = _stmt.getLong(_columnIndexOfAvailability).toInt()
                    }
                    val _tmpPassedQuantity: Double?
                    if (_stmt.isNull(_columnIndexOfPassedQuantity)) {
                        _tmpPassedQuantity = null
                    } else {
                        _tmpPassedQuantity = _stmt.getDouble(_columnIndexOfPassedQuantity)
                    }
                    val _tmpNetPrice: Double?
                    if (_stmt.isNull(_columnIndexOfNetPrice)) {
                        _tmpNetPrice = null
                    } else {
                        _tmpNetPrice = _stmt.getDouble(_columnIndexOfNetPrice)
                    }
                    val _tmpPromotionId: String?
                    if (_stmt.isNull(_columnIndexOfPromotionId)) {
                        _tmpPromotionId = null
                    } else {
                        _tmpPromotionId = _stmt.getText(_columnIndexOfPromotionId)
                    }
                    val _tmpPriceSource: PriceSource?
                    if (_stmt.isNull(_columnIndexOfPriceSource)) {
                        _tmpPriceSource = null
                    } else {
                        // priceSource text goes through __PriceSource_stringToEnum, which throws
                        // on unknown names.
                        _tmpPriceSource = __PriceSource_stringToEnum(_stmt.getText(_columnIndexOfPriceSource))
                    }
                    val _tmpIsPromotion: Boolean?
                    val _tmp: Int?
                    if (_stmt.isNull(_columnIndexOfIsPromotion)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfIsPromotion).toInt()
                    }
                    _tmpIsPromotion = _tmp?.let { it != 0 }
                    val _tmpSalesChannelType: SalesChannelType?
                    if (_stmt.isNull(_columnIndexOfSalesChannelType)) {
                        _tmpSalesChannelType = null
                    } else {
                        _tmpSalesChannelType =
                                __SalesChannelType_stringToEnum(_stmt.getText(_columnIndexOfSalesChannelType))
                    }
                    _item_1 =
                            PromotionPrice(_tmpAutoIncrement, _tmpProductId, _tmpAvailability, _tmpPassedQuantity, _tmpNetPrice, _tmpPromotionId, _tmpPriceSource, _tmpIsPromotion, _tmpSalesChannelType)
                    // The price joins its product's list; its order follows SQLite's row order.
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }


    /**
     * Reads a single nullable Long from column 0 of the first row. getHighestDateTo and
     * getLowestDateFrom both call it.
     */
    private fun getLowestDateFrom(_sql: String, _connection: SQLiteConnection): Long? {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // No row at all gives null, and a NULL in the first column also gives null. Example:
            // MAX over an empty table returns one NULL row, so the result is null.
            val _result: Long?
            if (_stmt.step()) {
                val _tmp: Long?
                if (_stmt.isNull(0)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(0)
                }
                _result = _tmp
            } else {
                _result = null
            }
            // Only the first row is looked at; any later rows are ignored.
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Reads one ladder header by product id, together with its prices, packages and KUC rows,
     * using the same two-pass method as the promotion readers.
     */
    private fun getOfferPriceLadderResponseWithPromotions(
        _sql: String,
        priceRefId: String,
        _connection: SQLiteConnection,
    ): OfferPriceLadderResponseWithPromotionPricePackageAndKuc? {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // The product id fills the only placeholder. The bind survives the reset below, so the
            // second pass reads the same row.
            _stmt.bindText(_argIndex, priceRefId)
            // The name lookups throw if the ladder table lacks productId, netPrice or grossPrice.
            val _cursorIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
            val _cursorIndexOfNetPrice: Int = getColumnIndexOrThrow(_stmt, "netPrice")
            val _cursorIndexOfGrossPrice: Int = getColumnIndexOrThrow(_stmt, "grossPrice")
            // Three maps from product id to child lists, one per child table.
            val _collectionPromotionPrices: ArrayMap<String, MutableList<PromotionPrice>> =
                    ArrayMap<String, MutableList<PromotionPrice>>()
            val _collectionPromotionPackages: ArrayMap<String, MutableList<PromotionPackage>> =
                    ArrayMap<String, MutableList<PromotionPackage>>()
            val _collectionKucPriceLadder: ArrayMap<String, MutableList<PromotionModalKuc>> =
                    ArrayMap<String, MutableList<PromotionModalKuc>>()
            // The first pass gives each header product id an empty list in all three maps.
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_cursorIndexOfProductId)
                // containsKey keeps the first list if two header rows share a product id.
                if (!_collectionPromotionPrices.containsKey(_tmpKey)) {
                    _collectionPromotionPrices.put(_tmpKey, mutableListOf())
                }
                val _tmpKey_1: String
                _tmpKey_1 = _stmt.getText(_cursorIndexOfProductId)
                if (!_collectionPromotionPackages.containsKey(_tmpKey_1)) {
                    _collectionPromotionPackages.put(_tmpKey_1, mutableListOf())
                }
                val _tmpKey_2: String
                _tmpKey_2 = _stmt.getText(_cursorIndexOfProductId)
                if (!_collectionKucPriceLadder.containsKey(_tmpKey_2)) {
                    _collectionKucPriceLadder.put(_tmpKey_2, mutableListOf())
                }
            }
            // Rewinds to the first row with the product id still bound.
            _stmt.reset()
            // Fills the price lists by productId before the header is built.
            __fetchRelationshipPromotionPriceAsplFendedex360DataOfferPromotionPrice(_connection,
                    _collectionPromotionPrices)
            // Fills the package lists.
            __fetchRelationshipPromotionPackageAsplFendedex360DataOfferPromotionPackage(_connection,
                    _collectionPromotionPackages)
            // Fills the KUC lists.
            __fetchRelationshipPromotionModalKucAsplFendedex360DataPromotionsModalPromotionModalKuc(_connection,
                    _collectionKucPriceLadder)
            // Only the first header row becomes the result; later rows for the same product are
            // not returned.
            val _result: OfferPriceLadderResponseWithPromotionPricePackageAndKuc?
            if (_stmt.step()) {
                // The header object is created only if at least one of the two prices is present.
                // Example: netPrice 10.0 and grossPrice NULL give PriceLadderHeader(10.0, null);
                // both NULL give no header at all.
                val _tmpPriceLadderHeader: PriceLadderHeader?
                if (_stmt.isNull(_cursorIndexOfNetPrice) && _stmt.isNull(_cursorIndexOfGrossPrice)) {
                    _tmpPriceLadderHeader = null
                } else {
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
                    // Each present price is kept and a missing one stays null inside the header.
                    _tmpPriceLadderHeader = PriceLadderHeader(_tmpNetPrice, _tmpGrossPrice)
                }
                // The response is built with its no-argument constructor and filled through
                // properties.
                val _tmpOfferPriceLadderResponse: OfferPriceLadderResponse = OfferPriceLadderResponse()
                val _tmpProductId: String
                _tmpProductId = _stmt.getText(_cursorIndexOfProductId)
                // productId is read as non-null text, the same value used as the map key.
                _tmpOfferPriceLadderResponse.productId = _tmpProductId
                _tmpOfferPriceLadderResponse.priceLadderHeader = _tmpPriceLadderHeader
                val _tmpPromotionPricesCollection: MutableList<PromotionPrice>
                val _tmpKey_3: String
                _tmpKey_3 = _stmt.getText(_cursorIndexOfProductId)
                // getValue cannot miss, because the first pass added this key to all three maps.
                _tmpPromotionPricesCollection = _collectionPromotionPrices.getValue(_tmpKey_3)
                val _tmpPromotionPackagesCollection: MutableList<PromotionPackage>
                val _tmpKey_4: String
                _tmpKey_4 = _stmt.getText(_cursorIndexOfProductId)
                _tmpPromotionPackagesCollection = _collectionPromotionPackages.getValue(_tmpKey_4)
                val _tmpPromotionModalKucCollection: MutableList<PromotionModalKuc>
                val _tmpKey_5: String
                _tmpKey_5 = _stmt.getText(_cursorIndexOfProductId)
                _tmpPromotionModalKucCollection = _collectionKucPriceLadder.getValue(_tmpKey_5)
                // The wrapper holds the map's own lists, already filled by the three loaders.
                _result = OfferPriceLadderResponseWithPromotionPricePackageAndKuc(_tmpOfferPriceLadderResponse,
                        _tmpPromotionPricesCollection, _tmpPromotionPackagesCollection,
                        _tmpPromotionModalKucCollection)
            } else {
                // No header row for the product gives null, even if price or package rows exist
                // for it.
                _result = null
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Strict item reader for "SELECT *": every column is located once with getColumnIndexOrThrow
     * before stepping, so a missing column throws instead of giving null.
     */
    private fun getOfflinePromotions(_sql: String, _connection: SQLiteConnection): List<AllPromotionsItem> {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // Indexes are resolved once for the whole result, unlike the lenient converter, which
            // resolves them per row.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
            val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
            val _columnIndexOfDateFrom: Int = getColumnIndexOrThrow(_stmt, "dateFrom")
            val _columnIndexOfDateTo: Int = getColumnIndexOrThrow(_stmt, "dateTo")
            val _columnIndexOfPromotionType: Int = getColumnIndexOrThrow(_stmt, "promotionType")
            val _columnIndexOfPackageTargetType: Int = getColumnIndexOrThrow(_stmt, "packageTargetType")
            val _columnIndexOfPackageTargetQuantity: Int = getColumnIndexOrThrow(_stmt,
                    "packageTargetQuantity")
            val _columnIndexOfPackageTargetValue: Int = getColumnIndexOrThrow(_stmt,
                    "packageTargetValue")
            val _columnIndexOfUnitOfMeasure: Int = getColumnIndexOrThrow(_stmt, "unitOfMeasure")
            val _columnIndexOfIsFullPack: Int = getColumnIndexOrThrow(_stmt, "isFullPack")
            val _columnIndexOfMaxPackages: Int = getColumnIndexOrThrow(_stmt, "maxPackages")
            val _columnIndexOfMaxPackagesUsed: Int = getColumnIndexOrThrow(_stmt, "maxPackagesUsed")
            val _columnIndexOfMaxQuantity: Int = getColumnIndexOrThrow(_stmt, "maxQuantity")
            val _columnIndexOfMaxQuantityUse: Int = getColumnIndexOrThrow(_stmt, "maxQuantityUse")
            val _columnIndexOfIsGratisPlus: Int = getColumnIndexOrThrow(_stmt, "isGratisPlus")
            val _columnIndexOfAllUnitsUniform: Int = getColumnIndexOrThrow(_stmt, "allUnitsUniform")
            val _columnIndexOfIsCollectivePackaging: Int = getColumnIndexOrThrow(_stmt,
                    "isCollectivePackaging")
            val _columnIndexOfSearchText: Int = getColumnIndexOrThrow(_stmt, "searchText")
            val _columnIndexOfSearchDigits: Int = getColumnIndexOrThrow(_stmt, "searchDigits")
            val _columnIndexOfHasAnyProductInStock: Int = getColumnIndexOrThrow(_stmt,
                    "hasAnyProductInStock")
            // An empty table gives an empty list.
            val _result: MutableList<AllPromotionsItem> = mutableListOf()
            while (_stmt.step()) {
                val _item: AllPromotionsItem
                val _tmpId: String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpName: String?
                if (_stmt.isNull(_columnIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _stmt.getText(_columnIndexOfName)
                }
                val _tmpType: AllPromotionType?
                if (_stmt.isNull(_columnIndexOfType)) {
                    _tmpType = null
                } else {
                    _tmpType = __AllPromotionType_stringToEnum(_stmt.getText(_columnIndexOfType))
                }
                val _tmpDescription: String?
                if (_stmt.isNull(_columnIndexOfDescription)) {
                    _tmpDescription = null
                } else {
                    _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                }
                val _tmpDateFrom: Long?
                if (_stmt.isNull(_columnIndexOfDateFrom)) {
                    _tmpDateFrom = null
                } else {
                    _tmpDateFrom = _stmt.getLong(_columnIndexOfDateFrom)
                }
                val _tmpDateTo: Long?
                if (_stmt.isNull(_columnIndexOfDateTo)) {
                    _tmpDateTo = null
                } else {
                    _tmpDateTo = _stmt.getLong(_columnIndexOfDateTo)
                }
                val _tmpPromotionType: PromotionPacketType?
                if (_stmt.isNull(_columnIndexOfPromotionType)) {
                    _tmpPromotionType = null
                } else {
                    _tmpPromotionType =
                            __PromotionPacketType_stringToEnum(_stmt.getText(_columnIndexOfPromotionType))
                }
                val _tmpPackageTargetType: PackageTargetType?
                if (_stmt.isNull(_columnIndexOfPackageTargetType)) {
                    _tmpPackageTargetType = null
                } else {
                    _tmpPackageTargetType =
                            __PackageTargetType_stringToEnum(_stmt.getText(_columnIndexOfPackageTargetType))
                }
                val _tmpPackageTargetQuantity: Double?
                if (_stmt.isNull(_columnIndexOfPackageTargetQuantity)) {
                    _tmpPackageTargetQuantity = null
                } else {
                    _tmpPackageTargetQuantity = _stmt.getDouble(_columnIndexOfPackageTargetQuantity)
                }
                val _tmpPackageTargetValue: Double?
                if (_stmt.isNull(_columnIndexOfPackageTargetValue)) {
                    _tmpPackageTargetValue = null
                } else {
                    _tmpPackageTargetValue = _stmt.getDouble(_columnIndexOfPackageTargetValue)
                }
                val _tmpUnitOfMeasure: String?
                if (_stmt.isNull(_columnIndexOfUnitOfMeasure)) {
                    _tmpUnitOfMeasure = null
                } else {
                    _tmpUnitOfMeasure = _stmt.getText(_columnIndexOfUnitOfMeasure)
                }
                val _tmpIsFullPack: Boolean?
                _tmpIsFullPack = if (_stmt.isNull(_columnIndexOfIsFullPack)) null else _stmt.getLong(_columnIndexOfIsFullPack).toInt() != 0
                val _tmpMaxPackages: Int?
                if (_stmt.isNull(_columnIndexOfMaxPackages)) {
                    _tmpMaxPackages = null
                } else {
                    _tmpMaxPackages = _stmt.getLong(_columnIndexOfMaxPackages).toInt()
                }
                val _tmpMaxPackagesUsed: Int?
                if (_stmt.isNull(_columnIndexOfMaxPackagesUsed)) {
                    _tmpMaxPackagesUsed = null
                } else {
                    _tmpMaxPackagesUsed = _stmt.getLong(_columnIndexOfMaxPackagesUsed).toInt()
                }
                val _tmpMaxQuantity: Double?
                if (_stmt.isNull(_columnIndexOfMaxQuantity)) {
                    _tmpMaxQuantity = null
                } else {
                    _tmpMaxQuantity = _stmt.getDouble(_columnIndexOfMaxQuantity)
                }
                val _tmpMaxQuantityUse: Double?
                if (_stmt.isNull(_columnIndexOfMaxQuantityUse)) {
                    _tmpMaxQuantityUse = null
                } else {
                    _tmpMaxQuantityUse = _stmt.getDouble(_columnIndexOfMaxQuantityUse)
                }
                val _tmpIsGratisPlus: Boolean?
                _tmpIsGratisPlus = if (_stmt.isNull(_columnIndexOfIsGratisPlus)) null else _stmt.getLong(_columnIndexOfIsGratisPlus).toInt() != 0
                val _tmpAllUnitsUniform: Boolean?
                _tmpAllUnitsUniform = if (_stmt.isNull(_columnIndexOfAllUnitsUniform)) null else _stmt.getLong(_columnIndexOfAllUnitsUniform).toInt() != 0
                val _tmpHasAnyProductInStock: Boolean?
                _tmpHasAnyProductInStock = if (_stmt.isNull(_columnIndexOfHasAnyProductInStock)) null else _stmt.getLong(_columnIndexOfHasAnyProductInStock).toInt() != 0
                val _tmpIsCollectivePackaging: Boolean?
                _tmpIsCollectivePackaging = if (_stmt.isNull(_columnIndexOfIsCollectivePackaging)) null else _stmt.getLong(_columnIndexOfIsCollectivePackaging).toInt() != 0
                // Same constructor order as elsewhere: the quantity pair before the package pair,
                // and the stock flag before the collective flag.
                _item =
                        AllPromotionsItem(_tmpId,_tmpName,_tmpType,_tmpDescription,_tmpDateFrom,_tmpDateTo,_tmpPromotionType,_tmpPackageTargetType,_tmpPackageTargetQuantity,_tmpPackageTargetValue,_tmpUnitOfMeasure,_tmpIsFullPack,_tmpMaxQuantity,_tmpMaxQuantityUse,_tmpMaxPackages,_tmpMaxPackagesUsed,_tmpIsGratisPlus,_tmpAllUnitsUniform,_tmpHasAnyProductInStock,_tmpIsCollectivePackaging)
                val _tmpSearchText: String?
                if (_stmt.isNull(_columnIndexOfSearchText)) {
                    _tmpSearchText = null
                } else {
                    _tmpSearchText = _stmt.getText(_columnIndexOfSearchText)
                }
                // searchText is always assigned here, null included, because both columns are
                // guaranteed by the strict lookups.
                _item.searchText = _tmpSearchText
                val _tmpSearchDigits: String?
                if (_stmt.isNull(_columnIndexOfSearchDigits)) {
                    _tmpSearchDigits = null
                } else {
                    _tmpSearchDigits = _stmt.getText(_columnIndexOfSearchDigits)
                }
                _item.searchDigits = _tmpSearchDigits
                _result.add(_item)
            }
            // Rows come back in table order; no sorting is applied.
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Reads one item by id with its conditions and positions. It returns null when no item has
     * that id.
     */
    private fun getPromotionById(
        _sql: String,
        id: String,
        _connection: SQLiteConnection,
    ): ItemWithConditionsAndPositions? {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // The id fills the only placeholder and stays bound across the reset below.
            _stmt.bindText(_argIndex, id)
            // The strict lookups mean every item column must exist or the read fails at once.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
            val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
            val _cursorIndexOfDateFrom: Int = getColumnIndexOrThrow(_stmt, "dateFrom")
            val _cursorIndexOfDateTo: Int = getColumnIndexOrThrow(_stmt, "dateTo")
            val _cursorIndexOfPromotionType: Int = getColumnIndexOrThrow(_stmt, "promotionType")
            val _cursorIndexOfPackageTargetType: Int = getColumnIndexOrThrow(_stmt, "packageTargetType")
            val _cursorIndexOfPackageTargetQuantity: Int = getColumnIndexOrThrow(_stmt,
                    "packageTargetQuantity")
            val _cursorIndexOfPackageTargetValue: Int = getColumnIndexOrThrow(_stmt,
                    "packageTargetValue")
            val _cursorIndexOfUnitOfMeasure: Int = getColumnIndexOrThrow(_stmt, "unitOfMeasure")
            val _cursorIndexOfIsFullPack: Int = getColumnIndexOrThrow(_stmt, "isFullPack")
            val _cursorIndexOfMaxPackages: Int = getColumnIndexOrThrow(_stmt, "maxPackages")
            val _cursorIndexOfMaxPackagesUsed: Int = getColumnIndexOrThrow(_stmt, "maxPackagesUsed")
            val _cursorIndexOfMaxQuantity: Int = getColumnIndexOrThrow(_stmt, "maxQuantity")
            val _cursorIndexOfMaxQuantityUse: Int = getColumnIndexOrThrow(_stmt, "maxQuantityUse")
            val _cursorIndexOfIsGratisPlus: Int = getColumnIndexOrThrow(_stmt, "isGratisPlus")
            val _cursorIndexOfAllUnitsUniform: Int = getColumnIndexOrThrow(_stmt, "allUnitsUniform")
            val _cursorIndexOfIsCollectivePackaging: Int = getColumnIndexOrThrow(_stmt,
                    "isCollectivePackaging")
            val _cursorIndexOfSearchText: Int = getColumnIndexOrThrow(_stmt, "searchText")
            val _cursorIndexOfSearchDigits: Int = getColumnIndexOrThrow(_stmt, "searchDigits")
            val _cursorIndexOfHasAnyProductInStock: Int = getColumnIndexOrThrow(_stmt,
                    "hasAnyProductInStock")
            // One map per child table, keyed by item id. With LIMIT 1 they hold at most one key.
            val _collectionAllPromotionsConditions: ArrayMap<String, MutableList<AllPromotionsConditions>>
                    = ArrayMap<String, MutableList<AllPromotionsConditions>>()
            val _collectionAllPromotionsPositions: ArrayMap<String, MutableList<AllPromotionsPositions>>
                    = ArrayMap<String, MutableList<AllPromotionsPositions>>()
            // The first pass registers the item id in both maps so that the relation loaders have
            // a key to fetch.
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_cursorIndexOfId)
                if (!_collectionAllPromotionsConditions.containsKey(_tmpKey)) {
                    _collectionAllPromotionsConditions.put(_tmpKey, mutableListOf())
                }
                val _tmpKey_1: String
                _tmpKey_1 = _stmt.getText(_cursorIndexOfId)
                if (!_collectionAllPromotionsPositions.containsKey(_tmpKey_1)) {
                    _collectionAllPromotionsPositions.put(_tmpKey_1, mutableListOf())
                }
            }
            // Rewind before the second pass; without it step would return false and the result
            // would be null.
            _stmt.reset()
            // Loads the item's conditions into its list.
            __fetchRelationshipAllPromotionsConditionsAsplFendedex360DataPromotionsAllPromotionsAllPromotionsConditions(_connection,
                    _collectionAllPromotionsConditions)
            __fetchRelationshipAllPromotionsPositionsAsplFendedex360DataPromotionsAllPromotionsAllPromotionsPositions(_connection,
                    _collectionAllPromotionsPositions)
            // The second step reads the same single row again, now with its child lists complete.
            val _result: ItemWithConditionsAndPositions?
            if (_stmt.step()) {
                val promotionsItem: AllPromotionsItem
                val _tmpId_1: String
                _tmpId_1 = _stmt.getText(_cursorIndexOfId)
                val _tmpName: String?
                if (_stmt.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _stmt.getText(_cursorIndexOfName)
                }
                val _tmpType: AllPromotionType?
                if (_stmt.isNull(_cursorIndexOfType)) {
                    _tmpType = null
                } else {
                    _tmpType = __AllPromotionType_stringToEnum(_stmt.getText(_cursorIndexOfType))
                }
                val _tmpDescription: String?
                if (_stmt.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null
                } else {
                    _tmpDescription = _stmt.getText(_cursorIndexOfDescription)
                }
                val _tmpDateFrom: Long?
                if (_stmt.isNull(_cursorIndexOfDateFrom)) {
                    _tmpDateFrom = null
                } else {
                    _tmpDateFrom = _stmt.getLong(_cursorIndexOfDateFrom)
                }
                val _tmpDateTo: Long?
                if (_stmt.isNull(_cursorIndexOfDateTo)) {
                    _tmpDateTo = null
                } else {
                    _tmpDateTo = _stmt.getLong(_cursorIndexOfDateTo)
                }
                val _tmpPromotionType: PromotionPacketType?
                if (_stmt.isNull(_cursorIndexOfPromotionType)) {
                    _tmpPromotionType = null
                } else {
                    _tmpPromotionType =
                            __PromotionPacketType_stringToEnum(_stmt.getText(_cursorIndexOfPromotionType))
                }
                val _tmpPackageTargetType: PackageTargetType?
                if (_stmt.isNull(_cursorIndexOfPackageTargetType)) {
                    _tmpPackageTargetType = null
                } else {
                    _tmpPackageTargetType =
                            __PackageTargetType_stringToEnum(_stmt.getText(_cursorIndexOfPackageTargetType))
                }
                val _tmpPackageTargetQuantity: Double?
                if (_stmt.isNull(_cursorIndexOfPackageTargetQuantity)) {
                    _tmpPackageTargetQuantity = null
                } else {
                    _tmpPackageTargetQuantity = _stmt.getDouble(_cursorIndexOfPackageTargetQuantity)
                }
                val _tmpPackageTargetValue: Double?
                if (_stmt.isNull(_cursorIndexOfPackageTargetValue)) {
                    _tmpPackageTargetValue = null
                } else {
                    _tmpPackageTargetValue = _stmt.getDouble(_cursorIndexOfPackageTargetValue)
                }
                val _tmpUnitOfMeasure: String?
                if (_stmt.isNull(_cursorIndexOfUnitOfMeasure)) {
                    _tmpUnitOfMeasure = null
                } else {
                    _tmpUnitOfMeasure = _stmt.getText(_cursorIndexOfUnitOfMeasure)
                }
                val _tmpIsFullPack: Boolean?
                _tmpIsFullPack = if (_stmt.isNull(_cursorIndexOfIsFullPack)) null else _stmt.getLong(_cursorIndexOfIsFullPack).toInt() != 0
                val _tmpMaxPackages: Int?
                if (_stmt.isNull(_cursorIndexOfMaxPackages)) {
                    _tmpMaxPackages = null
                } else {
                    _tmpMaxPackages = _stmt.getLong(_cursorIndexOfMaxPackages).toInt()
                }
                val _tmpMaxPackagesUsed: Int?
                if (_stmt.isNull(_cursorIndexOfMaxPackagesUsed)) {
                    _tmpMaxPackagesUsed = null
                } else {
                    _tmpMaxPackagesUsed = _stmt.getLong(_cursorIndexOfMaxPackagesUsed).toInt()
                }
                val _tmpMaxQuantity: Double?
                if (_stmt.isNull(_cursorIndexOfMaxQuantity)) {
                    _tmpMaxQuantity = null
                } else {
                    _tmpMaxQuantity = _stmt.getDouble(_cursorIndexOfMaxQuantity)
                }
                val _tmpMaxQuantityUse: Double?
                if (_stmt.isNull(_cursorIndexOfMaxQuantityUse)) {
                    _tmpMaxQuantityUse = null
                } else {
                    _tmpMaxQuantityUse = _stmt.getDouble(_cursorIndexOfMaxQuantityUse)
                }
                val _tmpIsGratisPlus: Boolean?
                _tmpIsGratisPlus = if (_stmt.isNull(_cursorIndexOfIsGratisPlus)) null else _stmt.getLong(_cursorIndexOfIsGratisPlus).toInt() != 0
                val _tmpAllUnitsUniform: Boolean?
                _tmpAllUnitsUniform = if (_stmt.isNull(_cursorIndexOfAllUnitsUniform)) null else _stmt.getLong(_cursorIndexOfAllUnitsUniform).toInt() != 0
                val _tmpHasAnyProductInStock: Boolean?
                _tmpHasAnyProductInStock = if (_stmt.isNull(_cursorIndexOfHasAnyProductInStock)) null else _stmt.getLong(_cursorIndexOfHasAnyProductInStock).toInt() != 0
                val _tmpIsCollectivePackaging: Boolean?
                _tmpIsCollectivePackaging = if (_stmt.isNull(_cursorIndexOfIsCollectivePackaging)) null else _stmt.getLong(_cursorIndexOfIsCollectivePackaging).toInt() != 0
                // Constructor order matches the other item readers.
                promotionsItem =
                        AllPromotionsItem(_tmpId_1,_tmpName,_tmpType,_tmpDescription,_tmpDateFrom,_tmpDateTo,_tmpPromotionType,_tmpPackageTargetType,_tmpPackageTargetQuantity,_tmpPackageTargetValue,_tmpUnitOfMeasure,_tmpIsFullPack,_tmpMaxQuantity,_tmpMaxQuantityUse,_tmpMaxPackages,_tmpMaxPackagesUsed,_tmpIsGratisPlus,_tmpAllUnitsUniform,_tmpHasAnyProductInStock,_tmpIsCollectivePackaging)
                val _tmpSearchText: String?
                if (_stmt.isNull(_cursorIndexOfSearchText)) {
                    _tmpSearchText = null
                } else {
                    _tmpSearchText = _stmt.getText(_cursorIndexOfSearchText)
                }
                promotionsItem.searchText = _tmpSearchText
                val _tmpSearchDigits: String?
                if (_stmt.isNull(_cursorIndexOfSearchDigits)) {
                    _tmpSearchDigits = null
                } else {
                    _tmpSearchDigits = _stmt.getText(_cursorIndexOfSearchDigits)
                }
                promotionsItem.searchDigits = _tmpSearchDigits
                val _tmpConditionsCollection: MutableList<AllPromotionsConditions>
                val _tmpKey_2: String
                _tmpKey_2 = _stmt.getText(_cursorIndexOfId)
                // Taken from the map the first pass filled. An item with no conditions gets an
                // empty list, not null.
                _tmpConditionsCollection = _collectionAllPromotionsConditions.getValue(_tmpKey_2)
                val _tmpPositionsCollection: MutableList<AllPromotionsPositions>
                val _tmpKey_3: String
                _tmpKey_3 = _stmt.getText(_cursorIndexOfId)
                _tmpPositionsCollection = _collectionAllPromotionsPositions.getValue(_tmpKey_3)
                // Joins the item with its child lists into the returned wrapper.
                _result =
                        ItemWithConditionsAndPositions(promotionsItem,_tmpConditionsCollection,_tmpPositionsCollection)
            } else {
                // No matching id leaves the first pass empty and this step false, so null is
                // returned.
                _result = null
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    // Enum columns are stored as the constant names, the same way as the converters above.
    private fun __AllPromotionType_enumToString(_value: AllPromotionType): String = when (_value) {
        // Each constant name is written unchanged. The reverse table below must list the same six
        // names for stored rows to read back.
        AllPromotionType.Price -> "Price"
        AllPromotionType.PackageWithGratis -> "PackageWithGratis"
        AllPromotionType.PackageWithoutGratis -> "PackageWithoutGratis"
        AllPromotionType.GratisMix -> "GratisMix"
        AllPromotionType.KUC -> "KUC"
        AllPromotionType.DayHit -> "DayHit"
    }

    /**
     * Exact, case-sensitive parse of the six names. A row holding any other text makes the
     * surrounding read throw IllegalArgumentException.
     */
    private fun __AllPromotionType_stringToEnum(_value: String): AllPromotionType = when (_value) {
        "Price" -> AllPromotionType.Price
        "PackageWithGratis" -> AllPromotionType.PackageWithGratis
        "PackageWithoutGratis" -> AllPromotionType.PackageWithoutGratis
        "GratisMix" -> AllPromotionType.GratisMix
        "KUC" -> AllPromotionType.KUC
        "DayHit" -> AllPromotionType.DayHit
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    /**
     * Exhaustive over both PackageTargetType constants with no else, so a new constant must be
     * mapped here before the code compiles.
     */
    private fun __PackageTargetType_enumToString(_value: PackageTargetType): String = when (_value) {
        PackageTargetType.TARGET_VALUE -> "TARGET_VALUE"
        PackageTargetType.TARGET_QUANTITY -> "TARGET_QUANTITY"
    }

    /**
     * Parses TARGET_VALUE and TARGET_QUANTITY only.
     */
    private fun __PackageTargetType_stringToEnum(_value: String): PackageTargetType = when (_value) {
        "TARGET_VALUE" -> PackageTargetType.TARGET_VALUE
        "TARGET_QUANTITY" -> PackageTargetType.TARGET_QUANTITY
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    /**
     * Eleven PriceSource names are written unchanged; the reverse table below accepts exactly
     * these.
     */
    private fun __PriceSource_enumToString(_value: PriceSource): String = when (_value) {
        PriceSource.Bonus -> "Bonus"
        PriceSource.Hits -> "Hits"
        PriceSource.Market -> "Market"
        PriceSource.Deals -> "Deals"
        PriceSource.Packages -> "Packages"
        PriceSource.Sms -> "Sms"
        PriceSource.Tallerio -> "Tallerio"
        PriceSource.KUC -> "KUC"
        PriceSource.PackagesFreePlus -> "PackagesFreePlus"
        PriceSource.SalesRepPromotion -> "SalesRepPromotion"
        PriceSource.SalesRepSamplingBonusPromotion -> "SalesRepSamplingBonusPromotion"
    }

    /**
     * Any stored price source text outside these eleven throws and ends the ladder read.
     */
    private fun __PriceSource_stringToEnum(_value: String): PriceSource = when (_value) {
        "Bonus" -> PriceSource.Bonus
        "Hits" -> PriceSource.Hits
        "Market" -> PriceSource.Market
        "Deals" -> PriceSource.Deals
        "Packages" -> PriceSource.Packages
        "Sms" -> PriceSource.Sms
        "Tallerio" -> PriceSource.Tallerio
        "KUC" -> PriceSource.KUC
        "PackagesFreePlus" -> PriceSource.PackagesFreePlus
        "SalesRepPromotion" -> PriceSource.SalesRepPromotion
        "SalesRepSamplingBonusPromotion" -> PriceSource.SalesRepSamplingBonusPromotion
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    /**
     * Written names must match the ones listed in __PromotionPacketType_stringToEnum, which
     * accepts the same 35 constants.
     */
    private fun __PromotionPacketType_enumToString(_value: PromotionPacketType): String = when (_value) {
        PromotionPacketType.PACKET_PROMO_1_1 -> "PACKET_PROMO_1_1"
        PromotionPacketType.PACKET_PROMO_1_2 -> "PACKET_PROMO_1_2"
        PromotionPacketType.PACKET_PROMO_1_3 -> "PACKET_PROMO_1_3"
        PromotionPacketType.PACKET_PROMO_1_4 -> "PACKET_PROMO_1_4"
        PromotionPacketType.PACKET_PROMO_1_5 -> "PACKET_PROMO_1_5"
        PromotionPacketType.PACKET_PROMO_1_6 -> "PACKET_PROMO_1_6"
        PromotionPacketType.PACKET_PROMO_1_7 -> "PACKET_PROMO_1_7"
        PromotionPacketType.PACKET_PROMO_1_8 -> "PACKET_PROMO_1_8"
        PromotionPacketType.PACKET_PROMO_2_1 -> "PACKET_PROMO_2_1"
        PromotionPacketType.PACKET_PROMO_2_2 -> "PACKET_PROMO_2_2"
        PromotionPacketType.PACKET_PROMO_2_3 -> "PACKET_PROMO_2_3"
        PromotionPacketType.PACKET_PROMO_2_4 -> "PACKET_PROMO_2_4"
        PromotionPacketType.PACKET_PROMO_2_5 -> "PACKET_PROMO_2_5"
        PromotionPacketType.PACKET_PROMO_2_6 -> "PACKET_PROMO_2_6"
        PromotionPacketType.PACKET_PROMO_2_11 -> "PACKET_PROMO_2_11"
        PromotionPacketType.PACKET_PROMO_2_12 -> "PACKET_PROMO_2_12"
        PromotionPacketType.PACKET_PROMO_2_13 -> "PACKET_PROMO_2_13"
        PromotionPacketType.PACKET_PROMO_2_14 -> "PACKET_PROMO_2_14"
        PromotionPacketType.PACKET_PROMO_2_17 -> "PACKET_PROMO_2_17"
        PromotionPacketType.PACKET_PROMO_3_1 -> "PACKET_PROMO_3_1"
        PromotionPacketType.PACKET_PROMO_3_2 -> "PACKET_PROMO_3_2"
        PromotionPacketType.PACKET_PROMO_3_3 -> "PACKET_PROMO_3_3"
        PromotionPacketType.PACKET_PROMO_3_4 -> "PACKET_PROMO_3_4"
        PromotionPacketType.PACKET_PROMO_3_7 -> "PACKET_PROMO_3_7"
        PromotionPacketType.PACKET_PROMO_3_9 -> "PACKET_PROMO_3_9"
        PromotionPacketType.PACKET_PROMO_3_10 -> "PACKET_PROMO_3_10"
        PromotionPacketType.PACKET_PROMO_3_11 -> "PACKET_PROMO_3_11"
        PromotionPacketType.PACKET_PROMO_3_12 -> "PACKET_PROMO_3_12"
        PromotionPacketType.PACKET_PROMO_3_13 -> "PACKET_PROMO_3_13"
        PromotionPacketType.PACKET_PROMO_3_14 -> "PACKET_PROMO_3_14"
        PromotionPacketType.PACKET_PROMO_3_16 -> "PACKET_PROMO_3_16"
        PromotionPacketType.PACKET_PROMO_3_19 -> "PACKET_PROMO_3_19"
        PromotionPacketType.PACKET_PROMO_3_26 -> "PACKET_PROMO_3_26"
        PromotionPacketType.PACKET_PROMO_3_33 -> "PACKET_PROMO_3_33"
        PromotionPacketType.PACKET_PROMO_3_34 -> "PACKET_PROMO_3_34"
    }

    /**
     * Static helpers that receive the instance, connection and SQL as arguments. The instance
     * methods hand them the work inside the perform blocks.
     */
    companion object {
        /**
         * An empty list: no type-converter classes are needed, because every enum is converted by
         * the private functions above.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()

        /**
         * Used for an SQL statement without arguments: prepare, step once, close. It serves only
         * the conditions delete.
         */
        private fun deleteAllPromotionsConditionsDelivery(s: String, _connection: SQLiteConnection) {
            val _stmt: SQLiteStatement = _connection.prepare(s)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        /**
         * Same body, used for emptying the hall conditions.
         */
        private fun deleteAllPromotionsConditionsHall(s: String, _connection: SQLiteConnection) {
            val _stmt: SQLiteStatement = _connection.prepare(s)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        /**
         * Same body, used for emptying the hall items.
         */
        private fun deleteAllPromotionsItemsHall(s: String, _connection: SQLiteConnection) {
            val _stmt: SQLiteStatement = _connection.prepare(s)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        /**
         * Same body, used for emptying the delivery items.
         */
        private fun deleteAllPromotionsItemsDelivery(s: String, _connection: SQLiteConnection) {
            val _stmt: SQLiteStatement = _connection.prepare(s)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        /**
         * Same body, used for emptying the search table.
         */
        private fun deleteAllPromotionsSearch(s: String, _connection: SQLiteConnection) {
            val _stmt: SQLiteStatement = _connection.prepare(s)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        /**
         * Same body, used for emptying the hall positions.
         */
        private fun deleteAllPromotionsPositionsHall(s: String, _connection: SQLiteConnection) {
            val _stmt: SQLiteStatement = _connection.prepare(s)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        /**
         * Binds one nullable product id and steps once.
         */
        private fun deleteAllPromotionsKucByPriceLadderId(
            s: String,
            priceLadderId: String?,
            _connection: SQLiteConnection,
        ) {
            val _stmt: SQLiteStatement = _connection.prepare(s)
            try {
                var _argIndex: Int = 1
                // Null binds NULL, and the "productId = ?" filter then matches nothing.
                if (priceLadderId == null) _stmt.bindNull(_argIndex) else _stmt.bindText(_argIndex, priceLadderId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        /**
         * Same single-argument delete, used for the price rows.
         */
        private fun deleteAllPromotionsPriceByPriceLadderId(
            s: String,
            priceLadderId: String?,
            _connection: SQLiteConnection,
        ) {
            val _stmt: SQLiteStatement = _connection.prepare(s)
            try {
                var _argIndex: Int = 1
                if (priceLadderId == null) _stmt.bindNull(_argIndex) else _stmt.bindText(_argIndex, priceLadderId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        /**
         * Argument-free delete used for the delivery positions.
         */
        private fun deleteAllPromotionsPositionsDelivery(s: String, _connection: SQLiteConnection) {
            val _stmt: SQLiteStatement = _connection.prepare(s)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        /**
         * Same single-argument delete, used for the package rows.
         */
        private fun deleteAllPromotionsPackageByPriceLadderId(
            s: String,
            priceLadderId: String?,
            _connection: SQLiteConnection,
        ) {
            val _stmt: SQLiteStatement = _connection.prepare(s)
            try {
                var _argIndex: Int = 1
                if (priceLadderId == null) _stmt.bindNull(_argIndex) else _stmt.bindText(_argIndex, priceLadderId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        /**
         * Generic id binder: binds every id in order from index 1 and steps once. The four ByIds
         * deletes of items and positions in both channels all use it.
         */
        private fun deletePromotionsDeliveryByIds(
            s: String,
            relationIds: List<String>,
            _connection: SQLiteConnection,
        ) {
            val _stmt: SQLiteStatement = _connection.prepare(s)
            try {
                // The SQL must hold exactly relationIds.size placeholders, which the callers
                // ensure with appendPlaceholders.
                var _argIndex: Int = 1
                for (_item: String in relationIds) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                // One step runs the whole DELETE; the count of removed rows is not read.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        /**
         * Same binder used for the hall conditions delete.
         */
        private fun deletePromotionsConditionsHallByIds(
            s: String,
            relationIds: List<String>,
            _connection: SQLiteConnection,
        ) {
            val _stmt: SQLiteStatement = _connection.prepare(s)
            try {
                var _argIndex: Int = 1
                for (_item: String in relationIds) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        /**
         * Same binder used for the delivery conditions delete.
         */
        private fun deletePromotionsConditionsDeliveryByIds(
            s: String,
            relationIds: List<String>,
            _connection: SQLiteConnection,
        ) {
            val _stmt: SQLiteStatement = _connection.prepare(s)
            try {
                var _argIndex: Int = 1
                for (_item: String in relationIds) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        /**
         * Deletes a ladder header by product id; a null id binds NULL and matches no row.
         */
        private fun deletePriceLadderResponseByProductId(
            s: String,
            productId: String?,
            _connection: SQLiteConnection,
        ) {
            val _stmt: SQLiteStatement = _connection.prepare(s)
            try {
                var _argIndex: Int = 1
                // The single placeholder is the product id in the WHERE clause.
                if (productId == null) _stmt.bindNull(_argIndex) else _stmt.bindText(_argIndex, productId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        /**
         * Runs the SQL built by getPromotionsInPosition and maps each row to
         * AllPromotionsPositions. It needs impl only for the AllPromotionType converters.
         */
        @JvmStatic
        private fun getPromotionsInPosition(
            _sql: String,
            promotionId: String,
            type: List<AllPromotionType>,
            impl: AllPromotionsDao_Impl,
            _connection: SQLiteConnection,
        ): List<AllPromotionsPositions> {
            // Prepared on the read-only connection passed in from performSuspending.
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The value bound at 1 is the product id, despite the parameter's name, because
                // the SQL's first placeholder is productId.
                _stmt.bindText(_argIndex, promotionId)
                _argIndex = 2
                // Type names fill placeholders 2 onward in list order, matching the count written
                // by appendPlaceholders.
                for (_item: AllPromotionType in type) {
                    // Private converters of the outer class are reachable through impl because the
                    // companion sits inside the class.
                    val _tmp: String = impl.__AllPromotionType_enumToString(_item)
                    _stmt.bindText(_argIndex, _tmp)
                    _argIndex++
                }
                // Name lookups throw when a column is absent, so the table must carry all 11
                // position columns.
                val _columnIndexOfAutoincrement: Int = getColumnIndexOrThrow(_stmt, "autoIncrement")
                val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
                val _columnIndexOfPriceNet: Int = getColumnIndexOrThrow(_stmt, "priceNet")
                val _columnIndexOfPriceGross: Int = getColumnIndexOrThrow(_stmt, "priceGross")
                val _columnIndexOfMaxQuantity: Int = getColumnIndexOrThrow(_stmt, "maxQuantity")
                val _columnIndexOfMaxQuantityUse: Int = getColumnIndexOrThrow(_stmt, "maxQuantityUse")
                val _columnIndexOfQuantityLimitReached: Int = getColumnIndexOrThrow(_stmt,
                        "quantityLimitReached")
                val _columnIndexOfFreeOfCharge: Int = getColumnIndexOrThrow(_stmt, "freeOfCharge")
                val _columnIndexOfGratis: Int = getColumnIndexOrThrow(_stmt, "isGratis")
                val _columnIndexOfAllPromotionsPositionsPromotionId: Int = getColumnIndexOrThrow(_stmt,
                        "AllPromotionsPositionsPromotionId")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _result: MutableList<AllPromotionsPositions> = mutableListOf()
                while (_stmt.step()) {
                    val _tmpAutoincrement: Int
                    _tmpAutoincrement = _stmt.getLong(_columnIndexOfAutoincrement).toInt()
                    val _tmpProductId: String?
                    if (_stmt.isNull(_columnIndexOfProductId)) {
                        _tmpProductId = null
                    } else {
                        _tmpProductId = _stmt.getText(_columnIndexOfProductId)
                    }
                    val _tmpPriceNet: Double?
                    if (_stmt.isNull(_columnIndexOfPriceNet)) {
                        _tmpPriceNet = null
                    } else {
                        _tmpPriceNet = _stmt.getDouble(_columnIndexOfPriceNet)
                    }
                    val _tmpPriceGross: Double?
                    if (_stmt.isNull(_columnIndexOfPriceGross)) {
                        _tmpPriceGross = null
                    } else {
                        _tmpPriceGross = _stmt.getDouble(_columnIndexOfPriceGross)
                    }
                    val _tmpMaxQuantity: Double?
                    if (_stmt.isNull(_columnIndexOfMaxQuantity)) {
                        _tmpMaxQuantity = null
                    } else {
                        _tmpMaxQuantity = _stmt.getDouble(_columnIndexOfMaxQuantity)
                    }
                    val _tmpMaxQuantityUse: Double?
                    if (_stmt.isNull(_columnIndexOfMaxQuantityUse)) {
                        _tmpMaxQuantityUse = null
                    } else {
                        _tmpMaxQuantityUse = _stmt.getDouble(_columnIndexOfMaxQuantityUse)
                    }
                    val _tmpQuantityLimitReached: Boolean?
                    val _tmp: Int?
                    if (_stmt.isNull(_columnIndexOfQuantityLimitReached)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfQuantityLimitReached).toInt()
                    }
                    _tmpQuantityLimitReached = _tmp?.let { it != 0 }
                    val _tmpFreeOfCharge: Double?
                    if (_stmt.isNull(_columnIndexOfFreeOfCharge)) {
                        _tmpFreeOfCharge = null
                    } else {
                        _tmpFreeOfCharge = _stmt.getDouble(_columnIndexOfFreeOfCharge)
                    }
                    val _tmpGratis: Boolean?
                    val _tmp_1: Int?
                    if (_stmt.isNull(_columnIndexOfGratis)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfGratis).toInt()
                    }
                    _tmpGratis = _tmp_1?.let { it != 0 }
                    val _tmpAllPromotionsPositionsPromotionId: String?
                    if (_stmt.isNull(_columnIndexOfAllPromotionsPositionsPromotionId)) {
                        _tmpAllPromotionsPositionsPromotionId = null
                    } else {
                        _tmpAllPromotionsPositionsPromotionId =
                                _stmt.getText(_columnIndexOfAllPromotionsPositionsPromotionId)
                    }
                    val _tmpType: AllPromotionType?
                    if (_stmt.isNull(_columnIndexOfType)) {
                        _tmpType = null
                    } else {
                        // A stored type outside the six names throws and ends the read.
                        _tmpType = impl.__AllPromotionType_stringToEnum(_stmt.getText(_columnIndexOfType))
                    }
                    // Arguments follow the positions constructor order, the same as the table
                    // columns.
                    _result.add(AllPromotionsPositions(_tmpAutoincrement, _tmpProductId, _tmpPriceNet,
                            _tmpPriceGross, _tmpMaxQuantity, _tmpMaxQuantityUse, _tmpQuantityLimitReached,
                            _tmpFreeOfCharge, _tmpGratis, _tmpAllPromotionsPositionsPromotionId, _tmpType))
                }
                // An empty list is returned when no row matches, or when types was empty.
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Collects column 0 of every row as text. It is used for the delivery id list and for two
         * of the out-of-stock queries.
         */
        @JvmStatic
        private fun getSavedPromotionsDeliveryIds(_sql: String, _connection: SQLiteConnection):
                List<String> {
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<String> = mutableListOf()
                while (_stmt.step()) {
                    val _item: String
                    // Column 0 is read without a NULL test, so the SQL must select a non-null text
                    // column.
                    _item = _stmt.getText(0)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Same body as the delivery reader, used for the hall id queries.
         */
        @JvmStatic
        private fun getSavedPromotionsHallIds(_sql: String, _connection: SQLiteConnection):
                List<String> {
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<String> = mutableListOf()
                while (_stmt.step()) {
                    val _item: String
                    _item = _stmt.getText(0)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Passes the nullable list to the KUC adapter on the caller's connection, inside the
         * caller's transaction.
         */
        @JvmStatic
        private fun insertAllPriceLadderPromotionKuc(
            impl: AllPromotionsDao_Impl,
            promotionPriceLadder: List<PromotionModalKuc?>?,
            _connection: SQLiteConnection,
        ) {
            // The adapter runs its OR ABORT insert for each element.
            impl.__insertAdapterOfPromotionModalKuc.insert(_connection, promotionPriceLadder)
        }

        /**
         * Package rows go through the OR ABORT package adapter.
         */
        @JvmStatic
        private fun insertAllPriceLadderPromotionPackage(
            impl: AllPromotionsDao_Impl,
            promotionPackage: List<PromotionPackage?>?,
            _connection: SQLiteConnection,
        ) {
            impl.__insertAdapterOfPromotionPackage.insert(_connection, promotionPackage)
        }

        /**
         * Price rows go through the OR ABORT price adapter.
         */
        @JvmStatic
        private fun insertAllPriceLadderPromotionPrice(
            impl: AllPromotionsDao_Impl,
            promotionPrice: List<PromotionPrice?>?,
            _connection: SQLiteConnection,
        ) {
            impl.__insertAdapterOfPromotionPrice.insert(_connection, promotionPrice)
        }

        /**
         * Delivery conditions through the OR REPLACE adapter, on the caller's transactional
         * connection.
         */
        @JvmStatic
        private fun insertAllPromotionsConditionsDelivery(
            impl: AllPromotionsDao_Impl,
            promotions: List<AllPromotionsConditionsDelivery?>,
            _connection: SQLiteConnection,
        ) {
            impl.__insertAdapterOfAllPromotionsConditionsDelivery.insert(_connection, promotions)
        }

        /**
         * Hall conditions through their adapter.
         */
        @JvmStatic
        private fun insertAllPromotionsConditionsHall(
            impl: AllPromotionsDao_Impl,
            promotions: List<AllPromotionsConditionsHall?>,
            _connection: SQLiteConnection,
        ) {
            impl.__insertAdapterOfAllPromotionsConditionsHall.insert(_connection, promotions)
        }

        /**
         * Delivery items through the OR REPLACE item adapter.
         */
        @JvmStatic
        private fun insertAllPromotionsItemsDelivery(
            impl: AllPromotionsDao_Impl,
            promotionItems: List<AllPromotionsItemDelivery>,
            _connection: SQLiteConnection,
        ) {
            impl.__insertAdapterOfAllPromotionsItemDelivery.insert(_connection, promotionItems)
        }

        /**
         * Hall items through their adapter.
         */
        @JvmStatic
        private fun insertAllPromotionsItemsHall(
            impl: AllPromotionsDao_Impl,
            promotionItems: List<AllPromotionsItemHall>,
            _connection: SQLiteConnection,
        ) {
            impl.__insertAdapterOfAllPromotionsItemHall.insert(_connection, promotionItems)
        }

        /**
         * Delivery positions through their adapter.
         */
        @JvmStatic
        private fun insertAllPromotionsPositionsDelivery(
            impl: AllPromotionsDao_Impl,
            positions: List<AllPromotionsPositionsDelivery>,
            _connection: SQLiteConnection,
        ) {
            impl.__insertAdapterOfAllPromotionsPositionsDelivery.insert(_connection, positions)
        }

        /**
         * Hall positions through their adapter.
         */
        @JvmStatic
        private fun insertAllPromotionsPositionsHall(
            impl: AllPromotionsDao_Impl,
            positions: List<AllPromotionsPositionsHall>,
            _connection: SQLiteConnection,
        ) {
            impl.__insertAdapterOfAllPromotionsPositionsHall.insert(_connection, positions)
        }

        /**
         * Search rows through the adapter built from AllPromotionsSearchInsertAdapter.
         */
        @JvmStatic
        private fun insertAllPromotionsSearch(
            impl: AllPromotionsDao_Impl,
            promotions: List<AllPromotionsSearch?>?,
            _connection: SQLiteConnection,
        ) {
            impl.__insertAdapterOfAllPromotionsSearch.insert(_connection, promotions)
        }

        /**
         * A single ladder header, inserted through the adapter's single-entity form rather than a
         * list.
         */
        @JvmStatic
        private fun insertPriceLadderResponse(
            impl: AllPromotionsDao_Impl,
            priceLadderResponse: OfferPriceLadderResponse,
            _connection: SQLiteConnection,
        ) {
            impl.__insertAdapterOfOfferPriceLadderResponse.insert(_connection, priceLadderResponse)
        }

        /**
         * Runs caller-built SQL and maps each row with the lenient item converter.
         */
        @JvmStatic
        private fun rawQuery(
            _sql: String,
            query: RoomRawQuery,
            impl: AllPromotionsDao_Impl,
            _connection: SQLiteConnection,
        ): List<AllPromotionsItem> {
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Applies the arguments captured from the SimpleSQLiteQuery to this freshly
                // prepared statement before the first step.
                query.getBindingFunction().invoke(_stmt)
                val _result: MutableList<AllPromotionsItem> = mutableListOf()
                while (_stmt.step()) {
                    val _item: AllPromotionsItem
                    // Through impl, each row goes to the converter, which tolerates missing
                    // columns other than id.
                    _item = impl.__entityStatementConverter_plFendedex360DataPromotionsAllPromotionsAllPromotionsItem(_stmt)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * Runs caller-built SQL and collects column 0 of each row as text.
         */
        @JvmStatic
        private fun rawQueryString(
            _sql: String,
            query: RoomRawQuery,
            _connection: SQLiteConnection,
        ): List<String> {
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Binds the captured arguments, as in rawQuery.
                query.getBindingFunction().invoke(_stmt)
                val _result: MutableList<String> = mutableListOf()
                while (_stmt.step()) {
                    val _item: String
                    // Only the first column is read, so the caller's SELECT must put the wanted
                    // text first.
                    _item = _stmt.getText(0)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }
    }
}
