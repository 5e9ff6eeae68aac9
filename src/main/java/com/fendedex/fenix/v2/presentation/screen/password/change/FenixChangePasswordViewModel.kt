/*
 * Backs a password-change screen in three flow modes: it loads password requirements, turns
 * session and device counts into display rows, scores password strength and sends change requests.
 * Each network action is launched on Dispatchers.IO in viewModelScope. Each one raises a loading
 * flag, then maps the Success, Failure or Error result into one of the state flows or into a
 * one-shot event on the channel. Error results from all three change calls go through
 * checkWrongPassword, which sorts them by searching the raw error text. calculatePasswordStrength
 * reads the loaded requirements, so it returns 0 until loadRequirement has succeeded.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change

import androidx.lifecycle.viewModelScope
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.data.models.ActiveDevices
import com.fendedex.fenix.v2.data.models.ActiveSessions
import com.fendedex.fenix.v2.data.models.LoadResult
import com.fendedex.fenix.v2.data.models.PasswordRequirementExpression
import com.fendedex.fenix.v2.data.models.PasswordRequirements
import com.fendedex.fenix.v2.data.models.password.change.ChangePasswordRequiredResponse
import com.fendedex.fenix.v2.data.models.password.change.ChangePasswordViewState
import com.fendedex.fenix.v2.domain.FenixRepositoryLocator
import com.fendedex.fenix.v2.presentation.core.FenixViewModel
import com.fendedex.fenix.v2.presentation.screen.password.change.components.FenixSessionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class FenixChangePasswordViewModel : FenixViewModel() {

    /**
     * Only isRequirementsLoading is changed here, and loadRequirement and requiredChangePassword
     * both write that same flag.
     */
    private val _state: MutableStateFlow<FenixChangePasswordState> = MutableStateFlow(
        value = FenixChangePasswordState()
    )
    val state: StateFlow<FenixChangePasswordState> = _state.asStateFlow()

    /**
     * Null until loadRequirement succeeds. A Failure resets it to null, while an Error keeps
     * whatever was loaded before.
     */
    private val _passwordRequirements: MutableStateFlow<PasswordRequirements?> =
        MutableStateFlow(value = null)
    val passwordRequirements: StateFlow<PasswordRequirements?> = _passwordRequirements.asStateFlow()

    /**
     * Either empty before the first successful load or exactly four rows, in the order mobile app,
     * desktop app, mobile browser, desktop browser.
     */
    private val _activeSessions: MutableStateFlow<List<FenixSession>> = MutableStateFlow(
        value = emptyList()
    )
    val activeSessions: StateFlow<List<FenixSession>> = _activeSessions.asStateFlow()

    /**
     * Same shape and row order as the session list, filled from the device counts.
     */
    private val _activeDevices: MutableStateFlow<List<FenixSession>> = MutableStateFlow(
        value = emptyList()
    )
    val activeDevices: StateFlow<List<FenixSession>> = _activeDevices.asStateFlow()

    /**
     * Typed Any? because it holds either the success data or the failure details, so a consumer
     * must check which type it got.
     */
    private val _requiredChangePassword: MutableStateFlow<Any?> = MutableStateFlow(
        value = null
    )
    val requiredChangePassword: StateFlow<Any?> = _requiredChangePassword.asStateFlow()

    /**
     * Written by both change calls and by checkWrongPassword, so an Error from
     * requiredChangePassword also shows up here.
     */
    private val _passwordChangedResponse: MutableStateFlow<ChangePasswordViewState> =
        MutableStateFlow(value = ChangePasswordViewState())
    val passwordChangedResponse: StateFlow<ChangePasswordViewState> = _passwordChangedResponse.asStateFlow()

    /**
     * Channel() has rendezvous capacity, so send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to only one collector.
     */
    private val _uiEventChannel = Channel<ChangePasswordEvent>()
    val uiEventChannel: Flow<ChangePasswordEvent> = _uiEventChannel.receiveAsFlow()

    /**
     * A null holder or missing count becomes 0, so the UI still gets four rows. The trailing Unit
     * makes the run block, and the function, return Unit.
     */
    private fun prepareActiveDevices(activeDevices: ActiveDevices?) =
        run {
            _activeDevices.value = listOf(
                FenixSession(
                    fenixSessionType = FenixSessionType.MOBILE_APP,
                    count = activeDevices?.mobileApplication ?: 0
                ),
                FenixSession(
                    fenixSessionType = FenixSessionType.DESKTOP_APP,
                    count = activeDevices?.desktopApplication ?: 0
                ),
                FenixSession(
                    fenixSessionType = FenixSessionType.MOBILE_BROWSER,
                    count = activeDevices?.mobileWebApplication ?: 0
                ),
                FenixSession(
                    fenixSessionType = FenixSessionType.DESKTOP_BROWSER,
                    count = activeDevices?.webApplication ?: 0
                )
            )
            Unit
        }

    /**
     * Same mapping as prepareActiveDevices, applied to the session counts.
     */
    private fun prepareActiveSessions(activeSessions: ActiveSessions?) =
        run {
            _activeSessions.value = listOf(
                FenixSession(
                    fenixSessionType = FenixSessionType.MOBILE_APP,
                    count = activeSessions?.mobileApplication ?: 0
                ),
                FenixSession(
                    fenixSessionType = FenixSessionType.DESKTOP_APP,
                    count = activeSessions?.desktopApplication ?: 0
                ),
                FenixSession(
                    fenixSessionType = FenixSessionType.MOBILE_BROWSER,
                    count = activeSessions?.mobileWebApplication ?: 0
                ),
                FenixSession(
                    fenixSessionType = FenixSessionType.DESKTOP_BROWSER,
                    count = activeSessions?.webApplication ?: 0
                )
            )
            Unit
        }

    /**
     * Strength is the share of requirement expressions the password matches, from 0 to 1. For
     * example, with 4 expressions and 3 matches the result is 3 / 4 = 0.75.
     */
    fun calculatePasswordStrength(password: String?): Float {
        var strength = 0f
        // A null password scores 0, as do unloaded requirements, a null expression list or an
        // empty one.
        if (password == null) return strength

        passwordRequirements.value?.passwordExpressions?.let { passwordExpressions ->
            if (passwordExpressions.isEmpty()) return strength

            var matchedExpressions = 0
            passwordExpressions.forEach { expression: PasswordRequirementExpression ->
                if (expression.matches(password)) {
                    ++matchedExpressions
                }
            }
            strength = matchedExpressions.toFloat() / passwordExpressions.size
        }
        return strength
    }

    fun changePasswordByCode(
        password: String,
        resetToken: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Clears wrongOldPassword so a flag left from an earlier attempt does not stay on the
            // form.
            _passwordChangedResponse.update { viewState ->
                viewState.copy(isLoading = true, wrongOldPassword = false)
            }
            val response =
                FenixRepositoryLocator.passwordRepository
                    .changePasswordByCode(
                        changePasswordId = resetToken,
                        newPassword = password,
                        clientIdWithScope = Fenix.config.loginClientIdWithScope
                    )
            when (response) {
                is LoadResult.Success -> {
                    // A Success result alone is not enough. Null data or a false
                    // passwordChangeSuccess is treated as an error.
                    if (response.data?.passwordChangeSuccess == true) {
                        // The event carries DURING_RESETTING_PASSWORD. Because send suspends, the
                        // final state update waits until the UI collects this event.
                        _uiEventChannel.send(
                            element = ChangePasswordEvent.Changed(
                                flowMode = FenixChangePasswordFlowMode.DURING_RESETTING_PASSWORD
                            )
                        )
                    } else {
                        _passwordChangedResponse.update { viewState ->
                            viewState.copy(
                                isLoading = false,
                                hasError = true
                            )
                        }
                        // Returns early so the final update below cannot clear hasError.
                        return@launch
                    }
                }

                is LoadResult.Failure -> {
                    _passwordChangedResponse.update { viewState ->
                        viewState.copy(
                            isLoading = false,
                            hasError = true,
                            wrongOldPassword = false
                        )
                    }
                    return@launch
                }

                is LoadResult.Error -> {
                    // The Error branch hands off to checkWrongPassword, which clears isLoading and
                    // sets hasError itself.
                    checkWrongPassword(response = response)
                    return@launch
                }
            }
            // Reached only after a confirmed change.
            _passwordChangedResponse.update { viewState ->
                viewState.copy(
                    isLoading = false,
                    hasError = false
                )
            }
        }
    }

    /**
     * Checks for "CurrentPassword" first, so text containing both markers sets wrongOldPassword.
     * Every branch clears isLoading and sets hasError.
     */
    fun checkWrongPassword(response: LoadResult.Error) {
        if (response.details?.raw?.contains("CurrentPassword") == true) {
            _passwordChangedResponse.update { viewState ->
                viewState.copy(
                    isLoading = false,
                    hasError = true,
                    wrongOldPassword = true
                )
            }
            return
        }
        // The NewPassword branch leaves wrongOldPassword as it was. The change calls reset it to
        // false beforehand, but requiredChangePassword does not.
        if (response.details?.raw?.contains("NewPassword") == true) {
            _passwordChangedResponse.update { viewState ->
                viewState.copy(isLoading = false, hasError = true)
            }
            return
        }
        // Only text matching neither marker reaches showUps. The two field-specific cases are
        // reported through state alone.
        showUps(fenixError = response.details)
        _passwordChangedResponse.update { viewState ->
            viewState.copy(isLoading = false, hasError = true)
        }
    }

    fun loadRequirement(
        changeFlowMode: FenixChangePasswordFlowMode?,
        resetToken: String?
    ) {
        // The endpoint depends on the mode. A null mode yields a null response, which falls to the
        // else branch and only toggles the loading flag.
        viewModelScope.launch(Dispatchers.IO) {
            _state.update { viewState -> viewState.copy(isRequirementsLoading = true) }
            val repository = FenixRepositoryLocator.passwordRepository
            val response = when (changeFlowMode) {
                // A null reset token is sent as an empty string instead of being rejected.
                FenixChangePasswordFlowMode.DURING_RESETTING_PASSWORD ->
                    repository.getResetPasswordRequirements(token = resetToken.orEmpty())

                FenixChangePasswordFlowMode.REQUIRED_CHANGE_PASSWORD ->
                    repository.getPasswordRequirements()

                FenixChangePasswordFlowMode.FROM_TARGET_APPLICATION ->
                    repository.getPasswordRequirements()

                else -> null
            }

            when (response) {
                is LoadResult.Success -> {
                    _passwordRequirements.value = response.data
                    // Reads back the value set just above. A missing sessionResponse produces four
                    // rows with count 0.
                    prepareActiveSessions(activeSessions = passwordRequirements.value?.sessionResponse?.activeSessions)
                    prepareActiveDevices(activeDevices = passwordRequirements.value?.sessionResponse?.activeDevices)
                }

                is LoadResult.Failure -> {
                    // Clearing the requirements here makes calculatePasswordStrength return 0
                    // again.
                    _passwordRequirements.value = null
                    showUps(fenixError = response.details)
                }

                is LoadResult.Error -> {
                    showUps(fenixError = response.details)
                }

                else -> Unit
            }
            // Runs after every branch, so the flag is cleared even for a null mode or an Error.
            _state.update { viewState -> viewState.copy(isRequirementsLoading = false) }
        }
    }

    /**
     * Uses the screen's isRequirementsLoading flag, not isLoading in passwordChangedResponse. A
     * Success stores data and a Failure stores failure details, both in the same Any? flow. An
     * Error is written to passwordChangedResponse through checkWrongPassword instead.
     */
    fun requiredChangePassword(password: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _state.update { viewState -> viewState.copy(isRequirementsLoading = true) }
            val response =
                FenixRepositoryLocator.passwordRepository
                    .requiredChangePassword(password = password)
            when (response) {
                is LoadResult.Success -> {
                    _requiredChangePassword.value = response.data
                }

                is LoadResult.Failure -> {
                    _requiredChangePassword.value = response.details
                }

                is LoadResult.Error -> {
                    checkWrongPassword(response = response)
                }
            }
            _state.update { viewState -> viewState.copy(isRequirementsLoading = false) }
        }
    }

    /**
     * Unlike changePasswordByCode, any Success counts as a change; the response data is not
     * inspected.
     */
    fun userChangePassword(newPassword: String, currentPassword: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _passwordChangedResponse.update { viewState ->
                viewState.copy(isLoading = true, wrongOldPassword = false)
            }
            val response =
                FenixRepositoryLocator.passwordRepository
                    .userChangePassword(
                        oldPassword = currentPassword,
                        newPassword = newPassword
                    )
            when (response) {
                is LoadResult.Success -> {
                    // Tags the event FROM_TARGET_APPLICATION. As with the reset flow, send
                    // suspends until the UI collects the event.
                    _uiEventChannel.send(
                        element = ChangePasswordEvent.Changed(
                            flowMode = FenixChangePasswordFlowMode.FROM_TARGET_APPLICATION
                        )
                    )
                }

                is LoadResult.Failure -> {
                    _passwordChangedResponse.update { viewState ->
                        viewState.copy(
                            isLoading = false,
                            hasError = true,
                            wrongOldPassword = false
                        )
                    }
                    return@launch
                }

                is LoadResult.Error -> {
                    checkWrongPassword(response = response)
                    return@launch
                }
            }
            // Reached only after a Success, once the event has been taken by a collector.
            _passwordChangedResponse.update { viewState ->
                viewState.copy(
                    isLoading = false,
                    hasError = false
                )
            }
        }
    }
}
