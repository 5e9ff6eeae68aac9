/*
 * A summed net and gross; count is the number of lines summed, and 1 for a single price.
 */
package pl.lanrator.domain.basket.counting.method

data class ProductValue(override val net: Double, override val gross: Double, val count:Int) :
    ProductPrice
