/*
 * Draws the login screen as one composable: a scrollable form (header, alerts, login and password
 * fields, remind link, optional remember-me box, login button, notifications), then a register
 * footer and dialogs outside the scrolled area. The caller owns all screen state and passes it
 * into the constructor as State or MutableState holders. Input callbacks write new values back
 * into those holders, then call the supplied resetView or validateLoginButton lambdas, and
 * recomposition picks up the result. The companion functions hold the handler logic for the push
 * dialog, the remind link, registration and the first password focus, reading and writing the
 * states handed to them.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.fendedex.fenix.v2.presentation.screen.login

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.FenixRegisterMode
import com.fendedex.fenix.v2.data.models.login.FenixAction
import com.fendedex.fenix.v2.data.models.login.LoginNotificationItem
import com.fendedex.fenix.v2.presentation.base.FenixButton
import com.fendedex.fenix.v2.presentation.base.FenixCheckbox
import com.fendedex.fenix.v2.presentation.base.FenixPasswordInput
import com.fendedex.fenix.v2.presentation.base.FenixRegisterAccountFooter
import com.fendedex.fenix.v2.presentation.base.FenixTextInput
import com.fendedex.fenix.v2.presentation.base.fenixClickableNoRipple
import com.fendedex.fenix.v2.presentation.components.FenixForceUpdateDialog
import com.fendedex.fenix.v2.presentation.components.FenixLoadingDialog
import com.fendedex.fenix.v2.presentation.components.FenixPushNotificationPermissionDialog
import com.fendedex.fenix.v2.presentation.components.navigation.FenixNavigator
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodySmallRegular as fenixStyleBodySmallRegular
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH2 as fenixStyleH2
import com.fendedex.fenix.v2.presentation.theme.FenixStyleLinkSmall as fenixStyleLinkSmall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.fendedex.fenix.v2.presentation.theme.FenixWhite as fenixWhite

/**
 * Holds no state of its own: every field is a reference to state or a callback supplied by the
 * caller, so writes made here (for example to login, password or credentialsChanged) are visible
 * to the caller and to anything else sharing those holders.
 */
internal class FenixLoginScreenBody(
    private val scrollState: ScrollState,
    private val regUrl: State<Uri?>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val forceUpdateDialogVisible: MutableState<Boolean>,
    private val login: MutableState<TextFieldValue>,
    private val invokeResetView: MutableState<Boolean>,
    private val resetView: () -> Unit,
    private val viewModel: FenixLoginViewModel,
    private val validateLoginButton: () -> Unit,
    private val showPasswordPeekIcon: MutableState<Boolean>,
    private val passwordVisibility: MutableState<Boolean>,
    private val password: MutableState<TextFieldValue>,
    private val navigator: FenixNavigator,
    private val rememberLoginData: MutableState<Boolean>,
    private val loginAction: () -> Unit,
    private val alerts: MutableState<List<FenixAlert>>,
    private val credentialsChanged: MutableState<Boolean>,
    private val viewChanged: MutableState<Boolean>,
    private val showRememberMe: MutableState<Boolean>,
    private val loginActionEnabled: MutableState<Boolean>,
    private val notificationList: State<List<LoginNotificationItem>>,
    private val showLoading: MutableState<Boolean>
) {

    /**
     * Hides the force-update dialog first, then tries to open the store details page.
     * FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity, and Android
     * requires a new task when starting an activity from a non-Activity context.
     */
    private fun onUpdateClick() {
        forceUpdateDialogVisible.value = false
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.parse("market://details?id=com.example.shopapp")
        // This throws ActivityNotFoundException if no app handles the market scheme; the dialog
        // is then shown again.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            forceUpdateDialogVisible.value = true
        }
    }

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The outer column splits the screen: the inner column takes all leftover height through
        // weight(1f) and scrolls, and the register footer below it stays fixed at the bottom.
        Column(
            modifier = Modifier
                .padding(paddingValues = paddingValues)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // imePadding keeps the scrolled content clear of the soft keyboard, so the fields and
            // button can still be scrolled into view while typing.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(scrollState)
                    .imePadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    text = stringResource(id = R.string.fenix_login_header),
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = 16.dp),
                    style = fenixStyleH2
                )

                // The alert block appears or disappears as the alerts list becomes non-empty or
                // empty; AlertsAnimatedContent gets the same mutable list holder and so can change
                // it.
                AnimatedVisibility(visible = alerts.value.isNotEmpty()) {
                    with(AlertsAnimatedContent(alerts)) { Content() }
                }

                // remember keys the lambda on the holders and callbacks, so it is rebuilt only
                // when one of them is replaced, not on each recomposition.
                FenixTextInput(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .padding(horizontal = 16.dp),
                    value = login.value,
                    onValueChange = remember(login, invokeResetView, resetView, viewModel, validateLoginButton) {
                        { newText ->
                            login.value = newText
                            // While invokeResetView is set, an edit triggers resetView instead of
                            // validation, and credentialsChanged is not touched.
                            if (invokeResetView.value) {
                                resetView()
                            } else {
                                // Compares against the login stored in the view model. With stored
                                // login "abc", typing "abcd" sets credentialsChanged to true. If
                                // no credentials are stored, the right side is null, so any text
                                // counts as a change. The flag is only ever set to true here,
                                // never back to false.
                                if (newText.text != viewModel.loginCredentials.value?.login) credentialsChanged.value = true
                                validateLoginButton()
                            }
                        }
                    },
                    hint = stringResource(id = R.string.fenix_login),
                    label = stringResource(id = R.string.fenix_login),
                    error = stringResource(id = R.string.fenix_login_input_error),
                )

                FenixPasswordInput(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp),
                    value = password,
                    onValueChange = remember(key1 = password, key2 = viewModel, key3 = validateLoginButton) {
                        { newPassword ->
                            password.value = newPassword
                            // Same rule as for the login field: any text that differs from the
                            // stored password, or any text when no credentials are stored, marks
                            // the credentials as changed before validation runs.
                            if (newPassword.text != viewModel.loginCredentials.value?.password) credentialsChanged.value = true
                            validateLoginButton()
                        }
                    },
                    hintText = stringResource(id = R.string.fenix_password),
                    labelText = stringResource(id = R.string.fenix_password),
                    errorText = stringResource(id = R.string.fenix_password_input_error),
                    onFocusChange = { onPasswordPeek(password, showPasswordPeekIcon, viewChanged, it) },
                    showVisibilityToggle = showPasswordPeekIcon.value,
                    passwordVisible = passwordVisibility
                )

                Text(
                    text = stringResource(id = R.string.fenix_login_remind_login),
                    modifier = Modifier
                        .padding(top = 24.dp, end = 16.dp)
                        .align(Alignment.End)
                        .fenixClickableNoRipple {
                            // Navigation happens only if the view model's runIfAllowed lets the
                            // RemindPassword action run.
                            onRemindPassword(viewModel, navigator)
                        },
                    style = fenixStyleLinkSmall
                )

                // The checkbox is left out of composition entirely when showRememberMe is false,
                // so rememberLoginData keeps whatever value it last had.
                if (showRememberMe.value) {
                    FenixCheckbox(
                        checked = rememberLoginData.value,
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 24.dp),
                        onCheckedChange = remember(key1 = rememberLoginData) {
                            { _, newValue -> rememberLoginData.value = newValue }
                        },
                        text = stringResource(id = R.string.fenix_remember_login_data),
                        textStyle = fenixStyleBodySmallRegular
                    )
                }

                // The button's enabled state comes straight from loginActionEnabled; nothing in
                // this class sets that holder, so it changes only through the callbacks or state
                // the caller supplies.
                FenixButton(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 24.dp)
                        .fillMaxWidth(),
                    enabled = loginActionEnabled.value,
                    onClick = loginAction,
                ) {
                    Text(text = stringResource(id = R.string.fenix_login))
                }

                Spacer(modifier = Modifier.weight(1f))

                Box(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 32.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The notification block fades in and out over 500 ms as notificationList
                        // goes from empty to non-empty and back.
                        AnimatedVisibility(
                            visible = notificationList.value.isNotEmpty(),
                            enter = fadeIn(animationSpec = tween(500)),
                            exit = fadeOut(animationSpec = tween(500))
                        ) {
                            with(NotificationsAnimatedContent(notificationList, navigator, showLoading)) {
                                Content()
                            }
                        }
                    }
                }
            }

            // The register footer is shown only when the configured mode offers registration
            val registerAction: (() -> Unit)? = when (Fenix.config.registerMode) {
                // AUTO and API read regUrl when clicked rather than when composed, so a URL that
                // arrives later is used. While it is still null, a click does nothing.
                FenixRegisterMode.AUTO -> remember(regUrl, scope, context) {
                    {
                        val url = regUrl.value
                        if (url != null) registerInvokeAuto(scope, context, url)
                    }
                }
                FenixRegisterMode.API -> remember(regUrl, context) {
                    {
                        val url = regUrl.value
                        if (url != null) registerOpenApiUrl(context, url)
                    }
                }
                // The lambda captures the surrounding ColumnScope as this and passes it on to
                // onRegisterCallback.
                FenixRegisterMode.REGISTER_CALLBACK -> remember(scope) {
                    { onRegisterCallback(this, scope) }
                }
                // NONE yields no action, which hides the footer in the Box below.
                FenixRegisterMode.NONE -> null
            }

            // The loading dialog cannot be dismissed by the user; it closes only when showLoading
            // becomes false.
            FenixLoadingDialog(showLoading.value, cancelable = false)

            Box {
                if (registerAction != null) {
                    FenixRegisterAccountFooter(
                        modifier = Modifier.background(fenixWhite),
                        onTextClick = remember(registerAction) { { registerAction() } }
                    )
                }
            }

            // Local copy of the persisted flag, so the dialog can be hidden at once. The state is
            // rebuilt if Fenix.credentials.showPushNotificationDialog reads differently on a later
            // recomposition.
            val showPushDialog = remember(Fenix.credentials.showPushNotificationDialog) {
                mutableStateOf(Fenix.credentials.showPushNotificationDialog)
            }
            // The permission dialog is held back while loading is shown, so the two dialogs never
            // overlap.
            FenixPushNotificationPermissionDialog(
                showPushDialog.value && !showLoading.value,
                remember(context, scope, showPushDialog) {
                    { granted: Boolean -> onPushPermissionResult(context, scope, showPushDialog, granted) }
                }
            )

            FenixForceUpdateDialog(visible = forceUpdateDialogVisible.value, onClick = ::onUpdateClick)
        }
    }

    companion object {

        // Syncs the notification setting when the user's choice differs from the system state
        fun onPushPermissionResult(
            context: Context,
            scope: CoroutineScope,
            showPermissionRequestDialog: MutableState<Boolean>,
            granted: Boolean
        ) {
            // The branch runs when the user's answer differs from the system setting. For example,
            // granted = true with notifications disabled opens settings so the user can turn them
            // on; granted = false with notifications enabled also opens settings. When both agree,
            // nothing is launched.
            val notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
            if ((granted && !notificationsEnabled) || (!granted && notificationsEnabled)) {
                scope.launch(Dispatchers.IO) {
                    openNotificationSettings(context)
                }
            }
            // Clears both the on-screen state and the persisted flag, whatever the answer, so the
            // dialog is not offered again after one response.
            showPermissionRequestDialog.value = false
            Fenix.credentials.showPushNotificationDialog = false
        }

        fun onRemindPassword(
            viewModel: FenixLoginViewModel,
            navigator: FenixNavigator
        ) {
            // runIfAllowed decides whether the navigation block runs at all; no navigation happens
            // when the action is refused.
            viewModel.runIfAllowed(FenixAction.RemindPassword) {
                navigateToPasswordRemind(navigator)
            }
        }

        fun onRegisterCallback(
            it: ColumnScope,
            scope: CoroutineScope
        ) {
            registerInvokeCallback(scope)
        }

        // On the first interaction clears the prefilled password and shows the peek icon
        fun onPasswordPeek(
            password: MutableState<TextFieldValue>,
            showPasswordPeekIcon: MutableState<Boolean>,
            viewChanged: MutableState<Boolean>,
            it: Boolean,
        ) {
            // viewChanged is a one-way latch: once set, later focus changes leave the password and
            // the peek icon alone. On the first call, the text is cleared through copy, which
            // keeps the rest of the TextFieldValue and replaces only its text.
            if (!viewChanged.value) {
                viewChanged.value = true
                password.value = password.value.copy(text = "")
                showPasswordPeekIcon.value = true
            }
        }
    }
}
