/*
 * Holds one logistic-minimum row for an assortment, read from JSON by Gson, and works out order
 * progress from the ordered value against the required value. The progress flags drive the natural
 * sort order, so complete rows come first.
 */
package pl.lanrator.data.logisticMinimumExtended

import com.google.gson.annotations.SerializedName

/**
 * id is transient, so Gson neither reads nor writes it.
 */
data class LogisticMinimumExtended(
    @Transient
    var id: Long = 0,
    @SerializedName("MarketHallCode")
    var marketHallCode: String? = null,
    @SerializedName("TradingPostId")
    var tradingPostId: String? = null,
    @SerializedName("Value")
    var value: Double? = null,
    @SerializedName("OrderedValue")
    var orderedValue: Double? = null,
    @SerializedName("AssortmentId")
    var assortmentId: Long? = null,
    @SerializedName("AssortmentName")
    val assortmentName: String? = null,
    @SerializedName("AssortmentIcon")
    val assortmentIconUrl: String? = null,
    @SerializedName("AssortmentSortOrder")
    val assortmentSortOrder: Long? = null
) : Comparable<LogisticMinimumExtended> {

    // Complete first, then partially complete by descending progress, then by assortment sort order.
    override fun compareTo(other: LogisticMinimumExtended): Int {
        // Both complete and partial come from percentOrdered, so a row whose orderedValue exceeds
        // value (150 of 100, clamped to 1) sorts as complete.
        if (isComplete && !other.isComplete) return -1
        if (!isComplete && other.isComplete) return 1
        if (isPartiallyComplete && !other.isPartiallyComplete) return -1
        if (!isPartiallyComplete && other.isPartiallyComplete) return 1

        // Negated so that higher progress comes first: 0.8 sorts before 0.3.
        if (isPartiallyComplete && other.isPartiallyComplete) return -percentOrdered.compareTo(other.percentOrdered)
        // Reached when both rows are complete or both are neither; a null sort order counts as 0.
        return (assortmentSortOrder ?: 0L).compareTo(other.assortmentSortOrder ?: 0L)
    }

    // Ordered share of the minimum, clamped to 0..1.
    val percentOrdered: Float
        get() = ((orderedValue ?: 0.0) / (value ?: 0.0)).toFloat().coerceIn(0f, 1f)

    /**
     * Amount still to order: value 100 with orderedValue 30 gives 70. It is null once the order
     * meets or passes the minimum, or when value is null.
     */
    val valueMissing: Double?
        get() = value?.minus(orderedValue ?: 0.0)?.let { if (it > 0) it else null }

    val isComplete: Boolean
        get() = percentOrdered == 1f

    val isPartiallyComplete: Boolean
        get() = percentOrdered > 0f && percentOrdered < 1f

    /**
     * Looks only at orderedValue, so a null or zero ordered amount counts as unordered whatever
     * the minimum is.
     */
    val isUnordered: Boolean
        get() = (orderedValue ?: 0.0) <= 0.0
}
