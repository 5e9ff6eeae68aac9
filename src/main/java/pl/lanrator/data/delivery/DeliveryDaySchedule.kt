/*
 * Models one delivery day parsed through Gson, whose equality and hash come from a day-plus-count
 * key rather than from every field.
 */
package pl.lanrator.data.delivery

import com.google.gson.annotations.SerializedName

data class DeliveryDaySchedule(
    @SerializedName("DateTs")
    val dateTs: Long,

    @SerializedName("NotificationText")
    val notificationText: String?,

    @SerializedName("NotificationPostponeDate")
    val notificationPostponeDate: Long?,

    @SerializedName("Deliveries")
    val deliveries: List<Delivery>? = null,
) {
    // Equality is based only on the day and the number of deliveries
    val listId = "$dateTs-${deliveries?.size}"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DeliveryDaySchedule

        // For example, dateTs 5 with three deliveries gives "5-3" and a null list gives "5-null",
        // so a null list and an empty list never match.
        return listId == other.listId
    }

    override fun hashCode(): Int {
        return listId.hashCode()
    }
}
