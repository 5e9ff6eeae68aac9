/*
 * Keeps two reusable composable lambdas: one renders the notification screen with a null argument,
 * the other a top bar showing both the logo and the back button.
 */
package com.fendedex.fenix.v2.presentation.screen.login

import androidx.compose.runtime.Composable
import com.fendedex.fenix.v2.presentation.components.FenixTopBar

internal object ComposableSingletonsFenixNotificationScreenKt {
    val notificationScreen: @Composable () -> Unit = {
        FenixNotificationScreen(null)
    }

    val notificationTopBar: @Composable () -> Unit = {
        FenixTopBar(showFenixLogo = true, isBackButtonVisible = true)
    }
}
