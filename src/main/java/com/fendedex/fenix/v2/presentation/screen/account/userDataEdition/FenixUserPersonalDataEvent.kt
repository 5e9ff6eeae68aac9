/*
 * Sealed set of outcomes for saving personal data. Only Error can carry a list of validation
 * errors, and every success variant leaves errors null.
 */
package com.fendedex.fenix.v2.presentation.screen.account.userDataEdition

import com.fendedex.fenix.v2.data.models.user.FenixUserInfoValidationError

sealed class FenixUserPersonalDataEvent(val errors: List<FenixUserInfoValidationError>? = null) {
    /**
     * Errors default to null, so an Error may come with no list at all.
     */
    class Error(errors: List<FenixUserInfoValidationError>? = null) :
        FenixUserPersonalDataEvent(errors)

    class Success : FenixUserPersonalDataEvent()
    class SuccessWithBothMethods : FenixUserPersonalDataEvent()
    class SuccessWithoutVerificationCode : FenixUserPersonalDataEvent()
}
