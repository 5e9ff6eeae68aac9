/*
 * Shows the step of a password reset where the user types the code that was sent by SMS or email,
 * checks it, and then opens the password change screen with the reset token. The view model's
 * flows drive the screen: the entry type picks the texts, the token and the validation result feed
 * the confirm button, and the verify event either navigates on success or shows an invalid-code
 * banner with a resend link. Local remembered state holds the typed code, whether the user has
 * typed yet, the length error text and whether the banner shows. Each way out (back, top bar,
 * success, go-back link) clears the view model's response or its entered phone and email values
 * before leaving.
 */
package com.fendedex.fenix.v2.presentation.screen.password.remind.enterData

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.presentation.FenixDestination
import com.fendedex.fenix.v2.presentation.LocalFenixNavigator
import com.fendedex.fenix.v2.presentation.base.FenixButton
import com.fendedex.fenix.v2.presentation.base.FenixTextInput
import com.fendedex.fenix.v2.presentation.base.fenixClickableNoRipple
import com.fendedex.fenix.v2.presentation.components.FenixScaffold
import com.fendedex.fenix.v2.presentation.components.FenixTopBar
import com.fendedex.fenix.v2.presentation.screen.password.change.FenixChangePasswordFlowMode
import com.fendedex.fenix.v2.presentation.screen.password.change.FenixChangePasswordMode
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodySmallRegular as fenixStyleBodySmallRegular
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodySmallSemiBold as fenixStyleBodySmallSemiBold
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH2 as fenixStyleH2
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH5 as fenixStyleH5
import com.fendedex.fenix.v2.presentation.theme.FenixAdditionalRed as fenixAdditionalRed
import com.fendedex.fenix.v2.presentation.theme.FenixGray59 as fenixGray59
import com.fendedex.fenix.v2.presentation.theme.FenixMainGreen as fenixMainGreen
import com.fendedex.fenix.v2.presentation.theme.FenixRed as fenixRed

/**
 * enteredValue is the phone number or email the code was sent to; it is only used again when the
 * user asks for the code to be resent. The view model supplies every remote call and all shared
 * state, so a caller that passes its own instance shares that state with the previous remind
 * screen.
 */
@Composable
fun FenixPasswordRemindConfrimCodeScreen(
    enteredValue: String,
    viewModel: FenixPasswordRemindViewModel = FenixPasswordRemindViewModel()
) {
    val navigator = LocalFenixNavigator.current
    val context = LocalContext.current
    val eventVerifyCode = viewModel.eventVerifyCode.collectAsState()
    val inputValueIsCorrectResult = viewModel.inputValueIsCorrectResult.collectAsState()
    // Reset token from the view model; it goes to verifyCode and, after a successful check, into
    // the PasswordChange destination.
    val retryToken = viewModel.resetToken.collectAsState()
    val eventResponse = viewModel.eventResponse.collectAsState()
    val enterDataType = viewModel.enterDataType.collectAsState()
    // Kept locally and not in the view model, so the typed code starts empty each time this
    // composable enters composition.
    val queryValue = remember { mutableStateOf(TextFieldValue("")) }
    // Turned on by a verify error and off by a resend tap; it controls both the red banner and the
    // resend link.
    val isCodeInvalidMessageVisible = remember { mutableStateOf(false) }
    // Stays false until the first edit, so the length check below cannot show an error before the
    // user has typed.
    val userChangedValue = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf("") }
    val scrollState = rememberScrollState()

    // Any type other than PHONE_NUMBER gets the email texts.
    val isEnterDataPhoneType = enterDataType.value == EnterDataType.PHONE_NUMBER

    // Keyed on the event value, so the block runs again only when the view model sends a different
    // event object or value.
    LaunchedEffect(eventVerifyCode.value) {
        // The response is cleared first on every event, before the branch for that event runs.
        viewModel.clearResponse()
        when (eventVerifyCode.value) {
            CodePasswordEvent.Success -> {
                // Both entered values are cleared before moving on, so the remind form starts
                // empty if the user comes back to it.
                viewModel.updatePhoneValue(TextFieldValue(""))
                viewModel.updateEmailValue(TextFieldValue(""))
                navigator.navigate(
                    FenixDestination.PasswordChange(
                        mode = FenixChangePasswordMode.CURRENT_PASSWORD_NOT_REQUIRED,
                        flowMode = FenixChangePasswordFlowMode.DURING_RESETTING_PASSWORD,
                        resetToken = retryToken.value
                    )
                )
            }
            // Matches any Error, whatever data it carries.
            is CodePasswordEvent.Error -> {
                // The flag is not cleared by later typing; only the resend tap hides the banner
                // again.
                isCodeInvalidMessageVisible.value = true
            }
            else -> Unit
        }
    }
    // Runs each time the text changes and sets the inline error used by the input below.
    LaunchedEffect(queryValue.value.text) {
        if(userChangedValue.value)
            // For example, "123" gives the too-short message, while "" and "123456" both clear it;
            // the input's maxLength of 6 keeps the text from growing past six characters.
            errorMessage.value = if((queryValue.value.text.length < 6)
                && queryValue.value.text.isNotEmpty())
                context.getString(R.string.fenix_code_input_number_too_short)
            else ""

    }

    // Clearing the response before going up keeps an old verify result from firing again on a
    // later visit.
    BackHandler(
        onBack = { viewModel.clearResponse(); navigator.navigateUp() }
    )

    // The top bar's callback only clears the response; the shown code does not say how FenixTopBar
    // navigates.
    FenixScaffold(
        topBar = {
            FenixTopBar(true, false, { viewModel.clearResponse() })
        },
        bottomBar = {}
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .verticalScroll(scrollState)
                .imePadding()
                .padding(vertical = 16.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top)
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(
                        id = if (isEnterDataPhoneType) R.string.fenix_remind_password_sent_sms_title else R.string.fenix_remind_password_sent_email_title
                    ),
                    style = fenixStyleH2
                )
                // Joins the message for the chosen channel and the code-validity note with a
                // newline.
                Text(
                    text = stringResource(
                        id = if (isEnterDataPhoneType) R.string.fenix_remind_password_sent_message_sms_part_1 else R.string.fenix_remind_password_sent_message_email_part_1
                    ) + "\n" + stringResource(id = R.string.fenix_verification_code_validity),
                    style = fenixStyleBodySmallRegular.copy(color = fenixGray59)
                )
            }
            // The banner is shown only after a failed verification.
            if (isCodeInvalidMessageVisible.value) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(fenixAdditionalRed)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(painter = painterResource(id = R.drawable.fenix_icon_warning), modifier = Modifier.size(24.dp),
                        contentDescription = null)
                    Text(text = stringResource(id = R.string.fenix_remind_passwrod_invalid_code), style = fenixStyleH5.copy(color = fenixRed))
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(24.dp),
            ) {
                // The resend link takes the place of the banner's action and is shown under the
                // same flag.
                if (isCodeInvalidMessageVisible.value) {
                    Text(
                        text = stringResource(id = R.string.fenix_remind_password_resend_code),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .fenixClickableNoRipple {
                                // The banner is hidden before the new request, so a later Error
                                // event can show it again.
                                isCodeInvalidMessageVisible.value = false
                                val clientIdWithAud = Fenix.config.loginClientIdWithScope
                                // resetMethod is a string resource id kept on the enter-data type,
                                // and it is resolved here through the context.
                                val remindMethod =
                                    context.getString(enterDataType.value.resetMethod)
                                // Asks for a new code with the same entered value, so a new token
                                // can arrive through resetToken.
                                viewModel.resetPassword(
                                    enteredValue,
                                    clientIdWithAud,
                                    remindMethod
                                )
                            },
                        style = fenixStyleBodySmallSemiBold.copy(
                            color = fenixMainGreen,
                            textDecoration = TextDecoration.Underline
                        )
                    )
                }
                // Each edit stores the value, marks the field as touched and has the view model
                // validate the text; that result alone decides whether the confirm button is
                // enabled.
                FenixTextInput(
                    value = queryValue.value,
                    onValueChange = { query ->
                        queryValue.value = query
                        userChangedValue.value = true
                        viewModel.checkInputValueIsCorrect(query.text)
                    },
                    label = stringResource(id = R.string.fenix_remind_password_enter_code),
                    hint = stringResource(id = if (isEnterDataPhoneType) R.string.fenix_enter_remind_code_from_sms else R.string.fenix_enter_remind_code_from_email),
                    error = errorMessage.value,
                    shape = RoundedCornerShape(2.dp),
                    isError = errorMessage.value.isNotEmpty(),
                    maxLength = 6
                )
                Text(
                    text = stringResource(id = R.string.fenix_remind_password_sent_header_2b),
                    style = fenixStyleBodySmallRegular.copy(color = fenixGray59)
                )
                // Sends the token, falling back to an empty string when it is null, together with
                // the typed code and the plain client id, unlike the scoped id used for a resend.
                FenixButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    onClick = {
                        viewModel.verifyCode(
                            retryToken.value.orEmpty(),
                            queryValue.value.text,
                            Fenix.config.clientId
                        )
                    },
                    enabled = inputValueIsCorrectResult.value == InputValidator.IS_VALID
                ) {
                    // This Text comes from the older material package rather than material3,
                    // unlike the other texts on this screen.
                    androidx.compose.material.Text(text = stringResource(id = R.string.fenix_password_remind_confirm))
                }
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(id = R.string.fenix_remind_password_message_has_not_arrived),
                        style = fenixStyleBodySmallRegular
                    )
                    Text(
                        text = stringResource(id = R.string.fenix_remind_password_sent_go_back),
                        modifier = Modifier
                            .fenixClickableNoRipple {
                                // The same clearing as on success, so the remind screen opens with
                                // empty fields.
                                viewModel.updatePhoneValue(TextFieldValue(""))
                                viewModel.updateEmailValue(TextFieldValue(""))
                                // This pops back to the remind screen, so this screen leaves
                                // the back stack.
                                navigator.navigate(FenixDestination.PasswordRemind()) {
                                    // Because inclusive is true, the old remind entry is removed
                                    // as well, and the freshly navigated one replaces it.
                                    popUpTo(FenixDestination.PasswordRemind().route) { inclusive = true }
                                }
                            },
                        style = fenixStyleH5.copy(
                            color = fenixMainGreen,
                            textDecoration = TextDecoration.Underline,
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }
        }
    }
}
