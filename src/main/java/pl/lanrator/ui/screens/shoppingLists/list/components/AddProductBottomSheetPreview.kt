/*
 * Shows the add-product bottom sheet filled with a sample offer from the sampledata package,
 * already expanded and with no completion handling.
 */
package pl.lanrator.ui.screens.shoppingLists.list.components

import androidx.compose.runtime.Composable
import pl.lanrator.ui.components.bottomSheet.BottomSheetValue
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import sampledata.sampleOffer2

/**
 * Composable singleton lambda #2 - add-product sheet, expanded, with a sample offer.
 */
internal val AddProductBottomSheetPreview: @Composable () -> Unit =
    @Composable {
        val offer = sampleOffer2
        // Starting in the Expanded state makes the sheet's content visible at once, and the empty
        // callback means finishing an add has no effect.
        AddProductBottomSheet(
            bottomSheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Expanded),
            offer = offer,
            onAddProductCompleted = {},
        )
    }
