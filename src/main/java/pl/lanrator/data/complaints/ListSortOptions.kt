/*
 * Gson sort settings: OrderDir defaults to DESC's dirValue, 1, and OrderBy to an empty string.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

data class ListSortOptions(
    @SerializedName("OrderDir")
    val orderDir: Int = OrderDirType.DESC.dirValue,
    @SerializedName("OrderBy")
    val orderBy: String? = ""
)
