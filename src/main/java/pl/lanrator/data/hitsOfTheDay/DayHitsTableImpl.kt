/*
 * Describes the DayHits table to the DatabaseTable base class. It keeps a name-to-column mapping,
 * typed property getters looked up through get, and an ordered list of all properties. withPrefix
 * returns a copy whose mapping the base helper rewrites with prefix plus separator, so the table
 * can be addressed under another name.
 */
package pl.lanrator.data.hitsOfTheDay

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class DayHitsTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        // @formatter:off
        "dayHitsPromotionId" to "dayHitsPromotionId",
        "productId" to "productId",
        "dayHitsNetPrice" to "dayHitsNetPrice",
        "dayHitsGrossPrice" to "dayHitsGrossPrice",
        "dayHitsDateFrom" to "dayHitsDateFrom",
        "dayHitsDateTo" to "dayHitsDateTo",
        "dayHitsState" to "dayHitsState",
        "dayHitsDescription" to "dayHitsDescription",
        "dayHitsName" to "dayHitsName",
        "dayHitsTotalLimit" to "dayHitsTotalLimit",
        "dayHitsValueLimit" to "dayHitsValueLimit",
        "dayHitsContractorLimit" to "dayHitsContractorLimit",
        "dayHitsUnit" to "dayHitsUnit",
        "dayHitsVat" to "dayHitsVat"
        // @formatter:on
    )
) : DatabaseTable<DayHits>(DayHits::class.java) {

    override val tableName = "DayHits"

    /**
     * Each getter calls get on every access. The cast throws ClassCastException if get returns
     * anything other than a DatabaseProperty.
     */
    val dayHitsPromotionId: DatabaseProperty get() = get("dayHitsPromotionId") as DatabaseProperty
    val productId: DatabaseProperty get() = get("productId") as DatabaseProperty
    val dayHitsNetPrice: DatabaseProperty get() = get("dayHitsNetPrice") as DatabaseProperty
    val dayHitsGrossPrice: DatabaseProperty get() = get("dayHitsGrossPrice") as DatabaseProperty
    val dayHitsDateFrom: DatabaseProperty get() = get("dayHitsDateFrom") as DatabaseProperty
    val dayHitsDateTo: DatabaseProperty get() = get("dayHitsDateTo") as DatabaseProperty
    val dayHitsState: DatabaseProperty get() = get("dayHitsState") as DatabaseProperty
    val dayHitsDescription: DatabaseProperty get() = get("dayHitsDescription") as DatabaseProperty
    val dayHitsName: DatabaseProperty get() = get("dayHitsName") as DatabaseProperty
    val dayHitsTotalLimit: DatabaseProperty get() = get("dayHitsTotalLimit") as DatabaseProperty
    val dayHitsValueLimit: DatabaseProperty get() = get("dayHitsValueLimit") as DatabaseProperty
    val dayHitsContractorLimit: DatabaseProperty get() = get("dayHitsContractorLimit") as DatabaseProperty
    val dayHitsUnit: DatabaseProperty get() = get("dayHitsUnit") as DatabaseProperty
    val dayHitsVat: DatabaseProperty get() = get("dayHitsVat") as DatabaseProperty

    /**
     * Computed once at construction, in the same order as the DayHits constructor parameters.
     * Mapping is a constructor property, so it is already set when this runs.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
        dayHitsPromotionId, productId, dayHitsNetPrice, dayHitsGrossPrice, dayHitsDateFrom,
        dayHitsDateTo, dayHitsState, dayHitsDescription, dayHitsName, dayHitsTotalLimit,
        dayHitsValueLimit, dayHitsContractorLimit, dayHitsUnit, dayHitsVat
    )

    /**
     * A data-class copy runs the constructor again, so allProperties is rebuilt from the prefixed
     * mapping.
     */
    override fun withPrefix(prefix: String, separator: String): DayHitsTableImpl =
        copy(mapping = withPrefix(mapping, prefix + separator))
}
