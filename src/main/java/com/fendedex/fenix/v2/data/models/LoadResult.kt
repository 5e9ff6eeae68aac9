/*
 * Models a load outcome as three sealed cases, so a when over it needs no else branch.
 */
package com.fendedex.fenix.v2.data.models

import com.fendedex.fenix.v2.domain.rest.response.FenixApiException

sealed class LoadResult<out T, out R> {

    data class Success<out T>(val data: T) : LoadResult<T, Nothing>()

    data class Failure<out R>(val details: R?) : LoadResult<Nothing, R>()

    /**
     * Both type parameters are Nothing, so it fits any LoadResult<T, R>.
     */
    data class Error(val details: FenixApiException?) : LoadResult<Nothing, Nothing>()
}
