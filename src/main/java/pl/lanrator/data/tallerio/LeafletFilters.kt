/*
 * Describes the filter part of a leaflet request, which Gson serializes under the SerializedName
 * keys. equals and hashCode are overridden, and hashCode comes from the id string instead of the
 * generated data class hash.
 */
package pl.lanrator.data.tallerio

import com.google.gson.annotations.SerializedName

data class LeafletFilters(
    @SerializedName("manufacturer")
    val manufacturer: List<String> = listOf(),
    @SerializedName("brand")
    val brand: List<String> = listOf(),
    @SerializedName("leafletsE360")
    val tallerioE360: Boolean = true,
    @SerializedName("fullCategoryTree")
    val fullCategoryTree: Boolean = true,
    @SerializedName("categories")
    val categories: List<CategoryFilter> = listOf(),
) {

    /**
     *    The manufacturer and brand lists are compared by their toString() form
     */
    override fun equals(other: Any?): Boolean = if (other is LeafletFilters) {
        // Lists with the same elements in the same order render the same text, so they compare
        // equal.
        manufacturer.toString() == other.manufacturer.toString() &&
                brand.toString() == other.brand.toString() &&
                tallerioE360 == other.tallerioE360 &&
                fullCategoryTree == other.fullCategoryTree &&
                categories == other.categories
    } else false

    override fun hashCode(): Int {
        return id().hashCode()
    }

    /**
     * Joins all five properties with dashes. Each category adds only its level and name, joined by
     * a dash.
     */
    fun id() =
        "$manufacturer-$brand-$tallerioE360-$fullCategoryTree-${categories.map { it.categoryLevel + "-" + it.categoryName }}"
}
