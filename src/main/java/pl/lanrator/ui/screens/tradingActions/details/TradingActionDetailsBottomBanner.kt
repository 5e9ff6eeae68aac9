/*
 * Shows the bottom banner image as a lazy-list item, and a tap on it sets the caller-owned
 * showBottomPhotoOnDialog flag to true so that whoever reads the flag can react.
 */
package pl.lanrator.ui.screens.tradingActions.details

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.screens.tradingActions.details.sections.BannerSection

internal class TradingActionDetailsBottomBanner(
    private val showBottomPhotoOnDialog: MutableState<Boolean>,
    private val stateDelegate: State<TradingActionDetailsState>
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope
    ) {
        // The image URL falls back to an empty string when the banner, its data or its content is
        // null, so the section is still composed; the tap only ever sets the flag to true and
        // never clears it.
        BannerSection(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 24.dp)
                .clickableNoRipple { showBottomPhotoOnDialog.value = true },
            imageUrl = stateDelegate.value.bottomBanner?.data?.content.orEmpty()
        )
    }
}
