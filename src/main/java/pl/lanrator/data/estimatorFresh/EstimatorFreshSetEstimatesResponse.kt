/*
 * Result of saving estimates: a Summary, default-built rather than null, plus per-declaration
 * responses that are empty by default.
 */
package pl.lanrator.data.estimatorFresh

import com.google.gson.annotations.SerializedName

data class EstimatorFreshSetEstimatesResponse(
    @SerializedName("Summary")
    var summary: Summary? = Summary(),
    @SerializedName("Declarations")
    var declarations: List<DeclarationsResponse> = emptyList()
)
