/*
 * Renders FavoriteDeleteDialog in the IDE preview, passing true and two no-op callbacks.
 */
package pl.lanrator.ui.screens.favorite.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun FavoriteDeleteDialogPreview() {
    FavoriteDeleteDialog(
        true,
        {},
        {}
    )
}
