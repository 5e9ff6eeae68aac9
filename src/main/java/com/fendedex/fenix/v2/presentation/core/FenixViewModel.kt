/*
 * Lets view models that extend this class report an API error by sending it, wrapped in an Event,
 * on Fenix._apiError.
 */
package com.fendedex.fenix.v2.presentation.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.core.Event
import com.fendedex.fenix.v2.domain.rest.response.FenixApiException
import kotlinx.coroutines.launch

open class FenixViewModel : ViewModel() {
    fun showUps(fenixError: FenixApiException?) {
        viewModelScope.launch {
            // A null error becomes a FenixApiException around a new IllegalStateException.
            Fenix._apiError.send(Event(fenixError ?: FenixApiException(IllegalStateException(), null, null, null)))
        }
    }
}
