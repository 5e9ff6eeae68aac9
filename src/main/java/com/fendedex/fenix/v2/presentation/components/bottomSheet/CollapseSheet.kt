/*
 * Suspends while the given sheet state runs its own collapse call.
 */
package com.fendedex.fenix.v2.presentation.components.bottomSheet

internal suspend fun collapseSheet(state: FenixBottomSheetState) {
    with(state) {
        collapse()
    }
}
