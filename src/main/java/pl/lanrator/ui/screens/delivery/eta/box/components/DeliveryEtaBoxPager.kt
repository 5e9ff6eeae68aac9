/*
 * Shows delivery ETA items as horizontally swipeable pages, one page per item, with a dot
 * indicator beneath when there are several. The pager and the indicator read the same pager state,
 * so the highlighted dot follows the current page.
 */
package pl.lanrator.ui.screens.delivery.eta.box.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.screens.contact.components.pager.PagerIndicator
import pl.lanrator.ui.screens.delivery.eta.box.DeliveryEtaBoxItem
import pl.lanrator.ui.theme.White

@Composable
fun DeliveryEtaBoxPager(
    items: List<DeliveryEtaBoxItem>,
    isCyclic: Boolean
) {
    // Page count is read from items.size through a lambda, so a new list of a different length
    // changes the page count; paging starts on the first page.
    val pagerState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f,
        pageCount = { items.size }
    )
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Setting beyondViewportPageCount to the item count keeps all pages composed, even when
        // they are off screen.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            beyondViewportPageCount = items.size,
            verticalAlignment = Alignment.Top
        ) { i: Int ->
            DeliveryEtaBoxPagerItem(item = items[i])
        }
        // The indicator is only shown when there is more than one page
        if (items.size > 1) {
            PagerIndicator(
                pagerState = pagerState,
                pageCount = items.size,
                dotSize = 9.dp,
                activeColor = White,
            )
        }
    }
}
