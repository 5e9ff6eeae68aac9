package com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.contactData

import android.app.Activity
import android.util.Patterns
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.data.models.user.FenixUserInfoValidationError
import com.fendedex.fenix.v2.presentation.FenixDestination
import com.fendedex.fenix.v2.presentation.LocalFenixNavigator
import com.fendedex.fenix.v2.presentation.components.FenixScaffold
import com.fendedex.fenix.v2.presentation.components.FenixTopBar
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.FenixUserDataEditionViewModel
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.FenixUserPersonalDataEvent
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.FenixVerificationMethod
import net.rimoto.intlphoneinput.Country

/**
 * Email and phone edition: the values are checked on the server, which then asks for a
 * verification code or saves them at once.
 */
@Composable
fun FenixUserContactDataScreen(
    mode: FenixEditDataFlowMode? = FenixEditDataFlowMode.FROM_LOGIN,
    viewModel: FenixUserDataEditionViewModel = remember { FenixUserDataEditionViewModel() },
) {
    val navigator = LocalFenixNavigator.current
    val context = LocalContext.current
    val activity = context as? Activity
    val scrollState = rememberScrollState()

    val email = viewModel.email.collectAsState()
    val phoneNumber = viewModel.phoneNumber.collectAsState()
    val requiredFields = viewModel.requiredFields.collectAsState()
    val result = viewModel.result.collectAsState()
    val apiVerificationMethod = viewModel.apiVerificationMethod.collectAsState()
    val showDialog = viewModel.showDialog.collectAsState()
    val isLoading = viewModel.isLoading.collectAsState()
    val wasDataChangedByUser = viewModel.wasDataChangedByUser.collectAsState()
    val emailInputHasBeenFocused = viewModel.emailInputHasBeenFocused.collectAsState()
    val phoneInputHasBeenFocused = viewModel.phoneInputHasBeenFocused.collectAsState()
    val contactDataPageWasLaunchBefore = viewModel.contactDataPageWasLaunchBefore.collectAsState()

    val emailFieldValue = remember { mutableStateOf(TextFieldValue(email.value)) }
    val wasEmailFocusedEarlier = remember { mutableStateOf(false) }
    val phoneApiError = remember { mutableStateOf<String?>("") }
    val fullPhoneValue = remember { mutableStateOf(phoneNumber.value) }
    val phoneFieldValue = remember { mutableStateOf(TextFieldValue(phoneNumber.value)) }
    val selectedCountry = remember { mutableStateOf<Country?>(null) }
    val refreshPhoneValidation = remember { mutableStateOf(false) }
    val isPhoneNumberValid = remember { mutableStateOf(false) }
    val emailReguired = remember { mutableStateOf(false) }
    val emailErrorText = remember { mutableStateOf<String?>(null) }
    val emailApiError = remember { mutableStateOf("") }
    val isAdvancedEmailValidation = remember { mutableStateOf(false) }
    val forceEmailValidation = remember { mutableStateOf(false) }
    val refreshEmailValidation = remember { mutableStateOf(false) }
    val userStartTypingEmail = remember { mutableStateOf(false) }
    val phoneReguired = remember { mutableStateOf(false) }
    val isAdvancedPhonelValidation = remember { mutableStateOf(false) }
    val borderWidthValue = remember { mutableStateOf(1.dp) }
    val contactPageOrRodoWasLaunch = remember { mutableStateOf(contactDataPageWasLaunchBefore.value) }
    val forcePhoneValidation = remember { mutableStateOf(false) }
    val showFinishDialog = remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        viewModel.loadRequiredFields()
    }
    LaunchedEffect(requiredFields.value) {
        emailReguired.value = requiredFields.value?.requireEmail == true
        phoneReguired.value = requiredFields.value?.requirePhone == true
    }
    // The email error shows once the field was left or a check was forced
    LaunchedEffect(emailFieldValue.value.text, refreshEmailValidation.value, emailApiError.value) {
        val text = emailFieldValue.value.text
        emailErrorText.value = when {
            emailApiError.value.isNotEmpty() -> emailApiError.value
            !forceEmailValidation.value -> null
            text.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(text).matches() ->
                context.getString(R.string.fenix_data_email_incorrect_format)
            else -> null
        }
    }
    LaunchedEffect(result.value?.content) {
        val event = result.value?.content
        if (event is FenixUserPersonalDataEvent.Error) {
            event.errors?.forEach { error ->
                when (error) {
                    is FenixUserInfoValidationError.EmailRequired,
                    is FenixUserInfoValidationError.EmailIncorrectFormat,
                    is FenixUserInfoValidationError.EmailAlreadyTaken -> emailApiError.value =
                        error.message ?: context.getString(R.string.fenix_data_email_incorrect_format)
                    is FenixUserInfoValidationError.PhoneRequired,
                    is FenixUserInfoValidationError.PhoneIncorrectFormat,
                    is FenixUserInfoValidationError.PhoneAlreadyTaken -> phoneApiError.value =
                        error.message ?: context.getString(R.string.fenix_data_phoneNumber_incorrect_format)
                    else -> {}
                }
            }
        }
    }
    LaunchedEffect(result.value) {
        when (result.value?.getContentIfNotHandled()) {
            is FenixUserPersonalDataEvent.Success -> when (apiVerificationMethod.value) {
                null -> navigator.navigate(FenixDestination.DataVerification(mode = mode ?: FenixEditDataFlowMode.FROM_LOGIN))
                FenixVerificationMethod.EMAIL, FenixVerificationMethod.PHONE -> navigator.navigate(
                    FenixDestination.ChosenDataVerification(
                        apiVerificationMethod.value ?: FenixVerificationMethod.EMAIL,
                        mode = mode ?: FenixEditDataFlowMode.FROM_LOGIN
                    )
                )
            }
            is FenixUserPersonalDataEvent.SuccessWithoutVerificationCode -> showFinishDialog.value = true
            is FenixUserPersonalDataEvent.SuccessWithBothMethods ->
                navigator.navigate(FenixDestination.DataVerification(mode = mode ?: FenixEditDataFlowMode.FROM_LOGIN))
            is FenixUserPersonalDataEvent.Error ->
                viewModel.updateApiValidationError(result.value?.content as? FenixUserPersonalDataEvent.Error)
            else -> {}
        }
    }

    val saveInputData = {
        viewModel.updateEmail(emailFieldValue.value.text)
        viewModel.updatePhoneNumber(if (phoneFieldValue.value.text.isEmpty()) "" else fullPhoneValue.value)
    }
    // With one of the two left empty the user is first asked to fill both
    val saveAction = {
        saveInputData()
        if (emailFieldValue.value.text.isEmpty() || phoneFieldValue.value.text.isEmpty()) {
            viewModel.updateShowDialog(true)
        } else {
            viewModel.checkDataValidity()
        }
    }
    val checkIfInputsAreCorrect = {
        val emailText = emailFieldValue.value.text
        val phoneText = phoneFieldValue.value.text
        val emailCorrect = if (emailText.isEmpty()) !emailReguired.value else Patterns.EMAIL_ADDRESS.matcher(emailText).matches()
        val phoneCorrect = if (phoneText.isEmpty()) !phoneReguired.value else isPhoneNumberValid.value
        val anyGiven = requiredFields.value?.requireEmailOrPhone != true || emailText.isNotEmpty() || phoneText.isNotEmpty()
        emailCorrect && phoneCorrect && anyGiven && emailApiError.value.isEmpty() && phoneApiError.value.isNullOrEmpty()
    }
    val backAction = {
        if (mode == FenixEditDataFlowMode.FROM_APPLICATION) activity?.finish() else navigator.navigateUp()
    }
    BackHandler { backAction() }

    FenixScaffold(
        topBar = {
            FenixTopBar(
                title = if (mode == FenixEditDataFlowMode.FROM_APPLICATION) stringResource(R.string.fenix_contact_data) else "",
                isBackButtonVisible = mode != FenixEditDataFlowMode.FROM_APPLICATION,
                onBackClick = { backAction() }
            )
        }
    ) { paddingValues ->
        FenixUserContactDataScreenContent(
            paddingValues, scrollState, saveAction, checkIfInputsAreCorrect, navigator, viewModel, activity,
            emailFieldValue, emailInputHasBeenFocused, wasEmailFocusedEarlier, context, phoneApiError,
            fullPhoneValue, phoneFieldValue, selectedCountry, refreshPhoneValidation, isPhoneNumberValid,
            phoneInputHasBeenFocused, saveInputData, emailReguired, emailErrorText, emailApiError,
            isAdvancedEmailValidation, forceEmailValidation, refreshEmailValidation, userStartTypingEmail,
            phoneReguired, isAdvancedPhonelValidation, borderWidthValue, contactPageOrRodoWasLaunch,
            forcePhoneValidation, wasDataChangedByUser, showDialog, isLoading, showFinishDialog
        )
    }
}

/**
 * Asks for the email check: forced once the field was left, with the stricter rules then on.
 */
internal fun checkEmailValidity(
    inputHasBeenFocused: State<Boolean>,
    isAdvancedValidation: MutableState<Boolean>,
    forceValidation: MutableState<Boolean>,
    refreshValidation: MutableState<Boolean>,
) {
    isAdvancedValidation.value = inputHasBeenFocused.value
    forceValidation.value = true
    refreshValidation.value = !refreshValidation.value
}

/**
 * Asks the phone input to check its number again.
 */
internal fun onChangePhoneInput(
    refreshValidation: MutableState<Boolean>,
    inputHasBeenFocused: State<Boolean>,
    isAdvancedValidation: MutableState<Boolean>,
    forceValidation: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") tag: String,
    advanced: Boolean,
) {
    isAdvancedValidation.value = advanced || inputHasBeenFocused.value
    forceValidation.value = true
    refreshValidation.value = !refreshValidation.value
}
