/*
 * Composable password reset screen whose only content is a Mock labelled "Password Reset".
 */
package com.fendedex.fenix.v2.presentation.screen.password.reset

import androidx.compose.runtime.Composable

import com.fendedex.fenix.v2.presentation.components.Mock

@Composable
internal fun FenixPasswordReset() {
    Mock("Password Reset")
}
