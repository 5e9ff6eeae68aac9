/*
 * Draws a full-width horizontal divider in the theme's ultra-light gray, usable only inside a lazy
 * list item scope.
 */
package pl.lanrator.ui.screens.promotions.components.modal

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import pl.lanrator.ui.theme.UltraLightGray

@Composable
fun LazyItemScope.ModalSectionDivider() {
    HorizontalDivider(
        color = UltraLightGray
    )
}
