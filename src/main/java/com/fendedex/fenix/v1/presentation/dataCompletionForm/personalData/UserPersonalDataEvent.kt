/*
 * Sealed set of outcomes for the personal data step. Only Error carries validation errors, and
 * those may be null, while every success case passes null.
 */
package com.fendedex.fenix.v1.presentation.dataCompletionForm.personalData

import com.fendedex.fenix.v2.data.models.user.FenixUserInfoValidationError

internal sealed class UserPersonalDataEvent(val errors: List<FenixUserInfoValidationError>?) {

    class Error(errors: List<FenixUserInfoValidationError>? = null) : UserPersonalDataEvent(errors)
    class SuccessWithBothMethods : UserPersonalDataEvent(null)
    class SuccessWithoutVerificationCode : UserPersonalDataEvent(null)
    class Success : UserPersonalDataEvent(null)
}
