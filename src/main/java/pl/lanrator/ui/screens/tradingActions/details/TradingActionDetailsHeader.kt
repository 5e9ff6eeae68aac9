/*
 * Composes the top of the details screen: an animated top banner and, once details exist, the main
 * header content with a callback that opens the terms sheet. The banner shows only when the state
 * has a top banner, the caller reports the initial state and the list is not scrolling. The same
 * visibility flag is handed to the header content. The terms callback launches showTermSheet on
 * the given scope, and the sheet expands only if rules exist.
 */
package pl.lanrator.ui.screens.tradingActions.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.data.tradingActions.JoinActionType
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.screens.tradingActions.details.components.MainHeaderContent
import pl.lanrator.ui.screens.tradingActions.details.sections.BannerSection

/**
 * bottomSheetType is the same MutableState the content lambda reads to choose the sheet texts, so
 * setting TERM here changes what the sheet shows.
 */
class TradingActionDetailsHeader(
    private val listState: LazyListState,
    private val state: State<TradingActionDetailsState>,
    private val scope: CoroutineScope,
    private val termAndRodoSheetState: BottomSheetState,
    private val bottomSheetType: MutableState<JoinActionType?>

) {

    @Composable
    operator fun invoke(isInitialState: Boolean) {
        // isScrollInProgress is read during composition, so a scroll start or stop recomposes this
        // and renews the remembered flag below.
        val isScrolled = listState.isScrollInProgress
        // Recomputed whenever the initial flag or the scrolling state changes
        val isStaticBannerVisible = remember(isInitialState, isScrolled) {
            // Example: initial state and no scroll gives true; any scroll in progress or a
            // non-initial state gives false, hiding the banner.
            mutableStateOf(isInitialState && !listState.isScrollInProgress)
        }

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // A non-null topBanner alone is not enough; the flag must also be true, and a null
            // banner list becomes empty.
            AnimatedVisibility(
                visible = state.value.topBanner != null && isStaticBannerVisible.value,
                content = {
                    BannerSection(
                        Modifier.padding(bottom = 20.dp),
                        state.value.topBanner?.bannersSrc.orEmpty()
                    )
                }
            )

            // The callback is remembered per scope, state and sheet state so MainHeaderContent
            // gets the same lambda across recompositions; bottomSheetType is captured from the
            // field and is not a key.
            state.value.details?.let { details ->
                val showTerms = remember(scope, state, termAndRodoSheetState) {
                    {
                        showTermsSheet(
                            scope = scope,
                            termAndRodoSheetState = termAndRodoSheetState,
                            bottomSheetType = bottomSheetType,
                            state = state
                        )
                    }
                }
                MainHeaderContent(
                    Modifier.padding(horizontal = 8.dp),
                    details,
                    isStaticBannerVisible.value,
                    showTerms
                )
            }
        }
    }

    /**
     * Launches a coroutine because showTermSheet is a suspend function and the header callback is
     * a plain one.
     */
    private fun showTermsSheet(
        scope: CoroutineScope,
        termAndRodoSheetState: BottomSheetState,
        bottomSheetType: MutableState<JoinActionType?>,
        state: State<TradingActionDetailsState>
    ) {
        scope.launch {
            showTermSheet(
                termAndRodoSheetState = termAndRodoSheetState,
                bottomSheetType = bottomSheetType,
                state = state
            )
        }
    }
}
