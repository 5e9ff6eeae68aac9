package pl.lanrator.ui.components.bottomSheet

// Collapses the sheet after a click outside of it.
internal suspend fun collapseOnClickOutside(
  state: BottomSheetState,
) {
  // Collapses the sheet fully instead of returning it to the peeked state.
  state.collapse()
}
