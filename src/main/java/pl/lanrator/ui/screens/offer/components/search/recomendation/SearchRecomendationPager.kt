/*
 * Shows a labelled, swipeable row of recommended offers, with page dots underneath when there is
 * more than one offer. Each page reports its drawn height into two remembered state values: the
 * tallest height seen so far and the set of page indices that have been measured. Once every index
 * is in that set, every page is given the tallest height, so the pager keeps a fixed height while
 * swiping. Tapping a page passes its offer to onClick, and the basket source for each page looks
 * up the offer's productId in campaigns.
 */
package pl.lanrator.ui.screens.offer.components.search.recomendation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import pl.lanrator.R
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.offer.Offer
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.offer.OfferComponent
import pl.lanrator.ui.components.offer.OfferComponents
import pl.lanrator.ui.components.offer.OfferUIDetails
import pl.lanrator.ui.theme.Gray
import pl.lanrator.ui.theme.Gray75
import pl.lanrator.ui.theme.MainGreen
import pl.lanrator.ui.theme.StyleBodySmallRegularClean
import pl.lanrator.ui.theme.color

@Composable
fun SearchSuggestionRecommendedPager(
    modifier: Modifier = Modifier,
    items: List<Offer>,
    onClick: (Offer) -> Unit = {},
    campaigns: Map<String, String> = emptyMap(),
) {
    // Density is captured here so the measuring callback below can turn pixel sizes into dp.
    val density = LocalDensity.current

    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.offer_recomendation_products),
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 4.dp),
            style = StyleBodySmallRegularClean.color(Gray75),
        )

        // The page count is a lambda that reads items.size when it is called, so the number of
        // pages follows the list given to this composition.
        val pager = rememberPagerState(pageCount = { items.size })
        // Two percent of the screen width is used as the end padding so the next page shows
        // slightly at the edge, for example 7.2dp on a 360dp wide screen.
        val extraWidth = LocalConfiguration.current.screenWidthDp.dp * 0.02f

        // Starts at 0dp and only ever grows, because each measurement is combined with max.
        var pagerHeight: Dp by remember { mutableStateOf(0.dp) }
        // Holds the indices of pages that have reported a size; reporting the same page again
        // leaves the set unchanged.
        var pagerHeightMeasured: Set<Int> by remember { mutableStateOf(emptySet()) }

        // Once every page has been measured, all pages take the tallest measured height
        val targetHeight = remember(pagerHeight, pagerHeightMeasured) {
            derivedStateOf {
                // A single item never gets a fixed height. With several items, pages keep their
                // natural height until all of them have been laid out at least once, because only
                // pages the pager actually composes report a size.
                if (pagerHeightMeasured.size == items.size && items.size > 1) {
                    Modifier.height(pagerHeight)
                } else {
                    Modifier
                }
            }
        }

        // A single item gets no end padding and takes the full width; with several items the end
        // padding makes the neighbouring page peek in.
        val contentPaddingValues = PaddingValues(
            start = 16.dp, top = 0.dp,
            end = if (items.size == 1) 0.dp else extraWidth,
            bottom = 0.dp
        )

        HorizontalPager(
            state = pager,
            modifier = Modifier
                .align(Alignment.Start)
                .fillMaxWidth(),
            contentPadding = contentPaddingValues
        ) { page ->
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Reads the derived modifier inside the page, so pages switch to the fixed height
                // as soon as the last page index has been recorded.
                val modifierForPage by targetHeight
                // Price package input, availability and every icon row are hidden, while sale
                // units and the promotion ladder stay visible without a counter. The end padding
                // is 16dp for a single item and 8dp otherwise.
                OfferComponent(
                    modifier = modifierForPage
                        .onGloballyPositioned { h ->
                            pagerHeight = max(with(density) { h.size.height.toDp() }, pagerHeight)
                            // For example, a page 300px tall at density 2 reports 150dp, and
                            // pagerHeight becomes 150dp if it was smaller. Writing either state
                            // value makes targetHeight be computed again.
                            pagerHeightMeasured =
                                pagerHeightMeasured.plus(setOf(page))
                        }
                        .clickableNoRipple { onClick(items[page]) },
                    offer = items[page],
                    uiDetails = OfferUIDetails(
                        padding = PaddingValues(
                            start = 0.dp, top = 0.dp, bottom = 4.dp,
                            end = if (items.size == 1) 16.dp else 8.dp,
                        ),
                    ),
                    components = OfferComponents(
                        pricePackage = OfferComponents.SettingPricePackageInput(
                            visible = false,
                            onClickAllowed = false,
                        ),
                        iconsAboveImage = OfferComponents.SettingsIcon(
                            visible = false,
                        ),
                        iconsBelowImage = OfferComponents.SettingsIcon(visible = false),
                        iconsBeforeName = OfferComponents.SettingsIcon(visible = false),
                        productAvailability = OfferComponents.SettingsProductAvailability(visible = false),
                        saleUnits = OfferComponents.SettingsSaleUnits(
                            visible = true,
                        ),
                        promotionsLadder = OfferComponents.SettingsPromotionLadder(
                            visible = true,
                            counterEnabled = false,
                        ),
                    ),
                    basketSource = BasketSource(
                        apiSource = BasketSource.ApiSource.OFFER,
                        interactions = BasketSource.Interactions.SHOPPING_PROMPTS,
                        objectId = campaigns[items[page].productId],
                    ),
                )

            }
        }
        // Dots are shown only when there are at least two pages; otherwise an 8dp spacer keeps
        // some space below the single card.
        if (pager.pageCount > 1) {
            Row(
                modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                (0 until pager.pageCount).forEach { index ->
                    val color = if (pager.currentPage == index) MainGreen else Gray
                    // The dot for the current page is MainGreen and the others are Gray. Each dot
                    // is a 6dp circle inside 4dp padding, so every dot takes 14dp of width.
                    Box(
                        modifier = Modifier
                            .padding(4.dp)
                            .clip(CircleShape)
                            .background(color)
                            .size(6.dp)
                    )
                }
            }
        } else {
            // Keeps the space under a single offer close to the height of the dot row: 8dp here
            // against 14dp for a dot.
            Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))
        }
    }
}
