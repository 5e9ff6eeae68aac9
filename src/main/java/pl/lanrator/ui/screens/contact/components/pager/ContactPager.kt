/*
 * Shows contact cards in a horizontal pager that gives all cards one shared height, and adds a
 * page indicator when there is more than one card. Each card reports its laid-out height. The
 * tallest height is kept and applied to every card once each index has reported. Measurement state
 * is remembered per items list, so a new list starts measuring again.
 */
package pl.lanrator.ui.screens.contact.components.pager

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max

import pl.lanrator.ui.screens.contact.components.ContactItem
import pl.lanrator.ui.screens.contact.components.ContactItemDetails

@Composable
fun ContactPager(items: List<ContactItemDetails>, showProfession: Boolean = true) {
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.wrapContentHeight(),
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		val density = LocalDensity.current
		val pagerState = rememberPagerState { items.size }
		// End padding is a tenth of the screen width, e.g. 36dp on a 360dp screen, so part of the
		// next page shows; a single item drops it.
		val spacingSize: Dp = LocalConfiguration.current.screenWidthDp.dp * 0.1f
		val pagerHeight = remember(items) { mutableStateOf(0.dp) }
		// Indices of pages that have reported a size; a set keeps repeated layout callbacks from
		// being counted twice.
		val pagerHeightMeasured = remember(items) { mutableStateOf(setOf<Int>()) }
		// Pages get a common fixed height only once every page has been measured
		val pagerTargetHeight = remember(items, pagerHeight.value, pagerHeightMeasured.value) {
			derivedStateOf {
				// With one item no fixed height is applied, so that card keeps its natural height.
				if (pagerHeightMeasured.value.size == items.size && items.size > 1) {
					Modifier.height(pagerHeight.value)
				} else {
					Modifier
				}
			}
		}

		HorizontalPager(
			state = pagerState,
			modifier = Modifier
				.align(Alignment.Start)
				.fillMaxWidth(),
			contentPadding = PaddingValues(
				start = 16.dp,
				top = 0.dp,
				end = if (items.size == 1) 0.dp else spacingSize,
				bottom = 0.dp,
			),
		) { index ->
			ContactItem(
				modifier = pagerTargetHeight.value.then(
					Modifier.onGloballyPositioned {
						// The height only grows: 120dp followed by 150dp leaves 150dp.
						pagerHeight.value = max(with(density) { it.size.height.toDp() }, pagerHeight.value)
						pagerHeightMeasured.value = pagerHeightMeasured.value + setOf(index)
					},
				),
				item = items[index],
				horizontalPadding = if (items.size == 1) 16.dp else 8.dp,
				showProfession = showProfession,
			)
		}
		// No indicator is shown for zero or one item.
		if (items.size > 1) {
			PagerIndicator(
				pagerState = pagerState,
				modifier = Modifier.padding(top = 8.dp),
				pageCount = items.size,
			)
		}
	}
}
