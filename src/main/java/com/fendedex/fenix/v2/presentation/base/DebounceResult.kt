/*
 * Models an outcome that is either a Success holding a result or an Ingored case holding a Long
 * invokedAt; fold reduces either case to one value.
 */
package com.fendedex.fenix.v2.presentation.base

sealed class DebounceResult<out T> {

    fun <Y> fold(
        onSuccess: (Success<T>) -> Y,
        onIngored: (Ingored<T>) -> Y,
    ): Y =
        when (this) {
            is Success -> onSuccess(this)
            is Ingored -> onIngored(this)
        }

    data class Success<out T>(val result: T) : DebounceResult<T>()

    data class Ingored<out T>(val invokedAt: Long) : DebounceResult<T>()
}
