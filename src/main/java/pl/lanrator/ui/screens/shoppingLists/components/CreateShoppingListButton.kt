/*
 * Shows a full-width "Create shopping list" button that calls onClick when tapped.
 */
package pl.lanrator.ui.screens.shoppingLists.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import pl.lanrator.ui.components.design.HurtButton

@Composable
fun CreateShoppingListButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    HurtButton(
        modifier = Modifier.fillMaxWidth().then(modifier),
        onClick = { onClick() },
    ) {
        Text("Create shopping list")
    }
}
