package pl.lanrator.domain.basket.repository

/**
 * Because the class is sealed, the when needs no else branch, and inline lambdas may return from
 * the caller.
 */
inline fun <T, R> BasketOperationResult<T>.fold(
    onSuccess: (BasketOperationResult.Success<T>) -> R,
    onFailure: (BasketOperationResult.Error) -> R
): R = when (this) {
    is BasketOperationResult.Success<T> -> onSuccess(this)
    is BasketOperationResult.Error -> onFailure(this)
}
