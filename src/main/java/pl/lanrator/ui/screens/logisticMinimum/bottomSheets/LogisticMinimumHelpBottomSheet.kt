/*
 * Renders a help bottom sheet with a heading and a body paragraph, both read from string
 * resources. The public composable passes the caller's sheetState to BottomSheet and places the
 * private content composable inside it.
 */
package pl.lanrator.ui.screens.logisticMinimum.bottomSheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

@Composable
fun LogisticMinimumHelpBottomSheet(sheetState: BottomSheetState) {
    // Showing and hiding are driven only by the caller-owned sheetState. This composable keeps no
    // state of its own.
    BottomSheet(sheetState) {
        LogisticMinimumHelpBottomSheetContent()
    }
}

@Composable
private fun LogisticMinimumHelpBottomSheetContent() {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both Text calls set no color, so they draw in black from this provider unless their
        // styles define a color. Without it they would take whatever content color the enclosing
        // sheet supplies.
        CompositionLocalProvider(LocalContentColor provides black) {
            Text(
                text = stringResource(R.string.logistic_minimum_title),
                style = styleH3Clean
            )
            SimpleSpacer(16.dp)
            Text(
                text = stringResource(R.string.logistic_minimum_help_text),
                style = styleBodyRegularClean
            )
        }
    }
}
