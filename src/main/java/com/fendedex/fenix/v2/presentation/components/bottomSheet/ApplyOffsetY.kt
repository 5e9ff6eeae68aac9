/*
 * Adds an integer offset, as Float, to the sheet's current offset.
 */
package com.fendedex.fenix.v2.presentation.components.bottomSheet

suspend fun applyOffsetY(state: FenixBottomSheetState, offsetY: Int) {
    state.addOffsetY(offsetY.toFloat())
}
