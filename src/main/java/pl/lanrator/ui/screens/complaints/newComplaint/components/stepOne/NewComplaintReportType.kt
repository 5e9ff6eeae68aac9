/*
 * Shows a heading and one checkbox row per complaint type held in the view model's state. Checking
 * a row passes its entry to selectType, and unchecking passes null. Every row also gets the fresh
 * subtype list and the current subtype, and picking one writes it into state through update.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

@Composable
fun NewComplaintReportType(
    modifier: Modifier = Modifier,
    model: NewComplaintViewModel = koinHurtModel()
) {

    // Collecting the state flow recomposes the rows whenever the model emits a new state.
    val state = model.state.collectAsState()

    // The caller's modifier is chained after fillMaxWidth rather than replacing it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(R.string.new_complaint_what_to_report),
            style = styleH4Clean,
        )

        // A null type list leaves only the heading. The spacer comes before each row, so it also
        // separates the heading from the first row.
        state.value.complaintType.value?.forEach {
            Spacer(modifier = Modifier.size(8.dp))
            // A row is checked when its complaintType matches the selected one. The hint shows
            // only on the row whose id equals the fresh-products id, 6.
            NewComplaintReportTypeCheckbox(
                type = it.complaintType,
                name = it.name ?: "",
                checked = state.value.selectedComplaintType?.complaintType == it.complaintType,
                onCheckedChange = { isChecked ->
                    if (isChecked) {
                        model.selectType(it)
                    } else {
                        model.selectType(null)
                    }
                },
                options = state.value.complaintTypesFresh ?: emptyList(),
                showHint = it.id == ComplaintType.FRESH_PRODUCTS.id,
                selectedComplaint = state.value.selectedComplaintTypesFresh,
                onItemSelected = { item ->
                    model.update {
                        // The item picked from the fresh list becomes the fresh subtype; the main
                        // type stays the fresh one.
                        copy(selectedComplaintTypesFresh = item)
                    }
                }
            )
        }

    }
}
