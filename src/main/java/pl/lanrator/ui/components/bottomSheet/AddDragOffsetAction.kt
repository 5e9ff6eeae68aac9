package pl.lanrator.ui.components.bottomSheet

/**
 * Adds drag offset to sheet position.
 */
internal class AddDragOffsetAction(
  private val state: BottomSheetState,
  private val dy: Float,
) {
  /** Applies drag offset change to sheet state. */
  suspend operator fun invoke() {
    // Takes the raw Float drag delta without rounding, unlike the Int offset used elsewhere.
    state.addOffsetY(dy)
  }
}
