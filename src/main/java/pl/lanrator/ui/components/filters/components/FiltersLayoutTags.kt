/*
 * Renders a list of filter tags as removable chips in a flow row, capped at maxLines rows unless
 * showAll is set, with a show-more or show-less link below it. The state holder is passed into
 * FiltersFlowRow and then read here, so the link appears only when its value is above maxLines.
 * Chip removal and link clicks are only forwarded to the caller's callbacks, and showAll is never
 * changed in this code.
 */
package pl.lanrator.ui.components.filters.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.ui.components.design.Chip
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.Gray75
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.MainGreen
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean

/**
 * state defaults to a remembered int starting at 0, which keeps the link hidden until that value
 * rises above maxLines; a caller can pass its own state to share that value.
 */
@Composable
fun FiltersLayoutTags(
    modifier: Modifier = Modifier,
    tags: List<FilterTag>,
    maxLines: Int = 3,
    showAll: Boolean = false,
    onShowMoreClick: () -> Unit = {},
    onTagRemoved: (FilterTag) -> Unit = {},
    showPhoto: Boolean = false,
    overflow: TextOverflow = TextOverflow.Clip,
    horizontalPadding: Dp = 16.dp,
    chipContainerColor: Color = GrayEF,
    state: MutableState<Int> = remember { mutableIntStateOf(0) },
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding and clipping are applied before the caller's modifier is chained in, so the
        // caller's modifier sits inside the 16 dp bottom and horizontal padding; maxRows becomes
        // Int.MAX_VALUE when showAll is true and otherwise maxLines, for example 3.
        FiltersFlowRow(
            modifier = Modifier
                .padding(horizontal = horizontalPadding)
                .padding(bottom = 16.dp)
                .clip(RoundedCornerShape(0.dp))
                .then(modifier),
            spacing = 4.dp,
            state = state,
            maxRows = Int.MAX_VALUE.takeIf { showAll } ?: maxLines
        ) {
            for (tag in tags) {
                // The remove lambda is remembered per callback and tag, so it is rebuilt only when
                // either of them changes.
                Chip(
                    text = tag.name,
                    onRemove = remember(onTagRemoved, tag) { { onTagRemoved(tag) } },
                    chipContainerColor = chipContainerColor,
                    contentColor = Black,
                    overflow = overflow,
                    iconColor = Gray75,
                    imageUrl = if (showPhoto) tag.item.toString() else null
                )
            }
        }

        // This compares against maxLines rather than the effective row cap, so the link stays
        // visible with showAll set and then offers "show less".
        if (state.value > maxLines)
            // Passing null for the indication means a click shows no visual ripple.
            Text(
                modifier = Modifier
                    .padding(start = 16.dp, bottom = 16.dp)
                    .clickable(
                        remember { MutableInteractionSource() },
                        null,
                        onClick = remember(onShowMoreClick) { { onShowMoreClick.invoke() } }
                    ),
                text = stringResource(if (showAll) R.string.show_less else R.string.show_everything),
                style = StyleBodySmallSemiBoldClean,
                color = MainGreen,
                textDecoration = TextDecoration.Underline
            )
    }
}
