/*
 * A price and quantity pair read by Gson that can be ranked against another pair.
 */
package pl.lanrator.data.deals

import com.google.gson.annotations.SerializedName

data class ProgressBar(
        @SerializedName("Price")
        val price: Double? = null,
        @SerializedName("Quantity")
        val quantity: Double? = null
) : Comparable<ProgressBar?> {
    /**
     * Returns 1 only when both fields are strictly greater and 0 when either is at least equal.
     * For example, price 5 vs 3 with quantity 1 vs 2 gives 0.
     */
    override fun compareTo(other: ProgressBar?): Int {
        var first = 0
        var second = 0

        // A missing other value is compared as Double.MIN_VALUE, the smallest positive double, and
        // a null own field counts as less.
        if (this.price != null) first = java.lang.Double.compare(this.price!!, other?.price ?: Double.MIN_VALUE)
        else first = -1

        if (this.quantity != null) second = java.lang.Double.compare(this.quantity!!, other?.quantity ?: Double.MIN_VALUE)
        else second = -1

        return when {
            first > 0 && second > 0 -> 1
            first >= 0 || second >= 0 -> 0
            else -> -1
        }
    }
}
