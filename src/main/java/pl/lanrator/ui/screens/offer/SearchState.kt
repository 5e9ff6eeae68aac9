/*
 * Holds the current search step and a history-loading flag; result mode follows from the step's
 * mode alone.
 */
package pl.lanrator.ui.screens.offer

data class SearchState(
    val step: SearchStep = SearchStep.SEARCH_NO_HISTORY,
    val isHistoryLoading: Boolean = false
) {
    val isResultMode: Boolean get() = step.mode == SearchMode.RESULT
}
