/*
 * Draws a red header that counts basket error messages and shows them one per page in a horizontal
 * pager, each page a card whose details can be expanded. Expansion is kept as one flag per error,
 * rebuilt whenever the error list changes. A tap on the header or on a card toggles only the flag
 * at the page index taken from the pager. Once the header has been measured, its width sets a
 * fixed page width. A second composable redraws the same carousel at a stored vertical offset, and
 * reuses the pager state it is given so that it shows the same page.
 */
package pl.lanrator.ui.screens.basket.components.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.design.HorizontalPagerPaginator
import pl.lanrator.ui.theme.DarkRedBg
import pl.lanrator.ui.theme.Red
import pl.lanrator.ui.theme.StyleH5Clean
import pl.lanrator.ui.theme.White

/**
 * The default pager reads errorsList.size through a lambda, so its page count follows the list; a
 * pager state passed in brings its own page count.
 */
@Composable
fun BasketHeaderErrorCarousel(
    redColor: Color = Red,
    darkBackgroundColor: Color = DarkRedBg,
    enableClicks: Boolean = true,
    errorsList: List<BasketErrorHeaderInfo> = listOf(),
    pagerState: PagerState = rememberPagerState(pageCount = { errorsList.size })
) {
    // Starts with every card collapsed. It is keyed on the list, so a new list gets a fresh flag
    // list of matching size.
    val expanded = remember(errorsList) { mutableStateOf(errorsList.map { false }) }
    // Stays null until the first layout pass, and until then the pager uses PageSize.Fill.
    val widthState: MutableState<Dp?> = remember { mutableStateOf(null) }
    // Not keyed on the list, but the effect below overwrites it as soon as it starts, because
    // snapshotFlow emits the current page first.
    val pageNo: MutableIntState = remember { mutableIntStateOf(0) }
    // Toggles the current page and collapses every other page. With three errors, pageNo 1 and
    // flags [true,false,false], it yields [false,true,false], and a second call yields
    // [false,false,false]. It is keyed on the list so that it captures that list's flag state.
    val onExpand: MutableState<() -> Unit> = remember(errorsList) {
        mutableStateOf({ expanded.value = expanded.value.mapIndexed { idx, value -> idx == pageNo.intValue && !value } })
    }
    val density = LocalDensity.current

    // Keyed on the pager state and the list, so one collector runs per pager and list and always
    // works on the expanded state made for the current list. Every page change records the new
    // index and collapses all cards, so a card expanded on one page never stays open after
    // swiping.
    LaunchedEffect(pagerState, errorsList) {
        snapshotFlow { pagerState.currentPage }
            .collect {
                pageNo.intValue = it
                expanded.value = errorsList.map { false }
            }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(redColor)
            .padding(12.dp)
            .clickableNoRipple { if (enableClicks) onExpand.value.invoke() }
            .onGloballyPositioned { layoutCoordinates ->
                // Pages are narrower than the header so the next one peeks in
                widthState.value = with(density) { layoutCoordinates.size.width.toDp() } - 56.dp
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Joins a prefix, the error count and the plural form for that count, separated by
            // single spaces.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.check_messages)
                        + " "
                        + errorsList.size
                        + " "
                        + pluralStringResource(id = R.plurals.messages, errorsList.size),
                color = Color.White,
                style = StyleH5Clean
            )
            HorizontalPagerPaginator(
                state = pagerState,
                activeColor = White
            )
        }
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.padding(top = 8.dp),
            pageSize = widthState.value?.let { PageSize.Fixed(it) } ?: PageSize.Fill,
            beyondViewportPageCount = pagerState.pageCount,
            pageSpacing = 16.dp,
            verticalAlignment = Alignment.Top
        ) { page ->
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Card {
                    Column(
                        modifier = Modifier
                            .background(darkBackgroundColor)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // When the pager has more pages than the list has errors, the extra pages
                        // show an empty card instead of failing.
                        errorsList.getOrNull(page)?.let { errorInfo ->
                            BasketErrorHeader(
                                title = errorInfo.title,
                                iconRes = errorInfo.iconRes,
                                description = errorInfo.description,
                                buttonText = errorInfo.buttonText,
                                onClick = { errorInfo.onClick.invoke() },
                                expanded = expanded.value.getOrNull(page) ?: false,
                                setExpanded = { if (enableClicks) onExpand.value.invoke() },
                                backgroundColor = darkBackgroundColor,
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun RecreateBasketHeaderErrorCarousel(data: DataToRecreateAsOverlay?) {
    // Null data draws nothing.
    data?.let { dataObject ->
        Box(
            modifier = Modifier
                .offset(y = LocalDensity.current.run { dataObject.positionY.toDp() }),
            contentAlignment = Alignment.TopStart
        ) {
            // Uses the default colours with clicks enabled, so the overlay responds to taps like
            // the original header.
            BasketHeaderErrorCarousel(
                errorsList = dataObject.errors,
                pagerState = dataObject.pagerState
            )
        }
    }
}
