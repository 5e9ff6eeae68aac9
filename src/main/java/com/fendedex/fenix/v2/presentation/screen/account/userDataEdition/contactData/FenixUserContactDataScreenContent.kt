/*
 * Renders the contact-data editing form: a scrollable column with a title, an email field, a phone
 * input and a RODO consent link, followed by save and back buttons and three overlay dialogs. It
 * owns no state of its own. Every flag, error text and field value is a State or MutableState
 * handed in by the caller, and the input callbacks write to those holders or call the view model.
 * Email and phone edits clear API errors and mark the data as changed. Leaving a field either
 * shows an empty-field error or runs validation. The save button is enabled only while the
 * caller's input check passes and the user has changed something.
 */
package com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.contactData

import android.app.Activity
import android.content.Context

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.FenixDestination
import com.fendedex.fenix.v2.presentation.base.FenixButton
import com.fendedex.fenix.v2.presentation.base.FenixOutlinedButton
import com.fendedex.fenix.v2.presentation.base.FenixTextInput
import com.fendedex.fenix.v2.presentation.components.FenixLoadingDialog
import com.fendedex.fenix.v2.presentation.components.navigation.FenixNavigator
import com.fendedex.fenix.v2.presentation.components.phoneInput.FenixPhoneInput
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.FenixUserDataEditionViewModel
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.personalData.components.FenixFieldLabel
import com.fendedex.fenix.v2.presentation.screen.dataCompletionForm.components.FenixDataVerificationSaveDialog
import com.fendedex.fenix.v2.presentation.theme.FenixSpanStyleGreen
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodySmallRegular
import com.fendedex.fenix.v2.presentation.theme.FenixStyleCaptionSmallRegular
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH2

import net.rimoto.intlphoneinput.Country

import com.fendedex.fenix.v2.presentation.theme.FenixDarkGray
import com.fendedex.fenix.v2.presentation.theme.FenixWhite

/**
 * Since the caller owns every holder passed here, changes made in these callbacks are visible to
 * the caller and drive its recomposition; activity may be null, in which case the finish dialog
 * only updates state and leaves the activity open.
 */
@Composable
internal fun FenixUserContactDataScreenContent(
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    saveAction: () -> Unit,
    checkIfInputsAreCorrect: () -> Boolean,
    navigator: FenixNavigator,
    viewModel: FenixUserDataEditionViewModel,
    activity: Activity?,
    emailFieldValue: MutableState<TextFieldValue>,
    emailInputHasBeenFocused: State<Boolean>,
    wasEmailFocusedEarlier: MutableState<Boolean>,
    context: Context,
    phoneApiError: MutableState<String?>,
    fullPhoneValue: MutableState<String>,
    phoneFieldValue: MutableState<TextFieldValue>,
    selectedCountry: MutableState<Country?>,
    refreshPhoneValidation: MutableState<Boolean>,
    isPhoneNumberValid: MutableState<Boolean>,
    phoneInputHasBeenFocused: State<Boolean>,
    saveInputData: () -> Unit,
    emailReguired: MutableState<Boolean>,
    emailErrorText: MutableState<String?>,
    emailApiError: MutableState<String>,
    isAdvancedEmailValidation: MutableState<Boolean>,
    forceEmailValidation: MutableState<Boolean>,
    refreshEmailValidation: MutableState<Boolean>,
    userStartTypingEmail: MutableState<Boolean>,
    phoneReguired: MutableState<Boolean>,
    isAdvancedPhonelValidation: MutableState<Boolean>,
    borderWidthValue: MutableState<Dp>,
    contactPageOrRodoWasLaunch: MutableState<Boolean>,
    forcePhoneValidation: MutableState<Boolean>,
    wasDataChangedByUser: State<Boolean>,
    showDialog: State<Boolean>,
    isLoading: State<Boolean>,
    showFinishDialog: MutableState<Boolean>
) {
    // Scaffold padding is applied before fillMaxSize and the white background, so the background
    // starts inside the bars; the second padding insets the content by 16dp sideways and 24dp
    // vertically.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .background(FenixWhite)
            .padding(horizontal = 16.dp, vertical = 24.dp)
    ) {
        // weight(1f) gives the scrolling part all height left after the two buttons, so the
        // buttons stay at the bottom while only the form scrolls with the caller's scrollState.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState)
        ) {
            Text(
                text = stringResource(R.string.fenix_user_contact_title),
                style = FenixStyleH2
            )
            Text(
                text = stringResource(R.string.fenix_user_contact_subtitle),
                modifier = Modifier.padding(top = 16.dp),
                color = FenixDarkGray,
                style = FenixStyleBodySmallRegular
            )
            FenixFieldLabel(
                Modifier.padding(top = 24.dp),
                stringResource(R.string.fenix_contact_email),
                emailReguired.value
            )
            FenixTextInput(
                modifier = Modifier.padding(top = 8.dp),
                value = emailFieldValue.value,
                onValueChange = { newValue ->
                    if (emailFieldValue.value.text != newValue.text) {
                        viewModel.updateWasDataChangedByUser(true)
                    }
                    emailFieldValue.value = newValue
                    viewModel.updateApiValidationError(null)
                    emailApiError.value = ""
                    checkEmailValidity(
                        emailInputHasBeenFocused,
                        isAdvancedEmailValidation,
                        forceEmailValidation,
                        refreshEmailValidation
                    )
                },
                hint = stringResource(R.string.fenix_change_personal_data_hint_email),
                error = emailErrorText.value,
                borderWidth = 2.dp,
                onFocusChange = { isFocused ->
                    if (isFocused) {
                        // The first focus only records that the field was entered; the following
                        // blur sets userStartTypingEmail, so email errors appear only after the
                        // user has entered and left the field at least once.
                        wasEmailFocusedEarlier.value = true
                    } else if (!isFocused && wasEmailFocusedEarlier.value) {
                        userStartTypingEmail.value = true
                    }
                    if (!isFocused) {
                        // Every blur, not only the first, reports the field as visited to the view
                        // model.
                        viewModel.updateEmailInputHasBeenFocused(true)
                    }
                    if (userStartTypingEmail.value && !isFocused && emailReguired.value &&
                        emailFieldValue.value.text.length == 0
                    ) {
                        emailApiError.value = context.getString(R.string.fenix_data_cannot_be_empty)
                    } else if (userStartTypingEmail.value && !isFocused) {
                        checkEmailValidity(
                            emailInputHasBeenFocused,
                            isAdvancedEmailValidation,
                            forceEmailValidation,
                            refreshEmailValidation
                        )
                    }
                },
                isError = emailErrorText.value != null
            )
            FenixFieldLabel(
                Modifier.padding(top = 16.dp),
                stringResource(R.string.fenix_remind_phone_label),
                phoneReguired.value
            )
            FenixPhoneInput(
                Modifier.padding(top = 8.dp).onFocusChanged { focusState -> val isFocused = focusState.hasFocus
                    // Blurring a required, empty phone field marks it visited, sets the
                    // empty-field error and thins the border. This branch neither validates nor
                    // resets contactPageOrRodoWasLaunch.
                    if (!isFocused && phoneReguired.value && phoneFieldValue.value.text.length == 0) {
                        viewModel.updatePhoneInputHasBeenFocused(true)
                        phoneApiError.value = context.getString(R.string.fenix_data_cannot_be_empty)
                        borderWidthValue.value = 1.dp
                    } else if (isFocused) {
                        // Focus thickens the border to 2dp, which matches the fixed width of the
                        // email field.
                        borderWidthValue.value = 2.dp
                    } else if (!isFocused) {
                        borderWidthValue.value = 1.dp
                        // An empty optional field is not validated on blur; only non-empty text
                        // goes through onChangePhoneInput.
                        if (phoneFieldValue.value.text.length > 0) {
                            // The last argument is the negated flag, so the first ordinary blur
                            // after it was set passes false, and every later blur passes true once
                            // the flag is reset below.
                            onChangePhoneInput(
                                refreshPhoneValidation,
                                phoneInputHasBeenFocused,
                                isAdvancedPhonelValidation,
                                forcePhoneValidation,
                                paddingValues.toString(),
                                !contactPageOrRodoWasLaunch.value
                            )
                        }
                        // Reset after each ordinary blur, so the negated flag above applies to one
                        // blur only.
                        contactPageOrRodoWasLaunch.value = false
                    }
                },
                phoneReguired.value,
                extraError = phoneApiError,
                fullPhoneNumberWithPrefix = fullPhoneValue,
                text = phoneFieldValue,
                selectedCountryValue = selectedCountry,
                borderWidth = borderWidthValue.value,
                label = stringResource(R.string.fenix_change_personal_data_hint_phone),
                refreshValidation = refreshPhoneValidation,
                isValidPhoneNumber = isPhoneNumberValid,
                onValueChange = {
                    viewModel.updateApiValidationError(null)
                    phoneApiError.value = ""
                    viewModel.updateWasDataChangedByUser(true)
                }
            )
            // The RODO link part is tagged with its own text so a click on it can be detected
            val rodoText = buildAnnotatedString {
                append(stringResource(R.string.fenix_change_contact_data_rodo_part1))
                append(" ")
                // The part2 string is used as both the tag and the item, and the annotation spans
                // exactly the styled part2 text closed by pop(), so only that span is clickable.
                pushStringAnnotation(
                    stringResource(R.string.fenix_change_contact_data_rodo_part2),
                    stringResource(R.string.fenix_change_contact_data_rodo_part2)
                )
                withStyle(FenixSpanStyleGreen) {
                    append(stringResource(R.string.fenix_change_contact_data_rodo_part2))
                }
                // pop() closes the annotation, so nothing appended later would carry the tag.
                pop()
            }
            ClickableText(
                text = rodoText,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth(),
                style = FenixStyleCaptionSmallRegular,
                onClick = { offset ->
                    val tag = context.getString(R.string.fenix_change_contact_data_rodo_part2)
                    if (rodoText.getStringAnnotations(tag, offset, offset).getOrNull(0) != null) {
                        // saveInputData runs before the RODO destination is pushed.
                        saveInputData()
                        navigator.navigate(FenixDestination.Rodo())
                    }
                }
            )
        }
        FenixButton(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            onClick = saveAction,
            enabled = checkIfInputsAreCorrect() && wasDataChangedByUser.value
        ) {
            Text(text = stringResource(R.string.fenix_change_contact_data_save))
        }
        FenixOutlinedButton(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            onClick = { navigator.navigateUp() }
        ) {
            Text(text = stringResource(R.string.fenix_change_contact_data_left))
        }
        if (showDialog.value) {
            // Every one of the three callbacks hides the dialog through the view model. The first
            // also clears the phone API error, and the second runs checkDataValidity before hiding
            // it.
            FenixUserContactDataDialog(
                {
                    viewModel.updateShowDialog(false)
                    phoneApiError.value = ""
                },
                {
                    viewModel.checkDataValidity()
                    viewModel.updateShowDialog(false)
                },
                {
                    viewModel.updateShowDialog(false)
                }
            )
        }
        // The loading dialog is non-cancelable, so it blocks the screen for as long as isLoading
        // is true.
        FenixLoadingDialog(
            isLoading.value,
            cancelable = false
        )
        FenixDataVerificationSaveDialog(
            showFinishDialog.value,
            {
                // The finish callback records in the view model that the contact page was
                // launched, then finishes the activity when it is non-null.
                viewModel.updateContactDataPageWasLaunchBefore(true)
                activity?.finish()
                // Toggling turns a shown dialog (true) into false, which hides it on the next
                // recomposition.
                showFinishDialog.value = !showFinishDialog.value
            },
            buttonTextId = R.string.fenix_data_verification_backwards_to_user_settings
        )
    }
}
