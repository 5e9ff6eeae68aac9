/*
 * Shows product names inside a bottom sheet, with visibility driven by the BottomSheetState passed
 * in or remembered by default. A title comes first, then up to five names each followed by a
 * divider, then a right-aligned ellipsis when more names exist. Both the list and its entries may
 * be null: a null list shows only the title, and a null name renders as an empty row.
 */
package pl.lanrator.ui.screens.complaints.box.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.StyleBodyRegularRight as styleBodyRegularRight
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

@Composable
fun ComplaintProductsBottomSheet(
    modifier: Modifier = Modifier,
    state: BottomSheetState = rememberBottomSheetState(),
    products: List<String?>? = emptyList(),
) {
    BottomSheet(state = state) {
        // The caller's modifier follows the horizontal and bottom padding, so it adds to them
        // instead of replacing them. spacedBy puts 16dp between every child, including each name
        // and its own divider.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 32.dp)
                .then(modifier),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.complaints_bottom_sheet_title),
                color = black,
                style = styleH3Clean
            )

            // At most five products are listed; an ellipsis marks the rest
            products?.take(5)?.forEach {
                // A null entry becomes an empty string, so it still takes up a row and gets a
                // divider.
                Text(
                    text = it ?: "",
                    style = styleCaptionRegularClean
                )
                HorizontalDivider(
                    color = grayEF
                )
            }

            // The check is strictly greater than five. For example, seven products show five rows
            // plus the ellipsis, while exactly five show five rows and no ellipsis.
            if ((products?.size ?: 0) > 5) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.ellipsis),
                    style = styleBodyRegularRight
                )
            }
        }
    }
}
