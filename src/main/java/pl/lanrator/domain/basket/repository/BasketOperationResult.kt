/*
 * Models a basket operation's outcome as Success with data, or as one of two Error kinds that each
 * wrap the causing throwable.
 */
package pl.lanrator.domain.basket.repository

/**
 * The covariant out T lets an Error, typed with Nothing, stand for a result of any T.
 */
sealed class BasketOperationResult<out T> {
    data class Success<T>(
        val data: T,
        val addedApiKeys: Set<String> = emptySet(),
        val removedApiKeys: Set<String> = emptySet(),
        val ignoreData: Boolean = false,
    ) : BasketOperationResult<T>()

    sealed class Error private constructor(
        private val message: String,
        val throwable: Throwable
    ) : BasketOperationResult<Nothing>() {

        class RequestError(throwable: Throwable) : Error(
            message = "Request error",
            throwable = throwable,
        )

        class DatabaseError(throwable: Throwable) : Error(
            message = "Database error",
            throwable = throwable,
        )
    }
}
