/*
 * Shows a bottom sheet with a heading and a scrollable list of shopping-list management options,
 * one row per entry of the given list. Each row draws its option's optional icon and title in the
 * option's color, followed by a fixed right-arrow image. Tapping a row runs that option's action
 * only when the option is enabled. The caller owns the sheet state, so opening and closing the
 * sheet happens outside this function.
 */
package pl.lanrator.ui.screens.shoppingLists.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray

@Composable
fun ManageShoppingListBottomSheet(
    sheetState: BottomSheetState,
    items: List<ManagementOptions>,
) {
    // Remembered here so the list keeps its scroll position across recompositions of the sheet
    // content.
    val lazyColumnState = rememberLazyListState()

    BottomSheet(
        modifier = Modifier.padding(top = 32.dp),
        state = sheetState,
    ) {
        // The 24dp spacing applies only between the heading and the options column, because the
        // outer column has just these two children.
        Column(
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                text = stringResource(R.string.shopping_list_manage),
                style = styleH3Clean,
                color = black,
            )

            // With weight fill set to false, the options column may grow only into the height left
            // after the heading, yet shrinks to its content when that is shorter. This lets the
            // LazyColumn scroll when there are more options than fit.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .weight(1f, false),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Box(contentAlignment = Alignment.TopStart) {
                    LazyColumn(
                        modifier = Modifier.wrapContentHeight(),
                        state = lazyColumnState,
                    ) {
                        // An empty items list renders no rows, leaving only the closing divider
                        // and spacer under the heading.
                        items(items) { item ->
                            HorizontalDivider(color = ultraLightGray)
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp, vertical = 20.dp)
                                    .then(
                                        // Only enabled options react to taps
                                        if (item.enabled) {
                                            // A disabled option gets no click handler at all, so
                                            // taps on its row do nothing, while it still shows the
                                            // same color and arrow.
                                            Modifier.clickable { item.action.invoke() }
                                        } else {
                                            Modifier
                                        }
                                    ),
                                horizontalArrangement = Arrangement.spacedBy(10.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // When the icon is null, no image is added, so the title starts at
                                // the 16dp padding edge with no 10dp gap before it.
                                if (item.icon != null) {
                                    Image(
                                        painter = painterResource(item.icon),
                                        contentDescription = null,
                                        modifier = Modifier,
                                        colorFilter = ColorFilter.tint(item.color)
                                    )
                                }
                                // Weight 1f gives the title all width left over by the icon and
                                // arrow, which keeps the arrow pinned to the row's end.
                                Text(
                                    modifier = Modifier.weight(1f),
                                    text = stringResource(item.title),
                                    color = item.color,
                                    style = styleBodySemiBoldClean,
                                )
                                Image(
                                    painter = painterResource(R.drawable.icon_arrow_right),
                                    contentDescription = null
                                )
                            }
                        }
                    }
                }
                // Closes the last row with a bottom line to match the dividers drawn above each
                // row.
                HorizontalDivider(color = ultraLightGray)
                // The inner column has no spacing of its own, so this spacer is the only gap below
                // the final divider.
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}
