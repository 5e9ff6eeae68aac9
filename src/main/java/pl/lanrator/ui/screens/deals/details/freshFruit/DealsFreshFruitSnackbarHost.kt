/*
 * Shows each snackbar from the held host state as a green toast with a fixed condition-fulfilled
 * text and okay icon; the snackbar's own data is not used. Reading both states' values here makes
 * it recompose when either holder's value changes.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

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

@Composable
internal fun DealsFreshFruitSnackbarHost(
    snackbarHostState: MutableState<SnackbarHostState>,
    footerHeight: MutableState<Dp>
) {
    SnackbarHost(hostState = snackbarHostState.value) {
        // The toast sits 4 dp above the footer, so a 56 dp footer gives 60 dp of bottom padding.
        HurtToast(
            message = stringResource(R.string.condition_fulfilled),
            color = mainGreen,
            icon = R.drawable.icon_okay,
            bottomPadding = 4.dp + footerHeight.value
        )
    }
}
