package com.fendedex.fenix.v2.presentation.components.bottomSheet

/**
 * How far the sheet shows when peeked; Fraction is the only kind defined here.
 */
interface FenixPeekHeight {
    /**
     * A peek height expressed as a fraction.
     */
    @JvmInline
    value class Fraction(val value: Float) : FenixPeekHeight

    companion object {
        /**
         * Wraps the value without range checks.
         */
        fun fraction(value: Float): FenixPeekHeight = Fraction(value)
    }
}
