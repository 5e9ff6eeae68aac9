package pl.lanrator.ui.components.bottomSheet

/** Moves the sheet by one drag delta. */
internal suspend fun bottomSheetDrag(state: BottomSheetState, dy: Float) = AddDragOffsetAction(state, dy)()

/** Settles the sheet when a drag ends with [velocity]. */
internal suspend fun bottomSheetFling(state: BottomSheetState, velocity: Float) = state.settle(velocity, state.closeOption)

/** The close button: peeks or collapses as [closeOptions] say; a sheet it hides reports the dismissal, as Back does. */
internal suspend fun closeBottomSheet(closeOptions: BottomSheetCloseOptions, state: BottomSheetState) {
    CloseSheetAction(closeOptions, state)()
    if (!state.visible) state.onDismissed()
}

/** Hides a sheet that left the composition. */
internal suspend fun hideBottomSheet(state: BottomSheetState) = state.collapse(animate = false)
