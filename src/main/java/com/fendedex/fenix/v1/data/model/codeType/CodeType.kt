/*
 * Defines the two code delivery types, each carrying its resetMethod string.
 */
package com.fendedex.fenix.v1.data.model.codeType

enum class CodeType(val resetMethod: String) {
    SMS("Sms"),
    EMAIL("Email")
}
