package pl.lanrator.domain.validation

class EanCodeValidator {
    companion object

    fun validate(item: String): ValidationResult<String> {
        val numeric = """\d+""".toRegex().matches(item)
        val eanCodeWithoutLastDigit = item.take(14)
        val eanDigits = eanCodeWithoutLastDigit.mapNotNull { it.toString().toIntOrNull() }
        // Digits at even indexes (first, third, ...) get weight 3, the rest weight 1, so the check
        // digit is summed with whatever weight its position gives.
        val weights = eanDigits.mapIndexed { index, digit -> if (index % 2 == 0) digit * 3 else digit }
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
