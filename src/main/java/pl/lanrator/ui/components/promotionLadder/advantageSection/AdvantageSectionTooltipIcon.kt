/*
 * Draws a small clickable information icon for the advantage section. A tap launches a coroutine
 * on the given scope that marks this tooltip as clicked, calls resetTooltips, and then toggles the
 * tooltip suggestion flag, so successive taps alternate between showing and hiding the suggestion.
 */
package pl.lanrator.ui.components.promotionLadder.advantageSection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.ui.theme.Gray75 as gray75

internal class AdvantageSectionTooltipIcon(
    private val scope: CoroutineScope,
    private val resetTooltips: () -> Unit,
    private val thisTooltipClicked: MutableState<Boolean>,
    private val showTooltipSuggestionState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(
        modifier: Modifier,
    ) {
        // The helper reads the constructor fields when a tap runs, not when the composable is
        // drawn.
        fun launchTooltip() {
            scope.launch {
                thisTooltipClicked.value = true
                // resetTooltips runs after the clicked flag is set and before the toggle, so the
                // toggle is always the last write of a tap.
                resetTooltips()
                showTooltipSuggestionState.value = !showTooltipSuggestionState.value
            }
        }
        Box(
            modifier = Modifier
                .size(20.dp)
                .padding(start = 5.dp)
                .clickable(onClick = remember(scope, resetTooltips) { { launchTooltip() } }),
            contentAlignment = Alignment.Center

        ) {
            Icon(
                painter = painterResource(id = R.drawable.icon_information),
                contentDescription = null,
                modifier = Modifier.size(15.dp),
                tint = gray75
            )
        }
    }

}
