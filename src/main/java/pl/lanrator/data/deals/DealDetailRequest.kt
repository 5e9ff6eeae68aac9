/*
 * Bundles a promo id, a filter string, pagination options, a manufacturer list and sort options,
 * which Gson serializes under the PascalCase keys given by the field annotations.
 */
package pl.lanrator.data.deals

import com.google.gson.annotations.SerializedName

/**
 * Pagination and sort start as fresh default instances and manufacturers as an empty list, so only
 * promoId and filter default to null.
 */
data class DealDetailRequest(
        @field:SerializedName("PromoId")
        var promoId: String? = null,

        @field:SerializedName("Filter")
        var filter: String? = null,

        @field:SerializedName("PaginationOptions")
        var paginationOptions: PaginationOptions? = PaginationOptions(),

        @field:SerializedName("Manufacturers")
        var manufacturers: List<String> = emptyList(),

        @field:SerializedName("SortOptions")
        var sortOptions: SortOptions? = SortOptions()
)
