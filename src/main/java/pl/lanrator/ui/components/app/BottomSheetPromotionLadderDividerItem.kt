/*
 * Draws a full-width 1 dp gray rule with 24 dp of blank space below it as one lazy-list item, and
 * fades the rule while dimming is on.
 */
package pl.lanrator.ui.components.app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.GrayD8 as grayD8

/** Extracted from [BottomSheetPromotionLadder] (Compose LazyList item lambda). */
internal class BottomSheetPromotionLadderDividerItem(
    private val dimEnabledState: State<Boolean>,
) {
    @Composable operator fun invoke(itemScope: LazyItemScope) {
        // Reading the state here, during composition, makes the item recompose when dimming
        // toggles: true gives the rule alpha 0.25, false gives full opacity.
        val dimEnabled = dimEnabledState.value
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(grayD8.copy(alpha = if (dimEnabled) .25f else 1f)),
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}
