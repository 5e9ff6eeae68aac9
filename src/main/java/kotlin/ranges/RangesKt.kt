/*
 * Wraps the standard range helpers for clamping numbers, building ranges and stepping through
 * them, with some bounds fixed.
 */
package kotlin.ranges

import org.threeten.bp.LocalDate

// Static forwarders to the range helpers.
abstract class RangesKt : RangesKt___RangesKt() {
    companion object {
        /**
         * -2.5 becomes 0.0; values at or above zero pass through unchanged.
         */
        @JvmStatic
        fun a(value: Double): Double = RangesKt___RangesKt.coerceAtLeast(value, 0.0)

        @JvmStatic
        fun b(value: Long): Long = RangesKt___RangesKt.coerceAtLeast(value, 0L)

        @JvmStatic
        fun c(value: Double): Double = RangesKt___RangesKt.coerceAtMost(value, 1.0)

        /**
         * Throws IllegalArgumentException for an empty range; otherwise 12 in 0..10 gives 10.
         */
        @JvmStatic
        fun d(value: Int, range: IntRange): Int = RangesKt___RangesKt.coerceIn(value, range)

        @JvmStatic
        fun e(value: Float?, range: ClosedFloatingPointRange<Float>): Comparable<Float>? =
            RangesKt___RangesKt.coerceIn(value, range)

        /**
         * A null bound is not applied, and a minimum above the maximum throws.
         */
        @JvmStatic
        fun f(value: Int?, minimumValue: Int?, maximumValue: Int?): Comparable<Int>? =
            RangesKt___RangesKt.coerceIn(value, minimumValue, maximumValue)

        @JvmStatic
        fun g(start: LocalDate, endInclusive: LocalDate): ClosedRange<*> = RangesKt__RangesKt.rangeTo(start, endInclusive)

        /**
         * The range is half-open: it contains 0.4 but not 0.75.
         */
        @JvmStatic
        fun h(): OpenEndRange<Double> = RangesKt__RangesKt.rangeUntil(0.4, 0.75)

        @JvmStatic
        fun i(range: IntRange): IntProgression = RangesKt___RangesKt.reversed(range)

        /**
         * Step must be positive, e.g. 0..10 with step 3 yields 0, 3, 6 and 9.
         */
        @JvmStatic
        fun j(step: Int, range: IntRange): IntProgression = RangesKt___RangesKt.step(range, step)

        /**
         * Empty when end is 0 or below.
         */
        @JvmStatic
        fun k(end: Long): LongRange = RangesKt___RangesKt.until(0, end)
    }
}
