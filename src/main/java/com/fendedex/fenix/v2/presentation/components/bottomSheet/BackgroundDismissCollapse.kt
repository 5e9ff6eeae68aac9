/*
 * Adapts a sheet state into a suspend callback that collapses the sheet and ignores the scope it
 * is given.
 */
package com.fendedex.fenix.v2.presentation.components.bottomSheet

import kotlinx.coroutines.CoroutineScope

private class BackgroundDismissCollapse(private val state: FenixBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.collapse()
    }
}
