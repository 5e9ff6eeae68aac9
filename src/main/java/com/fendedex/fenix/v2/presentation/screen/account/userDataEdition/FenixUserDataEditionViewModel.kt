/*
 * Holds the personal data a user edits (first and last name, phone, email) as state flows that a
 * screen reads and writes through the update setters, and drives a server-side check of that data
 * followed by an optional code verification. The required-field configuration is fetched once;
 * checkDataValidity then sends the current values and stores the returned dataKey, which sendCode,
 * resendCode and verifyCodeSaveData all pass to the repository, so validation must happen first.
 * Outcomes reach the screen through the one-shot result Event and through the codeResend and
 * eventVerifyAndSend flows. isLoading doubles as a guard against overlapping requests, and
 * clearOnEnterCode and clearState reset different amounts of this state.
 */
package com.fendedex.fenix.v2.presentation.screen.account.userDataEdition

import androidx.lifecycle.viewModelScope
import com.fendedex.fenix.v2.core.Event
import com.fendedex.fenix.v2.data.models.LoadResult
import com.fendedex.fenix.v2.data.models.login.UserInfoResponse
import com.fendedex.fenix.v2.data.models.userForm.FenixGetRequiredFieldsResponse
import com.fendedex.fenix.v2.domain.FenixRepositoryLocator
import com.fendedex.fenix.v2.domain.validator.CodeValidator
import com.fendedex.fenix.v2.presentation.core.FenixViewModel
import com.fendedex.fenix.v2.presentation.screen.password.remind.enterData.InputValidator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FenixUserDataEditionViewModel : FenixViewModel() {

    val firstName = MutableStateFlow("")
    val lastName = MutableStateFlow("")
    val phoneNumber = MutableStateFlow("")
    val email = MutableStateFlow("")

    val contactDataPageWasLaunchBefore = MutableStateFlow(false)

    val showDialog = MutableStateFlow(false)
    val isLoading = MutableStateFlow(false)

    val emailInputHasBeenFocused = MutableStateFlow(false)
    val phoneInputHasBeenFocused = MutableStateFlow(false)

    val wasDataChangedByUser = MutableStateFlow(false)

    /**
     * Filled from the validation response, with "" when the server sends none; the code-sending
     * and verification calls pass whatever value is here at launch time.
     */
    val dataKey = MutableStateFlow("")
    /**
     * Null covers several cases: nothing decided yet, the server reply was null or "Any" (so
     * setVerificationMode is not called), or both email and phone are filled when the method comes
     * back null.
     */
    val apiVerificationMethod: MutableStateFlow<FenixVerificationMethod?> =
        MutableStateFlow(null)

    private val _requiredFields = MutableStateFlow<FenixGetRequiredFieldsResponse?>(null)
    val requiredFields = _requiredFields.asStateFlow()

    /**
     * Wrapped in Event so each outcome is consumed once; clearResult, clearOnEnterCode and
     * clearState set it back to null.
     */
    val result = MutableStateFlow<Event<FenixUserPersonalDataEvent>?>(null)
    val apiValidationError = MutableStateFlow<FenixUserPersonalDataEvent.Error?>(null)

    private val _inputValueIsCorrectResult = MutableStateFlow<InputValidator?>(null)
    internal val inputValueIsCorrectResult = _inputValueIsCorrectResult.asStateFlow()

    private val _codeResend = MutableStateFlow<SendCodeEvent?>(null)
    val codeResend = _codeResend.asStateFlow()

    private val _eventVerifyAndSend = MutableStateFlow<VerifyCodeAndSaveData?>(null)
    val eventVerifyAndSend = _eventVerifyAndSend.asStateFlow()

    private val state = MutableStateFlow(false)

    fun loadRequiredFields() {
        // Returns early while any request that uses isLoading is running, including
        // checkDataValidity, or once fields are loaded; clearState nulls _requiredFields so the
        // next call fetches again.
        if (isLoading.value || _requiredFields.value != null) return
        // Set before the coroutine launches, so a second call that arrives before the request
        // finishes hits the guard above.
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = FenixRepositoryLocator.userRepository.getRequiredFields()) {
                is LoadResult.Success -> {
                    _requiredFields.value = result.data
                    isLoading.value = false
                }

                is LoadResult.Error -> {
                    isLoading.value = false
                    // Error and Failure are handled the same way; _requiredFields stays null, so a
                    // later call retries.
                    showUps(result.details)
                }
                is LoadResult.Failure -> {
                    isLoading.value = false
                    showUps(result.details)
                }
            }
        }
    }

    /**
     * Resets only the entered values, the method and the loading flag; dataKey and the focus flags
     * are left for clearState.
     */
    private fun clearData() {
        firstName.value = ""
        lastName.value = ""
        phoneNumber.value = ""
        email.value = ""
        apiVerificationMethod.value = null
        isLoading.value = false
    }

    /**
     * Matches the server string exactly, so "email" in lower case matches no branch. Any unmatched
     * non-null string leaves apiVerificationMethod as it was and still emits Success.
     */
    private fun setVerificationMode(verificationMethod: String?) {
        when (verificationMethod) {
            "Email" -> {
                apiVerificationMethod.value = FenixVerificationMethod.EMAIL
            }

            "Phone" -> {
                apiVerificationMethod.value = FenixVerificationMethod.PHONE
            }

            null -> {
                when (Pair(email.value.isNotEmpty(), phoneNumber.value.isNotEmpty())) {
                    (Pair(true, true)) -> {
                        apiVerificationMethod.value = null
                    }

                    (Pair(true, false)) -> {
                        apiVerificationMethod.value = FenixVerificationMethod.EMAIL
                    }

                    (Pair(false, true)) -> {
                        apiVerificationMethod.value = FenixVerificationMethod.PHONE
                    }

                    (Pair(false, false)) -> {
                        // This is the only path that does not emit Success; the early return skips
                        // the lines after the when.
                        result.value = Event(FenixUserPersonalDataEvent.Error(null))
                        isLoading.value = false
                        return
                    }
                }
            }
        }
        isLoading.value = false
        result.value = Event(FenixUserPersonalDataEvent.Success())
    }

    /**
     * Shares the isLoading guard with loadRequiredFields, so only one of them runs at a time.
     */
    fun checkDataValidity() {
        if (isLoading.value) return
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = FenixRepositoryLocator.userRepository.validityUserInfo(
                name = firstName.value,
                lastName = lastName.value,
                email = email.value,
                phone = phoneNumber.value
            )) {
                is LoadResult.Success -> {
                    // Stored before the branch so that any code request made after this result
                    // carries the new key.
                    dataKey.value = result.data.dataKey.orEmpty()
                    result.data.verificationMethod.let {
                        when (it) {
                            null -> {
                                isLoading.value = false
                                // The qualifier is needed because the local val result shadows the
                                // property of the same name.
                                this@FenixUserDataEditionViewModel.result.value =
                                    Event(FenixUserPersonalDataEvent.SuccessWithoutVerificationCode())
                            }

                            "Any" -> {
                                isLoading.value = false
                                this@FenixUserDataEditionViewModel.result.value =
                                    Event(FenixUserPersonalDataEvent.SuccessWithBothMethods())
                            }

                            else -> {
                                setVerificationMode(result.data.verificationMethod)
                            }
                        }
                    }
                }

                is LoadResult.Error -> {
                    // Server errors show the generic dialog and emit no result, while Failure
                    // below emits an Error event carrying its details.
                    isLoading.value = false
                    showUps(result.details)
                }

                is LoadResult.Failure -> {
                    this@FenixUserDataEditionViewModel.result.value =
                        Event(FenixUserPersonalDataEvent.Error(result.details))
                    isLoading.value = false
                }
            }
        }
    }

    /**
     * Checks run in order: a valid code wins first, then a too-short one, and anything else is
     * reported as a wrong code.
     */
    fun checkInputValueIsCorrect(text: String) {
        _inputValueIsCorrectResult.update {
            when {
                CodeValidator().isValid(text) -> {
                    InputValidator.IS_VALID
                }

                CodeValidator().isLengthTooShort(text) -> {
                    InputValidator.VALUE_TOO_SHORT
                }

                else -> {
                    InputValidator.WRONG_CODE
                }
            }
        }
    }

    /**
     * Clears only transient code-entry state; the entered fields and dataKey are kept so that
     * another code can still be requested or checked.
     */
    fun clearOnEnterCode() {
        apiVerificationMethod.value = null

        emailInputHasBeenFocused.value = false
        phoneInputHasBeenFocused.value = false

        isLoading.value = false

        result.value = null

        apiValidationError.value = null

        _codeResend.value = null

        _eventVerifyAndSend.value = null
    }

    fun clearResult() {
        result.value = null
    }

    /**
     * Full reset, including _requiredFields and dataKey. It does not touch showDialog,
     * wasDataChangedByUser, _codeResend or _eventVerifyAndSend.
     */
    fun clearState() {
        clearData()

        dataKey.value = ""
        apiVerificationMethod.value = null

        contactDataPageWasLaunchBefore.value = false

        emailInputHasBeenFocused.value = false
        phoneInputHasBeenFocused.value = false

        isLoading.value = false

        result.value = null

        apiValidationError.value = null

        _requiredFields.value = null
    }

    /**
     * A null response changes nothing; null members become empty strings.
     */
    fun fillUserData(userInfoResponse: UserInfoResponse?) {
        userInfoResponse?.let {
            firstName.value = userInfoResponse.firstName.orEmpty()
            lastName.value = userInfoResponse.lastName.orEmpty()
            phoneNumber.value = userInfoResponse.phone.orEmpty()
            email.value = userInfoResponse.email.orEmpty()
        }
    }

    /**
     * Unlike checkDataValidity, this has no isLoading guard, so repeated taps each start a
     * request. Error and Failure both map to SendCodeEvent.Failure.
     */
    fun resendCode(method: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (FenixRepositoryLocator.userRepository.sendCode(dataKey.value.orEmpty(), method)) {
                is LoadResult.Success -> {
                    _codeResend.value = SendCodeEvent.Success
                }

                is LoadResult.Error -> {
                    _codeResend.value = SendCodeEvent.Failure
                }

                is LoadResult.Failure -> {
                    _codeResend.value = SendCodeEvent.Failure
                }
            }
        }
    }

    /**
     * The repository result is discarded, so no flow changes whether or not the send succeeds.
     */
    fun sendCode(method: String) {
        viewModelScope.launch(Dispatchers.IO) {
            FenixRepositoryLocator.userRepository.sendCode(dataKey.value.orEmpty(), method)
        }
    }

    fun updateApiValidationError(value: FenixUserPersonalDataEvent.Error?) {
        apiValidationError.value = value
    }

    fun updateCodeResend(value: SendCodeEvent?) {
        _codeResend.value = value
    }

    fun updateCodeVerifyAndSend(value: VerifyCodeAndSaveData?) {
        _eventVerifyAndSend.value = value
    }

    fun updateContactDataPageWasLaunchBefore(value: Boolean) {
        contactDataPageWasLaunchBefore.value = value
    }

    fun updateEmail(value: String) {
        email.value = value
    }

    fun updateEmailInputHasBeenFocused(value: Boolean) {
        emailInputHasBeenFocused.value = value
    }

    fun updateFirstName(firstName: String) {
        this@FenixUserDataEditionViewModel.firstName.value = firstName
    }

    fun updateLastName(lastName: String) {
        this@FenixUserDataEditionViewModel.lastName.value = lastName
    }

    fun updatePhoneInputHasBeenFocused(value: Boolean) {
        phoneInputHasBeenFocused.value = value
    }

    fun updatePhoneNumber(value: String) {
        phoneNumber.value = value
    }

    fun updateShowDialog(value: Boolean) {
        showDialog.value = value
    }

    fun updateWasDataChangedByUser(value: Boolean) {
        wasDataChangedByUser.value = value
    }

    sealed class SendCodeEvent {
        data object Success : SendCodeEvent()
        data object Failure : SendCodeEvent()
    }

    /**
     * Incorrect is set for LoadResult.Error, and Failure for LoadResult.Failure.
     */
    sealed class VerifyCodeAndSaveData {
        data object Success : VerifyCodeAndSaveData()
        data object Failure : VerifyCodeAndSaveData()
        data object Incorrect : VerifyCodeAndSaveData()
    }

    /**
     * A null or empty code emits Error without calling the repository. This method never sets
     * isLoading.
     */
    fun verifyCodeSaveData(code: String?) {
        if (code.isNullOrEmpty()) {
            result.value = Event(FenixUserPersonalDataEvent.Error())
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Success sets both the verify event and a Success result, so observers of either flow
            // see the outcome.
            when (val r = FenixRepositoryLocator.userRepository.verifyCode(dataKey.value.orEmpty(), code)) {
                is LoadResult.Success -> {
                    _eventVerifyAndSend.value = VerifyCodeAndSaveData.Success
                    result.value = Event(FenixUserPersonalDataEvent.Success())
                }

                is LoadResult.Failure -> {
                    _eventVerifyAndSend.value = VerifyCodeAndSaveData.Failure
                    result.value = Event(FenixUserPersonalDataEvent.Error())
                }

                is LoadResult.Error -> {
                    _eventVerifyAndSend.value = VerifyCodeAndSaveData.Incorrect
                    // Only an error whose raw text contains "Invalid Code" becomes an Error
                    // result; a null details or raw fails the check and goes to showUps instead.
                    if (r.details?.raw?.contains("Invalid Code") == true) {
                        result.value = Event(FenixUserPersonalDataEvent.Error())
                    } else {
                        showUps(r.details)
                    }
                }
            }
        }

    }
}
