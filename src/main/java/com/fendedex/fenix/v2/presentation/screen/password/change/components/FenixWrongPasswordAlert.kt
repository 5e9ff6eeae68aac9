package com.fendedex.fenix.v2.presentation.screen.password.change.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.fendedex.fenix.v2.presentation.screen.password.change.FenixChangePasswordFlowMode
import com.fendedex.fenix.v2.presentation.screen.password.change.PasswordChangeErrorContent

/**
 * The alert shown when the server rejected the new password.
 */
@Composable
fun FenixWrongPasswordAlert(
    isVisible: Boolean,
    flowMode: FenixChangePasswordFlowMode,
    message: String,
) {
    val text = remember { mutableStateOf(message) }
    text.value = message
    AnimatedVisibility(visible = isVisible) {
        PasswordChangeErrorContent(flowMode, text)
    }
}
