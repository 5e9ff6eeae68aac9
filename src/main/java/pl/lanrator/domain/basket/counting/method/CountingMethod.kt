/*
 * Defines a totals contract; the default min/max count spans count ± absoluteDiffrence, e.g. 10 ±
 * 2 gives 8..12.
 */
package pl.lanrator.domain.basket.counting.method

interface CountingMethod {
    fun count(item: MinMaxCount): MinMaxValue {
        return MinMaxValue(item.count - item.absoluteDiffrence, item.count + item.absoluteDiffrence)
    }

    fun count(list: List<ProductCount>): ProductValue
}
