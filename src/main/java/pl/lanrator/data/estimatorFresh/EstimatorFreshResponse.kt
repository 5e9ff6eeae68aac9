/*
 * Response wrapper that Gson fills from the JSON key "Forms" into forms.
 */
package pl.lanrator.data.estimatorFresh

import com.google.gson.annotations.SerializedName

data class EstimatorFreshResponse(
    @SerializedName("Forms")
    val forms: Items,
)
