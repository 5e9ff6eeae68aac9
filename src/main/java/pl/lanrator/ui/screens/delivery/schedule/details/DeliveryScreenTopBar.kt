/*
 * Draws the delivery details top bar, whose header shows the current assortment name in a smaller
 * title style.
 */
package pl.lanrator.ui.screens.delivery.schedule.details

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import pl.lanrator.data.offer.Assortment
import pl.lanrator.ui.components.navigation.HeaderOptions
import pl.lanrator.ui.components.navigation.HeaderTitleMode
import pl.lanrator.ui.components.navigation.TitleHeaderTextStyle
import pl.lanrator.ui.components.navigation.ShadowType
import pl.lanrator.ui.components.navigation.TopBarWithHeader

@Composable
fun DeliveryScreenTopBar(scrollState: ScrollState, assortment: State<Assortment?>) {
    // The shadow type is tied to the passed scroll state, so the shadow depends on the scroll
    // position.
    TopBarWithHeader(
        shadowType = ShadowType.WHEN_NOT_THE_TOP,
        scrollState = scrollState,
        headerOptions = HeaderOptions(
            visible = true,
            title = assortment.value?.name.orEmpty(),
            titleStyle = TitleHeaderTextStyle.title.copy(
                headerTitleMode = HeaderTitleMode.SMALLER
            )
        ),
    )
}
