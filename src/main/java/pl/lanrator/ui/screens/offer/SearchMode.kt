/*
 * Four display modes for search; SearchState treats only RESULT as result mode.
 */
package pl.lanrator.ui.screens.offer

enum class SearchMode {
    HISTORY,
    RESULT,
    SUGGESTIONS_ONLINE,
    HIDE
}
