/*
 * Drives the sign-in screen. It picks starting credentials from the caller, a stored session,
 * imported data or autofill, decides whether to sign in automatically, runs the login request and
 * maps the server reply to a FenixAuthState. doLogin calls authorize, then saves credentials, sets
 * a one-shot LoginAdditionalStepEvent for extra steps, updates the view state and reports results
 * to both the passed FenixEvents and Fenix.events. autoLogin acts only once init has filled
 * loginCredentials. Session data lives in the shared Fenix object, which this class reads and
 * writes throughout.
 */
package com.fendedex.fenix.v2.presentation.screen.login

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.FenixEvents
import com.fendedex.fenix.v2.FenixRememberMode
import com.fendedex.fenix.v2.core.FenixLog
import com.fendedex.fenix.v1.core.isConnectedToAnyNetwork
import com.fendedex.fenix.v2.data.models.LoadResult
import com.fendedex.fenix.v2.data.models.login.FenixAction
import com.fendedex.fenix.v2.data.models.login.FenixLoginResponse
import com.fendedex.fenix.v2.data.models.login.FenixSsoUserStatus
import com.fendedex.fenix.v2.data.models.login.LoginNotificationItem
import com.fendedex.fenix.v2.data.models.user.FenixCurrentUser
import com.fendedex.fenix.v2.data.session.FenixAuthState
import com.fendedex.fenix.v2.data.source.auth.AuthRepository
import com.fendedex.fenix.v2.data.source.auth.UserLoginResult
import com.fendedex.fenix.v2.domain.FenixRepositoryLocator
import com.fendedex.fenix.v2.domain.rest.response.FenixApiException
import com.fendedex.fenix.v2.domain.user.FenixLoginCredentials
import com.fendedex.fenix.v2.domain.user.LoggedCredentials
import com.fendedex.fenix.v2.presentation.base.now
import com.fendedex.fenix.v2.presentation.core.FenixViewModel
import com.google.gson.Gson
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Only the AuthRepository and the initial password-changed flag come from the constructor. Stored
 * credentials, the current user and the global flags are read and written through Fenix, so every
 * instance shares them.
 */
internal class FenixLoginViewModel(
    private val repository: AuthRepository,
    private val showPasswordChanged: Boolean,
) : FenixViewModel() {

    /**
     * doLogin uses this as its default for skipping the upcoming-password-change notice. init
     * overwrites it with the value it is given, so a later doLogin without the argument uses that
     * value.
     */
    var ignoreChangePassNotification = false
    private var incomingPassChangeLater = false
    private var showIncomingPassChange = true

    /**
     * Starts from getInitialViewState, so passwordChanged reflects the constructor flag until the
     * first login result replaces it.
     */
    private val _viewState: MutableStateFlow<LoginViewState> = MutableStateFlow(getInitialViewState())
    /**
     * This is the same mutable flow, not a read-only view, so outside code can also write the view
     * state.
     */
    val viewState: MutableStateFlow<LoginViewState> = _viewState

    /**
     * Null until init finishes, and it stays null when the remember mode is DISABLED. While it is
     * null, autoLogin launches no login.
     */
    val loginCredentials: MutableStateFlow<FenixLoginCredentials?> = MutableStateFlow(null)
    /**
     * Becomes true once init has assigned loginCredentials, so the screen can tell an unset value
     * from a deliberate null.
     */
    val loginCredentialsWasSet: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Holds at most one pending extra-step event. doLogin overwrites it on each result, and
     * updateEvent lets the screen replace or clear it.
     */
    private val _event = MutableStateFlow<LoginAdditionalStepEvent?>(null)
    val event: MutableStateFlow<LoginAdditionalStepEvent?> = _event

    private val _notificationList = MutableStateFlow<List<LoginNotificationItem>>(emptyList())
    val notificationList: StateFlow<List<LoginNotificationItem>> = _notificationList.asStateFlow()
    /**
     * Null until init has evaluated the auto-login rules, then true or false. Only this class can
     * set it.
     */
    var shouldAutoLogin = MutableStateFlow<Boolean?>(null)
        private set

    /**
     * Stores the partial session needed to continue an extra step. A missing login, token or
     * refresh token is saved as an empty string, and credentials.rememberMe is passed to the store
     * with it.
     */
    private fun saveCredentialsForExtraSteps(
        credentials: FenixLoginCredentials,
        user: FenixCurrentUser?
    ) {
        Fenix.credentials.save(
            LoggedCredentials(
                login = credentials.login ?: "",
                token = user?.token ?: "",
                refreshToken = user?.response?.tokenResponse?.refreshToken ?: ""
            ),
            credentials.rememberMe
        )
    }

    /**
     * Both state-specific overloads reduce to the user carried by the state, so doLogin can pass
     * either extra-step state directly.
     */
    private fun saveCredentialsForExtraSteps(
        credentials: FenixLoginCredentials,
        authState: FenixAuthState.ExtraStep
    ) {
        saveCredentialsForExtraSteps(credentials, authState.user)
    }

    private fun saveCredentialsForExtraSteps(
        credentials: FenixLoginCredentials,
        authState: FenixAuthState.ShowIncomingRequirePassChange
    ) {
        saveCredentialsForExtraSteps(credentials, authState.user)
    }

    /**
     * Runs one login attempt and returns the raw result together with its classified state. The
     * checks run in order: the offline shortcut, then server and completeness failures, then the
     * when chain. In that chain earlier branches win, so an error in the result is reported even
     * if a token also arrived.
     */
    private suspend fun authorize(
        credentials: FenixLoginCredentials,
        tryOffline: Boolean,
        ignoreChangePassNotification: Boolean,
        credentialsChanged: Boolean
    ): Pair<UserLoginResult, FenixAuthState?> {
        // Offline login is tried only when requested and no network is present. It needs both a
        // stored token and a stored user, and rebuilds the response by parsing the user's saved
        // raw JSON. If either is missing, it falls through to the network call.
        if (tryOffline && !Fenix.applicationContext.isConnectedToAnyNetwork()) {
            val logged = Fenix.credentials.logged
            val loggedUser = Fenix.user
            if (logged?.token != null && loggedUser != null) {
                val authResponse = Gson().fromJson(loggedUser.raw, FenixLoginResponse::class.java)
                val userLoginResult = UserLoginResult(response = authResponse)
                return userLoginResult to FenixAuthState.Authorized(
                    user = loggedUser,
                    offline = true
                )
            }
        }

        // credentialsChanged is passed on to the repository and also turns off the refresh path
        // below.
        val tokenResult = repository.login(credentials, credentialsChanged)

        val token = tokenResult.response
        // User info is fetched only for a non-empty access token, sent as a Bearer header. With no
        // token, userInfo stays null and the response counts as incomplete.
        val userInfo = token
            ?.accessToken
            ?.takeUnless { it.isEmpty() }
            ?.let {
                repository.getUserInfo("Bearer $it", interceptTag = "doNotInterceptTag")
            }

        val authResponse = FenixLoginResponse(
            tokenResponse = token,
            userInfoResponse = userInfo?.response
        )

        // A token error takes precedence. A user-info error is used only when the token call had
        // none.
        val userLoginResult: UserLoginResult = UserLoginResult(
            response = authResponse,
            error = tokenResult.error ?: userInfo?.error,
        )

        val requirements = userLoginResult.passwordRequirements

        val exceptions = listOf(
            FenixSsoUserStatus.ACCOUNT_DELETED,
            FenixSsoUserStatus.ACCOUNT_BLOCKED,
            FenixSsoUserStatus.ACCOUNT_INACTIVE
        )

        // Refresh is possible only with a non-blank refresh token and unchanged credentials. It
        // suppresses the no-more-retry block and enables the invalid_grant branch.
        val canTryRefreshing =
            !credentials.refreshToken.isNullOrBlank() && !credentialsChanged
        val statusCode = userLoginResult.error?.statusCode

        // True when any field needed to build a signed-in user is missing, for example a token
        // reply without expiresIn or a user reply without userGuid.
        val isIncomplete = authResponse == null
            || authResponse.tokenResponse == null
            || authResponse.userInfoResponse == null
            || authResponse.tokenResponse?.accessToken == null
            || authResponse.tokenResponse?.refreshToken == null
            || authResponse.tokenResponse?.expiresIn == null
            || authResponse.tokenResponse?.tokenType == null
            || authResponse.userInfoResponse?.userId == null
            || authResponse.userInfoResponse?.userGuid == null
            || authResponse.userInfoResponse?.login == null
        // True when the token reply carries none of its rejection fields. An incomplete reply that
        // does explain itself is therefore classified below rather than reported as an exception.
        val hasNoTokenError = authResponse.tokenResponse?.error == null
            && authResponse.tokenResponse?.errorDescription == null
            && authResponse.tokenResponse?.allowNextLoginAttempt == null

        // Server errors, rejected requests and responses without any usable data are reported as an exception
        if (
            statusCode in 500..503
            || statusCode in 401..404
            || (isIncomplete && hasNoTokenError)
        ) {
            // The reported message is the string form of the assembled response.
            val throwableMessage = (authResponse ?: userLoginResult.error).toString()

            val tokenUrl =
                Fenix.config.baseLoginUrl + Fenix.config.endpoints.token
            val userInfoUrl =
                Fenix.config.baseLoginUrl + Fenix.config.endpoints.getUserInfo

            // Only 500..503 can pass the outer check here. The report names whichever call failed:
            // for example, a 502 from the user-info call after a good token call sends the
            // user-info raw body and URL.
            if (statusCode in 500..599) {
                val isTokenError = tokenResult.error != null
                showUps(
                    FenixApiException(
                        IllegalStateException(),
                        statusCode,
                        if (isTokenError) tokenResult.error?.raw else userInfo?.error?.raw,
                        if (isTokenError) tokenUrl else userInfoUrl,
                        true
                    )
                )
                return userLoginResult to FenixAuthState.Exception
            }

            // A 405 reaches this point only through the incomplete-response condition. A raw body
            // containing account_blocked in any letter case maps to a blocked state without
            // showing the error dialog.
            if (statusCode == 405
                && userLoginResult.error?.raw?.lowercase(Locale.ROOT)?.contains("account_blocked") == true
            ) {
                return userLoginResult to FenixAuthState.AccountBlockedFromApi
            }

            // Every other case here, such as a 401 or an incomplete reply with no token error, is
            // shown against the token URL and ends as an exception.
            showUps(
                FenixApiException(
                    userLoginResult.error?.exception ?: IllegalStateException(),
                    userLoginResult.error?.statusCode,
                    throwableMessage,
                    tokenUrl
                )
            )
            return userLoginResult to FenixAuthState.Exception
        }

        return when {
            // Zero attempts left, with further attempts disallowed, blocks the account unless a
            // refresh token could still be used.
            authResponse.tokenResponse?.remainingLoginAttempts == 0
                    && authResponse.tokenResponse?.allowNextLoginAttempt == false
                    && !canTryRefreshing -> {
                userLoginResult to FenixAuthState.AccountBlockedNoMoreRetry
            }

            // An invalid_grant reply to a refresh-capable attempt with no user info sets the
            // global invalidGrant flag before returning.
            canTryRefreshing
                    && authResponse.tokenResponse?.error == "invalid_grant"
                    && authResponse.userInfoResponse == null -> {
                Fenix.invalidGrant = true
                userLoginResult to FenixAuthState.InvalidGrant
            }

            // Any remaining error clears the stored credentials before it is reported, carrying
            // the remaining attempt count when the token reply had one.
            userLoginResult.error != null -> {
                forgetUser()
                userLoginResult to FenixAuthState.Error(
                    userLoginResult.error?.exception,
                    true,
                    userLoginResult.response?.tokenResponse?.remainingLoginAttempts
                )
            }

            authResponse == null -> {
                userLoginResult to FenixAuthState.Error(
                    IllegalStateException(),
                    true
                )
            }

            // Success needs an access token and a user status outside the three blocked states. A
            // reply with one of those statuses falls through to the account flags below.
            authResponse.tokenResponse?.accessToken != null
                    && authResponse.userInfoResponse?.status !in exceptions -> {
                val user =
                    FenixCurrentUser(
                        name = authResponse.userInfoResponse?.firstName,
                        lastName = authResponse.userInfoResponse?.lastName,
                        login = authResponse.userInfoResponse?.login ?: "",
                        password = credentials.password ?: "",
                        token = authResponse.tokenResponse!!.accessToken!!,
                        raw = Gson().toJson(authResponse)
                    )
                // The user is saved before the extra-step choice, so it is stored even while a
                // password change or info update is still pending.
                Fenix.saveUser(user)
                // Priority order: forced password change, then the upcoming-change notice, then an
                // info update, then plain authorization.
                when {
                    authResponse.userInfoResponse?.requiresPasswordChange == true -> {
                        userLoginResult to FenixAuthState.ExtraStep(
                            user,
                            authResponse.userInfoResponse,
                            authResponse.tokenResponse!!.accessToken!!,
                            credentials,
                            fillInfo = authResponse.userInfoResponse?.requiresUserInfoUpdate
                                ?: false,
                            changePassword = true,
                            requirements = requirements
                        )

                    }

                    // The notice needs the server flag and a non-negative day count: 0 days shows
                    // it, -1 does not. ignoreChangePassNotification skips it entirely.
                    !ignoreChangePassNotification
                            && authResponse.userInfoResponse?.showUpcomingPassChangeNotification == true
                            && authResponse.userInfoResponse?.daysUntilPassChange != null
                            && authResponse.userInfoResponse?.daysUntilPassChange ?: 0 >= 0 -> {
                        userLoginResult to FenixAuthState.ShowIncomingRequirePassChange(
                            user,
                            authResponse.userInfoResponse?.daysUntilPassChange!!,
                            authResponse.tokenResponse,
                            credentials,
                            authResponse.userInfoResponse
                        )
                    }

                    // This branch always sets fillInfo to true.
                    authResponse.userInfoResponse?.requiresUserInfoUpdate == true -> {
                        userLoginResult to FenixAuthState.ExtraStep(
                            user,
                            authResponse.userInfoResponse,
                            authResponse.tokenResponse!!.accessToken!!,
                            credentials,
                            requirements = requirements,
                            fillInfo = true,
                            changePassword = authResponse.userInfoResponse?.requiresPasswordChange == true && requirements != null
                        )
                    }
                    else -> {
                        // A full sign-in resets the global invalid-grant, password-changed and
                        // account-blocked flags.
                        Fenix.invalidGrant = false
                        Fenix.passwordChanged = false
                        Fenix.accountBlocked = false
                        userLoginResult to FenixAuthState.Authorized(user, false)
                    }
                }
            }

            // The account flags are checked in this order, so a reply marking both blocked and
            // access lost is reported as blocked.
            authResponse.tokenResponse?.accountBlocked == true -> {
                userLoginResult to FenixAuthState.AccountBlocked
            }

            authResponse.tokenResponse?.applicationAccessLost == true -> {
                userLoginResult to FenixAuthState.ApplicationAccessLost
            }

            authResponse.tokenResponse?.passwordChanged == true -> {
                userLoginResult to FenixAuthState.PasswordChanged
            }

            else -> {
                // The server's error description is passed on only when showErrorDescription is
                // true. Otherwise the message is null.
                userLoginResult to FenixAuthState.UnAuthorized(
                    authResponse.tokenResponse?.remainingLoginAttempts,
                    authResponse.tokenResponse?.errorDescription
                        ?.takeIf { authResponse.tokenResponse?.showErrorDescription ?: false }
                )
            }
        }
    }

    /**
     * Gives resolveViewState the current state to copy from, keeping fields that a result does not
     * set.
     */
    private fun currentViewState() = _viewState.value ?: getInitialViewState()

    /**
     * Clears the stored credentials after an error result.
     */
    private fun forgetUser() {
        Fenix.credentials.clear()
    }

    private fun getInitialViewState() = LoginViewState(
        invalidCredentials = false,
        remainingLoginAttempts = null,
        passwordChanged = showPasswordChanged,
        inProgress = false
    )

    /**
     * A non-error state copies the current state and marks invalidCredentials only for
     * UnAuthorized, taking its message and attempt count. An Error builds a fresh state with
     * invalidCredentials true. Both turn off progress and the password-changed banner.
     */
    private fun resolveViewState(it: UserLoginResult, fenixState: FenixAuthState?) =
        if (fenixState !is FenixAuthState.Error) currentViewState().copy(
            invalidCredentials = fenixState is FenixAuthState.UnAuthorized,
            invalidCredentialMessage = (fenixState as? FenixAuthState.UnAuthorized)?.message,
            remainingLoginAttempts = (fenixState as? FenixAuthState.UnAuthorized)?.attemptsLeft,
            inProgress = false,
            passwordChanged = false,
            state = fenixState
        ) else LoginViewState(
            invalidCredentials = true,
            remainingLoginAttempts = (fenixState as? FenixAuthState.Error)?.attemptsLeft,
            passwordChanged = false,
            inProgress = false,
            state = fenixState
        )

    /**
     * Runs only when Fenix.events allows the login action. It shows progress, then signs in with
     * the credentials init set, trying offline when the device has no network.
     */
    fun autoLogin(fenixEvents: FenixEvents) = runIfAllowed(FenixAction.Login) {
        _viewState.value = _viewState.value.copy(
            inProgress = true
        )
        loginCredentials.value?.let { credentials ->
            doLogin(
                credentials = credentials,
                tryOffline = true,
                ignoreChangePassNotification = ignoreChangePassNotification,
                fenixEvents = fenixEvents
            )
        }
    }

    /**
     * Each call launches its own coroutine in viewModelScope, so two calls can run at the same
     * time.
     */
    fun doLogin(
        credentials: FenixLoginCredentials,
        tryOffline: Boolean = false,
        ignoreChangePassNotification: Boolean = this.ignoreChangePassNotification,
        credentialsChanged: Boolean = false,
        fenixEvents: FenixEvents,
    ) {
        viewModelScope.launch {
            // Replaces the whole view state, dropping earlier errors and banners while the request
            // runs.
            _viewState.value = LoginViewState(inProgress = true)
            // Waits 500 ms before the request starts.
            delay(500)
            val (loginResult, fenixState) = authorize(
                credentials,
                tryOffline,
                ignoreChangePassNotification,
                credentialsChanged
            )
            FenixLog.e("FENIX", "BaseState: $fenixState")
            // Authorized, Error and UnAuthorized go to the caller's events. The check after the
            // view update also sends Error and UnAuthorized to Fenix.events, so those two reach
            // both.
            if (fenixState is FenixAuthState.Authorized || fenixState is FenixAuthState.Error || fenixState is FenixAuthState.UnAuthorized) {
                FenixLog.e("FENIX", "onFenixResult called")
                fenixEvents.onFenixResult(fenixState)
            }
            when (fenixState) {
                is FenixAuthState.Authorized -> {
                    // Remembers the signed-in session, then removes credentials kept in the older
                    // format.
                    Fenix.credentials.save(
                        LoggedCredentials(
                            login = credentials.login ?: "",
                            token = fenixState.user?.token ?: "",
                            refreshToken = fenixState.user?.response?.tokenResponse?.refreshToken
                                ?: ""
                        ),
                        credentials.rememberMe
                    )
                    Fenix.credentials.clearLegacyCredentials()
                }

                is FenixAuthState.ExtraStep -> when {
                    // A password change wins over an info update. An ExtraStep with neither flag
                    // set raises no event.
                    fenixState.changePassword -> {
                        saveCredentialsForExtraSteps(credentials, fenixState)
                        // The password requirements are stored globally next to the event that
                        // opens the step.
                        Fenix.passwordRequirement = fenixState.requirements
                        _event.value = LoginAdditionalStepEvent.ChangePassword(
                            updateUserData = fenixState.fillInfo,
                            userResponse = fenixState.response,
                            credentials = fenixState.credentials
                        )
                    }

                    fenixState.fillInfo -> {
                        saveCredentialsForExtraSteps(credentials, fenixState)
                        Fenix.passwordRequirement = fenixState.requirements
                        _event.value = LoginAdditionalStepEvent.UpdateUserInfo(
                            userResponse = fenixState.response,
                            credentials = fenixState.credentials
                        )
                    }
                }

                is FenixAuthState.Error -> TODO()

                is FenixAuthState.AccountBlockedFromApi -> {
                    _event.value = LoginAdditionalStepEvent.AccountBlockedFromApi
                }

                is FenixAuthState.AccountBlockedNoMoreRetry -> _event.value =
                    LoginAdditionalStepEvent.AccountBlockedNoMoreRetry

                is FenixAuthState.ApplicationAccessLost -> _event.value =
                    LoginAdditionalStepEvent.ApplicationAccessLost

                is FenixAuthState.PasswordChanged -> _event.value =
                    LoginAdditionalStepEvent.PasswordChanged

                is FenixAuthState.AccountBlocked -> _event.value =
                    LoginAdditionalStepEvent.AccountBlocked

                is FenixAuthState.ShowIncomingRequirePassChange -> {
                    saveCredentialsForExtraSteps(credentials, fenixState)
                    _event.value = LoginAdditionalStepEvent.ShowIncomingRequiredPass(
                        fenixState.daysLeft, fenixState.credentials,
                        fenixState.token.accessToken, fenixState.userResponse
                    )
                }

                is FenixAuthState.InvalidGrant -> _event.value =
                    LoginAdditionalStepEvent.InvalidGrant

                is FenixAuthState.UnAuthorized -> if (fenixState.attemptsLeft == null) {
                    // With no attempt count in the reply, the session is logged out. With a count,
                    // the screen only shows the attempts left.
                    Fenix.logout()
                } else Unit

                is FenixAuthState.Exception -> Unit

                null -> TODO()
            }
            // Set after the event branch, so the event flow changes before the view state does.
            _viewState.value = resolveViewState(loginResult, fenixState)
            // Blocked, extra-step and authorized results are not passed to Fenix.events at this
            // point.
            if (fenixState !is FenixAuthState.AccountBlocked
                && fenixState !is FenixAuthState.ExtraStep
                && fenixState !is FenixAuthState.Authorized
            ) {
                Fenix.events.onFenixResult(fenixState)
            }
            // Notifications are requested for every result except Authorized and ExtraStep.
            if (fenixState !is FenixAuthState.Authorized && fenixState !is FenixAuthState.ExtraStep)
                getLoginAlerts()
        }
    }

    /**
     * Starts 300 units of now() in the past, so an early getLoginAlerts call can fetch.
     */
    private var lastLoginNotificationUpdate = now() - 300

    fun getLoginAlerts() {
        // Fetches at most once per 300 units of now(). The first call passes only once now() has
        // moved past its value at construction.
        if (lastLoginNotificationUpdate < now() - 300) {
            viewModelScope.launch {
                val response = repository.getNotifications()
                if (response is LoadResult.Success) {
                    val models = response.data
                    // Only a successful load replaces the list, which is stored in reverse order.
                    // A failure keeps the previous list.
                    _notificationList.value = models.asReversed()
                }
            }
            // The timestamp is set when the request starts, not when it succeeds, so a failed
            // fetch still blocks another one for the whole window.
            lastLoginNotificationUpdate = now()
        }
    }

    /**
     * Lets the screen replace the pending event, or clear it with null once it has been handled.
     */
    fun updateEvent(event: LoginAdditionalStepEvent?) {
        _event.value = event
    }

    /**
     * Builds the view model with the shared auth repository. A null showPasswordChanged counts as
     * false.
     */
    class Factory(private val context: Context, private val showPasswordChanged: Boolean?) :
        ViewModelProvider.Factory {

        /**
         * The cast is unchecked: whatever class is requested receives this view model.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            FenixLoginViewModel(
                repository = FenixRepositoryLocator.authRepository,
                showPasswordChanged = showPasswordChanged ?: false
            ) as T
    }

    /**
     * Picks the starting credentials and decides on auto-login inside one coroutine.
     * loginCredentials and shouldAutoLogin are set together, after the stored state has been read.
     */
    fun init(
        useCredentials: FenixLoginCredentials?,
        forceAutoLogin: Boolean,
        ignoreChangePassNotification: Boolean,
        stopAutoLogin: Boolean,
    ) {
        viewModelScope.launch {
            this@FenixLoginViewModel.ignoreChangePassNotification = ignoreChangePassNotification
            val logged = Fenix.credentials.logged
            // A stored session is usable only with a non-empty refresh token. Its password is
            // filled with a fixed masked value, so the login/password check below treats it as
            // complete.
            val loggedCredentials = logged
                .takeIf { it?.refreshToken.isNullOrEmpty().not() }
                ?.let {
                    FenixLoginCredentials(
                        login = logged?.login,
                        password = "********",
                        refreshToken = logged?.refreshToken,
                        rememberMe = Fenix.credentials.remember
                    )
                }

            // Autofill data, when present, is a login and password pair used without remembering.
            val autoFillCredentials = Fenix.autoFillUser?.let {
                FenixLoginCredentials(
                    login = it.first,
                    password = it.second,
                    rememberMe = false,
                    fillCredentials = true
                )
            }
            val rememberMode = Fenix.config.rememberMode
            // Priority order: caller credentials, stored session, imported credentials, autofill,
            // then an empty form with rememberMe on. Both stored sources are skipped when the
            // remember mode is DISABLED.
            val initCredentials = useCredentials
                ?: loggedCredentials.takeIf { rememberMode != FenixRememberMode.DISABLED }
                ?: Fenix.credentials.importCredentials()
                    .takeIf { rememberMode != FenixRememberMode.DISABLED }
                ?: autoFillCredentials
                ?: FenixLoginCredentials(
                    rememberMe = true
                )

            // For example, a stored session with a login and masked password in AUTO_LOGIN mode
            // takes the second branch and is true when rememberMe is set. If the login or password
            // is empty, a refresh token is also required. stopAutoLogin or DISABLED always gives
            // false.
            shouldAutoLogin.value = !stopAutoLogin &&
                    rememberMode != FenixRememberMode.DISABLED &&
                    (if (initCredentials.login.isNullOrEmpty() || initCredentials.password.isNullOrEmpty())
                        initCredentials.refreshToken.isNullOrEmpty().not() &&
                                (forceAutoLogin || (initCredentials.rememberMe && rememberMode == FenixRememberMode.AUTO_LOGIN))
                    else
                        forceAutoLogin || (initCredentials.rememberMe && rememberMode == FenixRememberMode.AUTO_LOGIN))

            // The form receives nothing, the full credentials, the login only, or an empty form
            // for any other mode.
            loginCredentials.value = when (rememberMode) {
                FenixRememberMode.DISABLED -> null
                FenixRememberMode.AUTO_LOGIN,
                FenixRememberMode.FILL_LOGIN_AND_PASSWORD -> initCredentials
                FenixRememberMode.FILL_LOGIN -> FenixLoginCredentials(
                    login = initCredentials.login,
                    password = null,
                    refreshToken = null,
                    rememberMe = true
                )
                else -> FenixLoginCredentials(
                    login = null,
                    password = null,
                    refreshToken = null,
                    rememberMe = true
                )
            }
            loginCredentialsWasSet.value = true
            // When no auto-login follows, the host is told to save its download report now.
            if (shouldAutoLogin.value == false) {
                Fenix.events.saveDownloadReport()
            }
        }
    }

    /**
     * Asks the host app whether this version may still be used; an app whose version is no longer
     * valid must be updated before signing in.
     */
    suspend fun checkAppVersion(events: FenixEvents): FenixAppVersion =
        FenixAppVersion.setStatus(events.checkValidVersion())

    /**
     * The callback runs only when the action is explicitly allowed. An exception or null from the
     * check counts as not allowed, and the callback is skipped without notice.
     */
    fun runIfAllowed(action: FenixAction, callback: suspend () -> Unit) {
        viewModelScope.launch {
            val isAllowed = runCatching { Fenix.events.isActionAllowed(action) }.getOrNull()
            if (isAllowed == true) {
                callback()
            }
        }
    }

    fun setIncomingPassChangeLater(boolean: Boolean) {
        incomingPassChangeLater = boolean
    }

    fun setShowIncomingPassChange(boolean: Boolean) {
        showIncomingPassChange = boolean
    }

    companion object
}
