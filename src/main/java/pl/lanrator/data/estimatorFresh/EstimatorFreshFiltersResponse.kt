/*
 * Holds the filters of a fresh estimator listing. Gson maps each property through the capitalized
 * JSON key in its SerializedName. Scalar filters stay null when absent, and the list filters
 * default to empty lists.
 */
package pl.lanrator.data.estimatorFresh

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * call.
 */
data class EstimatorFreshFiltersResponse(
        @SerializedName("Phrase") val phrase: String? = null,
        @SerializedName("DateFrom") val dateFrom: Long? = null,
        @SerializedName("DateTo") val dateTo: Long? = null,
        @SerializedName("IsEnded") val isEnded: Boolean? = null,
        @SerializedName("Declaration") val declaration: List<EstimatorFreshFiltersObject> = emptyList(),
        @SerializedName("Category") val category: List<EstimatorFreshFiltersCategory> = emptyList(),
        @SerializedName("Status") val status: List<EstimatorFreshFiltersObject> = emptyList(),
        @SerializedName("Ids") val ids: List<String> = emptyList(),
        @SerializedName("Count") val count: Int? = null
)
