/*
 * Ordering options for a promotions query; orderBy starts unset, orderDir at 0.
 */
package pl.lanrator.data.promotions

import com.google.gson.annotations.SerializedName

data class Sort(
    @SerializedName("orderBy")
    val orderBy: Int? = null,
    @SerializedName("orderDir")
    val orderDir: Int? = 0
)
