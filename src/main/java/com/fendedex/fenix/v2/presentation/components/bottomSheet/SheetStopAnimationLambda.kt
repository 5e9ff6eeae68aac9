/*
 * Wraps the sheet state's stopAnimation call as a suspend block receiving a CoroutineScope, acting
 * on the state supplied at construction.
 */
package com.fendedex.fenix.v2.presentation.components.bottomSheet

import kotlinx.coroutines.CoroutineScope

/**
 * Stops any running sheet animation.
 */
internal class SheetStopAnimationLambda(
    private val state: FenixBottomSheetState,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        state.stopAnimation()
    }
}
