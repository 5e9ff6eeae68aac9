/*
 * Totals product lines. Each line's net is net×count and its gross is net×count×(1+vat/100), both
 * rounded up to cents before the lines are summed.
 */
package pl.lanrator.domain.basket.counting.method

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

class EplCountingMethod : CountingMethod {
    override fun count(list: List<ProductCount>): ProductValue {
        val counted = list.map { product ->
            val multiplied =
                product.net.toBigDecimal() * product.count.toBigDecimal()
            // RoundingMode.UP rounds away from zero, so net 1.005 with count 3 gives 3.015 and
            // becomes 3.02.
            multiplied.setScale(2, RoundingMode.UP).toDouble() to
                    BTax(product.net, (product.vat / 100.0) + 1, product.count)
        }
        val net = counted.sumOf { it.first }
        val gross = counted.sumOf { it.second }
        // The count is the number of lines, not the summed quantities.
        return ProductValue(net, gross, list.size)
    }

    private fun BTax(base: Double, tax: Double, quantity: Double): Double {
        // Each factor is first cut to seven significant digits (DECIMAL32), so longer inputs lose
        // precision before the multiplication.
        val b = base.toBigDecimal().round(MathContext.DECIMAL32)
        val q = quantity.toBigDecimal().round(MathContext.DECIMAL32)
        val t = tax.toBigDecimal().round(MathContext.DECIMAL32)
        return (b * q * t).setScale(2, RoundingMode.UP).toDouble()
    }


}
