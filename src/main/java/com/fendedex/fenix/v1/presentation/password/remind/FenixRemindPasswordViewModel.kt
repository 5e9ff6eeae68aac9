/*
 * Sends a password-reset request and reports the result to the UI. resetPassword runs on the main
 * dispatcher. It normalises the reset object with prepareEmail and calls the auth repository. A
 * non-null response is appended to eventResetData and Success is emitted through the LiveEvent. A
 * null response goes to showUps as a FenixApiException carrying the reset endpoint URL. Error is
 * not emitted anywhere in this class.
 */
package com.fendedex.fenix.v1.presentation.password.remind

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.fendedex.fenix.v1.core.prepareEmail
import com.fendedex.fenix.v1.presentation.core.FenixViewModel
import com.fendedex.fenix.v1.presentation.core.lifecycle.LiveEvent
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.data.models.password.reset.ResetPasswordResponse
import com.fendedex.fenix.v2.domain.FenixRepositoryLocator
import com.fendedex.fenix.v2.domain.rest.response.FenixApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FenixRemindPasswordViewModel :
    FenixViewModel() {

    /*
     * Event handler
     */
    private val _event: LiveEvent<RemindPasswordEvent> = LiveEvent<RemindPasswordEvent>()
    /**
     * Exposes the event stream read-only, so only this ViewModel can post events.
     */
    val event: LiveData<RemindPasswordEvent>
        get() = _event

    /**
     * Grows by one entry for each successful call and is never cleared here, so repeated resets
     * pile up.
     */
    var eventResetData: List<ResetPasswordResponse> = emptyList()

    /*
     * Other
     */
    /**
     *
     * Reset password
     *
     * Request to reset password
     *
     * */
    fun resetPassword(
        resetObject: String,
        clientId: String,
        resetMethod: String
    ) {
        // The main dispatcher lets notifySuccess assign the LiveData value directly, which
        // LiveData only allows on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            // Every reset object goes through prepareEmail, whatever resetMethod is.
            val email = resetObject.prepareEmail()
            val result = FenixRepositoryLocator.authRepository.resetPassword(
                resetObject = email,
                clientId = clientId,
                resetMethod = resetMethod
            )
            // A null result counts as failure. With no exception to pass on, the error wraps a new
            // IllegalArgumentException, two null arguments, and the URL built from baseUrl plus
            // the reset endpoint.
            result?.let { resetPasswordResponse ->
                // success
                eventResetData += resetPasswordResponse
                notifySuccess()
            } ?: run {
                showUps(
                    apiError = FenixApiException(
                        IllegalArgumentException(),
                        null,
                        null,
                        Fenix.config.baseUrl + Fenix.config.endpoints.resetPassword
                    )
                )
            }
        }
    }

    /*
     * Event notify
     */
    private fun notifySuccess() {
        _event.value = RemindPasswordEvent.Success
    }

    /*
     * Class factory
     */
    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not checked: a new FenixRemindPasswordViewModel is always cast to T.
            return FenixRemindPasswordViewModel() as T
        }
    }
}
