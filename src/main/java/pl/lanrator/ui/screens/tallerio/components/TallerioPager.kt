/*
 * Draws a titled, horizontally scrolling strip of leaflet cards, and draws nothing when the list
 * is null or empty. The header row shows the label and a round badge with the list size. Each
 * leaflet becomes one LeafletPagerItem, which gets a card width worked out from the screen width
 * and an optional date range. The navigator is looked up once, and each card's click pushes a
 * LeafletScreen for that leaflet's id.
 */
package pl.lanrator.ui.screens.tallerio.components

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import org.threeten.bp.format.DateTimeFormatter

import pl.lanrator.R
import pl.lanrator.data.tallerio.Leaflet
import pl.lanrator.ui.base.toLocalDateTimeFromUtcEpoch
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.navigation.consumeHurtNavigator
import pl.lanrator.ui.screens.tallerio.leaflet.LeafletScreen
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleCaptionBoldCentered as styleCaptionBoldCentered
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

/**
 * Horizontal strip of leaflet cards with a title row and a badge showing how many tallerio there
 * are. A card tap opens LeafletScreen for that leaflet and passes expanded through.
 */
@Composable
fun TallerioPager(
    modifier: Modifier = Modifier,
    leafletLabel: String,
    tallerio: List<Leaflet>?,
    onSelect: (() -> Unit)? = null,
    showHeader: Boolean,
    expanded: Boolean = true,
) {
    // Returning here, before any remember or navigator lookup, means an empty or missing list
    // leaves no header, badge or strip on screen.
    if (tallerio.isNullOrEmpty()) {
        return
    }


    // The formatter is remembered, so it is built once rather than on every recomposition; it
    // yields two-digit day, month and year.
    val dateFormatter = remember {
        DateTimeFormatter.ofPattern("dd.MM.yy")
    }

    // This one navigator is captured by every card's click lambda below.
    val navigator: HurtNavigator = consumeHurtNavigator()

    val marginHorizontal = 20.dp
    val spaceAfter = 8.dp
    val spaceBefore = 8.dp
    // Both gaps in the width formula are multiplied by this factor.
    val spaceBetweenPlusBefore = 2f
    val badgeSize = 24.dp
    // A worked example on a 360dp screen: (360 - 16) - 8×2 - 8×2 = 312, and 312 / 2.2 ≈ 141.8dp
    // per card.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.dp

    // Item width chosen so that a bit more than two items are visible at once
    val width = (screenWidthDp - 16.dp).let {
        (it - (spaceBefore * spaceBetweenPlusBefore) -
                (spaceAfter * spaceBetweenPlusBefore)) / 2.2f
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The header uses the same 20dp horizontal margin as the first card's start padding, so
        // the title lines up with the first card.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = marginHorizontal,
                ),
            horizontalArrangement = Arrangement.spacedBy(9.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(leafletLabel, color = black, style = styleH4Clean)
            // The 24dp minimum size and circle background keep one-digit counts round, while
            // longer counts widen the badge.
            Text(
                modifier = Modifier
                    .sizeIn(
                        minWidth = badgeSize,
                        minHeight = badgeSize,
                    )
                    .background(
                        color = black,
                        shape = CircleShape,
                    )
                    .padding(4.dp),
                text = tallerio.size.toString(),
                color = white,
                style = styleCaptionBoldCentered
            )

        }

        // The scroll position is remembered, so it survives recomposition.
        val scrollState = rememberScrollState()
        // IntrinsicSize.Max sizes the strip to its tallest card's intrinsic height. Every card is
        // composed at once because this is a plain Row, not a lazy list.
        Row(
            modifier = Modifier
                .horizontalScroll(scrollState)
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(spaceBefore),
            verticalAlignment = Alignment.Top,
        ) {
            tallerio.forEachIndexed { index, leaflet ->
                val daysRange = if (leaflet.dateFrom == null && leaflet.dateTo == null) {
                    // With neither date set, the card gets no subheading.
                    null
                } else {
                    // A single known date fills both ends. For example, with only dateFrom set,
                    // the text shows that same date as both start and end.
                    val from = leaflet.dateFrom ?: leaflet.dateTo
                    val fromDate = from?.toLocalDateTimeFromUtcEpoch()
                    val to = (leaflet.dateTo ?: leaflet.dateFrom)
                    val toDate = to?.toLocalDateTimeFromUtcEpoch()
                    stringResource(
                        R.string.leaflet_dates,
                        dateFormatter.format(fromDate),
                        dateFormatter.format(toDate)
                    )
                }
                // Only the first card gets a start margin. Later gaps come from
                // spacedBy(spaceBefore), and spaceAfter is passed on as the card's own spacing.
                LeafletPagerItem(
                    modifier = if (index == 0) Modifier.padding(start = marginHorizontal)
                    else Modifier,
                    width = width,
                    spacing = spaceAfter,
                    image = leaflet.firstPageJpgFile,
                    fallbackImage = leaflet.firstPageBgFile,
                    heading = leaflet.name,
                    subHeading = daysRange,
                    badge = leaflet.badge,
                    onPreview = onSelect,
                    lastHasMore = showHeader,
                ) {
                    // The tap opens the leaflet screen keyed only by this leaflet's id.
                    navigator.push(LeafletScreen(leafletId = leaflet.leafletId))
                }
            }
        }
    }
}
