/*
 * Emits a 24 dp basket icon and the saved-order add-to-basket text as two sibling nodes with no
 * layout of their own. The enclosing layout decides how they are placed.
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
internal fun ManageSavedAddToBasketOutlinedContent() {
    Icon(
        painter = painterResource(R.drawable.basket),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
    )
    Text(stringResource(R.string.order_saved_manage_add_to_basket))
}
