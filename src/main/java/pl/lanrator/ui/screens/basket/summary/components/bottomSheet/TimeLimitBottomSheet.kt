/*
 * Shows a bottom sheet with a fixed title and description from string resources, laid out on a
 * white full-width column. Showing and hiding are left to BottomSheet through the passed
 * sheetState, and no onDismissed is given here, unlike ProductsBottomSheet.
 */
package pl.lanrator.ui.screens.basket.summary.components.bottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodySmallRegularLeft as styleBodySmallRegularLeft
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.White as white

@Composable
fun TimeLimitBottomSheet(sheetState: BottomSheetState) {
    // A bare Modifier adds no top padding, so this sheet is not pushed down the way
    // ProductsBottomSheet is.
    BottomSheet(sheetState, Modifier) {
        // Title and description rows are spaced 16.dp apart.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(white)
                .drawWithContent {
                    // Only drawContent is called, so the column draws just as it would without
                    // this modifier.
                    drawContent()
                },
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) stretches the title across the rest of the row, so TextAlign.Start
                // aligns it to the row's left edge.
                Text(
                    text = stringResource(R.string.order_summary_assortment_order_bottom_sheet_title),
                    style = styleH3Clean,
                    color = black,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Start
                )
            }
            // Bottom padding gives 16.dp of space under the description before the sheet ends.
            Row(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With no textAlign given, alignment comes from styleBodySmallRegularLeft.
                Text(
                    text = stringResource(R.string.order_summary_assortment_order_bottom_sheet_description),
                    style = styleBodySmallRegularLeft,
                    color = black,
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}
