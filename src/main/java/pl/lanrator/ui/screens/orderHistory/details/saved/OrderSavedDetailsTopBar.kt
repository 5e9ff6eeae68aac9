/*
 * Builds the saved-order details top bar: a permanently small header titled with the saved order's
 * id under a fixed label, plus a round left icon showing the order mode. The list state is handed
 * to TopBarWithHeader unchanged, and the bar still renders while the saved order is null, with no
 * id text.
 */
package pl.lanrator.ui.screens.orderHistory.details.saved

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.order.saved.SavedOrder
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.ui.components.navigation.HeaderOptions
import pl.lanrator.ui.components.navigation.HeaderTitleMode
import pl.lanrator.ui.components.navigation.TitleHeaderIcon
import pl.lanrator.ui.components.navigation.TitleHeaderTextStyle
import pl.lanrator.ui.components.navigation.TopBarWithHeader
import pl.lanrator.ui.screens.orderHistory.components.DefaultOrderModeIcons
import pl.lanrator.ui.theme.GrayEF as grayEF

@Composable
fun OrderSavedDetailsTopBar(
    listState: LazyListState,
    savedOrder: SavedOrder?,
) {
    // Icon and tint use the same test: a type equal to the self-service basket id gives the hall
    // icon and colour, while any other type, or a null order, gives delivery. The background fills
    // the whole 32dp circle because it comes before the 4dp padding, which leaves a 24dp area for
    // the icon.
    TopBarWithHeader(
        listState = listState,
        headerOptions = HeaderOptions(
            visible = true,
            title = savedOrder?.id ?: "",
            aboveTitleText = stringResource(R.string.order_saved_header_label_id),
            titleStyle = TitleHeaderTextStyle.title.copy(
                headerTitleMode = HeaderTitleMode.SMALL_PERMANENT,
            ),
            leftIcon = TitleHeaderIcon(
                modifier = Modifier.background(grayEF, CircleShape).size(32.dp).padding(4.dp),
                icon = if (savedOrder?.type == BasketType.SelfService.id) DefaultOrderModeIcons.HALL.iconRes else DefaultOrderModeIcons.DELIVERY.iconRes,
                tint = if (savedOrder?.type == BasketType.SelfService.id) DefaultOrderModeIcons.HALL.color else DefaultOrderModeIcons.DELIVERY.color,
            ),
        ),
    )
}
