/*
 * Adds a drag's vertical delta to the sheet state's offset.
 */
package com.fendedex.fenix.v2.presentation.components.bottomSheet

suspend fun applyDragDelta(
    state: FenixBottomSheetState,
    dy: Float
) {
    state.addOffsetY(dy)
}
