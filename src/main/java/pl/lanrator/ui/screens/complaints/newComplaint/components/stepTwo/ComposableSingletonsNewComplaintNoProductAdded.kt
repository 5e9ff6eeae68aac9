package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.GrayEF

// Label of the "add product" button shown when no product has been added yet
internal val noProductAddedButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.new_complaint_add_product_for_complaint))
}

// Preview content of the empty product step
private val newComplaintNoProductAddedPreview: @Composable () -> Unit = {
    Box(modifier = Modifier.background(GrayEF).padding(16.dp), contentAlignment = Alignment.TopStart) {
        // The gray background and 16 dp padding stand in for the parent screen, so the preview
        // shows the step as it sits on that surface; the empty call relies on the composable's own
        // defaults.
        NewComplaintNoProductAdded()
    }
}
