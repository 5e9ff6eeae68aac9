/*
 * Facet option whose equals, hashCode and toString depend only on name; the category id may hold
 * any JSON type.
 */
package pl.lanrator.data.promotions.withBonus.details

import com.google.gson.annotations.SerializedName

data class ValueX(
    @SerializedName("CategoryId")
    val categoryId: Any?,
    @SerializedName("Count")
    val count: Int?,
    @SerializedName("Disabled")
    val disabled: Boolean?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Selected")
    val selected: Boolean?
) {
    /**
     * Two options with the same name but different counts are equal, so a set keeps only one of
     * them.
     */
    override fun equals(other: Any?) =
        this === other || (other?.javaClass == ValueX::class.java && name == (other as ValueX).name)

    override fun hashCode() = name.hashCode()

    override fun toString() = name ?: ""
}
