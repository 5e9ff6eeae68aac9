/*
 * Builds the password-changed bundle and hands it to the change-password success callback on
 * Fenix.events.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change

import com.fendedex.fenix.v1.FenixBundle
import com.fendedex.fenix.v2.Fenix

suspend fun notifyChangePasswordSuccess() {
    val bundle = FenixBundle.passHasChangedFromTarget()
    Fenix.events.changePasswordSuccessCallback(bundle)
}
