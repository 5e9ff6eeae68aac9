/*
 * Renders a demo screen where two rows of buttons pick a tooltip alignment and one of four sample
 * texts, and a scrolling list below shows the current choices in several layouts. The two choices
 * live in remembered state holders. Each button only writes one of them, and the list rows that
 * read them recompose when they change. The list mixes sticky section headers with plain items.
 * Its last two sections lay out a tag plus the selected text at end, center and start alignment in
 * turn. The selected alignment is only ever shown as text; no tooltip is drawn by the code here.
 */
package pl.lanrator.ui.screens.mock

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import pl.lanrator.core.ui.components.MockFrame
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.tooltip.TooltipAlignment
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.White as white

class MockTooltipScreen : HurtScreen() {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun Content() {
        // Order matters because the content buttons pick tooltips[0] through tooltips[3] by
        // position. Removing an entry makes the matching click throw IndexOutOfBoundsException.
        // trimIndent strips the shared leading indentation of the raw strings and drops their
        // blank first and last lines.
        val tooltips = listOf(
            "tooltip text",
            "this is tooltip with long long long long long long long long long long long long long long long long text",
            """
            this is tooltip with
            multi
            line
            text
        """.trimIndent(),
            """
            this is tooltip with a bit longer text
        """.trimIndent(),
        )
        // The middle entry becomes a two-line tag after trimIndent. The list needs at least three
        // entries because items(3) reads tags[0], tags[1] and tags[2].
        val tags = listOf(
            "Some tag",
            """
            Some really really long tag
            With multiple lines even
        """.trimIndent(),
            "Some other tag",
        )
        // Indexed by the same item index as tags, so item 0 is end-aligned, item 1 centered and
        // item 2 start-aligned.
        val alignments = listOf(
            Alignment.End,
            Alignment.CenterHorizontally,
            Alignment.Start,
        )

        // remember keeps the selection across recompositions. Writing .value from a click
        // recomposes every list row that reads it.
        val selectedTooltipAlignment = remember { mutableStateOf(TooltipAlignment.Top) }
        // Starts with the short text, tooltips.first(), which is the same value the Short button
        // sets.
        val selectedTooltipText = remember { mutableStateOf(tooltips.first()) }

        Box(
            modifier = Modifier.background(white),
            contentAlignment = Alignment.TopStart,
        ) {
            // Drawn first inside the Box, so it sits beneath the Column that follows.
            MockFrame(Modifier.fillMaxSize())

            // systemBarsPadding keeps the controls clear of the status and navigation bars.
            Column(
                modifier = Modifier.systemBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text("Alignment", style = styleH3Clean)

                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    HurtButton(
                        onClick = { selectedTooltipAlignment.value = TooltipAlignment.Top },
                    ) {
                        Text("Top")
                    }

                    HurtButton(
                        onClick = { selectedTooltipAlignment.value = TooltipAlignment.Bottom },
                    ) {
                        Text("Bottom")
                    }

                    HurtButton(
                        onClick = { selectedTooltipAlignment.value = TooltipAlignment.Left },
                    ) {
                        Text("Left")
                    }

                    HurtButton(
                        onClick = { selectedTooltipAlignment.value = TooltipAlignment.Right },
                    ) {
                        Text("Right")
                    }
                }

                Text("content", style = styleH3Clean)

                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    HurtButton(
                        onClick = { selectedTooltipText.value = tooltips[0] },
                        modifier = Modifier.weight(1f),
                    ) {
                        Text("Short")
                    }

                    HurtButton(
                        onClick = { selectedTooltipText.value = tooltips[1] },
                        modifier = Modifier.weight(1f),
                    ) {
                        Text("Long")
                    }

                    HurtButton(
                        onClick = { selectedTooltipText.value = tooltips[2] },
                        modifier = Modifier.weight(1f),
                    ) {
                        Text("Multiline")
                    }

                    HurtButton(
                        onClick = { selectedTooltipText.value = tooltips[3] },
                        modifier = Modifier.weight(1f),
                    ) {
                        // The embedded newline makes this button label two lines.
                        Text("Variable\nwidth text")
                    }
                }

                LazyColumn(
                    contentPadding = PaddingValues(vertical = 620.dp),
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                ) {
                    // This spacer is its own item, so together with the 24.dp item spacing it puts
                    // 48.dp between the top of the content and the first header.
                    item {
                        Spacer(Modifier.height(24.dp))
                    }
                    // stickyHeader is experimental foundation API, which is why Content carries
                    // @OptIn. Each header stays pinned at the top of the list until the next
                    // header pushes it out.
                    stickyHeader {
                        Text("Alignment", style = styleH3Clean)
                    }
                    item {
                        // Shows the enum value's name, for example "Top: tooltip text" on first
                        // composition.
                        Text("${selectedTooltipAlignment.value}: ${selectedTooltipText.value}")
                    }
                    stickyHeader {
                        Column {
                            Text("tag with short text", style = styleH3Clean)
                        }
                    }
                    item {
                        Text(selectedTooltipText.value)
                    }
                    stickyHeader {
                        Column {
                            Text("tag with long text", style = styleH3Clean)
                        }
                    }
                    item {
                        Text(selectedTooltipText.value)
                    }
                    stickyHeader {
                        Column {
                            Text("tag with multiline text", style = styleH3Clean)
                        }
                    }
                    item {
                        Text(selectedTooltipText.value)
                    }
                    stickyHeader {
                        Column {
                            Text("list item with short tooltip", style = styleH3Clean)
                        }
                    }
                    // The count is a literal 3, not tags.size, so tags and alignments must each
                    // keep at least three entries.
                    items(3) { index ->
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalAlignment = alignments[index],
                        ) {
                            Text(tags[index])
                            Text(selectedTooltipText.value)
                        }
                    }
                    stickyHeader {
                        Column {
                            Text("list item with multiline tag text", style = styleH3Clean)
                        }
                    }
                    // Repeats the previous section's layout under a different header, using the
                    // same three tag, alignment and text pairs.
                    items(3) { index ->
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalAlignment = alignments[index],
                        ) {
                            Text(tags[index])
                            Text(selectedTooltipText.value)
                        }
                    }
                }
            }
        }
    }
}
