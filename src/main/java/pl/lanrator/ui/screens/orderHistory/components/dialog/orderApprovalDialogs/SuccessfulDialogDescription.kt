/*
 * Defines a top-level column slot that shows the success message for a completed order edit as
 * black, centred, small body text.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodySmallRegularCentered as styleBodySmallRegularCentered

internal val successfulDialogDescription: @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.dialog_edition_was_successfully_completed_description),
        modifier = Modifier.Companion.padding(horizontal = 16.dp),
        color = black,
        style = styleBodySmallRegularCentered,
    )
}
