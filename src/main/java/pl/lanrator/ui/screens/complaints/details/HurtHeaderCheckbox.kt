/*
 * Optionally shows a checkbox for the filter that limits the list to products only partly or not
 * included. Visibility comes from the shared shouldShowCheckbox state and the checked value from
 * the screen state. When the box is hidden, nothing is drawn in the column.
 */
package pl.lanrator.ui.screens.complaints.details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtCheckbox

class HurtHeaderCheckbox(
    private val viewModel: ComplaintDetailsViewModel,
    private val shouldShowCheckbox: MutableState<Boolean>,
    private val state: State<ComplaintDetailsState>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        if (shouldShowCheckbox.value) {
            // Both callback arguments are dropped, so the checked state changes only when the view
            // model updates showOnlyPartlyOrNotIncluded.
            HurtCheckbox(
                checked = state.value.showOnlyPartlyOrNotIncluded,
                onCheckedChange = { _, _ -> viewModel.onShowOnlyPartlyOrNotIncludedClick() },
                text = stringResource(R.string.complaint_details_only_partially_or_not_included),
                modifier = Modifier.padding(top = 8.dp, bottom = 4.dp)
            )
        }
    }
}
