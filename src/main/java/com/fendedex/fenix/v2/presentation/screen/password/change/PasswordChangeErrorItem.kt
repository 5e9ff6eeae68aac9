/*
 * Wraps the password-change error alert in a lazy list item that animates in and out with the
 * wrong-password flag.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun LazyItemScope.PasswordChangeErrorItem(flowMode: FenixChangePasswordFlowMode, showWrongPasswordAlert: MutableState<Boolean>, errorResponseText: MutableState<String>) {
    // Uses the default AnimatedVisibility transitions, and the alert content stays composed only
    // while the flag is true or its exit animation is still running.
    AnimatedVisibility(visible = showWrongPasswordAlert.value) {
        PasswordChangeErrorContent(flowMode, errorResponseText)
    }
}
