/*
 * Renders a bottom sheet holding a heading and a paragraph of black text, both supplied by the
 * caller. The caller owns the sheet state and decides when to expand it; this composable only lays
 * out the content inside the sheet.
 */
package pl.lanrator.ui.screens.contact.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

@Composable
fun ShowContactInfoBottomSheet(
    header: String,
    bodyText: String,
    sheetState: BottomSheetState
) {
    BottomSheet(sheetState) {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Text(
                text = header,
                color = black,
                style = styleH3Clean
            )
            // The 16 dp gap separates heading from body, and the 32 dp spacer below keeps the body
            // text away from the sheet's lower edge.
            Spacer(Modifier.height(16.dp))
            Text(
                text = bodyText,
                color = black,
                style = styleBodyRegularClean
            )
            Spacer(Modifier.height(32.dp))
        }
    }
}
