/*
 * Defines a fixed 40 dp black basket icon and an IDE preview that renders the logistic-minimum
 * dialog with a true flag and an empty callback, so the dialog can be viewed without screen state.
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
import pl.lanrator.ui.theme.Black as black

@Composable
private fun BasketIcon() {
    // A null contentDescription marks the icon as decorative, so accessibility services skip it.
    Icon(
        modifier = Modifier.size(40.dp),
        painter = painterResource(id = R.drawable.icon_basket),
        contentDescription = null,
        tint = black
    )
}

@Preview
@Composable
fun LogisticMinimumNotMetDialogContent() {
    OrderLogisticMinimumNotMetDialog(true, {})
}
