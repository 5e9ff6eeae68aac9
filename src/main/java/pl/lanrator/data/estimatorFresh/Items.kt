/*
 * Wraps a list of EstimatorFresh records that Gson maps to the JSON key "Items".
 */
package pl.lanrator.data.estimatorFresh

import com.google.gson.annotations.SerializedName

data class Items(
    @SerializedName("Items") val items: List<EstimatorFresh>,
)
