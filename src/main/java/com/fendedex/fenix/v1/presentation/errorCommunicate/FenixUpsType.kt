/*
 * Two cases marking whether an error came as an API error or an exception.
 */
package com.fendedex.fenix.v1.presentation.errorCommunicate

enum class FenixUpsType {
    API_ERROR,
    EXCEPTION
}
