/*
 * Describes an assortment read from JSON by id, name and an optional icon.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

data class Assortment(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Icon")
    val icon: String?
) {
    /**
     * Renders as the name alone.
     */
    override fun toString() = name
}
