/*
 * Gson request body with a contractor id, pagination and optional banner filters, under
 * capitalised JSON keys.
 */
package pl.lanrator.data.dashboard

import com.google.gson.annotations.SerializedName

data class BannerRequest(
    @SerializedName("ContractorId")
    val contractorId: String,
    @SerializedName("Pagination")
    val pagination: Pagination,
    @SerializedName("Filters")
    val filters: BannersFilter? = null
)
