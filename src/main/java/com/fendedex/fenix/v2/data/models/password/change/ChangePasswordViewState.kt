package com.fendedex.fenix.v2.data.models.password.change

/**
 * The defaults are the idle state: no request running and no error shown.
 */
data class ChangePasswordViewState(
    val inProgress: Boolean = false,
    val error: Boolean = false,
    val currentPassError: Boolean = false,
)
