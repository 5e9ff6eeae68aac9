package pl.lanrator.ui.components.bottomSheet

/**
 * Closes the bottom sheet based on close options configuration.
 */
internal class CloseSheetAction(
  private val closeOptions: BottomSheetCloseOptions,
  private val state: BottomSheetState,
) {
  /** Closes sheet by peeking or collapsing based on configuration. */
  suspend operator fun invoke() {
    // When this option is set, the close button leaves the sheet peeking and does not collapse it.
    if (closeOptions.peekOnCloseButton) {
      state.peek()
    } else {
      state.collapse()
    }
  }
}
