package pl.lanrator.domain.database.dao

import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection
import pl.lanrator.data.offer.BrandIcon
import pl.lanrator.data.offer.ConcessionType
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.OfferAndDetails
import pl.lanrator.data.offer.OfferRecomendationType
import pl.lanrator.data.offer.PriceSource
import pl.lanrator.data.offer.PromotionType
import pl.lanrator.data.offer.SapStatus
import pl.lanrator.data.offer.Type

/**
 * Row mapping casts untyped lists and uses underscore-prefixed locals, which is why these warnings
 * are suppressed.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class OfferDao_Impl : OfferDao {
  /**
   * Each entry point receives an open connection and runs one statement on it. Opening the
   * connection and managing any transaction happen outside these functions.
   */
  public companion object {
    // Entry points that run the DAO's queries on a given connection.

    @JvmStatic
    public fun runGetCountFromOfferDelivery(connection: SQLiteConnection): Int =
        getCountFromOfferDelivery("SELECT COUNT(*) FROM OfferDelivery LIMIT 1", connection)

    @JvmStatic
    public fun runDeleteAllBaseline(connection: SQLiteConnection): Unit =
        deleteAllBaseline("DELETE FROM OfferBaseline", connection)

    /**
     * Returns the number of matching hall rows, so 0 means the product is absent. Callers should
     * treat any value above 0 as present rather than expect exactly 1.
     */
    @JvmStatic
    public fun runIsInHallOffer(productId: String, connection: SQLiteConnection): Int =
        isInHallOffer("SELECT count(*) FROM OfferHall WHERE productId = ?", productId, connection)

    /**
     * The DAO instance is passed in because row mapping uses its private enum converters.
     */
    @JvmStatic
    public fun runGetAllRecomendations(impl: OfferDao_Impl, connection: SQLiteConnection): List<*> =
        getAllRecomendations("SELECT * FROM OfferRecomendationEntity", impl, connection)

    /**
     * The caller builds the SQL because the number of IN placeholders depends on the list size.
     * The text must hold exactly one '?' per element of wareIds, or binding fails or leaves
     * parameters unbound. An empty list needs SQL that still parses.
     */
    @JvmStatic
    public fun runGetProductsIdsOffersByWareIds(sql: String, wareIds: List<*>, connection: SQLiteConnection): List<*> =
        getProductsIdsOffersByWareIds(sql, wareIds, connection)

    /**
     * Only rows whose flag is stored as exactly 1 qualify. They are sorted by name using SQLite's
     * default binary collation, so upper case sorts before lower case.
     */
    @JvmStatic
    public fun runGetSamplingProducts(impl: OfferDao_Impl, connection: SQLiteConnection): List<*> =
        getSamplingProducts("SELECT * FROM Offer WHERE promotionSalesRepSamplingBonus = 1 ORDER BY name",
            impl, connection)

    @JvmStatic
    public fun runDeleteAllOfferPriceRanksHall(connection: SQLiteConnection): Unit =
        deleteAllOfferPriceRanksHall("DELETE FROM OfferPriceRankHall", connection)

    @JvmStatic
    public fun runDeleteAllRecomendationsDelivery(connection: SQLiteConnection): Unit =
        deleteAllRecomendationsDelivery("DELETE FROM OfferRecomendationDeliveryEntity", connection)

    @JvmStatic
    public fun runInsertAllBaseline(impl: OfferDao_Impl, list: List<*>, connection: SQLiteConnection): Unit =
        insertAllBaseline(impl, list, connection)

    @JvmStatic
    public fun runGetOfferDeliveryByProductId(productId: String, impl: OfferDao_Impl, connection: SQLiteConnection): Offer? =
        getOfferDeliveryByProductId("SELECT * FROM OfferDelivery WHERE productId = ?", productId, impl,
            connection)

    /**
     * Raw queries receive both the SQL text and the RoomRawQuery. The count result assumes the
     * query returns a single integer column in its first row.
     */
    @JvmStatic
    public fun runRawQueryCount(sql: String, query: RoomRawQuery, connection: SQLiteConnection): Int =
        rawQueryCount(sql, query, connection)

    /**
     * The shape of the returned rows depends on the columns the raw query selects. The caller must
     * select what the category mapping reads.
     */
    @JvmStatic
    public fun runRawQueryPimCategories(sql: String, query: RoomRawQuery, connection: SQLiteConnection): List<*> =
        rawQueryPimCategories(sql, query, connection)

    @JvmStatic
    public fun runInsertAllRecomendationsHall(impl: OfferDao_Impl, list: List<*>, connection: SQLiteConnection): Unit =
        insertAllRecomendationsHall(impl, list, connection)

    @JvmStatic
    public fun runInsertAllExtendedDelivery(impl: OfferDao_Impl, list: List<*>, connection: SQLiteConnection): Unit =
        insertAllExtendedDelivery(impl, list, connection)

    /**
     * The pattern wraps the ean in '|' characters and has no '%', so a row matches only when its
     * whole ean or packageEan value equals "|<ean>|". SQLite LIKE ignores ASCII case, and any '%'
     * or '_' inside the ean still acts as a wildcard. The same argument fills both placeholders.
     * LIMIT 1 returns one arbitrary match if several rows qualify.
     */
    @JvmStatic
    public fun runGetOfferByEan(ean: String, impl: OfferDao_Impl, connection: SQLiteConnection): Offer? =
        getOfferByEan("SELECT * FROM Offer WHERE Offer.ean LIKE ('|'||?||'|') OR Offer.packageEan LIKE ('|'||?||'|') LIMIT 1",
            ean, impl, connection)

    /**
     * ORDER BY RANDOM() sorts the whole Offer table before applying the limit, so the cost grows
     * with table size. In SQLite a negative limit means no limit, so all rows come back shuffled.
     */
    @JvmStatic
    public fun runGetRandomOffer(limit: Int, connection: SQLiteConnection, impl: OfferDao_Impl): List<*> =
        getRandomOffer("SELECT * FROM Offer ORDER BY RANDOM() LIMIT ?", limit, impl, connection)

    /**
     * Same contract as the ware id lookup: the SQL must carry one placeholder per entry in
     * productIds, in list order.
     */
    @JvmStatic
    public fun runGetOfferBaselinesByProductIds(sql: String, productIds: List<*>, impl: OfferDao_Impl, connection: SQLiteConnection): List<*> =
        getOfferBaselinesByProductIds(sql, productIds, impl, connection)

    @JvmStatic
    public fun runDeleteAllPriceLaddersDelivery(connection: SQLiteConnection): Unit =
        deleteAllPriceLaddersDelivery("DELETE FROM OfferPriceLadderDelivery", connection)

    /**
     * Each row's first column is read as a string, so the raw query should select one text column.
     */
    @JvmStatic
    public fun runRawQueryString(sql: String, query: RoomRawQuery, connection: SQLiteConnection): List<*> =
        rawQueryString(sql, query, connection)

    @JvmStatic
    public fun runGetOfferHallByProductId(productId: String, impl: OfferDao_Impl, connection: SQLiteConnection): Offer? =
        getOfferHallByProductId("SELECT * FROM OfferHall WHERE productId = ?", productId, impl, connection)

    /**
     * GROUP BY over all three columns gives each distinct category triple once. Rows with NULL in
     * the same positions fall into one group.
     */
    @JvmStatic
    public fun runGetAllCategoryIds(connection: SQLiteConnection): List<*> =
        getAllCategoryIds("SELECT pimCategoryId1, pimCategoryId2, pimCategoryId3 FROM Offer GROUP BY pimCategoryId1, pimCategoryId2, pimCategoryId3",
            connection)

    /**
     * The trailing space in the SQL has no effect. Rungs come back in table order because there is
     * no ORDER BY.
     */
    @JvmStatic
    public fun runFetchPriceLadders(productId: String, impl: OfferDao_Impl, connection: SQLiteConnection): List<*> =
        fetchPriceLadders("SELECT * FROM OfferPriceLadder WHERE productId = ? ", productId, impl, connection)

    /**
     * The inner join returns only offers that have an OfferSearch row, ordered by os.position. An
     * offer without a search entry is dropped. Duplicate search rows return the offer more than
     * once.
     */
    @JvmStatic
    public fun runGetFilteredOffer(impl: OfferDao_Impl, connection: SQLiteConnection): List<*> =
        getFilteredOffer("SELECT * FROM Offer o JOIN OfferSearch os ON o.productId = os.productId ORDER BY os.position",
            impl, connection)

    /**
     * Returns null when no Offer row has this productId.
     */
    @JvmStatic
    public fun runGetOfferAndDetailsById(productId: String, impl: OfferDao_Impl, connection: SQLiteConnection): OfferAndDetails? =
        getOfferAndDetailsById("SELECT * FROM Offer WHERE productId = ?", productId, impl, connection)

    @JvmStatic
    public fun runInsertAllPriceLaddersDelivery(impl: OfferDao_Impl, list: List<*>, connection: SQLiteConnection): Unit =
        insertAllPriceLaddersDelivery(impl, list, connection)

    @JvmStatic
    public fun runInsertAllExtendedHall(impl: OfferDao_Impl, list: List<*>, connection: SQLiteConnection): Unit =
        insertAllExtendedHall(impl, list, connection)
  }

  // Converters between enum values and the strings stored in the database.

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
}
