/*
 * Shows a bottom sheet, pushed below the top bar by topBarHeight padding, holding a heading and an
 * optional body text looked up from string resource ids. One specific heading id is swapped for
 * another before lookup, and a description id of -1 hides the body.
 */
package pl.lanrator.ui.screens.settings.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.TopBarHeight as topBarHeight

@Composable
fun SettingsBottomSheet(
    sheetState: BottomSheetState,
    titleId: Int,
    descriptionId: Int
) {
    // Whether the sheet is shown is held by the caller in sheetState; this composable passes it on
    // and supplies the content.
    BottomSheet(
        sheetState,
        modifier = Modifier.padding(
            top = topBarHeight
        )
    ) {
        // The separate padding calls combine, insetting the text 16dp on each side and 32dp from
        // the sheet's bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    horizontal = 16.dp
                )
                .padding(
                    bottom = 32.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When the caller passes settings_info_large_goods_quantity_component_title, the
            // heading shows settings_info_large_goods_quantity instead; any other id is used as
            // given.
            val titleResId = if (titleId == R.string.settings_info_large_goods_quantity_component_title) {
                R.string.settings_info_large_goods_quantity
            } else {
                titleId
            }
            Text(
                text = stringResource(titleResId),
                modifier = Modifier.fillMaxWidth(),
                color = black,
                style = styleH3Clean
            )
            // The 16dp top padding separates the description from the title; a missing
            // description (-1) leaves the title alone.
            if (descriptionId != -1) Text(
                text = stringResource(descriptionId),
                modifier = Modifier.fillMaxWidth().padding(
                    top = 16.dp
                ),
                color = black,
                style = styleBodyRegularClean
            )
        }
    }
}
