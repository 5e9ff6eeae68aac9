/*
 * Shows a full-screen warning that tells the user how many days are left before a password change
 * becomes mandatory, and offers two choices. "Change password" opens the password change
 * destination in a mode that asks for the current password, passing along the credentials and
 * access token this screen received. "Remind later" and the system back button share one callback.
 * When userResponse asks for updated user info, that callback goes to personal data editing;
 * otherwise it finishes login through Fenix.events while a loading dialog that cannot be dismissed
 * is shown.
 */
package com.fendedex.fenix.v2.presentation.screen.password.notificationChangePassword

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.data.models.login.UserInfoResponse
import com.fendedex.fenix.v2.data.session.FenixAuthState
import com.fendedex.fenix.v2.domain.user.FenixLoginCredentials
import com.fendedex.fenix.v2.presentation.FenixDestination
import com.fendedex.fenix.v2.presentation.LocalFenixNavigator
import com.fendedex.fenix.v2.presentation.base.FenixButton
import com.fendedex.fenix.v2.presentation.base.FenixOutlinedButton
import com.fendedex.fenix.v2.presentation.components.FenixLoadingDialog
import com.fendedex.fenix.v2.presentation.components.FenixScaffold
import com.fendedex.fenix.v2.presentation.components.navigation.FenixNavigator
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.contactData.FenixEditDataFlowMode
import com.fendedex.fenix.v2.presentation.screen.password.change.FenixChangePasswordFlowMode
import com.fendedex.fenix.v2.presentation.screen.password.change.FenixChangePasswordMode
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodyRegular as fenixStyleBodyRegular
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH3 as fenixStyleH3
import kotlinx.coroutines.launch
import com.fendedex.fenix.v2.presentation.theme.FenixRed as fenixRed

/**
 * credentials and accessToken are only forwarded to the password change destination. A null
 * userResponse sends the close action straight to finishing login.
 */
@Composable
internal fun FenixNotificationChangePassDateScreen(daysLeftToChangePassword: Int, credentials: FenixLoginCredentials?, accessToken: String?, userResponse: UserInfoResponse?) {
    val navigator = LocalFenixNavigator.current
    // Remembered so it survives recomposition. It is the only thing that controls whether the
    // loading dialog at the bottom of the layout is visible.
    val loading = remember { mutableStateOf(false) }
    // The scope is bound to this composable, so the after-login coroutine is cancelled if the
    // screen leaves composition before it completes.
    val scope = rememberCoroutineScope()

    // updateUserData is false and the flow mode marks the change as required, so the password
    // screen treats the change as part of a forced flow.
    val onChangePassword = {
        navigator.navigate(
            FenixDestination.PasswordChange(
                updateUserData = false,
                credentials = credentials,
                mode = FenixChangePasswordMode.CURRENT_PASSWORD_REQUIRED,
                flowMode = FenixChangePasswordFlowMode.REQUIRED_CHANGE_PASSWORD,
                accessToken = accessToken
            )
        )
    }

    // Either asks for the missing user data first or finishes the login flow.
    val onCloseNotification: () -> Unit = {
        if (userResponse != null && userResponse.requiresUserInfoUpdate) {
            // Replaces the notification with personal data editing in the from-login mode, passing
            // CleanDestination.PREVIOUS as the clean option.
            navigator.navigateAndClean(
                destination = FenixDestination.PersonalInfoChange(userResponse,  FenixEditDataFlowMode.FROM_LOGIN),
                clean = FenixNavigator.CleanDestination.PREVIOUS
            )
        } else {
            scope.launch {
                // Set before the suspending call so the dialog covers the screen and blocks
                // repeated taps while afterLogin runs.
                loading.value = true

                // afterLogin receives an Authorized state built from Fenix.user and false. Its
                // return value, not the state built here, is what onFenixResult receives.
                Fenix.events.afterLogin(
                    FenixAuthState.Authorized(Fenix.user, false)
                ).also { state ->
                    Fenix.events.onFenixResult(state)
                }

                // Runs only after afterLogin returns and onFenixResult has been called, which
                // hides the dialog again.
                loading.value = false
            }
        }
    }

    // Back is routed to the same logic as "remind later", so leaving this screen always goes
    // through one of the two close branches.
    BackHandler { onCloseNotification() }

    FenixScaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {}
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The Box centers the content column and lets the loading dialog declared after it
            // render within the same container.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Icon(
                    painter = painterResource(R.drawable.fenix_icon_warning),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                    tint = fenixRed
                )

                // The count is both the plural quantity and the format argument. For example, 1
                // selects the singular form, while 3 selects the plural form with 3 inserted.
                Text(
                    text = pluralStringResource(R.plurals.fenix_change_password_left_days, daysLeftToChangePassword, daysLeftToChangePassword),
                    modifier = Modifier.padding(top = 16.dp),
                    color = fenixRed,
                    textAlign = TextAlign.Center,
                    style = fenixStyleH3
                )

                Text(
                    text = stringResource(R.string.fenix_obligatory_change_pass_description),
                    modifier = Modifier.padding(top = 16.dp),
                    textAlign = TextAlign.Center,
                    style = fenixStyleBodyRegular
                )

                FenixButton(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .fillMaxWidth(),
                    content = { Text(stringResource(R.string.fenix_button_change_pass)) },
                    onClick = onChangePassword
                )

                // Uses the same callback as the back handler, so both paths behave the same way.
                FenixOutlinedButton(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    content = { Text(stringResource(R.string.fenix_button_remind_later)) },
                    onClick = onCloseNotification
                )
            }
                // cancelable is false, so the user cannot dismiss the dialog; it disappears only
                // when loading is reset.
                FenixLoadingDialog(visible = loading.value, cancelable = false)
            }
        }
    }
}
