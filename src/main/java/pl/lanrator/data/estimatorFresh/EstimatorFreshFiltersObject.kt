/*
 * Holds one named filter option, such as a declaration or status entry, mapped by Gson from Name,
 * Selected and Enabled. Entries with the same name count as equal, so flags never affect matching.
 */
package pl.lanrator.data.estimatorFresh

import com.google.gson.annotations.SerializedName

data class EstimatorFreshFiltersObject(
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Selected")
    val selected: Boolean? = null,
    @SerializedName("Enabled")
    val enabled: Boolean? = null
) {
    // Identity is based on the name only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EstimatorFreshFiltersObject

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        // A null name renders as an empty string rather than the text null.
        return name ?: ""
    }
}
