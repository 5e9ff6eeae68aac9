/*
 * Builds the header of a bottom sheet that shows product details. An optional image-and-title row
 * comes first. Labelled rows follow for manufacturer, unit, package, net price, gross price and
 * declaration change, separated by dividers. Each value is nullable. A null value leaves only its
 * row's content lambda empty, so the label and the divider still render. Number formatting is
 * delegated to the decimal, asPrice and asPercent extensions.
 */
package pl.lanrator.ui.screens.estimatorFresh.details.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import pl.lanrator.R
import pl.lanrator.ui.base.asPercent
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.theme.StyleBodyRegularLeft
import pl.lanrator.ui.theme.StyleBodySemiBoldClean
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.Red as red

@Composable
internal fun EstimatorFreshBottomSheetHeaderContent(
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    title: String? = null,
    manufacturerName: String? = null,
    unitShownUpperCase: String? = null,
    package_: Double? = null,
    netPrice: Double? = null,
    grossPrice: Double? = null,
    estimationPercentage: Int? = null,
    declarationDownward: Boolean? = null,
) {
    // The 8dp spacedBy gap is inserted between every direct child, including each divider and the
    // spacer below.
    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

            // Produkt
            val ctx = LocalContext.current
            // Inspection mode is true only when rendering tool previews, so the placeholder
            // drawable is attached there and never in the running app.
            val isPreview = LocalInspectionMode.current
            imageUrl?.let {
                // The image and the title share leftover row width by weight, 1 to 9, after the
                // fixed 8dp spacer. If only one of them is present, that weighted child takes all
                // the remaining width.
                AsyncImage(
                    model = ImageRequest.Builder(ctx).apply {
                        if (isPreview) placeholder(R.drawable.ic_logo_with_title)
                    }.data(it).build(),
                    contentDescription = null,
                    modifier = Modifier
                        .weight(0.1f, fill = true)
                        .heightIn(max = 40.dp))
                SimpleSpacer(8.dp)
            }

            title?.let {
                Text(
                    modifier = Modifier
                        .weight(0.9f, fill = true)
                        .align(Alignment.CenterVertically),
                    text = it,
                    style = StyleBodySemiBoldClean,
                    color = black
                )
            }
        }

        // A zero-height child still receives spacedBy gaps on both sides, so the header row and
        // the first data row end up 16dp apart instead of 8dp.
        SimpleSpacer(0.dp)

        // Dane
        EstimatorFreshBottomSheetRows(stringResource(R.string.estimator_fresh_manufacturer_name)) {
            manufacturerName?.let {
                Text(text = it, style = StyleBodyRegularLeft, color = black)
            }
        }
        HorizontalDivider(color = grayD8)
        EstimatorFreshBottomSheetRows(stringResource(R.string.estimator_fresh_unit_of_measure)) {
            unitShownUpperCase?.let {
                Text(text = it, style = StyleBodyRegularLeft, color = black)
            }
        }
        HorizontalDivider(color = grayD8)
        EstimatorFreshBottomSheetRows(stringResource(R.string.estimator_fresh_package)) {
            package_?.let {
                // The amount is followed by the same unit string shown in the row above, so both
                // rows name the same unit.
                Text(text = "${it.decimal("#.##")} $unitShownUpperCase", style = StyleBodyRegularLeft, color = black)
            }
        }
        HorizontalDivider(color = grayD8)
        EstimatorFreshBottomSheetRows(stringResource(R.string.estimator_fresh_net_price)) {
            netPrice?.let {
                Text(text = it.asPrice(), style = StyleBodyRegularLeft, color = black)
            }
        }
        HorizontalDivider(color = grayD8)
        EstimatorFreshBottomSheetRows(stringResource(R.string.estimator_fresh_gross_price)) {
            grossPrice?.let {
                Text(text = it.asPrice(), style = StyleBodyRegularLeft, color = black)
            }
        }
        HorizontalDivider(color = grayD8)
        EstimatorFreshBottomSheetRows(stringResource(R.string.estimator_fresh_declaration_change)) {
            // With no percentage, this row's content stays empty even if declarationDownward is
            // true.
            estimationPercentage?.let { percentage ->
                val isDeclarationDownward = declarationDownward
                Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
                    Text(text = percentage.asPercent(), style = StyleBodyRegularLeft, color = black)
                    // Only an explicit true shows the red warning; false and null both show the
                    // percentage alone.
                    if (isDeclarationDownward == true) Text(text = stringResource(R.string.estimator_fresh_only_down), style = StyleBodySemiBoldClean, color = red)
                }
            }
        }
    }
}
