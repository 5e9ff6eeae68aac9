/*
 * Request body carrying only pagination options, which default to a new PaginationOptions
 * instance.
 */
package pl.lanrator.data.estimatorFresh

import com.google.gson.annotations.SerializedName

data class EstimatorFreshRequest(
    @SerializedName("paginationOptions")
    val paginationOptions: PaginationOptions = PaginationOptions()
)
