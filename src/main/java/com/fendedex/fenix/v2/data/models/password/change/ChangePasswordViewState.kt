/*
 * Immutable screen state for a password change, where all three flags default to false.
 */
package com.fendedex.fenix.v2.data.models.password.change

data class ChangePasswordViewState(
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val wrongOldPassword: Boolean = false,
)
