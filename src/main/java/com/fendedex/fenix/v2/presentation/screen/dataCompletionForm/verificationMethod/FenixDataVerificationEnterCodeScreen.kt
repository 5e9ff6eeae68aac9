/*
 * Shows a screen where the user enters a six-digit verification code sent by SMS or email, submits
 * it to FenixUserDataEditionViewModel, and reacts to the outcome. Typed text goes into remembered
 * local state and to the model's input check. The model's collected flows decide whether the
 * verify button is enabled, whether the error alert shows, and whether the save dialog opens.
 * Remembered flags such as hasError, showAlert and isValueChangeByUser pass decisions between the
 * effects and the click callbacks. Once the save dialog is confirmed, mode decides whether the
 * host activity is finished or an authorized state is reported through Fenix.events.
 */
package com.fendedex.fenix.v2.presentation.screen.dataCompletionForm.verificationMethod

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.data.session.FenixAuthState
import com.fendedex.fenix.v2.presentation.LocalFenixNavigator
import com.fendedex.fenix.v2.presentation.base.FenixTextInput
import com.fendedex.fenix.v2.presentation.base.FenixVerificationModule
import com.fendedex.fenix.v2.presentation.base.fenixClickableNoRipple
import com.fendedex.fenix.v2.presentation.components.FenixScaffold
import com.fendedex.fenix.v2.presentation.components.FenixTopBar
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.FenixUserDataEditionViewModel
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.FenixVerificationMethod
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.contactData.FenixEditDataFlowMode
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.personalData.components.FenixCodeVerifyAlert
import com.fendedex.fenix.v2.presentation.screen.dataCompletionForm.components.FenixDataVerificationSaveDialog
import com.fendedex.fenix.v2.presentation.screen.password.remind.enterData.InputValidator
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodySmallRegular as fenixStyleBodySmallRegular
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH5 as fenixStyleH5
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.fendedex.fenix.v2.presentation.theme.FenixMainGreen

@Composable
fun FenixDataVerificationEnterCodeScreen(
    method: FenixVerificationMethod = FenixVerificationMethod.EMAIL,
    model: FenixUserDataEditionViewModel = FenixUserDataEditionViewModel(),
    mode: FenixEditDataFlowMode = FenixEditDataFlowMode.FROM_LOGIN
) {

    // Picks the SMS wording when true and the email wording otherwise, for both the title and the
    // description.
    val isPhone = method == FenixVerificationMethod.PHONE

    // Each of these flows is collected as Compose state, so a new model value recomposes the
    // screen.
    val inputValueIsCorrect by model.inputValueIsCorrectResult.collectAsState()
    val eventVerifyAndSend by model.eventVerifyAndSend.collectAsState()
    val codeResend by model.codeResend.collectAsState()
    val context = LocalContext.current
    val navigator = LocalFenixNavigator.current

    var value by remember { mutableStateOf(TextFieldValue("")) }
    // Stays false until the first keystroke, so the initial empty value never produces a length
    // error.
    var isValueChangeByUser by remember { mutableStateOf(false) }
    var inputErrorMessage by remember { mutableStateOf("") }
    var showDialog by remember { mutableStateOf(false) }
    var showAlert by remember { mutableStateOf(false) }
    // Set when the model reports a failed or incorrect code, and cleared by any edit; while true
    // it disables the button and marks the field as an error.
    var hasError by remember { mutableStateOf(false) }

    // Null when the composition context is not an Activity; in that case the finish call in the
    // dialog is skipped.
    val activity = LocalContext.current as? Activity

    // Re-runs on every text change, including the first composition with empty text.
    LaunchedEffect(value.text) {
        if (isValueChangeByUser) {
            // Only lengths 1 to 5 give the too-short message; "123" shows it, while "" or "123456"
            // clear it, because the field accepts at most six characters.
            inputErrorMessage = if (value.text.length in 1..5) {
                context.getString(R.string.fenix_code_input_number_too_short)
            } else ""
        }

        // Any edit, even one that is not from the user, drops the server error so the button can
        // be enabled again.
        hasError = false
    }

    // Compose restarts this effect only when the collected value differs from the previous one, so
    // two identical results in a row are handled once.
    LaunchedEffect(eventVerifyAndSend) {
        when (eventVerifyAndSend) {
            FenixUserDataEditionViewModel.VerifyCodeAndSaveData.Failure,
            FenixUserDataEditionViewModel.VerifyCodeAndSaveData.Incorrect -> {
                showAlert = true
                hasError = true
                // After a failed verification, later edits stop showing the length message until
                // the user types again.
                isValueChangeByUser = false
                model.updateCodeResend(null)
            }

            FenixUserDataEditionViewModel.VerifyCodeAndSaveData.Success -> {
                showAlert = false
                hasError = false
                model.updateCodeResend(null)
                // Opens the save dialog, whose goBack callback finishes the flow.
                showDialog = true
            }

            else -> showAlert = false
        }
    }

    // The system back action and the top bar's back arrow do the same thing: navigate up first,
    // then clear the code-entry state in the model.
    BackHandler {
        navigator.navigateUp()
        model.clearOnEnterCode()
    }

    FenixScaffold(
        topBar = {
            FenixTopBar(
                onBackClick = {
                    navigator.navigateUp()
                    model.clearOnEnterCode()
                },
                title = when (mode) {
                    // Only the in-application flow shows a title; every other mode shows the logo
                    // instead.
                    FenixEditDataFlowMode.FROM_APPLICATION -> stringResource(R.string.fenix_data_verification)
                    else -> ""
                },
                showFenixLogo = mode != FenixEditDataFlowMode.FROM_APPLICATION,
            )
        },
    ) { innerPadding ->

        FenixVerificationModule(
            title = when (isPhone) {
                true -> stringResource(R.string.fenix_send_sms_verification_code_title)
                false -> stringResource(R.string.fenix_send_email_verification_code_title)
            },
            isReturnButtonVisible = true,
            description = when (isPhone) {
                true -> stringResource(R.string.fenix_enter_remind_code_from_sms)
                false -> stringResource(R.string.fenix_enter_remind_code_from_email_without_dot)
            },
            validityDescriptor = stringResource(R.string.fenix_remind_code_validity),
            buttonText = stringResource(R.string.fenix_verify_code),
            isButtonEnabled = inputValueIsCorrect == InputValidator.IS_VALID && value.text.isNotEmpty() && !hasError,
            isDescriptorVisible = true,
            isSnackbarVisible = codeResend == FenixUserDataEditionViewModel.SendCodeEvent.Success,

            onButtonClick = {
                model.verifyCodeSaveData(value.text)
                if (showAlert) {
                    // showAlert still holds the previous result at click time, because
                    // verifyCodeSaveData's new outcome arrives later through eventVerifyAndSend.
                    hasError = true
                }
            },

            onDescriptorClick = {
                navigator.navigateUp()
                model.clearOnEnterCode()
            }
        ) {

            FenixCodeVerifyAlert(
                {
                    // Requests a new code for the same method and passes null to
                    // updateCodeVerifyAndSend, so a repeated failure later counts as a new value
                    // for the effect above.
                    model.resendCode(method.methodName)
                    model.updateCodeVerifyAndSend(null)
                },
                isVisible = showAlert
            )

            FenixTextInput(
                modifier = Modifier.padding(
                    horizontal = 16.dp
                ),
                value = value,
                onValueChange = { newValue ->
                    value = newValue
                    isValueChangeByUser = true
                    model.checkInputValueIsCorrect(newValue.text)
                },
                label = stringResource(R.string.fenix_remind_password_enter_code),
                error = inputErrorMessage,
                isError = inputErrorMessage.isNotEmpty() || hasError,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                borderWidth = 2.dp,
                maxLength = 6,
            )

            Text(
                text = stringResource(R.string.fenix_data_verification_recive_message_info),
                modifier = Modifier.padding(
                    horizontal = 16.dp
                ),
                textAlign = TextAlign.Center,
                style = fenixStyleBodySmallRegular
            )

            Text(
                text = stringResource(R.string.fenix_send_msg_again),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp
                    )
                    .fenixClickableNoRipple {
                        // Does the same as the alert's resend action.
                        model.resendCode(method.methodName)
                        model.updateCodeVerifyAndSend(null)
                    },
                style = fenixStyleH5.copy(
                    color = FenixMainGreen,
                    textDecoration = TextDecoration.Underline, textAlign = TextAlign.Center
                )
            )

            // Appears only after a Success result, with a note taken from the chosen method.
            FenixDataVerificationSaveDialog(
                visible = showDialog,
                goBack = {
                    if (mode == FenixEditDataFlowMode.FROM_APPLICATION) {
                        // Finishing the activity ends the in-application flow; toggling showDialog
                        // while it is true hides the dialog.
                        activity?.finish()
                        model.clearOnEnterCode()
                        showDialog = !showDialog
                    } else {
                        // Report the authorized session to the host application
                        GlobalScope.launch {
                            // The result of afterLogin for the current user is passed on unchanged
                            // to onFenixResult.
                            val state = Fenix.events.afterLogin(FenixAuthState.Authorized(Fenix.user, false))
                            Fenix.events.onFenixResult(state)
                        }
                    }
                },
                message = stringResource(method.dialogNote)
            )
        }
    }
}
