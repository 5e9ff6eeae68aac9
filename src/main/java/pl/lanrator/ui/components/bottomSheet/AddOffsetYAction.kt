package pl.lanrator.ui.components.bottomSheet

/**
 * Adds Y offset to sheet state position.
 */
internal class AddOffsetYAction(
  private val state: BottomSheetState,
  private val offsetY: Int,
) {
  /** Adjusts sheet position by given offset. */
  suspend operator fun invoke() {
    // Shifts the current position by a relative amount and does not set an absolute offset.
    state.addOffsetY(offsetY)
  }
}
