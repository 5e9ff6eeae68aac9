/*
 * Describes one selectable facet option whose equality and hash rest only on its name.
 */
package pl.lanrator.data.promotions

import com.google.gson.annotations.SerializedName

data class Value(
    @SerializedName("Id")
    val id: String? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Selected")
    val selected: Boolean? = null,
    @SerializedName("Disabled")
    val disabled: Boolean? = null
) {
    // Values are considered equal when their names match
    override fun equals(other: Any?): Boolean {
        // Id, Selected and Disabled are ignored, so options with equal names but different ids
        // count as duplicates in sets.
        return other is Value && other.name == name
    }
    override fun hashCode(): Int {
        return name?.hashCode() ?: 0
    }
}
