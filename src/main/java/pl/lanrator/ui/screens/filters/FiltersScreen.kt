/*
 * Renders a screen whose only content is the filter floating button. That button gets the filters
 * read from the screen's Koin-provided view model and a bottom sheet state that starts expanded.
 */
package pl.lanrator.ui.screens.filters

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.BottomSheetValue
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.filters.FilterFloatingButton

internal class FiltersScreen : HurtScreen() {
    @Composable
    override fun Content() {
        HurtScaffold {
            // The scaffold's inner padding is applied so the content sits within the space the
            // scaffold leaves.
            Box(modifier = Modifier.padding(it)) {
                val viewModel: FiltersScreenViewModel = koinHurtModel()
                // remember has no keys here, so filters() runs on first composition and that same
                // result is reused on every recomposition.
                val filters = remember {
                    viewModel.filters()
                }
                // The sheet state is created in Expanded and remembered, so it keeps whatever
                // value it later takes across recompositions.
                FilterFloatingButton(
                    filters = filters,
                    state = rememberBottomSheetState(BottomSheetValue.Expanded)
                )
            }
        }
    }
}
