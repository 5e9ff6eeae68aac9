/*
 * Runs the login screen's logic. It picks which credentials to prefill and decides whether an
 * automatic login should happen. It runs one authentication attempt, turns the server reply into
 * an auth state, and publishes that state as view state plus one-shot events. init must run first,
 * because autoLogin only acts on the credentials that init stores in loginCredentials. doLogin
 * launches a coroutine that calls authorize, lets the host rewrite some states, saves credentials
 * or posts an event for each state, then rebuilds the view state and reports the outcome.
 * authorize and doLogin both read and write the Fenix singleton's stored credentials, stored user
 * and global flags.
 */
package com.fendedex.fenix.v1.presentation.login

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.fendedex.fenix.v1.core.isConnectedToAnyNetwork
import com.fendedex.fenix.v1.presentation.core.FenixViewModel
import com.fendedex.fenix.v1.presentation.core.lifecycle.LiveEvent
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.FenixRememberMode
import com.fendedex.fenix.v2.core.FenixLog
import com.fendedex.fenix.v2.data.models.login.FenixAction
import com.fendedex.fenix.v2.data.models.login.FenixLoginResponse
import com.fendedex.fenix.v2.data.models.login.FenixSsoUserStatus
import com.fendedex.fenix.v2.data.models.user.FenixCurrentUser
import com.fendedex.fenix.v2.data.session.FenixAuthState
import com.fendedex.fenix.v2.data.source.auth.AuthRepository
import com.fendedex.fenix.v2.data.source.auth.UserLoginResult
import com.fendedex.fenix.v2.domain.FenixRepositoryLocator
import com.fendedex.fenix.v2.domain.rest.response.FenixApiException
import com.fendedex.fenix.v2.domain.user.FenixLoginCredentials
import com.fendedex.fenix.v2.domain.user.LoggedCredentials
import com.fendedex.fenix.v2.presentation.screen.login.LoginAdditionalStepEvent
import com.fendedex.fenix.v2.presentation.screen.login.LoginViewState
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * showPasswordChanged only seeds the passwordChanged field of the initial view state built by
 * getInitialViewState.
 */
class FenixLoginViewModel(
    private val repository: AuthRepository,
    private val showPasswordChanged: Boolean
) : FenixViewModel() {

    /**
     * Starts from the initial view state, so the value is set from construction on;
     * currentViewState still falls back to a fresh initial state if it is ever null.
     */
    private val _viewState = MutableLiveData(getInitialViewState())
    val viewState: LiveData<LoginViewState> get() = _viewState
    /**
     * Written by init and later passed by autoLogin into doLogin, so it only affects logins
     * started through autoLogin.
     */
    var ignoreChangePassNotification = false
    /**
     * init sets this to true only when auto login is not stopped, remember mode is not DISABLED,
     * the chosen credentials carry a login and password or a refresh token, and either auto login
     * is forced or rememberMe is set under AUTO_LOGIN.
     */
    var shouldAutoLogin = false
    /**
     * Credentials exposed to the screen for prefilling; init leaves this null under DISABLED
     * remember mode, and autoLogin does nothing while it is null.
     */
    val loginCredentials = MutableLiveData<FenixLoginCredentials?>()
    /**
     * One-shot events for the extra steps and blocked-account outcomes that doLogin posts.
     */
    private val _event = LiveEvent<LoginAdditionalStepEvent>()
    val event: LiveData<LoginAdditionalStepEvent> get() = _event
    var incomingPassChangeLater: Boolean = false
    var showIncomingPassChange = true

    /**
     * Builds the view model with the shared auth repository from FenixRepositoryLocator; a null
     * showPasswordChanged becomes false.
     */
    class Factory(private val context: Context, private val showPasswordChanged: Boolean?) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return FenixLoginViewModel(
                FenixRepositoryLocator.authRepository,
                showPasswordChanged ?: false
            ) as T
        }
    }


    /**
     * Proceeds only when the host allows FenixAction.Login, then logs in with the credentials init
     * stored, with the offline shortcut enabled.
     */
    fun autoLogin() {
        runIfAllowed(FenixAction.Login) {
            _viewState.value = _viewState.value?.copy(inProgress = true)
            loginCredentials.value?.let { credentials ->
                doLogin(
                    credentials,
                    true,
                    ignoreChangePassNotification
                )
            }
        }
    }

    /**
     * Chooses credentials in this order: useCredentials, then a refresh-token login built from the
     * stored logged credentials, then imported credentials, then the autofill user, then an empty
     * set with rememberMe true. Under DISABLED mode the refresh and imported candidates are
     * dropped, and loginCredentials ends null whatever was chosen.
     */
    fun init(
        useCredentials: FenixLoginCredentials?,
        forceAutoLogin: Boolean,
        ignoreChangePassNotification: Boolean,
        stopAutoLogin: Boolean
    ) {
        viewModelScope.launch {
            this@FenixLoginViewModel.ignoreChangePassNotification = ignoreChangePassNotification

            // Built only when stored credentials exist with a non-empty refresh token; rememberMe
            // copies the stored remember flag.
            val refresh = Fenix.credentials.logged?.let {
                if (it.refreshToken.isNotEmpty()) {
                    FenixLoginCredentials(
                        it.login,
                        "********",
                        it.refreshToken,
                        Fenix.credentials.remember
                    )
                } else null
            }
            // Uses the pair's first and second values as login and password, with no refresh token
            // and rememberMe false.
            val oneTime = Fenix.autoFillUser?.let {
                FenixLoginCredentials(it.first, it.second, null, false, true)
            }

            val config = Fenix.config.rememberMode

            var credentials = useCredentials
            if (credentials == null && refresh != null) {
                credentials = if (config == FenixRememberMode.DISABLED) {
                    null
                } else refresh
            }
            if (credentials == null) {
                credentials = Fenix.credentials.importCredentials()
                credentials = if (config == FenixRememberMode.DISABLED) null else credentials
                if (credentials == null) {
                    // After this fallback, credentials is never null, which the later checks and
                    // the non-null assertion rely on.
                    credentials = oneTime ?: FenixLoginCredentials(rememberMe = true)
                }
            }

            // Example: stopAutoLogin false, mode AUTO_LOGIN, refresh credentials with a login, a
            // password and rememberMe true gives true. The empty default credentials (no login,
            // password or token) give false even when forceAutoLogin is set.
            shouldAutoLogin = if (!stopAutoLogin && config != FenixRememberMode.DISABLED) {
                val isRefreshEmpty = credentials.login.isNullOrEmpty() || credentials.password.isNullOrEmpty()
                if (!isRefreshEmpty || !credentials.refreshToken.isNullOrEmpty()) {
                    forceAutoLogin || (credentials.rememberMe && config == FenixRememberMode.AUTO_LOGIN)
                } else false
            } else false

            if (config != FenixRememberMode.DISABLED) {
                // AUTO_LOGIN and FILL_LOGIN_AND_PASSWORD expose the full credentials. FILL_LOGIN
                // exposes only the login. Any other mode exposes nothing. Each rebuilt value has
                // rememberMe true.
                loginCredentials.value = when (config) {
                    FenixRememberMode.AUTO_LOGIN, FenixRememberMode.FILL_LOGIN_AND_PASSWORD -> credentials
                    FenixRememberMode.FILL_LOGIN -> FenixLoginCredentials(credentials!!.login, null, null, true)
                    else -> FenixLoginCredentials(null, null, null, true)
                }
            } else loginCredentials.value = null
        }
    }

    /**
     * Returns the raw result paired with the derived state. The checks run in a fixed order: the
     * offline shortcut, the network call, the early failure states, the exception path when no
     * user was built, then the password change, the upcoming-change notice, the info update, and
     * finally Authorized.
     */
    private suspend fun authorize(
        credentials: FenixLoginCredentials,
        tryOffline: Boolean,
        ignoreChangePassNotification: Boolean,
        credentialsChanged: Boolean
    ): Pair<UserLoginResult, FenixAuthState> {


        // The offline shortcut applies only when tryOffline is set, there is no network, and both
        // a stored user and a stored token exist. It rebuilds the response from the stored user's
        // raw JSON and returns Authorized without contacting the server; otherwise the code falls
        // through to the network call.
        if (tryOffline) {
            val isOffline = !Fenix.applicationContext.isConnectedToAnyNetwork()
            if (isOffline) {
                val userCredentials = Fenix.credentials.logged
                val localStorageUser = Fenix.user
                val token = userCredentials?.token
                if (localStorageUser != null && token != null) {
                    val localResponse =
                        Gson().fromJson(localStorageUser.raw, FenixLoginResponse::class.java)
                    return UserLoginResult(localResponse) to FenixAuthState.Authorized(
                        localStorageUser,
                        true
                    )
                }
            }
        }

        val resolver = repository.login(credentials, credentialsChanged)
        val result = UserLoginResult(FenixLoginResponse(resolver.response, null))
        // The result is destructured into the response, the error and the password requirements
        // used in the rest of this method.
        val (response, error, passwordRequirements) = result

        val userStatusBlockList = listOf(
            FenixSsoUserStatus.ACCOUNT_DELETED,
            FenixSsoUserStatus.ACCOUNT_BLOCKED,
            FenixSsoUserStatus.ACCOUNT_INACTIVE
        )

        // True when logging in with a stored refresh token and unchanged credentials. It skips the
        // no-more-retry check and enables the invalid-grant branch.
        val isAuthenticatedOfflineUser =
            credentials.refreshToken?.isNotBlank() == true && !credentialsChanged

        var state: FenixAuthState? = null
        var user: FenixCurrentUser? = null

        val code = error?.statusCode

        val tokenResponse = response?.tokenResponse
        val userResponse = response?.userInfoResponse

        // True for HTTP codes 401–404 or 500–503. It is also true when any required token or user
        // field is missing and the token response carries no error, description or
        // allowNextLoginAttempt. Example: a reply without expiresIn and without error fields gives
        // true, so none of the branches below set a state and the exception path runs. A null code
        // matches neither range.
        val errorToShow = (code in 500..503) || (code in 401..404) ||
                ((tokenResponse == null ||
                        userResponse == null ||
                        tokenResponse.accessToken == null ||
                        tokenResponse.refreshToken == null ||
                        tokenResponse.expiresIn == null ||
                        tokenResponse.tokenType == null ||
                        userResponse.userId == null ||
                        userResponse.userGuid == null ||
                        userResponse.login == null)
                        && tokenResponse?.error == null && tokenResponse?.errorDescription == null
                        && tokenResponse?.allowNextLoginAttempt == null)

        // Branches are tried in order and the first match wins.
        if (!errorToShow) {
            // Blocks further retries only when the server reports zero remaining attempts and
            // explicitly disallows another attempt.
            if (!isAuthenticatedOfflineUser && tokenResponse?.remainingLoginAttempts == 0 &&
                tokenResponse.allowNextLoginAttempt == false
            ) {
                state = FenixAuthState.AccountBlockedNoMoreRetry
            } else if (isAuthenticatedOfflineUser &&
                tokenResponse?.error == "invalid_grant" && (userResponse == null)
            ) {
                // The global invalidGrant flag stays set until a later Authorized result clears
                // it.
                Fenix.invalidGrant = true
                state = FenixAuthState.InvalidGrant
            } else if (error != null) {
                // Any error reply clears the stored credentials before Error is returned with the
                // remaining attempts.
                forgetUser()
                state = FenixAuthState.Error(
                    error.exception,
                    true,
                    result.response?.tokenResponse?.remainingLoginAttempts
                )
            } else if (response == null) {
                state = FenixAuthState.Error(IllegalStateException(), true)
            } else if (tokenResponse?.accessToken != null && userResponse?.status !in userStatusBlockList) {
                user = FenixCurrentUser(
                    userResponse?.firstName,
                    userResponse?.lastName,
                    userResponse?.login.orEmpty(),
                    credentials.password.orEmpty(),
                    tokenResponse.accessToken!!,
                    Gson().toJson(response)
                ).apply { Fenix.saveUser(this) }
            } else {
                state =
                    when {
                        tokenResponse?.accountBlocked == true -> FenixAuthState.AccountBlocked
                        tokenResponse?.applicationAccessLost == true -> FenixAuthState.ApplicationAccessLost
                        tokenResponse?.passwordChanged == true -> FenixAuthState.PasswordChanged
                        else -> {
                            FenixAuthState.UnAuthorized(
                                tokenResponse?.remainingLoginAttempts,
                                tokenResponse?.errorDescription?.takeIf { tokenResponse?.showErrorDescription == true }
                            )
                        }
                    }
            }
        }
        // Any state chosen above ends the method here, so only a built user or a missing response
        // reaches the code below.
        if (state != null) return result to state

        // Only the error path leaves the user unset; a stored user always comes with a response
        if (user == null || response == null) {
            val isExceptionCaught = (response ?: error).toString()
            val url = Fenix.config.baseLoginUrl + Fenix.config.endpoints.token
            // Every code except 405, including a null code, reports an exception through showUps.
            // Only a 405 inspects the raw body. Example: a 405 whose body contains ACCOUNT_BLOCKED
            // in any case gives AccountBlockedFromApi; any other 405 body still reports an
            // exception.
            if (code != 405) {
                return result to FenixAuthState.Exception.also {
                    showUps(
                        FenixApiException(
                            error?.exception ?: IllegalStateException(),
                            error?.statusCode,
                            isExceptionCaught,
                            url
                        )
                    )
                }
            }

            val raw = error?.raw
            if (raw != null && raw.lowercase().contains("account_blocked")) {
                return result to FenixAuthState.AccountBlockedFromApi
            }
            return result to FenixAuthState.Exception.also {
                showUps(
                    FenixApiException(
                        error?.exception ?: IllegalStateException(),
                        error?.statusCode,
                        isExceptionCaught,
                        url
                    )
                )
            }
        }

        // Here both user and response are non-null, so the non-null assertions below rely on the
        // token response having passed the access-token check.
        val changePasswordRequired = response.userInfoResponse?.requiresPasswordChange == true
        // A required password change takes precedence over the upcoming-change notice and the info
        // update.
        state = if (changePasswordRequired) {
            FenixAuthState.ExtraStep(
                user,
                response.userInfoResponse,
                response.tokenResponse!!.accessToken!!,
                credentials,
                passwordRequirements,
                response.userInfoResponse?.requiresUserInfoUpdate ?: false,
                true
            )
        } else {
            if (!ignoreChangePassNotification) {
                val days = response.userInfoResponse?.daysUntilPassChange
                // The notice appears only when the server asks for it and days is zero or more.
                // For example, 0 returns the notice, while -1 or null continues to the checks
                // below.
                if ((response.userInfoResponse?.showUpcomingPassChangeNotification == true) &&
                    days != null && days >= 0
                ) {
                    return result to FenixAuthState.ShowIncomingRequirePassChange(
                        user,
                        days,
                        response.tokenResponse!!,
                        credentials,
                        response.userInfoResponse
                    )
                }
            }

            if (response.userInfoResponse?.requiresUserInfoUpdate == true) {
                FenixAuthState.ExtraStep(
                    user,
                    response.userInfoResponse,
                    response.tokenResponse!!.accessToken!!,
                    credentials,
                    passwordRequirements,
                    true,
                    response.userInfoResponse?.requiresPasswordChange == true &&
                            passwordRequirements != null
                )
            } else FenixAuthState.Authorized(user, false).also {
                Fenix.invalidGrant = false
                Fenix.passwordChanged = false
                Fenix.accountBlocked = false
            }
        }
        return result to state
    }

    private fun currentViewState(): LoginViewState = _viewState.value ?: getInitialViewState()

    /**
     * Replaces the whole view state with a fresh in-progress one, so earlier error messages and
     * counts are dropped for the duration of the attempt.
     */
    fun doLogin(
        credentials: FenixLoginCredentials,
        tryOffline: Boolean = false,
        ignoreChangePassNotification: Boolean,
        credentialsChanged: Boolean = false
    ) {
        viewModelScope.launch {
            _viewState.value = LoginViewState(inProgress = true)

            // Runs before every attempt, so the in-progress state lasts at least 500 ms.
            delay(500L)
            val (result, baseState) = authorize(credentials, tryOffline, ignoreChangePassNotification, credentialsChanged)
            var state = baseState
            FenixLog.e("FENIX", "BaseState: $state")

            // Only Authorized, Error and UnAuthorized pass through afterLogin, and the state it
            // returns replaces the original for the rest of this method.
            if (state is FenixAuthState.Authorized || state is FenixAuthState.Error || state is FenixAuthState.UnAuthorized) {
                FenixLog.e("FENIX", "AfterLogin called")
                state = Fenix.events.afterLogin(state)
            }

            when (state) {
                is FenixAuthState.Authorized -> {
                    // Stores the login, token and refresh token under the rememberMe choice, then
                    // removes legacy credentials.
                    Fenix.credentials.save(
                        LoggedCredentials(
                            credentials.login.orEmpty(),
                            state.user?.token.orEmpty(),
                            state.user?.response?.tokenResponse?.refreshToken.orEmpty()
                        ), credentials.rememberMe
                    )
                    Fenix.credentials.clearLegacyCredentials()
                }
                is FenixAuthState.ExtraStep -> {
                    // changePassword wins over fillInfo; an ExtraStep with neither flag posts
                    // nothing.
                    if (state.changePassword) {
                        saveCredentialsForExtraSteps(credentials, state)
                        Fenix.passwordRequirement = state.requirements
                        // postValue hands the event to the main thread later, so the screen may
                        // see the view state update below before this event.
                        _event.postValue(
                            LoginAdditionalStepEvent.ChangePassword(
                                state.fillInfo,
                                state.response,
                                state.credentials
                            )
                        )
                    } else if (state.fillInfo) {
                        saveCredentialsForExtraSteps(credentials, state)
                        Fenix.passwordRequirement = state.requirements
                        _event.postValue(
                            LoginAdditionalStepEvent.UpdateUserInfo(
                                state.response,
                                state.credentials
                            )
                        )
                    }
                }
                FenixAuthState.AccountBlockedFromApi -> _event.postValue(LoginAdditionalStepEvent.AccountBlockedFromApi)
                FenixAuthState.AccountBlockedNoMoreRetry -> _event.postValue(LoginAdditionalStepEvent.AccountBlockedNoMoreRetry)
                FenixAuthState.ApplicationAccessLost -> _event.postValue(LoginAdditionalStepEvent.ApplicationAccessLost)
                FenixAuthState.PasswordChanged -> _event.postValue(LoginAdditionalStepEvent.PasswordChanged)
                FenixAuthState.AccountBlocked -> _event.postValue(LoginAdditionalStepEvent.AccountBlocked)
                is FenixAuthState.ShowIncomingRequirePassChange -> {
                    saveCredentialsForExtraSteps(credentials, state)
                    _event.postValue(
                        LoginAdditionalStepEvent.ShowIncomingRequiredPass(
                            state.daysLeft,
                            state.credentials,
                            state.token.accessToken,
                            state.userResponse
                        )
                    )
                }
                FenixAuthState.InvalidGrant -> {
                    _event.postValue(LoginAdditionalStepEvent.InvalidGrant)
                }
                is FenixAuthState.UnAuthorized -> {
                    // An UnAuthorized state without an attempts count logs out, while one with a
                    // count leaves the session alone.
                    if (state.attemptsLeft == null) {
                        Fenix.logout()
                    }
                }
                is FenixAuthState.Exception -> {
                }
                is FenixAuthState.Error -> TODO()
                null -> TODO()
            }

            // The view state is rebuilt from the final state after any event has been posted.
            _viewState.value = this@FenixLoginViewModel.resolveViewState(result, state)

            // Every state except AccountBlocked and ExtraStep is reported to onFenixResult.
            if (state !is FenixAuthState.AccountBlocked && state !is FenixAuthState.ExtraStep) {
                Fenix.events.onFenixResult(state)
            }
        }
    }

    /**
     * Saves the token and refresh token before an extra step screen opens; a null user saves empty
     * strings for both.
     */
    private fun saveCredentialsForExtraSteps(
        credentials: FenixLoginCredentials,
        user: FenixCurrentUser?
    ) {
        Fenix.credentials.save(
            LoggedCredentials(
                credentials.login.orEmpty(),
                user?.token.orEmpty(),
                user?.response?.tokenResponse?.refreshToken.orEmpty()
            ), credentials.rememberMe
        )
    }

    /**
     * Overload that saves the credentials with the user held by the ExtraStep state.
     */
    private fun saveCredentialsForExtraSteps(
        credentials: FenixLoginCredentials,
        authState: FenixAuthState.ExtraStep
    ) {
        saveCredentialsForExtraSteps(credentials, authState.user)
    }

    /**
     * Overload that saves the credentials with the user held by the upcoming-change state.
     */
    private fun saveCredentialsForExtraSteps(
        credentials: FenixLoginCredentials,
        authState: FenixAuthState.ShowIncomingRequirePassChange
    ) {
        saveCredentialsForExtraSteps(credentials, authState.user)
    }

    /**
     * Clears every stored credential; authorize calls it on any error reply.
     */
    private fun forgetUser() {
        Fenix.credentials.clear()
    }


    private fun getInitialViewState(): LoginViewState {
        return LoginViewState(
            invalidCredentials = false,
            remainingLoginAttempts = null,
            passwordChanged = showPasswordChanged,
            inProgress = false
        )
    }


    /**
     * Outside Error, it copies the current view state positionally. invalidCredentials follows
     * UnAuthorized, the message and attempts come from UnAuthorized, two flags are set false, and
     * the state is attached. This relies on LoginViewState's parameter order. Error builds a fresh
     * state with invalidCredentials true and its remaining attempts.
     */
    private fun resolveViewState(result: UserLoginResult, state: FenixAuthState?): LoginViewState {
        val isError = state is FenixAuthState.Error
        return if (!isError) {
            val isUnauthorized = state is FenixAuthState.UnAuthorized
            currentViewState().copy(
                isUnauthorized,
                (state as? FenixAuthState.UnAuthorized)?.message,
                (state as? FenixAuthState.UnAuthorized)?.attemptsLeft,
                false,
                false,
                state
            )
        } else {
            LoginViewState(
                invalidCredentials = true,
                remainingLoginAttempts = (state as? FenixAuthState.Error)?.attemptsLeft,
                passwordChanged = false,
                inProgress = false,
                state = state
            )
        }
    }

    /**
     * The callback runs inside a coroutine only when isActionAllowed returns true; a false result
     * or a thrown exception skips it without any notice.
     */
    fun runIfAllowed(action: FenixAction, callback: () -> Unit) {
        viewModelScope.launch {
            runCatching { Fenix.events.isActionAllowed(action) }.getOrNull()?.let {
                if (it) callback.invoke()
            }
        }
    }
}
