/*
 * Renders a section made of a divider line, a header with the total value, and a list of advantage
 * items inside the header's content. Most parameters pass straight through to the header or to
 * every item row. By default, expansion state comes from a saveable `MutableState` that starts
 * expanded. A single `resetTooltip` flag is held here, every row can toggle it, and every row
 * receives its current value.
 */
package pl.lanrator.ui.components.promotionLadder.advantageSection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.R
import pl.lanrator.ui.base.CollapsingNestedScrollConnection
import pl.lanrator.ui.components.promotionLadder.components.PromotionLadderSectionHeader
import pl.lanrator.ui.theme.GrayD8 as grayD8

/**
 * Without an explicit `isExpanded`, the expanded state survives configuration changes through
 * `rememberSaveable`. Without an explicit `scope`, rows share a scope tied to this composition.
 */
@Composable
fun PromotionLadderAdvantageSection(
    isExpandable: Boolean = true,
    isIconVisible: Boolean = true,
    offline: Boolean = false,
    isUserScrolling: Boolean = false,
    advantageItems: List<AdvantageSectionItem>,
    totalValue: Double? = 0.0,
    itemHeight: Dp = 162.dp,
    isDimmed: Boolean = false,
    measureUnit: String,
    productVat: Double = 1.0,
    clientBudgetVisible: Boolean = true,
    clientBudgetEnabled: Boolean = true,
    isSalesRep: Boolean = false,
    excludedFromBudget: Boolean = false,
    scope: CoroutineScope = rememberCoroutineScope(),
    nestedScroll: CollapsingNestedScrollConnection? = null,
    isExpanded: MutableState<Boolean> = rememberSaveable { mutableStateOf(true) },
    onNoInternetAction: () -> Unit = {}
) {
    // The list keeps its scroll position across recompositions because this state is remembered
    // here.
    val listState = rememberLazyListState()

    // Tooltip in collective packaging
    val resetTooltip = remember { mutableStateOf(false) }


    // Dimming lowers the alpha of the whole column, divider and header included, to 0.25.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(if (isDimmed) .25f else 1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // divider line
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(grayD8),
        )
        // header section
        val containsCollectivePackagingProduct =
            advantageItems.any { it.isCollectivePackaging == true }
        // `isPackage` is true only when at least one item has `isCollectivePackaging` equal to
        // true; null counts as false. The trailing lambda is the content handed to the header.
        PromotionLadderSectionHeader(
            ComposableSingletonsPromotionLadderAdvantageSection.promotionPackagesIcon,
            name = stringResource(R.string.promotion_ladder_advantage_section_header),
            value = totalValue,
            hasToggle = isExpandable,
            toggleEnabled = isIconVisible,
            hideDetails = offline,
            isPackage = containsCollectivePackagingProduct,
            expanded = isExpanded,
            measureUnit = measureUnit
        ) {
            // The height is fixed at (itemHeight + 8.dp) per item. For example, 3 items at the
            // default 162.dp give 510.dp: 486.dp for the rows and 16.dp for the two spacings,
            // which leaves 8.dp spare. An empty list gives zero height.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .height((itemHeight + 8.dp) * advantageItems.size),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each row remembers a lambda that flips the shared flag rather than setting it.
                // Every click therefore changes the value passed to all rows, for example false to
                // true and then back to false.
                items(advantageItems) { item ->
                    val showCollectiveTooltip = remember {
                        { resetTooltip.value = resetTooltip.value.not() }
                    }
                    // Several arguments are renamed on the way in: `productVat` becomes
                    // `budgetValue`, `isSalesRep` becomes `isPriceEditable`, `excludedFromBudget`
                    // becomes `isPriceNetAvailable`, and `onNoInternetAction` becomes
                    // `onTooltipClick`.
                    AdvantageSectionSingleItem(
                        hideDescription = offline,
                        item = item,
                        isUserScrolling = isUserScrolling,
                        rowHeight = itemHeight,
                        measureUnit = measureUnit,
                        budgetValue = productVat,
                        isClientBudgetVisible = clientBudgetVisible,
                        isBudgetMode = clientBudgetEnabled,
                        isPriceEditable = isSalesRep,
                        isPriceNetAvailable = excludedFromBudget,
                        scope = scope,
                        connection = nestedScroll,
                        onTooltipClick = onNoInternetAction,
                        resetTooltip = resetTooltip.value,
                        resetTooltips = showCollectiveTooltip
                    )
                }
            }
        }
    }
}
