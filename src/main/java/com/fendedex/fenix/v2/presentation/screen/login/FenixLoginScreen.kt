/*
 * Renders the login screen and ties its local field and flag state to the flows of
 * FenixLoginViewModel and to the global Fenix object. A one-time startup effect seeds the fields,
 * alerts and remember-me flag, then calls viewModel.init. Later effects react to view-state
 * changes, to stored credentials published by the view model, and to one-shot events that lead to
 * password change, user-info update, contact screens or logout. Each resume refreshes app info and
 * checks the app version, and login stays disabled when an update is required. The top-level
 * helpers start registration, either by callback or by opening a URL, and log out before resetting
 * navigation to Login.
 */
package com.fendedex.fenix.v2.presentation.screen.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.FenixRememberMode
import com.fendedex.fenix.v1.core.str
import com.fendedex.fenix.v2.data.models.LoadResult
import com.fendedex.fenix.v2.data.models.login.FenixAction
import com.fendedex.fenix.v2.domain.user.FenixLoginCredentials
import com.fendedex.fenix.v2.presentation.FenixDestination
import com.fendedex.fenix.v2.presentation.LocalFenixEvents
import com.fendedex.fenix.v2.presentation.LocalFenixNavigator
import com.fendedex.fenix.v2.presentation.base.FenixOnLifecycleEvent
import com.fendedex.fenix.v2.presentation.components.FenixScaffold
import com.fendedex.fenix.v2.presentation.components.navigation.FenixNavigator
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.contactData.FenixEditDataFlowMode
import com.fendedex.fenix.v2.presentation.screen.contact.FenixContactMessage
import com.fendedex.fenix.v2.presentation.screen.password.change.FenixChangePasswordFlowMode
import com.fendedex.fenix.v2.presentation.screen.password.change.FenixChangePasswordMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * showPasswordChangedResult only reaches the view model factory, while autoLogin,
 * ignoreChangePassNotification, stopAutoLogin and credentials go to viewModel.init. The
 * credentials also prefill the fields, but only when both login and password are non-empty.
 */
@Composable
internal fun FenixLoginScreen(
    showPasswordChangedResult: Boolean = false,
    autoLogin: Boolean = false,
    ignoreChangePassNotification: Boolean = false,
    stopAutoLogin: Boolean = false,
    credentials: FenixLoginCredentials? = null
) {
    val navigator = LocalFenixNavigator.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Shared with the screen body, and scrolled by the notification effect below when the
    // notification list changes.
    val scroolState = rememberScrollState()
    val events = LocalFenixEvents.current

    // viewModel() returns the instance already kept for this owner, so the factory, and with it
    // showPasswordChanged, only matters on first creation.
    val viewModel = viewModel<FenixLoginViewModel>(
        factory = FenixLoginViewModel.Factory(
            context = context,
            showPasswordChanged = showPasswordChangedResult
        )
    )
    val event by viewModel.event.collectAsState()
    val viewState by viewModel.viewState.collectAsState()
    // The State object is kept beside its delegate so loginAction and the body can read the
    // current value later instead of a snapshot.
    val loginCredentialsState = viewModel.loginCredentials.collectAsState()
    val loginCredentials by loginCredentialsState
    val loginCredentialsWasSet by viewModel.loginCredentialsWasSet.collectAsState()
    val notificationListState = viewModel.notificationList.collectAsState()
    val notificationList by notificationListState
    val shouldAutoLogin by viewModel.shouldAutoLogin.collectAsState()

    val regUrlState = Fenix.credentials.regUrl.collectAsState()
    val regUrl by regUrlState
    val appInfoEvent by Fenix.credentials.appInfoEvent.collectAsState()

    // TextFieldValue.Saver keeps text and selection across recreation, so typed credentials
    // survive a configuration change.
    val login = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue("")) }
    val password = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue("")) }
    val rememberLoginDataState = rememberSaveable { mutableStateOf(false) }
    var rememberLoginData by rememberLoginDataState
    val showRememberMeState = rememberSaveable { mutableStateOf(true) }
    var showRememberMe by showRememberMeState
    val passwordWasClearedState = rememberSaveable { mutableStateOf(false) }
    var passwordWasCleared by passwordWasClearedState
    var showPasswordPeekIcon = rememberSaveable { mutableStateOf(true) }
    var passwordVisibility = remember { mutableStateOf(false) }
    // Saveable so the startup block and the credential fill run only once per saved screen state.
    // It is set to true only in the loginCredentials effect.
    var initWasAlreadyInvoke by rememberSaveable { mutableStateOf(false) }
    val showLoadingState = remember { mutableStateOf(false) }
    var showLoading by showLoadingState
    // Records whether the current fetch started with no cached app info. Only then does an
    // arriving appInfoEvent hide the loading indicator.
    var firstAppInfoFetching by remember { mutableStateOf(false) }
    val loginButtonEnabledState = remember { mutableStateOf(false) }
    var loginButtonEnabled by loginButtonEnabledState
    var loginClicked by remember { mutableStateOf(false) }
    val appVersionState = remember { mutableStateOf(FenixAppVersion.LOADING) }
    var appVersion by appVersionState
    // Keyed on appVersion, so a fresh State is built each time the version result changes. The
    // body receives it as forceUpdateDialogVisible.
    val toBeUpdateState = remember(appVersion) { mutableStateOf(appVersion.isToBeUpdate()) }
    // True for auto login, or for remembered credentials that have a password. For example,
    // rememberMe true with password "x" gives true, and rememberMe true with an empty password
    // gives false. It is recomputed whenever any of the three keys changes.
    val invokeResetViewState = remember(shouldAutoLogin, loginCredentials?.rememberMe, loginCredentials?.password) {
        mutableStateOf(
            shouldAutoLogin == true ||
                (loginCredentials?.rememberMe == true && !loginCredentials?.password.isNullOrEmpty())
        )
    }
    val invokeResetView by invokeResetViewState
    val alertsState = remember { mutableStateOf(emptyList<FenixAlert>()) }
    var alerts by alertsState
    val credentialsChanged = remember { mutableStateOf(false) }

    // Alerts are rebuilt from scratch on most state changes, so this empties the list before new
    // ones are added.
    val clearMessages = { alerts = emptyList() }

    val refreshAppInfo = {
        Fenix.credentials.refreshAppInfo {
            // A failed refresh only shows an error when no app info was ever loaded. A failure
            // with earlier data stays silent.
            if (it is LoadResult.Failure && Fenix.credentials.appInfo == null) {
                viewModel.showUps(it.details)
            }
        }
    }

    // Loading is shown only on the first fetch. Later refreshes run in the background, and the
    // appInfoEvent effect hides the indicator again.
    val fetchAppInfo = {
        firstAppInfoFetching = Fenix.credentials.appInfo == null
        if (firstAppInfoFetching) {
            showLoading = true
        }
        refreshAppInfo()
    }

    // For example, login "a" with password "" gives false. TO_BE_UPDATE disables the button
    // whatever the fields hold.
    val validateLoginButton = {
        loginButtonEnabled = login.value.text.isNotEmpty() &&
            password.value.text.isNotEmpty() &&
            appVersion != FenixAppVersion.TO_BE_UPDATE
    }

    // appVersion is not a key here, so the resume handler turns the button off itself when an
    // update is required.
    LaunchedEffect(login.value.text, password.value.text) {
        validateLoginButton()
    }

    // Clears the password field only the first time it is touched
    val clearPassword = {
        if (!passwordWasCleared) {
            // The flag is set first, so later touches leave the password untouched even after the
            // user retypes it.
            passwordWasCleared = true
            password.value = password.value.copy(text = "")
            showPasswordPeekIcon.value = true
        }
    }

    // Old alerts are cleared before the attempt. runIfAllowed gates the attempt on
    // FenixAction.Login, and the State holders are passed so the called login flow reads and
    // writes the current field, version, credential and remember-me values.
    val loginAction = {
        clearMessages()
        viewModel.runIfAllowed(FenixAction.Login) {
            loginClicked = true
            loginAction(
                viewModel,
                login,
                password,
                events,
                appVersionState,
                loginCredentialsState,
                rememberLoginDataState,
                credentialsChanged,
            )
        }
    }

    // An alert equal to one already in the list is skipped, so the startup and view-state effects
    // together add the session-expired warning at most once.
    val addPasswordChangedAlert = {
        val alert = FenixAlert(
            isSuccess = false,
            icon = R.drawable.fenix_icon_warning,
            title = str(R.string.fenix_logout_msg_session_expired),
            description = R.string.fenix_body_msg_session_expired,
        )
        if (alert !in alerts) {
            alerts = alerts + alert
        }
    }

    // Runs each time the screen enters composition. getLoginAlerts is always called, but the rest
    // is guarded by initWasAlreadyInvoke, so it repeats only until stored credentials have been
    // applied.
    LaunchedEffect(Unit) {
        viewModel.getLoginAlerts()
        if (!initWasAlreadyInvoke) {
            if (Fenix.invalidGrant) {
                alerts = FenixAlert(
                    isSuccess = false,
                    icon = R.drawable.fenix_icon_warning,
                    title = str(R.string.fenix_alert_invalid_grant_title),
                    description = R.string.fenix_alert_invalid_grant_description,
                ).let { alerts + it }
            }
            if (Fenix.passwordChanged) {
                addPasswordChangedAlert()
            }
            if (credentials != null) {
                // Both parts are required. A login without a password leaves the fields untouched,
                // yet rememberMe below is still applied.
                if (!credentials.login.isNullOrEmpty() && !credentials.password.isNullOrEmpty()) {
                    login.value = login.value.copy(text = credentials.login)
                    password.value = password.value.copy(text = credentials.password.orEmpty())
                }
                if (autoLogin) {
                    passwordVisibility.value = false
                }
                // May be overwritten later by the loginCredentials effect, which also takes
                // showRememberMe into account.
                rememberLoginData = credentials.rememberMe
            }
            viewModel.init(credentials, autoLogin, ignoreChangePassNotification, stopAutoLogin)
            // Hides the remember-me option when the configured mode is DISABLED.
            showRememberMe = Fenix.config.rememberMode != FenixRememberMode.DISABLED
        }
    }

    LaunchedEffect(appInfoEvent) {
        // A null event, or one arriving after a background refresh, leaves the loading state
        // alone.
        if (appInfoEvent != null && firstAppInfoFetching) {
            showLoading = false
        }
    }

    LaunchedEffect(notificationList) {
        if (notificationList.isNotEmpty()) {
            // Restarting on a list change cancels any scroll still running. After a 500 ms pause
            // the view scrolls 500 pixels over 1000 ms.
            delay(500)
            scroolState.animateScrollBy(500f, animationSpec = tween(durationMillis = 1000, easing = FastOutSlowInEasing))
        }
    }

    // Order matters here. First the password is cleared on bad credentials, then old alerts are
    // dropped unless a global password-change or invalid-grant flag must keep its warning, then
    // loading follows inProgress, and finally the alerts for this state are appended.
    LaunchedEffect(viewState) {
        if (viewState.invalidCredentials) {
            password.value = password.value.copy(text = "")
        }

        when {
            // Keeps the alerts added at startup for these global flags from being wiped by later
            // state updates.
            Fenix.passwordChanged || Fenix.invalidGrant -> {}
            else -> {
                clearMessages()
            }
        }

        showLoading = viewState.inProgress

        if (viewState.invalidCredentials && viewState.showFenixErrors) {
            alerts = FenixAlert(
                isSuccess = false,
                icon = R.drawable.fenix_icon_warning,
                title = viewState.invalidCredentialMessage ?: str(R.string.fenix_login_incorrect_login_or_password)
            ).let { alerts + it }
        }

        // Uses composable content slots, showing the message as title and the remaining attempt
        // count as plain number text.
        if (viewState.remainingLoginAttempts != null && viewState.showFenixErrors) {
            alerts = FenixAlert(
                isSuccess = false,
                icon = R.drawable.fenix_icon_warning,
                titleContent = {
                    Text(text = viewState.invalidCredentialMessage ?: str(R.string.fenix_login_incorrect_login_or_password))
                },
                descriptionContent = {
                    Text(text = viewState.remainingLoginAttempts.toString())
                }
            ).let { alerts + it }
        }
        when {
            // Adds the session-expired warning only when the global flag is set and this state
            // does not report a successful change. That way the warning and the success alert
            // below do not appear together.
            Fenix.passwordChanged && !viewState.passwordChanged -> {
                addPasswordChangedAlert()
            }
        }
        if (viewState.passwordChanged) {
            alerts = FenixAlert(
                isSuccess = true,
                title = str(R.string.fenix_password_was_changed_title),
                description = R.string.fenix_password_was_changed_description,
            ).let { alerts + it }
        }
    }

    // Applies credentials published by the view model once, after loginCredentialsWasSet turns
    // true and before initWasAlreadyInvoke is set.
    LaunchedEffect(loginCredentials, loginCredentialsWasSet) {
        when (!initWasAlreadyInvoke && loginCredentialsWasSet) {
            true -> {
                // The fields are filled only when fillCredentials is true. Otherwise the user's
                // input stays.
                if (loginCredentials?.fillCredentials == true) {
                    login.value = login.value.copy(text = loginCredentials?.login ?: "")
                    password.value = password.value.copy(text = loginCredentials?.password ?: "")
                }
                // For remembered or auto-login credentials the peek icon is hidden. Otherwise the
                // button state is refreshed for the filled text.
                when (invokeResetView) {
                    true -> {
                        showPasswordPeekIcon.value = false
                    }
                    false -> validateLoginButton()
                }
                // Remember-me stays off when the option is hidden, even if the stored credentials
                // ask for it.
                rememberLoginData = (loginCredentials?.rememberMe == true && showRememberMe)
                initWasAlreadyInvoke = true
            }
            false -> {}
        }
    }

    // Most branches reset the event with updateEvent(null) before navigating, so the same value
    // does not navigate twice. The invalid-grant and password-changed branches instead replace the
    // stack with a fresh Login screen.
    LaunchedEffect(event) {
        when (val e = event) {
            is LoginAdditionalStepEvent.ChangePassword -> {
                viewModel.updateEvent(null)
                navigator.navigate(
                    FenixDestination.PasswordChange(
                        updateUserData = e.updateUserData,
                        userResponse = e.userResponse,
                        credentials = e.credentials,
                        accessToken = Fenix.credentials.logged?.token,
                        flowMode = FenixChangePasswordFlowMode.REQUIRED_CHANGE_PASSWORD,
                        mode = FenixChangePasswordMode.CURRENT_PASSWORD_NOT_REQUIRED
                    )
                )
            }
            is LoginAdditionalStepEvent.UpdateUserInfo -> {
                viewModel.updateEvent(null)
                navigator.navigate(
                    FenixDestination.PersonalInfoChange(
                        userInfo = e.userResponse,
                        mode = FenixEditDataFlowMode.FROM_LOGIN,
                    )
                )
            }
            LoginAdditionalStepEvent.InvalidGrant -> {
                // The global flag makes the next Login screen show the invalid-grant alert at
                // startup.
                Fenix.invalidGrant = true
                logoutAndReloadPage(scope, navigator)
            }
            LoginAdditionalStepEvent.PasswordChanged -> {
                Fenix.passwordChanged = true
                logoutAndReloadPage(scope, navigator)
            }
            LoginAdditionalStepEvent.AccountBlocked -> {
                // The login is read before logoutBlocking ends the session, so the contact screen
                // still gets it to prefill.
                val credentials = FenixLoginCredentials(
                    Fenix.credentials.logged?.login,
                    fillCredentials = true,
                )
                viewModel.updateEvent(null)
                Fenix.logoutBlocking()
                navigator.navigate(FenixDestination.ContactWithUs(FenixContactMessage.AccountBlockedLimitReached, credentials))
            }
            LoginAdditionalStepEvent.AccountBlockedNoMoreRetry -> {
                val credentials = FenixLoginCredentials(
                    Fenix.credentials.logged?.login,
                    fillCredentials = true,
                )
                viewModel.updateEvent(null)
                Fenix.logoutBlocking()
                navigator.navigate(FenixDestination.ContactWithUs(FenixContactMessage.AccountBlockedNoMoreRetry, credentials))
            }
            LoginAdditionalStepEvent.AccountBlockedFromApi -> {
                val credentials = FenixLoginCredentials(
                    Fenix.credentials.logged?.login,
                    fillCredentials = true,
                )
                viewModel.updateEvent(null)
                // Set before logout so the flag outlives the cleared session.
                Fenix.accountBlocked = true
                Fenix.logoutBlocking()
                navigator.navigate(FenixDestination.ContactWithUs(FenixContactMessage.AccountBlockedByApi, credentials))
            }
            LoginAdditionalStepEvent.ApplicationAccessLost -> {
                val credentials = FenixLoginCredentials(Fenix.credentials.logged?.login, fillCredentials = true)
                // Only the stored credentials are cleared here, with no logout call, before the
                // contact screen opens.
                Fenix.credentials.clear()
                navigator.navigate(FenixDestination.ContactWithUs(FenixContactMessage.ApplicationAccessLostLoginRefresh, credentials))
            }
            is LoginAdditionalStepEvent.ShowIncomingRequiredPass -> {
                // Marks the pending password-change prompt as deferred before opening the notice
                // with the remaining days.
                with(viewModel) {
                    setShowIncomingPassChange(false)
                    setIncomingPassChangeLater(true)
                }
                navigator.navigate(FenixDestination.NotificationChangePasswordDate(e.daysLeft, e.credentials, e.accessToken, e.userResponse))
            }
            else -> {}
        }
    }

    // Runs on every ON_RESUME, so returning from another app re-fetches app info and re-checks the
    // version.
    FenixOnLifecycleEvent { owner, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                scope.launch {
                    fetchAppInfo()
                    // Runs inside the coroutine after the fetch starts. A TO_BE_UPDATE result
                    // stops loading and disables login, and toBeUpdateState picks up the change
                    // through its key.
                    appVersion = viewModel.checkAppVersion(events)
                    if (appVersion == FenixAppVersion.TO_BE_UPDATE) {
                        showLoading = false
                        loginButtonEnabled = false
                    }
                }
            }
            else -> {}
        }
    }

    // The State holders are handed over whole so the body reads and writes the same values as the
    // effects above. FenixLoginScreenBody yields a function that is then applied to the scaffold
    // padding.
    FenixScaffold(
        topBar = ComposableSingletonsFenixLoginScreenKt.loginTopBar,
    ) { paddingValues ->
        FenixLoginScreenBody(
            scrollState = scroolState,
            regUrl = regUrlState,
            scope = scope,
            context = context,
            forceUpdateDialogVisible = toBeUpdateState,
            login = login,
            invokeResetView = invokeResetViewState,
            resetView = clearPassword,
            viewModel = viewModel,
            validateLoginButton = validateLoginButton,
            showPasswordPeekIcon = showPasswordPeekIcon,
            passwordVisibility = passwordVisibility,
            password = password,
            navigator = navigator,
            rememberLoginData = rememberLoginDataState,
            loginAction = loginAction,
            alerts = alertsState,
            credentialsChanged = credentialsChanged,
            viewChanged = passwordWasClearedState,
            showRememberMe = showRememberMeState,
            loginActionEnabled = loginButtonEnabledState,
            notificationList = notificationListState,
            showLoading = showLoadingState,
        )(paddingValues)
    }
}

/**
 * Runs on the IO dispatcher. The callback path is taken only when isActionAllowed returns exactly
 * true, and a false or null answer falls back to opening regUrl.
 */
internal fun registerInvokeAuto(scope: CoroutineScope, context: Context, regUrl: Uri?) {
    scope.launch(Dispatchers.IO) {
        when {
            Fenix.events.isActionAllowed(FenixAction.CallbackRegister) == true -> {
                Fenix.events.registerCallback()
            }
            else -> {
                registerOpenApiUrl(context, regUrl)
            }
        }
    }
}

/**
 * Unlike registerInvokeAuto there is no fallback here, so a false or null answer does nothing.
 */
internal fun registerInvokeCallback(scope: CoroutineScope) {
    scope.launch(Dispatchers.IO) {
        with(Fenix.events) {
            when {
                isActionAllowed(FenixAction.CallbackRegister) == true -> {
                    registerCallback()
                }
            }
        }
    }
}

/**
 * Logout is launched without waiting for it, so the stack is reset to Login with stopAutoLogin
 * right away while logout may still be running.
 */
private fun logoutAndReloadPage(scope: CoroutineScope, navigator: FenixNavigator) {
    scope.launch(Dispatchers.IO) {
        Fenix.logout()
    }
    navigator.navigateAndClean(FenixDestination.Login(stopAutoLogin = true))
}

/**
 * A null URL does nothing. Any other value is opened as an ACTION_VIEW intent with the URI as its
 * data.
 */
internal fun registerOpenApiUrl(context: Context, regUrl: Uri?) {
    when (regUrl) {
        null -> {}
        else -> {
            with(Intent(Intent.ACTION_VIEW)) {
                data = regUrl
                context.startActivity(this)
            }
        }
    }
}
