package com.fendedex.fenix.v2.domain.validation

/**
 * Rules that the user data fields are checked against.
 */
sealed class FenixValidationRule {

    companion object {
        /**
         * Names: letters of any alphabet (Polish ones included), with single spaces, hyphens or
         * apostrophes between the parts, e.g. "Anna Maria", "Kowalska-Nowak", "O'Brien".
         */
        enum class RegularExpression(private val pattern: String) {
            FirstName("^\\p{L}+(?:[ '\\-]\\p{L}+)*$"),
            LastName("^\\p{L}+(?:[ '\\-]\\p{L}+)*$");

            fun create(): Regex = Regex(pattern)
        }
    }
}
