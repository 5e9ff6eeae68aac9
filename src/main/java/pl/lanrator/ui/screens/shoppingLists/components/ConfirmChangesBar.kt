/*
 * Renders a full-width white bar with a light gray border holding two buttons, Cancel and Save,
 * each forwarding its click to the matching callback. The bar keeps no state of its own, so the
 * caller decides what cancelling or saving does.
 */
package pl.lanrator.ui.screens.shoppingLists.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.White

@Composable
fun ConfirmChangesBar(modifier: Modifier = Modifier, cancelClick: () -> Unit, saveClick: () -> Unit) {
    // The caller's modifier starts the chain, so its effects wrap the whole bar. The background
    // comes before padding, so the 16dp inset is painted white too.
    Row(
        modifier = modifier
            .border(1.dp, GrayEF)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(White)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both buttons take weight 1f, so they split the row's width evenly after the 16dp gap.
        HurtOutlinedButton(
            onClick = { cancelClick() },
            modifier = Modifier
                .weight(1f),
        ) {
            Text("Cancel")
        }
        HurtButton(
            onClick = { saveClick() },
            modifier = Modifier.weight(1f),
        ) {
            Text("Save")
        }
    }
}
