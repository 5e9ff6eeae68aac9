/*
 * Pairs each contact channel, phone number or email, with a send-code string resource and a
 * reset-method string resource.
 */
package com.fendedex.fenix.v2.presentation.screen.password.remind.enterData

import com.fendedex.fenix.R

internal enum class EnterDataType(private val stringResource: Int, val resetMethod: Int) {
    PHONE_NUMBER(R.string.fenix_send_code_sms, R.string.fenix_verification_reset_method),
    EMAIL(R.string.fenix_send_code_email, R.string.fenix_verification_reset_method_email);
}
