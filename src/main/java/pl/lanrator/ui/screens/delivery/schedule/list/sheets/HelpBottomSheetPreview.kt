/*
 * Shows the help sheet content inside HurtTheme so it can be previewed.
 */
package pl.lanrator.ui.screens.delivery.schedule.list.sheets

import androidx.compose.runtime.Composable
import pl.lanrator.ui.theme.HurtTheme

@Composable
fun HelpBottomSheetPreview() {
    HurtTheme {
        helpBottomSheetContent()
    }
}
