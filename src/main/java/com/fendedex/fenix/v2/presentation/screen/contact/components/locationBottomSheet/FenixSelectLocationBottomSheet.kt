/*
 * Shows a bottom sheet with a tappable map of location regions, and the user's choice takes effect
 * only when they press the button. The canvas scales each region path from a 332-unit-wide layout
 * to its own width and keeps that factor in state. The tap handler uses the factor to turn touch
 * pixels back into map units and tests them against each region's polygon. The confirm button
 * copies the pending choice into the shared selectedLocation, collapses the sheet and then reports
 * the choice.
 */
package com.fendedex.fenix.v2.presentation.screen.contact.components.locationBottomSheet

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.base.FenixButton
import com.fendedex.fenix.v2.presentation.base.fenixTapOrPress
import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheet
import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetState
import com.fendedex.fenix.v2.presentation.screen.contact.FenixLocation
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH3 as fenixStyleH3
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil

import kotlinx.coroutines.launch

import com.fendedex.fenix.v2.presentation.theme.FenixMainGreen as fenixMainGreen
import com.fendedex.fenix.v2.presentation.theme.FenixUltraLightGray as fenixUltraLightGray
import com.fendedex.fenix.v2.presentation.theme.FenixWhite as fenixWhite

@Composable
fun FenixSelectLocationBottomSheet(
    sheetState: FenixBottomSheetState,
    locations: List<FenixLocation>,
    selectedLocation: MutableState<FenixLocation?>,
    onSelected: (FenixLocation?) -> Unit = {}
) {
    val coroutineScope = rememberCoroutineScope()
    // Seeded once from selectedLocation when first composed, so later outside changes to
    // selectedLocation do not reset this pending choice. A tap that hits no region sets it back to
    // null.
    var temporarySelectedLocation by remember { mutableStateOf(selectedLocation.value) }
    // Stays at 1 until the canvas first draws, so a tap before that is converted without scaling.
    var scale by remember { mutableFloatStateOf(1f) }

    FenixBottomSheet(sheetState) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                stringResource(R.string.fenix_contact_with_us_select_location_on_map),
                style = fenixStyleH3
            )
            Canvas(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .fenixTapOrPress { x, y ->
                        // Map the tap position back to the unscaled map coordinates
                        val computed = LatLng(
                            x / scale / 100.0,
                            y / scale / 100.0
                        )
                        // Takes the first location in list order whose polygon holds the point, so
                        // if regions overlap the earlier one wins. For example, on a 664 px canvas
                        // the scale is 2, and a tap at x = 166 becomes 166 / 2 / 100 = 0.83.
                        val clickedItem = locations.firstOrNull {
                            PolyUtil.containsLocation(computed, it.region.polygonGoogleMap, true)
                        }
                        temporarySelectedLocation = clickedItem
                    }
            ) {
                // Region paths are defined for a map 332 units wide
                val newScale = size.width / 332f
                // Written only when the canvas width gives a new factor, which the tap handler
                // then reads.
                if (scale != newScale) {
                    scale = newScale
                }
                // Scales from the top-left corner, which matches the tap conversion: it divides by
                // the scale and applies no offset.
                scale(scaleX = newScale, scaleY = newScale, pivot = Offset.Zero) {
                    // Highlights the pending choice if there is one, and otherwise the committed
                    // selectedLocation. After a tap that misses every region, the committed region
                    // is shown again. A selected region is filled green and the others are
                    // outlined in gray.
                    locations.map { it.region }.forEach { region ->
                        val isSelected = if (temporarySelectedLocation != null) {
                            temporarySelectedLocation?.region == region
                        } else {
                            selectedLocation.value?.region == region
                        }
                        drawPath(
                            path = region.getPath(),
                            color = if (isSelected) fenixMainGreen else fenixUltraLightGray,
                            style = if (isSelected) Fill else Stroke(width = 1f)
                        )
                        // Drawn after the region shape so the white label sits on top of it.
                        drawPath(
                            path = region.getLabel(),
                            color = fenixWhite,
                            style = Fill
                        )
                    }
                }
            }
            FenixButton(
                Modifier
                    .padding(bottom = 24.dp)
                    .fillMaxWidth(),
                {
                    // The shared state is updated before the sheet collapses, and onSelected runs
                    // only after collapse() returns, with the same pending value.
                    coroutineScope.launch {
                        selectedLocation.value = temporarySelectedLocation
                        sheetState.collapse()
                        onSelected(temporarySelectedLocation)
                    }
                },
                temporarySelectedLocation != null
            ) {
                Text("językł")
            }
        }
    }
}
