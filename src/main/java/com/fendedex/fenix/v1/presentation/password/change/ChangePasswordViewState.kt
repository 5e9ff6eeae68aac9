/*
 * Immutable change-password screen state; all three flags default to false, so
 * ChangePasswordViewState() is idle.
 */
package com.fendedex.fenix.v1.presentation.password.change

data class ChangePasswordViewState(
    val inProgress: Boolean = false,
    val wasError: Boolean = false,
    val currentPassError: Boolean = false
)
