/*
 * Enumerates the four launch modes, from login through account deletion.
 */
package com.fendedex.fenix.v1.presentation

internal enum class FenixLaunchMode {
    Login,
    ChangePassword,
    ChangePersonalInfo,
    DeleteAccount
}
