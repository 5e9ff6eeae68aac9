/*
 * Two user states with integer codes: 0 for OK and -1 for a new user.
 */
package com.fendedex.fenix.v2.data.models.login

enum class FenixUserStatus(val status: Int) {
    OK(0),
    NEW_USER(-1)
}
