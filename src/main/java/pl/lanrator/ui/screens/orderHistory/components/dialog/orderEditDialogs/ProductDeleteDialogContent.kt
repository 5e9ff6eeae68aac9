/*
 * Defines a red 40 dp trash icon and a semibold centered delete label for use inside a Row. An IDE
 * preview renders the product-delete dialog with a true flag and two empty callbacks, so its
 * layout can be checked without live data.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered as styleBodySmallSemiBoldCentered

@Composable
private fun TrashIcon() {
    // A null contentDescription marks the icon as decorative for accessibility, and its size and
    // tint are fixed.
    Icon(
        modifier = Modifier.size(40.dp),
        painter = painterResource(id = R.drawable.icon_trash),
        tint = red,
        contentDescription = null
    )
}

@Preview
@Composable
private fun ProductDeleteDialogContent() {
    OrderProductDeleteDialog(true, {}, {})
}

/**
 * The RowScope receiver limits calls to inside a Row's content.
 */
@Composable
private fun RowScope.DeleteProductLabel() {
    Text(
        text = stringResource(R.string.delete_product),
        style = styleBodySmallSemiBoldCentered
    )
}
