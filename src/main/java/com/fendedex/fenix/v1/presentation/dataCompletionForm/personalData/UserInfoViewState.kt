/*
 * Immutable view state holding only whether work is in progress, which defaults to false.
 */
package com.fendedex.fenix.v1.presentation.dataCompletionForm.personalData

internal data class UserInfoViewState(val inProgress: Boolean = false)
