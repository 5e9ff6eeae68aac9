/*
 * Gson-mapped replacement period with a check for whether it covers today.
 */
package pl.lanrator.data.contact

import com.google.gson.annotations.SerializedName
import pl.lanrator.ui.base.nowUtc
import pl.lanrator.ui.base.toLocalDateTimeFromUtcEpoch

data class ContactReplacement(
    @SerializedName("Person")
    val person: String? = null,
    @SerializedName("From")
    val from: Long? = null,
    @SerializedName("To")
    val to: Long? = null,
) {
    fun isActive(): Boolean {
        val date = nowUtc().toLocalDate()
        val fromDate = from?.toLocalDateTimeFromUtcEpoch()?.toLocalDate()
        val toDate = to?.toLocalDateTimeFromUtcEpoch()?.toLocalDate()

        // Both bounds are exclusive and compared as UTC days, so a period from day 1 to day 5 is
        // active on days 2 to 4 only. A missing bound gives false.
        return fromDate != null && toDate != null && date.isAfter(fromDate) && date.isBefore(toDate)
    }
}
