/*
 * Flips the global product unit between piece and package and records that an action was taken on
 * the screen. After a short pause, it shows a snackbar naming the new unit when the counter
 * options allow it.
 */
package pl.lanrator.ui.components.offer.counter

import androidx.compose.runtime.State
import kotlinx.coroutines.delay
import pl.lanrator.Cfg
import pl.lanrator.domain.basket.SwitchUnit
import pl.lanrator.ui.components.snackabrs.ChangeUnitSnackBarViewModel

internal suspend fun switchUnitOnClick(
    counterOptions: CounterOptions,
    unitViewModel: ChangeUnitSnackBarViewModel,
    unitGlobalState: State<SwitchUnit>,
) {
    // Only Piece maps to Package; any other current value, Package included, maps to Piece.
    val newUnit =
        if (unitGlobalState.value == SwitchUnit.Piece) SwitchUnit.Package else SwitchUnit.Piece

    Cfg.Flags.apply {
        productSwitchUnit.value = newUnit
        actionTakenOnScreen = true
    }

    // The snackbar step runs only after this 150 ms suspension, once the flags above are already
    // set.
    delay(150)

    if (counterOptions.showUnitModeSnackbar) {
        unitViewModel.showSnackBar(newUnit)
    }
}
