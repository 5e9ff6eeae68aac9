/*
 * Converts a Unicode code point to UTF-16 chars: one char for the basic plane, a high and low
 * surrogate pair for supplementary points up to 0x10FFFF, and IllegalArgumentException for
 * anything else, including negative values.
 */
package com.mohamedrejeb.ksoup.entities.utils

internal object CharsUtils {
    private const val MIN_LOW_SURROGATE: Int = 0xDC00

    private const val MIN_HIGH_SURROGATE: Int = 0xD800

    private fun highSurrogate(codePoint: Int): Char {
        // Adds the top ten bits of the offset from 0x10000 to 0xD800; for example, 0x1F600 gives
        // 0x7D + 0xD7C0 = 0xD83D.
        return ((codePoint ushr 10)
                + (MIN_HIGH_SURROGATE - (MIN_SUPPLEMENTARY_CODE_POINT ushr 10))).toChar()
    }

    private fun isBmpCodePoint(codePoint: Int): Boolean {
        return codePoint ushr 16 == 0
    }

    private fun isValidCodePoint(codePoint: Int): Boolean {
        // Optimized form of:
        // codePoint >= MIN_VALUE && codePoint <= MAX_VALUE
        val plane = codePoint ushr 16
        // Negative inputs shift to a very large plane and fail this check; planes 0 to 16 pass.
        return plane < ((MAX_CODE_POINT + 1) ushr 16)
    }

    private const val MIN_SUPPLEMENTARY_CODE_POINT: Int = 0x010000

    private fun lowSurrogate(codePoint: Int): Char {
        // Adds the low ten bits to 0xDC00; for example, 0x1F600 gives 0x200 + 0xDC00 = 0xDE00.
        return ((codePoint and 0x3ff) + MIN_LOW_SURROGATE).toChar()
    }

    private fun toSurrogates(codePoint: Int, dst: CharArray, index: Int) {
        // We write elements "backwards" to guarantee all-or-nothing
        dst[index + 1] = lowSurrogate(codePoint)
        dst[index] = highSurrogate(codePoint)
    }

    private const val MAX_CODE_POINT: Int = 0x10FFFF

    fun toChars(codePoint: Int): CharArray {
        val result: CharArray
        if (isBmpCodePoint(codePoint)) {
            result = charArrayOf(
                codePoint.toChar()
            )
        } else if (isValidCodePoint(codePoint)) {
            // Char.SIZE_BYTES is 2, which matches the length of a surrogate pair.
            result = CharArray(Char.SIZE_BYTES)
            toSurrogates(codePoint, result, 0)
        } else {
            throw IllegalArgumentException()
        }
        return result
    }
}
