/*
 * Four remember modes, ranging from automatic login through filling fields to DISABLED.
 */
package com.fendedex.fenix.v2

enum class FenixRememberMode {
    AUTO_LOGIN,
    FILL_LOGIN,
    FILL_LOGIN_AND_PASSWORD,
    DISABLED
}
