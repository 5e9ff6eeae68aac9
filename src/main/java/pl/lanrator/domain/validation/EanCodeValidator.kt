package pl.lanrator.domain.validation

class EanCodeValidator {
    companion object

    fun validate(item: String): ValidationResult<String> {
        val numeric = """\d+""".toRegex().matches(item)
        val eanCodeWithoutLastDigit = item.take(14)
        val eanDigits = eanCodeWithoutLastDigit.mapNotNull { it.toString().toIntOrNull() }
        // Counted from the check digit (weight 1) leftwards, digits alternate weights 1 and 3, as
        // GTIN codes of every length (8, 12, 13, 14) are checked.
        val weights = eanDigits.mapIndexed { index, digit -> if ((eanDigits.size - index) % 2 == 0) digit * 3 else digit }
        val sum = weights.sumOf { it }
        return when {
            // Length is checked before the numeric test, so a wrong-length input always reports
            // "Wrong length".
            item.length !in listOf(13, 12, 8) -> ValidationResult.InValid(item, "Wrong length")
            !numeric -> ValidationResult.InValid(item, "This is not an number")
            sum % 10 == 0 -> ValidationResult.Valid(item)
            else -> ValidationResult.InValid(item, "Sum is $sum, should end with 0", -3)
        }
    }
}
