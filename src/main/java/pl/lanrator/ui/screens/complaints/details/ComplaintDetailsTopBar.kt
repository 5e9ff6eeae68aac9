/*
 * Builds the complaint details top bar with an always-visible header. Its title is the header
 * prefix string formatted with the state's header data id, and its complaint icon is tinted from
 * the complaint's resolution. Both values are read from the state delegate during composition, so
 * they recompose when that state changes, and the list state is handed on to TopBarWithHeader
 * unchanged.
 */
package pl.lanrator.ui.screens.complaints.details

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.navigation.HeaderOptions
import pl.lanrator.ui.components.navigation.TitleHeaderIcon
import pl.lanrator.ui.components.navigation.TopBarWithHeader
import pl.lanrator.ui.theme.White

class ComplaintDetailsTopBar(
    private val listState: LazyListState,
    private val stateDelegate: State<ComplaintDetailsState>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // If no complaint or resolution is loaded, every step of the tint chain yields null and
        // the icon ends up White.
        TopBarWithHeader(
            listState = listState,
            headerOptions = HeaderOptions(
                visible = true,
                title = stringResource(
                    R.string.complaint_details_header_prefix,
                    stateDelegate.value.headerData.id
                ),
                leftIcon = TitleHeaderIcon(
                    icon = R.drawable.icon_complaint,
                    // A white content color falls back to the resolution's text color
                    tint = stateDelegate.value.complaint?.resolution?.contentColor
                        ?.takeIf { it != White } ?: stateDelegate.value.complaint?.resolution?.textColor
                        ?: White
                )
            ),
        )
    }
}
