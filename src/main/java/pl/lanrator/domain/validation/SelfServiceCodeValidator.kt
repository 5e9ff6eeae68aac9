/*
 * Recognises codes made of a dollar sign, OP or WZ, and digits; isContainer and isTrolley narrow a
 * Valid result by the prefix of the whole input.
 */
package pl.lanrator.domain.validation

class SelfServiceCodeValidator {

    fun isContainer(item: String): Boolean =
        validate(item)
            .let {
                when (it) {
                    is ValidationResult.Valid -> it.item.startsWith("\$OP")
                    else -> false
                }
            }

    fun isTrolley(item: String): Boolean =
        validate(item)
            .let {
                when (it) {
                    is ValidationResult.Valid -> it.item.startsWith("\$WZ")
                    else -> false
                }
            }


    fun validate(item: String): ValidationResult<String> {
        val regex = Regex("\\$(OP|WZ)\\d+")
        // find searches anywhere in the input, so "x$OP12" is Valid, yet isContainer rejects it
        // because the whole input must start with the prefix.
        val data = regex.find(item)?.value
        return when {
            data == null -> ValidationResult.InValid(item, "Code is not proper OP or WZ code")
            data.length > 2 -> ValidationResult.Valid(item)
            else -> ValidationResult.InValid(item, "Code is not proper OP or WZ code")
        }
    }
}
