/*
 * Shows login notifications as a bordered card with a horizontal pager, one page per list item,
 * each with a date, a title and a one-line description. FenixLoginNotification is a preset that
 * calls FenixLoginNotificationUI with auto-switching on and a bell icon. In
 * FenixLoginNotificationUI, an effect keyed on the current page waits a set time and then scrolls
 * to the next page, so paging cycles through the list. A tap anywhere on the card passes the index
 * of the visible page to the caller. Below the pager, dots show the position when there is more
 * than one page.
 */
package com.fendedex.fenix.v2.presentation.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.data.models.login.LoginNotificationItem
import com.fendedex.fenix.v2.presentation.base.fenixAsDate
import com.fendedex.fenix.v2.presentation.base.fenixClickableNoRipple
import com.fendedex.fenix.v2.presentation.theme.FenixLoginTextStyle
import com.fendedex.fenix.v2.presentation.theme.FenixStyleCaptionRegular
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH4
import com.fendedex.fenix.v2.presentation.theme.FenixAdditionalBlue
import com.fendedex.fenix.v2.presentation.theme.FenixBlack
import com.fendedex.fenix.v2.presentation.theme.FenixGray59
import com.fendedex.fenix.v2.presentation.theme.FenixGrayBE
import com.fendedex.fenix.v2.presentation.theme.FenixWhite
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

@Composable
fun FenixLoginNotification(
    modifier: Modifier = Modifier,
    notificationList: List<LoginNotificationItem>,
    onPageChange: (currentPage: Int) -> Unit = {}
) {
    // Only auto-switching and the bell icon are set here, so pages advance every 10 000 ms by
    // default and all colours, border and slots keep their defaults.
    FenixLoginNotificationUI(
        modifier = modifier,
        notificationList = notificationList,
        pagerAutoSwitch = true,
        icon = R.drawable.fenix_icon_bell,
        onPageChange = onPageChange
    )
}

@Composable
fun FenixLoginNotificationUI(
    modifier: Modifier = Modifier,
    pagerAutoSwitch: Boolean = false,
    pagerTimeSwitch: Long = 10_000L,
    @DrawableRes icon: Int? = null,
    iconTint: Color = FenixAdditionalBlue,
    notificationList: List<LoginNotificationItem> = listOf(),
    dateColor: Color = FenixGray59,
    titleColor: Color = FenixBlack,
    descriptionColor: Color = FenixGray59,
    backgroundColor: Color = FenixWhite,
    hasBorder: Boolean = true,
    borderWidth: Dp = 2.dp,
    borderColor: Color = FenixAdditionalBlue,
    borderRadius: Dp = 12.dp,
    extraBottomContent: (@Composable () -> Unit)? = null,
    titleContent: (@Composable () -> Unit)? = null,
    descriptionContent: (@Composable () -> Unit)? = null,
    onPageChange: (currentPage: Int) -> Unit = {}
) {
    // The scroll animations are launched in this composition-bound scope rather than the effect's
    // own scope. A scroll changes currentPage and so restarts the effect, which would cancel an
    // animation that ran as the effect's child.
    val scope = rememberCoroutineScope()
    var pagerJob: Job? = null
    // The border is computed once, on the first composition
    val borderModifier = remember {
        // Because of the remember, later changes to modifier, hasBorder or the border values are
        // not applied to the card.
        if (hasBorder) modifier.border(borderWidth, borderColor, RoundedCornerShape(borderRadius)) else modifier
    }
    // The page count is read from notificationList.size. An empty list gives zero pages, and this
    // composable then draws nothing.
    var pagerState = rememberPagerState(pageCount = { notificationList.size })

    // Switches to the next page after pagerTimeSwitch ms, wrapping around to the first one
    LaunchedEffect(pagerState.currentPage, pagerJob) {
        // There is no timer when auto-switching is off or there is only one page. Because the
        // effect restarts on every change of currentPage, a manual swipe also restarts the full
        // wait.
        if (pagerState.pageCount > 1 && pagerAutoSwitch) {
            if (pagerJob?.isActive == true) {
                pagerJob?.cancel()
            }
            pagerJob = launch {
                delay(pagerTimeSwitch)

                // With 3 pages on page 2, 2 + 1 equals the page count of 3, so the pager goes back
                // to page 0. On page 0 the other branch scrolls to (0 + 1) mod 3 = 1.
                if (pagerState.currentPage + 1 == pagerState.pageCount) {
                    scope.launch {
                        pagerState.animateScrollToPage(0)
                    }
                } else
                    scope.launch {
                        // The mod keeps the target inside 0 until pageCount - 1 even if the count
                        // has shrunk since the check above.
                        pagerState.animateScrollToPage(pagerState.currentPage.plus(1).mod(pagerState.pageCount))
                    }

                pagerJob = null
            }
        }
    }
    if (notificationList.isNotEmpty()) {
        Column(
            modifier = borderModifier
                .background(backgroundColor)
                .padding(top = 16.dp, bottom = 8.dp)
                .fenixClickableNoRipple { onPageChange.invoke(pagerState.currentPage) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth()
            ) { page ->
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    if (icon != null) {
                        Icon(
                            painter = painterResource(id = icon),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = iconTint
                        )
                    }

                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The date text comes from the item's created value formatted by
                        // fenixAsDate. If that value is null, the line is shown as an empty
                        // string.
                        val date = notificationList[page]?.created?.fenixAsDate() ?: ""

                        Text(
                            text = date, style = FenixStyleCaptionRegular.copy(color = dateColor)
                        )

                        // Optional caller content that is drawn between the date and the title.
                        titleContent?.invoke()

                        // The title is cut to one line with an ellipsis, so long titles never
                        // change the page height.
                        Text(
                            text = notificationList[page]?.title ?: "",
                            style = FenixStyleH4.copy(color = titleColor),

                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )

                        // Optional caller content that is drawn between the title and the
                        // description.
                        descriptionContent?.invoke()

                        Text(
                            text = notificationList[page]?.content ?: "",
                            style = FenixLoginTextStyle.copy(color = descriptionColor),

                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )

                        // Optional caller content that is drawn under the description, inside the
                        // weighted text column.
                        extraBottomContent?.invoke()
                    }

                    // The arrow is turned 270 degrees and centred vertically, even though the rest
                    // of the row is top-aligned. It sits after the weighted column, so it stays
                    // pinned to the right edge.
                    Icon(
                        painter = painterResource(id = R.drawable.fenix_icon_arrow),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .size(24.dp)
                            .rotate(270f),
                        tint = FenixGrayBE
                    )
                }
            }

            // Indicator dots appear only when there are at least two pages. Otherwise an 8 dp
            // spacer takes their place, so the bottom spacing stays the same.
            if (pagerState.pageCount > 1) {
                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // There is one 4 dp dot per page, and the current page's dot is dark gray. For
                    // example, with 3 pages on page 1 the dots are light, dark, light.
                    repeat(pagerState.pageCount) { index ->
                        val color =
                            if (pagerState.currentPage == index) Color.DarkGray else Color.LightGray
                        Box(
                            modifier = Modifier
                                .padding(2.dp)
                                .clip(CircleShape)
                                .background(color)
                                .size(4.dp)
                        )
                    }
                }
            } else Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
            )
        }
    }

}
