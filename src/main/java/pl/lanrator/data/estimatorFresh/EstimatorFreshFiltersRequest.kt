/*
 * Builds the filter request body that Gson maps to the PascalCase keys, combining pagination, sort
 * options, a date range, a search phrase, an ended flag and three filter lists for declaration,
 * category and status. Pagination and sort options get default objects, and the lists start empty.
 * Equality and hashing are overridden so requests whose filter lists differ only in order compare
 * and hash alike, using the element classes' own identity rules.
 */
package pl.lanrator.data.estimatorFresh

import com.google.gson.annotations.SerializedName
import pl.lanrator.ui.base.areContentsTheSame

data class EstimatorFreshFiltersRequest(
    @SerializedName("PaginationOptions")
    val paginationOptions: PaginationOptions? = PaginationOptions(
        0, 99999, true
    ),
    @SerializedName("SortOptions")
    val sortOptions: EstimatorFreshSortOptions? = EstimatorFreshSortOptions(),
    @SerializedName("DateFrom")
    val dateFrom: Long? = null,
    @SerializedName("DateTo")
    val dateTo: Long? = null,
    @SerializedName("Phrase")
    val phrase: String? = null,
    @SerializedName("IsEnded")
    val isEnded: Boolean? = null,
    @SerializedName("Declaration")
    val declaration: List<EstimatorFreshFiltersObject> = emptyList(),
    @SerializedName("Category")
    val category: List<EstimatorFreshFiltersCategory> = emptyList(),
    @SerializedName("Status")
    val status: List<EstimatorFreshFiltersObject> = emptyList()
) {
    /**
     * Scalar fields must match exactly, while each list matches either by ordered list equality
     * or, failing that, by areContentsTheSame.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EstimatorFreshFiltersRequest

        if (paginationOptions != other.paginationOptions) return false
        if (sortOptions != other.sortOptions) return false
        if (dateFrom != other.dateFrom) return false
        if (dateTo != other.dateTo) return false
        if (phrase != other.phrase) return false
        if (isEnded != other.isEnded) return false
        // Lists also count as equal when they hold the same elements in another order
        if (declaration != other.declaration && !declaration.areContentsTheSame(other.declaration)) return false
        if (category != other.category && !category.areContentsTheSame(other.category)) return false
        if (status != other.status && !status.areContentsTheSame(other.status)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = paginationOptions.hashCode()
        result = 31 * result + sortOptions.hashCode()
        result = 31 * result + (dateFrom?.hashCode() ?: 0)
        result = 31 * result + (dateTo?.hashCode() ?: 0)
        result = 31 * result + phrase.hashCode()
        result = 31 * result + isEnded.hashCode()
        // Each list is hashed as a set, so the result does not depend on the order of declaration,
        // category and status entries.
        result = 31 * result + declaration.toSet().hashCode()
        // Category elements hash on level and id only, so requests whose category entries differ
        // only in name or Selected flag produce the same hash.
        result = 31 * result + category.toSet().hashCode()
        result = 31 * result + status.toSet().hashCode()

        return result
    }
}
