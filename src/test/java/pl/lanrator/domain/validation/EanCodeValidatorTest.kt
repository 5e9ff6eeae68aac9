package pl.lanrator.domain.validation

import org.junit.Assert.assertEquals
import org.junit.Test

/** The check digit that the scanner and the laser accept a product code by. */
class EanCodeValidatorTest {
    private val validator = EanCodeValidator()

    private fun valid(code: String) = validator.validate(code) is ValidationResult.Valid

    @Test
    fun checkDigitsOfEveryLengthAreCountedFromTheRight() {
        // EAN-13, EAN-8, UPC-A with their right check digits, then each with a wrong one
        assertEquals(listOf(true, true, true), listOf("4006381333931", "96385074", "036000291452").map(::valid))
        assertEquals(listOf(false, false, false), listOf("4006381333932", "96385075", "036000291453").map(::valid))
    }
}
