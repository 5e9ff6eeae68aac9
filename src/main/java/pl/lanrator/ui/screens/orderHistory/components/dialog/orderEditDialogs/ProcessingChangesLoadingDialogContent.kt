/*
 * Renders the processing-changes loading dialog in an IDE preview, using a true flag and an empty
 * callback, and defines the centered black wait message for that dialog's body.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import pl.lanrator.R
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered

@Preview
@Composable
fun ProcessingChangesLoadingDialogContent() {
    OrderProcessingChangesLoadingDialog(true, {})
}

/**
 * The ColumnScope receiver means this can only be called from inside a Column's content.
 */
@Composable
private fun ColumnScope.LoadingDialogText() {
    // Filling the width lets the centered style center the message across the whole column, not
    // just within the text's own measured width.
    Text(
        text = stringResource(id = R.string.order_tooltip_text_wait_few_second),
        modifier = Modifier.fillMaxWidth(),
        color = black,
        style = styleBodyRegularCentered
    )
}
