package pl.lanrator.ui.screens.offer

/**
 * The step of the offer search panel; each step belongs to one search mode.
 */
enum class SearchStep(val mode: SearchMode) {
    SEARCH_NO_HISTORY(SearchMode.HISTORY),
    SEARCH_HISTORY(SearchMode.HISTORY),
    SEARCH_SUGGESTION(SearchMode.SUGGESTIONS_ONLINE),
    SEARCH_RESULT(SearchMode.RESULT),
    SEARCH_NOTHING_FOUND(SearchMode.RESULT),
    HIDDEN(SearchMode.HIDE)
}
