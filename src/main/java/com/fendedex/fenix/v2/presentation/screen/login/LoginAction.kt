/*
 * Builds login credentials from the screen's fields and passes them to the view model. It does
 * this only once the app version check has settled and has not asked for an update. It suspends
 * while polling, so it must run inside a coroutine.
 */
package com.fendedex.fenix.v2.presentation.screen.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.FenixEvents
import com.fendedex.fenix.v2.domain.user.FenixLoginCredentials
import kotlinx.coroutines.delay

internal suspend fun loginAction(
    viewModel: FenixLoginViewModel,
    login: MutableState<TextFieldValue>,
    password: MutableState<TextFieldValue>,
    fenixEvents: FenixEvents,
    appVersionStatus: MutableState<FenixAppVersion>,
    loginCredentials: State<FenixLoginCredentials?>,
    rememberLoginData: MutableState<Boolean>,
    credentialsChanged: MutableState<Boolean>,
) {
    // Wait until the app version check has finished
    while (appVersionStatus.value.isLoading()) delay(10L)
    // When an update is required, the function returns without calling doLogin and without
    // touching the passwordChanged flag.
    if (appVersionStatus.value.isToBeUpdate()) return
    // Clears the global passwordChanged flag before every login attempt that goes ahead.
    Fenix.apply { passwordChanged = false }
    // The refresh token comes from the logged-in session first and falls back to the stored
    // credentials. If both are null, it is sent as null.
    viewModel.doLogin(
        credentials = FenixLoginCredentials(
            login = login.value.text,
            password = password.value.text,
            refreshToken = Fenix.credentials.logged?.refreshToken
                ?: loginCredentials.value?.refreshToken,
            rememberMe = rememberLoginData.value
        ),
        credentialsChanged = credentialsChanged.value,
        fenixEvents = fenixEvents,
    )
}
