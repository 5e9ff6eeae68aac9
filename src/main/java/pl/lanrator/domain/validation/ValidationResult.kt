/*
 * Carries a checked item with its outcome: Valid, InValid with a reason and code, or Failure with
 * an exception.
 */
package pl.lanrator.domain.validation

sealed class ValidationResult<T>(
    val item: T
) {
    /**
     * mapItem transforms only the item and keeps the variant and its reason, code or exception.
     */
    @Suppress("UNCHECKED_CAST")
    fun <R> mapItem(body: (T) -> R): ValidationResult<R> {
        return when (this) {
            is Valid -> Valid(body(item), )
            is InValid -> InValid(body(item), reason, code)
            is Failure -> Failure(body(item), exception)
            else -> throw IllegalStateException()
        }
    }

    class Valid<T>(item: T): ValidationResult<T>(item)
    class InValid<T>(item: T, val reason: String = "", val code: Int = -1): ValidationResult<T>(item)
    class Failure<T>(item: T, val exception: Throwable): ValidationResult<T>(item)
}
