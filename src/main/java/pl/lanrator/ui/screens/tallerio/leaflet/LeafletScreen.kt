/*
 * Shows one leaflet: its name, an optional date range, a horizontal pager of page files and a
 * "page X of N" row with an editable page number. LeafletScreenViewModel loads the data through
 * getLeaflet and exposes item and itemDetails, which are collected as Compose state. The page text
 * field, the pager state and the changeCurrentPageInput flag are kept in step by three effects:
 * one applies a page requested by deep link, one turns the typed number into a pager scroll, and
 * one writes swipes back into the field. A saveable userWasOnThisScreen flag stops the load and
 * the deep-link page from being applied again once the user has settled on a page. The companion
 * builds the HTML that each page is rendered from.
 */
package pl.lanrator.ui.screens.tallerio.leaflet

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack
import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import org.threeten.bp.format.DateTimeFormatter
import pl.lanrator.R
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.composeWebViewHtmlWrapper
import pl.lanrator.ui.components.navigation.TopBarSimpleWithBack
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.toLocalDateTimeFromUtcEpoch
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.design.HurtEditFieldWithWrapWidth
import pl.lanrator.ui.components.noBottomBar
import pl.lanrator.ui.screens.tallerio.leaflet.components.LeafletViewPagerItem
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

/**
 * Builds the screen from a deep link URI: a missing or non-numeric id becomes 0, and a missing or
 * non-numeric pageNr becomes null. For example, id=12&pageNr=abc gives LeafletScreen(12, null).
 */
val deeplinkLeafletScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> =
    deeplink {
        parse {
            LeafletScreen(uri.getQueryParameter("id")?.toIntOrNull() ?: 0, uri.getQueryParameter("pageNr")?.toIntOrNull())
        }
    }

/**
 * page is a 1-based page number that is applied once the details arrive; deeplinksEnabled is
 * passed unchanged to every pager item.
 */
class LeafletScreen(
    val leafletId: Int,
    val page: Int? = null,
    val deeplinksEnabled: Boolean = true
) : HurtScreen(){
    @Composable
    override fun Content() {
        val viewModel = koinHurtModel<LeafletScreenViewModel>()
        val leaflet = viewModel.item.collectAsState()
        val leafletDetails = viewModel.itemDetails.collectAsState()
        // The formatter is created once and kept across recompositions; it prints dates as
        // two-digit day.month.year.
        val dateFormatter = remember {
            DateTimeFormatter.ofPattern("dd.MM.yy")
        }
        // The field holds the 1-based page number as text, and it starts at "1" before anything
        // has loaded.
        val currentPageTextFieldValue: MutableState<TextFieldValue> = remember { mutableStateOf(TextFieldValue("1")) }
        // Setting this flag to true asks the effect keyed on it to scroll to the number in the
        // field; that effect resets it to false when it is done.
        val changeCurrentPageInput: MutableState<Boolean> = remember { mutableStateOf(false) }
        // rememberSaveable keeps this value across state restoration, so a restored screen neither
        // reloads the leaflet nor reapplies the deep-link page.
        val userWasOnThisScreen = rememberSaveable { mutableStateOf(false) }
        // The page count is read lazily from the details, so the pager has 0 pages until they are
        // loaded.
        val pagerState = rememberPagerState(
            pageCount = {
                leafletDetails.value?.pagesCount ?: 0
            }
        )

        // The leaflet is loaded only on a first visit; a restored screen keeps whatever state the
        // view model already holds.
        LaunchedEffect(leafletId) {
            if (!userWasOnThisScreen.value) {
                viewModel.getLeaflet(leafletId)
            }
        }

        // This runs again whenever the details change. A requested page above pagesCount falls
        // back to 1, so page=30 on a 12-page leaflet writes "1". Values of 0 or below are passed
        // through here and clamped by the scroll effect.
        LaunchedEffect(leafletDetails.value) {
            if (!userWasOnThisScreen.value) {
                page?.let {
                    leafletDetails.value?.let { detail ->
                        val calculatedPaged =
                            if (it > (detail.pagesCount ?: 0)) 1 else it
                        currentPageTextFieldValue.value =
                            currentPageTextFieldValue.value.copy(text = calculatedPaged.toString())
                        changeCurrentPageInput.value = true
                    }
                }
            }
        }

        // Turns the 1-based text into a 0-based index. With 12 pages, "5" gives index 4, "20"
        // gives the last index 11, and text that is not a number keeps the current page. The text
        // is then rewritten to the page actually shown, the request is cleared, and the visit is
        // marked as done.
        LaunchedEffect(changeCurrentPageInput.value) {
            if (changeCurrentPageInput.value && currentPageTextFieldValue.value.text.isNotEmpty()) {
                val pagesCount = leafletDetails.value?.pagesCount ?: 0
                val inputtedPage = currentPageTextFieldValue.value.text.toIntOrNull()
                val calculatedPage = if (inputtedPage != null) {
                    if (inputtedPage <= pagesCount) {
                        if (inputtedPage - 1 < 0) 0 else inputtedPage - 1
                    } else {
                        pagesCount - 1
                    }
                } else {
                    pagerState.currentPage
                }
                pagerState.scrollToPage(calculatedPage)
                currentPageTextFieldValue.value =
                    currentPageTextFieldValue.value.copy(text = (calculatedPage + 1).toString())
                changeCurrentPageInput.value = false
                userWasOnThisScreen.value = true
            }
        }

        // When the user swipes, the text no longer matches the pager, so it is set to currentPage
        // + 1 and normalised through the scroll effect. For example, text "3" after a swipe to
        // index 3 becomes "4". A scroll that was started from the text already matches, so it
        // changes nothing here.
        LaunchedEffect(pagerState.currentPage) {
            val currentPageNumber = currentPageTextFieldValue.value.text.toIntOrNull() ?: 1
            if (currentPageNumber - 1 != pagerState.currentPage) {
                currentPageTextFieldValue.value =
                    currentPageTextFieldValue.value.copy(text = (pagerState.currentPage + 1).toString())
                changeCurrentPageInput.value = true
            }
        }

        HurtScaffold(
            topBar = {
                TopBarSimpleWithBack()
            },
            bottomBar = noBottomBar()
        ) {
            Column(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize()
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    text = leaflet.value?.name ?: "",
                    color = black,
                    style = styleH4Clean
                )

                // The date line appears when at least one date is set, and a missing end borrows
                // the other date. So a leaflet with only dateTo = X shows X for both dates.
                if (leaflet.value?.dateFrom != null || leaflet.value?.dateTo != null) {
                    Text(
                        modifier = Modifier
                            .padding(horizontal = 16.dp),
                        text = stringResource(
                            R.string.leaflet_dates, dateFormatter.format(
                                (leaflet.value?.dateFrom ?: leaflet.value?.dateTo)?.toLocalDateTimeFromUtcEpoch()
                            ), dateFormatter.format(
                                (leaflet.value?.dateTo ?: leaflet.value?.dateFrom)?.toLocalDateTimeFromUtcEpoch()
                            )
                        ),
                        color = black,
                        style = styleBodySmallRegularClean,
                    )
                }

                // Pages are keyed by their file name, and two extra pages on each side of the
                // visible one stay composed.
                HorizontalPager(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxHeight()
                        .weight(1f),
                    state = pagerState,
                    beyondViewportPageCount = 2,
                    key = {
                        leafletDetails.value?.pages?.get(it)?.file ?: ""
                    }
                ) {
                    // The file name for each page index is looked up in the details and remembered
                    // per index.
                    LeafletViewPagerItem(
                        page = remember(key1 = it) {
                            leafletDetails.value?.pages?.get(it)?.file ?: ""
                        },
                        leafletId = leafletId,
                        deeplinksEnabled = deeplinksEnabled
                    )
                }

                Row(
                    modifier = Modifier
                        .padding(top = 9.dp, bottom = 11.dp)
                        .imePadding()
                        .align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.page),
                        color = black,
                        style = styleBodySmallRegularClean
                    )
                    // An edit is accepted only when the text is all digits with a positive value,
                    // or when it is empty so the user can clear the field. "0", "12a", and numbers
                    // too large for Int (toIntOrNull gives null, treated as 0) are rejected.
                    // Pressing Done asks the scroll effect to apply the number.
                    HurtEditFieldWithWrapWidth(
                        modifier = Modifier
                            .widthIn(min = 20.dp)
                            .height(40.dp),
                        state = currentPageTextFieldValue,
                        onValueChange = { textFieldValue ->
                            val isDigitsOnly = TextUtils.isDigitsOnly(textFieldValue.text) &&
                                    (textFieldValue.text.toIntOrNull() ?: 0) > 0
                            val isEmpty = textFieldValue.text.isEmpty()
                            if (isDigitsOnly || isEmpty) {
                                currentPageTextFieldValue.value = textFieldValue
                            }
                        },
                        onDone = {
                            changeCurrentPageInput.value = true
                        }
                    )
                    Text(
                        text = stringResource(R.string.with),
                        color = black,
                        style = styleBodySmallRegularClean
                    )
                    // The total page count prefers the count on the leaflet item and falls back to
                    // the one in the details.
                    Text(
                        text = leaflet.value?.pagesCount?.toString()
                            ?: leafletDetails.value?.pagesCount?.toString()
                            ?: "",
                        color = black,
                        style = styleBodySmallRegularClean
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Wraps a page's markup with a 16px vertical margin inside svg-container divs. An inline
         * script then sets each of those containers to the window's inner width in pixels. Anchors
         * marked with the EMPTY_OFFER data-url-type are then rewritten into an app deep link that
         * opens tallerio details with empty items.
         */
        fun getHTMLBody(
            file: String
        ): String = composeWebViewHtmlWrapper(
            html = file,
            verticalMarginPx = 16,
            contentDivClasses = "svg-container",
            scripts = {
                """<script>
              var containers = document.getElementsByClassName('svg-container');
              if (containers && containers.length) {
                for (var i = 0; i < containers.length; i++) {
                  containers[i].style.width = window.innerWidth + 'px';
                }
              }
              </script>"""
            }
        ).replace(
            "<a data-url-type=\"EMPTY_OFFER\">",
            "<a href=\"lanrator://onehurt?page=tallerioDetails&items=\">"
        )
    }
}
