/*
 * Holds the lower and upper bounds produced by CountingMethod's min/max count.
 */
package pl.lanrator.domain.basket.counting.method

data class MinMaxValue(val min: Double, val max: Double)
