/*
 * Draws the estimator detail top bar: a small permanent title taken from the details header, with
 * a collapsible details sheet below it. The shadow and the sheet's header state both depend on
 * isViewScrolled and the shared scroolState. The MAIN entry of scroolState's headersState is read
 * to display the sheet, and the sheet's callback writes the new state back to it.
 */
package pl.lanrator.ui.screens.estimatorFresh.details

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState
import pl.lanrator.ui.base.scrollHeaders.HurtHeaderScrollableStateImpl
import pl.lanrator.ui.components.navigation.HeaderOptions
import pl.lanrator.ui.components.navigation.HeaderTitleMode
import pl.lanrator.ui.components.navigation.ShadowType
import pl.lanrator.ui.components.navigation.TitleHeaderTextStyle
import pl.lanrator.ui.components.navigation.TopBarWithHeader
import pl.lanrator.ui.screens.estimatorFresh.details.components.EstimatorFreshDetailsSheet
import pl.lanrator.ui.screens.estimatorFresh.details.components.EstimatorFreshHeaders

/**
 * Holds State handles rather than plain values, so each invoke reads the current values, and
 * Compose recomposes the bar when those values change.
 */
internal class EstimatorFreshDetailTopBar(
    private val lazyColumnState: LazyListState,
    private val scroolState: HurtHeaderScrollableStateImpl,
    private val isViewScrolled: State<Boolean>,
    private val detailsState: State<EstimatorFreshDetailsState>,
    private val scrollModifier: Modifier
)
{

    @Composable
    operator fun invoke() {
        // The shadow is dropped only when the view is scrolled and the background is grayed; every
        // other combination, including an unscrolled view, keeps it on.
        val shadow = if (isViewScrolled.value && scroolState.backgroundGrayed) ShadowType.NEVER else ShadowType.ALWAYS
        // A null header gives an empty title, and the same header, possibly null, is passed
        // unchanged to the sheet.
        val header = detailsState.value.header
        // Inside the content, the arrow is rotated 180 degrees only when MAIN's stored state is
        // EXPANDED, and a missing entry gives 0. That stored state is read directly rather than
        // through the scroll-aware headerState, so the arrow can show as expanded while the sheet
        // is hidden. The callback is remembered per scroolState and writes the state chosen by the
        // sheet back under MAIN.
        TopBarWithHeader(
            listState = lazyColumnState,
            shadowType = shadow,
            headerOptions =
            HeaderOptions(
                visible = true,
                title = header?.name ?: "",
                titleStyle = TitleHeaderTextStyle.Companion.title.copy(
                    headerTitleMode = HeaderTitleMode.SMALL_PERMANENT
                )
            ),
            verticalContent = { _ ->
                // A scrolled view hides the main header; otherwise its stored state is used, expanded by default
                val headerState: HeaderScrollState = if (!isViewScrolled.value) {
                    scroolState.headersState[EstimatorFreshHeaders.MAIN] ?: HeaderScrollState.EXPANDED
                } else {
                    HeaderScrollState.HIDDEN
                }
                val arrowRotation: Float = if (scroolState.headersState[EstimatorFreshHeaders.MAIN] == HeaderScrollState.EXPANDED) 180f else 0f
                val scrollCallback = remember(scroolState) {
                    { estimatorDetailCardState: HeaderScrollState ->
                        scroolState.changeCardState(EstimatorFreshHeaders.MAIN, estimatorDetailCardState)
                    }
                }
                EstimatorFreshDetailsSheet(
                    scrollModifier,
                    header,
                    headerState,
                    scrollCallback,
                    arrowRotation
                )
            }
        )
    }
}
