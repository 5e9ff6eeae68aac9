/*
 * Enumerates user-info validation errors: email taken, phone taken, or unsuccessful.
 */
package com.fendedex.fenix.v1.data.model.user

enum class UserInfoValidationEnumError {
    EMAIL_TAKEN,
    PHONE_TAKEN,
    UNSUCCESSFUL
}
