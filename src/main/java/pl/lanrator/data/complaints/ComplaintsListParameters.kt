package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName
import pl.lanrator.ui.base.atEndOfDay
import pl.lanrator.ui.base.nowUtc
import pl.lanrator.ui.base.toEpochSecondsUtc

/**
 * Default dates are taken when the object is built, not when it is sent.
 */
data class ComplaintsListParameters(
    @SerializedName("ComplaintIds")
    val complaintIds: List<String>? = listOf(),
    @SerializedName("PaginationOptions")
    val paginationOptions: PaginationOptions? = PaginationOptions(),
    @SerializedName("SortOptions")
    val sortOptions: ListSortOptions? = ListSortOptions(),
    // Defaults to the start of the day 90 days ago (UTC)
    @SerializedName("DateFrom")
    val dateFrom: Long? = nowUtc().toLocalDate().minusDays(90L).atStartOfDay().toEpochSecondsUtc(),
    // Defaults to the end of today (UTC)
    @SerializedName("DateTo")
    val dateTo: Long? = nowUtc().toLocalDate().atEndOfDay().toEpochSecondsUtc()
)
