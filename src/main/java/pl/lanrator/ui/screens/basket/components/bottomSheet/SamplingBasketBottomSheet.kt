/*
 * Shows a bottom sheet listing sampling-basket offers beneath a title whose font size animates
 * between two text styles, depending on whether the list rests at its very top. The sheet stacks
 * the title, a bordered divider, either a scrollable product list or an empty view, and a bottom
 * bar whose click calls onReady. The list's scroll state feeds a derived flag that drives the
 * title size, and a remembered nested scroll connection is attached to the list.
 */
package pl.lanrator.ui.screens.basket.components.bottomSheet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.offer.OfferWithProductAvailability
import pl.lanrator.ui.base.CollapsingNestedScrollConnection
import pl.lanrator.ui.base.Side
import pl.lanrator.ui.base.animateSpAsState
import pl.lanrator.ui.base.borderCustom
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.design.HurtEmptyView
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.TopBarHeight as topBarHeight
import pl.lanrator.ui.theme.White as white

@Composable
fun SamplingBasketBottomSheet(
    state: BottomSheetState = rememberBottomSheetState(),
    products: List<OfferWithProductAvailability>,
    onReady: () -> Unit = {}
) {
    // Remembered so the same connection object is reused across recompositions rather than rebuilt
    // each time.
    val connection = remember { CollapsingNestedScrollConnection() }
    val listState = rememberLazyListState()
    // derivedStateOf means readers recompose only when the boolean flips, not on every change of
    // the scroll offset.
    val isAtTop by remember { derivedStateOf(listState::isListAtTop) }

    // The title shrinks once the list is scrolled away from the top.
    val titleFontSize by animateSpAsState(
        if (isAtTop) styleH3Clean.fontSize else styleBodySmallBoldClean.fontSize,
    )

    // The top padding equal to the top bar height keeps the sheet from extending over the top bar.
    BottomSheet(
        state = state,
        modifier = Modifier.padding(top = topBarHeight)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(white),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                stringResource(R.string.sampling_basket),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 12.dp),
                color = black,
                style = styleH3Clean.copy(fontSize = titleFontSize)
            )

            HorizontalDivider(
                modifier = Modifier.borderCustom(listOf(Side.Top), BorderStroke(1.dp, grayD8)),
                thickness = 4.dp,
                color = grayEF
            )

            // When the products value changes, Compose treats this block as a new group and
            // discards state remembered inside it; listState and connection are remembered outside
            // and keep their values.
            key(products) {
                if (products.isNotEmpty()) {
                    // weight(1f) gives the list the height left between the title and the bottom
                    // bar, so the bar stays visible however many items there are.
                    LazyColumn(
                        modifier = Modifier
                            .background(grayEF)
                            .nestedScroll(connection)
                            .weight(1f),
                        state = listState
                    ) {
                        itemsIndexed(products) { index, product ->
                            SamplingBasketProduct(item = product)

                            // Dividers go only between items: with three products, indices 0 and 1
                            // get one and index 2 does not.
                            if (index != products.lastIndex) {
                                HorizontalDivider(
                                    thickness = 4.dp,
                                    color = grayEF
                                )
                            }
                        }
                    }
                } else {
                    // Weighted like the list, so the bottom bar keeps the same position when the
                    // basket is empty.
                    HurtEmptyView(
                        modifier = Modifier.weight(1f),
                        description = stringResource(R.string.sampling_basket_empty)
                    )
                }
            }

            // The bar is shown whether or not there are products.
            SamplingBasketBottomBar(onClick = onReady)
        }
    }
}

/**
 * True only when the first item is fully unscrolled; index 0 with offset 5, or index 1 with offset
 * 0, both give false.
 */
private fun LazyListState.isListAtTop() =
    this.firstVisibleItemIndex == 0 && this.firstVisibleItemScrollOffset == 0
