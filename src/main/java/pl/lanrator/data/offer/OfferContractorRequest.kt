/*
 * Request body for a contractor offer query, carrying paging, filters, sales channel, branch and
 * included indexes, with flags asking for grid and filter data.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

import pl.lanrator.data.estimatorFresh.PaginationOptions

data class OfferContractorRequest(

    @SerializedName("paginationOptions")
    val paginationOptions: PaginationOptions? = PaginationOptions(0, 0, null),

    @SerializedName("filter")
    val filter: OfferFiltersRequest? = OfferFiltersRequest(),

    @SerializedName("getGrid")
    val getGrid: Boolean = true,

    @SerializedName("getFilters")
    val getFilters: Boolean = true,

    @SerializedName("SalesChannel")
    val salesChannelType: SalesChannelType = SalesChannelType.DELIVERY,

    @SerializedName("Branch")
    val branch: String = "",

    @SerializedName("IncludedIndexes")
    val includedIndexes: List<String> = listOf()
)
