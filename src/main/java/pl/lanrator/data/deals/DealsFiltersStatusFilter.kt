/*
 * Holds one status filter option that Gson reads from capitalized JSON keys, with every field
 * nullable.
 */
package pl.lanrator.data.deals

import com.google.gson.annotations.SerializedName

data class DealsFiltersStatusFilter(
    @SerializedName("Status")
    var status: Int? = null,
    @SerializedName("Name")
    var name: String? = null,
    @SerializedName("Enabled")
    var enabled: Boolean? = null,
    @SerializedName("Selected")
    var selected: Boolean? = null
) {
    override fun toString(): String {
        // A null name becomes an empty string, so the label is never the text "null".
        return name ?: ""
    }
}
