/*
 * Draws a white card that summarizes delivery statistics under two tabs, Punctuality and
 * Completeness. DeliveryStatisticsBox keeps the selected tab in a remembered MutableState and
 * passes that same state object to each DeliveryStatisticsTab. A tab writes the state when tapped,
 * which recomposes the box with the other category of the supplied data. The box then shows either
 * a per-day summary or an empty-state message, and it can open the details screen with the
 * selected tab's json value.
 */
package pl.lanrator.ui.screens.delivery.statistic.box

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.delivery.DeliveryStatistics
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.navigation.consumeHurtNavigator
import pl.lanrator.ui.screens.delivery.statistic.components.StatisticsByDaysSummary
import pl.lanrator.ui.screens.delivery.statistic.details.DeliveryStatisticsDetailsScreen
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.StyleH5Clean as styleH5Clean
import pl.lanrator.ui.theme.StyleLinkSmallClean as styleLinkSmallClean
import pl.lanrator.ui.theme.Transparent as transparent
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray

/**
 * The two flags choose the header layout: with isArrowVisible the header shows a chevron,
 * otherwise a truck icon and a "more" link. With clickableHeader, tapping anywhere in the header
 * row also navigates, not just the chevron or link.
 */
@Composable
fun DeliveryStatisticsBox(
    modifier: Modifier = Modifier,
    data: DeliveryStatistics,
    clickableHeader: Boolean = false,
    isArrowVisible: Boolean = true,
) {
    // Wrapping data in State lets the remembered derived state below read the latest object passed
    // by the caller rather than the one captured on first composition.
    val statisticsState = rememberUpdatedState(newValue = data)

    // The selection starts at Punctuality on each new composition. Because it uses remember rather
    // than rememberSaveable, it is kept across recompositions but not when the composition is
    // recreated.
    val currentTab = remember { mutableStateOf(DeliveryStatisticsTab.Punctuality) }
    // Category shown for the currently selected tab
    val category = remember(statisticsState.value) {
        // derivedStateOf reruns the when only when currentTab.value is written. The remember key
        // rebuilds it when a new data object arrives. For example, tapping Completeness with
        // unchanged data yields data.completeness without rebuilding the remember block.
        derivedStateOf {
            when (currentTab.value) {
                DeliveryStatisticsTab.Punctuality -> statisticsState.value.punctuality
                DeliveryStatisticsTab.Completeness -> statisticsState.value.completeness
            }
        }
    }
    // The navigator is looked up once per composition, and the lambda below captures it.
    val navigator = consumeHurtNavigator()
    // currentTab.value is read when the lambda runs, not when it is built. So the details screen
    // opens on whichever tab is selected at tap time.
    val navigateDetails = {
        navigator.push(DeliveryStatisticsDetailsScreen(selectedOption = currentTab.value.json))
    }

    // The caller's modifier is applied first, and full width and wrap-content height are added
    // after it.
    Card(
        modifier = modifier.then(
            other = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ),
        shape = RoundedCornerShape(size = 12.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
            contentColor = transparent,
        ),
        border = BorderStroke(width = 1.dp, color = ultraLightGray),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The header area has padding on the start, top and end but not the bottom, so the
                // tab underlines sit directly on the divider below.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(color = grayEF)
                        .padding(start = 12.dp, top = 8.dp, end = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The click handler is always attached, and clickableHeader is checked only at
                    // tap time. When the flag is false, a tap on the row does nothing apart from
                    // what its children handle.
                    Row(
                        modifier = Modifier
                            .clickableNoRipple(
                                onClick = {
                                    // Header navigates only when it is marked clickable
                                    if (clickableHeader) {
                                        navigateDetails.invoke()
                                    }
                                },
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The truck icon appears only in the variant without the arrow, which
                        // pairs it with the "more" link text below.
                        if (!isArrowVisible) {
                            Icon(
                                modifier = Modifier.size(24.dp),
                                painter = painterResource(R.drawable.icon_truck),
                                contentDescription = null,
                                tint = black,
                            )
                        }
                        // A weight of 1 makes the title take all leftover width, which pushes the
                        // chevron or link to the end of the row.
                        Text(
                            modifier = Modifier
                                .weight(weight = 1.0f)
                                .padding(start = 8.dp),
                            text = stringResource(R.string.statistics_header),
                            color = black,
                            style = styleH4Clean,
                        )
                        // The chevron has its own click handler, so navigation works from it even
                        // when clickableHeader is false.
                        if (isArrowVisible) {
                            Icon(
                                modifier = Modifier
                                    .padding(start = 10.dp)
                                    .clickable(onClick = navigateDetails),
                                painter = painterResource(R.drawable.icon_chevron_right),
                                contentDescription = null,
                                tint = grayBE,
                            )
                        } else {
                            // The vertical padding of 12dp enlarges the link's touch area without
                            // changing its text size.
                            Text(
                                modifier = Modifier
                                    .padding(horizontal = 10.dp, vertical = 12.dp)
                                    .align(alignment = Alignment.CenterVertically)
                                    .clickable(onClick = navigateDetails),
                                text = stringResource(R.string.dashboard_box_more),
                                style = styleLinkSmallClean,
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(4.dp))
                    // Both tabs receive the same currentTab state, which is what makes the
                    // selection exclusive: writing one tab deselects the other.
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        DeliveryStatisticsTab(
                            name = stringResource(R.string.statistics_punctuality),
                            tab = DeliveryStatisticsTab.Punctuality,
                            tabState = currentTab,
                        )
                        Spacer(modifier = Modifier.width(24.dp))
                        DeliveryStatisticsTab(
                            name = stringResource(R.string.statistics_completeness),
                            tab = DeliveryStatisticsTab.Completeness,
                            tabState = currentTab,
                        )
                    }
                }
                // This 1dp line separates the header and tabs from the content below.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height = 1.dp)
                        .background(color = ultraLightGray),
                )
                // The value is null both when the selected category itself is null and when it has
                // no per-day statistics. Either case leads to the empty-state branch.
                val statisticsByDays = category.value?.statisticsByDays
                if (statisticsByDays != null) {
                    StatisticsByDaysSummary(
                        data = statisticsByDays,
                    )
                } else {
                    // The empty state replaces the summary with an icon and a tab-specific
                    // message, centred horizontally.
                    Column(
                        modifier = Modifier
                            .padding(12.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.icon_sad),
                            contentDescription = null,
                            tint = gray75,
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // The message is chosen by the selected tab, not by which field turned out
                        // to be null.
                        when (currentTab.value) {
                            DeliveryStatisticsTab.Punctuality -> {
                                Text(
                                    text = stringResource(R.string.statistics_missing_punctuality),
                                    color = gray75,
                                    style = styleBodySmallRegularClean,
                                )
                            }

                            DeliveryStatisticsTab.Completeness -> {
                                Text(
                                    text = stringResource(R.string.statistics_missing_completeness),
                                    color = gray75,
                                    style = styleBodySmallRegularClean,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one selectable tab label with an underline and writes tab into tabState when tapped.
 * Selection is derived by comparing the shared state with tab, so several tabs given the same
 * state behave as a single-choice group.
 */
@Composable
fun DeliveryStatisticsTab(name: String, tab: DeliveryStatisticsTab, tabState: MutableState<DeliveryStatisticsTab>) {
    // A remembered interaction source together with indication = null gives a click with no ripple
    // or other visual feedback.
    val source = remember { MutableInteractionSource() }
    val selected = tabState.value == tab
    // The selected tab uses the H5 style and main green. Unselected tabs use the small body style
    // and gray.
    val style = if (selected) styleH5Clean else styleBodySmallRegularClean
    // IntrinsicSize.Min sizes the column to the label's width. That lets the underline's
    // fillMaxWidth match the text width instead of stretching across the row.
    Column(modifier = Modifier
        .width(IntrinsicSize.Min)
        .clickable(
            interactionSource = source,
            indication = null,
            onClick = {
                tabState.value = tab
            }
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = name,
            color = if (selected) mainGreen else gray59,
            style = style
        )
        Spacer(modifier = Modifier.height(height = 5.dp))
        // The underline is always laid out and only made transparent when unselected. This keeps
        // each tab the same height, so the row does not shift when the selection changes.
        Box(modifier = Modifier
            .height(height = 2.dp)
            .fillMaxWidth()
            .background(if (selected) mainGreen else transparent))
    }
}
