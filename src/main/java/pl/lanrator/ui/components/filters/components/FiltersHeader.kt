/*
 * Draws the header of a filters panel as a full-width white column with a title row and a 16dp gap
 * below it. The title text comes from the caller or a string resource. Its heading size follows
 * the scroll position of the list state passed in. A clear chip is shown only when showClear is
 * true.
 */
package pl.lanrator.ui.components.filters.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.design.Chip
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

/**
 * The default state is a new, never-scrolled list state, so the title keeps the larger style
 * unless the caller passes the state of the list it is showing.
 */
@Composable
fun FiltersHeader(
    title: String? = null,
    state: LazyListState = rememberLazyListState(),
    showClear: Boolean = false,
    onClear: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .padding(horizontal = 16.dp)
            .drawWithContent {
                drawContent()
            },
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The minimum height keeps the row at 32dp or taller whether or not the chip is shown.
        Row(
            modifier = Modifier.defaultMinSize(minHeight = 32.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = title ?: stringResource(R.string.filters_tittle),
                // Larger heading while the list is scrolled to the top
                style = if (!state.canScrollBackward) styleH3Clean else styleH4Clean,
                color = black
            )

            if (showClear) {
                // Both clicking the chip and its remove action call the same onClear callback.
                Chip(
                    modifier = Modifier.padding(end = 24.dp),
                    text = stringResource(R.string.filters_clear),
                    onClick = { onClear() },
                    onRemove = { onClear() }
                )
            }
        }

        // This keeps a fixed 16dp gap below the title row.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
