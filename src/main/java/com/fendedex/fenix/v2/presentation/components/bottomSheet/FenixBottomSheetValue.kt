package com.fendedex.fenix.v2.presentation.components.bottomSheet

/**
 * Possible values of [FenixBottomSheetState].
 */
enum class FenixBottomSheetValue {
    /**
     * The bottom sheet is visible at its maximum height.
     */
    Expanded,

    /**
     * The bottom sheet is visible at some fraction of the layout's height.
     */
    Peeked,

    /**
     * The bottom sheet is at its smallest resting position; the close button and background
     * dismiss both move here.
     */
    Collapsed,
}
