/*
 * Builds the JSON body of a promotions query for Gson; every field has a default, so a no-argument
 * call yields a full request.
 */
package pl.lanrator.data.promotions

import com.google.gson.annotations.SerializedName

import pl.lanrator.data.estimatorFresh.PaginationOptions
import pl.lanrator.data.offer.SalesChannelType

/**
 * Keys are sent exactly as written, with mixed case ("sort" next to "SalesChannel" and "Branch"),
 * so renaming a SerializedName changes the request.
 */
data class PromotionsFilterRequest(
    @SerializedName("sort")
    val sort: Sort? = Sort(),
    @SerializedName("paginationOptions")
    val paginationOptions: PaginationOptions? = PaginationOptions(0, 99999, null),
    @SerializedName("filter")
    val filter: Filter? = Filter(),
    @SerializedName("getGrid")
    val getGrid: Boolean = true,
    @SerializedName("getFilters")
    val getFilters: Boolean = true,
    @SerializedName("SalesChannel")
    val salesChannelType: SalesChannelType = SalesChannelType.DELIVERY,
    @SerializedName("Branch")
    val branch: String = ""
)
