/*
 * Draws the search icon from the drawable resource id in the search options, tinted with iconTint;
 * search must be non-null or drawing throws.
 */
package pl.lanrator.ui.components.navigation

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

internal class HeaderSearchIconContent(private val headerOptions: HeaderOptions) {
    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(id = headerOptions.search!!.searchIcon),
            contentDescription = "",
            tint = headerOptions.search!!.iconTint
        )
    }

}
