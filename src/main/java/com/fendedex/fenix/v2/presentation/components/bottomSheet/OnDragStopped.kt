/*
 * Passes the end of a drag to the sheet state's handler.
 */
package com.fendedex.fenix.v2.presentation.components.bottomSheet

suspend fun onDragStopped(state: FenixBottomSheetState) {
    state.onDragStopped()
}
