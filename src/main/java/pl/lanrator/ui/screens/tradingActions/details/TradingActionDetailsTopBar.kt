/*
 * Builds the top bar of the trading action detail screen and, after a successful load, puts the
 * trading action header inside it. The bar receives the list state with
 * ShadowType.WHEN_NOT_THE_TOP, so its shadow depends on the scroll position. The constructor holds
 * the list state, screen state, coroutine scope, termAndRodoSheetState and the selected join-type
 * holder, so the header gets the same shared objects on each composition.
 */
package pl.lanrator.ui.screens.tradingActions.details

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.data.tradingActions.JoinActionType
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.navigation.HeaderOptions
import pl.lanrator.ui.components.navigation.ShadowType
import pl.lanrator.ui.components.navigation.TitleHeaderTextStyle
import pl.lanrator.ui.components.navigation.TopBarWithHeader

internal class TradingActionDetailsTopBar(
    private val listState: LazyListState,
    private val stateDelegate: State<TradingActionDetailsState>,
    private val scope: CoroutineScope,
    private val termAndRodoSheetState: BottomSheetState,
    private val bottomSheetTypeDelegate: MutableState<JoinActionType?>
) {
    // The header action is only shown once the trading action has loaded successfully
    @Composable
    operator fun invoke() {
        // success is compared with == true, so both null and false give empty title padding and no
        // main content; only true adds the 8, 8, 8 and 12 dp padding.
        TopBarWithHeader(
            shadowType = ShadowType.WHEN_NOT_THE_TOP,
            listState = listState,
            headerOptions = HeaderOptions(
                visible = true,
                titleStyle = TitleHeaderTextStyle.title.copy(
                    padding = if (stateDelegate.value.success == true) PaddingValues(
                        start = 8.dp,
                        top = 8.dp,
                        end = 8.dp,
                        bottom = 12.dp
                    ) else PaddingValues()
                ),
                mainContent = if (stateDelegate.value.success == true) {
                    // The lambda creates a new TradingActionDetailsHeader on each call and invokes
                    // it at once with the isInitialState flag that TopBarWithHeader passes in; the
                    // sheet state and join-type holder go through unchanged.
                    @Composable { isInitialState: Boolean ->
                        TradingActionDetailsHeader(
                            listState,
                            stateDelegate,
                            scope,
                            termAndRodoSheetState,
                            bottomSheetTypeDelegate
                        )(isInitialState)
                    }
                } else null
            )
        )
    }

}
