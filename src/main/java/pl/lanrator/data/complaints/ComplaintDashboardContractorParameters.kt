/*
 * Request parameters holding pagination and sort options, written to JSON by Gson under
 * capitalized keys.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

/**
 * Both options default to new instances but are nullable, so callers may pass null.
 */
data class ComplaintDashboardContractorParameters(@SerializedName("PaginationOptions") val paginationOptions : PaginationOptions? = PaginationOptions(),
                                                  @SerializedName("SortOptions") val sortOptions : ListSortOptions? = ListSortOptions())
