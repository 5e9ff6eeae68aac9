/*
 * Renders the white, centred label of an offer's action button inside a Row. The string resource
 * is picked from whether the offer is in the hall.
 */
package pl.lanrator.ui.components.offer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered as styleBodySmallSemiBoldCentered
import pl.lanrator.ui.theme.White as white

@Composable
internal fun RowScope.OfferComponentButtonLabel(
    isHall: Boolean,
    currentComponents: State<OfferComponents>,
) {
    // In the hall the change mode may supply its own delivery title; otherwise the default store label is used
    val buttonTextIfDeliveryChangeMode = if (isHall) {
        // Reading the State's value during composition makes this label recompose whenever the
        // components change.
        currentComponents.value
            .changeMode
            .buttonTitleDelivery
            ?: R.string.offer_go_to_order_to_store
    } else {
        // Outside the hall the label always points to buying in the hall, whatever the change mode
        // is.
        R.string.offer_go_to_buy_in_the_hall
    }

    Text(
        stringResource(buttonTextIfDeliveryChangeMode),
        color = white,
        style = styleBodySmallSemiBoldCentered,
    )
}
