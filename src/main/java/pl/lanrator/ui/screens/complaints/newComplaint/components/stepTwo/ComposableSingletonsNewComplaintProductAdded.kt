package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.data.complaints.NewComplaintPositionsSample
import pl.lanrator.ui.theme.GrayEF

// Label of the "add product" button shown below the already added products
internal val productAddedButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.new_complaint_add_product_for_complaint))
}

// Preview content of the product step filled with sample positions
private val newComplaintProductAddedPreview: @Composable () -> Unit = {
    Box(modifier = Modifier.background(GrayEF), contentAlignment = Alignment.TopStart) {
        // Sample positions give the list real rows to draw, so the preview shows the filled state;
        // unlike the empty preview, no padding is applied, so spacing comes only from the
        // composable itself.
        NewComplaintProductAdded(newComplaintPositions = NewComplaintPositionsSample().sampleNewComplaintPositionsList())
    }
}
