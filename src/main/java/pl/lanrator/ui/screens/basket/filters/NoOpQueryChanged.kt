/*
 * A query-change callback that ignores every query and returns at once.
 */
package pl.lanrator.ui.screens.basket.filters

internal class NoOpQueryChanged(): (suspend (String) -> Unit) {
    override suspend fun invoke(query: String) {
        // no op
    }
}
