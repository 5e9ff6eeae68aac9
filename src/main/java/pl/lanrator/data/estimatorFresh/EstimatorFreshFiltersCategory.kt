/*
 * Holds one category filter entry that Gson reads from and writes to the CategoryLevel,
 * CategoryName, CategoryId, Enabled and Selected JSON keys, with every field nullable and null by
 * default. Equality and hashing are overridden so entries with the same level and id match,
 * whatever their name or flags.
 */
package pl.lanrator.data.estimatorFresh

import com.google.gson.annotations.SerializedName

data class EstimatorFreshFiltersCategory(
    @SerializedName("CategoryLevel")
    var categoryLevel: String? = null,
    @SerializedName("CategoryName")
    var categoryName: String? = null,
    @SerializedName("CategoryId")
    var categoryId: String? = null,
    @SerializedName("Enabled")
    var enabled: Boolean? = null,
    @SerializedName("Selected")
    var selected: Boolean? = null
) {
    // Identity is based on level and id only; name and flags are ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EstimatorFreshFiltersCategory

        if (categoryLevel != other.categoryLevel) return false
        if (categoryId != other.categoryId) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for a null level or id, so entries missing both still
        // hash consistently with equals.
        var result = categoryLevel.hashCode()
        result = 31 * result + categoryId.hashCode()
        return result
    }
}
