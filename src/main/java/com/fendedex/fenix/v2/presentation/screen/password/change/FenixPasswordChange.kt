/*
 * Shows a Compose screen that collects the current, new and repeated passwords, checks the new one
 * against server-supplied expressions and a strength score, and submits it through the view model
 * along the path chosen by flowMode. On first entry it checks connectivity and asks the view model
 * for the requirements. From then on the view model's state flows drive the loader, the error
 * handling and the active-sessions items. Local remembered flags follow field edits and together
 * decide whether the submit button is enabled. A success arrives either as a new
 * requiredChangePassword value or as a one-shot Changed event. Both raise the success dialog,
 * whose confirm action either notifies on the IO dispatcher or navigates to Login.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.data.models.login.UserInfoResponse
import com.fendedex.fenix.v2.domain.rest.response.FenixApiException
import com.fendedex.fenix.v2.domain.user.FenixLoginCredentials
import com.fendedex.fenix.v1.core.isConnectedToAnyNetwork
import com.fendedex.fenix.v2.presentation.FenixDestination
import com.fendedex.fenix.v2.presentation.LocalFenixNavigator
import com.fendedex.fenix.v2.presentation.base.FenixContactWithUsFooter
import com.fendedex.fenix.v2.presentation.base.fenixRememberIsKeyboardOpen
import com.fendedex.fenix.v2.presentation.components.FenixLoadingDialog
import com.fendedex.fenix.v2.presentation.components.FenixScaffold
import com.fendedex.fenix.v2.presentation.screen.password.change.components.CorrectPasswordChangeDialog
import com.fendedex.fenix.v2.presentation.screen.password.change.components.FenixChangePasswordButton
import com.fendedex.fenix.v2.presentation.screen.password.change.components.FenixCurrentPasswordField
import com.fendedex.fenix.v2.presentation.screen.password.change.components.FenixLogoutOtherDevicesInfo
import com.fendedex.fenix.v2.presentation.screen.password.change.components.FenixNewPasswordField
import com.fendedex.fenix.v2.presentation.screen.password.change.components.FenixPasswordRequirementsList
import com.fendedex.fenix.v2.presentation.screen.password.change.components.FenixPasswordStrongIndicator
import com.fendedex.fenix.v2.presentation.screen.password.change.components.FenixPasswordStrongType
import com.fendedex.fenix.v2.presentation.screen.password.change.components.FenixRepeatedPasswordField
import com.fendedex.fenix.v2.presentation.screen.password.change.components.FenixWrongPasswordAlert
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.fendedex.fenix.v2.presentation.theme.FenixWhite as fenixWhite
import java.net.ConnectException

/**
 * Composable screen for changing or resetting a user password.
 *
 * This screen supports multiple entry flows (see [FenixChangePasswordFlowMode]):
 *  - change started from the target application
 *  - password reset with a reset token
 *  - required password change
 *
 * Responsibilities:
 *  - loading password requirements
 *  - validating new / repeated password
 *  - observing ViewModel state & events
 *  - handling navigation and dialogs
 *  - submitting change password request
 */
@Composable
fun FenixPasswordChange(
    updateUsersData: Boolean,
    userResponse: UserInfoResponse?,
    credentials: FenixLoginCredentials?,
    resetToken: String?,
    mode: FenixChangePasswordMode,
    flowMode: FenixChangePasswordFlowMode,
    accessToken: String? = null,
) {
    /* ---------------- Infrastructure ---------------- */

    val navigator = LocalFenixNavigator.current
    // The safe cast gives null when the context is not an Activity; in that case the
    // FROM_TARGET_APPLICATION back action does nothing.
    val activity = LocalContext.current as? Activity
    // Used for reading string resources and for the connectivity checks both at startup and on
    // submit.
    val context = LocalContext.current
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so it and its
    // flows outlive recomposition.
    val viewModel: FenixChangePasswordViewModel = viewModel()

    // Primary UI state
    val state by viewModel.state.collectAsState()

    // These stay as State objects rather than delegated values, because the warning and sessions
    // items are given the State itself and read it on their own.
    val activeSessionsState = viewModel.activeSessions.collectAsState()
    val activeDevicesState = viewModel.activeDevices.collectAsState()
    val passwordRequirementsState = viewModel.passwordRequirements.collectAsState()
    // Delegated read of the same State, used for the local warning, requirement and button checks.
    val passwordRequirements by passwordRequirementsState
    val requiredChangePassword by viewModel.requiredChangePassword.collectAsState()
    val passwordChangedResponse by viewModel.passwordChangedResponse.collectAsState()

    fenixRememberIsKeyboardOpen()

    // Keyboard controller to hide soft keyboard when submitting
    val keyboardController = LocalSoftwareKeyboardController.current

    // True only in CURRENT_PASSWORD_REQUIRED mode; together with visibility it gates the
    // log-out-other-devices info item.
    var isLogged = mode == FenixChangePasswordMode.CURRENT_PASSWORD_REQUIRED

    /* ---------------- Local UI states ---------------- */

    var showWrongPasswordAlert by remember { mutableStateOf(false) }
    // Raised by the required-change effect or by a Changed event, and cleared when the dialog's
    // confirm action runs.
    var showCorrectPasswordChangeDialog by remember { mutableStateOf(false) }

    /**
     * True when the account has active sessions on other devices.
     */
    val showWarningPasswordAlert by remember(passwordRequirements) {
        // Recomputed only when passwordRequirements changes, because it is the remember key.
        // Example: session count 2 with device count 0 gives false, and a null sessionResponse
        // also gives false.
        mutableStateOf(
            passwordRequirements
                ?.sessionResponse
                ?.let { sessionResponse ->
                    val activeSessionsCount = sessionResponse.activeSessionsCount ?: 0
                    // Missing counts are treated as zero, so both must be reported and positive
                    // for the warning to apply.
                    val activeDevicesCount = sessionResponse.activeDevicesCount ?: 0

                    activeSessionsCount > 0 && activeDevicesCount > 0
                } ?: false
        )
    }

    // Set when the new password is edited and reset after a backend error; it gates the submit
    // button, the requirement list state and the required-change effect.
    var userChangedValue by remember { mutableStateOf(false) }
    // Becomes true on the first edit of the repeated field and is not reset here, so the mismatch
    // error only appears after the user has typed there.
    var confirmPasswordValueChanged by remember { mutableStateOf(false) }
    var repeatedPasswordNotEmpty by remember { mutableStateOf(false) }
    // Kept as a MutableState object so the warning item can dismiss the alert by writing to it;
    // the next line delegates it for local reads.
    val closeWarningPasswordAlertState = remember { mutableStateOf(false) }
    var closeWarningPasswordAlert by closeWarningPasswordAlertState
    // Set when the backend reports a wrong old password and cleared on the next edit of the
    // current-password field; while true it keeps the button disabled.
    var errorCurrentPassword by remember { mutableStateOf(false) }

    /**
     * Loader visibility state
     */
    var showLoading by remember { mutableStateOf(false) }

    // Held as MutableState objects, not delegates, so effects and lambdas can reset them through
    // .value; TextFieldValue also keeps the cursor and selection.
    val newPassword = remember { mutableStateOf(TextFieldValue("")) }
    val repeatedNewPassword = remember { mutableStateOf(TextFieldValue("")) }
    val currentPassword = remember { mutableStateOf(TextFieldValue("")) }

    // The string is resolved once on first composition and reused for the wrong-password alert
    // message.
    val errorResponseText by remember {
        mutableStateOf(context.getString(R.string.fenix_change_password_error_new_pass_invalid))
    }

    /**
     * The current password is only required (non-empty) in [FenixChangePasswordMode.CURRENT_PASSWORD_REQUIRED].
     */
    val currentPasswordCondition by remember(currentPassword.value) {
        // Example: in any mode other than CURRENT_PASSWORD_REQUIRED this is true even when the
        // field is empty.
        mutableStateOf(
            mode != FenixChangePasswordMode.CURRENT_PASSWORD_REQUIRED || currentPassword.value.text.isNotEmpty()
        )
    }

    /**
     * Password requirement expressions that the new password currently matches.
     */
    val fullFilledRequirements by remember(newPassword.value, passwordRequirements) {
        // Null while requirements are not loaded, and an empty list when no expression matches.
        mutableStateOf(
            passwordRequirements?.passwordExpressions?.filter {
                // Each expression's matches is applied to the raw text of the new password; the
                // button compares this list's size with the total count.
                it.matches(newPassword.value.text)
            }
        )
    }

    /**
     * Calculates current password strength (0..1)
     */
    val passwordStrongProgress by remember(newPassword.value) {
        // Keyed on the whole TextFieldValue, so a selection change also recomputes the score
        // through the view model.
        mutableFloatStateOf(
            viewModel.calculatePasswordStrength(newPassword.value.text),
        )
    }

    /**
     * Maps numeric password strength to UI strength category.
     */
    val passwordStrongType by remember(passwordStrongProgress) {
        mutableStateOf(
            when {
                // Example: 0 gives null (no category), 0.5 gives WEAK, 0.85 gives MIDDLE, and 1.0
                // or more gives STRONG.
                passwordStrongProgress == 0f -> null
                passwordStrongProgress < 0.7f -> FenixPasswordStrongType.WEAK
                passwordStrongProgress < 1f -> FenixPasswordStrongType.MIDDLE
                else -> FenixPasswordStrongType.STRONG
            }
        )
    }

    // Coroutines launched in this scope are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()

    /* ---------------- Screen Actions ---------------- */

    val scrollToActiveSessions = {
        scope.launch {
            // Scrolls to the last item, which is the sessions item; coerceAtLeast keeps the index
            // at 0 when the list reports no items.
            listState.animateScrollToItem((listState.layoutInfo.totalItemsCount - 1).coerceAtLeast(0))
        }
    }

    val goToTopActon = {
        scope.launch {
            // Scrolls back to the first item; it is passed to the sessions item as its way back
            // up.
            listState.animateScrollToItem(0)
        }
    }

    /**
     * Handles back-navigation for the Change Password screen depending on the [flowMode].
     *
     * Behavior:
     * - FROM_TARGET_APPLICATION → closes the whole host Activity
     * - DURING_RESETTING_PASSWORD → returns to Login screen
     * - other flows → just navigates back within navigation stack
     */
    val onBack: () -> Any? = {
        when (flowMode) {
            // This finishes the host Activity instead of popping the navigation stack.
            FenixChangePasswordFlowMode.FROM_TARGET_APPLICATION -> activity?.finish()
            // This navigates forward to Login rather than popping back to the previous entry.
            FenixChangePasswordFlowMode.DURING_RESETTING_PASSWORD ->
                navigator.navigate(FenixDestination.Login())

            else -> navigator.navigateUp()
        }
    }

    /**
     * Performs the actual change password request depending on the selected flow.
     *
     * - [FenixChangePasswordFlowMode.FROM_TARGET_APPLICATION] → standard change password request
     * - [FenixChangePasswordFlowMode.DURING_RESETTING_PASSWORD] → password reset using the reset token
     * - [FenixChangePasswordFlowMode.REQUIRED_CHANGE_PASSWORD] → required password change
     */
    val changePasswordAction = {
        keyboardController?.hide()   // Close keyboard before making network request
        when (flowMode) {
            // Each branch reads the field text at click time, so the values sent are the ones
            // shown when the button is pressed.
            FenixChangePasswordFlowMode.FROM_TARGET_APPLICATION ->
                viewModel.userChangePassword(
                    newPassword.value.text,
                    currentPassword.value.text,
                )

            // A null resetToken is sent as an empty string.
            FenixChangePasswordFlowMode.DURING_RESETTING_PASSWORD ->
                viewModel.changePasswordByCode(
                    newPassword.value.text,
                    resetToken.orEmpty(),
                )

            // Only the new password is sent; the current-password field is not read in this flow.
            FenixChangePasswordFlowMode.REQUIRED_CHANGE_PASSWORD ->
                viewModel.requiredChangePassword(
                    newPassword.value.text,
                )
        }
    }

    /**
     * True when the repeated password is empty or equals the new password.
     */
    val isRepeatedPasswordEmptyOrMatchingCheck by remember(newPassword.value.text, repeatedNewPassword.value.text) {
        // Example: new "abc" with repeated "" gives true, so no error shows yet; new "abc" with
        // repeated "ab" gives false.
        mutableStateOf(
            if (repeatedNewPassword.value.text.isNotEmpty()) {
                newPassword.value.text == repeatedNewPassword.value.text
            } else {
                true
            }
        )
    }

    // Intercepts the system back gesture so that it follows the same flowMode routing as the top
    // bar's back button.
    BackHandler {
        onBack()
    }

    /**
     * Reports a connectivity issue to the ViewModel, which then shows the UPS dialog.
     */
    val onInternetError = {
        viewModel.showUps(FenixApiException(ConnectException(), null, null, null))
    }

    /**
     * Initial screen bootstrap:
     * - Checks network availability and reports error if offline
     * - Requests password requirements from backend
     */
    LaunchedEffect(Unit) {
        // Being offline only reports the error; the requirements request below still runs.
        if (!context.isConnectedToAnyNetwork()) {
            onInternetError()
        }

        // Keyed on Unit, so this runs once each time the screen enters composition.
        viewModel.loadRequirement(flowMode, resetToken)
    }

    /**
     * Shows the loader while the change request or the screen state is in progress.
     */
    LaunchedEffect(passwordChangedResponse.isLoading, state.isRequirementsLoading) {
        // Example: a finished change request while requirements are still loading keeps the loader
        // visible.
        showLoading = passwordChangedResponse.isLoading || state.isRequirementsLoading
    }

    /**
     * Handles backend password change errors:
     * - marks the current password field or shows the wrong password alert
     * - resets the new password fields
     */
    LaunchedEffect(passwordChangedResponse) {
        // The effect restarts whenever a new response value arrives. A wrong old password marks
        // the current field and hides the generic alert; any other error shows the alert.
        if (passwordChangedResponse.hasError) {
            if (passwordChangedResponse.wrongOldPassword) {
                errorCurrentPassword = true
                showWrongPasswordAlert = false
            } else {
                showWrongPasswordAlert = true
            }

            // Clearing both fields and userChangedValue disables the button until the user types a
            // new password again.
            newPassword.value = TextFieldValue("")
            repeatedNewPassword.value = TextFieldValue("")
            userChangedValue = false
        }
    }

    /**
     * Clears cached credentials and shows the success dialog after a required password change.
     */
    LaunchedEffect(requiredChangePassword) {
        // Runs for every new value, including the first one collected. The userChangedValue guard
        // keeps the dialog from opening before the user has edited the new password, and the saved
        // Fenix credentials are cleared before it opens.
        if (userChangedValue) {
            requiredChangePassword
            Fenix.credentials.clear()
            showCorrectPasswordChangeDialog = true
        }
    }

    /**
     * Subscribes to one-time UI events emitted by ViewModel.
     */
    LaunchedEffect(viewModel.uiEventChannel) {
        // collectLatest handles each event as it arrives; any event other than Changed just
        // navigates up.
        viewModel.uiEventChannel.collectLatest { event ->
            if (event is ChangePasswordEvent.Changed) {
                // Writes the new password into the credentials object that was passed in, when one
                // was given.
                credentials?.password = newPassword.value.text
                showCorrectPasswordChangeDialog = true
            } else {
                navigator.navigateUp()
            }
        }
    }

    // True only while the session warning applies and the user has not dismissed it.
    val visibility by remember(showWarningPasswordAlert, closeWarningPasswordAlert) {
        mutableStateOf(showWarningPasswordAlert && !closeWarningPasswordAlert)
    }

    /* ---------------- UI ---------------- */

    FenixScaffold(
        topBar = {
            PasswordChangeTopBar(backAction = { onBack() })
        },
        bottomBar = {
            if (!showWarningPasswordAlert) {
                // The contact footer is shown only when there is no session warning.
                FenixContactWithUsFooter()
            }
        }
    ) { paddings ->
        LazyColumn(
            modifier = Modifier
                .padding(paddings)
                .imePadding()
                .fillMaxSize()
                .background(fenixWhite),
            state = listState,
        ) {
            // Item order matters: scrollToActiveSessions targets the last item and goToTopActon
            // the first.
            item {
                Spacer(Modifier.height(32.dp))
            }
            item {
                PasswordChangeWarningItem(
                    flowMode = flowMode,
                    passwordRequirements = passwordRequirementsState,
                    scrollToActiveSessions = scrollToActiveSessions,
                    closeWarningPasswordAlert = closeWarningPasswordAlertState,
                )
            }
            item {
                Spacer(Modifier.height(32.dp))
            }
            item {
                FenixWrongPasswordAlert(
                    isVisible = showWrongPasswordAlert,
                    flowMode = flowMode,
                    message = errorResponseText,
                )
            }
            item {
                FenixCurrentPasswordField(
                    mode = mode,
                    value = currentPassword.value,
                    isError = errorCurrentPassword,
                    onValueChange = {
                        currentPassword.value = it
                        errorCurrentPassword = false
                    },
                )
            }
            item {
                FenixNewPasswordField(
                    mode = mode,
                    value = newPassword.value,
                    onValueChange = {
                        newPassword.value = it
                        userChangedValue = true
                    },
                )
            }
            item {
                FenixPasswordStrongIndicator(
                    type = passwordStrongType,
                    progress = passwordStrongProgress,
                )
            }
            item {
                FenixPasswordRequirementsList(
                    password = newPassword.value.text,
                    isChanged = userChangedValue,
                    requirements = passwordRequirements?.passwordExpressions,
                )
            }
            item {
                FenixRepeatedPasswordField(
                    value = repeatedNewPassword.value,
                    isError = confirmPasswordValueChanged && !isRepeatedPasswordEmptyOrMatchingCheck,
                    onValueChange = {
                        repeatedNewPassword.value = it
                        confirmPasswordValueChanged = true
                        repeatedPasswordNotEmpty = it.text.isNotEmpty()
                    },
                )
            }
            item {
                // Example: with 3 expressions of which 2 match, 2 differs from 3 and the button
                // stays disabled; the new and repeated texts must also be exactly equal.
                FenixChangePasswordButton(
                    enabled = currentPasswordCondition && !errorCurrentPassword && userChangedValue &&
                        fullFilledRequirements?.size == passwordRequirements?.passwordExpressions?.count() &&
                        newPassword.value.text == repeatedNewPassword.value.text,
                    onClick = {
                        if (context.isConnectedToAnyNetwork()) {
                            changePasswordAction()
                        } else {
                            onInternetError()
                        }
                    },
                )
            }
            item {
                FenixLogoutOtherDevicesInfo(
                    isVisible = isLogged && visibility,
                    flowMode = flowMode,
                )
            }
            item {
                FenixPasswordChangeSessionsItem(
                    flowMode = flowMode,
                    passwordRequirements = passwordRequirementsState,
                    goToTopActon = goToTopActon,
                    activeSessions = activeSessionsState,
                    activeDevices = activeDevicesState,
                )
            }
        }

        // Drawn inside the scaffold content, above the list.
        if (showCorrectPasswordChangeDialog) {
            CorrectPasswordChangeDialog {
                showCorrectPasswordChangeDialog = false
                if (flowMode == FenixChangePasswordFlowMode.FROM_TARGET_APPLICATION) {
                    // The source-app flow runs notifyChangePasswordSuccess on the IO dispatcher in
                    // the composition scope; every other flow goes to Login with true.
                    scope.launch(Dispatchers.IO) {
                        notifyChangePasswordSuccess()
                    }
                } else {
                    navigator.navigate(FenixDestination.Login(true))
                }
            }
        }

        // Not cancelable, so the user cannot dismiss the loader while a request or requirements
        // load is in progress.
        FenixLoadingDialog(showLoading, cancelable = false)
    }
}
