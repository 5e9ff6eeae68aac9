/*
 * Renders a white card with a blue rounded border that shows sync notifications one per page in a
 * horizontal pager. When there is more than one notification, a row of dots below the pager marks
 * the current page. Each page turns the item's HTML content into styled text through HtmlCompat
 * and then toAnnotatedString, remembering each step keyed on its input. The pager state's page
 * count drives swipe enabling, the card's bottom padding and the dot row. An empty list draws
 * nothing.
 */
package pl.lanrator.ui.components.sync

import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import pl.lanrator.R
import pl.lanrator.data.notification.SyncNotificationItem
import pl.lanrator.domain.toAnnotatedString
import pl.lanrator.ui.theme.Blue
import pl.lanrator.ui.theme.StyleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleH2Clean
import pl.lanrator.ui.theme.White

@Composable
fun SyncNotification(
    modifier: Modifier = Modifier,
    list: List<SyncNotificationItem> = emptyList()
) {
    // The same radius in dp is used for clip and border, so the outline follows the clipped
    // corners.
    val cornerRadius = 12f
    // Returning before rememberPagerState means no pager state is created and nothing is drawn for
    // an empty list.
    if (list.isEmpty()) return
    // The page count is a lambda, so the pager reads list.size each time it needs it. For example,
    // three items give pages 0 to 2.
    val pagerState = rememberPagerState(
        pageCount = {
            list.size
        }
    )

    // Bottom padding is 0 dp when the dot row is shown, because that row adds its own 12 dp bottom
    // padding. A single item gets 24 dp at the top and bottom.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius.dp))
            .border(width = 1.dp, color = Blue, shape = RoundedCornerShape(cornerRadius.dp))
            .background(White)
            .padding(
                start = 0.dp,
                end = 0.dp,
                top = 24.dp,
                bottom = if (pagerState.pageCount > 1) 0.dp else 24.dp,
            ),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {

        // weight with fill = false lets the pager take up to the remaining height without being
        // stretched to fill it. Swiping is turned off when there is only one page.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .weight(1f, fill = false)
                .fillMaxWidth(),
            userScrollEnabled = pagerState.pageCount > 1,
        ) { page ->

            // The item is kept for the page index and the current list
            val item = remember(page, list) { list[page] }
            // The builder only wraps the raw content string. It is turned back into a String
            // before parsing.
            val htmlText = remember(item?.content) {
                SpannableStringBuilder(item?.content.orEmpty())
            }
            val annotatedText: Spanned = remember(htmlText) {
                // Compact mode separates block elements with single line breaks. The parsed
                // Spanned is kept until the content changes.
                HtmlCompat.fromHtml(
                    htmlText.toString(),
                    HtmlCompat.FROM_HTML_MODE_COMPACT,
                )
            }
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {

                Icon(
                    painter = painterResource(R.drawable.icon_error),
                    contentDescription = "SyncNotificationIconError",
                    tint = Blue
                )
                // The title is optional. Without it, the icon is followed directly by the body
                // text.
                item?.title?.let {
                    Text(
                        text = it,
                        style = StyleH2Clean,
                    )
                }
                // The Spanned is converted to an AnnotatedString for Compose Text. Text that does
                // not fit the pager's height is cut off with an ellipsis.
                Text(
                    text = annotatedText.toAnnotatedString(),
                    style = StyleBodySmallRegularClean,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        // The dot indicator appears only when there are two or more pages.
        if (pagerState.pageCount > 1) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 12.dp,
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // One 6 dp dot is drawn per page, with 3 dp padding on each side. For example,
                // with three pages and the second showing, the middle dot is Blue and the other
                // two are light gray.
                repeat(pagerState.pageCount) { iteration ->
                    val color = remember(pagerState.currentPage, iteration) {
                        // Keyed on currentPage, so each dot's colour is recomputed when the
                        // visible page changes.
                        if (pagerState.currentPage == iteration) Blue else Color.LightGray
                    }
                    Box(
                        modifier = Modifier
                            .padding(3.dp)
                            .clip(CircleShape)
                            .background(color)
                            .size(6.dp),
                    )
                }
            }
        }
    }
}
