/*
 * Renders the category version of the nothing-found result, using the fixed query text "query".
 */
package pl.lanrator.ui.screens.offer.components.search

import androidx.compose.runtime.Composable

val SearchResultNothingFoundCategoryPreview: @Composable () -> Unit = {
    SearchResultNothingFound(query = "query", isCategory = true)
}
