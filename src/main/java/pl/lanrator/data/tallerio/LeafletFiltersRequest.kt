/*
 * Wraps LeafletFilters together with the business unit, types, end and new flags, sales channel
 * and branch into one request body that Gson serializes. equals compares every property, but
 * hashCode hashes id, which covers only some of them.
 */
package pl.lanrator.data.tallerio

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.offer.SalesChannelType

data class LeafletFiltersRequest(
    @SerializedName("filter")
    val filters: LeafletFilters = LeafletFilters(),
    @SerializedName("businessUnit")
    val businessUnit: String = "",
    @SerializedName("types")
    val types: List<String> = listOf(),
    @SerializedName("filterEndTallerio")
    val filterEndTallerio: Boolean = false,
    @SerializedName("filterNewTallerio")
    val filterNewTallerio: Boolean = false,
    @SerializedName("salesChannel")
    var salesChannel: SalesChannelType = SalesChannelType.DELIVERY,
    @SerializedName("branch")
    val branch: String = "",
) {

    /**
     *    The types list is compared by its toString() form
     */
    override fun equals(other: Any?): Boolean = if (other is LeafletFiltersRequest) {
        // The nested filters use LeafletFilters.equals, so its toString comparison of lists
        // applies there as well.
        filters == other.filters &&
                businessUnit == other.businessUnit &&
                types.toString() == other.types.toString() &&
                filterNewTallerio == other.filterNewTallerio &&
                filterEndTallerio == other.filterEndTallerio &&
                salesChannel == other.salesChannel &&
                branch == other.branch
    } else false

    override fun hashCode(): Int {
        return id().hashCode()
    }

    /**
     * Leaves out salesChannel and branch, so two requests that differ only in those share a hash
     * but are not equal. salesChannel is the only var and can change without changing hashCode.
     */
    fun id() =
        "${filters.hashCode()}-$businessUnit-$types-$filterNewTallerio-$filterEndTallerio"
}
