/*
 * Accepts only 20-character codes starting with "2100"; anything else is InValid.
 */
package pl.lanrator.domain.validation

class PriceCodeValidator {
    fun validate(item: String): ValidationResult<String> {
        return when {
            item.length == 20 && item.startsWith("2100") -> ValidationResult.Valid(item)
            else -> ValidationResult.InValid(item, "Incorrect format")
        }
    }
}
