/*
 * Builds single-unit prices and derives a whole-percent VAT rate from net and gross.
 */
package pl.lanrator.domain.basket.counting.method

import kotlin.math.roundToInt

fun ProductPrice(net: Double, gross: Double): ProductPrice {
    return ProductValue(net, gross, 1)
}

internal fun vat(net: Double, gross: Double): Int {
    // For example, net 100 and gross 123 give 23; a zero net yields NaN or infinity, which is
    // returned as 0.
    val value = (gross / net * 100 - 100)
    return if (value.isNaN() || value.isInfinite()) 0 else value.roundToInt()
}
