/*
 * Gson-mapped paging request with Skip, Size and GetTotalCount, which default to 0, 99999 and
 * true. Equality and hashing cover all three.
 */
package pl.lanrator.data.coupon

import com.google.gson.annotations.SerializedName

data class PaginationOptions(
        @SerializedName("Skip")
        val skip: Int? = 0,
        @SerializedName("Size")
        val size: Int? = 99999,
        @SerializedName("GetTotalCount")
        val getTotalCount: Boolean? = true
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is PaginationOptions) {
            return false
        }

        if (skip != other.skip) {
            return false
        }
        if (size != other.size) {
            return false
        }
        if (getTotalCount != other.getTotalCount) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // With the defaults: 0, then 31*0 + 99999 = 99999, then 31*99999 + 1231 (the hash of true)
        // = 3101200.
        var result = skip?.hashCode() ?: 0
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (getTotalCount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaginationOptions(skip=$skip, size=$size, getTotalCount=$getTotalCount)"
    }

}
