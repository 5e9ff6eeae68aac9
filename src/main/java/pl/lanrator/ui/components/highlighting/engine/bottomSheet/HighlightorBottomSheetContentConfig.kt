/*
 * Holds three bottom-sheet visibility flags; by default only the copy button is shown.
 */
package pl.lanrator.ui.components.highlighting.engine.bottomSheet

data class HighlightorBottomSheetContentConfig(
    val copyButtonVisible: Boolean = true,
    val backButtonVisible: Boolean = false,
    val pagerIndicatorVisible: Boolean = false,
)
