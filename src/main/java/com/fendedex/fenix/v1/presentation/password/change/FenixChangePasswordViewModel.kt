/*
 * Drives a password-change screen that runs in one of three flow modes. It loads password
 * requirements from the repository for the chosen mode and submits new passwords by reset code, as
 * a required change, or as a signed-in user's change. Results reach the UI through a shared view
 * state and several event streams, and failures with details are passed to showUps. The inProgress
 * flag in the view state stops a second requirements load while one is running. Strength scoring
 * reads the global requirement set rather than the requirements loaded here.
 */
package com.fendedex.fenix.v1.presentation.password.change

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.fendedex.fenix.v1.presentation.core.FenixViewModel
import com.fendedex.fenix.v1.presentation.core.lifecycle.LiveEvent
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.data.models.LoadResult
import com.fendedex.fenix.v2.data.models.PasswordRequirements
import com.fendedex.fenix.v2.data.source.password.PasswordRepository
import com.fendedex.fenix.v2.domain.FenixRepositoryLocator
import com.fendedex.fenix.v2.domain.rest.response.FenixApiException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch


internal class FenixChangePasswordViewModel(
    private val passRepository: PasswordRepository
) : FenixViewModel() {

    /**
     * Starts from a default ChangePasswordViewState. Every later update copies the current value,
     * so if the value ever became null, every update would leave it null.
     */
    private val _viewState = MutableLiveData(ChangePasswordViewState())
    private val _changePasswordByCodeEvent = LiveEvent<ChangePasswordEvent>()
    private val _changePasswordFromTargetAppEvent = LiveEvent<ChangePasswordEvent>()
    private val _passwordRequirements = LiveEvent<PasswordRequirements>()
    private val _requiredChangePassword = LiveEvent<Any?>()

    val viewState: LiveData<ChangePasswordViewState> = _viewState
    val passwordRequirements: LiveData<PasswordRequirements> = _passwordRequirements
    val requiredChangePassword: LiveData<Any?> = _requiredChangePassword
    val changePasswordByCodeEvent: LiveData<ChangePasswordEvent> = _changePasswordByCodeEvent

    val changePasswordFromTargetAppEvent: LiveData<ChangePasswordEvent> =
        _changePasswordFromTargetAppEvent


    fun loadRequirement(changeFlowMode: FenixChangePasswordFlowMode?, resetToken: String?, accessToken: String?) {
        // inProgress is also set by changePasswordByCode, so a running code-based change blocks a
        // requirements load too.
        if (_viewState.value?.inProgress == true) return

        _viewState.value = _viewState.value?.copy(inProgress = true)

        // Runs on Main because the LiveData values are assigned directly with value, which must
        // happen on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            val result = when (changeFlowMode) {
                FenixChangePasswordFlowMode.REQUIRED_CHANGE_PASSWORD  -> passRepository.getPasswordRequirements()
                // A null reset token is sent to the repository as an empty string.
                FenixChangePasswordFlowMode.DURING_RESETTING_PASSWORD -> passRepository.getResetPasswordRequirements(resetToken ?: "")
                FenixChangePasswordFlowMode.FROM_TARGET_APPLICATION   -> passRepository.getPasswordRequirements()
                // With no mode, no request is made, so the null branch below only clears
                // inProgress.
                null                                                  -> null
            }

            when (result) {
                is LoadResult.Success -> _passwordRequirements.value = result.data
                is LoadResult.Failure -> {
                    // A Failure publishes null so observers drop any earlier requirements; an
                    // Error leaves the last published requirements in place.
                    _passwordRequirements.value = null

                    showUps(result.details)
                }
                is LoadResult.Error   -> showUps(result.details)
                null -> Unit
            }

            // Runs after every branch, including the null mode, so the guard above is always
            // released.
            _viewState.value = _viewState.value?.copy(inProgress = false)
        }
    }

    /**
     * Does not touch inProgress. Success and Failure both emit on the same stream, one with data
     * and one with failure details, so observers must tell them apart by the value.
     */
    fun requiredChangePassword(newPassword: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val result = passRepository.requiredChangePassword(newPassword)

            when (result) {
                is LoadResult.Success -> _requiredChangePassword.value = result.data
                is LoadResult.Failure -> _requiredChangePassword.value = result.details
                is LoadResult.Error   -> showUps(result.details)
            }
        }
    }

    fun changePasswordByCode(resetToken: String, password: String) {
        // No dispatcher is given, so viewModelScope's default main dispatcher applies.
        viewModelScope.launch {
            _viewState.value = _viewState.value?.copy(inProgress = true)

            // The client id is read from the global config on each call.
            val clientId = Fenix.config.clientId
            val result = passRepository.changePasswordByCode(resetToken, password, clientId)

            when (result) {
                is LoadResult.Success    -> {
                    // A Success result alone is not enough: when the data is null or
                    // passwordChangeSuccess is false, the view state shows an error and no event
                    // is sent.
                    if (result.data?.passwordChangeSuccess == true) {
                        _changePasswordByCodeEvent.value = ChangePasswordEvent.Changed
                        _viewState.value = _viewState.value?.copy(inProgress = false, wasError = false)
                    } else {
                        _viewState.value = _viewState.value?.copy(inProgress = false, wasError = true)
                    }
                }
                is LoadResult.Failure    -> {
                    // If the view state is null, the let block does not run and the state stays
                    // null.
                    _viewState.value = _viewState.value?.let {
                        // These positional arguments follow the order of the first three
                        // ChangePasswordViewState constructor parameters, so reordering those
                        // parameters changes what this sets.
                        it.copy(false, true, false)
                    }
                }
                is LoadResult.Error      -> {
                    showUps(result.details)
                    _viewState.value = _viewState.value?.copy(inProgress = false, wasError = true)
                }
                else                     -> {
                    // For any other result type, an exception is built with the result's text and
                    // the full endpoint URL, made by joining baseUrl and the change-by-code path,
                    // so showUps can report it.
                    showUps(
                        FenixApiException(
                            IllegalStateException(),
                            null,
                            result.toString(),
                            Fenix.config.baseUrl + Fenix.config.endpoints.changePasswordByCode
                        )
                    )
                    _viewState.value = _viewState.value?.copy(inProgress = false, wasError = true)
                }
            }
        }
    }

    fun userChangePassword(newPassword: String, currentPassword: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // The repository takes the current password first, while this method takes the new
            // password first.
            val result = passRepository.userChangePassword(currentPassword, newPassword)

            when (result) {
                is LoadResult.Success    -> {
                    // Here success means the data is null; any non-null data is shown as an error.
                    if (result.data == null) {
                        _changePasswordFromTargetAppEvent.value = ChangePasswordEvent.Changed
                        _viewState.value = _viewState.value?.copy(inProgress = false, wasError = false)
                    } else {
                        _viewState.value = _viewState.value?.copy(inProgress = false, wasError = true)
                    }
                }
                is LoadResult.Failure    -> {
                    _viewState.value = _viewState.value?.let {
                        it.copy(false, true, false)
                    }
                }
                is LoadResult.Error      -> {
                    showUps(result.details)
                    _viewState.value = _viewState.value?.copy(inProgress = false, wasError = true)
                }
            }
        }
    }


    /**
     * @param password the password to rate
     * @return the strength of password from 0 to 1 - compared to password requirements
     */
    fun calculatePasswordStrength(password: String?): Float {
        // Worked example: with 4 expressions of which 3 match the password, the result is 3 / 4 =
        // 0.75. A null password, null requirements or an empty expression list all give 0.
        if (password == null) return 0f

        return Fenix.passwordRequirement?.passwordExpressions?.takeIf { it.isNotEmpty() }?.let { expressions ->
            expressions
                .count { it.matches(password) }
                .toFloat() / expressions.size
        } ?: 0f
    }

    companion object

    /**
     * modelClass is ignored: create always builds this view model with the locator's password
     * repository and casts it to T without a check.
     */
    internal class Factory : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return FenixChangePasswordViewModel(
                FenixRepositoryLocator.passwordRepository
            ) as T
        }
    }

}
