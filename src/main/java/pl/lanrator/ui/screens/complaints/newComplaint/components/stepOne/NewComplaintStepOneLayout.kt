/*
 * Builds the first step of the new-complaint screen: a padded lazy list holding the report-type
 * picker, driven by the view model, above contact info shown from the given phone number and
 * email.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne

import pl.lanrator.ui.components.SimpleSpacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp


import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel

/**
 * Unless a caller passes a view model, one comes from koinHurtModel.
 */
@Composable
fun NewComplaintStepOneLayout(
    modifier: Modifier = Modifier,
    viewModel: NewComplaintViewModel = koinHurtModel(),
    phoneNumber: String,
    email: String
) {
    // The fixed padding is applied before the caller's modifier
    LazyColumn(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .then(modifier)
    ) {
        // Everything sits in one item, so the list scrolls it as one block.
        item {
            NewComplaintReportType(model = viewModel)
            SimpleSpacer(16.dp)
            NewComplaintStepOneInfo(
                phoneNumber = phoneNumber,
                email = email
            )
        }
    }
}
