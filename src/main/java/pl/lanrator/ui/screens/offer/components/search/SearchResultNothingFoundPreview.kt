/*
 * Renders the non-category nothing-found result with the same fixed query.
 */
package pl.lanrator.ui.screens.offer.components.search

import androidx.compose.runtime.Composable

val SearchResultNothingFoundPreview: @Composable () -> Unit = {
    SearchResultNothingFound(query = "query", isCategory = false)
}
