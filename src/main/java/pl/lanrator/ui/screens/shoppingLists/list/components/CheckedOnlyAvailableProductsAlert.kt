/*
 * Shows an informational dialog telling the user how many products were checked out of the total,
 * and that the rest are not available in the given mode. The caller controls visibility and
 * supplies the counts and the mode text. The single OK button and any dismiss request both lead to
 * onDismiss.
 */
package pl.lanrator.ui.screens.shoppingLists.list.components

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

@Composable
fun CheckedOnlyAvailableProductsAlert(
    modifier: Modifier = Modifier,
    mode: String,
    visible: Boolean,
    checkedCount: Int,
    totalCount: Int,
    onDismiss: () -> Unit,
) {
    HurtAlertDialog(
        visible = visible,
        onDismissRequest = onDismiss,
        content = {
            Text(
                text = stringResource(R.string.shopping_List_other_products_are_not_available_in_the_mode, mode),
                style = styleBodyRegularCentered,
            )
        },
        title = stringResource(R.string.shopping_List_checked_from_products, checkedCount, totalCount),
        buttons = *arrayOf<@Composable (Modifier) -> Unit>({
            HurtButton(it, onClick = { onDismiss() }) {
                Icon(painter = painterResource(R.drawable.icon_ok), contentDescription = null)
                Text(text = stringResource(R.string.alert_button_ok))
            }
        }),
        titleStyle = styleH3Clean,
    )
}
