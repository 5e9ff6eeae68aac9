/*
 * Draws the sticky header of one expandable section: a divider above a white, padded block with
 * the section title, count and an expand toggle. It shares the MutableState list of (index,
 * expanded) pairs with the section body. On toggle it assigns a new list, so both the header and
 * the body that read the state recompose.
 */
package pl.lanrator.ui.screens.tradingActions.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.screens.tradingActions.details.sections.expandableSection.TradingActionHeaderSection
import pl.lanrator.ui.theme.GrayD8
import pl.lanrator.ui.theme.White
import kotlin.Pair

internal class TradingActionDetailsSectionHeader(
    private val section: TradingActionsExpandableSection,
    private val isExpanded: MutableState<List<Pair<Int, Boolean>>?>,
    private val idx: Int,
) {
    @Composable
    operator fun invoke(
        stickyHeaderScope: LazyItemScope,
        index: Int
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HorizontalDivider(color = GrayD8)
            Column(
                modifier = Modifier
                    .background(White)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The expanded flag is read by list position idx, while the toggle below picks the
                // pair whose first value equals idx; the two agree when each pair sits at the
                // position equal to its own index.
                TradingActionHeaderSection(
                    title = section.title,
                    number = section.count,
                    expanded = isExpanded.value?.getOrNull(idx)?.second == true,
                    onExpandChange = {
                        // Toggle the expanded flag of the section at this index
                        isExpanded.value = isExpanded.value?.map {
                            // map builds a fresh list with only the matching pair flipped, e.g.
                            // idx 1 on [(0,false),(1,false)] gives [(0,false),(1,true)]; when the
                            // list is null, map is skipped and the state stays null, so nothing
                            // expands.
                            if (it.first == idx) {
                                it.first to !it.second
                            } else {
                                it
                            }
                        }
                    })
            }
        }
    }
}
