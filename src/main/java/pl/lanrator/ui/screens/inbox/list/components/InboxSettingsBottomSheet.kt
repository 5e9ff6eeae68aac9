/*
 * Renders a bottom sheet that lists inbox settings as tappable rows, each with a tinted icon, a
 * title and a trailing arrow, separated by thin divider lines. The caller owns both the sheet
 * state and the item list. This composable only draws them and passes each row tap to that item's
 * action. One remembered list state is shared between the lazy list and the check below it, which
 * decides whether to draw a fading shadow strip under the list.
 */
package pl.lanrator.ui.screens.inbox.list.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import pl.lanrator.ui.theme.TopBarHeight as topBarHeight
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray

/**
 * Whether the sheet is shown depends only on sheetState, which the caller creates and controls. An
 * empty items list still opens a sheet that holds only its 24dp top padding.
 */
@Composable
fun InboxSettingsBottomSheet(
    sheetState: BottomSheetState,
    items: List<InboxSettingItem>,
) {
    // Remembered so that the scroll position and the canScroll flags survive recomposition. The
    // same instance is handed to LazyColumn and read by the shadow condition, so the two must keep
    // using one state object.
    val lazyColumnState = rememberLazyListState()

    // The top padding equals topBarHeight, so the sheet's content stays below the area the top bar
    // occupies.
    BottomSheet(
        state = sheetState,
        modifier = Modifier
            .padding(top = topBarHeight),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Inside each item a 1dp divider is emitted before its row. As a result the first
                // row has a line above it and the last row has none below it.
                Box(
                    contentAlignment = Alignment.TopStart,
                    content = {
                        LazyColumn(
                            modifier = Modifier
                                .wrapContentHeight(),
                            state = lazyColumnState,
                            content = {
                                items(items) { item ->
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(1.dp)
                                            .background(color = ultraLightGray)
                                    )
                                    // Because clickable comes after padding, only the area inside
                                    // the 16dp by 20dp padding reacts to taps and shows the
                                    // ripple. Weight(1f) on the title pushes the arrow to the end
                                    // edge. Both images pass a null contentDescription, so
                                    // accessibility services announce only the title. Only the
                                    // leading icon is tinted black, while the arrow keeps its
                                    // drawable colours.
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = 16.dp, vertical = 20.dp)
                                            .clickable { item.action() },
                                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                                        verticalAlignment = Alignment.Top,
                                        content = {
                                            Image(
                                                painter = painterResource(
                                                    id = item.icon
                                                ),
                                                contentDescription = null,
                                                modifier = Modifier,
                                                colorFilter = ColorFilter.tint(color = black)
                                            )
                                            Text(
                                                text = stringResource(
                                                    id = item.title
                                                ),
                                                modifier = Modifier
                                                    .weight(1f),
                                                color = black,
                                                style = styleBodySemiBoldClean
                                            )
                                            Image(
                                                painter = painterResource(
                                                    id = R.drawable.icon_arrow_right
                                                ),
                                                contentDescription = null
                                            )
                                        }
                                    )
                                }
                            }
                        )
                    }
                )

                // Shadow strip shown only while the list can be scrolled
                if (lazyColumnState.canScrollForward || lazyColumnState.canScrollBackward) {
                    // This 20dp gradient fades from 10% black to transparent. It sits in the
                    // Column after the list rather than over it, so when it appears the sheet
                    // grows by 20dp. Since canScrollBackward also counts, the strip stays visible
                    // when the list is scrolled to its end. It disappears only when every row fits
                    // without scrolling.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(20.dp)
                            .background(
                                brush = Brush.verticalGradient(
                                    colors = listOf(
                                        Color.Black.copy(alpha = .1f),
                                        Color.Transparent
                                    )
                                )
                            )
                    )
                }
            }
        }
    )
}
