/*
 * Provides a sheet state that survives recreation. On first composition rememberSaveable builds
 * the state from initialValue, and after recreation it restores the saved state. Saving and
 * restoring go through the state class's save and restore functions.
 */
package com.fendedex.fenix.v2.presentation.components.bottomSheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
internal fun fenixRememberBottomSheetState(
    initialValue: FenixBottomSheetValue = FenixBottomSheetValue.Collapsed,
): FenixBottomSheetState {
    // initialValue only matters when no state is restored. Changing it later does not replace a
    // state that is already remembered.
    return rememberSaveable(
        saver = Saver<FenixBottomSheetState, Any>(
            save = { saveState(this, it) },
            restore = { restoreState(it) },
        )
    ) {
        createState(initialValue)
    }
}

/**
 * The SaverScope is unused, because saving is delegated entirely to the state's own save.
 */
private fun saveState(
    scope: SaverScope,
    state: FenixBottomSheetState
) = FenixBottomSheetState.save(state)

private fun restoreState(restorableStateHolder: Any): FenixBottomSheetState =
    FenixBottomSheetState.restore(restorableStateHolder)

private fun createState(
    initialValue: FenixBottomSheetValue,
) = FenixBottomSheetState(initialValue)
