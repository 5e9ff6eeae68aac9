/*
 * Net and gross amounts shared by product lines and computed totals.
 */
package pl.lanrator.domain.basket.counting.method

interface ProductPrice {
    val net: Double
    val gross: Double
}
