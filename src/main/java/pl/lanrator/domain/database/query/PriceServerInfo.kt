/*
 * Holds server price minimums for a product and basket type, and compares a caller's price against
 * them.
 */
package pl.lanrator.domain.database.query

data class PriceServerInfo(
    val productId: String,
    val basketType: String,
    val netPrice: Double?,
    val netPriceMinimum: Double?,
    val netPackagePriceMinimum: Double?
) {

    /**
     * True only when a minimum exists and is strictly below the price; a null price counts as
     * Double.MAX_VALUE, so minimum 5.0 with a null price gives true.
     */
    fun isPackagePriceChanged(netPackagePrice: Double?): Boolean {
        return netPackagePriceMinimum != null &&
                (netPackagePriceMinimum < (netPackagePrice ?: Double.MAX_VALUE))
    }

    /**
     * Any difference counts, so minimum 5.0 against 6.0 or 4.0 gives true; a null price is also
     * treated as Double.MAX_VALUE.
     */
    fun isUnitPriceChanged(netPrice: Double?): Boolean {
        return netPriceMinimum != null && (netPriceMinimum != (netPrice ?: Double.MAX_VALUE))
    }

    override fun toString(): String {
        return "PriceServerInfo(productId=$productId, basketType=$basketType, netPrice=$netPrice, netPriceMinimum=$netPriceMinimum, netPackagePriceMinimum=$netPackagePriceMinimum)"
    }
}
