/*
 * Draws the banner popup card: a close icon, a row holding the banner pager between optional
 * previous and next arrows, an optional page indicator and a close button. The class keeps no
 * state of its own; every mutable value is passed in and shared with the caller. The arrows do not
 * move the pager themselves: they only write a direction into scrollForward and raise doScroll,
 * and whatever code watches those states has to do the scrolling. On each layout pass the pager
 * writes its measured height into newHeight and pageHeight. Each page is drawn by a BannerPage
 * built from the same banners, pager state, analytics, connectivity state and cache service.
 */
package pl.lanrator.ui.components.popup.banner

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.data.dashboard.Banner
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.services.BannerCacheService
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.screens.contact.components.pager.InfinityPagerIndicator
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Transparent as transparent
import pl.lanrator.ui.theme.White as white

/**
 * Content of the banner popup card: close icon, banner pager with navigation arrows,
 * page indicator and close button.
 */
class BannerPopupContentLambda(
    private val onClose: () -> Unit,
    private val bannerData: List<Banner>,
    private val pagerState: PagerState,
    private val localDensity: Density,
    private val scrollForward: MutableState<Boolean>,
    private val doScroll: MutableState<Boolean>,
    private val pagerSize: MutableIntState,
    private val pageHeight: MutableState<Dp?>,
    private val newHeight: MutableState<Dp>,
    private val analitics: AnaliticsService,
    private val isInternetAvailable: State<Boolean>,
    private val cacheService: BannerCacheService,
    private val extraOnClick: (Banner) -> Unit,
    private val pagerRealSize: MutableIntState
) {

    /**
     * As an operator invoke, the instance can be called like a composable lambda; its column
     * stacks the close icon, the arrow and pager row, the indicator and the close button from top
     * to bottom.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // animateContentSize with a high-stiffness spring animates the card's size changes, such
        // as a taller or shorter banner page, quickly instead of letting the card jump.
        Column(
            modifier = Modifier
                .background(color = colorResource(id = R.color.white))
                .padding(all = 8.dp)
                .animateContentSize(
                    animationSpec = spring(
                        stiffness = Spring.StiffnessHigh
                    )
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The remember is keyed on onClose, so passing a different close callback builds a new
            // click lambda instead of reusing one that still calls the old callback.
            Icon(
                painter = painterResource(id = R.drawable.icon_small_close),
                contentDescription = "Close",
                modifier = Modifier
                    .align(alignment = Alignment.End)
                    .size(22.dp)
                    .clickableNoRipple(
                        onClick = remember(onClose) { { onClose() } }
                    )
            )
            // weight(1f, fill = false) caps the row at the column's remaining height without
            // stretching it, so a tall page cannot push the close button out of the card.
            Row(
                modifier = Modifier.weight(
                    weight = 1f,
                    fill = false
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Arrows appear only when there are at least two banners; with zero or one banner
                // there is nothing to step to.
                if (bannerData.size > 1) {
                    Icon(
                        painter = painterResource(id = R.drawable.banner_arrow),
                        contentDescription = "previous",
                        tint = Color(color = 4278223165),
                        modifier = Modifier
                            .align(alignment = Alignment.CenterVertically)
                            .clickableNoRipple(
                                onClick = remember {
                                    {
                                        // The direction is written before doScroll is raised, so
                                        // code reacting to doScroll already sees the right
                                        // direction.
                                        scrollForward.value = false
                                        doScroll.value = true
                                    }
                                }
                            )
                    )
                }
                // The pager takes the row width left between the arrows. With unbounded
                // wrapContentHeight and a 32.dp minimum, each page is measured at its own height.
                // Swiping is enabled only when pagerSize is above 1. For every page it composes,
                // the pager builds a new BannerPage with the same inputs.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .weight(weight = 1f)
                        .heightIn(min = 32.dp)
                        .wrapContentHeight(unbounded = true)
                        .fillMaxWidth()
                        .onGloballyPositioned(
                            remember(localDensity) {
                                { it: LayoutCoordinates ->
                                    pageHeight.value = null
                                    // The measured pixel height is turned into Dp with the given
                                    // density, so 600 px at density 2 gives 300.dp. pageHeight was
                                    // cleared just before this, so a reading outside the range
                                    // leaves it null and not holding the previous page's height.
                                    newHeight.value = with(localDensity) {
                                        it.size.height.toDp()
                                    }
                                    // Only a measured height within a plausible range is kept as the page height
                                    if (newHeight.value < 1000.dp && newHeight.value > 32.dp) {
                                        // Both bounds are exclusive: 300.dp is stored, while
                                        // exactly 32.dp or 1200.dp leaves pageHeight null.
                                        pageHeight.value = newHeight.value
                                    }
                                }
                            }
                        ),
                    beyondViewportPageCount = 0,
                    verticalAlignment = Alignment.Top,
                    userScrollEnabled = pagerSize.intValue > 1,
                    pageContent = { page ->
                        with(BannerPage(
                            analitics = analitics,
                            bannerData = bannerData,
                            pagerState = pagerState,
                            isInternetAvailable = isInternetAvailable,
                            cacheService = cacheService,
                            extraOnClick = extraOnClick
                        )) { PageContent(page) }
                    }
                )
                // The next arrow reuses the previous arrow's drawable, turned 180 degrees so it
                // points the other way.
                if (bannerData.size > 1) {
                    Icon(
                        painter = painterResource(id = R.drawable.banner_arrow),
                        contentDescription = "next",
                        modifier = Modifier
                            .align(alignment = Alignment.CenterVertically)
                            .rotate(degrees = 180f)
                            .clickableNoRipple(
                                onClick = remember {
                                    {
                                        // This mirrors the previous arrow's handler with the
                                        // direction set to forward.
                                        scrollForward.value = true
                                        doScroll.value = true
                                    }
                                }
                            ),
                        tint = mainGreen
                    )
                }
            }
            // Whether the indicator shows depends on pagerRealSize, while its dot count comes from
            // bannerData.size.
            if (pagerRealSize.intValue > 1) {
                InfinityPagerIndicator(
                    pageCount = bannerData.size,
                    pagerState = pagerState,
                    selectColorDot = mainGreen,
                    selectColorBorder = white,
                    unselectColorDot = transparent,
                    unselectColorBorder = gray75
                )
            }
            // The bottom button calls the same onClose as the top close icon, and its click lambda
            // is keyed on onClose in the same way.
            Button(
                onClick = remember(onClose) { { onClose() } },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = 8.dp),
                contentPadding = PaddingValues(all = 12.dp),
                content = {
                    Text(text = stringResource(R.string.close))
                }
            )
        }
    }
}
