/*
 * Suspending wrapper that asks the sheet state to stop its animation.
 */
package pl.lanrator.ui.components.bottomSheet

internal class StopAnimationTask(private val state: BottomSheetState) {
    suspend operator fun invoke() {
        state.stopAnimation()
    }
}
