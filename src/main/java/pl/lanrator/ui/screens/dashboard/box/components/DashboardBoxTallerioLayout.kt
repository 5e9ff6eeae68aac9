/*
 * Shows up to two dashboard leaflets side by side in one row and opens a leaflet's screen when it
 * is tapped. DashboardBoxTallerioLayout works out a shared item width and date formatter, then
 * hands each half of the pair to SingleLeaflet. SingleLeaflet builds the date label and draws a
 * LeafletPagerItem only when that label exists.
 */
package pl.lanrator.ui.screens.dashboard.box.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import org.threeten.bp.format.DateTimeFormatter
import pl.lanrator.R
import pl.lanrator.data.dashboard.DashboardLeaflet
import pl.lanrator.ui.base.toLocalDateTimeFromUtcEpoch
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.tallerio.components.LeafletPagerItem
import pl.lanrator.ui.screens.tallerio.leaflet.LeafletScreen

@Composable
fun DashboardBoxTallerioLayout(
    modifier: Modifier = Modifier,
    leafletPair: Pair<DashboardLeaflet?, DashboardLeaflet?>,
    onClick: (() -> Unit)? = null,
    enabled: Boolean,
) {
    // Remembered so the pattern is parsed once and reused across recompositions.
    val dateFormatter = remember { DateTimeFormatter.ofPattern("dd.MM.yy") }

    val outerSpace = 8.dp
    val ingerSpace = 8.dp

    // Szerokość pojedynczej gazetki: szerokość ekranu minus odstępy, podzielona na 2.2 elementu
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp - 16.dp
    // For a 400dp screen: 400 - 16 = 384, minus 16 outer and 16 inner gives 352, and 352 / 2.2 =
    // 160dp per item.
    val itemWidth = (screenWidth - outerSpace * 2 - 2 * ingerSpace) / 2.2f

    Column(
        modifier = modifier.fillMaxWidth(),

        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.Start

    ) {
        // With IntrinsicSize.Max, both tallerio share the height of the taller one.
        Row(
            modifier = Modifier.height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Pair.toList always yields two entries, nulls included, and SingleLeaflet draws
            // nothing for a null one.
            for (leaflet in leafletPair.toList()){

                SingleLeaflet(leaflet, onClick, enabled, dateFormatter, itemWidth, ingerSpace)
            }
        }
    }

}

/**
 * Draws one leaflet card, or nothing when the leaflet is null or has neither date.
 */
@Composable
fun SingleLeaflet(
    leaflet: DashboardLeaflet?,
    onClick: (() -> Unit)? = null,
    enabled:Boolean,
    dateFormater: DateTimeFormatter,
    itemWidth: Dp,
    ingerSpace: Dp,
){
    val navigator = LocalHurtNavigator.current

    // Each missing date falls back to the other, so a one-sided range shows the same date twice.
    // Inside the branch, both values are therefore non-null when formatted.
    val leafletDate = leaflet?.let { leafletDashboard ->
        val dateFrom = leafletDashboard.dateFrom ?: leafletDashboard.dateTo
        val dateTo = leafletDashboard.dateTo ?: leafletDashboard.dateFrom
        if (dateFrom != null || dateTo != null) {
            stringResource(
                R.string.leaflet_dates,
                dateFrom?.toLocalDateTimeFromUtcEpoch().let { dateFormater.format(it) },
                dateTo?.toLocalDateTimeFromUtcEpoch().let { dateFormater.format(it) }
            )
        } else null
    }

    // A leaflet with no dates yields a null label here and takes no space in the row.
    leafletDate?.let { leafletDate ->
        LeafletPagerItem(
            width = itemWidth,
            spacing = ingerSpace,
            image = leaflet?.firstPageJpgFile,
            fallbackImage = leaflet?.firstPageBgFile,
            heading = leaflet?.name,
            subHeading = leafletDate,
            badge = leaflet?.badge,
            onPreview = onClick,
            lastHasMore = false,
            onOpenLeaflet = remember(leaflet, navigator) { {
                leaflet?.let {
                    // Pushes the leaflet screen for this leaflet's id onto the navigator's stack.
                    navigator.push(LeafletScreen(leafletId = it.leafletId))
                }
            } }
        )
    }
}
