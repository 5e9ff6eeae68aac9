/*
 * Renders one lazy-list row holding a tri-state select-all checkbox for the summary assortments,
 * followed by a gray divider. The checked and indeterminate flags are worked out on each
 * composition from every assortment's exclude flag in the current state. A toggle is sent to the
 * view model for all assortments at once when online; offline it only updates the dialog state.
 */
package pl.lanrator.ui.screens.basket.summary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtCheckbox
import pl.lanrator.ui.components.design.HurtCheckboxSource
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.White

class SummaryAllCheckboxContent(
    private val isInternetAvailable: State<Boolean>,
    private val viewModel: SummaryViewModel,
    private val state: State<SummaryState>,
    private val dialogState: MutableState<SummaryDialogsVisible>,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        val modifier = Modifier
            .fillMaxWidth()
            .background(White)
            .padding(start = 16.dp, top = 12.dp, bottom = 12.dp)
        val assortments = state.value.assortments
        // all on an empty list is true, so with no assortments the box shows as checked.
        val isAllChecked = assortments.all { it.exclude == false }
        // Indeterminate only when some but not all are included: with 3 assortments and 2
        // included, 2 != 3 gives true, while isAllChecked is false.
        val isIntermediateChecked = assortments.isNotEmpty() &&
                assortments.filter { it.exclude == false }.isNotEmpty() &&
                assortments.filter { it.exclude == false }.size != assortments.size
        val label = stringResource(id = R.string.basket_all)
        // The lambda reads each State's value when it runs, so it uses the latest connectivity and
        // assortments even though it is remembered.
        val onCheckedChange: HurtCheckboxSource.(Boolean) -> Unit = remember(isInternetAvailable, viewModel, state) {
            { checked ->
                if (isInternetAvailable.value) {
                    // Assortments whose offerType is null are dropped by mapNotNull and are never
                    // sent to the view model.
                    viewModel.checkAssortments(state.value.assortments.mapNotNull { it.offerType }, checked)
                } else {
                    // Offline: show the no-internet dialog instead
                    dialogState.value = dialogState.value.copy(true)
                }
            }
        }

        HurtCheckbox(
            modifier = modifier,
            checked = isAllChecked,
            indeterminate = isIntermediateChecked,
            onCheckedChange = onCheckedChange,
            text = label,
        )
        HorizontalDivider(color = GrayEF)
    }
}
