package com.fendedex.fenix.v2.presentation.screen.password.remind.enterData

import android.util.Patterns

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope

import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.domain.FenixRepositoryLocator
import com.fendedex.fenix.v2.domain.rest.response.FenixApiException
import com.fendedex.fenix.v2.presentation.core.FenixViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Shared by the three remind-password screens: the chosen way of receiving the code, the entered
 * phone or e-mail, the reset request and the check of the code that came back.
 */
class FenixPasswordRemindViewModel : FenixViewModel() {

    private val _enterDataType = MutableStateFlow(EnterDataType.PHONE_NUMBER)
    internal val enterDataType: StateFlow<EnterDataType> = _enterDataType.asStateFlow()

    private val _emailValue = MutableStateFlow(TextFieldValue(""))
    val emailValue: StateFlow<TextFieldValue> = _emailValue.asStateFlow()

    private val _phoneValue = MutableStateFlow(TextFieldValue(""))
    val phoneValue: StateFlow<TextFieldValue> = _phoneValue.asStateFlow()

    /** Null until an e-mail has been checked. */
    private val _isEmailValid = MutableStateFlow<Boolean?>(null)
    val isEmailValid: StateFlow<Boolean?> = _isEmailValid.asStateFlow()

    private val _eventResponse = MutableStateFlow<RemindPasswordEvent?>(null)
    internal val eventResponse: StateFlow<RemindPasswordEvent?> = _eventResponse.asStateFlow()

    /** The token of the last accepted reset request, needed to verify the code and set the password. */
    private val _resetToken = MutableStateFlow<String?>(null)
    val resetToken: StateFlow<String?> = _resetToken.asStateFlow()

    private val _eventVerifyCode = MutableStateFlow<CodePasswordEvent?>(null)
    val eventVerifyCode: StateFlow<CodePasswordEvent?> = _eventVerifyCode.asStateFlow()

    private val _inputValueIsCorrectResult = MutableStateFlow<InputValidator?>(null)
    internal val inputValueIsCorrectResult: StateFlow<InputValidator?> = _inputValueIsCorrectResult.asStateFlow()

    internal fun setDataType(type: EnterDataType) {
        _enterDataType.value = type
    }

    fun updateEmailValue(value: TextFieldValue) {
        _emailValue.value = value
    }

    fun updatePhoneValue(value: TextFieldValue) {
        _phoneValue.value = value
    }

    fun checkIfEmailIsCorrect(email: String) {
        _isEmailValid.value = email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun clearValidation() {
        _isEmailValid.value = null
    }

    fun clearResponse() {
        _eventResponse.value = null
        _eventVerifyCode.value = null
    }

    /**
     * A code has six digits: fewer is too short, anything but digits is wrong.
     */
    fun checkInputValueIsCorrect(code: String) {
        _inputValueIsCorrectResult.value = when {
            code.any { !it.isDigit() } -> InputValidator.WRONG_CODE
            code.length < CODE_LENGTH -> InputValidator.VALUE_TOO_SHORT
            else -> InputValidator.IS_VALID
        }
    }

    /**
     * Asks the server to send a reset code to id (phone number or e-mail) by the given method.
     */
    fun resetPassword(id: String, clientId: String, type: String) {
        viewModelScope.launch {
            val result = FenixRepositoryLocator.authRepository.resetPassword(
                resetObject = id,
                clientId = clientId,
                resetMethod = type
            )
            if (result != null) {
                _resetToken.value = result.resetToken
                _eventResponse.value = RemindPasswordEvent.Success
            } else {
                showUps(
                    FenixApiException(
                        IllegalArgumentException(),
                        null,
                        null,
                        Fenix.config.baseUrl + Fenix.config.endpoints.resetPassword
                    )
                )
            }
        }
    }

    fun verifyCode(resetToken: String, code: String, clientId: String) {
        viewModelScope.launch {
            val response = FenixRepositoryLocator.authRepository.verifyCode(
                resetToken = resetToken,
                code = code,
                clientId = clientId
            )
            if (response != null && response.codeValid == true) {
                _eventVerifyCode.value = CodePasswordEvent.Success
            } else if (response != null &&
                response.codeValid == false &&
                response.passwordChangeUrl == null
            ) {
                _eventVerifyCode.value = CodePasswordEvent.Error(response.isAttemptCountExceeded ?: false)
            } else {
                showUps(
                    FenixApiException(
                        IllegalArgumentException(),
                        null,
                        response.toString(),
                        Fenix.config.baseUrl + Fenix.config.endpoints.verifyCode
                    )
                )
            }
        }
    }

    private companion object {
        const val CODE_LENGTH = 6
    }
}
