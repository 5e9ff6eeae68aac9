/*
 * Carries the filter criteria for a complaints query, with Gson key names for its JSON form.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

/**
 * Dates default to 0, and the phrase and code lists default to empty.
 */
data class ComplaintsFilterParameters(
        @SerializedName("DateFrom") val dateFrom: Long? = 0,
        @SerializedName("DateTo") val dateTo: Long? = 0,
        @SerializedName("Phrase") val phrase: String? = "",
        @SerializedName("Resolutions") val resolutions: List<Int>? = listOf(),
        @SerializedName("Statuses") val statuses: List<Int>? = listOf()
)
