/*
 * Maps a reset type string to a CodeType, defaulting to email.
 */
package com.fendedex.fenix.v1.data.model.codeType

object CodeTypeUtil {


    /**
     * Fake and plain variants map alike; null or any unmatched string yields EMAIL.
     */
    fun getCodeType(resetType: String?): CodeType {
        return when (resetType) {
            "FakeEmail" -> CodeType.EMAIL
            "FakePhone" -> CodeType.SMS
            "Email" -> CodeType.EMAIL
            "Phone" -> CodeType.SMS
            else -> CodeType.EMAIL
        }
    }
}
