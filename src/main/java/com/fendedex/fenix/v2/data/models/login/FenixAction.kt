/*
 * Enum of three plain action constants that carry no extra values.
 */
package com.fendedex.fenix.v2.data.models.login

enum class FenixAction {
    Login, RemindPassword, CallbackRegister
}
