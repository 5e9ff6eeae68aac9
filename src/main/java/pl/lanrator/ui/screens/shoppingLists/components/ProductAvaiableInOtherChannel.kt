/*
 * Shows a small colored notice under a product when it is unavailable in the given basket type.
 * The text and color come from ProductNotAvailable, and nothing is drawn when no text applies.
 */
package pl.lanrator.ui.screens.shoppingLists.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean

@Composable
fun ProductNotAvailableInCurrentBasket(
    basketType: BasketType,
) {
    val access = ProductNotAvailable.fromBasketType(
        basketType = basketType,
    )
    // A textId of 0 marks ON_BOTH, reached for ClickAndCollect, so no notice is composed.
    if (access.textId == 0) return

    Text(
        text = stringResource(id = access.textId),
        color = access.color,
        style = styleBodySmallSemiBoldClean,
        modifier = Modifier.padding(top = 2.dp),
    )
}
