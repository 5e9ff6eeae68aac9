/*
 * Pairs a count with an allowed absolute deviation, which can be derived from a percentage.
 */
package pl.lanrator.domain.basket.counting.method

import pl.lanrator.domain.roundNp

data class MinMaxCount(val count: Double, val absoluteDiffrence: Double) {
    /**
     * For example, count 200 at 5% gives a deviation of 10.0, rounded by roundNp to roundTo
     * places.
     */
    constructor(count: Double, percentDiffrence: Float, roundTo: Int = 2) : this(
        count,
        (percentDiffrence / 100 * count).roundNp(roundTo)
    )
}
