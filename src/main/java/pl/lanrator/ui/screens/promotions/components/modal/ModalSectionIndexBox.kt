/*
 * Draws a placeholder cell for a lazy list: a full-width box 100 dp tall with a 16 dp inset,
 * MockFrame drawn first and the index printed centered over it in black H4 text.
 */
package pl.lanrator.ui.screens.promotions.components.modal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.core.ui.components.MockFrame
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.StyleH4Clean

@Composable
fun LazyItemScope.ModalSectionIndexBox(
    index: Int
) {
    // Padding comes before the size modifiers, so the 16 dp inset sits outside the 100 dp height
    // rather than eating into it.
    Box(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .height(100.dp),
        contentAlignment = Alignment.Center
    ) {
        MockFrame()

        Text(
            text = "$index",
            color = Black,
            style = StyleH4Clean
        )
    }
}
