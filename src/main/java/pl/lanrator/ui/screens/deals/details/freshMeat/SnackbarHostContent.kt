/*
 * Shows a snackbar host that draws each snackbar as the same toast, with a fixed
 * condition-fulfilled text, green color and okay icon. Bottom padding is 4 dp plus the current
 * footer height, so a 56 dp footer gives 60 dp.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtToast
import pl.lanrator.ui.theme.MainGreen as mainGreen

class SnackbarHostContent(private val snackbarHostState: MutableState<SnackbarHostState>, private val footerHeight: MutableState<Dp>) {
    @Composable
    operator fun invoke() {
        // The host is read from its holder on each composition, so swapping the holder's value
        // switches hosts.
        SnackbarHost(hostState = snackbarHostState.value) {
            // The toast is lifted above the footer
            HurtToast(message = stringResource(R.string.condition_fulfilled), textColor = mainGreen, icon = R.drawable.icon_okay, bottomPadding = 4.dp + footerHeight.value)
        }
    }
}
