/*
 * A query-change callback that hands each query straight to the given handler's onQueryChanged.
 */
package pl.lanrator.ui.screens.basket.filters

internal class QueryChangedForwarder(private val handler: SearchHandler): suspend (String) -> Unit {
        override suspend fun invoke(query: String) {
            handler.onQueryChanged(query)
        }
    }
