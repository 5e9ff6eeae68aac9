/*
 * Keeps the composable lambdas for the scanner no-permission screen in one object, so each is
 * created once and reused across recompositions. openSettingsLabel draws its text in white with 10
 * dp of vertical padding, and its RowScope receiver lets it fill a row-based button's content
 * slot.
 */
package pl.lanrator.ui.screens.scanner.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.White as white

/**
 * Shared composable lambdas used by the scanner "no permission" screen.
 */
object ComposableSingletonsScannerNoPermissionKt {

    // Label of the button that opens the app settings.
    internal val openSettingsLabel: @Composable RowScope.() -> Unit = {
        val target = stringResource(id = R.string.scanner_no_permission_open_settings)
        Text(text = target, style = styleBodySmallSemiBoldClean, modifier = Modifier.padding(vertical = 10.dp), color = white)

    }

    /**
     * Renders ScannerNoPermission using only its default arguments.
     */
    private val defaultPreview: @Composable () -> Unit = {
        ScannerNoPermission()

    }
}
