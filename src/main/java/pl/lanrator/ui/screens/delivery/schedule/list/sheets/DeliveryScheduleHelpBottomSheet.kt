/*
 * Shows a bottom sheet with a fixed title above a scrollable list that mixes two plain description
 * paragraphs with tappable help rows. The two strings and the items are joined into one list, and
 * each entry is drawn by its runtime type. One list state is shared by the list and by the check
 * that decides whether a top shadow is drawn over it.
 */
package pl.lanrator.ui.screens.delivery.schedule.list.sheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.TopBarHeight as topBarHeight
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray

@Composable
fun DeliveryScheduleHelpBottomSheet(
    sheetState: BottomSheetState,
    helpDescription: String,
    secondHelpDescription: String,
    items: List<DeliveryScheduleHelpItem>
) {
    // Created outside the sheet content so that the same state object feeds both the LazyColumn
    // and the scroll check below the list.
    val lazyColumnState = rememberLazyListState()
    BottomSheet(
        modifier = Modifier.padding(top = topBarHeight),
        state = sheetState) {
        Column(modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Text(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                text = stringResource(id = R.string.delivery_schedule_title),
                style = styleH3Clean,
                color = black,
            )

            Spacer(modifier = Modifier.height(16.dp))
            // The weight with fill set to false lets this column shrink to its content but never
            // grow past the height left after the title and the spacers, so a long list scrolls
            // instead of pushing the bottom spacer out of the sheet.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .weight(1F, false),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The two description strings always come first, so this list always has at least
                // two entries and indexes count them too: with three items the size is five and
                // the last item sits at index 4.
                val allItems = listOf(helpDescription, secondHelpDescription) + items
                if (allItems.isNotEmpty()) {
                    Box(
                        contentAlignment = Alignment.TopStart
                    ) {
                        LazyColumn(
                            modifier = Modifier.wrapContentHeight(),
                            state = lazyColumnState,
                        ) {
                            // Entries are typed as Any and split by the when below; an entry that
                            // is neither a String nor a DeliveryScheduleHelpItem draws nothing.
                            itemsIndexed(allItems) { index: Int, item: Any ->
                                when (item) {
                                    is String -> {
                                        // The 32dp bottom padding separates each paragraph from
                                        // whatever entry follows it.
                                        Text(
                                            modifier = Modifier
                                                .padding(bottom = 32.dp)
                                                .padding(horizontal = 16.dp),
                                            text = item,
                                            style = styleBodyRegularLeft,
                                            color = black,
                                        )
                                    }

                                    is DeliveryScheduleHelpItem -> {
                                        // A 1dp line is drawn above every help row, so consecutive
                                        // rows share one divider between them.
                                        Box(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .height(1.dp)
                                                .background(ultraLightGray)
                                        )
                                        Row(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .wrapContentHeight()
                                                .padding(horizontal = 16.dp),
                                            horizontalArrangement = Arrangement.Start,
                                            verticalAlignment = Alignment.Top,
                                        ) {
                                            // The weight makes the title take all width left after
                                            // the button, which pushes the button to the end of
                                            // the row and lets a long title wrap instead of
                                            // squeezing it.
                                            Text(
                                                modifier = Modifier
                                                    .padding(vertical = 20.dp)
                                                    .padding(end = 8.dp)
                                                    .weight(1F),
                                                text = item.title,
                                                style = styleH4Clean,
                                                color = black,
                                            )

                                            // Centred vertically on its own, overriding the row's
                                            // top alignment, so the 24dp button stays level with a
                                            // title that wraps onto several lines.
                                            IconButton(
                                                modifier = Modifier
                                                    .size(24.dp)
                                                    .align(Alignment.CenterVertically),
                                                onClick = {
                                                    item.onClick()
                                                }
                                            ) {
                                                helpPlusIcon()
                                            }
                                        }
                                        // Only the final entry of the combined list gets a closing
                                        // line under it, so the list ends with a divider like the
                                        // ones between rows. If there are no items, the last entry
                                        // is a String, and no closing line is drawn.
                                        if (index == allItems.size - 1) {
                                            Box(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .height(1.dp)
                                                    .background(ultraLightGray)
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        // True only when the list can scroll in neither direction, meaning all of
                        // its content fits in the space it was given.
                        val isInTheEndOfTheScreen =
                            !lazyColumnState.canScrollForward && !lazyColumnState.canScrollBackward
                        // Drawn after the LazyColumn inside the top-start Box, so it overlays the
                        // top 20dp of the list. It fades from a 10% black at the top to
                        // transparent whenever the content is taller than the visible area,
                        // whatever the current scroll position.
                        if (!isInTheEndOfTheScreen) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(20.dp)
                                    .background(
                                        Brush.verticalGradient(
                                            listOf(
                                                Color.Black.copy(alpha = 0.1F),
                                                Color.Transparent
                                            )
                                        )
                                    )
                            )
                        }
                    }
                }
            }

            // Space kept below the list so the last entry does not touch the sheet's bottom edge.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
