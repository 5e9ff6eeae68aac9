/*
 * Paging options for Gson whose defaults ask for every item from the start, with the largest page
 * size.
 */
package pl.lanrator.data.deals

import com.google.gson.annotations.SerializedName

data class PaginationOptions(
    @SerializedName("GetAll")
    var getAll: Boolean? = true,
    @SerializedName("Skip")
    var skip: Int? = 0,
    @SerializedName("Size")
    var size: Int? = Int.MAX_VALUE
)
