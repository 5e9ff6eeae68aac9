/*
 * Result of a deals filter query: the available category and status filter options, the IDs of
 * matching deals and a count. Every field is nullable.
 */
package pl.lanrator.data.deals

import com.google.gson.annotations.SerializedName

data class DealsFiltersResponse(
    @SerializedName("CategoryFilter") var categoryFilter: List<DealsFiltersCategoryFilter>? = null,
    @SerializedName("StatusFilter") var statusFilter: List<DealsFiltersStatusFilter>? = null,
    @SerializedName("DealIds") var dealIds: List<String>? = null,
    @SerializedName("Count") var count: Int? = null
)
