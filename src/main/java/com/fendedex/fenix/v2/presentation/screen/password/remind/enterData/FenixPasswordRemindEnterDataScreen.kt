/*
 * Collects the e-mail address or phone number for a password reset and starts that reset, showing
 * one input or the other according to the view model's enterDataType. View model flows are
 * collected as Compose state, and edits go back through updateEmailValue or updatePhoneValue. The
 * next button calls requestPasswordReset, which hands the normalised identifier to resetPassword.
 * When eventResponse becomes RemindPasswordEvent.Success, a LaunchedEffect calls
 * clearResponseAndGoToConfirmCode, which passes the same normalised identifier to the confirm-code
 * destination. The system back handler clears validation before navigating up.
 */
package com.fendedex.fenix.v2.presentation.screen.password.remind.enterData

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.presentation.FenixDestination
import com.fendedex.fenix.v2.presentation.LocalFenixNavigator
import com.fendedex.fenix.v2.presentation.base.FenixButton
import com.fendedex.fenix.v2.presentation.base.FenixTextInput
import com.fendedex.fenix.v2.presentation.components.FenixScaffold
import com.fendedex.fenix.v2.presentation.components.FenixTopBar
import com.fendedex.fenix.v2.presentation.components.navigation.FenixNavigator
import com.fendedex.fenix.v2.presentation.components.phoneInput.FenixPhoneInput
import com.fendedex.fenix.v2.presentation.components.phoneInput.FenixPhoneNumberInputState
import com.fendedex.fenix.v2.presentation.theme.FenixLoginHeaderStyle as fenixLoginHeaderStyle
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodySmallRegular as fenixStyleBodySmallRegular
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH2 as fenixStyleH2
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH4 as fenixStyleH4
import com.fendedex.fenix.v2.presentation.theme.FenixGray59 as fenixGray59

@Composable
fun FenixPasswordRemindEnterDataScreen(model: FenixPasswordRemindViewModel = FenixPasswordRemindViewModel()) {
    val context = LocalContext.current
    val isEmailValid = model.isEmailValid.collectAsState()
    val eventResponse = model.eventResponse.collectAsState()
    val enterDataType = model.enterDataType.collectAsState()
    val emailValue = model.emailValue.collectAsState()
    val phoneValue = model.phoneValue.collectAsState()
    // The phone input's state and validity live only in this composable, not in the view model,
    // and are passed to FenixPhoneInput as State objects; the next button reads isPhoneNumberValid
    // directly.
    val phoneValueState = remember { mutableStateOf(FenixPhoneNumberInputState.EMPTY) }
    val isPhoneNumberValid = remember { mutableStateOf(false)}
    // userChangedValue stays false until the first e-mail edit, so the e-mail validation effect
    // sets no error message for a field the user has not touched.
    var displayErrorImmediately by remember { mutableStateOf(false)}
    var userChangedValue by remember { mutableStateOf(false)}
    var errorMessage by remember { mutableStateOf("") }
    val navigator = LocalFenixNavigator.current

    val goToConfirmCode = { clearResponseAndGoToConfirmCode(model, navigator, enterDataType, phoneValue, emailValue) }

    // Keyed on the response value, so this runs again on each new event; only Success navigates,
    // and the navigation path clears the response first.
    LaunchedEffect(eventResponse.value) {
        if (eventResponse.value == RemindPasswordEvent.Success) {
            goToConfirmCode()
        }

    }

    // Runs on each change of the e-mail text and picks one of three outcomes. A valid address
    // clears the error. Empty text such as "" sets the "cannot be empty" message with showError
    // true. Any other invalid text such as "abc" sets the format message with showError false,
    // which leaves it to FenixTextInput when to reveal it.
    LaunchedEffect(emailValue.value.text) {
        if (userChangedValue) {
            // Compared with true because isEmailValid can hold null before any check has run.
            if (isEmailValid.value == true) {
                errorMessage = ""
                displayErrorImmediately = false
            } else if (emailValue.value.text.isEmpty()) {
                errorMessage = context.getString(R.string.fenix_data_cannot_be_empty)
                displayErrorImmediately = true
            } else {
                errorMessage =
                    context.getString(R.string.fenix_data_email_incorrect_format)
                displayErrorImmediately = false
            }
        }
    }

    // System back clears validation before navigating up, so the next visit does not start with a
    // stale validation result.
    BackHandler {
        clearValidationAndNavigateUp(model, navigator)
    }

    FenixScaffold(
        topBar = {
            FenixTopBar(
                true,
                false,
                onBackClick = { model.clearValidation() }
            )
        },
        bottomBar = {},
        content = {
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(Color.White)
                        .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.Top),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.fenix_login_remind_login),
                    style = fenixStyleH2,
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text =
                            stringResource(
                                id =
                                    if (enterDataType.value == EnterDataType.PHONE_NUMBER)
                                        R.string.fenix_remind_password_header_phone
                                    else
                                        R.string.fenix_remind_password_header_email,
                            ),
                        style = fenixStyleH4,
                    )
                    Text(
                        text = stringResource(id = R.string.fenix_remind_password_message),
                        style = fenixStyleBodySmallRegular.copy(color = fenixGray59),
                    )
                }
                // Only PHONE_NUMBER shows the phone input; every other EnterDataType falls through
                // to the e-mail field.
                when (enterDataType.value) {
                    EnterDataType.PHONE_NUMBER -> {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Text(
                                text = stringResource(R.string.fenix_remind_phone_label),
                                modifier = Modifier.fillMaxWidth(),
                                style = fenixLoginHeaderStyle,
                            )
                            FenixPhoneInput(
                                phoneText = phoneValue.value.text,
                                inputState = phoneValueState,
                                onValueChange = model::updatePhoneValue,
                                isEnabled = true,
                                isValidPhoneNumber = isPhoneNumberValid,
                            )
                        }
                    }

                    else -> {
                        FenixTextInput(
                            value = emailValue.value,
                            onValueChange = {
                                model.updateEmailValue(it)
                                model.checkIfEmailIsCorrect(it.text.trim())
                                userChangedValue = true
                            },
                            hint = stringResource(id = R.string.fenix_remind_email_label),
                            label = stringResource(id = R.string.fenix_remind_email_label),
                            error = errorMessage,
                            isError = errorMessage.isNotEmpty(),
                            showError = displayErrorImmediately
                        )
                    }
                }
                FenixButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        requestPasswordReset(
                            model,
                            enterDataType,
                            emailValue,
                            phoneValue,
                            context,
                        )
                    },
                    // isEmailValid holds null until the e-mail has been checked
                    enabled = isEmailValid.value == true || isPhoneNumberValid.value,
                    content = {
                        Text(text = stringResource(id = R.string.fenix_next))
                    },
                )
            }
        })
}

/**
 * Validation is cleared before leaving, so that reset happens before the navigator is called.
 */
private fun clearValidationAndNavigateUp(model: FenixPasswordRemindViewModel, navigator: FenixNavigator) {
    model.clearValidation()
    navigator.navigateUp()
}

private fun clearResponseAndGoToConfirmCode(
    model: FenixPasswordRemindViewModel,
    navigator: FenixNavigator,
    enterDataType: State<EnterDataType>,
    phoneValue: State<TextFieldValue>,
    emailValue: State<TextFieldValue>
) {
    // The response is cleared before navigation, so the Success value is reset before the
    // confirm-code screen opens.
    model.clearResponse()
    navigator.navigate(
        destination = FenixDestination.PasswordRemindConfirmCode(
            enterDataType.value.let {
                if (it == EnterDataType.PHONE_NUMBER) {
                    // Removes every whitespace character, including spaces inside the number, not
                    // just leading and trailing ones.
                    phoneValue.value.text.replace("\\s".toRegex(),"")
                } else {
                    emailValue.value.text.trim()
                }
            }
        )
    )
}

/**
 * Builds both normalised values, then sends the e-mail when the type is EMAIL and the phone string
 * otherwise. The clientId comes from Fenix.config. The type argument is the string resource that
 * the current EnterDataType names in resetMethod, resolved through the given Context.
 */
internal fun requestPasswordReset(
    model: FenixPasswordRemindViewModel,
    enterDataType: State<EnterDataType>,
    emailValue: State<TextFieldValue>,
    phoneValue: State<TextFieldValue>,
    context: Context
) {
    val email = emailValue.value.text.trim()
    val phone = phoneValue.value.text.replace("\\s".toRegex(),"")
    model.resetPassword(
        id = if (enterDataType.value == EnterDataType.EMAIL) email else phone,
        clientId = Fenix.config.loginClientIdWithScope,
        type = context.getString(enterDataType.value.resetMethod)
    )
}
