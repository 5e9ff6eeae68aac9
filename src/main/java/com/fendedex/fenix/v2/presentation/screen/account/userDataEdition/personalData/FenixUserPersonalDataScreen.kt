/*
 * Composable screen where the user edits a first and last name, backed by
 * FenixUserDataEditionViewModel. On entry it clears the view model state once, fills the two
 * fields from the passed response when both stored names are empty, and loads which fields are
 * required. Input text lives in locally remembered TextFieldValue states, and validity flags are
 * handed to each FenixDataInput. Those flags enable the Next button, which copies both names into
 * the model and opens contact info change. Result events from the model either open a verification
 * destination, show a finish dialog, or place API validation errors on the two fields through
 * handleErrors.
 */
package com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.personalData

import android.app.Activity
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.data.models.login.UserInfoResponse
import com.fendedex.fenix.v2.data.models.user.FenixUserInfoValidationError
import com.fendedex.fenix.v2.domain.validation.FenixValidationRule.Companion.RegularExpression
import com.fendedex.fenix.v2.presentation.FenixDestination
import com.fendedex.fenix.v2.presentation.LocalFenixNavigator
import com.fendedex.fenix.v2.presentation.base.FenixButton
import com.fendedex.fenix.v2.presentation.components.FenixLoadingDialog
import com.fendedex.fenix.v2.presentation.components.FenixScaffold
import com.fendedex.fenix.v2.presentation.components.FenixTopBar
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.FenixUserDataEditionViewModel
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.FenixUserPersonalDataEvent
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.FenixVerificationMethod
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.contactData.FenixEditDataFlowMode
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.personalData.components.FenixDataInput
import com.fendedex.fenix.v2.presentation.screen.dataCompletionForm.components.FenixDataVerificationSaveDialog
import com.fendedex.fenix.v2.presentation.theme.FenixSpanStyleRed as fenixSpanStyleRed
import com.fendedex.fenix.v2.presentation.theme.FenixStyleCaptionSemiBold as fenixStyleCaptionSemiBold
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH2 as fenixStyleH2
import kotlinx.coroutines.launch
import com.fendedex.fenix.v2.presentation.theme.FenixBlack as fenixBlack
import com.fendedex.fenix.v2.presentation.theme.FenixWhite as fenixWhite

/**
 * A null mode is accepted, and every navigation and back branch below treats it as FROM_LOGIN. The
 * default model is created with remember, so it lasts only as long as this composable stays in the
 * composition, unless the caller supplies one.
 */
@Composable
fun FenixUserPersonalDataScreen(
    response: UserInfoResponse? = null,
    mode: FenixEditDataFlowMode? = FenixEditDataFlowMode.FROM_LOGIN,
    model: FenixUserDataEditionViewModel = remember { FenixUserDataEditionViewModel() },
) {
    val navigator = LocalFenixNavigator.current
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The safe cast yields null when the context is not an Activity, and then the
    // activity?.finish() calls below do nothing.
    val activity = LocalContext.current as? Activity

    val result = model.result.collectAsState()
    val apiVerificationMethod = model.apiVerificationMethod.collectAsState()
    val firstName = model.firstName.collectAsState()
    val lastName = model.lastName.collectAsState()
    val requiredFields = model.requiredFields.collectAsState()
    val isLoading = model.isLoading.collectAsState()

    var showFinishDialog = remember { mutableStateOf(false) }

    // remember reads the model's name only on first composition, so later model updates do not
    // reach the field; the launch block below writes the field text directly for that reason.
    val firstNameFieldValue = remember {
        mutableStateOf(TextFieldValue(firstName.value ?: ""))
    }
    val lastNameFieldValue = remember {
        mutableStateOf(TextFieldValue(lastName.value ?: ""))
    }

    // Set only by handleErrors from API error events and passed to FenixDataInput as
    // externalApiValidationError; nothing here resets them to null.
    val firstNameError = remember { mutableStateOf<String?>(null) }
    val lastNameError = remember { mutableStateOf<String?>(null) }

    val firstNameIsValid = remember { mutableStateOf(false) }
    val lastNameIsValid = remember { mutableStateOf(false) }

    // Pressing Next sets both flags to true, and every onCheckChanged call sets both back to
    // false.
    val forceFirstNameValidation = remember { mutableStateOf(false) }
    val forceLastNameValidation = remember { mutableStateOf(false) }

    // Survives recreation so the view model state is cleared only once
    val viewStateCleared = rememberSaveable { mutableStateOf(false) }

    // Reads content directly, without consuming the event, so the errors are applied even after
    // the effect below has marked the event handled. For example, a FirstNameIncorrectFormat error
    // with a null message sets firstNameError to the fenix_data_firstname_incorrect_format string.
    LaunchedEffect(result.value?.content) {
        handleErrors(firstNameError, context, lastNameError, result.value?.content)
    }

    // Keyed on the event wrapper; the body consumes it once through getContentIfNotHandled, and
    // that single read decides which branch runs.
    LaunchedEffect(result.value) {
        when (val event = result.value?.getContentIfNotHandled()) {
            is FenixUserPersonalDataEvent.Success -> {
                // With no verification method from the API the generic verification screen opens;
                // for either EMAIL or PHONE the chosen-method screen opens with that method.
                when (apiVerificationMethod.value) {
                    // A null method from the API leads to the generic verification screen, the
                    // same destination used for SuccessWithBothMethods.
                    null -> navigator.navigate(FenixDestination.DataVerification(mode = mode ?: FenixEditDataFlowMode.FROM_LOGIN))
                    // The state is read again here, so the EMAIL default applies only if that
                    // second read is null.
                    FenixVerificationMethod.EMAIL, FenixVerificationMethod.PHONE -> navigator.navigate(
                        FenixDestination.ChosenDataVerification(
                                apiVerificationMethod.value ?: FenixVerificationMethod.EMAIL,
                                mode = mode ?: FenixEditDataFlowMode.FROM_LOGIN
                            )
                    )
                }
            }

            is FenixUserPersonalDataEvent.SuccessWithoutVerificationCode -> {
                showFinishDialog.value = true
            }

            is FenixUserPersonalDataEvent.SuccessWithBothMethods -> {
                navigator.navigate(FenixDestination.DataVerification(mode = mode ?: FenixEditDataFlowMode.FROM_LOGIN))
            }

            is FenixUserPersonalDataEvent.Error -> {
                // Both lines use the bound event, which was consumed once above.
                model.updateApiValidationError(event)
                handleErrors(firstNameError, context, lastNameError, event)
            }

            else -> {
            }
        }
    }

    // Keyed on Unit, this runs once each time the screen enters composition. The three steps run
    // in order inside one coroutine.
    LaunchedEffect(Unit) {
        scope.launch {
            if (!viewStateCleared.value) {
                model.clearState()
                viewStateCleared.value = true
            }
            // Both names must be non-null and empty. With firstName "" and lastName "Doe", or with
            // either name null, the response is not applied and the current values stay.
            if (firstName.value?.isEmpty() == true && lastName.value?.isEmpty() == true) {
                model.fillUserData(userInfoResponse = response)
                // The fields are copied from the response itself, not from the model, because the
                // remembered TextFieldValue does not follow model state.
                firstNameFieldValue.value = firstNameFieldValue.value.copy(text = response?.firstName ?: "")
                lastNameFieldValue.value = lastNameFieldValue.value.copy(text = response?.lastName ?: "")
            }
            // Runs on every entry, after any fill. Until it completes, requiredFields may be null
            // and both inputs are treated as not required.
            model.loadRequiredFields()
        }
    }

    // Records that the contact page was launched before, then pops this screen.
    val backAction = {
        model.updateContactDataPageWasLaunchBefore(true)
        navigator.navigateUp()
    }

    BackHandler {
        // When the flow came from the application, system back closes the whole activity instead
        // of popping a destination.
        if (mode == FenixEditDataFlowMode.FROM_APPLICATION) {
            activity?.finish()
        } else {
            backAction()
        }
    }

    // In FROM_APPLICATION mode the top bar shows a title and no back button. In other modes the
    // title is empty and the back click runs backAction.
    FenixScaffold(
        topBar = {
            FenixTopBar(
                title = if (mode == FenixEditDataFlowMode.FROM_APPLICATION) stringResource(R.string.fenix_personal_data_edition) else "",
                isBackButtonVisible = mode != FenixEditDataFlowMode.FROM_APPLICATION,
                onBackClick = {
                    if (mode == FenixEditDataFlowMode.FROM_APPLICATION) {
                        activity?.finish()
                    } else {
                        backAction()
                    }
                }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .background(fenixWhite)
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.fenix_personal_data_title),
                style = fenixStyleH2
            )
            FenixDataInput(
                labelText = stringResource(R.string.fenix_change_personal_data_firstname),
                textFieldValue = firstNameFieldValue,
                onTextChange = {
                    model.updateWasDataChangedByUser(true)
                },
                onCheckChanged = remember { {
                    // Clears the forced-validation flags for both fields, not only this one.
                    forceValidations(forceFirstNameValidation, forceLastNameValidation, false)
                    if (!it) {
                        // Only a call with false trims the text, so "  Ana " becomes "Ana".
                        firstNameFieldValue.value = firstNameFieldValue.value.copy(text = firstNameFieldValue.value.text.trim())
                    }
                } },
                regex = RegularExpression.FirstName,
                emptyDataValidationErrorMessage = stringResource(R.string.fenix_data_cannot_be_empty),
                invalidDataValidationErrorMessage = stringResource(R.string.fenix_data_firstname_incorrect_format),
                isNecessaryToFill = requiredFields.value?.requireFirstName ?: false,
                forceValidation = forceFirstNameValidation.value,
                externalApiValidationError = firstNameError.value,
                isValid = firstNameIsValid
            )
            FenixDataInput(
                labelText = stringResource(R.string.fenix_change_personal_data_lastname),
                textFieldValue = lastNameFieldValue,
                onTextChange = {
                    model.updateWasDataChangedByUser(true)
                },
                onCheckChanged = remember { {
                    // Same behaviour as the first-name callback: both force flags are cleared, and
                    // the last-name text is trimmed when the call passes false.
                    forceValidations(forceFirstNameValidation, forceLastNameValidation, false)
                    if (!it) {
                        lastNameFieldValue.value = lastNameFieldValue.value.copy(text = lastNameFieldValue.value.text.trim())
                    }
                } },
                regex = RegularExpression.LastName,
                emptyDataValidationErrorMessage = stringResource(R.string.fenix_data_cannot_be_empty),
                invalidDataValidationErrorMessage = stringResource(R.string.fenix_data_lastname_incorrect_format),
                isNecessaryToFill = requiredFields.value?.requireLastName ?: false,
                forceValidation = forceLastNameValidation.value,
                externalApiValidationError = lastNameError.value,
                isValid = lastNameIsValid
            )
            // Legend for required inputs, a red asterisk followed by " - " and the
            // obligatory-field text.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = fenixSpanStyleRed
                    ) {
                        append("*")
                    }
                    append(" - ")
                    append(stringResource(R.string.fenix_data_obligatory_field))
                },
                color = fenixBlack,
                style = fenixStyleCaptionSemiBold
            )
            // Takes all remaining height so the Next button sits at the bottom of the column.
            Spacer(Modifier.weight(1f))
            FenixButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    scope.launch {
                        // The flags are set and then read at once in the same coroutine, so the
                        // check below uses whatever validity values the states hold at that
                        // moment.
                        forceValidations(forceFirstNameValidation, forceLastNameValidation, true)
                        // Repeats the enabled condition, so names are saved and navigation happens
                        // only when both inputs are valid.
                        if (firstNameIsValid.value && lastNameIsValid.value) {
                            model.updateFirstName(firstNameFieldValue.value.text)
                            model.updateLastName(lastNameFieldValue.value.text)
                            navigator.navigate(
                                FenixDestination.ContactInfoChange(
                                    mode = mode ?: FenixEditDataFlowMode.FROM_LOGIN
                                )
                            )
                        }
                    }
                },
                enabled = firstNameIsValid.value && lastNameIsValid.value
            ) {
                Text(text = stringResource(R.string.fenix_next))
            }
            // Not cancelable, so the user cannot dismiss it while the model reports loading.
            FenixLoadingDialog(
                visible = isLoading.value,
                cancelable = false
            )
            // Shown after SuccessWithoutVerificationCode. Closing it records the contact page as
            // launched, finishes the activity and toggles the flag.
            FenixDataVerificationSaveDialog(
                visible = showFinishDialog.value,
                goBack = {
                    model.updateContactDataPageWasLaunchBefore(true)
                    activity?.finish()
                    showFinishDialog.value = !showFinishDialog.value
                }
            )
        }
    }
}

/**
 * Sets both force flags to the same value, true from the Next button and false from the check
 * callbacks.
 */
private fun forceValidations(
    forceFirstNameValidation: MutableState<Boolean>,
    forceLastNameValidation: MutableState<Boolean>,
    value: Boolean
) {
    forceFirstNameValidation.value = value
    forceLastNameValidation.value = value
}

/**
 * Acts only on Error events with a non-null error list, and ignores other error kinds. When the
 * list repeats a kind, the last entry wins. Existing messages are overwritten, never cleared.
 */
private fun handleErrors(
    firstNameError: MutableState<String?>,
    context: Context,
    lastNameError: MutableState<String?>,
    result: FenixUserPersonalDataEvent?
) {
    if (result is FenixUserPersonalDataEvent.Error) {
        result.errors?.forEach { error ->
            when (error) {
                is FenixUserInfoValidationError.FirstNameIncorrectFormat -> firstNameError.value =
                    error.message ?: context.getString(R.string.fenix_data_firstname_incorrect_format)
                is FenixUserInfoValidationError.LastNameIncorrectFormat -> lastNameError.value =
                    error.message ?: context.getString(R.string.fenix_data_lastname_incorrect_format)
                else -> {
                }
            }
        }
    }
}
