/*
 * Emits nothing, so a column that calls it gains no children.
 */
package pl.lanrator.ui.screens.favorite.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
fun ColumnScope.FavoriteDeleteDialogEmptyContent() {

}
