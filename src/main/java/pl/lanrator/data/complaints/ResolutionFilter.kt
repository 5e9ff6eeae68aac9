/*
 * Gson model of a resolution filter option whose equality uses only resolution and name, so
 * changing enabled or selected keeps two instances equal, and toString yields the name, or an
 * empty string when the name is null.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

data class ResolutionFilter(

    @SerializedName("Resolution")
    val resolution: Int? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Enabled")
    val enabled: Boolean? = null,
    @SerializedName("Selected")
    val selected: Boolean? = null

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResolutionFilter

        if (resolution != other.resolution) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // A null resolution counts as 0, e.g. resolution 2 with a null name hashes to 31 * 2 + 0 =
        // 62.
        var result = resolution ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return name ?: ""
    }
}
