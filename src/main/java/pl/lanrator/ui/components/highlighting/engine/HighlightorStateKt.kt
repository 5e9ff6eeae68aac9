/*
 * Creates a highlightor state in INACTIVE with no campaign, kept across recomposition and
 * saved-state restore together with a freshly remembered bottom sheet state.
 */
@file:JvmName("HighlightorStateKt")

package pl.lanrator.ui.components.highlighting.engine

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState

@Composable
fun rememberHighlightorState(): HighlightorState {
    val bottomSheetState = rememberBottomSheetState()
    return rememberSaveable(saver = HighlightorState.Saver(bottomSheetState)) {
        HighlightorState(bottomSheetState, HighlightorStateValue.INACTIVE, null, null)
    }
}
