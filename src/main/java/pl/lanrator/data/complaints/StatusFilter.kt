/*
 * Gson-mapped status option for filtering complaints, identified by its status code and name.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

data class StatusFilter (
    @SerializedName("Status") val status: Int? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Enabled") val enabled: Boolean? = null,
    @SerializedName("Selected") val selected: Boolean? = null
) {
    // Equality ignores the enabled and selected flags.
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (javaClass != other?.javaClass) false
        else {
            // The class check above guarantees that this cast succeeds.
            other as StatusFilter
            status == other.status && name == other.name
        }
    }

    override fun hashCode(): Int {
        // Only status and name feed the hash, matching equals, so two filters that differ only in
        // enabled or selected act as the same key in sets and maps.
        var result = status ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Returns the bare name, or an empty string when the name is null.
        return name ?: ""
    }
}
