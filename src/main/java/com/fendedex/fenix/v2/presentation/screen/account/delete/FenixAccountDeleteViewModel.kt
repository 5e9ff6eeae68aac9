/*
 * Drives an account-deletion screen. Each action launches a coroutine in viewModelScope, sets the
 * shared loading flag around one repository call, and reports the outcome as an event. verify
 * checks credentials and whether revocation is already running, and deleteAccount requests the
 * revocation itself.
 */
package com.fendedex.fenix.v2.presentation.screen.account.delete

import androidx.lifecycle.viewModelScope
import com.fendedex.fenix.v2.domain.FenixRepositoryLocator
import com.fendedex.fenix.v2.domain.rest.response.FenixApiError
import com.fendedex.fenix.v2.presentation.core.FenixViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FenixAccountDeleteViewModel : FenixViewModel() {
    private var _loadingState = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = _loadingState.asStateFlow()
    /**
     * The channel has no buffer, so send suspends until a collector receives. Loading therefore
     * stays true until the event is taken. receiveAsFlow hands each event to only one collector.
     */
    private var _uiEventChannel = Channel<LoginEvent>()
    val uiEventChannel: Flow<LoginEvent> = _uiEventChannel.receiveAsFlow()

    fun deleteAccount() {
        viewModelScope.launch {
            _loadingState.value = true
            val repository = FenixRepositoryLocator.userRepository
            val result = repository.revokeUserApplicationAccess()

            // A null code becomes 0 and fails the check. For example, code 204 with isSuccess
            // sends Success, while a null code sends Error.
            if (result.isSuccess && (result.code ?: 0) >= 200 && (result.code ?: 0) < 300) {
                _uiEventChannel.send(LoginEvent.Success)
            } else {
                _uiEventChannel.send(LoginEvent.Error(result.error))
            }
            _loadingState.value = false
        }
    }

    fun verify(login: String, password: String) {
        viewModelScope.launch {
            _loadingState.value = true
            val repository = FenixRepositoryLocator.userRepository
            val verificationResult = repository.verifyUserAppAccessRevocation(login, password)
            // A failed call, or a successful one with no body, falls through to Error.
            if (verificationResult.isSuccess && verificationResult.body != null) {
                if (verificationResult.body?.correctCredentials == true) {
                    if (verificationResult.body?.isAppAccessRevocationInProgress == true) {
                        _uiEventChannel.send(LoginEvent.DeletingInProgress)
                    } else {
                        _uiEventChannel.send(LoginEvent.Success)
                    }
                } else if (verificationResult.body?.correctCredentials == false) {
                    _uiEventChannel.send(LoginEvent.Failure)
                }
            } else {
                _uiEventChannel.send(LoginEvent.Error(verificationResult.error))
            }
            _loadingState.value = false
        }
    }


    sealed class LoginEvent {
        data object DeletingInProgress : LoginEvent()
        data object Success : LoginEvent()
        data object Failure : LoginEvent()
        /**
         * error stays null when the result carries none.
         */
        data class Error(val error: FenixApiError? = null) : LoginEvent()
    }
}
