/*
 * Links each verification channel to its send-code label, a plain method name and a note for a
 * dialog.
 */
package com.fendedex.fenix.v2.presentation.screen.account.userDataEdition

import com.fendedex.fenix.R

enum class FenixVerificationMethod(
    val stringResource: Int,
    val methodName: String,
    val dialogNote: Int
) {
    /**
     * The first and third values are Android string resource ids, not text.
     */
    PHONE(R.string.fenix_send_code_sms, "Phone", R.string.fenix_data_verification_verified_phone),
    EMAIL(R.string.fenix_send_code_email, "Email", R.string.fenix_data_verification_verified_email)
}
