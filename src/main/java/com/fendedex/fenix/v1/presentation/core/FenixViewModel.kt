/*
 * Base ViewModel that publishes API failures as Event-wrapped LiveData for
 * FenixBaseFragment.observeApiError. showUps posts a failure, and a null argument becomes one
 * carrying an IllegalStateException so that it still opens the error page.
 */
package com.fendedex.fenix.v1.presentation.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fendedex.fenix.v2.core.Event
import com.fendedex.fenix.v2.domain.rest.response.FenixApiException

open class FenixViewModel : ViewModel() {

    /**
     * The seed's null exception makes the observer's first delivery a no-op.
     */
    private val _apiError = MutableLiveData<Event<FenixApiException>>(
        Event(
            FenixApiException(
                exception = null,
                statusCode = null,
                endpoint = null,
                raw = null
            )
        )
    )

    val apiError = _apiError

    fun showUps(apiError: FenixApiException?) {
        // postValue may be called from any thread; observers receive the value later on the main
        // thread, and only the latest of rapid posts.
        _apiError.postValue(
            Event(
                when (apiError) {
                    null -> FenixApiException(
                        exception = IllegalStateException(),
                        raw = null,
                        statusCode = null,
                        endpoint = null
                    )
                    else -> {
                        apiError
                    }
                }
            )
        )
    }
}
