/*
 * Gson-mapped filter value with name, id and flags, whose equality and hash rest on its name
 * alone.
 */
package pl.lanrator.data.promotions.withBonus

import com.google.gson.annotations.SerializedName

data class Values(
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Id")
    val id: String? = null,
    @SerializedName("Disabled")
    val disabled: Boolean? = null,
    @SerializedName("Selected")
    val selected: Boolean? = null
) {
    /**
     * Only the name is compared, so values with the same name but different ids or flags count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Values
        return name == other.name
    }

    /**
     * Kotlin gives a null name the hash 0, which matches two values with null names being equal.
     */
    override fun hashCode() = name.hashCode()

    /**
     * Lists every field, even though equality uses only the name.
     */
    override fun toString() = "Values(name=$name, id=$id, disabled=$disabled, selected=$selected)"
}
