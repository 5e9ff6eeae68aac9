/*
 * Sort direction enum whose constant names Gson writes and reads, while dirValue gives the
 * integer, 0 to 2, that ListSortOptions stores.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

enum class OrderDirType(val dirValue: Int) {
    @SerializedName("Unknown")
    UNKNOWN(0),
    @SerializedName("DESC")
    DESC(1),
    @SerializedName("ASC")
    ASC(2);
}
