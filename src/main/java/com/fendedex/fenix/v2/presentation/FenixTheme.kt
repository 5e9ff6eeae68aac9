/*
 * Wraps composable content in Material 3 with a fixed light color scheme and typography, and after
 * each committed composition paints the hosting window's status bar black with light icons.
 */
package com.fendedex.fenix.v2.presentation

import android.app.Activity
import android.view.View
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import com.fendedex.fenix.v2.presentation.theme.FenixLightColorScheme as fenixLightColorScheme
import com.fendedex.fenix.v2.presentation.theme.FenixTypography as fenixTypography
import com.fendedex.fenix.v2.presentation.theme.FenixBlack as fenixBlack

@Composable
fun FenixTheme(content: @Composable () -> Unit) {
    val view = LocalView.current
    SideEffect {
        configureStatusBar(view)
    }
    MaterialTheme(
        colorScheme = fenixLightColorScheme,
        typography  = fenixTypography,
        content     = content,
    )
}

private fun configureStatusBar(view: View) {
    // The cast expects the view's context to be the Activity itself; any other context type throws
    // ClassCastException.
    val window = (view.context as Activity).window
    window.statusBarColor = fenixBlack.toArgb()
    // False selects light status bar icons so they stay visible on the black bar.
    WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = false
}
