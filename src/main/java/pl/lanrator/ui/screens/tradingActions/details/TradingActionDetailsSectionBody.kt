/*
 * Renders the body of one expandable section in a lazy list, taking its open or closed state from
 * a shared list of (index, expanded) pairs that the matching section header replaces on toggle.
 */
package pl.lanrator.ui.screens.tradingActions.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.Pair
import pl.lanrator.ui.screens.tradingActions.details.sections.expandableSection.ExpandableSectionContent
import pl.lanrator.ui.theme.White

internal class TradingActionDetailsSectionBody(
    private val isExpanded: MutableState<List<Pair<Int, Boolean>>?>,
    private val idx: Int,
    private val item: TradingActionsExpandableSection,
    private val stateDelegate: State<TradingActionDetailsState>
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope
    ) {
        // The body counts as expanded only when the shared list is non-null, has an entry at
        // position idx and that entry's flag is true; a null list or one that is too short, such
        // as idx 3 in a two-entry list, gives false.
        ExpandableSectionContent(
            modifier = Modifier
                .fillMaxWidth()
                .background(White)
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            item,
            isExpanded.value?.getOrNull(idx)?.second == true,
            stateDelegate.value,
        )
    }
}
