/*
 * Shows coupon products in a horizontal row, one product per full row width, and fling gestures
 * snap to item boundaries. A single LazyListState is shared by the snap behaviour, the
 * scroll-reset effect and each item's callbacks. The callbacks animate that state to the next or
 * previous index inside a coroutine scope tied to the composition. Cart amount, net-price flag,
 * status and unit label reach every item unchanged.
 */
package pl.lanrator.ui.screens.coupons.components

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

import pl.lanrator.data.coupon.MainProduct

@Composable
fun CouponsProductPager(
    modifier: Modifier = Modifier,
    listProducts: List<MainProduct>,
    showNetPrice: Boolean = false,
    amountInCart: Int? = 0,
    showAmountInCart: Boolean = true,
    couponStatus: CouponStatus,
    unitLabel: String,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // Scroll animations are suspend calls, so the item callbacks launch them here. The scope
        // is cancelled when this composable leaves the composition.
        val coroutineScope = rememberCoroutineScope()
        val lazyRowState = rememberLazyListState()

        // Keyed on the list state, so the snapping provider is rebuilt only if that state object
        // changes.
        val layoutInfoProvider = remember(lazyRowState) { SnapLayoutInfoProvider(lazyRowState) }

        val flingBehavior = rememberSnapFlingBehavior(layoutInfoProvider)

        // Reading this during composition recomposes the function when scrolling starts or stops,
        // which restarts the effect keyed on it.
        val isScrollInProgress = lazyRowState.isScrollInProgress

        // Jump back to the first item once scrolling stops on a multiple of the list size
        LaunchedEffect(isScrollInProgress) {
            // The emptiness check keeps the modulo from dividing by zero. Items span indices 0 to
            // size minus 1, so the remainder is zero only at index 0. With three products, index 0
            // gives 0 % 3 = 0, while index 1 or 2 does not.
            if (!lazyRowState.isScrollInProgress &&
                listProducts.isNotEmpty() &&
                lazyRowState.firstVisibleItemIndex % listProducts.size == 0
            ) {
                lazyRowState.scrollToItem(0)
            }
        }
        // Nothing is drawn when the list is empty. Otherwise each product fills the row with its
        // 1-based position and the total count; a swipe or a chevron moves to the next or previous.
        LazyRow(state = lazyRowState, flingBehavior = flingBehavior) {
            // The index here is 0-based, and the item receives index + 1 as its shown position.
            // Forward targets index + 1, and back is clamped by maxOf, so going back from index 0
            // stays at 0.
            items(listProducts.size) { index ->
                CouponProductDetails(
                    modifier = Modifier.fillParentMaxWidth(),
                    listProducts[index],
                    listProducts.size,
                    index + 1,
                    onClick = { coroutineScope.launch { lazyRowState.animateScrollToItem(index + 1) } },
                    onAction = { coroutineScope.launch { lazyRowState.animateScrollToItem(maxOf(index - 1, 0)) } },
                    showAmountInCart = showAmountInCart,
                    amountInCart = amountInCart,
                    showNetPrice = showNetPrice,
                    couponStatus = couponStatus,
                    unitLabel = unitLabel
                )
            }
        }
    }
}
