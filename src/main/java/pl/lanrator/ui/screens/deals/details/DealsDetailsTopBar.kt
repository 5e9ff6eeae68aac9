/*
 * Builds the top bar for the deal details screen from the list state and the current deal. The
 * header shows the deal's name and icon in a small, permanent title mode.
 */
package pl.lanrator.ui.screens.deals.details

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import pl.lanrator.data.deals.Deal
import pl.lanrator.ui.components.navigation.HeaderOptions
import pl.lanrator.ui.components.navigation.HeaderTitleMode
import pl.lanrator.ui.components.navigation.TitleHeaderIcon
import pl.lanrator.ui.components.navigation.TitleHeaderTextStyle
import pl.lanrator.ui.components.navigation.TopBarWithHeader

@Composable
fun DealsDetailsTopBar(listState: LazyListState, dealState: State<Deal?>) {
    // The title and icon both read the nullable deal, so before a deal is present they pass null
    // for the name and the icon URL.
    TopBarWithHeader(
        listState = listState,
        headerOptions = HeaderOptions(
            true,
            title = dealState.value?.name,
            leftIcon = TitleHeaderIcon(
                url = dealState.value?.icon,
            ),
            titleStyle = TitleHeaderTextStyle.title.copy(
                headerTitleMode = HeaderTitleMode.SMALL_PERMANENT,
            ),
        ),
    )
}
