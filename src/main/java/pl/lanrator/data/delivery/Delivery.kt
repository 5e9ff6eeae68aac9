package pl.lanrator.data.delivery

import com.google.gson.annotations.SerializedName
import pl.lanrator.ui.base.todayUtc
import pl.lanrator.ui.base.toEpochSecondsUtc

/**
 * Delivery object
 */
data class Delivery(

        val autoIncrement: Int = 0,

        /**
         * Delivery id.
         */
        @SerializedName("DeliveryId")
        val deliveryId: Int,

        @SerializedName("TransportId")
        val trasnoprtId: String? = null,

        @SerializedName("AssortmentId")
        val assortmentId: Int,

        @SerializedName("CutOffDate")
        val cutOffDate: Long,

        @SerializedName("CutOffDateChangedFrom")
        val cutOffDateChangedFrom: Long? = null,

        /**
         * Delivery from date. Date and time when Delivery should start.
         */
        @SerializedName("DeliveryFrom")
        val deliveryFrom: Long,

        /**
         * Delivery to date. Date and time when Delivery should end.
         */
        @SerializedName("DeliveryTo")
        val deliveryTo: Long,

        /**
         * Delivery from date. Date and time when Delivery should start before change.
         */
        @SerializedName("DeliveryFromChangedFrom")
        val deliveryFromChangedFrom: Long? = null,

        /**
         * Delivery to date. Date and time when Delivery should end before change.
         */
        @SerializedName("DeliveryToChangedFrom")
        val deliveryToChangedFrom: Long? = null,

        /**
         * Postponed from date.
         */
        @SerializedName("PostponedFromDate")
        val postponedFromDate: Long? = null,

        /**
         * Postponed to date.
         */
        @SerializedName("PostponedToDate")
        val postponedToDate: Long? = null,

        /**
         * Logistic minumum met
         */
        @SerializedName("LogisticMinimumMet")
        val logisticMinumumMet: Boolean? = null,

        /**
         * Logistic minimum
         */
        @SerializedName("LogisticMinimum")
        val logisticMinimum: Double? = 0.0,

        /**
         * Order total net value
         */
        @SerializedName("OrderedNetValue")
        val orderedNetValue: Double? = 0.0,

        @SerializedName("IsNearestDelivery")
        val isNearestDelivery: Boolean? = null,

        @SerializedName("FutureDateSuggestion")
        val futureDateSuggestion: Long? = null,

        @SerializedName("DayOff")
        val dayOff: Boolean? = null,

        @SerializedName("BranchReal")
        val branchReal: String? = null,

        val dayScheduleDateTs: Long? = null) {

    /**
     * Whether any of the delivery dates was changed or postponed
     */
    val changed: Boolean
        get() = cutOffDateChangedFrom != null || deliveryFromChangedFrom != null ||
                deliveryToChangedFrom != null || postponedFromDate != null ||
                postponedToDate != null

    /**
     * Should exclamation icon be displayed for the delivery?
     */
    val exclamationIcon: Boolean
        get() = changed

    /**
     * Is from past
     */
    fun isFromPast(): Boolean {
        // Midnight at the start of today in UTC, as epoch seconds; both checks compare against
        // this boundary, so a schedule timestamp at exactly midnight today counts as today, not
        // past.
        val nowTs = todayUtc().atStartOfDay().toEpochSecondsUtc()
        // A delivery with no schedule date is never treated as past; strict less-than excludes a
        // timestamp equal to today's midnight.
        return dayScheduleDateTs != null && dayScheduleDateTs < nowTs
    }

    /**
     * Is from past or today
     */
    fun isFromPastOrToday(): Boolean {
        // Same UTC midnight boundary as isFromPast, so the two differ only when dayScheduleDateTs
        // equals nowTs exactly; a timestamp later on today (e.g. noon, nowTs + 43200) is not
        // counted.
        val nowTs = todayUtc().atStartOfDay().toEpochSecondsUtc()
        // Null schedule date gives false here too, so a delivery without one is never past or
        // today.
        return dayScheduleDateTs != null && dayScheduleDateTs <= nowTs
    }
}
