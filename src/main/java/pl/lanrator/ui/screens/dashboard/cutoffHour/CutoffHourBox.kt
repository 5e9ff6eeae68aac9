/*
 * Shows a horizontal pager of cutoff-hour cards, one for each CutoffHour whose cutOffDate is still
 * ahead of nowUtcEpoch() or is absent, and only while the active basket's type is Base. Each page
 * recomputes its remaining time and reports its measured height. Once every page has reported, all
 * pages are pinned to the tallest height. A LaunchedEffect keyed on the settled page moves the
 * pager on after autoSlideInterval seconds, wrapping to the first page, and a dot indicator is
 * shown when there is more than one card.
 */
package pl.lanrator.ui.screens.dashboard.cutoffHour

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import pl.lanrator.data.dashboard.CutoffHour
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.ui.base.nowUtcEpoch
import pl.lanrator.ui.base.outsideShadow
import pl.lanrator.ui.screens.basket.summary.components.assortment.AssortmentTypes
import pl.lanrator.ui.screens.contact.components.pager.IndicatorOrientation
import pl.lanrator.ui.screens.contact.components.pager.PagerIndicator
import pl.lanrator.ui.screens.dashboard.cutoffHour.components.CutoffHourElement
import pl.lanrator.ui.theme.Transparent
import pl.lanrator.ui.theme.White

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun CutoffHourBox(
    modifier: Modifier = Modifier,
    cutoffHours: List<CutoffHour>,
    autoSlideInterval: Int = 8,
    onClick: () -> Unit = {},
) {
    // Remaining time is cutOffDate minus now, and an entry is kept when this is above zero. For
    // example, a cutOffDate of 1000 at now 900 gives 100 and is kept, while at now 1000 it gives 0
    // and is dropped. A null date is kept. The list is recomputed only when cutoffHours changes.
    val validCutoffHours = remember(cutoffHours) {
        cutoffHours.filter { it.cutOffDate?.minus(nowUtcEpoch())?.toInt()?.let { cutOffTime -> cutOffTime > 0 } ?: true }
    }

    val density = LocalDensity.current
    val baskets = koinInject<Baskets>()
    val active by baskets.active.collectAsState()
    // The page count is read through a lambda, so it follows the size of the filtered list.
    val pagerState = rememberPagerState(pageCount = { validCutoffHours.size })

    // When there are no valid entries or the basket type is not Base, nothing is composed.
    if (validCutoffHours.isNotEmpty() && active.basketType == BasketType.Base) {
        Column(
            modifier = Modifier.background(White).then(modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // pagerHeight is the running maximum of the measured card heights, and
            // pagerHeightMeasured holds the page indexes that have reported a height.
            var pagerHeight by remember { mutableStateOf(0.dp) }
            var pagerHeightMeasured by remember { mutableStateOf(emptySet<Int>()) }
            // Once every page has been measured, all pages take the tallest height
            val pagerTargetHeight by remember {
                derivedStateOf {
                    // With a single entry the modifier stays empty, so that card keeps its natural
                    // height.
                    if (pagerHeightMeasured.size == validCutoffHours.size && validCutoffHours.size > 1)
                        Modifier.height(pagerHeight)
                    else Modifier
                }
            }

            val settledPage = pagerState.settledPage

            // Because the effect is keyed on settledPage, a settle from either the auto-slide or a
            // swipe cancels the pending delay and restarts it. An interval of 8 gives 8000 ms.
            LaunchedEffect(settledPage) {
                launch {
                    delay(timeMillis = (autoSlideInterval * 1000).toLong())
                    // Wraps around at the end: with 3 entries, page 2 is followed by page 0.
                    val nextPageIndex = if (pagerState.currentPage != validCutoffHours.lastIndex) pagerState.currentPage + 1 else 0
                    pagerState.animateScrollToPage(nextPageIndex, animationSpec = tween(500, easing = FastOutSlowInEasing))
                }
            }

            // The 70dp column is stacked behind the pager. The pager composes every page beyond
            // the viewport so each card can be measured. With more than one card, 10dp side
            // padding and -10dp page spacing let the neighbouring cards show at the edges.
            Box(contentAlignment = Alignment.TopStart) {
                // Background for shadow
                Column(
                    modifier = Modifier.height(70.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The top 35dp is painted in the basket colour and the lower half is left
                    // unpainted, so the cards straddle a band of colour.
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .background(active?.basketType?.color ?: Transparent))
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f))
                }

                // Pager
                HorizontalPager(
                    modifier = Modifier
                        .fillMaxWidth()
                        .outsideShadow(
                            color = Transparent.copy(0.1f),
                            blurRadius = 12.dp,
                            spread = 10.dp,
                            offsetY = 4.dp
                        ),
                    state = pagerState,
                    contentPadding = PaddingValues(horizontal = if (validCutoffHours.size > 1) 10.dp else 0.dp),
                    beyondViewportPageCount = validCutoffHours.size,
                    pageSpacing = if (validCutoffHours.size > 1) (-10).dp else 0.dp,
                ) { index ->
                    val assortmentTypes = remember { AssortmentTypes.assortmentTypes }
                    // first() below needs at least one assortment type whose id matches this
                    // entry. Keyed on the list, so a changed list picks the entry now at this index.
                    val filteredAssortmentType = remember(validCutoffHours) {
                        assortmentTypes.filter { it.id == validCutoffHours[index].assortmentId }
                    }

                    // A null cutOffDate falls back to 1, so that card is still shown, with an
                    // initial time of 1.
                    val time = remember(validCutoffHours) {
                        validCutoffHours[index].cutOffDate?.minus(nowUtcEpoch())?.toInt() ?: 1
                    }

                    // An entry that has expired since filtering renders nothing, so its page is
                    // never measured.
                    if (time > 0) {
                        CutoffHourElement(
                            modifier = pagerTargetHeight.then(Modifier.onGloballyPositioned {
                                // Keeps the tallest height seen: measurements of 120dp and then
                                // 140dp leave 140dp.
                                pagerHeight = max(
                                    density.run { it.size.height.toDp() },
                                    pagerHeight
                                )
                                // Adding to the set ignores repeated layouts of the same page, so
                                // its size counts distinct pages. Reaching the list size switches
                                // all pages to the fixed height.
                                pagerHeightMeasured = pagerHeightMeasured + setOf(index)
                            }),
                            onClick = { onClick() },
                            cutoffAmount = validCutoffHours[index].missingToLogisticMinimum,
                            types = filteredAssortmentType.first(),
                            initialTime = time
                        )
                    }
                }
            }

            // With a single card, neither the auto-slide wrap nor the dots are meaningful, so the
            // indicator is hidden.
            if (validCutoffHours.size > 1) {
                PagerIndicator(
                    modifier = Modifier.padding(bottom = 10.dp),
                    pagerState = pagerState,
                    dotSize = 9.dp,
                    pageCount = validCutoffHours.size,
                    count = validCutoffHours.size,
                    activeColor = White,
                    orientation = IndicatorOrientation.Horizontal
                )
            }
        }
    }
}
