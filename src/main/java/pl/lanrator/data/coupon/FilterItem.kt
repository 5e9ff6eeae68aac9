/*
 * Gson-mapped filter option that is identified by its name alone. equals and hashCode use only
 * filterName, so enabled and selected never affect comparison or set membership.
 */
package pl.lanrator.data.coupon

import com.google.gson.annotations.SerializedName

data class FilterItem(
        @SerializedName("Enabled")
        val enabled: Boolean?,
        @SerializedName("FilterName")
        val filterName: String?,
        @SerializedName("Selected")
        val selected: Boolean?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // An exact class check; a null other also fails here.
        if (other?.javaClass != FilterItem::class.java) {
            return false
        }
        other as FilterItem
        return this.filterName == other.filterName
    }

    override fun hashCode(): Int {
        return filterName?.hashCode() ?: 0
    }

    /**
     * Prints only the name, or "null" when it is absent.
     */
    override fun toString(): String {
        return filterName.toString()
    }
}
