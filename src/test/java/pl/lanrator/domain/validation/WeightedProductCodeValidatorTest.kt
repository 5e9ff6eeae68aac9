package pl.lanrator.domain.validation

import org.junit.Assert.assertEquals
import org.junit.Test

/** How a scale's label splits into the product's code and its weight. */
class WeightedProductCodeValidatorTest {
    private val validator = WeightedProductCodeValidator()

    private fun split(code: String) = validator.getEanCode(code) to validator.getWeight(code)

    @Test
    fun eachPrefixTakesItsCodeAndWeightDigits() {
        // 21/22: seven code digits, then five of grams; 25/27/29: six code digits, one skipped; 28: six and six
        assertEquals("2112345" to 1.25, split("2112345012506"))
        assertEquals("2212345" to 1.25, split("2212345012505"))
        assertEquals("251234" to 1.25, split("2512345012507"))
        assertEquals("281234" to 1.25, split("2812340012505"))
        // Any other code is a product's own EAN, without a weight
        assertEquals("2012345012509" to null, split("2012345012509"))
        assertEquals("5900002469131" to null, split("5900002469131"))
        assertEquals(listOf(true, false), listOf("2112345012506", "5900002469131").map { validator.validate(it) is ValidationResult.Valid })
    }

    @Test
    fun anEan8WithAWeightPrefixCarriesNoWeight() {
        // An EAN-8 of the shop's own range is too short for the weight digits
        assertEquals("21234569" to null, split("21234569"))
        assertEquals(false, validator.validate("21234569") is ValidationResult.Valid)
    }
}
