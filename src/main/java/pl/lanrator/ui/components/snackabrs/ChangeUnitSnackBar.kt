/*
 * Shows a snackbar telling the user whether buying is now by the piece or in packs, driven by
 * effects from the view model. Effects pass through a 100 ms debounce, so a burst of quick changes
 * yields only the last one. collectLatest cancels a pending showSnackbar when a newer effect
 * arrives, which removes the snackbar still on screen.
 */
package pl.lanrator.ui.components.snackabrs

import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.collectLatest
import pl.lanrator.R
import pl.lanrator.domain.basket.SwitchUnit
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.design.HurtToast
import pl.lanrator.ui.screens.salesChannel.components.toasts.CustomSnackBarVisuals
import pl.lanrator.ui.theme.Blue
import pl.lanrator.ui.theme.BottomBarHeight

@Composable
fun ChangeUnitSnackBar() {
    val viewModel: ChangeUnitSnackBarViewModel = koinHurtModel()
    val snackbarHostState by remember { mutableStateOf(SnackbarHostState()) }
    // Holds the unit for the message text; it stays Piece until the first Show effect sets it.
    var unit by remember { mutableStateOf(SwitchUnit.Piece) }

    val aboveBottomSheet by viewModel.aboveBottomSheet.collectAsState()
    val isBottomSheetVisible by viewModel.isBottomSheetVisible.collectAsState()
    // The three view model flows feed the toast's bottom offsets below.
    val extraBottomPadding by viewModel.extraSnackbarHeight.collectAsState()

    // Keyed on the view model, so collection restarts only if that instance changes.
    LaunchedEffect(viewModel) {
        viewModel.effects
            .debounce(100)
            .collectLatest { effect ->
            when (effect) {
                is ChangeUnitSnackBarViewModel.Effect.Show -> {
                    // Set before showing so the snackbar content reads the new unit.
                    unit = effect.unit
                    snackbarHostState.showSnackbar(CustomSnackBarVisuals())
                }

                is ChangeUnitSnackBarViewModel.Effect.Close -> {
                    // Does nothing when no snackbar is showing.
                    snackbarHostState.currentSnackbarData?.dismiss()
                }
            }

        }
    }

    SnackbarHost(snackbarHostState) {
        // For example, with the sheet hidden and 8 dp extra height the toast sits 8 + 12 = 20 dp
        // up.
        val bottomAppBarHeight = if (isBottomSheetVisible) BottomBarHeight else 12.dp
        var paddingBottom = extraBottomPadding + bottomAppBarHeight

        HurtToast(
            modifier = Modifier.imePadding(),
            message = if (unit == SwitchUnit.Piece) stringResource(R.string.offer_buy_by_the_piece) else stringResource(R.string.offer_buy_in_packs),
            color = Blue,
            icon = R.drawable.icon_information,
            bottomPadding = paddingBottom,
            baseBottomPadding = aboveBottomSheet,
            onClose = {snackbarHostState.currentSnackbarData?.dismiss()}
        )
    }
}
