/*
 * Shows a campaign of highlight pages inside a bottom sheet that cannot be closed by tapping
 * outside or dragging down. HighlightorBottomSheet wraps BottomSheet and gives the content a close
 * action that first collapses the sheet and then calls state.onDismissed. The content composable
 * reads the campaign from HighlightorState's flow and keeps the current page index in local state.
 * Each page change is reported back through changeStep. Each page's description is chosen by the
 * sales channel of the injected Baskets, and the buttons and dot indicator are switched by the
 * campaign's content config.
 */
package pl.lanrator.ui.components.highlighting.engine.bottomSheet

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetCloseOptions
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.components.highlighting.engine.HighlightorState
import pl.lanrator.ui.screens.contact.components.pager.SimplePagerIndicatior
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.White as white

/**
 * With outside clicks and drag-down disabled, this composable closes the sheet through the
 * content's onClick. BottomSheet's onDismissed is forwarded to highlightorState.
 */
@Composable
fun HighlightorBottomSheet(state: BottomSheetState, highlightorState: HighlightorState) {
    // Collapsing suspends, so it runs in this scope, and state.onDismissed is called only after
    // the collapse finishes.
    val coroutineScope = rememberCoroutineScope()

    BottomSheet(
        state = state,
        closeOptions = BottomSheetCloseOptions(
            closeOnClickOutside = false,
            closeOnDragDown = false
        ),
        highlightorState = highlightorState,
        onDismissed = {
            highlightorState.onDismissed()
        },
        content = {
            HighlightorBottomSheetContent(
                highlightorState = highlightorState,
                onClick = { coroutineScope.launch { state.collapse(); state.onDismissed() } }
            )
        }
    )
}

/**
 * initialPage sets the starting index for a new campaign. onClick is invoked when Next is pressed
 * on the last page.
 */
@Composable
fun HighlightorBottomSheetContent(
    modifier: Modifier = Modifier,
    highlightorState: HighlightorState,
    initialPage: Int? = null,
    onClick: () -> Unit = {}
) {
    // A null campaign renders nothing.
    val campaign = highlightorState.campaign.collectAsState().value

    campaign?.let {
        // A non-null but empty content list draws nothing. Null content goes on with pageCount 0
        // and no page body.
        if (it.content != null && it.content.isEmpty())
            return
        // Keyed on the campaign, so a new campaign resets the page to initialPage, or to 0.
        val currentPage = remember(it) {
            mutableIntStateOf(initialPage ?: 0)
        }
        val pageCount = remember(it) {
            it.content?.size ?: 0
        }
        // A campaign without its own config uses the default config's button and indicator flags.
        val config = remember(it) { it.contentConfig ?: HighlightorBottomSheetContentConfig() }
        val baskets = koinInject<Baskets>()
        // The basket type is observed so the description is chosen again when the sales channel
        // changes.
        val basketType = baskets.type.collectAsState().value
        Column(
            modifier = modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The page index is the animation target, so every Next or Back animates between
            // pages. getOrNull makes an out-of-range index show an empty page instead of throwing.
            AnimatedContent(targetState = currentPage.intValue) { state ->
                val highlightContent = remember(it, state) { it.content?.getOrNull(state) }
                if (highlightContent != null) {
                    // Custom content replaces the title and description entirely.
                    if (highlightContent.customContent != null) {
                        highlightContent.customContent.invoke()
                    } else {
                        Column(verticalArrangement = Arrangement.spacedBy(24.dp)) {
                            highlightContent.title?.let { title ->
                                Text(
                                    text = title,
                                    modifier = Modifier.fillMaxWidth(),
                                    style = styleH3Clean,
                                    textAlign = TextAlign.Center
                                )
                            }

                            // For example, DELIVERY with descriptionDelivery set shows that text.
                            // DELIVERY with it null falls back to description. Any channel other
                            // than DELIVERY or HALL always uses description.
                            val descText = remember(highlightContent, basketType.salesChannelType) {
                                val baskets = basketType.salesChannelType
                                when {
                                    (baskets == SalesChannelType.DELIVERY && highlightContent.descriptionDelivery != null) ->
                                        highlightContent.descriptionDelivery

                                    baskets == SalesChannelType.HALL && highlightContent.descriptionHall != null ->
                                        highlightContent.descriptionHall

                                    else -> highlightContent.description
                                }
                            }

                            descText?.let { description ->
                                Text(
                                    text = description,
                                    modifier = Modifier.fillMaxWidth(),
                                    style = styleBodyRegularCentered,
                                )
                            }
                        }
                    }
                }
            }

            if (config.copyButtonVisible) {
                HurtButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    onClick = {
                        // On the last page the sheet is finished, otherwise move to the next step
                        if (pageCount - 1 == currentPage.intValue) onClick()
                        else {
                            // For example, with 3 pages at index 0, Next makes the index 1 and
                            // calls changeStep(1). At index 2, pageCount - 1 equals 2, so onClick
                            // runs instead.
                            currentPage.intValue += 1
                            highlightorState.changeStep(currentPage.intValue)
                        }
                    }
                ) {
                    Text(text = stringResource(R.string.next))
                }
            }

            if (config.backButtonVisible) {
                // Back is hidden on the first page, so this button never takes the index below 0.
                AnimatedVisibility(currentPage.intValue != 0) {
                    HurtOutlinedButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),

                        onClick = {
                            currentPage.intValue -= 1
                            highlightorState.changeStep(currentPage.intValue)
                        }
                    ) {
                        Text(text = stringResource(R.string.back))
                    }
                }
            }

            // The indicator appears only when there is more than one page.
            if (config.pagerIndicatorVisible && pageCount > 1) {
                // A pager state sized to pageCount is created for the indicator. The selected dot
                // is passed separately from currentPage, so it follows the Next and Back buttons.
                val pagerState = androidx.compose.foundation.pager.rememberPagerState { pageCount }

                SimplePagerIndicatior(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 32.dp),
                    pagerState = pagerState,
                    count = pageCount,
                    selected = currentPage.intValue,
                    indicatorSize = 8.dp,
                    activeColor = white
                )
            }
        }
    }
}
