/*
 * Splits weighted-product EAN codes (a 2 followed by 1, 2, 5, 7, 8 or 9) into a product code and a
 * weight, which is the weight digits divided by 1000. Each public method parses the input again.
 */
package pl.lanrator.domain.validation

class WeightedProductCodeValidator {

    private val weightedProductEan = """^2([125789]).*""".toRegex()

    private fun parseWeightedProduct(eanCode: String): Pair<String, Double?> {
        if (weightedProductEan.matches(eanCode).not()) return eanCode to null
        val identifier = eanCode.substring(0..1)

        // Ranges are inclusive: for "2100123012345", prefix 21 takes characters 0..6 as "2100123"
        // and 7..11 as "01234", giving weight 1.234; prefixes 25, 27 and 29 skip character 6, and
        // 28 takes six weight digits.
        val weigthedProductCode = when(identifier) {
            "21", "22" -> (0..6) to (7..11)
            "25", "27", "29" -> (0..5) to (7..11)
            "28" -> (0..5) to (6..11)
            else -> null
        } ?: return eanCode to null

        // Needs at least 12 characters, since substring with the weight range would otherwise
        // throw.
        if (eanCode.length <= weigthedProductCode.second.last) return eanCode to null
        val (eanCodeStr, weightStr) = eanCode.substring(weigthedProductCode.first) to eanCode.substring(weigthedProductCode.second)
        // A code too short for its weight range, or a weight that is not a number, gives no weight.
        return eanCodeStr to weightStr.toDoubleOrNull()?.div(1000.0)
    }

    fun getEanCode(item: String): String {
        return parseWeightedProduct(item).first
    }

    fun getWeight(item: String): Double? {
        return parseWeightedProduct(item).second
    }

    /**
     * Valid only when a weight could be parsed.
     */
    fun validate(item: String): ValidationResult<String> {
        return if (parseWeightedProduct(item).second != null)
            ValidationResult.Valid(item)
        else
            ValidationResult.InValid(item, "Incorrect format")
    }
}
