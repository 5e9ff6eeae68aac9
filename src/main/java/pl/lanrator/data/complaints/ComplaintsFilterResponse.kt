/*
 * Holds a filtered complaint query's result: matching ids, resolution and status filter entries,
 * and a count.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

/**
 * Count stays null unless it is set.
 */
data class ComplaintsFilterResponse(
        @SerializedName("ComplaintsIds") val complaintsIds: List<String>? = listOf(),
        @SerializedName("Resolutions") val resolutions: List<ResolutionFilter>? = listOf(),
        @SerializedName("Statuses") val statuses: List<StatusFilter>? = listOf(),
        @SerializedName("Count") val count: Int? = null
)
