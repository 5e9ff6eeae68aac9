/*
 * Recommendation parsed by Gson: SerializedName ties each field to a capitalized JSON key, and a
 * key missing from the JSON leaves its field null.
 */
package pl.lanrator.data.search

import com.google.gson.annotations.SerializedName

data class Recommendation(
    @SerializedName("Index")
    val index: String? = null,

    @SerializedName("Text")
    val text: String? = null,

    @SerializedName("LabelColour")
    val labelColour: String? = null,

    @SerializedName("BackgroundColour")
    val backgroundColour: String? = null,

    @SerializedName("Order")
    val order: Int? = null,

    @SerializedName("CampaignId")
    val campaignId: String? = null,
)
