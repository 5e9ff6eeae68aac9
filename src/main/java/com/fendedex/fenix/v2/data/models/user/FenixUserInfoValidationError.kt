/*
 * A closed set of per-field validation failures for first name, last name, email and phone, each
 * with an optional message, plus a fallback with no message.
 */
package com.fendedex.fenix.v2.data.models.user

/**
 * Because the class is sealed, a when over these cases can be exhaustive without an else branch.
 */
sealed class FenixUserInfoValidationError(val message: String?) {
    class FirstNameRequired(message: String?): FenixUserInfoValidationError(message)
    class FirstNameIncorrectFormat(message: String?): FenixUserInfoValidationError(message)
    class LastNameRequired(message: String?): FenixUserInfoValidationError(message)
    class LastNameIncorrectFormat(message: String?): FenixUserInfoValidationError(message)
    class EmailRequired(message: String?): FenixUserInfoValidationError(message)
    class EmailIncorrectFormat(message: String?): FenixUserInfoValidationError(message)
    class EmailAlreadyTaken(message: String?): FenixUserInfoValidationError(message)
    class PhoneRequired(message: String?): FenixUserInfoValidationError(message)
    class PhoneIncorrectFormat(message: String?): FenixUserInfoValidationError(message)
    class PhoneAlreadyTaken(message: String?): FenixUserInfoValidationError(message)

    /**
     * A singleton fallback whose message is always null.
     */
    object Unknown: FenixUserInfoValidationError(null)
}
