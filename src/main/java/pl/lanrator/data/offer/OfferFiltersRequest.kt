/*
 * Describes the search, sort and filter criteria of an offer list request, serialized by Gson
 * under the same key names as the properties.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

/**
 * Filter lists default to empty and are sent as [], while search and sort default to null, which
 * Gson's default settings leave out of the JSON.
 */
data class OfferFiltersRequest(

        @SerializedName("search")
        val search: String? = null,

        @SerializedName("sort")
        val sort: OfferSort? = null,

        @SerializedName("manufacturers")
        val manufacturers: List<String> = listOf(),

        @SerializedName("brands")
        val brands: List<String> = listOf(),

        @SerializedName("assortments")
        val assortments: List<String> = listOf(),

        @SerializedName("brandTradis")
        val brandTradis: List<String> = listOf(),

        @SerializedName("categories")
        val categories: List<OfferCategories> = listOf(),

        @SerializedName("type")
        val type: List<String> =listOf(),

        @SerializedName("capacity")
        val capacity: List<String> = listOf(),

        @SerializedName("tradingCampaign")
        val tradingCampaign: List<String> = listOf(),

        @SerializedName("promotions")
        val promotions: List<String> = listOf(),

        @SerializedName("leafletIds")
        val leafletIds: List<String> = listOf()
)
