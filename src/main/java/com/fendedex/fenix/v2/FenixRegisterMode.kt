/*
 * Closed set of register modes; declaration order fixes each constant's ordinal.
 */
package com.fendedex.fenix.v2

enum class FenixRegisterMode {
    AUTO,
    REGISTER_CALLBACK,
    API,
    NONE
}
