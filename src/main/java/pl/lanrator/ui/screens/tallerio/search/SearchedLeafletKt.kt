/*
 * Renders one search result row for a leaflet page: a thumbnail, the leaflet name, an optional
 * date range and a page tag, with a divider underneath. All displayed data comes from a single
 * GetTallerioPagesResponse. The navigator is read from LocalHurtNavigator and passed, together
 * with isAutoOpen, to openLeafletScreen when the page tag is tapped. The only values kept across
 * recompositions are the remembered date formatter and interaction source.
 */
package pl.lanrator.ui.screens.tallerio.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import org.threeten.bp.format.DateTimeFormatter
import pl.lanrator.R
import pl.lanrator.data.tallerio.GetTallerioPagesResponse
import pl.lanrator.ui.base.toLocalDateTimeFromUtcEpoch
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.tallerio.leaflet.LeafletScreen
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean
import pl.lanrator.ui.theme.StyleH5Clean as styleH5Clean
import pl.lanrator.ui.theme.White as white

@Composable
fun SearchedLeaflet(leaflet: GetTallerioPagesResponse, isAutoOpen: Boolean = true) {
    // Kept in remember so the pattern is not rebuilt on every recomposition; it prints day, month
    // and two-digit year, e.g. 5 March 2024 becomes "05.03.24".
    val formatter = remember { DateTimeFormatter.ofPattern("dd.MM.yy") }
    val context = LocalContext.current
    val navigator = LocalHurtNavigator.current

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .background(white)
                .padding(16.dp)
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                modifier = Modifier.fillMaxWidth()
            ) {
                // The thumbnail is 68dp wide and about 96.2dp tall (68 × 1.414); FillWidth with
                // TopCenter alignment scales the image to the width and anchors its top edge.
                AsyncImage(
                    model = leaflet.imageUrl,
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth,
                    alignment = Alignment.TopCenter,
                    // leaflet page proportions (1:√2)
                    modifier = Modifier
                        .width(68.dp)
                        .height(68.dp * 1.414f)
                )
                // weight(1f) gives this column all the width left after the fixed thumbnail and
                // the tag, so the tag stays at the row's end.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.weight(1f)
                ) {
                    // A missing name renders as an empty line rather than hiding the text.
                    Text(
                        text = leaflet.name ?: "",
                        style = styleH5Clean,
                        color = black
                    )
                    // When only one bound is set, it fills both ends, so dateFrom alone gives the
                    // same date twice; with neither bound, dates is null and no caption is drawn.
                    val dates = when {
                        leaflet.dateFrom != null || leaflet.dateTo != null -> {
                            val startDate = (leaflet.dateFrom ?: leaflet.dateTo)?.toLocalDateTimeFromUtcEpoch()
                            val endDate = (leaflet.dateTo ?: leaflet.dateFrom)?.toLocalDateTimeFromUtcEpoch()

                            stringResource(
                                R.string.leaflet_dates,
                                formatter.format(startDate!!),
                                formatter.format(endDate!!)
                            )
                        }

                        else -> null
                    }
                    if (dates != null) {
                        Text(
                            text = dates,
                            style = styleCaptionRegularClean,
                            color = black
                        )
                    }
                }
                // The tag is the only tap target in the row, and indication = null removes the
                // press feedback; tapping opens the leaflet at this page.
                Tag(
                    modifier = Modifier.clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = {
                            openLeafletScreen(leaflet, navigator, isAutoOpen)
                        }
                    ),
                    text = stringResource(R.string.leaflet_page, leaflet.page.toString())
                )
            }
        }
        // Drawn outside the white padded block so it spans the full width and separates
        // consecutive results.
        HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = grayD8)
    }
}

/**
 * Does nothing when leafletId is null; otherwise it converts the id to Int and pushes a
 * LeafletScreen for that page, forwarding isAutoOpen.
 */
private fun openLeafletScreen(response: GetTallerioPagesResponse, navigator: HurtNavigator, isAutoOpen: Boolean) {
    response.leafletId?.let {
        val screen = LeafletScreen(it.toInt(), response.page, isAutoOpen)
        navigator.push(screen)
    }
}
