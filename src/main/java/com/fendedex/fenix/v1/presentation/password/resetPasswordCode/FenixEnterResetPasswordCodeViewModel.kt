/*
 * Checks a password-reset code against the auth repository and turns the reply into an event for
 * the screen. The Factory takes the repository from FenixRepositoryLocator. verifyCode then
 * launches on viewModelScope, so the check is cancelled when the view model is cleared. It posts
 * Success or Error through eventVerifyCode, or reports a generic failure through showUps.
 */
package com.fendedex.fenix.v1.presentation.password.resetPasswordCode

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.fendedex.fenix.v1.presentation.core.FenixViewModel
import com.fendedex.fenix.v1.presentation.core.lifecycle.LiveEvent
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.data.source.auth.AuthRepository
import com.fendedex.fenix.v2.domain.FenixRepositoryLocator
import com.fendedex.fenix.v2.domain.rest.response.FenixApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FenixEnterResetPasswordCodeViewModel(private val authRepository: AuthRepository) :
    FenixViewModel() {

    class Factory : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FenixEnterResetPasswordCodeViewModel(
                FenixRepositoryLocator.authRepository
            ) as T
        }
    }

    private val _eventVerifyCode = LiveEvent<CodePasswordEvent>()
    val eventVerifyCode: LiveData<CodePasswordEvent> get() = _eventVerifyCode

    fun verifyCode(resetToken: String, code: String, clientId: String) {

        viewModelScope.launch(Dispatchers.Main) {
            val response = authRepository.verifyCode(resetToken = resetToken, code = code, clientId = clientId)
            // codeValid is nullable, so "== true" leaves a missing flag to the later branches. A
            // null response also falls through to them.
            if (response != null && response.codeValid == true) {
                _eventVerifyCode.value = CodePasswordEvent.Success
            } else if (response != null &&
                response.codeValid == false &&
                response.passwordChangeUrl == null
            ) {
                // A rejected code with no passwordChangeUrl. A missing isAttemptCountExceeded
                // counts as not exceeded, giving Error(false).
                _eventVerifyCode.value = CodePasswordEvent.Error(response.isAttemptCountExceeded ?: false)
            } else {
                // Reached for a null response, a null codeValid, or a false codeValid that still
                // carries a passwordChangeUrl. The exception carries the reply's text ("null" when
                // there is no reply) and the full verify-code URL.
                showUps(
                    FenixApiException(
                        IllegalArgumentException(),
                        null,
                        response.toString(),
                        Fenix.config.baseUrl + Fenix.config.endpoints.verifyCode,
                        false
                    )
                )
            }
        }
    }
}
