/*
 * Three outcomes of checking entered input: wrong code, too short, or valid.
 */
package com.fendedex.fenix.v2.presentation.screen.password.remind.enterData

internal enum class InputValidator {
    WRONG_CODE,
    VALUE_TOO_SHORT,
    IS_VALID
}
