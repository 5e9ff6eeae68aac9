/*
 * Accepts a code only if it is exactly six ASCII letters or digits; isLengthTooShort counts null
 * as length zero.
 */
package com.fendedex.fenix.v2.domain.validator

class CodeValidator : Validator<Unit>() {
    private val regex by lazy { Regex("^(?=[0-9a-zA-Z]*\$)(?:.{6})\$") }
    private val fineLength = 6

    fun isLengthTooShort(input: String?) = (input?.length ?: 0) < fineLength

    fun isValid(input: String?): Boolean {
        if (input == null) return false
        return regex.matches(input)
    }
}
