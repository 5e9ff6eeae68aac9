/*
 * Draws the wrong-password error alert using the current errorResponseText as its title.
 * FROM_TARGET_APPLICATION gets extra horizontal padding and an explicit danger icon with a red
 * tint, while other modes keep the alert's default icon settings.
 */
package com.fendedex.fenix.v2.presentation.screen.password.change

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.components.FenixErrorAlert

import com.fendedex.fenix.v2.presentation.theme.FenixRed as fenixRed

/**
 * Declared on AnimatedVisibilityScope so it can only be called from AnimatedVisibility content, as
 * PasswordChangeErrorItem does.
 */
@Composable
fun AnimatedVisibilityScope.PasswordChangeErrorContent(flowMode: FenixChangePasswordFlowMode, errorResponseText: MutableState<String>){
    if (flowMode == FenixChangePasswordFlowMode.FROM_TARGET_APPLICATION)
        FenixErrorAlert(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            title = errorResponseText.value, iconRes = R.drawable.fenix_ic_danger, iconTint = fenixRed
        )
    else
        FenixErrorAlert(
            modifier = Modifier.padding(top = 16.dp),
            title = errorResponseText.value
        )
}
