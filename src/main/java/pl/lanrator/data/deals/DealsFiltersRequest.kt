/*
 * Body of a deals filter query: a date range as Long values, a phrase, an ended flag that defaults
 * to false rather than null, and the chosen categories and status codes.
 */
package pl.lanrator.data.deals

import com.google.gson.annotations.SerializedName

data class DealsFiltersRequest(
    @SerializedName("dateTo") var dateTo: Long? = null,
    @SerializedName("dateFrom") var dateFrom: Long? = null,
    @SerializedName("Phrase") var phrase: String? = null,
    @SerializedName("IsEnded") var isEnded: Boolean? = false,
    @SerializedName("Categories") var categories: List<DealsFiltersCategory>? = null,
    @SerializedName("Statuses") var statuses: List<Int>? = null
)
