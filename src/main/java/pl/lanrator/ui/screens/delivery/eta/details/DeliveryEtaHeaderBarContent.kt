/*
 * Builds the top bar with a header: TopBarWithHeader gets the shared list scroll state and header
 * options whose title and left icon are read from state holders during composition. The title uses
 * the small permanent title mode.
 */
package pl.lanrator.ui.screens.delivery.eta.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.components.navigation.HeaderOptions
import pl.lanrator.ui.components.navigation.HeaderTitleMode
import pl.lanrator.ui.components.navigation.TitleHeaderIcon
import pl.lanrator.ui.components.navigation.TitleHeaderTextStyle
import pl.lanrator.ui.components.navigation.TopBarWithHeader
import pl.lanrator.ui.screens.delivery.eta.box.DeliveryEtaBoxItem
import pl.lanrator.ui.theme.GrayEF as grayEF

/**
 * The constructor takes State holders instead of plain values. Because invoke reads .value while
 * composing, Compose recomposes the bar whenever the title or the delivery changes.
 */
internal class DeliveryEtaHeaderBarContent(
    private val listState: LazyListState,
    private val headerTitle: MutableState<String>,
    private val delivery: State<DeliveryEtaBoxItem?>,
) {
    @Composable
    operator fun invoke() {
        // While delivery.value is null, the icon is null and the tint falls back to
        // Color.Unspecified. The same fallback applies when an item has no sale channel color.
        // Modifier order matters: the light-gray circle is drawn across the full 32 dp, and the 4
        // dp padding applied after size leaves 32 - 2·4 = 24 dp for the icon.
        TopBarWithHeader(
            listState = listState,
            headerOptions =
                HeaderOptions(
                    true,
                    title = headerTitle.value,
                    leftIcon =
                        TitleHeaderIcon(
                            modifier =
                                Modifier
                                    .background(grayEF, CircleShape)
                                    .size(32.dp)
                                    .padding(4.dp),
                            icon = delivery.value?.saleChannelIcon,
                            tint = delivery.value?.saleChannelColor ?: Color.Unspecified,
                        ),
                    titleStyle = TitleHeaderTextStyle.title.copy(headerTitleMode = HeaderTitleMode.SMALL_PERMANENT),
                ),
        )
    }
}
