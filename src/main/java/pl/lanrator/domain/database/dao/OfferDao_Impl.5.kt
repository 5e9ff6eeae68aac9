package pl.lanrator.domain.database.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.offer.OfferPriceLadder
import pl.lanrator.data.offer.OfferPriceLadderWithPromotions
import pl.lanrator.data.offer.OfferPriceRank
import pl.lanrator.data.offer.PriceSource
import pl.lanrator.data.offer.PromotionType
import pl.lanrator.data.offer.Promotions
import pl.lanrator.data.offer.Type

class OfferDao_Impl : OfferDao {

    /**
     * The companion members take the connection as a parameter, so they run inside whatever
     * transaction the caller already holds.
     */
    companion object {

        // Rebuilds OfferDelivery from the baseline, contractor and price rank tables.
        @JvmStatic
        fun updateOffersDelivery(connection: SQLiteConnection): Unit =
            executeUpdateOffersDelivery(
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

        /**
         * Thin entry point that hands the delivery price ranks and the open connection to the
         * shared insert routine.
         */
        @JvmStatic
        fun insertOfferPriceRanksDelivery(
            impl: OfferDao_Impl,
            items: List<OfferPriceRank>,
            connection: SQLiteConnection
        ): Unit = insertAllOfferPriceRanksDeliveryOnConnection(impl, items, connection)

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
            productId: String,
            connection: SQLiteConnection
        ): OfferPriceLadderWithPromotions {
            // Same ownership rule as the ladder reader: the statement is closed in finally on
            // every path, including the empty-result throw.
            val statement: SQLiteStatement = connection.prepare(sql)
            try {
                statement.bindText(1, productId)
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
                // Only the first row is read; an empty result throws instead of returning a
                // default, because the return type is non-null. Any further rows are ignored.
                if (!statement.step()) {
                    throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <pl.lanrator.`data`.offer.OfferPriceLadderWithPromotions>.")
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
         * Thin entry point that hands hall price ladders to the shared insert routine on the
         * caller's connection.
         */
        @JvmStatic
        fun insertPriceLaddersHall(
            impl: OfferDao_Impl,
            items: List<OfferPriceLadder>,
            connection: SQLiteConnection
        ): Unit = insertAllPriceLaddersHallOnConnection(impl, items, connection)
    }
}
