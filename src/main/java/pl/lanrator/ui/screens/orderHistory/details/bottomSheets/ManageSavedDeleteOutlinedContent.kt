/*
 * Emits a 24 dp trash icon and the delete-order text as two siblings without a wrapping layout.
 * The caller's layout therefore positions them.
 */
package pl.lanrator.ui.screens.orderHistory.details.bottomSheets

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R

@Composable
internal fun ManageSavedDeleteOutlinedContent() {
    Icon(
        painter = painterResource(R.drawable.icon_trash),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
    )
    Text(stringResource(R.string.order_saved_manage_delete_order))
}
