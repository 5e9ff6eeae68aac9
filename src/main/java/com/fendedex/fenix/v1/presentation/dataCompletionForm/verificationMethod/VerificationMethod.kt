/*
 * The two channels through which a verification code can be sent.
 */
package com.fendedex.fenix.v1.presentation.dataCompletionForm.verificationMethod

internal enum class VerificationMethod {
    PHONE, EMAIL
}
